/*
 * Gson type token whose getType() gives List<ScenarioBrief> for deserializing a scenario list.
 */
package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.util.List;

public final class ScenarioBriefListType extends TypeToken<List<ScenarioBrief>> {
}
