/*
 * A HiLinkAdapter whose constructor sets isLocalHiLink to true, so onStart and onError pass true
 * to the device manager.
 */
package com.huawei.hwdiagnosis.distributedcomm.hilink;

import android.content.Context;

import cafebabe.LogWrapper;

/**
 * Local HiLink Adapter
 *
 */
public class LocalHiLinkAdapter extends HiLinkAdapter {
    private static final String TAG = "LocalHiLinkAdapter";

    public LocalHiLinkAdapter(Context context) {
        super(context);
        isLocalHiLink = true;
        LogWrapper.info(TAG, "init.");
    }
}
