package com.huawei.iotplatform.appcommon.securitycontrol.ui;

/**
 * 弹框回调接口<p>
 *
 */
public interface DialogOwnerCallback {
    /**
     * 弹框取消回调
     */
    void onCancel();

    /**
     * 弹框确认回调
     */
    void onConfirm();
}
