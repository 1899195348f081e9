package com.huawei.hianalytics.visual.autocollect.instrument;

/**
 * Hooks around in-app purchases, so that a purchase request and its result are auto-collected.
 */
public final class ScenarioInstrumentation {
    private ScenarioInstrumentation() {
    }

    public static void iapCreatePurchaseIntent(Object request) {
        AutoCollect.event("iapCreatePurchase", request, null);
    }

    public static void iapParsePurchaseResultInfo(Object resultInfo) {
        AutoCollect.event("iapPurchaseResult", resultInfo, null);
    }
}
