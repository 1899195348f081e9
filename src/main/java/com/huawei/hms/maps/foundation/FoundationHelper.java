/*
 * Prepares the maps foundation layer. Loading the class first runs a static block that looks up a
 * fixed list of service error codes in ErrorCodeCache. initialize() then configures services
 * before it calls SysParamCache.ensureInit(). Configuring services means starting the GRS cache,
 * the crash handler and a global RxJava error handler, in that order. initializeServices() and
 * setupErrorHandler() are public as well, so callers can run either step alone.
 */
package com.huawei.hms.maps.foundation;

import com.huawei.hms.maps.foundation.cache.ErrorCodeCache;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.foundation.cache.SysParamCache;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.utils.CrashHandler;
import com.huawei.hms.maps.utils.LogM;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class FoundationHelper {
    static {
        //初始化错误码表
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.OK);
        // Each return value is thrown away, so these calls matter only for their effect on
        // ErrorCodeCache. They run once, when the class is first used, before any method here.
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.REQUEST_DENIED_6);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.NETWORK_ERROR_WITH_SCOPE_SERVER);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.ILLEGAL_FINGERPRINT);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.MISSING_MAP_PERMISSIONS);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.ZERO_RESULTS);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.REQUEST_DENIED_010005);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.OVER_QUERY_LIMIT_010006);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.INVALID_REQUEST_010007);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.PATH_DATA_NOT_EXIST);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.INVALID_REQUEST_010009);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.BUSINESS_VERIFICATION_FAILED);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.RESOURCE_NOT_FOUND);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.INTERNAL_SERVER_ERROR);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.RESOURCE_FORWARD);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.SIGNATURE_INVALID);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.SERVER_BUSY);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.REQUEST_DENIED_010019);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.REQUEST_DENIED_010020);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.OVER_QUERY_LIMIT_010024);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.OVER_QUERY_LIMIT_010027);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.AR_NAVI_START_POINT_ERROR);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.AR_NAVI_END_POINT_ERROR);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.AR_NAVI_DESTINATION_UNREACHABLE);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.AR_START_END_TOO_CLOSE);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.OVER_QUERY_LIMIT_010037);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.TAG_LAYER_SOURCE_EXIST);
        ErrorCodeCache.getErrorCode(ServiceErrorCodes.PERMISSION_NOT_GRANTED);
    }

    /**
     * Parameter setup runs only after services are configured. So SysParamCache.ensureInit()
     * already has the GRS cache, the crash handler and the RxJava error handler in place.
     */
    public static void initialize() {
        //配置服务
        initializeServices();
        //初始化参数
        SysParamCache.ensureInit();
    }

    public static void initializeServices() {
        GrsCache.init();
        CrashHandler.getInstance().initHandler();
        setupErrorHandler();
    }

    public static void setupErrorHandler() {
        // RxJava sends errors it cannot deliver to a subscriber, such as errors after disposal, to
        // this global handler. Without a handler, RxJava's default passes them to the thread's
        // uncaught-exception handler, which can end the app. Each call replaces any handler set
        // before.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logError(throwable);
            }

            private void logError(Throwable throwable) {
                // An UndeliverableException wraps the real failure, so its cause is logged rather
                // than the wrapper.
                if (throwable instanceof UndeliverableException) {
                    LogM.d("FoundationHelper",
                        "Undeliverable Exception = " + throwable.getCause());
                } else {
                    // Any other throwable is logged whole. In both branches the error is only
                    // logged at debug level and is never rethrown.
                    LogM.d("FoundationHelper",
                        "unknown exception = " + throwable);
                }
            }
        });
    }
}
