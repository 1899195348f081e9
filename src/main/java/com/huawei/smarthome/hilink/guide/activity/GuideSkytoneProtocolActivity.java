/*
 * Shows the agreement text and QR code for the service that setSkytoneServiceEnable turns on, and
 * asks the device to enable it once the user agrees. initView only sets the layout. initComplete
 * wires both buttons, dims the QR code in dark mode and builds the text from three strings. Agree
 * sends the enable value 1 behind a loading dialog. The reply is cached under "reStartMbbDevice"
 * with mode 1 before the guide restarts, the same path GuideSimSelectActivity follows with 0.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.MbbGuideFlowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideBaseActivity;
import com.huawei.smarthome.hilink.model.SimModeRebootModel;

/**
 * 设置SIM卡类型
 *
 */
public class GuideSkytoneProtocolActivity extends MbbGuideBaseActivity {
    public static final String TAG = GuideSkytoneProtocolActivity.class.getSimpleName();

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_skytone_protocol);
    }

    @Override
    public void initComplete() {
        Button backBtn = findViewById(R.id.skytoneBackBtn);
        Button agreeBtn = findViewById(R.id.skytoneAgreeBtn);
        backBtn.setOnClickListener(this::onBackBtnClick);
        agreeBtn.setOnClickListener(this::onAgreeBtnClick);
        ImageView ivSkytoneQrCode = findViewById(R.id.protocolQrCode);
        // In dark mode the QR code is drawn at 65% opacity.
        if (isDarkMode()) {
            ivSkytoneQrCode.setAlpha(0.65f);
        }
        TextView skytoneContent = findViewById(R.id.protocolContent);
        // The capacity of 10 is only a starting size; the builder grows. The three strings are
        // joined with no separator between them.
        String skytoneProtocolText = new StringBuilder(10)
                .append(getString(R.string.esim_skytone_protocol_content))
                .append(getString(R.string.esim_skytone_protocol_desc))
                .append(getString(R.string.esim_skytone_protocol_close_tips))
                .toString();
        skytoneContent.setText(skytoneProtocolText);
    }

    @HAInstrumented
    public final void onBackBtnClick(View view) {
        // Closes this page and returns to the one below it on the back stack.
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onAgreeBtnClick(View view) {
        enableSkytoneService();
        ViewClickInstrumentation.clickOnView(view);
    }

    private void enableSkytoneService() {
        showLoadingDialog();
        SimModeRebootModel model = new SimModeRebootModel();
        model.setSkytoneServiceEnable(1);
        SimCardApi.setSkytoneServiceStatus(model, true, json -> {
            onSkytoneCallback(1, json);
        });
    }

    /**
     * Swaps the argument order for onSkytoneRebootResult.
     */
    public final void onSkytoneCallback(int mode, BaseEntityModel json) {
        onSkytoneRebootResult(json, mode);
    }

    /**
     * Runs for every reply, including a failure or null: the dialog is dismissed and the guide
     * restarts either way. Only a SimModeRebootModel reply is cached, with its enable flag set to
     * the requested mode.
     */
    private void onSkytoneRebootResult(BaseEntityModel json, int mode) {
        dismissLoadingDialog();
        if (json instanceof SimModeRebootModel) {
            SimModeRebootModel model = (SimModeRebootModel) json;
            model.setSkytoneServiceEnable(mode);
            MCCache.setModelData("reStartMbbDevice", model);
        }
        LogUtil.i(TAG, mode, "rebootCode",
                json != null ? json.errorCode : "null");
        MbbGuideFlowManager.getInstance().startGuide(this);
    }
}
