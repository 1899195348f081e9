package com.huawei.hiscenario.service.bean.dialog;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;

import java.util.List;

import lombok.Data;

/**
 * What a product can do in a scene: the actions it offers and the UI data (dataInfo) that names
 * its capabilities.
 */
@Data
public class DeviceAbilityInfo {
    private String prodId;

    private JsonObject dataInfo;

    private List<ScenarioAction> abilities;
}
