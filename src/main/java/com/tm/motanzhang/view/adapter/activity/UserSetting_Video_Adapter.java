/*
 * Shows a user's videos as square tiles whose size depends on the screen width and on whether
 * there are more than three videos. setVod replaces the adapter's copy of the list. Each bind
 * loads the cover image, sizes the play icon, the cover and the cover background, and sets a click
 * that opens Big_vidoe_Activity with the whole list and the tapped position.
 */
package com.tm.motanzhang.view.adapter.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tm.motanzhang.R;
import com.tm.motanzhang.bean.login.SettingUserInfo;
import com.tm.motanzhang.textpic.ScreenUtil;
import com.tm.motanzhang.utils.ImageLoaderUtil;
import com.tm.motanzhang.view.activity.home.Big_vidoe_Activity;

import java.util.ArrayList;
import java.util.List;

public class UserSetting_Video_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    SettingInterface settingInterface;

    public void setSettingInterface(SettingInterface settingInterface) {
        this.settingInterface = settingInterface;
    }

    public interface SettingInterface {
        void Onclick(String video, String cover, int position);
    }

    /**
     * Declared as ArrayList rather than List so the whole list can go to putExtra as a
     * Serializable extra.
     */
    private ArrayList<SettingUserInfo.VodBean> vod=new ArrayList<>();

    /**
     * Copies the elements and rebinds all rows; every row's size depends on vod.size(), so a full
     * refresh is needed when the count crosses three.
     */
    public void setVod(List<SettingUserInfo.VodBean> vod) {
        this.vod.clear();
        this.vod.addAll(vod);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserSetting_Video_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usersetting_video_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserSetting_Video_AdapterHolder)holder).showUserSetting_Video_AdapterHolder(vod.get(position),position);
    }

    @Override
    public int getItemCount() {
        return vod.size();
    }

    public class UserSetting_Video_AdapterHolder  extends RecyclerView.ViewHolder{

        @BindView(R.id.cover_image)
        ImageView cover_image;
        @BindView(R.id.play_iv)
        ImageView play_iv;
        @BindView(R.id.cover_bc_image)
        ImageView cover_bc_image;
        @BindView(R.id.video_num_tv)
        TextView video_num_tv;


        public UserSetting_Video_AdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        void showUserSetting_Video_AdapterHolder(SettingUserInfo.VodBean vodBean,int position){

            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),vodBean.getImg(),cover_image,4);

            // With more than three videos, leave room for the "more" icon beside the list
            if (vod.size()>3){
                // Example on a 1080-pixel-wide screen with a gd drawable 60 pixels wide: play_iv
                // gets 1080/3-20-40 = 300, and cover_image and cover_bc_image get
                // (1080-60)/3-20-35 = 285. Integer division truncates each step.
                ViewGroup.LayoutParams layoutParams = play_iv.getLayoutParams();
                layoutParams.width=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-20-40;
                layoutParams.height=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-20-40;
                play_iv.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams params = cover_image.getLayoutParams();
                Drawable drawable = itemView.getResources().getDrawable(R.mipmap.gd);
                params.width=((ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable.getMinimumWidth())/3)-20-35;
                params.height=((ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable.getMinimumWidth())/3)-20-35;
                cover_image.setLayoutParams(params);

                ViewGroup.LayoutParams lp = cover_bc_image.getLayoutParams();
                lp.width=((ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable.getMinimumWidth())/3-20)-35;
                lp.height=((ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable.getMinimumWidth())/3-20)-35;
                cover_bc_image.setLayoutParams(lp);

            }else {
                // Up to three videos: all three views get the same size, for example 1080/3-20-30
                // = 310 on a 1080-pixel-wide screen.
                ViewGroup.LayoutParams layoutParams = play_iv.getLayoutParams();
                layoutParams.width=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-20-30;
                layoutParams.height=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-20-30;
                play_iv.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams params = cover_image.getLayoutParams();
                params.width=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-20-30;
                params.height=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-20-30;
                cover_image.setLayoutParams(params);

                ViewGroup.LayoutParams lp = cover_bc_image.getLayoutParams();
                lp.width=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-20-30;
                lp.height=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-20-30;
                cover_bc_image.setLayoutParams(lp);
            }

            // The click sends the adapter's whole vod list and this row's bound position, so the
            // opened activity receives every video rather than only the tapped one.
            itemView.setOnClickListener(view -> {
                itemView.getContext().startActivity(new Intent(itemView.getContext(), Big_vidoe_Activity.class).putExtra("vod",vod).putExtra("position",position));
            });
        }
    }
}
