/*
 * Runs a search screen that shows a web page of results for a typed keyword, with a panel of past
 * searches and recommended topics while no results are showing. Typed text passes through a length
 * filter and a text watcher, and the keyword is held in the shared search proxy. Submitting by the
 * keyboard's search action or a history chip bumps the search counter, loads or reloads the page
 * built from that keyword, and saves the term to a comma-joined history in default preferences.
 * The history and topic panels work only when an intent extra enables them, and like and star
 * events from the event bus are forwarded to the proxy for search lists. Saved-state flags trigger
 * one page reload on resume after the activity is recreated.
 */
package com.huawei.smarthome.discovery.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.AppGlobals;
import cafebabe.BiAnalyticsManager;
import cafebabe.BundleReader;
import cafebabe.DiscoveryBiReporter;
import cafebabe.DiscoveryNavigator;
import cafebabe.DiscoverySearchProxy;
import cafebabe.EventBus4;
import cafebabe.HuaweiSystemUtils;
import cafebabe.JsonUtils3;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.CommunityApi;
import cafebabe.PreferenceUtils;
import cafebabe.RequestCallback2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.FlowTagGroup;
import com.huawei.smarthome.discovery.adapter.DiscoverySearchHotTopicsAdapter;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.discovery.bean.TopicsDataBean;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Receives query changes from its own search view and keyboard actions from the search field;
 * loading the results page is passed on to the base web activity.
 */
