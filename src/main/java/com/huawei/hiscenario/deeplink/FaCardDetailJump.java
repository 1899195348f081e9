/*
 * Deep-link handler of type "faJump" that reports analytics clicks and opens a card's template
 * detail from local cache. It inherits cache-first scene handling. A cached template string is
 * shown at once through CardJumpHandler, and a remote fetch runs once the preloaded page is ready.
 * With no cached string it returns false without opening or fetching anything.
 */
package com.huawei.hiscenario.deeplink;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.BundleReader;

import com.huawei.hiscenario.PageReadyWaiter;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetworkService;

/**
 * 处理【卡片详情】跳转
 *
 */
public final class FaCardDetailJump extends SceneDetailJump {
    @Override
    public final String getType() {
        return "faJump";
    }

    @Override
    public final void prepareScene(String sceneId) {
        // The scene id goes only in the last argument; the FA JSON is built with empty values.
        BiUtils.getHiScenarioClick("click_hongmeng_card_detail_scenario", "page_hongmeng_fa_scenario", "",
            BiUtils.getDeepLinkFaJson("", ""), "succ", "", sceneId);
    }

    @Override
    public final void prepareCard(String templateId) {
        BiUtils.getHiScenarioClick("click_hongmeng_template_detail_scenario",
            "page_hongmeng_fa_scenario", "", BiUtils.getDeepLinkFaJson("", templateId), "succ", "", "");
    }

    @Override
    public final boolean handleCardDetail(long cardParam, String gsaTaskType, BundleReader bundle,
        @NonNull Activity activity) {
        // 【卡片详情】只有模版Id, 先从本地获取，再去做请求
        FastLogger.info("DEEP_LINK handleCardDetailForFA");
        // Cache key is the prefix plus the id: a cardParam of 42 reads "TEMPLATE_42".
        String detailStr = DataStore.getInstance().getString("TEMPLATE_" + cardParam);
        if (TextUtils.isEmpty(detailStr)) {
            return false;
        }

        // 本地有缓存，使用缓存数据进入
        FastLogger.info("DEEP_LINK handleCardDetailForFA, use local cache");
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = detailStr;

        Bundle newBundle = new Bundle();
        String from = bundle.getString("from");
        // Keeps the caller's "from", falling back to this handler's type, "faJump".
        newBundle.putString("from", TextUtils.isEmpty(from) ? getType() : from);
        msg.setData(newBundle);
        PageJumperHelper.CardJumpHandler.openDiscoverySceneDetail(msg, activity);

        // 预加载页面准备好后在执行查询
        PageReadyWaiter.postWhenReady(() -> fetchCardDetailRemote(cardParam, newBundle), gsaTaskType);
        return true;
    }

    public static void fetchCardDetailRemote(long cardParam, Bundle newBundle) {
        // The query is queued asynchronously, and the callback receives the card id and bundle to
        // handle the result.
        NetworkService.proxy()
            .resource(cardParam)
            .enqueue(new PageJumperHelper.CardFaQueryCallback(cardParam, newBundle, null));
        FastLogger.info("DEEP_LINK do handleCardDetailForFA({})", cardParam);
    }
}
