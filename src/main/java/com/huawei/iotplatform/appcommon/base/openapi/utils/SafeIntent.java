package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Intent whose extra getters catch the exceptions a malformed intent throws; the guarded getters
 * are those of the app's SafeIntent.
 */
public class SafeIntent extends com.huawei.smarthome.homeskill.common.utils.SafeIntent {
    public SafeIntent(@NonNull Intent intent) {
        super(intent);
    }
}
