/*
 * Drives MainActivity's home screen against the mock backend and checks what it does with each
 * answer and stored preference. It covers the signed banner request and which banner entries
 * survive for a given level, sex and eggHidden. It also covers where each banner tap leads, the
 * unread count saved as coin, tab colours, the gates on the city tab and saving a granted
 * location. Every test puts its answers and preferences in place before start(), because the
 * activity reads them and sends its requests while it is being built. The helpers all work on the
 * activity that the latest start() stored.
 */
package com.tm.motanzhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.XBanner;
import com.tm.motanzhang.bean.login.ImgsBean;
import com.tm.motanzhang.common.AppContext;
import com.tm.motanzhang.common.api.URLs;
import com.tm.motanzhang.utils.Tools;
import com.tm.motanzhang.view.activity.MainActivity;
import com.tm.motanzhang.view.activity.home.Big_Image_Activity;
import com.tm.motanzhang.view.activity.home.HeartBRechargeActivity;
import com.tm.motanzhang.view.activity.home.LimitActivity;
import com.tm.motanzhang.view.activity.home.NewWebViewActivity;
import com.tm.motanzhang.view.activity.home.WebViewActivity;
import com.tm.motanzhang.view.activity.login.Login_Activity;
import com.tm.motanzhang.view.activity.login.Login_Pay_Activity;
import com.tm.motanzhang.view.activity.user.TaskCenterActivity;
import com.tm.motanzhang.view.fragment.main.New_Fragment_First;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {
    /**
     * Two banner entries whose urls the app treats apart from the rest: in
     * bannerTapsOpenTheirScreens the first opens LimitActivity and the second TaskCenterActivity.
     */
    private static final String BAIDU = "{\"url\":\"https://www.baidu.com/\",\"title\":\"egg\",\"img\":\"\"}";
    private static final String HQHB = "{\"url\":\"hqhb\",\"title\":\"red\",\"img\":\"\"}";

    private MainActivity activity;

    private MainActivity start() {
        // Each call builds a fresh activity and replaces the field, so a test can change
        // preferences and start again to have them read anew.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private ViewPager bannerPager() throws InterruptedException {
        ViewPager pager = (ViewPager) ((XBanner) activity.findViewById(R.id.recycler)).getChildAt(0);
        waitFor(() -> pager.getAdapter() != null);
        return pager;
    }

    private ViewPager pages() {
        return activity.findViewById(R.id.contacts_viewpager);
    }

    private void tab(int id) {
        click(activity.findViewById(id));
    }

    private Intent next() {
        // Takes the oldest started intent not yet taken, or null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsBoundFragmentAndSignedBannerRequest() throws Exception {
        answers.put("/api/banner", "{\"code\":1,\"data\":[]}");
        store("token", "t1");
        start();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof New_Fragment_First);
        assertEquals("大厅", ((TextView) activity.findViewById(R.id.tab_tv1)).getText().toString());
        // Two pages: the hall at 0 and the city list at 1.
        assertEquals(2, pages().getAdapter().getCount());
        assertEquals(0, bannerPager().getAdapter().getCount());

        HttpUrl url = request("/api/banner").getRequestUrl();
        assertEquals("1", url.queryParameter("cid"));
        assertEquals("t1", url.queryParameter("token"));
        // Recomputes the sign from every query parameter except sign, sorted by name and joined as
        // name=value& with a trailing &. It then takes the MD5 of the UTF-8 bytes as 32 lowercase
        // hex digits. With only cid=1 and token=t1 the signed text would be "cid=1&token=t1&".
        TreeMap<String, String> signed = new TreeMap<>();
        for (String name : url.queryParameterNames())
            if (!name.equals("sign")) signed.put(name, url.queryParameter(name));
        StringBuilder text = new StringBuilder();
        signed.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
        // %032x restores leading zeros that BigInteger drops, so a digest starting with a zero
        // byte still prints 32 digits.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), url.queryParameter("sign"));
    }

    @Test
    public void bannerKeepsEntriesByLevelAndSex() throws Exception {
        answers.put("/api/banner", "{\"code\":1,\"data\":[" + BAIDU + "," + HQHB + ",{\"url\":\"x\",\"title\":\"t\"}]}");
        start();
        // Of the three entries only one is kept when no level is stored and sex is left at its
        // default.
        assertEquals("no level, sex 1", 1, bannerPager().getAdapter().getCount());

        // A level of 2 under an eggHidden of 3, with sex 2, keeps two entries; raising level to 5
        // keeps all three. Each change is stored before start() because the banner filter reads
        // them then.
        store("eggHidden", "3");
        store("level", "2");
        store("sex", 2);
        start();
        assertEquals("level below eggHidden, sex 2", 2, bannerPager().getAdapter().getCount());

        store("level", "5");
        start();
        assertEquals(3, bannerPager().getAdapter().getCount());
    }

    @Test
    public void bannerFailureShowsServerMessage() throws Exception {
        answers.put("/api/banner", "{\"code\":0,\"msg\":\"banner closed\"}");
        start();
        // Polled because the answer comes back through okhttp and the toast is raised from a
        // posted callback.
        waitFor(() -> "banner closed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bannerTapsOpenTheirScreens() throws Exception {
        String page = URLs.HOST + "page";
        // Seven entries, by index: 0 type 2 with an outside url, 1 and 2 the two special urls, 3 a
        // url titled 违规公示, 4 a bare url, 5 an empty url, 6 a title with no url.
        answers.put("/api/banner", "{\"code\":1,\"data\":[{\"type\":2,\"url\":\"" + page + "\",\"title\":\"out\"},"
                + BAIDU + "," + HQHB + ",{\"url\":\"" + page + "\",\"title\":\"违规公示\"},{\"url\":\"" + page
                + "\"},{\"url\":\"\",\"title\":\"a\",\"img\":\"\"},{\"title\":\"b\"}]}");
        store("token", "t1");
        // With eggHidden and level both 1 and sex 2, all seven entries stay, which the seven taps
        // below need.
        store("eggHidden", "1");
        store("level", "1");
        store("sex", 2);
        start();
        ViewPager banner = bannerPager();
        Intent[] opened = new Intent[7];
        for (int i = 0; i < 7; i++) {
            banner.setCurrentItem(i, false);
            idle();
            for (int c = 0; c < banner.getChildCount(); c++)
                if (banner.getChildAt(c).getTag().equals(i)) click(banner.getChildAt(c));
            // next() is null when a tap starts nothing.
            opened[i] = next();
        }
        // Type 2 goes to an outside viewer through ACTION_VIEW with the url as the data.
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals(page, opened[0].getDataString());
        assertEquals(LimitActivity.class.getName(), opened[1].getComponent().getClassName());
        assertEquals(TaskCenterActivity.class.getName(), opened[2].getComponent().getClassName());
        assertEquals(NewWebViewActivity.class.getName(), opened[3].getComponent().getClassName());
        assertEquals(WebViewActivity.class.getName(), opened[4].getComponent().getClassName());
        // The titled entry passes its title to NewWebViewActivity, and the bare url passes the url
        // to WebViewActivity.
        assertEquals("违规公示", opened[3].getStringExtra("title"));
        assertEquals(page, opened[4].getStringExtra("url"));
        assertEquals(Big_Image_Activity.class.getName(), opened[6].getComponent().getClassName());
        List<ImgsBean> images = (List<ImgsBean>) opened[6].getSerializableExtra("ImgsBean");
        // The entry with no url opens the image viewer with all seven entries. Only the tapped
        // one, index 6, carries bid 1, and the rest carry -1.
        assertEquals(7, images.size());
        for (int i = 0; i < 7; i++) assertEquals(i == 6 ? 1 : -1, images.get(i).getBid());
    }

    @Test
    public void unreadCountIsStoredAsCoin() throws Exception {
        answers.put("/api/checkCount", "{\"code\":1,\"data\":{\"count\":7}}");
        store("token", "t1");
        start();
        RecordedRequest count = request("/api/checkCount");
        assertEquals("POST", count.getMethod());
        assertTrue(count.getBody().readUtf8().contains("token=t1"));
        // coin reads 0 until the answer's count of 7 has been saved.
        waitFor(() -> Tools.getSharedPreferencesValues(AppContext.applicationContext, "coin", 0) == 7);
    }

    @Test
    public void tabsSwitchPagesAndColours() {
        // A token and a City are enough for the city tab to open here, with no lat or is_mkf
        // stored.
        store("token", "t1");
        store("City", "杭州");
        start();
        tab(R.id.tab_tv2);
        assertEquals(1, pages().getCurrentItem());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tab_tv2)).getCurrentTextColor());
        // The chosen tab turns white and the other turns #3B4F72.
        assertEquals(Color.parseColor("#3B4F72"), ((TextView) activity.findViewById(R.id.tab_tv1)).getCurrentTextColor());
        tab(R.id.tab_tv1);
        assertEquals(0, pages().getCurrentItem());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tab_tv1)).getCurrentTextColor());
        assertEquals(Color.parseColor("#3B4F72"), ((TextView) activity.findViewById(R.id.tab_tv2)).getCurrentTextColor());
    }

    private PopupWindow popup() {
        // Fetched anew each time because every gated tap can show a new popup.
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void cityPageIsGated() {
        start();
        tab(R.id.tab_tv2);
        // Without a token the tab stays on the hall and the login screen opens.
        assertEquals("not logged in", 0, pages().getCurrentItem());
        assertEquals(Login_Activity.class.getName(), next().getComponent().getClassName());

        store("token", "t1");
        tab(R.id.tab_tv2);
        // With a token but neither City nor lat, the app toasts, stays on page 0 and asks for
        // location with request code 1. Robolectric records that request as a started intent.
        assertEquals("定位未开启", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pages().getCurrentItem());
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());

        store("lat", "30.2");
        store("is_mkf", 1);
        tab(R.id.tab_tv2);
        // Once lat is stored and is_mkf is 1, the pager moves to page 1 at once and the unpaid
        // popup covers it.
        assertTrue("unpaid", popup().isShowing());
        assertEquals(1, pages().getCurrentItem());
        click(popup().getContentView().findViewById(R.id.pop_back));
        // Back returns to the hall and starts nothing. Pay also returns to the hall but opens the
        // payment login.
        assertEquals(0, pages().getCurrentItem());
        assertNull(next());
        tab(R.id.tab_tv2);
        click(popup().getContentView().findViewById(R.id.pop_pay));
        assertEquals(0, pages().getCurrentItem());
        assertEquals(Login_Pay_Activity.class.getName(), next().getComponent().getClassName());

        // For sex 0 the gate is is_member: "0" shows a popup whose pay button opens recharge with
        // a type extra, and "1" lets the city page open.
        store("sex", 0);
        store("is_member", "0");
        tab(R.id.tab_tv2);
        assertTrue("not a member", popup().isShowing());
        click(popup().getContentView().findViewById(R.id.pop_pay));
        assertEquals(0, pages().getCurrentItem());
        Intent recharge = next();
        assertEquals(HeartBRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertNotNull(recharge.getStringExtra("type"));

        store("is_member", "1");
        tab(R.id.tab_tv2);
        assertEquals("member", 1, pages().getCurrentItem());
    }

    @Test
    public void grantedLocationIsStored() {
        LocationManager manager = (LocationManager) AppContext.applicationContext.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.25);
        location.setLongitude(120.5);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        start();
        // Called directly with request code 1, the code the city tab asks with, as if the user had
        // granted the permission.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The fix set before start() is saved as text, "30.25" and "120.5".
        assertEquals("30.25", Tools.getSharedPreferencesValues(AppContext.applicationContext, "lat"));
        assertEquals("120.5", Tools.getSharedPreferencesValues(AppContext.applicationContext, "lng"));
    }
}
