/*
 * Predicate that passes any non-null object and rejects null, for example to filter nulls out of a
 * collection.
 */
package com.huawei.smarthome.utils;

import androidx.core.util.Predicate;

public final class CollectionUtils$$ExternalSyntheticLambda0 implements Predicate {
    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        // Uses the interface's default combinator, so the result also requires the other
        // predicate.
        return Predicate.super.and(predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Example: test(null) is false, while test(0) and test(Boolean.FALSE) are true, because
        // only the reference is checked and never the value.
        return obj != null;
    }
}
