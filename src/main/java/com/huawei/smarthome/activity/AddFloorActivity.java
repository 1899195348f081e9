package com.huawei.smarthome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FloorRoomManager;
import cafebabe.LogUtil4;

import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.FloorManageAdapter;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 添加楼层：勾选家庭要使用的楼层（FloorRoomManager中的楼层勾选状态），下一步为勾选的楼层添加房间。
 * 楼层和房间保存后本页随之关闭，楼层管理页在onResume中刷新。
 */
public class AddFloorActivity extends BaseActivity {
    private static final String TAG = "AddFloorActivity";

    private static final int REQUEST_ADD_FLOOR_ROOM = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setFitsSystemWindows(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
            getResources().getDisplayMetrics());
        TextView titleView = new TextView(this);
        titleView.setText(R.string.add_floor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setPadding(padding, padding, padding, padding);
        rootLayout.addView(titleView);
        RecyclerView floorRecyclerView = new RecyclerView(this);
        floorRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every floor is listed here with a check box; checking one marks it in FloorRoomManager.
        floorRecyclerView.setAdapter(new FloorManageAdapter(this, FloorRoomManager.getInstance().getFloorList(),
            FloorManageAdapter.CHECK_SHOW_TYPE, "singleShowType"));
        rootLayout.addView(floorRecyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            0, 1.0f));
        Button nextButton = new Button(this);
        nextButton.setText(R.string.IDS_common_ok);
        nextButton.setOnClickListener(view -> onNextClick());
        rootLayout.addView(nextButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(rootLayout);
    }

    private void onNextClick() {
        if (!FloorRoomManager.getInstance().hasAnyChecked()) {
            ToastUtil.showShortToast(this, R.string.select_floor);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "add rooms to the checked floors");
        startActivityForResult(new Intent(this, AddFloorRoomActivity.class), REQUEST_ADD_FLOOR_ROOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once the floors are saved, the floor management page takes over again.
        if (requestCode == REQUEST_ADD_FLOOR_ROOM && resultCode == RESULT_OK) {
            finish();
        }
    }
}
