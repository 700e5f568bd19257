/*
 * Shows a list of gifts as rows with an image, a name and either a price or a count, and
 * highlights one selected row. The caller fills the list with setGift_list, picks price or count
 * display with setOffer, and marks the selection with setItem. Each bind reads these adapter
 * fields, so a row shows whatever values were set when it was last bound. Tapping a row reports
 * the gift id, price and row position to the registered GiftOnclick.
 */
package com.tm.motanzhang.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tm.motanzhang.R;
import com.tm.motanzhang.bean.login.SettingUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserSetting_Gift_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chooses between price and count text; changing it does not refresh rows, so only rows bound
     * afterwards show the new mode.
     */
    private Boolean isOffer=false;
    /**
     * Position of the highlighted row; the default -1 matches no position, so nothing is
     * highlighted until setItem is called.
     */
    private int item=-1;


    /**
     * Rebinds every row so the old highlight is cleared as well as the new one drawn.
     */
    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }

    public void setOffer(Boolean offer) {
        isOffer = offer;
    }

    GiftOnclick giftOnclick;
    public void setGiftOnclick(GiftOnclick giftOnclick) {
        this.giftOnclick = giftOnclick;
    }

    public interface GiftOnclick {
        void Onclick(String gift_id,Double price,int item);
    }

    private List<SettingUserInfo.GiftListBean> gift_list=new ArrayList<>();

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until the next call.
     */
    public void setGift_list(List<SettingUserInfo.GiftListBean> gift_list) {
        this.gift_list.clear();
        this.gift_list.addAll(gift_list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserSetting_Gift_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usersetting_gift_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserSetting_Gift_AdapterHolder)holder).showUserSetting_Gift_AdapterHolder(gift_list.get(position),position);
    }

    @Override
    public int getItemCount() {
        return gift_list.size();
    }

    public class UserSetting_Gift_AdapterHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.gift_iv)
        ImageView giftIv;
        @BindView(R.id.gift_adapter_name_tv)
        TextView giftAdapterNameTv;
        @BindView(R.id.gift_num_tv)
        TextView giftNumTv;
        public UserSetting_Gift_AdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void showUserSetting_Gift_AdapterHolder(SettingUserInfo.GiftListBean giftListBean,int position){

            Glide.with(itemView.getContext()).load(giftListBean.getThumbnail()).into(giftIv);
            giftAdapterNameTv.setText(giftListBean.getGift_name()+"");
            if (isOffer){
                // The price is shown with a fixed suffix appended, while the count branch shows
                // the bare number.
                giftNumTv.setText(giftListBean.getPrice()+"钻");
            }else {
                giftNumTv.setText(giftListBean.getNum()+"");
            }
            // The other branch resets the background to null because a recycled row may still
            // carry the highlight from an earlier position.
            if (item==position){
                itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_line_circle_gray_4));
            }else {
                itemView.setBackground(null);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position this row was bound at; setItem and setGift_list both
                    // rebind all rows, so it stays in step after either.
                    giftOnclick.Onclick(giftListBean.getGift_id(), giftListBean.getPrice(), position);
                }
            });


        }
    }
}
