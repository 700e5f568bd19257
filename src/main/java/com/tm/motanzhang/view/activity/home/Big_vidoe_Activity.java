/*
 * Plays one video full screen from the video list passed in the Intent.
 */
package com.tm.motanzhang.view.activity.home;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.motanzhang.bean.login.SettingUserInfo;

import java.util.List;

/**
 * Plays the video at "position" of the "vod" list.
 */
public class Big_vidoe_Activity extends AppCompatActivity {
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<SettingUserInfo.VodBean> vod = (List<SettingUserInfo.VodBean>) getIntent().getSerializableExtra("vod");
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        // position defaults to 0; for example, position 2 plays the third entry's video.
        videoView.setVideoURI(Uri.parse(vod.get(getIntent().getIntExtra("position", 0)).getVideo()));
        // VideoView begins playing once the stream is prepared.
        videoView.start();
    }
}
