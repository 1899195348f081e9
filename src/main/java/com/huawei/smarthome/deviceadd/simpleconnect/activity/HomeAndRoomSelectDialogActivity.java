/*
 * Lets the user pick a home from a spinner and a room from a grid of chips, and moves the given
 * device into the tapped room on the cloud straight away. Home and room data come from launch
 * extras plus a static map of home name to room name to room id, which is either set through
 * setRoomMap or taken from HomeRoomSync. Choosing a home rebuilds the chip rows, which are packed
 * into width-limited rows and shown four rows at a time unless expanded. A chip whose room has no
 * id first has that room created, with retries posted through a handler on a worker thread, and
 * then has the device transferred to it. The complete button then either hands the chosen home and
 * room ids to a static callback or opens a follow-up screen, and finishes the dialog.
 */
package com.huawei.smarthome.deviceadd.simpleconnect.activity;

import cafebabe.ImageLoader;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.DeviceDataLoader;
import cafebabe.CloudDeviceService;
import cafebabe.HomeRoomSync;
import cafebabe.ImageLoader2;
import cafebabe.JsonUtil2;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;
import cafebabe.RoomInfoHelper;
import cafebabe.StringUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.utils.StaticHandler;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceConfigApi;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.BaseEmuiDialogActivity;
import com.huawei.smarthome.common.ui.view.FlowTagGroup;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.deviceadd.entity.FailedDevListEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.uikit.phone.hwspinner.widget.HwSpinner;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dialog activity whose worker thread, handler, result callback and room map are static, so they
 * are shared by every instance and outlive a single dialog.
 */
public class HomeAndRoomSelectDialogActivity extends BaseEmuiDialogActivity {
    private static final String TAG = HomeAndRoomSelectDialogActivity.class.getSimpleName();
    /**
     * Runs RoomHandler's looper; each onCreate quits any earlier thread before starting a new one,
     * and onDestroy quits and clears it.
     */
    private static HandlerThread workerThread;
    /**
     * Bound to the newest instance and its worker looper; room-creation retries are posted here.
     */
    private static RoomHandler roomHandler;
    private View rootView;
    private FlowTagGroup locationTagGroup;
    private LinearLayout showMoreLayout;
    private TextView showMoreText;
    private ImageView moreArrow;
    private HwSpinner homeSpinner;
    private LinearLayout roomSettingOutline;
    private TextView completeButton;
    private LoadDialog loadDialog;
    private Context context;
    private Activity activity;
    private String homeName = "";
    /**
     * Home names shown by the spinner and backing its adapter, filled from the custom launch list
     * or from HomeRoomSync's home-name keys.
     */
    private List<String> homeNames = new ArrayList<>(10);
    /**
     * Room names of the current home minus the "no selected room" name; a chip's tag index and
     * selectedRoomIndex both point into this list.
     */
    private List<String> roomNames = new ArrayList<>(10);
    /**
     * Chips grouped into display rows by addRoomToRows; each inner list is one visual row of the
     * flow group.
     */
    private List<List<TextView>> roomRows;
    private Long currentRoomId; // 当前被选中的房间Id
    /**
     * Room name to room id for the selected home; rooms created by this dialog are added here so
     * later taps reuse their ids.
     */
    private Map<String, Long> roomIdMap = new HashMap<>();
    /**
     * Index into roomNames of the chip last tapped; -1 means nothing is chosen, which blocks the
     * complete button.
     */
    private int selectedRoomIndex = -1;
    /**
     * Read from the launch extras; decides whether the product picture is shown and whether
     * completion goes to customCallback.
     */
    private boolean fromRegisterButton = false;
    private String prodId;
    private String deviceId;
    /**
     * Home the device should be moved to; starts as fromHomeId and is replaced when a spinner item
     * is selected.
     */
    private String selectedHomeId;
    /**
     * Home the device is currently in; it becomes the target home after each transfer whose failed
     * list is empty.
     */
    private String fromHomeId;

    /**
     * Receives the chosen home and room ids on completion; only used when the dialog was opened
     * from the register button.
     */
    private static ActivityCallback customCallback;

    /**
     * Home name to (room name to room id), in insertion order; initViews takes the first key's
     * rooms before the spinner picks a home.
     */
    private static LinkedHashMap<String, LinkedHashMap<String, Long>> roomMap = new LinkedHashMap<>();

    public interface ActivityCallback {
        /**
         * Called with errorCode 0, this activity, the selected home id and the chosen room id as a
         * string.
         */
        void onCustomResult(int errorCode, Activity activity, String homeId, String roomId);
    }

    /**
     * Static, so it applies to every instance created afterwards until replaced.
     */
    public static void setCustomCallback(ActivityCallback customCallback) {
        HomeAndRoomSelectDialogActivity.customCallback = customCallback;
    }

    /**
     * Must be set before the activity starts; a null or empty map makes initDataFromIntent fall
     * back to HomeRoomSync's rooms map.
     */
    public static void setRoomMap(LinkedHashMap<String, LinkedHashMap<String, Long>> roomMap) {
        HomeAndRoomSelectDialogActivity.roomMap = roomMap;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        Logger4.infoWithFile(true, TAG, "onCreate()");

        // Only one worker thread is kept: the one from an earlier instance is quit before it is
        // replaced.
        if (workerThread != null) {
            workerThread.quitSafely();
        }
        workerThread = new HandlerThread(TAG);
        workerThread.start();
        // The handler is bound to this instance, so retries queued by an older dialog now reach
        // the new one.
        roomHandler = new RoomHandler(this, workerThread.getLooper());
        // Data must be loaded first because initViews reads homeNames, roomMap and homeName.
        initDataFromIntent();
        initViews();
    }

