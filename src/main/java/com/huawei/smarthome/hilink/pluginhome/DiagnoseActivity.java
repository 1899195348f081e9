/*
 * Runs the first network-setup step of a guide. It asks the device for its default WAN settings,
 * passes them to a shared WanDetector, and turns each detection result into one panel: progress,
 * cable unplugged, PPPoE failure, DHCP failure, manual config or capability score. A success moves
 * on through jumpOrBack. The fetched wanInfo model is shared state: every form on the panels edits
 * it in place and submits it again, which starts a new detection that reports back through
 * httpReqCallback. When capScoreSupported is set and the path is "Up", the result is parked in
 * detectId, detectCode and detectModel while hilinkCapScoreCallback polls a score, and
 * dispatchCompareResult then replays it. Results from the sub-screens for requests 13, 14 and 15
 * come back through onActivityResultSafe, and httpReqCallback is attached to the detector in
 * onResume and removed in onPause.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DelayedCallbackHelper;
import cafebabe.GuideImageHelper;
import cafebabe.HeartBeatManager;
import cafebabe.ProviderHelpSpan;
import cafebabe.SimpleCallback;
import cafebabe.WanDetector;
import cafebabe.WifiSpecifierConnector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.adapter.VlanAdapter;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertController;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.common.ui.utils.VlanOperatorUtil;
import com.huawei.hilinkcomp.common.ui.view.AutoTextView;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.OnHttpReqCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkCapScoreEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.activity.GuideOperatorActivity;
import com.huawei.smarthome.hilink.utils.CommonUtils;
import com.huawei.smarthome.hilink.view.MyScrollView;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 引导诊断的Activity界面
 */
public class DiagnoseActivity extends GuideBaseActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, VlanAdapter.OnVlanItemClickListener {
    public static final String TAG_LOG = "DiagnoseActivity";

