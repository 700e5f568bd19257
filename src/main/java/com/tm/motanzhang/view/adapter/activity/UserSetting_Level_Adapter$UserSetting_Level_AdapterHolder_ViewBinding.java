/*
 * Fills the skill row holder's icon and name fields by id from the row view and clears them on
 * unbind; ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.tm.motanzhang.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tm.motanzhang.R;

public class UserSetting_Level_Adapter$UserSetting_Level_AdapterHolder_ViewBinding implements Unbinder {
  private UserSetting_Level_Adapter.UserSetting_Level_AdapterHolder target;

  public UserSetting_Level_Adapter$UserSetting_Level_AdapterHolder_ViewBinding(
      UserSetting_Level_Adapter.UserSetting_Level_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view has another class.
    target.about_play_image = Utils.findRequiredViewAsType(source, R.id.about_play_image, "field 'about_play_image'", ImageView.class);
    target.about_play_tv = Utils.findRequiredViewAsType(source, R.id.about_play_tv, "field 'about_play_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSetting_Level_Adapter.UserSetting_Level_AdapterHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.about_play_image = null;
    target.about_play_tv = null;
  }
}
