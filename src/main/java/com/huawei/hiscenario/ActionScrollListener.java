/*
 * Keeps a hover header above the scene-creation list in step with scrolling. On each scroll, it
 * stores the first visible adapter position on the fragment and maps it to a data index. For a
 * scene with fewer than two flows, it then picks the header's title from that item's type and
 * rebinds the header's click handler. A click on the header either runs the action capability
 * query, after a limit check, or adds an event at index 0, depending on the mode captured when the
 * handler was bound.
 */
package com.huawei.hiscenario;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateFragment;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.util.ToastHelper;

public final class ActionScrollListener extends RecyclerView.OnScrollListener {
    public final SceneCreateFragment fragment;

    public boolean isExecutionTaskMode = false;

    public ActionScrollListener(SceneCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast expects a LinearLayoutManager, and findFirstVisibleItemPosition returns -1 when
        // no item is shown.
        LinearLayoutManager layoutManager = FindBugs.cast(recyclerView.getLayoutManager());
        fragment.selectedPosition = layoutManager.findFirstVisibleItemPosition();
        int dataPosition = fragment.getDataPosition(fragment.selectedPosition);
        // A data index of 0 or below hides the header, and so does a scenario with two or more
        // flows.
        if (dataPosition > 0 && fragment.createState.getScenarioDetail().getFlow().size() < 2) {
            int itemType = fragment.createState.showDataList.get(dataPosition).itemType;
            int scenarioPosition = fragment.createState.positionList.get(dataPosition).getScenarioPosition();
            if (itemType == 12) {
                fragment.hoverTitleView.setText(R.string.hiscenario_execution_task);
                fragment.hoverLayout.setVisibility(View.VISIBLE);
                fragment.hoverLayout.setBackgroundResource(R.color.hiscenario_color_sub_background);
                // On other item types the mode keeps its last value, so scrolling onto a plain
                // item does not change what the next header click does.
                isExecutionTaskMode = true;
            } else if (itemType == 16 || itemType == 11) {
                fragment.hoverTitleView.setText(R.string.hiscenario_trigger_condition);
                fragment.hoverLayout.setVisibility(View.VISIBLE);
                fragment.hoverLayout.setBackgroundResource(R.color.hiscenario_color_sub_background);
                isExecutionTaskMode = false;
            } else {
                fragment.hoverLayout.setBackground(null);
                fragment.hoverLayout.setVisibility(View.INVISIBLE);
            }
            // Each scroll builds a new lambda that captures the current scenarioPosition and mode
            // by value, replacing the previous listener.
            bindClickListener(scenarioPosition, isExecutionTaskMode);
        } else {
            fragment.hoverLayout.setVisibility(View.INVISIBLE);
        }
    }

    @HAInstrumented
    private void onHoverClick(int position, boolean isExecutionTaskMode, View view) {
        // Records the flow position before either branch runs.
        fragment.sceneListener.setSceneType(position);
        if (isExecutionTaskMode) {
            // A scene holds at most 800 actions
            if (fragment.createState.actionCount >= 800) {
                ToastHelper.showToast(fragment.getString(R.string.hiscenario_create_action_count_limit));
                // The click is reported on the early-return path as well as at the end, so every
                // tap is instrumented exactly once.
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // The execution-task path queries capabilities with the action key, while the other
            // path calls addEventAt(0).
            fragment.queryCapabilities(2, "capability_action_brief", true);
        } else {
            fragment.addEventAt(0);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public void bindClickListener(int position, boolean isExecutionTaskMode) {
        fragment.hoverLayout.setOnClickListener(view -> onHoverClick(position, isExecutionTaskMode, view));
    }
}
