/*
 * Passes the stored ArrayList and each accepted object to the static hsvToRgb.asBinder. The list
 * field is public and the caller must set it.
 */
package com.huawei.smarthome.common.lib.security;

import androidx.core.util.Consumer;

import cafebabe.hsvToRgb;

import java.util.ArrayList;

public final class BundleMap$$ExternalSyntheticLambda2 implements Consumer {
    public ArrayList setAccessible;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        hsvToRgb.asBinder(this.setAccessible, obj);
    }
}
