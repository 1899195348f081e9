/*
 * Base for popups whose width follows their content. The constructor asks the subclass for its
 * view and its measured text width, then sets the width to the larger of 141 dp and that width
 * plus 55 dp, with the height wrapping the content. showPopup installs the subclass's click
 * listener and makes the window focusable with a transparent background. It also dismisses the
 * popup when the content loses focus, and shows it as a drop-down below an anchor view.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.homeskill.R;

public abstract class LaboratoryBasePopupWindow extends PopupWindow {
    public int baseWidth;
    public int contentWidth;

    public LaboratoryBasePopupWindow(@NonNull Context context) {
        super(context);

        final View contentView = createContentView(context);

        // With no content view the constructor stops early, leaving both widths at 0 and no size
        // set.
        if (contentView == null) {
            return;
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        baseWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141.0f, displayMetrics));

        // Example at density 3: 141 dp is 423 px and 55 dp is 165 px. Content of 200 px gives 365,
        // so 423 wins; content of 300 px gives 465, which wins.
        int sumUpWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55.0f, displayMetrics));
        contentWidth = measureContentWidth() + sumUpWidth;

        setWidth(Math.max(baseWidth, contentWidth));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setContentView(contentView);
    }

    /**
     * Gives the same width the constructor set, computed again from the stored values.
     */
    public int getPopupWidth() {
        return Math.max(baseWidth, contentWidth);
    }

    public void showPopup(View.OnClickListener listener, View view, int xoff, int yoff) {
        if (view == null) {
            // Without an anchor, nothing is set or shown.
            return;
        }

        // A null listener leaves the rows' current listeners as they are.
        if (listener != null) {
            setOnClickListener(listener);
        }

        setAnimationStyle(R.style.AddPopupAnimation);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @HAInstrumented
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus dismisses the popup; the focus change is reported either way.
                if (!hasFocus) {
                    dismiss();
                }

                ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
            }
        });

        // xoff and yoff are pixel offsets from the anchor's bottom-left corner.
        showAsDropDown(view, xoff, yoff);
    }

    public abstract View createContentView(Context context);

    public abstract int measureContentWidth();

    public abstract void setOnClickListener(final View.OnClickListener listener);
}
