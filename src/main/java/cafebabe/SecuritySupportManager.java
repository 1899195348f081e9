/*
 * A process-wide singleton that keeps the security service's state: which alarm types are
 * supported by which product ids, the device lists built from them, and the package validity date.
 * setSupportProdIdList stores the product map and calls refreshSupportList, which joins it with
 * the current home's device table to fill supportDeviceList and hasSupportDevice; the getters and
 * appendUnsetAlarmTypes read those results. Other methods show the enable dialog, open the
 * contacts page, run privacy checks, query contacts and config through AiLifeProxy, and close the
 * service, clearing stored privacy records on success. The shared state uses concurrent
 * collections and volatile fields, so it can be read while another thread refreshes it.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.ContactListEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.DeviceSimpleInfo;
import com.huawei.smarthome.homeskill.security.entity.SecurityNotifySettingEntity;
import com.huawei.smarthome.homeskill.security.entity.SupportDeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class SecuritySupportManager {
    public static final String TAG = "a4b";
    public static final Object LOCK = new Object();
    public static volatile SecuritySupportManager instance;
    public List<SupportDeviceInfo> supportDeviceList = new CopyOnWriteArrayList<>();
    public Map<String, List<String>> supportProdIdMap = new ConcurrentHashMap<>();
    public volatile boolean hasSupportDevice = false;
    public volatile String validity;

    public static SecuritySupportManager getInstance() {
        // Double-checked locking: the volatile field lets the first null check skip the lock once
        // an instance is set, and the second check under LOCK keeps two racing callers from each
        // creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SecuritySupportManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shows a cancelable dialog asking the user to enable the service; the positive button opens
     * the contacts page for requestCode, and the negative button only dismisses.
     * setDismissOnClick(false) leaves dismissal to the two handlers, which each call dismiss
     * themselves.
     */
    public void showEnableDialog(final Context context, final int requestCode) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "context is null");
            return;
        }
        Resources resources = context.getResources();
        new CustomDialog.Builder(context).setCancelable(true).setTitle(resources.getString(R.string.security_not_enabled_title)).setStyle(CustomDialog.Style.NORMAL_NEW).setDismissOnClick(false).setMessage(resources.getString(R.string.security_not_enabled_body)).setPositiveButton2(resources.getString(R.string.enable_service), (dialog, which) -> onEnableServiceClick(context, requestCode, dialog, which)).setNegativeButton(resources.getString(R.string.base_dialog_left_button), (dialog, which) -> onCancelClick(dialog, which)).create().show();
    }

    @HAInstrumented
    public final void onEnableServiceClick(Context context, int requestCode, DialogInterface dialog, int which) {
        // Both click handlers report the click to ViewClickInstrumentation after acting on it.
        openContactsPage(context, requestCode);
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public final void openContactsPage(Context context, int requestCode) {
        // startActivityForResult needs an Activity, so any other Context only logs and opens
        // nothing.
        if (!(context instanceof Activity)) {
            Logger4.warnWithFile(true, TAG, "context is not activity");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.huawei.smarthome.homeskill.security.activity.SecurityContactsActivity");
        // Sets the jumpToAddContact flag to true for the opened page to read.
        intent.putExtra("jumpToAddContact", true);
        ActivityLauncher.startActivityForResult((Activity) context, intent, requestCode, null);
    }

    /**
     * Rebuilds supportDeviceList from scratch: one SupportDeviceInfo per alarm type with a
     * non-empty product list, holding the matching devices of the current home and the catalog
     * entries of all its products, then sorted by alarm type code. An empty product map returns at
     * once and leaves the previous list and flag untouched.
     */
    public void refreshSupportList() {
        if (this.supportProdIdMap.isEmpty()) {
            return;
        }
        this.supportDeviceList.clear();
        this.hasSupportDevice = false;
        // The device table is read once for the current home and shared by every alarm type in the
        // loop.
        ArrayList<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.get(DataBaseApi.getCurrentHomeId());
        for (String alarmType : this.supportProdIdMap.keySet()) {
            List<String> productIds = this.supportProdIdMap.get(alarmType);
            if (productIds != null && !productIds.isEmpty()) {
                SupportDeviceInfo supportDeviceInfo = new SupportDeviceInfo();
                supportDeviceInfo.setAlarmType(alarmType);
                List<DeviceSimpleInfo> currentDevices = buildCurrentDevices(productIds, deviceInfoTables);
                // hasSupportDevice becomes true as soon as any alarm type has at least one device
                // in the home, and stays false when none do.
                if (!(currentDevices == null || currentDevices.isEmpty())) {
                    this.hasSupportDevice = true;
                }
                supportDeviceInfo.setCurrentDevice(currentDevices);
                supportDeviceInfo.setSupportDevice(buildSupportDevices(productIds));
                supportDeviceInfo.setIndex(AlarmTypeUtils.getAlarmTypeCode(alarmType));
                this.supportDeviceList.add(supportDeviceInfo);
            }
        }
        this.supportDeviceList.sort((first, second) -> compareByIndex(first, second));
    }

    /**
     * Orders by ascending index: indexes 3 and 1 give 2, so the second entry sorts first. A null
     * on either side counts as equal.
     */
    public static int compareByIndex(SupportDeviceInfo first, SupportDeviceInfo second) {
        if (first != null && second != null) {
            return first.getIndex() - second.getIndex();
        }
        return 0;
    }

    /**
     * Flattens the catalog devices of all alarm types into a new list that callers may change; a
     * product listed under two alarm types appears twice.
     */
    public List<DeviceSimpleInfo> getAllSupportDeviceList() {
        List<DeviceSimpleInfo> allDevices = new ArrayList<>();
        if (this.supportDeviceList == null || this.supportDeviceList.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "supportDataList is empty");
            return allDevices;
        }
        for (SupportDeviceInfo supportDeviceInfo : this.supportDeviceList) {
            if (!(supportDeviceInfo == null || supportDeviceInfo.getSupportDevice() == null)) {
                if (!supportDeviceInfo.getSupportDevice().isEmpty()) {
                    allDevices.addAll(supportDeviceInfo.getSupportDevice());
                }
            }
        }
        return allDevices;
    }

    public String getPrivacyUpdateTag() {
        // Appends StringUtils3.sha256OfHexString of the stored last_id to a fixed prefix, so the
        // tag changes with the stored last_id.
        return "privacy_updateterms_security_system" + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id"));
    }

    public List<SupportDeviceInfo> getSupportDeviceInfo() {
        // Returns the live list, not a copy; as a CopyOnWriteArrayList it can be iterated while
        // refreshSupportList rebuilds it.
        return this.supportDeviceList;
    }

    public String getValidity() {
        return this.validity;
    }

    /**
     * Adds a default SecurityNotifySettingEntity in place for each supported alarm type the list
     * lacks. For example, supported types A, B and C with settings for A only gives new entries
     * for B and C, in HashSet order. Nothing is added when the current home hub flag is "1" or
     * when either input is empty.
     */
    public void appendUnsetAlarmTypes(ArrayList<SecurityNotifySettingEntity> notifySettings) {
        if (HomeTabPositionChecker.getCurrentHomeHubFlag().equals("1")) {
            Logger4.infoWithFile(true, TAG, "is full house, no need to add");
        } else if (notifySettings == null || notifySettings.isEmpty() || this.supportProdIdMap.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "notifySetting or supportProdIdMap is empty");
        } else {
            // Work on a copy so that the supported product map itself is not modified.
            Set<String> alarmTypes = new HashSet<>(this.supportProdIdMap.keySet());
            if (alarmTypes == null || alarmTypes.isEmpty()) {
                Logger4.warnWithFile(true, TAG, " alarmTypeList is empty");
                return;
            }
            // Null entries are skipped; each remaining entry removes its alarm type from the copy.
            notifySettings.stream().filter(Objects::nonNull).forEach(entity -> removeAlarmType(alarmTypes, entity));
            if (alarmTypes.isEmpty()) {
                Logger4.infoWithFile(true, TAG, " alarmTypeList is empty, no need to add");
                return;
            }
            for (String alarmType : alarmTypes) {
                notifySettings.add(new SecurityNotifySettingEntity(alarmType));
            }
        }
    }

    public static void removeAlarmType(Set<String> alarmTypes, SecurityNotifySettingEntity entity) {
        if (alarmTypes.contains(entity.getAlarmType())) {
            alarmTypes.remove(entity.getAlarmType());
        }
    }

    /**
     * Needs a current activity for the privacy check; without one it returns before reaching
     * PrivacyChecker, so runnable is not passed on.
     */
    public void checkPrivacy(boolean isMainPage, Runnable runnable) {
        Logger4.infoWithFile(true, TAG, "checkPrivate start");
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            Logger4.warnWithFile(true, TAG, "mainActivity == null");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSecurityMainPage", isMainPage);
        PrivacyChecker.getInstance().checkPrivacyWithBundle("security", currentActivity, bundle, runnable);
    }

    public final void clearPrivacyRecord() {
        // The first key joins the stored last_id with the terms name, so only the record under the
        // current id is reset to an empty string.
        DataBaseApi.setInternalStorage(DataBaseApi.getInternalStorage("last_id") + "terms_security_system", "");
        DataBaseApi.setInternalStorage("security_client_version", "");
        DataBaseApi.clearThreeInOnePrivacy("terms_security_system");
    }

    // The result of closing the service is ignored.
    public static void onCloseServiceResult(int errorCode, String message, String data) {
    }

    /**
     * The close request is sent with empty first two arguments, and its outcome is not passed on
     * to any caller.
     */
    public final void closeService() {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        aiLifeProxy.closeService("", "", "security", (errorCode, message, data) -> onCloseServiceResult(errorCode, message, data));
    }

    /**
     * Only errorCode 0 from the cloud record cleanup goes on to close the service and clear local
     * privacy records, then reports 0. Any other code reports -1 and leaves local state as it is.
     */
    public final void onCloseSecurityServiceResult(BaseCallback callback, int errorCode, String message, Object data) {
        Logger4.infoWithFile(true, TAG, " logoutClearCloudRecord onResult errCode = ", errorCode);
        if (errorCode == 0) {
            closeService();
            clearPrivacyRecord();
            callback.onResult(0, "close service success", "");
            return;
        }
        callback.onResult(-1, "close service fail", "");
    }

    /**
     * A null callback logs and starts nothing, since the result would have nowhere to go.
     */
    public void closeSecurityService(BaseCallback<String> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "closeSecurityService callback is null");
        } else {
            GdprSignManager.logoutClearCloudRecord("terms_security_system", (errorCode, message, data) -> onCloseSecurityServiceResult(callback, errorCode, message, data));
        }
    }

    /**
     * Maps each device in the home whose product id is in productIds to a name, room and online
     * icon. Every empty case returns Collections.emptyList(), which is immutable, so callers must
     * not add to the result.
     */
    public final List<DeviceSimpleInfo> buildCurrentDevices(List<String> productIds, ArrayList<DeviceInfoTable> deviceInfoTables) {
        if (productIds == null || productIds.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "supportList is empty");
            return Collections.emptyList();
        } else if (deviceInfoTables == null || deviceInfoTables.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "deviceInfoTables is empty");
            return Collections.emptyList();
        } else {
            List<DeviceInfoTable> matchedTables = deviceInfoTables.stream().filter(Objects::nonNull).filter(table -> isSupportedProduct(productIds, table)).collect(Collectors.toList());
            if (matchedTables == null || matchedTables.isEmpty()) {
                return Collections.emptyList();
            }
            List<DeviceSimpleInfo> currentDevices = new ArrayList<>();
            for (DeviceInfoTable deviceInfoTable : matchedTables) {
                if (deviceInfoTable != null) {
                    DeviceSimpleInfo deviceSimpleInfo = new DeviceSimpleInfo();
                    deviceSimpleInfo.setName(deviceInfoTable.getDeviceName());
                    deviceSimpleInfo.setDes(deviceInfoTable.getRoomName());
                    // The icon uri is built from both product id and device id, whereas
                    // buildSupportDevices uses the product id alone.
                    deviceSimpleInfo.setIcon(DeviceUriCommUtils.getOnlineDeviceUri(deviceInfoTable.getProductId(), deviceInfoTable.getDeviceId()));
                    currentDevices.add(deviceSimpleInfo);
                }
            }
            return currentDevices;
        }
    }

    public static boolean isSupportedProduct(List<String> productIds, DeviceInfoTable table) {
        return productIds.contains(table.getProductId());
    }

    /**
     * Builds one catalog entry per product id that has a MainHelpEntity; blank ids and ids without
     * one are skipped, so the result can be shorter than productIds.
     */
    public final List<DeviceSimpleInfo> buildSupportDevices(List<String> productIds) {
        if (productIds == null || productIds.isEmpty()) {
            Logger4.infoWithFile(true, TAG, " findSupportDeviceInfo : supportList is empty");
            return Collections.emptyList();
        }
        List<DeviceSimpleInfo> supportDevices = new ArrayList<>();
        for (String productId : productIds) {
            if (!TextUtils.isEmpty(productId)) {
                MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
                if (mainHelpEntity != null) {
                    DeviceSimpleInfo deviceSimpleInfo = new DeviceSimpleInfo();
                    // The name joins manufacturer and device names with a space, using the
                    // localized names in Chinese regions and the English ones elsewhere.
                    if (LocaleUtils.isChineseRegion()) {
                        deviceSimpleInfo.setName(mainHelpEntity.getManufacturerName() + " " + mainHelpEntity.getDeviceNameSpreading());
                    } else {
                        deviceSimpleInfo.setName(mainHelpEntity.getManufacturerNameEn() + " " + mainHelpEntity.getDeviceNameSpreadingEn());
                    }
                    deviceSimpleInfo.setDes(AppGlobals.getFormattedString(R.string.device_model, mainHelpEntity.getDeviceModel()));
                    deviceSimpleInfo.setIcon(DeviceUriCommUtils.getOnlineDeviceUri(productId));
                    supportDevices.add(deviceSimpleInfo);
                }
            }
        }
        return supportDevices;
    }

    /**
     * A missing proxy only logs, so callback is not invoked in that case, unlike getContactList,
     * which reports -1.
     */
    public void getAppConfig(BaseCallback<String> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getAppConfig callback is null");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "getAppConfig proxy is null");
        } else {
            aiLifeProxy.getAppConfig(callback);
        }
    }

    public void getContactList(String homeId, BaseCallback<ContactListEntity> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            callback.onResult(-1, "proxy is null", null);
            Logger4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        // The current home's hub flag picks the call: "1" uses getContactList, and any other value
        // uses the V4 service device contact call.
        if (!HomeTabPositionChecker.getCurrentHomeHubFlag().equals("1")) {
            Logger4.infoWithFile(true, TAG, "is not full house");
            aiLifeProxy.getServiceDeviceContactV4(homeId, callback);
        } else {
            aiLifeProxy.getContactList(homeId, callback);
        }
    }

    public boolean hasCurrentDevice() {
        return this.hasSupportDevice;
    }

    /**
     * As in getAppConfig, a null proxy leaves callback uncalled.
     */
    public void getPackageDeviceProdIdList(BaseCallback<String> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getPackageDeviceProdIdList callback is null");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "getPackageDeviceProdIdList proxy is null");
        } else {
            aiLifeProxy.getPackageProdIdList(callback);
        }
    }

    /**
     * Replaces the product map entirely; the device lists are rebuilt only when the new map has
     * entries.
     */
    public void setSupportProdIdList(Map<String, List<String>> map) {
        this.supportProdIdMap.clear();
        if (!(map == null || map.isEmpty())) {
            this.supportProdIdMap.putAll(map);
            refreshSupportList();
        }
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * The security service is in force while its package validity date (ms, from the app config)
     * lies in the future; no known date means not in force.
     */
    public boolean isSecurityServiceSupported() {
        // Reading the volatile field once keeps the empty check and the parse on the same value.
        String currentValidity = this.validity;
        if (TextUtils.isEmpty(currentValidity)) {
            return false;
        }
        try {
            // A value at or before the current time in milliseconds gives false.
            return Long.parseLong(currentValidity) > System.currentTimeMillis();
        } catch (NumberFormatException e) {
            Logger4.warnWithFile(true, TAG, "validity is not a number");
            return false;
        }
    }

    /**
     * Reads the package validity date again from the app config, caching a positive value under
     * "security_validity" and falling back to the cached value otherwise, then runs onRefreshed.
     * Without isForce a known validity is kept and onRefreshed runs at once.
     */
    public void refreshServiceState(boolean isForce, Runnable onRefreshed) {
        // A non-forced call with a known validity skips the config request and runs onRefreshed on
        // the calling thread.
        if (!isForce && !TextUtils.isEmpty(this.validity)) {
            if (onRefreshed != null) {
                onRefreshed.run();
            }
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "refreshServiceState proxy is null");
            // Without a proxy, the value cached under security_validity becomes the validity, and
            // onRefreshed still runs.
            setValidity(DataBaseApi.getInternalStorage("security_validity"));
            if (onRefreshed != null) {
                onRefreshed.run();
            }
            return;
        }
        aiLifeProxy.getAppConfig((errorCode, message, content) -> {
            // An error code, empty content or a non-positive date all count as no date, so the
            // cached value is used instead; only a positive date is stored and cached.
            long validityDate = errorCode == 0 && !TextUtils.isEmpty(content)
                ? FastJsonUtils2.getLongFromJsonString(content, "devicePackageValidityDate") : 0;
            if (validityDate > 0) {
                DataBaseApi.setInternalStorage("security_validity", String.valueOf(validityDate));
                setValidity(String.valueOf(validityDate));
            } else {
                setValidity(DataBaseApi.getInternalStorage("security_validity"));
            }
            if (onRefreshed != null) {
                onRefreshed.run();
            }
        });
    }

    /**
     * Returns the first entry whose alarm type equals alarmType, or null when none does;
     * TextUtils.equals lets a null alarmType match an entry with a null type.
     */
    public SupportDeviceInfo findSupportDeviceInfo(String alarmType) {
        return this.supportDeviceList.stream().filter(Objects::nonNull).filter(info -> isAlarmTypeMatched(alarmType, info)).findFirst().orElse(null);
    }

    public static boolean isAlarmTypeMatched(String alarmType, SupportDeviceInfo info) {
        return TextUtils.equals(info.getAlarmType(), alarmType);
    }

    /**
     * Opens the security terms' sign page, the one PrivacySignDialogHelper opens for a stored status of 0, for a
     * result under requestCode.
     */
    public void showPrivacyUpdate(Activity activity, int requestCode) {
        new PrivacySignDialogHelper(activity).startNoticeActivityWithBundle(null, "", requestCode);
    }
}
