/*
 * Base screen for the settings step after a device is added, where the user names the device, sets
 * auto-upgrade and can pick or create a room before moving on. onCreate reads the launch intent
 * into fields, builds the name, upgrade and button views, wires listeners and then calls the
 * subclass hook initPageContent; subclasses also supply onNextStep and onBack. A name edit goes
 * from the edit dialog through checkAndModifyDeviceName and applyNewDeviceName to a cloud request,
 * a Bluetooth rename or a local database write, and results come back to the UI thread through
 * ModifyNameCallback or the notify methods. Room work runs from createRoom to modifyRoomLocation,
 * whose cloud reply LocationCallback turns into an AddressCallback call. Static accessors let the
 * nested callbacks and the handler reach activity state through weak references.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.LocalScanManager;
import cafebabe.AppContextHolder;
import cafebabe.AppGlobals;
import cafebabe.AutoUpgradeTask;
import cafebabe.BluetoothDeviceManager;
import cafebabe.BluetoothDeviceNameHelper;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.CloudDeviceService;
import cafebabe.CoapChecker;
import cafebabe.CommControl;
import cafebabe.CommonUtils;
import cafebabe.DensityUtils;
import cafebabe.DeviceAddManager3;
import cafebabe.DeviceAttrUtils;
import cafebabe.DeviceDataLoader;
import cafebabe.DeviceHelper;
import cafebabe.DeviceLog;
import cafebabe.DeviceRules;
import cafebabe.DeviceUpgradeManager;
import cafebabe.EventCenter;
import cafebabe.ExitDetectManager;
import cafebabe.JsonUtils;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil;
import cafebabe.NameChecker;
import cafebabe.ResultCallback14;
import cafebabe.RoomInfoHelper;
import cafebabe.RoomTagManager;
import cafebabe.LogMaskUtil;
import cafebabe.ResultCallback12;
import cafebabe.ThreadMonitorTask;
import cafebabe.ThreadPoolUtils;
import cafebabe.ThreadPoolUtils2;
import cafebabe.ToastHelper;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerNpsManager;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogConfig;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogInfo;
import com.huawei.smarthome.common.ui.view.FlowTagGroup;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.content.speaker.business.kugou.callback.KuGouBindFinishCallback;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.entity.FailedDevListEntity;
import com.huawei.smarthome.deviceadd.fragment.StringEditDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.InterceptScrollView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.regex.Pattern;

/**
 * 设备添加流程中设备详情设置页
 */
public abstract class AddDeviceInfoSettingActivity extends BaseActivity {
    public static final String TAG = "AddDeviceInfoSettingActivity";
    /**
     * Edit dialog for the device name, kept static so ModifyNameCallback can show it again when
     * the cloud rejects a name; it is replaced on each showDeviceNameEditDialog call and set to
     * null in onDestroy, so readers must check for null.
     */
    public static StringEditDialogFragment sDeviceNameEditDialog;

    private static final int MARGIN_VALUE = 12;
    //命名必须输入1到64个字符。
    public static final Pattern NAME_PATTERN = Pattern.compile("^[\\s\\S]{0,64}$");
    public RelativeLayout mAutoUpgradeSettingWrap;
    // name setting bar
    public RelativeLayout mNameSettingWrap;
    public RelativeLayout mAutoUpgradeLayout;
    public TextView mDeviceNameView;
    public HwSwitch mAutoUpgradeSwitch;
    public TextView mAutoUpgradeDescView;
    public ImageView mDeviceNameArrow;
    public HwAppBar mAppBar;
    public RelativeLayout mDeviceNameWrap;
    public TextView mShortNameNoticeView;
    public TextView mDeviceNameTitleView;
    public LoadDialog mLoadDialog;
    public InterceptScrollView mScrollView;
    public HwButton mNextStepButton;
    public Context mContext;
    public ResultCallback14 mResultCallback;
    public HiLinkDeviceEntity mHiLinkDevice;
    /**
     * Last text typed into the add-room dialog, stored by its text watcher and passed back as
     * preset content, so a dialog reopened after an error shows the earlier input.
     */
    public String mPresetName = "";
    /**
     * Read from the "registerFail" extra; when set, a name edit made with no network is still
     * applied, and interconnect renames go to the local database instead of the cloud.
     */
    public boolean mRegisterFail;
    public String mDeviceId;
    /**
     * Target home of this screen, set by initRoomList from getCurrentHomeId; empty until then, and
     * stays empty when the launch intent is null.
     */
    public String mHomeId = "";
    public String mProductId = "";

    /**
     * 房间列表
     */
    public List<RoomCloudEntity> mRoomCloudList;
    /**
     * Devices whose location is changed: a one-element list holding mDeviceId, or the transfer
     * list from the intent when no single id was passed.
     */
    public List<String> mDeviceIds;
    /**
     * Created in parseIntent; message 1 fills and sorts mRoomCloudList, message 2 refreshes
     * mCurrentRoomList.
     */
    public RoomHandler mHandler;
    public boolean mIsDeviceTransfer = false;
    /**
     * Room id of the latest location request as a decimal string; the domestic transfer request
     * reads it instead of the roomId argument.
     */
    public String mCreatedRoomId;
    public boolean mIsFromCategoryManager = false;
    public String mTransferHomeId = "";
    public String mHomeName = "";
    public List<String> mCurrentRoomList = new ArrayList<>(10);
    public Intent mIntent;
    /**
     * Set only on the non-domestic modifyDeviceLocation path; LocationCallback then judges success
     * by the error code alone, without parsing a failed-device list.
     */
    public boolean mRoomRequestSent = false;
    public String mSubProductId = "";
    public String mInterconnectMac = "";
    public AddDeviceInfo mAddDeviceInfo;
    /**
     * Device details from the cloud, filled by onDeviceInfoFetched; null until that fetch
     * succeeds, in which case the auto-upgrade update is skipped and the shared-guide intent
     * carries no device info.
     */
    public AiLifeDeviceEntity mAiLifeDevice;
    // 新设备名称，编辑后的内容
    public String mNewDeviceName;
    /**
     * Home the devices come from, read from the intent; getCurrentHomeId prefers it over the app's
     * current home, and loadHomeInfo later overwrites it with mHomeId.
     */
    public String mFromHomeId = "";
    public String mSourceType;
    public CustomDialog mProgressDialog;
    public String mHomeIdCache = "";
    public boolean mRouterSkipPin = false;
    /**
     * Read from the "modify device name fail" extra; when set, retryModifyDeviceName resends the
     * shown name even if the product has no add-time name.
     */
    public boolean mModifyNameFailed = false;
    public boolean mIsFromHmsSync = false;
    public boolean mIsPersonalDevice = false;
    public boolean mHasGroupId = false;

    /**
     * Receives cloud results of a device rename through mResultCallback; the weak reference lets a
     * late reply arrive after the activity is gone without holding it, and such replies are
     * dropped.
     */
    public static class ModifyNameCallback implements ResultCallback14 {
        public WeakReference<AddDeviceInfoSettingActivity> mActivityWeakReference;

        public ModifyNameCallback(AddDeviceInfoSettingActivity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onResult(int errorCode, String errorMessage, Object data) {
            final AddDeviceInfoSettingActivity activity = mActivityWeakReference.get();
            if (activity == null) {
                return;
            }
            LogUtil.i(true, TAG, "modify device name errorCode = ", errorCode);
            // The result may arrive on a non-UI thread, so all view and dialog work is posted to
            // the UI thread.
            activity.runOnUiThread(() -> dispatchResultOnUi(activity, errorCode));
        }

        public final void dispatchResultOnUi(AddDeviceInfoSettingActivity activity, int errorCode) {
            handleResultCode(activity, errorCode);
        }

        /**
         * Dismisses the loading dialog first, then reacts by code: 0 shows the new name, 100310114
         * reopens the saved edit dialog with its error flag, -3 and -2 show network or timeout
         * toasts, and any other code shows the generic failure toast.
         */
        public final void handleResultCode(AddDeviceInfoSettingActivity activity, int errorCode) {
            getLoadDialog(activity).dismiss();
            switch (errorCode) {
                case 0:
                    // Clearing the tag selection and resetting the notice to the long-name text
                    // shows that a typed name now replaces any short-name tag the user had picked.
                    getDeviceNameView(activity).setText(getNewDeviceName(activity));
                    RoomTagManager roomTagManager = RoomTagManager.getInstance();
                    roomTagManager.selectTag(null);
                    getShortNameNoticeView(activity).setText(R.string.device_long_name_notice);
                    break;
                case 100310114:
                    // The static dialog is null once onDestroy ran or before any dialog was
                    // opened; in that case nothing is shown.
                    if (getDeviceNameEditDialog() != null) {
                        getDeviceNameEditDialog().setIsEditErrorEd(true);
                        getDeviceNameEditDialog().show(activity.getSupportFragmentManager(), "DeviceNameEditDialog");
                    }
                    break;
                case -3:
                    // Code -3 is split by whether the network layer has finished starting: before
                    // that the initial-network tip shows, after it the cloud-login failure tip.
                    if (!DataBaseApi.getNetworkInitState()) {
                        ToastUtil.showToast(activity.mContext, R.string.device_control_initial_network, 0);
                    } else {
                        ToastUtil.showToast(activity.mContext, R.string.msg_cloud_login_fail, 0);
                    }
                    break;
                case -2:
                    ToastUtil.showToast(activity.mContext, R.string.hw_common_device_modify_location_time_out_tip, 0);
                    break;
                default:
                    ToastUtil.showToast(activity.mContext, R.string.hw_otherdevices_setting_modify_name_fail, 0);
                    break;
            }
        }
    }

