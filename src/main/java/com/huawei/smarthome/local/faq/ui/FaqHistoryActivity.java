/*
 * Lists earlier feedback submissions read from local storage, with an empty-state view when there
 * are none. initView must run first because it creates the app bar and the adapter, which initData
 * and initListener then use. Tapping a row opens the detail screen for that row's record.
 */
package com.huawei.smarthome.local.faq.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FaqActivityLauncher;
import cafebabe.FeedbackFileUtils;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUploadInfo;
import com.huawei.smarthome.local.faq.adapter.FaqHistoryAdapter;

import java.util.List;

public class FaqHistoryActivity extends BaseActivity {
    public HwAppBar appBar;

    public FaqHistoryAdapter historyAdapter;

    public LinearLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_history);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    private void initData() {
        appBar.setTitle(R.string.faq_history_title);
        loadHistory();
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                FaqHistoryActivity.this.finish();
            }
        });
        // The click lambda receives the tapped row's record and hands it to the launcher, so no
        // position lookup is needed here.
        historyAdapter.setOnItemClickListener((position, info) -> FaqActivityLauncher.startHistoryDetail(this, info));
    }

    private void initView() {
        appBar = findViewById(R.id.faq_history_title_bar);
        RecyclerView historyRv = findViewById(R.id.faq_history_recycler);
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new FaqHistoryAdapter(this);
        historyRv.setAdapter(historyAdapter);
        emptyView = findViewById(R.id.faq_history_empty);
    }

    /**
     * The list is read again on each call. When it is null or empty, only the empty view changes
     * and the adapter is not touched; otherwise the empty view is removed from layout and the
     * adapter gets the list.
     */
    public final void loadHistory() {
        List<FeedbackUploadInfo> list = FeedbackFileUtils.getFeedbackHistoryList();
        if (list != null && !list.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            historyAdapter.setHistories(list);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
