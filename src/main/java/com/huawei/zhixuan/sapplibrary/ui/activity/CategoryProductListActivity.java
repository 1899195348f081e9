/*
 * Shows the products of one category, named by the intent extras, as an endlessly scrolling list
 * or grid with four sort tabs. initData reads the category and calls requestProductList, which
 * sends the current sort and page to VmallDataRepository. handleProductListResponse appends the
 * returned products to searchProductList and posts a message to mH, whose handler calls
 * updateListView to rebind the adapter. Choosing a sort tab resets paging through
 * reloadProductList. Scrolling to the last item requests the next page, guarded by mLoadingMore.
 * The list/grid choice is saved in EncryptedPreferences.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EncryptedPreferences;
import cafebabe.LogUtil;
import cafebabe.MessageHandler4;
import cafebabe.OnItemClickListener3;
import cafebabe.ServerConfig;
import cafebabe.ShopNavigator;
import cafebabe.UiUtils;
import cafebabe.UiUtils2;
import cafebabe.ViewLayoutUtils;
import cafebabe.VmallDataRepository;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.adapter.category.CategoryProductAdapter;
import com.huawei.zhixuan.sapplibrary.core.model.SearchImageSpan;
import com.huawei.zhixuan.sapplibrary.widget.NoticeView;
import com.huawei.zhixuan.sapplibrary.widget.searchlayout.LoadFootView;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.CategoryProductListResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchProductInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 分类商品列表页
 *
 */
public class CategoryProductListActivity extends VmallBaseActivity {
    public static final String TAG = CategoryProductListActivity.class.getSimpleName();

    /**
     * Indexed by sub-tab position, so the order must match the tab names in initSubTabs; index 2
     * is the price tab, the only field whose direction can toggle.
     */
    public static final String[] SORT_FIELDS = new String[]{"time", "sale", "price", "remark"};

    /**
     * Footer states passed to the adapter: updateListView uses FOOT_LOADING while another page
     * exists and FOOT_LOADING_END otherwise, and hideLoadFooter uses FOOT_BOTTOM_INFO.
     */
    private static final int FOOT_LOADING = 102;

    private static final int FOOT_LOADING_END = 103;

    private static final int FOOT_BOTTOM_INFO = 104;

    /**
     * Preference key for mIsListMode; onCreate reads it with a default of true, so the first
     * launch shows the list layout.
     */
    private static final String PREF_SHOW_LIST = "SEARCH_SHOW";

    /**
     * Holds the products of every page loaded so far; only reloadProductList clears it, and
     * updateListView hands this same list to the adapter.
     */
    public final List<SearchProductInfo> searchProductList = new ArrayList<>(10);

    public HwAppBar mAppBar;

    public NoticeView mNoticeView;

    public LinearLayout mRefreshLayout;

    public HwSubTabWidget mSubTabWidget;

    public HwRecyclerView mResultRecyclerView;

    public RelativeLayout mProgressBar;

    public LoadFootView mLoadFootView;

    public CategoryProductAdapter mProductAdapter;

    public GridLayoutManager mGridLayoutManager;

    public LinearLayoutManager mLinearLayoutManager;

    public ImageButton mBackTopButton;

    // 记录排序类型
    public boolean mSortDescending = true;

    public EncryptedPreferences mPreferences;

    // true: 列表展示；false: 宫格展示
    public boolean mIsListMode;

    /**
     * One-based page index; reloadProductList resets it to 1, and the scroll listener increments
     * it before each load-more request.
     */
    public int mPageNumber = 1;

    public String mSortField = "time"; // 排序字段 名（new：time，sales：sale，price：price，hot commend：remark）

    // 排序：desc：降序 asc：升序
    public String mSortType = "desc";

    public String mCategoryId = "";

    /**
     * Copied from the latest response; it only selects the footer state in updateListView.
     */
    public boolean mHasNextPage = false;

    /**
     * Set just before a load-more request and cleared by both callbacks, so an idle scroll event
     * cannot start a second request while one is pending.
     */
    public boolean mLoadingMore;

    /**
     * Replaced in initRecyclerView by the page size of the current screen column layout.
     */
    public int mPageSize = 10;

