package com.huawei.smarthome.views.checkbox;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;

/**
 * FrameLayout that holds a styled HwCheckBox.
 */
public class HwCheckBoxContainerView extends FrameLayout {
    private static final String TAG = "HwCheckBoxContainerView";

    @Nullable
    public HwCheckBox checkBox;

    public boolean checked = false;

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * Constructor
     *
     * @param context context
     */
    public HwCheckBoxContainerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Set the checked state
     *
     * @param checked true is checked, false is not checked
     */
    public void setChecked(boolean checked) {
        // The state is kept even with no checkbox yet, so a later setStyle can apply it to the new
        // checkbox.
        this.checked = checked;
        if (checkBox == null) {
            return;
        }
        checkBox.setChecked(checked);
        // The listener is attached only after setChecked, so setting the state here does not fire
        // it for the new checkbox.
        if (checkedChangeListener != null) {
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * set checked change listener
     *
     * @param listener on checked change listener
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // A null listener is ignored, so the last non-null listener stays in place.
        if (listener == null) {
            return;
        }
        checkedChangeListener = listener;
    }

    /**
     * set checkBox style
     *
     * @param styleName style name
     */
    public void setStyle(@Nullable String styleName) {
        int styleInfo = ReactCheckBoxManager.getStyleFromString(styleName);
        // An unknown or null style name leaves the current checkbox and children unchanged.
        if (styleInfo == ReactCheckBoxManager.INVALID) {
            LogUtil.w(TAG, "setStyle failed styleName = ", styleName);
            return;
        }
        // 1.create view
        checkBox = ReactCheckBoxManager.createCheckBox(getContext(), styleInfo);
        // 2.replace the old view
        removeAllViews();
        // Every valid style call builds a fresh checkbox; the old one is removed, so the stored
        // checked flag is the only state carried across.
        addView(checkBox, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 3.set checked state
        setChecked(checked);
    }
}
