/*
 * Captures the generic type List<ScenarioAction> so that Gson can decode a JSON array into typed
 * action objects.
 */
package com.huawei.hiscenario.create.systemcapability;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;

import java.util.List;

public final class SystemActionListActivity$ScenarioActionListType extends TypeToken<List<ScenarioAction>> {
}
