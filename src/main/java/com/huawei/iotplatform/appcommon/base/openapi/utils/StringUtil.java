/*
 * Static helpers for strings, lists and byte arrays on Android: null-tolerant emptiness and
 * equality checks, bounded substrings, charset conversion, size limits, random identifiers,
 * formatted time and styled text. Most methods return a neutral value such as "", 0, false or an
 * empty array for null or empty input instead of throwing. The charset converters differ: they
 * rethrow an unknown charset as IllegalStateException. filterChinaAreaCode relies on
 * getSafeSubstring and substringFrom, and the string size checks encode to UTF-8 and delegate to
 * the byte-array overloads.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import cafebabe.AppContextHolder4;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Anchored to the whole input, so only strings made entirely of ASCII digits match. Signs,
     * spaces and decimal points all fail.
     */
    public static final Pattern numberPattern = Pattern.compile("^[0-9]+$");

    /**
     * Case-insensitive: "true", "True" and "TRUE" give true, while null, empty and any other text
     * give false. Upper-casing with Locale.ROOT keeps the result independent of the device locale.
     */
    public static boolean isTrue(String value) {
        if (isEmpty(value)) {
            return false;
        }
        if (isEquals("TRUE", value.toUpperCase(Locale.ROOT))) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new SimpleDateFormat on each call, so concurrent callers share no formatter. The
     * English locale keeps month and day names fixed whatever the device language. A pattern that
     * SimpleDateFormat rejects throws IllegalArgumentException.
     */
    public static String getCurrentFormatTime(String format) {
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat(format, Locale.ENGLISH);
        return sdFormatter.format(nowTime);
    }

    public static String getCurrentFormatTime(String format, Locale language) {
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat(format, language);
        return sdFormatter.format(nowTime);
    }

    /**
     * A null value stays null. A negative index or one past the end gives "" after logging:
     * ("abc", 1) gives "bc", while ("abc", 4) gives "".
     */
    public static String substringFrom(String value, int i) {
        if (value == null) {
            return value;
        }
        try {
            return value.substring(i);
        } catch (IndexOutOfBoundsException e) {
            Log.error("StringUtil", "substring--Exception");
            return "";
        }
    }

    /**
     * Joins the items with commas: ["a","b"] first builds "a,b," and then the final comma is cut
     * to give "a,b". A null element is appended as "null".
     */
    public static String convertToString(List<String> resourceTypes) {
        StringBuilder tmp = new StringBuilder(512);
        if (resourceTypes == null || resourceTypes.size() == 0) {
            return "";
        }
        Iterator<String> it = resourceTypes.iterator();
        while (it.hasNext()) {
            tmp.append(it.next());
            tmp.append(",");
        }
        String result = tmp.toString();
        // The list is non-empty here, so result holds at least one comma and cutting the last
        // character never removes real text.
        if (!TextUtils.isEmpty(result)) {
            return result.substring(0, result.length() - 1);
        }
        return result;
    }

    public static int getLength(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        return value.length();
    }

    /**
     * A count of 0 uses the plain string resource, formatted with the count. Any other count uses
     * the plural resource. Both read resources from the context held by AppContextHolder4.
     */
    public static String getQuantityString(int value, @PluralsRes int id, @StringRes int stringId) {
        if (value == 0) {
            return String.format(Locale.ENGLISH, AppContextHolder4.getAppContext().getResources().getString(stringId), new Object[]{Integer.valueOf(value)});
        }
        return AppContextHolder4.getAppContext().getResources().getQuantityString(id, value, new Object[]{Integer.valueOf(value)});
    }

    /**
     * Returns "" instead of throwing for bad bounds. For example, ("abcdef", 2, 4) gives "cd",
     * ("abc", 0, 4) gives "" because the end exceeds the length, and (s, 3, 2) gives "" because
     * the end precedes the start.
     */
    public static String getSafeSubstring(String value, int beginIndex, int endIndex) {
        if (value == null || beginIndex < 0 || endIndex > value.length() || endIndex - beginIndex < 0) {
            return "";
        }
        return value.substring(beginIndex, endIndex);
    }

    @NonNull
    public static SpannableString getSpannableString(String rString, String focusText, String typeface, int size, int color) {
        if (TextUtils.isEmpty(rString) || TextUtils.isEmpty(focusText) || TextUtils.isEmpty(typeface)) {
            return new SpannableString("");
        }
        SpannableString spanString = new SpannableString(rString);
        // Only the first occurrence of focusText is styled.
        int begin = rString.indexOf(focusText);
        if (begin < 0) {
            Log.error(true, "StringUtil", "Did not find this focusText");
            return spanString;
        }
        int i = focusText.length();
        int end = begin + i;
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span does
        // not take on the style. AbsoluteSizeSpan(int) reads the size as pixels.
        spanString.setSpan(new TypefaceSpan(typeface), begin, end, 33);
        spanString.setSpan(new ForegroundColorSpan(color), begin, end, 33);
        spanString.setSpan(new AbsoluteSizeSpan(size), begin, end, 33);
        return spanString;
    }

    /**
     * Whitespace-only input counts as blank: "  " gives true and " a " gives false.
     */
    public static boolean isBlank(String value) {
        if (isEmpty(value) || value.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Two nulls compare equal, while exactly one null gives false.
     */
    public static boolean isEquals(String value1, String value2) {
        if (value1 == null) {
            return value2 == null;
        }
        return TextUtils.equals(value1, value2);
    }

    public static boolean isEmpty(String value) {
        if (value == null || value.length() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isEmptyList(List<?> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Each array is concatenated without separators and followed by a comma, and the trailing
     * comma is kept. So [["a","b"],["c"]] gives "ab,c,", a null list gives "null" and an empty
     * list gives "".
     */
    public static String asString(List<String[]> array) {
        StringBuffer result = new StringBuffer(512);
        if (array == null) {
            result.append("null");
        } else {
            for (String[] strings : array) {
                result.append(asString(strings));
                result.append(",");
            }
        }
        return result.toString();
    }

    /**
     * TextUtils.concat joins the elements with no separator, so ["a","b"] becomes "ab".
     */
    public static String asString(String[] array) {
        if (array == null) {
            return "null";
        }
        if (TextUtils.concat(array) == null) {
            return "null";
        }
        return TextUtils.concat(array).toString();
    }

    @NonNull
    public static String[] stringsAddStrings(String[] strings, String[] strings2) {
        // A null first array gives an empty array even when the second holds items. A null second
        // array returns the first array object itself. Otherwise ["a"] plus ["b","c"] gives a new
        // array ["a","b","c"].
        if (strings == null) {
            return new String[0];
        }
        if (strings2 == null) {
            return strings;
        }
        String[] newStrs = Arrays.copyOf(strings, strings.length + strings2.length);
        System.arraycopy(strings2, 0, newStrs, strings.length, strings2.length);
        return newStrs;
    }

    /**
     * The limit counts UTF-8 bytes, not characters. Encoding failures and running out of memory
     * are reported as false.
     */
    public static boolean isTooManyChar(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return isTooManyChar(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException | UnsupportedOperationException | OutOfMemoryError e) {
            Log.error(true, "StringUtil", "isTooManyChar error");
            return false;
        }
    }

    public static boolean isTooManyChar(byte[] bytes) {
        if (bytes == null) {
            return false;
        }
        // 10485760 is 10 × 1024 × 1024, and a length of exactly that passes.
        if (bytes.length > 10485760) {
            return true;
        }
        return false;
    }

    public static boolean isTooManyCharOver64Kb(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return isTooManyCharOver64Kb(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException | UnsupportedOperationException | OutOfMemoryError e) {
            Log.error(true, "StringUtil", "isTooManyCharOver64Kb error");
            return false;
        }
    }

    public static boolean isTooManyCharOver1Kb(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return isTooManyCharOver1Kb(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException | UnsupportedOperationException | OutOfMemoryError e) {
            Log.error(true, "StringUtil", "isTooManyCharOver1Kb error");
            return false;
        }
    }

    public static boolean isTooManyCharOver1Kb(byte[] bytes) {
        if (bytes == null) {
            return false;
        }
        // A length of exactly 1024 bytes is still allowed.
        if (bytes.length > 1024) {
            return true;
        }
        return false;
    }

    public static boolean isTooManyCharForLog(byte[] bytes) {
        if (bytes == null) {
            return false;
        }
        // 6291456 is 6 × 1024 × 1024 bytes.
        if (bytes.length > 6291456) {
            return true;
        }
        return false;
    }

    public static boolean isTooManyCharOver64Kb(byte[] bytes) {
        if (bytes == null) {
            return false;
        }
        // 65536 is 64 × 1024, and a length of exactly 65536 is still allowed.
        if (bytes.length > 65536) {
            return true;
        }
        return false;
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        if (map == null || map.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (numberPattern.matcher(str).matches()) {
            return true;
        }
        return false;
    }

    /**
     * A result of 0 covers a match at the start, no match and empty input alike. For example,
     * ("abc","c") gives 2 and ("abc","x") gives 0.
     */
    public static int getStringIndex(String source, String target) {
        int indexOf;
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(target)) {
            indexOf = 0;
        } else {
            indexOf = source.indexOf(target);
        }
        if (indexOf >= 0) {
            return indexOf;
        }
        return 0;
    }

    /**
     * Outside the China region the number comes back untouched, whitespace included. Inside it,
     * whitespace is removed and then one leading "0086" or "+86" is cut, so "+86 12 34" becomes
     * "1234".
     */
    public static String filterChinaAreaCode(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        if (!CustCommUtil.isChinaRegion()) {
            return number;
        }
        // "\\s*" also matches empty runs, but replacing those inserts nothing, so the net effect
        // is that all whitespace is removed.
        String telNumber = number.replaceAll("\\s*", "");
        String numberFourPrefix = getSafeSubstring(telNumber, 0, 4);
        String numberThreePrefix = getSafeSubstring(telNumber, 0, 3);
        boolean boolPhonePrefix = TextUtils.equals(numberFourPrefix, "0086");
        boolean boolPlusPhonePrefix = TextUtils.equals(numberThreePrefix, "+86");
        if (boolPhonePrefix) {
            telNumber = substringFrom(telNumber, 4);
        } else if (boolPlusPhonePrefix) {
            telNumber = substringFrom(telNumber, 3);
        } else {
            Log.debug("StringUtil", "onClick ok other");
        }
        return telNumber;
    }

    /**
     * A UUID string has 36 characters in an 8-4-4-4-12 layout. Length 8 gives the first 8 hex
     * digits, longer requests may include hyphens, and anything above 36 returns all 36
     * characters.
     */
    public static String generateRandomId(int length) {
        String uuid = UUID.randomUUID().toString();
        if (uuid.length() > length) {
            return uuid.substring(0, length);
        }
        return uuid;
    }

    public static String newStringUsAscii(byte[] bytes) {
        return newString(bytes, StandardCharsets.US_ASCII.name());
    }

    public static String newStringDefaultCharset(byte[] bytes) {
        return newString(bytes, "UTF-8");
    }

    public static byte[] getBytesDefaultCharset(String string) {
        return getBytesUnchecked(string, "UTF-8");
    }

    /**
     * Null bytes or an empty charset name give "". An unknown charset becomes an unchecked
     * IllegalStateException.
     */
    public static String newString(byte[] bytes, String charsetName) {
        if (bytes == null || TextUtils.isEmpty(charsetName)) {
            return "";
        }
        try {
            return new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            throw unsupportedEncodingError(charsetName, e);
        }
    }

    /**
     * Same contract as newString in the encoding direction. A null string gives the empty byte
     * array from CompatUtil.
     */
    public static byte[] getBytesUnchecked(String string, String charsetName) {
        if (string == null || TextUtils.isEmpty(charsetName)) {
            return CompatUtil.emptyByte();
        }
        try {
            return string.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            throw unsupportedEncodingError(charsetName, e);
        }
    }

    /**
     * The message is the charset name followed directly by "UnsupportedEncodingException", with no
     * separator.
     */
    public static IllegalStateException unsupportedEncodingError(String charsetName, UnsupportedEncodingException unsupportedEncodingException) {
        return new IllegalStateException(charsetName + "UnsupportedEncodingException");
    }

    /**
     * Each position is independently either a lowercase letter 'a' to 'z' (97 is 'a') or a digit,
     * chosen with even odds from the random source returned by CommonLibUtil.getSecureRandom. A
     * length of 0 or less gives "".
     */
    public static String getCharAndNumberRandom(int length) {
        StringBuffer randomStr = new StringBuffer(512);
        Random random = CommonLibUtil.getSecureRandom();
        String ans = "";
        for (int i = 0; i < length; i++) {
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum)) {
                randomStr.append((char) (random.nextInt(26) + 97));
            } else {
                randomStr.append(String.valueOf(random.nextInt(10)));
            }
            ans = randomStr.toString();
        }
        return ans;
    }

    /**
     * Names longer than 32 characters are cut to their first 32. Null or empty input yields the
     * fixed placeholder name.
     */
    public static String getIftttRuleName(String name) {
        if (!TextUtils.isEmpty(name)) {
            return name.length() > 32 ? name.substring(0, 32) : name;
        }
        return "invalidIFTTTRuleName";
    }
}
