/*
 * A FrameLayout whose own drawing is handed to BlurUtil. After inflation it passes itself to
 * BlurUtil.setRoundRect, and each onDraw either delegates to BlurUtil.drawBitmap or, when blur
 * support has been switched off through setIsSupportBlur, draws nothing of its own.
 */
package com.huawei.smarthome.homeskill.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cafebabe.Logger3;

import com.huawei.iotplatform.appcommon.ui.utils.BlurUtil;

/**
 * BlurRelativeLayout
 *
 */
public class BlurRelativeLayout extends FrameLayout {
    public static final String TAG = BlurRelativeLayout.class.getName();

    /**
     * Read on every onDraw; false makes the view skip BlurUtil and draw nothing of its own.
     */
    public boolean supportBlur = true;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        BlurUtil.setRoundRect(this);
    }

    /**
     * Constructor
     *
     * @param context context
     */
    public BlurRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context context
     * @param attrs attrs
     */
    public BlurRelativeLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public BlurRelativeLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!supportBlur) {
            Logger3.warn(true, TAG, "onDraw");
            return;
        }
        BlurUtil.drawBitmap(this, canvas);
    }

    public void setIsSupportBlur(boolean isSupport) {
        // No redraw is requested here, so a change shows only on the next draw.
        this.supportBlur = isSupport;
    }
}
