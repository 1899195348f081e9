/*
 * Unboxes an Integer input and returns whatever GoalRow.onSetRating gives for it, so that static
 * call can be used as a Function.
 */
package com.huawei.smarthome.biz.intelligent;

import androidx.arch.core.util.Function;

import cafebabe.GoalRow;

public final class IntelligentSubscribeRepo$UpdateTask$$ExternalSyntheticLambda0 implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // A null input throws NullPointerException on unboxing, and a non-Integer input throws
        // ClassCastException.
        return GoalRow.onSetRating(((Integer) obj).intValue());
    }
}
