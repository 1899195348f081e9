/*
 * Keeps a list of devices that report needing network setup, and runs one Wi-Fi provisioning
 * exchange per device on a background handler thread. Device events from EventBus4 go through
 * handleServices. A "cfgNet" service with netState 1 or 2 adds the device to netCfgDevices, and
 * netState 0 removes it. A "publicKey" service carries the key for a setup already in progress.
 * startNetCfg stores a CfgParam and posts message 1, which requests the public key with a 30 s
 * timeout; when the key arrives, message 3 encrypts the SSID and password and sends them, with
 * another 30 s timeout. finishConfig ends a setup: it reports a code to the callback, drops the
 * entry and cancels both timeouts, and init must run first or no message is posted.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.WifiSelectActivity;
import com.huawei.smarthome.about.dialog.HomeSelectDialog;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances come from getInstance. Both maps are concurrent because they are written from the
 * handler thread as well as from the threads of callers and event callbacks.
 */
public class NetCfgManager {
    public static final String TAG = "k78";

    /**
     * Keyed by device id and filled only by addNeedNetCfgDevice with the database row read at that
     * time. Entries leave through removeNetCfgDevice or reset.
     */
    public final Map<String, DeviceInfoTable> netCfgDevices = new ConcurrentHashMap<>();
    /**
     * Holds one entry per device whose setup is running. While an entry exists, startNetCfg for
     * the same id answers 7, and finishConfig or reset removes it.
     */
    public final Map<String, CfgParam> cfgParams = new ConcurrentHashMap<>();
    /**
     * Volatile so every thread sees init and reset. While false, the three message helpers only
     * log.
     */
    public volatile boolean initialized = false;
    /**
     * Bound to the looper of the HandlerThread created in init. It is null before init and after
     * reset.
     */
    public ConfigHandler mHandler;
    /**
     * Notified after addNeedNetCfgDevice inserts a device and after each removeNetCfgDevice call.
     */
    public DeviceListListener listener;

