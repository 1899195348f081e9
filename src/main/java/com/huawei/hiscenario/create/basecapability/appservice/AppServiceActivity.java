/*
 * Shows a four-column grid of capability entries decoded from a JSON list in the launching intent.
 * A tap on an entry opens SystemCapabilityActivity for that entry with request code 3002, passing
 * on the abilityType and conditionAddFlag this screen received. When the child returns result code
 * 1 or 2, this screen passes the same code and the "MessageNoticeContent" extra back to its own
 * caller and finishes. Any other code leaves it open. The title depends on abilityType: 2 gives
 * the select-app string, and any other value, including the missing-extra default -1, gives the
 * status string.
 */
package com.huawei.hiscenario.create.basecapability.appservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.SystemCapabilityListType;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * 状态上报服务应用列表页
 *
 */
public class AppServiceActivity extends AutoResizeToolbarActivity {
    public HwRecyclerView recyclerView;
    public List<SystemCapabilityInfo> appServiceList;
    public AppServiceAdapter adapter;
    public int abilityType;
    public boolean conditionAddFlag;
    public int titleResId;
    /**
     * price is the adapter position of the tapped cell. Only that one entry is sent on, serialized
     * back to JSON, so the next screen receives a single SystemCapabilityInfo rather than the
     * whole list.
     */
    private void startCapabilityActivity(View iconView, int price) {
        Intent intent = new Intent(AppServiceActivity.this, SystemCapabilityActivity.class);
        intent.putExtra("systemCapabilityInfo", GsonUtils.toJson(appServiceList.get(price)));
        intent.putExtra("abilityType", abilityType);
        intent.putExtra("conditionAddFlag", conditionAddFlag);
        SafeIntentUtils.safeStartActivityForResult(AppServiceActivity.this, intent, 3002);
    }

    /**
     * Reads appServiceList and titleResId, so onCreateImpl must call it only after the intent
     * extras are parsed.
     */
    public final void initView() {
        recyclerView = findViewById(R.id.hiscenario_select_app_recycleView);
        mTitleView.setTitle(titleResId);
        mTitleView.getLeftImageButton().setOnClickListener(v -> {
            finish();
            ViewClickInstrumentation.clickOnView(v);
        });
        ImageButton rightBtn = mTitleView.getRightImageButton();
        rightBtn.setVisibility(View.GONE);
        // Four columns: for example, ten entries fill two full rows and a third row of two.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Overscroll is turned off through both the standard View mode and the HwRecyclerView
        // switch, and physical fling is disabled as well.
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        adapter = new AppServiceAdapter(appServiceList);
        // The adapter attaches click handlers only while creating holders, so the listener has to
        // be set before setAdapter makes the grid create them.
        adapter.setOnItemClickListener((view, position) -> startCapabilityActivity(view, position));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        // The forwarding intent is built for every result, but only codes 1 and 2 send it back.
        Intent intent = new Intent();
        intent.putExtra("MessageNoticeContent", data.getStringExtra("MessageNoticeContent"));
        if (resultCode == 2) {
            setResult(2, intent);
            finish();
        }  else if (resultCode == 1) {
            setResult(1, intent);
            finish();
        }
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_select_app);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this,
            R.color.hiscenario_color_sub_background), this);
        final SafeIntent safeIntent = new SafeIntent(getIntent());
        // A missing extra gives -1, which falls into the status-title branch below.
        abilityType = safeIntent.getIntExtra("abilityType", -1);
        titleResId = abilityType == 2
            ? R.string.hiscenario_select_app : R.string.hiscenario_app_service_status;
        conditionAddFlag = safeIntent.getBooleanExtra("conditionAddFlag", false);
        final String appServiceListStr = safeIntent.getStringExtra("extra_app_service_list");
        try {
            // If parsing fails, finish() does not return early, so initView still runs. A null
            // list then shows an empty grid, because the adapter counts null as zero items.
            appServiceList = GsonUtils.fromJson(appServiceListStr,
                new SystemCapabilityListType().getType());
        } catch (GsonUtilException e) {
            FastLogger.error("parse list error in AppServiceActivity");
            finish();
        }
        initView();
    }
}
