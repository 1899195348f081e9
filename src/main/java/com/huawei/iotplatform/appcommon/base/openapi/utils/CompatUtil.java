/*
 * Lenient static helpers that turn strings and boxed numbers into primitives, falling back to a
 * caller-supplied default and logging through Log under TAG. They also give bounds-checked access
 * to arrays and lists, null-or-empty checks that log the caller's tag, divisions guarded against
 * zero divisors, reflective method calls, bulk stream closing and a country-code lookup in
 * SharedPreferences. The class holds no mutable state. Several methods only delegate: parseInt and
 * getInteger(String) go to getInteger(str, 0), getSuffixLong ends in getLong, and the divisions
 * that take a default call the two-argument versions. The httpSchemes list is read by both
 * getThreadName and isHttpSchema.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CompatUtil {
    /**
     * Log message written by parseFloat when the text is not a number.
     */
    static final String PARSE_ERROR = "NumberFormatException";

    static final String TAG = "CompatUtil";

    public static final List<String> httpSchemes = Arrays.asList("https:", "http:");

    public static byte getByte(int value) {
        // The narrowing cast keeps only the low 8 bits, so 200 becomes -56.
        return (byte) value;
    }

    public static float parseFloat(String string) {
        return parseFloat(string, 0);
    }

    public static float parseFloat(String string, int defaultValue) {
        // The int default is widened to float, so passing 3 yields 3.0f.
        float floatDefaultValue = defaultValue;
        if (TextUtils.isEmpty(string)) {
            return floatDefaultValue;
        }

        // TextUtils.isEmpty does not trim, so "  " reaches this point; trimming gives "", which
        // Float.parseFloat rejects, and the default is returned with a log.
        String noSpaceString = string.trim();

        float value;

        try {
            value = Float.parseFloat(noSpaceString);
        } catch (NumberFormatException e) {
            value = floatDefaultValue;
            Log.error(true, TAG, PARSE_ERROR);
        }

        return value;
    }

    public static int parseInt(String string) {
        return getInteger(string, 0);
    }

    public static String[] emptyStringArray() {
        return new String[0];
    }

    public static String getStringElement(String[] array, int index) {
        if (array == null) {
            return "";
        }

        int arrayLen = array.length;
        // A null array and an out-of-range index both give "", but a null stored in the array is
        // returned as null.
        if ((index < 0) || (index >= arrayLen)) {
            return "";
        }

        return array[index];
    }

    public static boolean isEmpty(List list) {
        return (list == null) || (list.isEmpty());
    }

    public static int[] emptyIntArray() {
        return new int[0];
    }

    public static byte[] emptyByte() {
        return new byte[0];
    }

    public static int getFirst(int[] values) {
        return getFirst(values, 0);
    }

    public static int getFirst(int[]  values, int defaultValue) {
        if (values != null && values.length > 0) {
            return values[0];
        }

        return defaultValue;
    }

    public static int getInteger(String str) {
        return getInteger(str, 0);
    }

    public static int getInteger(String str, int defaultValue) {
        if (str == null) {
            return defaultValue;
        }

        String tempStr = str.trim();
        if (tempStr.isEmpty()) {
            return defaultValue;
        }

        int value = defaultValue;

        // Integer parsing is tried first, and decimal or exponent text falls back to float
        // parsing: "12.7" gives 12, "1e3" gives 1000, and "3000000000" becomes 3.0E9f, which
        // intValue clamps to Integer.MAX_VALUE.
        try {
            value = Integer.parseInt(tempStr);
        } catch (NumberFormatException e) {
            Log.error(true, TAG, "integerException NumberFormatException");
            try {
                value = Float.valueOf(tempStr).intValue();
            } catch (NumberFormatException numberFormatException) {
                value = defaultValue;
                Log.error(true, TAG, "floatException NumberFormatException");
            }
        }

        return value;
    }

    public static long getLong(String str, long defaultValue) {
        if (str == null) {
            return defaultValue;
        }

        String tempStr = str.trim();
        if (tempStr.isEmpty()) {
            return defaultValue;
        }

        long value;

        // There is no float fallback here, so "12.5" or a value beyond the long range returns the
        // default.
        try {
            value = Long.parseLong(tempStr);
        } catch (NumberFormatException e) {
            value = defaultValue;
            Log.error(true, TAG, "integerException NumberFormatException");
        }

        return value;
    }

    public static boolean getBoolean(String str, boolean defaultValue) {
        if (str == null) {
            return defaultValue;
        }

        String tempStr = str.trim();
        if (tempStr.isEmpty()) {
            return defaultValue;
        }

        boolean value = defaultValue;

        try {
            // Boolean.parseBoolean maps any text other than "true" (ignoring case) to false, so
            // the default only applies to null or blank input.
            value = Boolean.parseBoolean(tempStr);
        } catch (NumberFormatException e) {
            value = defaultValue;
            Log.error(true, TAG, "BooleanException NumberFormatException");
        }

        return value;
    }

    public static int convertToInt(Object object, int defaultValue) {
        int intReturnValue = defaultValue;
        if (object == null) {
            return intReturnValue;
        }

        // Only Integer and Long are recognised, and any other type, such as Double or String,
        // gives the default. A Long keeps only its low 32 bits, so 4294967297L becomes 1.
        if (object instanceof Integer) {
            intReturnValue = (Integer) object;
        } else if (object instanceof Long) {
            intReturnValue = ((Long) object).intValue();
        }

        return intReturnValue;
    }

    public static int convertToIntDefaultMin(Object object) {
        // Integer.MIN_VALUE serves as the marker for a null or non-integer object, so callers must
        // compare against it rather than against 0.
        return convertToInt(object, Integer.MIN_VALUE);
    }

    public static long convertToLong(Object object, long defaultValue) {
        // Unlike convertToInt, a null object needs no separate check here, because instanceof is
        // false for null.
        if (object instanceof Integer) {
            return ((Integer) object).longValue();
        }

        if (object instanceof Long) {
            return (Long) object;
        }

        return defaultValue;
    }

    public static boolean isExistNullObject(String logTag, @NonNull Object... objects) {
        // A null array means the caller passed null in place of the varargs array; this is treated
        // as containing a null.
        if (objects == null) {
            return true;
        }

        for (Object element : objects) {
            if (element == null) {
                Log.debug(true, TAG, logTag, "object is null");
                return true;
            }
        }

        return false;
    }

    public static boolean isExistNullOrEmptyObject(
            String logTag, @NonNull Object... objects) {
        if (objects == null) {
            return true;
        }
        for (Object element : objects) {
            boolean isDistroyed = false;
            // Strings, maps and collections are checked for emptiness through the helpers below,
            // which log on their own before this method logs again. Any other non-null type counts
            // as present.
            if (element instanceof String) {
                isDistroyed = isExistEmptyString(logTag, (String) element);
            } else if (element instanceof Map) {
                isDistroyed = isExistEmptyMap(logTag, (Map) element);
            } else if (element instanceof Collection) {
                isDistroyed = isExistEmptyCollection(logTag, (Collection) element);
            } else if (element == null) {
                Log.error(true, TAG, logTag, "object is isNullOrEmptyObject");
                return true;
            }

            if (isDistroyed) {
                Log.error(true, TAG, logTag, "object is isNullOrEmptyObject");
                return true;
            }
        }
        return false;
    }

    public static boolean isExistEmptyCollection(
            String logTag, @NonNull Collection<?>... collections) {
        if (collections == null) {
            return true;
        }

        for (Collection<?> element : collections) {
            if (element == null) {
                Log.error(true, TAG, logTag, "isExistEmptyCollection collection is null");
                return true;
            }

            if (element.isEmpty()) {
                Log.error(true, TAG, logTag, "isExistEmptyCollection collection.size == 0");
                return true;
            }
        }

        return false;
    }

    public static boolean isExistEmptyMap(String logTag, @NonNull Map<?, ?>... maps) {
        if (maps == null) {
            return true;
        }

        for (Map<?, ?> element : maps) {
            if (element == null) {
                Log.error(true, TAG, logTag, "isExistEmptyMap collection is null");
                return true;
            }

            if (element.isEmpty()) {
                Log.error(true, TAG, logTag, "isExistEmptyMap collection.size == 0");
                return true;
            }
        }

        return false;
    }

    public static boolean isExistEmptyString(String logTag, @NonNull String... strings) {
        if (strings == null) {
            return true;
        }

        for (String element : strings) {
            if (StringUtil.isEmpty(element)) {
                Log.error(true, TAG, logTag, "string is null");
                return true;
            }
        }
        return false;
    }

    public static <T> boolean isEmpty(T[] columns) {
        return (columns == null) || (columns.length == 0);
    }

    public static boolean isNullOrEmpty(List values) {
        // Only the first element is checked for null; a list such as [a, null] counts as
        // non-empty.
        if ((values == null) || (values.size() == 0) || (values.get(0) == null)) {
            return true;
        }
        return false;
    }

    public static JSONObject getFirstElement(JSONArray list) {
        if (list == null) {
            return null;
        }
        Iterator<Object> iterator = list.iterator();
        // Only the first element is examined, and if it is not a JSONObject the result is null
        // even when later elements are JSONObjects.
        if (iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof JSONObject) {
                return (JSONObject) object;
            }
        }
        return null;
    }

    public static <T> T getFirstElement(List<T> list) {
        if (list == null) {
            return null;
        }

        Iterator<T> iterator = list.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }

        return null;
    }

    public static <T> T getFirstElement(Collection<T> collection) {
        if (collection == null) {
            return null;
        }

        Iterator<T> iterator = collection.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }

        return null;
    }

    public static <T> T getListElement(List<T> list, int index) {
        if (list == null) {
            return null;
        }

        int listSize = list.size();
        // Out-of-range indexes return null instead of throwing, so a null result does not show
        // whether the index was valid or the stored element was null.
        if ((index < 0) || (index >= listSize)) {
            return null;
        }

        return list.get(index);
    }

    /**
     * get threadName
     *
     * @return current threadName
     */
    public static String getThreadName() {
        // The concatenation with "" turns a null name into the text "null". If the name contains
        // "https:" or "http:", the whole name is replaced by the result of CommonLibUtil.fuzzyData
        // before the ids are appended.
        String threadName = "" + Thread.currentThread().getName();
        for (String scheme : httpSchemes) {
            if (!StringUtil.isEmpty(scheme) && threadName.contains(scheme)) {
                threadName = CommonLibUtil.fuzzyData(threadName);
                break;
            }
        }
        // The result looks like "worker( 12-3456 )": the Java thread id followed by the Linux
        // thread id from Process.myTid.
        threadName = new StringBuffer(threadName).append("( ").append(Thread.currentThread().getId())
                .append("-").append(android.os.Process.myTid()).append(" )")
                .toString();
        return threadName;
    }

    /**
     * divide double
     *
     * @param dividend     dividend
     * @param divisor      divisor
     * @param defaultValue defaultValue
     * @return divinded
     */
    public static double doubleDiv(double dividend, double divisor, int defaultValue) {
        double div = doubleDiv(dividend, divisor);
        // The two-argument doubleDiv already returns 0 for a near-zero divisor, so infinity here
        // only comes from overflow: 1e308 / 1e-5 gives the default.
        return Double.isInfinite(div) ? defaultValue : div;
    }

    /**
     * divide float
     *
     * @param dividend     dividend
     * @param divisor      divisor
     * @param defaultValue defaultValue
     * @return divinded
     */
    public static float floatDiv(float dividend, float divisor, int defaultValue) {
        float div = floatDiv(dividend, divisor);
        // Works like the double version; Float.MAX_VALUE / 0.5f overflows to infinity, and the
        // default is returned.
        return Float.isInfinite(div) ? defaultValue : div;
    }

    /**
     * divide double
     *
     * @param dividend dividend
     * @param divisor divisor
     * @return div
     */
    public static double doubleDiv(double dividend, double divisor) {
        // Any divisor whose magnitude is below 1e-6 counts as zero and yields 0, not infinity, so
        // 1 / 1e-7 returns 0.
        if (Math.abs(divisor) < 0.000001D) {
            return 0;
        }
        return dividend / divisor;
    }

    /**
     * intDiv
     *
     * @param dividend dividend
     * @param divisor divisor
     * @return integer
     */
    public static int intDiv(int dividend, int divisor) {
        if (divisor == 0) {
            return 0;
        }
        // Integer.MIN_VALUE / -1 still overflows and returns Integer.MIN_VALUE.
        return dividend / divisor;
    }

    /**
     * divide float
     *
     * @param dividend dividend
     * @param divisor divisor
     * @return div
     */
    public static float floatDiv(float dividend, float divisor) {
        if (Math.abs(divisor - 0f) < 0.000001f) {
            return 0;
        }
        return dividend / divisor;
    }

    /**
     * intValue
     *
     * @param longValue longValue
     * @return int
     */
    public static int intValue(long longValue) {
        // Keeps the low 32 bits, so 4294967297L becomes 1 and 2147483648L becomes
        // Integer.MIN_VALUE.
        return (int) longValue;
    }

    /**
     * Checks whether the url starts with an http or https scheme.
     *
     * @param url url
     * @return whether the url uses an http or https scheme
     */
    public static boolean isHttpSchema(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String scheme : httpSchemes) {
            if (url.startsWith(scheme)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the trailing digits of a string as a long.
     *
     * @param str          input string
     * @param defaultValue value returned when no number can be parsed
     * @return the parsed suffix
     */
    public static long getSuffixLong(String str, long defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        int length = str.length();
        // The scan walks back from the end while it sees digits, so for "device42" length stops at
        // 6 and the suffix is "42". For "abc", or a digit run too long for a long, getLong returns
        // the default.
        while (length - 1 >= 0 && Character.isDigit(str.charAt(length - 1))) {
            length--;
        }
        String suffix = str.substring(length);
        return getLong(suffix, defaultValue);
    }

    /**
     * Parses a long, returning Long.MIN_VALUE when parsing fails.
     *
     * @param s param
     * @return parsed value
     */
    public static long parseLongDefaultMin(String s) {
        long output = Long.MIN_VALUE;

        try {
            // There is no trimming, so " 5" fails. A null input also ends in NumberFormatException
            // from Long.parseLong, and both cases give Long.MIN_VALUE.
            output = Long.parseLong(s);
        } catch (NumberFormatException e) {
            return Long.MIN_VALUE;
        }

        return output;
    }

    /**
     * call method of object by reflection
     *
     * @param object     reflection object
     * @param methodName method name
     * @param params     params
     * @return object of method return
     */
    public static @Nullable
    Object invoke(Object object, String methodName, Object... params) {
        if (object == null) {
            Log.warn(true, TAG, "invoke object", methodName, "failed");
            return null;
        }

        try {
            Method innerMethod = null;
            // getMethods returns public methods, including inherited ones, in no guaranteed order.
            // The first method with a matching name is used whatever its parameter count, so for
            // overloaded names the wrong overload may be picked and the call fails with
            // IllegalArgumentException.
            for (Method method : object.getClass().getMethods()) {
                if (method != null && StringUtil.isEquals(method.getName(), methodName)) {
                    innerMethod = method;
                    break;
                }
            }

            if (innerMethod == null) {
                Log.warn(true, TAG, "invoke object", methodName, "failed");
                return null;
            }

            // A null result means either failure or a target method that returned null or void.
            // Exceptions thrown by the target arrive wrapped in InvocationTargetException and are
            // logged.
            return innerMethod.invoke(object, params);
        } catch (IllegalAccessException
                | IllegalArgumentException
                | InvocationTargetException
                | SecurityException managerException) {
            Log.error(true, TAG, "invoke object", methodName, "failed");
            return null;
        }
    }

    @NonNull
    public static String join(List<String> log) {
        if (log == null) {
            return "";
        }

        int logLength = log.size();

        String[] logJoint = new String[logLength];

        for (int logIndex = 0; logIndex < logLength; logIndex++) {
            logJoint[logIndex] = log.get(logIndex);
        }
        // Elements are joined with no separator, so ["a", "b"] gives "ab".
        return TextUtils.concat(logJoint) == null ? "" : TextUtils.concat(logJoint).toString();
    }

    public static boolean isOverseaBranch(Context context) {
        if (context == null) {
            return false;
        }

        // Reads the same "NewCountryCode" preferences and "country_code" key that CustCommUtil
        // reads, but fresh on every call, without caching.
        SharedPreferences sharedPref =
                context.getSharedPreferences("NewCountryCode",
                        Context.MODE_PRIVATE);
        if (sharedPref == null) {
            return false;
        }

        String countryCode = sharedPref.getString("country_code", "");

        // The comparison is exact and case-sensitive; a missing key gives "" and false.
        return "OVERSEA".equals(countryCode);
    }

    public static <T> ArrayList<T> defaultSizeArrayList() {
        return new ArrayList<>(10);
    }

    public static <T> HashMap<String, T> defaultSizeHashMap() {
        return new HashMap<>(10);
    }

    public static <T> T convertToGenerics(Object object, Class<T> objectClass) {
        // A null object fails isInstance, so null comes back for null input as well as for a
        // mismatched type.
        if ((objectClass != null) && (objectClass.isInstance(object))) {
            try {
                T reObject = objectClass.cast(object);
                return reObject;
            } catch (ClassCastException e) {
                Log.error(TAG, "ClassCastException convert error");
            }
        }
        return null;
    }

    /**
     * close all streams
     *
     * @param logTag logTag
     * @param closeList closeList
     */
    public static void closeAllStream(String logTag, @NonNull Closeable... closeList) {
        if (closeList == null) {
            return;
        }

        // Each stream is closed on its own, and an IOException from one is only logged, so the
        // remaining streams are still closed. A RuntimeException from close is not caught and
        // stops the loop.
        for (Closeable closeStream : closeList) {
            if (closeStream != null) {
                try {
                    closeStream.close();
                } catch (IOException e) {
                    Log.debug(TAG, logTag, "closeAllStream IOException");
                }
            }
        }
    }

    public static <T> ArrayList<T> emptyList(Class<T> ignored) {
        // The class argument only fixes T for type inference; it is not used.
        return emptyList();
    }

    public static <T> ArrayList<T> emptyList() {
        // Each call returns a new mutable list with zero initial capacity.
        return new ArrayList<>(0);
    }
}
