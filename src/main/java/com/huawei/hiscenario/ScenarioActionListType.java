package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;

import java.util.List;

/**
 * ScenarioAction信息的定义类
 */
public final class ScenarioActionListType extends TypeToken<List<ScenarioAction>> {
}
