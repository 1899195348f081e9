/*
 * A PopupWindow that dismisses itself when a touch lands outside one clickable child of its
 * content view. Touches inside that child pass through to normal handling. The constructor
 * installs a touch interceptor that maps each event from popup coordinates into the child's
 * coordinates and hit-tests it against the child's bounds.
 */
package com.huawei.hiscenario.util.bubble;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;

import com.huawei.hiscenario.core.R;

import java.util.Objects;

public class BubblePopupWindow extends PopupWindow {
    /**
     * The id of the child that keeps the popup open; it is read on every touch, so a subclass may
     * change it after construction.
     */
    @IdRes
    protected int mClickableViewId = R.id.bubble_layout;

    public BubblePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);

        setTouchInterceptor((v, event) -> {
            // popup窗口相对于屏幕的位置
            int[] popupWindowXY = new int[2];
            v.getLocationOnScreen(popupWindowXY);

            // 处理拦截的触摸事件。
            int[] anchorViewXY = new int[2];
            // requireNonNull throws if the content view has no view with this id.
            View clickView = Objects.requireNonNull(contentView.findViewById(mClickableViewId));
            clickView.getLocationOnScreen(anchorViewXY);
            // 点位转化为PopupWindow中的相对坐标
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Example: popup at screen x 100, child at screen x 140, touch at popup x 150 gives
            // 150 - (140 - 100) = 110 in child coordinates.
            x -= anchorViewXY[0] - popupWindowXY[0];
            y -= anchorViewXY[1] - popupWindowXY[1];

            // Returning false lets the popup process the touch as usual; returning true consumes
            // it after dismissing.
            if (new Rect(0, 0, clickView.getWidth(), clickView.getHeight()).contains(x, y)) {
                return false;
            } else {
                dismiss();
                return true;
            }
        });
    }

}
