/*
 * Abstract builder that holds an AbstractOrigin source for subclasses, whose get produces the
 * final object. read wraps an InputStream in an InputStreamOrigin and stores it through setOrigin.
 * setOrigin returns the builder's own type B so calls can chain. getOrigin must only be called
 * after an origin has been set.
 */
package cafebabe;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.build.AbstractOrigin;

/**
 * 生成器
 */
public abstract class StreamReaderBuilder<T, B extends StreamReaderBuilder<T, B>> extends Builder2<T, B> {
    public AbstractOrigin<?, ?> origin;

    /**
     * 构造函数
     */
    public StreamReaderBuilder() {
    }

    @Override
    public abstract T get() throws IOException;

    /**
     * getOrigin
     *
     * @return AbstractOrigin<?, ?>
     */
    public AbstractOrigin<?, ?> getOrigin() {
        // Reading the origin before read or setOrigin has been called fails here with
        // IllegalStateException.
        if (origin == null) {
            throw new IllegalStateException("origin == null");
        }
        return origin;
    }

    /**
     * read
     *
     * @param in in
     * @return B
     */
    public B read(InputStream in) {
        return setOrigin(createReader(in));
    }

    /**
     * create
     *
     * @param in in
     * @return AbstractOrigin.InputStreamOrigin
     */
    public static AbstractOrigin.InputStreamOrigin createReader(InputStream in) {
        return new AbstractOrigin.InputStreamOrigin(in);
    }

    /**
     * setter
     *
     * @param origin AbstractOrigin<?, ?>
     * @return B
     */
    public B setOrigin(AbstractOrigin<?, ?> origin) {
        this.origin = origin;
        // The unchecked cast returns the subclass type B, so setters can be chained on the
        // concrete builder.
        return (B) getSelf();
    }
}
