/*
 * Maps the three alarm msgType strings to a localized display name through Context string
 * resources, and separately to a small integer code. Unknown or empty types get an empty name or
 * Integer.MAX_VALUE.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.homeskill.R;

/**
 * 此类用于获取安防的消息类型
 */
public class AlarmTypeUtils {
    // 烟雾报警msgType
    public static final String SMOKE_ALARM = "smokeAlarm";
    // 煤气泄漏报警msgType
    public static final String GAS_ALARM = "gasAlarm";
    // 水浸报警msgType
    public static final String WATER_ALARM = "waterAlarm";

    /**
     * 根据消息类型返回消息类型名称
     *
     * @param context 上下文
     * @param msgType 消息类型标识符
     * @return 消息类型名称（根据传入消息类型标识符判断后的值）
     */
    public static String getAlarmTypeName(Context context, String msgType) {
        // A null context or an empty type returns an empty string rather than null, as does any
        // unrecognized type in the default branch.
        if (!TextUtils.isEmpty(msgType) && context != null) {
            switch (msgType) {
                case SMOKE_ALARM:
                    return context.getString(R.string.smog_notifications);
                case GAS_ALARM:
                    return context.getString(R.string.gas_notifications);
                case WATER_ALARM:
                    return context.getString(R.string.water_immersion_notifications);
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    /**
     * 根据消息类型返回消息类型的code值
     *
     * @param msgType 消息类型标识符
     * @return 消息类型code（根据传入消息类型标识符判断后的值）
     */
    public static int getAlarmTypeCode(String msgType) {
        if (TextUtils.isEmpty(msgType)) {
            // Integer.MAX_VALUE marks an empty or unknown type, so it sorts after every known code
            // when codes are compared in ascending order.
            return Integer.MAX_VALUE;
        }
        switch (msgType) {
            // Codes run gas 0, smoke 1, water 2, which is not the order in which the constants are
            // declared.
            case GAS_ALARM:
                return 0;
            case SMOKE_ALARM:
                return 1;
            case WATER_ALARM:
                return 2;
            default:
                return Integer.MAX_VALUE;
        }
    }
}
