/*
 * Lets the user pick a room for one scenario and moves the scenario there. onCreateImpl binds the
 * toolbar and views, reads the scenario's ids and JSON from the intent, takes the cached briefs
 * and asks the server for the current home's room labels. The room list is built by showRoomList,
 * which is reached through updateRoomListOnUi. A room pick arrives as a "MOVE_SPACE" bus event.
 * onRoomSelected then offers a rename if the name already exists, or asks for confirmation.
 * Confirming sends a move request whose reply MoveSpaceCallback handles by updating this
 * activity's public fields.
 */
package com.huawei.hiscenario.features.fullhouse.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ScenarioApiProxy;

import com.huawei.hiscenario.DialogCallback;
import com.huawei.hiscenario.RenameDialogListener;
import com.huawei.hiscenario.RoomLabelCallback;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.adapter.MoveSpaceListAdapter;
import com.huawei.hiscenario.features.fullhouse.hilinkinterface.DeviceManager;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.MoveSpaceReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoveSpaceListActivity extends AutoResizeToolbarActivity {

    /**
     * Scenario card id: sent as the move request's scenarioId, matched against brief card ids, and
     * hashed for analytics content.
     */
    public String cardId;
    public String scenarioRoomId;
    public String scenarioHomeId;
    /**
     * Scenario JSON from the intent, checked by TitleRenameUtil for a name clash in the target
     * room.
     */
    public String cardJson;

    public RecyclerView roomRecyclerView;

    public MoveSpaceListAdapter roomAdapter;

    /**
     * Starts empty; showRoomList will not build an adapter while it is empty, and
     * MoveSpaceCallback resets its checked flags after a move.
     */
    public List<FilterItem> filterItems = new ArrayList<>();

    /**
     * Shared with the adapter and with MoveSpaceCallback, which edits the matching brief in place.
     */
    public List<ScenarioBrief> scenarioBriefs;

    public int position;

    public ImageButton backButton;

    public RelativeLayout progressLayout;

    public HwTextView titleView;

    /**
     * The progress layout is hidden before the empty check, so the spinner is cleared even when no
     * rooms can be shown.
     */
    private void showRoomList() {
        progressLayout.setVisibility(View.GONE);

        if (filterItems == null || filterItems.size() == 0) {
            ToastHelper.showToast(R.string.hiscenario_network_not_ready);
            return;
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        roomRecyclerView.setLayoutManager(manager);
        // The adapter gets these same list objects, so in-place edits by MoveSpaceCallback appear
        // after notifyDataSetChanged.
        roomAdapter = new MoveSpaceListAdapter(filterItems, scenarioBriefs, this);
        roomRecyclerView.setAdapter(roomAdapter);
    }

    public final void showMoveConfirm(final FilterItem item) {
        TwoBtnDlg dlg =
                TwoBtnDlg.newInstance(
                        new TwoBtnDlg.ButtonParams(
                                getString(R.string.hiscenario_move_to_new_room, item.getValue()),
                                getString(R.string.hiscenario_confirm),
                                R.color.hiscenario_blue,
                                getString(R.string.hiscenario_cancel),
                                null));
        // The overloads that take an object forward to the ones without arguments, so both paths
        // act the same.
        dlg.setOnBtnClickListener(new DialogCallback<Object>() {
            @Override
            public void onConfirm(Object object) {
                onConfirm();
            }

            @Override
            public void onCancel(Object object) {
                onCancel();
            }

            @Override
            public void onConfirm() {
                // The move request is only enqueued here; its result arrives later in
                // MoveSpaceCallback, after the dialog is gone.
                moveScenarioToRoom(item);
                dlg.dismiss();
            }

            @Override
            public void onCancel() {
                dlg.dismiss();
            }
        });
        dlg.show(getSupportFragmentManager(), TwoBtnDlg.class.getName());
    }

    /**
     * The request targets the current home from DeviceManager, not the scenarioHomeId passed in
     * the intent.
     */
    public final void moveScenarioToRoom(FilterItem item) {
        MoveSpaceReq req =
                MoveSpaceReq.builder()
                        .homeId(DeviceManager.getCurrentHomeId())
                        .roomId(item.getValueId())
                        .scenarioId(cardId)
                        .build();
        ScenarioApiProxy.proxy().moveSpace(req).enqueue(new MoveSpaceCallback(this, item));
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_move_space_list);
        ScreenUtils.getInstance()
                .setNavAndStatusBarColor(
                        ContextCompat.getColor(this, R.color.hiscenario_color_sub_background),
                        this);
        initToolbar();
        // Extras are read through a SafeIntent wrapper around the launching intent.
        Intent intent = new SafeIntent(getIntent());
        cardId = intent.getStringExtra("cardId");
        scenarioRoomId = intent.getStringExtra("scenarioRoomId");
        scenarioHomeId = intent.getStringExtra("scenarioHomeId");
        cardJson = intent.getStringExtra("cardJson");
        // Defaults to -1 when the caller passes no position.
        position = intent.getIntExtra("position", -1);
        scenarioBriefs = ScenarioRepository.INSTANCE.getBriefs();

        // Without a current home, no room query is sent and the progress layout stays hidden, so
        // only the toast appears.
        if (TextUtils.isEmpty(DeviceManager.getCurrentHomeId())) {
            FastLogger.error("notifyRoomFilterData but currentHomeId is null");
            ToastHelper.showToast(R.string.hiscenario_pull_listview_footer_hint_failre);
        } else {
            // The spinner stays visible until showRoomList hides it once the room labels have been
            // handled.
            progressLayout.setVisibility(View.VISIBLE);
            ScenarioApiProxy.proxy()
                    .inquiryRoomLabelInfoList(DeviceManager.getCurrentHomeId())
                    .enqueue(new RoomLabelCallback(this));
        }
        // The bus subscription is made whether or not the room query was sent.
        subscribeMoveEvent();
    }

    /**
     * The event payload is a map holding "REQUEST_CODE" and "SELECT_ROOM"; only request code 1001
     * is acted on.
     */
    private void onRoomSelected(Object object) {
        Map<String, Object> map = FindBugs.cast(object);
        Integer requestCode = (Integer) map.get("REQUEST_CODE");
        if (requestCode == 1001) {
            FilterItem item = (FilterItem) map.get("SELECT_ROOM");
            // The rename prompt appears only when the user is a full-house user and the scenario's
            // title already exists for the chosen room; otherwise the move is confirmed directly.
            if (DeviceManager.isFullHouseUser() && TitleRenameUtil.isTitleExist(item.getValueId(), cardJson)) {
                TwoBtnDlg dlg =
                        TwoBtnDlg.newInstance(
                                new TwoBtnDlg.ButtonParams(
                                        getString(R.string.hiscenario_scenario_name_exists),
                                        getString(R.string.hiscenario_to_rename),
                                        R.color.hiscenario_blue,
                                        getString(R.string.hiscenario_cancel),
                                        null));
                dlg.setOnBtnClickListener(new RenameDialogListener(this, dlg, item));
                dlg.show(getSupportFragmentManager(), TwoBtnDlg.class.getName());
            } else {
                showMoveConfirm(item);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public String getPageId() {
        return "page_move_space_page";
    }

    @Override
    public String getLastPageId() {
        return "page_mine_scenario";
    }

    @Override
    public String getContent() {
        // Analytics content carries an HMAC of the card id rather than the id itself.
        return BiUtils.getContentJson(BiUtils.getHmacScenarioId(cardId));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public final void updateRoomListOnUi() {
        // Posts to the UI thread, so code running on a network thread can trigger the list build.
        runOnUiThread(
                this::showRoomList);
    }

    /**
     * This activity is passed as the first argument, together with the handler for room picks.
     */
    public final void subscribeMoveEvent() {
        LifeCycleBus.getInstance().subscribe(this, "MOVE_SPACE", this::onRoomSelected);
    }

    /**
     * Binds roomRecyclerView and progressLayout, which onCreateImpl and showRoomList use later, so
     * it must run before them.
     */
    public final void initToolbar() {
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_cancel);
        backButton = mTitleView.getLeftImageButton();
        backButton.setContentDescription(getString(R.string.hiscenario_cancel));
        titleView = mTitleView.getTitleTextView();
        titleView.setText(R.string.hiscenario_move_to);
        mTitleView.getRightImageButton().setVisibility(View.GONE);
        roomRecyclerView = findViewById(R.id.move_space_recyleview);
        progressLayout = findViewById(R.id.progress_layout);
        backButton.setOnClickListener(this::onBackClick);
    }
}
