package com.huawei.hiscenario.create.bean;

import android.bluetooth.BluetoothDevice;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A row of the Bluetooth dialogs: a device, a switch row (description) or a group of paired
 * devices; type is the row's view type.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BtDeviceBean implements MultiItemEntity {
    private BluetoothDevice bluetoothDevice;

    private String description;

    private Boolean isSelected;

    private int type;

    private BtGroupDeviceBean groupDeviceBean;

    @Override
    public int getItemType() {
        return type;
    }
}
