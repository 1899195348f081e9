/*
 * Shows a page of cards rendered by a TangramEngine inside a RecyclerView. onCreate registers
 * layouts, views, click handlers and services on the engine, and onCreateView attaches the engine
 * to the list. loadPageData asks the page cache or data manager for a PageInfo through
 * loadCallback, and the result reaches onSuccess, which waits while the list scrolls before
 * showPageInfo fills the title, hands the JSON data source to the engine and renders floating
 * buoys. Scrolling drives load-more near the list end, a back-to-top button past two screen
 * heights, and a Handler that fades buoys. On stop a main-tab page is written to files, which
 * loadPageInfo reads back when loading fails.
 */
package com.huawei.vmallsdk.uikit;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cafebabe.AbstractProductClickListener;
import cafebabe.AppLog;
import cafebabe.BaseCard2;
import cafebabe.BaseUtils2;
import cafebabe.BucketUtils;
import cafebabe.Block8Cipher;
import cafebabe.BannerStyleParser;
import cafebabe.BaseViewHolder2;
import cafebabe.Callback4;
import cafebabe.ClickHandler;
import cafebabe.ClickHandlerRegistry;
import cafebabe.ConfigHolder;
import cafebabe.DebugConfig;
import cafebabe.DefaultPolicyConfig;
import cafebabe.DefaultPriorityTask;
import cafebabe.DelayedRetryTask;
import cafebabe.DeviceScanTask;
import cafebabe.EventEmitterHolder;
import cafebabe.FileUtils4;
import cafebabe.FiveValueType;
import cafebabe.FourColumnCard;
import cafebabe.GridCard;
import cafebabe.InstanceProvider;
import cafebabe.JumpUtils;
import cafebabe.ListMergeUtils;
import cafebabe.Marker10;
import cafebabe.MeeTimeModule;
import cafebabe.OptimizedItemView;
import cafebabe.PageCache;
import cafebabe.PageEventInfo;
import cafebabe.PageTypeNineBase;
import cafebabe.PageTypeTenBase;
import cafebabe.PrioritizedTaskThree;
import cafebabe.ScrollLayout;
import cafebabe.ScrollUtils;
import cafebabe.ServiceImpl;
import cafebabe.ExposureHandler;
import cafebabe.SixColumnCard;
import cafebabe.StaggeredLayoutHelper;
import cafebabe.StateHelper;
import cafebabe.StringUtils2;
import cafebabe.TangramEngine;
import cafebabe.ToastHelper5;
import cafebabe.UIKitDataManager;
import cafebabe.UIKitDataSource;
import cafebabe.AnalyticsReporter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.vmallsdk.data.bean.uikit.AddBuoyViewStyle;
import com.huawei.vmallsdk.data.bean.uikit.CommonTitleViewData;
import com.huawei.vmallsdk.data.bean.uikit.PageInfo;
import com.huawei.vmallsdk.uikit.adapter.ImageLoadAdapter;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;
import com.huawei.vmallsdk.uikit.view.BuoyFixedAddView;
import com.huawei.vmallsdk.uikit.view.BuoyMoveAddView;
import com.huawei.vmallsdk.uikit.view.CategoryFooterView;
import com.huawei.vmallsdk.uikit.view.CategoryHeaderViewCn;
import com.huawei.vmallsdk.uikit.view.CommonTitleView;
import com.huawei.vmallsdk.uikit.view.CouponScrollBaseView;
import com.huawei.vmallsdk.uikit.view.CouponTwoColBaseView;
import com.huawei.vmallsdk.uikit.view.CouponView;
import com.huawei.vmallsdk.uikit.view.CrowdTestHView;
import com.huawei.vmallsdk.uikit.view.CrowdTestThreeColView;
import com.huawei.vmallsdk.uikit.view.EmptyView;
import com.huawei.vmallsdk.uikit.view.GridIconView;
import com.huawei.vmallsdk.uikit.view.MoreDataViewCn;
import com.huawei.vmallsdk.uikit.view.PicAndDoubleTextView;
import com.huawei.vmallsdk.uikit.view.PicView;
import com.huawei.vmallsdk.uikit.view.PrdSimpleView;
import com.huawei.vmallsdk.uikit.view.ProductHView;
import com.huawei.vmallsdk.uikit.view.ProductOnePlusNView;
import com.huawei.vmallsdk.uikit.view.ProductView;
import com.huawei.vmallsdk.uikit.view.ProductWrapView;
import com.huawei.vmallsdk.uikit.view.RushBuyView;
import com.huawei.vmallsdk.uikit.view.ThreeProductView;
import com.huawei.vmallsdk.uikit.view.UIKitSwipeRefreshLayout;
import com.huawei.vmallsdk.uikit.view.VmallLinearScrollView;
import com.huawei.vmallsdk.uikit.view.WisdomBannerView;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.vaf.framework.VafContext;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the load-more callback: registerLoadMoreCallbacks passes this fragment to
 * UIKitDataManager, so later pages arrive in onSuccess and onFailure directly, while first and
 * refreshed loads go through loadCallback.
 */
public abstract class BaseUIFragment extends Fragment implements Callback4<PageInfo> {
    private static final String TAG = "BaseUIFragment";

    /**
     * Created in onCreate; layouts and views must be registered on it before build() produces
     * tangramEngine.
     */
    public DebugConfig.Builder tangramBuilder;

    /**
     * Built in onCreate, attached to recyclerView in onCreateView and destroyed in onDetach.
     */
    public TangramEngine tangramEngine;

