/*
 * A bound Android service that forwards messages to every remote HmsCallback known to its binder.
 * Callers use the static postMessage, which wraps a code and an Intent in a Message and sends it
 * to the static WorkerHandler. That handler runs on a dedicated HandlerThread and calls
 * publishRemoteData, which broadcasts the code and Intent to each callback. onCreate sets up the
 * thread and handler only when the current region is supported; otherwise the service stops
 * itself. onDestroy quits the thread and clears the handler, so later posts are dropped.
 */
package com.huawei.smarthome.homeservice.manager.login.hms;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.HmsCallback;
import cafebabe.LogUtil;
import cafebabe.RemoteCallbackStub;
import cafebabe.WeakHandler2;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 服务实现
 *
 */
public class HmsService extends Service {

    /**
     * 工作线程
     */
    private HandlerThread workerThread;

    private RemoteCallbackList<HmsCallback> callbacks = new RemoteCallbackList<>();

    /**
     * The binder is built over the same callback list that publishRemoteData broadcasts to.
     */
    private final IBinder binder = new RemoteCallbackStub(callbacks);

    private static final String TAG = HmsService.class.getSimpleName();

    /**
     * Static so postMessage can reach it without a service instance. It is null before onCreate,
     * after onDestroy, or when the region check failed.
     */
    private static WorkerHandler workerHandler;

    // 帐号登录状态
    private static int loginState;

    /**
     * 获取工作线程handler
     *
     * @return 工作线程handler
     */
    public static WorkerHandler getWorkerHandler() {
        return workerHandler;
    }

    /**
     * 设置工作线程handler,供外部层调用
     *
     * @param workerHandler 工作线程handler
     */
    public static void setWorkerHandler(WorkerHandler workerHandler) {
        HmsService.workerHandler = workerHandler;
    }

    /**
     * 设置帐号状态
     *
     * @param accountState 登录状态
     */
    public static void setAccountState(int accountState) {
        loginState = accountState;
    }

    /**
     * 自定义handler
     *
     */
    public static final class WorkerHandler extends WeakHandler2<HmsService> {

        private WorkerHandler(HmsService service, Looper looper) {
            super(service, looper);
        }

        @Override
        public void handleMessage(HmsService service, Message msg) {
            if (service == null) {
                LogUtil.errorWithFile(true, TAG, "handleMessage service is null");
                return;
            }
            dispatchToService(service, msg);
        }
    }

    /**
     * 服务器消息转发到本地利用handler包装,防止内存泄漏
     *
     * @param msg 消息类型
     * @param obj 消息内容
     */
    public static void postMessage(int msg, Intent obj) {
        // 登录状态变化消息:状态未变时不转发
        if (msg == 2000) {
            // Deduplicates login-state changes. If the cached state is 1 and the stored state is
            // 1, the message is dropped. If the stored state is 0, the cache becomes 0 and the
            // message is forwarded.
            if (loginState == DataBaseApi.getHmsLoginState()) {
                return;
            }
            loginState = DataBaseApi.getHmsLoginState();
        }

        // When no handler exists, the message is discarded without logging.
        if (HmsService.getWorkerHandler() != null) {
            Message message = Message.obtain();
            message.what = msg;
            message.obj = obj;
            HmsService.getWorkerHandler().sendMessage(message);
        }
    }

    private static void dispatchToService(HmsService service, Message msg) {
        service.publishRemoteData(msg);
    }

    /**
     * 获取支持的IOT地区信息
     *
     * @return String 支持的地区
     */
    private String getSupportedRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    private void publishRemoteData(Message msg) {
        if (msg == null) {
            LogUtil.errorWithFile(true, TAG, "handleMessage msg is null");
            return;
        }
        try {
            // beginBroadcast must always be paired with finishBroadcast, so both the normal and
            // exception paths call it. A RemoteException from one callback ends delivery to the
            // remaining ones. A message whose obj is not an Intent reaches no callback.
            int callbackCount = callbacks.beginBroadcast();
            for (int i = 0; i < callbackCount; i++) {
                HmsCallback mCallback = callbacks.getBroadcastItem(i);
                if (msg.obj instanceof Intent) {
                    Intent intent = (Intent) msg.obj;
                    mCallback.onResult(msg.what, intent);
                }
            }
            callbacks.finishBroadcast();
        } catch (RemoteException exception) {
            callbacks.finishBroadcast();
            LogUtil.errorWithFile(true, TAG, "publishRemoteData exception");
        }
    }

    private boolean isRegionSupported() {
        String region = CustCommUtil.getRegion();
        String supprotedRegion = getSupportedRegion();
        // This is a substring test: a region of "ZH" matches "ZH|FOREIGNCLOUD".
        if (!TextUtils.isEmpty(supprotedRegion) && supprotedRegion.contains(region)) {
            return true;
        }
        LogUtil.infoWithFile(true, TAG, "check region, current: " + region + " support: " + supprotedRegion);
        return false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!isRegionSupported()) {
            stopSelf();
            return;
        }
        // Seeds the cached state before the handler exists, so the first 2000 message compares
        // against the state stored at startup.
        setAccountState(DataBaseApi.getHmsLoginState());
        workerThread = new HandlerThread(TAG);
        workerThread.start();
        // Bound to the worker looper, so the callback broadcasts run off the main thread.
        setWorkerHandler(new WorkerHandler(this, workerThread.getLooper()));
        LogUtil.warnWithFile(true, TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        if (workerThread != null) {
            // quitSafely still delivers messages that are already due before the looper stops.
            workerThread.quitSafely();
        }
        setWorkerHandler(null);
        super.onDestroy();
    }
}
