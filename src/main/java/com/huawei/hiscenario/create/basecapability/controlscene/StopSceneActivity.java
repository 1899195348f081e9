/*
 * A stop-scene picker that reuses the manual scene picker and changes only which scenarios are
 * listed and the title texts. filterScenarios keeps briefs that pass the nested-scene filter and
 * carry the running app's id, and marks each kept brief with alpha. onCreateImpl relabels the
 * title and subtitle after the parent has built the screen.
 */
package com.huawei.hiscenario.create.basecapability.controlscene;

import android.os.Bundle;

import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Objects;

public class StopSceneActivity extends ManualSceneSelectActivity {
    @Override
    public final List<ScenarioBrief> filterScenarios(List<ScenarioBrief> scenarioBriefs) {
        // Null input is logged and passed back as null, not as an empty list.
        if (scenarioBriefs == null) {
            FastLogger.error("the mScenarioBriefs is null");
            return null;
        }
        List<ScenarioBrief> scenarioBriefList = ScenarioUtil.filterBriefsForCreatingNestedScene(scenarioBriefs);
        String currentAppId = AppUtils.getAppId();
        // Because Objects.equals is used, a brief with a null app id is kept only when the current
        // app id is also null.
        IterableX.removeIf(scenarioBriefList, scenarioBrief -> !Objects.equals(currentAppId, scenarioBrief.getAppId()));
        IterableX.forEach(scenarioBriefList, scenarioBrief -> scenarioBrief.setHasAlpha(true));
        return scenarioBriefList;
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);

        mTitleView.setTitle(R.string.hiscenario_stop_scenario_executing);
        HwTextView subTabTextView = findViewById(R.id.subTitleText);
        subTabTextView.setText(R.string.hiscenario_choose_scene_to_stop);
    }
}
