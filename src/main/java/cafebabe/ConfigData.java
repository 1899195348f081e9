package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;

/**
 * The key configuration data that SecurityUtils2 derives session keys from; init loads it from
 * the native library before the first derivation.
 */
public class ConfigData {
    private ConfigData() {
    }

    /**
     * Loads the key configuration data when it is not loaded yet.
     */
    public static void init() {
        SecretKeyUtils.getDummyPskKey();
    }
}
