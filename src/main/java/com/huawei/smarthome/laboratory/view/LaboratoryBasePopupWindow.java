/*
 * Base popup that inflates its content through the abstract createContentView, then sizes itself
 * from the subclass's measured text width. The width is the larger of a fixed 141 dp minimum and
 * 55 dp of padding plus the widest text. showAtAnchor attaches the click listener and drops the
 * popup below an anchor, dismissing it when focus leaves.
 */
package com.huawei.smarthome.laboratory.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.huawei.smarthome.laboratory.R;

/**
 * 实验室base弹窗
 */
public abstract class LaboratoryBasePopupWindow extends PopupWindow {
    public abstract int measureContentWidth();

    public abstract View createContentView(Context context);

    public abstract void setOnClickListener(View.OnClickListener listener);

    public int fixedWidth;

    public int measuredWidth;

    /**
     * Returns the same width the constructor passed to setWidth.
     */
    public int getPopupWidth() {
        return Math.max(fixedWidth, measuredWidth);
    }

    public LaboratoryBasePopupWindow(@NonNull Context context) {
        super(context);

        // The subclass hooks run before any subclass constructor body or field initializer. Fields
        // they assign must not have initializers, or the initializer would overwrite them once
        // this constructor returns.
        View contentView = createContentView(context);
        if (contentView == null) {
            return;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        fixedWidth = Math.round(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141.0f, dm)
        );
        float padding = 27.5f * 2f;
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, dm));
        // For example, at density 3 the fixed width is 423 px and the padding is 165 px. Text 300
        // px wide gives 465 px, which beats the minimum. If createContentView returns null, no
        // size or content is set.
        measuredWidth = pad + measureContentWidth();
        setWidth(Math.max(fixedWidth, measuredWidth));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
    }

    /**
     * A null anchor shows nothing. A null callback keeps any listener set earlier.
     */
    public void showAtAnchor(View.OnClickListener callBack, View anchor, int horizontalOffset, int verticalOffset) {
        if (anchor == null) {
            return;
        }

        if (callBack != null) {
            setOnClickListener(callBack);
        }
        setAnimationStyle(R.style.AddPopupAnimation);
        setFocusable(true);
        // 点击其他区域消失菜单
        setBackgroundDrawable(new ColorDrawable(0));
        // Also dismisses when the content view loses focus, in addition to the outside-touch
        // dismissal that the focusable flag and background allow.
        getContentView().setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (!hasFocus) {
                dismiss();
            }
        });
        showAsDropDown(anchor, horizontalOffset, verticalOffset);
    }
}
