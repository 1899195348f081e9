/*
 * Finds attached USB devices whose product name matches a fixed pattern and reports them to a
 * callback as AddDeviceInfo entries. scanUsbDevices stores the callback and registers usbReceiver
 * once for the permission, attach and detach actions. It then passes the system device list
 * through parseDevices. Devices that still need permission are left out of that first list; a
 * permission request is sent for them. When a granted reply comes back through handleUsbIntent,
 * each such device is reported to the same listener in a one-element list. The product id from the
 * name selects a MainHelpStore entry, and an unknown id gives a placeholder entry.
 */
package cafebabe;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.deviceadd.R;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 扫描USB设备
 */
public class UsbDeviceScanner {
    public static final String TAG = UsbDeviceScanner.class.getSimpleName() + "-da-reg-usb";

    /**
     * The product name must start with "Hi-", then 1 to 14 word characters, then a dash, then 1
     * character, a 4-character product id (group 3), a 2-character sub id (group 4) and an
     * optional 4 more. The end is not anchored. For example "Hi-Name-A1234BC" gives product id
     * "1234" and sub id "BC".
     */
    public static final Pattern PRODUCT_NAME_PATTERN = Pattern.compile(
            "^Hi-([\\w^-_]{1,14})-([\\w^-_]{1})([\\w^-_]{4})([\\w^-_]{2})(([\\w^-_]{4})?)");

    public Context context;

    public ScanCallback2 listener;

    public BroadcastReceiver usbReceiver = new IntentReceiver(this);

    /**
     * A non-null filter marks the receiver as registered. Nothing in this class sets it back to
     * null, so each instance registers the receiver only once.
     */
    public IntentFilter intentFilter;

    /**
     * Its action matches the first action in intentFilter, so the system's replies to permission
     * requests reach usbReceiver.
     */
    public Intent permissionIntent = new Intent("com.huawei.smarthome.USB_PERMISSION");

    /**
     * Built on the first permission request and reused for every later device.
     */
    public PendingIntent permissionPendingIntent;

    public UsbDeviceScanner() {
        context = AppContextHolder4.getAppContext();
    }

