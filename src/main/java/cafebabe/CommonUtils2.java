/*
 * Static helpers used across the app. They cover null and empty checks that log through Logger4
 * with a caller-supplied tag, and lenient string-to-number parsing that logs and returns a
 * fallback instead of throwing. They also build empty or small containers, format thread names and
 * percentages, and call a method by name through reflection. The methods share no mutable state;
 * the only shared data is the constant scheme list, which both URL detection and thread-name
 * masking read. Many later methods are thin aliases that delegate to an earlier helper, so a
 * behaviour change made there reaches every alias.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CommonUtils2<T> {
    public static final String EMPTY = "";
    /**
     * Case-sensitive prefixes; hasUrlScheme matches them only at the start of a string, while
     * getThreadName matches them anywhere in a thread name.
     */
    public static final List<String> SCHEME_PREFIXES = Arrays.asList("https:", "http:");

    /**
     * Stops at the first null or empty collection and logs a warning with the tag. A null array
     * also counts as empty, but an empty argument list yields false.
     */
    public static boolean isAnyCollectionEmpty(String tag, @NonNull Collection<?>... collectionArr) {
        if (collectionArr == null) {
            Logger4.warnWithFile(true, EMPTY, "input collections is null");
            return true;
        }
        int length = collectionArr.length;
        for (int i = 0; i < length; i++) {
            Collection<?> collection = collectionArr[i];
            if (collection == null) {
                Logger4.warnWithFile(true, EMPTY, tag, "collection is null");
                return true;
            } else if (collection.isEmpty()) {
                Logger4.warnWithFile(true, EMPTY, tag, "collection.size == 0");
                return true;
            } else {
                continue;
            }
        }
        return false;
    }

    /**
     * Same short-circuit as the collection check but logs at error level; an empty argument list
     * yields false.
     */
    public static boolean isAnyMapEmpty(String tag, @NonNull Map<?, ?>... mapArr) {
        int length = mapArr.length;
        for (int i = 0; i < length; i++) {
            Map<?, ?> map = mapArr[i];
            if (map == null) {
                Logger4.errorWithFile(true, EMPTY, tag, "collection is null");
                return true;
            } else if (map.isEmpty()) {
                Logger4.errorWithFile(true, EMPTY, tag, "collection.size == 0");
                return true;
            }
        }
        return false;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty but not whitespace, so ("a", " ") returns
     * false while ("a", "") returns true at the second element.
     */
    public static boolean isAnyStringEmpty(String tag, @NonNull String... strArr) {
        if (strArr == null) {
            return true;
        }
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            if (TextUtils.isEmpty(strArr[i])) {
                Logger4.warnWithFile(true, EMPTY, tag, "string is null");
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on each element's runtime type: String, Map and Collection go to the matching
     * checker, and any other non-null object counts as present. A null element fails every
     * instanceof test and is caught by the null check in the third branch. Example: ("x", new
     * ArrayList<>()) logs twice and returns true.
     */
    public static boolean isAnyNullOrEmpty(String tag, @NonNull Object... objArr) {
        if (objArr == null) {
            return true;
        }
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            Object value = objArr[i];
            if (value instanceof String) {
                if (isAnyStringEmpty(tag, (String) value)) {
                    Logger4.errorWithFile(true, EMPTY, tag, "object is isNullOrEmptyObject");
                    return true;
                }
            } else if (value instanceof Map) {
                if (isAnyMapEmpty(tag, (Map<?, ?>) value)) {
                    Logger4.errorWithFile(true, EMPTY, tag, "object is isNullOrEmptyObject");
                    return true;
                }
            } else if (!(value instanceof Collection)) {
                if (value == null) {
                    Logger4.errorWithFile(true, EMPTY, tag, "object is isNullOrEmptyObject");
                    return true;
                }
            } else if (isAnyCollectionEmpty(tag, (Collection<?>) value)) {
                Logger4.errorWithFile(true, EMPTY, tag, "object is isNullOrEmptyObject");
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the other checks it logs nothing; the tag is not read.
     */
    public static boolean isAnyNull(String tag, @NonNull Object... objArr) {
        if (objArr == null) {
            return true;
        }
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            if (objArr[i] == null) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasUrlScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String prefix : SCHEME_PREFIXES) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static <T> boolean isArrayEmpty(T[] tArr) {
        return tArr == null || tArr.length == 0;
    }

    /**
     * Reads "country_code" from the private preferences file "NewCountryCode". A missing key falls
     * back to "", so the result is true only when the stored value is exactly "OVERSEA".
     */
    public static boolean isOversea(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("NewCountryCode", Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return false;
        }
        return "OVERSEA".equals(sharedPreferences.getString("country_code", ""));
    }

    public static boolean allNotNull(Object... objArr) {
        // An empty argument list yields true because noneMatch holds vacuously.
        return Arrays.stream(objArr).noneMatch(Objects::isNull);
    }

    @NonNull
    public static String concatStrings(List<String> list) {
        if (list == null) {
            return "";
        }
        int size = list.size();
        String[] strArr = new String[size];
        for (int i = 0; i < size; i++) {
            strArr[i] = list.get(i);
        }
        // TextUtils.concat joins the copied elements in list order; the result is converted to a
        // plain String.
        if (TextUtils.concat(strArr) != null) {
            return TextUtils.concat(strArr).toString();
        }
        return "";
    }

    /**
     * Double.parseDouble throws NullPointerException for null input, hence the second catch. On
     * failure it returns Double.MIN_VALUE, the smallest positive double, not a negative number.
     */
    public static Double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException unused) {
            Logger4.errorWithFile(true, EMPTY, String.format("parse double error value = %s", value));
            return Double.MIN_VALUE;
        }
    }

    public static int parseInt(String value) {
        // Goes through the decimal fallback, so "3.7" yields 3 and unparsable input yields 0.
        return parseIntOrDefault(value, 0);
    }

    /**
     * Does not trim, so " 5" fails. Long.parseLong also throws NumberFormatException for null, so
     * both cases return Long.MIN_VALUE.
     */
    public static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException unused) {
            Logger4.errorWithFile(true, EMPTY, String.format("parse long error value = %s", value));
            return Long.MIN_VALUE;
        }
    }

    public static float parseFloat(String value) {
        return parseFloatOrDefault(value, 0);
    }

    /**
     * Closes each non-null argument in order. An IOException from one is swallowed so later
     * closeables still get closed; unchecked exceptions are not caught. The tag is not read.
     */
    public static void closeQuietly(String tag, @NonNull Closeable... closeableArr) {
        if (closeableArr != null) {
            int length = closeableArr.length;
            for (int i = 0; i < length; i++) {
                Closeable closeable = closeableArr[i];
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException unused) {
                    }
                }
            }
        }
    }

    /**
     * Accepts only Integer and Long boxes; Short, Double or String values return the default. A
     * Long keeps only its low 32 bits, so 4294967297L becomes 1.
     */
    public static int toIntOrDefault(Object value, int defaultValue) {
        if (value instanceof Integer) {
            return ((Integer) value).intValue();
        }
        if (value instanceof Long) {
            return ((Long) value).intValue();
        }
        return defaultValue;
    }

    public static int toInt(Object value) {
        // Integer.MIN_VALUE serves as the "not a number" marker here, so a genuine MIN_VALUE input
        // cannot be told apart.
        return toIntOrDefault(value, Integer.MIN_VALUE);
    }

    public static long toLongOrDefault(Object value, long defaultValue) {
        if (value instanceof Integer) {
            return (long) ((Integer) value).intValue();
        }
        if (value instanceof Long) {
            return ((Long) value).longValue();
        }
        return defaultValue;
    }

    public static <T> ArrayList<T> newArrayList() {
        // Initial capacity 10 is only a sizing hint; the list starts empty and grows as needed.
        return new ArrayList<>(10);
    }

    public static <T> HashMap<String, T> newHashMap() {
        return new HashMap<>(10);
    }

    public static byte[] newEmptyByteArray() {
        return new byte[0];
    }

    @NonNull
    public static String getThreadName() {
        String threadName;
        Thread currentThread = Thread.currentThread();
        String firstNonNull = StringHelper.firstNonNull(currentThread.getName(), "");
        // All OkHttp worker threads collapse to one label so their varying suffixes are not
        // reported.
        if (firstNonNull.startsWith("OkHttp")) {
            threadName = "OkHttp";
        } else {
            // Thread names that carry a URL are masked
            threadName = firstNonNull;
            for (String prefix : SCHEME_PREFIXES) {
                if (firstNonNull.contains(prefix)) {
                    threadName = StringUtils3.maskText(firstNonNull);
                    break;
                }
            }
        }
        // Appends both the Java thread id and the kernel thread id, e.g. "main(2-1234)" or
        // "OkHttp(57-8812)".
        return threadName + "(" + currentThread.getId() + "-" + android.os.Process.myTid() + ")";
    }

    public static int[] newEmptyIntArray() {
        return new int[0];
    }

    public static <T> ArrayList<T> newEmptyArrayList() {
        return new ArrayList<>(0);
    }

    /**
     * The class argument only drives type inference and is otherwise ignored.
     */
    public static <T> ArrayList<T> newEmptyArrayListOf(Class<T> cls) {
        return newEmptyArrayList();
    }

    public static <T> HashSet<T> newHashSet() {
        return new HashSet<>(0);
    }

    public static String[] newEmptyStringArray() {
        return new String[0];
    }

    public static float divide(float dividend, float divisor) {
        // Float division never throws: 1/0 gives Infinity and 0/0 gives NaN.
        return dividend / divisor;
    }

    public static String concat(String... strArr) {
        StringBuilder sb = new StringBuilder();
        for (String part : strArr) {
            // StringBuilder appends a null part as the text "null".
            sb.append(part);
        }
        return sb.toString();
    }

    public static int firstIntOrDefault(int[] iArr, int defaultValue) {
        return (iArr == null || iArr.length <= 0) ? defaultValue : iArr[0];
    }

    /**
     * Returns null both for a null or empty list and for a list whose first element is null, so
     * callers cannot tell these cases apart.
     */
    public static <T> T firstOrNull(List<T> list) {
        T next;
        if (list == null) {
            return null;
        }
        Iterator<T> it = list.iterator();
        if (it.hasNext()) {
            next = it.next();
        } else {
            next = null;
        }
        return next;
    }

    public static int parseIntOrZero(String value) {
        return parseIntOrDefault(value, 0);
    }

    /**
     * Trims the input, then tries a strict int parse. On failure it parses as float and truncates
     * toward zero: "3.9" gives 3, "-2.5" gives -2 and "1e3" gives 1000. Out-of-range text such as
     * "3000000000" saturates to Integer.MAX_VALUE through the float-to-int conversion.
     */
    public static int parseIntOrDefault(@Nullable String value, int defaultValue) {
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        String trim = value.trim();
        try {
            return Integer.parseInt(trim);
        } catch (NumberFormatException unused) {
            // Fall back to a decimal value, truncated
            try {
                return Float.valueOf(trim).intValue();
            } catch (NumberFormatException unused2) {
                Logger4.errorWithFile(true, EMPTY, "floatException NumberFormatException");
            }
        }
        return defaultValue;
    }

    public static <T> T getOrNull(List<T> list, int index) {
        if (list != null && index >= 0 && index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Has no decimal fallback, so "3.5" returns the default.
     */
    public static long parseLongOrDefault(@Nullable String value, long defaultValue) {
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException unused) {
            Logger4.errorWithFile(true, EMPTY, "integerException NumberFormatException");
        }
        return defaultValue;
    }

    /**
     * The int default is widened to float. Whitespace-only input passes the isEmpty test, trims to
     * "", and fails parsing, so it returns the fallback after logging.
     */
    public static float parseFloatOrDefault(@Nullable String value, int defaultValue) {
        float fallback = defaultValue;
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        String trim = value.trim();
        try {
            return Float.parseFloat(trim);
        } catch (NumberFormatException unused) {
            Logger4.errorWithFile(true, EMPTY, "NumberFormatException");
            return fallback;
        }
    }

    public static String formatPercent(float fraction) {
        // Uses the default locale's percent style, so 0.25f gives "25%" in an English locale. The
        // LTR bidi wrap keeps the sign in place inside right-to-left text.
        return BidiFormatter.getInstance().unicodeWrap(NumberFormat.getPercentInstance().format((double) fraction), TextDirectionHeuristicsCompat.LTR);
    }

    public static String getOrEmpty(String[] strArr, int index) {
        if (strArr == null) {
            return "";
        }
        if (index >= 0 && index < strArr.length) {
            return strArr[index];
        }
        return "";
    }

    public static int castToInt(long value) {
        // Plain narrowing keeps the low 32 bits, so 2147483648L becomes -2147483648; safeLongToInt
        // clamps instead.
        return (int) value;
    }

    @Nullable
    public static Object invokeMethod(Object target, String methodName, Object... args) {
        if (target == null) {
            Logger4.warnWithFile(true, EMPTY, "invoke object", methodName, "failed");
            return null;
        }
        try {
            Method[] methods = target.getClass().getMethods();
            int length = methods.length;
            int i = 0;
            Method method = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method method2 = methods[i];
                if (method2 != null && StringUtil3.equalsNullSafe(method2.getName(), methodName)) {
                    method = method2;
                    break;
                }
                i++;
            }
            if (method == null) {
                Logger4.warnWithFile(true, EMPTY, "invoke object", methodName, "failed");
                return null;
            }
            return method.invoke(target, args);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | SecurityException unused) {
            Logger4.errorWithFile(true, EMPTY, "invoke object", methodName, "failed");
            return null;
        }
    }

    public static boolean isNullOrEmptyObject(String tag, Object... objArr) {
        return isAnyNullOrEmpty(tag, objArr);
    }

    public static boolean isOverseaCountry(Context context) {
        return isOversea(context);
    }

    /**
     * Same test as isListEmpty and isMapEmpty, widened to any Collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> T getFirst(List<T> list) {
        return firstOrNull(list);
    }

    public static <T> T getFirstElement(List<T> list) {
        return firstOrNull(list);
    }

    public static <T> ArrayList<T> newEmptyArrayList(Class<T> cls) {
        return newEmptyArrayList();
    }

    /**
     * Returns a new mutable zero-capacity ArrayList on each call, so callers may add to it.
     */
    public static <T> List<T> emptyList() {
        return newEmptyArrayList();
    }

    public static <T> List<T> newEmptyList() {
        return newEmptyArrayList();
    }

    public static <T> List<T> getEmptyList() {
        return newEmptyArrayList();
    }

    public static <T> ArrayList<T> emptyArrayList() {
        return newEmptyArrayList();
    }

    public static <T> List<T> newList() {
        return newArrayList();
    }

    public static <T> List<T> createList() {
        return newArrayList();
    }

    public static String[] emptyArray() {
        return newEmptyStringArray();
    }

    public static int stringToInt(String value) {
        return parseIntOrZero(value);
    }

    /**
     * Narrows a long to an int, clamped to the int range instead of wrapping.
     */
    public static int safeLongToInt(long value) {
        // Example: 3000000000L gives 2147483647 and -3000000000L gives -2147483648; in-range
        // values pass through unchanged.
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }

    public static String listToString(List<?> list) {
        // Uses the list's own toString, e.g. "[a, b]"; a null list gives "" rather than "null".
        return list == null ? EMPTY : list.toString();
    }
}
