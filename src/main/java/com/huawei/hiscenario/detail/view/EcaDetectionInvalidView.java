/*
 * A frame layout showing the detection-invalid layout: it holds the content text and check box,
 * reports whether the box is checked, and replaces the text on request.
 */
package com.huawei.hiscenario.detail.view;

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
 * Detection invalid view
 */
public class EcaDetectionInvalidView extends FrameLayout {
    public View rootView;

    public HwTextView contentText;

    public HwCheckBox checkBox;

    public EcaDetectionInvalidView(@NonNull Context context) {
        super(context, null, 0);
        // The layout is inflated without attaching it. Existing children are then cleared and the
        // inflated root is added as the only child, so rootView, contentText and checkBox all
        // point into the tree that is shown.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.hiscenario_eca_detection_invalid_layout, this, false);
        contentText = rootView.findViewById(R.id.tv_content);
        checkBox = rootView.findViewById(R.id.hcb_check);
        removeAllViews();
        addView(rootView);
    }

    public boolean getCheckStatus() {
        // If the layout has no check box, findViewById leaves the field null, and the answer is
        // "not checked".
        if (checkBox == null) {
            return false;
        }
        return checkBox.isChecked();
    }

    public void setContentText(String text) {
        // Null or empty text is ignored, so the text already shown stays.
        if (!TextUtils.isEmpty(text)) {
            contentText.setText(text);
        }
    }
}
