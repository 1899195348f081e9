package com.huawei.hiscenario;

import android.content.Context;

/**
 *  Holds a context together with some additional config.
 */
public class ContextConfigHolder {
    /**
     * The Bound context.
     */
    public final Context context;

    /**
     * The config.
     */
    public final TypedSerialValue config;

    /**
     * Instantiates a new Context config holder.
     *
     * @param context the context
     * @param config  the config
     */
    public ContextConfigHolder(Context context, TypedSerialValue config) {
        // Both fields are final and stored as given; null is not rejected.
        this.context = context;
        this.config = config;
    }

    /**
     * Reset.
     */
    public void reset() {
    }
}
