package cafebabe;

import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;

/**
 * Whether the caller runs under this app's uid.
 */
public final class UidUtil {
    private UidUtil() {
    }

    public static boolean isSmartHomeUid() {
        return CommonLibUtil.isSmartHomeUid();
    }
}
