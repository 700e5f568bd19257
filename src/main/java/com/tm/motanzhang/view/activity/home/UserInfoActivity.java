/*
 * Loads one user's profile and shows it in four horizontal or grid lists. The adapters exist
 * before the layout does, so onCreate first attaches each one to its RecyclerView and then sends
 * one signed request; the reply fills all four adapters at once. The same skill list goes to two
 * adapters, each with its own RecyclerView.
 */
package com.tm.motanzhang.view.activity.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tm.motanzhang.R;
import com.tm.motanzhang.bean.login.SettingUserInfo;
import com.tm.motanzhang.common.api.URLs;
import com.tm.motanzhang.common.base.BaseBean;
import com.tm.motanzhang.common.utils.GsonHelper;
import com.tm.motanzhang.common.utils.UIhelper;
import com.tm.motanzhang.utils.Tools;
import com.tm.motanzhang.view.adapter.activity.UserSetting_Gift_Adapter;
import com.tm.motanzhang.view.adapter.activity.UserSetting_Level_Adapter;
import com.tm.motanzhang.view.adapter.activity.UserSetting_Level_Adapter1;
import com.tm.motanzhang.view.adapter.activity.UserSetting_Video_Adapter;

/**
 * The "user_id" user's skills, gifts and videos.
 */
public class UserInfoActivity extends AppCompatActivity {
    /**
     * Created along with the activity, so the lists can be attached empty and filled when the
     * reply arrives.
     */
    private final UserSetting_Level_Adapter levelAdapter = new UserSetting_Level_Adapter();
    private final UserSetting_Level_Adapter1 levelAdapter1 = new UserSetting_Level_Adapter1();
    private final UserSetting_Gift_Adapter giftAdapter = new UserSetting_Gift_Adapter();
    private final UserSetting_Video_Adapter videoAdapter = new UserSetting_Video_Adapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        show(R.id.skill_rv, levelAdapter, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        show(R.id.skill1_rv, levelAdapter1, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Gifts are laid out in four columns.
        show(R.id.gift_rv, giftAdapter, new GridLayoutManager(this, 4));
        show(R.id.vod_rv, videoAdapter, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A tapped gift is handed back to the adapter as its chosen item.
        giftAdapter.setGiftOnclick((gift_id, price, item) -> giftAdapter.setItem(item));

        HttpParams params = new HttpParams();
        // The id arrives as a String extra and is sent unchanged.
        params.put("user_id", getIntent().getStringExtra("user_id"));
        // Signing must come after every param is put, since the sign covers only the params
        // present at that point.
        Tools.getSign(params);
        OkGo.<String>get(URLs.USER_INFO).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The TypeToken keeps the generic type, so data parses as SettingUserInfo rather
                // than as a plain map.
                BaseBean<SettingUserInfo> bean = GsonHelper.gson.fromJson(response.body(),
                        new TypeToken<BaseBean<SettingUserInfo>>() {
                        }.getType());
                // A failing code shows the backend's msg and leaves all four lists empty.
                if (!bean.isSuccess()) {
                    UIhelper.ToastMessage(bean.getMsg());
                    return;
                }
                levelAdapter.setSkill_list(bean.getData().getSkill_list());
                levelAdapter1.setSkill_list(bean.getData().getSkill_list());
                giftAdapter.setGift_list(bean.getData().getGift_list());
                videoAdapter.setVod(bean.getData().getVod());
            }
        });
    }

    /**
     * Gives one RecyclerView its layout manager and adapter.
     */
    private void show(int id, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }
}
