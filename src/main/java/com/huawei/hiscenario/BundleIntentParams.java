/*
 * Reads a Bundle in two ways: computeTypeId returns the int stored under "intent_type", and
 * computeValue returns the Serializable stored under "params_key", but only when it is a
 * LogFilteringInfo.
 */
package com.huawei.hiscenario;

import android.os.Bundle;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.message.dto.LogFilteringInfo;

import java.io.Serializable;

public final class BundleIntentParams extends BundleBackedEntry {
    private static final long serialVersionUID = 7231800943240342121L;

    public BundleIntentParams(Bundle bundle) {
        super(bundle);
    }

    @Override
    public final int computeTypeId(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A null bundle gives type id 0. Otherwise BundleReader supplies the stored int.
        return (bundle != null) ? new BundleReader(bundle).getInt("intent_type") : 0;
    }

    @Override
    public final Object computeValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        Serializable data = null;
        if (bundle != null) {
            data = new BundleReader(bundle).getSerializable("params_key");
        }
        // A missing entry or any other Serializable type yields null, not a ClassCastException.
        return (data instanceof LogFilteringInfo) ? (LogFilteringInfo) data : null;
    }
}
