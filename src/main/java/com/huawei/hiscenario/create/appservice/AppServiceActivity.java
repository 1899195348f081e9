/*
 * Shows a four-column grid of app service capabilities that arrive as a JSON list in the launching
 * intent, and opens a detail screen for the tapped one. onCreateImpl reads the ability type,
 * condition flag and list from the intent before initViews builds the grid, so these fields are
 * set before the adapter uses them. A tap forwards the chosen item as JSON, plus the same type and
 * flag, under request code 3002. A result code of 1 or 2 from that screen is passed back to this
 * activity's caller with its message text, and this screen then closes.
 */
package com.huawei.hiscenario.create.appservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.AppServiceAdapter;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

public class AppServiceActivity extends AutoResizeToolbarActivity {

    public AppServiceAdapter adapter;

    public int titleRes;

    public int abilityType;

    public boolean conditionAddFlag;

    public HwRecyclerView recyclerView;

    public List<SystemCapabilityInfo> appServiceList;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_select_app);
        ScreenUtils.getInstance()
            .setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background),
                this);

        SafeIntent safeIntent = new SafeIntent(getIntent());
        abilityType = safeIntent.getIntExtra("abilityType", -1);
        // An ability type of 2 picks the app-selection title; any other value picks the
        // service-status title, including the -1 default used when the extra is absent.
        titleRes = abilityType == 2
            ? R.string.hiscenario_select_app
            : R.string.hiscenario_app_service_status;
        conditionAddFlag = safeIntent.getBooleanExtra("conditionAddFlag", false);
        try {
            // The TypeToken subclass carries the generic element type, so Gson builds
            // SystemCapabilityInfo objects instead of untyped maps.
            appServiceList = GsonUtils.fromJson(safeIntent.getStringExtra("extra_app_service_list"),
                new SystemCapabilityInfoListType().getType());
        } catch (GsonUtilException e) {
            FastLogger.error("parse list error in AppServiceActivity");
            finish();
        }

        initViews();
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.hiscenario_select_app_recycleView);
        mTitleView.setTitle(titleRes);
        mTitleView.getLeftImageButton().setOnClickListener(this::onBackClick);
        mTitleView.getRightImageButton().setVisibility(View.GONE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setOverScrollMode(HwRecyclerView.OVER_SCROLL_NEVER);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        adapter = new AppServiceAdapter(appServiceList);
        adapter.setOnItemClickListener(this::openCapabilityDetail);
        recyclerView.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openCapabilityDetail(View v, int position) {
        Intent intent = new Intent(AppServiceActivity.this, SystemCapabilityActivity.class);
        // position indexes appServiceList, the same list given to the adapter, so the serialized
        // item is the one shown in the tapped cell.
        intent.putExtra("systemCapabilityInfo", GsonUtils.toJson(appServiceList.get(position)));
        intent.putExtra("abilityType", abilityType);
        intent.putExtra("conditionAddFlag", conditionAddFlag);
        SafeIntentUtils.safeStartActivityForResult(this, intent, 3002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SafeIntent safeIntent = new SafeIntent(data);
        Intent intent = new Intent();
        intent.putExtra("MessageNoticeContent",
            safeIntent.getStringExtra("MessageNoticeContent"));
        // Any other result code leaves this screen open so the user can pick another item.
        if (resultCode == 2) {
            setResult(2, intent);
            finish();
        } else if (resultCode == 1) {
            setResult(1, intent);
            finish();
        }
    }

    /**
     * Subclassing TypeToken keeps List<SystemCapabilityInfo> in the superclass signature, where
     * Gson's getType reads it at runtime despite erasure.
     */
    public static class SystemCapabilityInfoListType extends TypeToken<List<SystemCapabilityInfo>> {
    }
}
