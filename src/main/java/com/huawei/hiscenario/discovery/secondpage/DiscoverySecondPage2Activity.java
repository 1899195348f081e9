/*
 * Shows one discovery tab as a ranked list of cards, fetched page by page from the network,
 * refreshed by pulling down and extended by pulling up. Each query is sent through NetworkService
 * with a CardsCallback subclass that carries its own offset. The callback turns the response into
 * a Message, and MyHandler, which holds the activity weakly, routes it back to the callback's
 * onLoadSuccess or onLoadError or to a no-more-data branch. The fields loading, hasMore,
 * loadedCount and pageSize are shared between the pull listener and the callbacks and decide which
 * request may start next. Card clicks arrive over LifeCycleBus and start a resource query that is
 * given the same handler, which also has a branch that opens the scene detail page.
 */
package com.huawei.hiscenario.discovery.secondpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.bean.scene.RankViewBean;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.DiscoverySceneDetailActivity;
import com.huawei.hiscenario.discovery.repository.DiscoveryRepository;
import com.huawei.hiscenario.discovery.secondpage.adapter.DiscoverySecondPage2Adapter;
import com.huawei.hiscenario.discovery.secondpage.adapter.DiscoverySecondPageAdapter;
import com.huawei.hiscenario.discovery.view.PullProgressView;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.service.bean.discovery.CardsInfo;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.ViewType;
import com.huawei.hiscenario.service.common.hianalytics.BiClickUtils;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DiscoverySecondPage2Activity extends AutoResizeToolbarActivity {
    public RecyclerView recyclerView;
    public OverScrollLayout overScrollLayout;
    public ConstraintLayout exceptionLayout;
    public LinearLayout progressLayout;
    /**
     * True while a card request is pending; the pull listener checks it so a pull does not start a
     * second request before a callback or the no-more branch clears it.
     */
    public boolean loading;
    public MyHandler handler;
    /**
     * Cards from the latest successful refresh; onLoadError checks it to choose between the
     * full-screen error view (still empty) and a toast. Load-more pages are not added to it.
     */
    public List<DiscoveryCardInfo> cards = new ArrayList<>();
    /**
     * Offset of the last page loaded successfully, 0 after a refresh; LoadMoreCallback derives the
     * next offset from it.
     */
    public int loadedCount;
    /**
     * Page size sent with the next query: 21 for a refresh, and 20 once a LoadMoreCallback has
     * been built.
     */
    public int pageSize = DEFAULT_PAGE_SIZE;
    private static final int DEFAULT_PAGE_SIZE = 21;
    /**
     * tabId and layoutId come from the launch intent, default to 0, and are sent with every card
     * query.
     */
    public long tabId;
    public long layoutId;
    /**
     * Set from each response; onLoading stops load-more once it is false. It starts false, so
     * pulling up before the first response arrives only ends the load-more gesture.
     */
    public boolean hasMore;
    public String tabName;
    /**
     * cardTitle and cardTemplateId remember the last clicked card so the detail-page click event
     * can report it.
     */
    public String cardTitle;
    public long cardTemplateId;
    public DiscoverySecondPage2Adapter adapter;
    /**
     * Chooses the previous-page id that getLastPageId reports.
     */
    public boolean fromDeeplink;
    public View loadMoreProgressBar;

    @Override
    public String getPageId() {
        return "page_discover_second_page";
    }

    @Override
    public String getContent() {
        return BiUtils.getTabIdNameJson(String.valueOf(tabId), tabName);
    }

    @Override
    public String getLastPageId() {
        if (fromDeeplink) {
            return "page_deeplink_push_scenario";
        }
        return "page_discover_scenario";
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_discovery_second_page_two);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);

        // Extras are read through SafeIntent; missing ids default to 0 and a missing name leaves
        // the title empty.
        SafeIntent intent = new SafeIntent(getIntent());
        tabName = intent.getStringExtra("hiscenario_discovery_tab_name");
        tabId = intent.getLongExtra("hiscenario_discovery_tab_id", 0);
        layoutId = intent.getLongExtra("hiscenario_discovery_layout_id", 0);
        fromDeeplink = intent.getBooleanExtra("linkFromDeeplink", false);
        mTitleView.setRightDrawable(-1);
        mTitleView.getTitleTextView().setText(TextUtils.isEmpty(tabName) ? "" : tabName);
        mTitleView.getLeftImageButton().setOnClickListener(this::onBackClick);

        recyclerView = findViewById(R.id.recyclerView);
        adapter = new DiscoverySecondPage2Adapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // On non-pad screens the content's side margins are set here from the column helper, and
        // pad portrait adds one card interval and one gutter to each side; setMarginForContent
        // skips these screens so this setting stays.
        if (!mAutoScreenColumn.isScreenPad()) {
            LinearLayout llContent = findViewById(R.id.ll_content);
            // The cast assumes ll_content sits inside a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) FindBugs.cast(llContent.getLayoutParams());
            int defaultMargin = DiscoverySecondPageAdapter.getDefaultMargin(mAutoScreenColumn);
            if (DensityUtils.isPadPortrait(this)) {
                defaultMargin = defaultMargin + (int) mAutoScreenColumn.getCardInterval() + (int) mAutoScreenColumn.getCardGutter();
            }
            layoutParams.setMarginStart(defaultMargin);
            layoutParams.setMarginEnd(defaultMargin);
        }
        // initViews starts the first load, so the adapter must already be attached to
        // recyclerView.
        initViews();
        subscribeEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
    }

    @Override
    public void onPauseImpl() {
        super.onPauseImpl();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public void initViews() {
        // The handler has to exist before any request is enqueued, because every callback posts
        // its result through it.
        handler = new MyHandler(this);
        exceptionLayout = findViewById(R.id.cl_exception_view);
        // Tapping the error view runs retryLoad, which repeats the full-screen first load.
        exceptionLayout.setOnClickListener(this::retryLoad);
        progressLayout = findViewById(R.id.ll_progress_view);
        loadMoreProgressBar = findViewById(R.id.loadMoreProgressBar);

        overScrollLayout = findViewById(R.id.overScrollLayout);
        overScrollLayout.setHeaderViewId(new PullProgressView(this));
        overScrollLayout.setFooterViewId(new View(this));

        // With a 1 dp trigger distance only a tiny pull past the end is needed to call onLoading;
        // the footer is an empty view and the header shows PullProgressView.
        overScrollLayout.setLoadTriggerDistance(SizeUtils.dp2px(1));
        overScrollLayout.setOnRefreshListener(new OverScrollLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at offset 0 with 21 cards and re-enables load-more,
                // which an earlier no-more state may have turned off.
                if (!loading) {
                    overScrollLayout.setLoadMoreEnable(true);
                    pageSize = DEFAULT_PAGE_SIZE;
                    CardsCallback callback = new RefreshCallback();
                    loading = true;
                    Submit<CardsInfo> submit;
                    if (AppUtils.isVassistant()) {
                        boolean hasDialogCharacteristics = ScenarioCommonUtil.checkUserCharacteristicsInVassistant();
                        submit = NetworkService.proxy().queryTabCards(layoutId, tabId, callback.offset, pageSize, hasDialogCharacteristics);
                    } else {
                        submit = NetworkService.proxy().queryTabCards(layoutId, tabId, callback.offset, pageSize, false);
                    }
                    submit.enqueue(callback);
                }
            }

            @Override
            public void onLoading() {
                // Once the server reported no more data, the gesture is ended and load-more stays
                // disabled until the next refresh.
                if (!hasMore) {
                    overScrollLayout.loadMoreComplete();
                    overScrollLayout.setLoadMoreEnable(false);
                    loading = false;
                    return;
                }

                if (!loading) {
                    loadMoreProgressBar.setVisibility(View.VISIBLE);
                    // The callback is built before the query, so its constructor has already set
                    // pageSize to 20 and computed the offset from loadedCount. Example: after a
                    // refresh loadedCount is 0, so this asks for 20 cards at offset 21.
                    LoadMoreCallback callback = new LoadMoreCallback();
                    loading = true;
                    Submit<CardsInfo> submit;
                    if (AppUtils.isVassistant()) {
                        boolean hasDialogCharacteristics = ScenarioCommonUtil.checkUserCharacteristicsInVassistant();
                        submit = NetworkService.proxy().queryTabCards(layoutId, tabId, callback.offset, pageSize, hasDialogCharacteristics);
                    } else {
                        submit = NetworkService.proxy().queryTabCards(layoutId, tabId, callback.offset, pageSize, false);
                    }
                    submit.enqueue(callback);
                }
            }
        });

        // First load: the list and error view are hidden and the full-screen progress shows until
        // a callback decides what to show.
        exceptionLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        pageSize = DEFAULT_PAGE_SIZE;
        CardsCallback callback = new RefreshCallback();
        loading = true;
        Submit<CardsInfo> submit;
        if (AppUtils.isVassistant()) {
            boolean hasDialogCharacteristics = ScenarioCommonUtil.checkUserCharacteristicsInVassistant();
            submit = NetworkService.proxy().queryTabCards(layoutId, tabId, callback.offset, pageSize, hasDialogCharacteristics);
        } else {
            submit = NetworkService.proxy().queryTabCards(layoutId, tabId, callback.offset, pageSize, false);
        }
        submit.enqueue(callback);
    }

    @Override
    public void setMarginForContent() {
        // Non-pad margins are set in onCreateImpl
        if (mAutoScreenColumn.isScreenPad()) {
            super.setMarginForContent();
        }
    }

    public void subscribeEvents() {
        LifeCycleBus.getInstance().subscribe(this, "discovery_second_page_card_click", this::onCardClick);
        LifeCycleBus.getInstance().subscribe(this, "ADD_SCENARIO_SWITCH_TAB", this::onSwitchTab);
    }

    /**
     * Same sequence as the first load in initViews, so a failed first load can be repeated from
     * the error view.
     */
    private void retryLoad(View view) {
        exceptionLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        pageSize = DEFAULT_PAGE_SIZE;
        CardsCallback callback = new RefreshCallback();
        loading = true;
        Submit<CardsInfo> submit;
        if (AppUtils.isVassistant()) {
            boolean hasDialogCharacteristics = ScenarioCommonUtil.checkUserCharacteristicsInVassistant();
            submit = NetworkService.proxy().queryTabCards(layoutId, tabId, callback.offset, pageSize, hasDialogCharacteristics);
        } else {
            submit = NetworkService.proxy().queryTabCards(layoutId, tabId, callback.offset, pageSize, false);
        }
        submit.enqueue(callback);
    }

    /**
     * Any tab switch event closes this page; the event content is ignored.
     */
    private void onSwitchTab(Object event) {
        finish();
    }

    private void onCardClick(Object event) {
        int msg;
        // Not being logged in is checked before the network, so it wins when both fail; the click
        // only proceeds with both in place.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            msg = R.string.hiscenario_not_login_toast;
        } else if (WiFiUtil.isNetworkConnected(this)) {
            // The event is expected to be a DiscoveryCardInfo.
            DiscoveryCardInfo discoveryCardInfo = (DiscoveryCardInfo) FindBugs.cast(event);
            cardTitle = discoveryCardInfo.getTitle();
            cardTemplateId = discoveryCardInfo.getTemplateId();
            discoveryCardInfo.getCardClickPosition();
            long cardId = cardTemplateId;
            // This local is the clicked card's tab id, not the page's tabId field.
            long tabId = discoveryCardInfo.getTabId();
            // The handler is passed along; MyHandler's START_SCENARIO_DETAIL branch is the one
            // that takes a scene JSON string and opens the detail page.
            DiscoveryRepository.queryResourceWithTab(null, handler, new DiscoveryRepository.PositionBundle(0, 0, cardId, tabId));
            if (null != adapter) {
                adapter.updateRankViewAdapter(discoveryCardInfo);
            }
            // Returns here so no toast is shown on the normal path.
            return;
        } else {
            msg = R.string.hiscenario_no_network;
        }
        ToastHelper.showToast(msg);
    }

    // Fewer than 3 cards form one ranked list; otherwise top-flagged cards among the first three form a separate group
    private List<RankViewBean> rearrangeCardsToRankData(List<DiscoveryCardInfo> cardList) {
        List<RankViewBean> rankData = new ArrayList<>();
        int size = cardList.size();
        if (size < 3) {
            RankViewBean rankViewBean = new RankViewBean(1);
            for (int i = 0; i < cardList.size(); i++) {
                // Orders are written into the card objects themselves, so the list passed in is
                // changed too.
                cardList.get(i).setOrder(String.valueOf(i + 1));
            }
            rankViewBean.setList(new ArrayList<>(cardList));
            rankData.add(rankViewBean);
        } else {
            // Example with five cards where cards 0 and 2 carry top flag "0": topList gets cards 0
            // and 2 with no order set, rankList gets cards 1, 3 and 4 with orders "2", "4" and
            // "5", so ranks keep the original positions.
            RankViewBean topBean = new RankViewBean(0);
            RankViewBean rankBean = new RankViewBean(1);
            ArrayList<DiscoveryCardInfo> topList = new ArrayList<>();
            ArrayList<DiscoveryCardInfo> rankList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                DiscoveryCardInfo discoveryCardInfo = cardList.get(i);
                if (i < 3 && "0".equals(discoveryCardInfo.getTopCardFlag())) {
                    topList.add(discoveryCardInfo);
                } else {
                    discoveryCardInfo.setOrder(String.valueOf(i + 1));
                    rankList.add(discoveryCardInfo);
                }
            }
            topBean.setList(topList);
            rankBean.setList(rankList);
            // The top group is always added first in this branch, even when it is empty.
            rankData.add(topBean);
            rankData.add(rankBean);
        }
        return rankData;
    }

    /**
     * Handles the offset-0 request from the first load, the retry and a pull-down refresh,
     * replacing whatever the list showed.
     */
    public final class RefreshCallback extends CardsCallback {
        public RefreshCallback() {
            super(0);
        }

        @Override
        public void onLoadSuccess() {
            loading = false;
            overScrollLayout.refreshComplete();
            // A refresh resets loadedCount to 0, so the next load-more starts at offset 21.
            loadedCount = this.offset;

            // An empty result leaves the current views as they are.
            if (!CollectionUtils.isNotEmpty(this.cardList)) {
                return;
            }
            cards = this.cardList;
            // The adapter gets the whole list regrouped into the top and ranked groups.
            adapter.setNewData(rearrangeCardsToRankData(this.cardList));
            exceptionLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
        }

        @Override
        public void onLoadError() {
            loading = false;
            overScrollLayout.refreshComplete();
            // With nothing shown yet the error view replaces the list; otherwise the old cards
            // stay and only a toast appears.
            if (cards.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                exceptionLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
            } else {
                ToastHelper.showToast(R.string.hiscenario_card_loading_fail);
            }
        }
    }

    /**
     * Fetches the next page after loadedCount; its cards are numbered after those already shown.
     */
    public final class LoadMoreCallback extends CardsCallback {
        public LoadMoreCallback() {
            // Load-more starts right after everything already loaded. The first page asks for 21
            // cards and later pages for 20, so offsets run 21, 41, 61 and so on. The super call
            // derives the size of the last loaded page from loadedCount alone, so a failed
            // request does not shift the next offset.
            super(loadedCount + (loadedCount == 0 ? DEFAULT_PAGE_SIZE : 20));
            // Every page after the first asks for 20; a refresh sets it back to 21.
            pageSize = 20;
        }

        @Override
        public void onLoadSuccess() {
            loading = false;
            loadMoreProgressBar.setVisibility(View.GONE);
            overScrollLayout.loadMoreComplete();
            // loadedCount is this page's start offset, not the total count. The next load-more
            // adds this page's size to it to find the next offset.
            loadedCount = this.offset;

            if (CollectionUtils.isNotEmpty(this.cardList)) {
                for (int i = 1; i <= this.cardList.size(); i++) {
                    DiscoveryCardInfo discoveryCardInfo = this.cardList.get(i - 1);
                    if (discoveryCardInfo != null) {
                        // Numbering continues from the page's offset: at offset 21 the cards get
                        // orders "22", "23" and so on, after the first page's "1" to "21".
                        discoveryCardInfo.setOrder(String.valueOf(loadedCount + i));
                    }
                }
                // Only the adapter's ranked list is extended; the cards field is left unchanged.
                adapter.updateRankViewData(cardList);
            }
        }

        @Override
        public void onLoadError() {
            loading = false;
            loadMoreProgressBar.setVisibility(View.GONE);
            overScrollLayout.loadMoreComplete();
            ToastHelper.showToast(R.string.hiscenario_card_loading_fail);
        }
    }

    /**
     * 获取卡片列表
     */
    public abstract class CardsCallback extends NetResultCallback<CardsInfo> {
        /**
         * Start index sent with the query; 0 marks a refresh.
         */
        public final int offset;
        /**
         * Replaced on a successful response with a copy of the response's cards, each marked as a
         * rank view.
         */
        public ArrayList<DiscoveryCardInfo> cardList = new ArrayList<>();

        public CardsCallback(int offset) {
            this.offset = offset;
        }

        @Override
        public void onNetResponse(Response<CardsInfo> response) {
            // Every outcome is posted to the handler with this callback as msg.obj, so the view
            // changes run in handleMessageSafely and not in this network callback.
            if (response.isOK()) {
                CardsInfo body = response.getBody();
                if (body == null) {
                    // 数据为空，显示异常页面
                    Message msg = Message.obtain();
                    msg.obj = this;
                    msg.what = MyHandler.LOAD_ERROR;
                    handler.sendMessage(msg);
                    return;
                }

                // 请求成功，更新界面
                Message msg = Message.obtain();
                msg.obj = this;
                // hasMore is written here, before the handler runs, so onLoading sees the new
                // value as soon as the response is in.
                hasMore = body.isHasMore();
                // For a load-more page with hasMore false, HAS_NO_MORE is chosen first, but a
                // non-empty page overwrites it with LOAD_SUCCESS below so its cards are still
                // shown, while hasMore stays false and stops the next load-more. Only an empty
                // last page ends with HAS_NO_MORE.
                if (!body.isHasMore() && this.offset > 0) {
                    // 没有更多数据，加载完成
                    msg.what = MyHandler.HAS_NO_MORE;
                } else if (body.getCardInfoList().isEmpty()) {
                    // 数据为空，显示异常页面
                    Message errorMsg = Message.obtain();
                    errorMsg.obj = this;
                    errorMsg.what = MyHandler.LOAD_ERROR;
                    // In this case msg keeps what 0 and is still sent below, and MyHandler's
                    // default branch ignores it.
                    handler.sendMessage(errorMsg);
                }

                if (!body.getCardInfoList().isEmpty()) {
                    msg.what = MyHandler.LOAD_SUCCESS;
                    // Copied into a new list before the cards are tagged.
                    cardList = new ArrayList<>(body.getCardInfoList());
                    setCardsType(cardList);
                }
                handler.sendMessage(msg);
            } else {
                FastLogger.error("getCards failed");
                // 请求失败，显示异常页面
                Message msg = Message.obtain();
                msg.obj = this;
                msg.what = MyHandler.LOAD_ERROR;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onFailure(Throwable t) {
            // Transport failures end the same way as a failed response.
            FastLogger.error("Failed to get scene data");
            // 请求失败，显示异常页面
            Message msg = Message.obtain();
            msg.obj = this;
            msg.what = MyHandler.LOAD_ERROR;
            handler.sendMessage(msg);
        }

        /**
         * Marks each card as a rank view with the discovery background load tag before the adapter
         * sees it.
         */
        private void setCardsType(List<DiscoveryCardInfo> list) {
            for (DiscoveryCardInfo discoveryCardInfo : list) {
                discoveryCardInfo.setViewType(ViewType.RANK_VIEW);
                discoveryCardInfo.setBackgroundLoadTag("discovery");
            }
        }

        public abstract void onLoadSuccess();

        public abstract void onLoadError();
    }

    // 防止内存泄露
    public static class MyHandler extends SafeHandlerEx {
        /**
         * Message codes: 200 and 404 carry a CardsCallback in obj, 201 needs nothing from obj, and
         * 5 carries a scene JSON string.
         */
        static final int LOAD_SUCCESS = 200;
        static final int LOAD_ERROR = 404;
        static final int HAS_NO_MORE = 201;
        private static final int START_SCENARIO_DETAIL = 5;

        public final WeakReference<DiscoverySecondPage2Activity> activityRef;

        public MyHandler(DiscoverySecondPage2Activity host) {
            super(host);
            activityRef = new WeakReference<>(host);
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            DiscoverySecondPage2Activity host = activityRef.get();
            if (host == null) {
                return;
            }

            switch (msg.what) {
                case LOAD_SUCCESS: {
                    CardsCallback callback = (CardsCallback) FindBugs.cast(msg.obj);
                    callback.onLoadSuccess();
                    break;
                }
                case HAS_NO_MORE:{
                    // Ends the load-more gesture, hides its progress bar and disables load-more
                    // until the next refresh.
                    host.loading = false;
                    host.overScrollLayout.loadMoreComplete();
                    host.overScrollLayout.setLoadMoreEnable(false);
                    host.loadMoreProgressBar.setVisibility(View.GONE);
                    break;
                }
                case LOAD_ERROR:
                    CardsCallback callback = (CardsCallback) FindBugs.cast(msg.obj);
                    callback.onLoadError();
                    break;
                case START_SCENARIO_DETAIL: {
                    // The tab id is put as a String here, and the click event reports the template
                    // id and title that onCardClick stored for the last clicked card.
                    Context context = AppContext.getContext();
                    Intent intent = new Intent(context, DiscoverySceneDetailActivity.class);
                    intent.putExtra("sceneJsonString", (String) FindBugs.cast(msg.obj));
                    intent.putExtra("sceneAuthorType", "authorItem");
                    intent.putExtra("hiscenario_discovery_tab_id", String.valueOf(host.tabId));
                    intent.putExtra("hiscenario_discovery_tab_name", host.tabName);
                    BiClickUtils.secondPageClickEnterDetail(
                            "click_see_scenario_detail",
                            String.valueOf(host.tabId),
                            host.tabName,
                            String.valueOf(host.cardTemplateId),
                            host.cardTitle);
                    IntentJumpUtil.jumpForResult(host, "page_discover_second_page",
                                                 intent, 1101, false);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
