/*
 * Lets the user pick how the router reaches the internet during setup. It offers PPPoE and DHCP,
 * one of them shown as recommended when the earlier WAN detection in internetSelectParams points
 * to it, plus static IP, wireless and wired modes in an expandable section. The selection lives
 * only in the internetMode field: click handlers write it and then call refreshModeViews, which
 * redraws the check marks from that field. The next button routes by internetMode to a follow-up
 * screen, or, in backup setup and after old-router learning, runs a WAN dial detection through
 * wanDetector on this screen. Backup-setup outcomes go back to the caller as an encrypted
 * WanBackUpModel before the activity finishes.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceCapability;
import cafebabe.DialResultCallback;
import cafebabe.InternetModeItem;
import cafebabe.WanAccessChecker;
import cafebabe.WanDetectUtil;
import cafebabe.WanDetectManager;
import cafebabe.WanInfoCallback;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.guide.activity.oldlearn.GuideOldLearnStep1Act;
import com.huawei.smarthome.hilink.guide.activity.oldlearn.GuideOldLearnStep2Act;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.callback.OnDetectFailProcessCallback;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.model.GuidePppoeInfoModel;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.params.DetectFailParams;
import com.huawei.smarthome.hilink.guide.params.InternetSelectParams;
import com.huawei.smarthome.hilink.guide.params.PppoeSettingsParams;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

import java.io.Serializable;

/**
 * 上网方式选择界面。
 *
 */
public class GuideInternetModeSelectAct extends BaseGuideActivity implements View.OnClickListener {
    public static final String TAG = GuideInternetModeSelectAct.class.getSimpleName();

    /**
     * Request codes must stay distinct because onActivityResultSafe tells the child screens apart
     * only by them. Results for REQUEST_CODE_INTERNET_MODEL_SETTING reach the final log-only
     * branch there, so those screens' results are not acted on here.
     */
    private static final int REQUEST_CODE_STATIC_IP_SETUP = 10001;
    private static final int REQUEST_CODE_PPPOE_SETUP = 10002;
    private static final int REQUEST_CODE_OLD_LOGIN_TYPE_SETUP = 10003;
    private static final int REQUEST_CODE_INTERNET_MODEL_SETTING = 10004;
    /**
     * Extra keys shared by getIntent, handleIntent and getInitialInternetMode.
     * RESULT_OLD_ROUTER_LEARN_DATA is the key used to read the old-router-learn screens' result
     * intent.
     */
    private static final String PARAMS_INTERNET_SELECT_PARAMS = "param_internet_select_params";
    private static final String PARAMS_INTERNET_MODEL_SELECT_PARAMS = "param_internet_model_select_params";
    private static final String RESULT_OLD_ROUTER_LEARN_DATA = "result_old_router_learn_data";

    /**
     * Created in initRecommendModes or initOtherModes. refreshModeViews dereferences both, so it
     * must not run before initAllInternetModeView.
     */
    public InternetModeItem pppoeModeItem;
    public InternetModeItem dhcpModeItem;

    /**
     * Enabled in initView. Each of the three detection starters below hands it a WanInfoCallback
     * that fills the dial model and a DialResultCallback that ends in handleDetectResult or a
     * toast.
     */
    public final WanDetectManager wanDetector = new WanDetectManager();

    /**
     * Starts with the UNKNOWN detection type and is filled through copyFrom in handleIntent, so
     * the final reference stays the same while its contents change.
     */
    public final InternetSelectParams internetSelectParams = new InternetSelectParams(DetectResultType.UNKNOWN);

    public View staticIpLayout;
    public View wirelessNetworkLayout;
    public View wiredNetworkLayout;
    public ImageView staticIpCheckbox;
    public ImageView wirelessNetworkCheckbox;
    public TextView wirelessNetworkTip;
    public ImageView wiredNetworkCheckbox;
    public TextView wiredNetworkTip;

    public View otherInternetModeLayout;
    public View otherModeTextLayout;
    /**
     * Collects what old-router learning and detection produce. onActivityResultSafe sets the type
     * string, PPPoE account and password, and clone MAC. The apply*DialParams methods read them,
     * and handleBackupSetupSuccess marks the model finished and returns it.
     */
    public final WanBackUpModel backupModel = new WanBackUpModel();
    /**
     * Shared by the PPPoE and DHCP items, so a tap on either behaves like the static IP, wireless
     * and wired rows in onClick: it updates internetMode, then redraws.
     */
    public final InternetModeItem.OnModeClickListener modeClickListener = new InternetModeItem.OnModeClickListener() {
        @Override
        public void onModeSelected(InternetMode mode) {
            LogUtil.i(TAG, "internetMode click =", mode);
            internetMode = mode;
            refreshModeViews();
        }
    };
    /**
     * Evaluated once when the activity object is created. When bridge management is supported, the
     * wireless and wired tips stay hidden even when their row is selected.
     */
    public boolean showNetworkTips = !DeviceCapability.isSupportBridgeManagement();

