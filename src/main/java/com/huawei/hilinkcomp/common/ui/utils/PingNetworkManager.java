/*
 * Sends a keep-alive user-session request to the home device on a dedicated background handler and
 * uses the outcome to choose between local and remote access. startHomeHeartbeat posts
 * heartRunnable after a delay, and the runnable sends the session request through the XML or JSON
 * login API according to device type. callback re-posts the runnable every HEART_TIME while
 * requests fail; on the first success it switches mode and ends the loop. On a success over Wi-Fi,
 * handlerRemoteWifi compares the gateway id from device info with the stored device id to pick
 * local or remote, then broadcasts 500008. isCurrentStartLoop and isNeedDetectNetworkFirst are
 * shared by the public methods, the runnable and the callbacks; quit clears both and removes
 * pending posts.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.LocalHomeHelper;

/**
 * 判断网络是本地wifi还是远程wifi
 *
 */

@SuppressWarnings({"checkstyle:MagicNumber"})
public class PingNetworkManager {
    private static final String TAG = PingNetworkManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    // Retry interval of 5000 ms between failed keep-alive requests.
    private static final int HEART_TIME = 5 * 1000;

    // First delay of 10000 ms, used only when a first network detection is pending at start.
    private static final int FIRST_IN_DELAY = 10 * 1000;

    // Delay of 1000 ms before the first request of an ordinary start.
    private static final int START_DELAY = 1000;

    /**
     * 本地路由键存活服务器状态
     */
    private static final int KEEP_ALIVE_STATUS = 1;

    // Created once in the static block. Every post and removal of heartRunnable goes through this
    // handler, so all heartbeats run on one background looper.
    private static Handler handler;

    private static volatile PingNetworkManager pingNetworkManager;

    // True while a heartbeat is scheduled or waiting for its response; the failure branch of
    // callback re-posts only while it is set.
    private volatile boolean isCurrentStartLoop = false;

    private boolean isNeedDetectNetworkFirst;

    /**
     * 单例的私有构造函数
     */
    private PingNetworkManager() {
    }

    static {
        // The thread is started before getLooper is called, because a HandlerThread's looper
        // exists only after start.
        final HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * 单例实现
     *
     * @return PingNetworkManager的实例
     */
    public static PingNetworkManager getInstance() {
        if (pingNetworkManager == null) {
            synchronized (LOCK) {
                if (pingNetworkManager == null) {
                    pingNetworkManager = new PingNetworkManager();
                }
            }
        }
        return pingNetworkManager;
    }

    private EntityResponseCallback callback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            // One-shot first-detection branch. A failed first response broadcasts 500009 and falls
            // through into the retry logic below. A successful one ends the loop with 500008
            // without choosing local or remote.
            if (isNeedDetectNetworkFirst) {
                isNeedDetectNetworkFirst = false;
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    App.getInstance().broadcastMessage(500009);
                } else {
                    isCurrentStartLoop = false;
                    App.getInstance().broadcastMessage(500008);
                    return;
                }
            }
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                if (!isCurrentStartLoop) {
                    return;
                }
                // Removing before posting keeps at most one pending heartRunnable, so repeated
                // failures cannot stack timers.
                handler.removeCallbacks(heartRunnable);
                handler.postDelayed(heartRunnable, HEART_TIME);
            } else {
                // With mobile data connected, the device is treated as remote without querying
                // device info.
                if (WifiConnectUtils.isMobileConnected(App.getAppContext())) {
                    HomeDeviceManager.switchToRemote();
                    App.getInstance().broadcastMessage(500008);
                } else {
                    handlerRemoteWifi();
                }
                // A success always ends the loop, so another heartbeat needs a new call to
                // startHomeHeartbeat.
                stopHomeHeartbeat();
                isCurrentStartLoop = false;
            }
        }
    };

    private Runnable heartRunnable = new Runnable() {
        @Override
        public void run() {
            // If LocalHomeHelper reports no registration, the loop is dropped quietly: no request
            // is sent and nothing is broadcast.
            if (!LocalHomeHelper.isHasRegistered()) {
                isCurrentStartLoop = false;
                isNeedDetectNetworkFirst = false;
                return;
            }
            UserSessionEntityModel model = new UserSessionEntityModel();
            model.setKeep(KEEP_ALIVE_STATUS);
            // MBB device types use the XML login API and every other type uses JSON; both report
            // to the same callback.
            if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
                XmlLoginApi.setUserSession(model, callback);
            } else {
                JsonLoginApi.setUserSession(model, callback);
            }
        }
    };

    private void handlerRemoteWifi() {
        Entity.getIentity().getCheckDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Only a successful DeviceInfoEntityModel with a non-null SmartDevInfo takes the
                // comparison path; any other response goes to the fallback below.
                if (baseEntityModel instanceof DeviceInfoEntityModel &&
            baseEntityModel.errorCode == 0) {
                    DeviceInfoEntityModel.SmartDevInfo smartDevInfoBean =
                            ((DeviceInfoEntityModel) baseEntityModel).getSmartDevInfo();
                    if (smartDevInfoBean != null) {
                        String gatewayId = smartDevInfoBean.getDevId();
                        String deviceId = DeviceManager.getInstance()
                                .getHiLinkDeviceId();
                        LogUtil.i(TAG, "gatewayId:", CommonLibUtil.fuzzyData(gatewayId)," deviceId:",
                            CommonLibUtil.fuzzyData(deviceId));
                        // TextUtils.equals treats two nulls as equal, so ids missing on both sides
                        // still select local mode.
                        if (TextUtils.equals(deviceId, gatewayId)) {
                            HomeDeviceManager.switchToLocal();
                        } else if (!BaseActivity.isReconnecting()) {
                            HomeDeviceManager.switchToRemote();
                        } else {
                            LogUtil.i(TAG, "local:",
                              HomeDeviceManager.isbLocal());
                        }
                        App.getInstance().broadcastMessage(500008);
                        return;
                    }
                }
                if (!BaseActivity.isReconnecting()) {
                    HomeDeviceManager.switchToRemote();
                }
                App.getInstance().broadcastMessage(500008);
            }
        });
    }

    private void stopHomeHeartbeat() {
        LogUtil.i(TAG, "stopHomeHeartbeat");
        handler.removeCallbacks(heartRunnable);
    }

    /**
     * 退出并停止心跳
     */
    public void quit() {
        // A request already in flight still reaches callback, but with isCurrentStartLoop now
        // false a failing response is not re-posted.
        stopHomeHeartbeat();
        isCurrentStartLoop = false;
        isNeedDetectNetworkFirst = false;
    }

    /**
     * 启动首页心跳
     */
    public void startHomeHeartbeat() {
        // A running loop restarts only if first detection is still pending. That flag is cleared
        // first, so the restart uses START_DELAY. Otherwise a second call while the loop is
        // running is ignored.
        if (isCurrentStartLoop) {
            if (!isNeedDetectNetworkFirst) {
                return;
            }
            isNeedDetectNetworkFirst = false;
        }
        LogUtil.i(TAG, "startHomeHeartbeat");
        // Clears any pending post so that the new delay replaces it instead of adding a second
        // runnable.
        stopHomeHeartbeat();
        isCurrentStartLoop = true;
        handler.postDelayed(heartRunnable, isNeedDetectNetworkFirst ? FIRST_IN_DELAY : START_DELAY);
    }

}
