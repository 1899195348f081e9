/*
 * Helps the overseas main activity decide on and launch device-add flows for routers, repeaters,
 * MBB and CPE devices. All work uses the activity passed in at construction. Most methods either
 * check Wi-Fi and SSID state, or hand the activity to DeviceManager3, AddDeviceHelper, or an
 * intent from IntentFactory started through ActivityStarter. The repeater check reads saved values
 * through SharedPrefsHelper, and the router check reads the live connection through WifiUtils2.
 * The only mutable state built here is the lazily created guide helper, guarded by lock.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

/**
 * 设备操作辅助类
 *
 */
public class OverseaDeviceAddHelper {
    public static final String TAG = "j87";
    /**
     * Guards lazy creation of mDeviceHelper so concurrent callers end up sharing one instance.
     */
    public final Object lock = new Object();
    public HomeMbbGuideHelper mDeviceHelper;
    public OverseaMainActivity mainActivity;

/**
 * 设备操作辅助类
 */
    public OverseaDeviceAddHelper(OverseaMainActivity activity) {
        this.mainActivity = activity;
    }
    
/**
 * 是否走华为路由器配置指导
 *
 * @return 是否走华为路由器配置指导
 */
    public boolean isAfterHiLinkGuideToAdd() {
        LogUtil.info(true, TAG, "checkIfAfterHiLinkGuideToAdd in");
        synchronized (lock) {
            if (mDeviceHelper == null) {
                // Created on first use only, so the helper is bound to the activity held at that
                // moment.
                mDeviceHelper = HomeMbbGuideHelper.create(mainActivity);
            }

            return mDeviceHelper.isAfterGuideToAdd();
        }
    }

    /**
     * showRepeaterCardAfterConfig
     *
     * @param repeaterCardType string
     */
    public void showRepeaterCardAfterConfig(String repeaterCardType) {
        // Sets the shared static flag before launching the router guide for the given card type,
        // so the flag is already in place while the guide runs.
        HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
        DeviceManager3.getInstance().startRouterGuideByType(mainActivity, repeaterCardType);
    }

