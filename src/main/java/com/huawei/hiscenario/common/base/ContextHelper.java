/*
 * Contract for supplying the application Context and wrapping a base Context.
 */
package com.huawei.hiscenario.common.base;

import android.content.Context;

public interface ContextHelper {

    Context getAppContext();

    Context attachBaseContext(Context base);
}
