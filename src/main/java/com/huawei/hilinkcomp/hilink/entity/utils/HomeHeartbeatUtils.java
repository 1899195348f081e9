/*
 * Keeps a local HOME-device login session alive by calling JsonLoginApi.setLocalUserSession every
 * 15 seconds. The calls run on a HandlerThread created when the class loads. The heartbeat
 * runnable reposts itself after each beat, so the chain continues until stopHomeHeartbeat removes
 * it. It also ends when a beat finds the device is not a local HOME device, or finds the user
 * logged out while isNeedJudgeLoginStatus is true. In those cases the runnable returns without
 * reposting.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonLoginApi;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 用于hilink登录管理心跳
 *
 */

public class HomeHeartbeatUtils {
    private static final String TAG = HomeHeartbeatUtils.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Lazily created singleton. volatile lets the double-checked locking in getInstance publish a
     * fully built object.
     */
    private static volatile HomeHeartbeatUtils homeHeartBeat = null;
    private static Handler handler = null;
    /**
     * 心跳间隔流程，时间：15秒
     */
    private static final int HEART_TIME = 15000;
    private boolean isNeedJudgeLoginStatus = true;
    private Runnable heartRunnable = new Runnable() {
        @Override
        public void run() {

            if ((Entity.getDeviceType() == Entity.EquipmentType.HOME)
                    && HomeDeviceManager.isbLocal()) {
                boolean mLoginState = DataBaseApi.getHilinkLoginState();
                // Returning here, before postDelayed, ends the chain; only a new
                // startHomeHeartbeat call resumes it.
                if (!mLoginState && isNeedJudgeLoginStatus) {
                    // 未登录状态不发送心跳包
                    LogUtil.i(TAG, "getHilinkLoginState false");
                    return;
                }

                JsonLoginApi.setLocalUserSession(new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel result) {
                        // The response is only logged. The next beat is scheduled below whatever
                        // the result.
                        if (result == null) {
                            LogUtil.i(TAG, "getHiLinkHeartbeat response == null");
                        }
                    }
                });

                /*
                 * 继续发送下个周期的心跳包
                 */
                handler.postDelayed(heartRunnable, HEART_TIME);
            } else {
                LogUtil.i(TAG, "heartRunnable return");
            }
        }
    };

    public static HomeHeartbeatUtils getInstance() {
        if (homeHeartBeat == null) {
            synchronized (LOCK) {
                if (homeHeartBeat == null) {
                    homeHeartBeat = new HomeHeartbeatUtils();
                }
            }
        }
        return homeHeartBeat;
    }

    /**
     * 启动心跳
     */
    public void startHomeHeartbeat() {
        LogUtil.i(TAG, "startHomeHeartbeat");
        // Clears any pending beat before posting a new one. The first beat comes after a full
        // 15-second interval, not immediately.
        stopHomeHeartbeat();

        /*
         * 启动当前心跳循环
         */
        handler.postDelayed(heartRunnable, HEART_TIME);
    }

    /**
     * 停止心跳
     */
    public void stopHomeHeartbeat() {
        LogUtil.i(TAG, "stopHomeHeartbeat");

        // 移除心跳
        handler.removeCallbacks(heartRunnable);
    }

    static {
        // Runs once at class load, so handler exists before any heartbeat call. Every beat runs on
        // this background looper, not on the caller's thread.
        String tag = HomeHeartbeatUtils.class.getSimpleName();
        HandlerThread thread = new HandlerThread(tag);
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
