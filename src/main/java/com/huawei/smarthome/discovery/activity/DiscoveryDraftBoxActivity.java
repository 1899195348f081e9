/*
 * Lists the user's saved post drafts in a staggered grid, with a title that shows the draft count
 * and an empty-state layout when there are none. onCreate inflates the views, then initData reads
 * every draft row on TaskExecutor2 and posts the rows back to the UI thread. There,
 * buildFeedDataList turns each row into a FeedDataBean, and setupRecyclerView creates the adapter
 * and grid. jumpToPostActivity opens the ArkUI post editor with a draft after several gate checks,
 * and the matching onActivityResult reloads the list. Through DialogHost, a dismiss call with a
 * null dialog refreshes the title count.
 */
package com.huawei.smarthome.discovery.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.AppGlobals;
import cafebabe.DarkModeUtil2;
import cafebabe.DialogHost;
import cafebabe.DisplayGridHelper;
import cafebabe.CpuArchUtil;
import cafebabe.DiscoveryUiUtil;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.TaskExecutor2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.smarthome.arkui.activity.AppPlatFormArkActivity;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryDraftBoxTableMgr;
import com.huawei.smarthome.common.db.dbtable.discovery.DraftBoxTableBean;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.CreateVoteReqBean;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.FileInfoBean;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.manager.postsubmit.PostSubmitManager;
import com.huawei.smarthome.discovery.manager.postsubmit.SubmittingPostInfo;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.view.GridSpacingItemDecoration;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人发现草稿箱页面
 */
public class DiscoveryDraftBoxActivity extends BaseActivity implements View.OnClickListener, DialogHost {
    public static final String TAG = DiscoveryDraftBoxActivity.class.getSimpleName();

