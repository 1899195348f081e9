/*
 * check delegates to notContains, which negates contains, so a null string or a null sub counts as
 * not contained and check returns true. Masking and hashing forward to SecurityUtils, and
 * hideSoftInput closes the keyboard for the activity's focused view.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 字符串工具：包含判断、日志脱敏、哈希，以及隐藏软键盘
 */
public class StringUtils2 {
    /**
     * 校验字符串不含指定内容（如cookie中无TID时返回true）
     */
    public static boolean check(String str, String sub) {
        return notContains(str, sub);
    }

    public static boolean notContains(String str, String sub) {
        return !contains(str, sub);
    }

    public static boolean contains(String str, String sub) {
        return str != null && sub != null && str.contains(sub);
    }

    public static String maskText(String text) {
        return SecurityUtils.maskText(text);
    }

    public static String sha256HexString(String text) {
        return SecurityUtils.sha256Hex(text);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // The keyboard is hidden only when some view has focus, because the window token comes
        // from that view. With HIDE_NOT_ALWAYS, a keyboard shown with SHOW_FORCED stays up.
        Object service = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && service instanceof InputMethodManager) {
            ((InputMethodManager) service).hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
