/*
 * Shows the app-acceleration step of the guide and lets the user turn acceleration on or skip it.
 * initView inflates the layout and registers this activity as the click listener for both buttons.
 * initComplete fills the icon, title and privacy text from the scenario in the cached
 * module-switch model. Agree shows a loading dialog and sends a setting that enables acceleration;
 * its callback closes the dialog and resumes the guide flow. Cancel resumes the flow at once and
 * changes no setting.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.MbbGuideFlowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonGlobalApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppAccelerateSettingEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 游戏加速引导页
 *
 */
public class MbbGuideAppAccelerateActivity extends MbbGuideBaseActivity implements View.OnClickListener {

    private static final String logTag = MbbGuideAppAccelerateActivity.class.getSimpleName();

    /**
     * Reads the scenario from the "module-switch" cache entry. If the entry is missing or is
     * another model type, the layout's own icon and texts stay. Scenario 0 selects game, 1 live
     * video and 2 meeting; any other value is only logged.
     */
    private void refreshScenarioView() {
        BaseEntityModel modeuleSwitch = MCCache.getModelData("module-switch");
        if (!(modeuleSwitch instanceof GlobalModuleSwitchIoEntityModel)) {
            return;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel)modeuleSwitch;
        ImageView icon = (ImageView) findViewById(R.id.app_accelerate_guide_icon);
        TextView title = (TextView) findViewById(R.id.app_accelerate_guide_title);
        TextView privacyDesc = (TextView) findViewById(R.id.app_accelerate_guide_privacy_desc);
        // 场景：0 游戏，1 直播，2 会议
        if (globalModuleSwitchIoEntityModel.getAppTurboScenarios() == 0) {
            privacyDesc.setText(R.string.IDS_game_accelerate_agreement_desc);
            icon.setImageResource(R.drawable.ic_accelerate_icon_game);
            title.setText(R.string.IDS_main_module_game_mode);
        } else if (globalModuleSwitchIoEntityModel.getAppTurboScenarios() == 1) {
            privacyDesc.setText(R.string.IDS_video_accelerate_agreement_desc);
            icon.setImageResource(R.drawable.ic_accelerate_icon_video);
            title.setText(R.string.IDS_common_live_accelerate);
        } else if (globalModuleSwitchIoEntityModel.getAppTurboScenarios() == 2) {
            privacyDesc.setText(R.string.IDS_meeting_accelerate_agreement_desc);
            icon.setImageResource(R.drawable.ic_accelerate_icon_meeting);
            title.setText(R.string.IDS_common_meeting_accelerate);
        } else {
            LogUtil.i(logTag, "getAppTurboScenarios default.");
        }
    }


    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_app_accelerate_layout);
        final Button accelerateAgreeButton = (Button) findViewById(R.id.app_accelerate_agree_btn);
        final Button accelerateCancelButton = (Button) findViewById(R.id.app_accelerate_cancel_btn);

        accelerateAgreeButton.setOnClickListener(this);
        accelerateCancelButton.setOnClickListener(this);
    }

    /**
     * Runs from the API callback. The result is only logged, so a failed save still closes the
     * dialog and advances the guide just as a successful one does.
     */
    private void onSaveAppAccelerateResult(BaseEntityModel dataObject) {
        if (dataObject instanceof AppAccelerateSettingEntity && dataObject.getErrorCode() == 0) {
            LogUtil.i(logTag, "saveAppAccelerateSetting success.");
        } else {
            LogUtil.w(logTag, "saveAppAccelerateSetting failed.");
        }
        dismissLoadingDialog();
        MbbGuideFlowManager.getInstance().startGuide(this);
    }

    private void enableAppAccelerate() {
        showLoadingDialog();
        AppAccelerateSettingEntity appAccelerateSettingEntity = new AppAccelerateSettingEntity();
        appAccelerateSettingEntity.setAppTurboEnable(1);
        // The save is asynchronous, so the loading dialog stays up until onSaveAppAccelerateResult
        // closes it.
        JsonGlobalApi.setAppAccelerateSetting(appAccelerateSettingEntity, (dataObject) -> onSaveAppAccelerateResult(dataObject));
    }

    /**
     * 按钮点击事件
     *
     * @param v view
     */
    @Override
    @HAInstrumented
    public void onClick(View v) {
        // A null view is still reported to the click instrumentation before returning, as on every
        // other path.
        if (v == null) {
            LogUtil.w(logTag, "view is null");
            ViewClickInstrumentation.clickOnView(v);
            return;
        }

        // Agree waits for the save round trip before moving on, while cancel moves on immediately.
        if (v.getId() == R.id.app_accelerate_agree_btn) {
            enableAppAccelerate();
        } else if (v.getId() == R.id.app_accelerate_cancel_btn) {
            MbbGuideFlowManager.getInstance().startGuide(this);
        } else {
            LogUtil.w(logTag, "onClick other case.");
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void initComplete() {
        // refreshScenarioView looks views up by id, so the layout set in initView must already be
        // in place.
        refreshScenarioView();
    }
}
