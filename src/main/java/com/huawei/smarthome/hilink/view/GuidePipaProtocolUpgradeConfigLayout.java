/*
 * Shows a guide panel with a protocol sentence, a user-experience-plan checkbox row, an
 * auto-upgrade checkbox row and agree and cancel buttons, and reports their state to the host
 * screen. The constructor inflates the layout and binds every child view once. The host then calls
 * initConfig to set both checkboxes, and updatePrivacyPolicy to store the two URLs and build the
 * clickable protocol sentence. It also registers the agree and cancel listeners. The agree click
 * tags the view with true before forwarding it. The cancel click falls back to a broadcast when no
 * listener is set, and each query method returns false while its view field is null.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.PrivacyDeviceManager;
import cafebabe.SpanUtils;
import cafebabe.WizardUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * 首次引导个人信息部分view
 *
 */
public class GuidePipaProtocolUpgradeConfigLayout extends LinearLayout {
    private static final String TAG = GuidePipaProtocolUpgradeConfigLayout.class.getSimpleName();
    private TextView privacyDescView;
    private View protocolLayout;
    private View behaviorLayout;
    private CheckBox behaviorCheckbox;
    private View routerUpgradeLayout;
    private CheckBox routerUpgradeCheckbox;
    private Button agreeButton;
    private Button cancelButton;
    /**
     * Host callback for the agree button; while it is null an agree click only reaches the
     * instrumentation call.
     */
    private View.OnClickListener configBtnListener;
    private View.OnClickListener cancelBtnListener;
    /**
     * Together with eulaUrl, replaced only when updatePrivacyPolicy receives both URLs non-empty;
     * until then both stay null.
     */
    private String privacyPolicyUrl;
    private String eulaUrl;
    private boolean isSupportGuideStartLogin = false;

    public GuidePipaProtocolUpgradeConfigLayout(@NonNull Context context) {
        this(context, null);
    }

    public GuidePipaProtocolUpgradeConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so all child view fields are bound before any public method can
     * run.
     */
    public GuidePipaProtocolUpgradeConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Forwards the click to the host listener only when one is registered; otherwise nothing
     * happens.
     */
    private void dispatchConfigClick(View startConfigBtn) {
        if (configBtnListener != null) {
            configBtnListener.onClick(startConfigBtn);
        }
    }

