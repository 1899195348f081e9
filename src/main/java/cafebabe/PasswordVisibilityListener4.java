/*
 * Switches an EditText between visible and hidden password input when a checkbox changes. When the
 * sync checkbox is checked, the new state is copied to the peer checkbox; otherwise the cursor is
 * moved to the end of the text.
 */
package cafebabe;

import android.text.Editable;
import android.text.Selection;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class PasswordVisibilityListener4 implements CompoundButton.OnCheckedChangeListener {
    public EditText editText;
    public CheckBox peerCheckBox;
    public CheckBox syncCheckBox;

    public PasswordVisibilityListener4(@NonNull EditText editText, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2) throws NullPointerException {
        this.editText = editText;
        this.peerCheckBox = checkBox;
        this.syncCheckBox = checkBox2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @HAInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            // 145 is visible-password text and 129 is hidden-password text.
            this.editText.setInputType(145);
        } else {
            this.editText.setInputType(129);
        }
        CheckBox checkBox = this.syncCheckBox;
        if (checkBox == null || !checkBox.isChecked()) {
            Editable editableText = this.editText.getEditableText();
            if (editableText != null) {
                // Places the cursor after the last character, e.g. at index 8 for an
                // eight-character password.
                Selection.setSelection(editableText, editableText.length());
            }
        } else {
            CheckBox checkBox2 = this.peerCheckBox;
            // The inequality test skips a redundant setChecked call when the peer already matches
            // the new state.
            if (checkBox2 != null && checkBox2.isChecked() != z) {
                this.peerCheckBox.setChecked(z);
            }
        }
        // Reports the click to the analytics instrumentation after the input type and checkboxes
        // are updated.
        ViewClickInstrumentation.clickOnView(compoundButton);
    }
}
