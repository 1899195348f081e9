/*
 * Shows a bottom sheet of door-lock options built from a JSON page description, lets the user tick
 * radio or checkbox entries across nested pages, and writes the choices back into the dialog's
 * parameters. The constructor parses the "mainPage" entry, pre-checks items that match existing
 * parameter values, and seeds the page history. Item clicks toggle check flags or load the page
 * named by an item's next field. On confirm, submit walks the current items into selectedParams,
 * fills params or input, builds a display string and hands a GenericParams to the listener found
 * in onAttach.
 */
package com.huawei.hiscenario.features.doorlock;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.RecyclerViewBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityAdapter;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityItemDecoration;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.DoorLockDataObserver;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class DoorLockCustomDialog extends RecyclerViewBottomSheetDialogFragment {
    /**
     * Holds paramsKey, params and input, which are read to pre-check items in applyParams and
     * written with the user's choices in fillParams; the constructor and those methods dereference
     * it.
     */
    public DialogParams dialogParams;
    /**
     * Values of checked CHECKBOX/RADIO items, rebuilt after each radio or checkbox tap. When it is
     * non-empty, applyParams skips reading the dialog parameters, so its map stays empty and no
     * item is re-checked.
     */
    public ArrayList<Object> checkedValues;
    /**
     * Maps a parameter path (from actionMap, or paramsKey as fallback) to the checked items for
     * it. Insertion order is kept so collectCheckedItems returns items in tree-walk order; it is
     * recreated in onViewCreatedImpl and at the start of submit.
     */
    public LinkedHashMap<String, List<SystemCapabilityItemInfo>> selectedParams;
    /**
     * Names of the first child of each HAMBURGER group that held a checked item; buildShowValue
     * prefers these over the item names.
     */
    public ArrayList<String> selectedNames;

    public SystemCapabilityAdapter adapter;
    /**
     * Stays null when neither the parent fragment nor the activity implements
     * GenericParamsListener; submit then neither fills parameters nor reports a result.
     */
    public GenericParamsListener callback;

    /**
     * Navigation history whose last element is the page on screen. push ignores a page that is
     * already present by equals, so an equal page is not stacked twice; navigate pops with
     * removeLast.
     */
    public static final class PageStack {
        public final LinkedList<SystemMainPage> pages = new LinkedList<>();

        public final void push(SystemMainPage page) {
            if (pages.contains(page)) {
                return;
            }
            pages.add(page);
        }
    }

    /**
     * After every page load this is mainPage.getList(), so check flags changed through it also
     * change the page object kept in pageHistory.
     */
    public List<SystemCapabilityItemInfo> items;
    public SystemMainPage mainPage;
    /**
     * Maps item id to parameter path. collectSelections reads it by id, while matchItemToParams
     * searches it in reverse, reading each value with getAsString.
     */
    public JsonObject actionMap;

    /**
     * Holds only CHECKBOX and RADIO; it is filled only when the constructor parsed a main page,
     * and every check-related method relies on it.
     */
    public ArrayList<UIListMetaInfo.UIType> checkableTypes;
    public PageStack pageHistory;
    /**
     * The whole dataInfo object; navigate looks up the next page by the key taken from an item's
     * next field.
     */
    public JsonObject detailJson;
    public HwRecyclerView recyclerView;
    /**
     * Forwards adapter clicks; a negative childPosition means the click was on a top-level row.
     */
    public final SystemCapabilityAdapter.OnItemClickListener2 itemClickListener = (view, data, groupPosition, childPosition) -> {
        onItemClick(view, data, groupPosition, childPosition);
    };

    /**
     * Leaves every field null: with items null, onViewCreatedImpl skips list setup and updateTitle
     * does nothing.
     */
    public DoorLockCustomDialog() {
    }

    /**
     * mainPage, actionMap and items must be set before applyParams, which reads mainPage.getList()
     * and actionMap. A parse failure is only logged, leaving mainPage null.
     */
    public DoorLockCustomDialog(JsonObject params, DialogParams dialogParams){
        this.dialogParams = dialogParams;
        try {
            this.pageHistory = new PageStack();
            SystemCapabilityDetailInfo detailInfo = GsonUtils.fromJson(params,
                    SystemCapabilityDetailInfo.class);
            this.detailJson = detailInfo.getDataInfo();
            // Without a "mainPage" entry nothing past pageHistory is initialised, including
            // checkableTypes.
            if (detailJson != null && detailJson.has("mainPage")) {
                this.mainPage = GsonUtils.fromJson(detailJson.get("mainPage"), SystemMainPage.class);
                this.actionMap = mainPage.getIdAction();
                this.items = mainPage.getList();
                pageHistory.push(mainPage);
                applyParams();
                initCheckableTypes();
            }
        } catch ( GsonUtilException e) {
            FastLogger.error("parse json failed");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_dialog_door_lock_layout;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof GenericParamsListener) {
            callback = FindBugs.nonNullCast(getParentFragment());
        }
        if (getActivity() instanceof GenericParamsListener) {
            callback = FindBugs.nonNullCast(getActivity());
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.hiscenario_ib_cancel) {
            navigate(null, true);
        } else if (id == R.id.hiscenario_ib_confirm) {
            submit();
            dismiss();
        }
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreatedImpl(view, bundle);
        selectedParams = new LinkedHashMap<>();
        checkedValues = new ArrayList<>();
        selectedNames = new ArrayList<>();
        if (items != null && items.size() != 0) {
            recyclerView = view.findViewById(R.id.recycler_door_lock_base_content);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) FindBugs.cast(recyclerView.getLayoutParams());
            // Both horizontal margins use the same card margin from the screen column helper.
            params.setMarginStart(mAutoScreenColumn.getCardLRMargin());
            params.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new SystemCapabilityAdapter(getContext(), items);
            Context context = getContext();
            CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(context);
            // This decoration is not added to the list here; it is handed to DoorLockDataObserver
            // along with the other decoration.
            itemDecoration.startInset = 12;
            SystemCapabilityItemDecoration systemCapabilityItemDecoration =
                    new SystemCapabilityItemDecoration();
            recyclerView.addItemDecoration(systemCapabilityItemDecoration);
            // The decoration keeps the same list reference as the adapter, so both see the same
            // check flags.
            systemCapabilityItemDecoration.items = items;
            adapter.registerAdapterDataObserver(new DoorLockDataObserver(this,
                    systemCapabilityItemDecoration, itemDecoration));
            recyclerView.enablePhysicalFling(false);
            recyclerView.enableOverScroll(false);
            recyclerView.setAdapter(adapter);
            // itemInfos is set before refreshItemState and notifyDataSetChanged so the first draw
            // shows the pre-checked state from applyParams.
            adapter.itemInfos = items;
            adapter.refreshItemState(items);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(itemClickListener);
        }
        updateTitle();
    }


    public final void initCheckableTypes() {
        checkableTypes = new ArrayList<>();
        checkableTypes.add(UIListMetaInfo.UIType.CHECKBOX);
        checkableTypes.add(UIListMetaInfo.UIType.RADIO);
    }

    /**
     * A "back" title style shows a back button; such pages also submit and close at once on a
     * radio tap in onItemClick.
     */
    public final void updateTitle() {
        if (mainPage != null) {
            generalTitleView.setTitle(mainPage.getTitleName());
            if ("back".equals(mainPage.getTitleUIStyle())) {
                generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
            } else {
                generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
            }
        }
    }

    /**
     * Recurses into EVENT_RADIO_GROUP and HAMBURGER items with children and clears a checkable
     * leaf when its type differs from the tapped type, when it is the tapped RADIO itself, or when
     * it is a CHECKBOX other than the tapped one. Tapping checkbox "b" clears every radio and
     * every checkbox except "b"; tapping radio "a" clears checkboxes and "a" itself while other
     * radios keep their state.
     */
    public final void uncheckOthers(UIListMetaInfo.UIType type, List<SystemCapabilityItemInfo> items,
                               String id) {
        for (SystemCapabilityItemInfo item : items) {
            UIListMetaInfo.UIType uiType = item.getUiType();
            String itemId = item.getId() == null ? "" : item.getId();
            if (CollectionUtils.isNotEmpty(item.getList()) &&
                    (uiType == UIListMetaInfo.UIType.EVENT_RADIO_GROUP || uiType == UIListMetaInfo.UIType.HAMBURGER)) {
                uncheckOthers(type, item.getList(), id);
            } else {
                if ((checkableTypes.contains(uiType) && uiType != type)
                        || (checkableTypes.contains(uiType) && itemId.equals(
                        id) && UIListMetaInfo.UIType.RADIO == type)
                        || (checkableTypes.contains(uiType) && !itemId.equals(
                        id) && UIListMetaInfo.UIType.CHECKBOX == type)) {
                    item.setCheck(false);
                }
            }
        }
    }

    /**
     * Reads selectedParams and selectedNames, so it must run after collectSelections. A lone RADIO
     * named "Card" returns "Card"; otherwise joinNames gets the HAMBURGER names if any were
     * recorded, else the non-empty item names.
     */
    public final String buildShowValue() {
        List<SystemCapabilityItemInfo> checkedItems = collectCheckedItems();
        List<String> itemNames = StreamX.stream(checkedItems).map(SystemCapabilityItemInfo::getName)
                .filter(name -> !TextUtils.isEmpty(name))
                .collect(Collectors.toList());
        // checkedItems.get(0) is reached only when exactly one name exists, so the list is not
        // empty there.
        boolean isSingleSelect = itemNames.size() == 1
                && (UIListMetaInfo.UIType.RADIO == checkedItems.get(0).getUiType());
        if (isSingleSelect) {
            return itemNames.get(0);
        } else {
            if (selectedNames.size() == 0) {
                return joinNames(itemNames);
            } else {
                return joinNames(selectedNames);
            }
        }
    }

    /**
     * Writes only into input objects that contain the full, unsplit paramsKey; others are left
     * untouched.
     */
    private void setParamValue(JsonPath jsonPath, String paramsKey, JsonObject input) {
        if (input.has(dialogParams.getParamsKey())) {
            jsonPath.setValue(input, getParamValue(paramsKey));
        }
    }

    /**
     * Returns "" for an unknown key. One value is returned as is when it is a String, otherwise
     * round-tripped through JSON into a JsonObject; several values are joined with commas.
     */
    public final Object getParamValue(String paramKey) {
        if (!selectedParams.containsKey(paramKey)) {
            return "";
        }

        List<Object> checkedValues = StreamX.stream(selectedParams.get(paramKey))
                .map(SystemCapabilityItemInfo::getValue)
                .filter(value -> value != null)
                .collect(Collectors.toList());
        if (checkedValues.size() == 1) {
            Object value = checkedValues.get(0);
            if (value instanceof String) {
                return value;
            } else {
                String json = GsonUtils.toJson(value);
                try {
                    return GsonUtils.fromJson(json, JsonObject.class);
                } catch (GsonUtilException e) {
                    FastLogger.error("parse data failed");
                    return "";
                }
            }
        }
        // For values "1" and "2" the buffer is "1,2," and the substring drops the trailing comma,
        // giving "1,2".
        StringBuilder buffer = new StringBuilder();
        for (Object value : checkedValues) {
            buffer.append(value).append(",");
        }
        return SafeString.substring(buffer.toString(), 0, buffer.length() - 1);
    }

    /**
     * Rebuilds selectedParams from the current page's items only. Nothing is reported when no key
     * has a checked item.
     */
    public final void submit() {
        selectedParams = new LinkedHashMap<>();
        selectedNames.clear();
        collectSelections(items, false);
        if (!hasAnySelection(selectedParams)) {
            return;
        }
        if (callback != null) {
            // fillParams writes into the same params and input objects that the builder below
            // picks up from dialogParams.
            fillParams();
        }
        GenericParams.GenericParamsBuilder paramsBuilder = GenericParams.builder().position(
                        dialogParams.getPosition()).index(dialogParams.getIndex()).actions(dialogParams.getActions())
                .flowParams(dialogParams.getFlowParams()).params(dialogParams.getParams()).input(
                        dialogParams.getInput());
        paramsBuilder = GenericParamsBuilderHelper.bindBubbleId(dialogParams, paramsBuilder);
        // Built after collectSelections has refreshed selectedParams and selectedNames.
        paramsBuilder.showVal(buildShowValue());
        GenericParams result = paramsBuilder.build();
        // The result is reported through onParamsCancelled, only when onAttach found a listener.
        if (callback != null) {
            callback.onParamsCancelled(result);
        }
    }

    /**
     * paramsKey may list several paths, e.g. "a.b,c" sets two paths, each from getParamValue.
     * params takes precedence; input objects are used only when params is null.
     */
    public final void fillParams() {
        JsonObject params = dialogParams.getParams();
        List<JsonObject> input = dialogParams.getInput();
        String[] split = dialogParams.getParamsKey().split(",");
        for (String paramsKey : split) {
            JsonPath jsonPath = JsonPath.from(paramsKey);
            if (params != null) {
                jsonPath.setValue(params, getParamValue(paramsKey));
            } else if (CollectionUtils.isNotEmpty(input)) {
                IterableX.forEach(input, jsonObject -> setParamValue(jsonPath, paramsKey, jsonObject));
            }
        }
    }

    /**
     * Only appends, so callers clear checkedValues first; recursion follows the same group rule as
     * uncheckOthers.
     */
    public final void collectCheckedValues(List<SystemCapabilityItemInfo> items) {
        for (SystemCapabilityItemInfo item : items) {
            UIListMetaInfo.UIType uiType = item.getUiType();
            if (CollectionUtils.isNotEmpty(item.getList()) &&
                    (uiType == UIListMetaInfo.UIType.EVENT_RADIO_GROUP || uiType == UIListMetaInfo.UIType.HAMBURGER)) {
                collectCheckedValues(item.getList());
            } else {
                if (checkableTypes.contains(uiType) && item.isCheck()) {
                    checkedValues.add(item.getValue());
                }
            }
        }
    }

    /**
     * addName is true only for the children of a HAMBURGER item, so only those contribute to
     * selectedNames.
     */
    public final void collectSelections(List<SystemCapabilityItemInfo> items, boolean addName) {
        for (SystemCapabilityItemInfo item : items) {
            UIListMetaInfo.UIType uiType = item.getUiType();
            if (CollectionUtils.isNotEmpty(item.getList()) &&
                    (uiType == UIListMetaInfo.UIType.EVENT_RADIO_GROUP || uiType == UIListMetaInfo.UIType.HAMBURGER)) {
                collectSelections(item.getList(), UIListMetaInfo.UIType.HAMBURGER == uiType);
            } else {
                if (checkableTypes.contains(uiType) && item.isCheck()) {
                    String id = item.getId();
                    String key;
                    // An id listed in actionMap resolves to its mapped path; any other checked
                    // item is grouped under the dialog's paramsKey.
                    if (actionMap != null && actionMap.has(id)) {
                        key = FindBugs.cast(JsonPath.from(id).getValue(actionMap));
                    } else {
                        key = dialogParams.getParamsKey();
                    }
                    // The new list is used only when the key is seen for the first time; otherwise
                    // the item joins the existing list.
                    List<SystemCapabilityItemInfo> targetList = new ArrayList<>();
                    if (selectedParams.containsKey(key)) {
                        selectedParams.get(key).add(item);
                    } else {
                        targetList.add(item);
                        selectedParams.put(key, targetList);
                    }
                    // 获取name
                    String name = items.get(0).getName();
                    // The first time a group's name is recorded, that first child is also added to
                    // selectedParams under its own resolved key, so its value reaches fillParams
                    // even if it is not checked.
                    if (addName && !selectedNames.contains(name)) {
                        selectedNames.add(name);
                        SystemCapabilityItemInfo itemInfo = items.get(0);
                        String id1 = itemInfo.getId();
                        String key1;
                        if (actionMap != null && actionMap.has(id1)) {
                            key1 = FindBugs.cast(JsonPath.from(id1).getValue(actionMap));
                        } else {
                            key1 = dialogParams.getParamsKey();
                        }
                        List<SystemCapabilityItemInfo> targetList1 = new ArrayList<>();
                        if (selectedParams.containsKey(key1)) {
                            selectedParams.get(key1).add(itemInfo);
                        } else {
                            targetList1.add(itemInfo);
                            selectedParams.put(key1, targetList1);
                        }
                    }
                }
            }
        }
    }

    /**
     * True as soon as any entry holds a non-empty list; an empty map gives false. Entries whose
     * getValue throws IllegalStateException are skipped.
     */
    public static boolean hasAnySelection(Map<String, List<SystemCapabilityItemInfo>> selectedItems) {
        boolean empty = true;
        for (Map.Entry<String, List<SystemCapabilityItemInfo>> item : selectedItems.entrySet()) {
            List<SystemCapabilityItemInfo> value;
            try {
                value = item.getValue();
            } catch (IllegalStateException e) {
                continue;
            }
            if (CollectionUtils.isNotEmpty(value)) {
                empty = false;
            }
        }
        return !empty;
    }

    /**
     * Flattens selectedParams in insertion order and keeps only CHECKBOX and RADIO items, dropping
     * other types added for group names.
     */
    public final ArrayList<SystemCapabilityItemInfo> collectCheckedItems() {
        ArrayList<SystemCapabilityItemInfo> allCheckedItems = new ArrayList<>();
        for (Map.Entry<String, List<SystemCapabilityItemInfo>> item : selectedParams.entrySet()) {
            List<SystemCapabilityItemInfo> value;
            try {
                value = item.getValue();
            } catch (IllegalStateException e) {
                continue;
            }
            if (CollectionUtils.isNotEmpty(value)) {
                IterableX.forEach(
                        value, v -> collectIfCheckable(allCheckedItems, v));
            }
        }
        return allCheckedItems;
    }

    private void collectIfCheckable(List<SystemCapabilityItemInfo> target, SystemCapabilityItemInfo item) {
        if (checkableTypes.contains(item.getUiType())) {
            target.add(item);
        }
    }

    /**
     * Joins at most the first two names, separated by "、" when LanguageUtils reports "ZH" and by
     * "," otherwise; ["A","B","C"] gives "A,B" before a template is applied.
     */
    public final String joinNames(List<String> names) {
        StringBuilder joined = new StringBuilder();
        int n = 0;
        for (String name : names) {
            if (n == 2) {
                break;
            }
            boolean zh = "ZH".equals(LanguageUtils.getLanguage());
            joined.append(name).append(zh ? "、" : ",");
            n++;
        }
        // An empty name list returns "" before collectCheckedItems is consulted.
        if (joined.toString().length() == 0) {
            return "";
        }
        String builder = SafeString.substring(joined.toString(), 0, joined.length() - 1);

        // The id of the first checked item picks the template; an id not listed returns the joined
        // names unchanged.
        List<SystemCapabilityItemInfo> tmp = collectCheckedItems();
        String id2 = tmp.get(0).getId() == null ? "" : tmp.get(0).getId();
        // With more than two names a plural template is filled with the joined names and the full
        // count, e.g. "A,B" and 3.
        if (names.size() > 2) {
            int res = 0;
            switch (id2) {
                case "userOperation-other-0":
                    res = R.plurals.hiscenario_open_door_by_password;
                    break;
                case "userOperation-other-1":
                    res = R.plurals.hiscenario_open_door_by_fingerprint;
                    break;
                case "userOperation-other-3":
                    res = R.plurals.hiscenario_open_door_by_card;
                    break;
                case "user":
                    res = R.plurals.hiscenario_open_door_by_face;
                    break;
                default:
            }
            if (res == 0) {
                return builder;
            }
            String quantityString = AppContext.getContext().getResources().getQuantityString(
                    res, names.size());
            // Locale.ROOT keeps the count's digits independent of the device locale.
            builder = String.format(Locale.ROOT, quantityString, builder,
                    names.size());
        } else {
            // With one or two names the template takes only the joined names and no count.
            int res = 0;
            switch (id2) {
                case "userOperation-other-0":
                    res = R.string.hiscenario_open_door_by_password_zero;
                    break;
                case "userOperation-other-1":
                    res = R.string.hiscenario_open_door_by_fingerprint_zero;
                    break;
                case "userOperation-other-3":
                    res = R.string.hiscenario_open_door_by_card_zero;
                    break;
                case "user":
                    res = R.string.hiscenario_open_door_by_face_zero;
                    break;
                default:
            }
            if (res == 0) {
                return builder;
            }
            builder = String.format(
                    Locale.ENGLISH,
                    AppContext.getContext().getResources().getString(res), builder);
        }
        return builder;
    }

    /**
     * Pre-checks items from values already stored in the dialog. Each comma-separated path is read
     * from params, or, when params is null, from every input object containing the full paramsKey,
     * the last such object winning. A String value is split on commas, so "1,3" becomes ["1","3"];
     * other values become one-element lists, stored under that path.
     */
    public final void applyParams() {
        List<List<?>> infoList = new ArrayList<>();
        Map<String, List<?>> paramMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(checkedValues)) {
            infoList.add(checkedValues);
        } else {
            String[] splits = dialogParams.getParamsKey().split(",");
            for (String split : splits) {
                JsonObject params = dialogParams.getParams();
                List<JsonObject> inputs = dialogParams.getInput();
                Object value = null;
                JsonPath jsonPath = JsonPath.from(split);
                if (params != null) {
                   // Paths with no value in params are skipped, leaving them out of the map.
                   if (jsonPath.getValue(dialogParams.getParams()) == null) {
                       continue;
                   }
                    value = jsonPath.getValue(params);
                } else if (CollectionUtils.isNotEmpty(inputs)) {
                    for (JsonObject input : inputs) {
                       if (input.has(dialogParams.getParamsKey())) {
                           value = jsonPath.getValue(input);
                       }
                    }
                }
                if (value != null) {
                    List<?> values;
                    if (value instanceof String) {
                        String[] splitFirst = ((String) FindBugs.nonNullCast(value)).split(",");
                        infoList.add(Arrays.asList(splitFirst));
                        values = Arrays.asList(splitFirst);
                    } else {
                        infoList.add(Arrays.asList(value));
                        values = Arrays.asList(value);
                    }
                    paramMap.put(split, values);
                }
            }
        }
        // Only top-level items of the page are visited; matchItemToParams handles their children
        // itself.
        if (!infoList.isEmpty() && CollectionUtils.isNotEmpty(mainPage.getList())) {
            IterableX.forEach(
                    mainPage.getList(), item -> matchItemToParams(paramMap, item));
        }
    }

    /**
     * Items with neither a value nor children are skipped. With actionMap, the first item id whose
     * mapped path equals the parameter path is used ("" if none); without it, only values are
     * compared and ids are ignored.
     */
    private void matchItemToParams(Map<String, List<?>> paramMap, SystemCapabilityItemInfo item) {
        if (item.getValue() == null && item.getList() == null) {
            return;
        }
        for (Map.Entry<String, List<?>> entry : paramMap.entrySet()) {
            String paramKeyId = entry.getKey();
            boolean matched;
            List<?> value = entry.getValue();
            if (actionMap != null) {
                String id = "";
                for (Map.Entry<String, JsonElement> index : actionMap.entrySet()) {
                    if (Objects.equals(paramKeyId, index.getValue().getAsString())) {
                        id = index.getKey();
                        break;
                    }
                }
                // For a group item, each child is checked when its id equals the found id and the
                // parameter list contains its value by equals.
                if (item.getValue() == null && item.getList() != null) {
                    String finalId = id;
                    IterableX.forEach(
                            item.getList(), it -> {
                                if (Objects.equals(finalId, it.getId()) && value.contains(it.getValue())) {
                                    it.setCheck(true);
                                }
                            });
                    // The group row itself is never marked; only its children are.
                    matched = false;
                } else {
                    // A leaf matches only when its id matches and its JSON equals the JSON of the
                    // first parameter value; later values are not compared.
                    matched = Objects.equals(id, item.getId())
                            && GsonUtils.toJson(item.getValue()).equals(
                            GsonUtils.toJson(value.get(0)));
                }
            } else {
                if (item.getValue() == null && item.getList() != null) {
                    IterableX.forEach(
                            item.getList(), it -> {
                                // Without actionMap, children are compared only with the first
                                // parameter value, by JSON text.
                                if (GsonUtils.toJson(it.getValue()).equals(GsonUtils.toJson(value.get(0)))) {
                                    it.setCheck(true);
                                }
                            });
                    matched = false;
                } else {
                    matched = GsonUtils.toJson(item.getValue()).equals(
                            GsonUtils.toJson(value.get(0)));
                }

            }
            // Checks are only ever set here, never cleared, so earlier checks remain.
            if (matched) {
                item.setCheck(true);
            }
        }
    }

    /**
     * A non-negative childPosition selects a child of the group at groupPosition; otherwise the
     * top-level row is used.
     */
    private void onItemClick(View view, SystemCapabilityItemInfo data, int groupPosition, int childPosition) {
        int id = view.getId();
        List<SystemCapabilityItemInfo> target = items;
        int targetPosition = groupPosition;
        // 二级菜单
        if (childPosition >= 0) {
            target = items.get(groupPosition).getList();
            targetPosition = childPosition;
        }
        SystemCapabilityItemInfo info = target.get(targetPosition);

        if (id == R.id.ll_radio) {
            // uncheckOthers first clears the tapped radio, so the toggle that follows always
            // leaves it checked.
            uncheckOthers(UIListMetaInfo.UIType.RADIO, items, info.getId());
            info.setCheck(!info.isCheck());
            adapter.itemInfos = items;
            adapter.refreshItemState(items);
            adapter.notifyDataSetChanged();
            checkedValues.clear();
            collectCheckedValues(items);
            // On "back"-style pages a radio tap is final: the selection is submitted and the
            // dialog closes.
            if ("back".equals(mainPage.getTitleUIStyle())) {
                submit();
                dismiss();
            }
        }
        if (id == R.id.ll_multiple_choice) {
            // The tapped checkbox survives uncheckOthers, so a second tap on it unchecks it.
            uncheckOthers(UIListMetaInfo.UIType.CHECKBOX, items, info.getId());
            info.setCheck(!info.isCheck());
            adapter.itemInfos = items;
            adapter.refreshItemState(items);
            adapter.notifyDataSetChanged();
            checkedValues.clear();
            collectCheckedValues(items);
        }
        if (id == R.id.ll_more) {
            // item1 must be non-null here, since forward navigation reads its next key.
            navigate(info, false);
        }
    }

    /**
     * Going back pops the current page and shows the previous one, or dismisses when none remains.
     * Going forward parses the page under the item's next key, applies stored parameters, shows it
     * and pushes it; an absent key or parse error leaves the current page showing.
     */
    public final void navigate(SystemCapabilityItemInfo item1, boolean isBack) {
        if (isBack) {
            if (pageHistory.pages.size() != 0) {
                // After removeLast the previous page becomes the last element and is shown again
                // as the same object, so its earlier check flags are kept.
                pageHistory.pages.removeLast();
            }
            if (pageHistory.pages == null || pageHistory.pages.size() == 0) {
                dismiss();
            } else {
                // 返回到上一级
                mainPage = pageHistory.pages.getLast();
                actionMap = mainPage.getIdAction();
                items = mainPage.getList();
                adapter.itemInfos = mainPage.getList();
                adapter.refreshItemState(adapter.itemInfos);
                adapter.notifyDataSetChanged();
                updateTitle();
            }
        } else {

            String itemNext = item1.getNext();
            if (detailJson.has(itemNext)) {
                try {
                    mainPage = GsonUtils.fromJson(detailJson.get(itemNext), SystemMainPage.class);
                    actionMap = mainPage.getIdAction();
                    items = mainPage.getList();
                    // applyParams runs before the adapter refresh so pre-checked items show on the
                    // first draw; it skips reading parameters while checkedValues holds values.
                    applyParams();
                    adapter.itemInfos = mainPage.getList();
                    adapter.refreshItemState(adapter.itemInfos);
                    adapter.notifyDataSetChanged();
                    // Pushed after loading; an equal page already in the history is not pushed
                    // again.
                    pageHistory.push(mainPage);
                    updateTitle();
                } catch (GsonUtilException e) {
                    FastLogger.error("parse json failed");
                }
            }
        }
    }
}
