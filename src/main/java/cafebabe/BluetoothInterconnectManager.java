/*
 * Mirrors the phone's bonded Bluetooth "interconnect" devices into a local device table, keyed by
 * MAC address, and keeps that table in step with system Bluetooth broadcasts. Broadcasts received
 * by the registered receiver are passed to a worker task. handleBluetoothAction then sends
 * adapter-on, bond-state, ACL-connect and alias events to handlers that save, rename or delete
 * local rows. On the bond and sync paths a device is saved only when it is neither registered
 * (found by findRegisteredDeviceTable) nor already local, and its product ID resolves. Saves run
 * through saveLocalDeviceInfoTable and finishLocalDeviceSave, which update the cache, database,
 * profile and plugin and may schedule a delayed cloud refresh on the main looper. Shared mutable
 * state lives in the lazily created singleton: the cached adapter and manager, the save counter,
 * the registering flags and a static shortcut callback.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.localplugin.utils.LocalPluginUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 蓝牙互联场景类
 *
 */
public class BluetoothInterconnectManager {
    /**
     * Used as the log tag for every log call here, and also returned as the identify string of the
     * worker task that handles broadcasts.
     */
    public static final String TAG = "ip0";

    /**
     * Event key posted together with the device entity when openPluginActivity finds no installed
     * plugin, so a subscriber to this key can start the download.
     */
    private static final String DOWNLOAD_PLUGIN_OBJECT = "download_plugin_object";

    /**
     * 修改别名后的延时时长
     */
    private static final int MODIFY_DEVICE_NAME_DELAY = 500;

    /**
     * 默认的延迟刷新时长
     */
    private static final int DEFAULT_REFRESH_DELAY = 500;

    /**
     * 配件数量上限
     */
    private static final int ACCESSORY_MAX_SIZE = 5;

    /**
     * Product IDs that saveLocalDeviceInfoTable accepts even when ProductUtils does not report
     * local-manager support for them; a product outside this list must pass that support check.
     */
    public static final List<String> PRODUCT_ID_WHITELIST = Arrays.asList("X001", "X002");

    /**
     * Monitor used only by getInstance, around the second null check.
     */
    public static final Object LOCK = new Object();

    /**
     * Declared volatile so that the double-checked creation in getInstance publishes a fully
     * constructed object to threads that skip the lock.
     */
    public static volatile BluetoothInterconnectManager instance;

    /**
     * Filled lazily by getBluetoothAdapter and reused after that; it stays null while no manager
     * or adapter can be obtained, so each later call tries again.
     */
    public BluetoothAdapter bluetoothAdapter = null;

    /**
     * Filled lazily by getBluetoothManager from the system service; stays null when the context is
     * null or the service is not a BluetoothManager.
     */
    public BluetoothManager bluetoothManager = null;

    /**
     * Counts devices saved, or found already local, during one saveBondedBluetoothLocalData pass;
     * saveBondedBluetoothDevice and checkDeviceExistence increment it, and the pass resets it to 0
     * on both of its exits.
     */
    public int savedDeviceCount = 0;

    /**
     * Set from outside through setIsDeviceRegistering; together with registeringDeviceAddress it
     * makes the bond handler and saveBondedBluetoothDevice skip the device whose registration is
     * in progress.
     */
    public boolean isDeviceRegistering = false;

    /**
     * Null until first set; setRegisteringDeviceAddress stores an empty string instead of an
     * invalid address.
     */
    public String registeringDeviceAddress;

    /**
     * Fixed once in the constructor from isTrustPairSupported; it gates ACL-connect handling,
     * refreshDeviceFromCloud and the refresh after a registered device is unbonded.
     */
    public boolean isSupportTrustPair = false;

    /**
     * Static and shared by all callers; set through setShortCutCallback and may be null, so every
     * use checks it first.
     */
    public static ShareCallback cb;


    /**
     * Registered and unregistered by the two methods below; onReceive does not act on the intent
     * itself but queues it on TaskExecutor2, so the database work in the handlers runs off the
     * thread that delivers the broadcast.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(final Context context, final Intent intent) {
            // Instrumentation hook runs before the hand-off, on the receiving thread.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            // 在子线程中处理蓝牙广播
            TaskExecutor2.execute(new AsyncTask2() {
                @Override
                public void doRun() {
                    // The captured intent is checked for null, login and action inside
                    // handleBluetoothAction, not here.
                    handleBluetoothAction(intent);
                }

                @Override
                public String getIdentify() {
                    return TAG;
                }
            });
        }
    };

    /**
     * 设备名称 修改处理 。
     * @param type 设备名称
     * @param erInfo  设备信息
     * @param errStatus 错误码
     * @param errMsg 错误信息
     * @param info 额外信息
     */
    public static void onDeviceNameModified(String type, DeviceInfoTable erInfo, int errStatus, String errMsg,
        Object info) {
        // Status 0 is success and notifies the callback with the new name, the literal
        // "device_type" and the device ID; -2 and -3 are logged as timeout and no network, and any
        // other value as a generic failure. None of the failure branches retries the cloud call.
        if (errStatus == 0) {
            Logger4.infoWithFile(true, TAG, "modify device name success");
            if (cb != null) {
                // erInfo is dereferenced here, so the table passed to modifyDeviceNameOnCloud must
                // be non-null.
                cb.launch(AppGlobals.getAppContext(), type, "device_type", erInfo.getDeviceId());
            }
        } else if (errStatus == -2) {
            Logger4.warnWithFile(true, TAG, "modify device name timeout");
        } else if (errStatus == -3) {
            Logger4.warnWithFile(true, TAG, "modify device name no network");
        } else {
            Logger4.warnWithFile(true, TAG, "modify device name fail");
        }
    }

    /**
     * Sends the new name for the table's device ID to the cloud service; the callback routes the
     * status, message and result back to onDeviceNameModified with the same name and table.
     * modifyLocalDeviceName schedules this call after its delay.
     */
    public static void modifyDeviceNameOnCloud(DeviceInfoTable erInfo, String type) {
        CloudDeviceService.getInstance().modifyDeviceName(erInfo.getDeviceId(), type, (status, msg,
            res) -> onDeviceNameModified(type, erInfo, status, msg, res));
    }

    /**
     * 构造方法
     */
    public BluetoothInterconnectManager() {
        // Region and system property are read once here, so later changes to either do not reach
        // an existing instance.
        isSupportTrustPair = isTrustPairSupported();
    }

    /**
     * 获取单例对象
     *
     * @return BluetoothInterconnectManager
     */
    public static BluetoothInterconnectManager getInstance() {
        // The first check without the lock keeps calls after creation from synchronizing.
        if (instance == null) {
            synchronized (LOCK) {
                // Re-checked under the lock, because two threads can both see null above; without
                // this each would create its own instance.
                if (instance == null) {
                    instance = new BluetoothInterconnectManager();
                }
            }
        }
        return instance;
    }

