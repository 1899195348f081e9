/*
 * Builds the wording and tappable links of a dialog that tells the user about agreement and
 * privacy statement terms, using three HwTextView children of this RelativeLayout that are looked
 * up by id. A caller inflates the children, then calls initView or setAgreement with a numeric
 * type. initView takes the change-notice path (showChangeForType) when personalized push is
 * supported and the plain path (showAgreementForType) otherwise, and both paths hand types other
 * than 1 to 3 to showTypeMessage. Each show method formats a string resource, finds the link
 * phrases in it with indexOf, and attaches AgreementSpan click targets plus color and font spans
 * to those ranges. Tapping a span opens an information activity, with the span's type strings
 * passed as intent extras.
 */
package com.huawei.smarthome.common.ui.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.StringUtils;
import cafebabe.LogUtil;
import cafebabe.SystemPropertiesHelper;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.SoftReference;

/**
 * 增量展示用户声明
 *
 */
public class IncrementAgreementDialogView extends RelativeLayout {
    public static final String logTag = "IncrementAgreementDialogView";
    /**
     * Set by each constructor and read by every later step for strings, colors and the Activity
     * check; most show methods log and return early when it is null.
     */
    public Context mContext;
    /**
     * The three message views stay null until initView runs findViewById, so the show methods may
     * only be called after initView.
     */
    public HwTextView dialogMessage1 = null;
    public HwTextView dialogMessage2 = null;
    public HwTextView dialogMessage3 = null;
    /**
     * When non-empty, getAgreementType returns this instead of the region-based type; setAgreement
     * fills it in before building the view.
     */
    public String customAgreementType;
    /**
     * When non-empty, getPrivacyType returns this instead of the region-based type; getPrivacyType
     * is its only reader in this class.
     */
    public String customPrivacyType;

    /**
     * 获取log
     *
     * @return logTag
     */
    public static String getLogTag() {
        // Gives the static nested AgreementSpan access to the same log tag.
        return logTag;
    }

    /**
     * 增量声明构造函数
     *
     * @param context 上下文
     */
    public IncrementAgreementDialogView(Context context) {
        super(context);
        // Every constructor keeps the context in mContext; no view lookup happens here, so
        // initView must still be called once the children exist.
        this.mContext = context;
    }

