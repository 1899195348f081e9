/*
 * Base presenter for feed rows in a RecyclerView: subclasses supply the view type, content type
 * and view holder and implement configureHolder, while bindFeedItem runs the shared binding steps
 * for status, author, background, title and the like/delete area in a fixed order. Click handlers
 * bound here route a row to the post detail screen, the draft editor, the author page, a like
 * toggle or a delete confirmation. Liking first changes the "show" like fields of the row's
 * InteractionsBean, then sends a request whose result writes both the confirmed and the shown
 * values. Deleting goes through a confirm dialog, then removes either a local draft-table row or
 * the server post, and finally removes the item from the adapter by post id.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryDraftBoxTableMgr;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.activity.DiscoveryDraftBoxActivity;
import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Map;

/**
 * 展示Feed相关的内容Presenter
 */
public abstract class FeedItemPresenter {
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = FeedItemPresenter.class.getSimpleName();

    /**
     * Bound to the main looper; onLikeResult posts its failure refresh through it so the adapter
     * notification runs on the main thread whatever thread the like callback arrives on.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Need override to provide the item view type.
     */
    public abstract int getItemViewType();

    public abstract String getContentType();


    /**
     * Need override to provide new view holder.
     */
    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context,
                                                             String column);

    /**
     * Need override to configure data/click event/handleEvent... to the item view.
     */
    public abstract void configureHolder(final DiscoveryFeedAdapterParams params);

    /**
     * Notifies without a payload, so the row gets a full rebind, unlike addReadCountAndRefresh,
     * which passes payload 0.
     */
    public static void notifyItemChangedAt(DiscoveryFeedRecyclerAdapter adapter, int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * 判断是否是用户Feed流或草稿箱
     */
    public boolean isUserOrDraftColumn(String column) {
        // True for exactly "userFeed" or "draftBox"; TextUtils.equals tolerates null, so a null
        // column gives false. bindAuthorInfo uses this to swap the author row for the time text.
        return TextUtils.equals(column, "userFeed")
                || isDraftBoxColumn(column);
    }

    /**
     * 验证Feed流数据合法性
     */
    public final boolean hasNoInteractions(FeedDataBean feedDataBean) {
        // Only the InteractionsBean is checked; the bean itself must be non-null here. onLikeClick
        // and onLikeResult stop early when this is true.
        return feedDataBean.getInteractionsBean() == null;
    }

    /**
     * Feed条目的post是否在线
     * @return true在线，反之false
     */
    public boolean isOnline(FeedDataBean data) {
        // Null counts as not online; only status 0 or 1 is online, so any other status (for
        // example 10) is offline. This decides read counting, the status area and whether the
        // own-feed delete button may appear.
        if (data == null) {
            return false;
        }
        return data.getStatus() == 1 || data.getStatus() == 0;
    }


    /**
     * 判断当前Feed流的Post在审核中
     */
    public final boolean isUnderAudit(FeedDataBean feedDataBean) {
        // Null is never under audit.
        if (feedDataBean == null) {
            return false;
        }
        // Status 10 or the temp flag marks the post as under audit. A temp post with status 1 is
        // therefore both online and under audit, and it gets the dimmed like row and the audit
        // toast.
        return feedDataBean.getStatus() == 10
                || feedDataBean.isTemp();
    }

    public boolean isDraftBoxColumn(String column) {
        // Exact, null-safe match; every draft-box branch in this class goes through this check.
        return TextUtils.equals(column, "draftBox");
    }

    /**
     * 打开草稿箱Feed
     */
    public void openDraftPost(@NonNull DiscoveryFeedAdapterParams params, FeedDataBean feedDataBean) {
        Logger4.infoWithFile(true, TAG, "jumpArkUIPostActivity");
        // Acts only when the hosting context is a DiscoveryDraftBoxActivity and the post id is
        // non-empty; in every other case the click is ignored silently.
        if (params.getContext() instanceof DiscoveryDraftBoxActivity && feedDataBean != null) {
            if (TextUtils.isEmpty(feedDataBean.getPostId())) {
                return;
            }
            ((DiscoveryDraftBoxActivity) params.getContext()).jumpToPostActivity(feedDataBean);
        }
    }

    /**
     * 打开Feed Detail 通用方法
     * @param params 配置参数
     * @param feedDataBean Feed数据模型
     */
    public void openFeedDetail(@NonNull DiscoveryFeedAdapterParams params,
        FeedDataBean feedDataBean) {
        DiscoveryFeedItemHolder itemHolder = params.getItemHolder();
        String column = params.getColumn();
        int position = params.getPosition();
        DiscoveryFeedRecyclerAdapter adapter = params.getAdapter();
        // Any missing holder, bean, adapter or column, or a negative position, aborts before
        // anything is launched or counted.
        if (itemHolder == null || feedDataBean == null || position < 0
            || TextUtils.isEmpty(column) || adapter == null) {
            return;
        }
        Map<String, DiscoveryConstants.Scenes> sceneByType = DiscoveryConstants.sceneByType;
        // The content type must be non-empty and be a key of sceneByType; unknown types open
        // nothing and add no read count.
        if (feedDataBean.getContentSnapBean() == null
            || TextUtils.isEmpty(feedDataBean.getContentSnapBean().getType())) {
            return;
        }
        String type = feedDataBean.getContentSnapBean().getType();
        if (!sceneByType.containsKey(type)) {
            return;
        }
        // The adapter's current list is appended to VideoFeedManager under this column before the
        // detail screen is launched.
        VideoFeedManager.getInstance().appendFeedData(column, adapter.getDataList());
        Bundle data = ActivityJumpUtils
            .createFeedBundleWithAuthor(position, sceneByType, column, feedDataBean,
                params.getAuthorPageAuthorId());
        Context context = params.getContext();
        // A null context skips the launch, but the read count below is still incremented.
        if (context != null) {
            ActivityJumpUtils.startFeedDetailActivity(context, sceneByType.get(type), data);
        }
        // Runs after the launch request and changes the count only for online posts.
        addReadCountAndRefresh(feedDataBean, position, adapter);
    }

    /**
     * 打开Author Page
     */
    public final void onAuthorClick(@NonNull Context context1, String column,
        @NonNull FeedDataBean feedDataBean,
        @NonNull DiscoveryFeedAdapterParams params) {
        // Without an author bean there is no page to open and the click is dropped before the
        // throttle check.
        UserInfoBean authorBean = feedDataBean.getAuthorBean();
        if (authorBean == null) {
            return;
        }
        if (Throttle.isThrottled()) {
            Logger4.warnWithFile(true, TAG, "item fast click");
            return;
        }
        // When the list is already shown on this author's page (the page author id equals the
        // post's author id), the post detail is opened instead of pushing the same author page
        // again. openFeedDetail is reached here only after the throttle check above.
        if (TextUtils.equals(params.getAuthorPageAuthorId(), authorBean.getAuthorId())) {
            openFeedDetail(params, feedDataBean);
            return;
        }
        DiscoveryNavigator
            .startAuthorActivity(context1, feedDataBean, authorBean.getAuthorId(),
                authorBean.getName(), column);
    }

    /**
     * The three author wrappers behave the same; they differ only in which view is reported to
     * ViewClickInstrumentation after onAuthorClick returns.
     */
    @HAInstrumented
    public final void onAuthorTextClick(Context context, String column, FeedDataBean feedDataBean,
        DiscoveryFeedAdapterParams params, View view) {
        onAuthorClick(context, column, feedDataBean, params);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onAuthorRootClick(Context context, String column, FeedDataBean feedDataBean,
        DiscoveryFeedAdapterParams params, View view) {
        onAuthorClick(context, column, feedDataBean, params);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onAuthorIconClick(Context context, String column, FeedDataBean feedDataBean,
        DiscoveryFeedAdapterParams params, View view) {
        onAuthorClick(context, column, feedDataBean, params);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Callback of DiscoveryManager.deletePost. Any non-zero resultCode is only logged and the item
     * stays in the list; on 0 the deletion is reported with "2" and removal is scheduled. data is
     * not read.
     */
    public final void onDeletePostResult(String postId, DiscoveryFeedAdapterParams params,
                                    DialogHost existDialog, int resultCode, String msg, String data) {
        Logger4.infoWithFile(true, TAG, "deletePost result errorCode:", resultCode,
            ",msg:", msg);
        if (resultCode != 0) {
            return;
        }
        SwitchStatusReporter.reportDeletePost("2");
        postRefreshItem(postId, params, existDialog);
    }

    /**
     * 开始删除
     * @param postId 待删除的post
     * @param params 配置参数
     */
    public final void deleteDraftOrPost(@NonNull String postId,
                                   @NonNull DiscoveryFeedAdapterParams params, DialogHost existDialog) {
        // Draft-box deletes touch only the local table; count is the number of rows removed. With
        // count 0 nothing is refreshed and no event is posted, and the return keeps drafts from
        // reaching the server delete below.
        if (isDraftBoxColumn(params.getColumn())) {
            long count = DiscoveryDraftBoxTableMgr.getInstance().deleteDraft(postId);
            Logger4.infoWithFile(true, TAG, "delete local draft box: ", count);
            if (count > 0) {
                postRefreshItem(postId, params, existDialog);
                // Posted only after a successful local delete, next to the row removal.
                EventBus3.post(new EventBus3.EventMessage("action_refresh_draft_box"));
            }
            return;
        }

        // Server posts go through DiscoveryManager; the outcome is handled in onDeletePostResult.
        DiscoveryManager.getInstance().deletePost(postId,
            (resultCode, msg, data) -> onDeletePostResult(postId, params, existDialog, resultCode, msg, data));
    }

    /**
     * 弹出确认删除对话框
     * @param postId 待删除的post
     * @param params 配置参数
     */
    public final void showDeleteConfirmDialog(String postId, DiscoveryFeedAdapterParams params) {
        // All three guards log and return without showing anything.
        if (TextUtils.isEmpty(postId)) {
            Logger4.warn(TAG, true, "showDeleteConfirmDialog failed, invalid postId");
            return;
        }
        if (params == null) {
            Logger4.warn(TAG, true, "showDeleteConfirmDialog failed, invalid params");
            return;
        }
        Context context = params.getContext();
        // The context must implement DialogHost because the dialog is shown and later dismissed
        // through it.
        if (!(context instanceof DialogHost)) {
            Logger4.warn(TAG, true, "showDeleteConfirmDialog failed, invalid context");
            return;
        }
        DialogHost existDialog = (DialogHost) context;
        // Not cancelable and setDismissOnClick(false), so the dialog closes only through the two
        // button handlers calling dismissDialog9.
        CustomDialog.Builder builder = new CustomDialog.Builder(existDialog.getActivity())
                .setCancelable(false)
                .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setDismissOnClick(false)
                .setMessage(getDeleteDialogText(params))
                .setGravity(Gravity.CENTER)
                .setPositiveButton2(AppGlobals.getString3(R.string.discovery_post_delete_toast_submit),
                        (dialog, which) -> onDeleteConfirmClick(existDialog, postId, params, dialog, which))
                .setPositiveColorRes(R.color.emui_functional_red)
                .setNegativeButton(AppGlobals.getString3(R.string.cancel),
                        (dialog, which) -> onDeleteCancelClick(existDialog, dialog, which));
        CustomDialog deleteDialog = builder.create();
        // Registered before showDialog so the layout listener is already in place for the dialog's
        // first layout.
        alignDialogMessage(deleteDialog);
        existDialog.showDialog(deleteDialog);
    }

    public final void alignDialogMessage(CustomDialog dialog) {
        // Without a message view the dialog keeps its default alignment.
        final TextView messageView = dialog.findViewById(com.huawei.smarthome.homecommon.R.id.dialog_message);
        if (messageView == null) {
            return;
        }
        messageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback, so alignment runs once.
                // getLineCount is meaningful only after layout: for example, 1 line stays centered
                // and 3 lines become start-aligned.
                messageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int nLines = messageView.getLineCount();
                Logger4.infoWithFile(true, TAG, "showDialog message lineCount:",nLines);
                if (nLines > 1) {
                    messageView.setGravity(Gravity.START);
                } else {
                    messageView.setGravity(Gravity.CENTER);
                }
            }
        });
    }

    @HAInstrumented
    public static void onDeleteCancelClick(DialogHost existDialog, DialogInterface dialog, int which) {
        // Only dismisses the dialog; no delete starts.
        existDialog.dismissDialog9(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public final void onDeleteConfirmClick(DialogHost existDialog, String postId,
                                      DiscoveryFeedAdapterParams params, DialogInterface dialog, int which) {
        // The dialog is dismissed before the delete starts, so it is already closed while the
        // server request is pending.
        existDialog.dismissDialog9(dialog);
        deleteDraftOrPost(postId, params, existDialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * 刷新比删除条目
     * @param postId 被删除的post
     * @param params 配置参数
     */
    public final void postRefreshItem(@NonNull String postId, @NonNull DiscoveryFeedAdapterParams params, DialogHost existDialog) {
        // Both delete paths end here; refreshAfterDelete is handed to TaskExecutor2.postToMain
        // instead of running inline.
        TaskExecutor2.postToMain(() -> refreshAfterDelete(params, postId, existDialog));
    }

    public final void refreshAfterDelete(DiscoveryFeedAdapterParams params, String postId, DialogHost existDialog) {
        // remove post item
        DiscoveryFeedRecyclerAdapter adapter = params.getAdapter();
        // Without an adapter there is no row to remove and the draft-box dismissal below is
        // skipped too.
        if (adapter == null) {
            return;
        }
        // Removal is keyed by postId, not by position, so rows that shifted between the click and
        // the callback are still matched.
        adapter.removeItem(postId);

        // dismiss delete dialog
        if (isDraftBoxColumn(params.getColumn())) {
            // In the draft box, dismissDialog9(null) is also called on the host.
            existDialog.dismissDialog9(null);
        }
    }

    /**
     * onClickLikeToAdapter
     */
    @HAInstrumented
    public final void onLikeClick(Context context, FeedDataBean feedDataBean, int position,
                             DiscoveryFeedItemHolder itemHolder, DiscoveryFeedRecyclerAdapter adapter,
                             String column, View view) {
        // Checks run in order: network, access rule, interactions present, audit state. Every
        // exit, early or not, calls clickOnView, as each HAInstrumented handler here does.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showToast(R.string.discovery_network_disable_toast);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.LIKE, context)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (hasNoInteractions(feedDataBean)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (isUnderAudit(feedDataBean)) {
            ToastUtil.showToast(R.string.discovery_under_audit_toast);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Record the clicked position with SwitchStatusReporter before the like state changes.
        SwitchStatusReporter.setCurrentViewPosition(position);
        // Optimistic toggle of the show fields only; isLiked and like stay as last confirmed.
        // Example: liked with 5 becomes unliked with 4, unliked with 5 becomes liked with 6, and
        // liked with 0 stays at 0 because of the clamp.
        boolean isLiked = feedDataBean.getInteractionsBean().isShowLikedStatus();
        long count = feedDataBean.getInteractionsBean().getShowLikeCount();
        feedDataBean.getInteractionsBean().setShowLikedStatus(!isLiked);
        feedDataBean.getInteractionsBean()
                .setShowLikeCount(isLiked ? Math.max(count - 1, 0) : count + 1);
        setLikeIcon(itemHolder, feedDataBean.getInteractionsBean().isShowLikedStatus());
        // The view updates straight away from the new show values, before the server answers.
        setLikeCountText(itemHolder.getLikes(),feedDataBean.getInteractionsBean().getShowLikeCount());
        // Sends the new state, !isLiked; the reply goes to onLikeResult with the same holder and
        // position.
        updateLikeRequest(itemHolder, feedDataBean, !isLiked, position, adapter);
        reportFeedEvent(column,"key_discovery_feed_like_click",feedDataBean, !isLiked);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * reportClickLikeToServer
     */
    public final void updateLikeRequest(DiscoveryFeedItemHolder itemHolder, FeedDataBean feedDataBean, boolean isLike, int position,
                                   DiscoveryFeedRecyclerAdapter adapter) {
        // The callback captures the holder and position from the moment of the click.
        DiscoveryManager.getInstance().reportFeedLike(feedDataBean.getPostId(),
            isLike, ((errorCode, msg, data) -> onLikeResult(feedDataBean, isLike, itemHolder, position,
                adapter, errorCode, msg, data)));
    }

    public final void reportFeedEvent(String column, String key, FeedDataBean feedDataBean, boolean isLike) {
        if (feedDataBean == null) {
            return;
        }
        // The column is mapped through getReportColumn before reporting.
        SwitchStatusReporter.reportFeedAction(SwitchStatusReporter.getReportColumn(column), key, feedDataBean, isLike);
    }

    public final void onLikeResult(FeedDataBean feedDataBean, boolean isLike,
                              DiscoveryFeedItemHolder itemHolder, int position, DiscoveryFeedRecyclerAdapter adapter,
                              int errorCode, String msg, Object data) {
        Logger4.infoWithFile(true, TAG, "reportClickLikeRes errorCode= ", errorCode);
        // On error or null data the show fields are not restored here; the row is only re-notified
        // through mHandler. A rebind that goes through bindOperateArea copies the confirmed
        // isLiked/like back into the show fields, undoing the optimistic toggle.
        if (errorCode != 0 || data == null) {
            // 失败后 刷新红心点赞数
            mHandler.post(() -> {
                notifyItemChangedAt(adapter, position);
            });
            return;
        }

        // The new count is the "count" field of the JSON text of data, defaulting to 0; for
        // example {"count":12} gives 12, and a reply without the field sets the count to 0.
        long count = JsonUtils3.getLongOrDefault(JsonUtils3.parseJsonObject(data.toString()), "count", 0L);

        // Checked after parsing, so a bean without interactions leaves the views as they are.
        if (hasNoInteractions(feedDataBean)) {
            return;
        }
        InteractionsBean interactions = feedDataBean.getInteractionsBean();
        // Confirmed and shown values are set to the same result so later rebinds keep it.
        interactions.setLiked(isLike);
        interactions.setLike(count);

        interactions.setShowLikedStatus(isLike);
        interactions.setShowLikeCount(count);

        setLikeIcon(itemHolder, isLike);
        setLikeCountText(itemHolder.getLikes(), count);
        // The spoken description pairs the liked or unliked voice string with the formatted count,
        // clamped to at least 0.
        itemHolder.getLikes().setContentDescription(AppGlobals.getAppContext().getString(
            interactions.isShowLikedStatus() ?
                R.string.discovery_like_voice : R.string.discovery_unlike_voice,
            CountFormatter.getNumberString(AppGlobals.getAppContext(),
                Math.max(interactions.getShowLikeCount(), 0))
        ));
        // A plain change event goes first, then a detailed event carrying the bundle built below.
        EventBus3.post(new EventBus3.EventMessage("action_discovery_feed_like_change"));

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // The column comes from the adapter, not from the presenter params.
        bundle.putString("column", adapter.getColumn());
        bundle.putLong("count", count);
        bundle.putBoolean("isLike", interactions.isLiked());
        bundle.putString("postId", feedDataBean.getPostId());
        EventBus3.post(new EventBus3.EventMessage("action_discovery_feed_like", bundle));
    }

    public final void addReadCountAndRefresh(FeedDataBean feedDataBean, int position,
                                        DiscoveryFeedRecyclerAdapter adapter) {
        // 仅对在线的post增加浏览数
        if (!isOnline(feedDataBean)) {
            // Offline posts, and posts without interactions below, leave the read count unchanged.
            Logger4.infoWithFile(true, TAG, "addReadCountAndRefreshItem: post is not online");
            return;
        }
        if (feedDataBean.getInteractionsBean() == null) {
            return;
        }
        InteractionsBean interactions = feedDataBean.getInteractionsBean();
        // Local increment only, for example 7 becomes 8; notifyItemChanged with payload 0 requests
        // a partial rebind instead of a full one.
        interactions.setRead(interactions.getRead() + 1);
        adapter.notifyItemChanged(position, 0);
        EventBus3.post(
                new EventBus3.EventMessage("action_discovery_feed_views_change"));
    }

    /**
     * 绑定标题区域点击事件
     * @param params 参数
     * @param feedDataBean 模型
     */
    public final void bindTitleClickListeners(@NonNull DiscoveryFeedAdapterParams params,
                                         FeedDataBean feedDataBean) {
        DiscoveryFeedItemHolder itemHolder = params.getItemHolder();
        // Without a holder no title listeners are bound.
        if (itemHolder == null) {
            return;
        }
        if (itemHolder.getTitleDesc() != null) {
            // Title and description share the same behaviour through separate handlers.
            itemHolder.getTitleDesc()
                .setOnClickListener(view -> onTitleDescClick(params, feedDataBean, view));
        }
        if (itemHolder.getTitle() != null) {
            itemHolder.getTitle()
                .setOnClickListener(view -> onTitleClick(params, feedDataBean, view));
        }
    }

    @HAInstrumented
    public final void onTitleClick(DiscoveryFeedAdapterParams params, FeedDataBean feedDataBean,
        View view) {
        // A throttled click opens nothing but is still reported.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Draft rows open the draft editor; every other column opens the detail screen.
        if (isDraftBoxColumn(params.getColumn())) {
            openDraftPost(params, feedDataBean);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        openFeedDetail(params, feedDataBean);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onTitleDescClick(DiscoveryFeedAdapterParams params,
        FeedDataBean feedDataBean, View view) {
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (isDraftBoxColumn(params.getColumn())) {
            openDraftPost(params, feedDataBean);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        openFeedDetail(params, feedDataBean);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 绑定item操作区
     * @param params 参数
     * @param feedDataBean 模型
     */
    public final void bindItemOperations(DiscoveryFeedAdapterParams params, FeedDataBean feedDataBean) {
        if (params == null) {
            return;
        }
        DiscoveryFeedItemHolder itemHolder = params.getItemHolder();
        String column = params.getColumn();
        int position = params.getPosition();
        DiscoveryFeedRecyclerAdapter adapter = params.getAdapter();
        Context context = params.getContext();
        // Same guards as openFeedDetail plus a context check; any failure leaves the old listeners
        // in place.
        if (itemHolder == null || feedDataBean == null || position < 0
            || TextUtils.isEmpty(column) || adapter == null) {
            return;
        }
        if (context == null) {
            return;
        }
        bindOperateClickListeners(itemHolder, position, feedDataBean, adapter, params);
    }

    /**
     * 设置item背景
     * @param params 参数
     * @param itemHolder item holder
     */
    public final void bindItemBackground(DiscoveryFeedAdapterParams params,
        DiscoveryFeedItemHolder itemHolder) {
        // A resource id of 0 means none was supplied, so the default shape is used.
        if (params.getBackgroundResId() != 0) {
            itemHolder.getFeedItemContainer().setBackgroundResource(params.getBackgroundResId());
        } else {
            itemHolder.getFeedItemContainer().setBackgroundResource(R.drawable.feed_item_shape);
        }
    }

    public final void setLikeIcon(DiscoveryFeedItemHolder holder, boolean isLiked) {
        // A missing holder or image view leaves the icon unchanged.
        if (holder == null) {
            return;
        }
        ImageView likeImg = holder.getLikeImg();
        if (likeImg == null) {
            return;
        }
        if (isLiked) {
            likeImg.setImageResource(R.drawable.ic_public_likes_small_filled);
        } else {
            likeImg.setImageResource(R.drawable.ic_public_likes_small);
        }
    }

    public final void setLikeCountText(TextView likeView, long likeCount) {
        // A count of 0 hides the text entirely; any other value, negative included, is formatted
        // and shown, which is why callers clamp to at least 0.
        if (likeCount == 0) {
            likeView.setVisibility(View.GONE);
        } else {
            likeView.setText(CountFormatter.getNumberString(AppGlobals.getAppContext(), likeCount));
            likeView.setVisibility(View.VISIBLE);
        }
    }

    public final void bindReviewFailedStatus(@NonNull FeedDataBean feedDataBean,
                                        @NonNull HwTextView statusArea) {
        // Statuses 3 and 4 get the review-failed text, background and color; any other status
        // hides the view, overriding the VISIBLE set by bindPostStatusArea.
        if (feedDataBean.getStatus() == 3
            || feedDataBean.getStatus() == 4) {
            statusArea.setText(R.string.discovery_mine_post_status_review_failed);
            statusArea.setBackgroundResource(R.drawable.discovery_post_status_review_failed_bg);
            statusArea.setTextColor(AppGlobals.getColor(R.color.discovery_color_event_appointment));
        } else {
            statusArea.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定点赞或删除按钮的click listener
     */
    public final void bindOperateClickListeners(DiscoveryFeedItemHolder itemHolder,
        int position, FeedDataBean feedDataBean,
        DiscoveryFeedRecyclerAdapter adapter,
        DiscoveryFeedAdapterParams params) {
        View likeRoot = itemHolder.getLikeRoot();
        View postDeleteBtn = itemHolder.getPostDeleteBtn();
        // operateRightArea is not part of the null guard below.
        View operateRightArea = itemHolder.getOperateRightArea();
        Context context = params.getContext();
        String column = params.getColumn();
        if (likeRoot == null || postDeleteBtn == null || context == null || TextUtils
            .isEmpty(column)) {
            return;
        }
        // Clears the listener and clickability first so a recycled holder does not keep the
        // previous row's handler. setOnClickListener makes the view clickable again, and because
        // the delete listener is assigned second, it replaces the like one when both are visible.
        operateRightArea.setOnClickListener(null);
        operateRightArea.setClickable(false);
        if (likeRoot.getVisibility() == View.VISIBLE) {
            operateRightArea.setOnClickListener(
                view -> onLikeClick(context, feedDataBean, position, itemHolder, adapter, column, view));
        }
        if (postDeleteBtn.getVisibility() == View.VISIBLE) {
            operateRightArea.setOnClickListener(view -> onDeleteClick(feedDataBean, params, view));
        }
    }

    @HAInstrumented
    public final void onDeleteClick(FeedDataBean feedDataBean, DiscoveryFeedAdapterParams params, View view) {
        showDeleteConfirmDialog(feedDataBean.getPostId(), params);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 绑定点赞数和删除按钮
     * @param feedDataBean 数据模型
     * @param itemHolder item holder
     */
    public void bindOperateArea(FeedDataBean feedDataBean, DiscoveryFeedItemHolder itemHolder,
                                   @NonNull
        DiscoveryFeedAdapterParams params) {
        // The visibilities set here are read later by bindOperateClickListeners to choose the
        // click action.
        ImageView postDeleteBtn = itemHolder.getPostDeleteBtn();
        View likeRoot = itemHolder.getLikeRoot();
        View operateArea = itemHolder.getOperateArea();
        if (postDeleteBtn == null || likeRoot == null || operateArea == null) {
            return;
        }
        operateArea.setVisibility(View.VISIBLE);
        // Draft rows show only the delete button.
        if (params != null && isDraftBoxColumn(params.getColumn())) {
            postDeleteBtn.setVisibility(View.VISIBLE);
            likeRoot.setVisibility(View.GONE);
            return;
        }
        // The user's own offline post that is not under audit hides the like row; only statuses 3
        // and 4 get the delete button, and any other status shows neither control.
        if (params.isSelfUserFeed() && !isOnline(feedDataBean) && !isUnderAudit(feedDataBean)) {
            if (feedDataBean.getStatus() == 3
                    || feedDataBean.getStatus() == 4) {
                postDeleteBtn.setVisibility(View.VISIBLE);
            } else {
                postDeleteBtn.setVisibility(View.GONE);
            }

            likeRoot.setVisibility(View.GONE);
        } else {
            // Everything else shows the like row, dimmed to 0.4 under audit; it stays clickable,
            // and onLikeClick answers with the audit toast.
            postDeleteBtn.setVisibility(View.GONE);
            likeRoot.setVisibility(View.VISIBLE);
            if (isUnderAudit(feedDataBean)) {
                likeRoot.setAlpha(0.4f);
            } else {
                likeRoot.setAlpha(1.0f);
            }
            InteractionsBean interactionsBean = feedDataBean.getInteractionsBean();
            if (interactionsBean != null) {
                // Each bind resets the show fields from the confirmed values, clamping a negative
                // like count to 0, so any unconfirmed optimistic toggle is replaced here.
                interactionsBean.setShowLikedStatus(interactionsBean.isLiked());
                interactionsBean.setShowLikeCount(Math.max(interactionsBean.getLike(), 0));

                setLikeIcon(itemHolder, interactionsBean.isShowLikedStatus());
                setLikeCountText(itemHolder.getLikes(),interactionsBean.getShowLikeCount());
                itemHolder.getLikes().setContentDescription(AppGlobals.getAppContext().getString(
                    interactionsBean.isShowLikedStatus() ?
                        R.string.discovery_like_voice : R.string.discovery_unlike_voice,
                    CountFormatter.getNumberString(AppGlobals.getAppContext(),
                        interactionsBean.getShowLikeCount())
                ));
            }
        }
    }

    /**
     * 绑定发布状态
     * @param feedDataBean 数据模型
     * @param itemHolder item holder
     */
    public void bindPostStatusArea(FeedDataBean feedDataBean, DiscoveryFeedItemHolder itemHolder) {
        if (feedDataBean == null || itemHolder == null) {
            return;
        }
        HwTextView statusArea = itemHolder.getPostStatusArea();
        if (statusArea == null) {
            return;
        }
        // Set VISIBLE when offline or temp, then bindReviewFailedStatus hides it again unless the
        // status is 3 or 4. Example: status 10 becomes visible and then gone, so only statuses 3
        // and 4 stay visible.
        if (!isOnline(feedDataBean) || feedDataBean.isTemp()) {
            statusArea.setVisibility(View.VISIBLE);
            bindReviewFailedStatus(feedDataBean, statusArea);
        } else {
            statusArea.setVisibility(View.GONE);
        }
    }

    public void bindTimeText(@NonNull FeedDataBean feedDataBean, TextView timeText, String column) {
        if (timeText == null) {
            return;
        }
        timeText.setVisibility(View.VISIBLE);
        String timestamp = feedDataBean.getTimestamp();
        try {
            // A null or non-numeric timestamp throws NumberFormatException and the text is
            // cleared. Status 10 is checked before the column, so an under-audit row gets the edit
            // format even in the draft box.
            long time = Long.parseLong(timestamp);
            if (feedDataBean.getStatus() == 10) {
                timeText.setText(TimestampFormatter.getPostEditTimestamp(time));
            } else if (isDraftBoxColumn(column)) {
                timeText.setText(TimestampFormatter.getDraftSaveTimestamp(time));
            } else {
                timeText.setText(TimestampFormatter.formatTimestamp(time));
            }
        } catch (NumberFormatException e) {
            Logger4.warnWithFile(true, TAG, "parse time number format error, original:",
                timestamp);
            timeText.setText("");
        }
    }

    public final String getDeleteDialogText(DiscoveryFeedAdapterParams params) {
        // The draft-box column gets its own confirmation text; every other column uses the post
        // text.
        if (isDraftBoxColumn(params.getColumn())) {
            return AppGlobals.getString3(R.string.discovery_post_delete_draft_box);
        }
        return AppGlobals.getString3(R.string.discovery_post_delete_toast);
    }

    /**
     * 绑定创作者信息
     * @param context 上下文
     * @param feedDataBean 一条feed数据
     * @param itemHolder item holder
     * @param column 所在栏目
     * @param params 配置参数
     */
    public void bindAuthorInfo(@NonNull Context context, FeedDataBean feedDataBean,
                                  @NonNull DiscoveryFeedItemHolder itemHolder,
                                  String column,
                                  @NonNull DiscoveryFeedAdapterParams params) {
        View authorRoot = itemHolder.getAuthorRoot();
        TextView postStatusAndTimeText = itemHolder.getPostStatusTimeText();
        if (authorRoot != null && postStatusAndTimeText != null) {
            // User and draft columns hide the author row, show the time and return early, so no
            // name, icon or author listeners are bound. If either view is missing, author binding
            // runs whatever the column.
            if (isUserOrDraftColumn(column)) {
                authorRoot.setVisibility(View.GONE);
                postStatusAndTimeText.setVisibility(View.VISIBLE);
                bindTimeText(feedDataBean, postStatusAndTimeText, column);
                return;
            } else {
                authorRoot.setVisibility(View.VISIBLE);
                postStatusAndTimeText.setVisibility(View.GONE);
            }
        }
        UserInfoBean author = feedDataBean.getAuthorBean();
        if (itemHolder.getAuthorIcon() == null || itemHolder.getAuthorText() == null) {
            return;
        }
        // Without an author only the default photo is set; the name text keeps its old value and
        // no listeners are bound.
        if (author == null) {
            itemHolder.getAuthorIcon().setImageResource(R.drawable.default_user_photo);
            return;
        }
        itemHolder.getAuthorText().setText(author.getName());
        itemHolder.getAuthorText().requestLayout();
        // Listeners are bound before the icon check, so an author with an empty icon is still
        // clickable.
        bindAuthorClickListeners(context, itemHolder, column, feedDataBean, params);
        if (TextUtils.isEmpty(author.getIcon())) {
            itemHolder.getAuthorIcon().setImageResource(R.drawable.default_user_photo);
            return;
        }
        // The default photo is passed twice to setImageWithSizes.
        ImageLoader.setImageWithSizes(itemHolder.getAuthorIcon(), author.getIcon(),
            R.drawable.default_user_photo, R.drawable.default_user_photo);
    }

    /**
     * 绑定作者区域click listener
     */
    public final void bindAuthorClickListeners(@NonNull Context context,
        @NonNull DiscoveryFeedItemHolder itemHolder,
        String column, @NonNull FeedDataBean feedDataBean,
        @NonNull DiscoveryFeedAdapterParams params) {
        // No author means no author listeners are attached.
        if (feedDataBean.getAuthorBean() == null) {
            return;
        }

        View feedAuthorText = itemHolder.getAuthorText();
        if (feedAuthorText != null) {
            feedAuthorText.setOnClickListener(
                view -> onAuthorTextClick(context, column, feedDataBean, params, view));
        }

        View feedAuthorRoot = itemHolder.getAuthorRoot();
        if (feedAuthorRoot != null) {
            feedAuthorRoot.setOnClickListener(
                view -> onAuthorRootClick(context, column, feedDataBean, params, view));
        }
        View authorIcon = itemHolder.getAuthorIcon();
        if (authorIcon != null) {
            authorIcon.setOnClickListener(
                view -> onAuthorIconClick(context, column, feedDataBean, params, view));
        }
    }

    /**
     * 绑定Title文本
     * @param feedDataBean 模型
     * @param itemHolder item holder
     */
    public void bindTitle(FeedDataBean feedDataBean, DiscoveryFeedItemHolder itemHolder) {
        TextView titleText = itemHolder.getTitle();
        if (titleText != null) {
            // Emptiness is judged after line separators are removed, and an empty result hides the
            // title.
            String title = DiscoveryUiUtil.removeLineSeparators(feedDataBean.getTitle());
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
                titleText.setVisibility(View.VISIBLE);
            } else {
                titleText.setVisibility(View.GONE);
            }
        }
    }

    public void bindFeedItem(Context context, FeedDataBean feedDataBean,
        DiscoveryFeedItemHolder itemHolder, String column,
        @NonNull
            DiscoveryFeedAdapterParams params) {
        // Order matters: bindOperateArea must run before bindItemOperations, because
        // bindOperateClickListeners chooses the like or delete action from the visibilities just
        // set.
        bindPostStatusArea(feedDataBean, itemHolder);
        bindAuthorInfo(context, feedDataBean, itemHolder, column, params);
        bindItemBackground(params, itemHolder);
        bindTitle(feedDataBean, itemHolder);
        bindTitleClickListeners(params, feedDataBean);
        bindOperateArea(feedDataBean, itemHolder, params);
        bindItemOperations(params, feedDataBean);
    }
}
