/*
 * Shows a user's skills as rows holding an image, loaded by Glide from the skill's img value, and
 * the skill name. setSkill_list replaces the adapter's copy of the list and rebinds every row;
 * rows set no click handler.
 */
package com.tm.motanzhang.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tm.motanzhang.R;
import com.tm.motanzhang.bean.login.SettingUserInfo;
import com.tm.motanzhang.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class UserSetting_Level_Adapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter-owned copy of the skills; getItemCount reports its full size.
     */
    private List<SettingUserInfo.SkillListBean> skill_list=new ArrayList<>();

    public void setSkill_list(List<SettingUserInfo.SkillListBean> skill_list) {
        this.skill_list.clear();
        this.skill_list.addAll(skill_list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserSetting_Level_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usersetting_level_adapter1,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserSetting_Level_AdapterHolder)holder).showUserSetting_Level_AdapterHolder(skill_list.get(position));
    }
    /**
     * Flag read back through isShowAll; setting it rebinds every row.
     */
    private boolean showAll=false;
    boolean showMore=false;
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    public boolean isShowAll() {
        return showAll;
    }

    @Override
    public int getItemCount() {
            return skill_list.size();
    }

    public class UserSetting_Level_AdapterHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.level_image)
        RoundImageView levelImage;
        @BindView(R.id.name_tv)
        TextView nameTv;
        public UserSetting_Level_AdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void showUserSetting_Level_AdapterHolder(SettingUserInfo.SkillListBean skillListBean){
           // Glide targets levelImage directly, so a recycled row's view has its earlier request
           // replaced by the new skill's image.
           Glide.with(itemView.getContext()).load(skillListBean.getImg()).into(levelImage);
           nameTv.setText(skillListBean.getSkill_name()+"");
        }
    }
}
