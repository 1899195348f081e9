/*
 * Base for self-typed builders: getSelf hands back this as the subclass type B so chained calls
 * keep that type, and get builds the product or throws IOException.
 */
package cafebabe;

import java.io.IOException;

public abstract class Builder2<T, B extends Builder2<T, B>> implements IoSupplier<T> {
    public B getSelf() {
        return (B) this;
    }

    @Override
    public abstract T get() throws IOException;
}
