/*
 * A popup with a delete row and a mark row, sized from its text. The base constructor calls
 * createContentView and then measureContentWidth, so the text views found by the first are
 * measured by the second. Both calls run inside super(), before this class's field initializers
 * would run; the fields have none, which is why the values set during construction are kept.
 * Callers can change the delete text and pass one click listener that both rows share.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homeskill.R;

public class DeviceListPopupWindow extends LaboratoryBasePopupWindow {
    public View contentView;

    public TextView deleteText;
    public TextView markText;

    public LinearLayout deleteLayout;
    public LinearLayout markLayout;

    public DeviceListPopupWindow(Context context) {
        super(context);
    }

    /**
     * Returns the text's drawn width in pixels, taken from the view's paint; null or empty text
     * gives 0.
     */
    public static float measureTextWidth(TextView view) {
        float textViewWidth = 0;

        if (view.getText() != null) {
            textViewWidth += view.getPaint().measureText(view.getText().toString());
        }

        return textViewWidth;
    }

    @Override
    public int measureContentWidth() {
        // Example: delete text of 120 px and mark text of 80 px give 200; the base class adds 55
        // dp to that.
        float dynamicLayoutWidth = measureTextWidth(deleteText) + measureTextWidth(markText);

        // When the delete text is not visible the measured width is dropped, so the 141 dp base
        // width applies.
        if (deleteText.getVisibility() != View.VISIBLE) {
            dynamicLayoutWidth = 0;
        }

        return Math.round(dynamicLayoutWidth);
    }

    @Override
    public View createContentView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.defense_device_popup_window, null);
        // The base constructor sets the content view again with the returned view.
        setContentView(contentView);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(layoutParams);

        // deleteLayout, found below, is this same view, so a listener passed to setOnClickListener
        // replaces this dismiss handler.
        contentView.findViewById(R.id.lv_device_record_del).setOnClickListener(v -> onDeleteClick(v));

        deleteText = contentView.findViewById(R.id.tv_device_record_del);
        markText = contentView.findViewById(R.id.tv_device_record_mark);

        deleteLayout = contentView.findViewById(R.id.lv_device_record_del);
        markLayout = contentView.findViewById(R.id.lv_device_record_mark);

        return contentView;
    }

    @HAInstrumented
    public final void onDeleteClick(View view) {
        // Dismisses only when a real view was clicked and the popup is still open; the click is
        // reported either way.
        if (view != null && isShowing()) {
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, leaving the rows' current listeners in place.
        if (listener == null) {
            return;
        }
        deleteLayout.setOnClickListener(listener);
        markLayout.setOnClickListener(listener);
    }

    public void setContent(String stringId) {
        if (TextUtils.isEmpty(stringId)) {
            return;
        }

        // The width is fixed at construction, so longer text set here does not widen the popup.
        deleteText.setText(stringId);
    }
}
