package com.huawei.smarthome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.FloorRoomManager;
import cafebabe.LogUtil4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择楼层房间：从未配置楼层的房间中选择，加入"floor_id"指定的楼层；"sync_cloud"为true时同步到云端。
 */
public class SelectFloorRoomActivity extends BaseActivity {
    private static final String TAG = "SelectFloorRoomActivity";

    private final List<RoomManageEntity> mRooms = new ArrayList<>(10);

    private String mFloorId;

    private boolean mIsSyncCloud;

    private ListView mRoomListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        mFloorId = safeIntent.getStringExtra("floor_id");
        mIsSyncCloud = safeIntent.getBooleanExtra("sync_cloud", false);
        mRooms.addAll(FloorRoomManager.getInstance().getNoConfigFloorRooms());
        List<String> roomNames = new ArrayList<>(mRooms.size());
        for (RoomManageEntity room : mRooms) {
            roomNames.add(room == null ? "" : room.getRoomName());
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
        mRoomListView = new ListView(this);
        mRoomListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mRoomListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice,
            roomNames));
        rootLayout.addView(mRoomListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            0, 1.0f));
        Button okButton = new Button(this);
        okButton.setText(R.string.IDS_common_ok);
        okButton.setOnClickListener(view -> addSelectedRooms());
        rootLayout.addView(okButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(rootLayout);
    }

    private void addSelectedRooms() {
        List<RoomManageEntity> selectedRooms = new ArrayList<>(10);
        SparseBooleanArray checkedPositions = mRoomListView.getCheckedItemPositions();
        for (int position = 0; position < mRooms.size(); position++) {
            if (checkedPositions != null && checkedPositions.get(position) && mRooms.get(position) != null) {
                selectedRooms.add(mRooms.get(position));
            }
        }
        if (selectedRooms.isEmpty() || TextUtils.isEmpty(mFloorId)) {
            ToastUtil.showShortToast(this, R.string.please_select_room);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "add rooms to floor, size = ", selectedRooms.size(), " sync = ", mIsSyncCloud);
        FloorRoomManager.getInstance().addRoomsToFloor(mFloorId, selectedRooms, mIsSyncCloud,
            (errorCode, errorDesc, result) -> runOnUiThread(() -> onAddResult(errorCode)));
    }

    private void onAddResult(int errorCode) {
        if (isFinishing()) {
            return;
        }
        if (errorCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "add rooms to floor failed ", errorCode);
            ToastUtil.showShortToast(this, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
