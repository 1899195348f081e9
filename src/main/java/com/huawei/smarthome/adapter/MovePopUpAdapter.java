/*
 * Lists floors in a popup so a single room can be moved to another floor. The constructor copies
 * the floor list and looks up the room's current floor through FloorRoomManager; rows whose index
 * the manager reports as checked render as floor rows and the rest as gone placeholders, unless
 * the context is an AddFloorActivity, which shows every row. Binding marks the current floor with
 * an icon and wires each row to onFloorItemClick, which notifies the caller's listener and then
 * moves the room, locally or, in a FloorManagementActivity, with onFloorMoved as the callback.
 */
package com.huawei.smarthome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CollectionUtil;
import cafebabe.DensityUtils;
import cafebabe.FloorRoomManager;
import cafebabe.Logger;
import cafebabe.StringUtil;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.AddFloorActivity;
import com.huawei.smarthome.activity.AddFloorRoomActivity;
import com.huawei.smarthome.activity.FloorManagementActivity;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间移动到楼层的弹窗adapter
 **/
public class MovePopUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = MovePopUpAdapter.class.getSimpleName();

    /**
     * NONE is used for out-of-range positions, FLOOR for visible rows and HIDDEN for an empty
     * placeholder that takes no space.
     */
    private static final int VIEW_TYPE_NONE = 0;

    private static final int VIEW_TYPE_FLOOR = 1;

    private static final int VIEW_TYPE_HIDDEN = 2;

    public Context context;

    /**
     * A separate list filled from the constructor argument, so later adds or removals on the
     * caller's list do not reach the adapter.
     */
    public List<FloorEntity> floorList;

    public View.OnClickListener mClickListener;

    /**
     * Static, so the value read by the most recent constructor is shared by all instances and used
     * when floor holders are created.
     */
    public static float fontScale;

    public RoomManageEntity roomEntity;

    /**
     * Source floor for every move, fixed at construction and not reassigned after a move.
     */
    public FloorEntity currentFloor;

    public MovePopUpAdapter(Context context, List<FloorEntity> floors, RoomManageEntity roomEntity) {
        super();
        this.context = context;
        // The initial capacity only sizes the backing array; addAll grows it as needed.
        floorList = new ArrayList<>(10);
        floorList.addAll(floors);
        fontScale = LanguageUtil.getFontScale();
        this.roomEntity = roomEntity;
        // currentFloor may be null if the room belongs to no floor. onBindViewHolder then marks no
        // row as selected, while the click handler ignores the tap.
        currentFloor = FloorRoomManager.getInstance().findFloorByRoom(roomEntity.getRoomId());
    }

    /**
     * 获取可选的楼层个数
     *
     * @return 可选的楼层个数
     */
    public int getSelectableFloorCount() {
        if (CollectionUtil.isEmpty(floorList)) {
            return 0;
        }
        // Counts indices the manager reports as checked, in floorList order; three floors with
        // only index 1 checked return 1. An AddFloorActivity context gets no special case here,
        // unlike in getItemViewType.
        int count = 0;
        for (int index = 0; index < floorList.size(); index++) {
            if (!FloorRoomManager.getInstance().isFloorChecked(index)) {
                continue;
            }
            count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // Hidden floors are still counted, which keeps adapter positions aligned with the
        // manager's checked indices.
        return floorList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (floorList == null || position < 0 || position >= floorList.size()) {
            return VIEW_TYPE_NONE;
        }
        // if activity is add floor return
        if (context instanceof AddFloorActivity) {
            return VIEW_TYPE_FLOOR;
        }
        // Outside AddFloorActivity, the manager's checked state at this index decides between a
        // visible row and a gone placeholder.
        boolean isFloorChecked = FloorRoomManager.getInstance().isFloorChecked(position);
        return isFloorChecked ? VIEW_TYPE_FLOOR : VIEW_TYPE_HIDDEN;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders for hidden floors stop here without binding.
        if (!(holder instanceof CategoryViewHolder)) {
            Logger.warnWithFile(true, TAG, "onBindViewHolder:Other RecyclerView.ViewHolder Types.");
            return;
        }
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        if (floorList == null || floorList.size() <= position || position < 0) {
            return;
        }
        FloorEntity floor = floorList.get(position);
        if (floor == null) {
            Logger.warnWithFile(true, TAG, "floor is null");
            return;
        }

        String categoryName = floor.getFloorName();
        // An empty name leaves the earlier text of a recycled holder in place.
        if (!TextUtils.isEmpty(categoryName)) {
            getNameView(categoryViewHolder).setText(categoryName);
            getNameView(categoryViewHolder).setGravity(Gravity.START);
            getNameView(categoryViewHolder).setSelected(true);
            ViewLayoutHelper.setTagForPrivacyInfoView(getNameView(categoryViewHolder));
        }
        // Holders start with the selected icon visible; it is shown only for the current floor on
        // every bind, so recycled holders are reset.
        if (currentFloor == null || !StringUtil.equalsNullSafe(floor.getKey(), currentFloor.getKey())) {
            categoryViewHolder.setSelectedIconVisibility(View.GONE);
        } else {
            categoryViewHolder.setSelectedIconVisibility(View.VISIBLE);
        }

        // The same holder is passed twice: once as the holder whose item layout the caller's
        // listener receives, and once as the holder whose layout gets the tap handler.
        bindItemClick(categoryViewHolder, categoryViewHolder, floor);
        updateDivider(position, categoryViewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            Logger.warnWithFile(true, TAG, "onCreateViewHolder viewGroup is null");
            return null;
        }
        if (viewType == VIEW_TYPE_FLOOR) {
            View categoryView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.move_room_popup, parent, false);
            CategoryViewHolder holder = new CategoryViewHolder(categoryView);
            holder.setSelectedIconVisibility(View.VISIBLE);
            // 自适应字体大小，字体放大时需修改布局
            int padding = 0;
            // Above 1.99 the row gets 24 dp vertical padding and names of up to two lines; above
            // 1.74 it gets 20 dp; otherwise there is no padding and a single line. A fontScale of
            // 1.8 takes the middle branch.
            if (fontScale > 1.99F) {
                padding = DensityUtils.dpToPx(24.0F);
                getNameView(holder).setSingleLine(false);
                getNameView(holder).setMaxLines(2);
            } else if (fontScale > 1.74F) {
                padding = DensityUtils.dpToPx(20.0F);
                getNameView(holder).setSingleLine(false);
                getNameView(holder).setMaxLines(2);
            } else {
                getNameView(holder).setSingleLine(true);
            }
            getCategoryItemLayout(holder).setPadding(0, padding, 0, padding);
            return holder;
        } else if (viewType == VIEW_TYPE_HIDDEN) {
            // A bare View created from the adapter's context and set to GONE, so hidden floors
            // take no space in the list.
            View categoryView = new View(context);
            categoryView.setVisibility(View.GONE);
            return new DisappearHolder(categoryView);
        } else {
            Logger.warnWithFile(true, TAG, "onCreateViewHolder:Other RecyclerView.ViewHolder Types.");
        }
        return null;
    }

    /**
     * 判断若为相同楼层，不改变状态
     *
     * @param floor 楼层数据
     * @param viewHolder 布局
     * @param holder 点击item布局
     */
    public final void bindItemClick(CategoryViewHolder viewHolder, CategoryViewHolder holder, FloorEntity floor) {
        // The lambda captures this bind's floor and holder; each rebind replaces the listener.
        getCategoryItemLayout(holder).setOnClickListener(view -> onFloorItemClick(floor, viewHolder, view));
    }

    /**
     * 是否设置设置分割线颜色是否可见
     *
     * @param position 位置
     * @param holder 列表项的viewHolder
     */
    public final void updateDivider(int position, CategoryViewHolder holder) {
        View listDivider = getDividerView(holder);
        if (listDivider == null) {
            Logger.warnWithFile(true, TAG, "listDivider is null");
            return;
        }
        if (position >= getItemCount() - 1) {
            showView(listDivider);
            return;
        }
        listDivider.setVisibility(View.VISIBLE);
    }

    /**
     * 设置recycler view的点击监听
     *
     * @param listener 点击监听
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // Called with the tapped row's item layout, before any move starts and only when the
        // target floor differs from the current one.
        mClickListener = listener;
    }

    /**
     * Holds the gone placeholder for hidden floors; it has no views to bind.
     */
    public static class DisappearHolder extends RecyclerView.ViewHolder {
        public DisappearHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /*
     * CategoryViewHolder的内部类，表示楼层列表项视图
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout contentLayout;

        public RelativeLayout categoryItemLayout;

        public View dividerView;

        public TextView nameView;

        public ImageView selectedIcon;

        public Context context;

        public CategoryViewHolder(View view) {
            super(view);
            context = view.getContext();
            contentLayout = view.findViewById(R.id.list_content);
            // Padding on the outer layout is cleared here; onCreateViewHolder then sets vertical
            // padding on the inner item layout.
            contentLayout.setPadding(0, 0, 0, 0);
            categoryItemLayout = view.findViewById(R.id.category_item);
            dividerView = view.findViewById(R.id.list_divider);

            nameView = view.findViewById(R.id.category_name);
            selectedIcon = view.findViewById(R.id.selected_icon);
        }

        public void setSelectedIconVisibility(int visibility) {
            selectedIcon.setVisibility(visibility);
        }
    }

    private static View getDividerView(CategoryViewHolder holder) {
        return holder.dividerView;
    }

    private static RelativeLayout getCategoryItemLayout(CategoryViewHolder holder) {
        return holder.categoryItemLayout;
    }

    private static TextView getNameView(CategoryViewHolder holder) {
        return holder.nameView;
    }

    private void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Its code, message and object arguments are ignored; it is reached only from the
     * FloorManagementActivity branch, where the context has that type.
     */
    public final void onFloorMoved(int code, String message, Object object) {
        // 更新未配置房间数量
        ((FloorManagementActivity) context).updateNoConfigRoomNumber();
    }

    @HAInstrumented
    public final void onFloorItemClick(FloorEntity item, CategoryViewHolder viewHolder, View view) {
        // Floors are compared by key with null-safe equality, so two entries with equal keys count
        // as the same floor and no move happens.
        if (currentFloor != null && !StringUtil.equalsNullSafe(currentFloor.getKey(), item.getKey())) {
            // The listener runs before the network check, so it fires even if the move is then
            // refused for lack of a network.
            if (mClickListener != null) {
                mClickListener.onClick(getCategoryItemLayout(viewHolder));
            }
            if (context instanceof AddFloorRoomActivity) {
                // The local move passes false and no callback, and the room count is refreshed
                // immediately after the call returns.
                FloorRoomManager.getInstance().moveRoomToFloor(roomEntity, currentFloor, item, false, null);
                ((AddFloorRoomActivity) context).refreshRoomCount();
            } else if (context instanceof FloorManagementActivity) {
                // 移动房间
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    // Without a network the move is not attempted; the click is still reported
                    // before returning, as at the normal exit.
                    ToastUtil.showToast(context, context.getString(R.string.feedback_no_network_connection_prompt));
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // The result is delivered to onFloorMoved.
                FloorRoomManager.getInstance().moveRoomToFloor(roomEntity, currentFloor, item, true,this::onFloorMoved);
            }
        } else {
            Logger.warnWithFile(true, TAG, "same floor can not move");
        }
        // Reached on every path except the no-network return, which reports the click itself.
        ViewClickInstrumentation.clickOnView(view);
    }
}
