/*
 * Runs a firmware update check screen for a connected accessory. onCreate binds HOTAService,
 * builds the views, loads the stored software version and clicks the check button from code. Each
 * click animates the check image up and then either reads the device version over the protocol
 * layer first (when the stored UUID or version is empty) or goes straight to retryCheck, which
 * asks the service to query for a new version after a delay. Results come back as events in
 * onEvent and all end in showNewVersionResult, where the shared checkPending flag makes sure only
 * a check that was actually issued updates the screen. Dialog builders are kept so that dialogs
 * can be rebuilt on configuration change, and onDestroy releases the download, the binding, the
 * OTA transfer and the delayed retries.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cafebabe.AnimationFactory;
import cafebabe.AppNetworkManager;
import cafebabe.BluetoothUtils2;
import cafebabe.DensityUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.OtaServerBase;
import cafebabe.EventBus2;
import cafebabe.Logger5;
import cafebabe.ProtocolCallback;
import cafebabe.ServerUrls;
import cafebabe.SharedPreferenceUtils;
import cafebabe.SppClientFacade;
import cafebabe.StatusBarHelper;
import cafebabe.VersionStore;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.views.ColumnLinearLayout;
import com.huawei.perrier.support.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Ota Check Activity
 *
 */
public class OtaCheckActivity extends BaseActivity {
    /**
     * Limit for retries after a failed check when no update server URL is known; compared with
     * retryCount in onEvent.
     */
    private static final int RETRY_COUNT = 3;
    /**
     * Shared by every scale and slide animation of the check image, so the upward and downward
     * moves last the same time.
     */
    private static final int ANIMATION_TIME = 350;
    private static final String TAG = "OtaCheckActivity";
    /**
     * onActivityResult reacts only to results that carry this code, which is used only by the
     * new-version row.
     */
    private static final int REQUEST_CODE_OTA = 1;
    public LinearLayout rebackLayout;
    public ImageView rebackImage;
    public HwTextView titleView;
    public HwTextView otaTitle;
    public HwProgressIndicator otaProgress;
    public View newVersionView;
    public HwTextView newVersionText;
    public View currentVersionView;
    public HwTextView currentVersionText;
    public ImageView checkImage;
    public LinearLayout checkOtaInfo;
    public ImageView imageMargin;

    /**
     * Raised by each retryCheck call and reset to 0 when a find or no-new-version result arrives,
     * so each check gets its own retry budget.
     */
    public int retryCount = 0;

    public OtaServerBase protocolManager = ProtocolAPI.getInstance().getDeviceState();
    /**
     * Set in onServiceConnected and cleared on disconnect and in onDestroy; it stays null until
     * binding finishes, so every use checks it first.
     */
    public HOTAService service;
    public ColumnLinearLayout columnLayout;

    public HwButton checkUpdateButton;
    /**
     * Set only inside the delayed runnable of retryCheck and cleared by showNewVersionResult. This
     * lets onServiceConnected start a check that was requested before binding ended, and it makes
     * results that arrive without a pending check be ignored.
     */
    public boolean checkPending = false;
    /**
     * Holds the return value of bindService, so onDestroy unbinds only a binding that was made.
     */
    private boolean serviceBound = false;
    public String currentVersion;
    /**
     * Last cloud version from a find-new-version event, stored even when it is empty.
     */
    public String latestVersion;

    public CustomDialog dialog;
    /**
     * Kept so onConfigurationChanged can recreate the same dialog after the window changes.
     */
    public CustomDialog.Builder2 dialogBuilder;
    /**
     * Cancelled when the network-connected event arrives, and rebuilt from networkDialogBuilder on
     * configuration change.
     */
    public CustomDialog networkDialog;
    public CustomDialog.Builder2 networkDialogBuilder;

