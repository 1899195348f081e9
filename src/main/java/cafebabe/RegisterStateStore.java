/*
 * Collects the details of one device-add attempt in a single, lazily created instance shared by
 * the add flow. The details include how the device joins the network, router and device identity,
 * versions, Wi-Fi signal and step timestamps. recordAddDeviceInfo clears the previous attempt and
 * seeds the new one, setters and initEventData fill in timestamps and router data as steps run,
 * and updateDeviceInfoFromList copies versions from a device list. getAddDeviceEventInfo then
 * masks identifiers, derives durations, sends the parameters to CloudReporter and returns the
 * event as JSON. The fields are plain and unsynchronized; only creation of the instance is locked.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class RegisterStateStore {
    public static final Object LOCK = new Object();

    public static final String LOG_TAG = "tb";

    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built object.
     */
    public static volatile RegisterStateStore instance;

    public String addDirectMode = "false";

    public String addDuration = "0";

    public String configDuration = "0";

    /**
     * End and start fields hold epoch-millisecond timestamps set by the add flow. Zero means the
     * step was not stamped, and fillDurations skips any span whose start is 0.
     */
    public long endConfigTime;

    public long endRegisterTime;

    public String errorCode;

    public String deviceHardwareVersion;

    public String deviceMac;

    public String deviceSoftwareVersion;

    public long startConfigTime;

    public long startRegisterTime;

    /**
     * Last step and error of a soft AP attempt; they are reported only when at least one is
     * non-zero.
     */
    public int lastStep;

    public int lastError;

    public String registerDuration = "0";

    public String routerSsid;

    public String routerMac;

    public String routerProductId;

    public String routerSoftwareVersion;

    public String hiRouteType;

    public String getVerifyErrorCode = "0";

    public String networkingType;

    public String deviceTypeId;

    public String deviceSsid;

    /**
     * recordAddDeviceInfo stores the raw RSSI here, not a bucketed level.
     */
    public String wifiSignal = "0";

    public String networkConfigType;

    /**
     * Report time in yyyyMMddHHmmssSSS form, set by initEventData and left untouched by
     * resetFields.
     */
    public String eventTime;

    public static RegisterStateStore getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RegisterStateStore();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the previous attempt. The durations become "" instead of their initial "0", so a span
     * that fillDurations cannot compute is reported as an empty string.
     */
    public void resetFields() {
        this.networkConfigType = "";
        this.networkingType = "";
        this.deviceTypeId = "";
        this.hiRouteType = "";
        this.errorCode = "";
        this.routerMac = "";
        this.routerSsid = "";
        this.routerProductId = "";
        this.routerSoftwareVersion = "";
        this.deviceSoftwareVersion = "";
        this.deviceHardwareVersion = "";
        this.deviceMac = "";
        this.getVerifyErrorCode = "0";
        this.registerDuration = "";
        this.configDuration = "";
        this.addDuration = "";
        this.addDirectMode = "false";
        this.wifiSignal = "0";
        this.deviceSsid = "";
        this.startConfigTime = 0L;
        this.endConfigTime = 0L;
        this.startRegisterTime = 0L;
        this.endRegisterTime = 0L;
        this.lastStep = 0;
        this.lastError = 0;
    }

    /**
     * Returns the raw RSSI when levelNum is negative, otherwise the bucket
     * WifiManager.calculateSignalLevel gives for levelNum buckets. Returns 0 when there is no
     * context, Wi-Fi service, connection info or BSSID.
     */
    public final int getWifiSignalLevel(Context context, int levelNum) {
        if (context == null) {
            return 0;
        }
        WifiManager wifiManager = getWifiManager(context);
        if (wifiManager == null) {
            return 0;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return 0;
        }
        String bssid = wifiInfo.getBSSID();
        if (bssid != null) {
            return levelNum < 0 ? wifiInfo.getRssi() : WifiManager.calculateSignalLevel(wifiInfo.getRssi(), levelNum);
        }
        return 0;
    }

    @Nullable
    public static WifiManager getWifiManager(@NonNull Context context) {
        return (WifiManager) context.getSystemService("wifi");
    }

    /**
     * Stamps eventTime, then fills the router MAC, and the SSID if it is still empty, from the
     * current connection. This happens only when no router MAC is set yet, so values from
     * setRouterInfo are kept.
     */
    public void initEventData(Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, LOG_TAG, "initEventData context is null.");
            return;
        }
        this.eventTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(Long.valueOf(System.currentTimeMillis()));
        if (TextUtils.isEmpty(this.routerMac)) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
            if (wifiManager == null) {
                return;
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                return;
            }
            this.routerMac = StringUtils3.normalizeMac(wifiInfo.getBSSID());
            if (TextUtils.isEmpty(this.routerSsid)) {
                this.routerSsid = wifiInfo.getSSID();
            }
        }
    }

    public void recordAddDeviceInfo(AddDeviceInfo addDeviceInfo) {
        // Resets state first, then picks the networking type in this order: a HiLink login with a
        // non-router source gives "indirect", otherwise connect type 5, then 4, then plain
        // "direct". A logged-out user with connect type 4 gets "direct-unreg-hilink".
        resetFields();
        if (addDeviceInfo != null) {
            boolean isRouteConfig = TextUtils.equals(addDeviceInfo.getSourceType(), "unregister_router");
            if (DataBaseApi.getHilinkLoginState() && !isRouteConfig) {
                setNetworkingType("indirect");
            } else if (DataBaseApi.getConnectType() == 5) {
                setNetworkingType("direct-other-hilink");
            } else if (DataBaseApi.getConnectType() == 4) {
                setNetworkingType("direct-unreg-hilink");
            } else {
                setNetworkingType("direct");
            }
            // A soft AP source also records the device SSID; the "unregister_router" source gives
            // router configuration, and any other source gives app configuration.
            if ("softap".equals(addDeviceInfo.getSourceType())) {
                setDeviceSsid(addDeviceInfo.getSsid());
                setNetworkConfigType("softapcfgnet");
            } else if (isRouteConfig) {
                setNetworkConfigType("routercfgnet");
            } else {
                setNetworkConfigType("appcfg");
            }
            setDeviceTypeId(addDeviceInfo.getProductId());
            setDeviceMac(addDeviceInfo.getMac());
        }
        // Runs even when addDeviceInfo is null; -1 asks getWifiSignalLevel for the raw RSSI.
        int levelNum = getWifiSignalLevel(AppGlobals.getAppContext(), -1);
        Logger4.infoWithFile(true, LOG_TAG, "wifiSignal = ", Integer.valueOf(levelNum));
        setWifiSignal(String.valueOf(levelNum));
    }

    /**
     * Converts millisecond spans to seconds rounded to two decimals: a start of 1000 and an end of
     * 3456 give 2.456, round(245.6) is 246, and the stored value is "2.46". A span with a zero
     * start, or an end not after its start, leaves the stored string unchanged.
     */
    public final void fillDurations(Map<String, String> params) {
        float duration;
        if (this.endConfigTime > this.startConfigTime && this.startConfigTime != 0) {
            duration = ((float) (this.endConfigTime - this.startConfigTime)) / 1000.0f;
            this.configDuration = String.valueOf(((float) Math.round(100.0f * duration)) / 100.0f);
        }
        params.put("cfgtime", this.configDuration);
        if (this.endRegisterTime > this.startRegisterTime && this.startRegisterTime != 0) {
            float duration2 = ((float) (this.endRegisterTime - this.startRegisterTime)) / 1000.0f;
            this.registerDuration = String.valueOf(((float) Math.round(100.0f * duration2)) / 100.0f);
        }
        params.put("regtime", this.registerDuration);
        // Total add time runs from configuration start to registration end; without a
        // configuration start it falls back to the registration span.
        if (this.startConfigTime != 0 && this.endRegisterTime > this.startConfigTime) {
            float duration3 = ((float) (this.endRegisterTime - this.startConfigTime)) / 1000.0f;
            this.addDuration = String.valueOf(((float) Math.round(100.0f * duration3)) / 100.0f);
        } else if (this.startConfigTime == 0 && this.endRegisterTime > this.startRegisterTime) {
            float duration4 = ((float) (this.endRegisterTime - this.startRegisterTime)) / 1000.0f;
            this.addDuration = String.valueOf(((float) Math.round(100.0f * duration4)) / 100.0f);
        }
        params.put("addtime", this.addDuration);
    }

    /**
     * Sends the parameters only when reporting is supported or CloudReporter is already
     * initialized, attaching the install UUID first.
     */
    public final void reportEvent(LinkedHashMap<String, String> params) {
        if (CustCommUtil.isReportSupported() || CloudReporter.isInitialized()) {
            CloudReporter cloudReport = CloudReporter.getInstance(AppGlobals.getAppContext());
            cloudReport.setAppInstallUuid(AppInstallInfo.getAppInstallUuid());
            cloudReport.reportRunInfo(params);
        }
    }

    /**
     * Builds the event parameters in insertion order, reports them, and returns eventid, etype,
     * happentime and param as JSON, with param nested as an object.
     */
    public String getAddDeviceEventInfo() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>(20);
        params.put("cfgtype", this.networkConfigType);
        params.put("devnet", this.networkingType);
        params.put("devtypeid", this.deviceTypeId);
        params.put("hiroute", this.hiRouteType);
        params.put("errcd", this.errorCode);
        params.put("routemac", StringUtils3.maskText(this.routerMac));
        // The SSID field is overwritten with its unquoted, masked form, so a later call starts
        // from the masked text.
        if (!TextUtils.isEmpty(this.routerSsid)) {
            this.routerSsid = DeviceListFilter.unquoteSsid(this.routerSsid, "");
            this.routerSsid = StringUtils3.containsSpecialChar(this.routerSsid) ? StringUtils3.maskMixed(this.routerSsid) : StringUtils3.maskValue(this.routerSsid);
        }
        params.put("adddirectly", this.addDirectMode);
        params.put("wifisignal", this.wifiSignal);
        params.put("routessid", this.routerSsid);
        // For a HiLink router on a direct connection, the router product id comes from internal
        // storage and replaces any value set earlier.
        if ("true".equalsIgnoreCase(this.hiRouteType) && "direct".equals(this.networkingType)) {
            this.routerProductId = DataBaseApi.getInternalStorage("key_router_prodid");
        }
        params.put("regVertifyErr", this.getVerifyErrorCode);
        params.put("hiroutetypeid", this.routerProductId);
        params.put("hirouteswv", this.routerSoftwareVersion);
        params.put("devswv", this.deviceSoftwareVersion);
        params.put("devfwv", this.deviceHardwareVersion);
        fillDurations(params);
        // Only soft AP configuration reports the masked device SSID and, when either is non-zero,
        // the last step and error.
        if ("softapcfgnet".equals(this.networkConfigType)) {
            this.deviceSsid = StringUtils3.maskMixed(this.deviceSsid);
            params.put("devicessid", this.deviceSsid);
            if (!(this.lastStep == 0 && this.lastError == 0)) {
                params.put("last_step", String.valueOf(this.lastStep));
                params.put("last_error_code", String.valueOf(this.lastError));
            }
        }
        Map<String, Object> map = new HashMap<>(4);
        map.put("eventid", "980000002");
        map.put("etype", "statics");
        map.put("happentime", this.eventTime);
        map.put("param", new JSONObject(params));
        // The cloud report receives the flat parameters, while the returned JSON wraps them with
        // the event metadata.
        reportEvent(params);
        return new JSONObject(map).toString();
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    /**
     * Matches list entries by comparing DeviceListFilter.firstHalf results of normalized MACs. A
     * router match takes precedence and ignores case, while the device match compares exactly.
     * deviceMac itself is replaced by its normalized firstHalf form.
     */
    public void updateDeviceInfoFromList(List<AiLifeDeviceEntity> deviceList) {
        if (deviceList != null && !deviceList.isEmpty()) {
            this.deviceMac = StringUtils3.normalizeMac(this.deviceMac);
            this.deviceMac = DeviceListFilter.firstHalf(this.deviceMac);
            String firstHalfRouterMac = DeviceListFilter.firstHalf(this.routerMac);
            for (AiLifeDeviceEntity device : deviceList) {
                if (!(device == null || device.getDeviceInfo() == null)) {
                    String deviceInfoMac = DeviceListFilter.firstHalf(StringUtils3.normalizeMac(device.getDeviceInfo().getMac()));
                    String maskRouterMac = StringUtils3.maskText(this.routerMac);
                    String maskDeviceMac = StringUtils3.maskText(this.deviceMac);
                    String maskDeviceInfoMac = StringUtils3.maskText(deviceInfoMac);
                    if (firstHalfRouterMac != null && firstHalfRouterMac.equalsIgnoreCase(deviceInfoMac)) {
                        this.routerProductId = device.getDeviceInfo().getProductId();
                        this.routerSoftwareVersion = device.getDeviceInfo().getSoftwareVersion();
                    } else if (this.deviceMac != null && this.deviceMac.equals(deviceInfoMac)) {
                        this.deviceHardwareVersion = device.getDeviceInfo().getFirmwareVersion();
                        this.deviceSoftwareVersion = device.getDeviceInfo().getSoftwareVersion();
                    }
                }
            }
        }
    }

    public void setAddDirectMode(String addDirectMode) {
        this.addDirectMode = addDirectMode;
    }

    public void setDeviceHardwareVersion(String deviceHardwareVersion) {
        this.deviceHardwareVersion = deviceHardwareVersion;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceSoftwareVersion(String deviceSoftwareVersion) {
        this.deviceSoftwareVersion = deviceSoftwareVersion;
    }

    public void setDeviceSsid(String deviceSsid) {
        this.deviceSsid = deviceSsid;
    }

    /**
     * Null or empty ids become ""; the id "001" is also stored as the router product id.
     */
    public void setDeviceTypeId(String devTypeId) {
        if (TextUtils.isEmpty(devTypeId)) {
            this.deviceTypeId = "";
        } else {
            this.deviceTypeId = devTypeId;
        }
        if ("001".equals(devTypeId)) {
            this.routerProductId = devTypeId;
        }
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setEndConfigTime(long endConfigTime) {
        this.endConfigTime = endConfigTime;
    }

    public void setEndRegisterTime(long endRegisterTime) {
        this.endRegisterTime = endRegisterTime;
    }

    public void setGetVerifyErrorCode(String getVerifyErrorCode) {
        this.getVerifyErrorCode = getVerifyErrorCode;
    }

    public void setLastError(int error) {
        this.lastError = error;
    }

    public void setLastStep(int lastStep) {
        this.lastStep = lastStep;
    }

    public void setNetworkConfigType(String networkConfigType) {
        this.networkConfigType = networkConfigType;
    }

    public void setNetworkingType(String networkingType) {
        this.networkingType = networkingType;
    }

    public void setHiRouteType(String hiRouteType) {
        this.hiRouteType = hiRouteType;
    }

    public void setRouterInfo(String routerSsid, Context context) {
        // The SSID is stored as given, while the MAC comes from the current BSSID after
        // normalization.
        this.routerSsid = routerSsid;
        this.routerMac = StringUtils3.normalizeMac(DeviceIdUtil.getCurrentBssid(context));
    }

    public void setStartConfigTime(long startConfigTime) {
        this.startConfigTime = startConfigTime;
    }

    public void setStartRegisterTime(long startRegisterTime) {
        this.startRegisterTime = startRegisterTime;
    }

    public void setWifiSignal(String wifiSignal) {
        this.wifiSignal = wifiSignal;
    }
}