    /**
     * Handles what == 1 only, meaning "create the room again", with arg1 holding the attempts
     * still left and a Bundle carrying homeId and roomName.
     */
    private static class RoomHandler extends StaticHandler<HomeAndRoomSelectDialogActivity> {
        public RoomHandler(HomeAndRoomSelectDialogActivity instance, Looper looper) {
            super(instance, looper);
        }

        @Override
        public void handleMessage(HomeAndRoomSelectDialogActivity activity, Message msg) {
            if (activity == null || msg == null) {
                Logger4.warnWithFile(true, TAG, "object or msg is null !");
                return;
            }
            switch (msg.what) {
                case 1:
                    Logger4.infoWithFile(true, TAG, "create room");
                    String homeId = "";
                    String roomName = "";
                    // Without a Bundle the ids stay empty and createRoom still runs with them.
                    if (msg.obj instanceof Bundle) {
                        homeId = ((Bundle) msg.obj).getString("homeId");
                        roomName = ((Bundle) msg.obj).getString("roomName");
                    }
                    activity.createRoom(homeId, roomName, msg.arg1);
                    break;
                default:
                    Logger4.warnWithFile(true, TAG, "unknown msg :", msg.what);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The HomeRoomSync home and room caches are cleared so the next dialog loads them afresh.
        HomeRoomSync.clearHomesName();
        HomeRoomSync.clearRoomsMap();
        if (workerThread != null) {
            workerThread.quitSafely();
            workerThread = null;
        }
    }

    /**
     * Reads product id, device id and source home from the intent; with no intent every field
     * keeps its default and the lists stay empty.
     */
    private void initDataFromIntent() {
        Intent hilinkIntent = getIntent();
        if (hilinkIntent == null) {
            return;
        }
        SafeIntent intent = new SafeIntent(hilinkIntent);
        prodId = intent.getStringExtra("prodId");
        deviceId = intent.getStringExtra("deviceId");
        fromHomeId = intent.getStringExtra("fromHomeId");
        // Until a home is selected in the spinner, transfers target the home the device came from.
        selectedHomeId = fromHomeId;
        // A serialized list of home names, when present, replaces the HomeRoomSync home list.
        Serializable serializable = intent.getSerializableExtra("customHomeList");
        if (serializable instanceof ArrayList<?>) {
            initHomesFromCustomList((ArrayList<?>) serializable);
        } else {
            homeNames.addAll(HomeRoomSync.getHomesName().keySet());
        }

        if (roomMap == null || roomMap.isEmpty()) {
            roomMap = HomeRoomSync.getRoomsMap();
        }
        // Home name of the source home, used later to preselect the matching spinner entry.
        homeName = HomeDataBaseApi.getHomeNameByHomeId(fromHomeId);
        fromRegisterButton = intent.getBooleanExtra("buttonRegisterFlag", false);
        Logger4.infoWithFile(true, TAG, "home and room initData ", fromRegisterButton);
    }

    private void initHomesFromCustomList(ArrayList<?> customList) {
        // Each element is converted to a String and appended after any names already in homeNames.
        List<String> customItemList = JsonUtil2.convertToList(customList, String.class);
        homeNames.addAll(customItemList);
        Logger4.infoWithFile(true, TAG, "initHomeInfoByCustom ", homeNames.size());
    }

    /**
     * Binds views, builds the spinner and the first chip rows, and wires the toggle and complete
     * buttons.
     */
    private void initViews() {
        activity = this;
        rootView = dialogFindViewById(R.id.activity_room_select_root);
        locationTagGroup = (FlowTagGroup) dialogFindViewById(R.id.device_location_info_list);
        showMoreLayout = (LinearLayout) dialogFindViewById(R.id.ll_show_more_or_less);
        showMoreText = (TextView) dialogFindViewById(R.id.text_show_more_or_less);
        moreArrow = (ImageView) dialogFindViewById(R.id.more_or_less_arrow);
        homeSpinner = (HwSpinner) dialogFindViewById(R.id.home_setting_spinner);
        showMoreText.setText(R.string.more_rooms);
        moreArrow.setImageResource(R.drawable.icon_more_rooms);
        roomSettingOutline = (LinearLayout) dialogFindViewById(R.id.room_setting_outline);
        completeButton = (TextView) dialogFindViewById(R.id.choose_room_complete);
        // The complete button starts dimmed until a chip is tapped or a transfer succeeds.
        setCompleteAlpha(false);
        createLoadDialog();
        showProductPicture();
        setupHomeSpinner();

        // Shows the first home's rooms; an empty roomMap throws IndexOutOfBoundsException at
        // get(0), which is logged and leaves roomNames as it was.
        List<String> homeList = new ArrayList<>(roomMap.keySet());
        try {
            roomNames = new ArrayList<>(roomMap.get(homeList.get(0)).keySet());
            RoomInfoHelper.removeRoomName(roomNames, RoomInfoHelper.getNoSelectedRoomName());
        } catch (IndexOutOfBoundsException e) {
            Logger4.errorWithFile(true, TAG, "Conversion exception");
        }
        locationTagGroup.setVisibility(View.VISIBLE);
        showMoreLayout.setVisibility(View.VISIBLE);
        refreshRoomRows(roomNames);
        // The label was just set to "more rooms", so this lays out the collapsed view.
        updateRoomsExpansion(!isMoreRowsHidden());
        showMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Flips the state: collapsed becomes expanded and the other way round.
                updateRoomsExpansion(isMoreRowsHidden());
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        dialogFindViewById(R.id.choose_room_complete).setOnClickListener(v -> onCompleteClick(v));
    }

    private void createLoadDialog() {
        loadDialog = new LoadDialog(this);
    }

    /**
     * Only for the register-button flow: shows the product icon and spread name and hides the
     * Wi-Fi title; returns early when no device list entry exists for prodId.
     */
    private void showProductPicture() {
        if (!fromRegisterButton) {
            return;
        }
        com.huawei.hilink.framework.kit.entity.MainHelpEntity mainHelp =
                DeviceListManager.getDeviceListTableByDeviceId(prodId);
        if (mainHelp == null) {
            Logger4.warnWithFile(true, TAG, "showProductPicture mainHelp null");
            return;
        }
        dialogFindViewById(R.id.product_info_layout).setVisibility(View.VISIBLE);
        String productImage = ImageLoader2.getDeviceIconUrlByRegion(prodId, "", "iconD.png");
        // An empty icon URL leaves the image view untouched.
        if (!TextUtils.isEmpty(productImage)) {
            ImageLoader.setImageByUrlDefault((ImageView) dialogFindViewById(R.id.product_pic), productImage);
        }
        ((TextView) dialogFindViewById(R.id.product_name)).setText(DeviceInfoUtils.getDeviceNameSpreading(mainHelp));
        dialogFindViewById(R.id.wifi_select_title).setVisibility(View.GONE);
    }

    /**
     * Drops any old rows and packs each name in order, so chip index i always matches roomNames
     * position i.
     */
    private void refreshRoomRows(List<String> rows) {
        if (roomRows == null) {
            roomRows = new ArrayList<>();
        } else {
            clearRoomRows();
        }
        int roomSize = rows.size();
        for (int index = 0; index < roomSize; index++) {
            String roomItem = rows.get(index);
            addRoomToRows(roomItem, index);
        }
    }

    /**
     * Empties each row and then the row list; null rows are skipped.
     */
    private void clearRoomRows() {
        for (List<TextView> row : roomRows) {
            if (row == null) {
                continue;
            }
            row.clear();
        }
        roomRows.clear();
    }

    /**
     * Expansion state is kept in the label text: showing "more rooms" means rows beyond the fourth
     * are hidden.
     */
    private boolean isMoreRowsHidden() {
        return TextUtils.equals(showMoreText.getText(), getString(R.string.more_rooms));
    }

    /**
     * Re-adds chips to the flow group, at most four rows when collapsed; for example six rows
     * collapsed shows rows 0 to 3 and keeps the toggle visible, while three rows show all and hide
     * the toggle.
     */
    private void updateRoomsExpansion(boolean shouldExpand) {
        locationTagGroup.reset();
        locationTagGroup.removeAllViews();

        int showRowRoomsCount = 4;
        int showRowRoomsIndex = roomRows.size();
        Logger4.infoWithFile(true, TAG, "showRowRoomsIndex = ", showRowRoomsIndex);
        for (int i = 0; i < showRowRoomsIndex; i++) {
            // Rows from index 4 on are added only when expanding.
            if (i >= showRowRoomsCount && !shouldExpand) {
                break;
            }
            List<TextView> row = roomRows.get(i);
            layoutRowItems(row);
        }
        if (showRowRoomsIndex <= showRowRoomsCount) {
            showMoreLayout.setVisibility(View.GONE);
        } else {
            showMoreLayout.setVisibility(View.VISIBLE);
        }

        if (shouldExpand) {
            showMoreText.setText(R.string.room_collapse);
            moreArrow.setImageResource(R.drawable.icon_collapse_rooms);
        } else {
            showMoreText.setText(R.string.more_rooms);
            moreArrow.setImageResource(R.drawable.icon_more_rooms);
        }
    }

    private void layoutRowItems(List<TextView> row) {
        if (row == null) {
            return;
        }
        // Works on a copy so the RTL reversal does not reorder the stored row.
        List<TextView> rowItems = new ArrayList<>(row);
        int size = rowItems.size();
        // in right-to-left layouts the row is added in reverse order
        if (DensityUtils2.isRtlLayout()) {
            Collections.reverse(rowItems);
        }
        // An 8dp gap is put between chips and below each row.
        int margin = DensityUtils2.dpToPxFor(this, 8.0F);
        for (int i = 0; i < size; i++) {
            TextView roomView = rowItems.get(i);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!DensityUtils2.isRtlLayout()) {
                // In left-to-right layouts the last chip of a row gets no right margin;
                // getPreviousRowIndex(size) gives size - 1 for a non-empty row.
                if (i == getPreviousRowIndex(size)) {
                    params.rightMargin = 0;
                } else {
                    params.rightMargin = margin;
                }
            } else if (i == 0) {
                params.leftMargin = 0;
            } else {
                params.leftMargin = margin;
            }
            params.bottomMargin = margin;
            // Highlights the chip whose tag equals selectedRoomIndex, so layout must run again
            // after a selection for the highlight to move.
            if (getRoomIndex(roomView) == selectedRoomIndex) {
                roomView.setBackgroundResource(R.drawable.add_device_room_item_click);
                roomView.setTextColor(ContextCompat.getColor(this, R.color.emui_color_text_primary));
            } else {
                roomView.setBackgroundResource(R.drawable.add_device_room_item_not_click);
                roomView.setTextColor(ContextCompat.getColor(this, R.color.emui_color_text_secondary));
            }
            locationTagGroup.addView(roomView, params);
        }
    }