    /**
     * 增量声明构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public IncrementAgreementDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * 增量声明构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 资源styleAttr
     */
    public IncrementAgreementDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * 初始化view
     *
     * @param type 类型
     */
    public void initView(int type) {
        // Precondition: the layout holding dialog_message_1 to 3 must already be inflated under
        // this view, because findViewById only searches this view's own subtree.
        Context localContext = this.mContext;
        if (localContext == null) {
            LogUtil.w(true, logTag, "init mContext is null.");
            return;
        }
        this.dialogMessage1 = (HwTextView) findViewById(R.id.dialog_message_1);
        this.dialogMessage2 = (HwTextView) findViewById(R.id.dialog_message_2);
        this.dialogMessage3 = (HwTextView) findViewById(R.id.dialog_message_3);
        // With personalized push supported, the recommendation row is shown unless the stored age
        // range is "1" or "2", and the change-notice wording is used; without it, the plain
        // agreement wording is used and the row is left as it is.
        if (CustCommUtil.isPersonalizedPushSupported()) {
            LinearLayout personalItem = findViewById(R.id.push_personalized_item);
            CheckBox checkBox = findViewById(R.id.push_personalized_checkbox);
            // In the hidden case nothing is written, so the stored recommendation flag keeps
            // whatever value it already had.
            if (isServiceAgeRange2() || isServiceAgeRange1()) {
                personalItem.setVisibility(View.GONE);
            } else {
                personalItem.setVisibility(View.VISIBLE);
                // 默认勾选个性化推荐，写入数据库
                DataBaseApi.setInternalStorage("personal_recommendation_flag", "true");
                // setChecked runs before the listener is attached, so this default tick does not
                // call onPersonalRecommendationChecked and is not reported as a click.
                checkBox.setChecked(true);
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                        onPersonalRecommendationChecked(buttonView, isChecked));
            }
            showChangeForType(type);
        } else {
            showAgreementForType(type);
        }
    }

    /**
     * 初始化view，链接指定服务自己的协议
     *
     * @param agreementType 服务的协议类型，代替应用的用户协议
     * @param type 类型
     */
    public void setAgreement(String agreementType, int type) {
        // Stored before initView so that getAgreementType returns it while links are built; it
        // only changes the link type for types 1 and 3, because types 4 to 7 use fixed type
        // strings.
        this.customAgreementType = agreementType;
        initView(type);
    }

    /**
     * Precedence is custom type, then oversea edition, then global region, then the default; for
     * example an empty custom type with the oversea edition gives
     * "smarthome_user_agreement_oversea".
     */
    private String getAgreementType() {
        if (!StringUtils.isEmpty(this.customAgreementType)) {
            return this.customAgreementType;
        } else if (CustCommUtil.isOverseaEdition()) {
            return "smarthome_user_agreement_oversea";
        } else if (CustCommUtil.isGlobalRegion()) {
            return "smarthome_user_agreement_global";
        } else {
            return "user_agreement";
        }
    }

    /**
     * Same order as getAgreementType, with one extra step before the default: when
     * SystemPropertiesHelper.isEmuiBelow12 is true, the "nopush" statement type is returned.
     */
    private String getPrivacyType() {
        if (!StringUtils.isEmpty(this.customPrivacyType)) {
            return this.customPrivacyType;
        } else if (CustCommUtil.isOverseaEdition()) {
            return "smarthome_privacy_statement_oversea";
        } else if (CustCommUtil.isGlobalRegion()) {
            return "smarthome_privacy_statement_global";
        } else if (SystemPropertiesHelper.isEmuiBelow12()) {
            return "smarthome_privacy_statement_nopush";
        } else {
            return "smarthome_privacy_statement";
        }
    }

    public final void showAgreementForType(int type) {
        // Types 1, 2 and 3 all use the same main message; 1 links only the agreement, 2 links only
        // the privacy statement, and 3 links both.
        if (type == 1) {
            this.dialogMessage1.setText(this.mContext.getString(R.string.increment_agreement_message_main));
            showSingleAgreementLink(1);
        } else if (type == 2) {
            this.dialogMessage1.setText(this.mContext.getString(R.string.increment_agreement_message_main));
            showSingleAgreementLink(2);
        } else if (type != 3) {
            showTypeMessage(type);
        } else {
            this.dialogMessage1.setText(this.mContext.getString(R.string.increment_agreement_message_main));
            showAgreementLinks();
        }
    }

    public final void showTypeMessage(int type) {
        // Type 4 builds the meet-time layout, 5 the full pair of meet-time links, 6 and 7 one
        // meet-time link each; for example type 8 leaves the views untouched and only writes an
        // "unknown type" warning.
        if (type == 4) {
            showMeetTimeAgreement();
        } else if (type == 5) {
            this.dialogMessage1.setText(this.mContext.getString(R.string.increment_all_message_main));
            showAllAgreementLinks();
        } else if (type == 6) {
            this.dialogMessage1.setText(this.mContext.getString(R.string.increment_agreement_message_main));
            showSubMessage(R.string.increment_message_suber, 6);
        } else if (type != 7) {
            LogUtil.w(true, logTag, "unknown type ", Integer.valueOf(type));
        } else {
            this.dialogMessage1.setText(this.mContext.getString(R.string.increment_privacy_message_main));
            showSubMessage(R.string.increment_message_suber, 7);
        }
    }

    public final void showMeetTimeAgreement() {
        Context context = this.mContext;
        if (context == null) {
            LogUtil.w(true, logTag, "mContext is null");
            return;
        }
        // This layout hides dialogMessage2 and puts the full linked text into dialogMessage3,
        // unlike the other show methods, which fill dialogMessage2.
        this.dialogMessage2.setVisibility(View.GONE);
        this.dialogMessage1.setVisibility(View.VISIBLE);
        this.dialogMessage1.setText(context.getString(R.string.meetime_agreement_usage));
        resetViewMargin(this.dialogMessage1);
        // The phrases are trimmed and the trimmed copies are both put into the template and
        // searched for, so each link range covers the phrase without surrounding whitespace.
        String privacyStatement =
                this.mContext.getString(R.string.meetime_about_user_privacy_statement).trim();
        String licenseAgreement =
                this.mContext.getString(R.string.meetime_about_user_license_agreement).trim();
        String netTips =
                this.mContext.getString(R.string.IDS_plugin_agreenment_bold_net_tips).trim();
        String agreementMessage = this.mContext.getString(R.string.meetime_increment_agreement_new,
                netTips, licenseAgreement, privacyStatement);
        SpannableString spannableString = new SpannableString(agreementMessage);
        // netTips only gets the medium font and primary text color; it receives no click span, so
        // it stands out but cannot be tapped.
        applyTextStyle(spannableString, netTips);
        applyTextStyle(spannableString, privacyStatement);
        applyTextStyle(spannableString, licenseAgreement);
        // indexOf finds only the first occurrence; if a phrase is absent, the start falls back to
        // 0, so for example a missing 6-character phrase gets spans over characters 0 to 6.
        int licenseStartIndex = spannableString.toString().indexOf(licenseAgreement);
        if (licenseStartIndex == -1) {
            licenseStartIndex = 0;
        }
        int licenseEndIndex = licenseStartIndex + licenseAgreement.length();
        int privacyStartIndex = spannableString.toString().indexOf(privacyStatement);
        if (privacyStartIndex == -1) {
            privacyStartIndex = 0;
        }
        int privacyEndIndex = privacyStartIndex + privacyStatement.length();
        // Click spans are added only when the context is an Activity; with any other context the
        // phrases are colored blue but cannot be tapped.
        if (this.mContext instanceof Activity) {
            SoftReference<Activity> softReference = new SoftReference<>((Activity) this.mContext);
            spannableString.setSpan(
                    new AgreementSpan(softReference, "user_agreement_meet_time"),
                    licenseStartIndex, licenseEndIndex, 33);
            spannableString.setSpan(
                    new AgreementSpan(softReference, "smarthome_privacy_statement_meet_time"),
                    privacyStartIndex, privacyEndIndex, 33);
        }
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.emui_blue)),
                licenseStartIndex, licenseEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.emui_blue)),
                privacyStartIndex, privacyEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.dialogMessage3.setVisibility(View.VISIBLE);
        // The highlight color is what the text view draws behind a link while LinkMovementMethod
        // has it selected during a tap.
        this.dialogMessage3.setHighlightColor(
                ContextCompat.getColor(this.mContext, R.color.emui_agreement_text_bg));
        this.dialogMessage3.setText(spannableString);
        // Without LinkMovementMethod the view would not send touches to the ClickableSpans, and
        // the links would not respond.
        this.dialogMessage3.setMovementMethod(LinkMovementMethod.getInstance());
        // Zeroes only the horizontal margins of dialogMessage3, and only when its params are
        // RelativeLayout params.
        resetViewMargin(this.dialogMessage3);
    }

    /**
     * Used for type 5; this builds the same two meet-time links as showMeetTimeAgreement but in
     * dialogMessage2 and without the network tip, and it does not change any view's visibility.
     */
    public final void showAllAgreementLinks() {
        Context context = this.mContext;
        if (context == null) {
            LogUtil.w(true, logTag, "mContext is null");
            return;
        }
        String privacyStatement =
                context.getString(R.string.meetime_about_user_privacy_statement).trim();
        String licenseAgreement =
                this.mContext.getString(R.string.meetime_about_user_license_agreement).trim();
        String message = this.mContext.getString(R.string.increment_all_message_suber,
                licenseAgreement, privacyStatement);
        SpannableString spannableString = new SpannableString(message);
        applyTextStyle(spannableString, privacyStatement);
        applyTextStyle(spannableString, licenseAgreement);
        // Same first-occurrence search and fallback to 0 as in showMeetTimeAgreement, done once
        // for each phrase.
        int licenseStartIndex = spannableString.toString().indexOf(licenseAgreement);
        if (licenseStartIndex == -1) {
            licenseStartIndex = 0;
        }
        int licenseEndIndex = licenseStartIndex + licenseAgreement.length();
        int privacyStartIndex = spannableString.toString().indexOf(privacyStatement);
        if (privacyStartIndex == -1) {
            privacyStartIndex = 0;
        }
        int privacyEndIndex = privacyStartIndex + privacyStatement.length();
        if (this.mContext instanceof Activity) {
            SoftReference<Activity> softReference = new SoftReference<>((Activity) this.mContext);
            spannableString.setSpan(
                    new AgreementSpan(softReference, "user_agreement_meet_time"),
                    licenseStartIndex, licenseEndIndex, 33);
            spannableString.setSpan(
                    new AgreementSpan(softReference, "smarthome_privacy_statement_meet_time"),
                    privacyStartIndex, privacyEndIndex, 33);
        }
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.emui_blue)),
                licenseStartIndex, licenseEndIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.emui_blue)),
                privacyStartIndex, privacyEndIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.dialogMessage2.setHighlightColor(
                ContextCompat.getColor(this.mContext, R.color.emui_agreement_text_bg));
        this.dialogMessage2.setText(spannableString);
        this.dialogMessage2.setMovementMethod(LinkMovementMethod.getInstance());
        // Both message views lose their horizontal margins here, so the main text and the links
        // line up at the same left and right edges.
        resetViewMargin(this.dialogMessage2);
        resetViewMargin(this.dialogMessage1);
    }

    public final void showSubMessage(int resourceId, int type) {
        String typeName;
        String innerMessage;
        Context context = this.mContext;
        // A resourceId of -1 is refused before any lookup; type 6 links the meet-time license
        // agreement and type 7 the meet-time privacy statement.
        if (context == null || resourceId == -1) {
            LogUtil.w(true, logTag, "mContext is null or resourceId is -1.");
            return;
        } else if (type == 6) {
            innerMessage =
                    context.getString(R.string.meetime_about_user_license_agreement).trim();
            typeName = "user_agreement_meet_time";
        } else if (type != 7) {
            LogUtil.w(true, logTag, "initDialogView error type.");
            innerMessage = "";
            typeName = "";
        } else {
            innerMessage =
                    context.getString(R.string.meetime_about_user_privacy_statement).trim();
            typeName = "smarthome_privacy_statement_meet_time";
        }
        // The chosen resource must take one format argument, which receives the trimmed phrase.
        String agreementMessage = this.mContext.getString(resourceId, innerMessage);
        SpannableString spannableString = new SpannableString(agreementMessage);
        int startIndex = spannableString.toString()
                .indexOf(innerMessage);
        // A phrase that is not found falls back to index 0, the same rule the other link builders
        // use.
        int startIndex2 = startIndex == -1 ? 0 : startIndex;
        applyTextStyle(spannableString, innerMessage);
        int endIndex = startIndex2 + innerMessage.length();
        if (this.mContext instanceof Activity) {
            SoftReference<Activity> softReference = new SoftReference<>((Activity) this.mContext);
            spannableString.setSpan(new AgreementSpan(softReference, typeName),
                    startIndex2, endIndex, 33);
        }
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.emui_blue)),
                startIndex2, endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.dialogMessage2.setHighlightColor(
                ContextCompat.getColor(this.mContext, R.color.emui_agreement_text_bg));
        this.dialogMessage2.setText(spannableString);
        this.dialogMessage2.setMovementMethod(LinkMovementMethod.getInstance());
        resetViewMargin(this.dialogMessage2);
        resetViewMargin(this.dialogMessage1);
    }

    /**
     * Type 1 links the region or custom agreement type and type 2 the region or custom privacy
     * type; any other type leaves both strings empty, which gives a zero-length span at index 0.
     */
    public final void showSingleAgreementLink(int type) {
        if (this.mContext == null) {
            LogUtil.w(true, logTag, "mContext is null.");
            return;
        }
        String agreementType = "";
        String innerMessage = "";
        if (type == 1) {
            agreementType = getAgreementType();
            innerMessage =
                    this.mContext.getString(R.string.new_about_user_license_agreement).trim();
        } else if (type != 2) {
            LogUtil.w(true, logTag, "unknown type ", Integer.valueOf(type));
        } else {
            agreementType = getPrivacyType();
            innerMessage =
                    this.mContext.getString(R.string.new_about_user_privacy_statement).trim();
        }
        SpannableString spannableString = new SpannableString(this.mContext
                .getString(R.string.increment_message_suber, innerMessage));
        int startIndex = spannableString.toString()
                .indexOf(innerMessage);
        if (startIndex == -1) {
            startIndex = 0;
        }
        int endIndex = startIndex + innerMessage.length();
        // No color span or font span is added here, so the link's look comes only from
        // AgreementSpan.updateDrawState, and only when the context is an Activity; margins are
        // also left unchanged.
        if (this.mContext instanceof Activity) {
            spannableString.setSpan(new AgreementSpan(
                    new SoftReference<>((Activity) this.mContext), agreementType),
                    startIndex, endIndex, 33);
        }
        this.dialogMessage2.setHighlightColor(
                ContextCompat.getColor(this.mContext, R.color.emui_agreement_text_bg));
        this.dialogMessage2.setText(spannableString);
        this.dialogMessage2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Used for type 3 of the plain path; it uses the new_about phrases and the region or custom
     * link types rather than the meet-time ones.
     */
    public final void showAgreementLinks() {
        Context context = this.mContext;
        if (context == null) {
            LogUtil.w(true, logTag, "mContext is null.");
            return;
        }
        String privacyStatement = context.getString(R.string.new_about_user_privacy_statement).trim();
        String licenseAgreement = this.mContext.getString(R.string.new_about_user_license_agreement).trim();
        String agreementMessage = this.mContext.getString(R.string.increment_all_message_suber, licenseAgreement,
                privacyStatement);
        SpannableString spannableString = new SpannableString(agreementMessage);
        int licenseStartIndex = spannableString.toString().indexOf(licenseAgreement);
        if (licenseStartIndex == -1) {
            licenseStartIndex = 0;
        }
        int licenseEndIndex = licenseStartIndex + licenseAgreement.length();
        int privacyStartIndex = spannableString.toString().indexOf(privacyStatement);
        if (privacyStartIndex == -1) {
            privacyStartIndex = 0;
        }
        int privacyEndIndex = privacyStartIndex + privacyStatement.length();
        if (this.mContext instanceof Activity) {
            SoftReference<Activity> softReference = new SoftReference<>((Activity) this.mContext);
            spannableString.setSpan(new AgreementSpan(softReference, getAgreementType()),
                    licenseStartIndex, licenseEndIndex, 33);
            spannableString.setSpan(new AgreementSpan(softReference, getPrivacyType()),
                    privacyStartIndex, privacyEndIndex, 33);
        }
        // Only the license range gets this explicit color; the privacy range is drawn by
        // AgreementSpan alone, and only when the context is an Activity.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.mContext,
                R.color.network_action_light_color_new)), licenseStartIndex, licenseEndIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.dialogMessage2.setHighlightColor(ContextCompat.getColor(this.mContext,
                R.color.emui_agreement_text_bg));
        this.dialogMessage2.setText(spannableString);
        this.dialogMessage2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void showChangeForType(int type) {
        // The change path mirrors showAgreementForType: type 1 uses the agreement main text, 2 the
        // privacy main text, 3 the combined text, each followed by showChangeDetail; other types
        // go to showTypeMessage.
        if (type == 1) {
            showChangeNotice(this.mContext.getString(R.string.increment_agreement_message_main));
            showChangeDetail(type);
        } else if (type == 2) {
            showChangeNotice(this.mContext.getString(R.string.increment_privacy_message_main));
            showChangeDetail(type);
        } else if (type != 3) {
            showTypeMessage(type);
        } else {
            showChangeNotice(this.mContext.getString(R.string.increment_all_message_main));
            showChangeDetail(type);
        }
    }

    public final void showChangeNotice(String noticeMessage) {
        if (this.mContext == null) {
            LogUtil.w(true, logTag, "mContext is null");
            return;
        }
        // The change notice is joined directly onto the main text with no separator, so any
        // spacing has to come from the string resources themselves.
        String message = noticeMessage
                + this.mContext.getString(
                        com.huawei.smarthome.homeservice.R.string.agreement_privacy_change_notice);
        this.dialogMessage1.setText(message);
    }

    public final void showChangeDetail(int type) {
        // All three phrases are loaded and trimmed whatever the type, because showChangeDetail
        // offers each of them to applyNoticeLink below.
        String changeDetail = this.mContext.getString(
                com.huawei.smarthome.homeservice.R.string.change_detail).trim();
        String privacyStatement =
                this.mContext.getString(R.string.new_about_user_privacy_statement).trim();
        String licenseAgreement =
                this.mContext.getString(R.string.new_about_user_license_agreement).trim();
        String changeKind = "";
        SpannableString spannableString;
        // Type 1 puts the change-detail phrase and the agreement into the two-argument template,
        // type 2 the change-detail phrase and the privacy statement, and any other type uses the
        // three-argument template.
        if (type == 1) {
            spannableString = new SpannableString(
                    this.mContext.getString(R.string.agreement_or_privacy_change_detail,
                            changeDetail, licenseAgreement));
            // changeKind ("terms", "privacy" or "both") travels to AgreementSpan and is sent as
            // the change_type extra when a link is tapped.
            changeKind = "terms";
        } else if (type == 2) {
            spannableString = new SpannableString(
                    this.mContext.getString(R.string.agreement_or_privacy_change_detail,
                            changeDetail, privacyStatement));
            changeKind = "privacy";
        } else {
            spannableString = new SpannableString(
                    this.mContext.getString(R.string.agreement_privacy_change_detail,
                            changeDetail, licenseAgreement, privacyStatement));
            changeKind = "both";
        }
        // A phrase that does not appear in the chosen text is skipped by applyNoticeLink; for
        // example with type 1 only the agreement and the change-detail phrase normally become
        // links.
        applyNoticeLink(spannableString, licenseAgreement, changeKind, getAgreementType());
        applyNoticeLink(spannableString, privacyStatement, changeKind, getPrivacyType());
        applyNoticeLink(spannableString, changeDetail, changeKind, "china_privacy_detail_change");
        this.dialogMessage2.setText(spannableString);
        this.dialogMessage2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void applyNoticeLink(SpannableString spannableString, String linkText, String changeKind,
                                      String linkType) {
        // Only the first occurrence of linkText is linked, and the method returns with no spans
        // when the phrase is absent.
        int indexPrivacy = spannableString.toString().indexOf(linkText);
        if (indexPrivacy < 0 || indexPrivacy >= spannableString.length()) {
            return;
        }
        // The notice_body_second_text view is looked up in this layout and passed to
        // MyBackgroundSpan through a soft reference.
        TextView customLinkView = findViewById(com.huawei.smarthome.homeservice.R.id.notice_body_second_text);
        // The range works out to 0 through the full text length, so this transparent-colored span
        // covers the whole text rather than just the phrase.
        spannableString.setSpan(
                new MyBackgroundSpan(ContextCompat.getColor(this.mContext,
                        com.huawei.smarthome.homeservice.R.color.transparent),
                        new SoftReference<>(customLinkView)),
                indexPrivacy - indexPrivacy, (indexPrivacy - indexPrivacy) + spannableString.length(), 33);
        // The phrase itself gets the medium font family named by a string resource, a click target
        // when the context is an Activity, and the blue color.
        spannableString.setSpan(
                new TypefaceSpan(this.mContext.getString(
                        com.huawei.smarthome.homeservice.R.string.emui_text_font_family_medium)), indexPrivacy,
                indexPrivacy + linkText.length(), 33);
        if (this.mContext instanceof Activity) {
            SoftReference<Activity> softReference = new SoftReference<>((Activity) this.mContext);
            // This three-argument constructor passes changeKind through, so the opened activity
            // receives both the change kind and the link type.
            spannableString.setSpan(new AgreementSpan(softReference, changeKind, linkType),
                    indexPrivacy, indexPrivacy + linkText.length(), 33);
        }
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.emui_blue)),
                indexPrivacy, indexPrivacy + linkText.length(), 33);
    }

    @HAInstrumented
    public static void onPersonalRecommendationChecked(CompoundButton buttonView, boolean isChecked) {
        DataBaseApi.setInternalStorage("personal_recommendation_flag", isChecked ? "true" : "false");
        ViewClickInstrumentation.clickOnView(buttonView);
    }

    public final boolean isServiceAgeRange2() {
        // TextUtils.equals accepts null, so a missing stored age range makes this return false
        // rather than throw.
        return TextUtils.equals(DataBaseApi.getInternalStorage(
                "current_hw_account_service_age_range"),
                String.valueOf(2));
    }

    public final boolean isServiceAgeRange1() {
        // Same stored value as isServiceAgeRange2, compared against "1"; initView hides the
        // recommendation row when either check is true.
        return TextUtils.equals(DataBaseApi.getInternalStorage(
                "current_hw_account_service_age_range"),
                String.valueOf(1));
    }

    /**
     * Only left and right margins are cleared; top and bottom stay as laid out, and views whose
     * params are not RelativeLayout params are only logged.
     */
    public final void resetViewMargin(TextView view) {
        RelativeLayout.LayoutParams params = null;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            params = (RelativeLayout.LayoutParams) layoutParams;
        }
        if (params == null) {
            LogUtil.w(true, logTag, "resetViewMargin params is null");
            return;
        }
        params.leftMargin = 0;
        params.rightMargin = 0;
        // Setting the params again asks the view to lay itself out with the changed margins.
        view.setLayoutParams(params);
    }

    public final void applyTextStyle(SpannableString sp, String text) {
        // Empty text or a null string is ignored, so callers can pass phrases that may be empty.
        if (TextUtils.isEmpty(text) || sp == null) {
            return;
        }
        // Only the first occurrence gets the medium font and primary text color; the font and
        // color come from AppGlobals rather than mContext.
        int startIndex = sp.toString().indexOf(text);
        if (startIndex < 0 || startIndex >= sp.length()) {
            LogUtil.w(true, logTag, "start index is not in the specified range");
            return;
        }
        sp.setSpan(new TypefaceSpan(AppGlobals.getString(
                        com.huawei.smarthome.homeservice.R.string.emui_text_font_family_medium)),
                startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(
                new ForegroundColorSpan(AppGlobals.getColor(
                        com.huawei.smarthome.homeservice.R.color.emui_color_text_primary)),
                startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * One tappable phrase; it keeps the Activity taken from the soft reference at construction
     * time, plus the change kind and the link type it sends when tapped.
     */
    public static class AgreementSpan extends ClickableSpan {
        public Context context;
        public String changeType;
        public String type;

        public AgreementSpan(SoftReference<Activity> softReference, String type) {
            // The two-argument form sets changeType to an empty string, so its change_type extra
            // is always "".
            this.changeType = "";
            this.type = type;
            this.context = softReference.get();
        }

        public AgreementSpan(SoftReference<Activity> softReference, String changeType, String type) {
            this.type = type;
            this.changeType = changeType;
            this.context = softReference.get();
        }

        @Override // android.text.style.ClickableSpan
        @HAInstrumented
        public void onClick(@NonNull View widget) {
            // With no Activity available the tap is only reported to the click instrumentation and
            // nothing is opened.
            if (this.context == null) {
                ViewClickInstrumentation.clickOnView(widget);
                return;
            }
            Intent intent = new Intent();
            // The component is named explicitly inside the context's own package, and the extras
            // carry the flag, change kind, link type, the first configured locale and the
            // language-set flag.
            intent.setClassName(this.context.getPackageName(),
                    "com.huawei.smarthome.about.InformationActivitySingleProcess");
            intent.putExtra("from", true);
            intent.putExtra("change_type", this.changeType);
            intent.putExtra("type", this.type);
            intent.putExtra("local",
                    this.context.getResources().getConfiguration().getLocales().get(0));
            intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
            // A missing activity is caught and logged, so the tap never crashes; the click is
            // reported to the instrumentation whether or not the start succeeds.
            try {
                Context context = this.context;
                // The intent is reported to the activity instrumentation before startActivity is
                // called.
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil.e(true, IncrementAgreementDialogView.getLogTag(), "not found activity");
            }
            ViewClickInstrumentation.clickOnView(widget);
        }

        @Override // android.text.style.ClickableSpan
        public void updateDrawState(@NonNull TextPaint textPaint) {
            if (textPaint == null) {
                return;
            }
            // super sets the link color and an underline; both are then replaced by a fixed color
            // and no underline, so every AgreementSpan draws the same way.
            super.updateDrawState(textPaint);
            textPaint.setColor(ContextCompat.getColor(this.context, R.color.scene_execute_text_color));
            textPaint.setUnderlineText(false);
        }
    }
}
