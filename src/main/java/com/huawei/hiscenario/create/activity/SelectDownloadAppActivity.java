/*
 * Shows the apps passed in as JSON that are not installed yet, each with an install button that
 * opens the app market page for that package. onCreateImpl parses the "appInfoList" extra into
 * appInfoList, fills downloadList through refreshAppList, and binds downloadList to
 * AppDownloadAdapter. onResume runs refreshAppList again, so apps installed in the meantime leave
 * the list and removed ones come back. refreshAppList also renumbers each item's index, and
 * convert reads that index to hide the divider on the first row. handleDownloadClick and
 * handleBackClick are static entry points that reach the private click handlers.
 */
package com.huawei.hiscenario.create.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.BackButtonClickListener;
import cafebabe.DownloadItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.AppMarketHelper;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity listing apps that can be downloaded
 *
 */
@TargetApi(23)
public class SelectDownloadAppActivity extends AutoResizeToolbarActivity {
    public HwRecyclerView recyclerView;
    /**
     * Every app offered by the caller, installed or not. Starts empty and is replaced only when
     * the extra parses.
     */
    public List<AppInfo> appInfoList;
    /**
     * The not-installed subset shown on screen. The adapter holds this same list, so it is changed
     * in place and the adapter is notified instead of being given a new list.
     */
    public List<AppInfo> downloadList;
    public AppDownloadAdapter adapter;
    /**
     * Raw title extra. It may be null, in which case the title text is set to null.
     */
    public String titleType;

    /**
     * Subclassing TypeToken keeps the generic List<AppInfo> type at runtime, so Gson builds
     * AppInfo elements rather than plain maps.
     */
    public static class AppInfoListTypeToken extends TypeToken<List<AppInfo>> {
        public AppInfoListTypeToken() {
        }
    }

    public static class AppDownloadAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {
        public AppDownloadAdapter(@Nullable List<AppInfo> appInfoList) {
            super(R.layout.item_dialog_app_download, appInfoList);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, AppInfo item) {
            baseViewHolder.setText(R.id.textview, item.getAppName());
            HwButton installButton = baseViewHolder.getView(R.id.item_download_button);
            installButton.setText(R.string.hiscenario_install);
            // top line
            if (item.getIndex() == 0) {
                // Index 0 is the first row after refreshAppList renumbers the list, so only that
                // row drops its divider.
                baseViewHolder.getView(R.id.app_add_divider).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.app_add_divider).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Syncs downloadList with install state. For each app with a package name, an uninstalled app
     * not yet listed is inserted at the front, and a listed app that is now installed is removed.
     * Example: A and B both uninstalled with an empty list gives [A], then [B, A], so B gets index
     * 0 and A gets index 1.
     */
    public final void refreshAppList() {
        int i = 0;
        if (appInfoList != null) {
            for (AppInfo appInfo : appInfoList) {
                if (appInfo != null && appInfo.getPackageName() != null) {
                    // downloadList must exist before this loop runs. onCreateImpl assigns it just
                    // before the first call.
                    if (!AppUtils.isApkInstalled(appInfo.getPackageName()) && !downloadList.contains(appInfo)) {
                        downloadList.add(0, appInfo);
                    } else if (AppUtils.isApkInstalled(appInfo.getPackageName()) && downloadList.contains(appInfo)) {
                        downloadList.remove(appInfo);
                    } else {
                        FindBugs.nop();
                    }
                }
            }
        }
        // Indexes are rewritten after every insert or removal, so they always match row positions
        // starting at 0.
        if (downloadList != null) {
            for (AppInfo appInfo : downloadList) {
                appInfo.setIndex(i++);
            }
        }
        // On the first call from onCreateImpl the adapter is still null, so nothing is notified.
        // The adapter is then built over the already filled list.
        if (recyclerView != null && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_app_select);
        Intent intent = new SafeIntent(getIntent());
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        String jsonStr = intent.getStringExtra("appInfoList");
        appInfoList = new ArrayList<>();
        // A missing or empty extra, or a parse failure, leaves appInfoList as the empty list, and
        // the screen shows no rows.
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                appInfoList = GsonUtils.fromJson(jsonStr, new AppInfoListTypeToken().getType());
            } catch (GsonUtilException e) {
                FastLogger.error("jsonStr fromJson fail");
            }
        }
        downloadList = new ArrayList<>();
        // Runs before the adapter is created, so the adapter starts with the filtered list.
        refreshAppList();
        adapter = new AppDownloadAdapter(downloadList);
        // Registers the install button as a child click view; without this the child click
        // listener is not called for it.
        adapter.addChildClickViewIds(R.id.item_download_button);
        adapter.setOnItemChildClickListener(new DownloadItemClickListener(this));
        titleType = intent.getStringExtra("titleType");
        mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        mTitleView.setBackgroundColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background));
        // The "find supported apps" title is shown as the "supported apps" text. Any other value
        // is shown as passed.
        if (getString(R.string.hiscenario_find_supported_apps).equals(titleType)) {
            mTitleView.getTitleTextView().setText(getString(R.string.hiscenario_supported_apps));
        } else {
            mTitleView.getTitleTextView().setText(titleType);
        }
        mTitleView.getLeftImageButton().setOnClickListener(new BackButtonClickListener(this));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks install state when the user returns, for example from the app market.
        refreshAppList();
    }

    // Called when the download button of a list item is clicked.
    private void onDownloadClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.item_download_button) {
            // The position indexes downloadList, the same list the adapter displays.
            AppInfo app = downloadList.get(position);
            if (app != null) {
                AppMarketHelper.downloadAppFromAppMarket(this, app.getPackageName());
            }
        }
    }

    public static void handleDownloadClick(SelectDownloadAppActivity activity, BaseQuickAdapter adapter, View view,
        int position) {
        activity.onDownloadClicked(adapter, view, position);
    }

    @HAInstrumented
    private  void onBackClicked(View view) {
        // Navigates back first, then records the click for analytics.
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    public static void handleBackClick(SelectDownloadAppActivity activity, View view) {
        activity.onBackClicked(view);
    }
}
