/*
 * Handles a tap on one rhythm row, and the row's position is fixed when the listener is created.
 * The tap marks that rhythm as chosen in BatchEditFragment and copies its id and name into the
 * whole-mode info of the mode being edited. It then signals that the ranges changed and redraws
 * every row.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

import android.view.View;

import com.huawei.hiscenario.features.musiclight.bean.LightModeBean;
import com.huawei.hiscenario.features.musiclight.fragment.BatchEditFragment;

public final class RhythmSelectListener implements View.OnClickListener {
    public final LanternAdapter adapter;
    public final int position;

    public RhythmSelectListener(LanternAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((BatchEditFragment) adapter.listener).selectRhythm(position);
        ((BatchEditFragment) adapter.listener).modeInfo.getWholeInfo().setRhythmId(((LightModeBean) ((BatchEditFragment) adapter.listener).modeList.get(position)).getRhythmId());
        ((BatchEditFragment) adapter.listener).modeInfo.getWholeInfo().setRhythmName(((LightModeBean) ((BatchEditFragment) adapter.listener).modeList.get(position)).getRhythmName());
        ((BatchEditFragment) adapter.listener).onRangesChanged();

        // Rebinds every row rather than one, so the previously chosen row is redrawn as well.
        adapter.notifyDataSetChanged();
    }
}
