/*
 * Binds a list of SkillBean.DataBean entries into rows of the same firstheadadapter layout,
 * filling only the circular header image and opening UserInfoActivity for the tapped user. Every
 * list entry becomes a row.
 */
package com.tm.motanzhang.view.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tm.motanzhang.R;
import com.tm.motanzhang.bean.SkillBean;
import com.tm.motanzhang.utils.ImageLoaderUtil;
import com.tm.motanzhang.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class FirstHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SkillBean.DataBean> data = new ArrayList<>();

    /**
     * Only replaces the reference and does not notify, so the caller must trigger a refresh such
     * as notifyDataSetChanged before new data shows; a null list makes getItemCount throw.
     */
    public void setData(List<SkillBean.DataBean> data) {
        this.data = data;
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
        return data.size();
    }

    public class FirstHeadAdapteHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;

        public FirstHeadAdapteHolder(@NonNull View view) {
            super(view);
            head_iv = view.findViewById(R.id.head_iv);
        }

        /**
         * Only head_iv is set even though the layout is shared; the click builds the user_id extra
         * by string concatenation and reads the list at tap time for this bound position.
         */
        void showFirstHeadAdapteHolder(int position) {

            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(position).getHeader_img()
                    , head_iv);

            itemView.setOnClickListener(view ->
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", "" + data.get(position).getUser_id())));

        }
    }
}
