/*
 * Runs the privacy-consent step of the mobile-router setup guide: it asks the device for the app
 * privacy policy and, when the reply shows a pending update, shows consent dialogs before moving
 * on to the next guide screen. initView reads the intent flags, then initDialogs builds either the
 * China pair (plain and PIPA) or the overseas pair (user agreement and privacy), and only after
 * that does fetchPrivacyPolicy start the request whose callback fills and shows them. Agreeing
 * records approval, may report CHR log and user-behaviour switches, and calls navigateAfterPolicy;
 * declining records refusal and returns to the welcome screen. The dialog and text-view fields are
 * shared between the builders, the show methods and refreshPolicyViews, and policyResponse set by
 * the fetch callback is read by every link span.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.MbbGuideFlowManager;
import cafebabe.VendorNameHelper;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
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

/**
 * 隐私许可界面
 */
public class MbbGuidePrivacyNoticeActivity extends MbbGuideBaseActivity {
    public static final String TAG = MbbGuidePrivacyNoticeActivity.class.getSimpleName();

    /**
     * Filled from the "isSupportUpgrade" extra; navigateAfterPolicy only sends the user to the
     * auto-upgrade screen when this is true.
     */
    public boolean supportUpgrade;

    /**
     * Filled from the "isSupportUserExperience" extra; controls both whether the user-experience
     * row is shown in the China and PIPA dialogs and whether its checkbox is reported on agree.
     */
    public boolean supportUserExperience;

    /**
     * Set by initDialogs from the module-switch cache; refreshPolicyViews uses it to choose
     * between the China/PIPA dialogs and the overseas agreement dialog.
     */
    public boolean isChinaRegion;

    public CustomAlertDialog chinaPrivacyDialog;

    /**
     * Message area of whichever of the China or overseas privacy dialog was built; both builders
     * assign it, and only one of them runs per screen.
     */
    public TextView messageView;

    /**
     * Agree tip of the China dialog holding the agreement and privacy links; it is made clickable
     * in showChinaPrivacyDialog.
     */
    public TextView privacyAgreeTipView;

    public TextView pipaAgreeTipView;

    /**
     * Message area of the overseas user-agreement dialog, filled with the short EULA text once the
     * policy arrives.
     */
    public TextView overseaUserAgreementMessageView;

    public TextView overseaUserAgreementAgreeTipView;

    public TextView overseaPrivacyAgreeTipView;

    /**
     * User-experience row of the China or overseas privacy dialog; hidden overseas and shown in
     * China only when supportUserExperience is true.
     */
    public LinearLayout userExperienceLayout;

    /**
     * Looked up only when supportUserExperience is true, so it stays null otherwise; the China
     * confirm button reads it under the same flag.
     */
    public CheckBox userExperienceCheckBox;

    public TextView userExperienceTextView;

    public CustomAlertDialog overseaUserAgreementDialog;

    public CustomAlertDialog overseaPrivacyDialog;

    public CustomAlertDialog pipaPrivacyDialog;

    public TextView pipaMessageView;

    public TextView pipaUserExperienceTextView;

    public LinearLayout pipaUserExperienceLayout;

    public CheckBox pipaUserExperienceCheckBox;

    /**
     * Null until fetchPrivacyPolicy gets a successful reply; the link spans check it for null
     * before opening a detail page, so links tapped before that do nothing.
     */
    public AppPrivacyPolicyResponseModel policyResponse;

    /**
     * Filled from the "key_is_history_mbb" extra; when true the auto-upgrade screen is skipped.
     */
    public boolean isHistoryMbb = false;

    @Override
    public void initComplete() {
        // 不需要处理
    }

