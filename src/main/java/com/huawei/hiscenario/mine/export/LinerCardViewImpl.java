/*
 * Horizontal RecyclerView that shows up to cardCount scenario cards on the My page.
 * initDataAndView must be called first: it fills the lists from the repository's cached briefs,
 * sets the layout manager and adapter, then starts a server inquiry. A successful inquiry filters
 * the briefs, appends mock briefs, reports a card count, saves the list, starts GIF icon downloads
 * and queries running status, then rebuilds the cards on the UI thread. While attached, a
 * manual-state listener updates the status of the shown cards.
 */
package com.huawei.hiscenario.mine.export;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.fgc.dispatch.FGCDispatcher;
import com.huawei.fgc.dispatch.IFGCDispatcher;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.utils.CardUiUtil;
import com.huawei.hiscenario.mine.utils.GifDownLoader;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表控件
 *
 */
public class LinerCardViewImpl extends RecyclerView {

    /**
     * The adapter keeps this same list object, so refreshUiByData clears and refills it instead of
     * assigning a new list.
     */
    private List<MineUICard> mCards = new ArrayList<>();
    private List<ScenarioBrief> mBriefs = new ArrayList<>();

    /**
     * Set after the first successful inquiry, so scenarios are deployed to FGC at most once per
     * view instance.
     */
    private boolean isDeploy2Fgc;

    /**
     * The full brief list last shown, used for the card count when an inquiry fails.
     */
    private List<ScenarioBrief> allBriefs = new ArrayList<>();
    /**
     * Upper bound for filterData; initDataAndView overwrites this default of 8.
     */
    private int cardCount = 8;
    private float mStartX;
    private float mStartY;
    /**
     * Kept so the listener added on attach can be removed on detach.
     */
    private IFGCDispatcher.OnManualState mOnManualStateListener;

    public LinerCardViewImpl(@NonNull Context context) {
        this(context, null);
    }

