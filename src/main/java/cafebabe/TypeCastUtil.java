/*
 * Casts a value to a given class and wraps the result in an Optional. Null gives an empty Optional
 * silently, and a type mismatch logs the target's simple name and also gives an empty one.
 */
package cafebabe;

import java.util.Optional;

/**
 * 类型转换工具, 转换失败时记录日志并返回空Optional
 *
 */
public class TypeCastUtil {
    public static final String TAG = "ks4";

    public static <T> Optional<T> castSafely(Object value, Class<T> clazz) {
        if (value == null) {
            return Optional.empty();
        }
        T res = null;
        try {
            res = clazz.cast(value);
        } catch (ClassCastException e) {
            LogWrapper.error(TAG, "safeTypeConvert error: " + clazz.getSimpleName());
        }
        return Optional.ofNullable(res);
    }
}
