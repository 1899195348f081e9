/*
 * Shows the scenes tied to one device: the device's own scene cards, plus up to four recommended
 * cards in a separate grid. onViewCreated builds the views, the display-state controller and
 * MineCardLogic, then observes the view model's command LiveData and registers network and
 * event-bus listeners. onResume loads the device cards once an account is logged in.
 * Recommendations are requested by queryRecommendScenes; the response goes through
 * filterAndCacheCards, which drops cards already on the user's list and fills the list shared with
 * the recommend adapter. DisplayStateController decides which empty or loading text to show from
 * network, login and list state.
 */
package com.huawei.hiscenario.devices.singleitem;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.SceneRefreshCallback;
import com.huawei.hiscenario.base.fragment.ScenarioCardStateView;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.devices.singleitem.adapter.SingleDeviceRecommendAdapter;
import com.huawei.hiscenario.devices.singleitem.bean.SceneQueryReq;
import com.huawei.hiscenario.mine.MineCardLogic;
import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.mine.viewmodel.MineViewModelController;
import com.huawei.hiscenario.mine.viewmodel.command.Command;
import com.huawei.hiscenario.service.bean.discovery.CardsInfo;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.ViewType;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.service.network.NetWorkChangeReceiver;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SingleDeviceSceneFragment extends Fragment
        implements IExecutor {
    /**
     * Request code passed when opening the scene detail page for a result.
     */
    public static final int defaultCode = 0;

    public HwTextView sceneRecommendText;

    public HwButton btnFindmore;

    public SingleDeviceRecommendAdapter<DiscoveryCardInfo> recommendAdapter;

    public HwSwipeRefreshLayout hwSwipeRefreshLayout;

    public HwRecyclerView recyclerViewRecommend;

    public NetWorkChangeReceiver.OnNetWorkChangeListener onNetWorkChangeListener;

    public RelativeLayout rlProgress;

    /**
     * Same list instance handed to recommendAdapter, so any change here must be followed by
     * notifyDataSetChanged on that adapter before the grid shows it.
     */
    public final ArrayList<DiscoveryCardInfo> recommendCardsInfos = new ArrayList<>();

    public DisplayStateController displayStateController;

    public MineCardLogic mineCardLogic;

    public EmptyViewHandler sceneHandler;

    public CardRecyclerView cardRecyclerView;

    public PageJumperHelper pageJumperHelper;

    public HiLinkDeviceInfo deviceInfo;

    /**
     * Read by DisplayStateController to tell the first load from later ones; volatile so a write
     * made on another thread is seen when the controller reads it.
     */
    public volatile boolean initialLoading = true;

    /**
     * 设置默认构造函数
     */
    public SingleDeviceSceneFragment() {
    }

    /**
     * With the no-argument constructor deviceInfo stays null, and then loadDeviceCards only logs
     * an error and queryRecommendScenes sends no request.
     */
    public SingleDeviceSceneFragment(HiLinkDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FastLogger.debug("onCreateView");
        return inflater.inflate(R.layout.hiscenario_fragment_single_device, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (displayStateController != null) {
            displayStateController.unRegisterNetworkListener();
        }
        // Unregisters the same listener instance stored in onViewCreated, which is why the lambda
        // is kept in a field rather than created inline.
        NetWorkChangeReceiver.getInstance().unregisterListener(onNetWorkChangeListener);
        mineCardLogic.onDestroy();
    }

    @HAInstrumented
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @HAInstrumented
    @Override
    public final void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    /**
     * A completed refresh shows the normal state; otherwise the initial-load state is shown again,
     * with loading passed as false.
     */
    @Override
    public final void onRefreshFragmentsResult(boolean isFresh, boolean isNetworkActive) {
        if (isFresh) {
            displayStateController.displayNormal(isNetworkActive);
        } else {
            displayStateController.displayInitLoad(false, isNetworkActive);
        }
    }

    @HAInstrumented
    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so the views, adapter and mineCardLogic used in both
        // branches already exist here.
        if (HiScenario.INSTANCE.tryAccountLoggedIn()) {
            if (HiScenario.INSTANCE.tryAccountLoggedIn()) {
                loadDeviceCards();
            }
        } else {
            // When logged out, the card list and recommendations are emptied and their header and
            // find-more button hidden, so no earlier account's data stays on screen.
            mineCardLogic.clearScenarioBriefList();
            sceneRecommendText.setVisibility(View.GONE);
            recommendCardsInfos.clear();
            recommendAdapter.notifyDataSetChanged();
            btnFindmore.setVisibility(View.GONE);
        }
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    public final MineViewModel getViewModel() {
        return mineCardLogic.getViewModel();
    }

    @Override
    public final void hideProgressLayout() {
        if (rlProgress != null) {
            rlProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Each guard ends the call without opening anything: an empty id, no network (shows a toast),
     * or an id the view model no longer holds (logs an error).
     */
    @Override
    public final void startDetailPage(String templateId, ExecuteStatus requestedStatus, String newRoomId) {
        if (TextUtils.isEmpty(templateId)) {
            return;
        }
        if (!WiFiUtil.isNetworkConnected(getActivity())) {
            ToastHelper.showToast(R.string.hiscenario_network_no);
            return;
        }
        if (!mineCardLogic.getViewModel().isCardExist(templateId)) {
            FastLogger.error("card gone missing, cannot start current page.");
            return;
        }

        Intent intent = new Intent(requireContext(), SceneDetailActivity.class);
        // The extra carries the id that ScenarioCacheUtil maps from the template id, not the raw
        // template id.
        intent.putExtra("sceneJson_id", ScenarioCacheUtil.getIdByDetail(templateId));
        intent.putExtra("scene_execute_status", requestedStatus);
        intent.putExtra("scene_card_roomid", newRoomId);
        IntentJumpUtil.jumpForResult(this, "page_smarthome_singledevice",
                intent, defaultCode);
    }

    @HAInstrumented
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Keeps the soft keyboard hidden on entry and pans the window instead of resizing it.
        requireActivity().getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pageJumperHelper = new PageJumperHelper(getActivity());
        cardRecyclerView = view.findViewById(R.id.card_recyclerview);

        cardRecyclerView.applyStartEndMargin(new AutoScreenColumn(requireActivity()));

        // The recommend grid and its adapter are built before the display controller, because
        // onDisplayNormal and onResume read recommendCardsInfos and btnFindmore.
        initRecommendView(view);
        sceneHandler = new EmptyViewHandler(getActivity(), this);
        hwSwipeRefreshLayout = view.findViewById(R.id.hiscenario_refresh);
        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_scroll_view);
        hwSwipeRefreshLayout.setContentView(nestedScrollView);
        SceneRefreshCallback sceneRefreshCallback = new SceneRefreshCallback(this);
        hwSwipeRefreshLayout.setCallback(sceneRefreshCallback);
        btnFindmore = view.findViewById(R.id.find_more);
        btnFindmore.setText(R.string.hiscenario_find_more);
        btnFindmore.setOnClickListener(this::jumpToHilinkDiscover);
        LinearLayout llEmptySceneText = view.findViewById(R.id.ll_empty_scene);
        llEmptySceneText.setVisibility(View.VISIBLE);
        rlProgress = view.findViewById(R.id.progress_layout);
        rlProgress.setVisibility(View.GONE);
        // The controller must exist before MineCardLogic, which receives it, and before the
        // network listener, whose callback calls displayInit on it.
        displayStateController = new DisplayStateController(view);
        displayStateController.displayInit();
        mineCardLogic = new MineCardLogic(this, cardRecyclerView, "2", displayStateController);
        // Observing needs mineCardLogic for its view model and getViewLifecycleOwner, which is
        // only valid once the view exists, so it cannot move earlier.
        observeCardLiveData();
        mineCardLogic.setupRecyclerViewAdapter();
        mineCardLogic.registerProgressUpdateEvent();
        onNetWorkChangeListener = isConnect -> onNetworkChanged(isConnect);
        NetWorkChangeReceiver.getInstance().registerListener(onNetWorkChangeListener);
        subscribeEvents();
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * 初始化推荐view
     *
     * @param view 当前view
     */
    public final void initRecommendView(View view) {
        // The same column rule sets both the span count and the matching SpacingItemDecoration, so
        // edge items lose their outer gap in the right column.
        AutoScreenColumn column = new AutoScreenColumn(requireActivity());
        int spanCount = column.getSpanCount4CardRecyclerView();
        NonScrollGridLayoutManager manager = new NonScrollGridLayoutManager(getContext(), spanCount);
        recyclerViewRecommend = view.findViewById(R.id.recommend_recyclerView);
        recyclerViewRecommend.setLayoutManager(manager);
        // Width left for cards after 32dp of side space; on a 1080px-wide screen at density 3.0
        // this gives 1080 - 96 = 984 pixels.
        int spaceWidth = DensityUtils.getActualScreenWidthPixel(requireContext()) - SizeUtils.dp2px(32.0F);
        recommendAdapter = new SingleDeviceRecommendAdapter<>(recommendCardsInfos, spaceWidth, new AutoScreenColumn(getContext()));
        recommendAdapter.setOnItemClickListener((adapter, convertView, position) -> onRecommendItemClick(adapter, convertView, position));
        recyclerViewRecommend.setAdapter(recommendAdapter);
        recyclerViewRecommend.addItemDecoration(new SpacingItemDecoration(spanCount));
        sceneRecommendText = view.findViewById(R.id.scene_recommend);
    }

    public final void subscribeEvents() {
        // Subscriptions are tied to this fragment's lifecycle through the bus; scene-operation
        // messages reach onSceneEditEvent and edit events carrying a template id reach
        // onSwitchStatusEvent.
        LifeCycleBus.getInstance().subscribe(this, "MINE_OPERATE_SCENE", this::onSceneEditEvent);
        LifeCycleBus.getInstance().subscribe(this, "EventBusConst_SCENARIO_EDIT", this::onSwitchStatusEvent);
    }

    /**
     * The connected flag is ignored: every network change simply re-runs displayInit, which checks
     * connectivity itself.
     */
    private void onNetworkChanged(boolean isNetworkConnected) {
        displayStateController.displayInit();
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes recommendCardsInfos directly, which works because it is the list
        // the adapter shows.
        DiscoveryCardInfo item = recommendCardsInfos.get(position);
        if (item != null) {
            long templateId = item.getTemplateId();
            // Fetches the template's resource by id, and the callback hands the result to the page
            // jumper's handler to open the matching page.
            NetworkService.proxy().resource(templateId)
                    .enqueue(new PageJumperHelper.TemplateQueryCallback(pageJumperHelper.cardJumpHandler));
        }
    }

    private void onSceneEditEvent(Object obj) {
        // Only message type 1011 resets the detail-page start state; every other value is ignored.
        int cardOperateMsgType = FindBugs.cast(obj);
        if (cardOperateMsgType == 1011) {
            mineCardLogic.resetStartDetailPage();
        }
    }

    private void onSwitchStatusEvent(Object obj) {
        String templateId = FindBugs.cast(obj);
        if (mineCardLogic != null) {
            mineCardLogic.clearSwitchStatus(templateId);
        }
    }

    @Override
    public final void deletionFinish() {

    }

    @Override
    public final void waitingForDeletionFinish(String templateId, List<String> roomIds, boolean clearSwitchStatus) {
        // 不需要所以重写空
    }

    @Override
    public final void deleteWithAnimation(String templateId) {
        // After the user's list changes, recommendations are queried again so that
        // filterAndCacheCards can drop or restore cards that match it.
        mineCardLogic.deleteWithAnimation(templateId);
        queryRecommendScenes();
    }

    @Override
    public final void batchUpdate() {
        mineCardLogic.batchUpdate();
        queryRecommendScenes();
    }

    @Override
    public final void jumpToDiscoveryPage() {

    }

    /**
     * 发送探索页卡片推荐请求
     */
    public final void queryRecommendScenes() {
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            ToastHelper.showToast(getString(R.string.hiscenario_network_no));
            return;
        }
        int resId = R.string.hiscenario_not_login_toast;
        if (!HiScenario.INSTANCE.isNetworkInit()) {
            resId = R.string.hiscenario_network_not_ready;
        } else if (HiScenario.INSTANCE.tryAccountLoggedIn()) {
            if (deviceInfo != null) {
                SceneQueryReq request = SceneQueryReq.builder()
                        .devType(deviceInfo.getDeviceType())
                        .prodId(deviceInfo.getProductId())
                        .build();
                NetworkService.proxy().queryScene(request).enqueue(new RecommendScenesCallback(this));
            }
            // Returns here even when deviceInfo is null, so the logged-in path never shows the
            // toast below.
            return;
        }
        ToastHelper.showToast(getString(resId));
    }

    public final void observeCardLiveData() {
        // Each LiveData in the view model is observed with the view's lifecycle, and every Command
        // it emits runs against this fragment as its IExecutor.
        IterableX.forEach(mineCardLogic.getViewModel().getLiveData(), this::observeLiveData);
    }

    private void observeLiveData(LiveData<? extends Command> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::executeCommand);
    }

    private void executeCommand(Command command) {
        command.execute(this);
    }

    @HAInstrumented
    private void jumpToHilinkDiscover(View view) {
        String schemaUrl = "hilink://smarthome.huawei.com?action=hiscenario&login=true&switchTo=discover";
        Uri parse = Uri.parse(schemaUrl);
        // Builds a VIEW intent for the deep-link URI, limits it to one fixed package, starts it,
        // then finishes the host activity so this page does not stay under it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(parse);
        SafeIntent safeIntent = new SafeIntent(i);
        safeIntent.setPackage("com.huawei.smarthome");
        SafeIntentUtils.safeStartActivity(getContext(), safeIntent);
        requireActivity().finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Holds the activity only weakly but the fragment strongly; messages are acted on only while
     * the activity is still reachable.
     */
    public static final class EmptyViewHandler extends Handler {
        public final WeakReference<Activity> activityRef;

        public final SingleDeviceSceneFragment fragment;

        public EmptyViewHandler(FragmentActivity activity, SingleDeviceSceneFragment sceneFragment) {
            activityRef = new WeakReference<>(activity);
            fragment = sceneFragment;
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                switch (msg.what) {
                    case 1:
                        // 数据不为空，显示推荐文字为可见
                        fragment.sceneRecommendText.setVisibility(View.VISIBLE);
                        fragment.recommendAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        // 没有推荐数据，隐藏推荐文字
                        fragment.sceneRecommendText.setVisibility(View.GONE);
                        fragment.recommendAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            } else {
                FastLogger.error("Attached Activity has been recycled. Workflow in current looper might be discarded.");
            }
        }
    }

    /**
     * Inner class, so each override reads the fragment's network, login and list state directly;
     * the int each returns comes either from displayEmptyWordOnly or from a fixed code.
     */
    public final class DisplayStateController extends ScenarioCardStateView {
        public DisplayStateController(View view) {
            super(view);
        }

        @Override
        public final int onDisplayInit() {
            // Returns 0 when there is no connection at all, and also when network, account and
            // cloud are all ready; an empty-state text is shown only when connected but one of
            // those checks fails.
            if (!WiFiUtil.isNetworkConnected(requireContext())) {
                return 0;
            }
            // Defaults to the loading-failed text, which the network-not-ready and
            // cloud-not-logged-in cases keep; only a missing account switches to the not-logged-in
            // text.
            int resId = R.string.hiscenario_card_loading_fail;
            if (!HiScenario.INSTANCE.isNetworkInit()) {
                FastLogger.error("Network not ready");
            } else if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
                resId = R.string.hiscenario_not_login_toast;
                FastLogger.error("Not login HuaWei ID");
            } else if (!HiScenario.INSTANCE.isCloudLoggedIn()) {
                FastLogger.error("Not login cloud");
            } else {
                return 0;
            }
            return displayEmptyWordOnly(resId);
        }

        @Override
        public final int onDisplayInitLoad() {
            // While cards load during the first load, the text is changed to the loading message
            // and 2 is returned without showing an empty state.
            if (mCardLoading && initialLoading) {
                mDeleteWord.setText(R.string.hiscenario_card_loading);
                return 2;
            }
            // The loading-failed text appears only after the first load, when loading did not
            // succeed and there are no recommendations either.
            if (!mCardLoadingOK && recommendCardsInfos.isEmpty() && !initialLoading) {
                return displayEmptyWordOnly(R.string.hiscenario_card_loading_fail);
            }
            return 0;
        }

        @Override
        public final int onDisplayNormal() {
            // The no-card text appears only when both the user's card list and the recommendations
            // are empty and the first load is over; any other case shows the find-more button.
            if (mineCardLogic.getViewModel().isEmpty() && recommendCardsInfos.isEmpty() && !initialLoading) {
                int id;
                if (mineCardLogic.getViewModel().isEmpty() && recommendCardsInfos.isEmpty() && !initialLoading) {
                    id = R.string.hiscenario_no_card;
                } else if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
                    id = R.string.hiscenario_not_login_toast;
                } else {
                    id = R.string.hiscenario_card_loading_fail;
                }
                return displayEmptyWordOnly(id);
            }
            btnFindmore.setVisibility(View.VISIBLE);
            return 0;
        }

        @Override
        public final boolean isJumpFromDeepLink() {
            return false;
        }
    }

    /**
     * Loads the device's cards from cache first; the server is asked only when the cache gives no
     * cards, and the loading state is shown while that request runs.
     */
    public final void loadDeviceCards() {
        if (deviceInfo == null) {
            FastLogger.error("device null");
            return;
        }
        final String deviceId = deviceInfo.getDeviceId();
        if (HiScenario.INSTANCE.tryAccountLoggedIn() && HiScenario.INSTANCE.isNetworkInit()) {
            // A fresh controller is set on the view model before every load.
            mineCardLogic.getViewModel().setController(new MineViewModelController());
            mineCardLogic.getViewModel().loadSingleDeviceCardsFromCache(deviceId);
            if (mineCardLogic.getViewModel().getMineUICards().isEmpty()) {
                displayStateController.displayInitLoad(true, false);
                if (deviceInfo != null) {
                    mineCardLogic.getViewModel().notifyServerQuerySingleDeviceCards(false, deviceInfo.getDeviceId());
                }
            }
        }
    }

    /**
     * Mutates the response's own card list: for each template id on the user's list, the first
     * recommended card with the same id (compared as text of the numeric id) is removed.
     */
    public static boolean filterAndCacheCards(SingleDeviceSceneFragment fragment, CardsInfo cardInfo) {
        if (cardInfo != null) {
            List<DiscoveryCardInfo> info = cardInfo.getCardInfoList();
            if (CollectionUtils.isEmpty(info)) {
                return false;
            }
            // 去掉我的页面已添加卡片
            List<MineUICard> currentList = fragment.mineCardLogic.getViewModel().getMineUICards();
            if (CollectionUtils.isNotEmpty(currentList)) {
                for (MineUICard item : currentList) {
                    String templateId = item.getMineTemplateId();
                    if (TextUtils.isEmpty(templateId)) {
                        continue;
                    }
                    for (Iterator<DiscoveryCardInfo> iterator = info.listIterator(); iterator.hasNext(); ) {
                        DiscoveryCardInfo card = iterator.next();
                        if (templateId.equals(card.getTemplateId() + "")) {
                            iterator.remove();
                            // Stops after one match, so duplicates of the same template in the
                            // response remove only one copy per matching card of the user's.
                            break;
                        }
                    }
                }
            }
            // Keeps at most four cards: from 6 cards with 2 removed, all 4 left are kept; from 7
            // with 1 removed, the first 4 of the 6 are kept.
            int count = Math.min(info.size(), 4);
            // The shared list is replaced, not appended to; the caller still has to notify the
            // adapter.
            fragment.recommendCardsInfos.clear();
            for (int i = 0; i < count; i++) {
                info.get(i).setViewType(ViewType.HALF_BG_PIC_VIEW);
                fragment.recommendCardsInfos.add(info.get(i));
            }
            // Returns false when nothing is left after filtering (for example, every recommended
            // card is already on the user's list), and also for a null or empty response.
            if (CollectionUtils.isEmpty(fragment.recommendCardsInfos)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