    /**
     * Static listener shared by the attention dialog and the ISP-password dialog as their negative
     * action. A dismiss that fails because the window is already detached or destroyed is logged
     * and swallowed, so a late tap cannot crash the activity.
     */
    public static DialogInterface.OnClickListener dismissClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    LogUtil.e(TAG_LOG, "IllegalArgumentException | WindowManager.BadTokenException");
                }
            }
        }
    };

    public CustomTitle customTitle;
    public FrameLayout lineDownLayout;
    public ImageView lineDownImage;
    public FrameLayout progressLayout;
    public FrameLayout authFailLayout; // 上网账号、密码失败界面
    public FrameLayout dhcpFailLayout; // DHCP失败的页面
    public LinearLayout learnOldRouterLayout;
    /**
     * Read from guideHelper in initView. When true, the old-router learning entries stay visible
     * and several error texts switch to their learning variants.
     */
    public boolean scramLoginEnabled;
    /**
     * Only ever set to true, in handleActivityResultIntent when learnConfig.getSuccess() is 1. It
     * also makes submitPppoeAccount mark the password as changed.
     */
    public boolean isPppoeLearnSuccess; // 一线双向学习pppoe是否成功的标记
    public boolean isDhcpLearnSuccess; // 一线双向学习dhcp是否成功的标记
    /**
     * Last learning result returned by the old-router screen. It stays null until one arrives, and
     * it is read only after a success flag has been set from it.
     */
    public WanLearnConfigEntityModel learnConfig;
    public SlipButtonView vlanSwitchButton;
    public LinearLayout vlanIdLayout;
    public EditText vlanIdEdit;
    public EditText vlan1pEdit;
    public TextView vlanIdErrorTip;
    public TextView vlan1pErrorTip;
    /**
     * Mirrors the VLAN switch. It is written by the switch listener and by showPppoeFailPanel from
     * the router's link data, and it decides whether applyVlanToModel writes the typed values or
     * the defaults.
     */
    public boolean vlanEnabled;
    public FrameLayout vlanLayout;
    public TextView authErrorTip;
    public TextView handConfigErrorTip;
    public AutoTextView noDialingView;
    public MbbCustomEditText passwordEdit;
    public Button connectButton;
    public TextView promptText;
    public CheckBox showPasswordCheck;
    public EditText userNameEdit;
    /**
     * Shared detector taken in initComplete. It is null before that, which is why onResume and
     * onPause check it before attaching or removing httpReqCallback.
     */
    public WanDetector wanDetector;
    /**
     * Comes from the "ISFRIST" extra. True means a successful connection continues to the next
     * guide screen; false means it simply goes back.
     */
    public boolean isFirst;
    public boolean isFromFirstGuide;
    /**
     * Stays true until the first failure handled by onDetectFailed or the first onPause. While it
     * is true, a PPP_Routed failure shows no auth error text, and status 3 opens the PPPoE panel
     * rather than the DHCP panel.
     */
    public boolean isFirstDetect = true;
    /**
     * 是否从渠道引导进入
     */
    public boolean isChannelGuide = false;
    public TextView waitText;
    public Entity entity = Entity.getIentity();
    public DefaultWanInfoEntityModel wanInfo;
    /**
     * 原设备修改标识
     */
    public int deviceChangeFlag = 0;
    public ImageView dhcpLineImage;
    /**
     * The WAN mode the current failure panel stands for, either "PPP_Routed" or "IP_Routed". While
     * it is still null, startDetectFlow falls back to a fresh DHCP detection round.
     */
    public String connectionType;
    public boolean isWanLanSelfAdaption;
    public TextView moreHelpText;
    public TextView forgetPasswordTips;
    public TextView welcomeText;
    /**
     * The cached "device-info" model read in initData. It is used only for the brand text on the
     * progress panel.
     */
    public DeviceInfoEntityModel cachedDeviceInfo;
    public TextView rayBorderTip;
    public ImageView accountTitleImage;
    /**
     * Comes from the "learn_result_pppoe" extra. It shows or hides the PPPoE guide scroll view,
     * and together with a DHCP learning success it makes the MAC clone run first.
     */
    public boolean isLearnResultPppoe;
    public MyScrollView pppoeGuideScrollView;
    public TextView dhcpTitleText;
    /**
     * True when the switch data reports area 1. It selects number-formatted texts instead of
     * clickable ISP links, hides the account image, and turns on the VLAN operator list.
     */
    public boolean isGlobalArea = false;
    public FrameLayout handConfigLayout; // 需要手动配置上网的界面
    public boolean isSupportOneLineLearn;
    public FrameLayout globalLayout;
    public TextView httpFailText;
    public FrameLayout hilinkCapLayout;
    /**
     * -1 means unknown. loadCapability sets it to the size of the slave MAC list, and it is passed
     * unchanged to the secondary-router screen.
     */
    public int slaveCount = -1;
    public ImageView moreHelpArrow;
    public TextView wifiNameText;
    public TextView ssidPromptText;
    /**
     * When false, a connected PPP_Routed result counts as success without checking its httpStatus.
     */
    public boolean isSupportPppoeHttpDetect;
    public CheckBox cloneMacCheckBox;
    public LinearLayout cloneMacInputLayout;
    public EditText cloneMacEdit;
    public TextView macAddressErrorTip;
    public TextView pppDialingText;
    public LinearLayout dhcpQuickMenuLayout;
    public LinearLayout pppoeQuickMenuLayout;
    public GuideImageHelper guideHelper;
    public PopupWindow vlanPopupWindow;
    public LinearLayout vlanOperatorSelect;
    public TextView vlanOperatorName;
    public ImageView vlanArrow;
    public VlanAdapter vlanAdapter;
    public FrameLayout vlanModeLayout;
    /**
     * Cleared by resetLoginState, so that after the user abandons the guide a late success no
     * longer opens the next screen.
     */
    public boolean canJumpNext = true;
    public HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
    public LinearLayout wayOneLayout; // 方法一具体实现的布局
    public TextView modeTwoText;
    public Button obtainFromOldRouterButton;
    public TextView lineDownOrText;
    public TextView learnSucceedText;
    public Dialog exampleDialog;
    public View exampleView;
    /**
     * Lets the score query run once per activity. It is cleared when the score flow ends, so a
     * result replayed through onRequestSuccess skips the score branch instead of starting another
     * query.
     */
    public boolean needCapScoreCheck = true;
    /**
     * detectId, detectCode and detectModel hold the detection result parked while the score is
     * queried. dispatchCompareResult(1) feeds all three back into httpReqCallback.
     */
    public int detectId;
    public int detectCode;
    public Animation shakeAnimation;
    public DetectWanStatusEntityModel detectModel;
    /**
     * Schedules the delayed retries of the score query by posting detectCallback.
     */
    public DelayedCallbackHelper capScoreHelper = new DelayedCallbackHelper();
    /**
     * Set in initComplete only when the guide started from the first guide screen.
     * reportGuideEvent subtracts it from the current time for both diagnose-time events.
     */
    public long guideStartTime;
    public long pppoeDialStartTime;
    /**
     * needReportDiagnoseTime and isPppoeDialed are cleared by clearReportFlags after each handled
     * detection result, so later panels and successes no longer send those timing events.
     */
    public boolean needReportDiagnoseTime = true;
    public boolean isPppoeDialed = false;

    /**
     * Retry step posted by the score callback. Each run sends the score request again through
     * fetchHilinkCapScore.
     */
    public SimpleCallback detectCallback = new SimpleCallback() {
        @Override
        public void onDone() {
            fetchHilinkCapScore();
        }
    };

    /**
     * Polls the capability score. attemptCount lives on this single callback object and only
     * grows, so every score query made by this activity shares the same five-retry budget.
     */
    public EntityResponseCallback hilinkCapScoreCallback = new EntityResponseCallback() {
        public int retryIntervalMs = 2000;
        public int attemptCount = 0;

        @Override
        public void onResponse(BaseEntityModel response) {
            // Worked example: responses 1 to 5 that fail or report 0 each schedule a retry 2000 ms
            // later, and the sixth response ends the loop. That makes at most six requests spread
            // over about ten seconds plus request time.
            attemptCount++;

            // 响应无效时重新尝试获取分数，超过次数后按结果1处理
            if (response == null || response.errorCode != 0) {
                if (attemptCount <= 5) {
                    capScoreHelper.postDelayedCallback(detectCallback, retryIntervalMs);
                } else {
                    dismissWaitingDialogBase();
                    needCapScoreCheck = false;
                    dispatchCompareResult(1);
                }
                return;
            }

            // 确保接收到的是正确的数据类型
            if (!(response instanceof HiLinkCapScoreEntityModel)) {
                return;
            }

            HiLinkCapScoreEntityModel hiLinkCapScoreEntityModel = (HiLinkCapScoreEntityModel) response;

            int compareTemp = hiLinkCapScoreEntityModel.getCompareResult();
            // A compare result of 0 means the score is not ready yet, so it is polled again while
            // attempts remain.
            if (compareTemp == 0 && attemptCount <= 5) {
                capScoreHelper.postDelayedCallback(detectCallback, retryIntervalMs);
            } else {
                dismissWaitingDialogBase();

                // 比较结果为0时按1处理
                int compareResult = compareTemp != 0 ? compareTemp : 1;
                // This must be cleared before dispatching, because dispatchCompareResult(1)
                // replays into onRequestSuccess, and an "Up" result there would otherwise start
                // yet another score query.
                needCapScoreCheck = false;
                dispatchCompareResult(compareResult);
            }
        }
    };

    /**
     * 保存克隆mac
     */
    public EntityResponseCallback macCloneCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel response) {
            if (response != null && response.errorCode == 0) {
                wanDetector.setLoopMac(true);
                noDialingView.performClick();
            } else {
                dismissWaitingDialogBase();
                Context context = DiagnoseActivity.this;
                ToastUtil.showShortToast(context, context.getString(R.string.edit_double_save_timeout));
                LogUtil.i(TAG_LOG, "loopMac callback is error");
            }
        }
    };

    /**
     * Starts every detection round. A valid model becomes the shared wanInfo, which later
     * submissions change in place, and it is handed to the detector together with httpReqCallback,
     * which receives the result.
     */
    public EntityResponseCallback defaultWanInfoCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel response) {
            if (response instanceof DefaultWanInfoEntityModel && response.errorCode == 0) {
                DefaultWanInfoEntityModel wanInfoModel = (DefaultWanInfoEntityModel) response;
                wanInfo = wanInfoModel;
                wanDetector.updateWanInfoWithCallback(wanInfoModel, httpReqCallback);
                // The link data's VLAN mode is cached under "Custom". updateVlanModeState treats
                // an empty cached value as "no operator list", so this write decides how the VLAN
                // selector behaves.
                if (wanInfo.getLinkData() != null) {
                    MCCache.setStringData("Custom", wanInfo.getLinkData().getLanMode());
                }
            } else {
                // An error or a model of the wrong type skips detection entirely: the guide moves
                // on with a failure toast, through the same path as a failed connection.
                jumpToNextGuide(false);
            }
        }
    };

    /**
     * Installed by showIspPasswordDialog. Tapping the dialog image shows exampleView in a
     * full-screen dialog that is created on the first tap and reused afterwards.
     */
    public CustomAlertController.TouchImageOnClickListener touchImageListener =
            new CustomAlertController.TouchImageOnClickListener() {
                @Override
                public void zoomImage() {
                    if (exampleDialog == null) {
                        exampleDialog = new Dialog(DiagnoseActivity.this, R.style.exampleDialog);
                        exampleDialog.setContentView(exampleView);
                    }
                    exampleDialog.show();
                    // The click listener is set again on every zoom. Any tap on the enlarged view
                    // closes the dialog.
                    exampleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(View view) {
                            exampleDialog.dismiss();
                            ViewClickInstrumentation.clickOnView(view);
                        }
                    });
                }
            };

    /**
     * Positive action of both dialogs: it abandons the guide through resetLoginState.
     */
    public DialogInterface.OnClickListener confirmClickListener = new DialogInterface.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialog, int which) {
            resetLoginState();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * 通路检测结果回调
     */
    public OnHttpReqCallback httpReqCallback = new OnHttpReqCallback() {
        @Override
        public <T> void onRequestFailure(int controlId, int status, T result) {
            // A failed request is shown as a DHCP failure. Status -6 with "IP_Routed" takes the
            // non-3 branch of onDetectFailed, so no PPPoE auth text appears.
            onDetectFailed(-6, "IP_Routed");
            // The detector's DHCP-detect flag is cleared here, just as resetDetectState clears it
            // on success, so the next round starts without it.
            if (wanDetector.isDhcpDetect()) {
                wanDetector.setDhcpDetect(false);
            }
        }

        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int controlId, int status, T result) {
            // A result that arrives while the activity is finishing is dropped, so no view of a
            // closing screen is touched.
            if (isFinishing()) {
                LogUtil.i(TAG_LOG, "isFinishing return");
                return;
            }
            // Clears the error tips and the detector's one-shot flags before any branch runs. This
            // happens even for results that are then parked for scoring.
            resetDetectState();
            if (!(result instanceof DetectWanStatusEntityModel)) {
                return;
            }
            DetectWanStatusEntityModel wanStatus = (DetectWanStatusEntityModel) result;

            // 通路正常时先查询评分，保存本次结果待评分后处理
            if (capScoreSupported && needCapScoreCheck && "Up".equals(wanStatus.getAccessStatus())) {
                // The result is parked rather than handled. Handling resumes from
                // dispatchCompareResult once the score is known.
                fetchHilinkCapScore();
                detectId = controlId;
                detectCode = status;
                detectModel = wanStatus;
                return;
            }

            LogUtil.i(TAG_LOG, "statusCode: ", status, " controlId: ", controlId);

            // The checks run in this order: status -1, then controlId 1 (the manual-config panel),
            // then any other nonzero status as a failure, then connected or not. Example:
            // controlId 1 with status 0 opens manual config, while status -1 with controlId 1
            // takes the first branch.
            if (status == -1) {
                // showDetectFailure sends an "Up" result to onDetectFailed and anything else to
                // the cable-unplugged panel.
                showDetectFailure(wanStatus, status);
                clearReportFlags();
                return;
            }
            if (controlId == 1) {
                showDetectPanel(true);
                clearReportFlags();
                return;
            }
            if (status != 0) {
                onDetectFailed(status, wanStatus.getConnectionType());
                clearReportFlags();
                return;
            }
            // A connected result can still be rejected in handleWanStatus based on its wanResult
            // and httpStatus.
            if (wanStatus.isConnected()) {
                handleWanStatus(wanStatus);
            } else {
                showDetectFailure(wanStatus, status);
            }
            // Every handled branch ends by clearing the report flags, so each timing event goes
            // out only for the first result that is handled.
            clearReportFlags();
        }
    };

    /**
     * 处理通路异常情况
     *
     * @param status 通路状态
     * @param connetType 连接类型
     */
    public final void onDetectFailed(int status, String connetType) {
        // The menu button is hidden here; the panel chosen below makes it visible again through
        // showDhcpFailPanel or showPppoeFailPanel.
        dismissWaitingDialogBase();
        customTitle.setMenuBtnVisible(false);
        customTitle.setMenuBtnText(R.string.IDS_plugin_internet_next);
        // The auth error text appears only after the first round, so the automatic first detection
        // opens the PPPoE panel without an error message.
        if (!isFirstDetect && "PPP_Routed".equals(connetType)) {
            showPppoeAuthError(status);
        }
        setTitleStep();
        customTitle.setVisibility(View.VISIBLE);

        // Status 3: "IP_Routed" opens the DHCP panel; "PPP_Routed" opens the PPPoE panel on the
        // first detection and the DHCP panel after that. Other statuses open the panel that
        // matches the type. An unrecognized type changes no panel and leaves connectionType as it
        // was.
        if (status == 3) {
            if ("IP_Routed".equals(connetType)) {
                connectionType = "IP_Routed";
                showPppoeFailPanel(false);
                showDhcpFailPanel(true);
            } else if ("PPP_Routed".equals(connetType) && !isFirstDetect) {
                connectionType = "PPP_Routed";
                showDhcpFailPanel(true);
                showPppoeFailPanel(false);
            } else if ("PPP_Routed".equals(connetType)) {
                connectionType = "PPP_Routed";
                showPppoeFailPanel(true);
                showDhcpFailPanel(false);
            }
        } else {
            if ("PPP_Routed".equals(connetType)) {
                connectionType = "PPP_Routed";
                showDhcpFailPanel(false);
                showPppoeFailPanel(true);
            } else if ("IP_Routed".equals(connetType)) {
                connectionType = "IP_Routed";
                showPppoeFailPanel(false);
                showDhcpFailPanel(true);
            }
        }
        setInternetMode("");
        // From here on, "PPP_Routed" failures show auth texts and status 3 prefers the DHCP panel.
        isFirstDetect = false;
        // The unplugged and progress panels are always hidden here, whichever branch ran above.
        lineDownLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * 处理从手动配置或静态IP页面返回的结果
     *
     * @param resultCode resultCode
     * @param data data
     */
    public final void handleSubResult(int resultCode, Intent data) {
        // 16 replays the sub-screen's detection result. The status defaults to -9, and an extra
        // that is not a DetectWanStatusEntityModel becomes null, which leads to the
        // cable-unplugged panel. 17 opens DHCP and sets the type; 19 opens PPPoE without changing
        // connectionType.
        if (resultCode == 16 && data != null) {
            Intent intentData = new SafeIntent(data);
            Serializable serializable = intentData.getSerializableExtra("detectWanInfo");
            showDetectFailure(serializable instanceof DetectWanStatusEntityModel ? (DetectWanStatusEntityModel) serializable
                            : null,
                    data.getIntExtra("statusCode", -9));
        } else if (resultCode == 17) {
            showDhcpFailPanel(true);
            showPppoeFailPanel(false);
            connectionType = "IP_Routed";
        } else if (resultCode == 19) {
            showPppoeFailPanel(true);
            showDhcpFailPanel(false);
        } else {
            LogUtil.i(TAG_LOG, "resultCode = ", resultCode);
        }
    }

    /**
     * Handles any other result from the three sub-screens. A carried detection result is replayed
     * as if the detector had reported it. Otherwise the learning result is read, and learnConfig
     * keeps its earlier value when the extra is missing or of another type.
     */
    public final void handleActivityResultIntent(Intent data) {
        if (data != null) {
            Intent safeIntent = new SafeIntent(data);
            Serializable detectResult = safeIntent.getSerializableExtra("detectResult");
            if (detectResult instanceof DetectWanStatusEntityModel) {
                handleDetectResultIntent(data, (DetectWanStatusEntityModel) detectResult);
                return;
            }
            Serializable learnResult = safeIntent.getSerializableExtra("learnResult");
            if (learnResult instanceof WanLearnConfigEntityModel) {
                learnConfig = (WanLearnConfigEntityModel) learnResult;
            }
            isLearnResultPppoe = safeIntent.getBooleanExtra("learn_result_pppoe", false);
            if (learnConfig == null) {
                return;
            }
            // PPPoE success is checked first, so when both success flags are 1 only
            // isPppoeLearnSuccess is set. Neither flag is ever cleared, so an earlier success
            // still counts on later results.
            if (learnConfig.getSuccess() == 1) {
                isPppoeLearnSuccess = true;
            } else if (learnConfig.getSuccessDhcp() == 1) {
                isDhcpLearnSuccess = true;
            } else {
                LogUtil.i(TAG_LOG, "other Type");
            }
            // If DHCP was learned on a line the result marks as PPPoE and one-line learning is
            // supported, the MAC is cloned first and macCloneCallback continues with DHCP. A DHCP
            // success alone connects over DHCP right away. A PPPoE success fills the account form.
            if (isDhcpLearnSuccess && isLearnResultPppoe && isSupportOneLineLearn) { // 循环Mac
                showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
                entity.setMacCloneInfo(macCloneCallback);
            } else if (isDhcpLearnSuccess) {
                // performClick goes through onClick, so this automatic step is also recorded by
                // the click instrumentation.
                noDialingView.performClick();
            } else if (isPppoeLearnSuccess) {
                showLearnedPppoeConfig();
            } else {
                LogUtil.i(TAG_LOG, "else Type");
            }
        }
    }

    public final void handleDetectResultIntent(Intent data, DetectWanStatusEntityModel model) {
        // Missing extras default to 0, so the replay skips the controlId 1 manual-config branch
        // and applies the usual status checks.
        int detectIdExtra = data.getIntExtra("detectId", 0);
        int detectCodeExtra = data.getIntExtra("detectCode", 0);
        httpReqCallback.onRequestSuccess(detectIdExtra, detectCodeExtra, model);
    }

    public final void fetchHilinkCapScore() {
        entity.getHilinkCapScore(hilinkCapScoreCallback);
    }

    /**
     * 根据通路检测结果处理界面
     *
     * @param wanSta 网络的数值
     */
    public final void handleWanStatus(DetectWanStatusEntityModel wanSta) {
        LogUtil.i(TAG_LOG, "wan.httpStatus:", wanSta.getHttpStatus());
        if ("4".equals(wanSta.getWanResult()) && wanSta.getHttpStatus() == 3) {
            onDetectFailed(3, wanSta.getConnectionType());
            return;
        }

        // 不支持pppoe的http检测时，pppoe直接进入下一步
        if (!isSupportPppoeHttpDetect && "PPP_Routed".equals(wanSta.getConnectionType())) {
            setInternetMode(wanSta.getConnectionType());
            jumpOrBack();
        } else {
            if (wanSta.getHttpStatus() == 2) {
                setInternetMode(wanSta.getConnectionType());
                jumpOrBack();
            } else {
                onDetectFailed(3, wanSta.getConnectionType());
            }
        }
    }

    /**
     * 根据评分比较结果处理界面
     *
     * @param compareResult 比较结果
     */
    public final void dispatchCompareResult(int compareResult) {
        if (compareResult == 3) {
            showHilinkCapPanel(false);
            openSecondaryRouterSetup();
        } else if (compareResult == 2) {
            showHilinkCapPanel(true);
        } else if (compareResult == 1) {
            showHilinkCapPanel(false);
            httpReqCallback.onRequestSuccess(detectId, detectCode, detectModel);
        } else {
            LogUtil.i(TAG_LOG, "compareResult = ", compareResult);
        }
    }

    /**
     * Null switch data leaves the four flags at their earlier values, which are false unless set
     * before.
     */
    @Override
    public void applyCapability(GlobalModuleSwitchIoEntityModel switchData,
            WlanModeCapResponseEntityModel wlanModeCapData) {
        super.applyCapability(switchData, wlanModeCapData);
        if (switchData == null) {
            return;
        }
        isWanLanSelfAdaption = switchData.isSupportWanOrLanSelfAdaption();
        isGlobalArea = switchData.getArea() == 1;
        isSupportOneLineLearn = switchData.isSupportOneLineOldRouterLearn();
        isSupportPppoeHttpDetect = switchData.isSupportPppoeHttpDetect();
    }

    /**
     * slaveCount stays -1 when the device info, its other section or the MAC list is missing.
     */
    @Override
    public void loadCapability() {
        super.loadCapability();
        // guideHelper may still be null here, so it is created if needed. initView later replaces
        // it with a new instance either way.
        if (guideHelper == null) {
            guideHelper = new GuideImageHelper();
        }
        DeviceInfoEntityModel deviceInfo = guideHelper.getDeviceInfo();
        if (deviceInfo == null || deviceInfo.getOther() == null || deviceInfo.getOther().getPkgSlvMacList() == null) {
            return;
        }
        slaveCount = deviceInfo.getOther().getPkgSlvMacList().size();
    }

    /**
     * 跳转到下一步引导
     *
     * @param isSuccess 是否上网成功
     */
    public final void jumpToNextGuide(boolean isSuccess) {
        if (!isSuccess) {
            ToastUtil.showLongToast(this, getString(R.string.IDS_plugin_settings_lansetting_no_connect));
        }
        boolean isSupportGamedevice = false;
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if (device == null || device.getDeviceCapability() == null) {
            isSupportGamedevice = false;
        } else {
            GlobalModuleSwitchIoEntityModel capability = device.getDeviceCapability();
            isSupportGamedevice = capability.isSupportTgpGameSwitch();
        }
        int tageDeviceType = 0;
        Intent intent = new Intent();
        if (isSupportGamedevice && isSuccess) {
            intent.setClassName(getPackageName(), DiagnoseQosSelectActivity.class.getName());
        } else {
            // The device type comes from the device-info JSON stored in the database. It is not
            // read from the bound device, which is used only for the game capability.
            String deviceInfoDb = DataBaseApi.getDeviceInfo();
            if (!TextUtils.isEmpty(deviceInfoDb)) {
                DeviceInfoEntityModel deviceInfoModel;
                BaseEntityModel responseEntity = new DeviceInfoBuilder().makeResponseEntity(deviceInfoDb);
                if (responseEntity instanceof DeviceInfoEntityModel) {
                    deviceInfoModel = (DeviceInfoEntityModel) responseEntity;
                } else {
                    deviceInfoModel = null;
                }
                if (deviceInfoModel != null && deviceInfoModel.getCustInfo() != null
                        && deviceInfoModel.getCustInfo().getCustDeviceType() != null) {
                    // tageDeviceType is 1 when guideHelper matches the model or the customer
                    // device type contains either of the two listed substrings. It is 1 only when
                    // customer info and its device type are present.
                    tageDeviceType = guideHelper.isWs5200Device(deviceInfoModel)
                            || deviceInfoModel.getCustInfo().getCustDeviceType().contains("WS5100")
                            || deviceInfoModel.getCustInfo().getCustDeviceType().contains("HiRouter-CD20") ? 1 : 0;
                }
            }
            // Either the wifi-mode-setting support or a device type match selects the standard
            // wifi screen. Otherwise the global variant is opened by its class name.
            if (isSupportWifiModeSetting() || tageDeviceType != 0) {
                intent.setClassName(getPackageName(), GuideWifiSettingActivity.class.getName());
            } else {
                intent.setClassName(getPackageName(),
                        "com.huawei.smarthome.hilink.pluginhome.GlobalGuideWifiSettingActivity");
            }
        }
        intent.putExtra("is_success_key", isSuccess);
        // "ISFRIST" is always true here, so the next screen treats itself as part of the first
        // guide. The success flag, channel flag and device change flag travel with it.
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", this.deviceChangeFlag);
        intent.putExtra("isClick", mIsClick);
        intent.setSourceBounds(mSourceRect);
        jumpActivity(this, intent, true);
    }

    /**
     * Initializes user interface components and event listeners.
     */
    @Override
    public void initView() {
        super.initView();

        // Set up image helper and device data manager
        guideHelper = new GuideImageHelper();
        DeviceManager.getInstance().clearHiLinkDeviceId();
        CommonLibUtils.setHiLinkIsAlive("true");

        // Initialize instance from intent
        initData();

        // Must run after guideHelper is created above. hideOldRouterLearn, showDetectPanel and the
        // auth error texts all read this value.
        scramLoginEnabled = guideHelper.isScramLoginEnabled();

        // Load the layout for this activity
        setContentView(R.layout.diagnose_activity);

        // Initialize title bar and set its color to transparent
        customTitle = findViewById(R.id.login_custom_title);
        customTitle.setBackgroundColor(0);

        // Set title label to 'Step 1'
        setTitleStep();

        // Initialize various UI components
        progressLayout = findViewById(R.id.progress_layout);
        welcomeText = progressLayout.findViewById(R.id.tx_welcom);
        // The clone-MAC views must exist before onConnectClicked or submitPppoeAccount can run,
        // because both read the checkbox unconditionally.
        initMacCloneViews();
        ((AutoTextView) findViewById(R.id.diagnose_line_tv_static_ip)).setOnClickListener(this);
        pppDialingText = findViewById(R.id.diagnose_line_ppp_dialing);
        pppDialingText.setOnClickListener(this);
        ((TextView) findViewById(R.id.diagnose_line_static_ip)).setOnClickListener(this);
        // Creates the button and "or" text that hideOldRouterLearn hides later in initComplete.
        initLineDownViews();
        // Assigns passwordEdit and showPasswordCheck, which showCheckBoxWhenInput and notAllowCopy
        // below need; it also builds the VLAN views.
        initAuthFailViews();
        waitText = findViewById(R.id.empty_wait);
        waitText.setText(R.string.IDS_plugin_internet_diagnose_detect);
        findViewById(R.id.diagnose_not_insert_jump).setOnClickListener(this);
        findViewById(R.id.diagnose_dhcp_jump).setOnClickListener(this);
        findViewById(R.id.diagnose_pppoe_jump).setOnClickListener(this);

        // Hide menu button initially
        customTitle.setMenuBtnVisible(false);

        // Show checkbox when user inputs password
        super.showCheckBoxWhenInput(passwordEdit, showPasswordCheck);

        // Inflate example layout for dialog
        exampleView = LayoutInflater.from(this).inflate(R.layout.example_layout, null);

        // Initialize failure layouts
        dhcpFailLayout = findViewById(R.id.auth_fail_dhcp_layout);

        // Load shake animation for certain UI elements
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Initialize various failure handling views
        initDhcpFailViews();
        // initHandConfigViews and initHilinkCapViews use guideHelper, created at the top of this
        // method, to load their guide images.
        initHandConfigViews();
        initGlobalFailViews();
        initHilinkCapViews();

        // Display Wi-Fi SSID
        showWifiSsidText(CommonLibUtils.getCurrentSsid(this));

        // Prevent copying in password view
        Utils.notAllowCopy(passwordEdit);
    }

    @Override
    public void initComplete() {
        CommonUtil.setWifiOffloadForGuide(true);
        // The guide start time is recorded only on this path, so diagnose-time reports are
        // measured from this moment.
        if (isFromFirstGuide) {
            guideStartTime = System.currentTimeMillis();
        }
        // Needs the line-down views from initView. With learning login enabled, nothing is hidden.
        hideOldRouterLearn();
        wanDetector = WanDetector.getInstance();
        // The detector is shared, so the flags are pushed into it here before any detection
        // starts.
        wanDetector.setWanLanAdapter(isWanLanSelfAdaption);
        wanDetector.setOneLineLearnRouter(isSupportOneLineLearn);
        wanDetector.setFromFirstGuideActivity(isFromFirstGuide);
        Intent intent = getIntent();
        boolean isSuccess = false;
        if (intent != null) {
            isSuccess = getIntent().getBooleanExtra("is_success_key", false);
        }
        // First guide: always detect. Not first but the previous screen reported success: go back
        // at once through jumpOrBack. Otherwise detect again.
        if (isFirst) {
            startWanDetectFlow();
        } else if (isSuccess) {
            jumpOrBack();
        } else {
            startWanDetectFlow();
        }
        if (isGlobalArea) {
            accountTitleImage.setVisibility(View.GONE);
        }
        if (!isWanLanSelfAdaption) {
            showSsidNotSupportText();
        }
    }

    /**
     * Initializes the data required by activity to launch.
     */
    private void initData() {
        // Get intent object from parent activity or application context
        Intent intent = getIntent();

        // If intent is not null, extract additional information
        if (intent != null) {
            // Each extra keeps its default when absent: false for the three booleans and the
            // current global flag for the device change flag.
            isFirst = intent.getBooleanExtra("ISFRIST", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
            deviceChangeFlag = intent.getIntExtra("device_change_flag", Utils.getDeviceChangeFlag());
            isFromFirstGuide = intent.getBooleanExtra("from_first_guide_activity", false);
        }

        // If the device change flag differs from the current one, publish an Event object
        if (deviceChangeFlag != Utils.getDeviceChangeFlag()) {
            Utils.getDeviceChangeFlag();
            // If the passed flag differs from the current one, the guide ends with the same event
            // and broadcast that resetLoginState sends.
            EventBus.publish(new EventBus.Event("hilink_guide_fail"));
            App.getInstance().broadcastMessage(190001);
        }

        // Get cached device information
        BaseEntityModel deviceInfoModel = MCCache.getModelData("device-info");
        // Only a DeviceInfoEntityModel is kept; any other cached type leaves cachedDeviceInfo null
        // and the brand text unchanged.
        if (deviceInfoModel instanceof DeviceInfoEntityModel) {
            cachedDeviceInfo = (DeviceInfoEntityModel) deviceInfoModel;
        }
    }

    /**
     * Sets the step number in the custom title.
     */
    public final void setTitleStep() {
        // Construct the string for the step number
        String stepString = getString(R.string.IDS_plugin_setting_step, "1") + ": "
            + getString(R.string.router_network_setting);

        // Set the step number as the title label of the custom title
        customTitle.setTitleLabel(stepString);
    }

    /**
     * Handles initialization of mac clone views components.
     */
    public final void initMacCloneViews() {
        cloneMacCheckBox = findViewById(R.id.static_ip_clone_mac_checkbox);
        cloneMacInputLayout = findViewById(R.id.static_ip_clone_mac_input_layout);
        cloneMacEdit = findViewById(R.id.static_ip_clone_mac_edt);
        macAddressErrorTip = findViewById(R.id.mac_address_error_tip);

        // Set a listener for the mac clone checkbox
        cloneMacCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking only hides the input. The text stays, and it is ignored because every
                // submit path checks the checkbox first.
                if (isChecked) {
                    // Show the mac clone input layout and request focus on it
                    cloneMacInputLayout.setVisibility(View.VISIBLE);
                    cloneMacInputLayout.requestFocus();

                    // Set the layout as focusable
                    cloneMacInputLayout.setFocusable(true);
                } else {
                    // Hide the mac clone input layout when unchecked
                    cloneMacInputLayout.setVisibility(View.GONE);
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * Initializes the line down views.
     */
    public final void initLineDownViews() {
        lineDownLayout = findViewById(R.id.line_down_layout);

        // Initialize TextView with "OR" text
        lineDownOrText = lineDownLayout.findViewById(R.id.id_textview_line_down_or);

        // Initialize Button for obtaining from old router and set its click listener
        obtainFromOldRouterButton = lineDownLayout.findViewById(R.id.obtain_from_old_router_new);
        // This button is the one hideOldRouterLearn hides when learning login is off.
        obtainFromOldRouterButton.setOnClickListener(this);

        // Initialize line down image view
        lineDownImage = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_line);

        // Initialize more help tip image view
        moreHelpArrow = lineDownLayout.findViewById(R.id.diagnose_more_help_tip_img);

        // Initialize more help description TextView
        moreHelpText = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_promt_text_more_help_des);

        // Initialize prompt view for more help and set its click listener
        TextView moreHelpView = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_promt_more_help);
        moreHelpView.setOnClickListener(this);

        // Initialize Wi-Fi name TextView
        wifiNameText = lineDownLayout.findViewById(R.id.diagnose_wifi_name);

        // Initialize Wi-Fi SSID TextView
        ssidPromptText = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_promt_ssid);

        // Initialize prompt view for line down and set its text
        TextView oneView = lineDownLayout.findViewById(R.id.diagnose_not_insert_network_promt_text_one);
        oneView.setText(R.string.IDS_plugin_network_down_text_one_other);

        // Set the text of the more help prompt view
        moreHelpText.setText(R.string.IDS_plugin_network_down_text_two);
    }

    /**
     * Initializes auth fail views.
     */
    public final void initAuthFailViews() {
        authFailLayout = findViewById(R.id.auth_fail_layout);
        accountTitleImage = authFailLayout.findViewById(R.id.net_accout_title_imageview);
        pppoeGuideScrollView = authFailLayout.findViewById(R.id.diagnose_pppoe_guide_set);
        pppoeQuickMenuLayout = authFailLayout.findViewById(R.id.quick_menu_pppoe_fail_ll);
        accountTitleImage.setOnClickListener(this);
        learnOldRouterLayout = findViewById(R.id.learn_from_old_router_layout);
        forgetPasswordTips = findViewById(R.id.forget_password_tips);
        learnSucceedText = findViewById(R.id.diagnose_auth_learn_succeed);
        // Learning-success text starts hidden, and both PPPoE panels hide it again each time they
        // are shown.
        learnSucceedText.setVisibility(View.GONE);
        Button getPasswordFromOldRouterBtn = findViewById(R.id.diagnose_line_btn_get_password_from_old_router);
        getPasswordFromOldRouterBtn.setOnClickListener(this);

        // Set up the button to retry WAN down action.
        Button retryWanDownBtn = findViewById(R.id.diagnose_line_btn_retry_wan_down);
        retryWanDownBtn.setOnClickListener(this);

        // Initialize and hide authentication error tip view.
        authErrorTip = findViewById(R.id.diagnose_auth_error_tip);
        // Both error tips start hidden. showPppoeAuthError reveals them, and resetDetectState
        // hides them after the next result.
        authErrorTip.setVisibility(View.GONE);

        // Initialize and hide hand_configuration error tip view.
        handConfigErrorTip = findViewById(R.id.diagnose_auth_fail_go_to_hanld_config_error_tip);
        handConfigErrorTip.setVisibility(View.GONE);

        noDialingView = findViewById(R.id.diagnose_line_tv_nodialing);
        // This view is also clicked from code after MAC cloning or a DHCP learning success, which
        // starts a DHCP connect.
        noDialingView.setOnClickListener(this);

        Button handleConfigBtn = findViewById(R.id.handle_config_new);
        handleConfigBtn.setOnClickListener(this);

        connectButton = findViewById(R.id.diagnose_line_btn_connect);
        connectButton.setOnClickListener(this);

        // Initialize VLAN views
        initVlanViews();

        promptText = findViewById(R.id.diagnose_line_tv_prompt);
        showPasswordCheck = findViewById(R.id.diagnose_chk_pwd);
        showPasswordCheck.setOnCheckedChangeListener(this);
        userNameEdit = findViewById(R.id.connect_edt_uname);
        passwordEdit = findViewById(R.id.auth_edt_pwd);
    }

    /**
     * Initializes fail views.
     */
    public final void initDhcpFailViews() {
        dhcpLineImage = dhcpFailLayout.findViewById(R.id.diagnose_not_insert_network_line_dhcp);

        // DHCP Title
        TextView dhcpTitle = dhcpFailLayout.findViewById(R.id.diagnose_not_insert_network_dhcp);
        // The DHCP title stays hidden, but its click still opens the operator screen through
        // onClick.
        dhcpTitle.setVisibility(View.GONE);
        dhcpTitle.setOnClickListener(this);

        View retryBtn = dhcpFailLayout.findViewById(R.id.diagnose_line_btn_retry);
        retryBtn.setOnClickListener(this);

        // Ray Border Error
        rayBorderTip = dhcpFailLayout.findViewById(R.id.diagnose_line_ray_broken);

        // DHCP Error
        dhcpTitleText = dhcpFailLayout.findViewById(R.id.diagnose_not_insert_network_dhcp_title);
        httpFailText = dhcpFailLayout.findViewById(R.id.diagnose_line_http_fail);

        // Quick menu layout
        dhcpQuickMenuLayout = dhcpFailLayout.findViewById(R.id.quick_menu_fail_ll);
    }

    /**
     * The method initializes various views to handle global failures and sets their visibility to gone.
     */
    public final void initGlobalFailViews() {
        // Find View for global fail mode
        globalLayout = findViewById(R.id.auth_fail_go_to_global_layout);
        // The global-fail layout is never made visible by the methods shown here; they only hide
        // it. Its button starts a new detection.
        globalLayout.setVisibility(View.GONE);

        // Set OnClickListener for button
        Button controlBtn = globalLayout.findViewById(R.id.static_ip_global_next_button);
        TextView diagnoseTxt = globalLayout.findViewById(R.id.static_ip_diagnose_global_text);

        // Format text and set it to TextView
        String stateFormat = getString(R.string.static_ip_diagnose_global_promte_new);
        // Fills the two placeholders with 1 and 2. Locale.ENGLISH keeps them as ASCII digits
        // whatever the device language.
        String formatText = String.format(Locale.ENGLISH, stateFormat, Integer.valueOf(1), Integer.valueOf(2));
        diagnoseTxt.setText(formatText);
        controlBtn.setOnClickListener(this);
    }

    /**
     * Initializes various views to handle hand configuration failures and sets their visibility to gone.
     */
    public final void initHandConfigViews() {
        // Set visibility to GONE for Hand Configuration mode
        handConfigLayout = findViewById(R.id.auth_fail_go_to_hanld_config_layout);
        // Hidden until showDetectPanel(true), which decides whether way one is shown.
        handConfigLayout.setVisibility(View.GONE);

        // View for mode 1 of learn old router method
        wayOneLayout = handConfigLayout.findViewById(R.id.id_linearlayout_way_one);

        // Text View for mode 2
        modeTwoText = handConfigLayout.findViewById(R.id.hanlde_config_network_mode_two);

        Button learnOldRouterBtn = handConfigLayout.findViewById(R.id.diagnose_handld_config_learn_old_router);
        ImageView imgLearnOldRouter = handConfigLayout.findViewById(R.id.diagnose_handld_go_to_config_img);

        // Load image for old router learning interface
        guideHelper.showOldRouterGuideImage(imgLearnOldRouter);

        Button manualConfigBtn = handConfigLayout.findViewById(R.id.diagnose_handld_config_next);
        manualConfigBtn.setOnClickListener(this);
        learnOldRouterBtn.setOnClickListener(this);
    }

    /**
     * Initializes various views to handle HiLink Cap failures and sets their visibility to gone.
     */
    public final void initHilinkCapViews() {
        // Set visibility to GONE for HiLink Cap failure mode
        hilinkCapLayout = findViewById(R.id.auth_fail_hilink_layout);
        hilinkCapLayout.setVisibility(View.GONE);

        // View for retrying HiLink Cap score case
        Button hilinkRetryBtn = hilinkCapLayout.findViewById(R.id.hilink_cap_score_button);

        // Load image for HiLink Cap failure mode interface
        ImageView routerImg = hilinkCapLayout.findViewById(R.id.img_router);
        // Loads the device-specific router image through the same helper.
        guideHelper.showRouterGuideImage(routerImg);
        hilinkRetryBtn.setOnClickListener(this);
    }

    /**
     * Initializes various views to handle VLAN settings and sets their visibility to gone.
     */
    public final void initVlanViews() {
        // View for VLAN mode
        vlanModeLayout = findViewById(R.id.pppoe_auth_fail_vlan_mode);

        // Slip button for VLAN mode
        vlanSwitchButton = findViewById(R.id.vlan_switch_button);

        // Linear layout for showing VLAN ID input
        vlanIdLayout = findViewById(R.id.show_vlan_id_layout);

        // Edit text for VLAN ID input
        vlanIdEdit = findViewById(R.id.vlan_edt_vlan_id);
        vlan1pEdit = findViewById(R.id.vlan_edt_802_1p);

        // Text views for showing VLAN ID and 802.1p error tip
        vlanIdErrorTip = findViewById(R.id.vlan_id_error_tip);
        vlan1pErrorTip = findViewById(R.id.vlan_802ip_error_tip);

        // View for VLAN layout
        vlanLayout = findViewById(R.id.pppoe_vlan_layout);

        vlanIdErrorTip.setVisibility(View.GONE);
        vlan1pErrorTip.setVisibility(View.GONE);

        // Set VLAN ID and 802.1p hint
        String vlanIdHint = String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), 1, 4094);
        // The hint and the error tip both show 1 to 4094 for the VLAN ID, the same range
        // updateVlanErrorTips enforces.
        vlanIdEdit.setHint(vlanIdHint);
        vlanIdErrorTip.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), 1, 4094));

        // 802.1p priority: 0 to 7, again matching the check in updateVlanErrorTips.
        String vlan8021pHint = String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), 0, 7);
        vlan1pEdit.setHint(vlan8021pHint);
        vlan1pErrorTip.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), 0, 7));

        // Set VLAN switch button state to off
        vlanEnabled = false;
        // Off by default. showPppoeFailPanel later sets the switch from the router's link data.
        vlanSwitchButton.setChecked(false);

        // Show or hide the VLAN ID layout according to the state of the switch
        vlanSwitchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                vlanEnabled = checkState;
                // The ID inputs are shown only while VLAN is on. The error tips are handled
                // separately in updateVlanErrorTips.
                if (vlanEnabled) {
                    vlanIdLayout.setVisibility(View.VISIBLE);
                } else {
                    vlanIdLayout.setVisibility(View.GONE);
                }
            }
        });

        initVlanPopup();
    }

    /**
     * Initializes the VLAN popup.
     */
    public final void initVlanPopup() {
        vlanOperatorSelect = findViewById(R.id.vlan_operator_select);
        vlanOperatorSelect.setOnClickListener(this);

        vlanOperatorName = findViewById(R.id.vlan_operator_name);
        vlanArrow = findViewById(R.id.vlan_arrow);

        View vlanPopupView = VlanOperatorUtil.getVlanPopupWindow(this);
        RecyclerView recyclerView = vlanPopupView.findViewById(R.id.vlan_recyclerview);
        // vlanIdLayout is given as the initial content view. initPopupWindowData then sets up the
        // popup with the operator list view.
        vlanPopupWindow = new PopupWindow(vlanIdLayout);
        VlanOperatorUtil.initPopupWindowData(this, recyclerView, vlanPopupWindow, vlanPopupView);

        // Set dismiss listener to change the arrow icon when popup is dismissed.
        vlanPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the arrow that showPopupWindow changed, whether the popup closes from a
                // selection or from an outside tap.
                vlanArrow.setImageResource(R.drawable.ic_spinner);
            }
        });

        // Initialize and set VLAN adapter for RecyclerView.
        vlanAdapter = new VlanAdapter();
        recyclerView.setAdapter(vlanAdapter);
        // A chosen operator comes back through vlanClick.
        vlanAdapter.setOnVlanItemClickListener(this);
    }

    /**
     * Validates the clone MAC and VLAN input, then connects.
     */
    public final void onConnectClicked() {
        // Check the MAC clone input if the checkbox is checked
        if (cloneMacCheckBox.isChecked()) {
            // With the box checked, an empty MAC stops here with the field reset to normal, and a
            // malformed one stops with the shake and error tip. Only a valid MAC, or an unchecked
            // box, reaches the VLAN check.
            if (guideHelper.highlightEmptyText(cloneMacEdit)) {
                // MAC address is not input, set background of the editor to normal state
                macAddressErrorTip.setVisibility(View.GONE);
                setEditBackground(cloneMacEdit, R.drawable.input_edit_normal);
                return;
            } else {
                // Check if the input MAC address is valid
                if (!CommonUtils.applyMacToView(cloneMacEdit.getText().toString().trim(), cloneMacEdit)) {
                    // MAC address is not correct, shake editor
                    focusAndSelectAll(cloneMacEdit);
                    shakeMacInput();
                    macAddressErrorTip.setVisibility(View.VISIBLE);
                    setEditBackground(cloneMacEdit, R.drawable.input_edit_wrong);
                    return;
                } else {
                    // MAC address is correct, return normal state
                    macAddressErrorTip.setVisibility(View.GONE);
                    setEditBackground(cloneMacEdit, R.drawable.input_edit_normal);
                }
            }
        }

        // Update the VLAN editor's error tips
        updateVlanErrorTips();

        // If any VLAN error tips are still visible, do not connect
        if (!(vlanIdErrorTip.getVisibility() == View.VISIBLE || vlan1pErrorTip.getVisibility() == View.VISIBLE)) {
            // Show waiting dialog
            showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));

            // Connect to the internet
            submitPppoeAccount();
        }
    }

    /**
     * 校验VLAN ID和802.1p输入并显示错误提示
     */
    public final void updateVlanErrorTips() {
        // Validates only when the VLAN panel is visible and the switch is on. Otherwise both tips
        // are cleared, so a hidden VLAN never blocks the connect button.
        if (vlanLayout.getVisibility() == View.VISIBLE && vlanEnabled) {
            String vlanIdText = vlanIdEdit.getText().toString();
            String vlan1pText = vlan1pEdit.getText().toString();
            if (!TextUtils.isEmpty(vlanIdText)) {
                // Example: "4094" passes, while "4095", "0" or an empty field shows the ID tip.
                if (Utils.parseStringToNumber(vlanIdText) <= 4094 && Utils.parseStringToNumber(vlanIdText) >= 1) {
                    vlanIdErrorTip.setVisibility(View.GONE);
                } else {
                    vlanIdErrorTip.setVisibility(View.VISIBLE);
                }
            } else {
                vlanIdErrorTip.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(vlan1pText)) {
                // Example: "7" passes and "8" shows the tip. An empty field is an error as well.
                if (Utils.parseStringToNumber(vlan1pText) <= 7 && Utils.parseStringToNumber(vlan1pText) >= 0) {
                    vlan1pErrorTip.setVisibility(View.GONE);
                } else {
                    vlan1pErrorTip.setVisibility(View.VISIBLE);
                }
            } else {
                vlan1pErrorTip.setVisibility(View.VISIBLE);
            }
        } else {
            vlan1pErrorTip.setVisibility(View.GONE);
            vlanIdErrorTip.setVisibility(View.GONE);
        }
    }

    /**
     * 不支持旧路由学习时隐藏相关入口
     */
    public final void hideOldRouterLearn() {
        // Learning login keeps both entries visible.
        if (scramLoginEnabled) {
            LogUtil.i(TAG_LOG, "no need close old learn");
            return;
        }
        obtainFromOldRouterButton.setVisibility(View.GONE);
        lineDownOrText.setVisibility(View.GONE);
    }

    /**
     * 显示或隐藏手动配置上网的布局
     */
    public final void showDetectPanel(boolean visible) {
        // Every call closes the waiting dialog, including the hide calls made by the other panel
        // methods.
        dismissWaitingDialogBase();
        if (visible) {
            handConfigLayout.setVisibility(View.VISIBLE);
            // Way one, learning from the old router, appears only with learning login. Without it,
            // the mode-two text is reworded.
            if (scramLoginEnabled) {
                wayOneLayout.setVisibility(View.VISIBLE);
            } else {
                wayOneLayout.setVisibility(View.GONE);
                modeTwoText.setText(R.string.diagnose_hanld_config_mode);
            }
            globalLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            showPppoeFailPanel(false);
            showDhcpFailPanel(false);
            showLineDownPanel(false);
            customTitle.setMenuBtnVisible(true);
            customTitle.setVisibility(View.VISIBLE);
        } else {
            // Hiding also hides the title. The panel methods that call this therefore make the
            // title visible again afterwards.
            customTitle.setMenuBtnVisible(false);
            customTitle.setVisibility(View.GONE);
            handConfigLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 网线未插的布局显示
     */
    public final void showLineDownPanel(boolean visible) {
        if (visible) {
            lineDownLayout.setVisibility(View.VISIBLE);
            // The help text collapses every time the panel appears, and toggleMoreHelp expands it
            // again.
            moreHelpText.setVisibility(View.GONE);
            // Hides the manual-config panel along with the title. showDetectFailure makes the
            // title visible again after this call.
            showDetectPanel(false);
            guideHelper.showNoNetworkWireImage(lineDownImage);
            // There are four text variants, one for each combination of WAN/LAN adaption and
            // global area. Global texts fill numbered placeholders plus the ISP label; the others
            // turn the ISP phrase into a link.
            if (isWanLanSelfAdaption) {
                if (isGlobalArea) {
                    String insertNetWireFormat = getString(R.string.IDS_plugin_network_down_text_two_new_new);
                    String formatStr = String.format(Locale.ENGLISH, insertNetWireFormat, Integer.valueOf(1),
                            Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(20), Integer.valueOf(4),
                            getString(R.string.IDS_plugin_isp));
                    moreHelpText.setText(formatStr);
                } else {
                    setClickableSpanText(moreHelpText, R.string.IDS_plugin_network_down_text_two, "isp");
                }
            } else {
                if (isGlobalArea) {
                    String insertNetWireFormat = getString(R.string.IDS_plugin_network_down_text_two_not_wan_lan_newest);
                    String formatStr = String.format(Locale.ENGLISH, insertNetWireFormat, Integer.valueOf(1),
                            Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(20), Integer.valueOf(4),
                            getString(R.string.IDS_plugin_isp));
                    moreHelpText.setText(formatStr);
                } else {
                    setClickableSpanText(moreHelpText, R.string.IDS_plugin_network_down_text_two_not_wan_lan, "isp");
                }
            }
        } else {
            lineDownLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 表示DHCP拨号的布局显示
     */
    public final void showDhcpFailPanel(boolean isVisible) {
        if (isVisible) {
            dhcpFailLayout.setVisibility(View.VISIBLE);
            dhcpQuickMenuLayout.setVisibility(View.VISIBLE);
            // The label offers the other mode. On an IP_Routed line it offers PPP dialing, and
            // onPppoeDialClicked acts on the same check.
            if ("IP_Routed".equals(connectionType)) {
                pppDialingText.setText(getString(R.string.IDS_plugin_internet_ppp_dial));
            } else {
                pppDialingText.setText(getString(R.string.IDS_plugin_internet_no_dial));
            }
            // This hide also hides the title, so the title is shown again right after.
            showDetectPanel(false);
            customTitle.setMenuBtnVisible(true);
            customTitle.setVisibility(View.VISIBLE);
            if (isGlobalArea) {
                rayBorderTip.setText(
                        String.format(Locale.ENGLISH, getString(R.string.static_ip_diagnose_global_http_fail_two_new),
                                Integer.valueOf(2)));
                // In the global area the ray-border text is filled but stays hidden.
                rayBorderTip.setVisibility(View.GONE);
            } else {
                setClickableSpanText(rayBorderTip, R.string.IDS_plugin_internet_two_prompt_dhcp, "ray");
            }

            if (isGlobalArea) {
                dhcpTitleText.setText(String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_internet_three_prompt_dhcp_new), Integer.valueOf(3),
                        getString(R.string.IDS_plugin_isp)));
            } else {
                setIspClickableText(dhcpTitleText);
            }

            if (isGlobalArea) {
                httpFailText.setText(String.format(Locale.ENGLISH,
                        getString(R.string.static_ip_diagnose_global_http_fail_one_new), Integer.valueOf(1),
                        Integer.valueOf(2)));
            } else {
                httpFailText.setText(R.string.IDS_plugin_internet_one_prompt_dhcpv);
            }
            ImageLoader.setBackGroundResource(dhcpLineImage, R.drawable.img_network_http_failure);

            // When the bound device has info, a device-specific image replaces the default
            // background. It is keyed by the customer device name, or by the friendly name when no
            // customer name exists.
            Device bindDevice = homeDeviceManager.getBindDevice();
            if (bindDevice != null && bindDevice.getDeviceInfo() != null) {
                DeviceInfoEntityModel deviceInfo = bindDevice.getDeviceInfo();
                if (deviceInfo.getCustInfo() != null && deviceInfo.getCustInfo().getCustDeviceName() != null) {
                    GuideImageSetUtils.setRouterGuideImage(dhcpLineImage, deviceInfo.getSmartDevProdId(),
                            bindDevice.getDeviceInfo().getCustInfo().getCustDeviceName(),
                            "NETWORK_SET_NO_NETWORK_WIRE");
                } else {
                    String productID = deviceInfo.getFriendlyName();
                    GuideImageSetUtils
                            .setRouterGuideImage(dhcpLineImage, deviceInfo.getSmartDevProdId(), productID,
                                    "NETWORK_SET_NO_NETWORK_WIRE");
                }
                dhcpLineImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } else {
            dhcpFailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 根据点击的跳过按钮设置上网方式
     */
    public final void setModeFromJump(int id) {
        // The skip buttons record the mode they stand for: DHCP skip means IP_Routed, PPPoE skip
        // means PPP_Routed, and the unplugged skip means "Unknown".
        if (id == R.id.diagnose_dhcp_jump) {
            setInternetMode("IP_Routed");
        } else if (id == R.id.diagnose_pppoe_jump) {
            setInternetMode("PPP_Routed");
        } else {
            setInternetMode("Unknown");
        }
    }

    /**
     * 进入界面时查询上网信息并开始检测
     */
    public final void startWanDetectFlow() {
        waitText.setText(R.string.IDS_plugin_internet_diagnose_detect);
        showProgressState();
        // The WAN query is handed over as a runnable, so Utils.getWlanModeStatus decides when the
        // round actually starts.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                entity.getDefaultWanInfo(defaultWanInfoCallback);
            }
        };
        Utils.getWlanModeStatus(this, entity, mHandler, runnable, null);
    }

    /**
     * 按当前上网方式重新检测
     */
    private void startDetectFlow() {
        waitText.setText(R.string.IDS_plugin_internet_diagnose_detect);
        showProgressState();
        // Retry by current mode: PPP submits the form again, IP forces IP_Routed and then runs
        // DHCP detection, and a null mode sets the DHCP-detect flag and fetches the WAN info
        // again.
        if ("PPP_Routed".equals(connectionType)) {
            submitPppoeAccount();
        } else {
            if ("IP_Routed".equals(connectionType)) {
                setIpRoutedMode();
            } else {
                wanDetector.setDhcpDetect(true);
                entity.getDefaultWanInfo(defaultWanInfoCallback);
            }
        }
    }

    /**
     * Retry from the score panel: a full new round. needCapScoreCheck is already false by then, so
     * the score is not queried again.
     */
    public final void startCapScoreDetect() {
        waitText.setText(R.string.IDS_plugin_internet_diagnose_detect);
        showProgressState();
        entity.getDefaultWanInfo(defaultWanInfoCallback);
    }

    /**
     * 显示检测中的界面
     */
    public final void showProgressState() {
        customTitle.setMenuBtnVisible(false);
        customTitle.setVisibility(View.GONE);
        authFailLayout.setVisibility(View.GONE);
        dhcpFailLayout.setVisibility(View.GONE);
        showLineDownPanel(false);
        progressLayout.setVisibility(View.VISIBLE);
        handConfigLayout.setVisibility(View.GONE);
        globalLayout.setVisibility(View.GONE);
        showHilinkCapPanel(false);
        // The brand text is set only when device info was cached at startup.
        DeviceInfoEntityModel deviceInfo = this.cachedDeviceInfo;
        if (deviceInfo != null) {
            showBrandName(deviceInfo);
        }
    }

    public final void showBrandName(DeviceInfoEntityModel model) {
        if (model != null) {
            // The brand name is chosen by CommonUtil from the model.
            welcomeText.setText(CommonUtil.getHuaweiOrHonorBrandName(model));
        }
    }

    public final void loadVlanOperators() {
        // Only the global area shows the VLAN panel and loads the operator list. Elsewhere it
        // stays hidden, and then applyVlanToModel and updateVlanErrorTips skip VLAN completely.
        if (isGlobalArea) {
            VlanOperatorUtil.getAllOperator(vlanAdapter, this, this);
            vlanLayout.setVisibility(View.VISIBLE);
        } else {
            vlanLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置为IP拨号
     */
    public final void setIpRoutedMode() {
        DefaultWanInfoEntityModel wanInfo = this.wanInfo;
        // Does nothing before the first WAN info arrives.
        if (wanInfo == null) {
            return;
        }
        wanInfo.setConnectionType("IP_Routed");
        wanInfo.setWanType("IP_Routed");
        wanInfo.setDnsOverrideAllowed(false);
        // DHCP detection starts on any save response, whether it succeeded or not. The result
        // comes back through httpReqCallback.
        entity.setDefaultWanInfo(wanInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                wanDetector.startDhcpDetect();
            }
        });
    }

    public final void submitPppoeAccount() {
        // Returns quietly before the views exist, and again when no WAN info has been fetched yet.
        if (userNameEdit == null || passwordEdit == null) {
            return;
        }
        hideSoftKeyboard();
        DefaultWanInfoEntityModel wanInfo = this.wanInfo;
        if (wanInfo == null) {
            LogUtil.i(TAG_LOG, "wanInfo is null, return");
            return;
        }
        // When the box is checked, only a valid MAC is written to the model. An empty field writes
        // nothing, an invalid one shows a toast, and in both cases the model keeps its earlier
        // clone values.
        if (cloneMacCheckBox.isChecked()) {
            if (!guideHelper.highlightEmptyText(cloneMacEdit)) {
                String macEditAddress = cloneMacEdit.getText().toString().trim();
                boolean isMacAddress = CommonUtils.applyMacToView(macEditAddress, cloneMacEdit);
                if (isMacAddress) {
                    wanInfo.setMacColone(cloneMacEdit.getText().toString().trim());
                    wanInfo.setMacColoneEnable(true);
                } else {
                    focusAndSelectAll(cloneMacEdit);
                    ToastUtil.showShortToast(this, getString(R.string.static_ip_clone_mac_input_error));
                }
            }
        } else {
            wanInfo.setMacColone("");
            wanInfo.setMacColoneEnable(false);
        }
        // Both submit buttons stay disabled until the save responds, which blocks a second
        // submission while one is pending.
        noDialingView.setEnabled(false);
        connectButton.setEnabled(false);

        // VLAN values are written before the account, and only when the VLAN panel is visible.
        applyVlanToModel(wanInfo);
        wanInfo.setUserName(userNameEdit.getText().toString());
        wanInfo.setPassword(passwordEdit.getText().toString());

        wanInfo.setConnectionType("PPP_Routed");
        wanInfo.setWanType("PPP_Routed");
        wanInfo.setDnsOverrideAllowed(false);
        // mIsCipherChanged comes from the base class. After PPPoE learning it is forced true,
        // because the learned password was written into the field by showLearnedPppoeConfig.
        wanInfo.isPwdChanged = mIsCipherChanged;
        if (isPppoeLearnSuccess) {
            wanInfo.isPwdChanged = true;
        }

        // Sets the flag and start time used for the dial-success timing sent by jumpOrBack.
        isPppoeDialed = true;
        pppoeDialStartTime = System.currentTimeMillis();
        // Detection starts on any save response, and the buttons are enabled again in the same
        // step.
        entity.setDefaultWanInfo(wanInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                wanDetector.startWanStatusDetect();
                noDialingView.setEnabled(true);
                connectButton.setEnabled(true);
            }
        });
    }

    /**
     * 根据pppoe拨号错误码显示错误提示
     */
    public final void showPppoeAuthError(int statusCode) {
        authErrorTip.setVisibility(View.VISIBLE);
        // The hand-config tip always gets the same text; only the auth tip depends on the code.
        handConfigErrorTip.setVisibility(View.VISIBLE);
        handConfigErrorTip.setText(R.string.IDS_plugin_internet_errauth_wan_lan_failed);
        // Codes -2 and -3 have learning variants when learning login is on. Codes 3 and -8 share
        // the unknown-MAC text, and any unlisted code gets the unknown-auth text.
        switch (statusCode) {
            case -1:
                authErrorTip.setText(R.string.IDS_plugin_internet_errauth_wan_lan_failed);
                break;
            case -2:
                if (scramLoginEnabled) {
                    authErrorTip.setText(R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn);
                } else {
                    authErrorTip.setText(R.string.IDS_plugin_internet_ppp_auth_failed);
                }
                break;
            case -3:
                if (scramLoginEnabled) {
                    authErrorTip.setText(R.string.IDS_plugin_internet_errauth_maclimit_wan_learn);
                } else {
                    authErrorTip.setText(R.string.IDS_plugin_internet_errauth_maclimit);
                }
                break;
            case -4:
                authErrorTip.setText(R.string.IDS_plugin_internet_errauth_userlimit);
                break;
            case -5:
                setNoAnswerErrorText();
                break;
            case -6:
                authErrorTip.setText(R.string.IDS_plugin_settings_lansetting_no_connect);
                break;
            case 3:
                setUnknownMacErrorText();
                break;
            default:
                if (-8 == statusCode) {
                    setUnknownMacErrorText();
                    break;
                } else {
                    authErrorTip.setText(R.string.IDS_plugin_internet_ppp_auth_unknown);
                    break;
                }
        }
        // Focus goes to the user name so the account can be corrected right away.
        userNameEdit.requestFocus();
    }

    public final void setUnknownMacErrorText() {
        // There are four variants, one for each combination of WAN/LAN adaption and learning
        // login.
        if (isWanLanSelfAdaption) {
            if (scramLoginEnabled) {
                authErrorTip.setText(R.string.IDS_plugin_first_guide_unknown_mac_wan_lan);
            } else {
                authErrorTip.setText(R.string.IDS_plugin_first_guide_http_status_error_wan_lan);
            }
        } else if (scramLoginEnabled) {
            authErrorTip.setText(R.string.IDS_plugin_first_guide_unknown_mac);
        } else {
            authErrorTip.setText(R.string.IDS_plugin_first_guide_http_status_error);
        }
    }

    public final void setNoAnswerErrorText() {
        if (isWanLanSelfAdaption) {
            authErrorTip.setText(R.string.IDS_plugin_internet_errauth_noanswer_wan_lan);
        } else {
            authErrorTip.setText(R.string.IDS_plugin_internet_errauth_noanswer);
        }
    }

    /**
     * 上网成功后进入下一步引导，非首次引导则返回
     */
    public final void jumpOrBack() {
        // First guide: the timings are sent if their flags are still set, then the next screen
        // opens unless the guide was abandoned. Otherwise the screen goes back through
        // onBackPressed, which shows the attention dialog for channel guides.
        if (isFirst) {
            if (canJumpNext) {
                if (needReportDiagnoseTime) {
                    reportGuideEvent("key_guide_dhcp_diagnose_time");
                }
                if (isPppoeDialed) {
                    reportGuideEvent("key_guide_pppoe_dial_success_time");
                }
                jumpToNextGuide(true);
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * 显示或隐藏pppoe拨号失败的布局
     *
     * @param showClickable 是否显示
     */
    public final void showPppoeFailPanel(boolean showClickable) {
        // Hiding is a plain visibility change with no side effects; only showing fills the form.
        if (!showClickable) {
            authFailLayout.setVisibility(View.GONE);
            return;
        }
        // The PPPoE diagnose time is sent whenever the panel opens before the flags are cleared.
        if (needReportDiagnoseTime) {
            reportGuideEvent("key_guide_pppoe_diagnose_time");
        }
        authFailLayout.setVisibility(View.VISIBLE);
        pppoeQuickMenuLayout.setVisibility(View.VISIBLE); // 控制快捷布局显示
        showDetectPanel(false);
        loadVlanOperators();

        DefaultWanInfoEntityModel wanInfo = this.wanInfo;
        // VLAN fields are loaded from the router's link data. updateVlanModeState reads the same
        // link data, which is non-null here.
        if (wanInfo != null && wanInfo.getLinkData() != null) {
            vlanIdEdit.setText(String.valueOf(this.wanInfo.getLinkData().getLanId()));
            vlan1pEdit.setText(String.valueOf(this.wanInfo.getLinkData().getLan1p()));
            vlanEnabled = this.wanInfo.getLinkData().isLanEnable();
            vlanSwitchButton.setChecked(this.wanInfo.getLinkData().isLanEnable());
            updateVlanModeState();
            vlanIdLayout.setVisibility(vlanEnabled ? View.VISIBLE : View.GONE);
        }

        promptText.setText(getString(R.string.IDS_plugin_internet_tips));
        connectButton.setText(R.string.IDS_plugin_offload_connect);
        learnSucceedText.setVisibility(View.GONE);
        noDialingView.setVisibility(View.VISIBLE);

        // With learning login the old-router block is shown. Its texts depend on the area: plain
        // ISP text and no account image in the global area, a clickable ISP link elsewhere.
        if (scramLoginEnabled) {
            learnOldRouterLayout.setVisibility(View.VISIBLE);
            if (isGlobalArea) {
                forgetPasswordTips.setText(
                        getString(R.string.IDS_plugin_internet_forget_password_tips_1, getString(R.string.IDS_plugin_isp)));
                accountTitleImage.setVisibility(View.GONE);
            } else {
                accountTitleImage.setVisibility(View.VISIBLE);
                setClickableSpanText(forgetPasswordTips, R.string.IDS_plugin_internet_forget_password_tips_1, "isp");
            }
        } else {
            learnOldRouterLayout.setVisibility(View.GONE);
        }

        if (isLearnResultPppoe) {
            pppoeGuideScrollView.setVisibility(View.VISIBLE);
        } else {
            pppoeGuideScrollView.setVisibility(View.GONE);
        }
        showPasswordCheck.setVisibility(View.VISIBLE);

        // Runs after the defaults above, so saved values from the device can replace the user
        // name, password and clone MAC.
        restoreSavedWanInfo();
        // Keeps the password input type in line with the show-password box after each edit.
        bindPasswordWatcher();

        customTitle.setVisibility(View.VISIBLE);
        customTitle.setMenuBtnVisible(true);
    }

    /**
     * 表示让输入框获取焦点并全选
     */
    public final void focusAndSelectAll(EditText editText) {
        editText.requestFocus(); // 获取焦点
        editText.setFocusable(true); // 设置可以获取焦点
        editText.setSelection(editText.getText().length()); // 更改光标位置
        editText.selectAll(); // 全选
    }

    private void setEditBackground(EditText editText, int background) {
        // setBackgroundResource replaces the padding with the drawable's own padding, so the old
        // padding is saved and restored.
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingLeft = editText.getPaddingLeft();
        editText.setBackgroundResource(background);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * 输入框抖动并获取焦点
     */
    public final void shakeMacInput() {
        cloneMacEdit.startAnimation(shakeAnimation);
        // The field is made focusable in both modes before requesting focus, so the request can
        // take effect.
        cloneMacEdit.setFocusable(true); // 设置可以获取焦点
        cloneMacEdit.setFocusableInTouchMode(true); // 设置触摸可以获取焦点
        cloneMacEdit.requestFocus(); // 获取焦点
    }

    /**
     * 显示从旧路由学习到的pppoe账号信息
     */
    public final void showLearnedPppoeConfig() {
        // Needs a non-null learnConfig; it is called only after isPppoeLearnSuccess was set from
        // one.
        customTitle.setBackBtnVisible(true);
        customTitle.setMenuBtnText(R.string.diagnose_hanld_config_wifi_tiaoguo);

        userNameEdit.setText(learnConfig.getPppUsername());
        passwordEdit.setText(learnConfig.getPppCipher());

        // A learned MAC checks the clone box, and that box's listener shows the MAC input.
        if (!TextUtils.isEmpty(learnConfig.getPppMac())) {
            cloneMacEdit.setText(learnConfig.getPppMac());
            cloneMacCheckBox.setChecked(true);
        }

        // Shows the PPPoE form directly, without the VLAN loading from link data or the
        // saved-value restore that showPppoeFailPanel does.
        authFailLayout.setVisibility(View.VISIBLE);
        if (!scramLoginEnabled) {
            learnOldRouterLayout.setVisibility(View.GONE);
        }
        loadVlanOperators();
        pppoeQuickMenuLayout.setVisibility(View.VISIBLE);
        showLineDownPanel(false);
        showDetectPanel(false);
        progressLayout.setVisibility(View.GONE);
        customTitle.setVisibility(View.VISIBLE);
        learnOldRouterLayout.setVisibility(View.GONE);
        authErrorTip.setVisibility(View.GONE);
        handConfigErrorTip.setVisibility(View.GONE);
        showPasswordCheck.setVisibility(View.VISIBLE);
        learnSucceedText.setVisibility(View.GONE);

        if (isLearnResultPppoe) {
            pppoeGuideScrollView.setVisibility(View.VISIBLE);
        } else {
            pppoeGuideScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * 展开或收起帮助说明
     */
    public final void toggleMoreHelp() {
        // Swaps the text visibility and the arrow icon together, so the arrow always matches the
        // state.
        if (moreHelpText.getVisibility() == View.VISIBLE) {
            moreHelpText.setVisibility(View.GONE);
            moreHelpArrow.setImageResource(R.drawable.icon_arrow);
        } else {
            moreHelpText.setVisibility(View.VISIBLE);
            moreHelpArrow.setImageResource(R.drawable.ic_public_arrow_up);
        }
    }

    /**
     * 点击拨号方式切换的处理
     */
    public final void onPppoeDialClicked() {
        // Follows the label set in showDhcpFailPanel: on an IP line it switches to the PPPoE form;
        // otherwise it connects over DHCP.
        if ("IP_Routed".equals(connectionType)) {
            showDhcpFailPanel(false);
            showPppoeFailPanel(true);
        } else {
            startDhcpConnect();
        }
    }

    /**
     * DHCP
     */
    public final void startDhcpConnect() {
        // connectionType is set before the null check, so a later retry takes the IP path even
        // when this call returns early.
        connectionType = "IP_Routed";
        hideSoftKeyboard();
        DefaultWanInfoEntityModel wanInfo = this.wanInfo;
        if (wanInfo == null) {
            return;
        }
        showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
        noDialingView.setEnabled(false);
        connectButton.setEnabled(false);

        wanInfo.setConnectionType("IP_Routed");
        wanInfo.setIpv4AddrType("DHCP");
        wanInfo.setDnsOverrideAllowed(false);

        wanInfo.isPwdChanged = mIsCipherChanged;
        // After a DHCP learning success, the clone MAC becomes the address learned from the old
        // router.
        if (isDhcpLearnSuccess) { // 克隆的mac地址改为一线双向学习到的地址
            wanInfo.setMacColone(learnConfig.getDhcpMac());
            wanInfo.setMacColoneEnable(true);
        }
        // DHCP detection starts on any save response. runOnUiThread makes sure the buttons are
        // touched on the UI thread, whichever thread delivers the response.
        entity.setDefaultWanInfo(wanInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                wanDetector.startDhcpDetect();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        noDialingView.setEnabled(true);
                        connectButton.setEnabled(true);
                    }
                });
            }
        });
    }

    public final void applyVlanToModel(DefaultWanInfoEntityModel model) {
        // Does nothing while the VLAN panel is hidden or the model has no link data.
        if (vlanLayout.getVisibility() != View.VISIBLE || model.getLinkData() == null) {
            return;
        }
        model.getLinkData().setLanEnable(vlanEnabled);
        if (vlanEnabled) {
            model.getLinkData().setLanId(Utils.parseStringToNumber(vlanIdEdit.getText().toString()));
            model.getLinkData().setLan1p(Utils.parseStringToNumber(vlan1pEdit.getText().toString()));
            // The localized "custom" title is stored as "Custom"; any other label is stored as the
            // operator name.
            if (TextUtils.equals(getString(R.string.modify_device_location_room_custom_dialog_title),
                    vlanOperatorName.getText().toString())) {
                model.getLinkData().setLanMode("Custom");
            } else {
                model.getLinkData().setLanMode(vlanOperatorName.getText().toString());
            }
            CommonLibUtil.fuzzyData(String.valueOf(model.getLinkData().getLanId()));
            CommonLibUtil.fuzzyData(String.valueOf(model.getLinkData().getLan1p()));
        }
        // With VLAN off, the model gets ID 1, priority 0 and mode "Custom", the low ends of the
        // two ranges checked in updateVlanErrorTips.
        if (!vlanEnabled) {
            model.getLinkData().setLanId(1);
            model.getLinkData().setLan1p(0);
            model.getLinkData().setLanMode("Custom");
        }
    }

    /**
     * 根据缓存的VLAN模式更新VLAN布局
     */
    public final void updateVlanModeState() {
        // Needs wanInfo and its link data to be non-null; showPppoeFailPanel checks both before
        // calling.
        String lanMode = wanInfo.getLinkData().getLanMode();
        // An empty cached mode means no operator list: the selector is disabled, labelled custom,
        // and both fields can be edited.
        if (TextUtils.isEmpty(MCCache.getStringData("Custom"))) {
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
            vlanOperatorName.setText(lanMode);
            // A preset operator locks both fields. The stored "Custom" is shown as the localized
            // title and unlocks them.
            if (!TextUtils.equals(lanMode, "Custom")) {
                VlanOperatorUtil.setEditTextState(vlanIdEdit, this, false);
                VlanOperatorUtil.setEditTextState(vlan1pEdit, this, false);
            } else {
                vlanOperatorName.setText(R.string.modify_device_location_room_custom_dialog_title);
                VlanOperatorUtil.setEditTextState(vlanIdEdit, this, true);
                VlanOperatorUtil.setEditTextState(vlan1pEdit, this, true);
            }
        }
    }

    public final void restoreSavedWanInfo() {
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice == null) {
            return;
        }
        GlobalModuleSwitchIoEntityModel deviceCapability = bindDevice.getDeviceCapability();
        if (deviceCapability == null) {
            return;
        }
        // 根据上一次保存的wanconfig恢复输入
        if (deviceCapability.isSupportRestoreState()) {
            mIsCipherChanged = true;
            DefaultWanInfoEntityModel wanInfo = this.wanInfo;
            if (wanInfo == null) {
                return;
            }
            userNameEdit.setText(wanInfo.getUserName());
            passwordEdit.setText(this.wanInfo.getPassword());

            if (this.wanInfo.isMacColoneEnable()) {
                cloneMacCheckBox.setChecked(true);
                cloneMacEdit.setText(this.wanInfo.getMacColone());
            }
            // The stored value is a mask of eight asterisks, not the real password, so the
            // show-password box is hidden.
            if ("********".equals(this.wanInfo.getPassword())) {
                // 密码显隐框不显示
                showPasswordCheck.setVisibility(View.GONE);
            }
        }
    }

    public final void reportGuideEvent(String event) {
        LogUtil.i(TAG_LOG, "reportGuideEvent :", event);
        LinkedHashMap<String, String> map = new LinkedHashMap<>(8);

        // Timing events send milliseconds. Example: guideStartTime 10000 and now 25000 send
        // "15000". The two click events send "success". An unknown name still sends an empty map.
        if ("key_guide_dhcp_diagnose_time".equals(event)) {
            map.put(event, Long.toString(System.currentTimeMillis() - guideStartTime));
        } else if ("key_guide_pppoe_diagnose_time".equals(event)) {
            map.put(event, Long.toString(System.currentTimeMillis() - guideStartTime));
        } else if ("key_guide_pppoe_dial_success_time".equals(event)) {
            map.put(event, Long.toString(System.currentTimeMillis() - pppoeDialStartTime));
        } else if ("key_guide_manual_config_click".equals(event)) {
            map.put(event, "success");
        } else if ("key_guide_old_router_learn_click".equals(event)) {
            map.put(event, "success");
        } else {
            LogUtil.i(TAG_LOG, "not match");
        }
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", map);
    }

    public final void clearReportFlags() {
        // Called after each handled detection result, so later panels no longer send the diagnose
        // or dial timings.
        needReportDiagnoseTime = false;
        isPppoeDialed = false;
    }

    public final void showSsidNotSupportText() {
        ssidPromptText.setText(getString(R.string.diagnose_line_down_wlan_ssid_title_not_support_wanLan));
    }

    public final void setIspClickableText(TextView tv) {
        String macString = getString(R.string.IDS_plugin_internet_three_prompt_mac_limit);
        String ispString = getString(R.string.IDS_plugin_isp);
        String formatText
                = getString(R.string.IDS_plugin_internet_three_prompt_dhcp_in_china, macString, ispString);
        // Each of the two link spans is added only if its text is found, and only on its first
        // occurrence.
        SpannableString spannableString = new SpannableString(formatText);
        int macPos = spannableString.toString().indexOf(macString);
        int ispPos = spannableString.toString().indexOf(ispString);
        if (macPos != -1) {
            spannableString.setSpan(new ProviderHelpSpan(this, "MAC_LIMIT"), macPos,
                    macPos + macString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (ispPos != -1) {
            spannableString.setSpan(new ProviderHelpSpan(this, "isp"), ispPos,
                    ispPos + ispString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 取消高亮
        tv.setHighlightColor(0x00000000);
        tv.setText(spannableString);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示当前连接的WiFi名称
     */
    public final void showWifiSsidText(String wifiName) {
        String formatText = String.format(Locale.ROOT, getString(R.string.diagnose_line_down_wlan_ssid_name), wifiName);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(formatText);
        // The colour runs from the SSID to the end of the string. Example: if the SSID is not
        // found, start is -1 and the whole text is coloured from 0.
        int start = formatText.indexOf(wifiName);
        int wifiNamePos = start >= 0 ? start : 0;
        spannableStringBuilder.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.router_optimize_item_progress)),
                wifiNamePos, formatText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wifiNameText.setText(spannableStringBuilder);
    }

    public final void setClickableSpanText(TextView tv, int tipResId, String provider) {
        String specialText;
        // 取消高亮
        tv.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        // Only "isp" and "ray" are handled. Any other provider, or link text missing from the
        // formatted string, leaves the view's text as it was.
        if ("isp".equals(provider)) {
            specialText = getString(R.string.IDS_plugin_isp);
        } else if ("ray".equals(provider)) {
            specialText = getString(R.string.IDS_plugin_internet_two_other_prompt_dhcp);
        } else {
            return;
        }

        String formatStr = String.format(Locale.ENGLISH, getString(tipResId), specialText);
        SpannableString spanStr = new SpannableString(formatStr);
        int pos = spanStr.toString().indexOf(specialText);
        if (pos < 0) {
            return;
        } else {
            // The span is passed the provider name, which connects the link to that provider's
            // help.
            spanStr.setSpan(new ProviderHelpSpan(this, provider), pos, pos + specialText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spanStr);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 恢复数值
     */
    public final void resetDetectState() {
        authErrorTip.setVisibility(View.GONE);
        handConfigErrorTip.setVisibility(View.GONE);
        // Each one-shot detector flag is cleared once a result has been handled, so the next round
        // starts without them.
        if (wanDetector.isDhcpDetect()) {
            wanDetector.setDhcpDetect(false);
        }
        if (wanDetector.fromFirstGuideActivity()) {
            wanDetector.setFromFirstGuideActivity(false);
        }
    }

    /**
     * 根据密码显隐状态保持输入框类型
     */
    private void bindPasswordWatcher() {
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (showPasswordCheck.isChecked()) {
                    // 145 is text plus visible password and 129 is text plus password. The watcher
                    // keeps the type matching the checkbox after a text change.
                    if (passwordEdit.getInputType() != 145) {
                        passwordEdit.setInputType(145);
                    }
                } else {
                    if (passwordEdit.getInputType() == 145) {
                        passwordEdit.setInputType(129);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void showHilinkCapPanel(boolean show) {
        // Showing hides every other panel and brings the title back. Hiding touches only this
        // layout.
        if (show) {
            progressLayout.setVisibility(View.GONE);
            showPppoeFailPanel(false);
            showDhcpFailPanel(false);
            showLineDownPanel(false);
            showDetectPanel(false);
            globalLayout.setVisibility(View.GONE);
            customTitle.setMenuBtnVisible(true);
            customTitle.setVisibility(View.VISIBLE);
            hilinkCapLayout.setVisibility(View.VISIBLE);
        } else {
            hilinkCapLayout.setVisibility(View.GONE);
        }
    }

    private void hideSoftKeyboard() {
        View currentView = getCurrentFocus();
        // Nothing happens when no view has focus, because there is no window token to use.
        if (currentView != null) {
            Object service = getSystemService(Context.INPUT_METHOD_SERVICE);
            if (service instanceof InputMethodManager) {
                InputMethodManager softKeyboard = (InputMethodManager) service;
                softKeyboard.hideSoftInputFromWindow(
                        currentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Asks before leaving. Confirm abandons the guide through resetLoginState, cancel only
     * dismisses, and a tap outside also cancels.
     */
    private void showAttentionDialog() {
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
                getString(R.string.IDS_plugin_internet_guide_tips), dismissClickListener, confirmClickListener);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    public final void showDetectFailure(DetectWanStatusEntityModel result, int status) {
        // An "Up" result goes to onDetectFailed. Any other result, or null, opens the
        // cable-unplugged panel with a skip button.
        if (result != null && "Up".equals(result.getAccessStatus())) {
            onDetectFailed(status, result.getConnectionType());
            return;
        }
        if (capScoreSupported) {
            // The heartbeat loop runs every 5000 ms while this panel is shown. onResume starts it
            // again and onPause stops it.
            HeartBeatManager.startLoop(5000, true);
        }
        dismissWaitingDialogBase();
        // 通路异常页面默认显示导航栏‘跳过’
        customTitle.setMenuBtnVisible(true);
        customTitle.setMenuBtnText(R.string.diagnose_hanld_config_wifi_tiaoguo);
        setTitleStep();

        authFailLayout.setVisibility(View.GONE);
        showLineDownPanel(true);
        progressLayout.setVisibility(View.GONE);
        dhcpFailLayout.setVisibility(View.GONE);
        customTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 打开静态IP配置页面
     */
    public final void openStaticIpActivity() {
        // wanInfo is passed through MCCache, not as an extra. Results come back under request 15.
        MCCache.setDiagnoseWanInfo("wanDefaultInfo", wanInfo);

        Intent intent = new Intent();
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", deviceChangeFlag);
        intent.setClassName(getPackageName(), DiagnoseStaticIpActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivityForResult(intent, 15);
    }

    /**
     * 打开手动配置上网页面
     */
    public final void openManualConfig() {
        // Results come back under request 13, and 16, 17 or 19 go to handleSubResult.
        Intent intent = new Intent();
        intent.putExtra("isFromDiagnose", true);
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", deviceChangeFlag);
        MCCache.setDiagnoseWanInfo("wanDefaultInfo", wanInfo);
        intent.setClassName(getPackageName(), DiagnoseManualConfigNetworkActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivityForResult(intent, 13);
    }

    public final void openSecondaryRouterSetup() {
        Intent intent = new Intent();
        // Opens the setup without waiting for a result and closes this screen, so nothing more is
        // handled here.
        intent.putExtra("plg_slv_count", slaveCount);
        intent.setClass(this, HilinkSecondaryRouterSetUpActivity.class);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    /**
     * 打开从旧路由学习上网配置的页面
     */
    public final void openOldRouterLearn() {
        // Results come back under request 14 and carry the learning result read by
        // handleActivityResultIntent.
        Intent intent = new Intent();
        intent.putExtra("wanLanSelf", isWanLanSelfAdaption);
        intent.putExtra("onelineLearn", isSupportOneLineLearn);
        intent.setClassName(getPackageName(), GetNetworkConfigSubstepFromOldActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivityForResult(intent, 14);
    }

    /**
     * @param view view
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        // A null view is only recorded by the instrumentation.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        // Both retry buttons start a new round based on the current connectionType.
        if (id == R.id.diagnose_line_btn_retry || id == R.id.diagnose_line_btn_retry_wan_down) {
            startDetectFlow();
        } else if (id == R.id.diagnose_line_btn_connect) {
            onConnectClicked();
        } else if (id == R.id.diagnose_line_tv_nodialing) {
            startDhcpConnect();
        } else if (id == R.id.diagnose_not_insert_network_dhcp) {
            GuideOperatorActivity.launch(this);
        } else if (id == R.id.net_accout_title_imageview) {
            // The ISP-password dialog opens only outside the global area, where the account image
            // is shown.
            if (!isGlobalArea) {
                showIspPasswordDialog(); // 显示运营商密码的弹窗
            }
        } else if ((id == R.id.diagnose_handld_config_learn_old_router)
                || (id == R.id.diagnose_line_btn_get_password_from_old_router)
                || (id == R.id.obtain_from_old_router_new)) { // 一线双向学习
            openOldRouterLearn();
            reportGuideEvent("key_guide_old_router_learn_click");
        } else if (id == R.id.diagnose_handld_config_next) {
            openManualConfig();
            reportGuideEvent("key_guide_manual_config_click");
        } else if (id == R.id.static_ip_global_next_button) {
            startDetectFlow();
        } else if (id == R.id.hilink_cap_score_button) {
            startCapScoreDetect();
        } else if (id == R.id.diagnose_not_insert_network_promt_more_help) { // more help
            toggleMoreHelp();
        } else if (id == R.id.handle_config_new) {
            openManualConfig();
            reportGuideEvent("key_guide_manual_config_click");
        } else if (id == R.id.diagnose_line_tv_static_ip
                || id == R.id.diagnose_line_static_ip) {
            openStaticIpActivity();
        } else if (id == R.id.diagnose_line_ppp_dialing) {
            onPppoeDialClicked();
        } else if (id == R.id.diagnose_dhcp_jump
                || id == R.id.diagnose_not_insert_jump
                || id == R.id.diagnose_pppoe_jump) {
            // A skip records its mode, then jumpOrBack counts it as a success, so in the first
            // guide the next screen opens with the success flag set.
            setModeFromJump(id);
            jumpOrBack();
        } else {
            if (id == R.id.vlan_operator_select) { // VLAN模式
                VlanOperatorUtil.showPopupWindow(vlanArrow, vlanPopupWindow);
            }
        }

        // Every non-null click is recorded, including clicks fired from code through performClick.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The cursor is moved to the end after the type switch.
        if (isChecked) {
            passwordEdit.setInputType(145);
        } else {
            passwordEdit.setInputType(129);
        }
        Editable mPwd = passwordEdit.getEditableText();
        if (mPwd != null) {
            Selection.setSelection(mPwd, mPwd.length());
        }

        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    @Override
    public void vlanClick(VlanModeModel model) {
        if (model == null) {
            return;
        }
        // A preset operator fills the ID and priority fields and locks them; choosing custom
        // unlocks them. Closing the popup restores the arrow.
        vlanOperatorName.setText(model.getOperator());
        vlanIdEdit.setText(model.getVlanId());
        vlan1pEdit.setText(model.getVlanIp());
        if (!TextUtils.equals(model.getOperator(), getString(R.string.modify_device_location_room_custom_dialog_title))) {
            VlanOperatorUtil.setEditTextState(vlanIdEdit, this, false);
            VlanOperatorUtil.setEditTextState(vlan1pEdit, this, false);
        } else {
            VlanOperatorUtil.setEditTextState(vlanIdEdit, this, true);
            VlanOperatorUtil.setEditTextState(vlan1pEdit, this, true);
        }
        vlanPopupWindow.dismiss();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        // httpReqCallback is attached again before any result is replayed into it.
        wanDetector.addCallback(httpReqCallback);
        // Results 16, 17 and 19 from manual config (13) or static IP (15) go to handleSubResult.
        // Every other result from 13, 14 or 15 is read as an intent.
        if ((requestCode == 13 || requestCode == 15)
                && (resultCode == 16 || resultCode == 17 || resultCode == 19)) {
            handleSubResult(resultCode, data);
        } else if (requestCode == 13 || requestCode == 14 || requestCode == 15) {
            handleActivityResultIntent(data);
        } else {
            LogUtil.i(TAG_LOG, "requestCode: ", requestCode, " resultCode:", resultCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onBackClick(View view) {
        // The title-bar back button always asks for confirmation, even outside channel guides.
        showAttentionDialog();
    }

    /**
     * 表示返回键
     */
    @Override
    public void onBackPressed() {
        // Channel guides ask for confirmation; otherwise the login state is reset before the
        // screen closes.
        if (isChannelGuide) {
            showAttentionDialog();
            return;
        }
        checkLoginAndReset();
        super.onBackPressed();
    }

    public final void checkLoginAndReset() {
        // A toast warns whenever the cached login status is anything other than "0"; the reset
        // runs either way.
        if (!"0".equals(MCCache.getStringData("login-status"))) {
            ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_plugin_devicelist_local_auth_error));
        }
        resetLoginState();
    }

    public final void resetLoginState() {
        // Abandons the guide: it unregisters the network callback, clears the login and guide
        // state and the shared WAN info, blocks the next step, and publishes the guide-fail event.
        WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
        handleBackPressedBi(false);
        DataBaseApi.setHilinkLoginState(false);
        HiLinkBaseActivity.setIsGuideActivity(false);
        App.getInstance().broadcastMessage(190001);
        MCCache.clearDiagnoseWanInfo();
        canJumpNext = false;
        EventBus.publish(new EventBus.Event("hilink_guide_fail"));
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
        // The detector exists only after initComplete, so the callback is attached only when it
        // does.
        WanDetector detector = this.wanDetector;
        if (detector != null) {
            detector.addCallback(httpReqCallback);
        }
        // The heartbeat restarts only while the cable-unplugged panel is visible.
        if (lineDownLayout.getVisibility() == View.VISIBLE && capScoreSupported) {
            HeartBeatManager.startLoop(5000, true);
        }
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        if (capScoreSupported) {
            HeartBeatManager.stopLoop();
            HeartBeatManager.stopHeartBeat(false);
        }
        WanDetector detector = this.wanDetector;
        if (detector != null) {
            detector.removeCallback(httpReqCallback);
        }
        // After any pause, failures behave as later rounds in onDetectFailed, showing auth texts
        // and preferring the DHCP panel for status 3.
        isFirstDetect = false;
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    // 显示运营商密码的弹窗
    public final void showIspPasswordDialog() {
        // Single-button dialog: "ok" is the negative action and dismisses, and the positive text
        // is null.
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_isp_count_passworld));
        confirmDialogInfo.setType("ray");
        confirmDialogInfo.setNegativeButtonMsg(getString(R.string.button_ok));
        confirmDialogInfo.setPositiveButtonMsg(null);
        confirmDialogInfo.setNegativeClick(dismissClickListener);
        confirmDialogInfo.setPositiveClick(confirmClickListener);
        createConfirmDialog(confirmDialogInfo);

        // 对弹窗中的图片进行监听
        CustomAlertController.setOnTouchImageListener(touchImageListener);
        showConfirmDialogBase();
    }
}
