package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;

import java.util.List;

/**
 * Small helpers shared by the scene screens: string building, the card type of a scene, and filling
 * the result params of a bubble dialog.
 */
public final class GeneralUtils {
    private GeneralUtils() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder getText(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder joinToBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String joinPath(String dir, String name) {
        return dir + name;
    }

    public static String formatWithUnit(int value, String unit) {
        return value + unit;
    }

    public static JsonObject createJsonObject(String key, String value) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(key, value);
        return jsonObject;
    }

    /**
     * The n-th element from the end (1 is the last).
     */
    public static <T> T getFromEnd(List<T> list, int n) {
        return list.get(list.size() - n);
    }

    /**
     * The card type of the scene (see ScenarioCard.CardType), or -1 when it has no card.
     */
    public static int getScenarioType(ScenarioDetail detail) {
        if (detail == null || detail.getScenarioCard() == null) {
            return -1;
        }
        return detail.getScenarioCard().getType();
    }

    public static int getSceneType(ScenarioDetail detail) {
        return getScenarioType(detail);
    }

    /**
     * Adds what the clicked bubble says about the result: its id and whether it is a condition.
     */
    public static GenericParams.GenericParamsBuilder fillBubbleParams(DialogParams dialogParams,
        GenericParams.GenericParamsBuilder builder) {
        if (dialogParams.getBubbleBean() != null) {
            builder.bubbleId(StringUtils.safeTrim(dialogParams.getBubbleBean().getBubbleName()))
                .additionalConditionsFlag(dialogParams.getBubbleBean().isConditionFlag())
                .isActionCondition(dialogParams.getBubbleBean().isActionCondition());
        }
        return builder;
    }

    /**
     * fillBubbleParams, plus the title params and the queried response the dialog worked on.
     */
    public static GenericParams.GenericParamsBuilder applyDialogParams(DialogParams dialogParams,
        GenericParams.GenericParamsBuilder builder) {
        return fillBubbleParams(dialogParams, builder).titleParams(dialogParams.getTitleParams())
            .inQueryResponseBody(dialogParams.getInQueryResponseBody());
    }
}
