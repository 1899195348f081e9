/*
 * Handles a debounced tap on a room row in the move-space list. A tap on the scenario's current
 * room is ignored. Any other tap publishes the chosen room on the MOVE_SPACE bus channel, where
 * the list activity picks it up and asks the user to confirm.
 */
package com.huawei.hiscenario.features.fullhouse.movespace;

import android.view.View;

import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.util.MultiClickUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class CategoryClickListener extends MultiClickUtils.AntiShakeListener {
    public final MoveSpaceListAdapter.CategoryHolder holder;

    public final FilterItem item;

    public CategoryClickListener(MoveSpaceListAdapter.CategoryHolder holder, FilterItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onEffectiveClick(View v) {
        if (Objects.equals(holder.getAdapter().currentRoomId, item.getValueId())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The activity's subscriber checks for request code 1001 before it reads SELECT_ROOM.
        map.put("REQUEST_CODE", 1001);
        map.put("SELECT_ROOM", item);
        LifeCycleBus.getInstance().publish("MOVE_SPACE", map);
    }
}
