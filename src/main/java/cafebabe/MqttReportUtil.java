package cafebabe;

import com.huawei.smarthome.content.speaker.core.mqtt.SidParser;

/**
 * Switches the speaker MQTT status reports on or off.
 */
public final class MqttReportUtil {
    private MqttReportUtil() {
    }

    public static void setMqttReportRule(boolean isReport) {
        SidParser.setMqttReportRule(isReport);
    }
}
