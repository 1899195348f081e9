/*
 * Guides the user through allowing a secondary (slave) router setup: it shows router details,
 * sends the setup request when the button is pressed, and keeps a device heartbeat running while
 * the screen is visible. initView finds the views, then initComplete fills the title and router
 * image from stored device info, reads the slave count from the launching intent and hooks up the
 * button. Pressing the button shows a waiting dialog, stops the heartbeat and its pending restart,
 * sends the request, and broadcasts message 190001 after 15 seconds. onResume schedules a timer
 * that starts the heartbeat loop on its own Looper after five seconds, and onPause and the button
 * both tear this down through cancelHeartBeatRestart, which shares heartBeatTimer and
 * heartBeatLooper with it. Both back actions first ask for confirmation.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.HeartBeatManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSlaveSetUpRequestModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 二级路由
 */
public class HilinkSecondaryRouterSetUpActivity extends GuideBaseActivity implements View.OnClickListener {
    public static final String TAG = "HilinkSecondaryRouterSetUpActivity";

    public TextView titleText;

    public TextView subtitleText;

    public TextView contentText;

    public Button setUpButton;

    public ImageView routerImage;

    /**
     * Read from the intent extra plg_slv_count; it stays at the field default 0 when there is no
     * intent, and becomes -1 when the intent lacks the extra.
     */
    public int slaveCount;

    /**
     * Friendly name formatted into the title; it stays empty until refreshRouterInfo finds stored
     * customer info.
     */
    public String zhFriendlyName = "";

    /**
     * Timer from the latest onResume that starts the heartbeat after a delay; it is set to null
     * once cancelled.
     */
    private Timer heartBeatTimer;

    /**
     * Looper of the timer thread that runs the heartbeat loop; it is volatile because that thread
     * writes it while cancelHeartBeatRestart reads and clears it on the main thread.
     */
    private volatile Looper heartBeatLooper;

