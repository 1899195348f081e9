package com.huawei.smarthome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.CloudDeviceService;
import cafebabe.Logger4;
import cafebabe.RoomManager2;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择房间: picks the room that the devices chosen on the move-out screen go to. The rooms are
 * those RoomManager2 loaded for the home (for a gateway, its gateway instance), less the room the
 * devices come from. After the cloud has moved them, the screen closes with result 9.
 * Extras: "home_id", "old_room_name", "selected_device" (device ids) and "gateway_id".
 */
public class RoomSelectedActivity extends BaseActivity {
    private static final String TAG = "RoomSelectedActivity";

    private static final int RESULT_MOVED = 9;

    private final List<String> mRoomNames = new ArrayList<>(10);

    private String mHomeId;

    private ArrayList<String> mDeviceIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        mHomeId = safeIntent.getStringExtra("home_id");
        mDeviceIds = safeIntent.getStringArrayListExtra("selected_device");
        String oldRoomName = safeIntent.getStringExtra("old_room_name");
        RoomManager2 roomManager = TextUtils.isEmpty(safeIntent.getStringExtra("gateway_id"))
            ? RoomManager2.getInstance() : RoomManager2.getGatewayInstance();
        for (String roomName : roomManager.getEntityMap().keySet()) {
            if (!TextUtils.isEmpty(roomName) && !TextUtils.equals(roomName, oldRoomName)) {
                mRoomNames.add(roomName);
            }
        }

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setFitsSystemWindows(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
            getResources().getDisplayMetrics());
        TextView titleView = new TextView(this);
        titleView.setText(R.string.please_select_room);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setPadding(padding, padding, padding, padding);
        rootLayout.addView(titleView);
        ListView roomListView = new ListView(this);
        roomListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mRoomNames));
        roomListView.setOnItemClickListener((parent, view, position, id) -> moveDevicesTo(mRoomNames.get(position)));
        rootLayout.addView(roomListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            0, 1.0f));
        setContentView(rootLayout);
    }

    private void moveDevicesTo(String roomName) {
        if (mDeviceIds == null || mDeviceIds.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "moveDevicesTo no device");
            return;
        }
        CloudDeviceService.getInstance().modifyDeviceLocationWithRoomName(mHomeId, mDeviceIds, roomName,
            (errorCode, msg, response) -> runOnUiThread(() -> {
                if (errorCode != 0) {
                    Logger4.warnWithFile(true, TAG, "moveDevicesTo fail ", errorCode);
                    ToastUtil.showShortToastText(getString(R.string.smarthome_exec_fail));
                    return;
                }
                setResult(RESULT_MOVED);
                finish();
            }));
    }
}
