/*
 * Forwards caller-built events straight to the base logger without caching: pushUcsLog passes the
 * event name and params to logEvent with 0 as its first argument, through the one shared instance
 * held by Holder.
 */
package com.huawei.hms.maps.foundation.logpush;

import java.util.LinkedHashMap;

public class UcsLogPusher extends AbstractLogPusher {
    private UcsLogPusher() {
    }

    private static UcsLogPusher getInstance() {
        return Holder.getInstance();
    }

    public static void pushUcsLog(String eventName, LinkedHashMap<String, String> paramsMap) {
        getInstance().sendLog(eventName, paramsMap);
    }

    private void sendLog(String eventName, LinkedHashMap<String, String> paramsMap) {
        logEvent(0, eventName, paramsMap);
    }

    @Override
    public String getLogTag() {
        return "UCSLogPusher";
    }

    /**
     * 单例的lazy loading
     */
    public static class Holder {
        /**
         * Created on Holder's first initialization, which the first getInstance call triggers.
         */
        private static final UcsLogPusher instance = new UcsLogPusher();

        public static UcsLogPusher getInstance() {
            return instance;
        }
    }
}
