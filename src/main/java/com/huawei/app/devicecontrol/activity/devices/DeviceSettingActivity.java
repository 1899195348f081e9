/*
 * Runs a device settings screen on top of DeviceSettingBaseActivity. logInitSettingItemView binds
 * the rows and sets their visibility from the device entity, region, login state, intent extras
 * and module-switch flags, and initDeviceInfo then fills the name and room values and calls
 * initViews. initViews wires the rename and room dialogs, the result presenter and the event
 * listener, and it reads views that the binding chain assigns, so binding has to run first. Clicks
 * go through onClick and onOtherItemClick to the rename, move-room, delete, logout, reboot and
 * navigation flows. Cloud results come back through lambdas, the presenter or MyActivityHandler
 * messages, which update rows and report durations via reportOperation. On back,
 * saveModifyResultData returns the changed name and room to the caller.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityDispatcher;
import cafebabe.ActivityHandler;
import cafebabe.AiLifeDeviceFilter;
import cafebabe.AliasHelper;
import cafebabe.AppCommonUtils;
import cafebabe.AppGlobals;
import cafebabe.BluetoothDeviceManager;
import cafebabe.BundleReader;
import cafebabe.CancelClickListener;
import cafebabe.CardAnimationController;
import cafebabe.CloudDeviceService;
import cafebabe.DensityUtils2;
import cafebabe.DeviceAddHelper2;
import cafebabe.DeviceControlUtil;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceIftttHelper;
import cafebabe.DeviceLocalUtils;
import cafebabe.DeviceLocationDialog;
import cafebabe.DeviceNameManager;
import cafebabe.DeviceNameTextWatcher;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceSettingCallback2;
import cafebabe.DeviceSettingResultHandler;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DeviceUtil2;
import cafebabe.DialogHelper;
import cafebabe.EntityModelRouter;
import cafebabe.EventBus;
import cafebabe.FloorManager;
import cafebabe.GatewayIdUtils;
import cafebabe.GuestManager;
import cafebabe.HiLinkDeviceConverter;
import cafebabe.HilinkDeviceState;
import cafebabe.HomeTabPositionChecker;
import cafebabe.JsonUtils3;
import cafebabe.LocalDeviceCache;
import cafebabe.Logger;
import cafebabe.LoginInterceptHelper;
import cafebabe.LogoutConfirmListener;
import cafebabe.DeviceRenameDialogListener;
import cafebabe.NavigationHandler;
import cafebabe.PreferenceUtils;
import cafebabe.RePluginDelegate;
import cafebabe.RequestCallback2;
import cafebabe.RoomInfoHelper;
import cafebabe.RoomListAdapter;
import cafebabe.SafeDismissClickListener;
import cafebabe.ScreenSleepUtils;
import cafebabe.DeviceConfigUpdater;
import cafebabe.SoftInputShowListener;
import cafebabe.StringUtils3;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.common.ui.view.NewSwitchButton;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import cafebabe.SecurityUtils;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeskill.render.room.bean.EditAliasBean;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jsoup.internal.StringUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.DeviceDeleteDialogUtil;

/**
 * 设备设置页面
 */
