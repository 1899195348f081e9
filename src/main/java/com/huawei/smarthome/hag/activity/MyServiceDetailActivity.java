/*
 * Shows the "My Services" abilities in one drag-enabled grid. onCreate builds the views, then
 * fills abilityBeans from the "all_service" entry of the My Services map and attaches an
 * AbilityAdapter, which is also registered with the presenter. After that, the grid is handed to a
 * HagDragController and initListener runs. A tap updates the recently used list; a long press does
 * nothing here.
 */
package com.huawei.smarthome.hag.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import cafebabe.HagDragController;
import cafebabe.ReportRetryState;
import cafebabe.AbilityListUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MyAbilityPresenter;

import com.huawei.smarthome.hag.adapter.AbilityAdapter;
import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.smarthome.hag.view.HagDragGridView;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shows and manages the services under "My Services".
 *
 */
public class MyServiceDetailActivity extends AbilityBaseActivity {
    public static final String MyServiceDetailTag = MyServiceDetailActivity.class.getSimpleName();
    /**
     * Used as both the screen title and the map key; it is read once, when the class is
     * initialised.
     */
    public static final String myServiceName = ReportRetryState.getMyServiceName();

    public HagDragGridView dragGridView;
    public List<AbilityBean> abilityBeans = new ArrayList<>(10);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.infoWithFile(true, MyServiceDetailTag, "onCreate enter");
        setContentView(R.layout.ability_myservice_detail);
        initView();
        setupServiceAdapter();
        // The controller gets a one-element list because this screen has only one grid. It is
        // created after setupServiceAdapter, so the grid already has its adapter.
        List<GridView> dragableGridViews = new ArrayList<>(1);
        dragableGridViews.add(dragGridView);
        HagDragController mHagDragController = new HagDragController(this, dragableGridViews);
        mHagDragController.initGridViews();
        initListener();
    }
    private void initView() {
        marginView = findViewById(R.id.margin_view);
        appBar = findViewById(R.id.services_appbar);
        appBar.setTitle(myServiceName);
        dragGridView = findViewById(R.id.abilityList);

        dragGridView.setFixHeight(true);
        dragGridView.setSameHeight(false); // 能力的高和宽不一定一样
        dragGridView.setNumColumns(AbilityListUtils.getColumnCount());
        updateMargins();
        LayoutSizeUtil.setPaddingDefault(appBar);
    }

    private void setupServiceAdapter() {
        // With no intent, the grid is left without an adapter, even though nothing else reads the
        // intent.
        if (getIntent() == null) {
            LogUtil4.warnWithFile(true, MyServiceDetailTag, "intent is null!");
            return;
        }
        ReportRetryState instance = ReportRetryState.getInstance();
        String serviceTypeName = myServiceName;
        LinkedHashMap<String, List<AbilityBean>> serviceMap = instance.getServiceMap(serviceTypeName);
        // If the map or its "all_service" entry is missing, the adapter is still created over an
        // empty list.
        if (serviceMap != null && serviceMap.get("all_service") != null) {
            abilityBeans.addAll(serviceMap.get("all_service"));
        }
        AbilityAdapter adapter = new AbilityAdapter(this, serviceTypeName, abilityBeans,
            new AbilityAdapter.ItemActionListener() {
                // Long press intentionally has no action on this screen.
                @Override
                public void onItemLongClick(String itemName, View view, AbilityBean itemEntity) {
                }
                @Override
                public void onItemClick(AbilityBean itemEntity) {
                    updateRecentlyUsed(itemEntity);
                }
            });
        dragGridView.setAdapter(adapter);
        MyAbilityPresenter presenter = getPresenter();
        // The adapter is registered only when getPresenter returns a presenter.
        if (presenter != null) {
            presenter.setMyServiceAdapter(adapter);
        }
    }
}
