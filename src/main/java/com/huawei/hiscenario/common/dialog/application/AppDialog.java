/*
 * Shows a dialog that lists the installed apps out of supportedApps, lets the user tick them and
 * search by name, and on confirm writes the choice back into the dialog's params or flowParams
 * before handing the result to a listener. The constructor seeds selectedNames from a
 * comma-separated string, and onViewCreatedImpl finds the views and builds displayedApps.
 * refreshAppList appends or drops a type 1 "find more" row, renumbers the rows and copies them
 * into allApps. allApps is the unfiltered source that AppNameFilter searches and that the confirm
 * click reads. onViewCreatedImpl must run before onResume or refreshAppList, since they use the
 * views and lists it creates.
 */
package com.huawei.hiscenario.common.dialog.application;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.huawei.hiscenario.PackageUtils;
import com.huawei.hiscenario.AppQueryListener;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.SelectAllClickListener;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.GenericUIBaseDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.JsonPath;
import com.huawei.hiscenario.common.dialog.view.CustomRadioButton;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.activity.SelectDownloadAppActivity;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.util.LanguageUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * 应用选择公共弹框
 */
public class AppDialog extends GenericUIBaseDialog implements Filterable {
    /**
     * source
     */
    public String source;
    /**
     * The full candidate list. Comparing its size with displayedApps decides whether the "find
     * more" row is shown.
     */
    public List<AppInfo> supportedApps;
    public HwRecyclerView appRecyclerView;
    public LinearLayout noAppLayout;
    public HwImageView emptyImage;
    public HwTextView emptyText;
    /**
     * The rows handed to the adapter. publishResults replaces its contents in place, so it can
     * hold only the matches of the current search.
     */
    public List<AppInfo> displayedApps;
    public HwTextView findSupportedAppsText;
    public AppListAdapter adapter;
    public Context context;
    public DialogParams dialogParams;
    /**
     * Mixes app labels and package names, so every lookup tests both.
     */
    public List<String> selectedNames;
    public Object params;
    public Object flowParams;
    public GenericParamsListener callback;
    public HwSearchView searchView;
    public List<AppInfo> filteredApps;
    /**
     * Unfiltered copy of the rows, guarded by its own lock because Filter runs performFiltering on
     * a worker thread.
     */
    public List<AppInfo> allApps;
    public RelativeLayout selectAllColumn;
    /**
     * Written by setSelectAll and reset to false on every refreshAppList.
     */
    public boolean selectAll;
    public HwTextView subTitleText;
    public HwTextView selectAllButton;

    /**
     * Constructor for AppDialog with supported app list.
     *
     * @param dialogParams Dialog parameters
     * @param supportedApps List of supported apps
     * @param source Source flag
     */
    public AppDialog(DialogParams dialogParams, List<AppInfo> supportedApps, String source) {
        this.dialogParams = dialogParams;
        this.supportedApps = supportedApps;
        // When flowParams is non-null, the previous choice is read from it under "app", and params
        // is not consulted.
        this.flowParams = dialogParams.getFlowParams();
        this.params = dialogParams.getParams();
        List<String> lastSelectedApp = new ArrayList<>();

        if (flowParams != null || params != null) {
            if (flowParams != null) {
                FastLogger.debug("lastSelectedApp from flowParams");
                JsonObject flowParamsJsonObject = GsonUtils.toJsonTree(flowParams).getAsJsonObject();
                JsonPath jp = JsonPath.from("app");
                Object selectedApp = jp.getValue(flowParamsJsonObject);
                if (selectedApp instanceof String) {
                    // A stored value such as "Maps,Music" becomes two entries. Copying it into an
                    // ArrayList keeps selectedNames growable for updateSelection.
                    List<String> list = Arrays.asList(((String) FindBugs.nonNullCast(selectedApp)).split(","));
                    lastSelectedApp.addAll(list);
                }
            } else {
                FastLogger.debug("lastSelectedApp from params");
                JsonObject paramsJsonObject = GsonUtils.toJsonTree(params).getAsJsonObject();
                // Without flowParams, the key that locates the stored choice comes from the
                // dialog's bubble bean.
                String key = dialogParams.getBubbleBean().getParamsKey();
                JsonPath jp = JsonPath.from(key);
                Object selectedApp = jp.getValue(paramsJsonObject);
                if (selectedApp instanceof String) {
                    List<String> list = Arrays.asList(((String) FindBugs.nonNullCast(selectedApp)).split(","));
                    lastSelectedApp.addAll(list);
                }
            }
        }
        this.selectedNames = lastSelectedApp;
        this.source = source;
    }

