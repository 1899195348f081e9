/*
 * Shows the saved router backups from the guide cache as a vertical card list. Tapping a card
 * passes its model to the presenter, which is built with this activity as its RecoveryView. The
 * activity's onBackupSelected opens the data sync page for a given model. A separate button skips
 * the backups and opens network detection as a new setup.
 */
package com.huawei.smarthome.hilink.guide.activity.backup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BackupRecoveryPresenter;
import cafebabe.GuideCacheManager;
import cafebabe.RecoveryView;
import cafebabe.RouterConfigListener;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.activity.GuideNetworkDetectAct;
import com.huawei.smarthome.hilink.guide.adapter.BackupCardListAdapter;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.params.NetworkDetectParams;

/**
 * 路由备份列表展示页面
 *
 */
public class GuideBackupListAct extends BaseGuideActivity implements RecoveryView {
    public static final String TAG = GuideBackupListAct.class.getSimpleName();

    /**
     * Created in initView before setupRecyclerView runs, so the item callback can reach it.
     */
    public RouterConfigListener presenter;

    /**
     * 创建备份列表页面意图
     *
     * @param guideContext 上下文
     * @return intent
     */
    public static Intent createBackupListIntent(@NonNull Context guideContext) {
        // Explicit intent built from the class name in the caller's context.
        Intent intent = new Intent();
        intent.setClassName(guideContext, GuideBackupListAct.class.getName());
        return intent;
    }

    @Override
    public void onBackupSelected(RouterCfgModel errorCodeModel) {
        // Hands the chosen model on to the sync page's intent.
        Intent intent = GuideBackupDataSyncAct.createIntent(guideContext, errorCodeModel);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_backup_list);
        // Must be assigned before setupRecyclerView, whose item callback calls it.
        presenter = new BackupRecoveryPresenter(this);
        RecyclerView recyclerView = findViewById(R.id.backupRecyclerView);
        setupRecyclerView(recyclerView);

        Button manualConfigButton = findViewById(R.id.manual_config_text);
        // The tip string takes the manual config label as its format argument.
        manualConfigButton.setText(getString(R.string.home_router_guide_backup_manual_config_tip,
            getString(R.string.home_router_guide_backup_manual_config)));
        manualConfigButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // Manual setup starts network detection tagged as a new setup.
                Intent intent = GuideNetworkDetectAct.createStartIntent(
                    guideContext, new NetworkDetectParams(BizSourceType.NEW_SETUP));
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public final void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Puts an 8 dp gap above every card, converted to pixels for this context; left,
                // right and bottom stay 0.
                outRect.set(0, CommonLibUtils.dip2px(guideContext, 8.0F), 0, 0);
            }
        });

        BackupCardListAdapter adapter = new BackupCardListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The data is read from the cache once, during view setup; later changes to the cache are
        // not pulled in here.
        adapter.updateData(GuideCacheManager.getInstance().getBackupModelList());
        adapter.setOnBackupItemClickCallback(new BackupCardListAdapter.BackupItemClickCallback() {
            @Override
            public void onBackupItemClick(RouterCfgModel backupModel) {
                // Null items are logged and dropped rather than passed to the presenter.
                if (backupModel == null) {
                    LogUtil.i(TAG, "onItemClick error, backupModel is null");
                    return;
                }
                presenter.onRouterConfig(backupModel);
            }
        });
    }
}
