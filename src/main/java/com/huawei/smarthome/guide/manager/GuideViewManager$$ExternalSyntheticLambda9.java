/*
 * Function that returns the parseHdlr field of the NavUtils it receives; input of any other type
 * fails the cast.
 */
package com.huawei.smarthome.guide.manager;

import androidx.arch.core.util.Function;

import cafebabe.NavUtils;

public final /* synthetic */ class GuideViewManager$$ExternalSyntheticLambda9 implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return ((NavUtils) obj).parseHdlr;
    }
}
