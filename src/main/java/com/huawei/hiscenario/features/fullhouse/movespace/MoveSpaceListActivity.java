/*
 * Lists the rooms of the current home so that one scenario can be moved into another room.
 * onCreateImpl reads the scenario id, room id, home id and JSON from the intent, takes the cached
 * briefs, builds one item per real room, and shows them through MoveSpaceListAdapter. A tapped row
 * comes back on the MOVE_SPACE bus channel to onRoomSelected. That method opens either a rename
 * prompt or a move confirmation. The dialog listeners read this activity's public fields, so those
 * fields are shared state.
 */
package com.huawei.hiscenario.features.fullhouse.movespace;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.RenameSceneListener;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.RoomLabel;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MoveSpaceListActivity extends AutoResizeToolbarActivity {
    /**
     * Room rows for the list. loadRooms fills it and MoveSpaceDialogListener hands it to the move
     * callback. Nothing clears it, so loadRooms only appends.
     */
    public final ArrayList<FilterItem> filterItems = new ArrayList<>();

    public ImageButton backButton;

    public List<ScenarioBrief> briefs;

    /**
     * Scenario JSON from the intent, checked against the chosen room to see whether the title
     * already exists there.
     */
    public String cardJson;

    /**
     * Id of the scenario card being moved, sent as scenarioId in the move request and used for
     * analytics content.
     */
    public String cardId;

    public RecyclerView recyclerView;

    public String scenarioHomeId;

    public RelativeLayout progressLayout;

    /**
     * Room the scenario is in now. That row is pre-checked and dimmed, and taps on it publish
     * nothing.
     */
    public String scenarioRoomId;
    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_move_space_list);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background),
                this);
        // initView must come before loadRooms, because loadRooms shows progressLayout, which
        // initView looks up.
        initView();
        SafeIntent safeIntent = new SafeIntent(getIntent());
        cardId = safeIntent.getStringExtra("cardId");
        scenarioRoomId = safeIntent.getStringExtra("scenarioRoomId");
        scenarioHomeId = safeIntent.getStringExtra("scenarioHomeId");
        cardJson = safeIntent.getStringExtra("cardJson");
        // Briefs are read once here, and the adapter counts scenarios per room from this list.
        briefs = ScenarioRepository.INSTANCE.getBriefs();
        loadRooms();
        initListener();
    }

    private void refreshAdapter() {
        progressLayout.setVisibility(View.GONE);
        // If there are no rows (no rooms, or every room skipped), the user sees a
        // network-not-ready toast and the list gets no adapter.
        if (filterItems == null || filterItems.size() == 0) {
            ToastHelper.showToast(R.string.hiscenario_network_not_ready);
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        MoveSpaceListAdapter moveSpaceListAdapter =
                new MoveSpaceListAdapter(filterItems, briefs, this, scenarioRoomId);
        recyclerView.setAdapter(moveSpaceListAdapter);
    }

    @Override
    public final String getContent() {
        return BiUtils.getContentJson(BiUtils.getHmacScenarioId(cardId));
    }

    @Override
    public final String getLastPageId() {
        return "page_mine_scenario";
    }

    @Override
    public final String getPageId() {
        return "page_move_space_page";
    }

    public final void initListener() {
        LifeCycleBus.getInstance().subscribe(this, "MOVE_SPACE", this::onRoomSelected);
    }

    public final void initView() {
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_cancel);
        backButton = mTitleView.getLeftImageButton();
        backButton.setContentDescription(getString(R.string.hiscenario_cancel));
        mTitleView.getTitleTextView().setText(R.string.hiscenario_move_to);
        mTitleView.getRightImageButton().setVisibility(View.GONE);
        recyclerView = findViewById(R.id.move_space_recyleview);
        progressLayout = findViewById(R.id.progress_layout);
        backButton.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void postRefreshList() {
        // runOnUiThread runs refreshAdapter at once when called on the main thread, as it is from
        // onCreateImpl, and posts it otherwise.
        runOnUiThread(this::refreshAdapter);
    }

    private void addRoomItem(RoomLabel roomLabel) {
        // "-999999" marks a room entry without a real room
        if (TextUtils.isEmpty(roomLabel.getRoomId()) || Objects.equals(roomLabel.getRoomId(), "-999999")) {
            return;
        }
        // A row is pre-checked only when the app's current home is the scenario's home and the
        // room is the scenario's room. For example, in the same home, room "r1" equal to
        // scenarioRoomId gives checked=true; in a different home, every row stays unchecked.
        if (Objects.equals(HomeUtil.getCurrentHomeId(), scenarioHomeId)
                && Objects.equals(roomLabel.getRoomId(), scenarioRoomId)) {
            filterItems.add(FilterItem.builder()
                            .value(roomLabel.getRoomName())
                            .valueId(roomLabel.getRoomId())
                            .checked(true)
                            .build());
        } else {
            filterItems.add(FilterItem.builder()
                            .value(roomLabel.getRoomName())
                            .valueId(roomLabel.getRoomId())
                            .build());
        }
    }

    public final void loadRooms() {
        // With no current home there are no rooms to list. The method logs, shows a load-failure
        // toast and returns before the spinner appears.
        if (TextUtils.isEmpty(HomeUtil.getCurrentHomeId())) {
            FastLogger.error("notifyRoomFilterData but currentHomeId is null");
            ToastHelper.showToast(R.string.hiscenario_pull_listview_footer_hint_failre);
            return;
        }
        progressLayout.setVisibility(View.VISIBLE);
        List<RoomLabel> currentRoomList = HomeInfoManager.getCurrentRoomList();
        if (CollectionUtils.isNotEmpty(currentRoomList)) {
            IterableX.forEach(currentRoomList, this::addRoomItem);
        } else {
            FastLogger.error("notifyRoomFilterData but currentRoomList is empty");
        }
        postRefreshList();
    }

    private void onRoomSelected(Object data) {
        Map<String, Object> map = FindBugs.cast(data);
        // Other request codes on this channel are ignored. The int cast unboxes the value, so the
        // published map must contain REQUEST_CODE.
        if ((int)map.get("REQUEST_CODE") == 1001) {
            FilterItem selectedItem = (FilterItem)map.get("SELECT_ROOM");
            // The rename prompt appears only when full-house is supported and TitleRenameUtil
            // finds the title for the chosen room in cardJson. Otherwise the plain move
            // confirmation appears.
            if (HomeUtil.isSupportFullHouse() && TitleRenameUtil.isTitleExist(selectedItem.getValueId(), cardJson)) {
                showRenameConfirmDialog(selectedItem);
            } else {
                showMoveConfirmDialog(selectedItem);
            }
        }
    }

    private void showRenameConfirmDialog(FilterItem filterItem) {
        TwoBtnDlg twoBtnDlg = TwoBtnDlg.newInstance(new TwoBtnDlg.ButtonParams(getString(R.string.hiscenario_scenario_name_exists),
                getString(R.string.hiscenario_to_rename), R.color.hiscenario_blue, getString(R.string.hiscenario_cancel)));
        twoBtnDlg.setOnBtnClickListener(new RenameSceneListener(twoBtnDlg, filterItem, this));
        twoBtnDlg.show(getSupportFragmentManager(), TwoBtnDlg.class.getName());
    }

    public final void showMoveConfirmDialog(FilterItem filterItem) {
        TwoBtnDlg twoBtnDlg = TwoBtnDlg.newInstance(new TwoBtnDlg.ButtonParams(
                        getString(R.string.hiscenario_move_to_new_room, filterItem.getValue()),
                        getString(R.string.hiscenario_confirm), R.color.hiscenario_blue,
                        getString(R.string.hiscenario_cancel)));
        // On confirm, MoveSpaceDialogListener reads cardId, briefs and filterItems from this
        // activity, sends the move and finishes the activity.
        twoBtnDlg.setOnBtnClickListener(new MoveSpaceDialogListener(twoBtnDlg, filterItem, this));
        twoBtnDlg.show(getSupportFragmentManager(), TwoBtnDlg.class.getName());
    }
}
