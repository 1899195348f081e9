/*
 * Keeps one bound connection to a plugin's remote service and uses it to send plugins the car
 * unit's connect and stop status. bindPlugin stores a pending callback and binds on a pool thread
 * or inline. Failed binds post delayed rebind messages to RebindHandler, which retries up to 20
 * times before failing the callback. onServiceConnected saves the interface and reports success;
 * onServiceDisconnected clears it, sends a disconnect tag and reports failure. Connect flows send
 * plugin tags once per connection, bind, then call the plugin with a status JSON. The stop flow
 * resolves the car device's product id, binds the matching installed plugin, sends the stop status
 * and schedules an unbind.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class HiCarDeviceNotifyManager {
    public static final String TAG = "dg5";
    public static final Object LOCK = new Object();
    /**
     * Volatile for the double-checked locking in getInstance, so a fully built instance is
     * published.
     */
    public static volatile HiCarDeviceNotifyManager INSTANCE;
    /**
     * 注入插件的接口
     */
    public PluginRemoteControl remoteService;
    /**
     * The callback of the latest bind, kept until the service connects (success 0) or disconnects,
     * or the retries run out (failure -1). A new bindPlugin overwrites it without calling the old
     * one.
     */
    public ResultCallback14 pendingCallback;
    public RebindHandler handler = null;

    // 是否已向车机发送插件标签
    public boolean isInitHiCarTag = false;

    /**
     * 插件服务连接
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        // Uses takePendingCallback, which reads and clears under a lock, so success is reported
        // once even when the bind thread also tries to deliver it.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil4.infoWithFile(true, getTag(), "onServiceConnected");
            remoteService = PluginRemoteControl.PluginRemoteControlStub.asInterface(iBinder);
            if (componentName != null) {
                LogUtil4.infoWithFile(true, getTag(), "bind service success componentName=",
                        componentName.getClassName());
            }
            ResultCallback14 bindRemoteResult = takePendingCallback();
            if (bindRemoteResult != null) {
                LogUtil4.infoWithFile(true, getTag(), "onServiceConnected result success");
                bindRemoteResult.onResult(0, "service connected", null);
            }
        }

        // Clearing remoteService makes callPlugin return early until a new connection. The
        // disconnect tag also resets isInitHiCarTag, so the next connect sends tags again.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtil4.infoWithFile(true, getTag(), "onServiceDisconnected");
            remoteService = null;
            if (componentName != null) {
                LogUtil4.infoWithFile(true, getTag(), "unbind service componentName=",
                        componentName.getClassName());
                disconnectPlugin(HiCarDeviceNotifyManager.this, componentName.getPackageName());
            }
            ResultCallback14 bindRemoteResult = getPendingCallback(HiCarDeviceNotifyManager.this);
            if (bindRemoteResult != null) {
                bindRemoteResult.onResult(-1, "service disConnected", null);
                setPendingCallback(HiCarDeviceNotifyManager.this, null);
            }
        }
    };

    /**
     * 构造方法
     */
    public HiCarDeviceNotifyManager() {
        LogUtil4.infoWithFile(true, TAG, "HiCarDeviceNotifyManager constructor");
        if (handler == null) {
            // Tied to the main looper, so rebind and unbind messages are handled on the main
            // thread; they then move the actual work onto a pool thread.
            handler = new RebindHandler(this, Looper.getMainLooper());
        }
    }

    /**
     * 获取单例对象
     *
     * @return HiCarDeviceNotifyManager
     */
    public static HiCarDeviceNotifyManager getInstance() {
        // The same double-checked locking as the volatile field above supports.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new HiCarDeviceNotifyManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 通知已安装插件车机断开
     */
    public void notifyPluginsHiCarDisconnect() {
        LogUtil4.infoWithFile(true, TAG, "callPluginHiCarDisconnect");
        // These rows are captured by the callback below; the product id lookup may finish on
        // another thread.
        final List<PluginInfoTable> installedInfo = PluginInfoTableManager.getInstance().getAllInstalledInfo();
        if (CommonUtils2.isListEmpty(installedInfo)) {
            LogUtil4.warnWithFile(true, TAG, "callPluginHiCarDisconnect allInstalledPluginInfo is empty");
            return;
        }
        // matchPluginByProductId gets the result code and content from the lookup and binds at
        // most one plugin.
        resolveHomeDeviceProdId(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object content) {
                HiCarDeviceNotifyManager.this.matchPluginByProductId(errorCode, content, installedInfo);
            }
        });
    }

    /**
     * The callback receives the product id string with 0 on success, or "" with -1 on every
     * failure. The local database is tried first, and the remote query only runs when
     * getNetworkStatus reports 1.
     */
    public final void resolveHomeDeviceProdId(ResultCallback14 callback) {
        String sn = DataBaseApi.getInternalStorage("hiCarDeviceUdId");
        HiLinkDeviceEntity localDevice = findLocalDevice(sn);
        if (localDevice != null) {
            callback.onResult(0, "OK", localDevice.getProdId());
            return;
        }
        if (getNetworkStatus() != 1) {
            callback.onResult(-1, "no network", "");
            return;
        }
        // With a network, the product id comes from the home's device list fetched remotely.
        queryHomeDevices(1, sn, callback);
    }

    public final void queryHomeDevices(int i, String sn, ResultCallback14 callback) {
        // Queries the devices of the current home id; the reply is passed on to
        // handleHomeDevicesResult together with the serial.
        DeviceApi.getHomeHilinkDevices(i, DataBaseApi.getCurrentHomeId(),
            (errorCode, msg, content) -> {
            handleHomeDevicesResult(callback, sn, errorCode, msg, content);
        }, 3, false);
    }

    /**
     * Every path calls the callback exactly once: -1 when the request failed or the content is not
     * a List, -1 when the list is empty or no entry matches the serial, else 0 with that entry's
     * product id.
     */
    public static void handleHomeDevicesResult(ResultCallback14 callback, String sn, int errorCode, String msg, Object content) {
        LogUtil4.infoWithFile(true, TAG, " getHomeHiLinkDevices errorCode = ", errorCode);
        if (errorCode != 0 || !(content instanceof List<?>)) {
            callback.onResult(-1, "get deviceList failed", "");
            return;
        }
        List<AiLifeDeviceEntity> homeLinkDeviceEntities = TypeConverter.convertToList(content, AiLifeDeviceEntity.class);
        LogUtil4.infoWithFile(true, TAG, "deviceInfoTableList size = ", homeLinkDeviceEntities.size());
        if (homeLinkDeviceEntities.isEmpty()) {
            callback.onResult(-1, "Error", "");
            return;
        }
        HiLinkDeviceEntity entity = HiCarDeviceManager.getInstance().findDeviceBySn(sn, homeLinkDeviceEntities);
        if (entity!= null) {
            callback.onResult(0, "OK", entity.getProdId());
        } else {
            callback.onResult(-1, "entity is null", "");
        }
    }

    public final AiLifeDeviceEntity findLocalDevice(String sn) {
        // Reads only the device list already stored in the database; no request is made here.
        List<AiLifeDeviceEntity> aiLifeDeviceEntityList = DeviceApi.getHomeHilinkDevicesFromDataBase();
        return HiCarDeviceManager.getInstance().findDeviceBySn(sn, aiLifeDeviceEntityList);
    }

    /**
     * The content must be a String product id. Null rows are skipped, and the first row whose id
     * is a registered car device equal to content is bound; the break stops there. Example:
     * content "X", rows [null, A with "Y", B with "X"] binds B only.
     */
    public final void matchPluginByProductId(int errorCode, @Nullable Object content, List<PluginInfoTable> allInstalledPluginInfo) {
        if (errorCode != 0 || !(content instanceof String)) {
            LogUtil4.warnWithFile(true, "Error", "matchedDeviceEntity fail, errorCode: ", errorCode);
            return;
        }
        LogUtil4.infoWithFile(true, "OK", "matchedDeviceEntity success");
        for (PluginInfoTable pluginInfoTable : allInstalledPluginInfo) {
            if (pluginInfoTable == null) {
                continue;
            }
            String currentProductId = pluginInfoTable.getProductId();
            if (ProductUtils.isHiCarRegisterDevice(currentProductId)
                    && TextUtils.equals(currentProductId,
                    (String) content)) {
                bindPluginForDevice(pluginInfoTable);
                break;
            }
        }
    }

    public final void bindPluginForDevice(PluginInfoTable installedPluginInfo) {
        LogUtil4.infoWithFile(true, TAG, "processDingDingPaiCarDevice");
        // Binds by plugin name and binder action. The callback sends the stop status whatever the
        // result code; on failure remoteService is null, so callPlugin only logs.
        bindPlugin(installedPluginInfo.getPluginName(), installedPluginInfo.getBinderAction(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object content) {
                // 车机断开连接
                HiCarDeviceNotifyManager.this.notifyHiCarStopped();
            }
        });
    }

    /**
     * 发送插件断开标签
     *
     * @param dingDingPackageName 当前设备packageName
     **/
    public final void sendDisconnectTagToHiCar(String dingDingPackageName) {
        LogUtil4.infoWithFile(true, TAG, "pluginFinishToHiCar");

        // 下次连接时重新发送标签
        isInitHiCarTag = false;

        // A one-element list holding the package named in the disconnect.
        ArrayList<String> packageNames = new ArrayList<>(1);
        packageNames.add(dingDingPackageName);
        PluginHostService.getInstance().disconnectPluginTag(AppGlobals.getAppContext(), packageNames,
                new ParserCallback<ErrorResult>() {
                    @Override
                    public void onResult(ErrorResult t) {
                        if (t == null) {
                            return;
                        }
                        LogUtil4.infoWithFile(true, getTag(), "sendDisconnectPluginTagToHiCar onResult: ",
                                t.getErrorCode());
                    }
                });
    }

    /**
     * 连接车机设备并通知插件车机状态
     *
     * @param deviceId              deviceId
     * @param productId             productId
     * @param installedPluginInfo   已安装插件信息
     **/
    public void connectHiCarDevice(String deviceId, String productId, PluginInfoTable installedPluginInfo) {
        // Unlike connectDeviceWithPlugin, this also rejects an empty productId up front and always
        // asks for the plugin to be told the status.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productId) || installedPluginInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceId or productId or installedPluginInfo is null");
            return;
        }
        connectDeviceWithPlugin(deviceId, productId, installedPluginInfo, true);
    }

    /**
     * 绑定设备插件服务
     *
     * @param deviceId                  deviceId
     * @param productId                 productId
     * @param installedPluginInfo       已安装插件信息
     * @param isNotifyPluginHiCarStatus 绑定后是否通知插件车机状态
     **/
    public void connectDeviceWithPlugin(String deviceId, String productId,
                                        PluginInfoTable installedPluginInfo, boolean isNotifyPluginHiCarStatus) {
        if (TextUtils.isEmpty(deviceId) || installedPluginInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceId or installedPluginInfo is null");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, " isInitHiCarTag = ", isInitHiCarTag);
        // Created before the remaining checks. It forwards the bind result to
        // processBindRemoteServiceResult only when isNotifyPluginHiCarStatus is true, so plugin
        // status is sent only after a successful bind.
        ResultCallback14 callback = new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object dataContent) {
                LogUtil4.infoWithFile(true, getTag(), "bindRemoteService errorCode: ", resultCode,
                        " isNotifyPluginHiCarStatus: ", isNotifyPluginHiCarStatus);
                if (isNotifyPluginHiCarStatus) {
                    // 通知插件车机状态
                    notifyBindResult(HiCarDeviceNotifyManager.this, resultCode, deviceId);
                }
            }
        };
        // An empty productId, or an empty package or action below, ends the call with a log only;
        // the callback above is never invoked.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "productId is empty");
            return;
        }
        String packageName = installedPluginInfo.getPackageName();
        String binderAction = installedPluginInfo.getBinderAction();
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(binderAction)) {
            LogUtil4.warnWithFile(true, TAG, "packageName or binderAction is empty");
            return;
        }
        // Tags are sent first only if they have not been sent and the car unit is connected.
        // Binding starts once initHiCar reports back, whatever its result code, so a missing
        // plugin row still leads to a bind.
        if (!isInitHiCarTag && HiCarDeviceManager.getInstance().isHiCarConnected()) {
            initHiCar(productId, new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String message, @Nullable Object dataContent) {
                    bindPluginWithCallback(HiCarDeviceNotifyManager.this, packageName, binderAction, callback);
                }
            });
        } else {
            bindPlugin(packageName, binderAction, callback);
        }
    }

    /**
     * 向车机发送插件标签
     *
     * @param productId  productId
     * @param baseCallback  回调
     */
    public void initHiCar(String productId, ResultCallback14 baseCallback) {
        // Uses only the first plugin row for the product. The callback gets -1 when there are no
        // rows or the first one is null; otherwise it gets 0 after the tag send answers.
        LogUtil4.infoWithFile(true, TAG, "initHiCar");
        PluginInfoTableManager pluginManager = PluginInfoTableManager.getInstance();
        List<PluginInfoTable> pluginInfoTables = pluginManager.getAllPluginInfo(productId);
        if (pluginInfoTables == null || (pluginInfoTables.size() <= 0)) {
            LogUtil4.infoWithFile(true, TAG, "pluginInfoTables is empty");
            invokeCallback(baseCallback, -1, "pluginInfoTables is empty");
            return;
        }
        PluginInfoTable pluginInfoTable = pluginInfoTables.get(0);
        if (pluginInfoTable == null) {
            LogUtil4.infoWithFile(true, TAG, "pluginInfoTable is null");
            invokeCallback(baseCallback, -1, "pluginInfoTable is null");
            return;
        }
        // Set before the asynchronous send finishes, so a second connect during the send does not
        // send tags again.
        isInitHiCarTag = true;
        ArrayList<String> packageNames = new ArrayList<>();
        packageNames.add(pluginInfoTable.getPackageName());
        PluginHostService.getInstance().sendAllPluginTag(AppGlobals.getAppContext(), packageNames,
                new ParserCallback<ErrorResult>() {
                    @Override
                    public void onResult(ErrorResult t) {
                        // Called before the null check, so the caller proceeds even when the send
                        // returns no result.
                        invokeCallback(baseCallback, 0, "send Tag to HiCar success");
                        if (t == null) {
                            return;
                        }
                        LogUtil4.infoWithFile(true, getTag(), "sendAllPluginTagToHiCar onResult: ", t.getErrorCode());
                    }
                });
    }

    /**
     * 调用插件接口
     *
     * @param paramJsonString 调用的json数据
     * @param baseCallback 回调函数
     */
    public void callPlugin(String paramJsonString, PluginCallback baseCallback) {
        // Returns without calling baseCallback on empty input or when no service is bound. A
        // RemoteException is only logged, and results reach baseCallback through the remote call.
        if (TextUtils.isEmpty(paramJsonString) || baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "call paramJsonString or baseCallback is null");
            return;
        }
        if (this.remoteService == null) {
            LogUtil4.warnWithFile(true, TAG, "service not bind");
            return;
        }
        try {
            LogUtil4.infoWithFile(true, TAG, "service bind call plugin");
            this.remoteService.call(paramJsonString, baseCallback);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "RemoteException");
        }
    }

    /**
     * The returned boolean says only whether the bind request was accepted; the interface arrives
     * later in onServiceConnected.
     */
    public final boolean bindRemoteService(String pluginName, String binderAction) {
        Intent intent = RePluginDelegate.createIntent(pluginName, binderAction);
        boolean isBindService = PluginServiceProxy.bindService(AppGlobals.getAppContext(), intent,
                this.serviceConnection, 1);
        LogUtil4.infoWithFile(true, TAG, "bindRemoteService bind = ", isBindService);
        return isBindService;
    }

    public final void unbindRemoteService() {
        boolean isUnbind = PluginServiceProxy.unbindService(
                AppGlobals.getAppContext(), HiCarDeviceNotifyManager.this.serviceConnection);
        LogUtil4.infoWithFile(true, TAG, "unbindRemoteService isUnbind = ", isUnbind);
    }

    public final void threadBindService(final String pluginName, final String binderAction) {
        LogUtil4.infoWithFile(true, TAG, "threadBindService");
        // Binding runs on a pool thread so the main thread does not wait on the bind request.
        ThreadPoolUtils2.execute(() -> bindServiceOnThread(pluginName, binderAction));
    }

    public final void threadUnbindService() {
        ThreadPoolUtils2.execute(() -> unbindRemoteServiceOnThread());
    }

    /**
     * Message 11 reaches RebindHandler after about 50 ms, and the handler then unbinds on a pool
     * thread.
     */
    public final void scheduleUnbind() {
        Message unbindServiceMessage = Message.obtain();
        unbindServiceMessage.what = 11;
        handler.sendMessageDelayed(unbindServiceMessage, 50L);
    }

    /**
     * Message 10 carries the plugin name and binder action in a Bundle; RebindHandler uses one
     * unit of its retry budget for each such message it acts on.
     */
    public final void scheduleRebind(String pluginName, String binderAction) {
        Bundle bundle = new Bundle();
        bundle.putString("packageName", pluginName);
        bundle.putString("binderAction", binderAction);
        Message msg = Message.obtain();
        msg.what = 10;
        msg.setData(bundle);
        handler.sendMessageDelayed(msg, 50L);
    }

    public final void clearRemoteService() {
        remoteService = null;
    }

    public final boolean isServiceBound() {
        return remoteService != null;
    }

    /**
     * Synchronized read-and-clear, so each pending callback is handed out at most once by this
     * method.
     */
    private synchronized ResultCallback14 takePendingCallback() {
        ResultCallback14 callback = pendingCallback;
        pendingCallback = null;
        return callback;
    }

    public final void invokeCallback(ResultCallback14 callback, int errorCode, String message) {
        if (callback != null) {
            callback.onResult(errorCode, message, null);
        }
    }

    /**
     * 1 only when both the active network type and the login channel type differ from -1;
     * otherwise 0.
     */
    public final int getNetworkStatus() {
        if (WifiUtils2.getActiveNetType(AppGlobals.getAppContext()) != -1
                && VerifyCodeHelper.getLoginChannelType() != -1) {
            return 1;
        }
        return 0;
    }

    public static String getTag() {
        return TAG;
    }

    public static ResultCallback14 getPendingCallback(HiCarDeviceNotifyManager hiCarDeviceNotifyManager) {
        return hiCarDeviceNotifyManager.pendingCallback;
    }

    public static ResultCallback14 setPendingCallback(HiCarDeviceNotifyManager hiCarDeviceNotifyManager,
                                                      ResultCallback14 resultCallback) {
        hiCarDeviceNotifyManager.pendingCallback = resultCallback;
        // Returns the value just stored.
        return resultCallback;
    }

    public static void bindPluginService(HiCarDeviceNotifyManager hiCarDeviceNotifyManager, String pluginName,
                                         String binderAction) {
        hiCarDeviceNotifyManager.threadBindService(pluginName, binderAction);
    }

    public static void unbindPluginService(HiCarDeviceNotifyManager hiCarDeviceNotifyManager) {
        hiCarDeviceNotifyManager.threadUnbindService();
    }

    public static void notifyBindResult(HiCarDeviceNotifyManager hiCarDeviceNotifyManager, int errorCode, String deviceId) {
        hiCarDeviceNotifyManager.processBindRemoteServiceResult(errorCode, deviceId);
    }

    /**
     * Acts only when the bind succeeded (0) and the car unit is connected. It then sends
     * hiCarStatus 0 with the device id, and an empty id stops it.
     */
    public final void processBindRemoteServiceResult(int errorCode, String deviceId) {
        LogUtil4.infoWithFile(true, TAG, "processBindRemoteServiceResult errorCode: ", errorCode);
        if (errorCode == 0 && HiCarDeviceManager.getInstance().isHiCarConnected()) {
            if (TextUtils.isEmpty(deviceId)) {
                LogUtil4.warnWithFile(true, TAG, "deviceId is empty");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "processBindRemoteServiceResult call plugin");
            JSONObject hiCarJsonObject = new JSONObject();
            hiCarJsonObject.put("functionName", "hiCarStatusChange");
            hiCarJsonObject.put("hiCarStatus", 0);
            hiCarJsonObject.put("deviceId", deviceId);
            callPlugin(hiCarJsonObject.toString(),
                    new PluginCallback.RemoteResultListener() {
                        @Override
                        public void onSuccess(int resultCode, String resultMessage, String resultData) throws RemoteException {
                            LogUtil4.infoWithFile(true, getTag(), "hiCar started call onSuccess errorCode: ", resultCode);
                        }

                        @Override
                        public void onFailure(int resultCode, String resultMessage, String resultData) throws RemoteException {
                            LogUtil4.infoWithFile(true, getTag(), "hiCar started call onFailure errorCode: ", resultCode);
                        }
                    });
        }
    }

    public final void notifyHiCarStopped() {
        LogUtil4.infoWithFile(true, TAG, "processDingDingPaiCarDevice call plugin");
        // The stop message carries hiCarStatus 1 and no device id.
        JSONObject hiCarJsonObject = new JSONObject();
        hiCarJsonObject.put("functionName", "hiCarStatusChange");
        hiCarJsonObject.put("hiCarStatus", 1);
        callPlugin(hiCarJsonObject.toString(), new PluginCallback.RemoteResultListener() {
            public void onSuccess(int resultCode, String resultMessage, String resultData) throws RemoteException {
                LogUtil4.infoWithFile(true, getTag(), "HiCarStopped call onSuccess errorCode: ", resultCode);
            }

            public void onFailure(int resultCode, String resultMessage, String resultData) throws RemoteException {
                LogUtil4.infoWithFile(true, getTag(), "HiCarStopped call onFailure errorCode: ", resultCode);
            }
        });
        // The unbind is only queued here; remoteService is cleared right after the call is sent,
        // so later callPlugin calls return early until a new bind connects.
        scheduleUnbind();
        HiCarDeviceNotifyManager.this.clearRemoteService();
    }

    /**
     * Mirrors the inline path of bindPlugin on a pool thread. Success is delivered here only if
     * the interface was already set when the bind returned. When bind was refused or the interface
     * is still missing, a rebind is queued.
     */
    public final void bindServiceOnThread(String pluginName, String binderAction) {
        boolean bindRemoteService = HiCarDeviceNotifyManager.this.bindRemoteService(pluginName, binderAction);
        LogUtil4.infoWithFile(true, TAG, "threadBindService isBindService = ",
            bindRemoteService, " isBind = ", HiCarDeviceNotifyManager.this.isServiceBound());
        ResultCallback14 resultCallback = bindRemoteService && HiCarDeviceNotifyManager.this.isServiceBound()
                ? takePendingCallback() : null;
        if (resultCallback != null) {
            LogUtil4.infoWithFile(true, TAG, "threadBindService result success");
            resultCallback.onResult(0, "service connected", null);
            return;
        }
        // When the bind succeeded but onServiceConnected had already taken the callback, nothing
        // further happens here.
        if (!(bindRemoteService && HiCarDeviceNotifyManager.this.isServiceBound())) {
            HiCarDeviceNotifyManager.this.scheduleRebind(pluginName, binderAction);
        }
    }

    public final void unbindRemoteServiceOnThread() {
        HiCarDeviceNotifyManager.this.unbindRemoteService();
    }

    public static void bindPluginWithCallback(HiCarDeviceNotifyManager hiCarDeviceNotifyManager, String pluginName,
                                              String binderAction, ResultCallback14 resultCallback) {
        hiCarDeviceNotifyManager.bindPlugin(pluginName, binderAction, resultCallback);
    }

    /**
     * Each call overwrites the pending callback and resets the retry budget to 20. Names are
     * NFKC-normalized before binding. On the main looper the bind moves to a pool thread;
     * otherwise it runs inline and the result is handled right away.
     */
    public final void bindPlugin(String pluginName, String binderAction, ResultCallback14 resultCallback) {
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(binderAction)) {
            LogUtil4.warnWithFile(true, TAG, "pluginName or binderAction is empty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "bind plugin = ",
            Normalizer.normalize(pluginName, Normalizer.Form.NFKC));
        pendingCallback = resultCallback;
        handler.rebindServiceCount = 20;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            threadBindService(Normalizer.normalize(pluginName, Normalizer.Form.NFKC), Normalizer.normalize(binderAction, Normalizer.Form.NFKC));
            return;
        }
        boolean isBindService = bindRemoteService(Normalizer.normalize(pluginName, Normalizer.Form.NFKC), Normalizer.normalize(binderAction, Normalizer.Form.NFKC));
        ResultCallback14 boundCallback = isBindService && isServiceBound() ? takePendingCallback() : null;
        if (boundCallback != null) {
            LogUtil4.infoWithFile(true, TAG, "result success");
            boundCallback.onResult(0, "service connected", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "isBindService = ",
            isBindService, " isBind = ", isServiceBound());
        if (!(isBindService && isServiceBound())) {
            // The queued retry carries the names as passed in, without the NFKC form used above.
            scheduleRebind(pluginName, binderAction);
        }
    }

    public static void disconnectPlugin(HiCarDeviceNotifyManager hiCarDeviceNotifyManager, String packageName) {
        hiCarDeviceNotifyManager.sendDisconnectTagToHiCar(packageName);
    }

    public static void deliverCallbackResult(HiCarDeviceNotifyManager hiCarDeviceNotifyManager, ResultCallback14 resultCallback,
                                             int errorCode, String message) {
        hiCarDeviceNotifyManager.invokeCallback(resultCallback, errorCode, message);
    }

    /**
     * Holds the manager through WeakHandler2, so handleMessage may receive null for it; that case
     * is logged and dropped.
     */
    public static class RebindHandler extends WeakHandler2<HiCarDeviceNotifyManager> {
        /**
         * The budget is reset by each new bind and decremented by each rebind.
         * After 20 retries of one bind, later rebind messages no longer bind.
         */
        public int rebindServiceCount = 20;

        public RebindHandler(HiCarDeviceNotifyManager hiCarDeviceNotifyManager, @NonNull Looper mainLooper) {
            super(hiCarDeviceNotifyManager, mainLooper);
        }

        @Override
        public void handleMessage(HiCarDeviceNotifyManager manager, Message msg) {
            if (manager == null || msg == null) {
                LogUtil4.warnWithFile(true, getTag(), "manager or msg is null");
                return;
            }
            switch (msg.what) {
                case 10:
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        LogUtil4.warnWithFile(true, getTag(), "bundle is null");
                        return;
                    }
                    LogUtil4.infoWithFile(true, getTag(), "mRebindServiceCount = ", this.rebindServiceCount);
                    // With budget left, one unit is used and the bind is retried on a pool thread.
                    // A failed retry queues another message 10, so at most 20 retries follow one
                    // bindPlugin.
                    if (this.rebindServiceCount > 0) {
                        LogUtil4.infoWithFile(true, getTag(), "rebind Service");
                        this.rebindServiceCount--;
                        BundleReader bundleReader = new BundleReader(bundle);
                        HiCarDeviceNotifyManager.bindPluginService(manager,
                                bundleReader.getString("packageName"), bundleReader.getString("binderAction"));
                    }
                    // Checked after the decrement. On the message that spends the last unit, the
                    // pending callback gets -1 at once, while that last retry is still in
                    // progress. Example: budget 1 becomes 0, a retry starts, and the callback
                    // fails in the same message.
                    if (this.rebindServiceCount == 0) {
                        ResultCallback14 bindRemoteResult = getPendingCallback(manager);
                        if (bindRemoteResult == null) {
                            return;
                        }
                        bindRemoteResult.onResult(-1, "service disConnected", null);
                        setPendingCallback(manager, null);
                    }
                    break;
                case 11:
                    // Unbinding is moved off the main thread onto a pool thread.
                    HiCarDeviceNotifyManager.unbindPluginService(manager);
                    break;
                default:
                    LogUtil4.infoWithFile(true, getTag(), "other msg");
                    break;
            }
        }
    }
}
