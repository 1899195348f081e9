/*
 * Watches the adapter and, on every full data change, tells the listener which part of the
 * scenario flow is still empty: 1 when a flow step has no trigger events, 2 when it has no
 * actions, and 0 when every step has both.
 */
package com.huawei.hiscenario.create;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;

import lombok.AllArgsConstructor;

/**
 * 数据变化时回调首个缺少事件或动作的流程类型的观察者
 *
 */
@AllArgsConstructor
public final class FlowStateObserver extends RecyclerView.AdapterDataObserver {
    public final SceneCreateFragment fragment;
    public final SceneCreateFragment.PositionCallback listener;
    @Override
    public void onChanged() {
        super.onChanged();
        listener.onPositionSelected(getFirstEmptyPosition());
    }

    private int getFirstEmptyPosition() {
        // Steps are checked in order, and events before actions within each step, so a first step
        // with events but no actions returns 2 even if a later step has no events.
        for (ScenarioInfo scenarioInfo : fragment.createState.getScenarioDetail().getFlow()) {
            if (CollectionUtils.isEmpty(scenarioInfo.getTrigger().getEvents())) {
                return 1;
            } else if (CollectionUtils.isEmpty(scenarioInfo.getActions())) {
                return 2;
            }
        }
        return 0;
    }
}
