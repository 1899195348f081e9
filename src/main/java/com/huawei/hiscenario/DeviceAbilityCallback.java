/*
 * Receives a device-capability reply for a DeviceSelectPresenter. When the response is OK and its
 * body is non-empty, it stores the body in DataStore under storeKey. It then reloads the
 * presenter's abilityCache for its selectType and calls loadDevices. A non-OK code is logged with
 * its code, and a failure is only logged, so the presenter's cache and list stay as they were.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.create.helper.DeviceAbilityHelper;
import com.huawei.hms.network.httpclient.Response;

/**
 * Handle device capability callback
 */
@lombok.RequiredArgsConstructor
public final class DeviceAbilityCallback implements DeviceAbilityHelper.DeviceAbilityListener {
    public final DeviceSelectPresenter owner;

    public final String storeKey;

    @Override
    public void onAbilitySuccess(Response<String> response) {
        if (response.isOK()) {
            if (!TextUtils.isEmpty(response.getBody())) {
                FastLogger.info("scene create device select query response succeed!");
                DataStore.getInstance().putString(storeKey, response.getBody());
                owner.abilityCache = DeviceAbilityHelper.getAbilityCache(owner.selectType);
                owner.loadDevices();
            }
        } else {
            FastLogger.error("scene create device select query response failed {}", response.getCode());
        }
    }

    @Override
    public void onAbilityFailure(Throwable throwable) {
        FastLogger.error("scene create device select the query error, and please try it again!");
    }
}
