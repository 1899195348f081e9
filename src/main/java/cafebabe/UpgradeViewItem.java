/*
 * Wraps one BaseDevice as a row in the device upgrade list. The constructor registers a
 * DeviceStateCallback, and also a ListChangeCallback for containers or devices that need init,
 * then works out the first display state. State events recompute displayState on the main thread
 * and call the RefreshListener only when the value changes. Progress and visibility events go to
 * the StatusListener2 through the main-thread handler. Click handling opens a router, MBB or
 * settings screen, or shows the changelog dialog, and registerErrorHandler starts the upgrade and
 * turns its result codes into toasts or a dialog. release must be called to remove the listeners
 * from the device.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.about.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.service.DeviceControlService;

import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

/**
 * ViewItem class for device upgrade information, encapsulating specific upgrade status behavior
 */
public class UpgradeViewItem {
    /**
     * Built from this object's hashCode and the device, so log lines from different rows for the
     * same device can be told apart.
     */
    private final String tag;
    private BaseDevice device;
    /**
     * True for upgrade device types 8 and 9. It changes the states for flags 32, 256 and 1, and
     * makes getHomeWithRoom show only the room.
     */
    private boolean isSubDevice = false;
    /**
     * Posts listener calls and state updates to the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private DeviceStateCallback deviceStateCallback = new DeviceStateCallback();
    /**
     * Only created, and so only registered, when the device is a container or needs init.
     */
    private ListChangeCallback listChangeCallback;
    /**
     * Cache for getIntroduction, filled on the first non-empty result and never cleared.
     */
    private String introduction;
    private StatusListener2 upgradeListener;
    private RefreshListener refreshListener;
    /**
     * The last value from computeDisplayState, compared on each update to decide whether to
     * refresh.
     */
    private int displayState;
    private boolean isDisplayFolder;

    public UpgradeViewItem(@NonNull BaseDevice device, @NonNull RefreshListener refreshListener) {
        this.device = device;
        tag = BaseDevice.withTag("UpgradeViewItem " + hashCode(), device);
        isSubDevice = device != null
            && (device.getUpgradeDeviceType() == 9
            || device.getUpgradeDeviceType() == 8);
        // This registration stays in place until release() removes it.
        device.addUpgradeListener(deviceStateCallback);
        if (device.isContainer() || device.isNeedInit()) {
            listChangeCallback = new ListChangeCallback();
            device.addItemListener(listChangeCallback);
        }
        this.refreshListener = refreshListener;
        // Passing false fills displayState without calling the RefreshListener during
        // construction.
        updateDisplayState(false);
    }

    public void setUpgradeListener(StatusListener2 upgradeListener) {
        // A null value is ignored, so it cannot clear an existing listener; release() does that.
        if (upgradeListener != null) {
            this.upgradeListener = upgradeListener;
        }
    }

    public void onUpgradeClicked(Context context) {
        if (context == null) {
            return;
        }
        // When the interval check returns true the tap is dropped, so a second tap within 1500 ms
        // does nothing.
        if (Throttle.checkInterval(1500L)) { // 1500: double click threshold
            return;
        }
        // If the device id differs from the stored current device id, the device manager switches
        // to remote; if it matches, to local. An empty id skips both.
        if (!TextUtils.isEmpty(device.getDeviceId())) {
            if (!TextUtils.equals(device.getDeviceId(),
                DataBaseApi.getInternalStorage("current_hilink_device_id"))) {
                HomeDeviceManager.switchToRemote();
            } else {
                HomeDeviceManager.switchToLocal();
            }
        }
        String deviceType = device.getDeviceType();
        VersionInfo version = device.getVersion();
        // The order matters: type "001" always opens the router update. Otherwise a valid version
        // shows the changelog, and only then does type "061" open settings. Any other case does
        // nothing.
        if (TextUtils.equals(deviceType, "001")) {
            openRouterUpdate(context);
        } else if (isVersionValid(version)) {
            AutoUpgradeRequest.showChangeLogDialog(
                context instanceof FragmentActivity ? (FragmentActivity) context : null, version.getIntroduction(),
                version.getVersion(), device.getDeviceName(), true);
        } else if (TextUtils.equals(deviceType, "061")) {
            launchDeviceSettings(context);
        }
    }

