/*
 * Holds one scenario trigger condition as a Lombok data bean with getters, setters, builder and
 * both constructors. Reading the title goes through a length-capped getter, and myClone builds a
 * copy whose JSON and filter members are copied rather than shared, so edits to either object stay
 * separate.
 */
package com.huawei.hiscenario.service.bean.scene;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.string.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ScenarioTriggerCondition {

    /**
     * Length limit handed to StringUtils.getECATitle each time the title is read.
     */
    private static final int TITLE_LEN_MAX = 5000;

    private String conditionType;
    private String conditionId;
    private String conditionTypeCar;
    private String capabilityId;
    private String conditionUiid;
    private String title;
    private JsonObject titleParams;
    private String version;
    private String description;
    private JsonObject params;
    private String carValueMapping;
    private JsonObject ecaParamsSettings;
    private String tags;
    private String permission;
    private String express;
    private boolean enabled;
    private String runTimeEnv;
    private int conditionFlag;
    private int addIndex;
    private List<FilterConditionBean> filter;
    private JsonArray titleArray;
    private boolean isHidden;
    private String editAble;

    /**
     * 标题经 StringUtils.getECATitle 按 TITLE_LEN_MAX 处理后返回
     *
     * @return title
     */
    public String getTitle() {
        // Declaring this getter stops Lombok from generating one; the stored field is unchanged
        // and only the returned value is processed.
        return StringUtils.getECATitle(title, TITLE_LEN_MAX);
    }

    /**
     * clone
     *
     * @return ScenarioTriggerCondition
     */
    public ScenarioTriggerCondition myClone() {
        // Fields are set directly, so myClone copies the raw title rather than the getTitle
        // result; strings and primitives can be shared because they are immutable.
        ScenarioTriggerCondition condition = new ScenarioTriggerCondition();
        condition.conditionType = conditionType;
        condition.conditionId = conditionId;
        condition.conditionTypeCar = conditionTypeCar;
        condition.capabilityId = capabilityId;
        condition.conditionUiid = conditionUiid;
        condition.title = title;
        // Gson JsonObject is mutable, so deepCopy keeps nested edits on the clone from reaching
        // the original; null stays null.
        condition.titleParams = titleParams == null ? null : titleParams.deepCopy();
        condition.version = version;
        condition.description = description;
        condition.params = params == null ? null : params.deepCopy();
        condition.carValueMapping = carValueMapping;
        condition.ecaParamsSettings = ecaParamsSettings == null ? null : ecaParamsSettings.deepCopy();
        condition.tags = tags;
        condition.permission = permission;
        condition.express = express;
        condition.enabled = enabled;
        condition.runTimeEnv = runTimeEnv;
        condition.conditionFlag = conditionFlag;
        condition.addIndex = addIndex;
        // A null filter stays null instead of becoming an empty list.
        if (filter == null) {
            condition.filter = null;
        } else {
            List<FilterConditionBean> list = new ArrayList<>();
            for (FilterConditionBean f : filter) {
                // Null entries are kept as null, so the copied list has the same size and order as
                // the original.
                FilterConditionBean e = f;
                if (e != null) {
                    e = e.myClone();
                }
                list.add(e);
            }
            condition.filter = list;
        }

        // Copied deeply like the JSON objects above.
        condition.titleArray = (titleArray != null) ? titleArray.deepCopy() : null;
        condition.isHidden = isHidden;
        condition.editAble = editAble;

        return condition;
    }
}
