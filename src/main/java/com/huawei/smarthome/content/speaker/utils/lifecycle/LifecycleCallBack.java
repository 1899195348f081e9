/*
 * Gives every lifecycle callback shown here an empty body. LifecycleManager's tracker extends it
 * and overrides only creation, resume and destruction.
 */
package com.huawei.smarthome.content.speaker.utils.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity 生命周期回调的适配类，子类只覆写关心的回调。
 */
public abstract class LifecycleCallBack implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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

    /**
     * Leaves outState untouched, so nothing extra is saved unless a subclass adds it.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
