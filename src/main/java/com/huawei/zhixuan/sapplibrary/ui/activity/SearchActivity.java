/*
 * Runs a product search screen. Before a search it shows hot words and search history, suggests
 * link words after a debounced pause in typing, and shows paged results that four sub-tabs sort
 * and a toggle switches between list and grid. Requests go through VmallDataRepository on
 * ThreadPoolUtils2 workers, and their callbacks update shared state here such as productList,
 * tagPhotoMap, pageNum and searchResultResponse. showViewState switches between the documented
 * screen states and records the state in viewState, which the margin and back-to-top logic read
 * later. Paging depends on pageNum advancing after each shown page and on lastLoadedPage blocking
 * a repeat request, so any fresh search must reset both. The text watcher is detached while code
 * writes the query, so filling the box does not start suggestion requests.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.AppManager2;
import cafebabe.EncryptedPreferences;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.LogUtil4;
import cafebabe.MaxLengthInputFilter;
import cafebabe.MessageHandler4;
import cafebabe.ProductGridAdapter;
import cafebabe.SearchHistoryAdapter;
import cafebabe.ServerConfig;
import cafebabe.ShopNavigator;
import cafebabe.ThreadPoolUtils2;
import cafebabe.UiUtils2;
import cafebabe.ViewLayoutUtils;
import cafebabe.VmallDataRepository;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.CustomGridView;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.huawei.zhixuan.framework.view.AutoWrapLinearLayout;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.adapter.search.LinkAdapter;
import com.huawei.zhixuan.sapplibrary.adapter.search.SearchResultAdapter;
import com.huawei.zhixuan.sapplibrary.core.model.SearchImageSpan;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.NoticeView;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.HotWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.ProductModelInfo;
import com.huawei.zhixuan.vmalldata.network.response.SearchHistoryResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchLinkWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchResultResponse;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Also serves as the IME action listener for the search field, the click listener for toolbar
 * views and the item listener for the link-word list.
 */
