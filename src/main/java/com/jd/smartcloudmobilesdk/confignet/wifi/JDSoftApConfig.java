package com.jd.smartcloudmobilesdk.confignet.wifi;

import app.softap.config.SmartConfigSession;

/**
 * Soft AP configuration of a JD device: the session reports its end result through
 * {@link SoftApSessionListener}.
 */
public final class JDSoftApConfig {
    private JDSoftApConfig() {
    }

    /**
     * Listener a soft AP session is given; it hears whether the device was configured.
     */
    public interface SoftApSessionListener extends SmartConfigSession.SessionListener {
        void onConfigResult(boolean success);
    }
}
