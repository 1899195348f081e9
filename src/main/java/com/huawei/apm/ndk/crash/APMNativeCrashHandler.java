/*
 * Bridges the native crash library to the Java crash handler. Loading the class loads the
 * apm_native_crash library, initNativeHandler registers the native handler once per process, and
 * nativeCrashCallback receives a JSON string describing a native crash and passes the parsed
 * object to APMCrashHandler.recordNdkCrash.
 */
package com.huawei.apm.ndk.crash;

import android.content.Context;

import com.huawei.apm.crash.APMCrashHandler;
import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;

import org.json.JSONException;
import org.json.JSONObject;

public class APMNativeCrashHandler {
    private static final APMNativeCrashHandler NATIVE_CRASH_HANDLER = new APMNativeCrashHandler();
    private static final AgentLog LOG = AgentLogManager.getAgentLog();
    private static boolean hasInit = false;

    static {
        try {
            System.loadLibrary("apm_native_crash");
        } catch (Throwable e) {
            LOG.error("load native_crash library failed. Cause: " + e.getMessage());
        }
    }

    public static APMNativeCrashHandler getNativeCrashHandler() {
        return NATIVE_CRASH_HANDLER;
    }

    /**
     * Malformed JSON is logged and the crash record is dropped.
     */
    public static void nativeCrashCallback(String mapInfo) {
        LOG.debug("native crash try to callback java info: " + mapInfo);
        try {
            APMCrashHandler.getCrashHandler().recordNdkCrash(new JSONObject(mapInfo));
        } catch (JSONException e) {
            LOG.error("native crash prase Object failed. Cause: " + e.getMessage());
        }
    }

    public void initNativeHandler(Context mContext) {
        LOG.info("initialize native crash sdk start");
        try {
            if (hasInit) {
                LOG.warn("java crash sdk has already been initialized");
                return;
            }
            // The flag is set before registering, so a failed registration is not retried by later
            // calls; a nonzero code counts as failure.
            hasInit = true;
            int code = nativeCrashRegister();
            LOG.info("initialize native handler result is : " + code);
            if (code != 0) {
                LOG.error("initialize native crash sdk failed. Cause: can not register native method");
            }
        } catch (Throwable e) {
            LOG.error("initialize native crash sdk failed. Cause: " + e.getMessage());
        }
        LOG.info("initialize native crash sdk end");
    }

    public static native void nativeTestCrash(int type);

    public void testNativeCrash(boolean sendingCrash) {
        nativeTestCrash(sendingCrash ? 1 : 0);
    }

    private APMNativeCrashHandler() {
    }

    public native int nativeCrashRegister();
}