    /**
     * Looks up the views and wires the clicks. The back row finishes the screen and the button
     * starts a check. The new-version row opens OTAActivity for a result, adding size and change
     * log when the service is bound. The current-version row opens OTAActivity without waiting for
     * a result.
     */
    private void initViews() {
        rebackLayout = (LinearLayout) findViewById(R.id.reback_layout);
        rebackImage = (ImageView) findViewById(R.id.reback);
        titleView = (HwTextView) findViewById(R.id.title);

        rebackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        otaTitle = (HwTextView) findViewById(R.id.ota_title);

        otaProgress = (HwProgressIndicator) findViewById(R.id.pb_ota);
        newVersionView = findViewById(R.id.new_version_view);
        newVersionText = (HwTextView) findViewById(R.id.tv_new_version);
        currentVersionView = findViewById(R.id.current_version_view);
        currentVersionText = (HwTextView) findViewById(R.id.tv_current_version);

        checkUpdateButton = (HwButton) findViewById(R.id.btn_check_update);
        checkUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                startCheckAnimation();
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        newVersionView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                Intent i = new Intent(OtaCheckActivity.this, OTAActivity.class);
                i.putExtra("hota_Find_New_Version", "normal_Enter_OtaActivity");
                // The two rows differ only in isCurrent, in whether a result is awaited, and in
                // the service details added here.
                i.putExtra("isCurrent", false);
                if (service != null) {
                    i.putExtra("size", service.getFormattedSize());
                    i.putExtra("change_log", service.getChangeLogText());
                }
                ActivityInstrumentation.instrumentStartActivity(i);
                // Started for a result so that onActivityResult can close this screen when
                // OTAActivity returns code 3.
                startActivityForResult(i, REQUEST_CODE_OTA);
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        currentVersionView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                Intent i = new Intent(OtaCheckActivity.this, OTAActivity.class);
                i.putExtra("hota_Find_New_Version", "normal_Enter_OtaActivity");
                i.putExtra("isCurrent", true);
                ActivityInstrumentation.instrumentStartActivity(i);
                startActivity(i);
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        checkImage = (ImageView) findViewById(R.id.check_image);

        checkOtaInfo = (LinearLayout) findViewById(R.id.check_ota_info);
        // getLayoutTransition returns null unless the container has a LayoutTransition, so the
        // layout has to supply one; CHANGING makes size changes of its children animate.
        checkOtaInfo.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        imageMargin = (ImageView) findViewById(R.id.image_margin);

        columnLayout = (ColumnLinearLayout) findViewById(R.id.column_layout);
        // onConfigurationChanged applies the column layout under the same flag, so the two stay
        // consistent.
        if (ServerUrls.enableWhitelist) {
            columnLayout.applyColumnLayout(OtaCheckActivity.this, getWindow());
        }
    }

    /**
     * Reads the stored software version. If the UUID or the version is missing it queries the
     * device with notifyUi false, so a failure shows nothing here. Otherwise it shows the version,
     * then starts the first check automatically.
     */
    private void initVersionInfo() {
        currentVersion = VersionStore.getSoftwareVersion();
        if (TextUtils.isEmpty(VersionStore.getDeviceUuid()) || TextUtils.isEmpty(currentVersion)) {
            checkDeviceVersion(false);
        } else {
            // In RTL the letter goes after the number: version 1.0.5 shows as "V1.0.5" left to
            // right and as "1.0.5V" right to left.
            if (BluetoothUtils2.isRtl()) {
                currentVersionText.setText(currentVersion + "V");
            } else {
                currentVersionText.setText("V" + currentVersion);
            }
        }

        // performClick runs the button listener, so every onCreate starts a check without user
        // action while the silent device query above may still be running.
        if (checkUpdateButton != null) {
            checkUpdateButton.performClick();
        }
    }

    /**
     * Compares the given value with the current SPP connection state; checkDeviceVersion passes 3.
     */
    public final boolean isCurrentDeviceType(int deviceType) {
        int connectType = SppClientFacade.getConnectionState();
        return deviceType == connectType;
    }

