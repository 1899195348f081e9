/*
 * Gson type token used to deserialize a JSON array into a List of ScenarioAction.
 */
package com.huawei.hiscenario.create.deviceselect;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;

import java.util.List;

public final class ScenarioActionListType extends TypeToken<List<ScenarioAction>> {}
