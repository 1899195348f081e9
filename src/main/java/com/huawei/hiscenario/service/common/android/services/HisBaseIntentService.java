/*
 * Base class for this app's IntentService subclasses that records each running service by its
 * class name. The name is added to ScenarioServiceUtil's active set in onCreate and removed in
 * onDestroy, so the entry lasts as long as the service instance.
 */
package com.huawei.hiscenario.service.common.android.services;

import android.app.IntentService;
import android.content.Intent;

import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;

/**
 * class HisBaseIntentService
 */
public abstract class HisBaseIntentService extends IntentService {
    /**
     * constructor
     *
     * @param name name
     */
    public HisBaseIntentService(String name) {
        super(name);
    }

    /**
     * oncreate
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The runtime class name is used, so each subclass is tracked under its own name and not
        // under this base class.
        ScenarioServiceUtil.addActive(getClass().getName());
    }

    /**
     * onDestroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ScenarioServiceUtil.removeActive(getClass().getName());
    }

    /**
     * onhandle
     *
     * @param intent intent
     */
    @Override
    public void onHandleIntent(Intent intent) {
        // Subclasses that receive intents must override this, because this version throws for
        // every intent.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
