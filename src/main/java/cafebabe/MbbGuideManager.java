/*
 * Drives the setup guide for a mobile broadband device through one process-wide instance whose
 * fields (current activity, waiting dialog, retry count, timeout timer, staged credentials) are
 * shared by every step. start queries the device's basic info. Based on its restore-default status
 * and the product id, it then logs in automatically, sends the user to manual login, or builds a
 * device JSON and opens the add-router login screen. Failed queries raise a retry count and lead
 * either to a network check under a 60-second timeout or to an error path that retries the domain
 * check up to three times. Most steps end by starting an activity and finishing the current one,
 * so mActivity must be set before they run.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CommonInterfaceManager;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.bean.AddDeviceInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.HomeDeviceInfoApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideOutdoorCpeSimCardCheckActivity;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MBB安装功能
 *
 */
public class MbbGuideManager {
    public static final String TAG = "kd7";

    /**
     * Limit checked in handleResultError. mRetryCount is raised before that check, so the first
     * and second failed basic-info queries retry and the third one fails the flow.
     */
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * Activity the flow currently acts on, set by start, loginWithStoredCredentials and
     * jumpToAddRouterLogin. Strings, dialogs and navigation all go through it, so it must be
     * non-null before those steps run.
     */
    public Activity mActivity;

    /**
     * Last successful pin-status reply, also cached under "pin-status".
     */
    public PinStatusEntityModel mPinStatus;

    /**
     * Single dialog shared by all steps. After dismissWaitingDialog nulls it, the next
     * showWaitingDialog builds a new one on the activity passed then.
     */
    public CustomAlertDialog mWaitingDialog = null;

    /**
     * Message view inside mWaitingDialog, rewritten on every showWaitingDialog call.
     */
    public TextView mLoadingText;

    /**
     * Counts failed basic-info queries. It is reset by a successful device-info reply and when the
     * retry limit is reached.
     */
    public int mRetryCount = 0;

    /**
     * 是否开启过域名检测
     */
    public boolean isStartCheckDomain = false;

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and class
     * initialization makes that happen once.
     */
    public static final class SingletonHolder {
        public static MbbGuideManager INSTANCE = new MbbGuideManager();
    }

    public static MbbGuideManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public MbbGuideManager() {
    }

    public boolean isStartCheckDomain() {
        return isStartCheckDomain;
    }

    /**
     * At most one timeout timer is pending. startLoadingTimeout returns early while this is
     * non-null, and clearTimer cancels and nulls it.
     */
    public Timer mLoadingTimer;

    /**
     * Name staged by setUserName for the next stored-credential login; while null, a default value
     * is used instead.
     */
    public String mUserName;

    /**
     * Password staged by setUserCipher and held as a char array so clearCredentials can overwrite
     * it; while null, the default cipher is used.
     */
    public char[] mUserCipher;

    /**
     * 开始流程
     *
     * @param context      传参
     * @param checkResult  检查结果
     * @param isFromSlider 是否从slider进入
     * @param prodId       设备prodId
     */
    public void start(Context context, boolean checkResult, boolean isFromSlider, String prodId) {
        // Non-activity contexts are ignored, because later steps need an activity to show dialogs
        // and start screens.
        if (!(context instanceof Activity)) {
            return;
        }
        mActivity = (Activity) context;
        // Coming from the slider, the connecting dialog is shown unless one is already up, and the
        // query is posted 500 ms later on the calling thread's looper. Any other entry queries at
        // once and shows no dialog.
        if (isFromSlider && (mWaitingDialog == null || !mWaitingDialog.isShowing())) {
            mActivity.runOnUiThread(() -> showConnectingDialog());
            new Handler().postDelayed(() -> queryBasicInfo(checkResult, prodId),
                    500L);
        } else {
            queryDeviceBasicInfo(checkResult, prodId);
        }
    }

    public final void showConnectingDialog() {
        showWaitingDialog(mActivity, mActivity.getString(R.string.IDS_common_connecting));
    }