    public final void refreshAppList() {
        // && binds tighter than ||, so the empty state shows for no rows at all, or for a single
        // row that is the type 1 "find more" entry.
        if (displayedApps.size() == 0
                || displayedApps.size() == 1
                && ((AppInfo) GeneralUtils.getFromEnd(displayedApps, 1)).getType() == 1) {
            showEmptyState();
            return;
        }
        // Treats the item that getFromEnd(displayedApps, 1) returns as the trailing "find more"
        // slot.
        boolean hasFindMoreItem = ((AppInfo) GeneralUtils.getFromEnd(displayedApps, 1)).getType() == 1;
        // Adds the row only when some supported apps are not listed and the source is not
        // "AppDialog". For example, with 5 supported and 3 listed, a fourth row is appended.
        if (!hasFindMoreItem && displayedApps.size() < supportedApps.size()
            && !"AppDialog".equals(source)) {
            AppInfo appInfo = AppInfo.builder().appName(getString(R.string.hiscenario_find_more_supported_apps))
                    .type(1).build();
            displayedApps.add(appInfo);
        } else if (hasFindMoreItem && displayedApps.size() > supportedApps.size()) {
            displayedApps.remove(displayedApps.size() - 1);
        } else {
            FindBugs.nop();
        }
        // Renumbers the rows so that only the row at index 0 hides its divider in AppListAdapter.
        int index = 0;
        for (AppInfo device : displayedApps) {
            device.setIndex(index++);
        }
        // Keeps the unfiltered copy in step before the search listener is attached, so a later
        // query starts from the current rows.
        synchronized (allApps) {
            allApps.clear();
            allApps.addAll(displayedApps);
        }
        // A new adapter is created over displayedApps on every refresh and set on the RecyclerView
        // below.
        setupAdapter();
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) FindBugs.cast(appRecyclerView.getLayoutParams());
        layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        appRecyclerView.enableOverScroll(false);
        appRecyclerView.enablePhysicalFling(false);
        appRecyclerView.setAdapter(adapter);
        appRecyclerView.setBackgroundResource(R.drawable.hiscenario_recycler_view_bg_no_bottom);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        appRecyclerView.setLayoutManager(layoutManager);
        appRecyclerView.setPadding(0, SizeUtils.dp2px(4.0F), 0, 0);
        emptyImage.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        findSupportedAppsText.setVisibility(View.GONE);
        appRecyclerView.setVisibility(View.VISIBLE);
        selectAllColumn.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.VISIBLE);
        subTitleText.setText(R.string.hiscenario_device_filter_all);
        selectAllButton.setText(R.string.hiscenario_select_all);
        // Any earlier select-all state is cleared because the rows were just rebuilt.
        selectAll = false;
        selectAllButton.setOnClickListener(new SelectAllClickListener(this));
        searchView.setOnQueryTextListener(new AppQueryListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (displayedApps.size() > 0) {
            // Walks backwards so that removing an entry does not shift the next one past the loop.
            for (int i = displayedApps.size() - 1; i >= 0; i--) {
                AppInfo appInfo = displayedApps.get(i);
                // Drops only app rows whose package is no longer installed, for example one
                // removed while the dialog was in the background. The "find more" row stays.
                if (appInfo != null && appInfo.getPackageName() != null && appInfo.isAppItem()
                    && !AppUtils.isApkInstalled(appInfo.getPackageName())) {
                    displayedApps.remove(i);
                }
            }
        }
        List<String> displayPackageList = new ArrayList<>();
        for (AppInfo displayedApp : displayedApps) {
            displayPackageList.add(displayedApp.getPackageName());
        }
        // Adds supported apps that are installed but not yet listed, for example one installed
        // from the download page.
        for (AppInfo supportedApp : supportedApps) {
            if (supportedApp != null && supportedApp.getPackageName() != null && !displayPackageList.contains(
                supportedApp.getPackageName()) && AppUtils.isApkInstalled(supportedApp.getPackageName())) {
                PackageManager packageManager = AppUtils.getAppContext().getPackageManager();
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(supportedApp.getPackageName(),
                        PackageManager.GET_CONFIGURATIONS);
                    // Apps whose icon cannot be loaded are not added.
                    if (packageInfo.applicationInfo.loadIcon(packageManager) != null) {
                        AppInfo tempApp = new AppInfo();
                        tempApp.setPackageName(packageInfo.packageName);
                        tempApp.setImage(packageInfo.applicationInfo.loadIcon(packageManager));
                        tempApp.setAppName(packageInfo.applicationInfo.loadLabel(packageManager).toString());
                        tempApp.setType(0);
                        // Both the label and the package name are matched, as in onViewCreated.
                        if (selectedNames.contains(tempApp.getAppName())
                            || selectedNames.contains(tempApp.getPackageName())) {
                            tempApp.setSelected(true);
                        }
                        // New apps go to the top. refreshAppList then renumbers every row.
                        displayedApps.add(0, tempApp);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    FastLogger.info("get package failed");
                }
            }
        }
        // Runs the "find more" and empty-state rules again over the changed list.
        refreshAppList();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        this.context = getContext();
        // Without a context the views are never looked up, so the fields that later calls use stay
        // unset.
        if (context == null) {
            return;
        }
        setTitle(getString(R.string.hiscenario_please_choose_app));
        titleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        noAppLayout = view.findViewById(R.id.no_app_available_layout);
        appRecyclerView = view.findViewById(R.id.recyclerView);
        emptyImage = view.findViewById(R.id.no_app_available_pic);
        emptyText = view.findViewById(R.id.no_app_available);
        findSupportedAppsText = view.findViewById(R.id.find_supported_apps);
        selectAllColumn = view.findViewById(R.id.device_select_all_column);
        subTitleText = view.findViewById(R.id.create_scene_device_select_sub_title);
        selectAllButton = view.findViewById(R.id.hiscenario_all_select_btn);
        searchView = view.findViewById(R.id.search_view);
        List<AppInfo> supportedApps = this.supportedApps;
        displayedApps = new ArrayList<>();
        List<String> packageList = new ArrayList<>();
        for (AppInfo supportedApp : supportedApps) {
            packageList.add(supportedApp.getPackageName());
        }
        int index = 0;
        // Builds rows only for supported packages that PackageUtils reports as installed, which
        // replaces the empty list created above.
        displayedApps = PackageUtils.getInstalledAppInfos(context, new ArrayList<>(packageList));
        for (AppInfo appInfo : displayedApps) {
            appInfo.setIndex(index++);
        }
        // Marks each row whose label or package name equals a stored entry. Empty entries never
        // match.
        if (!CollectionUtils.isEmpty(selectedNames)) {
            for (int i = 0; i < selectedNames.size(); i++) {
                String a = selectedNames.get(i);
                for (int j = 0; j < displayedApps.size(); j++) {
                    AppInfo appInfo1 = displayedApps.get(j);
                    if (appInfo1 != null && !TextUtils.isEmpty(a)
                        && (a.equals(appInfo1.getAppName()) || a.equals(appInfo1.getPackageName()))) {
                        displayedApps.get(j).setSelected(true);
                    }
                }
            }
        }
        filteredApps = new ArrayList<>();
        allApps = new ArrayList<>();
        refreshAppList();
        // Posted so that noAppLayout has a measured height. For example, with a max height of
        // 2000, 240 px for 80 dp and a layout height of 400, the top margin is (1000 - 240 - 400)
        // / 2 = 180.
        noAppLayout.post(() -> {
            int topMargin = (getMaxHeight() / 2 - SizeUtils.dp2px(80.0F) - noAppLayout.getHeight()) / 2;
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, topMargin, 0, 0);
            noAppLayout.setLayoutParams(layoutParams);
        });
    }

    @HAInstrumented
    private void onFindMoreAppsClick(View view) {
        // Reached from the empty-state link, which uses a different title string than the "find
        // more" row.
        startSelectDownloadActivity(context, supportedApps, getString(R.string.hiscenario_find_supported_apps));
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void startSelectDownloadActivity(Context context, List<AppInfo> supportedApps,
            String titleType) {
        // The supported apps travel to the download page as JSON under "appInfoList", together
        // with the title under "titleType".
        Intent intent = new Intent(this.context, SelectDownloadAppActivity.class);
        intent.putExtra("appInfoList", GsonUtils.toJson(supportedApps));
        intent.putExtra("titleType", titleType);
        try {
            FastLogger.info("start jump to SelectDownloadAppActivity");
            SafeIntentUtils.safeStartActivity(context,intent);
        } catch (SecurityException | ActivityNotFoundException e) {
            FastLogger.info("jumpActivity not find");
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position is used directly as an index into displayedApps, which holds the
        // filtered rows while a search is active.
        AppInfo appInfo = displayedApps.get(position);
        if (appInfo != null && appInfo.isAppItem()) {
            // The model flag and the visible checkbox are both flipped here instead of rebinding
            // the row. updateSelection then adds or removes the name in selectedNames.
            appInfo.setSelected(!appInfo.isSelected());
            View view1 = adapter.getViewByPosition(position, R.id.item_dialog_checkbox);
            if (view1 instanceof HwCheckBox) {
                ((HwCheckBox) view1).setChecked(!((HwCheckBox) view1).isChecked());
            }
            updateSelection(appInfo);
        } else if (appInfo != null && appInfo.getType() == 1) {
            startSelectDownloadActivity(context, supportedApps, getString(R.string.hiscenario_find_more_supported_apps));
        } else {
            FindBugs.nop();
        }
    }

    /**
     * Sets the select-all state of the dialog and returns it.
     */
    public static boolean setSelectAll(AppDialog dialog, boolean selectAll) {
        dialog.selectAll = selectAll;
        return selectAll;
    }

    public final void updateSelection(AppInfo appInfo) {
        // With the "AppDialog" source the package name is stored, otherwise the label. In both
        // cases only the label is checked for an existing entry.
        if (appInfo.isSelected() && !selectedNames.contains(appInfo.getAppName())) {
            if ("AppDialog".equals(source)) {
                selectedNames.add(appInfo.getPackageName());
            } else {
                selectedNames.add(appInfo.getAppName());
            }
        } else if (!appInfo.isSelected()) {
            // Both forms are removed because an entry seeded from stored params may be either a
            // label or a package name.
            selectedNames.remove(appInfo.getAppName());
            selectedNames.remove(appInfo.getPackageName());
        } else {
            FastLogger.debug("already selected");
        }
    }

    /**
     * Joins the non-empty strings with commas.
     *
     * @param strings strings
     * @return String
     */
    public final String joinWithComma(List<String> strings) {
        StringBuilder result = new StringBuilder();
        for (String str : strings) {
            if (!TextUtils.isEmpty(str)) {
                result.append(str).append(",");
            }
        }
        if (result.length() == 0) {
            return result.toString();
        } else {
            // Cuts the trailing comma that the loop leaves after the last entry.
            return SafeString.substring(result.toString(), 0, result.length() - 1);
        }
    }

    public final void showEmptyState() {
        appRecyclerView.setVisibility(View.GONE);
        emptyImage.setBackground(context.getDrawable(R.drawable.hiscenario_empty_application));
        emptyText.setText(R.string.hiscenario_no_apps_available);
        findSupportedAppsText.setText(R.string.hiscenario_find_supported_apps);
        emptyImage.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.VISIBLE);
        findSupportedAppsText.setVisibility(View.VISIBLE);
        // The empty state links to the download page through onFindMoreAppsClick.
        findSupportedAppsText.setOnClickListener(this::onFindMoreAppsClick);
    }

    public final String buildSelectedSummary(List<String> selectedAppNames) {
        StringBuilder selectedText = new StringBuilder();
        int count = 0;
        // count grows for every entry, empty ones included, so only the first two entries of the
        // list can reach the text.
        for (String appName : selectedAppNames) {
            if (!TextUtils.isEmpty(appName)) {
                if (count == 2) {
                    break;
                }
                // Both separators are two characters long, which the later cut of 2 relies on.
                String separator =
                    "ZH".equals(LanguageUtils.getLanguage()) ? "\u3001 " : ", ";
                selectedText.append(appName).append(separator);
            }
            count++;
        }
        if (selectedText.length() == 0) {
            // With no usable name, a generic text is returned: games when the source is
            // "GameDialog", applications otherwise.
            return getString("GameDialog".equals(source) ? R.string.hiscenario_specific_games
                : R.string.hiscenario_specific_applications);
        } else {
            String summary = SafeString.substring(selectedText.toString(), 0, selectedText.length() - 2);
            // For example, ["Maps", "Music", "Mail"] gives "Maps, Music" followed by a space and
            // the plural text formatted with 3.
            if (selectedAppNames.size() > 2) {
                String pluralText = AppContext.getContext().getResources()
                    .getQuantityString(R.plurals.hiscenario_apps_with_number, selectedAppNames.size());
                summary = GeneralUtils.newBuilder(summary, " ")
                    .append(String.format(Locale.ROOT, pluralText, Integer.valueOf(selectedAppNames.size())))
                    .toString();
            }
            return summary;
        }
    }

    public final void setupAdapter() {
        adapter = new AppListAdapter(displayedApps);
        // Only these two child views report clicks to onItemChildClick: the app row and the "find
        // more" text.
        adapter.addChildClickViewIds(R.id.app_add);
        adapter.addChildClickViewIds(R.id.textview_more_app);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public Filter getFilter() {
        return new AppNameFilter();
    }

    public class AppNameFilter extends Filter {
        /**
         * Runs on the Filter's worker thread, so it reads a copy of allApps taken under the lock
         * instead of iterating the shared list.
         */
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String filterText = constraint.toString();
            List<AppInfo> snapshot;
            synchronized (allApps) {
                snapshot = new ArrayList<>(allApps);
            }
            List<AppInfo> matches = new ArrayList<>();
            // An empty query returns every row, including the "find more" row.
            if (filterText.isEmpty()) {
                matches.addAll(snapshot);
            } else {
                for (AppInfo appInfo : snapshot) {
                    // A non-empty query keeps only item type 0 rows whose label contains it,
                    // ignoring case. For example, "ma" matches "Maps". Radio rows and the "find
                    // more" row are left out.
                    if (appInfo != null && appInfo.getItemType() == 0 && appInfo.getAppName()
                        .toLowerCase(Locale.ENGLISH)
                        .contains(filterText.toLowerCase(Locale.ENGLISH))) {
                        matches.add(appInfo);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            // The result is a new list, and publishResults copies it into displayedApps.
            filterResults.values = matches;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and overwrites displayedApps, so later item clicks index into
            // the matches only.
            List<AppInfo> filtered = (List<AppInfo>) FindBugs.cast(results.values);
            displayedApps.clear();
            displayedApps.addAll(filtered);
            // With no match the list is only hidden, and the adapter is not notified.
            if (displayedApps.size() == 0) {
                appRecyclerView.setVisibility(View.GONE);
            } else {
                appRecyclerView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @RequiresApi(api = 24)
    @HAInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
        } else if (v.getId() == R.id.hiscenario_ib_confirm) {
            // Without a callback, the confirm button neither saves nor dismisses.
            if (callback != null) {
                List<String> selectedPackageNames = new ArrayList<>();
                // All rows are read, including any that a search currently hides.
                for (AppInfo appInfo : allApps) {
                    if (selectedNames.contains(appInfo.getAppName())
                            || selectedNames.contains(appInfo.getPackageName())) {
                        selectedPackageNames.add(appInfo.getPackageName());
                    }
                }
                // Looks the chosen packages up again, so any package that is no longer installed
                // drops out of both lists below.
                List<AppInfo> appInfoList = PackageUtils.getInstalledAppInfos(AppContext.getContext(), new ArrayList<>(selectedPackageNames));
                List<String> appNames = appInfoList.stream().map(AppInfo::getAppName)
                        .collect(Collectors.toList());
                List<String> packageNames = appInfoList.stream().map(AppInfo::getPackageName)
                        .collect(Collectors.toList());
                GenericParams.GenericParamsBuilder builder;
                // Without flowParams, the choice is written into params at paramsKey. Sources
                // other than "AppDialog" write only the app names.
                if (flowParams == null) {
                    JsonObject paramsObject = GsonUtils.toJsonTree(params).getAsJsonObject();
                    JsonPath jsonPath = JsonPath.from(dialogParams.getParamsKey());
                    // Falls back to the app names when the package names could not be written
                    if ("AppDialog".equals(source) && jsonPath.setValue(paramsObject, joinWithComma(packageNames))
                            || jsonPath.setValue(paramsObject, joinWithComma(appNames))) {
                        dialogParams.setParams(paramsObject);
                    } else {
                        FindBugs.nop();
                    }
                    builder = GenericParams.builder()
                            .position(dialogParams.getPosition()).index(dialogParams.getIndex())
                            .actions(dialogParams.getActions());
                } else {
                    // With flowParams, "app" receives the labels and "clientName" the package
                    // names. flowParams is replaced if either write succeeds.
                    JsonObject flowParamsObject = GsonUtils.toJsonTree(flowParams).getAsJsonObject();
                    JsonPath appValuePath = JsonPath.from("app");
                    JsonPath clientNamePath = JsonPath.from("clientName");
                    boolean isSetAppValue = appValuePath.setValue(flowParamsObject, joinWithComma(appNames));
                    boolean isSetClientNameValue =
                        clientNamePath.setValue(flowParamsObject, joinWithComma(packageNames));
                    if (isSetAppValue || isSetClientNameValue) {
                        dialogParams.setFlowParams(flowParamsObject);
                    }
                    builder = GenericParams.builder()
                            .position(dialogParams.getPosition()).index(dialogParams.getIndex())
                            .actions(dialogParams.getActions()).flowParams(dialogParams.getFlowParams());
                }
                // Both branches share the params and input, and the GeneralUtils.applyDialogParams
                // call then fills in the rest.
                builder = builder.params(dialogParams.getParams()).input(dialogParams.getInput());
                // The shown value comes from the re-queried labels, for example "Maps, Music" plus
                // a count once there are more than two.
                GenericParams genericParams = GeneralUtils.applyDialogParams(dialogParams, builder)
                    .showVal(buildSelectedSummary(appNames)).build();
                callback.onParamsSelected(genericParams);
                dismiss();
            }
        } else {
            FindBugs.nop();
        }
        // Reached for every click, including ids that neither branch handles.
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Object listener;
        // A parent fragment that implements the listener is preferred over the activity. If
        // neither implements it, callback stays null.
        if (getParentFragment() instanceof GenericParamsListener) {
            listener = getParentFragment();
        } else if (getActivity() instanceof GenericParamsListener) {
            listener = getActivity();
        } else {
            FindBugs.nop();
            return;
        }
        callback = (GenericParamsListener) FindBugs.nonNullCast(listener);
    }

    /**
     * Chooses the layout from each item's type: 0 is a checkbox app row, 2 a radio app row, and 1
     * the "find more" text row.
     */
    public static class AppListAdapter extends BaseMultiItemQuickAdapter<AppInfo, BaseViewHolder> {

        public AppListAdapter(List<AppInfo> data) {
            super(data);
            addItemType(0, R.layout.item_dialog_app_add);
            addItemType(2, R.layout.item_dialog_app_add_single);
            addItemType(1, R.layout.item_dialog_app_more);
        }

        @Override
        public void convert(BaseViewHolder helper, AppInfo item) {
            View dividerItem;
            switch (helper.getItemViewType()) {
                case 0:
                    helper.setText(R.id.textview, item.getAppName());
                    helper.setImageDrawable(R.id.imageview, item.getImage());
                    HwCheckBox checkBoxView = helper.getView(R.id.item_dialog_checkbox);
                    checkBoxView.setChecked(item.isSelected());
                    dividerItem = helper.getView(R.id.app_add_divider);
                    // The first row hides its divider. This relies on the indexes that
                    // refreshAppList assigns.
                    if (item.getIndex() == 0) {
                        dividerItem.setVisibility(View.GONE);
                    } else {
                        dividerItem.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    helper.setText(R.id.textview_more_app, item.getAppName());
                    break;
                case 2:
                    helper.setText(R.id.textview, item.getAppName());
                    helper.setImageDrawable(R.id.imageview, item.getImage());
                    CustomRadioButton radioBoxView = helper.getView(R.id.item_dialog_radiobox);
                    radioBoxView.setChecked(item.isSelected());
                    dividerItem = helper.getView(R.id.app_add_divider);
                    if (item.getIndex() == 0) {
                        dividerItem.setVisibility(View.GONE);
                    } else {
                        dividerItem.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
