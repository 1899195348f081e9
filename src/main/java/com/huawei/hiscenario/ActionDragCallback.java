/*
 * Drives drag-to-reorder for the action list on the scene detail page through
 * ItemTouchHelperNestedScrollable. While a drag is underway, onMove swaps two actions both in the
 * scenario's flow and in showDataList, so the two lists stay in the same order, and tells the
 * adapter to animate the move. This class reads actionPositions, which maps each adapter index to
 * a flow index and an action index, but never rewrites it. When the drag ends, clearView restores
 * the item's look, turns editing back on in the host, reports the changed scenario, and then
 * clears the items-changed flag on a later pass of the looper.
 */
package com.huawei.hiscenario;

import android.os.Build;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.detail.DetailShowFragment;
import com.huawei.hiscenario.detail.adapter.ActionAdapter;
import com.huawei.hiscenario.detail.view.CustomItemTouchUIUtilImpl;
import com.huawei.hiscenario.detail.view.ItemTouchHelperNestedScrollable;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.util.AnimationGallery;

import java.util.Collections;
import java.util.List;

public final class ActionDragCallback extends ItemTouchHelperNestedScrollable.Callback {
    public final ActionAdapter actionAdapter;

    public final List<ActionPostion> actionPositions;

    public final DetailShowFragment detailFragment;

    public ScenarioDetail scenario;

    public List<ShowData> showDataList;

    public ActionDragCallback(List<ShowData> showDataList, ScenarioDetail scenario, ActionAdapter actionAdapter,
        List<ActionPostion> actionPositions, DetailShowFragment detailFragment) {
        this.showDataList = showDataList;
        this.scenario = scenario;
        this.actionAdapter = actionAdapter;
        this.detailFragment = detailFragment;
        this.actionPositions = actionPositions;
    }

    /**
     * Lets the owner put in a reloaded list; onMove and clearView read this field on every call,
     * so the new list applies from the next drag event.
     */
    public void setShowDataList(List<ShowData> showDataList) {
        this.showDataList = showDataList;
    }

    public void setScenarioDetail(ScenarioDetail scenario) {
        this.scenario = scenario;
    }

    /**
     * Bounds-checked lookup that returns null for an empty list and for any index below 0 or at or
     * past the size; for example, position 5 on a 5-element list gives null, and onMove treats
     * null as a refused move.
     */
    public static ActionPostion getActionPositionAt(int position, List actionPosition) {
        if (CollectionUtils.isEmpty(actionPosition)) {
            return null;
        } else if (position >= actionPosition.size() || position < 0) {
            return null;
        }
        return (ActionPostion) actionPosition.get(position);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four directions in a grid, up and down in a list; no swipe.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager ? 15 : 3;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Adapter positions can be -1 while a layout is pending, and the bounds test below rejects
        // that value.
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Only a target of item type 2 can be dropped on, and the source's type is not checked
        // here.
        if (from < 0 || to < 0 || from >= showDataList.size() || to >= showDataList.size()
            || showDataList.get(to).getItemType() != 2) {
            return false;
        }
        ActionPostion fromPos = getActionPositionAt(from, actionPositions);
        ActionPostion toPos = getActionPositionAt(to, actionPositions);
        // Actions only swap inside the same flow; the positions list keeps its indexes, which now
        // point at the swapped actions.
        if (fromPos == null || toPos == null || fromPos.getScenarioPosition() != toPos.getScenarioPosition()) {
            return false;
        }
        // The model is swapped first, using the action indexes looked up before the move; for
        // example, fromPos (flow 0, action 1) and toPos (flow 0, action 3) exchange actions 1 and
        // 3 of flow 0.
        ScenarioInfo info = scenario.getFlow().get(fromPos.getScenarioPosition());
        Collections.swap(info.getActions(), fromPos.getActionPosition(), toPos.getActionPosition());
        // showDataList gets the same swap so that the adapter's data agrees with notifyItemMoved;
        // otherwise the next bind would show rows out of step with the move.
        Collections.swap(showDataList, from, to);
        actionAdapter.notifyItemMoved(from, to);
        return true;
    }

    /**
     * Clears the items-changed flag on the recycler's items; clearView posts this call so that it
     * runs after the current callback has returned.
     */
    private void updateDragState(RecyclerView recyclerView) {
        ActionItemUtil.setItemsChanged(recyclerView, false);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Undoes the raised look set in onSelectedChanged: the scale goes back from 1.05 to 1 over
        // 200 ms, and the elevation goes back to 0.
        CustomItemTouchUIUtilImpl.INSTANCE.clearView(viewHolder.itemView);
        AnimationGallery.zoomAnimate(viewHolder, 1.05f, 1f, 200);
        viewHolder.itemView.setTranslationZ(SizeUtils.dp2px(0f));

        // Turns change back on for every item of type 2, including items the drag never touched.
        for (int ind = 0; ind < showDataList.size(); ind++) {
            if (showDataList.get(ind).getItemType() == 2) {
                showDataList.get(ind).getActionItem().setEnableChange(true);
            }
        }

        SceneDetailLogic detailLogic = detailFragment.detailLogic;
        detailLogic.updateHostEditState(true);
        Fragment hostFragment = detailLogic.fragment;
        if (hostFragment != null) {
            FragmentActivity activity = hostFragment.getActivity();
            // The host is told only when a scenario exists and the activity implements
            // DetailEditHost; any other host gets no callback.
            if (detailLogic.scenarioDetail != null && activity != null && activity instanceof DetailEditHost) {
                ((DetailEditHost) FindBugs.cast(activity)).onDetailChanged(detailLogic.scenarioDetail);
            }
        }
        // Resets the logic's pending flag and the adapter's change-order mode, so reorder state is
        // off after every drag.
        detailLogic.pendingFlag = false;
        ActionAdapter logicAdapter = detailLogic.actionAdapter;
        if (logicAdapter != null) {
            logicAdapter.setChangeOrder(false);
        }

        // new Handler() binds to the looper of the current thread, so this work runs on a later
        // pass rather than inside clearView.
        new Handler().post(() -> {
            updateDragState(recyclerView);
        });

        // Expects every dragged item view to hold an itemActionBackground layout; zero padding and
        // color 0, which is transparent, drop its drag look.
        LinearLayout layout = viewHolder.itemView.findViewById(R.id.itemActionBackground);
        layout.setPadding(0, 0, 0, 0);
        layout.setBackgroundColor(0);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the state returns to idle, so this method only
        // styles an item when there is one.
        if (viewHolder != null) {
            CustomItemTouchUIUtilImpl.INSTANCE.onSelected(viewHolder.itemView);
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            AnimationGallery.zoomAnimate(viewHolder, 1f, 1.05f, 200);
            // Lifts the item by 30 dp so that it casts a shadow over its neighbours; the
            // spot-shadow color setter exists only from Android P.
            viewHolder.itemView.setTranslationZ(SizeUtils.dp2px(30f));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                viewHolder.itemView.setOutlineSpotShadowColor(
                    viewHolder.itemView.getResources().getColor(R.color.hiscenario_shadow_small));
            }
        }
    }
}
