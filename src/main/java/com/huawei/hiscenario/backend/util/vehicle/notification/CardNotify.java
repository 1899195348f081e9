package com.huawei.hiscenario.backend.util.vehicle.notification;

import android.app.Service;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.backend.util.vehicle.ca.CAClient;
import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * Routes card notifications; the map form donates the event through CAClient, while the string
 * form does nothing beyond logging.
 */
final class CardNotify {
    public CardNotify() {
    }

    /**
     * Fire notification
     *
     * @param context context
     * @param data jsonObject message
     */
    private static void fire(Service context, JsonObject data) {
        CAClient.donateEvent(context, data, null);
    }

    /**
     * Send notification
     *
     * @param context context
     * @param data jsonObject message
     */
    public static void sendMsg(Service context, JsonObject data) {
        FastLogger.info("start CardNotify");
        fire(context, data);
    }

    /**
     * Intentionally has no effect, so string messages sent on the card channel are dropped.
     */
    private static void fire(String content) {
    }

    public static void sendMsg(String content) {
        FastLogger.info("start CardNotify");
        fire(content);
    }
}
