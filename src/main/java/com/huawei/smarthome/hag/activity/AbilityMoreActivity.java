/*
 * Shows the abilities of one service type, named by the "serviceTypeName" intent extra, as a
 * vertical RecyclerView of titled sections. onCreate calls initView, then loadServices.
 * loadServices reads that type's map from the ReportRetryState singleton, fills abilityListBeans
 * and the inherited showServicesMap, and only then builds the adapter through setupRecyclerView.
 * Taps and long presses on abilities come back to the inherited updateRecentlyUsed and
 * showAbilityLongClickPopup. On every resume after the first, the recently used view is rebuilt
 * from the "all_service" entry, but only when this screen shows the recently used type.
 */
package com.huawei.smarthome.hag.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ReportRetryState;
import cafebabe.AbilityListUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.hag.adapter.AbilityAdapter;
import com.huawei.smarthome.hag.adapter.AbilityMoreAdapter;
import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.smarthome.hag.bean.AbilityListBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Manage service list by service types.
 *
 */
public class AbilityMoreActivity extends AbilityBaseActivity {
    public static final String AbilityMoreTag = AbilityMoreActivity.class.getSimpleName();
    public HwRecyclerView recyclerView;

    public LinearLayout marginView2;
    /**
     * Section list handed to AbilityMoreAdapter, which keeps this same list object, so changes
     * made through the adapter's setDataList also change it here.
     */
    public List<AbilityListBean> abilityListBeans = new ArrayList<>(10);
    /**
     * Lets onResume skip the resume that directly follows onCreate, since loadServices has just
     * built the list from current data.
     */
    public boolean isFirstResume = true;
    public String serviceTypeName; // 能力大类名字

    private void initView() {
        marginView2 = findViewById(R.id.margin_view);
        appBar = findViewById(R.id.services_appbar);
        recyclerView = findViewById(R.id.serviceListLayout);
        updateMargins();
        LayoutSizeUtil.setPaddingDefault(appBar);
    }

    private void setupRecyclerView() {
        RecycleViewLinearLayoutManager layoutManager = new RecycleViewLinearLayoutManager(this,
            RecycleViewLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        AbilityMoreAdapter adapter = new AbilityMoreAdapter(this,
            serviceTypeName,
            this.abilityListBeans,
            new AbilityAdapter.ItemActionListener() {
                @Override
                public void onItemLongClick(String itemName, View view, AbilityBean itemEntity) {
                    // The popup gets the index of this screen's service type, not of the section
                    // that holds the pressed item.
                    int itemIndex = AbilityListUtils.getServiceTypeIndex(serviceTypeName);
                    showAbilityLongClickPopup(view, itemIndex, itemEntity);
                }
                @Override
                public void onItemClick(AbilityBean itemEntity) {
                    updateRecentlyUsed(itemEntity);
                }
            });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration2());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.infoWithFile(true, AbilityMoreTag, "onCreate enter");
        setContentView(R.layout.activity_ability_more);
        initView(); // 初始化widget
        loadServices(); // 加载能力详情列表并展示
        initListener(); // 初始化监听器
        isFirstResume = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        // Other service types are not refreshed on return; only the recently used type is rebuilt
        // here.
        if (!TextUtils.equals(serviceTypeName, ReportRetryState.getRecentlyUsedName())) {
            return;
        }
        AbilityListUtils.updateRecentlyUsedView(this,
            ReportRetryState.getInstance().getServiceMap(serviceTypeName).get("all_service"));
    }

    @Override
    public void updateMargins() {
        LayoutSizeUtil.setPaddingDefault(appBar);
        LayoutSizeUtil.setWidthWithOffset(marginView2, this, 2, 0);
    }

    /**
     * Puts a 4 dp gap under every item except the last; with 3 items, positions 0 and 1 get the
     * gap and position 2 does not.
     */
    public static class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (outRect == null || view == null || parent == null || state == null) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            // Views without RecyclerView layout params get no offset, because the adapter position
            // cannot be read from them.
            if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                return;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (lp == null) {
                return;
            }
            // 除最后一项外，每项底部留出间距
            if (lp.getViewAdapterPosition() < (state.getItemCount() - 1)) {
                outRect.bottom = LayoutSizeUtil.dpToPx(4.0F);
            }
        }
    }

    /**
     * True when the map has more than one key; for example "all_service" plus one type gives size
     * 2 and returns true.
     */
    public final boolean hasMultipleTypes(LinkedHashMap<String, List<AbilityBean>> serviceMap) {
        if (serviceMap.size() > 1) {
            return true;
        }
        return false;
    }

    public final void loadServices() {
        Intent intent = getIntent();
        // With no intent, serviceTypeName stays null and no adapter is attached to the list.
        if (intent == null) {
            LogUtil4.warnWithFile(true, AbilityMoreTag, "intent is null!");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        serviceTypeName = safeIntent.getStringExtra("serviceTypeName");
        appBar.setTitle(serviceTypeName);
        LinkedHashMap<String, List<AbilityBean>> serviceMap =
            ReportRetryState.getInstance().getServiceMap(serviceTypeName);
        // LinkedHashMap keeps insertion order, so sections appear in map order. With keys
        // all_service, A and B, only A and B are shown. With "all_service" as the only key, that
        // single entry is shown.
        for (Map.Entry<String, List<AbilityBean>> entry : serviceMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            // 有多种能力时，去除 all_service 汇总项
            if (hasMultipleTypes(serviceMap) && TextUtils.equals(entry.getKey(), "all_service")) {
                // mixed type, no need to process all of server hub data.
                continue;
            }
            abilityListBeans.add(new AbilityListBean(entry.getKey(), entry.getValue()));
            showServicesMap.put(entry.getKey(), entry.getValue());
        }
        // Runs after the loop so the adapter and showServicesMap already hold every section when
        // the first bind happens.
        setupRecyclerView();
    }
}
