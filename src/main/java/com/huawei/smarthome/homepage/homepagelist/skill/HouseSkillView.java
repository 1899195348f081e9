/*
 * Builds the home page's service-card area as three grids (skill cards, health cards and one house
 * overview card), each fed by a CardHolder list, an adapter, a span lookup and an item decoration
 * that share one column count. firstRefresh and refreshAllCards fill the lists from CardManager,
 * restore stored order, sort the lists and push them to the adapters. Observer callbacks move to
 * the main thread before they touch the lists. Dragging works only after setClassifyView installs
 * the touch helpers. Scroll, touch and configuration events reapply card backgrounds and recompute
 * minimum heights, and a home-change subscription held while attached rebuilds the overview card.
 */
package com.huawei.smarthome.homepage.homepagelist.skill;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.BlurUtils;
import cafebabe.CardEditPopup;
import cafebabe.CardHolder;
import cafebabe.CardManager;
import cafebabe.EventBus4;
import cafebabe.HomeSkillExecutor;
import cafebabe.HomeSkillData;
import cafebabe.HomeSkillManager;
import cafebabe.HomeSkillStartupHelper;
import cafebabe.HouseOverviewCardProvider;
import cafebabe.HouseOverviewPluginManager;
import cafebabe.HubDeviceUtils;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PopWindowPositioner;
import cafebabe.SkillCardCache;
import cafebabe.SkillPageObserver;
import cafebabe.SkillSortManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.Throttle;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WallpaperManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.ui.view.CompatNestedScrollView;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.homepagelist.HomePageTableLazyView;
import com.huawei.smarthome.homepage.homepagelist.MoreButtonView;
import com.huawei.smarthome.homepage.homepagelist.skill.activity.MoreRecommendedSkillsActivity;
import com.huawei.smarthome.homepage.homepagelist.space.ItemTouchCallback;
import com.huawei.smarthome.homepage.homepagelist.space.SpaceDeviceListView;
import com.huawei.smarthome.homepage.homepagelist.space.SpaceItemDecoration;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 家居服务卡片整体区域
 *
 */
public class HouseSkillView extends HomePageTableLazyView implements SkillPageObserver {
    /**
     * Becomes true in firstRefresh once CardManager returns at least one house card; nothing in
     * this class sets it back to false.
     */
    public boolean hasData;

    public static final String TAG = "HouseSkillView";

    /**
     * Message code that the main-looper handler answers by reapplying card backgrounds; any other
     * non-null message is consumed without action.
     */
    private static final int MSG_APPLY_BKG = 100001;

    public Context context;

    public SafeLayoutRecyclerView skillRecyclerView;

    /**
     * List shown by the skill grid, rebuilt by refreshHealthCards from addedCardHolders plus fake
     * cards. The same object is handed to skillAdapter's constructor, the skill decoration and the
     * skill drag callback, and it is only cleared and refilled in place, never reassigned.
     */
    public List<CardHolder> skillCardHolders = new ArrayList<>();

    /**
     * Real house cards from CardManager, grown by addCard and shrunk by deleteCard;
     * refreshHealthCards copies it into skillCardHolders.
     */
    public List<CardHolder> addedCardHolders = new ArrayList<>();

    public SkillAdapter skillAdapter;

    public ClassifyView classifyView;

    public CompatNestedScrollView scrollView;

    public ItemTouchHelper skillItemTouchHelper;

    public ItemTouchCallback skillItemTouchCallback;

    public ItemTouchHelper careItemTouchHelper;

    public ItemTouchCallback careItemTouchCallback;

    public ItemTouchHelper overviewItemTouchHelper;

    public ItemTouchCallback overviewItemTouchCallback;

    public TextView skillTitle;

    public TextView healthServiceTitle;

    public TextView overviewTitle;

    public SafeLayoutRecyclerView careRecyclerView;

    public HealthCardAdapter healthCardAdapter;

    /**
     * Health cards, replaced in place by refreshHealthCardsData; the skill and health titles are
     * shown only while both this list and the skill list hold cards.
     */
    public List<CardHolder> healthCardHolders = new ArrayList<>();

    public SafeLayoutRecyclerView overviewRecyclerView;

    public OverviewCardAdapter overviewCardAdapter;

    /**
     * Holds at most one card, because it is only ever added to when it is empty; an empty list
     * hides the overview title and grid.
     */
    public List<CardHolder> overviewCardHolders = new ArrayList<>();

    public MoreButtonView moreButtonView;

    public CardEditPopup cardPopWindow;

    /**
     * Gap between cards, converted once from 12 dp; it serves as the decoration spacing and as the
     * per-row allowance in the three height calculations.
     */
    public static final int PADDING_HALF_DP = LayoutSizeUtil.dpToPx(12.0f);

    /**
     * Grid span count from SpaceDeviceListView.calculateRecyclerColumns, recomputed in
     * updateSkillLayout; a value of 0 makes calcCareHeight and calcOverviewHeight return 0.
     */
    public int columnCount;

    public GridLayoutManager skillLayoutManager;

    public SpaceItemDecoration skillItemDecoration;

    public SpaceItemDecoration careItemDecoration;

    public LinearLayout rootScrollView;

    public SpaceItemDecoration overviewItemDecoration;

    /**
     * Size last pushed to overviewCardAdapter; updateOverviewCards compares against it so the
     * adapter is reset only when the count changes between 0 and 1.
     */
    public int overviewCardCount = 0;

