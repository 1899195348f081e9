/*
 * Backs a two-column feed list in which position 0 is always a full-width header showing a
 * background image, title and description. Later positions are content cards, or full-span
 * loading, no-more and no-network rows, chosen by getItemViewType from each item's content type.
 * onCreateViewHolder sizes the card or header from the screen width and the grid column count, and
 * onBindViewHolder fills it through bindCard and bindAuthor. Card clicks go through openDetail,
 * which hands the whole dataList to VideoFeedManager, opens the detail screen and then bumps that
 * item's read count. appendData, addReadCount and updateInteraction change the shared dataList in
 * place and notify only the affected rows so that they rebind.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.DisplayGridHelper;
import cafebabe.CountFormatter;
import cafebabe.DiscoveryNavigator;
import cafebabe.DeviceImageHelper;
import cafebabe.LogUtil4;
import cafebabe.DiscoveryBiReporter;
import cafebabe.Throttle;
import cafebabe.VideoFeedManager;
import cafebabe.AppGlobals;

import com.bumptech.glide.Glide;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessSecActivity;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;
import com.huawei.smarthome.discovery.bean.QuickAccessSecParamsBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;
import com.huawei.smarthome.operation.R;

import java.util.List;
import java.util.Map;

/**
 * 双列页adapter
 */
public class DiscoveryQuickAccessSecAdapter extends RecyclerView.Adapter<DiscoveryQuickAccessSecAdapter.QuickAccessSecondaryHolder> {
    public static final String TAG = "DiscoveryQuickAccessSecAdapter";

    /**
     * Used to inflate layouts, for Glide loads, navigation and count formatting; only when it is a
     * DiscoveryQuickAccessSecActivity can the no-network row trigger loading more.
     */
    public Context context;

    /**
     * Feed items in display order, with index 0 used for the header; appendData adds to this list
     * in place and openDetail passes it as is to VideoFeedManager, so it must accept additions,
     * and while it is null the adapter shows no rows.
     */
    public List<FeedDataBean> dataList;

    /**
     * Together with title and desc this is drawn only at position 0; title and column are also the
     * labels sent with the navigation report on card clicks.
     */
    public String backgroundImgUrl;

    public String title;

    public String desc;

    public String column;

    /**
     * 构建QuickAccessSecondaryHolder
     */
    public static class QuickAccessSecondaryHolder extends RecyclerView.ViewHolder {
        public ImageView cover;

        public ImageView headerCover;

        public View card;

        public TextView authorText;

        public ImageView authorIcon;

        public TextView headerTitle;

        public TextView headerDesc;

        public ImageView videoIcon;

        public TextView secViews;

        public TextView cardTitle;

        public ConstraintLayout container;

        public QuickAccessSecondaryHolder(@NonNull View itemView) {
            super(itemView);
            this.cover = (ImageView) itemView.findViewById(R.id.quick_access_sec_holder_cover);
            this.headerCover = (ImageView) itemView.findViewById(R.id.quick_access_sec_cover);
            this.card = itemView.findViewById(R.id.quick_access_sec_card);
            this.authorText = (TextView) itemView.findViewById(R.id.quick_access_sec_author_text);
            this.authorIcon = (ImageView) itemView.findViewById(R.id.quick_access_sec_author_icon);
            this.headerTitle = (TextView) itemView.findViewById(R.id.quick_access_sec_title);
            this.headerDesc = (TextView) itemView.findViewById(R.id.quick_access_sec_desc);
            this.videoIcon = (ImageView) itemView.findViewById(R.id.quick_access_sec_video_icon);
            this.secViews = (TextView) itemView.findViewById(R.id.quick_access_sec_views_txt);
            this.cardTitle = (TextView) itemView.findViewById(R.id.quick_access_sec_title);
            this.container = (ConstraintLayout) itemView.findViewById(R.id.feed_item_container);
        }

        public ImageView getAuthorIcon() {
            return this.authorIcon;
        }

        public TextView getAuthorText() {
            return this.authorText;
        }

        public View getCard() {
            return this.card;
        }

