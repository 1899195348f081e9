/*
 * Shows a bottom sheet where the user picks one room for a scene identified by sceneId and
 * sceneType. The constructor takes a snapshot of the current room list, minus rooms whose id is
 * "-1", and that same list backs the grid adapter, so positions from onItemClick index it
 * directly. Tapping a cell stores the room id in the adapter for highlighting and the position in
 * selectedIndex, and enables the confirm button. Confirm builds selectedMsg from that position,
 * and onDismiss publishes selectedMsg on LifeCycleBus, so listeners receive null unless confirm
 * ran.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.bean.RoomSelectMsgBean;
import com.huawei.hiscenario.common.hideous.HideousGridLayoutManager;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.service.bean.scene.RoomLabel;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 场景选择房间对话框
 */
public class RoomSelectBottomSheetDialog extends RecyclerViewBottomSheetDialogFragment implements OnItemClickListener {
    /**
     * The adapter receives this same list, so a position reported by onItemClick indexes it
     * directly.
     */
    public final ArrayList<RoomLabel> roomLabels = new ArrayList<>();
    /**
     * -1 means no room picked yet; onItemClick overwrites it and cancel resets it.
     */
    public int selectedIndex = -1;
    public HwRecyclerView recyclerView;
    public RoomSelectRecycleViewAdapter roomAdapter;
    public final String sceneId;
    public final String sceneType;

    /**
     * Stays null until the confirm path runs; onDismiss publishes it as it is.
     */
    public RoomSelectMsgBean selectedMsg = null;

    public RoomSelectBottomSheetDialog(String sceneId, String sceneType) {
        roomLabels.clear();
        this.sceneId = sceneId;
        this.sceneType = sceneType;
        // Copied into a new list so the removeIf below does not change the list HomeInfoManager
        // returned.
        ArrayList<RoomLabel> roomLabelList = new ArrayList<>(HomeInfoManager.getCurrentRoomList());
        // Only non-null entries with room id "-1" are dropped; null entries stay in the list.
        IterableX.removeIf(roomLabelList, item -> item != null && Objects.equals(item.getRoomId(), "-1"));
        roomLabels.addAll(roomLabelList);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_room_select;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start returns the sheet to its collapsed height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        generalTitleView.setTitle(getString(R.string.hiscenario_belonging_room));
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        // Confirm stays disabled until onItemClick picks a room, so the confirm path in onClick
        // sees a selectedIndex of zero or more.
        generalTitleView.getRightImageButton().setEnabled(false);
        recyclerView = view.findViewById(R.id.list_of_room);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        // Three columns when isNormalInFontScaleL holds, else four; convert sizes its cells with
        // the same test, so cell widths match the span count.
        HideousGridLayoutManager layoutManager = new HideousGridLayoutManager(requireContext(), ScenarioCommonUtil.isNormalInFontScaleL(mAutoScreenColumn) ? 3 : 4);
        recyclerView.setLayoutManager(layoutManager);
        // The cast assumes the list sits in a LinearLayout; each side margin is the card margin
        // minus 4dp.
        LinearLayout.LayoutParams layoutParams = FindBugs.cast(recyclerView.getLayoutParams());
        layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin() - SizeUtils.dp2px(4f));
        layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin() - SizeUtils.dp2px(4f));
        roomAdapter = new RoomSelectRecycleViewAdapter(roomLabels);
        roomAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(roomAdapter);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: with selectedIndex 2 and a tap at 5, selectedRoomId becomes room 5's id, cells
        // 2 and 5 are redrawn (2 loses its highlight, 5 gains it), and selectedIndex becomes 5.
        RoomLabel selectRoom = roomLabels.get(position);
        roomAdapter.selectedRoomId = selectRoom.getRoomId();
        // Redraws the previously highlighted cell; on the first tap the index passed is -1.
        roomAdapter.notifyItemChanged(selectedIndex);
        roomAdapter.notifyItemChanged(position);
        selectedIndex = position;
        generalTitleView.getRightImageButton().setEnabled(true);
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        if (view.getId() == R.id.hiscenario_ib_cancel) {
            // Cancel clears the choice and logs a click event; selectedMsg is left as it was.
            selectedIndex = -1;
            BiUtils.getHiScenarioClick("click_create_cancel_select_room", "page_mine_create_scenario", "",
                    "", "succ", "", "");
        } else {
            // Any other button is handled as confirm and packs the scene ids together with the
            // chosen room.
            selectedMsg = new RoomSelectMsgBean(sceneId, sceneType, roomLabels.get(selectedIndex));
        }
        // Dismissing triggers onDismiss, which publishes the result.
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including cancel and back, and then the payload is null unless
        // confirm ran earlier.
        LifeCycleBus.getInstance().publish("EventBusConst_SCENE_CREATE_ROOM_SELECT_FINISH", selectedMsg);
    }

    /**
     * Highlights cells by room id rather than by position, so redrawing any cell picks up the
     * current choice.
     */
    public class RoomSelectRecycleViewAdapter extends BaseQuickAdapter<RoomLabel, BaseViewHolder> {
        public String selectedRoomId;

        public RoomSelectRecycleViewAdapter(@Nullable ArrayList<RoomLabel> data) {
            super(R.layout.hiscenario_layout_recyclerview_room_list_item, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, RoomLabel item) {
            holder.setText(R.id.tv_room_list_item, item.getRoomName());
            ViewGroup.LayoutParams layoutParams1 = holder.getView(R.id.fl_room_list_item).getLayoutParams();
            if(ScenarioCommonUtil.isNormalInFontScaleL(mAutoScreenColumn)) {
                layoutParams1.height = SizeUtils.dp2px(36f);
                // Worked width: with mFullWidth 1080px, 24dp as 72px and a card margin of 48px,
                // (1080 - 72 - 96) / 3 = 304px per cell; the four-column branch divides by 4
                // instead.
                layoutParams1.width = (mFullWidth - SizeUtils.dp2px(24f) - mAutoScreenColumn.getCardLRMargin() * 2) / 3;
            } else {
                layoutParams1.height = SizeUtils.dp2px(28f);
                layoutParams1.width = (mFullWidth - SizeUtils.dp2px(24f) - mAutoScreenColumn.getCardLRMargin() * 2) / 4;
            }
            holder.<HwImageView>getView(R.id.iv_room_list_item_background).setBackgroundResource(
                    Objects.equals(item.getRoomId(), selectedRoomId) ? R.drawable.hiscenario_background_rectangle_selected : R.drawable.hiscenario_background_rectangle_unselected);
        }
    }
}
