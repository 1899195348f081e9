package com.huawei.smarthome.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for pictures whose bitmap may be recycled while still shown (e.g. the launch ad): a
 * draw that hits a recycled bitmap is skipped instead of crashing the app.
 */
public class MyImageView extends AppCompatImageView {
    private static final String TAG = "MyImageView";

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException ex) {
            Log.w(TAG, "onDraw failed: " + ex.getMessage());
        }
    }
}
