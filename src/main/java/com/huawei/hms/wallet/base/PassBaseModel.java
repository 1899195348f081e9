package com.huawei.hms.wallet.base;

import android.os.Parcelable;

/**
 * Base of the pass models: parcelable, with no file descriptors inside.
 */
public abstract class PassBaseModel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
