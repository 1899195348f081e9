/*
 * Builds the time trigger event for scene creation from one of three raw JSON templates.
 * ReflectionUtils.replaceResource rewrites the chosen text with the given context, and Gson then
 * parses it into a ScenarioTriggerEvent. A parse failure surfaces as an IllegalStateException.
 */
package com.huawei.hiscenario;

import android.content.Context;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.ReflectionUtils;

import java.util.HashMap;

public final class TimeTriggerEventLoader {
    public static final HashMap cache = new HashMap(2);

    public static ScenarioTriggerEvent createTimeTriggerEvent(Context context) {
        String jsonString;
        // The order of checks decides the template: for example, when checkNoHoliday is true, the
        // plain time template is used even if sunrise and sunset offsets are supported.
        if (EcaSupportHelper.checkNoHoliday()) {
            jsonString = FileUtils.getRawResource(R.raw.hiscenario_template_create_event_time);
        } else if (FGCUtils.INSTANCE.supportSunriseSunsetOffsetEvent()) {
            jsonString = FileUtils.getRawResource(R.raw.hiscenario_template_create_event_time_holiday_offset);
        } else {
            jsonString = FileUtils.getRawResource(R.raw.hiscenario_template_create_event_time_holiday);
        }
        jsonString = ReflectionUtils.replaceResource(jsonString, context);
        try {
            return GsonUtils.fromJson(jsonString, ScenarioTriggerEvent.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
    }
}
