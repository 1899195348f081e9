/*
 * Static string helpers for joining, padding, charset conversion, span highlighting, rule names,
 * phone numbers and size limits. Many methods return an empty or unchanged value for null or empty
 * input instead of throwing. The two charset converters differ: an unsupported charset is rethrown
 * as IllegalStateException through newEncodingException. The size checks measure UTF-8 bytes, not
 * chars.
 */
package cafebabe;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hilink.framework.kit.entity.deviceprofile.CallPushRule;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.util.R;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Pattern;

public class StringUtils5 {
    private static final String BABY_CRY_RULE_NAME_SUFFIX = "babyCryAlarm";
    private static final String CUST_PHONE_TOKEN_COM = "+86";
    private static final String CUST_PHONE_TOKEN_ICL = "0086";
    public static final Pattern linePattern = Pattern.compile("\r|\t|\n");
    public static final String TAG = "gzb";

    /**
     * A null iterable gives "" instead of throwing.
     */
    @NonNull
    public static String join(@Nullable Iterable<?> iterable, @Nullable String separator) {
        if (iterable == null) {
            return "";
        }
        return joinIterator(iterable.iterator(), separator);
    }

    /**
     * Null elements become "" and a null separator joins with nothing, so [a, null, b] with ","
     * gives "a,,b".
     */
    @NonNull
    public static String joinIterator(@Nullable Iterator<?> it, @Nullable String separator) {
        if (it == null || !it.hasNext()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(Objects.toString(it.next(), ""));
        while (it.hasNext()) {
            if (separator != null) {
                sb.append(separator);
            }
            sb.append(Objects.toString(it.next(), ""));
        }
        return sb.toString();
    }

    /**
     * Null text counts as empty, so padLeft("7", 3, '0') gives "007" and padLeft(null, 2, '0')
     * gives "00".
     */
    @NonNull
    public static String padLeft(@Nullable String text, int targetLength, char c) {
        if (text == null) {
            text = "";
        }
        // A string already at or over length targetLength is returned unchanged, never truncated.
        int length = targetLength - text.length();
        if (length <= 0) {
            return text;
        }
        char[] cArr = new char[length];
        Arrays.fill(cArr, c);
        return String.valueOf(cArr) + text;
    }

    /**
     * The message is the charset name glued to the word, e.g. "UTF-8UnsupportedEncodingException".
     */
    public static IllegalStateException newEncodingException(String charsetName, UnsupportedEncodingException unsupportedEncodingException) {
        return new IllegalStateException(charsetName + "UnsupportedEncodingException");
    }

    /**
     * Null bytes or an empty charset name give "" rather than an exception.
     */
    public static String toStringWithCharset(byte[] bytes, String charsetName) {
        if (bytes == null || TextUtils.isEmpty(charsetName)) {
            return "";
        }
        try {
            return new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            throw newEncodingException(charsetName, e);
        }
    }

    public static String toUtf8String(byte[] bArr) {
        return toStringWithCharset(bArr, "UTF-8");
    }

    /**
     * Strips every carriage return, tab and line feed; null and "" come back as given.
     */
    public static String removeLineBreaks(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return linePattern.matcher(str).replaceAll("");
    }

    /**
     * A null first array gives an empty array even if the second has items; a null second returns
     * the first array itself, not a copy. Otherwise e.g. [a] and [b, c] give [a, b, c].
     */
    @NonNull
    public static String[] concatArrays(String[] strArr, String[] strArr2) {
        if (strArr == null) {
            return new String[0];
        }
        if (strArr2 == null) {
            return strArr;
        }
        int length = strArr.length;
        int length2 = strArr2.length;
        String[] copyOf = Arrays.copyOf(strArr, length + length2);
        System.arraycopy(strArr2, 0, copyOf, length, length2);
        return copyOf;
    }

    /**
     * An index outside 0 to length returns str unchanged, e.g. ("abc", 5) gives "abc", while
     * ("abc", 3) gives "".
     */
    public static String substringFrom(String str, int i) {
        return (str == null || i < 0 || i > str.length()) ? str : str.substring(i);
    }

    public static String nullToEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Each array is concatenated and followed by a comma, so a trailing comma remains: [[a, b],
     * [c]] gives "ab,c,"; a null list gives "null".
     */
    public static String listToString(List<String[]> list) {
        StringBuffer stringBuffer = new StringBuffer(512);
        if (list == null) {
            return stringBuffer.append("null").toString();
        }
        for (String[] strArr : list) {
            stringBuffer.append(arrayToString(strArr));
            stringBuffer.append(",");
        }
        return stringBuffer.toString();
    }

    /**
     * Elements are concatenated without a separator through TextUtils.concat.
     */
    public static String arrayToString(String[] strArr) {
        if (strArr == null) {
            return "null";
        }
        if (TextUtils.concat(strArr) == null) {
            return "null";
        }
        return TextUtils.concat(strArr).toString();
    }

    /**
     * The last comma is cut off, so [a, b] gives "a,b"; a null element appears as "null".
     */
    public static String joinWithComma(List<String> list) {
        StringBuilder sb = new StringBuilder(512);
        if (list == null || list.size() == 0) {
            return "";
        }
        for (String str : list) {
            sb.append(str);
            sb.append(",");
        }
        String sb2 = sb.toString();
        return sb2.substring(0, sb2.length() - 1);
    }

    /**
     * Names over 20 chars keep their first 20, so with the 12-char suffix results are at most 32
     * chars.
     */
    public static String getBabyCryRuleName(String ruleName) {
        if (TextUtils.isEmpty(ruleName)) {
            LogUtil4.warnWithFile(true, TAG, "getBabyCryAlarmRuleName deviceId is empty");
            return "invalidIFTTTRuleName";
        }
        return ruleName.length() > 20 ? ruleName.substring(0, 20) + BABY_CRY_RULE_NAME_SUFFIX : ruleName + BABY_CRY_RULE_NAME_SUFFIX;
    }

    public static byte[] getUtf8Bytes(String str) {
        return getBytes(str, "UTF-8");
    }

    /**
     * A null text or empty charset gives the empty array from CommonUtils2.
     */
    public static byte[] getBytes(String text, String charsetName) {
        if (text == null || TextUtils.isEmpty(charsetName)) {
            return CommonUtils2.newEmptyByteArray();
        }
        try {
            return text.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            throw newEncodingException(charsetName, e);
        }
    }

    /**
     * Each char is a lowercase letter or a digit with equal odds from the secure random. When length is
     * 0 or less the result is "".
     */
    public static String randomString(int length) {
        StringBuffer stringBuffer = new StringBuffer(512);
        Random secureRandom = SecureRandomProvider2.getSecureRandom();
        String result = "";
        for (int index = 0; index < length; index++) {
            // A coin flip picks letter or digit, so each letter has odds 1/52 and each digit 1/20.
            if ("char".equalsIgnoreCase(secureRandom.nextInt(2) % 2 == 0 ? "char" : "num")) {
                // 97 is 'a', so 0 to 25 maps to a to z.
                stringBuffer.append((char) (secureRandom.nextInt(26) + 97));
            } else {
                stringBuffer.append(String.valueOf(secureRandom.nextInt(10)));
            }
            result = stringBuffer.toString();
        }
        return result;
    }

    /**
     * An empty keyword or text returns the text unstyled.
     */
    public static SpannableString highlightText(String keyword, String text) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            return new SpannableString(text);
        }
        // Matching ignores case with the English locale, but only the first match is highlighted.
        int indexOf = text.toUpperCase(Locale.ENGLISH).indexOf(keyword.toUpperCase(Locale.ENGLISH));
        if (indexOf == -1) {
            return new SpannableString(text);
        }
        // The span covers the keyword's length in the original text, e.g. keyword "ab" in "xAbc"
        // marks chars 1 to 3.
        int length = keyword.length() + indexOf;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.common_emui_text_highlight_color)), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String getIftttRuleName(CallPushRule callPushRule, String deviceId, int index) {
        if (TextUtils.isEmpty(deviceId) || callPushRule == null) {
            LogUtil4.warnWithFile(true, TAG, "getIftttRuleName deviceId is empty or callPushRule is null");
            return "invalidIFTTTRuleName";
        }
        // index is zero-based but written one-based: deviceId "d1", rule "r", index 0 gives
        // "d1_r-1".
        String ruleName = deviceId + "_" + callPushRule.getRuleName() + "-" + (index + 1);
        // For names of 129 to 256 chars substring(len-128, 128) is kept, as rule names already
        // stored in the cloud were made that way; longer names keep their last 128 chars.
        if (ruleName.length() > 256) {
            return ruleName.substring(ruleName.length() - 128);
        }
        return ruleName.length() > 128 ? ruleName.substring(ruleName.length() - 128, 128) : ruleName;
    }

    /**
     * Example: a 40-char id with suffixIndex 0 gives its first 30 chars plus voip_rule_suffix[0];
     * suffixIndex -1 gives its first 32 chars.
     */
    public static String getVoipRuleName(String deviceId, int suffixIndex) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getIftttRuleName deviceId is empty");
            return "invalidIFTTTRuleName";
        }
        StringBuilder sb = new StringBuilder();
        String[] stringArray = AppGlobals.getAppContext().getResources().getStringArray(R.array.voip_rule_suffix);
        // A non-negative suffixIndex must index voip_rule_suffix. The id is cut to 30 chars with a suffix,
        // or 32 without one.
        if (suffixIndex >= 0) {
            return sb.append(deviceId.length() > 30 ? deviceId.substring(0, 30) : deviceId).append(stringArray[suffixIndex]).toString();
        }
        return sb.append(deviceId.length() > 32 ? deviceId.substring(0, 32) : deviceId).toString();
    }

    public static String normalizePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // All whitespace goes first; in the China region a leading 0086 or +86 is then cut, so
        // "+86 138 1234" becomes "1381234".
        String replaceAll = phone.replaceAll("\\s*", "");
        if (!CustCommUtil.isChinaRegion()) {
            return replaceAll;
        }
        // safeSubstring gives "" when the number is shorter than 4 or 3 chars, so such a number
        // cannot match that prefix.
        String safeSubstring = safeSubstring(replaceAll, 0, 4);
        String safeSubstring2 = safeSubstring(replaceAll, 0, 3);
        if (TextUtils.equals(safeSubstring, CUST_PHONE_TOKEN_ICL)) {
            return substringFrom(replaceAll, 4);
        }
        if (!TextUtils.equals(safeSubstring2, CUST_PHONE_TOKEN_COM)) {
            return replaceAll;
        }
        return substringFrom(replaceAll, 3);
    }

    /**
     * Returns "" instead of throwing for null text, negative start, end past the length or end
     * before start, e.g. ("abc", 0, 4) gives "".
     */
    public static String safeSubstring(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        if (start < 0) {
            return "";
        }
        if (end > text.length()) {
            return "";
        }
        if (end - start < 0) {
            return "";
        }
        return text.substring(start, end);
    }

    /**
     * Styles only the first case-sensitive match of focusText with the font family, the color and
     * a size in pixels. Empty inputs give an empty span; a missing match gives the text unstyled.
     */
    @NonNull
    public static SpannableString highlightSpans(String text, String focusText, String fontFamily, int textSize, int textColor) {
        int indexOf;
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(focusText) || TextUtils.isEmpty(fontFamily)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(focusText) || (indexOf = text.indexOf(focusText)) < 0) {
            LogUtil4.errorWithFile(true, TAG, "Did not find this focusText");
            return spannableString;
        }
        int length = focusText.length() + indexOf;
        spannableString.setSpan(new TypefaceSpan(fontFamily), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(textColor), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Not found and empty inputs both give 0, the same as a match at the start.
     */
    public static int indexOfOrZero(String text, String keyword) {
        int indexOf = (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) ? 0 : text.indexOf(keyword);
        if (indexOf >= 0) {
            return indexOf;
        }
        return 0;
    }

    /**
     * trim drops chars up to U+0020, so a string of spaces and control chars is blank.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean endsWithNonEmpty(String str, String str2) {
        return !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && str.endsWith(str2);
    }

    public static boolean equalsNullSafe(String str, String str2) {
        return str == null ? str2 == null : TextUtils.equals(str, str2);
    }

    /**
     * Character.isDigit accepts decimal digits of any script, not only 0 to 9; null and "" give
     * false.
     */
    public static boolean isDigits(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isDigit(str.codePointAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts UTF-8 bytes, so "é" is 2 bytes; any listed error, even OutOfMemoryError, yields
     * false.
     */
    public static boolean isStringOver10Mb(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            return isBytesOver10Mb(str.getBytes("UTF-8"));
        } catch (OutOfMemoryError | UnsupportedEncodingException | UnsupportedOperationException unused) {
            LogUtil4.errorWithFile(true, TAG, "isTooManyChar error");
            return false;
        }
    }

    /**
     * 10485760 is 10 x 1024 x 1024; the test is strictly greater, so exactly 10 MiB is not over.
     */
    public static boolean isBytesOver10Mb(byte[] bArr) {
        if (bArr == null) {
            return false;
        }
        return bArr.length > 10485760;
    }

    /**
     * 6291456 is 6 x 1024 x 1024 bytes, again strictly greater.
     */
    public static boolean isBytesOver6Mb(byte[] bArr) {
        if (bArr == null) {
            return false;
        }
        return bArr.length > 6291456;
    }

    /**
     * Same pattern as the 10 MB check, with the limit at 1024 UTF-8 bytes.
     */
    public static boolean isStringOver1Kb(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            return isBytesOver1Kb(str.getBytes("UTF-8"));
        } catch (OutOfMemoryError | UnsupportedEncodingException | UnsupportedOperationException unused) {
            LogUtil4.errorWithFile(true, TAG, "isTooManyCharOver1Kb error");
            return false;
        }
    }

    public static boolean isBytesOver1Kb(byte[] bArr) {
        if (bArr == null) {
            return false;
        }
        return bArr.length > 1024;
    }

    /**
     * Same pattern as the 10 MB check, with the limit at 65536 (64 x 1024) UTF-8 bytes.
     */
    public static boolean isStringOver64Kb(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            return isBytesOver64Kb(str.getBytes("UTF-8"));
        } catch (OutOfMemoryError | UnsupportedEncodingException | UnsupportedOperationException unused) {
            LogUtil4.errorWithFile(true, TAG, "isTooManyCharOver64Kb error");
            return false;
        }
    }

    public static boolean isBytesOver64Kb(byte[] bArr) {
        if (bArr == null) {
            return false;
        }
        return bArr.length > 65536;
    }
}
