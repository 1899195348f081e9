/*
 * Binds a product list to horizontally scrolling cards, one product per item, each card a
 * BaseRecommendGoodsView. The card layout is picked from the font scale read once at construction.
 * Every bind hands the card its product plus the shared tag photos, and each setter swaps its data
 * and then redraws all items.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.BaseRecommendGoodsView;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向滑动商品专区适配器：每项一个商品
 *
 */
public class HorizonScrollCardRegionAdapter extends RecyclerView.Adapter<HorizonScrollCardRegionAdapter.GoodsViewHolder> {
    public final Context context;

    public final String pageSource;

    public List<ProductPosition> productList = new ArrayList<>(10);

    public List<DiyTagPhoto> diyPhotos;

    public boolean largeFontScale;

    public HorizonScrollCardRegionAdapter(@NonNull Context context, String pageSource, List<DiyTagPhoto> photoList) {
        this.context = context;
        this.pageSource = pageSource;
        this.diyPhotos = photoList;
        // Read only here, so a later font change takes effect only when a new adapter is built.
        largeFontScale = ScreenUtils.getFontScale(context).isLargerOrEqual(ScreenUtils.FontScale.LARGE);
    }

    /**
     * 设置商品列表；列表按引用保存，null视为空列表
     *
     * @param products 商品
     */
    public void setListSection(List<ProductPosition> products) {
        // The null fallback keeps getItemCount from failing; notifyDataSetChanged redraws every
        // item, not just changed ones.
        productList = products == null ? new ArrayList<>(10) : products;
        notifyDataSetChanged();
    }

    /**
     * 设置标签图片
     *
     * @param photos 标签图片
     */
    public void setDiyPhotos(List<DiyTagPhoto> photos) {
        diyPhotos = photos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must contain a view with id horizon_goods for GoodsViewHolder to find its
        // card.
        int layout = largeFontScale ? R.layout.item_horizon_scroll_card_goods_large_font_scale
            : R.layout.item_horizon_scroll_card_goods;
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        // Skips binding when the position is outside the current list or the layout had no card
        // view.
        if (position < 0 || position >= productList.size() || holder.goods == null) {
            return;
        }
        holder.goods.setData(productList.get(position), diyPhotos);
    }

    /**
     * GoodsViewHolder
     *
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public BaseRecommendGoodsView goods;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Null when the inflated layout lacks horizon_goods, which onBindViewHolder checks
            // before binding.
            goods = itemView.findViewById(R.id.horizon_goods);
        }
    }
}