        public TextView getCardTitle() {
            return this.cardTitle;
        }

        public ConstraintLayout getContainer() {
            return this.container;
        }

        public ImageView getCover() {
            return this.cover;
        }

        public ImageView getHeaderCover() {
            return this.headerCover;
        }

        public TextView getHeaderDesc() {
            return this.headerDesc;
        }

        public TextView getHeaderTitle() {
            return this.headerTitle;
        }

        public TextView getSecViews() {
            return this.secViews;
        }

        public ImageView getVideoIcon() {
            return this.videoIcon;
        }

        public void setAuthorIcon(ImageView authorIcon) {
            this.authorIcon = authorIcon;
        }

        public void setAuthorText(TextView authorText) {
            this.authorText = authorText;
        }

        public void setCard(View card) {
            this.card = card;
        }

        public void setCardTitle(TextView cardTitle) {
            this.cardTitle = cardTitle;
        }

        public void setContainer(ConstraintLayout container) {
            this.container = container;
        }

        public void setCover(ImageView cover) {
            this.cover = cover;
        }

        public void setHeaderCover(ImageView headerCover) {
            this.headerCover = headerCover;
        }

        public void setHeaderDesc(TextView headerDesc) {
            this.headerDesc = headerDesc;
        }

        public void setHeaderTitle(TextView headerTitle) {
            this.headerTitle = headerTitle;
        }

        public void setSecViews(TextView secViews) {
            this.secViews = secViews;
        }

        public void setVideoIcon(ImageView videoIcon) {
            this.videoIcon = videoIcon;
        }
    }

    /**
     * A null bean leaves every field null, so getItemCount reports zero until setDataList supplies
     * a list.
     */
    public DiscoveryQuickAccessSecAdapter(QuickAccessSecParamsBean secParamsBean) {
        if (secParamsBean != null) {
            this.context = secParamsBean.getContext();
            this.dataList = secParamsBean.getData();
            this.backgroundImgUrl = secParamsBean.getUrl();
            this.title = secParamsBean.getTitle();
            this.desc = secParamsBean.getDesc();
            this.column = secParamsBean.getColumn();
        }
    }

    /**
     * 设置追加数据
     *
     * @param newData 数据
     */
    public void appendData(List<FeedDataBean> newData) {
        // Null or empty input changes nothing, and while dataList is null the new items are
        // dropped as well. For example, with 20 items and 5 appended, rows 20 to 24 are announced
        // as inserted, so the existing rows keep their views.
        if (newData == null || newData.isEmpty()) {
            return;
        }
        if (this.dataList != null) {
            int startIndex = this.dataList.size();
            this.dataList.addAll(newData);
            notifyItemRangeInserted(startIndex, newData.size());
        }
    }

    /**
     * Adds one to the item's read counter and rebinds that row, so bindCard shows the new count.
     */
    public final void addReadCount(int index) {
        if (!isValidPosition(index)) {
            return;
        }
        InteractionsBean interactionsBean = this.dataList.get(index).getInteractionsBean();
        if (interactionsBean == null) {
            return;
        }
        interactionsBean.setRead(interactionsBean.getRead() + 1L);
        notifyItemChanged(index);
    }

