package cafebabe;

import android.text.TextUtils;

public class StringUtils6 {
    public static final String TAG = "hzb";

    public static boolean isBlank(String inputStr) {
        // Null and empty both count as blank and log a warning; any character besides space or tab
        // can return false.
        if (TextUtils.isEmpty(inputStr)) {
            LogUtil4.warnWithFile(true, TAG, "inputStr is empty");
            return true;
        }
        for (int i = 0; i < inputStr.length(); i++) {
            char tempChar = inputStr.charAt(i);
            if (!(tempChar == ' ' || tempChar == '\t' || inputStr.contains(System.lineSeparator()))) {
                return false;
            }
        }
        return true;
    }
}
