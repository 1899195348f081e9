package com.huawei.hwcloudjs.core;

import android.content.Context;

/**
 * Base of the classes whose JSMethod methods pages call; each call gets a new instance bound to
 * the page's context.
 */
public abstract class JSRequest {
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
