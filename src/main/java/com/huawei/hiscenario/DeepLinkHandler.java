/*
 * Base for deep link handlers. handleScenario reads subType, switchTo and scenarioId from the link
 * parameters and routes to the scene detail or card detail hooks that subclasses implement. For
 * each route the matching prepare hook runs first, then the handle hook, whose result is returned.
 * Unknown subtypes and argument errors are logged and reported as true.
 */
package com.huawei.hiscenario;

import android.app.Activity;

import androidx.annotation.NonNull;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * Dispatches scenario deep links to scene detail or card detail handling.
 */
public abstract class DeepLinkHandler {
    public abstract String getType();

    public abstract void prepareScene(String id);

    public abstract boolean handleSceneDetail(String id, String caller, BundleReader params,
                                              @NonNull Activity activity);

    public abstract void prepareCard(String id);

    public abstract boolean handleCardDetail(long id, String caller, BundleReader params,
                                             @NonNull Activity activity);

    public final boolean handleScenario(@NonNull BundleReader params, @NonNull Activity activity) {
        FastLogger.info("DEEP_LINK handleScenario");
        String subType = params.getString("subType", "");
        String caller = params.getString("switchTo", "");
        String idStr = params.getString("scenarioId", "");
        try {
            if ("sceneDetail".equals(subType)) {
                prepareScene(idStr);
                return handleSceneDetail(idStr, caller, params, activity);
            } else if ("cardDetail".equals(subType)) {
                // Card ids are parsed as long by DeepLinkHandlers.getLongParam. An
                // IllegalArgumentException thrown here or by the hooks is caught below.
                long id = DeepLinkHandlers.getLongParam("scenarioId", params);
                prepareCard(String.valueOf(id));
                return handleCardDetail(id, caller, params, activity);
            } else {
                FastLogger.error("subType is inValid");
            }
        } catch (IllegalArgumentException ignored) {
            FastLogger.error("Argument error");
        }
        // Reached only for an unknown subType or a caught argument error.
        return true;
    }
}
