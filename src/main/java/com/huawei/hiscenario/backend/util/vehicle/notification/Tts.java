/*
 * Builds spoken text from a notification JSON message and speaks it through a speech proxy class
 * found by reflection at run time. buildTTSContent is also used by UserCenter to build the text of
 * a system notification, so both channels share the same wording. Failures to find or call the
 * proxy are logged and never reach the caller.
 */
package com.huawei.hiscenario.backend.util.vehicle.notification;

import android.app.Service;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.backend.R;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

public final class Tts {
    /**
     * Fills the template stored under bodyKey with a display name. "scenarioId" may list several
     * ids separated by commas; with more than one, the name becomes a plural resource string
     * taking the scenario name and the count, so "a,b,c" gives a count of 3. With one id or none,
     * the scenario name is used as is. A missing or empty template yields an empty template.
     */
    public static String buildTTSContent(JsonObject msg, String scenarioName, String bodyKey) {
        String scenarioId = SafeGson.getString(msg, "scenarioId").orElse("");
        String[] scenarioIdArray = scenarioId.split(",");
        String desName = scenarioName;
        if (scenarioIdArray.length > 1) {
            desName = AppContext.getContext().getResources().getQuantityString(
                    R.plurals.hiscenario_car_multi_scenes_speak, scenarioIdArray.length, scenarioName,
                    scenarioIdArray.length);
        }
        String speak = SafeGson.getString(msg, bodyKey).filter(value -> !TextUtils.isEmpty(value)).orElse("");
        return StringUtils.format(speak, desName);
    }

    /**
     * Always uses the "vehicleNotificationDisplayExec" template from the message; the service
     * argument is not needed to build the text.
     */
    private static void fire(Service context, JsonObject data) {
        FastLogger.iTag("Hiscenario_Backend", "fire Tts");
        String scenarioName = SafeGson.getString(data, "scenarioName").orElse("");
        String toSpeak = buildTTSContent(data, scenarioName, "vehicleNotificationDisplayExec");
        fire(toSpeak);
    }

    public static void sendMsg(Service context, JsonObject data) {
        FastLogger.iTag("Hiscenario_Backend", "start Tts");
        fire(context, data);
    }

    /**
     * Looks up a static speak(String, int, boolean) on the proxy class and calls it with the text,
     * 0 and true; a missing class or method, access failure or exception inside speak is only
     * logged.
     */
    private static void fire(String content) {
        try {
            Class<?> clazz = Class.forName("com.huawei.wisefunction.action.util.TtsProxy");
            Method method = clazz.getMethod("speak", String.class, int.class, boolean.class);
            AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                // Access checks are turned off inside a privileged block before the reflective
                // call.
                method.setAccessible(true);
                try {
                    method.invoke(null, content, 0, true);
                } catch (IllegalAccessException e) {
                    FastLogger.error("no permission for tts {}", e);
                } catch (InvocationTargetException e) {
                    FastLogger.error("ttsProxy execute error {}", e);
                }
                return null;
            });
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            FastLogger.error("find ttsProxy error");
        } catch (Exception e) {
            FastLogger.error("other error for tts {}", e);
        }

    }

    public static void sendMsg(String content) {
        FastLogger.iTag("Hiscenario_Backend", "start Tts");
        fire(content);
    }

}
