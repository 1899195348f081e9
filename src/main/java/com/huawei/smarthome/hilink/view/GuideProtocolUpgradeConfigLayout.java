/*
 * Shows the first-run guide panel where the user accepts the protocol with a checkbox that enables
 * the start button, with optional experience-plan and auto-upgrade rows. The constructor inflates
 * and binds the views. initConfig stores isSupportPrivacyStrategy, which then sets the checkbox
 * defaults and picks which protocol text updatePrivacyPolicy draws. In one variant the text comes
 * from HTML anchors routed through jumpToHtml. In the other it uses TypedClickSpans that call back
 * accept with type 1 for the EULA or type 2 for privacy. initConfig should therefore run before
 * updatePrivacyPolicy and updateAutoUpgrade, which read that flag.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.IntCallback4;
import cafebabe.WizardUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.pluginhome.UserImprovePlanActivity;

import java.util.Locale;

/**
 * 首次路由引导页
 *
 */
public class GuideProtocolUpgradeConfigLayout extends LinearLayout implements IntCallback4 {
    private static final String TAG = GuideProtocolUpgradeConfigLayout.class.getSimpleName();

    private TextView protocolDescView;
    private CheckBox protocolCheckbox;
    private View behaviorLayout;
    private CheckBox behaviorCheckbox;
    private View routerUpgradeLayout;
    private CheckBox routerUpgradeCheckbox;
    private Button startConfigBtn;
    private String privacyUrl;
    private String eulaUrl;
    private OnClickListener configBtnListener;
    // 是否支持隐私设置
    private boolean isSupportPrivacyStrategy = false;
    private View protocolLayout;

    public GuideProtocolUpgradeConfigLayout(@NonNull Context context) {
        this(context, null);
    }

    public GuideProtocolUpgradeConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideProtocolUpgradeConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void dispatchConfigClick(View startConfigBtn) {
        if (configBtnListener != null) {
            configBtnListener.onClick(startConfigBtn);
        }
    }

    private void initUserBehaviorDesc() {
        View userBehaviorDescView = findViewById(R.id.userBehaviorDescView);
        // Taps on the experience-plan description open the router page built in
        // openUserBehaviorPage.
        userBehaviorDescView.setOnClickListener(v -> openUserBehaviorPage(v));
    }

