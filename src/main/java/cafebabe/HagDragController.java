/*
 * Connects a list of HagDragGridView instances to an AbilityBaseActivity and turns long-press,
 * drag and click events into changes to ability lists. initGridViews makes the first grid the drop
 * target for every grid and binds listeners that capture each grid's index. Those listeners
 * forward through static dispatch methods to instance handlers. When a drag ends, the drop
 * position is resolved first. The dragged ability is then reordered within grid 0's list, rejected
 * with a toast, or added through the activity's presenter. Adapters are found by index into the
 * filtered grid list, and the grid at index 1 receives the empty-slot flags.
 */
package cafebabe;

import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.hag.activity.AbilityBaseActivity;
import com.huawei.smarthome.hag.activity.MyServiceDetailActivity;
import com.huawei.smarthome.hag.adapter.AbilityAdapter;
import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.smarthome.hag.view.HagDragGridView;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖拽控制类，处理HagDragGridView的拖拽与点击
 *
 */
public class HagDragController {
    public static final String TAG = HagDragController.class.getSimpleName();
    /**
     * Set to the element at index 0 during initGridViews and passed to every grid, including
     * itself. It stays null before init.
     */
    public HagDragGridView targetGridView;
    public AbilityBaseActivity activity;
    /**
     * Holds only HagDragGridView entries, so the indices reported by listeners count positions in
     * this filtered list, not in the constructor's input list.
     */
    public List<HagDragGridView> gridViews;

    public HagDragController(AbilityBaseActivity activity, List<GridView> gridViews) {
        this.activity = activity;
        this.gridViews = filterDragGridViews(gridViews);
    }

    /**
     * 过滤HagDragGridView类型
     *
     * @param gridViews 待过滤集合
     * @return 过滤后集合
     */
    public final List<HagDragGridView> filterDragGridViews(List<GridView> gridViews) {
        // The 10 is only an initial capacity. A null input gives an empty list; null elements fail
        // instanceof, so they are logged and skipped like other non-drag grids.
        List<HagDragGridView> result = new ArrayList<>(10);
        if (gridViews == null) {
            return result;
        }
        for (GridView gridView : gridViews) {
            if (!(gridView instanceof HagDragGridView)) {
                LogUtil4.errorWithFile(true, TAG, "gridView not instanceof HagDragGridView");
                continue;
            }
            result.add((HagDragGridView) gridView);
        }
        return result;
    }

