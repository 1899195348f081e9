package com.huawei.hms.ui;

import android.os.Bundle;

/**
 * Bundle wrapper whose getters never throw; the guarded getters are those of the app's SafeBundle.
 */
public class SafeBundle extends com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle {
    public SafeBundle() {
        super();
    }

    public SafeBundle(Bundle bundle) {
        super(bundle);
    }
}
