/*
 * Collects a static IPv4 WAN setup (address, mask, gateway, primary DNS, optional secondary DNS
 * and optional cloned MAC), checks it, and writes it to the router. Pressing next trims and
 * validates the fields, shows a waiting dialog, fetches the router's current default WAN info
 * through Entity, overwrites it with the static values and sends it back. After a successful write
 * it restarts WAN detection in WanDetector, whose results come back through httpCallback; the
 * staticIpCallback flag changes how those results are read. The outcome goes back to the caller as
 * result code 3 with a success flag and the last detection status.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.WanDetector;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.OnHttpReqCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.HomeRouterGuideWanSettingView;

import java.util.Locale;
import java.util.regex.Pattern;

public class RouterBackupStaticIpActivity extends HiLinkBaseActivity {
    public static final String logTag = RouterBackupStaticIpActivity.class.getSimpleName();

    public String ipAddressValue;
    public String subMaskValue;
    public String gatewayValue;
    public String mainDnsValue;

    public String standbyDnsValue;

    public HomeRouterGuideWanSettingView ipAddressSetting;

    public HomeRouterGuideWanSettingView subMaskSetting;

    public HomeRouterGuideWanSettingView gatewaySetting;

    public HomeRouterGuideWanSettingView mainDnsSetting;

    public HomeRouterGuideWanSettingView standbyDnsSetting;

    public HomeRouterGuideWanSettingView macCloneSetting;

    public RelativeLayout dialFailLayout;

    public TextView dialFailTitle;

    public Button nextButton;

    public CheckBox cloneMacCheckBox;

    public EditText ipAddressEdit;

    public EditText subMaskEdit;

    public EditText gatewayEdit;

    public EditText macCloneEdit;

    public EditText mainDnsEdit;

    public EditText standbyDnsEdit;

    public Entity entity = Entity.getIentity();

    public WanDetector wanController;

    /**
     * Stays false until setDefaultWanInfo reports errorCode 0, then becomes true; nothing in this
     * class sets it back to false. While false, detection results are read as a check of the link
     * before configuring.
     */
    public boolean staticIpCallback;

    /**
     * Latest detection result from httpCallback. finishWithResult returns it to the caller, so it
     * is null if no detection result has arrived yet.
     */
    public DetectWanStatusEntityModel wanStatus;

    /**
     * Registered with WanDetector in initData and removed in onDestroy. Both paths close the
     * waiting dialog and re-enable next, so the user can retry after any outcome.
     */
    public OnHttpReqCallback httpCallback = new OnHttpReqCallback() {
        @Override
        public <T> void onRequestFailure(int requestId, int errCode, T errMsg) {
            RouterBackupStaticIpActivity.this.dismissWaitingDialogBase();
            showDialFailure();
            nextButton.setEnabled(true);
        }

        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int requestId, int errCode, T response) {
            RouterBackupStaticIpActivity.this.dismissWaitingDialogBase();
            nextButton.setEnabled(true);
            LogUtil.i(logTag, "onRequestSuccess statusCode = ", errCode);
            // A success response that is not a detection model is ignored after the dialog is
            // closed and the button is re-enabled.
            if (!(response instanceof DetectWanStatusEntityModel)) {
                return;
            }

            wanStatus = (DetectWanStatusEntityModel) response;
            LogUtil.i(logTag, "wanDetectCallback isStaticIpCallBack = ", staticIpCallback);
            // errCode -1 means WAN down only before the static config is written. After the write,
            // -1 falls through to the connection check. Example: errCode -1 with staticIpCallback
            // false shows the WAN-down banner and returns.
            boolean wanHasDown = errCode == -1 && !staticIpCallback;
            if (wanHasDown) {
                showWanDownFailure();
                return;
            }
            if (wanStatus.isConnected()) {
                LogUtil.i(logTag, "wanInfo.httpStatus", wanStatus.getHttpStatus());
                // Once the static config is written, any connected result counts as success.
                // Before that, a connected result whose http status is not 2, -1 or 0 shows the
                // http failure. Example: httpStatus 1 with the flag false gives the http failure
                // banner; the same value with the flag true finishes with success.
                if (!staticIpCallback
                    && wanStatus.getHttpStatus() != 2
                    && wanStatus.getHttpStatus() != -1
                    && wanStatus.getHttpStatus() != 0) {
                    showDialHttpFailure();
                } else {
                    showDialSuccess();
                }
            } else {
                showDialFailure();
            }
        }
    };

    /**
     * Hides any earlier failure banner, shows a toast, then closes the screen reporting true.
     */
    private void showDialSuccess() {
        dialFailLayout.setVisibility(View.GONE);

        ToastUtil.showShortToast(this, getString(R.string.wan_type_static_dial_success));
        finishWithResult(true);
    }

    /**
     * 显示拨号失败
     */
    public final void showDialFailure() {
        dialFailLayout.setVisibility(View.VISIBLE);
        dialFailTitle.setText(R.string.wan_type_static_dial_fail);
    }

    /**
     * 显示http判断异常
     */
    public final void showDialHttpFailure() {
        dialFailLayout.setVisibility(View.VISIBLE);
        dialFailTitle.setText(R.string.wan_type_static_dial_http_fail);
    }

    /**
     * Needs the views from initView, because it reads cloneMacCheckBox. WAN/LAN self-adaptation is
     * passed to the detector only when cached device info and its home capability exist; otherwise
     * the detector keeps its current setting.
     */
    private void initData() {
        wanController = WanDetector.getInstance();
        wanController.addCallback(httpCallback);
        DeviceInfoEntityModel deviceEntityModel = CommonUtil.getCacheDeviceInfoModel();
        if (deviceEntityModel != null && deviceEntityModel.getHomeCap() != null) {
            LogUtil.i(logTag, "initData is wanLan self adapter = ",
                deviceEntityModel.getHomeCap().isSupportWanOrLanSelfAdaption());
            wanController.setWanLanAdapter(deviceEntityModel.getHomeCap().isSupportWanOrLanSelfAdaption());
        }
        // Matches the MAC clone row to the checkbox's starting state, since the change listener
        // fires only on later toggles.
        if (cloneMacCheckBox.isChecked()) {
            macCloneSetting.setVisibility(View.VISIBLE);
        } else {
            macCloneSetting.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitStaticIpConfig();
            }
        });

        // Shows and focuses the MAC row when checked. Unchecking only hides it; the typed text
        // stays and is ignored on submit.
        cloneMacCheckBox.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        macCloneSetting.setVisibility(View.VISIBLE);
                        macCloneSetting.requestFocus();
                        macCloneSetting.setFocusable(true);
                    } else {
                        macCloneSetting.setVisibility(View.GONE);
                    }
                }
            }
        );
    }

    /**
     * Moves the cursor to the end and then selects all the text, so the next keystroke replaces
     * the wrong value.
     */
    private void focusAndSelectText(EditText editView) {
        editView.requestFocus();
        editView.setFocusable(true);
        editView.setSelection(editView.getText().length());
        editView.selectAll();
    }

    /**
     * Reads the *Value fields, so submitStaticIpConfig must assign them first. Required-field
     * checks use the raw EditText text, then format checks use the trimmed values, in field order;
     * the first failure stops. A field holding only spaces passes the empty check but fails
     * isValidIp as "".
     */
    public final boolean validateInputs() {
        if (TextUtils.isEmpty(ipAddressEdit.getText())) {
            showInputHint(ipAddressEdit, getResources().getString(R.string.cfg_backup_wan_static_ip_ip_adress));
            return false;
        }
        if (TextUtils.isEmpty(subMaskEdit.getText())) {
            showInputHint(subMaskEdit, getResources().getString(R.string.cfg_backup_wan_static_ip_sub_mask));
            return false;
        }
        if (TextUtils.isEmpty(gatewayEdit.getText())) {
            showInputHint(gatewayEdit, getResources().getString(R.string.cfg_backup_wan_static_ip_default_gateway));
            return false;
        }
        if (TextUtils.isEmpty(mainDnsEdit.getText())) {
            showInputHint(mainDnsEdit, getResources().getString(R.string.cfg_backup_wan_static_ip_main_dns));
            return false;
        }
        if (!isValidIp(ipAddressValue)) {
            focusAndSelectText(ipAddressEdit);
            ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.double_pass_ip_error));
            return false;
        }
        if (!isValidIp(subMaskValue)) {
            focusAndSelectText(subMaskEdit);
            ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.double_pass_mask_error));
            return false;
        }
        if (!isValidIp(gatewayValue)) {
            focusAndSelectText(gatewayEdit);
            ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.double_pass_gateway_error));
            return false;
        }
        if (!isValidIp(mainDnsValue)) {
            focusAndSelectText(mainDnsEdit);
            ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.double_pass_master_dns_error));
            return false;
        }
        // The secondary DNS is optional: an empty trimmed value skips the format check.
        if (!"".equals(standbyDnsValue) && !isValidIp(standbyDnsValue)) {
            focusAndSelectText(standbyDnsEdit);
            ToastUtil.showShortToast(RouterBackupStaticIpActivity.this,
                getString(R.string.double_pass_assistant_dns_error));
            return false;
        }
        return true;
    }

    /**
     * 填写格式正确的macClone
     *
     * @param macCloneString mac
     * @return macClone格式是否正确
     */
    public final boolean fillFormattedMac(String macCloneString) {
        // Returns false, without touching the edit, for empty, malformed or multicast input. It
        // writes the colon-separated form into macCloneEdit only on success.
        boolean isEmpty = TextUtils.isEmpty(macCloneString);
        if (isEmpty) {
            return false;
        }
        // Only one separator kind is removed: colon if any colon is present, otherwise dash. Mixed
        // input such as AA:BB-CC... keeps its dashes and fails the next check.
        macCloneString = macCloneString.toUpperCase(Locale.ROOT);
        if (macCloneString.contains(":")) {
            macCloneString = macCloneString.replaceAll(":", "");
        } else if (macCloneString.contains("-")) {
            macCloneString = macCloneString.replaceAll("-", "");
        }
        // After stripping, exactly 12 hex digits must remain, case already folded to upper.
        boolean isMacLegal = macCloneString.matches("([A-F0-9]{2}){6}");
        if (!isMacLegal) {
            return false;
        }
        // The second hex digit is the low nibble of the first octet. Its lowest bit is the IEEE
        // group (multicast) bit, so an odd digit is rejected. Example: 01:00:5E:... gives 1, odd,
        // rejected; 00:1A:... gives 0, accepted.
        String macSecondChar = String.valueOf(macCloneString.charAt(1));
        int secondChar = 0;
        if (!TextUtils.isEmpty(macSecondChar)) {
            secondChar = (int) NumberParser.parseHexStringNum(macSecondChar);
        }
        boolean isUnicast = secondChar % 2 == 0;
        if (!isUnicast) {
            return false;
        }
        String tag = fillTagByMacString(macCloneString);
        // applyStaticIpConfig later reads this field, so the router gets the normalized form.
        macCloneEdit.setText(tag);
        return true;
    }

    /**
     * Adds a colon after each odd index except the last character. Example: AABBCCDDEEFF becomes
     * AA:BB:CC:DD:EE:FF.
     */
    private String fillTagByMacString(String macCloneString) {
        StringBuilder str = new StringBuilder(16);
        for (int i = 0; i < macCloneString.length(); i++) {
            str.append(macCloneString.charAt(i));
            if ((i & 1) == 1 && i < macCloneString.length() - 1) {
                str.append(":");
            }
        }
        return str.toString();
    }

    @Override
    public void initComplete() {
        // initData runs before initListener, so setting the starting visibility does not go
        // through the checkbox listener.
        initData();
        initListener();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_backup_wan_static_ip_modify);

        ipAddressSetting = findViewById(R.id.wan_setting_ip_address);
        subMaskSetting = findViewById(R.id.wan_setting_sub_mask);
        gatewaySetting = findViewById(R.id.wan_setting_default_gateway);
        macCloneSetting = findViewById(R.id.wan_setting_mac_clone);
        mainDnsSetting = findViewById(R.id.wan_setting_main_dns);
        cloneMacCheckBox = findViewById(R.id.static_ip_clone_mac_checkbox);
        standbyDnsSetting = findViewById(R.id.wan_setting_standby_dns);
        nextButton = findViewById(R.id.backup_static_ip_next_button);
        dialFailLayout = findViewById(R.id.backup_static_ip_dail_faile_rl);
        dialFailTitle = findViewById(R.id.backup_static_ip_dail_faile_title);
        ipAddressSetting.setSettingTitle(getResources().getString(R.string.wan_type_static_ip_address));
        subMaskSetting.setSettingTitle(getResources().getString(R.string.wan_type_static_sub_mask));
        gatewaySetting.setSettingTitle(getResources().getString(R.string.wan_type_static_default_gateway));
        mainDnsSetting.setSettingTitle(getResources().getString(R.string.wan_type_static_main_dns));
        standbyDnsSetting.setSettingTitle(getResources().getString(R.string.wan_type_static_standby_dns));
        macCloneSetting.setSettingTitle(getResources().getString(R.string.wan_type_static_mac_clone));

        // The EditTexts belong to the setting views. Validation and submission read these
        // references, not the setting views.
        ipAddressEdit = ipAddressSetting.getTitleValue();
        subMaskEdit = subMaskSetting.getTitleValue();
        gatewayEdit = gatewaySetting.getTitleValue();
        mainDnsEdit = mainDnsSetting.getTitleValue();
        standbyDnsEdit = standbyDnsSetting.getTitleValue();
        macCloneEdit = macCloneSetting.getTitleValue();
    }

    /**
     * 判断是否为合法ip
     *
     * @param addr ip地址
     * @return 是否合法
     */
    public final boolean isValidIp(String addr) {
        return Pattern
            .compile(
                "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$")
            .matcher(addr).matches();
    }

    /**
     * 显示wan口未连接状态
     */
    public final void showWanDownFailure() {
        dialFailLayout.setVisibility(View.VISIBLE);
        dialFailTitle.setText(R.string.cfg_backup_wan_down_faile);
    }

    /**
     * Trimmed values are stored in fields because validateInputs and applyStaticIpConfig both read
     * them later, after the asynchronous fetch.
     */
    public final void submitStaticIpConfig() {
        ipAddressValue = ipAddressEdit.getText().toString().trim();
        subMaskValue = subMaskEdit.getText().toString().trim();
        gatewayValue = gatewayEdit.getText().toString().trim();
        mainDnsValue = mainDnsEdit.getText().toString().trim();
        standbyDnsValue = standbyDnsEdit.getText().toString().trim();

        if (!validateInputs()) {
            return;
        }

        // The MAC is checked only when cloning is enabled. An empty MAC gets a red hint. A wrong
        // MAC gets a toast, and its text is selected for retyping.
        if (cloneMacCheckBox.isChecked()) {
            LogUtil.i(logTag, "mac checkbox isChecked");
            if (TextUtils.isEmpty(macCloneEdit.getText().toString().trim())) {
                showInputHint(macCloneEdit, getResources().getString(R.string.cfg_backup_wan_static_ip_mac_clone));
                return;
            } else if (!fillFormattedMac(macCloneEdit.getText().toString().trim())) {
                focusAndSelectText(macCloneEdit);
                ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.static_ip_clone_mac_input_error));
                return;
            }
            LogUtil.i(logTag, "mac clone is correct");
        }
        // The dialog stays open through both requests and the detection. It is closed only on a
        // failure callback or in httpCallback.
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));

        requestDefaultWanInfo();
    }

    /**
     * 设置返回结果
     */
    public final void finishWithResult(boolean success) {
        // Result code 3 carries the success flag and the last detection status. The caller learns
        // the outcome only from these extras.
        Intent intent = new Intent();
        intent.putExtra("is_finish_current_activity", success);
        intent.putExtra("intent_data_backup_waninfo", wanStatus);
        setResult(3, intent);
        finish();
    }

    public final void showInputHint(EditText editView, String hint) {
        // Marks the empty field in red and focuses it. Unlike the format checks, it shows no
        // toast.
        editView.setHintTextColor(Color.RED);
        editView.setFocusableInTouchMode(true);
        editView.requestFocus();
        editView.setHint(hint);
        editView.setFocusable(true);
    }

    @Override
    public void onBackClick(View v) {
        // Both back paths report false before the base class handles navigation.
        finishWithResult(false);
        super.onBackClick(v);
    }

    @Override
    public void onBackPressed() {
        finishWithResult(false);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i(logTag, "onDestroy remove static ip callBack");
        // Removing the callback stops the detector from calling back into a destroyed screen.
        wanController.removeCallback(httpCallback);
    }

    /**
     * Disables next so repeated taps cannot start overlapping submissions. Only a
     * DefaultWanInfoEntityModel with errorCode 0 goes on; any other response closes the dialog and
     * re-enables the button without a message.
     */
    public final void requestDefaultWanInfo() {
        nextButton.setEnabled(false);
        LogUtil.i(logTag, "setStaticIpConnectPre get default wanInfo");
        entity.getDefaultWanInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof DefaultWanInfoEntityModel && response.errorCode == 0) {
                    DefaultWanInfoEntityModel defaultWanInfoEntity = (DefaultWanInfoEntityModel) response;
                    applyStaticIpConfig(defaultWanInfoEntity);
                } else {
                    RouterBackupStaticIpActivity.this.dismissWaitingDialogBase();
                    nextButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Changes the model fetched from the router in place, so fields not set here are sent back
     * with the router's own values.
     */
    public final void applyStaticIpConfig(DefaultWanInfoEntityModel response) {
        DefaultWanInfoEntityModel defaultWanInfoEntity = response;
        defaultWanInfoEntity.setIpv4Addr(ipAddressValue);
        defaultWanInfoEntity.setIpv4Mask(subMaskValue);
        defaultWanInfoEntity.setIpv4Gateway(gatewayValue);
        defaultWanInfoEntity.setDnsOverrideAllowed(true);
        defaultWanInfoEntity.setConnectionType("IP_Routed");
        defaultWanInfoEntity.setIpv4AddrType("Static");
        defaultWanInfoEntity.setWanType("Static");
        // The DNS servers are sent as one comma-joined string: the primary alone, or
        // primary,secondary.
        if (TextUtils.isEmpty(standbyDnsValue)) {
            LogUtil.i(logTag, "assistantDns is null");
            defaultWanInfoEntity.setIpv4DnsServers(mainDnsValue);
        } else {
            // The secondary DNS is read again from the edit, trimmed. It matches standbyDnsValue
            // unless the text changed after submit.
            defaultWanInfoEntity.setIpv4DnsServers(mainDnsValue + "," + standbyDnsEdit.getText().toString().trim());
        }
        defaultWanInfoEntity.setEnable(true);
        // With cloning off, the MAC clone fields are left as the router reported them, not
        // cleared.
        if (cloneMacCheckBox.isChecked()) {
            defaultWanInfoEntity.setMacColone(macCloneEdit.getText().toString().trim());
            defaultWanInfoEntity.setMacColoneEnable(true);
        }
        setStaticIpConnectReally(defaultWanInfoEntity);
    }

    private void setStaticIpConnectReally(DefaultWanInfoEntityModel defaultWanInfoEntity) {
        LogUtil.i(logTag, "setStaticIpConnectReally enter");
        // On a null or non-zero response, the failure banner shows and the flow stops. On success,
        // the flag is set before the detection restart, so the results that follow are read as
        // post-configuration checks.
        entity.setDefaultWanInfo(defaultWanInfoEntity, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null || response.errorCode != 0) {
                    RouterBackupStaticIpActivity.this.dismissWaitingDialogBase();
                    showDialFailure();
                    nextButton.setEnabled(true);
                    return;
                }
                staticIpCallback = true;
                LogUtil.i(logTag, "setStaticIpConnectReally getStaticIp enter");
                wanController.restartDhcpDetect();
            }
        });
    }
}
