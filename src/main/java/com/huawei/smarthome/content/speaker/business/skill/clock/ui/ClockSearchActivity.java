/*
 * Runs the alarm-clock content search screen, which switches between three frames: a home frame
 * with history, usage and hotword tabs, a results frame and an autofill frame. Each text change in
 * the search box asks the music cloud for suggestions, and submitting a term posts a paged search
 * to the speaker cloud. The answer's cursor and has-more flag are kept so the list can load
 * further pages. Two sequence counters, mAutofillSeq and mSearchSeq, are captured when a request
 * starts and checked on the UI thread, so late answers from superseded requests are dropped.
 * Search history and usage history are JSON lists held in DbConfig, and the hotword tabs are
 * refreshed from an operation API when the screen is created.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cafebabe.EventBus;
import cafebabe.LogUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.ClockSearchHistoryBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.ClockSearchHotwordBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.ClockSearchResBean;
import com.huawei.smarthome.content.speaker.business.skill.clock.adapter.ClockSearchAutofillAdapter;
import com.huawei.smarthome.content.speaker.business.skill.clock.adapter.ClockSearchResListAdapter;
import com.huawei.smarthome.content.speaker.business.skill.clock.adapter.ClockSearchViewPagerAdapter;
import com.huawei.smarthome.content.speaker.business.skill.clock.listener.EndlessRecyclerOnScrollListener;
import com.huawei.smarthome.content.speaker.business.skill.clock.ui.view.ClockSearchHotwordTabFragment;
import com.huawei.smarthome.content.speaker.business.skill.clock.ui.view.FlowContentLayout;
import com.huawei.smarthome.content.speaker.business.skill.manager.ClockSearchHotwordsManager;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseInitActivity;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.network.ContentOperationCloud;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumnFull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;

/**
 * The screen's state lives in fields written only from UI callbacks or from runOnUiThread blocks,
 * so the network callbacks pass plain results back instead of touching views.
 */
