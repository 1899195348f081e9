/*
 * Drives the author page's feed list: position 0 is a header showing the author's avatar, name,
 * view/like/star counts, description and a store or official badge, and the other positions are
 * feed cards or status rows for loading, no more data and no network. getItemViewType maps each
 * bean's snapshot type to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder routes headers to bindHeader, no-network rows to bindSpecialItem and cards to
 * bindItem. Binding the header posts a delayed message to messageHandler, whose handler resizes
 * the cover views to the header's measured height and loads the avatar into the cover. authorBean
 * is shared by the header, the count methods and the store click, so setAuthorBean must run before
 * the header shows anything.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;
import cafebabe.ImageLoader2;
import cafebabe.PicassoImageLoader;
import cafebabe.LocaleUtil4;
import cafebabe.CountFormatter;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.activity.DiscoveryAuthorActivity;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;
import com.huawei.smarthome.discovery.bean.StoreInfoBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.view.holder.DiscoveryAuthorFeedHeaderHolder;
import com.huawei.smarthome.discovery.view.holder.DiscoveryAuthorFeedItemHolder;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedLoadingHolder;
import com.huawei.smarthome.operation.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 作者页feed流适配器
 */
public class DiscoveryAuthorFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callback for taps on normal feed cards, fired from onItemClick with the bound position and
     * bean.
     */
    public interface OnItemClickListener {
        /**
         * 作者页点击回调
         *
         * @param position position
         * @param dataBean dataBean
         */
        void onItemClick(int position, FeedDataBean dataBean);
    }

    /**
     * Tag for the info logs written when a timestamp or the cover image fails.
     */
    public static final String LOG_TAG = DiscoveryAuthorFeedAdapter.class.getSimpleName();

    /**
     * Stays null when the constructor gets a null context; then dataList stays null too, so
     * getItemCount returns 0 and setDataList and appendDataList do nothing.
     */
    public Context context;

    /**
     * Holds the caller's list itself, not a copy, so setDataList and appendDataList also change
     * the list the caller passed in; index 0 is taken by the header.
     */
    public List<FeedDataBean> dataList;

    /**
     * Set only through setAuthorBean and never cleared; read by the header, the count methods and
     * the store click.
     */
    public UserInfoBean authorBean;

    public OnItemClickListener itemClickListener = null;

    /**
     * Last header holder bound with author data; updateHeaderCover does nothing while it is null.
     */
    public DiscoveryAuthorFeedHeaderHolder headerHolder;

    /**
     * Header's top container, exposed through getHeaderView; null until bindHeader has run with a
     * non-null author.
     */
    public View headerView;

    /**
     * The no-argument Handler uses the looper of the thread that builds the adapter, and every
     * message it gets runs updateHeaderCover whatever its what value.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Runs after the delay set in bindHeader, so the header has had a chance to be laid
            // out.
            updateHeaderCover();
        }
    };

    /**
     * 方法描述: 构造函数
     *
     * @param context context
     * @param data data
     */
    public DiscoveryAuthorFeedAdapter(Context context, List<FeedDataBean> data) {
        // A null context leaves context and dataList both null and the adapter empty.
        if (context == null) {
            return;
        }

        this.context = context;
        if (data == null) {
            this.dataList = new ArrayList<>();
        } else {
            // A null list is replaced by a new empty list so the later add and clear calls work.
            this.dataList = data;
        }
    }

    /**
     * 方法描述: 设置作者数据
     *
     * @param dataList 作者数据
     */
    public void setAuthorBean(UserInfoBean dataList) {
        // A null author is ignored and the previous one stays.
        if (dataList == null) {
            return;
        }

        this.authorBean = dataList;
        // Refreshes every row, so the header at position 0 is bound again with the new author.
        notifyDataSetChanged();
    }

    /**
     * 方法描述: 设置数据列表
     *
     * @param dataList 数据列表
     */
    public void setDataList(List<FeedDataBean> dataList) {
        // dataList is null only when the constructor got a null context.
        if (this.dataList == null) {
            return;
        }

        // A null argument keeps the current items, but the list is still refreshed.
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 方法描述: 补充数据
     *
     * @param dataList 补充数据
     */
    public void appendDataList(List<FeedDataBean> dataList) {
        if (this.dataList == null) {
            return;
        }

        // Adds to the end; the whole list is still refreshed instead of only the new range.
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 方法描述: 获取dataList
     *
     * @return 返回dataList
     */
    public List<FeedDataBean> getDataList() {
        return dataList;
    }

    /**
     * 方法描述: 获取headerView
     *
     * @return 返回headerView
     */
    public View getHeaderView() {
        return headerView;
    }

    /**
     * 方法描述: 设置Item点击事件
     *
     * @param itemClickListener Item点击事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 方法描述: 获取总item数目
     *
     * @return 返回item数目
     */
    @Override
    public int getItemCount() {
        // Header and status rows are counted too, because they take slots in dataList.
        if (dataList == null) {
            return 0;
        }

        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean at index 0 is fetched but not used, since that slot always gives the header
        // type.
        FeedDataBean dataBean = dataList.get(position);

        // 表头的位置
        if (position == 0) {
            // 4 is the header type; onCreateViewHolder inflates the author header layout for it.
            return 4;
        }

        // 0是加载中的内容
        if (dataBean == null || dataBean.getContentSnapBean() == null) {
            // A missing bean or snapshot is shown as a loading row.
            return 0;
        }

        String type = dataBean.getContentSnapBean().getType();
        // A null type is treated like an empty type here, because switching on a null String calls
        // hashCode on it and throws.
        switch (type == null ? "" : type) {
            case "loading":
                return 0;
            case "no_more":
                return 1;
            case "no_net":
                return 3;
            // Any other type, including an empty or null one, becomes a normal card, which
            // onCreateViewHolder handles in its default branch.
            default:
                // 2是正常显示的内容
                return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards against a null holder before any cast or lookup.
        if (holder == null) {
            return;
        }

        // Drops positions outside the list, since dataList.get would throw for them.
        if (dataList == null || position >= dataList.size() || position < 0) {
            return;
        }

        // Header and loading holders go to bindHeader, which only acts on header holders, so
        // loading and no-more rows get no data bound.
        if (!(holder instanceof DiscoveryAuthorFeedItemHolder)) {
            bindHeader(holder, position);
            return;
        }

        // 判断当前的ViewHolder是什么类型，加载中或正常组件
        // 获取绑定的数据
        FeedDataBean dataBean = dataList.get(position);
        if (dataBean == null || dataBean.getContentSnapBean() == null) {
            return;
        }

        // 获取绑定数据的类型
        String type = dataBean.getContentSnapBean().getType();

        // 如果type为空或为空串，是异常返回数据，不处理
        if (TextUtils.isEmpty(type)) {
            return;
        }

        // 处理特殊的item的数据绑定，目前只有无网络
        if (bindSpecialItem((DiscoveryAuthorFeedItemHolder) holder, type)) {
            return;
        }

        // Reached only for card holders whose type is non-empty and not "no_net".
        bindItem(holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView;

        // Cases match getItemViewType: 0 loading, 1 no more, 3 no network, 4 header, and anything
        // else, in practice 2, a normal card.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_discovery_feed_loading, viewGroup, false);
                return new DiscoveryFeedLoadingHolder(itemView);
            case 1:
                itemView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_discovery_feed_no_more, viewGroup, false);
                // The no-more row reuses the loading holder class with a different layout, so it
                // also skips data binding.
                return new DiscoveryFeedLoadingHolder(itemView);
            case 3:
                itemView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_discovery_feed_no_net, viewGroup, false);
                // The no-network row uses the card holder class so onBindViewHolder sends it to
                // bindSpecialItem, which needs its container view.
                return new DiscoveryAuthorFeedItemHolder(itemView);
            case 4:
                itemView = LayoutInflater.from(context)
                        .inflate(R.layout.header_discovery_author, viewGroup, false);
                return new DiscoveryAuthorFeedHeaderHolder(itemView);
            default:
                itemView = LayoutInflater.from(context)
                        .inflate(R.layout.item_list_author_feed, viewGroup, false);
                return new DiscoveryAuthorFeedItemHolder(itemView);
        }
    }

    // 绑定特殊的item的数据
    public final boolean bindSpecialItem(@NonNull DiscoveryAuthorFeedItemHolder holder, String type) {
        // Returns true for "no_net" even without a container, so bindItem never runs for that row;
        // false lets the caller bind a normal card.
        if (TextUtils.equals(type, "no_net")) {
            if (holder.getContainer() == null) {
                return true;
            }
            // Tapping the no-network row runs onRetryClick.
            holder.getContainer().setOnClickListener(view -> onRetryClick(view));
            return true;
        }
        return false;
    }

    /**
     * Retry works only when the context is a DiscoveryAuthorActivity, whose checkLoadMore is
     * called; otherwise only the click is reported.
     */
    @HAInstrumented
    public final void onRetryClick(View view) {
        // 点击重试，重新处于加载中状态
        if (context instanceof DiscoveryAuthorActivity) {
            ((DiscoveryAuthorActivity) context).checkLoadMore();
        }
        // The click is reported to the analytics instrumentation after the retry action.
        ViewClickInstrumentation.clickOnView(view);
    }

    // 绑定普通item的数据
    public final void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Status holders are skipped; only card holders carry the views set below.
        if (!(holder instanceof DiscoveryAuthorFeedItemHolder)) {
            return;
        }

        FeedDataBean dataBean = dataList.get(position);
        if (dataBean == null) {
            return;
        }

        final DiscoveryAuthorFeedItemHolder tempHolder = (DiscoveryAuthorFeedItemHolder) holder;
        // The header takes position 0, so the first card is at 1: positions 1, 2 and 3 show left,
        // right, left, making the cards alternate sides.
        if (position % 2 == 0) {
            tempHolder.getLeft().setVisibility(View.GONE);
            tempHolder.getRight().setVisibility(View.VISIBLE);
        } else {
            tempHolder.getLeft().setVisibility(View.VISIBLE);
            tempHolder.getRight().setVisibility(View.GONE);
        }

        // 获取contentSnapBean
        FeedContentBean contentSnapBean = dataBean.getContentSnapBean();
        // Prefers the first image in the list and falls back to the thumbnail; stays empty when
        // the snapshot is missing, and the loader gets the empty-author drawable as its error
        // image.
        String imageUrl = "";
        if (contentSnapBean != null) {
            if (contentSnapBean.getImages() != null && contentSnapBean.getImages().size() > 0) {
                imageUrl = contentSnapBean.getImages().get(0);
            } else {
                imageUrl = contentSnapBean.getThumbnailImage();
            }
        }
        // 获取图片并填充
        ImageLoader2.setImageViewByUrlWithErrorId(tempHolder.getImage(), imageUrl, R.drawable.ic_item_empty_author);

        // 获取标题、时间
        tempHolder.getTitle().setText(dataBean.getTitle());
        // The timestamp string becomes a yyyy-MM-dd date, or an empty string when it is missing or
        // not a number.
        tempHolder.getTime().setText(formatTimestamp(dataBean.getTimestamp()));

        // 获取Interactions
        InteractionsBean interactionsBean = dataBean.getInteractionsBean();

        // 当文章类型是视频时，显示视频提示图片
        String type = contentSnapBean.getType();
        // contentSnapBean is not null here, because onBindViewHolder only calls bindItem after
        // checking it; the play badge shows only for "vertical_video" and "horizontal_video".
        if (TextUtils.isEmpty(type)
            || !(TextUtils.equals(type, "vertical_video") || TextUtils.equals(type, "horizontal_video"))) {
            tempHolder.getPlay().setVisibility(View.GONE);
        } else {
            tempHolder.getPlay().setVisibility(View.VISIBLE);
        }

        // 显示阅读量
        if (interactionsBean != null) {
            // The read count is formatted by CountFormatter; without interaction data the text is
            // cleared, so a recycled view shows no old count.
            tempHolder.getViews().setText(CountFormatter.getNumberString(context, interactionsBean.getRead()));
        } else {
            tempHolder.getViews().setText("");
        }

        // The listener captures the position and bean from this bind; any later change to the list
        // reaches it only through a new bind.
        tempHolder.getContainer().setOnClickListener(view -> onItemClick(position, dataBean, view));
    }

    /**
     * Reads the string as epoch milliseconds and formats it in the default time zone; for example
     * "86400000" is one day after the epoch and gives 1970-01-02 in UTC.
     */
    private String formatTimestamp(String timestamp) {
        // The literal text "null" is treated like a missing value.
        if (TextUtils.isEmpty(timestamp) || TextUtils.equals("null", timestamp)) {
            return "";
        }

        try {
            long now = Long.parseLong(timestamp);
            Date date = new Date(now);
            // A new formatter for each call, since SimpleDateFormat instances are not safe to
            // share across threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        } catch (NumberFormatException e) {
            // Text that is not a whole long, such as "abc" or "1.5", is logged and shown as an
            // empty string.
            LogUtil.i(LOG_TAG, "getTimeString error");
            return "";
        }
    }

    /**
     * Calls the listener only when one is set; the analytics click is reported either way.
     */
    @HAInstrumented
    public final void onItemClick(int position, FeedDataBean dataBean, View view) {
        // 调用自定义的点击函数
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, dataBean);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Does nothing until setAuthorBean has given an author, so the header stays empty until then.
     */
    public final void bindHeader(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof DiscoveryAuthorFeedHeaderHolder)) {
            return;
        }

        if (authorBean == null) {
            return;
        }

        final DiscoveryAuthorFeedHeaderHolder tempHolder = (DiscoveryAuthorFeedHeaderHolder) holder;
        // Kept so updateHeaderCover can resize and fill the covers later.
        headerHolder = tempHolder;
        headerView = tempHolder.getTopContainer();

        // 头像设定
        PicassoImageLoader.setImageByUrlWithFallback(tempHolder.getAvatar(),
            authorBean.getIcon(),
            R.drawable.ic_mine_default_person_image,
            R.drawable.ic_mine_default_person_image);
        tempHolder.getAuthorName().setText(authorBean.getName());
        bindHeaderCounts(tempHolder);
        tempHolder.getDescription().setText(authorBean.getDescription());

        // Type 0 shows the store appointment entry and sets its click, 1 shows the official badge,
        // 2 leaves both views as they are, and any other value hides both.
        switch (authorBean.getType()) {
            case 0:
                View storeAppoint = tempHolder.getStoreAppoint();
                storeAppoint.setVisibility(View.VISIBLE);
                storeAppoint.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View view) {
                        // Reads authorBean again at click time, so the newest author's name and
                        // store info are used.
                        String authorName = authorBean != null ? authorBean.getName() : "";
                        StoreInfoBean storeInfoBean = authorBean != null ? authorBean.getStoreInfoBean() : null;
                        JSONObject object = new JSONObject();
                        object.put("type", "appointStore");
                        object.put("pageForm", "author");
                        object.put("author", authorName);
                        // Sends a JSON with the type, source page and author name along with the
                        // store info, which may be null.
                        ActivityJumpUtils.jumpToStoreWithInfo(context, object, storeInfoBean);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
                break;
            case 1:
                tempHolder.getOfficial().setVisibility(View.VISIBLE);
                break;
            case 2:
                break;
            default:
                tempHolder.getOfficial().setVisibility(View.GONE);
                tempHolder.getStoreAppoint().setVisibility(View.GONE);
                break;
        }

        // Every header bind posts one delayed message; the delay lets layout run first, because
        // updateHeaderCover reads the container height, which is 0 before layout.
        messageHandler.sendEmptyMessageDelayed(999, 100);
    }

    public final void bindHeaderCounts(DiscoveryAuthorFeedHeaderHolder tempHolder) {
        // The long counts are cast to int, so a value above Integer.MAX_VALUE wraps around before
        // formatting.
        int views = (int) authorBean.getRead();
        // CountFormatter's unit index picks the plural: indexes 1 to 3 choose the unit variants,
        // any other index the base plural.
        int unit = getViewsUnitRes(CountFormatter.getUnitIndex(views));
        setCountText(tempHolder.getAmountViews(), unit, views);
        int like = (int) authorBean.getLike();
        unit = getLikeUnitRes(CountFormatter.getUnitIndex(like));
        setCountText(tempHolder.getAmountLike(), unit, like);
        int star = (int) authorBean.getStar();
        unit = getStarUnitRes(CountFormatter.getUnitIndex(star));
        setCountText(tempHolder.getAmountStar(), unit, star);
    }

    /**
     * The quantity both selects the plural form and fills its format argument; the result is
     * combined with the count and styled by buildNumberSpan.
     */
    private void setCountText(TextView textView, @PluralsRes int res, int quantity) {
        if (context == null) {
            return;
        }
        String value = context.getResources().getQuantityString(res, quantity, quantity);
        // For Uyghur the digits are removed from the localized plural text.
        if (TextUtils.equals(LocaleUtil4.getCurrentLanguage(), "ug")) {
            value = value.replaceAll("\\d+", "");
        }
        // For Tibetan the digits are removed from the localized plural text too.
        if (TextUtils.equals(LocaleUtil4.getCurrentLanguage(), "bo")) {
            value = value.replaceAll("\\d+", "");
        }
        // The span length is the length of the formatted count, so it covers only the number part
        // of the text.
        SpannableStringBuilder sb = buildNumberSpan(CountFormatter.getCountString(value, quantity),
            CountFormatter.formatCount(quantity).length());
        textView.setText(sb);
    }

    /**
     * Styles numLen characters with the caption text size and the secondary color: the first ones
     * normally, the last ones for Tibetan. For a 10-character text with numLen 4, indexes 0 to 3
     * or 6 to 9 are styled.
     */
    private SpannableStringBuilder buildNumberSpan(String unit, int numLen) {
        SpannableStringBuilder sb = new SpannableStringBuilder(unit);
        if (context == null) {
            // Without a context the text is returned unstyled, since the size and color resources
            // can't be read.
            return sb;
        }

        // getDimension gives pixels, cut to an int; AbsoluteSizeSpan's int constructor reads its
        // value as pixels.
        int textSize = (int) context.getResources().getDimension(R.dimen.emui_text_size_caption1);

        AbsoluteSizeSpan caption1TextSize = new AbsoluteSizeSpan(textSize);
        int colorSec = ContextCompat.getColor(context, R.color.discovery_author_header_sec_num);
        if (TextUtils.equals(LocaleUtil4.getCurrentLanguage(), "bo")) {
            sb.setSpan(caption1TextSize, unit.length() - numLen, unit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(colorSec), unit.length() - numLen, unit.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            sb.setSpan(caption1TextSize, 0, numLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(colorSec), 0, numLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return sb;
    }

    /**
     * Maps CountFormatter's unit index to the views plural; any index outside 1 to 3 uses the base
     * plural.
     */
    private @PluralsRes int getViewsUnitRes(int cnt) {
        switch (cnt) {
            case 1:
                return R.plurals.discovery_author_views_unit_one;
            case 2:
                return R.plurals.discovery_author_views_unit_two;
            case 3:
                return R.plurals.discovery_author_views_unit_three;
            default:
                return R.plurals.discovery_author_views;
        }
    }

    /**
     * Same mapping as getViewsUnitRes, for the like count plurals.
     */
    private @PluralsRes int getLikeUnitRes(int cnt) {
        switch (cnt) {
            case 1:
                return R.plurals.discovery_author_like_unit_one;
            case 2:
                return R.plurals.discovery_author_like_unit_two;
            case 3:
                return R.plurals.discovery_author_like_unit_three;
            default:
                return R.plurals.discovery_author_like;
        }
    }

    /**
     * Same mapping as getViewsUnitRes, for the star count plurals.
     */
    private @PluralsRes int getStarUnitRes(int cnt) {
        switch (cnt) {
            case 1:
                return R.plurals.discovery_author_star_unit_one;
            case 2:
                return R.plurals.discovery_author_star_unit_two;
            case 3:
                return R.plurals.discovery_author_star_unit_three;
            default:
                return R.plurals.discovery_author_star;
        }
    }

    /**
     * headerHolder is set only when authorBean is non-null, and setAuthorBean never clears it, so
     * the author is present here.
     */
    private void updateHeaderCover() {
        if (headerHolder == null) {
            return;
        }

        // Both covers take the top container's height; it is 0 if the header has not been laid out
        // yet.
        int height = headerHolder.getTopContainer().getHeight();
        ViewGroup.LayoutParams layoutParams = headerHolder.getAvatarCover().getLayoutParams();
        layoutParams.height = height;
        headerHolder.getAvatarCover().setLayoutParams(layoutParams);
        layoutParams = headerHolder.getViewCover().getLayoutParams();
        layoutParams.height = height;
        headerHolder.getViewCover().setLayoutParams(layoutParams);

        // A NullPointerException from the holder views or the loader is logged and ignored, so the
        // posted message never crashes the handler.
        try {
            ImageLoader2.setFitImageViewByUrl(headerHolder.getAvatarCover(),
                authorBean.getIcon(), R.drawable.ic_mine_default_person_image);
        } catch (NullPointerException e) {
            LogUtil.i(LOG_TAG, "PicassoUtil setFitImageViewByUrl error");
        }
    }

    /**
     * 方法描述: 获取大小
     *
     * @param type 类型 star或like
     * @return 数量
     */
    public long getCountByType(String type) {
        // Without an author both counts read as 0.
        if (authorBean == null) {
            return 0;
        }

        // Only "start_type_star" selects stars; any other string, null included, selects likes.
        if (TextUtils.equals(type, "start_type_star")) {
            return authorBean.getStar();
        } else {
            return authorBean.getLike();
        }
    }

    /**
     * 更新点赞数字
     *
     * @param type 点赞类型
     * @param cnt 点赞数量
     */
    public void updateCount(String type, long cnt) {
        if (authorBean == null) {
            return;
        }

        // Same choice as getCountByType; the full refresh redraws the header counts through
        // bindHeaderCounts and posts another cover update.
        if (TextUtils.equals(type, "start_type_star")) {
            authorBean.setStar(cnt);
        } else {
            authorBean.setLike(cnt);
        }
        notifyDataSetChanged();
    }

    /**
     * 方法描述: 刷新item点赞状态
     *
     * @param position 刷新item位置
     * @param cnt 点赞数
     * @param isLiked 点赞状态
     */
    public void updateLike(int position, long cnt, boolean isLiked) {
        // hasInteractions checks the index and the null bean or interaction data before the
        // unchecked lookups below.
        if (!hasInteractions(position)) {
            return;
        }

        InteractionsBean interactionsBean = dataList.get(position).getInteractionsBean();
        interactionsBean.setLiked(isLiked);
        interactionsBean.setLike(cnt);
        // Only this row rebinds; bindItem shows only the read count, so the new like values are
        // kept on the bean for the code that reads them.
        notifyItemChanged(position);
    }

    /**
     * 方法描述: 刷新item收藏状态
     *
     * @param position 刷新item位置
     * @param cnt 收藏数
     * @param isStared 收藏状态
     */
    public void updateStar(int position, long cnt, boolean isStared) {
        // Same guard as updateLike, before writing the star state.
        if (!hasInteractions(position)) {
            return;
        }
        InteractionsBean interactionsBean = dataList.get(position).getInteractionsBean();
        interactionsBean.setStared(isStared);
        interactionsBean.setStar(cnt);
        notifyItemChanged(position);
    }

    /**
     * 方法描述: 获取当前位置是否有交互数据
     *
     * @param position position
     * @return 返回布尔类型，是否有交互数据
     */
    public final boolean hasInteractions(int position) {
        // A null list means nothing has data, so every index gives false.
        if (dataList == null) {
            return false;
        }
        // Out-of-range indexes, a null bean or missing interaction data all give false.
        if (position < 0 || position >= dataList.size() || dataList.get(position) == null
                || dataList.get(position).getInteractionsBean() == null) {
            return false;
        }
        return true;
    }
}
