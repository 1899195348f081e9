/*
 * Gathers up to three kinds of log archives into a destination directory on a background task and
 * reports 0 for success or -1 for failure through the callback. collectLog reads a path, bit flags
 * for the log type and an optional context from a parameter map. It stores the context in static
 * state that CollectLogImpl later reads through getAppContext, then creates a fresh CollectLogImpl
 * and starts collection. A three-second guard rejects calls that arrive too close together.
 * requestPermission separately checks storage read and write permissions and requests them when
 * any is missing.
 */
package com.huawei.hiscenario.features.collectlog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;

import java.io.File;
import java.util.Map;

public class CollectLog {
    private static final int FAILED = -1;

    private static final int SUCCESS = 0;

    private static final long CLICK_INTERVAL = 3000L;

    private static final String[] PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Time of the previous collect request in milliseconds; it starts at 0, so the first call
     * passes the guard.
     */
    private static long lastClickTime;

    /**
     * Fallback context, used only when AppUtils has none; it is set from the params map and read
     * by CollectLogImpl.
     */
    private static Context appContext;

    private static CollectLogImpl collectLogImpl;

    public static Object collectLog(Object obj, HiScenario.Callback callback) {
        Map<String, Object> params = FindBugs.cast(obj);
        String path = FindBugs.cast(params.get("path"));
        // A missing type becomes 0, which means the sources are tried in turn until one succeeds.
        int type = FindBugs.cast(params.get("type") == null ? 0 : params.get("type"));
        Context paramContext = FindBugs.cast(params.get("context"));
        if (paramContext != null) {
            setAppContext(paramContext);
        }
        // The context must be stored before this line, because creating the first instance loads
        // CollectLogImpl and its static paths are computed from getAppContext at that moment.
        collectLogImpl = new CollectLogImpl();
        getLogWithoutPermission(path, type, callback);
        return FindBugs.UNUSED;
    }

    public static Context getAppContext() {
        if (AppUtils.getAppContext() == null) {
            return appContext;
        }
        return AppUtils.getAppContext();
    }

    private static void getLogWithoutPermission(String path, int type, HiScenario.Callback callback) {
        // Rejected calls still reset lastClickTime: calls at 10000 and 12000 give a gap of 2000,
        // so the second fails, and a third at 14500 also fails because its gap is measured from
        // 12000.
        if (isRepeatedClick(System.currentTimeMillis())) {
            callback.call(FAILED);
            return;
        }
        // The work runs off the caller's thread, so the callback is invoked from the task after
        // everything under path has been cleared.
        AsyncTask.execute(() -> {
            /* delete all files */
            collectLogImpl.deleteDirFile(new File(path));
            /* get CA log */
            boolean result = false;
            if ((type & 1) != 0) {
                result = collectLogImpl.getCALog(path);
            }
            /* get fgc log */
            if ((type & 2) != 0) {
                // Flags combine: type 3 collects both CA and fgc logs and succeeds if either
                // archive was written; calling the getter before the OR keeps it running even when
                // result is already true.
                result = collectLogImpl.getFgcLog(path) || result;
            }
            /* get scenario log */
            if ((type & 4) != 0) {
                result = collectLogImpl.getScenarioLog(path) || result;
            }
            /* all flags are 0: try every log until one succeeds */
            if (type == 0) {
                // Short-circuit evaluation stops at the first source that succeeds, so with type 0
                // the later sources are skipped once one works.
                result = (collectLogImpl.getCALog(path)
                    || collectLogImpl.getFgcLog(path)
                    || collectLogImpl.getScenarioLog(path))
                    || result;
            }
            callback.call(result ? SUCCESS : FAILED);
        });
    }

    private static boolean isRepeatedClick(long now) {
        long gap = now - lastClickTime;
        lastClickTime = now;
        return gap <= CLICK_INTERVAL;
    }

    public static Object requestPermission(Object obj, HiScenario.Callback callback) {
        Map<String, Object> params = FindBugs.cast(obj);
        Activity activity = FindBugs.cast(params.get("activity"));
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        String[] permissions = PERMISSION;
        // The callback reports the state before the request, so it gets -1 even if the user grants
        // access afterwards.
        int result = PermissionHelper.hasAllPermissions(activity, permissions) ? SUCCESS : FAILED;
        if (result == FAILED) {
            permissionHelper.requestPermissions(activity, permissions);
        }
        callback.call(result);
        return FindBugs.UNUSED;
    }

    /**
     * set app context
     *
     * @param appContext    context
     */
    public static void setAppContext(Context appContext) {
        CollectLog.appContext = appContext;
    }
}
