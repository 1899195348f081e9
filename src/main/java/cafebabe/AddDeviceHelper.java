/*
 * Routes a scanned MBB or 5G CPE device to the matching add-device screen. handleAddMbbDevice is
 * the entry point. When DeviceDomainUtil reports the product's domain as accessible, it takes the
 * CPE path through startOutdoorCpeInstallGuide; otherwise it takes the MBB path. On both paths the
 * next step depends on whether connectSsid is a default SSID. The MBB path also checks the
 * product's Wi-Fi access mode inside handleRouterConnect. The methods keep no state of their own;
 * they set flags and values held elsewhere and start activities.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSwitchWlanLoadingActivity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.network.OutdoorCpeConnectManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.util.HashMap;

public class AddDeviceHelper {
    public static final String logTag = "cd7";


    /*添加MBB和5G CPE设备的逻辑*/
    public static void handleAddMbbDevice(Context context, AddDeviceInfo deviceInfo, String connectSsid) {
        // A null context or info, or an empty SSID, ends the flow with only a warning, so no
        // screen opens.
        if (context == null || deviceInfo == null) {
            Logger4.warn(true, logTag, "context or info is null");
            return;
        }
        if (TextUtils.isEmpty(connectSsid)) {
            Logger4.warn(true, logTag, "connectSsid is empty");
            return;
        }
        String productId = deviceInfo.getProductId();
        // The SSID is logged only in hashed form through toHashString, never as raw text.
        Object[] objs = new Object[]{"handleAddMbbInfo, productId:", productId, " connectSsid:", CommonLibUtil.toHashString(connectSsid)};
        Logger4.info(true, logTag, objs);
        if (DeviceDomainUtil.isDomainAccessible(productId)) {
            // 5G CPE逻辑
            startOutdoorCpeInstallGuide(context, productId, connectSsid);
        } else {
            // MBB逻辑，判断路由器是否初始化
            if (DeviceIdUtil.isConnectedToSsidDefault(connectSsid)) {
                // On the MBB path, a default SSID opens the transit page with functionName
                // getDeviceBasicInfo; any other SSID goes on to handleRouterConnect.
                Intent intent = IntentFactory.createIntent(context, "plugin_transiting");
                intent.putExtra("functionName", "getDeviceBasicInfo");
                ActivityStarter.getInstance().startActivitySafe(context, intent);
            } else {
                handleRouterConnect(context, deviceInfo, connectSsid);
            }
        }
    }


    /*扫码连接路由器逻辑处理*/
    public static void handleRouterConnect(Context context, AddDeviceInfo addDeviceInfo, String connectSsid) {
        // The config-router dialog flag is set before the argument checks, so it stays set even
        // when the method returns early below.
        HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
        if (context == null || addDeviceInfo == null) {
            Logger4.warn(true, logTag, "context or info is null");
            return;
        }
        if (TextUtils.isEmpty(connectSsid)) {
            Logger4.warn(true, logTag, "connectSsid is empty");
            return;
        }
        // An open-access product skips the QR step and goes to the WLAN loading page. A product
        // with no table entry counts as not open and takes the QR connect route.
        if (isWifiOpenMode(addDeviceInfo.getProductId())) {
            startWlanLoadingActivity(context, addDeviceInfo);
        } else {
            openQrCodeConnect(context, connectSsid);
        }
    }

    /*判断wifi是否为开放类型*/
    public static boolean isWifiOpenMode(String productId) {
        // The device list table is looked up with the product ID. A null entry gives false.
        MainHelpEntity ssidProduct = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (ssidProduct == null) {
            Logger4.warn(true, logTag, "ssidProduct == null");
            return false;
        }
        // The match is exact and case-sensitive against "Open". A null access mode gives false,
        // because TextUtils.equals accepts null.
        boolean isWifiOpen = TextUtils.equals(ssidProduct.getAccessMode(), "Open");
        Object[] objects = new Object[]{"isWifiOpenMode:", isWifiOpen};
        Logger4.info(true, logTag, objects);
        return isWifiOpen;
    }

    /*扫描5G CPE二维码相关处理逻辑*/
    public static void handleScanOutdoorCpe(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warn(true, logTag, "not find product Id");
            return;
        }
        Object[] objs = new Object[]{"handleScan5gCpe, productId:", productId};
        Logger4.info(true, logTag, objs);

        // An empty product ID or an empty access domain returns before anything is stored, so
        // checkConnection only runs after a non-empty domain has been saved.
        String accessDomain = DeviceDomainUtil.getAccessDomain(productId);
        if (TextUtils.isEmpty(accessDomain)) {
            Logger4.warn(true, logTag, "accessDomain is empty");
            return;
        }
        DataBaseApi.setOutdoorCpeDomain(accessDomain);
        OutdoorCpeConnectManager.getInstance().checkConnection();
    }

    /*打开CPE二维码扫描页面*/
    public static void openCpeQrCodeScan(String productId, Context context) {
        // handleScanOutdoorCpe may return early, but this method still starts the listener, opens
        // the QR page and plays the animation. The page always receives an empty map as
        // qrCodeResult.
        handleScanOutdoorCpe(productId);
        GuideCompleteMonitor.getInstance().startListen();
        Intent intent1 = IntentFactory.createIntent(context, "5g_cpe_qrcode");
        intent1.putExtra("qrCodeResult", new HashMap());
        IntentFactory.startActivity(context, intent1);
        CardAnimationController.enterToDeviceAnimation();
    }

    /*启动WLAN设备添加页*/
    public static void startWlanLoadingActivity(Context context, AddDeviceInfo addDeviceInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The device info travels as a Serializable under addScanDeviceInfoKey. The target
        // activity is named explicitly within the app's own package.
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        intent.putExtras(bundle);
        intent.setClassName(context.getPackageName(), AddDeviceSwitchWlanLoadingActivity.class.getName());
        ActivityLauncher.startActivity(context, intent);
    }

    /*启动5G CPE开通页*/
    public static void startOutdoorCpeInstallGuide(Context context, String productId, String connectSsid) {
        // The same guards as handleAddMbbDevice apply, plus a check for an empty product ID.
        if (context == null) {
            Logger4.warn(true, logTag, "context is null");
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            Logger4.warn(true, logTag, "productId is empty");
            return;
        }
        if (TextUtils.isEmpty(connectSsid)) {
            Logger4.warn(true, logTag, "connectSsid is empty");
            return;
        }
        Logger4.info(true, logTag, "startOutdoorCpeInstallGuide, productId:", productId, " connectSsid:", CommonLibUtil.toHashString(connectSsid));
        // 当前为5G CPE默认ssid：是则跳转扫码页，否则跳转扫码连接CPE
        if (DeviceIdUtil.isConnectedToSsidDefault(connectSsid)) {
            // A default SSID leads to the CPE QR page; any other SSID leads to the generic
            // add-device scan, called with false.
            openCpeQrCodeScan(productId, context);
        } else {
            DeviceQrCodeUtils.jumpToAddDeviceScan(context, false);
        }
    }

    /*通过Ssid判断进行扫码链接*/
    public static void openQrCodeConnect(@NonNull Context context, String connectSsid) {
        // The alive flag is set to "true" before the QR connect page starts, and the SSID to join
        // is handed over as need_connect_wifi.
        CommonLibUtil.setHiLinkIsAlive("true");
        Bundle bundle = new Bundle();
        bundle.putString("need_connect_wifi", connectSsid);
        Intent intent1 = IntentFactory.createIntent(context, "qrcode_connect");
        intent1.putExtras(bundle);
        IntentFactory.startActivity(context, intent1);
    }
}
