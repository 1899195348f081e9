package com.huawei.hiscenario.service.common.android.services;

import android.app.Service;

import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;

/**
 * class HisBaseService: a bound service that is tracked as active while it lives, as HisBaseIntentService.
 */
public abstract class HisBaseService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        ScenarioServiceUtil.addActive(getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScenarioServiceUtil.removeActive(getClass().getName());
    }
}
