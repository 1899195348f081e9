/*
 * Drives a multi-select dialog whose rows are checkboxes, checkbox groups or popup rows that open
 * nested check dialogs. Counts and confirmability recurse through popup sub-dialogs. Selection by
 * value searches this dialog's boxes before its child dialogs, and getChecked passes each checked
 * box to a callback that builds the title parameters, the stored result and the display text.
 * loadData checks boxes from values supplied by the dialog window, saveData writes the result back
 * to it, and a limit of 20 checked items governs confirmation.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.internal.LazilyParsedNumber;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;

import java.util.List;
import java.util.Locale;

public class UICheckDlg extends UIConfigDlg implements UIValueDlg {
    public UICheckDlg(UIPopupItem parent) {
        super(parent);
    }

    /**
     * Builds one {"value","name"} object per checked box, nested ones included, in getChecked
     * order; saveData sends it along with the display text.
     */
    private JsonArray getTitleParam() {
        JsonArray nameParam = new JsonArray();
        getChecked(this, item -> {
            Object value = item.getValue();
            String name = item.showName;
            JsonObject jsonObject = new JsonObject();
            GsonUtils.put(jsonObject, "value", value);
            GsonUtils.put(jsonObject, "name", name);
            nameParam.add(jsonObject);
        });
        return nameParam;
    }

    /**
     * check if can be confirmed; a nested dialog can always be confirmed.
     *
     * @return whether the dialog can be confirmed
     */
    @Override
    public boolean canBeConfirmed() {
        if (mParent instanceof UICheckDlg) {
            return true;
        }

        return canBeConfirmedImpl();
    }

    /**
     * Rejects more than 20 checked items counted across all nesting, and otherwise needs at least
     * one checked box here or one confirmable popup row. Example: 21 checked gives false even
     * though boxes are checked; 0 checked gives false; 3 checked gives true.
     */
    public boolean canBeConfirmedImpl() {
        if (getCheckedCount() > 20) {
            return false;
        }
        for (UIDlgItem dlgItem : getDrawableItems()) {
            if (dlgItem instanceof UICheckBox) { // 如果子项是checkbox，且被选中了
                UICheckBox cb = (UICheckBox) FindBugs.cast(dlgItem);
                if (cb.isChecked()) {
                    return true;
                }
            } else if (dlgItem instanceof UICheckPopupItem) {
                // 如果子项是popupItem时，则弹窗能否确认取决于子弹窗中选项是否有被选中的
                if (dlgItem.canDlgBeConfirmed()) {
                    return true;
                }
            } else {
                FastLogger.info("dlgItem not instanceof ");
            }
        }
        return false;
    }

    @Override
    public boolean canShowAllSelectContainer() {
        return true;
    }

    /**
     * checkAll
     *
     * @param checked checked bool
     */
    public void checkAllItems(boolean checked) {
        // Checkbox groups only get their select-all label updated here, while checkbox items get
        // the new state. Child check dialogs are then processed recursively.
        for (UIDlgItem dlgItem : mDrawableItems) {
            if (dlgItem instanceof UICheckBoxGroup) {
                // mark "select all" box status
                UICheckBoxGroup cbg = (UICheckBoxGroup) FindBugs.cast(dlgItem);
                cbg.toggleSelectAll(checked);
            }

            // mark all box status
            if (dlgItem instanceof UICheckBox) {
                UICheckBox o = (UICheckBox) dlgItem;
                o.setChecked(checked);
            }
        }
        // mark children dialog status
        for (UIDlg child : mChildren) {
            if (child instanceof UICheckDlg) {
                UICheckDlg cd = (UICheckDlg) child;
                cd.checkAllItems(checked);
            }
        }
    }

    /**
     * Checks only the first box whose value matches. It searches this dialog's boxes before
     * descending depth-first into child check dialogs, never unchecks anything, and returns false
     * when no box matches.
     */
    public boolean checkItemByValue(Object o) {
        // first, find in drawable items
        for (UIDlgItem dlgItem : mDrawableItems) {
            if (dlgItem instanceof UICheckBox) {
                UICheckBox cb = (UICheckBox) dlgItem;
                if (cb.valueEquals(o)) {
                    cb.setChecked(true);
                    return true;
                }
            }
        }

        // second, find in children and how deep it may be
        for (UIDlg child : mChildren) {
            if (child instanceof UICheckDlg) {
                UICheckDlg cd = (UICheckDlg) child;
                if (cd.checkItemByValue(o)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * by array
     *
     * @param array array
     */
    public void checkItemsByValues(Object[] array) {
        // Each value is applied on its own; values with no matching box are ignored.
        for (Object value : array) {
            checkItemByValue(value);
        }
    }

    /**
     * Walks dlg's meta-info list rather than its drawable items and recurses through popup
     * sub-dialogs, so checked boxes are reported in list order, with nested ones at the position
     * of their popup row.
     */
    public void getChecked(UIDlg dlg, CheckedCollector collector) {
        List<UIListMetaInfo> uiMetaInfoList = dlg.getUIMetaInfoList();
        for (UIListMetaInfo dlgItem : uiMetaInfoList) {
            if (dlgItem instanceof UICheckBox) {
                UICheckBox cb = (UICheckBox) FindBugs.cast(dlgItem);
                if (cb.isChecked()) {
                    collector.collect(cb);
                }
            } else if (dlgItem instanceof UIPopupItem) {
                UIPopupItem pui = (UIPopupItem) FindBugs.cast(dlgItem);
                UIDlg subDlg = pui.getSubDlg();
                getChecked(subDlg, collector); // 如果子项是UIPopupItem，则需要递归孙项
            } else {
                FastLogger.error("dlgItem is neither UICheckBox nor UIPopupItem");
            }
        }
    }

    /**
     * getCheckedCount.
     *
     * @return int
     */
    public int getCheckedCount() {
        // Counts checked boxes here plus, recursively, those in each popup row's sub-dialog. The
        // cast relies on UICheckPopupItem.newSubDlg returning a UICheckDlg.
        int count = 0;
        for (UIDlgItem dlgItem : getDrawableItems()) {
            if (dlgItem instanceof UICheckBox) {
                UICheckBox cb = (UICheckBox) FindBugs.cast(dlgItem);
                if (cb.isChecked()) {
                    count++;
                }
            } else if (dlgItem instanceof UICheckPopupItem) {
                UICheckPopupItem dlgItem1 = (UICheckPopupItem) dlgItem;
                UICheckDlg uiConfigDlg = (UICheckDlg) FindBugs.cast(dlgItem1.mSubDlg);
                count += uiConfigDlg.getCheckedCount();
            } else {
                FastLogger.info("dlgItem not instanceof ");
            }
        }
        return count;
    }

    @Override
    public int getCheckedNum() {
        return getCheckedCount();
    }

    @Override
    public String getHint() {
        return getUIResult();
    }

    @Override
    public Object getInnerResult() {
        return getResult();
    }

    /**
     * Uses the same traversal as getCheckedCount but counts every box, whether checked or not.
     */
    public int getItemCount() {
        int count = 0;
        for (UIDlgItem dlgItem : getDrawableItems()) {
            if (dlgItem instanceof UICheckBox) {
                count++;
            } else if (dlgItem instanceof UICheckPopupItem) {
                UICheckPopupItem dlgItem1 = (UICheckPopupItem) dlgItem;
                UICheckDlg uiConfigDlg = (UICheckDlg) FindBugs.cast(dlgItem1.mSubDlg);
                count += uiConfigDlg.getItemCount();
            } else {
                FastLogger.info("dlgItem not instanceof ");
            }
        }
        return count;
    }

    /**
     * String values are joined with commas, and other non-null values go into a JSON array; if the
     * array gets any element, it is returned alone. Example: values "a" and "b" give "a,b"; values
     * 1 and "a" give [1].
     */
    @Override
    public Object getResult() {
        StringBuilder strList = new StringBuilder();
        JsonArray array = new JsonArray();
        getChecked(UICheckDlg.this, item -> {
            Object value = item.getValue();
            if (value instanceof String) {
                strList.append(value).append(',');
            } else if (value != null) {
                GsonUtils.put(array, value);
            } else {
                FastLogger.info("value is null");
            }
        });
        if (array.size() > 0) {
            return GsonUtils.toJsonTree(array).getAsJsonArray();
        } else {
            // Drops the trailing comma left after the last string value.
            StringUtils.safeDeleteCharAt(strList, strList.length() - 1);
            return strList.toString();
        }
    }

    @Override
    public String getUIResult() {
        // 获取所有的结果，然后拼接起来
        StringBuilder uiResult = new StringBuilder();
        // Joins each checked box's display text, following each with the localized comma resource.
        getChecked(UICheckDlg.this, item -> uiResult.append(item.getUIResult()).append(getString(R.string.hiscenario_comma)));
        // Removes the last character of the joined text, which is the end of the final separator.
        StringUtils.safeDeleteCharAt(uiResult, uiResult.length() - 1);
        return uiResult.toString();
    }

    /**
     * Checks this dialog's boxes, then child check dialogs recursively, and stops at the first
     * unchecked box. A dialog with no boxes or children counts as all checked.
     */
    public boolean isAllChecked() {
        boolean all = true;
        for (UIDlgItem tmp : mDrawableItems) {
            // item and children
            if (tmp instanceof UICheckBox) {
                if (!((UICheckBox) tmp).isChecked()) {
                    all = false;
                    break;
                }
            }
        }
        if (all) {
            for (UIDlg child : mChildren) {
                if (child instanceof UICheckDlg && !((UICheckDlg) child).isAllChecked()) {
                    all = false;
                    break;
                }
            }
        }
        return all;
    }

    @Override
    public void loadData() {
        // Values the window returns for the first top-level item are applied as added checks;
        // boxes already checked stay checked.
        checkItemsByValues(mDlgWnd.onLoadData(getTopLevelItem(0)));
    }

    @Override
    public boolean maxCheckedNum() {
        return getCheckedCount() >= 20;
    }

    @Override
    public void onCancel() {
        loadState();
        super.onCancel();
    }

    @Override
    public void parseDlgItem(JsonObject itemJson, UIParseCtx parseCtx) throws GsonUtilException {
        // Lower-cased with Locale.ENGLISH so the type match does not vary with the device
        // language.
        String uiTypeStr = GsonUtils.getString(itemJson, "uiType").toLowerCase(Locale.ENGLISH);
        UIListMetaInfo.UIType uiType = UIListMetaInfo.UIType.match(uiTypeStr);
        switch (uiType) {
            case MORE:
                // A "more" row is registered as a top-level item before its JSON is parsed, and
                // then passed to addDDX. Checkbox kinds go to the base parser, and any other type
                // is only logged.
                UIPopupItem checkPopupItem = new UICheckPopupItem(this);
                addTopLevelItem(checkPopupItem);
                checkPopupItem.parseJson(itemJson, parseCtx);
                addDDX(checkPopupItem);
                break;
            case CHECK_BOX_GROUP:
            case CHECKBOX_WITH_IMG:
            case CHECKBOX:
                super.parseDlgItem(itemJson, parseCtx);
                break;
            default:
                FastLogger.error("Invalid uiType in UICheckDlg, uiType = {}.", uiTypeStr);
                break;
        }
    }

    @Override
    public void saveData() {
        // value and innerValue refer to the same result object, and showValue is the display text,
        // which is also passed to onSaveDataDone with the title parameters.
        UIWriteBack parseDlgWriteBack = new UIWriteBack();
        parseDlgWriteBack.dlgItem = getTopLevelItem(0);
        parseDlgWriteBack.value = getResult();
        parseDlgWriteBack.showValue = getUIResult();
        parseDlgWriteBack.innerValue = parseDlgWriteBack.value;
        mDlgWnd.onSaveData(parseDlgWriteBack);
        mDlgWnd.onSaveDataDone(parseDlgWriteBack.showValue, getTitleParam());
    }

    @Override
    public boolean setValue(Object value) {
        // value is declared as Object, so this resolves to checkItemsByValues(Object), not the
        // array overload.
        return checkItemsByValues(value);
    }

    @Override
    public void updateAllSelectStatus() {
        // Sends the recursive all-checked state to the window so its select-all control matches.
        mDlgWnd.updateAllSelectStatus(isAllChecked());
    }

    /**
     * checkItemsByValues
     *
     * @param array array
     * @return boolean
     */
    public boolean checkItemsByValues(Object array) {
        // Turns the input into an array of values and checks each one. Example: "a,b" becomes
        // {"a","b"}; Integer 5 becomes {"5"}; a JsonArray passes its elements as they are. Any
        // other type returns false without checking anything.
        if (array instanceof String) {
            String strArray = array.toString();
            checkItemsByValues(strArray.split(","));
            return true;
        }
        if (array instanceof JsonArray) {
            JsonArray jArray = GsonUtils.toJsonTree(array).getAsJsonArray();
            int size = jArray.size();
            Object[] objects = new Object[size];
            // Calculate the length first, then read them one by one.
            for (int i = 0; i < size; ++i) {
                objects[i] = jArray.get(i);
            }
            checkItemsByValues(objects);
            return true;
        }
        if (array instanceof LazilyParsedNumber) {
            checkItemsByValues(new String[]{((LazilyParsedNumber)FindBugs.cast(array)).toString()});
            return true;
        }
        if (array instanceof Integer) {
            checkItemsByValues(new String[]{String.valueOf(array)});
            return true;
        }

        return false;
    }

    /**
     * inner collector.
     */
    public interface CheckedCollector {
        /**
         * collect data.
         *
         * @param item checked item
         */
        void collect(UICheckBox item);
    }
}
