/*
 * Function that reads the setForcedSessionTrackTypes field from a layoutChild passed in as a plain
 * Object.
 */
package com.huawei.smarthome.guide.manager;

import androidx.arch.core.util.Function;

import cafebabe.layoutChild;

public final /* synthetic */ class GuideViewManager$$ExternalSyntheticLambda8 implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Any other input type fails the cast.
        return ((layoutChild) obj).setForcedSessionTrackTypes;
    }
}
