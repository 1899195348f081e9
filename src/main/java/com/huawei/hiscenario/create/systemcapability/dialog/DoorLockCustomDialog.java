/*
 * Shows a bottom sheet whose pages of radio and checkbox items are parsed from a JSON page map,
 * lets the user tick items and move between pages, then writes the chosen values back into the
 * dialog params and reports a summary text. The constructor parses the main page and pre-checks
 * items whose values match the incoming params. onViewCreated binds the current items to the list.
 * The click listener toggles items and refreshes selectedValues. submit groups the checked items
 * by parameter key in checkedItemsByKey, writes them out and builds the summary, while PageStack
 * records the visited pages so back navigation can return to the previous one.
 */
package com.huawei.hiscenario.create.systemcapability.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.Streams;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.ItemDecorationObserver;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.RecyclerViewBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.JsonPath;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo.UIType;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityAdapter;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityItemDecoration;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.util.LanguageUtils;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Bottom sheet dialog for selecting door lock options.
 */
public class DoorLockCustomDialog extends RecyclerViewBottomSheetDialogFragment {
    public HwRecyclerView recyclerView;

    public DialogParams dialogParams;

    public SystemCapabilityAdapter adapter;

    public GenericParamsListener callback;

    /**
     * Items of the page on screen; navigate replaces this reference, and the listener, adapter
     * refreshes and submit all read it.
     */
    public List<SystemCapabilityItemInfo> items;

    /**
     * Every page keyed by name: "mainPage" opens first, and the others are reached through an
     * item's next value.
     */
    public JsonObject dataInfo;

    public SystemMainPage currentPage;

    public PageStack pageStack;

    /**
     * Maps item ids to a JSON path whose value is the param key that item's value is stored under;
     * read by recordSelection.
     */
    public JsonObject idAction;

    /**
     * Holds only checkbox and radio, and is set only when mainPage exists; the tree walks below
     * treat every other leaf type as inert.
     */
    public List<UIType> supportedUiTypes;

    /**
     * Param key to the checked items recorded under it, in insertion order; rebuilt from scratch
     * by each submit.
     */
    public Map<String, List<SystemCapabilityItemInfo>> checkedItemsByKey;

    /**
     * Values of the currently checked items, refilled after each radio or checkbox click;
     * collectParamValues prefers them over the dialog params.
     */
    public List<Object> selectedValues;

    /**
     * Names of the first entry of each hamburger group that had a checked child, filled during
     * submit and used for the summary.
     */
    public List<String> selectedNames;

    /**
     * A subPosition of zero or more addresses a child inside a group row, e.g. position 1 and
     * subPosition 2 resolve to items.get(1).getList().get(2).
     */
    public SystemCapabilityAdapter.ParentItemClickListener itemClickListener = (view, data, position, subPosition) -> {
        int id = view.getId();
        List<SystemCapabilityItemInfo> list = items;
        if (subPosition >= 0) {
            list = items.get(position).getList();
            position = subPosition;
        }
        SystemCapabilityItemInfo itemInfo = list.get(position);
        // On a page with the "back" title style there is no confirm button, so a radio pick
        // submits and closes the dialog at once.
        if (id == R.id.ll_radio) {
            uncheckOthers(UIType.radio, items, itemInfo.getId());
            itemInfo.setCheck(!itemInfo.isCheck());
            adapter.setItems(items);
            selectedValues.clear();
            collectCheckedValues(items);
            if ("back".equals(currentPage.getTitleUIStyle())) {
                submit();
                dismiss();
            }
        }
        // Same as the radio branch, but checkbox rules apply in uncheckOthers and the dialog stays
        // open.
        if (id == R.id.ll_multiple_choice) {
            uncheckOthers(UIType.checkbox, items, itemInfo.getId());
            itemInfo.setCheck(!itemInfo.isCheck());
            adapter.setItems(items);
            selectedValues.clear();
            collectCheckedValues(items);
        }
        // A "more" row opens the page named by the item's next value.
        if (id == R.id.ll_more) {
            navigate(false, itemInfo);
        }
    };

    public DoorLockCustomDialog() {
    }

