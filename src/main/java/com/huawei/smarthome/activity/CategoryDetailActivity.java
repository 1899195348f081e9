package com.huawei.smarthome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.LogUtil4;
import cafebabe.RoomManager2;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间详情：显示房间名称和房间下的设备。设备按房间名称从房间管理数据中读取，
 * "hide_stereo_devices"中的设备不显示。返回时房间管理页刷新列表。
 */
public class CategoryDetailActivity extends BaseActivity {
    private static final String TAG = "CategoryDetailActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        String roomName = safeIntent.getStringExtra("room_name");
        String gatewayId = safeIntent.getStringExtra("gateway_id");
        ArrayList<String> hiddenDeviceIds = safeIntent.getStringArrayListExtra("hide_stereo_devices");
        LogUtil4.infoWithFile(true, TAG, "onCreate has gateway ", !TextUtils.isEmpty(gatewayId));

        // A gateway's rooms are kept by the gateway room manager, as on the opening page.
        RoomManager2 roomManager = TextUtils.isEmpty(gatewayId)
            ? RoomManager2.getInstance() : RoomManager2.getGatewayInstance();
        List<RoomManageEntity> devices = TextUtils.isEmpty(roomName) ? null : roomManager.getEntityMap().get(roomName);
        List<String> deviceNames = new ArrayList<>(10);
        if (devices != null) {
            for (RoomManageEntity device : devices) {
                if (device == null || (hiddenDeviceIds != null && hiddenDeviceIds.contains(device.getDeviceId()))) {
                    continue;
                }
                deviceNames.add(device.getDeviceName());
            }
        }

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setFitsSystemWindows(true);
        TextView titleView = new TextView(this);
        titleView.setText(roomName);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
            getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, padding);
        rootLayout.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView deviceListView = new ListView(this);
        deviceListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, deviceNames));
        rootLayout.addView(deviceListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            0, 1.0f));
        setContentView(rootLayout);
    }
}