    /**
     * 注册蓝牙广播接收者
     */
    public void registerBluetoothReceiver() {
        // Application context from AppGlobals; registration needs a non-null context.
        Context context = AppGlobals.getAppContext();
        // With no context the call only logs and returns, so no Bluetooth broadcast reaches the
        // receiver until this is called again.
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "context is null");
            return;
        }

        Logger4.infoWithFile(true, TAG, "registerBluetoothReceiver");
        IntentFilter filter = new IntentFilter();
        // 连接状态
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        // 断开连接状态
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // 配对状态
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // 适配器状态改变（即关闭或者打开状态改变）
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // 配对别名变化
        filter.addAction(BluetoothDevice.ACTION_ALIAS_CHANGED);
        // Registers the receiver field of this instance; unregisterBluetoothReceiver passes the
        // same field, so both calls must be made on the singleton.
        BroadcastUtils2.registerSystemReceiver(context, bluetoothReceiver, filter);
    }

    /**
     * 解注册蓝牙广播接收者
     */
    public void unregisterBluetoothReceiver() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "context is null");
            return;
        }

        Logger4.infoWithFile(true, TAG, "deregisterBluetoothReceiver");
        // Uses the same receiver object that registerBluetoothReceiver registered.
        BroadcastUtils2.unregisterSystemReceiver(context, bluetoothReceiver);
    }

    /**
     * 打开插件
     *
     * @param context         上下文
     * @param aiLifeDeviceEntity aiLife设备entity
     */
    public final void openPluginActivity(Context context, AiLifeDeviceEntity aiLifeDeviceEntity) {
        String prodId = aiLifeDeviceEntity.getProdId();
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        // Installed-plugin record looked up by product ID; null means no plugin for this product
        // is installed.
        PluginInfoTable pluginInfoTable = pluginInfoTableManager.getInstalledInfo(prodId);
        // Without an installed plugin: shows the downloading toast, closes activities stacked
        // above the main activity, and posts the download event with the entity; the plugin is not
        // opened in this call.
        if (pluginInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "pluginInfoTable is null, productId=", prodId);
            ToastUtil.showShortToastById(R.string.IDS_device_control_replugin_is_downloading);
            // 关闭搜索页面
            ActivityStackManager.getInstance().finishActivitiesAbove(AppGlobals.getMainActivityName());
            EventBus3.post(new EventBus3.EventMessage(DOWNLOAD_PLUGIN_OBJECT, aiLifeDeviceEntity));
            return;
        }
        DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
        // Nothing is opened without device info, since both the extras and the device type passed
        // to the plugin start come from it.
        if (deviceInfoEntity == null) {
            return;
        }
        // The intent targets the plugin's launcher class; extras are added before the checked
        // start, which also receives the device type.
        Intent intent = RePluginDelegate.createIntent(pluginInfoTable.getPluginName(),
            pluginInfoTable.getLauncherClassName());
        putDeviceExtras(intent, aiLifeDeviceEntity);
        RePluginDelegate.startPluginActivityChecked(context, intent, deviceInfoEntity.getDeviceType());
    }

    /**
     * 打开OTA活动
     *
     * @param context         上下文
     * @param aiLifeDeviceEntity aiLife设备entity
     */
    public final void openOtaActivity(Context context, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Explicit intent to a fixed activity class inside this app's own package; extras are
        // filled first.
        Intent intent = new Intent();
        putDeviceExtras(intent, aiLifeDeviceEntity);
        String packageName = context.getPackageName();
        intent.setClassName(packageName, "com.huawei.perrier.ota.ui.activity.MainPageActivity");
        try {
            // The instrumentation call records the intent before the real start; a missing class
            // surfaces as ActivityNotFoundException and is only logged.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 指定跳转的类不存在的情况下，捕获异常
            Logger4.errorWithFile(true, TAG, " activity not found!");
        }
    }

    /**
     * 填充意图
     *
     * @param intent 意图
     * @param entity 信息
     */
    public final void putDeviceExtras(Intent intent, AiLifeDeviceEntity entity) {
        // When the entity has no device info the intent gets no extras or flags at all;
        // openPluginActivity returns before this point in that case, while openOtaActivity still
        // starts the intent.
        DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return;
        }

        intent.putExtra("productId", entity.getProdId());
        intent.putExtra("mac", deviceInfoEntity.getMac());
        intent.putExtra("deviceName", entity.getDeviceName());
        intent.putExtra("deviceId", entity.getDeviceId());
        intent.putExtra("otherDevice", entity);
        intent.putExtra("isrouter", false);
        // FLAG_ACTIVITY_NEW_TASK is needed because callers such as
        // moveToInterconnectDetailActivity start the intent from the application context, not from
        // an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        boolean isRegistered;
        // The registered flag comes from two sources: in the global region it needs SN, firmware
        // and hardware version all non-empty, so an entity made by buildDeviceInfoEntity (both
        // versions "") counts as unregistered; elsewhere it is a registered-table lookup by MAC.
        if (CustCommUtil.isGlobalRegion()) {
            isRegistered = !TextUtils.isEmpty(deviceInfoEntity.getSn())
                && !TextUtils.isEmpty(deviceInfoEntity.getFirmwareVersion())
                && !TextUtils.isEmpty(deviceInfoEntity.getHardwareVersion());
            intent.putExtra("region", "oversea");
        } else {
            isRegistered = isRegisteredDevice(deviceInfoEntity.getMac());
            intent.putExtra("region", "domestic");
        }
        // 传递已被注册的标记
        intent.putExtra("registered", isRegistered);
    }

    /**
     * 是否是互联设备
     *
     * @param productId 产品id
     * @return true 是互联设备
     */
    public boolean isInterconnectDevice(String productId) {
        return ProductUtils.isInterconnectDevice(productId);
    }

    /**
     * 蓝牙是否可用
     *
     * @return true 可用
     */
    public boolean isBluetoothEnabled() {
        // May fill and cache the adapter as a side effect; a missing adapter reads as disabled.
        BluetoothAdapter adapter = getBluetoothAdapter(AppGlobals.getAppContext());
        if (adapter == null) {
            Logger4.warnWithFile(true, TAG, "isBluetoothEnable bluetoothAdapter is null");
            return false;
        }
        return adapter.isEnabled();
    }

    /**
     * 获取系统蓝牙适配器
     *
     * @param context 上下文
     * @return BluetoothAdapter
     */
    public final BluetoothAdapter getBluetoothAdapter(Context context) {
        // Once cached, the adapter is returned without asking the manager again.
        if (bluetoothAdapter != null) {
            return bluetoothAdapter;
        }
        BluetoothManager manager = getBluetoothManager(context);
        if (manager != null) {
            // getAdapter can return null on hardware without Bluetooth; the field then stays null
            // and the next call retries.
            bluetoothAdapter = manager.getAdapter();
        }
        return bluetoothAdapter;
    }

    /**
     * 获取系统蓝牙管理器
     *
     * @param context 上下文
     * @return BluetoothManager
     */
    public final BluetoothManager getBluetoothManager(Context context) {
        if (bluetoothManager != null) {
            return bluetoothManager;
        }
        if (context != null) {
            Object systemService = context.getSystemService(Context.BLUETOOTH_SERVICE);
            // The instanceof check covers both a null service and an unexpected type, leaving the
            // field null in either case.
            if (systemService instanceof BluetoothManager) {
                bluetoothManager = (BluetoothManager) systemService;
            }
        }
        return bluetoothManager;
    }

    /**
     * 获取与本机成功配对的远端设备集合
     *
     * @return 已配对列表
     */
    public Set<BluetoothDevice> getBondedBluetoothDevice() {
        // 获取系统适配器
        if (bluetoothAdapter == null) {
            bluetoothAdapter = getBluetoothAdapter(AppGlobals.getAppContext());
        }
        // Returns an empty set instead of null when there is no adapter or the adapter reports no
        // bonded set, so callers can iterate without null checks.
        if (bluetoothAdapter == null) {
            return Collections.emptySet();
        }
        Set<BluetoothDevice> deviceSet = bluetoothAdapter.getBondedDevices();
        if (deviceSet == null) {
            return Collections.emptySet();
        }
        return deviceSet;
    }

    /**
     * 从蓝牙意图获取蓝牙设备
     *
     * @param intent 意图
     * @return 设备
     */
    public final BluetoothDevice getBluetoothDeviceFromIntent(SafeIntent intent) {
        // Only a BluetoothDevice stored under EXTRA_DEVICE is accepted; anything else yields null,
        // and each handler checks for that.
        Parcelable object = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (object instanceof BluetoothDevice) {
            return (BluetoothDevice) object;
        }
        return null;
    }

    /**
     * 同步已配对的互联蓝牙设备与本地数据
     */
    public void syncBondedDevices() {
        // Bonded set is already filtered to interconnect devices. Three cases follow: no bonded
        // device deletes every local row; registered rows present, or local rows present, prune
        // unbonded local rows and then save the bonded ones; no local and no registered rows only
        // save the bonded ones.
        Set<BluetoothDevice> bondedSet = getInterconnectBondedDevices();
        boolean isBondedEmpty = bondedSet.isEmpty();
        // Read once before any deletion; removeUnbondedLocalDevices also removes deleted rows from
        // this same list object.
        List<DeviceInfoTable> localDeviceList = DataBaseApiBase.getInterconnectLocalDeviceInfo();
        if (isBondedEmpty) {
            // 当已配对的设备为空的情况下，则将本地化数据库数据全部清除
            if (localDeviceList == null || localDeviceList.isEmpty()) {
                Logger4.infoWithFile(true, TAG, "no bonded info, no local data, do nothing");
            } else {
                Logger4.infoWithFile(true, TAG, "no bonded info, delete all local data");
                // Deletes each local row one by one through deleteSingleLocalDevice.
                deleteLocalDevices(localDeviceList);
            }
            return;
        }
        // The registered-device branch and the local-data branch below perform the same two steps
        // and differ only in the log text.
        List<DeviceInfoTable> registeredDevices = DataBaseApiBase.getInterconnectRegisteredDevice();
        if (registeredDevices != null && !registeredDevices.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "has registered data, update local data");
            removeUnbondedLocalDevices(localDeviceList, bondedSet);
            saveBondedBluetoothLocalData(bondedSet);
            return;
        }
        if (localDeviceList == null || localDeviceList.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "no local data, save all bonded info");
            saveBondedBluetoothLocalData(bondedSet);
        } else {
            Logger4.infoWithFile(true, TAG, "has local data, update local data");
            removeUnbondedLocalDevices(localDeviceList, bondedSet);
            saveBondedBluetoothLocalData(bondedSet);
        }
    }

    /**
     * Deletes local rows whose stored MAC matches no bonded address. Rows are kept without
     * comparison when the product lacks local-manager support, the device ID is empty or has no
     * colon, or the stored info cannot be converted. The compare uses the MAC inside the stored
     * device info, not the device ID.
     */
    public final void removeUnbondedLocalDevices(List<DeviceInfoTable> localDeviceList,
        Set<BluetoothDevice> bondedSet) {
        if (localDeviceList == null) {
            return;
        }
        List<DeviceInfoTable> deleteList = new ArrayList<>();
        for (DeviceInfoTable localDevice : localDeviceList) {
            if (localDevice == null) {
                continue;
            }
            if (!ProductUtils.isInterconnectSupportLocalManager(localDevice.getProductId())) {
                continue;
            }
            String macAddress = localDevice.getDeviceId();
            // The colon test keeps only IDs shaped like a MAC: "AA:BB:CC:DD:EE:FF" goes on to the
            // compare, while an ID with no ':' is skipped and never deleted here.
            if (TextUtils.isEmpty(macAddress) || !macAddress.contains(":")) {
                continue;
            }
            HiLinkDeviceEntity hiLinkDeviceEntity = HiLinkDeviceConverter.toAiLifeDeviceEntity(localDevice);
            if (hiLinkDeviceEntity == null) {
                continue;
            }

            DeviceInfoEntity deviceInfoEntity = hiLinkDeviceEntity.getDeviceInfo();
            if (deviceInfoEntity == null) {
                continue;
            }
            // With an empty bonded set every row that passed the checks above is deleted without
            // the inner loop.
            if (bondedSet.isEmpty()) {
                deleteList.add(localDevice);
                continue;
            }

            boolean isBonded = false;
            for (BluetoothDevice bluetoothDevice : bondedSet) {
                if (bluetoothDevice == null) {
                    continue;
                }
                // Exact, case-sensitive match: with bonded {AA:BB:CC:DD:EE:01}, a row whose MAC is
                // AA:BB:CC:DD:EE:02 finds no match and is deleted.
                if (TextUtils.equals(bluetoothDevice.getAddress(), deviceInfoEntity.getMac())) {
                    isBonded = true;
                    break;
                }
            }
            if (!isBonded) {
                deleteList.add(localDevice);
            }
        }
        if (!deleteList.isEmpty()) {
            deleteLocalDevices(deleteList);
            // removeAll mutates the caller's list so syncBondedDevices sees only the remaining
            // rows; the list passed in must therefore support removal.
            localDeviceList.removeAll(deleteList);
        }
    }

    /**
     * 判断是否是已配对的蓝牙设备
     *
     * @param address 设备地址
     * @return true：已配对的蓝牙设备；false：未配对的蓝牙设备
     */
    public boolean isBondedAddress(String address) {
        // Linear scan over the bonded set; TextUtils.equals is case-sensitive, so "aa:bb:..." does
        // not match "AA:BB:...".
        Set<BluetoothDevice> bondedBluetoothDevice = getBondedBluetoothDevice();
        if (bondedBluetoothDevice.isEmpty()) {
            return false;
        }
        for (BluetoothDevice bluetoothDevice : bondedBluetoothDevice) {
            if (bluetoothDevice == null) {
                continue;
            }
            if (TextUtils.equals(bluetoothDevice.getAddress(), address)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通过mac地址尝试返回与该地址相匹配的蓝牙设备
     *
     * @param address 要匹配的mac地址
     * @return 匹配到的蓝牙设备
     */
    public BluetoothDevice getBondedBluetoothByMac(String address) {
        // An empty address returns null before the bonded set is read.
        if (TextUtils.isEmpty(address)) {
            Logger4.warnWithFile(true, TAG, "getBondedBluetoothByMac address is empty");
            return null;
        } else {
            Set<BluetoothDevice> bondedBluetoothDevice = getBondedBluetoothDevice();
            if (bondedBluetoothDevice == null || bondedBluetoothDevice.isEmpty()) {
                Logger4.warnWithFile(true, TAG, "getBondedBluetoothByMac no bonded info");
                return null;
            }
            // Returns the first bonded device whose address equals the argument exactly; null when
            // none does.
            for (BluetoothDevice bluetoothDevice : bondedBluetoothDevice) {
                if (bluetoothDevice == null) {
                    continue;
                }
                if (TextUtils.equals(address, bluetoothDevice.getAddress())) {
                    Logger4.infoWithFile(true, TAG, "getBondedBluetoothByMa ", StringUtils3.maskText(address));
                    return bluetoothDevice;
                }
            }
        }
        return null;
    }

    /**
     * 保存所有已配对设备数据
     *
     * @param deviceSet 已配对列表
     */
    public final void saveBondedBluetoothLocalData(Set<BluetoothDevice> deviceSet) {
        // Reset first so a count left by an earlier call cannot shorten this pass.
        savedDeviceCount = 0;
        for (BluetoothDevice bluetoothDevice : deviceSet) {
            if (bluetoothDevice == null) {
                continue;
            }
            saveBondedBluetoothDevice(bluetoothDevice);

            // 最多保存ACCESSORY_MAX_SIZE个设备
            if (savedDeviceCount >= ACCESSORY_MAX_SIZE) {
                Logger4.warnWithFile(true, TAG, "saveBondedBluetoothLocalData up to ACCESSORY_MAX_SIZE");
                // Reset on the early exit as well, so the field is 0 between passes.
                savedDeviceCount = 0;
                return;
            }
        }

        Logger4.infoWithFile(true, TAG, "local data size is ", savedDeviceCount);
        savedDeviceCount = 0;
    }

    /**
     * Per bonded device: look up the registered and local rows, then either rename (when extended
     * rename is available), stop because the device already exists, stop because it is the device
     * being registered, or resolve a product ID and save a new local row.
     */
    public final void saveBondedBluetoothDevice(BluetoothDevice bondedBluetoothDevice) {
        if (bondedBluetoothDevice == null) {
            Logger4.warnWithFile(true, TAG, "bondedBluetoothDevice is null");
            return;
        }

        // 获取互联设备mac地址
        String address = bondedBluetoothDevice.getAddress();
        DeviceInfoTable registeredTable = findRegisteredDeviceTable(address);
        DeviceInfoTable localTable = findLocalDeviceTable(address);
        boolean isRegistered = registeredTable != null;
        boolean isLocal = localTable != null;
        Logger4.infoWithFile(true, TAG, "saveBondedBluetoothDevice ", StringUtils3.maskText(address),
            ", isRegistered ", isRegistered, ", isLocal ", isLocal);
        // With extended rename available, a registered device takes precedence over a local one; a
        // device in neither table falls through to the save path below.
        if (BluetoothDeviceNameHelper.isBluetoothExRenameHardwareAvailable(address)) {
            if (isRegistered) {
                applyRegisteredDeviceName(address, registeredTable);
                return;
            }
            if (isLocal) {
                // 本地化保存的设备存在时更新名称
                updateLocalDeviceName(address, localTable);
                return;
            }
        } else if (checkDeviceExistence(address, isRegistered, isLocal)) {
            return;
        }

        // Skips the address that is being registered so the registration flow, not this sync,
        // decides how it is stored.
        if (isDeviceRegistering() && TextUtils.equals(address, getRegisteringDeviceAddress())) {
            Logger4.warnWithFile(true, TAG, "registering ", StringUtils3.maskText(address));
            return;
        }

        // 获取产品ID
        String productId = getBluetoothProductId(bondedBluetoothDevice);
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "saveBondedBluetoothDevice productId is empty");
            return;
        }

        // 保存配对类型设备信息到本地数据库
        Logger4.infoWithFile(true, TAG, "saveBondedBluetoothDevice ", StringUtils3.maskText(address),
            ", productId ", productId);
        // Built with an empty SN; the MAC becomes the device ID in saveLocalDeviceInfoTable.
        DeviceInfoEntity deviceInfoEntity = buildDeviceInfoEntity(productId, address, "");
        // False means no delayed cloud refresh is scheduled for each device during a bulk pass.
        saveLocalDeviceInfoTable(deviceInfoEntity, false);
        // Incremented after the call even when saveLocalDeviceInfoTable returns early, for example
        // when the product has no device-list entry.
        savedDeviceCount = savedDeviceCount + 1;
    }

    /**
     * 保存本地设备的信息
     */
    public void saveLocalDeviceInfoTable(DeviceInfoEntity deviceInfoEntity, boolean isRefreshDevice) {
        // Each precondition returns silently: null entity, empty product ID, no device-list entry,
        // a product neither whitelisted nor supported, empty MAC, or an empty serialization
        // further down.
        if (deviceInfoEntity == null) {
            return;
        }
        String productId = deviceInfoEntity.getProductId();
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        MainHelpEntity mainHelp = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelp == null) {
            Logger4.warnWithFile(true, TAG, "saveLocalDeviceInfoTable not found mainHelp ", productId);
            return;
        }
        if (!PRODUCT_ID_WHITELIST.contains(productId) && !ProductUtils.isInterconnectSupportLocalManager(productId)) {
            Logger4.warnWithFile(true, TAG, "saveLocalDeviceInfoTable not support local mgr ", productId);
            return;
        }

        // mac地址作为设备的唯一标识
        String macAddress = deviceInfoEntity.getMac();
        if (TextUtils.isEmpty(macAddress)) {
            return;
        }
        DeviceInfoTable deviceInfoTable = new DeviceInfoTable();

        // 丁丁拍车机使用mac地址作为sn
        if (ProductUtils.isDingDingPaiSmartCarMount(productId)) {
            // For products this check selects, fillSmartCarMountInfo sets SN to the MAC on the
            // entity and marks the row online with an empty fault code; the entity is serialized
            // below, so the SN ends up in the stored JSON.
            fillSmartCarMountInfo(deviceInfoEntity, macAddress, deviceInfoTable);
        }

        // Sets user and home IDs: placeholder values outside China and oversea-cloud regions, real
        // ones inside them.
        setDomesticParameters(deviceInfoTable);

        // 设备ID为mac地址
        deviceInfoTable.setDeviceId(macAddress);

        // 设备名称
        String deviceNameSpread = getDeviceDisplayName(mainHelp, macAddress);
        String displayName = BluetoothDeviceNameHelper.getDisplayName(macAddress, deviceNameSpread);
        deviceInfoTable.setDeviceName(displayName);
        deviceInfoTable.setProductId(productId);
        deviceInfoTable.setDeviceType(mainHelp.getDeviceTypeId());
        deviceInfoTable.setRole("owner");

        // 设置本地设备类型
        deviceInfoTable.setLocalDeviceType(ProductUtils.getLocalDeviceType(productId));

        AiLifeDeviceEntity aiLifeDevice = new AiLifeDeviceEntity();
        aiLifeDevice.setDeviceId(macAddress);
        aiLifeDevice.setDeviceName(displayName);
        aiLifeDevice.setRole("owner");
        // Mutates the caller's entity (device type, protType "4", model) before it is attached, so
        // the caller sees these fields set too.
        fillDeviceInfoFromHelp(deviceInfoEntity, mainHelp);
        aiLifeDevice.setDeviceInfo(deviceInfoEntity);
        // The serialized entity becomes the row's device info; an empty result aborts before any
        // database write or notification.
        String deviceInfo = JsonUtils3.serializeToJson(aiLifeDevice);
        if (TextUtils.isEmpty(deviceInfo)) {
            Logger4.warnWithFile(true, TAG, "updateAccessoryDeviceListTable deviceInfo is empty");
            return;
        }
        deviceInfoTable.setDeviceInfo(deviceInfo);
        finishLocalDeviceSave(productId, deviceInfoTable, aiLifeDevice, isRefreshDevice);
    }

    /**
     * 保存本地设备数据并刷新
     *
     * @param productId 产品id
     * @param deviceInfoTable 设备信息表
     * @param aiLifeDevice 设备entity
     * @param isRefreshDevice 是否刷新设备
     */
    public void finishLocalDeviceSave(String productId, DeviceInfoTable deviceInfoTable,
        AiLifeDeviceEntity aiLifeDevice, boolean isRefreshDevice) {
        // Empty product ID aborts, since profile sync and plugin preload below both need it.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        // Order: cache notified, row written, profile synced, refresh scheduled, plugin preloaded,
        // save notified. All of it is skipped when either object is null, as happens in
        // updateLocalDeviceName when stored JSON fails to parse.
        if (deviceInfoTable != null && aiLifeDevice != null) {
            LocalDeviceCache.getInstance().notifyPersonalDeviceChanged(aiLifeDevice);
            DataBaseApi.updateDeviceInfo(deviceInfoTable);
            syncDeviceProfile(productId);
            // Schedules a refresh only when isRefreshDevice is true; DEFAULT_REFRESH_DELAY (500)
            // is inside the 0..500 range refreshDeviceDelayed accepts.
            refreshDeviceDelayed(DEFAULT_REFRESH_DELAY, isRefreshDevice);
            LocalPluginUtil.preloadPlugin(productId);
            LocalDeviceNotifier.notifyDeviceSaved(aiLifeDevice);
        }
    }

    public final void applyRegisteredDeviceName(String address, DeviceInfoTable deviceInfoTable) {
        // Compares the stored name with the current extended alias; the callback fires with the
        // alias even when the two are equal.
        String oldName = deviceInfoTable.getDeviceName();
        String currentAlias = BluetoothDeviceNameHelper.getBluetoothExAlias(address);
        if (cb != null) {
            cb.launch(AppGlobals.getAppContext(), currentAlias,
                "device_type", deviceInfoTable.getDeviceId());
        }
        if (TextUtils.equals(oldName, currentAlias)) {
            Logger4.warnWithFile(true, TAG, "RegisteredDeviceName same name!");
        } else {
            // Writes the name locally at once and to the cloud after MODIFY_DEVICE_NAME_DELAY.
            modifyLocalDeviceName(deviceInfoTable, currentAlias);
        }
    }

    public static void setShortCutCallback(ShareCallback callback) {
        // Replaces any earlier callback; passing null turns off the launch calls in the rename
        // paths.
        cb = callback;
    }

    public String getDeviceDisplayName(MainHelpEntity mainHelp, String macAddress) {
        // Returns "" for a null entry or empty MAC.
        if (mainHelp == null || TextUtils.isEmpty(macAddress)) {
            return "";
        }
        String realAlias = "";
        BluetoothDevice bluetoothDevice = getBondedBluetoothByMac(macAddress);
        if (bluetoothDevice != null) {
            realAlias = bluetoothDevice.getName();
        }
        String deviceNameSpread = DeviceInfoUtils.getDeviceNameSpreading(mainHelp);
        // Example: bonded name empty, or equal to the spread name, yields the spread name,
        // replaced by the current device name when that is non-empty; a bonded name "Foo" that
        // differs from the spread name is returned as is.
        if (TextUtils.isEmpty(realAlias) || TextUtils.equals(realAlias, deviceNameSpread)) {
            String currentDeviceName = DeviceInfoUtils.getCurrentDeviceName(deviceNameSpread, "");
            if (!TextUtils.isEmpty(currentDeviceName)) {
                deviceNameSpread = currentDeviceName;
            }
            Logger4.infoWithFile(true, TAG, "getDeviceDisplayName ", deviceNameSpread);
            return deviceNameSpread;
        }
        return realAlias;
    }

    /**
     * 检测设备是否存在
     *
     * @param address      设备address
     * @param isRegistered 是否注册
     * @param isLocal      是否缓存
     */
    public final boolean checkDeviceExistence(String address, boolean isRegistered, boolean isLocal) {
        // A registered device returns true without counting; a local one returns true and adds 1
        // to savedDeviceCount, so existing rows fill slots of the five-device cap.
        if (isRegistered) {
            Logger4.warnWithFile(true, TAG, "has registered ", StringUtils3.maskText(address));
            return true;
        }
        if (isLocal) {
            Logger4.warnWithFile(true, TAG, "has existed ", StringUtils3.maskText(address));
            savedDeviceCount = savedDeviceCount + 1;
            return true;
        }
        return false;
    }

    public final boolean isDeviceRegistering() {
        return isDeviceRegistering;
    }

    public String getRegisteringDeviceAddress() {
        return registeringDeviceAddress;
    }

    public void setIsDeviceRegistering(boolean isDeviceRegistering) {
        // Plain assignment; nothing clears the flag automatically when registration ends.
        this.isDeviceRegistering = isDeviceRegistering;
    }

    public void setRegisteringDeviceAddress(String registeringDeviceAddress) {
        // Example: "AA:BB:CC:DD:EE:FF" (17 characters) is stored; an 18-character value or an
        // empty one is stored as "".
        if (isInvalidMacAddress(registeringDeviceAddress)) {
            this.registeringDeviceAddress = "";
        } else {
            this.registeringDeviceAddress = registeringDeviceAddress;
        }
    }

    public boolean isInvalidMacAddress(String macAddress) {
        // Checks only emptiness and length over 17, not the format, so a short string such as
        // "abc" counts as valid.
        if (TextUtils.isEmpty(macAddress) || macAddress.length() > 17) {
            Logger4.warnWithFile(true, TAG, "isInvalidMacAddress");
            return true;
        }
        return false;
    }

    /**
     * 填充设备信息
     *
     * @param deviceInfoEntity 设备信息
     * @param mainHelp    设备信息
     */
    public final void fillDeviceInfoFromHelp(DeviceInfoEntity deviceInfoEntity, MainHelpEntity mainHelp) {
        deviceInfoEntity.setDeviceType(mainHelp.getDeviceTypeId());
        // protType "4" is the value findAiLifeDeviceByMac requires when looking an entity up by
        // MAC.
        deviceInfoEntity.setProtType("4");
        // model为空时，填充MainHelp中的model
        if (TextUtils.isEmpty(deviceInfoEntity.getModel())) {
            // A model already on the entity is kept; only an empty one is filled from the
            // device-list entry.
            deviceInfoEntity.setModel(mainHelp.getDeviceModel());
        }
    }

    /**
     * 使用mac地址构造设备信息
     *
     * @param productId 产品Id
     * @param macAddress   mac地址
     * @param sn 设备sn
     * @return 设备信息
     */
    public final DeviceInfoEntity buildDeviceInfoEntity(String productId, String macAddress, String sn) {
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setProductId(productId);
        deviceInfoEntity.setMac(macAddress);
        // 默认初始化固件/硬件版本为空字符串
        deviceInfoEntity.setFirmwareVersion("");
        deviceInfoEntity.setHardwareVersion("");
        deviceInfoEntity.setSn(sn);
        // Model filled only when the product has a device-list entry; otherwise it stays unset for
        // fillDeviceInfoFromHelp to fill later.
        MainHelpEntity mainHelp = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelp != null) {
            deviceInfoEntity.setModel(mainHelp.getDeviceModel());
        }
        return deviceInfoEntity;
    }

    /**
     * 通过系统广播更新设备别名到数据库
     *
     * @param intent intent
     */
    public final void handleAliasChanged(SafeIntent intent) {
        BluetoothDevice bluetoothDevice = getBluetoothDeviceFromIntent(intent);
        if (bluetoothDevice == null) {
            Logger4.warnWithFile(true, TAG, "handleBluetoothAliasChange bluetoothDevice is null");
            return;
        }
        // The broadcast alias is read only for the log; both update methods take the name from
        // getBluetoothExAlias instead.
        String alias = intent.getStringExtra(BluetoothDevice.EXTRA_NAME);
        String address = bluetoothDevice.getAddress();
        DeviceInfoTable registeredTable = findRegisteredDeviceTable(address);
        DeviceInfoTable localTable = findLocalDeviceTable(address);
        boolean isRegister = registeredTable != null;
        boolean isLocal = localTable != null;
        Logger4.infoWithFile(true, TAG, "handleBluetoothAliasChange ", StringUtils3.maskText(address),
            ", alias ", alias, ", isRegister ", isRegister, ", isLocal ", isLocal);

        // Registered is checked first, so a device in both tables gets only the registered-device
        // rename.
        if (isRegister) {
            updateRegisteredDeviceName(address, registeredTable);
            return;
        }

        if (isLocal) {
            updateLocalDeviceName(address, localTable);
        }
    }

    public final void handleAclConnected(SafeIntent intent) {
        // 仅在支持可信配对时处理
        if (!isSupportTrustPair) {
            return;
        }
        BluetoothDevice bluetoothDevice = getBluetoothDeviceFromIntent(intent);
        if (bluetoothDevice == null) {
            Logger4.warnWithFile(true, TAG, "handleBluetoothAclStateChange bluetoothDevice is null");
            return;
        }
        DeviceInfoTable localTable = findLocalDeviceTable(bluetoothDevice.getAddress());
        // Only a device with a local row triggers the delayed refresh; other connections do
        // nothing.
        if (localTable != null) {
            // 延迟刷新设备
            getInstance().refreshDeviceDelayed(DEFAULT_REFRESH_DELAY, true);
        }
    }

    public final void handleBondStateChanged(SafeIntent intent) {
        // Defaults to 0 when the extra is missing; 0 matches neither BOND_BONDED nor BOND_NONE and
        // ends in the "other bluetooth state" branch.
        int bondedState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0);
        Logger4.infoWithFile(true, TAG, "handleBluetoothDeviceBondStateChange state ", bondedState);

        // not need deal BluetoothDevice.BOND_BONDING state
        if (bondedState == BluetoothDevice.BOND_BONDING) {
            Logger4.warnWithFile(true, TAG, "handleBluetoothDeviceBondStateChange bonding state");
            return;
        }

        BluetoothDevice bluetoothDevice = getBluetoothDeviceFromIntent(intent);
        if (bluetoothDevice == null) {
            Logger4.warnWithFile(true, TAG, "handleBluetoothDeviceBondStateChange bluetoothDevice is null");
            return;
        }

        String address = bluetoothDevice.getAddress();
        if (TextUtils.isEmpty(address)) {
            Logger4.warnWithFile(true, TAG, "handleBluetoothDeviceBondStateChange address is empty");
            return;
        }

        // 正在注册的设备不处理
        if (isDeviceRegistering() && TextUtils.equals(address, getRegisteringDeviceAddress())) {
            Logger4.warnWithFile(true, TAG, "handleBluetoothDeviceBondStateChange registering");
            return;
        }

        handleBondedState(bondedState, bluetoothDevice, address);
    }

    public final void handleBondedState(int bondedState, BluetoothDevice bluetoothDevice, String address) {
        Logger4.infoWithFile(true, TAG, "handleBondedState ", StringUtils3.maskText(address));
        // Bonded: skip registered or existing local devices, otherwise resolve a product ID and
        // save with refresh. Unbonded: delete the local row, or, with no local row, refresh after
        // MODIFY_DEVICE_NAME_DELAY if the device is registered and trust pair is supported.
        if (bondedState == BluetoothDevice.BOND_BONDED) {
            if (isRegisteredDevice(address)) {
                Logger4.warnWithFile(true, TAG, "handleBondedState has registered");
                return;
            }

            if (isLocalDeviceExisted(address)) {
                Logger4.warnWithFile(true, TAG, "handleBondedState has existed");
                return;
            }

            Logger4.infoWithFile(true, TAG, "handleBondedState bonded ", StringUtils3.maskText(address));
            String productId = getBluetoothProductId(bluetoothDevice);
            if (TextUtils.isEmpty(productId)) {
                Logger4.warnWithFile(true, TAG, "handleBondStateChange productId is mepty");
                return;
            }

            Logger4.infoWithFile(true, TAG, "handleBondStateChange productId ", productId);
            DeviceInfoEntity deviceInfoEntity = buildDeviceInfoEntity(productId, address, "");
            boolean isRefreshDevice = true;
            // Passing true here schedules the delayed cloud refresh, unlike the bulk sync path.
            saveLocalDeviceInfoTable(deviceInfoEntity, isRefreshDevice);
        } else if (bondedState == BluetoothDevice.BOND_NONE) {
            // Looks up the local row by the device's own address; the address argument holds the
            // same value.
            DeviceInfoTable localTable = findLocalDeviceTable(bluetoothDevice.getAddress());
            if (localTable != null) {
                Logger4.infoWithFile(true, TAG, "handleBondedState unBonded ",
                    StringUtils3.maskText(localTable.getDeviceId()));
                // 删除解除配对的设备数据
                deleteSingleLocalDevice(localTable);
            } else {
                Logger4.warnWithFile(true, TAG, "handleBondedState unBonded no local data");
                DeviceInfoTable registeredDevice = findRegisteredDeviceTable(bluetoothDevice.getAddress());
                // Unknown devices, and registered ones without trust-pair support, end here with
                // no action.
                if (registeredDevice == null || !isSupportTrustPair) {
                    return;
                }
                // 已注册设备解除配对后延迟刷新设备
                refreshDeviceDelayed(MODIFY_DEVICE_NAME_DELAY, true);
            }
        } else {
            Logger4.warnWithFile(true, TAG, "other bluetooth state");
        }
    }

    /**
     * 处理蓝牙适配器状态改变
     *
     * @param intent 意图
     */
    public final void handleAdapterStateChanged(SafeIntent intent) {
        // Despite its name, the variable holds the adapter state; only STATE_ON triggers a full
        // sync, and turning Bluetooth off removes nothing.
        int bondedState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
        Logger4.infoWithFile(true, TAG, "handleBluetoothAdapterStateChanged ", bondedState);

        if (bondedState == BluetoothAdapter.STATE_ON) {
            // 同步已配对设备与本地数据
            syncBondedDevices();
        } else {
            Logger4.warnWithFile(true, TAG, "other bluetooth adapter state");
        }
    }

    /**
     * 处理蓝牙广播
     *
     * @param intent  intent
     */
    public final void handleBluetoothAction(Intent intent) {
        // In the China region every broadcast is dropped until the user is logged in; in other
        // regions broadcasts are handled regardless of login.
        boolean isHmsLoggedIn = DeviceControlUtil.isHmsLoggedIn();
        Logger4.infoWithFile(true, TAG, "handleBluetoothAction isHmsLogin: ", isHmsLoggedIn);
        if (!isHmsLoggedIn && CustCommUtil.isChinaRegion()) {
            return;
        }

        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "handleBluetoothAction intent is null");
            return;
        }

        // Wrapped once here and passed to each handler, which reads its extras through the
        // wrapper.
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger4.warnWithFile(true, TAG, "handleBluetoothAction action is empty");
            return;
        }
        Logger4.infoWithFile(true, TAG, "handleBluetoothAction = ", action);
        // Four actions are handled: adapter state, bond state, ACL connected and alias changed;
        // anything else, including ACL disconnected from the filter, is logged and dropped.
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            handleAdapterStateChanged(safeIntent);
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            // 处理蓝牙配对状态
            handleBondStateChanged(safeIntent);
        } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            // 处理蓝牙连接状态改变
            handleAclConnected(safeIntent);
        } else if (BluetoothDevice.ACTION_ALIAS_CHANGED.equals(action)) {
            // 通过蓝牙广播对本地化蓝牙设备名称进行更新
            handleAliasChanged(safeIntent);
        } else {
            Logger4.warnWithFile(true, TAG, "handleBluetoothAction other action discard");
        }
    }

    public final boolean isRegisteredDevice(String address) {
        // Registered means a match by findRegisteredDeviceTable, which also accepts an SN equal to
        // the address.
        DeviceInfoTable deviceInfoTable = findRegisteredDeviceTable(address);
        return deviceInfoTable != null;
    }

    public boolean isLocalDeviceExisted(String address) {
        DeviceInfoTable localDevice = findLocalDeviceTable(address);
        return localDevice != null;
    }

    public final void updateLocalDeviceName(String address, DeviceInfoTable localDevice) {
        String originalName = localDevice.getDeviceName();
        // Name comes from the extended alias for the address; an empty alias or one equal to the
        // stored name stops the update.
        String currentAlias = BluetoothDeviceNameHelper.getBluetoothExAlias(address);
        if (TextUtils.isEmpty(currentAlias) || TextUtils.equals(originalName, currentAlias)) {
            Logger4.warnWithFile(true, TAG, "updateLocalDeviceName same name, return");
            return;
        }
        localDevice.setDeviceName(currentAlias);

        // 若存在即更新本地缓存名称
        AiLifeDeviceEntity aiLifeDevice = JsonUtils3.parseObjectOfClass(localDevice.getDeviceInfo(),
            AiLifeDeviceEntity.class);
        if (aiLifeDevice != null) {
            aiLifeDevice.setDeviceName(currentAlias);
            localDevice.setDeviceInfo(JSON.toJSONString(aiLifeDevice));
        } else {
            Logger4.warnWithFile(true, TAG, "updateLocalDeviceName entity is null");
        }
        Logger4.infoWithFile(true, TAG, "updateLocalDeviceName ", StringUtils3.maskText(address), " [",
            StringUtils3.maskText(originalName), "->", StringUtils3.maskText(currentAlias), "]");
        // With aiLifeDevice null the save in finishLocalDeviceSave is skipped, so the name set on
        // the row object above is not written.
        finishLocalDeviceSave(localDevice.getProductId(), localDevice, aiLifeDevice, true);
    }

    public boolean trySaveBondedDevice(String macAddress) {
        if (TextUtils.isEmpty(macAddress)) {
            return false;
        }
        // Works through the singleton rather than this, so the result is the same on any instance.
        BluetoothInterconnectManager manager = BluetoothInterconnectManager.getInstance();
        if (manager.isLocalDeviceExisted(macAddress)) {
            Logger4.infoWithFile(true, TAG, "isSaveBondedBluetoothSuccess true");
            return true;
        }

        BluetoothDevice bondedBluetoothByMac = BluetoothInterconnectManager
            .getInstance().getBondedBluetoothByMac(macAddress);
        if (bondedBluetoothByMac == null) {
            return false;
        }
        // saveBondedBluetoothDevice returns nothing, so success is judged by reading the local
        // table again afterwards.
        BluetoothInterconnectManager.getInstance()
            .saveBondedBluetoothDevice(bondedBluetoothByMac);
        if (BluetoothInterconnectManager.getInstance().isLocalDeviceExisted(macAddress)) {
            Logger4.infoWithFile(true, TAG, "isSaveBondedBluetoothSuccess success");
            return true;
        }
        return false;
    }

    public final void updateRegisteredDeviceName(String address, DeviceInfoTable registeredTable) {
        Logger4.infoWithFile(true, TAG, " RegisteredDeviceName modify!");
        // Only oversea-cloud and China regions rename; other regions only log.
        if (CustCommUtil.isOverseaCloudRegion() || CustCommUtil.isChinaRegion()) {
            // 海外及中国区直接更新名称
            Logger4.infoWithFile(true, TAG, "OverseaCloudRegion() or ChinaRegion ");
            String deviceName = BluetoothDeviceNameHelper.getBluetoothExAlias(address);
            // An empty alias aborts, so a stored name is never blanked by this path.
            if (TextUtils.isEmpty(deviceName)) {
                Logger4.warnWithFile(true, TAG, "RegisteredDeviceName alias is empty");
                return;
            }
            modifyLocalDeviceName(registeredTable, deviceName);
        } else {
            Logger4.infoWithFile(true, TAG, "other Region!");
        }
    }

    public void updateDeviceInfoTable(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "updateDeviceInfoTable info is null");
            return;
        }

        // Both the product's sub-product support and the validity of this sub-product ID must pass
        // before anything is read.
        if (!ProductUtils.isSupportSubProductId(addDeviceInfo.getProductId())
            || !ProductUtils.isValidSubProductId(addDeviceInfo.getProductId(), addDeviceInfo.getSubProductId())) {
            Logger4.warnWithFile(true, TAG, "updateDeviceInfoTable not support");
            return;
        }

        String address = addDeviceInfo.getMac();
        // 进行本地数据更新
        boolean isLocal = isLocalDeviceExisted(address);
        if (!isLocal) {
            Logger4.warnWithFile(true, TAG, "updateDeviceInfoTable no local data");
            return;
        }

        // The entity comes from the full entity list, matched by protType "4" and MAC.
        AiLifeDeviceEntity hiLink = findAiLifeDeviceByMac(address);
        if (hiLink == null) {
            Logger4.warnWithFile(true, TAG, "updateDeviceInfoTable hiLink is null");
            return;
        }
        DeviceInfoEntity info = hiLink.getDeviceInfo();
        if (info == null) {
            Logger4.warnWithFile(true, TAG, "updateDeviceInfoTable info entity is null");
            return;
        }
        // Mutates that entity; it is then pushed to the cache and serialized into the local row.
        info.setSubProductId(addDeviceInfo.getSubProductId());

        DeviceInfoTable localTable = findLocalDeviceTable(address);
        if (localTable == null) {
            Logger4.warnWithFile(true, TAG, "updateDeviceInfoTable table is null");
            return;
        }
        LocalDeviceCache.getInstance().notifyPersonalDeviceChanged(hiLink);
        localTable.setDeviceInfo(JsonUtils3.serializeToJson(hiLink));
        DataBaseApi.updateDeviceInfo(localTable);
    }

    /**
     * 通过蓝牙设备分析得到该设备productId
     *
     * @param bluetoothDevice 蓝牙设备
     * @return 该设备产品Id
     */
    public static String getBluetoothProductId(BluetoothDevice bluetoothDevice) {
        // Tries the extended product ID first and falls back to bond-name matching when it is
        // empty or has no device-list entry; for example an extended ID absent from the list is
        // replaced by whatever the name regexes yield, possibly "".
        String productId = BluetoothDeviceNameHelper.getBluetoothExProductId(bluetoothDevice);
        Logger4.infoWithFile(true, TAG, "getBluetoothProductId productId ex ", productId);
        if (TextUtils.isEmpty(productId)) {
            // productId为空的情况下，通过名称进行校验
            productId = getProductIdFromBondedName(bluetoothDevice);
        } else {
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (mainHelpEntity == null) {
                productId = getProductIdFromBondedName(bluetoothDevice);
            }
        }
        Logger4.infoWithFile(true, TAG, "getBluetoothProductId productId ", productId);
        return productId;
    }

    public static String getProductIdFromBondedName(BluetoothDevice device) {
        String bondedName = device.getName();
        // Empty names, and names of 200 characters or more, return "" before any regex is run.
        if (TextUtils.isEmpty(bondedName) || bondedName.length() >= 200) {
            Logger4.warnWithFile(true, TAG, "bondedName name is empty or exceeded the limit");
            return "";
        }
        BluetoothInterconnectManager manager = BluetoothInterconnectManager.getInstance();
        MainHelpEntity entity = manager.findInterconnectDeviceByName(bondedName);
        if (entity == null) {
            Logger4.warnWithFile(true, TAG, "getBluetoothProductId mainHelpEntity is null");
            return "";
        }
        return entity.getDeviceId();
    }

    public final AiLifeDeviceEntity findAiLifeDeviceByMac(String address) {
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        // The list is used without a null check, so DeviceInfoUtils must return a non-null list.
        ArrayList<AiLifeDeviceEntity> entityList = DeviceInfoUtils.getAllHilinkDeviceEntity();
        if (entityList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "moveToDetailActivity entityList is empty");
            return null;
        }
        for (AiLifeDeviceEntity entity : entityList) {
            if (entity == null) {
                continue;
            }
            DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
            // Returns the first entity with protType "4" and an exactly equal MAC; entities saved
            // through fillDeviceInfoFromHelp carry that type.
            if (deviceInfo != null && TextUtils.equals(deviceInfo.getProtType(), "4")
                && TextUtils.equals(deviceInfo.getMac(), address)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 判断是否是配件
     *
     * @param deviceId deviceId
     * @return true false
     */
    public boolean isAccessory(String deviceId) {
        return ProductUtils.isAccessory(deviceId);
    }

    /**
     * 判断是否是配件（UI展示）
     *
     * @param deviceId deviceId
     * @return true false
     */
    public boolean isAccessoryForUi(String deviceId) {
        return ProductUtils.isAccessoryForUi(deviceId);
    }

    /**
     * 通过蓝牙 mac 地址跳转插件或者ota页面
     *
     * @param deviceInfo 设备信息
     */
    public void moveToInterconnectDetailActivity(AddBleDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "moveToInterconnectDetailActivity deviceInfo is null");
            return;
        }

        // Without a matching entity nothing is opened, even for a known product ID.
        AiLifeDeviceEntity aiLifeDeviceEntity = findAiLifeDeviceByMac(deviceInfo.getMac());
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "moveToInterconnectDetailActivity no registered info");
            return;
        }

        Context context = AppGlobals.getAppContext();
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "moveToInterconnectDetailActivity context is null");
            return;
        }

        // 根据参数打开活动页面
        String productId = deviceInfo.getProductId();
        Logger4.infoWithFile(true, TAG, "moveToInterconnectDetailActivity: ", productId);

        // Accessory is checked first, so a product both checks accept opens the plugin; other
        // products are only logged.
        if (isAccessory(productId)) {
            openPluginActivity(context, aiLifeDeviceEntity);
        } else if (isEyeWear(productId)) {
            openOtaActivity(context, aiLifeDeviceEntity);
        } else {
            Logger4.warnWithFile(true, TAG, "moveToInterconnectDetailActivity device type not matched");
        }
    }

    public final void refreshDeviceDelayedTask() {
        // Runs on the main looper, posted by refreshDeviceDelayed.
        refreshDeviceFromCloud();
    }

    public final void refreshDeviceFromCloud() {
        // Checks trust pair again because this is reached by a delayed post.
        if (!isSupportTrustPair) {
            return;
        }
        // Network availability is only logged; the refresh is attempted either way.
        boolean networkAvailable = IpAddressUtil.isNetworkAvailable(AppGlobals.getAppContext());
        Logger4.infoWithFile(true, TAG, "refreshDeviceFormCloud networkAvailable-", networkAvailable,
            ", trustPir-", isSupportTrustPair);

        String homeID = DataBaseApi.getCurrentHomeId();
        // Without a current home ID there is nothing to refresh.
        if (TextUtils.isEmpty(homeID)) {
            Logger4.warnWithFile(true, TAG, "refreshDeviceFormCloud homeID is empty");
            return;
        }

        // Requests a card-state update for the current home; the result is only logged.
        DeviceDataLoader.getInstance().updateCardState(homeID, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                if (errorCode == 0) {
                    Logger4.infoWithFile(true, TAG, "refreshDeviceFormCloud success");
                } else {
                    Logger4.warnWithFile(true, TAG, "refreshDeviceFormCloud refresh fail: ", errorCode);
                }
            }
        }, true);
    }

    /**
     * 延迟刷新设备
     *
     * @param delay     延迟时间
     * @param isRefresh 是否更新
     */
    public void refreshDeviceDelayed(int delay, boolean isRefresh) {
        // Example: delay 500 is posted; 501 or -1 returns without scheduling. The range checked
        // here is 0..MODIFY_DEVICE_NAME_DELAY.
        if (!isRefresh) {
            return;
        }
        if (delay > MODIFY_DEVICE_NAME_DELAY || delay < 0) {
            return;
        }
        // Each call creates a new handler and posts an uncancelled task, so several calls within
        // the delay lead to several refreshes.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> BluetoothInterconnectManager.this.refreshDeviceDelayedTask(), delay);
    }

    public boolean isEyeWear(String deviceId) {
        return ProductUtils.isEyeWear(deviceId);
    }

    public boolean isZaahProduct(String deviceId) {
        // Exact, case-sensitive comparison with the literal product ID.
        return TextUtils.equals(deviceId, "ZAAH");
    }

    /**
     * 判断是否是眼镜设备（UI展示）
     *
     * @param deviceId 产品id
     * @return boolean true/false
     */
    public boolean isEyeWearForUi(String deviceId) {
        return ProductUtils.isEyeWearForUi(deviceId);
    }

    /**
     * 更新设备名称到数据库，并延迟同步到云端
     *
     * @param type         改名后的名称
     * @param deviceInfo 设备信息表
     */
    public final void modifyLocalDeviceName(DeviceInfoTable deviceInfo, String type) {
        // Local database name changes at once; the cloud update runs 500 ms later on the main
        // looper with the same table and name.
        DeviceInfoManager.modifyLocalDeviceName(type, deviceInfo.getProductId(), deviceInfo.getDeviceId());
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> modifyDeviceNameOnCloud(deviceInfo, type), MODIFY_DEVICE_NAME_DELAY);
    }

    /**
     * 判断是否需要跳转互联详情页
     *
     * @param info info
     * @return true false
     */
    public boolean shouldMoveToInterconnect(AddBleDeviceInfo info, boolean isAilifeExist) {
        if (info == null) {
            return false;
        }
        // Local existence is read through the singleton, while registration comes from the
        // caller's flag.
        boolean isLocalExisted = getInstance().isLocalDeviceExisted(info.getMac());
        Logger4.infoWithFile(true, TAG, "moveToInterconnectDeviceActivity current device is Registered: ",
            isAilifeExist, ", isLocalExisted ", isLocalExisted);
        // True only when the device is known in either way and was discovered as
        // "bluetooth_bonded".
        if (isAilifeExist || isLocalExisted) {
            return TextUtils.equals(info.getInterconnectDiscoverType(), "bluetooth_bonded");
        } else {
            return false;
        }
    }

    public final boolean isTrustPairSupported() {
        // Global and oversea-cloud regions return false without reading the system property.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaCloudRegion()) {
            return false;
        }
        // Reads the "ro.iconnect.trustpair" system property, defaulting to false when it is
        // absent.
        boolean isTrustPairSupported = HuaweiSystemUtils.getBooleanProperty("ro.iconnect.trustpair", false);
        Logger4.infoWithFile(true, TAG, "isSupportTrustPair ", isTrustPairSupported);
        return isTrustPairSupported;
    }

    /**
     * 判断蓝牙配网时蓝牙是否可用
     *
     * @param isGlobal 是否是全球化
     * @return boolean true/false
     */
    public boolean isBluetoothAvailable(boolean isGlobal) {
        // The global path checks CpuArchUtil.isSleAvailable instead of the adapter's enabled
        // state.
        if (isGlobal) {
            return CpuArchUtil.isSleAvailable();
        } else {
            return isBluetoothEnabled();
        }
    }

    public final MainHelpEntity findInterconnectDeviceByName(String name) {
        // Iterated without a null check, so the list must be non-null.
        List<MainHelpEntity> deviceList = DeviceListManager.getInterconnectDeviceList();
        for (MainHelpEntity entity : deviceList) {
            if (entity == null || entity.getBtDevInfo() == null) {
                continue;
            }
            String bluetoothRegex = entity.getBtDevInfo().getBtBondNameRegex();
            if (!TextUtils.isEmpty(bluetoothRegex)) {
                // Each regex is compiled on every call; find() accepts a match anywhere in the
                // name, the first matching entry in list order wins, and an invalid pattern throws
                // PatternSyntaxException out of this method.
                Pattern pattern = Pattern.compile(bluetoothRegex);
                if (pattern.matcher(name).find()) {
                    return entity;
                }
            }
        }
        return null;
    }

    public final Set<BluetoothDevice> getInterconnectBondedDevices() {
        // 只同步互联设备
        Set<BluetoothDevice> deviceSet = getBondedBluetoothDevice();
        // Empty when the adapter is missing or nothing is bonded.
        if (deviceSet.isEmpty()) {
            return Collections.emptySet();
        }

        Set<BluetoothDevice> bondedSet = new HashSet<>();
        for (BluetoothDevice device : deviceSet) {
            if (device == null) {
                continue;
            }
            // Only devices the helper reports as supporting local management are kept; the
            // returned HashSet has no defined iteration order.
            boolean isValidBluetooth = BluetoothDeviceNameHelper.isBluetoothExSupportLocalManager(device);
            if (isValidBluetooth) {
                bondedSet.add(device);
            }
        }
        Logger4.infoWithFile(true, TAG, "the size of interconnect is ", bondedSet.size());
        return bondedSet;
    }

    /**
     * Empty address returns null before the database is read.
     */
    public final DeviceInfoTable findLocalDeviceTable(String address) {
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        List<DeviceInfoTable> deviceInfoTableList = DataBaseApiBase.getInterconnectLocalDeviceInfo();
        if (deviceInfoTableList == null || deviceInfoTableList.isEmpty()) {
            return null;
        } else {
            for (DeviceInfoTable localDevice : deviceInfoTableList) {
                if (localDevice == null) {
                    continue;
                }
                boolean isSupportLocal
                    = ProductUtils.isInterconnectSupportLocalManager(localDevice.getProductId());
                if (!isSupportLocal) {
                    continue;
                }
                // Local rows are keyed by MAC in their device ID; the first supported row whose ID
                // equals the address is returned.
                if (TextUtils.equals(address, localDevice.getDeviceId())) {
                    Logger4.infoWithFile(true, TAG, "isExisted ", StringUtils3.maskText(address));
                    return localDevice;
                }
            }
        }
        return null;
    }

    public final DeviceInfoTable findRegisteredDeviceTable(String address) {
        if (TextUtils.isEmpty(address)) {
            return null;
        }

        List<DeviceInfoTable> infoTableList = DataBaseApiBase.getInterconnectRegisteredDevice();
        if (infoTableList == null || infoTableList.isEmpty()) {
            return null;
        } else {
            for (DeviceInfoTable registeredDeviceTable : infoTableList) {
                if (registeredDeviceTable == null) {
                    continue;
                }
                boolean isSupportLocal = ProductUtils.isInterconnectSupportLocalManager
                    (registeredDeviceTable.getProductId());
                if (!isSupportLocal) {
                    continue;
                }
                HiLinkDeviceEntity hiLinkDeviceEntity =
                    HiLinkDeviceConverter.toAiLifeDeviceEntity(registeredDeviceTable);
                if (hiLinkDeviceEntity == null) {
                    continue;
                }
                DeviceInfoEntity deviceInfoEntity = hiLinkDeviceEntity.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    continue;
                }

                // A registered match needs a device ID different from the address and the address
                // equal to the stored MAC or SN. Example: row ID "dev-1" with MAC
                // AA:BB:CC:DD:EE:01 matches that address; a row whose ID is AA:BB:CC:DD:EE:01
                // itself does not.
                boolean isRegistered = !TextUtils.equals(registeredDeviceTable.getDeviceId(), address)
                    && (TextUtils.equals(address, deviceInfoEntity.getMac())
                    || TextUtils.equals(address, deviceInfoEntity.getSn()));
                if (isRegistered) {
                    Logger4.infoWithFile(true, TAG, "isRegistered ", StringUtils3.maskText(address));
                    return registeredDeviceTable;
                }
            }
        }
        return null;
    }

    public void deleteLocalDevices(List<DeviceInfoTable> deviceList) {
        // Null or empty input does nothing.
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        for (DeviceInfoTable deleteTable : deviceList) {
            // Each row is deleted independently; a null entry is skipped inside
            // deleteSingleLocalDevice.
            deleteSingleLocalDevice(deleteTable);
        }
    }

    public void deleteSingleLocalDevice(DeviceInfoTable deleteTable) {
        if (deleteTable == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "deleteSingleLocalDevice ",
            StringUtils3.maskText(deleteTable.getDeviceId()));
        // Removes the row from the database, then its sequence entry, then the cache entry, all by
        // device ID.
        DeviceInfoManager.overseaDeleteDeviceFromDb(deleteTable.getProductId(), deleteTable.getDeviceId());
        TabPreloadManager.getInstance().getSequenceUtil().removeDeviceSequence(deleteTable.getDeviceId());
        LocalDeviceCache.getInstance().deleteBluetoothDevice(deleteTable.getDeviceId());
    }

    public final void syncDeviceProfile(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "productId is empty, not synchronizeProfile");
            return;
        }
        // Downloads the device config only in China and oversea-cloud regions, and only when no
        // profile for the product exists yet.
        if ((CustCommUtil.isChinaRegion() || CustCommUtil.isOverseaCloudRegion())
            && !DeviceProfileManager.hasDeviceProfile(productId)) {
            // 中国区和海外获取设备profile
            DeviceConfigUpdater.downloadDeviceConfig(productId);
        }
    }

    public final void fillSmartCarMountInfo(DeviceInfoEntity deviceInfoEntity, String macAddress,
        DeviceInfoTable deviceInfoTable) {
        // 设置SN为MAC地址
        deviceInfoEntity.setSn(macAddress);
        deviceInfoTable.setIsOnline(true);
        deviceInfoTable.setFaultCode("");
    }

    public void setDomesticParameters(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "setDomesticParameters deviceInfoTable is null!");
            return;
        }

        // Regions without home data get fixed placeholder user and home IDs.
        boolean isSupportHomeData = CustCommUtil.isChinaRegion() || CustCommUtil.isOverseaCloudRegion();
        if (!isSupportHomeData) {
            // 填充本地默认数据
            deviceInfoTable.setUserId("LocalDeviceUserId");
            deviceInfoTable.setHomeId("LocalDeviceHomeId");
            return;
        }

        fillUserAndHomeId(deviceInfoTable);
    }

    public final void fillUserAndHomeId(DeviceInfoTable deviceInfoTable) {
        // User ID from the "last_id" internal storage entry and home ID from the earliest owner
        // home; either may be empty.
        String lastUserId = DataBaseApi.getInternalStorage("last_id");
        String homeId = HomeDataBaseApi.getEarliestOwnerHomeId();
        deviceInfoTable.setUserId(lastUserId);
        deviceInfoTable.setHomeId(homeId);
    }

    public void updateOverseaSpeakerDeviceListTable(String pId, String mac, String sn) {
        // All three values are required, and an empty one aborts with only a log.
        if (TextUtils.isEmpty(pId) || TextUtils.isEmpty(mac) || TextUtils.isEmpty(sn)) {
            Logger4.warn(TAG, "updateOverseaSpeakerDeviceListTable input params error.");
            return;
        }

        // The size is logged without a null check, so the list must be non-null.
        List<DeviceInfoTable> devices = DataBaseApiBase.getDeviceInfo();
        Logger4.info(TAG, "get devices count: ", devices.size());
        for (DeviceInfoTable localDevice : devices) {
            if (localDevice == null || !TextUtils.equals(pId, localDevice.getProductId())) {
                continue;
            }
            Logger4.info(TAG, "get the same product device: ", pId);
            AiLifeDeviceEntity deviceInfos = JsonUtils3.parseObjectOfClass(
                localDevice.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (deviceInfos == null) {
                Logger4.warn(TAG, "get device info entity is null.");
                continue;
            }
            DeviceInfoEntity infoEntity = deviceInfos.getDeviceInfo();
            if (infoEntity == null) {
                Logger4.warn(TAG, "get device info is null.");
                continue;
            }
            // A row with the same product ID and SN is treated as the same speaker even when its
            // MAC has changed.
            if (!TextUtils.equals(sn, infoEntity.getSn())) {
                Logger4.warn(TAG, "get device info sn is not same.");
                continue;
            }
            Logger4.info(TAG, "updateOverseaSpeakerDeviceListTable, replace the device info.");
            updateOverseaSpeakerDevice(localDevice, deviceInfos, infoEntity, mac);

            // Only the first matching row is updated; without a match a new local row is saved
            // below with refresh.
            return;
        }
        DeviceInfoEntity deviceInfoEntity = buildDeviceInfoEntity(pId, mac, sn);
        boolean isRefreshDevice = true;
        saveLocalDeviceInfoTable(deviceInfoEntity, isRefreshDevice);
    }

    public final void updateOverseaSpeakerDevice(DeviceInfoTable oldDeviceInfoEntity,
        AiLifeDeviceEntity aiLifeDevice, DeviceInfoEntity deviceInfo, String mac) {
        // The old row is deleted by its old device ID first, because the same object is then saved
        // again under the new MAC as its ID.
        DeviceManagerHelper.deleteLocalDevice(oldDeviceInfoEntity.getDeviceId());
        // 更新设备mac
        deviceInfo.setMac(mac);
        // 写入新的设备信息
        aiLifeDevice.setDeviceInfo(deviceInfo);
        // 此处使用新的mac地址
        aiLifeDevice.setDeviceId(mac);
        String deviceInfos = JsonUtils3.serializeToJson(aiLifeDevice);
        if (!TextUtils.isEmpty(deviceInfos)) {
            // When serialization fails the old JSON is kept, yet the device ID still changes to
            // the new MAC below.
            oldDeviceInfoEntity.setDeviceInfo(deviceInfos);
        } else {
            Logger4.warnWithFile(true, TAG, "updateOverseaSpeakerDeviceListTable deviceInfo is empty");
        }

        // 更新数据库
        oldDeviceInfoEntity.setDeviceId(mac);
        DataBaseApi.updateDeviceInfo(oldDeviceInfoEntity);
        // Cache notified only after the database write, with the entity carrying the new MAC.
        LocalDeviceCache.getInstance().notifyPersonalDeviceChanged(aiLifeDevice);
    }
}
