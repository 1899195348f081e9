/*
 * Scene detail screen for device scenarios, adding an execute button, a save button and live
 * execution feedback to the shared detail activity. onRefresh builds a DeviceRepository and a
 * DeviceActionDispatcher whose operation handler depends on the intent's scene type, then builds
 * the views. Clicks and data callbacks store data in the repository and send numeric codes to the
 * dispatcher. FGC manual-state broadcasts for this scenario's card carry an execute result that
 * goes through UiHandler, which resets or disables the buttons. Device status JSON reaching the
 * handler can update the scenario's volume value. The repository's execute result is -1 when no
 * run is in progress, and handleExecuteType starts a run only in that state.
 */
package com.huawei.hiscenario.devices.scenedetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.fgc.dispatch.FGCDispatcher;
import com.huawei.fgc.dispatch.IFGCDispatcher;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.DetailChangeCallback;
import com.huawei.hiscenario.DeviceActionDispatcher;
import com.huawei.hiscenario.DeviceOperation;
import com.huawei.hiscenario.SceneDetailEventHandler;
import com.huawei.hiscenario.SingleDeviceSceneHandler;
import com.huawei.hiscenario.SceneDetailLogic;
import com.huawei.hiscenario.ShowDataCallback;
import com.huawei.hiscenario.VolumeScenarioUtils;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.detail.DetailShowFragment;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.detail.bean.DeviceStatusInfo;
import com.huawei.hiscenario.devices.scenedetail.repositoty.DeviceRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.fgc.ExecType;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class DevicesSceneDetailActivity extends SceneDetailActivity implements
    ShowDataCallback, DeviceRepository.DeviceStatusListener {
    public static final int defaultValue = 0;

    /**
     * Holds the execute/save button row; cleared in onDestroy.
     */
    public FrameLayout container;

    public DeviceRepository repository;

    public DeviceActionDispatcher presenter;

    public HwButton executeButton;

    public HwButton saveButton;

    public UiHandler uiHandler;

    /**
     * Kept so onDestroy can unregister the same listener instance from the FGC dispatcher.
     */
    public IFGCDispatcher.OnManualState manualStateListener2;

    public static class UiHandler extends SafeHandlerEx {
        /**
         * A weak reference, so a queued message does not keep a finished activity alive;
         * handleMessageSafely drops messages once it is gone.
         */
        public final WeakReference<DevicesSceneDetailActivity> activityRef;

        public UiHandler(DevicesSceneDetailActivity activity, LifecycleOwner owner) {
            super(owner);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            final DevicesSceneDetailActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Message codes are execute results forwarded by handleManualStateIntent or device
            // status codes. Unlisted codes, including the default result 200, fall through with no
            // effect.
            switch (msg.what) {
                // execute results that end the current execution
                case -201:
                // A failure result ends the run without a success toast; the button is reset at
                // once. Only 0 and the partial success -11 show the success toast and reset after
                // 2 seconds.
                case -200:
                case -7:
                case -6:
                case -5:
                case -4:
                case -3:
                case -2:
                case -1:
                    // Marks the run as over so handleExecuteType will accept the next execution.
                    activity.repository.setExecuteResult(-1);
                    activity.resetExecuteButton();
                    break;
                case -11:
                case 0:
                    activity.onExecuteFinished(true);
                    break;
                // device status update as JSON
                case 100:
                    final String msgStr = FindBugs.cast(msg.obj);
                    // A status update re-enables execution; code 101 disables it.
                    activity.executeButton.setEnabled(true);
                    ScenarioDetail scenarioDetail = activity.repository.getScenarioDetail();
                    try {
                        final DeviceStatusInfo deviceStatusInfo = GsonUtils.fromJson(msgStr, DeviceStatusInfo.class);
                        final DeviceStatusInfo.ServicesBean.CharacteristicBean volumeProgress = VolumeScenarioUtils
                            .findVolumeCharacteristic(deviceStatusInfo.getServices());
                        if (null == volumeProgress) {
                            return;
                        }
                        final String scenarioTs = VolumeScenarioUtils.getVolumeTimestamp(scenarioDetail);
                        // Timestamps are compared as strings. The update is ignored when the
                        // scenario has no volume timestamp or when its timestamp is not older than
                        // the reported one, so stale reports cannot overwrite newer values.
                        if (TextUtils.isEmpty(scenarioTs) || scenarioTs.compareTo(volumeProgress.getTs()) >= 0) {
                            return;
                        }
                        VolumeScenarioUtils.setVolumeProgress(volumeProgress.getValue(), scenarioDetail);
                        final DetailShowFragment detailFragment = activity.detailFragment;
                        final SceneDetailLogic detailLogic = detailFragment.detailLogic;
                        // The updated detail is pushed into the fragment's logic before the host
                        // is notified and the list is rebuilt, so each one sees the new volume.
                        detailLogic.scenarioDetail = scenarioDetail;
                        final Fragment fragment = detailLogic.fragment;
                        if (fragment != null) {
                            final FragmentActivity hostActivity = fragment.getActivity();
                            if (hostActivity instanceof DetailChangeCallback) {
                                ((DetailChangeCallback) hostActivity).onScenarioDetailChanged();
                            }
                        }
                        detailFragment.detailLogic.refreshDataList();
                        detailFragment.notifyDataSetChanged();
                    } catch (GsonUtilException e) {
                        FastLogger.debug("DeviceStatusInfo parse fail");
                    }
                    break;
                case 101:
                    activity.executeButton.setEnabled(false);
                    break;
                default :
                    break;
            }
        }
    }

    public final void registerManualStateListener() {
        // Stored in a field so it can be removed with the same reference.
        manualStateListener2 = this::handleManualStateIntent;
        FGCDispatcher.getInstance().addManualState(manualStateListener2);
    }

    @Override
    public final void setSaveButtonEnabled(boolean isEnabled) {
        if (saveButton != null) {
            saveButton.setEnabled(isEnabled);
        }
    }

    @Override
    public final void onRefresh() {
        uiHandler = new UiHandler(this, this);
        repository = new DeviceRepository();
        repository.setScenarioDetail(detailFragment.getScenarioDetail());
        final String sceneDetailTypeTag = "devicesSceneDetailType";
        final String devicesSceneDetailType = new SafeIntent(getIntent()).getStringExtra(sceneDetailTypeTag);
        // A missing extra becomes the empty string, which falls to the default handler below.
        repository.setSceneDetailType(TextUtils.isEmpty(devicesSceneDetailType) ? "" : devicesSceneDetailType);
        DeviceActionDispatcher.Builder builder = new DeviceActionDispatcher.Builder();
        builder.repository = repository;
        builder.listener = this;
        final String sceneDetailType = repository.getSceneDetailType();
        DeviceOperation sceneHandler;
        // The three named scene types use SingleDeviceSceneHandler; every other type, including
        // the empty string, uses SceneDetailEventHandler.
        switch (sceneDetailType) {
            case "jadeCall":
                sceneHandler = new SingleDeviceSceneHandler();
                break;
            case "flamingoStartSleep":
                sceneHandler = new SingleDeviceSceneHandler();
                break;
            case "jadeLight":
                sceneHandler = new SingleDeviceSceneHandler();
                break;
            default:
                sceneHandler = new SceneDetailEventHandler();
                break;
        }
        builder.executor = sceneHandler;
        presenter = new DeviceActionDispatcher(builder);
        initViews();
    }

    @Override
    public final void onSetAction(List<ShowData> data) {
        // The repository is created only in onRefresh, so data arriving before that is logged and
        // dropped.
        if (repository == null) {
            FastLogger.error("onSetAction, mDeviceRepository is null");
            return;
        }
        repository.setDataList(data);
        presenter.execute(1002);
    }

    @Override
    public final void onSetEvent(List<ShowData> data) {
        if (repository == null) {
            FastLogger.error("onSetEvent, mDeviceRepository is null");
            return;
        }
        repository.setDataList(data);
        presenter.execute(1001);
    }

    @Override
    public final void onNoData() {
        FastLogger.info("update current scene");
        // Reloads the detail from the fragment so the dispatcher works on current data.
        repository.setScenarioDetail(detailFragment.getScenarioDetail());
        presenter.execute(1003);
    }

    @Override
    public final void onBackPressed() {
        // With nothing unsaved the screen closes directly, skipping whatever the parent does on
        // back.
        if (!saveButton.isEnabled()) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
        // Unregistering stops broadcasts from reaching a destroyed activity; clearing the handler
        // cancels a pending delayed resetExecuteButton.
        if (manualStateListener2 != null) {
            FGCDispatcher.getInstance().removeManualState(manualStateListener2);
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * Takes FGC manual-state broadcasts and forwards the execute result for this screen's scenario
     * card to the UI handler. Broadcasts with another action or another card id are ignored. Card
     * ids are compared with Objects.equals, so a missing extra matches only when the card id is
     * also null.
     */
    private void handleManualStateIntent(Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        final String action = safeIntent.getAction();
        if (action == null) {
            return;
        }
        if (!"com.huawei.fgc.action.manual_state".equals(action)) {
            FastLogger.error(
                "Ignore. Cannot show the progress of a pure auto scenario.");
            return;
        }
        final String scenarioCardId = safeIntent.getStringExtra("scenarioCardId");
        String scenarioCardId1 = "";
        if (scenarioDetail != null) {
            scenarioCardId1 = scenarioDetail.getScenarioCard().getScenarioCardId();
        }
        if (!Objects.equals(scenarioCardId, scenarioCardId1)) {
            return;
        }
        repository.setExecuteResult(
            safeIntent.getIntExtra("executeResult", 200));
        FastLogger.debug("scenarioId = {}, current executeResult={}",
            SecurityUtils.fuzzyData(scenarioCardId), repository.getExecuteResult());
        int currentResult = repository.getExecuteResult();
        // forward the execute result to the UI handler
        if (uiHandler != null) {
            final Message requestResultMessage = new Message();
            requestResultMessage.what = currentResult;
            uiHandler.sendMessage(requestResultMessage);
        }
    }

    /**
     * Starts an execution of the given type, unless a run is already in progress. The button is
     * disabled first through onExecuteFinished(false), so the result is left unchanged. Types 0, 3
     * and 4 run at once, type 1 may save first, and type 5 runs the stored try actions.
     */
    public final void handleExecuteType(int execType) {
        int currentResult = repository.getExecuteResult();
        // Execution in progress
        if (currentResult != -1) {
            return;
        }
        onExecuteFinished(false);
        switch (execType) {
            case 0:
            case 3:
            case 4:
                FastLogger.info("execute scene directly");
                repository.setExecuteType(execType);
                executeScene();
                break;
            case 1:
                // With the save button disabled there is nothing to save, so type 1 runs
                // unchanged.
                if (!saveButton.isEnabled()) {
                    repository.setExecuteType(execType);
                    executeScene();
                    return;
                }
                repository.setExecuteType(2);
                repository.setScenarioDetail(detailFragment.getScenarioDetail());
                final ScenarioDetail detail = repository.getScenarioDetail();
                // The activity's loaded detail and the fragment's current detail are compared as
                // JSON. When they match, or either is null, saving is skipped and the method calls
                // itself with type 0. That call passes the guard because the result is still -1,
                // so the scene runs directly. Otherwise the type is stored as 2 and the scenario
                // is saved first.
                if (scenarioDetail == null || detail == null
                    || GsonUtils.toJson(scenarioDetail).equals(GsonUtils.toJson(detail))) {
                    FastLogger.info("no scenario to upDate,so execute scene directly");
                    saveButton.setEnabled(false);
                    handleExecuteType(0);
                    return;
                }
                FastLogger.info("save scenario first");
                saveScenario();
                break;
            case 5:
                repository.setExecuteType(execType);
                FastLogger.info("flash shell ring execute stop");
                // Without stored try actions there is nothing to send, so type 5 stops after
                // recording its type.
                if (TextUtils.isEmpty(repository.getTryActions())) {
                    FastLogger.info("flash shell ring execute stop tryActions is null");
                    return;
                }
                FGCUtils.INSTANCE.executeAction(repository.getTryActions());
                break;
            default:
                break;
        }
    }

    public final void initViews() {
        container = findViewById(R.id.fl_container);
        // Horizontal padding follows the screen column's card margin; top and bottom are both 24dp
        // converted to pixels.
        final int horMargin = mAutoScreenColumn.getCardLRMargin();
        float topDpMargin = 24.0F;
        container.setPadding(horMargin, SizeUtils.dp2px(topDpMargin), horMargin,
            SizeUtils.dp2px(topDpMargin));
        final View view = LayoutInflater.from(this)
            .inflate(R.layout.hiscenario_item_scenedetail_execute_scene, null);
        executeButton = view.findViewById(R.id.button_execute);
        // The tag holds the button's mode: "0" means execute and "1" means stop the trial.
        // updateExecuteButtonState switches it between the two.
        executeButton.setTag("0");
        saveButton = view.findViewById(R.id.button_save);
        executeButton.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View v) {
                // The tag sets the execute type to 5 for stop or 0 for a normal run before code
                // 1004 is sent to the dispatcher.
                if ("1".equals(FindBugs.cast(executeButton.getTag()))) {
                    FastLogger.info("hwButtonExecuteScene click is 1");
                    repository.setExecuteType(5);
                } else {
                    FastLogger.info("hwButtonExecuteScene click is 0");
                    repository.setExecuteType(0);
                }
                presenter.execute(1004);
            }
        });
        saveButton.setOnClickListener(view1 -> onSaveClicked(view1));
        container.addView(view);
        titleView.setRightDrawable(-1);
        titleView.getRightImageButtonSecondToLast().setVisibility(View.GONE);
        LinearLayout bModelButton = findViewById(R.id.bottom_button_area);
        // The shared bottom button area is hidden because this row replaces it.
        bModelButton.setVisibility(View.GONE);
        // Registered last, after the buttons exist, because broadcast results drive those buttons.
        registerManualStateListener();
    }

    public final void executeScene() {
        ScenarioDetail scenarioDetail = this.repository.getScenarioDetail();
        if (scenarioDetail == null) {
            return;
        }
        String cardId = scenarioDetail.getScenarioCard().getScenarioCardId();
        // Cards in the scenario model are run by card id alone; others are run as a manual
        // execution of the flow found by getManualId.
        if (FgcModel.isScenarioModel(scenarioDetail.getCardVersion())) {
            FGCUtils.INSTANCE.deployAndExecuteScenario(cardId);
            return;
        }
        FGCUtils.INSTANCE.deployAndExecuteScenario(cardId, getManualId(scenarioDetail), ExecType.MANUAL);
    }

    /**
     * Returns the id of the first flow entry whose trigger has a manual event, or "" when the flow
     * is empty, when no entry matches, or when the matching id is null.
     */
    private String getManualId(ScenarioDetail detail) {
        List<ScenarioInfo> info = detail.getFlow();
        if (!CollectionUtils.isEmpty(info)) {
            Iterator<ScenarioInfo> iterator = info.iterator();
            while (iterator.hasNext()) {
                ScenarioInfo per = iterator.next();
                if (ScenarioOperUtil.hasManualEvent(per.getTrigger())) {
                    String id = per.getId();
                    return id == null ? "" : id;
                }
            }
        }
        return "";
    }

    private void resetExecuteButton() {
        // Does nothing before initViews has created both buttons.
        if (executeButton != null && saveButton != null) {
            executeButton.setEnabled(true);
            presenter.execute(1005);
        }
    }

    public final void onExecuteFinished(boolean isSuccess) {
        if (isSuccess) {
            repository.setExecuteResult(-1);
            ToastHelper.showToast(getString(R.string.hiscenario_execute_success));
            // After a success the run is marked finished at once, but the button is reset through
            // code 1005 only 2000 ms later, leaving the success toast on screen first.
            uiHandler.postDelayed(this::resetExecuteButton, 2000L);
        } else {
            executeButton.setEnabled(false);
        }
    }

    public final void updateExecuteButtonState(int state) {
        // State 4 turns the button into an enabled stop control tagged "1", and state 3 makes it
        // an enabled execute control tagged "0". States 1 and 2 only enable or disable it, and
        // other states are ignored.
        switch (state) {
            case 1:
                executeButton.setEnabled(true);
                break;
            case 2:
                executeButton.setEnabled(false);
                break;
            case 4: {
                executeButton.setEnabled(true);
                executeButton.setText(getString(R.string.hiscenario_stop_try_it));
                executeButton.setTag("1");
                FastLogger.info("hwButtonExecuteScene 1");
                break;
            }
            case 3: {
                executeButton.setEnabled(true);
                executeButton.setText(getString(R.string.hiscenario_execute));
                executeButton.setTag("0");
                FastLogger.info("hwButtonExecuteScene 0");
                break;
            }
            default:
                break;
        }
    }

    @HAInstrumented
    private void onSaveClicked(View view) {
        saveScenario();
        ViewClickInstrumentation.clickOnView(view);
    }
}
