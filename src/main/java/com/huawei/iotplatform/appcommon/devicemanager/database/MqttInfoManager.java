package com.huawei.iotplatform.appcommon.devicemanager.database;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.datacache.BaseSpCache;

import java.io.Serializable;

/**
 * manager Data Object cache
 */
public class MqttInfoManager extends BaseSpCache<MqttInfoManager.MqttInfo> {
    private static final String TAG = "MqttInfoManager";

    private static final String SAVE_KEY = "mqtt_connect_info";

    /**
     * int arithmetic equal to 86,400,000 ms (one day); this still fits in an int, but a larger
     * span could overflow before being widened to long.
     */
    private static final long MQTT_TOPIC_EXPIRY_TIME = 1000 * 60 * 60 * 24;

    private static MqttInfoManager sInstance = new MqttInfoManager();

    private MqttInfoManager() {
        // for singleton
    }

    /**
     * get single instance
     *
     * @return instance
     */
    public static MqttInfoManager getInstance() {
        return sInstance;
    }

    @Override
    public Class<MqttInfo> getDataClass() {
        return MqttInfo.class;
    }

    @Override
    public String getSaveName() {
        return SAVE_KEY;
    }

    /**
     * get mqtt topic
     *
     * @return mqtt topic
     */
    public String getTopic() {
        MqttInfo mqttInfo = MqttInfoManager.getInstance().get();
        if (mqttInfo == null) {
            // Returns the empty string, not null, when nothing is stored; a stored topic that is
            // null is still returned as null.
            return "";
        }
        return mqttInfo.getTopic();
    }

    /**
     * is mqtt valid
     *
     * @return true - valid; false - invalid
     */
    public boolean isValid() {
        // Valid only when a non-empty topic is stored and the current time is strictly before its
        // expiry.
        MqttInfo info = MqttInfoManager.getInstance().get();
        if (info == null || TextUtils.isEmpty(info.getTopic())) {
            return false;
        }
        return System.currentTimeMillis() < info.getTimeOfValidity();
    }

    /**
     * setTopic
     *
     * @param value topic to save
     */
    public void setTopic(String value) {
        MqttInfo mqttInfo = MqttInfoManager.getInstance().get();
        if (mqttInfo == null) {
            mqttInfo = new MqttInfo();
        }
        mqttInfo.setTopic(value);
        // Every call to setTopic, including one with the same topic, resets the expiry to one day
        // from now.
        long validityTime = System.currentTimeMillis() + MQTT_TOPIC_EXPIRY_TIME;
        mqttInfo.setTimeOfValidity(validityTime);
        MqttInfoManager.getInstance().set(mqttInfo);
    }

    /**
     * mqtt connection info
     */
    public static class MqttInfo implements Serializable {
        private static final long serialVersionUID = 6043236023643765517L;

        private long mTimeOfValidity;

        private String mTopic;

        /**
         * get time of validity
         *
         * @return time of validity
         */
        public long getTimeOfValidity() {
            return mTimeOfValidity;
        }

        /**
         * get topic
         *
         * @return topic
         */
        public String getTopic() {
            return mTopic;
        }

        /**
         * set time of validity
         *
         * @param timeOfValidity time of validity
         */
        public void setTimeOfValidity(long timeOfValidity) {
            this.mTimeOfValidity = timeOfValidity;
        }

        /**
         * set topic
         *
         * @param topic topic
         */
        public void setTopic(String topic) {
            this.mTopic = topic;
        }
    }
}
