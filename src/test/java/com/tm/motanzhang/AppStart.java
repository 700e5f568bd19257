/*
 * Test entry point that starts the app's launcher under Robolectric and lets the backend replies
 * arrive before inspecting the screen. It then walks the view tree, printing text, page counts and
 * row counts, and renders the whole window into a PNG.
 */
package com.tm.motanzhang;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tm.motanzhang.view.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of README's start: runs MainActivity under Robolectric against the backend at
 * api.host, prints what the screen shows and writes it to target/screen.png. Run only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // setup() runs the activity through create, start and resume, so the home fragment is
        // committed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sixty rounds of idling the main looper with 50 ms pauses, about three seconds in all,
        // give network callbacks time to post back and run.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        print(screen, "");
        // The bitmap takes the window's size, for example 720 by 1280 pixels for 360 by 640 dp at
        // xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Throws if the target directory does not exist.
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen written to target/screen.png");
    }

    private static void print(View view, String indent) {
        // Views that are not visible, and everything under them, are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println(indent + "text: " + ((TextView) view).getText());
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null)
            System.out.println(indent + "pages: " + ((ViewPager) view).getAdapter().getCount());
        if (view instanceof RecyclerView) System.out.println(indent + "rows: " + ((RecyclerView) view).getAdapter().getItemCount());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
