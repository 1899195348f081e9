/*
 * Smart-home dialog that edits a list of input objects through a DialogJsonBinding. loadParams
 * gives the binding the inputs as JSON, the comma-separated paths and an optional id-to-path map
 * from dataInfo. Loads and saves are forwarded to the binding. onSaveDataDone sets the display
 * text, optionally prefixed with the main page's single entry description, replaces inputs with
 * the binding's JSON and submits. The static filter drops main-page entries whose apps are not
 * installed, and the constructor runs it before the UI is built.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.DialogJsonBinding;
import com.huawei.hiscenario.IdPathMapType;
import com.huawei.hiscenario.PackageUtils;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.PageInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InputDialog extends SmartHomeDialog {
    public final DialogJsonBinding inputHelper = new DialogJsonBinding();
    /**
     * Set from the constructor's isFilterMainPage flag; when true, onSaveDataDone adds the main
     * page prefix.
     */
    public boolean hasMainPageFilter;

    public InputDialog() {
    }

    @Override
    public final void loadParams(JsonObject dataInfo, String inputPaths, DialogParams dialogParams)
        throws GsonUtilException {
        inputHelper.jsonData = GsonUtils.toJsonTree(inputs).getAsJsonArray();
        // Paths "a,b" become the array ["a", "b"].
        inputHelper.jsonPaths = inputPaths.split(",");
        if (dataInfo.has("idPath")) {
            // The "idPath" value is a JSON string parsed into a map and merged in; when the key is
            // absent the map is left as it is.
            inputHelper.idToPath.putAll(GsonUtils.fromJson(GsonUtils.getString(dataInfo, "idPath"), new IdPathMapType().getType()));
        }
    }

    @Override
    public final Object onLoadData(UIListMetaInfo itemInfo) {
        return inputHelper.readValue(itemInfo);
    }

    @Override
    public final void onSaveConflictData(UIWriteBack back, boolean confirmed) {
        inputHelper.writeValue(back, confirmed);
    }

    @Override
    public final void onSaveData(UIWriteBack back) {
        inputHelper.writeValue(back);
    }

    @Override
    public final void onSaveDataDone(String desc, JsonArray descParams) {
        this.showValue = desc;
        this.titleParams = descParams;
        if (hasMainPageFilter) {
            showValue = appendPageDesc(desc);
        }
        try {
            // Replaces inputs with the binding's JSON data, so the submitted list holds the edited
            // values; a parse failure becomes an IllegalStateException.
            inputs = GsonUtils.fromJson(inputHelper.jsonData, new JsonObjectListTypeToken().getType());
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        submitParams();
    }

    @Override
    public final FragmentManager getFragmentManagerForChildren() {
        return getChildFragmentManager();
    }

    /**
     * Returns descText unchanged when dataInfo is null, the main page list is null, the list does
     * not have exactly one entry, or that entry's desc is empty. For example, a single entry with
     * desc "Music: " and descText "Play" gives "Music: Play".
     */
    public final String appendPageDesc(String descText) {
        if (dataInfo == null) {
            return descText;
        }
        PageInfo mainPage = null;
        try {
            mainPage = GsonUtils.fromJson(GsonUtils.getString(dataInfo, "mainPage"), PageInfo.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        return OptionalX.ofNullable(mainPage.getList())
            .filter(list -> list.size() == 1)
            .map(list -> list.get(0))
            .filter(first -> !TextUtils.isEmpty(first.getDesc()))
            .map(first -> first.getDesc() + descText)
            .orElse(descText);
    }

    /**
     * 过滤mainPage下对应应用未安装的条目.
     *
     * @param deepCopyJson 对话框json数据
     */
    public static void filterMainPageList(JsonObject deepCopyJson) {
        JsonObject dataInfo = null;
        PageInfo mainPage = null;
        try {
            dataInfo = GsonUtils.getJsonObject(deepCopyJson, "dataInfo");
            mainPage = GsonUtils.fromJson(GsonUtils.getJsonObject(dataInfo, "mainPage"), PageInfo.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        List<UIListMetaInfo> originList = mainPage.getList();
        // Works on a copy so originList keeps its size for the comparison below.
        List<UIListMetaInfo> list = originList.isEmpty() ? Collections.emptyList() : new ArrayList<>(originList);
        // Iterates backwards so removing an entry does not shift indices that have not been
        // visited yet.
        for (int i = list.size() - 1; i >= 0; i--) {
            String packageName = list.get(i).getPackageName();
            // An entry is dropped when it has no package name or when none of its comma-separated
            // packages is installed; "a,b" is kept if either one is present.
            if (TextUtils.isEmpty(packageName) || !PackageUtils.isAnyPackageInstalled(packageName.split(","), AppContext.getContext())) {
                list.remove(i);
            }
        }
        // 全部被过滤时保留原列表
        if (!list.isEmpty() && list.size() != originList.size()) {
            mainPage.setList(list);
            // Writes the filtered page into the dataInfo object inside deepCopyJson, changing the
            // caller's object in place.
            GsonUtils.put(dataInfo, "mainPage", GsonUtils.toJsonTree(mainPage));
        }
    }

    public InputDialog(JsonObject deepCopyJson, DialogParams dialogParams, String paras, boolean isFilterMainPage) {
        super(deepCopyJson, dialogParams);
        this.hasMainPageFilter = isFilterMainPage;
        if (isFilterMainPage) {
            // Filtering happens before initUi so the UI is built from the filtered main page.
            filterMainPageList(deepCopyJson);
        }
        initUi(deepCopyJson, paras, dialogParams);
    }
}
