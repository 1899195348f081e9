/*
 * Drives the screen where the user enters a PIN for a remote diagnosis session and sees the
 * customer service hotline. On view creation a worker thread loads the stored config and shows its
 * hotline. When online, it also requests a fresh config, whose result arrives through onResult.
 * Both paths parse into mConfig and post the hotline update to the UI thread. A completed PIN
 * opens a non-cancelable consent dialog; agreeing shows a loading dialog and hands the PIN to the
 * host RemoteDiagnoseActivity. Outcomes come back through onVerificationCodeFailed or
 * onVerificationCodePassed, which close the loading dialog.
 */
package com.huawei.smarthome.diagnose.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppGlobals;
import cafebabe.DiagnoseHelper;
import cafebabe.FastJsonUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.SpanBuilder;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.diagnose.activity.RemoteDiagnoseActivity;
import com.huawei.smarthome.diagnose.bean.DiagnoseConfigEntry;
import com.huawei.smarthome.diagnose.view.VerificationCodeView;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.threeinoneprivacy.activity.InformationSingleProcessActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Locale;

/**
 * Implements ResultCallback14 so the fragment itself can be passed as the callback of the config
 * request in getDiagnoseConfigData.
 */
public class DiagnosePinCodeFragment extends Fragment implements ResultCallback14 {
    public static final String TAG = "DiagnosePinCodeFragment";

    /**
     * Consent dialog, built anew by showPrivacyDialog each time a PIN is completed.
     */
    public HarmonyStyleDialog mConfirmDialog;
    public View mContentView;
    /**
     * PIN input view; onVerificationCodePassed sets it to null, after which every step that checks
     * it for null is skipped.
     */
    public VerificationCodeView mPinCode;
    public HwTextView mPinDescText;
    public HwTextView mPinPhoneText;
    /**
     * Shown after a failed verification; hidden again when the user edits the PIN or verification
     * passes.
     */
    public HwTextView mPinErrorMsgText;
    public HwTextView mPermissionUsageDescText;
    /**
     * Parsed config holding the hotline number, written both from the worker thread and from
     * onResult. It stays null until a non-empty config string has been parsed, and setPhoneView
     * does nothing while it is null.
     */
    public DiagnoseConfigEntry mConfig;
    /**
     * Spinner shown while the host checks the PIN; either verification outcome dismisses it.
     */
    public HarmonyStyleDialog mLoadingDialog;
    /**
     * Host activity captured in onCreateView; dialogs, the inflater and color lookups use it, so
     * those methods need onCreateView to have run first.
     */
    public Context mContext;

    @Override
    public void onResult(int errorCode, String msg, @Nullable Object data) {
        LogUtil.i(true, TAG, "onResult errorCode : ", errorCode, ", msg : ", msg);
        // Only a successful result carrying a String is used; any other error code or payload
        // leaves the current config and hotline text in place. setPhoneView posts the view work to
        // the UI thread, so this holds whatever thread delivers the result.
        if (errorCode != 0 || data == null || !(data instanceof String)) {
            return;
        }
        setDiagnoseConfig((String) data);
        setPhoneView();
    }

    /**
     * 计算自己的宽度
     */
    private void adjustLayout() {
        // Re-applies the width rule to the root view; it runs at creation and on every
        // configuration change so the width follows the new configuration.
        LayoutSizeUtil.setWidthWithOffset(mContentView, mContext, 2, 0);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayout();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The host activity doubles as the context; without it the fragment returns no view and
        // none of the setup below runs.
        mContext = getActivity();
        if (inflater == null || mContext == null) {
            LogUtil.w(true, TAG, "onCreateView param null");
            return null;
        }
        mContentView = inflater.inflate(R.layout.diagnose_pin_fragment_layout, container, false);
        // initView must come first, since the later steps write into the views it looks up. The
        // config load runs after setupViews because its worker thread calls setPhoneView, which
        // fills mPinPhoneText.
        initView(mContentView);
        setupViews();
        getDiagnoseConfigData();
        adjustLayout();
        return mContentView;
    }

