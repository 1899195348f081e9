/*
 * Shows the devices an NFC tag can be bound to, one row each, in a RecyclerView. onCreate reads
 * the tag through NfcCardDetailActivity.readDevice, so the "cloudEntity" extra may be either the
 * entity or a device id. It then hands the rows, the "scenetype" extra and the tag to
 * NfcDeviceOpenAdapter. buildDeviceRows takes every device from
 * DeviceInfoUtils.getAllHilinkDeviceEntity, keeps those of the current home and copies their
 * fields into RoomManageEntity rows. A missing intent or tag ends the page before any view is set.
 */
package com.huawei.smarthome.nfc.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceIftttHelper;
import cafebabe.LogUtil4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.nfc.adapter.NfcDeviceOpenAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键打开选择设备: lists the devices of the current home that the NFC tag can be bound to for the
 * chosen mode ("scenetype" 1 detail, 2 open, 4 print). A tap binds the tag through
 * NfcDeviceOpenAdapter, which then opens the card page and closes this one.
 */
public class NfcDeviceOpenActivity extends BaseActivity {
    private static final String TAG = "NfcDeviceOpenActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            LogUtil4.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent intent = new SafeIntent(getIntent());
        AiLifeDeviceEntity nfcDevice = NfcCardDetailActivity.readDevice(intent);
        if (nfcDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "nfc device is null");
            finish();
            return;
        }
        // Passed to the adapter as given; this page does not check the value.
        String sceneType = intent.getStringExtra("scenetype");
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new NfcDeviceOpenAdapter(this, buildDeviceRows(nfcDevice), sceneType, nfcDevice));
        setContentView(recyclerView);
    }

    /**
     * One row per device of the current home, the tag itself left out.
     */
    private List<RoomManageEntity> buildDeviceRows(AiLifeDeviceEntity nfcDevice) {
        List<RoomManageEntity> rows = new ArrayList<>(10);
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        for (AiLifeDeviceEntity device : DeviceInfoUtils.getAllHilinkDeviceEntity()) {
            // Skips null devices, devices without an id and the tag itself, so the tag is never
            // offered as its own bind target.
            if (device == null || TextUtils.isEmpty(device.getDeviceId())
                || TextUtils.equals(device.getDeviceId(), nfcDevice.getDeviceId())) {
                continue;
            }
            // The home filter applies only when a current home id exists: with home "h1", a device
            // of "h1" is kept and one of "h2" is dropped, while an empty home id lists devices of
            // all homes.
            if (!TextUtils.isEmpty(currentHomeId) && !TextUtils.equals(currentHomeId, device.getHomeId())) {
                continue;
            }
            RoomManageEntity row = new RoomManageEntity();
            row.setDeviceId(device.getDeviceId());
            row.setDeviceName(device.getDeviceName());
            row.setDeviceProdId(device.getProdId());
            row.setDeviceType(device.getDeviceType());
            row.setHomeId(device.getHomeId());
            row.setRoomName(device.getRoomName());
            row.setFrom(device.getFrom());
            row.setShared(DeviceIftttHelper.isPersonalDevice(device));
            rows.add(row);
        }
        return rows;
    }
}
