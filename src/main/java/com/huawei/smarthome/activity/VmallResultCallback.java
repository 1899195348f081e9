/*
 * Passes each result to the activity's handleTermsResult with the error code and the text given at
 * construction; the result string and data are ignored.
 */
package com.huawei.smarthome.activity;

import androidx.annotation.Nullable;

import cafebabe.ResultCallback14;

public class VmallResultCallback implements ResultCallback14 {
    public final VmallDetailActivity activity;

    public final String text;

    public VmallResultCallback(VmallDetailActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onResult(int errorCode, String result, @Nullable Object data) {
        activity.handleTermsResult(errorCode, text);
    }
}
