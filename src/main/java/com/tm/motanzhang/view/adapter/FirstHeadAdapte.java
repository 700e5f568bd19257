/*
 * Binds a list of SquareBean.DataBean users into RecyclerView rows inflated from firstheadadapter,
 * each showing a circular header image and a nickname. setData swaps in the list and asks for a
 * full redraw. getItemCount then limits how many entries binding reads. Each bound row picks one
 * of four background drawables by its position and opens UserInfoActivity for that user when
 * tapped.
 */
package com.tm.motanzhang.view.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tm.motanzhang.R;
import com.tm.motanzhang.bean.home.SquareBean;
import com.tm.motanzhang.utils.ImageLoaderUtil;
import com.tm.motanzhang.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class FirstHeadAdapte extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setData is called; setData must not pass null,
     * since getItemCount calls size() on this list.
     */
    private List<SquareBean.DataBean> data = new ArrayList<>();



    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show up on
     * the next bind; notifyDataSetChanged makes every visible row rebind.
     */
    public void setData(List<SquareBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FirstHeadAdapteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.firstheadadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FirstHeadAdapteHolder) holder).showFirstHeadAdapteHolder(position);
    }


    @Override
    public int getItemCount() {
        // A non-empty list shows all but its last three entries: 10 entries give 7 rows, so
        // binding only reads the first size-3 items. A list of three or fewer gives 0 rows.
        return data.size()>3?data.size()-3:0 ;
    }

    public class FirstHeadAdapteHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_Tv;

        public FirstHeadAdapteHolder(@NonNull View view) {
            super(view);
            head_iv = view.findViewById(R.id.head_iv);
            name_Tv = view.findViewById(R.id.name_Tv);

        }

        /**
         * Colours repeat every four rows: position 5 gives 5 % 4 = 1 and the second drawable,
         * while position 3 falls to the default case and the fourth.
         */
        void showFirstHeadAdapteHolder(int position) {
            switch (position % 4) {
                case 0:
                    itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_first_10_1));
                    break;
                case 1:
                    itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_first_10_2));
                    break;
                case 2:
                    itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_first_10_3));
                    break;
                default:
                    itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_first_10_4));
                    break;

            }
                ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(position).getHeader_img()
                        , head_iv);
            name_Tv.setText(data.get(position).getNick_name());

            // The lambda keeps this bind's position but reads the list only when tapped; the user
            // id is joined to an empty string, so the extra is always a String.
            itemView.setOnClickListener(view ->
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", "" + data.get(position).getUser_id())));

        }
    }
}