    // 默认选中DHCP
    public InternetMode internetMode = InternetMode.DHCP;

    /**
     * getIntent
     *
     * @param context           context
     * @param internetSelectParams 模式选择参数
     * @return 启动意图
     */
    public static Intent getIntent(@NonNull Context context, InternetSelectParams internetSelectParams) {
        // Only the params are stored, so getInitialInternetMode falls back to DHCP's index for
        // screens opened this way.
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideInternetModeSelectAct.class.getName());
        intent.putExtra(PARAMS_INTERNET_SELECT_PARAMS, internetSelectParams);
        return intent;
    }

    /**
     * getIntent
     *
     * @param context              context
     * @param internetSelectParams    模式选择参数
     * @param internetModeIndex 默认选中的上网方式序号
     * @return 启动意图
     */
    public static Intent getIntent(@NonNull Context context, InternetSelectParams internetSelectParams,
                                   int internetModeIndex) {
        // The index is read only by getInitialInternetMode, which only initOtherModes uses. When a
        // mode is recommended, the index is ignored and the recommended mode is selected.
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideInternetModeSelectAct.class.getName());
        intent.putExtra(PARAMS_INTERNET_SELECT_PARAMS, internetSelectParams);
        intent.putExtra(PARAMS_INTERNET_MODEL_SELECT_PARAMS, internetModeIndex);
        return intent;
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        // With a null intent, internetSelectParams keeps its defaults and the screen builds as if
        // the detection type were UNKNOWN.
        if (intent == null) {
            LogUtil.w(TAG, "intent is null");
            return;
        }
        InternetSelectParams tempParams = intent.getParcelableExtra(PARAMS_INTERNET_SELECT_PARAMS);
        internetSelectParams.copyFrom(tempParams);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_internet_mode_select);
        wanDetector.withEnabled(true);

        // Runs before the static IP, wireless and wired views are looked up. It reads
        // internetSelectParams, builds the PPPoE and DHCP items, sets internetMode and wires the
        // next button.
        initAllInternetModeView();

        staticIpLayout = findViewById(R.id.home_guide_static_ip_layout);
        wirelessNetworkLayout = findViewById(R.id.home_guide_wireless_network_layout);
        wiredNetworkLayout = findViewById(R.id.home_guide_wired_network_layout);

        staticIpCheckbox = findViewById(R.id.home_guide_static_ip_layout_checkbox);
        wirelessNetworkCheckbox = findViewById(R.id.home_guide_wireless_network_layout_checkbox);
        wirelessNetworkTip = findViewById(R.id.home_guide_wireless_network_tip);
        wiredNetworkCheckbox = findViewById(R.id.home_guide_wired_network_layout_checkbox);
        wiredNetworkTip = findViewById(R.id.home_guide_wired_network_tip);

        otherInternetModeLayout = findViewById(R.id.other_internet_mode_layout);
        otherModeTextLayout = findViewById(R.id.other_mode_text_layout);

        // The extra modes start collapsed behind the other-mode text. Clicking that text in
        // onClick swaps the two visibilities.
        otherInternetModeLayout.setVisibility(View.GONE);
        otherModeTextLayout.setVisibility(View.VISIBLE);

        staticIpLayout.setOnClickListener(this);
        wirelessNetworkLayout.setOnClickListener(this);
        wiredNetworkLayout.setOnClickListener(this);
        otherModeTextLayout.setOnClickListener(this);

        // Backup setup always hides the wireless and wired rows. Otherwise wireless needs repeater
        // capability, while wired shows if either repeater or Ethernet bridge config is supported.
        // For example, no repeater but bridge config support hides wireless and keeps wired.
        boolean isBackupSetup = internetSelectParams.getBizSourceType() == BizSourceType.BACKUP_SETUP;
        if (!DeviceCapability.isSupportRepeaterByModelCap() || isBackupSetup) {
            wirelessNetworkLayout.setVisibility(View.GONE);
        }

        if (isBackupSetup || (!DeviceCapability.isSupportRepeaterByModelCap() && !DeviceCapability.isSupportEthBridgeConfig())) {
            wiredNetworkLayout.setVisibility(View.GONE);
        }

        // Needs both the mode items from initAllInternetModeView and the check-mark views looked
        // up above.
        refreshModeViews();

        // If the start mode from getInitialInternetMode lives in the collapsed section, the click
        // expands it so the selected row is visible. performClick goes through onClick, which
        // redraws again.
        InternetMode mode = internetMode;
        if (mode == InternetMode.IP || mode == InternetMode.WIRELESS_NETWORK || mode == InternetMode.WIRED_NETWORK) {
            otherModeTextLayout.performClick();
        }
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        // A cancelled child screen, or one returning no data, changes nothing here and the
        // selection stays as it was.
        if (data == null || resultCode != Activity.RESULT_OK) {
            LogUtil.i(TAG, "onActivityResult, data is null or resultCode is not ok");
            return;
        }
        // The child's result intent is passed through unchanged to this screen's caller, but only
        // when it carries a decryptable WanBackUpModel; otherwise the activity stays open.
        if (requestCode == REQUEST_CODE_STATIC_IP_SETUP) {
            WanBackUpModel wanBackUpModel = WanBackUpModel.getDecryptWanBackUpModelFromIntent(data, false);
            if (wanBackUpModel != null) {
                LogUtil.i(TAG, "onActivityResult, backupSetup staticIpResult to finish");
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        } else if (requestCode == REQUEST_CODE_PPPOE_SETUP) {
            WanBackUpModel wanBackUpModel = WanBackUpModel.getDecryptWanBackUpModelFromIntent(data, false);
            if (wanBackUpModel != null) {
                LogUtil.i(TAG, "onActivityResult, backupSetup pppoeResult to finish");
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        } else if (requestCode == REQUEST_CODE_OLD_LOGIN_TYPE_SETUP) {
            // Anything other than a GuidePppoeInfoModel, including a missing extra, is ignored.
            Serializable learnModelObj = data.getSerializableExtra(RESULT_OLD_ROUTER_LEARN_DATA);
            if (!(learnModelObj instanceof GuidePppoeInfoModel)) {
                return;
            }
            GuidePppoeInfoModel learnModel = (GuidePppoeInfoModel) learnModelObj;
            // Learn types other than PPPoE and DHCP leave the type empty, and
            // handleOldRouterLearnResult then only logs.
            String learnTypeStr = "";
            if (learnModel.getLearnType() == InternetMode.PPPOE) {
                learnTypeStr = "PPP_Routed";
            } else if (learnModel.getLearnType() == InternetMode.DHCP) {
                learnTypeStr = "IP_Routed";
            }
            // These values must be stored before detection starts, because the dial-parameter
            // callbacks read them from backupModel when wanDetector asks for WAN info.
            backupModel.setType(learnTypeStr);
            backupModel.setAccountValue(learnModel.getPppoeAccount());
            backupModel.setAccountPwdValue(learnModel.getPppoeCipher());
            backupModel.setMacClone(learnModel.getMacAddress());
            handleOldRouterLearnResult(learnModel.getLearnType());
        } else {
            LogUtil.i(TAG, "onActivityResult, do nothing");
        }
    }

    @Override
    public void onClick(View view) {
        // Null views are ignored, and ids other than these four fall through with no effect.
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.home_guide_static_ip_layout) {
            internetMode = InternetMode.IP;
            refreshModeViews();
        } else if (viewId == R.id.home_guide_wireless_network_layout) {
            internetMode = InternetMode.WIRELESS_NETWORK;
            refreshModeViews();
        } else if (viewId == R.id.home_guide_wired_network_layout) {
            internetMode = InternetMode.WIRED_NETWORK;
            refreshModeViews();
        } else if (viewId == R.id.other_mode_text_layout) {
            // Expands the extra modes without changing internetMode; the redraw keeps the check
            // marks consistent.
            otherInternetModeLayout.setVisibility(View.VISIBLE);
            otherModeTextLayout.setVisibility(View.GONE);
            refreshModeViews();
        }
    }

    /**
     * Chooses the layout from the earlier detection. PPPoE is recommended when WanDetectUtil
     * classes the detection type as PPPoE, and DHCP when it classes the type together with the
     * Ethernet link state as a DHCP outcome. When neither applies, both modes are listed without a
     * recommendation. The next button handler reads internetMode only at click time.
     */
    public final void initAllInternetModeView() {
        DetectResultType detectResultType = internetSelectParams.getDetectResultType();
        boolean isPppoeRecommend = WanDetectUtil.isPppoeDetectType(detectResultType);
        // A missing WanDetectResult counts as not connected.
        boolean isEthConnected = internetSelectParams.getWanDetectResult() != null
                && internetSelectParams.getWanDetectResult().isConnected();
        boolean isDhcpRecommend = WanDetectUtil.isDhcpFailOrSuccess(detectResultType, isEthConnected);
        LogUtil.i(TAG, "initAllInternetModeView isPppoeRecommend =", isPppoeRecommend, ", isDhcpRecommend =",
                isDhcpRecommend);
        if (!isPppoeRecommend && !isDhcpRecommend) {
            initOtherModes();
        } else {
            // If both flags are true, PPPoE wins, because only isPppoeRecommend is passed on.
            initRecommendModes(isPppoeRecommend);
        }

        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // PPPoE and DHCP branch into their own flows, while static IP, wireless and wired
                // open their screens directly. Of these three, only the static IP request code has
                // its result handled in onActivityResultSafe.
                if (internetMode == InternetMode.PPPOE) {
                    startPppoeNextFlow();
                } else if (internetMode == InternetMode.DHCP) {
                    startDhcpNextFlow();
                } else if (internetMode == InternetMode.IP) {
                    Intent intent = GuideStaticIpAct.createStartIntent(guideContext,
                            internetSelectParams.getBizSourceType(),
                            internetSelectParams.isOfflineConfig());
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivityForResult(intent, REQUEST_CODE_STATIC_IP_SETUP);
                } else if (internetMode
                        == InternetMode.WIRELESS_NETWORK) {
                    Intent intent = DiagnoseWiFiListActivity.createIntent(guideContext);
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivityForResult(intent, REQUEST_CODE_INTERNET_MODEL_SETTING);
                } else if (internetMode == InternetMode.WIRED_NETWORK) {
                    Intent intent = GuideWirePrepareActivity.newIntent(guideContext);
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivityForResult(intent, REQUEST_CODE_INTERNET_MODEL_SETTING);
                } else {
                    LogUtil.i(TAG, "onInternetModeClick fail, internetMode =",
                            internetMode);
                }
                // Reports the click to the analytics instrumentation after navigation has been
                // started.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Used when detection recommended neither mode. It hides the recommend container, retitles the
     * list and adds DHCP then PPPoE under it, neither marked as recommended. The old-router learn
     * button can appear only on this path.
     */
    public final void initOtherModes() {
        showOldRouterLearnButton();
        findViewById(R.id.recommend_mode_layout).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.other_mode_title_view)).setText(
                R.string.home_guide_internet_mode_select_all);
        ViewGroup otherModeContentLayout = findViewById(R.id.other_mode_content_layout);
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        dhcpModeItem = new InternetModeItem(InternetMode.DHCP, false, true)
                .setListener(modeClickListener);
        otherModeContentLayout.addView(dhcpModeItem.createView(layoutInflater, otherModeContentLayout));

        pppoeModeItem = new InternetModeItem(InternetMode.PPPOE, false, true)
                .setListener(modeClickListener);
        otherModeContentLayout.addView(pppoeModeItem.createView(layoutInflater, otherModeContentLayout));

        // 其他方式下, 使用启动参数中指定的上网方式
        internetMode = getInitialInternetMode();
    }

    /**
     * Puts the recommended item in the recommend container and the other in the list below it. The
     * second constructor argument marks which item is recommended, so exactly one of the two gets
     * true.
     */
    public final void initRecommendModes(boolean isPppoeRecommend) {
        pppoeModeItem = new InternetModeItem(InternetMode.PPPOE, isPppoeRecommend, false)
                .setListener(modeClickListener);
        dhcpModeItem = new InternetModeItem(InternetMode.DHCP, !isPppoeRecommend, false)
                .setListener(modeClickListener);

        // Example: isPppoeRecommend true puts PPPoE on top and DHCP below, and internetMode
        // becomes PPPOE.
        InternetModeItem recommendModeItem = isPppoeRecommend ? pppoeModeItem : dhcpModeItem;
        InternetModeItem otherModeItem = !isPppoeRecommend ? pppoeModeItem : dhcpModeItem;

        ViewGroup recommendModeContentLayout = findViewById(R.id.recommend_mode_layout);
        ViewGroup otherModeContentLayout = findViewById(R.id.other_mode_content_layout);
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        recommendModeContentLayout.addView(recommendModeItem.createView(layoutInflater, recommendModeContentLayout));
        otherModeContentLayout.addView(otherModeItem.createView(layoutInflater, otherModeContentLayout));

        // 只要展示推荐项, 选中的也必须是推荐的上网模式
        internetMode = isPppoeRecommend ? InternetMode.PPPOE : InternetMode.DHCP;
    }

    /**
     * 获取启动参数中指定的上网模式
     *
     * @return 启动参数中指定的上网模式, 默认DHCP
     */
    public final InternetMode getInitialInternetMode() {
        // Reads from the launch intent, not from handleIntent's copy.
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields DHCP's index, and a negative index also falls back to DHCP.
            // Any non-negative index is mapped by InternetMode.getInternetMode.
            int modeIndex = intent.getIntExtra(PARAMS_INTERNET_MODEL_SELECT_PARAMS, InternetMode.DHCP.getIndex());
            if (modeIndex >= 0) {
                return InternetMode.getInternetMode(modeIndex);
            }
        }
        return InternetMode.DHCP;
    }

    /**
     * Shows and wires the learn button only when DeviceCapability.isSupportCap51And52 is true;
     * otherwise the button keeps its layout visibility.
     */
    public final void showOldRouterLearnButton() {
        if (!DeviceCapability.isSupportCap51And52()) {
            LogUtil.i(TAG, "isSupportOldRouterLearnConfig = false, not show OldRouterLearnBtn");
            return;
        }
        LogUtil.i(TAG, "no ant recommend, show OldRouterLearnBtn");
        View oldRouterLearnBtn = findViewById(R.id.old_router_learn_btn);
        oldRouterLearnBtn.setVisibility(View.VISIBLE);
        oldRouterLearnBtn.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                startOldRouterLearn();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Shows loading, then asks WanAccessChecker for WAN status. The callback dismisses loading and
     * opens step 2 of the old-router learn flow when the WAN is up, or step 1 when it is not. Both
     * use the same request code, so onActivityResultSafe handles their results alike.
     */
    private void startOldRouterLearn() {
        showLoading();
        new WanAccessChecker().getWanAccessStatus(new WanAccessChecker.WanAccessCallback() {
            @Override
            public void onResult(boolean isWanOn, @Nullable DetectWanStatusEntityModel modelData) {
                dismissLoading();
                Intent newIntent;
                if (isWanOn) {
                    newIntent = GuideOldLearnStep2Act.createIntent(guideContext,
                            internetSelectParams.getBizSourceType());
                } else {
                    newIntent = GuideOldLearnStep1Act.createIntent(guideContext,
                            internetSelectParams.getBizSourceType());
                }
                ActivityInstrumentation.instrumentStartActivity(newIntent);
                startActivityForResult(newIntent, REQUEST_CODE_OLD_LOGIN_TYPE_SETUP);
            }
        });
    }

    /**
     * Redraws every selection indicator from internetMode alone, so at most one row shows as
     * checked. A mode other than these five leaves every row unchecked.
     */
    public final void refreshModeViews() {
        pppoeModeItem.setSelected(internetMode == InternetMode.PPPOE);
        dhcpModeItem.setSelected(internetMode == InternetMode.DHCP);

        staticIpCheckbox.setImageResource(internetMode == InternetMode.IP
                ? R.drawable.ic_public_checkbox : R.drawable.ic_public_checkbox_off);
        wirelessNetworkCheckbox.setImageResource(internetMode == InternetMode.WIRELESS_NETWORK
                ? R.drawable.ic_public_checkbox : R.drawable.ic_public_checkbox_off);
        // Tips show only for the selected row and only when showNetworkTips is true.
        wirelessNetworkTip.setVisibility(internetMode == InternetMode.WIRELESS_NETWORK && showNetworkTips ? View.VISIBLE : View.GONE);
        wiredNetworkCheckbox.setImageResource(internetMode == InternetMode.WIRED_NETWORK
                ? R.drawable.ic_public_checkbox : R.drawable.ic_public_checkbox_off);
        wiredNetworkTip.setVisibility(internetMode == InternetMode.WIRED_NETWORK && showNetworkTips ? View.VISIBLE : View.GONE);
    }

    /**
     * In backup setup, the PPPoE screen opens with account and password prefilled from
     * internetSelectParams' backup model, under REQUEST_CODE_PPPOE_SETUP so its result is returned
     * to the caller. Otherwise, a PPPoE detection that already succeeded skips the PPPoE screen
     * and goes straight to the Wi-Fi settings save page.
     */
    public final void startPppoeNextFlow() {
        BizSourceType bizSourceType = internetSelectParams.getBizSourceType();
        if (bizSourceType == BizSourceType.BACKUP_SETUP) {
            PppoeSettingsParams pppoeParams = new PppoeSettingsParams(bizSourceType);
            WanBackUpModel wanBackUpModel =
                    internetSelectParams.getWanBackUpModel();
            if (wanBackUpModel != null) {
                GuidePppoeInfoModel guideWirelessParams = new GuidePppoeInfoModel();
                guideWirelessParams.setPppoeAccount(wanBackUpModel.getAccountValue());
                guideWirelessParams.setPppoeCipher(wanBackUpModel.getAccountPwdValue());
                pppoeParams.setPppoeInfo(guideWirelessParams);
            }
            pppoeParams.setIsOfflineConfig(internetSelectParams.isOfflineConfig());
            startActivityForResult(GuidePppoeAct.createIntent(this, pppoeParams), REQUEST_CODE_PPPOE_SETUP);
        } else {
            DetectResultType detectResultType = internetSelectParams.getDetectResultType();
            // Success means the type is PPPOE_HTTP_SUCCESS, or it is PPPOE_NO_HTTP_SUCCESS and the
            // detection result reports a PPPoE connect type. A null result with the latter type
            // falls through to the PPPoE screen.
            if (detectResultType == DetectResultType.PPPOE_HTTP_SUCCESS
                    || (detectResultType == DetectResultType.PPPOE_NO_HTTP_SUCCESS && internetSelectParams.getWanDetectResult() != null
                    && internetSelectParams.getWanDetectResult().isPppoeConnectType())) {
                GuideSetupWifiModel wifiGuideModel = new GuideSetupWifiModel(internetSelectParams.getBizSourceType());
                Intent intent = GuideWifiSettingSaveActivity.newIntentWithMode(guideContext, wifiGuideModel, InternetMode.PPPOE);
                // CLEAR_TOP together with SINGLE_TOP reuses an existing Wi-Fi settings save
                // activity in the task instead of stacking a new one above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, REQUEST_CODE_INTERNET_MODEL_SETTING);
            } else {
                // Without a successful PPPoE detection, the PPPoE screen opens with the offline
                // flag but no prefilled account.
                PppoeSettingsParams pppoeParams = new PppoeSettingsParams(
                        internetSelectParams.getBizSourceType());
                pppoeParams.setIsOfflineConfig(internetSelectParams.isOfflineConfig());
                startActivityForResult(GuidePppoeAct.createIntent(this, pppoeParams),
                        REQUEST_CODE_INTERNET_MODEL_SETTING);
            }
        }
    }

    /**
     * Backup setup runs a DHCP dial detection right here. Otherwise three cases are checked in
     * order. A DHCP HTTP success with a DHCP connect type goes to Wi-Fi settings save. If
     * isPppoeDetectPassed holds, the DHCP failure page follows after a delay. Anything else opens
     * the MAC VLAN mode screen.
     */
    public final void startDhcpNextFlow() {
        BizSourceType bizSourceType = internetSelectParams.getBizSourceType();
        if (bizSourceType == BizSourceType.BACKUP_SETUP) {
            startDhcpDetect();
        } else {
            // All three parts must hold; for example, an HTTP success whose WanDetectResult is
            // null still counts as not passed.
            boolean isDhcpDetectPassed = isDhcpDetectPassed()
                    && internetSelectParams.getWanDetectResult() != null
                    && internetSelectParams.getWanDetectResult().isDhcpConnectType();
            //  dhcp可上网
            if (isDhcpDetectPassed) {
                GuideSetupWifiModel wifiGuideModel = new GuideSetupWifiModel(bizSourceType);
                Intent intent = GuideWifiSettingSaveActivity.newIntentWithMode(guideContext, wifiGuideModel,
                        InternetMode.DHCP);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, REQUEST_CODE_INTERNET_MODEL_SETTING);
            } else if (isPppoeDetectPassed()) {
                showDhcpDetectFailPage();
            } else {
                Intent intent = GuideMacVlanModeAct.createStartIntent(guideContext,
                        bizSourceType, internetSelectParams.isOfflineConfig());
                startActivityForResult(intent, REQUEST_CODE_INTERNET_MODEL_SETTING);
            }
        }
    }

    /**
     * Handles the outcome of any of the three detections. A success type finishes the screen with
     * the backup result, LAYER2DOWN shows a network-down toast, and every other type shows the
     * generic failure toast.
     */
    public final void handleDetectResult(DetectResultType detectResultType, WanDetectResult wanDetectResult) {
        // 备份联网的处理
        if (DetectResultType.isSuccessDetectType(detectResultType)) {
            handleBackupSetupSuccess(wanDetectResult);
        } else if (detectResultType == DetectResultType.LAYER2DOWN) {
            ToastUtil.showShortToast(GuideInternetModeSelectAct.this, R.string.IDS_plugin_network_down_text_one_other);
        } else {
            ToastUtil.showShortToast(GuideInternetModeSelectAct.this, R.string.IDS_plugin_internet_ppp_auth_unknown);
        }
    }

    /**
     * Starts the detection that matches the learned mode. Each reads backupModel, which
     * onActivityResultSafe filled just before.
     */
    public final void handleOldRouterLearnResult(InternetMode learnType) {
        LogUtil.i(TAG, "handleOldRouterLearnResult, learnType =", learnType);
        if (learnType == InternetMode.DHCP) {
            startOldLearnDhcpDetect();
        } else if (learnType == InternetMode.PPPOE) {
            startOldLearnPppoeDetect();
        } else {
            LogUtil.w(TAG, "do nothing, unknownLearnType");
        }
    }

    /**
     * Marks backupModel finished, merges the detected WAN status into it and returns it encrypted
     * in a fresh intent as this screen's result. With no result or no status model, it only logs
     * and the screen stays open.
     */
    public final void handleBackupSetupSuccess(WanDetectResult wanDetectResult) {
        if (wanDetectResult != null && wanDetectResult.getWanStatusModel() != null) {
            backupModel.setStateStatue("finish");
            backupModel.copyFromDetectWanStatusModel(wanDetectResult.getWanStatusModel());
            setResult(Activity.RESULT_OK, WanBackUpModel.putEncryptWanBackUpModelToIntent(new Intent(),
                    backupModel));
            finish();
        } else {
            LogUtil.w(TAG, "handleSuccessResultToFinishForBackupSetup fail , result =", wanDetectResult);
        }
    }

    /**
     * Returns what WanDetectUtil.isDhcpHttpFailWithFlag says for the stored detection type and
     * Ethernet link state, with a missing result counting as disconnected. startDhcpNextFlow uses
     * it to choose the delayed DHCP failure page.
     */
    public final boolean isPppoeDetectPassed() {
        return WanDetectUtil.isDhcpHttpFailWithFlag(internetSelectParams.getDetectResultType(),
                internetSelectParams.getWanDetectResult() != null && internetSelectParams.getWanDetectResult().isConnected());
    }

    /**
     * True when WanDetectUtil classes the stored detection type as a DHCP HTTP success. It ignores
     * WanDetectResult, which startDhcpNextFlow checks separately.
     */
    public final boolean isDhcpDetectPassed() {
        return WanDetectUtil.isDhcpHttpSuccess(internetSelectParams.getDetectResultType());
    }

    /**
     * Fills the dial model for a routed DHCP connection with DNS override disallowed. The clone
     * MAC is applied only when backupModel is of DHCP type and holds a non-empty MAC; otherwise
     * cloning is left unset.
     */
    public final void applyDhcpDialParams(@NonNull DefaultWanInfoEntityModel model) {
        model.setConnectionType("IP_Routed");
        model.setIpv4AddrType("DHCP");
        model.setWanType("IP_Routed");
        model.setDnsOverrideAllowed(false);
        if (backupModel.isDhcpType() && !TextUtils.isEmpty(backupModel.getMacClone())) {
            LogUtil.i(TAG, "setDhcpDialParams, mOldLearnResultModel setMacAddress");
            model.setMacColone(backupModel.getMacClone());
            model.setMacColoneEnable(true);
        }
    }

    /**
     * Fills the dial model for a routed PPPoE connection and always flags the password as changed.
     * Account and password come from backupModel only when it is of PPPoE type, and the clone MAC
     * only when it is also non-empty.
     */
    public final void applyPppoeDialParams(@NonNull DefaultWanInfoEntityModel model) {
        model.setConnectionType("PPP_Routed");
        model.setWanType("PPP_Routed");
        model.setDnsOverrideAllowed(false);
        model.isPwdChanged = true;
        if (backupModel.isPppoeType()) {
            LogUtil.i(TAG, "setPppoeDialParams, setPppoeAccountCipher");
            model.setUserName(backupModel.getAccountValue());
            model.setPassword(backupModel.getAccountPwdValue());
        }
        if (backupModel.isPppoeType() && !TextUtils.isEmpty(backupModel.getMacClone())) {
            LogUtil.i(TAG, "setPppoeDialParams, setMacAddress");
            model.setMacColone(backupModel.getMacClone());
            model.setMacColoneEnable(true);
        }
    }

    /**
     * Shows a detection dialog, then after 2000 ms, via mHandler, dismisses it and opens the
     * detection-failure page for DHCP_HTTP_FAIL with DHCP as its mode.
     */
    public final void showDhcpDetectFailPage() {
        showLoadingDialog(getString(R.string.IDS_plugin_internet_diagnose_detect), false);
        // 延迟两秒后进入DHCP检测失败页面
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                DetectFailParams detectFailParams = new DetectFailParams(DetectResultType.DHCP_HTTP_FAIL)
                        .setOnCustomDetectFailProcessCallback(new OnDetectFailProcessCallback());
                detectFailParams.setInternetMode(InternetMode.DHCP);
                Intent intent = GuideDetectFailAct.createStartIntent(guideContext, detectFailParams);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, REQUEST_CODE_INTERNET_MODEL_SETTING);
            }
        }, 2000L);
    }

    public final void startDhcpDetect() {
        // Marks backupModel with the same routed type string that old-router learning uses for
        // DHCP, before the detection reads it.
        backupModel.setType("IP_Routed");
        showLoadingDialog(getString(R.string.IDS_plugin_internet_diagnose_detect), false);
        // Uses wanDetector.onStart. The learn-based detections below use onProgress and
        // reportResult with the same callback shape, differing in which dial parameters they apply
        // and in the log text.
        wanDetector.onStart(new WanInfoCallback() {
            @Override
            public void onWanInfo(@NonNull DefaultWanInfoEntityModel model) {
                applyDhcpDialParams(model);
            }
        }, new DialResultCallback() {
            @Override
            public void onSuccess(DetectResultType detectResultType, @NonNull WanDetectResult wanDetectResult) {
                // Each result path dismisses the dialog first, so it never stays up behind a toast
                // or a finished screen.
                dismissDialog();
                handleDetectResult(detectResultType, wanDetectResult);
            }

            @Override
            public void onFailure(@NonNull WanDetectResult result) {
                dismissDialog();
                LogUtil.w(TAG, "startDhcpDetect onFail result =", result);
                ToastUtil.showShortToast(guideContext,
                        R.string.IDS_plugin_internet_ppp_auth_unknown);
            }
        });
    }

    /**
     * Same as startDhcpDetect, except for the wanDetector call and not resetting backupModel's
     * type, which onActivityResultSafe already set from the learned mode.
     */
    public final void startOldLearnDhcpDetect() {
        showLoadingDialog(getString(R.string.IDS_plugin_internet_diagnose_detect), false);
        wanDetector.onProgress(new WanInfoCallback() {
            @Override
            public void onWanInfo(@NonNull DefaultWanInfoEntityModel model) {
                applyDhcpDialParams(model);
            }
        }, new DialResultCallback() {
            @Override
            public void onSuccess(DetectResultType detectResultType, @NonNull WanDetectResult wanDetectResult) {
                dismissDialog();
                handleDetectResult(detectResultType, wanDetectResult);
            }

            @Override
            public void onFailure(@NonNull WanDetectResult result) {
                dismissDialog();
                LogUtil.w(TAG, "startOldLearnDhcpDial onFail result =", result);
                ToastUtil.showShortToast(guideContext,
                        R.string.IDS_plugin_internet_ppp_auth_unknown);
            }
        });
    }

    /**
     * PPPoE counterpart of startOldLearnDhcpDetect; the dial model gets the learned account and
     * password through applyPppoeDialParams.
     */
    public final void startOldLearnPppoeDetect() {
        showLoadingDialog(getString(R.string.IDS_plugin_internet_diagnose_detect), false);
        wanDetector.reportResult(new WanInfoCallback() {
            @Override
            public void onWanInfo(@NonNull DefaultWanInfoEntityModel model) {
                applyPppoeDialParams(model);
            }
        }, new DialResultCallback() {
            @Override
            public void onSuccess(DetectResultType detectResultType, @NonNull WanDetectResult wanDetectResult) {
                dismissDialog();
                handleDetectResult(detectResultType, wanDetectResult);
            }

            @Override
            public void onFailure(@NonNull WanDetectResult result) {
                dismissDialog();
                LogUtil.w(TAG, "startOldLearnPppoeDial onFail result =", result);
                ToastUtil.showShortToast(guideContext,
                        R.string.IDS_plugin_internet_ppp_auth_unknown);
            }
        });
    }
}
