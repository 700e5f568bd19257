/*
 * Opens UserInfoActivity for user 7 against an /api/userInfo answer that holds two skills, two
 * gifts and a chosen number of videos. It checks the skill icons and their detail screen, the gift
 * highlight, how video tiles are sized and where they lead, and the failure toast. The last test
 * builds the three screens the profile leads to, using the extras they are given, and checks what
 * each shows or loads. The fixed screen size makes the tile sizes in pixels predictable.
 */
package com.tm.motanzhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.tm.motanzhang.bean.login.ImgsBean;
import com.tm.motanzhang.bean.login.SettingUserInfo;
import com.tm.motanzhang.common.api.URLs;
import com.tm.motanzhang.common.utils.GsonHelper;
import com.tm.motanzhang.view.activity.home.Big_Image_Activity;
import com.tm.motanzhang.view.activity.home.Big_vidoe_Activity;
import com.tm.motanzhang.view.activity.home.Server_Detail_Activity;
import com.tm.motanzhang.view.activity.home.UserInfoActivity;
import com.tm.motanzhang.view.activity.home.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * 360 dp at xhdpi is 720 px wide, the width the video tile sizes are checked against.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserInfoTest extends AppTestBase {
    /**
     * The first skill has a known name and the ids the detail screen receives; the second has an
     * image on the mock host instead.
     */
    private static final String SKILLS = "\"skill_list\":[{\"skill_name\":\"王者荣耀\",\"apply_id\":5,\"skill_id\":9},{\"skill_name\":\"散步\",\"img\":\"" + URLs.HOST + "walk.png\"}]";
    /**
     * Gift g1 has num 3, shown on its tile; g2 has num 1.
     */
    private static final String GIFTS = "\"gift_list\":[{\"gift_id\":\"g1\",\"gift_name\":\"rose\",\"num\":3,\"price\":2.0},{\"gift_id\":\"g2\",\"gift_name\":\"car\",\"num\":1}]";

    private UserInfoActivity open(int videos) throws Exception {
        StringBuilder vod = new StringBuilder();
        // open(2) gives "vod":[{"video":"v0.mp4"},{"video":"v1.mp4"}].
        for (int i = 0; i < videos; i++) vod.append(i > 0 ? "," : "").append("{\"video\":\"v").append(i).append(".mp4\"}");
        answers.put("/api/userInfo", "{\"code\":1,\"data\":{" + SKILLS + "," + GIFTS + ",\"vod\":[" + vod + "]}}");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("user_id", "7")).setup().get();
        RecyclerView videoList = activity.findViewById(R.id.vod_rv);
        // Waits until the video list holds every video and has laid out at least one tile, so rows
        // can be read.
        waitFor(() -> videoList.getAdapter().getItemCount() == videos && videoList.getChildCount() > 0);
        return activity;
    }

    private static View row(UserInfoActivity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    @Test
    public void skillsShowIconsAndOpenTheirDetail() throws Exception {
        UserInfoActivity activity = open(1);
        assertEquals("7", request("/api/userInfo").getRequestUrl().queryParameter("user_id"));
        ImageView known = row(activity, R.id.skill_rv, 0).findViewById(R.id.about_play_image);
        // A known skill name gets a local mipmap and no Glide target tag, so Glide was not asked
        // to load into it.
        assertEquals(R.mipmap.wangzhe1, shadowOf(known.getDrawable()).getCreatedFromResId());
        assertNull(known.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        ImageView loaded = row(activity, R.id.skill_rv, 1).findViewById(R.id.about_play_image);
        // The skill with an image gets a Glide target tag, showing that a load was started.
        assertNotNull(loaded.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The same skills also fill skill1_rv, whose second row shows 散步.
        assertEquals("散步", ((TextView) row(activity, R.id.skill1_rv, 1).findViewById(R.id.name_tv)).getText().toString());
        click(row(activity, R.id.skill_rv, 0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Server_Detail_Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("apply_id"));
        // Numeric ids from the answer reach the detail screen as strings.
        assertEquals("9", detail.getStringExtra("skill_id"));
    }

    @Test
    public void giftTapHighlightsOnlyThatGift() throws Exception {
        UserInfoActivity activity = open(1);
        assertEquals("3", ((TextView) row(activity, R.id.gift_rv, 0).findViewById(R.id.gift_num_tv)).getText().toString());
        click(row(activity, R.id.gift_rv, 1));
        // Tapping the second gift leaves the first with no background and gives the tapped gift
        // the gray circle border.
        assertNull(row(activity, R.id.gift_rv, 0).getBackground());
        assertEquals(R.drawable.boder_all_line_circle_gray_4,
                shadowOf(row(activity, R.id.gift_rv, 1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void videoTilesAreSizedByCountAndOpenThePlayer() throws Exception {
        // 720 px wide; the gd icon is 60 px
        View few = row(open(3), R.id.vod_rv, 0);
        assertEquals(190, few.findViewById(R.id.cover_image).getLayoutParams().width);
        assertEquals(190, few.findViewById(R.id.play_iv).getLayoutParams().height);
        // A second activity built from a four-video answer; the three-video activity is not used
        // after this.
        UserInfoActivity activity = open(4);
        View many = row(activity, R.id.vod_rv, 1);
        // With four videos the sizes match 720 / 4 = 180 for the play icon and (720 − 60) / 4 =
        // 165 for the cover.
        assertEquals(180, many.findViewById(R.id.play_iv).getLayoutParams().width);
        assertEquals(165, many.findViewById(R.id.cover_image).getLayoutParams().width);
        assertEquals(165, many.findViewById(R.id.cover_bc_image).getLayoutParams().height);
        click(many);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(Big_vidoe_Activity.class.getName(), player.getComponent().getClassName());
        // The tapped tile's position and the whole four-video list go to the player.
        assertEquals(1, player.getIntExtra("position", -1));
        assertEquals(4, ((List<?>) player.getSerializableExtra("vod")).size());
    }

    @Test
    public void failedAnswerShowsItsMessage() throws Exception {
        answers.put("/api/userInfo", "{\"code\":0,\"msg\":\"no such user\"}");
        Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("user_id", "0")).setup();
        // A code of 0 shows the answer's msg as a toast.
        waitFor(() -> "no such user".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void destinationScreensShowWhatTheyWereGiven() throws Exception {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("title", "news").putExtra("url", URLs.HOST + "news")).setup().get();
        // The web screen's content is a LinearLayout with the title text first and the WebView
        // second.
        LinearLayout layout = (LinearLayout) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("news", ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals(URLs.HOST + "news", shadowOf((WebView) layout.getChildAt(1)).getLastLoadedUrl());

        // Built as an ArrayList so the list can go into the intent as a Serializable extra.
        ArrayList<SettingUserInfo.VodBean> vod = GsonHelper.gson.fromJson("[{\"video\":\"a.mp4\"},{\"video\":\"b.mp4\"}]",
                new TypeToken<ArrayList<SettingUserInfo.VodBean>>() {}.getType());
        Big_vidoe_Activity player = Robolectric.buildActivity(Big_vidoe_Activity.class,
                new Intent().putExtra("vod", vod).putExtra("position", 1)).setup().get();
        VideoView video = (VideoView) ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // Position 1 picks the second video.
        assertEquals("b.mp4", shadowOf(video).getVideoURIString());

        ArrayList<ImgsBean> images = GsonHelper.gson.fromJson("[{\"img\":\"" + URLs.HOST + "a.png\",\"bid\":-1},{\"img\":\""
                + URLs.HOST + "b.png\",\"bid\":1}]", new TypeToken<ArrayList<ImgsBean>>() {}.getType());
        Robolectric.buildActivity(Big_Image_Activity.class, new Intent().putExtra("ImgsBean", images)).setup();
        assertNotNull(request("/b.png"));
        // Only b.png, the image with bid 1, is fetched; a.png with bid -1 adds no request.
        assertEquals(1, requests.size());
    }
}
