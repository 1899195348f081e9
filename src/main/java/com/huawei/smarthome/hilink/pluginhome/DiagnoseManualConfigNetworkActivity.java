/*
 * Shows the manual internet-setup choices in router diagnosis and reports the user's outcome back
 * to the calling screen through result codes. PPPoE returns at once with code 19. Static IP
 * (request 15) and old-router learning (request 14) run as child screens whose results are relayed
 * back. DHCP writes the default WAN settings to the device, with VLAN values on global routers,
 * then restarts WAN detection. httpCallback receives that detection and either opens the next
 * guide screen or finishes with code 16 or 17. initComplete wires listeners and then loads cached
 * data into views that initView must already have created.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.GuideImageHelper;
import cafebabe.WanDetector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.VlanAdapter;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.VlanOperatorUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.OnHttpReqCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;

import java.io.Serializable;
import java.util.Locale;

/**
 * Acts as the click listener for every option row and the VLAN panel, and receives item clicks
 * from the VLAN operator list adapter.
 */
public class DiagnoseManualConfigNetworkActivity extends GuideBaseActivity implements View.OnClickListener,
        VlanAdapter.OnVlanItemClickListener {
    public static final String TAG = DiagnoseManualConfigNetworkActivity.class.getSimpleName();

    /**
     * Read from MCCache under "wanDefaultInfo" in initData and mutated in place by connectByDhcp
     * and saveVlanMode; stays null if the cache holds another type, and then a DHCP connect does
     * nothing after showing the waiting dialog.
     */
    public DefaultWanInfoEntityModel defaultWanInfo;

    public RelativeLayout pppoeLayout;

    public RelativeLayout dhcpLayout;

    public RelativeLayout staticIpLayout;

    public RelativeLayout wifiOfflineLayout;

    public Button networkButton;

    public RelativeLayout oldLearnLayout;

    public TextView jumpText;

    /**
     * Shared detector instance from WanDetector.getInstance(); httpCallback is added to and
     * removed from it across the lifecycle to receive detection results.
     */
    public WanDetector wanLanHelper;

    /**
     * Copied from the launching intent and forwarded to the Wi-Fi offload screen.
     */
    public boolean fromDiagnose;

    /**
     * When false, initView hides the old-router learning layout.
     */
    public boolean oldLearnSupported;

    public GuideImageHelper oldLearnHelper;

    public CustomTitle titleBar;

    public TextView promptText;

    public Entity entity = Entity.getIentity();

    /**
     * Read from the intent with -1 as default and passed on unchanged to the static IP screen and
     * the next guide screen.
     */
    public int deviceChangeFlag;

    /**
     * Taken from the cached device's home capabilities; passed to WanDetector and to the
     * old-config learning screen.
     */
    public boolean supportWanLanSelfAdaption = false;

    public boolean channelGuide;

    /**
     * Stays false when no cached device info exists, which hides the Wi-Fi offload row; otherwise
     * false only when the capability value is exactly 0, so a missing WLAN capability counts as
     * supported.
     */
    public boolean repeaterSupported;

    /**
     * Mirrors the VLAN switch; initialised from cached link data in initData and updated by
     * vlanSwitchListener.
     */
    public boolean lanEnabled = false;

    public SlipButtonView vlanSwitch;

    public LinearLayout vlanIdLayout;

    public EditText vlanIdEdit;

    public EditText vlan1pEdit;

    public TextView vlanIdErrorTip;

    public TextView vlan1pErrorTip;

    public FrameLayout dhcpVlanLayout;

    public Button dhcpVlanConnectButton;

    public ScrollView scrollView;

    /**
     * True only when DHCP is started from the VLAN panel's connect button. It decides whether VLAN
     * values are validated and written, and, together with lanEnabled, whether a failed detection
     * keeps the screen open with a toast instead of finishing.
     */
    public boolean vlanConfirmed = false;

    public FrameLayout vlanModeLayout;

    public LinearLayout vlanOperatorSelect;

    public TextView vlanOperatorName;

    public ImageView vlanArrow;

    public PopupWindow vlanPopupWindow;

    public RecyclerView vlanRecyclerView;

    public VlanAdapter vlanAdapter;

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // 增加外网重新检测的回调。
        wanLanHelper.addCallback(httpCallback);
        Intent intent = new Intent();
        if (requestCode == 15) {
            handleStaticIpResult(resultCode, data, intent);
        } else if (requestCode == 14) {
            handleLearnResult(data, intent);
        }
    }

    /**
     * Relays the static IP screen's outcome. 16 rebuilds the detection payload, 17 and 19 pass
     * through with an empty intent, and 18 is treated as a learn result. Any other code leaves
     * this screen open.
     */
    public final void handleStaticIpResult(int resultCode, Intent data, Intent intent) {
        if (resultCode == 16) {
            SafeIntent safeIntent = new SafeIntent(data);
            // A missing or differently typed extra becomes null but is still put into the
            // forwarded bundle; statusCode falls back to -9 when absent.
            Serializable serializable = safeIntent.getSerializableExtra("detectWanInfo");
            DetectWanStatusEntityModel detectWanInfo = serializable instanceof DetectWanStatusEntityModel
                    ? (DetectWanStatusEntityModel) serializable : null;
            int statusCode = data.getIntExtra("statusCode", -9);
            Bundle bundle = new Bundle();
            bundle.putSerializable("detectWanInfo", detectWanInfo);
            bundle.putInt("statusCode", statusCode);
            intent.putExtras(bundle);
            setResult(16, intent);
            finish();
        } else if (resultCode == 17) {
            setResult(17, intent);
            finish();
        } else if (resultCode == 19) {
            setResult(19, intent);
            finish();
        } else if (resultCode == 18) {
            handleLearnResult(data, intent);
        }
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.hanlde_config_network_pppoe) {
            selectPppoe();
        } else if (viewId == R.id.hanlde_config_network_dhcp) {
            // On global routers DHCP first opens the VLAN panel, loads the operator list into
            // vlanAdapter and hides the option list; the actual connect then waits for the panel's
            // connect button.
            if (isGlobalRouter()) {
                dhcpVlanLayout.setVisibility(View.VISIBLE);
                VlanOperatorUtil.getAllOperator(vlanAdapter, this, DiagnoseManualConfigNetworkActivity.this);
                promptText.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
            } else {
                // Plain DHCP clears the flag so that connectByDhcp skips VLAN validation and
                // leaves the link data's VLAN fields untouched.
                vlanConfirmed = false;
                connectByDhcp();
            }
        } else if (viewId == R.id.hanlde_config_network_static_ip) {
            jumpToStaticIp();
        } else if (viewId == R.id.hanlde_config_network_wifi_offline) {
            jumpToWifiOffload();
        } else if (viewId == R.id.hanlde_config_network_btn) {
            jumpToLearnOldConfig();
        } else if (viewId == R.id.dhcp_vlan_connect) {
            vlanConfirmed = true;
            connectByDhcp();
        } else if (viewId == R.id.vlan_operator_select) {
            VlanOperatorUtil.showPopupWindow(vlanArrow, vlanPopupWindow);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Starts nothing itself; result code 19 tells the caller that PPPoE was chosen.
     */
    public final void selectPppoe() {
        Intent intent = new Intent();
        setResult(19, intent);
        finish();
    }

    /**
     * Launched without a request code, so this screen gets no result back from it.
     */
    public final void jumpToWifiOffload() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), DiagnoseWifiOffloadActivity.class.getName());
        intent.putExtra("isFromDiagnose", fromDiagnose);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Finishes with RESULT_OK and the child's original data only when "learnResult" holds a
     * WanLearnConfigEntityModel; otherwise the screen stays open.
     */
    public final void handleLearnResult(Intent data, Intent intent) {
        Serializable serializable = new SafeIntent(data).getSerializableExtra("learnResult");
        if (serializable instanceof WanLearnConfigEntityModel) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    public final void connectByDhcp() {
        // The error tips double as validation flags: checkVlanInput makes a tip visible for an
        // invalid field, and a visible tip stops the connect before the waiting dialog appears.
        if (vlanConfirmed) {
            checkVlanInput();
            if (vlan1pErrorTip.getVisibility() == View.VISIBLE || vlanIdErrorTip.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        // The dialog is shown before the null check on defaultWanInfo; it is dismissed by
        // httpCallback when detection reports back.
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
        if (defaultWanInfo == null) {
            return;
        }
        // VLAN values are written only from the VLAN panel and only when link data exists.
        // Example: switch on, ID "100", priority "3" gives setLanId(100), setLan1p(3) and the mode
        // from saveVlanMode.
        if (vlanConfirmed && defaultWanInfo.getLinkData() != null) {
            defaultWanInfo.getLinkData().setLanEnable(lanEnabled);
            if (lanEnabled) {
                defaultWanInfo.getLinkData().setLanId(Utils.parseStringToNumber(vlanIdEdit.getText().toString()));
                defaultWanInfo.getLinkData().setLan1p(Utils.parseStringToNumber(vlan1pEdit.getText().toString()));
                saveVlanMode();
            }
            // With VLAN switched off the link falls back to ID 1, priority 0 and mode "Custom".
            if (!lanEnabled) {
                defaultWanInfo.getLinkData().setLanId(1);
                defaultWanInfo.getLinkData().setLan1p(0);
                defaultWanInfo.getLinkData().setLanMode("Custom");
            }
        }
        // Sets routed mode with DHCP addressing and DNS override off, and copies the base class's
        // password-changed flag onto the model before sending it.
        defaultWanInfo.setConnectionType("IP_Routed");
        setInternetMode(defaultWanInfo.getConnectionType());
        defaultWanInfo.setIpv4AddrType("DHCP");
        defaultWanInfo.setWanType("IP_Routed");
        defaultWanInfo.setDnsOverrideAllowed(false);
        defaultWanInfo.isPwdChanged = mIsCipherChanged;
        // Any response restarts WAN detection; its outcome arrives through httpCallback only while
        // that callback is registered on wanLanHelper.
        entity.setDefaultWanInfo(defaultWanInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                wanLanHelper.restartWanStatusDetect();
            }
        });
    }

    public final void jumpToLearnOldConfig() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), GetNetworkConfigSubstepFromOldActivity.class.getName());
        intent.putExtra("wanLanSelf", supportWanLanSelfAdaption);
        ActivityInstrumentation.instrumentStartActivity(intent);
        // Request code 14 is what onActivityResultSafe uses to route the reply to
        // handleLearnResult.
        startActivityForResult(intent, 14);
    }

    public final void jumpToStaticIp() {
        Intent intent = new Intent();
        intent.putExtra("is_channel_guide", channelGuide);
        intent.putExtra("device_change_flag", deviceChangeFlag);
        intent.putExtra("fromManualConfigActivity", true);
        intent.setClassName(getPackageName(), DiagnoseStaticIpActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        // Request code 15 routes the reply to handleStaticIpResult; the flag marks the launch as
        // coming from this screen.
        startActivityForResult(intent, 15);
    }

    /**
     * Keeps lanEnabled in step with the switch and shows the VLAN ID and priority fields only
     * while it is on.
     */
    public SlipButtonView.OnChangedListener vlanSwitchListener = new SlipButtonView.OnChangedListener() {
        public void onChanged(boolean checkState) {
            lanEnabled = checkState;
            if (lanEnabled) {
                vlanIdLayout.setVisibility(View.VISIBLE);
            } else {
                vlanIdLayout.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void initView() {
        super.initView();
        oldLearnHelper = new GuideImageHelper();
        oldLearnSupported = oldLearnHelper.isScramLoginEnabled();
        setContentView(R.layout.diagnose_hanld_config_activity);
        oldLearnLayout = findViewById(R.id.layout_old_learn_in_hanlde_config);
        if (!oldLearnSupported) {
            oldLearnLayout.setVisibility(View.GONE);
        }
        pppoeLayout = findViewById(R.id.hanlde_config_network_pppoe);
        dhcpLayout = findViewById(R.id.hanlde_config_network_dhcp);
        staticIpLayout = findViewById(R.id.hanlde_config_network_static_ip);
        wifiOfflineLayout = findViewById(R.id.hanlde_config_network_wifi_offline);
        networkButton = findViewById(R.id.hanlde_config_network_btn);
        jumpText = findViewById(R.id.hanlde_config_network_jump);
        titleBar = findViewById(R.id.hanlde_config_network_title);
        titleBar.setBackBtnVisible(true);
        promptText = findViewById(R.id.hanlde_config_network_promt);
        scrollView = findViewById(R.id.hanlde_config_scrollview);

        vlanSwitch = findViewById(R.id.dhcp_vlan_switch_button);
        vlanIdLayout = findViewById(R.id.dhcp_show_vlan_id_layout);
        vlanIdEdit = findViewById(R.id.dhcp_vlan_edt_vlan_id);
        vlan1pEdit = findViewById(R.id.dhcp_vlan_edt_802_1p);
        vlanIdErrorTip = findViewById(R.id.dhcp_vlan_id_error_tip);
        vlan1pErrorTip = findViewById(R.id.dhcp_vlan_802ip_error_tip);
        dhcpVlanLayout = findViewById(R.id.hanlde_config_dhcp_vlan_layout);
        dhcpVlanConnectButton = findViewById(R.id.dhcp_vlan_connect);
        vlanModeLayout = findViewById(R.id.dhcp_vlan_mode_frame_layout);
        vlanIdEdit.setHint(String.format(Locale.ENGLISH,
                getString(R.string.IDS_vlanid_error_tip), 1, 4094));

        vlanIdErrorTip.setText(String.format(Locale.ENGLISH,
                getString(R.string.IDS_vlanid_error_tip), 1, 4094));

        vlan1pEdit.setHint(String.format(Locale.ENGLISH,
                getString(R.string.IDS_vlanid_error_tip), 0, 7));
        vlan1pErrorTip.setText(String.format(Locale.ENGLISH,
                getString(R.string.IDS_vlanid_error_tip), 0, 7));

        dhcpVlanConnectButton.setOnClickListener(this);

        // Starts with tips hidden and VLAN off; initData may later restore the switch and fields
        // from cached link data.
        vlanIdErrorTip.setVisibility(View.GONE);
        vlan1pErrorTip.setVisibility(View.GONE);
        lanEnabled = false;
        vlanSwitch.setChecked(false);
        vlanSwitch.setOnChangedListener(vlanSwitchListener);
        initVlanOperatorView();

    }

    /**
     * Builds the operator picker: a popup around the inflated list view, an arrow icon reset when
     * the popup closes, and an adapter whose item clicks come back to vlanClick.
     */
    private void initVlanOperatorView() {
        vlanOperatorSelect = findViewById(R.id.vlan_operator_select);
        vlanOperatorSelect.setOnClickListener(this);
        vlanOperatorName = findViewById(R.id.vlan_operator_name);
        vlanArrow = findViewById(R.id.vlan_arrow);

        View view = VlanOperatorUtil.getVlanPopupWindow(this);
        vlanRecyclerView = view.findViewById(R.id.vlan_recyclerview);
        vlanPopupWindow = new PopupWindow(vlanIdLayout);
        VlanOperatorUtil.initPopupWindowData(this, vlanRecyclerView, vlanPopupWindow, view);
        vlanPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vlanArrow.setImageResource(R.drawable.ic_spinner);
            }
        });

        vlanAdapter = new VlanAdapter();
        vlanRecyclerView.setAdapter(vlanAdapter);
        vlanAdapter.setOnVlanItemClickListener(DiagnoseManualConfigNetworkActivity.this);
    }

    /**
     * Needs defaultWanInfo and its link data to be non-null, which initData checks before calling.
     * With no cached "Custom" entry, operator selection is disabled and both fields stay editable.
     * Otherwise the current mode is shown, and any mode other than "Custom" locks the fields to
     * the operator's values.
     */
    public final void initVlanModeView() {
        String vlanMode = defaultWanInfo.getLinkData().getLanMode();
        String customContentCache = MCCache.getStringData("Custom");
        if (TextUtils.isEmpty(customContentCache)) {
            vlanModeLayout.setVisibility(View.GONE);
            vlanOperatorSelect.setEnabled(false);
            vlanArrow.setVisibility(View.GONE);
            vlanOperatorName.setText(R.string.modify_device_location_room_custom_dialog_title);
            VlanOperatorUtil.setEditTextState(vlanIdEdit, this, true);
            VlanOperatorUtil.setEditTextState(vlan1pEdit, this, true);
        } else {
            vlanModeLayout.setVisibility(View.VISIBLE);
            vlanOperatorSelect.setEnabled(true);
            vlanArrow.setVisibility(View.VISIBLE);
            vlanOperatorName.setText(vlanMode);
            if (!TextUtils.equals(vlanMode, "Custom")) {
                VlanOperatorUtil.setEditTextState(vlanIdEdit, this, false);
                VlanOperatorUtil.setEditTextState(vlan1pEdit, this, false);
            } else {
                vlanOperatorName.setText(getString(R.string.modify_device_location_room_custom_dialog_title));
                VlanOperatorUtil.setEditTextState(vlanIdEdit, this, true);
                VlanOperatorUtil.setEditTextState(vlan1pEdit, this, true);
            }
        }
    }

    /**
     * Maps the localized custom label back to the literal "Custom", so the stored mode does not
     * depend on UI language; any other operator name is stored as displayed.
     */
    public final void saveVlanMode() {
        if (TextUtils.equals(getString(R.string.modify_device_location_room_custom_dialog_title),
                vlanOperatorName.getText().toString())) {
            defaultWanInfo.getLinkData().setLanMode("Custom");
        } else {
            defaultWanInfo.getLinkData().setLanMode(vlanOperatorName.getText().toString());
        }
    }

    /**
     * Reads capabilities from the cached device info, then the WAN model and extras. It touches
     * views from initView, so initView must have run first.
     */
    private void initData() {
        DeviceInfoEntityModel deviceInfo = CommonUtil.getCacheDeviceInfoModel();
        if (deviceInfo != null && deviceInfo.getHomeCap() != null) {
            supportWanLanSelfAdaption = deviceInfo.getHomeCap().isSupportWanOrLanSelfAdaption();
        }
        if (deviceInfo != null) {
            if (deviceInfo.getWlanModelCap() != null
                    && deviceInfo.getWlanModelCap().getIsSupportRepeaterConfig() == 0) {
                repeaterSupported = false;
            } else {
                repeaterSupported = true;
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            BaseEntityModel baseEntityModel = MCCache.getDiagnoseWanInfo("wanDefaultInfo");
            if (baseEntityModel instanceof DefaultWanInfoEntityModel) {
                defaultWanInfo = (DefaultWanInfoEntityModel) baseEntityModel;
            }
            channelGuide = intent.getBooleanExtra("is_channel_guide", false);
            deviceChangeFlag = intent.getIntExtra("device_change_flag", -1);
            fromDiagnose = intent.getBooleanExtra("isFromDiagnose", false);
        }
        wanLanHelper = WanDetector.getInstance();
        wanLanHelper.setWanLanAdapter(supportWanLanSelfAdaption);
        if (repeaterSupported) {
            wifiOfflineLayout.setVisibility(View.VISIBLE);
        } else {
            wifiOfflineLayout.setVisibility(View.GONE);
        }
        if (defaultWanInfo != null && defaultWanInfo.getLinkData() != null) {
            // The cached numeric ID and priority are shown as text so that checkVlanInput and
            // connectByDhcp can parse them back.
            vlanIdEdit.setText(String.valueOf(defaultWanInfo.getLinkData().getLanId()));
            vlan1pEdit.setText(String.valueOf(defaultWanInfo.getLinkData().getLan1p()));
            lanEnabled = defaultWanInfo.getLinkData().isLanEnable();
            vlanSwitch.setChecked(defaultWanInfo.getLinkData().isLanEnable());
            initVlanModeView();
            if (lanEnabled) {
                vlanIdLayout.setVisibility(View.VISIBLE);
            } else {
                vlanIdLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        pppoeLayout.setOnClickListener(this);
        dhcpLayout.setOnClickListener(this);
        staticIpLayout.setOnClickListener(this);
        wifiOfflineLayout.setOnClickListener(this);
        networkButton.setOnClickListener(this);
        jumpText.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
        initListener();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        wanLanHelper.removeCallback(httpCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        wanLanHelper.addCallback(httpCallback);
    }

    /**
     * When a confirmed DHCP attempt used VLAN, the screen stays open with a toast so the user can
     * change the VLAN values. Otherwise it returns result 16 with the detection model and status
     * code.
     */
    public final void handleDetectResult(DetectWanStatusEntityModel detection, int statusCode) {
        if (vlanConfirmed && lanEnabled) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_internet_title_prompt_dhcp);
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detectWanInfo", detection);
        bundle.putInt("statusCode", statusCode);
        intent.putExtras(bundle);
        setResult(16, intent);
        finish();
    }

    /**
     * Dismisses the waiting dialog before anything else, so even unrelated response types close
     * it. Codes -1 and "not connected" return the detection via handleDetectResult; -5 counts as
     * failure.
     */
    public OnHttpReqCallback httpCallback = new OnHttpReqCallback() {

        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int requestId,
                                                                 int errorCode, T response) {
            dismissWaitingDialogBase();
            if (!(response instanceof DetectWanStatusEntityModel)) {
                return;
            }
            DetectWanStatusEntityModel detection =
                    (DetectWanStatusEntityModel) response;
            if (errorCode == -1) {
                // failed to query internet
                handleDetectResult(detection, errorCode);
            } else if (errorCode == -5) {
                handleDetectFailure();
            } else {
                // Online with HTTP status 2, -1 or 0 moves on to the next guide; online with any
                // other status is handled as a failure.
                if (detection.isConnected()) {
                    // online
                    if (detection.getHttpStatus() == 2 || detection.getHttpStatus() == -1
                            || detection.getHttpStatus() == 0) {
                        jumpToNextGuide();
                    } else {
                        handleDetectFailure();
                    }
                } else {
                    handleDetectResult(detection, errorCode);
                }
            }
        }

        @Override
        public <T> void onRequestFailure(int requestId, int errorCode, T response) {
            dismissWaitingDialogBase();
            handleDetectFailure();
        }

    };

    /**
     * Result 17 tells the caller the connection attempt failed; a VLAN-enabled confirmed attempt
     * toasts and stays instead.
     */
    public final void handleDetectFailure() {
        if (vlanConfirmed && lanEnabled) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_internet_title_prompt_dhcp);
            return;
        }
        Intent intent = new Intent();
        setResult(17, intent);
        finish();
    }

    /**
     * Does nothing when the bound device has no capability model. Otherwise it picks the QoS
     * screen if supported, else one of two Wi-Fi setting screens, and passes the guide flags
     * along.
     */
    private void jumpToNextGuide() {
        GlobalModuleSwitchIoEntityModel deviceCapability = HomeDeviceManager.getInstance()
            .getBindDevice().getDeviceCapability();
        if (deviceCapability == null) {
            return;
        }
        Intent intent = new Intent();
        if (deviceCapability.isSupportTgpGameSwitch()) {
            intent.setClassName(getPackageName(), DiagnoseQosSelectActivity.class.getName());
        } else {
            if (isSupportWifiModeSetting() || isSupportWifiSettingDevice()) {
                intent.setClassName(getPackageName(), GuideWifiSettingActivity.class.getName());
            } else {
                intent.setClassName(getPackageName(),
                        "com.huawei.smarthome.hilink.pluginhome"
                                + ".GlobalGuideWifiSettingActivity");
            }
        }
        intent.putExtra("is_success_key", true);
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", channelGuide);
        intent.putExtra("device_change_flag", deviceChangeFlag);
        jumpActivity(this, intent, true);
    }

    /**
     * Parses the stored device info JSON and returns true when the device type string contains one
     * of two model markers, or a third marker with area 0. Empty stored info, a failed parse or
     * missing fields return false.
     */
    public final boolean isSupportWifiSettingDevice() {
        String deviceInfoString = DataBaseApi.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfoString)) {
            return false;
        }
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        BaseEntityModel baseEntityModel = builder.makeResponseEntity(deviceInfoString);
        DeviceInfoEntityModel deviceInfo = null;
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) baseEntityModel;
        }
        return deviceInfo != null && deviceInfo.getCustInfo() != null
                && deviceInfo.getCustInfo().getCustDeviceType() != null
                && (isWs5200DefaultArea(deviceInfo) || deviceInfo.getCustInfo().getCustDeviceType().contains("WS5100")
                || deviceInfo.getCustInfo().getCustDeviceType().contains("HiRouter-CD20"));
    }

    /**
     * Relies on the caller having already checked that custInfo and the device type are non-null.
     */
    public final boolean isWs5200DefaultArea(DeviceInfoEntityModel deviceInfo) {
        return deviceInfo.getHomeCap() != null
                && deviceInfo.getCustInfo().getCustDeviceType().contains("WS5200")
                && deviceInfo.getHomeCap().getArea() == 0;
    }

    @Override
    public void finish() {
        handleBackPressedBi(false);
        super.finish();
    }

    @Override
    public void vlanClick(VlanModeModel vlanModel) {
        if (vlanModel == null) {
            return;
        }
        vlanOperatorName.setText(vlanModel.getOperator());
        vlanIdEdit.setText(vlanModel.getVlanId());
        vlan1pEdit.setText(vlanModel.getVlanIp());
        if (!TextUtils.equals(vlanModel.getOperator(),
                getString(R.string.modify_device_location_room_custom_dialog_title))) {
            VlanOperatorUtil.setEditTextState(vlanIdEdit, this, false);
            VlanOperatorUtil.setEditTextState(vlan1pEdit, this, false);
        } else {
            VlanOperatorUtil.setEditTextState(vlanIdEdit, this, true);
            VlanOperatorUtil.setEditTextState(vlan1pEdit, this, true);
        }
        vlanPopupWindow.dismiss();
    }

    /**
     * Sets tip visibility as the validation result. With VLAN off, both tips are hidden and
     * anything passes. Empty fields are invalid. Example: ID "0" or "4095" shows the ID tip and
     * "4094" hides it; priority "8" shows its tip and "7" hides it.
     */
    private void checkVlanInput() {
        if (!lanEnabled) {
            vlan1pErrorTip.setVisibility(View.GONE);
            vlanIdErrorTip.setVisibility(View.GONE);
            return;
        }
        String vlanId = vlanIdEdit.getText().toString();
        String vlan1p = vlan1pEdit.getText().toString();
        if (!TextUtils.isEmpty(vlanId)) {
            if (Utils.parseStringToNumber(vlanId) > 4094
                    || Utils.parseStringToNumber(vlanId) < 1) {
                vlanIdErrorTip.setVisibility(View.VISIBLE);
            } else {
                vlanIdErrorTip.setVisibility(View.GONE);
            }
        } else {
            vlanIdErrorTip.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(vlan1p)) {
            if (Utils.parseStringToNumber(vlan1p) > 7
                    || Utils.parseStringToNumber(vlan1p) < 0) {
                vlan1pErrorTip.setVisibility(View.VISIBLE);
            } else {
                vlan1pErrorTip.setVisibility(View.GONE);
            }
        } else {
            vlan1pErrorTip.setVisibility(View.VISIBLE);
        }

    }
}
