/*
 * Shows a list of category keys as text rows in a RecyclerView and reports which row was tapped.
 * The adapter copies the given keys into its own list. Each bind turns a key into its shown label
 * through HandDevicesManager and attaches a listener that passes the row position to the callback
 * set through setOnClickCallback. A nested item decoration spreads a fixed gap between grid
 * columns and adds a bottom gap under every cell.
 */
package com.huawei.smarthome.encyclopedia.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.encyclopedia.view.EncyclopediaCategoryDialog;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类适配器
 *
 */
public class EncyclopediaCategoryDialogAdapter extends RecyclerView.Adapter<EncyclopediaCategoryDialogAdapter.CategoryDialogHolder> {
    public static final String TAG = "EncyclopediaCategoryDialogAdapter";
    /**
     * The adapter's own copy of the keys, filled within this class only by the constructor;
     * getItemCount reports its size.
     */
    public List<String> categories = new ArrayList<>(10);
    public EncyclopediaCategoryDialog.CategoryClickCallback onClickCallback;
    public HandDevicesManager deviceManager;

    /**
     * 分类适配器
     *
     * @param categories 集合
     */
    public EncyclopediaCategoryDialogAdapter(List<String> categories) {
        // A null list leaves the adapter empty, with zero items, instead of throwing.
        if (categories == null) {
            return;
        }
        // addAll copies the elements, so later changes to the caller's list do not reach the
        // adapter.
        this.categories.addAll(categories);
    }

    @NonNull
    @Override
    public CategoryDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.encyclopedia_category_dialog_item_layout, parent, false);
        return new CategoryDialogHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryDialogHolder holder, int position) {
        // Out-of-range positions and empty keys return before any text or listener is set on the
        // holder.
        if (holder == null || (position < 0 || position >= categories.size())) {
            LogUtil.warn(true, TAG, "onBindViewHolder param null");
            return;
        }
        String category = categories.get(position);
        if (TextUtils.isEmpty(category)) {
            LogUtil.warn(true, TAG, "onBindViewHolder category error");
            return;
        }
        // The label shown is the value getLanguageCategory returns for the key, not the raw key
        // itself.
        deviceManager = HandDevicesManager.getInstance();
        holder.categoryText.setText(deviceManager.getLanguageCategory(category));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (onClickCallback != null) {
                    // Passes the position captured when this row was bound, not a position looked
                    // up at click time.
                    onClickCallback.onCategoryClick(position);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * A null argument is ignored, so once a callback is set this setter cannot clear it.
     */
    public void setOnClickCallback(EncyclopediaCategoryDialog.CategoryClickCallback onClickCallback) {
        if (onClickCallback == null) {
            return;
        }
        this.onClickCallback = onClickCallback;
    }

    /**
     * Splits a gap of totalSpacing between neighbouring grid cells so that the outermost columns
     * sit flush with the edges.
     */
    public static class GirdItemSpaceDecoration extends RecyclerView.ItemDecoration {
        public int spanCount;

        public int bottomSpacing;

        public int totalSpacing;

        public GirdItemSpaceDecoration(int spanCount, int bottomSpacing, int totalSpacing) {
            this.spanCount = spanCount;
            this.bottomSpacing = bottomSpacing;
            this.totalSpacing = totalSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
            if (outRect == null || view == null || parent == null || state == null) {
                LogUtil.warn(true, TAG, "getItemOffsets param null");
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            int itemPosition = parent.getChildAdapterPosition(view);
            // Guards the modulo and the divisions below against a zero span count.
            if (spanCount == 0) {
                LogUtil.warn(true, TAG, "getItemOffsets mSpanCount is 0");
                return;
            }
            // With spanCount 3 and totalSpacing 30, column 0 gets left 0 and right 20, column 1
            // gets left 10 and right 10, and column 2 gets left 20 and right 0. Each pair of
            // neighbours adds up to 30, and every cell gives up 20 of width, so all cells stay
            // equal in size.
            int column = itemPosition % spanCount;
            outRect.left = column * totalSpacing / spanCount;
            outRect.right = totalSpacing - (column + 1) * totalSpacing / spanCount;
            outRect.bottom = bottomSpacing;
        }
    }

    public static class CategoryDialogHolder extends RecyclerView.ViewHolder {
        public HwTextView categoryText;

        public CategoryDialogHolder(@NonNull View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.category_dialog_item_tv);
        }
    }
}
