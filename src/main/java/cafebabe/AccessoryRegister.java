/*
 * Runs the add flow for one Bluetooth accessory, chosen as a headset or an eyewear device by its
 * product id: scan, connect, read device info, register it, then open the next screen. The public
 * entry points startScan, beginAddFlow and onRegisterCancel only post messages to
 * AccessoryHandler. Each stage's callback posts the next message, so progress is a chain of
 * message codes. Timeouts are delayed messages that later stages cancel. Device data (mac, ids,
 * versions, sn, model) builds up in instance fields and is read when registering and when building
 * intents. When connecting or registering fails, trySaveBondedDevice is tried, and if it returns
 * true the device is handled as added.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceLocationSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.localplugin.utils.LocalPluginUtil;

import java.util.List;

/**
 * BT耳机配网控制类
 *
 */
public class AccessoryRegister
{
    /* 日志标识 */
    private static final String TAG = "zh";

    /* Message what: 执行设备开始连接 */
    private static final int MSG_START_DEV_CONNECT = 1;

    /* Message what: 执行设备注册 */
    private static final int MSG_START_DEV_REG = 7;

    /* Message what: 设备连接成功 */
    private static final int MSG_CONN_SUCCESS = 3;

    /* Message what: 设备连接失败 */
    private static final int MSG_CONN_FAIl = 4;

    /* Message what: 设备连接超时 */
    private static final int MSG_CONN_TIME_OUT = 5;

    /* Message what: 设备云注册成功 */
    private static final int MSG_REG_SUCCESS = 9;

    /* Message what: 设备注册失败 */
    private static final int MSG_REG_FAIL = 10;

    /* Message what: 设备注册超时 */
    private static final int MSG_REG_TIME_OUT = 11;

    /* Message what: 重新扫描发现耳机 */
    private static final int MSG_START_SCAN = 12;

    /* Message what: 清除发现耳机 */
    private static final int MSG_CLEAR_SCAN = 13;

    /* Message what: 扫描耳机超时 */
    private static final int MSG_SCAN_TIME_OUT = 14;

    /* 开始连接设备的延迟时间(单位ms) */
    private static final int DELAY_START_CONNECT = 0;

    /* 设备连接超时的延迟时间(单位ms) */
    private static final int DELAY_CONN_TIME_OUT = 30 * 1000;

    /* 注册超时的延迟时间(单位ms) */
    private static final int DELAY_REG_TIME_OUT = 20 * 1000;

    /* 扫描超时的延迟时间(单位ms) */
    private static final int DELAY_SCAN_TIME_OUT = 20 * 1000;

    /* 停止扫描时使用的扫描标识 */
    private static String sLastScanType;

    /* 配网设备的蓝牙mac */
    private String mAddress;

    /* 配网设备的prodductId */
    private String mProductId;

    /* 配网设备的mSubProductId */
    private String mSubProductId;

    /* 配网设备的deviceTypeId */
    private String mDeviceTypeId;

    /* 配网设备的 名称 */
    private String mDis;

    /* 配网设备的固件版本 */
    private String mFwVersion;

    /* 配网设备的硬件 */
    private String mHwVersion;

    /* 配网设备的sn */
    private String mSn;

    /* 配网设备的model */
    private String mModel;

    /* 配网方式(scanAdd手动扫描添加 / manualAdd点击添加) */
    private String mAddMode;

    /**
     * Receives every progress, success and failure UI update. It is null-checked before use in
     * most paths.
     */
    private HandDeviceAddActivity mActivity;

    /**
     * The activity's application context. It stays null when the activity is null, and it supplies
     * the package name for intents and string lookups.
     */
    private Context mCtx;

    /* 设备注册信息实体类 */
    private BleDeviceRegisterCallbackEntity mRegisterEntity;

    /* 是否是个人设备 */
    private boolean mIsPersonalDevice = false;

    /**
     * Created in each constructor that runs to the end. While it is null, sendDelayedMessage only
     * logs and no stage can advance.
     */
    private AccessoryHandler mAccessoryHandler;

    /**
     * Created by the id constructor, or lazily on the first startScanAccessory, and then reused
     * for later scans.
     */
    private DeviceDiscoveryListener mScanCallback;

    /* 扫描是否已超时 */
    private boolean mIsScaned = false;

    /* 是否连接失败 */
    private boolean mIsConnFailed = false;

    /**
     * 蓝牙耳机配置类构造方法
     *
     * @param activity Activity
     * @param bondedDeviceInfo 绑定的耳机信息
     */
    public AccessoryRegister(HandDeviceAddActivity activity, AddBleDeviceInfo bondedDeviceInfo)
    {
        // With no bonded info, the product id, sub product id, mac and device type stay null.
        // Unlike the id constructor, the device type is not looked up in the database.
        if (bondedDeviceInfo != null)
        {
            mProductId = bondedDeviceInfo.getProductId();
            mSubProductId = bondedDeviceInfo.getSubProductId();
            mAddress = bondedDeviceInfo.getMac();
            mDeviceTypeId = bondedDeviceInfo.getDeviceTypeId();
        }
        // In scan mode, startConnectAccessoryDevice does not set the 30 percent progress.
        mAddMode = "scanAdd";
        mActivity = activity;
        if (mActivity != null)
        {
            mCtx = mActivity.getApplicationContext();
        }
        // Asynchronous. mIsPersonalDevice keeps false until the callback arrives, and
        // buildLocationIntent reads whatever value is current.
        queryPersonalDevice();
        initHandler();
        // Must run after mCtx is set, because initAccessoryListener returns early without a
        // context.
        initListener();
    }

