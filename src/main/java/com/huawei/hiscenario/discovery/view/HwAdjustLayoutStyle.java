/*
 * Keeps a view's height equal to the bottom edge of the window's visible display frame. The height
 * is re-checked on every global layout pass, so the view follows that frame as it changes.
 * findLayoutId is the only entry point; the instance lives on through the listener it registers.
 */
package com.huawei.hiscenario.discovery.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class HwAdjustLayoutStyle {

    private View mView;

    private int usableHeight;

    private ViewGroup.LayoutParams layoutParams;

    private HwAdjustLayoutStyle(View max_length_warning_text) {
        mView = max_length_warning_text;
        mView.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    int usableHeight = setHeight();
                    resetLayoutHeight(usableHeight);
                });
        layoutParams = mView.getLayoutParams();
    }

    public static void findLayoutId(View max_length_warning_text) {
        new HwAdjustLayoutStyle(max_length_warning_text);
    }

    private void resetLayoutHeight(int usableHeight) {
        // The cached height starts at 0, so the first pass with a non-zero bottom always applies.
        // Later passes relayout only when the value changes, so the requestLayout below does not
        // keep retriggering the listener.
        if (usableHeight != this.usableHeight) {
            layoutParams.height = usableHeight;
            mView.requestLayout();
            this.usableHeight = usableHeight;
        }
    }

    private int setHeight() {
        Rect r = new Rect();
        mView.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
