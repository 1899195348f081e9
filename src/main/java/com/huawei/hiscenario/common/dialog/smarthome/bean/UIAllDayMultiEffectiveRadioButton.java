/*
 * An all-day radio option for scenes that can hold several time ranges. loadData reads a template
 * with startTime and endTime objects from a raw resource, then fetches the currently selected
 * ranges from the dialog window. saveData stamps both template objects with the allDayEffective
 * type and the 0H00 to 23H59 bounds, then writes them back as a one-element array. valueEquals
 * checks this option when the first selected range carries that type, and unchecks the linked
 * multi-part option, which callers attach through the setter.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.FileUtils;

/**
 * 全天生效
 *
 */
public class UIAllDayMultiEffectiveRadioButton extends UIRadioButton {

    public static final String ALL_DAY_EFFECTIVE = "allDayEffective";
    /**
     * Sibling option for partial time ranges; while it is unset, valueEquals skips unchecking it.
     */
    private UIMultiPartTimeEffectiveRadioButton uiMultiPartTimeEffectiveRadioButton;

    public void setUIMultiPartTimeEffectiveRadioButton(
            UIMultiPartTimeEffectiveRadioButton uiMultiPartTimeEffectiveRadioButton) {
        this.uiMultiPartTimeEffectiveRadioButton = uiMultiPartTimeEffectiveRadioButton;
    }

    public UIMultiPartTimeEffectiveRadioButton getUIMultiPartTimeEffectiveRadioButton() {
        return uiMultiPartTimeEffectiveRadioButton;
    }

    /**
     * Template parsed in loadData; stays null if parsing fails, in which case saveData does
     * nothing.
     */
    private JsonObject mDefValueObj;

    /**
     * Ranges currently selected in the window; valueEquals reads only the first element.
     */
    private JsonArray selectJsonElements;

    public UIAllDayMultiEffectiveRadioButton(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    @Override
    public JsonObject getInnerResult() {
        return JsonUtils2.createSingleProperty("type", ALL_DAY_EFFECTIVE);
    }

    @Override
    public String getUIResult() {
        return "";
    }

    @Override
    public void loadData() {
        try {
            mDefValueObj = GsonUtils.fromJson(FileUtils
                    .getRawResource(R.raw.hiscenario_template_create_condition_multi_time_range), JsonObject.class);
        } catch (GsonUtilException e) {
            // A parse failure is only logged; the selected ranges below are still loaded.
            FastLogger.error("loadData error UIAllDayMultiEffectiveRadioButton");
        }
        selectJsonElements = getDlgWnd().onSelectMultiTimeRangeData();
    }

    @Override
    public void onClick() {
        super.onClick();
        updateConfirmButton();
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        super.onUpdateUI(holder);
    }

    @Override
    public void parseJson(JsonObject node, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(node, ctx);
    }

    @Override
    public void saveData() {
        UIWriteBack back = new UIWriteBack();
        // Without the template there is nothing to send, so the window is not notified at all.
        if (mDefValueObj == null) {
            return;
        }
        JsonObject start = mDefValueObj.getAsJsonObject("startTime");
        JsonObject end = mDefValueObj.getAsJsonObject("endTime");
        start.add("defaultValue~", getInnerResult());
        start.addProperty("defaultValue", "0H00");
        end.add("defaultValue~", getInnerResult());
        end.addProperty("defaultValue", "23H59");
        back.dlgItem = this;
        back.showValue = getString(R.string.hiscenario_all_day_effect_new);
        JsonArray array = new JsonArray();
        // A single-element array, because the all-day choice stands for exactly one range.
        array.add(mDefValueObj);
        back.value = array;
        getDlgWnd().onSaveData(back);
    }

    @Override
    public boolean valueEquals(Object val) {
        if (selectJsonElements != null && selectJsonElements.size() > 0) {
            // Example: [{startTime:{defaultValue~:{type:allDayEffective}}}] matches. An empty
            // array, a missing startTime, a missing defaultValue~ or another type all return
            // false.
            if (((JsonObject) selectJsonElements.get(0)).has("startTime")) {
                JsonObject resultStart = ((JsonObject) selectJsonElements.get(0)).getAsJsonObject("startTime");
                JsonObject result = resultStart.getAsJsonObject("defaultValue~");
                if (result != null && result.has("type")
                        && ALL_DAY_EFFECTIVE.equals(result.get("type").getAsString())) {
                    mRadioGroup.onItemChecked(this);
                    if (uiMultiPartTimeEffectiveRadioButton != null) {
                        uiMultiPartTimeEffectiveRadioButton.onChecked(false);
                    }
                    return true;
                }
            }
        }
        return false;
    }


}