    @HAInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.i(true, TAG, "DiagnosePinCodeFragment isHidden is ", hidden);
        // Passes false while hidden and true while shown, the same values onPause and onResume
        // pass below.
        if (hidden) {
            CommonLibUtil.setCntXrayFrontEnd(getActivity(), false);
        } else {
            CommonLibUtil.setCntXrayFrontEnd(getActivity(), true);
        }
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @HAInstrumented
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(true, TAG, "DiagnosePinCodeFragment onPause");
        CommonLibUtil.setCntXrayFrontEnd(getActivity(), false);
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(true, TAG, "DiagnosePinCodeFragment onResume");
        CommonLibUtil.setCntXrayFrontEnd(getActivity(), true);
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @HAInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    public final void initView(View view) {
        // Any id missing from the layout leaves its field null, which the null checks in later
        // methods guard against.
        if (view == null) {
            LogUtil.w(true, TAG, "initView param null");
            return;
        }
        mPinDescText = view.findViewById(R.id.diagnose_pin_desc);
        mPinPhoneText = view.findViewById(R.id.diagnose_pin_phone);
        mPinCode = view.findViewById(R.id.diagnose_pin_code);
        mPinErrorMsgText = view.findViewById(R.id.diagnose_pin_error_msg);
        mPermissionUsageDescText = view.findViewById(R.id.diagnose_pin_permission_usage_desc);
    }

    private void setupViews() {
        if (mPinDescText != null) {
            // Fills the hint's three placeholders with fixed values, formatting with an English
            // locale so the output does not vary with the device locale.
            mPinDescText.setText(String.format(
                    Locale.ENGLISH,
                    getResources().getString(R.string.diagnose_customer_service_hints),
                    "7",
                    "24",
                    "6"));
        }

        // On first creation mConfig is still null, so this returns at once; the hotline appears
        // once the stored or fetched config is parsed.
        setPhoneView();
        if (mPinCode != null) {
            initVerificationCodeListener();
            // Tapping the PIN box brings the soft keyboard back.
            mPinCode.setOnClickListener(clickedView -> {
                mPinCode.showSoftInput();
                ViewClickInstrumentation.clickOnView(clickedView);
            });
        }
        initDescriptionText();
    }

