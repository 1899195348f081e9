/*
 * Handles the "ActivityResultCommand" request, which lets a React Native page set the result its
 * hosting ReactNativeActivity returns. The resultCode and resultString from the param map are
 * wrapped in an intent and handed to addResultCode.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.function;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.content.speaker.ui.activity.ReactNativeActivity;

/**
 * 设置页面返回结果
 */
public class ForResultDispatch implements FunctionDispatcher {
    @Override
    public void dispose(ReadableMap param, Promise promise, Activity activity) {
        if (!isValidCommonParam(param, promise, activity)) {
            return;
        }

        ReadableMap realParam = param.getMap(FunctionDispatcher.KEY_PARAM);
        if (realParam == null) {
            callRejectPromise("param is invalid", promise);
            return;
        }

        int resultCode = realParam.getInt("resultCode");
        // RESULT_CANCELED is 0, so a code of 0 is refused with "result code is 0". Other values,
        // such as RESULT_OK (-1), go through.
        if (resultCode == Activity.RESULT_CANCELED) {
            callRejectPromise("result code is 0", promise);
            return;
        }
        String resultString = realParam.getString("resultString");
        Intent intent = new Intent();
        // resultString may be null, and in that case the extra holds null.
        intent.putExtra("resultString", resultString);
        if (activity instanceof ReactNativeActivity) {
            ReactNativeActivity reactNativeActivity = (ReactNativeActivity) activity;
            reactNativeActivity.addResultCode(resultCode, intent);
            callResolvePromise(null, promise);
        }
    }

    @Override
    public String getCommandName() {
        return "ActivityResultCommand";
    }
}
