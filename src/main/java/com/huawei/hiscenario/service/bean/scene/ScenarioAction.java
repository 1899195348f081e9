/*
 * Holds one action of a scenario flow as a data bean whose fields Gson maps by name. The "then"
 * and "else" JSON keys map onto the two branch lists, and Lombok generates the accessors, builder
 * and constructors. An action can nest further actions in its sequence and branch lists, so a flow
 * forms a tree. The explicit getTitle replaces Lombok's generated title getter so that reads go
 * through a length limit. myClone walks the tree so the copy and the source share no mutable Gson
 * nodes or rebuilt lists.
 */
package com.huawei.hiscenario.service.bean.scene;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.huawei.hiscenario.common.string.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * Scene flow action information.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ScenarioAction {
    /**
     * Maximum title length passed to StringUtils.getECATitle each time getTitle runs; the stored
     * field itself is never limited.
     */
    private static final int TITLE_LEN_MAX = 5000;

    /**
     * action Type
     */
    private String actionType;

    private String actionId;

    /**
     * car action Type
     */
    private String actionTypeCar;

    /**
     * Title
     */
    private String title;

    /**
     * Module name
     */
    private String moduleTitle;

    /**
     * titleParams
     */
    private JsonObject titleParams;

    /**
     * Control type.
     */
    private String controlType;

    /**
     * ECA version
     */
    private String version;

    /**
     * Target device ID
     */
    private String targetId;

    /**
     * NOTE: may be null
     */
    private List<JsonObject> input;

    /**
     * CAR value mapping
     */
    private String carValueMapping;

    /**
     * ECA action parameter configuration.
     */
    private JsonObject ecaParamsSettings;

    /**
     * NOTE: may be null
     */
    private JsonObject output;

    /**
     * Whether the action is enabled.
     */
    private boolean enabled;

    /**
     * Nested sequence of actions.
     */
    private List<ScenarioAction> actions;

    /**
     * Actions of the "then" branch.
     */
    @SerializedName("then")
    private List<ScenarioAction> thenActions;

    /**
     * Actions of the "else" branch.
     */
    @SerializedName("else")
    private List<ScenarioAction> elseActions;

    /**
     * Delay duration
     */
    private ScenarioActionDelay delay;

    /**
     * express
     */
    private String express;

    /**
     * RunTimeEnv
     */
    private String runTimeEnv;

    /**
     * CapabilityId
     */
    private String capabilityId;

    /**
     * Normalized Cap name
     */
    private String normalizedCapName;

    /**
     * Capability attributes for setting
     */
    private List<FilterConditionBean> filter;

    /**
     * Capability attributes for pushing
     */
    private List<FilterConditionV2Bean> filterV2;

    /**
     * Whether to push information
     */
    private String promotion;

    /**
     * The content of the push information
     */
    private String promotionWord;

    /**
     * The title content of the pop-up window
     */
    private String dialogTitle;

    /**
     * Device action tips
     */
    private String hint;

    /**
     * Trigger conditions
     */
    private List<ScenarioTriggerCondition> conditions;

    /**
     * i18n title array.
     */
    private JsonArray titleArray;

    /**
     * Whether the action is hidden.
     */
    private boolean isHidden;

    /**
     * Operation permission information
     */
    private String editAble;

    /**
     * Returns the title processed by StringUtils.getECATitle with the length limit TITLE_LEN_MAX.
     */
    public String getTitle() {
        // Because this method exists, Lombok does not generate its own title getter. Callers using
        // getTitle see the processed value, while code reading the field directly, such as
        // myClone, uses the raw text.
        return StringUtils.getECATitle(this.title, TITLE_LEN_MAX);
    }

    /**
     * Custom Clone method
     */
    public ScenarioAction myClone() {
        // Starts from the no-argument constructor and assigns every field, so a field added to the
        // class stays at its default in clones unless it is also copied here.
        ScenarioAction action = new ScenarioAction();
        action.actionType = actionType;
        action.actionId = actionId;
        action.actionTypeCar = actionTypeCar;
        // Copies the raw field rather than calling getTitle, so the clone keeps the full stored
        // title.
        action.title = title;
        action.moduleTitle = moduleTitle;
        // Gson trees are mutable, so deepCopy keeps edits to the clone's params from reaching the
        // source; Strings are immutable and can be shared as is.
        action.titleParams = titleParams == null ? null : titleParams.deepCopy();
        action.controlType = controlType;
        action.version = version;
        action.targetId = targetId;
        // A null list stays null rather than becoming empty, so the clone keeps the same null or
        // empty distinction as the source.
        if (input == null) {
            action.input = null;
        } else {
            List<JsonObject> tmpInput = new ArrayList<>();
            for (JsonObject tmp : input) {
                // Null entries are kept in place, so the copied list has the same size and index
                // positions, for example [a, null, b] becomes [a', null, b'].
                JsonObject newVal = tmp == null ? null : tmp.deepCopy();
                tmpInput.add(newVal);
            }
            action.input = tmpInput;
        }
        action.carValueMapping = carValueMapping;
        action.ecaParamsSettings = ecaParamsSettings == null ? null : ecaParamsSettings.deepCopy();
        action.output = output == null ? null : output.deepCopy();
        action.enabled = enabled;
        if (actions == null) {
            action.actions = null;
        } else {
            List<ScenarioAction> tmpActions = new ArrayList<>();
            for (ScenarioAction tmp : actions) {
                // Recursion: each nested action runs myClone itself, so copying covers the whole
                // subtree to any depth.
                ScenarioAction newVal = tmp == null ? null : tmp.myClone();
                tmpActions.add(newVal);
            }
            action.actions = tmpActions;
        }
        // The then branch is rebuilt the same way as the sequence list, giving the clone its own
        // list objects.
        if (thenActions == null) {
            action.thenActions = null;
        } else {
            List<ScenarioAction> tmpActions = new ArrayList<>();
            for (ScenarioAction tmp : thenActions) {
                ScenarioAction newVal = tmp == null ? null : tmp.myClone();
                tmpActions.add(newVal);
            }
            action.thenActions = tmpActions;
        }
        // The else branch follows the same rule: null stays null, and each element is cloned in
        // order.
        if (elseActions == null) {
            action.elseActions = null;
        } else {
            List<ScenarioAction> tmpActions = new ArrayList<>();
            for (ScenarioAction tmp : elseActions) {
                ScenarioAction newVal = tmp == null ? null : tmp.myClone();
                tmpActions.add(newVal);
            }
            action.elseActions = tmpActions;
        }
        // Delegates to the delay bean's own myClone, so how deep that copy goes depends on that
        // class.
        action.delay = delay == null ? null : delay.myClone();
        action.express = express;
        action.runTimeEnv = runTimeEnv;
        action.capabilityId = capabilityId;
        action.normalizedCapName = normalizedCapName;
        // Setting filters and the push filters below are copied element by element through each
        // bean's myClone.
        if (filter == null) {
            action.filter = null;
        } else {
            List<FilterConditionBean> tmpFilter = new ArrayList<>();
            for (FilterConditionBean tmp : filter) {
                FilterConditionBean newVal = tmp == null ? null : tmp.myClone();
                tmpFilter.add(newVal);
            }
            action.filter = tmpFilter;
        }
        if (filterV2 == null) {
            action.filterV2 = null;
        } else {
            List<FilterConditionV2Bean> tmpFilterV2 = new ArrayList<>();
            for (FilterConditionV2Bean tmp : filterV2) {
                FilterConditionV2Bean newVal = tmp == null ? null : tmp.myClone();
                tmpFilterV2.add(newVal);
            }
            action.filterV2 = tmpFilterV2;
        }
        action.promotion = promotion;
        action.promotionWord = promotionWord;
        action.dialogTitle = dialogTitle;
        action.hint = hint;
        // Trigger conditions are copied through ScenarioTriggerCondition.myClone, keeping null
        // entries and order.
        if (conditions == null) {
            action.conditions = null;
        } else {
            List<ScenarioTriggerCondition> tmpConditions = new ArrayList<>();
            for (ScenarioTriggerCondition tmp : conditions) {
                ScenarioTriggerCondition newVal = tmp == null ? null : tmp.myClone();
                tmpConditions.add(newVal);
            }
            action.conditions = tmpConditions;
        }
        // The i18n array is a mutable Gson node, so it is deep-copied like the JSON objects above.
        action.titleArray = titleArray == null ? null : titleArray.deepCopy();
        // The field is assigned directly; for this boolean Lombok names the accessors isHidden and
        // setHidden.
        action.isHidden = isHidden;
        action.editAble = editAble;
        return action;
    }

}
