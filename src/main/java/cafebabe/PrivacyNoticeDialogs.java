/*
 * Builds the router guide's privacy consent dialogs, fetches the app privacy policy from the
 * device, and shows the dialog that fits the region and the policy state. The constructor calls
 * init. init caches router device info, builds the dialogs chosen by the region flag in the cached
 * module-switch model, then requests the policy asynchronously. When the response arrives,
 * applyPrivacyPolicy stores it, publishes which layout to show, and either shows a dialog or lets
 * the activity continue its guide. Buttons send agreement or refusal to the device, and link spans
 * open pages using the stored response. Methods share state through the public view and dialog
 * fields, so a create method must run before the text-filling and show methods that read its
 * fields.
 */
package cafebabe;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.utils.PrivacyPolicyUtils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonPrivacyApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.DiagnosisApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ChrLogUploadModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideWelcomeActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbPrivacyPolicyDetailActivity;

/* Builds and shows the privacy notice dialogs of the guide welcome page. */
public class PrivacyNoticeDialogs {
    /**
     * Log tag used by every LogUtil call here, including the calls inside the anonymous response
     * callbacks.
     */
    public static final String TAG = "wd7";
    /**
     * Null until fetchPrivacyPolicy succeeds. Until then, taps on the privacy and EULA link spans
     * do nothing, and getUserExperienceUrl falls back to the router's own address.
     */
    public AppPrivacyPolicyResponseModel policyResponse;
    public MbbGuideWelcomeActivity activity;
    /**
     * When true, confirming and the no-update path both skip activity.continueGuide(), so the
     * dialogs only record consent.
     */
    public boolean isFromSettings;
    /**
     * Decides whether the opt-in row is shown in the privacy and pipa dialogs, and whether confirm
     * sends its check state. bindOtherButtons clears it, and every confirm handler reads the field
     * at click time, so the cleared value applies to all of them.
     */
    public boolean userExperienceEnabled;
    /**
     * Set by showNoticeForRegion from the cached module-switch model, and read by
     * showPrivacyPolicyDialog to choose between the two dialog families. It stays false when that
     * model is missing.
     */
    public boolean chinaRegion;
    public boolean agreementFlag;
    public TextView agreementMessageText;
    public LinearLayout userExperienceLayout;
    public TextView userExperienceText;
    public TextView agreeTipText;
    /**
     * Written by both createPrivacyDialog and bindNoticeViews, so it holds the message view of
     * whichever dialog bound it last; showPrivacyPolicyDialog puts the simple privacy policy into
     * it.
     */
    public TextView messageText;
    public CheckBox userExperienceCheckBox;
    public CustomAlertDialog privacyDialog;
    /**
     * Work starts at once: init builds the dialogs and sends the policy request, so the activity
     * must already be able to inflate views when this object is created.
     */
    public PrivacyNoticeDialogs(MbbGuideWelcomeActivity activity, boolean agreementFlag, boolean userExperienceEnabled, boolean isFromSettings) {
        this.activity = activity;
        this.agreementFlag = agreementFlag;
        this.userExperienceEnabled = userExperienceEnabled;
        this.isFromSettings = isFromSettings;
        init();
    }
    public TextView firstAgreeTipText;
    public CustomAlertDialog firstNoticeDialog;
    /**
     * First step of the two-step non-China flow. Cancel sends a refusal, dismisses and broadcasts
     * 190001. Next only dismisses and opens the agreement dialog, so nothing reaches the device
     * until that dialog's confirm or this dialog's cancel.
     */
    public final void createFirstNoticeDialog() {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.mbb_guide_privacy_notice_dialog, null);
        TextView txtTitle = (TextView) view.findViewById(R.id.privacy_notice_dialog_title);
        // Gravity 5 and 3 are Gravity.RIGHT and Gravity.LEFT, so the title follows the reading
        // direction of right-to-left languages.
        if (CommonLibUtils.isRtlLanguage()) {
            txtTitle.setGravity(5);
        } else {
            txtTitle.setGravity(3);
        }
        txtTitle.setText(PrivacyPolicyUtils.getPrivacyNoticeTitle(this.activity));
        // bindNoticeViews has to run before setFirstNoticeText, because it assigns
        // firstAgreeTipText; it also points messageText at this dialog's message view.
        bindNoticeViews(view);
        setFirstNoticeText(firstAgreeTipText);
        // A highlight color of 0 is transparent, so tapping the link span leaves no colored
        // background behind.
        firstAgreeTipText.setHighlightColor(0);
        Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        cancelButton.setText(R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                PrivacyNoticeDialogs.this.setAppPrivacyPolicy(false);
                PrivacyNoticeDialogs outer = PrivacyNoticeDialogs.this;
                outer.dismissDialog(outer.firstNoticeDialog);
                // Sent after the dialog is dismissed, the same as every cancel path in this class.
                App.getInstance().broadcastMessage(190001);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        Button confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        confirmButton.setText(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                PrivacyNoticeDialogs outer = PrivacyNoticeDialogs.this;
                outer.dismissDialog(outer.firstNoticeDialog);
                // The agreement dialog was already built by showNoticeForRegion;
                // showAgreementDialog only shows it and makes its links clickable.
                PrivacyNoticeDialogs.this.showAgreementDialog();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        // Caps the dialog height before the dialog is built, so long policy text scrolls inside
        // the message view, which has ScrollingMovementMethod.
        CommonLibUtils.setDialogMaxHeight(view, this.activity);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this.activity);
        builder.setView(view);
        CustomAlertDialog customAlertDialog = builder.create();
        this.firstNoticeDialog = customAlertDialog;
        // Not cancelable, so back presses and outside taps cannot close it and the user must
        // choose a button; 8388611 below is Gravity.START.
        customAlertDialog.setCancelable(false);
        this.firstNoticeDialog.setMessageGravity(8388611);
    }

