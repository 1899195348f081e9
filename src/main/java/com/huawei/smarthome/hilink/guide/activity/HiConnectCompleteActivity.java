/*
 * Final page of the HiLink networking guide. After completion it stops the heartbeat and its loop,
 * then sends a request through the entity layer with HiLink allowed set to true. On a zero error
 * code it switches the internet mode to Bridged_Wireless; otherwise it only logs. initView fills
 * the tips with the LED colour string and sets the reconnecting flag. The finish button writes the
 * guiding key, asks for the main activity to start, broadcasts a message and clears that flag.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.WifiGuideUtils;
import cafebabe.HeartBeatManager;
import cafebabe.RouterImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.StartMainUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSlaveSetUpRequestModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;

/**
 * hilink组网配置引导第二页
 *
 */
public class HiConnectCompleteActivity extends BaseGuideActivity implements View.OnClickListener {
    /**
     * Log tag taken from the simple class name.
     */
    public static final String TAG = HiConnectCompleteActivity.class.getSimpleName();

    /**
     * 进入hilink组网完成界面的intent
     *
     * @param guideContext guideContext
     * @return Intent
     */
    public static Intent createHiConnectCompleteIntent(@NonNull Context guideContext) {
        return new SafeIntent(guideContext, HiConnectCompleteActivity.class);
    }

    @Override
    public boolean needsWifiPolling() {
        // Returns false, so this page reports that it needs no Wi-Fi polling.
        return false;
    }

    @Override
    public void initComplete() {
        // The base completion work runs before the heartbeat is stopped and the setup request is
        // sent.
        super.initComplete();
        HeartBeatManager.stopHeartBeat(false);
        HeartBeatManager.stopLoop();
        // The request carries only the allow flag, set to true.
        HiLinkSlaveSetUpRequestModel hiLinkModel = new HiLinkSlaveSetUpRequestModel();
        hiLinkModel.setIsHiLinkAllow(true);
        Entity.getIentity().setHilinkSlaveSetUp(hiLinkModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A null model counts as failure, as does any nonzero error code. Only an
                // errorCode of 0 leads to the mode change, so a failed call leaves the internet
                // mode as it was.
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    LogUtil.i(TAG, "setHilinkSecondarySetUp is success");
                    setInternetMode("Bridged_Wireless");
                } else {
                    LogUtil.i(TAG, "setHilinkSecondarySetUp is fail");
                }
            }
        });
    }

    @Override
    public void initView() {
        setContentView(R.layout.hi_complete_activity);
        TextView successTipShow = findViewById(R.id.success_tip);
        // The tips take the LED colour string from CommonUtil as a format argument, and the two
        // status lines also get the step numbers 1 and 2.
        successTipShow.setText(
                getString(R.string.home_guide_hi_complete_tip2, CommonUtil.getLedColorStr()));
        findViewById(R.id.hi_connect_complete).setOnClickListener(this);
        TextView statusTipFirstShow = findViewById(R.id.home_guide_hi_first_item);
        TextView statusTipSecondShow = findViewById(R.id.home_guide_hi_second_item);
        statusTipFirstShow.setText(
                getString(R.string.home_guide_hi_status_tip_first, 1));
        statusTipSecondShow.setText(getString(R.string.home_guide_hi_status_tip_second2,
                2, CommonUtil.getLedColorStr()));
        ImageView hiCompleteImage = findViewById(R.id.home_guide_hi_complete_image);
        RouterImageLoader imageLoader = new RouterImageLoader();
        hiCompleteImage.setImageResource(imageLoader.getWarningIcon());
        WifiGuideUtils.startImageAnimation(hiCompleteImage);
        CustomTitle customTitle = findViewById(R.id.custom_title);
        customTitle.setTitleText(getString(R.string.home_guide_press_key_connect));
        // Set at the end of initView; in this class only the finish button below clears it, so
        // leaving the page any other way keeps it set.
        BaseActivity.setReconnecting(true);
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }

        // Finish sequence: write the guiding key, flag the main activity to start, broadcast the
        // app message, then lift the reconnecting flag that initView set.
        if (v.getId() == R.id.hi_connect_complete) {
            DataBaseApi.setInternalStorage("is_hilink_guiding", "");
            StartMainUtil.setStartMainActivity(true);
            App.getInstance().broadcastMessage(190001);

            BaseActivity.setReconnecting(false);
        }

        ViewClickInstrumentation.clickOnView(v);
    }
}
