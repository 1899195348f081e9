/*
 * Drives a RecyclerView list of message-center interactions on posts. Each row shows the acting
 * user, a title and text lines chosen by the pair of sub-action type and resource type, a post
 * thumbnail, and an optional selection checkbox. onBindViewHolder fills a row through the bind
 * helpers and attaches click, long-click and checkbox listeners. The text layout is picked from
 * contentBinders by a "subtype-resourceType" key. Tapping a row opens the author page, or fetches
 * the post detail and starts the detail screen with extras from jumpParamSetters under the same
 * key. A long press switches into multi-select mode, where taps toggle selection, the chosen
 * message ids and layout positions sit in two parallel lists, and the count goes to an outside
 * listener.
 */
package com.huawei.smarthome.message.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AuthorNameUtil;
import cafebabe.ResultCallback14;
import cafebabe.AppGlobals;
import cafebabe.DateUtils;
import cafebabe.DialogManager;
import cafebabe.LogUtil;
import cafebabe.MessageCenterManager2;
import cafebabe.DiscoveryNavigator;
import cafebabe.Throttle;
import cafebabe.JsonUtils;
import cafebabe.ImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.message.bean.MessageCenterPostInfoBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;

/**
 * Holds one selection state shared by all rows. checkBoxShowing switches every tap handler between
 * navigation and selection, and selectedMsgIds with selectedPositions record the chosen rows.
 * Callers create it with a non-null activity and list, and register the listeners before the first
 * long press so that counts are reported.
 */