    /**
     * If parsing fails or mainPage is absent, currentPage, items and supportedUiTypes stay null,
     * and onViewCreated then skips list setup.
     */
    public DoorLockCustomDialog(JsonObject parentData, DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        try {
            pageStack = new PageStack();
            SystemCapabilityDetailInfo detailInfo = GsonUtils.fromJson(parentData, SystemCapabilityDetailInfo.class);
            dataInfo = detailInfo.getDataInfo();
            if (dataInfo != null && dataInfo.has("mainPage")) {
                currentPage = GsonUtils.fromJson(dataInfo.get("mainPage"), SystemMainPage.class);
                idAction = currentPage.getIdAction();
                items = currentPage.getList();
                // The main page goes in first, so backing out of it empties the stack and navigate
                // dismisses the dialog.
                pageStack.addIfNotPresent(currentPage);
                collectParamValues();
                supportedUiTypes = new ArrayList<>();
                supportedUiTypes.add(UIType.checkbox);
                supportedUiTypes.add(UIType.radio);
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse json failed");
        }
    }

    /**
     * Builds a list of value lists and checks each item on the current page whose value matches
     * one of them. Before any pick it reads each comma-separated key from params through JsonPath,
     * or else from every input object that contains the whole paramsKey string, where a later
     * match overrides an earlier one.
     */
    @SuppressWarnings("unchecked")
    public final void collectParamValues() {
        List<Object> paramValues = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(selectedValues)) {
            paramValues.add(selectedValues);
        } else {
            for (String paramKey : dialogParams.getParamsKey().split(",")) {
                JsonObject params = dialogParams.getParams();
                List<JsonObject> input = dialogParams.getInput();
                Object paramValue = null;
                JsonPath path = JsonPath.from(paramKey);
                if (params != null) {
                    paramValue = path.getValue(params) != null ? path.getValue(params) : null;
                } else if (CollectionUtils.isNotEmpty(input)) {
                    for (JsonObject inputItem : input) {
                        if (inputItem.has(dialogParams.getParamsKey())) {
                            paramValue = path.getValue(inputItem);
                        }
                    }
                } else {
                    FindBugs.nop();
                }
                if (paramValue != null) {
                    // String values are split on commas, e.g. "a,b" becomes [a, b]; any other
                    // value becomes a one-element list.
                    paramValues.add(paramValue instanceof String
                            ? Arrays.asList(((String) FindBugs.nonNullCast(paramValue)).split(","))
                            : Arrays.asList(paramValue));
                }
            }
        }

        // Matching compares JSON text, so the string a is compared as "a" with quotes against each
        // item's serialised value.
        if (!paramValues.isEmpty() && CollectionUtils.isNotEmpty(currentPage.getList())) {
            IterableX.forEach(paramValues, values -> checkMatchingItems((List<Object>) values));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_dialog_door_lock_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in the constructor, so every view creation starts with empty
        // selections; the listener and submit rely on them existing.
        checkedItemsByKey = new LinkedHashMap<>();
        selectedValues = new ArrayList<>();
        selectedNames = new ArrayList<>();
        if (items != null && items.size() != 0) {
            recyclerView = view.findViewById(R.id.recycler_door_lock_base_content);
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) FindBugs.cast(recyclerView.getLayoutParams());
            // Side margins follow the screen column's card margin so the list lines up with the
            // cards.
            layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
            layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new SystemCapabilityAdapter(getContext(), items);
            Context context = getContext();
            CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(context);
            dividerItemDecoration.setSpacing(12);
            SystemCapabilityItemDecoration itemDecoration = new SystemCapabilityItemDecoration();
            recyclerView.addItemDecoration(itemDecoration);
            itemDecoration.setItems(items);
            // The observer keeps both decorations in step with adapter data changes.
            ItemDecorationObserver observer = new ItemDecorationObserver(this, itemDecoration, dividerItemDecoration);
            adapter.registerAdapterDataObserver(observer);
            recyclerView.enablePhysicalFling(false);
            recyclerView.enableOverScroll(false);
            recyclerView.setAdapter(adapter);
            adapter.setItems(items);
            adapter.setOnItemClickListener(itemClickListener);
        }
        // Runs even without items, so the title and buttons still reflect currentPage.
        updateTitle();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If both the parent fragment and the activity implement GenericParamsListener, the activity wins
        // because it is checked last.
        if (getParentFragment() instanceof GenericParamsListener) {
            callback = (GenericParamsListener) FindBugs.nonNullCast(getParentFragment());
        }
        if (getActivity() instanceof GenericParamsListener) {
            callback = (GenericParamsListener) FindBugs.nonNullCast(getActivity());
        }
    }