    /**
     * Reads the index stored by createRoomTextView; a view without an Integer tag counts as index
     * 0.
     */
    private int getRoomIndex(TextView roomView) {
        Object tag = roomView.getTag();
        if (tag instanceof Integer) {
            return (Integer) tag;
        }
        return 0;
    }

    /**
     * Adds the chip to the last row if one more item fits, otherwise starts a row. With an outline
     * 360dp wide, item width is 98dp and the area is 312dp: a row of two (212) plus 98 = 310 fits
     * under 320, a row of three (318) plus 98 does not.
     */
    private void addRoomToRows(String roomName, int index) {
        // The last row's index, or 0 when there are no rows yet, which makes getOrCreateRow append
        // the first row.
        int row = getPreviousRowIndex(roomRows.size());
        List<TextView> roomRow = getOrCreateRow(row);
        if (roomRow == null) {
            return;
        }
        TextView roomNameTextView = createRoomTextView(roomName, index);
        if (roomNameTextView == null) {
            return;
        }
        int roomRowWidth = computeRowWidth(roomRow);
        int maxRoomWidth = DensityUtils2.pxToDp(this, getRoomAreaWidth());
        if (roomRowWidth + getRoomItemWidth() <= maxRoomWidth + 8) {
            roomRow.add(roomNameTextView);
        } else {
            getOrCreateRow(row + 1).add(roomNameTextView);
        }
    }

