/*
 * Lets the user choose which of four main pages the app opens on and stores the chosen row index
 * in internal storage under "current_launcher_setting". initData builds the page names ordered by
 * their index and reads the saved choice. initView binds them to a ListView through a
 * LanguageListAdapter and checks the saved row. A row tap stores and reports the new index, and
 * initRasterize reapplies paddings and margins at creation and on each configuration change.
 */
package com.huawei.smarthome.mine;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.LayoutSizeUtil;
import cafebabe.Log;
import cafebabe.SecurityUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.language.adapter.LanguageListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LauncherPageSelectActivity extends BaseActivity {
    public static final String TAG = LauncherPageSelectActivity.class.getSimpleName();
    public HwAppBar appBar;
    /**
     * Maps each page label to its index. Two labels with equal text would share one entry and
     * shorten the list.
     */
    public Map<String, Integer> pageIndexMap = new HashMap<>();
    public List<String> pageNames = new ArrayList<>();
    public LanguageListAdapter adapter;
    public Context context;
    public LinearLayout marginView;
    public ListView listView;
    /**
     * Row position and page index are the same number because pageNames is sorted by index.
     */
    public int selectedPage = 0;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setContentView(R.layout.activity_launcher_page_select);
        initData();
        initView();
    }

    /**
     * Computes paddings for the root layout, applies the first one (converted from dp to px) as
     * the list margin, and re-sets the list's current adapter so it redraws.
     */
    private void initRasterize() {
        if (this.listView == null) {
            Log.warnWithFile(true, TAG, "initRasterize recyclerView is null");
            return;
        }
        View rootLayout = findViewById(R.id.activity_change_language_root);
        int[] paddings = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        LayoutSizeUtil.setPaddingArray(rootLayout, paddings);
        LayoutSizeUtil.setMarginsAlt(this.listView, SecurityUtils.dpToPx(this, paddings[0]), 2);
        updateRootViewMargin(this.marginView, 0, 0);
        LayoutSizeUtil.setPaddingDefault(this.appBar);
        LanguageListAdapter languageListAdapter = this.adapter;
        if (languageListAdapter != null) {
            // re-set the same adapter so the list redraws with the new layout
            ListView listView2 = this.listView;
            listView2.setAdapter(listView2.getAdapter());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initRasterize();
        // The checked row is set again after initRasterize re-sets the adapter.
        this.listView.setItemChecked(this.selectedPage, true);
    }

    private void initData() {
        this.pageIndexMap.put(AppContextHolder.getString(R.string.smarthome_main_home), 0);
        this.pageIndexMap.put(AppContextHolder.getString(R.string.main_vmall_), 1);
        this.pageIndexMap.put(AppContextHolder.getString(R.string.main_discover_tab), 2);
        this.pageIndexMap.put(AppContextHolder.getString(R.string.smarthome_main_intelligent1), 3);
        List<Map.Entry<String, Integer>> pageIndexList = new ArrayList<>(this.pageIndexMap.entrySet());
        // Sorting entries by value gives the order home, vmall, discover, intelligent, so row 0
        // means page 0 and so on.
        pageIndexList.sort(Map.Entry.comparingByValue());
        this.pageNames.addAll(pageIndexList.stream().map(Map.Entry::getKey).collect(Collectors.toList()));
        try {
            // A null or non-numeric stored value throws NumberFormatException, which leaves
            // selectedPage at 0 (the first page).
            this.selectedPage = Integer.parseInt(DataBaseApi.getInternalStorage("current_launcher_setting"));
        } catch (NumberFormatException e) {
            Log.errorWithFile(true, TAG, "get page error");
        }
    }

    private void initView() {
        this.marginView = findViewById(R.id.margin_view);
        this.appBar = findViewById(R.id.app_bar);
        this.appBar.setTitle(R.string.settings_launcher_title);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                LauncherPageSelectActivity.this.finish();
            }
        });
        this.listView = findViewById(R.id.data_list_view);
        this.listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.adapter = new LanguageListAdapter(this.context, LanguageListAdapter.AdapterType.ADAPTER_TYPE_LANGUAGE);
        this.adapter.setData(this.pageNames);
        // At this point the list has no adapter yet; setAdapter on the next line installs the real
        // one.
        initRasterize();
        this.listView.setAdapter(this.adapter);
        this.listView.setItemChecked(this.selectedPage, true);
        this.listView.setOnItemClickListener(new PageItemClickListener(this.listView));
    }

    /**
     * Stores the tapped position directly as the launcher page index, saves it, and reports it.
     * The screen stays open after a selection.
     */
    public class PageItemClickListener implements AdapterView.OnItemClickListener {
        public ListView list;

        public PageItemClickListener(ListView listView) {
            this.list = listView;
        }

        @Override
        @HAInstrumented
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            ListView listView = this.list;
            if (listView == null) {
                Log.warnWithFile(true, LauncherPageSelectActivity.TAG, "list is null.");
                ViewClickInstrumentation.clickOnListView(adapterView, view, position);
                return;
            }
            LauncherPageSelectActivity.this.selectedPage = position;
            DataBaseApi.setInternalStorage("current_launcher_setting", String.valueOf(LauncherPageSelectActivity.this.selectedPage));
            BiReportEventUtil.reportEditAppLaunch(LauncherPageSelectActivity.this.selectedPage);
            ViewClickInstrumentation.clickOnListView(adapterView, view, position);
        }
    }
}
