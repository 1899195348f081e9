/*
 * Handles the reply to saving personalized-recommend settings. On success it caches the switch
 * value and the preferences as JSON in DataStore, and publishes a discovery refresh event only
 * when the switch is ON. A non-OK code or a failure is only logged, and nothing is stored.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreferenceInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.Objects;

import lombok.RequiredArgsConstructor;

/**
 * Lombok generates a constructor taking info, the sole final field.
 */
@RequiredArgsConstructor
public final class RecommendPreferenceSaveCallback extends NetResultCallback<Void> {
    public final RecommendPreferenceInfo info;

    @Override
    public void onNetResponse(Response<Void> response) {
        if (response.isOK()) {
            FastLogger.info("save personalized recommend successfully, switchValue={}", info.getSwitchValue());
            DataStore dataStore = DataStore.getInstance();
            dataStore.putString("personalizedRecommendSwitch", info.getSwitchValue());
            dataStore.putString("personalizedRecommendPreferenceData", GsonUtils.toJson(info.getPreferences()));

            // Objects.equals tolerates a null switch value; only the exact text ON triggers the
            // refresh.
            if (Objects.equals(info.getSwitchValue(), "ON")) {
                LifeCycleBus.getInstance().publish("scenario_recommend_refresh_discovery", "");
            }
        } else {
            FastLogger.error("save personalized recommend failed, code={}", response.getCode());
        }
    }

    @Override
    public void onFailure(final Throwable error) {
        FastLogger.error("unknown error, save personalized recommend failed");
    }
}
