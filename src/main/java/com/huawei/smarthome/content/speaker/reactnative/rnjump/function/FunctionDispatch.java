/*
 * Routes calls from React Native to the dispatcher named by the request's commandName field. A
 * static block loads the dispatcher list once from FunctionDispatchProvider by reflection and
 * indexes it by getCommandName in a shared static map. dispatchFunction then validates the
 * request, looks up the dispatcher and passes it the whole request map, the promise and the
 * activity. Every failure inside this class ends in a rejected promise when a promise is given.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.function;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.react.bridge.NoSuchKeyException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UnexpectedNativeTypeException;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FunctionDispatch
 * 数字化模板功能接口分发类
 */
public class FunctionDispatch {
    private static final String TAG = "FunctionDispatch";

    private static final String KEY_COMMAND_NAME = "commandName";

    /**
     * Capacity of the empty fallback map used when loading fails.
     */
    private static final int INIT_CAP = 0;

    private static Map<String, FunctionDispatcher> sFunctionDispatcherMap;

    static {
        try {
            Class<?> contentProvideClz = FunctionDispatchProvider.class;
            Method getDispatcher = contentProvideClz.getMethod("get");
            // A failure here leaves the map unset, and the finally block then installs an empty
            // map, so lookups find nothing instead of dereferencing null.
            Object res = getDispatcher.invoke(null);
            if (res instanceof List) {
                putFunctionDispatch((List<FunctionDispatcher>) res);
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            Log.error(TAG, "get function list failed");
        } finally {
            if (sFunctionDispatcherMap == null) {
                sFunctionDispatcherMap = new HashMap<>(INIT_CAP);
            }
            Log.info(TAG, "function dispatcher map size: ", sFunctionDispatcherMap.size());
        }
    }

    private FunctionDispatch() {
    }

    /**
     * 调度实现
     *
     * @param readableMap 调用参数对象
     * @param promise 回调对象
     * @param activity 当前页面
     */
    public static void dispatchFunction(ReadableMap readableMap, Promise promise, Activity activity) {
        try {
            if (readableMap == null || !readableMap.hasKey(KEY_COMMAND_NAME)) {
                // The message only says whether the map was null: true means the map was null, and
                // false means the commandName key was missing.
                String errMsg = "dispatch param is invalid: " + (readableMap == null);
                Log.warn(TAG, errMsg);
                disposeRejectResult(errMsg, promise);
                return;
            }
            String commandName = readableMap.getString(KEY_COMMAND_NAME);
            if (sFunctionDispatcherMap == null) {
                String errMsg = "function dispatch map is invalid";
                Log.warn(TAG, errMsg);
                disposeRejectResult(errMsg, promise);
                return;
            }
            if (TextUtils.isEmpty(commandName)) {
                String errMsg = "dispatcher command is invalid";
                Log.warn(TAG, "command name is invalid");
                disposeRejectResult(errMsg, promise);
                return;
            }
            // The whole request map is forwarded, so each dispatcher unwraps its own "param"
            // entry.
            FunctionDispatcher functionDispatcher = sFunctionDispatcherMap.get(commandName);
            if (functionDispatcher != null) {
                functionDispatcher.dispose(readableMap, promise, activity);
                return;
            }
            Log.warn(TAG, "drop dispatch: ", commandName);
            String errMsg = "no dispatcher: " + commandName;
            disposeRejectResult(errMsg, promise);
        } catch (UnexpectedNativeTypeException | ClassCastException | IllegalArgumentException | NoSuchKeyException e) {
            Log.error(TAG, "dispatch react native function param error: ", e.getMessage());
            disposeRejectResult(e.getMessage(), promise);
        }
    }

    private static void disposeRejectResult(String errMsg, Promise promise) {
        if (promise == null) {
            return;
        }
        promise.reject("", TextUtils.isEmpty(errMsg) ? "unknown reason" : errMsg);
    }

    private static void putFunctionDispatch(List<FunctionDispatcher> dispatchers) {
        sFunctionDispatcherMap = new HashMap<>(dispatchers.size());
        for (Object object : dispatchers) {
            // The reflective result is cast unchecked, so each element is checked again here.
            // Non-dispatchers and dispatchers without a command name are skipped.
            if (!(object instanceof FunctionDispatcher)) {
                continue;
            }
            FunctionDispatcher dispatcher = (FunctionDispatcher) object;
            if (TextUtils.isEmpty(dispatcher.getCommandName())) {
                continue;
            }
            // If two dispatchers share a command name, the later one in the list replaces the
            // earlier one.
            sFunctionDispatcherMap.put(dispatcher.getCommandName(), dispatcher);
        }
    }
}
