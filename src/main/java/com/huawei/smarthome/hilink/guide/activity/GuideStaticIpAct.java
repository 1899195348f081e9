/*
 * Collects static IPv4 WAN settings during a guided setup: address, mask, gateway, DNS, MAC clone
 * and, outside the Chinese area, VLAN options. Once the views are bound, it asks for the current
 * default WAN info and the LAN IP list. The WAN answer pre-fills the form, and the LAN list is
 * used to reject addresses inside a LAN subnet. The next button validates the fields in a fixed
 * order and then takes one of two paths: an offline setup writes the WAN settings directly, while
 * an online setup runs a WAN detection whose model callback overwrites defaultWanInfoModel with
 * the form values. On success it opens the Wi-Fi setup screen, or for backup setup it returns a
 * result to the caller and finishes.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceCapability;
import cafebabe.DialResultCallback;
import cafebabe.WanDetectManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.LanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AllLanIpModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.views.MacCloneLayout;
import com.huawei.smarthome.hilink.guide.views.VlanModeConfigLayout;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.io.Serializable;

/**
 * 云配网静态IP界面
 */
public class GuideStaticIpAct extends BaseGuideActivity {
    /**
     * Tag passed to every LogUtil call in this activity.
     */
    public static final String TAG = "GuideStaticIpAct";

    /**
     * 业务类型
     */
    public BizSourceType bizSourceType;

    /**
     * 是否离线配网
     */
    public boolean isOfflineConfig = false;

    /**
     * The five address fields are bound in initView and stay null before it runs; getTrimmedText
     * treats a null field as an empty string.
     */
    public EditText ipAddressEdit;

    public EditText subnetMaskEdit;

    public EditText defaultGatewayEdit;

    public EditText masterDnsEdit;

    public EditText assistantDnsEdit;

    /**
     * Stays null until getAllLanIp answers with an AllLanIpModel, and checkStaticIpParams skips
     * the same-subnet check while it is null.
     */
    public AllLanIpModel allLanIpModel; // 网关信息

    /**
     * Shared model written both by the initial WAN info request and by the detector's model
     * callback; applyDefaultWanInfo patches and sends whichever value it holds last.
     */
    public DefaultWanInfoEntityModel defaultWanInfoModel;

    public MacCloneLayout macCloneLayout;

    public VlanModeConfigLayout vlanModeConfigLayout;

    /**
     * One detector per activity; onDestroy clears its handler queue and both callbacks so later
     * results cannot reach a destroyed page.
     */
    public final WanDetectManager wanDetector = new WanDetectManager();

