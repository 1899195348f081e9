/*
 * Holds one shared scanner that starts a device discovery through DeviceAddManager3, either for
 * Wi-Fi devices or for CoAP devices, and stops it again. Each start first stops any scan whose
 * proxy is still held and stores the new listener. It then starts a scan with a fresh
 * DiscoveryListenerProxy, which forwards discovery events to that listener and keeps the session
 * id needed to stop the scan.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

import java.util.List;

/**
 * 扫描wifi及coap设备
 *
 */
public class WifiDeviceScanner {
    public static final String TAG = "f50";
    /**
     * Declared volatile and read with double-checked locking on LOCK, so getInstance creates at
     * most one instance and other threads see it fully built.
     */
    public volatile static WifiDeviceScanner sInstance = null;
    public static final Object LOCK = new Object();
    /**
     * Scan interval passed to DeviceAddManager3, 3000 by default. Once raised to 10000 on Android
     * P or later, it stays raised for the instance.
     */
    public int scanTime;
    public Context mContext;
    public DeviceDiscoveryListener mListener;
    public boolean mIsAddDeviceFlag = false;
    public DiscoveryListenerProxy mWifiCallback;
    public DiscoveryListenerProxy mCoapCallback;

    /**
     * 构造函数
     */
    public WifiDeviceScanner() {
        scanTime = 3000;
        mContext = AppGlobals.getAppContext();
    }

    /**
     * 获取 WifiDeviceScanner 单例
     *
     * @return WifiDeviceScanner 单例
     */
    public static WifiDeviceScanner getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new WifiDeviceScanner();
                }
            }
        }
        return sInstance;
    }

    /**
     * 开启扫描wifi设备
     */
    public final void scanWifiDeviceByNewApi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            scanTime = 10000;
        }
        LogUtil4.infoWithFile(true, TAG, "scanWifiDevcie sdk ", Integer.valueOf(Build.VERSION.SDK_INT), ", interval ", Integer.valueOf(scanTime));
        mWifiCallback = new DiscoveryListenerProxy(mListener);
        // The first argument is the number of intervals that fit in 60000: 6 with an interval of
        // 10000, or 20 with 3000. This scan passes 5 as the fourth argument where the CoAP scan
        // passes 4.
        DeviceAddManager3.getInstance().startDeviceScan(60000 / scanTime, scanTime, 0, 5, mWifiCallback);
    }

    public final void scanOverseaCoapDevice() {
        LogUtil4.infoWithFile(true, TAG, "scanOverseaCoapDevice SDK api ", Integer.valueOf(Build.VERSION.SDK_INT), ", interval ", Integer.valueOf(scanTime));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            scanTime = 10000;
        }
        mCoapCallback = new DiscoveryListenerProxy(mListener);
        DeviceAddManager3.getInstance().startDeviceScan(60000 / scanTime, scanTime, 0, 4, mCoapCallback);
    }

    /**
     * 开启扫描wifi设备
     *
     * @param listener 监听
     */
    public void startWifiDeviceScan(DeviceDiscoveryListener listener) {
        stopScan();
        mListener = listener;
        scanWifiDeviceByNewApi();
    }

    /**
     * 开启扫描coap设备
     *
     * @param listener 监听
     */
    public void startOverseaDeviceCoapScan(DeviceDiscoveryListener listener) {
        LogUtil4.infoWithFile(true, TAG, "startScanOverseaDeviceCoap");
        stopScan();
        mListener = listener;
        // 开启扫描coap设备
        scanOverseaCoapDevice();
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        // Stops each scan that has a stored proxy. The proxies stay in their fields, so a later
        // call stops them again.
        if (mWifiCallback != null) {
            mWifiCallback.stopScan();
        }
        if (mCoapCallback != null) {
            mCoapCallback.stopScan();
        }
    }

    public void setIsAddDeviceFlag(boolean isAddDeviceFlag) {
        mIsAddDeviceFlag = isAddDeviceFlag;
    }

    /**
     * Forwards discovery, finish and failure events to the wrapped listener and drops them when it
     * is null. It keeps the session id from onSessionCreated for stopScan.
     */
    public static class DiscoveryListenerProxy implements DeviceDiscoveryListener {
        public DeviceDiscoveryListener listener;
        public String mSessionId;

        public DiscoveryListenerProxy(DeviceDiscoveryListener listener1) {
            listener = listener1;
        }

        /**
         * Before onSessionCreated has run, mSessionId is still null, and that null is what gets
         * passed.
         */
        public void stopScan() {
            DeviceAddManager3.getInstance().stopDeviceScan(mSessionId);
        }

        @Override
        public void onDeviceDiscovered(List<AddDeviceInfo> list) {
            if (listener != null) {
                listener.onDeviceDiscovered(list);
            }
        }

        @Override
        public void onDeviceDiscoveryFinished() {
            if (listener != null) {
                listener.onDeviceDiscoveryFinished();
            }
        }

        @Override
        public void onFailure(Object obj) {
            if (listener != null) {
                listener.onFailure(obj);
            }
        }

        @Override
        public void onSessionCreated(String str) {
            mSessionId = str;
        }
    }
}
