/*
 * Runs the WAN step of router backup setup. The user can enter a PPPoE account and password, ask
 * for DHCP, open a static IP screen, or learn settings from an old router. initView reads a
 * WanBackUpModel from the launch intent. initComplete loads capability flags, fills the fields,
 * wires the listeners and registers wanRequestCallback with the WanDetector instance. Connect and
 * DHCP each read the default WAN info, change it, write it back and start a detect. The detect
 * result comes back through wanRequestCallback, which either shows an error or returns the updated
 * model to the caller with result code 3. Buttons are disabled while a request runs and enabled
 * again when a result or failure arrives.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.InputSecurityUtil;
import cafebabe.ProviderHelpSpan;
import cafebabe.WanDetector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertController;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.OnHttpReqCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;

/**
 * 上网备份
 *
 */
public class RouterBackUpWanModifyActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    public static final String TAG = RouterBackUpWanModifyActivity.class.getSimpleName();

    /**
     * Read from the launch intent's "backup_request_info" extra and used to prefill the account
     * fields. finishWithBackupInfo writes into it and sends it back under the same key, so it is
     * expected to be present by then.
     */
    public WanBackUpModel backupModel;
    public EditText accountEditText;
    public CheckBox pwdVisibilityCheckBox;
    public MbbCustomEditText passwordEditText;
    /**
     * Assigned from WanDetector.getInstance in initData. The DHCP and WAN status detects started
     * on it report back through wanRequestCallback, which must therefore be registered on this
     * same instance.
     */
    public WanDetector connectionManager;
    public TextView errorText;
    public TextView dhcpObtainText;
    public TextView forgetPwdTips;
    public TextView staticObtainText;
    public Button connectButton;
    public Button nextOldRouterButton;
    public ImageView accountQuestionIcon;
    public LinearLayout forgetAccountLayout;

    public boolean isSupportWanLanSelfAdaption = false; // 是否支持wan口和lan口自适应
    public boolean isSupportOneLineLearn = false; // 是否支持单线路由学习
    /**
     * Latest detect result. It is set either by wanRequestCallback or by handleStaticIpResult, and
     * then read by handleDetectResult and finishWithBackupInfo.
     */
    public DetectWanStatusEntityModel wanStatus;
    /**
     * Set from the "learnResult" extra of request 13 or 14. Its success flags pick the PPPoE or
     * DHCP path, and its PPP MAC and credentials are reused when saving PPPoE.
     */
    public WanLearnConfigEntityModel learnConfig; // wan口学习配置信息
    /**
     * Only ever set to true in this class. It is checked before isPppoeLearned when
     * onActivityResultSafe picks the next step.
     */
    public boolean isDhcpLearned; // dhcp学习是否成功
    public boolean isPppoeLearned; // Pppoe学习是否成功

    public boolean isAreaOne = false; // 区域配置值是否为1
    public boolean isSupportCapScore = false; // 是否支持获取带宽评分
    public int slaveMacCount; // 组网设备个数
    public boolean isSupportRepeaterConfig = false; // 是否支持中继配置
    public boolean isSupportPppoeHttpDetect = false; // 是否需要检测网络状态
    public boolean isSupportWifiMps = false; // 是否支持WiFi MPS入网
    /**
     * Taken from the "learn_result_pppoe" extra, defaulting to false. It is combined with
     * isDhcpLearned and isSupportOneLineLearn to decide whether a MAC clone runs first.
     */
    public boolean learnResultPppoe; // wan口学习结果中pppoe是否正确
    public View exampleView; // 点击图标时，图片放大展示
    /**
     * Created on the first zoom and then reused, so exampleView is attached to only one dialog.
     */
    public Dialog zoomDialog; // 图片放大展示的弹框

    public HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
    public Entity entity = Entity.getIentity();

    @Override
    public void initView()
    {
        // Every view used later in initData and initListener is looked up here, so this must run
        // before initComplete.
        setContentView(R.layout.activity_backup_wan_modify);
        nextOldRouterButton = findViewById(R.id.cfg_wan_next_old_router);
        forgetPwdTips = findViewById(R.id.cfg_wan_forget_pwd_tips);
        connectButton = findViewById(R.id.cfg_wan_pppoe_connect);
        passwordEditText = findViewById(R.id.cfg_wan_pppoe_pwd_value);
        accountEditText = findViewById(R.id.cfg_wan_pppoe_account_value);
        pwdVisibilityCheckBox = findViewById(R.id.cfg_wan_pppoe_pwd_value_checkbox);
        dhcpObtainText = findViewById(R.id.cfg_wan_dhcp_obtain);
        accountQuestionIcon = findViewById(R.id.cfg_wan_pppoe_account_que);
        errorText = findViewById(R.id.cfg_wan_error);
        forgetAccountLayout = findViewById(R.id.cfg_wan_forget_account);
        staticObtainText = findViewById(R.id.cfg_wan_static_obtain);
        forgetAccountLayout.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        // Turns off long click on the password field only. The account field keeps its normal
        // long-click behaviour.
        InputSecurityUtil.setEditTextsLongClickable(false, this, passwordEditText);
        Intent intent = getIntent();
        if (intent != null)
        {
            // If the extra is missing or is not a WanBackUpModel, backupModel stays null and
            // initData skips the prefill.
            SafeIntent safeIntent = new SafeIntent(intent);
            Object obj = safeIntent.getSerializableExtra("backup_request_info");
            if (obj instanceof WanBackUpModel)
            {
                this.backupModel = (WanBackUpModel)obj;
            }
        }
        // Inflated without a parent because it becomes the whole content of zoomDialog rather than
        // part of this layout.
        exampleView = LayoutInflater.from(this).inflate(R.layout.example_layout, null);
    }

    @Override
    public String getSupportRegion()
    {
        return "ZH";
    }

    @Override
    public void initComplete()
    {
        // Capabilities load first because initData reads isAreaOne to choose the forget-password
        // text. registerWanRequest comes after initData because connectionManager is only assigned
        // there. If capabilities are fetched over the network instead, the flags and the tip text
        // change later, when that answer arrives.
        loadDeviceCapabilities();
        initData();
        initListener();
        registerWanRequest();
    }

    @Override
    @HAInstrumented
    public void onClick(View view)
    {
        // A null view is still reported to the click instrumentation before returning, just like a
        // handled click.
        if (view == null)
        {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.cfg_wan_pppoe_account_que)
        {
            // 区域配置值为1时不展示
            if (!isAreaOne)
            {
                // When the area value is 1, tapping the question icon does nothing.
                showPasswordHelpDialog();
            }
        }
        else if (id == R.id.cfg_wan_dhcp_obtain)
        {
            requestDhcpWanInfo();
        }
        else if (id == R.id.cfg_wan_pppoe_connect)
        {
            applyPppoeWanConfig();
        }
        else if (id == R.id.cfg_wan_next_old_router)
        {
            // 获取旧路由配置
            Intent intent = new Intent();
            // Opens the old-router learning screen and passes both learning capability flags. Its
            // answer returns under request code 14 and is handled in onActivityResultSafe.
            intent.setClassName(getPackageName(), GetNetworkConfigSubstepFromOldActivity.class.getName());
            intent.putExtra("wanLanSelf", isSupportWanLanSelfAdaption);
            intent.putExtra("onelineLearn", isSupportOneLineLearn);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 14);
        }
        else if (id == R.id.cfg_wan_static_obtain)
        {
            Intent intent = new Intent();
            // Opens the static IP screen. Its answer returns under request code 19 and goes to
            // handleStaticIpResult.
            intent.setClassName(this, RouterBackupStaticIpActivity.class.getName());
            LogUtil.i(TAG, "enter backup static ip activity ");
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 19);
        }
        // Runs after every branch, so each handled click is reported once.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResultSafe(requestCode, resultCode, data);
        // With no data intent, no request code is processed, so a screen closed without a result
        // leaves all state unchanged.
        if (data == null)
        {
            LogUtil.i(TAG, "onActivityResult, data is null, requestCode =", requestCode);
            return;
        }
        switch (requestCode)
        {
            // Codes 13 and 14 share the same handling, though only 14 is started from this
            // activity.
            case 13:
            case 14:
                SafeIntent safeIntent = new SafeIntent(data);
                Object object = safeIntent.getSerializableExtra("learnResult");
                if (object instanceof WanLearnConfigEntityModel)
                {
                    // If the extra is absent or of another type, learnConfig keeps its earlier
                    // value, which may be null, and the null check below then ends processing.
                    learnConfig = (WanLearnConfigEntityModel)object;
                }
                learnResultPppoe = safeIntent.getBooleanExtra("learn_result_pppoe", false);

                if (learnConfig == null)
                {
                    break;
                }
                // The PPPoE flag takes precedence. With getSuccess 1 and getSuccessDhcp 1, only
                // isPppoeLearned is set, and the DHCP flag is checked only when getSuccess is not
                // 1.
                if (learnConfig.getSuccess() == 1)
                {
                    isPppoeLearned = true;
                }
                else if (learnConfig.getSuccessDhcp() == 1)
                {
                    isDhcpLearned = true;
                }

                // When DHCP was learned, the extra reports PPPoE and one-line learning is
                // supported, the MAC clone is written first. macCloneCallback then continues with
                // requestDhcpWanInfo, and the break stops a second DHCP request from being sent
                // here.
                if (isDhcpLearned && learnResultPppoe && isSupportOneLineLearn)
                {
                    showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
                    entity.setMacCloneInfo(macCloneCallback);
                    break;
                }

                // A learned DHCP setting is applied at once. A learned PPPoE setting only fills
                // the fields, and the user still has to tap connect.
                if (isDhcpLearned)
                {
                    requestDhcpWanInfo();
                }
                else if (isPppoeLearned)
                {
                    fillLearnedPppoeConfig();
                }
                break;
            case 19:
                handleStaticIpResult(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause()
    {
        // Screen capture hiding is switched on in onResume and off here, so it applies only while
        // this screen is in the foreground.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
        // addCallback runs only when checkCallback returns false, so resuming does not register
        // the same callback twice.
        if (!connectionManager.checkCallback(wanRequestCallback))
        {
            registerWanRequest();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        LogUtil.i(TAG, "wanModify run onDestroy");
        if (connectionManager != null)
        {
            // connectionManager comes from a shared getInstance and can outlive this activity, so
            // the callback is removed here. The null check covers a destroy that happens before
            // initData ran.
            connectionManager.removeCallback(wanRequestCallback);
        }
    }

    private void initData()
    {
        // Only non-empty values are copied, so empty model fields leave whatever the layout
        // already shows.
        if (backupModel != null)
        {
            if (!TextUtils.isEmpty(backupModel.getAccountValue()))
            {
                accountEditText.setText(backupModel.getAccountValue());
            }
            if (!TextUtils.isEmpty(backupModel.getAccountPwdValue()))
            {
                passwordEditText.setText(backupModel.getAccountPwdValue());
            }
        }
        connectionManager = WanDetector.getInstance();

        // With area value 1 the tip is plain text. Otherwise the ISP word inside it becomes a
        // tappable ProviderHelpSpan.
        if (isAreaOne)
        {
            forgetPwdTips.setText(
                getString(R.string.IDS_plugin_internet_forget_password_tips_1, getString(R.string.IDS_plugin_isp)));
        }
        else
        {
            setClickableHelpText(forgetPwdTips, R.string.IDS_plugin_internet_forget_password_tips_1, "isp");
        }
    }

    private void showConnectError(int status, final String type)
    {
        // The waiting dialog is dismissed first. The error text is set through runOnUiThread
        // because this is reached from network callbacks; on the main thread the runnable runs at
        // once.
        dismissWaitingDialogBase();
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(R.string.IDS_plugin_internet_ppp_auth_unknown);
            }
        });
    }

    private void hideSoftKeyboard()
    {
        // Nothing is done when no view has focus, because there is no window token to hide the
        // keyboard from.
        View view = getCurrentFocus();
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void setClickableHelpText(TextView view, int resid, String type)
    {
        // A transparent highlight keeps the tapped link from flashing a coloured background.
        view.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        String str = "";
        // The type chooses the word that is substituted and linked. Any type other than "isp" or
        // "ray" returns and leaves the view untouched.
        if (TextUtils.equals(type, "isp"))
        {
            str = getString(R.string.IDS_plugin_isp);
        }
        else if (TextUtils.equals(type, "ray"))
        {
            str = getString(R.string.IDS_plugin_internet_two_other_prompt_dhcp);
        }
        else
        {
            return;
        }
        SpannableString strForeignService = new SpannableString(getString(resid, str));
        // The span covers the first place the substituted word appears. For example, a 5-character
        // word found at index 12 is spanned from 12 to 17. If the formatted string does not
        // contain the word, the index is -1 and the text is left unset.
        int index = strForeignService.toString().indexOf(str);
        if (index < 0)
        {
            return;
        }
        strForeignService.setSpan(new ProviderHelpSpan(this, type), index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(strForeignService);
        // LinkMovementMethod is needed so that taps on the TextView reach the ProviderHelpSpan.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void loadDeviceCapabilities()
    {
        DeviceInfoEntityModel deviceEnt;
        // The bound device is preferred. Without one, the cached device info is used only to count
        // slave MACs.
        Device device = deviceManager.getBindDevice();
        if (null == device)
        {
            deviceEnt = CommonUtil.getCacheDeviceInfoModel();
        }
        else
        {
            deviceEnt = device.getDeviceInfo();
        }

        if (deviceEnt != null && deviceEnt.getOther() != null)
        {
            slaveMacCount = deviceEnt.getOther().getPkgSlvMacList().size();
        }

        // Flags come from the device's cached capabilities only when both capability objects
        // exist. Otherwise loadGlobalModuleSwitch fetches them asynchronously, and the flags keep
        // their false defaults until that answer arrives.
        if (null != device)
        {
            GlobalModuleSwitchIoEntityModel cacheGlobalModuleEnt = device.getDeviceCapability();
            WlanModeCapResponseEntityModel wlanModeEnt = device.getDeviceSecondCapability();
            if (cacheGlobalModuleEnt != null && wlanModeEnt != null)
            {
                // 高级模式向导/路由器自适应
                if (cacheGlobalModuleEnt.isSupportWanOrLanSelfAdaption())
                {
                    isSupportWanLanSelfAdaption = true;
                }
                // 区域配置值是否为1
                isAreaOne = (cacheGlobalModuleEnt.getArea() == 1);
                // 是否支持单线单拨接入旧路由器
                if (cacheGlobalModuleEnt.isSupportOneLineOldRouterLearn())
                {
                    isSupportOneLineLearn = true;
                }
                // 是否支持获取带宽评分，1表示支持
                isSupportCapScore = (wlanModeEnt.getIsSupportCapCompare() == 1);
                // 是否支持中继配置，0表示不支持
                isSupportRepeaterConfig = (wlanModeEnt.getIsSupportRepeaterConfig() != 0);
                // 是否支持WiFi MPS入网，1表示支持
                isSupportWifiMps = (wlanModeEnt.getIsSupportWifiMps() == 1);
                // 是否需要检测网络状态
                if (cacheGlobalModuleEnt.isSupportPppoeHttpDetect())
                {
                    isSupportPppoeHttpDetect = true;
                }
            }
            else
            {
                loadGlobalModuleSwitch();
            }
        }
        else
        {
            loadGlobalModuleSwitch();
        }
    }

    private void initListener()
    {
        accountQuestionIcon.setOnClickListener(this);
        dhcpObtainText.setOnClickListener(this);
        forgetPwdTips.setOnClickListener(this);
        accountQuestionIcon.setOnClickListener(this);
        nextOldRouterButton.setOnClickListener(this);
        // The checkbox switches the password field between masked and visible input types.
        pwdVisibilityCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener());
        connectButton.setOnClickListener(this);
        staticObtainText.setOnClickListener(this);
    }

    // 显示获取wan信息的错误结果
    public final void showWanStatusResult(DetectWanStatusEntityModel wanStatus, int errorNum)
    {
        // 有网络连接，但是网络状态不正常
        if (wanStatus != null && "Up".equals(wanStatus.getAccessStatus()))
        {
            showConnectError(errorNum, wanStatus.getConnectionType());
        }
        else
        {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.cfg_backup_wan_connect_fail_down);
        }
        dismissWaitingDialogBase();
    }

    public final void showPasswordHelpDialog()
    {
        // A single OK button is shown as the negative button and the positive text is null. Both
        // listeners only dismiss the dialog.
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(R.string.IDS_plugin_isp_count_passworld));
        dialogInfo.setType("ray");
        dialogInfo.setNegativeButtonMsg(getString(R.string.button_ok));
        dialogInfo.setPositiveButtonMsg(null);
        dialogInfo.setNegativeClick(negativeClickListener);
        dialogInfo.setPositiveClick(positiveClickListener);
        createConfirmDialog(dialogInfo);
        // Registers zoomListener with CustomAlertController, so touching the example image in the
        // dialog calls zoomImage.
        CustomAlertController.setOnTouchImageListener(zoomListener);
        showConfirmDialogBase();
    }

    public final void registerWanRequest()
    {
        // Requires connectionManager, which is only assigned in initData.
        connectionManager.addCallback(wanRequestCallback);
    }

    public final void requestDhcpWanInfo()
    {
        // Both action buttons stay disabled until wanRequestCallback or the error branch below
        // enables them again, so DHCP and PPPoE requests cannot overlap.
        showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
        dhcpObtainText.setEnabled(false);
        connectButton.setEnabled(false);
        hideSoftKeyboard();
        entity.getDefaultWanInfo(new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                // Only a DefaultWanInfoEntityModel with errorCode 0 continues. Any other answer,
                // null included, restores the buttons and shows a toast.
                if ((baseEntityModel instanceof DefaultWanInfoEntityModel)
                    && baseEntityModel.errorCode == 0)
                {
                    DefaultWanInfoEntityModel defaultWanInfo
                        = (DefaultWanInfoEntityModel)baseEntityModel;
                    saveDhcpWanInfo(defaultWanInfo);
                }
                else
                {
                    dismissWaitingDialogBase();
                    dhcpObtainText.setEnabled(true);
                    connectButton.setEnabled(true);
                    ToastUtil.showShortToast(RouterBackUpWanModifyActivity.this,
                        getString(R.string.IDS_plugin_appmng_info_erro_1));
                }
            }
        });
    }

    public final void saveDhcpWanInfo(DefaultWanInfoEntityModel wanInfo)
    {
        // The current WAN info is kept, and only its type, DHCP addressing and DNS override are
        // changed before it is written back.
        wanInfo.setConnectionType("IP_Routed");
        wanInfo.setIpv4AddrType("DHCP");
        wanInfo.setWanType("IP_Routed");
        wanInfo.setDnsOverrideAllowed(false);

        // mIsCipherChanged becomes true after any PPPoE save, so a later DHCP save also carries
        // isPwdChanged true.
        wanInfo.isPwdChanged = mIsCipherChanged;
        entity.setDefaultWanInfo(wanInfo, new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                // The write response is not checked; the DHCP detect starts in every case, and its
                // outcome comes back through wanRequestCallback.
                connectionManager.startDhcpDetect();
            }
        });
    }

    public final void applyPppoeWanConfig()
    {
        // 账号密码为空
        if (TextUtils.isEmpty(accountEditText.getText().toString())
            || TextUtils.isEmpty(passwordEditText.getText().toString()))
        {
            return;
        }
        showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
        dhcpObtainText.setEnabled(false);
        connectButton.setEnabled(false);
        hideSoftKeyboard();
        entity.getDefaultWanInfo(new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                if ((baseEntityModel instanceof DefaultWanInfoEntityModel)
                    && baseEntityModel.errorCode == 0)
                {
                    DefaultWanInfoEntityModel defaultWanInfo
                        = (DefaultWanInfoEntityModel)baseEntityModel;
                    savePppoeWanInfo(defaultWanInfo);
                }
                else
                {
                    dismissWaitingDialogBase();
                    dhcpObtainText.setEnabled(true);
                    connectButton.setEnabled(true);
                    ToastUtil.showShortToast(RouterBackUpWanModifyActivity.this,
                        getString(R.string.IDS_plugin_appmng_info_erro_1));
                }
            }
        });
    }

    public final void savePppoeWanInfo(DefaultWanInfoEntityModel wanInfo)
    {
        String userName = "";
        String password = "";
        // The empty defaults are written when either field is missing.
        if (passwordEditText != null && accountEditText != null)
        {
            userName = accountEditText.getText().toString();
            password = passwordEditText.getText().toString();
        }
        mIsCipherChanged = true;
        wanInfo.setUserName(userName);
        wanInfo.setPassword(password);
        wanInfo.setConnectionType("PPP_Routed");
        wanInfo.setWanType("PPP_Routed");
        wanInfo.setDnsOverrideAllowed(false);
        wanInfo.isPwdChanged = mIsCipherChanged;
        // PPPoE学习成功时启用MAC克隆
        if (isPppoeLearned)
        {
            if (learnConfig != null)
            {
                wanInfo.setMacColone(learnConfig.getPppMac());
            }
            wanInfo.setMacColoneEnable(true);
            wanInfo.isPwdChanged = true;
        }
        entity.setDefaultWanInfo(wanInfo, new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                // Unlike the DHCP path, this starts the WAN status detect. Its result also comes
                // back through wanRequestCallback.
                connectionManager.startWanStatusDetect();
            }
        });
    }

    /**
     * MAC地址克隆结果回调
     */
    public EntityResponseCallback macCloneCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            // A null or non-zero result shows the timeout toast and stops. The waiting dialog
            // opened in onActivityResultSafe is closed on the UI thread.
            if (baseEntityModel == null || baseEntityModel.errorCode != 0)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dismissWaitingDialogBase();
                        ToastUtil.showShortToast(RouterBackUpWanModifyActivity.this,
                            getString(R.string.edit_double_save_timeout));
                    }
                });

                return;
            }

            // Loop MAC is set on the detector before the DHCP request. requestDhcpWanInfo is
            // posted to the UI thread because it changes views.
            connectionManager.setLoopMac(true);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requestDhcpWanInfo();
                }
            });
        }
    };

    public final void returnToBackupResult()
    {
        finishWithBackupInfo();
    }

    /**
     * Requires learnConfig to be non-null. onActivityResultSafe only calls this after checking it.
     */
    public final void fillLearnedPppoeConfig()
    {
        forgetAccountLayout.setVisibility(View.VISIBLE);
        accountEditText.setText(learnConfig.getPppUsername());
        passwordEditText.setText(learnConfig.getPppCipher());
    }

    /**
     * Not connected goes to showWanStatusResult. When connected, wanResult "4" with HTTP status 3
     * is an error. When the HTTP check applies (isSupportPppoeHttpDetect, or any type other than
     * PPP_Routed), success needs HTTP status 2. Example: PPP_Routed with the flag false and HTTP
     * status 0 finishes successfully, while IP_Routed with HTTP status 0 shows an error.
     */
    public final void handleDetectResult(int status)
    {
        if (wanStatus.isConnected())
        {
            // wan结果为4且HTTP状态为3时提示连接错误
            if (TextUtils.equals(wanStatus.getWanResult(), "4") && wanStatus.getHttpStatus() == 3)
            {
                showConnectError(3, wanStatus.getConnectionType());
            }
            // 需要检测HTTP状态时，以检测结果为准
            else if (isSupportPppoeHttpDetect || !wanStatus.getConnectionType().equals("PPP_Routed"))
            {
                if (wanStatus.getHttpStatus() != 2)
                {
                    showConnectError(3, wanStatus.getConnectionType());
                }
                else
                {
                    returnToBackupResult();
                }
            }
            else
            {
                // 仅直接返回,不检测
                returnToBackupResult();
            }
        }
        else
        {
            showWanStatusResult(wanStatus, status);
        }
    }

    public final void finishWithBackupInfo()
    {
        Intent intent = new Intent();
        intent.setClass(this, RouterCfgBackupActivity.class);
        // The account fields are copied on every path, including the static IP one, along with the
        // status fields from wanStatus.
        backupModel.setAccountValue(accountEditText.getText().toString());
        backupModel.setAccountPwdValue(passwordEditText.getText().toString());
        backupModel.setStateStatue("finish");
        backupModel.setType(wanStatus.getConnectionType());
        backupModel.setSearchingStatus(wanStatus.getSearchingStatus());
        backupModel.setWanResult(wanStatus.getWanResult());
        backupModel.setAccessStatus(wanStatus.getAccessStatus());
        backupModel.setErrReason(wanStatus.getErrReason());
        backupModel.setStringIp(wanStatus.getExternalIpAddress());
        intent.putExtra("backup_request_info", backupModel);
        // The caller receives result code 3 and the updated model under "backup_request_info".
        setResult(3, intent);
        finish();
    }

    public final void handleStaticIpResult(Intent data)
    {
        SafeIntent safeIntent = new SafeIntent(data);
        Object object = safeIntent.getSerializableExtra("intent_data_backup_waninfo");
        // Only acts when the static IP screen sets "is_finish_current_activity" and supplies a
        // DetectWanStatusEntityModel; otherwise this screen stays open.
        if (safeIntent.getBooleanExtra("is_finish_current_activity", false)
            && object instanceof DetectWanStatusEntityModel)
        {
            wanStatus = (DetectWanStatusEntityModel)object;
            // The type is forced to "Static" so finishWithBackupInfo records it on the model.
            wanStatus.setConnectionType("Static");
            finishWithBackupInfo();
        }
    }

    public OnHttpReqCallback wanRequestCallback = new OnHttpReqCallback()
    {
        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int category, int result, T baseEntityModel)
        {
            LogUtil.w(TAG, "--onRequestSuccess statusCode=", result);
            // The waiting dialog closes before the type check, so a result of another model type
            // still ends the spinner.
            dismissWaitingDialogBase();
            if (!(baseEntityModel instanceof DetectWanStatusEntityModel))
            {
                return;
            }
            wanStatus = (DetectWanStatusEntityModel)baseEntityModel;
            dhcpObtainText.setEnabled(true);
            connectButton.setEnabled(true);
            // -1 goes to showWanStatusResult and -2 to -6 go to showConnectError. Every other
            // code, 0 and positive values included, is judged by handleDetectResult.
            if (result == -1)
            {
                showWanStatusResult(wanStatus, result);
            }
            else if (result == -2)
            {
                showConnectError(-2, wanStatus.getConnectionType());
            }
            else if (result == -3)
            {
                showConnectError(-3, wanStatus.getConnectionType());
            }
            else if (result == -4)
            {
                showConnectError(-4, wanStatus.getConnectionType());
            }
            else if (result == -5)
            {
                showConnectError(-5, wanStatus.getConnectionType());
            }
            else if (result == -6)
            {
                showConnectError(-6, wanStatus.getConnectionType());
            }
            else
            {
                handleDetectResult(result);
            }
        }

        @Override
        public <T> void onRequestFailure(int category, int code, T msg)
        {
            // A failed request shows the same error as code -6. showConnectError also closes the
            // waiting dialog.
            showConnectError(-6, "IP_Routed");
            dhcpObtainText.setEnabled(true);
            connectButton.setEnabled(true);
        }
    };

    public CustomAlertController.TouchImageOnClickListener zoomListener = new CustomAlertController.TouchImageOnClickListener()
    {
        @Override
        public void zoomImage()
        {
            if (zoomDialog == null)
            {
                zoomDialog = new Dialog(RouterBackUpWanModifyActivity.this, R.style.exampleDialog);
                zoomDialog.setContentView(exampleView);
            }
            zoomDialog.show();
            // The close listener is set again on every zoom. Tapping the enlarged image dismisses
            // it.
            exampleView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                @HAInstrumented
                public void onClick(View v)
                {
                    zoomDialog.dismiss();
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }
    };

    public DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener()
    {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which)
        {
            // Dismissing can throw these exceptions when the dialog's window is already gone, so
            // they are logged instead of crashing.
            if (dialog != null)
            {
                try
                {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException ex)
                {
                    LogUtil.w(TAG, "negativeButtonClick IllegalArgumentException");
                }
                catch (WindowManager.BadTokenException ex)
                {
                    LogUtil.w(TAG, "negativeButtonClick BadTokenException");
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    public DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener()
    {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which)
        {
            // Same guarded dismiss as the negative listener.
            if (dialog != null)
            {
                try
                {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException ex)
                {
                    LogUtil.w(TAG, "positiveButtonClick IllegalArgumentException");
                }
                catch (WindowManager.BadTokenException ex)
                {
                    LogUtil.w(TAG, "positiveButtonClick WindowManager.BadTokenException");
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Switches the password field's input type each time the visibility checkbox changes.
     */
    public class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // Both the visible and the hidden variant include TYPE_CLASS_TEXT.
            if (isChecked)
            {
                passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            else
            {
                passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }

    /**
     * This is the network fallback for loadDeviceCapabilities. The support flags are only switched
     * on, while isAreaOne is assigned outright. It uses isSupportCapScore and
     * isSupportRepeaterConfig from the global switch instead of the WLAN mode values. A failed or
     * mismatched answer leaves every flag unchanged.
     */
    public final void loadGlobalModuleSwitch()
    {
        entity.getGlobalModuleSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel
                        && baseEntityModel.errorCode == 0)
                {
                    GlobalModuleSwitchIoEntityModel cacheGlobalModuleEnt
                            = (GlobalModuleSwitchIoEntityModel)baseEntityModel;
                    // 高级模式向导/路由器自适应
                    if (cacheGlobalModuleEnt.isSupportWanOrLanSelfAdaption())
                    {
                        isSupportWanLanSelfAdaption = true;
                    }
                    // 是否支持单线单拨接入旧路由器
                    if (cacheGlobalModuleEnt.isSupportOneLineOldRouterLearn())
                    {
                        isSupportOneLineLearn = true;
                    }
                    // 区域配置值是否为1
                    isAreaOne = (cacheGlobalModuleEnt.getArea() == 1);
                    // The callback may arrive after initData has set the clickable tip, so area
                    // value 1 replaces it with plain text on the UI thread.
                    if (isAreaOne)
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                forgetPwdTips.setText(getString(R.string.IDS_plugin_internet_forget_password_tips_1,
                                    getString(R.string.IDS_plugin_isp)));
                            }
                        });
                    }
                    // 是否支持获取带宽评分
                    if (cacheGlobalModuleEnt.isSupportCapScore())
                    {
                        isSupportCapScore = true;
                    }
                    // 是否支持中继配置
                    if (cacheGlobalModuleEnt.isSupportRepeaterConfig())
                    {
                        isSupportRepeaterConfig = true;
                    }
                    // 是否需要检测网络状态
                    if (cacheGlobalModuleEnt.isSupportPppoeHttpDetect())
                    {
                        isSupportPppoeHttpDetect = true;
                    }

                }
            }
        });
    }
}