    public void registerErrorHandler(Context context) {
        if (context == null) {
            return;
        }
        // This starts the upgrade itself. The lambda maps each error code to feedback: -50002
        // shows the low-battery dialog, code 0 shows nothing, and unlisted non-zero codes use
        // UpgradeItemUtils' generic status text.
        device.startUpgrade((errorCode, errorMessage, data) -> {
            if (errorCode == -50002) {
                showLowBatteryDialog(context, device.getDeviceType());
            } else if (errorCode == -50004) {
                ToastUtil.showToast(context,
                    context.getString(R.string.feedback_no_network_connection_prompt));
            } else if (errorCode == -50008) {
                ToastUtil.showToast(context,
                    context.getString(R.string.gateway_and_child_device_not_upgrade));
            } else if (errorCode == -50003) {
                ToastUtil.showToast(context, context.getString(
                    R.string.device_upgrade_speaker_stereo_exception_tips));
            } else if (errorCode == -2) {
                ToastUtil.showLongToast(context.
                    getString(R.string.hw_common_device_modify_location_time_out_tip));
            } else if (errorCode == -901) {
                ToastUtil.showLongToast(context
                    .getString(R.string.gateway_device_upgrading_toast));
            } else if (errorCode == 408 || errorCode == 406) {
                ToastUtil.showLongToast(context
                    .getString(R.string.gateway_device_status_toast));
            } else if (errorCode != 0) {
                ToastUtil.showToast(context, UpgradeItemUtils.getUpgradeStatusText(
                    AppContextHolder.getAppContext(), errorCode, getDeviceName()));
            }
        });
    }

    public void release() {
        // Fields are cleared before unregistering. Lambdas already posted to the handler have
        // captured their listener and still run.
        refreshListener = null;
        upgradeListener = null;
        if (listChangeCallback != null) {
            device.removeItemListener(listChangeCallback);
        }
        device.removeUpgradeListener(deviceStateCallback);
    }

    public UpgradeState getUpgradeState() {
        return device.getUpgradeState();
    }

