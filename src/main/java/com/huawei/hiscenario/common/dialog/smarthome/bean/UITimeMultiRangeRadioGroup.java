/*
 * Builds the group's children from the JSON list in order. Each all-day or part-time entry creates
 * a radio button and becomes the current one. Each ADD_PART_TIMER entry creates a time range item
 * that is added to the group and attached as a sub item of the most recent radio button. Range
 * entries must therefore appear after the button they belong to; entries before any button are
 * added to the group but attached to none.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.Locale;

/**
 * Radio group of all-day and part-time radio buttons, each followed by its time range items.
 */
public class UITimeMultiRangeRadioGroup extends UIRadioGroup {
    public UITimeMultiRangeRadioGroup(UIDlg parent) {
        super(parent);
    }

    @Override
    public void parseRadioItems(JsonObject root, UIParseCtx ctx) throws GsonUtilException {
        JsonArray list = GsonUtils.getJsonArray(root, "list");
        final int siz = list.size();
        UIRadioButton currentRb = null;
        for (int i = 0; i < siz; i++) {
            JsonObject e = GsonUtils.getJsonObject(list, i);
            // Lowercasing with an English locale keeps the match independent of the device
            // language, which matters for letters such as capital I.
            final String uiTypeString = GsonUtils.getString(e, "uiType").toLowerCase(Locale.ENGLISH);
            UIListMetaInfo.UIType uiType = UIListMetaInfo.UIType.match(uiTypeString);
            switch (uiType) {
                case MULTI_ALL_DAY_RADIO: {
                    currentRb = new UIAllDayMultiEffectiveRadioButton(this);
                    addRadioItem(currentRb);
                    currentRb.parseJson(e, ctx);
                    break;
                }
                case MULTI_PART_TIME_RADIO: {
                    currentRb = new UIMultiPartTimeEffectiveRadioButton(this);
                    addRadioItem(currentRb);
                    currentRb.parseJson(e, ctx);
                    break;
                }
                case ADD_PART_TIMER: {
                    UIMultiTimeRangeItem dlgItem = new UIMultiTimeRangeItem(this);
                    addRadioItem(dlgItem);
                    dlgItem.parseJson(e, ctx);
                    if (currentRb != null) { // should not be null case, here just check it.
                        currentRb.addSubItem(dlgItem);
                    }
                    break;
                }
                default:
                    // Unrecognised types are logged and skipped without ending the loop.
                    FastLogger.error("Invalid uiType in UITimeRangeRadioGroup, uiType = {}.", uiTypeString);
                    break;
            }
        }
    }
}
