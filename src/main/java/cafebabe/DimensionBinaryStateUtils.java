/*
 * Turns sensor readings into bit flags for three sensor types: type 0 uses levels, type 1
 * temperature and type 2 humidity. getBinaryStateFromEntity ORs the flags of a range's minimum and
 * maximum into one value, and shouldShowFlag decides per type whether a flag value is displayed.
 * toLevel buckets a raw value into levels 1 to 6, and toCurrentJson wraps that level as JSON. All
 * members are static and keep no state.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.homeskill.environment.entity.DimensionInfoEntity;

public class DimensionBinaryStateUtils {
    public static final String TAG = "wy3";

    /**
     * Chooses the flag mapping by sensor type. Any type other than 0, 1 or 2 gives 0 and is
     * logged.
     */
    public static int getBinaryState(int sensorType, int iLevel) {
        int iBinaryState;
        switch (sensorType) {
            case 0:
                iBinaryState = toFlagFromLevel(iLevel);
                break;
            case 2:
                iBinaryState = getHumidityFlag(iLevel);
                break;
            case 1:
                iBinaryState = getTemperatureFlag(iLevel);
                break;
            default:
                iBinaryState = 0;
                Logger3.info(true, TAG, "getBinaryState other cases");
        }
        return iBinaryState;
    }

    public static int getBinaryStateFromEntity(int sensorType, DimensionInfoEntity entity) {
        int maxBinaryState;
        int minBinaryState;
        // A null entity, or one whose isShowData is false, yields no flags.
        if (entity == null || !entity.isShowData()) {
            return 0;
        }
        switch (sensorType) {
            case 0:
                minBinaryState = toFlagFromLevel(entity.getMin());
                maxBinaryState = toFlagFromLevel(entity.getMax());
                break;
            case 2:
                minBinaryState = getHumidityFlag(entity.getMin());
                maxBinaryState = getHumidityFlag(entity.getMax());
                break;
            case 1:
                minBinaryState = getTemperatureFlag(entity.getMin());
                maxBinaryState = getTemperatureFlag(entity.getMax());
                break;
            default:
                maxBinaryState = 0;
                minBinaryState = 0;
                Logger3.info(true, TAG, "getBinaryState other cases");
        }
        // The flags of both ends are ORed together. For example, temperature min 5 and max 30 give
        // 4 | 2 = 6.
        return (maxBinaryState | minBinaryState);
    }

    /**
     * The high side and the low side are checked separately. Because the high checks start at 28
     * and the low checks end at 16, one value sets at most one bit: 36 gives 8, 30 gives 2, 10
     * gives 1, 5 gives 4, and 20 gives 0.
     */
    public static int getTemperatureFlag(float temperature) {
        int iFlag = 0;
        if (temperature >= 35) {
            iFlag |= 8;
        } else if (temperature >= 28) {
            iFlag |= 2;
        }
        if (temperature <= 8) {
            iFlag |= 4;
        } else if (temperature <= 16) {
            iFlag |= 1;
        }
        return iFlag;
    }

    /**
     * Humidity 75 gives 2, 25 gives 1, and 50 gives 0. Both bounds are inclusive.
     */
    public static int getHumidityFlag(float humidity) {
        int iFlag = 0;
        if (humidity >= 70) {
            iFlag |= 2;
        } else if (humidity <= 30) {
            iFlag |= 1;
        }
        return iFlag;
    }

    public static int toFlagFromLevel(float dimension) {
        // The cast truncates toward zero, so 2.9 is treated as level 2.
        int level = (int) dimension;
        int iFlag;
        // Levels 2 to 5 map to distinct bits (1, 2, 4, 8), and anything above 5 maps to 16.
        // Because each level has its own bit, ORing a min and a max keeps both.
        if (level <= 1) {
            iFlag = 0;
        } else if (level == 2) {
            iFlag = 1;
        } else if (level == 3) {
            iFlag = 2;
        } else if (level == 4) {
            iFlag = 4;
        } else if (level == 5) {
            iFlag = 8;
        } else {
            iFlag = 16;
        }
        return iFlag;
    }

    /**
     * 转化为json字符串
     *
     * @param value 数值
     * @return 字符串
     */
    public static String toCurrentJson(float value) {
        if (value < 0) {
            // A negative value returns this fixed string, with no number after the key, instead of
            // building an object.
            return "{\"current\":}";
        }

        JSONObject jsonObject = new JSONObject();
        // The level is stored as a string. For example, 80 gives level 3, which produces
        // {"current":"3"}.
        jsonObject.put("current", Integer.toString(toLevel(value)));
        return jsonObject.toString();
    }

    /**
     * 数值转换为等级
     *
     * @param value 数值
     * @return 等级，负数时为0
     */
    public static int toLevel(float value) {
        if (value < 0) {
            return 0;
        }

        // Upper bounds are inclusive: 35 gives 1, 35.5 gives 2, 250 gives 5, and 250.5 gives 6.
        // NaN fails every comparison and also reaches 6.
        if (value <= 35) {
            return 1;
        } else if (value <= 75) {
            return 2;
        } else if (value <= 115) {
            return 3;
        } else if (value <= 150) {
            return 4;
        } else if (value <= 250) {
            return 5;
        }
        return 6;
    }

    /**
     * 是否显示标签
     *
     * @param sensorType 传感器类型
     * @param binaryState 状态标志
     * @param framework 是否框架显示
     * @return boolean
     */
    public static boolean shouldShowFlag(int sensorType, int binaryState, boolean framework) {
        switch (sensorType) {
            case 0:
                // For level sensors, flag 1 (level 2) and 0 stay hidden.
                return binaryState > 1;
            case 2:
                // For humidity, the lone high flag 2 is hidden, while 1 and the combined 3 are
                // shown.
                if (binaryState == 2) {
                    return false;
                }
                return binaryState > 0;
            case 1:
                // For temperature, nothing is shown when framework is true.
                if (framework) {
                    return false;
                }
                return binaryState > 0;
            default:
                return binaryState > 0;
        }
    }
}