    public final void queryBasicInfo(boolean checkResult, String prodId) {
        queryDeviceBasicInfo(checkResult, prodId);
    }

    public final void queryDeviceBasicInfo(boolean checkResult, String prodId) {
        DeviceManager.getInstance().clearHiLinkDeviceId();
        XmlDeviceFeatureApi.getDeviceBasicInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A wrong model type or a non-zero error code counts as one failed attempt. It
                // goes to handleCheckResult, which starts a network check when checkResult is true
                // and takes the error path otherwise.
                if (!(baseEntityModel instanceof DeviceBasicInfoEntityModel) || baseEntityModel.errorCode != 0) {
                    // 查询失败时累加重试次数
                    mRetryCount++;
                    handleCheckResult(checkResult);
                    return;
                }
                DeviceBasicInfoEntityModel deviceBasicInfoModel = (DeviceBasicInfoEntityModel) baseEntityModel;
                MCCache.setModelData("mbb_device_basic_info", deviceBasicInfoModel);
                // Without a product id the device-info query is skipped and checkDeviceBasicInfo
                // receives a null model, which buildDeviceJson later replaces with locally stored
                // device info.
                if (TextUtils.isEmpty(prodId)) {
                    checkDeviceBasicInfo(deviceBasicInfoModel, null);
                } else {
                    queryDeviceInfoAndCheck(checkResult, deviceBasicInfoModel, prodId);
                }
            }
        });
    }

    public final void queryDeviceInfoAndCheck(boolean checkResult, DeviceBasicInfoEntityModel deviceBasicInfoModel,
        String prodId) {
        HomeDeviceInfoApi.getSystemDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A failed device-info query does not raise mRetryCount; the flow carries on with
                // the basic info alone.
                if (!(baseEntityModel instanceof DeviceInfoEntityModel) || baseEntityModel.errorCode != 0) {
                    checkDeviceBasicInfo(deviceBasicInfoModel, null);
                    return;
                }
                // A successful reply clears the retry count even when the product id then turns
                // out not to match.
                mRetryCount = 0;
                DeviceInfoEntityModel infoEntity = (DeviceInfoEntityModel) baseEntityModel;
                LogUtil.i(TAG, "prodId:", CommonLibUtil.fuzzyData(prodId));
                // A product id that differs from the requested one is handled like a failed query,
                // except that mRetryCount is not raised.
                if (TextUtils.equals(infoEntity.getSmartDevProdId(), prodId)) {
                    checkDeviceBasicInfo(deviceBasicInfoModel, infoEntity);
                } else {
                    handleCheckResult(checkResult);
                }
            }
        });
    }

    public final void handleCheckResult(boolean checkResult) {
        if (checkResult) {
            startNetworkCheck();
        } else {
            handleResultError();
        }
    }

    /**
     * An empty default cipher matches nothing, so every password then counts as non-default.
     */
    public final boolean isDefaultCipher(String cipher) {
        String defaultCipher = CommonInterfaceManager.getDefaultCipher();
        return !TextUtils.isEmpty(defaultCipher) && defaultCipher.equals(cipher);
    }

    /**
     * 启动网络检测
     */
    public void startNetworkCheck() {
        // The flag is set before the check starts, so isStartCheckDomain already reports true
        // while it runs.
        setIsStartCheckDomain(true);
        startLoadingTimeout();
        ProxyCommonUtil.startCheckNetworkType();
    }

    /**
     * 启动检测超时
     */
    public final void startLoadingTimeout() {
        // A second call while a timer is pending is ignored, so the 60-second limit counts from
        // the first call.
        if (mLoadingTimer != null) {
            LogUtil.i(TAG, "handleLoadingTimeOut return");
            return;
        }
        mLoadingTimer = new Timer();
        LogUtil.i(TAG, "handleLoadingTimeOut enter");
        // Runs once after 60000 ms on the Timer's own thread unless clearTimer cancels it first.
        // It closes the dialog, shows the failure toast and drops the timer so a later call can
        // start a new one.
        mLoadingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.i(TAG, "handleLoadingTimeOut");

                dismissWaitingDialog();
                if (mActivity != null) {
                    ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.IDS_common_settings_fail));
                }
                clearTimer();
            }
        }, 60000L);
    }

    public final void handleResultError() {
        // With no activity there is nothing to toast or finish, so only the dialog is closed.
        if (mActivity == null) {
            dismissWaitingDialog();
            LogUtil.e(TAG, "handleResultError mActivity null");
            return;
        }
        // CPE自动登录失败
        if (WizardUtils.isCpeGuideShown() && mActivity instanceof MbbGuideOutdoorCpeSimCardCheckActivity) {
            MbbGuideOutdoorCpeSimCardCheckActivity cpeSimCardCheckActivity = (MbbGuideOutdoorCpeSimCardCheckActivity) mActivity;
            if (mRetryCount >= MAX_RETRY_COUNT) {
                LogUtil.w(TAG, "handleRetryEvent max retry");
                mRetryCount = 0;
                // 更新界面，登录失败
                showSettingsFailAndFinish();
                return;
            }
            LogUtil.i(TAG, "retryCount", mRetryCount);
            cpeSimCardCheckActivity.jumpToStartDomainCheckOnly();
            return;
        }
        // 其他情况（移动网关，登录失败），直接展示登录失败
        showSettingsFailAndFinish();
    }

    /**
     * 检查 Pin Status 信息
     *
     * @param entityCallback EntityCallback
     */
    public void checkPinStatus(EntityCallback entityCallback) {
        SimCardApi.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel originResult) {
                // data becomes true only for a successful reply whose SIM state is not 255; every
                // other reply leaves it false.
                boolean data = false;
                if (originResult instanceof PinStatusEntityModel && originResult.errorCode == 0) {
                    mPinStatus = (PinStatusEntityModel) originResult;
                    MCCache.setModelData("pin-status", mPinStatus);
                    // 当没有SIM卡的时候,SIM卡状态为255,存在SIM卡的时候,SIM卡的状态不等与255,不一定为1。
                    if (mPinStatus != null && mPinStatus.getSimState() != 255) {
                        data = true;
                    }
                }
                if (entityCallback != null) {
                    // A null reply is reported to the callback as error code -1 with data false.
                    int errorCode = -1;
                    if (originResult != null) {
                        errorCode = originResult.errorCode;
                    }
                    entityCallback.onResult(errorCode, data);
                }
            }
        });
    }

    public final void checkDeviceBasicInfo(DeviceBasicInfoEntityModel deviceBasicInfoModel,
                                           DeviceInfoEntityModel deviceInfoModel) {
        // A null basic info ends the flow after logging, and the waiting dialog is left as it is.
        if (deviceBasicInfoModel == null) {
            LogUtil.e(TAG, "checkDeviceBasicInfo Result null");
            return;
        }

        // Restore-default status 1 leads to login: manual login when the CPE guide is shown,
        // otherwise an automatic login with staged or default credentials. Any other status opens
        // the add-router login screen with a device JSON.
        if (deviceBasicInfoModel.getRestoreDefaultStatus() == 1) {
            // CPE场景跳转手动登录
            if (WizardUtils.isCpeGuideShown()) {
                MCCache.setStringData("mbb_need_jumpto_guide", "True");

                startManualLogin();
                // Manual login does not use the staged credentials, so they are wiped right after
                // that screen is started.
                clearCredentials();
            } else {
                loginWithStoredCredentials(mActivity);
            }
        } else {
            dismissWaitingDialog();
            setIsStartCheckDomain(true);
            // deviceInfoModel may be null here. buildDeviceJson then falls back to the locally
            // stored data, and returns "" if that also fails.
            String deviceJson = buildDeviceJson(deviceInfoModel);
            jumpToAddRouterLogin(mActivity, deviceJson, "", "", "");
        }
    }

    /**
     * 关闭加载中框
     */
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
            // Nulling the field makes the next showWaitingDialog build a new dialog instead of
            // reusing a dismissed one.
            mWaitingDialog = null;
        }
    }

    public final void startManualLogin() {
        LogUtil.i(TAG, "mbbGuideManualLogin");
        dismissWaitingDialog();
        Intent intent = new Intent();
        // The target is named by a string, so a renamed activity class shows up only when
        // startActivity runs.
        intent.setClassName(mActivity, "com.huawei.smarthome.hilink.mbbguide.activity.LoginActivityForMbb");
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * 使用保存的凭据进行登录
     *
     * @param activity 传参
     */
    public void loginWithStoredCredentials(Activity activity) {
        if (activity == null) {
            return;
        }
        // Adopts the given activity, so the login callbacks below navigate from it.
        mActivity = activity;
        MCCache.setStringData("mbb_need_jumpto_guide", "True");

        String waitLoginMessage = mActivity.getString(R.string.IDS_plugin_wifi_close_time_login_watting);
        showWaitingDialog(activity, waitLoginMessage);
        final LoginRequestEntityModel requestEntityModel = new LoginRequestEntityModel();
        // A null staged name or password falls back to a default value, so a call without
        // setUserName or setUserCipher still attempts a login.
        if (mUserName == null) {
            requestEntityModel.setName(CommonPwdOperateUtils.getDefaultLoginPwd());
        } else {
            requestEntityModel.setName(mUserName);
        }

        if (mUserCipher == null) {
            requestEntityModel.setPassword(CommonInterfaceManager.getDefaultCipher());
        } else {
            requestEntityModel.setPassword(new String(mUserCipher));
        }

        // Both outcomes end in clearCredentials, so staged credentials serve at most one login
        // attempt.
        LoginManager.loginMbb(requestEntityModel, true, new LoginManager.MobileLoginCallback() {
            @Override
            public void loginSuccess(Entity.EquipmentType type, LoginRequestEntityModel requestModel,
                                     LoginResponseEntityModel responseModel) {
                // The password-change flag is set both in the cache here and as an intent extra in
                // startWelcomeActivity.
                MCCache.setStringData("need_modify_login_password", "True");
                AesCbcKeyManager.initCbcKey();

                CommonPwdOperateUtils.saveUsername(requestEntityModel.getName());

                // A password equal to the default cipher is stored as an empty string; any other
                // password is stored as given.
                if (isDefaultCipher(requestEntityModel.getPassword())) {
                    CommonPwdOperateUtils.setMbbGuideLoginCipher("");
                } else {
                    CommonPwdOperateUtils.setMbbGuideLoginCipher(requestEntityModel.getPassword());
                }
                dismissWaitingDialog();
                startWelcomeActivity();
                clearCredentials();
            }

            @Override
            public void loginFail(Entity.EquipmentType type, int errorCode, BaseEntityModel baseEntityModel) {
                LogUtil.w(TAG, "MBB Guide login failed, errorCode:", errorCode);
                // Any login failure falls back to manual login instead of retrying.
                startManualLogin();
                clearCredentials();
            }
        });
    }

    public final void startWelcomeActivity() {
        Intent intent = new Intent();
        intent.setClassName(mActivity, "com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideWelcomeActivity");
        intent.putExtra("need_modify_login_password", true);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * Requires a non-null mActivity; handleResultError checks it before calling here.
     */
    public final void showSettingsFailAndFinish() {
        dismissWaitingDialog();
        ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.IDS_common_settings_fail));
        mActivity.finish();
    }

    /**
     * 显示进度弹框
     *
     * @param context        上下文对象
     * @param waitingMessage 提示内容
     */
    public void showWaitingDialog(Activity context, String waitingMessage) {
        if (context == null) {
            return;
        }
        // Dialogs cannot attach to a destroyed or finishing activity, so the call returns without
        // showing anything.
        if (context.isDestroyed() || context.isFinishing()) {
            return;
        }
        // An existing dialog is reused even if it was built for an earlier activity; only
        // dismissWaitingDialog resets it.
        if (mWaitingDialog == null) {
            createWaitingDialog(context);
        }

        if (mLoadingText != null) {
            mLoadingText.setText(waitingMessage);
        }

        // show can still fail when the window token is gone. The exception is logged and the
        // dialog stays hidden.
        if (mWaitingDialog != null && !mWaitingDialog.isShowing()) {
            try {
                mWaitingDialog.show();
            } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                LogUtil.w(TAG, "showWaitingDialogBase() Exception.");
            }
        }
    }

    public final void createWaitingDialog(Activity context) {
        try {
            // When the activity is finishing, mWaitingDialog stays null, and showWaitingDialog
            // then skips showing.
            if (context.isFinishing()) {
                LogUtil.e(TAG, "---current Activity is finish");
                return;
            }
            if (mWaitingDialog == null) {
                CustomAlertDialog.Builder dialogBuilder = new CustomAlertDialog.Builder(context);
                mWaitingDialog = dialogBuilder.create();
                View customView = LayoutInflater.from(context).inflate(R.layout.progress_dialog_hilink, null);
                mLoadingText = customView.findViewById(R.id.progress_message);
                // The user cannot dismiss the dialog; only dismissWaitingDialog or the timeout
                // closes it.
                mWaitingDialog.setCanceledOnTouchOutside(false);
                mWaitingDialog.setCancelable(false);
                mWaitingDialog.setView(customView);
            }
        } catch (IllegalArgumentException e) {
            LogUtil.w(TAG, "createWaitingDialogBase Exception.");
        }
    }

    /**
     * jump to Login Acitivity
     *
     * @param context 传参
     * @param deviceInfo 设备信息
     * @param domain 域名
     * @param token  token
     * @param session session
     */
    public void jumpToAddRouterLogin(Context context, String deviceInfo, String domain, String token, String session) {
        // A non-activity context keeps the previously stored mActivity; the method returns only if
        // none was ever set.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }

        if (mActivity == null) {
            return;
        }

        Intent intent = new Intent();
        LogUtil.i(TAG, "domain:", CommonLibUtil.fuzzyData(domain));
        intent.setClassName(mActivity, "com.huawei.smarthome.hilink.mbbguide.activity.AddRouterLoginActivity");
        // Domain, token and session are added only when a domain is given. checkDeviceBasicInfo
        // passes empty strings, so none of them are added on that path.
        if (!TextUtils.isEmpty(domain)) {
            intent.putExtra("domain", domain);
            intent.putExtra("token", token);
            intent.putExtra("session", session);
        }
        HilinkDeviceEntity deviceBean = FastJsonUtils.parseObject(deviceInfo, HilinkDeviceEntity.class);
        // The raw JSON is put first, then overwritten by the re-serialised bean when parsing
        // succeeds, so an unparsable string is still forwarded as given.
        intent.putExtra("transfer_device_info_flag", deviceInfo);
        if (deviceBean != null) {
            String deviceName = deviceBean.getDevName();
            intent.putExtra("name", deviceName);
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceBean));
            // 跳转登录页面传递信息
            AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
            addDeviceInfo.setDeviceId(deviceBean.getDeviceId());
            DeviceInfoEntity deviceInfoEntity = deviceBean.getDeviceInfo();
            if (deviceInfoEntity != null) {
                addDeviceInfo.setDeviceTypeId(deviceInfoEntity.getDevType());
                String proId = deviceInfoEntity.getProdId();
                intent.putExtra("proId", proId);
                addDeviceInfo.setDeviceSn(deviceInfoEntity.getSn());
                addDeviceInfo.setProId(proId);
            }

            addDeviceInfo.setDeviceNameSpreading(deviceName);
            intent.putExtra("addScanDeviceInfoKey", JSON.toJSONString(addDeviceInfo));
        }
        intent.putExtra("isMoveToMain", true);
        // Clear-top with single-top reuses an existing login screen in the task instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mActivity.startActivity(intent);
        // 跳转后finish
        mActivity.finish();
    }

    public final String buildDeviceJson(DeviceInfoEntityModel deviceInfo) {
        DeviceInfoEntityModel deviceInfoModelTemp = deviceInfo;
        // A null model falls back to the device info stored in the local database.
        if (deviceInfoModelTemp == null) {
            // 防空
            deviceInfoModelTemp = loadLocalDeviceInfo();
        }

        if (deviceInfoModelTemp == null) {
            // An empty string stands for no device data at all.
            return "";
        }

        HilinkDeviceEntity deviceBean = new HilinkDeviceEntity();
        deviceBean.setStatus("online");

        if (deviceInfoModelTemp.getCustInfo() != null) {
            deviceBean.setDevName(deviceInfoModelTemp.getCustInfo().getCustZhFriendlyName());
        }

        DeviceInfoEntityModel.SmartDevInfo smartDevInfo = deviceInfoModelTemp.getSmartDevInfo();
        String deviceId = smartDevInfo != null ? smartDevInfo.getDevId() : "";
        // Missing smart-device info or an empty id both give the fixed id "local_router".
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "local_router";
        }
        deviceBean.setDeviceId(deviceId);
        Device deviceTemp = new Device();
        deviceTemp.setDeviceInfo(deviceInfoModelTemp);
        deviceBean.setDevice(deviceTemp);
        deviceBean.setIsLocalDevice(true);
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setMac(deviceInfoModelTemp.getMacAddress1());
        if (deviceInfoModelTemp.getSmartDevInfo() != null) {
            deviceInfoEntity.setProdId(deviceInfoModelTemp.getSmartDevInfo().getProdId());
        }
        // "061" is used for MBB equipment and "001" for every other type.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            deviceInfoEntity.setDevType("061");
        } else {
            deviceInfoEntity.setDevType("001");
        }
        deviceInfoEntity.setMac(deviceInfoModelTemp.getMacAddress1());
        deviceInfoEntity.setSn(deviceInfoModelTemp.getSerialNumber());
        deviceInfoEntity.setManu(deviceInfoModelTemp.getManufacturerId());
        if (deviceInfoModelTemp.getCustInfo() != null) {
            deviceInfoEntity.setModel(deviceInfoModelTemp.getCustInfo().getCustDeviceType());
        }
        deviceBean.setDeviceInfo(deviceInfoEntity);
        return JSON.toJSONString(deviceBean);
    }

    public final DeviceInfoEntityModel loadLocalDeviceInfo() {
        String deviceInfoXml = DataBaseApi.getDeviceInfo();
        // The stored device-info string is parsed by DeviceInfoBuilder. Any result that is not a
        // DeviceInfoEntityModel gives null.
        BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(deviceInfoXml);
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) baseEntityModel;
        }
        return null;
    }

    public void clearActivity() {
        // Afterwards, handleResultError and jumpToAddRouterLogin stop at their null checks instead
        // of navigating.
        mActivity = null;
    }

    public void clearTimer() {
        if (mLoadingTimer != null) {
            LogUtil.i(TAG, "clearTimer");
            mLoadingTimer.cancel();
            mLoadingTimer = null;
        }
    }

    public void setIsStartCheckDomain(boolean isStartCheckDomain) {
        this.isStartCheckDomain = isStartCheckDomain;
    }

    /**
     * 设置用户密码
     *
     * @param cipher 用户密码
     */
    public void setUserCipher(String cipher) {
        // Empty values are ignored, so a previously staged password is kept.
        if (!TextUtils.isEmpty(cipher)) {
            mUserCipher = cipher.toCharArray();
        }
    }

    /**
     * 设置用户名
     *
     * @param userName 用户名
     */
    public void setUserName(String userName) {
        // Empty values are ignored, so a previously staged name is kept.
        if (!TextUtils.isEmpty(userName)) {
            mUserName = userName;
        }
    }

    public final void clearCredentials() {
        // Both fields end null whatever their prior state, so the next stored-credential login
        // uses the defaults.
        if (mUserName != null) {
            mUserName = null;
        }
        if (mUserCipher != null) {
            // 擦除字符数组中的数据，防止泄露
            Arrays.fill(mUserCipher, '\0');
            mUserCipher = null;
        }
    }
}
