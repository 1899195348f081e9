/*
 * Builds a weather title from the first two weather parameter names, joined by a localized "any"
 * string, and adds a plural count when there are more than two parameters. The result goes to the
 * callback with flag 1.
 */
package com.huawei.hiscenario.util.bubble.strategy;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeJsonArray;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.bubble.BubbleTitleFactory;

public class WeatherTitleStrategy implements CommonTitleStrategy {

    @Override
    public void checkTitle(JsonArray weatherParams, boolean hasPrefix, BubbleTitleFactory.BubbleTitleCallback callback) {
        if (SafeJsonArray.isEmpty(weatherParams) || callback == null) {
            return;
        }
        int size = weatherParams.size();
        // At least two parameters are needed; otherwise the callback is not called.
        if (size <= 1) {
            return;
        }

        final StringBuilder id = new StringBuilder();
        try {
            // The first name is followed by the "any" text, and the second name is appended
            // directly after it.
            SafeGson.getJsonObject(weatherParams, 0).ifPresent(jsonObject ->{
                Object city = SafeGson.get(jsonObject, "name").orElse("");
                id.append(city);
                id.append(AppContext.getContext().getString(R.string.hiscenario_scene_event_logic_any));
            });
            SafeGson.getJsonObject(weatherParams, 1).ifPresent(jsonObject ->{
                Object city = SafeGson.get(jsonObject, "name").orElse("");
                id.append(city);
            });
        } catch (Exception e) {
            FastLogger.error("parse json error");
        }
        // The id stays empty when neither element yields a JSON object, and then nothing is
        // reported.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Only lists longer than two get the count; with three parameters, the plural resource is
        // formatted with quantity 3.
        if (size != 2) {
            id.append(AppContext.getContext().getResources().getQuantityString(R.plurals.hiscenario_multi_weather, size, size));
        }
        callback.callback(id.toString(), 1);
    }

}
