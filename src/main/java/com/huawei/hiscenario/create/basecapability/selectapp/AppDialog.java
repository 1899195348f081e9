/*
 * Shows a searchable, checkable list of the installed apps from a supplied candidate set and
 * returns the chosen ones through DialogResultListener. The constructor reads the previous choice
 * from the flow or bubble params. onViewCreatedImpl resolves the apps and marks that choice, then
 * refreshList rebuilds the adapter, appends or drops a trailing 'find more' row and snapshots the
 * rows into allApps. Search text runs AppFilter, which filters allApps into filteredApps on a
 * worker thread and copies the result into displayedApps, the list the adapter is built on. Item
 * clicks and SelectAllListener keep each AppInfo's selected flag and selectedNames in step, and
 * confirm writes the joined names back into the params.
 */
package com.huawei.hiscenario.create.basecapability.selectapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.GenericUIBaseDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.view.CustomRadioButton;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.PackageUtils;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.StringBuilderUtils;
import com.huawei.hiscenario.DialogResultListener;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 选择app页面
 */
public class AppDialog extends GenericUIBaseDialog implements Filterable {
    /**
     * Set in onAttach; while it is null the confirm button does nothing and the dialog stays open.
     */
    public DialogResultListener callback;
    public final String dialogType;
    public AppAdapter2 adapter;
    /**
     * Snapshot of displayedApps taken by refreshList; search filtering and confirm both read this
     * list, so a narrowed search hides no selected app from either.
     */
    public ArrayList allApps;
    /**
     * Scratch output of filterApps, cleared and refilled per query and copied under the dialog's
     * lock before it is published.
     */
    public ArrayList filteredApps;
    /**
     * Toggled by SelectAllListener to choose the button label and the target state; refreshList
     * resets it to false.
     */
    public boolean allSelected;
    public Context context;
    /**
     * Changed in place by filtering, onResume and refreshList, and may end with a type 1 'find
     * more' row.
     */
    public ArrayList displayedApps;
    /**
     * When non-null it takes priority over params, both for reading the last choice and for
     * writing the result.
     */
    public final JsonObject flowParams;
    public final JsonObject params;
    public LinearLayout noAppLayout;
    public HwRecyclerView recyclerView;
    public HwImageView noAppImage;
    public HwTextView noAppText;
    public HwTextView findAppsText;
    /**
     * The candidate apps passed in; their count decides whether the 'find more' row is shown, and
     * onResume checks them for apps installed after the list was built.
     */
    public final List<AppInfo> installedApps;

    public HwSearchView searchView;

    public final DialogParams dialogParams;
    /**
     * Holds app names or package names: loaded entries may be either, clicks add app names, and
     * deselecting removes both forms.
     */
    public final ArrayList<String> selectedNames;
    public RelativeLayout selectAllLayout;
    public HwTextView subTitleText;
    public HwTextView selectAllButton;

    public AppDialog(String dialogType, DialogParams dialogParams, List<AppInfo> installedApps) {
        super();
        this.dialogParams = dialogParams;
        this.installedApps = installedApps;
        this.flowParams = dialogParams.getFlowParams();
        this.params = dialogParams.getParams();
        // Must run after flowParams and params are assigned, because loadLastSelected reads them.
        this.selectedNames = loadLastSelected();
        this.dialogType = dialogType;
    }

