/*
 * Receives the answer to the personalized recommendation query and passes it to the activity's UI
 * handler. A successful response with a body is turned back into a JSON string and posted as
 * message 0. The handler parses that string and applies it to the switch and the preference grid.
 * A null body, a non-OK response and a network failure are only logged, and nothing is posted.
 */
package com.huawei.hiscenario.features.recommend;

import android.os.Message;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreferenceInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class PersonalizedRecommendCallback extends NetResultCallback<RecommendPreferenceInfo> {
    public final PersonalizedRecommendationActivity activity;

    public PersonalizedRecommendCallback(PersonalizedRecommendationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNetResponse(Response<RecommendPreferenceInfo> response) {
        if (response.isOK()) {
            RecommendPreferenceInfo recommendPreferenceInfo = response.getBody();
            if (recommendPreferenceInfo == null) {
                FastLogger.info("recommendPreferenceInfo is null");
                return;
            }
            // This needs activity.uiHandler to exist; initView creates it before onCreateImpl
            // sends the query.
            Message.obtain(activity.uiHandler, 0, GsonUtils.toJson(recommendPreferenceInfo))
                .sendToTarget();
            FastLogger.info("query personalized recommend successfully");
        } else {
            FastLogger.error("query personalized recommend failed, response code {}", response.getCode());
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        FastLogger.error("unknown error, query personalized recommend failed");
    }
}
