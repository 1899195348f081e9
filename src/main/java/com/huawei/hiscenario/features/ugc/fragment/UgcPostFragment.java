/*
 * Shows a paged list of UGC posts in a one-column RecyclerView, loaded for a user id and a page
 * type that survive recreation through the saved-state bundle. onCreateViewImpl builds the views
 * and adapter, creates the UgcPostHandler and issues the first PostListQuery. onPostListLoaded
 * appends each returned page to postList, which the adapter was given directly, and advances
 * cursor and hasMore. Pull-to-refresh queries again without a cursor, and load-more sends message
 * 6 to the handler while hasMore is true. Item clicks branch on the clicked view id to open a
 * post, the author's moment page, a delete confirmation or a report menu, logging analytics events
 * as they go.
 */
package com.huawei.hiscenario.features.ugc.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.DetailPopMenu;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.OnItemClickListener2;
import com.huawei.hiscenario.PostDeleteDialogListener;
import com.huawei.hiscenario.PostListQuery;
import com.huawei.hiscenario.PostScrollListener;
import com.huawei.hiscenario.UgcPostTemplateCallback;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.PullProgressView;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.features.ugc.UgcPostDecoration;
import com.huawei.hiscenario.features.ugc.UgcPostHandler;
import com.huawei.hiscenario.features.ugc.activity.UgcMomentDisplayActivity;
import com.huawei.hiscenario.features.ugc.activity.UgcOriginalSceneActivity;
import com.huawei.hiscenario.features.ugc.activity.UgcReportActivity;
import com.huawei.hiscenario.features.ugc.adapter.UgcAdapter;
import com.huawei.hiscenario.service.bean.ugc.ScenarioPostInfo;
import com.huawei.hiscenario.service.bean.ugc.ScenarioQueryPostListResp;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Ugc Post Fragment.
 */

public class UgcPostFragment extends BaseFragment {
    public RecyclerView recyclerView;

    public LinearLayout emptyView;

    public UgcAdapter adapter;

    public Context hostContext;
    public PopupWindow popupWindow;

    public UgcPostHandler postHandler;

    /**
     * Paging cursor from the last loaded response; initViews resets it to null so the first query
     * starts at the beginning.
     */
    public String cursor;
    /**
     * The same list instance is handed to UgcAdapter, so indexes here are adapter positions and
     * every change needs an adapter notify call.
     */
    public final ArrayList<ScenarioPostInfo> postList = new ArrayList<>();

    public OnItemClickListener2 itemClickListener;

    /**
     * Starts true so the first query runs; onPostListLoaded clears it on a null or empty response
     * and otherwise copies the server's flag.
     */
    public boolean hasMore = true;

    public OverScrollLayout refreshLayout;

    /**
     * handleItemClick overwrites this with the clicked post's author id, and later refreshes and
     * saved state use the new value.
     */
    public String userId = "";

    /**
     * Per the mapping in reportPost: 0 trending, 1 latest, 2 posted, 3 drafts, 4 user moment; it
     * also selects the analytics event and page names.
     */
    public int pageType = 0;

    public UgcPostFragment() {
        this(0);
    }

    public UgcPostFragment(int ignored) {}

    /**
     * Ties the subscription to this fragment as lifecycle owner; onCreateViewImpl calls it only
     * after postHandler and the adapter exist, since the callback uses the adapter.
     */
    public void subscribeTemplateQuery() {
        LifeCycleBus.getInstance().subscribe(this, "UGC_QUERY_TEMPLATE", this::onPublishedPost);
    }

    /**
     * Expects the bus payload to be a Map<String, String> holding "ugc_post_id"; the matching
     * post's view count goes up by one and only that row is redrawn. An empty id or an id not in
     * the list logs an error and changes nothing.
     */
    private void onPublishedPost(Object obj) {
        Map<String, String> map = FindBugs.cast(obj);
        String publishedPostId = map.get("ugc_post_id");
        if (TextUtils.isEmpty(publishedPostId)) {
            FastLogger.error("ugc publishedPostId is empty");
            return;
        }

        int position = findPostIndex(postList, publishedPostId);
        if (position == -1) {
            FastLogger.error("ugc get hot posts cardPosition error.");
            return;
        }

        // Rechecks the bound and the id before writing, so the increment only lands on the post
        // that was searched for.
        if (postList.size() > position && Objects.equals(publishedPostId, postList.get(position).getPostId())) {
            postList.get(position).setPostViews(postList.get(position).getPostViews() + 1);
            adapter.notifyItemChanged(position);
        }
        FastLogger.warn("ugc postView position={}, subscribe +1", position);
    }