    /**
     * Any index outside the list appends a new row at the end rather than at that index.
     */
    private List<TextView> getOrCreateRow(int row) {
        List<TextView> roomRow;
        if (row < 0 || row >= roomRows.size()) {
            roomRow = new ArrayList<>();
            roomRows.add(roomRow);
        } else {
            roomRow = roomRows.get(row);
        }
        return roomRow;
    }

    /**
     * Inflates a chip with width fixed to one item width minus 1dp, tags it with its index for
     * highlighting, and gives it a click listener for that index.
     */
    private TextView createRoomTextView(String roomName, int index) {
        View roomNameTextView = LayoutInflater.from(this).inflate(R.layout.hand_device_info_setting_layout_room_name_textview, null);
        if (!(roomNameTextView instanceof TextView)) {
            return null;
        }
        TextView roomNameTv = (TextView) roomNameTextView;
        roomNameTv.setMaxWidth(DensityUtils2.dpToPxFor(this, getRoomItemWidth() - 1));
        roomNameTv.setMinWidth(DensityUtils2.dpToPxFor(this, getRoomItemWidth() - 1));
        roomNameTv.setWidth(DensityUtils2.dpToPxFor(this, getRoomItemWidth() - 1));
        roomNameTv.setText(roomName);
        roomNameTv.setTag(index);
        roomNameTv.setOnClickListener(new RoomChipClickListener(index));
        return roomNameTv;
    }

    /**
     * Gives n - 1 for n >= 1 and leaves 0 and negatives unchanged, e.g. 3 gives 2 and 0 gives 0.
     */
    private int getPreviousRowIndex(int row) {
        int temp = row;
        if (row >= 1) {
            temp = row - 1;
        }
        return temp;
    }

    /**
     * Outline width in pixels less 48dp of padding.
     */
    private int getRoomAreaWidth() {
        return roomSettingOutline.getWidth() - DensityUtils2.dpToPx(48);
    }

    /**
     * Width of one chip in dp: a third of the outline width after 64dp of spacing, e.g. (360 - 64)
     * / 3 = 98 with integer division.
     */
    private int getRoomItemWidth() {
        return (DensityUtils2.pxToDp(this, roomSettingOutline.getWidth()) - 64) / 3;
    }

    /**
     * Only the count matters: each chip adds one item width plus the 8dp gap, whatever its text.
     */
    private int computeRowWidth(List<TextView> rooms) {
        int rowWidth = 0;
        for (TextView room : rooms) {
            rowWidth += (getRoomItemWidth() + 8);
        }
        return rowWidth;
    }

    /**
     * devType falls back to an empty string when no main help entry exists for prodId.
     */
    private void putDeviceExtras(Intent intent) {
        intent.putExtra("devId", deviceId);
        intent.putExtra("prodId", prodId);
        MainHelpEntity mainHelp = DeviceConfigApi.getDeviceMainHelp(prodId);
        intent.putExtra("devType", mainHelp != null ? mainHelp.getDeviceTypeId() : "");
    }