    /**
     * 初始化部分产品配置信息显示
     *
     * @param isSupportAutoUpgrade 是否支持升级
     * @param isSupportPrivacyStrategy 是否支持隐私设置
     * @param isSupportImprovePlan 是否支持用户体验改进计划
     */
    public void initConfig(boolean isSupportPrivacyStrategy, boolean isSupportAutoUpgrade,
        boolean isSupportImprovePlan) {
        // Stored first because the two update calls below read it. With true, the upgrade box ends
        // unchecked, a shown plan box is unchecked, the protocol box is cleared and start is
        // disabled.
        this.isSupportPrivacyStrategy = isSupportPrivacyStrategy;
        LogUtil.i(TAG, "initConfig isSupportPrivacyStrategy =",
            isSupportPrivacyStrategy, ",isSupportAutoUpgrade =", isSupportAutoUpgrade,
                ",isSupportImprovePlan =", isSupportImprovePlan);
        updateUserBehaviorView(isSupportImprovePlan);
        updateAutoUpgrade(isSupportAutoUpgrade);
        if (this.isSupportPrivacyStrategy) {
            showPrivacyStrategyText();
            protocolCheckbox.setChecked(false);
            // Disabling start explicitly covers the case where the box was already unchecked,
            // since then setChecked(false) fires no change listener.
            startConfigBtn.setEnabled(false);
        }
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layoutView = inflater.inflate(R.layout.guide_protocol_upgrade_layout, this, false);
        addView(layoutView);

        bindProtocolViews();
        // Returning true consumes long presses on the protocol text, so the default long-press
        // handling never runs.
        protocolDescView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        protocolCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.i(TAG, "onCheckedChanged userProtocolCheckbox isCheck =", isChecked);
                // The start button's enabled state mirrors the protocol checkbox on every change,
                // so configuration can start only after the user agrees.
                startConfigBtn.setEnabled(isChecked);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });

        behaviorLayout = findViewById(R.id.userBehaviorLayout);
        behaviorCheckbox = findViewById(R.id.userBehaviorCheckbox);
        initUserBehaviorDesc();
        TextView joinPrefixView = findViewById(R.id.userBehaviorJoinPrefixView);
        joinPrefixView.setVisibility(CommonLibUtils.isSimplifiedChinese() ? View.VISIBLE : View.GONE);
        routerUpgradeLayout = findViewById(R.id.routerUpgradeLayout);
        routerUpgradeCheckbox = findViewById(R.id.routerUpgradeCheckbox);
        TextView routerUpgradeDescView = findViewById(R.id.routerUpgradeDescView);
        // Each time goes through CommonLibUtils.getFormatTime before filling the description
        // pattern; Locale.ROOT keeps String.format locale-neutral.
        Object[] formateTime = new Object[]{
                CommonLibUtils.getFormatTime(3, getContext().getString(R.string.router_auto_upgrade_start_time)),
                CommonLibUtils.getFormatTime(5, getContext().getString(R.string.router_auto_upgrade_end_time))
        };
        routerUpgradeDescView.setText(String.format(Locale.ROOT,
                getContext().getString(R.string.router_auto_upgrade_with_time), formateTime));
    }

    private void bindProtocolViews() {
        startConfigBtn = findViewById(R.id.startConfigBtn);
        // The button label becomes the next-step text when WizardUtils reports the CPE guide as
        // shown; otherwise the inflated label stays.
        if (WizardUtils.isCpeGuideShown()) {
            startConfigBtn.setText(R.string.IDS_plugin_internet_next);
        }
        startConfigBtn.setOnClickListener(view -> onStartConfigClick(view));
        protocolLayout = findViewById(R.id.userProtocolLayout);
        protocolDescView = findViewById(R.id.userProtocolDescView);
        protocolCheckbox = findViewById(R.id.userProtocolCheckbox);
    }

    /**
     * 获取「自动升级」是否选择
     *
     * @return 是否选择了「自动升级」
     */
    public boolean isRouterUpgradeChecked() {
        // This and the following query methods have no null checks and depend on initViews having
        // bound their fields during construction.
        return routerUpgradeCheckbox.isChecked();
    }

    /**
     * 获取「自动升级」是否显示
     *
     * @return true：显示 false：不显示
     */
    public boolean isRouterUpgradeVisible() {
        return routerUpgradeLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 获取「用户体验改进计划」是否选择
     *
     * @return 是否选择了「用户体验改进计划」
     */
    public boolean isUserBehaviorChecked() {
        return behaviorCheckbox.isChecked();
    }

    /**
     * 获取「用户体验改进计划」是否显示
     *
     * @return true：显示 false：不显示
     */
    public boolean isUserBehaviorVisible() {
        return behaviorLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 获取「个人信息保护声明」是否选择
     *
     * @return 是否选择
     */
    public boolean isProtocolChecked() {
        return protocolCheckbox.isChecked();
    }

    /**
     * 获取「个人信息保护声明」是否显示
     *
     * @return true：显示 false：不显示
     */
    public boolean isProtocolVisible() {
        return protocolLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The only hrefs handled are the two written into the anchors by showPrivacyStrategyText; any
     * other value is logged and ignored.
     */
    private void jumpToHtml(String url) {
        if ("privacy".equals(url)) {
            WizardUtils.gotoRouterManager(getContext(), privacyUrl, getRealPrivact(), false);
        } else if ("userprotocal".equals(url)) {
            WizardUtils.gotoRouterManager(getContext(), eulaUrl,
                getContext().getString(R.string.IDS_plugin_setting_eula), false);
        } else {
            LogUtil.i(TAG, "not jumpToHtml, other url");
        }
    }

    private void openUserBehaviorPage(View v) {
        String ip = RestfulUtils.getIp();
        if (TextUtils.isEmpty(ip) || "0.0.0.0".equals(ip)) {
            return;
        }
        String userBehaviorHtmlUrl = "http://" + ip + "/html/userbehavior.html";
        WizardUtils.gotoRouterManager(
            getContext(),
            userBehaviorHtmlUrl,
            getContext().getString(R.string.IDS_plugin_firstguide_userexperince),
            false);
    }

    /**
     * 更新「自动升级」状态
     *
     * @param isSupportAutoUpgrade 是否选择
     * @param isSupportImprovePla 是否支持该功能设置
     */
    public void setAutoUpgradeChecked(boolean isSupportAutoUpgrade, boolean isSupportImprovePla) {
        // If either the privacy-strategy flag or the improve-plan flag is set, the box follows the
        // first argument; otherwise it is forced on. For example, with the strategy flag false,
        // (false, false) checks it.
        if (this.isSupportPrivacyStrategy || isSupportImprovePla) {
            routerUpgradeCheckbox.setChecked(isSupportAutoUpgrade);
        } else {
            routerUpgradeCheckbox.setChecked(true);
        }
    }

    /**
     * 监听用户点击"开始配网"按钮事件
     *
     * @param configBtnListener startConfigBtn的点击监听
     */
    public void setOnConfigBtnListener(View.OnClickListener configBtnListener) {
        this.configBtnListener = configBtnListener;
    }

    private void onStartConfigClick(View startConfigBtn) {
        // The tag false lets a shared listener tell this start button from the other guide
        // layout's agree button, which is tagged true.
        startConfigBtn.setTag(false);
        dispatchConfigClick(startConfigBtn);
    }

    /**
     * 更新「自动升级」状态
     *
     * @param isSupportAutoUpgrade 是否选择
     */
    public void updateAutoUpgrade(boolean isSupportAutoUpgrade) {
        LogUtil.i(TAG, "updateAutoUpgrade isSupportAutoUpgrade =", isSupportAutoUpgrade);
        // The row is visible only when upgrade is supported, but the checked default ignores the
        // argument: it is on unless the privacy strategy applies. For example, strategy false
        // gives a checked box.
        routerUpgradeLayout.setVisibility(isSupportAutoUpgrade ? View.VISIBLE : View.GONE);
        routerUpgradeCheckbox.setChecked(!isSupportPrivacyStrategy);
    }

    private String getRealPrivact() {
        // Picks the Honor privacy-statement title when HomeDeviceManager reports a new Honor
        // device, and the generic title otherwise.
        return getContext().getString(HomeDeviceManager.getInstance().isNewHonorDevice()
            ? R.string.IDS_plugin_guide_user_privacy_statement_title_honor
            : R.string.IDS_plugin_guide_user_privacy_statement_title);
    }

    private void showPrivacyStrategyText() {
        int color = ContextCompat.getColor(getContext(), R.color.router_product_num_dialog_checked_color);
        // The localized EULA and privacy titles are wrapped in underlined anchors with hrefs
        // userprotocal and privacy, inserted into the tip, and parsed to spans by Html.fromHtml.
        CharSequence iconTxt = Html.fromHtml(getContext().getString(R.string.IDS_plugin_setting_privacy_guide_tip,
            String.format(Locale.ROOT, "<a href=\"userprotocal\"><u>%1$s</u></a>",
                getContext().getString(R.string.IDS_plugin_setting_eula)),
            String.format(Locale.ROOT, "<a href=\"privacy\"><u>%1$s</u></a>", getRealPrivact())));
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(iconTxt);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.router_activity_text_color)),
            0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (iconTxt instanceof Spannable) {
            // The URLSpan offsets are read from iconTxt, but they stay valid in the builder
            // because the builder was empty before iconTxt was appended at position 0.
            int end = iconTxt.length();
            Spannable spanText = (Spannable) iconTxt;
            URLSpan[] spans = spanText.getSpans(0, end, URLSpan.class);
            spannableString.clearSpans();
            if (spans == null) {
                return;
            }
            for (URLSpan urlSpan : spans) {
                // Each anchor range gets a ClickableSpan that passes the href to jumpToHtml, drawn
                // in the checked-color resource without an underline.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    @HAInstrumented
                    public void onClick(@NonNull View widget) {
                        if (urlSpan == null) {
                            LogUtil.w(TAG, "ClickableSpan onClick fail, url is null");
                        } else {
                            jumpToHtml(urlSpan.getURL());
                        }
                        ViewClickInstrumentation.clickOnView(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        if (ds != null) {
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }
                    }
                }, spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // A transparent highlight and LinkMovementMethod make the spans tappable without a visible
        // tap highlight.
        protocolDescView.setText(spannableString);
        protocolDescView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        protocolDescView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 更新个人信息协议展示内容
     *
     * @param privacyPolicyUrl 隐私声明URL
     * @param eulaPolicyUrl 最终用户许可协议URL
     */
    public void updatePrivacyPolicy(String privacyPolicyUrl, String eulaPolicyUrl) {
        // Both URLs must be non-empty to replace the stored pair. The EULA URL gets ?type=app
        // appended unless it already contains that text anywhere. For example, .../eula becomes
        // .../eula?type=app, while .../eula?type=app&x=1 stays unchanged.
        if (!TextUtils.isEmpty(privacyPolicyUrl) && !TextUtils.isEmpty(eulaPolicyUrl)) {
            privacyUrl = privacyPolicyUrl;
            if (!eulaPolicyUrl.contains("?type=app")) {
                eulaUrl = eulaPolicyUrl + "?type=app";
            } else {
                eulaUrl = eulaPolicyUrl;
            }
        } else {
            LogUtil.w(TAG, "updatePrivacyPolicy fail, privacyPolicyUrl or eulaUrl is null");
        }
        // The text variant follows the flag set in initConfig.
        if (isSupportPrivacyStrategy) {
            showPrivacyStrategyText();
        } else {
            showAgreementText();
        }
    }

    /**
     * 更新「用户体验改进计划」状态
     *
     * @param isSupportUserImprove 是否选择
     */
    private void updateUserBehaviorView(boolean isSupportUserImprove) {
        LogUtil.i(TAG, "updateUserBehaviorView isSupportUserImprove =", isSupportUserImprove);
        // The row is shown only when the plan is supported, and it is cleared only when the
        // privacy strategy also applies; otherwise its checked state is kept.
        behaviorLayout.setVisibility(isSupportUserImprove ? View.VISIBLE : View.GONE);
        if (isSupportUserImprove && isSupportPrivacyStrategy) {
            behaviorCheckbox.setChecked(false);
        }
    }

    private void showAgreementText() {
        String eula = getContext().getString(R.string.IDS_plugin_setting_eula); //「最终用户协议」
        // Type 1 marks the EULA link; accept uses this type to open the EULA page or the
        // improve-plan activity.
        TypedClickSpan eulaClickSpan = new TypedClickSpan(1, this);

        // Without a privacy URL only the EULA link is shown. The box is checked exactly when
        // eulaUrl is non-null, which fires the change listener, and start is then enabled anyway,
        // overriding that listener.
        if (TextUtils.isEmpty(privacyUrl)) {
            // 没有隐私声明URL时只展示最终用户协议
            protocolCheckbox.setChecked(eulaUrl != null);
            startConfigBtn.setEnabled(true);

            String wholeString = getContext().getString(R.string.IDS_plugin_skytone_agree_and_accept_format_one, eula);
            SpannableString spannableString = new SpannableString(wholeString);
            // indexOf finds the first occurrence of the title. When the title is missing (-1), no
            // span is added and the previous text stays in the view.
            int eulaIndex = spannableString.toString().indexOf(eula);
            if (eulaIndex > -1) {
                spannableString.setSpan(eulaClickSpan, eulaIndex, eula.length() + eulaIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                protocolDescView.setText(spannableString);
                protocolDescView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            String privacy = getRealPrivact(); //「隐私政策」
            // Type 2 marks the privacy link; accept ignores it while no privacy URL is stored.
            TypedClickSpan privacySpan = new TypedClickSpan(2, this);
            String wholeString = getContext().getString(R.string.IDS_plugin_skytone_agree_and_accept_format_two, eula,
                privacy);
            SpannableString spannableString = new SpannableString(wholeString);
            int eulaIndex = spannableString.toString().indexOf(eula);
            if (eulaIndex > -1) {
                spannableString.setSpan(eulaClickSpan, eulaIndex, eula.length() + eulaIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int privacyIndex = spannableString.toString().indexOf(privacy);
                spannableString.setSpan(privacySpan, privacyIndex, privacy.length() + privacyIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                protocolDescView.setHighlightColor(0);
                protocolDescView.setText(spannableString);
                protocolDescView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public void accept(int type) {
        LogUtil.i(TAG, "onClickType type = ", type);
        Context context = getContext();
        switch (type) {
            case 1: // 「最终用户协议」
                if (TextUtils.isEmpty(eulaUrl)) {
                    Intent intent = new Intent(context, UserImprovePlanActivity.class);
                    context.startActivity(intent);
                } else {
                    WizardUtils.gotoRouterManager(context, eulaUrl, context.getString(R.string.IDS_plugin_setting_eula), false);
                }
                break;
            case 2: // 「隐私政策」
                if (!TextUtils.isEmpty(privacyUrl)) {
                    WizardUtils.gotoRouterManager(context, privacyUrl, getRealPrivact(), false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A link span that carries a type code and reports it to the callback on click, so one accept
     * method can serve several links in the same text.
     */
    private static class TypedClickSpan extends ClickableSpan {
        private int type;
        private IntCallback4 callback;

        TypedClickSpan(int type, IntCallback4 callBack) {
            this.type = type;
            this.callback = callBack;
        }

        @Override
        @HAInstrumented
        public void onClick(@NonNull View widget) {
            if (callback != null) {
                callback.accept(type);
            }
            ViewClickInstrumentation.clickOnView(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Returns before super so a null paint is never touched; otherwise the link is drawn
            // in the scene-temperature color without an underline.
            if (ds == null) {
                return;
            }
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(App.getAppContext(), R.color.scene_temp_color));
            ds.setUnderlineText(false);
        }
    }
}
