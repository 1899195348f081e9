package cafebabe;

import android.text.TextUtils;

/**
 * Checks of names that users type, by TextValidator's rule (the same checks as NameChecker).
 */
public final class BooleanParser extends TextValidator {
    private BooleanParser() {
    }

    public static boolean containsSpecialCharacters(String name) {
        return NameChecker.containsSpecialCharacters(name);
    }

    public static boolean containsSpecialChars(String name) {
        return NameChecker.containsSpecialChars(name);
    }

    public static boolean containsSpecialChar(String name) {
        return NameChecker.containsSpecialChar(name);
    }

    public static boolean hasSpecialCharacters(String name) {
        return NameChecker.containsSpecialCharacters(name);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * A device name is valid when it is not blank and holds no special character.
     */
    public static boolean isValidDeviceName(String name) {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.trim()) && !containsIllegalChars(name);
    }
}
