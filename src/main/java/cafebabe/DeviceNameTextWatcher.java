/*
 * Validates a device name while it is typed into the rename dialog of a DeviceSettingActivity. On
 * each change, onTextChanged takes the dialog builder, the error text view and the edit field from
 * the activity. It clears the error text, enables OK only for non-empty input and warns on special
 * characters. When the UTF-8 form passes 48 bytes, it calls truncateToByteLimit to cut the text
 * back at a character boundary. Each step stops quietly once the activity is reclaimed or any
 * piece is missing.
 */
package cafebabe;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;

import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;

/**
 * modify device name textView listener
 */
public class DeviceNameTextWatcher implements TextWatcher {
    public static final String TAG = DeviceNameTextWatcher.class.getSimpleName();

    /**
     * Held softly so the watcher does not keep the activity alive; get returns null once the
     * activity has been collected.
     */
    public SoftReference<DeviceSettingActivity> activityRef;

    /**
     * Constructor of DeviceNameTextWatcher
     *
     * @param activity activity ref
     */
    public DeviceNameTextWatcher(DeviceSettingActivity activity) {
        activityRef = new SoftReference<>(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (activityRef == null) {
            return;
        }
        DeviceSettingActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        CustomNewDialog.Builder builder = activity.getModifyNameBuilder();
        if (builder == null) {
            return;
        }
        TextView modifyErrorInfoText = activity.getModifyErrorInfoText();
        if (modifyErrorInfoText == null) {
            return;
        }
        modifyErrorInfoText.setText("");
        EditText editText = builder.getEditText();
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        if (editable == null) {
            return;
        }
        int position = Selection.getSelectionEnd(editable);
        int oldEditLength = editable.length();
        // 确认按钮是否可用
        builder.setOkBtnStatus(!TextUtils.isEmpty(editable));
        // Clamps the cursor to the text length before it is used to restore the selection below.
        if (position > oldEditLength) {
            position = oldEditLength;
        }
        String text = editable.toString();
        // 特殊字符校验
        if (BooleanParser.containsSpecialChar(text)) {
            // On special characters the text is left unchanged; only the cursor is put back and a
            // warning shown.
            Selection.setSelection(editText.getText(), position);
            builder.showWarningText(activity.getString(R.string.modify_device_name_can_not_contains_special_characters));
        }
        // 超过最大字符限制校验
        if (editable.toString().getBytes(StandardCharsets.UTF_8).length > 48) {
            truncateToByteLimit(editText, editable.toString());
            builder.showWarningText(activity.getString(R.string.modify_device_name_max_word_limit_exceeded));
        }
    }

    /**
     * Only called when the input exceeds 48 bytes, so reading byte 48 and copying at most 48 bytes
     * never go past the array.
     */
    public final void truncateToByteLimit(EditText editText, String input) {
        // 将输入转换为字节数组
        byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
        // 截取字节数组到最大字节数限制
        int cut = 48;
        // Steps back while bytes[cut] is a UTF-8 continuation byte (10xxxxxx), so the cut falls
        // just before a lead byte. Example: 'a' plus 16 CJK characters is 49 bytes. Bytes 48 and
        // 47 are continuations and byte 46 is a lead byte, so cut is 46 and 'a' plus 15 characters
        // remain.
        while (cut > 0 && (bytes[cut] & 0xC0) == 0x80) {
            cut--;
        }
        byte[] truncatedBytes = new byte[cut];
        System.arraycopy(bytes, 0, truncatedBytes, 0, cut);
        // 将截取后的字节数组转换为字符串
        String truncatedString = new String(truncatedBytes, StandardCharsets.UTF_8);
        // 如果字符串的字节数仍然超过限制，则去掉最后一个字符
        if (truncatedString.getBytes(StandardCharsets.UTF_8).length > 48) {
            truncatedString = truncatedString.substring(0, truncatedString.length() - 1);
        }
        // Reads the cursor before setText moves it, then clamps it to the shorter text.
        int selection = Selection.getSelectionEnd(editText.getText());
        editText.setText(truncatedString);
        CharSequence etText = editText.getText();
        if (selection > etText.length()) {
            selection = etText.length();
        }
        try {
            Selection.setSelection(editText.getText(), selection);
        } catch (IndexOutOfBoundsException e) {
            LogUtil4.errorWithFile(true, TAG, "IndexOutOfBoundsException");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
