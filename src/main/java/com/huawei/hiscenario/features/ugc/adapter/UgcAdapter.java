/*
 * Renders a list of scenario posts in a RecyclerView, with one of three row layouts chosen by the
 * content type fixed at construction. Each holder looks up its views once, and bind fills them
 * from the post at that position and from the user data in HiScenario's shared data. Clicks on the
 * scenario card, the author area and per-layout extra views all go through BaseHolder.onClick to
 * one optional listener with the adapter position. Like taps send a like or unlike request and
 * update the post list and the row at once, so later binds show the new state.
 */
package com.huawei.hiscenario.features.ugc.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.OnItemClickListener2;
import com.huawei.hiscenario.PostLikeCallback;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.ugc.PostLikeReq;
import com.huawei.hiscenario.service.bean.ugc.ScenarioPostInfo;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class UgcAdapter extends RecyclerView.Adapter {
    /**
     *  CONTENT_TYPE_COMMUNITY
     */
    public static final int TYPE_COMMUNITY = 0;
    /**
     * Set through setOnItemClickListener; while null, onClick forwards nothing.
     */
    public OnItemClickListener2 itemClickListener;
    public final List<ScenarioPostInfo> posts;
    public final Context context;
    /**
     * Serves as the view type of every row and also decides avatar display and what
     * PostLikeCallback receives; 0 to 4 have layouts, and any other value makes onCreateViewHolder
     * return null.
     */
    public final int contentType;

    public UgcAdapter(Context context, ArrayList<ScenarioPostInfo> postInfos, int contentType) {
        // The caller's list itself is stored, so status and count changes made by toggleLike are
        // seen by its owner, and changes by the owner need the usual notify calls.
        this.posts = postInfos;
        this.context = context;
        this.contentType = contentType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0, 1 and 4 share the community layout, 2 uses the release moment layout and 3 the
        // review moment layout.
        View view;
        switch (viewType) {
            case TYPE_COMMUNITY:
            case 1:
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_ugc_release_community,
                        parent, false);
                return new UgcCommunityHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_ugc_release_moment,
                        parent, false);
                return new UgcReleaseMomentHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_ugc_review_moment,
                        parent, false);
                return new UgcReviewMomentHolder(view);
            default:
                return null;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets the same type, so one adapter never mixes layouts and all its
        // holders are of one subclass.
        return this.contentType;
    }

    @Override
    public final int getItemCount() {
        // Row count follows the list size directly; there are no header or footer rows.
        return posts.size();
    }

    /**
     * The cast holds because each holder created above extends BaseHolder; the position is passed
     * as well because the like logic reads and writes the list by index.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseHolder) holder).bind(posts.get(position), position);
    }

    /**
     * Shared base of the three holders; the generic parameter only types the constructor argument.
     */
    public class BaseHolder<VIEW extends View> extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final HwImageView authorIcon;

        public final HwTextView authorName;

        public final HwTextView postTime;

        public final HwTextView contentText;

        public final HwTextView viewsCount;

        public final HwTextView likesCount;

        public final LinearLayout likePos;

        public final HwImageView likeIcon;

        public final HwTextView likesText;

        public final HwTextView scenarioName;

        public final HwImageView scenarioIcon;

        public final RelativeLayout deleteLikeZone;

        public final RelativeLayout contentLayout;

        public final RelativeLayout scenarioLayout;

        public BaseHolder(@NonNull VIEW itemView) {
            super(itemView);
            authorIcon = itemView.findViewById(R.id.ugc_author_icon);
            authorName = itemView.findViewById(R.id.ugc_post_author_name);
            postTime = itemView.findViewById(R.id.ugc_post_time);
            contentText = itemView.findViewById(R.id.ugc_post_info_content);
            viewsCount = itemView.findViewById(R.id.ugc_post_views_count);
            likesCount = itemView.findViewById(R.id.ugc_post_likes_count);
            likePos = itemView.findViewById(R.id.like_pos);
            likeIcon = itemView.findViewById(R.id.ugc_post_likes);
            // Uses the same id as likesCount, so both fields refer to one view.
            likesText = itemView.findViewById(R.id.ugc_post_likes_count);
            scenarioName = itemView.findViewById(R.id.ugc_scenario_name);
            scenarioIcon = itemView.findViewById(R.id.ugc_scenario_icon);
            LinearLayout authorInfo = itemView.findViewById(R.id.ugc_post_head_info_layout);
            deleteLikeZone = itemView.findViewById(R.id.delete_like_zone);
            HwTextView userLook = itemView.findViewById(R.id.ugc_view);
            // Fixed label, set once at creation rather than on every bind.
            userLook.setText(context.getString(R.string.hiscenario_add_scene_look));
            contentLayout = itemView.findViewById(R.id.ugc_post_info_content_layout);
            scenarioLayout = itemView.findViewById(R.id.ugc_scenario_layout);
            // The scenario card and the author header both go to onClick; subclasses register more
            // views, so the listener must tell them apart by the view it receives.
            scenarioLayout.setOnClickListener(this);
            authorInfo.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) while the item is being removed or
                // the data is changing; it is passed on unchanged.
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        /**
         * Sets every view on each bind because holders are recycled: any view left unset here
         * would keep the previous post's values.
         */
        public void bind(@NonNull ScenarioPostInfo scenarioPostInfo, int position) {
            int views = scenarioPostInfo.getPostViews();
            viewsCount.setText(FormatUtils.formatCount(views));
            // The create time goes through formatTimeDifference, which yields an empty string when
            // it cannot be parsed.
            postTime.setText(formatTimeDifference(scenarioPostInfo.getCreateTime()));
            likesCount.setText(FormatUtils.formatCount(scenarioPostInfo.getPostLikes()));
            contentText.setText(scenarioPostInfo.getShareDesc());
            // Hidden only for an empty description; a whitespace-only one is still shown.
            contentLayout.setVisibility(scenarioPostInfo.getShareDesc().isEmpty()
                    ? View.GONE : View.VISIBLE);
            scenarioName.setText(scenarioPostInfo.getCardInfo().getTitle());
            String scenarioLogo = scenarioPostInfo.getCardInfo().getLogo();
            GlideUtils.loadWithPlaceholder(scenarioLogo, scenarioIcon,
                    R.drawable.hiscenario_default_person_image);
            // 每条动态的作者id
            String postSingalUid = scenarioPostInfo.getUserId();
            // Objects.equals matches only equal ids or two nulls, so a missing UID never matches a
            // post with an author id.
            String tenantId = (String) HiScenario.INSTANCE.getSharedData().get("UID");
            // Types 2 and 3 always show the current user's avatar and name, type 4 shows them only
            // for the user's own posts, and types 0 and 1 always show the anonymized author. For
            // example, type 4 with UID "u1" and post author "u2" takes the else branch.
            boolean isNeedShowAuthorAvatar =
                    contentType == 2
                            || contentType == 3
                            || (contentType == 4
                            && Objects.equals(tenantId, postSingalUid));
            if (isNeedShowAuthorAvatar) {
                String avatarUrl = (String) HiScenario.INSTANCE.getSharedData().get("AvatarPath");
                String username = (String) HiScenario.INSTANCE.getSharedData().get("UserName");
                GlideUtils.loadWithPlaceholder(avatarUrl, authorIcon,
                        R.drawable.hiscenario_default_person_image);
                authorName.setText(username);
            } else {
                // The background is set and an image loaded earlier into a recycled view is
                // cleared.
                authorIcon.setImageDrawable(null);
                authorIcon.setBackgroundResource(R.drawable.hiscenario_default_person_image);
                authorName.setText(scenarioPostInfo.getUserInfo().getAnonymizeName());
            }
            // Read from the list rather than the argument; both are the same item when called from
            // onBindViewHolder. Only status 1 counts as liked here.
            int isLiked = posts.get(position).getPostLikeStatus();
            long postLikeCounts = posts.get(position).getPostLikes();
            likesText.setText(FormatUtils.formatCount(postLikeCounts));
            if (isLiked == 1) {
                likeIcon.setBackground(context.getDrawable(R.drawable.hiscenario_post_like_click));
                likesText.setTextColor(context.getResources().getColor(R.color.emui_activated));
            } else {
                likeIcon.setBackground(context.getDrawable(R.drawable.hiscenario_ic_ugc_like));
                likesText.setTextColor(context.getResources().getColor(R.color.emui_color_text_secondary));
            }
            // Sets the like tap handler last; the review holder overrides bindLikeClick to set
            // none.
            bindLikeClick(position);
        }

        /**
         * Sends the opposite of the current status, 1 to like and 0 to unlike, then updates the
         * icon, colour, stored status and count right away without waiting for the response. With
         * a null post id no request is sent, but the local update still happens.
         */
        private void toggleLike(int position, String postId, View view) {
            int isLiked = posts.get(position).getPostLikeStatus();
            int postLikeCounts = posts.get(position).getPostLikes();
            String scenarioName = posts.get(position).getCardInfo().getTitle();
            // Only 0 counts as not liked, so any other stored status sends an unlike.
            if (isLiked == 0) {
                if (postId != null) {
                    NetworkService.proxy().likePost(PostLikeReq.builder()
                                    .postId(postId).likeAction(1)
                                    .build())
                            .enqueue(new PostLikeCallback(scenarioName, contentType, position, postId));
                }
            } else {
                if (postId != null) {
                    NetworkService.proxy().likePost(PostLikeReq.builder()
                                    .postId(postId).likeAction(0)
                                    .build())
                            .enqueue(new PostLikeCallback(scenarioName, contentType, position, postId));
                }
            }
            // Example: status 0 with 5 likes becomes status 1 with 6, and a second tap turns it
            // back to status 0 with 5.
            int newIsLiked;
            if (isLiked == 0) {
                likeIcon.setBackground(context.getDrawable(R.drawable.hiscenario_post_like_click));
                likesText.setTextColor(context.getResources().getColor(R.color.emui_activated));
                newIsLiked = 1;
                postLikeCounts++;
            } else {
                likeIcon.setBackground(context.getDrawable(R.drawable.hiscenario_ic_ugc_like));
                likesText.setTextColor(context.getResources().getColor(R.color.emui_color_text_secondary));
                newIsLiked = 0;
                postLikeCounts--;
            }
            // Written back into the list so a rebind after recycling shows the toggled state and
            // the next tap sends the opposite action.
            posts.get(position).setPostLikeStatus(newIsLiked);
            posts.get(position).setPostLikes(postLikeCounts);
            likesText.setText(FormatUtils.formatCount(postLikeCounts));
        }

        /**
         * Position and post id are captured at bind time, so a tap acts on the index the row had
         * when it was last bound.
         */
        public void bindLikeClick(int position) {
            String tempId = posts.get(position).getPostId();
            likePos.setOnClickListener(view -> toggleLike(position, tempId, view));
        }
    }

    /**
     * Community rows add the menu icon as another onClick source; bind adds nothing to the base.
     */
    public class UgcCommunityHolder extends BaseHolder {
        public UgcCommunityHolder(@NonNull View itemView) {
            super(itemView);
            HwImageView communitySettings = itemView.findViewById(R.id.ugc_menu);
            communitySettings.setOnClickListener(this);
        }

        @Override
        public final void bind(@NonNull ScenarioPostInfo scenarioPostInfo, int position) {
            super.bind(scenarioPostInfo, position);
        }

    }

    /**
     * Release rows make the whole item and the delete text onClick sources, so the listener
     * receives either the item view or the delete view.
     */
    public class UgcReleaseMomentHolder extends BaseHolder {
        public UgcReleaseMomentHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            HwTextView deletePostText = itemView.findViewById(R.id.ugc_delete_post);
            deletePostText.setText(context.getString(R.string.hiscenario_delete));
            deletePostText.setOnClickListener(this);
        }

        @Override
        public final void bind(@NonNull ScenarioPostInfo scenarioPostInfo, int position) {
            super.bind(scenarioPostInfo, position);
        }

    }

    /**
     * Review rows add an audit status label and a tip line on top of the base post fields.
     */
    public class UgcReviewMomentHolder extends BaseHolder {
        public final HwTextView reviewStatus;
        public final HwTextView postTips;

        public UgcReviewMomentHolder(@NonNull View itemView) {
            super(itemView);
            reviewStatus = itemView.findViewById(R.id.ugc_review_status);
            postTips = itemView.findViewById(R.id.ugc_post_tips);
            postTips.setText(context.getString(R.string.hiscenario_ugc_post_tips));
            HwTextView deletePostText = itemView.findViewById(R.id.ugc_delete_post);
            deletePostText.setText(context.getString(R.string.hiscenario_delete));
            // The like area is shown, but bindLikeClick is overridden below to set no tap handler
            // on it.
            likePos.setVisibility(View.VISIBLE);
            deletePostText.setOnClickListener(this);
        }

        @Override
        public final void bind(@NonNull ScenarioPostInfo scenarioPostInfo, int position) {
            // The base bind runs first, then the audit state sets alpha, labels and enabled state
            // over it.
            super.bind(scenarioPostInfo, position);
            int auditStatus = scenarioPostInfo.getPostAuditStatus();
            List<String> tagList = scenarioPostInfo.getTagList();
            // Reset on every bind so a holder reused from an offline post does not stay disabled.
            scenarioLayout.setEnabled(true);
            reviewStatus.setVisibility(View.VISIBLE);
            // Status 4 means rejected or offline depending on the first tag, 10 means under
            // review, and 1 hides both label and tip. Other statuses, and status 4 with no tags,
            // change nothing after the resets above, so alpha, tip visibility and label text keep
            // the values from the holder's previous bind.
            switch (auditStatus) {
                case 4:
                    if (tagList == null || tagList.isEmpty()) {
                        FastLogger.error("ugc tagList is null or empty");
                        break;
                    }
                    // Only the first tag is checked.
                    if (Objects.equals(tagList.get(0), "Reject")) {
                        // Rejected posts show the tip and return to full opacity, undoing the 0.4
                        // alpha a reused offline holder may carry.
                        postTips.setVisibility(View.VISIBLE);
                        scenarioLayout.setAlpha(1.0f);
                        contentLayout.setAlpha(1.0f);
                        deleteLikeZone.setAlpha(1.0f);
                        reviewStatus.setAlpha(1.0f);
                        // rejected
                        reviewStatus.setTextColor(context.getResources().getColor(R.color.hiscenario_red_ugc));
                        reviewStatus.setText(R.string.hiscenario_rejected);
                    } else {
                        postTips.setVisibility(View.GONE);
                        // Offline posts disable the scenario link. It is enabled again before
                        // the switch on every bind.
                        scenarioLayout.setEnabled(false);
                        scenarioLayout.setAlpha(0.4f);
                        contentLayout.setAlpha(0.4f);
                        deleteLikeZone.setAlpha(0.4f);
                        reviewStatus.setAlpha(0.4f);
                        reviewStatus.setText(R.string.hiscenario_offlined);
                        reviewStatus.setTextColor(context.getResources().getColor(R.color.hiscenario_black90));
                    }
                    break;
                // Under review: every part at full opacity with the tip hidden.
                case 10:
                    postTips.setVisibility(View.GONE);
                    scenarioLayout.setAlpha(1.0f);
                    contentLayout.setAlpha(1.0f);
                    deleteLikeZone.setAlpha(1.0f);
                    reviewStatus.setAlpha(1.0f);
                    reviewStatus.setText(R.string.hiscenario_auditing);
                    reviewStatus.setTextColor(context.getResources().getColor(R.color.hiscenario_black90));
                    break;
                case 1:
                    // The status text is hidden here and made visible again before the switch on
                    // the next bind.
                    reviewStatus.setVisibility(View.GONE);
                    postTips.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        /**
         * Left empty so the like area of review rows gets no tap handler from bind.
         */
        @Override
        public final void bindLikeClick(int position) {
        }
    }

    /**
     * Returns an absolute date and time rather than a difference: the string is read as UTC in the
     * fixed pattern yyyyMMddHHmmss and formatted in the device's zone with date, year and 24-hour
     * time. Unparseable input logs an error and yields an empty string.
     */
    private String formatTimeDifference(String timeStr) {
        Date timeDate;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as a month of 13
            // roll over instead of failing.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            timeDate = format.parse(timeStr);
        } catch (ParseException e) {
            FastLogger.error("SimpleDateFormat parse error");
            return "";
        }

        if (timeDate == null) {
            return "";
        }
        // The string is parsed as UTC, so no offset is added before formatting in the device
        // zone.
        long tsTime = timeDate.getTime();
        return DateUtils.formatDateTime(context, tsTime, DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_24HOUR);
    }

    /**
     * Replaces any earlier listener; passing null stops onClick from forwarding clicks.
     */
    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
