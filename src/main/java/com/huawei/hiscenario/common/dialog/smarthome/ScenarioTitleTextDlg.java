/*
 * Title edit dialog for a scenario. It rejects text that fails either of two special-character
 * checks and tests for duplicates against the scenario card's room and card id.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.util.ScenarioCommonUtil;

public class ScenarioTitleTextDlg extends EditDlg {
    public static final int NONE = 0;
    public ScenarioDetail scenarioDetail;

    @Override
    public final boolean hasSpecialCharacters(String text) {
        return StringUtils.isContainsSpecialCharacters(text)
            || ScenarioCommonUtil.isContainsSpecialCharactersForScenarioName(text);
    }

    @Override
    public final boolean isDuplicateName(String name) {
        // Without scenarioDetail or its card there is nothing to compare against, so every name
        // passes as unique.
        if (scenarioDetail != null && scenarioDetail.getScenarioCard() != null) {
            return TitleRenameUtil.isDuplicateSceneName(name, scenarioDetail.getScenarioCard()
                    .getRoomId(), scenarioDetail.getScenarioCard().getScenarioCardId());
        }
        return false;
    }
}
