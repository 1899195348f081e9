package com.huawei.uikit.hwclickanimation.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

/**
 * The press feedback of the kit: on touch down a view shrinks a little, on release it grows back.
 * The type picks how much: 0 large views (0.98), 1 middle (0.95), 2 small ones (0.9).
 */
public class HwClickAnimationUtils {
    private static final float[] SCALES = {0.98f, 0.95f, 0.9f};

    private static final long DURATION = 100L;

    private HwClickAnimationUtils() {
    }

    public static AnimatorSet getActionDownAnimation(View view, int type) {
        float scale = SCALES[Math.max(0, Math.min(type, SCALES.length - 1))];
        return scaleTo(view, scale);
    }

    public static AnimatorSet getActionUpAnimation(View view, int type) {
        return scaleTo(view, 1.0f);
    }

    private static AnimatorSet scaleTo(View view, float scale) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, scale), ObjectAnimator.ofFloat(view, View.SCALE_Y, scale));
        set.setDuration(DURATION);
        set.setInterpolator(new PathInterpolator(0.2f, 0f, 0.2f, 1f));
        return set;
    }
}
