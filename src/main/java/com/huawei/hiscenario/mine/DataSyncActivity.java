/*
 * Shows one toggle for user data fusion sync and saves each change to the server. On create it
 * checks the caller and the voice assistant privacy agreement, binds the views, subscribes to
 * hotline events and loads the switch state. onResume repeats that load until it has run once
 * after the framework is initialised. The switch first shows the locally stored value, then the
 * server value overwrites it asynchronously and is kept in isSwitchOpen as the baseline. Tapping
 * the row flips the switch, reports a click event and sends the new value; success stores it and
 * sets the activity result, failure reverts the switch.
 */
package com.huawei.hiscenario.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.AppDataGrantInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.CheckJumpAppHashUtils;
import com.huawei.hiscenario.util.DataSyncJumpUtils;
import com.huawei.hiscenario.util.HotLineServiceHelper;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.Map;
import java.util.Objects;

public class DataSyncActivity extends AutoResizeToolbarActivity {
    /**
     * Request code for the privacy welcome page; onActivityResultImpl does not check it and
     * finishes on any cancelled result.
     */
    private static final int PRIVACY_REQUEST_CODE = 1421;
    /**
     * Set once initSwitchState has loaded the state, so later resumes do not reload it or
     * overwrite a toggle made by the user.
     */
    private boolean isInitSwitch;
    /**
     * Switch state last reported by the server; a successful save compares against it to pick the
     * activity result.
     */
    private boolean isSwitchOpen;
    private HwSwitch mSwitch;
    private FrameLayout frUserDateFusion;

