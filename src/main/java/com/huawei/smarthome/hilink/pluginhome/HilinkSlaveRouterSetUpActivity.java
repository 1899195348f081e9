/*
 * Guide screen asking the user to allow a HiLink slave router set-up. initComplete fills in the
 * router name and image from cached device info, and its layout depends on the slave count passed
 * in the intent. Five seconds after each resume, a timer thread prepares a Looper and starts the
 * heartbeat loop. Pausing, or pressing the set-up button, cancels that timer, quits the Looper and
 * stops the heartbeat. The button sends the allow request and broadcasts 190001 fifteen seconds
 * later. Back and Wi-Fi loss lead to the same 190001 broadcast, through a confirm dialog or
 * directly.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.HeartBeatManager;
import cafebabe.LogUtil;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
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

public class HilinkSlaveRouterSetUpActivity extends GuideBaseActivity implements View.OnClickListener {
    static final String TAG = HilinkSlaveRouterSetUpActivity.class.getSimpleName();
    private TextView titleText;
    private TextView subtitleText;
    private TextView setUpText;
    private Button setUpButton;
    /**
     * Starts as an empty string, so the title still formats when no device info is cached.
     */
    private String routerName = "";
    /**
     * Stays 0 when the intent is null and becomes -1 when the extra is missing. Both count as "no
     * slaves" below.
     */
    private int slaveCount;
    private ImageView routerImage;
    /**
     * resumeTimer and resumeLooper are read and written under this activity's monitor. The UI
     * thread and the timer thread both touch them.
     */
    private Timer resumeTimer;
    private Looper resumeLooper;
    /**
     * Dismissing a dialog whose window is already gone can throw, so both exception types are
     * logged and swallowed here rather than crashing the screen.
     */
    private DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException illegalArgumentException) {
                    LogUtil.print(Log.INFO, TAG, LogUtil.formatArgs("negativeButtonClick IllegalArgumentException.", illegalArgumentException.getMessage()));
                } catch (WindowManager.BadTokenException b) {
                    LogUtil.print(Log.INFO, TAG, LogUtil.formatArgs("negativeButtonClick WindowManager.BadTokenException.", b.getMessage()));
                }
            }
        }
    };

    /**
     * Confirming exit clears the guide flag, broadcasts 190001 (which closes the guide's pages) and
     * clears the diagnosis WAN cache.
     */
    private DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            HiLinkBaseActivity.setIsGuideActivity(false);
            App.getInstance().broadcastMessage(190001);
            MCCache.clearDiagnoseWanInfo();
        }
    };

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.diagnose_auth_hilink_salve_allow);
        titleText = findViewById(R.id.hilink_salve_set_up_text_title);
        subtitleText = findViewById(R.id.hilink_salve_set_up_text_title_01);
        setUpText = findViewById(R.id.hilink_salve_set_up_text);
        setUpButton = findViewById(R.id.hilink_salve_set_up_button);
        routerImage = findViewById(R.id.img_router);
    }

    /**
     * The text gets a fresh wrap-content LinearLayout parameter set, centred horizontally, with
     * the given dp converted to pixels as its only margin. Any earlier parameters are replaced.
     */
    private void setDescriptionTopMargin(int padding) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int paddingTop = CommonLibUtils.dip2px(this, padding);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.setMargins(0, paddingTop, 0, 0);
        setUpText.setLayoutParams(params);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.hilink_salve_set_up_button) {
            showWaitingDialogBase(getString(R.string.hilink_salve_set_up_ing), 0);
            setIsGuideActivity(false);
            // The resume timer is cancelled before the heartbeat is stopped. Otherwise the delayed
            // task could still pass its check and restart the loop after the stop.
            cancelResumeTimer();
            // 停止查询从设备接口
            HeartBeatManager.stopHeartBeat(false);
            HeartBeatManager.stopLoop();
            Entity iEntity = Entity.getIentity();
            HiLinkSlaveSetUpRequestModel camRequestModel = new HiLinkSlaveSetUpRequestModel();
            // The request says the slave set-up is allowed. Its callback only logs success (a
            // non-null response with errorCode 0) or failure.
            camRequestModel.setIsHiLinkAllow(true);
            EntityResponseCallback callback = new EntityResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel responseEntityModel) {
                    if (responseEntityModel != null && responseEntityModel.errorCode == 0) {
                        LogUtil.print(Log.DEBUG, HilinkSlaveRouterSetUpActivity.TAG, "setHilinkSlaveSetUp is success");
                    } else {
                        LogUtil.print(Log.DEBUG, HilinkSlaveRouterSetUpActivity.TAG, "setHilinkSlaveSetUp is fail");
                    }
                }
            };
            iEntity.setHilinkSlaveSetUp(camRequestModel, callback);
            // This timer is not kept in a field, so onPause and cancelResumeTimer do not cancel
            // it.
            Timer timer = new Timer();
            // Runs 15 s (15 * 1000 ms) after the click, whatever the request callback reports. It
            // broadcasts 190001, the same as exiting.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    App.getInstance().broadcastMessage(190001);
                }
            }, 15 * 1000);
        }
    }

    @Override
    public void handleWifiDisConnected() {
        App.getInstance().broadcastMessage(190001);
    }

    @Override
    public void onBackClick(View view) {
        showExitConfirmDialog();
    }

    @Override
    public void onBackPressed() {
        LogUtil.print(Log.DEBUG, TAG, "on onBackPressed");
        showExitConfirmDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same teardown order as the set-up click: the timer and Looper go first, then the
        // heartbeat.
        cancelResumeTimer();
        HeartBeatManager.stopHeartBeat(false);
        HeartBeatManager.stopLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.print(Log.DEBUG, TAG, "HilinkSlaveSetUpActivity run onResume");
        // Each resume creates a new timer and records it as the current one. A task belonging to a
        // cancelled or replaced timer finds the mismatch at run time and exits.
        final Timer timer = new Timer();
        synchronized (this) {
            resumeTimer = timer;
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The timer thread has no Looper, so one is prepared before delayRetry. loop()
                // then keeps that timer thread running until the screen pauses.
                Looper.prepare();
                synchronized (HilinkSlaveRouterSetUpActivity.this) {
                    // The check and the loop start share one lock with cancelResumeTimer. A pause
                    // or click in between therefore either nulls the field first, so this task
                    // returns, or waits until the Looper is stored and can quit it.
                    if (resumeTimer != timer) {
                        return;
                    }
                    resumeLooper = Looper.myLooper();
                    HeartBeatManager.startLoop(5000, true);
                }
                // Blocks this timer thread until cancelResumeTimer quits the Looper stored above.
                Looper.loop();
            }
        };
        timer.schedule(task, 5 * 1000); // 延迟5秒
    }

    /**
     * Safe to call repeatedly: each resource is released only when present and is then nulled.
     * Quitting the Looper ends the loop() call on the timer thread.
     */
    private synchronized void cancelResumeTimer() {
        if (resumeTimer != null) {
            resumeTimer.cancel();
            resumeTimer = null;
        }
        if (resumeLooper != null) {
            resumeLooper.quit();
            resumeLooper = null;
        }
    }

    /**
     * 弹窗提示
     */
    private void showExitConfirmDialog() {
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
                getString(R.string.IDS_plugin_internet_guide_tips),
                negativeClickListener,
                positiveClickListener);
        // The dialog may not have been created. When it exists, a touch outside it closes it
        // without running either listener.
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    @Override
    public void initComplete() {
        String strDeviceInfo = DataBaseApi.getDeviceInfo();
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        // With no cached device info, the router name stays empty and the image is left as the
        // layout sets it.
        if (!TextUtils.isEmpty(strDeviceInfo)) {
            DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
            BaseEntityModel baseEntityModel =
                    deviceInfoBuilder.makeResponseEntity(strDeviceInfo);
            if (baseEntityModel instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
            }
        }
        // The name and image are only updated when the parsed model has customer info.
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getCustInfo() != null) {
            routerName = deviceInfoEntityModel.getCustInfo().getCustZhFriendlyName();
            String custDeviceName = deviceInfoEntityModel.getCustInfo().getCustDeviceName();
            GuideImageSetUtils.setRouterGuideImage(routerImage, deviceInfoEntityModel.getSmartDevProdId(),
                    custDeviceName, "ROUTER");
        }
        Intent intent = getIntent();
        if (intent != null) {
            slaveCount = intent.getIntExtra("plg_slv_count", -1);
        }
        // For example, a count of 2 shows the subtitle and sets a 24 dp margin, while 0 or -1
        // hides it and sets 12 dp. The title is the same in both cases.
        if (slaveCount > 0) {
            subtitleText.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.hilink_salve_text, routerName));
            setDescriptionTopMargin(24); // 上边距24dp
        } else {
            subtitleText.setVisibility(View.GONE);
            titleText.setText(getString(R.string.hilink_salve_text, routerName));
            setDescriptionTopMargin(12); // 上边距12dp
        }
        // The listener is attached only after the texts and margin are set, so a click always sees
        // a filled-in screen.
        setUpButton.setOnClickListener(this);
    }
}