    /**
     * Shows the checking text and locks the button at 30% alpha. When the progress indicator is
     * GONE (first check or after a result), it moves the image up and starts the real work only
     * when the animation ends, so the indicator appears after the move. When the indicator is
     * already VISIBLE, the work starts at once.
     */
    private void startCheckAnimation() {
        otaTitle.setText(getString(R.string.checking_update));
        otaProgress.setWaitingAnimationEnabled(true);
        checkUpdateButton.setEnabled(false);
        checkUpdateButton.setAlpha(0.3f);
        if (otaProgress.getVisibility() == View.GONE) {
            Animation slideUpAnimation = AnimationFactory.createSlideUpAnimation(68f, ANIMATION_TIME);
            slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    otaProgress.setVisibility(View.VISIBLE);
                    // The version is tested again here because the silent query from
                    // initVersionInfo may have filled currentVersion during the animation.
                    if (TextUtils.isEmpty(VersionStore.getDeviceUuid()) || TextUtils.isEmpty(currentVersion)) {
                        checkDeviceVersion(true);
                    } else {
                        retryCheck();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageMargin.getLayoutParams();
            // The spacer grows to 108dp while the image moves up; showNewVersionResult sets it
            // back to 12dp on the way down.
            lp.height = LayoutSizeUtil.dpToPx(108f);
            imageMargin.setLayoutParams(lp);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(AnimationFactory.createScaleAnimation(1.4f, 1f, 1.4f, 1f, 60f, 0, ANIMATION_TIME));
            animationSet.addAnimation(slideUpAnimation);
            // Fill-after keeps the image at its end position, since a view animation does not move
            // the view itself.
            animationSet.setFillAfter(true);
            animationSet.setFillEnabled(true);
            checkImage.startAnimation(animationSet);
        } else if (otaProgress.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(VersionStore.getDeviceUuid()) || TextUtils.isEmpty(currentVersion)) {
                checkDeviceVersion(true);
            } else {
                retryCheck();
            }
        }
    }

    /**
     * notifyUi separates the silent call from initVersionInfo from the user-started check. Only
     * with true does a failure show a dialog and unlock the button, and only with true does
     * success go on to retryCheck. Without connection state 3 no request is sent.
     */
    private void checkDeviceVersion(final boolean notifyUi) {
        // connection state 3 is required to query the device
        if (!isCurrentDeviceType(3)) {
            if (notifyUi) {
                showCheckFailed();
                resetCheckUi();
            }
            return;
        }
        Logger5.debug(TAG, "checkDeviceVersion");
        ProtocolAPI.getInstance().clearSendQueue();
        ProtocolAPI.getInstance().getDeviceVersion(new ProtocolCallback() {
            @Override
            public void onFailure(int error) {
                if (notifyUi) {
                    // The protocol callback may run off the UI thread, so dialog and button
                    // changes are posted to it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDeviceVersionError();
                            resetCheckUi();
                        }
                    });
                }
            }

