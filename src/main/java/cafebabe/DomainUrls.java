/*
 * Reads named settings from the DomainConfig singleton; getOpUrl and getOpTestUrl each fetch one
 * fixed key through getDomainProperty.
 */
package cafebabe;

import com.huawei.smarthome.common.domain.DomainConfig;

public class DomainUrls {
    public static String getDomainProperty(String str) {
        return DomainConfig.getInstance().getProperty(str);
    }

    public static String getOpUrl() {
        return getDomainProperty("domain_speakerplugin_op_commercial");
    }

    public static String getOpTestUrl() {
        return getDomainProperty("domain_speakerplugin_op_test");
    }
}