    /**
     * 蓝牙耳机配置类构造方法
     *
     * @param activity Activity
     * @param id 点击添加的耳机产品类型id
     */
    public AccessoryRegister(HandDeviceAddActivity activity, String id)
    {
        // Returning here leaves the handler uncreated, so every later message post only logs an
        // error and the flow never starts.
        if (TextUtils.isEmpty(id))
        {
            LogUtil.w(true, TAG, "productId is abnormal");
            return;
        }
        mProductId = id;
        mAddMode = "manualAdd";
        mScanCallback = new AccessoryScanCallback(this);
        mActivity = activity;
        if (mActivity != null)
        {
            mCtx = mActivity.getApplicationContext();
        }
        queryPersonalDevice();
        setDeviceTypeId();
        initHandler();
        initListener();
    }

    /**
     * 从数据库中存入deviceTypeId
     */
    private void setDeviceTypeId()
    {
        // Looks up the product's table entry by product id. A missing entry leaves the device type
        // as an empty string, not null.
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(mProductId);
        if (deviceListTable == null)
        {
            LogUtil.w(true, TAG, "setDeviceTypeId deviceListTable is null");
            mDeviceTypeId = "";
            return;
        }
        mDeviceTypeId = deviceListTable.getDeviceTypeId();
    }

    /*
     * 注册设备扫描回调
     */
    private static final class AccessoryScanCallback extends DiscoveryCallbackAdapter<AccessoryRegister>
    {
        /**
         * The adapter is given this register and passes it back to each notify method. Those
         * methods therefore null-check it before reading its fields.
         */
        public AccessoryScanCallback(AccessoryRegister holder)
        {
            super(holder);
        }

        @Override
        public void notifyDevicesDiscovered(AccessoryRegister register, List<AddDeviceInfo> deviceList)
        {
            if (register == null || deviceList == null)
            {
                return;
            }
            LogUtil.i(true, TAG, "accessoryScanCallback: onDeviceDiscovered");
            // mIsScaned becomes true once the scan has timed out. After that, late discovery
            // results are dropped instead of reaching the activity.
            if (register.mActivity != null && !register.mIsScaned)
            {
                register.mActivity.onAccessoryDevicesFound(deviceList);
            }
        }

        @Override
        public void notifyDiscoveryFinished(AccessoryRegister register)
        {
            if (register == null)
            {
                return;
            }
            LogUtil.i(true, TAG, "accessoryScanCallback: onDeviceDiscoveryFinished");
            // Uses the same timeout guard, so a scan that ends after the timeout dialog does not
            // also stop the connect UI.
            if (register.mActivity != null && !register.mIsScaned)
            {
                register.mActivity.onAccessoryConnectStop();
            }
        }

        @Override
        public void notifyFailure(AccessoryRegister register, Object obj)
        {
            if (register == null)
            {
                return;
            }
            LogUtil.e(true, TAG, "accessoryScanCallback: onFailure");
            // A scan failure only stops the scan UI. The pending scan timeout still fires and
            // shows the failure dialog.
            if (register.mActivity != null && !register.mIsScaned)
            {
                register.mActivity.onAccessoryScanStop();
            }
        }

        /**
         * The field is static, so the newest session from any instance replaces it. resetScanState
         * stops the scan using that value.
         */
        @Override
        public void notifySessionCreated(AccessoryRegister register, String deviceType)
        {
            // 保存该值，停止扫描时使用
            sLastScanType = deviceType;
        }
    }

    /**
     * Routes each message code to the matching stage method, so every stage change posted through
     * sendDelayedMessage is handled in this one place.
     */
    private static class AccessoryHandler extends WeakHandler2<AccessoryRegister>
    {
        /**
         * 构造方法
         *
         * @param target HandlerTarget
         */
        public AccessoryHandler(AccessoryRegister target)
        {
            super(target);
        }

        @Override
        public void handleMessage(AccessoryRegister target, Message msg)
        {
            if ((target == null) || (msg == null))
            {
                LogUtil.e(true, TAG, "parameter is null!");
                return;
            }
            LogUtil.i(true, TAG, "AccessoryHandler msg ", msg.what);
            switch (msg.what)
            {
                case MSG_START_DEV_CONNECT:
                    target.startConnectAccessoryDevice();
                    break;
                case MSG_START_DEV_REG:
                    target.startRegisterAccessory();
                    break;
                case MSG_CONN_SUCCESS:
                    // The global registering flag is cleared on both connect success and connect
                    // failure, before the outcome is handled. The flag set in beginAddFlow
                    // therefore covers only the connect phase.
                    target.setRegisteringState(false, "");
                    target.handleConnectSuccess();
                    break;
                // Timeout and explicit failure share one path, so both try the bonded-device
                // fallback.
                case MSG_CONN_TIME_OUT:
                case MSG_CONN_FAIl:
                    target.setRegisteringState(false, "");
                    target.handleConnectFailure();
                    break;
                case MSG_REG_SUCCESS:
                    // False marks the normal registration path. True comes only from the
                    // bonded-device fallback in handleConnectFailure and handleRegisterFailure.
                    target.handleRegisterSuccess(false);
                    break;
                case MSG_REG_FAIL:
                case MSG_REG_TIME_OUT:
                    target.handleRegisterFailure();
                    break;
                case MSG_START_SCAN:
                    target.startScanAccessory();
                    break;
                case MSG_CLEAR_SCAN:
                    target.resetScanState();
                    break;
                case MSG_SCAN_TIME_OUT:
                    target.handleScanFailure();
                    break;
                default:
                    break;
            }
        }
    }

    private void queryPersonalDevice()
    {
        LogUtil.i(true, TAG, "queryPersonalDevice");
        // Asks whether the product is a personal device. The answer is passed to the location
        // screen as an intent extra.
        DeviceApi.isPersonalDevice(mProductId, new BaseCallback<Boolean>()
        {
            /**
             * {@inheritDoc}
             *
             * @param errorCode 处理结果
             * @param errDesc 处理描述
             * @param isPersonalDevice 处理结果
             */
            @Override
            public void onResult(int errorCode, String errDesc, @Nullable Boolean isPersonalDevice)
            {
                // A null answer keeps the earlier value, which is false by default.
                if (isPersonalDevice == null)
                {
                    LogUtil.w(true, TAG, "isPersonalDevice is null");
                    return;
                }
                mIsPersonalDevice = isPersonalDevice;
            }
        });
    }