    /**
     * Inflates a card and gives the card width and the cover height the same length, half of the
     * screen width after a margin. For example, on a 1080 px screen where dpToPx(16) returns 48,
     * length is (1080 - 48) / 2 = 516. In three-column mode 460 dp is subtracted instead of 16 dp.
     */
    @NonNull
    public final QuickAccessSecondaryHolder createCardHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(this.context)
            .inflate(R.layout.discovery_quick_access_secondary_holder, parent, false);
        View cover = view.findViewById(R.id.quick_access_sec_holder_cover);
        View card = view.findViewById(R.id.quick_access_sec_card);
        int length = (DensityUtils2.getMetricsWidth(AppGlobals.getAppContext())
            - DensityUtils2.dpToPx(16.0F)) / 2;
        if (DisplayGridHelper.getInstance().getColumnCount() == 3) {
            length = (DensityUtils2.getMetricsWidth(AppGlobals.getAppContext())
                - DensityUtils2.dpToPx(460.0F)) / 2;
        }
        // The null checks skip sizing for whichever of the two views the layout lacks.
        if (cover != null) {
            cover.getLayoutParams().height = length;
        }
        if (card != null) {
            card.getLayoutParams().width = length;
        }
        return new QuickAccessSecondaryHolder(view);
    }

    /**
     * Returns true for every "no_net" item, even when the row has no container to wire, so
     * onBindViewHolder stops there; a tap on the container goes to onNoNetClick.
     */
    public final boolean bindNoNetState(@NonNull QuickAccessSecondaryHolder holder, String type) {
        if (TextUtils.equals(type, "no_net")) {
            if (holder.getContainer() == null) {
                return true;
            }
            holder.getContainer().setOnClickListener(this::onNoNetClick);
            return true;
        }
        return false;
    }

    /**
     * The icon and the name both open the same author page, each through its own throttled click
     * handler.
     */
    public final void bindAuthor(@NonNull QuickAccessSecondaryHolder holder, final FeedDataBean data) {
        UserInfoBean userInfoBean = data.getAuthorBean();
        if (userInfoBean == null) {
            return;
        }
        String userImg = userInfoBean.getIcon();
        // The same default_user_photo drawable is passed for both fallback arguments.
        DeviceImageHelper.setImageByUrlSized(holder.getAuthorIcon(), userImg, R.drawable.default_user_photo,
            R.drawable.default_user_photo);
        holder.getAuthorIcon().setOnClickListener((view) -> onAuthorIconClick(data, userInfoBean, view));
        String author = data.getAuthorBean().getName();
        holder.getAuthorText().setText(author);
        holder.getAuthorText().requestLayout();
        holder.getAuthorText().setOnClickListener(v -> onAuthorTextClick(data, userInfoBean, v));
    }

    /**
     * Binds only when the snapshot, its type, the author and the interactions are all present;
     * otherwise it returns without touching the row.
     */
    public final void bindCard(@NonNull QuickAccessSecondaryHolder holder, FeedDataBean data, int currentPosition) {
        if (data == null || data.getContentSnapBean() == null || data.getAuthorBean() == null
            || data.getContentSnapBean().getType() == null || data.getInteractionsBean() == null) {
            return;
        }
        Glide.with(this.context)
            .load(data.getContentSnapBean().getThumbnailImage())
            .centerCrop()
            .into(holder.getCover());
        // 作者信息设置
        bindAuthor(holder, data);
        String title = data.getTitle();
        // item内容视图处理
        if (data.getContentSnapBean().getType().contains("video")) {
            holder.getVideoIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getVideoIcon().setVisibility(View.GONE);
        }
        long reader = data.getInteractionsBean().getRead();
        // Negative read counts are clamped to zero before formatting.
        holder.getSecViews().setText(CountFormatter.getNumberString(this.context, Math.max(reader, 0L)));
        holder.getSecViews().requestLayout();
        holder.getCardTitle().setText(title);
        holder.getCard().setBackgroundResource(R.drawable.feed_item_shape);
        holder.getCard().requestLayout();
        // The position captured here is the index that openDetail later uses for the bundle and
        // for addReadCount.
        holder.getCard().setOnClickListener(v -> onCardClick(data, currentPosition, v));
    }

    /**
     * A position counts as valid only when it is in range and both its item and its
     * InteractionsBean are non-null, which addReadCount and updateInteraction need before they
     * change counters.
     */
    public final boolean isValidPosition(int position) {
        if (this.dataList == null) {
            return false;
        }
        return position >= 0
            && position < this.dataList.size()
            && this.dataList.get(position) != null
            && this.dataList.get(position).getInteractionsBean() != null;
    }

    /**
     * Does nothing unless the item's content type has an entry in DiscoveryConstants.sceneByType;
     * the scene found there selects the detail activity to start.
     */
    public final void openDetail(FeedDataBean feedDataBean, int position, boolean isAuthor) {
        Map<String, DiscoveryConstants.Scenes> scenes = DiscoveryConstants.sceneByType;
        if (feedDataBean.getContentSnapBean() == null || TextUtils.isEmpty(feedDataBean.getContentSnapBean().getType())) {
            return;
        }
        String type = feedDataBean.getContentSnapBean().getType();
        if (!scenes.containsKey(type)) {
            return;
        }
        // The full list is registered under "quick_access_sec" before the bundle is built;
        // updateInteraction accepts only updates tagged with this same column.
        VideoFeedManager.getInstance().appendFeedData("quick_access_sec", dataList);
        Bundle bundle = ActivityJumpUtils.createFeedBundle(position, scenes,
            "quick_access_sec", feedDataBean);
        ActivityJumpUtils.startFeedDetailActivity(context, scenes.get(type), bundle);
        // The read count goes up only after the activity has started, and only for types that have
        // a scene.
        addReadCount(position);
    }

    @HAInstrumented
    public final void onNoNetClick(View view) {
        if (!(this.context instanceof DiscoveryQuickAccessSecActivity)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        DiscoveryQuickAccessSecActivity activity = (DiscoveryQuickAccessSecActivity) this.context;
        if (activity.getPresenter() != null) {
            activity.getPresenter().loadMoreIfNeeded();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onAuthorIconClick(FeedDataBean data, UserInfoBean userInfoBean, View view) {
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "item fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        DiscoveryNavigator.startAuthorActivity(this.context, data, userInfoBean.getAuthorId(),
            userInfoBean.getName(), "quick_access");
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onAuthorTextClick(FeedDataBean data, UserInfoBean userInfoBean, View view) {
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "item fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        DiscoveryNavigator.startAuthorActivity(this.context, data, userInfoBean.getAuthorId(),
            userInfoBean.getName(), "quick_access");
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onCardClick(FeedDataBean data, int position, View view) {
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        DiscoveryBiReporter.reportNavigation(column, title, "3");
        openDetail(data, position, false);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickAccessSecondaryHolder holder, int position) {
        if (holder == null || this.dataList == null || position >= this.dataList.size() || position < 0) {
            return;
        }
        FeedDataBean data = this.dataList.get(position);
        if (position == 0) {
            // 背景图设置
            Glide.with(this.context)
                .load(this.backgroundImgUrl)
                .centerCrop()
                .into(holder.getHeaderCover());
            // 设置标题
            holder.getHeaderTitle().setText(this.title);
            // 设置描述
            holder.getHeaderDesc().setText(this.desc);
            return;
        }

        // Items that are null or have no snapshot are loading rows under getItemViewType and need
        // no binding.
        if (data == null || data.getContentSnapBean() == null) {
            return;
        }
        String type = data.getContentSnapBean().getType();
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // No-network rows only need their retry click.
        if (bindNoNetState(holder, type)) {
            return;
        }
        // Only these three content types get a bound card; any other type, including "loading" and
        // "no_more", returns here.
        if (!TextUtils.equals(type, "vertical_video") && !TextUtils.equals(type, "horizontal_video")
            && !TextUtils.equals(type, "rich_text")) {
            return;
        }
        bindCard(holder, data, position);
    }

    /**
     * View type 0 is the header, 1 a card, 2 loading and 4 no-network; any other value, which
     * getItemViewType produces only as 3, inflates the no-more row. Every type except the card is
     * made full span so that it crosses both columns.
     */
    @NonNull
    @Override
    public QuickAccessSecondaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(this.context)
                .inflate(R.layout.discovery_quick_access_secondary_holder_header, parent, false);
            // 计算item宽度
            int length = DensityUtils2.getMetricsWidth(AppGlobals.getAppContext());
            // Three-column mode takes twice dpToPx(224) off the header width.
            if (DisplayGridHelper.getInstance().getColumnCount() == 3) {
                length -= DensityUtils2.dpToPx(224.0F) * 2;
            }
            View itemView = view.findViewById(R.id.quick_access_sec_cover);
            if (itemView != null) {
                // The cover keeps a 16:9 shape; a length of 1600 px gives a height of 1600 * 9 /
                // 16 = 900 px.
                itemView.getLayoutParams().height = length * 9 / 16;
                itemView.getLayoutParams().width = length;
            }
            DisplayGridHelper.getInstance().setFullSpan(view);
            return new QuickAccessSecondaryHolder(view);
        }
        if (viewType == 1) {
            return createCardHolder(parent);
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(this.context)
                .inflate(R.layout.layout_discovery_feed_loading, parent, false);
            DisplayGridHelper.getInstance().setFullSpan(view);
            return new QuickAccessSecondaryHolder(view);
        }
        if (viewType == 4) {
            View view = LayoutInflater.from(this.context)
                .inflate(R.layout.layout_discovery_feed_no_net, parent, false);
            DisplayGridHelper.getInstance().setFullSpan(view);
            return new QuickAccessSecondaryHolder(view);
        }
        View view = LayoutInflater.from(this.context)
            .inflate(R.layout.layout_discovery_feed_no_more, parent, false);
        DisplayGridHelper.getInstance().setFullSpan(view);
        return new QuickAccessSecondaryHolder(view);
    }

    /**
     * 更新喜欢
     *
     * @param index 列表下标
     * @param likeCount 喜欢数量
     * @param isLiked 是否点赞
     * @param column 栏目标签
     */
    public void updateLike(int index, long likeCount, boolean isLiked, String column) {
        updateInteraction(index, likeCount, isLiked, column, true);
    }

    /**
     * Ignores updates for other columns and for invalid indexes; isLike selects whether isLiked
     * and likeCount go to the like fields or to the star fields, and then the row is rebound.
     */
    public final void updateInteraction(int index, long likeCount, boolean isLiked, String column, boolean isLike) {
        if (!TextUtils.equals(column, "quick_access_sec")) {
            return;
        }
        if (!isValidPosition(index)) {
            return;
        }
        if (this.dataList == null || index < 0 || index >= this.dataList.size()) {
            return;
        }
        InteractionsBean interactionsBean = this.dataList.get(index).getInteractionsBean();
        if (interactionsBean == null) {
            return;
        }
        if (isLike) {
            interactionsBean.setLiked(isLiked);
            interactionsBean.setLike(likeCount);
        } else {
            interactionsBean.setStared(isLiked);
            interactionsBean.setStar(likeCount);
        }
        notifyItemChanged(index);
    }

    /**
     * 更新收藏
     *
     * @param index 列表下标
     * @param starCount 收藏数量
     * @param isStar 是否收藏
     * @param column 栏目标签
     */
    public void updateStar(int index, long starCount, boolean isStar, String column) {
        updateInteraction(index, starCount, isStar, column, false);
    }

    public String getBackgroundImgUrl() {
        return this.backgroundImgUrl;
    }

    public String getColumn() {
        return this.column;
    }

    public Context getContext() {
        return this.context;
    }

    public List<FeedDataBean> getDataList() {
        return this.dataList;
    }

    public String getDesc() {
        return this.desc;
    }

    @Override
    public int getItemCount() {
        if (this.dataList == null) {
            return 0;
        }
        return this.dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        FeedDataBean item = this.dataList.get(position);
        if (position == 0) {
            return 0;
        }
        if (item == null || item.getContentSnapBean() == null) {
            return 2;
        }
        String type = item.getContentSnapBean().getType();
        if (TextUtils.isEmpty(type)) {
            LogUtil4.warnWithFile(true, TAG, "type is empty");
            return 1;
        }
        // Every type not listed, including the three content types that get bound cards, becomes a
        // card.
        switch (type) {
            case "loading":
                return 2;
            case "no_more":
                return 3;
            case "no_net":
                return 4;
            default:
                return 1;
        }
    }

    public String getTitle() {
        return this.title;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so callers must issue their own
     * notification.
     */
    public void setDataList(List<FeedDataBean> dataList) {
        this.dataList = dataList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
