/*
 * Shows each string in a row with a text view and a radio button. The radio is checked when the
 * string equals selectedValue. convert hands each row to bindEventItem. A row click only passes
 * the clicked view to the click instrumentation.
 */
package com.huawei.hiscenario.common.dialog.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Adapter
 */
public class DeviceSelectEventAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Compared with each bound item. When it is null or empty, no row's radio is checked.
     */
    public String selectedValue;

    /**
     * 绑定需要的view
     */
    public void bindEventItem(BaseViewHolder baseViewHolder, String e) {
        HwTextView textView = (HwTextView)baseViewHolder.getView(R.id.tv_device_event_item);
        RelativeLayout relativeLayout = (RelativeLayout)baseViewHolder.getView(R.id.relativeLayout_event);
        RadioButton radioButton = (RadioButton)baseViewHolder.getView(R.id.radio_event);
        // A null or empty item sets empty text, so a recycled row does not keep an older label.
        if (!TextUtils.isEmpty(e)) {
            textView.setText(e);
        } else {
            textView.setText("");
        }
        radioButton.setChecked(!TextUtils.isEmpty(selectedValue) && selectedValue.equals(e));
        // The listener is attached again on every bind because recycled rows may now hold a
        // different item.
        relativeLayout.setOnClickListener(v -> onEventRadioClick(radioButton, e, v));
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        bindEventItem(baseViewHolder, s);
    }

    @HAInstrumented
    private void onEventRadioClick(RadioButton radioButton, String text, View v) {
        ViewClickInstrumentation.clickOnView(v);
    }

    protected DeviceSelectEventAdapter() {
        // Passes 0 as the layout resource id to the base adapter.
        super(0);
    }
}
