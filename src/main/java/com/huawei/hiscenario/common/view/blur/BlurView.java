/*
 * Frosted layer: on API 31 and later a blur render effect softens everything this view and its
 * children draw, and on every version a translucent veil is painted over the children.
 */
package com.huawei.hiscenario.common.view.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frosted background layer of the modal pages: blurs its own content where the platform can
 * (Android 12+) and lays a light veil over it.
 */
public class BlurView extends FrameLayout {
    private static final float BLUR_RADIUS = 25f;

    private static final int VEIL_COLOR = Color.argb(0x99, 0xF1, 0xF3, 0xF5);

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The blur acts on this view's own rendering, not on what lies behind it; CLAMP
            // extends edge pixels so the borders do not fade out.
            setRenderEffect(RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the veil covers them; its alpha of 0x99 leaves them partly
        // visible.
        canvas.drawColor(VEIL_COLOR);
    }
}