    public LinerCardViewImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinerCardViewImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxViews();
    }

    /**
     * Does nothing without a callback; otherwise reports under key cardNumber how many briefs lack
     * showFlag "1", e.g. 5 briefs with 2 flagged gives 3.
     */
    private void doCallBack(HiScenario.Callback callback, List<ScenarioBrief> briefs) {
        if (callback == null) {
            return;
        }
        int cardNumber = (int) StreamX.stream(briefs)
                .filter(brief -> !"1".equals(brief.getShowFlag())).count();
        HashMap<String, Object> param = new HashMap<>(1);
        param.put("cardNumber", cardNumber);
        callback.call(param);
    }

    /**
     * Keeps briefs whose showFlag is not "1", in order, stopping once cardCount are taken; 12
     * visible briefs with cardCount 8 keep the first 8.
     */
    private List<ScenarioBrief> filterData(List<ScenarioBrief> scenarioList) {
        List<ScenarioBrief> cardList = new ArrayList<>();
        for (ScenarioBrief brf : scenarioList) {
            if (!"1".equals(brf.getShowFlag())) {
                cardList.add(brf);
            }
            // With a cardCount below 0 the size never matches, so every visible brief is kept.
            if (cardList.size() == cardCount) {
                break;
            }
        }
        return cardList;
    }

    private void refreshCardsFromServerAsync(HiScenario.Callback callback) {
        // Only the final card rebuild is posted to the UI thread; every step before it runs on the
        // thread that delivers this callback.
        FgcModel.instance().inquiry().enqueue(new NetResultCallback<List<ScenarioBrief>>() {
            @Override
            public void onNetResponse(Response<List<ScenarioBrief>> response) {
                if (response.isOK()) {
                    FastLogger.info("LinerCardViewImpl Inquiry scenarioBrf in LinerCardView success");
                    // A null body is treated as an empty list so the steps below still run.
                    List<ScenarioBrief> originalBriefs = response.getBody() == null ? new ArrayList<>()
                            : response.getBody();
                    FastLogger.info("inquiry cloud originalBriefs.size(): {}", originalBriefs.size());
                    // Hidden briefs and both kinds of whole-house smart scenes are dropped before
                    // anything is shown or counted.
                    List<ScenarioBrief> briefs = StreamX.stream(originalBriefs)
                        //过滤不展示的场景
                        .filter(b -> !"1".equals(b.getShowFlag()))
                        //过滤全屋智能的场景
                        .filter(b -> !HomeUtil.isAllHouseAiScene(b.getScenarioCardSettings()))
                        //过滤旧版全屋智能场景
                        .filter(b -> !HomeUtil.isOldAiScene(b.getScenarioCardSettings()))
                        .collect(Collectors.toList());
                    // Mock briefs are appended after the server briefs, so filterData keeps them
                    // only if fewer than cardCount server briefs come first.
                    briefs.addAll(CardUiUtil.refreshMockBriefs());
                    doCallBack(callback, briefs);

                    // The filtered list with mocks replaces the repository's briefs.
                    ScenarioRepository.INSTANCE.updateAll(briefs);

                    if (!isDeploy2Fgc) {
                        FastLogger.info("LinerCardViewImpl not deploy yet, will deploy once");
                        // Deployment uses the unfiltered server list, so hidden and whole-house
                        // scenes are deployed too.
                        FGCUtils.INSTANCE.runIfServiceConnected(() -> SceneFragmentHelper.deployScenariosByBriefs(originalBriefs));
                        isDeploy2Fgc = true;
                    }

                    GifDownLoader.getInstance().downloadGifIconAsync(briefs);

                    // Running status is queried for the cards of the fresh list that will be shown.
                    List<ScenarioBrief> filterBriefs = filterData(briefs);
                    // Only the ids of cards that will be shown are queried for running status.
                    String[] scenarioCardIdArray = new String[filterBriefs.size()];
                    for (int i = 0; i < scenarioCardIdArray.length; i++) {
                        scenarioCardIdArray[i] = filterBriefs.get(i).getScenarioCardId();
                    }
                    Map<String, Boolean> batchStatusResult = FGCUtils.INSTANCE.queryBatchStatus(scenarioCardIdArray);
                    HiScenario.INSTANCE.runOnUiThread(() -> refreshUiByData(briefs, batchStatusResult));
                } else {
                    FastLogger.error("LinerCardViewImpl Inquiry scenarioBrf failed, code = {}, message={}",
                            response.getCode(), response.getMessage());
                    // On an error response the count comes from the last list shown, so the caller
                    // still gets a number.
                    doCallBack(callback, allBriefs);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("LinerCardViewImpl Inquiry scenarioBrf failed.");
                doCallBack(callback, allBriefs);
            }
        });
    }

    private void refreshUiByData(List<ScenarioBrief> originalBriefs, Map<String, Boolean> batchStatusResult) {
        allBriefs = originalBriefs;
        List<ScenarioBrief> filterBriefs = filterData(originalBriefs);
        mBriefs.clear();
        mBriefs.addAll(filterBriefs);
        // Cards are rebuilt from mBriefs, so statuses from the previous list are dropped and set
        // again just below.
        mCards.clear();
        mCards.addAll(CardUiUtil.batchConvert2UICard(mBriefs));
        for (MineUICard mineUICard : mCards) {
            // A card missing from the map, or mapped to false or null, becomes INITIAL; only true
            // gives RUNNING.
            ExecuteStatus runningStatus = OptionalX.ofNullable(batchStatusResult.get(mineUICard.getMineCardId()))
                    .orElse(Boolean.FALSE)
                    ? ExecuteStatus.RUNNING
                    : ExecuteStatus.INITIAL;
            mineUICard.setExecuteStatus(runningStatus);
        }
        OptionalX.ofNullable(getAdapter()).ifPresent(Adapter::notifyDataSetChanged);
    }

    /**
     * 卡片进度更新事件
     */
    private void registerProgressUpdateEvent() {
        // The listener updates statuses in mCards, the same list the adapter shows.
        mOnManualStateListener = (intent) -> CardUiUtil.updateExecuteStatus(intent, mCards);
        FGCDispatcher.getInstance().addManualState(mOnManualStateListener);
    }

    private void setMaxViews() {
        // A maximum of 0 for view types 0 and 1 keeps those view holders out of the recycled pool.
        getRecycledViewPool().setMaxRecycledViews(0, 0);
        getRecycledViewPool().setMaxRecycledViews(1, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = ev.getX();
                float endY = ev.getY();
                // A mostly horizontal drag stops the parent from taking the gesture so this list
                // scrolls; a mostly vertical one lets the parent intercept again.
                if (Math.abs(endX - mStartX) > Math.abs(endY - mStartY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger releases the parent again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void initDataAndView(Context context, int cardCount, int cardWidth, int cardMargin) {
        initDataAndView(context, cardCount, cardWidth, cardMargin, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on every attach and paired with removal in onDetachedFromWindow.
        registerProgressUpdateEvent();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mOnManualStateListener != null) {
            FGCDispatcher.getInstance().removeManualState(mOnManualStateListener);
        }
    }

    /**
     * 刷新myView页面
     *
     * @param callback 刷新回调
     */
    public void refreshView(@Nullable HiScenario.Callback callback) {
        FastLogger.info("LinerCardViewImpl refresh LineCardView");
        refreshCardsFromServerAsync(callback);
    }

    /**
     * 初始化数据
     *
     * @param context 上下文
     * @param cardCount 卡片数
     * @param cardWidth 卡片宽
     * @param cardMargin 卡片间距
     * @param callback 回调
     */
    public void initDataAndView(Context context, int cardCount, int cardWidth, int cardMargin,
            HiScenario.Callback callback) {
        FastLogger.info("LinerCardViewImpl init LineCardView, count is {}, width is {}, margin is {}",
                cardCount, cardWidth, cardMargin);
        // Stored before filterData runs, since filterData stops at this count.
        this.cardCount = cardCount;
        // 初始化数据
        List<ScenarioBrief> briefs = ScenarioRepository.INSTANCE.getBriefs();
        // With an empty cache the lists stay as they were, so the view starts empty until the
        // inquiry returns.
        if (CollectionUtils.isNotEmpty(briefs)) {
            allBriefs = briefs;
            List<ScenarioBrief> filterBriefs = filterData(briefs);
            // mBriefs and mCards are reassigned here, before the adapter is created, so the
            // adapter gets these new lists.
            mBriefs = filterBriefs;
            mCards = CardUiUtil.batchConvert2UICard(mBriefs);
        }
        // The callback can fire twice: once here from the cache and again when the inquiry ends.
        doCallBack(callback, briefs);
        this.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.setAdapter(new LinerCardProvider(mCards, mBriefs, context, cardWidth, cardMargin));
        // The inquiry starts only after the adapter is set, so its UI rebuild has an adapter to
        // notify.
        refreshCardsFromServerAsync(callback);
        // 如果已登录账号，则尝试手动登录云端
        if (HiScenario.INSTANCE.isAccountLoggedIn()) {
            FastLogger.info("try init cloud in line view ");
            HiScenario.INSTANCE.tryLoginCloudManually();
        }
    }
}
