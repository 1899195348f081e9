/*
 * Gson type token for List<ScenarioAction>, used to parse action JSON arrays.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;

import java.util.List;

public final class ActionListTypeToken extends TypeToken<List<ScenarioAction>> {
}