            @Override
            public void onSuccess(Object result) {
                // A null result ends the callback without saving a version or continuing the
                // check.
                if (result == null) {
                    return;
                }
                Logger5.debug(TAG, "checkDeviceVersion onSuccess");
                DeviceVersion versionInfo = (DeviceVersion) result;
                ProtocolAPI.getInstance().saveDeviceVersion(versionInfo);
                // currentVersion is read again after saving, so the comparison in
                // showNewVersionResult uses the device version just received.
                currentVersion = VersionStore.getSoftwareVersion();
                if (notifyUi) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            retryCheck();
                        }
                    });
                }
            }
        });
    }

    /**
     * Every server query goes through here, including retries after a failed check. The first
     * query makes retryCount 1 and two retries make it 3; the next failure then shows the result
     * instead of retrying.
     */
    private void retryCheck() {
        retryCount++;
        // The check runs one second later; if the service is not yet bound, it runs once the
        // service connects.
        postDelayedToHandler(new Runnable() {
            @Override
            public void run() {
                // The flag is set inside the delayed runnable, so a result event is accepted only
                // after the query has been issued or queued for the service connection.
                checkPending = true;
                if (service != null) {
                    service.checkHotaNewVersion(false);
                }
            }
        }, 1000L);
    }

    /**
     * Stops the spinner and unlocks the button but leaves the progress indicator visible, so the
     * next click takes the path in startCheckAnimation that has no animation.
     */
    private void resetCheckUi() {
        otaProgress.setWaitingAnimationEnabled(false);
        checkUpdateButton.setEnabled(true);
        checkUpdateButton.setAlpha(1.0f);
    }

    /**
     * Ignored unless a check is pending; clearing the flag lets only one result be shown per
     * query. The new-version row appears only when hasNewVersion is true and the cloud version
     * differs from the current one. Then the indicator is hidden, the button is unlocked and the
     * image animation runs in reverse.
     */
    public final void showNewVersionResult(boolean hasNewVersion, String newCloudVersion) {
        if (!checkPending) {
            return;
        }
        checkPending = false;
        // Cloud "1.0.5" with current "1.0.5" shows no new version. An empty current version skips
        // the comparison, so any cloud version passed with true then counts as new.
        if (!hasNewVersion || (!TextUtils.isEmpty(currentVersion) && newCloudVersion.equals(currentVersion))) {
            showNoNewVersion();
        } else {
            otaTitle.setText(R.string.notification_find_new_version);
            newVersionView.setVisibility(View.VISIBLE);
            if (BluetoothUtils2.isRtl()) {
                newVersionText.setText(newCloudVersion + "V");
            } else {
                newVersionText.setText("V" + newCloudVersion);
            }
        }
        otaProgress.setWaitingAnimationEnabled(false);
        // GONE here makes the next startCheckAnimation take the animated path again.
        otaProgress.setVisibility(View.GONE);
        checkUpdateButton.setEnabled(true);
        checkUpdateButton.setAlpha(1.0f);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageMargin.getLayoutParams();
        lp.height = LayoutSizeUtil.dpToPx(12f);
        imageMargin.setLayoutParams(lp);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(AnimationFactory.createScaleAnimation(1f, 1.4f, 1f, 1.4f, 60f, 0, ANIMATION_TIME));
        animationSet.addAnimation(AnimationFactory.createSlideDownAnimation(68f, ANIMATION_TIME));
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);
        checkImage.startAnimation(animationSet);
    }

    private void showNoNewVersion() {
        otaTitle.setText(R.string.app_no_new_version);
    }

    private void showCheckFailed() {
        showDialog(getString(R.string.check_NewVersion_Failed), getString(R.string.check_new_version_failed0));
    }

    private void showDeviceVersionError() {
        showDialog(getString(R.string.check_NewVersion_Failed),
                getString(R.string.error_ota_get_device_version));
    }

    private void showWifiError() {
        showDialog(getString(R.string.check_NewVersion_Failed), getString(R.string.wifi_state));
    }

    /**
     * Cancels any dialog that is showing, so only one is on screen. Builds a dialog that the back
     * key cannot dismiss, with the titled or untitled style depending on the title. Keeps the
     * builder for rebuilding after rotation. Its only button dismisses the dialog and then posts
     * event 4098 with true.
     */
    private void showDialog(String title, String content) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder2(this).setMessage(content).setCancelable(false);
        if (!TextUtils.isEmpty(title)) {
            dialogBuilder.setTitle(title);
            dialogBuilder.setStyle(CustomDialog.STYLE.NORMAL_NEW);
        } else {
            dialogBuilder.setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE);
        }
        dialogBuilder.setPositiveButton(R.string.btn_known,
            new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    EventBus2.post(new Event<>(4098, true));
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            });
        dialog = dialogBuilder.create();
        if (dialog != null) {
            DensityUtils2.applyDialogLayout(dialog.getWindow(), OtaCheckActivity.this);
            dialog.show();
        }
    }

    /**
     * Handles event 20481 by closing the network dialog if it is showing.
     */
    private void onNetworkConnected() {
        Logger5.info(TAG, "networkIsConnected");
        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.cancel();
        }
    }

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    @Override
    public void onEvent(Event event) {
        String newCloudVersion = "";
        switch (event.getCode()) {
            case 0:
                int currentState = (Integer) event.getData();
                break;
            /* find new version */
            case 12289:
                Logger5.info(TAG, "HotaFindNewVersion");
                // Resetting on every answer gives the next check a full retry budget.
                retryCount = 0;
                newCloudVersion = (String) event.getData();
                SharedPreferenceUtils.setCloudVersion(newCloudVersion);
                Logger5.info(TAG, "newCloudVersion: " + newCloudVersion);
                if (TextUtils.isEmpty(newCloudVersion)) {
                    showNewVersionResult(false, newCloudVersion);
                } else {
                    showNewVersionResult(true, newCloudVersion);
                }
                latestVersion = newCloudVersion;
                break;
            /* no new version */
            case 12296: {
                retryCount = 0;
                String deviceVersion = VersionStore.getSoftwareVersion();
                Logger5.info(TAG, "HotaNoNewVersion: " + deviceVersion);
                showNewVersionResult(false, deviceVersion);
                break;
            }
            /* check for new versions failed */
            case 12291:
                Logger5.info(TAG, "HotaNewVersionCheckFailed");
                // Retries happen only while no update server URL is known. With a known URL, a
                // failure ends the check at once whatever retryCount is.
                if ((ServerUrls.getUpdateServerUrl() == null) && (retryCount < RETRY_COUNT)) {
                    // Network setup is started again before the retry, so the next query has a
                    // chance to find a server URL.
                    AppNetworkManager.getInstance().initGrs(true, this);
                    // One second here plus one second inside retryCheck gives two seconds before
                    // the next query.
                    handler12.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            retryCheck();
                        }
                    }, 1000);
                    break;
                } else {
                    otaProgress.setWaitingAnimationEnabled(false);
                    String deviceVersion = VersionStore.getSoftwareVersion();
                    // The Wi-Fi dialog is added only on a mobile connection; on other network
                    // types only the result is shown.
                    if (BluetoothUtils2.getNetworkType(this) == ConnectivityManager.TYPE_MOBILE) {
                        showWifiError();
                    }
                    // A failed check ends through the no-new-version path, so the title then reads
                    // no new version.
                    showNewVersionResult(false, deviceVersion);
                }
                break;
            case 20481:
                onNetworkConnected();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 from the OTA screen closes this one; code 2 and any other code leave
        // it open as it is.
        if (requestCode == REQUEST_CODE_OTA && resultCode == 2) {
            return;
        }
        if (requestCode == REQUEST_CODE_OTA && resultCode == 3) {
            finish();
            return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Logger5.debug(TAG, "onConfigurationChanged");
        if (ServerUrls.enableWhitelist) {
            columnLayout.applyColumnLayout(this, getWindow());
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            if (dialogBuilder != null) {
                dialog = dialogBuilder.create();
                DensityUtils2.applyDialogLayout(dialog.getWindow(), this);
                dialog.show();
            }
        }
        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.cancel();
            if (networkDialogBuilder != null) {
                networkDialog = networkDialogBuilder.create();
                DensityUtils2.applyDialogLayout(networkDialog.getWindow(), this);
                networkDialog.show();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler12 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    @SuppressLint("InvalidWakeLockTag")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int barColor = getResources().getColor(R.color.fiji_color_subbg);
        StatusBarHelper.setStatusBarColorWithFlags(this, barColor, false);
        setContentView(R.layout.activity_ota_check);
        // The service binds asynchronously, so service may still be null during the first check;
        // the check then runs once the service connects.
        if (service == null) {
            Intent gattServiceIntent = new Intent(OtaCheckActivity.this, HOTAService.class);
            serviceBound = bindService(gattServiceIntent, serviceConnection, BIND_AUTO_CREATE);
        }
        initViews();
        // Runs after initViews because it writes to currentVersionText and clicks
        // checkUpdateButton.
        initVersionInfo();
    }

    /**
     * If binding takes 1.5 seconds, the retryCheck runnable sets checkPending at 1 second while
     * service is still null, and the query is sent here at 1.5 seconds.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            service = ((HOTAService.LocalBinder) iBinder).getService();
            Logger5.debug(TAG, "HOTAService bond");
            if (checkPending) {
                service.checkHotaNewVersion(false);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // With service null, later retryCheck calls only set checkPending and wait for a new
            // connection.
            service = null;
        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // A running download is cancelled, the binding is released, and a running OTA transfer
        // is aborted when this screen is destroyed.
        if (service != null) {
            if (service.isDownloading()) {
                service.cancelDownload();
            }
            service = null;
        }
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        if (ProtocolAPI.getInstance().isOtaInProgress()) {
            ProtocolAPI.getInstance().abortOta();
        }
        if (handler12 != null) {
            // Removing all callbacks drops every pending retry, so none touches views after
            // destruction.
            handler12.removeCallbacksAndMessages(null);
        }
        // The base class is called last, after the service, the transfer and the handler are
        // released.
        super.onDestroy();
    }
}
