package cafebabe;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

/**
 * 空值处理工具类
 */
public final class StringHelper {
    /**
     * null object 模式，在 T 为 null 时返回 supplier 提供的一个对象，否则返回 T
     *
     * @param value 被判断对象
     * @param supplier 空值时的对象提供者
     * @param <T> 对象泛型
     * @return 值或提供的空值对象
     */
    public static <T> T getOrSupply(T value, Supplier<T> supplier) {
        // A null supplier leaves the value unchanged, so null may still be returned.
        return value == null && supplier != null ? supplier.get() : value;
    }

    /**
     * 辅助方法 返回两个最左边因子的非null值
     *
     * @param left 左操作数据
     * @param right 右操作数据
     * @return left or right
     */
    public static <T> T firstNonNull(T left, T right) {
        // Both arguments are evaluated by the caller; returns null only if both are null.
        return left != null ? left : right;
    }

    /**
     * 对值进行消费
     *
     * @param value 值
     * @param consumable 值消费者
     */
    public static <T> void acceptIfNotNull(T value, ValueConsumer<T> consumable) {
        // A null consumer is skipped silently, which keeps the @NonNull promise on accept.
        if (value != null && consumable != null) {
            consumable.accept(value);
        }
    }

    /**
     * 值消费者
     */
    @FunctionalInterface
    public interface ValueConsumer<T> {
        /**
         * 接收值，不会为 null
         *
         * @param t 值
         */
        void accept(@NonNull T t);
    }
}
