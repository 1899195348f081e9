/*
 * Shows a step-by-step agreement screen with an optional router auto-upgrade checkbox. The
 * constructor inflates the layout, binds the views, wires the two buttons and fills in the upgrade
 * time text. Callers then use initConfig for the upgrade defaults and updatePrivacyPolicy, whose
 * region picks either the privacy-then-user-agreement pair of screens or the single combined
 * agreements screen. setViewType swaps section visibility and button labels, and onNextClick and
 * onCancelClick move between screens or hand off to the registered listeners. Link spans open the
 * URLs held in m_privacyPolicyModel through WizardUtils.gotoRouterManager.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.WizardUtils;
import cafebabe.SpanUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.MixGuideConfig.MixGuideViewType;

import java.util.Locale;

/**
 * 海外服务协议及隐私声明的编辑
 *
 */
public class GuideOverseaProtocolConfigLayout extends LinearLayout
{
    /**
     * Log tag passed to every LogUtil call in this class.
     */
    public static final String TAG = GuidePipaProtocolUpgradeConfigLayout.class.getSimpleName();

    /**
     * Set by initConfig; decides the checkbox default there and whether setAutoUpgradeChecked
     * applies the caller's value.
     */
    public boolean m_isSupportPrivacyStrategy = false;
    /**
     * Stays true until initConfig runs; setViewType reads it to show or hide the upgrade row on
     * both agreement screens.
     */
    private boolean m_isSupportAutoUpgrade = true;
    /**
     * Current screen, which onNextClick and onCancelClick branch on; setViewType keeps it in step
     * with what is visible.
     */
    public MixGuideViewType m_viewType = MixGuideViewType.PRIVACY;
    public CheckBox m_routerUpgradeCheckbox;
    public View m_privacyLayout;
    public View m_userProtocolLayout;
    public View m_routerUpgradeLayout;
    public View m_asiaPrivacyProtocolLayout;
    public Button m_cancelButton;
    public Button m_nextButton;
    public ImageView m_privacyIcon;
    public ImageView m_asiaPrivacyIcon;


    /**
     * Called by next on USER_AGREEMENT or ASIA_AGREEMENTS; while null, next on those screens does
     * nothing.
     */
    public View.OnClickListener m_configBtnListener;
    /**
     * Called by cancel on PRIVACY or ASIA_AGREEMENTS; while null, cancel falls back to an app-wide
     * broadcast.
     */
    public View.OnClickListener m_cancelBtnListener;

    /**
     * Source of the privacy and EULA URLs; null until updatePrivacyPolicy stores it.
     */
    public PrivacyPolicyEntityModel m_privacyPolicyModel;

    public TextView m_userPrivacyDescView;
    public TextView m_protocolDescView;
    public TextView m_asiaPrivacyProtocolHead;
    public TextView m_asiaPrivacyProtocolContent;

    public GuideOverseaProtocolConfigLayout(@NonNull Context context)
    {
        this(context, null);
    }

    public GuideOverseaProtocolConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors end here, so every instance is inflated and wired on creation.
     */
    public GuideOverseaProtocolConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Needs the inflated layout already added as a child, because findViewById searches only this
     * view's descendants.
     */
    public final void initViews()
    {
        m_privacyLayout = findViewById(R.id.privacyLayout);
        m_userProtocolLayout = findViewById(R.id.userProtocolLayout);
        m_userPrivacyDescView = (TextView) findViewById(R.id.userPrivacyDescView);
        m_protocolDescView = (TextView) findViewById(R.id.protocolDescView);
        m_asiaPrivacyProtocolLayout = findViewById(R.id.asiaPrivacyProtocolLayout);
        m_asiaPrivacyProtocolHead = (TextView) findViewById(R.id.asiaPrivacyProtocolHead);
        m_asiaPrivacyProtocolContent = (TextView) findViewById(R.id.asiaPrivacyProtocolContent);
        m_privacyIcon = findViewById(R.id.privacyIcon);
        m_asiaPrivacyIcon = findViewById(R.id.asiaPrivacyIcon);

    }

