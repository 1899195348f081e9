package cafebabe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.login.LauncherActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Dialogs of the start and sign-in flow: security check, country choice, duplicate login and waiting.
 * The launcher goes on through its public steps (skipToAgreement, initCurrentView).
 */
public class LoginFlowManager {
    private static final String TAG = "LoginFlowManager";
    private static final int RESULT_COUNTRY_SELECTED = 1000;
    private static final LoginFlowManager INSTANCE = new LoginFlowManager();

    private final List<Dialog> shownDialogs = new ArrayList<>();
    private Dialog waitingDialog;

    public static LoginFlowManager getInstance() {
        return INSTANCE;
    }

    /**
     * A beta build lets the user pick the cloud host before start.
     */
    public boolean isBetaHostChoiceNeeded(Context context) {
        return context != null && CustCommUtil.isRestrictedMode();
    }

    /**
     * Warns about a rooted or insecure phone; going on leads to the agreement step, cancelling closes
     * the launcher.
     */
    public void showSecurityCheckDialog(LauncherActivity activity, boolean isRootDevice, boolean isAcceptPrivacy) {
        if (!isActive(activity)) {
            return;
        }
        LogUtil.i(true, TAG, "showSecurityCheckDialog root=", isRootDevice, " secure=", isAcceptPrivacy);
        AlertDialog dialog = new AlertDialog.Builder(activity)
            .setTitle(R.string.smarthome_smarthome_title_risk_notice)
            .setMessage(R.string.smarthome_smarthome_message_risk_notice)
            .setCancelable(false)
            .setPositiveButton(R.string.smarthome_smarthome_ok_risk_notice,
                (dialogInterface, which) -> activity.skipToAgreement())
            .setNegativeButton(R.string.IDS_common_cancel, (dialogInterface, which) -> activity.finish())
            .create();
        show(dialog);
    }

    /**
     * The launcher got a country from the country list: keep it and go on with the start.
     */
    public void selectCountry(LauncherActivity activity, String countryCode) {
        if (activity == null || countryCode == null || countryCode.isEmpty()) {
            return;
        }
        CustCommUtil.saveCountryCode(activity, countryCode);
        activity.initCurrentView();
    }

    /**
     * A country picked from the search list outside the launcher is kept and handed back as result 1000.
     */
    public void handleCountrySelected(Activity activity, String countryCode) {
        if (activity == null || countryCode == null || countryCode.isEmpty()) {
            return;
        }
        CustCommUtil.saveCountryCode(activity, countryCode);
        Intent data = new Intent();
        data.putExtra("country_code", countryCode);
        activity.setResult(RESULT_COUNTRY_SELECTED, data);
        activity.finish();
    }

    public void handleDuplicateLogin(Activity activity) {
        showSixDeviceDialog(activity);
    }

    /**
     * The account signed in on another phone: tell the user to sign in again.
     */
    public void showSixDeviceDialog(Activity activity) {
        if (!isActive(activity)) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
            .setMessage(R.string.login_st_auth_failed_relogin)
            .setPositiveButton(R.string.IDS_common_ok, null)
            .create();
        show(dialog);
    }

    public void showWaitingDialog(Activity activity) {
        if (!isActive(activity)) {
            return;
        }
        dismissWaitingDialog();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.IDS_common_loading_label));
        dialog.setCancelable(false);
        waitingDialog = dialog;
        show(dialog);
    }

    public void dismissWaitingDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        shownDialogs.remove(waitingDialog);
        waitingDialog = null;
    }

    /**
     * After a configuration change the dialogs still shown take the new window width.
     */
    public void updateDialogs() {
        Iterator<Dialog> iterator = shownDialogs.iterator();
        while (iterator.hasNext()) {
            Dialog dialog = iterator.next();
            if (!dialog.isShowing()) {
                iterator.remove();
                continue;
            }
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void show(Dialog dialog) {
        shownDialogs.add(dialog);
        dialog.setOnDismissListener(dialogInterface -> shownDialogs.remove(dialog));
        dialog.show();
    }

    private static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
