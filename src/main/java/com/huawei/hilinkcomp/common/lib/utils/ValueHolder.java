/*
 * Builds a value lazily through a supplied ValueBuilder and caches it in an AtomicReference. After
 * a successful build, get returns the cached value straight away. Until then, get runs the
 * synchronized build, which lets the builder fill the reference and records whether it succeeded,
 * so a failed build is retried on the next get.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 单次构造的值
 */

public class ValueHolder<T> {
    private final ValueBuilder<T> valueBuilder;

    private final AtomicBoolean isBuildSucceed = new AtomicBoolean(false);

    private final AtomicReference<T> reference = new AtomicReference<T>(null);

    /**
     * 传入构造，单次生成reference
     *
     * @param valueBuilder 传入构造，单次生成reference
     */
    public ValueHolder(@NonNull ValueBuilder<T> valueBuilder) {
        this(null, valueBuilder);
    }

    private synchronized void build() {
        if (isBuildSucceed.get()) {
            return;
        }
        // The builder writes into the reference itself; after a failure, get still returns
        // whatever the reference then holds, such as the initial value.
        boolean isSuccess = valueBuilder.build(reference);
        isBuildSucceed.set(isSuccess);
    }

    @Nullable
    public T get() {
        if (isBuildSucceed.get()) {
            return reference.get();
        }
        build();
        return reference.get();
    }

    public boolean isValueBuilt() {
        return isBuildSucceed.get();
    }

    /**
     * 构造
     *
     * @param initialValue  构造入参
     * @param valueBuilder  构造入参
     */
    public ValueHolder(T initialValue, @NonNull ValueBuilder<T> valueBuilder) {
        this.valueBuilder = Objects.requireNonNull(valueBuilder, "value builder can't be null");
        this.reference.set(initialValue);
    }

    /**
     * 构造定义的接口
     *
     * @param <T> 值的类型
     */
    @FunctionalInterface
    public interface ValueBuilder<T> {
        /**
         * build
         *
         * @param reference 传入构造
         * @return true if succeed, else false
         */
        boolean build(@NonNull AtomicReference<T> reference);
    }
}
