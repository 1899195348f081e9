/*
 * Shows a progress page while the devices of a whole-house handover are registered, polling the
 * device for a new report every five seconds. onCreate reads the starting HouseReportInfo from the
 * intent, draws its counts, and queues the first poll on ProgressHandler. Each message 1000 calls
 * requestHouseReportInfo. That method sends a handoverReport command through DeviceControlManager
 * and at once queues the next poll. A reply is parsed into houseReportInfo and its counts are
 * drawn. Once the handover state is 1, the page opens FullHouseReportActivity with that info,
 * drops the pending poll and closes. onDestroy clears the handler, which ends the loop.
 */
package com.huawei.smarthome.fullhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil;
import cafebabe.LogUtil;
import cafebabe.SecurityUtils;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.entity.HouseReportInfo;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 全屋设备交付进度页面
 */
public class FullHouseTurningActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = FullHouseTurningActivity.class.getSimpleName();

    /**
     * The handler is bound to the main looper, so each poll message, and the request it triggers,
     * starts on the UI thread. onDestroy sets it to null, which is why every use checks for null.
     */
    public ProgressHandler handler = new ProgressHandler(this, Looper.getMainLooper());

    public int totalCount;

    public int successCount;

    public String deviceId;

    public HouseReportInfo houseReportInfo;

    public TextView statusText;

    public TextView progressText;

    public HwButton checkButton;

    public HwAppBar appBar;

    public HwProgressIndicator progressIndicator;

    public static class ProgressHandler extends WeakHandler2<FullHouseTurningActivity> {
        public ProgressHandler(FullHouseTurningActivity fullHouseTurningActivity, Looper mainLooper) {
            super(fullHouseTurningActivity, mainLooper);
        }

        @Override
        public void handleMessage(FullHouseTurningActivity activity, Message message) {
            if (activity == null || message == null) {
                LogUtil.warn(true, TAG, "activity or msg is null");
                return;
            }
            // schedulePolling only ever queues 1000; any other message is logged and dropped.
            if (message.what == 1000) {
                LogUtil.info(true, TAG, "update progress");
                activity.requestHouseReportInfo();
            } else {
                LogUtil.warn(true, TAG, "not support message");
            }
        }
    }

    private void parseHouseReportResponse(final String response) {
        HouseReportInfo houseReportInfo = FastJsonUtils2
            .parseObjectOfClass(response, HouseReportInfo.class);
        // Logging happens after parsing and with the response masked, so this entry appears even
        // when parsing yields null.
        LogUtil.info(true, TAG, "response=", SecurityUtils.maskValue(response));
        // An unparseable reply, or one without handover data, is ignored. The earlier
        // houseReportInfo stays, and the poll already queued still runs.
        if (houseReportInfo == null || houseReportInfo.getHandoverData() == null) {
            return;
        }
        // This must be stored before navigateToReport, which passes this field to the report page.
        this.houseReportInfo = houseReportInfo;
        int finishCount = houseReportInfo.getHandoverData().getSuccessSum();
        int totalCount = houseReportInfo.getHandoverData().getDevSum();
        int state = houseReportInfo.getHandoverData().getHandoverState();
        // State 1 ends the flow. The final counts are drawn, the report page is opened, and the
        // poll already queued by requestHouseReportInfo is removed. Any other state only updates
        // the counts.
        if (state == 1) {
            updateProgress(finishCount, totalCount);
            navigateToReport();
            cancelPolling();
            return;
        }
        updateProgress(finishCount, totalCount);
    }

    private void setProgressVisibility(int visible) {
        progressIndicator.setVisibility(visible);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.warn(true, TAG, "Intent is null.");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("houseReportInfo");
        if (!(serializable instanceof HouseReportInfo)) {
            LogUtil.warn(true, TAG, "report info is empty");
            finish();
            return;
        }
        houseReportInfo = (HouseReportInfo) serializable;
        // deviceId is read once here and is the target of every later poll.
        deviceId = houseReportInfo.getDeviceId();
        // Without handover data, both counts stay 0, so startPolling shows the zero-total branch
        // of updateProgressUi.
        if (houseReportInfo.getHandoverData() != null) {
            totalCount = houseReportInfo.getHandoverData().getDevSum();
            successCount = houseReportInfo.getHandoverData().getSuccessSum();
        }
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                FullHouseTurningActivity.this.finish();
            }
        });
        checkButton.setOnClickListener(this);
    }

    private void initView() {
        // 初始化AppBar
        appBar = findViewById(R.id.house_report_app_bar);
        appBar.setTitle(R.string.house_report_title);
        checkButton = findViewById(R.id.house_report_check_button);
        progressIndicator = findViewById(R.id.house_report_progress_bar);
        statusText = findViewById(R.id.house_report_status_text);
        progressText = findViewById(R.id.turning_progress_text);
        LayoutSizeUtil.setWidthWithOffset(findViewById(R.id.margin_view), this, 2, 0);
    }

    /**
     * 设置页面跳转动画
     *
     * @param activity activity
     */
    public static void setOverridePendingTransition(Activity activity) {
        if (activity == null) {
            LogUtil.warn(true, TAG, "setOverridePendingTransition param error");
            return;
        }
        if (LayoutSizeUtil.isPadLandscape(activity)) {
            activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.lite_dialog_exit);
        } else {
            activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.animation_close_exit);
        }
    }

    /**
     * 以sts通道获取设备业务查询
     */
    public final void requestHouseReportInfo() {
        LogUtil.info(true, TAG, "getHouseReportInfo");
        Map<String, Object> para = new HashMap<>(10);
        para.put("cmd", "handoverReport");
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceId, "stsSession", null,
            para, (errorCode, message, reportInfoObj) -> onReportInfoResponse(errorCode, message, reportInfoObj));
        // The next poll is queued right after sending rather than in the callback. Polling
        // therefore continues every five seconds even when a request fails or never answers.
        schedulePolling();
    }

    public final void navigateToReport() {
        Intent intent = new Intent();
        // The report travels as a Serializable extra under the same key that both activities read
        // in initData.
        intent.putExtra("houseReportInfo", houseReportInfo);
        intent.setClassName(getPackageName(), FullHouseReportActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    public final void onReportInfoResponse(int errorCode, String message, Object reportInfoObj) {
        LogUtil.info(true, TAG, " getHouseReportInfo, errorCode= ", errorCode, " ,msg= ",
            message, "mDeviceId= ", SecurityUtils.maskId(deviceId));
        // A nonzero errorCode or a null payload is only logged; the shown progress stays as it was
        // until a later poll succeeds.
        if (errorCode != 0 || reportInfoObj == null) {
            LogUtil.warn(true, TAG, "invalid data");
            return;
        }
        // The payload is turned into a string with toString() before parseHouseReportResponse
        // converts it into a HouseReportInfo.
        parseHouseReportResponse(reportInfoObj.toString());
    }

    public final void updateProgressUi(int totalCount, int finishCount) {
        // A total of zero or less would make the division below fail, so the status shows 0 of 0
        // and the bar is reset to 0.
        if (totalCount <= 0) {
            final String text = getString(R.string.house_report_registering_device);
            statusText.setText(String.format(LocaleUtil.getDefaultLocale(), text, 0, 0));
            progressText.setText(0 + "");
            progressIndicator.setProgress(0);
            return;
        }
        final String text = getString(R.string.house_report_registering_device);
        statusText.setText(String.format(LocaleUtil.getDefaultLocale(), text, finishCount, totalCount));
        // Integer percentage, rounded down: for example, 3 of 8 devices gives 300 / 8 = 37.
        int progress = finishCount * 100 / totalCount;
        progressText.setText("" + progress);
        progressIndicator.setProgress(progress);
    }

    public final void cancelPolling() {
        if (handler != null && handler.hasMessages(1000)) {
            handler.removeMessages(1000);
        }
    }

    public final void schedulePolling() {
        // 每5s从设备查询一次交付进度
        if (handler != null) {
            handler.sendEmptyMessageDelayed(1000, 5000L);
        }
    }

    public final void startPolling() {
        setProgressVisibility(View.VISIBLE);
        // The counts from the launching intent are drawn first, because the first poll is only
        // sent five seconds later.
        updateProgress(successCount, totalCount);
        schedulePolling();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.info(true, TAG, "onCreate...");
        setContentView(R.layout.activity_turning_house);
        initData();
        initView();
        initListener();
        startPolling();
    }

    /**
     * The parameter order is finishCount then totalCount, while updateProgressUi takes totalCount
     * first. Posting through runOnUiThread lets callers on any thread use this method.
     */
    public final void updateProgress(final int finishCount, final int totalCount) {
        LogUtil.info(true, TAG, "updateProgress finishCount=", finishCount, ",totalCount=", totalCount);
        runOnUiThread(() -> updateProgressUi(totalCount, finishCount));
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every queued poll, so no request is sent after the page is
            // gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            LogUtil.warn(true, TAG, "view is null");
            // The click is still reported to the analytics instrumentation for a null view, as on
            // the normal path below.
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.house_report_check_button) {
            // The check button only closes the page; polling then stops when onDestroy clears the
            // handler.
            finish();
        } else {
            LogUtil.warn(true, TAG, "click unknown id");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
