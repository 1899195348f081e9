/*
 * Keeps references to every view a discovery feed item may contain, for use when binding data. The
 * constructor searches the given item view for each known id; any id missing from that layout
 * leaves its field null, and the @Nullable fields mark the post and draft views as the likely
 * ones. The lookups are split between initPostViews, the constructor body and initView. Each step
 * only reads itemView, so their order does not matter. Last, the holder stores itself as a tag on
 * the item view, so code holding only the View can get back to it.
 */
package com.huawei.smarthome.discovery.view.holder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import lombok.Getter;
import lombok.Setter;

/**
 * 用于处理条目中的视图获取
 *
 */
public class DiscoveryFeedItemHolder extends RecyclerView.ViewHolder {
    @Getter
    @Setter
    public View feedItemContainer;

    @Getter
    @Setter
    public ImageView coverView;

    @Getter
    @Setter
    public PlayerView exoPlayerView;

    @Getter
    @Setter
    public ImageView pauseIcon;

    @Getter
    @Setter
    public TextView hotTopicsAll;

    @Getter
    @Setter
    public ImageView hotTopicsAllIcon;

    @Getter
    @Setter
    public RecyclerView hotTopicsRecycler;

    @Getter
    @Setter
    public TextView selectedTitle;

    @Getter
    @Setter
    public TextView topicsTitle;

    @Getter
    @Setter
    public TextView topicsAll;

    @Getter
    @Setter
    public ImageView topicsAllIcon;

    @Getter
    @Setter
    public RecyclerView topicsRecycler;

    @Getter
    @Setter
    public RecyclerView selectedRecycler;

    // 快捷入口区域
    @Getter
    @Setter
    public RecyclerView quickAccessRecyclerView;

    // 右侧文字
    @Getter
    @Setter
    public HwTextView textImage;

    // 兴趣作者小图标
    @Getter
    @Setter
    public ImageView authorIcon;

    // 兴趣作者
    @Getter
    @Setter
    public TextView authorText;

    // 兴趣作者标签
    @Getter
    @Setter
    public View authorRoot;

    // 标题
    @Getter
    @Setter
    public TextView title;

    // 描述
    @Getter
    @Setter
    public ViewGroup titleDesc;

    // 视频描述信息
    @Getter
    @Setter
    public TextView description;

    // 富文本image
    @Getter
    @Setter
    public ImageView richTextImageView;

    // 操作区域
    @Getter
    @Setter
    public View operateArea;

    // 右侧操作区域
    @Getter
    @Setter
    public RelativeLayout operateRightArea;

    // 喜欢
    @Getter
    @Setter
    public LinearLayout likeRoot;

    // 喜欢图片
    @Getter
    @Setter
    public ImageView likeImg;

    // 点赞、喜欢数目
    @Getter
    @Setter
    public TextView likes;

    // 草稿箱:展示当前用户草稿箱中草稿的条数
    @Getter
    @Setter
    public @Nullable TextView draftBoxText;

    // 发布帖子状态
    @Getter
    @Setter
    public @Nullable HwTextView postStatusArea;

    // 发布时间
    @Getter
    @Setter
    public @Nullable TextView postStatusTimeText;

    // 删除图标
    @Getter
    @Setter
    public @Nullable ImageView postDeleteBtn;

    /**
     * ViewStub.inflate removes the stub from the hierarchy and puts the inflated layout in its
     * place, so this reference only works for a single inflation.
     */
    @Getter
    @Setter
    public ViewStub viewStub;

    // 广告图片
    @Getter
    @Setter
    public ImageView advertImage;

    // 广告标题
    @Getter
    @Setter
    public TextView advertTitle;

    // 广告提醒文字
    @Getter
    @Setter
    public TextView advertTips;

    // 广告折扣设置
    @Getter
    @Setter
    public TextView advertDiscount;

    // 广告价格设置
    @Getter
    @Setter
    public TextView advertPrice;

    // 广告关闭
    @Getter
    @Setter
    public RelativeLayout advertClose;

    /**
     * The constructor leaves the advert fields null; they hold views only after being set through
     * their setters.
     */
    public DiscoveryFeedItemHolder(View itemView) {
        super(itemView);
        // Post views are looked up first through the public method, which can also be called again
        // later to refresh just those three references.
        initPostViews(itemView);
        textImage = itemView.findViewById(R.id.text_image);
        authorIcon = itemView.findViewById(R.id.author_icon);
        authorRoot = itemView.findViewById(R.id.author_root);
        authorText = itemView.findViewById(R.id.author_text);
        title = itemView.findViewById(R.id.feed_title);
        operateArea = itemView.findViewById(R.id.operate_area);
        operateRightArea = itemView.findViewById(R.id.feed_operate_right_area);
        likeRoot = itemView.findViewById(R.id.feed_likes_root);
        likeImg = itemView.findViewById(R.id.feed_likes_img);
        likes = itemView.findViewById(R.id.feed_likes_txt);
        titleDesc = itemView.findViewById(R.id.title_desc);
        richTextImageView = itemView.findViewById(R.id.rich_text_image_view);
        // initView fills the cover, container, ad stub, pause icon, hot topics and section title
        // fields.
        initView(itemView);
        topicsAll = itemView.findViewById(R.id.feed_topics_all);
        topicsAllIcon = itemView.findViewById(R.id.feed_topics_all_icon);
        topicsRecycler = itemView.findViewById(R.id.feed_topics_recycler);
        selectedRecycler = itemView.findViewById(R.id.feed_selected_recycler);
        quickAccessRecyclerView = itemView.findViewById(R.id.discovery_quick_access_recyclerview);
        // draft_box_num is absent from layouts without a draft box, so draftBoxText is null there
        // and callers must check before use.
        draftBoxText = itemView.findViewById(R.id.draft_box_num);
        // Stores this holder under feed_holder_tag_id, so getTag with that id on the item view
        // returns it later.
        itemView.setTag(R.id.feed_holder_tag_id, this);
    }

    private void initView(View itemView) {
        coverView = itemView.findViewById(R.id.cycle_image_cover_view);
        feedItemContainer = itemView.findViewById(R.id.feed_item_container);
        viewStub = itemView.findViewById(R.id.discover_vs_top_ads);
        pauseIcon = itemView.findViewById(R.id.discovery_pause);
        hotTopicsRecycler = itemView.findViewById(R.id.feed_hot_topics_recycler);
        hotTopicsAll = itemView.findViewById(R.id.feed_hot_topics_all);
        hotTopicsAllIcon = itemView.findViewById(R.id.feed_hot_topics_all_icon);
        topicsTitle = itemView.findViewById(R.id.feed_topics_title);
        selectedTitle = itemView.findViewById(R.id.feed_selected_title);
    }

    /**
     * Being final, this call in the constructor cannot dispatch to a subclass override that would
     * run before the subclass's fields are set up.
     */
    public final void initPostViews(View itemView) {
        postStatusArea = itemView.findViewById(R.id.post_status_area);
        postDeleteBtn = itemView.findViewById(R.id.post_delete_btn_icon);
        postStatusTimeText = itemView.findViewById(R.id.submit_time_text);
    }
}
