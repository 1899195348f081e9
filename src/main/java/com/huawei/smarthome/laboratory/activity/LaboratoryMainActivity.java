/*
 * Builds the laboratory start screen. onCreate inflates the layout, and initView finds the app
 * bar, the content root, the header icon and the function list, then gives the list a vertical
 * LinearLayoutManager and a LaboratoryFunctionsAdapter. initView ends with the status-bar layout
 * adjustment. initListener then connects the app bar's back button to normal back navigation.
 */
package com.huawei.smarthome.laboratory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.adapter.LaboratoryFunctionsAdapter;

public class LaboratoryMainActivity extends LaboratoryBaseActivity {
    public HwAppBar appBar;
    public View contentRootView;
    public ImageView mainIconImage;
    public RecyclerView functionRecyclerView;
    public LaboratoryFunctionsAdapter functionsAdapter;

    @Override
    public String getPageName() {
        return "start_laboratory_page";
    }

    @Override
    public void adjustLayoutForStatusBar() {
        // The first entry of the computed margins is converted from dp to pixels and used as the
        // content root's margin. A null or empty array gives 0 instead of failing.
        int[] margins = DensityUtils2.computeMargins(this, 0, 0, 2);
        int otherMargin = margins != null && margins.length > 0 ? StringUtils3.dpToPx(this, margins[0]) : 0;
        DensityUtils2.setMarginsAlt(contentRootView, otherMargin, 2);
        DensityUtils2.setPaddingDefault(appBar);
        updateRootViewMargin(findViewById(R.id.laboratory_main_root_view),
                0, 0);
        // Rebinds every row of the function list after the margins change.
        functionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laboratory_main);
        initView();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stores the moment the page became visible in startTime, which is not declared in this
        // class.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.title);
        appBar.setTitle(R.string.mine_laboratory_item);

        /* 主内容包括头部图标，文本介绍，功能区 */
        contentRootView = findViewById(R.id.content_root);

        /* 头部应用图标 */
        mainIconImage = findViewById(R.id.main_icon_img);
        applyCustomStyle(mainIconImage);

        /* 功能区 */
        functionRecyclerView = findViewById(R.id.function_items);
        functionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        functionsAdapter = new LaboratoryFunctionsAdapter(this);
        functionRecyclerView.setAdapter(functionsAdapter);
        // This must run after functionsAdapter is assigned, because adjustLayoutForStatusBar calls
        // notifyDataSetChanged on it.
        adjustLayoutForStatusBar();
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
    }
}
