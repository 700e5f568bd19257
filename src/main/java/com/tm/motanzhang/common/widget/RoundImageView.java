/*
 * Clips each draw of the image to a rounded rectangle the size of the view.
 */
package com.tm.motanzhang.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn with round corners.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Six density-independent pixels converted to pixels, for example 12 at density 2.
        float radius = 6 * getResources().getDisplayMetrics().density;
        // addRoundRect appends to the path, so the reused path must be emptied first or the
        // outlines would pile up.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
