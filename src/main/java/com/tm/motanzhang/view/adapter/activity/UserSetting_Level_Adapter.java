/*
 * Lists a user's skills, each row showing an icon and the skill name, and opens
 * Server_Detail_Activity for the tapped skill. setSkill_list replaces the contents and refreshes
 * all rows. Each bind picks a bundled icon for a known skill name or else loads the skill's own
 * image, then sets the name and a click handler that carries the skill's apply_id and skill_id.
 */
package com.tm.motanzhang.view.adapter.activity;

import android.content.Intent;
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
import com.tm.motanzhang.utils.ImageLoaderUtil;
import com.tm.motanzhang.view.activity.home.Server_Detail_Activity;

import java.util.ArrayList;
import java.util.List;

public class UserSetting_Level_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter-owned list; it is not handed out, so only setSkill_list changes it.
     */
    private List<SettingUserInfo.SkillListBean> skill_list=new ArrayList<>();

    /**
     * Copies the elements rather than keeping the caller's list, then rebinds all rows.
     */
    public void setSkill_list(List<SettingUserInfo.SkillListBean> skill_list) {
        this.skill_list.clear();
        this.skill_list.addAll(skill_list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserSetting_Level_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usersetting_level_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserSetting_Level_AdapterHolder)holder).showUserSetting_Level_AdapterHolder(skill_list.get(position));
    }

    @Override
    public int getItemCount() {
        return skill_list.size();
    }

    /**
     * Holds the icon and name views found by ButterKnife.bind in the constructor; one holder is
     * reused for many skills as rows scroll.
     */
    public class UserSetting_Level_AdapterHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.about_play_image)
        ImageView about_play_image;
        @BindView(R.id.about_play_tv)
        TextView about_play_tv;
        public UserSetting_Level_AdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void showUserSetting_Level_AdapterHolder(SettingUserInfo.SkillListBean skillListBean){

            // Built-in skills use bundled icons; any other skill loads its image from the server
            switch (skillListBean.getSkill_name()){
                // Names must match exactly, character for character; any other spelling from the
                // server falls through to the default branch.
                case "王者荣耀":
                    about_play_image.setImageResource(R.mipmap.wangzhe1);
                    break;
                case "运动健身":
                    about_play_image.setImageResource(R.mipmap.yudong1);
                    break;
                case "英雄联盟":
                    about_play_image.setImageResource(R.mipmap.lol1);
                    break;
                case "开车兜风":
                    about_play_image.setImageResource(R.mipmap.kaiche1);
                    break;
                case "网吧开黑":
                    about_play_image.setImageResource(R.mipmap.kaihei1);
                    break;

                case "连麦聊天":
                    about_play_image.setImageResource(R.mipmap.lianmai1);
                    break;
                case "视频聊天":
                    about_play_image.setImageResource(R.mipmap.shipin2);
                    break;
                case "叫醒":
                    about_play_image.setImageResource(R.mipmap.jiaoxing);
                    break;
                case "给你唱歌":
                    about_play_image.setImageResource(R.mipmap.geinichangge);
                    break;
                case "共进晚餐":
                    about_play_image.setImageResource(R.mipmap.wancan);
                    break;
                case "看电影":
                    about_play_image.setImageResource(R.mipmap.kandianying1);
                    break;
                case "喝一杯":
                    about_play_image.setImageResource(R.mipmap.heyibei);
                    break;
                case "虚拟恋人":
                    about_play_image.setImageResource(R.mipmap.lianren1);
                    break;
                case "哄睡电台":
                    about_play_image.setImageResource(R.mipmap.hongshui);
                    break;
                case "和平精英":
                    about_play_image.setImageResource(R.mipmap.chiji);
                    break;
                case "其他游戏":
                    about_play_image.setImageResource(R.mipmap.qita);
                    break;
                default:
                    // Every unmatched name uses the skill's own img value, passed to
                    // ImageLoaderUtil with the row's context.
                    ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(),skillListBean.getImg(),about_play_image);
                    break;
            }
            // The label is set on every bind whichever branch ran, so a recycled row never keeps
            // the previous skill's name.
            about_play_tv.setText(skillListBean.getSkill_name()+"");

            itemView.setOnClickListener(view -> {
                // Both ids go out as String extras through concatenation with an empty string, so
                // the receiving activity reads them as strings whatever their type in the bean;
                // the getters run when the row is tapped, on the bean bound to this row.
                itemView.getContext().startActivity(new Intent(itemView.getContext(),Server_Detail_Activity.class).putExtra("apply_id",skillListBean.getApply_id()+"").putExtra("skill_id",skillListBean.getSkill_id()+""));


            });


        }
    }
}
