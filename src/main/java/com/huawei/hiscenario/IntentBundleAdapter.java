/*
 * Wraps a Bundle as a BundleBackedEntry: its type id is the bundle's "intent_type" int, and its
 * value is the same bundle.
 */
package com.huawei.hiscenario;

import android.os.Bundle;

import cafebabe.BundleReader;

public final class IntentBundleAdapter extends BundleBackedEntry {
    private static final long serialVersionUID = 4059681590237881960L;

    public IntentBundleAdapter(Bundle bundle) {
        super(bundle);
    }

    @Override
    public final int computeTypeId(Object bundle) {
        // A null bundle maps to type 0.
        if (bundle == null) {
            return 0;
        }
        BundleReader bundleReader = new BundleReader((Bundle) bundle);
        return bundleReader.getInt("intent_type");
    }

    @Override
    public final Object computeValue(Object bundle) {
        return (Bundle) bundle;
    }
}
