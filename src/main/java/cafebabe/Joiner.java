/*
 * Formats an array as prefix, elements separated by delimiter, and suffix, writing each element
 * through a transformer into a StringBuilder. Builder gathers the four parts, and get creates a
 * Joiner whose constructor turns null parts into empty text and a null transformer into one that
 * appends String.valueOf of the element. join hands these fields to joinTo, which runs appendAll
 * and rethrows any IOException as UncheckedException. For example, prefix "[", delimiter ", ",
 * suffix "]" and elements 1, 2, 3 give "[1, 2, 3]".
 */
package cafebabe;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.lang3.exception.UncheckedException;

public final class Joiner<T> {
    public final CharSequence prefix;
    public final CharSequence suffix;
    public final CharSequence delimiter;
    /**
     * Not null after construction, because the constructor substitutes a default that appends
     * String.valueOf of the element.
     */
    public final ThrowingBiConsumer<Appendable, T, IOException> transformer;

    /**
     * Uses the normalized fields, so parts left null on the builder are written as nothing rather
     * than as the text null.
     */
    public StringBuilder join(StringBuilder stringBuilder, T... tArr) {
        return joinTo(stringBuilder, this.prefix, this.suffix, this.delimiter, this.transformer, tArr);
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static final class Builder<T> implements Supplier<Joiner<T>> {
        public CharSequence prefix;
        public CharSequence suffix;
        public CharSequence delimiter;
        public ThrowingBiConsumer<Appendable, T, IOException> transformer;

        public Builder<T> setDelimiter(CharSequence charSequence) {
            this.delimiter = charSequence;
            return this;
        }

        public Builder<T> setTransformer(ThrowingBiConsumer<Appendable, T, IOException> throwingBiConsumer) {
            this.transformer = throwingBiConsumer;
            return this;
        }

        public Builder<T> setPrefix(CharSequence charSequence) {
            this.prefix = charSequence;
            return this;
        }

        public Builder<T> setSuffix(CharSequence charSequence) {
            this.suffix = charSequence;
            return this;
        }

        @Override
        public Joiner<T> get() {
            // Each call builds a new Joiner from the current settings, so the builder can be
            // changed and used again afterwards.
            return new Joiner<>(this.prefix, this.suffix, this.delimiter, this.transformer);
        }
    }

    /**
     * Writes the prefix, then the first element, then the delimiter before each further element,
     * then the suffix; a null or empty array yields just prefix plus suffix. There are no null
     * guards here: Appendable writes a null part as the text null, and a null transformer fails as
     * soon as there is an element.
     */
    public static <A extends Appendable, T> A appendAll(A a, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, ThrowingBiConsumer<Appendable, T, IOException> throwingBiConsumer, T[] tArr) throws IOException {
        a.append(charSequence);
        if (tArr != null) {
            if (tArr.length > 0) {
                throwingBiConsumer.accept(a, tArr[0]);
            }
            for (int i = 1; i < tArr.length; i++) {
                a.append(charSequence3);
                throwingBiConsumer.accept(a, tArr[i]);
            }
        }
        a.append(charSequence2);
        return a;
    }

    @SafeVarargs
    public static <T> StringBuilder joinTo(StringBuilder stringBuilder, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, ThrowingBiConsumer<Appendable, T, IOException> throwingBiConsumer, T... tArr) {
        try {
            return appendAll(stringBuilder, charSequence, charSequence2, charSequence3, throwingBiConsumer, tArr);
        } catch (IOException e) {
            throw new UncheckedException(e);
        }
    }

    /**
     * String.valueOf renders a null element as the text null.
     */
    public static void appendValue(Appendable appendable, Object obj) throws IOException {
        appendable.append(String.valueOf(obj));
    }

    public static CharSequence nullToEmpty(CharSequence charSequence) {
        return charSequence == null ? "" : charSequence;
    }

    public Joiner(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, ThrowingBiConsumer<Appendable, T, IOException> throwingBiConsumer) {
        this.prefix = nullToEmpty(charSequence);
        this.suffix = nullToEmpty(charSequence2);
        this.delimiter = nullToEmpty(charSequence3);
        this.transformer = throwingBiConsumer == null ? ((appendable, obj) -> appendValue(appendable, obj)) : throwingBiConsumer;
    }
}
