/*
 * Enables the dialog's positive button while the watched compound button is checked, and disables
 * and dims it when unchecked. The listener reads that button from the builder given at
 * construction on every change.
 */
package cafebabe;

import android.widget.CompoundButton;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

/**
 * 勾选状态变化时切换对话框确认按钮的可用状态
 */
public class PositiveButtonToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "u2a";

    /**
     * Dialog builder whose positive button is toggled; it may be null, and the listener tolerates
     * that.
     */
    public CustomDialog.Builder builder;

    /**
     * 构造函数
     *
     * @param builder 对话框
     */
    public PositiveButtonToggleListener(CustomDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // With no builder or no positive button, the state change is ignored, but the view is
        // still passed to ViewClickInstrumentation.clickOnView, as on the normal path.
        if (this.builder == null || this.builder.getPositiveButton() == null) {
            Logger4.infoWithFile(true, TAG, "para invalid");
            ViewClickInstrumentation.clickOnView(compoundButton);
            return;
        }
        if (isChecked) {
            this.builder.getPositiveButton().setClickable(true);
            this.builder.getPositiveButton().setEnabled(true);
            this.builder.getPositiveButton().setAlpha(1.0f);
        } else {
            this.builder.getPositiveButton().setClickable(false);
            this.builder.getPositiveButton().setEnabled(false);
            // Alpha 0.4 dims the disabled button; checking again restores full opacity 1.0.
            this.builder.getPositiveButton().setAlpha(0.4f);
        }
        ViewClickInstrumentation.clickOnView(compoundButton);
    }
}
