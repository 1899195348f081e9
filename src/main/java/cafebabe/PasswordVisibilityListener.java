/*
 * Switches the password field between plain and masked text when the watched toggle changes. The
 * change is mirrored onto the confirm field and its check box only while showCheckBox is checked.
 * Each time, the eye icon background is reset, the cursor is moved to the end of the password
 * text, and the click is reported through ViewClickInstrumentation.
 */
package cafebabe;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.hilink.R;

public class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public EditText passwordEdit;
    public EditText confirmEdit;
    public CheckBox confirmCheckBox;
    public CheckBox eyeIcon;
    public CheckBox showCheckBox;

    /**
     * 密码可见构建方法
     *
     * @param passwordEdit 密码编辑框
     * @param confirmEdit  确认密码编辑框
     * @param confirmCheckBox 确认密码显示按钮
     * @param eyeIcon      密码显示按钮
     * @param showCheckBox 显示按钮
     * @throws NullPointerException 空指针异常
     */
    public PasswordVisibilityListener(@NonNull EditText passwordEdit, @NonNull EditText confirmEdit, @NonNull CheckBox confirmCheckBox, @NonNull CheckBox eyeIcon,
        @NonNull CheckBox showCheckBox) throws NullPointerException {
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.confirmCheckBox = confirmCheckBox;
        this.eyeIcon = eyeIcon;
        this.showCheckBox = showCheckBox;
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Set on every change, whichever way the toggle moved.
        eyeIcon.setBackgroundResource(R.drawable.passwordcheckbox);
        if (isChecked) {
            // 以明文显示
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // When showCheckBox is unchecked, the confirm field keeps its current input type.
            if (showCheckBox.isChecked()) {
                confirmEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmCheckBox.setChecked(true);
            }
        } else {
            // 以密码显示
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            if (showCheckBox.isChecked()) {
                confirmEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirmCheckBox.setChecked(false);
            }
        }
        // Places the cursor after the last character once the input type has changed.
        Editable editableText = passwordEdit.getEditableText();
        if (editableText != null) {
            Selection.setSelection(editableText, editableText.length());
        }
        // Records the toggle as a click on buttonView.
        ViewClickInstrumentation.clickOnView(buttonView);
    }
}