    public CustomAlertDialog agreementDialog;
    /**
     * Second step of the non-China flow, reached only from the first notice's Next button.
     * showPrivacyPolicyDialog fills its message view with the simple EULA instead of the privacy
     * policy.
     */
    public final void createAgreementDialog() {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.mbb_guide_privacy_notice_dialog, null);
        TextView txtTitle = (TextView) view.findViewById(R.id.privacy_notice_dialog_title);
        if (CommonLibUtils.isRtlLanguage()) {
            txtTitle.setGravity(5);
        } else {
            txtTitle.setGravity(3);
        }
        // Unlike the other dialogs, the title here is a fixed string and is not taken from
        // PrivacyPolicyUtils.
        txtTitle.setText(R.string.IDS_plugin_twlan_user_agreement);
        this.agreementMessageText = (TextView) view.findViewById(R.id.privacy_notice_dialog_message);
        this.agreementMessageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        ((LinearLayout) view.findViewById(R.id.linear_user_experience)).setVisibility(View.GONE);
        // The opt-in row was hidden just above, so this dialog never reads a check box.
        this.agreementAgreeTipText = (TextView) view.findViewById(R.id.txt_privacy_notice_agree_tip);
        setAgreementText(this.agreementAgreeTipText);
        this.agreementAgreeTipText.setHighlightColor(0);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        // Only the label depends on VendorNameHelper; the click behavior is the same in both
        // branches.
        if (VendorNameHelper.isVendorNameSupported()) {
            cancelBtn.setText(R.string.IDS_plugin_skytone_not_agree);
        } else {
            cancelBtn.setText(R.string.cancel);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Unlike the first notice's cancel, this handler sends no refusal to the device;
                // it only dismisses and broadcasts 190001.
                PrivacyNoticeDialogs outer = PrivacyNoticeDialogs.this;
                outer.dismissDialog(outer.agreementDialog);
                App.getInstance().broadcastMessage(190001);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        Button confirmBtn = (Button) view.findViewById(R.id.btn_confirm);
        confirmBtn.setText(R.string.policy_elua_dialog_confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Order: the ChrLog upload status and the approval are sent first, both
                // asynchronously with failures only logged. Then the dialog closes, and the guide
                // continues unless the dialogs were opened from settings.
                PrivacyNoticeDialogs.this.uploadChrLogStatus();
                PrivacyNoticeDialogs.this.setAppPrivacyPolicy(true);
                PrivacyNoticeDialogs outer = PrivacyNoticeDialogs.this;
                outer.dismissDialog(outer.agreementDialog);
                if (!PrivacyNoticeDialogs.this.isFromSettings) {
                    PrivacyNoticeDialogs.this.activity.continueGuide();
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        CommonLibUtils.setDialogMaxHeight(view, this.activity);
        CustomAlertDialog.Builder dialogBuilder = new CustomAlertDialog.Builder(this.activity);
        dialogBuilder.setView(view);
        CustomAlertDialog customAlertDialog = dialogBuilder.create();
        this.agreementDialog = customAlertDialog;
        customAlertDialog.setCancelable(false);
        this.agreementDialog.setMessageGravity(8388611);
    }

    public TextView pipaMessageText;
    public CheckBox pipaCheckBox;
    public TextView pipaUserExperienceText;
    public CustomAlertDialog pipaDialog;
    /**
     * Dialog the China flow shows when the policy counts as a pipa version. It uses the pipa
     * layout and, when userExperienceEnabled is true, an opt-in check box whose state confirm
     * sends to the device.
     */
    public final void createPipaNoticeDialog() {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.mbb_guide_pipa_privacy_notice_dialog, null);
        TextView txtTitle = (TextView) view.findViewById(R.id.privacy_notice_dialog_title);
        if (CommonLibUtils.isRtlLanguage()) {
            txtTitle.setGravity(5);
        } else {
            txtTitle.setGravity(3);
        }
        txtTitle.setText(PrivacyPolicyUtils.getPrivacyNoticeTitle(this.activity));
        this.pipaMessageText = (TextView) view.findViewById(R.id.privacy_notice_dialog_message);
        this.pipaMessageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_user_experience);
        this.pipaUserExperienceLayout = linearLayout;
        if (this.userExperienceEnabled) {
            // pipaCheckBox is assigned only here, so it stays null when
            // the opt-in is disabled.
            linearLayout.setVisibility(View.VISIBLE);
            this.pipaCheckBox = (CheckBox) view.findViewById(R.id.checkbox_user_experience);
            TextView textView = (TextView) view.findViewById(R.id.txt_user_experience);
            this.pipaUserExperienceText = textView;
            setUserExperienceText(textView);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        this.pipaAgreeTipText = (TextView) view.findViewById(R.id.txt_privacy_notice_agree_tip);
        this.pipaAgreeTipText.setHighlightColor(0);
        setPipaText(this.pipaAgreeTipText);
        CommonLibUtils.setDialogMaxHeight(view, this.activity);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this.activity);
        builder.setView(view);
        CustomAlertDialog customAlertDialog = builder.create();
        this.pipaDialog = customAlertDialog;
        customAlertDialog.setCancelable(false);
        this.pipaDialog.setMessageGravity(8388611);
        // Bound last because the handlers capture pipaDialog when they are bound; binding before
        // the assignment would capture null, and the buttons would then not dismiss the dialog.
        bindPipaButtons(view);
    }