    /**
     * 设置目标GridView和监听
     */
    public void initGridViews() {
        // Requires an activity and at least one grid. Calling this again replaces the listeners
        // and re-applies the target.
        if (activity == null || gridViews == null || gridViews.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "init() param error!");
            return;
        }
        int listSize = gridViews.size();
        for (int index = 0; index < listSize; index++) {
            HagDragGridView hagDragGridView = gridViews.get(index);
            if (hagDragGridView == null) {
                LogUtil4.warnWithFile(true, TAG, "init() hagDragGridView == null");
                continue;
            }
            if (index == 0) {
                this.targetGridView = hagDragGridView;
            }
            hagDragGridView.setTargetGridView(this.targetGridView);
            bindGridListeners(hagDragGridView, index);
        }
        // Runs after every grid is bound, so grid 1 gets its empty flags from the adapter data
        // present at init time.
        updateEmptyItems();
    }

    /**
     * The captured index identifies the grid in every later adapter lookup, so it must match this
     * grid's position in gridViews.
     */
    public final void bindGridListeners(final HagDragGridView gridView, final int index) {
        gridView.setOnDragListener(new HagDragGridView.DragListener() {
            @Override
            public void onItemPicked(View view, int position) {
                LogUtil4.infoWithFile(true, TAG,
                        "onItemLongClick dragGridIndex = ", index, " clickPosition = ", position);
                dispatchItemLongClick(HagDragController.this, view, index, position);
            }

            @Override
            public void onTargetChanged(boolean inTarget, int targetIndex) {
            }

            @Override
            public void onDragMoved(MotionEvent event, boolean inTarget) {
                // While a drag moves outside the target, the activity's popup is dismissed on each
                // move event.
                dispatchEditBarVisibility(HagDragController.this, inTarget);
            }

            @Override
            public void onDragCancelled(
                    MotionEvent event, int dragPosition, boolean isInTargetZone, int selectedTargetPosition) {
                LogUtil4.infoWithFile(true, TAG,
                        "onDragEnd dragGridIndex = ", index, " dragPosition = ", dragPosition,
                        " isInTargetZone = ", isInTargetZone,
                        " selectedTargetPosition = ", selectedTargetPosition);
                dispatchDragEnd(HagDragController.this,
                        gridView, index, dragPosition, isInTargetZone, selectedTargetPosition);
            }
        });
        gridView.setOnHagItemClickListener(new HagDragGridView.OnHagItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                LogUtil4.infoWithFile(true, TAG,
                        "onHagItemClick dragGridIndex = ", index, " clickPosition = ", position);
                dispatchHagItemClick(HagDragController.this, index, position);
            }
        });
    }

    /**
     * Each static dispatcher only forwards to the matching instance method on the given
     * controller.
     */
    public static void dispatchItemLongClick(
            HagDragController controller, View view, int index, int position) {
        controller.showItemActions(view, index, position);
    }

    public static void dispatchEditBarVisibility(HagDragController controller, boolean inTarget) {
        controller.updateEditBarVisibility(inTarget);
    }

    public static void dispatchDragEnd(HagDragController controller, HagDragGridView gridView,
            int index, int dragPosition, boolean isInTargetZone, int selectedTargetPosition) {
        controller.handleDragEnd(gridView, index, dragPosition, isInTargetZone, selectedTargetPosition);
    }

    public static void dispatchHagItemClick(HagDragController controller, int index, int position) {
        controller.handleHagItemClick(index, position);
    }

    /**
     * Grid index 1 maps to type 0, index 2 to type 1, and every other index, 0 included, to type
     * 2. A MyServiceDetailActivity always forces type 0. For example, a long press in grid 2 gives
     * type 1 unless the activity is a MyServiceDetailActivity. The bean passed to the popup may be
     * null.
     */
    public final void showItemActions(View view, int index, int position) {
        if (activity == null) {
            return;
        }
        int abilityType;
        switch (index) {
            case 1:
                abilityType = 0;
                break;
            case 2:
                abilityType = 1;
                break;
            default:
                abilityType = 2;
                break;
        }
        if (activity instanceof MyServiceDetailActivity) {
            abilityType = 0;
        }
        AbilityBean abilityBean = findAbilityBean(index, position);
        activity.showAbilityLongClickPopup(view, abilityType, abilityBean);
    }

    /**
     * Only hides the popup when the drag leaves the target. Entering the target does nothing here.
     */
    public final void updateEditBarVisibility(boolean inTarget) {
        if (activity == null) {
            return;
        }
        if (!inTarget) {
            activity.dismissPopupWindow();
        }
    }

    public final void handleDragEnd(HagDragGridView gridView, int gridIndex, int dragPosition,
            boolean isInTargetZone, int selectedTargetPosition) {
        // Only a -1 result aborts; otherwise the resolved position, including the fallback for a
        // negative selected position, is used.
        int targetPosition = resolveDropPosition(gridView, isInTargetZone, selectedTargetPosition);
        if (targetPosition == -1) {
            return;
        }

        // Grid 0's list is the target list. getAbilityList falls back to an empty list, so null
        // appears here only if the adapter itself returns null.
        List<AbilityBean> sourceList = getAbilityList(0);
        if (sourceList == null) {
            LogUtil4.warnWithFile(true, TAG, "dealDragEnd myAllDatas == null");
            gridView.animateDragItemBack();
            return;
        }
        AbilityBean dragBean = findAbilityBean(gridIndex, dragPosition);
        if (dragBean == null) {
            LogUtil4.warnWithFile(true, TAG, "dealDragEnd dragAbilityBean == null");
            gridView.animateDragItemBack();
            return;
        }
        // Positions from here on are compared against validSize, the size of the list after
        // removeInvalidAbilities.
        List<AbilityBean> myDatas = AbilityListUtils.removeInvalidAbilities(sourceList);
        int validSize = myDatas.size();

        // If the bean is already in the list, it is reordered or rejected. Otherwise a drop past
        // the end animates to validSize and passes -1 as the add position, and any other drop uses
        // the target position. Example: validSize 5 and target 7 animate to 5 and add with -1.
        if (AbilityListUtils.containsAbility(myDatas, dragBean)) {
            handleDropOnTarget(gridView, myDatas, gridIndex, dragPosition, targetPosition);
        } else if (targetPosition >= validSize) {
            gridView.animateDragItemToTarget(validSize);
            addToMyAbility(myDatas, dragBean, -1);
        } else {
            gridView.animateDragItemToTarget(targetPosition);
            addToMyAbility(myDatas, dragBean, targetPosition);
        }
    }

    /**
     *  拖拽结束后处理结束类型逻辑
     *
     * @param gridView gridView
     * @param isInTargetZone  isInTargetZone
     * @param selectedTargetPosition selectedTargetPosition
     * @return targetPosition 结束位置
     */
    public final int resolveDropPosition(
            HagDragGridView gridView, boolean isInTargetZone, int selectedTargetPosition) {
        // A drop outside the zone animates the item back and returns -1, which makes handleDragEnd
        // stop. A negative selected position falls back to the size of the "all_service" ability
        // list minus one. For example, 4 entries give 3, while an empty list gives -1 and the drop
        // is aborted.
        if (!isInTargetZone) {
            LogUtil4.warnWithFile(true, TAG, "dealDragEnd !isInTargetZone");
            gridView.animateDragItemBack();
            return -1;
        }
        int targetPosition = selectedTargetPosition;
        if (targetPosition < 0) {
            LogUtil4.warnWithFile(true, TAG, "dealDragEnd selectedTargetPosition invalid");
            targetPosition = ReportRetryState.getInstance()
                    .getAbilityList(ReportRetryState.getMyServiceName(),
                            "all_service").size() - 1;
        }
        return targetPosition;
    }

    /**
     * Returns null when the index is out of range, the adapter is not an AbilityAdapter, or the
     * item at the position is not an AbilityBean.
     */
    public final AbilityBean findAbilityBean(int gridIndex, int position) {
        AbilityAdapter adapter = getAdapterAt(gridIndex);
        return getAbilityItem(adapter, position);
    }

    /**
     * A missing adapter is logged. A position that gives no AbilityBean is still passed on as null
     * to dealClickAbility.
     */
    public final void handleHagItemClick(int gridIndex, int clickPosition) {
        AbilityAdapter adapter = getAdapterAt(gridIndex);
        if (adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "dealHagItemClick adapter == null");
            return;
        }
        adapter.dealClickAbility(getAbilityItem(adapter, clickPosition));
    }

    public final AbilityBean getAbilityItem(AbilityAdapter adapter, int position) {
        if (adapter == null) {
            return null;
        }
        Object item = adapter.getItem(position);
        if (item instanceof AbilityBean) {
            return (AbilityBean) item;
        }
        return null;
    }

    /**
     * Falls back to a new empty list when no adapter is found, so callers can iterate without a
     * null check in that case.
     */
    public final List<AbilityBean> getAbilityList(int index) {
        AbilityAdapter adapter = getAdapterAt(index);
        if (adapter == null) {
            return new ArrayList<>(10);
        }
        return adapter.getDataList();
    }

    public final List<AbilityBean> getAbilityListOf(HagDragGridView gridView) {
        AbilityAdapter adapter = getAdapterOf(gridView);
        if (adapter == null) {
            return new ArrayList<>(10);
        }
        return adapter.getDataList();
    }

    public final AbilityAdapter getAdapterOf(HagDragGridView gridView) {
        if (gridView == null) {
            return null;
        }
        ListAdapter adapter = gridView.getAdapter();
        if (!(adapter instanceof AbilityAdapter)) {
            return null;
        }
        return (AbilityAdapter) adapter;
    }

    /**
     * getAdapterAt
     *
     * @param index index
     * @return AbilityAdapter
     */
    public final AbilityAdapter getAdapterAt(int index) {
        // Rejects negative and too-large indices before any list access, so out-of-range grid
        // indices give null instead of throwing.
        if (gridViews == null) {
            return null;
        }
        if (index < 0 || index >= gridViews.size()) {
            return null;
        }
        return getAdapterOf(gridViews.get(index));
    }

    /**
     * 更新空项列表
     */
    public void updateEmptyItems() {
        // Builds one flag per ability of grid 1, in order, where true marks an invalid ability.
        // For example, [valid, invalid, valid] gives [false, true, false].
        HagDragGridView myServicesGridView = CollectionUtil.getOrNull(gridViews, 1);
        if (myServicesGridView == null) {
            return;
        }
        List<AbilityBean> myServices = getAbilityListOf(myServicesGridView);
        if (myServices == null) {
            return;
        }
        List<Boolean> emptyItemList = new ArrayList<>(10);
        for (AbilityBean abilityBean : myServices) {
            if (AbilityListUtils.isInvalidAbility(abilityBean)) {
                emptyItemList.add(true);
            } else {
                emptyItemList.add(false);
            }
        }
        myServicesGridView.setEmptyItemList(emptyItemList);
    }

    /**
     * handleDropOnTarget
     *
     * @param gridView gridView
     * @param data data
     * @param index gridIndex
     * @param dragPosition dragPosition
     * @param targetPosition targetPosition
     */
    public final void handleDropOnTarget(HagDragGridView gridView, List<AbilityBean> data, int index,
            int dragPosition, int targetPosition) {
        // Reached only when the bean is already in grid 0's list. Drags from grid 0 reorder it;
        // drags from any other grid show the ability_added_hint toast and animate back.
        if (index == 0) {
            reorderAbility(gridView, data, dragPosition, targetPosition);
        } else {
            ToastUtil.showToast(R.string.ability_added_hint);
            gridView.animateDragItemBack();
        }
    }

    /**
     * reorderAbility
     *
     * @param gridView gridView
     * @param myDatas myDatas
     * @param dragPosition dragPosition
     * @param targetPosition targetPosition
     */
    public final void reorderAbility(HagDragGridView gridView, List<AbilityBean> myDatas,
            int dragPosition, int targetPosition) {
        // Builds a new list instead of changing myDatas, and dragPosition must be a valid index
        // into myDatas. Example: [A,B,C,D] with drag 1 and target 3 gives [A,C,D,B]. Drag 2 with
        // target 0 gives [C,A,B,D]. A target at or beyond the size moves the bean to the end and
        // animates to size-1. A target of -1 never matches in the loop, so the bean is appended at
        // the end.
        if (dragPosition == targetPosition) {
            gridView.animateDragItemBack();
            return;
        }
        int totalSize = myDatas.size();
        AbilityBean dragBean = myDatas.get(dragPosition);
        List<AbilityBean> lastAbilities = new ArrayList<>(10);
        if (targetPosition >= totalSize) {
            for (int index = 0; index < totalSize; index++) {
                if (index != dragPosition) {
                    lastAbilities.add(myDatas.get(index));
                }
            }
            lastAbilities.add(dragBean);
            gridView.animateDragItemToTarget(totalSize - 1);
        } else if (targetPosition > dragPosition) {
            for (int index = 0; index < totalSize; index++) {
                if (index == dragPosition) {
                    continue;
                }
                lastAbilities.add(myDatas.get(index));
                if (index == targetPosition) {
                    lastAbilities.add(dragBean);
                }
            }
            gridView.animateDragItemToTarget(targetPosition);
        } else {
            for (int index = 0; index < totalSize; index++) {
                if (index == targetPosition) {
                    lastAbilities.add(dragBean);
                }
                if (index != dragPosition) {
                    lastAbilities.add(myDatas.get(index));
                }
            }
            if (targetPosition == -1) {
                lastAbilities.add(dragBean);
            }
            gridView.animateDragItemToTarget(targetPosition);
        }
        // The new order reaches the activity's presenter only when an activity is set. The
        // animation has already been started either way.
        if (activity != null) {
            activity.presenterSetServices(lastAbilities);
        }
    }

    /**
     * Logs and forwards the list, bean and position to the presenter unchanged. Nothing happens
     * without an activity.
     */
    public final void addToMyAbility(List<AbilityBean> data, AbilityBean abilityBean, int addTargetPosition) {
        LogUtil4.infoWithFile(true, TAG, "addDragItemToMyAbility myDatas.size = ", data.size(),
                " addTargetPosition = ", addTargetPosition);
        if (activity != null) {
            activity.presenterUpdateAbilities(data, abilityBean, addTargetPosition);
        }
    }

    public static String getTag() {
        return TAG;
    }
}
