/*
 * Maps a DiscoveryFragmentAbs to the value of its fromBitmapDrawable field through the generic
 * Function interface.
 */
package com.huawei.smarthome.discovery.presenter;

import androidx.arch.core.util.Function;

import com.huawei.smarthome.discovery.fragment.DiscoveryFragmentAbs;

public final /* synthetic */ class DiscoveryFragmentPresenter$1$$ExternalSyntheticLambda0 implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Input of any other type fails the cast.
        return ((DiscoveryFragmentAbs) obj).fromBitmapDrawable;
    }
}