    /**
     * Reads the module-switch model cached in MCCache. If getChinaRegionEnable() is 1, it builds
     * the privacy and pipa dialogs; any other value builds the first notice, agreement and other
     * dialogs. If the cache holds no such model, no dialog is built, and every later show call
     * finds a null dialog and does nothing.
     */
    public final void showNoticeForRegion() {
        BaseEntityModel modelData = MCCache.getModelData("module-switch");
        if (modelData instanceof GlobalModuleSwitchIoEntityModel) {
            if (((GlobalModuleSwitchIoEntityModel) modelData).getChinaRegionEnable() == 1) {
                this.chinaRegion = true;
                createPrivacyDialog();
                createPipaNoticeDialog();
            } else {
                this.chinaRegion = false;
                createFirstNoticeDialog();
                createAgreementDialog();
                createOtherDialog();
            }
        }
    }

    public TextView otherMessageText;
    public LinearLayout otherUserExperienceLayout;
    public TextView otherAgreeTipText;
    public CustomAlertDialog otherDialog;
    /**
     * Clears userExperienceEnabled before binding confirm with a null check box. Confirm reads the
     * field at click time, so updateUserBehavior is skipped and never sees the null. The field is
     * shared, so confirm in any dialog of this object skips the opt-in from then on.
     */
    public final void bindOtherButtons(View view) {
        bindCancelButton(R.string.IDS_plugin_skytone_not_agree, view, this.otherDialog);
        this.userExperienceEnabled = false;
        bindConfirmButton(view, null, this.otherDialog);
    }

