package com.huawei.smarthome.about;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.AppInitHelper;
import cafebabe.CloudAccountHelper;
import cafebabe.DeviceTypeUtil;
import cafebabe.DeviceUpgradeManager;
import cafebabe.EventBus4;
import cafebabe.GdprSignManager;
import cafebabe.GrsUrlManager;
import cafebabe.HmsAccountManager;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MeetimePluginLauncher;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PluginHomeMbbHelper;
import cafebabe.PrivacySignManager;
import cafebabe.RePluginDelegate;
import cafebabe.RejectServiceManager;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.SystemPropertiesHelper;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WeakHandler2;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.delegetplugin.DelegetPluginInfo;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homecommon.ui.view.ListCustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * ABOUT界面
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag, also used by the static nested listeners and AgreementSpan, which have no instance
     * to ask.
     */
    private static final String TAG = "AboutActivity";

    // 关于我们
    private HwAppBar appBar;

    // 根布局
    private LinearLayout marginLayout;

    /**
     * This list and commonTextView get the same side margins in applyLayoutStyles, so both must be
     * found in initView before that runs.
     */
    private LinearLayout settingListLayout;

    private HwTextView commonTextView;

    private View securityCheckView;

    private View openSourceLicensesView;

    // 退出服务按钮
    private HwButton logoutButton;

    private View meetimeItemView;

    private RelativeLayout cloudSettingsLayout;

    private LinearLayout debugH5InfoLayout;

    private View debugWhiteListView;

    private View pluginOverrideView;

    /**
     * Set to this in onCreate; handleItemClick uses it for the focus check and to build
     * package-relative intents.
     */
    private Context hostContext;

    /**
     * Created once in initData; it carries message codes 0 to 3 of the reject flow and the delayed
     * kill runnable, and its queue is emptied in onDestroy.
     */
    private ActivityHandler messageHandler;

    private TextView privacyNoticeView;

    private View h5UrlView;

    private View rejectServiceView;

    /**
     * The builder is kept next to the dialog because its getEditText is the only route to the
     * input field, read when opening, on show and on save.
     */
    private CustomNewDialog.Builder h5UrlDialogBuilder;

    private CustomNewDialog h5UrlDialog;

    private HwTextView versionView;

    // 拒绝服务进度弹框
    private CustomDialog rejectProgressDialog;

    // 拒绝授权二次确认弹框
    private ListCustomDialog rejectListDialog = null;

    private BaseDialogFragment dialogFragment = null;

    private TextView copyrightView;

    private View customerServiceView;

    private TextView icpBeianView;

    /**
     * Every row added here except the open-source row is hidden by applyCustomizedVisibility in
     * customized versions; the conditional initializers add their rows too, so that method has to
     * run after initView.
     */
    private List<View> clickableViews = new ArrayList<>(10);

    private List<View> dividerViews = new ArrayList<>(10);

    // 是否正在处理拒绝服务的标识
    private boolean isAuthorizing = false;

    // 授权结果及登录结果的事件监听
    private EventBus4.Listener eventListener = new EventBus4.Listener() {
        // Drops events once activityDestroyed is set, then routes by action string. Each target
        // method checks isAuthorizing itself, so results that arrive outside a user-started reject
        // are ignored.
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (activityDestroyed || event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.equals(action, "authorize_service_success")) {
                onAuthorizeSuccess();
            } else if (TextUtils.equals(action, "authorize_service_fail")) {
                onAuthorizeFail();
            } else if (TextUtils.equals(action, "hms_get_sign_in_result_fail")) {
                onSignInFail();
            }
        }
    };

    /**
     * Attached to the cancel text through setPositiveButton4 in showRejectServiceList; it reports
     * the declined denial and dismisses, logging the two exceptions dismiss can raise when the
     * dialog window is no longer attached.
     */
    private BaseCustomDialog.OnButtonClickListener negativeClickListener =
        new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, View view, String checkedText) {
                try {
                    BiReportEventUtil.reportMineAbout("service_denial", "false");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    LogUtil4.errorWithFile(true, TAG, "mNegativeButtonClick, IllegalArgument fail");
                } catch (WindowManager.BadTokenException e) {
                    LogUtil4.errorWithFile(true, TAG, "mNegativeButtonClick, BadToken fail");
                }
            }
        };

    /**
     * Attached to the ok text through setNegativeButton3. isAuthorizing must be set before
     * handleRejectServiceAction, because onSignInFail, onAuthorizeSuccess and onAuthorizeFail all
     * do nothing while it is false.
     */
    private BaseCustomDialog.OnButtonClickListener positiveClickListener =
        new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, View view, String checkedText) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppInitHelper.reset();
                isAuthorizing = true;
                handleRejectServiceAction();
            }
        };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        hostContext = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        // Reset here so the event listener accepts events for this instance.
        activityDestroyed = false;

        initView();
        // Creates the handler and registers for authorize and sign-in results only after the views
        // exist.
        initData();

        // The calls from here on depend on initView: applyCustomizedVisibility walks
        // clickableViews after every initializer has added its rows, and updateDividerVisibility
        // must come last because it reads the final visibility of each row.
        collectDividers();

        // 设置自适应布局
        applyLayoutStyles();

        // 定制化需求隐藏元素
        applyCustomizedVisibility();
        // 更新分割线显示情况
        updateDividerVisibility();
    }

    /**
     * Hands checkAndInstallPlugin to ThreadPoolUtils2.execute so the file and package reads run
     * off the calling thread; that is why the check sends its toasts through runOnUiThread.
     */
    private void runCheckAndInstallPluginOnUi() {
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                checkAndInstallPlugin();
            }
        });
    }

    /**
     * The null check keeps a single handler across calls; the listener is registered for exactly
     * the three actions it dispatches and is unregistered in onDestroy.
     */
    private void initData() {
        if (messageHandler == null) {
            messageHandler = new ActivityHandler(this);
        }
        EventBus4.register(eventListener, 0, "authorize_service_success",
            "authorize_service_fail", "hms_get_sign_in_result_fail");
    }

    /**
     * Back in the app bar behaves like the system back key; the ok callback is left empty.
     */
    private void initAppBarView() {
        appBar = findViewById(R.id.about_app_bar);
        appBar.setTitle(R.string.settings_about);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    /**
     * Called from onCreate and again from onConfigurationChanged, so margins, logout button width
     * and app bar padding are recomputed when the window size changes.
     */
    private void applyLayoutStyles() {
        updateRootViewMargin(marginLayout, 0, 0);
        LayoutSizeUtil.setMarginsAlt(settingListLayout, 12, 2);
        LayoutSizeUtil.setMarginsAlt(commonTextView, 12, 2);
        LayoutSizeUtil.setWidthHalfOrFraction(logoutButton, this);
        LayoutSizeUtil.setPaddingDefault(appBar);
    }

    /**
     * Closes only the reject progress dialog and only while it is showing; used by onAuthorizeFail
     * and clearDataAndExit.
     */
    private void dismissDialog() {
        if (rejectProgressDialog != null && rejectProgressDialog.isShowing()) {
            rejectProgressDialog.dismiss();
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void initView() {
        marginLayout = findViewById(R.id.margin_view);
        // 初始化标题栏
        initAppBarView();

        // 如果是restricted环境，替换成beta logo
        if (AppEnvironment2.isRestricted()) {
            ImageView logo = findViewById(R.id.logo);
            logo.setBackground(
                ContextCompat.getDrawable(this, R.drawable.app_beta_logo));
        }

        // 开源
        openSourceLicensesView = findViewById(R.id.settings_about_open_source_licenses);
        openSourceLicensesView.setOnClickListener(clickListener);
        clickableViews.add(openSourceLicensesView);

        privacyNoticeView = findViewById(R.id.settings_about_smarthome_notice);
        // Returning true consumes the long press on the privacy text, while taps still reach its
        // clickable spans.
        privacyNoticeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        versionView = (HwTextView) findViewById(R.id.setting_about_version);
        // The label is the localized version prefix, a colon and a space, then the package version
        // name from DeviceUpgradeManager.
        String versionInfo = getResources().getString(R.string.IDS_plugin_appmng_version)
            + ": " + DeviceUpgradeManager.getPackageVersionName(hostContext);
        versionView.setText(versionInfo);

        // 安全检测
        securityCheckView = findViewById(R.id.about_security_check);
        clickableViews.add(securityCheckView);
        securityCheckView.setOnClickListener(clickListener);

        // 拒绝服务
        rejectServiceView = findViewById(R.id.setting_reject_service);
        clickableViews.add(rejectServiceView);
        rejectServiceView.setOnClickListener(clickListener);

        // 版权信息
        copyrightView = (TextView) findViewById(R.id.about_copyright);
        // 客户服务热线
        initCustomerServiceView();

        settingListLayout = (LinearLayout) findViewById(R.id.about_setting_list);
        commonTextView = (HwTextView) findViewById(R.id.common_text);
        commonTextView.setText(R.string.general);

        // 备案号
        initIcpBeian();

        // 版权信息
        initCopyright();

        // 退出服务按钮
        initLogoutButton();

        // 隐私声明
        initPrivacyText();

        // 可选项目
        initOptionalItems();

        // Built up front so handleSignInResultDialog can show it and dismissDialog can close it
        // later with only a null check.
        initRejectDialog();
        setItemTexts();
    }

    /**
     * Progress style and not cancelable, so the user cannot close it while the reject request is
     * pending; dismissDialog closes it on failure or exit.
     */
    private void initRejectDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        rejectProgressDialog = builder.setMessageRes(R.string.IDS_plugin_about_reject_servicing)
            .setCancelable(false)
            .setStyle(CustomDialog.Style.PROGRESS)
            .create();
    }

    private void initCopyright() {
        String copyrightText = getString(R.string.setting_about_copyright_normal);

        int startYear = 2011;
        int endYear = 2025;
        String copyright;

        // String.format without a Locale uses the default format locale, so an Arabic system
        // locale formats the years with that locale's digits; Locale.ROOT keeps plain ASCII digits
        // for every other language.
        if (LayoutDirectionHelper.getInstance().isArabicSystemLocale()) {
            // 阿拉伯系统语言使用默认Locale格式化
            copyright = String.format(copyrightText, startYear, endYear);
        } else {
            // 其他语言使用Locale.ROOT格式化
            copyright = String.format(Locale.ROOT, copyrightText, startYear, endYear);
        }
        copyrightView.setText(copyright);
    }

    /**
     * The row gets the shared click listener everywhere but stays visible only in the China
     * region; elsewhere it and its divider are hidden, and updateDividerVisibility later treats it
     * as gone.
     */
    private void initCustomerServiceView() {
        customerServiceView = findViewById(R.id.customer_service_phone_number);
        clickableViews.add(customerServiceView);
        customerServiceView.setOnClickListener(clickListener);
        if (!CustCommUtil.isChinaRegion()) {
            customerServiceView.setVisibility(View.GONE);
            findViewById(R.id.customer_service_phone_number_divider).setVisibility(View.GONE);
        }
    }

    private void collectDividers() {
        View customerServiceDivider = findViewById(R.id.customer_service_phone_number_divider);
        dividerViews.add(customerServiceDivider);
        View securityDivider = findViewById(R.id.about_security_divider);
        dividerViews.add(securityDivider);
        View openSourceDivider = findViewById(R.id.about_open_source_divider);
        dividerViews.add(openSourceDivider);
        View rejectServiceDivider = findViewById(R.id.about_reject_service_divider);
        dividerViews.add(rejectServiceDivider);
        View userHelpDivider = findViewById(R.id.about_user_help_divider);
        dividerViews.add(userHelpDivider);
        View cloudSettingsDivider = findViewById(R.id.about_cloud_settings_lines);
        dividerViews.add(cloudSettingsDivider);
        View outH5InfoDivider = findViewById(R.id.about_h5_info_divider);
        dividerViews.add(outH5InfoDivider);
        View outDeviceWhiteListDivider = findViewById(R.id.about_device_white_list_divider);
        dividerViews.add(outDeviceWhiteListDivider);
        View outH5UrlDivider = findViewById(R.id.about_h5_url_divider);
        dividerViews.add(outH5UrlDivider);
        View overrideDivider = findViewById(R.id.plugin_override_pkgInfo_get_divider);
        dividerViews.add(overrideDivider);
    }

    // 定制版本下只保留开源许可项
    private void applyCustomizedVisibility() {
        // Applies only when both the China region and a customized version hold; the rlyt_b1 block
        // is hidden as well, and null entries in the list are skipped.
        if (CustCommUtil.isChinaRegion() && CustCommUtil.isCustomizedVersion()) {
            for (View view : clickableViews) {
                if (view != null && R.id.settings_about_open_source_licenses != view.getId()) {
                    view.setVisibility(View.GONE);
                }
            }
            findViewById(R.id.rlyt_b1).setVisibility(View.GONE);
        }
    }

    /**
     * Called only from initH5UrlItem, so the dialog exists only in debuggable or restricted
     * builds. Cancel dismisses and ok saves through SaveH5UrlClickListener; the hint is cleared so
     * the field is blank unless openH5UrlDialog prefills it.
     */
    private void initH5UrlDialog() {
        h5UrlDialogBuilder = new CustomNewDialog.Builder(this);
        h5UrlDialogBuilder.setTitleRes(R.string.IDS_common_h5_url);
        h5UrlDialogBuilder
                .setNegativeButton(new DismissOnClickListener())
                .setPositiveButton(new SaveH5UrlClickListener(this));

        h5UrlDialog = h5UrlDialogBuilder.create();
        TextView textView = h5UrlDialogBuilder.getEditText();
        if (textView != null) {
            textView.setHint(null);
        }
        // The keyboard is requested in onShow, after the dialog is on screen, so the edit text it
        // targets is already displayed.
        h5UrlDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                EditText editText = h5UrlDialogBuilder.getEditText();
                Object inputMethodService = getSystemService(Context.INPUT_METHOD_SERVICE);
                if (editText != null && inputMethodService instanceof InputMethodManager) {
                    InputMethodManager inputMethodManager = (InputMethodManager) inputMethodService;
                    inputMethodManager.showSoftInput(editText, 0, new ResultReceiver(null));
                }
            }
        });
    }

    /**
     * Only the China region shows the filing line; the string resource supplies the template and
     * the fixed number fills its one slot. Tapping goes through jumpToBrowser, which asks for
     * confirmation until the user has agreed once.
     */
    private void initIcpBeian() {
        if (CustCommUtil.isChinaRegion()) {
            icpBeianView = findViewById(R.id.about_icp_beian_number);
            icpBeianView.setVisibility(View.VISIBLE);
            String icpNumber = getString(R.string.setting_about_icp_beian_number);
            String beianNumber = "苏ICP备17040376号-162A";
            String formattedText = String.format(icpNumber, beianNumber);
            icpBeianView.setText(formattedText);
            icpBeianView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    AboutActivity.this.jumpToBrowser(AboutActivity.this);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    /**
     * Hidden in customized versions. When not logged in the button is only dimmed to 0.65 alpha,
     * not disabled, so taps still reach onClick, which then shows the login hint toast.
     */
    private void initLogoutButton() {
        logoutButton = (HwButton) findViewById(R.id.logout_service_btn);
        logoutButton.setOnClickListener(this);
        if (CustCommUtil.isCustomizedVersion()) {
            logoutButton.setVisibility(View.GONE);
        } else {
            logoutButton.setVisibility(View.VISIBLE);
            if (!HmsAccountManager.isHmsLoggedIn()) {
                logoutButton.setAlpha(0.65f);
            }
        }
    }

    /**
     * Picks the page type for AgreementSpan: outside the global region it is the MY variant for
     * region code MY, the nopush variant when isEmuiBelow12 is true, otherwise the plain notice;
     * the global region uses the global variant. The span covers the first occurrence of
     * privacyText.
     */
    private void setGlobalNoticeSpan(SpannableString spanString, String privacyText) {
        int startIndex = spanString.toString().indexOf(privacyText);
        String pageType = "";
        if (!CustCommUtil.isGlobalRegion()) {
            if ("MY".equals(CustCommUtil.getRegion())) {
                pageType = "smarthome_notice_my";
            } else if (SystemPropertiesHelper.isEmuiBelow12()) {
                pageType = "smarthome_notice_nopush";
            } else {
                pageType = "smarthome_notice";
            }
            AgreementSpan privacyStatementClickSpan = new AgreementSpan(
                new SoftReference<>(AboutActivity.this), pageType);
            spanString.setSpan(privacyStatementClickSpan, startIndex, startIndex + privacyText.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            pageType = "smarthome_notice_global";
            AgreementSpan privacyStatementClickSpan = new AgreementSpan(
                new SoftReference<>(AboutActivity.this), pageType);
            spanString.setSpan(privacyStatementClickSpan, startIndex, startIndex + privacyText.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The oversea cloud is checked before the region, and only that branch skips the span when the
     * statement title is not found. In the global region without the oversea cloud no span is
     * added; initPrivacyText's global text does not contain the statement title.
     */
    private void setPrivacyStatementSpan(SpannableString spanString, String privacyStatement) {
        String pageType = "";
        if (CustCommUtil.isOverseaCloud()) {
            pageType = "smarthome_privacy_statement_oversea";
            int startIndex = spanString.toString().indexOf(privacyStatement);
            AgreementSpan privacyStatementClickSpan = new AgreementSpan(
                new SoftReference<>(AboutActivity.this), pageType);
            if (startIndex >= 0) {
                spanString.setSpan(privacyStatementClickSpan, startIndex,
                    startIndex + privacyStatement.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (!CustCommUtil.isGlobalRegion()) {
            if ("MY".equals(CustCommUtil.getRegion())) {
                pageType = "smarthome_privacy_statement_my";
            } else if (SystemPropertiesHelper.isEmuiBelow12()) {
                pageType = "smarthome_privacy_statement_nopush";
            } else {
                pageType = "smarthome_privacy_statement";
            }
            int startIndex = spanString.toString().indexOf(privacyStatement);
            AgreementSpan privacyStatementClickSpan = new AgreementSpan(
                new SoftReference<>(AboutActivity.this), pageType);
            spanString.setSpan(privacyStatementClickSpan, startIndex,
                startIndex + privacyStatement.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Fills titles inside the shared item layouts (text, summary and title ids) and applies RTL
     * handling to each; the customer-service summary shows the same number that jumpToDialerApp
     * dials.
     */
    private void setItemTexts() {
        TextView customerServerText = customerServiceView.findViewById(R.id.text);
        customerServerText.setText(R.string.customer_service_phone_number);
        LayoutDirectionHelper.getInstance().applyRtlLayout(customerServerText);
        TextView customerServerNumber = customerServiceView.findViewById(android.R.id.summary);
        customerServerNumber.setText("555010");
        LayoutDirectionHelper.getInstance().applyRtlLayout(customerServerNumber);
        TextView securityCheckTxt = securityCheckView.findViewById(R.id.title);
        securityCheckTxt.setText(R.string.about_security_check);
        LayoutDirectionHelper.getInstance().applyRtlLayout(securityCheckTxt);
        TextView openSourceTxt = openSourceLicensesView.findViewById(R.id.title);
        openSourceTxt.setText(R.string.settings_about_open_source_licenses);
        LayoutDirectionHelper.getInstance().applyRtlLayout(openSourceTxt);
        TextView rejectServiceTxt = rejectServiceView.findViewById(R.id.title);
        rejectServiceTxt.setText(R.string.reject_service_title);
        LayoutDirectionHelper.getInstance().applyRtlLayout(rejectServiceTxt);
    }

    /**
     * Debug rows are set up only outside the global region, and each of those initializers also
     * needs a debuggable or restricted build; the global region instead hides the reject-service
     * row and its divider. The video-call row is checked for every region.
     */
    private void initOptionalItems() {
        // 非全球化区域显示调试项，否则隐藏拒绝服务选项
        if (!CustCommUtil.isGlobalRegion()) {
            initDebugItems();
            initH5UrlItem();
            initPluginOverrideItem();
        } else {
            rejectServiceView.setVisibility(View.GONE);
            View rejectServiceDivider = findViewById(R.id.about_reject_service_divider);
            rejectServiceDivider.setVisibility(View.GONE);
        }
        initMeetimeItem();

        // 按区域及运行环境决定是否显示云端设置项目
        if (CustCommUtil.isGlobalRegion()) {
            return;
        } else if (AppEnvironment2.isRestricted() && CustCommUtil.isOverseaCloud()) {
            return;
        }
        if (AppEnvironment2.isDebuggable(this) || AppEnvironment2.isRestricted()) {
            initCloudSettings();
        }
    }

    /**
     * The notice title in userPrivacy depends on region (China, global or other), but only the
     * global text embeds it. Non-global text fills the policy template with the agreement and
     * statement titles; global text uses the notice title and a separate agreement title.
     * Clickable spans are attached by title position before the colour spans.
     */
    private void initPrivacyText() {
        String privacyStatement = "";
        String userPrivacy = "";
        if (CustCommUtil.isChinaRegion()) {
            userPrivacy = getString(R.string.new_about_user_privacy_title_china).trim();
        } else if (CustCommUtil.isGlobalRegion()) {
            userPrivacy = getString(R.string.plugin_about_smarthome_notice).trim();
        } else {
            userPrivacy = getString(R.string.new_user_privacy_title_my).trim();
        }

        SpannableString spanString = null;
        String userAgreement = getString(R.string.new_about_user_license_agreement).trim();
        String privacyStatementStr = getString(R.string.new_about_user_privacy_statement).trim();
        if (!CustCommUtil.isGlobalRegion()) {
            privacyStatement = getString(R.string.app_about_notice_agreement_policy_new,
                userAgreement, privacyStatementStr);
            spanString = new SpannableString(privacyStatement);
        } else {
            userAgreement = getString(R.string.plugin_about_user_agreement).trim();
            privacyStatement = getString(R.string.app_about_notice_agreement_policy_global,
                userPrivacy, userAgreement);
            spanString = new SpannableString(privacyStatement);
            setGlobalNoticeSpan(spanString, userPrivacy);
        }

        setUserAgreementSpan(spanString, userAgreement);
        setPrivacyStatementSpan(spanString, privacyStatementStr);
        int contentLen = 0;
        int startIndex = 0;
        int endIndex = 0;
        // In the non-global case the first colour span runs from index 0 to the end of
        // userAgreement, so any text before that title is coloured as well; a title at index 10
        // with length 4 gives the range 0 to 14. The second span covers only the statement title.
        if (!CustCommUtil.isGlobalRegion()) {
            contentLen = spanString.toString().indexOf(userAgreement);
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this,
                R.color.emui_functional_blue)), 0, contentLen + userAgreement.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = spanString.toString().indexOf(privacyStatementStr);
            endIndex = startIndex + privacyStatementStr.length();
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this,
                R.color.emui_functional_blue)), startIndex, endIndex,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Same pattern for the global text, with userPrivacy as the first title and
            // userAgreement as the second.
            contentLen = spanString.toString().indexOf(userPrivacy);
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this,
                R.color.emui_functional_blue)), 0, contentLen + userPrivacy.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = spanString.toString().indexOf(userAgreement);
            endIndex = startIndex + userAgreement.length();
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this,
                R.color.emui_functional_blue)), startIndex, endIndex,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A background span over the whole text, tied to privacyNoticeView through a
        // SoftReference.
        int bgcolor = ContextCompat.getColor(AboutActivity.this, R.color.common_emui_background_color);
        MyBackgroundSpan personalBackgroundColorSpan = new MyBackgroundSpan(bgcolor,
            new SoftReference<>(privacyNoticeView));
        spanString.setSpan(personalBackgroundColorSpan, 0, spanString.length(),
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyNoticeView.setText(spanString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick methods; without
        // it the spans would only be drawn.
        privacyNoticeView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Reached from the logout button when logged in. The China region reveals two extra tip
     * blocks; other regions swap in the foreign wording of the first message.
     */
    private void showRejectServiceDialog() {
        LayoutInflater inflater = LayoutInflater.from(AboutActivity.this);
        View rejectServiceView = inflater.inflate(R.layout.layout_reject_service, null);
        if (CustCommUtil.isChinaRegion()) {
            LinearLayout tipLayout = rejectServiceView.findViewById(R.id.reject_service_tip_layout_2);
            tipLayout.setVisibility(View.VISIBLE);
            tipLayout = rejectServiceView.findViewById(R.id.reject_service_tip_layout_3);
            tipLayout.setVisibility(View.VISIBLE);
        } else {
            HwTextView message = rejectServiceView.findViewById(R.id.reject_service_message_1);
            message.setText(getString(R.string.reject_service_message_1_foreign));
        }
        // With a limited font scale above 1.44 the root is fixed at 1600 pixels high; a scale of
        // 1.5 triggers it, exactly 1.44 does not.
        if (LanguageUtil.getLimitedFontScale() > 1.44f) {
            View rejectServcieLayout = rejectServiceView.findViewById(R.id.reject_servcie_root);
            ViewGroup.LayoutParams layoutParams = rejectServcieLayout.getLayoutParams();
            layoutParams.height = 1600;
            rejectServcieLayout.setLayoutParams(layoutParams);
        }

        HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(AboutActivity.this);
        builder.setView(rejectServiceView);
        // The confirm button uses the red colour unless useBlueConfirmColor is true, in which case
        // it uses functional blue.
        int color = R.color.material_rad_color;
        if (CustCommUtil.useBlueConfirmColor()) {
            color = R.color.emui_functional_blue;
        }
        // Confirming posts reject_service, starts RejectServiceManager, sends the router notice
        // and clears app data, in that order; cancel has no listener and just closes the dialog.
        builder.setPositiveButton(R.string.btn_stop, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                LogUtil4.infoWithFile(true, TAG, "Reject confirm");
                EventBus4.post(new EventBus4.Event2("reject_service"));
                RejectServiceManager.getInstance().startReject();
                sendRouterRejectNotice();
                AppGlobals.clearAppData();
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        }).setPositiveButtonColor(color).setNegativeButton(R.string.cancel, null);
        builder.build().show();
    }

    private void sendRouterRejectNotice() {
        LogUtil4.infoWithFile(true, TAG, "sendRouterRejectServiceNotice");
        PluginHomeMbbHelper.sendRouterRejectServiceNotice();
    }

    /**
     * The two lists are paired by index: divider i belongs to row i. The first loop counts visible
     * rows; the second shows a divider only when its row is visible and is not the last visible
     * one. With rows 0, 3 and 5 visible, visibleCount is 3, so dividers 0 and 3 show and all
     * others are gone; with one or no visible row every divider is hidden.
     */
    private void updateDividerVisibility() {
        List<Integer> rejectViewIds = Arrays.asList(
            R.id.customer_service_phone_number,
            R.id.about_security_check,
            R.id.settings_about_open_source_licenses,
            R.id.setting_reject_service,
            R.id.about_user_help,
            R.id.about_cloud_settings,
            R.id.debug_h5_info_RL,
            R.id.debug_device_white_list,
            R.id.h5_url,
            R.id.plugin_override_pkgInfo_get,
            R.id.meetime_item);

        List<Integer> dividerIds = Arrays.asList(
            R.id.customer_service_phone_number_divider,
            R.id.about_security_divider,
            R.id.about_open_source_divider,
            R.id.about_reject_service_divider,
            R.id.about_user_help_divider,
            R.id.about_cloud_settings_lines,
            R.id.about_h5_info_divider,
            R.id.about_device_white_list_divider,
            R.id.about_h5_url_divider,
            R.id.plugin_override_pkgInfo_get_divider,
            R.id.meetime_item_divider);

        int visibleCount = 0;
        for (int i = 0; i < dividerIds.size(); i++) {
            if (findViewById(rejectViewIds.get(i)).getVisibility() == View.VISIBLE) {
                visibleCount++;
            }
        }
        // 最后一个可见项不显示分割线
        int visibleItemIndex = 0;
        // This pass sets every divider in the list, overwriting the visibility the initializers
        // gave them earlier.
        for (int i = 0; i < dividerIds.size(); i++) {
            View currentItem = findViewById(rejectViewIds.get(i));
            View dividerView = findViewById(dividerIds.get(i));
            if (currentItem.getVisibility() == View.VISIBLE && visibleCount > 1
                    && visibleItemIndex + 1 < visibleCount) {
                dividerView.setVisibility(View.VISIBLE);
                visibleItemIndex++;
            } else {
                dividerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the row and its divider visible; a tap opens EnvironmentSettingsActivity in this
     * package by class name.
     */
    private void initCloudSettings() {
        cloudSettingsLayout = findViewById(R.id.about_cloud_settings);
        clickableViews.add(cloudSettingsLayout);
        cloudSettingsLayout.setVisibility(View.VISIBLE);
        TextView title = cloudSettingsLayout.findViewById(R.id.title);
        title.setText(R.string.IDS_common_cloud_settings);

        View cloudSettingsLaunchView = findViewById(R.id.about_cloud_settings_lines);
        cloudSettingsLaunchView.setVisibility(View.VISIBLE);
        cloudSettingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                openEnvironmentSettingsFromCloud();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void openEnvironmentSettingsFromCloud() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), EnvironmentSettingsActivity.class.getName());
        startActivity(intent);
    }

    /**
     * Both debug switches mirror string flags in DataBaseApi internal storage: only the exact
     * value true checks a switch, and any other or missing value shows it off. The white-list
     * switch writes through setDeviceWhiteList on every change.
     */
    private void initDebugItems() {
        if (AppEnvironment2.isDebuggable(this) || AppEnvironment2.isRestricted()) {
            // 初始化h5调试信息开关
            debugH5InfoLayout = findViewById(R.id.debug_h5_info_RL);
            TextView title = debugH5InfoLayout.findViewById(R.id.text);
            title.setText(R.string.debug_h5_info_switch);
            LayoutDirectionHelper.getInstance().applyRtlLayout(title);

            debugH5InfoLayout.setVisibility(View.VISIBLE);
            View h5InfoDivider = findViewById(R.id.about_h5_info_divider);
            h5InfoDivider.setVisibility(View.VISIBLE);
            initDebugH5Switch();

            debugWhiteListView = findViewById(R.id.debug_device_white_list);
            TextView whiteListTitle = debugWhiteListView.findViewById(R.id.text);
            whiteListTitle.setText(R.string.debug_device_white_list);
            LayoutDirectionHelper.getInstance().applyRtlLayout(whiteListTitle);

            debugWhiteListView.setVisibility(View.VISIBLE);
            View whiteListDivider = findViewById(R.id.about_device_white_list_divider);
            whiteListDivider.setVisibility(View.VISIBLE);
            String deviceWhiteFlag = DataBaseApi.getInternalStorage("device_white_list_flag");
            HwSwitch deviceWhiteListSwitch = debugWhiteListView.findViewById(R.id.switch_widget);
            if (TextUtils.equals(deviceWhiteFlag, "true")) {
                deviceWhiteListSwitch.setChecked(true);
            } else {
                deviceWhiteListSwitch.setChecked(false);
            }
            deviceWhiteListSwitch.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @HAInstrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        setDeviceWhiteList(isChecked);
                        ViewClickInstrumentation.clickOnView(buttonView);
                    }
                });

            addDebugItemsToList();
        }
    }

    /**
     * Added after both rows are set up so applyCustomizedVisibility can also hide them in
     * customized versions.
     */
    private void addDebugItemsToList() {
        clickableViews.add(debugH5InfoLayout);
        clickableViews.add(debugWhiteListView);
    }

    /**
     * The stored flag is applied before the listener is attached, so setting the initial state
     * does not write the flag back.
     */
    private void initDebugH5Switch() {
        String debugFlag = DataBaseApi.getInternalStorage("is_h5_debug_info");
        HwSwitch debugH5Switch = debugH5InfoLayout.findViewById(R.id.switch_widget);
        if (TextUtils.equals(debugFlag, "true")) {
            debugH5Switch.setChecked(true);
        } else {
            debugH5Switch.setChecked(false);
        }
        debugH5Switch.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                @HAInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        DataBaseApi.setInternalStorage("is_h5_debug_info", "true");
                    } else {
                        DataBaseApi.setInternalStorage("is_h5_debug_info", "false");
                    }
                    ViewClickInstrumentation.clickOnView(buttonView);
                }
            });
    }

    /**
     * Stores the flag as the text true or false, the form initDebugItems compares against.
     */
    private void setDeviceWhiteList(boolean isChecked) {
        if (isChecked) {
            DataBaseApi.setInternalStorage("device_white_list_flag", "true");
        } else {
            DataBaseApi.setInternalStorage("device_white_list_flag", "false");
        }
    }

    /**
     * Page type order: the oversea cloud first, then outside the global region the MY variant for
     * region code MY or the plain one, otherwise the global variant. Each branch spans the first
     * occurrence of userAgreement.
     */
    private void setUserAgreementSpan(SpannableString spanString, String userAgreement) {
        String pageType;
        if (CustCommUtil.isOverseaCloud()) {
            pageType = "smarthome_user_agreement_oversea";
            int startIndex = spanString.toString().indexOf(userAgreement);
            AgreementSpan userAgreementSpan = new AgreementSpan(
                new SoftReference<>(AboutActivity.this), pageType);
            spanString.setSpan(userAgreementSpan, startIndex, startIndex + userAgreement.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (!CustCommUtil.isGlobalRegion()) {
            if ("MY".equals(CustCommUtil.getRegion())) {
                pageType = "user_agreement_my";
                int startIndex = spanString.toString().indexOf(userAgreement);
                AgreementSpan userAgreementSpan = new AgreementSpan(
                    new SoftReference<>(AboutActivity.this), pageType);
                spanString.setSpan(userAgreementSpan, startIndex, startIndex + userAgreement.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                pageType = "user_agreement";
                int startIndex = spanString.toString().indexOf(userAgreement);
                AgreementSpan userAgreementSpan = new AgreementSpan(
                    new SoftReference<>(AboutActivity.this), pageType);
                spanString.setSpan(userAgreementSpan, startIndex, startIndex + userAgreement.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            pageType = "user_agreement_global";
            int startIndex = spanString.toString().indexOf(userAgreement);
            AgreementSpan userAgreementSpan = new AgreementSpan(
                new SoftReference<>(AboutActivity.this), pageType);
            spanString.setSpan(userAgreementSpan, startIndex, startIndex + userAgreement.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The dialog is created here under the same condition as the row, so openH5UrlDialog only runs
     * when h5UrlDialog and its builder exist.
     */
    private void initH5UrlItem() {
        if (AppEnvironment2.isDebuggable(this) || AppEnvironment2.isRestricted()) {
            h5UrlView = findViewById(R.id.h5_url);
            clickableViews.add(h5UrlView);
            TextView title = h5UrlView.findViewById(R.id.title);
            title.setText(R.string.IDS_common_switch_h5_url);
            LayoutDirectionHelper.getInstance().applyRtlLayout(title);
            h5UrlView.setVisibility(View.VISIBLE);
            initH5UrlDialog();
            View h5UrlDivider = findViewById(R.id.about_h5_url_divider);
            h5UrlDivider.setVisibility(View.VISIBLE);

            h5UrlView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    openH5UrlDialog();
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    /**
     * A tap starts the external-storage plugin check through runCheckAndInstallPluginOnUi; the row
     * is shown only for debuggable or restricted builds.
     */
    private void initPluginOverrideItem() {
        if (AppEnvironment2.isDebuggable(this) || AppEnvironment2.isRestricted()) {
            View view = findViewById(R.id.plugin_override_pkgInfo_get);
            pluginOverrideView = view;
            clickableViews.add(view);
            pluginOverrideView.setVisibility(View.VISIBLE);

            TextView title = pluginOverrideView.findViewById(R.id.title);
            title.setText(R.string.IDS_common_plugin_override_pkgInfo);

            LayoutDirectionHelper.getInstance().applyRtlLayout(title);

            pluginOverrideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    runCheckAndInstallPluginOnUi();
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    /**
     * Needs the China region, a debuggable build and a device that is not an emulator; a tap
     * starts the plugin through MeetimePluginLauncher with jumpFrom and routerType extras.
     */
    private void initMeetimeItem() {
        if (CustCommUtil.isChinaRegion() && AppEnvironment2.isDebuggable(this) && !AppEnvironment2.isEmulator()) {
            meetimeItemView = findViewById(R.id.meetime_item);
            clickableViews.add(meetimeItemView);
            meetimeItemView.setVisibility(View.VISIBLE);

            TextView title = meetimeItemView.findViewById(R.id.title);
            title.setText(R.string.meetime_agreement_title);
            LayoutDirectionHelper.getInstance().applyRtlLayout(title);

            meetimeItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("jumpFrom", "smarthome");
                    intent.putExtra("routerType", "videoCall");
                    MeetimePluginLauncher.getInstance().startMeetimePlugin(intent);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    /**
     * Anchors the dialog at the bottom centre, then prefills the last URL saved under key_h5_url
     * when one exists; an empty stored value leaves the field as it was.
     */
    private void openH5UrlDialog() {
        Window window = h5UrlDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        EditText editText = h5UrlDialogBuilder.getEditText();
        String h5Url = DataBaseApi.getInternalStorage("key_h5_url");
        if (editText != null && !TextUtils.isEmpty(h5Url)) {
            editText.setText(h5Url);
            SecurityUtils2.setEditTextSelection(editText, 300);
        }
        h5UrlDialog.show();
    }

    /**
     * Static, and holding the activity through a SoftReference so the dialog listener keeps no
     * strong reference to it; if the activity is gone the URL is not saved but the dialog is still
     * dismissed.
     */
    private static class SaveH5UrlClickListener implements DialogInterface.OnClickListener {
        private SoftReference<AboutActivity> activityRef;

        SaveH5UrlClickListener(AboutActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            AboutActivity activity = activityRef.get();
            if (activity != null) {
                CustomNewDialog.Builder builder = activity.h5UrlDialogBuilder;
                if (builder != null) {
                    EditText editText = builder.getEditText();
                    if (editText != null) {
                        // The text is saved as typed, an empty string included, both through
                        // CommonLibUtil.updateH5Url and under key_h5_url, which openH5UrlDialog
                        // reads back.
                        String url = editText.getText().toString();
                        CommonLibUtil.updateH5Url(url);
                        DataBaseApi.setInternalStorage("key_h5_url", url);
                    }
                }
            }
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    LogUtil4.errorWithFile(true, TAG, "About onClick: IllegalArgument fail");
                } catch (WindowManager.BadTokenException e) {
                    LogUtil4.errorWithFile(true, TAG, "About onClick: BadToken fail");
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Cancel action of the H5 URL dialog; dismiss failures are logged instead of thrown.
     */
    private static class DismissOnClickListener implements DialogInterface.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    LogUtil4.errorWithFile(true, TAG, "About onClick: IllegalArgument fail");
                } catch (WindowManager.BadTokenException e) {
                    LogUtil4.errorWithFile(true, TAG, "About onClick: BadToken fail");
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Only the logout button has this activity as its listener; the list rows use clickListener,
     * so any other id here is just logged.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.logout_service_btn) {
            if (HmsAccountManager.isHmsLoggedIn()) {
                showRejectServiceDialog();
            } else {
                ToastUtil.showToast(R.string.discovery_h5_login_hint);
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "invalid view");
        }
    }

    /**
     * Login state 1 starts the flow: message 3 is queued 120000 ms ahead as a two-minute timeout
     * ending in onAuthorizeFail, and message 0 runs handleSignInResultDialog at once. Removing
     * each code first keeps a repeated confirm from stacking duplicates. Any other state goes to
     * onSignInFail, which clears data and exits because isAuthorizing was just set.
     */
    private void handleRejectServiceAction() {
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        LogUtil4.infoWithFile(true, TAG,
            " click reject service, hwAccountState = ", hmsLoginState);
        if (hmsLoginState == 1) {
            if (messageHandler != null) {
                messageHandler.removeMessages(3);
                messageHandler.sendEmptyMessageDelayed(3, 120000);
                messageHandler.removeMessages(0);
                messageHandler.sendEmptyMessage(0);
            }
        } else {
            onSignInFail();
        }
    }

    /**
     * Clears isAuthorizing first so a second failure cannot repeat the cleanup, then records the
     * sign result as false, signs the service as false, clears agreement records and exits through
     * clearDataAndExit.
     */
    private void onSignInFail() {
        if (isAuthorizing) {
            isAuthorizing = false;
            PrivacyConfirmUtil.setSignResult(false);
            GdprSignManager.signHiLinkSvc(false);
            PrivacyConfirmUtil.clearAgreementRecord();
            clearDataAndExit();
        }
    }

    /**
     * Returns early when the host activity reports it lacks focus. Security check opens
     * AppSettingActivity by class name in this package; reject service reports the click and shows
     * the confirmation list.
     */
    private void handleItemClick(int itemId) {
        if (hostContext instanceof BaseActivity && !((BaseActivity) hostContext)
            .isCurrentActivityHasFocus()) {
            LogUtil4.warnWithFile(true, TAG, "isCurrentActivityHasFocus is false");
            return;
        }
        if (itemId == R.id.settings_about_open_source_licenses) {
            // 点击开源，跳转到信息界面
            openInformationPage(hostContext, "openSource");
        } else if (itemId == R.id.about_security_check) {
            // 进入安全检测
            Intent intent = new Intent();
            intent.setClassName(hostContext.getPackageName(), "com.huawei.smarthome.activity.AppSettingActivity");
            startActivity(intent);
        } else if (itemId == R.id.customer_service_phone_number) {
            jumpToDialer(this);
        } else if (itemId == R.id.setting_reject_service) {
            BiReportEventUtil.reportMineAbout("service_denial", "");
            showRejectServiceList();
        }
    }

    /**
     * Shared by the rows routed through handleItemClick; the instrumentation call runs on every
     * path, a null view included.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(View view) {
            if (view == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            int itemId = view.getId();
            handleItemClick(itemId);
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    /**
     * Dialogs that may be on screen are passed to updateDialog, and the layout margins are
     * recomputed for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDialog(rejectProgressDialog);
        updateDialog(rejectListDialog);
        updateDialog(h5UrlDialog);

        applyLayoutStyles();
    }

    /**
     * False from onCreate and true from the start of onDestroy; the event listener checks it so
     * events that arrive after destruction are dropped.
     */
    private boolean activityDestroyed = false;

    /**
     * The flag is raised and pending handler messages cleared before the listener is unregistered,
     * and dialogs are dismissed before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        activityDestroyed = true;
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (eventListener != null) {
            EventBus4.unregister(eventListener);
            eventListener = null;
        }
        if (rejectProgressDialog != null) {
            rejectProgressDialog.dismiss();
        }
        if (rejectListDialog != null) {
            rejectListDialog.dismiss();
        }
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        if (h5UrlDialog != null) {
            h5UrlDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Reached from the authorize_service_fail event or the message 3 timeout; whichever arrives
     * first clears isAuthorizing, so the other is ignored. It cancels the timeout, hides the
     * progress dialog and shows the no-network toast.
     */
    private void onAuthorizeFail() {
        if (isAuthorizing) {
            isAuthorizing = false;
            if (messageHandler != null) {
                messageHandler.removeMessages(3);
            }
            dismissDialog();
            ToastUtil.showShortToast(AboutActivity.this,
                getString(R.string.feedback_no_network_connection_prompt));
        }
    }

    /**
     * Persists user.reject.service as true, resets signing state and clears the stored authorize,
     * query-time, client-version and agreement records, then cancels the timeout and queues
     * message 1, which clears cloud data before message 2 exits.
     */
    private void onAuthorizeSuccess() {
        if (isAuthorizing) {
            DataBaseApi.setInternalStorage("user.reject.service", "true");
            isAuthorizing = false;
            PrivacyConfirmUtil.setSignResult(false);
            GdprSignManager.signHiLinkSvc(false);
            DataBaseApi.setCurrentAccountAuthorizeRecord("");
            PrivacyConfirmUtil.setTmsQueryTime("");
            PrivacyConfirmUtil.setClientVersion("");
            PrivacyConfirmUtil.clearAgreementRecord();
            if (messageHandler != null) {
                messageHandler.removeMessages(3);
                messageHandler.removeMessages(1);
                messageHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Final step of both the success and the sign-in-failure paths: closes the progress dialog,
     * clears the GrsUrlManager client, the database and home data, then posts
     * action_kill_all_process.
     */
    private void clearDataAndExit() {
        dismissDialog();
        GrsUrlManager.clearGrsClient();
        DataBaseApi.clearData();
        PluginHomeMbbHelper.cleanHomeMbbData();
        EventBus4.post(new EventBus4.Event2("action_kill_all_process"));
    }

    /**
     * Maps message codes to steps: 0 shows progress and posts the sign-in event, 1 clears cloud
     * data, 2 clears local data and exits, 3 is the authorize timeout. Nothing happens when the
     * activity or message passed in is null.
     */
    private static class ActivityHandler extends WeakHandler2<AboutActivity> {
        private ActivityHandler(AboutActivity aboutActivity) {
            super(aboutActivity);
        }

        @Override
        public void handleMessage(final AboutActivity aboutActivity, Message msg) {
            if (aboutActivity == null || msg == null) {
                // activity已销毁或msg为空
                return;
            }
            switch (msg.what) {
                case 0:
                    aboutActivity.handleSignInResultDialog();
                    break;
                case 1:
                    aboutActivity.refreshPluginStatus();
                    break;
                case 2:
                    aboutActivity.clearDataAndExit();
                    break;
                case 3:
                    aboutActivity.onAuthorizeFail();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The callback ignores its result code, so message 2 and the exit follow whether clearCloudAll
     * succeeds or not.
     */
    private void refreshPluginStatus() {
        CloudAccountHelper.clearCloudAll(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultMsg, @Nullable Object arg) {
                if (messageHandler != null) {
                    messageHandler.removeMessages(2);
                    messageHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Shows the non-cancelable progress dialog, clears the agree flag in PrivacySignManager, then
     * posts hms_get_sign_in_result_suc when already logged in or hms_get_sign_in_result otherwise;
     * eventListener and the message 3 timeout handle what follows.
     */
    private void handleSignInResultDialog() {
        if (rejectProgressDialog != null) {
            rejectProgressDialog.show();
        }

        // 将账号的同意状态置空
        PrivacySignManager.getInstance().setIsAgree(false);
        // 按登录状态发送登录结果事件
        if (HmsAccountManager.isHmsLoggedIn()) {
            EventBus4.post(new EventBus4.Event2("hms_get_sign_in_result_suc"));
        } else {
            EventBus4.post(new EventBus4.Event2("hms_get_sign_in_result"));
        }
    }

    /**
     * Built once on first use and reused; the default window width is reapplied on every show. Two
     * item lines sit under the main message, the ok text is wired to positiveClickListener and the
     * cancel text to negativeClickListener.
     */
    private void showRejectServiceList() {
        if (rejectListDialog == null) {
            ArrayList<String> itemList = new ArrayList<String>(10);
            itemList.add(getResources().getString(R.string.reject_service_item_msg_one));
            itemList.add(getResources().getString(R.string.reject_service_item_msg_two));
            rejectListDialog = new ListCustomDialog.Builder(AboutActivity.this)
                .setCancelable2(true)
                .setNegativeButtonTextColor(R.string.reject_service_title)
                .setContentTextRes(R.string.reject_service_msg)
                .setItems(itemList)
                .setNegativeButtonText(
                    ContextCompat.getColor(AboutActivity.this,
                        R.color.white_fa2a2d))
                .setNegativeButton3(R.string.smarthome_about_ok, positiveClickListener)
                .setPositiveButton4(R.string.IDS_common_cancel, negativeClickListener)
                .setPositiveButtonText(
                    ContextCompat.getColor(AboutActivity.this,
                        R.color.color_007dff)).create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(rejectListDialog.getWindow(), this);
        rejectListDialog.show();
    }

    /**
     * Opens InformationActivitySingleProcess in this package with the page type, the first
     * configured locale and whether a language index is set. Only openSource is passed from this
     * class; a type not in the chain opens without a report.
     */
    private void openInformationPage(Context context, String type) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), InformationActivitySingleProcess.class.getName());
        intent.putExtra("from", true);
        if (TextUtils.equals(type, "openSource")) {
            BiReportEventUtil.reportMineAbout("open_res_permission", "true");
        } else if (TextUtils.equals(type, "thirdPartyInfoSharing")) {
            BiReportEventUtil.reportMineAbout("thirdPartyInfoSharing", "true");
        } else if (TextUtils.equals(type, "thirdPartySDK")) {
            BiReportEventUtil.reportMineAbout("thirdPartySDK", "true");
        } else if (TextUtils.equals(type, "collectionPersonInformation")) {
            BiReportEventUtil.reportMineAbout("collectionPersonInformation", "true");
        }
        intent.putExtra("type", type);
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration())
            .get(0);
        intent.putExtra("local", locale);
        intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        NormalStartActivityUtil.startActivity(context, intent);
    }

    /**
     * The Context is taken out of the SoftReference once, in the constructor, and held directly
     * from then on; when it is null a click only runs the instrumentation call.
     */
    private static class AgreementSpan extends ClickableSpan {
        private String type;

        private Context mContext;

        private Handler mClickHandler;

        AgreementSpan(SoftReference<AboutActivity> activity, String content) {
            type = content;
            mContext = activity.get();
        }

        /**
         * Draws the link in scene_temp_color and removes the default underline.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint drawState) {
            if (drawState == null) {
                LogUtil4.warnWithFile(true, TAG, "updateDrawState() drawState == null.");
                return;
            } else {
                super.updateDrawState(drawState);
                drawState.setColor(ContextCompat.getColor(mContext, R.color.scene_temp_color));
                drawState.setUnderlineText(false);
            }
        }

        @Override
        @HAInstrumented
        public void onClick(@NonNull View widget) {
            if (mContext == null) {
                ViewClickInstrumentation.clickOnView(widget);
                return;
            }
            if (!DeviceTypeUtil.shouldSkipFocusCheck(mContext)
                && mContext instanceof BaseActivity
                && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                LogUtil4.warnWithFile(true, TAG, "isCurrentActivityHasFocus is false");
                ViewClickInstrumentation.clickOnView(widget);
                return;
            }
            // 防止重复点击
            if (mClickHandler == null) {
                // Created lazily on the clicking thread, so it uses that thread's Looper.
                mClickHandler = new Handler();
            }
            // Debounce: each accepted click queues message 0 for 500 ms and clicks are rejected
            // while it is pending. With clicks at 0, 300 and 600 ms, the first opens the page, the
            // second is ignored and the third opens it again.
            if (mClickHandler.hasMessages(0)) {
                LogUtil4.warnWithFile(true, TAG, "has MSG_DOUBLE_CLICK");
                ViewClickInstrumentation.clickOnView(widget);
                return;
            }
            mClickHandler.sendEmptyMessageDelayed(0, 500);
            // Same target as openInformationPage, but with the extra about_entry and no report
            // call.
            Intent intent = new Intent();
            intent.setClassName(mContext.getPackageName(), InformationActivitySingleProcess.class.getName());
            intent.putExtra("from", true);
            intent.putExtra("type", type);
            intent.putExtra("about_entry", "about_entry");
            Locale locale = ConfigurationCompat.getLocales(mContext.getResources().getConfiguration())
                .get(0);
            intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
            intent.putExtra("local", locale);
            NormalStartActivityUtil.startActivity(mContext, intent);
            ViewClickInstrumentation.clickOnView(widget);
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    // 检查app是否需要安装或者更新插件
    private void checkAndInstallPlugin() {
        // Runs on the worker thread started by runCheckAndInstallPluginOnUi; it stops with only a
        // log when external storage is not mounted.
        String state = Environment.getExternalStorageState();
        if (!TextUtils.equals(state, Environment.MEDIA_MOUNTED)) {
            LogUtil4.warnWithFile(true, TAG, "sd card is not exist");
            return;
        }
        // The APK is looked for under a fixed name in the app's external files path; when it is
        // absent a toast tells the user and the check ends.
        File apkPath = new File(SecurityUtils2.getAppExternalFilePath(), "smarthome-plugin.apk");
        if (!apkPath.exists()) {
            // 未获取apk
            LogUtil4.warnWithFile(true, TAG, "apk is not exist");
            showToast(R.string.plugin_about_name_of_apk_tips);
            return;
        }
        PackageInfo packageArchiveInfo = null;
        try {
            // A null result, from an unparsable file or a failed path lookup, stops the check.
            packageArchiveInfo = getPackageManager()
                .getPackageArchiveInfo(apkPath.getCanonicalPath(), PackageManager.GET_ACTIVITIES);
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "get apk information error");
        }
        if (packageArchiveInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "file is not valid");
            return;
        }
        // Looks for an installed plugin whose name equals the APK's package name; none found sends
        // the check on to the plugin table.
        Object info = findPluginInfoByPackage(packageArchiveInfo);
        if (info != null) {
            // 已安装插件
            int versionCode = DelegetPluginInfo.getVersion(info);
            LogUtil4.infoWithFile(true, TAG, "installed plugin versionCode = ", versionCode);
            // A lower downloaded version code uninstalls the installed plugin and schedules a
            // kill; an equal or higher one installs over it. Installed 120 with file 110
            // uninstalls; file 120 or 130 installs.
            if (PackageInfoCompat.getLongVersionCode(packageArchiveInfo) < versionCode) {
                // 当前下载版本小于已安装版本的，卸载当前已安装Plugin
                showToast(R.string.plugin_about_uninstall_low_level_plugin_tips);
                RePluginDelegate.uninstall(packageArchiveInfo.packageName);
                LogUtil4.infoWithFile(true, TAG, "plugin uninstall ",
                    packageArchiveInfo.packageName);
                killProcessDelayed();
            } else {
                showCoverageInstallTip(apkPath);
            }
        } else {
            // 未安装插件，需要判断当前版本是否已经下载插件
            checkPluginTableAndShow(apkPath, packageArchiveInfo);
        }
    }

    /**
     * Installs from the canonical path; a null result ends silently. On success the plugin is
     * preloaded by name and the toast is posted to the UI thread, since both callers run on the
     * worker thread.
     */
    private void showCoverageInstallTip(File apkPath) {
        if (apkPath.isFile() && apkPath.exists()) {
            // 使用规范路径安装插件
            try {
                Object info = RePluginDelegate.install(apkPath.getCanonicalPath());
                if (info == null) {
                    return;
                }
                // 安装成功后，预加载插件
                boolean isPluginPreloaded = RePluginDelegate.preloadPlugin(DelegetPluginInfo.getName(info));
                LogUtil4.infoWithFile(true, TAG, "Plugin installed isPreloaded = ", isPluginPreloaded);
                int versionCode = DelegetPluginInfo.getVersion(info);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil4.infoWithFile(true, TAG, " version = ", versionCode);
                        ToastUtil.showToast(R.string.plugin_about_coverage_installed_tips);
                    }
                });
            } catch (IOException e) {
                LogUtil4.errorWithFile(true, TAG, "get file path fail");
            }
        }
    }

    /**
     * Posts to the UI thread because the plugin check calls it from a worker thread.
     */
    private void showToast(int resId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(AboutActivity.this, resId);
            }
        });
    }

    /**
     * Waits 2000 ms on messageHandler before posting action_kill_all_process; nothing is scheduled
     * when the handler is null.
     */
    private void killProcessDelayed() {
        if (messageHandler == null) {
            return;
        }
        messageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus4.post(new EventBus4.Event2("action_kill_all_process"));
            }
        }, 2000);
    }

    /**
     * Linear scan returning the first non-null entry whose name equals the package name, or null
     * when the list is null, empty or has no match.
     */
    private Object findPluginInfoByPackage(PackageInfo packageInfo) {
        Object pluginTargetInfo = null;
        List<Object> pluginInfoList = RePluginDelegate.getPluginInfoList();
        if (pluginInfoList == null || pluginInfoList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "pluginInfoList is null");
            return pluginTargetInfo;
        }
        for (Object pluginInfo : pluginInfoList) {
            if (pluginInfo == null) {
                continue;
            }
            String name = DelegetPluginInfo.getName(pluginInfo);
            if (TextUtils.equals(packageInfo.packageName, name)) {
                pluginTargetInfo = pluginInfo;
                break;
            }
        }
        return pluginTargetInfo;
    }

    /**
     * Looks only at rows for the APK's package; a row with install status 1 leads to installing
     * over it, otherwise a not-downloaded toast is shown. A null or empty table ends with only a
     * log and no toast.
     */
    private void checkPluginTableAndShow(File apkPath, PackageInfo packageArchiveInfo) {
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        List<PluginInfoTable> pluginInfoTables = pluginInfoTableManager.getAll();
        if (pluginInfoTables == null || pluginInfoTables.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "pluginInfoTables is null or empty");
            return;
        }
        boolean isPluginCacheDir = false;
        for (PluginInfoTable table : pluginInfoTables) {
            if (table == null) {
                continue;
            }
            if (!TextUtils.equals(table.getPackageName(), packageArchiveInfo.packageName)) {
                continue;
            }
            if (table.getInstallStatus() == 1) {
                // 已经获取到插件，弹出安装提示
                isPluginCacheDir = true;
                break;
            }
        }
        if (isPluginCacheDir) {
            showCoverageInstallTip(apkPath);
        } else {
            showToast(R.string.plugin_about_not_download_plugin_tips);
        }
    }

    /**
     * Non-cancelable confirmation before leaving the app. Confirming stores jumpToBrowserTag as
     * true, which jumpToBrowser reads to skip this dialog later, and then opens the browser.
     */
    private void showBrowserJumpDialog(final Context context) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setCancelable(false)
            .setMessage(context.getString(R.string.setting_about_jump_to_other_app_notice,
                context.getString(R.string.setting_about_jump_to_browser_icp_tips)))
            .setNegativeButton(context.getString(R.string.setting_about_cancel), (dialog, which) -> {
                dismissDialog(dialog);
            }).setPositiveButton(context.getString(R.string.setting_about_ok), (dialog, which) -> {
            dismissDialog(dialog);
            SharedPrefsHelper2.putString(context, "jumpToBrowserTag", "true");
            jumpToBrowserApp();
        });
        CustomDialog dialog = builder.create();
        LayoutSizeUtil.setWindowDefaultWidth(dialog.getWindow(), context);
        dialog.show();
    }

    /**
     * Same pattern for the dialer: confirming stores jumpToDialUpTag as true and then opens the
     * dial screen.
     */
    private void showDialUpJumpDialog(final Context context) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setCancelable(false)
            .setMessage(context.getString(R.string.setting_about_jump_to_other_app_notice,
                context.getString(R.string.setting_about_jump_to_dial_up_app_tips)))
            .setNegativeButton(context.getString(R.string.setting_about_cancel),
                (dialog, which) -> {
                    dismissDialog(dialog);
                }).setPositiveButton(context.getString(R.string.setting_about_ok),
                (dialog, which) -> {
                    dismissDialog(dialog);
                    SharedPrefsHelper2.putString(context, "jumpToDialUpTag", "true");
                    jumpToDialerApp();
                });
        CustomDialog dialog = builder.create();
        LayoutSizeUtil.setWindowDefaultWidth(dialog.getWindow(), context);
        dialog.show();
    }

    /**
     * Any stored value other than the default false counts as agreement and jumps directly;
     * otherwise the confirmation dialog is posted to the main thread through ThreadPoolUtil.
     */
    private void jumpToBrowser(Context context) {
        if (context == null) {
            return;
        }
        String jumpToBrowserTag = SharedPrefsHelper2.getString(context, "jumpToBrowserTag", "false");
        if (!"false".equals(jumpToBrowserTag)) {
            jumpToBrowserApp();
            return;
        }
        ThreadPoolUtil.executeInMainThread(() -> {
            showBrowserJumpDialog(context);
        });
    }

    /**
     * Mirrors jumpToBrowser with jumpToDialUpTag and the dialer dialog.
     */
    private void jumpToDialer(Context context) {
        if (context == null) {
            return;
        }
        String jumpToDialUpTag = SharedPrefsHelper2.getString(context, "jumpToDialUpTag", "false");
        if (!"false".equals(jumpToDialUpTag)) {
            jumpToDialerApp();
            return;
        }
        ThreadPoolUtil.executeInMainThread(() -> {
            showDialUpJumpDialog(context);
        });
    }

    /**
     * The leaving-app toast is shown before the URL lookup, so it still appears when the
     * configured filing URL is empty and nothing opens.
     */
    private void jumpToBrowserApp() {
        String enterStationMessage = getString(R.string.smarthome_jump_to_health_app_toast,
            getString(R.string.setting_about_browser_app_name));
        ToastUtil.showShortToastText(enterStationMessage);
        String beianUrl = DomainConfig.getInstance().getProperty("huawei_about_beian_url");
        if (TextUtils.isEmpty(beianUrl)) {
            LogUtil4.errorWithFile(true, TAG, "jumpToBrowserApp fail.");
            return;
        }
        // ACTION_VIEW with the configured URL lets the system pick an app that can show it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(beianUrl));
        startActivity(intent);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private void jumpToDialerApp() {
        String enterStationMessage = getString(R.string.smarthome_jump_to_health_app_toast,
            getString(R.string.setting_about_dial_up_app_name));
        ToastUtil.showShortToastText(enterStationMessage);
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:555010"));
        startActivity(intent);
    }
}