    private void initHandler()
    {
        mAccessoryHandler = new AccessoryHandler(this);
    }

    /**
     * 停止扫描设备回调监听
     */
    public void resetScanState()
    {
        // Clearing the flag first lets a new scan's callbacks reach the activity again.
        mIsScaned = false;
        // Uses the session type saved by notifySessionCreated. Before any session has started, it
        // passes null.
        DeviceAddManager3.getInstance().stopDeviceScan(sLastScanType);
        removePendingMessage(MSG_SCAN_TIME_OUT);
    }

    private void startScanAccessory()
    {
        // Re-enables UI delivery of scan callbacks, in case an earlier timeout had blocked it.
        mIsScaned = false;
        if (mActivity != null)
        {
            mActivity.updateStatusText(R.string.homecommon_sdk_add_device_scan_device_tip_description);
            mActivity.updateAnimationScan();
        }
        if (mScanCallback == null)
        {
            mScanCallback = new AccessoryScanCallback(this);
        }
        // Results come back through mScanCallback. The end of the scan is timed by the separately
        // posted MSG_SCAN_TIME_OUT, not by this call.
        DeviceAddManager3.getInstance()
            .startDeviceScan(0, 0, 8000, 2, mScanCallback);
    }

    private void initListener()
    {
        // The headset state listener is registered only for accessory products. Eyewear products
        // fall to the log branch.
        if (BluetoothInterconnectManager.getInstance().isAccessory(mProductId))
        {
            initAccessoryListener();
        }
        else
        {
            LogUtil.w(true, TAG, "initListener other type");
        }
    }

    private void startConnectAccessoryDevice()
    {
        LogUtil.i(true, TAG, "startConnectAccessoryDevice: in");
        // Reset at the start of every attempt, so a success from this attempt is not blocked by a
        // failure from an earlier one.
        mIsConnFailed = false;
        if (mActivity != null)
        {
            LogUtil.i(true, TAG, "add device connection");
            mActivity.updateStatusText(R.string.homecommon_sdk_add_device_connect_tip);
            if (TextUtils.equals(mAddMode, "manualAdd"))
            {
                // Only the manual (product id) mode shows 30 percent here. handleConnectSuccess
                // later raises it to 60 in both modes.
                mActivity.updateInterconnectProcessRatio(30);
            }
            mActivity.updateAnimationSendInfo();
        }

        // 指示mac地址是否无效
        LogUtil.i(true, TAG, "indicates whether the mac address is invalid");
        // An invalid mac fails right away through the same failure path as a timeout. That path
        // also removes the pending 30-second timeout.
        if (BluetoothInterconnectManager.getInstance().isInvalidMacAddress(mAddress))
        {
            sendDelayedMessage(MSG_CONN_FAIl, 0);
            LogUtil.w(true, TAG, "startAccessoryBtConnect mac decrypted failed");
            return;
        }

        LogUtil.i(true, TAG, "startAccessoryBtConnect: productId ", mProductId, ", mac ",
            SecurityUtils.maskText(mAddress), ", deviceTypeId ", mDeviceTypeId);
        connectAccessory(mAddress);
    }

    private void connectAccessory(String mac)
    {
        // Headset products are checked before eyewear. For a product that is neither, no
        // connection starts and only the connect timeout ends the attempt.
        if (BluetoothInterconnectManager.getInstance().isAccessory(mProductId))
        {
            connectBtDevice(mac);
        }
        else if (BluetoothInterconnectManager.getInstance().isEyeWear(mProductId))
        {
            connectGoerDevice(mac);
        }
        else
        {
            LogUtil.w(true, TAG, "other type productId");
        }
    }

    private void connectBtDevice(String mac)
    {
        // Status changes from the connection are forwarded one by one to handleDeviceStatus, which
        // turns them into handler messages.
        BluetoothAccessoryApi.getInstance().connectWithDefaultTimeout(mac, statusIndex ->
        {
            handleDeviceStatus(statusIndex);
        });
    }

    private void connectGoerDevice(String mac)
    {
        CompGoerApi.getInstance()
            .connectSppSocket(mac, 3, 6, statusIndex ->
            {
                handleDeviceStatus(statusIndex);
            });
    }

    private void handleDeviceStatus(int status)
    {
        LogUtil.i(true, TAG, "bluetooth device reported status: ", status);
        // Only the listed status values post messages. Any other value is ignored, and the connect
        // timeout stays pending.
        switch (status)
        {
            case 2:
                // 处理器中没有该消息的分支
                sendDelayedMessage(2, 0);
                break;
            case 3:
                // Posting replaces any pending copy of this message, so repeated success reports
                // close together collapse into one.
                sendDelayedMessage(MSG_CONN_SUCCESS, 0);
                break;
            case 9:
            case 10:
                sendDelayedMessage(MSG_CONN_FAIl, 0);
                break;
            default:
                break;
        }
    }

    private void handleConnectSuccess()
    {
        // Blocks a success that arrives after a failure or timeout has already been handled, so a
        // device that already went to the failure view or fallback is not queried.
        if (mIsConnFailed)
        {
            return;
        }
        LogUtil.i(true, TAG, "connectAccessoryDeviceSuccess: in");
        // The timeout must be removed before the info query, or it could fire in the middle of the
        // query and start the failure path.
        removePendingMessage(MSG_CONN_TIME_OUT);
        if (mActivity != null)
        {
            mActivity.updateInterconnectProcessRatio(60);
        }
        else
        {
            LogUtil.w(true, TAG, "connectAccessoryDeviceSuccess: activity is null");
        }

        // 设备连接成功后，发送查询设备信息的命令
        queryDeviceInfo();
    }

