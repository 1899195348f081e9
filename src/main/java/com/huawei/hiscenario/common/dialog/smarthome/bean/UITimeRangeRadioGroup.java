/*
 * Builds the items of a time-range radio group from the "list" array of a JSON dialog definition.
 * Each entry's uiType picks the item class, and top-level choices are added to the group.
 * Dependent entries (conflict group, start-time and end-time popups) are added to the group and
 * also attached to the most recent parent radio button. Unknown types are logged and skipped, so
 * parsing continues with the next entry.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.Locale;

public class UITimeRangeRadioGroup extends UIRadioGroup {
    public UITimeRangeRadioGroup(UIDlg uiDlg) {
        super(uiDlg);
    }

    @Override
    public void parseRadioItems(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        JsonArray jarr = GsonUtils.getJsonArray(json, "list");
        // Last parent radio button. RADIO, ALL_DAY_RADIO and PART_TIME_RADIO set it; MORE,
        // USER_LIST_MORE and RADIO_ADD_MORE reset it to null; dependent entries leave it as is.
        // For [radio, starttimemore, endtimemore], both popups attach to the radio; for [more,
        // starttimemore], parsing throws.
        UIRadioButton rb = null;

        for (int i = 0, arr_size = jarr.size(); i < arr_size; ++i) {
            JsonObject value = GsonUtils.getJsonObject(jarr, i);
            // Lowercased with an English locale so that matching ignores case and does not depend
            // on the device language.
            String uiType = GsonUtils.getString(value, "uiType").toLowerCase(Locale.ENGLISH);
            UIListMetaInfo.UIType type = UIListMetaInfo.UIType.match(uiType);
            switch (type) {
                case RADIO:
                    rb = new UIRadioButton(this);
                    addRadioItem(rb);
                    rb.parseJson(value, ctx);
                    break;
                case MORE:
                    rb = null;
                    UIRadioPopupItem rpi = new UIRadioPopupItem(this);
                    addRadioItem(rpi);
                    rpi.parseJson(value, ctx);
                    break;
                case USER_LIST_MORE:
                    rb = null;
                    UIUserListPopupItem ulpi = new UIUserListPopupItem(this);
                    addRadioItem(ulpi);
                    ulpi.parseJson(value, ctx);
                    break;
                case CONFLICT_GROUP:
                    // A dependent entry with no parent button aborts the whole parse with
                    // GsonUtilException.
                    if (rb == null) {
                        throw new GsonUtilException("No parent radio button for 'conflictGroup'");
                    }

                    // The conflict group is built with the dialog rather than with this group.
                    UIConflictGroup cg = new UIConflictGroup(mDlg);
                    addRadioItem(cg);
                    cg.parseJson(value, ctx);

                    // Attached after parsing, so the sub-item is complete when the button receives
                    // it.
                    rb.addSubItem(cg);
                    break;
                case RADIO_ADD_MORE:
                    rb = null;
                    UIRadioAddMore radioAddMore = new UIRadioAddMore(this);
                    addRadioItem(radioAddMore);
                    radioAddMore.parseJson(value, ctx);
                    break;
                case START_TIME_MORE:
                    if (rb == null) {
                        throw new GsonUtilException("No parent radio button for 'starttimemore'");
                    }

                    UIStartTimePopupItem stpi = new UIStartTimePopupItem(this);
                    addRadioItem(stpi);
                    stpi.parseJson(value, ctx);

                    rb.addSubItem(stpi);
                    break;
                case END_TIME_MORE:
                    if (rb == null) {
                        throw new GsonUtilException("No parent radio button for 'endtimemore'");
                    }

                    UIEndTimePopupItem etpi = new UIEndTimePopupItem(this);
                    addRadioItem(etpi);
                    etpi.parseJson(value, ctx);

                    rb.addSubItem(etpi);
                    break;
                case ALL_DAY_RADIO:
                    rb = new UIAllDayEffectiveRadioButton(this);
                    addRadioItem(rb);
                    rb.parseJson(value, ctx);
                    break;
                case PART_TIME_RADIO:
                    rb = new UIPartTimeEffectiveRadioButton(this);
                    addRadioItem(rb);
                    rb.parseJson(value, ctx);
                    break;
                default:
                    // Other types are logged and skipped, and rb keeps its value.
                    FastLogger.error("Invalid uiType in UITimeRangeRadioGroup, uiType = {}.", uiType);
                    break;
            }
        }
    }
}