public class MessageCenterPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "MessageCenterPostAdapter";
    /**
     * Status value that marks a post or comment as removed. It is compared with TextUtils.equals,
     * so a null status never matches.
     */
    private static final String DELETED = "DELETED";
    private static final String LIKE = "LIKE";
    private static final String STAR = "STAR";
    private static final String COMMENT = "COMMENT";
    private static final String REPLY = "REPLY";
    /**
     * Sent as page_from to the detail screen, and as the source page when an author page is
     * opened.
     */
    private static final String FROM_PAGE = "messageCenter";
    /**
     * Maps a key built by buildKey, such as "LIKE-POST", to the method that fills the row's title
     * and text lines. It is filled once in the constructor with seven keys: two reuse
     * bindLikeCommentMsg and two reuse bindReplyCommentMsg.
     */
    private final Map<String, BiConsumer<ItemViewHolder2, MessageCenterPostInfoBean>> contentBinders =
            new HashMap<>(5);
    /**
     * Same key scheme as contentBinders, but holds the extras added when a post is opened. Only
     * five keys are registered, so LIKE-POST and STAR-POST rows open the post with no highlight
     * extras.
     */
    private final Map<String, BiConsumer<MessageCenterPostInfoBean, Bundle>> jumpParamSetters =
            new HashMap<>(5);
    /**
     * Created lazily on a tap made while a detail request is still running. Dismissed when the
     * request callback arrives.
     */
    private HarmonyStyleDialog loadingDialog;
    private Activity activity;
    private List<MessageCenterPostInfoBean> msgList;
    private OnMultiChooseListener longClickListener;
    private OnSelectedNumChangedListener selectedNumChangedListener;
    /**
     * Message ids of the checked rows, handed out by getDeleteMsgList. Its size is the count
     * reported to selectedNumChangedListener.
     */
    private List<String> selectedMsgIds = new ArrayList<>(10);
    private boolean checkBoxShowing = false;
    /**
     * Layout positions of the checked rows, stored as strings and read by bindCheckBox to restore
     * the tick on rebind. Strings make List.remove use the object overload, so removing position 3
     * drops the entry "3" rather than the element at index 3.
     */
    private List<String> selectedPositions = new ArrayList<>(10);
    /**
     * True while a post-detail request is in flight, so fetchPostDetail does not start a second
     * one.
     */
    private AtomicBoolean isRequesting = new AtomicBoolean(false);

    /**
     * MessageCenterPostAdapter的构造器
     *
     * @param activity 调用的activity
     * @param msgList 消息列表
     */
    public MessageCenterPostAdapter(Activity activity, List<MessageCenterPostInfoBean> msgList) {
        // With a null activity or list, nothing is stored and neither map is filled. Every row
        // later fails the binder lookup and only logs.
        if (activity == null || msgList == null) {
            return;
        }
        this.activity = activity;
        this.msgList = msgList;
        // Both maps must be filled before the first bind, because bindMsgContent and addJumpParam
        // only look keys up.
        initContentBinders();
        initJumpParamHandlers();
    }

    /**
     * 设置是否展示checkbox
     *
     * @param isShowing boolean
     */
    public void setIsCheckBoxShowing(Boolean isShowing) {
        // The argument is unboxed, so it must not be null. Changing this does not refresh visible
        // rows by itself.
        this.checkBoxShowing = isShowing;
    }

    /**
     * 设置多选数量变化监听器
     *
     * @param selectedNumChangedListener OnSelectedNumChangedListener
     */
    public void setMsgCenterOnSelectedNumChangedListener(OnSelectedNumChangedListener
                                                                 selectedNumChangedListener) {
        this.selectedNumChangedListener = selectedNumChangedListener;
    }

    /**
     * 设置消息中心详情数据
     *
     * @param list 消息list
     */
    public void setData(List<MessageCenterPostInfoBean> list) {
        if (list == null) {
            return;
        }
        // Only replaces the reference; the caller must notify the RecyclerView for rows to change.
        this.msgList = list;
    }

    /**
     * 设置多选列表长按事件监听
     *
     * @param onLongClickListener 长按监听接口
     */
    public void setMsgCenterOnLongClickListener(OnMultiChooseListener onLongClickListener) {
        this.longClickListener = onLongClickListener;
    }

    /**
     * 获取勾选框坐标确保item显示状态
     *
     * @param holder 发布详情页RecyclerView.ViewHolder
     */
    private void bindCheckBox(@NonNull ItemViewHolder2 holder) {
        // Outside multi-select mode the box is hidden and its checked state is left as it is.
        if (!this.checkBoxShowing) {
            holder.msgCheckbox.setVisibility(View.GONE);
            return;
        }
        // The tick comes from the stored layout position, not the message id, so it follows the
        // row slot that was selected.
        if (this.selectedPositions != null
                && this.selectedPositions.contains(Integer.toString(holder.getLayoutPosition()))) {
            holder.msgCheckbox.setChecked(true);
        } else {
            holder.msgCheckbox.setChecked(false);
        }
        holder.msgCheckbox.setVisibility(View.VISIBLE);
    }

    /**
     * set数据到发布详情页面
     *
     * @param holder 发布详情页RecyclerView.ViewHolder
     * @param msgInfo MessageCenterPostInfoBean
     */
    private void bindMsgContent(ItemViewHolder2 holder, MessageCenterPostInfoBean msgInfo) {
        // Looks up the row's text binder by the two type fields. For example, subActionType
        // "REPLY" with resourceType "COMMENT" gives "REPLY-COMMENT", which selects
        // bindReplyCommentMsg.
        String subType = msgInfo.getSubActionType();
        String resourceType = msgInfo.getResourceType();
        if (TextUtils.isEmpty(subType) || TextUtils.isEmpty(resourceType)) {
            LogUtil.warnWithFile(true, TAG, "onBindMsgContentInfoHolder subActionType or " +
                    "resourceType is null");
            return;
        }

        String key = buildKey(subType, resourceType);
        BiConsumer<ItemViewHolder2, MessageCenterPostInfoBean> binder = contentBinders.get(key);
        // An unregistered pair, such as STAR-COMMENT, logs and returns without touching the title
        // or text views.
        if (binder == null) {
            LogUtil.warnWithFile(true, TAG, "onBindMsgContentInfoHolder setMsgContent null");
            return;
        }
        binder.accept(holder, msgInfo);
    }

    /**
     * set数据到发布详情页面
     *
     * @param holder 发布详情页RecyclerView.ViewHolder
     * @param postInfo 帖子信息
     */
    private void bindPostImage(@NonNull ItemViewHolder2 holder,
                               MessageCenterPostInfoBean.InteractContent postInfo) {
        if (postInfo == null) {
            LogUtil.warnWithFile(true, TAG, "onBindPostImageHolder postInfo is null");
            return;
        }

        // Checks run in priority order: deleted status, then a head icon URL, then the post name
        // as text, and finally the deleted placeholder when the name is empty too. Each branch
        // sets all three views, so a recycled holder never shows two of them at once.
        if (TextUtils.equals(postInfo.getStatus(), DELETED)) {
            holder.postDeleteImageView.setVisibility(View.VISIBLE);
            holder.postImageView.setVisibility(View.GONE);
            holder.postTextImage.setVisibility(View.GONE);
            return;
        }

        // A post with a head icon shows the icon even when it also has a name.
        String imageUri = postInfo.getHeadIcon();
        if (!TextUtils.isEmpty(imageUri)) {
            ImageLoader.setImageWithSizes(holder.postImageView, imageUri,
                    R.drawable.default_image, R.drawable.default_image);
            holder.postImageView.setVisibility(View.VISIBLE);
            holder.postTextImage.setVisibility(View.GONE);
            holder.postDeleteImageView.setVisibility(View.GONE);
            return;
        }

        String postTextImage = postInfo.getName();
        // With neither icon nor name, the same placeholder as for a deleted post is shown.
        if (TextUtils.isEmpty(postTextImage)) {
            holder.postDeleteImageView.setVisibility(View.VISIBLE);
            holder.postImageView.setVisibility(View.GONE);
            holder.postTextImage.setVisibility(View.GONE);
            return;
        }

        holder.postTextImage.setText(postTextImage);
        holder.postImageView.setVisibility(View.GONE);
        holder.postDeleteImageView.setVisibility(View.GONE);
        holder.postTextImage.setVisibility(View.VISIBLE);
    }

    /**
     * set数据到发布详情页面
     *
     * @param holder 发布详情页RecyclerView.ViewHolder
     * @param userInfo 用户信息
     */
    private void bindUserInfo(@NonNull ItemViewHolder2 holder,
                              MessageCenterPostInfoBean.UserSimpleInfo userInfo) {
        // A null trigger returns without touching the image, so the holder keeps its current
        // picture.
        if (userInfo == null) {
            LogUtil.warnWithFile(true, TAG, "onBindUserInfoHolder userInfo is null");
            return;
        }

        String imageUri = userInfo.getImageUrl();
        // An empty URL sets the default avatar directly instead of passing an empty address to
        // ImageLoader.
        if (TextUtils.isEmpty(imageUri)) {
            holder.userImage.setImageResource(R.drawable.ic_mine_default_person_image);
            LogUtil.warnWithFile(true, TAG, "onBindUserInfoHolder imageUri is null");
            return;
        }

        ImageLoader.setImageByUrlSized(holder.userImage, imageUri,
                R.drawable.ic_mine_default_person_image, R.drawable.ic_mine_default_person_image);
    }

    /**
     * onBindViewHolder 事件
     *
     * @param holder RecyclerView.ViewHolder
     * @param position 显示位置
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogUtil.infoWithFile(true, TAG, "onBindViewHolder");
        // Only ItemViewHolder2 rows are bound; onCreateViewHolder creates no other kind.
        if (!(holder instanceof ItemViewHolder2)) {
            return;
        }
        if (this.msgList == null || this.msgList.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "mMsgCenterDetailList empty");
            return;
        }
        // Guards against a position outside the current list, for example after setData replaced
        // it with a shorter one before a refresh.
        if (!(position >= 0 && position < this.msgList.size())) {
            LogUtil.warnWithFile(true, TAG, "position error");
            return;
        }
        MessageCenterPostInfoBean msgCenterDetailEntity = this.msgList.get(position);
        if (msgCenterDetailEntity == null) {
            LogUtil.warnWithFile(true, TAG, "msgCenterDetailEntity is null");
            return;
        }
        // Order matters for the checkbox. bindCheckBox sets its state before bindCheckBoxListener
        // attaches this row's listener. A listener left over from a recycled row ignores that
        // change because it acts only on pressed boxes.
        ItemViewHolder2 detailItemViewHolder = (ItemViewHolder2) holder;
        bindUserInfo(detailItemViewHolder, msgCenterDetailEntity.getTrigger());
        bindMsgContent(detailItemViewHolder, msgCenterDetailEntity);
        bindPostImage(detailItemViewHolder, msgCenterDetailEntity.getPostContent());
        bindCheckBox(detailItemViewHolder);
        bindClickListeners(detailItemViewHolder, msgCenterDetailEntity);
        bindLongClickListeners(detailItemViewHolder, msgCenterDetailEntity.getMessageId());
        bindCheckBoxListener(detailItemViewHolder, msgCenterDetailEntity.getMessageId());
    }

    /**
     * Returns an empty key when either part is empty. No map entry uses the empty key, so such
     * lookups find nothing. "LIKE" with "REPLY" yields "LIKE-REPLY".
     */
    private String buildKey(String subType, String resourceType) {
        if (TextUtils.isEmpty(subType) || TextUtils.isEmpty(resourceType)) {
            return "";
        }
        return subType + "-" + resourceType;
    }

    /**
     * onCreateViewHolder 事件
     *
     * @param parent ViewGroup
     * @param viewType 显示类型
     * @return RecyclerView.ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        LogUtil.infoWithFile(true, TAG, "onCreateViewHolder");
        // Every view type inflates the same row layout. attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_message_center_post,
                        parent, false);
        return new MessageCenterPostAdapter.ItemViewHolder2(view);
    }

    /**
     * 返回item数量
     *
     * @return 列表的大小
     */
    @Override
    public int getItemCount() {
        // A list never stored by the constructor counts as empty.
        return this.msgList == null ? 0 : this.msgList.size();
    }

    /**
     * 列表发布详情布局类
     *
     */
    public static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        /**
         * 卡片布局控件
         */
        public LinearLayout msgCard;

        /**
         * 用户头像布局控件
         */
        public RelativeLayout userLayout;

        /**
         * 用户头像
         */
        public ImageView userImage;

        /**
         * 消息内容布局
         */
        public LinearLayout msgLayout;

        /**
         * 消息标题
         */
        public HwTextView msgTitle;

        /**
         * 消息内容1
         */
        public HwTextView msgFirstContent;

        /**
         * 消息内容2
         */
        public LinearLayout msgSecondLayout;

        /**
         * 消息内容3
         */
        public HwTextView msgSecondContent;

        /**
         * 消息时间
         */
        public HwTextView msgTimeText;

        /**
         * 帖子图
         */
        public ImageView postImageView;

        /**
         * 帖子文字图
         */
        public HwTextView postTextImage;

        /**
         * 被删除时的帖子图
         */
        public RelativeLayout postDeleteImageView;

        /**
         * 多选框
         */
        public CheckBox msgCheckbox;


        /**
         * 构造函数
         *
         * @param itemView View
         */
        public ItemViewHolder2(@NonNull View itemView) {
            super(itemView);
            LogUtil.infoWithFile(true, MessageCenterPostAdapter.TAG,
                    "MessageCenterDetailItemViewHolder");
            // All row views are looked up once here, so binding only reads these fields.
            msgCard = itemView.findViewById(R.id.msg_card);
            userLayout = itemView.findViewById(R.id.user_layout);
            userImage = itemView.findViewById(R.id.user_image);
            msgLayout = itemView.findViewById(R.id.msg_layout);
            msgTitle = itemView.findViewById(R.id.msg_title);
            msgFirstContent = itemView.findViewById(R.id.msg_first_content);
            msgSecondLayout = itemView.findViewById(R.id.msg_second_layout);
            msgSecondContent = itemView.findViewById(R.id.msg_second_content);
            msgTimeText = itemView.findViewById(R.id.msg_time_text);
            postImageView = itemView.findViewById(R.id.post_image_view);
            postTextImage = itemView.findViewById(R.id.post_text_image);
            postDeleteImageView = itemView.findViewById(R.id.post_delete_image_view);
            msgCheckbox = itemView.findViewById(R.id.msg_checkbox);
        }
    }

    /**
     * 长按多选事件监听器
     */
    public interface OnMultiChooseListener {
        /**
         * 长按执行函数，方法内的代码在长按后执行
         */
        void onMultiChooseStarted();
    }

    /**
     * 多选数量变化事件监听接口
     */
    public interface OnSelectedNumChangedListener {
        /**
         * 多选数量变化函数，方法内的代码在多选数量变化后执行
         */
        void onSelectedNumChanged(Integer newSelectedNum);
    }

    /**
     * Layout for a STAR-POST row. The title is built from the trigger, the first line carries the
     * formatted creation time, and the separate time view and the second line are hidden.
     */
    private void bindCollectPostMsg(@NonNull ItemViewHolder2 holder,
                                    MessageCenterPostInfoBean msgInfo) {
        if (this.activity == null) {
            LogUtil.warnWithFile(true, TAG, "setCollectPostMsg mActivity is empty");
            return;
        }
        bindMsgTitle(holder, msgInfo.getTrigger(), R.string.message_title_collect_post);
        String contentTime = DateUtils.formatMessageTime(msgInfo.getCreateTime(), AppGlobals.getAppContext());
        holder.msgFirstContent.setText(contentTime);
        holder.msgFirstContent.setVisibility(View.VISIBLE);
        holder.msgSecondLayout.setVisibility(View.GONE);
        holder.msgTimeText.setVisibility(View.GONE);
    }

    /**
     * Layout for a COMMENT-POST row. The first line holds the new comment from getGenerateContent,
     * and the time goes in msgTimeText.
     */
    private void bindCommentPostMsg(@NonNull ItemViewHolder2 holder,
                                    MessageCenterPostInfoBean msgInfo) {
        if (this.activity == null) {
            LogUtil.warnWithFile(true, TAG, "setCommentPostMsg mActivity is empty");
            return;
        }
        bindMsgTitle(holder, msgInfo.getTrigger(), R.string.message_title_comment_post);
        MessageCenterPostInfoBean.InteractContent postInfo = msgInfo.getPostContent();
        MessageCenterPostInfoBean.InteractContent commentInfo = msgInfo.getGenerateContent();
        String firstLine = "";
        // A deleted post takes precedence over a deleted comment; a live post whose comment has
        // status DELETED shows the comment-deleted label in brackets. Otherwise the comment text
        // is shown, with the image label appended when it has at least one image URL. A null
        // comment leaves the line empty.
        if (postInfo != null && TextUtils.equals(postInfo.getStatus(), DELETED)) {
            firstLine = "[" + activity.getString(R.string.message_post_deleted) + "]";
        } else if (commentInfo != null && TextUtils.equals(commentInfo.getStatus(), DELETED)) {
            firstLine = "[" + activity.getString(R.string.message_comment_deleted) + "]";
        } else if (commentInfo != null && commentInfo.getContent() != null) {
            firstLine = commentInfo.getContent();
            if (commentInfo.getImgUrl() != null && commentInfo.getImgUrl().size() > 0) {
                firstLine =
                        firstLine + "[" + activity.getString(R.string.discovery_post_image) + "]";
            }
        }
        holder.msgFirstContent.setText(firstLine);
        holder.msgFirstContent.setVisibility(View.VISIBLE);
        holder.msgSecondLayout.setVisibility(View.GONE);
        String contentTime = DateUtils.formatMessageTime(msgInfo.getCreateTime(), AppGlobals.getAppContext());
        holder.msgTimeText.setText(contentTime);
        holder.msgTimeText.setVisibility(View.VISIBLE);
    }

    /**
     * Used for LIKE-COMMENT and LIKE-REPLY rows. The liked content from getSourceContent goes on
     * the second line, and the first line is hidden.
     */
    private void bindLikeCommentMsg(@NonNull ItemViewHolder2 holder,
                                    MessageCenterPostInfoBean msgInfo) {
        if (this.activity == null) {
            LogUtil.warnWithFile(true, TAG, "setLikeCommentMsg mActivity is empty");
            return;
        }
        bindMsgTitle(holder, msgInfo.getTrigger(), R.string.message_title_like_comment);
        MessageCenterPostInfoBean.InteractContent postInfo = msgInfo.getPostContent();
        MessageCenterPostInfoBean.InteractContent commentInfo = msgInfo.getSourceContent();
        String secondLine = "";
        // Same precedence as for comments, but a deleted source uses the my-comment-deleted label.
        if (postInfo != null && TextUtils.equals(postInfo.getStatus(), DELETED)) {
            secondLine = "[" + activity.getString(R.string.message_post_deleted) + "]";
        } else if (commentInfo != null && TextUtils.equals(commentInfo.getStatus(), DELETED)) {
            secondLine = "[" + activity.getString(R.string.message_my_comment_deleted) + "]";
        } else if (commentInfo != null && commentInfo.getContent() != null) {
            secondLine = commentInfo.getContent();
            if (commentInfo.getImgUrl() != null && commentInfo.getImgUrl().size() > 0) {
                secondLine =
                        secondLine + "[" + activity.getString(R.string.discovery_post_image) + "]";
            }
        }
        holder.msgSecondContent.setText(secondLine);
        holder.msgSecondLayout.setVisibility(View.VISIBLE);
        String contentTime = DateUtils.formatMessageTime(msgInfo.getCreateTime(), AppGlobals.getAppContext());
        holder.msgTimeText.setText(contentTime);
        holder.msgTimeText.setVisibility(View.VISIBLE);
        holder.msgFirstContent.setVisibility(View.GONE);
    }

    /**
     * LIKE-POST rows use the same layout as starred posts: time on the first line and no second
     * line.
     */
    private void bindLikePostMsg(@NonNull ItemViewHolder2 holder,
                                 MessageCenterPostInfoBean msgInfo) {
        if (this.activity == null) {
            LogUtil.warnWithFile(true, TAG, "setLikePostMsg mActivity is empty");
            return;
        }
        bindMsgTitle(holder, msgInfo.getTrigger(), R.string.message_title_like_post);
        String contentTime = DateUtils.formatMessageTime(msgInfo.getCreateTime(), AppGlobals.getAppContext());
        holder.msgFirstContent.setText(contentTime);
        holder.msgFirstContent.setVisibility(View.VISIBLE);
        holder.msgSecondLayout.setVisibility(View.GONE);
        holder.msgTimeText.setVisibility(View.GONE);
    }

    /**
     * Formats the title resource with one argument, the trigger's display name. The user name
     * wins; otherwise a name is built from the community id. With neither, or with a null trigger,
     * an empty string is passed, so the title still appears with an empty name.
     */
    private void bindMsgTitle(ItemViewHolder2 holder, MessageCenterPostInfoBean.UserSimpleInfo userInfo,
                              int stringResId) {
        if (this.activity == null) {
            LogUtil.warnWithFile(true, TAG, "setMsgTitle mActivity is empty");
            return;
        }
        if (userInfo == null) {
            String title = activity.getString(stringResId, "");
            holder.msgTitle.setText(title);
            return;
        }
        String userName = "";
        if (!TextUtils.isEmpty(userInfo.getUserName())) {
            userName = userInfo.getUserName();
        } else if (!TextUtils.isEmpty(userInfo.getCommunityId())) {
            userName = AuthorNameUtil.buildAuthorName(userInfo.getCommunityId());
        }
        String title = activity.getString(stringResId, userName);
        holder.msgTitle.setText(title);
    }

    /**
     * Used for REPLY-COMMENT and REPLY-REPLY rows. The first line holds the new reply from
     * getGenerateContent. The second line holds the reply's target from getSourceContent, wrapped
     * in the message_prefix_me format. The time goes in msgTimeText.
     */
    private void bindReplyCommentMsg(@NonNull ItemViewHolder2 holder,
                                     MessageCenterPostInfoBean msgInfo) {
        if (this.activity == null) {
            LogUtil.warnWithFile(true, TAG, "setReplyCommentMsg mActivity is empty");
            return;
        }
        bindMsgTitle(holder, msgInfo.getTrigger(), R.string.message_title_reply_comment);

        MessageCenterPostInfoBean.InteractContent commentInfo = msgInfo.getGenerateContent();
        String firstLine = "";
        if (commentInfo != null && TextUtils.equals(commentInfo.getStatus(), DELETED)) {
            firstLine = "[" + activity.getString(R.string.message_comment_deleted) + "]";
        } else if (commentInfo != null && commentInfo.getContent() != null) {
            firstLine = commentInfo.getContent();
            if (commentInfo.getImgUrl() != null && commentInfo.getImgUrl().size() > 0) {
                firstLine =
                        firstLine + "[" + activity.getString(R.string.discovery_post_image) + "]";
            }
        }
        holder.msgFirstContent.setText(firstLine);
        holder.msgFirstContent.setVisibility(View.VISIBLE);

        MessageCenterPostInfoBean.InteractContent myCommentInfo = msgInfo.getSourceContent();
        String secondLine = "";
        // When the target is deleted, the bracketed label itself is passed through the prefix
        // format. The image label is appended after the formatted text, outside the prefix.
        if (myCommentInfo != null && TextUtils.equals(myCommentInfo.getStatus(), DELETED)) {
            String deleteContent =
                    "[" + activity.getString(R.string.message_my_comment_deleted) + "]";
            secondLine = activity.getString(R.string.message_prefix_me, deleteContent);
        } else if (myCommentInfo != null && myCommentInfo.getContent() != null) {
            secondLine =
                    activity.getString(R.string.message_prefix_me, myCommentInfo.getContent());
            if (myCommentInfo.getImgUrl() != null && myCommentInfo.getImgUrl().size() > 0) {
                secondLine =
                        secondLine + "[" + activity.getString(R.string.discovery_post_image) + "]";
            }
        }
        holder.msgSecondContent.setText(secondLine);
        holder.msgSecondLayout.setVisibility(View.VISIBLE);

        String contentTime = DateUtils.formatMessageTime(msgInfo.getCreateTime(), AppGlobals.getAppContext());
        holder.msgTimeText.setText(contentTime);
        holder.msgTimeText.setVisibility(View.VISIBLE);
    }

    private AtomicBoolean getIsRequesting() {
        return this.isRequesting;
    }

    /**
     * Requests the full post by id. On success it hands the returned JSON string to
     * openPostDetailById, together with the original message, so jump extras can be added.
     */
    private void fetchPostDetail(String postId, MessageCenterPostInfoBean msgInfo) {
        if (TextUtils.isEmpty(postId)) {
            LogUtil.warnWithFile(true, TAG, "jump post detail postId empty");
            return;
        }
        // While a request is running, a further tap sends no second request. It only creates the
        // loading dialog, or shows it again if it exists but is hidden.
        if (getIsRequesting().get()) {
            if (this.loadingDialog == null) {
                this.loadingDialog = DialogManager.getInstance().createLoadingDialog(this.activity);
            } else if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
            }
            return;
        }
        // The flag is set before the request and cleared first thing in the callback, so a tap
        // after any result, success or failure, can request again.
        this.getIsRequesting().compareAndSet(false, true);
        MessageCenterManager2.getInstance().getPostDetailInfo(postId, new ResultCallback14() {
            @Override
            public void onResult(int code, String msg, @Nullable Object data) {
                LogUtil.infoWithFile(true, TAG, "getPostDetail Code: ", code);
                getIsRequesting().compareAndSet(true, false);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Code 0 with non-null data is the only success path; any other result shows the
                // retry toast.
                if (code != 0 || data == null) {
                    LogUtil.warnWithFile(true, TAG, "jump post detail getPostDetail fail");
                    ToastUtil.showShortToastById(R.string.score_exchange_fail_and_retry);
                    return;
                }
                // Non-string data is logged without a toast.
                if (!(data instanceof String)) {
                    LogUtil.warnWithFile(true, TAG, "jump post detail object not String");
                    return;
                }
                openPostDetailById((String) data, msgInfo);
            }
        });
    }

    /**
     * Runs the checks for a content tap in order: activity present, not throttled, network
     * available, message and its post present, post not deleted. Only then is the detail
     * requested.
     */
    private void openPostDetail(MessageCenterPostInfoBean msgInfo) {
        if (this.activity == null) {
            return;
        }
        if (Throttle.isThrottled()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this.activity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }
        if (msgInfo == null) {
            LogUtil.warnWithFile(true, TAG, "jump post detail msgInfo is null");
            return;
        }
        MessageCenterPostInfoBean.InteractContent postInfo = msgInfo.getPostContent();
        if (postInfo == null) {
            LogUtil.warnWithFile(true, TAG, "jump post detail postInfo is null");
            return;
        }
        // A post known to be deleted shows a toast and sends no request.
        if (TextUtils.equals(postInfo.getStatus(), DELETED)) {
            ToastUtil.showShortToastById(R.string.message_post_deleted);
            LogUtil.infoWithFile(true, TAG, "jump post detail activity post deleted");
            return;
        }
        fetchPostDetail(postInfo.getId(), msgInfo);
    }

    /**
     * Turns the detail JSON into a FeedDataBean and builds the detail bundle. It adds page_from
     * and any per-type extras, then starts the detail screen for the scene mapped from the content
     * type.
     */
    private void openPostDetailById(String objString, MessageCenterPostInfoBean msgInfo) {
        // An empty body, an unparsable one, and one without a content snapshot are all reported to
        // the user as a deleted post.
        if (TextUtils.isEmpty(objString)) {
            LogUtil.infoWithFile(true, TAG, "jump post detail empty");
            ToastUtil.showShortToastById(R.string.message_post_deleted);
            return;
        }
        FeedDataBean bean = JsonUtils.parseObjectOfClass(objString, FeedDataBean.class);
        if (bean == null) {
            LogUtil.warnWithFile(true, TAG, "jump post detail bean is null");
            ToastUtil.showShortToastById(R.string.message_post_deleted);
            return;
        }
        FeedContentBean postContent = bean.getContentSnapBean();
        if (postContent == null) {
            LogUtil.warnWithFile(true, TAG, "jump post detail post getContent is null");
            ToastUtil.showShortToastById(R.string.message_post_deleted);
            return;
        }
        bean.setStatus(1);
        Map<String, DiscoveryConstants.Scenes> typeToScenes = DiscoveryConstants.sceneByType;
        Bundle bundle = ActivityJumpUtils.buildFeedBundle(typeToScenes, bean);
        bundle.putString("page_from", FROM_PAGE);

        // A setter that meets deleted content shows a toast, but the detail screen still opens,
        // just without highlight extras.
        addJumpParam(msgInfo, bundle);
        ActivityJumpUtils.startFeedDetailActivity(this.activity,
                typeToScenes.get(postContent.getType()), bundle);
    }

    /**
     * Opens the author page of the row's trigger user, after the same throttle and network checks
     * as openPostDetail. The community id is required; a missing user name becomes an empty
     * string.
     */
    private void openAuthorPage(MessageCenterPostInfoBean.UserSimpleInfo userInfo) {
        if (this.activity == null) {
            return;
        }
        if (Throttle.isThrottled()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this.activity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }
        if (userInfo == null) {
            LogUtil.warnWithFile(true, TAG, "jump author userInfo is null");
            return;
        }
        String communityId = userInfo.getCommunityId();
        String userName = userInfo.getUserName() == null ? "" : userInfo.getUserName();
        if (TextUtils.isEmpty(communityId)) {
            LogUtil.warnWithFile(true, TAG, "jump author activity data err");
            return;
        }
        DiscoveryNavigator.startAuthorActivity(this.activity, null,
                communityId, userName, FROM_PAGE);
    }

    /**
     * Flips one row's selection when the user or content area is tapped in multi-select mode,
     * using the position read from the holder at tap time. The checkbox is set programmatically,
     * which its own listener ignores because the box is not pressed, so the count is reported here
     * instead.
     */
    private void toggleSelection(ItemViewHolder2 holder, String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            LogUtil.warnWithFile(true, TAG, "clickMsgContentSetChangeBox messageId empty");
            return;
        }
        int position = holder.getLayoutPosition();
        if (this.selectedPositions.contains(Integer.toString(position))) {
            this.selectedMsgIds.remove(messageId);
            this.selectedPositions.remove(Integer.toString(position));
            holder.msgCheckbox.setChecked(false);
        } else {
            this.selectedMsgIds.add(messageId);
            this.selectedPositions.add(Integer.toString(position));
            holder.msgCheckbox.setChecked(true);
        }
        if (this.selectedNumChangedListener != null) {
            this.selectedNumChangedListener.onSelectedNumChanged(this.selectedMsgIds.size());
        }
    }

    /**
     * Both areas share one rule: in multi-select mode a tap toggles selection; otherwise the user
     * area opens the author page and the content area opens the post. checkBoxShowing is read at
     * tap time, not at bind time, so the same listener serves both modes.
     */
    private void bindClickListeners(final ItemViewHolder2 holder, final MessageCenterPostInfoBean msgInfo) {
        // 用户头像跳转
        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (isCheckBoxShowing()) {
                    toggleSelection(holder, msgInfo.getMessageId());
                    // The click is reported to the click instrumentation on both branches, after
                    // the action.
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                openAuthorPage(msgInfo.getTrigger());
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        // 内容跳转
        holder.msgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (isCheckBoxShowing()) {
                    toggleSelection(holder, msgInfo.getMessageId());
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                openPostDetail(msgInfo);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Both the user area and the content area start multi-select on a long press. The layout
     * position is captured when the row is bound and passed to startMultiChoose.
     */
    private void bindLongClickListeners(ItemViewHolder2 holder, String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            LogUtil.warnWithFile(true, TAG, "dealWithLongClickViewChange messageId empty");
            return;
        }
        int tempPosition = holder.getLayoutPosition();
        holder.userLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                startMultiChoose(tempPosition, messageId);
                // Returning true consumes the long-click event, so no click follows it.
                return true;
            }
        });

        holder.msgLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                startMultiChoose(tempPosition, messageId);
                return true;
            }
        });
    }

    private void bindCheckBoxListener(ItemViewHolder2 holder, String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            LogUtil.warnWithFile(true, TAG, "dealWithCheckBoxData messageId empty");
            return;
        }
        // As with long presses, the position is captured at bind time rather than at tap time.
        int tempPosition = holder.getLayoutPosition();
        holder.msgCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made by a press count. setChecked calls from bindCheckBox and
                // toggleSelection also trigger this listener but are ignored here, which keeps the
                // two lists from being changed twice.
                if (buttonView != null && buttonView.isPressed()) {
                    updateSelectionState(isChecked, messageId, tempPosition);
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * Adds or removes the id and the position together so both lists stay in step, then reports
     * the new count. For example, checking row 2 with id "a" while one row is already selected
     * adds "a" and "2" and reports 2.
     */
    private void updateSelectionState(boolean isChecked, String messageId, int position) {
        if (TextUtils.isEmpty(messageId)) {
            LogUtil.warnWithFile(true, TAG, "checkViewChanged messageId empty");
            return;
        }
        if (isChecked) {
            this.selectedMsgIds.add(messageId);
            this.selectedPositions.add(Integer.toString(position));
        } else {
            this.selectedMsgIds.remove(messageId);
            this.selectedPositions.remove(Integer.toString(position));
        }
        if (this.selectedNumChangedListener != null) {
            this.selectedNumChangedListener.onSelectedNumChanged(this.selectedMsgIds.size());
        }
    }

    /**
     * 返回选中的消息id
     *
     * @return 消息Id
     */
    public List<String> getDeleteMsgList() {
        // Returns the adapter's own list, not a copy, so later selection changes show through it.
        return this.selectedMsgIds;
    }

    /**
     * 清空列表
     */
    public void clearSelectedMessageIds() {
        // Replaces the list instead of clearing it, so a list taken earlier from getDeleteMsgList
        // keeps its ids. selectedPositions and checkBoxShowing are left as they are.
        this.selectedMsgIds = new ArrayList<>(10);
    }

    /**
     * Enters multi-select mode with the long-pressed row as the first selection; a long press
     * while already in that mode does nothing. The outside listener is told first. Then the
     * positions start over, the id is added and the count is reported. For example, a long press
     * on position 4 with id "m1" and an empty id list leaves positions ["4"] and reports 1.
     */
    private void startMultiChoose(int position, String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            LogUtil.warnWithFile(true, TAG, "longClickListenerForMultiChooseView messageId empty");
            return;
        }

        if (this.checkBoxShowing) {
            return;
        }

        if (this.longClickListener != null) {
            this.longClickListener.onMultiChooseStarted();
        }
        // Only the position list starts over here; selectedMsgIds keeps any earlier ids until
        // clearSelectedMessageIds is called.
        this.selectedPositions = new ArrayList<>(10);
        setIsCheckBoxShowing(true);
        this.selectedMsgIds.add(messageId);
        this.selectedPositions.add(Integer.toString(position));
        if (this.selectedNumChangedListener != null) {
            this.selectedNumChangedListener.onSelectedNumChanged(this.selectedMsgIds.size());
        }
        // Rows already on screen only change their checkbox in bindCheckBox, so a full rebind is
        // needed for every visible row to show it.
        notifyDataSetChanged();
    }

    private boolean isCheckBoxShowing() {
        return this.checkBoxShowing;
    }

    /**
     * Seven pairs map to four layouts. LIKE on comments and on replies share one, as do REPLY on
     * comments and on replies.
     */
    private void initContentBinders() {
        contentBinders.put(buildKey(LIKE, "POST"), this::bindLikePostMsg);
        contentBinders.put(buildKey(LIKE, "COMMENT"), this::bindLikeCommentMsg);
        contentBinders.put(buildKey(LIKE, "REPLY"), this::bindLikeCommentMsg);
        contentBinders.put(buildKey(STAR, "POST"), this::bindCollectPostMsg);
        contentBinders.put(buildKey(COMMENT, "POST"), this::bindCommentPostMsg);
        contentBinders.put(buildKey(REPLY, "COMMENT"), this::bindReplyCommentMsg);
        contentBinders.put(buildKey(REPLY, "REPLY"), this::bindReplyCommentMsg);
    }

    /**
     * Registers extras for the five pairs that point at a comment or reply; post-only pairs get
     * none.
     */
    private void initJumpParamHandlers() {
        jumpParamSetters.put(buildKey(LIKE, "COMMENT"), this::addLikeCommentParams);
        jumpParamSetters.put(buildKey(LIKE, "REPLY"), this::addLikeReplyParams);
        jumpParamSetters.put(buildKey(COMMENT, "POST"), this::addCommentPostParams);
        jumpParamSetters.put(buildKey(REPLY, "COMMENT"), this::addReplyCommentParams);
        jumpParamSetters.put(buildKey(REPLY, "REPLY"), this::addReplyReplyParams);
    }

    /**
     * Picks the setter by the same key as the row layout. Missing types or an unregistered pair
     * leave the bundle unchanged.
     */
    private void addJumpParam(MessageCenterPostInfoBean msgInfo, Bundle bundle) {
        if (msgInfo == null) {
            return;
        }
        String subActionType = msgInfo.getSubActionType();
        String resourceType = msgInfo.getResourceType();
        if (TextUtils.isEmpty(subActionType) || TextUtils.isEmpty(resourceType)) {
            LogUtil.warnWithFile(true, TAG, "addJumpParam subActionType or " +
                    "resourceType is null");
            return;
        }
        String key = buildKey(subActionType, resourceType);
        BiConsumer<MessageCenterPostInfoBean, Bundle> setter = jumpParamSetters.get(key);
        if (setter == null) {
            LogUtil.warnWithFile(true, TAG, "addJumpParam setParams null");
            return;
        }
        setter.accept(msgInfo, bundle);
    }

    /**
     * For a like on a comment, the liked comment id from getSourceContent becomes both commentId
     * and highlightId.
     */
    private void addLikeCommentParams(MessageCenterPostInfoBean msgInfo, Bundle bundle) {
        if (msgInfo == null) {
            return;
        }
        MessageCenterPostInfoBean.InteractContent commentInfo = msgInfo.getSourceContent();
        if (commentInfo == null) {
            return;
        }
        // A deleted comment shows a toast and adds nothing.
        if (TextUtils.equals(commentInfo.getStatus(), DELETED)) {
            ToastUtil.showShortToastById(R.string.message_my_comment_deleted);
            return;
        }
        if (!TextUtils.isEmpty(commentInfo.getId())) {
            bundle.putString("commentId", commentInfo.getId());
            bundle.putString("highlightId", commentInfo.getId());
        }
    }

    /**
     * For a like on a reply, the liked reply id is sent as a one-element repliesIds list and as
     * highlightId.
     */
    private void addLikeReplyParams(MessageCenterPostInfoBean msgInfo, Bundle bundle) {
        if (msgInfo == null) {
            return;
        }
        MessageCenterPostInfoBean.InteractContent replyInfo = msgInfo.getSourceContent();
        if (replyInfo == null) {
            return;
        }
        if (TextUtils.equals(replyInfo.getStatus(), DELETED)) {
            ToastUtil.showShortToastById(R.string.message_my_comment_deleted);
            return;
        }
        if (!TextUtils.isEmpty(replyInfo.getId())) {
            List<String> repliesIds = new ArrayList<>();
            repliesIds.add(replyInfo.getId());
            // putStringArrayList needs an ArrayList; the local list is created as one, so the cast
            // holds.
            bundle.putStringArrayList("repliesIds", (ArrayList<String>) repliesIds);
            bundle.putString("highlightId", replyInfo.getId());
        }
    }

    /**
     * For a comment on a post, the new comment from getGenerateContent is highlighted, whereas the
     * like setters use getSourceContent.
     */
    private void addCommentPostParams(MessageCenterPostInfoBean msgInfo, Bundle bundle) {
        if (msgInfo == null) {
            return;
        }
        MessageCenterPostInfoBean.InteractContent commentInfo = msgInfo.getGenerateContent();
        if (commentInfo == null) {
            return;
        }
        if (TextUtils.equals(commentInfo.getStatus(), DELETED)) {
            ToastUtil.showShortToastById(R.string.message_comment_deleted);
            return;
        }
        if (!TextUtils.isEmpty(commentInfo.getId())) {
            bundle.putString("commentId", commentInfo.getId());
            bundle.putString("highlightId", commentInfo.getId());
        }
    }

    /**
     * For a reply to a comment, the source item is sent as commentId, and the new reply goes into
     * repliesIds and is highlighted. The source is checked for deletion before the reply, so if
     * both are deleted only the my-comment-deleted toast shows.
     */
    private void addReplyCommentParams(MessageCenterPostInfoBean msgInfo, Bundle bundle) {
        if (msgInfo == null) {
            return;
        }
        MessageCenterPostInfoBean.InteractContent commentInfo = msgInfo.getSourceContent();
        MessageCenterPostInfoBean.InteractContent replyInfo = msgInfo.getGenerateContent();
        if (commentInfo == null || replyInfo == null) {
            return;
        }
        if (TextUtils.equals(commentInfo.getStatus(), DELETED)) {
            ToastUtil.showShortToastById(R.string.message_my_comment_deleted);
            return;
        }
        if (TextUtils.equals(replyInfo.getStatus(), DELETED)) {
            ToastUtil.showShortToastById(R.string.message_comment_deleted);
            return;
        }
        // Nothing is added unless both ids are non-empty.
        if (!TextUtils.isEmpty(commentInfo.getId()) && !TextUtils.isEmpty(replyInfo.getId())) {
            bundle.putString("commentId", commentInfo.getId());
            List<String> repliesIds = new ArrayList<>();
            repliesIds.add(replyInfo.getId());
            bundle.putStringArrayList("repliesIds", (ArrayList<String>) repliesIds);
            bundle.putString("highlightId", replyInfo.getId());
        }
    }

    /**
     * For a reply to a reply, no commentId is sent. repliesIds holds the source id followed by the
     * new reply id, and the new reply is highlighted.
     */
    private void addReplyReplyParams(MessageCenterPostInfoBean msgInfo, Bundle bundle) {
        if (msgInfo == null) {
            return;
        }
        MessageCenterPostInfoBean.InteractContent commentInfo = msgInfo.getSourceContent();
        MessageCenterPostInfoBean.InteractContent replyInfo = msgInfo.getGenerateContent();
        if (commentInfo == null || replyInfo == null) {
            return;
        }
        if (TextUtils.equals(commentInfo.getStatus(), DELETED)) {
            ToastUtil.showShortToastById(R.string.message_my_comment_deleted);
            return;
        }
        if (TextUtils.equals(replyInfo.getStatus(), DELETED)) {
            ToastUtil.showShortToastById(R.string.message_comment_deleted);
            return;
        }
        if (!TextUtils.isEmpty(commentInfo.getId()) && !TextUtils.isEmpty(replyInfo.getId())) {
            List<String> repliesIds = new ArrayList<>();
            repliesIds.add(commentInfo.getId());
            repliesIds.add(replyInfo.getId());
            bundle.putStringArrayList("repliesIds", (ArrayList<String>) repliesIds);
            bundle.putString("highlightId", replyInfo.getId());
        }
    }

    /**
     * 释放监听器
     */
    public void releaseListeners() {
        // After this, selection changes and long presses no longer reach the caller, while the
        // adapter itself keeps working.
        if (this.longClickListener != null) {
            this.longClickListener = null;
        }
        if (this.selectedNumChangedListener != null) {
            this.selectedNumChangedListener = null;
        }
    }
}
