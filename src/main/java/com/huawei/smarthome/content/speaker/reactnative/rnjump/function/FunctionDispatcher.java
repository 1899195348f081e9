package com.huawei.smarthome.content.speaker.reactnative.rnjump.function;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

/**
 * 调用接口分发小类抽象类
 *
 */
public interface FunctionDispatcher {
    /**
     * Key of the nested map that every dispatcher reads its real arguments from.
     */
    String KEY_PARAM = "param";

    /**
     * 处理功能接口参数和回调
     *
     * @param param   入参
     * @param promise 回调
     * @param activity 上下文
     */
    void dispose(ReadableMap param, Promise promise, Activity activity);

    /**
     * 获取命令名称
     *
     * @return 返回命令
     */
    String getCommandName();

    /**
     * 调用rejectPromise
     *
     * @param rejectReason 错误原因
     * @param promise      promise对象
     */
    default void callRejectPromise(String rejectReason, Promise promise) {
        if (promise == null) {
            return;
        }
        promise.reject("", rejectReason);
    }

    /**
     * 调用resolvePromise
     *
     * @param result  结果对象
     * @param promise promise发布器
     */
    default void callResolvePromise(Object result, Promise promise) {
        if (promise == null) {
            return;
        }
        promise.resolve(result);
    }

    /**
     * 判断基础参数是否合法
     *
     * @param param   参数
     * @param promise 异步请求
     * @return true代表合法
     */
    default boolean isValidCommonParam(ReadableMap param, Promise promise) {
        // A null promise returns false silently, since there is nothing to reject.
        if (promise == null) {
            return false;
        }
        if (param == null) {
            callRejectPromise("unknown error", promise);
            return false;
        }
        return true;
    }

    /**
     * 判断基础参数是否合法
     *
     * @param param    参数
     * @param promise  异步请求
     * @param activity 当前activity
     * @return true代表合法
     */
    default boolean isValidCommonParam(ReadableMap param, Promise promise, Activity activity) {
        if (!isValidCommonParam(param, promise)) {
            return false;
        }
        // Activity is checked only after param and promise pass, so the rejection order is
        // promise, param, activity.
        if (activity == null) {
            callRejectPromise("activity is null", promise);
            return false;
        }
        return true;
    }
}
