/*
 * Shows up to three OpenTestInfoVo goods as cards. On a pad all goods go into one row of up to
 * three equal-width columns. On a phone there are one or two rows: with three goods, a full-width
 * card for the first sits above a row of two square half-width cards. setListSection stores the
 * list, derives itemCount from its size and refreshes the list. onBindViewHolder applies start
 * margins, then dispatches to bindGoodsList on pads or to bindLinearGoods on phones. Those methods
 * fill the CrowdFundingGoodsView slots and size each slot's top layout with
 * computeCardLayoutParams or computeThreeColumnLayoutParams.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils;
import cafebabe.Logger;
import cafebabe.ViewLayoutUtils;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.CrowdFundingGoodsView;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢先体验的的适配器
 *
 */
public class CrowdFundingCardRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "CrowdFundingCardRegionAdapter";

    public final Context context;

    /**
     * May be null after setListSection(null); getItemCount and updateItemCount both check for that
     * case.
     */
    public List<OpenTestInfoVo> goodsList;

    /**
     * Phone row count, written only by updateItemCount; a list of more than three goods leaves the
     * previous value in place.
     */
    public int itemCount;

    /**
     * 抢先体验适配器构造函数
     *
     * @param context context
     */
    public CrowdFundingCardRegionAdapter(@NonNull Context context) {
        this.context = context;
        this.goodsList = new ArrayList<>(10);
    }

    /**
     * Maps the list size to phone rows: 0 or null gives 0, 1 or 2 give one row holding all goods,
     * and 3 gives two rows (a full-width card, then a pair). Larger sizes only log a message.
     */
    private void updateItemCount() {
        if (goodsList == null || goodsList.size() == 0) {
            itemCount = 0;
        } else if (goodsList.size() == 1 || goodsList.size() == 2) {
            itemCount = 1;
        } else if (goodsList.size() == 3) {
            itemCount = 2;
        } else {
            Logger.infoWithFile(true, TAG, "No need to calculate");
        }
    }

    /**
     * The left slot gets 0 dp and the centre and right slots get 12 dp, which spaces the cards
     * apart within a row.
     */
    public final void applyGoodsMargins(CrowdFundingCardViewHolder viewHolder, boolean isPad) {
        ViewLayoutUtils.setStartMarginDp(context, viewHolder.leftGoods, 0);
        int dimension = 12;
        ViewLayoutUtils.setStartMarginDp(context, viewHolder.centreGoods, dimension);
        ViewLayoutUtils.setStartMarginDp(context, viewHolder.rightGoods, dimension);
    }

    // 两个产品或一个产品显示布局
    public final void bindSmallListGoods(CrowdFundingCardViewHolder holder, List<OpenTestInfoVo> listData) {
        // A single product takes a full-width card and passes the same image-visibility flags as
        // the full-width row in bindLinearGoods; the right slot is removed with GONE.
        if (listData.size() == 1) { // 左侧全屏显示
            holder.leftGoods.setData(listData.get(0), false);
            if (holder.leftGoods.getTopLayout() != null) {
                holder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                holder.leftGoods.getTopLayout().setLayoutParams(computeCardLayoutParams(holder.leftGoods.getTopLayout(), true));
            }
            holder.leftGoods.setImageVisibility(false, true);
            holder.rightGoods.setVisibility(View.GONE);
        } else if (listData.size() == 2) {
            // Two products become two square half-width cards that share the same image-visibility
            // flags.
            holder.leftGoods.setData(listData.get(0), false);
            if (holder.leftGoods.getTopLayout() != null) {
                holder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                holder.leftGoods.getTopLayout().setLayoutParams(computeCardLayoutParams(holder.leftGoods.getTopLayout(), false));
            }
            holder.leftGoods.setImageVisibility(true, false);
            holder.rightGoods.setData(listData.get(1), false);
            if (holder.rightGoods.getTopLayout() != null) {
                holder.rightGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                holder.rightGoods.getTopLayout().setLayoutParams(computeCardLayoutParams(holder.rightGoods.getTopLayout(), false));
            }
            holder.rightGoods.setImageVisibility(true, false);
        } else {
            Logger.infoWithFile(true, TAG, "illegal listGoods.size()");
        }
    }

    /**
     * 计算三列展示时卡片的布局参数
     *
     * @param holder    holder
     * @return ViewGroup.LayoutParams
     */
    public final ViewGroup.LayoutParams computeThreeColumnLayoutParams(RelativeLayout holder) {
        // The layout params object is changed in place and returned. Width is the inset content
        // width minus both side margins, two 12 dp gaps and 96 dp, split three ways. For example,
        // with 1200 px content, a 48 px margin and 3x density: (1200 - 96 - 72 - 288) / 3 = 248
        // px.
        ViewGroup.LayoutParams lp = holder.getLayoutParams();
        int width = (DensityUtils.getContentWidthInset(context) - ViewLayoutUtils.getMarginByWidth(context) * 2
                - DensityUtils.dpToPx(12f) * 2 - DensityUtils.dpToPx(96f)) / 3;

        // Height is set only in pad landscape, as width / 1.5; 248 px gives 165 after the int cast
        // truncates 165.33. In other orientations the params are returned unchanged.
        if (DensityUtils.isPadLandscape(context)) {
            lp.height = (int) (width / 1.5f);
        }
        return lp;
    }

    /**
     * 计算卡片展示参数
     *
     * @param holder    holder
     * @param isLarger  大展示
     * @return ViewGroup.LayoutParams
     */
    public final ViewGroup.LayoutParams computeCardLayoutParams(RelativeLayout holder, boolean isLarger) {
        // Layout params that are not RelativeLayout params are returned untouched. At 3x density
        // with 1080 px of content, the full-width card is 1080 - 72 = 1008 px wide and 1008 /
        // 2.3333333 = 432 px tall, with a 12 dp bottom margin.
        ViewGroup.LayoutParams lp = holder.getLayoutParams();
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
            if (isLarger) { // 整行卡片
                layoutParams.width = DensityUtils.getContentWidthInset(context) - DensityUtils.dpToPx(12f) * 2;
                layoutParams.height = (int) (layoutParams.width / 2.3333333f);
                layoutParams.bottomMargin = DensityUtils.dpToPx(12f);
            } else { // 半行卡片
                // The half-width card removes two 12 dp side gaps and one 12 dp middle gap, then
                // halves the rest: (1080 - 108) / 2 = 486 px. Its height equals its width, so the
                // card is square.
                layoutParams.width = (DensityUtils.getContentWidthInset(context) - DensityUtils.dpToPx(12f)
                        * 2 - DensityUtils.dpToPx(12f)) / 2;
                layoutParams.height = layoutParams.width;
            }
            return layoutParams;
        } else {
            return lp;
        }
    }


    public final void bindLinearGoods(CrowdFundingCardViewHolder holder, int position, List<OpenTestInfoVo> listGoods) {
        // Nothing is bound unless the left slot exists and sits in a LinearLayout, because its
        // weight is set through LinearLayout params.
        if (listGoods == null || listGoods.isEmpty() || holder.leftGoods == null
                || !(holder.leftGoods.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.leftGoods.getLayoutParams();
        // A weight of 1 makes the left slot share the row space by weight.
        layoutParams.weight = 1.0f;
        holder.leftGoods.setLayoutParams(layoutParams);
        // Phone rows never use the centre slot, and the right slot is reset to visible here
        // because a full-width row hides it.
        holder.centreGoods.setVisibility(View.GONE);
        holder.rightGoods.setVisibility(View.VISIBLE);

        // A single phone row means one or two goods, which bindSmallListGoods handles.
        if (getItemCount() == 1) {
            bindSmallListGoods(holder, listGoods);
        } else {
            // With three goods, row 0 shows item 0 as a full-width card and row 1 pairs items 1
            // and 2.
            if (position == 0) {
                holder.leftGoods.setData(listGoods.get(0), false);
                if (holder.leftGoods.getTopLayout() != null) {
                    holder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    holder.leftGoods.getTopLayout().setLayoutParams(computeCardLayoutParams(holder.leftGoods.getTopLayout(), true));
                }
                holder.leftGoods.setImageVisibility(false, true);
                holder.leftGoods.setVisibility(View.VISIBLE);
                holder.rightGoods.setVisibility(View.GONE);
            } else if (position == 1) {
                holder.leftGoods.setData(listGoods.get(1), false);
                if (holder.leftGoods.getTopLayout() != null) {
                    holder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    holder.leftGoods.getTopLayout().setLayoutParams(computeCardLayoutParams(holder.leftGoods.getTopLayout(), false));
                }
                holder.leftGoods.setImageVisibility(true, false);
                // This guard keeps get(2) in range. Without it, the right slot keeps its earlier
                // data but is still resized.
                if (listGoods.size() > 2) {
                    holder.rightGoods.setData(listGoods.get(2), false);
                }
                if (holder.rightGoods.getTopLayout() != null) {
                    holder.rightGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    holder.rightGoods.getTopLayout().setLayoutParams(computeCardLayoutParams(holder.rightGoods.getTopLayout(), false));
                }
                holder.rightGoods.setImageVisibility(true, false);
            } else {
                Logger.infoWithFile(true, TAG, "No need to deal with");
            }
        }
    }

    /**
     * Pad path: every product goes into a single row. Unused slots are GONE, a null or empty list
     * changes nothing, and more than three goods only logs a message.
     */
    public final void bindGoodsList(CrowdFundingCardViewHolder holder, List<OpenTestInfoVo> listGoods) {
        if (listGoods != null && listGoods.size() > 0) {
            if (listGoods.size() == 1) { // 只有左侧数据
                holder.leftGoods.setData(listGoods.get(0), false);
                if (holder.leftGoods.getTopLayout() != null) {
                    holder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    holder.leftGoods.getTopLayout().setLayoutParams(computeThreeColumnLayoutParams(holder.leftGoods.getTopLayout()));
                }
                holder.leftGoods.setImageVisibility(true, false);
                holder.centreGoods.setVisibility(View.GONE);
                holder.rightGoods.setVisibility(View.GONE);
            } else if (listGoods.size() == 2) {  // 左侧和中间数据
                holder.leftGoods.setData(listGoods.get(0), false);
                if (holder.leftGoods.getTopLayout() != null) {
                    holder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    holder.leftGoods.getTopLayout().setLayoutParams(computeThreeColumnLayoutParams(holder.leftGoods.getTopLayout()));
                }
                holder.leftGoods.setImageVisibility(true, false);
                holder.centreGoods.setData(listGoods.get(1), false);
                if (holder.centreGoods.getTopLayout() != null) {
                    holder.centreGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    holder.centreGoods.getTopLayout().setLayoutParams(computeThreeColumnLayoutParams(holder.centreGoods.getTopLayout()));
                }
                holder.centreGoods.setImageVisibility(true, false);
                holder.centreGoods.setVisibility(View.VISIBLE);
                holder.rightGoods.setVisibility(View.GONE);
            } else if (listGoods.size() == 3) { // 左侧、中间和右侧数据
                bindThreeGoods(holder, listGoods);
            } else {
                Logger.infoWithFile(true, TAG, "illegal listGoods.size()");
            }
        }
    }

    /**
     * Binds items 0, 1 and 2 to the left, centre and right slots, each sized as a third of the
     * row. The right and centre slots are made visible last, after they hold data.
     */
    public final void bindThreeGoods(CrowdFundingCardViewHolder holder, List<OpenTestInfoVo> listGoods) {
        holder.leftGoods.setData(listGoods.get(0), false);
        if (holder.leftGoods.getTopLayout() != null) {
            holder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
            holder.leftGoods.getTopLayout().setLayoutParams(computeThreeColumnLayoutParams(holder.leftGoods.getTopLayout()));
        }
        holder.leftGoods.setImageVisibility(true, false);
        holder.rightGoods.setData(listGoods.get(2), false);
        if (holder.rightGoods.getTopLayout() != null) {
            holder.rightGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
            holder.rightGoods.getTopLayout().setLayoutParams(computeThreeColumnLayoutParams(holder.rightGoods.getTopLayout()));
        }
        holder.rightGoods.setImageVisibility(true, false);
        holder.centreGoods.setData(listGoods.get(1), false);
        holder.centreGoods.setImageVisibility(true, false);
        if (holder.centreGoods.getTopLayout() != null) {
            holder.centreGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
            holder.centreGoods.getTopLayout().setLayoutParams(computeThreeColumnLayoutParams(holder.centreGoods.getTopLayout()));
        }
        holder.rightGoods.setVisibility(View.VISIBLE);
        holder.centreGoods.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The empty check comes first, so a pad with no goods shows no row at all.
        if (goodsList == null || goodsList.isEmpty()) {
            return 0;
        }
        // On a pad, the single row holds all goods regardless of itemCount.
        if (AutoScreenColumn.isPadDevice(context)) {
            return 1;
        } else {
            return itemCount;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CrowdFundingCardViewHolder)) {
            return;
        }
        CrowdFundingCardViewHolder viewHolder = (CrowdFundingCardViewHolder) holder;
        // Margins are applied before binding on both device types.
        if (AutoScreenColumn.isPadDevice(context)) {
            applyGoodsMargins(viewHolder, true);
            bindGoodsList(viewHolder, goodsList);
        } else {
            applyGoodsMargins(viewHolder, false);
            bindLinearGoods(viewHolder, position, goodsList);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Phones and pads inflate the same layout and differ only in how the slots are bound and
        // sized.
        View view = LayoutInflater.from(context).inflate(R.layout.item_crowd_funding_card, parent, false);
        return new CrowdFundingCardViewHolder(view);
    }

    /**
     * 设置部件展示
     *
     * @param list 需要展示的商品集
     */
    public void setListSection(List<OpenTestInfoVo> list) {
        // The list reference is kept as given. updateItemCount accepts null, and getItemCount then
        // returns 0.
        this.goodsList = list;
        updateItemCount();
        notifyDataSetChanged();
    }

    /**
     * 整体布局viewHolder
     *
     */
    public static class CrowdFundingCardViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three card slots are looked up by id; phone rows use only leftGoods and rightGoods.
         */
        public CrowdFundingGoodsView leftGoods;

        public CrowdFundingGoodsView centreGoods;

        public CrowdFundingGoodsView rightGoods;

        public CrowdFundingCardViewHolder(View itemView) {
            super(itemView);
            leftGoods = itemView.findViewById(R.id.left_crowd_funding_goods);
            centreGoods = itemView.findViewById(R.id.centre_crowd_funding_goods);
            rightGoods = itemView.findViewById(R.id.right_crowd_funding_goods);
        }
    }
}
