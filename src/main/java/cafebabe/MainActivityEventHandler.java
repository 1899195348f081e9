/*
 * Connects MainActivity to broadcast events by holding several BroadcastReceiver instances,
 * registering each through BroadcastUtils2 under region, permission or layout conditions, and
 * offering matching unregister methods that clear the field so a repeat call does nothing. Local
 * events are routed by action to handlers that show or queue dialogs through MainDialogController,
 * trigger upgrade checks through MainPageNoticeHelper, or switch tabs. A profile request fans out
 * asynchronous paged history queries per service. Each response is formatted and written to a
 * shared log file under LOCK, and the shared pageIndex counter decides when the end broadcast is
 * sent. Dialog messages can be queued only after setHandler has supplied a Handler.
 */
package cafebabe;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.adapter.MyFragmentPagerAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceOfflineEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.login.receiver.WifiStateReceiver;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivityEventHandler {
    /**
     * Log tag shared by every receiver and handler in this file, including the static nested
     * receivers.
     */
    public static final String TAG = "r87";
    /**
     * Monitor held by printProfile so writes from history requests that complete at the same time
     * do not interleave in the log file.
     */
    public static final Object LOCK = new Object();

    public Context mContext;
    public MainActivity mainActivity;
    public MainDialogController mainActivityHomeController;
    public MainPageNoticeHelper mainActivityUpgradeController;
    /**
     * Stays null until setHandler is called; while it is null, offline and network events that
     * arrive during a dialog are dropped instead of queued.
     */
    public Handler mHandler;
    /**
     * Created by registerDuplicateLoginReceiver and cleared by unregisterDuplicateLoginReceiver;
     * null means there is nothing to unregister.
     */
    public DuplicateLoginReceiver mDuplicateLoginReceiver = null;
    public WifiStateReceiver mWifiStateReceiver;
    /**
     * Non-null only after registerForegroundReceiver has passed its region, orientation and
     * permission checks.
     */
    public ForegroundReceiver foregroundReceiver;
    /**
     * Counts successfully handled history pages for one profile request; handleProfileIntent
     * resets it, and the end broadcast fires once it reaches 6.
     */
    public int pageIndex = 0;

    public MainActivityEventHandler(MainActivity mainActivity,
        MainDialogController mainActivityHomeController,
        MainPageNoticeHelper mainActivityUpgradeController) {
        mContext = mainActivity;
        this.mainActivity = mainActivity;
        this.mainActivityHomeController = mainActivityHomeController;
        this.mainActivityUpgradeController = mainActivityUpgradeController;
    }

    /**
     * 事件接收器，处理本地的逻辑操作
     *
     */
    public BroadcastReceiver mEventReceiver = new BroadcastReceiver() {
        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null || intent.getAction() == null) {
                Logger.warn(true, TAG, "mEventReceiver onReceive()-- getAction() 0r intent is null");
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Each case matches an action added in registerEventReceiver; any other action falls
            // to the default branch and is ignored.
            switch (action) {
                case "ACTION_DEVICE_UPGRADE_STATUS_WRAPPER":
                    handleUpgradeStatus(intent);
                    break;
                case "ACTION_DEVICE_CONTROL_STATUS_OFFLINE":
                    handleDeviceOffline(intent);
                    break;
                case "com.huawei.smarthome.UP_AUTH_FAILD":
                    jumpToLoginActivity();
                    break;
                case "action_device_register_success":
                    handleDeviceRegisterSuccess(intent);
                    break;
                case "network_disenable":
                    handleNetworkDisenable();
                    break;
                // Both profile actions share one handler; the flag tells it to also fetch
                // hilinkConnection pages for the bridge device.
                case "action_log_print_profile_start":
                    handleProfileIntent(intent, false);
                    break;
                case "action_log_print_profile_bridge_start":
                    handleProfileIntent(intent, true);
                    break;
                case "ACTION_DEVICE_CONTROL_JUMP_VMALL":
                    jumpToVmall();
                    break;
                default:
                    return;
            }
        }
    };

    /**
     * Account events are acted on only in the oversea cloud region and only when
     * DeviceControlUtil.isHmsInstalled reports true; otherwise each intent is logged and dropped.
     */
    public BroadcastReceiver mAccountReceiver = new BroadcastReceiver() {
        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (!CustCommUtil.isOverseaCloudRegion()) {
                Logger.warn(true, MainActivityEventHandler.TAG, "not oversea cloud region return");
                return;
            }
            if (context == null || intent == null) {
                Logger.warn(true, MainActivityEventHandler.TAG, "accountReceiver context or intent is null");
                return;
            }
            if (!DeviceControlUtil.isHmsInstalled(context)) {
                Logger.warn(true, MainActivityEventHandler.TAG, "hms not installed, return");
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            String action = safeIntent.getAction();
            if (TextUtils.equals(action, "com.huawei.hwid.ACTION_REMOVE_ACCOUNT")) {
                DeviceControlUtil.handleAccountLogout();
            } else if (TextUtils.equals(action, "com.huawei.hwid.ACTION_HEAD_PIC_CHANGE")) {
                boolean isHeadChange = safeIntent.getBooleanExtra("headPicChange", false);
                boolean isNameChange = safeIntent.getBooleanExtra("nickNameChange", false);
                Logger.info(true, MainActivityEventHandler.TAG,
                    "nickname or head image has been modified, " + "isHeadChange: ", isHeadChange,
                    ", isNameChange: ", isNameChange);
                // The sign-in result is fetched again only when at least one flag is true; both
                // flags default to false when their extras are absent.
                if (isHeadChange || isNameChange) {
                    DeviceControlUtil.getSignInResult();
                }
            } else {
                Logger.warn(true, MainActivityEventHandler.TAG, "other conditions");
            }
        }
    };

    /**
     * 重复登录广播接收器
     *
     */
    public static class DuplicateLoginReceiver extends BroadcastReceiver {
        public ViewPagerHelper pageNavigator;
        public MyFragmentPagerAdapter pagerAdapter;
        public Context context;

        public DuplicateLoginReceiver(ViewPagerHelper helper, MyFragmentPagerAdapter pagerAdapter,
            Context ctx) {
            this.pageNavigator = helper;
            this.pagerAdapter = pagerAdapter;
            context = ctx;
        }

        /**
         * Closes every activity stacked above MainActivity and returns the pager to page 0 when
         * both pager objects were supplied. The dialog is shown only if the context given to the
         * constructor is an Activity; the onReceive parameter is not used for that check.
         */
        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            Logger.info(true, MainActivityEventHandler.TAG, "MainActivity receive duplicate login broadcast");
            ActivityStackManager.getInstance().finishActivitiesAbove(MainActivity.class.getName());
            if (pageNavigator != null && pagerAdapter != null) {
                pageNavigator.setCurrentPageSmooth(0, false);
            }
            if (this.context instanceof Activity) {
                LoginFlowManager.getInstance().showSixDeviceDialog((Activity) this.context);
            }
        }
    }

    /**
     * Shows or removes foreground windows. The action it listens for is the package permission
     * string itself, so onReceive recomputes that string and compares it with the action.
     */
    public static class ForegroundReceiver extends BroadcastReceiver {
        public WindowStyleHelper foregroundHelper;
        public MainActivity activity;

        public ForegroundReceiver(MainActivity mainActivity) {
            this.activity = mainActivity;
            this.foregroundHelper = new WindowStyleHelper();
        }

        /**
         * 处理添加前台逻辑
         */
        public final void handleAddForeground() {
            Logger.info(true, MainActivityEventHandler.TAG, "handleAddForeground");
            if (activity != null) {
                foregroundHelper.showForeground(activity);
            }
        }

        /**
         * 处理移除前台逻辑
         */
        public final void handleRemoveForeground() {
            Logger.info(true, MainActivityEventHandler.TAG, "handleRemoveForeground");
            if (foregroundHelper != null) {
                foregroundHelper.removeForegrounds();
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    Logger.warn(true, MainActivityEventHandler.TAG, "action is empty");
                    return;
                }
                // Recomputed on each intent and compared with the action; this matches the filter
                // action set in registerForegroundReceiver. An empty permission drops the intent.
                String receiverPermission = CustCommUtil.getPackagePermission(".permission.foreground.broadcast");
                if (TextUtils.isEmpty(receiverPermission)) {
                    Logger.warn(true, MainActivityEventHandler.TAG, "receiverPermission is empty");
                    return;
                }
                if (TextUtils.equals(action, receiverPermission)) {
                    // The foreground_type extra picks the branch: add_foreground shows,
                    // remove_foreground removes, and anything else, including a missing extra, is
                    // only logged.
                    String value = new SafeIntent(intent).getStringExtra("foreground_type");
                    if (TextUtils.equals(value, "add_foreground")) {
                        handleAddForeground();
                    } else if (TextUtils.equals(value, "remove_foreground")) {
                        handleRemoveForeground();
                    } else {
                        Logger.info(true, MainActivityEventHandler.TAG, "no type");
                    }
                }
            } catch (ClassCastException | BadParcelableException exception) {
                // Reading malformed extras can throw either exception; both are caught and logged
                // so the receiver returns normally.
                Logger.error(true, MainActivityEventHandler.TAG, "onReceive type intent extras failed");
            }
        }
    }

    /**
     * 注册本地事件广播接收器
     */
    public void registerEventReceiver() {
        // This list must stay in step with the switch in mEventReceiver; an action handled there
        // but not added here is never delivered.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        filter.addAction("ACTION_DEVICE_CONTROL_STATUS_OFFLINE");
        filter.addAction("network_disenable");
        filter.addAction("com.huawei.smarthome.UP_AUTH_FAILD");
        filter.addAction("action_device_register_success");
        filter.addAction("action_log_print_profile_start");
        filter.addAction("action_log_print_profile_bridge_start");
        filter.addAction("ACTION_DEVICE_CONTROL_JUMP_VMALL");
        // Registered as a local receiver, which pairs it with unregisterLocalReceiver in
        // unregisterEventReceiver; the other receivers use the system variants.
        BroadcastUtils2.registerLocalReceiver(mContext, mEventReceiver, filter);
    }

    /**
     * 注册重复登录接收器
     *
     * @param viewPagerHelper 页面ViewPage
     * @param defaultAdapter 适配器
     * @param context 上下文
     */
    public void registerDuplicateLoginReceiver(ViewPagerHelper viewPagerHelper,
        MyFragmentPagerAdapter defaultAdapter, Context context) {
        // Acts only outside the global region. The receiver object is built before the permission
        // lookup, and the method returns without registering when the permission string is empty.
        if (!CustCommUtil.isGlobalRegion()) {
            mDuplicateLoginReceiver = new DuplicateLoginReceiver(viewPagerHelper,
                defaultAdapter, context);
            IntentFilter intentFilter = new IntentFilter("com.huawei.smarthome.action.duplicate.login");
            String duplicateLoginPermission = CustCommUtil.getPackagePermission(".permission.DUPLICATE_LOGIN");
            if (TextUtils.isEmpty(duplicateLoginPermission)) {
                return;
            }
            BroadcastUtils2.registerReceiverWithPermission(mContext,
                mDuplicateLoginReceiver, intentFilter, duplicateLoginPermission);
        }
    }

    /**
     * 注册前台广播
     */
    public void registerForegroundReceiver() {
        // unregisterForegroundReceiver undoes this registration whenever foregroundReceiver is set,
        // so the two calls stay paired even if the orientation changes in between.
        if (CustCommUtil.isGlobalRegion() || !DensityUtils2.isPadLandscape(mContext)) {
            // Registers only in a non-global region while DensityUtils2.isPadLandscape reports
            // true; in every other case foregroundReceiver is left as it was.
            return;
        }
        String receiverPermission = CustCommUtil.getPackagePermission(".permission.foreground.broadcast");
        if (TextUtils.isEmpty(receiverPermission)) {
            Logger.warn(true, TAG, "receiverPermission is empty");
            return;
        }
        Logger.info(true, TAG, "registerForegroundAddReceiver");
        foregroundReceiver = new ForegroundReceiver(mainActivity);
        // The permission string doubles as the filter action, which ForegroundReceiver.onReceive
        // checks against again.
        IntentFilter intentFilter = new IntentFilter(receiverPermission);
        BroadcastUtils2.registerReceiverWithPermission(mContext, foregroundReceiver,
            intentFilter, receiverPermission);
    }

    /**
     * 注册wifi状态接收器
     */
    public void registerWifiStateReceiver() {
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("android.net.wifi.STATE_CHANGE");
        mWifiStateReceiver = new WifiStateReceiver();
        // Listens only for the system Wi-Fi STATE_CHANGE action, and each call replaces the field
        // with a new WifiStateReceiver.
        BroadcastUtils2.registerSystemReceiver(mContext, mWifiStateReceiver, intentFilter2);
    }

    /**
     * Signals a failed history page through a local broadcast; both handleDeviceHistoryResponse
     * and the error branch of the history callback send it.
     */
    public final void sendProfileFailBroadcast() {
        Intent intent = new Intent();
        intent.setAction("action_log_print_profile_fail");
        BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
    }

    /**
     * 写日志文件
     *
     * @param folderPath 日志存放路径
     * @param data 日志内容
     */
    public static void printProfile(String folderPath, final String data) {
        Logger.info(true, TAG, " print the profile enter ");
        synchronized (LOCK) {
            // Every call targets the single file logtmpfile.log under folderPath, and holding LOCK
            // keeps one writer at a time across all services and pages.
            String files = folderPath + File.separator + "logtmpfile.log";
            File file = new File(files);
            OutputStream fos = null;
            BufferedOutputStream bufferedOutputStream = null;
            try {
                fos = FileUtils5.openSecureOutputStream(file, true);
                bufferedOutputStream = new BufferedOutputStream(fos);
                // getBytes with a charset name declares UnsupportedEncodingException, which is
                // caught and logged separately below.
                bufferedOutputStream.write(data.getBytes("UTF-8"));
                bufferedOutputStream.flush();
                fos.flush();
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                Logger.error(true, TAG, "print the profile encoding exception");
            } catch (IOException e) {
                Logger.error(true, TAG, "print the profile exception");
            } finally {
                // Runs on both success and failure so both streams are closed; errors are only
                // logged and never rethrown to the caller.
                CollectionUtil.closeQuietly(TAG, bufferedOutputStream, fos);
            }
        }
    }

    /**
     * 解除本地注册的接收器
     */
    public void unregisterEventReceiver() {
        // Clearing the field after unregistering makes a second call a no-op; the other unregister
        // methods follow the same rule.
        if (mEventReceiver != null) {
            BroadcastUtils2.unregisterLocalReceiver(mContext, mEventReceiver);
            mEventReceiver = null;
        }
    }

    /**
     * 解除重复登录接收器
     */
    public void unregisterDuplicateLoginReceiver() {
        if (mDuplicateLoginReceiver != null) {
            BroadcastUtils2.unregisterSystemReceiver(mContext,
                mDuplicateLoginReceiver);
            mDuplicateLoginReceiver = null;
        }
    }

    /**
     * 解除wifi状态广播接收器
     */
    public void unregisterWifiStateReceiver() {
        if (mWifiStateReceiver != null) {
            BroadcastUtils2.unregisterSystemReceiver(mContext, mWifiStateReceiver);
            mWifiStateReceiver = null;
        }
    }

    /**
     * 解除注册的帐号广播接收器
     */
    public void unregisterAccountReceiver() {
        // Mirrors registerAccountReceiver, which registers only in the oversea cloud region, so in
        // other regions there is nothing to unregister.
        if (!CustCommUtil.isOverseaCloudRegion()) {
            return;
        }
        if (mAccountReceiver != null) {
            BroadcastUtils2.unregisterSystemReceiver(mContext, mAccountReceiver);
            mAccountReceiver = null;
        }
    }

    /**
     * 解除前台广播注册
     */
    public void unregisterForegroundReceiver() {
        if (foregroundReceiver == null) {
            return;
        }
        Logger.info(true, TAG, "unregisterForegroundAddReceiver");
        if (foregroundReceiver != null) {
            BroadcastUtils2.unregisterSystemReceiver(mContext, foregroundReceiver);
            foregroundReceiver = null;
        }
    }

    /**
     * Requests pages 0 and 1 of one service. Page size, service id and time window are copied into
     * a fresh entity for each page, so the two requests never share one page number.
     */
    public final void executeRequestDeviceHistoryPage(GetDeviceHistoryDataEntity deviceHistoryEntity,
        String mBridgeDeviceId, String mBridgeModel) {
        for (int i = 0; i < 2; i++) {
            GetDeviceHistoryDataEntity entity = new GetDeviceHistoryDataEntity();
            entity.setPageNo(i);
            entity.setPageSize(deviceHistoryEntity.getPageSize());
            entity.setServiceId(deviceHistoryEntity.getServiceId());
            entity.setStartTime(deviceHistoryEntity.getStartTime());
            entity.setEndTime(deviceHistoryEntity.getEndTime());
            requestDeviceHistoryEntity(mBridgeDeviceId, mBridgeModel, entity);
        }
    }

    /**
     * Runs the two page requests on TaskExecutor2 instead of the caller's thread. By position, the
     * second argument reaches getDeviceHistory as the device id, and the third is the model used
     * for formatting.
     */
    public final void requestDeviceHistoryPagesAsync(GetDeviceHistoryDataEntity deviceHistoryEntity,
        String deviceModel, String deviceId) {
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                executeRequestDeviceHistoryPage(deviceHistoryEntity, deviceModel, deviceId);
            }
        });
    }

    public final void requestDeviceHistoryEntity(final String deviceId, final String deviceModel,
        GetDeviceHistoryDataEntity deviceHistoryEntity) {
        DeviceManager.getInstance()
            .getDeviceHistory(deviceId, deviceHistoryEntity, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String mDeviceId, Object data) {
                    // A success whose data fails handleDeviceHistoryResponse stops here; that
                    // method has already sent the fail broadcast, so it is not sent a second time.
                    if (errorCode == 0
                        && !handleDeviceHistoryResponse(data, deviceModel)) {
                        return;
                    }

                    if (errorCode != 0) {
                        sendProfileFailBroadcast();
                        Logger.warn(true, TAG, "action_log_print_profile_fail------cloud not suc response");
                        return;
                    }
                    // Example: three services times two pages give 6 successful pages, so the end
                    // broadcast fires on the sixth. A bridge request starts the count at -2 and
                    // adds two pages, reaching 6 after eight. Failed pages are not counted.
                    pageIndex++;
                    Logger.warn(true, TAG, "index------", pageIndex);
                    if (pageIndex >= 6) {
                        Intent intent = new Intent();
                        intent.setAction("action_log_print_profile_end");
                        BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
                        Logger.warn(true, TAG, "action_log_print_profile_end------");
                    }
                }
            });
    }

    /**
     * Returns false only after sending the fail broadcast, for null data or data of another type;
     * otherwise it returns true, even when no entry could be written.
     */
    public final boolean handleDeviceHistoryResponse(Object data, String deviceModel) {
        if (data == null) {
            sendProfileFailBroadcast();
            return false;
        }
        if (!(data instanceof DeviceHistoryEntity)) {
            sendProfileFailBroadcast();
            Logger.warn(true, TAG, "action_log_print_profile_fail------cloud response format is wrong");
            return false;
        }
        DeviceHistoryEntity historyListEntity = (DeviceHistoryEntity) data;
        List<DeviceHistoryListEntity> historyEntities = historyListEntity
            .getDeviceHistoryEntities();
        // A null list means no records in the window, so that page still counts as handled.
        if (historyEntities == null) {
            Logger.warn(true, TAG, " historyEntities is empty");
            return true;
        }
        List<String> list = new ArrayList<>(historyEntities.size());
        for (DeviceHistoryListEntity listEntity : historyEntities) {
            if (listEntity == null) {
                continue;
            }
            String profileContent = DeviceEventHandler.formatHistoryEntity(deviceModel, listEntity);
            // Entries that format to empty text or exceed 10485760 characters (10 × 1024 × 1024)
            // are skipped one by one, and the remaining entries are still written.
            if (TextUtils.isEmpty(profileContent) || profileContent.length() > 10485760) {
                Logger.warn(true, TAG, "profileContent data is too large");
                continue;
            }
            list.add(profileContent);
        }
        // All kept entries are joined and written in one printProfile call, so each page takes the
        // lock once; nothing is written when the joined text is empty.
        String profileContent = CollectionUtil.concatStrings(list);
        if (!TextUtils.isEmpty(profileContent)) {
            printProfile(StringUtils3.getDeviceLogPathDefault(), profileContent);
        }
        return true;
    }

    /**
     * 处理设备下线事件
     *
     * @param intent 意图对象
     */
    public final void handleDeviceOffline(Intent intent) {
        if (intent == null) {
            Logger.warn(true, TAG, "handleDeviceControlStatusOffline intent is null");
            return;
        }
        SafeIntent mOfflineIntent = new SafeIntent(intent);
        DeviceOfflineEntity mOfflineDeviceEntity = new DeviceOfflineEntity();
        mOfflineDeviceEntity.setDeviceName(mOfflineIntent.getStringExtra("DEVICE_NAME"));
        String deviceId = mOfflineIntent.getStringExtra("DEVICE_ID");
        // Only an id that is present is decrypted with AesCryptUtils.aesDecrypt; a missing extra
        // leaves the id null instead of passing null to the decrypt call.
        if (deviceId != null) {
            mOfflineDeviceEntity.setDeviceId(AesCryptUtils.aesDecrypt(deviceId));
        } else {
            mOfflineDeviceEntity.setDeviceId(null);
        }
        mOfflineDeviceEntity.setProductId(mOfflineIntent.getStringExtra("PROD_ID"));
        mOfflineDeviceEntity.setDeviceHelp(mOfflineIntent.getStringExtra("DEVICE_HELP"));
        mOfflineDeviceEntity.setDeviceOnlineUrl(mOfflineIntent.getStringExtra("DEVICE_ICON_ONLINE"));
        mOfflineDeviceEntity.setDeviceOfflineUrl(mOfflineIntent.getStringExtra("DEVICE_ICON_OFFLINE"));
        mOfflineDeviceEntity.setDeviceType(mOfflineIntent.getStringExtra("DEVICE_TYPE"));
        // The entity is stored on the activity before the dialog decision, so it is available
        // whether the dialog is shown now or queued.
        mainActivity.setOfflineDeviceInfo(mOfflineDeviceEntity);
        Logger.info(true, TAG, "receive device offline mDevId = ",
            StringUtils3.maskText(mOfflineDeviceEntity.getDeviceId()));
        // While another dialog is showing, the event is queued as message 16 carrying the entity;
        // without a handler it is dropped.
        if (mainActivityHomeController.isDialogShowing()) {
            if (mHandler != null) {
                mainActivityHomeController.addDialogMsg(
                    mHandler.obtainMessage(16, mOfflineDeviceEntity));
            }
        } else {
            String thirdPartId = mOfflineIntent.getStringExtra("THIRD_PART_ID");
            // A device counts as third-party when the THIRD_PART_ID extra is non-empty.
            boolean isThirdDevice = !TextUtils.isEmpty(thirdPartId);
            Logger.info(true, TAG, "handleDeviceControlStatusOffline isThirdDevice is ", String.valueOf(isThirdDevice));
            mainActivityHomeController.showOfflineDialogFromControl(
                mOfflineDeviceEntity.getDeviceType(), mOfflineDeviceEntity.getDeviceId(), isThirdDevice);
        }
    }

    /**
     * 处理设备注册成功
     *
     * @param intent 意图对象
     */
    public final void handleDeviceRegisterSuccess(Intent intent) {
        Logger.info(true, TAG, "device register success, set Cust dialog enabled");
        SafeIntent safeIntent = new SafeIntent(intent);
        // The scanned type id and serial number are passed to the dialog controller as read;
        // either one is null when its extra is absent.
        String deviceTypeId = safeIntent.getStringExtra("scan_add_deviceTypeId");
        mainActivityHomeController.setHasAddDeviceTypeId(deviceTypeId);
        String deviceSn = safeIntent.getStringExtra("scan_add_devicesn");
        mainActivityHomeController.setHasAddDeviceSn(deviceSn);
    }

    public void setHandler(HomeDeviceController.ActivityMessageHandler handler) {
        // The handler supplies the Message objects that MainDialogController queues while a dialog
        // is showing.
        this.mHandler = handler;
    }

    /**
     * 处理升级状态
     *
     * @param intent 意图对象
     */
    public final void handleUpgradeStatus(Intent intent) {
        SafeIntent intSafeIntent = new SafeIntent(intent);
        // With the defaults of 1 for result and -1 for state, an intent without extras shows no
        // toast and only logs other result.
        int result = intSafeIntent.getIntExtra("result", 1);
        int upgradeState = intSafeIntent.getIntExtra("state", -1);
        // State 1006 shows the download-error toast regardless of result, so both the toast and a
        // result branch can run for one intent.
        if (upgradeState == 1006 && mContext != null) {
            ToastUtil.showToast(mContext, mContext.getString(R.string.app_code_status_download_error));
        }
        Logger.info(true, TAG, "---- ACTION_DEVICE_UPGRADE_STATUS_WRAPPER: result = ", result);
        // Result 2 posts action_show_reddot through EventBus3; result 6 asks MainPageNoticeHelper
        // to check device versions again with the flags false and true.
        if (result == 2) {
            Logger.info(true, TAG, "---- RESULT_AUTO_CHECK_NEW_VERSION_SUCCESS ");
            EventBus3.post(new EventBus3.EventMessage("action_show_reddot"));
        } else if (result == 6) {
            Logger.info(true, TAG, "---- RESULT_DOWNLOAD_FILE_SUCCESS ");
            mainActivityUpgradeController.autoCheckDeviceVersion(false, true);
        } else {
            Logger.warn(true, TAG, "other result ");
        }
    }

    /**
     * Switches MainActivity to the tab chosen by selectVmallTab; nothing happens when mainActivity
     * is null.
     */
    public final void jumpToVmall() {
        Logger.info(true, TAG, "Receiver action is jump to vmall");
        if (mainActivity != null) {
            mainActivity.selectVmallTab();
        }
    }

    public final void handleNetworkDisenable() {
        Logger.info(true, TAG,
            "there is not weather config in database start location,network_disenable is disEnable");
        // Follows the same queueing rule as offline events: while a dialog is showing, message 33
        // is queued through mHandler; otherwise the location dialog is shown at once.
        if (mainActivityHomeController.isDialogShowing()) {
            if (mHandler != null) {
                mainActivityHomeController
                    .addDialogMsg(mHandler.obtainMessage(33));
            }
        } else {
            mainActivityHomeController.showLocationDialog();
        }
    }

    public final void handleProfileIntent(Intent intent, boolean isBridge) {
        SafeIntent safeIntent = new SafeIntent(intent);
        String modelCode = safeIntent.getStringExtra("prodid");
        // The window runs from day offset -7 to 0 as formatted by DateTimeFormatter2 and is shared
        // by all three service queries.
        String startTime = DateTimeFormatter2.formatDateOffset(-7);
        String endTime = DateTimeFormatter2.formatDateOffset(0);
        final GetDeviceHistoryDataEntity getFaultDetectorEntity = new GetDeviceHistoryDataEntity();
        getFaultDetectorEntity.setStartTime(startTime);
        getFaultDetectorEntity.setEndTime(endTime);
        // This page number is never sent; executeRequestDeviceHistoryPage builds its own pages 0
        // and 1 and copies only size, service id and window.
        getFaultDetectorEntity.setPageNo(1L);
        getFaultDetectorEntity.setPageSize(40L);
        getFaultDetectorEntity.setServiceId("faultDetection");

        final GetDeviceHistoryDataEntity getHilinkDetectedEntity = new GetDeviceHistoryDataEntity();
        getHilinkDetectedEntity.setStartTime(startTime);
        getHilinkDetectedEntity.setEndTime(endTime);
        getHilinkDetectedEntity.setPageNo(1L);
        getHilinkDetectedEntity.setPageSize(40L);
        getHilinkDetectedEntity.setServiceId("hilinkConnection");

        final GetDeviceHistoryDataEntity getDebugCodeEntity = new GetDeviceHistoryDataEntity();
        getDebugCodeEntity.setStartTime(startTime);
        getDebugCodeEntity.setEndTime(endTime);
        getDebugCodeEntity.setPageNo(1L);
        getDebugCodeEntity.setPageSize(40L);
        getDebugCodeEntity.setServiceId("faultCode");
        List<GetDeviceHistoryDataEntity> getDeviceHistoryDataEntities = new ArrayList<>(3);
        getDeviceHistoryDataEntities.add(getFaultDetectorEntity);
        getDeviceHistoryDataEntities.add(getHilinkDetectedEntity);
        getDeviceHistoryDataEntities.add(getDebugCodeEntity);
        String deviceId = safeIntent.getStringExtra("deviceId");
        // Only for model code 116V, and only while ServiceChecker.isDebuggable(mContext) is true,
        // the faultCode property debugLog=1 is sent for the device before any history is
        // requested.
        if ("116V".equals(modelCode)
            && ServiceChecker.isDebuggable(mContext)) {
            HashMap<String, Object> properties = new HashMap<>(1);
            String key = "debugLog";
            properties.put(key, 1);
            reportDeviceEvent("faultCode", properties, deviceId);
        }
        // Reset before any request starts, because the callbacks increment this counter
        // asynchronously.
        pageIndex = 0;
        if (isBridge) {
            String mBridgeDeviceId = safeIntent.getStringExtra("bridgeDeviceId");
            String mBridgeModel = safeIntent.getStringExtra("bridgeDeviceName");
            // The bridge adds two hilinkConnection pages, so starting at -2 keeps the threshold at
            // 6: -2 + 2 bridge pages + 6 device pages = 6.
            pageIndex = pageIndex - 2;
            requestDeviceHistoryPagesAsync(getHilinkDetectedEntity, mBridgeDeviceId, mBridgeModel);
        }
        String model = safeIntent.getStringExtra("deviceName");
        for (GetDeviceHistoryDataEntity deviceHistoryEntity : getDeviceHistoryDataEntities) {
            requestDeviceHistoryPagesAsync(deviceHistoryEntity, deviceId, model);
        }
    }

    /**
     * Looks up the device in the local database by the current home id and the stored last_id,
     * then sends the property change. The callback is empty, so a failure is neither logged nor
     * retried.
     */
    public final void reportDeviceEvent(String operation, HashMap<String, Object> serviceProperty, String deviceId) {
        String homeId = DataBaseApi.getCurrentHomeId();
        String iotHomeId = DataBaseApi.getInternalStorage("last_id");
        AiLifeDeviceEntity dealDevice = DeviceEntityUtils.toDeviceEntity(
            DataBaseApi.getDeviceInfo(iotHomeId, homeId, deviceId));
        CloudDeviceService.getInstance()
            .modifyDeviceProperty(dealDevice, operation, serviceProperty, new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String message, @Nullable Object data) {
                    // the result is not used
                }
            });
    }

    public final void jumpToLoginActivity() {
        Logger.info(true, TAG, "jump to LoginActivity");
        // Starts no activity here: the current dialog is dismissed first, and then the auth-failed
        // dialog is shown.
        mainActivityHomeController.dismissCurrentDialog();
        mainActivityHomeController.showAuthFailedDialog();
    }

    public void registerAccountReceiver() {
        // Registered only in the oversea cloud region, matching the checks in mAccountReceiver and
        // unregisterAccountReceiver.
        if (CustCommUtil.isOverseaCloudRegion()) {
            IntentFilter filter = new IntentFilter();
            String accountAction = "com.huawei.hwid.ACTION_REMOVE_ACCOUNT";
            filter.addAction(accountAction);
            filter.addAction("com.huawei.hwid.ACTION_HEAD_PIC_CHANGE");
            BroadcastUtils2.registerSystemReceiver(mContext, mAccountReceiver, filter);
        }
    }
}
