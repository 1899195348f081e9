/*
 * Base for each cloud setting: a subclass names its intent and may override a no-op hook that runs
 * after a successful load.
 */
package com.huawei.hiscenario.util.cloudconfig;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;

public abstract class CloudSettingBase {
    public abstract String getCloudSettingIntent();

    public void processCloudSettingLoadSuccess() {
    }

    public String getCloudSettings(String settings, String path) {
        // An empty or null path, or a path that finds nothing in the parsed settings object, gives
        // an empty string rather than null.
        if (!TextUtils.isEmpty(path)) {
            JsonObject json = JsonParser.parseString(settings).getAsJsonObject();
            JsonPath jsonPath = JsonPath.from(path);
            if (jsonPath.getValue(json) != null) {
                return jsonPath.getValue(json).toString();
            }
        }
        return "";

    }
}