    /**
     * Reads the guide flags, caches the router device info, builds the dialogs and then starts the
     * policy request.
     */
    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_privacy_notice);
        Intent intent = getIntent();
        // Without an intent all three flags keep their false defaults.
        if (intent != null) {
            supportUpgrade = intent.getBooleanExtra("isSupportUpgrade", false);
            supportUserExperience =
                    intent.getBooleanExtra("isSupportUserExperience", false);
            isHistoryMbb = intent.getBooleanExtra("key_is_history_mbb", false);
        }
        DeviceInfoEntityModel deviceInfoEntity = DeviceManager.getInstance().getRouterDeviceInfo();
        // A missing device info is only logged, and the "system_device_info" cache entry is left
        // as it was.
        if (deviceInfoEntity == null) {
            LogUtil.i(TAG, "deviceInfoEntity == null");
        } else {
            MCCache.setModelData("system_device_info", deviceInfoEntity);
        }

        // Dialogs must exist before the request starts, because the response callback writes into
        // their text views and shows them.
        initDialogs();
        fetchPrivacyPolicy();
    }

    /**
     * Sends an asynchronous policy request; the callback either shows the consent dialogs or moves
     * straight on to the next guide step.
     */
    public final void fetchPrivacyPolicy() {
        JsonPrivacyApi.getAppPrivacyPolicy(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A reply of another type or with a non-zero errorCode is only logged and returns,
                // so no dialog is shown and no navigation happens.
                if (!(baseEntityModel instanceof AppPrivacyPolicyResponseModel)
                        || baseEntityModel.errorCode != 0) {
                    LogUtil.e(TAG, "getPrivacyPolicy failed");
                    return;
                }
                policyResponse = (AppPrivacyPolicyResponseModel) baseEntityModel;
                // Caches the reply under "app-privacy-policy" so other screens can read it.
                MCCache.setModelData(
                        "app-privacy-policy",
                        policyResponse);
                // Consent is asked only when isPrivacyPolicyUpdate is 1 and changeStatus is 0; for
                // example update 1 with changeStatus 1, or update 0, goes directly to navigation
                // with no dialog.
                if (policyResponse.getIsPrivacyPolicyUpdate() == 1
                        && policyResponse.getChangeStatus() == 0) {
                    refreshPolicyViews();
                } else {
                    navigateAfterPolicy();
                }
            }
        });
    }

    /**
     * Copies the short policy text into the message views that exist and opens the first dialog of
     * the region's flow.
     */
    public final void refreshPolicyViews() {
        if (messageView != null) {
            messageView.setText(policyResponse.getSimplePrivacyPolicy());
        }
        if (pipaMessageView != null) {
            pipaMessageView.setText(policyResponse.getSimplePrivacyPolicy());
        }
        // In China, PrivacyPolicyUtils.isPipaVersionWhenReset decides from the reply whether the
        // PIPA dialog replaces the plain China dialog.
        if (isChinaRegion) {
            if (PrivacyPolicyUtils.isPipaVersionWhenReset(policyResponse)) {
                showPipaPrivacyDialog();
            } else {
                showChinaPrivacyDialog();
            }
        } else {
            // Overseas, the flow starts with the user-agreement dialog; the overseas privacy
            // dialog only opens from its "not agree" button, and its message was already set
            // through messageView above.
            if (overseaUserAgreementMessageView != null) {
                overseaUserAgreementMessageView.setText(policyResponse.getSimpleEula());
            }
            showOverseaUserAgreementDialog();
        }
    }

    /**
     * Builds the non-cancelable China consent dialog from the shared notice layout: vendor-aware
     * title, scrolling policy text, optional user-experience row, linked agree tip and
     * cancel/confirm buttons.
     */
    public final void createChinaPrivacyDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.mbb_guide_privacy_notice_dialog, null);
        TextView titleTextView =
                (TextView) dialogLayout.findViewById(R.id.privacy_notice_dialog_title);
        // With vendor names supported, the title is formatted with the cached vendor name instead
        // of the default title string.
        if (VendorNameHelper.isVendorNameSupported()) {
            titleTextView.setText(getString(R.string.IDS_mbb_plugin_guide_privacy_notice_title_de_factor,
                    CommonUtil.getCacheVendorName()));
        } else {
            titleTextView.setText(getString(R.string.IDS_mbb_plugin_guide_privacy_notice_title));
        }
        messageView = (TextView) dialogLayout.findViewById(
                R.id.privacy_notice_dialog_message);
        // Scrolling movement lets a long policy text scroll inside the height capped below.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());

        userExperienceLayout = dialogLayout.findViewById(R.id.linear_user_experience);
        // The checkbox and its text are looked up only in this branch, which keeps them null when
        // the feature is off.
        if (supportUserExperience) {
            userExperienceLayout.setVisibility(View.VISIBLE);
            userExperienceCheckBox = dialogLayout.findViewById(R.id.checkbox_user_experience);
            userExperienceTextView = dialogLayout.findViewById(R.id.txt_user_experience);
            setUserExperienceText(userExperienceTextView);
        } else {
            userExperienceLayout.setVisibility(View.GONE);
        }

        privacyAgreeTipView = dialogLayout.findViewById(R.id.txt_privacy_notice_agree_tip);
        setPrivacyNoticeAgreeText(privacyAgreeTipView);

        setupChinaButtons(dialogLayout);

        // Caps the dialog height so the buttons stay reachable under a long policy text.
        CommonLibUtils.setDialogMaxHeight(dialogLayout, this);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setView(dialogLayout);
        chinaPrivacyDialog = builder.create();
        // Not cancelable, so the dialog can only be left through cancel or confirm, each of which
        // records the user's choice.
        chinaPrivacyDialog.setCancelable(false);
        chinaPrivacyDialog.setMessageGravity(Gravity.START);
    }

    /**
     * Builds the overseas privacy dialog; it reuses the messageView and userExperienceLayout
     * fields that the China builder would otherwise fill.
     */
    public final void createOverseaPrivacyDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.mbb_guide_privacy_notice_dialog, null);

        TextView titleTextView =
                (TextView) dialogLayout.findViewById(R.id.privacy_notice_dialog_title);
        if (VendorNameHelper.isVendorNameSupported()) {
            titleTextView.setText(getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor,
                    CommonUtil.getCacheVendorName()));
        } else {
            titleTextView.setText(getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title));
        }
        messageView = (TextView) dialogLayout.findViewById(
                R.id.privacy_notice_dialog_message);
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());

        userExperienceLayout = dialogLayout.findViewById(R.id.linear_user_experience);
        // The user-experience row is always hidden overseas, so no checkbox is read in this flow.
        userExperienceLayout.setVisibility(View.GONE);

        overseaPrivacyAgreeTipView = dialogLayout.findViewById(R.id.txt_privacy_notice_agree_tip);
        setOverseaPrivacyText(overseaPrivacyAgreeTipView);

        Button btnCancel = (Button) dialogLayout.findViewById(R.id.btn_cancel);
        btnCancel.setText(R.string.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining records approve 0 on the device before returning to the welcome
                // screen.
                setPrivacyApprove(false);
                jumpActivity(MbbGuidePrivacyNoticeActivity.this,
                        MbbGuideWelcomeActivity.class, true);
                dismissDialog(overseaPrivacyDialog);
            }
        });

        Button btnConfirm = (Button) dialogLayout.findViewById(R.id.btn_confirm);
        btnConfirm.setText(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next);
        // "Next" only goes back to the user-agreement dialog without recording anything, so
        // consent is still given only through that dialog's confirm button.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(overseaPrivacyDialog);
                showOverseaUserAgreementDialog();
            }
        });

        CommonLibUtils.setDialogMaxHeight(dialogLayout, this);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setView(dialogLayout);
        overseaPrivacyDialog = builder.create();
        overseaPrivacyDialog.setCancelable(false);
        overseaPrivacyDialog.setMessageGravity(Gravity.START);
    }

    /**
     * Builds the overseas user-agreement dialog, the first dialog of the overseas flow and the
     * only place where overseas consent is recorded.
     */
    public final void createOverseaUserAgreementDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.mbb_guide_privacy_notice_dialog, null);

        TextView titleTextView =
                (TextView) dialogLayout.findViewById(R.id.privacy_notice_dialog_title);
        titleTextView.setText(getString(R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title));

        overseaUserAgreementMessageView = (TextView) dialogLayout.findViewById(
                R.id.privacy_notice_dialog_message);
        overseaUserAgreementMessageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Kept in a local, unlike the other builders, because nothing outside this method changes
        // it.
        LinearLayout userExperienceView = dialogLayout.findViewById(R.id.linear_user_experience);
        userExperienceView.setVisibility(View.GONE);
        overseaUserAgreementAgreeTipView =
                dialogLayout.findViewById(R.id.txt_privacy_notice_agree_tip);
        setOverseaUserAgreementText(overseaUserAgreementAgreeTipView);

        Button btnCancel = (Button) dialogLayout.findViewById(R.id.btn_cancel);
        btnCancel.setText(R.string.IDS_plugin_skytone_not_agree);
        // "Not agree" does not decline; it opens the overseas privacy dialog, where the user can
        // still cancel or come back.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOverseaPrivacyDialog();
                dismissDialog(overseaUserAgreementDialog);
            }
        });

        Button btnConfirm = (Button) dialogLayout.findViewById(R.id.btn_confirm);
        btnConfirm.setText(R.string.policy_elua_dialog_confirm);
        // Uploads the CHR log status, records approval and navigates; no user-behaviour switch is
        // reported overseas.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadChrLogStatus();
                setPrivacyApprove(true);
                navigateAfterPolicy();
                dismissDialog(overseaUserAgreementDialog);
            }
        });

        CommonLibUtils.setDialogMaxHeight(dialogLayout, this);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setView(dialogLayout);
        overseaUserAgreementDialog = builder.create();
        overseaUserAgreementDialog.setCancelable(false);
        overseaUserAgreementDialog.setMessageGravity(Gravity.START);
    }

    /**
     * Builds the PIPA variant of the China dialog from its own layout, with the title taken from
     * PrivacyPolicyUtils and aligned by layout direction.
     */
    public final void createPipaPrivacyDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout =
                inflater.inflate(R.layout.mbb_guide_pipa_privacy_notice_dialog, null);
        TextView titleTextView =
                (TextView) dialogLayout.findViewById(R.id.privacy_notice_dialog_title);
        // Right-to-left languages get a right-aligned title, others left-aligned.
        if (CommonLibUtils.isRtlLanguage()) {
            titleTextView.setGravity(Gravity.RIGHT);
        } else {
            titleTextView.setGravity(Gravity.LEFT);
        }
        titleTextView.setText(PrivacyPolicyUtils.getPrivacyNoticeTitle(this));
        pipaMessageView = dialogLayout.findViewById(R.id.privacy_notice_dialog_message);
        pipaMessageView.setMovementMethod(ScrollingMovementMethod.getInstance());

        pipaUserExperienceLayout = dialogLayout.findViewById(R.id.linear_user_experience);
        if (supportUserExperience) {
            pipaUserExperienceLayout.setVisibility(View.VISIBLE);
            pipaUserExperienceCheckBox = dialogLayout.findViewById(R.id.checkbox_user_experience);
            pipaUserExperienceTextView = dialogLayout.findViewById(R.id.txt_user_experience);
            setPipaUserExperienceText(pipaUserExperienceTextView);
        } else {
            pipaUserExperienceLayout.setVisibility(View.GONE);
        }

        pipaAgreeTipView = dialogLayout.findViewById(R.id.txt_privacy_notice_agree_tip);
        // A transparent highlight keeps a tapped link from showing a coloured background.
        pipaAgreeTipView.setHighlightColor(Color.TRANSPARENT);
        setPipaAgreementText(pipaAgreeTipView);

        setupPipaButtons(dialogLayout);

        CommonLibUtils.setDialogMaxHeight(dialogLayout, this);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setView(dialogLayout);
        pipaPrivacyDialog = builder.create();
        pipaPrivacyDialog.setCancelable(false);
        pipaPrivacyDialog.setMessageGravity(Gravity.START);
    }

    /**
     * Ignores null, so it can be passed a dialog that was never built.
     */
    public final void dismissDialog(CustomAlertDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Wires the China dialog buttons: cancel records refusal and goes to the welcome screen,
     * confirm records consent and continues the guide.
     */
    public final void setupChinaButtons(View dialogLayout) {
        // 取消
        Button btnCancel = (Button) dialogLayout.findViewById(R.id.btn_cancel);
        btnCancel.setText(R.string.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrivacyApprove(false);
                jumpActivity(MbbGuidePrivacyNoticeActivity.this,
                        MbbGuideWelcomeActivity.class, true);
                dismissDialog(chinaPrivacyDialog);
            }
        });

        // 同意
        Button btnConfirm = (Button) dialogLayout.findViewById(R.id.btn_confirm);
        btnConfirm.setText(R.string.policy_elua_dialog_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The requests below are asynchronous; navigation does not wait for their replies,
                // so a failed request only shows up in the log.
                uploadChrLogStatus();
                setPrivacyApprove(true);
                // The checkbox is non-null only when this same flag was true at build time, so the
                // guard prevents reading a missing view.
                if (supportUserExperience) {
                    reportUserBehaviorSwitch(userExperienceCheckBox);
                }
                navigateAfterPolicy();
                dismissDialog(chinaPrivacyDialog);
            }
        });
    }

    /**
     * Same button wiring as the China dialog, but reading the PIPA checkbox and dismissing the
     * PIPA dialog.
     */
    public final void setupPipaButtons(View dialogLayout) {
        // 取消
        Button btnCancel = (Button) dialogLayout.findViewById(R.id.btn_cancel);
        btnCancel.setText(R.string.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrivacyApprove(false);
                jumpActivity(MbbGuidePrivacyNoticeActivity.this,
                        MbbGuideWelcomeActivity.class, true);
                dismissDialog(pipaPrivacyDialog);
            }
        });

        // 同意
        Button btnConfirm = (Button) dialogLayout.findViewById(R.id.btn_confirm);
        btnConfirm.setText(R.string.policy_elua_dialog_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadChrLogStatus();
                setPrivacyApprove(true);
                if (supportUserExperience) {
                    reportUserBehaviorSwitch(pipaUserExperienceCheckBox);
                }
                navigateAfterPolicy();
                dismissDialog(pipaPrivacyDialog);
            }
        });
    }

    /**
     * Sends the CHR log upload status only when cached device info, its home capabilities and the
     * isSupportChrLogUpload flag are all present and true; otherwise it returns silently.
     */
    public final void uploadChrLogStatus() {
        DeviceInfoEntityModel deviceInfo = CommonUtil.getDeviceInfoModel();
        if (deviceInfo == null) {
            return;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitch = deviceInfo.getHomeCap();
        if (globalModuleSwitch == null) {
            return;
        }
        LogUtil.i(TAG, "guide isSupportChrLogUpload ",
                globalModuleSwitch.isSupportChrLogUpload());
        if (!globalModuleSwitch.isSupportChrLogUpload()) {
            return;
        }
        LogUtil.i(TAG, "mcc region ", CommonLibUtil.getMccRegion());
        ChrLogUploadModel chrLogUploadModel = new ChrLogUploadModel();
        // The "OVERSEA" region is sent as an empty country area code; any other region string is
        // sent as it is.
        if (TextUtils.equals(CommonLibUtil.getMccRegion(), "OVERSEA")) {
            chrLogUploadModel.setCountryAreaCode("");
        } else {
            chrLogUploadModel.setCountryAreaCode(CommonLibUtil.getMccRegion());
        }
        // Only failures are logged; the result does not change the guide flow.
        DiagnosisApi.setChrLogUploadStatus(chrLogUploadModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.e(TAG, "setChrLogUploadStatus failed");
                }
            }
        });
    }

    /**
     * Records the user's choice as approve 2 when agreed and 0 when declined, with licence always
     * 0; failures are logged and not retried.
     */
    public final void setPrivacyApprove(boolean approve) {
        AppPrivacyPolicyRequestModel policyRequestModel = new AppPrivacyPolicyRequestModel();
        if (approve) {
            policyRequestModel.setApprove(2);
        } else {
            policyRequestModel.setApprove(0);
        }
        policyRequestModel.setLicence(0);
        JsonPrivacyApi.setAppPrivacyPolicy(policyRequestModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.e(TAG, "set privacy policy failed");
                }
            }
        });
    }

    /**
     * Formats the China agree tip with the agreement and privacy titles (vendor-specific when
     * supported) and makes each title a coloured link.
     */
    public final void setPrivacyNoticeAgreeText(TextView textView) {
        String userAgreement;
        String privacyPolicy;
        if (VendorNameHelper.isVendorNameSupported()) {
            String vendorName = CommonUtil.getCacheVendorName();
            userAgreement = getString(
                    R.string.IDS_mbb_plugin_setting_user_agreement_title_de_factor,
                    vendorName);
            privacyPolicy = getString(
                    R.string.IDS_mbb_plugin_setting_privacy_statement_title_de_factor,
                    vendorName);
        } else {
            userAgreement = getString(R.string.IDS_mbb_plugin_setting_user_agreement_title);
            privacyPolicy = getString(R.string.IDS_mbb_plugin_setting_privacy_statement_title);
        }
        SpannableString spannableString = new SpannableString(getString(
                R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip, userAgreement,
                privacyPolicy));
        int color = ContextCompat.getColor(this,
                R.color.router_product_num_dialog_checked_color);
        // indexOf finds the first match; e.g. for "Read Terms and Privacy" with the title "Terms"
        // it returns 5 and the span covers [5,10). A translation that omits the title gives -1 and
        // no link.
        int indexOne = spannableString.toString().indexOf(userAgreement);
        if (indexOne != -1) {
            addUserAgreementSpan(userAgreement, spannableString, color, indexOne);
        }
        int indexTwo = spannableString.toString().indexOf(privacyPolicy);
        if (indexTwo != -1) {
            addPrivacyPolicySpan(privacyPolicy, spannableString, color, indexTwo);
        }

        // With a null view the spans are built but discarded.
        if (textView != null) {
            textView.setText(spannableString);
        }
    }

    /**
     * Formats the user-experience sentence around the plan name and turns that name into a link to
     * the router's page.
     */
    public final void setUserExperienceText(TextView textView) {
        String planName =
                getString(R.string.IDS_plugin_guide_user_experience_improvement_plan);
        String userExperience =
                getString(R.string.IDS_mbb_plugin_guide_user_experience, planName);
        SpannableString spannableString = new SpannableString(userExperience);

        int color = ContextCompat.getColor(this,
                R.color.router_product_num_dialog_checked_color);
        int indexOne = spannableString.toString().indexOf(planName);
        if (indexOne != -1) {
            addUserExperienceSpan(planName, spannableString, color, indexOne);
        }

        if (textView != null) {
            textView.setText(spannableString);
        }
    }

    /**
     * Builds the PIPA agree tip; the vendor string takes the privacy title first and the agreement
     * second, and searching by text finds each title whatever its position.
     */
    public final void setPipaAgreementText(TextView textView) {
        String userAgreement = PrivacyPolicyUtils.getPipaUserAgreementStr(this);
        String privacyPolicy = PrivacyPolicyUtils.getPipaPrivacyStr(this);
        SpannableString spannableString;
        if (!VendorNameHelper.isVendorNameSupported()) {
            spannableString = new SpannableString(getString(
                    R.string.IDS_mbb_plugin_guide_notice_user_agreement_tip,
                    userAgreement, privacyPolicy));
        } else {
            spannableString = new SpannableString(getString(
                    R.string.IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip,
                    privacyPolicy, userAgreement));
        }

        // The PIPA links use a different colour resource from the China and overseas links.
        int color = ContextCompat.getColor(this, R.color.add_device_scan_normal);
        int indexOne = spannableString.toString().indexOf(userAgreement);
        if (indexOne != -1) {
            addUserAgreementSpan(userAgreement, spannableString, color, indexOne);
        }
        int indexTwo = spannableString.toString().indexOf(privacyPolicy);
        if (indexTwo != -1) {
            addPrivacyPolicySpan(privacyPolicy, spannableString, color, indexTwo);
        }

        if (textView != null) {
            textView.setText(spannableString);
        }
    }

    /**
     * The plan name is appended after the hint instead of formatted into it; if the hint already
     * contains the name, indexOf links that earlier occurrence.
     */
    public final void setPipaUserExperienceText(TextView textView) {
        String planName =
                getString(R.string.IDS_plugin_guide_user_experience_improvement_plan);
        String userExperience =
                getString(R.string.IDS_plugin_guide_participate_hint_new) + planName;
        SpannableString spannableString = new SpannableString(userExperience);

        int color = ContextCompat.getColor(this, R.color.add_device_scan_normal);
        int indexOne = spannableString.toString().indexOf(planName);
        if (indexOne != -1) {
            addUserExperienceSpan(planName, spannableString, color, indexOne);
        }

        if (textView != null) {
            textView.setText(spannableString);
        }
    }

    /**
     * Overseas agreement tip with one link, which opens the EULA detail page.
     */
    public final void setOverseaUserAgreementText(TextView textView) {
        String userAgreement = getString(R.string.IDS_plugin_twlan_user_agreement);
        SpannableString spannableString = new SpannableString(getString(
                R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip, userAgreement));
        int color = ContextCompat.getColor(this,
                R.color.router_product_num_dialog_checked_color);
        int indexOne = spannableString.toString().indexOf(userAgreement);
        if (indexOne != -1) {
            addUserAgreementSpan(userAgreement, spannableString, color, indexOne);
        }
        if (textView != null) {
            textView.setText(spannableString);
        }
    }

    /**
     * Overseas privacy tip with one link, which opens the privacy-policy detail page.
     */
    public final void setOverseaPrivacyText(TextView textView) {
        String privacyPolicy =
                getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link);
        SpannableString spannableString = new SpannableString(getString(
                R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip, privacyPolicy));
        int color = ContextCompat.getColor(this,
                R.color.router_product_num_dialog_checked_color);
        int indexOne = spannableString.toString().indexOf(privacyPolicy);
        if (indexOne != -1) {
            addPrivacyPolicySpan(privacyPolicy, spannableString, color, indexOne);
        }
        if (textView != null) {
            textView.setText(spannableString);
        }
    }

    /**
     * Adds a link over [startIndex, startIndex + length), e.g. start 12 and a name of 8 characters
     * gives [12,20), that opens the router's user-experience page in a viewer.
     */
    public final void addUserExperienceSpan(String strSpan, SpannableString spannableString,
            final int color, int startIndex) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String ip = RestfulUtils.getIp();
                if (!TextUtils.isEmpty(ip) && !"0.0.0.0".equals(ip)) {
                    String strRoutingUrl = "http://" + ip + "/html/userExperience.html";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strRoutingUrl));
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    // 去sp的下划线
                    ds.setUnderlineText(false);
                    ds.setColor(color);
                }
            }
        }, startIndex, strSpan.length() + startIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Link that opens the detail page with type 1 and the EULA URL from the policy reply.
     */
    public final void addUserAgreementSpan(String strSpan, SpannableString spannableString,
            final int color, int startIndex) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (policyResponse != null) {
                    openPrivacyDetailPage(1,
                            policyResponse.getEulaUrl());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    // 去sp的下划线
                    ds.setUnderlineText(false);
                    ds.setColor(color);
                }
            }
        }, startIndex, strSpan.length() + startIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Link that opens the detail page with type 2 and the privacy-policy URL from the policy
     * reply.
     */
    public final void addPrivacyPolicySpan(String strSpan, SpannableString spannableString,
            final int color, int startIndex) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (policyResponse != null) {
                    openPrivacyDetailPage(2,
                            policyResponse.getPrivacyPolicyUrl());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    // 去sp的下划线
                    ds.setUnderlineText(false);
                    ds.setColor(color);
                }
            }
        }, startIndex, strSpan.length() + startIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Reports the checkbox state to the device as chrlogUploadEnable 1 when checked and 0 when
     * not; a failure is only logged.
     */
    public final void reportUserBehaviorSwitch(CheckBox checkBox) {
        UserBehaviorIoEntityModel entityModel = new UserBehaviorIoEntityModel();
        if (checkBox.isChecked()) {
            // 勾选，上报状态为1    未选中状态时上报为0
            entityModel.setChrlogUploadEnable(1);
        } else {
            entityModel.setChrlogUploadEnable(0);
        }
        final boolean isChecked = checkBox.isChecked();
        DiagnosisApi.setUserBehaviorSwitchStatus(entityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntity) {
                if (baseEntity == null || baseEntity.errorCode != 0) {
                    LogUtil.e(TAG, "setUserBehaviorSwitchStatus failed");
                }
            }
        });
    }

    /**
     * Opens the policy detail screen and passes the type and URL as the "privacy_type" and
     * "privacy_detail_url" extras; the URL is passed even if the reply left it null.
     */
    public final void openPrivacyDetailPage(int type, String url) {
        Intent intent = new Intent(this, MbbPrivacyPolicyDetailActivity.class);
        intent.putExtra("privacy_type", type);
        intent.putExtra("privacy_detail_url", url);
        startActivity(intent);
    }

    /**
     * Picks the screen after the policy step: auto-upgrade when supportUpgrade is true, a module
     * switch is cached, isHistoryMbb is false and the captive-portal flag is not "true"; in every
     * other case navigateAfterPrivacy decides.
     */
    private void navigateAfterPolicy() {
        GlobalModuleSwitchIoEntityModel switchIoEntityModel = null;
        BaseEntityModel moduleModel = MCCache.getModelData("module-switch");
        if (moduleModel instanceof GlobalModuleSwitchIoEntityModel) {
            switchIoEntityModel = (GlobalModuleSwitchIoEntityModel) moduleModel;
        }
        // A missing flag reads as null, which does not equal "true", so it does not block the
        // upgrade branch.
        String regionEnable = MCCache.getStringData("captive_portal_guide_enabled");
        if (supportUpgrade && switchIoEntityModel != null && !isHistoryMbb
                && !TextUtils.equals(regionEnable, "true")) {
            jumpActivity(this, MbbGuideAutoUpgradeActivity.class, true);
        } else {
            navigateAfterPrivacy(switchIoEntityModel);
        }
    }

    /**
     * Goes to the first matching destination in this order: APN check, cradle diagnosis, SIM-plug
     * for captive portal, accelerate check, then the default guide. For example, with both
     * guideApnCheckEnabled and cradleEnabled at 1 only the APN screen opens.
     */
    public final void navigateAfterPrivacy(GlobalModuleSwitchIoEntityModel switchModel) {
        if (switchModel != null && switchModel.getGuideApnCheckEnabled() == 1) {
            jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideDiagnoseAndApnActivity.class, true);
        } else if (switchModel != null && switchModel.getCradleEnabled() == 1) {
            jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideDiagnoseActivity.class, true);
        } else if (TextUtils.equals("true", MCCache.getStringData("captive_portal_guide_enabled"))) {
            jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideSimPlugActivity.class, true);
        } else if (MbbGuideFlowManager.getInstance().isAppTurboEnabled()) {
            MbbGuideFlowManager.getInstance().startWithAccelerateCheck(MbbGuidePrivacyNoticeActivity.this);
        } else {
            MbbGuideFlowManager.getInstance().startGuide(MbbGuidePrivacyNoticeActivity.this);
        }
    }

    /**
     * Returns without showing when the activity is finishing, when the dialog was never built, or
     * when it is already visible, so repeated calls do not stack dialogs.
     */
    public final void showChinaPrivacyDialog() {
        if (isFinishing()) {
            return;
        }
        if (chinaPrivacyDialog == null || chinaPrivacyDialog.isShowing()) {
            return;
        }
        chinaPrivacyDialog.show();
        // LinkMovementMethod is what lets the ClickableSpans in these views receive taps; without
        // it the link text only displays.
        if (userExperienceTextView != null) {
            userExperienceTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (privacyAgreeTipView != null) {
            privacyAgreeTipView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Same guards as the China show method, applied to the PIPA dialog and its two linked views.
     */
    public final void showPipaPrivacyDialog() {
        if (isFinishing()) {
            return;
        }
        if (pipaPrivacyDialog == null || pipaPrivacyDialog.isShowing()) {
            return;
        }
        pipaPrivacyDialog.show();
        if (pipaAgreeTipView != null) {
            pipaAgreeTipView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (pipaUserExperienceTextView != null) {
            pipaUserExperienceTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Entry point of the overseas flow; it also runs again when the privacy dialog's "next" is
     * pressed.
     */
    public final void showOverseaUserAgreementDialog() {
        if (isFinishing()) {
            return;
        }
        if (overseaUserAgreementDialog == null || overseaUserAgreementDialog.isShowing()) {
            return;
        }
        overseaUserAgreementDialog.show();
        if (overseaUserAgreementAgreeTipView != null) {
            overseaUserAgreementAgreeTipView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Opened only from the user-agreement dialog's "not agree" button.
     */
    public final void showOverseaPrivacyDialog() {
        if (isFinishing()) {
            return;
        }
        if (overseaPrivacyDialog == null || overseaPrivacyDialog.isShowing()) {
            return;
        }
        overseaPrivacyDialog.show();
        if (overseaPrivacyAgreeTipView != null) {
            overseaPrivacyAgreeTipView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Reads the cached module switch; if it is missing or of another type no dialog is built and
     * isChinaRegion stays false, and every show method then returns without showing anything.
     */
    public final void initDialogs() {
        BaseEntityModel moduleModel = MCCache.getModelData("module-switch");
        if (moduleModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitch =
                    (GlobalModuleSwitchIoEntityModel) moduleModel;
            // China builds both the plain and the PIPA dialog up front, because which of them is
            // shown depends on the policy reply that arrives later.
            if (globalModuleSwitch.getChinaRegionEnable() == 1) {
                isChinaRegion = true;
                createChinaPrivacyDialog();
                createPipaPrivacyDialog();
            } else {
                isChinaRegion = false;
                createOverseaPrivacyDialog();
                createOverseaUserAgreementDialog();
            }
        }
    }
}
