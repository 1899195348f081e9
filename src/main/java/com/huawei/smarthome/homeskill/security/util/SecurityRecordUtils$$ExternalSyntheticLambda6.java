/*
 * Consumer that forwards each accepted value, together with its receiver and items fields, to
 * hasKeyFieldsOnly.onEvent.
 */
package com.huawei.smarthome.homeskill.security.util;

import androidx.core.util.Consumer;

import cafebabe.getLongLabel;
import cafebabe.hasKeyFieldsOnly;

import java.util.List;

public final class SecurityRecordUtils$$ExternalSyntheticLambda6 implements Consumer {
    /**
     * Both fields are public and not set here; callers must assign them before accept runs, or
     * null is passed on.
     */
    public List items;
    public getLongLabel receiver;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        hasKeyFieldsOnly.onEvent(this.receiver, this.items, obj);
    }
}