public class DiscoverySearchActivity extends BaseDiscoveryH5Activity
    implements SearchView.OnQueryTextListener, TextView.OnEditorActionListener {
    private static final String TAG = "DiscoverySearchActivity";

    /**
     * Gap in dp between history chips, converted to pixels for each chip's side margin.
     */
    private static final int FLOW_MARGIN = 8;

    /**
     * Height in dp above which the history chip area is held at this height instead of wrapping
     * its content.
     */
    private static final int FLOW_MAX_HEIGHT = 90;

    /**
     * Default-preferences key under which the history is stored as one comma-joined string.
     */
    private static final String SEARCH_HISTORY = "discovery_search_history";

    /**
     * Boolean intent extra that turns on the history and hot-topic panels; without it neither is
     * loaded.
     */
    private static final String KEY_IS_SHOW_HOT_TOPICS = "EXTRA_IS_SHOW_HOT_TOPICS";

    /**
     * Saved-state key for whether a search had been submitted before the activity was recreated.
     */
    private static final String SEARCH_STATE = "search_status";

    /**
     * Most history entries kept. It is also used as the initial capacity of several lists, which
     * does not cap their size.
     */
    private static final int MAX_SEARCH_HISTORY_COUNT = 10;

    /**
     * Saved-state key for the last submitted keyword, written only when a search was made.
     */
    private static final String KEY_WORD = "key_word";

    /**
     * Longest query allowed, counted in UTF-16 chars by filterSearchInput.
     */
    private static final int MAX_LENGTH_QUERY = 50;

    /**
     * List types carried in like and star event bundles that this screen acts on; events for other
     * lists are only logged.
     */
    private static final String LIST_TYPE_SEARCH_ALL = "searchAll";

    private static final String LIST_TYPE_SEARCH_CONTENT = "searchContent";

    /**
     * Event bus actions this screen registers for in initData and removes in onDestroy.
     */
    private static final String ACTION_FEED_STAR = "action_discovery_feed_star";

    private static final String ACTION_FEED_LIKE = "action_discovery_feed_like";

    /**
     * Search proxy obtained through getInstance. The keyword held here drives getH5Path,
     * showLoading, loadEntranceUrl and submitSearch, and it is cleared in onDestroy.
     */
    public final DiscoverySearchProxy mSearchModel = DiscoverySearchProxy.getInstance();

    /**
     * Count of submitted searches, read by getSearchSeq and reported on exit.
     */
    public final AtomicInteger mSearchSeq = new AtomicInteger(0);

    /**
     * Load count reported with the search count on exit; it changes only through
     * incrementLoadCount.
     */
    public final AtomicInteger mLoadCount = new AtomicInteger(0);

    /**
     * Search bar; its query feeds the proxy and its window token is used to hide the keyboard.
     */
    public HwSearchView mSearchView;

    public RelativeLayout mSearchHistoryView;

    public FlowTagGroup mHistoryFlowGroup;

    public HwTextView mClearHistoryButton;

    /**
     * Text field inside the search bar that carries the length filter, text watcher and
     * editor-action listener.
     */
    public SearchView.SearchAutoComplete mSearchSrcTextView;

    public RelativeLayout mTopicView;

    public RecyclerView mRecyclerView;

    /**
     * History terms, newest first. It may be a fixed-size Arrays.asList view, so the code replaces
     * it rather than adding to it.
     */
    public List<String> mSearchHistoryList = new ArrayList<>(MAX_SEARCH_HISTORY_COUNT);

    /**
     * Comma-joined form of the history list, as written to preferences.
     */
    public String mSearchHistory;

    /**
     * Keyword of the last submitted search; updateSearchPanel shows results again when the typed
     * text matches it.
     */
    public String mLastSearchWord = "";

    /**
     * Number of recommended topics. It stays 0 until a non-empty list arrives, and the topic panel
     * is shown only when it is above 0.
     */
    public int mTopicCount = 0;

    /**
     * Page type from the intent; 1 selects the whole-house search page in getH5Path.
     */
    public int mIsFromPage = 0;

    /**
     * Set from saved state so that onResume reloads the results page exactly once after
     * recreation.
     */
    public boolean mNeedReloadWeb = false;

    /**
     * True after the first submit; it hides topics that arrive later and is kept across
     * recreation.
     */
    public boolean mIsSearched = false;

    public boolean mIsShowHotTopics = false;

    /**
     * Runs after the chips are laid out, when their real height is known. It removes itself first,
     * so it fires once per renderHistoryChips call, which adds it again. Example: if the cap
     * converts to 270 px, a 180 px group keeps wrap-content height, while a 300 px group is fixed
     * at 270 px.
     */
    public ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int measuredHeight = mHistoryFlowGroup.getHeight();
                mHistoryFlowGroup.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
                int flowMaxHeight = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), FLOW_MAX_HEIGHT);

                // Below the cap the height is set back to wrap-content, so a history that shrinks
                // after an earlier capped pass grows back to its natural height.
                if (measuredHeight < flowMaxHeight) {
                    mHistoryFlowGroup.setLayoutParams(
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    return;
                }

                // Cap the history area height once the tags overflow it
                if (mHistoryFlowGroup.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    // Only LinearLayout params are adjusted; with any other params type the height
                    // stays as it was.
                    LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams)mHistoryFlowGroup.getLayoutParams();
                    layoutParams.height = flowMaxHeight;
                    mHistoryFlowGroup.setLayoutParams(layoutParams);
                }
            }
        };

    /**
     * Sends like and star actions to their handlers. Null events and empty actions are dropped,
     * and any other action is ignored.
     */
    public EventBus4.Listener mEventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }

            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                LogUtil4.warn(true, TAG, " onEvent action is empty");
                return;
            }

            LogUtil4.info(true, TAG, " onEvent event = ", action);
            switch (action) {
                case ACTION_FEED_LIKE:
                    handleWithFeedLike(event.getBundle());
                    break;
                case ACTION_FEED_STAR:
                    handleWithFeedStar(event.getBundle());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_search_h5;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // The base setup runs first, then views are found, click and touch handlers are wired, and
        // intent data is read. The error layout is shown at the end if the device is offline.
        super.initView();

        mProgressLayout = findViewById(R.id.discovery_h5_search_loading);
        mSearchHistoryView = findViewById(R.id.search_history_view);
        mClearHistoryButton = findViewById(R.id.clear_search_history);
        // Clearing empties the stored history, the in-memory list and the chips, then hides the
        // panel.
        mClearHistoryButton.setOnClickListener(v -> {
            updateSearchHistory("");
            mHistoryFlowGroup.clearTags();
            mHistoryFlowGroup.removeAllViews();
            mSearchHistoryView.setVisibility(View.GONE);
            ViewClickInstrumentation.clickOnView(v);
        });
        mHistoryFlowGroup = findViewById(R.id.history_flow_group);
        mTopicView = findViewById(R.id.topic_root);
        mRecyclerView = findViewById(R.id.search_topic_recycle_view);
        ImageView backView = findViewById(R.id.discovery_h5_search_back);
        // In RTL layouts the back arrow moves to the right edge, which matches the wider 62dp
        // right margin that updateSearchBarMargin gives the search bar.
        if (LayoutSizeUtil.isRtlLayout() && backView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams)(backView.getLayoutParams());
            layout.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            backView.setLayoutParams(layout);
            backView.requestLayout();
        }
        backView.setOnClickListener(v -> {
            finish();
            ViewClickInstrumentation.clickOnView(v);
        });
        // The spinner and error screen start hidden; which panel appears is then decided by the
        // intent data and later text changes.
        mProgressLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        // Retry tap: offline, only the click is recorded. Online, topics are fetched again if they
        // are enabled and none arrived, then the page for the current keyword is loaded.
        mErrorLayout.setOnClickListener(v -> {
            LogUtil4.info(true, TAG, "mNetworkErrorLayout click reload");
            if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                LogUtil4.warn(true, TAG, "onClick showNetworkErrorLayout click network not available");
                ViewClickInstrumentation.clickOnView(v);
                return;
            }

            if (mIsShowHotTopics && mTopicCount <= 0) {
                LogUtil4.info(true, TAG, "hot topics is empty, reload");
                requestHotTopics();
            }

            loadEntranceUrl();
            ViewClickInstrumentation.clickOnView(v);
        });
        bindTouchListeners();
        initData();
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNetworkErrorLayout();
        }
    }

    /**
     * The same listener is set on the root, the web view, the error layout and the topic list, so
     * a tap on any of them hides the cursor and the keyboard.
     */
    public final void bindTouchListeners() {
        View.OnTouchListener touchListener = (v, event) -> onSearchTouch(v, event);
        findViewById(R.id.webContentRootView).setOnTouchListener(touchListener);
        mWebView.setOnTouchListener(touchListener);
        mErrorLayout.setOnTouchListener(touchListener);
        mRecyclerView.setOnTouchListener(touchListener);
    }

    /**
     * Returns false so the touch is not consumed; scrolling and clicks in the touched view still
     * work.
     */
    public final boolean onSearchTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mSearchSrcTextView.setCursorVisible(false);
            hideKeyboard();
        }
        return false;
    }

    @Override
    public void initAppBar() {
        mSearchView = findViewById(R.id.discovery_h5_searchbar);
        mSearchView.requestFocusInTouchMode();
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setQueryHint(getString(R.string.discovery_search_placeholder));
        mSearchSrcTextView = mSearchView.findViewById(R.id.search_src_text);
        // The watcher is added before the filter and listeners, and each edit then refreshes which
        // panel is visible.
        addSearchTextWatcher();
        String maxCharToast = AppGlobals.getFormattedString(
            R.string.discovery_search_max_character_toast, MAX_LENGTH_QUERY);
        // A single filter caps input at MAX_LENGTH_QUERY and shows a toast when the field is
        // already full.
        mSearchSrcTextView.setFilters(new InputFilter[] {
            (src, start, end, dst, dstart, dend) ->
                filterSearchInput(maxCharToast, src, start, end, dst, dstart, dend)
        });
        mSearchSrcTextView.setOnEditorActionListener(this);
        mSearchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));

        updateSearchBarMargin();
    }

    /**
     * Room left is the limit minus the current length plus the range being replaced. Returning
     * null keeps the input, "" rejects it, and a subsequence keeps only its head. Example: 48
     * chars present, nothing selected, 5 typed: room is 2, so the first 2 of the 5 are kept. With
     * 50 present, room is 0, so the toast shows and nothing is inserted.
     */
    public final CharSequence filterSearchInput(String maxCharToast, CharSequence src, int start, int end,
        Spanned dst, int dstart, int dend) {
        int resetQueryLimit = MAX_LENGTH_QUERY - dst.length() + (dend - dstart);
        if (resetQueryLimit <= 0) {
            ToastUtil.showBottomToast(this, maxCharToast);
            return "";
        }

        if (resetQueryLimit >= end - start) {
            return null;
        }

        int limitedEnd = start + resetQueryLimit;
        // Do not cut a surrogate pair in half
        if (Character.isHighSurrogate(src.charAt(limitedEnd - 1))) {
            // Example: 3 slots left and "ab" followed by an emoji pasted; the third kept char is
            // the emoji's high half, so only "ab" is inserted.
            int moreLimited = limitedEnd - 1;
            // If the only char that fits is half a pair, nothing is inserted at all.
            if (moreLimited == start) {
                return "";
            }
            return src.subSequence(start, moreLimited);
        }

        return src.subSequence(start, limitedEnd);
    }

    @HAInstrumented
    public final void onSearchFocusChanged(View v, boolean hasFocus) {
        mSearchModel.setKeyword(String.valueOf(mSearchView.getQuery()));
        ViewScrollInstrumentation.focusChangeOnView(v, hasFocus);
    }

    private void initData() {
        // The event listener is registered before the intent check, so like and star events are
        // handled even without an intent.
        registerEventListener(mEventListener);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warn(true, TAG, "initData intent is null");
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        mIsFromPage = safeIntent.getIntExtra("is_from_page_type", 0);
        mNeedReloadWeb = false;
        mIsShowHotTopics = safeIntent.getBooleanExtra(KEY_IS_SHOW_HOT_TOPICS, false);
        // With the panels disabled, neither history nor topics are loaded, so the history list
        // stays empty and mTopicCount stays 0.
        if (!mIsShowHotTopics) {
            return;
        }

        loadSearchHistory();
        requestHotTopics();
    }

    @Override
    public void showLoading() {
        // Without a keyword the spinner is skipped, so the history and topic panels are not
        // hidden.
        if (!mSearchModel.hasKeyword()){
            return;
        }

        showLoadingOnUiThread();
    }

    public final void showLoadingOnUiThread() {
        // Posts the visibility change to the UI thread so it can be requested from any thread.
        runOnUiThread(this::resetLayoutVisibility);
    }

    /**
     * Loading state: only the spinner stays visible; results, error and both panels are hidden
     * until the page reports back.
     */
    public final void resetLayoutVisibility() {
        if (mProgressLayout != null) {
            mProgressLayout.setVisibility(View.VISIBLE);
        }
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.GONE);
        }
        if (mSearchHistoryView != null) {
            mSearchHistoryView.setVisibility(View.GONE);
        }
        if (mTopicView != null) {
            mTopicView.setVisibility(View.GONE);
        }
    }

    /**
     * Called on every edit. Text equal to the last submitted keyword brings the results back;
     * anything else hides them and shows whichever panels have content. Example: after searching
     * "lamp", typing "lamps" shows history, and deleting back to "lamp" shows the results again.
     */
    public final void updateSearchPanel(CharSequence query) {
        if (query == null) {
            return;
        }
        // While the error screen is up, typing does not change it; only a retry or a new load
        // replaces it.
        if (mErrorLayout != null && mErrorLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!TextUtils.isEmpty(mLastSearchWord) && TextUtils.equals(mLastSearchWord, query.toString())) {
            if (mWebView != null) {
                mWebView.setVisibility(View.VISIBLE);
            }
            if (mSearchHistoryView != null) {
                mSearchHistoryView.setVisibility(View.GONE);
            }
            if (mTopicView != null) {
                mTopicView.setVisibility(View.GONE);
            }
        } else {
            LogUtil4.info(true, TAG, "mSearchSrcTextView is empty");
            if (mWebView != null) {
                mWebView.setVisibility(View.GONE);
            }
            if (mSearchHistoryList.size() > 0) {
                if (mSearchHistoryView != null) {
                    mSearchHistoryView.setVisibility(View.VISIBLE);
                }
            }
            if (mTopicCount > 0) {
                if (mTopicView != null) {
                    mTopicView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void loadSearchHistory() {
        // Nothing is shown for an empty or missing stored value, and the panel keeps its layout
        // default.
        mSearchHistory = PreferenceUtils.getStringFromDefaultPrefs(SEARCH_HISTORY);
        if (TextUtils.isEmpty(mSearchHistory)) {
            return;
        }
        // The stored string is split on commas, so a term that itself contains a comma comes back
        // as separate entries.
        mSearchHistoryList = Arrays.asList(PreferenceUtils.getStringFromDefaultPrefs(SEARCH_HISTORY).split(","));
        if (mSearchHistoryList.size() > 0) {
            resetHistoryView();
            mSearchHistoryView.setVisibility(View.VISIBLE);
        } else {
            mSearchHistoryView.setVisibility(View.GONE);
        }
    }

    /**
     * Old chips are removed before new ones are added, so a re-render does not duplicate entries.
     */
    public final void resetHistoryView() {
        mHistoryFlowGroup.clearTags();
        mHistoryFlowGroup.removeAllViews();
        renderHistoryChips();
    }

    /**
     * Builds one single-line chip per history entry. It adds the layout listener again so the
     * area's height can be capped once the chips have been measured.
     */
    public final void renderHistoryChips() {
        ViewGroup.MarginLayoutParams layoutParams =
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int flowMargin = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), FLOW_MARGIN);
        // The gap goes on the trailing side: left in an RTL locale, right otherwise.
        if (LayoutDirectionHelper.getInstance().isRtlLocale()) {
            layoutParams.leftMargin = flowMargin;
        } else {
            layoutParams.rightMargin = flowMargin;
        }
        layoutParams.bottomMargin = FLOW_MARGIN;
        int historyListSize = mSearchHistoryList.size();
        for (int i = 0; i < historyListSize; i++) {
            View layout = LayoutInflater.from(this).inflate(R.layout.discovery_search_history_item, null);
            if (layout instanceof TextView) {
                TextView textView = (TextView)layout;
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                // Empty entries, such as those left by doubled commas, get no chip.
                if (!TextUtils.isEmpty(mSearchHistoryList.get(i))) {
                    String searchHistory = mSearchHistoryList.get(i);
                    textView.setText(searchHistory);
                    mHistoryFlowGroup.addView(textView, layoutParams);
                    // Each chip captures its own term, so a click submits that exact text.
                    textView.setOnClickListener(v -> onHistoryItemClick(searchHistory, v));
                }
            }
        }
        mHistoryFlowGroup.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    public void loadPageOrShowError() {
    }

    @Override
    public void applyStatusBarPadding(int statusBarHeight) {
    }

    @HAInstrumented
    public final void onHistoryItemClick(String item, View view) {
        mSearchSrcTextView.setText(item);
        submitSearch();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Empty input clears the stored history and both in-memory forms. An existing term moves to
     * the front; a new term is prepended and the list is cut to 10. Example: [a,b,c] with "b"
     * gives "b,a,c"; with "d" it gives "d,b,a,c".
     */
    public final void updateSearchHistory(String searchText) {
        if (TextUtils.isEmpty(searchText)) {
            PreferenceUtils.putDefaultString(SEARCH_HISTORY, "");
            mSearchHistoryList = new ArrayList<>(MAX_SEARCH_HISTORY_COUNT);
            mSearchHistory = "";
            return;
        }

        // Move an existing entry to the front, otherwise prepend the new one
        if (isInHistory(searchText)) {
            int searchIndex = mSearchHistoryList.indexOf(searchText);
            List<String> historyList = new ArrayList<>(MAX_SEARCH_HISTORY_COUNT);
            // The index comes from a successful contains check, so both sublists stay within
            // bounds.
            if (searchIndex < mSearchHistoryList.size()) {
                historyList.add(mSearchHistoryList.get(searchIndex));
                historyList.addAll(mSearchHistoryList.subList(0, searchIndex));
                historyList.addAll(mSearchHistoryList.subList(searchIndex + 1, mSearchHistoryList.size()));
                mSearchHistoryList = historyList;
                mSearchHistory = String.join(",", historyList);
                PreferenceUtils.putDefaultString(SEARCH_HISTORY, mSearchHistory);
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(searchText);
            // The comma is added only when entries already exist, so the first term is stored
            // without a trailing separator.
            if (mSearchHistoryList.size() != 0) {
                sb.append(",");
            }
            sb.append(mSearchHistory);
            mSearchHistory = sb.toString();
            mSearchHistoryList = Arrays.asList(mSearchHistory.split(","));
            // Example: an eleventh term pushes the oldest out, and only the first 10 are joined
            // and stored.
            if (mSearchHistoryList.size() > MAX_SEARCH_HISTORY_COUNT) {
                mSearchHistoryList = mSearchHistoryList.subList(0, MAX_SEARCH_HISTORY_COUNT);
                mSearchHistory = String.join(",", mSearchHistoryList);
            }
            PreferenceUtils.putDefaultString(SEARCH_HISTORY, mSearchHistory);
        }
    }

    public final boolean isInHistory(String searchText) {
        return mSearchHistoryList.contains(searchText);
    }

    /**
     * Counts loads for the exit report; the counter is atomic, so callers on any thread are
     * counted.
     */
    public synchronized void incrementLoadCount() {
        mLoadCount.incrementAndGet();
    }

    /**
     * On a pad in landscape the base class's content margin is used. Otherwise the bar gets 62dp
     * on the side where the back arrow sits and 24dp on the other, mirrored for RTL.
     */
    public final void updateSearchBarMargin() {
        if (LayoutSizeUtil.isPadLandscape(this)) {
            updateContentLayoutMargin(mSearchView);
        } else {
            if (!(mSearchView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)mSearchView.getLayoutParams();
            if (LayoutSizeUtil.isRtlLayout()) {
                lp.leftMargin = LayoutSizeUtil.dpToPxFor(this, 24.0F);
                lp.rightMargin = LayoutSizeUtil.dpToPxFor(this, 62.0F);
            } else {
                lp.leftMargin = LayoutSizeUtil.dpToPxFor(this, 62.0F);
                lp.rightMargin = LayoutSizeUtil.dpToPxFor(this, 24.0F);
            }

            mSearchView.setLayoutParams(lp);
            mSearchView.requestLayout();
        }
    }

    @Override
    public String getH5Path() {
        // A page type of 1 opens the whole-house search page; any other value opens the regular
        // one. The keyword is URL-encoded before it is inserted into the URL fragment.
        if (mIsFromPage == 1) {
            // Example: keyword "smart lamp" is encoded to "smart%20lamp", giving
            // "index.html#/searchPage?keyword=smart%20lamp" on the regular path.
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append("index.html#/wholeHouseSearchPage?keyword=");
            pathBuilder.append("%1$s");
            return String.format(pathBuilder.toString(), Uri.encode(mSearchModel.getKeyword()));
        }

        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append("index.html#/searchPage?keyword=");
        pathBuilder.append("%1$s");
        return String.format(pathBuilder.toString(), Uri.encode(mSearchModel.getKeyword()));
    }

    @Override
    public void loadEntranceUrl() {
        if (!mSearchModel.hasKeyword()) {
            if (mErrorLayout != null) {
                mErrorLayout.setVisibility(View.GONE);
            }
            if (mSearchHistoryList.size() > 0) {
                if (mSearchHistoryView != null) {
                    mSearchHistoryView.setVisibility(View.VISIBLE);
                }
            }
            if (mTopicCount > 0) {
                if (mTopicView != null) {
                    mTopicView.setVisibility(View.VISIBLE);
                }
            }
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNetworkErrorLayout();
            return;
        }

        if (mSearchHistoryView != null) {
            mSearchHistoryView.setVisibility(View.GONE);
        }
        if (mTopicView != null) {
            mTopicView.setVisibility(View.GONE);
        }
        // The URL is rebuilt and compared with the previous one, so submitting the same search
        // again reloads the page instead of loading it anew.
        String oldUrl = mEntranceUrl;
        initH5Url();
        if (TextUtils.equals(oldUrl, mEntranceUrl)) {
            LogUtil4.info(true, TAG, "search url is not changed, reload");
            reloadWebView();
        } else {
            super.loadEntranceUrl();
        }
    }

    public final void reloadWebView() {
        // Shows the spinner first (only when a keyword is set), then reloads the current page.
        if (mWebView == null) {
            return;
        }
        showLoading();
        mWebView.reload();
    }

    /**
     * Records only when the panels are enabled and the text is not empty. It updates the stored
     * history, redraws the chips, and sends an analytics event with the OS type and the search
     * text.
     */
    public final void recordSearch(String searchText) {
        if (!mIsShowHotTopics) {
            LogUtil4.info(true, TAG, "not need show search history");
            return;
        }

        if (TextUtils.isEmpty(searchText)) {
            LogUtil4.warn(true, TAG, "searchText is empty");
            return;
        }

        updateSearchHistory(searchText);
        resetHistoryView();
        LinkedHashMap<String, String> recordMap = new LinkedHashMap<>();
        recordMap.put("osType",
            HuaweiSystemUtils.isHarmonyOs() ? "HarmonyOS" : "Android");
        recordMap.put("searchText", searchText);
        BiAnalyticsManager.getInstance(this).onEventExceptUserId(
            "key_discovery_smarthome_product_search", recordMap);
    }

    public final void onTopicClick(int position, TopicsBean topic) {
        // Opens topic detail by id and name with an "allTopics" source; null topics are ignored.
        if (topic == null) {
            return;
        }
        DiscoveryNavigator.startTopicDetailActivity(this, topic.getId(), topic.getName(), "allTopics");
    }

    public final void requestHotTopics() {
        // A failed request hides the topic panel; success is handled by renderHotTopics.
        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object data) {
                LogUtil4.info(true, TAG, "getHotTopics onRequestFailure statusCode = ", statusCode);
                mTopicView.setVisibility(View.GONE);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                renderHotTopics(statusCode, data);
            }
        };
        CommunityApi.getInstance().getRecommendTopics(requestCallback);
    }

    public final void renderHotTopics(int statusCode, Object data) {
        // A non-200 status, null data, unparsable JSON or a missing list each hide the panel.
        // mTopicCount changes only when at least one recommended topic is found.
        LogUtil4.info(true, TAG, "getHotTopics onRequestSuccess statusCode = ", statusCode);
        if (data == null || statusCode != HttpURLConnection.HTTP_OK) {
            mTopicView.setVisibility(View.GONE);
            return;
        }
        TopicsDataBean topicsDataBean = JsonUtils3.parseObjectOfClass(data.toString(), TopicsDataBean.class);
        if (topicsDataBean == null) {
            mTopicView.setVisibility(View.GONE);
            return;
        }
        List<TopicsBean> topicsBeans = topicsDataBean.getTopicsBean();
        if (topicsBeans == null) {
            mTopicView.setVisibility(View.GONE);
            return;
        }

        List<TopicsBean> hotTopics = filterRecommendedTopics(topicsBeans);
        if (hotTopics.size() > 0) {
            mTopicCount = hotTopics.size();
            // Topics are shown in a two-column vertical staggered grid.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);

            mRecyclerView.setAdapter(createTopicsAdapter(hotTopics));
            // Topics that arrive after a search has been submitted stay hidden behind the results.
            mTopicView.setVisibility(mIsSearched ? View.GONE : View.VISIBLE);
        } else {
            mTopicView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps only topics whose recommend value is 1, in their original order, and skips null items.
     */
    public final List<TopicsBean> filterRecommendedTopics(List<TopicsBean> topicsBeans) {
        List<TopicsBean> hotTopics = new ArrayList<>(MAX_SEARCH_HISTORY_COUNT);
        for (TopicsBean topicsBean : topicsBeans) {
            if (topicsBean == null || topicsBean.getRecommend() != 1) {
                continue;
            }

            hotTopics.add(topicsBean);
        }
        return hotTopics;
    }

    public final void addSearchTextWatcher() {
        mSearchSrcTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit decides right away whether results or the panels are visible.
                updateSearchPanel(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onNetworkRecovered() {
        if (!mSearchModel.hasKeyword()) {
            return;
        }
        super.onNetworkRecovered();
    }

    @Override
    public void showNetworkErrorLayout() {
        // Panels are hidden on the UI thread before the base class shows the error screen, so the
        // two never show together.
        runOnUiThread(() -> {
            if (mSearchHistoryView != null) {
                mSearchHistoryView.setVisibility(View.GONE);
            }
            if (mTopicView != null) {
                mTopicView.setVisibility(View.GONE);
            }
        });
        super.showNetworkErrorLayout();
    }

    public final DiscoverySearchHotTopicsAdapter createTopicsAdapter(List<TopicsBean> hotTopics) {
        DiscoverySearchHotTopicsAdapter topicsAdapter =
            new DiscoverySearchHotTopicsAdapter(hotTopics);
        // Item clicks are routed to onTopicClick.
        topicsAdapter.setOnItemClickListener((position, topic) -> onTopicClick(position, topic));
        return topicsAdapter;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Margins are worked out again, since the pad-landscape check can change with the new
        // configuration.
        updateSearchBarMargin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The layout listener is removed and the search and load counts are reported. The shared
        // proxy's data is then cleared and the event listener removed, so nothing reaches a
        // destroyed activity.
        mHistoryFlowGroup.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        DiscoveryBiReporter.reportSearchExit(mSearchSeq.intValue(), mLoadCount.intValue());
        mSearchModel.clearData();
        unregisterEventListener(mEventListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is cleared when a keyword exists, so the keyboard does not pop up over the
        // results.
        if (mSearchModel.hasKeyword()) {
            mSearchView.clearFocus();
        }

        LogUtil4.info(true, TAG, "isNeedReloadWebView:", mNeedReloadWeb);
        if (mNeedReloadWeb) {
            loadEntranceUrl();
        }
        // The flag is reset after one check, so later resumes do not reload again.
        mNeedReloadWeb = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard so it does not stay open after the screen leaves the foreground.
        hideKeyboard();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        mSearchModel.setKeyword(newText);
        if (TextUtils.isEmpty(newText)) {
            showKeyboard();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        mSearchView.clearFocus();
        return false;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }

        if (!mSearchModel.hasKeyword()) {
            ToastUtil.showShortToastById(R.string.discovery_search_content_empty_hint);
            return false;
        }

        if (view == null || view.getContext() == null) {
            return false;
        }

        submitSearch();
        return true;
    }

    /**
     * Order: drop focus, count the search, hide the keyboard, load the page, then remember the
     * keyword, mark the screen as searched and record history. The count rises even if the load
     * ends on the error screen.
     */
    public final void submitSearch() {
        if (!mSearchModel.hasKeyword()) {
            ToastUtil.showShortToastById(R.string.discovery_search_content_empty_hint);
            return;
        }

        mSearchView.clearFocus();
        mSearchSeq.incrementAndGet();
        hideKeyboard();
        loadEntranceUrl();
        mLastSearchWord = mSearchModel.getKeyword();
        mIsSearched = true;
        recordSearch(mSearchModel.getKeyword());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SEARCH_STATE, mIsSearched);
        if (mIsSearched) {
            outState.putString(KEY_WORD, mLastSearchWord);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mIsSearched = savedInstanceState.getBoolean(SEARCH_STATE, false);
        mNeedReloadWeb = mIsSearched;
        if (mIsSearched) {
            mLastSearchWord = savedInstanceState.getString(KEY_WORD, "");
        }
    }

    public final void showKeyboard() {
        // Does nothing when no active input method manager is available.
        InputMethodManager inputMethodManager = getInputMethodManager();
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.showSoftInput(mSearchView, 0);
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT);
    }

    public final void hideKeyboard() {
        // Uses the search bar's window token, so it works whichever view holds focus.
        InputMethodManager inputMethodManager = getInputMethodManager();
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
    }

    @Nullable
    public final InputMethodManager getInputMethodManager() {
        if (!(getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager)) {
            return null;
        }

        InputMethodManager imManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!imManager.isActive()) {
            return null;
        }

        return imManager;
    }

    private void registerEventListener(EventBus4.Listener listener) {
        // Subscribes to the like and star actions only; the 2 is passed through unchanged.
        EventBus4.register(listener, 2, ACTION_FEED_LIKE, ACTION_FEED_STAR);
    }

    private void unregisterEventListener(EventBus4.Listener listener) {
        EventBus4.unregister(listener);
    }

    public final void handleWithFeedLike(Bundle bundle) {
        // For search lists only, passes the post id and the new like state to the proxy under the
        // "isLike" field. Null bundles and other list types are ignored.
        LogUtil4.info(true, TAG, "handleWithFeedLike");
        if (bundle == null) {
            return;
        }

        BundleReader bundleReader = new BundleReader(bundle);
        String listType = bundleReader.getString("listType");
        if (TextUtils.equals(listType, LIST_TYPE_SEARCH_ALL) || TextUtils.equals(listType, LIST_TYPE_SEARCH_CONTENT)) {
            String postId = bundleReader.getString("postId");
            boolean isLikeStatus = bundleReader.getBoolean("isLike");
            DiscoverySearchProxy.getInstance().updateStarStatus(postId, isLikeStatus, "isLike");
        } else {
            LogUtil4.info(true, TAG, "handleWithFeedLike invalid list type");
        }
    }

    public final void handleWithFeedStar(Bundle bundle) {
        // For search lists only, passes the post id and the new star state to the proxy under the
        // "isStar" field. Null bundles and other list types are ignored.
        LogUtil4.info(true, TAG, "handleWithFeedStar");
        if (bundle == null) {
            return;
        }

        BundleReader bundleReader = new BundleReader(bundle);
        String listType = bundleReader.getString("listType");
        if (TextUtils.equals(listType, LIST_TYPE_SEARCH_ALL) || TextUtils.equals(listType, LIST_TYPE_SEARCH_CONTENT)) {
            String postId = bundleReader.getString("postId");
            boolean isLikeStatus = bundleReader.getBoolean("isStar");
            DiscoverySearchProxy.getInstance().updateStarStatus(postId, isLikeStatus, "isStar");
        } else {
            LogUtil4.info(true, TAG, "handleWithFeedStar invalid list type");
        }
    }

    /**
     * Number of searches submitted since the screen opened.
     */
    public int getSearchSeq() {
        return mSearchSeq.intValue();
    }
}
