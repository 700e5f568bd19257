package com.tm.motanzhang.view.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.stx.xhb.xbanner.XBanner;
import com.tm.motanzhang.R;
import com.tm.motanzhang.bean.activity.MessageCountBean;
import com.tm.motanzhang.bean.home.BannerBean;
import com.tm.motanzhang.bean.login.ImgsBean;
import com.tm.motanzhang.common.AppContext;
import com.tm.motanzhang.common.api.URLs;
import com.tm.motanzhang.common.base.BaseBean;
import com.tm.motanzhang.common.base.BaseFragment;
import com.tm.motanzhang.common.utils.GsonHelper;
import com.tm.motanzhang.common.utils.UIhelper;
import com.tm.motanzhang.utils.Tools;
import com.tm.motanzhang.view.activity.home.Big_Image_Activity;
import com.tm.motanzhang.view.activity.home.HeartBRechargeActivity;
import com.tm.motanzhang.view.activity.home.LimitActivity;
import com.tm.motanzhang.view.activity.home.NewWebViewActivity;
import com.tm.motanzhang.view.activity.home.WebViewActivity;
import com.tm.motanzhang.view.activity.login.Login_Activity;
import com.tm.motanzhang.view.activity.login.Login_Pay_Activity;
import com.tm.motanzhang.view.activity.user.TaskCenterActivity;
import com.tm.motanzhang.view.adapter.MyPagerAdapter;
import com.tm.motanzhang.view.fragment.main.fristchild.Fragment_Frist_Child;
import com.tm.motanzhang.view.fragment.main.fristchild.Fragment_city;
import com.tm.motanzhang.view.popwindows.CategoryPopWiondow;
import com.tm.motanzhang.view.popwindows.WalkPopWiondow;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Home screen with a banner and a two-page ViewPager. Page 0 holds Fragment_Frist_Child and page 1
 * holds Fragment_city. Moving to page 1 is gated by login state, stored location and the
 * pay/member flags kept in shared preferences.
 */
public class New_Fragment_First extends BaseFragment {

    @BindView(R.id.recycler)
    XBanner recycler;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.invitlayout)
    LinearLayout invitlayout;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.contacts_viewpager)
    ViewPager contactsViewpager;
    @BindView(R.id.refresh_find)
    CoordinatorLayout refreshFind;
    @BindView(R.id.tab_tv1)
    TextView tab_tv1;
    @BindView(R.id.tab_tv2)
    TextView tab_tv2;
    private BaseBean<MessageCountBean> countBeanBaseBean;
    Activity activity;

    public void onAttach(Context context) {
        super.onAttach(context);
        // This assumes the host is an Activity; any other Context throws ClassCastException. The
        // field is used later for permissions, toasts, pop windows and Glide.
        activity = (Activity) context;
    }

    public static New_Fragment_First newInstance(String from) {
        New_Fragment_First fragment = new New_Fragment_First();
        Bundle args = new Bundle();
        // The value goes into the arguments Bundle so it survives fragment re-creation.
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        initViewPager();
        getBanner();
    }

    private void initViewPager() {//设置ViewPage
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        Fragment_Frist_Child diyuFragment = Fragment_Frist_Child.newInstance("大厅");
        Fragment_city chengshiFragment = Fragment_city.newInstance("同城");
        fragments.add(diyuFragment);
        fragments.add(chengshiFragment);

        // Pages are nested inside this fragment, so they use the child FragmentManager.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        adapter.setFragments(fragments);//将设置好的frgment加入到Adapter
        // With two pages, a limit equal to the list size keeps both pages loaded while the other
        // is visible.
        contactsViewpager.setOffscreenPageLimit(fragments.size());//设置预加载
        contactsViewpager.setAdapter(adapter);
        // The listener is added after setAdapter, so the initial page 0 does not trigger the
        // gating checks.
        viewListener();
    }

    @OnClick({R.id.tab_tv1, R.id.tab_tv2})
    public void onViewClicked(View view) {
            switch (view.getId()) {
            case R.id.tab_tv1:
                tabOnclick(0);
                break;
            case R.id.tab_tv2:
                tabOnclick(1);
                break;
        }
    }
     /**
      * 0 selects the first tab; any other value selects the second. setCurrentItem fires
      * onPageSelected when the page actually changes, so tabOnclick(1) from page 0 runs the page-1
      * gating below.
      */
     void tabOnclick(int type) {
        if (type == 0) {
            tab_tv1.setTextColor(Color.parseColor("#ffffff"));
            tab_tv2.setTextColor(Color.parseColor("#3B4F72"));
            tab_tv1.setBackground(getResources().getDrawable(R.mipmap.xuanzhonganniujuxing));
            tab_tv2.setBackground(getResources().getDrawable(R.mipmap.weixuanzhonganniu));
            contactsViewpager.setCurrentItem(0);

        } else {
            tab_tv2.setTextColor(Color.parseColor("#ffffff"));
            tab_tv1.setTextColor(Color.parseColor("#3B4F72"));
            tab_tv1.setBackground(getResources().getDrawable(R.mipmap.weixuanzhonganniu1));
            tab_tv2.setBackground(getResources().getDrawable(R.mipmap.xuanzhonganiu1));
            contactsViewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getCOUNT();
    }

    private void getCOUNT() {
        /***获取未读消息数量*/
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        PostRequest<String> request =
                OkGo.<String>post(URLs.CHECKCOUNT).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<MessageCountBean>>() {
                }.getType();
                countBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);

                // The count is stored under "coin" only when parsing gave a non-null bean that
                // reports success.
                if (countBeanBaseBean != null && countBeanBaseBean.isSuccess()) {
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "coin", countBeanBaseBean.getData().getCount());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.new_fragment_first;
    }

    WalkPopWiondow walkPopWiondow;
    CategoryPopWiondow categoryPopWiondow;
