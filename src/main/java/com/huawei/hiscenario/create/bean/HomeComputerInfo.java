/*
 * Holds one smart-home scene entry that is built through Lombok's builder or setters;
 * generateSceneInfo fills id and name from title and commandParams, and isValidDevice checks the
 * fields that must be non-null.
 */
package com.huawei.hiscenario.create.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.secure.android.common.util.SafeString;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * SmartHome scene preset info
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HomeComputerInfo {
    private String deviceId;

    private Integer id;

    private String name;

    private String capabilityId;

    private String title;

    private JsonObject commandParams;

    public void generateSceneInfo() {
        // Titles without a hyphen return early, leaving id and name as they were and logging
        // nothing.
        if (!title.contains("-")) {
            return;
        }
        String sceneName;
        try {
            if (commandParams == null || !commandParams.has("cmd")) {
                FastLogger.error("get cmd object failed in commandParams.");
                return;
            }
            // For this capability, cmd is an object carrying sceneId, and the name is the title
            // before its last hyphen, e.g. "Movie-Hall" gives "Movie".
            if ("iot_common_central_control_autoScene_more".equals(capabilityId)) {
                JsonObject cmd = GsonUtils.getJsonObject(commandParams, "cmd");
                if (!cmd.has("sceneId")) {
                    FastLogger.error("get sceneId failed in commandParams.");
                    return;
                }
                id = cmd.get("sceneId").getAsInt();
                int sceneNameEndIndex = title.lastIndexOf("-");
                sceneName = SafeString.substring(title, 0, sceneNameEndIndex);
            } else {
                // Otherwise cmd itself is the numeric id, and the name is everything after the
                // first hyphen, e.g. "Hall-Movie-Night" gives "Movie-Night".
                id = commandParams.get("cmd").getAsInt();
                int sceneNameStartIndex = title.indexOf("-");
                sceneName = SafeString.substring(title, sceneNameStartIndex + 1);
            }
            name = sceneName;
        } catch (GsonUtilException e) {
            FastLogger.error("get scene id|name failed in HomeComputerInfo.");
        }
    }

    public boolean isValidDevice() {
        return deviceId != null && capabilityId != null && commandParams != null;
    }
}
