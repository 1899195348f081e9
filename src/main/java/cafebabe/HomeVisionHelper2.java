package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;

/**
 * The SDK's push records: the push token of each account, the account that last set one, and the
 * cloud pushDeviceId of each account, kept in the SDK's preferences.
 */
public class HomeVisionHelper2 {
    private static final String KEY_PUSH_TOKEN = "push_token_";

    private static final String KEY_PUSH_TOKEN_USER = "push_token_user";

    private static final String KEY_PUSH_DEVICE_ID = "push_device_id_";

    public static String getLocalPushToken() {
        return SharedPreferencesUtil.getString(KEY_PUSH_TOKEN + SdkConfigHolder.getUserId(), "");
    }

    public static String getLastSetPushTokenUser() {
        return SharedPreferencesUtil.getString(KEY_PUSH_TOKEN_USER, "");
    }

    public static void clearPushTokenInfo() {
        SharedPreferencesUtil.removeString(KEY_PUSH_TOKEN + SdkConfigHolder.getUserId(), KEY_PUSH_TOKEN_USER);
    }

    public static void savePushDeviceId(String pushDeviceId) {
        SharedPreferencesUtil.setString(KEY_PUSH_DEVICE_ID + SdkConfigHolder.getUserId(), pushDeviceId);
    }

    public static String getPushDeviceId() {
        return SharedPreferencesUtil.getString(KEY_PUSH_DEVICE_ID + SdkConfigHolder.getUserId(), "");
    }

    public static void clearPushDeviceId() {
        SharedPreferencesUtil.removeString(KEY_PUSH_DEVICE_ID + SdkConfigHolder.getUserId());
    }
}
