/*
 * Lists the apps from the "appInfoList" JSON extra that are not installed, each with an install
 * button that opens the app market for its package. refreshAppList runs on create and on every
 * resume. It adds newly missing apps to displayedApps, removes installed ones, and renumbers their
 * index so the adapter can hide the divider on the first row. The title shows a fixed string when
 * "titleType" equals the find-supported-apps text, and otherwise shows titleType itself.
 */
package com.huawei.hiscenario.create.basecapability.selectapp;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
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
 * 选择下载应用页面
 */
@TargetApi(Build.VERSION_CODES.M)
public class SelectDownloadAppActivity extends AutoResizeToolbarActivity {
    public List<AppInfo> appInfos;

    /**
     * Raw list of AppInfo shown by the adapter. refreshAppList edits it in place and then notifies
     * the adapter.
     */
    public ArrayList displayedApps;
    public String titleType;
    public AppDownloadAdapter adapter;


    public HwRecyclerView recyclerView;

    @HAInstrumented
    private void onBackClicked(View view) {
        // Goes back first, then reports the click to analytics.
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_app_select);
        SafeIntent intent = new SafeIntent(getIntent());
        ScreenUtils.getInstance().setNavAndStatusBarColor(
            ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        String jsonStr = intent.getStringExtra("appInfoList");
        // Stays an empty list when the extra is missing or fails to parse, so refreshAppList then
        // has nothing to add.
        appInfos = new ArrayList<>();
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                appInfos = GsonUtils.fromJson(jsonStr, new AppInfoListTypeToken().getType());
            } catch (GsonUtilException ee) {
                FastLogger.error("jsonStr fromJson fail");
            }
        }
        displayedApps = new ArrayList<AppInfo>();
        // Runs before the adapter exists, so the notify step is skipped here and the adapter
        // starts from the already filled list.
        refreshAppList();
        adapter = new AppDownloadAdapter(displayedApps);
        // Only the download button is registered, so onItemChildClick receives clicks from it
        // alone.
        adapter.addChildClickViewIds(R.id.item_download_button);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        titleType = intent.getStringExtra("titleType");
        mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        mTitleView.setBackgroundColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background));
        String titleText;
        if (getString(R.string.hiscenario_find_supported_apps).equals(titleType)) {
            titleText = getString(R.string.hiscenario_supported_apps);
        } else {
            // Any other title type, including null, is shown as given.
            titleText = titleType;
        }
        mTitleView.getTitleTextView().setText(titleText);
        mTitleView.getLeftImageButton().setOnClickListener(this::onBackClicked);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();

        // Re-checks installation on every resume, so apps installed while away drop out of the
        // list and removed ones come back.
        refreshAppList();
    }

    /**
     * 刷新应用列表
     */
    public final void refreshAppList() {
        if (appInfos != null) {
            for (AppInfo appInfo : appInfos) {
                if (appInfo == null || appInfo.getPackageName() == null) {
                    continue;
                }
                // New missing apps are inserted at the front. A first pass over A, B and C, none
                // installed, leaves displayedApps as C, B, A. contains and remove rely on
                // AppInfo's equality.
                if (!AppUtils.isApkInstalled(appInfo.getPackageName()) && !displayedApps.contains(appInfo)) {
                    displayedApps.add(0,appInfo);
                } else if (AppUtils.isApkInstalled(appInfo.getPackageName()) && displayedApps.contains(appInfo)) {
                    displayedApps.remove(appInfo);
                }
            }
        }
        int index = 0;
        if (displayedApps != null) {
            // Indexes follow display order from 0 to n-1, and convert uses index 0 to spot the
            // first row. The index is written into the same AppInfo objects that appInfos holds.
            for (Object object : displayedApps) {
                if (object instanceof AppInfo) {
                    AppInfo appInfo = (AppInfo) object;
                    appInfo.setIndex(index);
                    index++;
                }
            }
        }
        if (recyclerView != null && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_download_button) {
            // position indexes displayedApps, the same list the adapter shows.
            AppInfo appInfo = (AppInfo) displayedApps.get(position);
            if (null != appInfo) {
                AppMarketHelper.downloadAppFromAppMarket(this, appInfo.getPackageName());
            }
        }
    }

    public static final class AppDownloadAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {
        public AppDownloadAdapter(List<AppInfo> list) {
            super(R.layout.item_dialog_app_download, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, AppInfo appInfo) {
            baseViewHolder.setText(R.id.textview, appInfo.getAppName());
            HwButton button = baseViewHolder.getView(R.id.item_download_button);
            button.setText(R.string.hiscenario_install);
            // Hides the divider on the first row and shows it on every other row, since views
            // are recycled.
            if (appInfo.getIndex() == 0) {
                baseViewHolder.getView(R.id.app_add_divider).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.app_add_divider).setVisibility(View.VISIBLE);
            }
        }
    }
}
