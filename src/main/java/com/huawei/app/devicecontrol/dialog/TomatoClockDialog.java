/*
 * Shows a dialog fragment for picking a count between 1 and 6, starting from the value given to
 * setCount. The content view takes its button color from buttonTextColor, so setCount and
 * setButtonTextColor need to be called before the fragment builds its views. Cancel only
 * dismisses, while OK passes the last count reported by the picker to OnOkClickListener and then
 * dismisses.
 */
package com.huawei.app.devicecontrol.dialog;

import android.view.View;

import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 自定义番茄钟Dialog弹框
 *
 **/
public class TomatoClockDialog extends BaseDialogFragment {
    public OnOkClickListener okListener;

    public AdditionAndSubtractionView countView;

    public int initialCount;

    /**
     * Changed only by the count listener; it stays 0 until that listener reports a value.
     */
    public int currentCount;

    /**
     * Read in initContentView, so a later setButtonTextColor does not recolor buttons that already
     * exist.
     */
    public int buttonTextColor = AppGlobals.getColor(R.color.emui_functional_blue);

    @Override
    public View initContentView() {
        View rootView = View.inflate(getActivity(), R.layout.layout_tomato_clock_dialog, null);
        countView = rootView.findViewById(R.id.lamp_tomato_clock_addtionAndSubtractionView);
        // okTextView and cancelTextView come from BaseDialogFragment and must already exist when
        // this runs.
        okTextView.setTextColor(buttonTextColor);
        cancelTextView.setTextColor(buttonTextColor);
        return rootView;
    }

    @Override
    public void init() {
        // Limits the picker to 1–6 before initialCount is applied.
        countView.setMaxCount(6);
        countView.setMinCount(1);
        countView.setCurrentCount(initialCount);
    }

    @Override
    public void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Cancel closes the dialog without calling okListener.
                dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // currentCount changes only through the count listener, which initListener sets
                // before init, so setCurrentCount in init already reports the initial count.
                // okListener must be set before OK is tapped, or a NullPointerException is thrown.
                okListener.onConfirm(currentCount);
                dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        countView.setCountChangedListener(new AdditionAndSubtractionView.CountChangedListener() {
            @Override
            public void onCountChanged(int i) {
                currentCount = i;
            }
        });
    }

    public void setCount(int count) {
        initialCount = count;
    }

    /**
     * 设置按钮的字体颜色
     *
     * @param color 指定的固定颜色
     */
    public void setButtonTextColor(int color) {
        this.buttonTextColor = color;
    }

    /**
     * Must be called before OK is tapped.
     */
    public void setOkBtnClickListenerr(OnOkClickListener listener) {
        this.okListener = listener;
    }

    /**
     * 定义Dialog弹框界面"确定"按钮的点击接口
     *
     **/
    public interface OnOkClickListener {
        /**
         * 点击确定
         *
         * @param count 选择的个数
         */
        void onConfirm(int count);
    }
}