//位置权限检测
    private void requestLocation() {
       if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
           ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                     } else {
           AppContext.initLocation();
                     }
           }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 判断响应码
        switch (requestCode) {
            case 1:
                // grantResults is empty when the request was interrupted, so the length is checked
                // before indexing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppContext.initLocation();
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // 切换至同城时检查登录、定位和会员状态
    private void viewListener() {
        contactsViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    ///是否登录
                    if (Login_Activity.isLogin(activity)) {
                        ///没有定位信息时请求定位
                        if (Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "City")) && Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "lat"))) {
                            requestLocation();
                            Toast.makeText(activity, "定位未开启", Toast.LENGTH_SHORT).show();
                            // Sends the user back to page 0; onPageSelected(0) does nothing, so
                            // there is no loop.
                            contactsViewpager.setCurrentItem(0);
                            tabOnclick(0);
                        } else {
                            ///没有缴费
                            if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0 && (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0) && Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 1) == 1) {
                                ///避免重复弹窗
                                if (walkPopWiondow != null && walkPopWiondow.isShowing())
                                    return;
                                walkPopWiondow = new WalkPopWiondow(activity, refreshFind);
                                // Every callback type first returns to page 0; type 2 then also
                                // opens Login_Pay_Activity.
                                walkPopWiondow.setTg_listener(type -> {
                                    ///类型2充值会员
                                    contactsViewpager.setCurrentItem(0);
                                    tabOnclick(0);
                                    if (type == 2) {
                                        startActivity(new Intent(activity, Login_Pay_Activity.class));
                                    } else {
                                        contactsViewpager.setCurrentItem(0);
                                        tabOnclick(0);
                                    }
                                });

                                    contactsViewpager.setCurrentItem(1);
                                    tabOnclick(1);
                                // Page 1 stays selected while the popup is up; its callback is
                                // what moves the pager back.
                                return;
                            } ///非会员且未开启同城
                            else if (!Tools.getSharedPreferencesValues(AppContext.applicationContext, "cityUnline").equals("1") && (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0) && Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "0") && Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 1) != 2) {
                                ///避免重复弹窗
                                if (categoryPopWiondow != null && categoryPopWiondow.isShowing())
                                    return;
                                categoryPopWiondow = new CategoryPopWiondow(activity, refreshFind, 2);
                                // Type 1 opens the recharge screen after moving to page 0; every
                                // other type only moves to page 0.
                                categoryPopWiondow.setTg_listener(type -> {

                                    ///类型1充值会员  其他返回大厅
                                    if (type == 1) {
                                        tabOnclick(0);
                                        contactsViewpager.setCurrentItem(0);
                                        startActivity(new Intent(activity, HeartBRechargeActivity.class).putExtra("type", "type"));  //跳转到充值界面
                                    } else {
                                        tabOnclick(0);
                                        contactsViewpager.setCurrentItem(0);
                                        return;
                                    }

                                });
                                tabOnclick(1);
                                contactsViewpager.setCurrentItem(1);

                            }else{


                                tabOnclick(1);
                                contactsViewpager.setCurrentItem(1);


                            }
                        }
                    } else {
                        // Without login, the pager returns to page 0 before checkLogin runs.
                        tabOnclick(0);
                        contactsViewpager.setCurrentItem(0);
                        Login_Activity.checkLogin(activity);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Loads banner items with cid "1". The fixed URL entry is kept only when the stored level
     * allows it, and "hqhb" is dropped when sex is 1.
     */
    private void getBanner() {
        HttpParams params = new HttpParams();
        params.put("cid", "1");
        // cid is put before Tools.getSign runs, so getSign receives it in the parameter set.
        Tools.getSign(params);
        GetRequest<String> request = OkGo.<String>get(URLs.BANNER).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BannerBean>() {
                }.getType();

                List<ImgsBean> list = new ArrayList<>();
                BannerBean bean = GsonHelper.gson.fromJson(response.body(), type);
                // Code 1 marks success; any other code shows the server message instead.
                if (bean.getCode() == 1) {
                    // The response can arrive after the fragment is detached, so views are touched
                    // only while it is added.
                    if (!isAdded()) return;
                    if (null != bean.getData() && bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {//判断用户等级显示banner

                            if ("https://www.baidu.com/".equals(bean.getData().get(i).getUrl())) {///按等级筛选
                                if (!Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "eggHidden")) && !Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "level"))) {
                                    // Example: eggHidden "3" with level "5" keeps the entry, while
                                    // level "2" drops it. Both values go through Integer.parseInt,
                                    // which throws NumberFormatException on non-numeric text.
                                    int level = Integer.parseInt(Tools.getSharedPreferencesValues(AppContext.applicationContext, "level"));///登陆用户等级
                                    int bannerLevel = Integer.parseInt(Tools.getSharedPreferencesValues(AppContext.applicationContext, "eggHidden"));///导航等级大于用户等级剔除掉
                                    if (bannerLevel <= level)
                                        list.add(bean.getData().get(i));

                                }

                            } else if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 1) == 1 && "hqhb".equals(bean.getData().get(i).getUrl())) {///sex为1时排除赚取红包

                            } else {
                                list.add(bean.getData().get(i));
                            }

                        }
                    }
                    // This runs even when no item survives filtering, so the banner is set with an
                    // empty list.
                    recycler.setBannerData(R.layout.item, list);
                    recycler.loadImage((banner, item, view, position) -> {
                        ImageView image = view.findViewById(R.id.image);
                        Glide.with(activity).load(((ImgsBean) item).getImg()).into(image);
                    });

                    recycler.setOnItemClickListener((banner, item, view, position) -> {
                        ImgsBean imgsBean = (ImgsBean) item;
                        if (!Tools.isEmpty(imgsBean.getUrl())) {///链接不为空
                            // Type 2 hands the URL to whatever app handles ACTION_VIEW. Other
                            // types are routed in-app by URL or title.
                            if (imgsBean.getType() == 2) {////是否需要跳转到浏览器
                                Uri uri = Uri.parse(imgsBean.getUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                if (imgsBean.getUrl().equals("https://www.baidu.com/")) {
                                    if (Login_Activity.checkLogin(context))
                                        context.startActivity(new Intent(context, LimitActivity.class));

                                } else if (imgsBean.getUrl().equals("hqhb")) {////赚红包
                                    context.startActivity(new Intent(context, TaskCenterActivity.class));
                                } else if ("违规公示".equals(imgsBean.getTitle())) {
                                    context.startActivity(new Intent(context, NewWebViewActivity.class).putExtra("title", imgsBean.getTitle()).putExtra("url", imgsBean.getUrl()));

                                } else {

                                    context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", imgsBean.getTitle()).putExtra("url", imgsBean.getUrl()));
                                }
                            }
                        } else {///链接为空跳转大图
                            // The tapped item gets bid 1 and every other item gets -1. Example:
                            // tapping position 2 of 4 gives [-1, -1, 1, -1]. The beans are the
                            // same objects held in list, so their bid changes persist.
                            List<ImgsBean> listbean = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                if (position == i)
                                    list.get(i).setBid(1);
                                else
                                    list.get(i).setBid(-1);
                                listbean.add(list.get(i));
                            }
                            // ArrayList is Serializable, and each element must be too for the
                            // extra to be written.
                            context.startActivity(new Intent(context, Big_Image_Activity.class).putExtra("ImgsBean", (Serializable) listbean));

                        }
                    });
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

}
