/*
 * RxJava function whose apply ignores its input and always returns null.
 */
package cafebabe;

import io.reactivex.rxjava3.functions.Function;

public class MappingFunction<T, R> implements Function<T, R> {
    @Override // io.reactivex.rxjava3.functions.Function
    public R apply(T t) {
        return (R) null;
    }
}
