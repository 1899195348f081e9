package com.huawei.smarthome.utils;

import androidx.core.util.Predicate;
import androidx.core.util.Predicate$_CC;

/**
 * Null filter for collections. The and, or and negate methods delegate to the Predicate interface
 * defaults.
 */
public final class CollectionUtils$$ExternalSyntheticLambda0 implements Predicate {
    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Only null is rejected. Empty strings or empty collections still pass.
        return obj != null;
    }
}
