/*
 * Runs the scan-and-register flow for a device-adding screen. A discovery callback either collects
 * devices into a list shown by the activity or, in single-scan mode, removes serials already seen
 * and matches the rest against the activity's product id and serial. The first match is stored in
 * mFindAddDeviceInfo, which blocks further batches, and registration starts with a new
 * RegisterCallback; on success that callback refreshes cards, fetches a missing profile, renames
 * the device and sets its location. Download results become messages that ScanHandler applies to
 * the activity on the main looper. The constructor subscribes to data-change and authorization
 * events, and release must be called later to unsubscribe and drop pending messages.
 */
package cafebabe;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.deviceadd.ui.activity.NfcDeviceRegisterActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class NfcDeviceAddPresenter {
    public static final String LOG_TAG = NfcDeviceAddPresenter.class.getSimpleName() + "-da-scan";
    /**
     * Static, so every presenter instance shares it; only filterSingleScanDeviceList takes it,
     * around its check and update of mSingleDeviceInfos.
     */
    public static final Object LOCK = new Object();
    /**
     * Stays null, along with the handler and both listeners, when the constructor receives a null
     * activity.
     */
    public NfcDeviceRegisterActivity mActivity;
    public ScanHandler mHandler;
    public ScanCallback mScanCallback;
    public DownloadListener mDownloadListener;
    /**
     * Set by onSessionCreated and passed to stopDeviceScan after a match or on cancelSession; null
     * until a session exists.
     */
    public String mSessionId;
    /**
     * Multi-scan record of every device already passed to showAddDeviceList; later batches are
     * checked against it by MAC.
     */
    public List<AddDeviceInfo> mAddDeviceInfos = new ArrayList<>();

    // 单扫描模式下记录已扫描到的设备
    public List<AddDeviceInfo> mSingleDeviceInfos = new ArrayList<>();
    /**
     * Once non-null, onDeviceDiscovered drops every further batch; only the scan callback's
     * onFailure clears it.
     */
    public AddDeviceInfo mFindAddDeviceInfo;
    // 是否为单扫描模式
    public boolean mIsSingleScan;

    // 事件订阅者
    public final EventBus3.ArkEventListener mEventCallback = eventMessage -> onEvent(eventMessage);

    /**
     * A null activity returns at once, so the handler, callbacks and event subscription are never
     * created and the getters return null.
     */
    public NfcDeviceAddPresenter(NfcDeviceRegisterActivity nfcDeviceRegisterActivity) {
        if (nfcDeviceRegisterActivity == null) {
            return;
        }
        mActivity = nfcDeviceRegisterActivity;
        // Uses the main looper, so messages posted from download callbacks are handled on the UI
        // thread.
        mHandler = new ScanHandler(mActivity, Looper.getMainLooper());
        mDownloadListener = new DownloadListener();
        mScanCallback = new ScanCallback();
        // Registers for exactly the two actions that doEvent handles; release unregisters this
        // same listener instance.
        EventBus3.register(mEventCallback, 2, "device_Data_Changed", "device_authorize_change");
    }

    public ScanHandler getHandler() {
        return mHandler;
    }

    public ScanCallback getScanCallback() {
        return mScanCallback;
    }

    public DownloadListener getDownloadListener() {
        return mDownloadListener;
    }

    public AddDeviceInfo getFindAddDeviceInfo() {
        return mFindAddDeviceInfo;
    }

    public List<AddDeviceInfo> getAddDeviceInfos() {
        return mAddDeviceInfos;
    }

    // 设备数据事件回调
    public final void onEvent(EventBus3.EventMessage eventMessage) {
        if (eventMessage == null) {
            Logger4.w(true, LOG_TAG, "mEventCallback event is null");
            return;
        }
        String action = eventMessage.getAction();
        if (action == null) {
            Logger4.w(true, LOG_TAG, " action = ", action);
            return;
        }
        // entity stays null when the message has no intent, and doEvent still runs so data-change
        // notices reach the activity.
        Intent intent = eventMessage.getIntent();
        Serializable entity = null;
        if (intent != null) {
            entity = new SafeIntent(intent).getSerializableExtra("entity_key");
        }
        doEvent(eventMessage, action, entity);
    }

    // 设备数据和授权事件处理
    public final void doEvent(EventBus3.EventMessage eventMessage, String action, Serializable entity) {
        Logger4.i(true, LOG_TAG, "doEvent action = ", action);
        // Only the two subscribed actions do anything and every other action is ignored; the
        // data-change case is skipped when no activity is attached.
        switch (action) {
            case "device_Data_Changed":
                if (mActivity != null) {
                    mActivity.onDeviceDataChanged(entity);
                }
                break;
            case "device_authorize_change":
                // Authorization events read their device from the intent's own key, not from the
                // entity_key extra taken out earlier.
                reAuthFromIntent(eventMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Takes the device stored under key_hilink_device_entity and asks the activity to remove it
     * from its authorized speakers; a missing intent or an extra of another type is ignored.
     */
    public final void reAuthFromIntent(EventBus3.EventMessage eventMessage) {
        Intent intent = eventMessage.getIntent();
        if (intent == null) {
            return;
        }
        Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("key_hilink_device_entity");
        if (!(serializableExtra instanceof AiLifeDeviceEntity)) {
            return;
        }
        mActivity.removeAuthorizedSpeaker((AiLifeDeviceEntity) serializableExtra);
    }

    /**
     * 注销订阅者
     */
    public void release() {
        // Call this when the screen ends: it removes the listener registered by the constructor
        // and, through the null token, every pending message and callback on the handler.
        EventBus3.unregister(mEventCallback);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 为设备重新获取授权会话
     *
     * @param from   调用来源
     * @param device 设备实体
     */
    public void checkAndReAuthDevices(final String from, List<AiLifeDeviceEntity> device) {
        if (device == null || device.isEmpty()) {
            Logger4.w(true, LOG_TAG, from, ":device is null");
            return;
        }
        Logger4.i(true, LOG_TAG, from, ":checkAndReAuthDeviceWithoutCheck entry");
        // Each device that is non-null and has device info gets its own asynchronous session
        // request, and each result arrives separately in onReAuthResult.
        for (AiLifeDeviceEntity deviceEntity : device) {
            if (deviceEntity == null) {
                continue;
            }
            Logger4.i(true, LOG_TAG, from, ":checkAndReAuthDeviceWithoutCheck is: ", deviceEntity.getProdId());
            final DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
            if (deviceInfo == null) {
                Logger4.w(true, LOG_TAG, from, ":deviceInfo is null");
                continue;
            }
            // A sign code is derived from the device serial for each request.
            final String signCodeString = CommonLibUtil.sha256AndBase64EncodeString(deviceInfo.getSn());
            final AiLifeDeviceEntity entity = deviceEntity;
            // Callers passing MusicHost skip devices that fail the owner check; other callers
            // request a session for every device.
            if ("MusicHost".equals(from) && !DeviceEntityManager.isOwner(entity)) {
                Logger4.w(true, LOG_TAG, " user not support auth");
                continue;
            }
            // The lambda captures the device, its info and the caller for the result, so each
            // response is logged against its own device.
            CommControl.getInstance().getSessionForDevice(entity, signCodeString,
                (errorCode, message, data) -> onReAuthResult(from, entity, deviceInfo, errorCode, message, data));
        }
    }

    public static void onReAuthResult(String from, AiLifeDeviceEntity entity, DeviceInfoEntity deviceInfo,
                                      int errorCode, String message, Object data) {
        Logger4.i(true, LOG_TAG, "get", from, "ReAuthSession errorCode = ", errorCode, ", deviceId=",
            StringUtils3.maskText(entity.getDeviceId()), ", sn=", StringUtils3.maskText(deviceInfo.getSn()));
        // Only error code 0 with a String payload is sent on to the device as the session; every
        // other result is only logged, with the id and serial masked.
        if (errorCode == 0 && (data instanceof String)) {
            DeviceTimerHelper.sendAuthSessionToDevice((String) data, entity);
        }
    }

    /**
     * 根据定位信息构建家庭位置
     *
     * @param curLocation 位置信息
     * @param homeId      homeId
     * @return location信息
     */
    public HomeLocationEntity buildHomeLocation(Location curLocation, String homeId) {
        // A null location returns an entity with no home id, address or point; otherwise the home
        // id is set even when geocoding fails later.
        HomeLocationEntity locationEntity = new HomeLocationEntity();
        double lng = 0.0;
        double lat = 0.0;
        StringBuilder stringBuilder = new StringBuilder();
        if (curLocation == null) {
            Logger4.i(true, LOG_TAG, "location is empty");
            return locationEntity;
        } else {
            locationEntity.setHomeId(homeId);
            lng = curLocation.getLongitude();
            lat = curLocation.getLatitude();
            // Asks the Geocoder for address names in the zh-CN locale.
            Geocoder geocoder = new Geocoder(mActivity, Locale.CHINA);
            try {
                // Requests only the single nearest result; Geocoder.getFromLocation is
                // synchronous, so the caller waits for the lookup.
                List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);
                // An empty result leaves the address blank but still writes the coordinate point
                // below.
                if (addressList != null && addressList.size() > 0) {
                    Address address = addressList.get(0);
                    // A null first address returns before the address and point are set, unlike an
                    // empty list, which still gets its point.
                    if (address == null) {
                        return locationEntity;
                    }
                    String subLocal = address.getSubLocality();
                    if (TextUtils.isEmpty(subLocal)) {
                        // A missing sub-locality is replaced by the literal 其他区, so the address
                        // still has three dash-joined parts, e.g. Province-City-其他区.
                        subLocal = "其他区";
                    }
                    stringBuilder.append(address.getAdminArea()).append("-").append(address.getLocality()).append(
                        "-").append(subLocal);
                    Logger4.i(true, LOG_TAG, "getLastLocation");
                }
            } catch (IOException connectException) {
                // A lookup failure is only logged: the address stays empty but the point is still
                // written.
                Logger4.e(true, LOG_TAG, "getFromLocation Fail");
            }
        }

        locationEntity.setAddress(stringBuilder.toString());
        // Longitude comes first, and each value is rounded to two decimals in an English locale so
        // the separator is a dot, e.g. lng 113.9465 and lat 22.5431 give 113.95,22.54.
        locationEntity.setAddressPoint(String.format(Locale.ENGLISH, "%.2f", lng) + "," + String.format(Locale
            .ENGLISH, "%.2f", lat));
        return locationEntity;
    }

    /**
     * 获取指定位置的AddDeviceInfo
     *
     * @param position 位置
     * @return AddDeviceInfo
     */
    public AddDeviceInfo getAddDeviceInfoAt(int position) {
        // Any index out of range returns a new empty AddDeviceInfo, never null, e.g. position 3 on
        // a three-element list.
        if (position < 0 || mAddDeviceInfos == null || position >= mAddDeviceInfos.size()) {
            return new AddDeviceInfo();
        }

        return mAddDeviceInfos.get(position);
    }

    public void setFindAddDeviceInfo(AddDeviceInfo addDeviceInfo) {
        mFindAddDeviceInfo = addDeviceInfo;
    }

    /**
     * onDeviceDiscovered and onDeviceDiscoveryFinished read the mode each time they run, so
     * changing it during a scan affects only later batches.
     */
    public void setIsSingleScan(boolean isSingleScan) {
        mIsSingleScan = isSingleScan;
    }

    public void resetAddDeviceInfos() {
        // Replaces the list instead of clearing it, so a list got earlier from getAddDeviceInfos
        // keeps its old contents.
        mAddDeviceInfos = new ArrayList<>();
    }

    public void resetSingleDeviceInfos() {
        // Swaps in a new list without taking LOCK, unlike the single-scan filter that reads this
        // field.
        mSingleDeviceInfos = new ArrayList<>();
    }

    /**
     * A new instance is made for each startDeviceRegister call; the stage callbacks before
     * onSuccess only log, except that the verify-code stage records the device id.
     */
    public final class RegisterCallback implements DeviceAddListener2 {
        @Override
        public void onStatus(int status) {
            Logger4.i(true, LOG_TAG, "onStatus status = ", status);
        }

        @Override
        public void onGetVerifyCodeSuccess(Object value) {
            Logger4.i(true, LOG_TAG, "onGetVerifyCodeSuccess 80");
            // Only a GetVerifyCodeEntity payload updates the activity's device id; other payload
            // types are ignored.
            if (!(value instanceof GetVerifyCodeEntity)) {
                return;
            }
            GetVerifyCodeEntity getVerifyCodeEntity = (GetVerifyCodeEntity) value;
            mActivity.setAddDeviceId(getVerifyCodeEntity.getDeviceId());
        }

        @Override
        public void onCreateSessionSuccess() {
            Logger4.i(true, LOG_TAG, "onCreateSessionSuccess 85");
        }

        @Override
        public void onWriteVerifyCodeSuccess() {
            Logger4.i(true, LOG_TAG, "onWriteVerifyCodeSuccess 90");
        }

        @Override
        public void onSessionData(Object obj) {
            Logger4.i(true, LOG_TAG, "onSessionData");
        }

        @Override
        public void onSuccess(Object obj) {
            // Order matters: the device id is taken from the result before getAddDeviceId is read
            // below for the rename and location calls.
            Logger4.i(true, LOG_TAG, "onSuccess 100");
            if (mActivity == null) {
                return;
            }

            mActivity.setIsRegisterSuccess(true);
            // Refreshes card state for the current home asynchronously, and the outcome is only
            // logged.
            DeviceSyncManager.getInstance().updateCardState(DataBaseApi.getCurrentHomeId(),
                RegisterCallback::onCloudDevicesResult,
                false);
            // With any other payload type, the id stored earlier from the verify-code stage stays
            // in place.
            if (obj instanceof DeviceRegisterResult) {
                DeviceRegisterResult result = (DeviceRegisterResult) obj;
                mActivity.setAddDeviceId(result.getDeviceId());
            } else {
                Logger4.i(true, LOG_TAG, "callback value is other type");
            }

            // 下载设备配置文件
            String prodId = mActivity.getAddProductId();
            // The profile is downloaded only when none exists yet for the product.
            if (!DeviceProfileManager.hasDeviceProfile(prodId)) {
                DeviceConfigUpdater.downloadDeviceConfig(prodId);
            }

            AddDeviceInfo addDeviceInfo = mActivity.getAddDeviceInfo();
            // The one-element array becomes the fixed-size list that modifyDeviceLocation takes;
            // the same id is used for the rename just before.
            String[] strings = new String[1];
            strings[0] = mActivity.getAddDeviceId();
            updateDeviceName(addDeviceInfo, strings[0]);
            List<String> list = Arrays.asList(strings);
            DeviceController.getInstance().modifyDeviceLocation(list, "0",
                RegisterCallback::onLocationModified);

            // Hand-over registrations also trigger a new device query on the activity.
            if (mActivity.isHandOverResult()) {
                mActivity.queryDevices();
            }
        }

        /**
         * Target for a method reference given to the asynchronous card refresh; it only logs the
         * result.
         */
        public static void onCloudDevicesResult(int errCode, String message, Object obj) {
            Logger4.i(true, LOG_TAG, "getCloudDevices errCode = ", errCode, "message = ", message);
        }

        public static void onLocationModified(int errCode, String message, Object obj) {
            Logger4.i(true, "modifyDeviceLocation errorCode = ", errCode, " message = ", message);
        }

        public static void onNameModified(int errCode, String message, Object obj) {
            Logger4.i(true, "modifyDeviceName errorCode = ", errCode, " message = ", message);
        }

        /**
         * Uses the device's own name if present, otherwise the default name for the current home.
         */
        public final void updateDeviceName(AddDeviceInfo addDeviceInfo, String deviceId) {
            // A null info sends no rename request at all; otherwise the device's own name wins,
            // and the name for the current home is used only when that name is empty.
            if (addDeviceInfo == null) {
                return;
            }
            String deviceName;
            if (!TextUtils.isEmpty(addDeviceInfo.getDevName())) {
                Logger4.i(true, LOG_TAG, "update device name ");
                deviceName = addDeviceInfo.getDevName();
            } else {
                deviceName = DeviceInfoUtils.getDeviceNameOfCurrentHouse(addDeviceInfo.getDeviceNameSpreading(),
                    deviceId);
            }
            DeviceController.getInstance().modifyDeviceName(deviceId, deviceName, RegisterCallback::onNameModified);
        }

        @Override
        public void onFailure(Object obj) {
            Logger4.i(true, LOG_TAG, "onFailure");
            // Passes the raw failure payload to the activity without change, unlike handler code
            // 1, which passes -1.
            mActivity.jumpToFailActivity(obj);
        }
    }

    public void addDevice(AddDeviceInfo addDeviceInfo) {
        // Starts registration directly, without scanning or matching, so neither
        // mFindAddDeviceInfo nor the activity's device info is set here.
        DeviceAddManager3.getInstance().startDeviceRegister(addDeviceInfo, new RegisterCallback());
    }

    public void cancelSession() {
        // Uses the id recorded by onSessionCreated, which is still null if no session was created
        // yet.
        DeviceAddManager3.getInstance().stopDeviceScan(mSessionId);
    }

    /**
     * callback when download video listener
     */
    public class DownloadListener implements ResultCallback14 {
        @Override
        public void onResult(int result, String videoPath, @Nullable Object obj) {
            // A null path drops the result before its code is checked, even for the error code.
            if (videoPath == null) {
                return;
            }
            // Turns download results into handler messages so the activity is updated on the main
            // thread: 1006 leads to the error handling, 201 to progress and 200 to completion, and
            // any other code does nothing.
            switch (result) {
                case 1006:
                    mHandler.obtainMessage(1006).sendToTarget();
                    break;
                case 201:
                    if (!(obj instanceof Float)) {
                        return;
                    }
                    // Progress is reported only for nfc_guide.mp4; progress for any other file is
                    // dropped.
                    if (!TextUtils.equals(videoPath, "nfc_guide.mp4")) {
                        return;
                    }
                    // Scales the fraction to percent, e.g. 0.42f becomes 42.0f before
                    // TypeConverter.floatToInt, and sends the boxed int as message 4's obj.
                    mHandler
                        .obtainMessage(4, TypeConverter.floatToInt((Float) obj
                            * 100.0f)).sendToTarget();
                    return;
                case 200:
                    mHandler
                        .obtainMessage(3, videoPath).sendToTarget();
                    break;
            }
        }
    }

    /**
     * Handles discovery batches and session events, updating the enclosing presenter's fields.
     */
    public final class ScanCallback implements DeviceDiscoveryListener {
        @Override
        public void onDeviceDiscovered(List<AddDeviceInfo> list) {
            Logger4.i(true, LOG_TAG, "mDeviceScanCallback: onDeviceDiscovered");
            // Empty batches and a missing activity are ignored before the already-found check.
            if (list == null || list.isEmpty() || mActivity == null) {
                return;
            }
            Logger4.i(true, LOG_TAG, "mDeviceScanCallback: onDeviceDiscovered size = ", list.size());
            // After a match, or after a central device is chosen, later batches are dropped until
            // the scan onFailure clears the field.
            if (mFindAddDeviceInfo != null) {
                Logger4.w(true, LOG_TAG, "mDeviceScanCallback: already found");
                return;
            }

            // 非单扫描模式：收集新设备并展示列表
            if (!mIsSingleScan) {
                Logger4.i(true, LOG_TAG, "some device scan result");
                List<AddDeviceInfo> addInfos = new ArrayList<>();
                if (mAddDeviceInfos == null) {
                    return;
                }

                // The first batch is taken whole with no type filter; later batches keep only
                // types A0A and 001 whose MAC is not yet recorded, e.g. a second-batch device of
                // type 002 is dropped.
                if (mAddDeviceInfos.isEmpty()) {
                    addInfos.addAll(list);
                } else {
                    collectTypedDevices(list, addInfos);
                }
                if (addInfos.isEmpty()) {
                    return;
                }
                // Only the new devices are added and shown, so the activity receives each batch's
                // additions rather than the full list.
                mAddDeviceInfos.addAll(addInfos);
                mActivity.showAddDeviceList(addInfos);
                return;
            }

            filterSingleScanDeviceList(list);
        }

        /**
         * 单扫描模式下过滤出新设备并匹配目标设备
         *
         * @param list 设备列表
         */
        public final void filterSingleScanDeviceList(List<AddDeviceInfo> list) {
            // Checks serials under LOCK, then matches after the lock is released, so registration
            // starts outside the lock.
            Logger4.i(true, LOG_TAG, "filterSingleScanDeviceList");
            List<AddDeviceInfo> newDeviceList = new ArrayList<>();
            synchronized (LOCK) {
                // With no record list, the raw batch is matched directly and nothing is recorded.
                if (mSingleDeviceInfos == null) {
                    Logger4.w(true, LOG_TAG, "mSingleDeviceInfos is null");
                    matchProductDevices(list);
                    return;
                }

                // The first batch is recorded whole; later batches keep only serials not yet
                // recorded, though two entries with the same serial in one batch both pass.
                if (mSingleDeviceInfos.isEmpty()) {
                    newDeviceList.addAll(list);
                } else {
                    compareSingleScanList(list, newDeviceList);
                }
                if (newDeviceList.isEmpty()) {
                    Logger4.w(true, LOG_TAG, "mSingleDeviceInfos newDeviceList null");
                    return;
                }

                // Recorded before matching, so a device that shows up again in a later batch is
                // not matched a second time.
                mSingleDeviceInfos.addAll(newDeviceList);
            }
            matchProductDevices(newDeviceList);
        }

        // 收集尚未记录在single device列表中的设备
        public final void compareSingleScanList(List<AddDeviceInfo> list, List<AddDeviceInfo> addInfos) {
            for (AddDeviceInfo deviceInfo : list) {
                if (deviceInfo == null) {
                    Logger4.w(true, LOG_TAG, "compareSingleScanList deviceInfo is null");
                    continue;
                }
                // Reads mSingleDeviceInfos directly; its caller in this class already holds LOCK.
                updateSingleScanList(deviceInfo, addInfos, mSingleDeviceInfos);
            }
        }

        public final void updateSingleScanList(AddDeviceInfo deviceInfo, List<AddDeviceInfo> addInfos,
                                               List<AddDeviceInfo> singleDeviceInfos) {
            String deviceSn = deviceInfo.getDeviceSn();
            Logger4.i(true, LOG_TAG, "updateSingleScanDeviceList: ", StringUtils3.maskText(deviceSn));
            // TextUtils.equals treats two null serials as equal, so once one null-serial device is
            // recorded, later null-serial devices are dropped.
            for (AddDeviceInfo info : singleDeviceInfos) {
                if (info == null) {
                    continue;
                }
                if (TextUtils.equals(info.getDeviceSn(), deviceSn)) {
                    Logger4.i(true, LOG_TAG, "updateSingleScanDeviceList is exist");
                    return;
                }
            }
            addInfos.add(deviceInfo);
            Logger4.i(true, LOG_TAG, "updateSingleScanDeviceList is not exist");
        }

        @Override
        public void onDeviceDiscoveryFinished() {
            Logger4.i(true, LOG_TAG, "mDeviceScanCallback: onDeviceDiscoveryFinished");
            if (!mIsSingleScan) {
                // Only list mode tells the activity to stop when discovery ends; single-scan mode
                // leaves that to a match.
                mActivity.stopScanDevice();
            }
        }

        @Override
        public void onSessionCreated(String sessionId) {
            Logger4.i(true, LOG_TAG, "mDeviceScanCallback: onSessionCreated");
            mSessionId = sessionId;
        }

        @Override
        public void onFailure(Object param) {
            // Clearing the found device lets onDeviceDiscovered process batches again.
            mFindAddDeviceInfo = null;
            Logger4.i(true, LOG_TAG, "mDeviceScanCallback: onFailure");
        }

        public final void matchProductDevices(List<AddDeviceInfo> list) {
            // The target is the activity's product id and serial; an empty serial accepts any
            // device with that product id.
            String mSn = mActivity.getSn();
            String productId = mActivity.getAddProductId();
            boolean isMustMatch = getIsMustMatch(productId);
            Logger4.i(true, LOG_TAG, "single productId = ", productId, ", is MustMatch = ", isMustMatch, ",sn = ",
                StringUtils3.maskText(mSn));
            for (AddDeviceInfo addDeviceInfo : list) {
                if (addDeviceInfo == null) {
                    continue;
                }
                String deviceSn = addDeviceInfo.getDeviceSn();
                // Any serial containing an asterisk counts as masked.
                boolean isSnMask = !TextUtils.isEmpty(deviceSn) && deviceSn.contains("*");
                Logger4.i(true, LOG_TAG, "addDeviceInfo sn = ", StringUtils3.maskText(deviceSn));
                // 必须匹配且sn没有被加掩码
                if (isMustMatch && !isSnMask) {
                    if (TextUtils.equals(addDeviceInfo.getProductId(), productId) && (
                        TextUtils.isEmpty(mSn) || ProductIdUtils.isSuffixMatch(mSn, deviceSn))) {
                        Logger4.i(true, LOG_TAG, "match deviceInfo = ", addDeviceInfo.toString());
                        onMatchedDevice(addDeviceInfo);
                        // The first match wins, and the rest of the batch is not examined.
                        return;
                    }
                } else if (TextUtils.equals(addDeviceInfo.getProductId(), productId) && (
                    TextUtils.isEmpty(mSn) || ProductIdUtils.isSuffixMatch(mSn, deviceSn))) {
                    Logger4.i(true, LOG_TAG, "addDeviceInfo = ", addDeviceInfo.toString());
                    onMatchedDevice(addDeviceInfo);
                    return;
                } else if (isCoapCentral(addDeviceInfo)) {
                    Logger4.i(true, LOG_TAG, "addDeviceInfo home center = ", addDeviceInfo.toString());
                    // Repeats the steps of onMatchedDevice for the central device.
                    mFindAddDeviceInfo = addDeviceInfo;
                    bindAddDeviceInfo(addDeviceInfo);
                    DeviceAddManager3.getInstance().stopDeviceScan(mSessionId);
                    return;
                }
            }
        }

        public final void onMatchedDevice(AddDeviceInfo addDeviceInfo) {
            // The found device is set first so that batches arriving during registration are
            // dropped; then registration starts and the scan for the current session stops.
            mFindAddDeviceInfo = addDeviceInfo;
            bindAddDeviceInfo(addDeviceInfo);
            DeviceAddManager3.getInstance().stopDeviceScan(mSessionId);
        }

        private boolean getIsMustMatch(String productId) {
            // Matching is optional for products that isZf01Product accepts and for device type
            // 001, and required for all others.
            boolean isMustMatch = !ProductIdUtils.isZf01Product(productId);
            if (isMustMatch && TextUtils.equals("001", DeviceInfoUtils.getDeviceTypeByProductId(productId))) {
                isMustMatch = false;
            }
            return isMustMatch;
        }

        public final boolean isCoapCentral(AddDeviceInfo addDeviceInfo) {
            // Needs source type coap and a central capability of exactly 1.
            return "coap".equals(addDeviceInfo.getSourceType())
                && addDeviceInfo.getCentralCapability() == 1;
        }

        public final void bindAddDeviceInfo(AddDeviceInfo addDeviceInfo) {
            // The activity gets the device before registration starts, because
            // RegisterCallback.onSuccess reads it back through getAddDeviceInfo.
            mActivity.setAddDeviceInfo(addDeviceInfo);
            DeviceAddManager3.getInstance().startDeviceRegister(addDeviceInfo, new RegisterCallback());
        }

        public final void addIfNotMac(AddDeviceInfo info, List<AddDeviceInfo> addInfos,
                                      List<AddDeviceInfo> addDeviceInfos) {
            // Checks only against the given recorded list, not against addInfos, so one MAC
            // repeated in a batch is added twice; null MACs count as equal.
            String mac = info.getMac();
            // 记录去重
            for (AddDeviceInfo item : addDeviceInfos) {
                if (item == null) {
                    continue;
                }
                if (TextUtils.equals(item.getMac(), mac)) {
                    return;
                }
            }
            addInfos.add(info);
            Logger4.i(true, LOG_TAG, "add device: ", info.toString());
        }

        public final void collectTypedDevices(List<AddDeviceInfo> list, List<AddDeviceInfo> addInfos) {
            for (AddDeviceInfo deviceInfo : list) {
                if (deviceInfo == null) {
                    continue;
                }
                String deviceTypeId = deviceInfo.getDeviceTypeId();
                Logger4.i(true, LOG_TAG, "deviceTypeId = ", deviceTypeId);
                // Skips every type id other than A0A and 001 before the MAC check.
                if (!TextUtils.equals(deviceTypeId, "A0A") && !TextUtils.equals(deviceTypeId,
                    "001")) {
                    continue;
                }
                addIfNotMac(deviceInfo, addInfos, mAddDeviceInfos);
            }
        }
    }

    /**
     * handleMessage receives the activity with the message and returns early when either is null.
     */
    public class ScanHandler extends ActivityHandler<NfcDeviceRegisterActivity> {
        public ScanHandler(NfcDeviceRegisterActivity nfcActivity, @NonNull Looper mainLooper) {
            super(nfcActivity, mainLooper);
        }

        @Override
        public void handleMessage(NfcDeviceRegisterActivity activity, Message message) {
            if (activity == null || message == null) {
                Logger4.w(true, LOG_TAG, "message == null");
                return;
            }
            Logger4.i(true, LOG_TAG, "message is = ", message.what);
            // Codes 1006, 3 and 4 match what DownloadListener posts; unknown codes are ignored.
            switch (message.what) {
                case 1006:
                    onDownloadError(activity);
                    return;
                case 3:
                    handleStringMessage(activity, message);
                    return;
                case 4:
                    // The whole message is passed on because the progress value is in its obj.
                    activity.setProcessText(message);
                    return;
                case 12:
                    activity.refreshTextView();
                    return;
                case 13:
                    activity.hideStartRegisterLayout();
                    return;
                case 14:
                    activity.showOkButtonFirst();
                    return;
                case 15:
                    activity.showGetHouseError();
                    return;
                case 1:
                    // Code 1 passes -1 in place of a failure payload.
                    activity.jumpToFailActivity(-1);
                    return;
                case 16:
                    activity.showCreateHouseError();
                    return;
                case 17:
                    activity.showMultiHouseDialog();
                    return;
                case 22:
                    activity.setProgressBarVisibility(0);
                    return;
                case 19:
                // The three step codes are handled together by handleStepMessage.
                case 21:
                case 20:
                    handleStepMessage(activity, message.what);
                    return;
                default:
                    return;
            }
        }

        public final void onDownloadError(NfcDeviceRegisterActivity activity) {
            Logger4.i(true, LOG_TAG, "download error");
            // Calls NfcVideoHelper.downloadNfcVideos and then shows the video loading error.
            NfcVideoHelper.downloadNfcVideos();
            activity.showLoadingVideoError();
        }

        public final void handleStringMessage(NfcDeviceRegisterActivity activity, Message message) {
            Object obj = message.obj;
            // An obj that is not a String is ignored silently.
            if (obj instanceof String) {
                activity.onVideoDownloaded((String) obj);
            }
        }

        public final void handleStepMessage(NfcDeviceRegisterActivity activity, int step) {
            switch (step) {
                case 19:
                    activity.checkAuthStatus();
                    return;
                case 21:
                    activity.showRegisterComplete();
                    return;
                case 20:
                    // Step 20 handles the register result first and then queries the hand-over
                    // report.
                    activity.handleRegisterResult();
                    activity.queryHandOverReport();
                    return;
                default:
                    return;
            }
        }
    }
}
