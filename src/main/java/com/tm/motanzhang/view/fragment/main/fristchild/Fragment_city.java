/*
 * The same-city page: a four-column grid of users fetched for the City stored in preferences. The
 * adapter is a field, so it outlives view recreation. initAllMembersView only attaches it, and the
 * request is made from setUserVisibleHint, which a pager calls as this page becomes current.
 */
package com.tm.motanzhang.view.fragment.main.fristchild;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tm.motanzhang.R;
import com.tm.motanzhang.bean.SkillBean;
import com.tm.motanzhang.common.AppContext;
import com.tm.motanzhang.common.api.URLs;
import com.tm.motanzhang.common.base.BaseFragment;
import com.tm.motanzhang.common.utils.GsonHelper;
import com.tm.motanzhang.common.utils.UIhelper;
import com.tm.motanzhang.utils.Tools;
import com.tm.motanzhang.view.adapter.FirstHeadAdapter;

/**
 * The same-city page: the users of the stored City, loaded each time the page is shown, since
 * the City can be found after the page was made.
 */
public class Fragment_city extends BaseFragment {
    /**
     * Kept across views, so returning to the page shows the last list until the next reply
     * arrives.
     */
    private final FirstHeadAdapter adapter = new FirstHeadAdapter();

    public static Fragment_city newInstance(String title) {
        Fragment_city fragment = new Fragment_city();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        RecyclerView list = requireView().findViewById(R.id.list_rv);
        list.setLayoutManager(new GridLayoutManager(context, 4));
        list.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists, and the getView check skips the request in
        // that case.
        if (isVisibleToUser && getView() != null) getUsers();
    }

    private void getUsers() {
        HttpParams params = new HttpParams();
        // City is empty text when it was never stored, for example when no geocoder answer came.
        params.put("city", Tools.getSharedPreferencesValues(AppContext.applicationContext, "City"));
        Tools.getSign(params);
        OkGo.<String>get(URLs.CITY_USERS).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SkillBean bean = GsonHelper.gson.fromJson(response.body(), SkillBean.class);
                // On a failing code the grid keeps its previous users and the backend's msg is
                // shown as a toast.
                if (bean.isSuccess()) {
                    adapter.setData(bean.getData());
                    adapter.notifyDataSetChanged();
                } else UIhelper.ToastMessage(bean.getMsg());
            }
        });
    }
}