    /**
     * Linear scan returning the first index whose post id equals postId under Objects.equals, or
     * -1; each element is cast to ScenarioPostInfo. An empty list only logs, then the loop finds
     * nothing and -1 comes back.
     */
    public static int findPostIndex(ArrayList posts, String postId) {
        if (CollectionUtils.isEmpty(posts)) {
            FastLogger.info("ugc post data is empty");
        }
        for (int i = 0; i < posts.size(); i++) {
            if (Objects.equals(postId, ((ScenarioPostInfo) posts.get(i)).getPostId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Logs the delete-confirm analytics event, then shows a two-button dialog whose
     * PostDeleteDialogListener gets the handler and post id to carry out the delete. The event
     * name is "posted" only for pageType 2, so for example pageType 3 logs
     * "click_delete_confirm_ugc_moment_drafts_scenario".
     */
    private void showDeleteDialog(int position, View view) {
        // Stops when position is -1 or not below the list size.
        if (position >= postList.size() || position == -1) {
            return;
        }
        String postId = postList.get(position).getPostId();
        JsonObject jsonText = new JsonObject();
        jsonText.addProperty("page_type", pageType);
        jsonText.addProperty("position", position);
        jsonText.addProperty("template_id", postId);
        jsonText.addProperty("template_name", postList.get(position).getCardInfo().getTitle());
        String bigDataContent = GsonUtils.toJson(jsonText);
        String eventNameStr = pageType == 2 ? "click_delete_confirm_ugc_moment_posted_scenario" :
            "click_delete_confirm_ugc_moment_drafts_scenario";
        BiUtils.getHiScenarioClick(eventNameStr, "page_ugc_moment_edit_scenario", BiUtils.getTraceId(),
            bigDataContent, "succ", "", postList.get(position).getCardInfo().getTitle());
        UgcPostHandler handler = postHandler;
        String tmpStr = getString(R.string.hiscenario_delete);
        String tmpStr2 = getString(R.string.hiscenario_cancel);
        String tmpStr3 = getString(R.string.hiscenario_whether_delete_moment);
        // Arguments go in order: the question text, the delete label, an unset third value, then
        // the cancel label.
        TwoBtnDlg deleteDialog = TwoBtnDlg.newInstance(new TwoBtnDlg.ButtonParams(tmpStr3, tmpStr, null,
            tmpStr2));
        deleteDialog.setOnBtnClickListener(new PostDeleteDialogListener(handler, postId));
        deleteDialog.show(getChildFragmentManager(), deleteDialog.getClass().getName());
    }

    /**
     * Builds a one-entry popup menu; choosing the entry calls reportPost with this row's position.
     * The window is kept in popupWindow so onDestroy can dismiss it.
     */
    public void showReportMenu(int position, View view) {
        List<String> menuData = Collections.singletonList(getString(R.string.hiscenario_complain));
        DetailPopMenu popMenu = new DetailPopMenu(getContext(), menuData, view);
        popMenu.itemClickListener = (popupWindow, menuPosition) -> reportPost(view, position,
            popupWindow, menuPosition);
        popupWindow = popMenu.showPopMenu();
    }

    public void initListener() {
        // Must run before the adapter is built, because onCreateViewImpl passes itemClickListener
        // to it straight afterwards.
        itemClickListener = this::handleItemClick;
    }

    @Nullable
    @Override
    public View onCreateViewImpl(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        // On recreation, a missing "userId" falls back to the shared "UID" value, and getInt
        // returns 0 for a missing "pageType".
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("userId");

            if (userId == null) {
                userId = (String) HiScenario.INSTANCE.getSharedData().get("UID");
            }
            pageType = savedInstanceState.getInt("pageType");
        }

        // Runs first because it sets hostContext and recyclerView, which the steps below use.
        View view = initViews(inflater, container);

        initListener();

        // 12 dp converted to pixels for the item spacing.
        UgcPostDecoration itemDecoration = new UgcPostDecoration(DensityUtils.dipToPx(hostContext,
            12.0F));
        // A span count of 1 makes the grid a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(hostContext,
            1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new UgcAdapter(hostContext, postList, pageType);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);

        // The first query runs with the cursor initViews just cleared and the current hasMore,
        // which is true on a fresh fragment.
        postHandler = new UgcPostHandler(this, this);
        PostListQuery.queryPostList(userId, pageType, cursor, hasMore, postHandler);
        subscribeTemplateQuery();

        recyclerView.addOnScrollListener(new PostScrollListener(this));
        return view;
    }

    @NonNull
    public View initViews(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Captured here so the layout manager, decoration, adapter and click animation all share
        // this context.
        hostContext = getContext();

        View view = inflater.inflate(R.layout.hiscenario_ugc_post_fragment, container,
            false);

        recyclerView = view.findViewById(R.id.rcv_action);
        emptyView = view.findViewById(R.id.ugc_empty);
        HwTextView openSceneText = view.findViewById(R.id.share_scene);
        openSceneText.setOnClickListener(this::openOriginalScene);
        // Clearing the cursor makes the query in onCreateViewImpl request the first page.
        cursor = null;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a report menu still on screen so it does not outlive the fragment.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateViewImpl when the fragment is recreated.
        outState.putString("userId", userId);
        outState.putInt("pageType", pageType);
    }

    /**
     * Opens nothing by itself: it installs a click listener on the view, so the dialog appears on
     * the next click of that view.
     */
    public void bindDeleteClick(int position, View view) {
        view.setOnClickListener(deleteView -> showDeleteDialog(position, deleteView));
    }

    /**
     * Starts UgcOriginalSceneActivity through the same IntentJumpUtil.jumpForResult call and
     * arguments as the other jumps in this class.
     */
    private void openOriginalScene(View view) {
        Intent originalSceneIntent = new Intent(AppContext.getContext(), UgcOriginalSceneActivity.class);
        IntentJumpUtil.jumpForResult(getActivity(), "fromUgc", originalSceneIntent,
            0, false);
    }

    /**
     * Closes the menu, then passes the post id, author id, position, title, author nickname and
     * pageType to UgcReportActivity, logging a report click before the jump.
     */
    private void reportPost(View view, int position, PopupWindow popupWindow,
        int menuPosition) {
        popupWindow.dismiss();
        JsonObject jsonText = new JsonObject();
        Intent intent = new Intent(view.getContext(), UgcReportActivity.class);
        String publishPostId = postList.get(position).getPostId();
        String publishUserId = postList.get(position).getUserId();
        String postTitle = postList.get(position).getCardInfo().getTitle();
        String nickName = postList.get(position).getUserInfo().getNickName();
        intent.putExtra("ugc_uid", publishUserId);
        intent.putExtra("ugc_post_id", publishPostId);
        intent.putExtra("ugc_post_position", position);
        intent.putExtra("ugc_post_title", postTitle);
        intent.putExtra("ugc_user_nickname", nickName);
        intent.putExtra("ugc_page_type", pageType);
        jsonText.addProperty("page_type", pageType);
        jsonText.addProperty("position", position);
        jsonText.addProperty("template_id", publishPostId);
        jsonText.addProperty("template_name", postTitle);
        String bigDataContent = GsonUtils.toJson(jsonText);
        String nameStr = "";

        // page types: 0 trending, 1 latest, 2 posted, 3 drafts, 4 user moment
        switch (pageType) {
            case 0:
                nameStr = "click_trending_ugc_community_post_report";
                break;
            case 1:
                nameStr = "click_latest_ugc_community_post_report";
                break;
            case 4:
                nameStr = "click_user_moment_post_report";
                break;
            default:
                break;
        }

        String behaviorId = nameStr;

        String pageNameStr = "";
        // Page names group 0 and 1 as community, 2 and 3 as moment edit and 4 as moment display;
        // other values leave it empty.
        switch (pageType) {
            case 0:
            case 1:
                pageNameStr = "page_ugc_community_scenario";
                break;
            case 2:
            case 3:
                pageNameStr = "page_ugc_moment_edit_scenario";
                break;
            case 4:
                pageNameStr = "page_ugc_moment_display_scenario";
                break;
            default:
                break;
        }

        BiUtils.getHiScenarioClick(behaviorId, pageNameStr, BiUtils.getTraceId(), bigDataContent,
            "succ", "", publishPostId);
        IntentJumpUtil.jumpForResult(getActivity(), "fromUgc", intent,
            0, false);
    }

    private void handleItemClick(View view, int position) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored.
        if (position < 0) {
            return;
        }

        // Card tap: fetches the post's card data for its author and post id asynchronously;
        // UgcPostTemplateCallback gets the post id, position, pageType, this fragment and the
        // handler to continue from the response.
        if (view.getId() == R.id.ugc_scenario_layout) {
            int type = pageType;
            userId = postList.get(position).getUserId();
            String postId = postList.get(position).getPostId();
            String id = userId;
            UgcPostHandler handler = postHandler;
            NetworkService.proxy().queryPostCardData(id, postId).enqueue(
                new UgcPostTemplateCallback(postId, position, type, this, handler));
        } else if (view.getId() == R.id.ugc_post_head_info_layout) {
            // Already inside UgcMomentDisplayActivity, a header tap plays an animation instead of
            // opening another moment page.
            if (getActivity() instanceof UgcMomentDisplayActivity) {
                // The clicked view already has this id, and findViewById checks the view itself
                // first, so this returns the clicked view.
                View headInfoView = view.findViewById(R.id.ugc_post_head_info_layout);
                if (headInfoView != null) {
                    headInfoView.startAnimation(AnimationUtils.loadAnimation(hostContext,
                        R.anim.hiscenario_author_anim));
                }

            } else {
                // Opens the author's moment page with their id and anonymized name, then logs a
                // profile-photo click.
                userId = postList.get(position).getUserId();
                String anonymizedName = postList.get(position).getUserInfo().getAnonymizeName();
                Intent intent = new Intent(view.getContext(), UgcMomentDisplayActivity.class);
                intent.putExtra("ugc_uid", userId);
                intent.putExtra("anonymized_name", anonymizedName);
                IntentJumpUtil.jumpForResult(getActivity(), "fromUgc", intent,
                    0, false);

                JsonObject jsonText = new JsonObject();
                jsonText.addProperty("page_type", pageType);
                jsonText.addProperty("position", position);
                jsonText.addProperty("template_id", postList.get(position).getPostId());
                jsonText.addProperty("template_name", postList.get(position).getCardInfo().getTitle());
                String bigDataContent = GsonUtils.toJson(jsonText);
                String behaviorId = "";
                // Types 2 and 4 share the "posted" event name; other values log an empty id.
                switch (pageType) {
                    case 0:
                        behaviorId = "click_trending_ugc_community_profile_photo";
                        break;
                    case 1:
                        behaviorId = "click_latest_ugc_community_profile_photo";
                        break;
                    case 2:
                        behaviorId = "click_posted_ugc_moment_profile_photo";
                        break;
                    case 3:
                        behaviorId = "click_drafts_ugc_moment_profile_photo";
                        break;
                    case 4:
                        behaviorId = "click_posted_ugc_moment_profile_photo";
                        break;
                    default:
                        break;
                }

                String pageId = "";
                switch (pageType) {
                    case 0:
                    case 1:
                        pageId = "page_ugc_community_scenario";
                        break;
                    case 2:
                    case 3:
                        pageId = "page_ugc_moment_edit_scenario";
                        break;
                    case 4:
                        pageId = "page_ugc_moment_display_scenario";
                        break;
                    default:
                        break;
                }

                BiUtils.getHiScenarioClick(behaviorId, pageId, BiUtils.getTraceId(), bigDataContent,
                    "succ", "",
                    postList.get(position).getCardInfo().getTitle());
            }

        } else if (view.getId() == R.id.ugc_delete_post) {
            // See bindDeleteClick: this tap only arms the listener.
            bindDeleteClick(position, view);
        } else if (view.getId() == R.id.ugc_menu) {
            // The menu is anchored to the clicked icon.
            showReportMenu(position, view);
        }
    }

    /**
     * Post List Loaded.
     * @param queryPostListResp query
     */
    public void onPostListLoaded(ScenarioQueryPostListResp queryPostListResp) {
        // A null or empty page only ends paging and leaves the cursor alone. Otherwise the posts
        // are appended and the cursor and flag advance; for example, 10 posts with hasMore true
        // grow the list by 10 and keep load-more enabled.
        if (queryPostListResp == null || queryPostListResp.getPostInfos() == null
            || queryPostListResp.getPostInfos().size() == 0) {
            hasMore = false;
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            postList.addAll(queryPostListResp.getPostInfos());
            // Decided after the append, so the empty view is hidden once rows exist.
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            cursor = queryPostListResp.getCursor();
            hasMore = queryPostListResp.isHasMore();
        }
        // Runs for both branches; when nothing has ever loaded, for example an empty first page,
        // it shows the empty view and hides the refresh layout.
        if (postList.size() == 0) {
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // refreshLayout is assigned only here, and onPostListLoaded relies on it having been set
        // before the first response arrives.
        refreshLayout = view.findViewById(R.id.overScrollLayout);
        refreshLayout.setHeaderViewId(new PullProgressView(requireContext()));
        refreshLayout.setOnRefreshListener(new OverScrollLayout.OnRefreshListenerAdapter() {
            @Override
            public void onLoading() {
                // Load-more posts message 6 with an empty payload to postHandler, which fetches
                // the next page; nothing is sent once hasMore is false.
                if (hasMore) {
                    // request the next page
                    Message message = Message.obtain(postHandler, 6, "");
                    message.sendToTarget();
                }
            }

            @Override
            public void onRefresh() {
                if (WiFiUtil.isNetworkConnected(UgcPostFragment.this.getContext())) {
                    // Refresh queries with a null cursor and hasMore false; when offline, a toast
                    // is shown instead.
                    PostListQuery.queryPostList(userId, pageType, null, false, postHandler);
                } else {
                    ToastHelper.showToastOffset(getString(R.string.hiscenario_network_no));
                }

                OverScrollLayout layout = refreshLayout;
                // The refresh indicator closes after 500 ms whether or not the query has finished.
                layout.postDelayed(layout::refreshComplete, 500L);
            }
        });
    }
}