    /**
     * Opens the device info page through a hilink deep link carrying device id, product id and
     * device type, then finishes this dialog.
     */
    private void startSmartHome() {
        Logger4.infoWithFile(true, TAG, "startSmartHome");
        try {
            Logger4.infoWithFile(true, TAG, " startSmartHome mDeviceId = ", StringUtils3.maskText(deviceId),
                    " mProductId = ", prodId);
            // Each para/extra pair names an intent extra that putDeviceExtras fills in.
            Uri uri = Uri.parse("hilink://smarthome.huawei.com?type=fa&action=device_info"
                    + "&para=devId&extra=devId&para=prodId&extra=prodId&para=devType&extra=devType");
            if (uri == null) {
                return;
            }
            Intent smartAcIntent = new Intent(Intent.ACTION_VIEW);
            smartAcIntent.setData(uri);
            putDeviceExtras(smartAcIntent);
            // NEW_TASK lets the target page start in its own task.
            smartAcIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(smartAcIntent);
            // Only reached after startActivity returns; when no activity handles the link, the
            // exception is logged and the dialog stays open.
            finishWithoutBackground(rootView, activity);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Logger4.errorWithFile(true, TAG, "ActivityNotFound fail");
        }
    }

    /**
     * Starts the custom NFC add dialog for this device; this method does not finish the current
     * dialog.
     */
    private void startCustomNfcPlayAdd() {
        Logger4.infoWithFile(true, TAG, "startCustomNfcPlayAdd");
        Intent intent = new Intent();
        intent.setClass(this, CustomNfcPlayAddDialogActivity.class);
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
    }

    /**
     * Handles an addRoom reply: a usable room id leads to a transfer, error 100200020 stops with a
     * room-limit toast, and every other outcome goes to retryCreateRoom.
     */
    private void onCreateRoomResult(String homeId, String roomName, int iRetryTime, int errorCode, String desc, @Nullable Object callbackObj) {
        if (errorCode == 0 && callbackObj instanceof RoomInfoListEntity) {
            Logger4.infoWithFile(true, TAG, "create room success");
            List<RoomCloudEntity> roomList = ((RoomInfoListEntity) callbackObj).getRooms();
            // An empty list, a null first room, a null id or a string id of "null" or empty each
            // count as failure and use a retry.
            if (roomList == null || roomList.isEmpty() || roomList.get(0) == null) {
                Logger4.warnWithFile(true, TAG, "createRoom, roomList is null");
                retryCreateRoom(homeId, roomName, iRetryTime);
                return;
            }
            Long roomIdLong = roomList.get(0).getResponseRoomId();
            if (roomIdLong == null) {
                Logger4.warnWithFile(true, TAG, "createRoom, roomId is null");
                retryCreateRoom(homeId, roomName, iRetryTime);
                return;
            }
            String roomID = String.valueOf(roomIdLong);
            if (TextUtils.equals(roomID, "null") || TextUtils.isEmpty(roomID)) {
                Logger4.warnWithFile(true, TAG, "createRoom, string roomId is null");
                retryCreateRoom(homeId, roomName, iRetryTime);
                return;
            }
            // Storing the new id means a later tap on the same chip transfers directly instead of
            // creating the room again.
            if (roomIdMap != null) {
                roomIdMap.put(roomName, roomIdLong);
            }
            Logger4.infoWithFile(true, TAG, "roomId = ", StringUtils3.maskText(roomID));
            transferDeviceToRoom(deviceId, roomID, new ModifyLocationCallback(this));
        } else if (errorCode == 100200020) {
            // This error ends the attempt with no retry.
            loadDialog.dismiss();
            ToastUtil.showShortToastById(getApplicationContext(),
                    R.string.device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit);
        } else {
            retryCreateRoom(homeId, roomName, iRetryTime);
        }
    }

    /**
     * Makes one cloud addRoom call while attempts remain; a count of 0 or less dismisses the wait
     * dialog and shows the failure toast.
     */
    private void createRoom(String homeId, String roomName, int iRetryTime) {
        if (iRetryTime <= 0) {
            Logger4.warnWithFile(true, TAG, "create Room Failed");
            loadDialog.dismiss();
            ToastUtil.showToastById(context, R.string.hw_otherdevices_setting_modify_name_fail);
            return;
        }
        Logger4.infoWithFile(true, TAG, "start create room");
        CloudDeviceService.getInstance().addRoom(homeId, roomName,
                (errorCode, desc, callbackObj) -> {
                    onCreateRoomResult(homeId, roomName, iRetryTime, errorCode, desc, callbackObj);
                });
    }

    /**
     * Spends one attempt and posts the next through roomHandler. Starting from 5, attempts run
     * with counts 5, 4, 3, 2 and 1; when the one with 1 fails the count reaches 0 and the failure
     * toast is shown, so at most five addRoom calls are made.
     */
    private void retryCreateRoom(String homeId, String roomName, int iRetryTime) {
        int snapshotRetryTime = iRetryTime - 1;
        Bundle bundle = new Bundle();
        if (snapshotRetryTime > 0) {
            // With no handler nothing is posted and the wait dialog is not dismissed here.
            if (roomHandler == null) {
                return;
            }
            Message message = roomHandler.obtainMessage();
            message.what = 1;
            message.arg1 = snapshotRetryTime;
            bundle.putString("homeId", homeId);
            bundle.putString("roomName", roomName);
            message.obj = bundle;
            roomHandler.sendMessage(message);
        } else {
            loadDialog.dismiss();
            ToastUtil.showToastById(context, R.string.hw_otherdevices_setting_modify_name_fail);
            Logger4.warnWithFile(true, TAG, "get Homes Failed");
        }
    }