public class ClockSearchActivity extends BaseInitActivity {
    private static final String TAG = "ClockSearchActivity";
    private static final String HW_CHINESE_MEDIUM_FONT = "HwChinese-medium";
    /**
     * Paging cursor: the context value from the last accepted search answer, sent back in the next
     * request body; "" means start from the first page.
     */
    private String mSearchContext = "";
    /**
     * Set from the last answer's more flag and checked before onLoadMore asks for another page;
     * reset to true whenever a new search starts.
     */
    private boolean mHasMoreRes = true;
    /**
     * Set to false just before searchTargetClock writes the term into the edit box, so the text
     * change that causes is not treated as typing.
     */
    private boolean mIsShowAssociation = true;
    /**
     * Incremented on every text change; an autofill answer is shown only if no later change has
     * happened since its request was made.
     */
    private int mAutofillSeq;
    /**
     * Incremented when a new search starts or results are cleared, but not for load-more, so pages
     * of the current search are still accepted and answers to older searches are not.
     */
    private int mSearchSeq;
    private AutoScreenColumnFull mAutoScreenColumnFull;
    private EditText mSeditTextSearch;
    private RecyclerView mSearchResRecyclerview;
    private RecyclerView mAutoFillRecyclerview;
    private View mFrameOne;
    private View mFrameTwo;
    private View mFrameThree;
    private ConstraintLayout mSearchInputLinearLayout;
    private ImageView mBackButton;
    private TextView mSearchBtn;
    private ImageView mClearBtn;
    private TabLayout mHotwordTabLayout;
    private ViewPager2 mHotwordPager;
    private TextView mUsageHistory;
    private TextView mDeleteUsage;
    private TextView mSearchHistory;
    private TextView mDeleteHistory;
    private FlowContentLayout mHistoryFlowContentLayout;
    private FlowContentLayout mUsagedFlowContentLayout;
    private TabLayoutMediator mTabMediator;
    private TabLayoutMediator mRefreshTabMediator;
    /**
     * Handles bus events from other screens: "finish_activity" closes this screen, and
     * "search_target" starts a fresh search for the term carried in the intent's data extra.
     */
    private EventBus.ArkEventListener mEventCall = arkEvent -> {
        // An event with no action or no intent is logged and ignored.
        if (arkEvent == null || TextUtils.isEmpty(arkEvent.getAction())) {
            Log.warn(true, TAG, "eventBus catch null action");
            return;
        }
        Intent intent = arkEvent.getIntent();
        if (intent == null) {
            Log.warn(TAG, "Warning : the mqtt intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String data = safeIntent.getStringExtra(KEY_DATA);
        String action = arkEvent.getAction();
        switch (action) {
            case "finish_activity":
                finish();
                break;
            case "search_target":
                // Same reset as the search button: empty the result list, reset the paging fields
                // and bump mSearchSeq before searching, so no page from an earlier search is
                // appended.
                if (mSearchResRecyclerview == null) {
                    return;
                }
                RecyclerView.Adapter adp = mSearchResRecyclerview.getAdapter();
                if (adp instanceof ClockSearchResListAdapter) {
                    ClockSearchResListAdapter adapter = (ClockSearchResListAdapter) adp;
                    adapter.clear();
                }
                mHasMoreRes = true;
                mSearchContext = "";
                mSearchSeq++;
                searchTargetClock(data);
                break;
            default:
                break;
        }
    };
    private static final String BEARER_ONE = "1";
    private static final String EN_AU = "en-AU";
    private static final String BUY_MUSIC_USER_AGENT = "model=,brand=,rom=,emui=,os=";
    private static final String APPLICATION_JSON = "application/json;charset=utf-8";
    private static final String METHOD_GET = "GET";
    private static final String APIKEY = "apikey";
    private static final String UID = "uid";
    private static final String TOKEN = "token";
    private static final String MEMBER_TYPE = "memberType";
    private static final String DEFAULT_TYPE = "0";
    private static final String TITLE = "title";
    private static final String SUB_TITLE = "subTitle";
    private static final String HIGHEST_QUALITY = "highestQuality";
    private static final String VIP_SONG = "vipSong";
    private static final String ARTIST_NAME = "artistName";
    /**
     * Both tab text sizes are 16 dp, so selecting a tab changes only its typeface.
     */
    private static final int ACTIVE_SIZE = 16;
    private static final int NORMAL_SIZE = 16;
    private static final String STRING_AUTHORIZATION = "Authorization";
    private static final String STRING_CONTENT_TYPE = "Content-Type";
    private static final String USER_AGENT = "User-Agent";
    private static final String API_KEY_SEARCH_MUSIC = "SearchMusic";
    private static final int MARGIN_TOP = 16;
    private static final String X_BEARER = "x-bearer";
    private static final String ACCEPT_LANG = "Accept-Lang";
    private static final String X_UID = "x-uid";
    private static final String X_CLIENT_VERSION = "x-client-version";
    private static final String X_DEVICE_ID = "x-deviceid";
    private static final String PROGRAMS = "programs";
    private static final String RESULT = "result";
    private static final String FIRST_TAB_TAG = "f0";
    private static final String EMPTY_VALUE = "";
    private static final String KEY_CLIENT_VERSION = "clientVersion";
    private static final int FIRST_PAGE_HOTWORDS = 0;
    private static final String URL = "url";
    private static final String METHOD_POST = "POST";
    /**
     * Upper bound on the number of stored search-history entries.
     */
    private static final int MAX_RANGE = 50;
    private static final int INITIAL_CAPACITY_EIGHT = 8;
    private static final String KEY_DATA = "data";
    private static final String KEY_WORDS = "keywords";
    private static final String ALBUM_ID = "albumId";
    private static final int SUCCESS_CODE = 200;
    /**
     * Used as a zero value, both as a map capacity and as the list index for the newest history
     * entry.
     */
    private static final int INITIAL_CAPACITY = 0;
    private static final String KEYWORD = "keyword";
    private static final int NO_MARGIN = 0;
    private static final String CONTEXT = "context";
    private static final String CAPABILITY = "capability";
    private static final String ALARM_SEARCH = "alarmSearch";
    private static final String DEVICE_ID = "deviceId";
    private static final String MORE = "more";
    private static final String TYPE = "type";
    private static final String PARAMETER = "parameter";
    private static final int STATE_TYPE_NUM = 2;
    private static final int FLAG_ZERO = 0;
    /**
     * Restyles the hotword tabs when the pager page changes: the tab at the selected position gets
     * the medium font, and every other tab gets the default typeface.
     */
    private ViewPager2.OnPageChangeCallback mChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            if (mHotwordTabLayout == null) {
                return;
            }
            int tabCount = mHotwordTabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = mHotwordTabLayout.getTabAt(i);
                View customView = tab.getCustomView();
                // Stops at the first tab whose custom view is not a TextView, so any tabs after it
                // keep their old style.
                if (!(customView instanceof TextView)) {
                    Log.warn(TAG, "customView is not textView");
                    return;
                }
                TextView textView = (TextView) customView;
                if (tab.getPosition() == position) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ACTIVE_SIZE);
                    textView.setTypeface(Typeface.create(HW_CHINESE_MEDIUM_FONT, Typeface.NORMAL));
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, NORMAL_SIZE);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mAutoScreenColumnFull.reset();
        setFrameMargin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clock_search_home);
        mAutoScreenColumnFull = new AutoScreenColumnFull(this);
        mSeditTextSearch = findViewById(R.id.editText_search);
        mSearchResRecyclerview = findViewById(R.id.search_res_recyclerview);
        mAutoFillRecyclerview = findViewById(R.id.search_res_autofill);
        // Adds the text watcher. The watcher uses mClearBtn and the frames, which are found a few
        // lines below; this works because no text change happens during onCreate.
        iniEditTextSearch();
        initSearchResRecyclerView();
        initAutoFillRecyclerView();
        mClearBtn = findViewById(R.id.ic_clear_edit);
        initFrame();
        setFrameMargin();
        mHistoryFlowContentLayout = findViewById(R.id.historyFlowContentLayout);
        mUsagedFlowContentLayout = findViewById(R.id.usageFlowContentLayout);
        mUsageHistory = findViewById(R.id.recentlyUse);
        mDeleteUsage = findViewById(R.id.clock_usage_delete);
        // Clearing usage writes an empty string, which refreshUsageLayout treats as "no usage" and
        // answers by hiding the section.
        mDeleteUsage.setOnClickListener(view -> {
            DbConfig.setString("clock_usage_history", "");
            mUsagedFlowContentLayout.clearViews();
            mUsageHistory.setVisibility(View.GONE);
            mDeleteUsage.setVisibility(View.GONE);
        });
        mSearchHistory = findViewById(R.id.recentlySearch);
        mDeleteHistory = findViewById(R.id.clock_history_delete);
        // Same pattern for search history: addSearchHistoryDb treats the emptied value as a list
        // that has not yet been stored.
        mDeleteHistory.setOnClickListener(view -> {
            DbConfig.setString("clock_search_history", "");
            mHistoryFlowContentLayout.clearViews();
            mSearchHistory.setVisibility(View.GONE);
            mDeleteHistory.setVisibility(View.GONE);
        });
        initFrameOneListener();
        initSearchBtn();
        initBackBtn();
        mSearchInputLinearLayout = findViewById(R.id.search_input_linearlayout);
        mSearchInputLinearLayout.setBackground(getResources().getDrawable(R.drawable.custom_rectangle_r20));
        refreshUsageLayout();
        refreshHistoryLayout();
        mHotwordTabLayout = findViewById(R.id.search_tab_layout);
        mHotwordPager = findViewById(R.id.search_view_pager);
        final String[] tabTitles = new String[]{
                getString(R.string.hot_tab), getString(R.string.classic_tab),
                getString(R.string.tiktok_tab), getString(R.string.radio_tab),
                getString(R.string.children_tab)};
        initHotwordPager(tabTitles);
        // Asynchronous. When the answer arrives, parseHomepageData replaces the tab mediator
        // attached by initHotwordPager, so the pager must be set up first.
        requestHomepageData();
        // Registration comes last so an incoming search_target event always finds the result list
        // and adapters in place.
        EventBus.register(mEventCall, STATE_TYPE_NUM, "search_target", "finish_activity");
    }

    @Override
    public void onDestroy() {
        if (mTabMediator != null) {
            mTabMediator.detach();
        }
        mHotwordPager.unregisterOnPageChangeCallback(mChangeCallback);
        EventBus.unregister(mEventCall);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing returns to the home frame, resets the paging fields and invalidates any search
        // still in flight.
        mClearBtn.setOnClickListener(view -> {
            clearSearchRes();
        });
    }

    /**
     * Watches the search box. Empty text shows the home frame, and non-empty typed text requests
     * up to 20 suggestions for the autofill frame.
     */
    public class EditTextEearchWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable editable) {
            // The counter advances before the empty check, so clearing the box also invalidates
            // any suggestion request that has not yet answered.
            int autofillSeq = ++mAutofillSeq;
            if (editable == null || TextUtils.isEmpty(editable.toString())) {
                handleWhenEditTextIsNull();
                return;
            }
            mClearBtn.setVisibility(View.VISIBLE);
            // text set by a search itself skips the autofill request once
            if (!mIsShowAssociation) {
                mIsShowAssociation = true;
                return;
            }
            // Without an authorization token and a stored user id no suggestion request is made,
            // and the current frame stays as it is.
            Map<String, Object> header = new HashMap<>(INITIAL_CAPACITY_EIGHT);
            if (!getHwMusicRequestHeaderSuccess(header)) {
                Log.warn(TAG, "invalid header data");
                return;
            }
            String baseUrl = DomainConfig.getInstance()
                    .getProperty("domain_ailife_url_music_session_new");
            if (TextUtils.isEmpty(baseUrl)) {
                Log.warn(TAG, "getHwMusicData base url null");
                return;
            }
            // The edit-box text is encoded and appended to the domain URL, followed by a
            // fixed request for 20 words.
            String url = DomainManagerUtils.getInstance()
                    .getDomain(DomainKeyEnum.CLOCK_SEARCH_AUTOFILL.name())
                    + Uri.encode(mSeditTextSearch.getText().toString()) + "&wordNum=20";
            // Capacity 0 + 2 = 2, one slot for each entry put below: the url and the method.
            Map<String, String> urlDescMap = new HashMap<>(FIRST_PAGE_HOTWORDS + STATE_TYPE_NUM);
            urlDescMap.put(URL, baseUrl + url);
            urlDescMap.put("method", METHOD_GET);
            ContentSpeakerCloudHttp.sendToMusicCloud(header, new HashMap<>(INITIAL_CAPACITY),
                    new HashMap<>(INITIAL_CAPACITY), urlDescMap, (code, message, body) -> {
                        // Any non-200 code, an empty body, or a body without a keywords array
                        // leaves the screen unchanged.
                        if (code != SUCCESS_CODE || body == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(body.toString())) {
                            return;
                        }
                        JSONObject searchList = JSON.parseObject(body.toString());
                        if (searchList == null) {
                            return;
                        }
                        JSON searchWordsArray = searchList.getJSONArray(KEY_WORDS);
                        if (searchWordsArray == null) {
                            return;
                        }
                        List<String> searchWordsJsonArrList = JSON.parseArray(searchWordsArray.toJSONString(),
                                String.class);
                        runOnUiThread(() -> {
                            // Example: typing "a" then "ab" makes requests with seq 1 and 2. If
                            // the answer for "a" arrives last, 1 != 2 and it is ignored.
                            if (autofillSeq == mAutofillSeq) {
                                refreshFrameVisibility(searchWordsJsonArrList);
                            }
                        });
                    });
        }

        /**
         * Fills headMap with the music-cloud headers and reports whether the required ones could
         * be found. It returns false, with the map only partly filled, when the authorization
         * token or the stored user id is empty. The remaining values are fixed strings.
         */
        private boolean getHwMusicRequestHeaderSuccess(Map<String, Object> headMap) {
            String athorization = ContentSpeakerCloudHttp.getAuthorization();
            if (TextUtils.isEmpty(athorization)) {
                LogUtil.warn(TAG, "getHwMusicRequestHeader authorization null");
                return false;
            }
            headMap.put(STRING_AUTHORIZATION, athorization);
            String userId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.isEmpty(userId)) {
                LogUtil.warn(TAG, "getHwMusicRequestHeader userId null");
                return false;
            }
            headMap.put(STRING_CONTENT_TYPE, APPLICATION_JSON);
            headMap.put(USER_AGENT, BUY_MUSIC_USER_AGENT);
            headMap.put(X_CLIENT_VERSION, "14.1.1.302");
            headMap.put(ACCEPT_LANG, EN_AU);
            headMap.put(X_UID, userId);
            headMap.put(X_BEARER, BEARER_ONE);
            headMap.put(X_DEVICE_ID, "undefined;type=2");
            return true;
        }
    }

    /**
     * Shows the autofill frame with the new suggestions, passing the current box text to the
     * adapter as the search target. It does nothing if the autofill list does not hold the
     * expected adapter.
     */
    private void refreshFrameVisibility(List<String> jsonArrList) {
        runOnUiThread(() -> {
            RecyclerView.Adapter adapter = mAutoFillRecyclerview.getAdapter();
            if (!(adapter instanceof ClockSearchAutofillAdapter)) {
                return;
            }
            ClockSearchAutofillAdapter autofillAdapter = (ClockSearchAutofillAdapter) adapter;
            autofillAdapter.setSearchTarget(mSeditTextSearch.getText().toString());
            autofillAdapter.clearAndaddAll(jsonArrList);
            mFrameThree.setVisibility(View.VISIBLE);
            mFrameOne.setVisibility(View.INVISIBLE);
            mFrameTwo.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Returns to the home frame and sets the hint to the current hotword keyword, which the search
     * button uses when the box is empty.
     */
    private void handleWhenEditTextIsNull() {
        mClearBtn.setVisibility(View.INVISIBLE);
        mFrameOne.setVisibility(View.VISIBLE);
        mFrameTwo.setVisibility(View.INVISIBLE);
        mFrameThree.setVisibility(View.INVISIBLE);
        mSeditTextSearch.setHint(ClockSearchHotwordsManager.getInstance().getKeyWord());
    }

    private void initSearchBtn() {
        mSearchBtn = findViewById(R.id.search_btn);
        mSearchBtn.setOnClickListener(view -> {
            String searchTarget = mSeditTextSearch.getText().toString();
            if (TextUtils.isEmpty(searchTarget)) {
                // With an empty box the hint is searched instead; it holds the hotword keyword set
                // by parseHomepageData or handleWhenEditTextIsNull.
                searchTarget = mSeditTextSearch.getHint().toString();
            }
            if (mSearchResRecyclerview == null) {
                return;
            }
            RecyclerView.Adapter adp = mSearchResRecyclerview.getAdapter();
            if (adp instanceof ClockSearchResListAdapter) {
                ClockSearchResListAdapter adapter = (ClockSearchResListAdapter) adp;
                adapter.clear();
            }
            mHasMoreRes = true;
            mSearchContext = "";
            mSearchSeq++;
            searchTargetClock(searchTarget);
        });
    }

    private void initBackBtn() {
        mBackButton = findViewById(R.id.clock_search_back);
        mBackButton.setOnClickListener(view -> {
            // Back leaves the screen from the home frame. From the results or autofill frame it
            // first returns to home.
            if (mFrameOne.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                clearSearchRes();
            }
        });
    }

    private void initFrameOneListener() {
        // The tag records the home frame's visibility at setup. The listener compares against that
        // value and never updates it, so every layout pass while the visibility differs from it
        // reloads both history lists.
        mFrameOne.setTag(mFrameOne.getVisibility());
        mFrameOne.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int visibility = mFrameOne.getVisibility();
            if ((int) mFrameOne.getTag() == visibility) {
                return;
            }
            refreshHistoryLayout();
            refreshUsageLayout();
        });
    }

    private void refreshUsageLayout() {
        // The stored value is a JSON array of ClockSearchHistoryBean. Only each entry's words are
        // shown, in stored order. An empty value hides the heading and its delete button.
        String usageHistoryJson = DbConfig.getString("clock_usage_history");
        if (!TextUtils.isEmpty(usageHistoryJson)) {
            mUsageHistory.setVisibility(View.VISIBLE);
            mDeleteUsage.setVisibility(View.VISIBLE);
            List<ClockSearchHistoryBean> historyBeen = JSON.parseArray(usageHistoryJson,
                    ClockSearchHistoryBean.class);
            List<String> textList = new ArrayList<>(INITIAL_CAPACITY_EIGHT);
            for (ClockSearchHistoryBean histroyBean : historyBeen) {
                textList.add(histroyBean.getWords());
            }
            mUsagedFlowContentLayout.addViews(textList);
        } else {
            mUsageHistory.setVisibility(View.GONE);
            mDeleteUsage.setVisibility(View.GONE);
        }
    }

    private void refreshHistoryLayout() {
        // Same as refreshUsageLayout, but for the search-history key that addSearchHistoryDb
        // writes with the newest entry first.
        String historyJson = DbConfig.getString("clock_search_history");
        if (!TextUtils.isEmpty(historyJson)) {
            mSearchHistory.setVisibility(View.VISIBLE);
            mDeleteHistory.setVisibility(View.VISIBLE);
            List<ClockSearchHistoryBean> historyBeen = JSON.parseArray(historyJson, ClockSearchHistoryBean.class);
            List<String> textList = new ArrayList<>(INITIAL_CAPACITY_EIGHT);
            for (ClockSearchHistoryBean histroyBean : historyBeen) {
                textList.add(histroyBean.getWords());
            }
            mHistoryFlowContentLayout.addViews(textList);
        } else {
            mSearchHistory.setVisibility(View.GONE);
            mDeleteHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Tabs become scrollable under a big font, an empty language header, or one of the three
     * listed language tags. Otherwise the layout's own tab mode is kept.
     */
    private boolean isNeedScrollTab() {
        if (AarApp.isBigFont()) {
            return true;
        }
        String language = LanguageUtil.getLanguageForHeader();
        if (TextUtils.isEmpty(language)) {
            return true;
        }
        return language.equalsIgnoreCase("en-UK")
                || language.equalsIgnoreCase("bo-CN")
                || language.equalsIgnoreCase("ug-CN");
    }

    /**
     * Attaches the pager adapter, the page-change styling callback and a mediator that builds each
     * tab as a centered TextView. The titles come from the fixed local array, and
     * parseHomepageData later replaces them with titles from the server.
     */
    private void initHotwordPager(String[] tabTitles) {
        if (isNeedScrollTab()) {
            mHotwordTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        mHotwordPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        mHotwordPager.setAdapter(
                new ClockSearchViewPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        mHotwordPager.registerOnPageChangeCallback(mChangeCallback);
        mTabMediator = new TabLayoutMediator(mHotwordTabLayout, mHotwordPager,
                (tab, position) -> {
                    TextView customView = new TextView(ClockSearchActivity.this);
                    // The selected state maps to the first color and every other state to the
                    // second. Each color resource is read as text and parsed.
                    int[][] states = new int[][]{
                            new int[]{android.R.attr.state_selected},
                            new int[]{}};
                    int[] colors = new int[]{
                            Color.parseColor(getResources()
                                    .getString(R.color.react_native_search_cursor)),
                            Color.parseColor(getResources()
                                    .getString(R.color.aar_black))};
                    ColorStateList list = new ColorStateList(states, colors);
                    customView.setGravity(Gravity.CENTER);
                    customView.setText(tabTitles[position]);
                    customView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, NORMAL_SIZE);
                    customView.setTextColor(list);
                    tab.setCustomView(customView);
                });
        mTabMediator.attach();
    }

    /**
     * Gives all three frames the same side margin from AutoScreenColumnFull. Frame one has no top
     * margin, while frames two and three get MARGIN_TOP, in pixels because setMargins takes
     * pixels. Frames whose params are not ConstraintLayout params are left unchanged.
     */
    private void setFrameMargin() {
        int marginSide = mAutoScreenColumnFull.getClockSearchMargin();
        ViewGroup.LayoutParams paramsOne = mFrameOne.getLayoutParams();
        if (paramsOne instanceof ConstraintLayout.LayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ConstraintLayout.LayoutParams) paramsOne;
            mlp.setMargins(marginSide, NO_MARGIN, marginSide, NO_MARGIN);
            mFrameOne.setLayoutParams(mlp);
        }
        ViewGroup.LayoutParams paramsTwo = mFrameTwo.getLayoutParams();
        if (paramsTwo instanceof ConstraintLayout.LayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ConstraintLayout.LayoutParams) paramsTwo;
            mlp.setMargins(marginSide, MARGIN_TOP, marginSide, NO_MARGIN);
            mFrameTwo.setLayoutParams(mlp);
        }
        ViewGroup.LayoutParams paramsThree = mFrameThree.getLayoutParams();
        if (paramsThree instanceof ConstraintLayout.LayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ConstraintLayout.LayoutParams) paramsThree;
            mlp.setMargins(marginSide, MARGIN_TOP, marginSide, NO_MARGIN);
            mFrameThree.setLayoutParams(mlp);
        }
    }

    /**
     * Focuses the box and asks the input method to show the keyboard with flag value 0. The
     * watcher added here handles every later text change, including the ones made in code.
     */
    private void iniEditTextSearch() {
        mSeditTextSearch.setFocusable(true);
        mSeditTextSearch.setHintTextColor(getResources().getColor(R.color.main_tab_text));
        mSeditTextSearch.setFocusableInTouchMode(true);
        mSeditTextSearch.requestFocus();
        mSeditTextSearch.addTextChangedListener(new EditTextEearchWatcher());
        Context context = mSeditTextSearch.getContext();
        Object obj = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (obj instanceof InputMethodManager) {
            InputMethodManager manager = (InputMethodManager) obj;
            manager.showSoftInput(mSeditTextSearch, INITIAL_CAPACITY);
        }
    }

    private void initAutoFillRecyclerView() {
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(this, R.drawable.list_divider));
        mAutoFillRecyclerview.addItemDecoration(dividerItemDecoration);
        mAutoFillRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty; refreshFrameVisibility fills it through the adapter.
        List<String> clockSearchHistoryBeen = new ArrayList<>(INITIAL_CAPACITY_EIGHT);
        mAutoFillRecyclerview.setAdapter(
                new ClockSearchAutofillAdapter(getApplicationContext(), clockSearchHistoryBeen));
    }

    private void initSearchResRecyclerView() {
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider));
        mSearchResRecyclerview.addItemDecoration(dividerItemDecoration);
        mSearchResRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        List<ClockSearchResBean> clockSearchHistoryBeen = new ArrayList<>(INITIAL_CAPACITY_EIGHT);
        mSearchResRecyclerview.setAdapter(
                new ClockSearchResListAdapter(getApplicationContext(), clockSearchHistoryBeen));
        // When the scroll listener calls onLoadMore, the next page is requested for the current
        // box text while the last answer reported more results. mSearchContext carries the cursor,
        // and mSearchSeq is not bumped, so the page is appended.
        mSearchResRecyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (mHasMoreRes) {
                    searchTargetClock(mSeditTextSearch.getText().toString());
                }
            }
        });
    }

    private void initFrame() {
        mFrameOne = findViewById(R.id.frame_one);
        mFrameTwo = findViewById(R.id.frame_two);
        mFrameThree = findViewById(R.id.frame_three);
    }

    /**
     * Builds a tab like the initial mediator, but takes the title from the hotword manager's table
     * names. A position outside that list leaves the tab text blank.
     */
    private void setTabViewText(TabLayout.Tab tab, int position) {
        TextView customView = new TextView(ClockSearchActivity.this);
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
        int[] colors = new int[]{
                Color.parseColor(getResources().getString(R.color.react_native_search_cursor)),
                Color.parseColor(getResources().getString(R.color.aar_black))};
        ColorStateList list = new ColorStateList(states, colors);
        customView.setGravity(Gravity.CENTER);
        if (ClockSearchHotwordsManager.getInstance().getTableNames().size() > position && position >= 0) {
            customView.setText(ClockSearchHotwordsManager.getInstance().getTableNames().get(position));
        }
        customView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, NORMAL_SIZE);
        customView.setTextColor(list);
        tab.setCustomView(customView);
    }

    /**
     * Called on the network callback thread. The hotword manager is refreshed there, and all view
     * work is posted to the UI thread.
     */
    private void parseHomepageData(String homepageData) {
        ClockSearchHotwordsManager.getInstance().refreshData(homepageData);
        runOnUiThread(() -> {
            mSeditTextSearch.setHint(ClockSearchHotwordsManager.getInstance().getKeyWord());
            // ViewPager2's fragment adapter tags fragments as "f" plus the item id, so "f0" finds
            // the first page once it has been created. If it has not, only the hint and the tabs
            // are updated.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("f0");
            if (fragment instanceof ClockSearchHotwordTabFragment) {
                ClockSearchHotwordTabFragment hotPageFragment = (ClockSearchHotwordTabFragment) fragment;
                // Assumes the manager's hotword list has an entry at index 0, used as the first
                // tab's content.
                List<ClockSearchHotwordBean> hotWords = ClockSearchHotwordsManager.getInstance().getHotwords()
                    .get(FIRST_PAGE_HOTWORDS);
                hotPageFragment.getAdapter().clear();
                for (ClockSearchHotwordBean hotwordBean : hotWords) {
                    hotPageFragment.getAdapter().add(hotwordBean);
                }
            }
            // The old mediator has to be detached before a new one is attached to the same tab
            // layout and pager; the new one takes its titles from setTabViewText.
            mTabMediator.detach();
            mRefreshTabMediator = new TabLayoutMediator(mHotwordTabLayout, mHotwordPager,
                    (tab, position) -> setTabViewText(tab, position));
            mRefreshTabMediator.attach();
        });
    }

    /**
     * Any missing or non-200 response is logged and dropped, and the hint and tabs keep their
     * local values. A success reads the whole body as a string and passes it on.
     */
    private void handleResponse(Response response) throws IOException {
        if (response == null) {
            Log.warn(TAG, "handleResponse response is null");
            return;
        }
        if (!response.isSuccessful() || response.code() != SUCCESS_CODE) {
            Log.warn(TAG, "handleResponse fail", response.code());
            response.close();
            return;
        }
        String homepageData = response.body().string();
        parseHomepageData(homepageData);
    }

    /**
     * Requests homepage hotwords with fixed query values; a network failure is only logged.
     */
    private void requestHomepageData() {
        Map<String, Object> queryParams = new HashMap<>(INITIAL_CAPACITY);
        String url = DomainManagerUtils.getInstance().getOperationApi("111")
                + "?type=1&wordNum=10";
        ContentOperationCloud.get(url, queryParams, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                Log.warn(TAG, "fail to requestHomepageData");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleResponse(response);
            }
        });
    }

    /**
     * Resets the search to its starting state. Bumping mSearchSeq makes any pending page answer
     * fail its check, and clearing the text also runs the watcher's empty-text path.
     */
    private void clearSearchRes() {
        mHasMoreRes = true;
        mSearchContext = "";
        mSearchSeq++;
        mSeditTextSearch.getText().clear();
        mFrameOne.setVisibility(View.VISIBLE);
        mFrameTwo.setVisibility(View.INVISIBLE);
        mFrameThree.setVisibility(View.INVISIBLE);
        if (mSearchResRecyclerview == null) {
            return;
        }
        RecyclerView.Adapter adp = mSearchResRecyclerview.getAdapter();
        if (adp instanceof ClockSearchResListAdapter) {
            ClockSearchResListAdapter adapter = (ClockSearchResListAdapter) adp;
            adapter.clear();
        }
    }

    /**
     * setText runs the watcher synchronously, and with mIsShowAssociation false that run only
     * resets the flag. The caret is then moved to the end of the text.
     */
    private void setUiInterface(String searchTarget) {
        mSeditTextSearch.setText(searchTarget);
        mSeditTextSearch.setSelection(searchTarget.length());
        mFrameOne.setVisibility(View.INVISIBLE);
        mFrameTwo.setVisibility(View.VISIBLE);
        mFrameThree.setVisibility(View.INVISIBLE);
    }

    /**
     * Moves the term to the front of the stored history and keeps at most MAX_RANGE entries.
     * Example: [x, y, z] searched for y becomes [y, x, z]; with 50 stored entries a new term makes
     * 51, and subList(0, 50) drops the oldest.
     */
    private void addSearchHistoryDb(String searchTarget) {
        if (TextUtils.isEmpty(searchTarget)) {
            return;
        }
        String historyJson = DbConfig.getString("clock_search_history");
        List<ClockSearchHistoryBean> historyBeen = JSON.parseArray(historyJson, ClockSearchHistoryBean.class);
        // Nothing stored yet (for example after a delete wrote "") starts a new empty list.
        if (historyBeen == null) {
            historyBeen = new ArrayList<>(INITIAL_CAPACITY);
        }
        for (int index = 0; index < historyBeen.size(); index++) {
            // Only the first equal entry is removed, which is enough because every write goes
            // through this method and avoids duplicates.
            if (searchTarget.equals(historyBeen.get(index).getWords())) {
                historyBeen.remove(index);
                break;
            }
        }
        ClockSearchHistoryBean bean = new ClockSearchHistoryBean(searchTarget, DEFAULT_TYPE);
        historyBeen.add(INITIAL_CAPACITY, bean);
        int min = Math.min(MAX_RANGE, historyBeen.size());
        List<ClockSearchHistoryBean> subList = historyBeen.subList(FLAG_ZERO, min);
        DbConfig.setString("clock_search_history", JSON.toJSONString(subList));
    }

    /**
     * Builds {"parameter": {"context": ..., "alarmSearch": true, "keyword": ..., "capability":
     * 1.0}}. The context is "" for a first page, otherwise the stored cursor parsed as a JSON
     * object. If that parse fails, the error is logged and an empty object is returned.
     */
    private org.json.JSONObject getBody(String searchTarget) {
        org.json.JSONObject reqBody = new org.json.JSONObject();
        try {
            org.json.JSONObject param = new org.json.JSONObject();
            if (TextUtils.isEmpty(mSearchContext)) {
                param.put(CONTEXT, "");
            } else {
                param.put(CONTEXT, new org.json.JSONObject(mSearchContext));
            }
            param.put(ALARM_SEARCH, true);
            param.put(KEYWORD, searchTarget);
            param.put(CAPABILITY, 1.0);
            reqBody.put(PARAMETER, param);
        } catch (JSONException ex) {
            Log.error(TAG, "fail to getbody");
        }
        return reqBody;
    }

    /**
     * The user id and the current speaker's device id go into the search headers. With no current
     * speaker the map is returned empty, and searchTargetClock sends it as it is.
     */
    private Map<String, Object> getHeaderMap() {
        String uuid = DataBaseApi.getInternalStorage("last_id");
        DeviceListSingleton deviceListSingleton = DeviceListSingleton.getInstance();
        DeviceInfoEntity deviceInfoEntity = deviceListSingleton.getCurrentSpeaker();
        Map<String, Object> headers = new HashMap<>(INITIAL_CAPACITY_EIGHT);
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "get current aiLifeDevice current device null");
            return headers;
        }
        headers.put(KEY_CLIENT_VERSION, "14.1.1.302");
        headers.put(APIKEY, API_KEY_SEARCH_MUSIC);
        headers.put(UID, uuid);
        headers.put(DEVICE_ID, deviceInfoEntity.getDeviceId());
        return headers;
    }

    /**
     * Converts each object in the programs array into a result bean, in array order, and appends
     * it to the given list. Non-object items are skipped, and fields missing from an item are
     * passed on as null.
     */
    private void formatRequestParams(JSONArray jsonArray, List<ClockSearchResBean> clockSearchResBeen) {
        if (jsonArray == null) {
            return;
        }
        for (Object obj : jsonArray) {
            if (!(obj instanceof JSONObject)) {
                continue;
            }
            JSONObject resultObject = (JSONObject) obj;
            String title = resultObject.getString(TITLE);
            String subTitle = resultObject.getString(SUB_TITLE);
            String highestQuality = resultObject.getString(HIGHEST_QUALITY);
            String type = resultObject.getString(TYPE);
            String memberType = resultObject.getString(MEMBER_TYPE);
            // fastjson getBooleanValue returns false for a missing vipSong.
            boolean vipSong = resultObject.getBooleanValue(VIP_SONG);
            String artisName = resultObject.getString(ARTIST_NAME);
            String token = resultObject.getString(TOKEN);
            String url = resultObject.getString(URL);
            String albumId = resultObject.getString(ALBUM_ID);
            ClockSearchResBean resultBean = new ClockSearchResBean(title, subTitle, highestQuality, type,
                    memberType, artisName, token, url, albumId, vipSong);
            clockSearchResBeen.add(resultBean);
        }
    }

    /**
     * Runs one page of a search. It shows the results frame, records the term in history, and
     * POSTs the body with the current cursor. The callback turns the result into beans and applies
     * them only while mSearchSeq still equals the value captured here.
     */
    private void searchTargetClock(String searchTarget) {
        if (TextUtils.isEmpty(searchTarget)) {
            return;
        }
        // Must be set before setUiInterface, whose setText would otherwise fire a suggestion
        // request and switch to the autofill frame.
        mIsShowAssociation = false;
        setUiInterface(searchTarget);
        addSearchHistoryDb(searchTarget);
        Map<String, Object> header = getHeaderMap();
        org.json.JSONObject reqBody = getBody(searchTarget);
        int searchSeq = mSearchSeq;
        Map<String, Object> params = new HashMap<>(INITIAL_CAPACITY);
        Map<String, String> urlDescMap = new HashMap<>(FIRST_PAGE_HOTWORDS + STATE_TYPE_NUM);
        urlDescMap.put(URL,
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.CLOCK_SEARCH_TARGET_URL.name()));
        urlDescMap.put("method", METHOD_POST);
        ContentSpeakerCloudHttp.sendToSpeakerCloudWithBodyJson(header, reqBody, params, urlDescMap,
                (code, message, body) -> {
                    // Empty bodies and non-200 codes are logged and dropped, leaving the paging
                    // fields unchanged.
                    if (body == null || TextUtils.isEmpty(body.toString())) {
                        Log.warn(true, TAG, "sendAppVersionCode response is null");
                        return;
                    }
                    if (code != SUCCESS_CODE) {
                        Log.warn(true, TAG, "sendAppVersionCode failure", code);
                        return;
                    }
                    JSONObject searchList = JSON.parseObject(body.toString());
                    // Only the result object is read; an answer without one is logged and dropped.
                    JSONObject resultObj = searchList.getJSONObject(RESULT);
                    if (resultObj == null) {
                        Log.warn(true, TAG, "invalid result");
                        return;
                    }
                    // Cursor and the has-more flag are updated on the UI thread while this response
                    // still belongs to the current search. The next onLoadMore reads them to request
                    // the following page.
                    String searchContext = resultObj.getString(CONTEXT);
                    boolean hasMoreRes = resultObj.getBooleanValue(MORE);
                    JSONArray jsonArray = resultObj.getJSONArray(PROGRAMS);
                    List<ClockSearchResBean> clockSearchResBeen = new ArrayList<>(INITIAL_CAPACITY_EIGHT);
                    formatRequestParams(jsonArray, clockSearchResBeen);
                    runOnUiThread(() -> {
                        // Example: a search with seq 3 is superseded by a clear, which makes seq
                        // 4. Its late page finds 3 != 4 and is discarded before it touches the
                        // cursor or the list.
                        if (searchSeq != mSearchSeq) {
                            return;
                        }
                        mSearchContext = searchContext;
                        mHasMoreRes = hasMoreRes;
                        RecyclerView.Adapter postAdapter = mSearchResRecyclerview.getAdapter();
                        if (!(postAdapter instanceof ClockSearchResListAdapter)) {
                            return;
                        }
                        ClockSearchResListAdapter adapter = (ClockSearchResListAdapter) postAdapter;
                        // The has-more flag goes to the adapter along with the new items, and the
                        // box text becomes the target the adapter shows results for.
                        adapter.addAll(clockSearchResBeen, mHasMoreRes);
                        adapter.setSearchTarget(mSeditTextSearch.getText().toString());
                    });
                });
    }
}