    /**
     * Stores the flag and address on the shared BluetoothInterconnectManager singleton. The
     * handler clears both with false and an empty address.
     */
    public void setRegisteringState(boolean isRegistering, String address)
    {
        BluetoothInterconnectManager.getInstance().setIsDeviceRegistering(isRegistering);
        BluetoothInterconnectManager.getInstance().setRegisteringDeviceAddress(address);
    }

    /**
     * 查询设备信息
     */
    private void queryDeviceInfo()
    {
        // Each missing field below posts a connection failure, which runs the same bonded-device
        // fallback as a timeout.
        if (TextUtils.isEmpty(mProductId))
        {
            LogUtil.w(true, TAG, "queryAccessoryBtInfo but productId is empty");
            sendDelayedMessage(MSG_CONN_FAIl, 0);
            return;
        }
        if (TextUtils.isEmpty(mAddress))
        {
            LogUtil.w(true, TAG, "queryAccessoryBtInfo but plaintext is empty");
            sendDelayedMessage(MSG_CONN_FAIl, 0);
            return;
        }
        LogUtil.i(true, TAG, "queryDeviceInfo: ", mDeviceTypeId);
        // Uses the same product id dispatch as connectAccessory. For a product of neither type, no
        // query runs and the flow stops here.
        if (BluetoothInterconnectManager.getInstance().isAccessory(mProductId))
        {
            queryAccessoryBtInfo(mAddress);
        }
        else if (BluetoothInterconnectManager.getInstance().isEyeWear(mProductId))
        {
            queryGoerInfo(mAddress);
        }
        else
        {
            LogUtil.w(true, TAG, "queryDeviceInfo other type");
        }
    }

    private void queryAccessoryBtInfo(String mac)
    {
        BluetoothAccessoryApi.getInstance().queryDeviceInfo(mac, (fwVersion, hwVersion, sn, model) ->
        {
            LogUtil.i(true, TAG, "queryAccessoryBtInfo onDeviceInfoResult");
            // An empty model is stored as an empty string. buildBleRegisterInfo then takes the
            // model from the device table instead.
            if (TextUtils.isEmpty(model))
            {
                LogUtil.w(true, TAG, "handleAccessoryQueryResult model is empty");
                mModel = "";
            }
            else if (model.length() < 100)
            {
                LogUtil.w(true, TAG, "handleAccessoryQueryResult model ", model);
                mModel = model;
            }
            else
            {
                LogUtil.w(true, TAG, "handleAccessoryQueryResult model too long");
                mModel = "";
            }
            storeQueryResult(fwVersion, hwVersion, sn);
        });
    }

    private void queryGoerInfo(String mac)
    {
        CompGoerApi.getInstance().queryDeviceVersion(mProductId, mac, (fwVersion, hwVersion, sn) ->
        {
            LogUtil.i(true, TAG, "queryGoerInfo onDeviceInfoResult");
            // All three values being null is treated as a timeout: the socket is closed and
            // connection failure is posted. If any one value is present, the query result is
            // stored.
            if (fwVersion == null && hwVersion == null && sn == null)
            {
                LogUtil.w(true, TAG, "queryGoerInfo timeout");
                closeAccessorySocket();
                sendDelayedMessage(MSG_CONN_FAIl, 0);
                return;
            }
            storeQueryResult(fwVersion, hwVersion, sn);
        }, true);
    }

    private void storeQueryResult(String fwVersion, String hwVersion, String sn)
    {
        // Unregisters the listener named queryCallback before the results are stored.
        CallbackRegistry.getInstance().removeDeviceListener("queryCallback");
        // Null or empty versions and sn are normalized to empty strings, so the later register and
        // report calls never see null for these fields.
        if (TextUtils.isEmpty(fwVersion))
        {
            LogUtil.w(true, TAG, "handleAccessoryQueryResult firmware is empty");
            mFwVersion = "";
        }
        else
        {
            mFwVersion = fwVersion;
        }
        if (TextUtils.isEmpty(hwVersion))
        {
            LogUtil.w(true, TAG, "handleAccessoryQueryResult hardware is empty");
            mHwVersion = "";
        }
        else
        {
            mHwVersion = hwVersion;
        }
        if (TextUtils.isEmpty(sn))
        {
            LogUtil.w(true, TAG, "handleAccessoryQueryResult sn is empty");
            mSn = "";
        }
        else
        {
            mSn = sn;
        }
        // The socket is closed before registration, which goes through the cloud or a manager call
        // rather than the device link.
        closeAccessorySocket();
        // 至此已经完成终端的查询操作
        if (CustCommUtil.isGlobalRegion())
        {
            sendDelayedMessage(MSG_REG_SUCCESS, 0);
        }
        else if (CustCommUtil.N())
        {
            // When CustCommUtil.N() is true, only a logged-in account with a headset product is
            // registered. Eyewear, or no login, skips straight to the success message.
            if (HmsAccountManager.isHmsLoggedIn()
                && BluetoothInterconnectManager.getInstance().isAccessory(mProductId))
            {
                sendDelayedMessage(MSG_START_DEV_REG, 0);
            }
            else
            {
                sendDelayedMessage(MSG_REG_SUCCESS, 0);
            }
        }
        else
        {
            sendDelayedMessage(MSG_START_DEV_REG, 0);
        }
    }

