/*
 * Unpacks each accepted Map.Entry and hands its key and value to onSuccess of the hsvToRgb object
 * given to the constructor.
 */
package com.huawei.smarthome.common.lib.security;

import androidx.core.util.Consumer;

import cafebabe.hsvToRgb;

import java.util.Map;

public final class BundleMap$$ExternalSyntheticLambda1 implements Consumer {

    public final hsvToRgb getMember;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        hsvToRgb hsvtorgb = this.getMember;
        // A non-Entry input, or an entry whose key is not a String, fails with ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        hsvtorgb.onSuccess((String) entry.getKey(), entry.getValue());
    }

    public BundleMap$$ExternalSyntheticLambda1(hsvToRgb hsvtorgb) {
        this.getMember = hsvtorgb;
    }
}
