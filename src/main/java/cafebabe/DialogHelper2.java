/*
 * Shows a non-cancelable score-service consent dialog and routes its two buttons through static
 * handlers. Cancel dismisses the dialog and calls the caller's negative listener. Confirm
 * dismisses it, then with no network shows a toast and stops; otherwise it enables the score
 * service, starts the login preload and calls the positive listener. Every handler path ends by
 * reporting the click to analytics.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

public class DialogHelper2 {
    @HAInstrumented
    public static void onConfirmScoreClick(Activity activity, DialogInterface.OnClickListener positiveListener,
        DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // With no network the dialog is already closed, but neither the service status nor the
        // caller's listener is touched.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showBottomToast(activity, activity.getString(R.string.feedback_no_network_connection_prompt));
            ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
            return;
        }
        // Status and preload both happen before the caller's positive listener runs.
        ScoreServiceHelper.setScoreServiceStatus(true);
        ScorePreloadManager.getInstance().preloadOnLogin();
        if (positiveListener != null) {
            positiveListener.onClick(dialogInterface, i);
        }
        ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
    }

    @HAInstrumented
    public static void onCancelClick(DialogInterface.OnClickListener negativeListener, DialogInterface dialogInterface,
        int position) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        if (negativeListener != null) {
            negativeListener.onClick(dialogInterface, position);
        }
        ViewClickInstrumentation.clickOnDialog(dialogInterface, position);
    }

    public static void showScoreServiceDialog(final Activity activity,
        final DialogInterface.OnClickListener negativeListener, final DialogInterface.OnClickListener positiveListener) {
        // A null activity shows nothing and calls no listener.
        if (activity == null) {
            return;
        }
        HarmonyStyleDialog scoreDialog =
            new HarmonyStyleDialog.Builder(activity).setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setTitle(R.string.score_service)
                .setMessage(R.string.score_service_tips)
                .setNegativeButton(R.string.dialog_cancel, (dialogInterface, i) ->
                    DialogHelper2.onCancelClick(negativeListener, dialogInterface, i))
                .setPositiveButton(R.string.sync_data_agree, (dialogInterface, i) ->
                    DialogHelper2.onConfirmScoreClick(activity, positiveListener, dialogInterface, i))
                .build();
        // Back presses and outside touches can't close it, so only the two buttons dismiss it.
        scoreDialog.setCancelable(false);
        scoreDialog.show();
    }
}
