/*
 * Fills the video tile holder's cover, play icon, cover background and count fields by id from the
 * row view and clears them on unbind; ButterKnife.bind in the holder's constructor finds this
 * class by name.
 */
package com.tm.motanzhang.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tm.motanzhang.R;

public class UserSetting_Video_Adapter$UserSetting_Video_AdapterHolder_ViewBinding implements Unbinder {
  private UserSetting_Video_Adapter.UserSetting_Video_AdapterHolder target;

  /**
   * Each lookup throws if source lacks the id or the view there is not of the requested class; the
   * quoted field name labels that error.
   */
  public UserSetting_Video_Adapter$UserSetting_Video_AdapterHolder_ViewBinding(
      UserSetting_Video_Adapter.UserSetting_Video_AdapterHolder target, View source) {
    this.target = target;

    target.cover_image = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'cover_image'", ImageView.class);
    target.play_iv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'play_iv'", ImageView.class);
    target.cover_bc_image = Utils.findRequiredViewAsType(source, R.id.cover_bc_image, "field 'cover_bc_image'", ImageView.class);
    target.video_num_tv = Utils.findRequiredViewAsType(source, R.id.video_num_tv, "field 'video_num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSetting_Video_Adapter.UserSetting_Video_AdapterHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover_image = null;
    target.play_iv = null;
    target.cover_bc_image = null;
    target.video_num_tv = null;
  }
}