    /**
     * 创建房间错误码处理。
     */
    public final void handleCreateRoomError(int errorCode, AddDeviceLocationSettingActivity.AddressCallback callback) {
        // Code 100200020 shows the room-count limit toast, 100310114 reopens the add-room dialog
        // with its error flag set and the earlier input preset, and every other code, including 0
        // when the created room did not match, shows the generic create failure toast.
        if (errorCode == 100200020) {
            ToastUtil.showToast(mContext, R.string.device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit, 0);
        } else if (errorCode == 100310114) {
            showAddRoomDialog(true, callback);
        } else {
            ToastUtil.showToast(mContext, R.string.create_fail, 0);
        }
    }

    /**
     * Resolves a room name to an id and either moves the devices there at once or creates the room
     * first; on create, the cloud reply runs onCreateRoomResult on the UI thread.
     */
    public void createRoom(String roomName, AddDeviceLocationSettingActivity.AddressCallback callback) {
        long roomId = RoomInfoHelper.getRoomIdByNameAndUser(roomName, mHomeId);
        LogUtil.i(true, TAG, "mHomeId::", LogMaskUtil.maskText(mHomeId), " , createdRoomId:",
            LogMaskUtil.maskText("" + roomId));
        // 未选择房间时房间id为0
        if (TextUtils.equals(roomName, RoomInfoHelper.getNoSelectedRoomName())) {
            roomId = 0;
        }
        // 房间不存在且当前为成员家庭时，房间id设置为0，不触发创建房间
        if (roomId == -1 && HomeDataBaseApi.isMemberHome(mHomeId)) {
            roomId = 0;
        }

        // Example: for the no-selection room name the id becomes 0; for an unknown name "Study" in
        // a member home the lookup gives -1, which becomes 0, so the devices are moved to no room
        // and no room is created; only -1 in a home the user owns reaches addRoom.
        if (roomId != -1) {
            LogUtil.i(true, TAG, "room already create");
            modifyRoomLocation(roomId, callback);
            return;
        }

        LogUtil.i(true, TAG, "start create room");
        mLoadDialog.setMessage(R.string.hw_common_device_control_time_create);
        // The loading dialog stays up until onCreateRoomResult dismisses it.
        mLoadDialog.show();
        LogUtil.i(true, TAG, "createRoom[", LogMaskUtil.maskText(mDeviceId), "]");
        CloudDeviceService.getInstance().addRoom(mHomeId, roomName, (errorCode, errorMessage, data) -> runOnUiThread(
            () -> onCreateRoomResult(errorCode, data, roomName, callback)));
    }

    /**
     * Returns mFromHomeId when it is set and differs from the app's current home, else the current
     * home. Example: current "h1", from "h2" gives "h2"; from empty or "h1" gives "h1".
     */
    public final String getCurrentHomeId() {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String homeId = currentHomeId;
        if (!TextUtils.isEmpty(mFromHomeId) && !TextUtils.equals(currentHomeId, mFromHomeId)) {
            homeId = mFromHomeId;
        }

        LogUtil.i(true, TAG, "getHomeId[", LogMaskUtil.maskText(currentHomeId), "][",
            LogMaskUtil.maskText(mFromHomeId), "]");
        return homeId;
    }

    /**
     * 启动酷狗绑定页，绑定结束后跳转首页。
     */
    public final void startKuGouBind() {
        // After the KuGou page ends, the chosen auto-upgrade value is applied, then the main
        // screen is reached either by reusing its existing instance or by starting it in a fresh
        // task when none is registered.
        KuGouManager.getInstance().startKuGouBindInfoPage(this, new KuGouBindFinishCallback() {
            @Override
            public void onFinish() {
                updateDeviceUpgradeSwitch();
                if (AppGlobals.getMainActivity() != null) {
                    jumpToMainActivityWithDevice(mDeviceId, false);
                } else {
                    jumpToMainActivityClearTask(mDeviceId);
                }
            }
        });
    }

    /**
     * 网络检测
     *
     * @return 网络检测结果
     */
    public int checkNetworkStatus() {
        // Only two failure states are checked: no connected network gives -10, and a known channel
        // of -1 gives -11; when CommControl has no instance the cloud state is not checked and 0
        // is returned.
        if (NetworkUtil.getConnectedType() == -1) {
            // 没有可用网络
            return -10;
        }
        // 云不通
        CommControl instance = CommControl.getInstance();
        if (instance != null && instance.getChannel() == -1) {
            return -11;
        }
        return 0;
    }

    /**
     * Called from onCreate and again on each configuration change so padding and side margins
     * follow the new screen size.
     */
    private void adjustLayoutSpacing() {
        DensityUtils.setPaddingDefault(mAppBar);
        DensityUtils.setMarginsAlt(mAutoUpgradeLayout, MARGIN_VALUE, 0);
    }

    /**
     * The button starts hidden; subclasses decide when to show it. Voice panels, smart speakers
     * and transfers use the OK caption, and large font scales get 8 dp of vertical padding.
     */
    private void initNextStepButton() {
        mNextStepButton = findViewById(R.id.add_device_next_step_action);
        mNextStepButton.setVisibility(View.GONE);

        if (ProductUtils.isVoicePanelWithPid(mProductId) || ProductUtils.isSmartSpeaker(mProductId)
            || mIsDeviceTransfer) {
            mNextStepButton.setText(R.string.hw_common_ui_custom_dialog_btn_ok);
        }

        if (DensityUtils.isLargeFontScale()) {
            mNextStepButton.setPadding(0, DensityUtils.dpToPx(8.0f), 0, DensityUtils.dpToPx(8.0f));
        }
    }

    /**
     * parseIntent must run before initRoomList, since the home id chosen there depends on
     * mFromHomeId from the intent; with a null intent every field keeps its default.
     */
    private void initData() {
        mContext = this;
        mIntent  = getIntent();
        if (mIntent == null) {
            LogUtil.w(true, TAG, "intent is null");
            return;
        }
        parseIntent(mIntent);
        initRoomList();
        // When any listed device is a home hub device, the current home id is kept as the transfer
        // home; otherwise it stays empty.
        mTransferHomeId = hasUnsupportedTransferDevice(mDeviceIds) ? mHomeId : "";
    }

    /**
     * Checks run in order: empty name, a room with that name already in the home, byte length,
     * then special characters; only the first two show a toast.
     */
    private boolean validateRoomName(String room) {
        if (TextUtils.isEmpty(room)) {
            ToastHelper.getInstance().showToastContext(getApplicationContext(), R.string.add_room_name_not_empty);
            return false;
        }
        // 校验1： 房间名称不能重复
        List<String> roomNameList = new ArrayList<>(mCurrentRoomList);
        if (RoomInfoHelper.findRoomInUser(mHomeId, room) != null) {
            ToastHelper.getInstance().showToastContext(getApplicationContext(),
                R.string.add_room_not_contains_haved_room);
            return false;
        }

        // 校验2： 长度是否合法
        if (room.getBytes(StandardCharsets.UTF_8).length > 30) {
            // Ten Chinese characters take 30 UTF-8 bytes and pass, eleven take 33 and fail; the
            // limit matches the 30-byte limit of the add-room dialog.
            return false;
        }

        // 校验3： 是否包含非法字符
        return !NameChecker.containsSpecialChar(room);
    }

    /**
     * Example: "" returns false, a 64-character name returns true, a 65-character name returns
     * false.
     */
    public final boolean isNameLengthValid(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return NAME_PATTERN.matcher(text).matches();
    }

    /**
     * Sends the rename for mDeviceId in the app's current home; the reply goes to mResultCallback,
     * which dismisses the loading dialog. Without a current home id or a stored "last_id" user id
     * it only logs and returns.
     */
    public final void modifyDeviceNameRemote(ModifyDeviceNameEntity name) {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.w(true, TAG, "modifyInterconnectDeviceName homeId is empty");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            LogUtil.w(true, TAG, "modifyInterconnectDeviceName userId is empty");
            return;
        }
        DeviceAttrUtils.modifyDeviceName(homeId, mDeviceId, name, mResultCallback);
    }

