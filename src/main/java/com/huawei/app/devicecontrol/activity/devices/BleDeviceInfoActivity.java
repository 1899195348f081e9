/*
 * Shows the device details screen for Bluetooth devices. After the parent screen is built it
 * finishes in the global region; otherwise it hides the separate serial number row and puts the
 * serial value into the MAC row. Listed product ids relabel that row as a serial number, and some
 * products also hide the firmware row.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cafebabe.StringUtil3;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.Arrays;
import java.util.List;

/**
 * 蓝牙设备详情界面
 */
public class BleDeviceInfoActivity extends DeviceInfoActivity {

    /**
     * 以序列号显示的设备
     */
    public final List<String> mSpecialProductIds = Arrays.asList("108R", "108Q", "2O9R");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent must run first so the inherited entity and item views exist before initView
        // reads them.
        super.onCreate(savedInstanceState);
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }
        initView();
    }

    /**
     * 隐藏序列号项，将mac项显示为mac或序列号
     */
    private void initView() {
        // With no device entity, the rows keep whatever the parent set.
        if (deviceEntity == null) {
            return;
        }
        serialNumberItem.setVisibility(View.GONE);
        serialNumberLine.setVisibility(View.GONE);
        macItem.setItemName(getString(R.string.device_detail_info_mac_or_sn));

        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return;
        }
        // The MAC-or-serial row shows the serial value, not a MAC address.
        String macOrSnStr = deviceInfoEntity.getSn();
        macItem.setItemValue(macOrSnStr);
        solidVersionItem.setItemVersion(deviceInfoEntity.getFirmwareVersion());
        String productId = deviceEntity.getProdId();
        // This check uses the entity's prodId. The serial-number check below uses the inner info's
        // getProductId instead.
        if (TextUtils.equals(productId, "110Z")) {
            solidVersionItem.setVisibility(View.GONE);
        }

        String prodId = deviceInfoEntity.getProductId();
        // Ids in mSpecialProductIds get the serial number label. "108R" and "108Q" also hide the
        // firmware row, while "2O9R" keeps it.
        if (isSerialNumberProduct(prodId)) {
            macItem.setItemName(getResources().getString(R.string.device_detail_info_serial_number));
            macItem.setVisibility(View.VISIBLE);
            if (TextUtils.equals(prodId, "108R")
                || TextUtils.equals(prodId, "108Q")) {
                solidVersionItem.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 是否是以序列号显示的产品
     *
     * @param prodId 产品id
     * @return true： 则是序列号
     */
    public final boolean isSerialNumberProduct(String prodId) {
        // A null or empty id gives false before the list is searched.
        if (StringUtil3.isEmpty(prodId)) {
            return false;
        }
        return mSpecialProductIds.contains(prodId);
    }
}
