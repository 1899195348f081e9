/*
 * Builds a tree of settings dialogs from JSON descriptions and keeps each dialog's item values in
 * step across nested sub-dialogs. A static factory picks the concrete dialog class from the JSON's
 * uiType, and parseJson then turns each list entry into an item through a second type-keyed
 * factory. Each dialog holds a stack of JSON snapshots of its items: saveInitState seeds it for
 * the whole tree, confirm pushes a new snapshot and aligns child depths, cancel trims children
 * back, and reset drops to the first snapshot. setDlgWnd must be called before any method that
 * reaches the window, such as getContext, getString, isVisible or the show calls in onCancel and
 * onConfirm.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.jdk8.ComparatorX;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.Transform;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public abstract class UIDlg extends PageInfo {
    /**
     * Maps a lowercase dialog uiType to the constructor of the dialog class that handles it.
     * Several keys share one class, and lookups lowercase with Locale.ENGLISH, so keys must be
     * stored in lowercase.
     */
    private static final HashMap<String, Function<UIPopupItem, ? extends UIDlg>> DLG_FACTORY;

    /**
     * Maps a lowercase item uiType to the constructor of the item class. This is a separate
     * namespace from DLG_FACTORY, so one string such as "seekbar" can name both a dialog and an
     * item.
     */
    private static final HashMap<String, Function<UIDlg, UIDlgItem>> DLG_ITEM_FACTORY;

    private static final Consumer<UIDlgItem> CLEAR_FOR_CONFLICT;

    private static final Consumer<UIDlgItem> ON_DLG_CANCEL;

    private static final Consumer<UIDlgItem> ON_DLG_CONFIRM;

    /**
     * Window that displays this dialog. It is null until setDlgWnd runs, and every window-backed
     * accessor dereferences it.
     */
    UIDlgWnd mDlgWnd;

    /**
     * Lookup by inner id for top-level and low-level items alike, drawable or not. A repeated id
     * replaces the earlier map entry, but both items stay in the lists.
     */
    final Map<String, UIDlgItem> mId2DlgItem = new HashMap<>();

    UIDlg mParent;

    UIPopupItem mParentItem;

    /**
     * Items that take part in confirm, cancel, hint building, conflict clearing and load/save.
     * Low-level items are not added here.
     */
    final ArrayList<UIDlgItem> mTopLevelItems = new ArrayList<>();

    final ArrayList<UIDlgItem> mDrawableItems = new ArrayList<>();

    /**
     * Read-only view over mDrawableItems. Because it is a view and not a copy, items added later
     * are visible through it.
     */
    final List<UIListMetaInfo> mConstDrawableItems = Collections.unmodifiableList(mDrawableItems);

    ArrayList<UIDlg> mChildren = new ArrayList<>();

    /**
     * Items whose state is snapshotted into and restored from mStateStack, in the order they were
     * parsed.
     */
    ArrayList<UIDlgItem> mDDX = new ArrayList<>();

    /**
     * Snapshots of the DDX items' state, one JSON object per level. The top entry is the current
     * state, and depth is kept aligned with parent and children.
     */
    StateStack<JsonObject> mStateStack = new StateStack<>();

    Transform mTransform = Transform.NONE;

    boolean needSetRecyclerViewBg;

    /**
     * A null parentItem makes this a root dialog; otherwise the parent dialog is taken from the
     * item that opens this one.
     */
    public UIDlg(UIPopupItem parentItem) {
        if (parentItem != null) {
            mParent = parentItem.mDlg;
            mParentItem = parentItem;
        }
    }

    static {
        DLG_FACTORY = new HashMap<>();
        DLG_FACTORY.put("radio", UIRadioDlg::new);
        DLG_FACTORY.put("check", UICheckDlg::new);
        DLG_FACTORY.put("seekbar", UISeekBarDlg::new);
        DLG_FACTORY.put("pm25", UISeekBarDlg::new);
        DLG_FACTORY.put("humidity", UISeekBarDlg::new);
        DLG_FACTORY.put("volume", UISeekBarDlg::new);
        DLG_FACTORY.put("percent", UISeekBarDlg::new);
        DLG_FACTORY.put("seekbarts", UISeekBarWithTsDlg::new);
        DLG_FACTORY.put("color", UIColorPickerDlg::new);
        DLG_FACTORY.put("timepicker", UITimePickerDlg::new);
        DLG_FACTORY.put("timelengthpicker", UIDurationPickerDlg::new);
        DLG_FACTORY.put("timesecondpicker", UIDurationSecondPickerDlg::new);
        DLG_FACTORY.put("temperaturepicker", UITemperaturePickerDlg::new);
        DLG_FACTORY.put("datepicker", UIDatePickerDlg::new);
        DLG_FACTORY.put("rangedatepicker", UIRangeDatePickerDlg::new);
        DLG_FACTORY.put("monthdaydatepicker", UIRangeMonthDatePickerDlg::new);
        DLG_FACTORY.put("monthlypicker", UIMonthlyPickerDlg::new);
        DLG_FACTORY.put("yearlypicker", UIYearlyPickerDlg::new);
        DLG_FACTORY.put("weeklypicker", UIWeeklyPickerDlg::new);
        // Reuses the constructor already stored under "check", so this line must stay after the
        // "check" entry.
        DLG_FACTORY.put("checkboxgroup", DLG_FACTORY.get("check"));
        DLG_FACTORY.put("radiodownload", UIRadioDownloadDlg::new);
        DLG_FACTORY.put("locationtime", UILocationTimeDlg::new);
        DLG_FACTORY.put("colortemperaturepicker", UIColorTemperaturePickerDlg::new);
        DLG_FACTORY.put("lamppullview", UIBrightnessDlg::new);
        DLG_FACTORY.put("normalizedtimepoint", UINormalizedTimePointDlg::new);
        DLG_FACTORY.put("normalizmultiedtimerange", UINormalizedMultiTimeRangeDlg::new);
        DLG_FACTORY.put("normalizedtimerange", UINormalizedTimeRangeDlg::new);
        DLG_FACTORY.put("normalizedtimerange_action", UINormalizedTimeRangeActionConditionDlg::new);
        DLG_FACTORY.put("radioconfig", UIRadioConfigDlg::new);
        DLG_FACTORY.put("countrangepicker", UICountRangePickerDlg::new);
        DLG_FACTORY.put("countminuterangepicker", UICountMinuteRangePickerDlg::new);
        DLG_FACTORY.put("custominput", UICustomInputDlg::new);
        DLG_FACTORY.put("luminanceseekbar", UISeekBarDlg::new);
        DLG_FACTORY.put("timepickerforhms", UITimePickerForHmsDlg::new);
        DLG_FACTORY.put("seekbar2timepicker4hms", UISeekbar2TimePicker4HmsDlg::new);
        DLG_FACTORY.put("multivaluegroup", UIMultiValueGroupDlg::new);

        DLG_ITEM_FACTORY = new HashMap<>();
        DLG_ITEM_FACTORY.put("radiogroup", UIRadioGroup::new);
        DLG_ITEM_FACTORY.put("conflictgroup", UIConflictGroup::new);
        DLG_ITEM_FACTORY.put("checkbox", UICheckBox::new);
        DLG_ITEM_FACTORY.put("seekbar", UIInputBoxSeekBar::new);
        DLG_ITEM_FACTORY.put("seekbarts", UIInputBoxSeekBar::new);
        DLG_ITEM_FACTORY.put("timepicker", UITimePicker::new);
        DLG_ITEM_FACTORY.put("timelengthpicker", UIDurationPicker::new);
        DLG_ITEM_FACTORY.put("timesecondpicker", UIDurationSecondPicker::new);
        DLG_ITEM_FACTORY.put("pm25", UIPm25::new);
        DLG_ITEM_FACTORY.put("humidity", UIHumidity::new);
        DLG_ITEM_FACTORY.put("volume", UIVolume::new);
        DLG_ITEM_FACTORY.put("percent", UIPercent::new);
        DLG_ITEM_FACTORY.put("color", UIColorPicker::new);
        DLG_ITEM_FACTORY.put("temperaturepicker", UITemperaturePicker::new);
        DLG_ITEM_FACTORY.put("datepicker", UIDatePicker::new);
        DLG_ITEM_FACTORY.put("rangedatepicker", UIRangeDatePicker::new);
        DLG_ITEM_FACTORY.put("monthdaydatepicker", UIRangeMonthDatePicker::new);
        DLG_ITEM_FACTORY.put("monthlypicker", UIMonthlyPicker::new);
        DLG_ITEM_FACTORY.put("yearlypicker", UIYearlyPicker::new);
        DLG_ITEM_FACTORY.put("switchbutton", UISwitchButton::new);
        DLG_ITEM_FACTORY.put("more", UIPopupItem::new);
        DLG_ITEM_FACTORY.put("starttimemore", UIStartTimePopupItem::new);
        DLG_ITEM_FACTORY.put("endtimemore", UIEndTimePopupItem::new);
        DLG_ITEM_FACTORY.put("timemore", UITimePopupItem::new);
        DLG_ITEM_FACTORY.put("weeklypickermore", UIWeeklyPickerPopupItem::new);
        DLG_ITEM_FACTORY.put("skipholidayswitchbutton", UISkipHolidaySwitchButton::new);
        DLG_ITEM_FACTORY.put("colortemperaturepicker", UIColorTemperaturePicker::new);
        DLG_ITEM_FACTORY.put("editdialogmore", UIEditDialogPopupItem::new);
        DLG_ITEM_FACTORY.put("inputtextbox", UIInputTextBoxPopupItem::new);
        DLG_ITEM_FACTORY.put("actionenablecheckbox", UIActionEnableCheckbox::new);
        DLG_ITEM_FACTORY.put("eventradiogroup", UIEventRadioGroup::new);
        DLG_ITEM_FACTORY.put("conditionradiogroup", UIConditionRadioGroup::new);
        DLG_ITEM_FACTORY.put("lamppullview", UIBrightnessBar::new);
        DLG_ITEM_FACTORY.put("timepointview", UITimePointView::new);
        DLG_ITEM_FACTORY.put("norepeattimepointview", UITimePointNoRepeatView::new);
        DLG_ITEM_FACTORY.put("timepointoffsetview", UITimePointOffsetView::new);
        DLG_ITEM_FACTORY.put("divider", UIDividerView::new);
        DLG_ITEM_FACTORY.put("timerangeradiogroup", UITimeRangeRadioGroup::new);
        DLG_ITEM_FACTORY.put("multitimerangeradiogroup", UITimeMultiRangeRadioGroup::new);
        DLG_ITEM_FACTORY.put("morewithcolor", UIPopupItemWithColorDrawable::new);
        DLG_ITEM_FACTORY.put("checkboxwithimg", UICheckBoxWithImg::new);
        DLG_ITEM_FACTORY.put("emptydooruser", UIEmptyDoorUser::new);
        DLG_ITEM_FACTORY.put("countrangepicker", UICountRangePicker::new);
        DLG_ITEM_FACTORY.put("countminuterangepicker", UICountMinuteRangePicker::new);
        DLG_ITEM_FACTORY.put("countrangemore", UICountRangePopupItem::new);
        DLG_ITEM_FACTORY.put("checkboxgroup", UICheckBoxGroup::new);
        DLG_ITEM_FACTORY.put("radiobtnwithtittle", UIRadioBtnWithTittle::new);
        DLG_ITEM_FACTORY.put("custominput", UICustomInputViewItem::new);
        DLG_ITEM_FACTORY.put("luminanceseekbar", UILuminance::new);
        DLG_ITEM_FACTORY.put("timepickerforhms", UITimePickerForHms::new);
        DLG_ITEM_FACTORY.put("seekbar2timepicker4hms", UISeekBar2UITimePicker4Hms::new);
        DLG_ITEM_FACTORY.put("subsystemcheckbox", UISubSystemCheckbox::new);

        // Method references are built once here and reused for each forEach over the top-level
        // items.
        ON_DLG_CANCEL = UIDlgItem::onDlgCancel;
        ON_DLG_CONFIRM = UIDlgItem::onDlgConfirm;
        CLEAR_FOR_CONFLICT = UIDlgItem::clearForConflict;
    }

    /**
     * Returns null for an unknown uiType so callers can try other candidates. If the created
     * object is a UIMapSdkNotInstalledDlg, a toast is shown and a GsonUtilException is thrown
     * instead of returning it.
     */
    private static UIDlg createDlg(String uiType, UIPopupItem parentItem) throws GsonUtilException {
        Function<UIPopupItem, ? extends UIDlg> uiDlgFunction = DLG_FACTORY.get(uiType);
        if (uiDlgFunction == null) {
            return null;
        }
        UIDlg uiDlg = uiDlgFunction.apply(parentItem);
        if (uiDlg instanceof UIMapSdkNotInstalledDlg) {
            ToastHelper
                    .showToast(AppUtils.getAppContext().getResources().getQuantityString(R.plurals.hiscenario_plugin_installing_device, 20, 20));
            throw new GsonUtilException("AMap SDK not installed.");
        }
        return uiDlg;
    }

    // Wraps the given items in a synthetic conflict group
    private static JsonObject fakeConflictGroup(JsonArray json) {
        JsonObject jsonDlgItem = new JsonObject();
        GsonUtils.put(jsonDlgItem, "id", "unused");
        GsonUtils.put(jsonDlgItem, "uiType", "conflictGroup");
        GsonUtils.put(jsonDlgItem, "list", json);

        return jsonDlgItem;
    }

    /**
     * Produces an empty radio group with a fixed id and no entries.
     */
    public static JsonObject fakeRadioGroup() {
        JsonObject jsonDlgItem = new JsonObject();
        GsonUtils.put(jsonDlgItem, "id", "_empty_");
        GsonUtils.put(jsonDlgItem, "uiType", "radioGroup");
        GsonUtils.put(jsonDlgItem, "list", new JsonArray());

        return jsonDlgItem;
    }

    /**
     * Returns two candidates in try order: the optional latestUiType first, then the required
     * uiType, both lowercased. Callers take the first one a factory recognises, so a newer type
     * wins when it is known and the older type is the fallback.
     */
    private static String[] getDlgItemUiType(JsonObject json) throws GsonUtilException {
        String[] result = new String[2];
        result[0] = GsonUtils.optString(json, "latestUiType").toLowerCase(Locale.ENGLISH);
        result[1] = GsonUtils.getString(json, "uiType").toLowerCase(Locale.ENGLISH);
        return result;
    }

    /**
     * Returns null for an empty title. Otherwise it returns a one-element array holding an object
     * whose name is the title and whose value is left empty.
     */
    private JsonArray getTitleParam(String title) {
        if (TextUtils.isEmpty(title)) {
            return null;
        }

        JsonArray result = new JsonArray();
        JsonObject jsonParam = new JsonObject();
        SafeGson.put(jsonParam, "value", "");
        SafeGson.put(jsonParam, "name", title);
        result.add(jsonParam);

        return result;
    }

    /**
     * An empty array counts as having a conflict group. parseDlgItems returns on an empty list
     * before calling this, so that case is never reached from it.
     */
    private boolean hasConflictGroup(JsonArray jsonArray) throws GsonUtilException {
        int size = jsonArray.size();
        if (size == 0) {
            return true;
        }
        for (int i = 0; i < size; ++i) {
            JsonObject jsonItem = GsonUtils.getJsonObject(jsonArray, i);
            if (GsonUtils.getString(jsonItem, "uiType")
                    .toLowerCase(Locale.ENGLISH)
                    .equals("conflictgroup")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isJsonObject(Object obj) {
        return obj instanceof JsonObject;
    }

    /**
     * Creates a root dialog with no parent item; the result type is cast unchecked to whatever the
     * caller expects.
     */
    public static <T extends UIDlg> T newDlg(JsonObject json) throws GsonUtilException {
        return newDlg(json, null);
    }

    /**
     * Resolves the dialog class in this order: the dialog's own uiType, then a back-style title
     * (which gives a radio dialog), then the types of a single list entry, then a checkbox first
     * entry, and finally the generic config dialog. Only the class is chosen here; parseJson fills
     * it later.
     */
    public static UIDlg newDlgImpl(JsonObject json, UIPopupItem parentItem) throws GsonUtilException {
        String uiType = GsonUtils.optString(json, "uiType").toLowerCase(Locale.ENGLISH);
        UIDlg uiDlg = createDlg(uiType, parentItem);
        if (uiDlg != null) {
            return uiDlg;
        }
        PageInfo.TitleUIStyle titleUIStyle = UIDlgItem.enumValueOf(PageInfo.TitleUIStyle.class, GsonUtils.getString(json, "titleUIStyle"));
        if (titleUIStyle == PageInfo.TitleUIStyle.back) {
            return new UIRadioDlg(parentItem);
        }
        JsonArray jsonList = GsonUtils.getJsonArray(json, "list");
        // With exactly one entry, the entry's latestUiType and then its uiType are tried as dialog
        // types, so a lone picker item opens its dedicated dialog.
        if (jsonList.size() == 1) {
            JsonObject jsonItem = GsonUtils.getJsonObject(jsonList, 0);
            String[] itemUiType = getDlgItemUiType(jsonItem);
            for (String type : itemUiType) {
                uiDlg = createDlg(type, parentItem);
                if (uiDlg != null) {
                    return uiDlg;
                }
            }
        }
        // This step reads entry 0, so the list needs at least one entry. For example, a
        // three-entry list whose first entry has the checkbox uiType yields a UICheckDlg.
        String listType = GsonUtils.getString(jsonList.get(0).getAsJsonObject(), "uiType");
        if (Objects.equals(listType, UIListMetaInfo.UIType.CHECKBOX.get())) {
            return new UICheckDlg(parentItem);
        }
        return new UIConfigDlg(parentItem);
    }

    /**
     * Pops back to the first snapshot, recursing only into children that are deeper than one
     * level, then applies that snapshot to the items. The first snapshot is the one pushed by
     * saveInitState.
     */
    private void resetToDefault() {
        while (mStateStack.size() > 1) {
            mStateStack.remove(mStateStack.size() - 1);
        }
        for (UIDlg child : mChildren) {
            if (child.mStateStack.size() > 1) {
                child.resetToDefault();
            }
        }
        resetState();
    }

    public final void addChild(UIDlg dlg) {
        mChildren.add(dlg);
    }

    public final void addDDX(UIDlgItem dlgItem) {
        mDDX.add(dlgItem);
    }

    /**
     * Registers an item for lookup and drawing without making it top-level, so it is skipped by
     * confirm, cancel, hints and load/save.
     */
    public final void addLowLevelItem(UIDlgItem dlgItem) {
        mId2DlgItem.put(dlgItem.mInnerId, dlgItem);
        if (dlgItem.isDrawable()) {
            mDrawableItems.add(dlgItem);
        }
    }

    public final void addTopLevelItem(UIDlgItem dlgItem) {
        mTopLevelItems.add(dlgItem);
        mId2DlgItem.put(dlgItem.mInnerId, dlgItem);
        if (dlgItem.isDrawable()) {
            mDrawableItems.add(dlgItem);
        }
    }

    /**
     * Grows this subtree to the given depth by pushing the current top object again, which is the
     * same reference and not a copy. For example, at depth 2 with state 4, the top is pushed
     * twice. An empty stack makes top() throw.
     */
    public void alignTreeStateTo(int state) {
        JsonObject top = mStateStack.top();
        while (mStateStack.size() < state) {
            mStateStack.push(top);
        }
        for (UIDlg child : mChildren) {
            if (child.mStateStack.size() < state) {
                child.alignTreeStateTo(state);
            }
        }
    }

    /**
     * Confirmation is allowed only when every top-level item agrees; with no items it returns
     * true.
     */
    public boolean canBeConfirmed() {
        for (UIDlgItem dlgItem : mTopLevelItems) {
            if (!dlgItem.canDlgBeConfirmed()) {
                return false;
            }
        }
        return true;
    }

    public boolean canShowAllSelectContainer() {
        return false;
    }

    /**
     * Clears each top-level item, records the result as a confirmed snapshot, and then lets the
     * opening item refresh its hint text.
     */
    public void clearForConflict() {
        IterableX.forEach(mTopLevelItems, CLEAR_FOR_CONFLICT);
        saveStateOnConfirm();
        if (hasParent()) {
            mParentItem.invalidateHint();
        }
    }

    public int getCheckedNum() {
        return 0;
    }

    public final List<UIDlg> getChildren() {
        return mChildren;
    }

    public final Context getContext() {
        return mDlgWnd.getContext();
    }

    public final UIDlgWnd getDlgWnd() {
        return mDlgWnd;
    }

    /**
     * Indexes the drawable list, which includes low-level items; the cast to T is unchecked.
     */
    public final <T extends UIDlgItem> T getDrawableItem(int position) {
        return FindBugs.cast(mDrawableItems.get(position));
    }

    /**
     * Looks up any registered item, drawable or not, and returns null for an unknown id.
     */
    public final <T extends UIDlgItem> T getDrawableItemById(String id) {
        return FindBugs.cast(mId2DlgItem.get(id));
    }

    /**
     * Returns the live mutable list, unlike getList and getUIMetaInfoList.
     */
    public final List<UIDlgItem> getDrawableItems() {
        return this.mDrawableItems;
    }

    public String getHint() {
        return getUIResult();
    }

    public Object getInnerResult() {
        return null;
    }

    @Override
    public List<UIListMetaInfo> getList() {
        // Builds a fresh read-only view on each call, while getUIMetaInfoList returns the cached
        // one.
        return Collections.unmodifiableList(mDrawableItems);
    }

    public final UIDlg getParent() {
        return mParent;
    }

    public final UIPopupItem getParentItem() {
        return mParentItem;
    }

    public Object getResult() {
        return null;
    }

    public final String getString(int id) {
        return mDlgWnd.getString(id);
    }

    public final <T extends UIDlgItem> T getTopLevelItem(int position) {
        return FindBugs.cast(mTopLevelItems.get(position));
    }

    public final int getTopLevelItemCount() {
        return mTopLevelItems.size();
    }

    public Transform getTransform() {
        return mTransform;
    }

    public final List<UIListMetaInfo> getUIMetaInfoList() {
        return mConstDrawableItems;
    }

    /**
     * Sorts a copy of the top-level items by ascending mUIResultPriority; Arrays.sort on objects
     * is stable, so equal priorities keep parse order. A checkbox is included when it is checked,
     * and any other item when its text is non-empty. For example, a checked checkbox "Night" at
     * priority 0 and an item "On" at priority 2 give "Night On". The trailing space is then
     * removed.
     */
    public String getUIResult() {
        StringBuilder hint = new StringBuilder();
        UIDlgItem[] items = mTopLevelItems.toArray(new UIDlgItem[mTopLevelItems.size()]);

        Arrays.sort(items, ComparatorX.comparingInt(uiDlgItem -> uiDlgItem.mUIResultPriority));
        for (UIDlgItem item : items) {
            String itemHint = item.getUIResult();
            if (item instanceof UICheckBox ? item.checked : !itemHint.isEmpty()) {
                hint.append(itemHint).append(' ');
            }
        }
        StringUtils.safeDeleteCharAt(hint, hint.length() - 1);

        return hint.toString();
    }

    public final boolean hasParent() {
        return mParent != null;
    }

    public final boolean hasParentItem() {
        return mParentItem != null;
    }

    public boolean isNeedSetRecyclerViewBg() {
        return needSetRecyclerViewBg;
    }

    public final boolean isValueDlg() {
        return isValueDlg(this);
    }

    public final boolean isVisible() {
        return mDlgWnd.isVisibleDlg(this);
    }

    public void loadData() {
        for (UIDlgItem dlgItem : mTopLevelItems) {
            loadData(dlgItem);
        }
    }

    /**
     * Applies the top snapshot to every DDX item. A GsonUtilException is rethrown as
     * IllegalStateException, and an empty stack makes top() throw.
     */
    public void loadState() {
        JsonObject state;
        try {
            state = mStateStack.top();
            for (UIDlgItem dlgItem : mDDX) {
                dlgItem.loadState(state);
            }
        } catch (GsonUtilException e) {
            throw new IllegalStateException("impossible");
        }
    }

    public boolean maxCheckedNum() {
        return false;
    }

    public final void notifyItemChanged(int position) {
        mDlgWnd.notifyItemChanged(position);
    }

    /**
     * Items revert first. Trimming to this dialog's own depth then discards any deeper snapshots
     * children pushed while open. The call differs from onConfirm only in its last argument to
     * showDlg.
     */
    public void onCancel() {
        IterableX.forEach(mTopLevelItems, ON_DLG_CANCEL);
        trimTreeStateTo(mStateStack.size());
        mDlgWnd.showDlg(getParent(), false, false);
    }

    /**
     * If the opening item's onSubDlgConfirm returns true, it has taken over, and showing the
     * parent here is skipped.
     */
    public void onConfirm() {
        IterableX.forEach(mTopLevelItems, ON_DLG_CONFIRM);
        saveStateOnConfirm();
        if (hasParent() && mParentItem.onSubDlgConfirm()) {
            return;
        }
        mDlgWnd.showDlg(getParent(), false, true);
    }

    public void onReset() {
        resetToDefault();
    }

    /**
     * The item is registered as top-level before parseJson, so isDrawable is checked on the still
     * unparsed item. It joins DDX only after parsing succeeds. An unrecognised type is logged and
     * skipped rather than thrown.
     */
    public void parseDlgItem(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        String[] itemUiTypes = getDlgItemUiType(json);
        Function<UIDlg, UIDlgItem> factory = null;
        for (String itemUiType : itemUiTypes) {
            factory = DLG_ITEM_FACTORY.get(itemUiType);
            if (factory != null) {
                break;
            }
        }
        if (factory == null) {
            FastLogger.error("Invalid uiType, for factory is null in UIDlg, uiType = {}", Arrays.toString(itemUiTypes));
            return;
        }
        UIDlgItem dlgItem = factory.apply(this);
        addTopLevelItem(dlgItem);
        dlgItem.parseJson(json, ctx);
        addDDX(dlgItem);
    }

    public void parseDlgItems(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        JsonArray list = GsonUtils.getJsonArray(json, "list");
        if (list.size() == 0) {
            return;
        }
        // In a root dialog whose context has conflicts, a list with no conflict group is wrapped
        // whole into one synthetic conflict group. This leaves a single top-level item.
        if (ctx.hasConflicts() && !hasParent()) {
            if (!hasConflictGroup(list)) {
                parseDlgItem(fakeConflictGroup(list), ctx);
                return;
            }
        }
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            JsonObject item = GsonUtils.getJsonObject(list, i);
            parseDlgItem(item, ctx);
        }
    }

    /**
     * Header fields are read before items are parsed. needBg defaults to true when absent, and
     * transform is optional.
     */
    public void parseJson(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        titleName = GsonUtils.getString(json, "titleName");
        titleUIStyle = UIDlgItem.enumValueOf(PageInfo.TitleUIStyle.class, GsonUtils.getString(json, "titleUIStyle"));
        mTransform = Transform.toTransform(GsonUtils.optString(json, "transform"));
        needSetRecyclerViewBg = GsonUtils.optBoolean(json, "needBg", true);
        parseDlgItems(json, ctx);
    }

    /**
     * Deletes the snapshot at index state, not the top, in this dialog and each descendant that is
     * deep enough; lower and higher entries shift down by one.
     */
    public void removeTreeStateAt(int state) {
        if (mStateStack.size() > state) {
            mStateStack.remove(state);
        }
        for (UIDlg child : mChildren) {
            child.removeTreeStateAt(state);
        }
    }

    /**
     * Hands the current top snapshot to each DDX item so it can restore default values; errors are
     * rethrown like in loadState.
     */
    public void resetState() {
        JsonObject top = null;
        try {
            top = mStateStack.top();
            for (UIDlgItem dlgItem : mDDX) {
                dlgItem.resetState(top);
            }
        } catch (GsonUtilException e) {
            throw new IllegalStateException("impossible");
        }
    }

    public void saveConflictData(boolean isSelected) {
        for (UIDlgItem dlgItem : mTopLevelItems) {
            dlgItem.saveConflictData(isSelected);
        }
    }

    /**
     * Tells the window before and after. The finished hint and its title parameters, which are
     * null for an empty hint, go to onSaveDataDone.
     */
    public void saveData() {
        mDlgWnd.onPreSaveData();
        for (UIDlgItem dlgItem : mTopLevelItems) {
            saveData(dlgItem);
        }
        String uiResult = getUIResult();
        JsonArray params = getTitleParam(uiResult);
        mDlgWnd.onSaveDataDone(uiResult, params);
    }

    /**
     * Pushes the first snapshot for this dialog and then, depth-first, for each descendant, giving
     * resetToDefault its base level.
     */
    public void saveInitState() {
        saveState();
        for (UIDlg child : mChildren) {
            child.saveInitState();
        }
    }

    /**
     * Each DDX item writes into one fresh object, which is then pushed, so every call adds exactly
     * one level.
     */
    public void saveState() {
        JsonObject state;
        try {
            state = new JsonObject();
            for (UIDlgItem dlgItem : mDDX) {
                dlgItem.saveState(state);
            }
            mStateStack.push(state);
        } catch (GsonUtilException e) {
            throw new IllegalStateException("saveState fail");
        }
    }

    /**
     * Caps this dialog at one level deeper than its parent. For example, with the parent at depth
     * 2 and this dialog at 3, the push makes 4, which exceeds 3, so index 2 is removed tree-wide,
     * leaving 3.
     */
    public void saveStateOnConfirm() {
        saveState();
        alignTreeStateTo(mStateStack.size());
        if (hasParent()) {
            int parentMaxDepth = getParent().mStateStack.size();
            if (mStateStack.size() > parentMaxDepth + 1) {
                removeTreeStateAt(parentMaxDepth);
            }
        }
    }

    /**
     * Needs a parent and brings this subtree to one level past the parent's depth.
     */
    public void saveTreeStateIfRadioDlg() {
        alignTreeStateTo(getParent().mStateStack.size() + 1);
    }

    /**
     * Propagates the window to every descendant, so calling it on the root is enough.
     */
    public final void setDlgWnd(UIDlgWnd dlgWnd) {
        mDlgWnd = dlgWnd;
        for (UIDlg child : mChildren) {
            child.setDlgWnd(dlgWnd);
        }
    }

    public boolean setValue(Object object) {
        return false;
    }

    /**
     * Pops until depth is at most state, then applies the same limit to every child, whatever the
     * child's own depth.
     */
    public void trimTreeStateTo(int state) {
        while (mStateStack.size() > state) {
            mStateStack.pop();
        }
        for (UIDlg child : mChildren) {
            child.trimTreeStateTo(state);
        }
    }

    public void updateAllSelectStatus() {
    }

    public final void updateConfirmButton() {
        mDlgWnd.updateConfirmButton();
    }

    /**
     * Unlike the no-argument version, this one takes the group id from props and uses the given
     * entries. It throws if props has no id.
     */
    public static JsonObject fakeRadioGroup(JsonObject props, JsonArray list) throws GsonUtilException {
        String id = GsonUtils.getString(props, "id");
        JsonObject jsonRadioGroup = new JsonObject();
        GsonUtils.put(jsonRadioGroup, "id", id);
        GsonUtils.put(jsonRadioGroup, "uiType", "radioGroup");
        GsonUtils.put(jsonRadioGroup, "list", list);

        return jsonRadioGroup;
    }

    public static boolean isValueDlg(UIDlg dlg) {
        return dlg instanceof UIValueDlg;
    }

    public static <T extends UIDlg> T newDlg(JsonObject json, UIPopupItem parentItem) throws GsonUtilException {
        return FindBugs.cast(newDlgImpl(json, parentItem));
    }

    /**
     * Dispatch goes by runtime type, and the first matching check wins, so a subclass of an
     * earlier type takes that branch. An empty door user is only logged, and any other type throws
     * UnsupportedOperationException.
     */
    public void loadData(UIDlgItem dlgItem) {
        if (dlgItem instanceof UIRadioGroup) {
            ((UIRadioGroup) dlgItem).loadData();
        } else if (dlgItem instanceof UIConflictGroup) {
            ((UIConflictGroup) dlgItem).loadData();
        } else if (dlgItem instanceof UIPopupItem) {
            ((UIPopupItem) dlgItem).loadData();
        } else if (dlgItem instanceof UISwitchButton) {
            ((UISwitchButton) dlgItem).loadData();
        } else if (dlgItem instanceof UIDividerView) {
            ((UIDividerView) dlgItem).loadData();
        } else if (dlgItem instanceof UIEmptyDoorUser) {
            FastLogger.info("dlgItem is UIEmptyDoorUser");
        } else {
            throw new UnsupportedOperationException();
        }
    }

    public final void notifyItemChanged(UIDlgItem dlgItem) {
        // Relies on the position stored on the item matching its current index in the window's
        // list.
        notifyItemChanged(dlgItem.mPosition);
    }

    public void parseJson(UIParseCtx ctx, JsonObject json) throws GsonUtilException {
        parseJson(json, ctx);
    }

    /**
     * Like loadData, but only four item kinds are handled; every other type, including dividers,
     * throws UnsupportedOperationException.
     */
    public void saveData(UIDlgItem dlgItem) {
        if (dlgItem instanceof UIRadioGroup) {
            ((UIRadioGroup) dlgItem).saveData();
        } else if (dlgItem instanceof UIConflictGroup) {
            ((UIConflictGroup) dlgItem).saveData();
        } else if (dlgItem instanceof UIPopupItem) {
            ((UIPopupItem) dlgItem).saveData();
        } else if (dlgItem instanceof UISwitchButton) {
            ((UISwitchButton) dlgItem).saveData();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * LIFO stack built on ArrayList with the last element as the top, so index-based remove also
     * works. pop and top on an empty stack throw IndexOutOfBoundsException.
     */
    public static class StateStack<E> extends ArrayList<E> {
        private static final long serialVersionUID = 0L;

        public E pop() {
            return remove(size() - 1);
        }

        public void push(E item) {
            add(item);
        }

        public E top() {
            return get(size() - 1);
        }
    }
}