    private void closeAccessorySocket()
    {
        String mac = mAddress;
        // Does nothing for an invalid mac, which matches the early exit in
        // startConnectAccessoryDevice.
        if (BluetoothInterconnectManager.getInstance().isInvalidMacAddress(mac))
        {
            return;
        }
        LogUtil.i(true, TAG, "close spp socket: ", SecurityUtils.maskText(mac), ", ", mDeviceTypeId);
        if (BluetoothInterconnectManager.getInstance().isAccessory(mProductId))
        {
            BluetoothAccessoryApi.getInstance().disconnect(mac);
        }
        else if (BluetoothInterconnectManager.getInstance().isEyeWear(mProductId))
        {
            CompGoerApi.getInstance().closeSppSocket();
        }
        else
        {
            LogUtil.w(true, TAG, "other type");
        }
    }

    private void startRegisterAccessory()
    {
        if (mActivity != null)
        {
            mActivity.updateStatusText(R.string.homecommon_sdk_add_device_register_tip);
        }
        startAccessoryRegister();
    }

    /**
     * 按照蓝牙耳机产品类型id选择不同的provider来进行注册设备
     */
    private void startAccessoryRegister()
    {
        // The timeout is armed first. Each failure below then goes through handleRegisterFailure,
        // which removes it again.
        sendDelayedMessage(MSG_REG_TIME_OUT, DELAY_REG_TIME_OUT);
        if (TextUtils.isEmpty(mProductId))
        {
            LogUtil.w(true, TAG, "homeId or productId is empty");
            sendDelayedMessage(MSG_REG_FAIL, 0);
            return;
        }
        BleDeviceRegister registerInfo = buildBleRegisterInfo(mProductId, mFwVersion, mHwVersion, mSn);
        if (registerInfo == null)
        {
            LogUtil.w(true, TAG, "registerInfo is null");
            sendDelayedMessage(MSG_REG_FAIL, 0);
            return;
        }
        LogUtil.i(true, TAG, "startAccessoryBtRegister");
        // Chooses between the one-key manager registration and the direct cloud request. Both
        // report back through handler messages.
        if (ProductUtils.isEnableAiLifeCoreService())
        {
            DeviceAddManager3.getInstance()
                .oneKeyRegisterBleDevice(registerInfo, DataBaseApi.getCurrentHomeId(),
                    "Interconnect", (errorCode, errorInfo, entity) ->
                {
                    onOneKeyRegisterResult(errorCode, errorInfo, entity);
                });
        }
        else
        {
            CloudApi2.getInstance().registerBleDevice(DataBaseApi.getCurrentHomeId(), registerInfo, new RequestCallback2()
            {
                @Override
                public void onRequestSuccess(int statusCode, Object responseObject)
                {
                    // Only status 200 with a non-null body is parsed. Any other success status
                    // counts as a registration failure.
                    if (statusCode == 200 && responseObject != null)
                    {
                        LogUtil.i(true, TAG, "onRequestSuccess");
                        handleRegisterEntity(responseObject);
                    }
                    else
                    {
                        sendDelayedMessage(MSG_REG_FAIL, 0);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object errorObject)
                {
                    LogUtil.w(true, TAG, "onRequestFailure, statusCode ", statusCode);
                    sendDelayedMessage(MSG_REG_FAIL, 0);
                }
            });
        }
    }

    private void onOneKeyRegisterResult(int errorCode, String errorInfo, BleDeviceRegisterCallbackEntity entity)
    {
        // A non-zero code never reaches the entity handling, even if an entity was returned.
        if (errorCode != 0)
        {
            LogUtil.w(true, TAG, "errorCode ", errorCode);
            handleRegisterError(errorCode);
            return;
        }
        handleOneKeyResult(entity);
    }

    private void handleRegisterError(int errorCode)
    {
        // These two codes end the flow at once. The timeout is cancelled and the forbidden view is
        // shown, without trying the bonded-device fallback.
        if (errorCode == 15069
            || errorCode == 15070)
        {
            removePendingMessage(MSG_REG_TIME_OUT);
            showRegisterFailure();
            mActivity.showForbiddenView();
        }
        else
        {
            // Any other error goes through handleRegisterFailure, which may still treat a bonded
            // device as added.
            sendDelayedMessage(MSG_REG_FAIL, 0);
        }
    }

    private <T> void handleOneKeyResult(T entity)
    {
        // The type check also rejects a null entity, which is reported as a registration failure.
        if (entity instanceof BleDeviceRegisterCallbackEntity)
        {
            mRegisterEntity = (BleDeviceRegisterCallbackEntity) entity;
            LogUtil.i(true, TAG, "requestOneKeyRegisterSuccess");
            sendDelayedMessage(MSG_REG_SUCCESS, 0);
        }
        else
        {
            sendDelayedMessage(MSG_REG_FAIL, 0);
        }
    }

    private <T> void handleRegisterEntity(T entity)
    {
        // The response's string form is parsed again as JSON into the entity class. A null parse
        // result counts as failure.
        BleDeviceRegisterCallbackEntity responseObject = FastJsonUtils.parseObjectOfClass(entity.toString(),
            BleDeviceRegisterCallbackEntity.class);
        if (responseObject != null)
        {
            mRegisterEntity = responseObject;
            sendDelayedMessage(MSG_REG_SUCCESS, 0);
        }
        else
        {
            sendDelayedMessage(MSG_REG_FAIL, 0);
        }
    }

    /**
     * 蓝牙耳机注册设备成功后得到deviceId，和蓝牙mac上报云端
     *
     * @param isManualAdd 是否为注册失败后按已绑定设备处理
     */
    private void handleRegisterSuccess(boolean isManualAdd)
    {
        LogUtil.i(true, TAG, "registerAccessoryDeviceSuccess");
        // Cancelling the timeout first keeps it from firing during the UI and navigation work
        // below.
        removePendingMessage(MSG_REG_TIME_OUT);
        // The region checks run in order: E(), then N(), then the global region. Any other region
        // only logs, and the UI stays where it was.
        if (CustCommUtil.E())
        {
            handleSdkRegisterSuccess(isManualAdd);
        }
        else if (CustCommUtil.N())
        {
            handleOverseaCloudRegister(isManualAdd);
        }
        else if (CustCommUtil.isGlobalRegion())
        {
            handleGlobalRegisterSuccess();
        }
        else
        {
            LogUtil.e(true, TAG, "registerAccessoryDeviceSuccess other region");
        }
    }

    private void handleOverseaCloudRegister(boolean isManualAdd)
    {
        LogUtil.i(true, TAG, "handleAccessoryOverseaCloudRegister");
        // Repeats the check in storeQueryResult. Devices whose cloud registration was skipped
        // there therefore take the local path here.
        if (HmsAccountManager.isHmsLoggedIn()
            && BluetoothInterconnectManager.getInstance().isAccessory(mProductId))
        {
            processCloudRegisterSuccess(isManualAdd);
        }
        else
        {
            // The plugin download is keyed by the mac, because no cloud device id exists on this
            // path.
            downloadPluginForDevice(mAddress, mProductId);
            processLocalRegisterSuccess();
        }
    }

    /**
     * sdk管道注册成功
     *
     * @param isManualAdd 是否为注册失败后按已绑定设备处理
     */
    private void handleSdkRegisterSuccess(boolean isManualAdd)
    {
        if (mActivity != null)
        {
            // The normal path shows success and refreshes the home devices. The fallback path only
            // queues the plugin download, keyed by the mac.
            if (!isManualAdd)
            {
                mActivity.updateStatusText(R.string.homecommon_sdk_add_device_bind_success);
                mActivity.updateAnimationNetConfigComplete();
                refreshHomeDevices();
            }
            else
            {
                downloadPluginForDevice(mAddress, mProductId);
            }

            // 进入设置界面
            Intent intent = buildLocationIntent(isManualAdd);
            if (intent != null)
            {
                /* 注册成功跳转页面 */
                mActivity.updateDeviceRegisterSuccess(intent);
            }
            else
            {
                LogUtil.e(true, TAG, "registerAccessoryDeviceSuccess next intent is null");
            }
        }
    }

    private void processCloudRegisterSuccess(boolean isManualAdd)
    {
        if (mActivity != null)
        {
            // Matches handleSdkRegisterSuccess, with its branches written in the opposite order.
            if (isManualAdd)
            {
                downloadPluginForDevice(mAddress, mProductId);
            }
            else
            {
                mActivity.updateStatusText(R.string.homecommon_sdk_add_device_bind_success);
                mActivity.updateAnimationNetConfigComplete();
                refreshHomeDevices();
            }

            // 进入设置界面
            Intent intent = buildLocationIntent(isManualAdd);
            // Without a table entry or a registered device id, no navigation happens after the
            // success UI.
            if (intent == null)
            {
                LogUtil.w(true, TAG, "registerAccessoryDeviceSuccess next intent is null");
                return;
            }

            mActivity.updateDeviceRegisterSuccess(intent);
        }
        else
        {
            LogUtil.w(true, TAG, "processCloudRegisterSuccess is null");
        }
    }

    private void processLocalRegisterSuccess()
    {
        if (mActivity != null)
        {
            mActivity.updateStatusText(R.string.homecommon_sdk_add_device_bind_success);
            mActivity.updateAnimationNetConfigComplete();
            // Saves the queried info to the local device table before the plugin preload and the
            // return to the main screen.
            refreshAccessoryOversea();
            preloadPlugin();
            Intent intent = new Intent();
            // SINGLE_TOP with CLEAR_TOP brings an existing main activity to the front and finishes
            // the screens above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Without a context, the intent has no target class.
            if (mCtx != null)
            {
                /* 设置跳转目标Activity */
                intent.setClassName(mCtx.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            }
            mActivity.updateDeviceRegisterSuccess(intent);
        }
        else
        {
            LogUtil.w(true, TAG, "processLocalRegisterSuccess is null");
        }
    }

    private void handleGlobalRegisterSuccess()
    {
        if (mActivity != null)
        {
            mActivity.updateStatusText(R.string.homecommon_sdk_add_device_bind_success);
            mActivity.updateAnimationNetConfigComplete();
            // Same local save and preload as processLocalRegisterSuccess, but it navigates to the
            // overseas main activity instead.
            refreshAccessoryOversea();
            preloadPlugin();
            Intent intent = buildOverseaMainIntent();
            mActivity.updateDeviceRegisterSuccess(intent);
        }
    }

    private void downloadPluginForDevice(String deviceId, String productId)
    {
        // Only plugin products publish the download event. The id sent is either the cloud device
        // id or the mac, depending on the caller.
        if (DeviceInfoUtils.isPluginDevice(productId))
        {
            LogUtil.i(true, TAG, "plugin device try to download plugin");
            EventBus.publish(new EventBus.Event("download_plugin", deviceId));
        }
    }

    private void preloadPlugin()
    {
        // Requires a mac even though the preload itself is keyed only by product id.
        if (TextUtils.isEmpty(mAddress))
        {
            LogUtil.w(true, TAG, "refresh device form cloud: plaintextMac is empty");
            return;
        }
        LocalPluginUtil.preloadPlugin(mProductId);
    }

    private void refreshHomeDevices()
    {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId))
        {
            LogUtil.w(true, TAG, "registerAccessorySuccess homeID is empty");
            return;
        }

        LogUtil.i(true, TAG, "try refresh device");
        // After the home's card state refreshes, the outcome is reported. On success, the plugin
        // download prefers the cloud device id and uses the mac when no registration entity
        // exists.
        DeviceSyncManager.getInstance().updateCardState(homeId, new ResultCallback14()
        {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object result)
            {
                if (errorCode != 0)
                {
                    LogUtil.w(true, TAG, "registerAccessorySuccess refresh fail");
                    reportResultToServer("FAIL");
                    return;
                }
                LogUtil.i(true, TAG, "refresh device form cloud success");
                preloadPlugin();
                reportResultToServer("SUCCESS");
                if (mRegisterEntity != null)
                {
                    downloadPluginForDevice(mRegisterEntity.getDeviceId(), mProductId);
                }
                else
                {
                    downloadPluginForDevice(mAddress, mProductId);
                }
            }
        }, true);
    }

    /**
     * 保存终端查询信息
     */
    private void refreshAccessoryOversea()
    {
        String plainTextMac = mAddress;
        // An invalid mac posts a registration failure and skips the save. The caller still
        // continues to the preload and navigation.
        if (BluetoothInterconnectManager.getInstance().isInvalidMacAddress(plainTextMac))
        {
            LogUtil.w(true, TAG, "refreshAccessoryOverseaCommonSuccess isInvalidMac");
            sendDelayedMessage(MSG_REG_FAIL, 0);
            return;
        }

        // 将查询到的设备信息保存到DeviceInfoEntity中
        DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
        deviceInfo.setProductId(mProductId);
        deviceInfo.setMac(plainTextMac);
        deviceInfo.setFirmwareVersion(mFwVersion);
        deviceInfo.setHardwareVersion(mHwVersion);
        deviceInfo.setSn(mSn);
        deviceInfo.setModel(mModel);

        // Stores the fields from storeQueryResult. Any field that was never queried keeps its
        // initial value.
        BluetoothInterconnectManager.getInstance().saveLocalDeviceInfoTable(deviceInfo, true);
    }

    private void handleConnectFailure()
    {
        // Set first, so a success message that arrives later is ignored by handleConnectSuccess.
        mIsConnFailed = true;
        LogUtil.w(true, TAG, "connectAccessoryDeviceFailure: in");
        removePendingMessage(MSG_CONN_TIME_OUT);
        // If the manager can save the device as bonded, the flow continues as a fallback success,
        // with the mac used as the device id.
        if (BluetoothInterconnectManager.getInstance().trySaveBondedDevice(mAddress))
        {
            handleRegisterSuccess(true);
        }
        else
        {
            showBindFailure();
        }
    }

    private void showBindFailure()
    {
        if (mActivity != null)
        {
            String explain = mActivity.getString(R.string.homecommon_sdk_add_device_bind_failure);
            mActivity.updateInterConnectFailureView(explain);
        }
    }

    private void handleRegisterFailure()
    {
        LogUtil.w(true, TAG, "registerAccessoryDeviceFailure: in");
        removePendingMessage(MSG_REG_TIME_OUT);
        if (BluetoothInterconnectManager.getInstance().trySaveBondedDevice(mAddress))
        {
            handleRegisterSuccess(true);
        }
        else
        {
            showRegisterFailure();
        }
    }

    private void showRegisterFailure()
    {
        if (mActivity != null)
        {
            String explain = mActivity.getString(R.string.deviceadd_sdk_device_register_fail);
            mActivity.updateInterConnectFailureView(explain);
        }
    }

    private void handleScanFailure()
    {
        LogUtil.w(true, TAG, "scanAccessoryDeviceFailure: in");
        // resetScanState clears mIsScaned, so the flag has to be set to true after it. That order
        // keeps callbacks that arrive after the timeout away from the activity.
        resetScanState(); // 重置蓝牙耳机扫描状态
        mIsScaned = true;
        if (mActivity != null)
        {
            String explain = mActivity.getString(R.string.homecommon_sdk_add_device_bind_failure);
            mActivity.showFailureDialog(explain, null);
        }
    }

    private void sendDelayedMessage(int messageCode, int delayTime)
    {
        if (mAccessoryHandler != null)
        {
            // At most one message per code is pending at a time. Posting again restarts the delay:
            // for example, startScan at 0s and again at 5s gives a single scan timeout at 25s.
            if (mAccessoryHandler.hasMessages(messageCode))
            {
                mAccessoryHandler.removeMessages(messageCode);
            }
            mAccessoryHandler.sendEmptyMessageDelayed(messageCode, delayTime);
        }
        else
        {
            LogUtil.e(true, TAG, "mAccessoryHandler is null");
        }
    }

    private void removePendingMessage(int what)
    {
        if (mAccessoryHandler != null && mAccessoryHandler.hasMessages(what))
        {
            mAccessoryHandler.removeMessages(what);
        }
    }

    private void reportResultToServer(String resultCode)
    {
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        // Reports the user id, ids, model and sn, along with the given result string.
        deviceAddInfo.setUserId(DataBaseApi.getInternalStorage("last_id"));
        deviceAddInfo.setProductId(mProductId);
        deviceAddInfo.setDeviceType(mDeviceTypeId);
        deviceAddInfo.setDeviceModel(mModel);
        deviceAddInfo.setDeviceSn(mSn);
        deviceAddInfo.setCauseCode(resultCode);
        DeviceAddReporter.reportAddDeviceResult(deviceAddInfo);
    }

    private void initAccessoryListener()
    {
        // Without a context, no headset state listener is registered.
        if (mCtx == null)
        {
            LogUtil.w(true, TAG, "initAccessoryListener context is null");
            return;
        }

        // Registers an AccessoryQueryCallback with no overridden methods, under the tag used for
        // scans.
        BluetoothAccessoryApi.getInstance()
            .setListener("headset_state_listener_for_scan_tag", new AccessoryQueryCallback()
            {
            });
    }

    public void setAccessoryMac(String mac)
    {
        // An empty mac is ignored and the earlier address is kept. The mac must be set before
        // beginAddFlow, which reads it for the registering state.
        if (TextUtils.isEmpty(mac))
        {
            LogUtil.w(true, TAG, "setAccessoryMac mac is empty");
            return;
        }
        mAddress = mac;
    }

    /**
     * 发起绑定后执行相应操作
     */
    public void beginAddFlow()
    {
        // Marks the device as registering and cancels the scan timeout, so no scan failure dialog
        // appears. It then starts connecting at once and arms the 30-second connect timeout.
        setRegisteringState(true, mAddress);
        removePendingMessage(MSG_SCAN_TIME_OUT);
        sendDelayedMessage(MSG_START_DEV_CONNECT, DELAY_START_CONNECT);
        sendDelayedMessage(MSG_CONN_TIME_OUT, DELAY_CONN_TIME_OUT);
    }

    /**
     * 开始扫描设备，超时后按扫描失败处理
     */
    public void startScan()
    {
        // Starts a scan at once and arms its 20-second timeout. Calling again restarts both.
        sendDelayedMessage(MSG_START_SCAN, 0);
        sendDelayedMessage(MSG_SCAN_TIME_OUT, DELAY_SCAN_TIME_OUT);
    }

    /**
     * 上报取消添加并重新开始扫描
     */
    public void onRegisterCancel()
    {
        // 取消添加上报
        DeviceAddReporter.reportAddDeviceActionManual(mProductId);
        // After the cancel report, scanning restarts with a fresh timeout, just as in startScan.
        sendDelayedMessage(MSG_START_SCAN, 0);
        sendDelayedMessage(MSG_SCAN_TIME_OUT, DELAY_SCAN_TIME_OUT);
    }

    private BleDeviceRegister buildBleRegisterInfo(String productId, String fwVersion, String hwVersion, String sn)
    {
        String plaintextMac = mAddress;
        // Registration requires a valid mac. A null return is reported by the caller as a
        // registration failure.
        if (BluetoothInterconnectManager.getInstance().isInvalidMacAddress(plaintextMac))
        {
            LogUtil.w(true, TAG, "plaintextMac is empty");
            return null;
        }

        // The table entry supplies the device type and manufacturer, plus the model when the
        // device reported none.
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null)
        {
            LogUtil.w(true, TAG, "deviceListTable is null");
            return null;
        }
        BleDeviceRegister.DeviceInfo deviceInfo = new BleDeviceRegister.DeviceInfo();
        deviceInfo.setSn(sn);
        if (TextUtils.isEmpty(mModel))
        {
            deviceInfo.setModel(deviceListTable.getDeviceModel());
        }
        else
        {
            deviceInfo.setModel(mModel);
        }
        deviceInfo.setDeviceType(deviceListTable.getDeviceTypeId());
        deviceInfo.setManufacturer(deviceListTable.getManufacturerId());
        deviceInfo.setProductId(productId);
        // The sub product id is sent only for products that support it. It is set only by the
        // bonded-device constructor.
        if (ProductUtils.isSupportSubProductId(productId))
        {
            deviceInfo.setSubProductId(mSubProductId);
        }
        deviceInfo.setHiLinkVersion("1.0");
        deviceInfo.setHardwareVersion(hwVersion);
        deviceInfo.setMac(plaintextMac);
        deviceInfo.setFirmwareVersion(fwVersion);
        deviceInfo.setSoftwareVersion("");
        deviceInfo.setProtType(CommonUtils.parseIntOrZero("4"));
        BleDeviceRegister bleDeviceRegister = new BleDeviceRegister();
        bleDeviceRegister.setDeviceInfo(deviceInfo);
        // The display name is saved in mDis, because buildLocationIntent reuses it later.
        mDis = BluetoothInterconnectManager.getInstance().getDeviceDisplayName(deviceListTable, mAddress);
        // Without a context, the name stays empty and is sent that way.
        if (TextUtils.isEmpty(mDis))
        {
            if (mCtx != null)
            {
                mDis = mCtx.getString(R.string.add_device_settings_device_name_not_set);
            }
        }
        bleDeviceRegister.setDeviceName(mDis);
        return bleDeviceRegister;
    }

    private Intent buildOverseaMainIntent()
    {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (mCtx != null)
        {
            intent.setClassName(mCtx.getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
        }
        return intent;
    }

    private Intent buildLocationIntent(boolean isRegisterFail)
    {
        // With no table entry there is no navigation, even when registration succeeded.
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(mProductId);
        if (deviceListTable == null)
        {
            LogUtil.w(true, TAG, "deviceListTable is null");
            return null;
        }
        // This uses mCtx without a null check, so it relies on the activity having been present
        // when the object was built.
        if (TextUtils.isEmpty(mDis))
        {
            mDis = mCtx.getString(R.string.add_device_settings_device_name_not_set);
        }
        String deviceId;
        // True on the fallback paths: the mac stands in for the device id. Otherwise the id must
        // come from a registration entity that is present and not empty.
        if (isRegisterFail)
        {
            deviceId = mAddress;
        }
        else
        {
            BleDeviceRegisterCallbackEntity registerEntity = mRegisterEntity;
            if (registerEntity == null)
            {
                LogUtil.w(true, TAG, "register entity is null");
                return null;
            }
            deviceId = registerEntity.getDeviceId();
            if (TextUtils.isEmpty(deviceId))
            {
                LogUtil.w(true, TAG, "deviceId is empty");
                return null;
            }
        }
        Intent intent = new Intent();

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 设置 class, 进入位置设置页面
        intent.setClassName(mCtx.getPackageName(), AddDeviceLocationSettingActivity.class.getName());
        // The location settings screen receives the personal flag, name, product id, device id,
        // fallback flag and mac.
        intent.putExtra("isPersonalDevice", mIsPersonalDevice);
        intent.putExtra("displayname", mDis);
        intent.putExtra("proId", mProductId);
        intent.putExtra("deviceid", deviceId);
        intent.putExtra("registerFail", isRegisterFail);
        intent.putExtra("interconnectMac", mAddress);
        return intent;
    }
}
