/*
 * Shows a paged, pull-to-refresh grid of recommended scene cards loaded from the network, and lets
 * the user open one card's detail or add many cards at once. Behaviour that differs between
 * browsing and batch selection goes through currentMode, which is either normalMode or
 * batchAddMode, and bindTitleBar must run after every switch. Each page request is a
 * RecommendCallback that prepares the cards off the handler, then posts itself to MyHandler (403
 * success, 405 failure) so that onLoadSuccess or onLoadFailed updates the shared cards, pageIndex,
 * hasMore and requesting state. Batch-add results, detail loads and the 5004 activity result also
 * come back through MyHandler or onActivityResultImpl and edit the same card list.
 */
package com.huawei.hiscenario.devices.recommendation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.SpacingItemDecoration;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.hideous.HideousStaggeredLayoutManger;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.common.view.NoNetworkActivity;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.devices.recommendation.adapter.SceneRecommendationAdapter;
import com.huawei.hiscenario.discovery.repository.DiscoveryRepository;
import com.huawei.hiscenario.discovery.view.PullProgressView;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.mine.MineFragment;
import com.huawei.hiscenario.service.bean.BatchCardReq;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.discovery.SceneRecommendationCards;
import com.huawei.hiscenario.service.bean.discovery.ViewType;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetWorkChangeReceiver;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SceneRecommendationActivity extends AutoResizeToolbarActivity implements
    NetWorkChangeReceiver.OnNetWorkChangeListener {
    public static final int ZERO = 0;

    /**
     * Result code from the detail screen meaning a scene was added; onActivityResultImpl acts on
     * it only while awaitingAddResult is set.
     */
    private static final int ADD_SUCCESS_FOR_ADD_ONE_BRIEF = 5004;

    public View bottomView;

    public ConstraintLayout exceptionView;

    public HwButton setNetworkButton;

    public ImageView exceptionImage;

    public HwTextView exceptionWord;

    public LinearLayout progressView;

    public HwTextView progressWord;

    public RecyclerView recyclerView;

    public SceneRecommendationAdapter recommendAdapter;

    public OverScrollLayout overScrollLayout;

    /**
     * Cards per request, computed in onCreateImpl as columns times the rows needed to cover the
     * screen height; it is also the threshold RecommendCallback uses to decide a page was the last
     * one.
     */
    public int pageSize;

    /**
     * Number of the last page applied to the list (1 after an initial load); LoadMoreCallback asks
     * for pageIndex + 1.
     */
    public int pageIndex;

    /**
     * The list shown by recommendAdapter, passed in through setNewInstance; the isEmpty checks
     * after recommendAdapter.remove assume the adapter edits this same list.
     */
    public List<IDiscoveryCard> cards;

    /**
     * Whether another page can be requested; it is copied from the server reply, forced false for
     * a short page, and drives setLoadMoreEnable.
     */
    public boolean hasMore;

    // 是否正在请求列表数据
    public boolean requesting;

    /**
     * Strategy that receives back presses, title-bar clicks, pull-refresh, load-more and card
     * clicks; it is reassigned only between normalMode and batchAddMode.
     */
    public PageMode currentMode;

    public BatchAddMode batchAddMode;

    public NormalMode normalMode;

    /**
     * Created first in onCreateImpl because every network callback posts its result here instead
     * of touching views directly.
     */
    public MyHandler handler;

    public View bottomBar;

    public View loadMoreProgress;

    public TextView findMoreText;

    /**
     * Server-reported total of recommended scenes, written by each successful page response; batch
     * mode starts selectedCount from it rather than from cards.size().
     */
    public int totalCount;

    /**
     * Set by the ADD_ONE_BRIEF bus event and cleared just before opening a detail screen, so a
     * 5004 result removes a card only if the event came after that jump.
     */
    public boolean awaitingAddResult;

    /**
     * Blocks a second batch-add request while one is running; MyHandler clears it in both the 406
     * and 407 cases.
     */
    public boolean batchAdding;

    /**
     * Starting with an empty list lets the isEmpty checks in the load callbacks treat the first
     * reply as the initial content.
     */
    public SceneRecommendationActivity() {
        super();
        cards = Collections.emptyList();
    }

    /**
     * Launch entry that reads context, prodId and suiteId from the map in param; the "from" extra
     * it sets makes onCreateImpl reset the recommendation banner preferences.
     */
    public static Object startActivity(Object param, HiScenario.Callback callback) {
        Map map = (Map) FindBugs.cast(param);
        Context context = (Context) FindBugs.cast(map.get("context"));
        String prodId = (String) FindBugs.cast(map.get("prodId"));
        String suiteId = (String) FindBugs.cast(map.get("suiteId"));
        Intent intent = new Intent(context, SceneRecommendationActivity.class);
        intent.putExtra("from", "SmartHome-recommendScene");
        intent.putExtra("prodId", prodId);
        intent.putExtra("suiteId", suiteId);
        SafeIntentUtils.safeStartActivity(context, intent);
        return FindBugs.UNUSED;
    }

    /**
     * Removes the card the user just added from the detail screen. For example, if the user opens
     * the card at position 2 with template 77 and the result carries position 2 and id 77, that
     * card is removed. If the list becomes empty, the next page is fetched when hasMore is true;
     * otherwise the page returns to normal mode and shows the all-added empty state.
     */
    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        if (resultCode != ADD_SUCCESS_FOR_ADD_ONE_BRIEF || !awaitingAddResult) {
            return;
        }
        awaitingAddResult = false;
        SpUtils.saveAddedRecommendScene(true);
        // -1 is the default when the extra is missing, and the bounds check rejects it along with
        // positions past a list that has since shrunk.
        int position = data.getIntExtra("SCENE_CARD_POSITION", -1);
        if (position < 0 || position >= cards.size()) {
            return;
        }
        long templateId = data.getLongExtra("SCENE_TEMPLATE_ID", -1L);
        // The template id check rejects the result if a refresh or an earlier removal has shifted
        // which card sits at that position.
        if (templateId != recommendAdapter.getItem(position).getTemplateId()) {
            return;
        }
        recommendAdapter.remove(position);
        if (cards.isEmpty()) {
            if (hasMore) {
                showLoading();
                // LoadMoreCallback is built from pageIndex + 1; because cards is empty, its
                // success path treats the reply as fresh initial content rather than appending it.
                RecommendCallback callback = new LoadMoreCallback();
                requesting = true;
                NetworkService.proxy().queryRecommendScene(callback.pageNo, pageSize).enqueue(callback);
            } else {
                currentMode = normalMode;
                currentMode.bindTitleBar();
                showException(R.string.hiscenario_add_done_recommend_scene, R.drawable.hiscenario_ic_empty_scene, true);
            }
        }
    }

    /**
     * In batch mode this leaves selection and stays on the page; only normal mode finishes the
     * activity.
     */
    @Override
    public final void onBackPressed() {
        currentMode.onBack();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_scene_recommendation);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat
            .getColor(this, R.color.hiscenario_color_sub_background), this);

        handler = new MyHandler(this);

        SafeIntent intent = new SafeIntent(getIntent());
        String jumpFrom = intent.getStringExtra("from");
        // The banner preferences are reset only when the page was opened through startActivity,
        // which sets this exact "from" value.
        if ("SmartHome-recommendScene".equals(jumpFrom)) {
            SpUtils.saveRecommendSceneBannerShowTime();
            SpUtils.saveRecommendSceneBannerCancelOperation(false);
            SpUtils.saveAddedRecommendScene(false);
        }

        AutoScreenColumn tempWithoutNav = mAutoScreenColumn;
        boolean pad = SceneRecommendationAdapter.isPadLandscapeWithoutNav(tempWithoutNav);
        int bottomMargin = pad ? tempWithoutNav.getBottomMarginWithoutBottomNavigation() : 0;
        // Usable width is the screen width minus both side margins and any pad bottom margin. For
        // example, with a 1080 px screen, 48 px margins, no bottom margin and 2 columns: 1080 - 96
        // = 984, so cardWidth is 492 and cardHeight is 492 / 3 * 4 = 656, because integer division
        // truncates before the multiply.
        int cardTotalWidth = (ScreenUtils.getScreenWidth(tempWithoutNav.getContext())
            - (tempWithoutNav.isScreenNormal() ? tempWithoutNav.getBasicLRMargin()
            - CardRecyclerView.getCardMargin(tempWithoutNav) : tempWithoutNav.getLrMarginForToolbarContent()
            - SizeUtils.dp2px(12.f))
            * 2) - bottomMargin;
        int height = ScreenUtils.getScreenHeight(this);
        int colNum = mAutoScreenColumn.getSpanCountSceneRecommend();
        int cardWidth = cardTotalWidth / colNum;
        int cardHeight = cardWidth / 3 * 4;
        // Ceiling division counts a partly visible row. For example, with a height of 2340 and
        // cardHeight 656, (2340 + 655) / 656 = 4 rows, so pageSize = 2 * 4 = 8.
        int rowNum = (height + cardHeight - 1) / cardHeight;
        pageSize = colNum * rowNum;

        initAdapter();

        recyclerView = findViewById(R.id.recyclerView);
        HideousStaggeredLayoutManger layoutManager = new HideousStaggeredLayoutManger(
                mAutoScreenColumn.getSpanCountSceneRecommend());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recommendAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration());
        // 通过设置llContent的margin控制卡片区域的左右边距
        AutoScreenColumn autoScreenColumn = mAutoScreenColumn;
        // Same margin choice as in the width calculation above, applied here to both sides of the
        // card area.
        int leftMargin = autoScreenColumn.isScreenNormal()
            ? autoScreenColumn.getBasicLRMargin() - CardRecyclerView.getCardMargin(autoScreenColumn)
            : autoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12.f);
        LinearLayout llContent = findViewById(R.id.ll_content);
        // The cast assumes ll_content sits in a FrameLayout; any other parent layout would throw
        // here.
        ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) FindBugs.cast(llContent.getLayoutParams());
        params.setMarginStart(leftMargin);
        params.setMarginEnd(leftMargin);
        // initBottomBar also registers the network listener, which onDestroy unregisters.
        initBottomBar();
        subscribeToBus();

        // These views must be found before showLoading and the callbacks run, since those methods
        // toggle them without null checks.
        bottomView = findViewById(R.id.ll_bottom_view);
        exceptionView = findViewById(R.id.cl_exception_view);
        exceptionImage = findViewById(R.id.exception_image);
        exceptionWord = findViewById(R.id.exception_word);
        progressView = findViewById(R.id.ll_progress_view);
        progressWord = findViewById(R.id.progress_word);
        setNetworkButton = findViewById(R.id.btn_set_network);
        exceptionView.setOnClickListener(this::onRetryClick);
        setNetworkButton.setOnClickListener(this::onSetNetworkClick);
        overScrollLayout = findViewById(R.id.overScrollLayout);
        overScrollLayout.setHeaderViewId(new PullProgressView(this));
        overScrollLayout.setFooterViewId(new View(this));
        // A 1 dp trigger distance starts load-more almost as soon as the list is overscrolled at
        // the bottom.
        overScrollLayout.setLoadTriggerDistance(SizeUtils.dp2px(1.0F));
        // The listener reads currentMode on each event, so the active mode decides what a pull or
        // load-more does.
        overScrollLayout.setOnRefreshListener(new OverScrollLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentMode.onPullRefresh();
            }

            @Override
            public void onLoading() {
                currentMode.onLoadMore();
            }
        });
        // Both modes exist for the whole activity; switching only reassigns currentMode and
        // rebinds the title bar.
        normalMode = new NormalMode();
        batchAddMode = new BatchAddMode();
        currentMode = normalMode;
        currentMode.bindTitleBar();
        showLoading();
        loadFirstPage();
    }

    @Override
    public final void onDestroy() {
        // Pairs with registerListener in initBottomBar so the receiver stops calling back into a
        // destroyed activity.
        NetWorkChangeReceiver.getInstance().unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public final void onNetWorkChange(boolean isNetWorkReady) {
        if (isNetWorkReady) {
            showLoading();
            loadFirstPage();
        }
    }

    @Override
    public final void onPauseImpl() {
        super.onPauseImpl();
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
    }

    @Override
    public final String getPageId() {
        return "page_scene_recommend_scenario";
    }

    /**
     * Content margins are applied to ll_content in onCreateImpl instead.
     */
    @Override
    public final void setMarginForContent() {
        // do nothing
    }

    @Override
    public final void setEdges(RelativeLayout.LayoutParams layoutParams) {
        // do nothing
    }

    /**
     * The subscription is tied to this activity's lifecycle and only sets awaitingAddResult.
     */
    public final void subscribeToBus() {
        LifeCycleBus.getInstance().subscribe(this, "ADD_ONE_BRIEF", this::onAddOneBrief);
    }

    /**
     * The adapter starts on the empty list; item clicks are forwarded to currentMode.onCardClick.
     */
    public final void initAdapter() {
        cards = Collections.emptyList();
        recommendAdapter = new SceneRecommendationAdapter(mAutoScreenColumn);
        recommendAdapter.setNewInstance(cards);
        recommendAdapter.setOnItemClickListener(this::onItemClick);
    }

    public final void initBottomBar() {
        loadMoreProgress = findViewById(R.id.loadMoreProgressBar);
        bottomBar = findViewById(R.id.bottomBar);
        HwButton addBatchBtn = bottomBar.findViewById(R.id.addBatch);
        addBatchBtn.setOnClickListener(this::onBatchAddClick);
        HwButton findMoreBtn = bottomBar.findViewById(R.id.findMore);
        findMoreBtn.setOnClickListener(this::onFindMoreButtonClick);
        findMoreText = findViewById(R.id.tv_go_find_more);
        findMoreText.setOnClickListener(this::onFindMoreTextClick);
        NetWorkChangeReceiver.getInstance().registerListener(this);
    }

    /**
     * Sets requesting before enqueueing; this method does not check the flag itself, so the
     * pull-refresh callers guard against overlap.
     */
    public final void loadFirstPage() {
        RecommendCallback callback = new InitialLoadCallback();
        requesting = true;
        NetworkService.proxy().queryRecommendScene(callback.pageNo, pageSize).enqueue(callback);
    }

    public final void showLoading() {
        recyclerView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        exceptionView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * When offline, the given text and image are replaced with the no-network ones and the
     * set-network button is shown. findAction shows the find-more link and makes the exception
     * view unclickable. For example, an empty list passes true, so there is no tap-to-retry, while
     * a load failure passes false, so a tap calls onRetryClick.
     */
    public final void showException(int wordId, int drawableId, boolean findAction) {
        recyclerView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        exceptionView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        boolean hasNetwork = WiFiUtil.isNetworkConnected(this);
        exceptionWord.setText(hasNetwork ? wordId : R.string.hiscenario_no_network);
        exceptionImage.setBackgroundResource(hasNetwork ? drawableId : R.drawable.hiscenario_ic_error_network);
        findMoreText.setVisibility(findAction ? View.VISIBLE : View.GONE);
        setNetworkButton.setVisibility(hasNetwork ? View.GONE : View.VISIBLE);
        exceptionView.setClickable(!findAction);
    }

    /**
     * Sends a click event to analytics with the given event name and page id, a fixed "succ"
     * result and the other fields empty.
     */
    public final void reportClick(String bundle, String pageId) {
        BiUtils.getHiScenarioClick(bundle, pageId, "", "", "succ", "", "");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        currentMode.onCardClick(position);
    }

    /**
     * Holds the title-bar look and bottom-bar visibility for one mode; subclasses supply behaviour
     * for the navigation, loading and click events.
     */
    public abstract class PageMode {
        @StringRes
        public int titleRes;

        @DrawableRes
        public int leftDrawable;

        @DrawableRes
        public int rightDrawable;

        public int bottomBarVisibility;

        /**
         * Rebinds both title buttons on every call, so their click handlers always reach the mode
         * that was bound last; it also syncs load-more with hasMore.
         */
        public void bindTitleBar() {
            mTitleView.setTitle(titleRes);
            mTitleView.setLeftDrawable(leftDrawable);
            mTitleView.setRightDrawable(rightDrawable);
            mTitleView.getLeftImageButton()
                .setOnClickListener(this::onLeftClick);
            mTitleView.getRightImageButton()
                .setOnClickListener(this::onRightClick);
            bottomBar.setVisibility(bottomBarVisibility);
            overScrollLayout.setLoadMoreEnable(hasMore);
        }

        public abstract void onBack();

        public abstract void onConfirm();

        public abstract void onInitialCards(List<IDiscoveryCard> cards);

        public abstract void onMoreCards(List<IDiscoveryCard> cards);

        public abstract void onPullRefresh();

        public abstract void onLoadMore();

        public abstract void onCardClick(int position);

        /**
         * Dispatches through currentMode, which equals this mode whenever it was bound last by
         * bindTitleBar.
         */
        @HAInstrumented
        private void onLeftClick(View v) {
            currentMode.onBack();
            ViewClickInstrumentation.clickOnView(v);
        }

        @HAInstrumented
        private void onRightClick(View v) {
            currentMode.onConfirm();
            ViewClickInstrumentation.clickOnView(v);
        }
    }

    /**
     * Browsing mode: back finishes, confirm is ignored, and a card click opens its detail.
     */
    public final class NormalMode extends PageMode {
        public NormalMode() {
            super();
            leftDrawable = R.drawable.hiscenario_state_list_drawable_back;
            rightDrawable = -1;
            titleRes = R.string.hiscenario_recommend_scene;
            bottomBarVisibility = View.VISIBLE;
        }

        @Override
        public void onInitialCards(List<IDiscoveryCard> cards) {
            // nothing to do
        }

        @Override
        public void onMoreCards(List<IDiscoveryCard> cards) {
            // nothing to do
        }

        @Override
        public void onBack() {
            finish();
        }

        @Override
        public void onConfirm() {
            // nothing to do
        }

        /**
         * Ignored while any page request is in flight; otherwise page 1 is reloaded and replaces
         * the list.
         */
        @Override
        public void onPullRefresh() {
            if (requesting) {
                return;
            }
            loadFirstPage();
        }

        /**
         * Shows the bottom spinner and asks for pageIndex + 1; LoadMoreCallback hides the spinner
         * on either outcome.
         */
        @Override
        public void onLoadMore() {
            if (requesting) {
                return;
            }
            loadMoreProgress.setVisibility(View.VISIBLE);
            RecommendCallback callback = new LoadMoreCallback();
            requesting = true;
            NetworkService.proxy().queryRecommendScene(callback.pageNo, pageSize).enqueue(callback);
        }

        /**
         * Opening the detail needs a login; jumpToDetail shows a toast instead when the user is
         * not logged in.
         */
        @Override
        public void onCardClick(int position) {
            SceneRecommendationActivity.this.jumpToDetail(position);
            reportClick("click_scene_card_scenario", "page_scene_recommend_scenario");
        }
    }

    /**
     * Selection mode in which every loaded card starts checked; confirming sends the ids of the
     * cards the user unchecked.
     */
    public final class BatchAddMode extends PageMode {
        /**
         * Number of checked scenes shown in the title; it starts from totalCount and changes by
         * one per card tap.
         */
        public int selectedCount;

        public BatchAddMode() {
            super();
            leftDrawable = R.drawable.hiscenario_state_list_drawable_back;
            rightDrawable = R.drawable.hiscenario_state_list_drawable_confirm;
            titleRes = R.string.hiscenario_batch_add;
            bottomBarVisibility = View.GONE;
        }

        /**
         * After the base binding sets the plain title, every loaded card is shown as checked and
         * the title is replaced with the selected count.
         */
        @Override
        public void bindTitleBar() {
            super.bindTitleBar();
            for (IDiscoveryCard c: cards) {
                c.setSelectedButtonVisible(true);
                c.setSelectedButtonChecked(true);
            }
            selectedCount = totalCount;
            updateSelectionTitle();
        }

        /**
         * A reloaded first page arrives in batch mode already checked, and the count restarts from
         * the server total.
         */
        @Override
        public void onInitialCards(List<IDiscoveryCard> cards) {
            for (IDiscoveryCard c: cards) {
                c.setSelectedButtonVisible(true);
                c.setSelectedButtonChecked(true);
            }
            selectedCount = totalCount;
            updateSelectionTitle();
        }

        /**
         * Appended cards are checked too, but selectedCount is left as is because it already
         * started from the server total.
         */
        @Override
        public void onMoreCards(List<IDiscoveryCard> cards) {
            for (IDiscoveryCard c: cards) {
                c.setSelectedButtonVisible(true);
                c.setSelectedButtonChecked(true);
            }
        }

        /**
         * Returns to normal mode and hides and clears every card's selection so the browsing grid
         * shows no check marks.
         */
        @Override
        public void onBack() {
            reportClick("click_batch_add_back_scenario", "page_batch_add_scenario");
            currentMode = normalMode;
            currentMode.bindTitleBar();
            for (IDiscoveryCard c: cards) {
                c.setSelectedButtonVisible(false);
                c.setSelectedButtonChecked(false);
            }
        }

        /**
         * The click is reported before the guard, so repeated taps while a request runs are still
         * logged.
         */
        @Override
        public void onConfirm() {
            reportClick("click_batch_add_confirm_scenario", "page_batch_add_scenario");
            if (batchAdding) {
                return;
            }
            batchAdding = true;
            progressView.setVisibility(View.VISIBLE);
            progressWord.setVisibility(View.GONE);
            // the request lists the templates the user deselected
            ArrayList<String> ids = new ArrayList<>(batchAddMode.selectedCount);
            for (IDiscoveryCard c: cards) {
                // Cards left unchecked are the ones collected into ids.
                if (!(Boolean) c.isSelectedButtonChecked().get()) {
                    ids.add(String.valueOf(c.getTemplateId()));
                }
            }
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
            // 407 is the code MyHandler treats as batch-add failure, reading arg1 as the error
            // code; this prepared message, with arg1 0, is handed to BatchAddRecommendCallback.
            Message message = Message.obtain();
            message.what = 407;
            message.arg1 = 0;
            BatchAddRecommendCallback callback =
                new BatchAddRecommendCallback(SceneRecommendationActivity.this, message, ids);
            NetworkService.proxy().batchAddDeviceRecommendScene(BatchCardReq.builder().templateIdList(ids).build()).enqueue(callback);
        }

        @Override
        public void onPullRefresh() {
            if (requesting) {
                return;
            }
            loadFirstPage();
        }

        @Override
        public void onLoadMore() {
            if (requesting) {
                return;
            }
            loadMoreProgress.setVisibility(View.VISIBLE);
            RecommendCallback callback = new LoadMoreCallback();
            requesting = true;
            NetworkService.proxy().queryRecommendScene(callback.pageNo, pageSize).enqueue(callback);
        }

        /**
         * Toggles one card and keeps selectedCount in step. For example, with 1 selected,
         * unchecking it gives 0, so the plain title returns and confirm is disabled; checking a
         * card again gives 1, which restores the count title and enables confirm.
         */
        @Override
        public void onCardClick(int position) {
            IDiscoveryCard c = recommendAdapter.getItem(position);
            boolean check = !(Boolean) c.isSelectedButtonChecked().get();
            c.setSelectedButtonChecked(check);
            if (check) {
                reportClick("click_batch_add_checked_scenario", "page_batch_add_scenario");
                ++selectedCount;
            } else {
                reportClick("click_batch_add_unchecked_scenario", "page_batch_add_scenario");
                --selectedCount;
            }
            if (selectedCount > 0) {
                updateSelectionTitle();
            } else {
                mTitleView.setTitle(titleRes);
                mTitleView.getRightImageButton().setEnabled(false);
            }
        }

        /**
         * Picks the plural form from selectedCount and re-enables the confirm button that
         * onCardClick disables at zero.
         */
        public void updateSelectionTitle() {
            String title = getResources().getQuantityString(R.plurals.hiscenario_number_of_selected_scenarios,
                selectedCount, selectedCount);
            mTitleView.setTitle(title);
            mTitleView.getRightImageButton().setEnabled(true);
        }
    }

    /**
     * Page-1 request; success replaces the whole list, and failure keeps any cards already shown.
     */
    public final class InitialLoadCallback extends RecommendCallback {
        public InitialLoadCallback() {
            super(1);
        }

        @Override
        public void onLoadSuccess() {
            // Inside a callback, the plain names cards and hasMore refer to the callback's own
            // fields, which hide the activity's; that is why the activity fields are qualified.
            requesting = false;
            overScrollLayout.refreshComplete();
            // Resets paging to 1, so the next load-more asks for page 2 even after several pages
            // were loaded before the refresh.
            pageIndex = pageNo;
            SceneRecommendationActivity.this.hasMore = hasMore;
            overScrollLayout.setLoadMoreEnable(SceneRecommendationActivity.this.hasMore);
            List<IDiscoveryCard> cs = (List<IDiscoveryCard>) FindBugs.cast(cards);
            if (CollectionUtils.isNotEmpty(cs)) {
                // The mode hook runs before the list is swapped in, so batch mode checks the new
                // cards before they are displayed.
                currentMode.onInitialCards(cs);
                SceneRecommendationActivity.this.cards = cs;
                recommendAdapter.setNewInstance(SceneRecommendationActivity.this.cards);
                recyclerView.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(currentMode.bottomBarVisibility);
                exceptionView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
            } else {
                // An empty first page always falls back to normal mode, since there is nothing
                // left to select.
                currentMode = normalMode;
                currentMode.bindTitleBar();
                showException(R.string.hiscenario_add_done_recommend_scene, R.drawable.hiscenario_ic_empty_scene, true);
            }
        }

        @Override
        public void onLoadFailed() {
            requesting = false;
            overScrollLayout.refreshComplete();
            // With nothing to show, a full-screen error with tap-to-retry is used; otherwise the
            // old list stays and only a toast reports the failure.
            if (SceneRecommendationActivity.this.cards.isEmpty()) {
                showException(R.string.hiscenario_try_touch_screen, R.drawable.hiscenario_ic_error_network, false);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(currentMode.bottomBarVisibility);
                exceptionView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                ToastHelper.showToast(R.string.hiscenario_card_loading_fail);
            }
        }
    }

    /**
     * Next-page request; the page number is fixed at construction from pageIndex + 1, so the
     * callback must be created after pageIndex is current.
     */
    public final class LoadMoreCallback extends RecommendCallback {
        public LoadMoreCallback() {
            super(pageIndex + 1);
        }

        @Override
        public void onLoadSuccess() {
            requesting = false;
            loadMoreProgress.setVisibility(View.GONE);
            overScrollLayout.loadMoreComplete();
            pageIndex = pageNo;
            SceneRecommendationActivity.this.hasMore = hasMore;
            overScrollLayout.setLoadMoreEnable(SceneRecommendationActivity.this.hasMore);
            List<IDiscoveryCard> cs = (List<IDiscoveryCard>) FindBugs.cast(cards);
            // An empty local list happens after every card was removed in onActivityResultImpl;
            // the reply is then shown as fresh content instead of appended.
            if (SceneRecommendationActivity.this.cards.isEmpty()) {
                if (CollectionUtils.isNotEmpty(cs)) {
                    currentMode.onInitialCards(cs);
                    SceneRecommendationActivity.this.cards = cs;
                    recommendAdapter.setNewInstance(SceneRecommendationActivity.this.cards);
                    recyclerView.setVisibility(View.VISIBLE);
                    bottomView.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(currentMode.bottomBarVisibility);
                    exceptionView.setVisibility(View.GONE);
                    progressView.setVisibility(View.GONE);
                } else {
                    currentMode = normalMode;
                    currentMode.bindTitleBar();
                    showException(R.string.hiscenario_add_done_recommend_scene, R.drawable.hiscenario_ic_empty_scene, true);
                }
            } else if (CollectionUtils.isNotEmpty(cs)) {
                currentMode.onMoreCards(cs);
                int size = SceneRecommendationActivity.this.cards.size();
                recommendAdapter.addData(cs);
                recyclerView.smoothScrollToPosition(size);
            }
        }

        @Override
        public void onLoadFailed() {
            requesting = false;
            loadMoreProgress.setVisibility(View.GONE);
            overScrollLayout.loadMoreComplete();
            // Only when no cards are shown does a failed next page switch to the error screen.
            if (SceneRecommendationActivity.this.cards.isEmpty()) {
                showException(R.string.hiscenario_try_touch_screen, R.drawable.hiscenario_ic_error_network, false);
                return;
            }
            ToastHelper.showToast(R.string.hiscenario_card_loading_fail);
        }
    }

    /**
     * Carries one page's request number and parsed reply; both outcomes are posted to handler with
     * the callback as msg.obj, so the UI work in onLoadSuccess and onLoadFailed runs in MyHandler.
     */
    public abstract class RecommendCallback extends NetResultCallback<SceneRecommendationCards> {
        public final int pageNo;

        /**
         * Cards of the page parsed by onNetResponse; set only on a successful response.
         */
        public List<DiscoveryCardInfo> cards;

        public boolean hasMore;

        public RecommendCallback(int pageNo) {
            this.pageNo = pageNo;
        }

        public abstract void onLoadSuccess();

        public abstract void onLoadFailed();

        /**
         * Network errors are reported through the same 405 path as a non-OK response.
         */
        @Override
        public final void onFailure(Throwable throwable) {
            Message message = Message.obtain();
            message.what = 405;
            message.obj = this;
            handler.sendMessage(message);
            FastLogger.error("Failed to get recommend scene data");
        }

        /**
         * totalCount is written here before posting, while cards and hasMore stay on the callback
         * until onLoadSuccess copies them.
         */
        @Override
        public final void onNetResponse(Response<SceneRecommendationCards> response) {
            if (response.isOK()) {
                FastLogger.info("Successfully get recommend scene data");
                SceneRecommendationCards data = response.getBody();
                cards = data.getCardInfoList();
                hasMore = data.isHasMore();
                totalCount = data.getTotal();
                // A reply without a card list is treated as an empty page.
                if (cards == null) {
                    // just in case
                    cards = Collections.emptyList();
                }
                // For example, with pageSize 8 and 5 cards returned, hasMore becomes false even if
                // the server said there is more.
                if (cards.size() < pageSize) {
                    // a page shorter than the requested size is the last one
                    hasMore = false;
                }
                // Each card is fixed to one view type and given new selection fields set to false,
                // so the mode hooks decide what is shown and checked.
                for (DiscoveryCardInfo card: cards) {
                    card.setViewType(ViewType.HALF_BG_PIC_VIEW);
                    card.setBackgroundLoadTag("sceneRecommend");
                    card.setAuthorAvatarLoadTag("sceneRecommend");
                    card.rebindSelectedButtonVisible(new ObservableField<>(false));
                    card.rebindSelectedButtonChecked(new ObservableField<>(false));
                }
                // Posts code 403 with this callback as obj; MyHandler casts it back and calls
                // onLoadSuccess.
                Message message = handler.obtainMessage(403, this);
                handler.sendMessage(message);
            } else {
                Message message = Message.obtain();
                message.what = 405;
                message.obj = this;
                handler.sendMessage(message);
                FastLogger.error("Get recommend scene data failed, responseCode = {}", response.getCode());
            }
        }
    }

    /**
     * Needs a logged-in account. It passes the card's position, template id and tab id to
     * DiscoveryRepository.queryResourceWithTab with this handler; case 5 of MyHandler reads the
     * position from arg2, the template id from data and the scene JSON from obj.
     */
    private void jumpToDetail(int position) {
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            ToastHelper.showToast(R.string.hiscenario_not_login_toast);
            return;
        }
        IDiscoveryCard parcelableCard = recommendAdapter.getItem(position);
        long templateId = parcelableCard.getTemplateId();
        long cardId = parcelableCard.getTabId();
        DiscoveryRepository.PositionBundle positionBundle = new DiscoveryRepository.PositionBundle(-10,
            position, templateId, cardId);
        Bundle bundle = new Bundle();
        bundle.putLong("templateId", parcelableCard.getTemplateId());
        DiscoveryRepository.queryResourceWithTab(bundle, handler, positionBundle);
    }

    /**
     * Message dispatcher created with the activity as lifecycle owner; it covers page results
     * (403/405), batch add (406/407), a loaded card detail (5) and two toast-only codes (6, 12).
     */
    public class MyHandler extends SafeHandlerEx {
        public MyHandler(LifecycleOwner owner) {
            super(owner);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            SceneRecommendationActivity activity = SceneRecommendationActivity.this;
            switch (msg.what) {
                case 405:
                    ((RecommendCallback) FindBugs.cast(msg.obj)).onLoadFailed();
                    break;
                case 403:
                    ((RecommendCallback) FindBugs.cast(msg.obj)).onLoadSuccess();
                    break;
                case 406:
                    // batch add succeeded
                    activity.batchAdding = false;
                    SpUtils.saveAddedRecommendScene(true);
                    activity.progressView.setVisibility(View.GONE);
                    activity.progressWord.setVisibility(View.VISIBLE);
                    LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
                    // After the stored state and the bus event are updated, a deep-link intent
                    // restricted to a fixed package opens the my-scenes view and this page
                    // finishes.
                    MineFragment.setFormDeviceRecommendSceneDeepLink(true);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("hilink://app.example?"
                        + "action=hiscenario&login=true&switchTo=myScenes"
                        + "&subAction=sceneRecommendAddBatch"));
                    SafeIntent safeIntent = new SafeIntent(intent);
                    safeIntent.setPackage("com.huawei.smarthome");
                    SafeIntentUtils.safeStartActivity(activity, safeIntent);
                    activity.finish();
                    break;
                case 407:
                    // batch add failed
                    int code = msg.arg1;
                    activity.batchAdding = false;
                    activity.progressView.setVisibility(View.GONE);
                    activity.progressWord.setVisibility(View.VISIBLE);
                    String message = activity.getString(R.string.hiscenario_add_scene_fail);
                    // Error code 3001 selects the scene-limit message; any other code shows the
                    // generic add-failure text.
                    if (code == 3001) {
                        message = activity.getString(R.string.hiscenario_create_scene_limit);
                    }
                    ToastHelper.showToast(message);
                    break;
                // The card list may have changed while the detail loaded, so the position and
                // template id are checked against it before anything is opened.
                case 5: {
                    // scene detail of a clicked card has been loaded
                    int position = msg.arg2;
                    long templateId = msg.getData().getLong("templateId");
                    int count = activity.cards.size();
                    IDiscoveryCard discoveryCardInfo = position >= count ? null : activity.cards.get(position);
                    if (discoveryCardInfo == null || discoveryCardInfo.getTemplateId() != templateId) {
                        FastLogger.error("Card with templateId(={}) is absent", templateId);
                        break;
                    }
                    DiscoveryCardInfo cardInfo = (DiscoveryCardInfo) FindBugs.cast(activity.recommendAdapter.getItem(position));
                    // The usage count is raised locally and the item redrawn, without reloading
                    // the page.
                    cardInfo.setUsages(cardInfo.getUsages() + 1L);
                    activity.recommendAdapter.notifyItemChanged(position);
                    Intent intentTemp = new Intent(AppContext.getContext(), SceneRecommendationDetailActivity.class);
                    intentTemp.putExtra("sceneJsonString", (String) FindBugs.cast(msg.obj));
                    intentTemp.putExtra("sceneAuthorType", "authorItem");
                    intentTemp.putExtra("SCENE_TEMPLATE_ID", discoveryCardInfo.getTemplateId());
                    intentTemp.putExtra("SCENE_CARD_POSITION", position);
                    // Cleared before the jump so that only an ADD_ONE_BRIEF event published after
                    // it can let the 5004 result remove this card.
                    activity.awaitingAddResult = false;
                    IntentJumpUtil.jumpForResult(activity, "page_scene_recommend_scenario",
                        intentTemp, 1101, false);
                    break;
                }
                case 6:
                    // Says the network is not ready when connected, and that there is no network
                    // otherwise.
                    ToastHelper.showToast(WiFiUtil.isNetworkConnected(AppContext.getContext())
                        ? R.string.hiscenario_network_not_ready : R.string.hiscenario_network_no);
                    break;
                case 12:
                    ToastHelper.showToast(R.string.hiscenario_sdk_new_version_app_force_content);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the discover view through a deep-link intent restricted to a fixed package, then
     * finishes this page with a fade.
     */
    @HAInstrumented
    private void onFindMoreButtonClick(View v) {
        reportClick("click_discover_more_scenario", "page_scene_recommend_scenario");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("hilink://app.example?action=hiscenario&" +
            "login=true&switchTo=discover&subAction=sceneRecommendFindMore"));
        SafeIntent safeIntent = new SafeIntent(intent);
        safeIntent.setPackage("com.huawei.smarthome");
        SafeIntentUtils.safeStartActivity(this, safeIntent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Same action as the bottom find-more button, for the link shown in the empty state.
     */
    @HAInstrumented
    private void onFindMoreTextClick(View v) {
        reportClick("click_discover_more_scenario", "page_scene_recommend_scenario");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("hilink://app.example?action=hiscenario&" +
            "login=true&switchTo=discover&subAction=sceneRecommendFindMore"));
        SafeIntent safeIntent = new SafeIntent(intent);
        safeIntent.setPackage("com.huawei.smarthome");
        SafeIntentUtils.safeStartActivity(this, safeIntent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Reachable only when showException made the view clickable, which is the failure case with
     * findAction false.
     */
    @HAInstrumented
    private void onRetryClick(View v) {
        showLoading();
        loadFirstPage();
        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    private void onSetNetworkClick(View v) {
        SafeIntentUtils.safeStartActivity(this, new Intent(this, NoNetworkActivity.class));
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Binding batch mode checks every loaded card and sets the title to the selected count.
     */
    @HAInstrumented
    private void onBatchAddClick(View v) {
        reportClick("click_batch_add_scenario", "page_scene_recommend_scenario");
        currentMode = batchAddMode;
        currentMode.bindTitleBar();
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * The event payload is not read; only the arrival of the event matters, and
     * onActivityResultImpl checks the flag.
     */
    private void onAddOneBrief(Object ignored) {
        awaitingAddResult = true;
    }
}
