/*
 * Lays out a flat list of products as rows of goods cards: two per row on phones, four per row
 * when AutoScreenColumn reports a pad device. setGoodsData stores the products and tag photos,
 * caches the row count by ceiling division and refreshes the list, and getItemCount returns that
 * cached count. onCreateViewHolder picks a layout from the font scale read at construction.
 * onBindViewHolder passes each row index to bindGoodsRow, which adds start margins at normal font
 * scale and then fills the phone or pad slots. Row r covers products r*n to r*n+n-1, and slots
 * past the end of the list are hidden.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ViewLayoutUtils;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.BaseRecommendGoodsView;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类专区适配器
 *
 */
public class CategoryCardRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Products per row on phones; it also serves as the offset of the third slot in a pad row.
     */
    private static final int LINEAR_ITEM_TWO_COUNT = 2;

    /**
     * Products per row on pads; this value minus one is the offset of a pad row's fourth slot.
     */
    private static final int LINEAR_ITEM_FOUR_COUNT = 4;

    // 字体等级适配，关闭margins
    private static final int GOODS_MARGIN_START = 12;

    public final Context context;

    public List<ProductPosition> productPositions;

    public List<DiyTagPhoto> diyTagPhotos;

    /**
     * Chooses the row layout, whether start margins are added, and whether an empty pad slot is
     * GONE (true) or INVISIBLE (false).
     */
    public boolean largeFontScale;

    /**
     * Cached row count, left at 0 until setGoodsData runs because the constructor does not compute
     * it.
     */
    public int itemCount;

    /**
     * 构造函数
     *
     * @param context context
     */
    public CategoryCardRegionAdapter(@NonNull Context context) {
        this.context = context;
        productPositions = new ArrayList<>(10);
        diyTagPhotos = new ArrayList<>(10);
        // The font scale is read once, when the adapter is created.
        largeFontScale = ScreenUtils.getFontScale(context).isLargerOrEqual(ScreenUtils.FontScale.LARGE);
    }

    /**
     * For example, 7 products give ceilDivide(7, 2) = 4 rows on a phone and ceilDivide(7, 4) = 2
     * rows on a pad.
     */
    public final void updateItemCount() {
        if (AutoScreenColumn.isPadDevice(context)) {
            itemCount = ceilDivide(productPositions.size(), LINEAR_ITEM_FOUR_COUNT);
        } else {
            itemCount = ceilDivide(productPositions.size(), LINEAR_ITEM_TWO_COUNT);
        }
    }

    /**
     * Gives a fixed 12 dp start margin to the three slots after the first, and leaves the left
     * slot's margin as it is.
     */
    public final void applyGoodsMargins(CategoryCardViewHolder holder) {
        ViewLayoutUtils.setStartMarginDp(context, holder.leftCentreGoods, GOODS_MARGIN_START);
        ViewLayoutUtils.setStartMarginDp(context, holder.rightCentreGoods, GOODS_MARGIN_START);
        ViewLayoutUtils.setStartMarginDp(context, holder.rightGoods, GOODS_MARGIN_START);
    }

    // 向上取整
    public final int ceilDivide(int dividend, int divisor) {
        // Non-positive input yields 0, so an empty product list produces no rows.
        if (dividend <= 0 || divisor <= 0) {
            return 0;
        }
        // Example: 7 / 4 = 1 with remainder 3, so the result is 2; 8 / 4 = 2 with remainder 0, so
        // it stays 2.
        int divide = dividend / divisor;
        if (dividend % divisor > 0) {
            divide++;
        }
        return divide;
    }

    public final void bindFourGoodsRow(CategoryCardViewHolder holder, int position, List<ProductPosition> listGoods) {
        // At normal font scale an empty slot becomes INVISIBLE and keeps its space in the layout;
        // at large font scale it becomes GONE.
        int itemViewVisibleMode = View.GONE;
        if (!largeFontScale) {
            itemViewVisibleMode = View.INVISIBLE;
        }
        // First product index of this row; row 1 covers products 4 to 7.
        int contentPosition = position * LINEAR_ITEM_FOUR_COUNT;
        ProductPosition leftData = null;
        if (contentPosition < listGoods.size()) {
            leftData = listGoods.get(contentPosition);
        }
        // Only the data of the left slot is set; its visibility is never changed in this method.
        if (leftData != null) {
            holder.leftGoods.setData(leftData, diyTagPhotos);
        }

        // 虚拟控件判断
        final int size = listGoods.size() - contentPosition;

        // 第一行 第二个数据
        if (size > 1) {
            // A null entry in the list also hides the slot.
            ProductPosition centreData = listGoods.get(contentPosition + 1);
            if (centreData != null) {
                holder.leftCentreGoods.setVisibility(View.VISIBLE);
                holder.leftCentreGoods.setData(centreData, diyTagPhotos);
            } else {
                holder.leftCentreGoods.setVisibility(itemViewVisibleMode);
            }
        } else {
            holder.leftCentreGoods.setVisibility(itemViewVisibleMode);
        }

        // 第一行 第三个数据
        if (size > LINEAR_ITEM_TWO_COUNT) {
            ProductPosition rightCentreData = listGoods.get(contentPosition + LINEAR_ITEM_TWO_COUNT);
            if (rightCentreData != null) {
                holder.rightCentreGoods.setData(rightCentreData, diyTagPhotos);
                holder.rightCentreGoods.setVisibility(View.VISIBLE);
            } else {
                holder.rightCentreGoods.setVisibility(itemViewVisibleMode);
            }
        } else {
            holder.rightCentreGoods.setVisibility(itemViewVisibleMode);
        }

        // 第一行 第四个数据
        if (size > LINEAR_ITEM_FOUR_COUNT - 1) {
            ProductPosition rightData = listGoods.get(contentPosition + LINEAR_ITEM_FOUR_COUNT - 1);
            if (rightData != null) {
                holder.rightGoods.setVisibility(View.VISIBLE);
                holder.rightGoods.setData(rightData, diyTagPhotos);
            } else {
                holder.rightGoods.setVisibility(itemViewVisibleMode);
            }
        } else {
            holder.rightGoods.setVisibility(itemViewVisibleMode);
        }
    }

    public final void bindGoodsRow(CategoryCardViewHolder holder, int position, List<ProductPosition> listGoods) {
        // 字体非放大等级需要添加边距
        if (!largeFontScale) {
            // Margins are applied before either layout is chosen, so both the pad and the phone
            // rows get them.
            applyGoodsMargins(holder);
        }
        if (AutoScreenColumn.isPadDevice(context)) {
            bindFourGoodsRow(holder, position, listGoods);
        } else {
            // The phone row uses only the left and right slots; the two centre slots are always
            // GONE.
            int contentPosition = position * 2;
            ProductPosition leftData = null;
            if (contentPosition < listGoods.size()) {
                leftData = listGoods.get(contentPosition);
            }
            if (leftData != null) {
                holder.leftGoods.setData(leftData, diyTagPhotos);
            }
            holder.leftCentreGoods.setVisibility(View.GONE);
            holder.rightCentreGoods.setVisibility(View.GONE);

            // 虚拟控件判断
            if (listGoods.size() - contentPosition > 1) {
                ProductPosition rightData = listGoods.get(contentPosition + 1);
                if (rightData != null) {
                    holder.rightGoods.setVisibility(View.VISIBLE);
                    holder.rightGoods.setData(rightData, diyTagPhotos);
                }
            } else {
                holder.rightGoods.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 设置产品数据
     *
     * @param positionList positionList
     * @param diyTagPhotos diyTagPhotos
     */
    public void setGoodsData(List<ProductPosition> positionList, List<DiyTagPhoto> diyTagPhotos) {
        // positionList must not be null because updateItemCount reads its size. The count is
        // recomputed before the notify call so that RecyclerView sees the new row count.
        this.productPositions = positionList;
        this.diyTagPhotos = diyTagPhotos;
        updateItemCount();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns the cached value, so list changes are reflected only after another call to
        // setGoodsData.
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CategoryCardViewHolder) {
            // The check compares the row position with the product count, and an unmatched holder
            // type is left unbound.
            if (productPositions == null || position < 0 || position >= productPositions.size()) {
                return;
            }
            CategoryCardViewHolder holder = (CategoryCardViewHolder) viewHolder;
            bindGoodsRow(holder, position, productPositions);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Both layouts must supply the four slot ids that the holder looks up.
        if (largeFontScale) {
            view = LayoutInflater.from(context).inflate(R.layout.item_category_card_goods_list_large_font_scale, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_category_card_goods_list, parent, false);
        }
        return new CategoryCardViewHolder(view);
    }

    /**
     * CategoryCardViewHolder
     *
     */
    public static class CategoryCardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Four card slots found by id in the row layout; phone rows use only leftGoods and
         * rightGoods.
         */
        public BaseRecommendGoodsView leftGoods;

        public BaseRecommendGoodsView leftCentreGoods;

        public BaseRecommendGoodsView rightCentreGoods;

        public BaseRecommendGoodsView rightGoods;

        public CategoryCardViewHolder(@NonNull View itemView) {
            super(itemView);
            leftGoods = itemView.findViewById(R.id.left_recommend_goods);
            leftCentreGoods = itemView.findViewById(R.id.left_recommend_goods_centre);
            rightCentreGoods = itemView.findViewById(R.id.right_recommend_goods_centre);
            rightGoods = itemView.findViewById(R.id.right_recommend_goods);
        }
    }
}
