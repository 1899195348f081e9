/*
 * Wraps an Intent in the secure library's SafeIntent, which is used here to read extras.
 */
package com.huawei.smarthome.common.lib.utils;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * 安全Intent
 *
 */
public class SafeIntent extends com.huawei.secure.android.common.intent.SafeIntent {
    public SafeIntent(@NonNull Intent intent) {
        super(intent);
    }
}
