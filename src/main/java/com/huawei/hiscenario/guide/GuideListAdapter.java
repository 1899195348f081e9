/*
 * Adapts a list of GuideListBean into a RecyclerView with two row kinds. getItemViewType asks each
 * bean for its type, and onCreateViewHolder turns that into a holder: 0 gives a product card, 1
 * gives a text line, and any other value falls back to the product card. Binding is passed to each
 * holder's bindData through the shared abstract BaseGuideHolder. Product cards report taps by
 * position through the OnItemClickListener set on the adapter.
 */
package com.huawei.hiscenario.guide;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.GuideListBean;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.hiscenario.util.PicassoUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 相关推荐recyclerView 适配器
 */
public class GuideListAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until setOnItemClickListener is called; GuideDefHolder checks for null, so taps
     * before registration are dropped.
     */
    public OnItemClickListener itemClickListener;

    /**
     * The caller's list is kept by reference, so later changes to it show up only after the usual
     * RecyclerView notify calls.
     */
    public List<GuideListBean> items;

    public GuideListAdapter(List<GuideListBean> data) {
        this.items = data;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BaseGuideHolder subclasses.
        bindHolder((BaseGuideHolder)holder, position);
    }

    /**
     * 处理布局
     *
     * @param holder BaseGuideHolder
     * @param position 位置
     */
    public void bindHolder(@NonNull BaseGuideHolder holder, int position) {
        holder.bindData(items.get(position), position);
    }
    @NonNull
    @Override
    public BaseGuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseGuideHolder baseGuideHolder;
        // viewType is the bean's getItemType value. For example, a bean of type 1 gets the text
        // layout, while a type 5 takes the default branch and gets the product card.
        switch (viewType) {
            case 0:
                baseGuideHolder = new GuideDefHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hiscenario_guide_list_item, parent, false));
                break;
            case 1:
                baseGuideHolder = new GuideTextViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hiscenario_guide_list_text_item, parent, false));
                break;
            default:
                baseGuideHolder = new GuideDefHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hiscenario_guide_list_item, parent, false));
                FindBugs.nop();
                break;
        }

        return baseGuideHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value must match the cases in onCreateViewHolder; unknown values still render as
        // product cards.
        return items.get(position).getItemType();
    }

    public interface OnItemClickListener {
        /**
         * item被点击回调
         *
         * @param position 位置
         */
        void onItemClick(int position);
    }

    /**
     * 商品item
     */
    public class GuideDefHolder extends BaseGuideHolder {
        public ImageView pictureView;

        public HwTextView productNameView;

        public HwTextView detailView;

        public HwTextView leftPriceView;

        public HwTextView priceView;

        public HwAdvancedCardView cardView;

        public GuideDefHolder(@NonNull View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.guide_c_picture_view);
            productNameView = itemView.findViewById(R.id.guide_c_product_name);
            detailView = itemView.findViewById(R.id.guide_c_product_detail);
            leftPriceView = itemView.findViewById(R.id.guide_c_leftprice_tv);
            priceView = itemView.findViewById(R.id.guide_c_price_tv);
            cardView = itemView.findViewById(R.id.guide_hw_card_view);
            // The right-hand price is drawn struck through. This is set once per holder, since the
            // same holder is reused for many rows.
            priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        private void notifyItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        }

        @Override
        public void bindData(GuideListBean guideData, int position) {
            // 图片
            String photoUrl = CloudGeneralSettingsUtil.getInstance().getDataIntentKey("prodDetailDeeplink",
                "prodDetailDeeplink.vmallImageUrl") + guideData.getPhotoPath() + "428_428_" + guideData.getPhotoName();
            PicassoUtils.loadWithError(photoUrl, pictureView, R.drawable.hiscenario_guide_list_item_drawable);
            // 商品名称
            productNameView.setText(guideData.getBriefName());
            // 促销信息
            detailView.setText(guideData.getPromotionInfo());
            // 左侧价格
            if (guideData.getPriceMode() == 2) {
                leftPriceView.setText(AppContext.getContext().getString(R.string.hiscenario_no_overall_offer));
                priceView.setText(AppContext.getContext().getString(R.string.hiscenario_no_overall_offer));
            } else {
                leftPriceView.setText(AppContext.getContext().getString(R.string.hiscenario_price_symbol)
                    + guideData.getPriceAccurate());
                priceView.setText(AppContext.getContext().getString(R.string.hiscenario_price_symbol)
                    + guideData.getPrice());
            }
            // 右侧价格
            if (guideData.getPriceAccurate().equals(guideData.getPrice())) {
                priceView.setVisibility(View.GONE);
            } else {
                priceView.setVisibility(View.VISIBLE);
            }

            // A new listener is set on every bind and captures this bind's position, replacing the
            // one from the row this holder showed before.
            cardView.setOnClickListener(v -> notifyItemClick(position, v));
        }
    }

    public class GuideTextViewHolder extends BaseGuideHolder {
        public HwTextView textView;

        public GuideTextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_guide_list_item);
        }

        @Override
        public void bindData(GuideListBean guideData, int position) {
            // With no SKU name, the template is filled with an empty string and nothing is bolded.
            if (TextUtils.isEmpty(guideData.getSkuName())) {
                textView.setText(AppContext.getContext().getString(R.string.hiscenario_recommend_vmall, ""));
                return;
            }
            String vString = AppContext.getContext().getString(R.string.hiscenario_recommend_vmall, guideData.getSkuName());
            // The bold span starts at the first occurrence of the SKU name in the formatted text.
            // For example, a SKU named "X1" found at index 4 is bolded from index 4 to 6.
            int i = vString.indexOf(guideData.getSkuName());
            SpannableString value = new SpannableString(vString);
            value.setSpan(new StyleSpan(Typeface.BOLD), i, i + guideData.getSkuName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(value);
        }
    }

    /**
     * Base holder of the guide list items
     */
    public abstract class BaseGuideHolder extends RecyclerView.ViewHolder{
        public BaseGuideHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * 处理数据的显示
         *
         * @param bean item data
         * @param position 位置
         */
        public abstract void bindData(GuideListBean bean, int position);
    }
}
