/*
 * Holds a scenario trigger's event logic string with its event and condition lists. myClone copies
 * the string and rebuilds each list through the elements' own myClone.
 */
package com.huawei.hiscenario.service.bean.scene;

import static java.util.Objects.isNull;
import static java.util.stream.Collectors.toList;

import lombok.Data;

import java.util.List;

/**
 * class ScenarioTrigger
 *
 */
@Data
public class ScenarioTrigger {
    private String eventLogic;
    private List<ScenarioTriggerEvent> events;
    private List<ScenarioTriggerCondition> conditions;

    public ScenarioTrigger myClone() {
        ScenarioTrigger result = new ScenarioTrigger();
        result.eventLogic = this.eventLogic;
        // A null list stays null and null elements stay null in place, so each copied list keeps
        // the original size and order.
        result.events = isNull(this.events) ? null : this.events.stream().map(ob -> isNull(ob) ? null : ob.myClone()).collect(toList());
        result.conditions = isNull(this.conditions) ? null : this.conditions.stream().map(ob -> isNull(ob) ? null : ob.myClone()).collect(toList());
        return result;
    }
}
