package cafebabe;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * 账号格式校验: an account or contact is a mobile number (11 digits starting with 1, optionally
 * with +86) or an e-mail address.
 */
public class AccountCheckUtil {
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^(\\+?86)?1\\d{10}$");

    private AccountCheckUtil() {
    }

    public static boolean isValidAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return false;
        }
        return isMobileNumber(account) || isEmail(account);
    }

    private static boolean isMobileNumber(String account) {
        return !TextUtils.isEmpty(account) && MOBILE_PATTERN.matcher(account).matches();
    }

    private static boolean isEmail(String account) {
        return !TextUtils.isEmpty(account) && Patterns.EMAIL_ADDRESS.matcher(account).matches();
    }
}
