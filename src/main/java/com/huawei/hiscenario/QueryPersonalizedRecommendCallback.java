/*
 * Stores the server's personalized-recommendation switch value in the DataStore under
 * personalizedRecommendSwitch, the key the consent dialog reads. Any other outcome only logs and
 * leaves the stored value unchanged: a non-OK response, a missing body or an empty switch value.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreferenceInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class QueryPersonalizedRecommendCallback extends NetResultCallback<RecommendPreferenceInfo> {

    @Override
    public final void onNetResponse(Response<RecommendPreferenceInfo> response) {
        if (response.isOK()) {
            RecommendPreferenceInfo recommendPreferenceInfo = response.getBody();
            // An OK response can still have no body, so this is checked before the switch is read.
            if (recommendPreferenceInfo == null) {
                FastLogger.info("recommendPreferenceInfo is null");
                return;
            }

            String switchValue = recommendPreferenceInfo.getSwitchValue();
            // TextUtils.isEmpty treats null and "" alike, so neither one overwrites the stored
            // value.
            if (TextUtils.isEmpty(switchValue)) {
                FastLogger.info("switchValue is null");
                return;
            }

            DataStore.getInstance().putString("personalizedRecommendSwitch", switchValue);
            FastLogger.info("query personalized recommend successfully");
        } else {
            FastLogger.error("query personalized recommend failed, response code {}", response.getCode());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("unknown error, query personalized recommend failed");
    }
}
