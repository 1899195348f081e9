/*
 * Handles a scenario being checked or unchecked. It flips the matching shortcut, records when it
 * changed, passes the checked ids to the activity, and rebuilds the adapter's checkedIds map,
 * which ranks the checked scenarios as 1 or 2 by check time.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hiscenario.devices.sceneconfig.SceneConfigActivity;
import com.huawei.hiscenario.devices.sceneconfig.adapter.SceneConfigAdapter;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 场景选择适配器
 *
 */
public final class ScenarioCheckAdapter extends SceneConfigAdapter {
    /**
     * Activity持有
     */
    public final SceneConfigActivity activity;

    public ScenarioCheckAdapter(SceneConfigActivity activity, Context context, ArrayList scenarios) {
        super(context, scenarios);
        this.activity = activity;
    }

    @Override
    public void onScenarioChecked(String scenarioId, boolean checked) {
        ScenarioRoomGrouper presenter = activity.presenter;
        List<ScenarioShortcut> shortcuts = presenter.shortcuts;
        // Only the first shortcut with a matching id is updated, and its time is stored whether it
        // was checked or unchecked.
        for (ScenarioShortcut shortcut : shortcuts) {
            if (TextUtils.equals(scenarioId, shortcut.getScenarioId())) {
                shortcut.setChecked(checked);
                presenter.checkedTimes.put(scenarioId, System.currentTimeMillis());
                break;
            }
        }

        ArrayList<String> checkedScenarioIds = new ArrayList<>();
        for (ScenarioShortcut shortcut : shortcuts) {
            if (shortcut.isChecked()) {
                checkedScenarioIds.add(shortcut.getScenarioId());
            }
        }

        ((SceneConfigActivity) presenter.host).updateSelectionState(checkedScenarioIds);

        AdapterHolder adapterHolder = presenter.host;
        HashMap<String, Integer> checkedMap = new HashMap<>();
        long smallTime = 0;
        String smallId = "";
        int loop = 1;

        // The first checked id gets 1 and becomes the reference. Each later id gets 2 if it was
        // touched after the reference; otherwise it gets 1 and the reference gets 2. With A at 100
        // and B at 200 the map is A=1, B=2; with B at 50 it is B=1, A=2.
        for (String id : checkedScenarioIds) {
            if (1 == loop) {
                checkedMap.put(id, loop);
                loop++;
                smallTime = presenter.checkedTimes.get(id);
                smallId = id;
            } else {
                if (presenter.checkedTimes.get(id) > smallTime) {
                    checkedMap.put(id, 2);
                } else {
                    checkedMap.put(id, 1);
                    checkedMap.put(smallId, 2);
                }
            }
        }
        ScenarioCheckAdapter sceneAdapter = ((SceneConfigActivity) adapterHolder).sceneAdapter;
        // The whole map is replaced and the adapter redrawn, so ids that are no longer checked
        // lose their rank.
        sceneAdapter.checkedIds = checkedMap;
        sceneAdapter.notifyDataSetChanged();
    }
}