    /**
     * 构造拉起界面的intent
     *
     * @param context       Context
     * @param bizSourceType 业务类型
     * @param isOfflineConfig 是否离线配网
     * @return intent
     */
    public static Intent createStartIntent(@NonNull Context context, BizSourceType bizSourceType,
        boolean isOfflineConfig) {
        // The extra keys must match the ones read back in handleIntent.
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideStaticIpAct.class.getName());
        intent.putExtra("param_biz_source_type", bizSourceType);
        intent.putExtra("param_is_offline_config", isOfflineConfig);
        return intent;
    }

    @Override
    public void handleIntent(@Nullable Intent safeIntent) {
        // With no intent the defaults remain: isOfflineConfig false and bizSourceType null.
        if (safeIntent == null) {
            LogUtil.w(TAG, "initData, intent is null");
            return;
        }
        isOfflineConfig = safeIntent.getBooleanExtra("param_is_offline_config", false);

        // A missing extra or one of another type fails the instanceof test, which leaves
        // bizSourceType unchanged.
        Serializable serialBizType = safeIntent.getSerializableExtra("param_biz_source_type");
        if (serialBizType instanceof BizSourceType) {
            bizSourceType = (BizSourceType) serialBizType;
        }
        LogUtil.i(TAG, "initData, serialBizType =", serialBizType, ",isOfflineConfig =", isOfflineConfig,
            ",isGlobalArea =", DeviceCapability.isArea1());
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_static_ip);
        // The first guide step bar is hidden on this screen.
        View inCludeFirstBar = findViewById(R.id.guide_step_barOne_View);
        inCludeFirstBar.setVisibility(View.GONE);

        ipAddressEdit = findViewById(R.id.ip_address_edit_view);
        subnetMaskEdit = findViewById(R.id.subnet_mask_edit_view);
        defaultGatewayEdit = findViewById(R.id.default_gateway_edit_view);
        masterDnsEdit = findViewById(R.id.master_dns_edit_view);
        assistantDnsEdit = findViewById(R.id.assistant_dns_edit_view);
        macCloneLayout = findViewById(R.id.mac_clone_layout);

        // The VLAN section is shown only outside the Chinese area; the same App.isChineseArea test
        // guards every VLAN call below.
        findViewById(R.id.vlan_config_layout).setVisibility(!App.isChineseArea() ? View.VISIBLE : View.GONE);
        vlanModeConfigLayout = findViewById(R.id.vlan_mode_config_layout);
        View nextConfigBtnView = findViewById(R.id.nextConfigBtn);
        // Every tap runs the whole validation chain in submitStaticIpConfig before anything is
        // sent.
        nextConfigBtnView.setOnClickListener((view) -> {
            submitStaticIpConfig();
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    @Override
    public void onDestroy() {
        // 页面销毁时停止检测轮询，结果不再回调已销毁的页面
        wanDetector.mainHandler.removeCallbacksAndMessages(null);
        wanDetector.wanInfoCallback = null;
        wanDetector.resultCallback = null;
        super.onDestroy();
    }

    @Override
    public void initComplete() {
        // Both requests start only after initView, because their callbacks write into the bound
        // views.
        requestDefaultWanInfo();
    }

    // 回填默认的静态IP信息到界面上
    public final void backFillStaticIpLayout() {
        // Without a WAN model there is nothing to pre-fill, so the form is left blank.
        if (defaultWanInfoModel == null) {
            LogUtil.w(TAG, "backFillStaticIpLayout, mDefWanModel is null");
            return;
        }
        // Pre-fill also depends on this device capability; when it is absent, the user types every
        // value.
        if (!DeviceCapability.isSupportCap55()) {
            LogUtil.i(TAG, "not backFillStaticIpLayout, isSupportRestoreState=false");
            return;
        }

        macCloneLayout.setMacCloneEnable(defaultWanInfoModel.isMacColoneEnable());
        macCloneLayout.setMacCloneAddress(defaultWanInfoModel.getMacColone());

        ipAddressEdit.setText(defaultWanInfoModel.getIpv4Addr());
        subnetMaskEdit.setText(defaultWanInfoModel.getIpv4Mask());
        defaultGatewayEdit.setText(defaultWanInfoModel.getIpv4Gateway());

        String dnss = defaultWanInfoModel.getIpv4DnsServers();
        if (TextUtils.isEmpty(dnss)) {
            LogUtil.i(TAG, "backFillStaticIpLayout, ipv4DnsServers is null");
            return;
        }

        if (dnss.contains(",")) {
            String[] strings = dnss.split(",");
            if (strings.length > 0) {
                masterDnsEdit.setText(strings[0]);
            }
            if (strings.length > 1) {
                assistantDnsEdit.setText(strings[1]);
            }
        } else {
            masterDnsEdit.setText(dnss);
        }
    }

    private void requestDefaultWanInfo() {
        LogUtil.i(TAG, "requestGetDefaultWanInfo");
        // The loading indicator is dismissed only by the WAN info callback; the LAN request runs
        // alongside it and does not touch the indicator.
        showLoading();
        Entity.getIentity().getDefaultWanInfo(this::onDefaultWanInfoReceived);
        LanApi.getAllLanIp(this::onAllLanIpReceived);
    }

    public final void onDefaultWanInfoReceived(BaseEntityModel resultModel) {
        dismissLoading();
        // A result of the wrong type or with a nonzero error code leaves defaultWanInfoModel and
        // the form as they were.
        if (!(resultModel instanceof DefaultWanInfoEntityModel) || resultModel.errorCode != 0) {
            LogUtil.w(TAG, "requestGetDefaultWanInfo fail");
            return;
        }
        LogUtil.i(TAG, "requestGetDefaultWanInfo success");
        defaultWanInfoModel = (DefaultWanInfoEntityModel) resultModel;
        backFillStaticIpLayout();

        if (!App.isChineseArea()) {
            // The VLAN view is first filled from the WAN link data and then refreshed.
            vlanModeConfigLayout.updateVlanModeView(defaultWanInfoModel.getLinkData());
            vlanModeConfigLayout.refreshVlanModeView(null);
        }
    }

    public final void onAllLanIpReceived(BaseEntityModel resultModel) {
        // Unlike the WAN info callback, no error code is checked here; only the type matters.
        if (!(resultModel instanceof AllLanIpModel)) {
            LogUtil.w(TAG, "getAllLanIp: response is error");
            return;
        }

        allLanIpModel = (AllLanIpModel) resultModel;
    }

    private void submitStaticIpConfig() {
        // Each check returns true when input is invalid and has already shown its own tip, so true
        // stops the submission.
        if (checkStaticIpParams()) {
            LogUtil.i(TAG, "isCheckStaticIpParamsInValidAndShowErrToast, return");
            return;
        }
        // The MAC address is checked only while cloning is enabled; a true result stops the
        // submission, following the same convention.
        if (macCloneLayout.isMacCloneEnabled() && macCloneLayout.validateMacAddress()) {
            LogUtil.i(TAG, "isCheckMacInvalidAndShowErrTip, return");
            return;
        }

        if (!App.isChineseArea() && vlanModeConfigLayout.isVlanModeEnabled()
                && vlanModeConfigLayout.validateVlanInputs()) {
            LogUtil.i(TAG, "isCheckParamsInValidAndShowErrTip, return");
            return;
        }

        // Offline setup writes the WAN settings at once, while online setup first checks the link
        // through the detector.
        if (isOfflineConfig) {
            applyDefaultWanInfo();
        } else {
            startWanDetect();
        }
    }

    public final void applyDefaultWanInfo() {
        // The form values are merged into the model before it is sent, so the user's input
        // replaces whatever the router reported.
        showToast(R.string.IDS_plugin_setting_qrcode_connectnetwork);
        updateStaticIpDialParams(defaultWanInfoModel);
        Entity.getIentity().setDefaultWanInfo(defaultWanInfoModel, this::onStaticIpDialSuccess);
    }

    public final void onStaticIpDialSuccess(BaseEntityModel resultEntityModel) {
        dismissDialog();
        // A null result or a nonzero error code shows the timeout toast and keeps the user on this
        // page.
        if (resultEntityModel == null || resultEntityModel.errorCode != 0) {
            LogUtil.w(TAG, "setDefaultWanInfo fail");
            ToastUtil.showShortToast(guideContext, R.string.edit_double_save_timeout);
            return;
        }
        LogUtil.i(TAG, "startPostStaticIpDial");
        GuideSetupWifiModel guideSetupWifiModel = new GuideSetupWifiModel(bizSourceType);
        // This callback is wired only from applyDefaultWanInfo, the offline path, which is why the
        // next model is marked offline.
        guideSetupWifiModel.setIsOfflineConfig(true);
        Intent intent = GuideWifiSettingSaveActivity.newIntentWithMode(guideContext, guideSetupWifiModel,
                InternetMode.IP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void findAddressFocus(EditText editText) {
        // The field gets focus, the cursor moves to the end and all text is selected, so the next
        // keystroke replaces the rejected value.
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setSelection(editText.getText().length());
        editText.selectAll();
    }

    /**
     * Returns true on the first failing check, after focusing the field and showing a toast; false
     * means every check passed. The order is: required fields present, IP usable and outside LAN
     * subnets, valid mask, consistent gateway, DNS values, IP/mask combination, and gateway
     * different from IP.
     */
    public final boolean checkStaticIpParams() {
        String ipAddress = getTrimmedText(ipAddressEdit);
        String subnetMask = getTrimmedText(subnetMaskEdit);
        String defaultGateway = getTrimmedText(defaultGatewayEdit);
        String masterDns = getTrimmedText(masterDnsEdit);
        String assistantDns = getTrimmedText(assistantDnsEdit);
        // Short-circuiting highlights only the first empty required field; the assistant DNS may
        // stay empty.
        if (checkEmptyAndHighlight(ipAddressEdit) || checkEmptyAndHighlight(subnetMaskEdit)
                || checkEmptyAndHighlight(defaultGatewayEdit) || checkEmptyAndHighlight(masterDnsEdit)) {
            return true;
        }

        // ip地址检测
        if (!CommonUtils.isUsableIp(ipAddress)) {
            findAddressFocus(ipAddressEdit);
            ToastUtil.showShortToast(this, getString(R.string.double_pass_ip_error));
            return true;
        }
        // The LAN subnet check runs only once the LAN IP list has arrived.
        if (allLanIpModel != null && CommonUtils.isInSameSubnet(allLanIpModel.getLanIpModelList(), ipAddress)) {
            findAddressFocus(ipAddressEdit);
            ToastUtil.showShortToast(this, getString(R.string.guide_static_ip_same_error));
            return true;
        }

        // Besides format checks, a mask equal to the broadcast mask string resource is rejected.
        if (!CommonUtils.isUsableIp(subnetMask) || !CommonUtils.isNetmask(subnetMask)
            || subnetMask.equals(getString(R.string.IDS_Broadcast_subnetMast))) {
            findAddressFocus(subnetMaskEdit);
            ToastUtil.showShortToast(this, getString(R.string.double_pass_mask_error));
            return true;
        }
        if (!CommonUtils.isValidLanConfig(ipAddress, subnetMask, defaultGateway)) {
            findAddressFocus(defaultGatewayEdit);
            ToastUtil.showShortToast(this, getString(R.string.double_pass_gateway_error));
            return true;
        }
        if (!CommonUtils.isValidHostIp(masterDns)) {
            findAddressFocus(masterDnsEdit);
            ToastUtil.showShortToast(this, getString(R.string.double_pass_master_dns_error));
            return true;
        }
        // The assistant DNS is optional and is validated only when something was entered.
        if (!"".equals(assistantDns) && !CommonUtils.isValidHostIp(assistantDns)) {
            findAddressFocus(assistantDnsEdit);
            ToastUtil.showShortToast(this, getString(R.string.home_guide_staticip_assistant_dns_error));
            return true;
        }
        // Here a true result from isValidIpAndMask means rejection; this check moves no focus.
        if (CommonUtils.isValidIpAndMask(ipAddress, subnetMask)) {
            ToastUtil.showShortToast(this, getString(R.string.double_pass_ip_error));
            return true;
        }
        // A plain string comparison, after trimming, catches an IP address identical to the
        // gateway.
        if (ipAddress.equals(defaultGateway)) {
            findAddressFocus(defaultGatewayEdit);
            ToastUtil.showShortToast(this, getString(R.string.double_pass_ip_gateway_same_error));
            return true;
        }
        return false;
    }

    /**
     * A null model is only logged; otherwise the connection fields are forced to static routed
     * mode, then the MAC clone and VLAN layouts write their parts, and the typed addresses come
     * last.
     */
    public final void updateStaticIpDialParams(DefaultWanInfoEntityModel defWanModel) {
        if (defWanModel == null) {
            LogUtil.w(TAG, "updateStaticIpDialParams fail, defWanModel is null");
            return;
        }

        defWanModel.setDnsOverrideAllowed(true);
        defWanModel.setConnectionType("IP_Routed");
        defWanModel.setIpv4AddrType("Static");
        defWanModel.setWanType("Static");
        defWanModel.setEnable(true);
        macCloneLayout.fillWanInfoModel(defWanModel);

        if (!App.isChineseArea()) {
            vlanModeConfigLayout.applyVlanModeToWanInfo(defWanModel);
        }

        // 以下输入框由外部输入替换掉
        String masterDns = getTrimmedText(masterDnsEdit);
        String assistantDns = getTrimmedText(assistantDnsEdit);
        defWanModel.setIpv4Addr(getTrimmedText(ipAddressEdit));
        defWanModel.setIpv4Mask(getTrimmedText(subnetMaskEdit));
        defWanModel.setIpv4Gateway(getTrimmedText(defaultGatewayEdit));

        // 主、备DNS直接在本地拼接
        defWanModel.setIpv4DnsServers("".equals(assistantDns) ? masterDns : masterDns + "," + assistantDns);
    }

    public final boolean checkEmptyAndHighlight(EditText errorEdit) {
        // Text is trimmed first, so a field holding only spaces counts as empty.
        if (errorEdit.getText().toString().trim().isEmpty()) {
            // Focusability is switched off and back on around requestFocus, and the hint turns red
            // to mark the empty field.
            errorEdit.setFocusableInTouchMode(false);
            errorEdit.setFocusable(false);
            errorEdit.setHintTextColor(Color.RED);
            errorEdit.setFocusableInTouchMode(true);
            errorEdit.requestFocus();
            errorEdit.setFocusable(true);
            return true;
        }
        return false;
    }

    public final void startWanDetect() {
        showToast(R.string.IDS_plugin_setting_qrcode_connectnetwork);
        // The cache flag is set before detection starts. The first callback receives the WAN model
        // to patch, and the second receives the final result.
        wanDetector.setUseWanInfoModelCache(true).startIpDetect(this::onWanDetectModelReceived, new DialResultCallback() {
                @Override
                public void onSuccess(DetectResultType detectResultType, @NonNull WanDetectResult wanDetectResult) {
                    // Success and failure both dismiss the dialog before reacting to the result.
                    dismissDialog();
                    handleDetectResult(detectResultType, wanDetectResult);
                }

                @Override
                public void onFailure(@NonNull WanDetectResult wanDetectResult) {
                    dismissDialog();
                    LogUtil.w(TAG, "mWanDetectResultCallback onFail, result =", wanDetectResult);
                    ToastUtil.showShortToast(guideContext, R.string.edit_double_save_timeout);
                }
            });
    }

    public final void onWanDetectModelReceived(DefaultWanInfoEntityModel defWanModel) {
        // The detector's model replaces the shared field and is immediately overwritten with the
        // current form values.
        defaultWanInfoModel = defWanModel;
        updateStaticIpDialParams(defaultWanInfoModel);
    }

    public final String getTrimmedText(EditText editText) {
        // A null field yields "" rather than throwing, and whitespace around the value is removed.
        return editText != null ? editText.getText().toString().trim() : "";
    }

    public final void handleDetectResult(DetectResultType detectResultType, WanDetectResult result) {
        // A connected result finishes the flow. Otherwise, LAYER2DOWN shows the line fault tip and
        // any other outcome shows the timeout toast.
        if (result != null && result.isConnected()) {
            // Backup setup returns its result to the caller; every other business type moves on to
            // Wi-Fi setup in IP mode.
            if(bizSourceType == BizSourceType.BACKUP_SETUP) {
                handleBackupSetupSuccess(result);
            } else {
                GuideSetupWifiModel guideSetupWifiModel = new GuideSetupWifiModel(bizSourceType);
                Intent intent = GuideWifiSettingSaveActivity.newIntentWithMode(guideContext, guideSetupWifiModel,
                        InternetMode.IP);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            }
        } else if (detectResultType == DetectResultType.LAYER2DOWN) {
            ToastUtil.showShortToast(guideContext, R.string.IDS_plugin_inspection_line_fault);
        } else {
            ToastUtil.showShortToast(guideContext, R.string.edit_double_save_timeout);
        }
    }

    private void handleBackupSetupSuccess(WanDetectResult result) {
        // Without a WAN status model, no result is set and the activity stays open.
        if (result == null || result.getWanStatusModel() == null) {
            LogUtil.w(TAG, "handleSuccessResultToFinishForBackupSetup fail, result =", result);
            return;
        }
        WanBackUpModel model = new WanBackUpModel();
        model.setStateStatue("finish");
        model.setType("Static");
        model.setStringIp(getTrimmedText(ipAddressEdit));
        model.copyFromDetectWanStatusModel(result.getWanStatusModel());

        Intent intent = new Intent();
        // The backup model is packed into the intent by the WanBackUpModel helper and returned as
        // RESULT_OK before the activity finishes.
        Intent returnIntent = WanBackUpModel.putEncryptWanBackUpModelToIntent(intent, model);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