    /**
     * getDeviceName
     *
     * @return device name
     */
    public String getDeviceName() {
        // An empty name falls back to the localized "unknown" string.
        String deviceName = device.getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            return AppContextHolder.getString(R.string.IDS_common_unknown);
        } else {
            return deviceName;
        }
    }

    public String getIconUri() {
        return device.getIconUri();
    }

    /**
     * getHomeWithRoom
     *
     * @return format is "home name | room name", example: Home is "My Home", Room is "Bedroom",
     * display text is "My Home | Bedroom"
     */
    public String getHomeWithRoom() {
        // Devices without a home, or unassigned ones, show no location text.
        if (device.isWithoutHome() || isUnassigned()) {
            return "";
        }
        if (isSubDevice) {
            return device.getRoomName();
        }
        // Example: an empty home name with room "Bedroom" gives "<unknown> | Bedroom", and an
        // empty room leaves only the home name.
        String homeName = device.getHomeName();
        if (TextUtils.isEmpty(homeName)) {
            homeName = AppContextHolder.getString(R.string.IDS_common_unknown);
        }
        String roomName = device.getRoomName();
        if (!TextUtils.isEmpty(roomName)) {
            homeName += " | " + roomName;
        }
        return homeName;
    }

    public boolean isUnassigned() {
        return device.isUnassigned();
    }

    public boolean isSubDeviceGroup() {
        return device.isContainer() && device.isGroupType();
    }

    public int getDisplayState() {
        return displayState;
    }

    public boolean isDisplayFolder() {
        return isDisplayFolder;
    }

    public void setIsDisplayFolder(boolean isDisplayFolder) {
        this.isDisplayFolder = isDisplayFolder;
    }

    public boolean hasSubDevices() {
        return device.isNeedInit();
    }

    public boolean isBatchUpgradeType() {
        return device.getUpgradeDeviceType() == 5;
    }

    public boolean hasNewVersion() {
        return device.hasNewVersion();
    }

    public boolean isRetryable() {
        return device.isRetryable();
    }

    public BaseDevice getUpgradeDevice() {
        return device;
    }

    /**
     * device tag
     *
     * @return device tag
     */
    public String getTag() {
        return device.getOrCreateTag();
    }

    public List<BaseDevice> getSubUpgradeDevices() {
        return device.getUpgradeSubDeviceList();
    }

    /**
     * getSummary
     *
     * @param context context
     * @return display summary text
     */
    public String getSummary(Context context) {
        int num;
        // The count comes from the sub-device list when the device needs init, from getDeviceCount
        // for batch type 5, and is "" otherwise. Example: 3 sub-devices gives the plural string
        // filled with 3, and 0 gives "".
        if (hasSubDevices()) {
            List<BaseDevice> deviceList = getSubUpgradeDevices();
            if (deviceList == null || deviceList.isEmpty()) {
                return "";
            }
            num = deviceList.size();
        } else if (isBatchUpgradeType()) {
            num = device.getDeviceCount();
        } else {
            return "";
        }
        if (num > 0) {
            return context.getResources().getQuantityString(R.plurals.upgrade_new_summary_sub_dev_num,
                num, num);
        }
        return "";
    }

    /**
     * getIntroduction
     *
     * @return getIntroduction
     */
    public String getIntroduction() {
        // Only a non-empty cached value is reused, so an empty result is worked out again on every
        // call.
        if (!TextUtils.isEmpty(introduction)) {
            return introduction;
        }
        UpgradeState state = device.getUpgradeState();
        if (state == null || TextUtils.isEmpty(state.getIntroduction())) {
            return "";
        }

        introduction = state.getIntroduction();
        String language = LanguageHelper.getLanguage();
        // In any language other than "zh-CN" the device text is replaced by a generic hint string,
        // and type "00A" then parses whichever text is left.
        if (!TextUtils.isEmpty(language) && !language.equals("zh-CN")) {
            introduction = AppContextHolder.getString(
                R.string.new_device_version_found_with_special_hint_message);
        }
        if ("00A".equals(
            device.getDeviceType())) {
            introduction = parseChangeLog(introduction);
        }
        return introduction;
    }

    // Maps the device upgrade state flag to the state shown in the list
    private int computeDisplayState() {
        int controllerVersion = device.getControllerVersion();
        switch (controllerVersion) {
            case -1:
                return 10;
            case 4:
                return 1;
            case 8:
                return 10;
            case 16:
                return 2;
            case 32:
                if (isSubDevice) {
                    return 7;
                } else {
                    return 4;
                }
            case 64:
                return 1;
            case 128:
                return 9;
            case 256:
                if (isSubDevice) {
                    return 8;
                } else {
                    return 4;
                }
            case 512:
                return 3;
            case 1024:
                return 4;
            case 1:
                if (isSubDevice) {
                    return 6;
                } else {
                    return 5;
                }
            case 2:
                return 3;
            default:
                return Integer.MAX_VALUE;
        }
    }

    private void updateDisplayState(boolean refresh) {
        int before = displayState;
        displayState = computeDisplayState();
        LogUtil.infoWithFile(true, tag, "display state ", displayState);
        // The listener is called only on a real change. A move from 4 to 4 triggers nothing.
        if (refresh && displayState != before) {
            notifyRefresh();
        }
    }

    private void refreshDisplay() {
        // Off the main thread the update is posted, so displayState is always recomputed and
        // compared on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateDisplayState(true);
        } else {
            UpgradeViewItem upgradeViewItem = this;
            handler.post(() -> upgradeViewItem.refreshAndNotify());
        }
    }

    private void refreshAndNotify() {
        updateDisplayState(true);
    }

    private void notifyRefresh() {
        // A local copy keeps a release() on another thread from nulling the field between the
        // check and the call.
        RefreshListener listener = refreshListener;
        if (listener == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onRefresh();
        } else {
            handler.post(listener::onRefresh);
        }
    }

    private void launchDeviceSettings(Context context) {
        // Devices that are not DeviceUpgradeEntity do nothing here.
        if (device instanceof DeviceUpgradeEntity) {
            DeviceUpgradeEntity mbbUpgradeDevice = (DeviceUpgradeEntity) device;
            // The MBB state is refreshed before isMbbDevice is read, so the choice uses current
            // data.
            mbbUpgradeDevice.refreshMbbState();
            if (mbbUpgradeDevice.isMbbDevice()) {
                openMbbUpdate(context);
            } else {
                openDeviceSettings(context);
            }
        }
    }

    private boolean isVersionValid(VersionInfo versionInfo) {
        if (versionInfo == null) {
            return false;
        }
        // The device name is required too, since the changelog dialog shows it.
        return !TextUtils.isEmpty(versionInfo.getVersion())
            && !TextUtils.isEmpty(versionInfo.getIntroduction())
            && !TextUtils.isEmpty(device.getDeviceName());
    }

    private void showLowBatteryDialog(Context context, String deviceType) {
        // This plain message stays in use if formatting the threshold message throws.
        String errorMsg = context.getString(R.string.low_battery_cannot_upgrade);
        try {
            errorMsg = String.format(Locale.ROOT,
                context.getString(R.string.speaker_low_battery_cannot_upgrade),
                String.valueOf(DeviceUpgradeManager.getBatteryThreshold(deviceType)));
        } catch (IllegalFormatException e) {
            LogUtil.errorWithFile(true, tag, "string format error");
        }
        HarmonyStyleDialog dialog = new HarmonyStyleDialog.Builder(context)
            .setMessage(errorMsg)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setPositiveButton(
                R.string.user_permission_know,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
            .build();
        // Not cancelable, so the dialog closes only through its button.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void openDeviceSettings(Context context) {
        if (!IntentFactory.isAvailable()) {
            return;
        }
        // Settings open only when the database holds a record with device info, which is passed as
        // an extra.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(device.getDeviceId());
        if (deviceInfoTable == null || deviceInfoTable.getDeviceInfo() == null) {
            LogUtil.warnWithFile(true, tag,
                "deviceInfoTable is null or deviceInfo is null");
            return;
        }
        Intent settingsIntent = IntentFactory.createIntent("device_settings");
        settingsIntent.putExtra("is_from_device_upgrade", true);
        settingsIntent.putExtra("otherDevice_str", deviceInfoTable.getDeviceInfo());
        ActivityLauncher.getInstance().startActivitySafe(context, settingsIntent);
    }

    // start router update
    private void openRouterUpdate(Context context) {
        if (!IntentFactory.isAvailable()) {
            return;
        }
        // The device id is stored in DeviceControlService before the router screen is launched.
        DeviceControlService.setHilnkDeviceId(device.getDeviceId());
        Intent routerUpdateIntent = IntentFactory.createIntent("router_device_update");
        routerUpdateIntent.putExtra("is_from_device_upgrade", true);
        routerUpdateIntent.putExtra("deviceId", device.getDeviceId());
        ActivityLauncher.getInstance().startActivitySafe(context, routerUpdateIntent);
    }

    // start mbb update
    private void openMbbUpdate(Context context) {
        if (!IntentFactory.isAvailable()) {
            return;
        }
        // The same sequence as the router path, but for the "mbb_device_update" screen.
        DeviceControlService.setHilnkDeviceId(device.getDeviceId());
        Intent mbbUpdateIntent = IntentFactory.createIntent("mbb_device_update");
        mbbUpdateIntent.putExtra("is_from_device_upgrade", true);
        mbbUpdateIntent.putExtra("deviceId", device.getDeviceId());
        ActivityLauncher.getInstance().startActivitySafe(context, mbbUpdateIntent);
    }

    private String parseChangeLog(String introduction) {
        if (TextUtils.isEmpty(introduction)) {
            LogUtil.warnWithFile(true, tag,
                "getAiSpeakerChangeLog: introduction is null or empty");
            return "";
        }
        // If parsing yields null or an empty object, the raw text is returned unchanged.
        JSONObject info = JsonUtil.parseJsonObject(introduction);
        if (info == null || info.isEmpty()) {
            LogUtil.warnWithFile(true, tag,
                "getAiSpeakerChangeLog: jsonObject is null");
            return introduction;
        } else {
            StringBuilder introductionBuilder = new StringBuilder();
            // Every key except version, date and size is written as "key.value ". Example:
            // {"1":"Fix","version":"2.0"} gives "1.Fix ".
            for (String introductionKey : info.keySet()) {
                if (introductionKey != null
                    && !TextUtils.equals(introductionKey, "version")
                    && !TextUtils.equals(introductionKey, "date")
                    && !TextUtils.equals(introductionKey, "size")) {
                    introductionBuilder.append(introductionKey)
                        .append(".")
                        .append(info.get(introductionKey))
                        .append(" ");
                }
            }
            return introductionBuilder.toString();
        }
    }

    /**
     * Device state callback
     */
    class DeviceStateCallback implements TaskCallback {
        public DeviceStateCallback() {
        }

        @Override
        public void onStart() {
            LogUtil.infoWithFile(true, tag, "onDeviceInfoChange");
            // The listener is read into a local before posting, so the posted lambda does not
            // depend on release() clearing the field later.
            StatusListener2 upgradeListener = UpgradeViewItem.this.upgradeListener;
            if (upgradeListener != null) {
                UpgradeViewItem.this.handler.post(() -> upgradeListener.onStart());
            }
        }

        @Override public void onProgress(int progress) {
            LogUtil.infoWithFile(true, tag, "onProgress ", progress);
            // Progress is forwarded only in display state 1. Any other state is recomputed first,
            // which may move it into 1.
            if (displayState == 1) {
                StatusListener2 listener = upgradeListener;
                if (listener != null) {
                    handler.post(() -> listener.onProgressChanged(progress));
                }
            } else {
                refreshDisplay();
            }
        }

        /**
         * Each of these events only recomputes the display state. The list is refreshed only if
         * the computed value changes.
         */
        @Override public void onCancel() {
            LogUtil.infoWithFile(true, tag, "onNewVersion");
            refreshDisplay();
        }

        @Override public void onPause() {
            LogUtil.infoWithFile(true, tag, "onRetryWait");
            refreshDisplay();
        }

        @Override public void onResume() {
            LogUtil.infoWithFile(true, tag, "onOffline");
            refreshDisplay();
        }

        @Override public void onStop() {
            LogUtil.infoWithFile(true, tag, "onWaitReboot");
            refreshDisplay();
        }

        /**
         * Visibility changes skip the state recompute and go straight to the StatusListener2 on
         * the main thread.
         */
        @Override public void onChanged(boolean visible) {
            LogUtil.infoWithFile(true, tag, "upgrade enable ", visible);
            StatusListener2 listener = upgradeListener;
            if (listener != null) {
                handler.post(() -> listener.onVisibilityChanged(visible));
            }
        }

        @Override public void onReady() {
            LogUtil.infoWithFile(true, tag, "onWait");
            refreshDisplay();
        }

        @Override public void onFinish() {
            LogUtil.infoWithFile(true, tag, "onRetryState");
            refreshDisplay();
        }

        @Override public void onError(int reason) {
            LogUtil.infoWithFile(true, tag, "onError");
            refreshDisplay();
        }

        @Override public void onSuccess() {
            LogUtil.infoWithFile(true, tag, "onSuccess");
            refreshDisplay();
        }

        @Override public void onTimeout() {
            LogUtil.infoWithFile(true, tag, "onTimeout");
            refreshDisplay();
        }
    }

    /**
     * Child device list change callback
     */
    class ListChangeCallback implements DeviceListObserver {
        /**
         * Adding or removing child devices always refreshes, whatever the display state. Status
         * changes below are ignored.
         */
        @Override
        public void onItemAdded() {
            LogUtil.infoWithFile(true, tag, "onItemAdd");
            notifyRefresh();
        }

        @Override
        public void onItemRemoved() {
            LogUtil.infoWithFile(true, tag, "onItemRemove");
            notifyRefresh();
        }

        @Override
        public void onItemStatusChanged() {
        }
    }
}