    /**
     * Must only be called with mPinCode set, because it registers on that view without a null
     * check.
     */
    public final void initVerificationCodeListener() {
        mPinCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // Once the error is showing, any edit that leaves the PIN short of six characters
                // hides it. For example, after a failure, typing the first new digit gives length
                // 1 and removes the message. Empty content returned early above and leaves it
                // visible.
                if (content.length() != 6 && mPinErrorMsgText.getVisibility() == View.VISIBLE) {
                    LogUtil.i(true, TAG, "onTextChange verify result gone");
                    mPinErrorMsgText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete(View view, String content) {
                LogUtil.i(true, TAG, "onComplete call showPrivacyDialog");
                // Every completed entry opens the consent dialog with the full code; nothing is
                // handed to the host until the user agrees.
                showPrivacyDialog(content);
            }
        });
    }

    public final void setPhoneView() {
        if (mConfig == null) {
            LogUtil.w(true, TAG, "setPhoneView data error");
            return;
        }
        Activity activity = getActivity();
        // The request can come from a background thread after the fragment has lost or is losing
        // its activity, so those states are checked before posting.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            LogUtil.w(true, TAG, "setPhoneView activity null");
            return;
        }
        // Both the worker thread and the config callback reach this point, so the view change is
        // posted to the UI thread instead of made directly.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updatePhoneView();
            }
        });
    }

    /**
     * Relies on mConfig being non-null, which setPhoneView checks before posting.
     */
    public final void updatePhoneView() {
        if (mPinPhoneText == null) {
            return;
        }
        mPinPhoneText.setText(String.format(
                Locale.ENGLISH,
                getResources().getString(R.string.diagnose_service_hotline),
                mConfig.getCustomerService()));
        // Re-registered on every update; the click handler reads mConfig again at click time, so
        // it dials the number from the latest config.
        mPinPhoneText.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // Rapid repeated taps are dropped so that only one dial screen is opened.
                if (Throttle.isThrottled()) {
                    LogUtil.i(true, TAG, "mPinPhoneText fast double click");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                dealCallPhone(mConfig.getCustomerService());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void setDiagnoseConfig(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtil.w(true, TAG, "setDiagnoseConfig param null");
            return;
        }
        // An empty string keeps the previous config, while a non-empty one replaces it with
        // whatever the parser returns.
        mConfig = FastJsonUtils.parseObjectOfClass(data, DiagnoseConfigEntry.class);
    }

    public final void showPrivacyDialog(String pinCode) {
        View dialogContentView = getPrivacyContentView();
        mConfirmDialog = new HarmonyStyleDialog.Builder(mContext)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW)
                .setNegativeButton(R.string.diagnose_refused, (dialog, which) -> {
                    // Refusal closes the dialog first, then clears the PIN and reports the refusal
                    // to the host.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dealNegativeButtonClick();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
                .setNegativeTextColor(R.color.diagnose_dialog_btn_blue)
                .setPositiveButton(R.string.diagnose_agree, (dialog, which) -> {
                    // When offline, agreeing only shows a toast and returns before dismissing, so
                    // the dialog stays up for another try.
                    if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                        ToastUtil.showShortToastText(getString(R.string.feedback_no_network_connection_prompt));
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                        return;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dealPositiveButtonClick(pinCode);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
                .setTitle(R.string.diagnosis_analyze_service)
                .setCustomView(dialogContentView)
                .setPositiveTextColor(R.color.diagnose_dialog_btn_blue)
                .build();
        // Back presses and outside taps don't close it, so the user has to pick one of the two
        // buttons.
        mConfirmDialog.setCancelable(false);
        mConfirmDialog.show();
    }

    public final void showLoadingDialog() {
        mLoadingDialog = new HarmonyStyleDialog.Builder(mContext)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.ONLY_LOADING_MESSAGE_ANIMATION)
                .setMessage(R.string.diagnose_create_remote_connection_loading).build();
        // Non-cancelable, so it stays until a verification outcome dismisses it.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    public final View getPrivacyContentView() {
        View dialogContentView = LayoutInflater.from(mContext).inflate(
                R.layout.diagnose_dialog_privacy_statement_layout, null);
        // A null return here leaves the dialog with no custom view.
        if (dialogContentView == null) {
            LogUtil.w(true, TAG, "getPrivacyContentView dialogContentView null");
            return null;
        }
        String userAgreement = getString(R.string.diagnose_privacy_statement_content_one_part);
        String privacyStatement = getString(R.string.diagnose_privacy_statement_content_two_part);
        // The statement is one template with two placeholders. The two link texts are fetched
        // separately so the same strings can be located again inside the formatted result for span
        // placement.
        String privacyStatementLink = getString(R.string.diagnose_privacy_statement_content, userAgreement,
                privacyStatement);

        SpannableString spannableString = new SpannableString(privacyStatementLink);
        // Each link part gets its own click span, one opening the user agreement and the other the
        // privacy statement.
        applyPrivacySpan(spannableString, userAgreement, new PrivacyClickSpan(() -> {
            LogUtil.i(true, TAG, "getPrivacyContentView user agreement click enter");
            dealUserAgreement();
        }));

        applyPrivacySpan(spannableString, privacyStatement, new PrivacyClickSpan(() -> {
            LogUtil.i(true, TAG, "getPrivacyContentView privacy statement click enter");
            dealPrivacyStatement();
        }));

        HwTextView mPrivacyStatementContent = dialogContentView.findViewById(R.id.diagnose_dialog_privacy_desc);
        mPrivacyStatementContent.setText(spannableString);
        dialogContentView.setFocusable(true);
        dialogContentView.setFocusableInTouchMode(true);
        // LinkMovementMethod routes taps to the click spans; the transparent highlight hides the
        // color otherwise drawn behind a pressed link.
        mPrivacyStatementContent.setMovementMethod(LinkMovementMethod.getInstance());
        mPrivacyStatementContent.setHighlightColor(Color.TRANSPARENT);
        return dialogContentView;
    }

    /**
     * Styles one link inside the consent dialog text with a regular font, the accent color and the
     * given click span.
     */
    public final void applyPrivacySpan(SpannableString ss, String content, ClickableSpan desc) {
        SpanBuilder.with(ss)
                .setFontFamily(getString(R.string.emui_text_font_family_regular))
                .setFlags(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .setTarget(content)
                .setClickableSpan(desc)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.emui_accent))
                .apply();
    }

    /**
     * Same role as applyPrivacySpan but for the bottom description, using a medium font and a
     * different accent color.
     */
    public final void applyDescSpan(SpannableString ss, String content, ClickableSpan desc) {
        SpanBuilder.with(ss)
                .setClickableSpan(desc)
                .setTarget(content)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.smarthome_accent))
                .setFlags(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .setFontFamily(getString(R.string.emui_text_font_family_medium))
                .apply();
    }

    /**
     * Resets the screen for another attempt by clearing the code, showing the error text and
     * closing the loading dialog. Each step is skipped when its view is absent or the dialog isn't
     * showing.
     */
    public void onVerificationCodeFailed() {
        if (mPinCode != null) {
            LogUtil.i(true, TAG, "verificationCodeFailed clear pin code");
            mPinCode.clearCode();
        }

        if (mPinErrorMsgText != null) {
            LogUtil.i(true, TAG, "verificationCodeFailed verify result visible");
            mPinErrorMsgText.setVisibility(View.VISIBLE);
        }

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Besides hiding the error and closing the loading dialog, this drops the PIN view reference.
     * Later clears on refusal or failure then do nothing, and the code-view handling in setupViews
     * would be skipped.
     */
    public void onVerificationCodePassed() {
        if (mPinErrorMsgText != null) {
            LogUtil.i(true, TAG, "verificationCodePasses verify result gone");
            mPinErrorMsgText.setVisibility(View.GONE);
        }

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        if (mPinCode != null) {
            mPinCode = null;
        }
    }

    public final void dealCallPhone(String phoneNum) {
        LogUtil.i(true, TAG, "callPhone enter");
        // ACTION_DIAL opens the dialer with the number filled in without placing the call, and
        // NEW_TASK starts it in its own task. For example, a number 123 becomes the URI tel:123.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, TAG, "dealCallPhone ActivityNotFoundException");
        }
    }

    public final void initDescriptionText() {
        if (mPermissionUsageDescText != null) {
            String userAgreement = getString(R.string.diagnose_privacy_statement_content_one_part);
            String privacyStatement = getString(R.string.diagnose_privacy_statement_content_privacy);
            String permissionDescLink = getString(R.string.diagnose_bottom_description, userAgreement, privacyStatement);
            // permissionDescLink is the full text with both link parts inserted. permissionDesc is
            // the same template with both placeholders empty, and it is the target of the base
            // styling below.
            String permissionDesc = getString(R.string.diagnose_bottom_description, "", "");

            SpannableString spannableString = new SpannableString(permissionDescLink);
            SpanBuilder.with(spannableString)
                    .setFontFamily(getString(R.string.emui_text_font_family_regular))
                    .setTarget(permissionDesc)
                    .setFlags(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .setFontFamily(getString(R.string.emui_text_font_family_medium))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.diagnose_text_color_secondary))
                    .apply();
            // The two link parts get their click spans and color after the base styling has been
            // applied.
            applyDescSpan(spannableString, userAgreement, new PrivacyClickSpan(() -> {
                LogUtil.i(true, TAG, "initDescriptionText user agreement click enter");
                dealUserAgreement();
            }));

            applyDescSpan(spannableString, privacyStatement, new PrivacyClickSpan(() -> {
                LogUtil.i(true, TAG, "initDescriptionText privacy statement click enter");
                dealPrivacyStatement();
            }));

            mPermissionUsageDescText.setText(spannableString);
            mPermissionUsageDescText.setMovementMethod(LinkMovementMethod.getInstance());
            mPermissionUsageDescText.setHighlightColor(Color.TRANSPARENT);
        }
    }

    public final void dealPrivacyStatement() {
        Intent intent = new Intent(getActivity(), InformationSingleProcessActivity.class);
        SafeIntent safeIntent = new SafeIntent(intent);
        // Opens the shared information screen; the type extra selects the privacy statement, while
        // dealUserAgreement passes a different type to the same activity.
        safeIntent.putExtra("type", "diagnose_analysis_privacy");
        safeIntent.putExtra("from", true);
        try {
            ActivityInstrumentation.instrumentStartActivity(safeIntent);
            startActivity(safeIntent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, TAG, "dealPrivacyStatement startActivity InformationActivity not found");
        }
    }

    public final void dealUserAgreement() {
        Intent intent = new Intent(getActivity(), InformationSingleProcessActivity.class);
        SafeIntent safeIntent = new SafeIntent(intent);
        safeIntent.putExtra("type", "diagnose_user_agreement");
        safeIntent.putExtra("from", true);
        try {
            ActivityInstrumentation.instrumentStartActivity(safeIntent);
            startActivity(safeIntent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, TAG, "dealUserAgreement startActivity InformationActivity not found");
        }
    }

    public final void dealNegativeButtonClick() {
        // Throttled so a quick second tap is ignored. The refusal reaches the host as false only
        // when the host is a RemoteDiagnoseActivity.
        if (Throttle.isThrottled()) {
            LogUtil.i(true, TAG, "dealNegativeButtonClick fast double click");
            return;
        }
        if (mPinCode != null) {
            LogUtil.i(true, TAG, "dealNegativeButtonClick clear pin code");
            mPinCode.clearCode();
        }
        FragmentActivity fragmentActivity = getActivity();
        if (!(fragmentActivity instanceof RemoteDiagnoseActivity)) {
            LogUtil.w(true, TAG, "dealNegativeButtonClick fragmentActivity cast error");
            return;
        }
        RemoteDiagnoseActivity activity = (RemoteDiagnoseActivity) fragmentActivity;
        activity.saveUserPrivacyAgreement(false);
    }

    public final void dealPositiveButtonClick(String pinCode) {
        if (Throttle.isThrottled()) {
            LogUtil.i(true, TAG, "dealPositiveButtonClick fast double click");
            return;
        }
        // Shows the loading dialog, then hands the PIN to the host for checking, and only after
        // that saves the agreement as true.
        showLoadingDialog();
        FragmentActivity fragmentActivity = getActivity();
        if (!(fragmentActivity instanceof RemoteDiagnoseActivity)) {
            LogUtil.w(true, TAG, "dealPositiveButtonClick fragmentActivity cast error");
            return;
        }
        LogUtil.i(true, TAG, "dealPositiveButtonClick call checkPinCode");
        RemoteDiagnoseActivity activity = (RemoteDiagnoseActivity) fragmentActivity;
        activity.inputPinCodeFinished(pinCode);
        activity.saveUserPrivacyAgreement(true);
    }

    public final void getDiagnoseConfigData() {
        // With no network at start only the stored config is loaded; the worker skips the request.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil.w(true, TAG, "getDiagnoseConfigData Network error");
        }
        // The storage read and the network request both run off the UI thread; setPhoneView posts
        // the resulting view work back to it.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                // 获取客服电话号码，先从数据库读取，如果网络请求成功之后再更新
                String diagnoseConfig = DataBaseApi.getInternalStorage("diagnose_config");
                setDiagnoseConfig(diagnoseConfig);
                setPhoneView();
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    LogUtil.w(true, TAG, "getDiagnoseConfigData network not available");
                    return;
                }
                // The fragment is the callback, so the response lands in onResult; a failed
                // request leaves the stored config in place.
                DiagnoseHelper.requestDiagnoseConfig(DiagnosePinCodeFragment.this);
            }
        });
    }

    /**
     * 点击字体
     */
    public static class PrivacyClickSpan extends ClickableSpan {
        /**
         * Action run on click; when it is null the span only records the analytics click.
         */
        public ClickAction2 mClickAction2;

        /**
         * Constructor
         *
         * @param listener ClickAction
         */
        public PrivacyClickSpan(ClickAction2 listener) {
            mClickAction2 = listener;
        }

        @HAInstrumented
        @Override
        public void onClick(@NonNull View widget) {
            // The throttle drops a quick second click, while the analytics click is recorded
            // either way.
            if (mClickAction2 != null && !Throttle.isThrottled()) {
                mClickAction2.perform();
            }
            ViewClickInstrumentation.clickOnView(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (ds == null) {
                LogUtil.w(true, TAG, "ClickSpan updateDrawState param error");
                return;
            }
            // Keeps the default link drawing and only removes the underline, so links show as
            // colored text.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        /**
         * Single-method action, so lambdas can be passed to the PrivacyClickSpan constructor.
         */
        public interface ClickAction2 {
            /**
             * 点击事件
             */
            void perform();
        }
    }
}
