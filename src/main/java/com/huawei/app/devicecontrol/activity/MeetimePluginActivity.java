/*
 * Routes a launch by its key_show_dialog extra. One value hands off to DownloadPluginActivity with
 * the original extras nested under meetimebundle, and four others show an agreement dialog of a
 * matching type. Confirming signs terms_meettime asynchronously, tries to open the meetime plugin
 * with the launch extras and closes; cancelling just closes. The signing result is only logged.
 * mSafeIntent is set in onCreate before any dialog, and startMeetimePlugin reads it.
 */
package com.huawei.app.devicecontrol.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cafebabe.Logger4;
import cafebabe.MeeTimeManager;
import cafebabe.PrivacySignManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.IncrementAgreementDialogView;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;

/**
 * meetime plugin activity
 */
public class MeetimePluginActivity extends BaseActivity {
    public static final String TAG = "MeetimePluginActivity";

    public String mShowDialogType;
    public SafeIntent mSafeIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger4.infoWithFile(true, TAG, "onCreate()");
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "onCreate intent is null");
            finish();
            return;
        }
        mSafeIntent = new SafeIntent(intent);
        mShowDialogType = mSafeIntent.getStringExtra("key_show_dialog");
        // An empty value closes at once. An unknown non-empty value only logs in initDialog, and
        // nothing in that path closes the activity.
        if (TextUtils.isEmpty(mShowDialogType)) {
            Logger4.warnWithFile(true, TAG, "showDialogType is empty!");
            finish();
        } else {
            initDialog(mShowDialogType);
        }
    }

    public final void initDialog(String showDialogType) {
        Logger4.infoWithFile(true, TAG, "initDialog showDialogType = ", showDialogType);
        // Dialog keys map to types: show_sign_dialog is 0, show_sign_dialog_update is 1,
        // show_dialog_update_privacy is 2 and show_dialog_update_agreement is 3.
        if (TextUtils.equals(showDialogType, "show_download_dialog")) {
            jumpToDownloadActivity();
        } else if (TextUtils.equals(showDialogType, "show_sign_dialog")) {
            showPrivacyDialog(0);
        } else if (TextUtils.equals(showDialogType, "show_sign_dialog_update")) {
            showPrivacyDialog(1);
        } else if (TextUtils.equals(showDialogType, "show_dialog_update_privacy")) {
            showPrivacyDialog(2);
        } else if (TextUtils.equals(showDialogType, "show_dialog_update_agreement")) {
            showPrivacyDialog(3);
        } else {
            Logger4.warnWithFile(true, TAG, "initDialog unknown showDialogType");
        }
    }

    public static void onAuthorizeResult(int errorCode, String msg, Object object) {
        Logger4.infoWithFile(true, TAG, "authorizeAgree errorCode = ", errorCode);
    }

    public final void showAgreementDialog(String title, int agreementType) {
        View customView = LayoutInflater.from(this).inflate(R.layout.increment_agreement, null);
        // initView runs only when the inflated root is an IncrementAgreementDialogView, and the
        // dialog is shown either way.
        if (customView instanceof IncrementAgreementDialogView) {
            ((IncrementAgreementDialogView)customView).initView(agreementType);
        }
        customView.setFocusable(true);
        customView.setFocusableInTouchMode(true);
        HarmonyStyleDialog.Builder customBuilder = new HarmonyStyleDialog.Builder(this);
        customBuilder.setCustomView(customView);
        customBuilder.setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW);
        customBuilder.setTitle(title);
        // The dialog is not cancelable, so the user must pick one of the two buttons.
        customBuilder.setCancelable(false);
        customBuilder.setNegativeButton(R.string.common_ui_sdk_dialog_cancel_text,
                (dialog, which) -> onCancelClicked(dialog, which));
        customBuilder.setPositiveButton(R.string.user_permission_ok,
                (dialog, which) -> onOkClicked(dialog, which));
        HarmonyStyleDialog customDialog = customBuilder.build();
        customDialog.show();
    }

    @HAInstrumented
    public final void onOkClicked(DialogInterface dialog, int which) {
        Logger4.infoWithFile(true, TAG, "showDownloadProcessDialog");
        // Signing runs asynchronously; the plugin jump and finish do not wait for it, and its
        // callback only logs the error code.
        PrivacySignManager.getInstance().signAsync(
                "terms_meettime", (errorCode, msg, object) -> onAuthorizeResult(errorCode, msg, object));
        startMeetimePlugin();

        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public final void startMeetimePlugin() {
        Bundle bundle = mSafeIntent.getExtras();
        // A successful jump closes at once, and a failed one closes after 2000 ms on the main
        // looper.
        if (MeeTimeManager.getInstance().jumpToMeetimePlugin(MeetimePluginActivity.this, bundle)) {
            finish();
        } else {
            delayFinish();
        }
    }

    public final void jumpToDownloadActivity() {
        Intent intent = new Intent(this, DownloadPluginActivity.class);
        if (mSafeIntent != null) {
            // All launch extras are forwarded so DownloadPluginActivity can pass them to the
            // plugin after its download.
            intent.putExtra("meetimebundle", mSafeIntent.getExtras());
        }
        intent.putExtra("pluginId", "meetimePlugin");
        intent.putExtra("jumpFrom", "meetimeEnter");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    @HAInstrumented
    public final void onCancelClicked(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public final void finishActivity() {
        finish();
    }

    private void delayFinish() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> finishActivity(), 2000L);
    }

    public final void showPrivacyDialog(int type) {
        String title;
        int agreementType;
        // Types map to a title and agreement type: 0 gives the meetime title with 4, while 1, 2
        // and 3 give the increment title with 5, 7 and 6. Any other type skips the dialog and
        // opens the plugin directly.
        if (type == 0) {
            title = getResources().getString(R.string.meetime_agreement_title);
            agreementType = 4;
        } else if (type == 1) {
            title = getResources().getString(R.string.increment_all_title);
            agreementType = 5;
        } else if (type == 2) {
            title = getResources().getString(R.string.increment_all_title);
            agreementType = 7;
        } else if (type == 3) {
            title = getResources().getString(R.string.increment_all_title);
            agreementType = 6;
        } else {
            Logger4.infoWithFile(true, TAG, "showPrivacyDialog type = ", type, " ,ignore it.");
            startMeetimePlugin();
            return;
        }
        showAgreementDialog(title, agreementType);
    }
}
