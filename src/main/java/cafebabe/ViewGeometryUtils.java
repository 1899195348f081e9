/*
 * Computes view geometry: a view's frame in a root view's coordinates, the window's system-bar
 * insets, and how far those insets reach into a given view. getVisibleInsets builds on
 * getSystemInsets. Each method returns null, rather than a partial result, when the view is
 * detached, has zero height or is not inside the root.
 */
package cafebabe;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

/**
 * 用于获取视图的位置矩形信息和系统栏的安全距离
 */
public class ViewGeometryUtils {
    /**
     * 获得相对父节点的坐标信息
     *
     * @param rootView root
     * @param view a view instance to get location
     * @return the location of the view in the parent view
     */
    @Nullable
    public static LayoutFrame getViewRect(ViewGroup rootView, View view) {
        if (view.getParent() == null) {
            return null;
        }
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        try {
            // Converts the view's drawing rect into rootView's coordinates. This throws
            // IllegalArgumentException when the view is not a descendant of rootView, and the
            // method then returns null.
            rootView.offsetDescendantRectToMyCoords(view, rect);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        return new LayoutFrame(rect.left, rect.top, view.getWidth(), view.getHeight());
    }

    /**
     * 获得系统栏的安全距离
     *
     * @param view root
     * @return the insets of the system bars
     */
    @Nullable
    public static SafeAreaInsets getSystemInsets(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets == null) {
            return null;
        }
        // Bottom takes the smaller of the system and stable insets, so a system bottom of 900
        // against a stable bottom of 120 gives 120.
        return new SafeAreaInsets(windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), Math.min(windowInsets.getSystemWindowInsetBottom(), windowInsets.getStableInsetBottom()), windowInsets.getSystemWindowInsetLeft());
    }

    /**
     * 计算系统栏的安全距离
     *
     * @param view view instance to calculate
     * @return 返回该视图区域内系统栏的安全距离
     */
    @Nullable
    public static SafeAreaInsets getVisibleInsets(View view) {
        if (view.getHeight() == 0) {
            return null;
        }
        View rootView = view.getRootView();
        SafeAreaInsets safeAreaInsets = getSystemInsets(rootView);
        if (safeAreaInsets == null) {
            return null;
        }
        float width = (float) rootView.getWidth();
        float height = (float) rootView.getHeight();
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // Each edge keeps only the part of the inset that overlaps the view, clamped at 0. With
        // root height 2000 and bottom inset 120, a view spanning 1500 to 2000 gets bottom 120,
        // while one ending at 1800 gets 0.
        safeAreaInsets.top = Math.max(safeAreaInsets.top - rect.top, 0.0f);
        safeAreaInsets.left = Math.max(safeAreaInsets.left - rect.left, 0.0f);
        safeAreaInsets.bottom = Math.max((rect.top + view.getHeight()) + safeAreaInsets.bottom - height, 0.0f);
        safeAreaInsets.right = Math.max((rect.left + view.getWidth()) + safeAreaInsets.right - width, 0.0f);
        return safeAreaInsets;
    }
}
