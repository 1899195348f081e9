/*
 * Lombok data bean for one scenario: metadata strings, a trigger, action and virtual app lists,
 * and a Gson JSON parameters object. isManualFlow reads the trigger's events to decide whether the
 * scenario is started by hand. myClone builds an independent copy by calling myClone on each
 * nested bean and deepCopy on the JSON. The condition accessors forward to the trigger, and the VA
 * accessors hand the vas list to static helpers on VirtualAppBrief.
 */
package com.huawei.hiscenario.service.bean.scene;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;
import static java.util.stream.Collectors.toList;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.util.FindBugs;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import java.util.List;
import java.util.Map;
import java.util.Objects;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
public class ScenarioInfo {
    String id;
    String title;
    String description;
    String version;
    String flowType;
    String type;
    String collapse;
    String createTime;
    ScenarioTrigger trigger;
    List<ScenarioAction> actions;
    List<VirtualAppBrief> vas;
    String vehicleNotificationFlag;
    JsonObject flowParams;

    /**
     * 是否为手动场景
     *
     * @return 是否手动场景
     */
    public boolean isManualFlow() {
        // A missing trigger or an empty event list both count as not manual.
        if (trigger == null) {
            return false;
        }

        List<ScenarioTriggerEvent> events = trigger.getEvents();
        if (CollectionUtils.isEmpty(events)) {
            return false;
        }
        // One matching event is enough, so a trigger that mixes a manual event with other events
        // still counts as manual.
        return StreamX.stream(events)
                .anyMatch(event -> Objects.equals(event.getEventType(), "huawei.events.manualEvent"));
    }

    public ScenarioInfo myClone() {
        ScenarioInfo result = new ScenarioInfo();
        result.id = this.id;
        result.title = this.title;
        result.description = this.description;
        result.version = this.version;
        result.flowType = this.flowType;
        result.type = this.type;
        result.collapse = this.collapse;
        result.createTime = this.createTime;
        result.trigger = nonNull(this.trigger) ? this.trigger.myClone() : null;
        // A null list stays null, and null elements are kept as null in the same place, so [a,
        // null] becomes [a', null] with the same size and order; vas below uses the same rule.
        result.actions = isNull(this.actions) ? null : this.actions.stream().map(ob -> isNull(ob) ? null : ob.myClone()).collect(toList());
        result.vas = isNull(this.vas) ? null : this.vas.stream().map(ob -> isNull(ob) ? null : ob.myClone()).collect(toList());
        result.vehicleNotificationFlag = this.vehicleNotificationFlag;
        // deepCopy keeps edits to the clone's JSON from reaching the original.
        result.flowParams = nonNull(this.flowParams) ? this.flowParams.deepCopy() : null;
        return result;
    }

    public List<ScenarioTriggerCondition> getConditions() {
        // Conditions are stored only on the trigger, so this bean holds no condition list of its
        // own.
        return trigger != null ? trigger.getConditions() : FindBugs.nullRef();
    }

    public void setConditions(List<ScenarioTriggerCondition> conditions) {
        // With no trigger the given conditions are dropped and no trigger is created.
        if (trigger != null) {
            trigger.setConditions(conditions);
        }
    }

    /**
     * Both VA accessors are final and pass the current vas list, null included, straight to
     * VirtualAppBrief.
     */
    public final Map<String, String> getVaIdAndVersions() {
        return VirtualAppBrief.getVaIdAndVersions(vas);
    }

    public final List<String> getVaIds() {
        return VirtualAppBrief.getVaIds(vas);
    }
}
