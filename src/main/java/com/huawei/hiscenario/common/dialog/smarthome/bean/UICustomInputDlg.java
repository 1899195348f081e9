/*
 * Single-item dialog for a custom numeric input. It chooses how to parse its item from the uiType
 * of the first list entry, forwards setValue to that item, and accepts set values only for type
 * "customInput".
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

/**
 * Title: 自定输入框
 * Package: com.huawei.hiscenario.common.dialog.smarthome.bean
 *
 */
public class UICustomInputDlg extends UISingleItemDlg<UICustomInputViewItem> {
    public UICustomInputDlg(UIPopupItem uIPopupItem) {
        super(uIPopupItem);
    }

    /**
     * 直接返回唯一条目的结果
     *
     * @return 唯一条目的结果
     */
    @Override
    public Object getResult() {
        return mTheOnlyItem.getResult();
    }

    @Override
    public void parseDlgItems(JsonObject jsonObject, UIParseCtx uIParseCtx) throws GsonUtilException {
        JsonArray jsonArray = GsonUtils.getJsonArray(jsonObject, "list");
        // An empty list leaves the dialog with no parsed item.
        if (jsonArray.size() == 0) {
            return;
        }
        // Only the first entry's uiType decides the path. For radio the whole array goes to
        // fakeRadioGroup, while for customInput only that first entry is parsed.
        JsonObject jsonObjectAtIndex = GsonUtils.getJsonObject(jsonArray, 0);
        String string = GsonUtils.getString(jsonObjectAtIndex, "uiType");
        if ("radio".equals(string)) {
            /* 处理根为radio的特殊类型控件 */
            super.parseDlgItem(UIDlg.fakeRadioGroup(jsonObjectAtIndex, jsonArray), uIParseCtx);
            return;
        }
        if ("customInput".equals(string)) {
            /* 非根为radio的控件正常解析 */
            super.parseDlgItem(jsonObjectAtIndex, uIParseCtx);
            return;
        }
        /* 非根为radio的控件正常解析 */
        super.parseDlgItems(jsonObject, uIParseCtx);
    }

    @Override
    public boolean setValue(Object obj) {
        // The raw object is handed to the item unchanged, and true is returned whatever it holds.
        mTheOnlyItem.setValue(obj);
        return true;
    }

    @Override
    public boolean setValueImpl(JsonObject jsonObject) throws GsonUtilException {
        String string = GsonUtils.getString(jsonObject, "type");
        // Only the type is checked; no field of the JSON object is copied into the item.
        if (!"customInput".equals(string)) {
            return false;
        }
        return true;
    }
}
