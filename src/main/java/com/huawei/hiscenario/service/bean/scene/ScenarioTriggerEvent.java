/*
 * Holds one scenario trigger event as a bean whose accessors, equality, hash code and constructors
 * come from Lombok. The title is kept as given but is returned through StringUtils.getECATitle
 * with a 5000 limit. myClone builds an independent deep copy: Gson JSON objects and arrays are
 * copied with deepCopy, and nested events, conditions, filters and the source handler are each
 * copied through their own myClone. Strings and primitives are assigned directly, since they are
 * immutable or copied by value.
 */
package com.huawei.hiscenario.service.bean.scene;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.string.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * trigger
 */
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Data
public class ScenarioTriggerEvent {
    /**
     * Limit passed to StringUtils.getECATitle on every getTitle call; the stored title field is
     * never altered by this class.
     */
    private static final int TITLE_LEN_MAX = 5000;
    private String eventType;
    private String eventId;
    private String eventTypeCar;
    private JsonObject fissionalType;
    private String eventUiid;
    private String correlativeEvent;
    private String title;
    private JsonObject titleParams;
    private String version;
    private String eventEntity;
    private String description;
    private String sourceId;
    private JsonObject params;
    private String carValueMapping;
    private JsonObject ecaParamsSettings;
    private List<ScenarioTriggerEvent> events;
    private List<ScenarioTriggerCondition> conditions;
    private String tags;
    private String permission;
    private String runTimeEnv;
    /**
     * Starts as true when the no-arg constructor is used; the all-args constructor takes it from
     * its argument instead.
     */
    private boolean enabled = true;
    private String express;
    private String capabilityId;
    private String normalizedCapName;
    private List<FilterConditionBean> filter;

    private String promotionWord;

    private SourceHandler sourceHandler;

    private String source;

    private JsonArray titleArray;

    private boolean isHidden;

    /**
     * 是否可编辑。
     */
    private String editAble;

    /**
     * Stands in for the getter Lombok would otherwise generate, so callers get the getECATitle
     * result while the field keeps the raw text.
     */
    public String getTitle() {
        return StringUtils.getECATitle(title, TITLE_LEN_MAX);
    }

    /**
     * Builds the copy field by field rather than through Object.clone, so each mutable member gets
     * its own copy.
     */
    public ScenarioTriggerEvent myClone() {
        final ScenarioTriggerEvent newEvent = new ScenarioTriggerEvent();
        newEvent.eventType = eventType;
        newEvent.eventId = eventId;
        newEvent.eventTypeCar = eventTypeCar;
        // JsonObject is mutable, so deepCopy keeps edits made through the clone from changing this
        // event; a null field stays null.
        newEvent.fissionalType = this.fissionalType == null ? null : this.fissionalType.deepCopy();
        newEvent.eventUiid = eventUiid;
        newEvent.correlativeEvent = correlativeEvent;
        // Copies the raw field rather than getTitle(), so the clone holds exactly the same stored
        // title.
        newEvent.title = title;
        newEvent.titleParams = this.titleParams == null ? null : this.titleParams.deepCopy();
        newEvent.version = version;
        newEvent.eventEntity = eventEntity;
        newEvent.description = description;
        newEvent.sourceId = sourceId;
        newEvent.params = this.params == null ? null : this.params.deepCopy();
        newEvent.carValueMapping = carValueMapping;
        newEvent.ecaParamsSettings = this.ecaParamsSettings == null ? null : this.ecaParamsSettings.deepCopy();
        // A null list stays null rather than becoming empty, and null elements stay null at the
        // same positions.
        if (this.events == null) {
            newEvent.events = null;
        } else {
            final ArrayList<ScenarioTriggerEvent> list = new ArrayList<>();
            for (final ScenarioTriggerEvent evt : this.events) {
                // Each nested event is copied by calling myClone again, so the copy reaches every
                // level of nesting.
                list.add(evt == null ? null : evt.myClone());
            }
            newEvent.events = list;
        }
        if (this.conditions == null) {
            newEvent.conditions = null;
        } else {
            final ArrayList<ScenarioTriggerCondition> list = new ArrayList<>();
            for (final ScenarioTriggerCondition cdt : this.conditions) {
                list.add(cdt == null ? null : cdt.myClone());
            }
            newEvent.conditions = list;
        }
        newEvent.tags = tags;
        newEvent.permission = permission;
        newEvent.runTimeEnv = runTimeEnv;
        newEvent.enabled = this.enabled;
        newEvent.express = express;
        newEvent.capabilityId = capabilityId;
        newEvent.normalizedCapName = normalizedCapName;
        if (this.filter == null) {
            newEvent.filter = null;
        } else {
            final ArrayList<FilterConditionBean> list = new ArrayList<>();
            for (final FilterConditionBean bean : this.filter) {
                list.add(bean == null ? null : bean.myClone());
            }
            newEvent.filter = list;
        }

        newEvent.promotionWord = promotionWord;

        newEvent.sourceHandler = this.sourceHandler == null ? null : this.sourceHandler.myClone();

        newEvent.source = source;

        // JsonArray is mutable like the JSON objects above, so it also gets its own deep copy.
        newEvent.titleArray = this.titleArray != null ? this.titleArray.deepCopy() : null;

        newEvent.isHidden = this.isHidden;

        newEvent.editAble = editAble;
        return newEvent;
    }
}
