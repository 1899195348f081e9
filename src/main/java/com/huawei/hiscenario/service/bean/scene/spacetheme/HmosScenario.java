/*
 * Describes one space scenario as a mutable Lombok bean with accessors, equality, toString, a
 * builder and both constructors, nesting flow lists, per-key UI config values and settings.
 */
package com.huawei.hiscenario.service.bean.scene.spacetheme;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;
import java.util.Map;

/**
 * 鸿蒙空间场景
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class HmosScenario {
    private String id;
    private String name;
    private Integer type;
    private String logo;
    private String version;
    private String homeId;
    private String roomId;
    private String roomName;
    private String appId;
    private List<ScenarioFlow> flows;
    private Map<String, HmosScenarioUiConfigValue> uiConfig;
    private String targetId;
    private ScenarioSetting settings;
    private String templateId;
    private String templateVersion;
    private String description;
    private Integer createType;
    private String showFlag;
    private String lifeMode;
    private Integer index;
    private String backgroundColor;
    /**
     * Primitive int, so unlike the Integer fields type, createType and index it reads 0 rather
     * than null when never set through the builder or the no-args constructor.
     */
    private int dispatchMode;
}
