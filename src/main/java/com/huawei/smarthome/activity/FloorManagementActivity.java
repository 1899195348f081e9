/*
 * Shows a home's floors and rooms and lets the user add floors. On create it reads the home id
 * from the intent, loads the floor-capable rooms into mRoomDatas, seeds the shared
 * FloorRoomManager singleton with them, and builds the static views. Every onResume then shows one
 * of two lists: the floor list when floors already hold rooms, otherwise the list of rooms without
 * a floor. Adding a floor opens either AddFloorActivity or a floor-name picker dialog, and a
 * refresh event reloads the data and redraws. The singleton's floor state is cleared in onPause
 * when finishing, or else in onDestroy.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus4;
import cafebabe.HouseOverviewPluginManager;
import cafebabe.CollectionUtil2;
import cafebabe.RoomManager2;
import cafebabe.LogUtil4;
import cafebabe.FloorRoomManager;
import cafebabe.DensityUtils2;
import cafebabe.PreferenceUtils;
import cafebabe.StringUtils5;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.FloorManageAdapter;
import com.huawei.smarthome.adapter.RoomManageAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 管理楼层房间 楼层管理界面
 *
 */
public class FloorManagementActivity extends BaseActivity {
    public static final String TAG = FloorManagementActivity.class.getSimpleName();

    /**
     * Cleared and refilled in place by initData rather than reassigned; it is the list passed to
     * FloorRoomManager.init and to the room adapter.
     */
    public List<RoomManageEntity> mRoomDatas = new ArrayList<>(10);

    /**
     * Created only by showNoConfigRoomView when mRoomDatas is non-empty and null until then, which
     * onConfigurationChanged checks before using it.
     */
    public RoomManageAdapter mRoomAdapter;

    /**
     * Created by showFloorManageView only when the floor list is non-empty; until then
     * updateNoConfigRoomNumber does nothing.
     */
    public FloorManageAdapter mFloorAdapter;

    public LinearLayout mFloorManageLayout;

    public TextView mSuggestButton;

    public View mSuggestTipView;

    public View mSubtitleView;

    public View mSuggestView;

    public HwButton mAddFloorButton;

    public HwAppBar mAppBar;

    // 是否已在 onPause 中清理楼层数据
    public boolean mIsCleared = false;

    public String mHomeId;

    public RoomManager2 mRoomManager;

    /**
     * Floor-name picker built by showAddFloorDialog, kept so that a visible one can be dismissed
     * before a new one is shown and when the activity is destroyed.
     */
    public SelectRoomDialog mSelectFloor;