    /**
     * Cancel button of the exit dialog: it only dismisses the dialog, and logs rather than
     * propagates an IllegalArgumentException or BadTokenException thrown by dismiss.
     */
    public DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException illegalArgumentException) {
                    LogUtil.w(TAG, "negativeButtonClick IllegalArgumentException.",
                            illegalArgumentException.getMessage());
                } catch (WindowManager.BadTokenException badTokenException) {
                    LogUtil.w(TAG, "negativeButtonClick WindowManager.BadTokenException.",
                            badTokenException.getMessage());
                }
            }
            // The click is reported to instrumentation even when dialog is null.
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Confirm button of the exit dialog: no finish call is made here; it records back-press
     * analytics, clears the guide flag and cached WAN diagnosis info, and broadcasts 190001.
     */
    public DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            handleBackPressedBi(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            App.getInstance().broadcastMessage(190001);
            MCCache.clearDiagnoseWanInfo();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    private void showExitConfirmDialog() {
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
            getString(R.string.IDS_plugin_internet_guide_tips), negativeClickListener, positiveClickListener);
        // Outside-touch cancelling is set only if a dialog was actually created, but
        // showConfirmDialogBase is called either way.
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    private void initData() {
        // This runs first because both title branches below format zhFriendlyName, which it fills
        // in.
        refreshRouterInfo();
        Intent intent = getIntent();
        if (intent != null) {
            this.slaveCount = intent.getIntExtra("plg_slv_count", -1);
        }

        // With one or more slave routers, the subtitle is shown and the content gets a 24dp top
        // margin. With 0, a missing extra (-1) or no intent, the subtitle is hidden and the margin
        // is 12dp. The title is the same in both branches.
        if (this.slaveCount > 0) {
            subtitleText.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.hilink_salve_text, zhFriendlyName));
            setButtonTopMargin(24);
        } else {
            subtitleText.setVisibility(View.GONE);
            titleText.setText(getString(R.string.hilink_salve_text, zhFriendlyName));
            setButtonTopMargin(12);
        }
    }

    private void initListener() {
        this.setUpButton.setOnClickListener(this);
    }

    /**
     * Returns null when the stored string is null or empty; otherwise it returns the parsed model,
     * which may also be null.
     */
    private DeviceInfoEntityModel loadDeviceInfo() {
        String deviceInfoString = DataBaseApi.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfoString)) {
            return null;
        }
        return parseDeviceInfo(deviceInfoString);
    }

    private DeviceInfoEntityModel parseDeviceInfo(String deviceInfoString) {
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        BaseEntityModel entityModel = builder.makeResponseEntity(deviceInfoString);
        // Any result other than a DeviceInfoEntityModel, including null, yields null.
        if (entityModel instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) entityModel;
        } else {
            return null;
        }
    }

    public final void refreshRouterInfo() {
        DeviceInfoEntityModel entityModel = loadDeviceInfo();
        // Without customer info, the friendly name and the router image are left unchanged.
        if (entityModel != null && entityModel.getCustInfo() != null) {
            zhFriendlyName = entityModel.getCustInfo().getCustZhFriendlyName();
            String deviceModel = entityModel.getCustInfo().getCustDeviceName();
            GuideImageSetUtils.setRouterGuideImage(routerImage, entityModel.getSmartDevProdId(), deviceModel,
                "ROUTER");
        }
    }

    /**
     * Sends a request with isHiLinkAllow set to true. The callback only logs the outcome, treating
     * a null model or a nonzero errorCode as failure, and nothing else in this screen depends on
     * it.
     */
    public final void submitSlaveSetUp() {
        Entity iEntity = Entity.getIentity();
        HiLinkSlaveSetUpRequestModel requestModel = new HiLinkSlaveSetUpRequestModel();
        requestModel.setIsHiLinkAllow(true);
        iEntity.setHilinkSlaveSetUp(requestModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel == null || entityModel.errorCode != 0) {
                    LogUtil.i(TAG, "setHilinkSecondarySetUp is fail");
                } else {
                    LogUtil.i(TAG, "setHilinkSecondarySetUp is success");
                }
            }
        });
    }

    /**
     * top is in dp and is converted with dip2px. The new wrap-content params are centred
     * horizontally with only a top margin, and they replace whatever params contentText had
     * before.
     */
    public final void setButtonTopMargin(int top) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int topMargin = CommonLibUtils.dip2px(this, top);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.setMargins(0, topMargin, 0, 0);
        contentText.setLayoutParams(params);
    }

    @Override
    public void initComplete() {
        // initData relies on the views that initView has already found, and the listener is
        // attached only after the texts are set.
        initData();
        initListener();

    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.diagnose_auth_hilink_salve_allow);

        this.titleText = (TextView) findViewById(R.id.hilink_salve_set_up_text_title);
        this.subtitleText = (TextView) findViewById(R.id.hilink_salve_set_up_text_title_01);
        this.contentText = (TextView) findViewById(R.id.hilink_salve_set_up_text);
        this.setUpButton = (Button) findViewById(R.id.hilink_salve_set_up_button);
        this.routerImage = (ImageView) findViewById(R.id.img_router);
    }

    @Override
    public void onBackClick(View view) {
        // The toolbar back action shows the exit confirmation instead of leaving directly.
        showExitConfirmDialog();
    }

    @Override
    public void onBackPressed() {
        LogUtil.i(TAG, "on onBackPressed");
        // super is not called, so the default back handling does not run and only the confirmation
        // dialog appears.
        showExitConfirmDialog();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still passed to instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        if (view.getId() == R.id.hilink_salve_set_up_button) {
            showWaitingDialogBase(getString(R.string.hilink_salve_set_up_ing), 0);
            // Before the request is sent, the heartbeat, its loop and any pending restart from
            // onResume are stopped. This way neither the delayed task nor a running Looper from
            // onResume can start it again during setup.
            HiLinkBaseActivity.setIsGuideActivity(false);
            HeartBeatManager.stopHeartBeat(false);
            HeartBeatManager.stopLoop();
            cancelHeartBeatRestart();
            submitSlaveSetUp();

            // This timer broadcasts 190001 after 15000 ms whatever the request result, then
            // cancels itself so its thread ends. It is not kept in a field, so onPause does not
            // cancel it.
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    App.getInstance().broadcastMessage(190001);
                    timer.cancel();
                }
            };

            timer.schedule(task, 15000L);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with onResume, which restarts the heartbeat five seconds after every resume.
        HeartBeatManager.stopHeartBeat(false);
        HeartBeatManager.stopLoop();
        cancelHeartBeatRestart();
    }

    /**
     * Each field is nulled after it is cancelled or quit, so a repeated call does nothing.
     * Cancelling the timer drops a task that has not run yet, and quitting the Looper ends
     * Looper.loop so the timer thread can finish.
     */
    private void cancelHeartBeatRestart() {
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
            heartBeatTimer = null;
        }
        // Reading the volatile field once into a local keeps the null check and quit on the same
        // Looper, even if the timer thread writes the field in between.
        Looper looper = heartBeatLooper;
        if (looper != null) {
            looper.quit();
            heartBeatLooper = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "HilinkSecondarySetUpActivity run onResume");
        Timer timer = new Timer();
        // Each resume overwrites this field with a new timer; onPause cancels the previous one
        // first, so only the latest is tracked.
        heartBeatTimer = timer;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The timer thread has no Looper, so one is prepared and run for the heartbeat
                // loop; that thread then stays in Looper.loop until the screen pauses.
                Looper.prepare();
                heartBeatLooper = Looper.myLooper();
                HeartBeatManager.startLoop(5000, true);
                Looper.loop();
            }
        };
        // Because of this 5000 ms delay, pausing within five seconds of resuming cancels the task
        // before any heartbeat starts.
        timer.schedule(task, 5000L);
    }

    @Override
    public void handleWifiDisConnected() {
        // A Wi-Fi disconnect broadcasts the same 190001 message as exit confirmation and the
        // 15-second setup timer.
        App.getInstance().broadcastMessage(190001);
    }
}
