/*
 * The hall page: after BaseFragment has bound the shared list layout, it sets up a vertical list
 * and requests the square's users with a signed request that carries only the token and the
 * timestamp. A successful reply fills the adapter, and any other code shows the backend's msg as a
 * toast. The request is sent again whenever the view is created anew.
 */
package com.tm.motanzhang.view.fragment.main.fristchild;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tm.motanzhang.R;
import com.tm.motanzhang.bean.home.SquareBean;
import com.tm.motanzhang.common.api.URLs;
import com.tm.motanzhang.common.base.BaseFragment;
import com.tm.motanzhang.common.utils.GsonHelper;
import com.tm.motanzhang.common.utils.UIhelper;
import com.tm.motanzhang.utils.Tools;
import com.tm.motanzhang.view.adapter.FirstHeadAdapte;

/**
 * The hall page: the square's users.
 */
public class Fragment_Frist_Child extends BaseFragment {

    /**
     * The title goes into the arguments so that it survives the fragment being recreated.
     */
    public static Fragment_Frist_Child newInstance(String title) {
        Fragment_Frist_Child fragment = new Fragment_Frist_Child();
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
        FirstHeadAdapte adapter = new FirstHeadAdapte();
        // requireView works here because initAllMembersView runs from onViewCreated.
        RecyclerView list = requireView().findViewById(R.id.list_rv);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>get(URLs.SQUARE).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // SquareBean fixes the payload type, so a plain Class is enough for Gson here.
                SquareBean bean = GsonHelper.gson.fromJson(response.body(), SquareBean.class);
                if (bean.isSuccess()) adapter.setData(bean.getData());
                else UIhelper.ToastMessage(bean.getMsg());
            }
        });
    }
}
