/*
 * Looks up the name of the process this code runs in by matching its own pid against the running
 * app processes reported by ActivityManager. PROCESS_NAME is a ValueHolder that starts out as ""
 * and is given a builder that fills in the value; getProcessName only reads from that holder. The
 * builder writes a name into the reference and returns true only when a matching entry is found;
 * every other path returns false and leaves the reference untouched.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.checkers.EmptyChecker;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 进程名获取工具类.
 *
 */
public class ProcessUtils {
    private static final String TAG = ProcessUtils.class.getSimpleName();

    private static final ValueHolder<String> PROCESS_NAME = new ValueHolder<>("",
        new ValueHolder.ValueBuilder<String>() {
        @Override
        public boolean build(@NonNull AtomicReference<String> reference) {
            Object systemService = App.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
            // A null result or a service of another type makes the build report failure instead of
            // hitting a ClassCastException on the cast below.
            if (!(systemService instanceof ActivityManager)) {
                LogUtil.w(TAG, "unexpected systemService ", systemService);
                return false;
            }

            ActivityManager am = (ActivityManager) systemService;
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            if (!EmptyChecker.isNotEmpty(runningAppProcesses)) {
                return false;
            }
            // An app can run several processes, so the entry is chosen by this process's pid
            // rather than by package; null entries in the list are skipped.
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess != null && appProcess.pid == pid) {
                    reference.set(appProcess.processName);
                    return true;
                }
            }
            return false;
        }
    });

    private ProcessUtils() {
    }

    /**
     * 获取进程名.
     *
     * @return 进程名
     */
    public static String getProcessName() {
        return PROCESS_NAME.get();
    }
}
