/*
 * Debounced click listener that opens the system app-details page for a fixed package. It then
 * records a click analytics event carrying the scenario id of the log group it was built for.
 */
package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;

public class AppDetailClickListener extends MultiClickUtils.AntiShakeListener {
    public final ScenarioLogAdapter adapter;
    public final int groupPosition;

    public AppDetailClickListener(ScenarioLogAdapter scenarioLogAdapter, int i) {
        this.adapter = scenarioLogAdapter;
        this.groupPosition = i;
    }

    @Override
    public void onEffectiveClick(View view) {
        ScenarioCommonUtil.goToApplicationDetail(AppContext.getContext(), "com.huawei.vassistant");
        // groupPosition is fixed at construction, so it must still index a valid group in the
        // adapter when the click fires.
        BiUtils.getHiScenarioClick("click_go_to_setting", "page_mine_executelog", "", "", "fail", "", this.adapter.getGroup(this.groupPosition).getScenarioId());
    }
}
