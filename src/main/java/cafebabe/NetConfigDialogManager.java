/*
 * A singleton that, after start, finds the online host device of type A0A owned by the user, sets
 * its cfgNet property to netState 6, and then watches that device's change events to decide
 * whether to show a dialog leading to WLAN selection. The lookup first reads the local database
 * for the current home, retrying every 5 s, and switches to a cloud query after 180 s. Once a host
 * is found, the retries stop, a 60 s give-up timer starts, and the host's ID filters incoming
 * events. Timers, the resize request and showing the dialog all run on a Handler bound to the
 * common handler thread; release cancels that work, unregisters the listener and dismisses the
 * dialog.
 */
package cafebabe;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.WifiSelectActivity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络配置弹窗管理类
 *
 */
public class NetConfigDialogManager {
    private static final String TAG = "zz9";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NetConfigDialogManager sInstance = null;

    private static final Object LOCK = new Object();

    /**
     * Set by start and used by the listener and adjustDialogWindow; release does not clear it.
     */
    private MainActivity mActivity;

    private CustomDialog mDialog;

    /**
     * The ID of the owner host found by handleHostDevices; it is null until then, and events for
     * other devices are ignored.
     */
    private String mDeviceId;

    /**
     * True from start until a cfgNet service is seen, the cloud lookup returns no list, or message
     * 1004 fires. checkNetConfigState does nothing while it is false.
     */
    private boolean mPendingOldCfgNetDevice = false;

