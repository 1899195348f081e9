package com.huawei.hiscenario;

import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.util.List;

/**
 * Answers from the cached mine scenes whether a discovery card was already added: an added scene
 * keeps the card's id as its template id.
 */
public enum ScenarioCacheHelper {
    INSTANCE;

    public boolean isAddedScene(String scenarioCardId) {
        List<ScenarioBrief> briefs = ScenarioRepository.INSTANCE.getBriefs();
        if (briefs == null || scenarioCardId == null) {
            return false;
        }
        for (ScenarioBrief brief : briefs) {
            if (brief != null && scenarioCardId.equals(brief.getTemplateId())) {
                return true;
            }
        }
        return false;
    }
}