    /**
     * Cancel steps back one page, closing only at the root; confirm submits the current page and
     * closes.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.hiscenario_ib_cancel) {
            navigate(true, null);
        } else if (id == R.id.hiscenario_ib_confirm) {
            submit();
            dismiss();
        } else {
            FindBugs.nop();
        }
    }

    /**
     * Back pops the stack and shows the new top page, or dismisses when none is left. Forward
     * loads the page named by the item's next value from dataInfo, pre-checks it through
     * collectParamValues before the adapter shows it, then pushes it. An unknown next value does
     * nothing.
     */
    public final void navigate(boolean isBack, SystemCapabilityItemInfo clickItemInfo) {
        if (isBack) {
            pageStack.backPage();
            if (pageStack.size() == 0) {
                dismiss();
                return;
            }
            currentPage = pageStack.peekPage();
            items = currentPage.getList();
            adapter.updatePage(currentPage);
            updateTitle();
            return;
        }

        String next = clickItemInfo.getNext();
        if (dataInfo.has(next)) {
            try {
                currentPage = GsonUtils.fromJson(dataInfo.get(next), SystemMainPage.class);
                idAction = currentPage.getIdAction();
                items = currentPage.getList();
                collectParamValues();
                adapter.updatePage(currentPage);
                pageStack.addIfNotPresent(currentPage);
                updateTitle();
            } catch (GsonUtilException e) {
                FastLogger.error("parse json failed");
            }
        }
    }

    /**
     * Walks the page tree, descending into eventRadioGroup and hamburger rows that have children.
     * A leaf radio or checkbox is cleared when its type differs from the clicked type, when a
     * radio was clicked and it shares the clicked id, or when a checkbox was clicked and its id
     * differs. The caller toggles afterwards, so clicking radio x clears every checkbox, leaves
     * radios with other ids as they are and sets x checked.
     */
    public final void uncheckOthers(UIType currentUIType, List<SystemCapabilityItemInfo> list, String id) {
        for (SystemCapabilityItemInfo item : list) {
            UIType uiType = item.getUiType();
            String currentId = item.getId() == null ? "" : item.getId();
            if (CollectionUtils.isNotEmpty(item.getList())
                    && (uiType == UIType.eventRadioGroup || uiType == UIType.hamburger)) {
                uncheckOthers(currentUIType, item.getList(), id);
            } else if ((supportedUiTypes.contains(uiType) && uiType != currentUIType)
                    || (supportedUiTypes.contains(uiType) && currentId.equals(id) && currentUIType == UIType.radio)
                    || (supportedUiTypes.contains(uiType) && !currentId.equals(id)
                    && currentUIType == UIType.checkbox)) {
                item.setCheck(false);
            }
        }
    }

    /**
     * Predicate used to drop null values in getParamValue.
     */
    public static boolean isNotNull(Object param) {
        return param != null;
    }

    /**
     * The key defaults to the whole paramsKey string; if idAction has an entry for the item id,
     * the string at that path is used instead, e.g. idAction {"a":"k1"} files item a under k1. The
     * item is appended, so recording it twice keeps two entries.
     */
    public final void recordSelection(SystemCapabilityItemInfo itemInfo) {
        String id = itemInfo.getId();
        String tmpParamKey = dialogParams.getParamsKey();
        if (idAction != null && idAction.has(id)) {
            tmpParamKey = (String) FindBugs.cast(JsonPath.from(id).getValue(idAction));
        }

        String paramKey = tmpParamKey;
        List<SystemCapabilityItemInfo> itemInfos = new ArrayList<>();
        if (checkedItemsByKey.containsKey(paramKey)) {
            checkedItemsByKey.get(paramKey).add(itemInfo);
        } else {
            itemInfos.add(itemInfo);
            checkedItemsByKey.put(paramKey, itemInfos);
        }
    }

