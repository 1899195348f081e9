/*
 * CardView whose shadow is shown through its card elevation. The shadow size is remembered apart
 * from the elevation, so turning the shadow off sets elevation 0 and turning it on restores the
 * size, and setShadowSize changes the elevation only while the shadow is on. An optional press
 * animation scales the card.
 */
package com.huawei.uikit.hwadvancedcardview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class HwAdvancedCardView extends CardView {
    private static final float PRESSED_SCALE = 0.95f;

    private boolean mShadowEnabled = true;

    private int mShadowSize;

    private boolean mClickAnimationEnabled;

    public HwAdvancedCardView(Context context) {
        super(context);
        // The size starts as the elevation the superclass set up, so an enabled shadow keeps it;
        // the cast drops any fraction of a pixel.
        mShadowSize = (int) getCardElevation();
    }

    public HwAdvancedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadowSize = (int) getCardElevation();
    }

    public HwAdvancedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadowSize = (int) getCardElevation();
    }

    public void setShadowEnabled(boolean isEnabled) {
        mShadowEnabled = isEnabled;
        setCardElevation(isEnabled ? mShadowSize : 0);
    }

    /**
     * Shadow size in pixels, shown as the card elevation while the shadow is enabled.
     */
    public void setShadowSize(int shadowSize) {
        mShadowSize = shadowSize;
        if (mShadowEnabled) {
            setCardElevation(shadowSize);
        }
    }

    /**
     * With the click animation on, the card shrinks a little while it is pressed.
     */
    public void setClickAnimationEnable(boolean isEnabled) {
        mClickAnimationEnabled = isEnabled;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (mClickAnimationEnabled) {
            // Pressing eases the card to 95% in 100 ms and releasing eases it back to full size,
            // each animation starting from the current scale.
            float scale = pressed ? PRESSED_SCALE : 1.0f;
            animate().scaleX(scale).scaleY(scale).setDuration(100).start();
        }
    }
}
