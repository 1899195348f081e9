/*
 * Shows a whole-house product grid in a RecyclerView, optionally led by a recommendation banner.
 * The banner is present only when the adapter's url is non-empty. hasRecommendHead() drives both
 * the item count and the view type, and onBindViewHolder shifts product positions by one whenever
 * the banner is present. A banner click pulls a postId out of url and opens a feed detail screen
 * with it. A product card click opens DiscoverySkuListActivity with a keyword built from the
 * product's fields. dataList and url are shared by every callback, so changing either changes what
 * later binds and clicks see.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DebugLogger;
import cafebabe.DisplayGridHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.Throttle;

import com.bumptech.glide.Glide;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.activity.DiscoverySkuListActivity;
import com.huawei.smarthome.discovery.bean.SingleProductData;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;
import com.huawei.smarthome.operation.R;

import java.util.List;

/**
 * 全屋智能适配模块
 *
 */
public class DiscoveryWholeHouseCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 上下文
     */
    public Context context;

    /**
     * 数据
     */
    public List<SingleProductData> dataList;

    /**
     * 跳转链接
     */
    public String url;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param dataList 数据
     * @param url 跳转链接
     */
    public DiscoveryWholeHouseCardAdapter(Context context, List<SingleProductData> dataList, String url) {
        this.context = context;
        this.dataList = dataList;
        this.url = url;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 1 only for the banner at position 0, so every other type value,
        // including the default, produces a product card.
        if (viewType == 1) {
            return createRecommendHeadHolder(parent);
        } else {
            return createProductCardHolder(parent);
        }
    }

    @NonNull
    public final ProductCardHolder createProductCardHolder(@NonNull ViewGroup parent) {
        View productCardView = LayoutInflater.from(context).inflate(R.layout.discovery_whole_house_card_holder, parent,
                false);
        View imageLayout = productCardView.findViewById(R.id.whole_house_image_layout);
        // The image area is half of the screen width minus a 30dp margin. For example, on a
        // 1080-pixel-wide screen where dpToPx(30) is 90, height = (1080 - 90) / 2 = 495.
        int height = (LayoutSizeUtil.getMetricsWidth(AppGlobals.getAppContext()) - LayoutSizeUtil.dpToPx(30.0F)) / 2;
        // When the grid span size is 3, a 480dp allowance replaces the 30dp margin, so the image
        // area is much shorter than in the two-column case.
        if (DisplayGridHelper.getInstance().getSpanSize() == 3) {
            height = (LayoutSizeUtil.getMetricsWidth(AppGlobals.getAppContext())
                    - LayoutSizeUtil.dpToPx(480.0F)) / 2;
        }
        if (imageLayout != null) {
            imageLayout.getLayoutParams().height = height;
        }
        View cover = productCardView.findViewById(R.id.whole_house_image_holder_cover);
        // On a landscape tablet or a spread screen, the cover is fixed at a 160dp square instead
        // of following the layout's own size.
        if (cover != null && (LayoutSizeUtil.isPadLandscape(context) || LayoutSizeUtil.isScreenSpreaded(context))) {
            cover.getLayoutParams().height = LayoutSizeUtil.dpToPx(160.0F);
            cover.getLayoutParams().width = LayoutSizeUtil.dpToPx(160.0F);
        }
        return new ProductCardHolder(productCardView);
    }

    public final RecommendHeadHolder createRecommendHeadHolder(ViewGroup parent) {
        View recommendHeadView = LayoutInflater.from(context).inflate(R.layout.discovery_whole_house_recommend_banner,
                parent, false);
        return new RecommendHeadHolder(recommendHeadView);
    }

    /**
     * Precondition: url must be non-null. jumpToFeedDetail only reaches this through a banner
     * click, and the banner exists only when url is non-empty.
     */
    public final String extractPostId(String url) {
        // Matches the first "postId=" anywhere in the string. The 7 added below is that key's
        // length.
        int startIndex = url.indexOf("postId=");
        if (startIndex != -1) {
            startIndex += 7;
            // The value ends at the next '&', or at the end of the string if there is none. For
            // example, "a?postId=123&x=1" gives start 9 and end 12, so it returns "123". For
            // "a?postId=" it returns "".
            int endIndex = url.indexOf("&", startIndex);
            if (endIndex == -1) {
                endIndex = url.length();
            }
            return url.substring(startIndex, endIndex);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bound check uses the same count formula as getItemCount, so a stale position past
        // the data is ignored rather than indexed.
        if (holder == null || dataList == null
                || position >= (hasRecommendHead() ? dataList.size() + 1 : dataList.size()) || position < 0) {
            return;
        }
        if (holder instanceof RecommendHeadHolder) {
            holder.itemView.setOnClickListener(this::onRecommendClick);
        } else {
            // With a banner, position 1 maps to dataList index 0. Without one, positions map
            // directly to indices.
            int productIndex = hasRecommendHead() ? position - 1 : position;
            final SingleProductData data = dataList.get(productIndex);
            if (holder instanceof ProductCardHolder) {
                bindProductCard((ProductCardHolder) holder, data);
            }
        }
    }

    @HAInstrumented
    private void onRecommendClick(View view) {
        jumpToFeedDetail();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void jumpToFeedDetail() {
        // A missing key gives null and an empty value gives "". Either one is logged and stops the
        // jump.
        String postId = extractPostId(url);
        if (TextUtils.isEmpty(postId)) {
            DebugLogger.debugWithFlag(true, "DiscoveryWholeHouseCardAdapter", "handleFeedDetailActivityJump postId is error");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId);
        bundle.putString("column", "intelligent_home");
        // contentType and the target scene come from the same test: whether url contains the
        // rich-text scene name. Rich text sends "rich_text" and its scene; anything else sends the
        // video-details scene name and scene.
        bundle.putString("contentType",
                url.contains(DiscoveryConstants.Scenes.FEED_RICH_TEXT.getSceneName())
                        ? "rich_text"
                        : DiscoveryConstants.Scenes.FEED_VIDEO_DETAILS.getSceneName());
        bundle.putString("page_from", "intelligent_home");
        ActivityJumpUtils.startFeedDetailActivity(context,
                url.contains(DiscoveryConstants.Scenes.FEED_RICH_TEXT.getSceneName())
                        ? DiscoveryConstants.Scenes.FEED_RICH_TEXT : DiscoveryConstants.Scenes.FEED_VIDEO_DETAILS,
                bundle);
    }

    public final void bindProductCard(@NonNull ProductCardHolder holder, SingleProductData data) {
        if (data == null) {
            return;
        }
        // An empty image URL loads the load-failure drawable, so recycled cards never keep a
        // previous product's picture.
        if (TextUtils.isEmpty(data.getIdmapimageUrl())) {
            Glide.with(context).load(R.drawable.ic_records_load_fail).centerCrop().into(holder.getCover());
        } else {
            Glide.with(context).load(data.getIdmapimageUrl()).centerCrop().into(holder.getCover());
        }
        holder.getCardTitle().setText(getDisplayName(data));
        holder.getCard().setBackgroundResource(R.drawable.feed_item_shape);
        holder.getCard().requestLayout();
        // The lambda captures this bind's data, so a recycled holder's card opens the product
        // bound to it most recently.
        holder.getCard().setOnClickListener(view -> onProductClick(data, view));
    }

    /**
     * 获取展示名（优先使用营销名）
     *
     * @param data sku数据
     * @return 展示名
     */
    public static String getDisplayName(SingleProductData data) {
        // Prefers the marketing name and falls back to productName when that is empty. data must
        // be non-null.
        return TextUtils.isEmpty(data.getSpuMktName()) ? data.getProductName() : data.getSpuMktName();
    }

    /**
     * A non-empty url adds one banner item at position 0 and shifts every product by one position.
     */
    public final boolean hasRecommendHead() {
        return !TextUtils.isEmpty(url);
    }

    @HAInstrumented
    public final void onProductClick(SingleProductData data, View view) {
        // While Throttle.isThrottled() is true, the click is only reported to instrumentation and
        // no activity starts.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Intent intent = new Intent();
        // The keyword joins subSystemName and spuNumber with a colon. For example, "light" and
        // "100" give "light:100".
        intent.putExtra("keyword", data.getSubSystemName() + ":" + data.getSpuNumber());
        intent.setClassName(context, DiscoverySkuListActivity.class.getName());
        ContextCompat.startActivity(context, intent, null);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 刷新数据
     *
     * @param dataList 数据
     */
    public void refreshDataList(List<SingleProductData> dataList) {
        // Null or empty input is ignored, so this cannot clear the list. Otherwise the existing
        // list object is refilled in place, and no notify call is made here.
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
    }

    /**
     * 获取数据集合
     *
     * @return 数据集合
     */
    public List<SingleProductData> getDataList() {
        return this.dataList;
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        // Counts the banner as one extra item. For example, 4 products with a url give 5 items.
        return hasRecommendHead() ? dataList.size() + 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasRecommendHead()) {
            return 1;
        }
        // Position 0 without a banner, and every later position, falls through to the base type,
        // which is never 1.
        return super.getItemViewType(position);
    }

    /**
     * 产品卡片
     */
    public static class ProductCardHolder extends RecyclerView.ViewHolder {

        /**
         * 商品卡片封面
         */
        public ImageView cover;

        /**
         * 商品卡片
         */
        public View card;

        /**
         * 商品卡片标题
         */
        public TextView cardTitle;

        /**
         * 商品卡片构造函数
         *
         * @param itemView 视图
         */
        public ProductCardHolder(@NonNull View itemView) {
            // Looks up the cover, card and title by id from the inflated card layout. A missing id
            // leaves that field null.
            super(itemView);
            cover = itemView.findViewById(R.id.whole_house_image_holder_cover);
            card = itemView.findViewById(R.id.whole_house_access_sec_card);
            cardTitle = itemView.findViewById(R.id.quick_access_sec_title);
        }

        public View getCard() {
            return card;
        }

        public TextView getCardTitle() {
            return cardTitle;
        }

        public ImageView getCover() {
            return cover;
        }

        public void setCard(View card) {
            this.card = card;
        }

        public void setCardTitle(TextView cardTitle) {
            this.cardTitle = cardTitle;
        }

        public void setCover(ImageView cover) {
            this.cover = cover;
        }
    }

    /**
     * 推荐头
     */
    public static class RecommendHeadHolder extends RecyclerView.ViewHolder {

        public ImageView cover;

        public TextView accessCard;


        /**
         * 推荐头构造函数
         *
         * @param itemView 视图
         */
        public RecommendHeadHolder(@NonNull View itemView) {
            // Looks up views using the same cover and card ids as the product card layout.
            super(itemView);
            cover = itemView.findViewById(R.id.whole_house_image_holder_cover);
            accessCard = itemView.findViewById(R.id.whole_house_access_sec_card);
        }
    }

    /**
     * 设置数据
     *
     * @param dataList 数据
     */
    public void setDataList(List<SingleProductData> dataList) {
        // Replaces the list reference outright, unlike refreshDataList, which copies into the
        // current list and skips empty input.
        this.dataList = dataList;
    }
}