    /**
     * Each value is serialised to JSON and searched for across the whole current page.
     */
    private void checkMatchingItems(List<Object> paramValues) {
        IterableX.forEach(paramValues,
                paramValue -> checkItemsByValue(GsonUtils.toJson(paramValue), currentPage.getList()));
    }

    /**
     * Depth-first; a matching item is checked and its children are not visited. This method only
     * sets checks and never clears them.
     */
    public final void checkItemsByValue(String paramValue, List<SystemCapabilityItemInfo> list) {
        for (SystemCapabilityItemInfo item : list) {
            Object value = item.getValue();
            if (value != null && paramValue.equals(GsonUtils.toJson(value))) {
                item.setCheck(true);
            } else if (CollectionUtils.isNotEmpty(item.getList())) {
                checkItemsByValue(paramValue, item.getList());
            }
        }
    }

    /**
     * Appends without clearing, so the caller empties selectedValues first.
     */
    public final void collectCheckedValues(List<SystemCapabilityItemInfo> list) {
        for (SystemCapabilityItemInfo item : list) {
            UIType uiType = item.getUiType();
            if (CollectionUtils.isNotEmpty(item.getList())
                    && (uiType == UIType.eventRadioGroup || uiType == UIType.hamburger)) {
                collectCheckedValues(item.getList());
            } else if (supportedUiTypes.contains(uiType) && item.isCheck()) {
                selectedValues.add(item.getValue());
            }
        }
    }

    /**
     * Records every checked radio or checkbox leaf. For children of a hamburger row it also
     * records the first child and adds that child's name once per name. E.g. children [A, B, C]
     * with B and C checked record B, A, C and leave selectedNames as [A's name].
     */
    public final void recordSelections(List<SystemCapabilityItemInfo> selectedItems, boolean isFirstHamburger) {
        for (SystemCapabilityItemInfo item : selectedItems) {
            UIType uiType = item.getUiType();
            if (CollectionUtils.isNotEmpty(item.getList())
                    && (uiType == UIType.eventRadioGroup || uiType == UIType.hamburger)) {
                recordSelections(item.getList(), UIType.hamburger == uiType);
            } else if (supportedUiTypes.contains(uiType) && item.isCheck()) {
                recordSelection(item);
                String name = selectedItems.get(0).getName();
                if (isFirstHamburger && !selectedNames.contains(name)) {
                    selectedNames.add(name);
                    recordSelection(selectedItems.get(0));
                }
            }
        }
    }

    /**
     * Returns true as soon as one key holds a non-empty list; submit uses this to skip when
     * nothing is checked.
     */
    public final boolean hasAnyItems(Map<String, List<SystemCapabilityItemInfo>> checkedItems) {
        for (Map.Entry<String, List<SystemCapabilityItemInfo>> entry : checkedItems.entrySet()) {
            try {
                List<SystemCapabilityItemInfo> items = entry.getValue();
                if (CollectionUtils.isNotEmpty(items)) {
                    return true;
                }
            } catch (IllegalStateException e) {
                continue;
            }
        }
        return false;
    }

    /**
     * Keeps only radio and checkbox items, so hamburger first entries of other types are left out
     * of the summary.
     */
    private void addIfSupported(List<SystemCapabilityItemInfo> list, SystemCapabilityItemInfo item) {
        if (supportedUiTypes.contains(item.getUiType())) {
            list.add(item);
        }
    }

    /**
     * A single non-empty name is returned as is when the first collected item is a radio.
     * Otherwise the names in selectedNames are used if any were added during submit, else all
     * collected names.
     */
    public final String buildSummaryText() {
        List<SystemCapabilityItemInfo> allItems = collectAllItems();
        List<String> allNames = Streams.stream(allItems)
                .map(SystemCapabilityItemInfo::getName)
                .filter(DoorLockCustomDialog::isNotEmptyString)
                .collect(Collectors.toList());
        if (allNames.size() == 1 && UIType.radio == allItems.get(0).getUiType()) {
            return allNames.get(0);
        }
        if (selectedNames.size() == 0) {
            return buildSummaryTextFrom(allNames);
        }
        return buildSummaryTextFrom(selectedNames);
    }

