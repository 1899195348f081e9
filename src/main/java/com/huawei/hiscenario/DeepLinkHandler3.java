/*
 * Handles a deep link whose extras arrive as a Bundle in config.value, trying three routes in
 * order. A scenario link opened from an Activity first goes to a handler chosen by its source; if
 * that handler returns true, nothing else runs. Next, the first registered handler that accepts
 * the bundle triggers SceneNavigationUtils.startDeepLink. If no handler matches, a click analytics
 * event is recorded with the source and the target page.
 */
package com.huawei.hiscenario;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cafebabe.BundleReader;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.deeplink.FaCardDetailJump;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;

import java.util.ArrayList;

/**
 * 深度链接控制器
 *
 */
public final class DeepLinkHandler3 extends ContextConfigHolder {

    /**
     * 深度链接构造方法
     *
     * @param context 上下文环境
     * @param config 意图数据包
     */
    public DeepLinkHandler3(Context context, TypedSerialValue config) {
        super(context, config);
    }

    @Override
    public final void reset() {
        Object originObj = config.value;
        // Any other config value is ignored without logging.
        if (!(originObj instanceof Bundle)) {
            return;
        }
        Bundle bundle = (Bundle) originObj;
        BundleReader bundleReader = new BundleReader(bundle);
        // type defaults to general, so only an explicit scenario value takes this branch; the NFC
        // source selects the NFC fallback handler and every other source selects the card detail
        // jump.
        if (context instanceof Activity
            && "scenario".equals(bundleReader.getStringOrDefault("type", "general"))
            && ("SmartHome-NFC".equals(bundleReader.getString("from"))
                ? new NfcDeepLinkFallbackHandler() : new FaCardDetailJump())
                .handleScenario(bundleReader, (Activity) FindBugs.cast(context))) {
            FastLogger.info("tryHandleByCache and then return");
            return;
        }
        for (DeepLinkHandler2 handler : (ArrayList<DeepLinkHandler2>) DeepLinkHandlers.handlers) {
            if (handler.canHandle(bundleReader)) {
                FastLogger.info("DEEP_LINK find one candidate handler {}", handler.getName());
                // The matching handler only accepts the link; startDeepLink performs the
                // navigation with the whole bundle.
                SceneNavigationUtils.startDeepLink(context, bundleReader);
                return;
            }
        }

        // A missing from or switchTo value becomes an empty string in the analytics payload.
        String from = bundleReader.getStringOrDefault("from", "");
        String switchTo = bundleReader.getStringOrDefault("switchTo", "");
        JsonObject object = new JsonObject();
        object.addProperty("target_page_id", switchTo);
        BiUtils.getHiScenarioClick("click_to_open_page", from, "", GsonUtils.toJson(object), "", "", "");
        FastLogger.info("DEEP_LINK no candidate handler find, will return");
    }
}
