package com.huawei.hiscenario.aidl.service;

import android.app.IntentService;
import android.content.Intent;

import com.huawei.hiscenario.util.ScenarioCommonUtil;

/**
 * Base for intent services; registers the class name as active while the service exists and
 * removes it on destroy.
 */
public abstract class HisBaseIntentService extends IntentService {
    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public HisBaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ScenarioCommonUtil.setContextInVassistant(this);
        // The key is always this base class name, not the subclass, so every subclass shares one
        // entry.
        ScenarioCommonUtil.addActive(HisBaseIntentService.class.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScenarioCommonUtil.removeActive(HisBaseIntentService.class.getName());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Subclasses must override this; the base version throws for every intent.
        throw new UnsupportedOperationException("Not yet implemented");
    }

}
