/*
 * Creates a new StringBuilder that starts out holding the given prefix.
 */
package com.huawei.hiscenario.service;

public final class StringBuilderFactory {
    public static StringBuilder newBuilderFrom(String prefix) {
        return new StringBuilder().append(prefix);
    }
}
