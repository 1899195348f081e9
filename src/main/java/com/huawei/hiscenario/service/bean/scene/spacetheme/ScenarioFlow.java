/*
 * Data model for a scenario flow; Lombok generates getters, setters, builders and no-arg and
 * all-arg constructors for the outer class and for each nested type. A flow holds triggers, each
 * pairing one event with a list of conditions, and an actionFlow list of actions. An action can
 * nest simple actions and conditions, and can carry next-state names through a Transition or
 * through data conditions. Parameters stay as untyped fastjson JSONObject values. The two
 * interfaces expose shared getters so both action kinds can be handled alike.
 */
package com.huawei.hiscenario.service.bean.scene.spacetheme;

import com.alibaba.fastjson.JSONObject;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Builder
@AllArgsConstructor
@Data@NoArgsConstructor
public class ScenarioFlow {
    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ScenarioFlowTrigger {
        private String id;

        private ScenarioFlowEvent event;

        private List<ScenarioFlowCondition> conditions;
        private Integer status;
    }

    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ScenarioFlowAction implements IHAction, IHCAction {
        private String name;
        private String resourceId;
        private String type;
        private Integer status;
        private JSONObject parameters;
        private List<ScenarioFlowCondition> conditions;
        private List<ScenarioFlowHAction> actions;
        private List<ScenarioDataCondition> dataConditions;
        private String timeDelay;
        private Boolean end;
        private Boolean start;
        private Transition transition;
    }

    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Transition {
        private String nextState;
    }

    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ScenarioFlowHAction implements IHAction {
        private String name;
        private String resourceId;
        private String type;
        private Integer status;
        private String timeDelay;
        private JSONObject parameters;
    }

    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ScenarioFlowEvent {
        private String name;
        private String resourceId;
        private String type;
        private JSONObject parameters;
        private Integer status;
        private String expression;
    }

    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ScenarioFlowCondition {
        private String name;
        private String resourceId;
        private String type;
        private JSONObject parameters;
        private Integer status;
    }

    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ScenarioDataCondition {
        /**
         * Pairs a condition string with a next-state name, the same kind of value Transition
         * holds.
         */
        private String condition;
        private String nextState;
    }

    private String id;
    private String name;
    private String deploy;
    private Integer status;
    private List<ScenarioFlowTrigger> triggers;
    private List<ScenarioFlowAction> actionFlow;
    /**
     * Each method here matches a getter that Lombok generates from a ScenarioFlowAction field.
     */
    public interface IHCAction {
        List<ScenarioFlowHAction> getActions();

        List<ScenarioFlowCondition> getConditions();

        String getName();

        Integer getStatus();

        String getType();
    }

    public interface IHAction {
        String getName();

        JSONObject getParameters();

        String getResourceId();

        Integer getStatus();

        String getType();
    }
}