    public ImageView backImage;
    public TextView pageTitle;
    public RecyclerView draftRecyclerView;
    public DiscoveryFeedRecyclerAdapter feedAdapter;
    public GridSpacingItemDecoration itemDecoration;
    public LinearLayout noDraftLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_draft_box);
        initView();
        initData();
    }

    /**
     * Clears the translucent status flag and asks the window to draw the system bar backgrounds
     * itself; the light flags make bar icons dark. initView passes the same value for both bars:
     * light when dark mode is off.
     */
    private void setStatusBarStyle(boolean isLightNavBar, boolean isLightStatusBar) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int baseFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isLightNavBar) {
            // 设置导航栏为灰色
            baseFlags = baseFlags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        if (isLightStatusBar) {
            // 设置状态栏字体为灰色
            baseFlags = baseFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(baseFlags);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    public void showDialog(Dialog dialog) {
        Log.info(true, TAG, "show delete dialog");
        // A null dialog is ignored apart from the log line.
        if (dialog == null) {
            return;
        }
        dialog.show();
    }

    @Override
    public void dismissDialog9(DialogInterface dialog) {
        Log.info(true, TAG, "dismissDialogIntf");
        // A null dialog is used as a signal to recount: the title is refreshed and, if the adapter
        // is empty or missing, the empty view is shown. A non-null dialog is only dismissed.
        if (dialog == null) {
            updateTitleCount();
        } else {
            BaseActivity.dismissDialog(dialog);
        }
    }

    private void setFullScreenUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private void initView() {
        // Must run after setContentView so the lookups below find the inflated views.
        setFullScreenUi();
        setStatusBarStyle(!DarkModeUtil2.isDarkMode(), !DarkModeUtil2.isDarkMode());
        backImage = (ImageView) findViewById(R.id.back_image);
        pageTitle = (TextView) findViewById(R.id.page_title);
        noDraftLayout = (LinearLayout) findViewById(R.id.no_draft_box_layout);
        draftRecyclerView = (RecyclerView) findViewById(R.id.draft_recycler_view);
        backImage.setOnClickListener(this);
    }

    private void initData() {
        // The database read runs off the main thread; the result comes back through
        // showDraftsOnUiThread.
        TaskExecutor2.execute(this::queryDrafts);
    }

    private void queryDrafts() {
        List<DraftBoxTableBean> draftList = DiscoveryDraftBoxTableMgr.getInstance().queryAll();
        showDraftsOnUiThread(draftList);
    }

    public final void reloadDrafts() {
        // Unlike queryDrafts, this reads the table on the calling thread; its only caller here is
        // onActivityResult.
        List<DraftBoxTableBean> draftList = DiscoveryDraftBoxTableMgr.getInstance().queryAll();
        List<FeedDataBean> newDataList = buildFeedDataList(draftList);
        // The title count is refreshed here so that it matches the reloaded list.
        if (CollectionUtils.isEmpty(newDataList)) {
            pageTitle.setText(buildTitleWithCount(0));
            showEmptyView();
        } else {
            if (feedAdapter != null) {
                // When the adapter already exists, its list is replaced wholesale and every item
                // is rebound.
                feedAdapter.setDataList(newDataList);
                feedAdapter.notifyDataSetChanged();
            }
            updateTitleCount();
        }
    }

    public final void updateTitleCount() {
        // A missing adapter counts as zero drafts, so the title reads "(0)" and the empty layout
        // is shown.
        if (feedAdapter == null || feedAdapter.getItemCount() == 0) {
            pageTitle.setText(buildTitleWithCount(0));
            showEmptyView();
        } else {
            pageTitle.setText(buildTitleWithCount(feedAdapter.getItemCount()));
        }
    }

    public final void showDraftsOnUiThread(List<DraftBoxTableBean> draftList) {
        runOnUiThread(() -> onDraftsLoaded(draftList));
    }

    public final List<FeedDataBean> buildFeedDataList(List<DraftBoxTableBean> draftBoxTableBeans) {
        if (CollectionUtils.isEmpty(draftBoxTableBeans)) {
            // Null or empty input returns the library's empty list rather than a new ArrayList.
            return CollectionUtils.getEmptyList();
        }
        List<FeedDataBean> feedDataList = new ArrayList<>(draftBoxTableBeans.size());
        for (DraftBoxTableBean item : draftBoxTableBeans) {
            // Null rows are skipped, so the result can hold fewer items than the input had.
            if (item == null) {
                continue;
            }
            FeedContentBean contentBean = new FeedContentBean();
            contentBean.setType(item.getPostType());
            contentBean.setThumbnailImage(item.getHeadIcon());
            contentBean.setDescription(item.getPostDesc());
            // The stored JSON strings for images, videos, topics and vote info are parsed back
            // into beans here; the draft box id becomes the post id.
            contentBean.setOriginImages(FastJsonUtils2.parseList(item.getPostImagePaths(), FileInfoBean.class));
            contentBean.setOriginVideos(FastJsonUtils2.parseList(item.getPostVideoPath(), FileInfoBean.class));
            FeedDataBean feedDataBean = new FeedDataBean(contentBean);
            feedDataBean.setPostId(item.getBoxId());
            // A draft with no head icon, title or description is labelled by its first topic or
            // vote instead, with an empty temp title. Otherwise the shown title is cut to 25
            // characters, and the full post title is kept as the temp title, which
            // jumpToPostActivity restores before editing.
            if (isDraftEmpty(item)) {
                feedDataBean.setTitle(getTopicOrVoteTitle(item));
                feedDataBean.setTempTitle("");
            } else {
                feedDataBean.setTitle(getPostTitleOrDesc(item));
                feedDataBean.setTempTitle(item.getPostTitle());
            }
            feedDataBean.setTimestamp(String.valueOf(item.getCreateTime()));
            feedDataBean.setTopicsBean(FastJsonUtils2.parseList(item.getPostTopics(), TopicsBean.class));
            feedDataBean.setVoteInfo(FastJsonUtils2.parseObjectOfClass(item.getVoteInfoStr(), CreateVoteReqBean.class));
            feedDataList.add(feedDataBean);
        }
        return feedDataList;
    }

    /**
     * Tries the first topic's name first, then a bracketed vote label, and falls back to "" when
     * neither parses. The first topic is used only if the parsed list is non-empty and its first
     * element is non-null.
     */
    public final String getTopicOrVoteTitle(DraftBoxTableBean item) {
        if (!TextUtils.isEmpty(item.getPostTopics())) {
            List<TopicsBean> topicsBeanList = FastJsonUtils2.parseList(item.getPostTopics(), TopicsBean.class);
            if (!CollectionUtils.isEmpty(topicsBeanList) && topicsBeanList.get(0) != null) {
                return topicsBeanList.get(0).getName();
            }
        }

        if (!TextUtils.isEmpty(item.getVoteInfoStr())) {
            CreateVoteReqBean createVoteReqBean =
                    FastJsonUtils2.parseObjectOfClass(item.getVoteInfoStr(), CreateVoteReqBean.class);
            if (createVoteReqBean != null) {
                return getVoteTypeLabel(createVoteReqBean);
            }
        }

        return "";
    }

    /**
     * The title is preferred over the description even when the description is longer. Either
     * value is cut to its first 25 UTF-16 characters: a 30-character title yields characters 0 to
     * 24, and a 20-character one is returned whole.
     */
    public final String getPostTitleOrDesc(DraftBoxTableBean item) {
        String postTitle = item.getPostTitle();
        if (!TextUtils.isEmpty(postTitle)) {
            return postTitle.length() > 25 ? postTitle.substring(0, 25) : postTitle;
        }

        String postDesc = item.getPostDesc();
        if (!TextUtils.isEmpty(postDesc)) {
            return postDesc.length() > 25 ? postDesc.substring(0, 25) : postDesc;
        }
        return "";
    }

    /**
     * True only when head icon, title and description are all empty; images, videos, topics and
     * votes are not checked.
     */
    public final boolean isDraftEmpty(DraftBoxTableBean item) {
        if (!TextUtils.isEmpty(item.getHeadIcon())) {
            return false;
        }
        if (!TextUtils.isEmpty(item.getPostTitle())) {
            return false;
        }
        return TextUtils.isEmpty(item.getPostDesc());
    }

    public final String getVoteTypeLabel(CreateVoteReqBean createVoteReqBean) {
        // A vote type of exactly "Vote" yields the localized vote label in brackets; any other
        // value, including null, yields "[PK]".
        if (TextUtils.equals(createVoteReqBean.getVoteType(), "Vote")) {
            return wrapInBrackets(AppGlobals.getString3(R.string.discovery_draft_box_vote_title));
        }
        return wrapInBrackets("PK");
    }

    public final String wrapInBrackets(String input) {
        return "[" + input + "]";
    }

    public final void onDraftsLoaded(List<DraftBoxTableBean> draftList) {
        setupRecyclerView(draftList);
    }

    public final void setupRecyclerView(List<DraftBoxTableBean> draftList) {
        // Each call builds a new adapter, item decoration and layout manager, with the column
        // count and spacing taken from DisplayGridHelper; in this class it is reached only through
        // the initial load.
        List<FeedDataBean> feedDataList = buildFeedDataList(draftList);
        itemDecoration = new GridSpacingItemDecoration((int) DisplayGridHelper.getInstance().getItemSpacing(),
                "draftBox");
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(DisplayGridHelper.getInstance().getColumnCount(),
                        StaggeredGridLayoutManager.VERTICAL);
        // Lets the staggered grid move items between spans to close gaps left after items change.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        feedAdapter = new DiscoveryFeedRecyclerAdapter(this, feedDataList,
                "draftBox", R.drawable.feed_item_shape_topic_detail);

        int leftPadding = AppGlobals.getInstance().getScreenWidth() + LayoutSizeUtil.dpToPx(8.0F);
        int rightPadding = AppGlobals.getInstance().getScreenHeight() + LayoutSizeUtil.dpToPx(8.0F);

        draftRecyclerView.setPadding(leftPadding, 0, rightPadding, 0);
        draftRecyclerView.setAdapter(feedAdapter);
        draftRecyclerView.addItemDecoration(itemDecoration);
        draftRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The count is set from the new adapter before the list or the empty layout is chosen.
        updateTitleCount();
        if (CollectionUtils.isEmpty(feedDataList)) {
            showEmptyView();
        } else {
            showRecyclerView();
        }
    }

    public final void showEmptyView() {
        noDraftLayout.setVisibility(View.VISIBLE);
        draftRecyclerView.setVisibility(View.GONE);
    }

    public final void showRecyclerView() {
        noDraftLayout.setVisibility(View.GONE);
        draftRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * For three drafts this gives the localized draft box label followed by " (3)".
     */
    public final String buildTitleWithCount(int draftCount) {
        StringBuilder builder = new StringBuilder();
        builder.append(AppGlobals.getString3(R.string.discovery_menu_personal_draft_box))
                .append(" ")
                .append("(")
                .append(draftCount)
                .append(")");
        return builder.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The click instrumentation is still reported for a null view before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Only the back image closes the page; any other view is just reported.
        if (view.getId() == R.id.back_image) {
            finish();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The checks run in order and each failure stops with a toast or a log line: 32-bit CPU, no
     * network, a post already uploading, access denied for posting, then a destroyed activity.
     */
    public void jumpToPostActivity(FeedDataBean bean) {
        if (CpuArchUtil.is32BitArch()) {
            ToastUtil.showBottomToastById(R.string.system_not_support);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }

        SubmittingPostInfo curSubmit = PostSubmitManager.getInstance().getCurrentSubmitPost();
        if (curSubmit != null && curSubmit.isRunning()) {
            ToastUtil.showShortToastById(R.string.discovery_post_uploading_new_toast);
            return;
        }

        // 业务鉴权
        boolean isPassCheckAction = ConsumerAccessManager.getInstance()
            .checkActionAllowed(ConsumerAccessManager.DiscoveryAction.POSTING, this);
        if (!isPassCheckAction) {
            Log.info(true, TAG, "jumpArkUIPostActivity: ", isPassCheckAction);
            return;
        }

        if (DiscoveryUiUtil.isActivityDestroyed(this)) {
            return;
        }
        DiscoveryUiUtil.setPostEntrance("draft_box");
        Intent intent = new Intent();
        intent.setClassName(this, AppPlatFormArkActivity.class.getName());
        JSONObject content = new JSONObject();
        if (bean != null) {
            // The display title may be truncated or replaced, so the full temp title is written
            // back before the bean is serialized for the editor.
            bean.setTitle(bean.getTempTitle());
        }
        // The editor receives a "config" extra whose "postDetail" field holds the serialized draft
        // bean.
        content.put("postDetail", FastJsonUtils2.serializeToJson(bean));
        intent.putExtra("config", FastJsonUtils2.serializeToJson(content));

        // Request code 100001 must match the check in onActivityResult so the list is reloaded on
        // return.
        ActivityJumpUtils.startArkUiActivityForResult(this, intent, 100001, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.info(true, TAG, "onActivityResult: ", resultCode);
        // 返回发布页面,更新一次页面
        if (requestCode == 100001) {
            reloadDrafts();
        }
    }

    @Override
    public Activity getActivity() {
        // Satisfies DialogHost by handing this activity to dialog helpers.
        return DiscoveryDraftBoxActivity.this;
    }
}
