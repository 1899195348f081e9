/*
 * Screen for choosing scenes to bind to a device panel, identified by the deviceId, path, value,
 * homeId and roomId passed in the intent. onCreateImpl builds the title bar, a vertical scene list
 * and a horizontal room list, and both adapters take this activity as holder. Each resume builds a
 * fresh ScenarioRoomGrouper, which holds the shortcuts and their check times. It refreshes devices
 * and rooms, and queries scenes when the service is not rejected and an account is logged in.
 * updateSelectionState drives the title and the confirm button from the current selections.
 * Confirm sends the checked scene ids as a panelScenario request, and the grouper handles the
 * reply.
 */
package com.huawei.hiscenario.devices.sceneconfig;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.AdapterHolder;
import com.huawei.hiscenario.CreateABSceneCallback;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.RoomSelectAdapter;
import com.huawei.hiscenario.ScenarioCheckAdapter;
import com.huawei.hiscenario.ScenarioRoomGrouper;
import com.huawei.hiscenario.ScenesQueryCallback;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.CommonProcessingDialog;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class SceneConfigActivity extends AutoResizeToolbarActivity implements AdapterHolder {
    /**
     * Replaced on every resume; the confirm handler reads shortcuts and checkedTimes from
     * whichever instance is current.
     */
    public ScenarioRoomGrouper presenter;

    public RecyclerView sceneRecycler;

    public RecyclerView roomRecycler;

    public ScenarioCheckAdapter sceneAdapter;

    public RoomSelectAdapter roomAdapter;

    public LinearLayoutManager roomLayoutManager;

    public View emptyView;

    public HwTextView titleText;

    public CommonProcessingDialog processingDialog;

    /**
     * Taken from the launching intent and copied into the panelScenario request on confirm,
     * together with path, value, homeId and roomId.
     */
    public String deviceId;

    public String path;

    public String value;

    public String homeId;

    public String roomId;

    /**
     * True between resume and pause; the limit tip dialog is shown only while this holds.
     */
    public boolean resumed;

    public ImageButton cancelButton;

    public ImageButton confirmButton;

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_scene_config);
        DensityUtils.initDisplayMode(getWindow());
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        deviceId = safeIntent.getStringExtra("deviceId");
        path = safeIntent.getStringExtra("path");
        value = safeIntent.getStringExtra("value");
        homeId = safeIntent.getStringExtra("homeId");
        roomId = safeIntent.getStringExtra("roomId");
        emptyView = findViewById(R.id.layout_empty_scenes);
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_cancel);
        mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        titleText = mTitleView.getTitleTextView();
        titleText.setText(getString(R.string.hiscenario_config_not_selected));
        // The subtitle states the two-scene limit that updateSelectionState and showSelectLimitTip
        // also apply.
        mTitleView.setSubTitle(getString(R.string.hiscenario_config_selected_max, 2));
        processingDialog = new CommonProcessingDialog(getResources().getString(R.string.hiscenario_progressing));
        // Must follow the title view setup above, because it takes the cancel and confirm buttons
        // from mTitleView.
        initClickListener();
        sceneRecycler = findViewById(R.id.scene_recycle);
        sceneRecycler.setLayoutManager(new LinearLayoutManager(this));
        sceneAdapter = new ScenarioCheckAdapter(this, this, new ArrayList<>());
        sceneRecycler.setAdapter(sceneAdapter);
        roomRecycler = findViewById(R.id.room_recycle);
        roomLayoutManager = new LinearLayoutManager(this);
        roomLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        roomRecycler.setLayoutManager(roomLayoutManager);
        roomAdapter = new RoomSelectAdapter(this, this, new ArrayList<>());
        roomRecycler.setAdapter(roomAdapter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The activity is already being destroyed, so the dialog is dismissed allowing state loss
        // and the reference is then dropped.
        if (processingDialog != null && processingDialog.isVisible()) {
            processingDialog.dismissAllowingStateLoss();
        }
        processingDialog = null;
    }

    @Override
    public final void onPauseImpl() {
        super.onPauseImpl();
        resumed = false;
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        // A new grouper on each resume means state held by the previous instance is not carried
        // over.
        presenter = new ScenarioRoomGrouper(this, this);
        presenter.groupShortcutsByRoom(roomId);
        presenter.postRefreshDevices();
        presenter.postRefreshRooms();
        HomeUtil.initAllHouseInfo(false);
        HiScenario scenario = HiScenario.INSTANCE;
        // Scenes are queried only when the user has not rejected the service and an account is
        // logged in; otherwise the case is only logged.
        if (scenario.isServiceRejected()) {
            FastLogger.info("getScenes user reject service");
        } else if (scenario.tryAccountLoggedIn()) {
            FgcModel.instance().inquiry().enqueue(new ScenesQueryCallback(presenter, roomId, homeId));
        } else {
            FastLogger.info("getScenes account not login");
        }
        resumed = true;
    }

    /**
     * Shows a one-time notice about the selection limit unless the stored tag says the user
     * already ticked the checkbox.
     */
    public final void showSelectLimitTip() {
        // AtomicBoolean lets the click lambdas below update the choice, since a captured local
        // variable cannot be reassigned inside them.
        AtomicBoolean isChecked = new AtomicBoolean(SpUtils.getABSceneTag());
        if (isChecked.get()) {
            return;
        }
        View view = View.inflate(this, R.layout.hiscenario_dialog_view_once_alert, null);
        HwCheckBox checkBox = view.findViewById(R.id.check_box);
        checkBox.setChecked(false);
        HwTextView textView = view.findViewById(R.id.sub_title);
        textView.setText(getString(R.string.hiscenario_config_selected_max_tip, 2));
        checkBox.setOnClickListener(v -> {
            isChecked.set(checkBox.isChecked());
            ViewClickInstrumentation.clickOnView(v);
        });
        Dialog dialog = new CommonTitleDialog.Builder(this).setButtonPositive(
            getString(R.string.hiscenario_know_it).toUpperCase(Locale.ENGLISH),
            (dialog1, which) -> {
                dialog1.dismiss();
                // The checkbox state is persisted only from this positive button.
                SpUtils.saveABSceneTag(isChecked.get());
                ViewClickInstrumentation.clickOnDialog(dialog1, which);
            }).setContentView(view).build();
        // The dialog is built on every call but shown only while the activity is resumed.
        if (resumed) {
            dialog.show();
        }
    }

    @HAInstrumented
    private void onBackClicked(View v) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(v);
    }

    public final void initClickListener() {
        cancelButton = mTitleView.getLeftImageButton();
        cancelButton.setContentDescription(getString(R.string.hiscenario_cancel));
        cancelButton.setOnClickListener(this::onBackClicked);
        confirmButton = mTitleView.getRightImageButton();
        // Stays disabled until updateSelectionState sees at least one selection.
        confirmButton.setClickable(false);
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public final void onEffectiveClick(View view) {
                // The processing flag keeps a repeated click from showing the same dialog again.
                if (!processingDialog.processing) {
                    processingDialog.show(getSupportFragmentManager(), "CommonProcessingDialog");
                    processingDialog.processing = true;
                }
                // Ordering example: shortcuts A, B and C, checked at times 20, 30 and 10 in list
                // order. A goes in first, B is appended (30 > 20) and C is put at the front (10 <=
                // 20), so the ids become C, A, B.
                ArrayList<String> selectedIds = new ArrayList<>();
                // Holds the check time of the first checked shortcut in list order, which is not
                // necessarily the earliest time.
                Long firstCheckedTime = 0L;
                for (ScenarioShortcut shortcut : (ArrayList<ScenarioShortcut>) presenter.shortcuts) {
                    if (!shortcut.isChecked()) {
                        continue;
                    }
                    String scenarioId = shortcut.getScenarioId();
                    if (CollectionUtils.isEmpty(selectedIds)) {
                        selectedIds.add(scenarioId);
                        firstCheckedTime = (Long) presenter.checkedTimes.get(scenarioId);
                        continue;
                    }
                    // scenes checked later than the first one go to the end, others to the front
                    if ((Long) presenter.checkedTimes.get(scenarioId) > firstCheckedTime) {
                        selectedIds.add(scenarioId);
                        continue;
                    }
                    // A scene whose check time equals the first one's also goes to the front.
                    selectedIds.add(0, scenarioId);
                }
                // With nothing checked, a failed save is reported to the grouper and no request is
                // sent.
                if (CollectionUtils.isEmpty(selectedIds)) {
                    FastLogger.info("Scene Config, select scenes is empty");
                    presenter.postSaveResult(false, null);
                } else {
                    JsonObject request = new JsonObject();
                    GsonUtils.put(request, "type", "panelScenario");
                    GsonUtils.put(request, "deviceId", deviceId);
                    JsonObject config = new JsonObject();
                    GsonUtils.put(config, "path", path);
                    GsonUtils.put(config, "value", value);
                    GsonUtils.put(config, "homeId", homeId);
                    GsonUtils.put(config, "roomId", roomId);
                    // sceneIds is sent as a JSON string of the id list rather than as a nested
                    // array.
                    GsonUtils.put(config, "sceneIds", GsonUtils.toJson(selectedIds));
                    GsonUtils.put(request, "config", config);
                    // The reply goes to CreateABSceneCallback, which holds the current grouper.
                    NetworkService.proxy().createABScene(request).enqueue(new CreateABSceneCallback(presenter));
                }
            }
        });
        HwButton btnCreate = findViewById(R.id.btn_create_scene);
        btnCreate.setOnClickListener(new CreateSceneClickListener());
    }

    /**
     * Button selection status refresh
     *
     * @param selections selection
     */
    public final void updateSelectionState(ArrayList<?> selections) {
        if (CollectionUtils.isEmpty(selections)) {
            confirmButton.setClickable(false);
            confirmButton.setEnabled(false);
            titleText.setText(getString(R.string.hiscenario_config_not_selected));
            // The adapter's selectedCount is kept equal to the count shown in the title.
            sceneAdapter.selectedCount = 0;
        } else {
            confirmButton.setClickable(true);
            confirmButton.setEnabled(true);
            int count = selections.size();
            // The plural form is picked by count, and count also fills the number placeholder.
            String txt = getResources().getQuantityString(R.plurals.hiscenario_number_of_selected_scenarios,
                count, count);
            titleText.setText(txt);
            sceneAdapter.selectedCount = count;
            // The tip fires only when the count is exactly two, matching the limit in the
            // subtitle.
            if (2 == count) {
                showSelectLimitTip();
            }
        }
    }
}
