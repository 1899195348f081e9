/*
 * Draws a RecyclerView item that ItemTouchHelper is dragging or swiping: onDraw moves the view by
 * the gesture offsets and, on the first active frame, lifts it above its siblings, and clearView
 * undoes both when the gesture ends. The two methods share state through a view tag under
 * item_touch_helper_previous_elevation, which holds the elevation from before the raise and also
 * marks the view as already raised. clearView must follow onDraw for the view to get its old
 * elevation back; onSelected and onDrawOver do nothing.
 */
package com.huawei.hiscenario.detail.view;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.core.R;

//对 ItemTouchUIUtilImpl 的补充
public class CustomItemTouchUIUtilImpl implements ItemTouchUIUtil {
    /**
     * The class has no per-instance fields, so one shared instance serves every RecyclerView;
     * per-view state lives only in the tag.
     */
    public static final CustomItemTouchUIUtilImpl INSTANCE = new CustomItemTouchUIUtilImpl();

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                       float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Elevation is raised only while no tag is present yet under this id; otherwise only
        // the translation is applied.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            raiseElevation(view, recyclerView, null);
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public void clearView(View view) {
        final int previousElevation = R.id.item_touch_helper_previous_elevation;
        final Object tag = view.getTag(previousElevation);
        // When the view was never raised there is no Float tag, so its elevation is left as it is
        // and only the translation is reset.
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, (Float) tag);
        }
        // Clearing the tag lets a recycled view be raised again on its next drag.
        view.setTag(previousElevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    private static void raiseElevation(View view, RecyclerView recyclerView, Object tag) {
        final float elevation = ViewCompat.getElevation(view);
        // Starting at 0 means siblings with negative elevation are ignored; for example, siblings
        // at 2 and 4 give the dragged view an elevation of 5.
        float maxElevation = 0f;
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            // The dragged view is skipped so that its own elevation does not set the maximum.
            if (child == view) {
                continue;
            }
            final float childElevation = ViewCompat.getElevation(child);
            if (childElevation > maxElevation) {
                maxElevation = childElevation;
            }
        }
        ViewCompat.setElevation(view, FloatUtil.add(1f, maxElevation));
        // remember the elevation the view had before it was raised
        view.setTag(R.id.item_touch_helper_previous_elevation, elevation);
    }

    @Override
    public void onSelected(View view) {
        // Do nothing
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView,
                           View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Do nothing
    }
}
