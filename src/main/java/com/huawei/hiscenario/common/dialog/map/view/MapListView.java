/*
 * Shows place results as a selectable list and reports taps and scrolls to optional listeners.
 * Selection is stored twice, as the selected flag on each MapListItemEntity and as selectedIndex,
 * and setSelected keeps the two in step. It then sends SelectionPayload notifications, so only the
 * check mark and accessibility text are rebound rather than the whole row. Tapping a row selects
 * it and then reports it, but only when an item click listener is set. addToRecent separately
 * keeps a recent list ordered newest first, with at most one entry per exact coordinate pair.
 */
package com.huawei.hiscenario.common.dialog.map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.dialog.map.sdk.MapListItemEntity;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public class MapListView extends RelativeLayout {
    public HwRecyclerView recyclerView;
    /**
     * Index of the row whose flag was last set by setSelected; it starts at 0 and is read by
     * getSelected.
     */
    public int selectedIndex;
    public final MapListAdapter adapter = new MapListAdapter(new ArrayList<>());
    /**
     * Gates the scroll callback and is reset to true after each scroll change, so clearing it
     * suppresses only the next qualifying scroll.
     */
    public boolean scrollReady = true;
    /** Set while a nearby-place search is running; cleared when its result is shown. */
    public boolean isLoading;
    public OnListScrollListener scrollListener;
    public OnMapItemClickListener itemClickListener;

    public interface OnListScrollListener {
        void onScrolled();
    }

    public interface OnMapItemClickListener {
        void onItemClick(int position, MapListItemEntity item);
    }

    public MapListView(Context context) {
        this(context, null);
    }

    public MapListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapListView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MapListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this view as root returns this view, so findViewById searches the newly
        // attached layout.
        recyclerView = LayoutInflater.from(context).inflate(R.layout.hiscenario_layout_map_list_view, this).findViewById(R.id.recyclerView);
        recyclerView.enablePhysicalFling(false);
        recyclerView.enableOverScroll(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Vertical jumps no larger than 5 dp, as converted by SizeUtils.dp2px, are not
            // reported.
            if (null != scrollListener && scrollReady && Math.abs(scrollY - oldScrollY) > SizeUtils.dp2px(5f)) {
                scrollListener.onScrolled();
            }
            scrollReady = true;
        });
        // With no item listener set, a tap neither changes the selection nor is reported.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (null != itemClickListener) {
                // Selection is updated before the listener runs, so the listener already sees the
                // new flag and selectedIndex.
                setSelected(position);
                itemClickListener.onItemClick(position, adapter.getData().get(position));
            }
        });
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(context);
        itemDecoration.startInset = 52;
        itemDecoration.endInset = 12;
        recyclerView.addItemDecoration(itemDecoration);
    }

    public MapListItemEntity getSelected() {
        // A placeholder of type EMPTY is returned instead of null when there is no valid
        // selection.
        MapListItemEntity invalid = new MapListItemEntity(MapListItemEntity.Type.EMPTY);

        // Both checks must hold: the index must still lie inside the current data, and the item
        // there must still carry its selected flag.
        return (selectedIndex < adapter.getData().size()) && adapter.getItem(selectedIndex).isSelected()
            ? adapter.getItem(selectedIndex)
            : invalid;
    }

    public void setOnListScrollListener(OnListScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnMapItemClickListener(OnMapItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setSelected(int position) {
        // A position out of range leaves the selection unchanged, but the method still goes on to
        // scroll.
        if (position >= 0 && position < adapter.getData().size()) {
            // The old flag is cleared before the new one is set, so selecting the row that is
            // already selected leaves it selected.
            adapter.getData().get(selectedIndex).setSelected(false);
            adapter.getData().get(position).setSelected(true);
            // Passing a payload routes the rebind to the three-argument convert, which touches
            // only the selection views.
            adapter.notifyItemChanged(selectedIndex, new SelectionPayload(false));
            adapter.notifyItemChanged(position, new SelectionPayload(true));
            // selectedIndex changes only after both notifications, because the first one still
            // needs the old index.
            selectedIndex = position;
        }

        // Layout positions of the first and last attached children give the range of rows
        // currently on screen.
        int firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // An off-screen row is brought in with smoothScrollToPosition; an on-screen row is
        // scrolled by its top offset so it lines up with the top, e.g. first visible 4 and
        // position 6 give child index 2.
        if (position < firstItemPosition || position > lastItemPosition) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            int index = position - firstItemPosition;
            if (index >= 0 && index < recyclerView.getChildCount()) {
                View targetView = recyclerView.getChildAt(index);
                recyclerView.smoothScrollBy(0, targetView.getTop());
            }
        }
    }

    /**
     * Items without a name, an address or a point are not added; the list is not capped here.
     */
    public static void addToRecent(@Nullable MapListItemEntity item, ArrayList<MapListItemEntity> recentList) {
        if (null == item) {
            return;
        }

        if (isNotEmpty(item.getName()) && isNotEmpty(item.getAddress()) && null != item.getPoint()) {
            // drop entries at the same point, then put the item first
            IterableX.removeIf(recentList, entity ->
                item.getPoint().getLatitude() == entity.getPoint().getLatitude() && item.getPoint().getLongitude() == entity.getPoint().getLongitude());

            recentList.add(0, item);
        }
    }

    /**
     * Null and "" are empty; a whitespace-only string counts as not empty.
     */
    public static boolean isNotEmpty(String v) {
        return (null != v && !v.isEmpty());
    }

    /**
     * Carries the new selected state for a partial rebind of one row.
     */
    public static final class SelectionPayload {
        public final boolean selected;

        public SelectionPayload(boolean selected) {
            this.selected = selected;
        }
    }

    public static final class MapListAdapter extends BaseQuickAdapter<MapListItemEntity, BaseViewHolder> {
        public MapListAdapter(@NonNull ArrayList<MapListItemEntity> data) {
            super(R.layout.hiscenario_layout_recyclerview_map_search, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, MapListItemEntity item) {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_address, item.getAddress());
            // INVISIBLE keeps the mark's layout space, so the row's text does not shift when the
            // selection changes.
            holder.getView(R.id.iv_selected).setVisibility(item.isSelected() ? VISIBLE : INVISIBLE);

            HwTextView tvAddress = holder.getView(R.id.tv_address);
            // The spoken address gains the selected string only while the item is selected.
            String addressDescription = item.getAddress() + (item.isSelected() ? getContext().getString(R.string.hiscenario_selected) : "");
            tvAddress.setContentDescription(addressDescription);

            // Both the mark and the whole row report checkbox state to accessibility services,
            // labelled with the item's name.
            AccessibilityAdapter.setCheckboxForAccessibility(holder.getView(R.id.iv_selected), item.isSelected(), item.getName());
            AccessibilityAdapter.setCheckboxForAccessibility(holder.getView(R.id.map_item), item.isSelected(), item.getName());
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, MapListItemEntity item, @NonNull List<?> payloads) {
            // Only the last payload is examined; if it is not a SelectionPayload, nothing is
            // rebound.
            if (payloads.get(payloads.size() - 1) instanceof SelectionPayload) {
                SelectionPayload payload = (SelectionPayload) payloads.get(payloads.size() - 1);
                holder.getView(R.id.iv_selected).setVisibility(payload.selected ? VISIBLE : INVISIBLE);

                HwTextView tvAddress = holder.getView(R.id.tv_address);
                // The description is rebuilt from the text already bound by the full convert, not
                // from the item.
                String addressDescription = tvAddress.getText() + (payload.selected ? getContext().getString(R.string.hiscenario_selected) : "");
                tvAddress.setContentDescription(addressDescription);

                AccessibilityAdapter.setCheckboxForAccessibility(holder.getView(R.id.iv_selected), payload.selected, item.getName());
                AccessibilityAdapter.setCheckboxForAccessibility(holder.getView(R.id.map_item), payload.selected, item.getName());
            }
        }
    }
}
