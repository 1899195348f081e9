/*
 * Builds the device-add list from the stored device list. An entry is kept only if it has the
 * speaker type and one of the two listed manufacturer IDs, is not on the operator model list and
 * is not in the hidden category. Kept entries are copied into DeviceAddBean objects and passed to
 * the view. All of this runs synchronously inside requestData.
 */
package com.huawei.smarthome.content.speaker.business.unbind.presenter;

import android.os.Message;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceAddBean;
import com.huawei.smarthome.content.speaker.business.unbind.interfaces.DeviceAddContract;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设备添加Presenter层实现类
 *
 */
public class DeviceAddPresentImpl extends DeviceAddContract.DeviceAddPresenter {
    private static final String TAG = DeviceAddPresentImpl.class.getSimpleName();
    private static final String DEVICE_TYPE_SMART_SPEAKER = "00A";
    private static final String MANUFACTURER_ID_SMART_SPEAKER_HUAWEI = "001";
    private static final String MANUFACTURER_ID_SMART_SPEAKER_HONOR = "002";
    private static final String DEFAULT_CATEGORY = "NOT_SHOW";
    /**
     * Initial capacity only; the lists grow past it.
     */
    private static final int DEFAULT_SIZE = 10;

    // 运营商智能音箱型号列表，不在此列表展示
    private static final List<String> OPERATOR_SPEAKER_LIST = Arrays.asList(
        "003T",

        "004L",

        "004F",

        "0071",

        "0043"
    );

    /**
     * Reused between calls: it is cleared and refilled each time, and this same list object is the
     * one the view receives.
     */
    private ArrayList<DeviceAddBean> mDeviceAddBeanList = new ArrayList<>(DEFAULT_SIZE);

    // 判断是否为需展示的自有智能音箱
    private boolean isHuaweiSpeaker(MainHelpEntity bean) {
        if (null == bean) {
            return false;
        }

        String productId = bean.getDeviceId();
        String typeId = bean.getDeviceTypeId();
        String manufacturerId = bean.getManufacturerId();
        String category = bean.getCategory();

        // A null type, manufacturer or category rejects the device. A null device ID is allowed
        // and is simply not found in the operator list.
        if (typeId == null || manufacturerId == null || category == null) {
            return false;
        }

        // All four conditions must hold. Example: type 00A, manufacturer 001 and a category other
        // than NOT_SHOW, but ID 003T is on the operator list, so the device is excluded.
        if (typeId.equals(DEVICE_TYPE_SMART_SPEAKER)
            && !OPERATOR_SPEAKER_LIST.contains(productId)
            && !category.equals(DEFAULT_CATEGORY)
            && (manufacturerId.equals(MANUFACTURER_ID_SMART_SPEAKER_HUAWEI)
                || manufacturerId.equals(MANUFACTURER_ID_SMART_SPEAKER_HONOR))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void dispatchMessage(Message message) {

    }

    @Override
    public void requestData() {
        Log.info(TAG, "requestData");
        // 获取设备列表
        ArrayList<MainHelpEntity> deviceBeans = DataBaseApi.getDeviceList();
        // A null list returns before the clear and without calling the view, so the view keeps its
        // previous result. An empty list still reaches the view, as an empty list.
        if (deviceBeans == null) {
            Log.warn(TAG, "deviceBeans is null");
            return;
        }
        ArrayList<MainHelpEntity> entityList = new ArrayList<>(DEFAULT_SIZE);
        for (MainHelpEntity mainHelpEntity : deviceBeans) {
            // 筛选出智能音箱设备
            if (mainHelpEntity == null) {
                continue;
            }
            if (!isHuaweiSpeaker(mainHelpEntity)) {
                continue;
            }
            entityList.add(mainHelpEntity);
        }
        mDeviceAddBeanList.clear();
        for (int i = 0; i < entityList.size(); i++) {
            DeviceAddBean deviceBean = new DeviceAddBean();
            deviceBean.setDevName(entityList.get(i).getDeviceName());
            deviceBean.setProId(entityList.get(i).getDeviceId());
            deviceBean.setDevHelp(entityList.get(i).getHelpDesc());
            // The device icon becomes the online URL and icon1 becomes the offline URL.
            deviceBean.setDevOnlineUrl(entityList.get(i).getDeviceIcon());
            deviceBean.setDevOfflineUrl(entityList.get(i).getDeviceIcon1());
            deviceBean.setDevType(entityList.get(i).getDeviceTypeId());
            mDeviceAddBeanList.add(deviceBean);
        }
        DeviceAddContract.DeviceAddView deviceAddView = getView();
        if (deviceAddView != null) {
            deviceAddView.updateView(mDeviceAddBeanList);
        }
    }
}
