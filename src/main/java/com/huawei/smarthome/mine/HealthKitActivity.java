/*
 * Shows a screen that links or unlinks a health-kit data sync and can clear collected data.
 * onCreate builds the views and asks CommControl for the stored "healthkitstatus"; the reply sets
 * linkStatus and the link button text, and may re-run the privacy sign or the cloud clear based on
 * flags kept in DataBaseApi internal storage. Each button click sets operationType first and then
 * opens a confirm dialog, whose listener reads operationType to choose between deleting data and
 * unbinding. Linking goes through a consent dialog, and a confirmed status change is written by
 * updateCurrentLinkStatus. On success that write saves the local sign info, starts a sign or clear
 * request, and refreshes the button.
 */
package com.huawei.smarthome.mine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.CommControl;
import cafebabe.DateUtils;
import cafebabe.GdprSignManager;
import cafebabe.HuaweiSystemUtils;
import cafebabe.Log;
import cafebabe.PadLayoutUtil;
import cafebabe.PrivacySignManager3;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils;
import cafebabe.StringUtils;
import cafebabe.WifiUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;

public class HealthKitActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = HealthKitActivity.class.getSimpleName();
    public HwAppBar appBar;
    /**
     * Only the confirm dialog from showHealthKitDialog is stored here; onConfigurationChanged
     * hands it to updateDialog. The sync consent dialogs are not kept.
     */
    public CustomDialog dialog;
    public HwButton linkButton;
    public HwButton clearDataButton;
    public RelativeLayout contentLayout;
    /**
     * Set to this in onCreate and used by the dialogs and the network check, so it is null before
     * onCreate runs.
     */
    public Context activityContext;
    // 0: clear data, 1: unlink, -1: nothing selected
    public int operationType = -1;
    /**
     * Holds "bound" or "unbound". It starts as "unbound" until getCurrentLinkStatus answers, so a
     * tap on the link button before then opens the sync consent dialog.
     */
    public String linkStatus = "unbound";

    /**
     * Runs only on pad devices and is called from both onCreate and onConfigurationChanged, so
     * margins are recomputed after a rotation or resize.
     */
    private void applyLayoutMargins() {
        if (PadLayoutUtil.isPadDevice(this)) {
            updateViewMargin(this.appBar);
            updateContentLayoutMargin(this.contentLayout, 0);
            PadLayoutUtil.setMarginStart(this.linkButton, 24, 24);
        }
    }

    private void initView() {
        this.contentLayout = findViewById(R.id.health_kit_content);
        this.clearDataButton = findViewById(R.id.health_kit_clear_data_btn);
        this.linkButton = findViewById(R.id.health_kit_link_btn);
        // Both buttons share this activity as their listener; onClick tells them apart by view id.
        this.clearDataButton.setOnClickListener(this);
        this.linkButton.setOnClickListener(this);
    }

    private void initAppBar() {
        this.appBar = findViewById(R.id.health_kit_app_bar);
        this.appBar.setTitle(R.string.setting_health_kit_app_bar_title);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onOkClick() {
            }

            @Override
            public void onBackClick() {
                HealthKitActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Builds a nested string: the trimmed statement goes into the sync view text, which goes with
     * the content description into IDS_plugin_agreenment_result. The statement is then found again
     * in the final text so it can be made a tappable link.
     */
    private void initDescriptionText() {
        String statement = getString(R.string.sync_data_statement).trim();
        SpannableString msg = new SpannableString(getString(R.string.health_kit_sync_view, statement));
        SpannableString contentDescription = new SpannableString(getString(R.string.health_kit_sync_content_description_msg));
        SpannableString descriptionTextMsg = new SpannableString(getString(R.string.IDS_plugin_agreenment_result, contentDescription, msg));
        TextView descriptionText = findViewById(R.id.health_kit_description_tv);
        int index = StringUtils.indexOfOrZero(descriptionTextMsg.toString(), statement);
        // Both spans use the same range [index, index + statement length), so the link and the
        // medium font cover the same characters.
        descriptionTextMsg.setSpan(new DialogHelper.PrivacyStatementSpan(this, descriptionText), index, statement.length() + index, 33);
        descriptionTextMsg.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), index, statement.length() + index, 33);
        descriptionText.setClickable(true);
        descriptionText.setText(descriptionTextMsg);
        // Without LinkMovementMethod the clickable span would not receive taps.
        descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same link-and-font pattern as initDescriptionText, applied to the tip inside the inflated
     * sync dialog view. Here the statement is not trimmed before searching.
     */
    public final void initSyncTipText(View healthDataView) {
        HwTextView tipText = (HwTextView) healthDataView.findViewById(R.id.sync_health_data_tip);
        String statement = getString(R.string.sync_data_statement);
        SpannableString tip = new SpannableString(getString(R.string.sync_data_tip, statement));
        int index = StringUtils.indexOfOrZero(tip.toString(), statement);
        tip.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), index, statement.length() + index, 33);
        tip.setSpan(new DialogHelper.PrivacyStatementSpan((Activity) new WeakReference<>(this).get(), tipText), index, statement.length() + index, 33);
        tipText.setClickable(true);
        tipText.setText(tip);
        tipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Zeroes both the relative (start/end) and absolute (left/right) side margins, so the view
     * loses its side margins in either layout direction. Views whose params are not
     * LinearLayout.LayoutParams are only logged and left unchanged.
     */
    public final void resetViewMargin(TextView view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        LinearLayout.LayoutParams params = null;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
        }
        if (params == null) {
            Log.warnWithFile(true, TAG, "resetViewMargin params is null");
            return;
        }
        params.setMarginStart(0);
        params.setMarginEnd(0);
        params.leftMargin = 0;
        params.rightMargin = 0;
        view.setLayoutParams(params);
    }

    /**
     * Maps operationType to dialog texts: 0 gives the clear-data title, message and button; 1
     * gives the unbind texts. Any other value logs and falls through with an empty title and -1
     * resource ids. onClick sets operationType before calling this.
     */
    public final void showHealthKitDialog() {
        String dialogTitle;
        int dialogContentMsg;
        int dialogBtn;
        int i = this.operationType;
        if (i == 0) {
            dialogTitle = this.activityContext.getString(R.string.health_kit_clear_data_dialog_title);
            dialogContentMsg = R.string.health_kit_clear_data_dialog_content_msg;
            dialogBtn = R.string.health_kit_clear_data_dialog_btn;
        } else if (i == 1) {
            dialogTitle = this.activityContext.getString(R.string.smarthome_unbind);
            dialogContentMsg = R.string.health_kit_unlink_dialog_content_msg;
            dialogBtn = R.string.smarthome_unbind;
        } else {
            Log.warnWithFile(true, TAG, "showHealthKitDialog error branch");
            dialogTitle = "";
            dialogBtn = -1;
            dialogContentMsg = -1;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this.activityContext);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW);
        builder.setPositiveColorRes(R.color.emui_functional_blue);
        builder.setTitle(dialogTitle);
        builder.setMessageRes(dialogContentMsg);
        // The confirm listener reads operationType when the button is pressed, not when the dialog
        // is built.
        builder.setPositiveButtonRes(dialogBtn, new DialogConfirmClickListener());
        builder.setNegativeButtonRes(R.string.IDS_common_cancel, new DialogCancelClickListener());
        this.dialog = builder.create();
        this.dialog.show();
    }

    /**
     * HarmonyOS form of the consent dialog. It inflates a custom view, fills in the title, message
     * and tip, and strips the side margins of all three text views before handing the view to the
     * builder. Agreeing writes "bound".
     */
    public final void showSyncHealthDataDialog() {
        View healthDataView = LayoutInflater.from(this).inflate(R.layout.layout_sync_health_data, null);
        TextView syncHealthDataTitle = (HwTextView) healthDataView.findViewById(R.id.sync_health_data_title);
        syncHealthDataTitle.setText(getString(R.string.sync_data_title));
        TextView syncHealthDataMessage = (HwTextView) healthDataView.findViewById(R.id.sync_health_data_message);
        syncHealthDataMessage.setText(getString(R.string.health_kit_sync_data_dialog_message));
        initSyncTipText(healthDataView);
        resetViewMargin(syncHealthDataTitle);
        resetViewMargin(syncHealthDataMessage);
        resetViewMargin((TextView) healthDataView.findViewById(R.id.sync_health_data_tip));
        HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(this);
        builder.setCustomView(healthDataView);
        builder.setPositiveButton(R.string.sync_data_agree, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                Log.infoWithFile(true, HealthKitActivity.TAG, "showHealthSyncDataDialogForHarmony");
                HealthKitActivity.this.updateCurrentLinkStatus("bound");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        });
        // Cancel only dismisses the dialog; the link status is not touched.
        builder.setNegativeButton(R.string.IDS_common_cancel, (dialogInterface, i) -> onSyncDataCancelClick(dialogInterface, i));
        builder.build().show();
    }

    /**
     * Chooses the consent dialog by platform. Both forms write "bound" on agreement.
     */
    private void showSyncDataDialog() {
        if (HuaweiSystemUtils.isHarmonyOs()) {
            showSyncHealthDataDialog();
        } else {
            DialogHelper.showHealthSyncDataDialog(this, new DialogInfo.OkButtonListener() {
                @Override
                public void onOkButtonClick(View view) {
                    // With no network, a toast is shown and the method returns, so the status is
                    // not written.
                    if (!WifiUtils.isNetworkAvailable(HealthKitActivity.this.activityContext)) {
                        ToastUtil.showBottomToast(HealthKitActivity.this.activityContext, HealthKitActivity.this.getString(R.string.feedback_no_network_connection_prompt));
                        return;
                    }
                    Log.infoWithFile(true, HealthKitActivity.TAG, "showHealthSyncDataDialog");
                    HealthKitActivity.this.updateCurrentLinkStatus("bound");
                }
            });
        }
    }

    /**
     * Static because it only dismisses the dialog and reports the click.
     */
    @HAInstrumented
    public static void onSyncDataCancelClick(DialogInterface dialogInterface, int whichButton) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialogInterface, whichButton);
    }

    /**
     * Inner class so it can read the activity's operationType. For 0 it starts the data-collector
     * delete and then the activity-record delete; both only log their result. For 1 it writes
     * "unbound". operationType is not reset afterwards.
     */
    public class DialogConfirmClickListener implements DialogInterface.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int whichButton) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (HealthKitActivity.this.operationType == 0) {
                HealthKitActivity.this.deleteDataCollectors();
                HealthKitActivity.this.deleteActivityRecords();
            } else if (HealthKitActivity.this.operationType == 1) {
                HealthKitActivity.this.updateCurrentLinkStatus("unbound");
            } else {
                Log.warnWithFile(true, HealthKitActivity.TAG, "showHealthKitDialog onClick error branch");
            }
            ViewClickInstrumentation.clickOnDialog(dialog, whichButton);
        }
    }

    public static class DialogCancelClickListener implements DialogInterface.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int whichButton) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, whichButton);
        }
    }

    /**
     * Wraps the status twice. For "bound", setObj becomes
     * {"value":"{\"healthkitstatus\":\"bound\"}"}, where the inner object is stored as a JSON
     * string. The callback passes the captured status to onLinkStatusUpdated.
     */
    public final void updateCurrentLinkStatus(String status) {
        Log.infoWithFile(true, TAG, "updateCurrentLinkStatus status = ", status);
        JSONObject object = new JSONObject();
        object.put("healthkitstatus", status);
        JSONObject setObj = new JSONObject();
        setObj.put("value", object.toJSONString());
        CommControl.getInstance().storeCustomerData("healthkitstatus", setObj, 3,
                (errorCode, errorMessage, result) -> onLinkStatusUpdated(status, errorCode, errorMessage, result));
    }

    /**
     * A nonzero errorCode is only logged, so linkStatus, the button and local storage keep their
     * old values. On success, "bound" saves the sign info and requests the cloud privacy sign, and
     * "unbound" saves it and requests the cloud clear. The button is then refreshed.
     */
    public final void onLinkStatusUpdated(String status, int errorCode, String errorMessage, Object object) {
        Log.infoWithFile(true, TAG, "updateCurrentLinkStatus onResult errorCode = ", errorCode);
        if (errorCode == 0) {
            if ("bound".equals(status)) {
                saveSignInfo(true);
                signPrivacyForCloud();
            } else if ("unbound".equals(status)) {
                saveSignInfo(false);
                queryTermsStatus();
            } else {
                Log.infoWithFile(true, TAG, "updateCurrentLinkStatus : status error ");
            }
            updateLinkStatusState(status);
        }
    }

    /**
     * Writes four internal-storage keys. health_kit_is_sign holds the string "true" or "false",
     * which syncStatusWithStorage compares later; the sign version is a fixed string.
     */
    public final void saveSignInfo(boolean isSign) {
        DataBaseApi.setInternalStorage("health_kit_is_sign", String.valueOf(isSign));
        DataBaseApi.setInternalStorage("health_kit_sign_time", DateUtils.getCurrentTime());
        DataBaseApi.setInternalStorage("health_kit_sign_version", "20220317");
        DataBaseApi.setInternalStorage("health_kit_app_version", PrivacySignManager3.getVersionName());
    }

    public final void signPrivacyForCloud() {
        PrivacySignManager3.requestThreeInOneSign("terms_health_kit",
                (errorCode, errorMessage, object) -> onSignPrivacyResult(errorCode, errorMessage, object));
    }

    /**
     * Stores "true" in sign_fail when errorCode is 0, and "false" otherwise. syncStatusWithStorage
     * re-requests signing only when it reads "false".
     */
    public static void onSignPrivacyResult(int errorCode, String errorMessage, Object object) {
        Log.infoWithFile(true, TAG, " signThreeInOnePrivacyForCloud onResult errCode = ", errorCode);
        if (errorCode == 0) {
            DataBaseApi.setInternalStorage("sign_fail", "true");
        } else {
            DataBaseApi.setInternalStorage("sign_fail", "false");
        }
    }

    /**
     * Calls GdprSignManager.logoutClearCloudRecord for "terms_health_kit" and records the outcome
     * in onClearCloudRecordResult.
     */
    public final void queryTermsStatus() {
        GdprSignManager.logoutClearCloudRecord("terms_health_kit",
                (errorCode, errorMessage, object) -> onClearCloudRecordResult(errorCode, errorMessage, object));
    }

    /**
     * Stores "true" in clear_fail on errorCode 0, and "false" otherwise. syncStatusWithStorage
     * repeats the clear only when it reads "false".
     */
    public static void onClearCloudRecordResult(int errorCode, String errorMessage, Object object) {
        Log.infoWithFile(true, TAG, " logoutClearCloudRecord onResult errCode = ", errorCode);
        if (errorCode == 0) {
            DataBaseApi.setInternalStorage("clear_fail", "true");
        } else {
            DataBaseApi.setInternalStorage("clear_fail", "false");
        }
    }

    public final void deleteActivityRecords() {
        Log.infoWithFile(true, TAG, "deleteActivityRecords");
        CommControl.getInstance().deleteActivityRecords(3, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                Log.infoWithFile(true, HealthKitActivity.TAG, "deleteActivityRecords onResult errorCode = ", errorCode);
            }
        });
    }

    public final void deleteDataCollectors() {
        Log.infoWithFile(true, TAG, "deleteDataCollectors");
        CommControl.getInstance().deleteDataCollectors(3, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                Log.infoWithFile(true, HealthKitActivity.TAG, "deleteDataCollectors onResult errorCode = ", errorCode);
            }
        });
    }

    /**
     * Reads "healthkitstatus" from CommControl. A success whose result is not a JSONObject
     * (including null) is treated as "unbound". An error is only logged, so linkStatus keeps its
     * initial "unbound" and the button keeps its layout text.
     */
    public final void getCurrentLinkStatus() {
        CommControl.getInstance().getCustomerData("healthkitstatus", new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                Log.infoWithFile(true, HealthKitActivity.TAG, "getCurrentLinkStatus onResult errorCode = ", errorCode);
                if (errorCode == 0 && (object instanceof JSONObject)) {
                    Log.infoWithFile(true, HealthKitActivity.TAG, "getCurrentLinkStatus onResult object = ", SecurityUtils.maskText(object.toString()));
                    // fastjson's getString returns null when the key is absent.
                    // updateLinkStatusState then shows the unlinked state, and
                    // syncStatusWithStorage logs its error branch.
                    String status = ((JSONObject) object).getString("healthkitstatus");
                    HealthKitActivity.this.updateLinkStatusState(status);
                    HealthKitActivity.this.syncStatusWithStorage(status);
                } else if (errorCode == 0) {
                    Log.infoWithFile(true, HealthKitActivity.TAG, "getCurrentLinkStatus onResult object is null");
                    HealthKitActivity.this.updateLinkStatusState("unbound");
                    HealthKitActivity.this.syncStatusWithStorage("unbound");
                } else {
                    Log.warnWithFile(true, HealthKitActivity.TAG, "getCurrentLinkStatus onResult error branch");
                }
            }
        }, 3);
    }

    /**
     * Reconciles the server status with the local flags. For "bound", it signs again only if
     * health_kit_is_sign is "true" and sign_fail is "false". For "unbound", it clears again only
     * if health_kit_is_sign is "false" and clear_fail is "false". Any other stored value skips the
     * request.
     */
    public final void syncStatusWithStorage(String status) {
        if ("bound".equals(status)) {
            String isSign = DataBaseApi.getInternalStorage("health_kit_is_sign");
            String isSignFail = DataBaseApi.getInternalStorage("sign_fail");
            if ("true".equals(isSign) && "false".equals(isSignFail)) {
                signPrivacyForCloud();
            }
        } else if ("unbound".equals(status)) {
            String isSign2 = DataBaseApi.getInternalStorage("health_kit_is_sign");
            String isClearFail = DataBaseApi.getInternalStorage("clear_fail");
            if ("false".equals(isSign2) && "false".equals(isClearFail)) {
                queryTermsStatus();
            }
        } else {
            Log.warnWithFile(true, TAG, " sync status error");
        }
    }

    /**
     * Anything other than "bound" leaves the link button in the unlinked state. An unknown value
     * also uses the unlinked button text.
     */
    public final void updateLinkStatusState(String status) {
        int linkBtnMsg = R.string.add_device_dialog_btn_regist;
        // Null or empty status counts as unlinked, with the default link text.
        if (TextUtils.isEmpty(status)) {
            this.linkStatus = "unbound";
        } else if (status.equals("bound")) {
            this.linkStatus = "bound";
            linkBtnMsg = R.string.smarthome_unbind;
        } else if (status.equals("unbound")) {
            this.linkStatus = "unbound";
        } else {
            this.linkStatus = "unbound";
            Log.warnWithFile(true, TAG, "updateBtnText error branch");
            linkBtnMsg = R.string.add_device_dialog_btn_regist;
        }
        // Copied into a local that is never reassigned so the lambda can capture it.
        int buttonText = linkBtnMsg;
        // Posted with runOnUiThread because this is reached from the status callbacks.
        runOnUiThread(() -> setLinkButtonText(buttonText));
    }

    /**
     * Touches the button, so it must run on the UI thread; it is reached only through the
     * runOnUiThread post above.
     */
    public final void setLinkButtonText(int res) {
        this.linkButton.setText(res);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activityContext = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        // The content view must be set before the init methods, because they look up views by id.
        setContentView(R.layout.activity_health_kit);
        initAppBar();
        initView();
        initDescriptionText();
        // Runs after initAppBar and initView because it uses appBar, contentLayout and linkButton.
        applyLayoutMargins();
        // Called last so linkButton exists by the time the status callback sets its text.
        getCurrentLinkStatus();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            Log.warnWithFile(true, TAG, "view is null");
            // The click is still reported to analytics before returning.
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int operationId = view.getId();
        if (operationId == R.id.health_kit_clear_data_btn) {
            this.operationType = 0;
            showHealthKitDialog();
        } else if (operationId == R.id.health_kit_link_btn) {
            // The bound state opens the unbind confirmation, and the unbound state opens the
            // consent dialog.
            if (this.linkStatus.equals("bound")) {
                this.operationType = 1;
                showHealthKitDialog();
            } else if (this.linkStatus.equals("unbound")) {
                showSyncDataDialog();
            } else {
                Log.warnWithFile(true, TAG, "onClick health_kit_link_btn error branch");
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLayoutMargins();
        // Passes the last stored confirm dialog, which is null until one has been shown.
        updateDialog(this.dialog);
    }
}
