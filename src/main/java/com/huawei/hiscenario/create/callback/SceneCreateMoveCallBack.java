/*
 * Drag-to-reorder callback for the scene-creation action list. It keeps three structures in step:
 * the displayed showDataList, the actionPositions index list, and the actions list of each
 * ScenarioInfo in scenarioDetail's flow. onMove first checks the move and then carries it out one
 * adjacent swap at a time across all three, exchanging the stored action indices as it goes.
 * Adapter positions are shifted by one when a header view is present. Long-press drag and swipe
 * are disabled, so a drag has to be started from code; onSelectedChanged lifts the dragged view,
 * and clearView lowers it, resets the fragment's drag state, refreshes the adapter and notifies
 * the listener.
 */
package com.huawei.hiscenario.create.callback;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateFragment;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.detail.adapter.ActionAdapter;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.util.AnimationGallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SceneCreateMoveCallBack extends ItemTouchHelper.Callback {
    public final ActionAdapter actionAdapter;

    public final boolean hasHeader;

    public final SceneCreateFragment fragment;

    /**
     * All single actions list
     */
    public List<ActionPostion> actionPositions;

    /**
     * All show list( add show, group show, single action show)
     */
    public List<ShowData> showDataList;
    /**
     * Optional listener; when it is null, clearView only refreshes the adapter after a drag ends.
     */
    public OnDataChangedListener dataChangedListener;

    public ScenarioDetail scenarioDetail;

    /**
     * The lists are kept as the same references the caller passed in, so the swaps in onMove
     * reorder the caller's showDataList and actionPositions directly.
     */
    public SceneCreateMoveCallBack(ArrayList<ShowData> showDataList, ScenarioDetail scenarioDetail, ActionAdapter actionAdapter,
                                   ArrayList<ActionPostion> actionPositions,  SceneCreateFragment fragment, boolean hasHeaderView) {
        this.showDataList = showDataList;
        this.scenarioDetail = scenarioDetail;
        this.actionAdapter = actionAdapter;
        this.actionPositions = actionPositions;
        this.hasHeader = hasHeaderView;
        this.fragment = fragment;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // Grid layouts may drag in all four directions and other layouts only vertically; the
        // swipe flags are 0 in both cases.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int swipeFlags = 0;
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            int dragFlags1 = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags1, swipeFlags);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        final int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        boolean isUp = false;
        // When the target position equals showDataList.size() (for example, adapter position 5
        // with a header and five items), it is pulled back one slot and isUp is set; isUp later
        // lets holders of different view types pass the type check.
        if (toPosition == showDataList.size()) {
            isUp = true;
            toPosition -= 1;
        }
        // min and max span the move in adapter positions, and subtracting one for the header turns
        // them into showDataList indices. Every in-range item in the span must have type 12, or
        // the move is refused. For example, with a header, a move from 2 to 4 checks indices 1 to
        // 3.
        int min = fromPosition > toPosition ? toPosition : fromPosition;
        int max = fromPosition > toPosition ? fromPosition : toPosition;
        if (hasHeader) {
            min --;
        }
        int maxIf = hasHeader ? max - 1 : max;
        for (int i = min; i <= maxIf; i++) {
            if (i >= 0 && i < showDataList.size() && showDataList.get(i).getItemType() != 12) {
                return false;
            }
        }
        // The drop target must also be a type-12 entry in the adapter's list; with a header,
        // dropping onto position 0 gives index -1 and is refused.
        int targetIndex = hasHeader ? toPosition - 1 : toPosition;
        if (targetIndex < 0 || ((ShowData) actionAdapter.getList().get(targetIndex)).getItemType() != 12) {
            return false;
        }

        // Items of different view types only swap when dropped past the end of the list
        if (srcHolder.getItemViewType() != targetHolder.getItemViewType() && !isUp) {
            return false;
        }

        // A null flow refuses the move before any list has been touched.
        List<ScenarioInfo> scenarioList = scenarioDetail.getFlow();

        if (scenarioList == null) {
            return false;
        }

        // These are list indices used for the swaps, while fromPosition and toPosition stay
        // adapter positions for the final notify.
        int startFrom = hasHeader ? fromPosition - 1 : fromPosition;
        int startTo = hasHeader ? toPosition - 1 : toPosition;

        // A forward move bubbles the dragged entry down by adjacent swaps. For example, 1 to 3
        // swaps (1,2) and then (2,3). A step is skipped, leaving all three lists unchanged for
        // that pair, if either ActionPostion is missing or the scenario index is out of range.
        if (startFrom < startTo) {
            for (int i = startFrom; i < startTo; i++) {
                ActionPostion nextP = getActionPostionAt(i, actionPositions);
                ActionPostion currentP = getActionPostionAt(i + 1, actionPositions);
                if (nextP == null || currentP == null) {
                    continue;
                }
                // The two entries exchange their actionPosition values, and then their list slots.
                // For example, with nextP at action 0 and currentP at action 1, they become 1 and
                // 0, and actions[0] and actions[1] in the scenario are swapped, so each entry
                // still points at its own action.
                int currentPosition = nextP.getActionPosition();
                int nextPosition = currentP.getActionPosition();
                // Both action indices are swapped within the scenario of nextP alone, so the pair
                // is handled as belonging to that one scenario.
                int keep = nextP.getScenarioPosition();
                ScenarioInfo scene = CollectionUtils.isEmpty(scenarioList) || keep >= scenarioList.size() || keep < 0 ? null : scenarioList.get(keep);
                if (scene == null) {
                    continue;
                }
                List<ScenarioAction> scenarioActions = scene.getActions();
                Collections.swap(showDataList, i, i + 1);
                nextP.setActionPosition(nextPosition);
                currentP.setActionPosition(currentPosition);
                Collections.swap(actionPositions, i, i + 1);
                Collections.swap(scenarioActions, nextP.getActionPosition(), currentP.getActionPosition());
            }
        } else {
            // A backward move mirrors the forward loop, walking from startFrom down to startTo and
            // swapping each entry with the one before it.
            for (int i = startFrom; i > startTo; i--) {
                ActionPostion nextP = getActionPostionAt(i, actionPositions);
                ActionPostion currentP = getActionPostionAt(i - 1, actionPositions);
                if (nextP == null || currentP == null) {
                    continue;
                }
                int currentPosition = nextP.getActionPosition();
                int nextPosition = currentP.getActionPosition();
                int keep = nextP.getScenarioPosition();
                ScenarioInfo scene = CollectionUtils.isEmpty(scenarioList) || keep >= scenarioList.size() || keep < 0
                    ? null : scenarioList.get(keep);
                if (scene == null) {
                    continue;
                }
                List<ScenarioAction> scenarioActions = scene.getActions();
                Collections.swap(showDataList, i, i - 1);
                nextP.setActionPosition(nextPosition);
                currentP.setActionPosition(currentPosition);
                Collections.swap(actionPositions, i, i - 1);
                Collections.swap(scenarioActions, nextP.getActionPosition(), currentP.getActionPosition());
            }
        }
        // A single move notification uses the original adapter positions, with toPosition already
        // clamped when isUp was set.
        actionAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Returns null instead of throwing for a null or empty list or an out-of-range index; onMove
     * treats null as "skip this step".
     */
    public static ActionPostion getActionPostionAt(int position, List<ActionPostion> listActionPostion) {
        if (CollectionUtils.isEmpty(listActionPostion)) {
            return null;
        }
        if (position >= listActionPostion.size() || position < 0) {
            return null;
        }
        return listActionPostion.get(position);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Only notifies the adapter; none of the backing lists are changed here.
        final int position = viewHolder.getAdapterPosition();
        actionAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // While dragging, the view scales from 1 to 1.05 over 200 ms and is raised by 30 dp. The
        // spot-shadow colour setter exists only from API 28, hence the version check.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            AnimationGallery.zoomAnimate(viewHolder, 1f, 1.05f, 200);
            viewHolder.itemView.setTranslationZ(SizeUtils.dp2px(30f));
            if (Build.VERSION.SDK_INT >= 28) {
                viewHolder.itemView.setOutlineSpotShadowColor(viewHolder.itemView.getResources().getColor(R.color.hiscenario_shadow_small));
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Undoes the drag effects, clears the fragment's dragActive flag and turns off the
        // adapter's change-order mode.
        super.clearView(recyclerView, viewHolder);
        fragment.dragActive = false;
        fragment.createState.actionAdapter.setChangeOrder(false);
        AnimationGallery.zoomAnimate(viewHolder, 1.05f, 1f, 200);
        viewHolder.itemView.setTranslationZ(SizeUtils.dp2px(0f));
        // RecyclerView throws IllegalStateException on notifyDataSetChanged during a layout pass,
        // so in that case the refresh and the listener call are posted to run afterwards.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(this::notifyDataChanged);
        } else {
            actionAdapter.notifyDataSetChanged();
            if (dataChangedListener != null) {
                dataChangedListener.onDataChanged();
            }
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, a drag starts only when code calls ItemTouchHelper.startDrag
        // on a holder.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.dataChangedListener = listener;
    }

    private void notifyDataChanged() {
        // The posted path null-checks the adapter, while the direct path in clearView calls it
        // without a check.
        if (actionAdapter != null) {
            actionAdapter.notifyDataSetChanged();
        }
        if (dataChangedListener != null) {
            dataChangedListener.onDataChanged();
        }
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
