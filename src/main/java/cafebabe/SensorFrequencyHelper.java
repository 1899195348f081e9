/*
 * Writes a frequency type into a wearable sensor's extend JSON via ExtendJsonUtil; a null sensor
 * is ignored.
 */
package cafebabe;

import com.huawei.wearengine.sensor.Sensor;

/**
 * SensorFrequency Helper
 */
public class SensorFrequencyHelper {

    /**
     * 为Sensor设置获取频率类型
     *
     * @param access 需要设置频率的Sensor
     * @param freqType 频率类型
     */
    public static void setFrequencyType(Sensor access, int freqType) {
        if (access != null) {
            String json = access.getExtendJson();
            // Java strings are immutable, so the returned JSON is set back on the sensor.
            json = ExtendJsonUtil.putIntParam(json, "setFrequencyType",
                    "FrequencyType", freqType);
            access.setExtendJson(json);
        }
    }
}