    /**
     * Joins the non-empty names with commas and cuts the trailing comma: for ["Maps", "", "Mail"]
     * it builds "Maps,Mail," and returns "Maps,Mail"; an empty or all-empty list gives an empty
     * string.
     */
    public final String joinNames(List<String> names) {
        StringBuilder nameBuilder = new StringBuilder();
        for (String name : names) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            nameBuilder.append(name).append(",");
        }
        if (nameBuilder.length() == 0) {
            return nameBuilder.toString();
        }
        return SafeString.substring(nameBuilder.toString(), 0, nameBuilder.length() - 1);
    }

    /**
     * Builds the short label for the choice from at most the first two entries, then a plural
     * count of all names. For ["A", "B", "C"] outside Chinese it builds "A, B, ", stops at the
     * third entry, cuts the last two characters to "A, B", and because size 3 exceeds 2 appends a
     * space and the plural formatted with 3.
     */
    public final String buildSummary(List<String> names) {
        int subTitleSize = 2;
        int index = 0;
        StringBuilder summaryBuilder = new StringBuilder();
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                if (index == subTitleSize) {
                    break;
                }
                // Both separators are two characters long, which the two-character cut below
                // relies on.
                final boolean isChinese = "ZH".equals(LanguageUtils.getLanguage());
                summaryBuilder.append(name).append(isChinese ? "、 " : ", ");
            }
            // Counted for empty names too, so ["", "A", "B"] shows only "A".
            index = index + 1;
        }

        // No non-empty name within the first two entries: fall back to the generic label, using
        // the games wording when the dialog type is "GameDialog".
        if (summaryBuilder.length() == 0) {
            return getString("GameDialog".equals(dialogType) ? R.string.hiscenario_specific_games :
                R.string.hiscenario_specific_applications);
        }
        String summary = SafeString.substring(summaryBuilder.toString(), 0, summaryBuilder.length() - 2);
        // Compares against every entry of names, empty ones included.
        if (names.size() > subTitleSize) {
            Context context = AppContext.getContext();
            String pluralsStr = context.getResources().getQuantityString(R.plurals.hiscenario_apps_with_number, names.size());
            summary = StringBuilderUtils.concat(summary, " ")
                .append(String.format(Locale.ROOT, pluralsStr, names.size())).toString();
        }
        return summary;
    }

    /**
     * Reads the previous choice as one comma-separated string, from the "app" key of flowParams
     * when present, otherwise from params at the bubble's params key. A missing or non-string
     * value gives an empty list, and "a,b" gives ["a", "b"].
     */
    public final ArrayList loadLastSelected() {
        ArrayList<String> result = new ArrayList<>();
        if (Objects.isNull(flowParams) && Objects.isNull(params)) {
            return result;
        }
        List<String> tempList;
        JsonPath jsonPath;
        if (Objects.nonNull(flowParams)) {
            FastLogger.debug("lastSelectedApp from flowParams");
            JsonObject jsonObj = GsonUtils.toJsonTree(flowParams).getAsJsonObject();
            jsonPath = JsonPath.from("app");
            Object lastSelectedValue = jsonPath.getValue(jsonObj);
            if (!(lastSelectedValue instanceof String)) {
                return result;
            }
            tempList = Arrays.asList(((String) FindBugs.nonNullCast(lastSelectedValue)).split(","));

        } else {
            FastLogger.debug("lastSelectedApp from params");
            JsonObject jsonObj = GsonUtils.toJsonTree(params).getAsJsonObject();
            jsonPath = JsonPath.from(dialogParams.getBubbleBean().getParamsKey());
            Object lastSelectedValue = jsonPath.getValue(jsonObj);
            if (!(lastSelectedValue instanceof String)) {
                return result;
            }
            tempList = Arrays.asList(((String) FindBugs.nonNullCast(lastSelectedValue)).split(","));
        }
        // Copied into a new ArrayList because the list from Arrays.asList has a fixed size, while
        // selectedNames later has items added and removed.
        result.addAll(tempList);
        return result;
    }

    /**
     * Only the add area and the 'find more' text are registered as child click targets, and both
     * route to onItemChildClick.
     */
    public final void setupAdapter() {
        adapter = new AppAdapter2(displayedApps);
        adapter.addChildClickViewIds(R.id.app_add);
        adapter.addChildClickViewIds(R.id.textview_more_app);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public Filter getFilter() {
        // A new filter on each call; every instance shares filteredApps through the dialog's lock.
        return new AppFilter();
    }

    public final class AppFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String filterString = constraint.toString();
            FilterResults results = new FilterResults();
            // Each keystroke filters on a new worker thread, so the shared list is filled and
            // copied under one lock.
            synchronized (AppDialog.this) {
                filterApps(AppDialog.this, filterString);
                results.values = new ArrayList<>(filteredApps);
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread and replaces the contents of displayedApps with the filtered
            // copy; with no match the list is hidden without notifying the adapter.
            List<?> filteredList = FindBugs.cast(results.values);
            displayedApps.clear();
            displayedApps.addAll(filteredList);
            if (displayedApps.size() == 0) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is preferred over the activity; if neither implements
        // DialogResultListener, callback keeps its previous value.
        if (getParentFragment() instanceof DialogResultListener) {
            callback = FindBugs.nonNullCast(getParentFragment());
        } else if (getActivity() instanceof DialogResultListener) {
            callback = FindBugs.nonNullCast(getActivity());
        }
    }

    @HAInstrumented
    @Override
    @RequiresApi(24)
    public void onClick(View v) {
        if (v.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
        } else if (v.getId() == R.id.hiscenario_ib_confirm && callback != null) {
            // 当选中的app back bundle回去的时候会id+name
            List<String> appNames;
            List<String> packageNames;
            ArrayList<String> selectedApps = new ArrayList<>();
            // All listed apps are checked, so a selected app hidden by the search filter is still
            // part of the result.
            for (AppInfo app : (ArrayList<AppInfo>) allApps) {
                // Matching on either the app name or the package name covers both forms held in
                // selectedNames.
                if (selectedNames.contains(app.getAppName()) || selectedNames
                    .contains(app.getPackageName())) {
                    selectedApps.add(app.getPackageName());
                }

            }
            Collection<AppInfo> appInfos = PackageUtils.getInstalledAppInfos(AppContext.getContext(),
                selectedApps);
            // Names and package names are taken from the same resolved collection, so the two
            // lists line up item by item.
            appNames = appInfos.stream().map(AppInfo::getAppName).collect(Collectors.toList());
            packageNames = appInfos.stream().map(AppInfo::getPackageName).collect(Collectors.toList());
            if (Objects.nonNull(flowParams)) {
                JsonObject replacedParams = GsonUtils.toJsonTree(flowParams).getAsJsonObject();
                JsonPath jsonPath = JsonPath.from("app");
                JsonPath clientNamePath = JsonPath.from("clientName");
                // "app" gets the joined names and "clientName" the joined package names in a JSON
                // copy; the copy replaces flowParams only when at least one path could be set.
                boolean appReplaced = jsonPath.setValue(replacedParams, joinNames(appNames));
                boolean clientNameReplaced = clientNamePath.setValue(replacedParams, joinNames(packageNames));
                if (appReplaced || clientNameReplaced) {
                    dialogParams.setFlowParams(replacedParams);
                }
                // The result carries the possibly updated flowParams and a summary label built
                // from the chosen names.
                GenericParams.GenericParamsBuilder paramsBuilder = GenericParams.builder()
                    .position(dialogParams.getPosition()).index(dialogParams.getIndex())
                    .actions(dialogParams.getActions()).flowParams(dialogParams.getFlowParams())
                    .params(dialogParams.getParams()).input(dialogParams.getInput());
                GenericParams params = GenericParamsBuilderHelper.bindBubbleId(dialogParams, paramsBuilder)
                    .showVal(buildSummary(appNames)).build();
                callback.onParamsCancelled(params);
            } else {
                // Without flowParams the joined names go to params at dialogParams.getParamsKey(),
                // and no package names are written.
                JsonObject replacedParams = GsonUtils.toJsonTree(params).getAsJsonObject();
                JsonPath jsonPath = JsonPath.from(dialogParams.getParamsKey());
                if (jsonPath.setValue(replacedParams, joinNames(appNames))) {
                    dialogParams.setParams(replacedParams);
                }
                GenericParams.GenericParamsBuilder paramsBuilder = GenericParams.builder()
                    .position(dialogParams.getPosition()).index(dialogParams.getIndex())
                    .actions(dialogParams.getActions()).params(dialogParams.getParams())
                    .input(dialogParams.getInput());
                GenericParams params = GenericParamsBuilderHelper.bindBubbleId(dialogParams, paramsBuilder)
                    .showVal(buildSummary(appNames)).build();
                callback.onParamsCancelled(params);
            }
            // Dismissed only after the result has been delivered.
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Brings the list in line with what is installed now: app rows whose package is gone are
     * removed, candidates now installed but not listed are added at the top, then refreshList
     * rebuilds the adapter and the 'find more' row.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (displayedApps.size() > 0) {
            // Walks backwards so a removal does not shift rows not yet visited.
            for (int index = displayedApps.size() - 1; index >= 0; --index) {
                AppInfo appInfo = (AppInfo) displayedApps.get(index);
                if (appInfo != null && appInfo.getPackageName() != null && appInfo.isAppItem()) {
                    if (!AppUtils.isApkInstalled(appInfo.getPackageName())) {
                        displayedApps.remove(index);
                    }
                }
            }
        }
        ArrayList<String> displayedPackageIds = new ArrayList();
        for (AppInfo app : (ArrayList<AppInfo>) displayedApps) {
            displayedPackageIds.add(app.getPackageName());
        }
        // 补充新安装的支持应用
        for (AppInfo app : installedApps) {
            if (app != null && app.getPackageName() != null && !displayedPackageIds
                .contains(app.getPackageName())) {
                if (!AppUtils.isApkInstalled(app.getPackageName())) {
                    continue;
                }
                PackageManager pm = AppUtils.getAppContext().getPackageManager();
                try {
                    PackageInfo pi = pm
                        .getPackageInfo(app.getPackageName(), 16384);
                    Drawable icon = pi.applicationInfo.loadIcon(pm);
                    // An app whose icon cannot be loaded is left out of the list.
                    if (icon == null) {
                        continue;
                    }
                    AppInfo appItem = new AppInfo();
                    appItem.setPackageName(pi.packageName);
                    appItem.setImage(pi.applicationInfo.loadIcon(pm));
                    appItem.setAppName(pi.applicationInfo.loadLabel(pm).toString());
                    appItem.setType(0);
                    // Only the app name is compared here, so a choice stored as a package name is
                    // not restored for a newly added app.
                    if (selectedNames.contains(appItem.getAppName())) {
                        appItem.setSelected(true);
                    }
                    // Inserted at index 0, so newly found apps appear first.
                    displayedApps.add(0, appItem);
                } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
                    FastLogger.info("get package failed");
                }
            }
        }
        refreshList();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        context = getContext();
        // Without a context the method returns before any view or list is set up.
        if (context == null) {
            return;
        }
        setTitle(getString(R.string.hiscenario_please_choose_app));
        // 设置底部按钮样式即取消确认样式
        titleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        noAppLayout = view.findViewById(R.id.no_app_available_layout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noAppImage = view.findViewById(R.id.no_app_available_pic);
        noAppText = view.findViewById(R.id.no_app_available);
        findAppsText = view.findViewById(R.id.find_supported_apps);
        selectAllLayout = view.findViewById(R.id.device_select_all_column);
        subTitleText = view.findViewById(R.id.create_scene_device_select_sub_title);
        selectAllButton = view.findViewById(R.id.hiscenario_all_select_btn);
        searchView = view.findViewById(R.id.search_view);
        List<AppInfo> temp = installedApps;
        displayedApps = new ArrayList<>();
        ArrayList<String> packageList = new ArrayList<>();
        for (AppInfo app : temp) {
            packageList.add(app.getPackageName());
        }
        // The installed infos for the candidate package names become the displayed list, replacing
        // the empty list assigned just above.
        displayedApps = PackageUtils.getInstalledAppInfos(context, packageList);
        int index = 0;
        // 初始化app序号
        for (AppInfo app : (ArrayList<AppInfo>) displayedApps) {
            app.setIndex(index);
            index++;
        }
        //反选最后一次选中的app
        if (!CollectionUtils.isEmpty(selectedNames)) {
            // Each stored entry is matched against both the app name and the package name of every
            // row.
            for (int i = 0; i < selectedNames.size(); i++) {
                String packageId = selectedNames.get(i);
                for (int j = 0; j < displayedApps.size(); j++) {
                    AppInfo selectedApp = (AppInfo) displayedApps.get(j);
                    if (selectedApp == null || TextUtils.isEmpty(packageId)) {
                        continue;
                    }
                    if (packageId.equals(selectedApp.getAppName()) || packageId
                        .equals(selectedApp.getPackageName())) {
                        ((AppInfo) displayedApps.get(j)).setSelected(true);
                    }
                }
            }
        }
        // Both lists must exist before refreshList, which fills allApps.
        filteredApps = new ArrayList();
        allApps = new ArrayList<>();
        refreshList();
        // 剩余高度平分
        int topMargin =
            (getMaxHeight() / 2 - SizeUtils.dp2px(80.0f) - noAppLayout.getHeight()) / 2;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, topMargin, 0, 0);
        noAppLayout.setLayoutParams(layoutParams);
    }

    /**
     * An empty filter copies allApps unchanged, 'find more' row included; other text keeps only
     * items of item type 0 whose name contains it, both compared in lowercase, so "MA" matches
     * "Maps" and "Camera".
     */
    public static void filterApps(AppDialog dialog, String filter) {
        dialog.filteredApps.clear();
        if (filter.isEmpty()) {
            dialog.filteredApps.addAll(dialog.allApps);
        } else {
            for (AppInfo item : (ArrayList<AppInfo>) dialog.allApps) {
                if (item != null && item.getItemType() == 0 && item.getAppName()
                    .toLowerCase(Locale.ENGLISH)
                    .contains(filter.toLowerCase(Locale.ENGLISH))) {
                    dialog.filteredApps.add(item);
                }
            }
        }
    }

    /**
     * Used when no app row is left; the find-apps text then opens the download page.
     */
    public final void showEmptyState() {
        // 隐藏列表，显示无应用提示
        recyclerView.setVisibility(View.GONE);
        noAppImage.setBackground(context.getDrawable(R.drawable.hiscenario_empty_application));
        noAppText.setText(R.string.hiscenario_no_apps_available);
        findAppsText.setText(R.string.hiscenario_find_supported_apps);
        noAppImage.setVisibility(View.VISIBLE);
        noAppText.setVisibility(View.VISIBLE);
        findAppsText.setVisibility(View.VISIBLE);
        findAppsText.setOnClickListener(this::jumpToDownloadPage);
    }

    /**
     * Treats an empty list, or one holding only the type 1 'find more' row, as empty. Otherwise
     * the trailing row is added while fewer rows than candidates are shown and removed once rows
     * outnumber them: with 5 candidates, 3 apps get the row (4 rows), while 5 apps plus the row (6
     * rows) lose it.
     */
    public final void refreshList() {
        if (displayedApps.size() == 0 || (displayedApps.size() == 1 && (
            (AppInfo) this.displayedApps.get(displayedApps.size() - 1)).getType() == 1)) {
            showEmptyState();
        }
        else {
            // add last cell
            boolean hasLastCell =
                ((AppInfo) this.displayedApps.get(displayedApps.size() - 1)).getType() == 1;
            //若无该“查找更多支持的应用程序”这个项，且可选应用程序数小于所有支持的应用数量
            if (!hasLastCell && displayedApps.size() < installedApps.size()) {
                AppInfo moreApp = AppInfo.builder()
                    .appName(getString(R.string.hiscenario_find_more_supported_apps)).type(1).build();
                displayedApps.add(moreApp);

            }
            // 有这个cell但是所有app都找到了，这个cell要去掉
            else if (hasLastCell && displayedApps.size() > installedApps.size()) {
                displayedApps.remove(displayedApps.size() - 1);
            }
            // Indexes run over the final list, so only the first row has no divider.
            int count = 0;
            for (AppInfo app : (ArrayList<AppInfo>) this.displayedApps) {
                app.setIndex(count);
                count++;
            }
            // allApps is refilled from the finished list, so later filtering starts from it.
            allApps.clear();
            allApps.addAll(displayedApps);
            // A new adapter is built and set on each call; row state comes from the AppInfo
            // objects' own flags.
            setupAdapter();
            LinearLayout.LayoutParams recyclerViewParams =
                (LinearLayout.LayoutParams) FindBugs.cast(recyclerView.getLayoutParams());
            int lrMargin = mAutoScreenColumn.getCardLRMargin();
            recyclerViewParams.setMarginStart(lrMargin);
            recyclerViewParams.setMarginEnd(lrMargin);
            recyclerView.enableOverScroll(false);
            recyclerView.enablePhysicalFling(false);
            recyclerView.setAdapter(adapter);
            recyclerView.setBackgroundResource(R.drawable.hiscenario_recycler_view_bg_no_bottom);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setPadding(0, SizeUtils.dp2px(4.0f), 0, 0);
            noAppImage.setVisibility(View.GONE);
            noAppText.setVisibility(View.GONE);
            findAppsText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            selectAllLayout.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.VISIBLE);
            subTitleText.setText(R.string.hiscenario_device_filter_all);
            selectAllButton.setText(R.string.hiscenario_select_all);
            // The select-all state restarts on each rebuild, matching the label set just above.
            allSelected = false;
            selectAllButton.setOnClickListener(new SelectAllListener(this));
            searchView.setOnQueryTextListener(new SearchQueryListener(this));
        }
    }

    /**
     * Opens SelectDownloadAppActivity with all candidate apps as JSON; a failed start is only
     * logged.
     */
    @HAInstrumented
    private void jumpToDownloadPage(View view) {
        Intent downloadIntent = new Intent(context, SelectDownloadAppActivity.class);
        downloadIntent.putExtra("appInfoList", GsonUtils.toJson(installedApps));
        downloadIntent.putExtra("titleType",
            getString(R.string.hiscenario_find_supported_apps));
        try {
            FastLogger.info("start jump to SelectDownloadAppActivity");
            SafeIntentUtils.safeStartActivity(context, downloadIntent);
        } catch (SecurityException | ActivityNotFoundException ignore) {
            FastLogger.info("jumpActivity not find");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used as an index into displayedApps.
        AppInfo app = (AppInfo) displayedApps.get(position);
        if (app != null && app.isAppItem()) {
            app.setSelected(!app.isSelected());
            // The visible checkbox is flipped directly instead of rebinding the row.
            View itemView = adapter.getViewByPosition(position, R.id.item_dialog_checkbox);
            if (itemView instanceof HwCheckBox) {
                HwCheckBox checkBox = (HwCheckBox) itemView;
                checkBox.setChecked(!checkBox.isChecked());
            }
            // Selecting adds only the app name; deselecting removes both the name and the package
            // name, since a loaded entry can be either.
            if (app.isSelected() && !selectedNames.contains(app.getAppName())) {
                selectedNames.add(app.getAppName());
            } else if (!app.isSelected()) {
                selectedNames.remove(app.getAppName());
                selectedNames.remove(app.getPackageName());
            } else {
                FastLogger.debug("already selected");
            }
        } else if (app != null && app.getType() == 1) {
            Intent downloadIntent = new Intent(context, SelectDownloadAppActivity.class);
            downloadIntent.putExtra("appInfoList", GsonUtils.toJson(installedApps));
            downloadIntent.putExtra("titleType",
                getString(R.string.hiscenario_find_more_supported_apps));
            try {
                FastLogger.info("start jump to SelectDownloadAppActivity");
                SafeIntentUtils.safeStartActivity(context, downloadIntent);
            } catch (SecurityException | ActivityNotFoundException ignore) {
                FastLogger.info("jumpActivity not find");
            }
        }
    }

    /**
     * Maps item type 0 to a checkbox row, type 2 to a radio-button row and type 1 to the 'find
     * more' row.
     */
    public static final class AppAdapter2 extends BaseMultiItemQuickAdapter<AppInfo, BaseViewHolder> {
        public AppAdapter2(ArrayList<AppInfo> data) {
            super(data);
            addItemType(0, R.layout.item_dialog_app_add);
            addItemType(2, R.layout.item_dialog_app_add_single);
            addItemType(1, R.layout.item_dialog_app_more);
        }

        @Override
        public void convert(BaseViewHolder helper, AppInfo item) {
            // Rows of types 0 and 2 hide their divider when the item's index is 0, the first row.
            switch (helper.getItemViewType()) {
                case 0:
                    helper.setText(R.id.textview,item.getAppName());
                    helper.setImageDrawable(R.id.imageview, item.getImage());
                    HwCheckBox checkBox = (HwCheckBox) helper
                        .getView(R.id.item_dialog_checkbox);
                    checkBox.setChecked(item.isSelected());
                    helper.getView(R.id.app_add_divider).setVisibility(
                        item.getIndex() != 0 ? View.VISIBLE : View.GONE);
                    return;
                case 1:
                    helper.setText(R.id.textview_more_app, item.getAppName());
                    return;
                case 2:
                    helper.setText(R.id.textview,item.getAppName());
                    helper.setImageDrawable(R.id.imageview, item.getImage());
                    CustomRadioButton radio = helper.getView(R.id.item_dialog_radiobox);
                    radio.setChecked(item.isSelected());
                    helper.getView(R.id.app_add_divider).setVisibility(

                        item.getIndex() != 0 ? View.VISIBLE : View.GONE);
                    return;
                default:
                    return;
            }
        }


    }
}