    /**
     * Handles the refresh action: initData reloads the rooms and re-seeds FloorRoomManager on the
     * calling thread, then the view rebuild is posted to the UI thread because it touches views.
     * Null events are ignored.
     */
    public EventBus4.Listener mActionListener = event -> {
        if (event == null) {
            return;
        }
        if (TextUtils.equals(event.getAction(), "action_refresh_floor_room")) {
            initData();
            runOnUiThread(this::refreshFloorView);
        }
    };

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.floor_manage_layout);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        mAppBar = findViewById(R.id.floor_manage_bar);
        mAppBar.setTitle(R.string.smarthome_config_floor);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // Subscribes mActionListener to the refresh action; the matching unregister is in
        // onDestroy.
        EventBus4.register(mActionListener, 2, "action_refresh_floor_room");
        // readHomeId must run first because initData asks for rooms by mHomeId and passes it to
        // FloorRoomManager.
        readHomeId();
        initData();
        initView();
    }

    private void readHomeId() {
        final SafeIntent safeIntent = new SafeIntent(getIntent());
        mHomeId = safeIntent.getStringExtra("home_id");
    }

    /**
     * No-op used as the cancel handler of the add-floor confirm dialog, so cancelling takes no
     * action here.
     */
    public static void ignoreClick(final View view) {
    }

    /**
     * Reads the stored last id, asks RoomManager2 for the rooms that support floors for that id
     * and mHomeId, replaces the contents of mRoomDatas with them, and initializes FloorRoomManager
     * with the home and these rooms. It does not touch any views.
     */
    private void initData() {
        String lastId = DataBaseApi.getInternalStorage("last_id");
        mRoomManager = RoomManager2.getInstance();
        mRoomDatas.clear();
        mRoomDatas.addAll(mRoomManager.getSupportFloorRooms(lastId, mHomeId));
        LogUtil4.infoWithFile(true, TAG, "initData roomData size: ", mRoomDatas.size());

        FloorRoomManager.getInstance().init(mHomeId, mRoomDatas);
    }

    private void initView() {
        mSubtitleView = findViewById(R.id.subtitle_floor_manage);
        TextView subHeaderTitle = mSubtitleView.findViewById(R.id.hwsubheader_title_left);
        subHeaderTitle.setText(R.string.no_config_floor);
        mSubtitleView.setPadding(DensityUtils2.dpToPx(12.0F), 0, 0, 0);
        mSubtitleView.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_color_subbg));
        DensityUtils2.setPaddingDefault(mAppBar);

        View contentLayout = findViewById(R.id.floor_manage_view_layout);
        updateRootViewMargin(contentLayout, 0, 0);
        final LinearLayout hwsubheaderRightActionContainerWrap =
                mSubtitleView.findViewById(R.id.hwsubheader_action_right_container);
        hwsubheaderRightActionContainerWrap.setVisibility(View.GONE);
        mAddFloorButton = findViewById(R.id.add_floor_btn);
        // Each click listener handles the click first and then reports it to the analytics
        // instrumentation.
        mAddFloorButton.setOnClickListener(view -> {
            onAddFloorClick();
            ViewClickInstrumentation.clickOnView(view);
        });
        mSuggestButton = findViewById(R.id.floor_suggest_button);
        // The dismissal is persisted as the string "true", which updateSuggestView reads to keep
        // the card hidden on later visits.
        mSuggestButton.setOnClickListener(view -> {
            mSuggestView.setVisibility(View.GONE);
            PreferenceUtils.putDefaultString("clicked_floor_suggest", "true");
            ViewClickInstrumentation.clickOnView(view);
        });
        // updateSuggestTip looks up its own view, so it can run before mSuggestView is found;
        // updateSuggestView needs mSuggestView and so must come after that lookup.
        updateSuggestTip();
        mSuggestView = findViewById(R.id.floor_suggest_view);
        updateSuggestView();
        mFloorManageLayout = findViewById(R.id.floor_manage);
        // Uses mSuggestView, mSubtitleView, mAddFloorButton and mFloorManageLayout, so it runs
        // after all of them are found; it runs again on configuration changes.
        updateRightIconMargin();
    }

    /**
     * True when FloorRoomManager does not report this name as checked; the add-floor picker uses
     * it as the check callback for each name.
     */
    public static boolean isFloorExist(String floorName) {
        return !FloorRoomManager.getInstance().isFloorCheckedByName(floorName);
    }

    private void updateRightIconMargin() {
        DensityUtils2.setMarginsAlt(mSuggestView, 12, 2);
        DensityUtils2.setMarginsAlt(mSubtitleView, 12, 2);
        DensityUtils2.setWidthHalfOrFraction(mAddFloorButton, this);
        DensityUtils2.setMarginsAlt(mFloorManageLayout, 12, 2);
    }

    /**
     * The tip is shown only when the current home has a house layout.
     */
    public final void updateSuggestTip() {
        mSuggestTipView = findViewById(R.id.floor_suggest_tip);
        if (!HouseOverviewPluginManager.hasCurrentHomeLayout()) {
            mSuggestTipView.setVisibility(View.GONE);
        } else {
            mSuggestTipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Visible unless the preference written by the suggest button equals "true"; the null-safe
     * comparison treats a missing value as not dismissed.
     */
    public final void updateSuggestView() {
        String checked = PreferenceUtils.getStringFromDefaultPrefs("clicked_floor_suggest");
        if (StringUtils5.equalsNullSafe(checked, "true")) {
            mSuggestView.setVisibility(View.GONE);
        } else {
            mSuggestView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新楼层第一页列表
     *
     */
    public void refreshFloorView() {
        // Once any floor holds rooms the floor list is shown, otherwise the list of rooms without
        // a floor. Both onResume and the refresh listener call this.
        if (FloorRoomManager.getInstance().hasRoomsInFloors()) {
            showFloorManageView();
        } else {
            showNoConfigRoomView();
        }
    }

    public final void onConfirmAddFloor(final View view) {
        goToAddFloor();
    }

    /**
     * Marks the picked name as checked in FloorRoomManager, then updates the unassigned-room count
     * shown in the floor list.
     */
    public final void addFloorByName(String floorName) {
        FloorRoomManager.getInstance().checkFloorByName(floorName);
        updateNoConfigRoomNumber();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * With a house layout the user must confirm first; without one the flow goes straight to
     * goToAddFloor.
     */
    public final void onAddFloorClick() {
        if (!HouseOverviewPluginManager.hasCurrentHomeLayout()) {
            goToAddFloor();
        } else {
            DialogInfo2 dialogInfo = new DialogInfo2(null, getString(R.string.floor_management_add_text));
            dialogInfo.setOkText(getString(R.string.dialog_ok));
            dialogInfo.setDialogType(ContextCompat.getColor(this, R.color.dialog_confirm_button));
            dialogInfo.setCancelText(getString(R.string.dialog_cancel));
            dialogInfo.setStyleMode(ContextCompat.getColor(this, R.color.dialog_area_cancel_button_color));
            // OK takes the same path as the no-layout case; cancel runs the no-op ignoreClick.
            dialogInfo.setButtonListeners(view -> onConfirmAddFloor(view),
                view -> ignoreClick(view));
            DialogHelper.showCommonDialog(this, dialogInfo);
        }
    }

    public final void goToAddFloor() {
        // If floors already hold rooms, a floor is chosen by name in the picker dialog; otherwise
        // AddFloorActivity is started.
        if (FloorRoomManager.getInstance().hasRoomsInFloors()) {
            showAddFloorDialog();
        } else {
            Intent intent = new Intent(this, AddFloorActivity.class);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
    }

    /**
     * Does nothing until showFloorManageView has built mFloorAdapter; after that it pushes the
     * current unassigned-room count and redraws the whole list.
     */
    public void updateNoConfigRoomNumber() {
        if (mFloorAdapter != null) {
            int numberNoConfig = FloorRoomManager.getInstance().getNoConfigRoomCount();
            mFloorAdapter.setNoConfigRoomNumber(numberNoConfig);
            mFloorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The layout manager and adapter are rebuilt on every call, so each resume shows the current
     * FloorRoomManager data.
     */
    public final void showFloorManageView() {
        View floorView = findViewById(R.id.floor_manage_view);
        floorView.setVisibility(View.VISIBLE);
        View noConfigRoomView = findViewById(R.id.no_config_room_view);
        noConfigRoomView.setVisibility(View.GONE);
        RecyclerView floorManageRecycler = findViewById(R.id.floor_manage_recycler);
        floorManageRecycler.setVisibility(View.VISIBLE);
        floorManageRecycler.setLayoutManager(new RecycleViewLinearLayoutManager(this,
                RecycleViewLinearLayoutManager.VERTICAL, false));
        floorManageRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The suggestion card and subtitle belong only to the unassigned-room view, so they are
        // hidden here.
        mSuggestView.setVisibility(View.GONE);
        mSubtitleView.setVisibility(View.GONE);
        List<FloorEntity> floorEntities = FloorRoomManager.getInstance().getFloorList();
        // An empty floor list hides the whole floor section and returns before an adapter is made,
        // so mFloorAdapter keeps whatever value it had before.
        if (CollectionUtil2.isEmpty(floorEntities)) {
            LogUtil4.warnWithFile(true, TAG, "setFloorManagerView floorList empty");
            floorView.setVisibility(View.GONE);
            return;
        }
        mFloorAdapter = new FloorManageAdapter(this, floorEntities, "operaType",
                "singleShowType");
        int numberNoConfig = FloorRoomManager.getInstance().getNoConfigRoomCount();
        mFloorAdapter.setNoConfigRoomNumber(numberNoConfig);
        floorManageRecycler.setAdapter(mFloorAdapter);
        LogUtil4.infoWithFile(true, TAG, "setFloorManagerView");
    }

    public final void showNoConfigRoomView() {
        View floorView = findViewById(R.id.floor_manage_view);
        floorView.setVisibility(View.GONE);
        View noConfigRoomView = findViewById(R.id.no_config_room_view);
        noConfigRoomView.setVisibility(View.VISIBLE);
        RecyclerView noConfigRoomRecycler = findViewById(R.id.no_config_room_recycler);
        noConfigRoomRecycler.setLayoutManager(new RecycleViewLinearLayoutManager(this,
                RecycleViewLinearLayoutManager.VERTICAL, false));
        noConfigRoomRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Re-reads the preference so a dismissed suggestion stays hidden when this view is shown
        // again.
        updateSuggestView();
        mSubtitleView.setVisibility(View.VISIBLE);
        // With no rooms the section is hidden and mRoomAdapter is left unchanged.
        if (CollectionUtil2.isEmpty(mRoomDatas)) {
            LogUtil4.warnWithFile(true, TAG, "setNoConfigRoomView mRoomDatas empty");
            noConfigRoomView.setVisibility(View.GONE);
            return;
        }
        // Three adapter options: the default type, the gathered display style and the home id.
        Map<String, String> keysMap = new HashMap<>(3);
        keysMap.put("keyType", "defaultType");
        keysMap.put("keyStyle", "gatherShowType");
        keysMap.put("keyHome", mHomeId);
        mRoomAdapter = new RoomManageAdapter(this, mRoomDatas, mRoomManager.getEntityMap(), keysMap);
        mRoomAdapter.setAppBar(mAppBar);
        noConfigRoomRecycler.setAdapter(mRoomAdapter);
        LogUtil4.infoWithFile(true, TAG, "setNoConfigRoomView");
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Adapters redraw so their items pick up the new configuration, and margins and the add
        // button's width are then recomputed.
        if (mRoomAdapter != null) {
            mRoomAdapter.notifyDataSetChanged();
        }
        if (mFloorAdapter != null) {
            updateNoConfigRoomNumber();
        }
        updateRightIconMargin();
    }

    @Override
    public void onDestroy() {
        // onPause has already cleared the data if the activity was finishing; mIsCleared stops a
        // second clear, and this branch covers destruction without a finishing pause.
        if (!mIsCleared) {
            LogUtil4.infoWithFile(true, TAG, "onDestroy clear");
            FloorRoomManager.getInstance().clearFloorInfo();
        }
        EventBus4.unregister(mActionListener);
        // A picker that is still showing is dismissed before the window goes away.
        if (mSelectFloor != null && mSelectFloor.isShowing()) {
            mSelectFloor.dismiss();
            mSelectFloor = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears only when finishing, so pausing for another screen keeps the floor data that
        // onResume redraws.
        if (isFinishing()) {
            LogUtil4.infoWithFile(true, TAG, "onPause clear");
            FloorRoomManager.getInstance().clearFloorInfo();
            mIsCleared = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from FloorRoomManager on every resume, including the first one after onCreate.
        refreshFloorView();
    }

    public final void showAddFloorDialog() {
        // An already visible picker is dismissed first so that only one is shown.
        if (mSelectFloor != null && mSelectFloor.isShowing()) {
            mSelectFloor.dismiss();
        }

        // The picker lists every floor name from FloorRoomManager, in list order.
        List<String> allFloors = FloorRoomManager.getInstance()
                .getFloorList()
                .stream()
                .map(FloorEntity::getFloorName)
                .collect(Collectors.toList());

        mSelectFloor = new SelectRoomDialog(this, allFloors, false, false);
        mSelectFloor.setTitle(getString(R.string.add_floor));
        mSelectFloor.setOnSelectClickListener(floorName -> addFloorByName(floorName));
        // Each listed name is tested with isFloorExist; a picked name goes to addFloorByName.
        mSelectFloor.setCheckListener(floorName -> isFloorExist(floorName));
        mSelectFloor.setCancelable(true);
        // The dialog opens with the first name selected.
        mSelectFloor.setSelectPos(0);
        mSelectFloor.show();
    }
}