public class DeviceSettingActivity extends DeviceSettingBaseActivity implements View.OnClickListener,
        DeviceLocationDialog.OnLocationClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = DeviceSettingActivity.class.getSimpleName();

    /**
     * Static and shared by every instance of this screen. When it is null, the shortcut,
     * rename-sync and post-delete hooks that call it are skipped without any message.
     */
    public static NavigationHandler sAddShortCutInterface;

    public TextView mOpenSourceLicensesView;

    public FrameLayout mFrameLayout3;

    /**
     * Progress dialog for the manual update check. showProgressDialog replaces it on each call,
     * and the version events in mArkEventListener dismiss it.
     */
    public CustomDialog mProgressDialog;

    public LinearLayout mDevicesSetting;

    public SafeIntent mSafeIntent;

    public EditText mCustomEditText;

    public View mClearTextImage;

    public Button mCancelButton;

    public Button mOkButton;

    public HwSwitch mAutoUpgradeSwitch;

    public TextView mModifyErrorInfo;

    public GlobalModuleSwitchEntityModel mGMS;

    /**
     * Created in initViews. Dialog listeners, the night-switch and delete helpers, and
     * ModifyErrorReporter all post to it, so it is null until initViews has run.
     */
    public MyActivityHandler mActivityHandler;

    /**
     * Room the user has picked in the location list, or that was just created. It is the room that
     * the confirm step and message 8 send to the cloud. mRoomName keeps the last confirmed room.
     */
    public String mSelectedRoomName;

    /**
     * Floor key for the next move. The room-floor result event sets it, and the confirm step
     * clears it, so a floor picked for one move is not applied to the next. updateRoomFloor does
     * nothing while it is empty.
     */
    public String mSelectedFloor;

    public String mRoomName;

    public RoomListAdapter mRoomAdapter;

    public FrameLayout mExpandViewContainer;

    public FrameLayout mFrameLayout2;

    public FrameLayout mDeleteDeviceContainer;

    public FaqNoticeView mFaqNoticeView;

    /**
     * Start times in milliseconds for the delete, move-room and rename flows. Each is subtracted
     * from the current time when the result is reported.
     */
    public long mDeleteStartTime;

    public long mModifyLocationStartTime;

    public RelativeLayout mSettingItemScanCode;

    public RelativeLayout mSettingItemFaq;

    public NewSwitchButton mGesturePenetrateSwitch;

    public RelativeLayout mAboutLayout;

    public Dialog mPermissionDialog;

    public String mUserRole;

    /**
     * Set by launchHmsLogin when an install or login was started from this screen.
     * onHmsLoginChanged ignores account-state events until it is true.
     */
    public boolean mHmsRequestInAir = false;

    /**
     * Last text typed into the add-room dialog. The text watcher keeps it current, so a rejected
     * name can be shown again when the dialog reopens with its error flag set.
     */
    public String mPresetRoomName = "";

    public SettingItemView mDeleteItemView;

    public SettingItemView mModifyItemView;

    public SettingItemView mLogoutItemView;

    /**
     * Bound to the same view id as mLogoutItemView, so both fields refer to the one logout row.
     */
    public SettingItemView mScreenViewDuration;

    public SettingItemView mSettingItemAftersalesInfo;

    /**
     * Bound to the same view id as helpItem. Its clicks reach onClick, which has no branch for
     * that id, so they fall through to onOtherItemClick.
     */
    public SettingItemView mSettingItemAlarmCode;

    public SettingItemView mSettingItemManual;

    public SettingItemView mSettingItemSpeakerManual;

    public SettingItemView mSettingItemBrowser;

    public SettingItemView mSettingItemUpgrade;

    public SettingItemView mBannerItem;

    public SettingItemView mWebLoginItem;

    public SettingItemView mItemShortcut;

    public SettingItemView mVoiceControlItem;

    public SettingItemView mItemLegal;

    public SettingItemView mPrivacyProtection;

    public SettingItemView mSettingItemBird;

    public SettingItemView mItemGuideSetting;

    public SettingItemView mReplaceItem;

    public SettingItemView mGuestModeItem;

    public View mLine;

    public View mSettingLayout;

    public View mScreenBrightnessLayout;

    public TextView mAutoInclemencyItem;

    public CustomDialog mDeleteDialog;

    public CustomDialog mLogoutDialog;

    /**
     * Parsed from internal storage by queryDeviceName in the global region. modifyGlobalDeviceName
     * saves the new name under this model's serial number, and it falls back to a local save when
     * the field is null.
     */
    public DeviceInfoResponseEntityModel mGlobalDeviceInfo;

    public String mDeviceData;

    public boolean mIsLocalCardEntity;

    /**
     * Blocks repeated taps that open the device info, audio info or voice control screens. It is
     * set on the first tap and cleared only in onResume, so it stays set until this screen is
     * shown again.
     */
    public boolean mIsFastDoubleClick;

    /**
     * When true, rename only updates the row locally, onLocationUpdated shows a success toast, and
     * deleteDevice refuses with a failure toast.
     */
    public boolean mIsDeleteDevice;

    /**
     * Set to 2 before a rename request and to 3 before a delete request. getFrameType exposes it.
     */
    public int mFrameType;

    public long mModifyNameStartTime;

    /**
     * Handles the event-bus actions that initViews registers and, after checkHmsCore, the install
     * and account actions as well. Unknown actions and null events are ignored. Room and floor
     * results come back as bundles, and a missing bundle only logs.
     */
    public EventBus.ArkEventListener mArkEventListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage event) {
            if (null == event) {
                return;
            }
            String action = event.getAction();
            // A finished version check updates the global tip and closes the progress dialog. The
            // manual-check action also closes the dialog and shows the no-new-version toast.
            if (TextUtils.equals(action, "app_version")) {
                updateGlobalTipVisibility();
                DeviceNameManager.dismissDialog(mProgressDialog);
            } else if (TextUtils.equals(action, "manual_check_app_version")) {
                DeviceNameManager.dismissDialog(mProgressDialog);
                ToastUtil.showShortToast(DeviceSettingActivity.this,
                        getString(R.string.update_not_find_new_version));
            } else if (TextUtils.equals(action, "hms_install_hms_core")) {
                launchHmsLogin();
            } else if (TextUtils.equals(action, "hw_account_state_changed")) {
                onHmsLoginChanged();
            } else if (TextUtils.equals(action, "action_add_floor_room_result")) {
                Bundle bundle = event.getBundle();
                if (bundle == null) {
                    Logger.warnWithFile(true, TAG, "bundle invalid");
                    return;
                }
                BundleReader bundleReader = new BundleReader(bundle);
                // When the add-room flow reports a home without multiple floors, the local
                // name-entry dialog opens instead. Otherwise the returned room name is used
                // directly as the move target.
                boolean isMutiFloor = bundleReader.getBoolean("isMultiFloor", false);
                if (!isMutiFloor) {
                    showAddRoomDialog(false);
                    return;
                }
                String roomName = bundleReader.getString("roomName");
                if (StringUtil.isBlank(roomName)) {
                    Logger.warnWithFile(true, TAG, "roomName empty");
                    return;
                }
                updateRoomLocation(roomName);
            } else if (TextUtils.equals(action, "action_set_room_floor_result")) {
                Bundle bundle = event.getBundle();
                if (bundle == null) {
                    Logger.warnWithFile(true, TAG, "bundle invalid");
                    return;
                }
                BundleReader bundleReader = new BundleReader(bundle);
                // The floor key defaults to empty, and onLocationUpdated then moves the device.
                // updateRoomFloor applies the floor only after the move succeeds, and only if the
                // key is non-empty.
                mSelectedFloor = bundleReader.getStringOrDefault("floorKey", "");
                Logger.infoWithFile(true, TAG, "select floor " + mSelectedFloor);
                onLocationUpdated();
            }
        }
    };

    public static NavigationHandler getAddShortCutInterface() {
        return sAddShortCutInterface;
    }

    public static void setAddShortCutInterface(NavigationHandler addShortCutInterface) {
        DeviceSettingActivity.sAddShortCutInterface = addShortCutInterface;
    }

    @Override
    public String getSupportRegion() {
        // Three region keys joined by '|', returned to the base class.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void initDeviceInfo() {
        if (null != deviceEntity) {
            mUserRole = deviceEntity.getRole();
            if (TextUtils.equals(mUserRole, "family")) {
                // A family-role user sees the delete row, relabeled for shared devices, only when
                // the device is outside the current group, the home type is not MultiHome and the
                // product id is not "24P5". Every other family case hides it.
                if (!AiLifeDeviceFilter.isInCurrentGroup(deviceEntity.getDeviceId())
                    && !TextUtils.equals(deviceEntity.getHomeType(), "MultiHome")
                    && !TextUtils.equals(deviceEntity.getProdId(), "24P5")) {
                    mDeleteItemView.setItemName(getResources().getString(R.string.hw_otherdevices_delete_share_device));
                    mDeleteItemView.setVisibility(View.VISIBLE);
                } else {
                    mDeleteItemView.setVisibility(View.GONE);
                }
            }
            // Checked after the role branch, so a surround device gets this label even when the
            // family branch set another one.
            if (SpeakerStereoManager.isSurroundDeviceById(deviceEntity.getDeviceId())) {
                mDeleteItemView.setItemName(getResources().getString(R.string.select_less_two_dialog_title_new));
            }
            // Writes the access timestamp for this device under the id stored as "last_id" and the
            // current homeId.
            HomeDataBaseApi.updateDeviceTimestamp(DataBaseApi.getInternalStorage("last_id"), homeId,
                deviceEntity.getDeviceId());// 更新数据库中时间戳
            // Both the confirmed and the selected room start from the entity's room name, so the
            // location list opens with the current room checked.
            mRoomName = deviceEntity.getRoomName();
            mSelectedRoomName = mRoomName;
            refreshRoomNameDisplay(); // 刷新房间名称
            String nameEntity = getDisplayName();
            // An empty name shows the red tip and a not-set hint. A real name hides the tip and is
            // shown as the row value.
            if (!TextUtils.isEmpty(nameEntity)) {
                deviceNameItem.setRedTipInVisible();
                deviceNameItem.setItemValue(nameEntity);
            } else {
                deviceNameItem.setRedTipVisible();
                deviceNameItem.setItemHintValue(R.string.hw_otherdevices_setting_not_set);
            }
            // The network-info row is only made visible here, never hidden. It needs the net-info
            // service, an online device, no dinding camera support and a protocol other than the
            // BLE types in isBleDevice.
            if (DeviceNameManager.hasNetInfoService(deviceEntity) && DeviceNameManager.isDeviceOnline(deviceEntity)
                && !DeviceUtils.isSupportDindingCamera(deviceEntity.getProdId()) && !isBleDevice()) {
                netInfoItem.setVisibility(View.VISIBLE);
            }
            updateAutoUpgradeVisibility();
        } else {
            if (!CustCommUtil.isGlobalRegion()) {
                deviceLocationItem.setEnabled(false);
                mModifyItemView.setEnabled(false);
                mDeleteItemView.setEnabled(false);
                deviceNameItem.setEnabled(false);
                mLogoutItemView.setEnabled(false);
                mSettingItemAftersalesInfo.setEnabled(false);
            } else {
                refreshDeviceName();
            }
        }
        initViews();
    }

    public final void initViews() {
        // The manual row opens for product id "113E". Its clicks start the manual activity from
        // onClick.
        if (null != deviceEntity && null != deviceEntity.getDeviceInfo()
            && TextUtils.equals(deviceEntity.getDeviceInfo().getProductId(), "113E")) {
            mSettingItemManual.setVisibility(View.VISIBLE);
        }

        mAutoInclemencyItem.setText(R.string.hw_otherdevices_setting_custom_dialog_title);
        mCustomEditText.setHint(R.string.hw_otherdevices_setting_custom_dialog_text_hint);
        // The handler is created before initNameDialog because the name dialog's show listener is
        // given mActivityHandler.
        mActivityHandler = new MyActivityHandler(this);
        // Presenter that the rename and delete cloud calls report to.
        presenter = new DeviceSettingResultHandler(this);
        initNameDialog();
        initRoomDialog();
        // Asks for this home's room list. DeviceSettingCallback2 presumably feeds
        // MyActivityHandler message 7, which fills roomNames and the list adapter.
        DeviceNameManager.callbackWithResult(homeId, new DeviceSettingCallback2(this));
        EventBus.register(mArkEventListener, 2,
            "app_version", "manual_check_app_version",
            "action_add_floor_room_result",
            "action_set_room_floor_result");
    }

    public final void initRoomDialog() {
        // The list popup starts with an empty adapter and is filled later by message 7.
        // showLocationDialog swaps in a fresh adapter each time it opens.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_device_location_and_create_dialog, null);
        TextView addRoomName = dialogView.findViewById(R.id.add_room_name);
        // 新增房间
        addRoomName.setOnClickListener(this::onAddRoomClick);
        mRoomAdapter = new RoomListAdapter();
        bottomDialog = DeviceNameManager.showLocationPopup(this, mRoomAdapter, dialogView);
    }

    public void initNameDialog() {
        // Negative and positive buttons share DeviceRenameDialogListener and differ only by the 0
        // or 1 passed in.
        newDialogBuilder = new CustomNewDialog.Builder(context);
        newDialogBuilder.setTitleRes(R.string.hw_otherdevices_setting_item_device_name)
                .setNegativeButton(new DeviceRenameDialogListener(0, this))
                .setPositiveButton(new DeviceRenameDialogListener(1, this));
        newDialog = newDialogBuilder.create();
        newDialog.setOnShowListener(new SoftInputShowListener(this, mActivityHandler, newDialogBuilder) {
            @Override
            public void onInputShown() {
                super.onInputShown();
                // modeFlag is reset to -1 when the keyboard-show callback runs. Message 5 only
                // focuses the field and raises the keyboard while modeFlag is negative.
                modeFlag = -1;
            }
        });
        // Sets the default window width. onConfigurationChanged applies it again after rotation.
        DensityUtils2.setWindowDefaultWidth(newDialog.getWindow(), context);
    }

    public final void onAddRoomClick(View view) {
        requestAddFloorRoom();
    }

    public final void requestAddFloorRoom() {
        // Closes the room list before asking for a new room. The answer arrives as
        // action_add_floor_room_result with either a room name or a request for the single-floor
        // dialog.
        bottomDialog.dismiss();
        EventBus.EventMessage message = new EventBus.EventMessage("action_add_floor_room");
        Bundle bundle = message.getBundle();
        bundle.putString("houseId", homeId);
        EventBus.post(message);
    }

    public final void showAddRoomDialog(boolean errorFlag) {
        // Opens the room-name dialog. Names are limited to 30 bytes, and leading and trailing
        // spaces are refused. With errorFlag true the dialog shows its error warning and reopens
        // with the last typed text.
        bottomDialog.dismiss();
        EditTextDialogFragment dialogFragment = EditTextDialogFragment.newInstance();
        dialogFragment.setTitle(getString(R.string.device_control_add_room_name));
        dialogFragment.setContentText("");
        dialogFragment.setCustomRule(false);
        dialogFragment.setIsNotSpace(true);
        dialogFragment.setContentTextLengthByByte(30);
        dialogFragment.setErrorWarning(getString(R.string.common_ui_naming_prompt), true);
        dialogFragment.setIllegalCharWarning(getString(R.string.modify_family_name_can_not_contains_special_characters));
        dialogFragment.setWordsLengthOverWarning(getString(R.string.modify_device_name_max_word_limit_exceeded));
        if (errorFlag) {
            // Example: the user types "Study" and the cloud rejects it with code 100310114.
            // onRoomCreated calls this with true, and the dialog reopens with "Study" and the
            // warning shown.
            dialogFragment.setPresetEditContentStr(mPresetRoomName);
        }
        dialogFragment.setShowEditErrorWarning(errorFlag);
        dialogFragment.setOnTextWatcher(new EditTextDialogFragment.TextWatcherListener() {
            @Override
            public void onAfterTextChanged(Editable editable, EditText editText) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                mPresetRoomName = charSequence.toString();
            }
        });
        DialogHelper.showEditTextDialog(this, dialogFragment, this::onTextNameEntered, null, null);
    }

    public final void onTextNameEntered(String roomName) {
        // The name is checked twice: first by RoomInfoHelper, which shows a toast, and then by the
        // inherited isValidRoomName. If the second check fails, this method simply returns.
        if (!RoomInfoHelper.isValidRoomName(roomName)) {
            // 非法房间名称
            RoomInfoHelper.showInvalidRoomNameToast();
            return;
        }
        if (!isValidRoomName(roomName)) {
            return;
        }
        createRoom(roomName);
    }

    public final void createRoom(String roomName) {
        // The validity check is repeated here because createRoom is also reached without going
        // through onTextNameEntered.
        if (!RoomInfoHelper.isValidRoomName(roomName)) {
            RoomInfoHelper.showInvalidRoomNameToast();
            return;
        }
        // If the home already has a room with this name (id not -1), no room is created. The
        // device is moved to the current mSelectedRoomName.
        if (RoomInfoHelper.getRoomIdByNameAndUser(roomName, homeId) != -1L) {
            Logger.infoWithFile(true, TAG, "room already create");
            updateRoomLocation(mSelectedRoomName);
            return;
        }
        Logger.infoWithFile(true, TAG, "start create room");
        loadDialog.setMessage(R.string.hw_otherdevices_setting_modify_name_wait_tip);
        loadDialog.show();
        // The loading dialog stays up until onRoomCreated runs. The callback may run off the main
        // thread, which is why its UI work is posted.
        CloudDeviceService.getInstance().addRoom(homeId, roomName,
                (errorCode, msg, data) -> onRoomCreated(roomName, errorCode, msg, data));
    }

    public final void onRoomCreated(String roomName, int errorCode, String msg, Object data) {
        // The loading dialog is closed in every outcome before the error code is checked.
        runOnUiThread(() -> {
            dismissLoading();
        });
        // For code 100310114 the name dialog reopens with the typed text and its error state.
        if (errorCode == 100310114) {
            runOnUiThread(() -> showAddRoomDialog(true));
            return;
        }
        if (data instanceof RoomInfoListEntity) {
            boolean isValidFamily = checkCreatedRoom((RoomInfoListEntity) data, roomName);
            // On success the move has already been scheduled inside checkCreatedRoom, so only a
            // log remains. Any other result with a room list goes to the inherited
            // onModifyNameFailed.
            if (errorCode == 0 && isValidFamily) {
                Logger.infoWithFile(true, TAG, "create room success");
            } else {
                Logger.warnWithFile(true, TAG, "create room failure,errorCode:", errorCode);
                onModifyNameFailed(errorCode);
            }
        } else {
            // A reply without a room list shows the room-limit toast for its error code.
            runOnUiThread(() -> {
                showModifyError(errorCode);
            });
        }
    }

    public final void showModifyError(int errorCode) {
        showRoomLimitToast(errorCode);
    }

    public final void updateRoomFloor() {
        if (TextUtils.isEmpty(mSelectedFloor)) {
            return;
        }
        Logger.infoWithFile(true, TAG, "updateRoomFloor");
        RoomInfoTable roomInfo = RoomInfoHelper.getRoomInfoTableByRoomName(homeId, mSelectedRoomName);
        // Room id -1 is the not-found value from RoomInfoHelper. In that case, or when the room is
        // missing, the floor is left unchanged.
        if (roomInfo == null || roomInfo.getRoomId() == -1L) {
            Logger.warnWithFile(true, TAG, "updateRoomFloor roomInfo invalid");
            return;
        }
        FloorManager.getInstance().updateRoomFloor(homeId, String.valueOf(roomInfo.getRoomId()), mSelectedFloor,
            null);
    }

    public final boolean checkCreatedRoom(RoomInfoListEntity roomInfoListEntity, String roomName) {
        // Only the first returned room is checked. Its name falls back to the response room name
        // when the plain name is empty, and it has to equal the requested name exactly.
        List<?> rooms = roomInfoListEntity.getRooms();
        if (rooms == null || rooms.isEmpty()) {
            return false;
        }
        RoomCloudEntity room = (RoomCloudEntity) rooms.get(0);
        if (room == null) {
            return false;
        }
        String targetRoomName = TextUtils.isEmpty(room.getName()) ? room.getResponseRoomName() : room.getName();
        if (!TextUtils.equals(roomName, targetRoomName)) {
            Logger.warnWithFile(true, TAG, "create room success, but room name can't match");
            return false;
        }
        // roomNames is filled by message 7. While it has not arrived, the creation counts as
        // failed even though the cloud accepted it.
        if (null == roomNames) {
            Logger.warnWithFile(true, TAG, "create room success, but roomList is null");
            return false;
        }
        if (!TextUtils.isEmpty(roomName)) {
            mSelectedRoomName = roomName;
        }
        // Moves the device into the new room on the UI thread and returns true, so onRoomCreated
        // only logs on success.
        runOnUiThread(this::applySelectedRoom);
        return true;
    }

    public final void applySelectedRoom() {
        updateRoomLocation(mSelectedRoomName);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        mDeleteItemView.setOnClickListener(this);
        mLogoutItemView.setOnClickListener(this);
        mSettingItemAftersalesInfo.setOnClickListener(this);
        mSettingItemAlarmCode.setOnClickListener(this);
        deviceUpdateItem.setOnClickListener(this);
        updateManagerItem.setOnClickListener(this);
        DeviceNameManager.setStatusBarColor(ContextCompat.getColor(this, R.color.common_title_action_bar), this);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Tapping back in the app bar saves the result intent before finishing, the same
                // as onBackPressed.
                saveModifyResultData();
                finish();
            }
        });
        mClearTextImage.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
        mOkButton.setOnClickListener(this);
        deviceLocationItem.setOnClickListener(this);
        deviceNameItem.setOnClickListener(this);
        mWebLoginItem.setOnClickListener(this);
        mSettingItemManual.setOnClickListener(this);
        mModifyItemView.setOnClickListener(this);
        netInfoItem.setOnClickListener(this);
        mScreenViewDuration.setOnClickListener(this);
        mSettingItemScanCode.setOnClickListener(this);
        mSettingItemFaq.setOnClickListener(this);
        mAboutLayout.setOnClickListener(this);
        mSettingItemBrowser.setOnClickListener(this);
        mAutoUpgradeSwitch.setOnCheckedChangeListener(this);
        mOpenSourceLicensesView.setOnClickListener(this);
        mSettingItemUpgrade.setOnClickListener(this);
        mBannerItem.setOnClickListener(this);
        rebootItem.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
    }

    private void initExpandViews() {
        // Binds the placeholder containers that the getters below hand out, so other code can
        // insert its own rows at those points.
        mFrameLayout2 = findViewById(R.id.hw_otherdevice_setting_expand_first_item_container);
        mDeleteDeviceContainer = findViewById(R.id.hw_otherdevice_setting_expand_before_delete_device_container);
        mExpandViewContainer = findViewById(R.id.hw_otherdevice_setting_expand_container);
        mFrameLayout3 = findViewById(R.id.expand_add_your_layout);
    }

    public FrameLayout getDeleteDeviceContainer() {
        return mDeleteDeviceContainer;
    }

    public FrameLayout getFirstItemContainer() {
        return mFrameLayout2;
    }

    public FrameLayout getExpandContainer() {
        return mExpandViewContainer;
    }

    public FrameLayout getExpandAddLayout() {
        return mFrameLayout3;
    }

    public int getFrameType() {
        return mFrameType;
    }

    public final void showModifyNameDialog(boolean keepWarning) {
        // 共享用户的role为family
        if (TextUtils.equals(mUserRole, "family") && !DeviceIftttHelper.isSupportRecall(deviceEntity)) {
            showNoPermissionDialog();
        } else {
            if (isSharedDevice()) {
                showNoPermissionDialog();
                return;
            }
            // Devices that are both sound devices and in a stereo pair cannot be renamed; only a
            // toast is shown.
            if (deviceEntity != null && SpeakerStereoManager.isSoundDevice(deviceEntity)
                    && SpeakerStereoManager.getInstance().isStereoDevice(deviceEntity)) {
                ToastUtil.showShortToast(context, R.string.fastapp_edit_edit_not_support_add);
                return;
            }
            if (newDialogBuilder != null && newDialog != null) {
                DensityUtils2.setWindowDefaultWidth(newDialog.getWindow(), context);
                EditText editText = newDialogBuilder.getEditText();
                String customDeviceNameText;
                // With keepWarning the current edit text is kept and the empty-name error is
                // shown, which is how a rejected rename reopens. Otherwise the field is prefilled
                // from the displayed name.
                if (keepWarning) {
                    if (newDialogBuilder.getEditText() != null && newDialogBuilder.getEditText().getText() != null) {
                        customDeviceNameText = newDialogBuilder.getEditText().getText().toString();
                    } else {
                        customDeviceNameText = "";
                    }
                } else {
                    customDeviceNameText = deviceNameItem.getItemValue();
                }
                // An empty prefill leaves the field as it was. StringUtils3.setEditTextSelection
                // is called with 300.
                if (null != editText && !TextUtils.isEmpty(customDeviceNameText)) {
                    editText.setText(customDeviceNameText);
                    StringUtils3.setEditTextSelection(editText, 300);
                }
                if (keepWarning) {
                    newDialogBuilder.showEmptyError();
                }
                newDialog.show();
                // The timer starts when the dialog is shown. onModifyNameResult subtracts it to
                // get the duration it reports.
                mModifyNameStartTime = System.currentTimeMillis();
            }
        }
    }

    public final void confirmModifyName() {
        // Checks run in order: empty text shows a toast, a failed DeviceNameManager.isNameValid
        // shows the length error, and text that is all spaces shows the all-space error. Only
        // after these does the trimmed text become deviceName, so "  Lamp " is sent as "Lamp".
        if (null != mCustomEditText) {
            deviceName = mCustomEditText.getText().toString();
            if (TextUtils.isEmpty(deviceName)) {
                ToastUtil.showShortToastText(getString(R.string.common_ui_custom_name_tip_info));
                return;
            } else if (!DeviceNameManager.isNameValid(deviceName)) {
                mModifyErrorInfo.setText(getString(R.string.modify_device_name_max_word_limit_exceeded));
                return;
            } else if (TextUtils.isEmpty(deviceName.trim())) {
                mModifyErrorInfo.setText(R.string.modify_device_location_room_irregularity_info_allspace);
                return;
            } else {
                deviceName = mCustomEditText.getText().toString().trim();
            }
        }
        // No request is sent when the name is empty or matches the displayed value. When
        // mCustomEditText is null, whatever deviceName already held is used.
        if (!TextUtils.isEmpty(deviceName)
            && !TextUtils.equals(deviceName, deviceNameItem.getItemValue())) {
            mFrameType = 2;
            DeviceNameManager.showDialogSafely(mLoadingDialog);
            CloudDeviceService.getInstance().modifyDeviceName(deviceEntity.getDeviceId(),
                    deviceName, presenter);
        }
    }

    /**
     * 修改设备所在房间
     *
     * @param roomName 修改的房间名称
     */
    public final void updateRoomLocation(String roomName) {
        // The timer starts before the null check. ModifyErrorReporter later reports the duration
        // measured from this point.
        mModifyLocationStartTime = System.currentTimeMillis();
        if (deviceEntity == null) {
            ToastUtil.showShortToast(context, R.string.hw_common_device_modify_location_fail_tip);
            return;
        }
        DeviceNameManager.showLoadingDialog(loadDialog);
        // The cloud call takes a list, so the single device id is wrapped in a one-element list.
        // The result comes back through onRoomModified.
        ArrayList<String> deviceIds = new ArrayList<>(1);
        deviceIds.add(deviceEntity.getDeviceId());
        CloudDeviceService.getInstance().modifyDeviceLocationWithRoomName(homeId,
                deviceIds, roomName, (errorCode, msg, data) -> onRoomModified(roomName, errorCode, msg, data));
        // Devices with multi-voice control get their local location set right away, without
        // waiting for the cloud reply.
        if (null != profileConfig && profileConfig.isSupportMultiVoiceControl()) {
            DeviceNameManager.setDeviceLocation(deviceEntity, roomName);
        }
    }

    public final void onRoomModified(String roomName, int errorCode, String msg, Object data) {
        Logger.infoWithFile(true, TAG, "Modify the room, errCode = ", errorCode);

        // For recall-capable devices in a home the user does not own, the result is replaced by
        // -12, whatever the cloud returned.
        if (DeviceIftttHelper.isSupportRecall(deviceEntity)
                && !HomeDataBaseApi.isOwnerHome(deviceEntity.getHomeId())) {
            errorCode = -12;
        }

        // Posted to the handler so the toast, row refresh and report run on the UI thread, for
        // success and failure alike.
        mActivityHandler.post(new ModifyErrorReporter(errorCode));
        // On success the floor chosen for this move is applied and the room list is requested
        // again, so the next location dialog shows current rooms.
        if (errorCode == 0) {
            mRoomName = roomName;
            updateRoomFloor();
            if (!TextUtils.isEmpty(homeId)) {
                DeviceNameManager.callbackWithResult(homeId, new DeviceSettingCallback2(DeviceSettingActivity.this));
            }
            Logger.infoWithFile(true, TAG, "Modify the room, mRoomName = ", SecurityUtils.fuzzyData(mRoomName));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View view) {
        // Dispatches by view id. Any id not listed here goes to onOtherItemClick, where ids that
        // are not handled do nothing.
        if (null == view) {
            return;
        }
        if (view.getId() == R.id.hw_otherdevice_setting_delete_device) {
            onDeleteClick();
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_location) {
            showLocationDialog();
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_name) {
            showModifyNameDialog(false);
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_info) {
            openDeviceInfo();
        } else if (view.getId() == R.id.custom_btn_cancle) {
            // The custom-name cancel button only clears the error text.
            clearErrorInfo();
        } else if (view.getId() == R.id.custom_btn_ok) {
            confirmModifyName();
        } else if (view.getId() == R.id.custom_text_cancle_img) {
            mCustomEditText.setText("");
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_netinfo) {
            // The net-info row calls goToDeviceUpgrade.
            goToDeviceUpgrade();
        } else if (view.getId() == R.id.hw_otherdevice_setting_instruction_manual) {// 说明书
            DeviceNameManager.startSevenPlayAdvices(context);
            overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        } else if (view.getId() == R.id.hw_device_common_manual_item) {
            DeviceNameManager.startCommonManualActivity(context, deviceEntity);
            overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        } else if (view.getId() == R.id.hw_otherdevice_setting_update_manager) {
            openUpgradeSetting();
        } else if (view.getId() == R.id.hw_otherdevice_setting_logout) {
            showLogoutDialog();
        } else if (view.getId() == R.id.rl_setting_scan_code) {
            openQrCodeScan();
        } else if (view.getId() == R.id.setting_faq) {
            DeviceNameManager.setFaq(context);
        } else if (view.getId() == R.id.setting_about) {
            openAboutActivity();
        } else if (view.getId() == R.id.hw_otherdevice_related_scene) {
            openDeviceRelatedScene();
        } else if (view.getId() == R.id.voice_alias_setting) {
            openVoiceAlias();
        } else {
            onOtherItemClick(view);
        }
    }

    public final void onOtherItemClick(View view) {
        // Second click dispatcher, split out from onClick. The feedback entry asks the FAQ module
        // for half-screen mode before dispatching with mDeviceData.
        if (view.getId() == R.id.setting_software_upgrade) { // 检查升级
            checkSoftwareUpdate();
        } else if (view.getId() == R.id.problems_and_suggestions) {
            FaqApi.getInstance().setIsNeedHalfScreen(true);
            ActivityDispatcher.dispatch(AppActivity.FEEDBACK_ACTIVITY, null, mDeviceData);
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_create_shortcut) {
            // The shortcut row does nothing when no NavigationHandler has been registered through
            // setAddShortCutInterface.
            if (sAddShortCutInterface != null) {
                sAddShortCutInterface.openDeepLink(this, deviceEntity.getProdId(), deviceEntity.getDeviceId(),
                        "device_type", deviceNameItem.getItemValue());
            }
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_disclaimer) {
            DeviceNameManager.startDisclaimerActivity(context, deviceEntity);
            overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_voice_control) {
            // 语音控制
            if (mIsFastDoubleClick) {
                return;
            }
            mIsFastDoubleClick = true;
            DeviceNameManager.startVoiceControlActivity(context, deviceEntity);
            overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_legal) {
            Intent intentDisclaimer = new Intent(this, H5DeviceOpenSourceActivity.class);
            // The device entity is serialized to JSON and encrypted with AesCryptUtils before it
            // is put in the "otherDevice" extra.
            intentDisclaimer.putExtra("otherDevice",
                AesCryptUtils.aesEncrypt(JsonUtils3.serializeToJson(deviceEntity)));
            startActivity(intentDisclaimer);
            overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        } else if (view.getId() == R.id.device_reboot) { // 重启设备
            // The reboot dialog is stored in the inherited commDialog field.
            commDialog = DeviceNameManager.showRebootDialog(this, deviceEntity);
        }
    }

    @Override
    public void onLocationItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only records the tapped room. Nothing is sent until the dialog's button handler,
        // onCancelButtonClick, runs.
        String roomName = mRoomAdapter.getItem(position);
        if (roomName != null) {
            mSelectedRoomName = roomName;
        }
    }

    @Override
    public void onCancelButtonClick(View view) {
        bottomDialog.dismiss();
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, R.string.feedback_no_network_connection_prompt);
            return;
        }
        if (LoginInterceptHelper.shouldInterceptOnClickWithToast(context, false)) {
            return;
        }
        RoomInfoTable roomInfoTable = RoomInfoHelper.getRoomInfoTableByRoomName(homeId, mSelectedRoomName);
        if (roomInfoTable == null) {
            Logger.errorWithFile(true, TAG, "room not exist!");
            return;
        }
        Logger.infoWithFile(true, TAG, "roomInfo floor is " + roomInfoTable.getFloor());
        // The floor is cleared so an earlier selection does not carry over. A room that already
        // has a floor moves at once. Otherwise the floor picker is requested, and its result event
        // sets mSelectedFloor and calls onLocationUpdated.
        mSelectedFloor = "";
        if (!TextUtils.isEmpty(roomInfoTable.getFloor())) {
            onLocationUpdated();
            return;
        }
        EventBus.EventMessage message = new EventBus.EventMessage("action_set_room_floor");
        Bundle bundle = message.getBundle();
        bundle.putString("houseId", homeId);
        EventBus.post(message);
    }

    public final void onLocationUpdated() {
        // Sends the move for mSelectedRoomName. The success toast here appears only when
        // mIsDeleteDevice is set; normal feedback comes from ModifyErrorReporter.
        updateRoomLocation(mSelectedRoomName);
        if (mIsDeleteDevice) {
            ToastUtil.showShortToast(context, R.string.hw_common_device_modify_location_success_tip);
        }
    }

    /**
     * Turns message codes into calls on the activity held by the ActivityHandler base. A null
     * activity or message is ignored.
     */
    public static class MyActivityHandler extends cafebabe.ActivityHandler<DeviceSettingActivity> {
        public MyActivityHandler(DeviceSettingActivity targetObject) {
            super(targetObject);
        }

        @Override
        public void handleMessage(DeviceSettingActivity activity, Message msg) {
            if (null == activity || null == msg) {
                return;
            }
            int id = msg.what;
            Object object = msg.obj;
            // Code 5 focuses the rename field and raises the soft keyboard, but only while
            // modeFlag is negative, a builder and edit text exist, and the rename dialog is
            // showing.
            if (id == 5) {
                if (activity.modeFlag >= 0) {
                    return;
                }
                CustomNewDialog.Builder builder = activity.newDialogBuilder;
                if (builder == null) {
                    return;
                }
                EditText editText = builder.getEditText();
                if (editText == null) {
                    return;
                }
                editText.requestFocus();
                if (activity.newDialog != null && activity.newDialog.isShowing()) {
                    Object imm = activity.getSystemService("input_method");
                    if (imm instanceof InputMethodManager) {
                        InputMethodManager inputMethodManager = (InputMethodManager) imm;
                        inputMethodManager.showSoftInput(editText, 0);
                    }
                }
            } else if (id == 7) {// 获取房间列表成功，更新房间列表
                // Payloads that are not a List are ignored. Otherwise the list is converted to
                // strings, stored as roomNames and shown in the list adapter.
                if (object instanceof List) {
                    activity.roomNames = AppCommonUtils.convertToList(object, String.class);
                    activity.mRoomAdapter.setRoomList(activity.roomNames);
                    activity.mRoomAdapter.notifyDataSetChanged();
                }
            } else if (id == 8) {
                // Code 8 moves the device to the currently selected room.
                activity.updateRoomLocation(activity.getSelectedRoomName());
            } else if (id == 9) {
                // Codes 9, 10 and 12 pass the result code in arg1 to the rename, delete and
                // night-switch result handlers.
                activity.onModifyNameResult(msg.arg1);
            } else if (id == 10) {
                activity.handleDeleteResult(msg.arg1);
            } else if (id == 11) { // 删除设备成功
                ToastUtil.showToast(R.string.hw_otherdevices_setting_delete_device_success);
                DeviceNameManager.startMainActivity(activity);
            } else if (id == 12) {
                activity.revertSwitchState(msg.arg1);
            } else {
                handleOtherMessage(activity, id, object);
            }
        }

        /**
         * Catches codes above 12. Only code 100 with a String payload is handled, as a name
         * update; anything else is dropped.
         */
        public final void handleOtherMessage(DeviceSettingActivity activity, int id, Object object) {
            if (activity == null) {
                return;
            }
            if (id == 100) {
                if (object instanceof String) {
                    activity.onDeviceNameUpdated((String) object);
                }
            }
        }
    }

    /**
     * Listener for the night-switch toggle. The request goes through DeviceNameManager together
     * with the handler, and message 12 with a non-zero code flips the switch back.
     */
    public class IndicatorLightListener implements CompoundButton.OnCheckedChangeListener {
        public IndicatorLightListener() {
        }

        @HAInstrumented
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            DeviceNameManager.setNightSwitch(isChecked, mLoadingDialog, deviceEntity, mActivityHandler);
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (null == deviceEntity) {
            return;
        }
        if (TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            return;
        }
        // 自动升级开关
        DeviceNameManager.showLoadingDialog(loadDialog);
        DeviceNameManager.setAutoUpdate(isChecked, deviceEntity, this);
    }

    public void updateAutoUpgradeSwitch(int resultCode, boolean isSuccess) {
        // Closes the loading dialog and hands the result code and success flag to
        // DeviceNameManager.restoreSwitchState with the switch.
        DeviceNameManager.dismissPlainDialog(loadDialog);
        DeviceNameManager.restoreSwitchState(resultCode, mAutoUpgradeSwitch, isSuccess, this);
    }

    public final void clearErrorInfo() {
        if (mModifyErrorInfo != null) {
            mModifyErrorInfo.setText("");
        }
    }

    private void revertSwitchState(int errorCode) {
        // Code 0 means success, so the switch keeps its new position. Any other code flips it back
        // and shows the control error toast.
        dismissDialog();
        if (errorCode == 0) {
            return;
        }
        if (mGesturePenetrateSwitch != null) {
            mGesturePenetrateSwitch.setChecked(!mGesturePenetrateSwitch.isChecked());
        }
        DeviceNameManager.showControlErrorToast(errorCode, context);
    }

    public String getCurrentActivityDeviceName() {
        return DeviceNameManager.getDeviceNameOrEmpty(deviceEntity);
    }

    public Handler getHandler() {
        return mActivityHandler;
    }

    public TextView getModifyErrorInfoText() {
        return mModifyErrorInfo;
    }

    public CustomNewDialog.Builder getModifyNameBuilder() {
        return newDialogBuilder;
    }

    public void setModifyDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Sets modeFlag, which decides whether message 5 raises the keyboard; zero or above suppresses
     * it.
     */
    public void setResultFlag(int modeFlag) {
        this.modeFlag = modeFlag;
    }

    @Override
    public void logInitSettingItemView() {
        mDevicesSetting = findViewById(R.id.devices_setting);
        TextView autoDesc = findViewById(R.id.autoupgrade_switch_des);
        // Formatted with the English locale and no arguments, so only format escapes in the
        // resource text are resolved.
        autoDesc.setText(String.format(Locale.ENGLISH,
            getString(R.string.hw_otherdevices_setting_autoupgrade_description)));
        appBar = findViewById(R.id.hw_otherdevice_setting_title);
        mLine = findViewById(R.id.phoenix_ll);
        initSettingItemViews();
        mSettingItemManual = findViewById(R.id.hw_otherdevice_setting_instruction_manual);
        mDeleteItemView = findViewById(R.id.hw_otherdevice_setting_delete_device);
        helpItem = findViewById(R.id.hw_otherdevice_setting_device_error);
        faultyReplaceItem = findViewById(R.id.hw_otherdevice_battery_helper);
        // Rows whose clicks onClick handles: device info, related scene, voice alias, problems, alarm code, update.
        mSettingItemAftersalesInfo = findViewById(R.id.hw_otherdevice_setting_device_info);
        mModifyItemView = findViewById(R.id.hw_otherdevice_related_scene);
        mBannerItem = findViewById(R.id.voice_alias_setting);
        mSettingItemBrowser = findViewById(R.id.problems_and_suggestions);
        mSettingItemAlarmCode = findViewById(R.id.hw_otherdevice_setting_device_error);
        mSettingItemUpgrade = findViewById(R.id.hw_otherdevice_setting_device_update);
        initReplaceItem();
        initShortcutItem();
        initVoiceControl();
        initIndicatorLight();
        mSettingItemSpeakerManual = findViewById(R.id.hw_device_common_manual_item);
        initExtraEntry();
        autoUpgradeLayout = findViewById(R.id.autoupgrade_switch_layout);
        mAutoUpgradeSwitch = findViewById(R.id.autoupgrade_switch_btn);
        initDisclaimerItem();
        mSettingLayout = findViewById(R.id.rl_settings_title_device_item);
        // Uses the logout row's id. initListener sets this activity as click listener through both
        // fields.
        mScreenViewDuration = findViewById(R.id.hw_otherdevice_setting_logout);
        mScreenBrightnessLayout = findViewById(R.id.global_settings_title_application);
        mSettingItemScanCode = findViewById(R.id.rl_setting_scan_code);
        initSettingItems();
        ViewGroup.LayoutParams params = appBar.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).topMargin += 16;
            appBar.setLayoutParams(params);
        }
        showAutoUpgradeSwitch();
        initRebootItem();
    }

    public final void updateBackground() {
        // Runs from onResume and sets the background color again each time the screen returns.
        if (context == null) {
            Logger.warnWithFile(true, TAG, "dynamicUpdateBackground mContext is null");
            return;
        }
        mDevicesSetting.setBackgroundColor(ContextCompat.getColor(context, R.color.common_emui_background_color));
    }

    public final void initIndicatorLight() {
        // Uses the database copy of the device when there is one, because its status and services
        // may be newer, and falls back to the in-memory entity otherwise.
        HiLinkDeviceEntity linkDeviceEntity =
            HiLinkDeviceConverter.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(deviceEntity.getDeviceId()));
        HiLinkDeviceEntity deviceEntity = linkDeviceEntity == null ? this.deviceEntity : linkDeviceEntity;
        // Product "H002" and offline devices get no indicator row. The row appears only for the
        // first service whose id is "nightSwitch".
        if (TextUtils.equals(deviceEntity.getProdId(), "H002")) {
            return;
        }
        if (TextUtils.equals(deviceEntity.getStatus(), "offline")) {
            Logger.warnWithFile(true, TAG, "Device offline");
            return;
        }
        List<ServiceEntity> serviceEntityList = deviceEntity.getServices();
        if (null == serviceEntityList || serviceEntityList.isEmpty()) {
            return;
        }
        for (ServiceEntity entity : serviceEntityList) {
            if (entity == null) {
                continue;
            }
            if ("nightSwitch".equals(entity.getServiceId())) {
                findViewById(R.id.ll_device_indicator_light).setVisibility(View.VISIBLE);
                findViewById(R.id.view_device_indicator_light_line).setVisibility(View.VISIBLE);
                mGesturePenetrateSwitch = findViewById(R.id.btn_switch_indicator_light);
                BinarySwitchEntity binarySwitchEntity = new BinarySwitchEntity();
                binarySwitchEntity.parseJsonData(entity.getData());
                // The saved state is applied before the listener is attached, so setting the
                // initial position does not send a request.
                if (binarySwitchEntity.getPowerSwitchOnState() == 1) {
                    mGesturePenetrateSwitch.setChecked(true);
                }
                mGesturePenetrateSwitch.setCheckedChangeListener(new IndicatorLightListener());
                return;
            }
        }
    }

    /**
     * 设置页面入口
     */
    public final void initSettingItems() {
        mSettingItemFaq = findViewById(R.id.setting_faq);
        // isRouter is true whenever the entity has a device info; device type is not checked here.
        // The MBB flag additionally needs device type "061".
        boolean isRouter = false;
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            isRouter = true;
        }
        initSettingsVisibility(isRouter);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warnWithFile(true, TAG, "intent is null");
            // A missing launch intent is replaced by an empty one, so the SafeIntent reads below
            // return their defaults instead of failing.
            intent = new Intent();
        }
        mSafeIntent = new SafeIntent(intent);
        // These helpers read mSafeIntent, so it must be created first.
        initRouterQuestion();
        initFaqItem();
        initQ2V2Item();
        mAboutLayout = findViewById(R.id.setting_about);
        initExpandViews();
        initModifyNameDialog();
        updateDeleteItemName(isRouter);
        boolean isMbbDevice = isRouter && TextUtils.equals(deviceEntity.getDeviceInfo().getDeviceType(), "061");
        updateDeviceUpdateItem(isMbbDevice);
        initMoreSettingItem();
        // isMbbUpdateRequired also sets mGMS, which initLegalItems and initWebLoginItem read, so
        // it has to run before them.
        if (isMbbUpdateRequired() && DeviceNameManager.isDeviceOnline(deviceEntity)) {
            updateManagerItem.setVisibility(View.VISIBLE);
        }
        updateViewsByRegion();
        initLegalItems(isMbbDevice);
        initProblemsItem();
        initRouterBetaPlanItem();
        initWebLoginItem();
        // Dinding cameras and product "21Z6" never show the location row.
        if (DeviceUtils.isSupportDindingCamera(deviceEntity.getProdId())
                || TextUtils.equals("21Z6", deviceEntity.getProdId())) {
            deviceLocationItem.setVisibility(View.GONE);
        }
        mOpenSourceLicensesView = findViewById(R.id.tv_open_source_licenses);
        initGuestMode();
    }

    public final void initSettingsVisibility(boolean isRouter) {
        // The shortcut row is hidden in the global region. Outside it, when not logged in,
        // shortcut, location and delete are hidden.
        if (CustCommUtil.isGlobalRegion()) {
            mItemShortcut.setVisibility(View.GONE);
        }
        if (!CustCommUtil.isGlobalRegion() && !DeviceControlUtil.isHmsLoggedIn()) {
            mItemShortcut.setVisibility(View.GONE);
            deviceLocationItem.setVisibility(View.GONE);
            mDeleteItemView.setVisibility(View.GONE);
        }
        boolean isLocalRouter =
            isRouter && DeviceLocalUtils.isLocalRouterDevice(deviceEntity.getDeviceId());
        boolean isRouterInCust =
            DeviceLocalUtils.isRouterDeviceInCust(deviceEntity) || (CustCommUtil.isCustomizedVersion()
                && mIsLocalCardEntity);
        // Local routers managed by the home MBB local manager while logged in, and routers flagged
        // by the custom-version checks, also hide shortcut, location and delete.
        if ((HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() &&
            DeviceControlUtil.isHmsLoggedIn() && isLocalRouter) || isRouterInCust) {
            mItemShortcut.setVisibility(View.GONE);
            deviceLocationItem.setVisibility(View.GONE);
            mDeleteItemView.setVisibility(View.GONE);
        }
    }

    public final void updateDeleteItemName(boolean isRouter) {
        // Routers that DeviceLocalUtils.isRouterTypeNotLocal reports as not local get the unbind
        // label; every other device gets the delete label.
        if (isRouter && DeviceLocalUtils.isRouterTypeNotLocal(deviceEntity.getDeviceInfo().getDeviceType(),
            deviceEntity.getDeviceId())) {
            mDeleteItemView.setItemName(R.string.unbind_device);
        } else {
            mDeleteItemView.setItemName(R.string.delete_device);
        }
    }

    public final void initExtraEntry() {
        if (null == deviceEntity) {
            return;
        }
        // The common-manual row is shown only for products that DeviceConfigUpdater supports and
        // only when the view exists.
        if (DeviceConfigUpdater.isSupportManual(deviceEntity.getProdId())) {
            if (null != mSettingItemSpeakerManual) {
                mSettingItemSpeakerManual.setVisibility(View.VISIBLE);
                mSettingItemSpeakerManual.setOnClickListener(this);
            }
        }
    }

    public void onModifyNameResult(int errorCode) {
        // Handles the rename result from message 9. Success updates the local database, the row,
        // the bound friendly name and the shortcut, then posts UpdateOfflineDeviceEvent.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        String operationResult;
        // 设备名称修改
        if (errorCode == 0) {
            int duration;
            ToastUtil.showToast(context, R.string.hw_otherdevices_setting_modify_name_success);
            DeviceInfoManager.modifyLocalDeviceName(deviceName, deviceEntity.getProdId(),
                deviceEntity.getDeviceId());
            if (sAddShortCutInterface != null) {
                sAddShortCutInterface.openPage(this, deviceName, "device_type", deviceEntity.getDeviceId());
            }
            deviceNameItem.setItemValue(deviceName);
            deviceNameItem.setRedTipInVisible();
            // Example: the dialog opened at 10000 ms and the result arrives at 10450 ms, so 450 is
            // reported with SUCCESS.
            duration = (int) (System.currentTimeMillis() - mModifyNameStartTime);
            DeviceNameManager.setBoundDeviceFriendlyName(deviceName);
            operationResult = "SUCCESS";
            BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("mod_dev_name",
                    operationResult, null, null, duration), deviceEntity);
            EventBus.post(new EventBus.EventMessage("UpdateOfflineDeviceEvent"));
            // Returns early so the shared report at the end does not send a second record for the
            // success.
            return;
        } else if (errorCode == 100310114) {
            ToastUtil.showShortToast(this, R.string.setting_modify_name_illeagal);
            showModifyNameDialog(true);
            operationResult = "OTHTER";
        } else if (errorCode == 310020511) {
            ToastUtil.showShortToast(this, R.string.setting_modify_name_hilink_hub_offline);
            operationResult = "OTHTER";
        } else if (errorCode == -500) {
            ToastUtil.showShortToast(this, R.string.setting_modify_name_time_out);
            operationResult = "OTHTER";
        } else {
            operationResult = DeviceNameManager.handleLocationErrorCode(context, errorCode);
        }
        reportOperation(operationResult, mModifyNameStartTime, "mod_dev_name");
    }

    /**
     * 弹框选择 房间
     */
    public final void showLocationDialog() {
        // Checks run in order: devices not under local control, shared-family devices without
        // recall, family role on a non-shared device, and recall devices outside the current owned
        // home. Each one stops with a toast or dialog.
        if (!DeviceRuleUtil.isLocalControlDevice(deviceEntity)) {
            ToastUtil.showToast(R.string.mod_space_prohibited_for_the_device_type);
            return;
        }
        if (DeviceIftttHelper.isSharedFamilyDevice(deviceEntity) && !DeviceIftttHelper.isSupportRecall(deviceEntity)) {
            showNoPermissionDialog();
            return;
        }
        // 共享用户的role为family
        if (TextUtils.equals(mUserRole, "family")
                && !DeviceIftttHelper.isSharedFamilyDevice(deviceEntity)) {
            showNoPermissionDialog();
            return;
        }
        if (deviceEntity != null && DeviceIftttHelper.isSupportRecall(deviceEntity)) {
            if (!TextUtils.equals(deviceEntity.getHomeId(), DataBaseApi.getCurrentHomeId())
                    || !HomeDataBaseApi.isOwnerHome(DataBaseApi.getCurrentHomeId())) {
                showSpeakerLimitDialog();
                return;
            }
        }
        // A fresh adapter is built from roomNames each time, so the list matches the latest
        // message 7 data.
        mRoomAdapter = new RoomListAdapter();
        mRoomAdapter.setRoomList(roomNames);
        bottomDialog.setAdapter(mRoomAdapter);
        int index = DeviceNameManager.indexOfString(roomNames, mRoomName);
        Logger.infoWithFile(true, TAG, "modifyDeviceRoomName mRoomName = ",
            SecurityUtils.fuzzyData(mRoomName), " index = ", index);
        // When the confirmed room is in the list it is checked and scrolled into view with an
        // offset clamped by DeviceNameManager. A room that is not found (index -1) leaves nothing
        // selected.
        if (index >= 0) {
            bottomDialog.setItemChecked(index, true);
            bottomDialog.setSelection(DeviceNameManager.clampOffset(index));
        }
        bottomDialog.show();
    }

    public boolean isRiskyDevice() {
        // True only when the entity exists and
        // HomeTabPositionChecker.isInstallationDeviceRemovable holds. The delete dialogs then
        // reset their risk checkbox.
        if (deviceEntity == null) {
            return false;
        }
        if (HomeTabPositionChecker.isInstallationDeviceRemovable(deviceEntity.getDeviceId())) {
            return true;
        }
        return false;
    }

    public final void reportOperation(String operationResult, long startTime, String operationType) {
        // The elapsed milliseconds are cast to int. Example: a start of 5000 and a current time of
        // 7300 gives a reported duration of 2300.
        int duration = (int) (System.currentTimeMillis() - startTime);
        BiReportEventUtil.reportMgtDeviceResult(
                BiReportEventUtil.buildReportParams(operationType, operationResult, null, null, duration), deviceEntity);
    }

    /**
     * 设备房间修改结果的提示与上报
     */
    public class ModifyErrorReporter implements Runnable {
        public int errorCode;

        public ModifyErrorReporter(int modifyErrorCode) {
            errorCode = modifyErrorCode;
        }

        @Override
        public void run() {
            refreshRoomNameDisplay();
            String operationResult = DeviceNameManager.showLocationResultToast(errorCode, context);
            DeviceNameManager.dismissPlainDialog(loadDialog);
            reportOperation(operationResult, mModifyLocationStartTime, "mod_dev_place");
        }
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    public final void initShortcutItem() {
        mItemShortcut = findViewById(R.id.hw_otherdevice_setting_device_create_shortcut);
        // 显示快捷方式下的底部分割线
        if (!DeviceEntityManager.isHideShortcut(deviceEntity)) {
            // The separator under the shortcut row is only made visible here, never hidden.
            findViewById(R.id.shortcut_underline).setVisibility(View.VISIBLE);
        }
        // Devices of type "00A" whose info marks a smart speaker get the speaker shortcut label.
        if (null != deviceEntity && TextUtils.equals(deviceEntity.getDeviceType(), "00A")
                && null != deviceEntity.getDeviceInfo() && ProductUtils.isSmartSpeaker(
                deviceEntity.getDeviceInfo().getDeviceType(), deviceEntity.getDeviceInfo().getManu())) {
            mItemShortcut.setItemName(R.string.speaker_shortcut);
        }
        // The shortcut row is hidden on pads, in magic-window mode, for local card entities and on
        // one named pad model. It gets the click listener either way.
        if (DensityUtils2.isPadDevice() || DensityUtils2.isMagicWindowActive()
                || DeviceLocalUtils.isLocalCardEntity(deviceEntity) || LayoutSizeUtil.isMiPad4()) {
            mItemShortcut.setVisibility(View.GONE);
        }
        mItemShortcut.setOnClickListener(this);
    }

    public final void initVoiceControl() {
        mVoiceControlItem = findViewById(R.id.hw_otherdevice_setting_device_voice_control);
        // The profile is loaded only when the inherited field is still null. The assignment inside
        // the condition stores it for later use, such as the multi-voice check in
        // updateRoomLocation.
        if ((profileConfig == null)
                && (profileConfig = DeviceProfileManager.getDeviceProfileConfig(deviceEntity.getProdId())) == null) {
            Logger.warnWithFile(true, TAG, "deviceProfileConfig is null");
            return;
        }
        if (profileConfig.isSupportVoiceControl()) {
            mVoiceControlItem.setVisibility(View.VISIBLE);
            mVoiceControlItem.setOnClickListener(this);
        }
    }

    public final String getSelectedRoomName() {
        return mSelectedRoomName;
    }

    /**
     * Public and not final, so a subclass can send device info taps to another screen.
     */
    public String getDeviceInfoClassName() {
        return DeviceInfoActivity.class.getName();
    }

    public String queryDeviceName() {
        String deviceName;
        if (CustCommUtil.isGlobalRegion()) {
            // Global region: an offline local card uses the entity name. Otherwise the stored
            // hilink info is parsed into mGlobalDeviceInfo, and its actual name is used, falling
            // back to a display name.
            if (DeviceLocalUtils.isLocalCardEntity(deviceEntity)
                    && "offline".equalsIgnoreCase(deviceEntity.getStatus())) {
                return deviceEntity.getDeviceName();
            }
            mGlobalDeviceInfo = DeviceNameManager.parseDeviceInfoModel(DataBaseApi.getInternalStorage("cur_hilink_info"));
            deviceName = DeviceNameManager.getDeviceActualName(mGlobalDeviceInfo, deviceEntity);
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = DeviceNameManager.getDisplayDeviceName(mIsLocalCardEntity, mGlobalDeviceInfo,
                        deviceEntity);
            }
        } else {
            deviceName = deviceEntity.getDeviceName();
        }
        return deviceName;
    }

    public String getDisplayName() {
        return queryDeviceName();
    }

    private void openDeviceInfo() {
        // Sets the shared double-tap flag. When the intent has "flag_audiodevice_info" and the
        // entity has info, the audio plugin screen opens with the MAC and product id instead of
        // the local screen.
        if (mIsFastDoubleClick) {
            return;
        }
        String deviceName = "";
        if (deviceNameItem != null) {
            deviceName = deviceNameItem.getItemValue();
        }
        mIsFastDoubleClick = true;
        if (null != deviceEntity && null != deviceEntity.getDeviceInfo()
                && mSafeIntent.getBooleanExtra("flag_audiodevice_info", false)) {
            Intent startIntent = RePluginDelegate.createIntent("com.huawei.smartaudioplugin",
                    "com.huawei.audiodevicekit.devicesettings.view" + ".AudioAppDeviceInfoActivity");
            startIntent.putExtra("device_mac", deviceEntity.getDeviceInfo().getMac());
            startIntent.putExtra("product_id", deviceEntity.getDeviceInfo().getProductId());
            RePluginDelegate.startPluginActivity(this, startIntent);
            return;
        }

        Intent intent = new Intent();
        String className = getDeviceInfoClassName();
        intent.putExtra("otherDevice", deviceEntity);
        intent.putExtra("otherDeviceName", deviceName);
        intent.setClassName(context.getPackageName(), className);
        startActivity(intent);
        // 页面跳转
        overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
    }

    public final void initLegalItems(boolean isMbbDevice) {
        mItemLegal = findViewById(R.id.hw_otherdevice_setting_device_legal);
        mItemLegal.setOnClickListener(this);
        mPrivacyProtection = findViewById(R.id.setting_device_privacy_protection);
        // The "isrouter" extra defaults to true. Later checks override earlier ones, so the legal
        // row ends up with the last visibility set.
        boolean isRouter = mSafeIntent.getBooleanExtra("isrouter", true);
        boolean isShowLegal = isSupportedProduct();
        Logger.infoWithFile(true, TAG, "initLegalLayout isRouter : ", isRouter, "isMbbDevice : ", isMbbDevice,
            "isShowLegal:", isShowLegal);
        if (!isRouter || CustCommUtil.isGlobalRegion() || mIsLocalCardEntity) {
            mItemLegal.setVisibility(View.GONE);
        }
        if (isShowLegal) {
            mItemLegal.setVisibility(View.VISIBLE);
        }
        // A global-region home-device smart speaker that is not a local card shows legal and hides
        // privacy. The early return also skips the privacy click listener.
        if (!mIsLocalCardEntity && isRouter && CustCommUtil.isGlobalRegion() &&
                DeviceTypeUtils.isHomeDevice() && ProductUtils.isSmartSpeaker(deviceEntity)) {
            mItemLegal.setVisibility(View.VISIBLE);
            mPrivacyProtection.setVisibility(View.GONE);
            return;
        } else if (!CustCommUtil.isGlobalRegion() && isMbbDevice) {
            mItemLegal.setVisibility(View.GONE);
            if (mGMS != null && mGMS.safeinfo_enable == 1 && DeviceNameManager.isDeviceOnline(deviceEntity)) {
                mItemLegal.setVisibility(View.VISIBLE);
            }
        }
        // The privacy row is shown only for an online MBB device with mGMS.gdpr_version equal to
        // 1, so a null mGMS hides it.
        mPrivacyProtection.setVisibility(isMbbDevice && mGMS != null && mGMS.gdpr_version == 1
            && DeviceNameManager.isDeviceOnline(deviceEntity) ? View.VISIBLE : View.GONE);
        mPrivacyProtection.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Intent intentPrivacy =
                    new Intent();
                intentPrivacy.setClassName(getPackageName(),
                    "com.huawei.smarthome.hilink.activity.MbbSettingPrivacyProtectionActivity");
                // The target activity is named by class, so a missing activity is caught and
                // logged instead of crashing.
                try {
                    ActivityInstrumentation.instrumentStartActivity(intentPrivacy);
                    startActivity(intentPrivacy);
                } catch (ActivityNotFoundException e) {
                    Logger.errorWithFile(true, TAG, "not found activity");
                }
                overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void initQ2V2Item() {
        mSettingItemBird = findViewById(R.id.hw_otherdevice_setting_Q2V2_device);
        // routerModeSwitch is inherited state. When it is false the row keeps its layout
        // visibility and has no listener.
        if (routerModeSwitch) {
            mSettingItemBird.setVisibility(View.VISIBLE);
            mSettingItemBird.setOnClickListener(this);
        }
    }

    public final void initFaqItem() {
        mFaqNoticeView = findViewById(R.id.faq_notice_view);
        mItemGuideSetting = findViewById(R.id.hw_mbb_common_question_faq_item);
        // Hidden first. It is shown only outside the global region for device type 061 and product
        // ids other than "XXXM".
        mItemGuideSetting.setVisibility(View.GONE);
        if (deviceEntity == null || CustCommUtil.isGlobalRegion()) {
            return;
        }
        if ("XXXM".equals(deviceEntity.getProdId())) {
            return;
        }
        if (DeviceNameManager.isTypeId061Device(deviceEntity)) {
            mItemGuideSetting.setVisibility(View.VISIBLE);
            mItemGuideSetting.setOnClickListener(this);
        }
    }

    public final void initRouterQuestion() {
        secureSettingItem = findViewById(R.id.hw_router_common_question);
        // The router question row is shown when the intent asks for the full-screen router style.
        // Region "MY" then hides it again whatever the extra says.
        if (mSafeIntent.getBooleanExtra("router_full_screen_style", false)) {
            secureSettingItem.setVisibility(View.VISIBLE);
            secureSettingItem.setOnClickListener(this);
        }
        if (TextUtils.equals(CustCommUtil.getRegion(), "MY")) {
            secureSettingItem.setVisibility(View.GONE);
        }
        updateRouterItems();
    }

    /**
     * 路由器（"001"）和"061"设备显示退出登录项，其他设备隐藏
     */
    public final void updateRouterItems() {
        // Binds mLogoutItemView here, so initListener depends on this having run. With no device
        // info the type is empty and the row is hidden.
        mLogoutItemView = findViewById(R.id.hw_otherdevice_setting_logout);
        if (mLogoutItemView == null) {
            return;
        }
        String deviceType = deviceEntity == null || deviceEntity.getDeviceInfo() == null ? ""
            : deviceEntity.getDeviceInfo().getDeviceType();
        if ("001".equals(deviceType) || "061".equals(deviceType)) {
            mLogoutItemView.setVisibility(View.VISIBLE);
        } else {
            mLogoutItemView.setVisibility(View.GONE);
        }
    }

    public final void initReplaceItem() {
        mReplaceItem = findViewById(R.id.hw_otherdevice_setting_device_replace);
        // The replace row is shown only when the gateway supports replacement, the product id is
        // on the supported list and the device is not a PLC sub-device.
        if (deviceEntity != null && GatewayIdUtils.isSupportReplace(deviceEntity)
                && GatewayIdUtils.isReplaceSupportedProdId(deviceEntity.getProdId())
            && !isSubDeviceOfPlc(deviceEntity.getDeviceId())) {
            mReplaceItem.setVisibility(View.VISIBLE);
            mReplaceItem.setOnClickListener(view -> onReplaceClick(view));
        }
    }

    public final void onReplaceClick(View view) {
        openFaultyDeviceReplace();
    }

    /**
     * 软件更新菜单红点提示
     */
    public final void updateSoftwareUpdateBadge() {
        // The red tip needs three things: online update off, a pending firmware update, and an MBB
        // device. Network state must also be 0. invalidate redraws the row so the change shows at
        // once.
        boolean isHmsUpgradeAvailable = !isOnlineUpdateEnabled() && isFirmwareUpdateNeeded()
            && DeviceTypeUtils.isMbbDevice();
        if (isHmsUpgradeAvailable && DeviceManager.checkNetworkState() == 0) {
            deviceUpdateItem.setRedTipVisible();
        } else {
            deviceUpdateItem.setRedTipInVisible();
        }

        deviceUpdateItem.invalidate();
    }

    public final boolean isFirmwareUpdateNeeded() {
        Context context = AppGlobals.getAppContext().getApplicationContext();
        boolean isNeedUpdate = false;
        // Home devices with remote-update capability read a stored flag keyed by serial number.
        // Example: serial "ABC" gives the key "HOME_IS_NEED_DEVICE_UPDATEABC". A missing model or
        // capability means no update.
        if (DeviceTypeUtils.isHomeDevice()) {
            // 判断是否存在远程升级能力
            if (HilinkDeviceState.isSupportUpdate() || (DeviceAddHelper2.getBindDeviceCapability() != null
                    && DeviceAddHelper2.getBindDeviceCapability().isSupportRemoteUpdate())) {
                BaseEntityModel model = EntityModelRouter.getEntityModel("device-info");
                DeviceInfoResponseEntityModel tempModel = null;
                if (model instanceof DeviceInfoResponseEntityModel) {
                    tempModel = (DeviceInfoResponseEntityModel) model;
                }
                if (tempModel != null) {
                    isNeedUpdate = PreferenceUtils.getBooleanOrDefault(context,
                            "HOME_IS_NEED_DEVICE_UPDATE" + tempModel.getSerialNumber(), false);
                }
            }
        } else {
            // Other devices read the raw value under "MBB_IS_NEED_DEVICE_UPDATE" plus the serial
            // number, and only the exact string "true" counts. An empty serial means no update.
            String serialNumber = EntityModelRouter.getRawData("device-serialNumber");
            if (!TextUtils.isEmpty(serialNumber)) {
                isNeedUpdate = "true".equals(EntityModelRouter.getRawData("MBB_IS_NEED_DEVICE_UPDATE" + serialNumber));
            }
        }
        return isNeedUpdate;
    }

    public final void initWebLoginItem() {
        mWebLoginItem = findViewById(R.id.hw_otherdevice_setting_web_login);
        // The web login row is shown only for MBB devices whose mGMS.homeurl_enable is 1.
        if (DeviceTypeUtils.isMbbDevice() && mGMS != null
                && mGMS.homeurl_enable == 1) {
            mWebLoginItem.setVisibility(View.VISIBLE);
        } else {
            mWebLoginItem.setVisibility(View.GONE);
        }
    }

    public final void initRebootItem() {
        // Binds rebootItem. initListener attaches the click handler to it, so this must run first.
        rebootItem = findViewById(R.id.device_reboot);
    }

    public final void initModifyNameDialog() {
        // 设备自定义重命名
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View dialogView = inflater.inflate(R.layout.custom_dialog_layout, null);
        mAutoInclemencyItem = dialogView.findViewById(R.id.custom_dialog_title);
        mCustomEditText = dialogView.findViewById(R.id.custom_text);
        mClearTextImage = dialogView.findViewById(R.id.custom_text_cancle_img);
        mCancelButton = dialogView.findViewById(R.id.custom_btn_cancle);
        mOkButton = dialogView.findViewById(R.id.custom_btn_ok);
        mModifyErrorInfo = dialogView.findViewById(R.id.custom_dialog_error_info);
        mCustomEditText.addTextChangedListener(new DeviceNameTextWatcher(this));
    }

    public void showShareDeleteDialog() {
        // Network state -10 and -11 each stop with their own toast. Any other state opens the
        // delete dialog from DeviceNameManager, which reports through mActivityHandler.
        int networkState = DeviceManager.checkNetworkState();
        if (networkState == -10) {
            ToastUtil.showShortToast(context, R.string.feedback_no_network_connection_prompt);
            return;
        } else if (networkState == -11) {
            ToastUtil.showShortToast(context, R.string.msg_cloud_login_fail);
            return;
        }
        mPermissionDialog = DeviceNameManager.showDeleteDeviceDialog(this, mActivityHandler, deviceEntity);
    }

    public final void onHmsLoginChanged() {
        // Ignored unless launchHmsLogin started a login from here. If the login did not succeed
        // and the app is in the background, the listener is removed and the main activity opens.
        if (!mHmsRequestInAir) {
            Logger.warnWithFile(true, DeviceSettingActivity.TAG, "hms login foreGround");
            return;
        }
        boolean isHmsLogin = DeviceControlUtil.isHmsLoggedIn();
        Logger.infoWithFile(true, TAG, "hms login status is ", isHmsLogin);
        if (!isHmsLogin) {
            // 判断程序是否在前台运行
            if (AppGlobals.getInstance().isForeground()) {
                Logger.warnWithFile(true, DeviceSettingActivity.TAG, "app is in foreground");
                return;
            }
            EventBus.unregister(mArkEventListener);
            DeviceNameManager.startMainActivity(context);
        }
    }

    public final boolean isSharedDevice() {
        // True only for a recall-capable device the user does not own, when the current home is
        // not owned or the device belongs to another home.
        if (deviceEntity == null) {
            return false;
        }
        if (!DeviceIftttHelper.isSupportRecall(deviceEntity)) {
            return false;
        }
        if (DeviceIftttHelper.isDeviceOwner(deviceEntity)) {
            return false;
        }
        if (!HomeDataBaseApi.isOwnerHome(DataBaseApi.getCurrentHomeId())
            || !TextUtils.equals(deviceEntity.getHomeId(), DataBaseApi.getCurrentHomeId())) {
            return true;
        }
        return false;
    }

    public final void updateAutoUpgradeVisibility() {
        if (deviceEntity == null) {
            return;
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        // The auto-upgrade row is hidden for devices without info, offline devices, non-owners and
        // unsupported products. Otherwise the switch reflects the stored status, checked only when
        // it equals 1.
        if (deviceInfo == null || TextUtils.equals(deviceEntity.getStatus(), "offline")
            || !TextUtils.equals("owner", deviceEntity.getRole())) {
            // 仅本人可见,离线隐藏
            autoUpgradeLayout.setVisibility(View.GONE);
        } else if (!DeviceUpgradeManager.isDeviceAutoUpgradeSupported(deviceInfo.getProductId())) {
            autoUpgradeLayout.setVisibility(View.GONE);
        } else {
            autoUpgradeLayout.setVisibility(View.VISIBLE);
            AiLifeDeviceEntity deviceEntity = HiLinkDeviceConverter.toAiLifeDeviceEntity(
                    DataBaseApiBase.getSingleDevice(this.deviceEntity.getDeviceId()));
            int status = DeviceIftttHelper.getAutoUpgradeStatus(deviceEntity);
            mAutoUpgradeSwitch.setChecked(status == 1);
        }
    }

    public final void initGuestMode() {
        mGuestModeItem = findViewById(R.id.hw_otherdevice_setting_device_guest_mode);
        // The row is hidden unless isGuestModeAvailable holds. Taps first query the serial number,
        // then open the guest screen.
        if (!isGuestModeAvailable()) {
            mGuestModeItem.setVisibility(View.GONE);
            return;
        }
        mGuestModeItem.setOnClickListener(view -> onGuestModeClick(view));
    }

    public final boolean isGuestModeAvailable() {
        // prodid是否支持Guest
        if (!isGuestSupported(deviceEntity.getProdId())) {
            return false;
        }
        // 是否为本人拥有
        if (!TextUtils.equals(deviceEntity.getRole(), "owner")) {
            return false;
        }
        // 是否支持单项功能切换
        if (!CustCommUtil.isFeatureEnabled("guestMode")) {
            return false;
        }
        return true;
    }

    public final boolean isGuestSupported(String sProdId) {
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(sProdId);
        if (mainHelpEntity == null) {
            Logger.infoWithFile(true, TAG, "Err: get mainHelp failed.");
            return false;
        }

        String deviceOption = mainHelpEntity.getDeviceOption();
        if (TextUtils.isEmpty(deviceOption)) {
            Logger.infoWithFile(true, TAG, "Err: get deviceOption failed from mainHelp.");
            return false;
        }

        // Options are split on '|' and trimmed. Example: "voice| guest |alarm" matches on "guest".
        // A missing help entity or empty option string means not supported.
        String[] supportFeatures = deviceOption.split("\\|");
        for (String feature : supportFeatures) {
            if (feature != null && TextUtils.equals(feature.trim(), "guest")) {
                return true;
            }
        }
        return false;
    }

    public final void onGuestModeClick(View view) {
        queryDeviceSn();
    }

    public final void queryDeviceSn() {
        GuestManager.getInstance().queryGuestList(deviceEntity.getDeviceId(), "sn",
            new RequestCallback2() {
                @Override
                public void onRequestFailure(int errorCode, Object data) {
                    Logger.errorWithFile(true, TAG, "query error, errorCode = ", errorCode);
                    ToastUtil.showShortToast(context, R.string.msg_cloud_login_fail);
                }

                @Override
                public void onRequestSuccess(int errorCode, Object data) {
                    // Only code 200 with a String payload counts. The serial number is saved under
                    // "guest_info" plus the device id before the guest screen opens; any other
                    // success reply does nothing.
                    if (errorCode == 200 && data instanceof String) {
                        PreferenceUtils.putDefaultString("guest_info" + deviceEntity.getDeviceId(), (String) data);
                        openGuestActivity();
                    }
                }
            });
    }

    public final void openGuestActivity() {
        // Stops here when checkHmsCore returns false; that method may have started an install.
        if (!checkHmsCore()) {
            Logger.warnWithFile(true, TAG, "HMSCore isn't installed");
            return;
        }
        Intent intentGuest = new Intent();
        intentGuest.setClassName(context.getPackageName(),
            "com.huawei.app.devicecontrol.activity.devices.GuestActivity");
        intentGuest.putExtra("deviceId", deviceEntity.getDeviceId());
        intentGuest.putExtra("deviceType", "sn");
        try {
            context.startActivity(intentGuest);
            overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        } catch (ActivityNotFoundException e) {
            Logger.errorWithFile(true, TAG, "Err: click on GuestMode, but activity not found.");
        }
    }

    /**
     * 检查HMS Core是否安装
     *
     * @return 是否安装
     */
    public final boolean checkHmsCore() {
        // Returns true only when DeviceControlUtil.isHmsInstalled holds. Otherwise it checks for
        // the login activity and the network, then registers for install and account events,
        // starts the install and returns false so the caller stops.
        if (DeviceControlUtil.isHmsInstalled(context)) {
            return true;
        }
        if (DeviceControlUtil.resolveLoginActivity(null) == null) {
            Logger.warnWithFile(true, DeviceSettingActivity.TAG, "hms activity error");
            ToastUtil.showLongToast(AppGlobals.getString3(R.string.hms_core_no_login));
            return false;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.warnWithFile(true, DeviceSettingActivity.TAG, "no network return!");
            ToastUtil.showLongToast(AppGlobals.getString3(R.string.msg_no_network));
            return false;
        }
        EventBus.register(mArkEventListener, 2,
                "hms_install_hms_core", "hw_account_state_changed");
        DeviceControlUtil.installHmsCore(null);
        return false;
    }

    public final void launchHmsLogin() {
        // Sets the in-flight flag first so later account events are acted on. In the background it
        // drops the listener and opens the main activity.
        mHmsRequestInAir = true;
        // 判断程序是否在前台运行
        if (AppGlobals.getInstance().isForeground()) {
            Logger.warnWithFile(true, DeviceSettingActivity.TAG, "app is in foreground");
            return;
        }
        EventBus.unregister(mArkEventListener);
        DeviceNameManager.startMainActivity(context);
    }

    public final boolean isMbbUpdateRequired() {
        BaseEntityModel model = EntityModelRouter.getEntityModel("module-switch");
        if (model instanceof GlobalModuleSwitchEntityModel) {
            // mGMS is only replaced when the model has the right type, so an earlier value stays
            // otherwise.
            mGMS = (GlobalModuleSwitchEntityModel) model;
        }
        if (DeviceTypeUtils.isMbbDevice() && mGMS != null) {
            // hilink_online_update_enabled不为1，且支持自动升级配置或force_update_enabled为1时，显示MBB升级项
            return mGMS.hilink_online_update_enabled != 1
                    && ((TextUtils.equals("True", EntityModelRouter.getRawData("mbb_is_support_auto_update_config")))
                    || mGMS.force_update_enabled == 1);
        }
        return false;
    }

    public final void initDisclaimerItem() {
        View disclaimerLine = findViewById(R.id.hw_otherdevice_setting_device_disclaimer_line);
        betaItem = findViewById(R.id.hw_otherdevice_setting_device_disclaimer);
        // The disclaimer row and its line are shown for device type "01B" with product "115F".
        // They are hidden when there is no device info and left as in the layout otherwise.
        if (null != deviceEntity && null != deviceEntity.getDeviceInfo()) {
            String deviceType = deviceEntity.getDeviceInfo().getDeviceType();
            String productId = deviceEntity.getDeviceInfo().getProductId();
            if (TextUtils.equals(deviceType, "01B")
                && TextUtils.equals(productId, "115F")) {
                disclaimerLine.setVisibility(View.VISIBLE);
                betaItem.setVisibility(View.VISIBLE);
                betaItem.setOnClickListener(this);
            }
        } else {
            disclaimerLine.setVisibility(View.GONE);
            betaItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Logger.infoWithFile(true, TAG, "onCreate");
        super.onCreate(bundle);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reapplies the default width to every cached dialog after a configuration change.
        // setDialogWidth skips the ones that are null.
        setDialogWidth(newDialog);
        setDialogWidth(bottomDialog);
        setDialogWidth(mDeleteDialog);
        setDialogWidth(fourthDialog);
        setDialogWidth(mPermissionDialog);
        setDialogWidth(loadDialog);
        showAutoUpgradeSwitch();
    }

    public final void setDialogWidth(Dialog dialog) {
        if (dialog != null) {
            DensityUtils2.setWindowDefaultWidth(dialog.getWindow(), context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the double-tap guard so the info and voice screens can open again after returning
        // to this screen.
        mIsFastDoubleClick = false;
        updateGlobalTipVisibility();
        updateSoftwareUpdateBadge();
        updateBackground();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mFaqNoticeView != null) {
            mFaqNoticeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mFaqNoticeView != null) {
            if (mActivityHandler == null) {
                mFaqNoticeView.setVisibility(View.GONE);
            } else {
                // Hides the FAQ notice after 500 ms. onDestroy clears the handler's queue, so a
                // pending hide does not run after the screen is destroyed.
                mActivityHandler.postDelayed(this::hideFaqNotice, 500L);
            }
        }
    }

    public final void hideFaqNotice() {
        mFaqNoticeView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Drops pending messages and runnables, then the event listener. Toasts are cancelled for
        // every device except smart speakers.
        if (mActivityHandler != null) {
            mActivityHandler.removeCallbacksAndMessages(null);
        }
        EventBus.unregister(mArkEventListener);
        if (!ProductUtils.isSmartSpeaker(deviceEntity)) {
            ToastUtil.cancelToast();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs the device card exit animation after the base finish.
        CardAnimationController.outToDeviceAnimation(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        SafeIntent returnIntent = new SafeIntent(data);
        // Result 10 carries a new room name to display. Result 21 with the delete flag closes this
        // screen. Request 2002 goes to DeviceControlUtil only when neither result code matched.
        if (resultCode == 10) {
            mRoomName = returnIntent.getStringExtra("device_location_name");
            refreshRoomNameDisplay();
        } else if (resultCode == 21) {
            boolean getDeleteDevice = returnIntent.getBooleanExtra("key_delete_device_flag", false);
            if (getDeleteDevice) {
                DeviceNameManager.finishWithDeletedDevice(this, deviceEntity);
                finish();
            }
        } else if (requestCode == 2002) {
            DeviceControlUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        saveModifyResultData();
        super.onBackPressed();
    }

    public final void saveModifyResultData() {
        // Compares the displayed name and room with the entity and copies changed values into both
        // the info object and the entity. Example: entity name "Lamp" and row "Desk Lamp" gives
        // hasModified true with the new name.
        ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
        String newName = null;
        String roomName = null;
        if (null != deviceNameItem) {
            newName = deviceNameItem.getItemValue();
        }
        if (null != deviceLocationItem) {
            roomName = deviceLocationItem.getItemValue();
        }
        if (null != deviceEntity && newName != null
            && !TextUtils.equals(newName, deviceEntity.getDeviceName())) {
            modifyDeviceSettingInfo.setHasModified(true);
            modifyDeviceSettingInfo.setDeviceName(newName);
            deviceEntity.setDeviceName(newName);
            modifyDeviceSettingInfo.setDeviceInfo(deviceEntity);
        }
        if (null != deviceEntity && roomName != null
            && !TextUtils.equals(roomName, deviceEntity.getRoomName())) {
            modifyDeviceSettingInfo.setHasModified(true);
            modifyDeviceSettingInfo.setRoomName(roomName);
            deviceEntity.setRoomName(roomName);
            modifyDeviceSettingInfo.setDeviceInfo(deviceEntity);
        }
        Intent intent = new Intent();
        // Device types "082" and "0AE" get no info extra, but the name, the room and the change
        // event are still sent.
        if (null != deviceEntity && !TextUtils.equals(deviceEntity.getDeviceType(), "082")
            && !TextUtils.equals(deviceEntity.getDeviceType(), "0AE")) {
            intent.putExtra("key_modify_device_setting_info", modifyDeviceSettingInfo);
        }
        intent.putExtra("device_name", newName);
        // 将房间名称回传
        intent.putExtra("change_home", mRoomName);
        // Result 20 is set each time back is pressed, even when nothing changed.
        setResult(20, intent);
        DeviceNameManager.postDeviceChangeEvent(modifyDeviceSettingInfo);
    }

    public final void refreshRoomNameDisplay() {
        // The room is read from the database row, not the entity. The red tip appears only for
        // third-party devices whose room is empty.
        if (deviceEntity == null) {
            return;
        }
        String deviceId = deviceEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice == null) {
            return;
        }
        String roomName = singleDevice.getRoomName();
        if (deviceLocationItem == null) {
            return;
        }
        boolean isEmptyName = TextUtils.isEmpty(roomName);
        Logger.infoWithFile(true, TAG, "isEmptyName : ", isEmptyName);
        deviceLocationItem.setItemValue(isEmptyName ? "" : roomName);
        if (!TextUtils.isEmpty(deviceEntity.getThirdPartyId()) && isEmptyName) {
            deviceLocationItem.setRedTipVisible();
        } else {
            deviceLocationItem.setRedTipInVisible();
        }
    }

    public void applyModifyName(DeviceSettingActivity activity) {
        // Works on the activity passed in. An unchanged or empty name just closes the dialog.
        // mFrameType is set before the login check, so it stays 2 even when the request is
        // blocked.
        if (activity == null || activity.deviceNameItem == null) {
            return;
        }
        if (!TextUtils.isEmpty(activity.deviceName)
                && !TextUtils.equals(activity.deviceName, activity.deviceNameItem.getItemValue())) {
            activity.mFrameType = 2;
            if (LoginInterceptHelper.shouldInterceptOnClickWithToast(activity, false)) {
                return;
            }
            if (activity.newDialog != null) {
                activity.newDialog.dismiss();
            }
            if (activity.deviceEntity == null) {
                return;
            }
            requestModifyDeviceName(activity);
        } else {
            if (activity.newDialog != null) {
                activity.newDialog.dismiss();
            }
        }
    }

    public void requestModifyDeviceName(DeviceSettingActivity activity) {
        if (activity == null) {
            return;
        }
        boolean isChina = "ZH".equals(CustCommUtil.getRegion());
        // While mIsDeleteDevice is set, only the row changes. Outside the global region, in ZH or
        // for devices other than the WiFi extender, the cloud rename runs, with a separate path
        // for home-vision devices; everything else takes the global path.
        if (activity.mIsDeleteDevice) {
            activity.deviceNameItem.setItemValue(activity.deviceName);
        } else if (!CustCommUtil.isGlobalRegion() && (isChina || !DeviceUtils.isHuaweiWiFiExTender())) {
            DeviceNameManager.showLoadingDialog(loadDialog);
            String deviceId = activity.deviceEntity.getDeviceId();
            if (ProductUtils.isHomeVisionDevice(activity.deviceEntity)) {
                DeviceRuleUtil.modifyTvDeviceName(activity.deviceEntity, activity.deviceName, activity.presenter);
            } else {
                CloudDeviceService.getInstance().modifyDeviceName(deviceId, activity.deviceName, activity.presenter);
            }
        } else {
            DeviceNameManager.showLoadingDialog(loadDialog);
            activity.modifyGlobalDeviceName(activity.deviceName);
        }
    }

    public void modifyGlobalDeviceName(String deviceName) {
        // Without parsed global info the name is saved locally. Otherwise it is stored under the
        // serial number and the row updates right away, with no cloud call.
        if (mGlobalDeviceInfo == null) {
            saveLocalDeviceName(deviceName);
            return;
        }
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        DataBaseApi.setGlobalDeviceName(mGlobalDeviceInfo.getSerialNumber(), deviceName);
        ToastUtil.showShortToast(context, R.string.hw_otherdevices_setting_modify_name_success);
        deviceNameItem.setItemValue(deviceName);
        deviceNameItem.setRedTipInVisible();
    }

    public final void saveLocalDeviceName(String deviceName) {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        if (deviceEntity == null) {
            return;
        }
        String deviceId = deviceEntity.getDeviceId();
        String prodId = deviceEntity.getProdId();
        // Needs both id and product id, and only writes in the global region. The loading dialog
        // is closed either way.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(prodId)) {
            if (!CustCommUtil.isGlobalRegion()) {
                return;
            }
            DeviceInfoManager.modifyLocalDeviceName(deviceName, prodId, deviceId);
            ToastUtil.showShortToast(context, R.string.hw_otherdevices_setting_modify_name_success);
            deviceNameItem.setItemValue(deviceName);
            deviceNameItem.setRedTipInVisible();
        }
    }

    public void dismissDialog() {
        // Does nothing unless both the loading dialog and dialogBuilder exist. If the first
        // dismiss leaves it showing, a second dismiss runs, and IllegalArgumentException is caught
        // and logged.
        if (mLoadingDialog != null && dialogBuilder != null) {
            mLoadingDialog.dismiss();
            if (mLoadingDialog.isShowing()) {
                try {
                    mLoadingDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    Logger.errorWithFile(true, TAG, "IllegalArgumentException");
                }
            }
        }
    }

    private void showNoPermissionDialog() {
        // Any earlier permission or limit dialog is cleared and replaced. mPermissionDialog points
        // at the new one so configuration changes can resize it.
        if (isFinishing()) {
            return;
        }
        DeviceNameManager.dismissAndClearDialog(firstDialog);
        firstDialog = new CustomDialog.Builder(context).setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setCancelable(false)
                .setMessageWithGravity(getResources().getString(R.string.member_family_no_this_operation), 1)
                .setPositiveButtonRes(R.string.user_permission_know,
                        (dialog, which) -> onPermissionDialogConfirm(dialog, which))
                .create();
        mPermissionDialog = firstDialog;
        DensityUtils2.setWindowDefaultWidth(firstDialog.getWindow(), this);
        firstDialog.show();
    }

    public final void onPermissionDialogConfirm(DialogInterface dialog, int id) {
        mPermissionDialog = null;
        DeviceNameManager.dismissAndClearDialog(firstDialog);
    }

    private void reportDeleteFailure(int errorCode) {
        // DeviceNameManager maps the code to a toast and a report string, which is sent with the
        // delete duration.
        String reportInfo = DeviceNameManager.handleDeleteErrorCode(context, errorCode, deviceEntity);
        reportOperation(reportInfo, mDeleteStartTime, "del_dev");
    }

    public final void onDeleteClick() {
        if (ProductUtils.isSmartSpeaker(deviceEntity)) {
            onSpeakerDeleteClick();
        } else {
            deleteNormalDevice();
        }
    }

    private void deleteNormalDevice() {
        // Recall-capable devices in an owned home go through the recall dialog. Family role gets
        // the shared-delete dialog, and everyone else the normal confirmation.
        if (DeviceIftttHelper.isSupportRecall(deviceEntity) && HomeDataBaseApi.isOwnerHome(deviceEntity.getHomeId())) {
            recallDevice(this);
            return;
        }
        // 共享用户的role为family
        if (TextUtils.equals(mUserRole, "family")) {
            showShareDeleteDialog();
        } else {
            showDeleteConfirmDialog();
        }
    }

    private void showDeleteConfirmDialog() {
        // Online home-vision devices get their own tip dialog, stored in mDeleteDialog.
        if (ProductUtils.isHomeVisionDevice(deviceEntity) && DeviceNameManager.isDeviceOnline(deviceEntity)) {
            mDeleteDialog = DeviceNameManager.showDeleteTipDialog(this);
            return;
        }
        // The dialog is built once and reused. On reuse for a risky device the confirm checkbox is
        // cleared, so an earlier tick does not carry over.
        if (mDeleteDialog == null) {
            mDeleteDialog = DeviceDeleteDialogUtil.createDeleteDialog(this, deviceEntity);
        } else if (isRiskyDevice()) {
            // 重置选框状态
            CheckBox checkView = (CheckBox) mDeleteDialog.findViewById(R.id.dialog_risk_confirm_checkbox);
            if (null != checkView) {
                checkView.setChecked(false);
            }
        }
        if (mDeleteDialog == null) {
            Logger.errorWithFile(true, TAG, "create DeleteDialog fail");
            return;
        }
        DensityUtils2.setWindowDefaultWidth(mDeleteDialog.getWindow(), context);
        mDeleteDialog.show();
    }

    public final void onSpeakerDeleteClick() {
        if (null == deviceEntity) {
            return;
        }
        String userRole = deviceEntity.getRole();
        // Reads device info without a null check. Family, stereo pairs and three carrier product
        // cases are each stopped with their own dialog or toast before the risk dialog.
        String sProdId = deviceEntity.getDeviceInfo().getProductId();
        // 共享用户的role为family
        if (TextUtils.equals(userRole, "family")) {
            showShareDeleteDialog();
        } else if (SpeakerStereoManager.isSoundDevice(deviceEntity)
                && SpeakerStereoManager.getInstance().isStereoDevice(deviceEntity)) {
            DeviceNameManager.showUnbindStereoDialog(this, deviceEntity);
        } else if (ProdIdConstants.CARRIER_MOBILE_SPEAKER_LIST.contains(sProdId)) {
            ToastUtil.showToastById(this, R.string.speaker_delete_mobile);
        } else if (TextUtils.equals(sProdId, "0071")) {
            ToastUtil.showToastById(this, R.string.speaker_delete_telecom);
        } else if (TextUtils.equals(sProdId, "004F")) {
            ToastUtil.showToastById(this, R.string.speaker_delete_unicom);
        } else {
            showDeleteRiskDialog();
        }
    }

    public final void showDeleteRiskDialog() {
        // Built once through DeviceNameManager and reused. On reuse the risk checkbox is reset in
        // the same way as in showDeleteConfirmDialog.
        if (mDeleteDialog == null) {
            mDeleteDialog = DeviceNameManager.showDeleteSpeakerDialog(this);
        } else {
            if (isRiskyDevice()) {
                // 重置选框状态
                CheckBox checkView = (CheckBox) mDeleteDialog.findViewById(R.id.dialog_risk_confirm_checkbox);
                if (null != checkView) {
                    checkView.setChecked(false);
                }
            }
        }

        DensityUtils2.setWindowDefaultWidth(mDeleteDialog.getWindow(), this);
        if (mDeleteDialog != null) {
            mDeleteDialog.show();
        }
    }

    public void deleteDevice() {
        // While mIsDeleteDevice is set, only a failure toast is shown. Local card entities skip
        // the network and login checks and delete right away.
        if (deviceEntity == null) {
            return;
        }
        if (mIsDeleteDevice) {
            ToastUtil.showShortToast(context, R.string.hw_otherdevices_setting_delete_device_fail);
        } else {
            if (mLoadingDialog == null) {
                initLoadingDialogBuilder();
            }
            if (DeviceLocalUtils.isLocalCardEntity(deviceEntity)) {
                showDeletingDialog(loadDialog);
                mFrameType = 3;
                mDeleteStartTime = System.currentTimeMillis();
                CloudDeviceService.getInstance().deleteDevice(deviceEntity.getDeviceId(), presenter);
                return;
            }
            int networkState = DeviceManager.checkNetworkState();
            if (networkState == -10) {
                ToastUtil.showShortToast(context, R.string.feedback_no_network_connection_prompt);
            } else if (networkState == -11) {
                ToastUtil.showToast(context, R.string.msg_cloud_login_fail);
            } else {
                if (LoginInterceptHelper.shouldInterceptOnClickWithToast(context, false)) {
                    return;
                }
                showDeletingDialog(loadDialog);
                mFrameType = 3;
                DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                // Product "107J" also deletes the hub's devices in this home. Third-party devices
                // that work offline are deleted through their own path. Results go to presenter
                // and arrive as message 10.
                if (deviceInfo != null && TextUtils.equals(deviceInfo.getProductId(), "107J")) {
                    CloudDeviceService.getInstance().deleteHubDeviceAllDevices(homeId, deviceEntity.getDeviceId());
                }
                if (DeviceUtil2.isThirdPartyOfflineCapable(deviceEntity.getThirdPartyId())) {
                    DeviceUtil2.deleteThirdPartyDevice(deviceEntity.getThirdPartyId(), deviceEntity.getDeviceId(),
                            presenter);
                } else {
                    CloudDeviceService.getInstance().deleteDevice(deviceEntity.getDeviceId(), presenter);
                }
                // Products in the 108 series also have their status fetched through the presenter.
                if (DeviceNameManager.isProductIn108Series(deviceEntity)) {
                    ScreenSleepUtils.fetchDeviceStatus(deviceEntity, presenter);
                }
            }
            // The delete timer is also set when the network checks blocked the request.
            mDeleteStartTime = System.currentTimeMillis();
        }
    }

    public void recallDevice(Context context) {
        if (null == context) {
            return;
        }
        Logger.infoWithFile(true, TAG, "recallDevice showUserConfirmDialog");
        showDeleteDialog(context);
    }

    /**
     * 删除设备
     *
     * @param context Context
     */
    public final void showDeleteDialog(Context context) {
        // Built once and kept in fourthDialog. Confirming calls DeviceNameManager.recallDevice
        // with the handler.
        if (null == fourthDialog) {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(
                context.getString(R.string.button_cancle), new SafeDismissClickListener());
            builder.setPositiveColorRes(R.color.emui_functional_red);
            builder.setNegativeTextColor(R.color.smarthome_functional_blue);
            int titleId = R.string.delete_device;
            String contentString = context.getString(R.string.homecommon_sdk_delete_device_msg);
            builder.setTitleRes(titleId).setMessage(contentString).setCancelable(true).setPositiveButtonRes(
                    R.string.hw_otherdevices_setting_delete_device,
                    (dialog, which) -> onConfirmDelete(context, dialog, which));
            fourthDialog = builder.create();
        }
        DensityUtils2.setWindowDefaultWidth(fourthDialog.getWindow(), this.context);
        fourthDialog.show();
    }

    public final void onConfirmDelete(Context context, DialogInterface dialog, int id) {
        DeviceNameManager.recallDevice(context, deviceEntity, mActivityHandler);
    }

    private void handleDeleteResult(int errorCode) {
        // Closes the loading dialog and enables the delete row again, after showDeletingDialog
        // disabled it. Code 0 succeeds; anything else is reported as a failure.
        LoadDialog loadDialog = this.loadDialog;
        if (loadDialog != null) {
            loadDialog.dismiss();
        }

        mDeleteItemView.setEnabled(true);
        if (deviceEntity == null) {
            return;
        }
        if (errorCode == 0) {
            onDeleteResultSuccess();
        } else {
            reportDeleteFailure(errorCode);
        }
    }

    private void onDeleteResultSuccess() {
        if (null != sAddShortCutInterface) {
            sAddShortCutInterface.openUrl(this, deviceEntity.getDeviceName(), deviceEntity.getDeviceId());
        }
        if (null != deviceEntity && deviceEntity.getDeviceInfo() != null
                && ProductUtils.isDingDingPaiSmartCarMount(deviceEntity.getProdId())) {
            BluetoothDeviceManager.removeBondedState(deviceEntity.getDeviceInfo().getSn());
        }

        if (null != deviceEntity && deviceEntity.getDeviceInfo() != null
            && (ProductUtils.isBleBondNetConfigType(deviceEntity.getProdId())
            || ProductUtils.isBrBondNetConfigType(deviceEntity.getProdId()))) {
            // 清空绑定态
            String bleMac = deviceEntity.getDeviceInfo().getSn();
            if (!BluetoothAdapter.checkBluetoothAddress(bleMac)) {
                bleMac = deviceEntity.getDeviceInfo().getBleMac();
            }
            if (BluetoothAdapter.checkBluetoothAddress(bleMac)) {
                Logger.infoWithFile(true, TAG, "bluetooth mac is ", SecurityUtils.fuzzyData(bleMac));
                BluetoothDeviceManager.removeBondedState(bleMac);
            } else {
                Logger.warnWithFile(true, TAG, "bluetooth mac is invalid, ", SecurityUtils.fuzzyData(bleMac));
            }
        }

        ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
        modifyDeviceSettingInfo.setHasModified(true);
        modifyDeviceSettingInfo.setHasDeletedDevice(true);
        modifyDeviceSettingInfo.setDeviceInfo(deviceEntity);

        Intent resultIntent = DeviceNameManager.buildDeleteResultIntent(modifyDeviceSettingInfo,
            deviceEntity, mDeleteStartTime);
        // Result 20 is set first, then replaced by 33 for gateway devices.
        // DeviceNameManager.onDeviceDeleted gets the same gateway flag.
        setResult(20, resultIntent);
        boolean isGateway;
        if (isGatewayDevice()) {
            setResult(33, resultIntent);
            isGateway = true;
        } else {
            setResult(20, resultIntent);
            isGateway = false;
        }

        DeviceNameManager.onDeviceDeleted(context, deviceEntity,
                modifyDeviceSettingInfo, isGateway);

        // 设备删除后清除缓存
        if (deviceEntity != null) {
            LocalDeviceCache.getInstance().deleteBluetoothDevice(deviceEntity.getDeviceId());
        }

        // Local card entities broadcast 190001 and stay open. Every other device marks the router
        // flag and finishes.
        if (mIsLocalCardEntity) {
            AppGlobals.getInstance().broadcastMessage3(190001);
        } else {
            setIsRouter(true);
            finish();
        }
    }

    public final boolean isGatewayDevice() {
        // Example: "gw1/dev1" splits into two parts, so it is a gateway. "dev1" equal to the
        // device id is not, and "gw1" different from the id is. An empty gateway id is not a
        // gateway.
        String gatewayId = deviceEntity.getGatewayId();
        if (TextUtils.isEmpty(gatewayId)) {
            Logger.warnWithFile(true, TAG, "gateWayId is null");
            return false;
        }
        String[] gatewayIds = gatewayId.split("/");
        Logger.infoWithFile(true, TAG, "gatewayIds size: ", gatewayIds.length);
        if (gatewayIds.length >= 2) {
            Logger.infoWithFile(true, TAG, "isGateWayDevice");
            return true;
        }
        return !gatewayIds[0].equals(deviceEntity.getDeviceId());
    }

    public final boolean isBleDevice() {
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return false;
        }
        String protType = deviceInfo.getProtType();
        // Only protocol types "4" and "6" count. A device without info returns false.
        if (!TextUtils.equals(protType, "4") && !TextUtils.equals(protType, "6")) {
            return false;
        }
        Logger.warnWithFile(true, TAG, "isBleOrBleMeshDevice protocolType is ", protType);
        return true;
    }

    public final void dismissLoading() {
        loadDialog.dismiss();
    }

    public final void openAboutActivity() {
        Intent intentAbout = new Intent();
        intentAbout.setClassName(context.getPackageName(), "com.huawei.smarthome.about.AboutActivity");
        startActivity(intentAbout);
        // 页面跳转
        overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
    }

    public final void checkSoftwareUpdate() {
        // 共享用户的role为family
        if (TextUtils.equals(mUserRole, "family")) {
            showNoPermissionDialog();
        } else {
            showProgressDialog(context, context.getResources()
                .getString(R.string.settings_click_Check_Update_checking), true);
            DeviceSettingBaseActivity.startCheckAppNewVersion(context, true);
        }
    }

    public final void showLogoutDialog() {
        // Built once and reused. The confirm button runs LogoutConfirmListener with this activity.
        if (mLogoutDialog == null) {
            mLogoutDialog = new CustomDialog.Builder(this).setTitleRes(R.string.IDS_plugin_setting_logout)
                    .setMessageResWithGravity(R.string.IDS_account_setting_logout_content, 8388611)
                    .setStyle(CustomDialog.Style.NORMAL).setCancelable(false)
                    .setPositiveButtonRes(R.string.IDS_plugin_cloud_logout, new LogoutConfirmListener(this))
                    .setNegativeButtonRes(R.string.button_cancle, new CancelClickListener()).create();
        }
        mLogoutDialog.show();
    }

    public final void showSpeakerLimitDialog() {
        // Skipped when the activity is finishing or destroyed, or resources are missing. Otherwise
        // it replaces firstDialog in the same way as showNoPermissionDialog.
        if (isFinishing() || isDestroyed() || null == getResources()) {
            return;
        }
        DeviceNameManager.dismissAndClearDialog(firstDialog);
        firstDialog = new CustomDialog.Builder(context).setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setCancelable(false).setMessageWithGravity(
                        getResources().getString(R.string.mod_space_prohibited_for_the_device_type), 1)
                .setPositiveButtonRes(R.string.user_permission_know,
                        (dialog, which) -> onRoomLimitDialogConfirm(dialog, which))
                .create();
        mPermissionDialog = firstDialog;
        DensityUtils2.setWindowDefaultWidth(firstDialog.getWindow(), this);
        firstDialog.show();
    }

    public final void onRoomLimitDialogConfirm(DialogInterface dialog, int id) {
        mPermissionDialog = null;
        DeviceNameManager.dismissAndClearDialog(firstDialog);
    }

    public final void showDeletingDialog(LoadDialog loadDialog) {
        if (loadDialog == null) {
            Logger.errorWithFile(true, TAG, "dialog is null");
            return;
        }
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }
        // Routers that are not local get the unbind message every time. Other devices get the
        // delete message only when the dialog is not already showing.
        if (DeviceLocalUtils.isRouterTypeNotLocal(deviceEntity.getDeviceInfo().getDeviceType(),
            deviceEntity.getDeviceId())) {
            loadDialog.setMessage(R.string.unbind_wait_tip);
        } else {
            if (!loadDialog.isShowing()) {
                loadDialog.setMessage(R.string.hw_otherdevices_setting_delete_device_wait_tip);
            }
        }
        // Shown only once per request. Showing it disables the delete row until handleDeleteResult
        // enables it again.
        if (!loadDialog.isShowing()) {
            DensityUtils2.setWindowDefaultWidth(loadDialog.getWindow(), context);
            loadDialog.show();
            mDeleteItemView.setEnabled(false);
        }
    }

    public final void openVoiceAlias() {
        if (deviceEntity == null) {
            Logger.warnWithFile(true, TAG, "mDeviceEntity is null");
            return;
        }
        // Uses the device manager's entity for home id and aliases, not the screen's copy, and
        // logs when it is missing.
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceEntityManager.getDeviceById(deviceEntity.getDeviceId());
        if (hiLinkDeviceEntity == null) {
            Logger.warnWithFile(true, TAG, "entity is null");
            return;
        }
        EditAliasBean editInfo = new EditAliasBean(hiLinkDeviceEntity.getHomeId(), null,
            hiLinkDeviceEntity.getDeviceId(), "device_alias", hiLinkDeviceEntity.getDeviceAliasNames());
        AliasHelper.startAliasSetActivity(this, editInfo);
    }

    public final void showProgressDialog(Context context, String message, boolean bool) {
        if (null == context || TextUtils.isEmpty(message)) {
            return;
        }
        // Any earlier progress dialog is dismissed first, so only one exists. With bool true it
        // cannot be cancelled by back, and a touch outside never closes it.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mProgressDialog =
            new CustomDialog.Builder(context).setMessage(message).setStyle(CustomDialog.Style.PROGRESS).create();
        if (bool) {
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
