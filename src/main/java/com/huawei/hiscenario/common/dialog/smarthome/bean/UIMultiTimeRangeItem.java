/*
 * Edits a list of time-of-day ranges in a dialog, one inflated row per range, where each row's
 * start and end fields open time-picker sub-dialogs. parseJson keeps the page definitions named by
 * "next"; loadData reads a template range and earlier selections, and the first onUpdateUI turns
 * those selections into rows. mTimeRangeList holds one JSON range per row in the container's child
 * order, so adding and deleting update both. A confirmed picker writes into the row and field
 * recorded in rangeIndex and timeViewId, and getUIResult and saveData summarize and write back the
 * whole list.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.StringConcatHelper;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UIMultiTimeRangeItem extends UIPopupItem {
    /**
     * Key of the parsed time object inside a start or end entry; the plain "defaultValue" key
     * holds the picker's string result.
     */
    private static final String DEFAULT_VALUE_TAIL = "defaultValue~";
    private static final String END_TIME = "endTime";
    private static final String START_TIME = "startTime";
    private View addTv;
    /**
     * Set on the first onUpdateUI, so saved ranges become rows only once even though views are
     * rebound on every update.
     */
    private boolean initialized;
    private View itemView;
    private Context mContext;
    /**
     * Template range loaded from a raw resource; it seeds each new row and supplies any start or
     * end entry that a row lacks.
     */
    private JsonObject mDefValueObj;
    private LinearLayout mLyContainer;
    /**
     * Sub-dialog definition found through the "next" key; it must contain startTimePage and
     * endTimePage objects.
     */
    private JsonObject mUIJsonObj;
    private UIParseCtx mUIParseCtx;
    private ArrayList<JsonObject> mTimeRangeList = new ArrayList<>();
    /**
     * Row and field whose picker is open; -1 means no pending edit, and setTimeRange resets the
     * index after use.
     */
    private int rangeIndex = -1;
    private int timeViewId = -1;
    /**
     * Ranges chosen earlier, fetched in loadData and turned into rows on the first bind.
     */
    private JsonArray selectJsonElements;

    public UIMultiTimeRangeItem(UIDlg uiDlg) {
        super(uiDlg);
    }

    public UIMultiTimeRangeItem(UIRadioGroup uiRadioGroup) {
        super(uiRadioGroup);
    }

    public UIMultiTimeRangeItem(UIConflictGroup uiConflictGroup) {
        super(uiConflictGroup);
    }

    private void addPartTimeRange(JsonObject jsonObject) {
        // A range whose start is marked all-day gets no row and no list entry.
        if (isAllDaySelect(jsonObject)) {
            return;
        }
        // The larger layout is used when the font scale is large.
        int layoutId = AppUtils.isFontScaleL()
                ? R.layout.hiscenario_dialog_time_range_params_big
                : R.layout.hiscenario_dialog_time_range_params;
        View rangeView = LayoutInflater.from(mContext).inflate(layoutId, mLyContainer, false);
        TextView textView = (TextView) rangeView.findViewById(R.id.tv_start_time);
        TextView textView2 = (TextView) rangeView.findViewById(R.id.tv_end_time);
        textView.setOnClickListener(clickedView -> {
            // The index is looked up at click time rather than captured when the row is made,
            // because deleting an earlier row shifts it.
            rangeIndex = mLyContainer.indexOfChild(rangeView);
            timeViewId = R.id.tv_start_time;
            UIDlg timePickerDlg = (UITimePickerDlg) textView.getTag();
            timePickerDlg.saveInitState();
            timePickerDlg.setDlgWnd(getDlgWnd());
            getDlgWnd().showDlg(timePickerDlg, true, false);
            ViewClickInstrumentation.clickOnView(clickedView);
        });
        textView2.setOnClickListener(clickedView -> {
            rangeIndex = mLyContainer.indexOfChild(rangeView);
            timeViewId = R.id.tv_end_time;
            UIDlg timePickerDlg = (UITimePickerDlg) textView2.getTag();
            timePickerDlg.saveInitState();
            timePickerDlg.setDlgWnd(getDlgWnd());
            getDlgWnd().showDlg(timePickerDlg, true, false);
            ViewClickInstrumentation.clickOnView(clickedView);
        });
        try {
            if (jsonObject != null) {
                mTimeRangeList.add(jsonObject);
            } else {
                // A new row starts from a deep copy of the template with both times removed, so
                // existTimeRange treats it as incomplete until the user picks each end.
                JsonObject defaultRange = GsonUtils.fromJson(mDefValueObj.toString(), JsonObject.class);
                defaultRange.remove(START_TIME);
                defaultRange.remove(END_TIME);
                mTimeRangeList.add(defaultRange);
            }
            // Each field's tag carries its own picker, seeded from the range's stored times or,
            // for a new row, from the template's defaults.
            getStartTimePickerDlg(textView, jsonObject);
            getEndTimePickerDlg(textView2, jsonObject);
            // Only rows built from saved data get their labels set here; a new row keeps the
            // layout's text until a time is picked.
            if (jsonObject != null) {
                textView.setText(((UITimePickerDlg) textView.getTag()).getHint());
                String crossDayLabel = getString(R.string.hiscenario_cross_day);
                String hint = ((UITimePickerDlg) textView2.getTag()).getHint();
                // The cross-day prefix is added only when the hint is non-empty and lacks it, so
                // the label is never doubled.
                if (isOverNight(jsonObject) && !hint.isEmpty() && !hint.contains(crossDayLabel)) {
                    hint = crossDayLabel + " " + hint;
                }
                textView2.setText(hint);
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse part time dlg error");
        }
        rangeView.findViewById(R.id.iv_delete).setOnClickListener(clickedView -> {
            // The list entry is removed first, while indexOfChild can still find the row; after
            // removeView it would no longer be a child.
            mTimeRangeList.remove(mLyContainer.indexOfChild(rangeView));
            mLyContainer.removeView(rangeView);
            updateConfirmButton();
            setContainerMargin();
            setAddTimeRangeEnable();
            ViewClickInstrumentation.clickOnView(clickedView);
        });
        // The view is attached after its list entry is added, keeping the two in step.
        mLyContainer.addView(rangeView);
        setAddTimeRangeEnable();
        updateConfirmButton();
    }

    /**
     * One description is returned as is, two become "first any second", and an empty list gives
     * "". Three or more give the first two joined by the any-word, plus a plural phrase formatted
     * with the total; for five ranges, the count passed is 5.
     */
    private String assembleTitleDes(List<String> list) {
        String anyWord = getString(R.string.hiscenario_scene_event_logic_any);
        if (list.size() == 1) {
            return list.get(0);
        }
        if (list.size() == 2) {
            return list.get(0) + " " + anyWord + " " + list.get(1);
        } else if (list.size() <= 2) {
            return "";
        } else {
            String quantityString = mContext
                    .getResources()
                    .getQuantityString(
                            R.plurals.hiscene_format_multi_time_range, list.size(), Integer.valueOf(list.size()));
            return StringConcatHelper.joinStrings(
                    new StringBuilder().append(list.get(0)).append(" ").append(anyWord).append(" "),
                    list.get(1), quantityString);
        }
    }

    /**
     * Builds a fresh end-time picker from endTimePage, sets its value from the range's parsed end
     * time or the template's, and stores it as the view's tag.
     */
    private void getEndTimePickerDlg(View view, JsonObject jsonObject) throws GsonUtilException {
        JsonObject pageJson = mUIJsonObj.get("endTimePage").getAsJsonObject();
        UIDlg newSubDlg = newSubDlg(pageJson);
        newSubDlg.setDlgWnd(getDlgWnd());
        newSubDlg.parseJson(pageJson, mUIParseCtx);
        newSubDlg.setValue(
                (jsonObject != null ? jsonObject : mDefValueObj)
                        .getAsJsonObject(END_TIME)
                        .get(DEFAULT_VALUE_TAIL));
        view.setTag(newSubDlg);
    }

    /**
     * Same as the end-time picker, but uses startTimePage and the start time.
     */
    private void getStartTimePickerDlg(View view, JsonObject jsonObject) throws GsonUtilException {
        JsonObject pageJson = mUIJsonObj.get("startTimePage").getAsJsonObject();
        UIDlg newSubDlg = newSubDlg(pageJson);
        newSubDlg.setDlgWnd(getDlgWnd());
        newSubDlg.parseJson(pageJson, mUIParseCtx);
        newSubDlg.setValue(
                (jsonObject != null ? jsonObject : mDefValueObj)
                        .getAsJsonObject(START_TIME)
                        .get(DEFAULT_VALUE_TAIL));
        view.setTag(newSubDlg);
    }

    /**
     * First resets the end field to the picker's plain hint, so a stale cross-day prefix
     * disappears, then adds the prefix if the range crosses midnight. Nothing changes until both
     * ends are known.
     */
    private void interceptOverNightJudge(JsonObject startValue, JsonObject endValue)
            throws GsonUtilException {
        if (startValue != null && endValue != null) {
            String crossDayLabel = getString(R.string.hiscenario_cross_day);
            int startHour = GsonUtils.getInt(startValue, "hour");
            int startMinute = GsonUtils.getInt(startValue, "minute");
            int endHour = GsonUtils.getInt(endValue, "hour");
            int endMinute = GsonUtils.getInt(endValue, "minute");
            HwTextView hwTextView =
                    (HwTextView) mLyContainer.getChildAt(rangeIndex).findViewById(R.id.tv_end_time);
            String hint = ((UITimePickerDlg) hwTextView.getTag()).getHint();
            hwTextView.setText(hint);
            if (isOverNight(startHour, startMinute, endHour, endMinute) && !hint.isEmpty()
                    && !hint.contains(crossDayLabel)) {
                hwTextView.setText(crossDayLabel + " " + hint);
            }
        }
    }

    private boolean isAllDaySelect(JsonObject jsonObject) {
        // Returns false for null input or a missing start entry or parsed value; only a start type
        // of exactly "allDayEffective" counts as all-day.
        if (jsonObject != null && jsonObject.getAsJsonObject(START_TIME) != null) {
            JsonObject startValue = jsonObject.getAsJsonObject(START_TIME).getAsJsonObject(DEFAULT_VALUE_TAIL);
            if (startValue == null) {
                return false;
            }
            String type = startValue.get("type") != null ? startValue.get("type").getAsString() : null;
            if (type != null && "allDayEffective".equals(type)) {
                return true;
            }
        }
        return false;
    }

    // An end time not later than the start time means the range crosses midnight.
    private boolean isOverNight(int startHour, int startMinute, int endHour, int endMinute) {
        // For 22:00 to 06:00, 1320 >= 360, which gives true; 08:00 to 08:00 gives 480 >= 480, also
        // true.
        return (startHour * 60) + startMinute >= (endHour * 60) + endMinute;
    }

    /**
     * Applies the same minute comparison to a stored range's parsed times; a null range is never
     * overnight.
     */
    private boolean isOverNight(JsonObject jsonObject) throws GsonUtilException {
        if (jsonObject == null) {
            return false;
        }
        JsonObject startValue = jsonObject.getAsJsonObject(START_TIME).getAsJsonObject(DEFAULT_VALUE_TAIL);
        JsonObject endValue = jsonObject.getAsJsonObject(END_TIME).getAsJsonObject(DEFAULT_VALUE_TAIL);
        return GsonUtils.getInt(startValue, "hour") * 60 + GsonUtils.getInt(startValue, "minute")
                >= GsonUtils.getInt(endValue, "hour") * 60 + GsonUtils.getInt(endValue, "minute");
    }

    private void setAddTimeRangeEnable() {
        // At ten rows, the add control is dimmed to 40% opacity and disabled; deleting a row
        // enables it again.
        boolean enabled = mLyContainer.getChildCount() < 10;
        addTv.setAlpha(enabled ? 1.0f : 0.4f);
        addTv.setEnabled(enabled);
    }

    private void setContainerMargin() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLyContainer.getLayoutParams();
        // The top margin is cleared only once no rows remain.
        if (mLyContainer.getChildCount() == 0) {
            layoutParams.setMargins(
                    layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
        }
    }

    /**
     * Copies the confirmed picker's hint and results into the row and range recorded by rangeIndex
     * and timeViewId.
     */
    private void setTimeRange() {
        HwTextView hwTextView =
                (HwTextView) mLyContainer.getChildAt(rangeIndex).findViewById(timeViewId);
        UITimePickerDlg timePickerDlg = (UITimePickerDlg) hwTextView.getTag();
        hwTextView.setText(timePickerDlg.getHint());
        String result = (String) timePickerDlg.getResult();
        JsonObject innerResult = (JsonObject) timePickerDlg.getInnerResult();
        JsonObject timeRange = mTimeRangeList.get(rangeIndex);
        JsonObject startTime = timeRange.getAsJsonObject(START_TIME);
        JsonObject endTime = timeRange.getAsJsonObject(END_TIME);
        try {
            if (timeViewId == R.id.tv_start_time) {
                // A missing entry is created from a deep copy of the template's entry, so edits
                // never change mDefValueObj.
                if (startTime == null) {
                    startTime = GsonUtils.fromJson(GsonUtils.toJson(mDefValueObj.getAsJsonObject(START_TIME)), JsonObject.class);
                    timeRange.add(START_TIME, startTime);
                }
                // The string result goes under defaultValue and the parsed object under
                // defaultValue~, which the hour and minute reads elsewhere use.
                startTime.addProperty("defaultValue", result);
                startTime.add(DEFAULT_VALUE_TAIL, innerResult);
                // If the other end is still missing, null is passed and the cross-day check is
                // skipped.
                interceptOverNightJudge(innerResult,
                        endTime != null ? endTime.getAsJsonObject(DEFAULT_VALUE_TAIL) : null);
            } else if (timeViewId == R.id.tv_end_time) {
                if (endTime == null) {
                    endTime = GsonUtils.fromJson(GsonUtils.toJson(mDefValueObj.getAsJsonObject(END_TIME)), JsonObject.class);
                    timeRange.add(END_TIME, endTime);
                }
                endTime.addProperty("defaultValue", result);
                endTime.add(DEFAULT_VALUE_TAIL, innerResult);
                interceptOverNightJudge(startTime != null ? startTime.getAsJsonObject(DEFAULT_VALUE_TAIL) : null,
                        innerResult);
            }
        } catch (GsonUtilException e) {
            FastLogger.error("set value error in multi time range");
        }
        // Clearing the index stops a later confirm from writing into this row again.
        rangeIndex = -1;
        updateConfirmButton();
    }

    /**
     * True only when the list is non-empty and every range has both a start and an end entry; a
     * newly added row fails until both are picked.
     */
    public boolean existTimeRange() {
        if (CollectionUtils.isEmpty(mTimeRangeList)) {
            return false;
        }
        Iterator<JsonObject> iterator = mTimeRangeList.iterator();
        while (iterator.hasNext()) {
            JsonObject timeRange = iterator.next();
            JsonObject startTime = timeRange.getAsJsonObject(START_TIME);
            JsonObject endTime = timeRange.getAsJsonObject(END_TIME);
            if (startTime == null || endTime == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object getInnerResult() {
        return mSubDlg.getInnerResult();
    }

    @Override
    public int getItemType() {
        return 28;
    }

    @Override
    public Object getResult() {
        return mSubDlg.getResult();
    }

    @Override
    public String getUIResult() {
        // Formats each range's start and end with the device's 24-hour setting and joins them with
        // a dash, placing the cross-day label after the dash when the end is not later than the
        // start. A range whose numbers fail to parse is logged and left out. Each range must
        // already hold both entries, because their parsed objects are read directly.
        List<String> descriptions = new ArrayList<>();
        Iterator<JsonObject> iterator = mTimeRangeList.iterator();
        String crossDayLabel = getString(R.string.hiscenario_cross_day);
        while (iterator.hasNext()) {
            JsonObject timeRange = iterator.next();
            JsonObject startValue = timeRange.getAsJsonObject(START_TIME).getAsJsonObject(DEFAULT_VALUE_TAIL);
            JsonObject endValue = timeRange.getAsJsonObject(END_TIME).getAsJsonObject(DEFAULT_VALUE_TAIL);
            try {
                int startHour = GsonUtils.getInt(startValue, "hour");
                int startMinute = GsonUtils.getInt(startValue, "minute");
                int endHour = GsonUtils.getInt(endValue, "hour");
                int endMinute = GsonUtils.getInt(endValue, "minute");
                String[] startParts = {String.valueOf(startHour), String.valueOf(startMinute)};
                String[] endParts = {String.valueOf(endHour), String.valueOf(endMinute)};
                String formatTimeParts = RepeatDescriptionHelper.getInstance().formatTimeParts(RepeatDescriptionHelper.is24HourFormat(getContext()), getContext(), startParts);
                String formatTimeParts2 = RepeatDescriptionHelper.getInstance().formatTimeParts(RepeatDescriptionHelper.is24HourFormat(getContext()), getContext(), endParts);
                descriptions.add(formatTimeParts + (isOverNight(startHour, startMinute, endHour, endMinute) ? "-" + crossDayLabel + " " : "-") + formatTimeParts2);
            } catch (GsonUtilException e) {
                FastLogger.error("parse multi time error");
            }
        }
        return assembleTitleDes(descriptions);
    }

    @Override
    public void loadData() {
        // If the template fails to parse, the error is logged and mDefValueObj keeps its previous
        // value; earlier selections are still fetched.
        try {
            mDefValueObj = GsonUtils.fromJson(FileUtils.getRawResource(R.raw.hiscenario_template_create_condition_multi_time_range), JsonObject.class);
        } catch (GsonUtilException e) {
            FastLogger.error("loadData error UIMultiTimeRangeItem");
        }
        selectJsonElements = getDlgWnd().onSelectMultiTimeRangeData();
    }

    @Override
    public void loadState(JsonObject jsonObject) throws GsonUtilException {
        hint = null;
    }

    @Override
    public void onClick() {
    }

    @Override
    public boolean onSubDlgCancel() {
        return false;
    }

    @Override
    public boolean onSubDlgConfirm() {
        LinearLayout linearLayout = mLyContainer;
        // The write-back is skipped when no field opened the picker or the row no longer exists;
        // the hint is invalidated either way.
        if (linearLayout != null && linearLayout.getChildCount() > rangeIndex && rangeIndex != -1) {
            setTimeRange();
        }
        invalidateHint();
        return false;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        // Views and listeners are fetched again on every bind, so they always belong to the
        // current holder.
        itemView = baseViewHolder.itemView;
        mContext = itemView.getContext();
        mLyContainer = (LinearLayout) itemView.findViewById(R.id.ll_time_range_container);
        addTv = itemView.findViewById(R.id.tv_name);
        addTv.setOnClickListener(clickedView -> {
            addPartTimeRange(null);
            ViewClickInstrumentation.clickOnView(clickedView);
        });
        updateUIName(baseViewHolder);
        if (!initialized) {
            initialized = true;
            JsonArray jsonArray = selectJsonElements;
            if (jsonArray != null && !jsonArray.isEmpty()) {
                for (int i = 0; i < selectJsonElements.size(); i++) {
                    addPartTimeRange((JsonObject) selectJsonElements.get(i));
                }
            }
        }
    }

    @Override
    public void parseJson(JsonObject jsonObject, UIParseCtx uiParseCtx) throws GsonUtilException {
        super.parseJson(jsonObject, uiParseCtx);
        conflictType = GsonUtils.optString(jsonObject, "conflictType");
        parseSubDlg(jsonObject, uiParseCtx);
    }

    @Override
    public void parseSubDlg(JsonObject jsonObject, UIParseCtx uiParseCtx) throws GsonUtilException {
        // Only the page definitions and parse context are kept here; the pickers are built later,
        // one pair per row.
        mUIJsonObj = uiParseCtx.getDlgImpl(GsonUtils.getString(jsonObject, "next"));
        mUIParseCtx = uiParseCtx;
    }

    @Override
    public void resetState(JsonObject jsonObject) throws GsonUtilException {
        super.resetState(jsonObject);
        hint = "";
    }

    @Override
    public void saveData() {
        try {
            UIWriteBack writeBack = new UIWriteBack();
            writeBack.dlgItem = this;
            // The round trip through JSON text produces a separate array, so later edits to the
            // rows do not change the written value.
            writeBack.value = GsonUtils.fromJson(GsonUtils.toJson(mTimeRangeList), JsonArray.class);
            writeBack.innerValue = "";
            getDlgWnd().onSaveData(writeBack);
        } catch (GsonUtilException e) {
            FastLogger.error("parse multi time range error MultiTimeRangeItem");
        }
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
    }

    @Override
    public void updateVisibility(BaseViewHolder baseViewHolder, int i) {
        // Hidden items collapse to zero size and GONE, and shown items get wrap-content height and
        // full width. Nothing happens if the view already has the target visibility or its params
        // are not RecyclerView params.
        View view = baseViewHolder.itemView;
        if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            return;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (mVisible) {
            if (view.getVisibility() != View.GONE) {
                return;
            }
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(layoutParams);
    }
}
