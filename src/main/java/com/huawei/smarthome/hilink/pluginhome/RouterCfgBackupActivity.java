/*
 * Drives a staged router configuration backup screen with four sections: WAN, Wi-Fi, security and
 * more settings. initComplete starts the WAN spinner. handleCfgStatusResponse then polls status
 * through BackupHandler every 1.5 s until the presenter reports a stop or 12 polls pass. The other
 * sections then start one second apart as handler stages, which set the started and done flags
 * that the update methods read. When the last spinner ends, the backup is confirmed, the next
 * button appears and passwords show for five seconds while bouncing; edit dialogs and sub-page
 * results write their changes into the presenter's models.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BackupMoreSettingDialog;
import cafebabe.HttpDetectDialog;
import cafebabe.LoginCipherModifyDialog;
import cafebabe.RouterCfgBackupPresenter;
import cafebabe.WifiBackupModifyDialog;
import cafebabe.WifiHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.BaseBackUpModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.mbbguide.utils.MyScrollView;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class RouterCfgBackupActivity extends HiLinkBaseActivity implements View.OnClickListener {
    public static final String TAG = "RouterCfgBackupActivity";

    /**
     * Presenter that owns the backup models, the router capability checks and the status requests;
     * every update method reads its data through it, so initView creates it before anything else.
     */
    public RouterCfgBackupPresenter backupController;

    /**
     * Number of status requests sent by BackupHandler for any message whose what is not 1000.
     * handleCfgStatusResponse stops rescheduling once it reaches 12, and nothing here resets it.
     * For example, a response arriving with the count at 11 schedules one last request, and the
     * response to that one ends the loop.
     */
    public int pollCount;

    /**
     * Single handler for two kinds of message: what 1000 carries a UI stage number in arg1, and
     * any other what triggers a status request. initView creates it before any code can post to
     * it.
     */
    public BackupHandler handler;

    /**
     * Same object as the activity, kept so anonymous listeners and dialogs can pass a Context
     * without qualifying this.
     */
    public Context activityContext;

    /**
     * Last dialog built by showConfirmDialog, checked there so tapping the WAN button again while
     * it is open does not stack a second copy.
     */
    public HttpDetectDialog confirmDialog;

    public MyScrollView contentScrollView;

    public Button nextButton;

    public LinearLayout nextLayout;

    public TextView wanTitleText;

    public ImageView wanMainIcon;

    public ImageView wanLoadingIcon;

    public ImageView wanStatusIcon;

    public Button wanModifyButton;

    public LinearLayout wanDescOneLayout;

    public TextView wanDescOneValue;

    public LinearLayout wanDescTwoLayout;

    public TextView wanDescTwoTitle;

    public TextView wanDescTwoValue;

    public RelativeLayout wanOtherLayout;

    public TextView wanOtherTitle;

    public Button wanOtherButton;

    public TextView wifiTitleText;

    public ImageView wifiMainIcon;

    public ImageView wifiLoadingIcon;

    public ImageView wifiStatusIcon;

    public Button wifiModifyButton;

    public LinearLayout wifiDescOneLayout;

    public TextView wifiDescOneTitle;

    public TextView wifiDescOneValue;

    public RelativeLayout wifiDescTwoLayout;

    public CheckBox wifi2gShowPwdBox;

    public TextView wifiDescTwoTitle;

    public TextView wifiDescTwoValue;

    public LinearLayout wifiDescThreeLayout;

    public TextView wifiDescThreeTitle;

    public TextView wifiDescThreeValue;

    public RelativeLayout wifiDescFourLayout;

    public CheckBox wifi5gShowPwdBox;

    public TextView wifiDescFourTitle;

    public TextView wifi5gPwdValue;

    public LinearLayout wifi5gGameSsidLayout;

    public TextView wifi5gGameSsidTitle;

    public TextView wifi5gGameSsidValue;

    public RelativeLayout wifi5gGamePwdLayout;

    public TextView wifi5gGamePwdTitle;

    public TextView wifi5gGamePwdValue;

    public CheckBox wifi5gGameShowPwdBox;

    public LinearLayout wifi5CompatLayout;

    /**
     * Rows for the Wi-Fi 5 compatibility names, shown by updateWifi5CompatVisibility; the separate
     * 5 GHz row is used only when getCanConfigDbho is false.
     */
    public TextView wifi5CompatSsidValue;
    public TextView wifi5CompatSsidTitle;
    public TextView wifi5CompatSsid5gTitle;
    public TextView wifi5CompatSsid5gValue;
    public LinearLayout wifi5CompatSsid5gLayout;
    public LinearLayout wifi5CompatSsidLayout;

    public TextView secureTitleText;

    public ImageView secureMainIcon;

    public ImageView secureLoadingIcon;

    public ImageView secureStatusIcon;

    public Button secureModifyButton;

    public RelativeLayout secureDescOneLayout;

    public TextView secureDescOneValue;

    public CheckBox secureShowLoginPwdBox;

    public LinearLayout secureDescTwoLayout;

    public TextView secureDescTwoValue;

    public TextView moreSettingTitleText;

    public ImageView moreSettingMainIcon;

    public ImageView moreSettingLoadingIcon;

    public ImageView moreSettingStatusIcon;

    public Button moreSettingModifyButton;

    public LinearLayout moreSettingDescOneLayout;

    public TextView moreSettingDescOneValue;

    public LinearLayout moreSettingDescTwoLayout;

    public TextView moreSettingDescTwoValue;

    /**
     * Endless bounce animations on the three Wi-Fi password values and the login password value.
     * They are built at bind time, all started by startShakeAnimations, and each is canceled by
     * its own show-password checkbox listener.
     */
    public ObjectAnimator wifi2gShakeAnimator;

    public ObjectAnimator wifi5gPwdShakeAnimator;

    public ObjectAnimator wifi5gGamePwdShakeAnimator;

    public ObjectAnimator secureShakeAnimator;

    /**
     * Becomes true only in handleBackupCompleteMessage; until then every modify button and every
     * show-password checkbox stays hidden. onDestroy clears it.
     */
    public boolean isBackupConfirmed = false;

    /**
     * Each ...Done flag becomes true when that section's spinner starts and lets the update
     * methods draw its title at full color; moreSettingDone is set instead when its spinner ends
     * or stage 6 runs. Each ...Started flag becomes true when the next section starts and lets the
     * section's status icon and detail rows show. For example, startSecureLoading sets wifiStarted
     * and secureDone together, while moreSettingStarted is set by the more-settings start itself.
     */
    public boolean wanDone = false;

    public boolean wanStarted = false;

    public boolean wifiStarted = false;

    public boolean wifiDone = false;

    public boolean secureStarted = false;

    public boolean secureDone = false;

    public boolean moreSettingDone = false;

    public boolean moreSettingStarted = false;

    /**
     * Builds state in dependency order: the presenter and models from the launching intent, then
     * the handler, then the layout and view bindings, then the loads and layout tweaks that touch
     * those views. It ends by reporting one guide analytics event with the value success.
     */
    @Override
    public void initView() {
        backupController = new RouterCfgBackupPresenter(this);
        Intent intent = getIntent();
        backupController.initRouterCfgTable(intent);
        activityContext = this;
        backupController.parseCloudBackupInfo();
        backupController.initBackUpModels();
        handler = new BackupHandler(this);
        // The findViewById lookups below only succeed once this layout is set, so every binding
        // must stay after it.
        setContentView(R.layout.activity_cfg_backup);
        contentScrollView = (MyScrollView) findViewById(R.id.cfg_back_up_content_scrollview);
        nextButton = (Button) findViewById(R.id.cfg_back_up_next);
        nextLayout = (LinearLayout) findViewById(R.id.cfg_back_up_next_ll);
        // The next button stays hidden until handleBackupCompleteMessage shows it.
        this.nextLayout.setVisibility(View.GONE);
        bindAllViews();
        backupController.loadWlanGuideBasic();
        HiLinkBaseActivity.setIsGuideActivity(true);
        setIsRouter(false);
        // Stored in the base-class field mCurrentWifiConfig.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);
        backupController.initRouterCap();
        // Needs contentScrollView, which is looked up above.
        adjustScrollViewWidth();
        CommonLibUtils.setIsNeedShowWifi6SpeedDialog(backupController.isAxSpeedTestMode());
        LogUtil.i(TAG, "reportGuideEvent :", "key_guide_backup");
        // Insertion-ordered map that holds the single event entry reported below.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(8);
        map.put("key_guide_backup", "success");
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", map);
    }

    /**
     * Every section starts hidden or dimmed; the update methods reveal parts as the started and
     * done flags turn true.
     */
    public final void bindAllViews() {
        bindWanViews();
        bindWifiViews();
        bindSecureViews();
        bindMoreSettingViews();
    }

    /**
     * Unlike the other three sections, the WAN title and main icon are not dimmed here; every WAN
     * detail row, icon and button starts gone.
     */
    public final void bindWanViews() {
        wanTitleText = (TextView) findViewById(R.id.cfg_back_up_wan_text_title);
        wanMainIcon = (ImageView) findViewById(R.id.cfg_back_up_wan_main_icon);
        wanLoadingIcon = (ImageView) findViewById(R.id.cfg_back_up_wan_loading_icon);
        wanStatusIcon = (ImageView) findViewById(R.id.cfg_back_up_wan_status_success_icon);
        wanModifyButton = (Button) findViewById(R.id.cfg_back_up_wan_modify_button);
        wanDescOneLayout = (LinearLayout) findViewById(R.id.cfg_back_up_wan_text_desc_one_ll);
        wanDescOneValue = (TextView) findViewById(R.id.cfg_back_up_wan_text_desc_one_describe);
        wanDescTwoLayout = (LinearLayout) findViewById(R.id.cfg_back_up_wan_text_desc_two_ll);
        wanDescTwoTitle = (TextView) findViewById(R.id.cfg_back_up_wan_text_desc_two_title);
        wanDescTwoValue = (TextView) findViewById(R.id.cfg_back_up_wan_text_desc_two_describe);
        wanOtherLayout = (RelativeLayout) findViewById(R.id.cfg_back_up_wan_text_other_ll);
        wanOtherTitle = (TextView) findViewById(R.id.cfg_back_up_wan_text_other_title);
        wanOtherButton = (Button) findViewById(R.id.cfg_back_up_wan_text_other_value);
        wanModifyButton.setOnClickListener(this);
        // The extra WAN button opens the HttpDetectDialog, whose operate control leads to
        // ContactOperatorActivity.
        wanOtherButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @HAInstrumented
            public void onClick(View view) {
                showConfirmDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        wanLoadingIcon.setVisibility(View.GONE);
        wanModifyButton.setVisibility(View.GONE);
        wanOtherLayout.setVisibility(View.GONE);
        wanStatusIcon.setVisibility(View.GONE);
        wanDescOneLayout.setVisibility(View.GONE);
        wanDescTwoLayout.setVisibility(View.GONE);
        wanOtherButton.setVisibility(View.GONE);
    }

    /**
     * Looks up every Wi-Fi row, including the 5 GHz, game-band and Wi-Fi 5 compatibility rows,
     * then applies the default state.
     */
    private void bindWifiViews() {
        wifiTitleText = (TextView) findViewById(R.id.cfg_back_up_wifi_text_title);
        wifiMainIcon = (ImageView) findViewById(R.id.cfg_back_up_wifi_main_icon);
        wifiLoadingIcon = (ImageView) findViewById(R.id.cfg_back_up_wifi_loading_icon);
        wifiStatusIcon = (ImageView) findViewById(R.id.cfg_back_up_wifi_status_success_icon);
        wifiModifyButton = (Button) findViewById(R.id.cfg_back_up_wifi_modify_button);
        wifiDescOneLayout = (LinearLayout) findViewById(R.id.cfg_back_up_wifi_text_desc_one_ll);
        wifiDescOneTitle = (TextView) findViewById(R.id.cfg_back_up_wifi_text_desc_one_title);
        wifiDescOneValue = (TextView) findViewById(R.id.cfg_back_up_wifi_text_desc_one_describe);
        wifiDescTwoLayout = (RelativeLayout) findViewById(R.id.cfg_back_up_wifi_text_desc_two_ll);
        wifi2gShowPwdBox = (CheckBox) findViewById(R.id.cfg_back_up_showPw_2g);
        wifiDescTwoTitle = (TextView) findViewById(R.id.cfg_back_up_wifi_text_desc_two_title);
        wifiDescTwoValue = (TextView) findViewById(R.id.cfg_back_up_wifi_text_desc_two_describe);
        wifiDescThreeLayout = (LinearLayout) findViewById(R.id.cfg_back_up_wifi_text_desc_three_ll);
        wifiDescThreeTitle = (TextView) findViewById(R.id.cfg_back_up_wifi_text_desc_three_title);
        wifiDescThreeValue = (TextView) findViewById(R.id.cfg_back_up_wifi_text_desc_three_describe);
        wifiDescFourLayout = (RelativeLayout) findViewById(R.id.cfg_back_up_wifi_text_desc_four_ll);
        wifiDescFourTitle = (TextView) findViewById(R.id.cfg_back_up_wifi_text_desc_four_title);
        wifi5gPwdValue = (TextView) findViewById(R.id.cfg_back_up_wifi_text_desc_four_describe);
        wifi5gShowPwdBox = (CheckBox) findViewById(R.id.cfg_back_up_showPw_5g);
        wifi5gGameSsidLayout = (LinearLayout) findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_ll);
        wifi5gGameSsidTitle = (TextView) findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_text_title);
        wifi5gGameSsidValue = (TextView) findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_text_value);
        wifi5gGamePwdLayout = (RelativeLayout) findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_ll);
        wifi5gGamePwdValue = (TextView) findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_text_value);
        wifi5gGamePwdTitle = (TextView) findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_text_title);
        wifi5gGameShowPwdBox = (CheckBox) findViewById(R.id.cfg_back_up_showPw_5g_game);
        wifi5CompatLayout = (LinearLayout) findViewById(R.id.cfg_back_up_wifi5_layout);
        wifi5CompatSsidValue = (TextView) findViewById(R.id.cfg_back_up_wifi5_ssid_value);
        wifi5CompatSsidTitle = (TextView) findViewById(R.id.cfg_back_up_wifi5_ssid_title);
        wifi5CompatSsid5gTitle = (TextView) findViewById(R.id.cfg_back_up_wifi5_ssid_5g_title);
        wifi5CompatSsid5gValue = (TextView) findViewById(R.id.cfg_back_up_wifi5_ssid_5g_value);
        wifi5CompatSsid5gLayout = (LinearLayout) findViewById(R.id.cfg_back_up_wifi5_ssid_5g_ll);
        wifi5CompatSsidLayout = (LinearLayout) findViewById(R.id.cfg_back_up_wifi5_ssid_ll);
        setWifiViewsDefault();
    }

    /**
     * Hides every Wi-Fi detail row and checkbox, and dims the title and icon to 0.66 alpha until
     * updateWifiState sees wifiDone.
     */
    private void setWifiViewsDefault() {
        this.wifiModifyButton.setOnClickListener(this);
        this.wifiLoadingIcon.setVisibility(View.GONE);
        this.wifiModifyButton.setVisibility(View.GONE);
        this.wifiDescThreeLayout.setVisibility(View.GONE);
        this.wifiDescFourLayout.setVisibility(View.GONE);
        this.wifi5gGameSsidLayout.setVisibility(View.GONE);
        this.wifi5gGamePwdLayout.setVisibility(View.GONE);
        this.wifi5CompatLayout.setVisibility(View.GONE);
        this.wifiTitleText.setTextColor(ContextCompat.getColor(this, R.color.router_text_color_50alpha_3_1a));
        this.wifiMainIcon.setAlpha(0.66f);
        this.wifiStatusIcon.setVisibility(View.GONE);
        this.wifiDescOneLayout.setVisibility(View.GONE);
        this.wifiDescTwoLayout.setVisibility(View.GONE);
        this.wifi2gShowPwdBox.setVisibility(View.GONE);
        this.wifi5gShowPwdBox.setVisibility(View.GONE);
        this.wifi5gGameShowPwdBox.setVisibility(View.GONE);
        // The listeners are bound before the animators exist; each listener null-checks its
        // animator, so this order does not matter.
        bindWifiSectionListeners();
        this.wifi2gShakeAnimator = createShakeAnimator(this.wifiDescTwoValue);
        this.wifi5gPwdShakeAnimator = createShakeAnimator(this.wifi5gPwdValue);
        this.wifi5gGamePwdShakeAnimator = createShakeAnimator(this.wifi5gGamePwdValue);
    }

    /**
     * Tapping a password value clicks its checkbox, which toggles the value between plain and
     * masked text. While a password is empty, applyPasswordDisplay replaces these listeners with
     * ones that open an edit dialog.
     */
    private void bindWifiSectionListeners() {
        this.wifi2gShowPwdBox.setOnCheckedChangeListener(new Wifi2gPwdCheckedListener());
        this.wifiDescTwoValue.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @HAInstrumented
            public void onClick(View view) {
                wifi2gShowPwdBox.performClick();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.wifi5gShowPwdBox.setOnCheckedChangeListener(new Wifi5gPwdCheckedListener());
        this.wifi5gPwdValue.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @HAInstrumented
            public void onClick(View view) {
                wifi5gShowPwdBox.performClick();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.wifi5gGameShowPwdBox.setOnCheckedChangeListener(new Wifi5gGamePwdCheckedListener());
        this.wifi5gGamePwdValue.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @HAInstrumented
            public void onClick(View view) {
                wifi5gGameShowPwdBox.performClick();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Follows the Wi-Fi pattern for the login password and the child-protection row: rows hidden,
     * title and icon dimmed, a tap-to-toggle listener on the value and a bounce animator on it.
     */
    public final void bindSecureViews() {
        secureTitleText = (TextView) findViewById(R.id.cfg_back_up_secure_text_title);
        secureMainIcon = (ImageView) findViewById(R.id.cfg_back_up_secure_main_icon);
        secureLoadingIcon = (ImageView) findViewById(R.id.cfg_back_up_secure_loading_icon);
        secureStatusIcon = (ImageView) findViewById(R.id.cfg_back_up_secure_status_success_icon);
        secureModifyButton = (Button) findViewById(R.id.cfg_back_up_secure_modify_button);
        secureDescOneLayout = (RelativeLayout) findViewById(R.id.cfg_back_up_secure_text_desc_one_ll);
        secureDescOneValue = (TextView) findViewById(R.id.cfg_back_up_secure_text_desc_one_describe);
        secureShowLoginPwdBox = (CheckBox) findViewById(R.id.cfg_back_up_secure_show_loginPw);
        secureDescTwoLayout = (LinearLayout) findViewById(R.id.cfg_back_up_secure_text_desc_two_ll);
        secureDescTwoValue = (TextView) findViewById(R.id.cfg_back_up_secure_text_desc_two_describe);
        secureModifyButton.setOnClickListener(this);
        secureLoadingIcon.setVisibility(View.GONE);
        secureModifyButton.setVisibility(View.GONE);
        secureDescOneLayout.setVisibility(View.GONE);
        secureDescTwoLayout.setVisibility(View.GONE);
        secureTitleText.setTextColor(getResources().getColor(R.color.router_text_color_50alpha_3_1a));
        secureMainIcon.setAlpha(0.66f);
        secureStatusIcon.setVisibility(View.GONE);
        secureShowLoginPwdBox.setVisibility(View.GONE);
        secureShowLoginPwdBox.setOnCheckedChangeListener(new SecureLoginPwdCheckedListener());
        secureDescOneValue.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @HAInstrumented
            public void onClick(View view) {
                secureShowLoginPwdBox.performClick();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        secureShakeAnimator = createShakeAnimator(secureDescOneValue);
    }

    /**
     * The more-settings section has no password, so it gets no checkbox or animator; it starts
     * hidden and dimmed like the others.
     */
    public final void bindMoreSettingViews() {
        moreSettingTitleText = (TextView) findViewById(R.id.cfg_back_up_more_setting_text_title);
        moreSettingMainIcon = (ImageView) findViewById(R.id.cfg_back_up_more_setting_main_icon);
        moreSettingLoadingIcon = (ImageView) findViewById(R.id.cfg_back_up_more_setting_loading_icon);
        moreSettingStatusIcon = (ImageView) findViewById(R.id.cfg_back_up_more_setting_status_success_icon);
        moreSettingModifyButton = (Button) findViewById(R.id.cfg_back_up_more_setting_modify_button);
        moreSettingDescOneLayout = (LinearLayout) findViewById(R.id.cfg_back_up_more_setting_text_desc_one_ll);
        moreSettingDescOneValue = (TextView) findViewById(R.id.cfg_back_up_more_setting_text_desc_one_describe);
        moreSettingDescTwoLayout = (LinearLayout) findViewById(R.id.cfg_back_up_more_setting_text_desc_two_ll);
        moreSettingDescTwoValue = (TextView) findViewById(R.id.cfg_back_up_more_setting_text_desc_two_describe);
        moreSettingModifyButton.setOnClickListener(this);
        moreSettingLoadingIcon.setVisibility(View.GONE);
        moreSettingModifyButton.setVisibility(View.GONE);
        moreSettingDescOneLayout.setVisibility(View.GONE);
        moreSettingDescTwoLayout.setVisibility(View.GONE);
        moreSettingTitleText.setTextColor(getResources().getColor(R.color.router_text_color_50alpha_3_1a));
        moreSettingMainIcon.setAlpha(0.66f);
        moreSettingStatusIcon.setVisibility(View.GONE);
    }

    /**
     * Only the next button is wired here; initComplete calls this after the base setup.
     */
    private void initListener() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @HAInstrumented
            public void onClick(View view) {
                // Without a login password, checkLoginPwdSet shows a toast and the backup is not
                // sent; otherwise the presenter assembles the data to send.
                if (checkLoginPwdSet()) {
                    LogUtil.i(TAG, "next button set data to router");
                    backupController.prepareBackupData();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Returns false and shows a toast when the presenter has no user password, true otherwise.
     */
    public final boolean checkLoginPwdSet() {
        if (!backupController.hasUserPassword()) {
            ToastUtil.showShortToast(this, getString(R.string.cfg_backup_set_login_pwd));
            return false;
        }
        return true;
    }

    /**
     * Handles each status response of the poll loop. A good RouterCfgStatusModel is stored and
     * drawn, and another request is scheduled 1.5 s later. A failed response only schedules the
     * retry, so the screen keeps its last state. Once pollCount reaches 12 or the presenter
     * reports the stop state, pending polls are dropped and scheduleBackupItemUpdates stages the
     * remaining sections; after a failure, a fresh RouterCfgStatusModel first replaces the stored
     * one.
     */
    public void handleCfgStatusResponse(BaseEntityModel model) {
        // Any what other than 1000 makes BackupHandler send a status request and increment
        // pollCount; this message uses 1.
        Message message = handler.obtainMessage();
        message.what = 1;
        LogUtil.i(TAG, "isLoopState message count = ", Integer.valueOf(pollCount));
        if (model instanceof RouterCfgStatusModel && model.errorCode == 0) {
            backupController.setResponseStatusMode((RouterCfgStatusModel) model);
            backupController.resetInprogressWanState();
            // stop polling after 12 rounds or once the backup is finished
            if (pollCount >= 12 || backupController.isStopLoopState()) {
                // Drops any poll already queued, so none can fire after the loop ends.
                handler.removeMessages(message.what);
                scheduleBackupItemUpdates();
                refreshAllSections();
                return;
            }
            handler.sendMessageDelayed(message, 1500L);
            refreshAllSections();
        } else {
            if (pollCount >= 12 || backupController.isStopLoopState()) {
                handler.removeMessages(message.what);
                backupController.setResponseStatusMode(new RouterCfgStatusModel());
                scheduleBackupItemUpdates();
                refreshAllSections();
                return;
            }
            handler.sendMessageDelayed(message, 1500L);
        }
    }

    /**
     * Applies the model returned by a section's sub-page. The result code must match the model
     * type: 3 for WAN, 4 for Wi-Fi, 5 for security and 6 for more settings; a mismatch is logged
     * and dropped. Whenever a BaseBackUpModel came back, every password is masked again
     * afterwards, whatever the code.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent intent) {
        super.onActivityResultSafe(requestCode, resultCode, intent);
        // A result without an intent leaves the models and the checkboxes untouched.
        if (intent == null) {
            return;
        }
        Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("backup_request_info");
        if (!(serializableExtra instanceof BaseBackUpModel)) {
            return;
        }
        BaseBackUpModel baseBackUpModel = (BaseBackUpModel) serializableExtra;
        if (resultCode == 4 && (baseBackUpModel instanceof WifiBackUpModel)) {
            backupController.restoreWifiBackup((WifiBackUpModel) baseBackUpModel);
        } else if (resultCode == 3 && (baseBackUpModel instanceof WanBackUpModel)) {
            WanBackUpModel wanBackUpModel = (WanBackUpModel) baseBackUpModel;
            // Only the WAN section is redrawn after this update.
            backupController.updateWanStatusFromBackup(wanBackUpModel);
            updateWanState();
        } else if (resultCode == 5 && (baseBackUpModel instanceof SecureBackUpModel)) {
            backupController.updateSecureModel((SecureBackUpModel) baseBackUpModel);
        } else if (resultCode == 6 && (baseBackUpModel instanceof BackupMoreSettingModel)) {
            backupController.updateMoreSetting((BackupMoreSettingModel) baseBackUpModel);
            refreshAllSections();
        } else {
            LogUtil.w(TAG, "requestCode error");
        }
        setAllCipherChecked(false);
    }

    /**
     * Routes the four section modify buttons: WAN opens its modify page through the presenter, and
     * the others open bottom dialogs. Every path reports the click to the analytics
     * instrumentation, including the null-view one.
     */
    @Override // android.view.View.OnClickListener
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.cfg_back_up_wan_modify_button) {
            backupController.openWanModifyPage();
        } else if (id == R.id.cfg_back_up_wifi_modify_button) {
            showWifiEditDialog();
        } else if (id == R.id.cfg_back_up_secure_modify_button) {
            showSecureEditDialog();
        } else if (id == R.id.cfg_back_up_more_setting_modify_button) {
            // Passing true marks the dialog as opened from the modify button, so its cancel also
            // applies the returned model.
            showMoreSettingDialog(true);
        } else {
            LogUtil.w(TAG, "click id not match");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Reports the region code ZH to the base activity.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Clears the confirmation flag as the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isBackupConfirmed = false;
    }

    /**
     * Overrides the base callback with a log line only; no reconnect step runs here.
     */
    @Override
    public void deviceAvailable() {
        LogUtil.i(TAG, "deviceAvailable isReconnecting() = ", Boolean.valueOf(BaseActivity.isReconnecting()), ",mIsConnectModifySsid = ", Boolean.valueOf(mIsConnectModifySsid));
    }

    /**
     * Runs after base initialisation. The Wi-Fi bands are set up before stage 0 starts; the backup
     * models that the refreshes read are built in initView, before the first request is sent.
     */
    @Override
    public void initComplete() {
        WifiHelper.queryFiveGLeftTime();
        initListener();
        backupController.initWifiFrequency();
        // Stage 0 runs directly here rather than through the handler, which is why
        // scheduleBackupItemUpdates starts its stages at 1.
        startWanLoading();
    }

    /**
     * Passes false to hideScreenCapture, the reverse of onResume, and unregisters the HTTP
     * callback that onResume registered.
     */
    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
        backupController.unregisterHttpCallback();
    }

    /**
     * After a Wi-Fi reconnect, closes the loading dialog, clears the login activity held by
     * WiFiConnectManager and lets the presenter reload.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        dismissLoadingDialog();
        WiFiConnectManager.newInstance(this).clearLoginActivity();
        backupController.refreshAfterReconnect();
    }

    /**
     * Pairs with onPause: passes true to hideScreenCapture and registers the HTTP callback while
     * the page is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
        backupController.registerHttpCallback();
    }

    /**
     * Sets the four show-password checkboxes together. setChecked calls a listener only when the
     * state actually changes; each listener cancels its bounce and updates its text only while its
     * checkbox is visible. Callers pass false after every dialog or sub-page, and true for the
     * brief reveal at the end of the backup.
     */
    public void setAllCipherChecked(boolean isChecked) {
        wifi2gShowPwdBox.setChecked(isChecked);
        wifi5gShowPwdBox.setChecked(isChecked);
        wifi5gGameShowPwdBox.setChecked(isChecked);
        secureShowLoginPwdBox.setChecked(isChecked);
    }

    /**
     * Builds an endless vertical bounce. Seven keyframes over 1200 ms give six 200 ms steps,
     * lifting the view 30 px at 400 ms and 15 px at 800 ms and returning to 0 in between. Repeat
     * mode 1 is RESTART and a count of -1 repeats forever, so only a cancel stops it.
     */
    private ObjectAnimator createShakeAnimator(final View view) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY", 0.0f, 0.0f, -30.0f, 0.0f, -15.0f, 0.0f, 0.0f);
        ofFloat.setRepeatMode(1);
        ofFloat.setRepeatCount(-1);
        ofFloat.setDuration(1200L);
        ofFloat.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
                // A cancel can land mid-bounce, so the view is animated back to translation 0 and
                // the text does not stay raised.
                super.onAnimationCancel(animator);
                View view2 = view;
                if (view2 != null && view2.animate() != null) {
                    view.animate().translationY(0.0f);
                }
            }
        });
        return ofFloat;
    }

    /**
     * Starts all four bounces at once, including on rows that are gone for this router.
     */
    private void startShakeAnimations() {
        this.wifi2gShakeAnimator.start();
        this.wifi5gPwdShakeAnimator.start();
        this.wifi5gGamePwdShakeAnimator.start();
        this.secureShakeAnimator.start();
    }

    /**
     * Posts stage 7 five seconds later, which unchecks every show-password box and so ends the
     * reveal started in handleBackupCompleteMessage.
     */
    private void sendDelayedStatusPoll() {
        Message obtain = Message.obtain();
        obtain.what = 1000;
        obtain.arg1 = 7;
        handler.sendMessageDelayed(obtain, 5000L);
    }

    /**
     * Stops and hides the WAN spinner, then posts stage i for each backup list index from 1
     * upward, 1 s apart and starting at once. With four entries: stage 1 (Wi-Fi) at 0 ms, stage 2
     * (security) at 1000 ms and stage 3 (more settings) at 2000 ms. Stage 0 is not posted because
     * initComplete already started WAN.
     */
    private void scheduleBackupItemUpdates() {
        if (wanLoadingIcon.getAnimation() != null) {
            wanLoadingIcon.getAnimation().cancel();
        }
        wanLoadingIcon.setVisibility(View.GONE);
        if (backupController.getBackUpList() == null) {
            return;
        }
        for (int i = 1; i < backupController.getBackUpList().size(); i++) {
            Message obtain = Message.obtain();
            obtain.what = 1000;
            obtain.arg1 = i;
            handler.sendMessageDelayed(obtain, (i - 1) * 1000);
        }
    }

    /**
     * Redraws the four sections in page order; each update reads only the current flags, models
     * and stored status, so calling it again redraws the same state.
     */
    public void refreshAllSections() {
        updateWanState();
        updateWifiState();
        updateSecureState();
        updateMoreSettingState();
    }

    /**
     * Falls back to the 2.4 GHz password when the given one is empty. For example, with getPwd5G
     * empty and getPwd returning abc12345, the 5 GHz row shows abc12345.
     */
    public String getPasswordOrDefault(String password) {
        return TextUtils.isEmpty(password) ? backupController.getWifiModel().getPwd() : password;
    }

    /**
     * Styles a password row and returns the text it should show. An empty password turns the row
     * into a warning-colored, clickable prompt that opens the matching edit dialog; it also hides
     * the checkbox and returns a placeholder string. The login row is told apart from the Wi-Fi
     * rows by its view id. A non-empty password restores the normal color, shows the checkbox,
     * makes the row non-clickable and returns the fixed mask; callers then override the checkbox
     * visibility according to isBackupConfirmed.
     */
    private String applyPasswordDisplay(String password, TextView textView, CheckBox checkBox) {
        String maskedPassword;
        if (TextUtils.isEmpty(password)) {
            textView.setTextColor(ContextCompat.getColor(this.activityContext, R.color.warning_color));
            checkBox.setVisibility(View.GONE);
            textView.setClickable(true);
            if (textView.getId() == R.id.cfg_back_up_secure_text_desc_one_describe) {
                maskedPassword = getString(R.string.login_pwd_empty_pwd);
                // This listener replaces the tap-to-toggle one set at binding and is not swapped
                // back; once a password is set, setClickable(false) keeps taps from reaching it.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    @HAInstrumented
                    public void onClick(View view) {
                        showSecureEditDialog();
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
            } else {
                maskedPassword = getString(R.string.backup_empty_pwd);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    @HAInstrumented
                    public void onClick(View view) {
                        showWifiEditDialog();
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(this.activityContext, R.color.router_optimize_item_progress));
            checkBox.setVisibility(View.VISIBLE);
            textView.setClickable(false);
            maskedPassword = getMaskedPassword(password);
        }
        return maskedPassword;
    }

    /**
     * Returns eight asterisks for any non-empty password, so the mask never reveals the length,
     * and an empty string for an empty one.
     */
    private String getMaskedPassword(String password) {
        return TextUtils.isEmpty(password) ? "" : "********";
    }

    /**
     * Shows the login-password checkbox only after confirmation, once the security section is
     * done, and only when a login password exists.
     */
    public final void updateSecureShowPwdVisibility() {
        if (isBackupConfirmed && secureDone && !TextUtils.isEmpty(backupController.getSecureModel().getLoginPwd())) {
            secureShowLoginPwdBox.setVisibility(View.VISIBLE);
        } else {
            secureShowLoginPwdBox.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the 2.4 GHz, 5 GHz and game-band SSID rows are all visible at once; the
     * result is passed to the Wi-Fi edit dialog.
     */
    public final boolean isWifiSectionVisible() {
        return wifiDescThreeLayout.getVisibility() == View.VISIBLE && wifiDescOneLayout.getVisibility() == View.VISIBLE && wifi5gGameSsidLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Starts ContactOperatorActivity by explicit class name, after registering the launch with the
     * analytics instrumentation.
     */
    public final void openContactActivity() {
        Intent intent = new Intent();
        intent.setClassName(this.activityContext, ContactOperatorActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Shows the WAN help dialog unless one is already showing. Its operate control opens the
     * contact page and leaves the dialog open; its confirm control, or a null view, closes it.
     */
    public final void showConfirmDialog() {
        HttpDetectDialog httpDetectDialog = this.confirmDialog;
        if (httpDetectDialog != null && httpDetectDialog.isShowing()) {
            return;
        }
        this.confirmDialog = new HttpDetectDialog(this.activityContext, R.style.Custom_Dialog_Style, new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @HAInstrumented
            public void onClick(View view) {
                if (view == null) {
                    RouterCfgBackupActivity.this.confirmDialog.dismiss();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                int id = view.getId();
                if (id == R.id.http_detect_des_operate) {
                    RouterCfgBackupActivity.this.openContactActivity();
                } else if (id == R.id.http_detect_cofirm) {
                    RouterCfgBackupActivity.this.confirmDialog.dismiss();
                } else {
                    LogUtil.w(TAG, "other view id");
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.confirmDialog.show();
    }

    /**
     * Does nothing before wifiStarted, so the block keeps its default gone state. After that, the
     * Wi-Fi 5 block shows only for a router in Wi-Fi 6 and Wi-Fi 5 compatibility mode whose model
     * value is "true" in any letter case; otherwise it is hidden.
     */
    public final void updateWifi5CompatVisibility() {
        if (!wifiStarted) {
            return;
        }
        if (backupController.isWifi6AndWifi5Compat() && "true".equalsIgnoreCase(backupController.getWifiModel().getWifi5CompatValue())) {
            wifi5CompatLayout.setVisibility(View.VISIBLE);
            wifi5CompatSsidLayout.setVisibility(View.VISIBLE);
            updateWifi5CompatInfo();
            return;
        }
        wifi5CompatLayout.setVisibility(View.GONE);
    }

    /**
     * When getCanConfigDbho is false, the 2.4 GHz and 5 GHz names each get their Wi-Fi 5 form and
     * their own titles. When it is true, a single name row is shown and the 5 GHz row is hidden.
     */
    private void updateWifi5CompatInfo() {
        if (!backupController.getWifiModel().getCanConfigDbho()) {
            wifi5CompatSsidValue.setText(backupController.toWifi5Ssid(backupController.getWifiModel().getSsid()));
            wifi5CompatSsid5gValue.setText(backupController.toWifi5Ssid(backupController.getWifiModel().getSsid5G()));
            wifi5CompatSsidTitle.setText(R.string.wifi5_compatibility_name_pre_2g);
            wifi5CompatSsid5gTitle.setText(R.string.wifi5_compatibility_name_pre_5g);
            wifi5CompatSsid5gLayout.setVisibility(View.VISIBLE);
            return;
        }
        wifi5CompatSsid5gLayout.setVisibility(View.GONE);
        wifi5CompatSsidValue.setText(backupController.toWifi5Ssid(backupController.getWifiModel().getSsid()));
        wifi5CompatSsidTitle.setText(R.string.wifi5_compatibility_name_pre);
    }

    /**
     * Picks the Wi-Fi row layout for the band setup. With getCanConfigDbho true, every separate 5
     * GHz and game row is hidden, the first two rows take single-network titles, and only a
     * tri-band game router adds the game rows back. Otherwise, a 5 GHz-capable router gets 2.4 and
     * 5 GHz rows, and a tri-band router adds either a second 5 GHz pair or a game pair. Rows are
     * revealed only once wifiStarted is true.
     */
    private void updateWifiBandSection() {
        if (backupController.getWifiModel().getCanConfigDbho()) {
            wifiDescThreeLayout.setVisibility(View.GONE);
            wifiDescFourLayout.setVisibility(View.GONE);
            wifi5gGameSsidLayout.setVisibility(View.GONE);
            wifi5gGamePwdLayout.setVisibility(View.GONE);
            wifiDescOneTitle.setText(R.string.cfg_backup_type_wifi_title);
            wifiDescTwoTitle.setText(R.string.cfg_backup_type_wifi_title_two);
            if (backupController.isSupportTriBand() && backupController.isSupportTriBandGame()) {
                updateWifi5gGameSection();
                return;
            }
            return;
        }
        if (backupController.isSupport5gWifi2() && wifiStarted) {
            showDualBandWifi();
        }
        if (backupController.isSupportTriBand()) {
            if (!backupController.isSupportTriBandGame() && wifiStarted) {
                setNormalTribandInfo();
            } else if (backupController.isSupportTriBandGame()) {
                updateWifi5gGameSection();
            } else {
                // Reached only for a tri-band router without a game band, before wifiStarted is
                // set.
                LogUtil.w(TAG, "setThreeBandInfo else frequency");
            }
        }
    }

    /**
     * Shows the 5 GHz SSID and password rows and relabels the first two rows as 2.4 GHz. The 5 GHz
     * checkbox visibility that applyPasswordDisplay set is then overridden: it is visible only
     * after confirmation and with a non-empty 5 GHz password.
     */
    private void showDualBandWifi() {
        wifiDescThreeLayout.setVisibility(View.VISIBLE);
        wifiDescFourLayout.setVisibility(View.VISIBLE);
        wifiDescOneTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
        wifiDescTwoTitle.setText(R.string.router_backup_wifi_modify_pwd_2g);
        wifiDescThreeTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
        wifiDescFourTitle.setText(R.string.router_backup_wifi_modify_pwd_5g);
        wifi5gPwdValue.setText(applyPasswordDisplay(backupController.getWifiModel().getPwd5G(), wifi5gPwdValue, wifi5gShowPwdBox));
        wifiDescThreeValue.setText(backupController.getWifiModel().getSsid5G());
        if (isBackupConfirmed && !TextUtils.isEmpty(backupController.getWifiModel().getPwd5G())) {
            wifi5gShowPwdBox.setVisibility(View.VISIBLE);
        } else {
            wifi5gShowPwdBox.setVisibility(View.GONE);
        }
    }

    /**
     * For a tri-band router without a game band, reuses the game rows as a second 5 GHz network
     * and titles the two 5 GHz pairs 1 and 2. Each pair is filled only when its SSID is non-empty;
     * an empty SSID leaves the earlier text and logs a warning.
     */
    private void setNormalTribandInfo() {
        wifi5gGameSsidLayout.setVisibility(View.VISIBLE);
        wifi5gGamePwdLayout.setVisibility(View.VISIBLE);
        String ssid5G = backupController.getWifiModel().getSsid5G();
        String pwd5G = backupController.getWifiModel().getPwd5G();
        if (!TextUtils.isEmpty(ssid5G)) {
            wifiDescThreeValue.setText(ssid5G);
            wifi5gPwdValue.setText(applyPasswordDisplay(pwd5G, wifi5gPwdValue, wifi5gShowPwdBox));
            // Before confirmation, the checkbox that applyPasswordDisplay may have shown is hidden
            // again.
            if (!isBackupConfirmed) {
                wifi5gShowPwdBox.setVisibility(View.GONE);
            }
        } else {
            LogUtil.w(TAG, "setNormalTribandForDbhoClose ssid5g is empty");
        }
        String ssid5gGame = backupController.getWifiModel().getSsid5gGame();
        String pwd5gGame = backupController.getWifiModel().getPwd5gGame();
        if (!TextUtils.isEmpty(ssid5gGame)) {
            wifi5gGameSsidValue.setText(ssid5gGame);
            wifi5gGamePwdValue.setText(applyPasswordDisplay(pwd5gGame, wifi5gGamePwdValue, wifi5gGameShowPwdBox));
        } else {
            LogUtil.w(TAG, "setNormalTribandForDbhoClose ssid5gGameName is empty");
        }
        wifiDescThreeTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_1);
        wifiDescFourTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_1);
        wifi5gGameSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
        wifi5gGamePwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_2);
        if (isBackupConfirmed && !TextUtils.isEmpty(backupController.getWifiModel().getPwd5gGame())) {
            wifi5gGameShowPwdBox.setVisibility(View.VISIBLE);
        } else {
            wifi5gGameShowPwdBox.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the game-band pair. Row and checkbox visibility change only after wifiStarted, but the
     * text is written even before that, so it is ready when the rows appear. The checkbox stays
     * hidden until confirmation.
     */
    private void updateWifi5gGameSection() {
        String ssid5gGame = backupController.getWifiModel().getSsid5gGame();
        String pwd5gGame = backupController.getWifiModel().getPwd5gGame();
        if (backupController.isSupportTriBandGame()) {
            if (wifiStarted) {
                wifi5gGameSsidLayout.setVisibility(View.VISIBLE);
                wifi5gGamePwdLayout.setVisibility(View.VISIBLE);
                if (isBackupConfirmed && !TextUtils.isEmpty(pwd5gGame)) {
                    wifi5gGameShowPwdBox.setVisibility(View.VISIBLE);
                } else {
                    wifi5gGameShowPwdBox.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(ssid5gGame)) {
                wifi5gGameSsidValue.setText(ssid5gGame);
                wifi5gGamePwdValue.setText(applyPasswordDisplay(pwd5gGame, wifi5gGamePwdValue, wifi5gGameShowPwdBox));
                if (!isBackupConfirmed) {
                    wifi5gGameShowPwdBox.setVisibility(View.GONE);
                }
            } else {
                LogUtil.w(TAG, "handle5gGameWifi ssid5gGameName is null");
            }
            wifi5gGameSsidTitle.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            wifi5gGamePwdTitle.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
            return;
        }
        wifi5gGameSsidLayout.setVisibility(View.GONE);
        wifi5gGamePwdLayout.setVisibility(View.GONE);
    }

    /**
     * Expose the base activity's mIsCipherChanged flag.
     */
    public boolean isCipherChanged() {
        return mIsCipherChanged;
    }

    public void setIsCipherChanged(boolean isCipherChanged) {
        mIsCipherChanged = isCipherChanged;
    }

    /**
     * Toggles the 2.4 GHz password between plain text and the fixed mask. Any change first stops
     * the row's bounce. While the checkbox is hidden the change is ignored, which keeps an
     * empty-password prompt from being overwritten by the mask.
     */
    public class Wifi2gPwdCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public Wifi2gPwdCheckedListener() {
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Without a Wi-Fi model there is nothing to show; the click is still reported.
            if (backupController.getWifiModel() == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (wifi2gShakeAnimator != null && wifi2gShakeAnimator.isRunning()) {
                wifi2gShakeAnimator.cancel();
            }
            if (wifi2gShowPwdBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(TAG, "ShowPwOnCheckedChangeListener wifi2gCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                wifiDescTwoValue.setText(backupController.getWifiModel().getPwd());
            } else {
                wifiDescTwoValue.setText("********");
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Same as the 2.4 GHz listener but for the 5 GHz password; an empty 5 GHz password shows the
     * 2.4 GHz one through getPasswordOrDefault.
     */
    public class Wifi5gPwdCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public Wifi5gPwdCheckedListener() {
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (backupController.getWifiModel() == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (wifi5gPwdShakeAnimator != null && wifi5gPwdShakeAnimator.isRunning()) {
                wifi5gPwdShakeAnimator.cancel();
            }
            if (wifi5gShowPwdBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(TAG, "ShowPwOnCheckedChangeListener wifi5gCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                wifi5gPwdValue.setText(getPasswordOrDefault(backupController.getWifiModel().getPwd5G()));
            } else {
                wifi5gPwdValue.setText("********");
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Game-band version of the same toggle, with the same 2.4 GHz fallback.
     */
    public class Wifi5gGamePwdCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public Wifi5gGamePwdCheckedListener() {
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (backupController.getWifiModel() == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (wifi5gGamePwdShakeAnimator != null && wifi5gGamePwdShakeAnimator.isRunning()) {
                wifi5gGamePwdShakeAnimator.cancel();
            }
            if (wifi5gGameShowPwdBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(TAG, "ShowPwOnCheckedChangeListener wifi5gGameCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                wifi5gGamePwdValue.setText(getPasswordOrDefault(backupController.getWifiModel().getPwd5gGame()));
            } else {
                wifi5gGamePwdValue.setText("********");
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Login-password toggle. Unchecking goes through getMaskedPassword, so an empty password would
     * clear the text instead of showing the mask.
     */
    public class SecureLoginPwdCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public SecureLoginPwdCheckedListener() {
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (backupController.getSecureModel() == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (secureShakeAnimator != null && secureShakeAnimator.isRunning()) {
                secureShakeAnimator.cancel();
            }
            if (secureShowLoginPwdBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(TAG, "ShowLoginPwOnCheckedChangeListener secureLoginCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                secureDescOneValue.setText(backupController.getSecureModel().getLoginPwd());
            } else {
                secureDescOneValue.setText(getMaskedPassword(backupController.getSecureModel().getLoginPwd()));
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Opens the login password editor at the bottom of the screen with the security model and the
     * 2.4 GHz Wi-Fi password. A returned model only copies its login password into the presenter's
     * model; the presenter then syncs its user password, all sections redraw and passwords are
     * masked. Both outcomes close the dialog.
     */
    public final void showSecureEditDialog() {
        LoginCipherModifyDialog loginCipherModifyDialog = new LoginCipherModifyDialog(this.activityContext, backupController.getSecureModel(), backupController.getWifiModel().getPwd());
        final LoginCipherModifyDialog loginCipherModifyDialog2 = loginCipherModifyDialog;
        loginCipherModifyDialog.setListener(new LoginCipherModifyDialog.ModifyCallback() {
            @Override // cafebabe.LoginCipherModifyDialog.ModifyCallback
            public void onModified(SecureBackUpModel secureBackUpModel) {
                // A null result or a missing security model skips the update but still closes the
                // dialog.
                if (!(secureBackUpModel == null || backupController.getSecureModel() == null)) {
                    backupController.getSecureModel().setLoginPwd(secureBackUpModel.getLoginPwd());
                    backupController.setUpasswordFromSecure();
                    refreshAllSections();
                    setAllCipherChecked(false);
                }
                loginCipherModifyDialog2.dismiss();
            }

            @Override // cafebabe.LoginCipherModifyDialog.ModifyCallback
            public void onCancelClick() {
                loginCipherModifyDialog2.dismiss();
                setAllCipherChecked(false);
            }
        });
        Window window = loginCipherModifyDialog.getWindow();
        if (window != null) {
            // The dialog sits at the bottom of the
            // screen.
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }
        loginCipherModifyDialog.show();
    }

    /**
     * Opens the Wi-Fi editor with the Wi-Fi model, the router info, the tri-band row check and the
     * guide Wi-Fi data. Save closes the dialog first, then masks passwords and hands a non-null
     * model to the presenter; cancel closes it and masks passwords.
     */
    private void showWifiEditDialog() {
        WifiBackupModifyDialog wifiBackupModifyDialog = new WifiBackupModifyDialog(this.activityContext, backupController.getWifiModel(), backupController.getRouterInfo(), isWifiSectionVisible());
        final WifiBackupModifyDialog wifiBackupModifyDialog2 = wifiBackupModifyDialog;
        wifiBackupModifyDialog.setGuideWifiInfo(backupController.getWifiGuideBasicModel());
        wifiBackupModifyDialog.setListener(new WifiBackupModifyDialog.WifiBackupModifyListener() {
            @Override // cafebabe.WifiBackupModifyDialog.WifiBackupModifyListener
            public void onSave(WifiBackUpModel wifiBackUpModel) {
                wifiBackupModifyDialog2.dismiss();
                if (wifiBackUpModel != null) {
                    setAllCipherChecked(false);
                    backupController.updateWifiModel(wifiBackUpModel);
                }
            }

            @Override // cafebabe.WifiBackupModifyDialog.WifiBackupModifyListener
            public void onCancelClick() {
                wifiBackupModifyDialog2.dismiss();
                setAllCipherChecked(false);
            }
        });
        Window window = wifiBackupModifyDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }
        wifiBackupModifyDialog.show();
    }

    /**
     * isFromModify is true when opened from the modify button. In that case a cancel also applies the model
     * the dialog hands back, and saving only updates the display. When isFromModify is false there is no
     * cancel listener, and saving goes straight on to prepareBackupData.
     */
    private void showMoreSettingDialog(boolean isFromModify) {
        BackupMoreSettingDialog backupMoreSettingDialog = new BackupMoreSettingDialog(activityContext, backupController.getMoreSettingModel(), isFromModify);
        final BackupMoreSettingDialog backupMoreSettingDialog2 = backupMoreSettingDialog;
        // The dialog is told which options this router supports before it is shown.
        backupMoreSettingDialog.setSupportGuideWifiSetting(backupController.isSupportGuideSetWifiMode2());
        backupMoreSettingDialog.setSupportIpv6(backupController.isSupportIpv62());
        backupMoreSettingDialog.setSaveListener(new BackupMoreSettingDialog.OnSaveListener() {
            @Override // cafebabe.BackupMoreSettingDialog.OnSaveListener
            public void onSave(BackupMoreSettingModel backupMoreSettingModel) {
                backupMoreSettingDialog2.dismiss();
                if (backupMoreSettingModel != null) {
                    backupController.updateMoreSetting(backupMoreSettingModel);
                    refreshAllSections();
                    // Only the flow not started from the modify button goes on to send the backup.
                    if (!isFromModify) {
                        backupController.prepareBackupData();
                    }
                }
                setAllCipherChecked(false);
            }
        });
        if (isFromModify) {
            backupMoreSettingDialog2.setCancelListener(new BackupMoreSettingDialog.OnCancelListener() {
                @Override // cafebabe.BackupMoreSettingDialog.OnCancelListener
                public void onCancel(BackupMoreSettingModel backupMoreSettingModel) {
                    backupMoreSettingDialog2.dismiss();
                    if (backupMoreSettingModel != null) {
                        backupController.updateMoreSetting(backupMoreSettingModel);
                        refreshAllSections();
                    }
                    setAllCipherChecked(false);
                }
            });
        }
        Window window = backupMoreSettingDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }
        backupMoreSettingDialog.show();
    }

    /**
     * Starts the WAN spinner: a counter-clockwise turn about the icon's center every 200 ms,
     * repeating until scheduleBackupItemUpdates cancels it. Setting wanDone lets updateWanState
     * draw the WAN title at full color; wanStarted waits for the Wi-Fi stage.
     */
    public void startWanLoading() {
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(200L);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
                // Hides the icon once the animation ends.
                wanLoadingIcon.setVisibility(View.GONE);
            }
        });
        wanLoadingIcon.setVisibility(View.VISIBLE);
        wanLoadingIcon.startAnimation(rotateAnimation);
        wanDone = true;
    }

    /**
     * Posts stage 5, a full redraw, 200 ms later, so the section that just started appears with
     * its new flags.
     */
    private void sendDelayedWanPoll() {
        Message obtain = Message.obtain();
        obtain.what = 1000;
        obtain.arg1 = 5;
        handler.sendMessageDelayed(obtain, 200L);
    }

    /**
     * Stage 1: marks WAN as started so its result shows, swaps the WAN spinner for a five-pass
     * Wi-Fi spinner, marks Wi-Fi done and asks for a redraw in 200 ms.
     */
    public void startWifiLoading() {
        wanStarted = true;
        wanLoadingIcon.setVisibility(View.GONE);
        Animation createRotateAnimation = createRotateAnimation(this.wifiLoadingIcon);
        wifiLoadingIcon.setVisibility(View.VISIBLE);
        wifiLoadingIcon.startAnimation(createRotateAnimation);
        wifiDone = true;
        sendDelayedWanPoll();
    }

    /**
     * Five passes of 200 ms each (one run plus a repeat count of 4), about 1 s in all; the view
     * then hides itself.
     */
    private Animation createRotateAnimation(final View view) {
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(200L);
        rotateAnimation.setRepeatCount(4);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        return rotateAnimation;
    }

    /**
     * Stage 2: the same pattern one section on, marking Wi-Fi started and security done.
     */
    public void startSecureLoading() {
        wifiStarted = true;
        wifiLoadingIcon.setVisibility(View.GONE);
        Animation createRotateAnimation = createRotateAnimation(this.secureLoadingIcon);
        secureLoadingIcon.setVisibility(View.VISIBLE);
        secureLoadingIcon.startAnimation(createRotateAnimation);
        secureDone = true;
        sendDelayedWanPoll();
    }

    /**
     * Posts stage 6 with no arg2 800 ms later. The backup is confirmed and the next button
     * appears, but the password reveal waits for the arg2 8 message from the more-settings
     * spinner.
     */
    private void sendDelayedSecurePoll() {
        Message obtain = Message.obtain();
        obtain.what = 1000;
        obtain.arg1 = 6;
        handler.sendMessageDelayed(obtain, 800L);
    }

    /**
     * Stage 3, the last section: marks security started, asks for a redraw in 200 ms and runs a
     * five-pass spinner on the more-settings icon. About 800 ms in, stage 6 confirms the backup.
     * When the spinner ends near 1000 ms, stage 6 arrives again with arg2 8 and adds the
     * five-second reveal and the bounces. With the four-entry timing from
     * scheduleBackupItemUpdates, confirmation lands at about 2.8 s and the reveal at about 3 s.
     */
    public void startMoreSettingLoading() {
        secureStarted = true;
        sendDelayedWanPoll();
        secureLoadingIcon.setVisibility(View.GONE);
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(200L);
        rotateAnimation.setRepeatCount(4);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        LogUtil.i(TAG, "rotateAnimation setAnimationListener");
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
                // The end callback sets moreSettingDone itself and posts the arg2 8 stage at once.
                moreSettingLoadingIcon.setVisibility(View.GONE);
                moreSettingDone = true;
                Message obtain = Message.obtain();
                obtain.what = 1000;
                obtain.arg1 = 6;
                obtain.arg2 = 8;
                handler.sendMessage(obtain);
            }
        });
        moreSettingLoadingIcon.setVisibility(View.VISIBLE);
        moreSettingLoadingIcon.startAnimation(rotateAnimation);
        moreSettingStarted = true;
        sendDelayedSecurePoll();
    }

    /**
     * On an expanded foldable screen the content is given a fixed width converted from 3300 px.
     * Otherwise it fills the parent. Rule 14 is CENTER_HORIZONTAL. The width is changed only
     * when the parent is a RelativeLayout.
     */
    public final void adjustScrollViewWidth() {
        ViewGroup.LayoutParams layoutParams = contentScrollView.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) layoutParams;
            if (isMatexExpand()) {
                layoutParams2.width = CommonLibUtils.px2dip(this, 3300.0f);
            } else {
                layoutParams2.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            }
            layoutParams2.addRule(14);
            contentScrollView.setLayoutParams(layoutParams2);
        }
    }

    /**
     * Dispatches handler messages to the activity. For what 1000, arg1 picks the UI stage: 0 WAN,
     * 1 Wi-Fi, 2 security, 3 more settings, 5 full redraw, 6 backup complete, 7 mask all
     * passwords; any other stage only logs. Any other what sends a status request and counts it in
     * pollCount.
     */
    public static class BackupHandler extends StaticHandler<RouterCfgBackupActivity> {
        public BackupHandler(RouterCfgBackupActivity routerCfgBackupActivity) {
            super(routerCfgBackupActivity);
        }

        @Override // com.huawei.hilinkcomp.common.lib.handler.StaticHandler
        public void handleMessage(RouterCfgBackupActivity routerCfgBackupActivity, Message message) {
            // A null activity or message is ignored.
            if (!(routerCfgBackupActivity == null || message == null)) {
                if (message.what != 1000) {
                    routerCfgBackupActivity.backupController.requestCfgRestoreResult();
                    routerCfgBackupActivity.pollCount++;
                } else {
                    int stage = message.arg1;
                    if (stage != 0) {
                        if (stage != 1) {
                            if (stage != 2) {
                                if (stage != 3) {
                                    if (stage != 5) {
                                        if (stage != 6) {
                                            if (stage != 7) {
                                                LogUtil.w(TAG, "default");
                                            } else {
                                                routerCfgBackupActivity.setAllCipherChecked(false);
                                            }
                                        } else {
                                            RouterCfgBackupActivity.handleBackupCompleteMessage(routerCfgBackupActivity, message);
                                        }
                                    } else {
                                        routerCfgBackupActivity.refreshAllSections();
                                    }
                                } else {
                                    routerCfgBackupActivity.startMoreSettingLoading();
                                }
                            } else {
                                routerCfgBackupActivity.startSecureLoading();
                            }
                        } else {
                            routerCfgBackupActivity.startWifiLoading();
                        }
                    } else {
                        routerCfgBackupActivity.startWanLoading();
                    }
                }
            }
        }
    }

    /**
     * Stage 6: confirms the backup, marks more settings done, redraws every section so modify
     * buttons and checkboxes can appear, and shows the next button. Only the arg2 8 message sent
     * when the spinner ends also checks every show-password box, posts stage 7 for five seconds
     * later and starts the bounces.
     */
    public static void handleBackupCompleteMessage(RouterCfgBackupActivity routerCfgBackupActivity, Message message) {
        routerCfgBackupActivity.isBackupConfirmed = true;
        routerCfgBackupActivity.moreSettingDone = true;
        routerCfgBackupActivity.refreshAllSections();
        routerCfgBackupActivity.nextLayout.setVisibility(View.VISIBLE);
        if (message.arg2 == 8) {
            routerCfgBackupActivity.setAllCipherChecked(true);
            routerCfgBackupActivity.sendDelayedStatusPoll();
            routerCfgBackupActivity.startShakeAnimations();
        }
    }

    /**
     * Draws the more-settings section. Its status follows the Wi-Fi state from the status
     * response, not a separate field. A state containing error shows the error icon and one
     * containing finish shows the tick, both only once moreSettingDone; an empty state shows the
     * error icon at once. Error is tested first, so a state containing both words shows as error.
     */
    public final void updateMoreSettingState() {
        if (moreSettingStarted) {
            moreSettingTitleText.setTextColor(getResources().getColor(R.color.router_color_3_1a_dark_6_f));
            moreSettingMainIcon.setAlpha(1.0f);
            // Once the more-settings stage has begun, the security spinner is hidden.
            secureLoadingIcon.setVisibility(View.GONE);
        }
        if (backupController.getResponseStatusMode() != null && backupController.getMoreSettingModel() != null) {
            String wifiState = backupController.getResponseStatusMode().getWifiState();
            backupController.getMoreSettingModel().setStateStatue(wifiState);
            if (!TextUtils.isEmpty(wifiState) && wifiState.contains("error") && moreSettingDone) {
                moreSettingStatusIcon.setVisibility(View.VISIBLE);
                moreSettingStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
            } else if (!TextUtils.isEmpty(wifiState) && wifiState.contains("finish") && moreSettingDone) {
                moreSettingStatusIcon.setVisibility(View.VISIBLE);
                moreSettingStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
            } else if (TextUtils.isEmpty(wifiState)) {
                moreSettingStatusIcon.setVisibility(View.VISIBLE);
                moreSettingStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
            } else {
                LogUtil.w(TAG, "configMoreSettingState state not match");
            }
            // The modify button shows when the router supports the guide Wi-Fi mode setting and
            // the current mode is not 2, or when IPv6 is supported; otherwise it is hidden. For
            // example, with guide mode supported, mode 2 and IPv6 supported, the IPv6 branch still
            // shows it.
            if (backupController.isSupportGuideSetWifiMode2() || backupController.isSupportIpv62()) {
                CommonDataItem signalModel = backupController.getMoreSettingModel().getSignalModel();
                if (backupController.isSupportGuideSetWifiMode2() && signalModel != null && signalModel.getWifiMode() != 2) {
                    moreSettingModifyButton.setVisibility(View.VISIBLE);
                } else if (backupController.isSupportIpv62()) {
                    moreSettingModifyButton.setVisibility(View.VISIBLE);
                } else {
                    moreSettingModifyButton.setVisibility(View.GONE);
                }
            } else {
                moreSettingModifyButton.setVisibility(View.GONE);
            }
            updateMoreSettingInfo();
        }
    }

    /**
     * Fills the Wi-Fi mode and IPv6 texts every time, but reveals their rows only after
     * moreSettingDone. A missing signal model leaves the mode text empty.
     */
    private void updateMoreSettingInfo() {
        CommonDataItem signalModel = backupController.getMoreSettingModel().getSignalModel();
        String str = "";
        String wifiModeText = signalModel != null ? wifiModeText(signalModel.getWifiMode()) : str;
        String ipv6StatusText = ipv6StatusText(backupController.getMoreSettingModel().getIpv6Enable());
        moreSettingDescOneValue.setText(wifiModeText);
        moreSettingDescTwoValue.setText(ipv6StatusText);
        if (moreSettingDone) {
            moreSettingDescOneLayout.setVisibility(View.VISIBLE);
            moreSettingDescTwoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A value of 1 maps to the open text; every other value, including 0 or an unknown code, maps
     * to closed.
     */
    private String ipv6StatusText(int ipv6Status) {
        return ipv6Status == 1 ? getString(R.string.cfg_diagnose_ipv6_open) : getString(R.string.cfg_diagnose_ipv6_close);
    }

    /**
     * Maps modes 2, 1 and 0 to their strings; any other value is logged and returns an empty
     * string.
     */
    private String wifiModeText(int wifiMode) {
        if (wifiMode == 2) {
            return getString(R.string.wifimode_throughtwall);
        }
        if (wifiMode == 1) {
            return getString(R.string.wifi_mode_standard);
        }
        if (wifiMode == 0) {
            return getString(R.string.cfg_diagnose_wifi_mode_sleep);
        }
        LogUtil.w(TAG, "getWifiModeFromId not match");
        return "";
    }

    /**
     * Draws the security section from the secure state. The child-protection text uses exact
     * states: secureerror means failed, securefinish means done, and inprogress or nostart means
     * syncing; anything else leaves the previous text. The status icon instead looks for error or
     * finish inside the string, once secureStarted, and an empty state shows the error icon at
     * once.
     */
    public final void updateSecureState() {
        String secureState = backupController.getResponseStatusMode().getSecureState();
        backupController.getSecureModel().setStateStatue(secureState);
        if (secureDone) {
            secureTitleText.setTextColor(ContextCompat.getColor(activityContext, R.color.router_color_3_1a_dark_6_f));
            secureMainIcon.setAlpha(1.0f);
            wifiLoadingIcon.setVisibility(View.GONE);
        }
        if (TextUtils.equals(secureState, "secureerror")) {
            backupController.getSecureModel().setChildPtotect(getString(R.string.cfg_backup_sync_fail));
        } else if (TextUtils.equals(secureState, "securefinish")) {
            backupController.getSecureModel().setChildPtotect(getString(R.string.cfg_backup_sync_success));
        } else if (TextUtils.equals(secureState, "inprogress") || TextUtils.equals(secureState, "nostart")) {
            backupController.getSecureModel().setChildPtotect(getString(R.string.cfg_backup_sync_doing));
        } else {
            LogUtil.w(TAG, "configSecureState sync unknown");
        }
        // For example, a state of securefinish sets the success text above and, once
        // secureStarted, the tick icon here.
        if (!TextUtils.isEmpty(secureState) && secureState.contains("error") && secureStarted) {
            secureStatusIcon.setVisibility(View.VISIBLE);
            secureStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else if (!TextUtils.isEmpty(secureState) && secureState.contains("finish") && secureStarted) {
            secureStatusIcon.setVisibility(View.VISIBLE);
            secureStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
        } else if (TextUtils.isEmpty(secureState)) {
            secureStatusIcon.setVisibility(View.VISIBLE);
            secureStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else {
            LogUtil.w(TAG, "configSecureState state is not match");
        }
        if (isBackupConfirmed && secureDone) {
            secureModifyButton.setVisibility(View.VISIBLE);
        } else {
            secureModifyButton.setVisibility(View.GONE);
        }
        updateSecureShowPwdVisibility();
        if (secureStarted) {
            secureDescOneLayout.setVisibility(View.VISIBLE);
            secureDescTwoLayout.setVisibility(View.VISIBLE);
        }
        secureDescOneValue.setText(applyPasswordDisplay(backupController.getSecureModel().getLoginPwd(), secureDescOneValue, secureShowLoginPwdBox));
        // The first call ran before applyPasswordDisplay could set the checkbox visible; this
        // second call restores the confirmed-only rule on top of it.
        updateSecureShowPwdVisibility();
        secureDescTwoValue.setText(backupController.getSecureModel().getChildProtect());
    }

    /**
     * Draws the Wi-Fi section: the title once wifiDone, the status icon from the Wi-Fi state with
     * the same error-before-finish rule as the other sections, and the modify button after
     * confirmation. It then fills the 2.4 GHz rows once wifiStarted, and finally the band and
     * Wi-Fi 5 rows.
     */
    public final void updateWifiState() {
        String wifiState = backupController.getResponseStatusMode().getWifiState();
        backupController.getWifiModel().setStateStatue(wifiState);
        if (wifiDone) {
            wifiTitleText.setTextColor(getResources().getColor(R.color.router_color_3_1a_dark_6_f));
            wifiMainIcon.setAlpha(1.0f);
            wanLoadingIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(wifiState) && wifiState.contains("error") && wifiStarted) {
            wifiStatusIcon.setVisibility(View.VISIBLE);
            wifiStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else if (!TextUtils.isEmpty(wifiState) && wifiState.contains("finish") && wifiStarted) {
            wifiStatusIcon.setVisibility(View.VISIBLE);
            wifiStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
        } else if (TextUtils.isEmpty(wifiState)) {
            wifiStatusIcon.setVisibility(View.VISIBLE);
            wifiStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else {
            LogUtil.w(TAG, "getWifiState state is not match");
        }
        if (isBackupConfirmed && wifiStarted) {
            wifiModifyButton.setVisibility(View.VISIBLE);
        } else {
            wifiModifyButton.setVisibility(View.GONE);
        }
        if (wifiStarted) {
            wifiDescOneLayout.setVisibility(View.VISIBLE);
            wifiDescTwoLayout.setVisibility(View.VISIBLE);
            wifiDescOneValue.setText(backupController.getWifiModel().getSsid());
            wifiDescTwoValue.setText(applyPasswordDisplay(backupController.getWifiModel().getPwd(), wifiDescTwoValue, wifi2gShowPwdBox));
            // Overrides the checkbox visibility that applyPasswordDisplay just set: before
            // confirmation it stays hidden even for a non-empty password.
            if (isBackupConfirmed && !TextUtils.isEmpty(backupController.getWifiModel().getPwd())) {
                wifi2gShowPwdBox.setVisibility(View.VISIBLE);
            } else {
                wifi2gShowPwdBox.setVisibility(View.GONE);
            }
        }
        updateWifiBandSection();
        updateWifi5CompatVisibility();
    }

    /**
     * Fills the WAN detail rows by connection type once wanStarted. IP_Routed shows only the type;
     * PPP_Routed adds the account and Static the IP, with the second row hidden when its value is
     * empty. Any other type, or a call before wanStarted, only logs.
     */
    public void updateWanTypeInfo() {
        WanBackUpModel wanModel = backupController.getWanModel();
        if (wanModel == null) {
            LogUtil.e(TAG, "handleWanTypeInfo, getWanModel is null");
            return;
        }
        String type = wanModel.getType();
        if (TextUtils.equals(type, "IP_Routed") && wanStarted) {
            wanDescOneValue.setText(R.string.cfg_backup_type_wan_title_value);
            wanDescTwoLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "PPP_Routed") && wanStarted) {
            wanDescOneValue.setText(R.string.cfg_backup_type_wan_title_value_pppoe);
            wanDescTwoTitle.setText(R.string.home_guide_backup_broadband_account);
            String accountValue = wanModel.getAccountValue();
            wanDescTwoLayout.setVisibility(TextUtils.isEmpty(accountValue) ? View.GONE : View.VISIBLE);
            wanDescTwoValue.setText(accountValue);
        } else if (TextUtils.equals(type, "Static") && wanStarted) {
            wanDescOneValue.setText(R.string.cfg_backup_type_wan_title_value_static);
            wanDescTwoTitle.setText(R.string.cfg_backup_type_wan_title_two);
            String stringIp = wanModel.getStringIp();
            wanDescTwoLayout.setVisibility(TextUtils.isEmpty(stringIp) ? View.GONE : View.VISIBLE);
            wanDescTwoValue.setText(stringIp);
        } else {
            LogUtil.w(TAG, "wanModel.getType is not valid");
        }
    }

    /**
     * Draws the WAN section from the stored status. It copies the state, port count and type into
     * the WAN model, sets the title, status icon and modify button, and hands off to
     * configWanStatus for the error and finish details. It returns early when either the status or
     * the WAN model is missing.
     */
    public void updateWanState() {
        RouterCfgStatusModel responseStatusMode = backupController.getResponseStatusMode();
        WanBackUpModel wanModel = backupController.getWanModel();
        if (responseStatusMode == null || wanModel == null) {
            LogUtil.e(TAG, "configWanState return");
            return;
        }
        String wanState = responseStatusMode.getWanState();
        wanModel.setStateStatue(wanState);
        wanModel.setAccessCountPort(responseStatusMode.getAccessPortCount());
        if (wanDone) {
            wanTitleText.setTextColor(ContextCompat.getColor(this, R.color.router_color_3_1a_dark_6_f));
            wanMainIcon.setAlpha(1.0f);
        }
        if (!TextUtils.isEmpty(wanState) && wanState.contains("error") && wanStarted) {
            wanStatusIcon.setVisibility(View.VISIBLE);
            wanStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else if (!TextUtils.isEmpty(wanState) && wanState.contains("finish") && wanStarted) {
            wanStatusIcon.setVisibility(View.VISIBLE);
            wanStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
        } else if (TextUtils.isEmpty(wanState)) {
            wanStatusIcon.setVisibility(View.VISIBLE);
            wanStatusIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else {
            LogUtil.w(TAG, "getWanState state is not match");
        }
        if (isBackupConfirmed && wanDone) {
            wanModifyButton.setVisibility(View.VISIBLE);
        } else {
            wanModifyButton.setVisibility(View.GONE);
        }
        String wanType = responseStatusMode.getWanType();
        LogUtil.i(TAG, "configWanState wanType = ", wanType);
        wanModel.setType(wanType);
        // The type from the response goes into the model and to the presenter before
        // configWanStatus reads the model.
        backupController.setWanModelData(wanType);
        if (wanStarted) {
            wanDescOneLayout.setVisibility(View.VISIBLE);
        } else {
            wanDescOneLayout.setVisibility(View.GONE);
        }
        configWanStatus();
    }

    /**
     * Acts on the state stored in the WAN model. An error after wanStarted opens the extra row and
     * picks between retry and error wording: retry when the access status is Down in any letter
     * case and the model has no access port. A finish hides that row and resets the modify button
     * text without waiting for wanStarted. An empty state changes nothing.
     */
    public final void configWanStatus() {
        WanBackUpModel wanModel = backupController.getWanModel();
        String stateStatue = wanModel.getStateStatue();
        if (!TextUtils.isEmpty(stateStatue)) {
            if (stateStatue.contains("error") && wanStarted) {
                this.wanOtherLayout.setVisibility(View.VISIBLE);
                if (this.isBackupConfirmed) {
                    this.wanModifyButton.setVisibility(View.VISIBLE);
                }
                if ("Down".equalsIgnoreCase(wanModel.getAccessStatus()) && !wanModel.hasAccessPort()) {
                    showWanRetryState();
                } else {
                    showWanErrorState();
                }
            } else if (stateStatue.contains("finish")) {
                this.wanOtherLayout.setVisibility(View.GONE);
                this.wanModifyButton.setText(App.getAppContext().getString(R.string.cfg_backup_wifi_secure_modify));
            } else {
                LogUtil.w(TAG, "Can not config WanStatus");
            }
        }
    }

    /**
     * Sets the failure wording by cause: a PPPoE authentication failure, a dynamic IP failure or a
     * static IP failure, with the extra button hidden in each case. Any other type only logs.
     */
    public final void showWanErrorState() {
        if (TextUtils.equals(backupController.getWanModel().getErrReason(), "ErrAuthFail") && TextUtils.equals(backupController.getWanModel().getType(), "PPP_Routed")) {
            this.wanOtherButton.setVisibility(View.GONE);
            this.wanOtherTitle.setText(App.getAppContext().getString(R.string.cfg_backup_pppoe_connect_fail_new));
            this.wanModifyButton.setText(App.getAppContext().getString(R.string.cfg_backup_wifi_secure_modify));
        } else if (TextUtils.equals(backupController.getWanModel().getType(), "IP_Routed")) {
            this.wanOtherTitle.setText(App.getAppContext().getString(R.string.cfg_backup_internet_connect_fail_new));
            this.wanModifyButton.setText(App.getAppContext().getString(R.string.cfg_backup_wifi_secure_modify));
            this.wanOtherButton.setVisibility(View.GONE);
        } else if (TextUtils.equals(backupController.getWanModel().getType(), "Static")) {
            this.wanOtherButton.setVisibility(View.GONE);
            this.wanModifyButton.setText(App.getAppContext().getString(R.string.cfg_backup_wifi_secure_modify));
            this.wanOtherTitle.setText(App.getAppContext().getString(R.string.cfg_backup_static_ip_connect_fail));
        } else {
            LogUtil.w(TAG, "Can not config WanStatus");
        }
    }

    /**
     * Retry wording for a link that is down with no access port. The extra button, labeled for
     * changing the WAN settings, appears only after confirmation.
     */
    public final void showWanRetryState() {
        this.wanModifyButton.setText(R.string.cfg_backup_wan_retry);
        this.wanOtherTitle.setText(R.string.cfg_backup_wan_connect_fail);
        this.wanOtherButton.setText(R.string.cfg_backup_wan_modify);
        if (this.isBackupConfirmed) {
            this.wanOtherButton.setVisibility(View.VISIBLE);
        }
    }
}
