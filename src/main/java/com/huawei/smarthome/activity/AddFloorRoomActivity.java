package com.huawei.smarthome.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus4;
import cafebabe.FloorRoomManager;
import cafebabe.LogUtil4;

import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.FloorManageAdapter;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 为楼层添加房间：列出勾选的楼层，每个楼层可选择未配置楼层的房间加入（SelectFloorRoomActivity，本地修改），
 * 完成时将全部楼层的房间保存到云端，成功后返回RESULT_OK并通知楼层管理页刷新。
 */
public class AddFloorRoomActivity extends BaseActivity {
    private static final String TAG = "AddFloorRoomActivity";

    private RecyclerView mFloorRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setFitsSystemWindows(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
            getResources().getDisplayMetrics());
        TextView titleView = new TextView(this);
        titleView.setText(R.string.smarthome_config_floor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setPadding(padding, padding, padding, padding);
        rootLayout.addView(titleView);
        mFloorRecyclerView = new RecyclerView(this);
        mFloorRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rootLayout.addView(mFloorRecyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            0, 1.0f));
        Button finishButton = new Button(this);
        finishButton.setText(R.string.finish);
        finishButton.setOnClickListener(view -> saveFloors());
        rootLayout.addView(finishButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(rootLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rooms picked on the selection page are in FloorRoomManager now, so the list is built
        // again with the new count of rooms that have no floor.
        FloorManageAdapter floorAdapter = new FloorManageAdapter(this, FloorRoomManager.getInstance().getFloorList(),
            "operaType", "singleShowType");
        floorAdapter.setNoConfigRoomNumber(FloorRoomManager.getInstance().getNoConfigRoomCount());
        mFloorRecyclerView.setAdapter(floorAdapter);
    }

    /**
     * 房间被移到其它楼层后刷新未配置楼层的房间数。
     */
    public void refreshRoomCount() {
        if (mFloorRecyclerView.getAdapter() instanceof FloorManageAdapter) {
            FloorManageAdapter floorAdapter = (FloorManageAdapter) mFloorRecyclerView.getAdapter();
            floorAdapter.setNoConfigRoomNumber(FloorRoomManager.getInstance().getNoConfigRoomCount());
            floorAdapter.notifyDataSetChanged();
        }
    }

    private void saveFloors() {
        if (FloorRoomManager.getInstance().getFloorList().isEmpty()) {
            finish();
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "save floor rooms");
        FloorRoomManager.getInstance().saveFloorList((errorCode, errorDesc, result) ->
            runOnUiThread(() -> onSaveResult(errorCode)));
    }

    private void onSaveResult(int errorCode) {
        if (isFinishing()) {
            return;
        }
        if (errorCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "save floor rooms failed ", errorCode);
            ToastUtil.showShortToast(this, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        EventBus4.post(new EventBus4.Event2("action_refresh_floor_room", (Object) null));
        setResult(RESULT_OK);
        finish();
    }
}
