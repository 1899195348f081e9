/*
 * getAccountId returns CloudUrlConfig's active voice URL.
 */
package cafebabe;

/**
 * Description: IOT 平台服务地址提供者.
 */
public final class IotPlatformLoginUrlProvider {

    public static String getAccountId() {
        return CloudUrlConfig.getInstance().getActiveVoiceUrl();
    }
}
