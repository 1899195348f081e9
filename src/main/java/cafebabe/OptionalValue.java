package cafebabe;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import java.util.Collection;
import java.util.List;

/**
 * 空对象模式
 */
public class OptionalValue<E> {
    /**
     * 唯一的空实例
     */
    public static final OptionalValue<?> EMPTY = new OptionalValue<>(null);

    /**
     * 包装的值（可能为空）
     */
    public final E value;

    /**
     * 构造函数
     *
     * @param value 输入值
     */
    public OptionalValue(E value) {
        this.value = value;
    }

    /**
     * 创建OptionalValue，值为空时返回空实例
     *
     * @param value 输入值
     * @param <T>   泛型
     * @return Optional对象
     */
    @NonNull
    public static <T> OptionalValue<T> of(T value) {
        // Every null value maps to the shared EMPTY instance, so each empty result from this
        // factory is the same object.
        return value == null ? empty() : new OptionalValue<>(value);
    }

    /**
     * 创建空实例（类型安全）
     *
     * @param <T> 泛型
     * @return 空Optional对象
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> OptionalValue<T> empty() {
        // This unchecked cast is sound because EMPTY holds null, which fits any type parameter.
        return (OptionalValue<T>) EMPTY;
    }

    /**
     * 判断值是否存在
     *
     * @return 值是否存在
     */
    public boolean isPresent() {
        return value != null;
    }

    /**
     * 条件执行
     *
     * @param action 操作
     * @return OptionalValue对象
     */
    @NonNull
    public OptionalValue<E> ifPresent(Consumer<E> action) {
        if (value != null && action != null) {
            action.accept(value);
        }
        return this;
    }

    /**
     * 处理空情况
     *
     * @param action 操作
     * @return OptionalValue对象
     */
    @NonNull
    public OptionalValue<E> ifEmpty(Runnable action) {
        if (value == null && action != null) {
            action.run();
        }
        return this;
    }

    /**
     * 获取值
     *
     * @return 值
     */
    public E getValue() {
        return value;
    }

    /**
     * 值转换
     *
     * @param mapper 转换函数
     * @param <T>    目标类型
     * @return 转换后的Optional
     */
    @NonNull
    public <T> OptionalValue<T> map(Function<? super E, ? extends T> mapper) {
        if (value == null || mapper == null) {
            return empty();
        }
        // Goes through of, so a mapper that returns null also gives empty.
        return of(mapper.apply(value));
    }

    /**
     * Int安全转换
     *
     * @param defaultValue 默认值
     * @return 整型值
     */
    public int intOr(int defaultValue) {
        // This is a type check, not a conversion. A Long or a String such as "5" gives
        // defaultValue.
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /**
     * Long安全转换
     *
     * @param defaultValue 默认值
     * @return 长整型值
     */
    public long longOr(long defaultValue) {
        return value instanceof Long ? (Long) value : defaultValue;
    }

    /**
     * Boolean安全转换
     *
     * @param defaultValue 默认值
     * @return 布尔值
     */
    public boolean booleanOr(boolean defaultValue) {
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /**
     * 带默认值的获取
     *
     * @param defaultValue 默认值
     * @return 值为空时返回包装默认值的Optional，否则返回自身
     */
    @NonNull
    public OptionalValue<E> orElse(E defaultValue) {
        // If defaultValue is also null, the result is still empty.
        return value == null ? of(defaultValue) : this;
    }

    /**
     * 带参数的值转换
     *
     * @param mapper 转换函数
     * @param param  参数
     * @param <T>    目标类型
     * @param <F>    参数类型
     * @return 转换后的Optional
     */
    @NonNull
    public <T, F> OptionalValue<T> mapWith(TwoArgFunction<? super E, F, ? extends T> mapper, F param) {
        // A null param counts as absent and yields empty without calling the mapper.
        if (value == null || mapper == null || param == null) {
            return empty();
        }
        return of(mapper.apply(value, param));
    }

    /**
     * 带参数的值转换
     *
     * @param mapper 转换函数 返回Optional
     * @param param  参数
     * @param <T>    目标类型
     * @param <F>    参数类型
     * @return Optional对象
     */
    @NonNull
    public <T, F> OptionalValue<T> flatMapWith(TwoArgFunction<? super E, F, OptionalValue<T>> mapper, F param) {
        if (value == null || mapper == null || param == null) {
            return empty();
        }
        OptionalValue<T> result = mapper.apply(value, param);
        // A mapper that returns null is normalised to empty, so callers never get a null
        // OptionalValue.
        return result == null ? empty() : result;
    }

    /**
     * 创建指定索引项对象
     *
     * @param values 集合
     * @param index  索引
     * @param <T>    集合中对象类型
     * @return Optional对象
     */
    @NonNull
    public static <T> OptionalValue<T> ofIndex(List<T> values, int index) {
        if (values == null || index < 0 || index >= values.size()) {
            return empty();
        }
        // A null element at a valid index gives empty, the same as an index out of range.
        return of(values.get(index));
    }

    /**
     * 创建首个满足条件的对象
     *
     * @param values 集合
     * @param filter 过滤条件
     * @param <T>    集合中对象类型
     * @return Optional对象
     */
    @NonNull
    public static <T> OptionalValue<T> findFirst(Collection<T> values, ItemPredicate<T> filter) {
        if (values == null || filter == null) {
            return empty();
        }
        for (T value : values) {
            // Null elements are skipped before the filter runs, so filter.test never sees null.
            if (value != null && filter.test(value)) {
                return of(value);
            }
        }
        return empty();
    }

    /**
     * 遍历处理非空数据
     *
     * @param values   集合
     * @param consumer 处理对象
     * @param <T>      集合中对象类型
     */
    public static <T> void forEachNonNull(Collection<T> values, Consumer<T> consumer) {
        if (values == null || consumer == null) {
            return;
        }
        for (T value : values) {
            if (value != null) {
                consumer.accept(value);
            }
        }
    }

    /**
     * 强制类型转换
     *
     * @param value 待转换对象
     * @param clazz 类型对象
     * @param <T>   目标类型
     * @param <E>   源对象类型
     * @return Optional对象
     */
    @NonNull
    public static <T, E> OptionalValue<T> castOf(E value, Class<T> clazz) {
        if (clazz == null) {
            return empty();
        }
        try {
            // A null value casts without error and then becomes empty through of.
            return of(clazz.cast(value));
        } catch (ClassCastException e) {
            return empty();
        }
    }
}