    // 延时刷新卡片背景
    public Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg == null) {
            return false;
        }
        // Only MSG_APPLY_BKG triggers work; the handler runs on the main looper, so the delayed
        // background updates touch views on the UI thread.
        if (msg.what == MSG_APPLY_BKG) {
            applyCardBackgrounds();
        }
        return true;
    });

    /**
     * 事件订阅对象
     */
    public EventBus4.Listener eventCallback;

    /**
     * Set once the view has been detached, when it no longer receives home changes.
     */
    public boolean hasBeenDetached;

    public HouseSkillView(@NonNull Context context) {
        this(context, null);
    }

    public HouseSkillView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Setup order matters: initView inflates the layout and creates every adapter and list view
     * before anything reads them; the card cache is then initialised and the overview layout
     * download URL preloaded for the current full-house home.
     */
    public HouseSkillView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is made once here so the same object is registered in onAttachedToWindow
        // and unregistered in onDetachedFromWindow.
        eventCallback = event -> onEventBusCallback(event);
        this.context = context;
        initView();
        SkillCardCache.getInstance().init();
        HouseOverviewPluginManager.preloadLayoutDownloadUrl(HubDeviceUtils.getCurrentFullHouseHomeId());
    }

    /**
     * Span size for a skill-grid position: the more-button footer spans every column, a card spans
     * its card type plus one, and anything unresolved gets 0. Example: with columnCount 4, a
     * type-1 card spans 2 columns and the footer spans 4.
     */
    public final int getSkillCardType(int position) {
        if (skillCardHolders == null) {
            return 0;
        }
        // Positions up to and including the list size pass on to the footer test below; only
        // larger ones return 0 here.
        if (skillCardHolders.size() < position) {
            return 0;
        }
        if (skillAdapter != null && skillAdapter.isFooterPosition(position)) {
            return columnCount;
        }
        BaseCardView view = skillCardHolders.get(position).getView();
        if (view == null) {
            return 0;
        }
        return view.getCardType() + 1;
    }

    /**
     * Move action from the popup: closes the popup, registers this view as HomeSkillManager's page
     * observer and then asks the manager to move the card's data; the analytics click is recorded
     * last.
     */
    @HAInstrumented
    public final void onMoveCardClick(ServiceSkillData serviceSkillData, View view) {
        dismissPopWindow();
        HomeSkillManager.getInstance().setPageObserver(this);
        HomeSkillManager.getInstance().moveFakeSkillCard(serviceSkillData);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Estimates the skill grid height by packing cards into rows; a card that does not fit in the
     * columns left opens a new row, which adds that card's height plus padding p, and the more
     * button's height is added at the end. Example: two columns with A (type 0, 200px), B (type 0)
     * and C (type 1, 300px) give 200+p for the A/B row and 300+p for C.
     */
    public final int calcSkillHeight() {
        if (skillCardHolders == null || skillCardHolders.isEmpty()) {
            return 0;
        }

        // A column count of 0 or 1 is treated as 2, so a two-column card still fits in one row.
        int column = columnCount > 1 ? columnCount : 2;
        int usedCol = 0;
        int height = 0;

        for (int i = 0; i < skillCardHolders.size(); i++) {
            CardHolder cardHolder = skillCardHolders.get(i);
            if (cardHolder == null || cardHolder.getView() == null) {
                continue;
            }
            BaseCardView card = cardHolder.getView();
            int cellNum = 1;
            // 类型 1 的卡片占两列
            if (cardHolder.getViewCardType() == 1) {
                cellNum = 2;
            }

            // Only the card that opens a row adds height; later cards that still fit add nothing,
            // so a row is as tall as its first card.
            if (usedCol == 0) {
                height = height + card.getHeight() + PADDING_HALF_DP;
                usedCol += cellNum;
            } else {
                usedCol += cellNum;
                // On overflow the card opens a new row and usedCol restarts at the card's own
                // width.
                if (usedCol > column) {
                    height = height + card.getHeight() + PADDING_HALF_DP;
                    usedCol = cellNum;
                }
            }
        }

        if (moreButtonView != null) {
            height = height + moreButtonView.getHeight();
        }
        return height;
    }

    /**
     * Assumes every health card is as tall as the first one and multiplies that height plus
     * padding by the row count, rounding a partial row up. Example: 5 cards in 2 columns give 2
     * full rows plus 1, so (height + PADDING_HALF_DP) * 3.
     */
    public final int calcCareHeight() {
        if (healthCardHolders == null || healthCardHolders.isEmpty()) {
            return 0;
        }

        CardHolder cardHolder = healthCardHolders.get(0);
        if (cardHolder == null || cardHolder.getView() == null) {
            return 0;
        }

        // Guards the division and remainder below.
        if (columnCount == 0) {
            return 0;
        }

        int cardRow = healthCardHolders.size() / columnCount;
        if (healthCardHolders.size() % columnCount > 0) {
            cardRow += 1;
        }
        LogUtil4.infoWithFile(true, TAG,
            "care card height : ", cardHolder.getView().getHeight(), " card visible : ",
            cardHolder.getView().getVisibility());
        return (cardHolder.getView().getHeight() + PADDING_HALF_DP) * cardRow;
    }

    /**
     * Same row arithmetic as calcCareHeight applied to the overview list, which holds at most one
     * card, so the result is one row or 0.
     */
    public final int calcOverviewHeight() {
        if (overviewCardHolders == null || overviewCardHolders.isEmpty()) {
            return 0;
        }

        CardHolder cardHolder = overviewCardHolders.get(0);
        if (cardHolder == null || cardHolder.getView() == null) {
            return 0;
        }

        if (columnCount == 0) {
            return 0;
        }

        int cardRow = overviewCardHolders.size() / columnCount;
        if (overviewCardHolders.size() % columnCount > 0) {
            cardRow += 1;
        }
        LogUtil4.infoWithFile(true, TAG,
            "overview card height : ", cardHolder.getView().getHeight(), " card visible : ",
            cardHolder.getView().getVisibility());
        return (cardHolder.getView().getHeight() + PADDING_HALF_DP) * cardRow;
    }

    /**
     * True when the current home is not one the user owns; passed to the skill adapter with every
     * card update.
     */
    public final boolean isNotOwnerHome() {
        return !HomeDataBaseApi.isOwnerHome(DataBaseApi.getCurrentHomeId());
    }

    public HwRecyclerView getHwRecyclerView() {
        return skillRecyclerView;
    }

    /**
     * The skill grid serves as the main list for the lazy-view base class, and getHwRecyclerView
     * returns the same view.
     */
    @Override
    public HwRecyclerView getMainRecyclerView() {
        return skillRecyclerView;
    }

    public CompatNestedScrollView getScrollView() {
        return scrollView;
    }

    /**
     * The callback keeps the requesting home id so onOverviewLayoutResult can drop an answer that
     * arrives after the home has changed.
     */
    public final void queryOverviewLayout(String homeId) {
        HouseOverviewPluginManager.fetchLayoutFromCloud(homeId, (errorCode, msg, obj) -> {
            onOverviewLayoutResult(homeId, errorCode, msg, obj);
        });
    }

    /**
     * Rebuilds skillCardHolders from addedCardHolders plus fake house cards from CardManager, with
     * each fake card's stored index applied before the combined list is sorted. If CardManager
     * returns null, the method returns early and skillCardHolders keeps its old contents.
     */
    public final void refreshHealthCards() {
        List<CardHolder> fakeCardHolders = CardManager.getInstance().batchCreateHouseFakeCardView(2);
        if (fakeCardHolders == null) {
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "addFakeHolders fakeCardHolders.size() = ", fakeCardHolders.size());
        for (CardHolder fakeCard : fakeCardHolders) {
            if (fakeCard == null) {
                LogUtil4.warnWithFile(true, TAG, "one fake card is null");
                continue;
            }
            // The stored index is applied before sorting so sortCardList orders by the restored
            // sequence.
            restoreCardIndex(fakeCard);
        }
        // Cleared and refilled in place so the list object given to the adapter and decoration is
        // the one updated.
        skillCardHolders.clear();
        skillCardHolders.addAll(addedCardHolders);

        if (fakeCardHolders.size() > 0) {
            skillCardHolders.addAll(fakeCardHolders);
        }
        SkillSortManager.getInstance().sortCardList(skillCardHolders);
    }

    /**
     * Looks for the first home-skill card whose data type is one of the two named below and
     * applies its stored index as the sequence of its first skill, then stops the scan. Other
     * cards keep their sequence. An empty stored value, an empty skill list or a null first skill
     * leaves it unchanged, and a non-numeric value is only logged.
     */
    public final void restoreCardSequence(List<CardHolder> cardHolderList) {
        String currentHomeId;
        for (CardHolder cardHolder : cardHolderList) {
            if (cardHolder == null) {
                continue;
            }
            ServiceSkillData serviceSkillData = cardHolder.getServiceSkillData();
            if (serviceSkillData == null || !(serviceSkillData instanceof HomeSkillData)) {
                continue;
            }
            if (TextUtils.equals(serviceSkillData.getDataType(), "MeeTime")
                || TextUtils.equals(serviceSkillData.getDataType(), "OfflineAwareness")) {
                // The home id is hashed before it becomes part of the preference key; the key is
                // built from hash, data type and "index", the same format restoreCardIndex reads.
                currentHomeId = SecurityUtils2.sha256OfHexString(DataBaseApi.getCurrentHomeId());
                String index = SharedPrefsHelper2.getStringFromDefaultPrefs(
                    currentHomeId + serviceSkillData.getDataType() + "index");
                List<HomeSkillExecutor> skillList = ((HomeSkillData) serviceSkillData).getHomeSkillList();
                if (!TextUtils.isEmpty(index) && skillList != null && !skillList.isEmpty()) {
                    HomeSkill skill = skillList.get(0);
                    if (skill == null) {
                        break;
                    }
                    try {
                        skill.setSequence(Integer.parseInt(index));
                    } catch (NumberFormatException e) {
                        LogUtil4.warnWithFile(true, TAG, "index to int failed");
                    }
                }
                break;
            }
        }
    }

    /**
     * Applies one card's stored index, read from the same preference key format, to the first
     * skill of its HomeSkillData. Data that is not HomeSkillData, an empty value, an empty skill
     * list or a null first skill leave the card untouched, and a non-numeric value is logged. The
     * caller must pass a non-null holder.
     */
    public final void restoreCardIndex(CardHolder cardHolder) {
        String currentHomeId = SecurityUtils2.sha256OfHexString(DataBaseApi.getCurrentHomeId());
        ServiceSkillData serviceSkillData = cardHolder.getServiceSkillData();
        if (!(serviceSkillData instanceof HomeSkillData)) {
            return;
        }
        String index = SharedPrefsHelper2.getStringFromDefaultPrefs(
            currentHomeId + serviceSkillData.getDataType() + "index");
        List<HomeSkillExecutor> skillList = ((HomeSkillData) serviceSkillData).getHomeSkillList();
        if (!TextUtils.isEmpty(index) && skillList != null && !skillList.isEmpty()) {
            HomeSkill skill = skillList.get(0);
            if (skill == null) {
                return;
            }
            try {
                skill.setSequence(Integer.parseInt(index));
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "index formatted to int failed");
            }
        }
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        LogUtil4.infoWithFile(true, TAG, "houseSkill init begin");
        // Inflating with this view as root attaches the layout to it, so the lookups below search
        // the inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.homeskill_root_view, this);
        skillRecyclerView = view.findViewById(R.id.skill_list_view);
        // On a pad in landscape the whole area gets 12 dp of padding on both sides.
        if (LayoutSizeUtil.isPadLandscape(context)) {
            view.setPadding(
                LayoutSizeUtil.dpToPx(12.0f),
                0,
                LayoutSizeUtil.dpToPx(12.0f),
                0);
        }
        // Computed once here and shared by all three grids, their decorations and the span
        // lookups.
        columnCount = SpaceDeviceListView.calculateRecyclerColumns(context);
        skillLayoutManager = new GridLayoutManager(context, columnCount);
        // The span lookup lets getSkillCardType decide how many columns each card and the footer
        // take.
        skillLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getSkillCardType(position);
            }
        });
        skillTitle = view.findViewById(R.id.title_house_skill);
        skillRecyclerView.setLayoutManager(skillLayoutManager);
        skillItemDecoration = new SpaceItemDecoration(PADDING_HALF_DP, columnCount);
        skillItemDecoration.setCardHolders(skillCardHolders);
        skillRecyclerView.removeItemDecoration(skillItemDecoration);
        skillRecyclerView.addItemDecoration(skillItemDecoration);
        // The more button is created and wired before the adapter, which receives it together with
        // the card list.
        moreButtonView = new MoreButtonView(context);
        initMoreButton();
        skillAdapter = new SkillAdapter(skillCardHolders, moreButtonView, true);
        skillRecyclerView.setAdapter(skillAdapter);

        initCareCardView(view);
        initOverviewCardView(view);
        initSkillScrollListener();
        // scrollView must be looked up before initScrollListener, which installs its listener on
        // it.
        rootScrollView = view.findViewById(R.id.root_scroll_view);
        scrollView = view.findViewById(R.id.scroll_view);
        initScrollListener();
        // Runs last because it needs all three titles, which the init methods above look up.
        initTitleColor();
    }

    /**
     * Sets up the health grid like the skill grid but without a footer: shared column count,
     * decoration over healthCardHolders and span sizes from getCareCardType.
     */
    public final void initCareCardView(View view) {
        careRecyclerView = view.findViewById(R.id.care_list_view);
        healthCardAdapter = new HealthCardAdapter(healthCardHolders);
        careItemDecoration = new SpaceItemDecoration(PADDING_HALF_DP, columnCount);
        careItemDecoration.setCardHolders(healthCardHolders);
        careRecyclerView.removeItemDecoration(careItemDecoration);
        careRecyclerView.addItemDecoration(careItemDecoration);
        GridLayoutManager careLayoutManager = new GridLayoutManager(context, columnCount);
        careLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LogUtil4.infoWithFile(true, TAG, "initCareCardView: ", position);
                return getCareCardType(position);
            }
        });
        careRecyclerView.setLayoutManager(careLayoutManager);
        careRecyclerView.setAdapter(healthCardAdapter);
        healthServiceTitle = view.findViewById(R.id.title_health_service);
    }

    /**
     * Same setup for the overview grid, with span sizes from getOverviewCardType.
     */
    public final void initOverviewCardView(View view) {
        overviewRecyclerView = view.findViewById(R.id.overview_list_view);
        overviewCardAdapter = new OverviewCardAdapter(overviewCardHolders);
        overviewItemDecoration = new SpaceItemDecoration(PADDING_HALF_DP, columnCount);
        overviewItemDecoration.setCardHolders(overviewCardHolders);
        overviewRecyclerView.removeItemDecoration(overviewItemDecoration);
        overviewRecyclerView.addItemDecoration(overviewItemDecoration);
        GridLayoutManager layoutManager = new GridLayoutManager(context, columnCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getOverviewCardType(position);
            }
        });
        overviewRecyclerView.setLayoutManager(layoutManager);
        overviewRecyclerView.setAdapter(overviewCardAdapter);
        overviewTitle = view.findViewById(R.id.title_house_overview);
    }

    /**
     * When the scroll state changes and blur is supported, background reapplication is queued five
     * times at 0, 100, 200, 300 and 400 ms, and the skill grid's minimum height is recomputed;
     * every scroll step also reapplies backgrounds at once.
     */
    public final void initSkillScrollListener() {
        skillRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private void refreshDelayed() {
                if (!BlurUtils.isBlurSupported()) {
                    return;
                }
                int delayedTimes = 5;
                for (int i = 0; i < delayedTimes; i++) {
                    handler.sendEmptyMessageDelayed(MSG_APPLY_BKG, i * 100L);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                refreshDelayed();
                skillRecyclerView.setMinimumHeight(calcSkillHeight());
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                applyCardBackgrounds();
            }
        });
    }

    /**
     * Each scroll of the outer view reapplies card backgrounds and sets every grid's minimum
     * height from its calc method, keeping the grids from shrinking below the estimated content
     * height; the analytics hook is called last.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            @HAInstrumented
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                applyCardBackgrounds();
                skillRecyclerView.setMinimumHeight(calcSkillHeight());
                careRecyclerView.setMinimumHeight(calcCareHeight());
                overviewRecyclerView.setMinimumHeight(calcOverviewHeight());
                ViewScrollInstrumentation.scrollChangeOnView(view, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
    }

    /**
     * Opens the more-recommended-skills screen unless Throttle reports the click as too soon after
     * the last; the analytics click is recorded in both branches.
     */
    @HAInstrumented
    public final void onMoreButtonClick(View view) {
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Intent intent = new Intent(getContext(), MoreRecommendedSkillsActivity.class);
        NormalStartActivityUtil.startActivity(getContext(), intent);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void initMoreButton() {
        moreButtonView.setClickListener(this::onMoreButtonClick);
    }

    /**
     * Builds the skill grid's drag handler over the same list, adapter and view with flag 1, plus
     * a popup callback that shows or dismisses the move popup. It is called from setClassifyView,
     * so skill cards cannot be dragged before that.
     */
    public final void initSkillTouchHelper() {
        // 长按拖动响应
        skillItemTouchCallback = new ItemTouchCallback(skillCardHolders, skillAdapter, skillRecyclerView, classifyView);
        skillItemTouchCallback.setFlag(1);
        skillItemTouchCallback.setColumn(columnCount);
        skillItemTouchCallback.setScrollView(scrollView);
        skillItemTouchCallback.setSmallListMode(true);
        skillItemTouchCallback.setPopWindowCallback((isShow, viewHolder) -> {
            onCardPopWindowResult(isShow, viewHolder);
        });
        skillItemTouchHelper = new ItemTouchHelper(skillItemTouchCallback);
        skillItemTouchHelper.attachToRecyclerView(skillRecyclerView);
    }

    /**
     * A show request without a view holder does nothing; any hide request dismisses the open
     * popup.
     */
    public final void onCardPopWindowResult(boolean isShow, RecyclerView.ViewHolder viewHolder) {
        if (isShow) {
            if (viewHolder != null) {
                showCardPopWindow(viewHolder);
            }
        } else {
            dismissPopWindow();
        }
    }

    /**
     * Span size for a health-grid position: card type plus one, or 0 when the position is past the
     * end or the holder or its view is missing; unlike the skill grid there is no footer case.
     */
    public final int getCareCardType(int position) {
        if (healthCardHolders == null || healthCardAdapter == null) {
            return 0;
        }
        if (healthCardHolders.size() <= position) {
            return 0;
        }
        CardHolder cardHolder = healthCardHolders.get(position);
        if (cardHolder == null) {
            return 0;
        }
        BaseCardView view = cardHolder.getView();
        if (view == null) {
            return 0;
        }
        return view.getCardType() + 1;
    }

    /**
     * Same rule for the overview grid.
     */
    public final int getOverviewCardType(int position) {
        if (overviewCardHolders == null || overviewCardAdapter == null) {
            return 0;
        }
        if (overviewCardHolders.size() <= position) {
            return 0;
        }
        CardHolder cardHolder = overviewCardHolders.get(position);
        if (cardHolder == null) {
            return 0;
        }
        BaseCardView view = cardHolder.getView();
        if (view == null) {
            return 0;
        }
        return view.getCardType() + 1;
    }

    /**
     * Opens the move popup for a skill card found by its adapter position. Out-of-range positions,
     * which cover the footer and NO_POSITION, missing views or data, and activated skills all
     * return without a popup.
     */
    public final void showCardPopWindow(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        int currentPosition = skillRecyclerView.getChildAdapterPosition(view);

        // 位置可能已不在列表范围内
        if (skillCardHolders.size() <= currentPosition || currentPosition < 0) {
            return;
        }

        CardHolder cardHolder = skillCardHolders.get(currentPosition);
        if (cardHolder == null || cardHolder.getView() == null) {
            return;
        }

        ServiceSkillData data = cardHolder.getServiceSkillData();
        if (data == null) {
            LogUtil4.warnWithFile(true, TAG, "showCardPopWindow serviceSkillData is null");
            return;
        }

        if (data.isActivate()) {
            LogUtil4.warnWithFile(true, TAG, "showCardPopWindow skill is activate");
            return;
        }

        // The popup's single action moves this card's data; PopWindowPositioner receives the popup
        // and places it relative to the card and the skill grid.
        cardPopWindow = new CardEditPopup(context,
            clickView -> onMoveCardClick(data, clickView));
        cardPopWindow.setCardItemIcon(R.drawable.device_action_delete_icon);
        cardPopWindow.setCardItemText(R.string.homeskill_move_card);
        PopWindowPositioner.getInstance().setCardPopWindow(cardPopWindow);
        PopWindowPositioner.getInstance().setPopWindowLocation(view, skillRecyclerView);
    }

    /**
     * Drag support for the overview grid with flag 2 and no popup callback; dispatchTouchEvent
     * does not forward events to this callback.
     */
    public final void initOverviewTouchHelper() {
        overviewItemTouchCallback = new ItemTouchCallback(overviewCardHolders, overviewCardAdapter,
            overviewRecyclerView, classifyView);
        overviewItemTouchCallback.setFlag(2);
        overviewItemTouchCallback.setScrollView(scrollView);
        overviewItemTouchCallback.setColumn(columnCount);
        overviewItemTouchCallback.setSmallListMode(true);
        overviewItemTouchHelper = new ItemTouchHelper(overviewItemTouchCallback);
        overviewItemTouchHelper.attachToRecyclerView(overviewRecyclerView);
    }

    /**
     * Drag support for the health grid; dispatchTouchEvent forwards touches to this callback and
     * isHealthCardDragging reads its state.
     */
    public final void initHealthTouchHelper() {

        careItemTouchCallback = new ItemTouchCallback(healthCardHolders, healthCardAdapter, careRecyclerView,
            classifyView);
        careItemTouchCallback.setFlag(2);
        careItemTouchCallback.setScrollView(scrollView);
        careItemTouchCallback.setColumn(columnCount);
        careItemTouchCallback.setSmallListMode(true);

        careItemTouchHelper = new ItemTouchHelper(careItemTouchCallback);
        careItemTouchHelper.attachToRecyclerView(careRecyclerView);
    }

    /**
     * Full reload: the health and overview lists first, then the real house cards into
     * addedCardHolders, sorted, and refreshHealthCards merges them with fake cards before the
     * adapter and titles are updated. Unlike firstRefresh it does not restore the stored sequence
     * of the real cards or set hasData.
     */
    public final void refreshAllCards() {
        if (ActivityStackManager.getInstance().isPushOpened()) {
            // 清空全部卡片，重新获取
            CardManager.getInstance().removeHouseCards();
            // The flag is reset at once, so only the first refresh after it is set removes the
            // house cards.
            ActivityStackManager.getInstance().setIsPushOpened(false);
        }
        refreshHealthCardsData();
        refreshOverviewCard();
        List<CardHolder> holderList = CardManager.getInstance().batchCreateHouseCardView();
        // A null batch keeps the previous cards, while an empty one clears them.
        if (holderList != null) {
            addedCardHolders.clear();
            addedCardHolders.addAll(holderList);
        }
        SkillSortManager.getInstance().sortCardList(addedCardHolders);
        refreshHealthCards();
        if (skillAdapter != null) {
            LogUtil4.infoWithFile(true, TAG, "myHome Refresh all mCardHolders.size() = ",
                skillCardHolders.size());
            skillAdapter.updateCards(skillCardHolders, isNotOwnerHome());
        }
        updateTitleVisibility();
    }

    /**
     * Replaces the health list in place with newly created views and sorts it before handing it to
     * the adapter.
     */
    public final void refreshHealthCardsData() {

        healthCardHolders.clear();
        healthCardHolders.addAll(CardManager.getInstance().createHealthCardViews());
        SkillSortManager.getInstance().sortCardList(healthCardHolders);
        if (healthCardAdapter != null) {
            LogUtil4.infoWithFile(true, TAG, "health card size = ", healthCardHolders.size());
            healthCardAdapter.setCardHolders(healthCardHolders);
        }
    }

    /**
     * Decides whether the overview card exists. Without a full-house home id nothing changes. For
     * a full-house home where ProductUtils.isRamLessThan8GB() is false, the card is added when a
     * layout is already known; otherwise the list is emptied and the layout requested from the
     * cloud, and onOverviewLayoutResult adds the card later. Any other home gets an empty list.
     */
    public final void refreshOverviewCard() {
        LogUtil4.infoWithFile(true, TAG, "freshOverviewCard");
        String homeId = HubDeviceUtils.getCurrentFullHouseHomeId();
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.infoWithFile(true, TAG, "homeId is empty");
            return;
        }
        if (HubDeviceUtils.isFullHouse(homeId) && !ProductUtils.isRamLessThan8GB()) {
            LogUtil4.infoWithFile(true, TAG, "is full house user");
            LogUtil4.infoWithFile(true, TAG, "homeId = " + SecurityUtils2.maskValue(homeId));
            if (HouseOverviewPluginManager.getOverviewLayoutInfo(homeId) != null) {
                LogUtil4.infoWithFile(true, TAG, "has house overview layout");
                // 卡片新增
                if (overviewCardHolders.size() == 0) {
                    overviewCardHolders.add(new HouseOverviewCardProvider(context, "overview"));
                }
                updateOverviewCards();
            } else {
                LogUtil4.infoWithFile(true, TAG, "has no house overview layout, need query form cloud");
                overviewCardHolders.clear();
                updateOverviewCards();
                queryOverviewLayout(homeId);
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "is not full house user");
            overviewCardHolders.clear();
            updateOverviewCards();
        }
    }

    /**
     * Trims the list to at most one card and resets the adapter only when the count differs from
     * overviewCardCount. It then posts the visibility update through the main activity; with no
     * main activity, visibility stays as it was.
     */
    public final void updateOverviewCards() {
        if (overviewCardAdapter != null) {
            LogUtil4.infoWithFile(true, TAG, "overview card size = ", overviewCardHolders.size());
            while (overviewCardHolders.size() > 1) {
                overviewCardHolders.remove(overviewCardHolders.size() - 1);
                LogUtil4.infoWithFile(true, TAG, "resize overview card size = ", overviewCardHolders.size());
            }
            // 卡片有变动的时候才刷新
            if (overviewCardHolders.size() != overviewCardCount) {
                LogUtil4.infoWithFile(true, TAG, "do overview card fresh");
                overviewCardAdapter.setCardHolders(overviewCardHolders);
                overviewCardCount = overviewCardHolders.size();
            }
        }
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            return;
        }
        // Posted to the UI thread because onAttachedToWindow can reach this method from a pool
        // thread through onEventBusCallback.
        activity.runOnUiThread(() -> updateOverviewVisibility());
    }

    /**
     * GONE rather than INVISIBLE, so an empty overview section takes no space.
     */
    public final void updateOverviewVisibility() {
        int visibility = overviewCardHolders.isEmpty() ? View.GONE : View.VISIBLE;
        LogUtil4.infoWithFile(true, TAG, "overview card visibility: ", visibility);
        if (overviewTitle != null) {
            overviewTitle.setVisibility(visibility);
        }
        if (overviewRecyclerView != null) {
            overviewRecyclerView.setVisibility(visibility);
        }
    }

    /**
     * Initial load, run from onLazyLoad. It follows the same steps as refreshAllCards, but it
     * notifies the startup helper first, sets hasData when real cards exist and restores their
     * stored sequence before sorting.
     */
    public final void firstRefresh() {
        HomeSkillStartupHelper.onFirstRefresh();
        refreshHealthCardsData();
        refreshOverviewCard();
        List<CardHolder> cardHolderList = CardManager.getInstance().batchCreateHouseCardView();
        if (cardHolderList != null) {
            if (cardHolderList.size() > 0) {
                hasData = true;
            }
            // The sequence is restored before sortCardList so the stored index decides the order.
            restoreCardSequence(cardHolderList);
            addedCardHolders.clear();
            addedCardHolders.addAll(cardHolderList);
        }
        SkillSortManager.getInstance().sortCardList(addedCardHolders);
        refreshHealthCards();
        if (skillAdapter != null) {
            LogUtil4.infoWithFile(true, TAG, "firstRefresh size = ", skillCardHolders.size());
            skillAdapter.updateCards(skillCardHolders, isNotOwnerHome());
        }
        updateTitleVisibility();
    }

    /**
     * Both section titles depend on both lists: if either the skill or the health list is empty,
     * both titles are hidden.
     */
    public final void updateTitleVisibility() {
        if (skillCardHolders.isEmpty() || healthCardHolders.isEmpty()) {
            skillTitle.setVisibility(View.GONE);
            healthServiceTitle.setVisibility(View.GONE);
        } else {
            skillTitle.setVisibility(View.VISIBLE);
            healthServiceTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the background drawable of each card's blur view in all three lists and redraws the
     * more button; it is called from scrolls, touches, configuration changes and the delayed
     * handler messages.
     */
    public void applyCardBackgrounds() {
        if (skillCardHolders != null) {
            setCardBackground(skillCardHolders);
            moreButtonView.invalidateButton();
        }
        if (healthCardHolders != null) {
            setCardBackground(healthCardHolders);
        }
        if (overviewCardHolders != null) {
            setCardBackground(overviewCardHolders);
        }
    }

    public final void setCardBackground(List<CardHolder> cardHolders) {
        for (CardHolder cardHolder : cardHolders) {
            if (cardHolder != null) {
                if (cardHolder.getBlurView() == null) {
                    continue;
                }
                cardHolder.getBlurView().setBackground(context.getDrawable(R.drawable.home_skill_shape_card_background));
            }
        }
    }

    /**
     * Waits for the next global layout of the skill grid before recomputing its minimum height, so
     * the calculation reads card heights from the new layout; the listener removes itself and so
     * runs once.
     */
    public void refreshSkillRecyclerView() {
        if (skillRecyclerView == null) {
            LogUtil4.warnWithFile(true, TAG, "refreshSkillRecycleView mSkillRecyclerView is null");
            return;
        }
        ViewTreeObserver vto = skillRecyclerView.getViewTreeObserver();
        // A null or dead observer cannot take listeners, so the minimum height is left unchanged.
        if (vto == null || !vto.isAlive()) {
            LogUtil4.infoWithFile(true, TAG, "refreshSkillRecycleView vto not alive，"
                + " vot is null：", vto == null);
            return;
        }
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtil4.infoWithFile(true, TAG, "refreshSkillRecycleView onGlobalLayout");
                skillRecyclerView.setMinimumHeight(calcSkillHeight());
                skillRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Creates a house card for the data type and appends it to addedCardHolders, then rebuilds and
     * pushes the skill list, where the sort in refreshHealthCards sets its position; null data or
     * a null created card changes nothing.
     */
    public final void addCard(ServiceSkillData skillData) {
        if (skillData == null) {
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "addCard type = ", skillData.getDataType());
        CardHolder card = CardManager.getInstance().createCardView("house", skillData.getDataType());
        if (card == null) {
            return;
        }
        addedCardHolders.add(card);
        refreshHealthCards();
        if (skillAdapter != null) {
            skillAdapter.updateCards(skillCardHolders, isNotOwnerHome());
        }
    }

    /**
     * Removes the first added card whose observer tag equals the data's index and then rebuilds
     * the skill list; when nothing matches, the list is still rebuilt and pushed.
     */
    public final void deleteCard(ServiceSkillData skillData) {
        if (skillData == null) {
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "deleteCard type = ", skillData.getDataType());
        String cardId = skillData.getIndex();
        // Removing through the iterator avoids a ConcurrentModificationException during the scan.
        Iterator<CardHolder> it = addedCardHolders.iterator();
        while (it.hasNext()) {
            CardHolder card = it.next();
            if (card != null && TextUtils.equals(card.getObserverTag(), cardId)) {
                it.remove();
                break;
            }
        }
        refreshHealthCards();
        if (skillAdapter != null) {
            skillAdapter.updateCards(skillCardHolders, isNotOwnerHome());
        }
    }

    /**
     * Handles the cloud layout answer and ignores it if the current full-house home has changed
     * since the request. Error code 0 adds the overview card if it is missing, any other code
     * empties the list, and both paths refresh the adapter and visibility.
     */
    public final void onOverviewLayoutResult(
        String homeId, int errorCode, String msg, Object obj) {
        LogUtil4.infoWithFile(true, TAG,
            "get House overview layout, errorCode:", errorCode, " msg:", msg);
        if (!TextUtils.equals(homeId, HubDeviceUtils.getCurrentFullHouseHomeId())) {
            LogUtil4.infoWithFile(true, TAG, "not current home, return");
            return;
        }
        if (errorCode == 0) {
            LogUtil4.infoWithFile(true, TAG, "get House overview layout success");
            // 卡片新增
            if (overviewCardHolders.size() == 0) {
                overviewCardHolders.add(new HouseOverviewCardProvider(context, "overview"));
            }
            updateOverviewCards();
        } else {
            LogUtil4.infoWithFile(true, TAG, "get House overview layout failed");
            overviewCardHolders.clear();
            updateOverviewCards();
        }
    }

    /**
     * Only homes_changed does any work: it checks the 3D layout download for the current
     * full-house home, rebuilds the overview card and then updates all overview 3D layouts; null
     * events and empty actions are logged and dropped.
     */
    public final void onEventBusCallback(EventBus4.Event2 event) {
        if (event == null) {
            LogUtil4.warnWithFile(true, TAG, "mEventBusCallback event is null");
            return;
        }
        String action = event.getAction();
        LogUtil4.infoWithFile(true, TAG, "action is : ", action);
        if (TextUtils.isEmpty(action)) {
            LogUtil4.infoWithFile(true, TAG, "action is empty ");
            return;
        }
        switch (action) {
            case "homes_changed":
                LogUtil4.infoWithFile(true, TAG, "HouseSkillView homes Change");
                HouseOverviewPluginManager.checkAndDownload3dLayout(HubDeviceUtils.getCurrentFullHouseHomeId());
                refreshOverviewCard();
                HouseOverviewPluginManager.updateAllHouseOverview3dLayouts();
                break;
            default:
                break;
        }
    }

    /**
     * Applies the wallpaper's primary text colour to the three titles at creation, using the int
     * overload.
     */
    public final void initTitleColor() {
        int nameColor = WallpaperManager.getInstance().getTextPrimaryColor();
        healthServiceTitle.setTextColor(nameColor);
        skillTitle.setTextColor(nameColor);
        overviewTitle.setTextColor(nameColor);
    }

    /**
     * Same colour as a ColorStateList, reapplied after a configuration change so the titles follow
     * the current wallpaper.
     */
    public final void updateTitleColor() {
        int nameColor = WallpaperManager.getInstance().getTextPrimaryColor();
        skillTitle.setTextColor(ColorStateList.valueOf(nameColor));
        healthServiceTitle.setTextColor(ColorStateList.valueOf(nameColor));
        overviewTitle.setTextColor(ColorStateList.valueOf(nameColor));
    }

    /**
     * The reference is cleared only when the popup was showing; a popup that exists but is hidden
     * stays referenced.
     */
    public final void dismissPopWindow() {
        LogUtil4.infoWithFile(true, TAG, "dismissPopWindow");
        if (cardPopWindow != null && cardPopWindow.isShowing()) {
            cardPopWindow.dismiss();
            cardPopWindow = null;
        }
    }

    /**
     * Every touch first reapplies card backgrounds and goes to the skill and health drag callbacks
     * before normal dispatch, so they see it whatever the children do with it; a null event
     * returns false without dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        applyCardBackgrounds();
        if (skillItemTouchCallback != null) {
            skillItemTouchCallback.handleTouchEvent(event);
        }
        if (careItemTouchCallback != null) {
            LogUtil4.infoWithFile(true, TAG, "onHealthCard click");
            careItemTouchCallback.handleTouchEvent(event);
        }
        boolean result = super.dispatchTouchEvent(event);
        LogUtil4.infoWithFile(true, TAG, "dispatchTouchEvent : ", result);
        return result;
    }

    /**
     * 配置修改回调
     *
     * @param newConfig 修改后的配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Order: rebuild the grids for the new column count, then reapply backgrounds and title
        // colours, and last schedule the height recalculation for after the new layout.
        LogUtil4.infoWithFile(true, TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        updateSkillLayout();
        applyCardBackgrounds();
        updateTitleColor();
        refreshSkillRecyclerView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the unregister in onDetachedFromWindow, so the listener is held only while
        // the view is attached.
        EventBus4.register(eventCallback, 0, "homes_changed");
        // A home change sent while the view was detached was missed, so it is handled again on
        // re-attach, off the main thread like the bus delivers it.
        if (hasBeenDetached) {
            ThreadPoolUtils2.execute(() -> onEventBusCallback(new EventBus4.Event2("homes_changed")));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus4.unregister(eventCallback);
        // Marks the view so that the next attach replays a home change.
        hasBeenDetached = true;
        super.onDetachedFromWindow();
    }

    /**
     * The view's own scroll changes also reapply card backgrounds.
     */
    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        LogUtil4.infoWithFile(true, TAG, "onScrollChanged");
        applyCardBackgrounds();
    }

    /**
     * Recomputes the column count and gives each grid a new GridLayoutManager and span lookup,
     * re-sets its adapter and notifies a full data change, then turns off nested scrolling on all
     * three grids. Only the skill drag callback receives the new count here; the item decorations
     * and the other two drag callbacks do not.
     */
    public void updateSkillLayout() {
        if (context != null && skillAdapter != null && skillRecyclerView != null) {
            columnCount = SpaceDeviceListView.calculateRecyclerColumns(context);
            if (skillItemTouchCallback != null) {
                skillItemTouchCallback.setColumn(columnCount);
            }
            skillLayoutManager = new GridLayoutManager(context, columnCount);
            skillLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getSkillCardType(position);
                }
            });
            skillRecyclerView.setLayoutManager(skillLayoutManager);
            skillRecyclerView.setAdapter(skillAdapter);
            skillAdapter.notifyDataSetChanged();

            GridLayoutManager careLayoutManager = new GridLayoutManager(context, columnCount);
            careLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getCareCardType(position);
                }
            });
            careRecyclerView.setLayoutManager(careLayoutManager);
            careRecyclerView.setAdapter(healthCardAdapter);
            healthCardAdapter.notifyDataSetChanged();

            GridLayoutManager overviewLayoutManager = new GridLayoutManager(context, columnCount);
            overviewLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getOverviewCardType(position);
                }
            });
            overviewRecyclerView.setLayoutManager(overviewLayoutManager);
            overviewRecyclerView.setAdapter(overviewCardAdapter);
            overviewCardAdapter.notifyDataSetChanged();

            skillRecyclerView.setNestedScrollingEnabled(false);
            careRecyclerView.setNestedScrollingEnabled(false);
            overviewRecyclerView.setNestedScrollingEnabled(false);
            LogUtil4.infoWithFile(true, TAG, "column data", columnCount);
        }
    }

    /**
     * Stores the classify view before the three drag helpers are built, since each takes it as an
     * argument; every call builds new helpers.
     */
    public void setClassifyView(ClassifyView classifyView) {
        this.classifyView = classifyView;
        initSkillTouchHelper();
        initHealthTouchHelper();
        initOverviewTouchHelper();
    }

    /**
     * True while a skill or health card is being dragged; overview drags are not counted.
     */
    public boolean isCardDragging() {
        if (skillItemTouchCallback == null) {
            return isHealthCardDragging();
        }
        return skillItemTouchCallback.isDragging() || isHealthCardDragging();
    }

    public final boolean isHealthCardDragging() {
        return careItemTouchCallback != null && careItemTouchCallback.isDragging();
    }

    /**
     * The lazy base class calls this when the page should load, and it runs the initial card load.
     */
    @Override
    public void onLazyLoad() {
        LogUtil4.infoWithFile(true, TAG, "onLazyLoad");
        firstRefresh();
    }

    /**
     * Smoothly scrolls the outer view back to the top, but only when it has content.
     */
    @Override
    public void onPageScrollTop() {
        if (scrollView == null) {
            return;
        }
        if (scrollView.getChildCount() > 0) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Until the first lazy load, every visibility change registers this view as HomeSkillManager's
     * page observer before the base class handles the hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!isLazyLoaded()) {
            LogUtil4.infoWithFile(true, TAG, "register house skill observer");
            HomeSkillManager.getInstance().setPageObserver(this);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Observer callbacks are posted to the main thread because they change the card lists and
     * adapters.
     */
    @Override
    public void onCardDeleted(ServiceSkillData serviceSkillData) {
        ThreadPoolUtils2.runOnMainThread(() -> deleteCard(serviceSkillData));
    }

    @Override
    public void onCardAdded(ServiceSkillData serviceSkillData) {
        ThreadPoolUtils2.runOnMainThread(() -> addCard(serviceSkillData));
    }

    /**
     * A full reload goes through the main thread as well, since refreshAllCards updates views and
     * adapters.
     */
    @Override
    public void refreshAll() {
        LogUtil4.infoWithFile(true, TAG, "refreshAll");
        ThreadPoolUtils2.runOnMainThread(this::refreshAllCards);
    }
}
