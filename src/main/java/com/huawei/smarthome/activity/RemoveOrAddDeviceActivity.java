/*
 * Lets the user pick devices to move into or out of the room named in the launching intent. In
 * "add_device" mode it lists the devices of every other room. OK then shows a confirmation dialog
 * and asks the cloud service to relocate the checked devices to this room. In any other mode it
 * lists the current room's devices, and OK opens RoomSelectedActivity to choose a destination.
 * Data flows from intent extras through initData into mDeviceList. DeviceAdapter copies that list
 * and keeps a parallel checkedList, which getSelectedDeviceIds reads back. Back, a finished move
 * and result code 9 from the picker all end this screen with result 6.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityLauncher;
import cafebabe.CloudDeviceService;
import cafebabe.DensityUtils2;
import cafebabe.DeviceDataLoader;
import cafebabe.DeviceIftttHelper;
import cafebabe.DeviceNameManager;
import cafebabe.FontScaleHelper;
import cafebabe.Logger4;
import cafebabe.PicassoImageLoader;
import cafebabe.ResultCallback14;
import cafebabe.RoomManager2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RemoveOrAddDeviceActivity extends BaseActivity {
    public static final String TAG = "RemoveOrAddDeviceActivity";
    /**
     * Only the exact value "add_device" selects the move-in behaviour; any other value, including
     * null, is treated as moving devices out.
     */
    public String mOperateType;
    public String mRoomName;
    public String mRoomId;
    /**
     * Filled only by addMovableDevices during initData; DeviceAdapter copies it when built, so
     * later edits here do not reach the list on screen.
     */
    public List<RoomManageEntity> mDeviceList = new ArrayList(10);
    public DeviceAdapter mAdapter;
    public HwAppBar mAppBar;
    public String mGatewayId;
    public RoomManager2 mRoomManager;
    public String mHomeId;

    /**
     * Static pass-throughs that the anonymous listener classes below use to reach the activity's
     * members.
     */
    public static void accessShowMoveConfirmDialog(RemoveOrAddDeviceActivity removeOrAddDeviceActivity) {
        removeOrAddDeviceActivity.showMoveConfirmDialog();
    }

    public static String accessOperateType(RemoveOrAddDeviceActivity activity) {
        return activity.mOperateType;
    }

    public static void accessStartRoomSelectActivity(RemoveOrAddDeviceActivity removeOrAddDeviceActivity) {
        removeOrAddDeviceActivity.startRoomSelectActivity();
    }

    public static void accessMoveSelectedDevices(RemoveOrAddDeviceActivity removeOrAddDeviceActivity) {
        removeOrAddDeviceActivity.moveSelectedDevices();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested, so a 9 from any launched activity closes this screen too,
        // with the same result 6 used by every other exit.
        if (resultCode == 9) {
            setResult(6);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Padding and content margin depend on the current configuration, so they are reapplied
        // after rotation or a size change.
        updateLayout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remove_or_add_devcie_layout);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        this.mAppBar = (HwAppBar) findViewById(R.id.add_device_to_room_bar);
        // Starts with the nothing-chosen title; onCheckBoxClick replaces it with the selected
        // count.
        this.mAppBar.setTitle(R.string.hw_otherdevices_setting_not_choose);
        this.mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                RemoveOrAddDeviceActivity.this.setResult(6);
                RemoveOrAddDeviceActivity.this.finish();
            }

            @Override
            public void onOkClick() {
                if (TextUtils.equals(RemoveOrAddDeviceActivity.accessOperateType(RemoveOrAddDeviceActivity.this), "add_device")) {
                    RemoveOrAddDeviceActivity.accessShowMoveConfirmDialog(RemoveOrAddDeviceActivity.this);
                } else {
                    RemoveOrAddDeviceActivity.accessStartRoomSelectActivity(RemoveOrAddDeviceActivity.this);
                }
            }
        });
        // initData must run before initView, because DeviceAdapter copies mDeviceList when it is
        // constructed and would otherwise start empty.
        initData();
        initView();
        updateLayout();
    }

    private void updateLayout() {
        DensityUtils2.setPaddingDefault(this.mAppBar);
        updateContentLayoutMargin(findViewById(R.id.recycle_wrap));
    }

    private void initData() {
        if (getIntent() == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(getIntent());
        this.mHomeId = safeIntent.getStringExtra("home_id");
        this.mRoomName = safeIntent.getStringExtra("current_room_name");
        this.mRoomId = safeIntent.getStringExtra("current_room_id");
        this.mOperateType = safeIntent.getStringExtra("device_ope_type");
        // Both the room id and the room name are required; the name is the key matched against the
        // room map and the destination sent to the cloud.
        if (TextUtils.isEmpty(this.mRoomId) || TextUtils.isEmpty(this.mRoomName)) {
            finish();
            return;
        }
        String stringExtra = safeIntent.getStringExtra("gateway_id");
        this.mGatewayId = stringExtra;
        Logger4.i(true, TAG, "is gateway: ", Boolean.valueOf(!TextUtils.isEmpty(stringExtra)));
        // The stored "last_id" value is passed as the first argument to whichever room manager is
        // chosen below.
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        // A non-empty gateway id switches to the gateway room manager instance and its room
        // loading; otherwise the shared instance loads the home's rooms.
        if (TextUtils.isEmpty(this.mGatewayId)) {
            this.mRoomManager = RoomManager2.getInstance();
            this.mRoomManager.loadRoomData(internalStorage, this.mHomeId, true);
        } else {
            this.mRoomManager = RoomManager2.getGatewayInstance();
            this.mRoomManager.loadGatewayRooms(internalStorage, this.mHomeId, this.mGatewayId);
        }
        // Cleared so that loading again does not append a second copy of the devices.
        this.mDeviceList.clear();
        ArrayList arrayList = new ArrayList();
        // Map keys are room names. For example, with rooms "Kitchen" and "Bedroom" and current
        // room "Kitchen", add_device mode collects Bedroom's entities, and any other mode collects
        // Kitchen's. Empty keys and null lists are skipped.
        for (Map.Entry<String, List<RoomManageEntity>> entry : this.mRoomManager.getEntityMap().entrySet()) {
            if (entry != null && !TextUtils.isEmpty(entry.getKey())) {
                if (TextUtils.equals(this.mOperateType, "add_device")) {
                    if (!TextUtils.equals(entry.getKey(), this.mRoomName) && entry.getValue() != null) {
                        arrayList.addAll(entry.getValue());
                    }
                } else if (TextUtils.equals(entry.getKey(), this.mRoomName) && entry.getValue() != null) {
                    arrayList.addAll(entry.getValue());
                }
            }
        }
        addMovableDevices(arrayList);
    }

    private void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.candidate_list);
        recyclerView.setLayoutManager(new RecycleViewLinearLayoutManager(this, 1, false));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.mAdapter = new DeviceAdapter(this.mAppBar, this.mDeviceList);
        recyclerView.setAdapter(this.mAdapter);
        // Adds 4dp above and below the list, converted to pixels for the current density.
        recyclerView.setPadding(0, DensityUtils2.dipToPx(4.0f), 0, DensityUtils2.dipToPx(4.0f));
        View findViewById = findViewById(R.id.title_wrap);
        TextView textView = (TextView) findViewById.findViewById(R.id.hwsubheader_title_left);
        findViewById.setPadding(DensityUtils2.dipToPx(12.0f), 0, 0, 0);
        findViewById.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_color_subbg));
        // When adding, candidates come from several rooms, so each row shows its room name (0 is
        // View.VISIBLE). When moving out, every row belongs to the current room, so the name is
        // hidden (8 is View.GONE).
        if (TextUtils.equals(this.mOperateType, "add_device")) {
            textView.setText(getResources().getString(R.string.choose_device_move_to, this.mRoomName));
            DeviceAdapter.setRoomNameVisibility(this.mAdapter, 0);
        } else {
            textView.setText(getResources().getString(R.string.choose_device_move_out, this.mRoomName));
            DeviceAdapter.setRoomNameVisibility(this.mAdapter, 8);
        }
        ((LinearLayout) findViewById.findViewById(R.id.hwsubheader_action_right_container)).setVisibility(View.GONE);
    }

    public final void moveSelectedDevices() {
        // The selection is captured once and reused both for the cloud request and for the local
        // renaming loop below.
        final List<String> deviceIds = this.mAdapter.getSelectedDeviceIds();
        // The callback sets result 6 and finishes for every outcome; errorCode, msg and response
        // are not read.
        CloudDeviceService.getInstance().modifyDeviceLocationWithRoomName(this.mHomeId, deviceIds, this.mRoomName, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, Object response) {
                RemoveOrAddDeviceActivity.this.setResult(6);
                RemoveOrAddDeviceActivity.this.finish();
            }
        });
        // Runs right after the request is issued, without waiting for the callback. It updates the
        // stored room name only for devices whose product profile reports multi-voice-control
        // support, and skips null ids and empty product ids.
        for (String str : deviceIds) {
            if (str != null) {
                AiLifeDeviceEntity deviceEntity = DeviceDataLoader.getInstance().findDeviceCard(str).getDeviceEntity();
                if (!TextUtils.isEmpty(deviceEntity.getProdId())) {
                    DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(deviceEntity.getProdId());
                    if (deviceProfileConfig != null && deviceProfileConfig.isSupportMultiVoiceControl()) {
                        DeviceNameManager.updateDeviceRoomName(deviceEntity, this.mRoomName);
                    }
                }
            }
        }
    }

    public final void showMoveConfirmDialog() {
        // With nothing checked, a toast asks the user to choose and no dialog opens.
        if (this.mAdapter.getSelectedDeviceIds().size() == 0) {
            ToastUtil.showToast(this, R.string.choose_device);
            return;
        }
        String string = getResources().getString(R.string.move_device_to, this.mRoomName);
        // No title is given; the message names the destination room.
        DialogInfo2 dialogInfo2 = new DialogInfo2(null, string);
        dialogInfo2.setOkText(getResources().getString(R.string.IDS_common_ok));
        dialogInfo2.setDialogType(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        dialogInfo2.setCancelText(getResources().getString(R.string.IDS_common_cancel));
        dialogInfo2.setStyleMode(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        // The cancel listener is empty, so only the OK button triggers a move.
        dialogInfo2.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                RemoveOrAddDeviceActivity.accessMoveSelectedDevices(RemoveOrAddDeviceActivity.this);
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
            }
        });
        DialogHelper.showDialog(this, dialogInfo2);
    }

    // Single devices are listed first, device groups after them.
    public final void addMovableDevices(List<RoomManageEntity> list) {
        // Groups are held in a side list and appended after the loop, so each kind keeps its
        // order. For example, [G1, D1, D2, G2] becomes D1, D2, G1, G2. Null entities and those
        // that isTransferableById rejects are dropped. The method only appends, so the caller
        // clears mDeviceList first.
        List arrayList = new ArrayList(10);
        for (RoomManageEntity roomManageEntity : list) {
            if (roomManageEntity != null && DeviceIftttHelper.isTransferableById(roomManageEntity.getDeviceId())) {
                if (roomManageEntity.isDeviceGroup()) {
                    arrayList.add(roomManageEntity);
                } else {
                    this.mDeviceList.add(roomManageEntity);
                }
            }
        }
        this.mDeviceList.addAll(arrayList);
    }

    public final void startRoomSelectActivity() {
        List<String> deviceIds = this.mAdapter.getSelectedDeviceIds();
        // An empty selection shows the same toast as the add path and does not open the picker.
        if (deviceIds.size() == 0) {
            ToastUtil.showToast(this, R.string.choose_device);
            return;
        }
        Intent intent = new Intent(this, RoomSelectedActivity.class);
        intent.putExtra("home_id", this.mHomeId);
        intent.putExtra("old_room_name", this.mRoomName);
        intent.putExtra("old_room_id", this.mRoomId);
        intent.putExtra("selected_device", this.mAdapter.getSelectedDeviceIds());
        // True only when every listed row is checked. For example, 3 of 3 gives true and 2 of 3
        // gives false. Device groups count toward getItemCount, but their check boxes cannot be
        // ticked, so a room holding a group always sends false.
        intent.putExtra("delete_room", deviceIds.size() == this.mAdapter.getItemCount());
        // The gateway id is forwarded only when this screen was opened for a gateway, so the
        // picker can tell the two cases apart.
        if (!TextUtils.isEmpty(this.mGatewayId)) {
            intent.putExtra("gateway_id", this.mGatewayId);
        }
        // The request code is 7, but onActivityResult reacts to resultCode 9 without checking the
        // request code.
        ActivityLauncher.startActivityForResult(this, intent, 7, null);
    }

    /**
     * Looks up the row's views once per inflated item; the static getters let the adapter reach
     * them through the holder.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public ImageView deviceIcon;
        public RelativeLayout deviceLayout;
        public TextView deviceNameView;
        public CheckBox checkBox;
        public TextView roomNameView;
        public View dividerView;

        public DeviceViewHolder(@NonNull View view) {
            super(view);
            this.contentView = view;
            this.deviceLayout = (RelativeLayout) view.findViewById(R.id.device_rl);
            this.deviceIcon = (ImageView) view.findViewById(R.id.device_icon);
            this.deviceNameView = (TextView) view.findViewById(R.id.device_name);
            this.roomNameView = (TextView) view.findViewById(R.id.device_room_name);
            this.checkBox = (CheckBox) view.findViewById(R.id.selected_checkbox);
            this.dividerView = view.findViewById(R.id.item_divider);
            // Adjusts the row layout's padding for the system font scale.
            FontScaleHelper.setPaddingForFontScale(this.deviceLayout, 0, 0);
        }

        public static View getContentView(DeviceViewHolder holder) {
            return holder.contentView;
        }

        public static TextView getDeviceNameView(DeviceViewHolder holder) {
            return holder.deviceNameView;
        }

        public static TextView getRoomNameView(DeviceViewHolder holder) {
            return holder.roomNameView;
        }

        public static View getDividerView(DeviceViewHolder holder) {
            return holder.dividerView;
        }

        public static CheckBox getCheckBox(DeviceViewHolder holder) {
            return holder.checkBox;
        }

        /**
         * The icon URL is the cloud root path joined with the icon mapped to the entity's product
         * id. SpeakerStereoManager may return a sound icon for the device id in its place, and the
         * load-fail drawable serves as both placeholder and error image.
         */
        public void setIcon(RoomManageEntity roomManageEntity) {
            if (roomManageEntity == null) {
                return;
            }
            String cloudUrlRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
            String str = HomeDataBaseApi.getDeviceIdIconMap().get(roomManageEntity.getDeviceProdId());
            PicassoImageLoader.setImageByUrlWithFallback(this.deviceIcon, SpeakerStereoManager.getSoundIconOrDefault(roomManageEntity.getDeviceId(), cloudUrlRootPath + str), R.drawable.smarthome_device_loadfail, R.drawable.smarthome_device_loadfail);
        }
    }

    /**
     * Keeps its own copy of the entities plus checkedList; the two lists share indexes, so
     * position i in one always describes row i in the other.
     */
    public static class DeviceAdapter extends RecyclerView.Adapter<DeviceViewHolder> {
        public List<RoomManageEntity> entityList = new ArrayList(10);
        public List<Boolean> checkedList = new ArrayList(10);
        public HwAppBar appBar;
        /**
         * Defaults to View.VISIBLE until initView sets it through setRoomNameVisibility.
         */
        public int roomNameVisibility = 0;

        public DeviceAdapter(HwAppBar hwAppBar, List<RoomManageEntity> list) {
            this.entityList.addAll(list);
            // Every row starts unchecked, and checkedList ends up the same length as entityList.
            for (int i = 0; i < this.entityList.size(); i++) {
                this.checkedList.add(Boolean.FALSE);
            }
            this.appBar = hwAppBar;
        }

        /**
         * Returns the value it stored, not the previous one.
         */
        public static int setRoomNameVisibility(DeviceAdapter adapter, int visibility) {
            adapter.roomNameVisibility = visibility;
            return visibility;
        }

        // Device groups cannot be moved: touching their check box only shows a hint.
        public final void bindCheckBox(DeviceViewHolder holder, final int position, final boolean isDeviceGroup) {
            // Skips binding when the position has no selection entry.
            if (this.checkedList.size() <= position) {
                return;
            }
            // Restores the stored state, so a recycled holder does not show the previous row's
            // check mark.
            DeviceViewHolder.getCheckBox(holder).setChecked(this.checkedList.get(position).booleanValue());
            // Listeners are replaced on each bind so they capture this row's position and group
            // flag rather than those of the row the holder last showed.
            DeviceViewHolder.getCheckBox(holder).setOnTouchListener(
                    (view, motionEvent) -> onCheckBoxTouch(isDeviceGroup, view, motionEvent));
            DeviceViewHolder.getCheckBox(holder).setOnClickListener(view -> onCheckBoxClick(position, view));
        }

        public static boolean onCheckBoxTouch(boolean isDeviceGroup, View view, MotionEvent motionEvent) {
            // Action 1 is MotionEvent.ACTION_UP. Only for a group row is that event consumed, so
            // no click follows, the box never toggles and its checkedList entry stays false. Any
            // other event or row returns false and normal touch handling proceeds.
            if (view == null || motionEvent == null || motionEvent.getAction() != 1 || !isDeviceGroup) {
                return false;
            }
            ToastUtil.showShortToastText(view.getContext().getString(R.string.not_support_move));
            return true;
        }

        /**
         * Walks checkedList by index and collects the matching entity ids, so the result follows
         * list order; an empty list means nothing is selected.
         */
        public ArrayList<String> getSelectedDeviceIds() {
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < this.checkedList.size(); i++) {
                if (this.checkedList.get(i).booleanValue()) {
                    arrayList.add(this.entityList.get(i).getDeviceId());
                }
            }
            return arrayList;
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
            // Ignores positions past the end of entityList and null holders.
            if (position >= this.entityList.size() || holder == null) {
                return;
            }
            RoomManageEntity roomManageEntity = this.entityList.get(position);
            if (roomManageEntity == null) {
                return;
            }
            boolean isDeviceGroup = roomManageEntity.isDeviceGroup();
            // Groups are dimmed to 0.38, and ordinary devices get full alpha, so a recycled holder
            // does not keep a group's dimming.
            if (isDeviceGroup) {
                DeviceViewHolder.getContentView(holder).setAlpha(0.38f);
            } else {
                DeviceViewHolder.getContentView(holder).setAlpha(1.0f);
            }
            holder.setIcon(roomManageEntity);
            // The shown name comes from DeviceIftttHelper, using both the device id and the stored
            // device name.
            DeviceViewHolder.getDeviceNameView(holder).setText(DeviceIftttHelper.getDeviceShowName(roomManageEntity.getDeviceId(), roomManageEntity.getDeviceName()));
            String roomName = roomManageEntity.getRoomName();
            DeviceViewHolder.getRoomNameView(holder).setText(roomName);
            // Applies the mode chosen in initView to every bound row.
            DeviceViewHolder.getRoomNameView(holder).setVisibility(this.roomNameVisibility);
            bindCheckBox(holder, position, isDeviceGroup);
            // Hides the divider under the last row and shows it on every other row.
            if (position == this.entityList.size() - 1) {
                DeviceViewHolder.getDividerView(holder).setVisibility(View.GONE);
            } else {
                DeviceViewHolder.getDividerView(holder).setVisibility(View.VISIBLE);
            }
        }

        @Override
        @NonNull
        public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (viewGroup == null) {
                return null;
            }
            return new DeviceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.candidate_item_layout, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return this.entityList.size();
        }

        @HAInstrumented
        public final void onCheckBoxClick(int position, View view) {
            if (!(view instanceof CheckBox)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // The check box has already toggled itself by the time the click arrives. Its new
            // state is copied into checkedList at this row's position rather than inverted here.
            CheckBox checkBox = (CheckBox) view;
            // The check box has already toggled itself by the time the click arrives, so its state
            // is copied into checkedList at index position rather than inverted here.
            if (checkBox.isChecked()) {
                this.checkedList.set(position, Boolean.TRUE);
            } else {
                this.checkedList.set(position, Boolean.FALSE);
            }
            // Recounts the whole list on every click instead of keeping a running total. For
            // example, three ticked rows give a count of 3, which picks the plural form for 3.
            int checkedCount = 0;
            for (Boolean isChecked : this.checkedList) {
                if (isChecked.booleanValue()) {
                    checkedCount++;
                }
            }
            if (this.appBar != null && checkBox.getContext() != null) {
                // A count of zero restores the nothing-chosen title set in onCreate.
                if (checkedCount == 0) {
                    this.appBar.setTitle(R.string.hw_otherdevices_setting_not_choose);
                } else {
                    Resources resources = checkBox.getContext().getResources();
                    this.appBar.setTitle(resources.getQuantityString(R.plurals.already_choose, checkedCount, Integer.valueOf(checkedCount)));
                }
            }
            // The click is reported to the analytics instrumentation on both paths, after the
            // selection has been recorded.
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