    /** 自动升级的及隐私协议的Layout
     *
     * @param context
     */
    public final void initView(Context context)
    {
        if (context == null)
        {
            LogUtil.w(TAG, "initView context is null");
            return;
        }

        // Inflating with attachToRoot false and then calling addView makes the layout's root a
        // single child of this view; the later find calls need it attached first.
        Object from = LayoutInflater.from(context)
            .inflate(R.layout.guide_oversea_protocol_config_layout, this, false);
        addView((View) from);
        initViews();
        initButtons();
        initRouterUpgradeView();
    }


    /**
     * Formats the start and end time strings and inserts them, in that order, into a
     * two-placeholder template; Locale.ROOT keeps the format call independent of the device
     * locale.
     */
    public final void initRouterUpgradeView()
    {
        m_routerUpgradeLayout = findViewById(R.id.routerUpgradeLayout);
        m_routerUpgradeCheckbox = (CheckBox) findViewById(R.id.routerUpgradeCheckbox);
        TextView routerUpgradeDescView = (TextView) findViewById(R.id.routerUpgradeDescView);
        String startTime = CommonLibUtils.getFormatTime(3,
            getContext().getString(R.string.router_auto_upgrade_start_time));
        String endTime = CommonLibUtils.getFormatTime(5,
            getContext().getString(R.string.router_auto_upgrade_end_time));
        routerUpgradeDescView.setText(
            String.format(Locale.ROOT, getContext().getString(R.string.router_auto_upgrade_with_time), startTime,
                endTime));
    }