public class SearchActivity extends VmallBaseActivity
    implements TextView.OnEditorActionListener, View.OnClickListener, LinkAdapter.OnItemClickListener {
    public static final String TAG = "SearchActivity";

    /**
     * Holds the list/grid choice under "SEARCH_SHOW" and the last history-clear time under
     * "app_clear_search_time". onCreate assigns it before init runs, so nothing that reads it may
     * run earlier.
     */
    public EncryptedPreferences preferences;

    /**
     * Time of the last tap that isDoubleClick accepted. It starts at 0, so the first tap always
     * passes.
     */
    public long lastClickTime;

    // 记录当前请求的是否和上一次相同。如果相同，不去加载。
    public int lastLoadedPage = 0;

    /**
     * Last value passed to showViewState. Value 11 (recommendations) keeps the back-to-top button
     * hidden, and values 1 and 11 select the result-page margins in updateLayoutMargins.
     */
    public int viewState;

    /**
     * When non-empty, startInitialSearch searches it directly. renderHotWords fills it with the
     * search_product string when empty, and when it builds the hint it cuts the value down to the
     * text before the first '|'.
     */
    public String defaultKeyword;

    /**
     * Read only when isJumpFromDuola is true. It is then appended as "?cid=" to product detail
     * URLs.
     */
    public String sourceCid;

    public LinearLayout resultLayout;

    public SearchView.SearchAutoComplete searchEditText;

    public LinearLayout recommendLayout;

    public LinearLayout noResultLayout;

    /**
     * The recommendation, no-result and history stubs are inflated on first use by their
     * set...Visibility methods. The matching layout fields stay null until then.
     */
    public ViewStub recommendViewStub;

    public ViewStub noResultViewStub;

    public SearchResultAdapter resultAdapter;

    /**
     * One map per hot word, read through the "hot_word" key. Null or empty means the words must be
     * fetched again, which onQueryCleared checks.
     */
    public List<Map<String, String>> hotWordList;

    public List<String> linkWords;

    public TextView recommendTextView;

    public CustomGridView recommendGridView;

    public TextView recommendWordView;

    public ViewStub historyViewStub;

    public LinearLayout historyLayout;

    public HwRecyclerView resultRecyclerView;

    public LinearLayoutManager linearLayoutManager;

    public GridLayoutManager gridLayoutManager;

    public ListView historyListView;

    public SearchHistoryAdapter historyAdapter;

    public NoticeView noticeView;

    /**
     * Latest successful search response. The footer click, updateFooter and the screen-column
     * change read its paging numbers and result type.
     */
    public SearchResultResponse searchResultResponse;

    public SearchHistoryResponse searchHistoryResponse;

    /**
     * Page to request next, starting at 1. showResults sets it to the page of the response plus
     * one.
     */
    public int pageNum = 1;

    /**
     * Either "asc" or "desc" once set. It stays null until applySortParams or a sub-tab assigns
     * it, and it is sent only with non-default requests.
     */
    public String sortType;

    /**
     * Stays true until a page with products is shown. An empty page switches to the no-result
     * state only while it is still true, so an empty later page leaves the loaded results on
     * screen.
     */
    public boolean isFirstLoad = true;

    public boolean isListStyle;

    public LinearLayout refreshLayout;

    public LinearLayout cardViewRoot;

    public ImageView styleChangeView;

    /**
     * Collects every loaded page in order. It is cleared when page 1 is requested and again when
     * the response for page 1 arrives.
     */
    public List<ProductModelInfo> productList = new ArrayList<>(10);

    public List<ProductModelInfo> recommendProductList = new ArrayList<>(10);

    /**
     * Tag photos keyed by TagPhoto id. The same map object is handed to the result adapter and the
     * recommendation adapter, cleared for each new result set and refilled by requestTagPhotos.
     */
    public Map<String, TagPhotoResponse.TagPhoto> tagPhotoMap = new ArrayMap<>(10);

    public List<SearchHistoryResponse.SearchHistoryItem> searchHistoryItems;

    public LinearLayout hotLayout;

    /**
     * True for the relevance tab. doSearch then omits the sort parameters and selects tab 0 again;
     * doSearch also sets this flag to its argument after sending the request.
     */
    public boolean isDefaultRequest = true;

    /**
     * Sent as searchSortField. setSortTab maps tab 1 to 2, tab 2 to 3 and the price tab (3) to 1.
     */
    public int sortField = 2;

    /**
     * Direction for the price tab. Reselecting price flips it, other tab selections set it to
     * true, and searchWithKeyword resets it to true.
     */
    public boolean isSortDescending = true;

    public AutoWrapLinearLayout hotWordLayout;

    public View searchInputView;

    public RelativeLayout searchLayout;

    /**
     * Decides what the refresh button does. True, after hot-word or offline start-up failures,
     * reloads hot words and history. False, after search failures, repeats the current search from
     * page 1.
     */
    public boolean isRefreshPending = true;

    /**
     * When present, it is used as the search box hint instead of defaultKeyword.
     */
    public String curKeyWord;

    public HwSubTabWidget subTabWidget;

    public ImageButton backTopButton;

    public RelativeLayout loadingView;

    public HwRecyclerView linkListView;

    public LinearLayout noSearchLayout;

    /**
     * Gate for showing link words. doSearch clears it, so a suggestion response that arrives after
     * a search does not cover the results. Typing and tapping the box set it again.
     */
    public boolean isLinkWordEnabled = true;

    /**
     * Raised only around the programmatic tab-0 selection in searchWithKeyword, so
     * onSubTabSelected ignores that selection and does not start a second search.
     */
    private boolean isSyncingSubTab = false;

    /**
     * Raised only while setupSubTabs selects the starting tab, so the price direction chosen by
     * applySortParams is not toggled by onSubTabSelected.
     */
    private boolean isApplyingDefaultSubTab = false;

    /**
     * Hides the keyboard as soon as the user starts dragging the link-word list.
     */
    public RecyclerView.OnScrollListener linkScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // 隐藏键盘
                toggleSoftKeyboard(false);
            }
        }
    };

    public LinkAdapter linkAdapter;

    public int defaultSubTabIndex = 0;

    /**
     * Set only by initFromIntent for the "jumpFromDuola" flag and cleared by afterTextChanged on
     * any text change. It decides whether sourceCid is added to product URLs.
     */
    public boolean isJumpFromDuola = false;

    /**
     * Fallback hide that showLoadingView posts with a 10 s delay. hideLoadingView removes it
     * again.
     */
    public Runnable hideLoadingTask = new Runnable() {
        @Override
        public void run() {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Message 1 carries the query and shows the default content through onQueryCleared. Message 3
     * is the debounced link-word request scheduled by searchTextWatcher.
     */
    public final MessageHandler4 handler = new MessageHandler4(new MessageHandler4.MessageListener() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    String queryStr = "" + msg.obj;
                    onQueryCleared(queryStr);
                    break;
                case 3:
                    // Only the newest scheduled message matches retryCount, so older ones from
                    // earlier keystrokes do nothing. Example: three edits within 500 ms leave
                    // retryCount at 3, so the messages with arg1 1 and 2 are dropped and only arg1
                    // 3 requests suggestions; the counter then starts over at 0.
                    if (retryCount == msg.arg1) {
                        performSearchNow();
                        retryCount = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Debounces typing. An empty box shows the default content at once, and any other text
     * requests link words 500 ms after the last edit. Removing this watcher stops both.
     */
    public TextWatcher searchTextWatcher = new TextWatcher() {
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            isJumpFromDuola = false;
            // Uses the text captured in onTextChanged. When it is empty, performSearchNow posts
            // message 1 to show hot words and history instead of suggestions.
            if (TextUtils.isEmpty(lastText)) {
                performSearchNow();
            } else {
                isLinkWordEnabled = true;
                // 避免快速删除关键字，重复请求关键字相关信息
                retryCount++;
                // Each edit schedules its own message tagged with the new counter value. The
                // handler acts only if no later edit raised the counter within the 500 ms.
                Message msg = Message.obtain();
                msg.what = 3;
                msg.arg1 = retryCount;
                handler.sendMessageDelayed(msg, 500L);
            }
        }
    };

    /**
     * Count of edits since the last debounced request fired. It is compared with Message.arg1 in
     * handler.
     */
    public int retryCount = 0;

    public HwSearchView searchInputEdit;

    /**
     * Each selection of a different tab clears the current results, shows loading, resets paging
     * and searches page 1 again with the tab's sort settings. Reselecting the price tab flips its
     * direction.
     */
    public final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab tab, FragmentTransaction ft) {
            // Ignores the tab-0 selection that searchWithKeyword makes itself, because that method
            // starts its own search.
            if (tab == null || isSyncingSubTab) {
                return;
            }
            resultRecyclerView.setVisibility(View.INVISIBLE);
            noSearchLayout.setVisibility(View.GONE);
            setHistoryVisibility(View.GONE);
            showLoadingView();
            pageNum = 1;
            // 选择相关
            int position = tab.getPosition();
            // 点击价格不属于默认请求
            isDefaultRequest = (position == 0);

            // 选择的是价格的时候，切换升降序
            if (!isApplyingDefaultSubTab) {
                // Selecting price while the flag is true turns it to ascending, and every other
                // selection sets it to true. Example: price tab was desc, user picks another tab
                // (true), then picks price again (false, ascending).
                isSortDescending = !(position == 3 && isSortDescending);
            }
            lastLoadedPage = 0;
            // Tabs other than price put the neutral icon back on the price label.
            if (position != 3) {
                updateSortTabTitle(sortType, true);
            }

            // Must come after the direction flag is updated, because for price setSortTab derives
            // sortType from isSortDescending.
            setSortTab(position);
            refreshSearchResults(true);
        }

        @Override
        public void onSubTabUnselected(HwSubTab tab, FragmentTransaction ft) {
        }

        @Override
        public void onSubTabReselected(HwSubTab tab, FragmentTransaction ft) {
            // Only the price tab reacts to reselection: each tap flips asc/desc, updates the arrow
            // and reloads page 1. Reselecting any other tab does nothing.
            if (tab != null && tab.getPosition() == 3) {
                resultRecyclerView.setVisibility(View.INVISIBLE);
                noSearchLayout.setVisibility(View.GONE);
                setHistoryVisibility(View.GONE);
                showLoadingView();
                pageNum = 1;

                isSortDescending = !isSortDescending;
                lastLoadedPage = 0;
                sortField = 1;
                sortType = (isSortDescending) ? "desc" : "asc";

                updateSortTabTitle(sortType, false);

                refreshSearchResults(true);
            }
        }
    };

    /**
     * When scrolling stops away from the first item, it shows the back-to-top button unless the
     * screen is in the recommendation state; otherwise it hides the button. Starting a drag hides
     * the keyboard.
     */
    public final RecyclerView.OnScrollListener resultScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int firstItemPosition = UiUtils2.findFirstVisiblePosition(recyclerView);
                // 推荐状态（11）下不展示回到顶部按钮
                if (firstItemPosition != 0 && viewState != 11) {
                    if (backTopButton.getVisibility() != View.VISIBLE) {
                        backTopButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (backTopButton.getVisibility() != View.GONE) {
                        backTopButton.setVisibility(View.GONE);
                    }
                }
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // 隐藏键盘
                toggleSoftKeyboard(false);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view exists, so this call comes
        // before super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        // In the global region the activity finishes at once, and none of the setup below runs.
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }
        preferences = EncryptedPreferences.getInstance(this);
        // Defaults to list style when nothing is saved. initFromIntent overwrites it from the
        // "showStyle" extra whenever the activity has an intent.
        isListStyle = preferences.getBoolean("SEARCH_SHOW", true);
        init();
        AppManager2.getInstance().addActivity(this);
        animateHotLayoutIn();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnClickListener(this);
        styleChangeView.setOnClickListener(this);
        searchEditText.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(this);
        linkListView.addOnScrollListener(linkScrollListener);
        // On gaining focus it shows the cursor, writes the current query back without submitting
        // it and opens the keyboard. The instrumentation call runs for both gaining and losing
        // focus.
        searchInputEdit.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @HAInstrumented
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchEditText.setCursorVisible(true);
                    searchInputEdit.setQuery(searchInputEdit.getQuery(), false);
                    toggleSoftKeyboard(true);
                }
                ViewScrollInstrumentation.focusChangeOnView(v, hasFocus);
            }
        });
    }

    @Override
    public void initView() {
        backTopButton = findViewById(R.id.back_top);
        backTopButton.setOnClickListener(this);

        resultLayout = findViewById(R.id.search_result_layout);
        recommendViewStub = findViewById(R.id.search_recomend_vs);
        noResultViewStub = findViewById(R.id.search_no_result_vs);

        recommendWordView = findViewById(R.id.recommendword_tv);
        // 搜索结果
        initResultList();

        styleChangeView = findViewById(R.id.style_change);

        // 提示布局（无网络、服务繁忙）
        noticeView = findViewById(R.id.notice_view);

        refreshLayout = findViewById(R.id.refresh_layout);
        historyViewStub = findViewById(R.id.search_history_layout);
        hotLayout = findViewById(R.id.hot_layout);
        noSearchLayout = findViewById(R.id.no_search_layout);
        searchLayout = findViewById(R.id.search_layout);
        linkListView = findViewById(R.id.link_listView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        linkListView.setLayoutManager(manager);
        linkListView.enableOverScroll(true);
        linkListView.setHasFixedSize(true);
        linkListView.setFocusable(false);
        cardViewRoot = findViewById(R.id.cardview_root_view);

        // 字体缩放比例大于等于LARGE级别时，联想词卡片增加上下间距。
        if (ScreenUtils.getFontScale(this).isLargerOrEqual(ScreenUtils.FontScale.LARGE)) {
            ViewLayoutUtils.setViewMargins(cardViewRoot, 0, getResources().getDimensionPixelOffset(R.dimen.cs_4_dp), 0,
                    getResources().getDimensionPixelOffset(R.dimen.cs_4_dp));
        }
        loadingView = findViewById(R.id.loading_view);
        searchInputEdit = findViewById(R.id.search_input_Et);
        searchInputView = findViewById(R.id.search_input_view);
        // The inner edit field of the search view. Filters, click and editor listeners and the
        // text watcher are attached to this child, while queries are read and written through
        // searchInputEdit.
        searchEditText = searchInputEdit.findViewById(R.id.search_src_text);
        String formatString = AppGlobals.getFormattedString(
                com.huawei.smarthome.feedback.R.string.feedback_more_characters, 100);
        // Limits input to 100 characters and gives the filter the formatted
        // feedback_more_characters message.
        InputFilter[] filters = {new MaxLengthInputFilter(this, 100, formatString)};
        searchEditText.setFilters(filters);
        if (LayoutSizeUtil.isRtlLayout()) {
            searchEditText.setTextDirection(8388629);
        }
        findViewById(R.id.search_back_button).setOnClickListener(this);

        subTabWidget = findViewById(R.id.navigator_layout);

        hotWordLayout = findViewById(R.id.hot_gridview);

        // 设置布局边距sideMargin
        updateRootViewMargin(searchLayout, 0, 0);
        updateRootViewMargin(searchInputView, 0, 0);
        setLayoutMargins(hotLayout);
        changeAbStatusBar(ContextCompat.getColor(this, com.huawei.smarthome.feedback.R.color.emui_color_subbg));

        // 设置Linklist的显示位置
        ViewLayoutUtils.setSideMarginsByMode(linkListView, 0, LayoutSizeUtil.dpToPx(8.0F), 0);
        updateRootViewMarginDefault(findViewById(R.id.link_listView));
        updateRootViewMargin(findViewById(R.id.search_activity), 0, 0);
    }

    /**
     * On phones, meaning neither pad landscape nor a spread screen, it clears all margins and then
     * sets fixed 24 dp left and right margins. Otherwise it applies the mode-based side margins
     * from ViewLayoutUtils. A null layout is ignored.
     */
    public final void setLayoutMargins(LinearLayout layout) {
        if (layout == null) {
            return;
        }
        Context context = AppGlobals.getAppContext();
        int defaultMarginSize = LayoutSizeUtil.dpToPx(24.0F);
        if (!LayoutSizeUtil.isPadLandscape(context) && !LayoutSizeUtil.isScreenSpreaded(context)) {
            // 非平板屏幕状态，搜索页面侧边距为24
            ViewLayoutUtils.setViewMargins(layout, 0, 0, 0, 0);
            ViewLayoutUtils.setViewMargins(layout, defaultMarginSize, 0, defaultMarginSize, 0);
        } else {
            ViewLayoutUtils.setSideMarginsByMode(layout, 0, 0, 0);
        }
    }

    /**
     * Builds the four sort tabs in a fixed order: relevance, newest, comment count, price.
     * setSortTab, applySortParams and updateSortTabTitle all index them by these positions 0 to 3.
     */
    private void setupSubTabs() {
        if (subTabWidget == null) {
            return;
        }
        String[] subTabStrs = new String[] {
            getResources().getString(R.string.relevance),
            getResources().getString(R.string.newes),
            getResources().getString(R.string.comment_number),
            getResources().getString(R.string.price)
        };
        for (int i = 0; i < 4; i++) {
            String string = subTabStrs[i];
            HwSubTab subTab = subTabWidget.newSubTab();
            if (subTab != null) {
                subTab.setText(string);
                subTab.setSubTabListener(subTabListener);
                subTabWidget.addSubTab(subTab, false);
            }
        }
        subTabWidget.setSubTabScrollingOffsets(defaultSubTabIndex, 0.0F);
        isApplyingDefaultSubTab = true;
        subTabWidget.setSubTabSelected(defaultSubTabIndex);
        isApplyingDefaultSubTab = false;
        // 默认选中价格页签时按当前排序显示箭头，否则显示默认图标
        if (defaultSubTabIndex == 3) {
            updateSortTabTitle(sortType, false);
        } else {
            updateSortTabTitle("asc", true);
        }
    }

    @HAInstrumented
    @Override
    public void onClick(View v) {
        // A null view is still reported to the click instrumentation before returning.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.style_change) {
            toggleStyle();
        } else if (id == R.id.refresh_layout) {
            // Clearing lastLoadedPage keeps the repeated page-1 request from being skipped by
            // doSearch.
            lastLoadedPage = 0;
            refreshLayout.setVisibility(View.GONE);
            showLoadingView();
            // True reloads hot words and history. False searches the current box text again from
            // page 1 with the current sort choice.
            if (isRefreshPending) {
                loadSearchContent();
                loadSearchHistory();
            } else {
                pageNum = 1;
                String queryText = getQueryText();
                doSearch(isDefaultRequest, queryText);
            }
        } else if (id == R.id.search_src_text) {
            onSearchClicked();
        } else if (id == R.id.back_top) {
            resultRecyclerView.scrollToPosition(0);
            backTopButton.setVisibility(View.GONE);
        } else if (id == R.id.search_back_button) {
            toggleSoftKeyboard(false);
            // As the root of its task the screen simply finishes. Otherwise normal back handling
            // runs.
            if (isTaskRoot()) {
                finish();
            } else {
                onBackPressed();
            }
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * A tap with text requests link words, unless they are already showing or the tap came within
     * 500 ms of the last accepted one. It always enters the editing state (7), which hides the
     * style toggle, and it enables suggestions again.
     */
    public final void onSearchClicked() {
        searchEditText.setCursorVisible(true);
        boolean isLinkListViewShow = (linkListView.getVisibility() == View.VISIBLE);
        String queryText = getQueryText();
        if (!"".equals(queryText)) {
            if (!isDoubleClick()) {
                // 如果联想词列表展示，则不需要进行联想词的请求
                if (!isLinkListViewShow) {
                    fetchLinkWordsAsync(queryText);
                }
            }
        }
        showViewState(7);
        isLinkWordEnabled = true;
    }

    // 控制双击时防暴力点击事件连续触发
    public final boolean isDoubleClick() {
        // Only an accepted tap updates lastClickTime, so the 500 ms gap is measured from the last
        // accepted tap. Example: accepted at 1000 ms, tap at 1300 is rejected (300 ≤ 500), tap at
        // 1700 is accepted (700 > 500).
        long systemTime = System.currentTimeMillis();
        if ((systemTime - lastClickTime) > 500L) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    /**
     * For a reused instance, a "keyWord" extra only fills the box. A search starts only when
     * searchFlag is "searchFromOutside", and it uses whatever the box then holds.
     */
    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        LogUtil.i(TAG, "onNewIntent");
        if (newIntent == null) {
            return;
        }
        SafeIntent intent = new SafeIntent(newIntent);
        String keyWord = intent.getStringExtra("keyWord");
        // 只设置搜索框，此时不发起搜索
        if (!TextUtils.isEmpty(keyWord)) {
            searchInputEdit.setQuery(keyWord, false);
        }

        String queryText = getQueryText();

        String searchFlag = intent.getStringExtra("searchFlag");
        if ("searchFromOutside".equals(searchFlag)) {
            searchWithKeyword(queryText, false);
        }
    }

    /**
     * When offline it shows the no-network notice and sets refresh to reload hot words.
     */
    public final void loadSearchContent() {
        // 分析是否有网络
        if (NetworkUtil.isNetworkAvailable(this)) {
            showLoadingView();
            fetchHotWordsAsync();
        } else {
            handleSearchError(0);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
    }

    /**
     * The watcher is attached before initFromIntent, so setting the intent's query already passes
     * through it. setupSubTabs must follow initFromIntent because it reads the defaultSubTabIndex
     * and sortType chosen there. The layout manager is applied last, from the style taken from the
     * intent.
     */
    private void init() {
        searchEditText.addTextChangedListener(searchTextWatcher);
        initFromIntent();
        setupSubTabs();
        setResultLayoutManager(isListStyle);
    }

    public final void loadSearchHistory() {
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                fetchSearchHistory();
            }
        });
    }

    /**
     * Tapping a history row searches that row's keyword. lastLoadedPage is reset before the range
     * check, and taps outside the current list or on null items are only reported to the
     * instrumentation.
     */
    private void setupHistoryList() {
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (searchHistoryItems == null) {
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
                resultLayout.setVisibility(View.VISIBLE);
                lastLoadedPage = 0;
                if (position < 0 || position >= searchHistoryItems.size()) {
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
                SearchHistoryResponse.SearchHistoryItem item = searchHistoryItems.get(position);
                if (item == null) {
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
                String keyword = item.getKeyword();
                searchWithKeyword(keyword, false);
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });
    }

    public final void fetchSearchHistory() {
        VmallDataRepository.getInstance().querySearchHistory(new SearchHistoryCallback(this), this);
    }

    /**
     * 清理历史记录
     */
    public final void clearHistory() {
        // The history is hidden and emptied locally before the server call. The adapter is dropped
        // so that the next history response builds a new one in handleSearchHistory.
        setHistoryVisibility(View.GONE);
        if (searchHistoryItems != null) {
            searchHistoryItems.clear();
        }
        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
        historyAdapter = null;
        fetchClearHistoryAsync();
    }

    public final void fetchClearHistoryAsync() {
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                fetchClearHistory();
            }
        });
    }

    public final void fetchClearHistory() {
        VmallDataRepository.getInstance().clearSearchHistory(new ClearHistoryCallback(this), this);
    }

    /**
     * 搜索热词
     */
    public final void fetchHotWordsAsync() {
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                fetchHotWords();
            }
        });
    }

    public final void fetchHotWords() {
        VmallDataRepository.getInstance().queryHotWords(new HotWordCallback(this), this);
    }

    /**
     * Result type 1 goes to showResults. Any other type treats the result list as recommended
     * products: they are shown in the grid (state 11) with a title quoting the box text, or the
     * no-result state (3) is shown when the list is empty.
     */
    public final void refreshAfterResult() {
        if (searchResultResponse == null) {
            return;
        }
        int resultType = searchResultResponse.getResultType();
        if (resultType == 1) {
            showResults(searchResultResponse);
        } else {
            hideLoadingView();
            recommendProductList = searchResultResponse.getResultList();
            String searchKeyword = getQueryText();
            if (!UiUtils2.isEmptyList(recommendProductList)) {
                // 展示推荐商品列表
                showViewState(11);

                // 展示标题
                String titles = getResources().getString(R.string.search_recommend_result, "\"" + searchKeyword + "\"");
                recommendTextView.setText(titles);

                ProductGridAdapter recommendProductAdapter =
                    new ProductGridAdapter(this, recommendProductList, tagPhotoMap);
                // The grid takes its column count from the current screen column. When there is
                // none, the grid keeps the count it had.
                AutoScreenColumn sc = getScreenColumn();
                recommendProductAdapter.setAutoScreenColumn(getScreenColumn());
                if (sc != null) {
                    recommendGridView.setNumColumns(sc.getColumnCount());
                }
                recommendGridView.setFixHeight(true);
                recommendGridView.setAdapter(recommendProductAdapter);
                recommendGridView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
                recommendGridView.setOnScrollListener(recommendScrollListener);

                // The map is emptied here and then refilled by the tag-photo request built from
                // this response's product ids.
                tagPhotoMap.clear();
                fetchTagPhotosIfNeeded();
            } else {
                // 展示推荐商品为空
                showViewState(3);
            }
        }
    }

    /**
     * Only visible lists are touched. Setting the result list's own adapter again drops its
     * current item views so they are created anew, while the recommendation grid only needs a data
     * refresh.
     */
    private void notifyAdapters() {
        if (resultRecyclerView != null && resultRecyclerView.getVisibility() == View.VISIBLE) {
            RecyclerView.Adapter adapter = resultRecyclerView.getAdapter();
            if (adapter != null) {
                resultRecyclerView.setAdapter(adapter);
            }
        }
        if (recommendGridView != null && recommendGridView.getVisibility() == View.VISIBLE) {
            ListAdapter adapter = recommendGridView.getAdapter();
            if (adapter instanceof BaseAdapter) {
                ((BaseAdapter) adapter).notifyDataSetChanged();
            }
        }
    }

    /**
     * A column change rebuilds the visible lists and margins, then renders the last recommendation
     * response again.
     */
    @Override
    public void onScreenColumnChanged() {
        super.onScreenColumnChanged();
        notifyAdapters();
        updateLayoutMargins();
        if (searchResultResponse != null && searchResultResponse.getResultType() != 1) {
            refreshAfterResult();
        }
    }

    /**
     * The query comes from "extra_vmall_search_key" for the "jumpFromDuola" flag and from
     * "keyWord" otherwise. The sort extra picks the starting tab, and an empty query falls back to
     * startInitialSearch, while any other query is searched at once.
     */
    public final void initFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent vmallIntent = new SafeIntent(intent);
        String query = null;

        String searchFlag = vmallIntent.getStringExtra("searchFlag");
        if ("jumpFromDuola".equals(searchFlag)) {
            query = vmallIntent.getStringExtra("extra_vmall_search_key");
            isJumpFromDuola = true;
            sourceCid = vmallIntent.getStringExtra("cid");
        } else {
            query = vmallIntent.getStringExtra("keyWord");
        }
        searchInputEdit.setQuery(query, false);
        curKeyWord = vmallIntent.getStringExtra("curKeyWord");

        int sortTypeValue = vmallIntent.getIntExtra("sortFieldType", 0);
        applySortParams(sortTypeValue);

        int styleInt = vmallIntent.getIntExtra("showStyle", 0);
        // Any value other than 0 selects grid. A missing extra reads as 0, so the default is list
        // style whatever the preference held.
        isListStyle = (styleInt == 0);

        if (UiUtils2.isEmptyString(query)) {
            startInitialSearch();
        } else {
            searchKeyword(query);
        }
    }

    /**
     * 当前请求参数
     *
     * @param sortTypeValue 默认排序参数
     */
    public final void applySortParams(int sortTypeValue) {
        // Maps the intent's sort code to server field, direction and starting tab: 1 gives tab 1
        // (field 2, desc), 2 gives tab 2 (field 3, desc), 3 gives price ascending and 4 gives
        // price descending. Any other code leaves relevance (tab 0) with sortType unchanged.
        switch (sortTypeValue) {
            case 1:
                sortField = 2;
                sortType = "desc";
                defaultSubTabIndex = 1;
                break;
            case 2:
                sortField = 3;
                sortType = "desc";
                defaultSubTabIndex = 2;
                break;
            case 3:
                sortField = 1;
                isSortDescending = false;
                sortType = "asc";
                defaultSubTabIndex = 3;
                break;
            case 4:
                sortField = 1;
                isSortDescending = true;
                sortType = "desc";
                defaultSubTabIndex = 3;
                break;
            default:
                break;
        }
    }

    /**
     * With a defaultKeyword it searches it at once as a default request. Otherwise it starts the
     * hot-word and history requests side by side.
     */
    public final void startInitialSearch() {
        if (!UiUtils2.isEmptyString(defaultKeyword)) {
            showLoadingView();
            searchEditText.removeTextChangedListener(searchTextWatcher);
            doSearch(true, defaultKeyword);
        } else {
            loadSearchContent();
            loadSearchHistory();
        }
    }

    /**
     * It does nothing if the input method service is unavailable. Hiding uses the window token of
     * the search view.
     */
    public final void toggleSoftKeyboard(boolean isShow) {
        Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(object instanceof InputMethodManager)) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            inputManager.showSoftInput(searchInputEdit, 0);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else {
            inputManager.hideSoftInputFromWindow(searchInputEdit.getWindowToken(), 0);
        }
    }

    public final void fetchLinkWordsAsync(final String keyword) {
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                requestLinkWords(keyword);
            }
        });
    }

    public final void requestLinkWords(final String keyword) {
        fetchLinkWordsNow(keyword);
    }

    /**
     * Stamps the response with the keyword it was requested for, so showLinkWords can ignore it if
     * the box text has changed since. Null responses and errors leave the current suggestions as
     * they are.
     */
    public final void fetchLinkWordsNow(final String keyword) {
        VmallDataRepository.getInstance().querySearchLinkWord(new CommonCallback<SearchLinkWordResponse>() {
            @Override
            public void onResponseSucceed(SearchLinkWordResponse response) {
                if (response == null) {
                    return;
                }
                response.setKeyword(keyword);
                onLinkWordsReceived(response);
            }

            @Override
            public void onResponseError(String errorCode, String errorMessage) {
            }
        }, this, keyword);
    }

    /**
     * Resets isFirstLoad, so an empty next response shows the no-result state. A request is sent
     * only when reload is true, using the box text and the current default-request flag.
     */
    public final void refreshSearchResults(boolean reload) {
        isFirstLoad = true;
        if (reload) {
            String queryText = getQueryText();
            doSearch(isDefaultRequest, queryText);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Never returns null: a null query becomes the empty string.
     */
    public final String getQueryText() {
        CharSequence text = searchInputEdit.getQuery();
        if (text == null) {
            return "";
        }
        return text.toString();
    }

    /**
     * Sends one page request for searchKey. A null key is ignored. A request for page 1 clears the
     * shown list first, and the lastLoadedPage check then blocks a second request for the same
     * page.
     */
    public final void doSearch(boolean isDefault, final String searchKey) {
        if (searchKey == null) {
            return;
        }
        toggleSoftKeyboard(false);
        // 输入完成，当进行搜索查询，自动补充机制状态为关闭
        isLinkWordEnabled = false;
        final String queryText = searchKey;
        // The list and footer are reset before the duplicate check, so a page-1 call clears the
        // screen even when the request itself is then skipped.
        if (this.pageNum == 1) {
            productList.clear();
            resultAdapter.setFooterView(104);
            refreshResultAdapter();
            // 可能在滑动中
            backTopButton.setVisibility(View.GONE);
        }
        // Example: the first search sets lastLoadedPage to 1, and a footer tap before the response
        // still sees pageNum 1 and returns here. Once showResults sets pageNum to 2, the next tap
        // requests page 2.
        if (lastLoadedPage == this.pageNum) {
            return;
        }
        lastLoadedPage = this.pageNum;
        ArrayMap<String, String> params = new ArrayMap<>(10);
        // The keyword is URL-encoded as UTF-8, and the raw text is sent if encoding throws. Pages
        // are always 20 items.
        try {
            params.put("keyword", URLEncoder.encode(queryText, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            params.put("keyword", queryText);
        }
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", String.valueOf(20));
        params.put("wrongWordCheck", "true");
        params.put("searchFlag", "0");
        params.put("isHighlight", "true");

        // Non-default requests add sort field and direction. Default requests send neither and
        // move the tab bar back to relevance with the neutral price icon.
        if (!isDefault) {
            // 选择其他tab
            LogUtil.i(TAG, "this is not defaut request");
            params.put("searchSortField", "" + sortField);
            params.put("searchSortType", sortType);
        } else {
            subTabWidget.setSubTabScrollingOffsets(0, 0.0F);
            subTabWidget.setSubTabSelected(0);
            updateSortTabTitle("asc", true);
        }

        params.put("searchChannel", "1");

        sendSearchRequest(params);

        // 后修改isDefaultRequest对象
        this.isDefaultRequest = isDefault;
    }

    /**
     * When offline no request is sent. The no-network notice shows, and refresh is set to repeat
     * the search.
     */
    public final void sendSearchRequest(final ArrayMap<String, String> params) {
        // 无网络时直接提示
        if (NetworkUtil.isNetworkAvailable(this)) {
            ThreadPoolUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    fetchSearchResultsFromCache(params);
                }
            });
        } else {
            handleSearchError(1);
        }
    }

    /**
     * Reads the stored history-clear time, 0 if history was never cleared, and passes it with the
     * search parameters.
     */
    public final void fetchSearchResultsFromCache(ArrayMap<String, String> params) {
        requestSearchResults(params, preferences.getLong("app_clear_search_time", 0L));
    }

    /**
     * A null response or a transport error shows the service-busy notice, with refresh repeating
     * the search. A response marked unsuccessful shows the no-result state instead.
     */
    public final void requestSearchResults(final ArrayMap<String, String> params, final long clearSearchTime) {
        VmallDataRepository.getInstance().querySearchResult(new CommonCallback<SearchResultResponse>() {
            @Override
            public void onResponseSucceed(SearchResultResponse response) {
                if (response == null) {
                    handleRequestError(1);
                    return;
                }
                if (response.getIsSuccess()) {
                    searchResultResponse = response;
                    int resultType = response.getResultType();
                    onSearchResult(resultType);
                } else {
                    hideLoadingView();
                    showViewState(3);
                }
            }

            @Override
            public void onResponseError(String errorCode, String errorMessage) {
                handleRequestError(1);
            }
        }, this, params, clearSearchTime);
    }

    /**
     * For type 1 it shows the recommend-word line when the server sent one, or hides it otherwise.
     * refreshAfterResult then renders the list for every result type.
     */
    public void onSearchResult(int resultType) {
        if (resultType == 1) {
            String searchKeyword = getQueryText();
            hideLoadingView();
            String recommendWord = searchResultResponse.getRecommendWord();
            if (TextUtils.isEmpty(recommendWord)) {
                recommendWordView.setVisibility(View.GONE);
            } else {
                recommendWordView.setVisibility(View.VISIBLE);
                String text = getResources().getString(R.string.search_recommend_result2,
                        "\"" + searchKeyword + "\"", "\"" + recommendWord + "\"");
                int keywordLength = searchKeyword.length();
                // Each span covers the word plus its two quotes. Example: keyword "tv" (length 2)
                // found at index 5 is coloured from 5 to 5 + 2 + 2 = 9, which is the four
                // characters of the quoted "tv".
                int keywordIndex = text.indexOf("\"" + searchKeyword + "\"");
                int recommendIndex = text.indexOf("\"" + recommendWord + "\"");
                int recommendLength = recommendWord.length();
                SpannableString spannable = new SpannableString(text);
                int highlightColor = R.color.emui_color_8;
                ForegroundColorSpan keywordSpan = new ForegroundColorSpan(
                        ContextCompat.getColor(getBaseContext(), highlightColor));
                ForegroundColorSpan recommendSpan = new ForegroundColorSpan(
                        ContextCompat.getColor(getBaseContext(), highlightColor));
                // 高亮范围包含两侧的引号
                spannable.setSpan(keywordSpan, keywordIndex, keywordIndex + 2 + keywordLength, 33);
                spannable.setSpan(recommendSpan, recommendIndex, recommendIndex + 2 + recommendLength, 33);
                recommendWordView.setText(spannable);
            }
        }
        refreshAfterResult();
    }

    /**
     * Collects the product ids of the latest response, skipping null entries, before the worker
     * starts. It then requests their tag photos off the UI thread. It serves both normal results
     * and recommendations.
     */
    public final void fetchTagPhotosIfNeeded() {
        List<ProductModelInfo> list = searchResultResponse.getResultList();
        final List productIds = new ArrayList(10);
        if (list != null) {
            for (ProductModelInfo tmp : list) {
                if (tmp == null) {
                    continue;
                }
                productIds.add(tmp.getProductId());
            }
        }
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                fetchTagPhotos(productIds);
            }
        });
    }

    public final void fetchTagPhotos(final List<String> productIds) {
        requestTagPhotos(productIds);
    }

    /**
     * On success it adds the photos to tagPhotoMap and refreshes the result adapter, and a success
     * without a photo list only refreshes. Errors and unsuccessful responses change nothing.
     */
    public final void requestTagPhotos(final List<String> productIds) {
        VmallDataRepository.getInstance().queryTagPhoto(new CommonCallback<TagPhotoResponse>() {
            @Override
            public void onResponseSucceed(TagPhotoResponse response) {
                if (response != null && response.getIsSuccess()) {
                    List<TagPhotoResponse.TagPhoto> photoList = response.getPhotoList();
                    if (photoList == null) {
                        refreshResultAdapter();
                        return;
                    }
                    addTagPhotoList(photoList);
                }
            }

            @Override
            public void onResponseError(String errorCode, String errorMessage) {
            }
        }, this, productIds);
    }

    /**
     * Null entries are skipped, and a later photo with the same id replaces the earlier one.
     */
    public final void addTagPhotoList(List<TagPhotoResponse.TagPhoto> photoList) {
        for (TagPhotoResponse.TagPhoto tmp : photoList) {
            if (tmp == null) {
                continue;
            }
            String id = tmp.getId();
            tagPhotoMap.put(id, tmp);
        }
        refreshResultAdapter();
    }

    /**
     * Pushes the current productList and tagPhotoMap into the result adapter and redraws it. Call
     * it after any change to either.
     */
    public final void refreshResultAdapter() {
        if (resultAdapter != null) {
            resultAdapter.setTagPhotoList(tagPhotoMap);
            resultAdapter.setSearchResultList(productList);
            resultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 列表风格转换
     */
    public final void toggleStyle() {
        if (UiUtils2.isFastClick()) {
            return;
        }
        // The icon shows the style a tap would switch to: list style shows the grid icon, and grid
        // style shows the list icon.
        if (isListStyle) {
            isListStyle = false;
            styleChangeView.setImageResource(R.mipmap.listview_style_list);
        } else {
            isListStyle = true;
            styleChangeView.setImageResource(R.mipmap.listview_style_grid);
        }
        // The choice is saved asynchronously. Margins are recomputed before the layout manager is
        // swapped, and updateResultPadding already reads the new isListStyle.
        preferences.putBooleanAsync("SEARCH_SHOW", isListStyle);

        updateLayoutMargins();
        setResultLayoutManager(isListStyle);
    }

    // flag为0时，点击刷新重新加载热词；否则重新发起搜索
    public void handleSearchError(int flag) {
        // Flags 0 and 1 both show the no-network notice and differ only in what refresh does. Flag
        // 7 keeps the last results on screen when there are any. Other values only hide the
        // loading view.
        hideLoadingView();
        if (flag == 0) {
            showViewState(4);
            isRefreshPending = true;
        }

        if (flag == 1) {
            showViewState(4);
            isRefreshPending = false;
        }

        if (flag == 7) {
            if (searchResultResponse != null) {
                showResults(searchResultResponse);
            } else {
                showViewState(4);
            }
            isRefreshPending = false;
        }
    }

    /**
     * Same branching as handleSearchError, but with the service-busy notice (state 5) instead of
     * no-network.
     */
    public void handleRequestError(int error) {
        hideLoadingView();
        if (error == 0) {
            showViewState(5);
            isRefreshPending = true;
        }

        if (error == 1) {
            showViewState(5);
            isRefreshPending = false;
        }

        if (error == 7) {
            if (searchResultResponse != null) {
                showResults(searchResultResponse);
            } else {
                showViewState(5);
            }
            isRefreshPending = false;
        }
    }

    public final void handleHotWords(HotWordResponse response) {
        // 热词请求返回后隐藏加载视图
        hideLoadingView();

        // A null or unsuccessful response shows service busy, with refresh set to reload hot
        // words.
        if (response == null || !response.getIsSuccess()) {
            handleRequestError(0);
            return;
        }
        List<HotWordResponse.HotWord> list = response.getHotWordList();
        // Sorting happens before the words are extracted, so the shown order follows priority.
        // Null items are skipped when building the string list.
        sortHotWords(list);
        List<String> hotWordList = new ArrayList<>(10);
        if (list != null) {
            for (HotWordResponse.HotWord tmp : list) {
                if (tmp == null) {
                    continue;
                }
                hotWordList.add(tmp.getWord());
            }
        }
        this.hotWordList = UiUtils2.buildHotWordMaps(hotWordList);
        renderHotWords();
    }

    /**
     * Removes every null entry in place and then sorts by ascending priority value.
     * Collections.sort is stable, so equal priorities keep their server order.
     */
    public final void sortHotWords(List<HotWordResponse.HotWord> list) {
        if (list == null) {
            return;
        }
        list.removeAll(Collections.singleton(null));
        // 按优先级重新排序
        Collections.sort(list, (paramT1, paramT2) -> compareHotWordPriority(paramT1, paramT2));
    }

    /**
     * Ascending comparison of getPriority. For example 3 against 5 gives -1, so the item with 3
     * comes first. A null argument compares as equal.
     */
    public static int compareHotWordPriority(HotWordResponse.HotWord hw1, HotWordResponse.HotWord hw2) {
        if (hw1 == null || hw2 == null) {
            return 0;
        }
        if (hw1.getPriority() > hw2.getPriority()) {
            return 1;
        } else if (hw1.getPriority() == hw2.getPriority()) {
            return 0;
        }
        return -1;
    }

    /**
     * 渲染热词列表
     */
    public final void renderHotWords() {
        hideLoadingView();

        refreshLayout.setVisibility(View.GONE);

        // Without a default keyword, the search_product string is used. curKeyWord from the intent
        // takes precedence as the hint.
        if (TextUtils.isEmpty(defaultKeyword)) {
            defaultKeyword = getResources().getString(R.string.search_product);
        }

        if (!TextUtils.isEmpty(curKeyWord)) {
            searchInputEdit.setQueryHint(curKeyWord);
        } else {
            // Only the first '|'-separated part is kept, e.g. "a|b|c" becomes "a". This also
            // overwrites defaultKeyword itself, which startInitialSearch may later search.
            if (defaultKeyword.contains("|")) {
                defaultKeyword = defaultKeyword.split("\\|")[0];
            }
            searchInputEdit.setQueryHint(defaultKeyword);
        }

        // With no hot words it hides the result-related views and returns without changing
        // viewState.
        if (UiUtils2.isEmptyList(hotWordList)) {
            hideAllContent();
            return;
        }

        // 热词展示
        hotWordLayout.setWidth(computeHotWordWidth(hotWordLayout.getContext()));
        int marginSize = LayoutSizeUtil.dpToPx(this, 8.0F);

        hotWordLayout.setCellMarginLeft(0);

        hotWordLayout.setCellMarginRight(marginSize);
        hotWordLayout.setCellMarginTop(LayoutSizeUtil.dpToPx(this, 8.0F));
        // Words wrap onto at most three lines. The left cell margin is 0, so the first word in
        // each line lines up with the layout edge.
        hotWordLayout.setLineLimit(true, 3);
        hotWordLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (Map<String, String> tmp : hotWordList) {
            View target = inflater.inflate(R.layout.hot_word, null);
            // If the inflated hot_word layout is not a ToggleButton, rendering stops here and
            // state 0 is never shown.
            if (!(target instanceof ToggleButton)) {
                return;
            }
            ToggleButton holder = (ToggleButton) target;
            if (tmp == null) {
                continue;
            }
            String text = tmp.get("hot_word");
            // The word is stored as the view's tag, and bindHotWordButton reads it back as the
            // search key.
            holder.setTag(text);
            if (ScreenUtils.getFontScale(this).isLargerOrEqual(ScreenUtils.FontScale.LARGE)) {
                int verticalMargin = LayoutSizeUtil.dpToPx(4.0F);
                holder.setPadding(holder.getPaddingLeft(), verticalMargin, holder.getPaddingRight(), verticalMargin);
            }
            holder.setText(text);
            holder.setTextOff(text);
            bindHotWordButton(holder);
            hotWordLayout.addView(holder);
        }
        showViewState(0);
    }

    /**
     * In pad landscape it is eight times getItemWidth(24, 24, 12) plus 168, in dp; e.g. an item
     * width of 40 gives 40*8+168 = 488 dp. Spread screens use six times getItemWidth(24, 24, 8)
     * plus 120. Phones take the inset content width minus 24 dp on each side.
     */
    public final int computeHotWordWidth(Context context) {
        if (LayoutSizeUtil.isPadLandscape(context)) {
            return LayoutSizeUtil.dpToPx(LayoutSizeUtil.getItemWidth(context, 24, 24, 12) * 8 + 168);
        } else if (LayoutSizeUtil.isScreenSpreaded(context)) {
            return LayoutSizeUtil.dpToPx(LayoutSizeUtil.getItemWidth(context, 24, 24, 8) * 6 + 120);
        }
        return LayoutSizeUtil.getContentWidthInset(context) - LayoutSizeUtil.dpToPx(24.0F) * 2;
    }

    /**
     * The toggle is unchecked right away, so the button does not stay checked after the tap. The
     * click then shows the transparent result layout and searches the tagged word.
     */
    public final void bindHotWordButton(ToggleButton button) {
        button.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view0) {
                button.setChecked(false);
                resultLayout.setVisibility(View.VISIBLE);
                resultLayout.setBackgroundResource(R.color.transparent);
                // 当前被点击热词
                if (view0 != null && view0.getTag() instanceof String) {
                    String hotWord = (String) view0.getTag();
                    searchWithKeyword(hotWord, false);
                }
                ViewClickInstrumentation.clickOnView(view0);
            }
        });
    }

    /**
     * Refreshes sizes for whichever of hot words, hot area and link list are visible. In states 1
     * and 11 the input view gets a 24 dp left margin and a right margin of getMarginByWidth minus
     * 16 dp, and the result padding is recomputed. In other states only the search layout margins
     * are cleared.
     */
    private void updateLayoutMargins() {
        if (hotWordLayout != null && hotWordLayout.getVisibility() == View.VISIBLE) {
            hotWordLayout.setWidth(computeHotWordWidth(hotWordLayout.getContext()));
        }
        if (hotLayout != null && hotLayout.getVisibility() == View.VISIBLE) {
            setLayoutMargins(hotLayout);
        }
        if (linkListView != null && linkListView.getVisibility() == View.VISIBLE) {
            ViewLayoutUtils.setSideMarginsByMode(linkListView, 0, LayoutSizeUtil.dpToPx(8.0F), 0);
        }
        int contentWidth = ViewLayoutUtils.getMarginByWidth(this) - LayoutSizeUtil.dpToPx(16.0F);
        if (viewState == 11 || viewState == 1) {
            ViewLayoutUtils.setViewMargins(searchLayout, 0, 0, 0, 0);
            ViewLayoutUtils.setViewMargins(searchInputView, LayoutSizeUtil.dpToPx(this, 24.0F), 0, contentWidth, 0);
            updateResultPadding();
        } else {
            ViewLayoutUtils.setViewMargins(searchLayout, 0, 0, 0, 0);
        }
        if (viewState == 11) {
            // When viewState is 11 the recommendation stub is already inflated, because
            // showViewState(11) inflates it before this method runs.
            View recommendLayout = findViewById(R.id.search_recommend_layout);
            View noRelative = findViewById(R.id.no_relative_head_view);
            ViewLayoutUtils.setViewMargins(noRelative, ViewLayoutUtils.getDefaultMargin(noRelative.getContext()), 0,
                    ViewLayoutUtils.getDefaultMargin(noRelative.getContext()), 0);
            int marginSize = LayoutSizeUtil.dpToPx(this, 6.0F);
            // The grid side margin is the default margin minus 6 dp. For example, with a 72 px
            // default and 6 dp equal to 18 px, the margin is 54 px, with an 8 dp top margin.
            int defaultSize = ViewLayoutUtils.getDefaultMargin(recommendLayout.getContext()) - marginSize;
            ViewLayoutUtils.setViewMargins(recommendLayout, defaultSize, LayoutSizeUtil.dpToPx(8.0F),
                    defaultSize, 0);
        }
    }

    /**
     * List style uses no padding. Grid style pads each side by the default margin minus 6 dp, the
     * same formula as the recommendation grid, and refreshes the span count when the adapter,
     * screen column and grid manager all exist.
     */
    public final void updateResultPadding() {
        HwRecyclerView recyclerView = resultRecyclerView;
        if (recyclerView == null) {
            return;
        }
        if (isListStyle) {
            recyclerView.setPadding(0, 0, 0, 0);
        } else {
            int padding = ViewLayoutUtils.getDefaultMargin(recyclerView.getContext()) - LayoutSizeUtil.dpToPx(6.0F);
            resultRecyclerView.setPadding(padding, 0, padding, 0);
            if (resultAdapter != null && getScreenColumn() != null && gridLayoutManager != null) {
                updateGridSpanCount();
            }
        }
    }

    /**
     * Builds the adapter with view type 1 for list and 0 for grid. Both layout managers are
     * created once here, so later style switches only swap them.
     */
    private void initResultList() {
        resultRecyclerView = findViewById(R.id.search_result_list);
        resultAdapter = new SearchResultAdapter(this, isListStyle ? 1 : 0);
        resultAdapter.setOnItemClickListener(resultItemClickListener);
        resultAdapter.setAutoScreenColumn(getScreenColumn());
        // The next page is requested only while pageNum*pageSize of the last response is below
        // totalCount. For example, page 2 of size 20 with 55 total gives 40 < 55, so page 3 loads;
        // at page 3 the product is 60 and the tap does nothing.
        resultAdapter.setOnFooterViewClick(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (searchResultResponse == null) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }

                // 判断是否还有下一页
                int counts = searchResultResponse.getPageNum() * searchResultResponse.getPageSize();
                if (counts < searchResultResponse.getTotalCount()) {
                    // 加载更多
                    resultAdapter.updateFooterStyle(101, true);
                    doSearch(isDefaultRequest, getQueryText());
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        // The initial span count comes from getScreenColumn, which must already return a value at
        // this point.
        gridLayoutManager = new GridLayoutManager(this, getScreenColumn().getColumnCount(),
                LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型为2的条目占满整行
                int type = resultAdapter.getItemViewType(position);
                return (type == 2) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        gridLayoutManager.setSmoothScrollbarEnabled(true);

        resultRecyclerView.setHasFixedSize(true);

        if (isListStyle) {
            resultRecyclerView.setLayoutManager(linearLayoutManager);
        } else {
            resultRecyclerView.setLayoutManager(gridLayoutManager);
        }
        resultRecyclerView.enableOverScroll(true); // 设置overscroll
        resultRecyclerView.enablePhysicalFling(false); // 关闭物理惯性滑动
        resultRecyclerView.addOnScrollListener(resultScrollListener);
        resultRecyclerView.setAdapter(resultAdapter);
    }

    /**
     * Makes the list visible and swaps the layout manager and adapter view type together. It then
     * sets the footer from the last response, rebinds the data and hides the back-to-top button.
     */
    public final void setResultLayoutManager(boolean isList) {
        if (resultRecyclerView.getVisibility() != View.VISIBLE) {
            resultRecyclerView.setVisibility(View.VISIBLE);
        }
        if (isList) {
            resultRecyclerView.setLayoutManager(linearLayoutManager);
            resultAdapter.setViewType(1);
        } else {
            resultRecyclerView.setLayoutManager(gridLayoutManager);
            resultAdapter.setViewType(0);
        }
        updateFooter();
        resultAdapter.setSearchResultList(productList);
        resultAdapter.setTagPhotoList(tagPhotoMap);
        resultAdapter.notifyDataSetChanged();
        backTopButton.setVisibility(View.GONE);
    }

    /**
     * Full-width items (type 2) keep spanning every column because the lookup reads the current
     * span count.
     */
    public final void updateGridSpanCount() {
        gridLayoutManager.setSpanCount(getScreenColumn().getColumnCount());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = resultAdapter.getItemViewType(position);
                return (type == 2) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    /**
     * Footer 102 is set when the last response shows more items beyond pageSize*pageNum. Footer
     * 103 is set when it does not, or when no response exists yet.
     */
    public final void updateFooter() {
        if (searchResultResponse != null
            && searchResultResponse.getPageSize() * searchResultResponse.getPageNum() < searchResultResponse
            .getTotalCount()) {
            resultAdapter.setFooterView(102);
        } else {
            resultAdapter.setFooterView(103);
        }
        refreshResultAdapter();
    }

    /**
     * Acts only on an empty query. It shows hot words, fetching them if none are held; it switches
     * to history when items are held, which overrides state 0; and it always reloads history from
     * the server.
     */
    public final void onQueryCleared(String query) {
        if (UiUtils2.isEmptyString(query)) {
            if (UiUtils2.isEmptyList(hotWordList)) {
                loadSearchContent();
            } else {
                showViewState(0);
            }
            if (!UiUtils2.isEmptyList(searchHistoryItems)) {
                showViewState(8);
            }
            loadSearchHistory();
        }
    }

    public final void onLinkWordsReceived(SearchLinkWordResponse response) {
        // 打开进行联想词展示
        if (isLinkWordEnabled) {
            showLinkWords(response);
        }
    }

    /**
     * Keeps only the keyword of each non-null item. Views change only when the response's keyword
     * still equals the box text.
     */
    public final void showLinkWords(SearchLinkWordResponse response) {
        hideLoadingView();

        if (response == null) {
            return;
        }
        List<SearchLinkWordResponse.SearchLinkWord> lms = response.getWordList();
        linkWords = new ArrayList<>(10);
        for (SearchLinkWordResponse.SearchLinkWord tmp : lms) {
            if (tmp == null) {
                continue;
            }
            linkWords.add(tmp.getKeyword());
        }
        String query = response.getKeyword();
        if (!isSameQuery(query)) {
            return;
        }
        // With suggestions, the adapter is created once and reused, and the suggestion card is
        // shown while results, hot words and history are hidden. With none, the card and result
        // layout are hidden.
        if (!UiUtils2.isEmptyList(linkWords)) {
            if (linkAdapter == null) {
                linkAdapter = new LinkAdapter(this, linkWords);
                linkAdapter.setListener(this);
                linkListView.setAdapter(linkAdapter);
            } else {
                linkAdapter.setLinkDataList(linkWords);
                linkAdapter.notifyDataSetChanged();
            }
            showViewState(10);
            resultLayout.setVisibility(View.GONE);
            noSearchLayout.setVisibility(View.GONE);
            hotLayout.setVisibility(View.GONE);
            setHistoryVisibility(View.GONE);
        } else {
            cardViewRoot.setVisibility(View.GONE);
            resultLayout.setVisibility(View.GONE);
            resultLayout.setBackgroundColor(AppGlobals.getColor(R.color.transparent));
        }
    }

    /**
     * Returns false for an empty or null keyword, even when the box is empty too.
     */
    public final boolean isSameQuery(String queryKeyword) {
        String queryText = getQueryText();
        if (!UiUtils2.isEmptyString(queryKeyword) && TextUtils.equals(queryKeyword, queryText)) {
            return true;
        }
        return false;
    }

    /**
     * lastLoadedPage is reset before the range check. A position outside the current list or a
     * null word does nothing more.
     */
    @Override
    public void onItemClick(int position) {
        if (linkWords == null) {
            return;
        }
        resultLayout.setVisibility(View.VISIBLE);
        lastLoadedPage = 0;
        if (position < 0 || position >= linkWords.size()) {
            return;
        }
        String keyword = linkWords.get(position);
        if (keyword == null) {
            return;
        }
        // Strips the highlight font tags the words may carry, e.g. "<font
        // color='#CA141D'>ph</font>one" becomes "phone", before searching.
        keyword = keyword.replace("<font color=\'#CA141D\'>", "").replace("</font>", "");
        searchWithKeyword(keyword, false);
    }

    /**
     * Appends one page. An empty page switches to no-result only on the first load. A non-empty
     * page shows the list, clears products and photos for page 1, sets the footer, advances
     * paging, hides the cursor and requests tag photos.
     */
    public final void showResults(SearchResultResponse response) {
        if (response == null) {
            return;
        }
        List<ProductModelInfo> resultList = response.getResultList();
        if (!UiUtils2.isEmptyList(resultList)) {
            isFirstLoad = false;
            showViewState(1);
            // 重新加载数据
            if (pageNum == 1) {
                productList.clear();
                tagPhotoMap.clear();
            }
            // These locals shadow the field pageNum. The field becomes the response page plus one,
            // e.g. response page 2 means the next request asks for page 3. totalCount 0 also keeps
            // the load-more footer.
            int pageSize = response.getPageSize();
            int pageNum = response.getPageNum();
            int totalCount = response.getTotalCount();
            // 判断是否还有下一页
            if (totalCount == 0 || (pageSize * pageNum < totalCount)) {
                resultAdapter.setFooterView(102);
            } else {
                resultAdapter.setFooterView(103);
            }
            productList.addAll(resultList);
            refreshResultAdapter();
            this.pageNum = pageNum + 1;

            // 输入完成，当展示搜索结果禁用 光标
            searchEditText.setCursorVisible(false);

            // 请求商品标签图片
            fetchTagPhotosIfNeeded();
        } else {
            if (isFirstLoad) {
                showViewState(3);
            }
        }
    }

    /**
     * A null response changes nothing. Otherwise the response is stored, and history is hidden
     * when unsuccessful or empty. When it has items, the list becomes searchHistoryItems, the
     * adapter is created or refreshed, and state 8 is shown.
     */
    public final void handleSearchHistory(SearchHistoryResponse response) {
        if (response == null) {
            return;
        }
        searchHistoryResponse = response;
        if (!response.getIsSuccess() || UiUtils2.isEmptyList(searchHistoryResponse.getSearchHistoryList())) {
            setHistoryVisibility(View.GONE);
        } else {
            searchHistoryItems = searchHistoryResponse.getSearchHistoryList();
            setHistoryVisibility(View.VISIBLE);
            if (historyAdapter == null) {
                historyAdapter = new SearchHistoryAdapter(searchHistoryItems, this);
                historyListView.setAdapter(historyAdapter);
            } else {
                historyAdapter.setHistoryList(searchHistoryItems);
                historyAdapter.notifyDataSetChanged();
            }
            showViewState(8);
        }
    }

    /**
     * Rebuilds the price tab (index 3) label with an icon: the neutral icon when isNormalIcon is
     * true, otherwise category_sequence_down for "desc" and category_sequence_up for anything
     * else. It does nothing until the widget has more than three tabs.
     */
    private void updateSortTabTitle(String searchSortType, boolean isNormalIcon) {
        String medPrice = getString(R.string.price);
        SpannableString title = null;
        if (isNormalIcon) {
            SearchImageSpan imageSpan = new SearchImageSpan(this, R.mipmap.category_sequence_normal);
            title = UiUtils2.createIconSpan(this, medPrice, imageSpan);
        } else {
            SearchImageSpan imageSpan = new SearchImageSpan(this, "desc".equals(searchSortType)
                ? R.mipmap.category_sequence_down : R.mipmap.category_sequence_up);
            title = UiUtils2.createIconSpan(this, medPrice, imageSpan);
        }
        if (subTabWidget != null && subTabWidget.getSubTabCount() > 3) {
            HwSubTab subTab = subTabWidget.getSubTabAt(3);
            if (subTab == null) {
                return;
            }
            subTab.setText(title);
        }
    }

    /**
     * The first call inflates the history stub and wires the clear button, row taps and a touch
     * listener that hides the keyboard. Nothing happens if the inflated root is not a
     * LinearLayout. Showing the history also shows noSearchLayout, and hiding leaves it unchanged.
     */
    public final void setHistoryVisibility(int visibility) {
        if (historyLayout == null) {
            View target = historyViewStub.inflate();
            if (!(target instanceof LinearLayout)) {
                return;
            }
            historyLayout = (LinearLayout) target;

            TextView textView = historyLayout.findViewById(R.id.search_history_clear);
            historyListView = historyLayout.findViewById(R.id.search_history_list);
            ((View) textView).setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    clearHistory();
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
            setupHistoryList();

            historyListView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 隐藏键盘
                    toggleSoftKeyboard(false);
                    // Returning false leaves the touch to the list, so scrolling and row taps
                    // still work.
                    return false;
                }
            });
        }
        historyLayout.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            noSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the no-result stub on first use, and later calls only change its visibility.
     */
    public final void setNoResultVisibility(int visibility) {
        if (noResultLayout == null) {
            View target = noResultViewStub.inflate();
            if (!(target instanceof LinearLayout)) {
                return;
            }
            noResultLayout = (LinearLayout) target;
        }
        noResultLayout.setVisibility(visibility);
    }

    /**
     * 切换页面展示状态
     *
     * @param state 0:热词 1:搜索结果 3:无结果 4:无网络 5:服务繁忙 6:隐藏结果列表 7:编辑
     *              8:搜索历史 10:联想词 11:推荐商品
     */
    public final void showViewState(int state) {
        // viewState is recorded first because updateLayoutMargins, which runs last, reads it.
        // Values not listed only record the state and update margins.
        viewState = state;
        switch (state) {
            case 0:
                noSearchLayout.setVisibility(View.VISIBLE);
                hideAllContent();
                break;
            case 1:
                showListState();
                break;
            case 3:
                showNoResultState();
                break;
            case 4:
                showNoticeState(NoticeView.NoticeType.NO_NETWORK);
                break;
            case 5:
                showNoticeState(NoticeView.NoticeType.SERVICE_BUSY);
                break;
            case 6:
                resultRecyclerView.setVisibility(View.GONE);
                break;
            case 7:
                styleChangeView.setVisibility(View.GONE);
                break;
            case 8:
                // Shows the history list and then hides result-related views. Hot words are left
                // as they are.
                setHistoryVisibility(View.VISIBLE);
                hideAllContent();
                break;
            case 10:
                cardViewRoot.setVisibility(View.VISIBLE);
                styleChangeView.setVisibility(View.GONE);
                break;
            case 11:
                showRecommendState();
                break;
            default:
                break;
        }
        updateLayoutMargins();
    }

    /**
     * Hides every other content view and shows the refresh layout with the given notice type.
     */
    public final void showNoticeState(NoticeView.NoticeType type) {
        noSearchLayout.setVisibility(View.GONE);
        hotLayout.setVisibility(View.GONE);
        setHistoryVisibility(View.GONE);

        resultLayout.setVisibility(View.GONE);
        setNoResultVisibility(View.GONE);
        setRecommendVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        cardViewRoot.setVisibility(View.GONE);

        noticeView.refreshNotice(type);
        styleChangeView.setVisibility(View.GONE);
    }

    /**
     * Shows the result list and sort tabs and hides hot words, history, notices and the link-word
     * card. The style toggle appears with the icon for the other style.
     */
    public final void showListState() {
        noSearchLayout.setVisibility(View.GONE);
        hotLayout.setVisibility(View.GONE);
        setHistoryVisibility(View.GONE);

        // 进行搜索之后，展示转换视图
        styleChangeView.setVisibility(View.VISIBLE);
        // 转换风格
        if (isListStyle) {
            styleChangeView.setImageResource(R.mipmap.listview_style_grid);
        } else {
            styleChangeView.setImageResource(R.mipmap.listview_style_list);
        }

        resultLayout.setVisibility(View.VISIBLE);
        resultRecyclerView.setVisibility(View.VISIBLE);
        subTabWidget.setVisibility(View.VISIBLE);

        setNoResultVisibility(View.GONE);
        setRecommendVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        cardViewRoot.setVisibility(View.GONE);
    }

    /**
     * The first call inflates the stub and configures the grid and its item listener. Later calls
     * only change visibility.
     */
    public final void setRecommendVisibility(int visibility) {
        if (recommendLayout == null) {
            View target = recommendViewStub.inflate();
            if (!(target instanceof LinearLayout)) {
                return;
            }
            recommendLayout = (LinearLayout) target;
            recommendTextView = (TextView) recommendLayout.findViewById(R.id.recommend_tv);
            recommendGridView = (CustomGridView) recommendLayout.findViewById(R.id.search_recommend_grid);
            recommendGridView.setFixHeight(true);
            recommendGridView.setSameHeight(false);
            recommendGridView.setOnItemClickListener(recommendItemClickListener);
        }
        recommendLayout.setVisibility(visibility);
    }

    /**
     * Same layout as showNoResultState except that the recommendation layout is shown instead of
     * the no-result layout.
     */
    public final void showRecommendState() {
        noSearchLayout.setVisibility(View.GONE);
        hotLayout.setVisibility(View.GONE);
        setHistoryVisibility(View.GONE);
        // 展示结果布局
        resultLayout.setVisibility(View.VISIBLE);

        recommendWordView.setVisibility(View.GONE);
        setNoResultVisibility(View.GONE);
        setRecommendVisibility(View.VISIBLE);
        resultRecyclerView.setVisibility(View.GONE);
        // 隐藏排序视图
        subTabWidget.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        cardViewRoot.setVisibility(View.GONE);
        styleChangeView.setVisibility(View.GONE);
    }

    public final void showNoResultState() {
        noSearchLayout.setVisibility(View.GONE);
        hotLayout.setVisibility(View.GONE);
        setHistoryVisibility(View.GONE);
        // 展示结果布局
        resultLayout.setVisibility(View.VISIBLE);

        recommendWordView.setVisibility(View.GONE);
        setNoResultVisibility(View.VISIBLE);
        setRecommendVisibility(View.GONE);
        resultRecyclerView.setVisibility(View.GONE);
        // 隐藏排序视图
        subTabWidget.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        cardViewRoot.setVisibility(View.GONE);
        styleChangeView.setVisibility(View.GONE);
    }

    /**
     * Hides the result, no-result, recommendation, refresh and link-word views and the style
     * toggle. hotLayout, noSearchLayout and history are left untouched.
     */
    public final void hideAllContent() {
        styleChangeView.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        setNoResultVisibility(View.GONE);
        setRecommendVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        cardViewRoot.setVisibility(View.GONE);
    }

    public final void openProductAt(int position) {
        if (productList == null) {
            return;
        }
        openProductDetail(productList, position);
    }

    /**
     * Out-of-range positions and null items are ignored. The URL template is filled with product
     * id, SKU code and a "?cid=" suffix, which is added only for the jumpFromDuola entry when a
     * source cid is present.
     */
    public final void openProductDetail(List<ProductModelInfo> list, int position) {
        if (position >= 0 && position < list.size()) {
            ProductModelInfo info = list.get(position);
            if (info == null) {
                return;
            }
            ShopNavigator.jumpToProductDetail(this,
                    String.format(Locale.ROOT, ServerConfig.getInstance().getVmallProductUrl(), info.getProductId(),
                    info.getSkuCode(), isJumpFromDuola && !TextUtils.isEmpty(sourceCid) ? "?cid=" + sourceCid : ""),
                    1);
        }
    }

    public final SearchResultAdapter.OnItemClickListener2 resultItemClickListener = new
        SearchResultAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                openProductAt(position);
            }
        };

    /**
     * Grid positions index recommendProductList directly, since the grid adapter was built from
     * that list.
     */
    public AdapterView.OnItemClickListener recommendItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @HAInstrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (recommendProductList == null) {
                ViewClickInstrumentation.clickOnListView(parent, view, position);
                return;
            }
            openProductDetail(recommendProductList, position);
            ViewClickInstrumentation.clickOnListView(parent, view, position);
        }
    };

    /**
     * 输入为空时通知展示默认内容，否则请求联想词
     */
    public final void performSearchNow() {
        String queryText = getQueryText();
        if (!UiUtils2.isEmptyString(queryText)) {
            // Link words are requested only while isLinkWordEnabled is true. After a search it
            // stays false until the user types or taps the box.
            if (isLinkWordEnabled) {
                fetchLinkWordsAsync(queryText);
            }
        } else {
            Message msg = Message.obtain();
            msg.obj = queryText;
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Starts a fresh search. It selects tab 0 without triggering its listener and resets paging
     * and sort state. It then searches the trimmed key, or the hint when the key is empty; a blank
     * key, or an empty key with no hint, shows a toast instead. When isHistorySearch is false the
     * box is also filled with the key.
     */
    public final void searchWithKeyword(String searchKey, boolean isHistorySearch) {
        noSearchLayout.setVisibility(View.GONE);
        // 刷新搜索结果：如重置非默认请求标记，刷新结果tab等
        subTabWidget.setSubTabScrollingOffsets(0, 0.0F);
        isSyncingSubTab = true;
        subTabWidget.setSubTabSelected(0);
        isSyncingSubTab = false;

        searchEditText.removeTextChangedListener(searchTextWatcher);
        cardViewRoot.setVisibility(View.GONE);
        showLoadingView();

        isSortDescending = true;
        isFirstLoad = true;
        pageNum = 1;
        lastLoadedPage = 0;
        isDefaultRequest = true;
        // With false it only resets isFirstLoad. The actual request is the doSearch call below.
        refreshSearchResults(false);

        if (!UiUtils2.isEmptyString(searchKey)) {
            // A key made only of spaces shows a toast, hides the result layout and sends no
            // request.
            if ("".equals(searchKey.trim())) {
                ToastUtil.showBottomToast(this, getString(R.string.input_search_word));
                resultLayout.setVisibility(View.GONE);
                hideLoadingView();
            } else {
                showLoadingView();
                searchEditText.removeTextChangedListener(searchTextWatcher);
                if (!isHistorySearch) {
                    searchInputEdit.setQuery(searchKey, false);
                }
                doSearch(isDefaultRequest, searchKey.trim());
            }
        } else {
            CharSequence queryHint = searchInputEdit.getQueryHint();
            if (!TextUtils.isEmpty(queryHint)) {
                showLoadingView();
                searchEditText.removeTextChangedListener(searchTextWatcher);
                // The hint becomes the query. For example, an empty box with hint "phone" searches
                // "phone".
                searchInputEdit.setQuery(queryHint, false);
                doSearch(isDefaultRequest, queryHint.toString());
            } else {
                ToastUtil.showBottomToast(this, getString(R.string.input_search_word));
                resultLayout.setVisibility(View.GONE);
                hideLoadingView();
            }
        }
        // The watcher is re-attached only after all the programmatic text changes above are done.
        searchEditText.addTextChangedListener(searchTextWatcher);
    }

    /**
     * This method detaches the text watcher before searching and re-attaches it afterwards.
     */
    public final void searchKeyword(String searchKeyword) {
        // A blank keyword only shows a toast. Otherwise the trimmed keyword is searched with the
        // current isDefaultRequest while the watcher is detached.
        if ("".equals(searchKeyword.trim())) {
            ToastUtil.showBottomToast(this, getString(R.string.input_search_word));
        } else {
            showLoadingView();
            searchEditText.removeTextChangedListener(searchTextWatcher);
            doSearch(isDefaultRequest, searchKeyword.trim());
            searchEditText.addTextChangedListener(searchTextWatcher);
        }
    }

    /**
     * Tab 0 changes nothing here, so the old sortField and sortType remain. They stay out of the
     * request because isDefaultRequest is true for that tab.
     */
    public final void setSortTab(int position) {
        switch (position) {
            case 1:
                sortField = 2;
                sortType = "desc";
                break;
            case 2:
                sortField = 3;
                sortType = "desc";
                break;
            case 3:
                sortField = 1;
                sortType = (isSortDescending) ? "desc" : "asc";
                updateSortTabTitle(sortType, false);
                break;
            default:
                break;
        }
    }

    /**
     * 展示加载视图，10秒后自动隐藏
     */
    private void showLoadingView() {
        LogUtil.i(TAG, "showLoadingView");
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            // Each call posts another hide task. hideLoadingView removes all pending posts of that
            // task at once.
            handler.postDelayed(hideLoadingTask, 10000L);
        }
    }

    public final void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        handler.removeCallbacks(hideLoadingTask);
    }

    // 热词区域自下而上进入的动画，结束后搜索框获取焦点
    private void animateHotLayoutIn() {
        // The hot area slides from y = 200 px to 0 after a 200 ms delay. It becomes visible when
        // the animation starts, and when the animation ends its top margin is cleared and the
        // search box takes focus.
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("y", 200.0F, 0.0F);
        ObjectAnimator animHotLayou = ObjectAnimator.ofPropertyValuesHolder(hotLayout, pvhY);
        animHotLayou.setStartDelay(200L);
        animHotLayou.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                hotLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (hotLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams hotParams =
                        ((ViewGroup.MarginLayoutParams) hotLayout.getLayoutParams());
                    hotParams.topMargin = 0;
                    hotLayout.setLayoutParams(hotParams);
                }
                searchInputEdit.requestFocus();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animHotLayou.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Hides the keyboard whenever the screen leaves the foreground.
        super.onPause();
        // 隐藏键盘
        toggleSoftKeyboard(false);
    }

    @Override
    public void onDestroy() {
        // Unregisters the notice view's listener and removes the activity from AppManager2,
        // matching the add in onCreate.
        super.onDestroy();
        if (noticeView != null) {
            noticeView.unregisterListener();
        }
        AppManager2.getInstance().removeActivity(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH || v == null || v.getContext() == null
            || !(v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager)) {
            return false;
        }

        InputMethodManager imm = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm.isActive()) {
            // 搜索时，关闭键盘
            toggleSoftKeyboard(false);
        }
        setNoResultVisibility(View.GONE);
        setRecommendVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        searchWithKeyword(getQueryText(), false);
        return true;
    }

    /**
     * 用于监听推荐位Grid列表滑动的监听器
     */
    public final AbsListView.OnScrollListener recommendScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // RecyclerView's IDLE (0) and DRAGGING (1) constants share their values with
            // AbsListView's idle and touch-scroll states, so these comparisons work for the grid.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (view == null || view.getFirstVisiblePosition() == 0 || viewState == 11) {
                    backTopButton.setVisibility(View.GONE);
                } else {
                    if (backTopButton.getVisibility() == View.GONE) {
                        backTopButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // 隐藏键盘
                toggleSoftKeyboard(false);
            }
        }
    };
}
