/*
 * Loads a log collection adapter by class name through reflection. The name must be non-empty and
 * pass DeviceInfoUtils.isTrustAdapter before any class is loaded. The class's static
 * getInstance(Context) is then called, and its result is returned only if it is a
 * LogCollectAdapter. The checked reflection failures are logged and give an empty Optional.
 */
package com.huawei.plugin.remotelog.manager;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.LogUtil7;

import com.huawei.plugin.remotelog.manager.collecter.LogCollectAdapter;
import com.huawei.plugin.remotelog.utils.DeviceInfoUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Optional;

/**
 * 日志收集管理类
 */
public class CollectorPolicyManager {
    private static final String TAG = "DevicePolicyManager";

    private static final String METHOD = "getInstance";

    private CollectorPolicyManager() {
    }

    /**
     * 获取日志收集代理类
     *
     * @param context       应用上下文
     * @param adapterClass 日志收集代理类
     * @return 日志收集代理对象
     */
    public static Optional<LogCollectAdapter> getLogCollectorAdapter(Context context, String adapterClass) {
        // The name is checked before Class.forName, so a rejected name never loads or initializes
        // any class.
        if (TextUtils.isEmpty(adapterClass) || !DeviceInfoUtils.isTrustAdapter(adapterClass)) {
            return Optional.empty();
        }
        try {
            Class<?> cls = Class.forName(adapterClass);
            Method method = cls.getMethod(METHOD, Context.class);
            // Called with a null receiver, which Method.invoke accepts only for a static method; a
            // result of any other type falls through to Optional.empty().
            Object obj = method.invoke(null, context);
            if (obj instanceof LogCollectAdapter) {
                return Optional.of((LogCollectAdapter) obj);
            }
        } catch (ClassNotFoundException | NoSuchMethodException exception) {
            LogUtil7.error(TAG, "ClassNotFoundException | NoSuchMethodException");
        } catch (IllegalAccessException exception) {
            LogUtil7.error(TAG, "IllegalAccessException");
        } catch (InvocationTargetException exception) {
            LogUtil7.error(TAG, "InvocationTargetException");
        }
        return Optional.empty();
    }

}
