/*
 * Menu page that links to data sync, the user's scenes, the execution log and the permission
 * description. startActivity opens it from a request map. On create, a missing voice assistant
 * privacy agreement sends the user to the welcome page and closes this page. Every item click
 * except back needs a system account login. While the login is still in progress, the action waits
 * through InitUtil.waitTillOKEnhanced and then runs the success or failure path. The data sync row
 * becomes visible only when the cloud setting allows it, and this is checked again when cloud
 * settings arrive.
 */
package com.huawei.hiscenario.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity;
import com.huawei.hiscenario.features.permission.activity.PermissionDescriptionActivity;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SceneLinkageActivity extends AutoResizeToolbarActivity implements View.OnClickListener {
    public SceneLinkageActivity() {
       // stub
    }

    /**
     * request must be a Map holding "context" and "fromWhere". On a non-normal screen or a pad in
     * portrait the page opens in a new task with clear-top, so it does not stack on the caller's
     * task.
     */
    public static Object startActivity(Object request, HiScenario.Callback callback) {
        Map<String, Object> stringObjectMap = FindBugs.cast(request);
        Context context = FindBugs.cast(stringObjectMap.get("context"));
        String fromWhere = FindBugs.cast(stringObjectMap.get("fromWhere"));
        FastLogger.info("start activity from {}", fromWhere);
        final Intent intent = new Intent(context, SceneLinkageActivity.class);
        if (!new AutoScreenColumn(context).isScreenNormal() || DensityUtils.isPadPortrait(context)) {
            FastLogger.info("not in phone");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        SafeIntentUtils.safeStartActivity(context, intent);
        return FindBugs.UNUSED;
    }

    /**
     * Fills the unused click report fields with empty strings.
     */
    private static void biOperLogClick(String keyId, String reportName, String resultCode, String content) {
        BiUtils.getHiScenarioClick(keyId, reportName, "", "", resultCode, content, "");
    }

    /**
     * Guarded because it can run after the login wait, when the page may already be destroyed.
     */
    private void doItemClickedWhenFailed() {
        if (isDestroyed()) {
            return;
        }
        ToastHelper.showToast(getString(R.string.hiscenario_network_not_ready));
    }

    /**
     * Also reached after the login wait, hence the destroyed check. The data sync page is started
     * for a result with request code 0, but this class does not read that result.
     */
    private void doItemClickedWhenSuccess(int viewId) {
        if (isDestroyed()) {
            return;
        }
        if (viewId == R.id.rl_date_fusion) {
            biOperLogClick("click_data_sync_scenelinkage", "page_scene_linkage_scenario",
                    "succ", "");
            SafeIntentUtils.safeStartActivityForResult(this, new Intent(this, DataSyncActivity.class), 0);
        } else if (viewId == R.id.rl_my_scene) {
            HiscenarioMainActivity.startDoraMainActivity(this, null);
        } else if (viewId == R.id.rl_execution_log) {
            Intent intent = new Intent(this, ExecuteLogListActivity.class);
            if (DensityUtils.isPadPortrait(this)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            SafeIntentUtils.safeStartActivity(this, intent);
        } else if (viewId == R.id.rl_permission_description) {
            Intent intent = new Intent(this, PermissionDescriptionActivity.class);
            if (DensityUtils.isPadPortrait(this)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            SafeIntentUtils.safeStartActivity(this, intent);
        }
    }

    /**
     * Only ever shows the row and never hides it, so once it is shown it stays shown. Only a
     * case-insensitive "true" setting counts; otherwise the layout's own visibility is kept.
     */
    private void initDateFusionView() {
        RelativeLayout dateFusionLayout = findViewById(R.id.rl_date_fusion);
        boolean isDateFusionSwitchOpen = Boolean.parseBoolean(CloudGeneralSettingsUtil.getInstance()
                .getDataIntentKey("dataShareGlobalSwitch", "dataShareGlobalSwitch.dataShareGlobalSwitch"));
        if (isDateFusionSwitchOpen) {
            dateFusionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only request code 1015 triggers a recheck of the data sync row.
     */
    private void initListener() {
        LifeCycleBus.getInstance().subscribe(this, "CLOUD_SETTING_DONE_GET", value -> {
            int requestCode = ((Integer) FindBugs.cast(value)).intValue();
            if (requestCode == 1015) {
                initDateFusionView();
            }
        });
    }

    @Override
    public String getPageId() {
        return "page_scene_linkage_scenario";
    }

    @Override
    public boolean needCheckInit() {
        return false;
    }

    /**
     * Back is handled before the login checks, so it works without an account.
     */
    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.hiscenario_ib_cancel) {
            finish();
            return;
        }

        if (!InitUtil.checkIfAccountLogin(this)) {
            FastLogger.info("SceneLinkageActivity click when sys account not login");
            ToastHelper.showToast(getString(R.string.hiscenario_not_login_toast));
            return;
        }
        if (HiScenario.INSTANCE.tryAccountLoggedIn()) {
            FastLogger.info("SceneLinkageActivity click when account login ok, just go");
            doItemClickedWhenSuccess(viewId);
        } else {
            FastLogger.info("SceneLinkageActivity click when account logining, will wait...");
            ToastHelper.showToast(getString(R.string.hiscenario_toast_init));
            // Each click gets a fresh AtomicInteger counter, so the waits of separate clicks do
            // not share a count.
            InitUtil.waitTillOKEnhanced(() -> {
                doItemClickedWhenSuccess(viewId);
            }, () -> {
                doItemClickedWhenFailed();
            }, 3, new AtomicInteger(0), 30, 200);
        }
    }

    /**
     * The welcome page is started without a result, and this page finishes at once, so none of the
     * views or listeners are set up. After the privacy check passes, each row is wired to onClick
     * and the cloud listener is subscribed.
     */
    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_scene_linkage);
        if (!ScenarioCommonUtil.checkPrivacyInVassistant()) {
            ScenarioCommonUtil.initDoraInVaLite(this);
            FastLogger.warn("SceneLinkageActivity", "vassistant privicy has not signed!");
            Intent intent = new Intent();
            intent.setClassName(this, "com.huawei.vassistant.voiceui.guide.activity.VassistantWelcomePageActivity");
            intent.putExtra("com.huawei.vassistant.extra.SERVICE_START_MODE", 20);
            SafeIntentUtils.safeStartActivity(this, intent);
            finish();
            return;
        }
        ScenarioCommonUtil.initDoraInVassistant(this);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        mTitleView.setTitle(R.string.hiscene_smart_scenes);
        mTitleView.getLeftImageButton().setOnClickListener(this);
        (findViewById(R.id.rl_date_fusion)).setOnClickListener(this);
        (findViewById(R.id.rl_execution_log)).setOnClickListener(this);
        (findViewById(R.id.rl_permission_description)).setOnClickListener(this);
        (findViewById(R.id.rl_my_scene)).setOnClickListener(this);
        initDateFusionView();
        initListener();
    }
}
