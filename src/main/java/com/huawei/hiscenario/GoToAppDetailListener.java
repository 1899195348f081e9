/*
 * On a debounced click, opens the system app-details screen for a fixed package and reports a
 * click event carrying the scenario id of the owner adapter's group at the stored position.
 */
package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;

/**
 * go to app detail
 */
public final class GoToAppDetailListener extends MultiClickUtils.AntiShakeListener {
    /**
     * Fixed at construction; the group is looked up by this index only when the click happens.
     */
    public final int position;
    public final ScenarioLogAdapter owner;

    public GoToAppDetailListener(ScenarioLogAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onEffectiveClick(View view) {
        ScenarioCommonUtil.goToApplicationDetail(AppContext.getContext(), "com.huawei.vassistant");
        BiUtils.getHiScenarioClick("click_go_to_setting", "page_mine_executelog", "", "",
            "fail", "", owner.getGroup(position).getScenarioId());
    }
}