    /**
     * Each listener runs the screen logic first and then reports the click to the analytics
     * instrumentation.
     */
    public final void initButtons()
    {
        m_cancelButton = (Button) findViewById(R.id.guideCancelBtn);
        m_cancelButton.setOnClickListener((view) -> {
            onCancelClick(view);
            ViewClickInstrumentation.clickOnView(view);
        });
        m_nextButton = (Button) findViewById(R.id.guideNextButton);
        m_nextButton.setOnClickListener((view) -> {
            onNextClick(view);
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    /** 根据isSupportAutoUpgrade判定自动升级选择是否展示；
     * 支持隐私策略时默认不勾选自动升级，不支持时默认勾选
     * @param isSupportPrivacyStrategy boolean
     * @param isSupportAutoUpgrade boolean   配置的自动升级开关
     */
    public void initConfig(boolean isSupportPrivacyStrategy, boolean isSupportAutoUpgrade)
    {
        if (m_routerUpgradeLayout == null || m_routerUpgradeCheckbox == null)
        {
            return;
        }
        LogUtil.i(TAG, "initConfig isSupportAutoUpgrade", isSupportAutoUpgrade, ",isSupportPrivacyStrategy = ",
            isSupportPrivacyStrategy);
        m_isSupportPrivacyStrategy = isSupportPrivacyStrategy;
        m_isSupportAutoUpgrade = isSupportAutoUpgrade;
        m_routerUpgradeLayout.setVisibility(isSupportAutoUpgrade ? VISIBLE : GONE);

        m_routerUpgradeCheckbox.setChecked(!isSupportPrivacyStrategy);
    }

    /**
     * Region 2 starts the two-step PRIVACY flow and region 1 the single ASIA_AGREEMENTS screen.
     * Any other value only logs, yet the model is still stored and both icons made visible.
     */
    public void updatePrivacyPolicy(PrivacyPolicyEntityModel privacyModel, int region)
    {
        m_privacyPolicyModel = privacyModel;

        m_privacyIcon.setVisibility(VISIBLE);
        m_asiaPrivacyIcon.setVisibility(VISIBLE);
        if(region == 2)
        {
            setViewType(MixGuideViewType.PRIVACY);
        }
        else if(region == 1)
        {
            setViewType(MixGuideViewType.ASIA_AGREEMENTS);
        }
        else
        {
            LogUtil.w(TAG, "updatePrivacyPolicy other type");
        }
    }


    /**
     * On PRIVACY or ASIA_AGREEMENTS, cancel leaves the flow through the listener or the broadcast.
     * On USER_AGREEMENT it steps back to PRIVACY, so cancel never leaves from the second step.
     */
    public final void onCancelClick(View view)
    {
        LogUtil.i(TAG, "cancelClick", m_viewType);
        MixGuideViewType warningVisible = MixGuideViewType.PRIVACY;
        if (m_viewType == warningVisible || m_viewType == MixGuideViewType.ASIA_AGREEMENTS)
        {
            if (m_cancelBtnListener != null)
            {
                m_cancelBtnListener.onClick(view);
            }
            else
            {
                App.getInstance().broadcastMessage(190001);
            }
        }
        else if (m_viewType == MixGuideViewType.USER_AGREEMENT)
        {
            setViewType(warningVisible);
        }
    }

    /**
     * PRIVACY advances to USER_AGREEMENT and returns without notifying anyone; only the last
     * screen of each flow reaches m_configBtnListener.
     */
    public final void onNextClick(View view)
    {
        LogUtil.i(TAG, "nextClick", m_viewType);
        if (m_viewType == MixGuideViewType.PRIVACY)
        {
            setViewType(MixGuideViewType.USER_AGREEMENT);
            return;
        }
        else if (m_viewType == MixGuideViewType.USER_AGREEMENT || m_viewType == MixGuideViewType.ASIA_AGREEMENTS)
        {
            if (m_configBtnListener != null)
            {
                m_configBtnListener.onClick(view);
            }
        }
    }

    /**
     * Each branch sets visibility for the sections it uses plus both button labels. PRIVACY always
     * hides the upgrade row, so the checkbox first appears on the agreement screen. An unmatched
     * type is stored without any view change.
     */
    public final void setViewType(MixGuideViewType viewType)
    {
        m_viewType = viewType;
        if (viewType == MixGuideViewType.PRIVACY)
        {
            // Type 1 selects the privacy tip template and makes a tap open the privacy URL.
            setLinkText(m_userPrivacyDescView, getContext().getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link),1);
            m_userProtocolLayout.setVisibility(GONE);
            m_routerUpgradeLayout.setVisibility(GONE);
            m_asiaPrivacyProtocolLayout.setVisibility(GONE);
            m_privacyLayout.setVisibility(VISIBLE);
            m_cancelButton.setText(R.string.cancel);
            m_nextButton.setText(R.string.IDS_plugin_internet_next);
        }
        else if (viewType == MixGuideViewType.USER_AGREEMENT)
        {
            m_privacyLayout.setVisibility(GONE);
            m_userProtocolLayout.setVisibility(VISIBLE);
            m_routerUpgradeLayout.setVisibility(m_isSupportAutoUpgrade ? VISIBLE : GONE);
            // Type 2 selects the user agreement tip and makes a tap open the EULA URL.
            setLinkText(m_protocolDescView, getContext().getString(R.string.IDS_plugin_setting_eula),2);
            m_cancelButton.setText(R.string.search_house_location_permission_prompt_no);
            m_nextButton.setText(R.string.policy_elua_dialog_confirm);
        }
        else if(viewType == MixGuideViewType.ASIA_AGREEMENTS)
        {
            m_privacyLayout.setVisibility(GONE);
            m_userProtocolLayout.setVisibility(GONE);
            m_asiaPrivacyProtocolLayout.setVisibility(VISIBLE);
            m_routerUpgradeLayout.setVisibility(m_isSupportAutoUpgrade ? VISIBLE : GONE);
            // Rebuilds both text blocks on every switch, so the spans always use the current
            // context strings.
            setupAsiaAgreements();
            m_cancelButton.setText(R.string.search_house_location_permission_prompt_no);
            m_nextButton.setText(R.string.policy_elua_dialog_confirm);
        }
    }

    /**
     * LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent highlight
     * removes the tap background colour.
     */
    public final void setLinkText(TextView textView, String linkText, int type)
    {
        SpannableString spannableString = buildLinkText(linkText, type);
        setUserAgreementLink(linkText, spannableString, type);
        if (textView != null)
        {
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    /**
     * Wraps linkText in the tip template for type 1 or 2. Any other type yields an empty string,
     * which setUserAgreementLink rejects with an error log, so no link is attached.
     */
    public final SpannableString buildLinkText(String linkText,int type)
    {
        if(type == 1)
        {
            String userPrivacyText = String.format(Locale.ROOT,
                    getContext().getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip), linkText);
            return new SpannableString(userPrivacyText);
        }
        else if(type== 2)
        {
            String userAgreementText = String.format(Locale.ROOT,
                    getContext().getString(R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip), linkText);
            return new SpannableString(userAgreementText);
        }
        else
        {
            return new SpannableString("");
        }
    }

    /**
     * The head bolds the inserted network name. The content gets two coloured, clickable titles,
     * each found by its own text within the formatted string.
     */
    public final void setupAsiaAgreements()
    {
        Context context = this.getContext();
        String skyroam = context.getString(R.string.IDS_plugin_guide_router_network);
        String headText = context.getString(R.string.home_privacy_protocol_asia_head, skyroam);
        SpannableString asiaHeadContent = new SpannableString(headText);
        SpanUtils.setSpanTextStyle(asiaHeadContent, skyroam, Typeface.BOLD);
        setTextWithLinks(m_asiaPrivacyProtocolHead, asiaHeadContent);

        String privacyTitle = context.getString(R.string.IDS_plugin_guide_router_about_user_privacy_statement);
        String eulaTitle = context.getString(R.string.IDS_plugin_guide_router_user_eula);
        String asiaContent = context.getString(R.string.home_privacy_protocol_asia_content, eulaTitle, privacyTitle);
        SpannableString asiaProtocolContent = new SpannableString(asiaContent);
        SpanUtils.setSpanTextStyle(asiaHeadContent, skyroam, Typeface.BOLD);
        SpanUtils.setDefaultSpanTextColor(asiaProtocolContent, eulaTitle);
        SpanUtils.setDefaultSpanTextColor(asiaProtocolContent, privacyTitle);
        // Each click span is placed on the text matching its title, so the two titles must differ
        // for the spans to land on separate words.
        SpanUtils.setClickSpan(asiaProtocolContent, privacyTitle, (view) -> onPrivacyUrlClick(view));
        SpanUtils.setClickSpan(asiaProtocolContent, eulaTitle, (view) -> onEulaUrlClick(context, view));
        setTextWithLinks(m_asiaPrivacyProtocolContent, asiaProtocolContent);
    }

    /**
     * Unlike setLinkText, this does not check textView for null.
     */
    public final void setTextWithLinks(TextView textView,SpannableString spannableString)
    {
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Links only the first occurrence of linkText; if the formatted text lacks it, the method logs
     * and leaves the string plain. For example, "Read %s" with "Privacy" gives "Read Privacy", and
     * the span covers 5 to 12.
     */
    public final void setUserAgreementLink(String linkText,SpannableString spannableString,int type)
    {
        if (TextUtils.isEmpty(linkText) || TextUtils.isEmpty(spannableString))
        {
            LogUtil.e(TAG, "setUserAgreementLink parameter is incorrect");
            return;
        }
        int userAgreementStart = spannableString.toString().indexOf(linkText);
        if (userAgreementStart == -1)
        {
            LogUtil.e(TAG, "userAgreementStart " + userAgreementStart);
            return;
        }
        spannableString.setSpan(new ClickableSpan()
        {
            @HAInstrumented
            @Override
            public void onClick(View widget)
            {
                // With no model yet, a tap is only reported to analytics and opens nothing.
                if (m_privacyPolicyModel == null)
                {
                    LogUtil.w(TAG, "mPrivacyModel null");
                    ViewClickInstrumentation.clickOnView(widget);
                    return;
                }
                // type is captured from the enclosing call, so each span stays bound to the link
                // kind it was built for.
                if (type == 2)
                {
                    LogUtil.i(TAG, "onClick Eula url");
                    WizardUtils.gotoRouterManager(getContext(),getProtocolUrl(),
                        getContext().getString(R.string.IDS_plugin_setting_eula),false);
                }
                else if (type == 1)
                {
                    LogUtil.i(TAG, "onClick Privacy url");
                    WizardUtils.gotoRouterManager(getContext(),getPrivacyUrl(),getRealPrivacy(),false);
                }
                else
                {
                    LogUtil.w(TAG, "onClick other type", type);
                }
                ViewClickInstrumentation.clickOnView(widget);
            }

            // Removes the default link underline and uses the gray text colour in its place.
            public void updateDrawState(TextPaint ds)
            {
                if (ds != null)
                {
                    ds.setUnderlineText(false);
                    ds.setColor(
                        ContextCompat.getColor(getContext(), R.color.router_button_gray_standard_text_color));
                }
            }
        }, userAgreementStart, userAgreementStart + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 自动升级是否选择
     *
     * @return Boolean
     */
    public boolean isAutoUpgradeChecked()
    {
        if (m_routerUpgradeCheckbox == null)
        {
            return false;
        }
        return m_routerUpgradeCheckbox.isChecked();
    }

    /**
     * 设置自动升级是否选择
     *
     * @param isChecked indicate whether checked
     */
    public void setAutoUpgradeChecked(boolean isChecked, boolean isSupportAutoUpgrade)
    {
        if (m_routerUpgradeCheckbox == null)
        {
            return;
        }
        if (m_isSupportPrivacyStrategy || isSupportAutoUpgrade)
        {
            m_routerUpgradeCheckbox.setChecked(isChecked);
        }
        else
        {
            m_routerUpgradeCheckbox.setChecked(true);
        }
    }

    /**
     * 设置取消按钮的监听器
     *
     * @param cancelBtnListener 监听器
     */
    public void setCancelBtnListener(View.OnClickListener cancelBtnListener)
    {
        this.m_cancelBtnListener = cancelBtnListener;
    }

    /**
     * 设置同意按钮的监听器
     *
     * @param configBtnListener 监听器
     */
    public void setOnConfigBtnListener(View.OnClickListener configBtnListener)
    {
        this.m_configBtnListener = configBtnListener;
    }

    /**
     * Reflects current visibility, which changes with each setViewType call, not just the
     * configured flag.
     */
    public boolean isRouterUpgradeVisible()
    {
        if (m_routerUpgradeLayout == null)
        {
            return false;
        }
        return m_routerUpgradeLayout.getVisibility() == VISIBLE;
    }

    private String getPrivacyUrl()
    {
        return m_privacyPolicyModel.getPrivacyPolicyUrl();
    }

    /**
     * Adds the app query marker unless the URL already contains it. An empty or null URL is
     * returned unchanged, so the marker is never appended to nothing; for example, ".../eula"
     * becomes ".../eula?type=app".
     */
    private String getProtocolUrl()
    {
        String protocolUrl = m_privacyPolicyModel.getEulaUrl();
        if (TextUtils.isEmpty(protocolUrl))
        {
            return protocolUrl;
        }
        if (!protocolUrl.contains("?type=app"))
        {
            protocolUrl = protocolUrl + "?type=app";
        }
        return protocolUrl;
    }

    /**
     * Page title used whenever the privacy URL is opened.
     */
    private String getRealPrivacy()
    {
        return getContext().getString(R.string.IDS_plugin_guide_user_privacy_statement_title);
    }

    /**
     * Target of the privacy title span built in setupAsiaAgreements.
     */
    @HAInstrumented
    public final void onPrivacyUrlClick(View view) {
        LogUtil.i(TAG, "onClick Privacy url");
        WizardUtils.gotoRouterManager(getContext(),getPrivacyUrl(),getRealPrivacy(),false);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The title string comes from the captured context, while navigation uses this view's own
     * context.
     */
    @HAInstrumented
    public final void onEulaUrlClick(Context context, View view) {
        LogUtil.i(TAG, "onClick Eula url");
        WizardUtils.gotoRouterManager(getContext(),getProtocolUrl(),
                context.getString(R.string.IDS_plugin_setting_eula),false);
        ViewClickInstrumentation.clickOnView(view);
    }
}
