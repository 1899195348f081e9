/*
 * Shows a four-column grid of apps the user can pick to set up a system capability. It starts from
 * fragment arguments and fills in from a local shortcut cache, installed-app queries and a cloud
 * request. onCreateViewImpl reads the app market version and then takes one of three paths: it
 * renders the argument list, loads shortcut apps directly, or requests the installed-apps
 * permission and continues in onRequestPermissionsResult. loadShortcutApps renders any cached data
 * first and then always starts loadDataFromCloud on a background task, whose response goes to
 * ShortcutAppsCallback. capabilityInfos and appInfos are shared by these paths and the adapter,
 * and view updates are posted to the UI thread. Tapping a cell opens SystemCapabilityActivity with
 * the matching capability.
 */
package com.huawei.hiscenario.create.basecapability.selectapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cafebabe.BundleReader;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.ScenarioDetailView;
import com.huawei.hiscenario.ShortcutAppsCallback;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.service.bean.scene.GetAbilityInfoReqBean;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.hiscenario.service.network.HeaderProvider;
import com.huawei.hiscenario.util.PermissionDenyDialogUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SelectAppFragment extends BaseFragment {
    /**
     * Used only as the start index of the permission result loop.
     */
    public static final int DEFAULT_VALUE = 0;
    public SelectAppAdapter adapter;

    /**
     * The host activity when it implements ScenarioDetailView. Set in onAttach and cleared in
     * onDetach.
     */
    public ScenarioDetailView listener;

    /**
     * Capabilities parsed from the "select_app_brief" argument, extended with type "2" entries for
     * each locally collected app. startCapabilityActivity searches this list by package name.
     */
    public List<SystemCapabilityInfo> capabilityInfos;

    /**
     * Backs the grid: the adapter receives this list through updateData, and click positions index
     * into it.
     */
    public List<AppInfo> appInfos;

    /**
     * Package names of the argument apps plus both the keys and values of the repeated-package
     * map.
     */
    public List<String> packageNames;

    public HwRecyclerView recyclerView;

    public LinearLayout loadingView;


    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        FastLogger.info("SelectAppFragment handle perm request result");
        PermissionHelper.INSTANCE.dismissDialog();

        // Results for any other request code are ignored, apart from the dialog dismissal above.
        if (requestCode != 2 && requestCode != 3) {
            return;
        }

        // Only the installed-apps permission is inspected. If it is absent from the result, or
        // granted, the loop ends and loading continues below.
        for (int index = DEFAULT_VALUE; index < permissions.length; index++) {
            if (!TextUtils.equals(permissions[index], "com.android.permission.GET_INSTALLED_APPS")) {
                continue;
            }

            // The length check covers a grantResults array shorter than permissions. Only request
            // code 3 shows the denied dialog; code 2 just falls back to the argument list.
            if (index < grantResults.length && grantResults[index] == PackageManager.PERMISSION_DENIED) {
                if (requestCode == 3) {
                    PermissionDenyDialogUtils.showCommonAPPsPermissionDeniedDialog(getActivity());
                }

                // cancel loading dialog and show default app list after denying permission
                renderPage();

                // delete invalid shortcut cache
                DataStore.getInstance().removeString("SHORTCUT_CACHE_KEY");
                return;
            }
        }

        // load applications from data base and cloud interface
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        String appMarketVersion = null;
        try {
            appMarketVersion = packageManager.getPackageInfo("com.huawei.appmarket", 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException ee) {
            // An empty version makes the version check in onCreateViewImpl treat the market as
            // too old; here it is sent as the header value.
            appMarketVersion = "";
            FastLogger.error("read APPMarket error");
        }
        // Reached after a grant, or when the permission is not in the result, so the shortcut
        // cache and cloud data may be used.
        loadShortcutApps(appMarketVersion);
    }

    @Override
    @Nullable
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateViewImpl(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.hiscenario_select_app, container, false);
        // initViews must run first so recyclerView and loadingView exist for the visibility switch
        // below. Because it also runs before loadSelectArguments fills appInfos, the adapter gets
        // that data only through a later refreshAdapter.
        initViews(view);
        loadSelectArguments();

        // show load dialog before loading data
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        // get appMarket version
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        String appMarketVersion = null;
        try {
            appMarketVersion = packageManager.getPackageInfo("com.huawei.appmarket", 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException ee) {
            appMarketVersion = "";
            FastLogger.error("read APPMarket error");
        }

        // decide whether need to request installed application permission
        if (AppUtils.compareVersion("13.1.1.300", appMarketVersion) > 0) {
            FastLogger.info("will not query shortcut");

            // cancel loading dialog and show default app list
            renderPage();
        } else if (PermissionHelper.checkInstalledAppsPermission(AppContext.getContext())) {
            loadShortcutApps(appMarketVersion);
        } else {
            PermissionHelper.INSTANCE.requestPermissionsFromFragment(
                new String[] {"com.android.permission.GET_INSTALLED_APPS"}, this);
        }

        return view;
    }

    /**
     * load info according to query result
     *
     * @param appMarketVersion the version for app marker
     */
    public final void loadShortcutApps(String appMarketVersion) {
        // The cache holds a JSON array of package names. A missing, empty or unparsable value
        // leaves packageNamesFromShortCut empty.
        String shortCutCache = DataStore.getInstance().getString("SHORTCUT_CACHE_KEY");

        List<String> packageNamesFromShortCut = Collections.emptyList();
        if (!TextUtils.isEmpty(shortCutCache)) {
            try {
                packageNamesFromShortCut =
                    GsonUtils.fromJson(shortCutCache, TypeToken.getParameterized(List.class, String.class).getType());
            } catch (GsonUtilException ee) {
                FastLogger.error("parse shortCutCache json error");
                packageNamesFromShortCut = Collections.emptyList();
            }
        }

        // Argument or cached data is shown at once instead of waiting for the network. With
        // neither, the loading view is left visible here.
        if (CollectionUtils.isNotEmpty(this.appInfos) || CollectionUtils.isNotEmpty(packageNamesFromShortCut)) {
            FastLogger.info("will loadData from cache firstly");
            collectInstalledApps(packageNamesFromShortCut);
            renderPage();
        }

        // Runs in both cases, so the cloud query always follows the cache step.
        loadDataAsync(appMarketVersion);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a ScenarioDetailView host is kept. Any other activity leaves listener null, and
        // title updates are then skipped.
        if(getActivity() instanceof ScenarioDetailView){
            listener=(ScenarioDetailView)getActivity();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent safeIntent) {
        super.onActivityResultImpl(requestCode, resultCode, safeIntent);
        // Matches on the result code only, whatever the request was, including the 3000 request
        // from startCapabilityActivity. The returned text becomes the title of
        // "addActionFragment".
        if (resultCode == 3) {
            String string = safeIntent.getStringExtra("MessageNoticeContent");
            if (listener != null) {
                listener.onTitleChanged("addActionFragment", string);
            }
        }
    }

    /**
     * Fills capabilityInfos, appInfos and packageNames from the "select_app_brief" argument.
     * Without that argument, all three keep their previous values.
     */
    public final void loadSelectArguments() {
        BundleReader reader = new BundleReader(getArguments());
        String jsonStr = reader.getString("select_app_brief");

        if (!TextUtils.isEmpty(jsonStr)) {
            Type type = TypeToken.getParameterized(List.class, SystemCapabilityInfo.class).getType();
            try {
                capabilityInfos = GsonUtils.fromJson(jsonStr, type);
                // appInfos comes from AddECAHelper's custom list, not from the JSON, and is
                // skipped when parsing throws. packageNames is still built below from whatever
                // appInfos then holds.
                appInfos = AddECAHelper.getInstance().getCustomAppList();
            } catch (GsonUtilException ee) {
                FastLogger.error("Select App parse systemCapabilityInfos failed");
            }

            packageNames = StreamX.streamNullable(appInfos).map(AppInfo::getPackageName).collect(Collectors.toList());
            HashMap<String, String> repeatedAppMap = AddECAHelper.getInstance().readRepeatPkgNameMap();
            packageNames.addAll(repeatedAppMap.values());
            packageNames.addAll(repeatedAppMap.keySet());
        }
    }

    /**
     * Takes the first capability whose package name equals the tapped app's. It serializes that
     * capability into the "systemCapabilityInfo" extra and starts the activity for a result with
     * request code 3000. Objects.equals lets two null package names match.
     */
    private void startCapabilityActivity(Context context, View view, int position) {
        String curPkgName = appInfos.get(position).getPackageName();
        SystemCapabilityInfo capabilityInfo = null;
        for (SystemCapabilityInfo info : capabilityInfos) {
            if (Objects.equals(info.getPackageName(), curPkgName)) {
                capabilityInfo = info;
                break;
            }
        }
        Intent intent = new Intent(context, SystemCapabilityActivity.class);
        intent.putExtra("systemCapabilityInfo", GsonUtils.toJson(capabilityInfo));
        SafeIntentUtils.safeStartActivityForResult(this,
                intent,
                3000);
    }

    public final void initViews(View view) {
        recyclerView = view.findViewById(R.id.hiscenario_select_app_recycleView);
        loadingView = view.findViewById(R.id.loading_img);
        Context context = AppUtils.getAppContext();
        // The grid layout manager is built on the application context from AppUtils, not on the
        // fragment's context.
        NonScrollGridLayoutManager gridLayoutManager = new NonScrollGridLayoutManager(context);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new SelectAppAdapter(appInfos);
        // The adapter's view argument is forwarded but unused by startCapabilityActivity. Only the
        // position matters, and it indexes appInfos at tap time.
        adapter.setOnItemClickListener((itemView, position) -> startCapabilityActivity(context, itemView, position));
        recyclerView.setAdapter(adapter);
    }

    private void bindAdapterData(SelectAppAdapter adapter) {
        adapter.updateData(appInfos);
    }

    public final void refreshDataSet() {
        FastLogger.info("start refreshDataSet");
        // Posting through HiscenarioProxy lets callers invoke this without being on the UI thread.
        HiscenarioProxy.INSTANCE.runOnUiThread(this::refreshAdapter);
    }

    public final void loadDataAsync(String appMarketVersion) {
        // Runs the cloud query off the calling thread; the request itself is then enqueued
        // asynchronously.
        AsyncTask.execute(() -> loadDataFromCloud(appMarketVersion));
    }

    /**
     * render page based on the parsed result
     */
    public final void renderPage() {
        FastLogger.info("start render page");
        // Switches from the loading view to the grid on the UI thread. showContent also routes an
        // adapter refresh through refreshDataSet.
        HiscenarioProxy.INSTANCE.runOnUiThread(this::showContent);
    }

    /**
     * refresh recycler view
     */
    private void refreshAdapter() {
        // Does nothing when the adapter has not been created yet.
        OptionalX.ofNullable(adapter).ifPresent(this::bindAdapterData);
    }

    /**
     * show recycler view
     */
    private void showContent() {
        refreshDataSet();
        recyclerView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Converts the apps that collectLocalInstalledApp returns for the cached package names into
     * type "2" capabilities and appends them to capabilityInfos. It then replaces appInfos with
     * AddECAHelper's merge of those apps. The grid shows the result only on the next
     * refreshAdapter.
     */
    public final void collectInstalledApps(List<String> packageNamesFromShortCut) {
        List<AppInfo> queriedAppsBefore = AddECAHelper.getInstance()
            .collectLocalInstalledApp(packageNamesFromShortCut, AppContext.getContext());
        List<SystemCapabilityInfo> capabilities = StreamX.streamNullable(queriedAppsBefore)
            .map(app -> SystemCapabilityInfo.builder()
                .packageName(app.getPackageName())
                .label(app.getAppName())
                .type("2")
                .build())
            .collect(Collectors.toList());

        // A null or empty list is replaced with a new ArrayList sized for the additions, so addAll
        // below has a list to write into.
        if (CollectionUtils.isEmpty(capabilityInfos)) {
            capabilityInfos = new ArrayList<>(capabilities.size());
        }
        capabilityInfos.addAll(capabilities);
        appInfos = AddECAHelper.getInstance().mergeShortcutAppWithQueriedAppsBefore(queriedAppsBefore);
    }

    /**
     * query shortcut application data in the given package name
     *
     * @param appMarketVersion runtime version for application market
     */
    private void loadDataFromCloud(String appMarketVersion) {
        FastLogger.info("start loadDataFromCloud");
        // The market version is sent as a request header, including the empty string set when
        // reading it failed.
        HeaderProvider.getInstance().addHeader("x-appgallery-version", appMarketVersion);
        // A fixed package list, sent as pkgNames in the query body.
        List<String> whiteList = Arrays.asList(
                "cbs.chaboshi",
            "cmccwm.mobilemusic",
            "cn.com.sina.finance",
            "cn.dictcn.android.digitize.oxford_learnerdict_17204",
            "cn.dictcn.android.digitize.wys_lwddxscd_8213",
            "cn.wondershare.filmorago",
            "com.android.dazhihui",
            "com.android.icredit",
            "com.anjuke.android.app",
            "com.benqu.wuta",
            "com.bertadata.qxb",
            "com.bilibili.studio",
            "com.china3s.android",
            "com.dingtai.wxhn.activity",
            "com.flightmanager.view",
            "com.greatid.qcccredit",
            "com.guosen.android",
            "com.hesh.five",
            "com.imoblife.now",
            "com.jsb.gov.cn2",
            "com.komect.hysmartzone",
            "com.zaltatro.android",
            "com.lizard.schedule",
            "com.quchaogu.dxw",
            "com.Qunar",
            "com.shangri_la",
            "com.tencent.qqmusic",
            "com.tianyancha.skyeye",
            "com.yiche.autoeasy",
            "com.yinxiang",
            "enfc.metro",
            "pro.cubox.androidapp"
        );

        //封装请求参数对象
        GetAbilityInfoReqBean body = GetAbilityInfoReqBean.builder()
                .subType(5)
                .type(2)
                .pkgNames(whiteList)
                .build();
        // The response is handled by a ShortcutAppsCallback that holds this fragment.
        FgcModel.instance().queryShortCutApps(body).enqueue(new ShortcutAppsCallback( this));
    }

    /**
     * A four-column grid that reports it cannot scroll vertically, so the grid itself never
     * scrolls.
     */
    public static final class NonScrollGridLayoutManager extends GridLayoutManager {
        public NonScrollGridLayoutManager(Context context) {
            super(context, 4);
        }

        @Override
        public final boolean canScrollVertically() {
            return false;
        }
    }
}
