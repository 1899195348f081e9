/*
 * Holds one system capability's detail as a mutable bean: name, version, two raw Gson JSON objects
 * and an instance of scenario actions, trigger events and conditions, with Lombok-generated
 * constructor, builder and accessors.
 */
package com.huawei.hiscenario.service.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.List;

@AllArgsConstructor
@Builder
@Data
public class SystemCapabilityDetailInfo {
    private InstanceBean instance;
    private JsonObject dataInfo;
    private JsonObject uiidMetaInfo;
    private String name;
    private String version;

    @AllArgsConstructor
    @Builder
    @Data
    public static class InstanceBean {
        List<ScenarioAction> actions;
        List<ScenarioTriggerEvent> events;
        List<ScenarioTriggerCondition> conditions;
    }
}