    public View rootView;

    public CommonTitleView titleView;

    public ViewGroup titleContainer;

    public RecyclerView recyclerView;

    public View progressBar;

    public UIKitSwipeRefreshLayout refreshLayout;

    public View exceptionLayout;

    public StateHelper stateHelper;

    public PageInfo pageInfo;

    /**
     * True until the first loadPageData call, so only that call shows the full-screen progress
     * view; later loads, refreshes included, keep the current content on screen.
     */
    public boolean progressPending = true;

    public String pageId;

    public String pageType;

    public boolean mainTab;

    /**
     * Page number from the last PageInfo; 1 means the data source replaces the list, anything
     * higher means new items are appended.
     */
    public Integer currentPageIndex = 1;

    public RecyclerView.OnScrollListener scrollListener;

    public RelativeLayout backToTopView;

    public LinearLayout fixedBuoysContainer;

    public RelativeLayout moveBuoysContainer;

    /**
     * Vertical scroll offset in pixels, updated on every scroll change; it drives back-to-top
     * visibility and whether buoys fade when a scroll starts.
     */
    public int scrollOffset = 0;

    /**
     * Size of the staggered item array at the previous update, so updateListData can tell how many
     * items a later page added.
     */
    public int lastDataCount;

    /**
     * Whether the page supports further pages; copied from PageInfo in showPageInfo and
     * loadPageData and checked before each load-more.
     */
    public boolean loadMore;

    /**
     * Movable buoys split by screen corner; rebuilt by each renderBuoys call and walked by
     * expandBuoys and collapseBuoys.
     */
    public ArrayList<BuoyMoveAddView> lowerLeftBuoys;

    public ArrayList<BuoyMoveAddView> lowerRightBuoys;

    /**
     * Set by showBuoys and cleared by hideBuoys; both act only when it changes, so repeated
     * handler messages do nothing.
     */
    public boolean buoysVisible;

    /**
     * Guards expandBuoys and collapseBuoys so each fade runs once per transition.
     */
    public boolean buoysAnimated = false;

    /**
     * True while the RecyclerView is not idle; onSuccess postpones showing data for that time.
     */
    public boolean delayedUpdate;

    /**
     * The deferred onSuccess call, kept so a newer result can cancel the older one before it runs.
     */
    public Runnable pendingUpdate;

    /**
     * Set by pull-to-refresh and the error view's retry button; handleDataSource then re-runs the
     * load-more check once after the new data is shown.
     */
    public boolean pendingScrollCheck = false;

    /**
     * Passed to PageCache.requestPage; true for the first load and again after a configuration
     * change, false after any load attempt that parsed the page id.
     */
    public boolean firstRequest = true;

    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Keeps onStop from writing the cache more than once, and is set when the page shown was
     * itself read from cache.
     */
    public boolean cacheSaved = false;

    /**
     * Created in initListeners; handles message 106 (show buoys) and 107 (hide buoys) and also
     * runs pendingUpdate and reloadPage work. Everything queued on it is cleared in onDestroyView.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler;

    /**
     * Used by loadPageData for first and refreshed loads. A null result and a failure both fall
     * back to loadPageInfo, the memory or file cache; the error view appears only when that also
     * yields nothing.
     */
    public Callback4<PageInfo> loadCallback = new Callback4<PageInfo>() {
        @Override
        public void onSuccess(PageInfo pageInfo) {
            if (pageInfo == null) {
                // Null means no fresh data; the cached page is used and cacheSaved is set so
                // onStop does not write the same page back to file.
                pageInfo = loadPageInfo();
                cacheSaved = true;
            }
            if (pageInfo == null) {
                BaseUIFragment.this.onFailure(-1, "");
                return;
            }
            // Registers this fragment for later pages before the first page is shown, so reaching
            // the list end can call loadMore at once.
            UIKitDataManager.getInstance().registerLoadMoreCallbacks(pageInfo, BaseUIFragment.this);
            BaseUIFragment.this.onSuccess(pageInfo);
        }

        @Override
        public void onFailure(int code, String msg) {
            // A cached copy still shows content when loading fails; the original code and message
            // reach onFailure only when no cache exists.
            PageInfo pageInfoFromNet = loadPageInfo();
            if (pageInfoFromNet != null) {
                UIKitDataManager.getInstance().registerLoadMoreCallbacks(pageInfoFromNet, BaseUIFragment.this);
                BaseUIFragment.this.onSuccess(pageInfoFromNet);
            } else {
                BaseUIFragment.this.onFailure(code, msg);
            }
        }
    };

    public void backToTop() {
        // When isRepeatClickWithin reports a repeat the tap is ignored; otherwise the list scrolls
        // up and an analytics event with column "2" and the page id is sent.
        if (BaseUtils2.isRepeatClickWithin(600L, 47)) {
        } else {
            scrollToTop();
            ReportMoudleBean reportMoudleBean = new ReportMoudleBean();
            reportMoudleBean.setColumn("2");
            reportMoudleBean.setPageId(this.pageId);
            AnalyticsReporter.reportEventWithContent(getActivity(), "110000101", new ReportMoudleBeanContent(reportMoudleBean),
                    new PageEventInfo(getActivity().getClass().getName(), null, "2"));
        }
    }

