/*
 * Static helpers for a PIN unlock screen: clearing and refocusing the input, checking text is all
 * digits, reading the PIN lock switch from the cached global module switch model, and showing how
 * many attempts remain. Null views, edit texts and contexts are ignored.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pin码输入相关Utils
 */
public class PinInputUtils {
    /**
     * 清除edittext输入内容
     *
     * @param editText pin输入框
     */
    public static void clearInput(EditText editText) {
        if (editText != null) {
            editText.setText("");
            editText.requestFocus();
        }
    }

    /**
     * 判断是否为数字
     *
     * @param str 字符串
     * @return 判断结果
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // matches needs the whole string to be ASCII digits: 0123 passes, 12a and a leading space
        // fail; empty was rejected above.
        final Pattern pattern = Pattern.compile("[0-9]*");
        final Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 检查pin码锁开关
     *
     * @return true-打开 false-关闭
     */
    public static boolean isPinLockEnabled() {
        GlobalModuleSwitchIoEntityModel switchModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        if (switchModel != null) {
            // Only 1 means enabled; with no cached model the lock counts as off, so isPinMismatch
            // returns true.
            return switchModel.getPinLockEnable() == 1;
        }
        return false;
    }

    /**
     * 设备的pin码锁开关未打开时，pin码解锁界面与设备不匹配
     *
     * @return true-不匹配
     */
    public static boolean isPinMismatch() {
        return !isPinLockEnabled();
    }

    /**
     * 展示剩余次数
     *
     * @param view              显示剩余次数的View
     * @param remainingAttempts 剩余次数
     * @param context           上下文
     */
    public static void showRemainingTimes(TextView view, int remainingAttempts, Context context) {
        if (view == null || context == null) {
            return;
        }
        // Negative counts are shown as 0. Locale.ROOT keeps the number in ASCII digits whatever
        // the UI language.
        if (remainingAttempts < 0) {
            String remainingTimeDescription = String.format(Locale.ROOT, context
                .getString(R.string.IDS_plugin_setting_remaining_times), 0);
            view.setText(remainingTimeDescription);
        } else {
            String remainingTimeDescription = String.format(Locale.ROOT, context
                .getString(R.string.IDS_plugin_setting_remaining_times), remainingAttempts);
            view.setText(remainingTimeDescription);
        }
    }
}
