package cafebabe;

import kotlin.LazyThreadSafetyMode;

final public class LazyKt extends LazyBase {
    /**
     * Creates a new instance of the {@link Lazy} that uses the specified initializer.
     * @param <T> Retrieve value type.
     * @param initializer Lazy init the function.
     * @return Lazy return value.
     */
    public static <T> Lazy<T> lazy(Initializer<T> initializer) {
        return LazyImpl.lazy(initializer);
    }

    /**
     * Creates a new instance of the {@link Lazy} that uses the specified initializer and thread safety mode.
     * @param isLock Thread safety mode.
     * @param initializer Lazy init the function.
     * @param <T> Retrieve value type.
     * @return Lazy return value.
     */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode isLock, Initializer<T> initializer) {
        return LazyImpl.lazy(isLock, initializer);
    }
}
