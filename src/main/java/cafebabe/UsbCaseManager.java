/*
 * Tracks a phone case connected over USB and keeps its stored device entry and battery-save mode
 * in step with the system. registerUsbListener wires two entry points: a broadcast receiver for
 * USB attach and detach, and an observer on the global setting usb_phone_case_attach_state. Both
 * hand work to a pool thread. There the USB product name is parsed into a product id and serial
 * suffix, which are matched against device entries from the database. A match on attach, or any
 * setting change, runs applyBatteryMode. That rewrites the entry's switch service, marks it
 * online, saves it and pushes the mode to AiLifeExtendManager asynchronously; a detach marks the
 * entry offline.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.database.ContentObserver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UsbCaseManager {
    public static final String TAG = "svc";
    /**
     * A single static listener, told after each online update. Setting a new one replaces the old,
     * and null turns the notices off.
     */
    public static UsbStateListener stateListener = null;
    /**
     * Groups: 1 is up to 14 chars, 2 is one char, 3 is four chars used as the product id, 4 is two
     * chars, and 5 is an optional four chars used as the serial suffix. Hyphens are not in the
     * class, so group 1 stops at the second hyphen, and text after group 5 is ignored. Example:
     * Hi-ABC-X1234YZ5678 gives product id 1234 and suffix 5678.
     */
    public static final Pattern SN_PATTERN = Pattern.compile("^Hi-([\\w^-_]{1,14})-([\\w^-_]{1})([\\w^-_]{4})([\\w^-_]{2})(([\\w^-_]{4})?)");
    /**
     * Registered without a handler, so onReceive runs on the main thread; parsing and database
     * work move to ThreadPoolUtil.
     */
    public static BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            ThreadPoolUtil.execute(() -> UsbCaseManager.refreshUsbDeviceState(intent));
        }
    };

    public interface UsbStateListener {
        void onDeviceUpdated(AiLifeDeviceEntity aiLifeDeviceEntity);
    }

    /**
     * Lets BatteryModeCallback log under the same tag.
     */
    public static String getTag() {
        return TAG;
    }

    public static void setStateListener(UsbStateListener usbStateListener) {
        stateListener = usbStateListener;
    }

    /**
     * Toggles from the current setting value: 1 applies mode 0, and any other value applies mode
     * 1, including the default 0 when the setting is unset. The callback gets -1 only for a
     * missing context or entity. It gets 0 once the mode is applied locally, while the push to the
     * extend manager finishes later. It is never called when it is itself null.
     */
    public static void changeSwitchMode(AiLifeDeviceEntity aiLifeDeviceEntity, BaseCallback<String> baseCallback) {
        Context appContext = AppGlobals.getAppContext();
        if (baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
        } else if (appContext == null || aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "changeSwitchMode invalid param");
            baseCallback.onResult(-1, "", "");
        } else {
            int mode = Settings.Global.getInt(AppGlobals.getContentResolver(), "usb_phone_case_attach_state", 0);
            LogUtil4.infoWithFile(true, TAG, "changeSwitchMode current mode = ", Integer.valueOf(mode));
            if (mode == 1) {
                applyBatteryMode(aiLifeDeviceEntity, 0);
            } else {
                applyBatteryMode(aiLifeDeviceEntity, 1);
            }
            baseCallback.onResult(0, "", "");
        }
    }

    /**
     * Builds a one-item service list with service id switch, type binarySwitch, and as data a JSON
     * string holding the mode under on; for example, mode 1 gives {"on":1}.
     */
    public static List<ServiceEntity> buildServices(int mode) {
        ServiceEntity serviceEntity = new ServiceEntity();
        serviceEntity.setServiceId("switch");
        serviceEntity.setServiceType("binarySwitch");
        JSONObject data = new JSONObject();
        data.put("on", Integer.valueOf(mode));
        serviceEntity.setData(data.toJSONString());
        ArrayList arrayList = new ArrayList();
        arrayList.add(serviceEntity);
        return arrayList;
    }

    /**
     * Reads the same global setting that changeSwitchMode toggles from, defaulting to 0 when it is
     * unset.
     */
    public static int getBatteryState() {
        int state = Settings.Global.getInt(AppGlobals.getContentResolver(), "usb_phone_case_attach_state", 0);
        LogUtil4.infoWithFile(true, TAG, "getSaveBatteryState state = ", Integer.valueOf(state));
        return state;
    }

    public static AiLifeDeviceEntity getCurrentUsbDeviceEntity() {
        // Returns the first stored device that isConnectUsbDevice confirms is plugged in, or null
        // when none is. Each candidate re-reads the USB device list.
        List<AiLifeDeviceEntity> deviceEntities = DeviceApi.toDeviceEntities(DataBaseApiBase.getDeviceInfo());
        for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceEntities) {
            if (aiLifeDeviceEntity != null && isConnectUsbDevice(aiLifeDeviceEntity)) {
                return aiLifeDeviceEntity;
            }
        }
        return null;
    }

    /**
     * Extracts the product id and the serial number suffix from a USB product name.
     */
    public static ArrayList<String> parseProductName(String productName) {
        // The result is empty on any failure, or else exactly [productId, snSuffix]; callers check
        // for size 2.
        ArrayList<String> arrayList = new ArrayList<>();
        if (TextUtils.isEmpty(productName)) {
            LogUtil4.warnWithFile(true, TAG, "product Name is empty");
            return arrayList;
        }
        Matcher matcher = SN_PATTERN.matcher(productName);
        // With the ^ anchor, find still needs the name to start with the pattern, but it allows
        // trailing text.
        if (!matcher.find()) {
            LogUtil4.warnWithFile(true, TAG, "usb device name rule not match");
            return arrayList;
        }
        try {
            String productId = matcher.group(3);
            if (TextUtils.isEmpty(productId)) {
                LogUtil4.warnWithFile(true, TAG, "getSnInfoByProductName productId is Empty");
                return arrayList;
            }
            // Group 5 is optional, so a name without the last four chars still matches with an
            // empty group and is rejected here.
            String snInfo = matcher.group(5);
            if (TextUtils.isEmpty(snInfo)) {
                LogUtil4.warnWithFile(true, TAG, "getSnInfoByProductName snInfo is Empty");
                return arrayList;
            }
            arrayList.add(productId);
            arrayList.add(snInfo);
        } catch (IllegalStateException e) {
            // group throws IllegalStateException only when there is no successful match; find has
            // already succeeded, so this only guards.
            LogUtil4.errorWithFile(true, TAG, "get prodId or sn error");
        }
        return arrayList;
    }

    public static UsbManager getUsbManager() {
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            return null;
        }
        // "usb" is the value of Context.USB_SERVICE. The method returns null when the app context
        // is missing or the service is not a UsbManager.
        Object systemService = appContext.getSystemService("usb");
        if (!(systemService instanceof UsbManager)) {
            return null;
        }
        return (UsbManager) systemService;
    }

    /**
     * True only when all of these hold: the entity has a serial number, it passes the
     * fifth-generation phone case product check, and some attached USB device name parses to a
     * product id equal to the entity's and a suffix that its serial ends with. Example: product id
     * 1234 with a serial ending in 5678 matches Hi-ABC-X1234YZ5678.
     */
    public static boolean isConnectUsbDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil4.infoWithFile(true, TAG, "isConnectUsbDevice");
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null || TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceInfo().getSn())) {
            LogUtil4.warnWithFile(true, TAG, "isConnectUsbDevice deviceEntity is null");
            return false;
        } else if (!ProductUtils.isFifthGenPhoneCaseDevice(aiLifeDeviceEntity)) {
            LogUtil4.warnWithFile(true, TAG, "isFifthGenPhoneCaseDevice");
            return false;
        } else {
            UsbManager usbManager = getUsbManager();
            if (usbManager == null) {
                LogUtil4.warnWithFile(true, TAG, "isConnectUsbDevice usbManager is null");
                return false;
            }
            HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
            if (deviceList == null || deviceList.isEmpty()) {
                LogUtil4.warnWithFile(true, TAG, "isConnectUsbDevice deviceList is empty");
                return false;
            }
            // Null entries and names that fail to parse are skipped, and the search goes on
            // through the rest of the list.
            for (UsbDevice usbDevice : deviceList.values()) {
                if (usbDevice == null) {
                    LogUtil4.warnWithFile(true, TAG, "isConnectUsbDevice usbDevice is empty");
                } else {
                    ArrayList<String> parseProductName = parseProductName(usbDevice.getProductName());
                    if (parseProductName != null && parseProductName.size() == 2) {
                        String productId = parseProductName.get(0);
                        String snSuffix = parseProductName.get(1);
                        if (TextUtils.equals(productId, aiLifeDeviceEntity.getDeviceInfo().getProductId()) && aiLifeDeviceEntity.getDeviceInfo().getSn().endsWith(snSuffix)) {
                            LogUtil4.infoWithFile(true, TAG, "isConnectUsbDevice find usbDevice");
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    public static void syncBatteryMode(int mode) {
        // Binds the extend service; the mode is written only inside BatteryModeCallback, after the
        // binding reports code 0.
        AiLifeExtendManager.getInstance().bindService(new BatteryModeCallback(mode));
    }

    /**
     * Runs on a pool thread from usbReceiver. The USB device is read from the device extra through
     * a SafeIntent wrapper.
     */
    public static void refreshUsbDeviceState(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        LogUtil4.infoWithFile(true, TAG, "refreshUsbDeviceState, action = ", safeIntent.getAction());
        UsbDevice usbDevice = (UsbDevice) safeIntent.getParcelableExtra("device");
        if (usbDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "device is null");
        } else if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(safeIntent.getAction()) || "android.hardware.usb.action.USB_DEVICE_DETACHED".equals(safeIntent.getAction())) {
            handleUsbEvent(usbDevice, safeIntent.getAction());
        } else {
            LogUtil4.warnWithFile(true, TAG, "refreshUsbDeviceState, unknown action");
        }
    }

    /**
     * Acts on the first stored entity whose product id matches and whose serial ends with the
     * parsed suffix. Attach applies the mode from the setting. Detach sets the status to offline
     * and pushes the change to DeviceRepository2 only, without saving to the database or telling
     * stateListener.
     */
    public static void handleUsbEvent(UsbDevice usbDevice, String action) {
        ArrayList<String> parseProductName = parseProductName(usbDevice.getProductName());
        if (parseProductName == null || parseProductName.size() != 2) {
            LogUtil4.infoWithFile(true, TAG, "get sn info is empty");
            return;
        }
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo();
        if (deviceInfo == null || deviceInfo.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "deviceInfoTableList is null");
            return;
        }
        List<AiLifeDeviceEntity> deviceEntities = DeviceApi.toDeviceEntities(deviceInfo);
        if (deviceEntities == null) {
            LogUtil4.infoWithFile(true, TAG, "entityList is null");
            return;
        }
        String productId = parseProductName.get(0);
        String snSuffix = parseProductName.get(1);
        Iterator<AiLifeDeviceEntity> it = deviceEntities.iterator();
        // The loop stops after the first match for either action; with any other action, a match
        // is passed over and the search goes on.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AiLifeDeviceEntity next = it.next();
            if (next != null && next.getDeviceInfo() != null && !TextUtils.isEmpty(next.getDeviceInfo().getSn()) && TextUtils.equals(productId, next.getDeviceInfo().getProductId()) && next.getDeviceInfo().getSn().endsWith(snSuffix)) {
                if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
                    onDeviceAttached(next);
                    break;
                } else if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
                    next.setStatus("offline");
                    DeviceRepository2.getInstance().dealDeviceDataChange(next);
                    break;
                }
            }
        }
    }

    /**
     * Does nothing without an app context. The true argument makes the observer also fire for
     * descendant URIs of the setting.
     */
    public static void registerUsbListener() {
        Context appContext = AppGlobals.getAppContext();
        if (appContext != null) {
            LogUtil4.infoWithFile(true, TAG, "registerUsbListener");
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
            intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
            appContext.registerReceiver(usbReceiver, intentFilter);
            UsbCaseStateObserver observer = new UsbCaseStateObserver();
            Uri uriFor = Settings.Global.getUriFor("usb_phone_case_attach_state");
            appContext.getContentResolver().registerContentObserver(uriFor, true, observer);
        }
    }

    /**
     * Order: mark online, notify DeviceRepository2, tell stateListener, then save the entity as
     * JSON into its DeviceInfoTable row, fetched by device id.
     */
    public static void updateDeviceStatus(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null) {
            aiLifeDeviceEntity.setStatus("online");
            DeviceRepository2.getInstance().dealDeviceDataChange(aiLifeDeviceEntity);
            UsbStateListener usbStateListener = stateListener;
            if (usbStateListener != null) {
                usbStateListener.onDeviceUpdated(aiLifeDeviceEntity);
            }
            DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(aiLifeDeviceEntity.getDeviceId());
            singleDevice.setDeviceInfo(JSON.toJSONString(aiLifeDeviceEntity));
            DataBaseApi.updateDeviceInfo(singleDevice);
        }
    }

    /**
     * The entity must be non-null. Its services are replaced with the single switch service first,
     * so the saved JSON and the listener see the new mode; then the asynchronous push of the same
     * mode starts.
     */
    public static void applyBatteryMode(AiLifeDeviceEntity aiLifeDeviceEntity, int mode) {
        aiLifeDeviceEntity.setServices(buildServices(mode));
        updateDeviceStatus(aiLifeDeviceEntity);
        setBatteryMode(mode);
    }

    public static void onDeviceAttached(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Null means no connected case was found. The mode comes from the current setting, not
        // from the case.
        if (aiLifeDeviceEntity == null) {
            return;
        }
        applyBatteryMode(aiLifeDeviceEntity, getBatteryState());
    }

    public static void setBatteryMode(int mode) {
        // Runs syncBatteryMode on a pool thread, so service binding does not block the caller.
        ThreadPoolUtil.execute(() -> UsbCaseManager.syncBatteryMode(mode));
    }

    /**
     * Watches the phone case attach state setting and applies the new mode to the connected case.
     */
    public static class UsbCaseStateObserver extends ContentObserver {
        public UsbCaseStateObserver() {
            // The main-looper handler makes onChange run on the main thread, which is why its work
            // is moved to the pool.
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void onChange(boolean selfChange) {
            LogUtil4.infoWithFile(true, TAG, "usb case attach state changed");
            // getCurrentUsbDeviceEntity queries the database and the USB device list, so it runs
            // off the main thread; a null result ends at once in onDeviceAttached.
            ThreadPoolUtil.execute(() -> onDeviceAttached(getCurrentUsbDeviceEntity()));
        }
    }
}
