// Stand-in for the voice assistant host app's skill-learning service interface
// (com.huawei.vassistant): the voice commands the user taught by simulated clicks.
package com.huawei.vassistant.service.api.duola;

import java.util.List;

public interface SkillLearnService {
    void startSkillLearnUi();

    void saveSkill(String skill, LearnSimulationCallback callback);

    boolean modifySkill(String oldSkill, String newSkill);

    void deleteSkill(String skill);

    List<String> querySkill();
}
