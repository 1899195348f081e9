/*
 * Presents the banner card in the discovery feed: it creates the full-span view holder, binds the
 * adapter's recommendation banner and opens a banner's post when it is tapped. configureHolder
 * validates the adapter parameters. For the recommendation column it creates the banner view once
 * and on later binds only swaps its ads, falling back to default banners when the feed item has
 * none. Taps are throttled and turned into a Bundle of column, position, post and source fields
 * that goes to the banner jump.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.BannerBean;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

import java.util.List;

public class DiscoveryBannerCard extends FeedItemPresenter {
    private static final String TAG = "DiscoveryFeedItemHolderHeaderBanner";

    /**
     * Replaces the click listener on every bind, capturing this item's column and position.
     * Nothing is bound until the adapter holds a banner view.
     */
    public final void bindBannerClick(Context context, String column, int itemPosition, DiscoveryFeedRecyclerAdapter mAdapter) {
        if (mAdapter.getRecommendBanner() != null) {
            mAdapter.getRecommendBanner().setBannerViewClickListener(
                bannerBean -> onBannerClicked(context, column, itemPosition, bannerBean));
        }
    }

    public final void onBannerClicked(Context context, String column, int itemPosition, BannerBean bannerBean) {
        // Drops rapid repeat taps before anything opens.
        if (Throttle.isThrottled()) {
            return;
        }
        openBannerPost(context, bannerBean, column, itemPosition);
    }

    @Override // cafebabe.FeedItemPresenter
    public int getItemViewType() {
        // Type 5 identifies this card to the feed adapter.
        return 5;
    }

    @Override // cafebabe.FeedItemPresenter
    public void configureHolder(DiscoveryFeedAdapterParams params) {
        if (params != null) {
            String column = params.getColumn();
            int position = params.getPosition();
            DiscoveryFeedRecyclerAdapter adapter = params.getAdapter();
            if (!TextUtils.isEmpty(column) && adapter != null && adapter.getDataList() != null && position >= 0 && position < adapter.getDataList().size()) {
                FeedDataBean dataBean = (FeedDataBean) adapter.getDataList().get(position);
                DiscoveryFeedItemHolder feedItemHolder = params.getItemHolder();
                if (dataBean != null && feedItemHolder != null) {
                    Context context = params.getContext();
                    if (context != null) {
                        if ("recommendation".equals(column)) {
                            bindRecommendBanner(feedItemHolder, column, adapter, context, dataBean);
                        } else {
                            Logger4.info(TAG, "no need to init banner");
                        }
                        bindBannerClick(context, column, position, adapter);
                    }
                }
            }
        }
    }

    /**
     * The swiper id joins post id and position, so post "abc" at position 0 gives "abc-0".
     * page_from is the column plus "_banner", for example "recommendation_banner".
     */
    public final void openBannerPost(Context context, BannerBean bannerBean, String column, int itemPosition) {
        if (bannerBean == null) {
            Logger4.warnWithFile(true, TAG, "getPostId null");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("listType", column);
        StringBuilder sb = new StringBuilder();
        sb.append(bannerBean.getPostId());
        sb.append("-");
        sb.append(itemPosition);
        bundle.putString("videoSwiperId", sb.toString());
        bundle.putInt("position", itemPosition);
        bundle.putString("column", column);
        bundle.putString("postId", bannerBean.getPostId());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(column);
        sb2.append("_banner");
        bundle.putString("page_from", sb2.toString());
        bundle.putString("complainSource", getComplainSource(bannerBean.getPostType()));
        ActivityJumpUtils.jumpToDiscoveryBanner(context, bannerBean, bundle);
    }

    /**
     * Both video types map to "4", rich text to "5", topics to "6", and any other or null type to
     * "7".
     */
    public final String getComplainSource(String postType) {
        if (TextUtils.equals(postType, "vertical_video") || TextUtils.equals(postType, "horizontal_video")) {
            return "4";
        }
        if (TextUtils.equals(postType, "rich_text")) {
            return "5";
        }
        if (TextUtils.equals(postType, "topics")) {
            return "6";
        }
        return "7";
    }

    /**
     * Default banners at a 16:9 ratio (1.7777778) are built on every call but used only when the
     * feed item has no banners. The first call creates the view in this holder's view stub and
     * sets its page type. Later calls only update its ads.
     */
    public final void bindRecommendBanner(DiscoveryFeedItemHolder feedItemHolder, String column, DiscoveryFeedRecyclerAdapter mAdapter, Context context, FeedDataBean dataBean) {
        List<BannerBean> junkBannerBeans = BannerListFactory.createDefaultBanners(1.7777778F);
        List<BannerBean> bannerBeans = junkBannerBeans;
        if (!(dataBean.getBannerBeans() == null || dataBean.getBannerBeans().size() == 0)) {
            bannerBeans = dataBean.getBannerBeans();
        }
        if (mAdapter.getRecommendBanner() == null) {
            mAdapter.setRecommendBanner(
                new BannerView2(context, feedItemHolder.getViewStub(), 1.7777778F, bannerBeans, column));
            mAdapter.getRecommendBanner().setBiPageType("推荐");
            return;
        }
        mAdapter.getRecommendBanner().updateAds(bannerBeans);
    }

    @Override // cafebabe.FeedItemPresenter
    public String getContentType() {
        return "banner";
    }

    @Override // cafebabe.FeedItemPresenter
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String column) {
        // Inflates without attaching so the RecyclerView can add the view itself. Full span makes
        // the banner cross every grid column.
        View contentView = LayoutInflater.from(context).inflate(R.layout.discover_banner_layout, parent, false);
        DisplayGridHelper.getInstance().setFullSpan(contentView);
        return new DiscoveryFeedItemHolder(contentView);
    }
}