    private void initTitleView() {
        mAppBar = findViewById(R.id.device_setting_title);
        mAppBar.setTitle(R.string.settings_title_device_item);
        mAppBar.setTitleColor(ContextCompat.getColor(mContext, R.color.emui_appbar_title));
        // 字体加大标题样式
        if (DensityUtils.isLargeFontScale()) {
            DensityUtils.setMarginDefault(mAppBar);
        }
    }

    public final void initLoadDialog() {
        mLoadDialog = new LoadDialog(this);
    }

    /**
     * Applies the switch value (1 on, 0 off) to the device through AutoUpgradeTask, but only for
     * products that support auto-upgrade and once the cloud fetch has given a device with an id.
     */
    public void updateDeviceUpgradeSwitch() {
        if (!DeviceUpgradeManager.isDeviceAutoUpgradeSupported(mProductId)) {
            return;
        }
        // 如果这个时候的mAiLifeDevice是空则说明刷新失败。
        if (mAiLifeDevice == null || TextUtils.isEmpty(mAiLifeDevice.getDeviceId())) {
            return;
        }
        int isAutoUpgrade = mAutoUpgradeSwitch.isChecked() ? 1 : 0;
        AutoUpgradeTask autoUpgradeTask = new AutoUpgradeTask(isAutoUpgrade, mAiLifeDevice);
        Timer timer = new Timer();
        LogUtil.i(true, TAG, "updateDeviceUpgradeSwitch task begin");
        // The task first runs after 500 ms and then repeats every 1500 ms on the timer's own
        // thread.
        timer.schedule(autoUpgradeTask, 500, 1500);
    }

    public final boolean isRoomRequestSent() {
        return mRoomRequestSent;
    }

    /**
     * Renaming is blocked for pad-unsupported products, and for devices whose Bluetooth rename
     * hardware is available but which are not connected now; the Bluetooth-enabled state is only
     * logged.
     */
    public final boolean isNameModifyUnsupported() {
        boolean isUnSupportModifyName = CoapChecker.isPadUnsupportedProduct(mProductId);
        boolean isBluetoothEnabled = BluetoothInterconnectManager.getInstance().isBluetoothEnabled();

        boolean isConnected = BluetoothDeviceManager.isConnected(mInterconnectMac);
        boolean isRenameUnavailable =
                BluetoothDeviceNameHelper.isBluetoothExRenameHardwareAvailable(mInterconnectMac) && !isConnected;
        LogUtil.i(true, TAG, "isUnSupportModifyName isConnected ",
                isConnected, ", ", isBluetoothEnabled, ", isRenameUnavailable ", isRenameUnavailable);
        return isUnSupportModifyName || isRenameUnavailable;
    }

    /**
     * Picks the large-font or normal name row, fills it, then builds the list of proposed names:
     * product short names with duplicates removed, each mapped to a name for the current house,
     * plus one spread name.
     */
    public final void initDeviceNameView() {
        mNameSettingWrap = findViewById(R.id.add_device_name_setting_wrap);
        RelativeLayout deviceName;
        if (DensityUtils.isLargeFontScale()) {
            deviceName = findViewById(R.id.device_setting_device_name_big_font);
            deviceName.setVisibility(View.VISIBLE);
        } else {
            deviceName = findViewById(R.id.device_setting_device_name);
            deviceName.setVisibility(View.VISIBLE);
        }
        DensityUtils.setMarginsAlt(deviceName, MARGIN_VALUE, 0);
        mDeviceNameView = deviceName.findViewById(R.id.setting_item_value);
        mShortNameNoticeView = deviceName.findViewById(R.id.show_short_name_notice);
        mDeviceNameArrow = deviceName.findViewById(R.id.setting_item_right_img);
        mDeviceNameWrap = deviceName.findViewById(R.id.device_name_wrap);
        mDeviceNameWrap.setClickable(true);
        mShortNameNoticeView.setText(R.string.device_long_name_notice);
        mDeviceNameTitleView = deviceName.findViewById(R.id.setting_item_name);
        mDeviceNameTitleView.setText(R.string.homecommon_sdk_add_device_settings_device_name);

        String[] deviceShortNames = DeviceInfoUtils.getDeviceShortName(mProductId);
        // Duplicate short names are removed through a set that keeps the order returned for the
        // product.
        Set<String> shortNames = new LinkedHashSet<>(Arrays.asList(deviceShortNames));
        String[] names = shortNames.toArray(new String[0]);
        for (int i = 0; i < names.length; i++) {
            names[i] = DeviceInfoUtils.getDeviceNameOfCurrentHouse(names[i], mDeviceId);
        }
        // The spread name goes through the same per-house mapping; it is dropped when it equals
        // one of the product's short names as first returned, before their mapping.
        String spreadName = DeviceInfoUtils.getDeviceNameSpreading(mProductId, "");
        spreadName = DeviceInfoUtils.getDeviceNameOfCurrentHouse(spreadName, mDeviceId);
        if (shortNames.contains(spreadName)) {
            spreadName = "";
        }
        setDeviceNameText(spreadName, names);
    }

    /**
     * Routing: after a failed registration the name is changed only in the local database; with
     * Bluetooth rename hardware the device is renamed over Bluetooth when connected and the edit
     * fails when not; otherwise only the cloud rename is sent.
     */
    public final void modifyInterconnectDeviceName(ModifyDeviceNameEntity name) {
        if (mRegisterFail) {
            modifyLocalInterconnectName(name);
            return;
        }
        boolean isConnected = BluetoothDeviceNameHelper.isBluetoothExRenameStateAvailable(mInterconnectMac);
        boolean isBluetoothEnable = BluetoothInterconnectManager.getInstance().isBluetoothEnabled();
        LogUtil.i(true, TAG, "modifyInterconnectDeviceName isTerminalSupport isConnected ",
                isConnected, ", isBluetoothEnable ", isBluetoothEnable);
        if (BluetoothDeviceNameHelper.isBluetoothExRenameHardwareAvailable(mInterconnectMac)) {
            if (isConnected) {
                modifyNameByRegion(name);
            } else {
                notifyModifyNameFailedDirect();
            }
        } else {
            modifyDeviceNameRemote(name);
        }
    }

    /**
     * Both regions rename over Bluetooth first and report failure if that fails; the domestic
     * region waits 500 ms on the main thread before the cloud rename, the overseas cloud sends it
     * at once, and any other region fails.
     */
    public final void modifyNameByRegion(ModifyDeviceNameEntity name) {
        boolean isResult;
        if (CustCommUtil.isDomesticRegion()) {
            isResult = BluetoothDeviceNameHelper.renameDevice(BluetoothInterconnectManager.getInstance()
                    .getBondedBluetoothByMac(mInterconnectMac), mNewDeviceName);
            if (!isResult) {
                notifyModifyNameFailedDirect();
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(() -> modifyDeviceNameDelayed(name), 500);
            }
        } else if (CustCommUtil.isOverseaCloudRegion()) {
            isResult = BluetoothDeviceNameHelper.renameDevice(BluetoothInterconnectManager.getInstance()
                    .getBondedBluetoothByMac(mInterconnectMac), mNewDeviceName);
            if (!isResult) {
                notifyModifyNameFailedDirect();
            } else {
                modifyDeviceNameRemote(name);
            }
        } else {
            LogUtil.w(true, TAG, "modifyInterconnectDeviceName other region");
            notifyModifyNameFailedDirect();
        }

    }

    public final void modifyDeviceNameDelayed(ModifyDeviceNameEntity name) {
        modifyDeviceNameRemote(name);
    }

    public final void notifyModifyNameFailedDirect() {
        notifyModifyNameFailed();
    }

    /**
     * Writes the new name into the stored row of an interconnect device when its registration
     * failed, so the change works with no cloud.
     */
    public final void modifyLocalInterconnectName(ModifyDeviceNameEntity name) {
        List<DeviceInfoTable> allDeviceList = DataBaseApiBase.getInterconnectLocalDeviceInfo();
        if (allDeviceList == null || allDeviceList.isEmpty()) {
            LogUtil.w(true, TAG, "modifyInterconnectDeviceName no local data");
            notifyModifyNameFailed();
            return;
        }
        // Only the first row whose id matches is renamed, and success is reported right away. If
        // rows exist but none matches, failure is reported.
        for (final DeviceInfoTable table : allDeviceList) {
            if (table == null || !TextUtils.equals(mDeviceId, table.getDeviceId())) {
                continue;
            }
            final String futureName = name.getName();
            LogUtil.i(true, TAG, "modifyInterconnectDeviceName matched ", LogMaskUtil.maskText(mDeviceId));
            // The database write runs on a pool thread while success is reported right away, so
            // the shown name can change before the row is written.
            ThreadPoolUtils.execute(new ThreadMonitorTask() {
                @Override
                public void doRun() {
                    updateLocalDeviceName(table, futureName);
                }

                @Override
                public String getIdentify() {
                    return TAG;
                }
            });
            notifyModifyNameSuccess();
            return;
        }
        notifyModifyNameFailed();
    }

