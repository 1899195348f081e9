package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.LoginRequestEntity;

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

    /**
     * The message center login of the current account, carrying its push token and the cloud
     * pushDeviceId recorded for it.
     */
    public static LoginRequestEntity buildLoginRequest() {
        LoginRequestEntity request = new LoginRequestEntity();
        request.setAppId(SdkConfigHolder.getAppId());
        request.setUserId(SdkConfigHolder.getUserId());
        request.setServiceToken(SdkConfigHolder.getAccessToken());
        request.setLanguage(SdkConfigHolder.getLanguage());
        request.setPhoneos("android");
        request.setPushtmid(getLocalPushToken());
        LoginRequestEntity.DeviceInfo deviceInfo = new LoginRequestEntity.DeviceInfo();
        deviceInfo.setDeviceType(SdkConfigHolder.getDeviceType());
        deviceInfo.setTerminalType("android");
        deviceInfo.setCloudDeviceId(getPushDeviceId());
        request.setDeviceInfo(deviceInfo);
        return request;
    }

    /**
     * After a login the current account is the one that last set its push token.
     */
    public static void onLoginSuccess() {
        SharedPreferencesUtil.setString(KEY_PUSH_TOKEN_USER, SdkConfigHolder.getUserId());
    }
}
