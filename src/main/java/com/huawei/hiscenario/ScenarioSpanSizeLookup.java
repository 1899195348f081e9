package com.huawei.hiscenario;

import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.hiscenario.common.hideous.HideousGridLayoutManager;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;

/**
 * SpanSizeLookup for the mine card grid: scenario cards take one span, other cards the whole row
 */
public final class ScenarioSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MineViewModel viewModel;
    public final HideousGridLayoutManager layoutManager;

    /**
     * Constructor
     *
     * @param viewModel An instance of {@link MineViewModel}
     * @param layoutManager Layout manager
     */
    public ScenarioSpanSizeLookup(MineViewModel viewModel, HideousGridLayoutManager layoutManager) {
        this.viewModel = viewModel;
        this.layoutManager = layoutManager;
    }

    /**
     * Scenario cards occupy one column; every other card spans the full span count, so it fills
     * its own row.
     */
    @Override
    public final int getSpanSize(int position) {
        // The position must be valid in getMineUICards(), otherwise the list lookup throws.
        return viewModel.getMineUICards().get(position).isScenarioCard() ? 1 : layoutManager.getSpanCount();
    }
}