    /**
     * 获取连接的wifi是否匹配中继器
     *
     * @param deviceInfo 设备扫描的对象
     * @param scannedSsid 扫描到的wifi ssid
     * @return true匹配中继器
     */
    public boolean isRepeaterSsidMatched(AddDeviceInfo deviceInfo, String scannedSsid) {
        // Any missing input, or no activity to read preferences from, counts as no match.
        if (deviceInfo == null || TextUtils.isEmpty(scannedSsid) || mainActivity == null) {
            LogUtil.warn(true, TAG, "parameter check fail");
            return false;
        }

        // 如果配置的设备不是中继器，返回false
        if (!DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceTypeId(), deviceInfo.getFactoryId())) {
            LogUtil.warn(true, TAG, "It's not Repeater");
            return false;
        }
        // An unsaved SSID defaults to empty, which can never equal the non-empty normalized SSID
        // checked below, so the method then returns false.
        String saveSsid = SharedPrefsHelper.getString(mainActivity, "wifi_extender_ssid", "");
        LogUtil.info(true, TAG, "savedSsid:", SecurityUtils.maskText(saveSsid));
        String ssid = WifiUtils.normalizeSsid(scannedSsid);
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }

        // 连接的wifi和中继器中继的主路由不匹配，返回false
        if (!TextUtils.equals(ssid, saveSsid)) {
            LogUtil.warn(true, TAG, "ssid is different");
            return false;
        }

        // 读取保存的时间
        long saveTime = SharedPrefsHelper.getLong(mainActivity, "device_offload_complete_time");
        long currentTime = System.currentTimeMillis();
        // A saved time later than now, for example after the clock was moved back, counts as no
        // match.
        if (currentTime < saveTime) {
            LogUtil.warn(true, TAG, "current time is small than the saved time");
            return false;
        }

        // True only within 30 seconds of the saved time: saved 1000 and now 25000 gives 24000,
        // which is true; now 31000 gives 30000, which is false.
        if (currentTime - saveTime < 30000L) {
            LogUtil.warn(true, TAG, "less than 30 seconds, no need show dialog");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否为未配置主路由或者是连接的wifi和当前的ssid一样
     *
     * @param currentDevice content
     * @return 是否为未配置主路由或者是连接的wifi和当前的ssid一样
     */
    public boolean isUnconfiguredRouterOrSameSsid(AddDeviceInfo currentDevice) {
        // 如果参数为null，则为false
        if (currentDevice == null) {
            return false;
        }

        // 通过source字段判断是否为专用的未配置路由
        if (TextUtils.equals(currentDevice.getSourceType(), "unconfig_router")) {
            LogUtil.info(true, TAG, "is unConfigured Router");
            return true;
        }

        // 判断当前连接的ssid和设备的ssid是否一致
        return isCurrentSsidSameWithScannedSsid(currentDevice);
    }

    /**
     * 当前连接的ssid和扫描到的ssid是否一致
     *
     * @param deviceInfo content
     * @return 当前连接的ssid和扫描到的ssid是否一致
     */
    public boolean isCurrentSsidSameWithScannedSsid(AddDeviceInfo deviceInfo) {
        if (deviceInfo == null || mainActivity == null) {
            LogUtil.warn(true, TAG, "isCurrentSsidSameWithScannedSsid parameter check fail");
            return false;
        }

        // Wi-Fi switched on but not connected leaves no SSID to compare.
        if (AutoScanDeviceService.isWifiEnabledNotConnected(mainActivity)) {
            LogUtil.warn(true, TAG, "isCurrentSsidSameWithScannedSsid no Wifi connect!");
            return false;
        }
        String nowSsid = WifiUtils2.stripQuotes(WifiUtils2.getConnectedSsid(mainActivity));
        LogUtil.info(true, TAG, "isCurrentSsidSameWithScannedSsid connectSsid ", SecurityUtils.maskText(nowSsid));

        if (TextUtils.isEmpty(nowSsid)) {
            return false;
        }

        // The platform reports this placeholder when the SSID cannot be read; here it counts as a
        // match rather than a rejection.
        if ("<unknown ssid>".equals(nowSsid)) {
            return true;
        }

        try {
            // mac去掉冒号后设置
            String macInfo = deviceInfo.getMac();
            // Strips the colons on the caller's own object, so its MAC stays changed even when the
            // method then returns false.
            if (!TextUtils.isEmpty(macInfo) && macInfo.contains(":")) {
                deviceInfo.setMac(macInfo.replace(":", ""));
            }

            if (!(deviceInfo instanceof AddRouterDeviceInfo)) {
                return false;
            }

            // 获取路由器的ssid
            AddRouterDeviceInfo routerInfo = (AddRouterDeviceInfo)deviceInfo;
            String routerSsid = routerInfo.getRouterSsid();
            if (TextUtils.isEmpty(routerSsid)) {
                return false;
            }
            // 判断截取字符长度最小值
            int charLength = nowSsid.length() <= routerSsid.length() ? nowSsid.length() : routerSsid.length();
            LogUtil.info(true, TAG, "routerSsid:", SecurityUtils.maskText(routerSsid));

            // 其中一个截取字符串相同即可，考虑截取字符长度超过其中一方，所以参照长度最小值。
            if (TextUtils.equals(nowSsid.substring(0, charLength), routerSsid.substring(0, charLength))) {
                return true;
            }
        } catch (ClassCastException | IndexOutOfBoundsException exception) {
            LogUtil.error(true, TAG, "occur exception");
            return false;
        }

        // ssid不匹配
        return false;
    }

    /**
     * 登录已配置的户外CPE
     *
     * @param entity 设备信息
     */
    public void loginConfiguredOutdoorCpe(AiLifeDeviceEntity entity) {
        LogUtil.info(true, TAG, "loginConfiguredOutdoorCpe");
        DeviceManager3.getInstance().loginConfiguredOutdoorCpe(entity, mainActivity);
    }

    /**
     * 登录已配置router
     *
     * @param aiLifeDeviceEntity 设备信息
     */
    public void configureDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        DeviceManager3.getInstance().loginConfiguredRouter(mainActivity, aiLifeDeviceEntity);
    }

    /**
     * 启动mbb
     *
     * @param isAfterHiLinkGuideToAdd 设备扫描界面获取的信息
     */
    public void startMbbMain(String isAfterHiLinkGuideToAdd) {
        // Returns silently, with no log, when no intent can be built.
        if (!IntentFactory.isAvailable()) {
            return;
        }
        Intent intent = IntentFactory.createIntent("mbb_main");
        // The string is attached unchanged as an extra for the started screen to read.
        intent.putExtra("transfer_device_info_flag", isAfterHiLinkGuideToAdd);
        ActivityStarter.getInstance().startActivitySafe(mainActivity, intent);
    }

    /**
     * 启动router
     *
     * @param isAfterHiLinkGuideToAdd 设备扫描界面获取的信息
     */
    public void startRouterMain(String isAfterHiLinkGuideToAdd) {
        if (!IntentFactory.isAvailable()) {
            return;
        }
        Intent intent = IntentFactory.createIntent("router_main");
        intent.putExtra("transfer_device_info_flag", isAfterHiLinkGuideToAdd);
        ActivityStarter.getInstance().startActivitySafe(mainActivity, intent);
    }

    /**
     * 封装设备添加信息，启动hilink设备诊断界面
     *
     * @param hiLinkScanDeviceInfo 设备扫描界面获取的信息
     */
    public void startDiagnoseHiLinkScanSuit(AddDeviceInfo hiLinkScanDeviceInfo) {
        if (hiLinkScanDeviceInfo == null || mainActivity == null) {
            LogUtil.warn(true, TAG, "startDiagnoseHiLinkScanSuit parameter check fail");
            return;
        }

        if (!IntentFactory.isAvailable()) {
            return;
        }
        // Copies only the type code, MAC, spreading name and product id into a fresh object, so
        // the bundle carries just these four fields and not the whole scanned object.
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setDeviceTypeCode(hiLinkScanDeviceInfo.getDeviceTypeCode());
        addDeviceInfo.setMac(hiLinkScanDeviceInfo.getMac());
        addDeviceInfo.setDeviceNameSpreading(hiLinkScanDeviceInfo.getDeviceNameSpreading());
        addDeviceInfo.setProductId(hiLinkScanDeviceInfo.getProductId());
        Bundle bundle = new Bundle();
        // Stored as a Serializable, so the receiving screen gets a deserialized copy, not this
        // instance.
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        Intent intent = IntentFactory.createIntent("router_hilink_device_scan");
        intent.putExtras(bundle);
        ActivityStarter.getInstance().startActivitySafe(mainActivity, intent);
    }

    /**
     * 开始mbb设备配置
     *
     * @param isFromMine 是否为从我的页面添加
     */
    public void setDeviceScanEnabled(boolean isFromMine) {
        // Passes the activity and the flag to DeviceManager3, which runs the MBB configuration
        // flow.
        DeviceManager3.getInstance().startMbbDeviceConfigure(mainActivity, isFromMine);
    }

    /**
     * 打开mbb设备指导
     */
    public void stopDeviceScan() {
        DeviceManager3.getInstance().openMbbDeviceGuide(mainActivity);
    }

    /**
     * 打开CPE二维码扫描
     *
     * @param info 信息
     */
    public void showDeviceDetail(String info) {
        // The info string goes unchanged to AddDeviceHelper together with the activity.
        AddDeviceHelper.openCpeQrCodeScan(info, mainActivity);
    }
}
