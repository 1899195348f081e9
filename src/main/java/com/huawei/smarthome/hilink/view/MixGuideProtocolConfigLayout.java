/*
 * Shows a single-panel consent flow for mixed network setup. Once onPrivacyPolicyLoaded receives
 * the policy model, a notify type of 1 starts the flow at PRIVACY, which leads through
 * USER_AGREEMENT to UPGRADING; any other value starts it at ASIA_AGREEMENTS, which leads to
 * ASIA_UPGRADING. switchViewType rewrites the title, content and tips text for each step, and
 * onNextClick records each approval in the shared MixGuideConfig before moving on. Clickable spans
 * in the tips text open the policy pages or act as the manual update choice. Cancel and both
 * finish routes tag the clicked view with an outcome type, pass it to the one registered listener,
 * and detach the height-fitting layout listener.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbPrivacyPolicyDetailActivity;
import com.huawei.smarthome.hilink.model.MixGuideConfig;

import java.util.Locale;

/**
 * 混合配网单隐私声明布局
 */
public class MixGuideProtocolConfigLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final String tag = "MixGuideProtocolConfigLayout";

    public LinearLayout btnLayout;

    public LinearLayout horizontalBtnLayout;

    public LinearLayout verticalBtnLayout;

    public TextView titleView;

    public TextView contentView;

    public TextView tipsView;

    public RelativeLayout rootLayout;

    /**
     * Single listener for both outcomes. It receives the clicked view tagged CANCEL or CONFIG.
     * When it is null, outcomes are not reported.
     */
    public View.OnClickListener clickListener;

    /**
     * Current step, which onNextClick branches on. It is set by switchViewType even when that
     * method returns early for a missing model.
     */
    public MixGuideConfig.MixGuideViewType viewType = MixGuideConfig.MixGuideViewType.PRIVACY;

    public Button nextButton;

    public Button cancelButton;

    public Button manualUpdateButton;

    public Button agreeContinueButton;

    /**
     * Created in initViews with the mix-guide flag set. It collects the privacy, user and
     * auto-upgrade approvals that the listener later reads through getMixGuideConfigModel.
     */
    public MixGuideConfig config;

    /**
     * True when the loaded model's notify type is 1, which chooses the PRIVACY start step over
     * ASIA_AGREEMENTS.
     */
    public boolean europeNotify;

    /**
     * Null until onPrivacyPolicyLoaded gets a non-null model. It supplies the summary texts and
     * the URLs opened by jumpToHtml and dispatchAgreementLink.
     */
    public AppPrivacyPolicyResponseModel policyModel;

    /**
     * Passed as the format argument of every step title.
     */
    public String deviceName;

    public MixGuideProtocolConfigLayout(@NonNull Context context) {
        this(context, null);
    }

    public MixGuideProtocolConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so the child layout is inflated and the buttons are wired
     * during construction.
     */
    public MixGuideProtocolConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 初始化页面，绑定点击事件
     *
     * @param context 上下文
     */
    public final void initViews(Context context) {
        // Inflated without attaching, then added explicitly as a child of this layout; every view
        // field below is looked up inside it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.mix_guide_protocol_upgrade_layout, this, false);
        addView(inflate);
        config = new MixGuideConfig();
        config.setMixGuide(true);
        titleView = inflate.findViewById(R.id.mixGuideConfigTitle);
        contentView = inflate.findViewById(R.id.mixGuideConfigContent);
        tipsView = inflate.findViewById(R.id.mixGuideConfigContentTipsOne);
        horizontalBtnLayout = inflate.findViewById(R.id.mixGuideHorizontalBtnLayout);
        verticalBtnLayout = inflate.findViewById(R.id.mixGuideVerticalBtnLayout);
        nextButton = inflate.findViewById(R.id.mixGuideNextButton);
        cancelButton = inflate.findViewById(R.id.mixGuideCancelBtn);
        manualUpdateButton = inflate.findViewById(R.id.mixGuideManualUpdateBtn);
        agreeContinueButton = inflate.findViewById(R.id.mixGuideAgreeContinueBtn);
        rootLayout = inflate.findViewById(R.id.mixGuideRootLayout);
        btnLayout = inflate.findViewById(R.id.mixGuideBtnLayout);

        // Each button runs its handler first and then reports the click to the analytics
        // instrumentation.
        nextButton.setOnClickListener(view -> {
            onNextClick(view);
            ViewClickInstrumentation.clickOnView(view);
        });
        cancelButton.setOnClickListener(view -> {
            cancelGuide(view);
            ViewClickInstrumentation.clickOnView(view);
        });
        manualUpdateButton.setOnClickListener(view -> {
            manualUpdate(view);
            ViewClickInstrumentation.clickOnView(view);
        });
        agreeContinueButton.setOnClickListener(view -> {
            agreeAndContinue(view);
            ViewClickInstrumentation.clickOnView(view);
        });
        // Only a cached DeviceBasicInfoEntityModel supplies the name; any other entry, or none,
        // leaves deviceName null, and it is passed as-is to the title formatting.
        BaseEntityModel baseEntityModel = MCCache.getModelData("mbb_device_basic_info");
        if (baseEntityModel instanceof DeviceBasicInfoEntityModel) {
            DeviceBasicInfoEntityModel deviceInfo = (DeviceBasicInfoEntityModel) baseEntityModel;
            deviceName = deviceInfo.getDeviceName();
        }
    }

    /**
     * 根据内容高度调整根布局高度，超过上限时取上限
     */
    @Override
    public void onGlobalLayout() {
        int maxHeight = getResources().getDimensionPixelSize(R.dimen.mbb_dimen_margin_320);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        int totalHeight = titleView.getHeight() + contentView.getHeight() + tipsView.getHeight() +
            btnLayout.getHeight();
        int padding = getResources().getDimensionPixelSize(R.dimen.middle_menu_padding);
        // Fits the root layout to the four child heights plus padding, capped at maxHeight. With
        // maxHeight 840 px and padding 48 px, children totalling 700 px give 748; children
        // totalling 900 px give 948, so 840 is used.
        if (totalHeight + padding > maxHeight) {
            layoutParams.height = maxHeight;
        } else {
            layoutParams.height = totalHeight + padding;
        }
        // Setting the params requests another layout. The listener stays registered until
        // cancelGuide or finishGuide, so the fit is recomputed on later global layouts too, such
        // as after a step change rewrites the texts.
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * 设置当前隐私View的操作监听
     *
     * @param onClickListener 操作监听
     */
    public void setMixGuideClickListener(View.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * Records the approval for the step being left and advances one step. On any other step,
     * including both upgrade steps, the click changes nothing.
     */
    public final void onNextClick(View view) {
        LogUtil.i(tag, "nextClick", viewType);
        if (viewType == MixGuideConfig.MixGuideViewType.PRIVACY) {
            config.setApprovePrivacy(true);
            switchViewType(MixGuideConfig.MixGuideViewType.USER_AGREEMENT);
        } else if (viewType == MixGuideConfig.MixGuideViewType.USER_AGREEMENT) {
            config.setApproveUser(true);
            switchViewType(MixGuideConfig.MixGuideViewType.UPGRADING);
        } else if (viewType == MixGuideConfig.MixGuideViewType.ASIA_AGREEMENTS) {
            config.setApprovePrivacy(true);
            switchViewType(MixGuideConfig.MixGuideViewType.ASIA_UPGRADING);
        }
    }

    /**
     * 返回当前混合配网model配置
     *
     * @return MixGuideConfig
     */
    public MixGuideConfig getMixGuideConfigModel() {
        return config;
    }

    /**
     * Tags the button with CANCEL so the shared listener can tell a cancel from a finish. The
     * layout listener is removed whether or not a listener is set.
     */
    public final void cancelGuide(View view) {
        if (clickListener != null) {
            view.setTag(MixGuideConfig.MixGuideViewType.CANCEL);
            clickListener.onClick(view);
        }
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Finishes with auto-upgrade declined.
     */
    public final void manualUpdate(View view) {
        finishGuide(view, false);
    }

    /**
     * Resolves the href of a tapped HTML link built by setupPrivacyText, each URL opened only when
     * non-empty. It reads policyModel, which onPrivacyPolicyLoaded sets before switching to the
     * Asian agreement step that builds these links.
     */
    public final void jumpToHtml(String url) {
        if ("privacy".equals(url)) {
            String privacyUrl = policyModel.getPrivacyPolicyUrl();
            if (!TextUtils.isEmpty(privacyUrl)) {
                MbbPrivacyPolicyDetailActivity.startPrivacyDetail(getContext(), 2,
                    privacyUrl);
            }
        } else if ("userprotocol".equals(url)) {
            String userProtocolUrl = policyModel.getEulaUrl();
            if (!TextUtils.isEmpty(userProtocolUrl)) {
                MbbPrivacyPolicyDetailActivity.startPrivacyDetail(getContext(), 1,
                    userProtocolUrl);
            }
        } else {
            LogUtil.i(tag, "not jumpToHtml, other url");
        }
    }

    /**
     * 隐私数据更新完成
     *
     * @param model 响应model
     */
    public void onPrivacyPolicyLoaded(AppPrivacyPolicyResponseModel model) {
        // A null model leaves the view as constructed: no step is shown and the layout listener is
        // not registered.
        if (model == null) {
            LogUtil.e(tag, "getPrivacyPolicySuccess response null");
            return;
        }
        LogUtil.i(tag, "europeNotifyType", model.getEuropeNotifyType());
        // Only notify type 1 selects the PRIVACY path; any other value, including 0, selects
        // ASIA_AGREEMENTS.
        europeNotify = model.getEuropeNotifyType() == 1;
        policyModel = model;
        // The global-layout listener is registered here only after the policy arrives, so the
        // height fit runs on the filled-in text. It is removed in cancelGuide and finishGuide; a
        // second load replaces the earlier registration.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        MixGuideConfig.MixGuideViewType nextType = europeNotify
            ? MixGuideConfig.MixGuideViewType.PRIVACY
            : MixGuideConfig.MixGuideViewType.ASIA_AGREEMENTS;
        switchViewType(nextType);
    }

    /**
     * Finishes with auto-upgrade approved.
     */
    public final void agreeAndContinue(View view) {
        finishGuide(view, true);
    }

    /**
     * Shared end of both finish buttons and the upgrade link. isAgree is stored before the
     * listener runs, so the listener reads the final config. The CONFIG tag marks a finish rather
     * than a cancel.
     */
    public final void finishGuide(View view, boolean isAgree) {
        config.setApproveAutoUpgrade(isAgree);
        if (clickListener != null) {
            view.setTag(MixGuideConfig.MixGuideViewType.CONFIG);
            clickListener.onClick(view);
        }
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Handles taps on spans made by setUserAgreementLink, keyed by agreement type. Type 2 opens
     * the EULA URL and type 1 the privacy URL, each only when non-empty; type 3 finishes as the
     * manual update button would. The page type given to startPrivacyDetail is 1 for the EULA and
     * 2 for privacy, as in jumpToHtml, not the agreement type.
     */
    public final void dispatchAgreementLink(int type) {
        if (type == 2) {
            String eulaUrl = policyModel.getEulaUrl();
            if (!TextUtils.isEmpty(eulaUrl)) {
                MbbPrivacyPolicyDetailActivity.startPrivacyDetail(getContext(), 1, eulaUrl);
            }
        } else if (type == 1) {
            String privacyUrl = policyModel.getPrivacyPolicyUrl();
            if (!TextUtils.isEmpty(privacyUrl)) {
                MbbPrivacyPolicyDetailActivity.startPrivacyDetail(getContext(), 2, privacyUrl);
            }
        } else if (type == 3) {
            // The manual update button serves as the tagged view even though setupAsiaUpgrading
            // hides it.
            finishGuide(manualUpdateButton, false);
        }
    }

    /**
     * 亚洲版本升级页面显示
     */
    public final void setupAsiaUpgrading() {
        // This step hides the manual update button and instead offers manual install as a
        // clickable phrase in the tips text, built with AGREEMENT_UPGRADE.
        agreeContinueButton.setBackgroundResource(R.drawable.router_button_blue_standard_selector);
        agreeContinueButton.setTextColor(ContextCompat.getColor(getContext(),
            R.color.router_button_blue_standard_text_color));
        /* 隐藏手动安装更新按钮 */
        manualUpdateButton.setVisibility(GONE);
        /* 横竖布局按钮切换 */
        horizontalBtnLayout.setVisibility(GONE);
        verticalBtnLayout.setVisibility(VISIBLE);
        String title = getContext().getString(R.string.mix_guide_free_update_title);
        titleView.setText(String.format(Locale.ROOT, title, deviceName));
        /* 升级内容 */
        contentView.setText(getContext().getString(R.string.mix_guide_upgrade_content, "3:00", "5:00"));
        String upgradeSkip = getContext().getString(R.string.IDS_mbb_device_free_update_manually_install_updates);
        setAgreementText(tipsView, upgradeSkip, AGREEMENT_UPGRADE);
    }

    /**
     * 亚洲版本协议页面显示
     */
    public final void setupAsiaAgreements() {
        // Unlike the PRIVACY step, the tips text here comes from HTML with two links, which are
        // routed to jumpToHtml rather than dispatchAgreementLink.
        String privacy = getContext().getString(R.string.mix_guide_cpe_privacy_agreement);
        titleView.setText(String.format(Locale.ROOT, privacy, deviceName));
        contentView.setText(policyModel.getSimplePrivacyPolicy());
        /* 协议内容 */
        setupPrivacyText();
        nextButton.setText(R.string.policy_elua_dialog_confirm);
        cancelButton.setText(R.string.IDS_common_cancel);
    }

    public final void setupPrivacyText() {
        // The two anchors carry the hrefs userprotocol and privacy, which jumpToHtml matches.
        // Their link texts come from resources, wrapped in an underline tag.
        CharSequence charSequence = Html.fromHtml(getContext().getString(R.string.IDS_mbb_plugin_guide_privacy_hertz_asia_text,
            String.format(Locale.ROOT, "<a href=\"userprotocol\"><u>%1$s</u></a>", getContext().getString(R.string.IDS_mbb_plugin_privacy_user_agreement_third_company)),
            String.format(Locale.ROOT, "<a href=\"privacy\"><u>%1$s</u></a>",
                getContext().getString(R.string.IDS_mbb_plugin_privacy_privacy_statement_third_company))));
        // The builder holds the same characters as charSequence, so span offsets read from
        // charSequence stay valid on it.
        SpannableStringBuilder htmlString = new SpannableStringBuilder();
        htmlString.append(charSequence);
        htmlString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.router_activity_text_color)), 0,
            htmlString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (charSequence instanceof Spannable) {
            Spannable spannable = (Spannable) charSequence;
            int len = charSequence.length();
            URLSpan[] spans = spannable.getSpans(0, len, URLSpan.class);
            // clearSpans drops the URLSpans that append copied, so taps are served only by the
            // ClickableSpans added next at the same offsets.
            htmlString.clearSpans();
            applyUrlSpans(htmlString, spans, spannable);
        }
        tipsView.setText(htmlString);
        // 去除点击链接时的高亮背景
        tipsView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // 使链接可点击
        tipsView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Stores the step first, then refreshes the title, content and tips for it. The PRIVACY and
     * USER_AGREEMENT branches return without touching the UI when no policy model is loaded, but
     * the step has still changed.
     */
    public final void switchViewType(MixGuideConfig.MixGuideViewType type) {
        viewType = type;
        // 海外隐私声明
        if (type == MixGuideConfig.MixGuideViewType.PRIVACY) {
            if (policyModel == null) {
                LogUtil.e(tag, "set privacy cpePrivacyPolicy null");
                return;
            }
            String privacy = getContext().getString(R.string.mix_guide_cpe_privacy_agreement);
            titleView.setText(String.format(Locale.ROOT, privacy, deviceName));
            contentView.setText(policyModel.getSimplePrivacyPolicy());
            /* 海外协议隐私声明 */
            String oversea = getContext().getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link);
            // The linked phrase is inserted into the oversea tip template; a tap dispatches type
            // 1, which opens the privacy URL.
            setAgreementText(tipsView, oversea, AGREEMENT_OVERSEA);
        } else if (type == MixGuideConfig.MixGuideViewType.USER_AGREEMENT) {
            if (policyModel == null) {
                LogUtil.e(tag, "set user cpePrivacyPolicy null");
                return;
            }
            String userProtocol = getContext().getString(R.string.mix_guide_cpe_user_agreement);
            titleView.setText(String.format(Locale.ROOT, userProtocol, deviceName));
            contentView.setText(policyModel.getSimpleEula());
            /* 用户使用协议 */
            String userUse = getContext().getString(R.string.IDS_mbb_plugin_privacy_user_agreement_third_company);
            // A tap on the user agreement phrase dispatches type 2, which opens the EULA URL.
            setAgreementText(tipsView, userUse, AGREEMENT_USER);
            nextButton.setText(R.string.policy_elua_dialog_confirm);
            cancelButton.setText(R.string.IDS_plugin_skytone_not_agree);
        } else if (type == MixGuideConfig.MixGuideViewType.UPGRADING) {
            /* 横竖布局按钮切换 */
            horizontalBtnLayout.setVisibility(GONE);
            // Unlike the Asian upgrade step, this branch does not hide the manual update button,
            // and it sets the tip as plain text with no clickable link.
            verticalBtnLayout.setVisibility(VISIBLE);
            String title = getContext().getString(R.string.mix_guide_free_update_title);
            titleView.setText(String.format(Locale.ROOT, title, deviceName));
            /* 升级内容 */
            contentView.setText(getContext().getString(R.string.mix_guide_upgrade_content, "3:00", "5:00"));
            // 升级提示
            String upgradeTips = getContext().getString(R.string.mix_guide_upgrade_tips,
                getContext().getString(R.string.IDS_plugin_setting_update_manager),
                getContext().getString(R.string.IDS_mbb_device_free_update_manually_install_updates));
            tipsView.setText(upgradeTips);
        } else if (type == MixGuideConfig.MixGuideViewType.ASIA_AGREEMENTS) {
            setupAsiaAgreements();
        } else if (type == MixGuideConfig.MixGuideViewType.ASIA_UPGRADING) {
            setupAsiaUpgrading();
        }
    }

    /**
     * Makes the first occurrence of the link text clickable. Empty input, or link text not found,
     * logs an error and leaves the text plain. For example, the text "Agree to Terms." with the
     * link "Terms" gives start 9 and a span from 9 to 14. A tap calls dispatchAgreementLink with
     * the given type, and the span is drawn without underline in the progress colour.
     */
    public final void setUserAgreementLink(String userAgreementText, SpannableString spannableText, int agreementType) {
        if (TextUtils.isEmpty(userAgreementText) || TextUtils.isEmpty(spannableText)) {
            LogUtil.e(tag, "setUserAgreementLink parameter is incorrect");
            return;
        }
        int userAgreementStart = spannableText.toString().indexOf(userAgreementText);
        if (userAgreementStart == -1) {
            LogUtil.e(tag, "userAgreementStart -1");
            return;
        }
        spannableText.setSpan(new ClickableSpan() {
            @HAInstrumented
            @Override public void onClick(View widget) {
                dispatchAgreementLink(agreementType);
                ViewClickInstrumentation.clickOnView(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(MixGuideProtocolConfigLayout.this.getContext(),
                        R.color.router_optimize_item_progress));
                }
            }
        }, userAgreementStart, userAgreementStart + userAgreementText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * The span is added to the same SpannableString before it is shown. Without LinkMovementMethod
     * the ClickableSpan would not receive taps. A null textView still builds the text but shows
     * nothing.
     */
    public final void setAgreementText(TextView textView, String link, int agreementType) {
        SpannableString spannableString = buildAgreementText(link, agreementType);
        setUserAgreementLink(link, spannableString, agreementType);
        if (textView != null) {
            textView.setText(spannableString);
            // 使链接可点击
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Each type has its own template with the link inserted. AGREEMENT_UPGRADE passes the update
     * manager name and the link as the two format arguments. An unknown type yields empty text,
     * which setUserAgreementLink then rejects.
     */
    public final SpannableString buildAgreementText(String link, int agreementType) {
        if (agreementType == AGREEMENT_USER) {
            String agree = getContext().getString(R.string.IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip);
            String userAgreement = String.format(Locale.ROOT, agree, link);
            return new SpannableString(userAgreement);
        } else if (agreementType == AGREEMENT_OVERSEA) {
            String privacy = getContext().getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip);
            String privacyAgreement = String.format(Locale.ROOT, privacy, link);
            return new SpannableString(privacyAgreement);
        } else if (agreementType == AGREEMENT_UPGRADE) {
            String upgradeSkip = String.format(Locale.ROOT, getContext().getString(R.string.mix_guide_upgrade_tips),
                getContext().getString(R.string.IDS_plugin_setting_update_manager), link);
            return new SpannableString(upgradeSkip);
        }
        return new SpannableString("");
    }

    /**
     * A null array leaves the builder with no click handling, and null entries are skipped. The
     * colour is resolved once for all spans.
     */
    public final void applyUrlSpans(SpannableStringBuilder htmlString, URLSpan[] urlSpans, Spannable spannable) {
        if (urlSpans == null) {
            return;
        }
        int color = ContextCompat.getColor(getContext(), R.color.router_optimize_item_progress);
        for (URLSpan urlSpan : urlSpans) {
            if (urlSpan == null) {
                continue;
            }
            applyUrlSpan(htmlString, urlSpan, spannable, color);
        }
    }

    /**
     * Copies one HTML link onto the builder as a ClickableSpan over the range it had in the
     * original spannable. A tap passes the link's href to jumpToHtml.
     */
    public final void applyUrlSpan(SpannableStringBuilder htmlString, URLSpan urlSpan, Spannable spannable, int color) {
        htmlString.setSpan(new ClickableSpan() {
            @HAInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                jumpToHtml(urlSpan.getURL());
                ViewClickInstrumentation.clickOnView(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                if (ds != null) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }
        }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * dispatchAgreementLink compares against the literals 2, 1 and 3, so these values must stay in
     * step with it.
     */
    private static final int AGREEMENT_USER = 2;

    private static final int AGREEMENT_OVERSEA = 1;

    private static final int AGREEMENT_UPGRADE = 3;
}
