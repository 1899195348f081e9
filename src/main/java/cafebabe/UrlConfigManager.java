/*
 * Chooses the IoT, cloud and voice service URLs, stores them in UrlConfigManager2, then calls its
 * initUrls. initialize checks the given url and context and then branches on Bluetooth LE support.
 * With BLE and a BluetoothManager, it calls configureUrls, which maps the url to an IoT and cloud
 * pair and has configureVoiceUrls map the int mode and region to a voice pair. Without BLE, it
 * sets fixed commercial and first-test URLs. Each path that sets URLs ends with initUrls after all
 * setters have run.
 */
package cafebabe;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

public class UrlConfigManager {

    public static final Object LOCK = new Object();

    public static volatile UrlConfigManager sInstance;

    public static final String TAG = "mn0";

    public static UrlConfigManager getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new UrlConfigManager();
            }
        }
        return sInstance;
    }

    /**
     * Checks run in order: empty url, null context, then BLE; each failure only logs and leaves
     * UrlConfigManager2 untouched. When BLE is present but no BluetoothManager is returned,
     * nothing is configured either.
     */
    public void initialize(Context context, String str, int i) {
        LogUtil3.info(TAG, "init");
        if (TextUtils.isEmpty(str)) {
            LogUtil3.warn(TAG, "url is null");
        } else if (context == null) {
            LogUtil3.warn(TAG, "context is null");
        } else if (isSupportBle(context)) {
            Object systemService = context.getSystemService("bluetooth");
            BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
            if (bluetoothManager != null) {
                configureUrls(i, str);
                return;
            }
            LogUtil3.warn(TAG, "bluetoothManager is null");
        } else {
            // Without BLE, both the url and i are ignored: IoT and cloud get commercial values,
            // while voice gets the first test pair.
            LogUtil3.warn(TAG, "not Support Ble");
            UrlConfigManager2.getInstance().setIotUrl(UrlConstants.getIotUrl());
            UrlConfigManager2.getInstance().setCloudUrl(UrlConstants.getIomCommercialUrl());
            UrlConfigManager2.getInstance().setVoiceUrl(UrlConstants.getVosUrlTestFirstApp());
            UrlConfigManager2.getInstance().setVoiceDeviceUrl(UrlConstants.getVosUrlTestFirstDevice());
            UrlConfigManager2.getInstance().initUrls();
        }
    }

    /**
     * str must be non-null because equals is called on it, and initialize ensures this with its
     * isEmpty check. Matching is exact, so any url outside the four known parts falls back to
     * getIotUrl and getIomCommercialUrl.
     */
    public final void configureUrls(int i, String str) {
        if (str.equals(UrlConstants.getIotPartUrl())) {
            UrlConfigManager2.getInstance().setIotUrl(UrlConstants.getIotUrl());
            UrlConfigManager2.getInstance().setCloudUrl(UrlConstants.getIomCommercialUrl());
        } else if (str.equals(UrlConstants.getIotPartGrayUrl())) {
            UrlConfigManager2.getInstance().setIotUrl(UrlConstants.getIotGrayUrl());
            UrlConfigManager2.getInstance().setCloudUrl(UrlConstants.getIomGrayUrl());
        } else if (str.equals(UrlConstants.getIotPartFactoryUrl())) {
            UrlConfigManager2.getInstance().setIotUrl(UrlConstants.getIotFactoryUrl());
            UrlConfigManager2.getInstance().setCloudUrl(UrlConstants.getIomFactoryUrl());
        } else if (str.equals(UrlConstants.getIotPartTestUrl())) {
            UrlConfigManager2.getInstance().setIotUrl(UrlConstants.getIotTestUrl());
            UrlConfigManager2.getInstance().setCloudUrl(UrlConstants.getIomTestUrl());
        } else {
            LogUtil3.info(TAG, "url is invalid,use default commercial url");
            UrlConfigManager2.getInstance().setIotUrl(UrlConstants.getIotUrl());
            UrlConfigManager2.getInstance().setCloudUrl(UrlConstants.getIomCommercialUrl());
        }
        // Voice URLs are set before initUrls so that it sees the full set.
        configureVoiceUrls(i);
        UrlConfigManager2.getInstance().initUrls();
    }

    public final boolean isSupportBle(Context context) {
        PackageManager packageManager;
        Context applicationContext = context.getApplicationContext();
        // A missing application context or PackageManager counts as no BLE, which sends initialize
        // to the fixed-URL branch.
        if (applicationContext == null || (packageManager = applicationContext.getPackageManager()) == null) {
            return false;
        }
        return packageManager.hasSystemFeature("android.hardware.bluetooth_le");
    }

    public final void configureVoiceUrls(int i) {
        UrlConfigManager2 instance = UrlConfigManager2.getInstance();
        // In every branch below, a true value selects the HiVoice pair.
        boolean isGlobal = CustCommUtil.N() || CustCommUtil.isGlobalRegion();
        // Mode 1 picks the test pair, 2 the dev or first test pair, 4 commercial, and any other
        // value, such as 0 or 3, also falls to commercial.
        if (i == 1) {
            instance.setVoiceUrl(isGlobal ? UrlConstants.getHiVoiceUrlTestApp() : UrlConstants.getVosUrlTestThirdApp());
            instance.setVoiceDeviceUrl(isGlobal ? UrlConstants.getHiVoiceUrlTestDevice() : UrlConstants.getVosUrlTestThirdDevice());
        } else if (i == 2) {
            instance.setVoiceUrl(isGlobal ? UrlConstants.getHiVoiceUrlDevApp() : UrlConstants.getVosUrlTestFirstApp());
            instance.setVoiceDeviceUrl(isGlobal ? UrlConstants.getHiVoiceUrlDevDevice() : UrlConstants.getVosUrlTestFirstDevice());
        } else if (i == 4) {
            // Only mode 4 takes its non-global URLs from SpeakerHostManager; for example, i=4 with
            // isGlobal false sets the speaker SDK URL and the speaker device URL.
            instance.setVoiceUrl(isGlobal ? UrlConstants.getHiVoiceUrlCommercialApp() : SpeakerHostManager.getInstance().getSpeakerSdkUrl());
            instance.setVoiceDeviceUrl(isGlobal ? UrlConstants.getHiVoiceUrlCommercialDevice() : SpeakerHostManager.getInstance().getSpeakerDeviceUrl());
        } else {
            instance.setVoiceUrl(isGlobal ? UrlConstants.getHiVoiceUrlCommercialApp() : UrlConstants.getVosUrlCommercialApp());
            instance.setVoiceDeviceUrl(isGlobal ? UrlConstants.getHiVoiceUrlCommercialDevice() : UrlConstants.getVosUrlCommercialDevice());
        }
    }
}
