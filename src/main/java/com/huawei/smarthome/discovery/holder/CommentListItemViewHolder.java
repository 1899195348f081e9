/*
 * Binds one entry of the user's comment history into a card that shows the post thumbnail, a
 * title, the user's own comment, the comment or post it answered and a relative time, and opens
 * the post detail page on tap. initHolderView must run first. It stores the CommentHistoryBean
 * that the click path later reads and sets the thumbnail with updatePostImage. It then tries the
 * deleted-post, replied-to-post and deleted-source layouts in that order and stops at the first
 * that applies. A tap passes throttle, context and network checks; handleClickEvent then validates
 * the three content beans, createJumpDetailPageParam derives the comment and reply ids, and
 * gotoPostDetailPage fetches the post before gotoPostDetailActivity starts the detail screen.
 */
package com.huawei.smarthome.discovery.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DateTimeFormatter2;
import cafebabe.Logger;
import cafebabe.ResultCallback14;
import cafebabe.Throttle;
import cafebabe.AppContextHolder;
import cafebabe.JsonUtils;
import cafebabe.ImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.bean.CommentContentBean;
import com.huawei.smarthome.discovery.bean.CommentHistoryBean;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.PostState.Status;
import com.huawei.smarthome.discovery.bean.PostState.Type;
import com.huawei.smarthome.discovery.bean.SourceUserInfoBean;
import com.huawei.smarthome.discovery.manager.DiscoveryApiHelper;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;
import com.huawei.smarthome.discovery.util.DiscoveryConstants.Scenes;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Map;

/**
 * 我的评论列表项ViewHolder
 */
