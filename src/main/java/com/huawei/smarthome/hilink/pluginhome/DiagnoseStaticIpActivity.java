/*
 * Guides the user through entering a static IP internet setup: address, mask, gateway, DNS, an
 * optional cloned MAC and, on some routers, VLAN settings. The user can instead switch to PPPoE,
 * switch to DHCP, or learn the setup from an old router. initView binds the views and initComplete
 * then wires listeners, loads the cached WAN info and prefills VLAN data, so initView must run
 * first. prepareStaticIpDial validates the input, writes it into the shared defaultWanInfo object
 * and saves it through entity7, then asks WanDetector to detect again. wanStatusCallback reads the
 * detection result and uses the configSaved flag to either go to the next guide screen, show a
 * toast and stay, or finish with a result code. The callback is registered in initData, registered
 * again in onResume and after child results, and removed in onPause.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.GuideImageHelper;
import cafebabe.WanDetector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.VlanAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.StartMainUtil;
import com.huawei.hilinkcomp.common.ui.utils.VlanOperatorUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.OnHttpReqCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.LanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AllLanIpModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.util.Locale;

/**
 * 设置上网方式-静态ip
 */
public class DiagnoseStaticIpActivity extends GuideBaseActivity implements View.OnClickListener,
    VlanAdapter.OnVlanItemClickListener {
    /**
     * Tag passed to every LogUtil call in this class.
     */
    private static final String logTag = DiagnoseStaticIpActivity.class.getSimpleName();

    private EditText ipAddressEdit;
    private EditText subnetMaskEdit;
    private EditText defaultGatewayEdit;
    private EditText masterDnsEdit;
    private Button nextButton;
    private Button learnFromOldRouterButton;
    private EditText assistantDnsEdit;
    private TextView configNetworkPppoe;
    private TextView configNetworkDhcp;
    private TextView configNetworkJump;

    /**
     * Read from the launching intent and handed on unchanged to the next guide screen in
     * jumpToNextGuide; false when the extra is absent.
     */
    private boolean channelGuide;

    /**
     * Also forwarded to the next guide screen; -1 when the launching intent has no such extra.
     */
    private int deviceChangeFlag;

    private CustomTitle titleView;

    /**
     * Shared detector singleton; this screen registers wanStatusCallback with it and asks it to
     * restart detection after each save.
     */
    private WanDetector wanConfigManager;

    /**
     * Becomes true only when the static save response arrives. wanStatusCallback uses it to tell
     * results of a detection restarted after a static save from earlier ones, which decides
     * whether a failure shows a toast and stays or finishes the screen.
     */
    private boolean configSaved;

    /**
     * entity7 writes the default WAN info to the device; both the static path and the DHCP path
     * send defaultWanInfo through it.
     */
    private Entity entity7 = Entity.getIentity();

    /**
     * Cached WAN info read from MCCache in initData; every save path changes this same object and
     * sends it. When it is null, prepareStaticIpDial and dhcpDial return at once and the VLAN
     * fields are not prefilled.
     */
    private DefaultWanInfoEntityModel defaultWanInfo;

    /**
     * Taken from cached device info; stays false when that info or its home capability is missing.
     * Passed to the detector and to the old-router learning screen.
     */
    private boolean wanLanSelfAdaption;

    private CheckBox cloneMacCheckBox;

    private LinearLayout cloneMacInputLayout;

    private EditText cloneMacEdit;

    private TextView macAddressErrorTip;

    /**
     * When true, back navigation goes straight to the base class instead of asking for
     * confirmation.
     */
    private boolean fromManualConfig;

    /**
     * Negative action of the exit dialog: only closes the dialog. Exceptions from dismiss are
     * caught and logged because the window may no longer be attached when the click arrives.
     */
    private DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                try {
                    dialogInterface.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                    LogUtil.e(logTag, "IllegalArgumentException | WindowManager.BadTokenException");
                }
            }
        }
    };

    /**
     * Positive action of the exit dialog: gives up the guide by logging the back press, clearing
     * the login state and the guide flag, notifying the start page, clearing the cached diagnose
     * data (which includes the WAN info this screen reads) and publishing the guide-fail event.
     */
    private DialogInterface.OnClickListener guideFailListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            handleBackPressedBi(false);
            DataBaseApi.setHilinkLoginState(false);

            HiLinkBaseActivity.setIsGuideActivity(false);

            // 向启动页发送登录结果消息
            StartMainUtil.setStartMainActivity(true);
            App.getInstance().broadcastMessage(190001);

            // 清空诊断的缓存数据
            MCCache.clearDiagnoseWanInfo();

            // 发布引导失败事件
            EventBus.publish(new EventBus.Event("hilink_guide_fail"));
            // Reports the dialog click to analytics only after the guide has been abandoned.
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Receives detection results from WanDetector. A request failure after a static save shows an
     * error toast and keeps the screen; before any save it finishes with result 17.
     */
    private OnHttpReqCallback wanStatusCallback = new OnHttpReqCallback() {
        @Override
        public <T> void onRequestFailure(int flag, int errCode, T errorObj) {
            // Closes the waiting dialog on every outcome, including a model of another type, so
            // the screen never stays blocked.
            dismissWaitingDialogBase();
            if (configSaved) {
                showDetectErrorToast(errCode);
            } else {
                doFinishWithResult17();
            }
        }

        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int flag, int errCode, T model) {
            dismissWaitingDialogBase();
            LogUtil.i(logTag, "onRequestSuccess statusCode = ", errCode);
            // Any other model type is ignored once the dialog is closed, so the screen stays open
            // and sets no result.
            if (!(model instanceof DetectWanStatusEntityModel)) {
                return;
            }
            DetectWanStatusEntityModel detectWanStatusEntityModel = (DetectWanStatusEntityModel) model;
            LogUtil.i(logTag, "wanInfo err code: ", detectWanStatusEntityModel.getErrReason());

            // Codes -1 and -5 end the screen only before a static save: -1 hands the detection
            // model back with result 16, and -5 finishes with 17. After a save they fall through
            // to the connection check; for example errCode -1 with no connection leads to
            // showDetectErrorToast(-1), the line-fault toast.
            if (errCode == -1 && !configSaved) {
                finishWithWanStatus(detectWanStatusEntityModel, errCode);
            } else if (errCode == -5 && !configSaved) {
                doFinishWithResult17();
            } else {
                // 判断网络通否
                if (detectWanStatusEntityModel.isConnected()) {
                    if (configSaved) {
                        jumpToNextGuide();
                    } else {
                        // Connected but not yet saved: the guide moves on only for HTTP status 2,
                        // -1 or 0; any other status finishes with result 17.
                        if (detectWanStatusEntityModel.getHttpStatus() == 2 ||
                            detectWanStatusEntityModel.getHttpStatus() == -1 ||
                            detectWanStatusEntityModel.getHttpStatus() == 0) {
                            jumpToNextGuide();
                        } else {
                            doFinishWithResult17();
                        }
                    }
                } else {
                    // Not connected: after a save the user stays to correct the input; before a
                    // save the model and code go back to the caller with result 16.
                    if (configSaved) {
                        showDetectErrorToast(errCode);
                    } else {
                        finishWithWanStatus(detectWanStatusEntityModel, errCode);
                    }
                }
            }
        }
    };

    private PopupWindow vlanPopupWindow;

    private EditText vlanIdEdit;

    private EditText vlan8021pEdit;

    private TextView vlanIdErrorTip;

    private TextView vlan8021pErrorTip;

    private FrameLayout staticVlanLayout;

    private VlanAdapter vlanAdapter;

    /**
     * Mirrors the VLAN switch and is read by updateVlanErrorTips and applyVlanToLinkData;
     * initComplete may overwrite it from cached link data.
     */
    private boolean vlanEnabled;

    private FrameLayout pppoeAuthFailVlanMode;

    private SlipButtonView vlanSwitchButton;

    private LinearLayout showVlanIdLayout;

    private TextView vlanOperatorName;

    private ImageView vlanArrow;

    private LinearLayout vlanOperatorSelect;

    /**
     * Filled asynchronously by LanApi.getAllLanIp. While it is null the same-subnet check in
     * validateStaticIpInput is skipped.
     */
    private AllLanIpModel allLanIpModel;

    /**
     * Loaded once in initView and played on the clone MAC field when the MAC is rejected.
     */
    private Animation shakeAnimation;

    /**
     * Inflates the layout and binds views. The jump link and the last divider are always hidden.
     * The old-router button stays visible only when GuideImageHelper reports scram login as
     * enabled.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.diagnose_static_ip_activity);
        ipAddressEdit = (EditText) findViewById(R.id.edit_ip_address_edt);
        subnetMaskEdit = (EditText) findViewById(R.id.edit_subnet_mask_edt);
        defaultGatewayEdit = (EditText) findViewById(R.id.edit_default_gateway_edt);
        masterDnsEdit = (EditText) findViewById(R.id.edit_master_dns_edt);
        assistantDnsEdit = (EditText) findViewById(R.id.edit_assistant_dns_edt);
        cloneMacCheckBox = (CheckBox) findViewById(R.id.static_ip_clone_mac_checkbox);
        cloneMacInputLayout = (LinearLayout) findViewById(R.id.static_ip_clone_mac_input_layout);
        cloneMacEdit = (EditText) findViewById(R.id.static_ip_clone_mac_edt);
        configNetworkPppoe = (TextView) findViewById(R.id.hanlde_config_network_pppoe);
        configNetworkDhcp = (TextView) findViewById(R.id.hanlde_config_network_dhcp);
        configNetworkJump = (TextView) findViewById(R.id.hanlde_config_network_jump);
        findViewById(R.id.last_line_view).setVisibility(View.GONE);
        configNetworkJump.setVisibility(View.GONE);
        learnFromOldRouterButton = (Button) findViewById(R.id.learn_from_old_router);
        GuideImageHelper imageHelper = new GuideImageHelper();
        if (!imageHelper.isScramLoginEnabled()) {
            learnFromOldRouterButton.setVisibility(View.GONE);
        }
        nextButton = (Button) findViewById(R.id.static_ip_next);
        titleView = (CustomTitle)findViewById(R.id.hanlde_config_network_title);
        macAddressErrorTip = (TextView) findViewById(R.id.mac_address_error_tip);
        shakeAnimation = AnimationUtils.loadAnimation(DiagnoseStaticIpActivity.this, R.anim.shake);
        // Checking the box shows the MAC input and moves focus to it. Unchecking only hides it and
        // leaves any typed text, which prepareStaticIpDial ignores while the box is unchecked.
        cloneMacCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cloneMacInputLayout.setVisibility(View.VISIBLE);
                    cloneMacInputLayout.requestFocus();
                    cloneMacInputLayout.setFocusable(true);
                } else {
                    cloneMacInputLayout.setVisibility(View.GONE);
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
        // Runs last because initVlanOperator builds the popup from showVlanIdLayout, which
        // initVlanViews binds.
        initVlanViews();
    }

    /**
     * Hints and error tips show the accepted ranges, 1 to 4094 for the VLAN id and 0 to 7 for the
     * 802.1p priority, the same bounds updateVlanErrorTips enforces. Both tips start hidden.
     */
    private void initVlanViews() {
        vlanSwitchButton = (SlipButtonView) findViewById(R.id.vlan_switch_button);
        showVlanIdLayout = (LinearLayout) findViewById(R.id.show_vlan_id_layout);
        vlanIdEdit = (EditText) findViewById(R.id.vlan_edt_vlan_id);
        vlan8021pEdit = (EditText) findViewById(R.id.vlan_edt_802_1p);
        vlanIdErrorTip = (TextView) findViewById(R.id.vlan_id_error_tip);
        vlan8021pErrorTip = (TextView) findViewById(R.id.vlan_802ip_error_tip);
        staticVlanLayout = (FrameLayout) findViewById(R.id.static_vlan_layout);
        pppoeAuthFailVlanMode = (FrameLayout) findViewById(R.id.pppoe_auth_fail_vlan_mode);
        vlanIdEdit.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), 1, 4094));
        vlanIdErrorTip.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), 1, 4094));
        vlan8021pEdit.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), 0, 7));
        vlan8021pErrorTip.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), 0, 7));
        vlanIdErrorTip.setVisibility(View.GONE);
        vlan8021pErrorTip.setVisibility(View.GONE);

        // Starts disabled; initComplete may replace this with the cached enable flag.
        vlanEnabled = false;
        vlanSwitchButton.setChecked(vlanEnabled);
        // Each switch change updates vlanEnabled and shows or hides the id and priority fields to
        // match.
        vlanSwitchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {

            @Override
            public void onChanged(boolean checkState) {
                vlanEnabled = checkState;
                if (vlanEnabled) {
                    showVlanIdLayout.setVisibility(View.VISIBLE);
                } else {
                    showVlanIdLayout.setVisibility(View.GONE);
                }
            }
        });
        initVlanOperator();
    }

    /**
     * Builds the operator picker: a popup list whose adapter sends item clicks to vlanClick, and a
     * dismiss listener that restores the arrow icon. The list is filled later in initComplete, and
     * only for global routers.
     */
    private void initVlanOperator() {
        vlanOperatorSelect = findViewById(R.id.vlan_operator_select);
        vlanOperatorSelect.setOnClickListener(this);
        vlanOperatorName = findViewById(R.id.vlan_operator_name);
        vlanArrow = findViewById(R.id.vlan_arrow);
        View vlanPopupWindowView = VlanOperatorUtil.getVlanPopupWindow(DiagnoseStaticIpActivity.this);
        RecyclerView vlanRecyclerView = (RecyclerView) vlanPopupWindowView.findViewById(R.id.vlan_recyclerview);
        vlanPopupWindow = new PopupWindow(showVlanIdLayout);
        VlanOperatorUtil.initPopupWindowData(this, vlanRecyclerView, vlanPopupWindow, vlanPopupWindowView);
        vlanPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vlanArrow.setImageResource(R.drawable.ic_spinner);
            }
        });
        vlanAdapter = new VlanAdapter();
        vlanRecyclerView.setAdapter(vlanAdapter);
        vlanAdapter.setOnVlanItemClickListener(this);
    }

    /**
     * Wires click listeners, loads data, then shows the VLAN section and prefills it. The prefill
     * comes after initData because it needs defaultWanInfo.
     */
    @Override
    public void initComplete() {
        titleView.setBackBtnVisible(true);
        learnFromOldRouterButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        configNetworkPppoe.setOnClickListener(this);
        configNetworkDhcp.setOnClickListener(this);
        configNetworkJump.setOnClickListener(this);
        initData();

        // The VLAN section is visible only on global routers. When it is hidden,
        // updateVlanErrorTips clears both tips and applyVlanToLinkData writes nothing.
        if (isGlobalRouter()) {
            VlanOperatorUtil.getAllOperator(vlanAdapter, DiagnoseStaticIpActivity.this, this);
            staticVlanLayout.setVisibility(View.VISIBLE);
        } else {
            staticVlanLayout.setVisibility(View.GONE);
        }

        // Restores the VLAN id, priority and enable state from cached link data. Nothing is
        // prefilled when the WAN info or its link data is absent.
        if (defaultWanInfo != null && defaultWanInfo.getLinkData() != null) {
            vlanIdEdit.setText(String.valueOf(defaultWanInfo.getLinkData().getLanId()));
            vlan8021pEdit.setText(String.valueOf(defaultWanInfo.getLinkData().getLan1p()));
            vlanEnabled = defaultWanInfo.getLinkData().isLanEnable();
            vlanSwitchButton.setChecked(defaultWanInfo.getLinkData().isLanEnable());
            String getLanMode = defaultWanInfo.getLinkData().getLanMode();
            String getCustomData = MCCache.getStringData("Custom");
            // With no cached "Custom" data the picker is disabled, labelled as custom and both
            // fields are editable. Otherwise the picker is enabled and shows the cached mode, and
            // the fields stay editable only when that mode is "Custom". For example, mode "Custom"
            // gets the localized custom title and unlocked fields.
            if (TextUtils.isEmpty(getCustomData)) {
                pppoeAuthFailVlanMode.setVisibility(View.GONE);
                vlanOperatorSelect.setEnabled(false);
                vlanArrow.setVisibility(View.GONE);
                vlanOperatorName.setText(R.string.modify_device_location_room_custom_dialog_title);
                VlanOperatorUtil.setEditTextState(vlanIdEdit, DiagnoseStaticIpActivity.this, true);
                VlanOperatorUtil.setEditTextState(vlan8021pEdit, DiagnoseStaticIpActivity.this, true);
            } else {
                pppoeAuthFailVlanMode.setVisibility(View.VISIBLE);
                vlanOperatorSelect.setEnabled(true);
                vlanArrow.setVisibility(View.VISIBLE);
                vlanOperatorName.setText(getLanMode);
                if (TextUtils.equals(getLanMode, "Custom")) {
                    vlanOperatorName.setText(R.string.modify_device_location_room_custom_dialog_title);
                    VlanOperatorUtil.setEditTextState(vlanIdEdit, DiagnoseStaticIpActivity.this, true);
                    VlanOperatorUtil.setEditTextState(vlan8021pEdit, DiagnoseStaticIpActivity.this, true);
                } else {
                    VlanOperatorUtil.setEditTextState(vlanIdEdit, DiagnoseStaticIpActivity.this, false);
                    VlanOperatorUtil.setEditTextState(vlan8021pEdit, DiagnoseStaticIpActivity.this, false);
                }
            }
            // Syncs the id and priority fields with the restored enable flag.
            if (vlanEnabled) {
                showVlanIdLayout.setVisibility(View.VISIBLE);
            } else {
                showVlanIdLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registers the detection callback, reads the adaption capability, loads the cached WAN info
     * and intent extras, and starts the asynchronous LAN IP fetch. The cached WAN info is read
     * only when getIntent returns non-null.
     */
    private void initData() {
        wanConfigManager = WanDetector.getInstance();
        wanConfigManager.addCallback(wanStatusCallback);
        DeviceInfoEntityModel cacheDeviceInfoModel = CommonUtil.getCacheDeviceInfoModel();
        if (cacheDeviceInfoModel != null && cacheDeviceInfoModel.getHomeCap() != null) {
            wanLanSelfAdaption = cacheDeviceInfoModel.getHomeCap().isSupportWanOrLanSelfAdaption();
        }
        // Passed even when device info is missing, in which case the value is false.
        wanConfigManager.setWanLanAdapter(wanLanSelfAdaption);
        Intent intent = getIntent();
        if (intent != null) {
            BaseEntityModel baseEntityModel = MCCache.getDiagnoseWanInfo("wanDefaultInfo");
            if (baseEntityModel instanceof DefaultWanInfoEntityModel) {
                defaultWanInfo = (DefaultWanInfoEntityModel) baseEntityModel;
            }
            // Defaults when the extras are absent: false, false and -1.
            fromManualConfig = intent.getBooleanExtra("fromManualConfigActivity", false);
            channelGuide = intent.getBooleanExtra("is_channel_guide", false);
            deviceChangeFlag = intent.getIntExtra("device_change_flag", -1);
        }
        // 获取所有LAN IP，校验时判断输入的IP是否与其重复
        LanApi.getAllLanIp(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof AllLanIpModel) {
                    allLanIpModel = (AllLanIpModel) baseEntityModel;
                } else {
                    LogUtil.w(logTag, "getAllLanIp: response is error");
                }
            }
        });
    }

    /**
     * Dispatches by view id; unmatched ids do nothing, and every path ends by reporting the click
     * to analytics.
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        LogUtil.i(logTag, "viewId = ", id);
        if (id == R.id.static_ip_next) {
            prepareStaticIpDial();
        } else if (id == R.id.hanlde_config_network_pppoe) {
            // The PPPoE link finishes with result 19 without saving anything.
            finishWithResult19();
        } else if (id == R.id.hanlde_config_network_dhcp) {
            // The DHCP link saves the cached WAN info as DHCP and waits for detection instead of
            // leaving.
            dhcpDial();
        } else if (id == R.id.learn_from_old_router) {
            openOldRouterLearn();
        } else if (id == R.id.vlan_operator_select) {
            VlanOperatorUtil.showPopupWindow(vlanArrow, vlanPopupWindow);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Opens the old-router learning screen with request code 14 and passes the adaption flag;
     * onActivityResultSafe handles the answer.
     */
    private void openOldRouterLearn() {
        Intent intent = new Intent();
        intent.putExtra("wanLanSelf", wanLanSelfAdaption);
        intent.setClassName(getPackageName(), GetNetworkConfigSubstepFromOldActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivityForResult(intent, 14);
    }

    /**
     * For any request this registers the detection callback again, since onPause removed it while
     * the child screen was in front. If the returned intent carries a WanLearnConfigEntityModel
     * under "learnResult", that intent is passed on as result 18 and the screen closes; otherwise
     * it stays.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        wanConfigManager.addCallback(wanStatusCallback);
        if (data != null) {
            SafeIntent safeIntent = new SafeIntent(data);
            Object result = safeIntent.getSerializableExtra("learnResult");
            if (result instanceof WanLearnConfigEntityModel) {
                setResult(18, data);
                finish();
            }
        }
    }

    /**
     * Marks the cached WAN info as static and routed, reads and trims the inputs, validates them,
     * and handles the clone MAC. It then writes the IP fields, checks and applies VLAN, sets DNS
     * and saves. Any failed check returns before the save.
     */
    private void prepareStaticIpDial() {
        LogUtil.i(logTag, "prepareStaticIpDial");
        if (defaultWanInfo == null) {
            return;
        }
        defaultWanInfo.setDnsOverrideAllowed(true);
        defaultWanInfo.setConnectionType("IP_Routed");
        defaultWanInfo.setIpv4AddrType("Static");
        defaultWanInfo.setWanType("Static");

        String ipAddress = ipAddressEdit.getText().toString().trim();
        String subnetMask = subnetMaskEdit.getText().toString().trim();
        String defaultGateway = defaultGatewayEdit.getText().toString().trim();
        String masterDns = masterDnsEdit.getText().toString().trim();
        String assistantDns = assistantDnsEdit.getText().toString().trim();

        if (!validateStaticIpInput(ipAddress, subnetMask, defaultGateway, masterDns, assistantDns)) {
            return;
        }

        // An empty MAC field clears the error styling and stops, leaving checkEmptyAndFocus's red
        // hint. A MAC that applyMacToView rejects gets focus, a shake, a red background and the
        // tip. A valid one clears the error state and stores the field text read again after that
        // call. While the box is unchecked, the MAC clone values on the model are left as they
        // were.
        if (cloneMacCheckBox.isChecked()) {
            LogUtil.i(logTag, "mac checkbox isChecked");
            if (checkEmptyAndFocus(cloneMacEdit)) {
                resetCloneMacInput();
                return;
            }
            String cloneMac = cloneMacEdit.getText().toString().trim();
            if (!CommonUtils.applyMacToView(cloneMac, cloneMacEdit)) {
                focusEditText(cloneMacEdit);
                shakeCloneMacEdit();
                setEditTextBackground(cloneMacEdit, R.drawable.input_edit_wrong);
                macAddressErrorTip.setVisibility(View.VISIBLE);
                return;
            }
            resetCloneMacInput();
            defaultWanInfo.setMacColone(cloneMacEdit.getText().toString().trim());
            defaultWanInfo.setMacColoneEnable(true);
        }

        defaultWanInfo.setIpv4Addr(ipAddress);
        defaultWanInfo.setIpv4Mask(subnetMask);
        defaultWanInfo.setIpv4Gateway(defaultGateway);

        // VLAN is checked after the IP values are written into defaultWanInfo; on a VLAN error the
        // method stops with those values set but nothing saved.
        updateVlanErrorTips();
        if (vlan8021pErrorTip.getVisibility() == View.VISIBLE || vlanIdErrorTip.getVisibility() == View.VISIBLE) {
            return;
        }
        applyVlanToLinkData();

        if ("".equals(assistantDns)) {
            defaultWanInfo.setIpv4DnsServers(masterDns);
        } else {
            defaultWanInfo.setIpv4DnsServers(masterDns + "," + assistantDns);
        }
        defaultWanInfo.setEnable(true);
        // The waiting dialog stays up until wanStatusCallback closes it after detection reports.
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
        saveDefaultWanInfo();
    }

    /**
     * Checks the fields only when the VLAN section is visible and the switch is on; otherwise both
     * tips are cleared. An empty field counts as an error. For example, id "4095" is above 4094
     * and shows the tip, and priority "7" passes while "8" fails. prepareStaticIpDial reads the
     * tips' visibility as the result.
     */
    private void updateVlanErrorTips() {
        if (staticVlanLayout.getVisibility() == View.VISIBLE && vlanEnabled) {
            String vlanId = vlanIdEdit.getText().toString();
            String vlan8021p = vlan8021pEdit.getText().toString();
            if (!TextUtils.isEmpty(vlanId)) {
                if (Utils.parseStringToNumber(vlanId) > 4094 || Utils.parseStringToNumber(vlanId) < 1) {
                    vlanIdErrorTip.setVisibility(View.VISIBLE);
                } else {
                    vlanIdErrorTip.setVisibility(View.GONE);
                }
            } else {
                vlanIdErrorTip.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(vlan8021p)) {
                if (Utils.parseStringToNumber(vlan8021p) > 7 || Utils.parseStringToNumber(vlan8021p) < 0) {
                    vlan8021pErrorTip.setVisibility(View.VISIBLE);
                } else {
                    vlan8021pErrorTip.setVisibility(View.GONE);
                }
            } else {
                vlan8021pErrorTip.setVisibility(View.VISIBLE);
            }
        } else {
            vlan8021pErrorTip.setVisibility(View.GONE);
            vlanIdErrorTip.setVisibility(View.GONE);
        }
    }

    /**
     * Writes VLAN settings only when the section is visible and link data exists. When enabled it
     * stores the parsed id and priority and sets the mode to "Custom" if the label matches the
     * localized custom title, otherwise to the operator label. When disabled it resets to id 1,
     * priority 0 and mode "Custom".
     */
    private void applyVlanToLinkData() {
        if (staticVlanLayout.getVisibility() == View.VISIBLE && defaultWanInfo.getLinkData() != null) {
            defaultWanInfo.getLinkData().setLanEnable(vlanEnabled);
            if (vlanEnabled) {
                defaultWanInfo.getLinkData().setLanId(Utils.parseStringToNumber(vlanIdEdit.getText().toString()));
                defaultWanInfo.getLinkData().setLan1p(Utils.parseStringToNumber(vlan8021pEdit.getText().toString()));
                if (TextUtils.equals(vlanOperatorName.getText().toString(),
                    getString(R.string.modify_device_location_room_custom_dialog_title))) {
                    defaultWanInfo.getLinkData().setLanMode("Custom");
                } else {
                    defaultWanInfo.getLinkData().setLanMode(vlanOperatorName.getText().toString());
                }
            }
            if (!vlanEnabled) {
                defaultWanInfo.getLinkData().setLanId(1);
                defaultWanInfo.getLinkData().setLan1p(0);
                defaultWanInfo.getLinkData().setLanMode("Custom");
            }
        }
    }

    /**
     * Every response, whatever its content, marks the config as saved and restarts DHCP detection;
     * the outcome then arrives in wanStatusCallback.
     */
    private void saveDefaultWanInfo() {
        entity7.setDefaultWanInfo(defaultWanInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                configSaved = true;
                wanConfigManager.restartDhcpDetect();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which focuses the field and shows
     * a toast. The four required fields are tested for emptiness first. Then the address must be
     * usable and must not share a subnet with a known LAN IP, the mask must be a usable netmask,
     * the gateway must fit the address and mask, and the DNS servers must be valid host IPs. The
     * secondary DNS is tested only when it is filled in.
     */
    private boolean validateStaticIpInput(String ipAddress, String subnetMask, String defaultGateway,
                                          String masterDns, String assistantDns) {
        if (checkEmptyAndFocus(ipAddressEdit)) {
            return false;
        }
        if (checkEmptyAndFocus(subnetMaskEdit)) {
            return false;
        }
        if (checkEmptyAndFocus(defaultGatewayEdit)) {
            return false;
        }
        if (checkEmptyAndFocus(masterDnsEdit)) {
            return false;
        }
        if (!CommonUtils.isUsableIp(ipAddress)) {
            focusEditText(ipAddressEdit);
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this, getString(R.string.double_pass_ip_error));
            return false;
        }
        if (allLanIpModel != null && CommonUtils.isInSameSubnet(allLanIpModel.getLanIpModelList(), ipAddress)) {
            focusEditText(ipAddressEdit);
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this, getString(R.string.guide_static_ip_same_error));
            return false;
        }
        if (!CommonUtils.isUsableIp(subnetMask) || !CommonUtils.isNetmask(subnetMask)) {
            focusEditText(subnetMaskEdit);
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this, getString(R.string.double_pass_mask_error));
            return false;
        }
        if (!CommonUtils.isValidLanConfig(ipAddress, subnetMask, defaultGateway)) {
            focusEditText(defaultGatewayEdit);
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this, getString(R.string.double_pass_gateway_error));
            return false;
        }
        if (!CommonUtils.isValidHostIp(masterDns)) {
            focusEditText(masterDnsEdit);
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this, getString(R.string.double_pass_master_dns_error));
            return false;
        }
        if (!"".equals(assistantDns) && !CommonUtils.isValidHostIp(assistantDns)) {
            focusEditText(assistantDnsEdit);
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this, getString(R.string.double_pass_assistant_dns_error));
            return false;
        }
        if (CommonUtils.isValidIpAndMask(ipAddress, subnetMask)) {
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this, getString(R.string.double_pass_ip_error));
            return false;
        }
        return true;
    }

    /**
     * Returns true when the field is blank after trimming, turning its hint red and moving focus
     * to it; focusability is switched off and back on around the focus request. The red hint is
     * not reset here.
     */
    private boolean checkEmptyAndFocus(EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
            editText.setHintTextColor(Color.RED);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setFocusable(true);
            return true;
        }
        return false;
    }

    /**
     * Focuses the field and selects all its text so the user can retype the rejected value at
     * once.
     */
    private void focusEditText(EditText editText) {
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setSelection(editText.getText().length());
        editText.selectAll();
    }

    /**
     * Saves the padding before the background swap and restores it after, because a new background
     * drawable can replace the view's padding with its own.
     */
    private void setEditTextBackground(EditText ediText, int resId) {
        int bottom = ediText.getPaddingBottom();
        int top = ediText.getPaddingTop();
        int right = ediText.getPaddingRight();
        int left = ediText.getPaddingLeft();
        ediText.setBackgroundResource(resId);
        ediText.setPadding(left, top, right, bottom);
    }

    /**
     * Does nothing if there is no bound device or capability; the waiting dialog is already
     * closed, so the user stays here. Devices with the TGP game switch capability go to QoS
     * selection. Others go to the global Wi-Fi setting screen, unless Wi-Fi mode setting is
     * supported or the device is special, in which case they go to GuideWifiSettingActivity.
     */
    private void jumpToNextGuide() {
        Device tmpDevcie = HomeDeviceManager.getInstance().getBindDevice();
        if (tmpDevcie == null || tmpDevcie.getDeviceCapability() == null) {
            return;
        }
        Intent intent = new Intent();
        boolean isGlobalDevice = tmpDevcie.getDeviceCapability().isSupportTgpGameSwitch();
        if (isGlobalDevice) {
            intent.setClassName(getPackageName(), DiagnoseQosSelectActivity.class.getName());
        } else {
            boolean isSpecialDevice = isSpecialWifiDevice();
            if (!isSupportWifiModeSetting() && !isSpecialDevice) {
                intent.setClassName(getPackageName(),
                    "com.huawei.smarthome.hilink.pluginhome.GlobalGuideWifiSettingActivity");
            } else {
                intent.setClassName(getPackageName(), GuideWifiSettingActivity.class.getName());
            }
        }
        setInternetMode("Static");
        intent.putExtra("is_success_key", true);
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", channelGuide);
        intent.putExtra("device_change_flag", deviceChangeFlag);
        jumpActivity(DiagnoseStaticIpActivity.this, intent, true);
    }

    /**
     * Parses the stored device info JSON. Returns true when the customer device type contains one
     * of two listed model strings or passes isSpecialAreaDevice; false when the info is empty,
     * does not parse or lacks those fields.
     */
    private boolean isSpecialWifiDevice() {
        String deviceInfo = DataBaseApi.getDeviceInfo();
        if (!TextUtils.isEmpty(deviceInfo)) {
            DeviceInfoBuilder builder = new DeviceInfoBuilder();
            BaseEntityModel baseEntityModel = builder.makeResponseEntity(deviceInfo);
            DeviceInfoEntityModel deviceInfoModel = null;
            if (baseEntityModel instanceof DeviceInfoEntityModel) {
                deviceInfoModel = (DeviceInfoEntityModel) baseEntityModel;
            }
            if (deviceInfoModel != null && deviceInfoModel.getCustInfo() != null
                    && deviceInfoModel.getCustInfo().getCustDeviceType() != null) {
                String custDeviceType = deviceInfoModel.getCustInfo().getCustDeviceType();
                if (isSpecialAreaDevice(deviceInfoModel, custDeviceType) || custDeviceType.contains("WS5100")
                        || custDeviceType.contains("HiRouter-CD20")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when home capability exists, the type contains the given model string and the area
     * equals 0.
     */
    private boolean isSpecialAreaDevice(DeviceInfoEntityModel entityModel, String custDeviceType) {
        return entityModel.getHomeCap() != null && custDeviceType.contains("WS5200")
            && entityModel.getHomeCap().getArea() == 0;
    }

    /**
     * Switches the cached WAN info to DHCP, carries over the base class's cipher-changed flag and
     * saves. Unlike the static path it does not set configSaved and restarts WAN status detection
     * rather than DHCP detection, so its results go through the not-yet-saved branches of
     * wanStatusCallback.
     */
    private void dhcpDial() {
        LogUtil.i(logTag, "dhcpDial change wan type ... ");
        if (defaultWanInfo == null) {
            return;
        }
        // The waiting dialog is shown only once WAN info is known to exist.
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
        defaultWanInfo.setConnectionType("IP_Routed");
        defaultWanInfo.setIpv4AddrType("DHCP");
        defaultWanInfo.setWanType("IP_Routed");
        defaultWanInfo.setDnsOverrideAllowed(false);
        defaultWanInfo.isPwdChanged = mIsCipherChanged;
        entity7.setDefaultWanInfo(defaultWanInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                wanConfigManager.restartWanStatusDetect();
            }
        });
    }

    /**
     * Both the title back button and the system back key follow the same rule: leave directly when
     * opened from manual config, otherwise ask for confirmation.
     */
    @Override
    public void onBackClick(View v) {
        if (fromManualConfig) {
            super.onBackClick(v);
        } else {
            showExitConfirmDialog();
        }
    }

    @Override
    public void onBackPressed() {
        if (fromManualConfig) {
            super.onBackPressed();
        } else {
            showExitConfirmDialog();
        }
    }

    /**
     * Builds the confirm dialog with dismissListener as the negative action and guideFailListener
     * as the positive one. It can also be closed by tapping outside, and the null check guards
     * that call.
     */
    private void showExitConfirmDialog() {
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
            getString(R.string.IDS_plugin_internet_guide_tips), dismissListener, guideFailListener);
        if(mConfirmDialogBase != null) mConfirmDialogBase.setCanceledOnTouchOutside(true);
        showConfirmDialogBase();
    }

    /**
     * Hides the MAC error tip and restores the normal background, keeping the padding through
     * setEditTextBackground.
     */
    private void resetCloneMacInput() {
        macAddressErrorTip.setVisibility(View.GONE);
        setEditTextBackground(cloneMacEdit, R.drawable.input_edit_normal);
    }

    /**
     * Plays the shake and moves focus to the clone MAC field so it can be corrected.
     */
    private void shakeCloneMacEdit() {
        cloneMacEdit.startAnimation(shakeAnimation);
        cloneMacEdit.setFocusable(true);
        cloneMacEdit.setFocusableInTouchMode(true);
        cloneMacEdit.requestFocus();
    }

    /**
     * Result 19 tells the caller the user chose PPPoE instead.
     */
    private void finishWithResult19() {
        setResult(19, new Intent());
        finish();
    }

    /**
     * Result 17 carries an empty intent.
     */
    private void doFinishWithResult17() {
        Intent intent = new Intent();
        setResult(17, intent);
        finish();
    }

    /**
     * Result 16 returns the detection model under "detectWanInfo" and the code under "statusCode".
     */
    private void finishWithWanStatus(DetectWanStatusEntityModel detectWanStatusEntityModel, int errCode) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detectWanInfo", detectWanStatusEntityModel);
        bundle.putInt("statusCode", errCode);
        intent.putExtras(bundle);
        setResult(16, intent);
        finish();
    }

    /**
     * Code -1 shows the line-fault message; any other code shows the save-timeout message.
     */
    private void showDetectErrorToast(int errCode) {
        if (errCode == -1) {
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this,
                getString(R.string.IDS_plugin_inspection_line_fault));
        } else {
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this, getString(R.string.edit_double_save_timeout));
        }
    }

    /**
     * Fills the id and priority from the chosen operator. Preset operators lock both fields and
     * the custom entry unlocks them; the popup then closes. A null model is ignored.
     */
    @Override
    public void vlanClick(VlanModeModel vlanModeModel) {
        if (vlanModeModel == null) {
            return;
        }
        vlanOperatorName.setText(vlanModeModel.getOperator());
        vlanIdEdit.setText(vlanModeModel.getVlanId());
        vlan8021pEdit.setText(vlanModeModel.getVlanIp());
        if (!TextUtils.equals(vlanModeModel.getOperator(), getString(R.string.modify_device_location_room_custom_dialog_title))) {
            VlanOperatorUtil.setEditTextState(vlanIdEdit, DiagnoseStaticIpActivity.this, false);
            VlanOperatorUtil.setEditTextState(vlan8021pEdit, DiagnoseStaticIpActivity.this, false);
        } else {
            VlanOperatorUtil.setEditTextState(vlanIdEdit, DiagnoseStaticIpActivity.this, true);
            VlanOperatorUtil.setEditTextState(vlan8021pEdit, DiagnoseStaticIpActivity.this, true);
        }
        vlanPopupWindow.dismiss();
    }

    /**
     * Stops detection results from driving this screen while it is paused.
     */
    @Override
    public void onPause() {
        wanConfigManager.removeCallback(wanStatusCallback);
        super.onPause();
    }

    /**
     * The null check covers a resume before initData has set the detector. Removing before adding
     * keeps a single registration when initData or onActivityResultSafe already added it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wanConfigManager != null) {
            wanConfigManager.removeCallback(wanStatusCallback);
            wanConfigManager.addCallback(wanStatusCallback);
        }
    }
}