    /**
     * 监听各类设备变更的事件
     */
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        // 事件处理
        @Override
        public void onEvent(EventBus4.Event2 event) {
            // Events without an intent carry no entity to read, so they are dropped.
            if (event == null || event.getIntent() == null) {
                return;
            }

            String action = event.getAction();
            // Both actions are handled the same way: the device entity is read from the intent.
            if (TextUtils.equals(action, "device_Data_Changed")
                    || TextUtils.equals(action, "jumpToWifiSettings")) {
                // Only an extra of type AiLifeDeviceEntity is used; anything else is logged and
                // ignored.
                Serializable entity = new SafeIntent(event.getIntent()).getSerializableExtra("entity_key");
                AiLifeDeviceEntity deviceInfo = entity instanceof AiLifeDeviceEntity ? (AiLifeDeviceEntity) entity : null;
                if (deviceInfo == null) {
                    LogUtil4.warnWithFile(true, getTag(), "entity is NULL");
                    return;
                }
                // Only the first "cfgNet" or "publicKey" service in the entity is acted on; see
                // handleServices.
                handleServices(deviceInfo);
            }
        }
    };

    public static NetCfgManager getInstance() {
        return InstanceHolder.get();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 开始net cfg
     *
     * @param deviceId 设备Id
     * @param ssid     wifi ssid
     * @param password wifi password
     * @param callback 结果回调
     */
    public void startNetCfg(String deviceId, String ssid, String password, ResultCallback14 callback) {
        // With no callback there is nowhere to report a result, so the request is dropped without
        // a message.
        if (callback == null) {
            return;
        }

        // Only the device id and SSID are required. An empty password is allowed and later leads
        // to no secKey being sent.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(ssid)) {
            callback.onResult(4, "", null);
            return;
        }

        // Only one setup runs per device. A second request gets 7 and the running one goes on
        // unchanged.
        if (cfgParams.containsKey(deviceId)) {
            LogUtil4.infoWithFile(true, TAG, "device configuring ", CommonLibUtil.toHashString(deviceId));
            callback.onResult(7, "", null);
            return;
        }

        // A device can only be configured after addNeedNetCfgDevice has put it in netCfgDevices;
        // otherwise the code is 4.
        DeviceInfoTable deviceInfo = netCfgDevices.get(deviceId);
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "request device do not contain");
            callback.onResult(4, "", null);
            return;
        }

        // The entry is stored before the message is posted, so the handler, the public key event
        // and finishConfig can all find it by device id.
        CfgParam cfgParam = new CfgParam(deviceInfo, ssid, password, callback);
        cfgParams.put(deviceId, cfgParam);
        // Message 1 makes the handler thread call requestPublicKey.
        sendConfigMessage(1, cfgParam);
    }

    /**
     * according tag of net cfg device to show differ configuration flow
     *
     * @param context home picker activity
     * @param hc     result callback
     */
    public void startNetCfgFlow(Context context, ResultCallback16 hc) {
        // Null arguments return at once, and hc gets no result.
        if (context == null || hc == null) {
            return;
        }

        List<DeviceInfoTable> devices = getInstance().getNetCfgDevices();
        // When no device is waiting, hc gets -1 and no page opens.
        if (StringUtil.isEmptyList(devices)) {
            LogUtil4.infoWithFile(true, TAG, "no device need configure network");
            hc.onResult(-1, "", null);
            return;
        }

        List<HomeInfoTable> homeList = new ArrayList<>();
        // homeList is filled as a side effect, with one entry per named home that has a device.
        Map<String, String> homeDeviceMap = buildHomeDeviceMap(devices, homeList);
        // This is empty when none of the waiting devices has a home with a name for the current
        // user. The caller then gets -1.
        if (homeList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "homeDeviceMap is empty");
            hc.onResult(-1, "", null);
            return;
        }

        // 待配网家庭数量等于1时，直接跳转到wifi框架页面
        if (homeList.size() == 1) {
            LogUtil4.infoWithFile(true, TAG, "one home need net cfg");
            HomeInfoTable home = homeList.get(0);
            openWifiSelect(context, homeDeviceMap, home);
        } else {
            // With two or more homes the user picks one, and each home opens with the single
            // device id mapped to it.
            showHomeSelectDialog(context, homeList, homeDeviceMap);
        }
    }

    /**
     * 查询需要net cfg的设备
     *
     * @return net cfg设备列表
     */
    public List<DeviceInfoTable> getNetCfgDevices() {
        // Returns a copy, so callers can iterate it while events change the map.
        return new ArrayList<>(netCfgDevices.values());
    }

    /**
     * 有设备需要配网
     *
     * @param deviceId 设备Id
     */
    public final void addNeedNetCfgDevice(String deviceId) {
        LogUtil4.infoWithFile(true, TAG, "addNeedNetCfgDevice ", CommonLibUtil.toHashString(deviceId));
        // The id is logged as a hash before it is checked, so an empty id is still logged.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        // The device is asking for setup again after its Wi-Fi data was accepted. The running
        // setup ends with 6 and its timeouts are cancelled, instead of waiting for the 30 s
        // timeout.
        CfgParam cfgParam = cfgParams.get(deviceId);
        if (cfgParam != null && cfgParam.isWifiSent()) {
            LogUtil4.infoWithFile(true, TAG, "waiting for result");
            finishConfig(deviceId, 6);
        }

        // A device already in the map causes no database read and no listener call, so repeated
        // netState 1 or 2 events notify only once.
        if (netCfgDevices.containsKey(deviceId)) {
            return;
        }

        // A device with no database row is not tracked.
        DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "device not exit ", CommonLibUtil.toHashString(deviceId));
            return;
        }

        netCfgDevices.put(deviceId, deviceInfo);
        if (listener != null) {
            listener.onDeviceListChanged();
        }
    }

    /**
     * init app,register device data changes eventBus
     *
     * @param deviceListListener listener for net cfg device changes
     */
    public void init(@NonNull DeviceListListener deviceListListener) {
        LogUtil4.infoWithFile(true, TAG, "init");
        listener = deviceListListener;
        // Handler messages for all setups run one at a time on this single thread.
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        // mHandler is set before initialized becomes true, so the helpers never see initialized
        // true while the handler is still null.
        mHandler = new ConfigHandler(thread.getLooper());

        EventBus4.register(eventListener, 0,
            "device_Data_Changed", "jumpToWifiSettings");

        initialized = true;
    }

    /**
     * if has device need net cfg
     *
     * @return true,has；false,has not device
     */
    public boolean hasNetCfgDevices() {
        return !netCfgDevices.isEmpty();
    }

    /**
     * 特定设备是否为待net cfg设备
     *
     * @param deviceId 设备Id
     * @return true 为待net cfg设备
     */
    public boolean isNetCfgDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return netCfgDevices.containsKey(deviceId);
    }

    /**
     * clear net cfg list
     */
    public void reset() {
        LogUtil4.infoWithFile(true, TAG, "reset net cfg");
        initialized = false;
        EventBus4.unregister(eventListener);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // Messages were just removed, so quitting the looper ends the thread. A later init
            // creates a new one.
            mHandler.getLooper().quitSafely();
            mHandler = null;
        }

        resetHostDevices();
        // cfgParams is cleared here, so setups in progress lose their entries and their
        // callbacks get no result from reset.
        cfgParams.clear();
        // The listener is not told about this clearing.
        netCfgDevices.clear();
    }

    /**
     * 重置网关的配网状态位
     */
    public final void resetHostDevices() {
        // Every device of type "A0A" in the database gets the reset request, not only the ones in
        // netCfgDevices.
        List<DeviceInfoTable> hosts = DeviceInfoManager.getDeviceInfoFromDbByType("A0A");
        if (StringUtil.isEmptyList(hosts)) {
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "reset host size ", hosts.size());
        for (DeviceInfoTable host : hosts) {
            resetNetCfgState(host);
        }
    }

    /**
     * 重置网关配网状态位
     *
     * @param deviceInfo 设备对象
     */
    public final void resetNetCfgState(DeviceInfoTable deviceInfo) {
        Map<String, Object> paramMap = new HashMap<>();
        // netState 3 is written to the "cfgNet" service of each gateway.
        paramMap.put("netState", 3);
        ModifyDevicePropertyEntity modifyDeviceEntity = new ModifyDevicePropertyEntity();
        modifyDeviceEntity.setMap(paramMap);
        // The device id is passed as both the first and the third argument. The callback only logs
        // the outcome, so a failed reset goes unreported.
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceInfo.getDeviceId(),
            "cfgNet",
            deviceInfo.getDeviceId(),
            paramMap,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, Object object) {
                    LogUtil4.infoWithFile(true, getTag(), "resetNetCfgState errorCode: ",
                        errorCode, " deviceId ", CommonLibUtil.toHashString(deviceInfo.getDeviceId()));
                }
            });
    }

    /**
     * 获取主机的公钥信息
     *
     * @param cfgParam 配网请求参数
     */
    public final void requestPublicKey(CfgParam cfgParam) {
        // No entry means nothing to finish, so no callback runs.
        if (cfgParam == null) {
            LogUtil4.warnWithFile(true, TAG, "no net cfg device need to upgrade");
            return;
        }

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("passthrough", 1);
        ModifyDevicePropertyEntity modifyDeviceEntity = new ModifyDevicePropertyEntity();
        modifyDeviceEntity.setMap(paramMap);
        // The timeout is armed before the request is sent. A request that never answers ends after
        // 30 000 ms with code 2, and an immediate error callback can already find the message to
        // remove it.
        sendConfigMessageDelayed(2, cfgParam, 30 * 1000);

        // 发送透传命令，请求公钥
        final String deviceId = cfgParam.getDeviceId();
        // The product id is passed as the third argument here, where resetNetCfgState passes the
        // device id.
        DeviceControlManager.getInstance().modifyDeviceProperty(cfgParam.getDeviceId(), "publicKey",
            cfgParam.getProductId(),
            paramMap,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                    LogUtil4.infoWithFile(true, getTag(), "getPublicKey errorCode: ", errorCode);
                    // Success does nothing here; the key arrives later as a "publicKey" service
                    // event, which handlePublicKeyService picks up.
                    if (errorCode != 0) {
                        // An immediate failure cancels the pending timeout and ends the setup with
                        // 2, the same code the timeout uses.
                        removeHandlerMessage(2, cfgParam);
                        finishConfig(deviceId, 2);
                    }
                }
            });
    }

    public final JSONObject parseServiceData(ServiceEntity service) {
        String serviceData = service.getData();
        // Callers treat null as meaning no usable data.
        if (TextUtils.isEmpty(serviceData)) {
            LogUtil4.warnWithFile(true, TAG, "serviceData is null");
            return null;
        }
        return FastJsonUtils2.parseJsonObject(serviceData);
    }

    /**
     * 处理net cfg状态变更
     *
     * @param service    service信息
     * @param deviceInfo plc设备信息
     */
    public final void handleCfgNetService(ServiceEntity service,
        AiLifeDeviceEntity deviceInfo) {
        LogUtil4.infoWithFile(true, TAG, "contain plcwifiota device the host device is ",
            CommonLibUtil.toHashString(deviceInfo.getDeviceId()));
        JSONObject serviceObj = parseServiceData(service);
        if (serviceObj == null) {
            LogUtil4.warnWithFile(true, TAG, "handleCfgNet serviceObj is null");
            return;
        }

        // A missing netState gives -1, which matches no branch. For example, 2 adds the device, 0
        // removes it, and 3 or -1 change nothing.
        int state = FastJsonUtils2.getIntOrDefault(serviceObj, "netState", -1);
        LogUtil4.infoWithFile(true, TAG, "netState state ", state);
        if (state == 1
            || state == 2) {
            addNeedNetCfgDevice(deviceInfo.getDeviceId());
        } else if (state == 0) {
            removeNetCfgDevice(deviceInfo.getDeviceId());
        }
    }

    /**
     * handle service values
     *
     * @param deviceInfo plc设备信息
     */
    public final void handleServices(AiLifeDeviceEntity deviceInfo) {
        // An entity with no services changes no list and no setup.
        List<ServiceEntity> serviceList = deviceInfo.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "services = null");
            return;
        }

        // The loop stops at the first "cfgNet" or "publicKey" service it finds. If an entity
        // carries both, only the one listed first is handled.
        for (ServiceEntity service : serviceList) {
            if (service == null) {
                continue;
            }

            // 处理net_cfg状态
            if (TextUtils.equals(service.getServiceId(), "cfgNet")) {
                handleCfgNetService(service, deviceInfo);
                break;
            }

            if (TextUtils.equals(service.getServiceId(), "publicKey")) {
                handlePublicKeyService(deviceInfo.getDeviceId(), service);
                break;
            }
        }
    }

    /**
     * Handles a key reply for a setup already in progress. Replies for devices with no entry in
     * cfgParams are ignored.
     */
    public final void handlePublicKeyService(String deviceId, ServiceEntity service) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        final CfgParam cfgParam = cfgParams.get(deviceId);
        if (cfgParam == null) {
            LogUtil4.warnWithFile(true, TAG, "handlePublicKey cfgParam is null");
            return;
        }

        JSONObject serviceObj = parseServiceData(service);
        // Unusable data leaves the timeout pending, so the setup still ends with 2 after 30 s.
        if (serviceObj == null) {
            LogUtil4.warnWithFile(true, TAG, "handlePublicKey serviceObj is null");
            return;
        }

        // 发送wifi配网请求
        removeHandlerMessage(2, cfgParam);
        cfgParam.setPublicKey(FastJsonUtils2.getStringValue(serviceObj, "publicKeyE"),
            FastJsonUtils2.getStringValue(serviceObj, "publicKeyN"));
        // Message 3 makes the handler thread call sendWifiConfig.
        sendConfigMessage(3, cfgParam);
    }

    /**
     * send wifi info to route
     *
     * @param cfgParam 配网请求参数
     */
    public final void sendWifiConfig(CfgParam cfgParam) {
        if (cfgParam == null) {
            LogUtil4.warnWithFile(true, TAG, "netCfg cfgParam is empty");
            return;
        }

        // 加密wifi相关参数
        String ssid = CommonLibUtil.reEncrypt(cfgParam.getSsid(), cfgParam.getPublicKeyN(),
            cfgParam.getPublicKeyE());
        String password = "";
        if (!TextUtils.isEmpty(cfgParam.getPassword())) {
            password = CommonLibUtil.reEncrypt(cfgParam.getPassword(), cfgParam.getPublicKeyN(),
                cfgParam.getPublicKeyE());
        }

        final String deviceId = cfgParam.getDeviceId();
        // Without an encrypted SSID nothing is sent and the setup ends with 4.
        if (TextUtils.isEmpty(ssid)) {
            LogUtil4.warnWithFile(true, TAG, "fail to get encrypted wifi info");
            finishConfig(deviceId, 4);
            return;
        }

        // 组装加密后的网络信息
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ssid", ssid);
        // secKey is sent only when the encrypted password is non-empty.
        if (!TextUtils.isEmpty(password)) {
            paramMap.put("secKey", password);
        }

        // 发送设置设备网络参数30s后超时，回调错误码
        sendConfigMessageDelayed(4, cfgParam, 30 * 1000);
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceId, "cfgNet",
            cfgParam.getProductId(), paramMap,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                    LogUtil4.infoWithFile(true, getTag(), "getPublicKey errorCode: ", errorCode);
                    // An immediate failure cancels the timeout and ends the setup with 5, the same
                    // code the timeout uses.
                    if (errorCode != 0) {
                        removeHandlerMessage(4, cfgParam);
                        finishConfig(deviceId, 5);
                        return;
                    }

                    // Success only marks the setup as sent. The setup then waits for one of three
                    // outcomes: netState 0 ends it with 0, netState 1 or 2 ends it with 6, and the
                    // pending timeout ends it with 5.
                    cfgParam.setWifiSent(true);
                }
            });
    }

    /**
     * Finishes any running setup with 0 and then stops tracking the device. The listener is
     * notified even when the device was not in the map.
     */
    public final void removeNetCfgDevice(String deviceId) {
        LogUtil4.infoWithFile(true, TAG, "removeNetCfgDevice ", CommonLibUtil.toHashString(deviceId));
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        finishConfig(deviceId, 0);
        netCfgDevices.remove(deviceId);

        if (listener != null) {
            listener.onDeviceListChanged();
        }
    }

    /**
     * open wiFi select page
     *
     * @param context       页面上下文
     * @param homeDeviceMap 家庭设备map
     * @param home          选中的家庭
     */
    public static void openWifiSelect(Context context, Map<String, String> homeDeviceMap,
        HomeInfoTable home) {
        // With no home, no page opens.
        if (home == null) {
            return;
        }

        // The id is null when the home is not in the map, and it is passed to the page as it is.
        String device = homeDeviceMap.get(home.getHomeId());
        WifiSelectActivity.launch(context, device, home.getName());
    }

    /**
     * choose one house to configure network
     *
     * @param context       home picker activity
     * @param homeList      homeList info
     * @param homeDeviceMap home-device map
     */
    public final void showHomeSelectDialog(Context context, List<HomeInfoTable> homeList,
        final Map<String, String> homeDeviceMap) {
        HomeSelectDialog homeSelectDialog = new HomeSelectDialog();
        homeSelectDialog.setTitle(context.getString(R.string.device_upgrade_multi_select_home));
        homeSelectDialog.setCancelBtnText(context.getString(R.string.common_ui_sdk_dialog_cancel_text));
        homeSelectDialog.setHomeList(homeList);
        // Choosing a home opens the Wi-Fi page with that home's device.
        homeSelectDialog.setListener((selectHome) -> {
            openWifiSelect(context, homeDeviceMap, selectHome);
        });
        // If the context is not a FragmentActivity, no dialog is shown and nothing is reported.
        if (context instanceof FragmentActivity) {
            DialogHelper.showDialog((FragmentActivity) context, homeSelectDialog);
        }
    }

    /**
     * 按家庭分组，获取家庭对应的设备id
     *
     * @param devices  设备对象列表
     * @param homeList 家庭列表
     * @return 家庭以及对应的设备id
     */
    public final Map<String, String> buildHomeDeviceMap(List<DeviceInfoTable> devices,
        List<HomeInfoTable> homeList) {
        Map<String, String> homeDeviceMap = new HashMap<>();

        // Devices with no id, or whose home is missing or has no name, are skipped.
        for (DeviceInfoTable device : devices) {
            if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
                continue;
            }

            HomeInfoTable home = HomeDataBaseApi.getHomeInfoWithCurrentUserId(device.getHomeId());
            if (home == null || TextUtils.isEmpty(home.getName())) {
                continue;
            }

            // A home is added to homeList only on first sight, which keeps the order in which
            // homes are first seen. put overwrites, so each home maps to its last device: with d1
            // and d2 both in home h, homeList is [h] and the map is {h: d2}.
            if (!homeDeviceMap.containsKey(home.getHomeId())) {
                homeList.add(home);
            }
            homeDeviceMap.put(home.getHomeId(), device.getDeviceId());
        }
        return homeDeviceMap;
    }

    /**
     * 发送配网相关信息
     *
     * @param what     消息类型：1请求公钥，2请求公钥超时，3发送wifi信息，4发送wifi信息超时
     * @param cfgParam 配网请求参数
     */
    public final void sendConfigMessage(int what, CfgParam cfgParam) {
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, "not init");
            return;
        }

        if (mHandler != null) {
            // The CfgParam is the message object, so removeMessages can later target only this
            // setup's messages.
            Message msg = mHandler.obtainMessage(what, cfgParam);
            mHandler.sendMessage(msg);
        }
    }

    public final void sendConfigMessageDelayed(int what, CfgParam cfgParam, long delayTime) {
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, "not init");
            return;
        }

        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(what, cfgParam);
            // delayTime is in milliseconds; the callers pass 30 * 1000.
            mHandler.sendMessageDelayed(msg, delayTime);
        }
    }

    public final void removeHandlerMessage(int what, CfgParam cfgParam) {
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, "not init");
            return;
        }

        if (mHandler != null) {
            // Handler matches both the message code and the object, by identity, so timeouts of
            // other devices stay pending.
            mHandler.removeMessages(what, cfgParam);
        }
    }

    public static class InstanceHolder {
        /**
         * The holder class is loaded on the first get call, so the instance is created then.
         */
        public static final NetCfgManager INSTANCE = new NetCfgManager();

        public static NetCfgManager get() {
            return INSTANCE;
        }
    }

    /**
     * An inner class, so it calls the manager's methods directly, one message at a time on the
     * HandlerThread.
     */
    public class ConfigHandler extends Handler {
        public ConfigHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            LogUtil4.infoWithFile(true, getTag(), "handleMessage: ", msg.what);
            // Messages without a CfgParam are logged and dropped.
            if (!(msg.obj instanceof CfgParam)) {
                LogUtil4.infoWithFile(true, getTag(), "invalid message");
                return;
            }

            CfgParam cfgParam = (CfgParam) msg.obj;
            switch (msg.what) {
                case 1: // 请求公钥
                    requestPublicKey(cfgParam);
                    break;
                case 3: // 发送wifi信息
                    sendWifiConfig(cfgParam);
                    break;
                // Timeouts end the setup with the same codes as immediate failures: 2 for the key
                // step and 5 for the Wi-Fi step.
                case 2: // 请求公钥超时
                    finishConfig(cfgParam.getDeviceId(), 2);
                    break;
                case 4: // 发送wifi信息超时
                    finishConfig(cfgParam.getDeviceId(), 5);
                    break;
                default:
                    LogUtil4.warnWithFile(true, getTag(), "could not handleMessage: ", msg.what);
                    break;
            }
        }
    }

    /**
     * 开始net cfg需要的参数
     */
    public static class CfgParam {
        /**
         * The device row as it was when the setup started.
         */
        public DeviceInfoTable device;
        public String password;
        public String ssid;
        public ResultCallback14 callback;
        public String publicKeyE;
        public String publicKeyN;
        /**
         * Set only by a successful Wi-Fi send. addNeedNetCfgDevice reads it to end the setup with
         * 6.
         */
        public boolean wifiSent = false;

        public CfgParam(@NonNull DeviceInfoTable device, @NonNull String ssid,
            String password, @NonNull ResultCallback14 callback) {
            this.device = device;
            // Null becomes "", so getSsid and getPassword can trim without a null check.
            this.ssid = ssid == null ? "" : ssid;
            this.password = password == null ? "" : password;
            this.callback = callback;
        }

        /**
         * Returns "" without a device, so lookups by that id in cfgParams find nothing.
         */
        public String getDeviceId() {
            if (device != null) {
                return device.getDeviceId();
            }
            return "";
        }

        public String getProductId() {
            if (device != null) {
                return device.getProductId();
            }
            return "";
        }

        public String getPublicKeyE() {
            return publicKeyE;
        }

        public String getPublicKeyN() {
            return publicKeyN;
        }

        /**
         * Leading and trailing spaces are dropped before encryption: " pw " becomes "pw".
         */
        public String getPassword() {
            return password.trim();
        }

        public String getSsid() {
            return ssid.trim();
        }

        public boolean isWifiSent() {
            return wifiSent;
        }

        /**
         * The callback always gets "" as the message and null as the object.
         */
        public void notifyResult(int result) {
            if (callback != null) {
                callback.onResult(result, "", null);
            }
        }

        public void setPublicKey(String publicKeyE, String publicKeyN) {
            this.publicKeyE = publicKeyE;
            this.publicKeyN = publicKeyN;
        }

        public void setWifiSent(boolean sent) {
            this.wifiSent = sent;
        }
    }

    /**
     * Reports bmsCode, removes the entry and cancels both timeouts, whatever stage the setup has
     * reached. Once the entry is gone, later calls for the same id report nothing.
     */
    public final void finishConfig(String deviceId, int bmsCode) {
        // A missing deviceId key simply yields null here, so removeNetCfgDevice can call this for
        // devices with no setup running.
        CfgParam cfgParam = cfgParams.get(deviceId);
        if (cfgParam != null) {
            LogUtil4.warnWithFile(true, TAG, "config result ", bmsCode);
            cfgParam.notifyResult(bmsCode);
        }
        cfgParams.remove(deviceId);
        // If no setup was found, cfgParam is null here, and no timeout messages are removed.
        if (cfgParam != null) {
            removeHandlerMessage(4, cfgParam);
            removeHandlerMessage(2, cfgParam);
        }
    }

    public interface DeviceListListener {
        void onDeviceListChanged();
    }
}