    public TextView otherLinkText;
    /**
     * Single-step non-China dialog, shown when the policy's Europe notify type is 0. It reuses the
     * pipa layout with the opt-in row hidden. Its cancel sends approve 0, and its confirm sends
     * approval and continues the guide.
     */
    public final void createOtherDialog() {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.mbb_guide_pipa_privacy_notice_dialog, null);
        TextView titleView = (TextView) view.findViewById(R.id.privacy_notice_dialog_title);
        if (CommonLibUtils.isRtlLanguage()) {
            titleView.setGravity(5);
        } else {
            titleView.setGravity(3);
        }
        titleView.setText(PrivacyPolicyUtils.getPrivacyNoticeTitle(this.activity));
        this.otherMessageText = (TextView) view.findViewById(R.id.privacy_notice_dialog_message);
        this.otherMessageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.otherUserExperienceLayout = (LinearLayout) view.findViewById(R.id.linear_user_experience);
        this.otherUserExperienceLayout.setVisibility(View.GONE);
        this.otherAgreeTipText = (TextView) view.findViewById(R.id.txt_privacy_notice_agree_tip);
        this.otherAgreeTipText.setHighlightColor(0);
        setOtherAgreeText(this.otherAgreeTipText);
        CommonLibUtils.setDialogMaxHeight(view, this.activity);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this.activity);
        builder.setView(view);
        CustomAlertDialog create = builder.create();
        this.otherDialog = create;
        create.setCancelable(false);
        this.otherDialog.setMessageGravity(8388611);
        // Bound after otherDialog is assigned, so the dialog the handlers capture is not null.
        bindOtherButtons(view);
    }

    /**
     * The two format strings put the agreement and privacy names in opposite order. setAgreeText
     * finds each name with indexOf, so the spans land on the right words either way.
     */
    public final void setOtherAgreeText(TextView textView) {
        SpannableString spannableString;
        String userAgreementText = PrivacyPolicyUtils.getPipaUserAgreementStr(this.activity);
        String privacyText = PrivacyPolicyUtils.getPipaPrivacyStr(this.activity);
        if (VendorNameHelper.isVendorNameSupported()) {
            spannableString = new SpannableString(this.activity.getString(R.string.IDS_mbb_plugin_guide_privacy_hertz_asia_text, userAgreementText, privacyText));
        } else {
            spannableString = new SpannableString(this.activity.getString(R.string.IDS_mbb_plugin_guide_privacy_huawei_asia_text, privacyText, userAgreementText));
        }
        setAgreeText(spannableString, userAgreementText, privacyText, textView);
    }

    /**
     * Sends the ChrLog upload status only when device info exists, its home capability exists, and
     * that capability reports upload support; otherwise it returns without sending anything.
     */
    public final void uploadChrLogStatus() {
        DeviceInfoEntityModel deviceInfo = CommonUtil.getDeviceInfoModel();
        if (deviceInfo != null) {
            GlobalModuleSwitchIoEntityModel GlobalModuleSwitch = deviceInfo.getHomeCap();
            if (GlobalModuleSwitch == null) {
                return;
            }
            LogUtil.i(TAG, "guide isSupportChrLogUpload ", Boolean.valueOf(GlobalModuleSwitch.isSupportChrLogUpload()));
            if (!GlobalModuleSwitch.isSupportChrLogUpload()) {
                return;
            }
            LogUtil.i(TAG, "mcc region ", CommonLibUtil.getMccRegion());
            ChrLogUploadModel chrLogUploadModel = new ChrLogUploadModel();
            // The region value "OVERSEA" becomes an empty country area code; any other region
            // string is passed through unchanged.
            if (TextUtils.equals(CommonLibUtil.getMccRegion(), "OVERSEA")) {
                chrLogUploadModel.setCountryAreaCode("");
            } else {
                chrLogUploadModel.setCountryAreaCode(CommonLibUtil.getMccRegion());
            }
            DiagnosisApi.setChrLogUploadStatus(chrLogUploadModel, new EntityResponseCallback() {
                @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
                public void onResponse(final BaseEntityModel baseEntityModel) {
                    // A null response counts as a failure. Failures are only logged, with no retry
                    // and no message to the user.
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        LogUtil.e(PrivacyNoticeDialogs.TAG, "setChrLogUploadStatus failed");
                    }
                }
            });
        }
    }

    /**
     * Formats the link name into the tip template, then finds it with indexOf to attach the
     * privacy link. For example, if the formatted tip places an 18-character link name at index
     * 40, the span covers 40 up to 58. If the name is not found, the tip is shown without a link.
     */
    public final void setFirstNoticeText(TextView textView) {
        String privacyStatus;
        if (VendorNameHelper.isVendorNameSupported()) {
            privacyStatus = this.activity.getString(R.string.IDS_mbb_plugin_privacy_privacy_statement_third_company);
        } else {
            privacyStatus = this.activity.getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link);
        }
        SpannableString spanString = new SpannableString(this.activity.getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip, privacyStatus));
        int linkColor = ContextCompat.getColor(this.activity, R.color.router_product_num_dialog_checked_color);
        int privacyStringPosition = spanString.toString().indexOf(privacyStatus);
        if (privacyStringPosition != -1) {
            applyPrivacyLink(privacyStatus, spanString, linkColor, privacyStringPosition);
        }
        if (textView != null) {
            textView.setText(spanString);
        }
    }

    public TextView agreementAgreeTipText;
    /**
     * Same pattern as setFirstNoticeText, but with the user agreement name, linked to the EULA
     * page instead of the privacy page.
     */
    public final void setAgreementText(TextView textView) {
        String userAgreement = this.activity.getString(R.string.IDS_plugin_twlan_user_agreement);
        SpannableString spanString = null;
        if (VendorNameHelper.isVendorNameSupported()) {
            spanString = new SpannableString(this.activity.getString(R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip, userAgreement));
        } else {
            spanString = new SpannableString(this.activity.getString(R.string.IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip, userAgreement));
        }
        int linkColor = ContextCompat.getColor(this.activity, R.color.router_product_num_dialog_checked_color);
        int userAgreementIndex = spanString.toString().indexOf(userAgreement);
        if (userAgreementIndex != -1) {
            applyEulaLink(userAgreement, spanString, linkColor, userAgreementIndex);
        }
        if (textView != null) {
            textView.setText(spanString);
        }
    }

    /**
     * Confirm passes pipaCheckBox to updateUserBehavior only while userExperienceEnabled is true,
     * which is the same condition under which the check box was assigned.
     */
    public final void bindPipaButtons(View view) {
        bindCancelButton(R.string.cancel, view, this.pipaDialog);
        bindConfirmButton(view, this.pipaCheckBox, this.pipaDialog);
    }

    public TextView pipaAgreeTipText;
    /**
     * Links both names in one formatted string, each span going on the first occurrence of its
     * name. The color resource here differs from the one the first-notice and agreement texts use.
     */
    public final void setPipaText(TextView textView) {
        SpannableString spanString;
        String userAgreement = PrivacyPolicyUtils.getPipaUserAgreementStr(this.activity);
        String privacy = PrivacyPolicyUtils.getPipaPrivacyStr(this.activity);
        if (!VendorNameHelper.isVendorNameSupported()) {
            spanString = new SpannableString(this.activity.getString(R.string.IDS_mbb_plugin_guide_notice_user_agreement_tip, userAgreement, privacy));
        } else {
            spanString = new SpannableString(this.activity.getString(R.string.IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip, privacy, userAgreement));
        }
        int linkColor = ContextCompat.getColor(this.activity, R.color.add_device_scan_normal);
        int userAgreementIndex = spanString.toString().indexOf(userAgreement);
        if (userAgreementIndex != -1) {
            applyEulaLink(userAgreement, spanString, linkColor, userAgreementIndex);
        }
        int privacyIndex = spanString.toString().indexOf(privacy);
        if (privacyIndex != -1) {
            applyPrivacyLink(privacy, spanString, linkColor, privacyIndex);
        }
        if (textView != null) {
            textView.setText(spanString);
        }
    }

    public LinearLayout pipaUserExperienceLayout;
    /**
     * Appends the link name to the hint rather than formatting it in, so the link normally starts
     * right where the hint ends: a 12-character hint puts the span at 12 up to 12 plus the link
     * length. indexOf still searches, so an earlier match inside the hint would take the span
     * instead.
     */
    public final void setUserExperienceText(TextView textView) {
        String linkString = this.activity.getString(R.string.IDS_plugin_guide_user_experience_improvement_plan);
        SpannableString spanString = new SpannableString(this.activity.getString(R.string.IDS_plugin_guide_participate_hint_new) + linkString);
        int linkColor = ContextCompat.getColor(this.activity, R.color.add_device_scan_normal);
        int linkStringIndex = spanString.toString().indexOf(linkString);
        if (linkStringIndex != -1) {
            applyUserExperienceLink(linkString, spanString, linkColor, linkStringIndex);
        }
        if (textView != null) {
            textView.setText(spanString);
        }
    }

    /**
     * Agreement tip for the China privacy dialog. When vendor names are supported, both titles are
     * formatted with the cached vendor name. The agreement title is then linked to the EULA and
     * the statement title to the privacy policy.
     */
    public final void setNoticeAgreeText(TextView txtTips) {
        String userAgree, privacyStatement;
        if (VendorNameHelper.isVendorNameSupported()) {
            String vendorName = CommonUtil.getCacheVendorName();
            userAgree = this.activity.getString(R.string.IDS_mbb_plugin_setting_user_agreement_title_de_factor, vendorName);
            privacyStatement = this.activity.getString(R.string.IDS_mbb_plugin_setting_privacy_statement_title_de_factor, vendorName);
        } else {
            userAgree = this.activity.getString(R.string.IDS_mbb_plugin_setting_user_agreement_title);
            privacyStatement = this.activity.getString(R.string.IDS_mbb_plugin_setting_privacy_statement_title);
        }
        SpannableString spanString = new SpannableString(this.activity.getString(R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip, userAgree, privacyStatement));
        int linkColor = ContextCompat.getColor(this.activity, R.color.router_product_num_dialog_checked_color);
        int userAgreeIndex = spanString.toString().indexOf(userAgree);
        if (userAgreeIndex != -1) {
            applyEulaLink(userAgree, spanString, linkColor, userAgreeIndex);
        }
        int privacyStatementIndex = spanString.toString().indexOf(privacyStatement);
        if (privacyStatementIndex != -1) {
            applyPrivacyLink(privacyStatement, spanString, linkColor, privacyStatementIndex);
        }
        if (txtTips != null) {
            txtTips.setText(spanString);
        }
    }

    /**
     * Sends approve 2 for agreement and 0 for refusal, with licence always 0. Callers move on at
     * once; a null response or a nonzero errorCode is only logged.
     */
    public final void setAppPrivacyPolicy(boolean isAgree) {
        AppPrivacyPolicyRequestModel requestModel = new AppPrivacyPolicyRequestModel();
        if (isAgree) {
            requestModel.setApprove(2);
        } else {
            requestModel.setApprove(0);
        }
        requestModel.setLicence(0);
        JsonPrivacyApi.setAppPrivacyPolicy(requestModel, new EntityResponseCallback() {
            @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
            public void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode != 0) {
                    LogUtil.e(PrivacyNoticeDialogs.TAG, "set privacy policy failed");
                }
            }
        });
    }

    /**
     * Attaches a clickable span over [index, index + length); flag 17 is
     * Spanned.SPAN_INCLUSIVE_EXCLUSIVE. A tap opens the detail page with type 2 and the privacy
     * policy URL from the stored response.
     */
    public final void applyPrivacyLink(final String linkString, SpannableString spanString, final int linkColor, int linkStringIndex) {
        spanString.setSpan(new ClickableSpan() {
            @HAInstrumented
            @Override // android.text.style.ClickableSpan
            public void onClick(View widget) {
                if (PrivacyNoticeDialogs.this.policyResponse != null) {
                    MbbPrivacyPolicyDetailActivity.startPrivacyDetail(PrivacyNoticeDialogs.this.activity, 2, PrivacyNoticeDialogs.this.policyResponse.getPrivacyPolicyUrl());
                }
                ViewClickInstrumentation.clickOnView(widget);
            }

            @Override // android.text.style.ClickableSpan
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    ds.setUnderlineText(false);
                    ds.setColor(linkColor);
                }
            }
        }, linkStringIndex, linkStringIndex + linkString.length(), 17);
    }

    /**
     * Same as applyPrivacyLink, except that a tap opens the detail page with type 1 and the EULA
     * URL.
     */
    public final void applyEulaLink(final String linkString, SpannableString spanString, final int linkColor, int linkStringIndex) {
        spanString.setSpan(new ClickableSpan() {
            @HAInstrumented
            @Override // android.text.style.ClickableSpan
            public void onClick(View widget) {
                if (PrivacyNoticeDialogs.this.policyResponse != null) {
                    MbbPrivacyPolicyDetailActivity.startPrivacyDetail(PrivacyNoticeDialogs.this.activity, 1, PrivacyNoticeDialogs.this.policyResponse.getEulaUrl());
                }
                ViewClickInstrumentation.clickOnView(widget);
            }

            @Override // android.text.style.ClickableSpan
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    ds.setUnderlineText(false);
                    ds.setColor(linkColor);
                }
            }
        }, linkStringIndex, linkStringIndex + linkString.length(), 17);
    }

    /**
     * Maps the check state to 1 (checked) or 0 and sends it. checkBox must not be null, because
     * isChecked is called on it directly. Failures are only logged.
     */
    public final void updateUserBehavior(CheckBox checkBox) {
        UserBehaviorIoEntityModel userBehaviorIoEntityModel = new UserBehaviorIoEntityModel();
        if (checkBox.isChecked()) {
            userBehaviorIoEntityModel.setChrlogUploadEnable(1);
        } else {
            userBehaviorIoEntityModel.setChrlogUploadEnable(0);
        }
        checkBox.isChecked();
        DiagnosisApi.setUserBehaviorSwitchStatus(userBehaviorIoEntityModel, new EntityResponseCallback() {
            @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
            public void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode != 0) {
                    LogUtil.e(PrivacyNoticeDialogs.TAG, "setUserBehaviorSwitchStatus failed");
                }
            }
        });
    }

    /**
     * Variant used by the China privacy dialog: the link name is a format argument instead of
     * being appended, and the color resource differs from setUserExperienceText.
     */
    public final void setUserExperienceLinkText(TextView textView) {
        String linkString = this.activity.getString(R.string.IDS_plugin_guide_user_experience_improvement_plan);
        SpannableString spanString = new SpannableString(this.activity.getString(R.string.IDS_mbb_plugin_guide_user_experience, linkString));
        int linkColor = ContextCompat.getColor(this.activity, R.color.router_product_num_dialog_checked_color);
        int linkStringIndex = spanString.toString().indexOf(linkString);
        if (linkStringIndex != -1) {
            applyUserExperienceLink(linkString, spanString, linkColor, linkStringIndex);
        }
        if (textView != null) {
            textView.setText(spanString);
        }
    }

    /**
     * Unlike the policy links, this span works out its URL at tap time through
     * getUserExperienceUrl, so it can open a page before the policy response has arrived.
     */
    public final void applyUserExperienceLink(final String linkString, SpannableString spanString, final int linkColor, int linkStringIndex) {
        spanString.setSpan(new ClickableSpan() {
            @HAInstrumented
            @Override // android.text.style.ClickableSpan
            public void onClick(View widget) {
                // The URL can be the empty string when the router IP is unknown. In that case no
                // page is opened.
                String url = PrivacyNoticeDialogs.this.getUserExperienceUrl();
                if (!TextUtils.isEmpty(url)) {
                    // ACTION_VIEW with an http URI lets the system choose an app, such as a
                    // browser; the instrumentation call records the start before the activity is
                    // launched.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    BaseActivity baseActivity = PrivacyNoticeDialogs.this.activity;
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    baseActivity.startActivity(intent);
                }
                ViewClickInstrumentation.clickOnView(widget);
            }

            @Override // android.text.style.ClickableSpan
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    ds.setUnderlineText(false);
                    ds.setColor(linkColor);
                }
            }
        }, linkStringIndex, linkStringIndex + linkString.length(), 17);
    }

    /**
     * Shows the dialog only if the activity is not finishing, the dialog was built and it is not
     * already showing, so repeated calls do nothing extra. LinkMovementMethod is what makes the
     * ClickableSpans in these texts react to taps.
     */
    public final void showPrivacyDialog() {
        if (!this.activity.isFinishing() && this.privacyDialog != null && !this.privacyDialog.isShowing()) {
            this.privacyDialog.show();
            TextView textView = this.userExperienceText;
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            TextView textView2 = this.agreeTipText;
            if (textView2 != null) {
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Same guards as showPrivacyDialog, applied to the single-step non-China dialog.
     */
    public final void showOtherDialog() {
        if (!this.activity.isFinishing() && this.otherDialog != null && !this.otherDialog.isShowing()) {
            this.otherDialog.show();
            TextView textView = this.otherLinkText;
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            TextView textView2 = this.otherAgreeTipText;
            if (textView2 != null) {
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Same guards; only the agree tip carries a link in this dialog.
     */
    public final void showFirstNoticeDialog() {
        if (!this.activity.isFinishing() && this.firstNoticeDialog != null && !this.firstNoticeDialog.isShowing()) {
            this.firstNoticeDialog.show();
            TextView textView = this.firstAgreeTipText;
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Reached from the first notice's Next button, after that dialog has already been dismissed.
     */
    public final void showAgreementDialog() {
        if (!this.activity.isFinishing() && this.agreementDialog != null && !this.agreementDialog.isShowing()) {
            this.agreementDialog.show();
            TextView textView = this.agreementAgreeTipText;
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Same guards as showPrivacyDialog, applied to the pipa dialog's opt-in text and agree tip.
     */
    public final void showPipaDialog() {
        if (!this.activity.isFinishing() && this.pipaDialog != null && !this.pipaDialog.isShowing()) {
            this.pipaDialog.show();
            TextView textView = this.pipaUserExperienceText;
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            TextView textView2 = this.pipaAgreeTipText;
            if (textView2 != null) {
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Shared final step of setOtherAgreeText. It links the agreement to the EULA and the privacy
     * name to the privacy policy, each at its first occurrence, then sets the text if textView is
     * not null.
     */
    public final void setAgreeText(SpannableString spanString, String userAgreement, String privacy, TextView textView) {
        int linkColor = ContextCompat.getColor(this.activity, R.color.add_device_scan_normal);
        int userAgreementIndex = spanString.toString().indexOf(userAgreement);
        if (userAgreementIndex != -1) {
            applyEulaLink(userAgreement, spanString, linkColor, userAgreementIndex);
        }
        int privacyIndex = spanString.toString().indexOf(privacy);
        if (privacyIndex != -1) {
            applyPrivacyLink(privacy, spanString, linkColor, privacyIndex);
        }
        if (textView != null) {
            textView.setText(spanString);
        }
    }

    /**
     * Accepts null, so handlers can pass a dialog field that was never built.
     */
    public final void dismissDialog(CustomAlertDialog customAlertDialog) {
        if (customAlertDialog != null) {
            customAlertDialog.dismiss();
        }
    }

    public final String getUserExperienceUrl() {
        if (this.policyResponse == null || !PrivacyPolicyUtils.isSupportPipa(this.policyResponse)) {
            String localIp = RestfulUtils.getIp();
            if (TextUtils.isEmpty(localIp) || "0.0.0.0".equals(localIp)) {
                return "";
            }
            return "http://" + localIp + "/html/userExperience.html";
        }
        return PrivacyPolicyUtils.getUserExperienceUrl();
    }

    /**
     * Asynchronous. If the model has the wrong type or a nonzero errorCode, it only publishes the
     * other-layout event and logs, so no dialog appears and continueGuide is not called from here.
     * On success, it hands the response to applyPrivacyPolicy.
     */
    public final void fetchPrivacyPolicy() {
        LogUtil.i(TAG, "get privacy policy enter");
        JsonPrivacyApi.getAppPrivacyPolicy(new EntityResponseCallback() {
            @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof AppPrivacyPolicyResponseModel) || model.errorCode != 0) {
                    EventBus.publish(new EventBus.Event("show_other_privacy_layout"));
                    LogUtil.e(PrivacyNoticeDialogs.TAG, "getPrivacyPolicy failed");
                    return;
                }
                LogUtil.i(PrivacyNoticeDialogs.TAG, "getPrivacyPolicy success");
                PrivacyNoticeDialogs.this.applyPrivacyPolicy((AppPrivacyPolicyResponseModel) model);
            }
        });
    }

    /**
     * Stores the response both in this object and in MCCache under app-privacy-policy. Europe
     * notify type 1 selects the Europe layout; any other value selects the other layout.
     */
    public final void applyPrivacyPolicy(AppPrivacyPolicyResponseModel response) {
        this.policyResponse = response;
        MCCache.setModelData("app-privacy-policy", response);
        if (response.getEuropeNotifyType() == 1) {
            EventBus.publish(new EventBus.Event("show_europe_privacy_layout"));
        } else {
            EventBus.publish(new EventBus.Event("show_other_privacy_layout"));
        }
        int isPrivacyPolicyUpdate = this.policyResponse.getIsPrivacyPolicyUpdate();
        int changeStatus = this.policyResponse.getChangeStatus();
        LogUtil.i(TAG, "isPrivacyPolicyUpdate and changeStatus:", Integer.valueOf(isPrivacyPolicyUpdate), Integer.valueOf(changeStatus));
        // A dialog is shown only when the update flag is 1 and the change status is 0. For
        // example, 1 and 1 skip the dialog and continue the guide, unless isFromSettings is true.
        if (isPrivacyPolicyUpdate == 1 && changeStatus == 0) {
            showPrivacyPolicyDialog();
        } else if (!this.isFromSettings) {
            this.activity.continueGuide();
        }
    }

    /**
     * Puts the simple policy into every built message view; views of dialogs that were not built
     * are null and are skipped. Runs only after policyResponse has been assigned.
     */
    public final void showPrivacyPolicyDialog() {
        TextView textView = this.messageText;
        if (textView != null) {
            textView.setText(this.policyResponse.getSimplePrivacyPolicy());
        }
        TextView textView2 = this.pipaMessageText;
        if (textView2 != null) {
            textView2.setText(this.policyResponse.getSimplePrivacyPolicy());
        }
        TextView textView3 = this.otherMessageText;
        if (textView3 != null) {
            textView3.setText(this.policyResponse.getSimplePrivacyPolicy());
        }
        // China region chooses the pipa or the privacy dialog using isPipaVersionWhenReset.
        // Otherwise the agreement view gets the simple EULA, Europe notify type 0 shows the single
        // other dialog, and any other type starts the two-step first-notice flow.
        if (this.chinaRegion) {
            boolean isPipaVersion = PrivacyPolicyUtils.isPipaVersionWhenReset(this.policyResponse);
            LogUtil.i(TAG, "isPipaVersion = ", Boolean.valueOf(isPipaVersion));
            if (isPipaVersion) {
                showPipaDialog();
            } else {
                showPrivacyDialog();
            }
        } else {
            TextView textView4 = this.agreementMessageText;
            if (textView4 != null) {
                textView4.setText(this.policyResponse.getSimpleEula());
            }
            AppPrivacyPolicyResponseModel appPrivacyPolicyResponseModel = this.policyResponse;
            if (appPrivacyPolicyResponseModel == null || appPrivacyPolicyResponseModel.getEuropeNotifyType() != 0) {
                showFirstNoticeDialog();
            } else {
                showOtherDialog();
            }
        }
    }

    /**
     * Caches router device info under system_device_info when it is present, builds the dialogs,
     * then requests the policy, so that the dialogs exist when the response fills and shows them.
     */
    public final void init() {
        DeviceInfoEntityModel deviceInfoEntity = DeviceManager.getInstance().getRouterDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil.i(TAG, "deviceInfoEntity == null");
        } else {
            MCCache.setModelData("system_device_info", deviceInfoEntity);
        }
        showNoticeForRegion();
        fetchPrivacyPolicy();
    }

    /**
     * Non-pipa China dialog. The title uses the cached vendor name when vendor names are
     * supported. The opt-in row appears only when userExperienceEnabled is true; otherwise
     * userExperienceCheckBox stays null and confirm does not read it.
     */
    public final void createPrivacyDialog() {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.mbb_guide_privacy_notice_dialog, null);
        TextView titleView = (TextView) view.findViewById(R.id.privacy_notice_dialog_title);
        if (CommonLibUtils.isRtlLanguage()) {
            titleView.setGravity(5);
        } else {
            titleView.setGravity(3);
        }
        if (VendorNameHelper.isVendorNameSupported()) {
            titleView.setText(this.activity.getString(R.string.IDS_mbb_plugin_guide_privacy_notice_title_de_factor, CommonUtil.getCacheVendorName()));
        } else {
            titleView.setText(this.activity.getString(R.string.IDS_mbb_plugin_guide_privacy_notice_title));
        }
        this.messageText = (TextView) view.findViewById(R.id.privacy_notice_dialog_message);
        this.messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_user_experience);
        this.userExperienceLayout = linearLayout;
        if (this.userExperienceEnabled) {
            linearLayout.setVisibility(View.VISIBLE);
            this.userExperienceCheckBox = (CheckBox) view.findViewById(R.id.checkbox_user_experience);
            TextView textView = (TextView) view.findViewById(R.id.txt_user_experience);
            this.userExperienceText = textView;
            setUserExperienceLinkText(textView);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        this.agreeTipText = (TextView) view.findViewById(R.id.txt_privacy_notice_agree_tip);
        setNoticeAgreeText(this.agreeTipText);
        this.agreeTipText.setHighlightColor(0);
        CommonLibUtils.setDialogMaxHeight(view, this.activity);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this.activity);
        builder.setView(view);
        CustomAlertDialog customAlertDialog = builder.create();
        this.privacyDialog = customAlertDialog;
        customAlertDialog.setCancelable(false);
        this.privacyDialog.setMessageGravity(8388611);
        // Bound last so that privacyDialog is already set when the handlers capture it.
        bindNoticeButtons(view);
    }

    /**
     * Used by the first notice dialog. It writes the same messageText and userExperienceLayout
     * fields that createPrivacyDialog uses; showNoticeForRegion runs only one of the two for a
     * region, so their values do not overlap.
     */
    public final void bindNoticeViews(View view) {
        this.messageText = (TextView) view.findViewById(R.id.privacy_notice_dialog_message);
        this.messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.userExperienceLayout = (LinearLayout) view.findViewById(R.id.linear_user_experience);
        this.userExperienceLayout.setVisibility(View.GONE);
        this.firstAgreeTipText = (TextView) view.findViewById(R.id.txt_privacy_notice_agree_tip);
    }

    /**
     * Every cancel bound here sends a refusal before it dismisses and broadcasts 190001. The
     * dialog is captured at binding time, so it must already be assigned.
     */
    public final void bindCancelButton(int textId, View view, final CustomAlertDialog dialog) {
        Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        cancelButton.setText(textId);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                PrivacyNoticeDialogs.this.setAppPrivacyPolicy(false);
                PrivacyNoticeDialogs.this.dismissDialog(dialog);
                App.getInstance().broadcastMessage(190001);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Sends the ChrLog status and the approval, then the opt-in state if userExperienceEnabled is
     * true at click time, then dismisses and continues the guide unless opened from settings.
     * checkBox may be null only when userExperienceEnabled is false by the time of the click.
     */
    public final void bindConfirmButton(View view, final CheckBox checkBox, final CustomAlertDialog dialog) {
        Button confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        confirmButton.setText(R.string.policy_elua_dialog_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                PrivacyNoticeDialogs.this.uploadChrLogStatus();
                PrivacyNoticeDialogs.this.setAppPrivacyPolicy(true);
                if (PrivacyNoticeDialogs.this.userExperienceEnabled) {
                    PrivacyNoticeDialogs.this.updateUserBehavior(checkBox);
                }
                PrivacyNoticeDialogs.this.dismissDialog(dialog);
                if (!PrivacyNoticeDialogs.this.isFromSettings) {
                    PrivacyNoticeDialogs.this.activity.continueGuide();
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Passes userExperienceCheckBox, which is null exactly when createPrivacyDialog hid the opt-in
     * row.
     */
    public final void bindNoticeButtons(View view) {
        bindCancelButton(R.string.cancel, view, this.privacyDialog);
        bindConfirmButton(view, this.userExperienceCheckBox, this.privacyDialog);
    }
}
