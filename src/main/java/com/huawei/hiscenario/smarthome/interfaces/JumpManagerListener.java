package com.huawei.hiscenario.smarthome.interfaces;

import android.content.Context;
import android.content.Intent;

/**
 * Jump MangerListener
 */
public interface JumpManagerListener {
    /**
     * jump by type
     *
     * @param context application context
     * @param intent intent
     * @param type system
     */
    void jumpByType(Context context, Intent intent, String type);
}
