/*
 * Clips a view to a rounded rectangle whose left and right edges are pulled in to the part of the
 * view that lies inside its root view horizontally. On each onLayout call, updateOutline gets that
 * overhang from getSafeRect and builds a rect from zero down to the view's height. It installs a
 * new outline provider only when that rect differs from the one stored last time.
 */
package com.huawei.plugin.remotelog.view;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.huawei.hwdiagnosis.remotelogaar.R;

/**
 * 底部圆角设置，四分屏不显示圆角
 *
 */
public class BottomCornerHelper {
    private static final String TAG = "BottomCornerHelper";

    private final View mView;
    /**
     * Last rect handed to an outline provider; it is null until the first layout, so the first
     * comparison always installs one.
     */
    private Rect mRect;
    private final int mRadius;
    private static final int LOCATION_SIZE = 2;

    /**
     * BottomCornerHelper
     *
     * @param view needHandle View
     * @param context context
     */
    public BottomCornerHelper(@NonNull View view, @NonNull Context context) {
        mView = view;
        mRadius = context.getResources().getDimensionPixelSize(R.dimen.remoteloglib_emui_corner_radius_card);
    }

    /**
     * 获取四分屏rect
     *
     * @param view view
     * @return Rect
     */
    private Rect getSafeRect(View view) {
        Rect roundRect = new Rect();
        View rootView = view.getRootView();
        if (rootView == null) {
            return roundRect;
        }

        // The same two-slot array is reused, first for the view's window position and then for the
        // root's; only the x slot is read.
        int[] locations = new int[LOCATION_SIZE];
        view.getLocationInWindow(locations);
        int currLeft = locations[0];
        int currRight = currLeft + view.getWidth();

        rootView.getLocationInWindow(locations);
        int rootLeft = locations[0];
        int rootRight = rootLeft + rootView.getWidth();

        // Example: a view at window x -20 with width 400, inside a root at 0 with width 360, gives
        // left 20 and right 20, meaning 20 px is hidden on each side.
        if (currLeft < rootLeft) {
            roundRect.left = rootLeft - currLeft;
        }

        if (currRight > rootRight) {
            roundRect.right = currRight - rootRight;
        }
        return roundRect;
    }

    /**
     * 设置四个角的圆角outline
     *
     * @param view view
     * @param availRect availRect
     * @param radius radius
     */
    private static void setCornerOutline(View view, final Rect availRect, final int radius) {
        if (view == null || availRect == null) {
            return;
        }
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The provider captures one fixed rect and radius, so a changed rect needs a new
                // provider, which updateOutline supplies.
                outline.setRoundRect(availRect, radius);
            }
        };
        view.setOutlineProvider(viewOutlineProvider);
        // Clipping to the outline makes drawing follow the rounded shape, and invalidateOutline
        // makes the view query the new provider.
        view.setClipToOutline(true);
        view.invalidateOutline();
    }

    private void updateOutline() {
        Rect safeRect = getSafeRect(mView);
        int left = safeRect.left;
        int right = safeRect.right;

        Rect rect = new Rect();
        rect.left = left;
        // Turns the right overhang into a coordinate: width 400 with 20 px overhang gives 380,
        // while top stays 0.
        rect.right = mView.getWidth() - right;
        rect.bottom = mView.getHeight();
        // An equal rect skips replacing the provider and invalidating on every layout pass.
        if (rect.equals(mRect)) {
            return;
        }
        setCornerOutline(mView, rect, mRadius);
        mRect = rect;
    }

    /**
     * onLayout
     */
    public void onLayout() {
        updateOutline();
    }
}
