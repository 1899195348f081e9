/*
 * Frame layout showing one inflated row with a text and a check box; it sets the text and reports
 * whether the box is checked.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Check result view
 */
public final class InvalidDetectionView extends FrameLayout {
    public HwTextView contentView;

    public HwCheckBox checkBox;

    public View rootView;

    public InvalidDetectionView(Context context, @NonNull int type) {
        super(context, null, 0);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflated without attaching, then added after removeAllViews, so calling initViews again
        // leaves a single child.
        rootView = LayoutInflater.from(context).inflate(R.layout.hiscenario_eca_detection_invalid_layout, this, false);
        contentView = rootView.findViewById(R.id.tv_content);
        checkBox = rootView.findViewById(R.id.hcb_check);
        removeAllViews();
        addView(rootView);
    }

    public void setContentText(String text) {
        // Null or empty text keeps the current text.
        if (!TextUtils.isEmpty(text)) {
            contentView.setText(text);
        }
    }

    public boolean getCheckStatus() {
        // Returns false when the layout gave no check box.
        if (checkBox == null) {
            return false;
        }
        return checkBox.isChecked();
    }
}
