/*
 * Groups dialog items so that checking one item unchecks and clears the items it conflicts with.
 * parseConflictItems builds each child from "list" through the uiType factory table and registers
 * it with the dialog. A second pass then turns each child's list of conflict ids into item
 * references. mCheckedItems is the shared state: onItemChecked and onItemUnchecked change it,
 * saveData tells each child whether it is checked, and saveState and loadState persist it as an
 * array of inner ids. The group has no value of its own and is not drawn.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class UIConflictGroup extends UIDlgItem {
    /**
     * Keys are lowercase because the lookup lowercases uiType with Locale.ENGLISH, so
     * "SwitchButton" matches "switchbutton"; "more" and "innermore" build the same type.
     */
    static final HashMap<String, Function<UIConflictGroup, UIDlgItem>> ITEM_FACTORY = new HashMap<>();

    static {
        ITEM_FACTORY.put("switchbutton", UISwitchButton::new);
        ITEM_FACTORY.put("more", UIConflictPopupItem::new);
        ITEM_FACTORY.put("deeplinkmore", UIDeepLinkPopupItem::new);
        ITEM_FACTORY.put("callhivoice", UIPopupItemCallHiVoice::new);
        ITEM_FACTORY.put("innermore", UIConflictPopupItem::new);
        ITEM_FACTORY.put("editdialogmore", UIEditDialogPopupItem::new);
        ITEM_FACTORY.put("inputtextbox", UIInputTextBoxPopupItem::new);
        ITEM_FACTORY.put("actionenablecheckbox", UIActionEnableCheckbox::new);
        ITEM_FACTORY.put("visitpositionmore", UIVisitPositionPopupItem::new);
        ITEM_FACTORY.put("voicemessagemore", UIVoiceMessagePopupItem::new);
        ITEM_FACTORY.put("setsceneidmore", UISetSceneIdPopupItem::new);
        ITEM_FACTORY.put("starttimemore", UIStartTimePopupItem::new);
        ITEM_FACTORY.put("endtimemore", UIEndTimePopupItem::new);
        ITEM_FACTORY.put("recursivefillmore", UIRecursiveFillPopupItem::new);
        ITEM_FACTORY.put("radiogroup", UIRadioGroup::new);
        ITEM_FACTORY.put("radiogroupmore", UIConflictRadioGroupPopupItem::new);
        ITEM_FACTORY.put("subsystemcheckbox", UISubSystemCheckbox::new);
    }

    /**
     * Maps a child's inner id to the children that get unchecked when it is checked.
     */
    final Map<String, List<UIDlgItem>> mId2ConflictItems = new HashMap<>();
    /**
     * A HashSet keeps no order, so saveState writes the checked ids in the set's iteration order,
     * not the display order.
     */
    final Set<UIDlgItem> mCheckedItems = new HashSet<>();
    final Map<String, UIDlgItem> mId2DlgItem = new HashMap<>();
    /**
     * Children in parse order, with the same indexes as the valid JSON entries kept in
     * parseConflictItems.
     */
    final ArrayList<UIDlgItem> mDlgItems = new ArrayList<>();

    public UIConflictGroup(UIDlg uiDlg) {
        super(uiDlg);
    }

    /**
     * The cast is unchecked, so the caller's T must match the real item type; an unknown id gives
     * null.
     */
    public <T extends UIDlgItem> T getDlgItemById(String id) {
        return FindBugs.cast(mId2DlgItem.get(id));
    }

    public Set<UIDlgItem> getCheckedItems() {
        return mCheckedItems;
    }

    public void addCheckedItem(UIDlgItem item) {
        mCheckedItems.add(item);
    }

    public boolean isItemChecked(UIDlgItem item) {
        return mCheckedItems.contains(item);
    }

    public boolean isItemChecked() {
        return mCheckedItems != null && mCheckedItems.size() > 0;
    }

    @Override
    public Object getResult() {
        // The group itself has no value, so results have to come from its children.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getInnerResult() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getUIResult() {
        final StringBuilder builder = new StringBuilder();
        for (final UIDlgItem item : mDlgItems) {
            if (isItemChecked(item)) {
                builder.append(item.getUIResult());
                // Each checked item is followed by a comma and the last character is then removed,
                // so A and B checked gives "A,B".
                builder.append(getString(R.string.hiscenario_comma));
            }
        }
        StringUtils.safeDeleteCharAt(builder, builder.length() - 1);
        return builder.toString();
    }

    @Override
    public void saveData() {
        for (final UIDlgItem item : mDlgItems) {
            // Unchecked children are saved too, with false, so every child hears its state.
            item.saveConflictData(isItemChecked(item));
        }
    }

    @Override
    public void saveConflictData(boolean conflict) {
        if (conflict) {
            saveData();
        } else {
            // When the whole group is not in conflict, every child is saved as unchecked, whatever
            // mCheckedItems holds.
            IterableX.forEach(mDlgItems, eachItem -> eachItem.saveConflictData(false));
        }
    }

    @Override
    public void loadData() {
        for (final UIDlgItem item : mDlgItems) {
            // Every child must implement UIConflictItem, and its load result decides whether the
            // child starts out checked.
            if (item instanceof UIConflictItem) {
                if (((UIConflictItem) item).loadConflictData()) {
                    mCheckedItems.add(item);
                }
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public void parseJson(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(json, ctx);
        parseConflictItems(json, ctx);
        // The group is reset to unchecked after parsing, whatever super.parseJson set.
        checked = false;
    }

    public void parseConflictItems(JsonObject jsonObject, UIParseCtx uiParseCtx) throws GsonUtilException {
        final Map<String, UIDlgItem> conflictId2Item = new HashMap<>();
        final List<JsonObject> validJsonConflictItems = new ArrayList<>();
        final JsonArray jsonConflictItems = GsonUtils.getJsonArray(jsonObject, "list");
        final int jsonConflictItemCount = jsonConflictItems.size();
        int invalidConflictItemCount = 0;
        for (int i = 0; i < jsonConflictItemCount; i++) {
            final JsonObject jsonConflictItem = GsonUtils.getJsonObject(jsonConflictItems, i);
            final String uiType = GsonUtils.getString(jsonConflictItem, "uiType").toLowerCase(Locale.ENGLISH);
            final Function<UIConflictGroup, UIDlgItem> factory = ITEM_FACTORY.get(uiType);
            if (factory == null) {
                // An unknown type is logged and skipped, and counting it keeps the second pass's
                // indexes in line with mDlgItems.
                FastLogger.error("Invalid uiType, for factory is null in UIConflictGroup, uiType = {}", uiType);
                invalidConflictItemCount += 1;
                continue;
            }
            final UIDlgItem item = factory.apply(this);
            mDlgItems.add(item);
            validJsonConflictItems.add(jsonConflictItem);
            // The item is added as a low-level item before it parses its JSON and added to DDX
            // only after parsing.
            mDlg.addLowLevelItem(item);
            item.parseJson(jsonConflictItem, uiParseCtx);
            mDlg.addDDX(item);
            mId2DlgItem.put(item.mInnerId, item);
            String conflictId;
            // Under a parent dialog conflictId is required; at top level it falls back to the
            // item's id. A repeated id overwrites the earlier entry.
            if (mDlg.hasParent()) {
                conflictId = GsonUtils.getString(jsonConflictItem, "conflictId");
            } else {
                conflictId = GsonUtils.optString(jsonConflictItem, "conflictId", null);
                if (conflictId == null) {
                    conflictId = item.getId();
                }
            }
            conflictId2Item.put(conflictId, item);
        }
        // Equals the number of children built, for example 5 entries with 1 unknown type give 4.
        final int validConflictItemCount = jsonConflictItemCount - invalidConflictItemCount;
        // This pass matches items to the JSON entries that produced them, by index.
        for (int i = 0; i < validConflictItemCount; i++) {
            final UIDlgItem item = mDlgItems.get(i);
            final JsonObject jsonConflictItem = validJsonConflictItems.get(i);
            final JsonArray jsonIncompatibleItems;
            // An explicit "conflictItems" array is read when there is a parent or the entry has a
            // conflictId; otherwise the parse context supplies the conflicts by item id.
            if (mDlg.hasParent() || (GsonUtils.optString(jsonConflictItem, "conflictId", null) != null)) {
                jsonIncompatibleItems = GsonUtils.getJsonArray(jsonConflictItem, "conflictItems");
            } else {
                jsonIncompatibleItems = uiParseCtx.getConflictItems(item.getId());
            }
            final ArrayList<UIDlgItem> incompatibleItems = new ArrayList<>();
            // Every child gets a list, even an empty one, so onItemChecked finds a list for each
            // parsed child.
            mId2ConflictItems.put(item.mInnerId, incompatibleItems);
            for (int j = 0; j < jsonIncompatibleItems.size(); j++) {
                final String conflictId = GsonUtils.getString(jsonIncompatibleItems, j);
                final UIDlgItem other = conflictId2Item.get(conflictId);
                // An id that names no child, or that names the item itself, fails the whole parse.
                if (other == null || item == other) {
                    throw new GsonUtilException("Invalid id(=" + conflictId + ") in conflictItems");
                }
                incompatibleItems.add(other);
            }
        }
    }

    @Override
    public void saveState(JsonObject json) throws GsonUtilException {
        final JsonArray array = new JsonArray();
        GsonUtils.put(json, mInnerId, array);
        for (final UIDlgItem item : mCheckedItems) {
            GsonUtils.put(array, item.mInnerId);
        }
    }

    @Override
    public void loadState(JsonObject json) throws GsonUtilException {
        mCheckedItems.clear();
        final JsonArray array = GsonUtils.getJsonArray(json, mInnerId);
        final int size = array.size();
        for (int i = 0; i < size; i++) {
            final String id = GsonUtils.getString(array, i);
            // Each saved id is turned back into its child through the inner-id map filled during
            // parsing.
            mCheckedItems.add(getDlgItemById(id));
        }
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Visibility is passed on to every child so the group and its children show and hide
        // together.
        IterableX.forEach(mDlgItems, item -> item.setVisible(visible));
    }

    public void onItemChecked(UIDlgItem item) {
        mCheckedItems.add(item);
        final List<UIDlgItem> conflictItems = mId2ConflictItems.get(item.mInnerId);
        for (final UIDlgItem eachItem : conflictItems) {
            // Only conflicting items that were really checked get cleared and redrawn; for
            // example, if A conflicts with B and C and only B is checked, checking A leaves {A},
            // clears and redraws B, and leaves C alone.
            if (mCheckedItems.remove(eachItem)) {
                eachItem.clearForConflict();
                eachItem.notifyItemChanged();
            }
        }
    }

    public void onItemUnchecked(UIDlgItem item) {
        mCheckedItems.remove(item);
        // The item is cleared but not redrawn here, unlike items removed in onItemChecked.
        item.clearForConflict();
    }

    @Override
    public boolean isDrawable() {
        return false;
    }
}
