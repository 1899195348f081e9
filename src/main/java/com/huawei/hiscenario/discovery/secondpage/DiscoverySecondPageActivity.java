/*
 * Shows one discovery tab's cards in a staggered grid on its own screen, pages through them from
 * the network, and opens a detail screen when a card is tapped. onCreateImpl reads the tab, layout
 * and view type from intent extras, and setupViews sends the first request. Each request is a
 * CardsCallback carrying its offset. Its network reply becomes a Message whose what code (200, 201
 * or 404) MyHandler routes back to that callback or to end-of-list handling. The loading flag,
 * hasMore, loadedOffset and cardInfos are shared by the pull listener, the callbacks and the
 * handler, and the pull listener sends no new request while loading is set.
 */
package com.huawei.hiscenario.discovery.secondpage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.hideous.HideousStaggeredLayoutManger;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.CoolPlayActivity;
import com.huawei.hiscenario.discovery.DiscoverySceneDetailActivity;
import com.huawei.hiscenario.discovery.repository.DiscoveryRepository;
import com.huawei.hiscenario.discovery.secondpage.adapter.DiscoverySecondPageAdapter;
import com.huawei.hiscenario.discovery.theme.ThemeDetailActivity;
import com.huawei.hiscenario.discovery.view.PullProgressView;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.service.bean.discovery.CardsInfo;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.discovery.ViewType;
import com.huawei.hiscenario.service.common.hianalytics.BiClickUtils;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.PageExposeUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DiscoverySecondPageActivity extends AutoResizeToolbarActivity {
    /**
     * Read from the linkFromDeeplink extra (false when absent) and used only to choose the last
     * page id reported to analytics.
     */
    public boolean fromDeeplink;
    public long tabId;
    public String tabName;
    /**
     * Raw view type from the intent and possibly null, so layout and card code go through
     * getViewType rather than this field.
     */
    public ViewType viewType;
    public RecyclerView recyclerView;
    public long layoutId;
    /**
     * Cards shown so far. A non-empty refresh replaces the list, and its size bounds the positions
     * taken from handler messages and activity results.
     */
    public List<DiscoveryCardInfo> cardInfos = new ArrayList<>();
    public DiscoverySecondPageAdapter cardAdapter;
    public int tabPosition;
    /**
     * Time of the last accepted card tap, used by the 500 ms debounce in openCardDetail.
     */
    public long lastClickTime;
    public String cardTitle;
    public long cardTemplateId;
    public ConstraintLayout exceptionView;
    public LinearLayout progressView;
    public MyHandler handler;
    public OverScrollLayout overScrollLayout;
    /**
     * Set when a request is sent and cleared by every success, failure or end-of-list message, so
     * pull gestures do not stack requests.
     */
    public boolean loading;
    public View loadMoreProgressBar;
    /**
     * Offset of the last page that loaded. The next load-more asks for loadedOffset + pageSize.
     */
    public int loadedOffset;
    /**
     * Copied from each successful reply. When it is false, the next load-more gesture only ends
     * itself and turns load-more off.
     */
    public boolean hasMore;
    /**
     * Cards per request, and also the step between load-more offsets.
     */
    public final int pageSize = 20;
    public final int noPosition = -1;
    /**
     * Position of the card opened last, so onActivityResultImpl can redraw it. Stays at noPosition
     * (-1) until a card is tapped.
     */
    private int clickedPosition = -1;

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_discovery_second_page);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        // A missing extra leaves viewType null and the ids at zero. tabPosition defaults to 0.
        viewType = (ViewType) safeIntent.getSerializableExtra("hiscenario_discovery_tab_view_type");
        tabPosition = safeIntent.getIntExtra("hiscenario_discovery_tab_view_position", 0);
        tabName = safeIntent.getStringExtra("hiscenario_discovery_tab_name");
        tabId = safeIntent.getLongExtra("hiscenario_discovery_tab_id", 0);
        layoutId = safeIntent.getLongExtra("hiscenario_discovery_layout_id", 0);
        fromDeeplink = safeIntent.getBooleanExtra("linkFromDeeplink", false);
        mTitleView.setRightDrawable(-1);
        // A missing tab name shows an empty title instead of null.
        mTitleView.getTitleTextView().setText(TextUtils.isEmpty(tabName) ? "" : tabName);
        mTitleView.getLeftImageButton().setOnClickListener(this::onBackClick);
        // The recycler must exist before setupViews, which hides it and starts the first request.
        setupRecyclerView();
        // On non-pad screens the content container gets the basic side margin at start and end.
        // Pads take their margins from setMarginForContent.
        if (!mAutoScreenColumn.isScreenPad()) {
            int margin;
            if (mAutoScreenColumn.isScreenNormal() || !mAutoScreenColumn.isScreenPad()) {
                margin = mAutoScreenColumn.getBasicLRMargin();
            } else {
                margin = mAutoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12);
            }
            FrameLayout.LayoutParams layoutParams =
                FindBugs.cast(((LinearLayout) findViewById(R.id.ll_content)).getLayoutParams());
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(margin);
        }
        setupViews();
        // Any ADD_SCENARIO_SWITCH_TAB event closes this page.
        LifeCycleBus.getInstance().subscribe(this, "ADD_SCENARIO_SWITCH_TAB", this::onTabSwitchEvent);
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
    }

    @Override
    public final void onPauseImpl() {
        super.onPauseImpl();
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent safeIntent) {
        super.onActivityResultImpl(requestCode, resultCode, safeIntent);
        // 1101 is the request code used for the scene and theme detail jumps. Result 5007 redraws
        // the card opened last from its current data, and 5020 closes this page as well.
        if (requestCode == 1101 && resultCode == 5007) {
            // Bounds check, because clickedPosition is -1 before any tap and a refresh may have
            // replaced the list since.
            if (clickedPosition != noPosition && clickedPosition < cardInfos.size()) {
                DiscoveryCardInfo cardInfo = cardInfos.get(clickedPosition);
                cardAdapter.setData(clickedPosition, cardInfo);
                cardAdapter.notifyItemChanged(clickedPosition);
            }
        } else if (requestCode == 1101 && resultCode == 5020) {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void setMarginForContent() {
        // Pads use the base margins. Large LCD pads also get fixed 97 dp margins on the container.
        if (this.mAutoScreenColumn.isScreenPad()) {
            super.setMarginForContent();
        }
        if (this.mAutoScreenColumn.isLcdBigPad()) {
            LinearLayout.LayoutParams layoutParams =
                FindBugs.cast(mContainerLayout.getLayoutParams());
            layoutParams.setMarginStart(SizeUtils.dp2px(97));
            layoutParams.setMarginEnd(SizeUtils.dp2px(97));
        }
    }

    @Override
    public final String getLastPageId() {
        return (fromDeeplink) ? "page_deeplink_push_scenario" : "page_discover_scenario";
    }

    @Override
    public final String getPageId() {
        return "page_discover_second_page";
    }

    @Override
    public final String getContent() {
        // Analytics content for this page: the tab id and tab name as JSON.
        return BiUtils.getTabIdNameJson(String.valueOf(tabId), tabName);
    }

    /**
     * Maps the intent's view type to the one used for columns and cards. FULL_VIEW becomes
     * SECOND_PAGE_LIST_VIEW, the other listed types map to themselves, and null or any other value
     * falls back to HALF_BG_PIC_VIEW.
     */
    public final ViewType getViewType() {
        if (viewType == null) {
            return ViewType.HALF_BG_PIC_VIEW;
        }
        switch (viewType) {
            case HALF_BG_PIC_VIEW:
                return ViewType.HALF_BG_PIC_VIEW;
            case HALF_BG_COLOR_VIEW:
                return ViewType.HALF_BG_COLOR_VIEW;
            case FULL_VIEW:
                return ViewType.SECOND_PAGE_LIST_VIEW;
            case COOL_PLAY_VIEW:
                return ViewType.COOL_PLAY_VIEW;
            case RANK_VIEW:
                return ViewType.RANK_VIEW;
            case FLAT_VIEW:
                return ViewType.FLAT_VIEW;
            default:
                return ViewType.HALF_BG_PIC_VIEW;
        }
    }

    public final void setupViews() {
        // Created before any request, because every callback posts its result to this handler.
        handler = new MyHandler(this);
        exceptionView = findViewById(R.id.cl_exception_view);
        exceptionView.setOnClickListener(this::retryLoad);
        progressView = findViewById(R.id.ll_progress_view);
        loadMoreProgressBar = findViewById(R.id.loadMoreProgressBar);
        overScrollLayout = findViewById(R.id.overScrollLayout);
        overScrollLayout.setHeaderViewId(new PullProgressView(this));
        overScrollLayout.setFooterViewId(new View(this));
        overScrollLayout.setLoadTriggerDistance(SizeUtils.dp2px(1));
        overScrollLayout.setOnRefreshListener(new OverScrollLayout.OnRefreshListener() {
            @Override
            public final void onLoading() {
                // With no more pages, this ends the gesture and disables load-more. Only onRefresh
                // turns it back on.
                if (!hasMore) {
                    overScrollLayout.loadMoreComplete();
                    overScrollLayout.setLoadMoreEnable(false);
                    loading = false;
                    return;
                }
                // A request already in flight, whether refresh or load-more, makes this gesture a
                // no-op.
                if (loading) {
                    return;
                }
                loadMoreProgressBar.setVisibility(View.VISIBLE);
                queryTabCards(new LoadMoreCallback());
            }

            @Override
            public final void onRefresh() {
                if (loading) {
                    return;
                }
                // A refresh restarts from offset 0, so load-more is re-enabled in case the last
                // page had turned it off.
                overScrollLayout.setLoadMoreEnable(true);
                queryTabCards(new RefreshCallback());
            }
        });
        // Starts in the loading state, with only the progress view visible until the first reply
        // arrives.
        exceptionView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        queryTabCards(new RefreshCallback());
    }

    public final void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        cardAdapter = new DiscoverySecondPageAdapter(mAutoScreenColumn);
        int columnNum;
        // On pads the column count follows the view id: ids 2 and 3 get 5 columns, ids 4 to 8 get
        // 2, and any other id gets 1. Other screens ask mAutoScreenColumn.
        if (mAutoScreenColumn.isScreenPad()) {
            switch (getViewType().getViewId()) {
                case 2:
                case 3:
                    columnNum = 5;
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    columnNum = 2;
                    break;
                default:
                    columnNum = 1;
                    break;
            }
        } else {
            columnNum = mAutoScreenColumn.getColumnNum(getViewType().getViewId());
        }
        int realColNum = columnNum;
        // LCD pads override that count whatever the view type: 4 columns on big ones, 5 on small
        // ones.
        if (mAutoScreenColumn.isLcdBigPad()) {
            realColNum = 4;
        } else if (mAutoScreenColumn.isLcdSmallPad()) {
            realColNum = 5;
        }
        HideousStaggeredLayoutManger layoutManager =
                new HideousStaggeredLayoutManger(realColNum);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(cardAdapter);
        // The decoration gets the same column count, so its spacing matches the layout's columns.
        recyclerView.addItemDecoration(new CardSpaceDecoration(realColNum));
        new PageExposeUtil().setRecyclerItemExposeListener(recyclerView);

        // Tapping the card's btn child opens the same detail as tapping the card itself.
        cardAdapter.addChildClickViewIds(R.id.btn);

        cardAdapter.setOnItemClickListener(this::onItemClick);
        cardAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openCardDetail(position);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onTabSwitchEvent(Object event) {
        finish();
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openCardDetail(position);
    }

    /**
     * Wired to the exception view. It returns to the loading state and requests again from offset
     * 0.
     */
    private void retryLoad(View view) {
        exceptionView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        queryTabCards(new RefreshCallback());
    }

    // Requests one page of cards starting at the callback's offset
    private void queryTabCards(CardsCallback callback) {
        // Set before sending so a pull during the request is ignored. The handler message for this
        // callback clears it again.
        loading = true;
        Submit<CardsInfo> submit;
        // In vassistant builds the user-characteristics check result is sent with the request.
        // Elsewhere that flag is always false.
        if (AppUtils.isVassistant()) {
            boolean checkUserCharacteristics = ScenarioCommonUtil.checkUserCharacteristicsInVassistant();
            submit = NetworkService.proxy()
                    .queryTabCards(layoutId, tabId, callback.requestOffset, pageSize, checkUserCharacteristics);
        } else {
            submit = NetworkService.proxy()
                    .queryTabCards(layoutId, tabId, callback.requestOffset, pageSize, false);
        }
        submit.enqueue(callback);
    }

    public final void openCardDetail(int position) {
        // Taps within 500 ms of the last accepted one are dropped. For example, taps at 1000 and
        // 1300 ms open once, while taps at 1000 and 1600 ms both go through. The time is recorded
        // even when the login or network check fails.
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime > 500) {
            if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
                ToastHelper.showToast(R.string.hiscenario_not_login_toast);
            } else if (WiFiUtil.isNetworkConnected(this)) {
                DiscoveryRepository.PositionBundle bundle;
                IDiscoveryCard cardData = cardAdapter.getItem(position);
                // Stored before the request so the handler and onActivityResultImpl know which
                // card was opened.
                clickedPosition = position;
                cardTitle = cardData.getTitle();
                cardTemplateId = cardData.getTemplateId();
                cardData.getAuthorName();
                cardData.getAuthorAvatar();
                bundle = new DiscoveryRepository.PositionBundle(tabPosition, position, cardTemplateId,
                    cardData.getTabId());
                // The activity's handler goes with the bundle. MyHandler's cases 5, 7 and 10 read
                // the card position back from arg2.
                DiscoveryRepository.queryResourceWithTab(null, handler, bundle);
            } else {
                ToastHelper.showToast(R.string.hiscenario_no_network);
            }
            lastClickTime = clickTime;
        }

    }

    /**
     * Handles every reply on the handler: request results (200, 404, 201) and card-open results (5
     * for scene detail, 7 for theme detail, 10 for cool play).
     */
    public static class MyHandler extends SafeHandlerEx {
        /**
         * Held weakly so queued messages do not keep a finished activity alive. Messages that
         * arrive after it is collected are dropped.
         */
        public final WeakReference<DiscoverySecondPageActivity> activityRef;

        public MyHandler(DiscoverySecondPageActivity activity) {
            super(activity);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            DiscoverySecondPageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                // obj holds the scene JSON and arg2 the card position. The scene detail opens with
                // request code 1101, and the card's usage count then goes up by one locally.
                case 5:
                    int position = msg.arg2;
                    Intent intent =
                        new Intent(AppContext.getContext(), DiscoverySceneDetailActivity.class);
                    intent.putExtra("sceneJsonString", (String) FindBugs.cast(msg.obj));
                    intent.putExtra("sceneAuthorType", "authorItem");
                    intent.putExtra("hiscenario_discovery_tab_id",
                        String.valueOf(activity.tabId));
                    intent.putExtra("hiscenario_discovery_tab_name", activity.tabName);
                    BiClickUtils.secondPageClickEnterDetail(
                        "click_see_scenario_detail",
                        String.valueOf(activity.tabId), activity.tabName,
                        String.valueOf(activity.cardTemplateId), activity.cardTitle);
                    IntentJumpUtil.jumpForResult(activity, "page_discover_second_page", intent,
                            1101, false);
                    // Bounds check, since the list may have changed after the tap. For example,
                    // position 3 with 3 cards is skipped.
                    if (position < activity.cardInfos.size()) {
                        activity.cardInfos.get(position).setUsages(activity.cardInfos
                            .get(position).getUsages() + 1);
                        activity.cardAdapter.notifyItemChanged(position);
                    }
                    break;
                // obj is the CardsCallback that sent the request, so refresh and load-more each
                // handle their own result.
                case 200:
                    ((CardsCallback) FindBugs.cast(msg.obj)).onLoadSuccess();
                    break;
                case 404:
                    ((CardsCallback) FindBugs.cast(msg.obj)).onLoadFailed();
                    break;
                // The JSON is parsed twice: as a JsonObject to read its id, and as a
                // DiscoveryCardInfo for the card. An empty string, a parse failure or a missing id
                // drops the message without opening anything.
                case 10:
                    String coolJsonStr = (String) FindBugs.cast(msg.obj);
                    int index = msg.arg2;
                    DiscoveryCardInfo cardInfo = null;
                    JsonObject coolPlayInfo = null;
                    if (!TextUtils.isEmpty(coolJsonStr)) {
                        try {
                            coolPlayInfo = GsonUtils.fromJson(coolJsonStr, JsonObject.class);
                            cardInfo =
                                GsonUtils.fromJson(coolJsonStr, DiscoveryCardInfo.class);
                        } catch (GsonUtilException ex) {
                            FastLogger.error("parse coolJsonStr failed.");
                        }
                    }
                    if (coolPlayInfo == null || cardInfo == null || !coolPlayInfo.has("id")) {
                        break;
                    }
                    // The card's template id comes from the JSON id, so an id of 42 becomes
                    // templateId 42.
                    cardInfo.setTemplateId(coolPlayInfo.get("id") == null ? 0L
                        : coolPlayInfo.get("id").getAsLong());
                    String cardJson = GsonUtils.toJson(cardInfo);
                    Intent coolPlayJumpIntent =
                        new Intent(AppContext.getContext(), CoolPlayActivity.class);
                    coolPlayJumpIntent.putExtra("coolPlayCardInfo",
                        cardJson);
                    coolPlayJumpIntent.putExtra("coolPlayShowInfo",
                        coolJsonStr);
                    coolPlayJumpIntent.putExtra("hiscenario_discovery_tab_id",
                        String.valueOf(activity.tabId));
                    coolPlayJumpIntent.putExtra("hiscenario_discovery_tab_name",
                        activity.tabName);
                    BiClickUtils.secondPageClickEnterDetail(
                        "click_see_coolplay_scenario_detail",
                        String.valueOf(activity.tabId), activity.tabName,
                        String.valueOf(activity.cardTemplateId), activity.cardTitle);
                    // Started with request code 3266, but onActivityResultImpl here acts only on
                    // 1101.
                    SafeIntentUtils.safeStartActivityForResult(activity, coolPlayJumpIntent,
                        3266);
                    if (index < activity.cardInfos.size()) {
                        activity.cardInfos.get(index)
                            .setUsages(activity.cardInfos.get(index).getUsages() + 1);
                        activity.cardAdapter.notifyItemChanged(index);
                    }
                    break;
                // End of list on a later page: clears loading, ends and disables load-more, and
                // hides the footer spinner.
                case 201:
                    activity.loading = false;
                    activity.overScrollLayout.loadMoreComplete();
                    activity.overScrollLayout.setLoadMoreEnable(false);
                    activity.loadMoreProgressBar.setVisibility(View.GONE);
                    break;
                // Works like case 5 but opens the theme detail page.
                case 7:
                    int pos = msg.arg2;
                    Intent themeIntent =
                            new Intent(AppContext.getContext(), ThemeDetailActivity.class);
                    themeIntent.putExtra("sceneJsonString", (String) FindBugs.cast(msg.obj));
                    themeIntent.putExtra("hiscenario_discovery_tab_id",
                            String.valueOf(activity.tabId));
                    themeIntent.putExtra("hiscenario_discovery_tab_name", activity.tabName);
                    BiClickUtils.secondPageClickEnterDetail(
                            "click_see_article_scenario_detail",
                            String.valueOf(activity.tabId), activity.tabName,
                            String.valueOf(activity.cardTemplateId), activity.cardTitle);
                    IntentJumpUtil.jumpForResult(activity, "page_discover_second_page",
                            themeIntent, 1101, false);
                    if (pos < activity.cardInfos.size()) {
                        activity.cardInfos.get(pos).setUsages(activity.cardInfos
                                .get(pos).getUsages() + 1);
                        activity.cardAdapter.notifyItemChanged(pos);
                    }
                    break;
                default:
                    FastLogger.error("Impossible, Cannot handle the message.");
            }
        }
    }

    /**
     * Base for one page request. It holds the offset it asked for and, after a good reply, the
     * cards it received. The reply is posted as a message, and the handler then calls
     * onLoadSuccess or onLoadFailed on this same object.
     */
    public abstract class CardsCallback extends NetResultCallback<CardsInfo> {
        public final int requestOffset;

        /**
         * Set only when the reply holds at least one card, and null otherwise.
         */
        public List<DiscoveryCardInfo> cards;

        public CardsCallback(int requestOffset) {
            this.requestOffset = requestOffset;
        }

        @Override
        public final void onNetResponse(Response<CardsInfo> response) {
            // Picks the message code. A non-OK reply or a null body gives 404, and a later page
            // with hasMore false gives 201. Any non-empty card list gives 200, which overrides
            // 201. For example, offset 20, hasMore false and 5 cards gives 200 and the cards are
            // appended. The same reply with 0 cards gives 201.
            if (response.isOK()) {
                CardsInfo body = response.getBody();
                if (body == null) {
                    Message msg = Message.obtain();
                    msg.obj = this;
                    msg.what = 404;
                    handler.sendMessage(msg);
                    return;
                }
                Message msg = Message.obtain();
                msg.obj = this;

                // Written before the message is posted, so hasMore is current when the handler
                // runs the callback.
                hasMore = body.isHasMore();
                if (!body.isHasMore() && requestOffset > 0) {
                    msg.what = 201;
                } else if (body.getCardInfoList().isEmpty()) {
                    Message errorMSG = Message.obtain();
                    errorMSG.obj = this;
                    errorMSG.what = 404;
                    handler.sendMessage(errorMSG);
                }
                if (!body.getCardInfoList().isEmpty()) {
                    msg.what = 200;
                    cards = body.getCardInfoList();
                    for (DiscoveryCardInfo info : cards) {
                        // Each card is tagged with the page's mapped view type and the discovery
                        // background load tag.
                        info.setViewType(getViewType());
                        info.setBackgroundLoadTag("discovery");
                    }
                }
                handler.sendMessage(msg);
            } else {
                FastLogger.error("getCards failed");
                Message msg = Message.obtain();
                msg.obj = this;
                msg.what = 404;
                handler.sendMessage(msg);
            }
        }

        /**
         * Transport failures are reported the same way as an error reply.
         */
        @Override
        public final void onFailure(Throwable throwable) {
            FastLogger.error("Failed to get scene data");
            Message msg = Message.obtain();
            msg.obj = this;
            msg.what = 404;
            handler.sendMessage(msg);
        }

        public abstract void onLoadSuccess();

        public abstract void onLoadFailed();
    }

    /**
     * Loads the first page, at offset 0, to replace what is shown.
     */
    public final class RefreshCallback extends CardsCallback {
        public RefreshCallback() {
            super(0);
        }

        @Override
        public final void onLoadSuccess() {
            loading = false;
            overScrollLayout.refreshComplete();
            // Resets the paging position to 0, so the next load-more asks for offset 20.
            loadedOffset = requestOffset;
            // An empty success leaves the old cards and the current views as they were.
            if (CollectionUtils.isNotEmpty(cards)) {
                cardInfos = cards;
                cardAdapter.setNewData(cards);
                exceptionView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onLoadFailed() {
            loading = false;
            overScrollLayout.refreshComplete();
            // With nothing shown yet, the exception view appears and offers a retry. Otherwise the
            // old cards stay and a toast reports the failure.
            if (cardInfos.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                exceptionView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                ToastHelper.showToast(R.string.hiscenario_card_loading_fail);
            }
        }
    }

    /**
     * Loads the page that follows the last one loaded.
     */
    public final class LoadMoreCallback extends CardsCallback {
        public LoadMoreCallback() {
            // The offset is fixed when the callback is built: loadedOffset 0 gives 20, and 40 once
            // that page has loaded.
            super(loadedOffset + pageSize);
        }

        @Override
        public final void onLoadSuccess() {
            loading = false;
            loadMoreProgressBar.setVisibility(View.GONE);
            overScrollLayout.loadMoreComplete();
            // The offset advances only on success, so after a failure the same page is asked for
            // again.
            loadedOffset = requestOffset;
            if (CollectionUtils.isNotEmpty(cards)) {
                // Taken before appending, so it is the index of the first new card, which the list
                // then scrolls to.
                int positionStart = cardInfos.size();
                cardAdapter.addData(cards);
                recyclerView.smoothScrollToPosition(positionStart);
            }
        }

        @Override
        public final void onLoadFailed() {
            loading = false;
            loadMoreProgressBar.setVisibility(View.GONE);
            overScrollLayout.loadMoreComplete();
            // Cards already shown stay, and only a toast reports the failure.
            ToastHelper.showToast(R.string.hiscenario_card_loading_fail);
        }
    }

    /**
     * Spaces grid cards with equal gaps between columns and one gap below each card.
     */
    public final class CardSpaceDecoration extends RecyclerView.ItemDecoration {
        public final int spanCount;

        public CardSpaceDecoration(int spanCount) {
            this.spanCount = spanCount;
        }

        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The column is the adapter position modulo spanCount, and each column takes a share
            // of one gap. With 2 columns and a 12 dp gap, column 0 gets left 0 and right 6, and
            // column 1 gets left 6 and right 0. That leaves 12 dp between the columns and none at
            // the outer edges.
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            int defaultSpace = SizeUtils.dp2px(12);
            // Large LCD pads use a 24 dp gap instead of 12.
            if (new AutoScreenColumn(DiscoverySecondPageActivity.this).isLcdBigPad()) {
                defaultSpace = SizeUtils.dp2px(24);
            }
            // Right-to-left layouts swap the sides, so the first column still has no inset at its
            // outer start edge.
            if (LanguageUtils.isRtl()) {
                outRect.right = column * defaultSpace / spanCount;
                outRect.left =
                        defaultSpace - (column + 1) * defaultSpace / spanCount;
            } else {
                outRect.left = column * defaultSpace / spanCount;
                outRect.right =
                        defaultSpace - (column + 1) * defaultSpace / spanCount;
            }
            outRect.bottom = defaultSpace;
        }
    }
}
