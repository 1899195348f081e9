/*
 * Entry screen for one-touch and NFC-tag launches: it works out which device the launch refers to,
 * then hands off to a business object, a dialog or another screen. onCreate checks login and then
 * branches. Intents flagged jumpFromOneStep go to dealWithOneStep. Other intents have their exec
 * extras read, and jumpFromNfc intents then run the gateway lookup. dealWithOneStep splits into a
 * custom NFC path, a button-registration path and a local device lookup. When no local device is
 * found, remote queries fill the m-prefixed fields that later steps read, and each query retries
 * up to three times at 500 ms intervals.
 */
package com.huawei.smarthome.onestep;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.ButtonDeviceRegistrar;
import cafebabe.BundleMap;
import cafebabe.CoapChecker;
import cafebabe.DeviceControlUtil;
import cafebabe.DeviceStatusEntity2;
import cafebabe.EventBus3;
import cafebabe.GuestStrategyEntity;
import cafebabe.HomeDeviceUtil2;
import cafebabe.HomeManager3;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.OneStepBusiness;
import cafebabe.OneStepFactory;
import cafebabe.OneStepScenario;
import cafebabe.OneStepDialog;
import cafebabe.SmartHomeHelper;
import cafebabe.StringUtils3;
import cafebabe.TaskExecutor2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.ThirdMgrOpenApi;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.simpleconnect.activity.CustomNfcPlayAddDialogActivity;
import com.huawei.smarthome.deviceadd.ui.activity.NfcDeviceRegisterActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.io.Serializable;
import java.util.List;

public class OneStepActivity extends BaseActivity {
    public static final String TAG = OneStepActivity.class.getSimpleName();

    /**
     * Device id from the exec_id extra, with the router prefix stripped by getExecDeviceId; it is
     * passed on to the main screen and to the policy dialog event.
     */
    public String mExecDeviceId;

    // from nfc
    public SafeIntent mSafeIntent = null;

    /**
     * Extras of the launching intent; when they are null, prepareExecDeviceData shows a failure
     * toast and the NFC branch is not reached.
     */
    public Bundle mExecExtras = null;

    /**
     * Product id from the prodId extra of a one-step launch, empty when absent; the guest-strategy
     * query, the button checks and the guest dialog params reuse it.
     */
    public String mProdId;

    /**
     * Parsed from the businessId extra, defaulting to 0. Value 6 selects the custom NFC path, and
     * value 1 is one condition for the home switch in handleOneStepBusiness.
     */
    public int mBusinessId;

    /**
     * Tag uid extra, empty when absent; it is passed to the add-device dialog and the bind-state
     * query.
     */
    public String mTagUid;

    /**
     * Station MAC extra; when it is empty, the guest-strategy request is sent without a MAC.
     */
    public String mStMac;

    public String mSn;

    /**
     * Code returned by the guest-strategy query, forwarded to the guest dialog under the key code.
     */
    public String mGuestCode;

    // 访客使用策略，服务端返回前为 -1
    public int mUseStrategy = -1;

    // DeviceBoundByOther
    public boolean mIsAddedByOther = false;

    /**
     * Allow-apply time from the guest-strategy reply, forwarded to the dialog as guestLimitTime.
     */
    public long mAllowApplyTimestamp = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. One-step launches are handled before the system-account check and before
        // exec data is read. prepareExecDeviceData must run before the NFC branch, because
        // shortcutGotoMainActivity reads mSafeIntent and mExecDeviceId.
        super.onCreate(savedInstanceState);
        Logger4.infoWithFile(true, TAG, "onCreate");
        if (!checkLoginBeforeStart()) {
            Logger4.warnWithFile(true, TAG, "is not login");
            finish();
            return;
        }
        if (isStartFromOneStep()) {
            Logger4.infoWithFile(true, TAG, "isStartFromOneStep");
            dealWithOneStep();
            return;
        }
        if (!checkHuaweiSystemLogin()) {
            Logger4.warnWithFile(true, TAG, "is huawei system and not login");
            finish();
            return;
        }
        if (!prepareExecDeviceData()) {
            return;
        }
        if (isStartFromNfc()) {
            Logger4.infoWithFile(true, TAG, "isStartToSmartHomeGateway");
            dealWithSmartHomeGateway();
            finish();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    private boolean checkLoginBeforeStart() {
        // The account login is checked when customization asks for the HMS install check and the
        // package is missing; otherwise the home login is checked. Both checks show a no-login
        // toast and return false when the user is not logged in.
        if (CustCommUtil.needCheckHmsInstalled() && !DeviceControlUtil.isHmsInstalled(this)) {
            return checkAccountLogin();
        } else {
            return checkHomeLogin();
        }
    }

    public final boolean checkHuaweiSystemLogin() {
        // This blocks only when AppGlobals.isHuawei() is true and isHuaweiIdLogined2() is false;
        // on any other device it returns true.
        if (AppGlobals.isHuawei() && !DeviceControlUtil.isHuaweiIdLogined2()) {
            ToastUtil.showToast(this, R.string.no_login);
            return false;
        }
        return true;
    }

    public final boolean checkHomeLogin() {
        if (!DeviceControlUtil.isLoggedIn()) {
            ToastUtil.showToast(this, R.string.no_login);
            return false;
        } else {
            // A passing check also calls login with false before returning.
            DeviceControlUtil.login(this, false);
            return true;
        }
    }

    public final boolean checkAccountLogin() {
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            ToastUtil.showToast(this, R.string.no_login);
            return false;
        }
        DeviceControlUtil.login(this, false);
        return true;
    }

