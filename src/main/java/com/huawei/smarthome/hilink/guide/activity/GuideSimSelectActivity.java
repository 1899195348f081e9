/*
 * Asks the user to choose between eSIM and a physical SIM, then moves the guide on. The two row
 * layouts call selectSimType, which stores the choice and checks one box while unchecking the
 * other; initComplete preselects eSIM. On Next, eSIM opens GuideSkytoneProtocolActivity. SIM sends
 * a request through SimCardApi with the enable value 0 behind a loading dialog, caches the reply,
 * and restarts the guide flow. Back shows the exit dialog instead of leaving.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import cafebabe.MbbGuideFlowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideBaseActivity;
import com.huawei.smarthome.hilink.model.SimModeRebootModel;

/**
 * 双卡夹二专二选择一的界面
 *
 */
public class GuideSimSelectActivity extends MbbGuideBaseActivity {
    public CheckBox esimCheckBox;
    public CheckBox simCheckBox;
    /**
     * Null until initComplete runs. confirmSelection treats any value other than "ESIM", null
     * included, as the SIM choice.
     */
    public String selectedType;

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_sim_select);
        esimCheckBox = findViewById(R.id.selectEsimCheckBox);
        simCheckBox = findViewById(R.id.selectSimCheckBox);
        Button nextBtn = findViewById(R.id.selectNextBtn);
        nextBtn.setOnClickListener(view -> {
            confirmSelection();
            ViewClickInstrumentation.clickOnView(view);
        });
        RelativeLayout esimLayout = findViewById(R.id.selectEsimLayout);
        RelativeLayout simLayout = findViewById(R.id.selectSimLayout);
        esimLayout.setOnClickListener(view -> {
            selectSimType("ESIM");
            ViewClickInstrumentation.clickOnView(view);
        });
        simLayout.setOnClickListener(view -> {
            selectSimType("SIM");
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    @Override
    public void initComplete() {
        selectEsim();
    }

    @Override
    public void onBackPressed() {
        showExitDialog(false);
    }

    public final void selectEsim() {
        selectSimType("ESIM");
    }

    public final void selectSimType(String type) {
        selectedType = type;
        // Any value other than "SIM" checks the eSIM box. This class itself passes only "ESIM" and
        // "SIM".
        switch (type) {
            case "SIM":
                simCheckBox.setChecked(true);
                esimCheckBox.setChecked(false);
                break;
            default:
                esimCheckBox.setChecked(true);
                simCheckBox.setChecked(false);
                break;
        }
    }

    public final void confirmSelection() {
        if ("ESIM".equals(selectedType)) {
            Intent protocolIntent = new Intent(this, GuideSkytoneProtocolActivity.class);
            ActivityInstrumentation.instrumentStartActivity(protocolIntent);
            startActivity(protocolIntent);
        } else {
            // sim模式
            switchToSimMode();
        }
    }

    public final void switchToSimMode() {
        showLoadingDialog();
        SimModeRebootModel model = new SimModeRebootModel();
        // The 0 sent here is also the mode that onRebootResult writes into the cached model.
        model.setSkytoneServiceEnable(0);
        SimCardApi.setSkytoneServiceStatus(model, true, json -> {
            onRebootResult(json, 0);
        });
    }

    /**
     * Runs for every reply, including a failed or null one: the loading dialog is dismissed and
     * the guide restarts either way. The cache under "reStartMbbDevice" is updated only when the
     * reply is a SimModeRebootModel, with its enable flag overwritten by the requested mode.
     */
    public final void onRebootResult(BaseEntityModel json, int mode) {
        dismissLoadingDialog();
        if (json instanceof SimModeRebootModel) {
            SimModeRebootModel model = (SimModeRebootModel) json;
            model.setSkytoneServiceEnable(mode);
            MCCache.setModelData("reStartMbbDevice", model);
        }
        // Logs the reply's errorCode, or "null" when there is no reply.
        LogUtil.i("GuideSimSelectActivity", mode, "rebootCode",
                json != null ? json.errorCode : "null");
        MbbGuideFlowManager.getInstance().startGuide(this);
    }
}
