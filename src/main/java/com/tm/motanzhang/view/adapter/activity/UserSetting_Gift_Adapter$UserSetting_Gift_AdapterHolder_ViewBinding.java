/*
 * Fills the gift row holder's image, name and count fields by looking up their ids in the row
 * view, and clears them again on unbind; ButterKnife.bind in the holder's constructor finds this
 * class by name and calls its constructor.
 */
package com.tm.motanzhang.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tm.motanzhang.R;

public class UserSetting_Gift_Adapter$UserSetting_Gift_AdapterHolder_ViewBinding implements Unbinder {
  private UserSetting_Gift_Adapter.UserSetting_Gift_AdapterHolder target;

  /**
   * Each lookup throws if source lacks the id or the view found there is not of the requested
   * class; the quoted field name only labels that error.
   */
  public UserSetting_Gift_Adapter$UserSetting_Gift_AdapterHolder_ViewBinding(
      UserSetting_Gift_Adapter.UserSetting_Gift_AdapterHolder target, View source) {
    this.target = target;

    target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", ImageView.class);
    target.giftAdapterNameTv = Utils.findRequiredViewAsType(source, R.id.gift_adapter_name_tv, "field 'giftAdapterNameTv'", TextView.class);
    target.giftNumTv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'giftNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSetting_Gift_Adapter.UserSetting_Gift_AdapterHolder target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftIv = null;
    target.giftAdapterNameTv = null;
    target.giftNumTv = null;
  }
}
