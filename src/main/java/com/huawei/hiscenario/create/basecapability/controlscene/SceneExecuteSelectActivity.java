/*
 * Lets the user pick which kind of scene control to add: run a manual scene, run an automatic
 * scene, or stop a scene. onCreateImpl binds the three entry rows, then reads the "actionData"
 * capability list from the launch intent, which can only make the stop row visible. onStartImpl
 * recomputes the per-type scene counts each time the page starts, dims rows that have nothing to
 * offer, and sets the flags the click handlers read. A chosen row opens its picker for a result.
 * onActivityResultImpl passes an OK result back to the caller, tagged with the request code, and
 * closes the page.
 */
package com.huawei.hiscenario.create.basecapability.controlscene;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.ScenesNumHelper;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.List;

public class SceneExecuteSelectActivity extends AutoResizeToolbarActivity {
    public RelativeLayout executeManualLayout;

    public RelativeLayout executeAutoLayout;

    public RelativeLayout stopSceneLayout;

    /**
     * These three flags are recomputed in onStartImpl and read by the matching click handler at
     * click time. When a flag is true, its row shows a toast instead of opening its picker.
     */
    public boolean noManualScenes;

    public boolean noAutoScenes;

    public boolean noStopScenes;

    /**
     * Called from onStartImpl on every start. setOnClickListener replaces the earlier listener, so
     * repeated calls do not stack handlers.
     */
    public final void initClickListener() {
        executeManualLayout.setOnClickListener(this::onManualSceneClicked);
        executeAutoLayout.setOnClickListener(this::onAutoSceneClicked);
        stopSceneLayout.setOnClickListener(this::onStopSceneClicked);
    }

    public final void initView() {
        TextView titleView = mTitleView.getTitleTextView();
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        mTitleView.setRightDrawable(-1);
        titleView.setText(getString(R.string.hiscenario_control_scenes));
        mTitleView.getLeftImageButton().setOnClickListener(v -> {
            onBackPressed();
            ViewClickInstrumentation.clickOnView(v);
        });
        // The serialized extra is cast unchecked to a list of capability infos. A null or empty
        // list leaves the stop row's visibility untouched.
        SafeIntent intent = new SafeIntent(getIntent());
        List<SystemCapabilityInfo> controlStopScenarioCapabilityInfos
            = FindBugs.cast(intent.getSerializableExtra("actionData"));
        if (!CollectionUtils.isEmpty(controlStopScenarioCapabilityInfos)) {
            IterableX.forEach(controlStopScenarioCapabilityInfos, this::showStopSceneEntry);
        }
    }

    @HAInstrumented
    private void onManualSceneClicked(View v) {
        // The row stays clickable while dimmed; this flag turns the click into a toast.
        if (noManualScenes) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_no_scene_to_support_control));
        } else {
            // Request code 1003 comes back in onActivityResultImpl and is stored there as the
            // SCENE_TYPE extra.
            SafeIntentUtils.safeStartActivityForResult(this, new Intent(this, ManualSceneSelectActivity.class),
                    1003);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    private void onAutoSceneClicked(View v) {
        Intent intent = new Intent(this, AutoSceneSelectActivity.class);
        if (noAutoScenes) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_no_scene_to_support_control));
        } else {
            // The intent is built even when only the toast is shown. Request code 1004 comes back
            // as SCENE_TYPE.
            SafeIntentUtils.safeStartActivityForResult(this, intent, 1004);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    private void onStopSceneClicked(View v) {
        Intent intent = new Intent(this, StopSceneActivity.class);
        if (noStopScenes) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_no_scene_to_support_control));
        } else {
            SafeIntentUtils.safeStartActivityForResult(this, intent, 1007);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        FastLogger.debug("SceneExecuteSelectActivity onActivityResult resultCode = {}", requestCode);
        // A cancelled or failed picker returns here and leaves this page open, so the user can
        // choose again.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only the three request codes started from this page are forwarded. The request code is
        // stored as SCENE_TYPE so the caller can tell which picker produced the data, and the
        // caller receives result code 2001. Any other OK result still closes the page without
        // setting a result here.
        if (requestCode == 1003
            || requestCode == 1004
            || requestCode == 1007) {
            data.putExtra("SCENE_TYPE", requestCode);
            setResult(2001, data);
        }
        finish();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_fragment_execute_control_scene);

        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);

        executeManualLayout = findViewById(R.id.create_add_action_item_execute_manual_scene);
        executeAutoLayout = findViewById(R.id.create_add_action_item_execute_auto_scene);
        stopSceneLayout = findViewById(R.id.create_add_action_item_stop_scene);
        // Must run after the three rows are found, because showStopSceneEntry writes to
        // stopSceneLayout.
        initView();
    }

    @Override
    public final void onStartImpl() {
        super.onStartImpl();

        // The helper's list is read by position into the three counts below, so a list with fewer
        // than three entries would throw on get.
        ArrayList<Integer> scenesNumList = ScenesNumHelper.getInstance().getEachTypeOfScenesNumber();
        int manualSceneNum = scenesNumList.get(0);
        int autoSceneNum = scenesNumList.get(1);
        int stopSceneNum = scenesNumList.get(2);
        int scenarioCardNum = manualSceneNum + autoSceneNum + stopSceneNum;
        if (scenarioCardNum == 0) {
            FastLogger.warn("scenarioCards number is 0.");
        }
        // For example, counts [0, 2, 0] give 0 + 0 = 0 here, so the manual row is dimmed to 0.38
        // alpha. The auto row (2 + 0) and the stop row (total 2) stay enabled. Stop-type scenes
        // alone keep both the manual and auto rows enabled.
        if (manualSceneNum + stopSceneNum == 0) {
            executeManualLayout.setAlpha(0.38f);
            noManualScenes = true;
        } else {
            executeManualLayout.setAlpha(1);
            noManualScenes = false;
        }
        if (autoSceneNum + stopSceneNum == 0) {
            executeAutoLayout.setAlpha(0.38f);
            noAutoScenes = true;
        } else {
            executeAutoLayout.setAlpha(1);
            noAutoScenes = false;
        }
        // The stop row is disabled only when all three counts are zero.
        if (scenarioCardNum == 0) {
            stopSceneLayout.setAlpha(0.38f);
            noStopScenes = true;
        } else {
            stopSceneLayout.setAlpha(1);
            noStopScenes = false;
        }
        initClickListener();
    }

    /**
     * Only ever switches the stop row to visible and never hides it, so a repeated or non-matching
     * capability changes nothing.
     */
    private void showStopSceneEntry(SystemCapabilityInfo systemCapabilityInfo) {
        if ("stopScene".equals(systemCapabilityInfo.getUiType())) {
            stopSceneLayout.setVisibility(View.VISIBLE);
        }
    }
}
