/*
 * Shows a dialog that makes the user choose between two temperature modes, cold and hot, with one
 * radio button each. The constructor sets the title, makes the dialog non-cancelable and hides the
 * cancel button. initContentView inflates the layout and wires each row so a tap checks its own
 * button and unchecks the other, and initListener wires the OK button. On OK, if a listener was
 * set, a storage flag is written, mode 3 (hot checked) or 2 (otherwise) is reported and the dialog
 * is dismissed. setListener must be called before OK is tapped, or OK does nothing and the dialog
 * stays open.
 */
package com.huawei.smarthome.homeskill.environment.view;

import android.os.Bundle;
import android.view.View;

import cafebabe.BaseUtil2;
import cafebabe.InternalStorageUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

/**
 * 温度模式选择弹窗
 *
 */
public class TemperatureModeDialogFragment extends BaseDialogFragment {
    public TemperatureModeListener mListener;
    public View mColdItemView;
    public View mHotItemView;
    public HwRadioButton mColdRadioButton;
    public HwRadioButton mHotRadioButton;

    /**
     * 温度模式选择回调
     *
     */
    public interface TemperatureModeListener {
        /**
         * 模式选择回调
         *
         * @param mode mode
         */
        void onModeSelected(int mode);
    }

    /**
     * The title comes from the application context, so it can be set before the fragment is
     * attached to an activity; setCancelable(false) means back presses and outside touches do not
     * close the dialog.
     */
    public TemperatureModeDialogFragment() {
        setTitle(BaseUtil2.getAppContext().getString(R.string.environment_temperature_mode_select_title));
        setCancelable(false);
        setCancleBtnVisibility(false);
    }

    /**
     * 创建新对象
     *
     * @return TemperatureModeDialogFragment
     */
    public static TemperatureModeDialogFragment newInstance() {
        return new TemperatureModeDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Removes the container's padding around the inflated content.
        setContainerPadding(0, 0, 0, 0);
    }

    @Override
    public View initContentView() {
        View rootView = View.inflate(getActivity(), R.layout.dialog_temperature_mode_select, null);
        // If inflation gives null, null is returned and no view fields or click listeners are set.
        if (rootView == null) {
            return rootView;
        }
        mColdItemView = rootView.findViewById(R.id.cold_item);
        mHotItemView = rootView.findViewById(R.id.hot_item);
        mColdRadioButton = rootView.findViewById(R.id.cold_radio_button);
        mHotRadioButton = rootView.findViewById(R.id.hot_radio_button);

        // The whole row is the touch target; the radio buttons only show which row was chosen.
        mColdItemView.setOnClickListener(this::onColdItemClicked);
        mHotItemView.setOnClickListener(this::onHotItemClicked);
        return rootView;
    }

    @HAInstrumented
    public final void onColdItemClicked(View view) {
        // Both buttons are set on every tap so exactly one stays checked, whichever row was tapped
        // before.
        mColdRadioButton.setChecked(true);
        mHotRadioButton.setChecked(false);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onHotItemClicked(View view) {
        mHotRadioButton.setChecked(true);
        mColdRadioButton.setChecked(false);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置温度模式监听
     *
     * @param listener listener
     */
    public void setListener(TemperatureModeListener listener) {
        mListener = listener;
    }

    @Override
    public void initListener() {
        // The cancel button is left without a listener.
        mCancelBtn.setOnClickListener(null);
        mOkBtn.setOnClickListener(this::onOkClicked);
    }

    @HAInstrumented
    private void onOkClicked(View view) {
        // With no listener the flag is not stored and the dialog stays open; only the analytics
        // call runs.
        if (mListener == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The flag is written before the callback runs, so it is stored even if the listener
        // changes the UI.
        InternalStorageUtil.setInternalStorage("environment_temperature_mode_select_has_shown", "true");
        // Mode 3 is reported only when hot is checked; any other state, including neither button
        // checked, reports 2.
        if (mHotRadioButton != null && mHotRadioButton.isChecked()) {
            mListener.onModeSelected(3);
        } else {
            mListener.onModeSelected(2);
        }
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }
}
