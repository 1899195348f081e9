/*
 * Runs the scenario search page: on start it either runs a keyword search passed in the intent or
 * requests the recommended search page, and both network calls are handed the SearchHandler, whose
 * message codes then drive what is shown. Message 3000 fills the hot-word capsules and a random
 * hint, 3001 and 3003 switch to the retry view, 3002 shows or appends keyword results, and
 * ADD_SCENARIO_DETAIL opens a scene detail page. Searches start from the intent, the keyboard
 * search action or search text (searchWithHint), capsule taps (onWordClick) and over-scroll
 * load-more. Each new search resets pageNum to 1 before loadKeywordPage. The fields keyword,
 * searchType, pageNum, hasMore and scenarios are written by these entry points and read back by
 * the handler.
 */
package com.huawei.hiscenario.discovery.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cafebabe.KeyParser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.HotTemplateSearchCallback;
import com.huawei.hiscenario.RecommendSearchCallback;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.hideous.HideousStaggeredLayoutManger;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.discovery.DiscoverySceneDetailActivity;
import com.huawei.hiscenario.discovery.repository.DiscoveryRepository;
import com.huawei.hiscenario.discovery.search.adapter.DiscoverySearchItemAdapter;
import com.huawei.hiscenario.discovery.search.view.SearchCapsuleView;
import com.huawei.hiscenario.discovery.search.view.SearchPageDecoration;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.discovery.RecommendSearchInfo;
import com.huawei.hiscenario.service.bean.discovery.ViewType;
import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.KeyBoardUtils;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.PageExposeUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

