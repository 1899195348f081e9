/*
 * Static entry points for setting up and tearing down the router plugin. onProcessCreate runs its
 * setup once per process, guarded by isCalledProcessCreate. It initialises App and the entity
 * request path, registers router, Wi-Fi and system receivers, sets up Wi-Fi connection handling
 * and white-box keys, then posts downloadRunnable on the main thread after DELAY_TIME. quitPlugin
 * cancels notifications and unregisters the Wi-Fi listener using the same support check that chose
 * it. It then quits App and closes all tracked activities.
 */
package com.huawei.hilinkcomp.common.router.plugin.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cafebabe.GuideCacheManager;
import cafebabe.WifiSpecifierConnector;
import cafebabe.WifiReceiverManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.ActivityTaskManager;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.router.plugin.utils.BroadcastUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.manager.BackupCfgManager;
import com.huawei.hilinkcomp.hilink.entity.manager.DomainRequestManager;
import com.huawei.hilinkcomp.hilink.entity.manager.RequestDispatcher;

/**
 * 对HILINK框架提供的初始化参数初始化
 *
 */
public class CompHilinkApi {
    private static final String TAG = CompHilinkApi.class.getSimpleName();

    /**
     * Delay in milliseconds before downloadRunnable runs: 5000 ms, that is 5 s after
     * onProcessCreate.
     */
    private static final int DELAY_TIME = 5000;

    /**
     * Built on the main looper, so downloadRunnable runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set on the first onProcessCreate call and never cleared here, not even by quitPlugin, so
     * later calls in the same process return early.
     */
    private static volatile boolean isCalledProcessCreate = false;

    private CompHilinkApi() {
    }

    private static void initRequest() {
        // Hands the RequestDispatcher singleton to Entity; onProcessCreate calls this right after
        // App.init().
        Entity.init(RequestDispatcher.getInstance());
    }

    /**
     * Application的OnCreate时对一些控件初始化
     *
     * @param deviceType int
     */
    public static void onApplicationCreate(int deviceType) {
        App.getInstance().initPlugin(deviceType);
    }

    /**
     * 进程创建时初始化，只执行一次
     */
    public static void onProcessCreate() {
        LogUtil.i(TAG, "onProcessCreate");
        // Every call after the first returns here, so receivers are not registered twice.
        if (isCalledProcessCreate) {
            return;
        }
        isCalledProcessCreate = true;
        // App must be initialised before the steps below, which use App.getAppContext().
        App.getInstance().init();
        initRequest();
        BroadcastUtils.registerRouterChecker();
        // 注册网络状态监听
        if (WifiSpecifierConnector.isWifiSpecifierSupported()) {
            WifiReceiverManager.getInstance();
        } else {
            BroadcastUtils.registerWifiStateReceiver();
        }
        BroadcastUtils.registerSystemBroadReceiver();
        WiFiConnectManager.newInstance(App.getAppContext());
        SecretKeyUtils.initWhiteBox();
        // 5s后开启下载任务
        handler.removeCallbacks(downloadRunnable);
        handler.postDelayed(downloadRunnable, DELAY_TIME);
    }

    /**
     * 退出插件 解绑数据，清除缓存，清除全部界面数据
     */
    public static void quitPlugin() {
        // Cleanup runs whether or not onProcessCreate ran earlier.
        NotificationUtil.cancelAllNotification(App.getAppContext());
        if (WifiSpecifierConnector.isWifiSpecifierSupported()) {
            WifiReceiverManager.getInstance().unregisterWifiReceiver();
        } else {
            BroadcastUtils.unregisterWifiStateReceiver();
        }
        App.getInstance().quit();
        ActivityTaskManager.getInstance().popAllActivity();
    }

    private static Runnable downloadRunnable = new Runnable() {
        @Override
        public void run() {
            // TextUtils.isEmpty is true for null or "", so no country choice means no domain
            // request and no downloads.
            if (TextUtils.isEmpty(App.getUserSelectedCountryCode())) {
                return;
            }
            startHilink();
            // The cloud backup download needs both an HMS login and the Chinese area.
            if (ProxyCommonUtil.isHmsLogin() && App.isChineseArea()) {
                BackupCfgManager.downloadCloudBackup(false);
            }
            GuideCacheManager.downloadGuideCloudConfig();
        }
    };

    /**
     * 第一次进入插件时请求域名
     */
    public static void startHilink() {
        // The first-load flag is set before requestDomain so it is already in place when the
        // request starts.
        DomainRequestManager.setIsFirstLoad(true);
        DomainRequestManager.requestDomain();
    }
}
