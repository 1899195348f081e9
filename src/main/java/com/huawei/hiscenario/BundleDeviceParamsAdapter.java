/*
 * Reads a type id and a device-info value out of an Android Bundle that is handed to the
 * BundleBackedEntry base.
 */
package com.huawei.hiscenario;

import android.os.Bundle;

import cafebabe.BundleReader;

import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;

import java.io.Serializable;

public final class BundleDeviceParamsAdapter extends BundleBackedEntry {
    private static final long serialVersionUID = 4853438653888934244L;

    public BundleDeviceParamsAdapter(Bundle bundle) {
        super(bundle);
    }

    @Override
    public final int computeTypeId(Object bundle) {
        // A null bundle or a missing "intent_type" key gives 0; an argument that is not a Bundle
        // fails the cast.
        return bundle != null ? new BundleReader((Bundle) bundle).getInt("intent_type", 0) : 0;
    }

    @Override
    public final Object computeValue(Object bundle) {
        Serializable serializable = (bundle != null)
                ? new BundleReader((Bundle) bundle)
                .getSerializable("params_key")
                : null;
        // Any other stored type, or no stored value, gives null.
        return (serializable instanceof HiLinkDeviceInfo) ? (HiLinkDeviceInfo) serializable : null;
    }
}
