/*
 * Receives the recommended-scenes response for SingleDeviceSceneFragment. On an OK response, the
 * body goes to filterAndCacheCards, and the fragment's handler gets message 1 when that returns
 * true, otherwise 2. A non-OK response is only logged, and every path, onFailure included, clears
 * the fragment's initialLoading flag.
 */
package com.huawei.hiscenario.devices.singleitem;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.discovery.CardsInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class RecommendScenesCallback extends NetResultCallback<CardsInfo> {

    public final SingleDeviceSceneFragment sceneFragment;
    public RecommendScenesCallback(SingleDeviceSceneFragment fragment) {
        sceneFragment = fragment;
    }

    @Override
    public void onNetResponse(Response<CardsInfo> httpResponse) {
        if (httpResponse.isOK()) {
            CardsInfo cardsInfo = httpResponse.getBody();
            if (SingleDeviceSceneFragment.filterAndCacheCards(sceneFragment, cardsInfo)) {
                sceneFragment.sceneHandler.sendEmptyMessage(1);
            } else {
                sceneFragment.sceneHandler.sendEmptyMessage(2);
            }
        } else {
            FastLogger.error("query recommend scenes failed, code={}, message={}", httpResponse.getCode(),
                httpResponse.getMessage());
        }
        // Cleared whether or not the response was OK, so the fragment stops treating the first
        // load as pending.
        sceneFragment.initialLoading = false;
    }

    @Override
    public void onFailure(Throwable e) {
        sceneFragment.initialLoading = false;
        FastLogger.error("query recommend scenes failed");
    }
}