    /**
     * Callers with package com.huawei.smarthome skip both checks. Any other caller must pass the
     * hash allow check or the activity finishes. If the privacy agreement is not yet signed, the
     * welcome page is started for a result, and a cancelled result later finishes this activity.
     */
    private void checkStartActivityAndPrivacy() {
        String callingPackage = getCallingPackage();
        if (Objects.equals(callingPackage, "com.huawei.smarthome")) {
            FastLogger.warn("DataSyncActivity", "smarthome is no need to check privacy!");
            return;
        }
        if (!CheckJumpAppHashUtils.isJumpAllowed(callingPackage)) {
            FastLogger.warn("DataSyncActivity", "activity request is not allowed!");
            finish();
            return;
        }
        if (!ScenarioCommonUtil.checkPrivacyInVassistant()) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.huawei.vassistant.voiceui.guide.activity.VassistantWelcomePageActivity");
            intent.putExtra("com.huawei.vassistant.extra.SERVICE_START_MODE", 20);
            SafeIntentUtils.safeStartActivityForResult(this, intent, PRIVACY_REQUEST_CODE);
        }
    }

    /**
     * The callback value goes through String.valueOf and parseBoolean, so only a case-insensitive
     * "true" gives true and null gives false. The switch change is posted to the UI thread only
     * when it differs, with mSwitch checked again inside the task. isSwitchOpen is updated even
     * when mSwitch is null.
     */
    private void initDateFusionStatus() {
        FastLogger.info("initDateFusionStatusFromServer");
        DataSyncJumpUtils.initDateFusionStatusFromServer(value -> {
            final boolean switchStatus = Boolean.parseBoolean(String.valueOf(value));
            if (mSwitch != null && switchStatus != mSwitch.isChecked()) {
                HiScenario.INSTANCE.runOnUiThread(() -> {
                    if (mSwitch != null) {
                        mSwitch.setChecked(switchStatus);
                    }
                });
            }
            isSwitchOpen = switchStatus;

            return switchStatus;
        });
    }

    /**
     * Hotline responses arriving while the lifecycle is below STARTED are dropped, so the dialog
     * is only shown to a visible page.
     */
    private void initLifeCycleBus() {
        LifeCycleBus.getInstance().subscribe(this, "HOTLINE_CODE", value -> {
            final Map<String, Object> response = FindBugs.cast(value);
            if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            int resultCode = HotLineServiceHelper.getInstance().getCode(response);
            HotLineServiceHelper.getInstance().showHotLineDialog(this, resultCode, getSupportFragmentManager());
        });
    }

    /**
     * Does nothing until Duola init is done, which is why onResume calls it again. The stored
     * "dateFusionUserSwitch" string is applied at once, and a missing value parses to false. The
     * server request started just before may overwrite it later. mSwitch must already be bound by
     * initView.
     */
    private void initSwitchState() {
        if (HiScenario.INSTANCE.isDuolaInited() && !isInitSwitch) {
            initDateFusionStatus();
            boolean status = Boolean.parseBoolean(DataStore.getInstance().getString(
                    "dateFusionUserSwitch"));
            mSwitch.setChecked(status);
            isInitSwitch = true;
        }
    }

    private void initView() {
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this,
                R.color.hiscenario_color_sub_background), this);
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        View mLeftImageButton = mTitleView.getLeftImageButton();
        mTitleView.setTitle(R.string.hiscenario_data_sync);
        mLeftImageButton.setOnClickListener(view -> onBackPressed());
        mTitleView.getRightImageButton().setVisibility(View.GONE);
        mSwitch = (HwSwitch)this.findViewById(R.id.data_sync_switch);
        frUserDateFusion = (FrameLayout)this.findViewById(R.id.fr_user_date_fusion);
    }

    /**
     * The click listener sits on the whole row, not on the switch. Network and login are checked
     * before anything changes. Example: switch off, tap, it becomes checked, extendInfo is
     * {"user_switch_checked":true} and saveSceneDataSyncStatus(true) runs.
     */
    private void onSwitchStateChange() {
        frUserDateFusion.setOnClickListener(v -> {
            if (!WiFiUtil.isNetworkConnected(AppContext.getContext())) {
                ToastHelper.showToast(R.string.hiscenario_toast_no_network);
                return;
            }
            if (!HiScenario.INSTANCE.isAccountLoggedIn()) {
                ToastHelper.showToast(R.string.hiscenario_not_login_toast);
                return;
            }
            mSwitch.setChecked(!mSwitch.isChecked());
            JsonObject extendInfo = new JsonObject();
            extendInfo.addProperty("user_switch_checked", mSwitch.isChecked());
            BiUtils.getHiScenarioClick(
                "user_click_data_sync_switch", "page_scene_data_sync", "", extendInfo.toString(), "", "", "");
            saveSceneDataSyncStatus(mSwitch.isChecked());
        });
    }

    /**
     * preCheckStatus is the value that failed to save, so setting its opposite undoes the tap. The
     * UI update is skipped once the activity is finishing or destroyed.
     */
    private void resetErrorStatus(boolean preCheckStatus) {
        FastLogger.error("upLoadUserFusionSwitchStatus failed");
        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_network_not_ready));
        HiScenario.INSTANCE.runOnUiThread(() -> {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            mSwitch.setChecked(!preCheckStatus);
        });
    }

    /**
     * On onFailure the switch is reverted only when HotLineServiceHelper.isShowToast accepts the
     * failure; otherwise it keeps the unsaved value. A response that is not OK always reverts it.
     */
    private void saveSceneDataSyncStatus(boolean isCheck) {
        AppDataGrantInfo appDataGrantInfo = AppDataGrantInfo.builder().grantFlag(isCheck).build();
        NetworkService.proxy().setUserDataFusionStatus(appDataGrantInfo).enqueue(new NetResultCallback<String>() {
            @Override
            public void onFailure(Throwable failure) {
                FastLogger.info("DataSyncActivity save sync switch failed");
                if (HotLineServiceHelper.getInstance().isShowToast(failure)) {
                    resetErrorStatus(isCheck);
                }
            }

            @Override
            public void onNetResponse(Response<String> response) {
                if (response.isOK()) {
                    FastLogger.info("DataSyncActivity save sync switch success, status is {}", isCheck);
                    // The stored value is what initSwitchState shows first on the next visit.
                    DataStore.getInstance().putString("dateFusionUserSwitch", String.valueOf(isCheck));
                    // The result is 5008 with "userDateSwitch" only when the saved value differs
                    // from the server state read at start. Otherwise it is RESULT_OK.
                    if (isCheck != isSwitchOpen) {
                        Intent data = new Intent();
                        data.putExtra("userDateSwitch", isCheck);
                        setResult(5008, data);
                    } else {
                        setResult(RESULT_OK);
                    }
                } else {
                    FastLogger.info("DataSyncActivity save sync switch failed, not 200");
                    resetErrorStatus(isCheck);
                }
            }
        });
    }

    /**
     * Replaces the default closing transition with this page's slide animations.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hiscenario_activity_slide_right_in, R.anim.hiscenario_activity_slide_left_out);
    }

    @Override
    public String getPageId() {
        return "page_scene_data_sync";
    }

    @Override
    public boolean needCheckInit() {
        return false;
    }

    /**
     * A resultCode of 0 is Activity.RESULT_CANCELED, for example when the user backs out of the
     * privacy welcome page.
     */
    @Override
    public void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        if (resultCode == 0) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The order matters: initView binds mSwitch and frUserDateFusion, which initSwitchState and
     * onSwitchStateChange then use. The caller check runs first but does not stop the remaining
     * setup after it calls finish.
     */
    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        overridePendingTransition(R.anim.hiscenario_activity_slide_right_in, R.anim.hiscenario_activity_slide_left_out);
        setContentView(R.layout.hiscenario_activity_data_sync);
        checkStartActivityAndPrivacy();
        initView();
        initLifeCycleBus();
        initSwitchState();
        onSwitchStateChange();
    }

    @Override
    public void onPauseImpl() {
        super.onPauseImpl();
    }

    /**
     * Voice assistant initialisation runs only when AppUtils.isVassistant() is true. The switch
     * load is retried here in case init finished while the page was in the background.
     */
    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        if (AppUtils.isVassistant()) {
            ScenarioCommonUtil.initDoraInVassistant(this);
        }
        initSwitchState();
    }
}
