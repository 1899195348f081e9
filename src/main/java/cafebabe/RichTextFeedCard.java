/*
 * Binds discovery feed items of content type "rich_text" (view type 3) into a holder that shows
 * either an image or the item title as a text card. configureHolder validates the params and
 * position, runs the inherited binding, then calls bindRichText. bindRichText sizes the image to
 * the column width and uses the thumbnail URL, or else the first non-empty image URL, falling back
 * to the title text when neither exists. Clicks open the draft post in the draft-box column and
 * the feed detail otherwise, after a throttle check.
 */
package cafebabe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现tab 富文本流卡片
 */
public class RichTextFeedCard extends FeedCardBinder {
    public static final String TAG = "lb3";

    /**
     * 日志
     *
     * @return String
     */
    public static String getTag() {
        return TAG;
    }

    @Override
    public String getContentType() {
        return "rich_text";
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public void configureHolder(DiscoveryFeedAdapterParams params) {
        if (params == null) {
            return;
        }
        String column = params.getColumn();
        int position = params.getPosition();
        DiscoveryFeedRecyclerAdapter adapter = params.getAdapter();
        Context context = params.getContext();
        // Returns silently on an empty column, a missing adapter, context or data list, or a
        // position outside 0..size-1, so get(position) below cannot go out of range.
        if (TextUtils.isEmpty(column) || adapter == null
            || context == null || adapter.getDataList() == null
            || ((position < 0) || (position >= adapter.getDataList().size()))) {
            return;
        }

        DiscoveryFeedItemHolder itemHolder = params.getItemHolder();
        FeedDataBean feedDataBean = adapter.getDataList().get(position);

        if (feedDataBean == null || itemHolder == null) {
            return;
        }
        // super.configureHolder runs only once every check has passed and both the item and the holder
        // exist.
        super.configureHolder(params);
        bindRichText(feedDataBean, itemHolder, params, column);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String column) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_item_rich_text, parent, false);
        return new DiscoveryFeedItemHolder(view);
    }

    public final void bindRichText(FeedDataBean item, DiscoveryFeedItemHolder holder, DiscoveryFeedAdapterParams params,
        String column) {
        ImageView imageView = holder.getRichTextImageView();
        HwTextView textImage = holder.getTextImage();
        if (imageView == null || textImage == null) {
            return;
        }
        // With no content snapshot both views are hidden, and bindClick is not reached on this
        // path.
        if (item == null || item.getContentSnapBean() == null) {
            imageView.setVisibility(View.GONE);
            textImage.setVisibility(View.GONE);
            return;
        }
        FeedContentBean contentSnapBean = item.getContentSnapBean();
        bindClick(item, params, holder.itemView);
        String thumbnailImgUrl = contentSnapBean.getThumbnailImage();
        // Image width is the grid item width for this column from DisplayGridHelper, with 8.0f
        // passed for both extra arguments.
        final int space = (int) DisplayGridHelper.getInstance().getItemWidthByKey(column, 8.0f, 8.0f);
        imageView.getLayoutParams().width = space;
        // set image view height
        int width = item.getContentSnapBean().getThumbnailImgWidth();
        int height = item.getContentSnapBean().getThumbnailImgHeight();
        // Height follows the source aspect ratio, clamped between 16:9 and 3:4. With space 360:
        // 2000x1000 (ratio 2.0) gives 198, 600x1000 (0.6) gives 480, and 800x600 (1.33) gives
        // 360*600/800 = 270. Missing or non-positive dimensions give a square.
        if (width > 0 && height > 0) {
            float ratio = (float) width / height;
            if (ratio > 16f / 9) {
                // Dividing before multiplying truncates: 360/16 is 22, so the height is 198, not
                // 202.5.
                imageView.getLayoutParams().height = space / 16 * 9;
            } else if (ratio < 3f / 4) {
                imageView.getLayoutParams().height = space / 3 * 4;
            } else {
                imageView.getLayoutParams().height = (space * height) / width;
            }
        } else {
            imageView.getLayoutParams().height = space;
        }
        // A thumbnail URL takes priority. Otherwise the first non-empty entry of the images list
        // is used, and the title text card shows only when both are empty.
        if (!TextUtils.isEmpty(thumbnailImgUrl)) {
            loadThumbnail(params.getContext(), imageView, thumbnailImgUrl);
            textImage.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            String imageUrl = firstNonEmptyImage(contentSnapBean.getImages());
            if (TextUtils.isEmpty(imageUrl)) {
                imageView.setVisibility(View.GONE);
                textImage.setVisibility(View.VISIBLE);
                textImage.setText(item.getTitle());
                // getLineCount is only meaningful after layout, so the styling is deferred with
                // post until the text has been laid out.
                textImage.post(() -> onTextPosted(textImage));
            } else {
                LogUtil.i(true, TAG, "thumbnailImgUrl is empty but imageUrl is not empty");
                loadThumbnail(params.getContext(), imageView, imageUrl);
                textImage.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void bindClick(FeedDataBean item, DiscoveryFeedAdapterParams params, View itemView) {
        itemView.setOnClickListener(v -> onItemClick(params, item, v));
    }


    /**
     * Returns the first non-empty string in list, or "" when CollectionUtil.isListEmpty reports
     * the list empty or every entry is empty. The loop breaks at the second non-empty entry, so
     * cacheList holds at most one item.
     */
    public final String firstNonEmptyImage(List<String> list) {
        List<String> cacheList = new ArrayList<>(10);
        if (CollectionUtil.isListEmpty(list)) {
            return "";
        }
        int limit = 0;
        for (String item : list) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            limit++;
            // 只显示一张图片，后续的丢弃掉
            if (limit > 1) {
                break;
            }
            cacheList.add(item);
        }
        if (CollectionUtil.isListEmpty(cacheList)) {
            return "";
        }
        return cacheList.get(0);
    }

    @HAInstrumented
    public final void onItemClick(DiscoveryFeedAdapterParams params, FeedDataBean item, View v) {
        // A throttled click is still reported to ViewClickInstrumentation but opens nothing; each
        // exit path records the click exactly once.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        // The draft-box column opens the draft instead of the feed detail.
        if (isDraftBoxColumn(params.getColumn())) {
            openDraftPost(params, item);
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        openFeedDetail(params, item);
        ViewClickInstrumentation.clickOnView(v);
    }

    public final void onTextPosted(HwTextView textImage) {
        drawTextImage(textImage);
    }

    /**
     * 根据行数对文字进行样式处理
     *
     * @param textImage 文字图片控件
     */
    public final void drawTextImage(@NonNull HwTextView textImage) {
        // More than one line gives start-aligned text with 16dp side and 22dp top and bottom
        // padding. One line, or zero, gives centered text with 34dp top and bottom padding.
        int line = textImage.getLineCount();
        CharSequence sb = textImage.getText();
        // The text is masked with SecurityUtils.maskText before logging, and a null text logs as
        // empty.
        String textContent = sb == null ? "" : SecurityUtils.maskText(sb.toString());
        LogUtil.i(true, TAG, "drawTextImage line count:", line, ",text:", textContent);
        final int horizontalPading = LayoutSizeUtil.dpToPxFor(textImage.getContext(), 16.0f);
        if (line > 1) {
            // 长文本模式
            textImage.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            final int verticalPading = LayoutSizeUtil.dpToPxFor(textImage.getContext(), 22.0f);
            textImage.setPadding(horizontalPading, verticalPading, horizontalPading, verticalPading);
        } else {
            // 单行模式
            textImage.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            final int verticalPading = LayoutSizeUtil.dpToPxFor(textImage.getContext(), 34.0f);
            textImage.setPadding(horizontalPading, verticalPading, horizontalPading, verticalPading);
        }
    }

    public final void loadThumbnail(Context context, ImageView imageView, String url) {
        // A null context skips loading, leaving the image view's current content in place.
        if (context == null) {
            return;
        }
        // Both listener methods return false, so Glide still applies its normal handling: on
        // failure it shows the error drawable, and on success it sets the center-cropped image.
        // The same default drawable serves as both placeholder and error image.
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target,
                boolean isFirstResource) {
                LogUtil.e(true, getTag(), "setImageView load image error, ", e == null ? "" : e.getMessage());
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target,
                @NonNull DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).placeholder(R.drawable.quick_access_default).error(R.drawable.quick_access_default).centerCrop()
            .into(imageView);
    }
}
