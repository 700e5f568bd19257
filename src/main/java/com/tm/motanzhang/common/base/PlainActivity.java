package com.tm.motanzhang.common.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A plain screen that shows its own name: the base of the screens whose content is not in this
 * code.
 */
public class PlainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(getClass().getSimpleName());
        setContentView(name);
    }
}