public class CommentListItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final String TAG = "CommentListItemViewHolder";
    public ViewGroup cardRootView;
    public final CardView postImageCardView;
    public ImageView postImageView;
    public HwTextView postTextImage;
    public RelativeLayout postDeleteImageView;
    public TextView commentTitle;
    public final TextView myCommentContent;
    public final TextView sourceCommentContent;
    public final TextView commentTime;
    /**
     * Set only by initHolderView, and only after its checks pass; the click path reads it, so a
     * tap before a successful bind just logs and returns.
     */
    public CommentHistoryBean commentBean;
    /**
     * Used for the network check in onClick and as the launching context for the detail activity;
     * if it is null, taps do nothing.
     */
    public Context context;

    /**
     * Every view is looked up once here; an id missing from the inflated layout leaves its field
     * null, which checkViewsNotNull later reports.
     */
    public CommentListItemViewHolder(@NonNull Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        cardRootView = itemView.findViewById(R.id.card_root_view);
        postImageCardView = itemView.findViewById(R.id.post_image_card_view);
        postImageView = itemView.findViewById(R.id.comment_post_image_view);
        commentTitle = itemView.findViewById(R.id.comment_title);
        postTextImage = itemView.findViewById(R.id.post_text_image);
        postDeleteImageView = itemView.findViewById(R.id.post_delete_image_view);
        myCommentContent = itemView.findViewById(R.id.my_comment_content);
        sourceCommentContent = itemView.findViewById(R.id.source_comment_content);
        commentTime = itemView.findViewById(R.id.comment_time);
    }

    /**
     * 初始化view
     *
     * @param commentBean 评论对象
     */
    public void initHolderView(CommentHistoryBean commentBean) {
        // A null bean or any missing view aborts the whole bind, and none of the views or the
        // click listener are touched.
        if (commentBean == null || !checkViewsNotNull()) {
            Logger.warnWithFile(true, TAG, "initHolderView fail");
            return;
        }
        // Stored before any early return below, so taps work whichever layout branch is chosen.
        this.commentBean = commentBean;
        cardRootView.setOnClickListener(this);
        SourceUserInfoBean sourceUserInfo = commentBean.getSourceUserInfo();
        CommentContentBean sourceContent = commentBean.getSourceContent();
        CommentContentBean postContent = commentBean.getPostContent();
        commentTime.setText(DateTimeFormatter2.formatRelativeTime(commentBean.getCreateTime()));
        // The thumbnail and the title are set for every bean before the layout branches, and none
        // of the branches touch them again.
        updatePostImage(postContent);
        initCommentTitle(commentBean);
        // 展示post删掉view
        if (showPostDeletedView(commentBean)) {
            return;
        }
        // 显示post——view
        if (showPostView(commentBean)) {
            return;
        }
        // 显示删除评论view
        if (showDeleteCommentView(commentBean)) {
            return;
        }
        // 显示评论Content
        showCommentContentView(commentBean);

        // Reached only when the post is online and the source is an online comment. This
        // overwrites the text showCommentContentView just set and prefixes the author name: user
        // "Ann" with content "Nice" gives "Ann:Nice", and a missing name gives just "Nice".
        StringBuilder commentContent = new StringBuilder();
        if (sourceUserInfo != null && !TextUtils.isEmpty(sourceUserInfo.getUserName())) {
            commentContent.append(sourceUserInfo.getUserName()).append(":");
        }
        if (sourceContent != null && !TextUtils.isEmpty(sourceContent.getContent())) {
            commentContent.append(sourceContent.getContent());
        }
        sourceCommentContent.setText(commentContent.toString());
    }

    /**
     * Chosen when the source content's type string contains the post type value, so the user's
     * comment answered the post itself. Only the user's own comment is shown, and returning true
     * stops the remaining layout steps. A null source or an empty type returns false.
     */
    public final boolean showPostView(CommentHistoryBean commentHistoryBean) {
        CommentContentBean sourceContent = commentHistoryBean.getSourceContent();
        CommentContentBean generatedContent = commentHistoryBean.getGeneratedContent();
        if (sourceContent != null && !TextUtils.isEmpty(sourceContent.getType())
            && sourceContent.getType().contains(Type.POST.getValue())) {
            sourceCommentContent.setVisibility(View.GONE);
            myCommentContent.setVisibility(View.VISIBLE);
            myCommentContent.setText(getCommentContentText(generatedContent));
            return true;
        }
        return false;
    }

    /**
     * Uses the same contains-test on the source type as showPostView, so an empty type falls to
     * the reply-to-comment title. A null source content leaves the title text from any earlier
     * bind.
     */
    public final void initCommentTitle(CommentHistoryBean commentHistoryBean) {
        CommentContentBean sourceContent = commentHistoryBean.getSourceContent();
        if (sourceContent == null) {
            return;
        }
        String sourceType = sourceContent.getType();
        Logger.infoWithFile(true, TAG, "initCommentTitle: ", sourceType);
        if (TextUtils.isEmpty(sourceType) || !sourceType.contains(Type.POST.getValue())) {
            commentTitle.setText(AppContextHolder.getString(R.string.discovery_author_reply_comment));
        } else {
            commentTitle.setText(AppContextHolder.getString(R.string.discovery_author_comment_post));
        }
    }

    /**
     * Treats the post as unavailable unless it is present, has a non-empty id and has a status
     * exactly equal to the online value. A post under audit or offline therefore also counts as
     * deleted here. Both the layout and the click path rely on this test.
     */
    public final boolean isPostDeleted(CommentContentBean postContent) {
        if (postContent == null || !TextUtils.equals(postContent.getStatus(), Status.ONLINE.getValue())
            || TextUtils.isEmpty(postContent.getId())) {
            Logger.infoWithFile(true, TAG, "post delete");
            return true;
        }
        return false;
    }

    /**
     * Maps the status of the user's generated content to the text shown. Online or under-review
     * returns the raw content, and offline returns the bracketed review-failed message. A null
     * bean returns the bracketed post-deleted message, and any other status, such as deleted,
     * returns the bracketed my-comment-deleted message.
     */
    public final String getCommentContentText(CommentContentBean generateContent) {
        if (generateContent == null) {
            return wrapWithBrackets(AppContextHolder.getString(R.string.message_post_deleted));
        }
        if (TextUtils.equals(generateContent.getStatus(), Status.ONLINE.getValue())
            || TextUtils.equals(generateContent.getStatus(), Status.AUDIT.getValue())) {
            return generateContent.getContent();
        }
        if (TextUtils.equals(generateContent.getStatus(), Status.OFFLINE.getValue())) {
            return wrapWithBrackets(AppContextHolder.getString(R.string.discovery_author_comment_review_fail));
        }
        return wrapWithBrackets(AppContextHolder.getString(R.string.message_my_comment_deleted));
    }

    /**
     * Wraps a placeholder message: "x" becomes "[x]".
     */
    private String wrapWithBrackets(String string) {
        return "[" + string + "]";
    }

    /**
     * Runs only after onClick's checks. A deleted post stops here with a toast. Each of the three
     * later checks shows its own toast and clears isAccessDetails, so up to two toasts can appear.
     * Navigation still proceeds, and with the flag false the post opens without targeting any
     * comment.
     */
    private void handleClickEvent() {
        Logger.infoWithFile(true, TAG, "handleClickEvent");
        if (commentBean == null) {
            Logger.infoWithFile(true, TAG, "mCommentBean is null");
            return;
        }
        // 首先根据postContent 是否可用判断文章是否删除
        CommentContentBean postContent = commentBean.getPostContent();
        if (isPostDeleted(postContent)) {
            ToastUtil.showShortToastById(R.string.message_post_deleted);
            return;
        }
        CommentContentBean sourceContent = commentBean.getSourceContent();
        CommentContentBean generateContent = commentBean.getGeneratedContent();
        boolean isAccessDetails = true;
        if (generateContent == null || TextUtils.equals(generateContent.getStatus(), Status.DELETED.getValue())) {
            Logger.infoWithFile(true, TAG, "generateContent is null or deleted");
            ToastUtil.showShortToastById(R.string.message_my_comment_deleted);
            isAccessDetails = false;
        }
        if (sourceContent == null || !TextUtils.equals(sourceContent.getStatus(), Status.ONLINE.getValue())) {
            Logger.infoWithFile(true, TAG, "sourceContent is null or no online");
            ToastUtil.showShortToastById(R.string.message_comment_deleted);
            isAccessDetails = false;
        }
        if (generateContent != null && TextUtils.equals(generateContent.getStatus(), Status.OFFLINE.getValue())) {
            Logger.infoWithFile(true, TAG, "sourceContent is offline");
            ToastUtil.showShortToastById(R.string.discovery_author_comment_review_fail);
            isAccessDetails = false;
        }
        // With no generated content the id falls back to an empty string, which becomes the
        // highlight id.
        createJumpDetailPageParam(postContent, sourceContent, generateContent,
            generateContent != null ? generateContent.getId() : "", isAccessDetails);
    }

    /**
     * When isAccessDetails is true, both generateContent and sourceContent are non-null, because
     * handleClickEvent clears the flag whenever either is null. postContent is always non-null
     * here, because deleted posts return earlier.
     */
    public final void createJumpDetailPageParam(CommentContentBean postContent, CommentContentBean sourceContent,
        CommentContentBean generateContent, String generateId, boolean isAccessDetails) {
        Logger.infoWithFile(true, TAG, "createJumpDetailPageParam: ", isAccessDetails);
        String commentId = "";
        ArrayList<String> replyIds = new ArrayList<>();
        String highlightId = generateId;
        if (isAccessDetails) {
            Logger.infoWithFile(true, TAG, "generateType is : ", generateContent.getType(), " sourceType: ",
                sourceContent.getType());
            // A generated comment becomes the comment id with no replies. For a reply "r2" that
            // answered comment "c1", commentId is "c1" and replyIds is ["r2"]. If "r2" answered
            // reply "r1", commentId stays "" and replyIds is ["r1", "r2"]. Any other generated
            // type leaves both empty, while highlightId still carries the generated id.
            if (TextUtils.equals(generateContent.getType(), Type.COMMENT.getValue())) {
                Logger.infoWithFile(true, TAG, "generateType is comment");
                commentId = generateContent.getId();
            } else if (TextUtils.equals(generateContent.getType(), Type.REPLY.getValue())) {
                if (TextUtils.equals(sourceContent.getType(), Type.COMMENT.getValue())) {
                    commentId = sourceContent.getId();
                    replyIds.add(generateContent.getId());
                } else {
                    replyIds.add(sourceContent.getId());
                    replyIds.add(generateContent.getId());
                }
            }
        }
        gotoPostDetailPage(postContent.getId(), commentId, replyIds, highlightId, isAccessDetails);
    }

    /**
     * Fetches the post again by id. A non-zero result code or a null response shows a retry toast.
     * Only a String response is passed on for parsing; other types are logged and dropped.
     */
    public final void gotoPostDetailPage(
        String postId, String commentId, ArrayList<String> repliesIds, String highlightId, boolean isAccessDetails) {
        DiscoveryApiHelper.getPostDetail(postId, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object response) {
                if (resultCode != 0 || response == null) {
                    Logger.warnWithFile(true, TAG, "gotoPostDetailPage fail");
                    ToastUtil.showShortToastById(R.string.score_exchange_fail_and_retry);
                } else if (response instanceof String) {
                    openPostDetail(CommentListItemViewHolder.this, (String) response, commentId, repliesIds,
                        highlightId, isAccessDetails);
                } else {
                    Logger.warnWithFile(true, TAG, "gotoPostDetailPage response not String");
                }
            }
        }, 3);
    }

    /**
     * Static bridge that forwards to gotoPostDetailActivity on the given holder, so the activity
     * starts from that holder's context.
     */
    public static void openPostDetail(CommentListItemViewHolder commentListItemViewHolder, String response,
        String commentId, ArrayList<String> repliesIds, String highlightId, boolean isAccessDetails) {
        commentListItemViewHolder.gotoPostDetailActivity(response, commentId, repliesIds, highlightId, isAccessDetails);
    }

    /**
     * Parses the response JSON into a FeedDataBean, and a parse failure or a missing content
     * snapshot is treated like a deleted post. The bean's status is set to 1 before the feed
     * bundle is built. The detail scene is looked up in DiscoveryConstants.sceneByType by the
     * content's type, so an unmapped type passes null as the scene.
     */
    public final void gotoPostDetailActivity(String response, String commentId, ArrayList<String> repliesIds,
        String highlightId, boolean isAccessDetails) {
        FeedDataBean feedDataBean = JsonUtils.parseObjectOfClass(response, FeedDataBean.class);
        if (feedDataBean == null) {
            Logger.warnWithFile(true, TAG, "gotoPostDetailActivity bean is null");
            ToastUtil.showShortToastById(R.string.message_post_deleted);
            return;
        }
        FeedContentBean feedContentBean = feedDataBean.getContentSnapBean();
        if (feedContentBean == null) {
            Logger.warnWithFile(true, TAG, "gotoPostDetailActivity getContent is null");
            ToastUtil.showShortToastById(R.string.message_post_deleted);
            return;
        }
        feedDataBean.setStatus(1);
        Map<String, Scenes> sceneByType = DiscoveryConstants.sceneByType;
        Bundle bundle = ActivityJumpUtils.buildFeedBundle(sceneByType, feedDataBean);
        bundle.putString("page_from", "commented");

        // The comment, reply and highlight extras are added only when details are accessible.
        // Otherwise the post opens with just the feed bundle and the page_from marker.
        if (isAccessDetails) {
            bundle.putString("commentId", commentId);
            bundle.putStringArrayList("repliesIds", repliesIds);
            bundle.putString("highlightId", highlightId);
        }
        ActivityJumpUtils.startFeedDetailActivity(context, sceneByType.get(feedContentBean.getType()), bundle);
    }

    /**
     * Shows exactly one of the three thumbnail views and hides the other two. A missing or deleted
     * post gets the deleted placeholder. Otherwise the head icon is loaded if present, else the
     * post name is shown as text, else the default image. The default drawable also serves as the
     * loading and error image for the head icon.
     */
    public final void updatePostImage(CommentContentBean postContent) {
        if (postContent == null) {
            postImageView.setVisibility(View.GONE);
            postTextImage.setVisibility(View.GONE);
            postDeleteImageView.setVisibility(View.VISIBLE);
            return;
        }
        if (isPostDeleted(postContent)) {
            postImageView.setVisibility(View.GONE);
            postTextImage.setVisibility(View.GONE);
            postDeleteImageView.setVisibility(View.VISIBLE);
            return;
        }
        if (!TextUtils.isEmpty(postContent.getPostHeadIcon())) {
            postImageView.setVisibility(View.VISIBLE);
            postTextImage.setVisibility(View.GONE);
            postDeleteImageView.setVisibility(View.GONE);
            ImageLoader.loadImage(postImageView, postContent.getPostHeadIcon(), R.drawable.default_image,
                R.drawable.default_image);
        } else if (!TextUtils.isEmpty(postContent.getName())) {
            postImageView.setVisibility(View.GONE);
            postTextImage.setVisibility(View.VISIBLE);
            postDeleteImageView.setVisibility(View.GONE);
            postTextImage.setText(postContent.getName());
        } else {
            postImageView.setVisibility(View.VISIBLE);
            postTextImage.setVisibility(View.GONE);
            postDeleteImageView.setVisibility(View.GONE);
            postImageView.setImageResource(R.drawable.default_image);
        }
    }

    public ImageView getPostImageView() {
        return postImageView;
    }

    /**
     * Every exit path calls ViewClickInstrumentation.clickOnView with the clicked view. A
     * throttled click, a null context or no network each stop before handleClickEvent, and no
     * network also shows a network error toast.
     */
    @Override
    @HAInstrumented
    public void onClick(View v) {
        if (v == null || Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        Logger.infoWithFile(true, TAG, "comment list item click");
        if (context == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showBottomToast(context, context.getString(R.string.h5_network_error));
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        handleClickEvent();
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Final fallback layout that shows the user's comment text and the source's raw content;
     * initHolderView then replaces the source text. If the source content is null, the source view
     * keeps its earlier visibility and text.
     */
    public final void showCommentContentView(CommentHistoryBean commentHistoryBean) {
        CommentContentBean sourceContent = commentHistoryBean.getSourceContent();
        CommentContentBean generatedContent = commentHistoryBean.getGeneratedContent();
        myCommentContent.setVisibility(View.VISIBLE);
        myCommentContent.setText(getCommentContentText(generatedContent));
        if (sourceContent != null) {
            sourceCommentContent.setVisibility(View.VISIBLE);
            sourceCommentContent.setText(sourceContent.getContent());
        }
    }

    /**
     * Highest-priority layout. When isPostDeleted rejects the post, the source line is hidden and
     * only the bracketed post-deleted message is shown, whatever the state of the comments.
     */
    public final boolean showPostDeletedView(CommentHistoryBean commentHistoryBean) {
        CommentContentBean postContent = commentHistoryBean.getPostContent();
        if (isPostDeleted(postContent)) {
            myCommentContent.setText(wrapWithBrackets(AppContextHolder.getString(R.string.message_post_deleted)));
            myCommentContent.setVisibility(View.VISIBLE);
            sourceCommentContent.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Chosen when the replied-to source is missing or not online. The source line shows the
     * bracketed comment-deleted message, and the user's own line shows the text from
     * getCommentContentText.
     */
    public final boolean showDeleteCommentView(CommentHistoryBean commentHistoryBean) {
        CommentContentBean sourceContent = commentHistoryBean.getSourceContent();
        CommentContentBean generatedContent = commentHistoryBean.getGeneratedContent();
        if (sourceContent == null || !TextUtils.equals(sourceContent.getStatus(), Status.ONLINE.getValue())) {
            Logger.infoWithFile(true, TAG, "showDeleteCommentView");
            sourceCommentContent.setText(wrapWithBrackets(AppContextHolder.getString(R.string.message_comment_deleted)));
            sourceCommentContent.setVisibility(View.VISIBLE);
            myCommentContent.setVisibility(View.VISIBLE);
            myCommentContent.setText(getCommentContentText(generatedContent));
            return true;
        }
        return false;
    }

    /**
     * Returns false if any of the nine looked-up views is null, which makes initHolderView skip
     * the bind.
     */
    public final boolean checkViewsNotNull() {
        if (cardRootView == null || postImageCardView == null || postImageView == null
            || commentTitle == null || postTextImage == null || postDeleteImageView == null
            || myCommentContent == null || sourceCommentContent == null || commentTime == null) {
            return false;
        }
        return true;
    }
}
