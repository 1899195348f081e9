/*
 * Binds a list of floors to a RecyclerView whose rows depend on the host activity and on a show
 * mode. getItemViewType returns type 1 for a visible floor row or type 2 for a hidden row, based
 * on the activity class and the checked state held by the shared FloorRoomManager.
 * onBindViewHolder then fills in the floor name and, depending on mShowType, binds either a
 * checkbox or the delete and add icons together with a nested room list. Checkbox and delete
 * clicks write back to FloorRoomManager by position. Delete results return through a callback that
 * either redraws one row or makes the management screen reload.
 */
package com.huawei.smarthome.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CollectionUtil2;
import cafebabe.DensityUtils2;
import cafebabe.EventBus3;
import cafebabe.FloorRoomManager;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;
import cafebabe.RoomManager2;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.AddFloorActivity;
import com.huawei.smarthome.activity.AddFloorRoomActivity;
import com.huawei.smarthome.activity.FloorManagementActivity;
import com.huawei.smarthome.activity.SelectFloorRoomActivity;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼层和房间管理的adapter
 */
public class FloorManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = FloorManageAdapter.class.getSimpleName();

    // 可界面点击
    public static final String OPERATE_EDIT_TYPE = "operaType";

    // 不可界面点击
    public static final String ICON_SHOW_TYPE = "iconType";

    // 可勾选
    public static final String CHECK_SHOW_TYPE = "checkType";

    // 宫格显示样式
    private static final String GATHER_STYLE_TYPE = "gatherShowType";

    // 字体缩放比例
    public static float fontScale;

    // 设备所在家庭Id
    public String homeId = "";

    // 标记当前类型
    public String mShowType;

    // 样式
    public String mStyleType;

    // 没有配置进来的房间
    public int mNoConfigRoomNumber;

    // 所在界面
    public FragmentActivity mActivity;

    // 楼层展示列表
    public List<FloorEntity> mFloorList;

    // 隐藏项
    public static class DisappearHolder extends RecyclerView.ViewHolder {
        /**
         * Wraps a plain GONE view so that floors filtered out of this screen take no space.
         */
        public DisappearHolder(@NonNull View view) {
            super(view);
        }
    }

    // 列表类型
    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public RecyclerView roomRecycler;
        public ImageView addIcon;
        public ImageView deleteIcon;
        public CheckBox checkBox;

        public TextView categoryName;
        public RelativeLayout categoryItemLayout;
        public View divider;

        public Context context;

        public RelativeLayout contentLayout;

        /**
         * Each lookup runs once per holder, so the inflated layout must contain every one of these
         * ids.
         */
        public CategoryHolder(View view) {
            super(view);
            context = view.getContext();

            contentLayout = view.findViewById(R.id.list_content);
            // Vertical spacing is set on categoryItemLayout in createCategoryHolder instead, so
            // the outer padding is cleared here.
            contentLayout.setPadding(0, 0, 0, 0);

            categoryItemLayout = view.findViewById(R.id.category_item);
            divider = view.findViewById(R.id.list_divider);
            categoryName = view.findViewById(R.id.category_name);
            deleteIcon = view.findViewById(R.id.delete_icon);
            addIcon = view.findViewById(R.id.add_icon);
            checkBox = view.findViewById(R.id.category_checkbox);
            roomRecycler = view.findViewById(R.id.room_group_recyclerview);
        }

        public static TextView getCategoryName(CategoryHolder holder) {
            return holder.categoryName;
        }

        public static RelativeLayout getCategoryItem(CategoryHolder holder) {
            return holder.categoryItemLayout;
        }

        public static ImageView getDeleteIcon(CategoryHolder holder) {
            return holder.deleteIcon;
        }

        public static ImageView getAddIcon(CategoryHolder holder) {
            return holder.addIcon;
        }

        public static RecyclerView getRoomRecycler(CategoryHolder holder) {
            return holder.roomRecycler;
        }

        public static View getDivider(CategoryHolder holder) {
            return holder.divider;
        }

        public static CheckBox getCheckBox(CategoryHolder holder) {
            return holder.checkBox;
        }

        public void setDeleteIconVisible(int visible) {
            deleteIcon.setVisibility(visible);
        }

        public void setAddIconVisible(int visible) {
            addIcon.setVisibility(visible);
        }

        public void setCheckBoxVisible(int visible) {
            checkBox.setVisibility(visible);
        }

        public void setRoomRecyclerVisible(int visible) {
            roomRecycler.setVisibility(visible);
        }
    }

    /**
     * 适配器初始化
     *
     * @param activity  所在界面
     * @param floorList 楼层列表
     * @param showType  显示类型
     * @param styleType 样式类型
     */
    public FloorManageAdapter(FragmentActivity activity, List<FloorEntity> floorList,
        String showType, String styleType) {
        // floorList must be non-null; addAll copies its elements into the new list.
        mFloorList = new ArrayList<>(10);
        mActivity = activity;
        mFloorList.addAll(floorList);
        mShowType = showType;
        mStyleType = styleType;
        // Font scale is read only here, so a change to the system setting applies only to adapters
        // created afterwards.
        fontScale = LanguageUtil.getSystemFontScale();
    }

    /**
     * 获取条数
     *
     * @return 条数
     */
    @Override
    public int getItemCount() {
        return CollectionUtil2.sizeOf(mFloorList);
    }

    /**
     * 获取item 类型
     *
     * @param position 当前位置
     * @return type 类型
     */
    @Override
    public int getItemViewType(int position) {
        // Type 0 is the fallback for invalid positions; onCreateViewHolder does not build a holder
        // for it.
        if (mFloorList == null || position < 0 || position >= mFloorList.size()) {
            return 0;
        }

        // The add-floor screen shows every floor regardless of its checked state.
        if (mActivity instanceof AddFloorActivity) {
            return 1;
        } else {
            // On the other two screens a floor is shown only if FloorRoomManager marks the same
            // index as checked; for example, an unchecked floor at position 3 gets type 2 and
            // renders as a hidden row.
            boolean isFloorChecked = FloorRoomManager.getInstance().isFloorChecked(position);
            if (mActivity instanceof AddFloorRoomActivity) {
                return isFloorChecked ? 1 : 2;
            } else if (mActivity instanceof FloorManagementActivity) {
                return isFloorChecked ? 1 : 2;
            }

            // Any other host activity falls through to type 0.
            return 0;
        }
    }

    /**
     * 处理展示内容变化
     *
     * @param holder   holder
     * @param position 当前位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Hidden DisappearHolder rows reach this point and are skipped with only a log entry.
        if (!(holder instanceof CategoryHolder)) {
            Logger4.warn(true, TAG, "onBindViewHolder:Other RecyclerView.ViewHolder Types.");
            return;
        }

        CategoryHolder categoryHolder = (CategoryHolder) holder;
        if (mFloorList == null || mFloorList.size() <= position || position < 0) {
            Logger4.warn(true, TAG, "onBindViewHolder position is invalid");
            return;
        }

        FloorEntity floor = mFloorList.get(position);
        if (floor == null) {
            Logger4.warn(true, TAG, "onBindViewHolder floor is null");
            return;
        }

        String floorName = floor.getFloorName();
        // An empty name leaves the previous text on a reused holder.
        if (!TextUtils.isEmpty(floorName)) {
            CategoryHolder.getCategoryName(categoryHolder).setText(floorName);
            CategoryHolder.getCategoryName(categoryHolder).setGravity(Gravity.START);

            // 对数据打拦截
            ViewLayoutHelper.setTagForPrivacyInfoView(CategoryHolder.getCategoryName(categoryHolder));
        }

        // The check and edit modes are exclusive; in icon mode only the name and the divider are
        // bound.
        if (TextUtils.equals(mShowType, CHECK_SHOW_TYPE)) {
            bindCheckState(categoryHolder, position);
        }

        if (TextUtils.equals(mShowType, OPERATE_EDIT_TYPE)) {
            bindEditClick(categoryHolder, floor);
            bindRooms(position, categoryHolder, floor);
        }

        // The divider is updated after every mode-specific binding, whatever the mode.
        updateDivider(position, categoryHolder);
    }

    /**
     * 创建holder
     *
     * @param parent  view父层
     * @param viewType 在某个界面的类型
     * @return holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Logger4.warn(true, TAG, "view group is null");
            return null;
        }

        // For type 1, the gather style uses the split-line layout; every other style uses the
        // baseline layout.
        if (viewType == 1) {
            View view = null;
            if (TextUtils.equals(mStyleType, GATHER_STYLE_TYPE)) {
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.floor_element_split_line, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.floor_element_baseline, parent, false);
            }

            return createCategoryHolder(view);
        } else if (viewType == 2) {
            // A GONE view collapses the row, so floors that are not shown leave no gap.
            View view = new View(mActivity);
            view.setVisibility(View.GONE);
            return new DisappearHolder(view);
        } else {
            Logger4.warn(true, TAG, "onCreateViewHolder:Other RecyclerView.ViewHolder Types.");
            return null;
        }
    }

    /**
     * Sets the visibility of the checkbox and icons once per holder according to the show mode,
     * then sizes the row for the system font scale.
     */
    public final CategoryHolder createCategoryHolder(View view) {
        CategoryHolder holder = new CategoryHolder(view);

        if (TextUtils.equals(mShowType, CHECK_SHOW_TYPE)) {
            // 勾选模式，仅显示勾选框
            holder.setCheckBoxVisible(View.VISIBLE);
            holder.setDeleteIconVisible(View.GONE);
            holder.setAddIconVisible(View.GONE);
        } else if (TextUtils.equals(mShowType, OPERATE_EDIT_TYPE)) {
            holder.setCheckBoxVisible(View.GONE);
            holder.setDeleteIconVisible(View.VISIBLE);
            holder.setAddIconVisible(View.VISIBLE);
        } else {
            holder.setCheckBoxVisible(View.GONE);
            holder.setDeleteIconVisible(View.GONE);
            holder.setAddIconVisible(View.GONE);
        }

        int padding = 0;
        // For example, fontScale 2.0 gives 24dp of padding and up to two lines of text, 1.8 gives
        // 20dp and two lines, and 1.5 gives no padding and a single line.
        if (fontScale > 1.99f) {
            // 大字体时加大上下内边距，并允许名称两行显示
            padding = DensityUtils2.dpToPx(24.0f);
            CategoryHolder.getCategoryName(holder).setSingleLine(false);
            CategoryHolder.getCategoryName(holder).setMaxLines(2);
        } else if (fontScale > 1.74f) {
            padding = DensityUtils2.dpToPx(20.0f);
            CategoryHolder.getCategoryName(holder).setSingleLine(false);
            CategoryHolder.getCategoryName(holder).setMaxLines(2);
        } else {
            CategoryHolder.getCategoryName(holder).setSingleLine(true);
        }

        // The same padding is applied above and below, which keeps the name vertically centred.
        CategoryHolder.getCategoryItem(holder).setPadding(0, padding, 0, padding);
        return holder;
    }

    /**
     * Called only in edit mode: it wires the delete click first and then decides whether the
     * delete icon and the room list are visible.
     */
    public final void bindRooms(final int position, CategoryHolder categoryHolder, FloorEntity floor) {
        bindOperateClick(position, categoryHolder);

        if (!CollectionUtil2.isEmpty(floor.getRoomList())) {
            categoryHolder.setRoomRecyclerVisible(View.VISIBLE);
            // A floor that has rooms shows its delete icon only on the management screen, and only
            // when the manager reports a single checked floor.
            if (FloorRoomManager.getInstance().isSingleFloorChecked() &&
                mActivity instanceof FloorManagementActivity) {
                categoryHolder.setDeleteIconVisible(View.VISIBLE);
            } else {
                categoryHolder.setDeleteIconVisible(View.GONE);
            }

            // A new nested adapter and layout manager are created on every bind.
            bindRoomList(categoryHolder, floor.getRoomList());
        } else {
            categoryHolder.setRoomRecyclerVisible(View.GONE);
            // A floor with no rooms always shows its delete icon and hides the empty room list.
            categoryHolder.setDeleteIconVisible(View.VISIBLE);
        }
    }

    public final void bindCheckState(CategoryHolder categoryHolder, int position) {
        CategoryHolder.getCheckBox(categoryHolder).setVisibility(View.VISIBLE);
        // The checked state comes from the manager rather than from the view, so a recycled holder
        // never keeps a stale tick.
        boolean isChecked = FloorRoomManager.getInstance().isFloorChecked(position);
        CategoryHolder.getCheckBox(categoryHolder).setChecked(isChecked);
        bindCheckClick(categoryHolder, position);
    }

    public final void bindCheckClick(CategoryHolder categoryHolder, int position) {
        // The listener captures the position at bind time; the row must be rebound after
        // reordering for the index to stay correct.
        CategoryHolder.getCheckBox(categoryHolder).setOnClickListener(v -> {
            if (!(v instanceof CheckBox)) {
                // The click is reported to analytics on both paths.
                ViewClickInstrumentation.clickOnView(v);
                return;
            }

            if (((CheckBox) v).isChecked()) {
                FloorRoomManager.getInstance().setFloorChecked(position, true);
            } else {
                // Unchecking clears the floor with false and no callback, so the list is not
                // refreshed afterwards.
                FloorRoomManager.getInstance().clearFloorAt(position, false, null);
            }
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    /**
     * Only the result code and the position are used; the message and the object are ignored.
     */
    public final void onCallback(int position, int resultCode, String message, Object obj) {
        notifyFloorChanged(resultCode, position);
    }

    public final void notifyFloorChanged(int resultCode, int position) {
        // Outside the management screen only the affected row is redrawn.
        if (!(mActivity instanceof FloorManagementActivity)) {
            notifyItemChanged(position);
        } else if (resultCode == 0) {
            // A result code of 0 posts a refresh event; any other code makes the management
            // activity redraw its floor view directly.
            EventBus3.post(new EventBus3.EventMessage("action_refresh_floor_room"));
        } else {
            ((FloorManagementActivity) mActivity).refreshFloorView();
        }
    }

    public final void bindOperateClick(final int position, CategoryHolder categoryHolder) {
        CategoryHolder.getDeleteIcon(categoryHolder).setOnClickListener(v -> {
            // 需要回调结果
            ResultCallback14 callback = (resultCode, message, obj) -> onCallback(position, resultCode, message, obj);
            if (mActivity instanceof FloorManagementActivity) {
                // Without a network the click shows a toast and returns before anything is
                // deleted.
                if (!NetworkUtil.isNetworkAvailable(mActivity)) {
                    ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.feedback_no_network_connection_prompt));
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }

                // When a single floor is checked, deletion waits for confirmation in a dialog;
                // otherwise the floor is cleared at once with true.
                if (FloorRoomManager.getInstance().isSingleFloorChecked()) {
                    showDeleteDialog(position, callback);
                } else {
                    FloorRoomManager.getInstance().clearFloorAt(position, true, callback);
                }
            } else {
                // Other screens clear the floor with false but still receive the callback.
                FloorRoomManager.getInstance().clearFloorAt(position, false, callback);
            }
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    /**
     * Builds a two-button confirmation dialog whose OK button runs onDeleteConfirm with the same
     * position and callback.
     */
    public final void showDeleteDialog(int position, ResultCallback14 callback) {
        DialogInfo2 info = new DialogInfo2(
            mActivity.getResources().getString(R.string.is_delete),
            mActivity.getResources().getString(R.string.delete_all_floors_confirm));
        info.setOkText(mActivity.getResources().getString(R.string.tv_delete));
        info.setDialogType(ContextCompat.getColor(mActivity, R.color.smarthome_emui_functional_red));
        info.setCancelText(mActivity.getResources().getString(R.string.cancel));
        info.setStyleMode(ContextCompat.getColor(mActivity, R.color.smarthome_functional_blue));
        info.setButtonListeners(
            v -> onDeleteConfirm(position, callback, v), v -> onDeleteCancel(v));
        DialogHelper.showCommonDialog(mActivity, info);
    }

    public static void onDeleteConfirm(int position, ResultCallback14 callback, View view) {
        // Performs the same clear with true as the direct path in bindOperateClick, so the result
        // flows through notifyFloorChanged in the same way.
        FloorRoomManager.getInstance().clearFloorAt(position, true, callback);
    }

    /**
     * Cancelling intentionally does nothing and leaves the floor unchanged.
     */
    public static void onDeleteCancel(View view) {
    }

    public final void updateDivider(final int position, CategoryHolder categoryHolder) {
        View divider = CategoryHolder.getDivider(categoryHolder);
        if (divider == null) {
            return;
        }
        // The check counts hidden rows too; for example, with 3 floors only position 2 is treated
        // as the last row.
        if (position >= getItemCount() - 1) {
            // 最后一项按显示类型决定是否显示分割线
            setViewVisibleByType(divider);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public final void setViewVisibleByType(View divider) {
        // Only icon mode hides the divider on the last row; every other mode keeps it visible.
        if (TextUtils.equals(mShowType, ICON_SHOW_TYPE)) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public final void bindEditClick(CategoryHolder categoryHolder, FloorEntity floor) {
        // The add icon stays clickable even when dimmed; onRoomSelect then shows a toast instead
        // of opening the picker.
        CategoryHolder.getAddIcon(categoryHolder).setOnClickListener(v -> onRoomSelect(floor, v));

        if (mNoConfigRoomNumber == 0) {
            // 如果没有可以添加的房间期望添加图标半透明
            CategoryHolder.getAddIcon(categoryHolder).setAlpha(0.4f);
        } else {
            CategoryHolder.getAddIcon(categoryHolder).setAlpha(1.0f);
        }
    }

    @HAInstrumented
    public final void onRoomSelect(FloorEntity floorInfo, View v) {
        if (mNoConfigRoomNumber == 0) {
            Logger4.warn(true, TAG, "mNoConfigRoomNumber is zero");
            ToastUtil.showShortToastText(mActivity.getResources().getString(R.string.no_extra_unconfigured_rooms));
        } else {
            // The floor key travels as "floor_id" to the room picker.
            Intent intent = new Intent(mActivity, SelectFloorRoomActivity.class);
            intent.putExtra("floor_id", floorInfo.getKey());
            if (mActivity instanceof FloorManagementActivity) {
                // "sync_cloud" is set only when the picker is opened from the management screen.
                intent.putExtra("sync_cloud", true);
            }
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger4.error(true, TAG, "contentViewHolder start Activity error");
            }
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    public final void bindRoomList(CategoryHolder holder, List<RoomManageEntity> roomList) {
        // The three trace tags describe the move type, the gather style and the home id, and are
        // passed to the nested room adapter.
        Map<String, String> mTraceTags = new HashMap<>(3);
        mTraceTags.put("keyType", "moveType");
        mTraceTags.put("keyStyle", GATHER_STYLE_TYPE);
        mTraceTags.put("keyHome", homeId);
        RoomManageAdapter roomAdapter =
            new RoomManageAdapter(mActivity, roomList, RoomManager2.getInstance().getEntityMap(), mTraceTags);
        RecycleViewLinearLayoutManager linearLayoutManager =
            new RecycleViewLinearLayoutManager(mActivity, RecycleViewLinearLayoutManager.VERTICAL, false);
        CategoryHolder.getRoomRecycler(holder).setLayoutManager(linearLayoutManager);
        CategoryHolder.getRoomRecycler(holder).setAdapter(roomAdapter);
    }

    /**
     * 设置没有房间的个数
     *
     * @param noConfigRoomNumber 没有配置房间的个数
     */
    public void setNoConfigRoomNumber(int noConfigRoomNumber) {
        // Does not notify the adapter, so rows already bound keep their add-icon alpha until they
        // are rebound.
        mNoConfigRoomNumber = noConfigRoomNumber;
    }
}