    /**
     * Sets the name on the row and inside its stored device JSON, which is parsed as
     * AiLifeDeviceEntity and written back; when the JSON does not parse, only the row name
     * changes. Runs off the UI thread.
     */
    public final void updateLocalDeviceName(DeviceInfoTable table, String futureName) {
        table.setDeviceName(futureName);
        HiLinkDeviceEntity hilinkDeviceEntity =
            JsonUtils.parseObjectOfClass(table.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (hilinkDeviceEntity != null) {
            hilinkDeviceEntity.setDeviceName(futureName);
            String value = JSON.toJSONString(hilinkDeviceEntity);
            table.setDeviceInfo(value);
        } else {
            LogUtil.w(true, TAG, "modifyInterconnectDeviceName hilinkDeviceEntity is null");
        }
        // The existing entry for this product and device id is deleted before the updated row is
        // stored.
        DeviceInfoManager.overseaDeleteDeviceFromDb(table.getProductId(), table.getDeviceId());
        DataBaseApi.updateDeviceInfo(table);
    }

    /**
     * Reads the name of mHomeId for the user stored as "last_id" and leaves mHomeName as it was
     * when the home is not found; afterwards getCurrentHomeId resolves to mHomeId unless the app's
     * current home is the same.
     */
    public final void loadHomeInfo() {
        HomeInfoTable homeInfo = HomeDataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"), mHomeId);
        if (homeInfo != null) {
            mHomeName = homeInfo.getName();
        }
        mFromHomeId = mHomeId;
    }

    /**
     * retry modify device name.
     */
    public void retryModifyDeviceName() {
        // Runs once the add flow completes: it resends the name shown on screen when an earlier
        // rename failed or the product has an add-time name, and only logs the result.
        String deviceName = DeviceInfoUtils.getNameWhenDeviceAdd(mProductId);
        if (!mModifyNameFailed && TextUtils.isEmpty(deviceName)) {
            return;
        }
        if (TextUtils.isEmpty(mProductId)) {
            LogUtil.w(true, TAG, "productId is empty");
            return;
        }
        LogUtil.i(true, TAG, "retry modify device name");
        // The name is taken from the view, so a tag picked or an edit applied on this screen is
        // what gets resent.
        String name = mDeviceNameView.getText().toString();
        if (TextUtils.isEmpty(name)) {
            LogUtil.w(true, TAG, "device name is empty");
            return;
        }
        // Pad-unsupported products rename through the home device attribute call instead of the
        // cloud device service.
        if (CoapChecker.isPadUnsupportedProduct(mProductId)) {
            ModifyDeviceNameEntity deviceNameEntity = new ModifyDeviceNameEntity();
            deviceNameEntity.setName(name);
            modifyHealthDeviceName(deviceNameEntity);
            return;
        }
        CloudDeviceService.getInstance().modifyDeviceName(mDeviceId, name, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
                if (errorCode == 0) {
                    LogUtil.i(true, TAG, "modify device name success");
                } else if (errorCode == -2) {
                    LogUtil.w(true, TAG, "modify device name timeout");
                } else if (errorCode == -3) {
                    LogUtil.w(true, TAG, "modify device name no network");
                } else {
                    LogUtil.w(true, TAG, "modify device name fail");
                }
            }
        });
    }

    /**
     * Safe to call from any thread: the dialog dismissal and toast run on the UI thread.
     */
    public final void notifyModifyNameFailed() {
        runOnUiThread(() -> onModifyNameFailed());
    }

    public final void onModifyNameFailed() {
        mLoadDialog.dismiss();
        ToastUtil.showToast(mContext, R.string.hw_otherdevices_setting_modify_name_fail, 0);
    }

    public final void notifyModifyNameSuccess() {
        runOnUiThread(() -> onModifyNameSuccess());
    }

    /**
     * Used by the local database path; the new name must already be in mNewDeviceName, set by
     * applyNewDeviceName.
     */
    public final void onModifyNameSuccess() {
        mLoadDialog.dismiss();
        if (TextUtils.isEmpty(mNewDeviceName)) {
            LogUtil.e(true, TAG, "mModifyLoadingDialog edit or deviceName is abnormal");
            return;
        }
        mDeviceNameView.setText(mNewDeviceName);
        ToastUtil.showToast(mContext, R.string.hw_otherdevices_setting_modify_name_success, 0);
    }

    /**
     * modify health device name
     *
     * @param deviceNameEntity deviceNameEntity
     */
    public final void modifyHealthDeviceName(ModifyDeviceNameEntity deviceNameEntity) {
        // Same home and user checks as modifyDeviceNameRemote, but the result is only logged and
        // no view is updated.
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.w(true, TAG, "modifyInterconnectDeviceName homeId is empty");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            LogUtil.w(true, TAG, "modifyInterconnectDeviceName userId is empty");
            return;
        }
        DeviceAttrUtils.modifyDeviceName(homeId, mDeviceId, deviceNameEntity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
                if (errorCode == 0) {
                    LogUtil.i(true, TAG, "modify health device name success");
                } else {
                    LogUtil.w(true, TAG, "modify health device name fail");
                }
            }
        });
    }

    /**
     * Needs a current home id, else shows the location failure toast. The loading dialog is shown
     * only if not already up, and the request is sent after 200 ms on the calling thread's looper.
     */
    public final void modifyRoomLocation(long roomId, AddDeviceLocationSettingActivity.AddressCallback callback) {
        if (TextUtils.isEmpty(DataBaseApi.getCurrentHomeId())) {
            LogUtil.e(true, TAG, "homeId is null");
            ToastUtil.showToast(mContext, R.string.hw_common_device_modify_location_fail_tip, 0);
            return;
        }
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.setMessage(R.string.hw_otherdevices_setting_modify_name_wait_tip);
            mLoadDialog.show();
        }
        // Stored as a string because the domestic transfer request takes the room id in that form.
        mCreatedRoomId = String.valueOf(roomId);
        LogUtil.i(true, TAG, "modifyDeviceRoomLocation");
        new Handler().postDelayed(() -> sendRoomLocationRequest(callback, roomId), 200);
    }

    /**
     * The domestic region moves the devices from getCurrentHomeId to mHomeId into mCreatedRoomId;
     * other regions only change the location to roomId and mark mRoomRequestSent so the reply is
     * judged by error code alone.
     */
    public final void sendRoomLocationRequest(AddDeviceLocationSettingActivity.AddressCallback callback, long roomId) {
        if (CustCommUtil.isDomesticRegion()) {
            CloudDeviceService.getInstance().transferDevice(getCurrentHomeId(), mHomeId, mDeviceIds,
                mCreatedRoomId, new LocationCallback(this, callback));
        } else {
            mRoomRequestSent = true;
            CloudDeviceService.getInstance().modifyDeviceLocation(mDeviceIds, String.valueOf(roomId),
                new LocationCallback(this, callback));
        }
    }

    /**
     * Checks the cloud reply after a room was created: the first returned room must carry the
     * requested name and the room list must exist; then the matching cached rooms get their id,
     * name and description refreshed and the caller is told the new room name.
     */
    public final boolean isRoomCreateMatched(RoomInfoListEntity entity, String roomName,
            AddDeviceLocationSettingActivity.AddressCallback callback) {
        List<RoomCloudEntity> rooms = entity.getRooms();
        if (rooms == null || rooms.isEmpty()) {
            return false;
        }
        RoomCloudEntity createdRoom = rooms.get(0);
        if (createdRoom == null) {
            return false;
        }
        // The reply may carry the name under either field, so the plain name is used when present
        // and the response room name otherwise.
        String createdName = createdRoom.getName() == null ? createdRoom.getResponseRoomName() : createdRoom.getName();
        if (!TextUtils.equals(roomName, createdName)) {
            LogUtil.e(true, TAG, "create room success, but room name can't match");
            return false;
        }
        List<RoomCloudEntity> roomList = mRoomCloudList;
        if (roomList == null) {
            LogUtil.e(true, TAG, "create room success, but roomList is null");
            return false;
        }
        int size = roomList.size();
        // Every cached room with the requested name is updated, not only the first one.
        for (int i = 0; i < size; i++) {
            RoomCloudEntity room = mRoomCloudList.get(i);
            if (room != null) {
                String name = RoomInfoHelper.getRoomName(room);
                if (TextUtils.equals(roomName, name)) {
                    room.setId(RoomInfoHelper.getRoomId(room));
                    room.setName(name);
                    room.setDescription(createdRoom.getDescription());
                }
            }
        }
        // notifyRoomResult passes the room name with a true flag; the devices are not moved here,
        // only the new room is reported.
        runOnUiThread(() -> notifyRoomResult(callback, roomName));
        return true;
    }

    /**
     * Runs on the UI thread. Success needs code 0, a RoomInfoListEntity reply and a matching room;
     * then the next step button is enabled. Example: code 0 with an empty room list falls to
     * handleCreateRoomError(0), which shows the generic failure toast.
     */
    public final void onCreateRoomResult(int errorCode, Object data, String roomName,
            AddDeviceLocationSettingActivity.AddressCallback callback) {
        LoadDialog dialog = mLoadDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (errorCode == 0 && data instanceof RoomInfoListEntity
            && isRoomCreateMatched((RoomInfoListEntity) data, roomName, callback)) {
            setViewEnabled(mNextStepButton, true);
            LogUtil.i(true, TAG, "create room success");
            return;
        }
        LogUtil.e(true, TAG, "create room failure");
        handleCreateRoomError(errorCode, callback);
    }

    /**
     * update device name.
     *
     * @param dialog edit dialog
     * @param newName new name
     */
    public final void checkAndModifyDeviceName(StringEditDialogFragment dialog, String newName) {
        // Network state is checked first; only with a network and a cloud channel are the name
        // rules applied, and the dialog stays open showing a warning until a name passes.
        int networkCode = checkNetworkStatus();
        if (networkCode == -10) {
            //判断是否是在注册过程中没有网络的情况
            if (mRegisterFail) {
                dialog.dismiss();
                applyNewDeviceName(newName);
            } else {
                ToastUtil.showToast(mContext, R.string.feedback_no_network_connection_prompt, 0);
            }
        } else if (networkCode == -11) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showToast(mContext, R.string.device_control_initial_network, 0);
            } else {
                ToastUtil.showToast(mContext, R.string.msg_cloud_login_fail, 0);
            }
        } else {
            // From here on a null dialog ends the call with no feedback.
            if (dialog == null) {
                return;
            }
            if (TextUtils.isEmpty(newName)) {
                ToastUtil.showToast(mContext, R.string.common_ui_custom_name_tip_info, 0);
            } else {
                String trimName = newName.trim();
                if (TextUtils.isEmpty(trimName)) {
                    dialog.setWarningText(getResources().getString(
                        R.string.modify_device_location_room_irregularity_info_allspace));
                } else {
                    // Length is checked on the untrimmed text. Example: "   " gets the all-spaces
                    // warning, a 65-character name gets the 1 to 64 warning, "Lamp" with no
                    // special characters is applied.
                    if (!isNameLengthValid(newName)) {
                        dialog.setWarningText(String.format(LocaleUtil4.getDefaultLocale(), getResources()
                            .getString(R.string.modify_device_location_room_irregularity_info_1), 1, 64));
                    } else if (NameChecker.containsSpecialChar(newName)) {
                        dialog.setWarningText(getResources().getString(
                            R.string.modify_device_name_can_not_contains_special_characters));
                    } else {
                        dialog.dismiss();
                        applyNewDeviceName(newName);
                    }
                }
            }
        }
    }

    /**
     * Trims the text and does nothing when it is then empty or equals the shown name. Example: "
     * Lamp " while "Lamp" is shown returns without a request; otherwise the loading dialog shows
     * until a callback dismisses it.
     */
    public final void applyNewDeviceName(String newName) {
        mNewDeviceName = newName.trim();
        if (TextUtils.isEmpty(mNewDeviceName)) {
            return;
        }
        CharSequence curName = mDeviceNameView.getText();
        if (curName == null) {
            return;
        }
        if (TextUtils.equals(mNewDeviceName, curName.toString())) {
            return;
        }
        mLoadDialog.setMessage(R.string.hw_otherdevices_setting_modify_name_wait_tip);
        mLoadDialog.show();
        ModifyDeviceNameEntity name = new ModifyDeviceNameEntity();
        name.setName(mNewDeviceName);
        // Interconnect and pad-unsupported products take the Bluetooth or local route; all others
        // send the cloud rename, whose reply reaches ModifyNameCallback.
        if (ProductUtils.isInterconnectDevice(mProductId) || CoapChecker.isPadUnsupportedProduct(mProductId)) {
            modifyInterconnectDeviceName(name);
        } else {
            CloudDeviceService.getInstance().modifyDeviceName(mDeviceId, name.getName(), mResultCallback);
        }
    }

    /**
     * Reads every launch extra into fields, creates the room handler and the rename callback, and
     * picks single-device or transfer mode by whether a device id was passed.
     */
    public final void parseIntent(Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        mProductId = safeIntent.getStringExtra("proId");
        mSubProductId = safeIntent.getStringExtra("subProductId");
        mDeviceId = safeIntent.getStringExtra("deviceid");
        if (TextUtils.isEmpty(mDeviceId)) {
            // 没有单个设备id时为设备转移场景
            mIsDeviceTransfer = true;
            mDeviceIds = safeIntent.getStringArrayListExtra("device_to_be_transferred");
            mFromHomeId = safeIntent.getStringExtra("from_home_id");
            String fromCategoryManager = safeIntent.getStringExtra("who_start_category_manager_activity");
            if (TextUtils.equals(fromCategoryManager, "DeviceActionManager")) {
                mIsFromCategoryManager = true;
            }
            String groupId = safeIntent.getStringExtra("groupId");
            mHasGroupId = !TextUtils.isEmpty(groupId);
        } else {
            // A single added device is wrapped in a list so location requests can handle one
            // device and a transfer the same way.
            mDeviceIds = new ArrayList<>(Arrays.asList(mDeviceId));
            mFromHomeId = safeIntent.getStringExtra("homeId");
        }
        mRegisterFail = safeIntent.getBooleanExtra("registerFail", false);
        mInterconnectMac = safeIntent.getStringExtra("interconnectMac");
        mHandler = new RoomHandler(this);
        // Message 1 asks the handler to load and sort the cached room list.
        mHandler.sendEmptyMessage(1);
        mResultCallback = new ModifyNameCallback(this);
        mRouterSkipPin = safeIntent.getBooleanExtra("router_home_center_skip_pin", false);
        mModifyNameFailed = safeIntent.getBooleanExtra("modify device name fail", false);
        mIsFromHmsSync = safeIntent.getBooleanExtra("isFromHmsSync", false);
        mIsPersonalDevice = safeIntent.getBooleanExtra("isPersonalDevice", false);
        mSourceType = safeIntent.getStringExtra("sourceType");
        Serializable deviceInfo = safeIntent.getSerializableExtra("deviceSettingDeviceInfo");
        if (deviceInfo instanceof AddDeviceInfo) {
            mAddDeviceInfo = (AddDeviceInfo) deviceInfo;
        }
        Serializable hiLinkDevice = safeIntent.getSerializableExtra("hilinkRegisteredDevice");
        if (hiLinkDevice instanceof HiLinkDeviceEntity) {
            mHiLinkDevice = (HiLinkDeviceEntity) hiLinkDevice;
        }
    }

    public final void initScrollView() {
        mScrollView = findViewById(R.id.add_device_location_setting_container);
    }

    /**
     * The name row and its arrow open the same edit dialog; both stay inactive when
     * setDeviceNameText turned off their clicks. Next step and back are passed to the subclass.
     */
    private void initListener() {
        mDeviceNameWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                showDeviceNameEditDialogFor(AddDeviceInfoSettingActivity.this);
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        mDeviceNameArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                showDeviceNameEditDialogFor(AddDeviceInfoSettingActivity.this);
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        mNextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                onNextStep();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBack();
            }
        });
    }

    /**
     * Only devices with protocol type "12" or "17" can count as offline, and only when their
     * status is not "online"; missing device or info data gives false.
     */
    public final boolean isComboDeviceOffline() {
        if (mHiLinkDevice == null
            || mHiLinkDevice.getDeviceInfo() == null
            || mHiLinkDevice.getDeviceInfo().getProtType() == null) {
            return false;
        }
        String protocol = mHiLinkDevice.getDeviceInfo().getProtType();
        if (TextUtils.equals(protocol, "12")
            || TextUtils.equals(protocol, "17")) {
            LogUtil.i(true, TAG, "isComboDeviceOffline ", mHiLinkDevice.getStatus());
            return !TextUtils.equals(mHiLinkDevice.getStatus(), "online");
        }
        return false;
    }

    /**
     * True only for BLE-sourced setups not started from an HMS sync whose product uses the HMS
     * QR-code auth flow; the result is also sent to the shared guide as "isNeedHmsSync".
     */
    public boolean isHmsQrCodeAuthFlow() {
        return !mIsFromHmsSync && TextUtils.equals(mSourceType, "ble_device")
            && ProductUtils.isHmsQrCodeAuthDevice(mProductId);
    }

    /**
     * A builder is made on every call, but the dialog is created only the first time.
     */
    public final void initProgressDialog() {
        CustomDialog.Builder mProgressDialogBuilder = new CustomDialog.Builder(mContext)
                .setStyle(CustomDialog.Style.PROGRESS)
                .setCancelable(false)
                .setMessageRes(R.string.turn_on_security_service_loading);
        if (mProgressDialog == null) {
            mProgressDialog = mProgressDialogBuilder.create();
        }

    }

    /**
     * Sets up the auto-upgrade row: on by default in the domestic region, off elsewhere, and shown
     * only for supported products whose device is not an offline combo device.
     */
    public final void initAutoUpgradeView() {
        mAutoUpgradeSettingWrap = findViewById(R.id.add_device_auto_upgrade_setting_wrap);
        mAutoUpgradeLayout = findViewById(R.id.device_autoupgrade_layout);
        mAutoUpgradeDescView = mAutoUpgradeLayout.findViewById(R.id.addautoupgrade_switch_des);
        mAutoUpgradeDescView.setText(String.format(
                LocaleUtil4.getDefaultLocale(), getString(R.string.hw_otherdevices_setting_autoupgrade_description)));
        mAutoUpgradeSwitch = mAutoUpgradeLayout.findViewById(R.id.addautoupgrade_switch_btn);

        LinearLayout autoUpgradeLayout = findViewById(R.id.add_device_upgrade_enabled);
        ViewGroup.LayoutParams params = autoUpgradeLayout.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            autoUpgradeLayout.setLayoutParams(params);
        }

        TextView tv = findViewById(R.id.addautoupgrade_switch_name);
        if (DensityUtils.isLargeFontScale()) {
            DensityUtils.setVerticalMargins(tv.getLayoutParams(), 20, 20);
        }
        // 设置在线升级功能开关的初始状态
        if (CustCommUtil.isDomesticRegion()) {
            mAutoUpgradeSwitch.setChecked(true);
        } else {
            mAutoUpgradeSwitch.setChecked(false);
        }
        View topLine = findViewById(R.id.auto_upgrade_topline_8dp);
        boolean isSupport = DeviceUpgradeManager.isDeviceAutoUpgradeSupported(mProductId);
        if (isSupport && !isComboDeviceOffline()) {
            topLine.setVisibility(View.VISIBLE);
            mAutoUpgradeLayout.setVisibility(View.VISIBLE);
            // The fetched device fills mAiLifeDevice, which updateDeviceUpgradeSwitch needs before
            // it can apply the switch.
            fetchDeviceInfoFromCloud();
        } else {
            topLine.setVisibility(View.GONE);
            mAutoUpgradeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads device details for mDeviceId; the reply is handled by onDeviceInfoFetched.
     */
    public final void fetchDeviceInfoFromCloud() {
        CloudDeviceService.getInstance().getDevicePropertyByDeviceId(false, mDeviceId,
                (errorCode, errorMessage, aiLifeDevice) -> onDeviceInfoFetched(errorCode, errorMessage, aiLifeDevice));
    }

    /**
     * On a non-zero code only an error is logged; a successful reply of another type leaves
     * mAiLifeDevice unchanged.
     */
    public final void onDeviceInfoFetched(int errorCode, String errorMessage, Object aiLifeDevice) {
        if (errorCode != 0) {
            DeviceLog.logErrorCode(TAG, errorCode, " refreshDeviceInfofromCloud fail");
            return;
        }
        if (aiLifeDevice instanceof AiLifeDeviceEntity) {
            mAiLifeDevice = (AiLifeDeviceEntity) aiLifeDevice;
        }
    }

    /**
     * init title、content and so on.
     */
    public abstract void initPageContent();

    /**
     * When renaming is blocked, clicks are turned off and the spread name or the not-set text is
     * shown. Otherwise short names become tags with the first one shown and the short-name notice
     * set; with no short names the spread name is shown, and with neither the not-set text.
     */
    public final void setDeviceNameText(String spreadName, String[] names) {
        if (isNameModifyUnsupported()) {
            LogUtil.i(true, TAG, "health device, ", mProductId);
            mDeviceNameArrow.setClickable(false);
            mDeviceNameWrap.setClickable(false);

            if (TextUtils.isEmpty(spreadName)) {
                mDeviceNameView.setText(R.string.add_device_settings_device_name_not_set);
            } else {
                mDeviceNameView.setText(spreadName);
            }
            return;
        }

        LogUtil.i(true, TAG, "setDevNameEditTxt, ", "spreadName: ", spreadName, " ,shortNameLen: ", names.length);
        if (!TextUtils.isEmpty(spreadName) || names.length != 0) {
            if (names.length == 0) {
                mDeviceNameView.setText(spreadName);
            } else {
                showDeviceNameTags(names, spreadName);
                mDeviceNameView.setText(names[0]);
                mShortNameNoticeView.setText(R.string.device_short_name_notice);
            }
        } else {
            mDeviceNameView.setText(R.string.add_device_settings_device_name_not_set);
        }
    }

    /**
     * The first short name is added as the selected tag, the others unselected, and the spread
     * name last when present; clicks go to onTagClicked.
     */
    public final void showDeviceNameTags(String[] names, String spreadName) {
        RoomTagManager roomTagManager = RoomTagManager.getInstance();
        roomTagManager.setup(this, (FlowTagGroup) findViewById(R.id.device_name));
        roomTagManager.addTag(names[0], true);
        for (int i = 1; i < names.length; i++) {
            roomTagManager.addTag(names[i], false);
        }

        if (!TextUtils.isEmpty(spreadName)) {
            roomTagManager.addTag(spreadName, false);
        }
        roomTagManager.setButtonClickListener(view -> onTagClicked(roomTagManager, spreadName, view));
        roomTagManager.layoutTags();
    }

    /**
     * Shows the clicked tag's text as the device name; only the spread-name tag switches the
     * notice to the long-name text.
     */
    @HAInstrumented
    public final void onTagClicked(RoomTagManager roomTagManager, String spreadName, View view) {
        String selected = roomTagManager.getTagState(view).getText();
        if (selected.equals(spreadName)) {
            mShortNameNoticeView.setText(R.string.device_long_name_notice);
        } else {
            mShortNameNoticeView.setText(R.string.device_short_name_notice);
        }
        mDeviceNameView.setText(selected);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Opens the name editor prefilled with the shown name, unless renaming is blocked or the view
     * has no text.
     */
    public final void showDeviceNameEditDialog() {
        if (isNameModifyUnsupported()) {
            LogUtil.w(true, TAG, "modifyDeviceName return ", mProductId);
            return;
        }

        CharSequence curDeviceName = mDeviceNameView.getText();
        if (curDeviceName == null) {
            LogUtil.e(true, TAG, "modifyDeviceName deviceName is null");
            return;
        }
        // A new dialog replaces the static one, so ModifyNameCallback reopens this latest
        // instance.
        sDeviceNameEditDialog = StringEditDialogFragment.newInstance();
        sDeviceNameEditDialog.setTitle(getString(R.string.homecommon_sdk_add_device_settings_device_name));
        sDeviceNameEditDialog.setContentText(curDeviceName.toString());
        sDeviceNameEditDialog.setOnClickListener(new StringEditDialogFragment.TextResultListener() {
            @Override
            public void onResult(String text) {
                if (text == null) {
                    return;
                }
                // 新名字和当前名字一样，直接取消。
                if (text.contentEquals(curDeviceName)) {
                    getDeviceNameEditDialog().dismiss();
                    return;
                }
                AddDeviceInfoSettingActivity.this.checkAndModifyDeviceName(getDeviceNameEditDialog(), text);
            }
        });
        sDeviceNameEditDialog.show(getSupportFragmentManager(), "DeviceNameEditDialog");
    }

    /**
     * send broadcast to decision center in background.
     */
    public void scheduleDecisionBroadcast() {
        // Runs the new-device broadcast on a pool thread at normal priority so the UI thread is
        // not held.
        ThreadPoolUtils2.executeNamed(this::sendDecisionBroadcast, Priority.NORMAL, "sendBroadcastToDecision");
    }

    public final void sendDecisionBroadcast() {
        DeviceHelper.sendNewDeviceBroadcast(mProductId);
    }

    /**
     * Views are built after initData because they read mProductId, mDeviceId and the transfer
     * flag; the load dialog must exist before any rename or room call.
     */
    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(mContext, R.color.emui_color_subbg));
        initTitleView();
        initScrollView();
        initDeviceNameView();
        initNextStepButton();
        initLoadDialog();
        initAutoUpgradeView();
        initProgressDialog();
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    public abstract void onNextStep();

    public abstract void onBack();

    /**
     * Domestic smart speakers that are not overseas speakers go to the KuGou bind page when it is
     * needed, and the upgrade switch and main-screen jump then happen in its callback; all others
     * apply the switch and return to the main screen at once.
     */
    public void onDeviceAddFinished() {
        SpeakerNpsManager.checkNpsStatus(mProductId);
        if (CustCommUtil.isDomesticRegion() && !ProductUtils.isOverseaRegionSpeaker(mProductId)
            && ProductUtils.isSmartSpeaker(mProductId) && KuGouManager.getInstance().isNeedStartKuGouBindPage()) {
            startKuGouBind();
            return;
        }
        updateDeviceUpgradeSwitch();
        jumpToMainActivityWithDevice(mDeviceId, DeviceHelper.isRoomSupportedProduct(mProductId));
    }

    /**
     * Order: send the new-device broadcast, stop device binding in the HMS QR-code flow, resend
     * the name if needed, then leave the screen.
     */
    public void onDeviceAddComplete() {
        //发送正确广播给决策中心
        scheduleDecisionBroadcast();
        if (isHmsQrCodeAuthFlow()) {
            LogUtil.i(true, TAG, "back to main activity directly.");
            DeviceAddManager3.getInstance().stopDeviceBind();
        }
        // 重试修改设备名称
        retryModifyDeviceName();
        onDeviceAddFinished();
    }

    /**
     * Opens the share guide with the device and home details and the current switch state; device
     * info is added only when the cloud fetch succeeded.
     */
    public void startSharedGuideActivity() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(this.getPackageName(), Constants.ADD_DEVICE_SHARE_GUIDE_ACTIVITY);
        if (mAiLifeDevice != null) {
            String jsonString = JsonUtil.toJsonString(mAiLifeDevice);
            intent.putExtra("deviceInfo", jsonString);
        }
        intent.putExtra("deviceid", mDeviceId);
        intent.putExtra("proId", mProductId);
        intent.putExtra("router_home_center_skip_pin", mRouterSkipPin);
        intent.putExtra("isNeedHmsSync", isHmsQrCodeAuthFlow());
        intent.putExtra("homeId", mHomeId);
        intent.putExtra("homeName", mHomeName);
        intent.putExtra("subProductId", mSubProductId);
        intent.putExtra("switchStatus", mAutoUpgradeSwitch.isChecked());
        // The start type is copied from the intent that launched this screen.
        SafeIntent safeIntent = new SafeIntent(this.mIntent);
        String startType = safeIntent.getStringExtra("startType");
        intent.putExtra("startType", startType);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * The sub-product id comes from the add info passed in the intent and is empty when none was
     * passed.
     */
    public void startHmsSyncActivity() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(this.getPackageName(), AddDeviceHmsSyncActivity.class.getName());
        intent.putExtra("prodid", mProductId);
        String subProductId = mAddDeviceInfo != null ? mAddDeviceInfo.getSubProductId() : "";
        intent.putExtra("subProductId", subProductId);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Returns to the main screen reusing its existing instance, then, for room-supported products,
     * posts a "show_near_link_dialog" event carrying the device as JSON.
     */
    public final void jumpToMainActivityWithDevice(String deviceId, boolean isRoomSupportedProduct) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("deviceadd_done_deviceid", deviceId);
        intent.putExtra("operation_evaluate_show", "true");
        intent.setClassName(this.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);

        if (isRoomSupportedProduct) {
            // When the cloud fetch has not filled the device, a minimal entity with only the
            // device id and product id is built so the event still has data.
            if (mAiLifeDevice == null) {
                // mAiLifeDevice为空时手动构造一个实例，只包含productId和deviceId
                mAiLifeDevice = new AiLifeDeviceEntity();
                mAiLifeDevice.setDeviceId(deviceId);
                DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                deviceInfoEntity.setProductId(mProductId);
                mAiLifeDevice.setDeviceInfo(deviceInfoEntity);
            }

            EventCenter.Event eventMessage =
                new EventCenter.Event("show_near_link_dialog", JSON.toJSONString(mAiLifeDevice));
            EventCenter.post(eventMessage);
        }
    }

    /**
     * Starts the main screen in a new task and clears the old one, used when no main activity is
     * registered.
     */
    public final void jumpToMainActivityClearTask(String deviceId) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("deviceadd_done_deviceid", deviceId);
        intent.setClassName(this.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reapplies spacing and button width for the new configuration; the normal name row gets the
     * same 12 margin as at creation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutSpacing();
        updateButtonWidth(R.id.add_device_next_step_action);
        DensityUtils.setMarginsAlt((RelativeLayout) findViewById(R.id.device_setting_device_name), 12, 0);
    }

    /**
     * Order matters: the intent is read before views are built, listeners need the built views,
     * and the subclass hook runs last with all fields and views ready.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.hand_device_info_setting_layout);
        initData();
        initView();
        initListener();
        adjustLayoutSpacing();
        updateButtonWidth(R.id.add_device_next_step_action);
        LocalScanManager.getInstance().startLocalScan(1);
        initPageContent();
    }

    /**
     * Dropping the static dialog after destruction keeps ModifyNameCallback from reopening a
     * dialog tied to a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sDeviceNameEditDialog = null;
    }

    public void onDeviceAddExitDetect() {
        ExitDetectManager.report("[true]");
    }

    /**
     * A disabled view is drawn at 38% opacity and takes no clicks; enabling restores full opacity.
     */
    public void setViewEnabled(View view, boolean isEnabled) {
        if (isEnabled) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(0.38f);
        }
        view.setEnabled(isEnabled);
        view.setClickable(isEnabled);
    }

    /**
     * Shows the room name dialog with a 30-byte input limit and the last typed text prefilled; a
     * name that passes both checks is created through createRoom.
     */
    public final void showAddRoomDialog(boolean isEditErrorEd, AddDeviceLocationSettingActivity.AddressCallback callback) {
        EditTextDialogInfo editTextDialogInfo = new EditTextDialogInfo(getString(R.string.add_room_name), null);
        editTextDialogInfo.hintText = getString(R.string.common_ui_naming_prompt);
        editTextDialogInfo.setIllegalCharWaring(getString(R.string.modify_family_name_can_not_contains_special_characters));
        editTextDialogInfo.setOkText(getString(R.string.homecommon_sdk_dialog_ok_text));
        // 控制输入名称的字节数
        editTextDialogInfo.setWordsLengthOverWaring(getString(R.string.modify_device_name_max_word_limit_exceeded));
        final int roomMaxLength = 30;
        editTextDialogInfo.setEditDialogTextLengthByByte(roomMaxLength);

        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.setActivity(this);
        dialogConfig.setDialogInfo(editTextDialogInfo);
        dialogConfig.setListener(new ResultCallback12() {
            @Override
            public void onResult(String newRoomName) {
                // The dialog's own name rule is checked first, then the duplicate, length and
                // character checks of validateRoomName.
                if (!RoomInfoHelper.isValidRoomName(newRoomName)) {
                    RoomInfoHelper.showInvalidRoomNameToast();
                    return;
                }
                // 输入框合法，执行创建房间
                if (!isRoomNameValid(AddDeviceInfoSettingActivity.this, newRoomName)) {
                    return;
                }
                // 创建房间，并进行回调刷新
                createRoom(newRoomName, callback);
            }
        });
        dialogConfig.setChangeListener(null);
        dialogConfig.setChangeNewListener(null);
        dialogConfig.setEditErrorEd(isEditErrorEd);
        dialogConfig.setPresetContent(mPresetName);
        // 监听编辑框的实时输入字符串
        dialogConfig.setTextWatcher(new EditTextDialogFragment.TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    mPresetName = s.toString();
                }
            }

            @Override
            public void onAfterTextChanged(Editable s, EditText edit) {

            }
        });
        DialogHelper.showEditTextDialog(dialogConfig);
    }

    public void showAddRoomDialogNoError(AddDeviceLocationSettingActivity.AddressCallback callback) {
        showAddRoomDialog(false, callback);
    }

    /**
     * Handler holding the activity weakly; the activity is null once collected, and the message is
     * then ignored.
     */
    public static class RoomHandler extends WeakHandler2<AddDeviceInfoSettingActivity> {
        public RoomHandler(AddDeviceInfoSettingActivity activity) {
            super(activity);
        }

        /**
         * Sorts rooms with id 0 to the front and treats all other pairs as equal. Example: ids [5,
         * 0, 3] become [0, 5, 3], since Collections.sort keeps equal elements in order.
         */
        public static int compareRooms(RoomCloudEntity paramRoomEntity1, RoomCloudEntity paramRoomEntity2) {
            if (paramRoomEntity1 != null
                    && TextUtils.equals(String.valueOf(paramRoomEntity1.getId()), "0")) {
                return -1;
            } else if (paramRoomEntity2 != null
                    && TextUtils.equals(String.valueOf(paramRoomEntity2.getId()), "0")) {
                return 1;
            }
            return 0;
        }

        @Override
        public void handleMessage(final AddDeviceInfoSettingActivity activity, Message paramMessage) {
            if (activity == null || paramMessage == null) {
                return;
            }

            switch (paramMessage.what) {
                case 1:
                    // The sorted list replaces mRoomCloudList, which isRoomCreateMatched later
                    // searches.
                    activity.mRoomCloudList = RoomInfoHelper.getSortedRoomEntities(activity);
                    Collections.sort(
                            activity.mRoomCloudList,
                            (paramString1, paramString2) -> compareRooms(paramString1, paramString2));
                    break;
                case 2:
                    activity.refreshRoomList();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reloads the room names of mHomeId and removes the no-selection name, so the list holds only
     * real rooms.
     */
    public void refreshRoomList() {
        mCurrentRoomList = RoomInfoHelper.getCurrentCloudRoomNames(mHomeId);
        RoomInfoHelper.removeRoomName(mCurrentRoomList, RoomInfoHelper.getNoSelectedRoomName());
    }

    /**
     * Sets mHomeId from getCurrentHomeId, so parseIntent must have run first, then loads its room
     * names without the no-selection entry.
     */
    public final void initRoomList() {
        mHomeId = getCurrentHomeId();
        LogUtil.i(true, TAG, "initData::mHomeId=", LogMaskUtil.maskText(mHomeId));
        mCurrentRoomList = RoomInfoHelper.getCurrentCloudRoomNames(mHomeId);
        LogUtil.i(true, TAG, "initData::mCurrentRoomList.size()=", mCurrentRoomList.size());
        RoomInfoHelper.removeRoomName(mCurrentRoomList, RoomInfoHelper.getNoSelectedRoomName());
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Returns true at the first non-empty id of a home hub device; a null or empty list gives
     * false.
     */
    public final boolean hasUnsupportedTransferDevice(List<String> deviceIds) {
        if (CommonUtils.isListEmpty(deviceIds)) {
            return false;
        }
        for (String deviceId : deviceIds) {
            if (!TextUtils.isEmpty(deviceId) && DeviceRules.isHomeHubDevice(deviceId)) {
                LogUtil.i(true, TAG, "not support transfer home for deviceId ",
                    LogMaskUtil.maskText(deviceId));
                return true;
            }
        }
        return false;
    }


    /**
     * Handles the cloud reply of a location or transfer request; the weak reference drops replies
     * that arrive after the activity is gone.
     */
    public static class LocationCallback implements ResultCallback14 {
        public WeakReference<AddDeviceInfoSettingActivity> mActivityWeakReference;
        public AddDeviceLocationSettingActivity.AddressCallback mCallback;

        public LocationCallback(AddDeviceInfoSettingActivity activity,
                AddDeviceLocationSettingActivity.AddressCallback callback) {
            mActivityWeakReference = new WeakReference<>(activity);
            mCallback = callback;
        }

        @Override
        public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
            LogUtil.i(true, TAG, "modify room, errorCode = ", errorCode);
            AddDeviceInfoSettingActivity activity = mActivityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> handleLocationResult(activity, errorCode, data));
        }

        /**
         * On success the frozen network data flag is cleared, device and home info reload, and the
         * caller gets a null address with a false flag; on failure an error toast shows.
         */
        public final void handleLocationResult(AddDeviceInfoSettingActivity activity, int errorCode, Object data) {
            getLoadDialog(activity).dismiss();
            if (isLocationModifySuccess(errorCode, data)) {
                LogUtil.i(true, TAG, "modify device location success");
                DeviceDataLoader.getInstance().setIsFrozenNetData(false);
                onLocationModified();
                if (mCallback != null) {
                    mCallback.onAddressResult(null, false);
                }
            } else {
                showLocationError(errorCode);
            }
        }

        /**
         * Three rules: after the non-domestic request, code 0 is enough; a "MultiHome" string
         * reply also needs only code 0; otherwise the reply is parsed as a failed-device list and
         * success needs code 0 and no failed devices.
         */
        public final boolean isLocationModifySuccess(int errorCode, Object data) {
            LogUtil.i(true, TAG, "modify device location errorCode=", errorCode);
            AddDeviceInfoSettingActivity activity = mActivityWeakReference.get();
            if (activity == null) {
                return false;
            }
            if (AddDeviceInfoSettingActivity.isRoomRequestSentFor(activity)) {
                return errorCode == 0;
            }

            if (data != null && data instanceof String && TextUtils.equals("MultiHome", String.valueOf(data))) {
                return errorCode == 0;
            }

            // A null reply keeps this empty entity, so it succeeds on code 0 alone; a reply whose
            // text does not parse gives false. Example: code 0 with one failed device id gives
            // false.
            FailedDevListEntity failedDevListEntity = new FailedDevListEntity();
            if (data != null) {
                failedDevListEntity = JsonUtil.parseObject(data.toString(), FailedDevListEntity.class);
            }
            if (failedDevListEntity == null) {
                LogUtil.i(true, TAG, "failed devList entity is null");
                return false;
            }
            List<String> failedDevList = failedDevListEntity.getFailedDevList();
            boolean isSuccess = (failedDevList == null || failedDevList.isEmpty());
            LogUtil.i(true, TAG, "isSuccess", isSuccess);
            return errorCode == 0 && isSuccess;
        }

        /**
         * Codes -2 and -3 share the rename callback's timeout and network tips; 310071400 and
         * 310050400 show the two not-supported tips, and any other code shows the generic failure
         * toast.
         */
        private void showLocationError(int errorCode) {
            AddDeviceInfoSettingActivity activity = mActivityWeakReference.get();
            if (activity == null) {
                return;
            }
            if (errorCode == -2) {
                ToastUtil.showShortToast(activity, R.string.hw_common_device_modify_location_time_out_tip);
            } else if (errorCode == -3) {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToast(activity, R.string.device_control_initial_network);
                } else {
                    ToastUtil.showShortToast(activity, R.string.msg_cloud_login_fail);
                }
            } else if (errorCode == 310071400) {
                ToastUtil.showShortToast(activity, R.string.hw_common_device_modify_location_not_support_tip);
            } else if (errorCode == 310050400) {
                ToastUtil.showShortToast(activity, R.string.hw_common_device_modify_location_not_support_device_tip);
            } else {
                ToastUtil.showToast(activity, R.string.hw_otherdevices_setting_modify_name_fail, 0);
            }
        }

        /**
         * Reloads device details and home info after a successful move; loadHomeInfo also sets
         * mFromHomeId to mHomeId.
         */
        private void onLocationModified() {
            AddDeviceInfoSettingActivity activity = mActivityWeakReference.get();
            if (activity == null) {
                return;
            }
            fetchDeviceInfoFor(activity);
            loadHomeInfoFor(activity);
        }
    }

    /**
     * Reports the new room name with a true flag; a null callback is skipped.
     */
    public static void notifyRoomResult(AddDeviceLocationSettingActivity.AddressCallback callback, String addr) {
        if (callback != null) {
            callback.onAddressResult(addr, true);
        }
    }

    public static boolean isRoomRequestSentFor(AddDeviceInfoSettingActivity activity) {
        return activity.isRoomRequestSent();
    }

    public static void fetchDeviceInfoFor(AddDeviceInfoSettingActivity activity) {
        activity.fetchDeviceInfoFromCloud();
    }

    public static void loadHomeInfoFor(AddDeviceInfoSettingActivity activity) {
        activity.loadHomeInfo();
    }

    public static void updateLocalDeviceNameFor(AddDeviceInfoSettingActivity activity, DeviceInfoTable table,
            String futureName) {
        activity.updateLocalDeviceName(table, futureName);
    }

    public static void jumpToMainActivityClearTaskFor(AddDeviceInfoSettingActivity activity, String deviceId) {
        activity.jumpToMainActivityClearTask(deviceId);
    }

    public static void jumpToMainActivityFor(AddDeviceInfoSettingActivity activity, String deviceId,
            boolean isRoomSupportedProduct) {
        activity.jumpToMainActivityWithDevice(deviceId, isRoomSupportedProduct);
    }

    public static void checkDeviceNameInputFor(AddDeviceInfoSettingActivity activity, StringEditDialogFragment dialog,
            String newName) {
        activity.checkAndModifyDeviceName(dialog, newName);
    }

    public static boolean isRoomNameValid(AddDeviceInfoSettingActivity activity, String room) {
        return activity.validateRoomName(room);
    }

    public static LoadDialog getLoadDialog(AddDeviceInfoSettingActivity activity) {
        return activity.mLoadDialog;
    }

    public static String getNewDeviceName(AddDeviceInfoSettingActivity activity) {
        return activity.mNewDeviceName;
    }

    public static TextView getDeviceNameView(AddDeviceInfoSettingActivity activity) {
        return activity.mDeviceNameView;
    }

    public static TextView getShortNameNoticeView(AddDeviceInfoSettingActivity activity) {
        return activity.mShortNameNoticeView;
    }

    public static List getRoomList(AddDeviceInfoSettingActivity activity) {
        return activity.mRoomCloudList;
    }

    /**
     * Replaces the cached room list and returns the same list.
     */
    public static List setRoomList(AddDeviceInfoSettingActivity activity, List list) {
        activity.mRoomCloudList = list;
        return list;
    }

    public static String setPresetName(AddDeviceInfoSettingActivity activity, String presetName) {
        activity.mPresetName = presetName;
        return presetName;
    }

    public static void showDeviceNameEditDialogFor(AddDeviceInfoSettingActivity activity) {
        activity.showDeviceNameEditDialog();
    }

    /**
     * Returns null before any edit dialog was opened and after onDestroy.
     */
    public static StringEditDialogFragment getDeviceNameEditDialog() {
        return sDeviceNameEditDialog;
    }

    public static String getLogTag() {
        return TAG;
    }
}
