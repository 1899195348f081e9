/*
 * Static helpers for null-tolerant collection checks, bounds-checked element access, lenient
 * number parsing, quiet closing and reflective calls. Most return an empty value, 0 or null on bad
 * input instead of throwing; toInt is the exception.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 *  集合列表工具类
 *
 */
public class CollectionUtil<T> {
    /**
     * 判断集合是否为空
     *
     * @param list 判断的集合
     * @return true：集合为空，否则为false
     */
    public static boolean isListEmpty(List<?> list) {
        return (list == null || list.isEmpty());
    }

    /**
     * 创建一个空的byte数组
     *
     * @return 空的byte数组
     */
    public static byte[] newEmptyBytes() {
        return new byte[0];
    }

    /**
     * 拼接字符串数组
     *
     * @param list 待拼接的字符串数组
     * @return [Tom, Jerry, Terry] -> TomJerryTerry
     */
    @NonNull
    public static String concatStrings(List<String> list) {
        // A null list gives an empty string; the items are copied into an array because
        // TextUtils.concat takes varargs.
        if (list == null) {
            return "";
        }
        int size = list.size();
        String[] strings = new String[size];

        for (int index = 0; index < size; index++) {
            strings[index] = list.get(index);
        }
        CharSequence charSequence = TextUtils.concat(strings);

        return charSequence != null ? charSequence.toString() : "";
    }

    public static boolean isEmpty(java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return isListEmpty(list);
    }

    public static boolean isMapEmpty(java.util.Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <E> java.util.ArrayList<E> newArrayList() {
        // Both factories return a new mutable list and differ only in initial capacity: 10 here
        // and 0 below.
        return new java.util.ArrayList<>(10);
    }

    public static <E> java.util.ArrayList<E> newEmptyArrayList() {
        return new java.util.ArrayList<>(0);
    }

    /**
     * Returns a fresh mutable list on each call rather than a shared immutable one, so callers may
     * add to it.
     */
    public static <E> List<E> emptyList() {
        return newEmptyArrayList();
    }

    public static byte[] newEmptyByteArray() {
        return newEmptyBytes();
    }

    /**
     * The item at the index, or null when the list is null or the index is out of range.
     */
    public static <E> E getOrNull(List<E> list, int index) {
        // A null result is ambiguous, since it also comes back when the stored item is null. For a
        // list of size 3, index 3 or -1 gives null.
        return (list == null || index < 0 || index >= list.size()) ? null : list.get(index);
    }

    public static <E> E getItem(List<E> list, int index) {
        return getOrNull(list, index);
    }

    public static <E> E firstOrNull(List<E> list) {
        return getOrNull(list, 0);
    }

    public static <E> E getFirstElement(List<E> list) {
        return getOrNull(list, 0);
    }

    /**
     * The first item that the predicate accepts, or null when none does.
     */
    public static <E> E find(List<E> list, java.util.function.Predicate<? super E> predicate) {
        // Returns on the first match in iteration order; a matching null item returns null, so
        // anyMatch reports false for it.
        if (list == null || predicate == null) {
            return null;
        }
        for (E item : list) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public static <E> boolean anyMatch(List<E> list, java.util.function.Predicate<? super E> predicate) {
        return find(list, predicate) != null;
    }

    /**
     * The items of a list that are of the given type; anything else gives an empty list.
     */
    public static <E> List<E> castList(Object value, Class<E> clazz) {
        // Items not of the class are skipped silently, nulls included because isInstance rejects
        // null; for [1, "a", null] and String the result is ["a"].
        List<E> result = new java.util.ArrayList<>(10);
        if (!(value instanceof List) || clazz == null) {
            return result;
        }
        for (Object item : (List<?>) value) {
            if (clazz.isInstance(item)) {
                result.add(clazz.cast(item));
            }
        }
        return result;
    }

    public static int intValueOf(Integer value) {
        // Null unboxes to 0 instead of throwing.
        return value == null ? 0 : value;
    }

    /**
     * Parses a decimal int; throws NumberFormatException for text that is not one.
     */
    public static int toInt(String value) {
        return Integer.parseInt(value);
    }

    /**
     * This and parseInt below use default 0, so invalid text and "0" cannot be told apart.
     */
    public static int parseProtType(String value) {
        return parseIntOrDefault(value, 0);
    }

    public static int parseInt(String value) {
        return parseIntOrDefault(value, 0);
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42; text outside the int range, such
            // as "3000000000", makes parseInt throw and yields the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            // Same leniency as parseIntOrDefault, with 0 as the fixed default.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Each closeable is closed independently, so one failure does not stop the rest; only
     * IOException is swallowed, and other exceptions propagate.
     */
    public static void closeQuietly(String tag, java.io.Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (java.io.Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (java.io.IOException e) {
                    android.util.Log.w(tag, "close failed");
                }
            }
        }
    }

    /**
     * Calls the first public method of the object with this name; null when there is none or the
     * call fails.
     */
    public static Object invokeMethod(Object target, String name, Object... args) {
        if (target == null || name == null) {
            return null;
        }
        // getMethods includes inherited public methods in no guaranteed order, and only the name
        // is matched, so with overloads the first one found is invoked. A wrong argument list or
        // an exception thrown by the method yields null, and so does a void method.
        for (java.lang.reflect.Method method : target.getClass().getMethods()) {
            if (name.equals(method.getName())) {
                try {
                    return method.invoke(target, args);
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