    /**
     * Returns false for a missing intent, missing extras or an over-long id, and mExecDeviceId is
     * not set in those cases; onCreate then returns before the NFC branch.
     */
    public final boolean prepareExecDeviceData() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        mSafeIntent = new SafeIntent(intent);
        mExecExtras = mSafeIntent.getExtras();
        if (mExecExtras == null) {
            ToastUtil.showToast(this, R.string.smarthome_exec_fail);
            return false;
        }
        // 获取程序执行时的deviceId
        String deviceId = getExecDeviceId(mSafeIntent);
        // Ids longer than 64 characters are rejected. Null or empty ids pass and are stored as
        // they are.
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() > 64) {
            Logger4.warnWithFile(true, TAG, "prepareExecDeviceData get invalid id");
            return false;
        }
        mExecDeviceId = deviceId;
        return true;
    }

    /**
     * Removes every occurrence of router_child_type from exec_id, but only when exec_type equals
     * that same text. For example, exec_type router_child_type with exec_id router_child_typeA1
     * gives A1, while any other exec_type returns exec_id unchanged. Returns an empty string for a
     * null intent, and null when exec_id is absent.
     */
    public final String getExecDeviceId(SafeIntent safeIntent) {
        if (safeIntent == null) {
            return "";
        }
        String execId = safeIntent.getStringExtra("exec_id");
        String deviceId = "router_child_type";
        if (deviceId.equals(safeIntent.getStringExtra("exec_type")) && (execId != null
            && execId.contains("router_child_type"))) {
            execId = execId.replace("router_child_type", "");
        }
        return execId;
    }

    public final void dealWithSmartHomeGateway() {
        Logger4.infoWithFile(true, TAG, "dealWithSmartHomeGateway");
        if (getIntent() == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(getIntent());
        String productId = safeIntent.getStringExtra("nfc_product_id");
        // Without a product id there is nothing to look up, so the caller simply finishes.
        if (productId == null) {
            return;
        }
        String mac = safeIntent.getStringExtra("nfc_station_mac");
        String sn = safeIntent.getStringExtra("nfc_product_sn");
        List<AiLifeDeviceEntity> productList = HomeDeviceUtil2.getDevicesByProductId(productId);
        AiLifeDeviceEntity gatewayDevice = null;
        // The first entry whose MAC and serial both match wins. A null MAC or serial extra matches
        // any device, so with both null the first entry that has device info is chosen.
        for (int i = 0; i < productList.size(); i++) {
            AiLifeDeviceEntity entity = productList.get(i);
            if (entity != null && entity.getDeviceInfo() != null
                && (mac == null || mac.equals(entity.getDeviceInfo().getMac()))
                && (sn == null || sn.equals(entity.getDeviceInfo().getSn()))) {
                gatewayDevice = productList.get(i);
                break;
            }
        }
        // A registered gateway under a policy alert opens the main screen with the device id and
        // then posts the policy dialog event. Otherwise the main screen opens plainly. An
        // unregistered gateway goes to NFC registration with its product id and serial.
        if (gatewayDevice != null) {
            Logger4.infoWithFile(true, TAG, "gateway has registered, go to MainActivity");
            if (StringUtils3.isPolicyAlert(gatewayDevice)) {
                shortcutGotoMainActivity();
                showPolicyDeviceDialog(mExecDeviceId);
            } else {
                jumpToMainActivity();
            }
        } else {
            jumpToNfcDeviceRegister(productId, sn);
        }
    }

    /**
     * Switches the current home to the device's home; handleOneStepBusiness calls it after a
     * one-second delay.
     */
    public static void changeToDeviceHome(HiLinkDeviceEntity hiLinkDeviceEntity) {
        HomeManager3.getInstance().switchHome(hiLinkDeviceEntity.getHomeId());
    }

    private void showPolicyDeviceDialog(String deviceId) {
        Logger4.infoWithFile(true, TAG, "controlStatusIsAlert control value is alert");
        Bundle bundle = new Bundle();
        bundle.putString("key_policy_hilinkdeviceentity_id", deviceId);
        // The dialog is not shown here; a listener on the event bus receives the device id under
        // key_policy_hilinkdeviceentity_id.
        EventBus3.EventMessage eventMsg = new EventBus3.EventMessage("show_policy_deivce_dialog", bundle);
        EventBus3.post(eventMsg);
        finish();
    }

    public final void jumpToNfcDeviceRegister(String productId, String deviceLastSn) {
        Logger4.infoWithFile(true, TAG, "jumpToSmartHomeGatewayNfcDeviceRegisterActivity");
        Intent intent = new Intent();
        intent.putExtra("proId", productId);
        intent.putExtra("startType", "jumpFromNfc");
        intent.putExtra("deviceLastSn", deviceLastSn);
        intent.putExtra("isFromNfc", true);
        // The intent is built against, and started from, the top activity in ActivityStackManager
        // rather than this one. If there is no top activity nothing starts, and a missing target
        // is only logged.
        intent.setClass(ActivityStackManager.getInstance().getCurrentActivity(),
            NfcDeviceRegisterActivity.class);
        if (ActivityStackManager.getInstance().getCurrentActivity() != null) {
            try {
                Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
                ActivityInstrumentation.instrumentStartActivity(intent);
                currentActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger4.errorWithFile(true, TAG, "NfcDeviceRegisterActivity not found");
            }
        }
    }

    private void jumpToMainActivity() {
        Logger4.infoWithFile(true, TAG, "jumpToMainActivity");
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The main screen is named by a string and resolved at run time inside this package.
        // CLEAR_TOP with SINGLE_TOP brings an existing instance forward instead of stacking a new
        // one.
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    public final void shortcutGotoMainActivity() {
        Logger4.infoWithFile(true, TAG, "shortcut goto MainActivity");
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_policy_hilinkdeviceentity_id", mExecDeviceId);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        // Relies on mSafeIntent having been set by prepareExecDeviceData. intent_type is forwarded
        // only when it really is a LauncherDataEntity.
        Serializable launcherEntity = mSafeIntent.getSerializableExtra("intent_type");
        if (launcherEntity instanceof LauncherDataEntity) {
            intent.putExtra("intent_type", launcherEntity);
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    public final boolean isStartFromOneStep() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "isStartFromOneStep getIntent is null");
            return false;
        }
        return new SafeIntent(intent).getBooleanExtra("jumpFromOneStep", false);
    }

    public final boolean isStartFromNfc() {
        if (getIntent() == null) {
            return false;
        }
        return new SafeIntent(getIntent()).getBooleanExtra("jumpFromNfc", false);
    }

    public final void dealWithOneStep() {
        Logger4.infoWithFile(true, TAG, "dealWithOneStep");
        Intent intent = getIntent();
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle extras = safeIntent.getExtras();
        BundleMap bundleParams = new BundleMap(extras);
        mProdId = bundleParams.getStringOrDefault("prodId", "");
        // 是否为Nfc标签进入的情况
        mTagUid = bundleParams.getStringOrDefault("tagUid", "");
        try {
            // An absent businessId parses as 0. Non-numeric text such as abc ends the screen here.
            mBusinessId = Integer.parseInt(bundleParams.getStringOrDefault("businessId", "0"));
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "getOneStepBusiness: NumberFormatException");
            finish();
            return;
        }
        // 自定义nfc标签业务
        if (mBusinessId == 6) {
            // Both prodId and tagUid are needed, because the tag is looked up by product and uses
            // its uid as serial.
            if (TextUtils.isEmpty(mProdId) || TextUtils.isEmpty(mTagUid)) {
                Logger4.warnWithFile(true, TAG, "handleCustomNfcOneStep: prodId or tagUid is empty");
                finish();
                return;
            }
            AiLifeDeviceEntity nfcDeviceFromLocal = CoapChecker.getDeviceEntityBySn(mProdId, mTagUid, false);
            // A tag already known locally is handled at once. Otherwise the cloud bind state is
            // checked first, so that a tag bound by another account is refused.
            if (nfcDeviceFromLocal != null) {
                Logger4.infoWithFile(true, TAG, "nfcDeviceFromLocal is not null");
                // 自定义nfcTag来源
                handleCustomNfcOneStep(mProdId, mBusinessId, mTagUid, bundleParams);
                return;
            }
            // 最多查询3次
            queryDeviceBindState(3, mProdId, mTagUid, mBusinessId, bundleParams);
            return;
        }
        String protocol = bundleParams.getStringOrDefault("protocol", "");
        boolean isBleDevice = ButtonDeviceRegistrar.getInstance().isSupportedDeviceType(mProdId);
        boolean isSupportedDeviceType = ButtonDeviceRegistrar.getInstance().isButtonUnregistered(protocol);
        // A button product whose protocol is still unregistered goes to ButtonDeviceRegistrar and
        // skips the device lookup. The variable names are swapped relative to the methods they
        // call.
        if (isBleDevice && isSupportedDeviceType) {
            ButtonDeviceRegistrar.getInstance().startRegister(this, bundleParams);
            return;
        }

        String stMac = bundleParams.getStringOrDefault("stMac", "");
        String sn = bundleParams.getStringOrDefault("sn", "");
        mSn = sn;
        mStMac = bundleParams.getStringOrDefault("stMac", "");
        // The MAC is normalized by formatMacAddress before the lookup by product, MAC or serial.
        AiLifeDeviceEntity deviceEntity = HomeDeviceUtil2.getDeviceEntityByMacOrSn(
            mProdId, HomeDeviceUtil2.formatMacAddress(stMac), sn, true);
        // No local device was found, so the guest strategy decides what follows; the device entity
        // passed along is null on this path.
        if (deviceEntity == null) {
            // 最多查询3次
            requestGuestStrategy(sn, bundleParams, deviceEntity, 3);
            return;
        }
        handleOneStepBusiness(bundleParams, deviceEntity);
    }

    public final void handleOneStepBusiness(BundleMap bundleParams, HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "deviceEntity is null");
            finish();
            return;
        }
        // Builds the business object through OneStepFactory and runs it. A null device or a null
        // factory result finishes the screen instead.
        OneStepBusiness oneBusiness = OneStepFactory.getInstance().createOneStepBusiness(this, bundleParams,
            deviceEntity);
        if (oneBusiness == null) {
            Logger4.warnWithFile(true, TAG, "oneStepBusiness is null");
            finish();
            return;
        }
        // For a button product with business id 1 that the user owns in a home other than the
        // current one, the home switch is scheduled one second later while the business runs
        // immediately.
        if (ButtonDeviceRegistrar.getInstance().isSupportedDeviceType(mProdId)
            && mBusinessId == 1
            && !TextUtils.equals(deviceEntity.getHomeId(), DataBaseApi.getCurrentHomeId())
            && TextUtils.equals(deviceEntity.getRole(), "owner")) {
            Logger4.infoWithFile(true, TAG, "handleDeviceAlreadyExistStep need change home");
            final int millisInFuture = 1000;
            TaskExecutor2.executeDelayed(() -> changeToDeviceHome(deviceEntity), millisInFuture);
        }
        oneBusiness.handleBusiness();
    }

    /**
     * Drives a custom NFC tag from its business service data. With no local tag entity the add
     * dialog opens. With no service data the play-add screen opens. Type 5 runs a scene, and any
     * other type runs business on the device named by the service's deviceId.
     */
    public final void handleCustomNfcOneStep(String prodId, int businessId, String tagUid,
        BundleMap bundleParams) {
        Logger4.infoWithFile(true, TAG, "handleCustomNfcOneStep");
        if (TextUtils.isEmpty(prodId) || TextUtils.isEmpty(tagUid)) {
            Logger4.warnWithFile(true, TAG, "handleCustomNfcOneStep: input param is empty");
            finish();
            return;
        }
        AiLifeDeviceEntity nfcDeviceEntity = CoapChecker.getDeviceEntityBySn(prodId, tagUid, false);
        if (nfcDeviceEntity == null) {
            Logger4.infoWithFile(true, TAG, "handleCustomNfcOneStep: nfc register");
            OneStepDialog.getInstance().oneStepDeviceAddDialog(this, businessId, tagUid, bundleParams);
            return;
        }
        JSONObject serviceData = SmartHomeHelper.getServiceData(nfcDeviceEntity, "business");
        if (serviceData == null) {
            Logger4.infoWithFile(true, TAG, "handleCustomNfcOneStep: service not exist");
            startCustomNfcPlayAdd(nfcDeviceEntity.getDeviceId());
            finish();
            return;
        }
        int customNfcType = serviceData.getInteger("type");
        String sceneId = serviceData.getString("sceneId");
        String deviceId = serviceData.getString("deviceId");
        if (customNfcType == 5) {
            handleOneStepScenario(sceneId, nfcDeviceEntity, serviceData);
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "handleCustomNfcOneStep: deviceId is empty");
            finish();
            return;
        }
        AiLifeDeviceEntity relatedDeviceEntity =
            DeviceInfoUtils.convertDeviceInfoTable2HilinkDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
        if (relatedDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "handleCustomNfcOneStep: deviceEntity is null");
            ToastUtil.showToast(R.string.device_had_deleted);
            finish();
            return;
        }
        handleOneStepBusinessFromCustomNfc(serviceData, relatedDeviceEntity, nfcDeviceEntity);
    }

    public final void handleOneStepBusinessFromCustomNfc(JSONObject serviceData, AiLifeDeviceEntity deviceEntity,
        AiLifeDeviceEntity nfcDeviceEntity) {
        if (serviceData == null || deviceEntity == null || nfcDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "handleOneStepBusinessFromCustomNfc: input param is null");
            finish();
            return;
        }
        // Fresh params are built instead of reusing the launch ones. businessId comes from the
        // service type, and the name joins tag name and service name with a hyphen, so Desk and
        // Lamp give Desk-Lamp.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromCustomNfc", true);
        bundle.putString("businessId", String.valueOf(serviceData.getInteger(
            "type")));
        String nfcName = nfcDeviceEntity.getDeviceName() + "-"
            + serviceData.getString("name");
        bundle.putString("customNfcName", nfcName);
        bundle.putString("customNfcExtInfo", serviceData.getString("extInfo"));
        BundleMap bundleParams = new BundleMap(bundle);
        handleOneStepBusiness(bundleParams, deviceEntity);
    }

    public final void handleOneStepScenario(String sceneId, AiLifeDeviceEntity nfcDeviceEntity,
        JSONObject serviceData) {
        Logger4.infoWithFile(true, TAG, "handleOneStepScenario");
        // Invalid input only logs and returns. Valid input runs the scene and then finishes.
        if (TextUtils.isEmpty(sceneId) || nfcDeviceEntity == null || serviceData == null) {
            Logger4.warnWithFile(true, TAG, "handleOneStepScenario: input param invalid");
            return;
        }
        new OneStepScenario(sceneId, nfcDeviceEntity, serviceData).execute();
        finish();
    }

    public final void queryDeviceBindState(int leftCount, String prodId, String tagUid,
        int businessId, BundleMap bundleParams) {
        // leftCount is the number of attempts left, and each failed reply retries with one less. A
        // start of 3 allows three server calls before the bind-error toast appears.
        if (leftCount <= 0) {
            Logger4.warnWithFile(true, TAG, "getDeviceBindStatus failed");
            ToastUtil.showToast(R.string.get_device_bind_error_warn);
            return;
        }
        if (TextUtils.isEmpty(tagUid) || TextUtils.isEmpty(prodId)) {
            Logger4.warnWithFile(true, TAG, "handleCustomNfcOneStep: tagUid or prodId is empty");
            return;
        }
        ThirdMgrOpenApi.getThirdDeviceBindState(prodId, tagUid, (errCode, msg, data) ->
            onDeviceBindStateResult(leftCount, prodId, tagUid, businessId, bundleParams, errCode, msg, data));
    }

    /**
     * 查询是否已经被绑定的回调
     *
     * @param errCode errCode
     * @param msg msg
     * @param data data
     */
    public final void onDeviceBindStateResult(int leftCount, String prodId, String tagUid,
        int businessId, BundleMap bundleParams, int errCode, String msg, Object data) {
        Logger4.infoWithFile(true, TAG, "getThirdDeviceBindState errCode=", errCode, "msg =", msg);
        // Any non-zero code schedules a retry on the main thread after 500 ms through
        // retryQueryDeviceBindState, which decrements the count.
        if (errCode != 0) {
            Logger4.infoWithFile(true, TAG, "refreshLoginInfo and retry");
            final int retryInterval = 500;
            ThreadPoolUtil.executeInMainThreadDelay(() -> retryQueryDeviceBindState(leftCount, prodId, tagUid,
                businessId, bundleParams), retryInterval);
            return;
        }
        if (data == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceBindStatus failed,data is null");
            ToastUtil.showToast(R.string.get_device_bind_error_warn);
            return;
        }
        // Data that is not a string ends the flow with no toast.
        if (!(data instanceof String)) {
            return;
        }
        String bindData = (String) data;
        // Kept in a field as well as used here; a true result refuses the tag with a toast and
        // finishes.
        mIsAddedByOther = isDeviceBoundByOther(tagUid, bindData);
        if (mIsAddedByOther) {
            ToastUtil.showToast(R.string.device_added_by_other);
            finish();
            return;
        }
        // 自定义nfcTag来源
        handleCustomNfcOneStep(prodId, businessId, tagUid, bundleParams);
    }

    public final void retryQueryDeviceBindState(int leftCount, String prodId, String tagUid,
        int businessId, BundleMap bundleParams) {
        queryDeviceBindState(leftCount - 1, prodId, tagUid, businessId, bundleParams);
    }

    /**
     * Parses the reply as a JSON array of status entries. Returns true only when an entry's unique
     * id equals the tag uid and its status is ACTIVE. Empty data or a null parse result counts as
     * not bound.
     */
    public final boolean isDeviceBoundByOther(String tagUid, String bindData) {
        // 当前设备是否已被其他人绑定
        boolean isBind = false;

        if (TextUtils.isEmpty(bindData)) {
            Logger4.warnWithFile(true, TAG, " data is null");
            return false;
        }
        List<DeviceStatusEntity2> deviceStatus = JsonUtil.parseArray(bindData, DeviceStatusEntity2.class);
        if (deviceStatus == null) {
            return false;
        }
        for (DeviceStatusEntity2 dataItem : deviceStatus) {
            if (dataItem == null) {
                continue;
            }
            String status = dataItem.getStatus();
            if (TextUtils.equals(tagUid, dataItem.getUniqueId()) && TextUtils.equals(status,
                "ACTIVE")) {
                isBind = true;
                break;
            }
        }
        Logger4.infoWithFile(true, TAG, "isBind = ", isBind);
        return isBind;
    }

    public final void requestGuestStrategy(String sn, BundleMap bundleParams,
        HiLinkDeviceEntity deviceEntity, int leftCount) {
        Logger4.infoWithFile(true, TAG, "deviceEntity not exist");
        // Same countdown as the bind query, but here only a missing proxy causes a retry; error
        // replies from the server are not retried. Starting at 3 with no proxy gives three 500 ms
        // waits before the add-device dialog opens.
        if (leftCount <= 0) {
            Logger4.warnWithFile(true, TAG, "get device guest strategy failed");
            OneStepDialog.getInstance().oneStepDeviceAddDialog(this, mBusinessId, mTagUid, bundleParams);
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "get device guest strategy,  proxy is null");
            final int retryInterval = 500;
            ThreadPoolUtil.executeInMainThreadDelay(() -> retryRequestGuestStrategy(sn, bundleParams,
                deviceEntity, leftCount), retryInterval);
            return;
        }
        // The serial is sent with id type sn. The MAC is added only when one was supplied, and
        // each variant has its own callback.
        if (TextUtils.isEmpty(mStMac)) {
            Logger4.infoWithFile(true, TAG, "getGuestStrategy mStMac is null ");
            aiLifeProxy.getDeviceGuestStrategy(sn, "sn", mProdId,
                (errCode, message, data) -> onGuestStrategyResult(bundleParams, deviceEntity,
                    errCode, message, data));
        } else {
            aiLifeProxy.getDeviceGuestStrategy(sn, "sn", mProdId, mStMac,
                (errCode, message, data) -> onGuestStrategyResultWithStMac(bundleParams, deviceEntity,
                    errCode, message, data));
        }
    }

    public final void retryRequestGuestStrategy(String sn, BundleMap bundleParams,
        HiLinkDeviceEntity deviceEntity, int leftCount) {
        requestGuestStrategy(sn, bundleParams, deviceEntity, leftCount - 1);
    }

    public final void onGuestStrategyResult(BundleMap bundleParams, HiLinkDeviceEntity deviceEntity,
        int errCode, String message, Object data) {
        Logger4.infoWithFile(true, TAG, "get device guest strategy, errCode = ", errCode, "message = ", message);
        handleGuestStrategyData(bundleParams, deviceEntity, errCode, data);
    }

    public final void onGuestStrategyResultWithStMac(BundleMap bundleParams, HiLinkDeviceEntity deviceEntity,
        int errCode, String message, Object data) {
        Logger4.infoWithFile(true, TAG, "get device guest strategy, errCode = ", errCode, "message = ", message);
        handleGuestStrategyData(bundleParams, deviceEntity, errCode, data);
    }

    public final void handleGuestStrategyData(BundleMap bundleParams, HiLinkDeviceEntity deviceEntity,
        int errCode, Object data) {
        final int errCodeSuccess = 0;
        // A non-zero code or non-string data only logs; no dialog is shown.
        if (errCode != errCodeSuccess || !(data instanceof String)) {
            Logger4.warnWithFile(true, TAG, " get device guest strategy failed ");
            return;
        }
        Logger4.warnWithFile(true, TAG, "get device guest strategy success");
        // Unparsable data opens the add-device dialog. Otherwise the strategy, code and time are
        // stored in fields before handleUseStrategy reads them.
        GuestStrategyEntity strategyEntity = JsonUtils3.parseObjectOfClass((String) data, GuestStrategyEntity.class);
        if (strategyEntity == null) {
            Logger4.warnWithFile(true, TAG, " entity is null");
            OneStepDialog.getInstance().oneStepDeviceAddDialog(this, mBusinessId, mTagUid, bundleParams);
            return;
        }
        mUseStrategy = strategyEntity.getUseStrategy();
        mGuestCode = strategyEntity.getCode();
        mAllowApplyTimestamp = strategyEntity.getAllowApplyTimestamp();
        handleUseStrategy(bundleParams, deviceEntity);
    }

    public final void handleUseStrategy(BundleMap bundleParams, HiLinkDeviceEntity deviceEntity) {
        Logger4.infoWithFile(true, TAG, "mUseStrategy = ", mUseStrategy);
        // Strategy 1 proceeds to the business. Any value not listed, including the initial -1,
        // opens the add-device dialog.
        switch (mUseStrategy) {
            // 以下策略值弹出无权限对话框
            case 0:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
                // These launch details come from fields set in dealWithOneStep and
                // handleGuestStrategyData, so both must run before this point.
                bundleParams.putString("code", mGuestCode);
                bundleParams.putString("sn", mSn);
                bundleParams.putString("prodId", mProdId);
                bundleParams.putString("stMac", mStMac);
                bundleParams.putInt("guestStrategy", mUseStrategy);
                bundleParams.putLong("guestLimitTime", mAllowApplyTimestamp);
                OneStepDialog.getInstance().handleGuestStrategy(this, bundleParams);
                break;
            case 1:
                handleOneStepBusiness(bundleParams, deviceEntity);
                break;
            default:
                OneStepDialog.getInstance().oneStepDeviceAddDialog(this, mBusinessId, mTagUid, bundleParams);
                break;
        }
    }

    public final void startCustomNfcPlayAdd(String deviceId) {
        Logger4.infoWithFile(true, TAG, "startCustomNfcPlayAdd in");
        Intent intent = new Intent();
        // The class is resolved against the top activity, but the start goes through this activity
        // with a new-task flag; a missing target is only logged.
        intent.setClass(ActivityStackManager.getInstance().getCurrentActivity(),
            CustomNfcPlayAddDialogActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Logger4.errorWithFile(true, TAG, "startCustomNfcPlayAdd: ActivityNotFoundException");
        }
    }
}
