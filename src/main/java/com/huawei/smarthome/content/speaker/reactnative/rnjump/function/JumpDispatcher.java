/*
 * Handles the "JumpCommand" request. It turns the url field of the param map into a deep-link jump
 * model and copies detail, joinType and joinFrom onto it. It then hands the model to
 * DeepLinkDispatcher, resolving true when an adapter took the model and rejecting otherwise.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.function;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.dispatcher.DeepLinkDispatcher;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * JumpDispatcher
 * 跳转功能分发
 *
 */
public class JumpDispatcher implements FunctionDispatcher {
    private static final String TAG = "JumpDispatcher";

    @Override
    public void dispose(ReadableMap param, Promise promise, Activity activity) {
        // Unlike the other dispatchers this skips isValidCommonParam. A null param is rejected
        // before it is read, and every path settles the promise.
        if (param == null) {
            Log.warn(TAG, "param is null");
            promise.reject(TAG, "param is null");
            return;
        }
        ReadableMap readableMap = param.getMap(FunctionDispatcher.KEY_PARAM);
        if (readableMap == null) {
            Log.warn(TAG, "param is invalid");
            promise.reject(TAG, "param is invalid");
            return;
        }
        // The url field arrives without a scheme and gets the fixed prefix before parsing. If
        // convertDeepLinkModel returns null, the promise is rejected.
        String url = "hilink://" + readableMap.getString("url");
        ContentAarJumpModel jumpModel = ContentAarJumpModel.convertDeepLinkModel(url);
        if (jumpModel == null) {
            Log.warn(TAG, "jumpModel is null");
            promise.reject(TAG, "jumpModel is null");
            return;
        }
        // detail is set after parsing because adapter matching reads it; for example,
        // ZonePageAdapter requires "appJump".
        jumpModel.setDetail(readableMap.getString("detail"));
        ReadableArray joinFrom = readableMap.getArray("joinFrom");
        jumpModel.setJoinType(readableMap.getString("joinType"));
        if (joinFrom != null) {
            // The joinFrom elements become a String array through toArray. The field is left unset
            // when getArray returns null.
            jumpModel.setJoinFrom(joinFrom.toArrayList().toArray(new String[]{}));
        }
        boolean result = DeepLinkDispatcher.getInstance().isDoDispatch(jumpModel);
        if (result) {
            Log.info(TAG, "done dispatch");
            promise.resolve(true);
            return;
        }
        Log.warn(TAG, "readableArray is invalid");
        // A false result from isDoDispatch means no adapter accepted the model.
        promise.reject(TAG, "dispatch failed");
    }

    @Override
    public String getCommandName() {
        return "JumpCommand";
    }
}
