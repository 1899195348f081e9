package com.huawei.hiscenario.smarthome;

import android.content.Context;

/**
 * ContextHelper
 */
public interface ContextHelper {
    /**
     * getAppContext
     * @return Context
     */
    Context getAppContext();

    /**
     * attachBaseContext
     * @param base Context
     * @return new Context
     */
    Context attachBaseContext(Context base);
}