    private EventBus3.ArkEventListener mDeviceChangeListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage message) {
            // Only device_Data_Changed events whose entity_key extra is an AiLifeDeviceEntity with
            // the tracked ID reach checkNetConfigState.
            if (message == null || message.getIntent() == null) {
                return;
            }
            if (!TextUtils.equals(message.getAction(), "device_Data_Changed")) {
                return;
            }
            SafeIntent intent = new SafeIntent(message.getIntent());
            Serializable serializable = intent.getSerializableExtra("entity_key");
            AiLifeDeviceEntity entity = serializable instanceof AiLifeDeviceEntity
                ? (AiLifeDeviceEntity) serializable : null;
            if (entity != null && TextUtils.equals(entity.getDeviceId(), mDeviceId)) {
                Logger4.warnWithFile(true, TAG, "Is current device. Show dialog.");
                checkNetConfigState(mActivity, entity);
            }
        }
    };

    /**
     * 超时检测handler
     */
    private final Handler mHandler = new Handler(DeviceAddHelper2.getCommonHandlerThread().getLooper()) {
        @Override
        public void handleMessage(final Message message) {
            super.handleMessage(message);
            // 1002 ends local polling and starts the cloud query, 1003 re-reads the local
            // database, 1004 gives up waiting for the device, and 1005 re-fits the dialog width.
            switch (message.what) {
                case 1002:
                    // Removing 1003 first stops a queued local retry from running after the switch
                    // to the cloud.
                    mHandler.removeMessages(1003);
                    queryHostDevices();
                    break;
                case 1003:
                    loadHostDevice();
                    break;
                case 1004:
                    // The flag is cleared here because release leaves it untouched; later events
                    // are then ignored.
                    mPendingOldCfgNetDevice = false;
                    NetConfigDialogManager.getInstance().release();
                    break;
                case 1005:
                    adjustDialogWindow();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 记录配置网络回调
     */
    private static void logNetCfgInit() {
        Logger4.infoWithFile(true, TAG, "net cfg init");
    }

    /**
     * 获取单例
     *
     * @return 实例
     */
    public static NetConfigDialogManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new NetConfigDialogManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 更新房间列表的回调
     *
     * @param userId 用户id
     * @param homeId homeId
     * @param errorCode 状态码
     * @param errorMsg 错误消息
     * @param data 房间列表
     */
    private static void updateRoomListCallback(String userId, String homeId, int errorCode, String errorMsg, Object data) {
        Logger4.infoWithFile(true, TAG, "updateRoomListFromCloud errorCode : ", errorCode);
        // A nonzero code or a payload that is not a List leaves stored rooms unchanged. Otherwise
        // the list becomes room tables for this user and home and is written with
        // insert-or-update.
        if (errorCode != 0) {
            return;
        }
        if (data instanceof List) {
            HomeDataBaseApi.insertOrUpdateRoomInfo(RoomInfoHelper.buildTables(userId, homeId, (List) data, true));
        }
    }

    /**
     * 查找属于自己(owner)的主机设备
     *
     * @param aiLifeDeviceEntities homeData
     * @return 主机设备
     */
    private AiLifeDeviceEntity findOwnerHostDevice(ArrayList<AiLifeDeviceEntity> aiLifeDeviceEntities) {
        if (aiLifeDeviceEntities == null || aiLifeDeviceEntities.isEmpty()) {
            return null;
        }
        // 属于自己的owner
        for (int i = 0; i < aiLifeDeviceEntities.size(); i++) {
            AiLifeDeviceEntity entity = aiLifeDeviceEntities.get(i);
            if (entity == null) {
                continue;
            }
            if (!TextUtils.equals(entity.getDeviceType(), "A0A")) {
                continue;
            }
            if (DeviceUtil2.isDeviceOffline(entity.getDeviceId())) {
                continue;
            }
            if (TextUtils.equals(entity.getRole(), "owner")) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 处理查询到的主机设备
     *
     * @param hostDevices 设备列表
     * @param fromCloud 是否云端查询
     */
    private void handleHostDevices(ArrayList<AiLifeDeviceEntity> hostDevices, boolean fromCloud) {
        Logger4.infoWithFile(true, TAG, "get host device start");
        HiLinkDeviceEntity host = findOwnerHostDevice(hostDevices);
        // With no owner host, the cloud path just releases and leaves the pending flag set. The
        // local path replaces any queued retry with a new 1003 in 5 s, so polling repeats until
        // 1002 arrives.
        if (host == null) {
            if (fromCloud) {
                release();
            } else {
                mHandler.removeMessages(1003);
                mHandler.sendEmptyMessageDelayed(1003, 5000L);
            }
            return;
        }
        // A found host stops both retry paths, and the 1004 timer then bounds how long a matching
        // event is awaited.
        cancelTimeouts();
        mDeviceId = host.getDeviceId();
        Map<String, Object> map = new HashMap<>(10);
        map.put("netState", 6);
        mHandler.sendEmptyMessageDelayed(1004, 60000L);
        DeviceControlManager.getInstance()
            .modifyDeviceProperty(mDeviceId, "cfgNet", "",
                map, NetConfigDialogManager::onNetCfgModified);
    }

    /**
     * 云端查询 host 回调
     *
     * @param errorCode code
     * @param message message
     * @param data ArrayList
     */
    private void onHostDeviceFromCloud(int errorCode, String message, Object data) {
        Logger4.infoWithFile(true, TAG, "get host device for cloud errorCode ", errorCode);
        // The error code is only logged. The branch depends only on a non-empty List payload,
        // which TypeConverter converts before the owner search.
        if (data instanceof List && !((List) data).isEmpty()) {
            List<AiLifeDeviceEntity> hostList = (List<AiLifeDeviceEntity>) data;
            ArrayList<AiLifeDeviceEntity> hostDevices = TypeConverter.convertToList(hostList, AiLifeDeviceEntity.class);
            handleHostDevices(hostDevices, true);
        } else {
            mPendingOldCfgNetDevice = false;
            release();
        }
    }

    /**
     * 显示配网
     *
     * @param aiLifeDeviceEntity AiLifeDeviceEntity
     */
    private void showNetConfigDialog(AiLifeDeviceEntity aiLifeDeviceEntity, CustomDialog.Builder builder) {
        // This runs on the handler thread through the post in checkNetConfigState. A
        // jumpToWifiSettings event carrying the device is posted before the dialog is created, and
        // mDialog is kept so that release and adjustDialogWindow can reach it.
        NetCfgManager.getInstance().init(NetConfigDialogManager::logNetCfgInit);
        Intent intent = new Intent();
        intent.putExtra("entity_key", aiLifeDeviceEntity);
        EventBus3.post(new EventBus3.EventMessage("jumpToWifiSettings", intent));
        mDialog = builder.create();
        mDialog.show();
    }

    /**
     * 取消超时事件
     */
    private void cancelTimeouts() {
        // Only the two lookup messages are removed; a queued 1004 or 1005 stays.
        mHandler.removeMessages(1002);
        mHandler.removeMessages(1003);
    }

    private static void onNetCfgModified(int errorCode, String message, Object data) {
        Logger4.info(TAG, "net Cfg modify cord = ", errorCode);
    }

    /**
     * 销毁
     */
    public void release() {
        if (mHandler != null) {
            // Passing null removes every queued message and runnable, including a
            // showNetConfigDialog post that has not run yet.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mDeviceChangeListener != null) {
            EventBus3.unregister(mDeviceChangeListener);
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 启动配网检测
     *
     * @param activity MainActivity
     */
    public void start(MainActivity activity) {
        mActivity = activity;
        // The pending flag and the 180 s cloud switch are set before the first local lookup, which
        // runs synchronously. Device events are only subscribed to last.
        mPendingOldCfgNetDevice = true;
        mHandler.sendEmptyMessageDelayed(1002, 180000L);
        loadHostDevice();
        // The listener does not receive events posted before this registration, including those
        // during the synchronous lookup above.
        EventBus3.register(mDeviceChangeListener, 0, "device_Data_Changed");
    }

    /**
     * 刷新弹窗窗口布局
     */
    public void refreshWindowPosition() {
        if (mHandler != null) {
            // Posting makes the resize run on the handler thread after any work already queued
            // there.
            mHandler.sendEmptyMessage(1005);
        }
    }

    private void adjustDialogWindow() {
        if (mDialog != null && mDialog.isShowing()) {
            DensityUtils2.setWindowDefaultWidth(mDialog.getWindow(), mActivity);
        }
    }

    /**
     * 判断是否需要弹窗提示网络配置
     *
     * @param activity MainActivity
     * @param currentDevice AiLifeDeviceEntity
     */
    private void checkNetConfigState(MainActivity activity, AiLifeDeviceEntity currentDevice) {
        // A device with no services returns early and leaves the flag set, so a later event or
        // message 1004 decides.
        if (!mPendingOldCfgNetDevice || activity == null || currentDevice == null) {
            return;
        }
        boolean showDialog = false;
        List<ServiceEntity> serviceEntities = currentDevice.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            return;
        }
        for (ServiceEntity entity : serviceEntities) {
            if (entity == null || !TextUtils.equals(entity.getServiceId(), "cfgNet")) {
                continue;
            }
            // The flag is cleared as soon as a cfgNet service is found, even if its data then
            // fails to parse; a parse failure moves on to the next cfgNet service, if any.
            mPendingOldCfgNetDevice = false;
            JSONObject deviceStatus = JsonUtils3.parseJsonObject(entity.getData());
            try {
                Integer currentState = deviceStatus.getInteger("netState");
                Logger4.infoWithFile(true, TAG, " cfg net netState = ", currentState);
                // A missing netState key gives null and shows the dialog; netState 1 also shows
                // it, while netState 6 does not.
                if (currentState == null || currentState == 1) {
                    showDialog = true;
                }
            } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
                Logger4.errorWithFile(true, TAG, "net state parse error");
                continue;
            }
            break;
        }
        // Only a found cfgNet service clears the flag, so with none the method returns and keeps
        // waiting.
        if (!(showDialog || !mPendingOldCfgNetDevice)) {
            return;
        }
        // Once a decision is reached, the give-up timer is cancelled; without a dialog, release
        // ends the check.
        mHandler.removeMessages(1004);
        if (!showDialog) {
            release();
            return;
        }
        CustomDialog.Builder builder = buildNetConfigDialog(activity, currentDevice);
        // The builder is created on the event's thread, while the dialog is shown on the handler
        // thread.
        mHandler.post(() -> showNetConfigDialog(currentDevice, builder));
    }

    /**
     * 从云端更新房间列表
     */
    public void fetchRoomList() {
        Logger4.warnWithFile(true, TAG, "updateRoomListFromCloud enter...");
        // Both the current home ID and the stored last_id value are required; if either is empty,
        // the method logs and sends no request.
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, TAG, "updateRoomListFromCloud homeId is empty");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger4.warnWithFile(true, TAG, "updateRoomListFromCloud userId is empty");
            return;
        }
        // The lambda captures userId and homeId, so the callback writes rooms for the home that
        // was current when the request was made.
        CloudDeviceService.getInstance().getHomeDevices(true,
            (errorCode, errorMsg, data) -> updateRoomListCallback(userId, homeId, errorCode, errorMsg, data));
    }

    /**
     * 跳转WLAN设置按钮的回调
     *
     * @param netConfigDialog 对话框
     * @param activity 界面
     * @param currentDevice AiLifeDeviceEntity
     */
    private static void onWifiSettingsClick(MainActivity activity, AiLifeDeviceEntity currentDevice,
        DialogInterface netConfigDialog, int which) {
        // Opens WLAN selection for this device, then releases the manager, which also dismisses
        // the dialog.
        WifiSelectActivity.launchWithReportAction(activity, currentDevice.getDeviceId(), currentDevice.getDeviceName(),
            true);
        getInstance().release();
    }

    private static void onCancelClick(DialogInterface netConfigDialog, int which) {
        // Resets NetCfgManager, which showNetConfigDialog had initialised, before releasing.
        NetCfgManager.getInstance().reset();
        getInstance().release();
    }

    /**
     * 构建对话框
     *
     * @param currentDevice 当前设备
     * @param activity 当前应用的上下文
     * @return CustomDialog.Builder
     */
    private CustomDialog.Builder buildNetConfigDialog(MainActivity activity, AiLifeDeviceEntity currentDevice) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        // Because the dialog is not cancelable, it closes only through its buttons or through
        // release.
        builder.setMessageRes(R.string.some_devices_abnormal).setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setGravity(Gravity.START).setCancelable(false)
            .setNegativeButtonRes(R.string.cancel, NetConfigDialogManager::onCancelClick)
            .setPositiveButtonRes(R.string.home_location_setting,
                (netConfigDialog, which) -> onWifiSettingsClick(activity, currentDevice, netConfigDialog, which));
        return builder;
    }

    /**
     * 加载home_hub设备
     */
    private void loadHostDevice() {
        // This runs first on start's calling thread and later on the handler thread for each 1003
        // retry.
        ArrayList<AiLifeDeviceEntity> hostDevices = DeviceEntityUtils.toDeviceEntities(
            DataBaseApiBase.getDeviceInfo(DataBaseApi.getCurrentHomeId()));
        handleHostDevices(hostDevices, false);
    }

    private void queryHostDevices() {
        // Queries the cloud for the current home's devices; the result arrives in
        // onHostDeviceFromCloud.
        DeviceEntityUtils.getHomeHilinkDevices(1, DataBaseApi.getCurrentHomeId(),
            (int errorCode, String errorMsg, Object entityList) -> onHostDeviceFromCloud(errorCode, errorMsg,
            entityList), 0, false);
    }
}
