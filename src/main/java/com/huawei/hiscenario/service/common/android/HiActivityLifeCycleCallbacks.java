package com.huawei.hiscenario.service.common.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Tracks the app's live activities in creation order: each is pushed when created and dropped
 * when destroyed (a finishing scene page drops itself earlier).
 */
public class HiActivityLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final LinkedBlockingDeque<Activity> activityStack = new LinkedBlockingDeque<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.removeLastOccurrence(activity);
    }
}
