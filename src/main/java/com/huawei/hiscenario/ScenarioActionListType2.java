/*
 * Gson TypeToken that captures List<ScenarioAction>, so JSON arrays deserialize into typed action
 * lists.
 */
package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;

import java.util.List;

public final class ScenarioActionListType2 extends TypeToken<List<ScenarioAction>> {
}
