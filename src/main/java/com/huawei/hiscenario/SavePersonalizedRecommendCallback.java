/*
 * Handles the reply to saving a personalized-recommendation preference. On an OK response it
 * caches the sent switch value, and the preferences serialized as JSON, in the DataStore, so local
 * state changes only after the server accepts the change. A non-OK response only logs. A failed
 * request also passes the error to HotLineServiceHelper.showNoOperationPermissionToast.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreferenceInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.HotLineServiceHelper;
import com.huawei.hms.network.httpclient.Response;

public final class SavePersonalizedRecommendCallback extends NetResultCallback<Void> {

    public final RecommendPreferenceInfo info;

    /**
     * Keeps the request's info, because a Void response carries nothing to store.
     */
    public SavePersonalizedRecommendCallback(RecommendPreferenceInfo savedInfo) {
        info = savedInfo;
    }

    @Override
    public final void onNetResponse(Response<Void> result) {
        if (result.isOK()) {
            FastLogger.info("save personalized recommend successfully, switchValue={}", info.getSwitchValue());

            DataStore dataStore = DataStore.getInstance();
            dataStore.putString("personalizedRecommendSwitch", info.getSwitchValue());
            dataStore.putString("personalizedRecommendPreferenceData", GsonUtils.toJson(info.getPreferences()));
        } else {
            FastLogger.error("save personalized recommend failed, code={}", result.getCode());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("unknown error, save personalized recommend failed");
        HotLineServiceHelper.getInstance().showNoOperationPermissionToast(throwable);
    }
}
