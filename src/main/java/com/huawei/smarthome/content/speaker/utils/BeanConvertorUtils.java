/*
 * Turns stored device-table rows into device entities by parsing each row's deviceInfo JSON with
 * fastjson into AiLifeDeviceEntity. The list conversion keeps non-null rows that Utils marks as
 * smart speakers or smart robots, and drops rows whose parse gives null, so the result holds no
 * nulls. parseObject is the shared parse step: it logs failures and returns null instead of
 * throwing.
 */
package com.huawei.smarthome.content.speaker.utils;

import cafebabe.LogUtil4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备实体类转化
 *
 */
public class BeanConvertorUtils {
    /**
     * BLE接入设备类型
     */
    public static final String BLE_HILINK_DEVICE_PROTTYPE = "4";

    /**
     * NFC接入设备类型
     */
    public static final String NFC_HILINK_DEVICE_PROTTYPE = "5";

    private static final String STATUS_ONLINE = "online";
    private static final String DEVICE_STATUS_ONLINE = "online";
    private static final String TAG = "BeanConvertorUtils";
    private static final int LIGHT_STATUS_ON = 1;
    private static final int LIGHT_STATUS_OFF = 0;

    /**
     * deviceInfotable 对象转换成HiLinkDeviceEntity对象
     *
     * @param deviceInfoTables 转换的设备列表
     * @return 转换后的HiLinkDeviceEntity列表
     */
    public static ArrayList<HiLinkDeviceEntity>
    convertDeviceInfoTable2AiLifeDeviceEntity(List<DeviceInfoTable> deviceInfoTables) {
        // Null or empty input gives a new empty list, never null, so callers can iterate without a
        // check.
        if (deviceInfoTables == null || deviceInfoTables.isEmpty()) {
            return new ArrayList<>(0);
        }
        // Sized to the input count as an upper bound; rows that are filtered out leave the list
        // shorter.
        ArrayList<HiLinkDeviceEntity> hiLinkDeviceEntityArrayList = new ArrayList<>(deviceInfoTables.size());
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable == null) {
                continue;
            }
            if (!Utils.isSmartSpeaker(deviceInfoTable) && !Utils.isSmartRobot(deviceInfoTable)) {
                continue;
            }
            HiLinkDeviceEntity hiLinkDeviceEntity = convertDeviceInfoTable2AiLifeDeviceEntity(deviceInfoTable);
            if (hiLinkDeviceEntity != null) {
                hiLinkDeviceEntityArrayList.add(hiLinkDeviceEntity);
            }
        }
        return hiLinkDeviceEntityArrayList;
    }

    /**
     * deviceInfotable 对象转换成HiLinkDeviceEntity对象
     *
     * @param deviceInfoTable 转换的设备表对象
     * @return 转换后的AiLife设备实体对象
     */
    public static HiLinkDeviceEntity convertDeviceInfoTable2AiLifeDeviceEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        if (deviceInfo != null) {
            // The parsed AiLifeDeviceEntity is returned as a HiLinkDeviceEntity; malformed JSON
            // gives null through parseObject.
            return parseObject(deviceInfo, AiLifeDeviceEntity.class);
        }
        return null;
    }

    /**
     * 基础转封装的FastJson工具类接口
     *
     * @param text 将要封装的String串
     * @param clazz 将要转化的类对象
     * @param <T> T 返回对象
     * @return 封装后对象
     */
    public static <T> T parseObject(String text, Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        try {
            return JSON.parseObject(text, clazz);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, " FastJson parse error ,the reason is parseObject");
        }
        return null;
    }
}
