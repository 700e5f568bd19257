/*
 * Checks the two user lists in MainActivity's contacts pager: the hall at position 0, filled from
 * /api/square, and the city page at 1, filled from /api/cityUsers for the stored City. users(n)
 * builds a success answer and page() reaches each list through its fragment.
 */
package com.tm.motanzhang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tm.motanzhang.view.activity.MainActivity;
import com.tm.motanzhang.view.activity.home.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PagesTest extends AppTestBase {

    /**
     * users(2) gives
     * {"code":1,"data":[{"user_id":101,"nick_name":"u1"},{"user_id":102,"nick_name":"u2"}]}; ids
     * start at 101.
     */
    private static String users(int count) {
        StringBuilder data = new StringBuilder();
        for (int i = 1; i <= count; i++)
            data.append(i > 1 ? "," : "").append("{\"user_id\":").append(100 + i).append(",\"nick_name\":\"u").append(i).append("\"}");
        return "{\"code\":1,\"data\":[" + data + "]}";
    }

    private static RecyclerView page(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.contacts_viewpager);
        // The cast takes the fragment's root view to be the list itself.
        return (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).requireView();
    }

    @Test
    public void hallListsSquareUsersAndOpensTheTappedOne() throws Exception {
        answers.put("/api/square", users(8));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = page(activity, 0);
        // Eight users give five rows, named u1 to u5 in order.
        waitFor(() -> list.getChildCount() == 5);
        // Row backgrounds cycle through four drawables, so the fifth row is back on the first.
        int[] backgrounds = {R.drawable.boder_all_first_10_1, R.drawable.boder_all_first_10_2,
                R.drawable.boder_all_first_10_3, R.drawable.boder_all_first_10_4, R.drawable.boder_all_first_10_1};
        for (int i = 0; i < 5; i++) {
            assertEquals("u" + (i + 1), ((TextView) list.getChildAt(i).findViewById(R.id.name_Tv)).getText().toString());
            assertEquals(backgrounds[i], shadowOf(list.getChildAt(i).getBackground()).getCreatedFromResId());
        }
        click(list.getChildAt(3));
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        // The fourth row is user 104, passed on as a string although the answer holds a number.
        assertEquals("104", user.getStringExtra("user_id"));
    }

    @Test
    public void hallShowsNoRowsForThreeUsersOrFewer() throws Exception {
        answers.put("/api/square", users(2));
        RecyclerView list = page(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        // Only the request can be awaited, since an empty list shows no change to poll for. Ten
        // fixed rounds of draining then give the answer time to be handled.
        request("/api/square");
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void cityPageListsUsersOfTheStoredCity() throws Exception {
        answers.put("/api/cityUsers", users(2));
        store("token", "t1");
        store("City", "杭州");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.tab_tv2));
        // The tab tap sends the stored city as the city query parameter.
        assertEquals("杭州", request("/api/cityUsers").getRequestUrl().queryParameter("city"));
        RecyclerView list = page(activity, 1);
        waitFor(() -> list.getChildCount() == 2);
        click(list.getChildAt(1));
        assertEquals("102", shadowOf(activity).getNextStartedActivity().getStringExtra("user_id"));
    }
}
