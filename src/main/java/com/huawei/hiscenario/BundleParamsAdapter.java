/*
 * Supplies BundleBackedEntry with a type id from the Bundle's int "intent_type" and a value from
 * its Serializable "params_key".
 */
package com.huawei.hiscenario;

import android.os.Bundle;

import cafebabe.BundleReader;

import java.io.Serializable;

public final class BundleParamsAdapter extends BundleBackedEntry {
    private static final long serialVersionUID = 4098663765193828804L;

    public BundleParamsAdapter(Bundle bundle) {
        super(bundle);
    }

    @Override
    public final int computeTypeId(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A null bundle gives type id 0 instead of reading any key.
        return bundle != null ? new BundleReader(bundle).getInt("intent_type") : 0;
    }

    @Override
    public final Object computeValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        Serializable serializable = bundle != null ? new BundleReader(bundle).getSerializable("params_key") : null;
        // Only a String value is kept; a null bundle, a missing key or any other Serializable type
        // gives "" rather than null.
        return serializable instanceof String ? serializable.toString() : "";
    }
}
