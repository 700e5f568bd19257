/*
 * Fills the holder's round image and name fields by id from the row view and clears them on
 * unbind; ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.tm.motanzhang.view.adapter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tm.motanzhang.R;
import com.tm.motanzhang.common.widget.RoundImageView;

public class UserSetting_Level_Adapter1$UserSetting_Level_AdapterHolder_ViewBinding implements Unbinder {
  private UserSetting_Level_Adapter1.UserSetting_Level_AdapterHolder target;

  public UserSetting_Level_Adapter1$UserSetting_Level_AdapterHolder_ViewBinding(
      UserSetting_Level_Adapter1.UserSetting_Level_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not of the given class.
    target.levelImage = Utils.findRequiredViewAsType(source, R.id.level_image, "field 'levelImage'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSetting_Level_Adapter1.UserSetting_Level_AdapterHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelImage = null;
    target.nameTv = null;
  }
}
