/*
 * Shows the permission and agreement notice and lets the user accept or refuse it. initView picks
 * one of four region layouts, inflates its ViewStub and wires its buttons. Agreeing ends in
 * saveAgreementAndProceed or, for the global layout, onOverseaAgreeConfirmed; these record
 * consent, post EventBus3 messages such as user_agree, and finish. Refusing goes through
 * showDisagreeDialog, whose OK posts action_kill_all_process. The isShowAgain extra, read in
 * onCreate before initView, turns the shared agree path into a re-authorization that only posts
 * msg_again_authorizate.
 */
package com.huawei.smarthome.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.DensityUtils2;
import cafebabe.EventBus3;
import cafebabe.GdprSignManager;
import cafebabe.GrsUrlManager;
import cafebabe.LogCollectionPrefs;
import cafebabe.LogUtil4;
import cafebabe.PadLayoutUtil;
import cafebabe.PermissionItem;
import cafebabe.StringUtils5;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.adapter.PermissionNoticeAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.login.LauncherActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 权限弹窗页面
 *
 */
public class PermissionNoticeActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "PermissionNoticeActivity";

    /**
     * ICONS, TITLES and DESCRIPTION are parallel arrays. buildPermissionItems reads index i from
     * all three while looping over TITLES.length, so a shorter ICONS or DESCRIPTION array throws
     * ArrayIndexOutOfBoundsException, and entries beyond TITLES.length are ignored.
     */
    public static final int[] ICONS = new int[] {
        R.drawable.icon_permission_network,
        R.drawable.icon_permission_phone,
        R.drawable.icon_permission_storage,
        R.drawable.icon_permission_location,
        R.drawable.icon_permission_bluetooth
    };

    public static final int[] TITLES = new int[] {
        R.string.new_user_permission_network_title,
        R.string.new_user_permission_phone_title,
        R.string.new_user_permission_storage_title_new,
        R.string.new_user_permission_location_title,
        R.string.user_permission_bluetooth_title
    };

    public static final int[] DESCRIPTION = new int[] {
        R.string.new_user_permission_network_description,
        R.string.new_user_permission_phone_description,
        R.string.new_user_permission_storage_description,
        R.string.new_user_permission_location_description,
        R.string.user_permission_bluetooth_description
    };

    /**
     * Read from the "isShowAgain" extra; it is false when the extra or the intent is missing. When
     * true, saveAgreementAndProceed posts the re-authorization event and finishes instead of
     * continuing start-up.
     */
    public boolean isShowAgain;

    /**
     * Kept so that the disagree dialog's cancel action can make the whole content visible again
     * through getContainerView.
     */
    public View containerView;

    /**
     * Starts true and is not reassigned in this class. It is saved as the agreement record in
     * saveAgreementAndProceed and as is_agreement_outsea_area in onOverseaAgreeConfirmed.
     */
    public boolean agreed = true;

    /**
     * This field and agreeButton are set only by initLocalView, initOverseaCommonView and
     * initOverseaEuropeView. Both stay null for the Malaysia layout and when no layout is chosen,
     * and updateAgreementLayoutMargin then does nothing.
     */
    public RelativeLayout agreementLayout;

    /**
     * Assigned only by the two oversea layouts.
     */
    public HwButton disagreeButton;

    public HwButton agreeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setNavigationBarColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        // Inflated with no parent and kept in containerView so that the dialog can reach it later.
        containerView = LayoutInflater.from(this)
            .inflate(R.layout.activity_permission_notice_container, null);
        setContentView(containerView);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            isShowAgain = safeIntent.getBooleanExtra("isShowAgain", false);
        }
        // The region layout must be inflated first, because updateAgreementLayoutMargin needs the
        // agreementLayout and agreeButton that it assigns.
        initView();
        updateAgreementLayoutMargin();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the pad or phone margin after a rotation or resize.
        updateAgreementLayoutMargin();
    }

    /**
     * Builds one PermissionItem per title, paired with the icon and description at the same index;
     * the current arrays give five items.
     */
    private List<PermissionItem> buildPermissionItems() {
        List<PermissionItem> result = new ArrayList<>(8);
        for (int i = 0; i < TITLES.length; i++) {
            PermissionItem permissionItem = new PermissionItem();
            permissionItem.setIconId(ICONS[i]);
            permissionItem.setTitleId(TITLES[i]);
            permissionItem.setDescriptionId(DESCRIPTION[i]);
            result.add(permissionItem);
        }
        return result;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * Shared agree path for the local, Malaysia and Europe layouts. It records the signed result,
     * the agreement value and the HiLink service sign, and in know-notice mode it also marks the
     * notice as acknowledged.
     */
    private void saveAgreementAndProceed() {
        PrivacyConfirmUtil.setSignResult(true);
        PrivacyConfirmUtil.setAgreementRecord(agreed);
        GdprSignManager.signHiLinkSvc(true);

        if (CustCommUtil.isKnowNoticeMode()) {
            PrivacyConfirmUtil.setClickKnow(true);
        }
        PrivacyConfirmUtil.setAgreementClaim(false);
        // Re-authorization: only msg_again_authorizate is posted, so the country-code handling and
        // user_agree below are skipped.
        if (isShowAgain) {
            EventBus3.post(new EventBus3.EventMessage("msg_again_authorizate"));
            finish();
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "The user signed the user agreement.");
        // If no earlier country-code disagreement is pending, an existing launcher is told to show
        // its advertisement view, or MainActivity is started directly when no LauncherActivity is
        // on the stack. Otherwise the pending flag is cleared and listeners are told to handle the
        // agreed services.
        if (!GrsUrlManager.getLastCountryCodeDisagree()) {
            if (ActivityStackManager.getInstance()
                .containsActivity(LauncherActivity.class.getName())) {
                EventBus3.post(new EventBus3.EventMessage("show_advertisement_view"));
            } else {
                LogUtil4.infoWithFile(true, TAG, "start Main Activity");
                jumpToMainActivity();
            }
        } else {
            GrsUrlManager.setLastCountryCodeDisagree(false);
            EventBus3.post(new EventBus3.EventMessage("handling_of_agreed_services_or_agreements"));
        }
        // Posted on every path that gets past the isShowAgain check, after the branch above.
        EventBus3.post(new EventBus3.EventMessage("user_agree"));
        finish();
    }

    /**
     * 初始化主视图
     */
    private void initView() {
        // The checks run in order and the first match wins: global, then oversea Europe, then
        // Malaysia by region or by country code MY, then know-notice mode. If none match, no
        // agreement layout is inflated and only a log line is written.
        if (CustCommUtil.isGlobalRegion()) {
            initOverseaCommonView();
        } else {
            if (CustCommUtil.isOverseaRegion() && CustCommUtil.isEuropeRegion()) {
                // 初始化欧洲隐私的布局
                initOverseaEuropeView();
            } else {
                if (CustCommUtil.isMalaysiaRegion() || TextUtils.equals("MY",
                    CustCommUtil.getCountryCode(this))) {
                    initMyView();
                } else {
                    if (CustCommUtil.isKnowNoticeMode()) {
                        initLocalView();
                    } else {
                        LogUtil4.info(TAG, "Local version should not load this activity!");
                    }
                }
            }
        }
    }

    private void updateAgreementLayoutMargin() {
        // Null for the Malaysia layout or when initView chose nothing; a warning is logged and the
        // margins are left alone.
        if (agreementLayout == null || agreeButton == null) {
            LogUtil4.warn(TAG, "rasterizeView: layout is null");
            return;
        }
        // Passes 24 to updateContentLayoutMargin on a pad and -12 on other devices.
        if (PadLayoutUtil.isPadDevice(this)) {
            updateContentLayoutMargin(agreementLayout, 24);
        } else {
            updateContentLayoutMargin(agreementLayout, -12);
        }
    }

    /**
     * Reuses the launching intent, with its extras, retargeted to MainActivity in this package.
     * With no intent nothing is started, and a missing activity is only logged.
     */
    private void jumpToMainActivity() {
        try {
            Intent intent = getIntent();
            if (intent == null) {
                return;
            }
            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            startActivity(intent);
        } catch (ActivityNotFoundException activityNotFound) {
            LogUtil4.errorWithFile(true, TAG, "Error due to ActivityNotFoundException");
        }
    }

    /**
     * Agree path for the global layout only. Unlike saveAgreementAndProceed, it does not touch
     * PrivacyConfirmUtil or GdprSignManager and never starts MainActivity. When no country-code
     * disagreement is pending, it always posts show_advertisement_view.
     */
    public final void onOverseaAgreeConfirmed() {
        // 监控版本协议及隐私 勾选的状态
        DataBaseApi.setInternalStorage("is_agreement_outsea_area", String.valueOf(agreed));

        if (!GrsUrlManager.getLastCountryCodeDisagree()) {
            EventBus3.post(new EventBus3.EventMessage("show_advertisement_view"));
        } else {
            GrsUrlManager.setLastCountryCodeDisagree(false);
            EventBus3.post(new EventBus3.EventMessage("handling_of_agreed_services_or_agreements"));
        }

        EventBus3.post(new EventBus3.EventMessage("user_agree"));
        finish();
    }

    public final void initLocalView() {
        // Making a ViewStub visible inflates it, so the agreement views can be looked up only
        // after this line.
        ViewStub agreementStub = findViewById(R.id.agreement_local_permission);
        agreementStub.setVisibility(View.VISIBLE);
        agreementLayout =
            findViewById(R.id.agreement_permission_linearLayout);
        setListItemText(R.id.local_layout, R.string.app_permission_location,
            R.string.top_permission_location_des);
        // Clicks on permission_start go through onClick, which calls onAgreeAndStart.
        agreeButton = findViewById(R.id.permission_start);
        agreeButton.setOnClickListener(this);
        // This layout shows a single acknowledge button, labelled with the know text from the
        // homecommon module.
        agreeButton.setText(com.huawei.smarthome.homecommon.R.string.user_permission_know);
    }

    public final void initMyView() {
        ViewStub viewStub = findViewById(R.id.agreement_my);
        // The Malaysia layout assigns neither agreementLayout nor agreeButton, so margin updates
        // are skipped for it.
        viewStub.inflate();

        ListView permissionLv = findViewById(R.id.permission_lv);

        PermissionNoticeAdapter adapter = new PermissionNoticeAdapter(this);
        // The adapter gets the five items built from the parallel resource arrays.
        adapter.setDataList(buildPermissionItems());
        permissionLv.setAdapter(adapter);

        // Both buttons share onClick: cancel asks for confirmation, and permission_start agrees.
        findViewById(R.id.cancel).setOnClickListener(this);

        findViewById(R.id.permission_start).setOnClickListener(this);

        TextView tvUserProtocol = findViewById(R.id.user_permission_protocol);

        setUserProtocolText(tvUserProtocol);
    }

    public final void initOverseaCommonView() {
        ViewStub viewStubOversea = findViewById(R.id.agreement_oversea_common);
        viewStubOversea.inflate();

        agreementLayout = findViewById(R.id.permission_oversea_linearLayout);
        // Must run after the stub is inflated, because it looks up button_second among the new
        // views.
        adjustButtonSecondHeight();

        String userAgreementStr = getString(R.string.plugin_about_permission_user_agreement);
        // 设置log日志收集个人版的默认状态，此处设置默认值为true
        LogCollectionPrefs.setLogCollectionStatus("true");
        LogCollectionPrefs.setIsAfreshLocalLogCollectionStatus(true);

        String userAgreementSpanStr = getString(
            R.string.plugin_about_permission_permission_agree_description, userAgreementStr);
        SpannableString spannableString = new SpannableString(userAgreementSpanStr);
        int index = StringUtils5.indexOfOrZero(spannableString.toString(), userAgreementStr);

        AgreementActivity.AgreementSpan agreementSpan1 =
            new AgreementActivity.AgreementSpan(this, "smarthome_user_agreement_global");
        spannableString.setSpan(agreementSpan1, index, index + userAgreementStr.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView permissionDescription = findViewById(R.id.permission_agree_description);
        int backgroundColor = ContextCompat.getColor(this, R.color.common_emui_background_color);
        // The background span holds the TextView through a SoftReference rather than a strong
        // reference.
        SoftReference<TextView> textView = new SoftReference<>(permissionDescription);
        MyBackgroundSpan backgroundSpan = new MyBackgroundSpan(backgroundColor, textView);

        spannableString.setSpan(backgroundSpan, 0, spannableString.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String familyMedium = getString(R.string.emui_text_font_family_medium);
        TypefaceSpan typefaceSpan = new TypefaceSpan(familyMedium);
        // The medium typeface runs from the agreement text to the end of the sentence, not just
        // over the link.
        spannableString.setSpan(typefaceSpan, index, spannableString.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        permissionDescription.setText(spannableString);
        // LinkMovementMethod is what lets taps reach the clickable AgreementSpan.
        permissionDescription.setMovementMethod(LinkMovementMethod.getInstance());

        this.disagreeButton = findViewById(R.id.oversea_cancel);
        // Upper-casing with Locale.ENGLISH gives the same result whatever the device locale is.
        String disagreeUpperCase = getString(R.string.notice_overseas_disagree).toUpperCase(Locale.ENGLISH);
        disagreeButton.setText(disagreeUpperCase);
        disagreeButton.setOnClickListener(v -> {
            disagreeFromActivity(PermissionNoticeActivity.this);
            ViewClickInstrumentation.clickOnView(v);
        });

        this.agreeButton = findViewById(R.id.oversea_useragreement_start);
        String agreeUpperCase = getString(R.string.notice_overseas_agree).toUpperCase(Locale.ENGLISH);
        agreeButton.setText(agreeUpperCase);

        agreeButton.setOnClickListener(v -> {
            // Before confirming, stores 0 under agreement_oversea_code and 1 under
            // privacy_oversea_code.
            DataBaseApi.setInternalStorage("agreement_oversea_code", String.valueOf(0));
            DataBaseApi.setInternalStorage("privacy_oversea_code", String.valueOf(1));

            overseaAgreeFromActivity(PermissionNoticeActivity.this);
            ViewClickInstrumentation.clickOnView(v);
        });
        DensityUtils2.setAdjacentMargins(this, disagreeButton, agreeButton);
    }

    /**
     * Builds the same sentence, spans and buttons as initOverseaCommonView, but with the Europe
     * strings and the oversea agreement key. Its agree button goes through agreeFromActivity and
     * so takes the full saveAgreementAndProceed path, and it stores no oversea codes.
     */
    public final void initOverseaEuropeView() {
        ViewStub viewStubEurope = findViewById(R.id.agreement_oversea_europe);
        viewStubEurope.inflate();

        agreementLayout = findViewById(R.id.permission_oversea_linearLayout);
        adjustButtonSecondHeight();

        String userAgreementStr =
            getString(R.string.plugin_about_permission_permission_agree_description_europ_item);
        // 设置log日志收集个人版的默认状态，此处设置默认值为true
        LogCollectionPrefs.setLogCollectionStatus("true");
        LogCollectionPrefs.setIsAfreshLocalLogCollectionStatus(true);

        String userAgreementSpanStr = getString(
            R.string.plugin_about_permission_permission_agree_description_europ,
            userAgreementStr);
        SpannableString spannableString = new SpannableString(userAgreementSpanStr);
        int index = StringUtils5.indexOfOrZero(spannableString.toString(), userAgreementStr);

        AgreementActivity.AgreementSpan agreementSpan1 =
            new AgreementActivity.AgreementSpan(this, "smarthome_user_agreement_oversea");
        spannableString.setSpan(agreementSpan1, index, index + userAgreementStr.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView permissionDescription = findViewById(R.id.permission_agree_description);
        int backgroundColor = ContextCompat.getColor(this, R.color.common_emui_background_color);
        SoftReference<TextView> textView = new SoftReference<>(permissionDescription);
        MyBackgroundSpan backgroundSpan = new MyBackgroundSpan(backgroundColor, textView);

        spannableString.setSpan(backgroundSpan, 0, spannableString.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String familyMedium = getString(R.string.emui_text_font_family_medium);
        TypefaceSpan typefaceSpan = new TypefaceSpan(familyMedium);
        spannableString.setSpan(typefaceSpan, index, spannableString.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        permissionDescription.setText(spannableString);
        permissionDescription.setMovementMethod(LinkMovementMethod.getInstance());

        this.disagreeButton = findViewById(R.id.oversea_cancel);
        String disagreeUpperCase = getString(R.string.notice_overseas_disagree).toUpperCase(Locale.ENGLISH);
        disagreeButton.setText(disagreeUpperCase);
        disagreeButton.setOnClickListener(v -> {
            disagreeFromActivity(PermissionNoticeActivity.this);
            ViewClickInstrumentation.clickOnView(v);
        });

        this.agreeButton = findViewById(R.id.oversea_useragreement_start);
        String agreeUpperCase = getString(R.string.notice_overseas_agree).toUpperCase(Locale.ENGLISH);
        agreeButton.setText(agreeUpperCase);

        agreeButton.setOnClickListener(v -> {
            agreeFromActivity(PermissionNoticeActivity.this);
            ViewClickInstrumentation.clickOnView(v);
        });
        DensityUtils2.setAdjacentMargins(this, disagreeButton, agreeButton);
    }

    /**
     * A missing item or text view is skipped silently. Both texts use 16 dp, and the description
     * may wrap over several lines.
     */
    public final void setListItemText(int itemId, int title, int description) {
        View item = findViewById(itemId);
        if (item == null) {
            return;
        }
        TextView titleTv = item.findViewById(R.id.hwlistpattern_text1);
        if (titleTv != null) {
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            titleTv.setText(title);
        }
        TextView descriptionTv = item.findViewById(R.id.hwlistpattern_text2);
        if (descriptionTv != null) {
            descriptionTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            descriptionTv.setSingleLine(false);
            descriptionTv.setText(description);
        }
    }

    public final void setUserProtocolText(TextView tvUserProtocol) {
        // Trimmed before formatting so that the searched text matches what is inserted, and the
        // link and bold spans cover exactly those characters.
        String userAgreementStr =
            getString(R.string.new_user_permission_user_protocol).trim();
        String wholeStr = getString(R.string.new_user_permission_local_tip, userAgreementStr);
        SpannableString spannableWhole = new SpannableString(wholeStr);

        int index = StringUtils5.indexOfOrZero(spannableWhole.toString(), userAgreementStr);
        AgreementActivity.AgreementSpan userAgreementSpan =
            new AgreementActivity.AgreementSpan(this, "user_agreement_my");
        spannableWhole.setSpan(userAgreementSpan, index, index + userAgreementStr.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Bold covers the same range as the clickable link.
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableWhole.setSpan(boldSpan, index, index + userAgreementStr.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SoftReference<TextView> textView = new SoftReference<>(tvUserProtocol);
        // Unlike the oversea layouts, this background span uses plain white.
        MyBackgroundSpan backgroundSpan = new MyBackgroundSpan(Color.WHITE, textView);
        spannableWhole.setSpan(backgroundSpan, 0, spannableWhole.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvUserProtocol.setText(spannableWhole);
        tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Reached from the agree button on the local, Malaysia and Europe layouts.
     */
    public final void onAgreeAndStart() {
        saveAgreementAndProceed();
        finish();
    }

    public final void onDisagree() {
        showDisagreeDialog();
    }

    /**
     * These static helpers let the lambdas and dialog listeners call back into a given activity
     * instance.
     */
    public static void disagreeFromActivity(PermissionNoticeActivity permissionNoticeActivity) {
        permissionNoticeActivity.onDisagree();
    }

    public static void agreeFromActivity(PermissionNoticeActivity permissionNoticeActivity) {
        permissionNoticeActivity.onAgreeAndStart();
    }

    public static void overseaAgreeFromActivity(PermissionNoticeActivity permissionNoticeActivity) {
        permissionNoticeActivity.onOverseaAgreeConfirmed();
    }

    public static View getContainerView(PermissionNoticeActivity permissionNoticeActivity) {
        return permissionNoticeActivity.containerView;
    }

    public final void adjustButtonSecondHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Half the real screen height, which includes the system bars, minus the status bar. For
        // example, 2400 px with a 100 px status bar gives 1100 px.
        int bottomDesHeight = (dm.heightPixels / 2) - ScreenUtils.getStatusBarHeight();
        RelativeLayout buttonSecond = findViewById(R.id.button_second);
        ViewGroup.LayoutParams layoutParams = buttonSecond.getLayoutParams();
        // The height is applied only when button_second sits in a RelativeLayout; otherwise it
        // keeps its layout height.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
            relativeParams.height = bottomDesHeight;
            buttonSecond.setLayoutParams(relativeParams);
        }
    }

    public final void showDisagreeDialog() {
        DialogInfo2 dialogInfo2 = new DialogInfo2(
            getString(R.string.new_user_permission_user_toast_title),
            getString(R.string.new_user_permission_user_toast_content));
        dialogInfo2.setOkText(getString(R.string.dialog_ok));
        dialogInfo2.setCancelText(getString(R.string.dialog_cancel));
        dialogInfo2.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                // Confirming the disagreement asks the app, through the event bus, to end all
                // processes.
                EventBus3.post(new EventBus3.EventMessage("action_kill_all_process"));
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                // Cancelling returns to the notice by making the container visible.
                getContainerView(PermissionNoticeActivity.this)
                    .setVisibility(View.VISIBLE);
            }
        });
        DialogHelper.showCommonDialog(this, dialogInfo2);
    }

    @Override
    public void onBackPressed() {
        // Outside know-notice mode, back acts as disagree and asks for confirmation. In
        // know-notice mode it clears the acknowledged flag and asks all processes to end, with no
        // dialog.
        if (!CustCommUtil.isKnowNoticeMode()) {
            // 不同意，弹出确认框
            onDisagree();
            return;
        }
        PrivacyConfirmUtil.setClickKnow(false);
        EventBus3.post(new EventBus3.EventMessage("action_kill_all_process"));
    }

    @Override
    public void onClick(View v) {
        // Only the Malaysia and local layouts route clicks here; the oversea buttons use their own
        // lambdas, and unknown ids are ignored.
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.cancel) {
            onDisagree();
        } else if (id == R.id.permission_start) {
            onAgreeAndStart();
        }
    }
}