    /**
     * Joins at most two names and wraps them in the open-door text that matches the first checked item.
     */
    public final String buildSummaryTextFrom(List<String> orderedNames) {
        StringBuilder namesText = new StringBuilder();
        int index = 0;
        for (String name : orderedNames) {
            // Only the first two names are joined, with the Chinese list mark when the language is
            // ZH and a comma otherwise, e.g. [A, B, C] gives "A,B," before the trailing separator
            // is cut to "A,B".
            if (index == 2) {
                break;
            }
            boolean isZh = "ZH".equals(LanguageUtils.getLanguage());
            namesText.append(name).append(isZh ? "、" : ",");
            ++index;
        }

        if (namesText.toString().length() == 0) {
            return "";
        }
        String nameEnglish = SafeString.substring(namesText.toString(), 0, namesText.length() - 1);
        // The id of the first collected item picks the text resource; a null id falls to the
        // default branch.
        String selectionKey = collectAllItems().get(0).getId();
        if (selectionKey == null) {
            selectionKey = "";
        }
        // With more than two names a plural resource gets the joined pair and the full count, e.g.
        // five names format "A,B" with 5. An id outside the four listed cases returns the joined
        // names alone.
        int subIndex = orderedNames.size();
        int stringRes = 0;
        if (subIndex > 2) {
            switch (selectionKey) {
                case "user":
                    stringRes = R.plurals.hiscenario_open_door_by_face;
                    break;
                case "userOperation-other-1":
                    stringRes = R.plurals.hiscenario_open_door_by_fingerprint;
                    break;
                case "userOperation-other-0":
                    stringRes = R.plurals.hiscenario_open_door_by_password;
                    break;
                case "userOperation-other-3":
                    stringRes = R.plurals.hiscenario_open_door_by_card;
                    break;
                default:
                    break;
            }
            if (stringRes == 0) {
                return nameEnglish;
            }
            String quantityString = AppContext.getContext()
                    .getResources()
                    .getQuantityString(stringRes, orderedNames.size());
            return String.format(Locale.ROOT, quantityString, nameEnglish, orderedNames.size());
        } else {
            // With one or two names a plain string resource wraps the joined names.
            switch (selectionKey) {
                case "user":
                    stringRes = R.string.hiscenario_open_door_by_face_zero;
                    break;
                case "userOperation-other-1":
                    stringRes = R.string.hiscenario_open_door_by_fingerprint_zero;
                    break;
                case "userOperation-other-0":
                    stringRes = R.string.hiscenario_open_door_by_password_zero;
                    break;
                case "userOperation-other-3":
                    stringRes = R.string.hiscenario_open_door_by_card_zero;
                    break;
                default:
                    break;
            }
            return stringRes == 0 ? nameEnglish : String.format(
                    Locale.ENGLISH, AppContext.getContext().getResources().getString(stringRes), nameEnglish);
        }
    }

