/*
 * Holds an optional TypeMarker value; hasValue reports whether it is non-null.
 */
package com.huawei.hiscenario;

public abstract class ValueHolder<V extends TypeMarker> {
    public V value;

    public final boolean hasValue() {
        return value != null;
    }
}
