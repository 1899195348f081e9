/*
 * Screen for pairing a new device: it plays a day or night guide video, and a tap on the count
 * button sends a setShortPressAction request through ProtocolAPI. A successful reply starts a 60
 * second countdown shown on the disabled button. If the countdown runs out, a failure dialog
 * resets the button for another try. An event with code 0 and data 0 during the countdown cancels
 * it and shows a dialog that closes the screen. The click handler, protocol callbacks, event
 * handling and lifecycle methods share the counting flag, the timer and a single dialog with its
 * builder.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import cafebabe.ProtocolCallback;
import cafebabe.DensityUtils2;
import cafebabe.StatusBarHelper;
import cafebabe.ErrorLog;
import cafebabe.PlayMediaUtils;
import cafebabe.BluetoothUtils2;
import cafebabe.Logger5;
import cafebabe.ServerUrls;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.base.utils.MediaPlaySurfaceView;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.views.AutoPaddingTextView;
import com.huawei.perrier.ota.ui.views.ColumnLinearLayout;
import com.huawei.perrier.support.view.CustomDialog;
import com.huawei.perrier.support.widget.HwButton;

public class PairNewDeviceActivity extends BaseActivity {
    private static final String TAG = "PairNewDeviceActivity";

    private MediaPlaySurfaceView mediaView;

    private ColumnLinearLayout columnLayout;

    private HwButton countButton;

    /**
     * True from the start of a countdown after a successful request until the timer's onFinish;
     * the delayed re-enable, onEvent and onDestroy read it to know whether a countdown is live.
     */
    private boolean counting = false;

    private CountDownTimer countDownTimer;

    /**
     * Only one dialog is kept at a time: each show method cancels a visible one before building
     * its own. The builder is kept alongside so a configuration change can rebuild the same
     * dialog.
     */
    private CustomDialog dialog;

    private CustomDialog.Builder2 dialogBuilder;

    /**
     * Stays null if building the player throws in onCreate, so each lifecycle use checks for null
     * first.
     */
    private PlayMediaUtils pitchVideo;

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    private void showDisconnectDialog() {
        // Showing a dialog on a window that is going away fails, so nothing is built once the
        // activity is destroyed or finishing.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder2(this)
            .setMessageResId(R.string.fiji_pair_device_dialog_disconnect)
            .setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE)
            .setCancelable(false);
        // The dialog is built with setCancelable(false), which leaves this button as its exit;
        // unlike the failure dialog, it also finishes the activity.
        dialogBuilder.setPositiveButton(R.string.btn_known, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });

        dialog = dialogBuilder.create();
        if (dialog != null) {
            DensityUtils2.applyDialogLayout(dialog.getWindow(), PairNewDeviceActivity.this);
            dialog.show();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ServerUrls.enableWhitelist) {
            columnLayout.adaptLayout(PairNewDeviceActivity.this, getWindow());
        }
        // A showing dialog is cancelled and rebuilt from the kept builder, with the dialog layout
        // applied again for the new configuration; message and listener carry over because they
        // live on the builder.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            if (dialogBuilder != null) {
                dialog = dialogBuilder.create();
                DensityUtils2.applyDialogLayout(dialog.getWindow(), PairNewDeviceActivity.this);
                dialog.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColorWithFlags(PairNewDeviceActivity.this,
            PairNewDeviceActivity.this.getResources().getColor(R.color.fiji_color_subbg), false);
        setContentView(R.layout.activity_fiji_pair_new_device);
        mediaView = findViewById(R.id.ripple_view);
        // A failure while setting up the video is only logged; the screen works without it and
        // pitchVideo stays null.
        try {
            if (StatusBarHelper.isDarkMode()) {
                pitchVideo = new PlayMediaUtils(PairNewDeviceActivity.this, "fiji_pitch_night.mp4", mediaView,
                    0xff000000);
            } else {
                pitchVideo = new PlayMediaUtils(PairNewDeviceActivity.this, "fiji_pitch.mp4", mediaView,
                    getResources().getColor(R.color.fiji_color_subbg));
            }
        } catch (Exception e) {
            ErrorLog.error(TAG, "pitch video url set error");
        }
        AutoPaddingTextView des2 = (AutoPaddingTextView) findViewById(R.id.pair_device_des2);
        // The 60 passed into the text matches the 60 second countdown started in
        // setShortPressAction.
        des2.setText(getResources().getString(R.string.fiji_pair_device_des2, 60));
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                PairNewDeviceActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        countButton = findViewById(R.id.count_btn);
        countButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Disabling and dimming first blocks repeated taps while the request is pending;
                // onFailure restores the button at once, and a success keeps it disabled for the
                // whole countdown.
                countButton.setEnabled(false);
                countButton.setAlpha(0.3f);

                // Re-enable the button after a delay unless the countdown has started
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!counting) {
                            countButton.setEnabled(true);
                            countButton.setAlpha(1.0f);
                        }
                    }
                }, 3000);
                // The result comes back through the callback, which moves to the UI thread before
                // touching any view.
                setShortPressAction(1, 2);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        columnLayout = (ColumnLinearLayout) findViewById(R.id.column_layout);
        if (ServerUrls.enableWhitelist) {
            columnLayout.adaptLayout(PairNewDeviceActivity.this, getWindow());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pitchVideo != null) {
            pitchVideo.stop();
        }
        // Cancelling a live timer stops further ticks from updating the button after the screen is
        // gone.
        if (countDownTimer != null && counting) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume follow the activity lifecycle so the video does not keep playing in the
        // background.
        if (pitchVideo != null) {
            pitchVideo.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pitchVideo != null) {
            pitchVideo.resume();
        }
    }

    @Override
    public void onEvent(Event event) {
        Log.i(TAG, "onEvent ==" + event.getCode() + "    " + event.getData());
        // Only code 0 is handled. Its data is cast to int, and a value of 0 during a live
        // countdown cancels the timer and replaces the wait with the disconnect dialog; for
        // example, at 42 seconds left the ticks stop there and the button keeps that text.
        if (event.getCode() == 0) {
            int progress = (int) event.getData();
            if (progress == 0 && countDownTimer != null && counting) {
                countDownTimer.cancel();
                showDisconnectDialog();
            }
        }
    }

    /**
     * Reached from the timer's onFinish when the countdown runs out. Its button only dismisses,
     * and the count button gets its start label back and is re-enabled, but only if the dialog was
     * created.
     */
    private void showFailedDialog() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder2(this)
            .setMessageResId(R.string.fiji_pair_device_failed)
            .setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE)
            .setCancelable(false);
        dialogBuilder.setPositiveButton(R.string.btn_known, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        dialog = dialogBuilder.create();
        if (dialog != null) {
            DensityUtils2.applyDialogLayout(dialog.getWindow(), PairNewDeviceActivity.this);
            dialog.show();
            countButton.setText(R.string.fiji_pair_device_start);
            countButton.setEnabled(true);
            countButton.setAlpha(1.0f);
        }
    }

    /**
     * On success, starts a 60 second timer ticking once a second on the UI thread. The button
     * shows the remaining seconds and stays disabled until onFinish hands over to
     * showFailedDialog.
     */
    private void setShortPressAction(final int type, final int value) {
        Logger5.info(TAG, "setShortPressAction type:" + type + ",value:" + value);
        ProtocolAPI.getInstance().setShortPressAction(type, value, new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                PairNewDeviceActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger5.info(TAG, "setShortPressAction onSuccess");
                        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The cast binds before the division, so 59400 ms becomes 59; the
                                // same count picks the plural form and, formatted, fills the text.
                                countButton.setText(PairNewDeviceActivity.this.getResources().
                                    getQuantityString(R.plurals.fiji_pair_device_count, (int) millisUntilFinished / 1000,
                                        BluetoothUtils2.formatNumber((int) millisUntilFinished / 1000)));
                            }

                            @Override
                            public void onFinish() {
                                showFailedDialog();
                                counting = false;
                            }
                        };
                        countDownTimer.start();
                        // Set right after start() so the pending delayed re-enable from the click
                        // sees a live countdown and leaves the button disabled.
                        counting = true;
                        countButton.setAlpha(0.3f);
                        countButton.setEnabled(false);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode) {
                Logger5.error(TAG, "setShortPressAction onFailed errorCode:" + errorCode);
                PairNewDeviceActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countButton.setEnabled(true);
                        countButton.setAlpha(1.0f);
                    }
                });
            }
        });
    }
}