    private void initListeners() {
        // State changes feed delayedUpdate and buoy fading; each scroll notifies the engine and
        // checks for load-more.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state (dragging or settling) marks updates as deferred; 0 is
                // RecyclerView's idle state.
                BaseUIFragment.this.delayedUpdate = newState != 0;
                BaseUIFragment.this.handleScrollState(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager;
                super.onScrolled(recyclerView, dx, dy);
                BaseUIFragment.this.tangramEngine.onScrolled();
                // Load-more triggers when the last fully visible item is within the last two
                // positions: with 50 items, position 48 or 49 triggers it. A layout manager that
                // is not a LinearLayoutManager never triggers it.
                if ((recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                        && (layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager()) != null
                        && layoutManager.findLastCompletelyVisibleItemPosition() >= layoutManager.getItemCount() - 2
                        && BaseUIFragment.this.loadMore) {
                    BaseUIFragment.this.loadMore();
                }
            }
        };
        this.recyclerView.addOnScrollListener(this.scrollListener);
        View view = this.recyclerView;
        if (view != null) {
            // Tracks the scroll offset apart from the RecyclerView listener, then updates the
            // back-to-top button and forwards the event to the analytics instrumentation.
            view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                @HAInstrumented
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    BaseUIFragment baseUIFragment = BaseUIFragment.this;
                    baseUIFragment.scrollOffset = baseUIFragment.recyclerView.computeVerticalScrollOffset();
                    BaseUIFragment.this.updateBackToTopVisibility();
                    ViewScrollInstrumentation.scrollChangeOnView(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        }
        // These views come from rootView, so initListeners must run after inflateRootView and the
        // RecyclerView lookup in onCreateView.
        this.backToTopView = (RelativeLayout) this.rootView.findViewById(R.id.rl_back_to_top);
        this.backToTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                BaseUIFragment.this.backToTop();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        this.fixedBuoysContainer = (LinearLayout) this.rootView.findViewById(R.id.ll_fixed_buoys);
        this.moveBuoysContainer = (RelativeLayout) this.rootView.findViewById(R.id.rl_move_buoys);
        initHandler();
    }

    private void initHandler() {
        // Buoy messages come from handleScrollState; any other message is only logged.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message == null) {
                    return;
                }
                AppLog.info(BaseUIFragment.TAG, "handleMessage " + message.what);
                int what = message.what;
                if (106 == what) {
                    BaseUIFragment.this.showBuoys();
                } else if (107 == what) {
                    BaseUIFragment.this.hideBuoys();
                } else {
                    AppLog.info(BaseUIFragment.TAG, "other ");
                }
            }
        };
    }

    /**
     * Rebuilds both buoy containers from pageInfo on every page display, so pageInfo must be set
     * first. Fixed buoys go into one BuoyFixedAddView; each movable buoy gets its own view,
     * numbered within its own corner, so the second lowerRight entry gets index 1 even with
     * lowerLeft entries between.
     */
    public final void renderBuoys() {
        this.fixedBuoysContainer.removeAllViews();
        if (this.pageInfo.getFixedBuoysData() != null && this.pageInfo.getFixedBuoysData().size() > 0) {
            BuoyFixedAddView buoyFixedAddView = new BuoyFixedAddView(getActivity());
            buoyFixedAddView.setFixedBuoysData(this.pageInfo.getFixedBuoysData());
            this.fixedBuoysContainer.addView(buoyFixedAddView);
        }
        this.moveBuoysContainer.removeAllViews();
        // The lists are replaced, so views from the previous render are dropped together with the
        // container's children.
        this.lowerLeftBuoys = new ArrayList<>();
        this.lowerRightBuoys = new ArrayList<>();
        if (this.pageInfo.getMoveBuoysData() != null && this.pageInfo.getMoveBuoysData().size() != 0) {
            int rightIndex = 0;
            int leftIndex = 0;
            for (int i = 0; i < this.pageInfo.getMoveBuoysData().size(); i++) {
                AddBuoyViewStyle addBuoyViewStyle = this.pageInfo.getMoveBuoysData().get(i);
                if (addBuoyViewStyle == null || TextUtils.isEmpty(addBuoyViewStyle.getImgUrl())) {
                    return;
                }
                String displayPosition = addBuoyViewStyle.getDisplayPosition();
                BuoyMoveAddView buoyMoveAddView = new BuoyMoveAddView(getActivity());
                // A position other than the two corners still adds the view to the container, but
                // it joins neither list and is never faded.
                if ("lowerRight".equals(displayPosition)) {
                    buoyMoveAddView.setAddBuoyViewStyle(addBuoyViewStyle, rightIndex);
                    rightIndex++;
                    this.lowerRightBuoys.add(buoyMoveAddView);
                }
                if ("lowerLeft".equals(displayPosition)) {
                    buoyMoveAddView.setAddBuoyViewStyle(addBuoyViewStyle, leftIndex);
                    leftIndex++;
                    this.lowerLeftBuoys.add(buoyMoveAddView);
                }
                this.moveBuoysContainer.addView(buoyMoveAddView);
                buoyMoveAddView.setTouchEnabled(true);
            }
        }
    }

    public final void updateBackToTopVisibility() {
        // The threshold is twice the display height: on a 2400-pixel-tall display the button
        // appears once the offset passes 4800 and hides again at or below it.
        if (this.scrollOffset > BaseUtils2.getDisplayHeight(getContext()) * 2) {
            showBackToTop();
        } else {
            hideBackToTop();
        }
    }

    public void scrollToTop() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Stops any fling first and posts the scroll so it runs after the stop has been
            // applied.
            recyclerView.stopScroll();
            this.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (BaseUIFragment.this.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) BaseUIFragment.this.recyclerView.getLayoutManager();
                        // Far down the list: jump straight to the top instead of flinging.
                        if ((layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : 0)
                                > ScrollUtils.getFlingThreshold(BaseUIFragment.this.getContext())) {
                            BaseUIFragment.this.recyclerView.getLayoutManager().scrollToPosition(0);
                        } else {
                            // A strong upward fling covers the short distance back to the top with
                            // animation.
                            BaseUIFragment.this.recyclerView.fling(0, -10000);
                        }
                    }
                }
            });
        }
    }

    public void showBackToTop() {
        View view = this.backToTopView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideBackToTop() {
        View view = this.backToTopView;
        if (view != null) {
            // INVISIBLE keeps the button's layout space while hiding it.
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fades slide-up buoys back from alpha 0.5 to 1.0; it does nothing unless expandBuoys ran
     * since the last collapse.
     */
    public void collapseBuoys() {
        if (this.buoysAnimated) {
            this.buoysAnimated = false;
            ArrayList<BuoyMoveAddView> arrayList = this.lowerLeftBuoys;
            if (arrayList != null) {
                Iterator<BuoyMoveAddView> it = arrayList.iterator();
                while (it.hasNext()) {
                    collapseBuoy(it.next());
                }
            }
            ArrayList<BuoyMoveAddView> arrayList2 = this.lowerRightBuoys;
            if (arrayList2 != null) {
                Iterator<BuoyMoveAddView> it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    collapseBuoy(it2.next());
                }
            }
        }
    }

    /**
     * Fades slide-up buoys from alpha 1.0 to 0.5 while the list scrolls; a second call does
     * nothing until collapseBuoys runs.
     */
    public void expandBuoys() {
        if (!this.buoysAnimated) {
            this.buoysAnimated = true;
            ArrayList<BuoyMoveAddView> arrayList = this.lowerLeftBuoys;
            if (arrayList != null) {
                Iterator<BuoyMoveAddView> it = arrayList.iterator();
                while (it.hasNext()) {
                    expandBuoy(it.next());
                }
            }
            ArrayList<BuoyMoveAddView> arrayList2 = this.lowerRightBuoys;
            if (arrayList2 != null) {
                Iterator<BuoyMoveAddView> it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    expandBuoy(it2.next());
                }
            }
        }
    }

    /**
     * Reached through handler message 106; with 433 and the flags above, repeated show or hide
     * messages are no-ops.
     */
    public final void showBuoys() {
        if (!this.buoysVisible) {
            this.buoysVisible = true;
            expandBuoys();
        }
    }

    public final void hideBuoys() {
        if (this.buoysVisible) {
            collapseBuoys();
            this.buoysVisible = false;
        }
    }

    /**
     * When scrolling starts, a pending hide is cancelled and, if the list is away from the top and
     * buoys are not yet faded, one show message is queued. When it stops, a hide is scheduled one
     * second later, so a new scroll within that second cancels it and the buoys stay faded.
     */
    public final void handleScrollState(int newState) {
        if (newState != 0) {
            this.handler.removeMessages(107);
            if (this.scrollOffset > 0 && !this.buoysVisible) {
                this.handler.removeMessages(106);
                this.handler.sendEmptyMessage(106);
                return;
            }
            return;
        }
        if (this.buoysVisible) {
            this.handler.removeMessages(107);
            this.handler.sendEmptyMessageDelayed(107, 1000L);
        }
    }

    public final void expandBuoy(BuoyMoveAddView buoyMoveAddView) {
        AddBuoyViewStyle addBuoyViewStyle = buoyMoveAddView.getAddBuoyViewStyle();
        // A buoy whose style is not slide-up stays fully opaque.
        if (addBuoyViewStyle != null && addBuoyViewStyle.isSlideUp()) {
            buoyMoveAddView.animateAlpha(1.0f, 0.5f);
        }
    }

    public final void collapseBuoy(BuoyMoveAddView buoyMoveAddView) {
        AddBuoyViewStyle addBuoyViewStyle = buoyMoveAddView.getAddBuoyViewStyle();
        if (addBuoyViewStyle != null && addBuoyViewStyle.isSlideUp()) {
            buoyMoveAddView.animateAlpha(0.5f, 1.0f);
        }
    }

    public boolean isMainTab() {
        return this.mainTab;
    }

    /**
     * Applies a loaded page in order: title only when present, then the load-more flag, the data
     * and the buoys; a null page shows the error view instead.
     */
    public void showPageInfo(PageInfo pageInfo) {
        if (pageInfo != null) {
            this.pageInfo = pageInfo;
            if (pageInfo.getTitle() != null) {
                setTitleData(this.pageInfo.getTitle(), this.pageInfo.getHeaderStyle());
            }
            this.loadMore = this.pageInfo.isLoadMore();
            handleDataSource(this.pageInfo.getDataSource());
            renderBuoys();
            return;
        }
        showExceptionView();
    }

    public void setMainTab(boolean mainTab) {
        this.mainTab = mainTab;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setTitleData(CommonTitleViewData data, String headStyle) {
        this.titleView.setVisibility(View.VISIBLE);
        this.titleContainer.setVisibility(View.VISIBLE);
        try {
            // The title takes the page id as an int; a non-numeric id only logs a warning and the
            // related page id is left unset.
            data.setRelatedPageId(Integer.parseInt(getPageId()));
        } catch (NumberFormatException e) {
            AppLog.warn(TAG, e.getMessage());
        }
        data.setRelatedPageType(getPageType());
        if (this.mainTab) {
            data.setFirstPage(true);
        }
        this.titleView.setData(data, headStyle);
    }

    /**
     * Progress replaces both content and error views; each view is null-checked here, unlike
     * showExceptionView and showContentView, which need onCreateView to have run.
     */
    public void showProgress() {
        View view = this.progressBar;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        UIKitSwipeRefreshLayout layout = this.refreshLayout;
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
        StateHelper stateHelper = this.stateHelper;
        if (stateHelper != null) {
            stateHelper.hideException();
        }
    }

    public void showExceptionView() {
        this.refreshLayout.setVisibility(View.GONE);
        this.stateHelper.showException();
        this.progressBar.setVisibility(View.GONE);
    }

    public void showContentView() {
        this.refreshLayout.setVisibility(View.VISIBLE);
        this.stateHelper.hideException();
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * Returns the items of the first StaggeredLayout card whose items array is non-empty, or null.
     * A non-object entry makes item null; the resulting exception is caught, logged and turns into
     * null.
     */
    public JSONArray findStaggeredItems(JSONArray items) {
        try {
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                String type = item.optString("type");
                if (type != null && type.equals("StaggeredLayout")) {
                    JSONArray staggeredItems = item.optJSONArray("items");
                    if (staggeredItems != null && staggeredItems.length() > 0) {
                        return staggeredItems;
                    }
                }
            }
        } catch (Exception e) {
            AppLog.error(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Replaces the list on page 1; on later pages it appends only the new tail of the staggered
     * items. Example: lastDataCount 20 and a staggered array of 30 give addedCount 10, so indexes
     * 20 to 29 are merged. If the array shrank, addedCount is negative and the whole data source
     * is set again.
     */
    public final void updateListData(JSONArray dataSource, JSONArray staggeredItems) {
        PageInfo pageInfo = this.pageInfo;
        if (pageInfo != null) {
            this.currentPageIndex = pageInfo.getCurrentPageIndex();
        }
        if (this.currentPageIndex.intValue() == 1) {
            this.tangramEngine.setData(dataSource);
        } else {
            GroupBasicAdapter groupBasicAdapter = this.tangramEngine.getGroupBasicAdapter();
            JSONArray newItems = new JSONArray();
            int addedCount = staggeredItems.length() - this.lastDataCount;
            if (addedCount >= 0) {
                // Only the items added since the last page are appended.
                for (int index = staggeredItems.length() - addedCount; index < staggeredItems.length(); index++) {
                    newItems.put(staggeredItems.optJSONObject(index));
                }
                // position is computed only for the log line.
                int position = (staggeredItems.length() - addedCount) + groupBasicAdapter.N();
                AppLog.error("dev_log", staggeredItems.length() + "==" + addedCount + "==" + groupBasicAdapter.N()
                        + ",position=" + position + ",last=");
                if (dataSource.length() > 0) {
                    try {
                        // The new items are merged with the items array of the last card in
                        // dataSource; if reading that card fails, the whole data source is set
                        // instead.
                        JSONArray lastItems = ((JSONObject) dataSource.get(dataSource.length() - 1)).optJSONArray("items");
                        ListMergeUtils.mergeItems(this.tangramEngine, newItems, lastItems);
                    } catch (JSONException e) {
                        AppLog.error(TAG, e.getMessage());
                        this.tangramEngine.setData(dataSource);
                    }
                }
            } else {
                this.tangramEngine.setData(dataSource);
            }
        }
        // Recorded after every call, page 1 included, so the next page's count is measured from
        // here.
        this.lastDataCount = staggeredItems.length();
    }

    /**
     * Ignores empty data and calls after the fragment has lost its context. The engine takes the
     * full data source on the first fill or when there is no staggered card; only an
     * already-filled list with a staggered card goes through the incremental updateListData.
     */
    public void handleDataSource(JSONArray dataSource) {
        if (!BaseUtils2.isEmptyJsonArray(dataSource) && getContext() != null) {
            if (this.refreshLayout.isRefreshActive()) {
                this.refreshLayout.setRefreshing(false);
            }
            if (dataSource != null) {
                showContentView();
                JSONArray staggeredItems = findStaggeredItems(dataSource);
                List<BaseCard2> groups = this.tangramEngine.getGroupBasicAdapter().getGroups();
                if (staggeredItems == null || BaseUtils2.isListEmpty(groups)) {
                    this.tangramEngine.setData(dataSource);
                } else {
                    updateListData(dataSource, staggeredItems);
                }
            } else {
                showExceptionView();
            }
            // After a refresh or retry, a synthetic onScrolled 100 ms later re-runs the load-more
            // check, so a page shorter than the screen can still load its next page without the
            // user scrolling.
            if (this.pendingScrollCheck) {
                this.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!BaseUIFragment.this.isDetached() && BaseUIFragment.this.scrollListener != null) {
                            BaseUIFragment.this.scrollListener.onScrolled(BaseUIFragment.this.recyclerView, 0, 0);
                        }
                    }
                }, 100L);
                this.pendingScrollCheck = false;
            }
        }
    }

    public void retryLoad() {
        // With no network a toast is shown but loading is still attempted, so loadCallback can
        // fall back to the cache.
        if (!BaseUtils2.isNetworkConnected(getContext())) {
            ToastHelper5.getInstance().showToast(getContext(), R.string.feedback_no_network_connection_prompt);
        }
        loadPageData();
    }

    public void loadMore() {
        PageInfo pageInfo = this.pageInfo;
        // Stops once the page reports completion; results come back to this fragment's onSuccess
        // and onFailure.
        if (pageInfo != null && !pageInfo.isLoadComplete()) {
            UIKitDataManager.getInstance().loadMoreData(this.pageInfo, this);
        }
    }

    @Override
    public void onSuccess(final PageInfo pageInfo) {
        // While the list is scrolling, the update is retried a second later.
        if (this.delayedUpdate) {
            // Each newer result cancels the one waiting, so only the latest page is shown. The
            // rerun checks delayedUpdate again, so it keeps waiting in one-second steps until the
            // list is idle.
            Runnable runnable = this.pendingUpdate;
            if (runnable != null) {
                this.handler.removeCallbacks(runnable);
            }
            this.pendingUpdate = new Runnable() {
                @Override
                public void run() {
                    BaseUIFragment.this.onSuccess(pageInfo);
                }
            };
            this.handler.postDelayed(this.pendingUpdate, 1000L);
            return;
        }
        // After the fragment leaves its host, getContext returns null and the result is dropped.
        if (getContext() == null) {
            return;
        }
        showPageInfo(pageInfo);
    }

    @Override
    public void onFailure(int code, String msg) {
        if (getContext() == null) {
            return;
        }
        // Stops the pull-to-refresh spinner before showing the error view.
        if (this.refreshLayout.isRefreshActive()) {
            this.refreshLayout.setRefreshing(false);
        }
        showExceptionView();
    }

    public void reloadPage() {
        // Posted through the handler so loading runs after the current call returns; onDestroyView
        // clearing the handler cancels a reload that has not yet run.
        // BucketUtils.updateScreenLevel runs before each reload.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                BucketUtils.updateScreenLevel(BaseUIFragment.this.getActivity());
                BaseUIFragment.this.loadPageData();
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Views built for the old configuration are dropped from the list and the recycled pool
        // and the engine is emptied, then the page reloads as a first request.
        this.recyclerView.removeAllViewsInLayout();
        this.recyclerView.getRecycledViewPool().clear();
        this.tangramEngine.setData(new JSONArray());
        this.firstRequest = true;
        reloadPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layouts and views are registered on the builder before build(); services, click handlers
        // and the image loader are set on the built engine. All of this precedes onCreateView,
        // which attaches the engine to the list.
        this.tangramBuilder = DebugConfig.create(getContext());
        registerLayouts(this.tangramBuilder);
        registerViews(this.tangramBuilder);
        this.tangramEngine = this.tangramBuilder.build();
        this.tangramEngine.registerService(UIKitDataSource.class, UIKitDataManager.getInstance());
        this.tangramEngine.registerService(Marker10.class, InstanceProvider.getInstance());
        registerClickHandlers(this.tangramEngine);
        this.tangramEngine.setDebugEnabled(true);
        this.tangramEngine.setConfig(ConfigHolder.DEFAULT_CONFIG);
        this.tangramEngine.setViewFactory(new OptimizedItemView());
        this.tangramEngine.registerService(ExposureHandler.class, new ServiceImpl());
        this.tangramEngine.registerService(EventEmitterHolder.class, new EventEmitterHolder());
        this.tangramEngine.getService(VafContext.class).setImageLoaderAdapter(new ImageLoadAdapter(getContext()));
    }

    /**
     * Order matters: inflateRootView must set rootView before the lookups, the engine from
     * onCreate is attached to the list, and initListeners runs last because it needs recyclerView
     * and rootView.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateRootView(inflater, container);
        this.titleView = (CommonTitleView) this.rootView.findViewById(R.id.uikit_fragment_title);
        this.titleContainer = (ViewGroup) this.rootView.findViewById(R.id.uikit_fragment_title_container);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.uikit_fragment_recycler_view);
        RecyclerView recyclerView = this.recyclerView;
        // Keeps up to 40 off-screen item views cached for direct reuse.
        recyclerView.setItemViewCacheSize(40);
        this.progressBar = this.rootView.findViewById(R.id.uikit_progress_bar);
        this.tangramEngine.attach(this.recyclerView);
        this.refreshLayout = (UIKitSwipeRefreshLayout) this.rootView.findViewById(R.id.uikit_fragment_refresh_layout);
        this.refreshLayout.setPadding(0, 0, 0, 0);
        this.refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                BaseUIFragment.this.pendingScrollCheck = true;
                // reloadPage queues the load on the handler; refreshContent is the subclass's own
                // refresh work.
                BaseUIFragment.this.reloadPage();
                BaseUIFragment.this.refreshContent();
            }
        };
        this.refreshLayout.setOnRefreshListener(this.refreshListener);
        this.exceptionLayout = this.rootView.findViewById(R.id.uikit_fragment_exception_layout);
        this.stateHelper = new StateHelper(getContext(), this.exceptionLayout, new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Retry also sets pendingScrollCheck, so the load-more check runs once the
                // reloaded data is shown.
                BaseUIFragment.this.pendingScrollCheck = true;
                BaseUIFragment.this.retryLoad();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        initListeners();
        return this.rootView;
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the page at most once per fragment instance; a page that came from cache is not
        // written back.
        if (!this.cacheSaved) {
            PageInfo pageInfo = this.pageInfo;
            if (pageInfo != null) {
                this.cacheSaved = true;
                savePageInfoToCache(pageInfo);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the load-more registration and every queued handler message and runnable, so no
        // buoy message, deferred onSuccess or reload touches views after they are destroyed.
        UIKitDataManager.getInstance().unregisterLoadMoreCallback(this.pageInfo);
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        TangramEngine tangramEngine = this.tangramEngine;
        if (tangramEngine != null) {
            tangramEngine.destroy();
        }
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard and clears title focus when the page pauses.
        StringUtils2.hideSoftInput(getActivity());
        View view = this.titleView;
        if (view != null) {
            view.clearFocus();
        }
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Subclasses may override this to use another layout, which must still contain every view
     * onCreateView and initListeners look up.
     */
    public void inflateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.base_ui_fragment, container, false);
    }

    /**
     * A non-numeric or null pageId fails the parse, is logged and loads nothing. During
     * pull-to-refresh the data manager loads directly; otherwise PageCache.requestPage is asked,
     * with firstRequest passed along. Each load attempt sends an analytics page event with the
     * numeric id.
     */
    public final void loadPageData() {
        PageInfo pageInfo = this.pageInfo;
        if (pageInfo != null) {
            this.loadMore = pageInfo.isLoadMore();
        }
        try {
            int parseInt = Integer.parseInt(this.pageId);
            AppLog.info(TAG, "loadPageData");
            if (this.progressPending) {
                showProgress();
            }
            this.progressPending = false;
            if (this.refreshLayout.isRefreshActive()) {
                UIKitDataManager.getInstance().loadPageData(parseInt, this.pageType, null, this.loadCallback);
            } else {
                PageCache.getInstance().requestPage(parseInt, this.pageType, this.firstRequest, this.loadCallback);
            }
            this.firstRequest = false;
            AnalyticsReporter.reportEventWithContent(getContext(), "110000000", new ReportMoudleBeanContent(""),
                    new PageEventInfo(getClass().getName(), BigInteger.valueOf(parseInt), "1"));
        } catch (NumberFormatException e) {
            AppLog.error(TAG, e.getMessage());
        }
    }

    /**
     * Called on pull-to-refresh after reloadPage has been queued.
     */
    public abstract void refreshContent();

    private String getPageId() {
        return this.pageId;
    }

    public final String getPageType() {
        return this.pageType;
    }

    /**
     * Maps layout type strings in the data source to card classes; "StaggeredLayout" is also the
     * type findStaggeredItems searches for.
     */
    public void registerLayouts(DebugConfig.Builder builder) {
        builder.registerLayout("EightColumnLayout", Block8Cipher.class);
        builder.registerLayout("NineColumnLayout", PageTypeNineBase.class);
        builder.registerLayout("OneColumnLayout", MeeTimeModule.class);
        builder.registerLayout("TwoColumnLayout", DelayedRetryTask.class);
        builder.registerLayout("ThreeColumnLayout", PrioritizedTaskThree.class);
        builder.registerLayout("SevenColumnLayout", DeviceScanTask.class);
        builder.registerLayout("TenColumnLayout", PageTypeTenBase.class);
        builder.registerLayout("FifteenColumnLayout", DefaultPolicyConfig.class);
        builder.registerLayout("TwelveColumnLayout", DefaultPriorityTask.class);
        builder.registerLayout("FourColumnLayout", FourColumnCard.class);
        builder.registerLayout("FiveColumnLayout", FiveValueType.class);
        builder.registerLayout("SixColumnLayout", SixColumnCard.class);
        builder.registerLayout("OnePlusNLayout", GridCard.class);
        builder.registerLayout("BannerLayout", BannerStyleParser.class);
        builder.registerLayout("ScrollLayout", ScrollLayout.class);
        builder.registerLayout("StaggeredLayout", StaggeredLayoutHelper.class);
    }

    /**
     * Maps item type strings to view classes. CrowdTestView and CrowdTestHView share one view;
     * type -2 and "container-banner" both lead to WisdomBannerView, and "-3" and
     * "container-scroll" both lead to VmallLinearScrollView.
     */
    public void registerViews(DebugConfig.Builder builder) {
        builder.registerView("picView", BaseViewHolder2.class, PicView.class);
        builder.registerView("productHView", BaseViewHolder2.class, ProductHView.class);
        builder.registerView("threeProductView", BaseViewHolder2.class, ThreeProductView.class);
        builder.registerView("productView", BaseViewHolder2.class, ProductView.class);
        builder.registerView("productWrapView", BaseViewHolder2.class, ProductWrapView.class);
        builder.registerView("prdSimpleView", BaseViewHolder2.class, PrdSimpleView.class);
        builder.registerView("commonTitleView", BaseViewHolder2.class, CommonTitleView.class);
        builder.registerView("CategoryHeaderView", BaseViewHolder2.class, CategoryHeaderViewCn.class);
        builder.registerView("CategoryFooterView", BaseViewHolder2.class, CategoryFooterView.class);
        builder.registerView("EmptyView", BaseViewHolder2.class, EmptyView.class);
        builder.registerView("moreDataView", BaseViewHolder2.class, MoreDataViewCn.class);
        builder.registerView("icon_text_list", BaseViewHolder2.class, PicAndDoubleTextView.class);
        builder.registerView("gridIconView", BaseViewHolder2.class, GridIconView.class);
        builder.registerView("RushBuyView", BaseViewHolder2.class, RushBuyView.class);
        builder.registerView("CrowdTestThreeColumnView", BaseViewHolder2.class, CrowdTestThreeColView.class);
        builder.registerView("CrowdTestHView", BaseViewHolder2.class, CrowdTestHView.class);
        builder.registerView("CrowdTestView", BaseViewHolder2.class, CrowdTestHView.class);
        builder.registerView("CouponView", BaseViewHolder2.class, CouponView.class);
        builder.registerView("CouponTwoColumnView", BaseViewHolder2.class, CouponTwoColBaseView.class);
        builder.registerView("CouponScrollView", BaseViewHolder2.class, CouponScrollBaseView.class);
        builder.registerType(-2, WisdomBannerView.class);
        builder.registerAlias("container-banner", WisdomBannerView.class);
        builder.registerAlias("-3", VmallLinearScrollView.class);
        builder.registerAlias("container-scroll", VmallLinearScrollView.class);
        builder.registerView("productOnePlusNView", BaseViewHolder2.class, ProductOnePlusNView.class);
    }

    /**
     * One listener serves all six product views: a non-empty skuType opens that page, otherwise
     * the product detail opens with the product id and test flag.
     */
    public void registerClickHandlers(TangramEngine tangramEngine) {
        AppLog.info(TAG, "registerClicks");
        AbstractProductClickListener abstractProductClickListener = new AbstractProductClickListener() {
            @Override
            public void handleProductClick(String skuType, String productId, String abTestFlag, BaseViewHolder2 holder) {
                if (!TextUtils.isEmpty(skuType)) {
                    JumpUtils.openPage(BaseUIFragment.this.getContext(), skuType);
                } else {
                    JumpUtils.openProductDetail(BaseUIFragment.this.getContext(), productId, abTestFlag);
                }
            }
        };
        ClickHandlerRegistry clickHandlerRegistry = new ClickHandlerRegistry();
        clickHandlerRegistry.register("productView", abstractProductClickListener);
        clickHandlerRegistry.register("productHView", abstractProductClickListener);
        clickHandlerRegistry.register("threeProductView", abstractProductClickListener);
        clickHandlerRegistry.register("prdSimpleView", abstractProductClickListener);
        clickHandlerRegistry.register("productWrapView", abstractProductClickListener);
        clickHandlerRegistry.register("productOnePlusNView", abstractProductClickListener);
        tangramEngine.registerService(ClickHandler.class, clickHandlerRegistry);
    }

    /**
     * Only main-tab pages are saved, and only when they have a data source. Two files per page id
     * are written on an IO thread: the page without its data source, and the data source as text.
     */
    public void savePageInfoToCache(final PageInfo pageInfo) {
        if (isMainTab() && pageInfo != null) {
            // The data source is stored separately from the rest of the page info. The page is
            // serialized on the calling thread, so no other thread sees it without its data source.
            final JSONArray dataSource = pageInfo.getDataSource();
            final String json;
            if (dataSource != null) {
                pageInfo.setDataSource(null);
                json = new Gson().toJson(pageInfo, PageInfo.class);
                pageInfo.setDataSource(dataSource);
            } else {
                json = null;
            }
            // Write errors reach the error consumer and are only logged.
            Observable.just(pageInfo).map(new Function<PageInfo, String>() {
                @Override
                public String apply(PageInfo info) throws Throwable {
                    // Locks on the fragment, as loadPageInfo does, so the file writes and reads
                    // exclude each other.
                    synchronized (BaseUIFragment.this) {
                        if (dataSource == null) {
                            return "";
                        }
                        String string = dataSource.toString();
                        FileUtils4.saveFile("pageInfo" + BaseUIFragment.this.getPageId(), json);
                        FileUtils4.saveFile("pageInfo" + BaseUIFragment.this.getPageId() + "_dataSource", string);
                        return "";
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Throwable {
                    AppLog.info(BaseUIFragment.TAG, "savePagInfoToCache Success");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                    AppLog.info(BaseUIFragment.TAG, "savePagInfoToCache error = " + throwable.getMessage());
                }
            });
        }
    }

    /**
     * Looks in PageCache first, by the numeric page id or -1 when it fails to parse. Main-tab
     * pages then fall back to the two files written by savePageInfoToCache; unreadable JSON gives
     * null, as does finding nothing.
     */
    public PageInfo loadPageInfo() {
        int parseInt;
        try {
            parseInt = Integer.parseInt(this.pageId);
        } catch (NumberFormatException e) {
            AppLog.warn(TAG, "NumberFormatException");
            parseInt = -1;
        }
        PageInfo pageInfo = PageCache.getInstance().findPage(parseInt);
        if (pageInfo != null) {
            return pageInfo;
        }
        if (isMainTab()) {
            String pageJson;
            String dataSourceJson;
            // Reads both files under the same lock as the writer, so a read sees the pair from one
            // save.
            synchronized (this) {
                pageJson = FileUtils4.loadFile("pageInfo" + getPageId());
                dataSourceJson = FileUtils4.loadFile("pageInfo" + getPageId() + "_dataSource");
            }
            if (!TextUtils.isEmpty(pageJson)) {
                try {
                    pageInfo = new Gson().fromJson(pageJson, PageInfo.class);
                    // The page file holds no data source, so it is restored from the second file.
                    pageInfo.setDataSource(new JSONArray(dataSourceJson));
                } catch (JsonSyntaxException | JSONException e) {
                    AppLog.warn(TAG, "loadPageInfoFromCache error");
                    pageInfo = null;
                }
            }
        }
        return pageInfo;
    }
}
