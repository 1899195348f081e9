/*
 * Shows a bottom-sheet picker that lists the device's launcher apps, plus an optional section of
 * recommended apps parsed from the dialog parameters, and writes the user's choice back into
 * DialogParams before passing a GenericParams to the parent listener. The constructor reads any
 * earlier choice out of the parameters. Each onResume scans installed apps, on a worker thread
 * when the permission is granted, then loadData on the UI thread builds the recommended list,
 * drops uninstalled apps and creates a fresh adapter. Every list row is a map whose "packageName"
 * value, such as "Mail,com.example.mail" or a prefixed title key, is looked up in one merged map
 * to get the AppInfo that carries the row's type and selection mark. Search filters those rows. A
 * confirm tap, or any tap in single mode, gathers the marked apps through confirmSelection.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.StringBuilderUtils;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.bean.AppShowVal;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.view.CustomRadioButton;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.AppMarketHelper;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.common.util.KeyBoardUtils;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwalphaindexerlistview.utils.HwTextPinyinUtil;
import com.huawei.uikit.hwalphaindexerlistview.widget.HwAlphaIndexerListView;
import com.huawei.uikit.hwalphaindexerlistview.widget.HwQuickIndexController;
import com.huawei.uikit.hwalphaindexerlistview.widget.HwSortedTextListAdapter;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalAppDialog extends RecyclerViewBottomSheetDialogFragment {
    /**
     * Turns the "selectMode" parameter into the item type given to every app row. "multi" and
     * "default" give 0, which shows checkbox rows. "single" gives 2, which shows radio rows that
     * confirm on tap. A missing or unknown mode keeps the constructor's default of 0.
     */
    public static final Map<String, Integer> TYPE_MAP = new ArrayMap<>();

    /**
     * Installed launcher apps that are not on the blocklist. The field starts as a
     * CopyOnWriteArrayList, but loadAppsData replaces it with a plain ArrayList on the worker
     * thread, and removeUninstalledApps later rewrites its contents in place.
     */
    public List<AppInfo> allApps = new CopyOnWriteArrayList<>();

    /**
     * One row map per installed app, each holding "label,package" under the "packageName" key.
     * refreshAppMaps rebuilds it in allApps order, and syncAllSelection searches it by package.
     */
    public ArrayList<Map<String, String>> allAppMaps = new ArrayList();

    /**
     * Row maps for the recommended apps. refreshAdapter prefixes their values with "#####2" so
     * they never collide with all-apps rows for the same app.
     */
    public ArrayList<Map<String, String>> recommendAppMaps = new ArrayList();

    /**
     * Installed apps keyed by "label,package", for example "Mail,com.example.mail".
     * confirmSelection reads the selection marks from these values, and refreshAdapter merges them
     * into the adapter's lookup map.
     */
    public LinkedHashMap<String, AppInfo> allAppMap = new LinkedHashMap();

    /**
     * Recommended apps keyed like allAppMap and re-keyed with the "#####2" prefix by
     * refreshAdapter. It stays null until parseRecommendAppList finds at least one recommendation.
     */
    public LinkedHashMap<String, AppInfo> recommendSelectedMap;

    /**
     * Recommended apps parsed from the first input object or from params. It is null or empty when
     * nothing was found, and refreshAdapter then builds no recommended section.
     */
    public List<AppInfo> recommendApps;

    /**
     * Holds the names read from the stored parameters before the dialog is shown. After a confirm
     * it holds package names (AppDialog) or labels. Entries are compared against both label and
     * package, so either form marks the same app.
     */
    public ArrayList selectedList;

    /**
     * Plays the role of selectedList for the recommended section. In AppDialog mode
     * confirmSelection merges it with the installed packages when it writes the result.
     */
    public ArrayList selectedRecommendList;

    public Context context;

    /**
     * Set to "AppDialog" by the main constructor. That value makes confirmSelection record package
     * names rather than labels and take the package-union write path.
     */
    public String sourceType;

    public DialogParams dialogParams;

    public GenericParamsListener parentListener;

    public View appsView;

    public View loadingView;

    public HwSearchView searchView;

    public ListView appListView;

    public HwAlphaIndexerListView indexerListView;

    public AppListAdapter adapter;

    /**
     * Item type applied to every app row: 0 for multi select and 2 for single select. It also
     * chooses the title button style and whether the "select all" text is shown.
     */
    public int selectMode;

    public LinearLayout emptyLayout;

    /**
     * Overlay over the list that is shown while the keyboard is up and the search box is empty.
     * Touching it hides the keyboard, clears search focus and hides the overlay.
     */
    public ImageView selectListViewBackground;

    /**
     * Last text reported by onQueryTextChange. adjustForKeyboard shows the overlay only while this
     * is empty.
     */
    public String searchText;

    /**
     * Flipped by every selectAll call that finds rows to act on. The "select all" label is chosen
     * from the value after the flip.
     */
    public boolean allSelected;

    /**
     * When false, loadData skips parsing recommendations, so only the all-apps section is built.
     */
    public boolean recommendEnabled;

    static {
        TYPE_MAP.put("multi", 0);
        TYPE_MAP.put("single", 2);
        TYPE_MAP.put("default", 0);
    }

    public LocalAppDialog() {
    }

    /**
     * dialogParams must be assigned before buildInitialSelection runs, and params must not be null
     * because "selectMode" is read from it. The stored selection is read twice, once per section.
     * Each call may append recommended packages and clear the first-show flag, so the two lists
     * can differ. For example, {"selectMode":"single"} sets selectMode to 2, while "foo" leaves it
     * at 0.
     */
    public LocalAppDialog(Context context, DialogParams dialogParams, Map params,
            boolean enableRecommendAppList) {
        this.context = context;
        this.dialogParams = dialogParams;
        this.selectedList = buildInitialSelection();
        this.selectedRecommendList = buildInitialSelection();
        sourceType = "AppDialog";
        selectMode = 0;
        recommendEnabled = enableRecommendAppList;

        String mode = (String) params.get("selectMode");
        if (!TextUtils.isEmpty(mode)) {
            Integer selectType = TYPE_MAP.get(mode);
            if (selectType != null) {
                selectMode = selectType.intValue();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_dialog_app_select;
    }

    @Override
    public final int getHeightMode() {
        return 1;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (Objects.isNull(this.context)) {
            FastLogger.error("mContext is null");
            this.context = context;
        }
        Fragment fragment = getParentFragment();
        if (fragment instanceof GenericParamsListener) {
            parentListener = (GenericParamsListener) FindBugs.nonNullCast(fragment);
        }
        if (getActivity() instanceof GenericParamsListener) {
            parentListener = (GenericParamsListener) FindBugs.nonNullCast(getActivity());
        }
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        OptionalX.ofNullable(this.generalTitleView).ifPresent(cardView -> setupTitle(cardView));
        searchView = view.findViewById(R.id.search_view);
        appListView = view.findViewById(R.id.lv_app_list);
        indexerListView = view.findViewById(R.id.hw_alpha_indexer);
        loadingView = view.findViewById(R.id.loading_img);
        appsView = view.findViewById(R.id.apps);
        emptyLayout = view.findViewById(R.id.select_empty_scene);
        selectListViewBackground = view.findViewById(R.id.select_list_view_background);
        // Consumes the touch so it does not reach the list underneath. The keyboard, overlay and
        // search focus are all dropped together.
        selectListViewBackground.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtils.hideKeyBoard(getView(), getActivity());
                selectListViewBackground.setVisibility(View.GONE);
                searchView.clearFocus();
                return true;
            }
        });
        EditText searchSrcText = view.findViewById(R.id.search_src_text);
        searchSrcText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For editor action id 3, a blank query shows a "no text" toast and a non-blank
                // one only hides the keyboard; filtering already ran on each text change.
                // Returning true consumes that action, and any other action id gets default
                // handling.
                if (actionId == 3) {
                    if (StringUtils.isBlankOrEmpty(searchSrcText.getText().toString().trim())) {
                        ToastHelper.showToast(context.getString(R.string.hiscenario_search_no_text));
                    } else {
                        KeyBoardUtils.hideKeyBoard(getView(), getActivity());
                    }
                    return true;
                }
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String query) {
                // query is set before filtering because the row holders read it when binding to
                // highlight matches. Returning false leaves the SearchView's default submit
                // behaviour in place.
                AppListAdapter appListAdapter = adapter;
                if (Objects.nonNull(appListAdapter)) {
                    appListAdapter.query = query;
                    appListAdapter.new AppFilter().filter(query);
                }
                return false;
            }

            public boolean onQueryTextChange(String newText) {
                AppListAdapter appListAdapter = adapter;
                if (Objects.nonNull(appListAdapter)) {
                    appListAdapter.query = newText;
                    appListAdapter.new AppFilter().filter(newText);
                    // Typing hides the overlay. Clearing the text brings the overlay back and
                    // hides the empty-state layout, because the unfiltered list returns.
                    if (!TextUtils.isEmpty(newText)) {
                        selectListViewBackground.setVisibility(View.GONE);
                    } else {
                        selectListViewBackground.setVisibility(View.VISIBLE);
                        selectListViewBackground.setFocusable(true);
                        emptyLayout.setVisibility(View.GONE);
                    }
                    searchText = newText;
                }
                return false;
            }
        });
        // requireActivity inside this call means the view must be created while the fragment is
        // attached to an activity.
        addLayoutListener();
    }

    @Override
    public final void onResume() {
        super.onResume();
        appsView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        if (PermissionHelper.checkInstalledAppsPermission(context)) {
            loadAppsAsync(new Consumer() {
                @Override public void accept(Object o) {
                    onAppsLoaded(o);
                }
            });
        } else {
            loadData();
        }
    }

    /**
     * Removing the old callback first keeps repeated calls from stacking callbacks on the same
     * behavior. Collapsing the sheet hides the keyboard before the accessibility callback handles
     * the state.
     */
    @Override public final void setSlideListener() {
        if (slideCallback != null) {
            bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
        }
        slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView) {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            KeyBoardUtils.hideKeyBoard(getView(), getActivity());
                        }
                        super.onStateChanged(bottomSheet, newState);
                    }
                };
        bottomSheetBehavior.addBottomSheetCallback(slideCallback);
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.hiscenario_ib_cancel) {
            dismiss();
            BubbleTextView.setClickFlag(false);
        } else if (id == R.id.hiscenario_ib_confirm) {
            confirmSelection();
        }
        ViewClickInstrumentation.clickOnView(view);

    }

    private void setupTitle(GeneralTitleView cardView) {
        cardView.setTitle(this.context.getString(R.string.hiscenario_add_more_apps));
        // Single mode shows only a back button because tapping a row already confirms. Other modes
        // show cancel and confirm.
        cardView.setButtonStyle(this.selectMode == 2 ? GeneralTitleView.ButtonStyle.BACK : GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
    }

    private void onAppsLoaded(final Object result) {
        // The scan result is ignored. Only the completion matters, and loadData is posted to the
        // UI thread because it touches views and the adapter.
        HiScenario.INSTANCE.runOnUiThread(new Runnable() {
            @Override public void run() {
                loadData();
            }
        });
    }

    /**
     * The callback runs on the worker thread after allApps, the row maps and the initial marks are
     * ready.
     */
    public final void loadAppsAsync(final Consumer<Object> callback)  {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                loadAppsData(callback);
            }
        });
    }

    private void loadAppsData(Consumer callback) {
        // All three collections are replaced with fresh objects before the scan. The installed
        // list is built only from activities that resolve for MAIN with the LAUNCHER category.
        this.allApps = new ArrayList();
        allAppMaps = new ArrayList();
        allAppMap = new LinkedHashMap();

        Map<String, AppInfo> map = new HashMap<>();
        PackageManager pm = AppContext.getContext().getPackageManager();
        Intent schemeIntent = new Intent("android.intent.action.MAIN");
        schemeIntent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> apps = pm.queryIntentActivities(schemeIntent, 0);
        List<AppInfo> appList = new ArrayList<>();

        for (ResolveInfo info : apps) {
            CharSequence labelTemp = info.loadLabel(pm);
            // loadLabel returns a CharSequence, and only labels that are String instances are
            // kept, so styled labels are skipped. Entries with no activityInfo, no icon or an
            // empty package are also dropped.
            if (labelTemp instanceof String) {
                if (info.activityInfo == null) {
                    continue;
                }
                Drawable drawable = info.loadIcon(pm);
                if (drawable == null) {
                    continue;
                }
                String packageName = info.activityInfo.packageName;
                if (TextUtils.isEmpty(packageName)) {
                    continue;
                }
                AppInfo ai = new AppInfo();
                ai.setAppName(String.valueOf(labelTemp));
                ai.setImage(drawable);
                ai.setPackageName(packageName);
                appList.add(ai);
            }
        }

        // Keying by package collapses an app that has several launcher activities into the last
        // one seen. The HashMap's iteration order then decides allApps order. dataType 1 marks
        // installed rows, which are the only rows selectAll may change.
        for (AppInfo appInfo : appList) {
            appInfo.setType(this.selectMode);
            appInfo.setDataType(1);
            map.put(appInfo.getPackageName(), appInfo);
        }

        // The blocklist is one string from cloud settings, and contains is a substring test on
        // that whole string. A package is therefore skipped whenever its name appears anywhere in
        // it: "com.a.b,com.c" skips "com.c" and also "com.a". An empty setting skips nothing.
        String blackAppList = CloudGeneralSettingsUtil.getInstance()
                .getDataIntentKey("black-app-list", "black-app-list");
        for (Map.Entry<String, AppInfo> entry : map.entrySet()) {
            String key = entry.getKey();
            if (!TextUtils.isEmpty(blackAppList) && blackAppList.contains(key)) {
                continue;
            }
            AppInfo appInfo = entry.getValue();
            allApps.add(appInfo);
        }

        // The maps are rebuilt before marking, and both refer to the same AppInfo objects as
        // allApps. Marks set by selectMatchedApps are therefore visible through allAppMap and,
        // later, the adapter.
        refreshAppMaps();
        selectMatchedApps();
        if (Objects.nonNull(callback)) {
            callback.accept(null);
        }
    }

    /**
     * Synchronized because it is called from the worker-thread scan and from removeUninstalledApps
     * on the UI thread. allAppMaps is cleared in place, while allAppMap is replaced with a new
     * map.
     */
    public final synchronized void refreshAppMaps() {
        this.allAppMaps.clear();
        allAppMap = new LinkedHashMap();
        for (AppInfo app : this.allApps) {
            allAppMap.put(app.getAppName() + "," + app.getPackageName(), app);
            Map userAppMap = new HashMap();
            userAppMap.put("packageName", app.getAppName() + "," + app.getPackageName());
            allAppMaps.add(userAppMap);
        }
    }

    /**
     * Drops app items whose package is no longer installed.
     */
    public final void removeUninstalledApps() {
        // The filtering runs on a copy, and the result is written back with clear and addAll, so
        // the allApps list object itself is kept. Items with no package name, or that are not app
        // items, always stay. refreshAppMaps runs even when the list is empty.
        List<AppInfo> temp = new ArrayList<>(allApps);
        if (CollectionUtils.isNotEmpty(temp)) {
            IterableX.removeIf(temp, appInfo -> appInfo.getPackageName() != null && appInfo.isAppItem()
                    && !AppUtils.isApkInstalled(appInfo.getPackageName()));
            this.allApps.clear();
            this.allApps.addAll(temp);
        }
        refreshAppMaps();
    }

    public final void selectMatchedApps() {
        // Only sets marks and never clears them. Each stored name is checked against every
        // installed app.
        if (CollectionUtils.isEmpty(this.selectedList)) {
            return;
        }
        IterableX.forEach(this.selectedList, new Consumer<String>() {
            @Override public void accept(String s) {
                selectAppByName(s);
            }
        });

    }

    private void selectAppByName(String name) {
        IterableX.forEach(allApps, new Consumer<AppInfo>() {
            @Override public void accept(AppInfo appInfo) {
                // A name matches either the label or the package, so "Mail" and "com.example.mail"
                // both mark the same app. Every matching app is marked, not only the first. Empty
                // strings, such as the one produced by splitting "", match nothing.
                if (!TextUtils.isEmpty(name) && (
                        name.equals(appInfo.getAppName()) || name.equals(appInfo.getPackageName()))) {
                    appInfo.setSelected(true);
                }
            }
        });

    }

    public final void selectMatchedRecommendApps() {
        // Mirrors selectMatchedApps for the recommended section. It only has an effect after
        // parseRecommendAppList has filled recommendApps.
        if (CollectionUtils.isEmpty(this.selectedRecommendList)) {
            return;
        }
        IterableX.forEach(this.selectedRecommendList, new Consumer<String>() {
            @Override public void accept(String s) {
                selectRecommendByName(s);
            }
        });
    }

    private void selectRecommendByName(String name) {
        IterableX.forEach(recommendApps, new Consumer<AppInfo>() {
            @Override public void accept(AppInfo appInfo) {
                if (!TextUtils.isEmpty(name) && (
                        name.equals(appInfo.getAppName()) || name.equals(appInfo.getPackageName()))) {
                    appInfo.setSelected(true);
                }
            }
        });
    }

    /**
     * Collects the selected apps, writes them into the dialog params and hands the result to the parent.
     */
    public final void confirmSelection() {
        // Each list is rebuilt from the current marks unless it is null. AppDialog records package
        // names, while other source types record labels.
        if (Objects.isNull(this.selectedList)) {
            FastLogger.error("selectedList is null");
        } else {
            // Clearing before refilling means an app the user unchecked drops out of the list.
            // Iteration follows allAppMap's insertion order.
            this.selectedList.clear();
            if (Objects.nonNull(this.allAppMap)) {
                for (Map.Entry<String, AppInfo> entry : allAppMap.entrySet()) {
                    AppInfo appInfo = entry.getValue();
                    if (appInfo.isAppItem() && appInfo.isSelected()) {
                        if ("AppDialog".equals(this.sourceType)) {
                            this.selectedList.add(appInfo.getPackageName());
                        } else {
                            this.selectedList.add(appInfo.getAppName());
                        }
                    }
                }
            }
        }
        if (Objects.isNull(this.selectedRecommendList)) {
            FastLogger.error("selectedRecommendList is null");
        } else {
            this.selectedRecommendList.clear();
            if (Objects.nonNull(this.recommendSelectedMap)) {
                // Keys here carry the "#####2" prefix once refreshAdapter has run, but only the
                // values are read.
                for (Map.Entry<String, AppInfo> itemEntry : recommendSelectedMap.entrySet()) {
                    AppInfo appInfo = itemEntry.getValue();
                    if (appInfo.isAppItem() && appInfo.isSelected()) {
                        if ("AppDialog".equals(this.sourceType)) {
                            this.selectedRecommendList.add(appInfo.getPackageName());
                        } else {
                            this.selectedRecommendList.add(appInfo.getAppName());
                        }
                    }
                }
            }
        }
        // Without a listener the method stops here and the dialog stays open, although both lists
        // above were already rebuilt.
        if (Objects.isNull(parentListener)) {
            return;
        }
        // params ends up as the first input object whenever input is non-empty, and otherwise as
        // getParams. If both are absent the method returns without writing anything or dismissing.
        JsonObject flowParams = dialogParams.getFlowParams();
        JsonObject params = dialogParams.getParams();
        if (Objects.nonNull(dialogParams.getParams())) {
            params = dialogParams.getParams();
        }
        if (CollectionUtils.isNotEmpty(dialogParams.getInput())) {
            params = dialogParams.getInput().get(0);
        }
        if (Objects.isNull(params)) {
            return;
        }
        List<AppInfo> selectedApps = new ArrayList<>();
        // Marks are mapped back to installed app objects by label or package. For example,
        // selectedList ["com.x.mail"] picks the app whose package is com.x.mail.
        for (AppInfo appInfo : allApps) {
            if (selectedList.contains(appInfo.getAppName()) || selectedList.contains(
                    appInfo.getPackageName())) {
                selectedApps.add(appInfo);
            }
        }
        ArrayList<AppShowVal> selectedRecommendApps = new ArrayList<>();
        // Recommended picks can include apps that are not installed. Only name and package are
        // carried into the display value.
        if (CollectionUtils.isNotEmpty(recommendApps)) {
            for (AppInfo appInfo : recommendApps) {
                if (selectedRecommendList.contains(appInfo.getAppName()) || selectedRecommendList.contains(
                        appInfo.getPackageName())) {
                    AppShowVal appShowVal = AppShowVal.builder()
                            .appName(appInfo.getAppName())
                            .packageName(appInfo.getPackageName())
                            .build();
                    selectedRecommendApps.add(appShowVal);
                }
            }
        }
        // Display values and labels with an empty name are dropped. pkgNameList drops empty
        // packages on its own, so the three lists can differ in length.
        List<AppShowVal> appShowVals = StreamX.stream(selectedApps)
                .map(appInfo -> AppShowVal.builder()
                        .appName(appInfo.getAppName())
                        .packageName(appInfo.getPackageName())
                        .build())
                .filter(appShowVal -> !TextUtils.isEmpty(appShowVal.getAppName()))
                .collect(Collectors.toList());
        List<String> appNameList = StreamX.stream(selectedApps)
                .map(appInfo -> appInfo.getAppName())
                .filter(s -> !TextUtils.isEmpty(s))
                .collect(Collectors.toList());

        List<String> pkgNameList = StreamX.stream(selectedApps)
                .map(appInfo -> appInfo.getPackageName())
                .filter(s -> !TextUtils.isEmpty(s))
                .collect(Collectors.toList());

        // titleParams is null when neither section has a selection.
        JsonObject titleParams = buildSelectionJson(appShowVals, selectedRecommendApps);
        JsonObject jsonObject = null;
        if (Objects.nonNull(flowParams)) {
            // Writes into a tree copy of the flow params: comma-joined labels at "app" and
            // comma-joined packages at "clientName". The copy is stored back only if at least one
            // write succeeded. titleParams and input are not touched in this branch.
            jsonObject = GsonUtils.toJsonTree(flowParams).getAsJsonObject();
            JsonPath appPath = JsonPath.from("app");
            JsonPath pkgPath = JsonPath.from("clientName");
            boolean result1 = appPath.setValue(jsonObject, joinNames(appNameList));
            boolean result2 = pkgPath.setValue(jsonObject, joinNames(pkgNameList));
            if (result1 || result2) {
                dialogParams.setFlowParams(jsonObject);
            }
        } else {
            jsonObject = GsonUtils.toJsonTree(params).getAsJsonObject();
            // Writes into a tree copy of params (or the first input) at the dialog's paramsKey
            // path.
            JsonPath jsonPath = JsonPath.from(dialogParams.getParamsKey());
            boolean valueSet = false;
            if ("AppDialog".equals(this.sourceType)) {
                // The HashSet merges installed and recommended packages so each appears once, but
                // the order is unspecified. For example, packages ["a","b"] and recommended
                // ["b","c"] give three entries such as "a,b,c" in some order. The substring
                // removes the one trailing comma.
                ArrayList<String> selectArray = this.selectedRecommendList;
                Set<String> set = new HashSet<>();
                StringBuilder sb = new StringBuilder();
                for (String item : pkgNameList) {
                    if (!TextUtils.isEmpty(item)) {
                        set.add(item);
                    }
                }
                for (String item : selectArray) {
                    if (!TextUtils.isEmpty(item)) {
                        set.add(item);
                    }
                }
                for (String item : set) {
                    sb.append(item).append(",");
                }
                String selectValue = sb.length() == 0 ? sb.toString()
                        : SafeString.substring(sb.toString(), 0, sb.length() - 1);
                // A successful write also stores titleParams and replaces input with a
                // single-element list holding the updated object.
                if (jsonPath.setValue(jsonObject, selectValue)) {
                    dialogParams.setParams(jsonObject);
                    dialogParams.setTitleParams(titleParams);
                    dialogParams.setInput(Collections.singletonList(jsonObject));
                    valueSet = true;
                }
            }
            // Fall back to the selected app names when the package value was not written
            if (!valueSet && jsonPath.setValue(jsonObject, joinNames(appNameList))) {
                dialogParams.setParams(jsonObject);
            }
        }
        // Built after all writes above, so it carries the updated params, flow params, input and
        // titleParams. showVal is the readable summary from buildTitle. The result goes to the
        // parent through onParamsCancelled, and the dialog is dismissed afterwards.
        GenericParams genericParams = GenericParamsBuilderHelper.bindBubbleId(dialogParams,
                        GenericParams.builder().position(dialogParams.getPosition())
                                .index(dialogParams.getIndex())
                                .actions(dialogParams.getActions())
                                .titleParams(dialogParams.getTitleParams())
                                .flowParams(dialogParams.getFlowParams())
                                .params(dialogParams.getParams())
                                .input(dialogParams.getInput()))
                .additionalConditionsFlag(dialogParams.getBubbleBean().isConditionFlag())
                .showVal(buildTitle(appShowVals, selectedRecommendApps))
                .build();
        parentListener.onParamsCancelled(genericParams);
        dismiss();
    }

    /**
     * Empty items are skipped, and the single trailing comma is cut off. For example, ["A","","B"]
     * gives "A,B", and an empty list gives "".
     */
    public final String joinNames(List<String> data) {
        StringBuilder sb = new StringBuilder();
        for (String item : data) {
            if (!TextUtils.isEmpty(item)) {
                sb.append(item).append(",");
            }
        }
        return sb.length() == 0 ? sb.toString() : SafeString.substring(sb.toString(), 0, sb.length() - 1);
    }

    public final String buildTitle(List<AppShowVal> appList,
            ArrayList<AppShowVal> recommendList) {
        // Merges both sections and keeps the first occurrence of each value, compared with
        // List.contains and so with AppShowVal equality. The merged list is sorted by
        // compareAppNames and then summarised.
        List<AppShowVal> cacheList = new ArrayList<>();
        cacheList.addAll(appList);
        cacheList.addAll(recommendList);

        List<AppShowVal> final_host_list = new ArrayList<>();

        StreamX.stream(cacheList)
                .forEach(new java.util.function.Consumer<AppShowVal>() {
                    @Override public void accept(AppShowVal appShowVal) {
                        if (!final_host_list.contains(appShowVal)) {
                            final_host_list.add(appShowVal);
                        }
                    }
                });

        Collections.sort(final_host_list, new Comparator<AppShowVal>() {
            @Override public int compare(AppShowVal o1, AppShowVal o2) {
                return compareAppNames(o1, o2);
            }
        });

        int allListSize = final_host_list.size();
        StringBuilder finalStr = new StringBuilder();
        // No selection falls back to a generic "specific applications" string. One selection
        // returns that app's label unchanged.
        if (allListSize == 0) {
            return this.context.getString(R.string.hiscenario_specific_applications);
        }
        if (allListSize == 1) {
            return final_host_list.get(0).getAppName();
        }
        // Two selections give "A,B", or "A、B" when the language is ZH. The separator is one
        // character, so cutting the last character drops only the trailing separator.
        if (allListSize == 2) {
            int i = 0;
            for (AppShowVal appName : final_host_list) {
                if (i == 2) {
                    break;
                }
                boolean isChinese = "ZH".equals(LanguageUtils.getLanguage());
                finalStr.append(appName.getAppName());
                if (isChinese) {
                    finalStr.append("、");
                } else {
                    finalStr.append(",");
                }
                i++;
            }
            return SafeString.substring(finalStr.toString(), 0, finalStr.length() - 1);
        }
        // More than two selections name only the first two in sorted order and then add a count
        // text. For example, Alpha, Beta, Chat and Docs give "Alpha,Beta " followed by the plural
        // string formatted with 4.
        int i = 0;
        for (AppShowVal appName : final_host_list) {
            if (i == 2) {
                break;
            }
            boolean isChinese = "ZH".equals(LanguageUtils.getLanguage());
            finalStr.append(appName.getAppName());
            if (isChinese) {
                finalStr.append("、");
            } else {
                finalStr.append(",");
            }
            i++;
        }
        String names = SafeString.substring(finalStr.toString(), 0, finalStr.length() - 1);
        // The plural form and the number both use the full deduplicated count. Locale.ROOT keeps
        // the number formatting independent of the device locale.
        String appsStr = AppContext.getContext().getResources().getQuantityString(R.plurals.hiscenario_apps_with_number, final_host_list.size());
        return StringBuilderUtils.concat(names, " ").append(String.format(Locale.ROOT, appsStr, final_host_list.size())).toString();
    }

    public final JsonObject buildSelectionJson(List<AppShowVal> appList,
            ArrayList<AppShowVal> recommendList) {
        // Returns null when neither list has entries. Otherwise it returns
        // {"<bubbleName>":[{"text":"Mail","id":{"pkg":"com.x.mail"}}, ...]} sorted by
        // compareByPinyin.
        List<AppShowVal> titleCache = new ArrayList<>();
        titleCache.addAll(appList);
        titleCache.addAll(recommendList);
        if (CollectionUtils.isEmpty(titleCache)) {
            FastLogger.error("appNameList && recommendAppList is null");
            return null;
        }

        Collections.sort(titleCache, new Comparator<AppShowVal>() {
            @Override public int compare(AppShowVal o1, AppShowVal o2) {
                return compareByPinyin(o1, o2);
            }
        });

        JsonArray array = new JsonArray();
        for (AppShowVal appV : titleCache) {
            boolean exist = false;
            // Each candidate scans the array built so far and is skipped when an entry has the
            // same non-empty package. The first app in sort order wins, and entries with an empty
            // package are never treated as duplicates.
            for (JsonElement val : array) {
                if (val instanceof JsonObject) {
                    String pkg = ((JsonObject) val).get("id")
                            .getAsJsonObject()
                            .get("pkg")
                            .getAsString();
                    if (!TextUtils.isEmpty(pkg) && TextUtils.equals(pkg, appV.getPackageName())) {
                        exist = true;
                        break;
                    }
                }
            }
            if (exist) {
                continue;
            }
            JsonObject appObj = new JsonObject();
            GsonUtils.put(appObj, "text", appV.getAppName());
            JsonObject appIdObj = new JsonObject();
            GsonUtils.put(appIdObj, "pkg", appV.getPackageName());
            GsonUtils.put(appObj, "id", appIdObj);
            array.add(appObj);
        }
        // The array is stored under the bubble's name, so its title placeholder can find it.
        String bubbleName = dialogParams.getBubbleBean().getBubbleName();
        JsonObject titleParamsNew = new JsonObject();
        titleParamsNew.add(bubbleName, array);
        return titleParamsNew;
    }

    public final ArrayList buildInitialSelection() {
        // Sources are tried in order: flow params at "app", then the first input object at
        // paramsKey, then params at the bubble's paramsKey. A comma-separated value such as
        // "Mail,com.y" becomes ["Mail","com.y"]. A non-string value, or no source at all, gives an
        // empty list.
        ArrayList selectedList = new ArrayList();
        JsonObject flowParams = dialogParams.getFlowParams();
        JsonObject params = dialogParams.getParams();
        List<JsonObject> input = dialogParams.getInput();
        if (Objects.isNull(flowParams) && Objects.isNull(params)
                && CollectionUtils.isEmpty(input)) {
            return selectedList;
        }
        Object selectedObject = null;
        if (Objects.nonNull(flowParams)) {
            JsonObject jsonObject = GsonUtils.toJsonTree(flowParams).getAsJsonObject();
            JsonPath jsonPath = JsonPath.from("app");
            selectedObject = jsonPath.getValue(jsonObject);
            if (selectedObject instanceof String) {
                selectedList.addAll(Arrays.asList(((String) FindBugs.nonNullCast(selectedObject)).split(",")));
            }
            // The flow-params branch returns before the first-show check, so it never adds
            // recommended packages or clears the flag.
            return selectedList;
        } else if (CollectionUtils.isNotEmpty(input) && Objects.nonNull(input.get(0))) {
            JsonObject jsonObject = GsonUtils.toJsonTree(input.get(0)).getAsJsonObject();
            JsonPath jsonPath = JsonPath.from(dialogParams.getParamsKey());
            selectedObject = jsonPath.getValue(jsonObject);
            if (!(selectedObject instanceof String)) {
                return selectedList;
            }
            // Like the params branch, the input value is split on commas, and each part is matched
            // against labels and packages.
            selectedList.addAll(
                    Arrays.asList(((String) FindBugs.nonNullCast(selectedObject)).split(",")));
            JsonObject recommendName = input.get(0);
            // Only on a first showing are the recommended packages from the same input object
            // appended, so they start out checked.
            if (!SpUtils.shouldAppDialogFirstShow()) {
                return selectedList;
            }
            List<AppInfo> recommendApp = parseRecommendApps(recommendName);
            if (CollectionUtils.isNotEmpty(recommendApp)) {
                for (AppInfo appInfo : recommendApp) {
                    selectedList.add(appInfo.getPackageName());
                }
            }
        } else {
            JsonObject jsonObject = GsonUtils.toJsonTree(params).getAsJsonObject();
            JsonPath jsonPath = JsonPath.from(dialogParams.getBubbleBean().getParamsKey());
            selectedObject = jsonPath.getValue(jsonObject);
            if (!(selectedObject instanceof String)) {
                return selectedList;
            }
            selectedList.addAll(
                    Arrays.asList(((String) FindBugs.nonNullCast(selectedObject)).split(",")));

            // Same first-show handling as the input branch, reading recommendations from params
            // instead.
            if (!SpUtils.shouldAppDialogFirstShow()) {
                return selectedList;
            }
            List<AppInfo> recommendApp = parseRecommendApps(params);
            if (CollectionUtils.isNotEmpty(recommendApp)) {
                for (AppInfo appInfo : recommendApp) {
                    selectedList.add(appInfo.getPackageName());
                }
            }
        }
        // Reached only after the first-show check passed in the input or params branch. Clearing
        // the flag here means later openings start with just the stored values.
        SpUtils.setAppDialogFirstShow(false);
        return selectedList;
    }

    private void adjustForKeyboard(View decorView) {
        boolean showKeyBoard = false;
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // keypadHeight is the window height below the visible frame. For example, a root of 2400
        // pixels and a visible bottom of 1500 give 900, which is over the 300 threshold. With an
        // empty search the overlay is then shown and made focusable.
        int keypadHeight = decorView.getRootView().getHeight() - rect.bottom;
        if (keypadHeight > 300 && TextUtils.isEmpty(this.searchText)) {
            selectListViewBackground.setVisibility(View.VISIBLE);
            showKeyBoard = true;
        } else {
            selectListViewBackground.setVisibility(View.GONE);
        }
        this.selectListViewBackground.setFocusable(showKeyBoard);

        // While the keyboard is up, the sheet is forced to expanded so the list stays usable above
        // it.
        if (keypadHeight != 0 && KeyBoardUtils.keyBoardIsShow(getContext()) && Objects.nonNull(
                bottomSheetBehavior) && bottomSheetBehavior.getState()
                != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * The listener fires on every global layout of the activity window and removes itself on the
     * first layout after this fragment's view is destroyed.
     */
    public final void addLayoutListener() {
        View decorView = requireActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        if (getView() == null) {
                            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            return;
                        }
                        // Runs on every layout pass while the view exists, so adjustForKeyboard
                        // runs often and must stay light.
                        adjustForKeyboard(decorView);
                    }
                });
    }

    public static List<AppInfo> parseRecommendApps(JsonObject input) {
        // Expects the shape {"recommendApps":{"apps":[...]}} and returns null whenever a level is
        // missing or the input is null. A GsonUtilException also yields null. The array is
        // serialised and read back as a List of AppInfo, so entries must use AppInfo's field
        // names.
        if (Objects.isNull(input)) {
            FastLogger.error(" json do not contains recommendApps");
            return null;
        }
        try {
            JsonObject params = null;
            if (input.has("recommendApps")) {
                params = GsonUtils.getJsonObject(input, "recommendApps");
            }
            if (Objects.isNull(params)) {
                FastLogger.error(" json do not contains recommendApps");
                return null;
            }
            if (! params.has("apps")) {
                FastLogger.error(" params do not contains apps");
                return null;
            }
            JsonArray recommendApps = GsonUtils.getJsonArray(params, "apps");
            // A JSON null at "apps" is treated like a missing array.
            if (recommendApps.isJsonNull()) {
                FastLogger.error("recommendAppsArray parsed is null");
                return null;
            }
            String appsJson = GsonUtils.toJson(recommendApps);
            return GsonUtils.fromJson(appsJson, new TypeToken<List<AppInfo>>() { }.getType());
        } catch (GsonUtilException e) {
            FastLogger.error("getJsonArray from recommendArray is null");
            return null;
        }
    }

    public final void loadData() {
        // The order matters. Recommendations are parsed first so refreshAdapter can add their
        // section. removeUninstalledApps rebuilds allAppMap, which refreshAdapter then merges. The
        // adapter exists only after refreshAdapter, so notifyDataSetChanged must follow it.
        // Everything touches views, so this must run on the UI thread.
        if (recommendEnabled) {
            parseRecommendAppList(this.dialogParams);
        }
        removeUninstalledApps();
        refreshAdapter();
        adapter.notifyDataSetChanged();
        this.loadingView.setVisibility(View.GONE);
        this.appsView.setVisibility(View.VISIBLE);
    }

    private int compareByPinyin(AppShowVal o1, AppShowVal o2) {
        String name1 = o1.getAppName();
        String name2 = o2.getAppName();
        // In ZH, names are compared by their upper-case pinyin, and empty names become "". Other
        // languages use plain String.compareTo, which is case-sensitive, so "apple" sorts after
        // "Zoom".
        boolean isChinese = "ZH".equals(LanguageUtils.getLanguage());
        if (isChinese) {
            if (!TextUtils.isEmpty(name1)) {
                name1 = HwTextPinyinUtil.getInstance().getPinyin(name1).toUpperCase(Locale.ROOT);
            } else {
                name1 = "";
            }

            if (!TextUtils.isEmpty(name2)) {
                name2 = HwTextPinyinUtil.getInstance().getPinyin(name2).toUpperCase(Locale.ROOT);
            } else {
                name2 = "";
            }
        }
        return name1.compareTo(name2);
    }

    /**
     * Uses the same ordering rule as compareByPinyin and serves buildTitle's sort.
     */
    private int compareAppNames(AppShowVal obj1, AppShowVal obj2) {
        String name1 = obj1.getAppName();
        String name2 = obj2.getAppName();
        boolean isChinese = "ZH".equals(LanguageUtils.getLanguage());
        if (isChinese) {
            if (!TextUtils.isEmpty(name1)) {
                name1 = HwTextPinyinUtil.getInstance().getPinyin(name1).toUpperCase(Locale.ROOT);
            } else {
                name1 = "";
            }

            if (!TextUtils.isEmpty(name2)) {
                name2 = HwTextPinyinUtil.getInstance().getPinyin(name2).toUpperCase(Locale.ROOT);
            } else {
                name2 = "";
            }
        }
        return name1.compareTo(name2);
    }

    private void parseRecommendAppList(DialogParams dialogParams) {
        // Both recommended collections are replaced before parsing. The first input object is
        // preferred over params as the source.
        this.recommendApps = new ArrayList<>();
        this.recommendAppMaps = new ArrayList();

        JsonObject params = null;
        List<JsonObject> input = dialogParams.getInput();
        if (Objects.nonNull(dialogParams.getParams())) {
            params = dialogParams.getParams();
        }
        if (Objects.nonNull(params) || CollectionUtils.isNotEmpty(input)) {
            if (CollectionUtils.isNotEmpty(input) && Objects.nonNull(input.get(0))) {
                recommendApps = parseRecommendApps(input.get(0));
            } else {
                recommendApps = parseRecommendApps(params);
            }

            if (CollectionUtils.isEmpty(recommendApps)) {
                FastLogger.error("recommendAppList is empty");
                return;
            }

            // Recommended rows get the same type as installed rows. dataType 0 keeps them out of
            // selectAll, which changes only dataType 1 rows.
            for (AppInfo appInfo : recommendApps) {
                appInfo.setType(selectMode);
                appInfo.setDataType(0);
            }

            this.recommendAppMaps.clear();
            // Keys follow the "label,package" form used for installed apps. The marks from
            // selectedRecommendList are applied only after the map holds these objects.
            recommendSelectedMap = new LinkedHashMap();
            for (AppInfo app : recommendApps) {
                recommendSelectedMap.put(app.getAppName() + "," + app.getPackageName(), app);
                Map recommendAppMap = new HashMap();
                recommendAppMap.put("packageName", app.getAppName() + "," + app.getPackageName());
                recommendAppMaps.add(recommendAppMap);
            }
            selectMatchedRecommendApps();
        } else {
            FastLogger.error(" params and input is null");
        }
    }

    public final void refreshAdapter() {
        // Rows end up in the order: recommended title, recommended apps, all-apps title, installed
        // apps. selectedMap is the single lookup from each row key to its AppInfo.
        ArrayList<Map<String, String>> appList = new ArrayList<>();
        LinkedHashMap selectedMap = new LinkedHashMap();

        if (CollectionUtils.isNotEmpty(this.recommendApps)) {
            // Mark recommended entries with the #####2 prefix
            for (Map recommendAppMap : this.recommendAppMaps) {
                String packageName = (String) recommendAppMap.get("packageName");
                // The contains check keeps the prefix from being added twice when refreshAdapter
                // runs again on the same maps.
                if (!packageName.contains("#####2")) {
                    recommendAppMap.put("packageName", "#####2".concat(packageName));
                }
            }

            // Re-key the recommended apps so they match the prefixed entries
            Map selectedTemp = new LinkedHashMap();
            // Both sections are merged into one map. Without the prefix, a recommended app that is
            // also installed would share a key like "Mail,com.x.mail", and the later putAll of
            // allAppMap would replace it, so both rows would bind to one AppInfo.
            for (Map.Entry<String, AppInfo> entry : recommendSelectedMap.entrySet()) {
                String keyName = entry.getKey();
                AppInfo appInfo = entry.getValue();
                if (!keyName.contains("#####2")) {
                    selectedTemp.put("#####2".concat(keyName), appInfo);
                } else {
                    selectedTemp.put(keyName, appInfo);
                }
            }
            recommendSelectedMap.clear();
            recommendSelectedMap.putAll(selectedTemp);
        }

        // Recommended section: title followed by the recommended apps
        boolean tipFlag = false;
        if (CollectionUtils.isNotEmpty(this.recommendApps)) {
            tipFlag = true;
            Map recommendAppTitle = new HashMap();
            // Title rows are plain row maps whose keys start with "#####1" or "#####3". They
            // resolve to the title AppInfo entries added to selectedMap below.
            recommendAppTitle.put("packageName", "#####1recommendAppTitle");
            appList.add(recommendAppTitle);
            appList.addAll(this.recommendAppMaps);
        }

        // All-apps section: title followed by the installed apps
        Map allAppTitle = new HashMap();
        allAppTitle.put("packageName", "#####3allAppTitle");
        appList.add(allAppTitle);
        appList.addAll(buildDisplayMaps());

        if (tipFlag) {
            // Type 3 and type 4 pick the two title layouts in getView. The all-apps title carries
            // dataType 1, so selectAll may also set its mark.
            selectedMap.put("#####1recommendAppTitle", AppInfo.builder().type(3).dataType(0).build());
            selectedMap.putAll(recommendSelectedMap);
        }
        selectedMap.put("#####3allAppTitle", AppInfo.builder().type(4).dataType(1).build());
        selectedMap.putAll(allAppMap);

        // A new adapter is created on each call, so its query starts empty and any earlier search
        // text is not reapplied.
        this.adapter = new AppListAdapter(appList, selectedMap);
        this.appListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override public void onItemClick(int type, AppInfo appInfo, List<Map<String, String>> maps) {
                LocalAppDialog.this.onItemClick(type, appInfo, maps);
            }
        });

        // The alphabet indexer is laid out for landscape or portrait from the current orientation.
        // The quick index controller then ties it to the list's scrolling.
        this.indexerListView.buildIndexer(
                AppContext.getContext().getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE, false);

        HwQuickIndexController hwQuickIndexController = new HwQuickIndexController(appListView, indexerListView);
        hwQuickIndexController.setOnListen();
        // allSelected starts over because the new adapter's rows carry fresh state.
        this.allSelected = false;
    }

    private void onItemClick(int type, AppInfo appInfo, List maps) {

        if (type == 0) {
            // Multi-select: toggle the clicked app
            boolean isSelected = !appInfo.isSelected();
            appInfo.setSelected(isSelected);
            adapter.notifyDataSetChanged();
            // The clicked object is toggled directly. The sync calls then copy the mark to the
            // same app's row in the other section.
            syncRecommendSelection(appInfo, isSelected);
            syncAllSelection(appInfo, isSelected);

        } else if (type == 2) {
            // Single select: clear every selection, select the clicked app and confirm
            if (Objects.nonNull(this.allAppMap)) {
                for (Map.Entry<String, AppInfo> entry : allAppMap.entrySet()) {
                    AppInfo tempInfo = entry.getValue();
                    if (tempInfo.isAppItem() && tempInfo.isSelected()) {
                        tempInfo.setSelected(false);
                    }
                }
            }
            if (Objects.nonNull(recommendSelectedMap)) {
                for (Map.Entry<String, AppInfo> entryF : recommendSelectedMap.entrySet()) {
                    AppInfo tempInfoF = entryF.getValue();
                    if (tempInfoF.isAppItem() && tempInfoF.isSelected()) {
                        tempInfoF.setSelected(false);
                    }
                }
            }
            // Besides clearing dataType 1 rows among the filtered rows, selectAll also flips
            // allSelected.
            adapter.selectAll(false);

            appInfo.setSelected(true);
            adapter.notifyDataSetChanged();
            syncRecommendSelection(appInfo, true);
            syncAllSelection(appInfo, true);
            // In single mode a tap completes the dialog. confirmSelection rebuilds the lists from
            // the marks just set and dismisses once it has a listener and params.
            confirmSelection();
        } else {
            FastLogger.warn("click on recommend app title or all app title");
        }
    }

    public final void syncRecommendSelection(AppInfo appInfo, boolean isSelected) {
        // Finds the first recommended row whose value ends in the clicked package. Splitting on
        // commas and taking the last part works with prefixes and with commas in labels:
        // "#####2Mail, Inc,com.x" yields "com.x".
        outer:
        for (Map recommendAppMap : this.recommendAppMaps) {
            for (Map.Entry<String, String> entry : ((Map<String, String>) recommendAppMap).entrySet()) {
                String appNameAndPackage = entry.getValue();
                String[] split = appNameAndPackage.split(",");
                String pkgName = "";
                if ((split.length - 1) >= 0) {
                    pkgName = split[split.length - 1];
                }
                if (appInfo.getPackageName().equals(pkgName)) {
                    // The adapter map uses the prefixed keys, so the prefixed row value is the
                    // right lookup. A package that is not found leaves everything unchanged.
                    if (adapter.appInfoMap.containsKey(appNameAndPackage)) {
                        adapter.appInfoMap.get(appNameAndPackage).setSelected(isSelected);
                        adapter.notifyDataSetChanged();
                    }
                    break outer;
                }
            }
        }
    }

    public final void syncAllSelection(AppInfo appInfo, boolean isSelected) {
        // Mirrors syncRecommendSelection over the installed rows. allAppMaps keeps unprefixed
        // values even when buildDisplayMaps added "#####4", so keys still match appInfoMap.
        outer:
        for (Map allAppMap : this.allAppMaps) {
            for (Map.Entry<String, String> entry : ((Map<String, String>) allAppMap).entrySet()) {
                String appNameAndPackage = entry.getValue();
                String[] split = appNameAndPackage.split(",");
                String pkgName = "";
                if ((split.length - 1) >= 0) {
                    pkgName = split[split.length - 1];
                }
                if (appInfo.getPackageName().equals(pkgName)) {
                    if (adapter.appInfoMap.containsKey(appNameAndPackage)) {
                        adapter.appInfoMap.get(appNameAndPackage).setSelected(isSelected);
                        adapter.notifyDataSetChanged();
                    }
                    break outer;
                }
            }
        }
    }

    public final List<Map<String, String>> buildDisplayMaps() {
        // In English, a label whose first character is Chinese gets a "#####4" prefix in a new
        // map, which leaves allAppMaps unchanged. Empty values are rewritten to "" in place. All
        // other maps are returned as the same objects.
        boolean isEnV = "EN".equals(LanguageUtils.getLanguage());
        return StreamX.stream(allAppMaps).map(map -> {
            String allApps = map.get("packageName");
            if (TextUtils.isEmpty(allApps)) {
                map.put("packageName", "");
            } else if (isEnV) {
                String temp1st = SafeString.substring(allApps, 0, 1);
                boolean isChineseString = HwTextPinyinUtil.isChinaString(temp1st);
                if (isChineseString) {
                    Map<String, String> allAppsMap = new HashMap<>();
                    allAppsMap.put("packageName", "#####4" + allApps);
                    return allAppsMap;
                }
            }
            return map;
        }).collect(Collectors.toList());
    }

    public final class AppListAdapter extends HwSortedTextListAdapter implements Filterable{
        /**
         * Maps each row key to its AppInfo. It is the map built in refreshAdapter, shared rather
         * than copied, so marks set through it are the marks confirmSelection reads.
         */
        public final Map<String, AppInfo> appInfoMap;

        public final LinkedHashMap selectedMap = new LinkedHashMap();

        /**
         * displayMaps is the unfiltered row list that AppFilter searches. filteredMaps holds the
         * rows currently shown, and getCount, getAppInfo and selectAll all read it.
         */
        public final ArrayList displayMaps = new ArrayList();

        public final ArrayList filteredMaps = new ArrayList();

        public final ArrayList filterResults = new ArrayList();

        /**
         * Current search text. The row holders read it while binding to highlight the matching
         * part of each label.
         */
        public String query = "";

        public OnItemClickListener2 listener;

        public AppListAdapter(ArrayList data, LinkedHashMap selectedMap) {
            // The base adapter receives the rows with any "#####4" prefixes still on them.
            // displayMaps and filteredMaps get the stripped rows, whose keys match appInfoMap.
            super(LocalAppDialog.this.context, LocalAppDialog.this.getLayoutId(),
                    R.id.textview, data, "packageName", false);
            appInfoMap = selectedMap;
            filteredMaps.addAll(filterEnglishNames(data));
            displayMaps.addAll(filteredMaps);
        }

        public void setOnItemClickListener(OnItemClickListener2 listener) {
            this.listener = listener;
        }

        /**
         * ListView requires every getItemViewType result to be below this count, so the item types
         * 0, 2, 3 and 4 fit.
         */
        public final int getViewTypeCount() {
            return 5;
        }

        public final int getCount() {
            // The count comes from filteredMaps rather than the base adapter's data, so filtering
            // controls what the list shows.
            return filteredMaps.size();
        }

        public final Filter getFilter() {
            // Every call returns a new filter, but all of them write into this adapter's shared
            // lists.
            return new AppFilter();
        }

        public final int getItemViewType(int position) {
            AppInfo appInfo = getAppInfo(position);
            return appInfo.getItemType();
        }

        /**
         * A recycled view is reused only for the same view type, so the cast of its tag matches
         * the holder created for that type. Title rows need no binding beyond the click.
         */
        public final View getView(int position, View convertView, ViewGroup parent) {
            AppInfo appInfo = getAppInfo(position);
            BaseHolder2 holder = null;

            switch (appInfo.getItemType()) {
                case 0:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.hiscenario_recommend_app_dialog_add_multi_item,
                                        parent, false);
                        holder = new MultiItemHolder(convertView);
                        convertView.setTag(holder);
                    } else {
                        holder = (MultiItemHolder) FindBugs.cast(convertView.getTag());
                    }
                    ((MultiItemHolder) holder).bind(appInfo, position);
                    break;
                case 2:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.hiscenario_recommend_app_dialog_add_single_item,
                                        parent, false);
                        holder = new SingleItemHolder(convertView);
                        convertView.setTag(holder);
                    } else {
                        holder = (SingleItemHolder) FindBugs.cast(convertView.getTag());
                    }
                    ((SingleItemHolder) holder).bind(appInfo, position);
                    break;
                case 3:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.hiscenario_recommend_app_title, parent, false);
                        holder = new RecommendTitleHolder(convertView);
                        convertView.setTag(holder);
                    } else {
                        holder = (RecommendTitleHolder) FindBugs.cast(convertView.getTag());
                    }
                    break;
                case 4:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.hiscenario_all_app_title, parent, false);
                        holder = new AllAppTitleHolder(convertView);
                        convertView.setTag(holder);
                    } else {
                        holder = (AllAppTitleHolder) FindBugs.cast(convertView.getTag());
                    }
                    break;
                default:
                    // Row types outside 0, 2, 3 and 4 produce no view.
                    return null;
            }

            // A click handler is attached to every row type, and title rows only reach the logging
            // branch of onItemClick.
            holder.bindClick(convertView, getAppInfo(position));
            return convertView;
        }

        public final AppInfo getAppInfo(int position) {
            // A position outside filteredMaps yields an empty AppInfo. Otherwise the row's
            // "packageName" value is the key into appInfoMap.
            if (position >= 0 && position < filteredMaps.size()) {
                String packageName = MapX.getOrDefault(
                        (Map)filteredMaps.get(position), "packageName", "");
                return appInfoMap.get(packageName);
            }
            return new AppInfo();
        }

        private void setItemSelected(boolean isSelected, Map app) {
            String key = MapX.getOrDefault(app, "packageName", "");
            // Only dataType 1 entries, the installed apps and the all-apps title, change.
            // Recommended rows keep their marks.
            if (appInfoMap.containsKey(key)) {
                if (appInfoMap.get(key).getDataType() == 1) {
                    appInfoMap.get(key).setSelected(isSelected);
                }
            }
        }

        public final void selectAll(boolean isSelected) {
            // Only the filtered rows are affected, so during a search only the matching rows
            // change. An empty filtered list leaves allSelected unchanged.
            if (CollectionUtils.isNotEmpty(filteredMaps)) {
                IterableX.forEach(filteredMaps, new Consumer<Map<String, String>>() {
                    @Override public void accept(Map<String, String> map) {
                        setItemSelected(isSelected, map);
                    }
                });
                this.notifyDataSetChanged();
                allSelected = !allSelected;
            }
        }

        public List filterEnglishNames(ArrayList<Map<String, String>> data) {
            // In English, the "#####4" prefix is removed by putting a new map with the remainder
            // in the row's place. Other languages return the same list unchanged.
            if ("EN".equals(LanguageUtils.getLanguage())) {
                return StreamX.stream(data)
                        .map(map -> {
                            String value = map.get("packageName");
                            if (!TextUtils.isEmpty(value) && value.startsWith("#####4")) {
                                map = new HashMap<>();
                                map.put("packageName",
                                        StringUtils.safeSplitStr(value, "#####4", 1));
                            }
                            return map;
                        }).collect(Collectors.toList());
            }
            return data;
        }

        public final class RecommendTitleHolder extends BaseHolder2 {
            public RecommendTitleHolder(@NonNull View view) {
                RelativeLayout recommendRlDes = view.findViewById(R.id.recommend_rl_des);
                recommendRlDes.setVisibility(
                        Objects.isNull(selectedMap) ? View.GONE : View.VISIBLE);
            }
        }

        public final class AllAppTitleHolder extends BaseHolder2 {
            public final HwTextView selectAllText;

            /**
             * "Select all" is shown only in multi mode.
             */
            public AllAppTitleHolder(@NonNull View view) {
                selectAllText = view.findViewById(R.id.tv_select_all);
                selectAllText.setVisibility(selectMode == 0 ? View.VISIBLE
                        : View.GONE);
                selectAllText.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
                    @Override public void onEffectiveClick(View view) {
                        if (Objects.isNull(adapter)) {
                            return;
                        }
                        // The current allSelected value is passed in before selectAll flips it.
                        // The label is then chosen from the flipped value.
                        adapter.selectAll(allSelected);
                        selectAllText.setText(allSelected
                                ? context.getString(R.string.hiscenario_select_all)
                                : context.getString(R.string.hiscenario_cancel_select_all));
                    }
                });
            }
        }

        public final class MultiItemHolder extends BaseHolder2 {
            public final View divider;

            public final HwImageView icon;

            public final HwButton downloadButton;

            public final HwTextView nameText;

            public final HwCheckBox checkBox;

            public MultiItemHolder(@NonNull View itemView) {
                divider = itemView.findViewById(R.id.app_add_divider);
                icon = itemView.findViewById(R.id.imageview);
                downloadButton = itemView.findViewById(R.id.go_download);
                nameText = itemView.findViewById(R.id.textview);
                checkBox = itemView.findViewById(R.id.item_dialog_checkbox);
            }

            public final void bind(AppInfo appInfo, int position) {
                // The checkbox mirrors the AppInfo mark on every bind, so recycled views do not
                // keep an old check state.
                checkBox.setChecked(appInfo.isSelected());
                // Apps read from JSON have no drawable, so their icon is loaded from the image URL
                // with a placeholder.
                if (Objects.isNull(appInfo.getImage())) {
                    GlideUtils.loadWithPlaceholder(appInfo.getImageUrl(), icon,
                            R.drawable.hiscenario_default_person_image);
                } else {
                    icon.setImageDrawable(appInfo.getImage());
                }
                // Only the first case-insensitive match is wrapped in a coloured font tag. For
                // example, "Mail" with query "ai" gives start 1 and end 3, which produces "M<font
                // color = '#007DFF'>ai</font>l".
                if (!query.trim().isEmpty()) {
                    String text = appInfo.getAppName();
                    String query = AppListAdapter.this.query;
                    if (!StringUtils.isEmpty(text) && text.toLowerCase(Locale.ENGLISH).contains(query
                            .toLowerCase(Locale.ENGLISH))) {
                        int start = text.toLowerCase(Locale.ENGLISH).indexOf(query.toLowerCase(Locale.ENGLISH));
                        int end = start + query.length();
                        text = SafeString.substring(text, 0, start) + "<font color = '#007DFF'>" + SafeString.substring(text, start, end) + "</font>"
                                + SafeString.substring(text, end);
                    }
                    Spanned matchStyledText = Html.fromHtml(TextUtils.isEmpty(text) ? "" : text, Html.FROM_HTML_MODE_LEGACY);
                    nameText.setText(matchStyledText);
                } else {
                    nameText.setText(appInfo.getAppName());
                }
                // The divider is hidden on the last row and at position recommendApps.size(), which
                // is the last recommended app when there is no filtering.
                if (Objects.nonNull(recommendApps)
                        ? position == filteredMaps.size() - 1 || position == recommendApps.size()
                        : position == filteredMaps.size() - 1) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                // The download button appears only when the package is not installed, which can
                // happen for recommended apps. Its click searches the app market by label.
                downloadButton.setVisibility(
                        AppUtils.isApkInstalled(appInfo.getPackageName()) ? View.GONE
                                : View.VISIBLE);
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View v) {
                        AppMarketHelper.searchAppFromAppMarket(AppContext.getContext(),
                                appInfo.getAppName());
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            }
        }

        public final class SingleItemHolder extends BaseHolder2 {
            public final View divider;

            public final HwImageView icon;

            public final HwButton downloadButton;

            public final HwTextView nameText;

            public final CustomRadioButton radioButton;

            public SingleItemHolder(@NonNull View itemView) {
                divider = itemView.findViewById(R.id.app_add_divider);
                icon = itemView.findViewById(R.id.imageview);
                downloadButton = itemView.findViewById(R.id.go_download);
                nameText = itemView.findViewById(R.id.textview);
                radioButton = itemView.findViewById(R.id.item_dialog_radiobox);
            }

            /**
             * Binds like MultiItemHolder, with a radio button in place of the checkbox. The
             * divider, icon, highlight and download button follow the same rules.
             */
            public final void bind(AppInfo appInfo, int position) {
                radioButton.setChecked(appInfo.isSelected());
                if (Objects.isNull(appInfo.getImage())) {
                    GlideUtils.loadWithPlaceholder(appInfo.getImageUrl(), icon,
                            R.drawable.hiscenario_default_person_image);
                } else {
                    icon.setImageDrawable(appInfo.getImage());
                }
                // Same highlighting as the multi-select row: the first case-insensitive match of
                // the query is coloured.
                if (!query.trim().isEmpty()) {
                    String text = appInfo.getAppName();
                    String query = AppListAdapter.this.query;
                    if (!StringUtils.isEmpty(text) && text.toLowerCase(Locale.ENGLISH).contains(query
                            .toLowerCase(Locale.ENGLISH))) {
                        int start = text.toLowerCase(Locale.ENGLISH).indexOf(query.toLowerCase(Locale.ENGLISH));
                        int end = start + query.length();
                        text = SafeString.substring(text, 0, start) + "<font color = '#007DFF'>" + SafeString.substring(text, start, end) + "</font>"
                                + SafeString.substring(text, end);
                    }
                    Spanned matchStyledText = Html.fromHtml(TextUtils.isEmpty(text) ? "" : text, Html.FROM_HTML_MODE_LEGACY);
                    nameText.setText(matchStyledText);
                } else {
                    nameText.setText(appInfo.getAppName());
                }
                if (Objects.nonNull(recommendApps)
                        ? position == filteredMaps.size() - 1 || position == recommendApps.size()
                        : position == filteredMaps.size() - 1) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                downloadButton.setVisibility(
                        AppUtils.isApkInstalled(appInfo.getPackageName()) ? View.GONE
                                : View.VISIBLE);
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    public void onClick(View v) {
                        AppMarketHelper.searchAppFromAppMarket(AppContext.getContext(),
                                appInfo.getAppName());
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            }
        }

        /**
         * Shared click wiring for all row holders. A click sends the row's type, its AppInfo and
         * the current filtered rows to the listener.
         */
        public abstract class BaseHolder2 {
            @HAInstrumented
            private void onItemClick(AppInfo appInfo, View view) {
                if (Objects.nonNull(listener)) {
                    listener.onItemClick(appInfo.getType(), appInfo, filteredMaps);
                }
                ViewClickInstrumentation.clickOnView(view);
            }

            public final void bindClick(View view, AppInfo appInfo) {
                // The listener is set again on every bind, so a recycled view always acts on the
                // row it currently shows.
                view.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View v) {
                        onItemClick(appInfo, v);
                    }
                });

            }
        }

        public final class AppFilter extends Filter {

            /**
             * performFiltering runs on the filter's worker thread and publishResults on the UI
             * thread. An empty query returns every row, titles included. Otherwise only app items
             * whose label contains the query, ignoring case, are kept; for example, "ma" keeps
             * "Mail,com.x".
             */
            @Override
            public final FilterResults performFiltering(CharSequence constraint) {
                // Results are collected into a list owned by this call. publishResults then copies
                // from that list.
                ArrayList filterResults = new ArrayList();
                String filterString = constraint.toString();
                if (filterString.isEmpty()) {
                    filterResults.addAll(displayMaps);
                } else {
                    for (Map map : (ArrayList<Map>)displayMaps) {
                        String exists = MapX.getOrDefault(map, "packageName", "");
                        // The text before the first comma is the label part of the key, plus any
                        // section prefix.
                        String beforeFilterString = StringUtils.safeSplitStr(exists, ",", 0);
                        AppInfo appInfo = appInfoMap.containsKey(exists) ? AppInfo.builder()
                                .appName(appInfoMap.get(exists).getAppName())
                                .type(appInfoMap.get(exists).getType())
                                .build() : null;
                        if (Objects.nonNull(appInfo) && (appInfoMap.containsKey(exists) ? AppInfo
                                .builder().appName(
                                        appInfoMap.get(exists).getAppName()).type(appInfoMap.get(
                                        exists).getType()).build() : null)
                                .isAppItem() && beforeFilterString.toLowerCase(Locale.ENGLISH).contains(
                                        filterString.toLowerCase(Locale.ENGLISH))) {
                            filterResults.add(map);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filterResults;
                return results;
            }

            @Override
            public final void publishResults(CharSequence constraint, FilterResults results) {
                // The shown rows are replaced with the result, and the empty-state layout is shown
                // only when nothing matched.
                filteredMaps.clear();
                List<HashMap> maps = (List<HashMap>) FindBugs.cast(results.values);
                filteredMaps.addAll(maps);
                if (maps.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Passes a row click from the adapter's holders to the dialog, along with the row type and the
     * currently filtered rows.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int type, AppInfo appInfo, List<Map<String, String>> maps);
    }
}
