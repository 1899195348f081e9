package cafebabe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 空气质量的通用成员key的List列表
 *
 */
public class AirQualityKeys {
    /**
     * <p>
     * 健康空气质量值(设备属性key)<br>
     * 所有设备健康空气质量值(设备属性key)<br>
     * 湿度(设备属性key)<br>
     * 温度(设备属性key)<br>
     * CO2(二氧化碳)(设备属性key)<br>
     * HCHO(甲醛)(设备属性key)<br>
     * TVOC(总挥发性有机化合物)(设备属性key)<br>
     * PM2_5(设备属性key)<br>
     * PM10(设备属性key)
     */
    public static final List<String> AIR_QUALITY_KEYS = Collections
            .unmodifiableList(Arrays.asList("healthAir", "healthAirAllDevices", "humidity", "temperature", "co2", "hcho",
                    "tvoc", "pm25", "pm10"));
}
