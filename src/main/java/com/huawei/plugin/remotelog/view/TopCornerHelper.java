/*
 * Clips a view so that only its top corners show rounded. On each onLayout it computes how far the
 * view extends past its root view on the left and right, narrows the outline by those amounts, and
 * pushes the outline's bottom edge one radius below the view. A new outline provider is installed
 * only when the resulting rect changes.
 */
package com.huawei.plugin.remotelog.view;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.huawei.hwdiagnosis.remotelogaar.R;

public class TopCornerHelper {
    private static final String TAG = "TopCornerHelper";

    private final View mView;
    /**
     * Null before the first layout, so the first update always installs a provider.
     */
    private Rect mRect;
    private final int mRadius;
    private static final int LOCATION_SIZE = 2;

    /**
     * TopCornerHelper
     *
     * @param view view
     * @param context context
     */
    public TopCornerHelper(@NonNull View view, @NonNull Context context) {
        mView = view;
        mRadius = context.getResources().getDimensionPixelSize(R.dimen.remoteloglib_emui_corner_radius_card);
    }

    private Rect getSafeRect(View view) {
        Rect roundRect = new Rect();
        View rootView = view.getRootView();
        if (rootView == null) {
            return roundRect;
        }

        int[] locations = new int[LOCATION_SIZE];
        view.getLocationInWindow(locations);
        int currLeft = locations[0];
        int currRight = currLeft + view.getWidth();

        rootView.getLocationInWindow(locations);
        int rootLeft = locations[0];
        int rootRight = rootLeft + rootView.getWidth();

        // A view lying fully inside the root gives an empty rect, so the outline spans the view's
        // full width.
        if (currLeft < rootLeft) {
            roundRect.left = rootLeft - currLeft;
        }

        if (currRight > rootRight) {
            roundRect.right = currRight - rootRight;
        }
        return roundRect;
    }

    private static void setTopCornerOutline(View view, final Rect availRect, final int radius) {
        if (view == null || availRect == null) {
            return;
        }
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(availRect, radius);
            }
        };
        view.setOutlineProvider(viewOutlineProvider);
        // Clipping makes drawing follow the outline, and invalidateOutline makes the view ask the
        // new provider for it.
        view.setClipToOutline(true);
        view.invalidateOutline();
    }

    private void updateOutline() {
        Rect safeRect = getSafeRect(mView);
        int left = safeRect.left;
        int right = safeRect.right;

        Rect rect = new Rect();
        rect.left = left;
        // Example: width 400 with 20 px overhang on the right gives a right edge of 380.
        rect.right = mView.getWidth() - right;
        // 底部延伸一个圆角半径，只显示顶部圆角
        rect.bottom = mView.getHeight() + mRadius;
        // An unchanged rect skips replacing the provider and invalidating on every layout pass.
        if (rect.equals(mRect)) {
            return;
        }
        setTopCornerOutline(mView, rect, mRadius);
        mRect = rect;
    }

    public void onLayout() {
        updateOutline();
    }
}
