/*
 * Switches a TextView between visible and hidden password input when a toggle changes, keeps the
 * cursor at the end, and reports the toggle to analytics.
 */
package cafebabe;

import android.text.Editable;
import android.text.Selection;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

/**
 * 密码显示隐藏设置的监听器
 *
 */
public class PasswordVisibilityListener3 implements CompoundButton.OnCheckedChangeListener {
    public TextView passwordView;

    public PasswordVisibilityListener3(TextView textView) {
        passwordView = textView;
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        if (passwordView != null) {
            if (isCheck) {
                // 145 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x1 | 0x90).
                passwordView.setInputType(145); // 密码可见
            } else {
                passwordView.setInputType(129); // 密码不可见
            }
            // After each switch the cursor is placed after the last character, so typing continues
            // at the end; a view without an Editable skips this.
            Editable editable = passwordView.getEditableText();
            if (editable != null) {
                Selection.setSelection(editable, editable.length()); // 将光标移到文本末尾
            }
        }
        // Reported even when no view was given.
        ViewClickInstrumentation.clickOnView(compoundButton);
    }
}
