package com.tm.motanzhang.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tm.motanzhang.view.fragment.main.New_Fragment_First;

/**
 * The launcher: shows the home fragment.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, New_Fragment_First.newInstance("main")).commit();
    }

    /** The home fragment asks through ActivityCompat, so the answer is handed on to it here. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : getSupportFragmentManager().getFragments())
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