    /**
     * When the font scale is LARGE or bigger, the grid uses a single column.
     */
    public boolean mIsLargeScreen;

    public int mCategoryLevel = 1;

    /**
     * The last response received; the scroll listener reads its next-page flag, and it stays null
     * until a response arrives.
     */
    public CategoryProductListResponse mProductListResponse;

    public final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (recyclerView == null) {
                return;
            }
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // 无滚动，位置在第一个item时，backTopButton不可见,否则可见
                    if (UiUtils.findFirstVisiblePosition(recyclerView) != 0) {
                        if (mBackTopButton.getVisibility() != View.VISIBLE) {
                            mBackTopButton.setVisibility(View.VISIBLE);
                        }
                    } else if (mBackTopButton.getVisibility() != View.GONE) {
                        mBackTopButton.setVisibility(View.GONE);
                    }

                    // 加载更多数据
                    if (mLoadingMore || mProductListResponse == null || !mProductListResponse.getIsHasNextPage()) {
                        return;
                    }
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int lastVisiblePosition = UiUtils.findLastVisiblePosition(recyclerView);
                    // Loads only when the final adapter item is visible; for example, with an item
                    // count of 11, the last visible index must be 10. The page number advances
                    // before the request so the new parameters carry the next page.
                    if (lastVisiblePosition == layoutManager.getItemCount() - 1) {
                        if (mProductAdapter != null) {
                            mProductAdapter.updateFooterView(FOOT_LOADING, true);
                        }
                        mPageNumber++;
                        mLoadingMore = true;
                        requestProductList();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Responses reach the list through this handler; if the activity is finishing, the update is
     * skipped so views that are being torn down are not touched.
     */
    public final MessageHandler4 mH = new MessageHandler4(new MessageHandler4.MessageListener() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }
            updateListView();
        }
    });

    public final HwSubTabListener mSubTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab subTab, FragmentTransaction ft) {
            if (subTab == null) {
                return;
            }
            // Selections that arrive while the activity lacks focus are logged and ignored,
            // leaving the sort state and the list unchanged.
            if (!isCurrentActivityHasFocus()) {
                LogUtil.infoWithFile(true, TAG, "onSubTabSelected isCurrentActivityHasFocus is false");
                return;
            }
            int position = subTab.getPosition();
            mSortField = SORT_FIELDS[position];
            mSortType = "desc";

            // Trace: selecting price (position 2) while descending gives false (ascending), and
            // selecting any other tab gives true. Non-price tabs restore the neutral price icon,
            // while price shows an up or down arrow.
            mSortDescending = (position != 2) || !mSortDescending;
            updatePriceTabIcon(mSortDescending ? "desc" : "asc", (position == 2) ? false : true);
            reloadProductList();

            hideLoadFooter();
            mBackTopButton.setVisibility(View.GONE);
        }

        @Override
        public void onSubTabUnselected(HwSubTab subTab, FragmentTransaction ft) {
        }

        @Override
        public void onSubTabReselected(HwSubTab subTab, FragmentTransaction ft) {
            if (subTab == null) {
                return;
            }

            int position = subTab.getPosition();
            // Reselecting matters only for price: each tap flips the direction (desc to asc to
            // desc) and reloads from page 1.
            switch (position) {
                case 2:
                    mSortField = SORT_FIELDS[position];
                    mSortType = "desc";
                    mSortDescending = !mSortDescending;
                    updatePriceTabIcon(mSortDescending ? "desc" : "asc", false);
                    reloadProductList();

                    hideLoadFooter();
                    mBackTopButton.setVisibility(View.GONE);
                    return;
                default:
                    break;
            }
        }
    };

    public OnItemClickListener3 mProductClickListener = new OnItemClickListener3() {
        @Override
        public void onValue(int position) {
            // The adapter position indexes searchProductList directly, so out-of-range positions,
            // null products or null paths are ignored.
            if (position < 0 || position >= searchProductList.size()) {
                return;
            }

            SearchProductInfo product = searchProductList.get(position);
            if (product == null) {
                return;
            }

            String path = product.getProductPath();
            if (path == null) {
                return;
            }

            // The detail URL is the main domain joined to the product path with a slash.
            String url = ServerConfig.getInstance().getVmallMainDomain() + "/" + path;
            ShopNavigator.jumpToProductDetail(CategoryProductListActivity.this, url, 1);
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_category_prd_list;
    }

    @Override
    public void onScreenColumnChanged() {
        super.onScreenColumnChanged();
        if (mResultRecyclerView != null) {
            RecyclerView.Adapter adapter = mResultRecyclerView.getAdapter();
            if (adapter != null) {
                mResultRecyclerView.setAdapter(adapter);
            }
        }
        updateRecyclerViewPadding();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // mCategoryId is also the key used to pick this category's products out of the response
        // map.
        mCategoryId = safeIntent.getStringExtra("cid");
        String categoryName = safeIntent.getStringExtra("category_name");
        mCategoryLevel = safeIntent.getIntExtra("cid_level", 1);
        mAppBar.setTitle(categoryName);
        if (NetworkUtil.isNetworkAvailable(this)) {
            requestProductList();
        } else {
            showNoNetworkView();
        }
    }

    @Override
    public void initView() {
        // Views must be looked up before initSubTabs and the notice listener use them.
        initAppBar();
        updateRootViewMargin(findViewById(R.id.category_root_view), 0, 0);
        mSubTabWidget = findViewById(R.id.navigator_layout);
        initRecyclerView();
        mBackTopButton = findViewById(R.id.back_top);
        mBackTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mResultRecyclerView.scrollToPosition(0);
                mBackTopButton.setVisibility(View.GONE);
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mNoticeView = findViewById(R.id.notice_view);
        mProgressBar = findViewById(R.id.progress_bar);
        initSubTabs();
        // A retry reuses the current sort field, sort type and page number.
        mNoticeView.setOnClickNoticeListener(new NoticeView.OnNoticeClickListener() {
            @Override
            public void onNoticeClick(NoticeView.NoticeType errorType) {
                mProgressBar.setVisibility(View.VISIBLE);
                requestProductList();
            }
        });
        mSubTabWidget.setSubTabSelected(0);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The display mode and font-scale flag are read before super.onCreate because the view
        // setup methods read them. The padding call after super returns early unless the recycler
        // view and grid manager exist.
        mPreferences = EncryptedPreferences.getInstance(this);
        mIsListMode = mPreferences.getBoolean(PREF_SHOW_LIST, true);
        mIsLargeScreen = ScreenUtils.getFontScale(this).isLargerOrEqual(ScreenUtils.FontScale.LARGE);
        super.onCreate(savedInstanceState);
        updateRecyclerViewPadding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mNoticeView != null) {
            mNoticeView.unregisterListener();
        }
    }

    /**
     * Every value is sent as a string; for example, level 1 becomes "1". Both callbacks clear
     * mLoadingMore, and an error replaces the list with the service-busy notice.
     */
    private void requestProductList() {
        mProgressBar.setVisibility(View.VISIBLE);
        Map<String, Object> params = new ArrayMap<>();
        params.put("cid", mCategoryId);
        params.put("cidLevel", mCategoryLevel + "");
        params.put("sortField", mSortField);
        params.put("sortType", mSortType);
        params.put("pageNumber", "" + mPageNumber);
        params.put("pagesize", "" + mPageSize);
        VmallDataRepository.getInstance().queryCategoryProductList(new CommonCallback<CategoryProductListResponse>() {
            @Override
            public void onResponseSucceed(CategoryProductListResponse response) {
                mLoadingMore = false;
                handleProductListResponse(response);
            }

            @Override
            public void onResponseError(String status, String message) {
                mLoadingMore = false;
                showServiceBusyView();
            }
        }, this, params);
    }

    public final void initSubTabs() {
        String[] tabNames = {getResources().getString(R.string.newes), getResources().getString(R.string.popularity),
            getResources().getString(R.string.price), getResources().getString(R.string.remark)};
        // Four tabs, matching tabNames and the positions in SORT_FIELDS.
        int tabCount = 4;
        for (int i = 0; i < tabCount; i++) {
            String tab = tabNames[i];
            HwSubTab subTab = mSubTabWidget.newSubTab().setText(tab);
            if (subTab != null) {
                subTab.setSubTabListener(mSubTabListener);
                mSubTabWidget.addSubTab(subTab, false);
            }
        }
        // 价格标签默认不展示升降箭头
        updatePriceTabIcon("asc", true);
    }

    private void initRecyclerView() {
        mResultRecyclerView = findViewById(R.id.category_result);
        // The view type 1 for list and 0 for grid matches the values updateListView passes to
        // setViewType.
        int showType = mIsListMode ? 1 : 0;
        mProductAdapter = new CategoryProductAdapter(this, showType, mProductClickListener);
        mProductAdapter.setAutoScreenColumn(getScreenColumn());
        mLoadFootView = new LoadFootView(this);
        mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        // The page size follows the screen column layout, so wider layouts request more items per
        // page.
        mPageSize = getScreenColumn().getPageSize();
        // Both layout managers are created up front and kept, so switching modes only reattaches
        // one of them.
        mGridLayoutManager = new GridLayoutManager(this, mIsLargeScreen ? 1 : getScreenColumn().getSpanCount(), RecyclerView.VERTICAL, false);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mProductAdapter.getItemViewType(position);
                // 底部加载项占满一行
                return (type == 2) ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        mGridLayoutManager.setSmoothScrollbarEnabled(true);
        mResultRecyclerView.setHasFixedSize(true);
        if (mIsListMode) {
            mResultRecyclerView.setLayoutManager(mLinearLayoutManager);
        } else {
            mResultRecyclerView.setLayoutManager(mGridLayoutManager);
        }
        mResultRecyclerView.enableOverScroll(true);
        mResultRecyclerView.enablePhysicalFling(false);
        mResultRecyclerView.addOnScrollListener(mScrollListener);
        mResultRecyclerView.setAdapter(mProductAdapter);
    }

    private void initAppBar() {
        mAppBar = findViewById(R.id.category_prd_appbar);
        if (mIsListMode) {
            mAppBar.setRightIconImage(R.mipmap.listview_style_grid);
        } else {
            mAppBar.setRightIconImage(R.mipmap.listview_style_list);
        }
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                // A toggle that arrives without focus is ignored. Otherwise the mode flips and the
                // padding is reapplied, which in grid mode also refreshes the span count.
                super.onOkClick();
                if (!isCurrentActivityHasFocus()) {
                    LogUtil.infoWithFile(true, TAG, "onRightIconClick isCurrentActivityHasFocus is false");
                    return;
                }
                switchShowMode();
                updateRecyclerViewPadding();
            }
        });
    }

    public final void updateListView() {
        if (mResultRecyclerView.getVisibility() == View.GONE) {
            mResultRecyclerView.setVisibility(View.VISIBLE);
        }
        // The footer shows loading while another page exists and the end state otherwise.
        int footerState = mHasNextPage ? FOOT_LOADING : FOOT_LOADING_END;
        CategoryProductAdapter adapter = mProductAdapter;
        if (adapter == null) {
            return;
        }
        // The layout manager and view type are reapplied on every update, so a mode switch takes
        // effect on the next rebind.
        if (mIsListMode) {
            mResultRecyclerView.setLayoutManager(mLinearLayoutManager);
            adapter.setViewType(1);
        } else {
            mResultRecyclerView.setLayoutManager(mGridLayoutManager);
            adapter.setViewType(0);
        }
        adapter.setFooterViewState(footerState);
        // The adapter receives the shared list object and is notified of a full data change.
        adapter.setSearchGoodInfoList(searchProductList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the progress bar, list and tabs, and shows the refresh layout with the no-network
     * notice.
     */
    public final void showNoNetworkView() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        mNoticeView.refreshNotice(NoticeView.NoticeType.NO_NETWORK);
        mProgressBar.setVisibility(View.GONE);
        mResultRecyclerView.setVisibility(View.GONE);
        mSubTabWidget.setVisibility(View.GONE);
    }

    /**
     * Same layout as the no-network view but with the service-busy notice; it is used for request
     * errors and null responses.
     */
    public final void showServiceBusyView() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        mNoticeView.refreshNotice(NoticeView.NoticeType.SERVICE_BUSY);
        mProgressBar.setVisibility(View.GONE);
        mResultRecyclerView.setVisibility(View.GONE);
        mSubTabWidget.setVisibility(View.GONE);
    }

    public final void reloadProductList() {
        // Only price takes its direction from mSortDescending; for example, with price selected
        // and false, the request sends "asc". Other fields keep "desc".
        if (SORT_FIELDS[2].equals(mSortField)) {
            mSortType = mSortDescending ? "desc" : "asc";
        }
        mPageNumber = 1;
        // Clearing and refreshing first removes the old results from view before the first page of
        // the new sort arrives.
        searchProductList.clear();
        updateListView();
        requestProductList();
    }

    public final void updateGridSpanCount() {
        // The span-size lookup is set again with the new span count so footer items keep filling a
        // whole row.
        mGridLayoutManager.setSpanCount(mIsLargeScreen ? 1 : getScreenColumn().getSpanCount());
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mProductAdapter.getItemViewType(position);
                return (type == 2) ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    /**
     * When isShowNormalIcon is true, the neutral icon is shown whatever sortType is. Otherwise
     * "desc" shows the down arrow and any other value the up arrow. The span is set on tab index
     * 2.
     */
    public final void updatePriceTabIcon(String sortType, boolean isShowNormalIcon) {
        String price = getString(R.string.price);
        SpannableString priceSpan;
        if (isShowNormalIcon) {
            priceSpan = UiUtils2.createIconSpan(this, price, new SearchImageSpan(this,
                    R.mipmap.category_sequence_normal));
        } else {
            priceSpan = UiUtils2.createIconSpan(this, price, new SearchImageSpan(this,
                    "desc".equals(sortType) ? R.mipmap.category_sequence_down : R.mipmap.category_sequence_up));
        }
        mSubTabWidget.getSubTabAt(2).setText(priceSpan);
    }

    /**
     * A null response is treated like a request error. Only the products stored under mCategoryId
     * are appended; other keys in the map are ignored. The list is refreshed through mH rather
     * than directly.
     */
    public final void handleProductListResponse(CategoryProductListResponse response) {
        mProductListResponse = response;
        if (response != null) {
            mProgressBar.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            mNoticeView.refreshNotice(NoticeView.NoticeType.GONE);
            mSubTabWidget.setVisibility(View.VISIBLE);
            mHasNextPage = response.getIsHasNextPage();
            Map<String, List<SearchProductInfo>> list = response.getCidProductMap();
            if (list != null) {
                List<SearchProductInfo> dataList = list.get(mCategoryId);
                if (dataList != null) {
                    searchProductList.addAll(dataList);
                }
            }
            mH.sendEmptyMessage(1);
        } else {
            showServiceBusyView();
        }
    }

    /**
     * Does nothing until the recycler view and grid manager exist. In grid mode it also recomputes
     * the span count, once the adapter exists.
     */
    private void updateRecyclerViewPadding() {
        if (mResultRecyclerView == null || mGridLayoutManager == null) {
            return;
        }
        if (mIsListMode) {
            ViewLayoutUtils.applyPaddingValues(mResultRecyclerView, this, 2, false);
        } else {
            ViewLayoutUtils.applyPaddingValues(mResultRecyclerView, this, 2, true);
            if (mProductAdapter != null) {
                updateGridSpanCount();
            }
        }
    }

    /**
     * 上拉加载 　去掉LoadFootView
     */
    public final void hideLoadFooter() {
        // Puts the adapter footer in the bottom-info state and stops the separate load footer only
        // if it is visible.
        mProductAdapter.updateFooterView(FOOT_BOTTOM_INFO, false);
        if (mLoadFootView.getVisibility() == View.VISIBLE) {
            mLoadFootView.stopLoading();
            mLoadFootView.setVisibility(View.GONE);
        }
    }

    /**
     * 列表、宫格切换
     */
    public final void switchShowMode() {
        // The mode flag and the app bar icon change together; the icon shows the mode a tap will
        // switch to.
        if (mIsListMode) {
            mIsListMode = false;
            mAppBar.setRightIconImage(R.mipmap.listview_style_list);
        } else {
            mIsListMode = true;
            mAppBar.setRightIconImage(R.mipmap.listview_style_grid);
        }
        updateListView();
        // The new mode is committed to preferences after the list is refreshed, so the next launch
        // opens in the same mode.
        mPreferences.putBooleanCommit(PREF_SHOW_LIST, mIsListMode);
    }
}
