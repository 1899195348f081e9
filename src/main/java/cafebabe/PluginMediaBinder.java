/*
 * Binds to media services hosted in RePlugin plugins and forwards playback, status and surface
 * commands to them. Bound interfaces live in the static connectedServices map, keyed by the
 * connected service's class name. getMediaBinder and isBound look them up by the product's binder
 * action, so a command reaches a service only when the two strings match. Failed binds are retried
 * through a main-looper MessageHandler2: each failure posts REBIND_SERVICE carrying the remaining
 * attempt count, and rebindRemoteService calls bindRemoteService again until the count reaches
 * zero and onServiceUnconnected runs. A successful connection fires the pending
 * EnvironmentViewCallback once, then stopBindService drops the handler and the callback.
 */
package cafebabe;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.component.ComponentList;
import com.qihoo360.replugin.component.service.PluginServiceClient;

import java.text.Normalizer;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class PluginMediaBinder {
    public static final String TAG = "ca9";

    /**
     * Message code handled by MessageHandler2; msg.obj holds the plugin and action names, and
     * msg.arg1 holds the remaining attempt count.
     */
    private static final int REBIND_SERVICE = 11;

    private static final int BIND_SERVICE_DELAY_MILLIS = 500;

    /**
     * Starting attempt count used by getDeviceStatus and getMediaBinder; each failed bind passes
     * on the count minus one.
     */
    private static final int BIND_SERVICE_RETRY_TIME = 5;

    /**
     * Replaced by any non-null callback given to bindRemoteService. It is called with 0 on
     * connection or 99 when retries run out, and cleared by stopBindService, so it fires at most
     * once per connection.
     */
    public EnvironmentViewCallback callback = null;

    /**
     * Created lazily on the main looper by the two send methods, and set back to null by
     * stopBindService.
     */
    public MessageHandler2 handler;

    /**
     * Taken around writes to connectedServices in the connection callbacks; the lookups in isBound
     * and getMediaBinder read the map without it.
     */
    public static final Object LOCK = new Object();

    /**
     * Static, so every PluginMediaBinder instance shares the same set of bound interfaces. The key
     * is the service component's class name.
     */
    public static volatile ConcurrentHashMap<String, IPluginMediaInterface> connectedServices =
        new ConcurrentHashMap<>(16);

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil4.info(true, TAG, "onServiceConnected");
            final IPluginMediaInterface deviceInterface = IPluginMediaInterface.Stub.asInterface(iBinder);
            if (componentName == null) {
                LogUtil4.warn(true, TAG, "bind service success componentName == null");
                return;
            }
            final String className = componentName.getClassName();
            LogUtil4.info(true, TAG, "bind service success class name = ", className);
            synchronized (LOCK) {
                connectedServices.put(className, deviceInterface);
            }
            if (callback != null) {
                callback.onResult(0, "service connected", null);
            }
            // Clears every pending REBIND_SERVICE message, so no retry runs after a connection,
            // and drops the callback that was just notified.
            stopBindService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtil4.info(true, TAG, "onServiceDisconnected");
            if (componentName != null) {
                LogUtil4.info(true, TAG, "unbind service componentName=", componentName.getClassName());
                synchronized (LOCK) {
                    connectedServices.remove(componentName.getClassName());
                }
                // Only the map entry is removed and an event carrying the class name is published;
                // the instance callback is not notified.
                EventBus.publish(new EventBus.Event("remoteServiceDisconnected", componentName.getClassName()));
            }
        }
    };

    public static String getTag() {
        return TAG;
    }

    public static Object getLock() {
        return LOCK;
    }

    /**
     * Called by MessageHandler2 for each REBIND_SERVICE message; it passes the message's object
     * and remaining count through.
     */
    public static void handleRebindMessage(PluginMediaBinder pluginMediaBinder, Object obj, int arg1) {
        pluginMediaBinder.rebindRemoteService(obj, arg1);
    }

    public static ConcurrentHashMap getConnectedServices() {
        return connectedServices;
    }

    public static EnvironmentViewCallback getCallback(PluginMediaBinder pluginMediaBinder) {
        return pluginMediaBinder.callback;
    }

    public static void stopBindServiceFor(PluginMediaBinder pluginMediaBinder) {
        pluginMediaBinder.stopBindService();
    }

    public static ServiceConnection getServiceConnection(PluginMediaBinder pluginMediaBinder) {
        return pluginMediaBinder.serviceConnection;
    }

    /**
     * Used by the thread-pool runnable in threadBindService to build the rebind message payload.
     */
    public static JSONObject buildPluginParams(PluginMediaBinder pluginMediaBinder, String pluginName,
        String binderAction) {
        return pluginMediaBinder.buildBindParams(pluginName, binderAction);
    }

    public static void sendDelayedFor(PluginMediaBinder pluginMediaBinder, int messageType, long delayMillis,
        Object obj, int bindServiceRetryTime) {
        pluginMediaBinder.sendDelayedMessageWithObject(messageType, delayMillis, obj, bindServiceRetryTime);
    }

    public static void onBindForStatus(
        PluginMediaBinder pluginMediaBinder, AiLifeDeviceEntity aiLifeDeviceEntity, EnvironmentViewCallback environmentViewCallback) {
        pluginMediaBinder.fetchDeviceStatus(aiLifeDeviceEntity, environmentViewCallback);
    }

    /**
     * Any queued message of the same type is removed first, so a new message replaces an older one
     * instead of adding a second retry chain. arg1 carries the attempt count.
     */
    public final void sendMessageWithObject(int messageType, Object object, int bindServiceRetryTime) {
        removePendingMessages(messageType);
        if (handler == null) {
            handler = new MessageHandler2(this, Looper.getMainLooper());
        }

        Message msg = Message.obtain();
        msg.what = messageType;
        msg.obj = object;
        msg.arg1 = bindServiceRetryTime;
        boolean isSendSuccess = handler.sendMessage(msg);
        LogUtil4.info(true, TAG, "sendMessageDelayedWithObject messageType is ", messageType,
            " isSendSuccess is ", isSendSuccess);
    }

    /**
     * Same replacement rule as sendMessageWithObject, but delivery waits delayMillis on the main
     * looper.
     */
    public final void sendDelayedMessageWithObject(int messageType, long delayMillis, Object object,
        int bindServiceRetryTime) {
        removePendingMessages(messageType);
        if (handler == null) {
            handler = new MessageHandler2(this, Looper.getMainLooper());
        }
        Message msg = Message.obtain();
        msg.what = messageType;
        msg.obj = object;
        msg.arg1 = bindServiceRetryTime;
        boolean isSendSuccess = handler.sendMessageDelayed(msg, delayMillis);
        LogUtil4.info(true, TAG, "sendMessageDelayedWithObject messageType is ", messageType,
            " isSendSuccess is ", isSendSuccess, " delayMillis is ", delayMillis);
    }

    public void startPlay(AiLifeDeviceEntity deviceEntity, DeviceCallback2 callback) {
        sendPlayAction(deviceEntity, "startPlay", callback);
    }

    /**
     * Removes all pending messages and callbacks of the handler, not only rebinds. The next send
     * creates a fresh handler.
     */
    public final void stopBindService() {
        LogUtil4.info(true, TAG, "stop bind service");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        this.callback = null;
    }

    public void stopPlay(AiLifeDeviceEntity deviceEntity, DeviceCallback2 callback) {
        sendPlayAction(deviceEntity, "stopPlay", callback);
    }

    public void subscribeDeviceStatus(AiLifeDeviceEntity deviceEntity, DeviceCallback2 callback) {
        sendPlayAction(deviceEntity, "subscribeDeviceStatus", callback);
    }

    public void onSurfaceAvailable(AiLifeDeviceEntity deviceEntity, ViewSurfaceInfo surfaceData,
        DeviceCallback2 callback) {
        surfaceProcess("surfaceAvailable", deviceEntity, surfaceData, callback);
    }

    public void onSurfaceChanged(AiLifeDeviceEntity deviceEntity, ViewSurfaceInfo surfaceData,
        DeviceCallback2 callback) {
        surfaceProcess("surfaceChanged", deviceEntity, surfaceData, callback);
    }

    public void onSurfaceDestroyed(AiLifeDeviceEntity deviceEntity, ViewSurfaceInfo surfaceData,
        DeviceCallback2 callback) {
        surfaceProcess("surfaceDestroyed", deviceEntity, surfaceData, callback);
    }

    /**
     * Adds the view index, width and height to the base plugin parameters. The Surface object
     * travels as a separate binder argument, not inside the JSON.
     */
    public final void surfaceProcess(String functionName, AiLifeDeviceEntity deviceEntity, ViewSurfaceInfo surfaceData,
        DeviceCallback2 callback) {
        if (TextUtils.isEmpty(functionName) || deviceEntity == null || surfaceData == null || callback == null) {
            LogUtil4.warn(true, TAG, "deviceEntity or surfaceData or callback is null");
            return;
        }
        LogUtil4.info(true, TAG, "surfaceProcess, function name is: ", functionName);
        JSONObject param = PluginSecurityUtils.getBaseParamForPlugin(functionName, deviceEntity);
        if (param == null) {
            LogUtil4.warn(true, TAG, "surfaceProcess param is null");
            return;
        }
        param.put("viewIndex", surfaceData.getViewIndex());
        param.put("viewWidth", surfaceData.getViewWidth());
        param.put("viewHeight", surfaceData.getViewHeight());
        // When the service is not connected, getMediaBinder returns null and queues a rebind.
        // mediaControlCall then returns without calling the service, so this command and its
        // callback are dropped.
        IPluginMediaInterface mediaInterface = getMediaBinder(deviceEntity.getProdId());
        mediaControlCall(mediaInterface, surfaceData.getSurface(), param.toJSONString(), callback);
    }

    /**
     * Used when bindRemoteService runs on the main looper, so the bind call happens on a pool
     * thread. On failure it preloads the plugin and, after 500 ms, posts REBIND_SERVICE with the
     * count reduced by one. A null app context returns without scheduling anything.
     */
    public final void threadBindService(String pluginName, String binderAction, int bindServiceRetryTime) {
        LogUtil4.info(true, TAG, "threadBindService");
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                Context context = PluginManager2.getBaseConfig().getAppContext();
                if (context == null) {
                    return;
                }
                boolean isBindService = PluginServiceClient.bindService(context, RePlugin.createIntent(
                    pluginName, binderAction), getServiceConnection(PluginMediaBinder.this), Context.BIND_AUTO_CREATE);
                LogUtil4.info(true, TAG, "threadBindService bind = ", isBindService);
                if (!isBindService) {
                    RePlugin.preload(pluginName);
                    sendDelayedFor(PluginMediaBinder.this, REBIND_SERVICE, BIND_SERVICE_DELAY_MILLIS,
                        buildPluginParams(PluginMediaBinder.this, pluginName, binderAction),
                        bindServiceRetryTime - 1);
                }
            }
        });
    }

    /**
     * Attempt accounting, starting from 5: failures post rebinds with 4, 3, 2, 1 and finally 0. A
     * message carrying 0 makes rebindRemoteService call onServiceUnconnected, so at most five
     * binds are tried. Empty names return without notifying anyone.
     */
    public void bindRemoteService(
        String pluginName, String binderAction, int bindServiceRetryTime, EnvironmentViewCallback bindServiceCallback) {
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(binderAction)) {
            LogUtil4.warn(true, TAG, "pluginName or binderAction is empty");
            return;
        }
        if (bindServiceRetryTime <= 0) {
            LogUtil4.warn(true, TAG, "bindRemoteService retryCount = ", bindServiceRetryTime);
            onServiceUnconnected(binderAction);
            return;
        }
        // Both names are NFKC-normalised before they are logged, used for binding and put into
        // rebind messages.
        pluginName = Normalizer.normalize(pluginName, Normalizer.Form.NFKC);
        binderAction = Normalizer.normalize(binderAction, Normalizer.Form.NFKC);
        LogUtil4.info(true, TAG, "bind plugin = ", pluginName, ", action = ", binderAction);

        // Rebinds pass null here, so the first caller's callback is kept across every retry.
        if (bindServiceCallback != null) {
            callback = bindServiceCallback;
        }
        // Calls from the main thread are moved to the thread pool; calls from any other thread
        // bind directly below.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            threadBindService(pluginName, binderAction, bindServiceRetryTime);
            return;
        }
        boolean isBindService = bindPlugin(pluginName, binderAction);
        if (!isBindService) {
            sendDelayedMessageWithObject(REBIND_SERVICE,
                BIND_SERVICE_DELAY_MILLIS,
                buildBindParams(pluginName, binderAction),
                bindServiceRetryTime - 1);
        }
    }

    /**
     * The payload carried by REBIND_SERVICE messages; rebindRemoteService reads the names back by
     * these two keys.
     */
    public final JSONObject buildBindParams(String pluginName, String binderAction) {
        JSONObject object = new JSONObject();
        object.put("pluginName", pluginName);
        object.put("binderAction", binderAction);
        return object;
    }

    /**
     * When the service is already bound, status is fetched at once. Otherwise a five-attempt bind
     * is started, and the fetch happens in its callback only for code 0. A 99 result is ignored,
     * so the caller's callback receives nothing when binding fails.
     */
    public void getDeviceStatus(
        String pluginName, String binderAction, AiLifeDeviceEntity entity, EnvironmentViewCallback callback) {
        if (callback == null) {
            LogUtil4.warn(true, TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(binderAction) || entity == null) {
            LogUtil4.warn(true, TAG, "binderAction or deviceEntity is null");
            callback.onResult(-1, "binderAction is null", null);
            return;
        }
        if (isBound(binderAction)) {
            LogUtil4.info(true, TAG, "getDeviceStatus has bind");
            fetchDeviceStatus(entity, callback);
        }
        else {
            bindRemoteService(pluginName, binderAction, BIND_SERVICE_RETRY_TIME,
                new EnvironmentViewCallback() {
                    @Override
                    public void onResult(int code, String msg, @Nullable Object data) {
                        if (code == 0) {
                            onBindForStatus(PluginMediaBinder.this, entity, callback);
                        }
                    }
                });
        }
    }

    /**
     * Resolves the product's binder action and plugin name from the plugin database config. If no
     * interface is stored under that action, it queues an immediate five-attempt rebind and
     * returns the map value, which is null unless a connection arrived in between.
     */
    public final IPluginMediaInterface getMediaBinder(String prodId) {
        String binderAction = PluginManager2.getPluginDbConfig().getBinderAction(prodId);
        String pluginName = PluginManager2.getPluginDbConfig().getPluginName(prodId);
        if (!connectedServices.containsKey(binderAction)) {
            sendMessageWithObject(REBIND_SERVICE, buildBindParams(pluginName, binderAction), BIND_SERVICE_RETRY_TIME);
        }
        return connectedServices.get(binderAction);
    }

    /**
     * A null parameter object returns without invoking the callback. Only onSuccess and onFailure
     * are forwarded to the caller; onStatus just logs.
     */
    public final void fetchDeviceStatus(AiLifeDeviceEntity deviceEntity, EnvironmentViewCallback callback) {
        LogUtil4.info(true, TAG, "handleGetStatus in");
        JSONObject param = PluginSecurityUtils.getBaseParamForPlugin("getDeviceStatus", deviceEntity);
        if (param == null) {
            LogUtil4.warn(true, TAG, "getDeviceStatus param is null");
            return;
        }
        IPluginMediaInterface mediaInterface = getMediaBinder(deviceEntity.getProdId());
        mediaControlCall(mediaInterface, null, param.toString(), new DeviceCallback2.StatusCallback() {
            @Override
            public void onStatus(int code, String msg) throws RemoteException {
                LogUtil4.info(true, TAG, "onStatus");
            }

            @Override
            public void onFailure(int code, String msg, String data) throws RemoteException {
                callback.onResult(code, msg, data);
            }

            @Override
            public void onSuccess(int code, String msg, String data) throws RemoteException {
                callback.onResult(code, msg, data);
            }
        });
    }

    /**
     * Reports code 99 to the pending callback. Plugin processes are killed only if the action is
     * still unbound and the base config enables killing.
     */
    public final void onServiceUnconnected(String binderAction) {
        if (callback != null) {
            callback.onResult(99, "service unConnected", null);
        }
        if (!isBound(binderAction) && PluginManager2.getBaseConfig().isKillProcessEnabled()) {
            killPluginProcesses();
        }
    }

    /**
     * 当前服务是否绑定
     *
     * @param binderAction binderAction
     * @return true:已绑定; false:未绑定
     */
    public boolean isBound(String binderAction) {
        if (TextUtils.isEmpty(binderAction)) {
            LogUtil4.warn(true, TAG, "bindAction is null");
            return false;
        }
        return connectedServices.get(binderAction) != null;
    }

    /**
     * Binds synchronously with the application context and the shared serviceConnection. The
     * result only says whether the request was accepted; the interface arrives later in
     * onServiceConnected.
     */
    public final boolean bindPlugin(String pluginName, String binderAction) {
        boolean isBindService = PluginServiceClient.bindService(PluginManager2.getBaseConfig().getAppContext(),
            RePlugin.createIntent(pluginName, binderAction), serviceConnection, Context.BIND_AUTO_CREATE);
        LogUtil4.info(true, TAG, "bindRemoteService bind = ", isBindService);
        return isBindService;
    }

    /**
     * True only when the plugin's component list declares a service under the given name; empty
     * names or a missing list yield false.
     */
    public boolean isServiceAvailable(String pluginName, String activityName) {
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(activityName)) {
            return false;
        }
        ComponentList list = RePlugin.fetchComponentList(pluginName);
        if (list == null) {
            return false;
        }
        return list.getService(activityName) != null;
    }

    /**
     * 杀死服务所在的插件的所有进程
     */
    public final void killPluginProcesses() {
        Context context = PluginManager2.getBaseConfig().getAppContext();
        if (context == null) {
            return;
        }
        ActivityManager manager = AppGlobals.getActivityManager();
        if (manager == null) {
            return;
        }
        List<RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();
        if (runningAppProcessInfoList == null || runningAppProcessInfoList.isEmpty()) {
            return;
        }
        String hostProcessName = context.getPackageName();
        for (RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfoList) {
            if (runningAppProcessInfo == null) {
                continue;
            }
            String pluginProcessName = runningAppProcessInfo.processName;
            if (!TextUtils.equals(pluginProcessName, hostProcessName) && pluginProcessName.contains(hostProcessName)) {
                Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        Process.killProcess(Process.myPid());
    }

    /**
     * A null interface returns silently. A null callback is only logged and is still passed to
     * attachSurface. A RemoteException is logged and swallowed without notifying the callback.
     */
    public final void mediaControlCall(IPluginMediaInterface mediaInterface, Surface surface, String jsonParams,
        DeviceCallback2 callback) {
        if (mediaInterface == null) {
            return;
        }
        try {
            if (callback == null) {
                LogUtil4.warn(true, TAG, "mediaControlCall callback is null");
            }
            LogUtil4.info(true, TAG, "mediaCall");
            mediaInterface.attachSurface(surface, jsonParams, callback);
        }
        catch (RemoteException e) {
            LogUtil4.error(true, TAG, "RemoteException");
        }
    }

    public void pausePlay(AiLifeDeviceEntity deviceEntity, DeviceCallback2 callback) {
        sendPlayAction(deviceEntity, "pausePlay", callback);
    }

    /**
     * Shared path for the play, pause, stop, prepare and subscribe commands. It builds base
     * parameters from the function name and device, then calls the service with no Surface.
     */
    public final void sendPlayAction(AiLifeDeviceEntity deviceEntity, String function, DeviceCallback2 callback) {
        if (deviceEntity == null || TextUtils.isEmpty(function) || callback == null) {
            LogUtil4.warn(true, TAG, "deviceEntity function or callback is null");
            return;
        }
        JSONObject jsonObject = PluginSecurityUtils.getBaseParamForPlugin(function, deviceEntity);
        if (jsonObject == null) {
            LogUtil4.warn(true, TAG, "playAction param is null ", function);
            return;
        }
        IPluginMediaInterface mediaInterface = getMediaBinder(deviceEntity.getProdId());
        mediaControlCall(mediaInterface, null, jsonObject.toJSONString(), callback);
    }

    public void prepare(AiLifeDeviceEntity deviceEntity, int current, DeviceCallback2 callback) {
        sendPlayAction(deviceEntity, "prepare", callback);
    }

    /**
     * The object must be a JSONObject; it is parsed again from its string form to read the names.
     * A count of zero or less ends the retries through onServiceUnconnected. Otherwise it rebinds
     * with a null callback, so the stored callback is kept.
     */
    public final void rebindRemoteService(Object obj, int arg1) {
        LogUtil4.info(true, TAG, "rebindRemoteService in");
        if (!(obj instanceof JSONObject)) {
            LogUtil4.warn(true, TAG, "bindRemoteService object is invalid");
            return;
        }
        JSONObject json = JsonUtils3.parseJsonObject(obj.toString());
        String pluginName = JsonUtils3.getStringValue(json, "pluginName");
        String binderAction = JsonUtils3.getStringValue(json, "binderAction");
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(binderAction)) {
            LogUtil4.warn(true, TAG, "callback or pluginName or binderAction is empty");
            return;
        }
        if (arg1 <= 0) {
            LogUtil4.warn(true, TAG, "rebindRemoteService retryCount = ", arg1);
            onServiceUnconnected(binderAction);
            return;
        }
        bindRemoteService(pluginName, binderAction, arg1, null);
    }

    /**
     * Removes queued messages of this type only; other message types stay queued.
     */
    public final void removePendingMessages(int messageType) {
        if (handler == null) {
            return;
        }
        if (handler.hasMessages(messageType)) {
            handler.removeMessages(messageType);
        }
    }

    /**
     * Runs on the main looper. REBIND_SERVICE is routed to handleRebindMessage with msg.obj and
     * msg.arg1; any other code is only logged.
     */
    public static class MessageHandler2 extends WeakHandler2<PluginMediaBinder> {
        public MessageHandler2(PluginMediaBinder pluginMediaBinder, @NonNull Looper looper) {
            super(pluginMediaBinder, looper);
        }

        @Override
        public void handleMessage(PluginMediaBinder manager, Message msg) {
            if (manager == null || msg == null) {
                LogUtil4.warn(true, TAG, "manager or msg is null");
                return;
            }

            switch (msg.what) {
                case REBIND_SERVICE:
                    handleRebindMessage(manager, msg.obj, msg.arg1);
                    break;
                default:
                    LogUtil4.warn(true, TAG, "other msg");
                    break;
            }
        }
    }
}
