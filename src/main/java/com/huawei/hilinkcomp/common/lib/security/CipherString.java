package com.huawei.hilinkcomp.common.lib.security;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.checkers.EmptyChecker;

import java.util.Set;

/**
 * Password etc; The security level definition of sensitive information;
 */
public class CipherString extends SensitiveString {
    public static final int CIPHER_LEVEL_WEAK = 0;

    public static final int CIPHER_LEVEL_MEDIUM = 1;

    public static final int CIPHER_LEVEL_STRONG = 2;

    /**
     * Wraps a sensitive string such as a password
     *
     * @param value need to handle security and sensitive information; such as password;
     */
    public CipherString(String value) {
        super(value);
    }

    /**
     * Calculates the security level of the password
     *
     * @param blackList strings the password must not equal, forwards or reversed
     * @return Int Cipher level weak: 0, medium: 1, strong: 2
     */
    public int calLevel(Set<String> blackList) {
        // After clear() the value is null, so a cleared string always rates weak.
        if (isCleared.get() || TextUtils.isEmpty(value)) {
            return CIPHER_LEVEL_WEAK; // Cleared, null or empty string
        }

        int size = value.length();

        // Length counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts
        // as two.
        if (size < 8) {
            return CIPHER_LEVEL_WEAK; // Password length less than 8 were at a low level
        }

        if (EmptyChecker.isNotEmpty(blackList)) {
            StringBuilder sb = new StringBuilder(64);
            for (String data : blackList) {
                if (!TextUtils.isEmpty(data)) {
                    // Filter out passwords that are the same as a listed string, such as the account name
                    if (TextUtils.equals(value, data)) {
                        return CIPHER_LEVEL_WEAK;
                    }

                    // Also filter out the listed string written backwards
                    if (TextUtils.equals(value, sb.append(data).reverse())) {
                        return CIPHER_LEVEL_WEAK;
                    }
                }
                // Reset so the next entry is not appended to this one.
                sb.setLength(0);
            }
        }
        return countTypes(size);
    }

    private int countTypes(int size) {
        boolean num = false;
        boolean upper = false;
        boolean lower = false;
        boolean specific = false;
        int typesNum = 0; //  Calculate the number of types of characters
        int type;
        for (int i = 0; i < size; i++) {
            // Whitespace, punctuation, surrogate halves and letters without case all count as
            // special.
            type = Character.getType(value.charAt(i));
            if (type == Character.DECIMAL_DIGIT_NUMBER) { // Numeric characters, such as digits
                num = true;
            } else if (type == Character.LOWERCASE_LETTER) { // Lower case letters
                lower = true;
            } else if (type == Character.UPPERCASE_LETTER) { // Capital letter
                upper = true;
            } else {
                specific = true;//  Other character, or other special symbol
            }

            if (num && lower && upper && specific) { // All four types of characters present, namely strong
                return CIPHER_LEVEL_STRONG;
            }
        }

        // Count each character type that occurred
        if (num) {
            typesNum += 1;
        }

        if (lower) {
            typesNum += 1;
        }

        if (upper) {
            typesNum += 1;
        }

        if (specific) {
            typesNum += 1;
        }

        // At least one type is present since the length is 8 or more. Example: "abcdefgh" is weak,
        // "abcdef12" medium, "Abcdef1!" strong; three types stay medium.
        return (typesNum == 1) ? CIPHER_LEVEL_WEAK : CIPHER_LEVEL_MEDIUM;
    }
}
