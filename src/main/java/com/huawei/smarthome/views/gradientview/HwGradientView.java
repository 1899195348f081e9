/*
 * Wraps one HwGradientImageView in a FrameLayout so the gradient covers the whole container, and
 * forwards each gradient setter to that child, which redraws itself.
 */
package com.huawei.smarthome.views.gradientview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HwGradientView extends FrameLayout {
    public HwGradientImageView gradientImageView;

    public HwGradientView(Context context) {
        super(context);
        if (gradientImageView == null) {
            gradientImageView = HwGradientViewManager.createGradientView(context);
        }
        removeAllViews();
        // MATCH_PARENT on both axes makes the child, and so its bitmap background, stretch to the
        // container's size.
        addView(gradientImageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAngle(int angle) {
        gradientImageView.setAngle(angle);
    }

    public void setEndColor(String endColor) {
        gradientImageView.setEndColor(endColor);
    }

    public void setStartColor(String startColor) {
        gradientImageView.setStartColor(startColor);
    }
}
