/*
 * Builds an Intent that carries device identifiers as string extras under "deviceSn", "productId"
 * and "deviceModel". The manual path copies a MainHelpEntity's device id and model. The automatic
 * path copies an AddDeviceInfo's serial, product id, and sub-product id, which is stored under
 * "deviceModel". A null source leaves the extras unchanged.
 */
package com.huawei.smarthome.deviceadd.homevision;

import android.content.Context;
import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

public class QrCodeScanIntent extends Intent {
    public Context context;

    public QrCodeScanIntent(Context context) {
        this.context = context;
    }

    public void setManualRegisterInfo(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return;
        }
        putProductId(mainHelpEntity.getDeviceId());
        putDeviceModel(mainHelpEntity.getDeviceModel());
    }

    public void setAutoRegisterInfo(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return;
        }
        putDeviceSn(addDeviceInfo.getDeviceSn());
        putProductId(addDeviceInfo.getProductId());
        putDeviceModel(addDeviceInfo.getSubProductId());
    }

    public final void putDeviceSn(String deviceSn) {
        this.putExtra("deviceSn", deviceSn);
    }
    public final void putProductId(String productId) {
        this.putExtra("productId", productId);
    }
    public final void putDeviceModel(String deviceModel) {
        this.putExtra("deviceModel", deviceModel);
    }
}
