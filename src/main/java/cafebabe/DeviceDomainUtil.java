/*
 * Answers domain questions about devices from local storage: it looks up a device's access domain
 * in the device list table and compares it with the stored outdoor CPE domain. getAccessDomain is
 * the shared lookup; the two product checks build on it and log when a match is found.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;

/**
 * 设备域名类
 *
 */
public class DeviceDomainUtil {
    public static final String TAG= "gp8";

    /**
     * 获取设备的访问域名
     *
     * @param deviceId 设备id
     * @return 访问域名，查不到设备时为空字符串
     */
    public static String getAccessDomain(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        // A missing row is logged and mapped to an empty string, so callers see the same result as
        // for an empty id.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (mainHelpEntity == null) {
            LogUtil4.errorWithFile(true, TAG, "getDeviceListTableByDeviceId is null");
            return "";
        }
        return mainHelpEntity.getAccessDomain();
    }

    /**
     * 判断OUTDOOR_CPE域名是否设置
     *
     * @return true：域名已设置；false：域名未设置
     */
    public static boolean isOutdoorCpeDomainSet() {
        String outdoorCpeDomain = DataBaseApi.getOutdoorCpeDomain();
        return !TextUtils.isEmpty(outdoorCpeDomain);
    }

    /**
     * 判断设备是否支持域名业务接口
     *
     * @param productId 设备ProductId
     * @return true：支持；false:不支持
     */
    public static boolean isDomainAccessible(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // The productId is used as the lookup key of getAccessDomain, which queries the table by
        // device id; a non-empty domain means support.
        String domain = getAccessDomain(productId);
        boolean supportDomain = !TextUtils.isEmpty(domain);
        if (supportDomain) {
            LogUtil4.infoWithFile(true, TAG, "support domain access, productId:", productId);
        }
        return supportDomain;
    }

    /**
     * 判断设备是否OUTDOOR_CPE
     * 设备访问域名与已设置的OUTDOOR_CPE域名一致
     *
     * @param productId 设备ProductId
     * @return true：是OUTDOOR_CPE；false:不是OUTDOOR_CPE
     */
    public static boolean isOutdoorCpeDomain(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        String outdoorCpeDomain = DataBaseApi.getOutdoorCpeDomain();
        String accessDomain = getAccessDomain(productId);

        // An unset stored domain never matches, even when the device domain is also empty, because
        // the empty check comes first.
        return !TextUtils.isEmpty(outdoorCpeDomain)
                && TextUtils.equals(outdoorCpeDomain, accessDomain);
    }
}