    public static UsbManager getUsbManager() {
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            return null;
        }
        Object usbManager = context.getSystemService(Context.USB_SERVICE);
        if (usbManager instanceof UsbManager) {
            return (UsbManager) usbManager;
        }
        return null;
    }

    public void scanUsbDevices(ScanCallback2 callback) {
        Log.info(true, TAG, "startScanUsbDevices start");
        // On an early return the listener is left unchanged. If the system service is not a
        // UsbManager, the new callback is stored but is never called and no receiver is
        // registered.
        if (callback == null || context == null) {
            Log.warn(true, TAG, "startScanUsbDevices callback or context is null");
            return;
        }
        listener = callback;
        Object systemService = context.getSystemService(Context.USB_SERVICE);
        if (!(systemService instanceof UsbManager)) {
            return;
        }
        // The receiver is registered before the devices are parsed, so replies to permission
        // requests sent during parsing can be received.
        registerUsbReceiver();
        List<AddDeviceInfo> addDeviceInfoList = parseDevices(((UsbManager) systemService).getDeviceList());
        // The list can be empty. It leaves out devices awaiting permission, devices without
        // permission, and devices whose name does not match.
        listener.onDeviceDiscovered(addDeviceInfoList);
        Log.info(true, TAG, "startScanUsbDevices end");
    }

    public void registerUsbReceiver() {
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            return;
        }
        Log.info(true, TAG, "registerUsbListener");
        if (intentFilter != null) {
            Log.info(true, TAG, "receiver is registered!");
            return;
        }
        intentFilter = new IntentFilter("com.huawei.smarthome.USB_PERMISSION");
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        context.registerReceiver(usbReceiver, intentFilter);
    }

    public final List<AddDeviceInfo> parseDevices(HashMap<String, UsbDevice> deviceList) {
        List<AddDeviceInfo> devices = new ArrayList<>();
        // An empty list, never null, is returned for a null or empty map or a missing UsbManager.
        if (deviceList == null || deviceList.isEmpty()) {
            Log.warn(true, TAG, "parseDevices deviceList is empty");
            return devices;
        }
        Log.info(true, TAG, "parseDevices size: ", deviceList.size());
        Iterator<UsbDevice> usbDeviceIterator = deviceList.values().iterator();
        UsbManager usbManager = getUsbManager();
        if (usbManager == null) {
            Log.info(true, TAG, "usb manager is null");
            return devices;
        }
        while (usbDeviceIterator.hasNext()) {
            UsbDevice usbDevice = usbDeviceIterator.next();
            if (usbDevice == null) {
                Log.warn(true, TAG, "parseDevices usbDevice is empty");
                continue;
            }
            // Each device takes one of three paths. A device needing permission gets a request and
            // is skipped for now. A device the system already permits is parsed. Any other device
            // is skipped with no log.
            if (UsbPermissionManager.getInstance().isPermissionRequired(usbDevice)) {
                requestUsbPermission(usbDevice, usbManager);
            } else if (usbManager.hasPermission(usbDevice)) {
                // Reading the serial number can throw SecurityException. It is caught so that the
                // log line cannot stop the device from being parsed.
                try {
                    Log.info(true, TAG, "parseDevices productId: ", usbDevice.getProductId(), ",productName: ",
                            usbDevice.getProductName(), ",sn: ", CommonLibUtil.fuzzyData(usbDevice.getSerialNumber()));
                } catch (SecurityException exception) {
                    Log.error(true, TAG, "this device no permission");
                }
                AddDeviceInfo deviceInfo = createDeviceInfo(usbDevice);
                if (deviceInfo != null) {
                    Log.info(true, TAG, "find usb device: ", deviceInfo.getProductId());
                    devices.add(deviceInfo);
                }
            }
        }
        return devices;
    }

    public final AddDeviceInfo createDeviceInfo(UsbDevice usbDevice) {
        String usbProductName = usbDevice.getProductName();
        if (TextUtils.isEmpty(usbProductName)) {
            Log.warn(true, TAG, "getUsbDeviceByUniformRule illegal product");
            return null;
        }
        // 匹配HiLink规则
        Matcher matcher = PRODUCT_NAME_PATTERN.matcher(usbProductName);
        // A name that does not match gives null, and the device is left out of the results.
        if (matcher.find()) {
            String productId = matcher.group(3);
            if (TextUtils.isEmpty(productId)) {
                Log.warn(true, TAG, "getUsbDeviceByUniformRule productId is empty");
                return null;
            }
            MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
            if (mainHelpEntity == null) {
                Log.warn(true, TAG, "createUnknownDevice, productId: ", productId);
                // A product id missing from MainHelpStore still yields an entry, marked with
                // source type "unknown".
                return createUnknownDeviceInfo(productId);
            }
            String subProductId = matcher.group(4);
            Log.info(true, TAG, "getUsbDeviceByUniformRule productId ", productId, "-> sub ", subProductId);
            AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
            addDeviceInfo.setProductId(productId);
            addDeviceInfo.setSubProductId(subProductId);
            addDeviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
            addDeviceInfo.setDeviceTypeName(AddDeviceUtil.getDeviceTypeName(mainHelpEntity));
            // The full USB product name is stored as the ssid.
            addDeviceInfo.setSsid(usbProductName);
            try {
                // If reading the serial fails, the serial stays unset but the entry is still
                // returned.
                addDeviceInfo.setDeviceSn(usbDevice.getSerialNumber());
            } catch (SecurityException exception) {
                Log.error(true, TAG, "this device no permission");
            }
            addDeviceInfo.setDeviceNameSpreading(AddDeviceUtil.getDeviceNameSpreading(mainHelpEntity));
            addDeviceInfo.setSourceType("usb_device");
            return addDeviceInfo;
        } else {
            Log.warn(true, TAG, "getUsbDeviceByUniformRule rule not match");
            return null;
        }
    }

    public final AddDeviceInfo createUnknownDeviceInfo(String productId) {
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setProductId(productId);
        // This uses the context field set in the constructor, not a fresh lookup.
        addDeviceInfo.setDeviceNameSpreading(context.getString(R.string.UnknownDeviceName));
        addDeviceInfo.setSourceType("unknown");
        addDeviceInfo.setDeviceTypeName("unknown device");
        return addDeviceInfo;
    }

    /**
     * Forwards a received USB broadcast to the scanner.
     */
    public static void dispatchIntent(UsbDeviceScanner scanner, Intent intent) {
        scanner.handleUsbIntent(intent);
    }

    /**
     * On detach, the device is revoked in the permission manager. On a permission reply, a granted
     * device is parsed and reported alone. The attach action is in the filter but has no branch
     * here, so it does nothing.
     */
    public final void handleUsbIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getAction();
        Log.info(true, TAG, "action is : ", action);
        UsbDevice usbDevice = safeIntent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            UsbPermissionManager.getInstance().revokePermission(usbDevice);
        } else if ("com.huawei.smarthome.USB_PERMISSION".equals(action)) {
            boolean permission = safeIntent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
            Log.info(true, TAG, "usb permission is ", permission);
            if (usbDevice != null && permission) {
                List<AddDeviceInfo> deviceInfos = new ArrayList<>();
                AddDeviceInfo deviceInfo = createDeviceInfo(usbDevice);
                if (deviceInfo == null) {
                    Log.info(true, TAG, "no usb device");
                    return;
                }
                Log.info(true, TAG, "find usb device: ", deviceInfo.getProductId());
                deviceInfos.add(deviceInfo);
                // scanUsbDevices assigns listener before it registers the receiver that delivers
                // these intents.
                listener.onDeviceDiscovered(deviceInfos);
            }
        }
    }

    @HAInstrumented
    public final void requestUsbPermission(UsbDevice usbDevice, UsbManager usbManager) {
        Log.info(true, TAG, "getUsbPermission ");
        // Already holding permission, or a missing manager, means no request is sent.
        if (usbManager == null || usbManager.hasPermission(usbDevice)) {
            Log.info(true, TAG, "has Permission");
            return;
        }
        Context appContext = AppContextHolder4.getAppContext();
        if (appContext == null) {
            return;
        }
        if (permissionPendingIntent == null) {
            // The instrumentation calls wrap the getBroadcast call using the same arguments:
            // request code 0, flags 0 and the shared permission intent.
            NotificationInstrumentation.handleIntentByGetBroadcast(appContext, 0, permissionIntent, 0);
            PendingIntent broadcast = PendingIntent.getBroadcast(appContext, 0, permissionIntent, 0);
            NotificationInstrumentation.handlePendingIntentByGetBroadcast(broadcast, appContext, 0, permissionIntent,
                0);
            permissionPendingIntent = broadcast;
        }
        // The device is recorded in the permission manager before the system request; the detach
        // branch in handleUsbIntent revokes that record for the same device.
        UsbPermissionManager.getInstance().grantPermission(usbDevice);
        usbManager.requestPermission(usbDevice, permissionPendingIntent);
    }
}
