package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 集合工具类
 */
public final class CollectionUtils2 {
    /**
     * 对集合进行数据转换
     *
     * @param input 需要转换的数据源
     * @param function 转换方法
     * @param <I> 源数据类型
     * @param <O> 目标数据类型
     * @return 转换后的数据
     */
    @NonNull
    public static <I, O> Collection<O> transform(@Nullable Iterable<I> input,
        @Nullable Transformer2<? super I, ? extends O> function) {
        // A null input or function gives an immutable empty list, not a new ArrayList.
        if (input == null || function == null) {
            return Collections.emptyList();
        }
        Collection<O> result = new ArrayList<>();
        for (I item : input) {
            result.add(function.apply(item));
        }
        return result;
    }

    /**
     * 判断两个集合中是否存在相同的值
     *
     * @param c1 集合1
     * @param c2 集合2
     * @param <T> 值类型
     * @return 存在相同的值为true，否则为false
     */
    public static <T> boolean containsAny(@Nullable Collection<T> c1, @Nullable Collection<T> c2) {
        if (c1 == null || c2 == null) {
            return false;
        }
        // Iterates the smaller collection and calls contains on the larger one.
        if (c1.size() >= c2.size()) {
            for (T item : c2) {
                if (c1.contains(item)) {
                    return true;
                }
            }
        } else {
            for (T item : c1) {
                if (c2.contains(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 集合中是否存在任意值满足的<i>predicate</i>条件
     *
     * @param data 集合
     * @param predicate 值校验方法，返回true则停止遍历
     * @param <T> 值类型
     * @return 集合中存在满足条件的值时为true，否则为false
     */
    public static <T> boolean anyMatch(@Nullable Iterable<T> data, @Nullable Predicate<? super T> predicate) {
        // Null data or predicate counts as no match.
        if (data == null || predicate == null) {
            return false;
        }
        for (T item : data) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    public static boolean acceptAny(Object item) {
        return true;
    }

    public static Predicate<Object> acceptAnyPredicate() {
        return CollectionUtils2::acceptAny;
    }

    /**
     * 过滤集合
     *
     * @param data 集合
     * @param predicate 元素校验方法，返回true的值会被保留，否则会被丢弃
     * @return 剩余的元素集合
     */
    @NonNull
    public static <T> Collection<T> filter(@Nullable Iterable<T> data, @Nullable Predicate<? super T> predicate) {
        if (data == null) {
            return Collections.emptyList();
        }
        // A null predicate keeps every element, so the result is a copy of data.
        Predicate<? super T> predicate2 = StringHelper.getOrSupply(predicate, CollectionUtils2::acceptAnyPredicate);
        Collection<T> result = new ArrayList<>();
        for (T item : data) {
            if (predicate2.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static boolean isNotNull(Object item) {
        return item != null;
    }

    /**
     * 过滤集合中的非空值
     *
     * @param input 集合
     * @return 剩余的所有非空值
     */
    @NonNull
    public static <T> Collection<T> filterNonNull(@Nullable Iterable<T> input) {
        return filter(input, CollectionUtils2::isNotNull);
    }

    /**
     * 返回集合中第一个元素
     *
     * @param data 集合对象
     * @param <T> 集合中元素类型
     * @return 集合中第一个元素，集合为空时返回null
     */
    @Nullable
    public static <T> T first(@Nullable Iterable<T> data) {
        // With no predicate every element matches, so the first element is returned; a null first
        // element also returns null, like an empty input.
        return find(data, null);
    }

    public static boolean acceptAll(Object item) {
        return true;
    }

    public static Predicate<Object> acceptAllPredicate() {
        return CollectionUtils2::acceptAll;
    }

    /**
     * 在集合中查找符合<i>predicate</i>条件的元素
     *
     * @param data 集合
     * @param predicate 条件
     * @param <T> 元素类型
     * @return 集合中第一个符合条件的元素，没有时返回null
     */
    @Nullable
    public static <T> T find(@Nullable Iterable<T> data, @Nullable Predicate<? super T> predicate) {
        if (data == null) {
            return null;
        }
        Predicate<? super T> predicate2 = StringHelper.getOrSupply(predicate, CollectionUtils2::acceptAllPredicate);
        for (T item : data) {
            if (predicate2.test(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * 返回集合中最大值
     *
     * @param data 数组
     * @return 集合中最大值,数组为length为0时为0
     */
    public static int max(int[] data) {
        // An empty array gives 0, which cannot be told apart from a real maximum of 0. A null
        // array throws.
        if (data.length == 0) {
            return 0;
        }
        int maxValue = data[0];
        for (int v : data) {
            if (v > maxValue) {
                maxValue = v;
            }
        }
        return maxValue;
    }

    /**
     * 返回集合元素的重复出现的次数
     *
     * @param data 集合
     * @param <T> 值类型
     * @return 每个值出现的次数
     */
    @NonNull
    public static <T> Map<T, Integer> frequencies(@Nullable Iterable<? extends T> data) {
        if (data == null) {
            return Collections.emptyMap();
        }
        // Elements are counted by equals and hashCode; null is counted as a key too.
        Map<T, Integer> result = new HashMap<>();
        for (T item : data) {
            Integer count = result.get(item);
            if (count == null) {
                count = 0;
            }
            count++;
            result.put(item, count);
        }
        return result;
    }

    /**
     * 判断数组中的所有元素重复出现的次数是否一致
     *
     * @param c1 集合1
     * @param c2 集合2
     * @param <T> 值类型
     * @return 数组中的所有元素重复出现的次数一致时，为true，否则为false
     */
    public static <T> boolean haveSameElements(@Nullable Collection<T> c1, @Nullable Collection<T> c2) {
        // Same reference, including both null, counts as equal.
        if (c1 == c2) {
            return true;
        }
        // Checking size first avoids building two frequency maps when the counts cannot match.
        if (c1 == null || c2 == null || c1.size() != c2.size()) {
            return false;
        }
        // Compares multisets, so order does not matter but duplicate counts do: [a,a,b] differs
        // from [a,b,b].
        return Objects.equals(frequencies(c1), frequencies(c2));
    }

    public static <T> T identity(T input) {
        return input;
    }

    /**
     * 将参数集合转成Map
     *
     * @param data 数据集合
     * @param keyExtractor K值提取逻辑
     * @param <K> Key类型
     * @param <V> Value类型
     * @return Map集合
     */
    @NonNull
    public static <K, V> Map<K, V> toMap(@Nullable Iterable<? extends V> data,
        @Nullable Transformer2<V, K> keyExtractor) {
        return toMapWithValues(data, keyExtractor, CollectionUtils2::<V>identity);
    }

    /**
     * 将参数集合转成Map
     *
     * @param data 数据集合
     * @param keyExtractor K值提取逻辑
     * @param valueExtractor V值提取逻辑
     * @param <K> Key类型
     * @param <V> Value类型
     * @param <E> data中的元素类型
     * @return Map集合
     */
    @NonNull
    public static <K, V, E> Map<K, V> toMapWithValues(@Nullable Iterable<? extends E> data,
        @Nullable Transformer2<E, K> keyExtractor, @Nullable Transformer2<E, V> valueExtractor) {
        // Any null argument gives an immutable empty map.
        if (data == null || keyExtractor == null || valueExtractor == null) {
            return Collections.emptyMap();
        }

        Map<K, V> result = new HashMap<>();
        for (E i : data) {
            K key = keyExtractor.apply(i);
            // Elements whose key is null are dropped.
            if (key == null) {
                continue;
            }
            // For a duplicate key the later element replaces the earlier one.
            result.put(key, valueExtractor.apply(i));
        }
        return result;
    }

    /**
     * 对集合数据进行转换方法
     *
     * @param <I> 源数据类型
     * @param <O> 目标数据类型
     */
    @FunctionalInterface
    public interface Transformer2<I, O> {
        /**
         * 数据转换逻辑
         *
         * @param input 源数据
         * @return 目标数据
         */
        O apply(I input);
    }
}
