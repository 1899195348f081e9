/*
 * Exposes a static pushImmediately that writes a debug line and runs the base class's
 * doPushImmediately, which is not overridden here, on the one shared instance held by Holder.
 */
package com.huawei.hms.maps.foundation.logpush;

import com.huawei.hms.maps.utils.LogM;

public class UserEventLogPusher extends AbstractLogPusher {
    private UserEventLogPusher() {
    }

    private static UserEventLogPusher getInstance() {
        return Holder.getInstance();
    }

    public static void pushImmediately() {
        LogM.d("UserEventLogPusher", "pushImmediately");
        getInstance().doPushImmediately();
    }

    @Override
    public String getLogTag() {
        return "UserEventLogPusher";
    }

    /**
     * 单例的lazy loading
     */
    public static class Holder {
        /**
         * Created on Holder's first initialization, which the first getInstance call triggers.
         */
        private static final UserEventLogPusher instance = new UserEventLogPusher();

        public static UserEventLogPusher getInstance() {
            return instance;
        }
    }
}
