/*
 * Switches a password TextView between visible and masked input when a toggle changes, then moves
 * the cursor to the end of the text. Every call, including the early return for a null view, ends
 * with ViewClickInstrumentation.clickOnView, which reports the toggle to the HiAnalytics click
 * instrumentation.
 */
package cafebabe;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 密码可见开关监听器
 *
 */
public class PasswordVisibilityListener2 implements CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "pf7";

    public TextView mPwdTextView;

    /**
     * 创建PasswordVisibilityListener.
     *
     */
    public PasswordVisibilityListener2(TextView view) {
        mPwdTextView = view;
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mPwdTextView == null) {
            LogUtil.e(TAG, "mPwdTextView is null.");
            ViewClickInstrumentation.clickOnView(buttonView);
            return;
        }

        if (isChecked) {
            // The variation flag must be combined with TYPE_CLASS_TEXT, because the variation
            // alone does not select the text class.
            mPwdTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPwdTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Puts the cursor after the last character, so typing after a toggle continues at the end.
        Editable editTable = mPwdTextView.getEditableText();
        if (editTable != null) {
            Selection.setSelection(editTable, editTable.length());
        }

        ViewClickInstrumentation.clickOnView(buttonView);
    }
}
