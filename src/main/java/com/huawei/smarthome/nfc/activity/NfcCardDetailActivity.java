package com.huawei.smarthome.nfc.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceTableHelper;
import cafebabe.LogUtil4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.nfc.adapter.NfcDeviceInfoAdapter;

/**
 * 一碰智控卡片详情: the card of an NFC tag that already has a business (scene) bound. It lists the
 * tag's business with NfcDeviceInfoAdapter, which opens the scene or the mode choice on a tap.
 * The "cloudEntity" extra is the tag entity or its device id.
 */
public class NfcCardDetailActivity extends BaseActivity {
    private static final String TAG = "NfcCardDetailActivity";

    private NfcDeviceInfoAdapter mAdapter;

    private String mDeviceId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            LogUtil4.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        AiLifeDeviceEntity deviceEntity = readDevice(new SafeIntent(getIntent()));
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "device is null");
            finish();
            return;
        }
        mDeviceId = deviceEntity.getDeviceId();
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NfcDeviceInfoAdapter(deviceEntity);
        recyclerView.setAdapter(mAdapter);
        setContentView(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scene may have been changed on another page, so the stored tag is read again.
        if (mAdapter != null && mDeviceId != null) {
            AiLifeDeviceEntity latest = DeviceTableHelper.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(mDeviceId));
            if (latest != null) {
                mAdapter.setAiLifeDeviceEntity(latest);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The extra is either the device entity or the device id, which is then read from the database.
     */
    static AiLifeDeviceEntity readDevice(SafeIntent intent) {
        Object extra = intent.getSerializableExtra("cloudEntity");
        if (extra instanceof AiLifeDeviceEntity) {
            return (AiLifeDeviceEntity) extra;
        }
        if (extra instanceof String) {
            return DeviceTableHelper.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice((String) extra));
        }
        return null;
    }
}