    private void initButtons() {
        agreeButton = findViewById(R.id.guide_agree_btn);
        agreeButton.setOnClickListener(new OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The tag is set before dispatch, so a listener receiving the view can read true
                // from it; the other guide layout tags its start button false.
                v.setTag(true);
                dispatchConfigClick(v);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        cancelButton = findViewById(R.id.guide_cancel_btn);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // A registered cancel listener replaces the default broadcast; the instrumentation
                // call below runs in both cases.
                if (cancelBtnListener != null) {
                    cancelBtnListener.onClick(v);
                } else {
                    // 未设置取消监听时广播消息
                    App.getInstance().broadcastMessage(190001);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * 初始化部分产品配置信息显示
     *
     * @param isSupportAutoUpgrade 是否支持升级
     * @param isSupportImprovePlan 是否支持用户体验改进计划
     */
    public void initConfig(boolean isSupportAutoUpgrade, boolean isSupportImprovePlan) {
        // Only sets checked states; unlike the other guide layout, this method leaves the
        // visibility of both rows as inflated.
        LogUtil.i(TAG, "initConfig isSupportAutoUpgrade", isSupportAutoUpgrade,
                ",isSupportImprovePlan =", isSupportImprovePlan);
        updateUserBehaviorView(isSupportImprovePlan);
        updateAutoUpgrade(isSupportAutoUpgrade);
    }

    /**
     * LinkMovementMethod is needed for ClickableSpans in the text to receive taps, and a highlight
     * color of 0 (transparent) hides the tap highlight on a span.
     */
    private void setLinkText(TextView textView, SpannableString spannableString) {
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
    }

    private void initProtocolView() {
        protocolLayout = findViewById(R.id.userProtocolLayout);
        privacyDescView = findViewById(R.id.userPrivacyDescView);
        // Returning true consumes every long press, so the TextView's default long-press handling
        // never runs on the protocol text.
        privacyDescView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    private void initRouterUpgradeView() {
        routerUpgradeLayout = findViewById(R.id.routerUpgradeLayout);
        routerUpgradeCheckbox = findViewById(R.id.routerUpgradeCheckbox);
        TextView routerUpgradeDescView = findViewById(R.id.routerUpgradeDescView);
        // The start and end times each go through CommonLibUtils.getFormatTime and then fill the
        // placeholders of the description pattern; Locale.ROOT keeps String.format independent of
        // the device locale.
        Object[] formateTime = new Object[]{
            CommonLibUtils.getFormatTime(3, getContext().getString(R.string.router_auto_upgrade_start_time)),
            CommonLibUtils.getFormatTime(5, getContext().getString(R.string.router_auto_upgrade_end_time))
        };
        routerUpgradeDescView.setText(String.format(Locale.ROOT,
            getContext().getString(R.string.router_auto_upgrade_with_time), formateTime));
    }

    private void initUserBehaviorView() {
        behaviorLayout = findViewById(R.id.userBehaviorLayout);
        behaviorCheckbox = findViewById(R.id.userBehaviorCheckbox);
        View userBehaviorDescView = findViewById(R.id.userBehaviorDescView);
        userBehaviorDescView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The page URL comes from PrivacyDeviceManager and opens with the experience-plan
                // title as its heading.
                String userBehaviorHtmlUrl = PrivacyDeviceManager.getUserBehaviorUrl();
                WizardUtils.gotoRouterManager(
                    getContext(),
                    userBehaviorHtmlUrl,
                    getContext().getString(R.string.IDS_plugin_firstguide_userexperince),
                    false);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        TextView userBehaviorJoinPrefixView = findViewById(R.id.userBehaviorJoinPrefixView);
        userBehaviorJoinPrefixView.setText(
            App.getAppContext().getString(R.string.IDS_plugin_guide_participate_hint_new, ""));
        // The join prefix appears only in a simplified Chinese locale and is removed from layout
        // (GONE) otherwise.
        userBehaviorJoinPrefixView.setVisibility(CommonLibUtils.isSimplifiedChinese() ? View.VISIBLE : View.GONE);
    }

    /**
     * The layout is inflated without attaching and then added as this view's only child; the init
     * calls must follow addView because findViewById searches that added hierarchy.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layoutView = inflater.inflate(R.layout.guide_pipa_protocol_upgrade_layout, this, false);
        addView(layoutView);

        initButtons();
        initProtocolView();
        initUserBehaviorView();
        initRouterUpgradeView();
    }

    /**
     * 获取协议是否同意：PIPA协议没有勾选框，显示即由「同意」按钮确认
     *
     * @return 协议是否显示
     */
    public boolean isPolicyChecked() {
        // This protocol has no checkbox, so a visible protocol row counts as accepted; before
        // binding the result is false.
        if (protocolLayout == null) {
            return false;
        }
        return protocolLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 获取「自动升级」是否选择
     *
     * @return 是否选择了「自动升级」
     */
    public boolean isAutoUpgradeChecked() {
        // Returns false both before binding and when the box is unchecked, so callers cannot tell
        // the two apart.
        if (routerUpgradeCheckbox == null) {
            return false;
        }
        return routerUpgradeCheckbox.isChecked();
    }

    /**
     * 获取「自动升级」是否显示
     *
     * @return true：显示 false：不显示
     */
    public boolean isRouterUpgradeVisible() {
        if (routerUpgradeLayout == null) {
            return false;
        }
        return routerUpgradeLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 获取「用户体验改进计划」是否选择
     *
     * @return 是否选择了「用户体验改进计划」
     */
    public boolean isUserBehaviorChecked() {
        if (behaviorCheckbox == null) {
            return false;
        }
        return behaviorCheckbox.isChecked();
    }

    /**
     * 获取「用户体验改进计划」是否显示
     *
     * @return true：显示 false：不显示
     */
    public boolean isUserBehaviorVisible() {
        if (behaviorLayout == null) {
            return false;
        }
        return behaviorLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 更新「自动升级」状态
     *
     * @param isSupportAutoUpgrade 是否选择
     */
    public void updateAutoUpgrade(boolean isSupportAutoUpgrade) {
        // Changes only the checked state; the row's visibility is not touched here.
        LogUtil.i(TAG, "updateAutoUpgrade isSupportAutoUpgrade =", isSupportAutoUpgrade);
        if (routerUpgradeCheckbox != null) {
            routerUpgradeCheckbox.setChecked(isSupportAutoUpgrade);
        }
    }

    /**
     * 更新个人信息协议展示内容
     *
     * @param newPrivacyPolicyUrl 隐私声明URL
     * @param newEulaUrl 最终用户许可协议URL
     */
    public void updatePrivacyPolicy(String newPrivacyPolicyUrl, String newEulaUrl) {
        // Both URLs must be non-empty to replace the stored pair. Otherwise the previous pair is
        // kept, null on first use, and the text is still rebuilt below.
        if (!TextUtils.isEmpty(newPrivacyPolicyUrl) && !TextUtils.isEmpty(newEulaUrl)) {
            privacyPolicyUrl = newPrivacyPolicyUrl;
            eulaUrl = newEulaUrl;
        } else {
            LogUtil.w(TAG, "updatePrivacyPolicy fail, privacyPolicyUrl or eulaUrl is null");
        }
        refreshProtocolText();
    }

    /**
     * 更新「自动升级」状态
     *
     * @param isSupportAutoUpgrade 是否选择
     */
    public void setAutoUpgradeChecked(boolean isSupportAutoUpgrade, boolean isSupportImprovePla) {
        // When the improve-plan flag is false the box is forced on whatever the first argument is.
        // For example, (false, true) unchecks it, while (false, false) checks it.
        if (isSupportImprovePla) {
            if (routerUpgradeCheckbox != null) {
                routerUpgradeCheckbox.setChecked(isSupportAutoUpgrade);
            }
        } else {
            if (routerUpgradeCheckbox != null) {
                routerUpgradeCheckbox.setChecked(true);
            }
        }
    }

    /**
     * 设置取消按钮点击事件
     *
     * @param cancelBtnListener 取消事件
     */
    public void setCancelBtnListener(View.OnClickListener cancelBtnListener) {
        this.cancelBtnListener = cancelBtnListener;
    }

    /**
     * 设置登录是否支持guidestartlogin
     *
     * @param isSupportGuideStartLogin 是否支持
     */
    public void setIsSupportGuideStartLogin(boolean isSupportGuideStartLogin) {
        this.isSupportGuideStartLogin = isSupportGuideStartLogin;
    }

    /**
     * 监听用户点击同意按钮的事件
     *
     * @param configBtnListener 同意按钮的点击监听
     */
    public void setOnConfigBtnListener(View.OnClickListener configBtnListener) {
        this.configBtnListener = configBtnListener;
    }

    /**
     * 更新「用户体验改进计划」状态
     *
     * @param isSupportUserImprove 是否选择
     */
    private void updateUserBehaviorView(boolean isSupportUserImprove) {
        // Only the checked state follows the flag; the row stays visible either way.
        LogUtil.i(TAG, "updateUserBehaviorView isSupportUserImprove =", isSupportUserImprove);
        if (behaviorCheckbox != null) {
            behaviorCheckbox.setChecked(isSupportUserImprove);
        }
    }

    /**
     * 刷新隐私协议内容
     */
    private void refreshProtocolText() {
        // The four localized pieces fill the format in this order: the bold part, the EULA title,
        // the privacy title, and the agree-button label. The label is upper-cased with
        // Locale.ENGLISH so the casing does not follow the device locale. SpanUtils then styles
        // the bold part, colours the two titles and makes them clickable.
        Context context = getContext();
        // 加粗字段
        String boldString = getContext().getString(R.string.IDS_plugin_guide_router_network);
        // 「隐私声明」
        String secondString = getContext().getString(R.string.IDS_plugin_guide_router_about_user_privacy_statement);
        String thirdString = getContext().getString(R.string.IDS_plugin_guide_router_user_eula); // 「最终用户协议」
        String fourthString = getContext().getString(R.string.IDS_plugin_guide_router_pipa_agree_button);

        String fullString = context.getString(R.string
                .IDS_plugin_guide_router_privacy_accept_format_text_new,
            boldString,
            thirdString,
            secondString,
            fourthString.toUpperCase(Locale.ENGLISH));

        SpannableString spannableString = new SpannableString(fullString);

        SpanUtils.setSpanTextStyle(spannableString, boldString, Typeface.BOLD);
        SpanUtils.setDefaultSpanTextColor(spannableString, thirdString);
        SpanUtils.setDefaultSpanTextColor(spannableString, secondString);

        // 设置隐私声明的span及点击拉起隐私声明页
        SpanUtils
            .setClickSpan(spannableString, secondString, new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    // A privacy click does nothing but instrumentation until a non-empty URL has
                    // been stored.
                    if (!TextUtils.isEmpty(privacyPolicyUrl)) {
                        LogUtil.i(TAG, "onClick Privacy url");
                        WizardUtils.gotoRouterManager(getContext(), privacyPolicyUrl, "", true);
                    }
                    ViewClickInstrumentation.clickOnView(v);
                }
            });

        // 设置最终用户协议的span及点击拉起最终用户协议页
        SpanUtils
            .setClickSpan(spannableString, thirdString, new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    // Opens the stored eulaUrl with an empty title and the flag true, the same
                    // call shape as the privacy link.
                    LogUtil.i(TAG, "onClick Eula url");
                    WizardUtils.gotoRouterManager(getContext(), eulaUrl,
                        "", true);
                    ViewClickInstrumentation.clickOnView(v);
                }
            });

        // 设置文本及链接点击
        setLinkText(privacyDescView, spannableString);
    }
}