public class ScenarioSearchActivity extends AutoResizeToolbarActivity
    implements View.OnClickListener, SearchCapsuleView.OnCapsuleWordClickListener {
    public static final int DEFAULT_ZERO = 0;

    private static final int DEFAULT_ONE = 1;

    /**
     * Message code handled by SearchHandler to open the detail page of a tapped card; it shares
     * the switch with the codes 3000 to 3003.
     */
    private static final int ADD_SCENARIO_DETAIL = 5;

    private static final String KEY_SEARCH_TYPE_DEFAULT = "default_word";

    private static final String KEY_SEARCH_TYPE_CUSTOM = "custom_word";

    private static final String KEY_SEARCH_TYPE_HOT = "hot_word";

    public HwSearchView searchView;

    public DiscoverySearchItemAdapter adapter;

    public EditText searchEditText;

    public ImageView closeButton;

    public LinearLayout hotSearchLayout;

    public SearchCapsuleView capsuleView;

    public LinearLayout recyclerContainer;

    public HwRecyclerView recyclerView;

    public LinearLayout progressLayout;

    public LinearLayout noResultLayout;

    public OverScrollLayout overScrollLayout;

    public ConstraintLayout exceptionView;

    public TextView noDataContent;

    public TextView createSceneText;

    /**
     * Created in onCreateImpl before any request is sent, because every callback is built with
     * this reference.
     */
    public SearchHandler handler;

    /**
     * Result cards shown in the list: replaced by the first page of a search and extended by later
     * pages, so it holds every page loaded so far.
     */
    public List<DiscoveryCardInfo> scenarios;

    public RecommendSearchInfo searchInfo;

    public RecommendSearchInfo.HotTemplatesBean hotTemplates;

    /**
     * Taken from the last result page; it decides whether an over-scroll at the bottom fetches
     * another page.
     */
    public boolean hasMore;

    /**
     * Page last requested; it is set to 1 for each new search and incremented before a load-more
     * request.
     */
    public int pageNum = 1;

    /**
     * Current query text; it is set by the query listener only for text that passes the character
     * and length checks, and also by hint and capsule searches.
     */
    public String keyword;

    public String tabId;

    public String tabName;

    /**
     * Search category sent with analytics: default_word, custom_word or hot_word, or one of the
     * two values chosen in onCreateImpl from tabId.
     */
    public String searchType = KEY_SEARCH_TYPE_DEFAULT;

    public View loadMoreProgress;

    private static final int RECOMMEND_SEARCH = 0;

    private static final int KEYWORDS_SEARCH = 1;

    /**
     * Where the page was opened from, read from the intent; with KEYWORDS_SEARCH, closing the
     * query loads the recommend page on demand in onClick.
     */
    public int keywordsTagFrom = RECOMMEND_SEARCH;

    /**
     * Keywords passed in the intent; when non-empty, a search for them runs at once and the
     * recommend page is not fetched on start.
     */
    public String keywords;

    /**
     * Set to 1 once the close button has fetched the recommend page, so that later presses do not
     * request it again.
     */
    public int searchPageLoaded = 0;

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Margins are applied here only for non-pad screens; for pads setMarginForContent defers
        // to the base class instead.
        ScreenUtils.resetMap();
        setContentView(R.layout.hiscenario_activity_scenario_search);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this,
            R.color.hiscenario_color_sub_background), this);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        keywordsTagFrom = safeIntent.getIntExtra("hiscenario_keywords_tag_from", DEFAULT_ZERO);
        keywords = safeIntent.getStringExtra("hiscenario_keywords");
        tabName = safeIntent.getStringExtra("hiscenario_keywords_tab_name");
        tabId = safeIntent.getStringExtra("hiscenario_discovery_tab_id");

        if (!mAutoScreenColumn.isScreenPad()) {
            int margin;
            if (mAutoScreenColumn.isScreenNormal() || !mAutoScreenColumn.isScreenPad()) {
                margin = mAutoScreenColumn.getBasicLRMargin();
            } else {
                margin = mAutoScreenColumn.getLrMarginForToolbarContent()
                    - SizeUtils.dp2px(12.0F);
            }
            RelativeLayout.LayoutParams linearLayoutParams = FindBugs.cast(
                ((LinearLayout) findViewById(R.id.main)).getLayoutParams());
            linearLayoutParams.setMarginStart(margin);
            linearLayoutParams.setMarginEnd(margin);
        }
        handler = new SearchHandler(this);
        initView();
        initRecyclerView();
        // With preset keywords the search runs at once: the text is placed in the box, the
        // keyboard is hidden and page 1 is requested.
        if (!TextUtils.isEmpty(keywords)) {
            keyword = keywords;
            searchEditText.setText(keyword);
            try {
                // setSelection throws IndexOutOfBoundsException when the position exceeds the text
                // the EditText actually holds; in that case the cursor falls back to 0.
                searchEditText.setSelection(keyword.length());
            } catch (IndexOutOfBoundsException e) {
                FastLogger.warn("cannot pass rangeCheck.");
                searchEditText.setSelection(0);
            }
            KeyBoardUtils.hideKeyBoard(searchView, this);
            pageNum = 1;
            // The category is picked by comparing tabId with "423": an equal id gives
            // search_hot_word, and any other value, null included, gives popular_hot_word.
            searchType = "423".equals(tabId) ? "search_hot_word" : "popular_hot_word";
            loadKeywordPage(pageNum);
            recyclerView.scrollToPosition(DEFAULT_ZERO);
        } else {
            NetworkService.proxy().querySearchPage().enqueue(new RecommendSearchCallback(handler));
        }
        // The spinner is shown on both paths; the handler hides it when results, an empty result
        // or the hot-word page arrive.
        progressLayout.setVisibility(View.VISIBLE);
        // When the ADD_SCENARIO_SWITCH_TAB event is published, this page closes; the event payload
        // is ignored.
        LifeCycleBus.getInstance().subscribe(this, "ADD_SCENARIO_SWITCH_TAB", this::finishActivity);
    }

    private void finishActivity(Object result) {
        finish();
    }

    /**
     * Returning false lets the editor's default handling of the action still run after the search
     * starts.
     */
    private boolean handleEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchWithHint();
        }
        return false;
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        // The base toolbar title is hidden on every resume, since this page draws its own search
        // bar.
        mTitleView.setVisibility(View.GONE);
    }

    @Override
    public final void onPauseImpl() {
        super.onPauseImpl();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void initView() {
        HwImageView ivCancel = findViewById(R.id.iv_cancel);
        searchView = findViewById(R.id.sv_search);
        HwTextView searchTextView = findViewById(R.id.rlv_search);
        hotSearchLayout = findViewById(R.id.hot_search);
        capsuleView = findViewById(R.id.shw_search);
        recyclerContainer = findViewById(R.id.ll_recyclerview);
        recyclerView = findViewById(R.id.recyclerView);
        noResultLayout = findViewById(R.id.search_no_result);
        progressLayout = findViewById(R.id.ll_progress_view);
        overScrollLayout = findViewById(R.id.overScrollLayout);
        exceptionView = findViewById(R.id.cl_exception_view);
        noDataContent = findViewById(R.id.no_data_content);
        createSceneText = findViewById(R.id.crate_new_scenario);
        loadMoreProgress = findViewById(R.id.loadMoreProgressBar);
        searchEditText = findViewById(R.id.search_src_text);

        TextView searchTab = findViewById(R.id.search_tab_name);
        // Falls back to the default hot-search label when no tab name came with the intent.
        CharSequence text = TextUtils.isEmpty(tabName) ? getResources().getText(R.string.hiscenario_hot_search_words) :
            tabName;
        searchTab.setText(text);

        closeButton = findViewById(R.id.search_close_btn);
        closeButton.setContentDescription(getResources().getString(R.string
            .hiscenario_discovery_search_clean));
        closeButton.setOnClickListener(this);

        // The anti-shake listener filters rapid repeat taps. An accepted tap logs the click and
        // opens scene creation with request code 4999, which onActivityResultImpl checks.
        createSceneText.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public final void onEffectiveClick(View view) {
                BiUtils.getHiScenarioClick("click_discovery_search_create_scene_scenario",
                    "page_discovery_search_scenario", "",
                    "", "succ", "", "");
                IntentJumpUtil.jumpForResult(ScenarioSearchActivity.this, "page_discovery_search_scenario",
                    new Intent(ScenarioSearchActivity.this, SceneCreateActivity.class), 4999, false);
            }
        });

        capsuleView.setClickListener(this);
        // Retry: the error view hides itself and requests the recommend page again; the handler
        // then shows the hot words or the error view once more.
        exceptionView.setOnClickListener(v -> {
            exceptionView.setVisibility(View.GONE);
            NetworkService.proxy().querySearchPage().enqueue(new RecommendSearchCallback(handler));
        });

        // Blank header and footer views with a 1dp trigger distance. Refresh stays off, and
        // load-more stays off until a result page reports hasMore.
        overScrollLayout.setHeaderViewId(new View(this));
        overScrollLayout.setFooterViewId(new View(this));
        overScrollLayout.setLoadTriggerDistance(SizeUtils.dp2px(1.0F));
        overScrollLayout.setRefreshEnable(false);
        overScrollLayout.setLoadMoreEnable(false);

        // 无障碍模式下将搜索文字按钮播报为按钮
        searchTextView.setAccessibilityDelegate(new ButtonAccessibilityDelegate());
        searchTextView.setOnClickListener(this);
        ivCancel.setOnClickListener(this);

        searchView.setOnClickListener(this);
        searchView.setFocusable(true);
        // Focus is requested only when no keywords came in; with keywords the search has already
        // started and the keyboard is hidden.
        if (TextUtils.isEmpty(keywords)) {
            searchView.requestFocusFromTouch();
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public final boolean onQueryTextChange(String query) {
                // Set if any pattern removed characters; it accumulates across the loop, so one
                // match is enough to trigger the reset below.
                boolean notAllowedCharsExist = false;
                if (TextUtils.isEmpty(query)) {
                    query = "";
                }
                query = query.trim();
                // Each entry is used with replaceAll, so it is treated as a regular expression and
                // all its matches are stripped from the trimmed query.
                for (String str : StringUtils.NOT_ALLOWED_CHARS) {
                    int lengthBefore = query.length();
                    query = query.replaceAll(str, "");
                    int lengthAfter = query.length();
                    notAllowedCharsExist = lengthBefore != lengthAfter || notAllowedCharsExist;
                }
                // The cleaned text is written back to the box and a toast is shown; keyword is not
                // assigned on this path.
                if (notAllowedCharsExist) {
                    searchView.setQuery(query, false);
                    ToastHelper.showToast(R.string.hiscenario_cannot_contains_special_chars);
                    return false;
                }
                // Runs only after the character check passes. For example, a 70-character query is
                // cut to its first 64 characters, written back, and keyword is left unchanged.
                if (query.length() > 64) {
                    query = SafeString.substring(query, 0, 64);
                    searchView.setQuery(query, false);
                    ToastHelper.showToast(R.string.hiscenario_rename_max_limit);
                    return false;
                }
                keyword = query;
                return false;
            }
        });
        searchEditText.setOnEditorActionListener(this::handleEditorAction);

        // Pull-to-refresh is a no-op here; only the bottom load-more gesture does anything.
        overScrollLayout.setOnRefreshListener(new OverScrollLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // 不刷新
            }

            @Override
            public final void onLoading() {
                // With more pages, pageNum is incremented before the call, so after page 1 this
                // requests page 2. Otherwise the loading state is closed at once so the gesture
                // does not hang.
                if (hasMore) {
                    loadMoreProgress.setVisibility(View.VISIBLE);
                    loadKeywordPage(++pageNum);
                } else {
                    overScrollLayout.loadMoreComplete();
                }
            }
        });
    }

    public final void initRecyclerView() {
        adapter = new DiscoverySearchItemAdapter(mAutoScreenColumn);
        int columnNum;
        // Pads use a fixed 5 columns and other screens ask the column helper, passing 3. The
        // decoration gets the same count so that spacing matches the layout.
        if (mAutoScreenColumn.isScreenPad()) {
            columnNum = 5;
        } else {
            columnNum = mAutoScreenColumn.getColumnNum(3);
        }
        HideousStaggeredLayoutManger layoutManager = new HideousStaggeredLayoutManger(columnNum);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SearchPageDecoration(columnNum));
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        new PageExposeUtil().setRecyclerItemExposeListener(recyclerView);

        adapter.setOnItemClickListener(this::handleItemClick);
    }

    /**
     * Needs a logged-in account. The card's template and tab ids (the local tabId shadows the
     * String field) go to the repository together with this handler.
     */
    private void handleItemClick(BaseQuickAdapter adapterView, View view, int position) {
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            ToastHelper.showToast(R.string.hiscenario_not_login_toast);
            return;
        }
        IDiscoveryCard discoveryCard = adapter.getItem(position);
        long templateId = discoveryCard.getTemplateId();
        long tabId = discoveryCard.getTabId();
        DiscoveryRepository.PositionBundle positionBundle =
            new DiscoveryRepository.PositionBundle(DEFAULT_ZERO, position, templateId, tabId);
        DiscoveryRepository.queryResourceWithTab(null, handler, positionBundle);
    }

    /**
     * Logs the search with the current keyword and searchType, then requests the given page with a
     * page size of 20; the result returns to the handler.
     */
    public final void loadKeywordPage(int page) {
        BiUtils.getHiScenarioClick("click_discovery_search_keyword_scenario",
            "page_discovery_search_scenario", "",
            BiUtils.getContentSearchJson(keyword, searchType), "succ", "", "");
        NetworkService.proxy().querySearchKeyWord(keyword, page, 20).enqueue(
            new HotTemplateSearchCallback(handler));
    }

    @Override
    public void onClick(View view) {
        // The ids are distinct, so at most one of these independent checks runs for a given click.
        int viewId = view.getId();
        if (viewId == R.id.iv_cancel) {
            onBackPressed();
        }

        if (viewId == R.id.rlv_search) {
            searchWithHint();
        }

        if (viewId == R.id.search_close_btn) {
            // The recommend page is fetched here at most once, and only when the page was opened
            // from keywords, since that start path skipped it in onCreateImpl.
            if (keywordsTagFrom == KEYWORDS_SEARCH && searchPageLoaded == 0) {
                NetworkService.proxy().querySearchPage().enqueue(new RecommendSearchCallback(handler));
                searchPageLoaded = 1;
            }
            // Switches back to the hot-word view and clears the query text.
            recyclerContainer.setVisibility(View.GONE);
            hotSearchLayout.setVisibility(View.VISIBLE);
            searchEditText.setText("");
            noResultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Searches the typed keyword as custom_word. With an empty keyword and a hint present, the
     * hint becomes the keyword and the type is default_word; for example, an empty box with hint
     * "Sleep" searches "Sleep".
     */
    public final void searchWithHint() {
        searchType = KEY_SEARCH_TYPE_CUSTOM;
        if (TextUtils.isEmpty(keyword) && searchView.getQueryHint() != null) {
            keyword = searchView.getQueryHint().toString();
            searchEditText.setText(keyword);
            try {
                searchEditText.setSelection(keyword.length());
            } catch (IndexOutOfBoundsException e) {
                FastLogger.warn("cannot pass rangeCheck.");
                searchEditText.setSelection(0);
            }
            searchType = KEY_SEARCH_TYPE_DEFAULT;
        }
        KeyBoardUtils.hideKeyBoard(searchView, this);
        pageNum = 1;
        loadKeywordPage(pageNum);
        progressLayout.setVisibility(View.VISIBLE);
        recyclerView.scrollToPosition(DEFAULT_ZERO);
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        // Reads as follows. For request 1101 (scene detail), only result 5004 matches. For request
        // 4999 (scene creation), any result except 4996 matches. Any other request code never
        // matches. On a match, focus is cleared and the keyboard is hidden.
        if (requestCode == 1101
            ? resultCode == 5004
            : requestCode == 4999
                && 4996 != resultCode) {
            searchView.clearFocus();
            KeyBoardUtils.hideKeyBoard(searchView, this);
        }
    }

    @Override
    public final void setMarginForContent() {
        // Non-pad screens skip the base margins because onCreateImpl already set them on the main
        // layout.
        if (mAutoScreenColumn.isScreenPad()) {
            super.setMarginForContent();
        }
    }

    @Override
    public final void onWordClick(String hotWord) {
        keyword = hotWord;
        searchEditText.setText(keyword);
        try {
            searchEditText.setSelection(keyword.length());
        } catch (IndexOutOfBoundsException e) {
            FastLogger.warn("cannot pass rangeCheck.");
            searchEditText.setSelection(0);
        }
        KeyBoardUtils.hideKeyBoard(searchView, this);
        pageNum = 1;
        searchType = KEY_SEARCH_TYPE_HOT;
        loadKeywordPage(pageNum);
        recyclerView.scrollToPosition(DEFAULT_ZERO);
    }


    @Override
    public final String getPageId() {
        return "page_discovery_search_scenario";
    }

    @Override
    public final String getLastPageId() {
        return "page_discover_scenario";
    }

    /**
     * The activity is held by a weak reference so queued messages do not keep a destroyed page
     * alive; if it is gone, the message is logged and dropped.
     */
    public static class SearchHandler extends SafeHandlerEx {
        public final WeakReference<ScenarioSearchActivity> activityRef;

        public SearchHandler(ScenarioSearchActivity activity) {
            super(activity);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            ScenarioSearchActivity activity = activityRef.get();
            if (activity == null) {
                FastLogger.error("activity recycled. Workflow in current looper might be discarded.");
                return;
            }
            switch (msg.what) {
                case 3000:
                    // The payload is cast to RecommendSearchInfo. The results list and spinner are
                    // hidden, and the hot-word block is shown only when hot words exist.
                    activity.searchInfo = FindBugs.cast(msg.obj);
                    activity.recyclerContainer.setVisibility(View.GONE);
                    activity.progressLayout.setVisibility(View.GONE);
                    if (CollectionUtils.isNotEmpty(activity.searchInfo.getHotSearchKey())) {
                        activity.hotSearchLayout.setVisibility(View.VISIBLE);
                        activity.capsuleView.setHotWords(activity.searchInfo.getHotSearchKey());
                    } else {
                        activity.hotSearchLayout.setVisibility(View.GONE);
                    }
                    if (CollectionUtils.isNotEmpty(activity.searchInfo.getDefaultSearchKey())) {
                        List<String> recommendList = activity.searchInfo.getDefaultSearchKey();
                        int bound = activity.searchInfo.getDefaultSearchKey().size();
                        Random rand = KeyParser.getRandom();
                        // The hint index comes from nextInt(bound), so it is in 0 to bound-1; for
                        // example, 3 default keys give index 0, 1 or 2. A null Random falls back
                        // to the first key.
                        int num = null != rand ? Math.abs(rand.nextInt(bound)) : DEFAULT_ZERO;
                        activity.searchView.setQueryHint(recommendList.get(num));
                    } else {
                        activity.searchView.setQueryHint(activity.getResources().getString(
                            R.string.hiscenario_search_find_scense));
                    }
                    // The hint's exposure is logged only while nothing has been searched, so a
                    // search that has already started is not counted as a hint view.
                    if (TextUtils.isEmpty(activity.keyword)) {
                        String paramStr =
                            BiUtils.getContentSearchWordJson(activity.searchView.getQueryHint().toString());
                        BiExposureBean bean = new BiExposureBean();
                        bean.setPageId("page_discovery_search_scenario");
                        bean.setPageView(activity.searchView.getQueryHint().toString());
                        BiUtils.getHiScenarioExposure(bean, "", paramStr);
                    }
                    break;
                case 3001:
                case 3003:
                    // Both codes give the same view: hot words and results are hidden and the
                    // retry view is shown.
                    activity.hotSearchLayout.setVisibility(View.GONE);
                    activity.recyclerContainer.setVisibility(View.GONE);
                    activity.exceptionView.setVisibility(View.VISIBLE);
                    break;
                case 3002:
                    activity.hotTemplates = FindBugs.cast(msg.obj);
                    if (activity.hotTemplates == null) {
                        break;
                    }
                    // A page above 1 means this reply answers a load-more gesture, so its loading
                    // state is closed here.
                    if (activity.pageNum > 1) {
                        activity.overScrollLayout.loadMoreComplete();
                    }
                    activity.hasMore = activity.hotTemplates.isHasMore();
                    activity.loadMoreProgress.setVisibility(View.GONE);
                    // Load-more is allowed only while the server reports more pages, which keeps
                    // onLoading from requesting past the last page.
                    activity.overScrollLayout.setLoadMoreEnable(activity.hasMore);
                    if (CollectionUtils.isEmpty(activity.hotTemplates.getScenarios())) {
                        activity.noResultLayout.setVisibility(View.VISIBLE);
                        String noResultString =
                            activity.getResources().getString(R.string.hiscenario_search_no_found);
                        String keyWord = activity.keyword;
                        // Keywords longer than 300 characters are shortened and end in "..."
                        // before being put into the no-result message.
                        keyWord = keyWord.length() > 300 ? SafeString.substring(keyWord, 0, 301) + "..." : keyWord;
                        String resultText = String.format(noResultString, keyWord);
                        activity.noDataContent.setText(resultText);
                        String createText =
                            activity.getResources().getString(R.string.hiscenario_search_create_scense);
                        // The scene-creation title is inserted with a space on each side. The
                        // colored span starts one character past the first "%" of the unformatted
                        // template and covers the title's length.
                        String processedText = String.format(createText, " " + activity.getString(R.string
                            .hiscenario_create_title_createScene) + " ");
                        SpannableString spannableString = new SpannableString(processedText);
                        String behindString = activity.getString(R.string.hiscenario_create_title_createScene);
                        int startInedx = createText.indexOf("%") + DEFAULT_ONE;
                        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(
                                R.color.hiscenario_search_create_blue)), startInedx, startInedx + behindString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        activity.createSceneText.setText(spannableString);
                        activity.progressLayout.setVisibility(View.GONE);
                        // An empty result is logged as a failed search with the keyword and
                        // category.
                        BiUtils.getHiScenarioClick("click_discovery_search_null_scene_scenario",
                            "page_discovery_search_scenario", "",
                            BiUtils.getContentSearchJson(activity.keyword, activity.searchType), "fail", "", "");
                    } else {
                        activity.noResultLayout.setVisibility(View.GONE);
                        activity.recyclerContainer.setVisibility(View.VISIBLE);
                        activity.progressLayout.setVisibility(View.GONE);
                        activity.hotSearchLayout.setVisibility(View.GONE);
                        List<DiscoveryCardInfo> list = activity.hotTemplates.getScenarios();
                        if (CollectionUtils.isNotEmpty(list)) {
                            for (DiscoveryCardInfo discoveryCardInfo : list) {
                                // Every card is tagged for background loading and drawn in the
                                // half-background picture layout before display.
                                discoveryCardInfo.setBackgroundLoadTag("discovery");
                                discoveryCardInfo.setViewType(ViewType.HALF_BG_PIC_VIEW);
                            }
                            // Later pages are appended and page 1 replaces the list; for example,
                            // two pages of 20 give 40 cards, and the whole list is passed to the
                            // adapter each time.
                            if (activity.pageNum > 1) {
                                activity.scenarios.addAll(list);
                            } else {
                                activity.scenarios = list;
                            }
                            activity.adapter.setNewData(activity.scenarios);
                        }
                    }
                    break;
                case ADD_SCENARIO_DETAIL:
                    // 场景卡片点击后跳转详情页
                    int searchIndex = msg.arg2;
                    Intent intent = new Intent(AppContext.getContext(), DiscoverySceneDetailActivity.class);
                    // The payload is the scene JSON. The page id joins the page name, keyword and
                    // searchType with "##@@", and the detail page opens with request code 1101.
                    intent.putExtra("sceneJsonString", (String) FindBugs.cast(msg.obj));
                    intent.putExtra("hiscenario_discovery_tab_id", activity.tabId);
                    intent.putExtra("hiscenario_discovery_tab_name", activity.tabName);
                    intent.putExtra("sceneAuthorType", "authorItem");
                    String pageId =
                        "page_discovery_search_scenario" + "##@@" + activity.keyword + "##@@"
                            + activity.searchType;
                    IntentJumpUtil.jumpForResult(activity, pageId, intent,
                        1101, false);
                    List<DiscoveryCardInfo> searchItem = activity.scenarios;
                    // arg2 is used as an index into scenarios and is skipped when the list is
                    // empty or too short; for example, arg2 3 with 2 cards does nothing.
                    if (!CollectionUtils.isNotEmpty(searchItem) || searchItem.size() <= searchIndex) {
                        break;
                    }
                    // The tapped card's usage count is raised locally, for example from 10 to 11,
                    // and only that item is redrawn.
                    searchItem.get(searchIndex).setUsages(searchItem.get(searchIndex).getUsages() + 1L);
                    activity.adapter.notifyItemChanged(searchIndex);
                    break;
                default:
                    // Codes outside those handled above are only logged.
                    FastLogger.error("Impossible, Cannot handle the message.");
                    break;
            }
        }
    }
}