    /**
     * Builds the home adapter on homeNames; each dropdown row is inflated anew, and the selected
     * position gets blue text and a visible check mark.
     */
    private void setupHomeSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.hwspinner_item, homeNames) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.layout_room_select_item, null);
                view.setBackgroundResource(R.drawable.emui11_1_card_view_color);
                TextView checkResultView = (TextView) view.findViewById(R.id.language_item_name);
                ImageView checkBoxView = (ImageView) view.findViewById(R.id.language_item_selector);
                checkResultView.setText(homeNames.get(position));
                if (homeSpinner.getSelectedItemPosition() == position) {
                    checkResultView.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.emui_functional_blue));
                    checkBoxView.setVisibility(View.VISIBLE);
                } else {
                    Logger4.infoWithFile(true, TAG, "not selected");
                }
                return view;
            }
        };
        setSpinnerAdapter(adapter);
    }

    @Override
    public int getDialogContentView() {
        return R.layout.hand_device_room_setting_layout;
    }

    /**
     * Installs the adapter and selection listener, then selects the starting home, which runs the
     * listener once and loads that home's rooms.
     */
    private void setSpinnerAdapter(ArrayAdapter<String> adapter) {
        homeSpinner.setAdapter(adapter);
        homeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @HAInstrumented
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
                    final long id) {
                // Positions outside homeNames and missing views are ignored apart from the
                // analytics call.
                if (position < 0 || position >= homeNames.size() || parent == null || view == null) {
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
                // Chip indices belong to the old home's list, so any previous choice is dropped.
                selectedRoomIndex = -1;
                Object checkResult = parent.getItemAtPosition(position);
                if (checkResult == null) {
                    Logger4.warnWithFile(true, TAG, "checkResult is null");
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }

                String selectedHomeName = checkResult.toString();
                if (!TextUtils.isEmpty(selectedHomeName)) {
                    // Maps the chosen home name to its id through HomeRoomSync and takes that
                    // home's room map from roomMap.
                    selectedHomeId = HomeRoomSync.getHomesName().get(selectedHomeName);
                    roomIdMap = roomMap.get(selectedHomeName);
                }

                if (roomIdMap != null) {
                    roomNames = new ArrayList<>(roomIdMap.keySet());
                    RoomInfoHelper.removeRoomName(roomNames, RoomInfoHelper.getNoSelectedRoomName());
                }
                refreshRoomRows(roomNames);
                updateRoomsExpansion(!isMoreRowsHidden());
                // A new home means no room is chosen yet, so the button is dimmed again.
                setCompleteAlpha(false);

                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
        homeSpinner.setSelection(getSelectedRoomPosition(), true);
    }

    /**
     * Position of the source home's name in homeNames, or 0 when the name is empty or not listed.
     */
    private int getSelectedRoomPosition() {
        if (TextUtils.isEmpty(homeName)) {
            return 0;
        }
        int index = homeNames.indexOf(homeName);
        if (index >= 0 && index < homeNames.size()) {
            return index;
        }
        return 0;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithoutBackground(rootView, activity);
    }

    /**
     * The check uses selectedRoomIndex, not the button's alpha, so a dimmed button still works
     * once a chip has been tapped.
     */
    private void onCompleteClick(View v) {
        Logger4.infoWithFile(true, TAG, "click start use button");
        if (selectedRoomIndex == -1) {
            ToastUtil.showShortToastById(context, R.string.please_select_room);
        } else {
            completeSelection();
            finishWithoutBackground(rootView, activity);
        }
    }

    /**
     * Outside the register-button flow, or with no callback set, completion opens a follow-up
     * screen instead of reporting ids.
     */
    private void completeSelection() {
        if (!fromRegisterButton || customCallback == null) {
            // Product "24FH" goes to the custom NFC add dialog; every other product goes to the
            // device info deep link.
            if ("24FH".equals(prodId)) {
                startCustomNfcPlayAdd();
            } else {
                startSmartHome();
            }
            return;
        }
        String roomId = "";
        // The room id is looked up by name in roomIdMap and turned into a string; an out-of-range
        // index leaves it empty.
        if (selectedRoomIndex >= 0 && selectedRoomIndex < roomNames.size()) {
            String roomName = roomNames.get(selectedRoomIndex);
            roomId = String.valueOf(roomIdMap != null ? roomIdMap.get(roomName) : null);
        }
        customCallback.onCustomResult(0, this, selectedHomeId, roomId);
        finishWithoutBackground(rootView, activity);
    }

    /**
     * Moves one device to a room in the selected home and turns the cloud reply into a success or
     * failure; arguments that fail the check are only logged, and no callback fires.
     */
    private void transferDeviceToRoom(String devId, String toRoomId, ResultCallback14 callback) {
        if (TextUtils.isEmpty(devId) || toRoomId == null || callback == null) {
            Logger4.warnWithFile(true, TAG, "modify device location failed \uff0cinvalid argument");
            return;
        }
        // Captured now so a home changed in the spinner while the request is running does not
        // alter the target that is logged and recorded.
        String snapshotToHomeId = selectedHomeId;
        transferDevice(fromHomeId, snapshotToHomeId, Arrays.asList(devId), toRoomId, new ResultCallback14() {
            @Override
            public void onResult(final int errorCode, final String msg, @Nullable final Object data) {
                Logger4.infoWithFile(true, TAG, "add device to room on result, errorCode = ", errorCode, ", msg = ", msg);
                // Reply data that is not a String (including the null data from failed validation)
                // is passed straight to the callback as -1.
                if (!(data instanceof String)) {
                    Logger4.warnWithFile(true, TAG, "transferDevice response is error");
                    callback.onResult(-1, msg, null);
                    return;
                }
                if (errorCode != 0) {
                    dispatchResult(-1, msg, (String) data, null, callback);
                    Logger4.warnWithFile(true, TAG, "add device to room failed[", errorCode,
                            "][", msg, "][", StringUtils3.maskValue(fromHomeId), "][",
                            StringUtils3.maskValue(snapshotToHomeId), "]");
                    return;
                }
                // 调用设备转移结果处理逻辑
                FailedDevListEntity failedDevListEntity = JsonUtils3.parseObjectOfClass(data.toString(), FailedDevListEntity.class);
                if (failedDevListEntity == null) {
                    Logger4.warnWithFile(true, TAG, "add device to room failed device list is null[", errorCode,
                            "][", msg, "][", StringUtils3.maskValue(fromHomeId), "][", StringUtils3.maskValue(snapshotToHomeId), "]");
                    dispatchResult(-1, msg, (String) data, null, callback);
                    return;
                }

                // Success only when the failed list is missing or empty: [] gives 0, ["a"] gives
                // -1.
                int dealResult = -1;
                boolean isSuccess = true;
                List<String> failedList = failedDevListEntity.getFailedDevList();
                if (failedList != null && !failedList.isEmpty()) {
                    isSuccess = false;
                }

                if (isSuccess) {
                    dealResult = 0;
                }

                Logger4.infoWithFile(true, TAG, "add device to room on result, errorCode[", errorCode,
                        "][", msg, "][", dealResult, "][", StringUtils3.maskValue(fromHomeId), "][",
                        StringUtils3.maskValue(snapshotToHomeId), "]");

                // After a successful move the device lives in the target home, so the next
                // transfer starts from there.
                if (isSuccess) {
                    fromHomeId = snapshotToHomeId;
                }
                dispatchResult(dealResult, msg, (String) data, failedList, callback);
            }
        });
    }

    /**
     * Code 0 goes to the success handler, which forwards to the callback; any other code only logs
     * the failed ids and shows a toast, without calling the callback.
     */
    private void dispatchResult(final int errorCode, final String msg, final String data, final List<String> failList, ResultCallback14 callback) {
        if (errorCode == 0) {
            onTransferSuccess(errorCode, msg, data, callback);
        } else {
            onTransferFailed(failList);
        }
    }

    private void onTransferSuccess(final int errorCode, final String msg, final String data, ResultCallback14 callback) {
        loadDialog.dismiss();
        // Lets the device data loader use network data again once the move has succeeded.
        DeviceDataLoader.getInstance().setIsFrozenNetData(false);
        // A successful move enables the complete button.
        setCompleteAlpha(true);
        Logger4.infoWithFile(true, TAG,
                "handleSuccessEvent modify device location success[", StringUtils3.maskValue(fromHomeId), "]");
        callback.onResult(errorCode, msg, data);
    }

    /**
     * Logs each non-null failed id masked, then closes the wait dialog and shows the generic
     * failure toast.
     */
    private void onTransferFailed(final List<String> failList) {
        if (failList != null) {
            for (String id : failList) {
                if (id == null) {
                    continue;
                }
                Logger4.infoWithFile(true, TAG, "handleFailedEvent[", StringUtils3.maskValue(id), "]");
            }
        }
        // 修改失败，提示未修改成功
        loadDialog.dismiss();
        Logger4.infoWithFile(true, TAG, "handleFailedEvent modify device location failed");
        ToastUtil.showShortToastById(context, R.string.hw_otherdevices_setting_modify_name_fail);
    }

    /**
     * Rejects an empty source home, target home, room id or device list with -1 and "invalid
     * parameters" before calling the cloud service.
     */
    private void transferDevice(String fromHomeId, String toHomeId, List<String> deviceIdList, String toRoomId,
                                ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, "HomeAndRoomSelectDialogActivity: transferDevice");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(fromHomeId) || TextUtils.isEmpty(toHomeId) || TextUtils.isEmpty(toRoomId)) {
            Logger4.warnWithFile(true, TAG, "fromHomeId or toHomeId or toRoomId invalid");
            callback.onResult(-1, "invalid parameters", null);
            return;
        }
        if (deviceIdList == null || deviceIdList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "devIds invalid");
            callback.onResult(-1, "invalid parameters", null);
            return;
        }
        CloudDeviceService.getInstance().transferDevice(fromHomeId, toHomeId, deviceIdList, toRoomId, callback);
    }

    /**
     * Final step of a room change; holds the activity weakly and moves result handling onto the UI
     * thread.
     */
    public class ModifyLocationCallback implements ResultCallback14 {
        private WeakReference<HomeAndRoomSelectDialogActivity> activityRef;

        public ModifyLocationCallback(HomeAndRoomSelectDialogActivity activity) {
            this.activityRef = new WeakReference<HomeAndRoomSelectDialogActivity>(activity);
        }

        @Override
        public void onResult(final int errorCode, final String desc, @Nullable final Object data) {
            Logger4.infoWithFile(true, TAG, "modify room, errorCode = ", errorCode);
            // The wait dialog is closed even when the activity has already been collected.
            loadDialog.dismiss();
            HomeAndRoomSelectDialogActivity snapshotActivity = activityRef.get();
            if (snapshotActivity == null) {
                return;
            }
            // Toasts and view changes below must run on the UI thread, since the result may arrive
            // on another thread.
            snapshotActivity.runOnUiThread(() -> onModifyResult(errorCode));
        }

        private boolean isSuccessCode(int errorCode) {
            return errorCode == 0;
        }

        private void onModifyResult(int errorCode) {
            if (isSuccessCode(errorCode)) {
                Logger4.infoWithFile(true, TAG, "modify device location success");
                refreshRoomExpansion();
            } else {
                showModifyError(errorCode);
            }
        }

        private void refreshRoomExpansion() {
            HomeAndRoomSelectDialogActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Lays the chips out again with the current expansion state, which moves the highlight
            // to the new room.
            activity.updateRoomsExpansion(!activity.isMoreRowsHidden());
        }

        private void showModifyError(int errorCode) {
            HomeAndRoomSelectDialogActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // -2 shows a timeout tip and -3 a cloud login failure; any other non-zero code shows
            // the generic failure toast.
            if (errorCode == -2) {
                ToastUtil.showShortToastById(activity,
                        R.string.hw_common_device_modify_location_time_out_tip);
                return;
            }
            if (errorCode == -3) {
                ToastUtil.showShortToastById(activity, R.string.msg_cloud_login_fail);
                return;
            }
            ToastUtil.showToastById(HomeAndRoomSelectDialogActivity.this,
                    R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }

    /**
     * Remembers the index of its chip; a tap selects that room and starts moving the device there.
     */
    private class RoomChipClickListener implements View.OnClickListener {
        private int position;

        public RoomChipClickListener(int position) {
            this.position = position;
        }

        @Override
        @HAInstrumented
        public void onClick(View v) {
            // The index is stored even when it is out of range, but the move and the button change
            // only happen for a valid index.
            selectedRoomIndex = position;
            if (position >= 0 && position < roomNames.size()) {
                String roomName = roomNames.get(position);
                modifyDeviceRoomLocation(roomName);
                setCompleteAlpha(true);
            }
            ViewClickInstrumentation.clickOnView(v);
        }
    }

    /**
     * Checks the name, resolves its id and then either creates the room (five attempts) or
     * transfers the device directly; without a device id it only refreshes the highlight.
     */
    private void modifyDeviceRoomLocation(String roomName) {
        Logger4.infoWithFile(true, TAG, "modifyDeviceRoomLocation, roomName = ", StringUtils3.maskText(roomName));
        if (!RoomInfoHelper.isValidRoomName(roomName)) {
            RoomInfoHelper.showInvalidRoomNameToast();
            return;
        }

        if (roomIdMap != null) {
            currentRoomId = roomIdMap.get(roomName);
        } else {
            currentRoomId = null;
        }

        if (TextUtils.isEmpty(deviceId)) {
            updateRoomsExpansion(!isMoreRowsHidden());
            return;
        }

        // The wait dialog is shown once even if the user taps several chips in a row.
        if (!loadDialog.isShowing()) {
            loadDialog.setMessage(R.string.hw_otherdevices_setting_modify_name_wait_tip);
            loadDialog.show();
        }

        String roomIdStr = String.valueOf(currentRoomId);
        // A missing id or -1 means the room does not exist in the cloud yet, so it is created
        // before the device is moved.
        if (hasNoRoomId() || TextUtils.isEmpty(roomIdStr)) {
            Logger4.warnWithFile(true, TAG, "targetRoomId is invalid");
            createRoom(selectedHomeId, roomName, 5);
        } else {
            Logger4.infoWithFile(true, TAG, "currentRoomId is not null , roomId = ", StringUtils3.maskText(roomIdStr));
            if (TextUtils.isEmpty(roomIdStr)) {
                Logger4.errorWithFile(true, TAG, "homeId is null");
                ToastUtil.showShortToastById(context, R.string.hw_otherdevices_setting_modify_name_fail);
                return;
            }
            transferDeviceToRoom(deviceId, roomIdStr, new ModifyLocationCallback(this));
        }
    }

    /**
     * Treats both null and -1 as "no room id".
     */
    private boolean hasNoRoomId() {
        return currentRoomId == null || currentRoomId == -1;
    }

    /**
     * Visual only: 1 for active and 0.38 for dimmed; clicks are handled the same way in both
     * states.
     */
    private void setCompleteAlpha(boolean able) {
        if (able) {
            completeButton.setAlpha(1);
        } else {
            completeButton.setAlpha(0.38f);
        }
    }
}
