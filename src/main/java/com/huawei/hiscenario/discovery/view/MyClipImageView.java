package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.uikit.hwimageview.widget.HwImageView;

/**
 * Thumbnail of a discovery list card: the picture is drawn only inside the view's bounds less its
 * padding, so an oversized picture is cut off rather than drawn over the card's text.
 */
public class MyClipImageView extends HwImageView {
    public MyClipImageView(Context context) {
        super(context);
    }

    public MyClipImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyClipImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
            getHeight() - getPaddingBottom());
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
