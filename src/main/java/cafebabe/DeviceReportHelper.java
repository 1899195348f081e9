/*
 * Builds BI analytics events about devices and homes as ordered string maps and hands them to
 * BiAnalyticsManager or BiReportEventUtil. In reportDeviceSnBi and report, the user id, serial
 * number and home id pass through CollectorUtils.formatUserId or Sha256Utils.maskHashedId before
 * going into the map, and nullable strings become empty through StringUtils5.nullToEmpty.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

import java.util.LinkedHashMap;

public class DeviceReportHelper {
    public static final String TAG = "fk0";

    /**
     * An empty url or null entity is only logged and no event is sent; otherwise the device id,
     * product id and name go with the url under "h5_load_error_record", sent for the current
     * activity.
     */
    public static void reportH5LoadError(String url, AiLifeDeviceEntity deviceEntity) {
        if (TextUtils.isEmpty(url)) {
            Logger4.warnWithFile(true, TAG, "reportH5LoadErrorRecord url is empty");
        } else if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "reportH5LoadErrorRecord deviceEntity is null");
        } else {
            Logger4.infoWithFile(true, TAG, "reportH5LoadErrorRecord");
            LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
            map.put("profile_device_id", deviceEntity.getDeviceId());
            map.put("profile_device_prod_Id", deviceEntity.getProdId());
            map.put("profile_device_name", deviceEntity.getDeviceName());
            map.put("key_url", url);
            BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent("h5_load_error_record", map);
        }
    }

    public static void reportDeviceSnBi(String productId, String sn, String causeCode) {
        Logger4.infoWithFile(true, TAG, "getDeviceSnBiReport(), productId:", productId, " causeCode:", causeCode);
        // A missing stored "last_id" becomes "" before formatting, so the event is still sent
        // without a user id.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("key_user_id", CollectorUtils.formatUserId(userId));
        map.put("data_rescource", "hicar");
        map.put("device_product_id", StringUtils5.nullToEmpty(productId));
        map.put("device_sn", Sha256Utils.maskHashedId(sn));
        map.put("causecode", StringUtils5.nullToEmpty(causeCode));
        // Sent under "key_get_device_info" with type 1 through BiReportEventUtil, unlike the H5
        // error and card order events.
        BiReportEventUtil.sendBiEventWithType("key_get_device_info", 1, map);
    }

    /**
     * A home created or switched to, under the multi-home key the caller names; the home name is
     * looked up by id, as BiReportEventUtil.reportMultiHomesInfo does.
     */
    public static void reportMultiHomeInfo(String key, String homeId) {
        BiReportEventUtil.reportMultiHomeBiEvent(key, homeId, HomeDataBaseApi.getHomeNameByHomeId(homeId));
    }

    /**
     * Product ids of a home's device cards in their order; type names what changed the order.
     */
    public static void report(String homeId, String orderInfo, String type) {
        // The map's insertion order fixes the field order: masked home id, card sequence, then
        // type.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("home_id", Sha256Utils.maskHashedId(homeId));
        map.put(Constants.BiJsonKey.DEVICE_CARD_SEQ, StringUtils5.nullToEmpty(orderInfo));
        map.put("type", StringUtils5.nullToEmpty(type));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent(Constants.BiKey.KEY_DEVICE_CARD_SEQ, map);
    }
}
