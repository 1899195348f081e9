/*
 * A holder for one possibly-null value, where null means empty and every empty holder is the
 * shared EMPTY instance. The factories decide emptiness up front, and filter and map hand back
 * this holder, the shared empty, or a fresh holder, never altering the held value.
 */
package com.huawei.hiscenario.common.jdk8;

import java.util.NoSuchElementException;

/**
 * jdk8兼容
 */
public final class OptionalX<T> {
    private static final OptionalX<?> EMPTY = new OptionalX<>(null);

    private final T value;

    private OptionalX(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionalX<T> empty() {
        // The unchecked cast holds because EMPTY contains no value of any type.
        return (OptionalX<T>) EMPTY;
    }

    public static <T> OptionalX<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new OptionalX<>(value);
    }

    public static <T> OptionalX<T> ofNullable(T value) {
        return value == null ? empty() : new OptionalX<>(value);
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    /**
     * An empty holder is returned as is without calling the predicate; a failed test gives the
     * shared empty.
     */
    public OptionalX<T> filter(Predicate<? super T> predicate) {
        if (value == null) {
            return this;
        }
        return predicate.test(value) ? this : empty();
    }

    public <U> OptionalX<U> map(Function<? super T, ? extends U> mapper) {
        if (value == null) {
            return empty();
        }
        // A mapper returning null yields empty rather than a holder of null.
        return ofNullable(mapper.apply(value));
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T orElseGet(Supplier<? extends T> other) {
        // The supplier runs only when this holder is empty.
        return value != null ? value : other.get();
    }
}
