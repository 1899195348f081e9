/*
 * Settings screen that lists three video auto-play choices, each row a title plus a hint string
 * (the last two hints are empty). initData builds the rows and reads the stored mode under
 * "key_video_auto_play_setting", passing 1 as the default, before initView builds the list. That
 * order lets the stored row be checked as soon as the adapter is attached. A row click checks that
 * row, keeps its index in autoPlayMode and writes it back to storage, so the stored value is
 * always a row position. adjustLayout reapplies padding and margins at creation and on each
 * configuration change.
 */
package com.huawei.smarthome.mine.plugin.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtil;
import cafebabe.DensityUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil2;
import cafebabe.ScreenLayoutUtil;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.plugin.adapter.DownloadTypeListAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is registered as the adapter's DownloadTypeClickListener in initView, so row clicks
 * arrive in onItemClick.
 */
public class VideoAutoPlaySelectActivity extends BaseActivity implements DownloadTypeListAdapter.DownloadTypeClickListener {
    public static final String TAG = "VideoAutoPlaySelectActivity";

    /**
     * 标题栏
     */
    public HwAppBar appBar;

    /**
     * 列表
     */
    public HwRecyclerView listView;

    /**
     * 适配器
     */
    public DownloadTypeListAdapter adapter;

    /**
     * 数据
     */
    public List<List<String>> dataList = new ArrayList<>();

    /**
     * 状态id
     */
    public int autoPlayMode;

    /**
     * 空白视图
     */
    public LinearLayout marginView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setContentView(R.layout.activity_video_autoplay);
        initData();
        initView();
    }

    private void initData() {
        List<String> wifiAndHintList = new ArrayList<>();
        wifiAndHintList.add(getResources().getString(R.string.video_auto_play_setting_wifi_mobile));
        wifiAndHintList.add(getResources().getString(R.string.video_auto_play_setting_wifi_mobile_hint));

        List<String> onlyWifiList = new ArrayList<>();
        onlyWifiList.add(getResources().getString(R.string.video_auto_play_setting_wifi));
        // Every row is a two-item list, title then hint, so rows without a hint still get an empty
        // second entry.
        onlyWifiList.add("");

        List<String> offList = new ArrayList<>();
        offList.add(getResources().getString(R.string.device_control_close));
        offList.add("");

        // The add order fixes the row index, and that index is also the stored mode: 0, 1, 2 from
        // top to bottom.
        dataList.add(wifiAndHintList);
        dataList.add(onlyWifiList);
        dataList.add(offList);

        // Stored values are read as integers; 1 is passed as the fallback, which selects the
        // second row.
        autoPlayMode = CommonUtil.parseInt(
            DataBaseApi.getInternalStorage("key_video_auto_play_setting"), 1);
    }

    private void initView() {
        marginView = findViewById(R.id.margin_view);
        listView = findViewById(R.id.mobile_data_list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.enableOverScroll(true);
        listView.setHasFixedSize(true);
        listView.setFocusable(false);
        adapter = new DownloadTypeListAdapter(this, 1);
        adapter.setItemClickListener(this);
        adapter.setData(dataList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // adjustLayout returns early while listView is null, so it must run after the list is
        // looked up and given its adapter.
        adjustLayout();
        // Marks the row that matches the stored mode; a stored "0", for example, checks the first
        // row.
        adapter.checkItem(autoPlayMode);
        appBar = findViewById(R.id.change_language_app_bar);
        appBar.setTitle(R.string.video_auto_play_setting);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 布局适配
        adjustLayout();
        // 更新数据
        if (listView != null) {
            // The check mark is applied again after adjustLayout, which re-sets the adapter and
            // rebinds the rows.
            adapter.checkItem(autoPlayMode);
        }
    }

    private void adjustLayout() {
        if (listView == null) {
            LogUtil2.warn(true, TAG, "initRasterize mListView is null");
            return;
        }

        View view = findViewById(R.id.activity_change_language_root);
        int padding[] = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        LayoutSizeUtil.setPaddingArray(view, padding);
        LayoutSizeUtil.setMarginsAlt(listView, DensityUtil.convertPadding(this, padding[0]), 2);
        updateRootViewMargin(marginView, 0, 0);
        LayoutSizeUtil.setPaddingDefault(appBar);
        if (adapter != null) {
            // Setting the same adapter again makes the RecyclerView drop and rebind every row with
            // the new margins.
            listView.setAdapter(listView.getAdapter());
        }
    }

    @Override
    public void onItemClick(int position) {
        // Clicks that arrive before the list is built are ignored, and nothing is stored.
        if (listView == null) {
            return;
        }
        adapter.checkItem(position);
        autoPlayMode = position;
        // The position is stored as a decimal string, the form initData parses on the next launch;
        // a click on the third row stores "2".
        DataBaseApi.setInternalStorage("key_video_auto_play_setting", String.valueOf(position));
    }

    @Override
    public String getSupportRegion() {
        // Reports "ZH" to BaseActivity as the supported region for this screen.
        return "ZH";
    }
}
