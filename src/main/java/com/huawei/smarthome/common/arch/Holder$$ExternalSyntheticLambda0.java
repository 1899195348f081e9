/*
 * Collects each accepted object by appending it to the list held in getObjectFieldValues, which
 * callers must set before use.
 */
package com.huawei.smarthome.common.arch;

import androidx.core.util.Consumer;

import java.util.List;

public final class Holder$$ExternalSyntheticLambda0 implements Consumer {
    public List getObjectFieldValues;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        this.getObjectFieldValues.add(obj);
    }
}
