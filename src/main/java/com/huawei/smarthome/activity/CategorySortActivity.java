package com.huawei.smarthome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil4;
import cafebabe.RoomManager2;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.roomdata.CategorySortManager;
import com.huawei.smarthome.adapter.RoomManageAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 房间排序：拖动调整家庭中普通房间的顺序，确定后通过CategorySortManager保存排序。
 * 返回时房间管理页刷新列表。
 */
public class CategorySortActivity extends BaseActivity {
    private static final String TAG = "CategorySortActivity";

    private final List<RoomManageEntity> mRooms = new ArrayList<>(10);

    private String mHomeId;

    private RoomManageAdapter mRoomAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHomeId = new SafeIntent(getIntent()).getStringExtra("home_id");
        if (TextUtils.isEmpty(mHomeId)) {
            mHomeId = DataBaseApi.getCurrentHomeId();
        }
        loadRooms();

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setFitsSystemWindows(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
            getResources().getDisplayMetrics());
        TextView titleView = new TextView(this);
        titleView.setText(R.string.room_sort_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setPadding(padding, padding, padding, padding);
        rootLayout.addView(titleView);
        RecyclerView roomRecyclerView = new RecyclerView(this);
        roomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRoomAdapter = new RoomManageAdapter(this, mRooms, RoomManager2.getInstance().getEntityMap(), null);
        roomRecyclerView.setAdapter(mRoomAdapter);
        new ItemTouchHelper(new RoomMoveCallback()).attachToRecyclerView(roomRecyclerView);
        rootLayout.addView(roomRecyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            0, 1.0f));
        Button saveButton = new Button(this);
        saveButton.setText(R.string.IDS_common_ok);
        saveButton.setOnClickListener(view -> saveSequence());
        rootLayout.addView(saveButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(rootLayout);
    }

    /**
     * Only the home's own rooms are sorted; the personal, shared and family group rooms keep
     * their places.
     */
    private void loadRooms() {
        String userId = DataBaseApi.getInternalStorage("last_id");
        List<RoomManageEntity> rooms = RoomManager2.getInstance().getRoomsWithoutDuplicates(userId, mHomeId, true);
        mRooms.clear();
        if (rooms == null) {
            return;
        }
        for (RoomManageEntity room : rooms) {
            if (room == null || TextUtils.isEmpty(room.getRoomId())
                || TextUtils.equals(room.getRoomId(), "person_device_room_id")
                || TextUtils.equals(room.getRoomId(), "share_device_room_id")
                || TextUtils.equals(room.getRoomId(), "family_group_room_id")) {
                continue;
            }
            mRooms.add(room);
        }
    }

    private void saveSequence() {
        LogUtil4.infoWithFile(true, TAG, "save room sequence, size = ", mRooms.size());
        CategorySortManager.getInstance().saveSequence(mHomeId, mRooms);
        finish();
    }

    /**
     * Moves a room up or down the list while it is dragged.
     */
    private class RoomMoveCallback extends ItemTouchHelper.SimpleCallback {
        RoomMoveCallback() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            if (from < 0 || to < 0 || from >= mRooms.size() || to >= mRooms.size()) {
                return false;
            }
            Collections.swap(mRooms, from, to);
            mRoomAdapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
