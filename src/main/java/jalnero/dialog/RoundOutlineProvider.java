/*
 * Outline provider that clips a view to a rounded rectangle. The rectangle spans the view's width
 * inside its left and right padding and its full height.
 */
package jalnero.dialog;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        if (view != null && outline != null) {
            Rect rect = new Rect();
            rect.left = view.getPaddingLeft();
            rect.top = 0;
            rect.right = view.getWidth() - view.getPaddingRight();
            rect.bottom = view.getHeight();

            // The corner radius comes from a dimension resource through the SDK's application
            // context; if that context or its resources are null, the radius stays 0 and the
            // corners are square.
            int dimens = R.dimen.cs_24_dp;
            float radius = 0.0F;

            if (JalneRoSdk.getInstance().mAppContext != null &&
                    JalneRoSdk.getInstance().mAppContext.getResources() != null) {
                radius = JalneRoSdk.getInstance().mAppContext.getResources().getDimension(dimens);
            }

            outline.setRoundRect(rect, radius);
        }
    }
}
