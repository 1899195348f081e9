/*
 * Tracks when the app goes between foreground and background and reports session events to the
 * crash handler's track method, using codes 0, 1 and 2. It keeps the number of started activities
 * minus stopped ones in ActivityHolder. onActivityStopped stores a background timestamp when that
 * count reaches zero and reports code 1. onActivityStarted may first close a stale session with
 * code 2. If the end flag is set, it then stamps a new start time and reports code 0. Saved times
 * and the end flag live in ActivityHolder.sharedCallback; the other lifecycle hooks do nothing.
 */
package cafebabe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.huawei.apm.crash.APMCrashHandler;
import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;

import java.lang.ref.WeakReference;

/**
 * App lifecycle monitoring callback.
 *
 */
public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count is raised before the check below, so "activeCount <= 1" means this start is
        // the only visible activity, which is a return from the background.
        ActivityHolder.activeCount++;
        ActivityHolder.sharedCallback.saveStarted(true);
        // On a start from the background, a still-open session is reported ended (logged as trackAppEnd)
        // when more than 30000 ms have passed since the last background time, or no activity is recorded.
        // Example: going to the background at t and returning at t + 31 s closes it.
        if ((System.currentTimeMillis() - ActivityHolder.sharedCallback.getPausedTime() > 30000.0 || ActivityHolder.currentActivity == null) &&
            ActivityHolder.activeCount <= 1 && !ActivityHolder.sharedCallback.getEndState() && activity != null) {
            try {
                APMCrashHandler.getCrashHandler().track(2, ActivityHolder.sharedCallback.getStartedTime(),
                    ActivityHolder.sharedCallback.getPausedTime());
                ActivityHolder.sharedCallback.saveEndState(true);
                ActivityHolder.currentActivity = null;
            } catch (Exception e) {
                AgentLog agentLog = AgentLogManager.getAgentLog();
                StringBuilder sb = ExceptionLogHelper.newStringBuilder("trackAppEnd failed. Cause: ");
                ExceptionLogHelper.logException(e, sb, agentLog);
            }
        }

        // Runs both right after a session was closed above and when an earlier session was already
        // marked ended. The start time is reset and the flag cleared before code 0 is reported, so
        // the next stop measures from this moment.
        if (ActivityHolder.sharedCallback.getEndState()) {
            ActivityHolder.sharedCallback.saveStartedTime(System.currentTimeMillis());
            ActivityHolder.sharedCallback.saveEndState(false);
            if (activity != null) {
                try {
                    APMCrashHandler.getCrashHandler().track(0, 0L, 0L);
                } catch (Exception e) {
                    AgentLog agentLog = AgentLogManager.getAgentLog();
                    StringBuilder sb = ExceptionLogHelper.newStringBuilder("trackAppStart failed. Cause: ");
                    ExceptionLogHelper.logException(e, sb, agentLog);
                }
            }
        }
        // Holds the latest started activity weakly so the tracker does not keep it alive. Only the
        // field being null, as set in the end branch, counts as no activity in the check above.
        ActivityHolder.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityHolder.activeCount--;
        // A count of zero or less means no activity is visible. The paused time stored here is the
        // value the 30000 ms test reads on the next start.
        if (ActivityHolder.activeCount <= 0) {
            long applicationEndTimeStamp = System.currentTimeMillis();
            ActivityHolder.sharedCallback.savePausedTime(applicationEndTimeStamp);
            APMCrashHandler.getCrashHandler().track(1, ActivityHolder.sharedCallback.getStartedTime(),
                applicationEndTimeStamp);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