    public static boolean isNotEmptyString(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * The "back" style shows only a back button, which is why a radio click on such a page submits
     * directly; every other style shows cancel and confirm.
     */
    public final void updateTitle() {
        if (currentPage != null) {
            generalTitleView.setTitle(currentPage.getTitleName());
            if ("back".equals(currentPage.getTitleUIStyle())) {
                generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
            } else {
                generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
            }
        }
    }

    /**
     * Flattens the map in key insertion order, keeping only radio and checkbox items; an item
     * recorded twice appears twice.
     */
    public final List<SystemCapabilityItemInfo> collectAllItems() {
        List<SystemCapabilityItemInfo> allItems = new ArrayList<>();
        for (Map.Entry<String, List<SystemCapabilityItemInfo>> entry : checkedItemsByKey.entrySet()) {
            try {
                List<SystemCapabilityItemInfo> items = entry.getValue();
                if (CollectionUtils.isNotEmpty(items)) {
                    IterableX.forEach(items, itemInfo -> addIfSupported(allItems, itemInfo));
                }
            } catch (IllegalStateException e) {
                continue;
            }
        }
        return allItems;
    }

    /**
     * For each comma-separated key, writes getParamValue into params through JsonPath, or into
     * each input object that contains the whole paramsKey string.
     */
    public final void writeBackParams() {
        JsonObject params = dialogParams.getParams();
        List<JsonObject> input = dialogParams.getInput();
        for (String paramKey : dialogParams.getParamsKey().split(",")) {
            JsonPath path = JsonPath.from(paramKey);
            if (params != null) {
                path.setValue(params, getParamValue(paramKey));
            } else if (CollectionUtils.isNotEmpty(input)) {
                IterableX.forEach(input, param -> setParamValue(path, paramKey, param));
            } else {
                FindBugs.nop();
            }
        }
    }

    private void setParamValue(JsonPath path, String paramKey, JsonObject params) {
        if (params.has(dialogParams.getParamsKey())) {
            path.setValue(params, getParamValue(paramKey));
        }
    }

    /**
     * Returns "" when the key was never recorded. A single non-null value is returned as is if it
     * is a String, otherwise round-tripped through JSON into a JsonObject, and a parse failure
     * yields "". Several values are joined with commas, e.g. values a and b give "a,b".
     */
    public final Object getParamValue(String paramKey) {
        if (!checkedItemsByKey.containsKey(paramKey)) {
            return "";
        }
        List<Object> valueList = Streams.stream(checkedItemsByKey.get(paramKey))
                .map(SystemCapabilityItemInfo::getValue)
                .filter(DoorLockCustomDialog::isNotNull)
                .collect(Collectors.toList());
        if (valueList.size() == 1) {
            Object obj = valueList.get(0);
            if (obj instanceof String) {
                return obj;
            }
            String jsonStr = GsonUtils.toJson(obj);
            try {
                return GsonUtils.fromJson(jsonStr, JsonObject.class);
            } catch (GsonUtilException e) {
                FastLogger.error("parse data failed");
            }
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (Object str : valueList) {
                stringBuilder.append(str).append(",");
            }
            return SafeString.substring(stringBuilder.toString(), 0, stringBuilder.length() - 1);
        }
        return "";
    }

    /**
     * Records only the page on screen, because it walks items. When nothing is checked it returns
     * without writing params or notifying. The summary goes out as showVal alongside copies of the
     * dialog's position, index, actions, flow params, params and input.
     */
    public final void submit() {
        checkedItemsByKey = new LinkedHashMap<>();
        selectedNames.clear();
        recordSelections(items, false);
        if (!hasAnyItems(checkedItemsByKey)) {
            return;
        }
        if (callback != null) {
            writeBackParams();
        }
        String summaryText = buildSummaryText();
        GenericParams param = GeneralUtils.applyDialogParams(dialogParams, GenericParams.builder()
                        .position(dialogParams.getPosition())
                        .index(dialogParams.getIndex())
                        .actions(dialogParams.getActions())
                        .flowParams(dialogParams.getFlowParams())
                        .params(dialogParams.getParams())
                        .input(dialogParams.getInput()))
                .showVal(summaryText)
                .build();
        // The listener is only notified when a callback exists.
        if (callback != null) {
            callback.onParamsCancelled(param);
        }
    }

    /**
     * Pages opened so far; the last one is the page on screen.
     */
    public static class PageStack {
        /**
         * The last element is the top of the stack.
         */
        public LinkedList<SystemMainPage> pages = new LinkedList<>();

        /**
         * Popping an empty stack is ignored.
         */
        private void backPage() {
            if (pages.size() != 0) {
                pages.removeLast();
            }
        }

        /**
         * A page that contains() already finds is not pushed again, so revisiting a page keeps a
         * single entry.
         */
        private void addIfNotPresent(SystemMainPage page) {
            if (!pages.contains(page)) {
                pages.add(page);
            }
        }

        /**
         * LinkedList.getLast throws on an empty list, so navigate checks size before calling this.
         */
        private SystemMainPage peekPage() {
            return pages.getLast();
        }

        private int size() {
            return pages == null ? 0 : pages.size();
        }
    }
}
