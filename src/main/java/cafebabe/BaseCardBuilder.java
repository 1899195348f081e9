/*
 * Fills a feed list item's cover image, pause icon and click targets from the item's FeedDataBean.
 * configureHolder checks the adapter parameters and the data at the position, runs the parent
 * setup and then calls bindItemHolder. bindCoverView sizes the cover to the grid item width and
 * sets its height from the thumbnail's aspect ratio, bounded between 16:9 and 3:4. The pause icon,
 * the cover and the whole item view share one click handler, which routes draft-box columns to
 * openDraftPost and every other column to openFeedDetail unless clicks are being throttled.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

/**
 * 广场列表item显示内容基类
 *
 */
public abstract class BaseCardBuilder extends FeedCardBinder {
    @HAInstrumented
    public final void onItemClick(DiscoveryFeedAdapterParams adapterParams, FeedDataBean dataBean, View view) {
        // When Throttle.isThrottled() reports true, the click is only reported to the
        // instrumentation and no page opens.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        if (isDraftBoxColumn(adapterParams.getColumn())) {
            openDraftPost(adapterParams, dataBean);
        } else {
            openFeedDetail(adapterParams, dataBean);
        }
        // The instrumentation call runs on both the throttled and the normal path.
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void bindClickListener(View view, FeedDataBean dataBean, DiscoveryFeedAdapterParams adapterParams) {
        // Each call replaces any earlier click listener on the view.
        view.setOnClickListener(v -> onItemClick(adapterParams, dataBean, v));
    }

    public final void loadCoverImage(Context context, ImageView coverView, String imgUrl) {
        if (context != null) {
            // The same drawable is shown while loading and on failure, and the image is
            // center-cropped to the cover size.
            Glide.with(context).load(imgUrl).placeholder(R.drawable.quick_access_default)
                    .error(R.drawable.quick_access_default).centerCrop().into(coverView);
        }
    }

    public final void bindCoverView(DiscoveryFeedItemHolder itemHolder, FeedContentBean feedContent, String column,
        FeedDataBean dataBean, DiscoveryFeedAdapterParams adapterParams) {
        ImageView coverView = itemHolder.getCoverView();
        if (coverView == null) {
            return;
        }
        bindClickListener(coverView, dataBean, adapterParams);
        String thumbnailImg = feedContent.getThumbnailImage();

        // Both margins passed are 8.0F; the result is truncated to whole pixels.
        int coverWidth = (int) DisplayGridHelper.getInstance().getItemWidthByKey(column, 8.0F, 8.0F);
        // 计算item的宽度并动态调整封面的宽度等于item的宽度
        coverView.getLayoutParams().width = coverWidth;
        // 如果图片的宽高比大于16:9则缩放成16:9，如果小于3:4则缩放成3:4
        int thumbnailImgWidth = dataBean.getContentSnapBean().getThumbnailImgWidth();
        int thumbnailImgHeight = dataBean.getContentSnapBean()
                .getThumbnailImgHeight();
        if (thumbnailImgWidth > 0 && thumbnailImgHeight > 0) {
            float ratio = (float) thumbnailImgWidth / (float) thumbnailImgHeight;
            // 1.7777778 is 16/9; with a width of 320 and a 2:1 image the height is 20 * 9 = 180,
            // and since the division comes first a width of 330 also gives 180.
            if (ratio > 1.7777778F) {
                // 封面最大宽高比16:9
                coverView.getLayoutParams().height = (coverWidth / 16) * 9;
            } else if (ratio < 0.75F) {
                // 封面最小宽高比3:4
                coverView.getLayoutParams().height = (coverWidth / 3) * 4;
            } else {
                // Inside the bounds the image ratio is kept: a width of 320 and a 1000x1000
                // thumbnail give 320.
                coverView.getLayoutParams().height = coverWidth * thumbnailImgHeight / thumbnailImgWidth;
            }
        } else {
            // Without valid dimensions the cover is square, because this is the same width
            // calculation as above.
            coverView.getLayoutParams().height =
                    (int) DisplayGridHelper.getInstance().getItemWidthByKey(column, 8.0F, 8.0F);
        }
        // An empty URL shows the default cover instead of calling Glide.
        if (!TextUtils.isEmpty(thumbnailImg)) {
            loadCoverImage(adapterParams.getContext(), coverView, thumbnailImg);
        } else {
            setDefaultCover(coverView);
        }
        coverView.setVisibility(View.VISIBLE);
    }

    public final void setDefaultCover(ImageView coverView) {
        coverView.setImageResource(R.drawable.default_space_detail3);
    }

    public final void bindPauseIcon(DiscoveryFeedItemHolder itemHolder, FeedDataBean dataBean,
        DiscoveryFeedAdapterParams adapterParams) {
        // 暂停播放图标
        if (itemHolder.getPauseIcon() != null) {
            itemHolder.getPauseIcon().setVisibility(View.VISIBLE);
            bindClickListener(itemHolder.getPauseIcon(), dataBean, adapterParams);
        }
    }

    public final void bindItemHolder(FeedDataBean dataBean, DiscoveryFeedItemHolder itemHolder, String column,
        DiscoveryFeedAdapterParams adapterParams) {
        // The content snapshot is required because bindCoverView reads the thumbnail size from it.
        if (dataBean == null || dataBean.getContentSnapBean() == null) {
            return;
        }
        FeedContentBean feedContent = dataBean.getContentSnapBean();
        bindPauseIcon(itemHolder, dataBean, adapterParams);
        bindCoverView(itemHolder, feedContent, column, dataBean, adapterParams);
        // The whole item view gets the same handler as the pause icon and the cover.
        bindClickListener(itemHolder.itemView, dataBean, adapterParams);
    }

    @Override
    public void configureHolder(DiscoveryFeedAdapterParams adapterParams) {
        if (adapterParams == null) {
            return;
        }
        DiscoveryFeedItemHolder itemHolder = adapterParams.getItemHolder();
        String column = adapterParams.getColumn();
        int position = adapterParams.getPosition();
        DiscoveryFeedRecyclerAdapter adapter = adapterParams.getAdapter();
        // The position must index into the adapter's list before the cast and get below.
        if (TextUtils.isEmpty(column) || adapter == null || adapter.getDataList() == null
                || position < 0 || position >= adapter.getDataList().size()) {
            return;
        }
        FeedDataBean dataBean = (FeedDataBean) adapter.getDataList().get(position);
        if (dataBean == null || itemHolder == null) {
            return;
        }
        // The parent setup runs only after the item and holder are known to be present, and before
        // the binding.
        super.configureHolder(adapterParams);
        // With no context the parent setup still runs but nothing is bound.
        if (adapterParams.getContext() == null) {
            return;
        }
        bindItemHolder(dataBean, itemHolder, column, adapterParams);
    }
}
