/*
 * Answers the "ConfigDispatcher" command by looking up a config flag. dispose validates the
 * arguments and unwraps the param map. dispatch then reads its key field and, for the one key it
 * recognises, resolves the promise with a boolean read from the imported offline-state singleton.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.function;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.content.speaker.business.config.KugouOfflineImpl;

/**
 * 进行配置相关调度
 *
 */
public class ConfigDispatcher implements FunctionDispatcher {
    private static final String KEY = "key";

    private static final String IS_KUGOU_OFFLINE = "isKugouOffline";

    private void dispatch(ReadableMap param, Promise promise) {
        String key = param.getString(KEY);
        if (TextUtils.isEmpty(key)) {
            callRejectPromise("key is invalid", promise);
            return;
        }
        if (IS_KUGOU_OFFLINE.equals(key)) {
            boolean isKugouOffline = KugouOfflineImpl.getInstance().isKugouOffline();
            // The boolean goes to resolve as is, so the JavaScript side receives true or false.
            callResolvePromise(isKugouOffline, promise);
        }
    }

    @Override
    public void dispose(ReadableMap param, Promise promise, Activity activity) {
        // The activity is not used, so the two-argument check is enough and a null activity is not
        // rejected.
        if (!isValidCommonParam(param, promise)) {
            return;
        }
        ReadableMap realParam = param.getMap(FunctionDispatcher.KEY_PARAM);
        if (realParam == null) {
            callRejectPromise("param is invalid", promise);
            return;
        }
        dispatch(realParam, promise);
    }

    @Override
    public String getCommandName() {
        return "ConfigDispatcher";
    }
}
