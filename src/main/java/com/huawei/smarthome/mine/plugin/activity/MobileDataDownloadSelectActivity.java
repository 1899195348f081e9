/*
 * Keeps a stored choice between two options for the mobile-data plugin download setting, shown as
 * a single-choice list. initData must run before initView: it builds mOptions and reads the saved
 * choice with a default of 1, and initView then checks that row in the adapter. A tap checks the
 * row, stores its index under "mobile_download_plugin_type", places it in the result intent and
 * reports whether index 0 was picked.
 */
package com.huawei.smarthome.mine.plugin.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.CommonUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.MineSettingsTracker;
import cafebabe.SecurityUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.plugin.adapter.DownloadTypeListAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MobileDataDownloadSelectActivity extends BaseActivity
        implements DownloadTypeListAdapter.DownloadTypeClickListener {
    public static final String TAG = MobileDataDownloadSelectActivity.class.getSimpleName();

    public HwAppBar mAppBar;
    public LinearLayout mMarginView;
    public HwRecyclerView mRecyclerView;
    public DownloadTypeListAdapter mAdapter;
    /**
     * Two entries, at index 0 and 1, each a pair of display strings; a row's index is the value
     * that gets stored.
     */
    public List<List<String>> mOptions = new ArrayList<>();
    /**
     * Index of the checked row, applied again after each layout adjustment on configuration
     * change.
     */
    public int mSelectedType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setContentView(R.layout.activity_mobile_data);
        // initData runs first because initView passes mOptions and mSelectedType to the adapter.
        initData();
        initView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustDownloadSelectLayout();
        if (mRecyclerView != null) {
            // The guard tests mRecyclerView but the call uses mAdapter; initView assigns both, so
            // they are set together.
            mAdapter.checkItem(mSelectedType);
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZHOVERSEA||FOREIGNCLOUD";
    }

    private void initView() {
        mMarginView = findViewById(R.id.margin_view);
        mAppBar = findViewById(R.id.change_language_app_bar);
        mAppBar.setTitle(R.string.mobile_data_download_plugin);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                MobileDataDownloadSelectActivity.this.finish();
            }
        });

        mRecyclerView = findViewById(R.id.mobile_data_list_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.enableOverScroll(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mAdapter = new DownloadTypeListAdapter(this, 0);
        mAdapter.setItemClickListener(this);
        mAdapter.setData(mOptions);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        adjustDownloadSelectLayout();
        mAdapter.checkItem(mSelectedType);
    }

    private void initData() {
        List<String> downLoadItem = new ArrayList<>();
        downLoadItem.add(getResources().getString(R.string.mobile_data_download_plugin_open));
        downLoadItem.add(getResources().getString(R.string.mobile_data_using));

        List<String> installReminder = new ArrayList<>();
        installReminder.add(getResources().getString(R.string.mobile_data_download_reminder));
        installReminder.add(getResources().getString(R.string.mobile_data_install_before_ask));

        mOptions.add(downLoadItem);
        mOptions.add(installReminder);

        String type = DataBaseApi.getInternalStorage("mobile_download_plugin_type");
        // 1 is the default, so with no stored value the second row starts checked.
        mSelectedType = CommonUtils.parseIntOrDefault(type, 1);
    }

    private void adjustDownloadSelectLayout() {
        if (mRecyclerView == null) {
            LogUtil.warnWithFile(true, TAG, "initRasterize recyclerView is null");
            return;
        }
        View rootView = findViewById(R.id.activity_change_language_root);
        int[] margin = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        LayoutSizeUtil.setPaddingArray(rootView, margin);
        // margin[0] is treated as dp and converted to pixels for the list's margins.
        LayoutSizeUtil.setMarginsAlt(mRecyclerView, SecurityUtils.dpToPx(this, margin[0]), 2);
        updateRootViewMargin(mMarginView, 0, 0);
        LayoutSizeUtil.setPaddingDefault(mAppBar);
        if (mAdapter != null) {
            // 重新设置适配器以刷新列表布局
            mRecyclerView.setAdapter(mRecyclerView.getAdapter());
        }
    }

    @Override
    public void onItemClick(int clickPosition) {
        if (mRecyclerView == null) {
            return;
        }
        // There is no check for the row that is already selected, so tapping it again stores and
        // reports again.
        mAdapter.checkItem(clickPosition);
        mSelectedType = clickPosition;
        // The index itself is stored as text; e.g. tapping the first row saves "0".
        String type = String.valueOf(clickPosition);
        DataBaseApi.setInternalStorage("mobile_download_plugin_type", type);
        Intent intent = new Intent();
        intent.putExtra("mobile_download_plugin_type", type);
        // The result code is RESULT_CANCELED even though the intent carries the new type, so a
        // caller reading the extra cannot rely on RESULT_OK.
        setResult(Activity.RESULT_CANCELED, intent);
        // The flag is true only when type is "0", the first row.
        MineSettingsTracker.reportMobileDataChange("setting", "0".equals(type));
    }
}
