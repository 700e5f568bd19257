/*
 * Shows a single full-screen image chosen from the banner list passed in the Intent.
 */
package com.tm.motanzhang.view.activity.home;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.tm.motanzhang.bean.login.ImgsBean;

import java.util.List;

/**
 * Shows, from the "ImgsBean" list, the image whose bid is 1.
 */
public class Big_Image_Activity extends AppCompatActivity {
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        // Every entry is checked: with several bid-1 entries Glide loads each into the same view
        // and the last request wins, and with none the view stays blank.
        for (ImgsBean bean : (List<ImgsBean>) getIntent().getSerializableExtra("ImgsBean"))
            if (bean.getBid() == 1) Glide.with(this).load(bean.getImg()).into(image);
    }
}
