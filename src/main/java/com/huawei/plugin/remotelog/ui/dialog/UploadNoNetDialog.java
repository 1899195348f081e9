/*
 * Builds and shows one shared dialog that tells the user there is no network and lets them open
 * the car Wi-Fi settings screen, retry, or cancel. Callers take the single instance from
 * getInstance, then showDetail inflates the layout and builds an OutsideClickDialog into the
 * inherited mAlertDialog. User actions go back through the inherited mCallback. destroyInstance
 * drops the shared reference so the next getInstance builds a fresh dialog.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.utils.Utils;
import com.huawei.uikit.car.hwbutton.widget.HwButton;
import com.huawei.uikit.car.hwtextview.widget.HwTextView;

/**
 * upload no net dialog
 */
public class UploadNoNetDialog extends BaseDialog {
    private static final String TAG = "UploadNoNetDialog";
    private static final String COM_ANDROID_SETTINGS = "com.android.settings";
    private static final String CLASS_WIFI_SETTINGS = "com.huawei.settings.wifi.CarWifiSettingsActivity";
    /**
     * Holds the one live instance; it is read and written only under the UploadNoNetDialog class
     * lock, which getInstance takes through synchronized and destroyInstance takes explicitly.
     */
    private static BaseDialog sDialog;

    private UploadNoNetDialog() {

    }

    private static void clearDialog() {
        sDialog = null;
    }

    /**
     * get instance
     *
     * @return dialog instance
     */
    public static synchronized BaseDialog getInstance() {
        // Lazily creates the instance on first use, so repeated calls return the same dialog until
        // destroyInstance clears it.
        if (sDialog == null) {
            sDialog = new UploadNoNetDialog();
        }
        return sDialog;
    }

    /**
     * Opens the Wi-Fi settings activity by explicit component. FLAG_ACTIVITY_NEW_TASK lets it
     * start as its own task; if that activity is not installed, the ActivityNotFoundException is
     * caught and only logged, so the dialog stays open.
     */
    private void setWeb() {
        Intent wirelessIntent = new Intent();
        wirelessIntent.setComponent(new ComponentName(COM_ANDROID_SETTINGS, CLASS_WIFI_SETTINGS));
        wirelessIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityInstrumentation.instrumentStartActivity(wirelessIntent);
            mActivity.startActivity(wirelessIntent);
        } catch (ActivityNotFoundException exception) {
            Log.e(TAG, "wireless activity not found");
        }
    }

    @Override
    public void destroyInstance() {
        // Locks on the same class monitor that the synchronized static getInstance uses, so
        // clearing cannot interleave with a concurrent creation.
        synchronized (UploadNoNetDialog.class) {
            clearDialog();
        }
    }

    @Override
    public void showDetail() {
        View customView = inflateFromLayout(R.layout.dialog_no_net);
        // A null inflation result ends the method before any dialog is built or shown.
        if (customView == null) {
            return;
        }
        ImageView imageView = customView.findViewById(R.id.hwdialogpattern_image);
        imageView.setImageResource(R.drawable.ic_no_network);
        HwTextView hwTextView = customView.findViewById(R.id.hwdialogpattern_content);
        hwTextView.setText(R.string.rl_no_network_retry);
        HwButton hwButtonCommon = customView.findViewById(R.id.hwdialogpattern_button_common);
        hwButtonCommon.setText(R.string.rl_set_network);
        HwButton hwButtonEmphasis = customView.findViewById(R.id.hwdialogpattern_button_emphasis);
        hwButtonEmphasis.setText(R.string.rl_cancel);
        // Touches outside the dialog are forwarded to the callback if one is set;
        // setCanceledOnTouchOutside below also lets such a touch dismiss the dialog.
        mAlertDialog = new OutsideClickDialog(mActivity, R.style.theme_small_dialog) {
            @Override
            public void onTouchOutside() {
                if (mCallback != null) {
                    mCallback.onTouchOutside();
                }
            }
        };
        mAlertDialog.setView(customView);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.create();
        mAlertDialog.show();
        // The common button, labelled as the network-settings action, opens Wi-Fi settings and
        // does not notify the callback.
        hwButtonCommon.setOnClickListener(view -> {
            setWeb();
            ViewClickInstrumentation.clickOnView(view);
        });
        // Tapping the image acts as a retry: onPositiveClick fires only when Utils reports a
        // connection; otherwise the tap is just logged and the dialog stays up.
        imageView.setOnClickListener(view -> {
            if (Utils.isNetworkConnected(mActivity)) {
                if (mCallback != null) {
                    mCallback.onPositiveClick();
                }
            } else {
                Log.w(TAG, "upload no net now");
            }
            ViewClickInstrumentation.clickOnView(view);
        });
        // The emphasis button carries the cancel label and reports onNegativeClick.
        hwButtonEmphasis.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onNegativeClick();
            }
            ViewClickInstrumentation.clickOnView(view);
        });
    }

}
