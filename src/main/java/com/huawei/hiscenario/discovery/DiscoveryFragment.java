/*
 * Shows a scrollable feed of card groups, lets the user open, like and page through those cards,
 * and reacts to notices, search, pull-to-refresh and deep links. The layout is requested from
 * DiscoveryRepository into a LiveData held by the view model, and showLayout filters it in place
 * before building a new DiscoveryMainAdapter over it. Card clicks record the tab and card context
 * in fields, then ask the repository for the card's resource; the answer comes back as a Message
 * to CardHandler, which opens a detail activity or updates a visible row. The static instance and
 * pendingDeepLink are shared with the deep-link retry object and the login callback, and instance
 * is only non-null between the end of initUi and view or fragment destruction. cardHandler and
 * noNetworkView are created in onViewCreatedImpl, so later lifecycle and click code relies on that
 * having run.
 */
package com.huawei.hiscenario.discovery;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BundleReader;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.base.fragment.JumpFromDeepLink;
import com.huawei.hiscenario.base.fragment.BaseLazyFragment;
import com.huawei.hiscenario.base.fragment.ScenarioCardStateView;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.common.view.NoNetworkView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.deeplink.DeepLinkActivity;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.hiscenario.discovery.adapter.DiscoveryMainAdapter;
import com.huawei.hiscenario.discovery.repository.DiscoveryRepository;
import com.huawei.hiscenario.discovery.search.ScenarioSearchActivity;
import com.huawei.hiscenario.discovery.theme.ThemeDetailActivity;
import com.huawei.hiscenario.discovery.theme.WebViewActivity;
import com.huawei.hiscenario.discovery.view.DiscoveryCardView;
import com.huawei.hiscenario.discovery.view.PullProgressView;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.discovery.view.rank.DynamicRankView;
import com.huawei.hiscenario.discovery.viewmodel.DiscoveryViewModel;
import com.huawei.hiscenario.CapabilityMarker;
import com.huawei.hiscenario.PersonalizedRecommendDialog;
import com.huawei.hiscenario.QueryPersonalizedRecommendCallback;
import com.huawei.hiscenario.service.bean.discovery.CardsInfo;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.LayoutInfo;
import com.huawei.hiscenario.service.bean.discovery.NoticeInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.service.bean.discovery.TabType;
import com.huawei.hiscenario.service.common.hianalytics.BiClickUtils;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetWorkChangeReceiver;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public class DiscoveryFragment extends BaseLazyFragment implements CapabilityMarker {

    /**
     * Set as the last step of initUi and cleared in onDestroyView and onDestroy; static callers
     * treat null as "no initialized page" and skip their work.
     */
    public static DiscoveryFragment instance;
    /**
     * Written and cleared only by DeepLinkJump; DisplayHelper checks it for null to choose a
     * loading state over a failure message while a deep-link jump is pending.
     */
    public static JumpFromDeepLink pendingDeepLink;
    /**
     * Guards onResumeImpl so the open-delay metric is sent once per fragment instance, not on
     * every resume.
     */
    public boolean openDelayReported;
    /**
     * Created in onViewCreatedImpl and passed to every repository card query; its pending messages
     * are dropped in onDestroyView.
     */
    public CardHandler cardHandler;
    public DisplayHelper displayHelper;
    public RecyclerView recyclerView;
    public DiscoveryViewModel viewModel;
    public NetWorkChangeReceiver.OnNetWorkChangeListener networkListener;
    public NoNetworkView noNetworkView;
    public RelativeLayout searchView;
    public DiscoveryMainAdapter mainAdapter;
    /**
     * Whitelist of tab types filled in initUi; filterParallelTabs drops any tab whose type is
     * outside it, except notice and district tabs, which have their own rules.
     */
    public ArrayList tabTypes;
    /**
     * Stamped in onCreate; the gap to the first resume is the reported open delay.
     */
    public long createTimeMillis;
    /**
     * Last account id seen; a login with the same id does not trigger a reload.
     */
    public String userId;
    /**
     * tabId, tabName, templateId and cardTitle hold the context of the most recently clicked card;
     * the handler copies them into detail intents and analytics events, so they must be set before
     * the repository answer arrives.
     */
    public String tabId;
    public String tabName;

    public String templateId;

    public String cardTitle;

    public DiscoveryFragment() {
        FastLogger.warn("DEEP_LINK DiscoveryFragment");
    }

    @UiThread
    public static void jumpFromDeepLink() {
        JumpFromDeepLink.jumpTo(handler -> new DeepLinkJump());
    }

    public static void onLoginHuaWeiAccount() {
        // Reads the static instance once into a local so the null check and the later uses see the
        // same object.
        final DiscoveryFragment thiz = instance;
        if (thiz == null) {
            return;
        }
        String userId = (String) HiScenario.INSTANCE.getSharedData().get("UID");
        // Objects.equals treats two null ids as equal, so a repeated logged-out state causes no
        // request; any change of id, including to or from null, forces a layout reload with the
        // refresh flag set.
        if (!Objects.equals(userId, thiz.userId)) {
            thiz.userId = userId;
            DiscoveryRepository.queryLayout2(thiz.requireContext(), thiz.viewModel.layoutLiveData, true);
        }
    }

    public final View getTabView(int tabIndex) {
        // RecyclerView only keeps views for visible rows, so the adapter position is shifted by
        // the first visible position to get a child index; an empty layout manager uses no shift.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Example: tabIndex 5 with first visible row 3 gives child index 2; a tab scrolled above
        // the screen gives a negative index, for which getChildAt returns null.
        final int pos = tabIndex
                - (layoutManager == null || layoutManager.getChildCount() <= 0 ? 0 : layoutManager.findFirstVisibleItemPosition());
        if (recyclerView.getChildCount() > pos) {
            LinearLayout tabLayout = (LinearLayout) recyclerView.getChildAt(pos);
            // Each row is a LinearLayout wrapping the real tab view as its first child; an empty
            // wrapper yields null like an off-screen row.
            if (tabLayout != null && tabLayout.getChildCount() > 0) {
                return tabLayout.getChildAt(0);
            }
        }
        return null;
    }

    /**
     * Bus callback for the recommend refresh event; the payload is ignored and nothing is
     * requested while offline.
     */
    private void reloadDiscovery(Object payload) {
        if (WiFiUtil.isNetworkConnected(getContext())) {
            DiscoveryRepository.queryLayout2(requireContext(), viewModel.layoutLiveData, false);
        } else {
            FastLogger.warn("discovery view refresh failed.");
        }
    }

    @Override
    public final String getPageId() {
        return "page_discover_scenario";
    }

    @Override
    public final void initUi() {
        FastLogger.info("DiscoveryFragment initUi on first resume");
        final View contentView = requireView();

        // Every type listed here passes the whitelist test in filterParallelTabs; a type left out
        // is removed from the feed.
        tabTypes = new ArrayList();
        tabTypes.add(TabType.RANK_TYPE);
        tabTypes.add(TabType.HORIZONTAL_TYPE);
        tabTypes.add(TabType.BANNER_TYPE);
        tabTypes.add(TabType.OTHER_TYPE);
        tabTypes.add(TabType.SEARCH_WORD_TYPE);
        tabTypes.add(TabType.VAJRA_DISTRICT_TYPE);
        tabTypes.add(TabType.NOVICETAB_TABTYPE);
        final OverScrollLayout mOverScrollLayout = contentView.findViewById(R.id.overScrollLayout);
        mOverScrollLayout.setHeaderViewId(new PullProgressView(requireContext()));
        mOverScrollLayout.setOnRefreshListener(new OverScrollLayout.OnRefreshListenerAdapter() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads with the refresh flag set when online and shows a toast
                // when offline; device info is refreshed in both cases.
                if (WiFiUtil.isNetworkConnected(DiscoveryFragment.this.getContext())) {
                    DiscoveryRepository.queryLayout2(DiscoveryFragment.this.requireContext(),
                        viewModel.layoutLiveData, true);
                } else {
                    ToastHelper.showToastOffset(DiscoveryFragment.this.getString(R.string.hiscenario_network_no));
                }
                SceneFragmentHelper.initDeviceInfoAsync();
                // The header is closed after a fixed 500 ms, whether or not the layout request has
                // finished.
                mOverScrollLayout.postDelayed(mOverScrollLayout::refreshComplete, 500L);
            }
        });
        searchView = contentView.findViewById(R.id.discovery_view_search);
        searchView.setVisibility(View.VISIBLE);

        // Needs searchView assigned just above, otherwise setMargin returns without doing
        // anything.
        setMargin();
        contentView.findViewById(R.id.search_src_text).setBackgroundResource(R.color.hiscenario_transparent);
        contentView.findViewById(R.id.discovery_search_view).setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View view) {
                // Checks run in a fixed order: network, then account login, then SDK network init;
                // the first that fails picks the toast and only a full pass opens the search page.
                if (!WiFiUtil.isNetworkConnected(getContext())) {
                    ToastHelper.showToastOffset(getString(R.string.hiscenario_network_no));
                    return;
                }

                int resId;
                if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
                    resId = R.string.hiscenario_not_login_toast;
                } else if (!HiScenario.INSTANCE.isNetworkInit()) {
                    resId = R.string.hiscenario_network_not_ready;
                } else {
                    BiClickUtils.clickEnterSearchPage();
                    final Intent searchPageIntent = new Intent(getActivity(), ScenarioSearchActivity.class);
                    SafeIntentUtils.safeStartActivity(getContext(), searchPageIntent);
                    return;
                }
                ToastHelper.showToastOffset(getString(resId));
            }
        });

        final View leScene = contentView.findViewById(R.id.ll_empty_scene);
        recyclerView = contentView.findViewById(R.id.recycler);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        leScene.setVisibility(View.VISIBLE);

        contentView.findViewById(R.id.progress_layout).setVisibility(View.GONE);

        // The connectivity flag is not used; every network change resets the display to its
        // initial state.
        networkListener = isNetworkConnected -> resetDisplayInit(isNetworkConnected);
        NetWorkChangeReceiver.getInstance().registerListener(networkListener);

        displayHelper = new DisplayHelper(contentView);
        // The loading state is shown before the first request so the page never shows an empty
        // list while waiting.
        displayHelper.displayInitLoad(true, false);
        viewModel = new ViewModelProvider(this).get(DiscoveryViewModel.class);
        // A fresh LiveData is handed to the repository before the view model holds it; because
        // LiveData keeps its latest value, the observer added below still receives a result posted
        // before it subscribed.
        MutableLiveData<LayoutInfo> layoutLiveData = new MutableLiveData<>();
        DiscoveryRepository.queryLayout2(requireContext(), layoutLiveData, true);
        viewModel.layoutLiveData = layoutLiveData;
        // Observing with the view lifecycle owner stops layout updates once the view is destroyed.
        viewModel.layoutLiveData.observe(getViewLifecycleOwner(), this::showLayout);

        // 点击无网络或者请求失败时页面重试按钮
        leScene.setOnClickListener(this::onRetryClick);
        // Published only after every field above is set, so static callers never see a half-built
        // page.
        instance = this;
        subscribeRecommendRefresh();
    }

    @Override
    public final void onDestroyView() {
        instance = null;
        if (displayHelper != null) {
            displayHelper.unRegisterNetworkListener();
        }
        if (networkListener != null) {
            NetWorkChangeReceiver.getInstance().unregisterListener(networkListener);
        }
        // Drops queued card results so none are handled against a destroyed view.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        // Result code 5137 carries an updated like count; other codes go straight to the
        // superclass.
        if (resultCode == 5137) {
            SafeIntent safeIntent = new SafeIntent(data);
            // A missing extra gives a like count of 0.
            long likeNumber = safeIntent.getLongExtra("likeNumber", 0);
            // The positions were stored in requestTopic by onCardSelected when the card was
            // opened, so they point at the card that launched the result.
            int tabPosition = viewModel.requestTopic.getTabPosition();
            int cardPosition = viewModel.requestTopic.getCardPosition();
            if (viewModel.layoutLiveData.getValue() != null
                && viewModel.layoutLiveData.getValue().getParallelTabs() != null) {
                LayoutInfo layoutInfo = viewModel.layoutLiveData.getValue();
                if (layoutInfo != null) {
                    ((DiscoveryCardInfo) ((TabInfo) ((LayoutInfo.ParallelTabs) layoutInfo.getParallelTabs()
                        .get(tabPosition)).getTabInfoList().get(0)).getCardInfoList().get(cardPosition))
                        .setLikes(likeNumber);
                }
            }

            // Then the visible row, if it is a card row, redraws just that card; an off-screen row
            // redraws from the model when it is bound again.
            View tabView = getTabView(viewModel.requestTopic.getTabPosition());
            if (tabView instanceof DiscoveryCardView) {
                DiscoveryCardView cardView = (DiscoveryCardView) FindBugs.nonNullCast(tabView);
                cardView.getAdapter().notifyItemChanged(viewModel.requestTopic.getCardPosition());
            }
        }
        super.onActivityResultImpl(requestCode, resultCode, data);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Baseline for the open-delay metric reported on the first resume.
        createTimeMillis = System.currentTimeMillis();
        FastLogger.debug("DEEP_LINK onCreate");
    }

    @Nullable
    @Override
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        FastLogger.debug("DEEP_LINK onCreateView");
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        // Inflated without attaching because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.hiscenario_fragment_discovery, container, false);
    }

    @Override public final void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        // Refreshes the offline banner on every resume, since connectivity may have changed while
        // the page was hidden.
        noNetworkView.updateNetworkState(WiFiUtil.isNetworkConnected(requireContext()));

        // The delay is computed on each resume but sent only while openDelayReported is still
        // false.
        long createDelay = System.currentTimeMillis() - createTimeMillis;
        if (!openDelayReported) {
            BiUtils.getHiScenarioOpenDelay("hiscenario_open_create_discovery_delay", createDelay);
            openDelayReported = true;
        }
        // Published on every resume so the search state is reset whenever the page comes back into
        // view.
        LifeCycleBus.getInstance().publish("SEARCH_STATUS_RESET", "");
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FastLogger.debug("DEEP_LINK onViewCreated");
        super.onViewCreatedImpl(view, savedInstanceState);
        noNetworkView = view.findViewById(R.id.hnk_no_network_view);
        // The handler is bound to the view lifecycle owner, which only exists once the view is
        // created, so it cannot be built in onCreate.
        cardHandler = new CardHandler(this);

        // When the connected event fires, refreshNoNetworkView updates the banner only if it is
        // currently showing.
        LifeCycleBus.getInstance().subscribe(this, "IS_NETWORK_CONNECTED", this::refreshNoNetworkView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    public final void setMargin() {
        // Called before initUi assigns searchView, this is a no-op.
        if (searchView == null) {
            return;
        }
        // Start and end margins are both set from AutoScreenColumn so the search bar lines up with
        // the column grid of the current screen size.
        final LinearLayout.LayoutParams layoutParams = FindBugs.cast(searchView.getLayoutParams());
        final AutoScreenColumn autoScreenColumn = new AutoScreenColumn(requireContext());
        layoutParams.setMarginStart(autoScreenColumn.getOriginLRMargin());
        layoutParams.setMarginEnd(autoScreenColumn.getOriginLRMargin());
        searchView.setLayoutParams(layoutParams);
    }

    public final DisplayHelper getDisplayHelper() {
        return displayHelper;
    }

    private void showLayout(LayoutInfo layoutInfo) {
        // While the SDK network layer is not initialized a layout result is ignored and the
        // current display state is kept.
        if (!HiScenario.INSTANCE.isNetworkInit()) {
            // Unavailable Actions: Not Init SDK
            return;
        }
        // A missing layout or missing groups counts as a failed load: the page switches to the
        // failure display, with an extra toast when offline.
        if (layoutInfo == null || layoutInfo.getParallelTabs() == null) {
            if (!WiFiUtil.isNetworkConnected(getContext())) {
                ToastHelper.showToastOffset(getString(R.string.hiscenario_network_no));
            }
            displayHelper.displayNormal(false);
            return;
        }

        displayHelper.displayNormal(true);
        // Filtering edits layoutInfo in place, which is the same object held by the LiveData, so
        // later lookups by position in the handler and in onActivityResultImpl see the filtered
        // list.
        filterParallelTabs(layoutInfo);
        // A new adapter and layout manager are built on each result, replacing the previous
        // content rather than merging into it.
        mainAdapter = new DiscoveryMainAdapter(getContext(), layoutInfo, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mainAdapter);
        mainAdapter.notifyDataSetChanged();
        // Subscribes on every successful layout so later background-refresh events reset the
        // display.
        subscribeBgRefresh();
        BiUtils.setBiFreshId();
    }

    private void onRetryClick(View view) {
        // Retry shows the loading state and requests the layout without the refresh flag; offline
        // it only shows a toast.
        if (WiFiUtil.isNetworkConnected(getContext())) {
            displayHelper.displayShowLoad(true, false);
            DiscoveryRepository.queryLayout2(requireContext(), viewModel.layoutLiveData, false);
        } else {
            ToastHelper.showToastOffset(getString(R.string.hiscenario_network_no));
        }
    }

    private void refreshNoNetworkView(Object payload) {
        // Only a visible banner is updated, and only to the connected state.
        if (noNetworkView.getVisibility() == View.VISIBLE) {
            noNetworkView.updateNetworkState(true);
        }
    }

    public final void onTabSelected(TabInfo tabInfo) {
        // A null tab does nothing; otherwise the tab id is recorded and the first card's detail is
        // requested, and an empty card list sends no request.
        if (tabInfo == null) {
            return;
        }
        tabId = String.valueOf(tabInfo.getTabId());
        SafeList.getFirst(tabInfo.getCardInfoList())
            .ifPresent(discoveryCardInfo -> requestCardDetail(tabInfo, discoveryCardInfo));
    }

    private void resetDisplayInit(boolean isNetworkConnected) {
        // The connectivity flag is unused; every change runs the same initial display logic.
        displayHelper.displayInit();
    }

    private void saveCardTemplate(DiscoveryCardInfo discoveryCardInfo) {
        // Stores the clicked card's template id and title so analytics sent when the detail page
        // opens can name the card.
        templateId = String.valueOf(discoveryCardInfo.getTemplateId());
        cardTitle = discoveryCardInfo.getTitle();
    }
    private void saveCardTemplate2(DiscoveryCardInfo discoveryCardInfo) {
        templateId = String.valueOf(discoveryCardInfo.getTemplateId());
        cardTitle = discoveryCardInfo.getTitle();
        // The author getters are called but their values are not kept; only the id and title are
        // stored.
        discoveryCardInfo.getAuthorAvatar();
        discoveryCardInfo.getAuthorName();
    }

    private void saveCardTemplate3(DiscoveryCardInfo discoveryCardInfo) {
        templateId = String.valueOf(discoveryCardInfo.getTemplateId());
        cardTitle = discoveryCardInfo.getTitle();
    }

    private void saveCardTemplate4(DiscoveryCardInfo discoveryCardInfo) {
        templateId = String.valueOf(discoveryCardInfo.getTemplateId());
        cardTitle = discoveryCardInfo.getTitle();
    }


    public final void onBannerItemClick(int tabPosition, int cardPosition, TabInfo tabInfo) {
        // Records tab context, saves the card's template info if the index is valid, then opens
        // the card with second-tab index 0.
        FastLogger.info("BannerItemClick tabPosition is ={}", tabPosition);
        tabId = String.valueOf(tabInfo.getTabId());
        tabName = tabInfo.getTabName();
        SafeList.get(tabInfo.getCardInfoList(), cardPosition).ifPresent(this::saveCardTemplate);
        openCardIfLoggedIn(tabPosition, 0, cardPosition, tabInfo);
    }

    public final void onNoviceItemClick(int tabPosition, int cardPosition, TabInfo tabInfo) {
        // Same flow as a banner item click, with novice cards saved through saveCardTemplate3.
        FastLogger.info("NoviceItem tabPosition is ={}", tabPosition);
        tabId = String.valueOf(tabInfo.getTabId());
        tabName = tabInfo.getTabName();
        SafeList.get(tabInfo.getCardInfoList(), cardPosition).ifPresent(this::saveCardTemplate3);
        openCardIfLoggedIn(tabPosition, 0, cardPosition, tabInfo);
    }

    public final void onBannerTabClick(int tabPosition, int cardPosition, TabInfo tabInfo) {
        // Same flow as a banner item click, saving through saveCardTemplate2.
        tabId = String.valueOf(tabInfo.getTabId());
        tabName = tabInfo.getTabName();
        SafeList.get(tabInfo.getCardInfoList(), cardPosition).ifPresent(this::saveCardTemplate2);
        openCardIfLoggedIn(tabPosition, 0, cardPosition, tabInfo);
    }

    public final void onNoticeClick(TabInfo tabInfo, int position, String opType) {
        // "CONTENT" opens the notice target, "CANCEL" removes the adapter row at position, and any
        // other value is only logged.
        if (opType.equals("CONTENT")) {
            onNoticeContentClick(tabInfo);
        } else if (opType.equals("CANCEL")) {
            onNoticeCancelClick(position);
        } else {
            FastLogger.info("Notice item click out of bound.");
        }
    }

    private void onNoticeContentClick(TabInfo tabInfo) {
        // Only the first notice of the tab is used; an empty list falls back to a new NoticeInfo,
        // and a blank jump type stops here with an error log.
        if (tabInfo == null || tabInfo.getNoticeInfo() == null) {
            return;
        }
        NoticeInfo noticeInfo = SafeList.getFirst(tabInfo.getNoticeInfo()).orElse(new NoticeInfo());
        if (TextUtils.isEmpty(noticeInfo.getJumpType())) {
            FastLogger.error("noticeContentClick jumpType is invalid");
            return;
        }
        switch (noticeInfo.getJumpType()) {
            case "ARTICLE":
                // The jump resource is parsed as a number through SafeNumber; needAT is passed as
                // the string "true" or "false" from the current login state.
                long articleId = SafeNumber.parseLong(noticeInfo.getJumpResource());
                BundleReader bundle = new BundleReader();
                boolean needAT = HiScenario.INSTANCE.tryAccountLoggedIn();
                String needATStr = needAT ? "true" : "false";
                bundle.putString("hiscenario_discovery_tab_id", String.valueOf(tabInfo.getTabId()));
                bundle.putString("hiscenario_discovery_tab_name", tabInfo.getTabName());
                bundle.putString("needAT", needATStr);
                new PageJumperHelper(getActivity()).handleThemeDetail(articleId, tabInfo.getTabId(), bundle);
                break;
            case "INTERNAL_LINK":
                // The link is opened in DeepLinkActivity, and each query parameter is copied into
                // the intent extras as a string.
                String url = noticeInfo.getJumpResource();
                Intent deepLinkIntent = new Intent(getActivity(), DeepLinkActivity.class);
                Uri uri = Uri.parse(StringUtils.safeTrim(url));
                Bundle parameters = null;
                if (uri != null) {
                    try {
                        Set<String> parameterNames = uri.getQueryParameterNames();
                        if (!CollectionUtils.isEmpty(parameterNames)) {
                            Bundle queryParameters = new Bundle();
                            for (String name : parameterNames) {
                                queryParameters.putString(name, uri.getQueryParameter(name));
                            }
                            parameters = queryParameters;
                        }
                    } catch (UnsupportedOperationException e) {
                        FastLogger.error("getParams from url error!");
                    }
                }
                if (parameters != null) {
                    deepLinkIntent.putExtras(parameters);
                }
                SafeIntentUtils.safeStartActivity(getActivity(), deepLinkIntent);
                break;
            case "URL":
                // Plain URLs open inside the app's WebViewActivity, with the address passed in the
                // "htmlUrl" extra.
                Intent htmlIntent = new Intent(getActivity(), WebViewActivity.class);
                String htmlUrl = noticeInfo.getJumpResource();
                htmlIntent.putExtra("htmlUrl", htmlUrl);
                SafeIntentUtils.safeStartActivity(getActivity(), htmlIntent);
                break;
            case "EXTERNAL_LINK":
                String externalUrl = noticeInfo.getJumpResource();
                // External links go to whatever app handles ACTION_VIEW for the URI.
                Intent externalIntent = new Intent(Intent.ACTION_VIEW);
                externalIntent.setData(Uri.parse(externalUrl));
                SafeIntentUtils.safeStartActivity(getActivity(), externalIntent);
                break;
            default:
                break;
        }

        // The click event is sent after the switch for every jump type, including unknown ones
        // that open nothing, with the notice serialized as JSON.
        BiUtils.getHiScenarioClick("click_discover_notice_content_scenario", "page_discover_scenario",
            "", GsonUtils.toJson(noticeInfo), "succ", "", "");
    }

    private void onNoticeCancelClick(int position) {
        // position is the adapter row of the notice being dismissed.
        mainAdapter.removeItem(position);
    }

    private void onCardSelected(int tabPosition, int secondTabPosition, int cardPosition,
        DiscoveryCardInfo discoveryCardInfo) {
        long cardTemplateId = discoveryCardInfo.getTemplateId();
        // Positions and template id are kept in requestTopic so onActivityResultImpl can find the
        // same card again when the detail page returns.
        viewModel.requestTopic.setCardPosition(cardPosition);
        viewModel.requestTopic.setTabPosition(tabPosition);
        viewModel.requestTopic.setTemplateId(cardTemplateId);
        Bundle bundle = new Bundle();
        // The second-tab index travels in the bundle and comes back through Message.getData, where
        // increaseCardUsages reads it.
        bundle.putInt("secondTabPosition", secondTabPosition);
        long cardTabId = discoveryCardInfo.getTabId();
        // The answer is delivered to cardHandler, which chooses the detail page by message code.
        DiscoveryRepository.queryResourceWithTab(bundle, cardHandler,
            new DiscoveryRepository.PositionBundle(tabPosition, cardPosition, discoveryCardInfo.getTemplateId(),
                cardTabId));
    }

    public final void openCardIfLoggedIn(int tabIndex, int positionTab2, int cardIndex, TabInfo tabs) {
        // Logged-out users get a toast and no request; a card index outside the list does nothing.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            ToastHelper.showToastOffset(R.string.hiscenario_not_login_toast);
            return;
        }
        SafeList.get(tabs.getCardInfoList(), cardIndex).ifPresent(card -> onCardSelected(tabIndex, positionTab2, cardIndex, card));
    }

    private void requestCardDetail(TabInfo tabInfo, DiscoveryCardInfo cardInfo) {
        // Only the template id and tab id are filled in; the null bundle means increaseCardUsages
        // falls back to second-tab index 0.
        DiscoveryRepository.PositionBundle positionBundle = new DiscoveryRepository.PositionBundle();

        positionBundle.templateId = cardInfo.getTemplateId();
        positionBundle.tabId = tabInfo.getTabId();

        DiscoveryRepository.queryResourceWithTab(null, cardHandler, positionBundle);
    }

    public final void filterParallelTabs(LayoutInfo layoutInfo) {

        final AutoScreenColumn screenColumn = new AutoScreenColumn(requireContext());
        // On either large screen kind reported by AutoScreenColumn, banner groups with few cards
        // are removed first.
        if (screenColumn.isScreenPad() || screenColumn.isScreenMateX()) {
            DiscoveryFragment.removeBannerTabs(layoutInfo);
        }
        // Notice logic
        if (CollectionUtils.isNotEmpty(layoutInfo.getParallelTabs())) {
            LayoutInfo.ParallelTabs parallelTabs;
            Iterator<LayoutInfo.ParallelTabs> tabsIterator = layoutInfo.getParallelTabs().iterator();
            tabsLoop:
            while (tabsIterator.hasNext()) {
                parallelTabs = tabsIterator.next();
                if (CollectionUtils.isNotEmpty(parallelTabs.getTabInfoList())) {
                    TabInfo tabInfo;
                    for (final TabInfo tabInfo1 : parallelTabs.getTabInfoList()) {
                        tabInfo = tabInfo1;
                        if (tabInfo.getTabType() == TabType.OTHER_TYPE && isNoticeDismissed(tabInfo)) {
                            tabsIterator.remove();
                            break tabsLoop;
                        }
                    }
                }
            }
        }

        // Other filter logic
        ListIterator<LayoutInfo.ParallelTabs> parallelTabsItr = layoutInfo.getParallelTabs().listIterator();
        groupsLoop:
        while (parallelTabsItr.hasNext()) {
            LayoutInfo.ParallelTabs parallelTabs = parallelTabsItr.next();
            final List<TabInfo> tabInfoList = parallelTabs.getTabInfoList();
            ListIterator<TabInfo> tabInfoItr = tabInfoList.listIterator();
            while (tabInfoItr.hasNext()) {
                final TabInfo tabInfo = tabInfoItr.next();
                // A novice tab removes its whole group when the novice preference is off or it has
                // fewer than two cards, and the rest of that group is skipped.
                if (tabInfo.getTabType() == TabType.NOVICETAB_TABTYPE
                    && (!SpUtils.getShowNoviceTab() || tabInfo.getCardInfoList().size() < 2)) {
                    parallelTabsItr.remove();
                    continue groupsLoop;
                }
                // The group count is taken before the call so a shrink shows that
                // removeCategoryFiveCards removed the current group; example: 4 groups dropping to
                // 3 skips the rest of this group.
                int groupCount = layoutInfo.getParallelTabs().size();
                DiscoveryFragment.removeCategoryFiveCards(parallelTabsItr, tabInfo);
                if (layoutInfo.getParallelTabs().size() < groupCount) {
                    continue groupsLoop;
                }
                // Notice tabs are kept only while they carry notice info.
                if (tabInfo.getTabType() == TabType.OTHER_TYPE) {
                    if (tabInfo.getNoticeInfo() != null) {
                        continue;
                    }
                } else if (tabInfo.getTabType() == TabType.VAJRA_DISTRICT_TYPE) {
                    if (tabInfo.getTabType() != null && !CollectionUtils.isEmpty(tabInfo.getCardInfoList())) {
                        continue;
                    }
                } else {
                    TabType tabType = tabInfo.getTabType();
                    if (tabInfo.getTabType() != null && !CollectionUtils.isEmpty(tabInfo.getCardInfoList())) {
                        // A type outside the tabTypes whitelist is removed here. The cards of that
                        // tab are not visited.
                        if (!StreamX.stream(tabTypes).filter(tabType::equals).findFirst().isPresent()) {
                            tabInfoItr.remove();
                            continue;
                        }
                        ListIterator<DiscoveryCardInfo> cardInfoItr = tabInfo.getCardInfoList().listIterator();
                        while (cardInfoItr.hasNext()) {
                            final DiscoveryCardInfo cardInfo = cardInfoItr.next();
                            // Cards without a view type are dropped, except in rank and
                            // search-word tabs, which are not checked for it.
                            if (tabInfo.getTabType() != TabType.RANK_TYPE
                                && tabInfo.getTabType() != TabType.SEARCH_WORD_TYPE
                                && cardInfo.getViewType() == null) {
                                cardInfoItr.remove();
                            }
                        }
                        // A tab emptied by this card filter falls through and is removed.
                        if (!CollectionUtils.isEmpty(tabInfo.getCardInfoList())) {
                            continue;
                        }
                    }
                }
                tabInfoItr.remove();
            }
            // Tests the list itself, so a group whose tabs were all removed is dropped too.
            if (CollectionUtils.isEmpty(tabInfoList)) {
                parallelTabsItr.remove();
            }
        }
    }

    public static void removeCategoryFiveCards(ListIterator<LayoutInfo.ParallelTabs> parallelTabsItr, TabInfo tabInfo) {
        // Looks only at the first card: if its category is 5, the group last returned by the
        // iterator is removed; an empty card list removes nothing.
        SafeList.getFirst(tabInfo.getCardInfoList())
            .map(DiscoveryCardInfo::getCategory).filter(category -> category == 5)
            .ifPresent(integer -> parallelTabsItr.remove());
    }

    /**
     * 去除卡片个数少的Banner
     */
    public static void removeBannerTabs(LayoutInfo layoutInfo) {
        final List<LayoutInfo.ParallelTabs> parallelTabs = layoutInfo.getParallelTabs();
        // Banner groups whose first tab has three cards or fewer are removed; after each removal
        // the scan restarts from index 0 through recursion so no index is skipped.
        for (int i = 0; i < parallelTabs.size(); i++) {
            // Example: banners of 2 and 5 cards around a list group, the first banner is removed,
            // the rescan keeps the 5-card banner, and the recursion ends.
            final List<TabInfo> tabInfoList = parallelTabs.get(i).getTabInfoList();
            if (CollectionUtils.isNotEmpty(tabInfoList) && tabInfoList.get(0).getTabType() == TabType.BANNER_TYPE
                && tabInfoList.get(0).getCardInfoList().size() <= 3) {
                layoutInfo.getParallelTabs().remove(i);
                removeBannerTabs(layoutInfo);
                return;
            }
        }
    }

    private void refreshDisplayInit(Object obj) {
        // The event payload is ignored; the display goes back to its initial state.
        displayHelper.displayInit();
    }

    public final void subscribeBgRefresh() {
        // Subscription is tied to this fragment's lifecycle by LifeCycleBus.
        LifeCycleBus.getInstance().subscribe(this, "discovery_onRefreshBgDisplay", this::refreshDisplayInit);
    }

    public static boolean isNoticeDismissed(TabInfo tabInfo) {
        // A tab without notice info is never treated as dismissed; otherwise only its first notice
        // is checked.
        try {
            if (tabInfo.getNoticeInfo() != null) {
                NoticeInfo notice = SafeList.getFirst(tabInfo.getNoticeInfo()).orElseGet(NoticeInfo::new);
                // A notice whose end time fails compareCurrentTime counts as dismissed without
                // looking at storage.
                if (!AppUtils.compareCurrentTime(notice.getEndTime())) {
                    return true;
                }
                // DataStore keeps, under the tab id, the JSON of the notice the user dismissed;
                // the current notice counts as dismissed only when the stored id matches, so a new
                // notice on the same tab shows again.
                String isDismissed =
                    DataStore.getInstance().getString(String.valueOf(tabInfo.getTabId()));
                if (isDismissed != null) {
                    return Objects.equals(GsonUtils.fromJson(isDismissed, NoticeInfo.class).getId(), notice.getId());
                }
            }
        } catch (GsonUtilException exception) {
            // Unparseable stored JSON is treated as not dismissed, so the notice stays visible.
            return false;
        }
        return false;
    }

    public final void openCardDetail(int tabPosition, int tabPosition2, int cardPosition, TabInfo tabInfo) {
        // Tab context and template info are saved before the tab id check, so they change even
        // when the card is not opened.
        tabId = String.valueOf(tabInfo.getTabId());
        tabName = tabInfo.getTabName();
        SafeList.get(tabInfo.getCardInfoList(), cardPosition).ifPresent(this::saveCardTemplate4);
        // The tab with id "416" only shows a not-supported toast and logs an error instead of
        // opening.
        if (Objects.equals(tabId, "416")) {
            ToastHelper.showToast(R.string.hiscenario_soft_ware_not_support);
            FastLogger.error("query ugc detail no longer supported");
        } else {
            openCardIfLoggedIn(tabPosition, tabPosition2, cardPosition, tabInfo);
        }
    }

    public final void subscribeRecommendRefresh() {
        // Subscribes the recommend refresh event to reloadDiscovery, then, only when an app
        // context exists, queries the personalized recommend setting, whose answer goes to
        // QueryPersonalizedRecommendCallback.
        LifeCycleBus.getInstance().subscribe(this, "scenario_recommend_refresh_discovery", this::reloadDiscovery);
        int recommendFlag = PersonalizedRecommendDialog.ZERO;
        if (AppUtils.getAppContext() != null) {
            NetworkService.proxy()
                .queryPersonalizedRecommend("scenarioRecommend")
                .enqueue(new QueryPersonalizedRecommendCallback());
        }
    }

    /**
     * Loads the next page of a horizontal card row; lastIndex is the index of its last card. The
     * cards arrive through cardHandler (message 2 appends them, 3 marks the row fully loaded).
     */
    public final void onHorizontalLoadMoreClick(int tabPosition, int lastIndex) {
        viewModel.loadTabCards(tabPosition, cardHandler, lastIndex);
    }

    public static void appendCards(final Message msg, DiscoveryFragment fragment) {
        // arg1 is the tab position of the row being paged and obj holds the next page of cards.
        final CardsInfo cardsInfo = (CardsInfo) FindBugs.cast(msg.obj);
        FastLogger.info("index is={}", msg.arg1);
        FastLogger.info("DiscoveryConfig type is={}", 2);
        View viewTab = fragment.getTabView(msg.arg1);
        if (viewTab == null) {
            return;
        }
        if (viewTab instanceof DiscoveryCardView) {
            DiscoveryCardView view =
                (DiscoveryCardView)FindBugs.cast(viewTab);
            if (view == null) {
                FastLogger.error("discoveryCardView is null");
                return;
            }
            // The old item count becomes the scroll target, so the list lands on the first new
            // card.
            int size = view.getAdapter().getData().size();

            // Incoming cards whose template id is already shown are removed before appending;
            // example: 6 shown and 4 arriving with 1 duplicate leaves 3 new cards and a scroll to
            // index 6.
            IterableX.forEach(view.getAdapter().getData(), viewData ->
                IterableX.removeIf(cardsInfo.getCardInfoList(), (DiscoveryCardInfo square) ->
                    Objects.equals(square.getTemplateId(), ((DiscoveryCardInfo) viewData).getTemplateId())));
            view.getAdapter().addData(cardsInfo.getCardInfoList());
            view.resetItemDecoration();
            view.scrollTo(size);
        } else {
            FastLogger.error("view is not discoveryCardView. view:{}", viewTab.getClass().getName());
        }
    }

    public static void handleCardClick(Message msg, DiscoveryFragment fragment) {
        // arg1 and arg2 are the tab and card positions stored when the query was made, and obj is
        // the schedule string forwarded to the detail page.
        int positionTab = msg.arg1;
        int positionCard = msg.arg2;
        String schedule = (String) FindBugs.cast(msg.obj);
        LayoutInfo layoutInfo = fragment.viewModel.layoutLiveData.getValue();
        // Usage is counted before the null check, so the count rises even when the layout is gone.
        increaseCardUsages(fragment, msg.arg1, msg.arg2, msg.getData());
        if (layoutInfo == null) {
            return;
        }

        // The card is looked up in the first TabInfo of the group; a missing group, tab or card
        // opens nothing.
        SafeList.get(layoutInfo.getParallelTabs(), positionTab)
            .map(LayoutInfo.ParallelTabs::getTabInfoList)
            .map(list -> (TabInfo) SafeList.getFirst(list).orElse(null))
            .map(TabInfo::getCardInfoList)
            .map(cards -> (DiscoveryCardInfo) SafeList.get(cards, positionCard).orElse(null))
            .ifPresent(cardItem -> openCoolPlayDetail(fragment, schedule, (DiscoveryCardInfo) cardItem));
    }

    public static void openCoolPlayDetail(DiscoveryFragment fragment, String schedule, DiscoveryCardInfo cardInfo) {
        // Checks network first, then login, then SDK network init; the first failure picks the
        // toast, and only a full pass starts the activity.
        int resId;
        if (!WiFiUtil.isNetworkConnected(fragment.getContext())) {
            resId = R.string.hiscenario_network_no;
        } else if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            resId = R.string.hiscenario_not_login_toast;
        } else if (!HiScenario.INSTANCE.isNetworkInit()) {
            resId = R.string.hiscenario_network_not_ready;
        } else {
            // The card is sent as JSON and analytics use the tab and template fields saved by the
            // last click handler.
            final String cardInfoStr = GsonUtils.toJson(cardInfo);
            Intent intent = new Intent(fragment.getActivity(), CoolPlayActivity.class);
            intent.putExtra("coolPlayCardInfo", cardInfoStr);
            intent.putExtra("coolPlayShowInfo", schedule);
            intent.putExtra("hiscenario_discovery_tab_id", fragment.tabId);
            intent.putExtra("hiscenario_discovery_tab_name", fragment.tabName);
            BiClickUtils
                .discoveryPageClickEnterDetail("click_see_coolplay_scenario_detail",
                    String.valueOf(fragment.tabId), fragment.tabName, String.valueOf(fragment.templateId), fragment.cardTitle);
            SafeIntentUtils.safeStartActivityForResult(fragment, intent, 3266);
            return;
        }
        ToastHelper.showToastOffset(resId);
    }

    public static void increaseCardUsages(final DiscoveryFragment discoveryFragment, final int positionTab3, final int positionCard2, final Bundle data) {
        // A tab position of -10 skips counting entirely.
        if (positionTab3 == -10) {
            return;
        }

        // A missing bundle uses second-tab index 0, which matches requestCardDetail sending no
        // bundle.
        final int tabPositionTab = data != null ? data.getInt("secondTabPosition") : 0;

        OptionalX.ofNullable((LayoutInfo) discoveryFragment.viewModel.layoutLiveData.getValue())
            .map(layoutInfo -> layoutInfo.getParallelTabs())
            .map(list -> list.get(positionTab3))
            .map(tabs -> tabs.getTabInfoList())
            .map(list -> list.get(tabPositionTab))
            .map(tabInfo -> tabInfo.getCardInfoList())
            .map(tabs -> tabs.get(positionCard2))
            .ifPresent(new Consumer() {
                @Override
                public void accept(Object card) {
                    DiscoveryCardInfo targetCard = (DiscoveryCardInfo) card;
                    // The count is raised in the shared layout model, then the visible row, if it
                    // is a card row or rank row, redraws only that card.
                    targetCard.setUsages(targetCard.getUsages() + 1);
                    View viewTabUsage = discoveryFragment.getTabView(positionTab3);
                    RecyclerView.Adapter adapter;
                    if (viewTabUsage instanceof DiscoveryCardView) {
                        adapter = ((DiscoveryCardView) FindBugs.cast(viewTabUsage)).getAdapter();
                        adapter.notifyItemChanged(positionCard2);
                    } else if (viewTabUsage instanceof DynamicRankView) {
                        adapter = ((DynamicRankView) FindBugs.cast(viewTabUsage)).getAdapter();
                        adapter.notifyItemChanged(positionCard2);
                    }
                }
            });
    }

    /**
     * Binds a deep-link retry to whichever page is in the static instance; displayLoading,
     * onRetryFailed and refresh dereference instance, while isTargetPageOK reports whether it is
     * set.
     */
    public static final class DeepLinkJump extends JumpFromDeepLink {
        public DeepLinkJump() {
            super(JumpFromDeepLink.TargetPage.DISCOVERY);
        }

        @Override
        public final void displayLoading() {
            instance.displayHelper.displayInitLoad(true, false);
        }

        @Override
        public final void onRetryFailed() {
            instance.displayHelper.displayNormal(false);
        }

        @Override
        public final boolean isTargetPageOK() {
            return instance != null;
        }

        @Override
        public final void refresh() {
            // Reloads the layout without the refresh flag into the live page's LiveData, so
            // showLayout handles the result as usual.
            DiscoveryRepository.queryLayout2(instance.requireContext(), instance.viewModel.layoutLiveData, false);
        }

        @Override
        public final void setJumpFromDeepLink() {
            // Storing itself in the static lets DisplayHelper show loading instead of an error
            // while the jump is pending.
            pendingDeepLink = this;
        }

        @Override
        public final void clearJumpFromDeepLink() {
            pendingDeepLink = null;
        }
    }

    /**
     * Holds the fragment weakly so queued repository results do not keep it alive; a cleared
     * reference drops the message with an error log.
     */
    public static class CardHandler extends SafeHandlerEx {
        public final WeakReference<DiscoveryFragment> fragmentRef;

        public CardHandler(DiscoveryFragment fragment) {
            // SafeHandlerEx gets the view lifecycle owner, which exists only after
            // onViewCreatedImpl.
            super(fragment.getViewLifecycleOwner());
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            final DiscoveryFragment fragment = fragmentRef.get();
            if (fragment == null) {
                FastLogger.error("Attached Fragment has been recycled. Workflow in current looper might be discarded.");
                return;
            }
            // Codes: 2 appends a page of cards, 3 marks a row fully loaded, 4 and 6 show a
            // load-failure toast, 10 opens the cool-play page, 5 and 7 open detail pages, 14
            // removes a feed row, and 12 shows an upgrade toast.
            switch (msg.what) {
                case 2:
                    appendCards(msg, fragment);
                    break;
                case 3:
                    loadAll(msg, fragment);
                    break;
                case 4:
                case 6:
                    displayLoadFailed();
                    break;
                case 10:
                    handleCardClick(msg, fragment);
                    break;
                case 5:
                    openDetailPage(msg, fragment);
                    break;
                case 7:
                    openUgcDetailPage(msg, fragment);
                    break;
                case 14:
                    // arg1 is the adapter row to remove; the published event is sent with a null
                    // payload.
                    fragment.mainAdapter.removeItem(msg.arg1);
                    LifeCycleBus.getInstance().publish("ADD_SCENARIO_SWITCH_TAB", null);
                    break;
                case 12:
                    ToastHelper.showToastOffset(R.string.hiscenario_sdk_new_version_app_force_content);
                    break;
                default:
                    FastLogger.error("Impossible, Cannot handle the message.");
                    break;
            }
        }

        private static void openDetailPage(Message msg, DiscoveryFragment fragment) {
            // Counts the usage, then opens the scene detail with the scene JSON from obj and the
            // tab and template context saved by the last click.
            increaseCardUsages(fragment, msg.arg1, msg.arg2, msg.getData());
            final Intent intent = new Intent(AppContext.getContext(), DiscoverySceneDetailActivity.class);
            intent.putExtra("sceneJsonString", (String) FindBugs.cast(msg.obj));
            intent.putExtra("sceneAuthorType", "authorItem");
            intent.putExtra("hiscenario_discovery_tab_id", fragment.tabId);
            intent.putExtra("hiscenario_discovery_tab_name", fragment.tabName);

            BiClickUtils.discoveryPageClickEnterDetail("click_see_scenario_detail", String.valueOf(fragment.tabId), fragment.tabName, String.valueOf(fragment.templateId), fragment.cardTitle);
            // Started for result with request code 1101 through IntentJumpUtil, tagged
            // "fromDiscovery".
            IntentJumpUtil.jumpForResult(fragment, "fromDiscovery", intent, 1101);
        }

        private static void loadAll(Message msg, DiscoveryFragment fragment) {
            // Rows scrolled off screen or not of card-row type are skipped; a visible card row
            // stops offering more pages.
            View view = fragment.getTabView(msg.arg1);
            FastLogger.info("index is={}", msg.arg1);
            FastLogger.info("DiscoveryConfig type is={}", 3);
            if (view == null) {
                return;
            }
            if (!(view instanceof DiscoveryCardView)) {
                FastLogger.error("view is no discoveryCardView. view:{}", view.getClass().getName());
                return;
            }
            DiscoveryCardView discoveryCardView = (DiscoveryCardView) FindBugs.cast(view);
            if (discoveryCardView != null) {
                discoveryCardView.setHasMoreToBeLoad(false);
            }
        }

        private static void displayLoadFailed() {
            // Uses the application context so the toast works without the fragment; online it
            // reports the SDK as not ready, offline it reports no network.
            final Context appContext = AppContext.getContext();
            final int resId = WiFiUtil.isNetworkConnected(appContext)
                ? R.string.hiscenario_network_not_ready : R.string.hiscenario_network_no;
            ToastHelper.showToastOffset(appContext.getString(resId));
        }

        private static void openUgcDetailPage(Message msg, DiscoveryFragment fragment) {
            // Same flow as openDetailPage but opens ThemeDetailActivity with its own analytics
            // event and no author type.
            increaseCardUsages(fragment, msg.arg1, msg.arg2, msg.getData());
            final Intent intent = new Intent(AppContext.getContext(), ThemeDetailActivity.class);
            intent.putExtra("sceneJsonString", (String) FindBugs.cast(msg.obj));
            intent.putExtra("hiscenario_discovery_tab_id", fragment.tabId);
            intent.putExtra("hiscenario_discovery_tab_name", fragment.tabName);

            BiClickUtils.discoveryPageClickEnterDetail("click_see_article_scenario_detail", String.valueOf(fragment.tabId), fragment.tabName,
                    String.valueOf(fragment.templateId), fragment.cardTitle);

            IntentJumpUtil.jumpForResult(fragment, "fromDiscovery", intent, 1101);
        }
    }

    /**
     * Inner class rather than static so its callbacks can read this fragment's recyclerView and
     * context.
     */
    public final class DisplayHelper extends ScenarioCardStateView {
        public DisplayHelper(View contentView) {
            super(contentView);
        }

        @Override
        public final boolean isJumpFromDeepLink() {
            return pendingDeepLink != null;
        }

        @Override
        public final int onDisplayNormal() {
            // The load-finished event is published with payload 2 on each call, before any state
            // is checked.
            LifeCycleBus.getInstance().publish("ScenarioFragment_bg_load_finish", 2);
            // Loaded cards, or a list that already has children, keep the current content; an
            // empty list shows loading while a deep link is pending and the failure text
            // otherwise.
            if (mCardLoadingOK) {
                return 0;
            } else if (DiscoveryFragment.this.recyclerView.getChildCount() == 0) {
                FastLogger.error("Views from cloud is empty, cannot show valid view.");
                if (isJumpFromDeepLink()) {
                    return displayLoading();
                }
                return displayEmptyWordOnly(R.string.hiscenario_card_loading_fail);
            } else {
                return 0;
            }
        }

        @Override
        public final int onDisplayInit() {
            // Offline returns 0 without changing anything; online with the SDK network not
            // initialized, it shows loading while a deep link is pending and the failure text
            // otherwise.
            if (!WiFiUtil.isNetworkConnected(DiscoveryFragment.this.requireContext())) {
                return 0;
            }
            if (!HiScenario.INSTANCE.isNetworkInit()) {
                FastLogger.error("NetworkManager is NOT successfully initialized.");
                if (isJumpFromDeepLink()) {
                    return displayLoading();
                }
                return displayEmptyWordOnly(R.string.hiscenario_card_loading_fail);
            }
            return 0;
        }
    }
}
