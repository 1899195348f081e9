/*
 * Feeds a RecyclerView on the diagnosis detail page from the adapter's own copy of
 * DiagnoseDataEntity items. Each entity's data type picks one of four rows: description text, room
 * category filter, a grid of abnormal devices, or a repair list. Device grid rows switch between a
 * browsing state and an edit state through the header action and the finish button. The entity's
 * clicked flag records which state a row is in, so rebinding a recycled view restores it. A
 * counter shared across all grid rows decides when the callback's edit-finished hook fires, and
 * setting a category listener changes how grid headers are drawn.
 */
package com.huawei.smarthome.diagnose.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.DeviceDiagnoseAdapter;
import cafebabe.LogUtil;
import cafebabe.SpannableBuilder;

import com.huawei.smarthome.diagnose.bean.DiagnoseDataEntity;
import com.huawei.smarthome.diagnose.view.AutoMeasureGridView;
import com.huawei.smarthome.diagnose.view.CategoryFilterView;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 诊断结果详情页异常设备列表适配器
 *
 */
public class DiagnoseDetailDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag passed to every warning this adapter logs.
     */
    public static final String LOG_TAG = DiagnoseDetailDeviceAdapter.class.getSimpleName();

    /**
     * Held weakly so the adapter does not keep the Context alive; get() returns null once it is
     * collected, and setSubHeaderText checks for that.
     */
    public WeakReference<Context> contextRef;
    /**
     * Owned by the adapter: the constructor and updateDataList copy entries into it, so later
     * changes to the caller's list do not reach it, though the entity objects themselves are
     * shared.
     */
    public List<DiagnoseDataEntity> dataList = new ArrayList<>(10);

    /**
     * 点击事件回调
     */
    public DeviceClickCallback onClickCallback;

    /**
     * 编辑中的计数
     */
    public AtomicInteger editingCount = new AtomicInteger(-1);

    /**
     * 是否已设置类别监听
     */
    public boolean isListenerSet = false;

    /**
     * categoryView 点击事件监听
     */
    public CategoryFilterView.OnSelectListener categoryListener;

    /**
     * DiagnoseDetailDeviceAdapter初始化
     *
     * @param contextParam 上下文
     * @param dataListParam 传递过来的诊断结果数据列表
     */
    public DiagnoseDetailDeviceAdapter(Context contextParam,
        List<DiagnoseDataEntity> dataListParam) {
        contextRef = new WeakReference<>(contextParam);
        // A null list leaves dataList empty, so nothing is shown until updateDataList supplies
        // data.
        if (dataListParam != null) {
            dataList.clear();
            dataList.addAll(dataListParam);
            editingCount.set(-1);
        }
    }

    /**
     * 编辑点击
     *
     * @param gridHolder 设备grid布局
     * @param adapter 设备Adapter
     */
    public final void dealEditsClick(DeviceGridViewHolder gridHolder, DeviceDiagnoseAdapter adapter) {
        if (gridHolder == null || adapter == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "dealEditsClick param null");
            return;
        }
        // Entering edit state hides the see-more row and the header action and shows the finish
        // button; dealFinishedEditsClick and the finish listener undo this.
        DeviceGridViewHolder.getMoreLayout(gridHolder).setVisibility(View.GONE);
        DeviceGridViewHolder.getFinishEditButton(gridHolder).setVisibility(View.VISIBLE);
        DeviceGridViewHolder.getHeaderAction(gridHolder).setVisibility(View.GONE);
        // The grid's own adapter receives the "edits" mode string and decides how to redraw.
        adapter.setMode("edits");
        // With no row editing, the count goes from -1 to 0; a second row entering edit raises it
        // to 1.
        editingCount.incrementAndGet();
        if (onClickCallback != null) {
            onClickCallback.onEditsStarted();
        }
    }

    /**
     * 完成编辑点击
     *
     * @param position 被点击的view的位置
     * @param gridHolder 设备grid布局
     * @param item 诊断数据实体类数据
     */
    public final void dealFinishedEditsClick(int position, DeviceGridViewHolder gridHolder,
        DiagnoseDataEntity item) {
        if (gridHolder == null || item == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "dealFinishedEditsClick param null");
            return;
        }
        DeviceDiagnoseAdapter adapter = item.getGridBaseAdapter();
        if (adapter == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "dealFinishedEditsClick adapter null");
            return;
        }
        // Rebuilds the header from the grid adapter's current count; the finish listener has
        // already cleared the clicked flag, so setSubHeaderText shows the edit action again.
        setSubHeaderText(gridHolder, item, adapter.getDataCount());
        DeviceGridViewHolder.getHeaderAction(gridHolder).setVisibility(View.VISIBLE);
        DeviceGridViewHolder.getFinishEditButton(gridHolder).setVisibility(View.GONE);
        // Collapsible grids are left expanded, so the see-more row shows the tuck label with an up
        // arrow, matching the "see_more" mode set next.
        if (adapter.isCollapsible()) {
            DeviceGridViewHolder.getMoreText(gridHolder).setText(R.string.diagnose_detail_tucked);
            DeviceGridViewHolder.getMoreIcon(gridHolder).
                setImageResource(R.drawable.diagnose_up_arrow);
        }
        adapter.setMode("see_more");
        if (onClickCallback != null) {
            // The check runs before the decrement. With one row editing, the count is 0, the hook
            // fires and the count returns to -1. With two rows editing, the first finish sees 1
            // and skips the hook; the second sees 0 and fires it.
            if (editingCount.get() <= 0) {
                onClickCallback.onEditsFinished(dataList);
            }
        }
        // Decremented even when no callback is set, so the count stays paired with the edit
        // clicks.
        editingCount.decrementAndGet();
    }

    /**
     * 是否已经点击过
     *
     * @param position 被点击的表头位置
     * @return 点击 or not
     */
    public final boolean isItemClicked(int position) {
        // Out-of-range positions and null entries read as not clicked, so callers treat them as
        // browsing rows.
        if (dataList == null || dataList.isEmpty() || position < 0 || position >= dataList.size()) {
            return false;
        }
        DiagnoseDataEntity entity = dataList.get(position);
        if (entity == null) {
            return false;
        }
        return entity.isClicked();
    }

    /**
     * 检测项Item点击回调事件
     */
    public static abstract class DeviceClickCallback {
        /**
         * 发起检测
         *
         * @param listData 列表数据
         */
        public abstract void onSendDetect(List<DiagnoseDataEntity> listData);

        /**
         * 编辑开始
         */
        public void onEditsStarted() {

        }

        /**
         * 编辑完成
         *
         * @param dataList 数据列表
         */
        public void onEditsFinished(List<DiagnoseDataEntity> dataList) {

        }
    }

    /**
     * 同意发起检测
     */
    public void onAgreeToSendDetect() {
        // Hands the adapter's own list, not a copy, to the callback.
        if (onClickCallback == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "onAgreeToSendDetect callback error");
            return;
        }
        onClickCallback.onSendDetect(dataList);
    }

    /**
     * 设置是否已被点击
     *
     * @param position 当前位置
     * @param onClick 点击状态
     */
    public final void setItemClicked(int position, boolean onClick) {
        // Out-of-range positions are ignored without logging.
        if (dataList == null || dataList.isEmpty() || position < 0 || position >= dataList.size()) {
            return;
        }
        // The flag lives on the entity rather than the view, so it survives recycling and
        // bindDeviceGrid reads it back on the next bind.
        dataList.get(position).setIsClicked(onClick);
    }

    /**
     * 描述布局
     */
    public static class DescViewHolder extends RecyclerView.ViewHolder {
        public HwTextView descText;

        public DescViewHolder(@NonNull View itemView) {
            super(itemView);
            descText = itemView.findViewById(R.id.diagnose_detail_desc);
        }

        public static HwTextView getDescText(DescViewHolder holder) {
            return holder.descText;
        }
    }

    /**
     * 设备分类筛选view
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryFilterView categoryView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryView = itemView.findViewById(R.id.category_view);
        }

        public static CategoryFilterView getCategoryView(CategoryViewHolder holder) {
            return holder.categoryView;
        }
    }

    /**
     * 设置子标题
     *
     * @param holder 设备grid布局
     * @param item 诊断数据实体类数据
     * @param count 位置个数
     */
    public final void setSubHeaderText(DeviceGridViewHolder holder, DiagnoseDataEntity item, int count) {
        if (holder == null || item == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "setSubHeaderText param error");
            return;
        }
        DeviceDiagnoseAdapter adapter = item.getGridBaseAdapter();
        if (adapter == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "setSubHeaderText adapter null");
            return;
        }
        // Leaves the header untouched if the Context has already been collected.
        Context context = contextRef.get();
        if (context == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "setSubHeaderText context null");
            return;
        }
        // getQuantityString picks the plural form for count, and the format then fills in the
        // location and the count; Locale.ENGLISH fixes number formatting regardless of the device
        // locale.
        String locationText = String.format(Locale.ENGLISH,
            context.getResources().getQuantityString(R.plurals.
                diagnose_detail_device_location_number, count), item.getLocation(), count);
        SpannableString spannableText = new SpannableString(locationText);
        // The span targets the whole formatted text, so the entire header gets the medium font
        // family at 16 dp converted to pixels.
        SpannableBuilder.with(spannableText).target(locationText).
            fontFamily(context.getString(R.string.emui_text_font_family_medium)).
            textSize(DensityUtils.dpToPx(16.0F)).flags(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).apply();
        DeviceGridViewHolder.getHeaderText(holder).setText(spannableText);

        /* 初始化时非点击状态 */
        if (!item.isClicked()) {
            DeviceGridViewHolder.getHeaderAction(holder).setVisibility(View.VISIBLE);
            DeviceGridViewHolder.getHeaderAction(holder).setText(R.string.diagnose_detail_edits);
            DeviceGridViewHolder.getFinishEditButton(holder).setVisibility(View.GONE);
        } else {
            DeviceGridViewHolder.getHeaderAction(holder).setVisibility(View.GONE);
            DeviceGridViewHolder.getFinishEditButton(holder).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 异常设备布局
     */
    public static class DeviceGridViewHolder extends RecyclerView.ViewHolder {
        public HwTextView headerText;
        public HwButton headerAction;
        public AutoMeasureGridView gridView;
        public LinearLayout moreLayout;
        public HwTextView moreText;
        public HwImageView moreIcon;
        public HwButton finishEditButton;

        public DeviceGridViewHolder(@NonNull View itemView) {
            super(itemView);
            // Colour 0 is fully transparent, which clears the title background.
            itemView.findViewById(R.id.diagnose_detail_title).setBackgroundColor(0);
            headerText = itemView.findViewById(R.id.hwsubheader_title_left);
            // The colour is resolved through the application context rather than the item view's
            // context.
            headerText.setTextColor(
                ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.emui_text_primary)
            );
            headerAction = itemView.findViewById(R.id.hwsubheader_action_right);
            gridView = itemView.findViewById(R.id.diagnose_detail_grid);
            moreLayout = itemView.findViewById(R.id.diagnose_detail_more);
            moreText = itemView.findViewById(R.id.diagnose_detail_more_tv);
            moreIcon = itemView.findViewById(R.id.diagnose_detail_more_iv);
            finishEditButton = itemView.findViewById(R.id.diagnose_detail_finish_edit);
        }

        public static HwButton getFinishEditButton(DeviceGridViewHolder holder) {
            return holder.finishEditButton;
        }

        public static AutoMeasureGridView getGridView(DeviceGridViewHolder holder) {
            return holder.gridView;
        }

        public static HwTextView getMoreText(DeviceGridViewHolder holder) {
            return holder.moreText;
        }

        public static HwImageView getMoreIcon(DeviceGridViewHolder holder) {
            return holder.moreIcon;
        }

        public static HwTextView getHeaderText(DeviceGridViewHolder holder) {
            return holder.headerText;
        }

        public static HwButton getHeaderAction(DeviceGridViewHolder holder) {
            return holder.headerAction;
        }

        public static LinearLayout getMoreLayout(DeviceGridViewHolder holder) {
            return holder.moreLayout;
        }
    }

    /**
     * 异常设备维修布局
     */
    public static class RepairViewHolder extends RecyclerView.ViewHolder {
        public HwTextView titleText;
        public HwRecyclerView repairList;

        public RepairViewHolder(@NonNull View itemView) {
            super(itemView);
            // The repair header reuses the subheader ids but hides its right-hand action.
            itemView.findViewById(R.id.diagnose_device_repair_title).setBackgroundColor(0);
            itemView.findViewById(R.id.hwsubheader_action_right).setVisibility(View.GONE);
            titleText = itemView.findViewById(R.id.hwsubheader_title_left);
            repairList = itemView.findViewById(R.id.diagnose_device_repair_item_list);
        }

        public static HwTextView getTitleText(RepairViewHolder holder) {
            return holder.titleText;
        }

        public static HwRecyclerView getRepairList(RepairViewHolder holder) {
            return holder.repairList;
        }
    }

    /**
     * 更新数据列表
     *
     * @param dataList 数据列表
     */
    public void updateDataList(List<DiagnoseDataEntity> dataList) {
        // A null list is ignored and the current rows stay; otherwise the contents are replaced,
        // the editing counter is reset and every row is redrawn.
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            this.editingCount.set(-1);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Invalid positions and null entries get type 0, for which onCreateViewHolder has no
        // layout.
        if (position < 0 || position >= dataList.size()) {
            LogUtil.warnWithFile(true, LOG_TAG, "getItemViewType position error : ", position);
            return 0;
        }
        DiagnoseDataEntity entity = dataList.get(position);
        if (entity == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "getItemViewType entity null");
            return 0;
        }
        // The entity's data type is used directly as the RecyclerView view type.
        return entity.getDataType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (position < 0 || dataList == null || dataList.isEmpty() || position >= dataList.size()) {
            LogUtil.warnWithFile(true, LOG_TAG, "onBindViewHolder param error");
            return;
        }
        final DiagnoseDataEntity dataEntity = dataList.get(position);
        if (dataEntity == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "onBindViewHolder entity null");
            return;
        }
        // Dispatch is by holder class, so the holder that onCreateViewHolder built for the view
        // type decides which bind method runs.
        if (holder instanceof DescViewHolder) {
            bindDesc((DescViewHolder) holder, dataEntity);
        } else if (holder instanceof DeviceGridViewHolder) {
            bindDeviceGrid((DeviceGridViewHolder) holder, dataEntity, position);
        } else if (holder instanceof CategoryViewHolder) {
            bindCategory((CategoryViewHolder) holder, dataEntity);
        } else if (holder instanceof RepairViewHolder) {
            bindDeviceRepair((RepairViewHolder) holder, dataEntity, position);
        } else {
            LogUtil.warnWithFile(true, LOG_TAG, "onBindViewHolder unknown view holder type");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types map to layouts as follows: 1 is the description, 2 the device grid, 3 the
        // category filter and 4 the repair list.
        if (viewType == 1) {
            View view = LayoutInflater.from(contextRef.get()).
                inflate(R.layout.diagnose_detail_top_desc, parent, false);
            return new DescViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(contextRef.get()).
                inflate(R.layout.diagnose_detail_device_grid, parent, false);
            return new DeviceGridViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(contextRef.get()).
                inflate(R.layout.diagnose_category_layout, parent, false);
            return new CategoryViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(contextRef.get()).
                inflate(R.layout.diagnose_device_repair_layout, parent, false);
            return new RepairViewHolder(view);
        } else {
            // Any other type is logged and yields null.
            LogUtil.warnWithFile(true, LOG_TAG, "onCreateViewHolder unknown viewType : ", viewType);
            return null;
        }
    }

    /**
     * 绑定标题布局
     *
     * @param holder 描述布局
     * @param dataEntity 获取数据对象
     */
    public final void bindDesc(DescViewHolder holder, DiagnoseDataEntity dataEntity) {
        // No null checks are needed here, since onBindViewHolder has already rejected a null
        // entity.
        DescViewHolder.getDescText(holder).setText(dataEntity.getDescription());
    }

    /**
     * 绑定设备详情布局
     *
     * @param gridHolder 设备grid布局
     * @param item 诊断数据列表元素
     * @param position 当前位置
     */
    public final void bindDeviceGrid(final DeviceGridViewHolder gridHolder,
                                final DiagnoseDataEntity item, final int position) {
        final DeviceDiagnoseAdapter adapter = item.getGridBaseAdapter();
        // Returns before touching any view, so the row keeps whatever a previous bind left in it.
        if (adapter == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "bindDeviceGird adapter is null");
            return;
        }
        // With a category listener set, the header shows only the location, with no count and no
        // edit action; otherwise setSubHeaderText builds the counted title and the action state.
        if (isListenerSet) {
            DeviceGridViewHolder.getHeaderText(gridHolder).setText(item.getLocation());
            DeviceGridViewHolder.getHeaderAction(gridHolder).setVisibility(View.GONE);
        } else {
            setSubHeaderText(gridHolder, item, adapter.getDataCount());
        }
        // The see-more row appears only for collapsible grids whose row is not in edit state.
        if (adapter.isCollapsible() && !isItemClicked(position)) {
            DeviceGridViewHolder.getMoreLayout(gridHolder).setVisibility(View.VISIBLE);
        } else {
            DeviceGridViewHolder.getMoreLayout(gridHolder).setVisibility(View.GONE);
        }
        // Each listener captures this bind's position, holder and adapter; a later bind replaces
        // them.
        DeviceGridViewHolder.getHeaderAction(gridHolder).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is marked clicked before entering edit state, so a rebind during
                    // editing shows the finish button.
                    setItemClicked(position, true);
                    dealEditsClick(gridHolder, adapter);
                }
            }
        );
        DeviceGridViewHolder.getFinishEditButton(gridHolder).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is cleared first so that setSubHeaderText, called inside
                    // dealFinishedEditsClick, shows the edit action again.
                    setItemClicked(position, false);
                    dealFinishedEditsClick(position, gridHolder, item);
                    // dealFinishedEditsClick does not restore the see-more row, so it is
                    // recomputed here; with the flag just cleared, collapsible grids get it back.
                    if (adapter.isCollapsible() && !isItemClicked(position)) {
                        DeviceGridViewHolder.getMoreLayout(gridHolder).
                            setVisibility(View.VISIBLE);
                    } else {
                        DeviceGridViewHolder.getMoreLayout(gridHolder).setVisibility(View.GONE);
                    }
                }
            }
        );
        DeviceGridViewHolder.getMoreLayout(gridHolder).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dealSeeMoreClick(gridHolder, adapter);
                }
            }
        );
        // The grid is fixed at four columns before the entity's device adapter is attached.
        DeviceGridViewHolder.getGridView(gridHolder).setNumColumns(4);
        DeviceGridViewHolder.getGridView(gridHolder).setAdapter(adapter);
    }

    /**
     * 绑定设备维修布局项
     *
     * @param holder 设备维修布局
     * @param dataEntity 默认数据
     * @param position 当前位置
     */
    public final void bindDeviceRepair(RepairViewHolder holder, DiagnoseDataEntity dataEntity,
                                  int position) {
        if (holder == null || dataEntity == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "bindDeviceRepair param null");
            return;
        }
        // The title is set from the action even when the repair adapter is missing.
        RepairViewHolder.getTitleText(holder).setText(dataEntity.getAction());
        DeviceRepairAdapter adapter = dataEntity.getDeviceRepairAdapter();
        if (adapter == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "bindDeviceRepair repairAdapter null");
            return;
        }
        // The nested list's layout manager refuses vertical scrolling, leaving scrolling to the
        // outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(contextRef.get()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RepairViewHolder.getRepairList(holder).setLayoutManager(layoutManager);
        RepairViewHolder.getRepairList(holder).setAdapter(adapter);
    }

    /**
     * 绑定房屋类别view
     *
     * @param holder 类别view
     * @param dataEntity 默认数据
     */
    public final void bindCategory(CategoryViewHolder holder, DiagnoseDataEntity dataEntity) {
        // categoryListener may still be null if setListener has not been called.
        CategoryViewHolder.getCategoryView(holder).setData(dataEntity.getRoomCategoryList());
        CategoryViewHolder.getCategoryView(holder).setListener(categoryListener);
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setListener(CategoryFilterView.OnSelectListener listener) {
        // No refresh is triggered here, so existing rows pick up the listener and the plain header
        // only when they are next bound.
        categoryListener = listener;
        isListenerSet = true;
    }

    /**
     * 查看更多回调
     *
     * @param gridHolder 设备grid布局
     * @param adapter 设备详情adapter
     */
    public final void dealSeeMoreClick(DeviceGridViewHolder gridHolder, DeviceDiagnoseAdapter adapter) {
        if (gridHolder == null || adapter == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "dealSeeMoreClick param null");
            return;
        }
        // The current label decides the toggle. If it reads the see-more string, the grid switches
        // to "see_more" and the label becomes tuck with an up arrow; any other text switches to
        // "collapse" with the see-more label and a down arrow.
        CharSequence text = DeviceGridViewHolder.getMoreText(gridHolder).getText();
        if (TextUtils.equals(text, contextRef.get().getString(R.string.diagnose_detail_see_more))) {
            DeviceGridViewHolder.getMoreText(gridHolder).
                setText(R.string.diagnose_detail_tucked);
            DeviceGridViewHolder.getMoreIcon(gridHolder).
                setImageResource(R.drawable.diagnose_up_arrow);
            adapter.setMode("see_more");
        } else {
            DeviceGridViewHolder.getMoreText(gridHolder).
                setText(R.string.diagnose_detail_see_more);
            DeviceGridViewHolder.getMoreIcon(gridHolder).
                setImageResource(R.drawable.diagnose_down_arrow);
            adapter.setMode("collapse");
        }
    }

    /**
     * 设置点击回调
     *
     * @param deviceClickCallback 点击回调对象
     */
    public void setOnClickCallback(DeviceClickCallback deviceClickCallback) {
        // A null callback is logged and ignored, keeping any callback already set.
        if (deviceClickCallback == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "setOnClickCallback param null");
            return;
        }
        onClickCallback = deviceClickCallback;
    }
}
