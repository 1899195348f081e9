/*
 * Shows the user's scenes in a card list so one can be picked as the scene a condition refers to,
 * then returns the pick to the calling activity. onCreateImpl reads the title and a JSON trigger
 * condition from the intent, copies the scene briefs held by ScenesNumHelper into sceneList, and
 * wires that list to a ConditionExeSceneAdapter whose item clicks go to a SceneItemClickListener
 * built with this activity. returnScenario sets an OK result carrying the scene id and title and
 * closes the screen. The back button closes the screen with no result.
 */
package com.huawei.hiscenario.create.basecapability.controlscene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.BackClickListener2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.SceneItemClickListener;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.ConditionExeSceneAdapter;
import com.huawei.hiscenario.create.helper.ScenesNumHelper;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.List;

public class ConditionSceneSelectActivity extends AutoResizeToolbarActivity {
    public ConditionExeSceneAdapter sceneAdapter;
    public CardRecyclerView sceneRecyclerView;
    public ImageButton backButton;
    public String title;
    public ScenarioTriggerCondition triggerCondition;
    public List<ScenarioBrief> sceneList;

    @Override
    public void onCreateImpl(Bundle bundle) {
        super.onCreateImpl(bundle);
        setContentView(R.layout.hiscenario_activity_scenario);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        String executeCondition = safeIntent.getStringExtra("scenarioExecuteCondition");
        this.title = safeIntent.getStringExtra("title");
        // Only GsonUtilException is caught. A malformed condition string aborts creation with an
        // IllegalStateException, and none of the view setup below runs, because it all sits after
        // the parse inside the try.
        try {
            this.triggerCondition = GsonUtils.fromJson(executeCondition, ScenarioTriggerCondition.class);
            this.sceneRecyclerView = (CardRecyclerView) findViewById(R.id.recyclerView);
            int i = 0;
            this.sceneRecyclerView.applyStartEndMargin(mAutoScreenColumn);
            this.mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
            this.mTitleView.setRightDrawable(-1);
            this.mTitleView.setTitle(this.title);
            // The briefs are copied into a new ArrayList, so the list the adapter is given is
            // separate from the one ScenesNumHelper returns. Adding to or removing from one does
            // not change the other.
            this.sceneList = new ArrayList(ScenesNumHelper.getInstance().getDataSyncScenarioBriefs());
            ImageButton leftImageButton = this.mTitleView.getLeftImageButton();
            this.backButton = leftImageButton;
            leftImageButton.setOnClickListener(new BackClickListener2(this));
            ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color
                    .hiscenario_color_sub_background), this);
            this.sceneRecyclerView.applyStartEndMargin(mAutoScreenColumn);
            this.sceneRecyclerView.setAnimation(false);
            this.sceneAdapter = new ConditionExeSceneAdapter(this.sceneList, this, this.sceneRecyclerView);
            this.sceneRecyclerView.setAdapter(this.sceneAdapter);
            this.sceneRecyclerView.setLayoutManager(mAutoScreenColumn);
            this.sceneAdapter.setOnItemClickListener(new SceneItemClickListener(this));
            // The container's side margins depend on the screen. A pad that is not in the
            // isPadLandscapeMagic state gets 120 px at both start and end; every other case keeps
            // i = 0, so a phone, for example, gets no side margin. The existing params object is
            // edited in place.
            LinearLayout.LayoutParams layoutParam = (FindBugs.cast(this.mContainerLayout.getLayoutParams()));
            if (mAutoScreenColumn.getScreenType() == ScreenType.SCREEN_PAD && !DensityUtils.isPadLandscapeMagic(this)) {
                i = 120;
            }
            layoutParam.setMarginStart(i);
            layoutParam.setMarginEnd(i);
            // On a normal-size screen the content view is made to fill its RelativeLayout parent,
            // since -1 is MATCH_PARENT for both width and height.
            if (mAutoScreenColumn.isScreenNormal()) {
                this.mContentView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            }
        } catch (GsonUtilException e) {
            throw new IllegalStateException("Failed to parse the execute condition", e);
        }
    }

    /**
     * Hands the picked scene's id and title back to the caller, as the other scene pickers do.
     */
    public final void returnScenario(ScenarioBrief scenarioBrief) {
        // The id extra comes from getScenarioCardId. RESULT_OK tells the caller that both extras
        // are present.
        Intent intent = new Intent();
        intent.putExtra("scenarioId", scenarioBrief.getScenarioCardId());
        intent.putExtra("scenarioTitle", scenarioBrief.getTitle());
        setResult(RESULT_OK, intent);
        finish();
    }

    @HAInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    // Called by the back button click listener.
    public static void dispatchBackClick(ConditionSceneSelectActivity activity, View view) {
        activity.onBackClicked(view);
    }
}
