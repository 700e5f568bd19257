package com.tm.motanzhang.view.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.tm.motanzhang.R;

/**
 * ButterKnife binding for New_Fragment_First. Each required lookup throws IllegalStateException
 * when the id is missing or has the wrong type.
 */
public class New_Fragment_First_ViewBinding implements Unbinder {
  private New_Fragment_First target;

  private View tabTv1View;
  private View tabTv2View;

  public New_Fragment_First_ViewBinding(New_Fragment_First target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XBanner.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.invitlayout = Utils.findRequiredViewAsType(source, R.id.invitlayout, "field 'invitlayout'", LinearLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.contactsViewpager = Utils.findRequiredViewAsType(source, R.id.contacts_viewpager, "field 'contactsViewpager'", ViewPager.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_tv1, "field 'tab_tv1' and method 'onViewClicked'");
    target.tab_tv1 = Utils.castView(view, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    // Each tab view is kept so unbind can detach its listener.
    tabTv1View = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv2, "field 'tab_tv2' and method 'onViewClicked'");
    target.tab_tv2 = Utils.castView(view, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    tabTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    New_Fragment_First target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.toolbarLayout = null;
    target.invitlayout = null;
    target.numTv = null;
    target.contactsViewpager = null;
    target.refreshFind = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;

    // Clearing the listeners stops the views from holding this binding and its fragment after
    // unbind.
    tabTv1View.setOnClickListener(null);
    tabTv1View = null;
    tabTv2View.setOnClickListener(null);
    tabTv2View = null;
  }
}
