/*
 * Holds one group of mutually exclusive dialog items, at most one of which is checked at a time in
 * mCheckedItem, and builds those items from a JSON "list" array according to each entry's uiType.
 * Selection flows through checkItem, onItemChecked and the uncheck methods. These reach down into
 * the radio sub dialogs of popup items, and up to a parent popup when the group sits inside a
 * UIRadioDlg. Data moves between the group and the dialog window through loadData and saveData.
 * That happens once for the whole group or item by item, depending on whether the group's own id
 * is empty. Results, UI text and saved state all come from the checked item.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.PackageUtils;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

public class UIRadioGroup extends UIDlgItem implements UIConflictItem {
    /**
     * Kept in insertion order; it holds every item that addRadioItem registers, plus the entries
     * the title-button and snapshot cases add directly.
     */
    final ArrayList<UIDlgItem> mRadioItems = new ArrayList<>();
    /**
     * Keyed by inner id for getRadioItem(String) and loadState; a duplicate inner id replaces the
     * earlier map entry, while the list keeps both items.
     */
    final LinkedHashMap<String, UIDlgItem> mId2RadioItem = new LinkedHashMap<>();
    /**
     * Null means nothing is checked; the result getters then return null, or an empty string for
     * UI text.
     */
    UIDlgItem mCheckedItem;

    public UIRadioGroup(UIDlg uiDlg) {
        super(uiDlg);
    }

    public UIRadioGroup(UIConflictGroup uiConflictGroup) {
        super(uiConflictGroup);
    }

    /**
     * Registers the item in the list, in the id map and in the owning dialog's low-level items, so
     * the dialog knows about it as well.
     */
    public void addRadioItem(@NonNull UIDlgItem dlgItem) {
        mRadioItems.add(dlgItem);
        mId2RadioItem.put(dlgItem.mInnerId, dlgItem);
        mDlg.addLowLevelItem(dlgItem);
    }

    /**
     * Selects dlgItem without touching button visuals. If something is already checked, it is
     * cleared first through uncheckItem. Otherwise, when this group belongs to a UIRadioDlg, the
     * parent item's hint is invalidated, and a parent popup is checked in its own group, so a
     * first selection propagates up the chain of nested radio dialogs.
     */
    public void checkItem(@NonNull UIDlgItem dlgItem) {
        if(isItemChecked()){
            uncheckItem();
        }else{
            if(mDlg instanceof UIRadioDlg){
                UIDlgItem dlgParent = mDlg.mParentItem;
                if(null != dlgParent){
                    dlgParent.invalidateHint();
                }
                if(dlgParent instanceof UIRadioPopupItem){
                    dlgParent.mRadioGroup.checkItem(dlgParent);
                }
            }
        }
        setCheckedItem(dlgItem);
    }

    /**
     * Tries to check one item from a loaded value and returns whether it matched. Buttons compare
     * the value directly, popups hand it to their sub dialog, edit popups ask acceptValue, and a
     * deep link accepts any non-empty JSON text.
     */
    public boolean checkItemByValue(Object value, UIDlgItem dlgItem) {
        if (dlgItem instanceof UIRadioButton) {
            // A value containing '+' is read as value+id, so for "on+lamp" the button must equal
            // "on" and have id "lamp". "on+" splits to a single element because split drops
            // trailing empty strings, so it is logged and rejected.
            if (null != value && value.toString().contains("+")) {
                String[] valueAndId = value.toString().split("\\+");
                if (valueAndId.length < 2) {
                    FastLogger.error("checkItemValueAndId split error. value :" + value);
                    return false;
                }
                String actionValue = valueAndId[0];
                String actionId = valueAndId[1];
                if (dlgItem.valueEquals(actionValue) && TextUtils.equals(actionId, dlgItem.getId())) {
                    // Updates the group's selection first, then the button's visual state.
                    dlgItem.mRadioGroup.checkItem(dlgItem);
                    UIRadioButton radioButton = (UIRadioButton)dlgItem;
                    radioButton.onChecked(true);
                    return true;
                }
                return false;
            }
            if (dlgItem.valueEquals(value)) {
                dlgItem.mRadioGroup.checkItem(dlgItem);
                UIRadioButton radioButton = (UIRadioButton) dlgItem;
                radioButton.onChecked(true);
                return true;
            }
        } else if (dlgItem instanceof UIRadioPopupItem) {
            UIDlg subDlg = ((UIRadioPopupItem) dlgItem).mSubDlg;
            // A radio sub dialog picks the matching entry in its own group, and that result is
            // returned without this popup being checked here.
            if (subDlg instanceof UIRadioDlg) {
                return ((UIRadioDlg) subDlg).mRadioGroup.checkItemByValue(value);
            }
            // Any other sub dialog takes the value whole, and the popup is checked only if the sub
            // dialog accepts it.
            if (subDlg.setValue(value)) {
                dlgItem.mRadioGroup.checkItem(dlgItem);
                return true;
            }
        } else if (dlgItem instanceof UIEditDialogPopupItem) {
            UIEditDialogPopupItem editDialogPopupItem = FindBugs.cast(dlgItem);
            if(editDialogPopupItem.acceptValue(value)){
                dlgItem.mRadioGroup.checkItem(dlgItem);
                return true;
            }
        }else if (dlgItem instanceof UIDeepLink) {
            UIDeepLink uide = FindBugs.cast(dlgItem);
            // The value is parsed as a JSON object whose "name" field becomes the hint; a parse
            // failure is logged and falls through to false.
            if(null != value && !StringUtils.isEmpty(value.toString())) {
                try {
                    JsonObject jsonObject = GsonUtils.fromJson(value.toString(), JsonObject.class);
                    String result = GsonUtils.getString(jsonObject,"name");
                    uide.setHint(result);
                    uide.setValue(value);
                    uide.onItemChecked();
                    return true;
                } catch (GsonUtilException e) {
                    FastLogger.error("GsonUtils value GsonUtilException :" + value);
                }
            }
        }
        return false;
    }

    /**
     * Returns at the first item that accepts the value, so when several items match, the earliest
     * one in list order wins.
     */
    public boolean checkItemByValue(Object value) {
        for (UIDlgItem radioItem : mRadioItems) {
            if (checkItemByValue(value, radioItem)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clearForConflict() {
        // Clearing goes through uncheckItemOnItemChecked(null), so popup sub dialogs are reset
        // too; nothing happens when nothing is checked.
        if (isItemChecked()) {
            uncheckItemOnItemChecked(null);
        }
    }

    public UIDlgItem getCheckedItem() {
        return mCheckedItem;
    }

    @Override
    public Object getInnerResult() {
        return null == mCheckedItem ? null : mCheckedItem.getInnerResult();
    }

    /**
     * The group has no item type of its own, so any caller asking for one fails.
     */
    @Override
    public int getItemType() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the item at index, cast to the type the caller expects; the index must lie within
     * the list.
     */
    public <T extends UIDlgItem> T getRadioItem(int index) {
        return FindBugs.cast(mRadioItems.get(index));
    }

    /**
     * Looks up by inner id and returns null when no item is registered under it.
     */
    public <T extends UIDlgItem> T getRadioItem(String id) {
        return FindBugs.cast(mId2RadioItem.get(id));
    }

    /**
     * The result comes only from the checked item and is null when nothing is checked.
     */
    @Override
    public Object getResult() {
        return null == mCheckedItem ? null : mCheckedItem.getResult();
    }

    @Override
    public String getUIResult() {
        return null == mCheckedItem ? "" : mCheckedItem.getUIResult();
    }

    /**
     * The group is not rendered itself; its items are drawn through the dialog's low-level items.
     */
    @Override
    public boolean isDrawable() {
        return false;
    }

    public final boolean isItemChecked() {
        return null != mCheckedItem;
    }

    /**
     * Compares by identity, so passing null gives true exactly when nothing is checked.
     */
    public boolean isItemChecked(UIDlgItem dlgItem) {
        return mCheckedItem == dlgItem;
    }

    /**
     * packageNameString is comma-separated; the result is true only when none of the listed
     * packages is installed, and false for null or empty input.
     */
    public boolean isNeedDownload(String packageNameString) {
        boolean flag = false;
        if(TextUtils.isEmpty(packageNameString)){
            return false;
        }
        String[] packageName = packageNameString.split(",");
        if (!PackageUtils.isAnyPackageInstalled(packageName, AppContext.getContext())) {
            flag = true;
        }
        return flag;
    }

    /**
     * True when at least one listed package is installed and some listed package reports a
     * non-empty version that compareVersion orders below packageVersion. For example, names "a,b"
     * with target "2.0" and "b" installed at a version ordered below it give true. An empty
     * argument gives false.
     */
    public boolean isNeedUpdate(String packageNameString, String packageVersion) {
        boolean flag = false;
        if(TextUtils.isEmpty(packageNameString) || TextUtils.isEmpty(packageVersion)){
            return false;
        }
        String[] packageName = packageNameString.split(",");
        if (PackageUtils.isAnyPackageInstalled(packageName, AppContext.getContext())) {
            for (String name : packageName) {
                String version = AppUtils.getVersionStr(AppContext.getContext(), name);
                if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(packageVersion)
                        && AppUtils.compareVersion(version, packageVersion) < 0) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public boolean loadConflictData() {
        loadData();
        return isItemChecked();
    }

    @Override
    public void loadData() {
        // Per-item mode asks the window once per item; the first item that accepts its value is
        // checked, its sub items are loaded, and the loop stops.
        if (eachItemHasDifferentId()) {
            for (UIDlgItem radioItem : mRadioItems) {
                Object value = getDlgWnd().onLoadData(radioItem);
                if (checkItemByValue(value, radioItem)) {
                    loadSubItemData();
                    break;
                }
            }
        } else {
            // Otherwise one value is loaded for the whole group and matched against each item in
            // order.
            Object value = getDlgWnd().onLoadData(this);
            if (checkItemByValue(value)) {
                loadSubItemData();
            }
        }
    }

    @Override
    public void loadState(JsonObject jsonState) throws GsonUtilException {
        // State is nested under this group's inner id; each item reads its own state there, and
        // "checked" holds the inner id of the checked item.
        JsonObject jsonRadioGroup = GsonUtils.getJsonObject(jsonState, mInnerId);
        String id = GsonUtils.optString(jsonRadioGroup, "checked", null);
        for (UIDlgItem mRadioItem : mRadioItems) {
            mRadioItem.loadState(jsonRadioGroup);
        }
        // A missing "checked" key clears the selection; an id absent from the map also leaves
        // nothing checked, because the lookup yields null.
        if (null == id) {
            setCheckedItem(null);
        } else {
            setCheckedItem(getRadioItem(id));
        }
    }

    @SuppressWarnings("unused")
    public void loadSubItemConflictData() {
        loadSubItemData();
    }

    /**
     * Requires a checked item and throws IllegalStateException otherwise; only radio buttons carry
     * sub items to load.
     */
    public void loadSubItemData() {
        verifyItemChecked();
        if (mCheckedItem instanceof UIRadioButton) {
            ((UIRadioButton) mCheckedItem).loadSubItemData();
        }
    }

    /**
     * Called when an item is chosen. A different item first clears the old selection, together
     * with the popup sub dialogs, and then becomes checked. The conflict logic is told whether
     * anything is checked even when the choice is unchanged.
     */
    public void onItemChecked(UIDlgItem checkedItem) {
        UIDlgItem oldCheckedItem = mCheckedItem;
        if (oldCheckedItem != checkedItem) {
            if (isItemChecked()) {
                uncheckItemOnItemChecked(checkedItem);
            }
            setCheckedItem(checkedItem);
        }
        onConflictItemChecked(isItemChecked());
        UIDlg parentDlg = mDlg;
        // Inside a radio sub dialog, a choice confirms that dialog at once; elsewhere only the two
        // buttons' visual states are swapped, and only on an actual change.
        if (parentDlg instanceof UIRadioDlg) {
            parentDlg.onConfirm();
        } else if (oldCheckedItem != checkedItem) {
            if (oldCheckedItem instanceof UIRadioButton) {
                ((UIRadioButton) oldCheckedItem).onChecked(false);//改变按钮状态
            }
            if (checkedItem instanceof UIRadioButton) {
                ((UIRadioButton) checkedItem).onChecked(true);
            }
        }
    }

    @Override
    public void parseJson(JsonObject jsonDlgItem, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(jsonDlgItem, parseCtx);
        parseRadioItems(jsonDlgItem, parseCtx);
    }

    /**
     * Builds items from the "list" array in order. radioBtnParent remembers the last radio button,
     * so a following conflictGroup entry becomes its sub item. Other entry kinds reset it, and a
     * conflictGroup with no such predecessor aborts parsing with GsonUtilException. Unknown uiType
     * strings are logged and skipped.
     */
    public void parseRadioItems(JsonObject jsonDlgItem, UIParseCtx parseCtx) throws GsonUtilException {
        JsonArray jsonArrayList = GsonUtils.getJsonArray(jsonDlgItem, "list");
        int listSize = jsonArrayList.size();
        UIRadioButton radioBtnParent = null;
        for (int i = 0; i < listSize; i++) {
            JsonObject jsonListItem = GsonUtils.getJsonObject(jsonArrayList, i);
            // uiType is lower-cased before matching, so "Radio" and "radio" give the same kind.
            String uiTypeStr = GsonUtils.getString(jsonListItem, "uiType").toLowerCase(Locale.ENGLISH);
            UIListMetaInfo.UIType uiType = UIListMetaInfo.UIType.match(uiTypeStr);
            switch (uiType) {
                case RADIO_WITH_IMG:
                    UIRadioBtnWithImg radioBtnWithImg = new UIRadioBtnWithImg(this);
                    addRadioItem(radioBtnWithImg);
                    radioBtnParent = radioBtnWithImg;
                    radioBtnWithImg.parseJson(jsonListItem, parseCtx);
                    break;
                case RADIO:
                    String packageNameStr = GsonUtils.optString(jsonListItem, "packageName");
                    // When none of the listed packages is installed, the map variant is built
                    // instead of a plain button.
                    if (isNeedDownload(packageNameStr)) {
                        UIRadioBtnWithMap radioBtnWithMap = new UIRadioBtnWithMap(this);
                        radioBtnParent = radioBtnWithMap;
                        addRadioItem(radioBtnParent);
                    } else {
                        UIRadioButton radioButton = new UIRadioButton(this);
                        radioBtnParent = radioButton;
                        addRadioItem(radioBtnParent);
                    }
                    radioBtnParent.parseJson(jsonListItem, parseCtx);
                    break;
                case IOT_GW_RULE_MORE:
                    UIRadioPopupItemWithRoomName uiRadioPopupItemWithRoomName = new UIRadioPopupItemWithRoomName(this);
                    addRadioItem(uiRadioPopupItemWithRoomName);
                    radioBtnParent = null;
                    uiRadioPopupItemWithRoomName.parseJson(jsonListItem, parseCtx);
                    break;
                case IOT_GW_RULE_RADIO:
                    UIRadioBtnWithRoomName radioBtnWithRoomName = new UIRadioBtnWithRoomName(this);
                    addRadioItem(radioBtnWithRoomName);
                    radioBtnParent = radioBtnWithRoomName;
                    radioBtnParent.parseJson(jsonListItem, parseCtx);
                    break;
                case MORE:
                    String morePackageNameStr = GsonUtils.optString(jsonListItem, "packageName");
                    String morePackageVersionStr = GsonUtils.optString(jsonListItem, "version");
                    // A music popup replaces the plain popup when an installed package is older
                    // than the entry's "version".
                    if (isNeedUpdate(morePackageNameStr, morePackageVersionStr)) {
                        UIRadioPopupItemMusic radioPopupItemMusic = new UIRadioPopupItemMusic(this);
                        addRadioItem(radioPopupItemMusic);
                        radioPopupItemMusic.parseJson(jsonListItem, parseCtx);
                    } else {
                        UIRadioPopupItem radioPopup = new UIRadioPopupItem(this);
                        addRadioItem(radioPopup);
                        radioPopup.parseJson(jsonListItem, parseCtx);
                    }
                    radioBtnParent = null;
                    break;
                case CONFLICT_GROUP:
                    if (null == radioBtnParent) {
                        throw new GsonUtilException("No parent radio button for 'conflictGroup'");
                    }
                    // The conflict group is owned by the dialog rather than this group, yet it is
                    // still listed here so that loading and saving reach it.
                    UIConflictGroup conflictGroup = new UIConflictGroup(mDlg);
                    addRadioItem(conflictGroup);
                    conflictGroup.parseJson(jsonListItem, parseCtx);
                    radioBtnParent.addSubItem(conflictGroup);
                    break;
                case RADIO_BTN_WITH_TITTLE:
                    UIRadioBtnWithTittle radioWithTittle = new UIRadioBtnWithTittle(this);
                    // Added to the list but not to the id map, so getRadioItem(String) and
                    // loadState cannot find it by inner id.
                    mRadioItems.add(radioWithTittle);
                    mDlg.addLowLevelItem(radioWithTittle);
                    radioBtnParent = null;
                    radioWithTittle.parseJson(jsonListItem, parseCtx);
                    break;
                case EMPTY_SNAPSHOT:
                    UIEmptySnapshot uiEmptySnapshot = new UIEmptySnapshot(this);
                    // The snapshot always joins the dialog, but it joins this group, and becomes
                    // checked, only when its entry's "id" is musicHostOrderSong.
                    musicHostOrderSongItemProcess(jsonListItem, uiEmptySnapshot);
                    mDlg.addLowLevelItem(uiEmptySnapshot);
                    radioBtnParent = null;
                    break;
                case RADIO_ADD_MORE:
                    UIRadioAddMore uiRadioAddMore = new UIRadioAddMore(this);
                    addRadioItem(uiRadioAddMore);
                    radioBtnParent = null;
                    uiRadioAddMore.parseJson(jsonListItem, parseCtx);
                    break;
                case INPUT_TEXT_BOX:
                    UIInputTextBoxPopupItem uiInputTextBoxPopupItem = new UIInputTextBoxPopupItem(this);
                    addRadioItem(uiInputTextBoxPopupItem);
                    radioBtnParent = null;
                    uiInputTextBoxPopupItem.parseJson(jsonListItem, parseCtx);
                    break;
                case USER_LIST_MORE:
                    UIUserListPopupItem uiUserListPopupItem = new UIUserListPopupItem(this);
                    addRadioItem(uiUserListPopupItem);
                    radioBtnParent = null;
                    uiUserListPopupItem.parseJson(jsonListItem, parseCtx);
                    break;
                case EDIT_DIALOG_MORE:
                    UIDlgItem uiDlgItem = new UIEditDialogPopupItem(this);
                    addRadioItem(uiDlgItem);
                    radioBtnParent = null;
                    uiDlgItem.parseJson(jsonListItem, parseCtx);
                    break;
                case DEEPLINK:
                    // The deep link is not parsed from the entry; it takes the group's id and
                    // becomes the checked item immediately.
                    deepLinkItemProcess(jsonListItem, new UIDeepLink(this));
                    radioBtnParent = null;
                    break;
                case DEEP_LINK_MORE:
                    UIDeepLinkMorePopupItem uiDlgDeepMoreItem = new UIDeepLinkMorePopupItem(this);
                    addRadioItem(uiDlgDeepMoreItem);
                    uiDlgDeepMoreItem.parseJson(jsonListItem, parseCtx);
                    radioBtnParent =null;
                    break;
                default:
                    FastLogger.error("Invalid uiType in UIRadioGroup, uiType = {}.", uiTypeStr);
                    break;
            }
        }
    }

    /**
     * Each item saves as visible only if it is the checked one.
     */
    public void saveAsConflictData() {
        for (UIDlgItem radioItem : mRadioItems) {
            radioItem.saveConflictData(isItemChecked(radioItem));
        }
    }

    @Override
    public void saveConflictData(boolean isVisible) {
        // Per-item mode: each item, and a radio button's sub items, save as visible only when the
        // group is visible and that item is checked; a visible group with nothing checked throws
        // IllegalStateException.
        if (eachItemHasDifferentId()) {
            if (isVisible) {
                verifyItemChecked();
                for (UIDlgItem radioItem : mRadioItems) {
                    radioItem.saveConflictData(isItemChecked(radioItem));
                    saveSubItemConflictData(radioItem, isItemChecked(radioItem));
                }
            } else {
                for (UIDlgItem radioItem : mRadioItems) {
                    radioItem.saveConflictData(false);
                    saveSubItemConflictData(radioItem, false);
                }
            }
        } else {
            // Shared-id mode: a visible group saves through its checked item, and a hidden one
            // saves through the base item logic as not visible; sub items follow in both cases.
            if (isVisible) {
                verifyItemChecked();
                mCheckedItem.saveConflictData(true);
            } else {
                super.saveConflictData(false);
            }
            saveSubItemConflictData(isVisible);
        }
    }

    @Override
    public void saveData() {
        // Per-item mode saves the same way as conflict data. Otherwise the checked item's result,
        // UI text and inner result go to the window in one write-back, followed by its sub items.
        // With nothing checked, nothing is written.
        if (eachItemHasDifferentId()) {
            saveAsConflictData();
        } else if (null != mCheckedItem) {
            UIWriteBack uiWriteBack = new UIWriteBack();
            uiWriteBack.dlgItem = mCheckedItem;
            uiWriteBack.value = mCheckedItem.getResult();
            uiWriteBack.showValue = mCheckedItem.getUIResult();
            uiWriteBack.innerValue = mCheckedItem.getInnerResult();
            getDlgWnd().onSaveData(uiWriteBack);
            saveSubItemData();
        }
    }

    /**
     * Mirror of loadState: the nested object is created under mInnerId before the items write into
     * it, and "checked" is omitted when nothing is checked.
     */
    @Override
    public void saveState(JsonObject jsonState) throws GsonUtilException {
        JsonObject jsonRadioGroup = new JsonObject();
        GsonUtils.put(jsonState, mInnerId, jsonRadioGroup);
        for (UIDlgItem mRadioItem : mRadioItems) {
            mRadioItem.saveState(jsonRadioGroup);
        }
        if (isItemChecked()) {
            GsonUtils.put(jsonRadioGroup, "checked", mCheckedItem.mInnerId);
        }
    }

    /**
     * Only radio buttons own sub items; other kinds are skipped.
     */
    public void saveSubItemConflictData(UIDlgItem checkedItem, boolean isVisible) {
        if (checkedItem instanceof UIRadioButton) {
            ((UIRadioButton) checkedItem).saveSubItemConflictData(isVisible);
        }
    }

    public void saveSubItemConflictData(boolean isVisible) {
        if (isVisible) {
            IterableX.forEach(mRadioItems,
                    (Consumer<UIDlgItem>) radioItem -> saveSubItemConflictData(radioItem, isItemChecked(radioItem)));
        } else {
            IterableX.forEach(mRadioItems,
                    (Consumer<UIDlgItem>) radioItem -> saveSubItemConflictData(radioItem, false));
        }
    }

    /**
     * A plain assignment with no cascade and no UI update; loadState uses it to restore a
     * selection silently.
     */
    public void setCheckedItem(UIDlgItem checkedItem) {
        this.mCheckedItem = checkedItem;
    }

    @Override
    @NonNull
    public String toString() {
        return isItemChecked() ? mCheckedItem.getName() : "";
    }

    /**
     * Requires a checked item. A checked popup has its hint invalidated, and if its sub dialog is
     * a radio dialog, that dialog's group is cleared recursively, so nested selections do not
     * survive.
     */
    public void uncheckItem() {
        Objects.requireNonNull(mCheckedItem);
        if (mCheckedItem instanceof UIRadioPopupItem) {
            UIRadioPopupItem radioPopup = (UIRadioPopupItem) mCheckedItem;
            radioPopup.invalidateHint();
            if (radioPopup.mSubDlg instanceof UIRadioDlg) {
                ((UIRadioDlg) radioPopup.mSubDlg).mRadioGroup.uncheckItem();
            }
        }
        setCheckedItem(null);
    }

    /**
     * Clears the selection before checkItem becomes current, walking all items rather than only
     * the checked one. A checked popup with a radio sub dialog has its sub group cleared
     * recursively, or logs the dialog path if that group has nothing checked, and then saves its
     * sub dialog state. Every other popup except checkItem realigns its sub dialog's tree state to
     * one past its state-stack depth. A checked edit popup is told it is unchecked.
     */
    public void uncheckItemOnItemChecked(UIDlgItem checkItem) {
        Objects.requireNonNull(mCheckedItem);
        for (UIDlgItem uiDlgItem : mRadioItems) {
            if (uiDlgItem instanceof UIRadioPopupItem) {
                UIRadioPopupItem uiRadioPopupItem = (UIRadioPopupItem) uiDlgItem;
                UIDlg subDlg = uiRadioPopupItem.mSubDlg;
                if (isItemChecked(uiDlgItem) && subDlg instanceof UIRadioDlg) {
                    UIRadioDlg uiRadioDlg = (UIRadioDlg) subDlg;
                    UIRadioGroup radioGroup = uiRadioDlg.mRadioGroup;
                    if (!radioGroup.isItemChecked()) {
                        //没有child
                        StringBuilder msg = getMsg(uiDlgItem, subDlg);
                        // Drops the trailing comma that getMsg leaves after the last item name.
                        StringUtils.safeDeleteCharAt(msg, msg.length() - 1);
                        FastLogger.error("BUG: UIRadioPopupItem is checked, but no radioItem checked in subDlg. {}",msg.toString());
                    } else {
                        radioGroup.uncheckItemOnItemChecked(null);
                    }
                    uiRadioDlg.saveState();
                } else if (uiDlgItem != checkItem) {
                    int defaultSize = subDlg.mStateStack.size();
                    subDlg.alignTreeStateTo(1 + defaultSize);
                }
            } else if (uiDlgItem instanceof UIEditDialogPopupItem) {
                UIEditDialogPopupItem uiEditDialogPopupItem = FindBugs.cast(uiDlgItem);
                if (isItemChecked(uiDlgItem)) {
                    uiEditDialogPopupItem.onChecked(false);
                }
            }
        }
        setCheckedItem(null);
    }

    private void deepLinkItemProcess(JsonObject jsonDlgItem, UIDeepLink uideepLink) {
        if(Objects.isNull(jsonDlgItem)){
            FastLogger.error("Invalid jsonDlgItem, jsonDlgItem is null");
            return ;
        }
        uideepLink.setId(id);
        uideepLink.setUiType(UIListMetaInfo.UIType.DEEPLINK);
        addRadioItem(uideepLink);
        setCheckedItem(uideepLink);
    }

    /**
     * An empty id on the group itself means items load and save under their own ids.
     */
    private boolean eachItemHasDifferentId() {
        return id.isEmpty();
    }

    /**
     * Builds "dialogTitle/itemName/subTitle:a,b," for the log, with a comma after every item name
     * of this group.
     */
    @NonNull
    private StringBuilder getMsg(UIDlgItem uiDlgItem, UIDlg subDlg) {
        StringBuilder msg = new StringBuilder();
        msg.append(mDlg.titleName);
        msg.append('/');
        msg.append(uiDlgItem.name);
        msg.append('/');
        msg.append(subDlg.titleName);
        msg.append(':');
        for (UIDlgItem radioItem : mRadioItems) {
            msg.append(radioItem.name);
            msg.append(',');
        }
        return msg;
    }

    /**
     * Only an entry whose "id" is musicHostOrderSong joins this group, skipping the dialog
     * registration that addRadioItem would do, and becomes checked; an entry without "id" only
     * produces a warning.
     */
    private void musicHostOrderSongItemProcess(JsonObject jsonDlgItem, UIEmptySnapshot uiEmptySnapshot) throws GsonUtilException {
        if(Objects.isNull(jsonDlgItem)){
            FastLogger.error("Invalid jsonDlgItem, jsonDlgItem is null");
            return ;
        }
        if(!jsonDlgItem.has("id")){
            FastLogger.warn("jsonDlgItem not contain id.");
            return ;
        }
        String productId = GsonUtils.getString(jsonDlgItem,"id");
        if("musicHostOrderSong".equals(productId)){
            mRadioItems.add(uiEmptySnapshot);
            mId2RadioItem.put(uiEmptySnapshot.mInnerId, uiEmptySnapshot);
            setCheckedItem(uiEmptySnapshot);
            uiEmptySnapshot.setId(productId);
        }
    }

    private void saveSubItemData() {
        verifyItemChecked();
        if (mCheckedItem instanceof UIRadioButton) {
            ((UIRadioButton) mCheckedItem).saveSubItemData();
        }
    }

    /**
     * Guard for code paths that need a checked item; it throws IllegalStateException when there is
     * none.
     */
    private void verifyItemChecked() {
        if (!isItemChecked()) {
            throw new IllegalStateException("No item checked in radioGroup");
        }
    }
}
