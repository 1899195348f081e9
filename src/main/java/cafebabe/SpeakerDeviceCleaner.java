/*
 * Deletes from the cloud each locally stored device whose product id matches, then reports
 * completion through a callback. deleteDevicesByProductId reads the device table and keeps the
 * rows that match and whose device-info JSON parses. It then starts one asynchronous delete per
 * device. Each answer goes to onDeleteDeviceResult, which counts answers in a shared AtomicInteger
 * and calls back when the count equals the number of devices. If nothing matches, the callback
 * gets 0 at once.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SpeakerDeviceCleaner {
    private static final String TAG = "wi0";

    /**
     * 删除指定产品id的所有设备
     *
     * @param productId 产品id
     * @param callback  数据回调
     */
    public static void deleteDevicesByProductId(String productId, DeleteResultCallback callback) {
        List<HiLinkDeviceEntity> deviceEntities = queryDevicesByProductId(productId);
        if (deviceEntities.isEmpty()) {
            // 设备数据为0，不执行删除
            callback.onResult(0);
            return;
        }
        int deviceCount = deviceEntities.size();
        LogUtil4.infoWithFile(true, TAG, "batch delete Device device count =  ", deviceCount);
        AtomicInteger counter = new AtomicInteger(0);
        for (HiLinkDeviceEntity entity : deviceEntities) {
            if (entity == null) {
                continue;
            }
            String deviceId = entity.getDeviceId();
            CloudDeviceService.getInstance().deleteDevice(deviceId, (resultCode, paramsName, data) -> {
                onDeleteDeviceResult(counter, deviceCount, callback, resultCode, paramsName, data);
            });
        }
    }

    private static List<HiLinkDeviceEntity> queryDevicesByProductId(String productId) {
        List<DeviceInfoTable> deviceInfoList = DataBaseApiBase.getDeviceInfo();
        // Rows are skipped if they are null, have no device info, have another product id, or have
        // JSON that fails to parse. TextUtils.equals treats two nulls as equal, so a null
        // productId matches rows whose product id is null.
        List<HiLinkDeviceEntity> filterDeviceList = new ArrayList<>(deviceInfoList.size());
        for (DeviceInfoTable deviceInfoTable : deviceInfoList) {
            if (deviceInfoTable == null || deviceInfoTable.getDeviceInfo() == null) {
                continue;
            }
            if (!TextUtils.equals(deviceInfoTable.getProductId(), productId)) {
                continue;
            }
            HiLinkDeviceEntity deviceEntity = JsonUtils3.parseObjectOfClass(deviceInfoTable.getDeviceInfo(),
                HiLinkDeviceEntity.class);
            if (deviceEntity != null) {
                filterDeviceList.add(deviceEntity);
            }
        }
        return filterDeviceList;
    }

    /**
     * A failed delete is only logged, and the callback still gets 0. incrementAndGet is atomic, so
     * answers arriving concurrently each see a distinct count and just one sees deviceCount. With
     * 3 devices, the third answer, in whatever order they come, fires the callback.
     */
    private static void onDeleteDeviceResult(AtomicInteger counter, int deviceCount, DeleteResultCallback callback, int resultCode, String data,
                                             Object count) {
        if (resultCode != 0) {
            LogUtil4.infoWithFile(true, TAG, "one of the devices delete fail");
        }
        int countValue = counter.incrementAndGet();
        if (countValue == deviceCount) {
            callback.onResult(0);
        }
    }

    public interface DeleteResultCallback {
        /**
         * 删除完成后的回调
         *
         * @param resultCode 结果
         */
        void onResult(int resultCode);
    }
}
