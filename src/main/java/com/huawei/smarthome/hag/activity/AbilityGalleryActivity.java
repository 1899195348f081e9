/*
 * Shows the ability gallery, which is a vertical list of service groups built from the service map
 * that ReportRetryState holds, together with a search box, search history, a result grid and a
 * terms footer. onCreate builds the views and starts a server request with this activity as the
 * ResultCallback14. It then draws whatever services are already cached, and shows the loading
 * state if every service is empty. Each onResult parses the JSON reply into per-service maps keyed
 * by "all_service" and by sub-type names, and stores them back through putServiceMap and
 * AbilityDbManager. refreshAbilityUi then rebuilds the list on the UI thread, or shows the network
 * error layout. showServicesMap and mAbilityList are shared with the rest of the code, and
 * column-dependent work is posted to views because the column count is only known later.
 */
package com.huawei.smarthome.hag.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AbilityListUtils;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.DensityUtils2;
import cafebabe.EventBus3;
import cafebabe.Logger4;
import cafebabe.NavigationBarHelper;
import cafebabe.ReportRetryState;
import cafebabe.ResultCallback14;
import cafebabe.ScoreServiceHelper;
import cafebabe.StringUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.dbtable.operationtable.AbilityDbManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.common.ui.view.CustomGridView;
import com.huawei.smarthome.common.ui.view.RemovableSearchView;
import com.huawei.smarthome.hag.adapter.AbilityMoreAdapter;
import com.huawei.smarthome.hag.adapter.AbilityAdapter;
import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.smarthome.hag.bean.AbilityListBean;
import com.huawei.smarthome.hag.view.SearchHistoryLayout;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 能力中心 -> 搜索能力
 */
public class AbilityGalleryActivity extends AbilityBaseActivity implements ResultCallback14,
    RemovableSearchView.SearchViewCallback, EventBus3.ArkEventListener {
    /**
     * Used by every log call here, including the one in the static TermsLinkSpan.
     */
    public static final String TAG = AbilityGalleryActivity.class.getSimpleName();

    public LinearLayout mLoadingLayout;

    public RelativeLayout mRootLayout;

    public TextView mTermsTextView;

    public LinearLayout mNetworkErrorLayout;

    public LinearLayout mSearchResultLayout;

    public LinearLayout mHistoryContainer;

    public RemovableSearchView mSearchView;

    public CustomGridView mGridView;

    public View mFooterView;

    public AbilityMoreAdapter mMoreAdapter;

    public AbilityAdapter mSearchAdapter;

    public EditText mSearchEditText;

    public SearchHistoryLayout mSearchHistoryLayout;

    public LinearLayout mRemoteSearchHintLayout;

    public LinearLayout mEmptyResultLayout;

    /**
     * Lets the first onResume skip its refresh because onCreate has just built the lists; onCreate
     * sets it back to true as its last step before the loading check.
     */
    public boolean isFirstResume = true;

    // 所有能力信息
    public CopyOnWriteArrayList<AbilityListBean> mAbilityList = new CopyOnWriteArrayList<>();

    /**
     * Order matters: initView creates the views that loadAbilityList shows and hides, and
     * initTermsFooter must create mFooterView before updateFooterView moves it and reads
     * mMoreAdapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger4.infoWithFile(true, TAG, "onCreate enter");
        // Subscribes to the "refresh_ability_gallery" action that onEvent handles.
        EventBus3.register(this, 2, "refresh_ability_gallery");
        setContentView(R.layout.activity_ability_gallery);
        initView();
        // Starts the server request. Its result arrives later through onResult, so loadAbilityList
        // below works only with data already held by ReportRetryState.
        loadServices();
        // The column count is set before loadAbilityList builds the per-service lists.
        AbilityListUtils.initColumnCount(this);
        loadAbilityList();
        initListener();
        initTermsFooter();
        updateFooterView();
        ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadyde");
        isFirstResume = true;
        // loadAbilityList hid the loading layout unconditionally, so it is shown again when
        // nothing is cached. It stays visible until onResult chooses between the list and the
        // error layout.
        if (isAllServiceEmpty()) {
            showLoadingLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume comes straight after onCreate, so no refresh is needed.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        // Only these two names pass the filter in refreshServiceAdapter; they reload the "my
        // service" and recently-used adapters from the current map.
        refreshServiceAdapter(ReportRetryState.getMyServiceName());
        refreshServiceAdapter(ReportRetryState.getRecentlyUsedName());
        try {
            // RecyclerView throws IllegalStateException when told of changes during layout or
            // scrolling, so the refresh is logged and dropped instead of crashing the screen.
            mMoreAdapter.notifyItemRangeChanged(1, 2); // 通知"我的服务"和"最近使用"刷新
        } catch (IllegalStateException e) {
            Logger4.warnWithFile(true, TAG,
                "RecyclerView is computing a layout or scrolling.");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Widths, the grid column count and the search view margin all depend on screen size, so
        // they are recomputed on every configuration change this activity handles itself.
        setupLayoutMargins();
    }

    @Override
    public void onEvent(EventBus3.EventMessage eventMessage) {
        // Events that carry any other action are ignored.
        if (eventMessage == null) {
            return;
        }
        if (TextUtils.equals("refresh_ability_gallery", eventMessage.getAction())) {
            try {
                mMoreAdapter.notifyItemRangeChanged(1, 2); // "我的服务"和"最近使用"中添加或删了服务，通知刷新
            } catch (IllegalStateException e) {
                Logger4.warnWithFile(true, TAG, "RecyclerView refresh exception");
            }
        }
    }

    /**
     * 获取服务信息
     *
     * @param errorCode 错误码
     * @param requestType 逗号分隔的请求信息，第一个字段为请求类型
     * @param msg 服务必要信息
     */
    @Override
    public void onResult(int errorCode, String requestType, @Nullable Object msg) {
        // A null request type returns before the UI refresh below, unlike every other failure
        // path.
        if (requestType == null) {
            Logger4.errorWithFile(true, TAG, "request type is unknown");
            return;
        }
        Logger4.infoWithFile(true, TAG, "errorCode :", errorCode);
        // A non-zero error code or a null payload skips parsing, but the defaults reordering and
        // UI refresh below still run. With no data this shows the network error layout.
        if (errorCode == 0 && msg != null) {
            try {
                // Example: "getFirstTyeService,A" splits into the type and one label, and
                // "getSecondTyeService,A,B" into the type and two labels. If a label field is
                // missing, the index access throws ArrayIndexOutOfBoundsException, which is caught
                // below.
                String[] requestTypes = requestType.split(",");
                if (CommonUtils2.isArrayEmpty(requestTypes)) {
                    Logger4.errorWithFile(true, TAG, "parse msg error");
                    return;
                }
                // 取出请求类型
                String firstRequestType = requestTypes[0];
                // Each branch parses the payload's string form as a JSON array. A payload that is
                // not array text throws JSONException, which is logged, and the refresh below
                // still runs.
                if (TextUtils.equals(firstRequestType, "getAllService")) {
                    onAllServiceResult(new JSONArray(msg.toString()));
                } else if (TextUtils.equals(firstRequestType, "getFirstTyeService")) {
                    JSONArray services = new JSONArray(msg.toString());
                    onFirstTypeServiceResult(requestTypes[1], services);
                } else if (TextUtils.equals(firstRequestType, "getSecondTyeService")) {
                    JSONArray services = new JSONArray(msg.toString());
                    onSecondTypeServiceResult(requestTypes[1], requestTypes[2], services);
                } else {
                    Logger4.warnWithFile(true, TAG, "requestType = ", firstRequestType);
                }
            } catch (JSONException e) {
                Logger4.errorWithFile(true, TAG, "parse json error");
            } catch (ArrayIndexOutOfBoundsException e) {
                Logger4.errorWithFile(true, TAG, "array index is invalid");
            }
        }
        // Runs after every non-null request, whether it succeeded or failed, so default services
        // are moved to the front before the list is rebuilt.
        AbilityListUtils.moveDefaultServicesFirst(ReportRetryState.getServicesList());
        refreshAbilityUi();
    }

    /**
     * 加载服务信息
     */
    private void loadServices() {
        // The cached service list is refreshed first, so the screen has local data while the
        // network request is in flight.
        AbilityListUtils.refreshServicesList();
        getAbilityAndPrivacy();
    }

    public final void getAbilityAndPrivacy() {
        Logger4.infoWithFile(true, TAG,
            "getAbilityAndPrivacy");
        // This activity is the callback, so the answer comes back through onResult.
        ReportRetryState.getInstance().getAbilityListFromServer(this);
        ReportRetryState.getInstance().requestAbilityRefresh();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Service names are set up before the views are built.
        initAbilityData();
        initViews();
        mLoadingLayout = findViewById(R.id.services_loading_layout);
        mNetworkErrorLayout = findViewById(R.id.network_error_layout);
        mRootLayout = findViewById(R.id.searchRoot);
        mSearchResultLayout = findViewById(R.id.ll_search_result);
        mHistoryContainer = findViewById(R.id.ll_search_history);
        mSearchView = findViewById(R.id.search_view_ability);
        mGridView = findViewById(R.id.gridview_search_result);
        mSearchEditText = mSearchView.getSearchEditText();
        View searchIcon = mSearchView.getSearchImageView();
        // 设置无障碍播报
        mSearchView.getSearchCancelImageView().setContentDescription(
            getResources().getString(R.string.ability_search_clear));
        // The search icon is hidden from accessibility services, and the clear button gets its own
        // spoken description above.
        searchIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mSearchView.setActivity(this);
        mSearchView.setCallback(this);
        mSearchView.setAppBarTitle(R.string.ability_gallery);
        mSearchView.setQueryHint(R.string.ability_search_hint);
        mSearchView.setPadLandscapeSearchView(RemovableSearchView.SearchViewDownType.DEFAULT_GRID_MODE);
        // 设置进来的宫格是否为等高模式
        mGridView.setFixHeight(true);
        mGridView.setSameHeight(false);
        // Must run before initSearchResultAndHistory, which sets a listener on the
        // mSearchHistoryLayout found here.
        initRemoteSearchHint();
        initSearchResultAndHistory();
        initSearchEditor();
        // Also stores the search view's app bar in the inherited appBar field, whose measured
        // height calculateGridHeight subtracts.
        DensityUtils2.setPaddingDefault(appBar = mSearchView.getSearchViewAppBar());
        setupLayoutMargins();
    }

    public final void initAbilityData() {
        ReportRetryState.initServiceNames();
    }

    public final void initSearchResultAndHistory() {
        // The adapter starts empty; onQueryTextChanged fills it with matches.
        mSearchAdapter = new AbilityAdapter(this, "searchResult", new ArrayList<>(),
            new AbilityAdapter.ItemActionListener() {
                @Override
                public void onItemClick(AbilityBean abilityBean) {
                    if (abilityBean == null) {
                        Logger4.warnWithFile(true, TAG, "onServiceViewClick abilityBean is null");
                        return;
                    }
                    // A tapped result is recorded in history, and the history header is shown
                    // again, because clearing history hides it.
                    mSearchHistoryLayout.addHistory(abilityBean.getName());
                    if (mRemoteSearchHintLayout != null && mRemoteSearchHintLayout.getVisibility() == View.GONE) {
                        mRemoteSearchHintLayout.setVisibility(View.VISIBLE);
                    }
                    updateRecentlyUsed(abilityBean);
                }

                @Override
                public void onItemLongClick(String type, View view, AbilityBean abilityBean) {
                    // Search results always pass popup index 4, while gallery items derive their
                    // index from their type in initMoreAdapter.
                    showAbilityLongClickPopup(view, 4, abilityBean);
                }
            });
        mSearchAdapter.setIsInSearchStatus(true);
        mGridView.setNumColumns(AbilityListUtils.getColumnCount());
        mGridView.setAdapter(mSearchAdapter);
        mSearchHistoryLayout.setListener(new SearchHistoryLayout.OnHistoryClickListener() {
            @Override
            public void onHistoryClick(String str) {
                if (TextUtils.isEmpty(str)) {
                    Logger4.warnWithFile(true, TAG, "mSearchHistoryLayout click str is empty");
                    return;
                }
                // Moves the tapped entry through addHistory again, then puts its text into the
                // search box and sets the cursor through StringUtils3.
                mSearchHistoryLayout.addHistory(str);
                if (mSearchEditText != null) {
                    mSearchEditText.setText(str);
                    StringUtils3.setEditTextSelection(mSearchEditText, 300);
                }
            }
        });
    }

    /**
     * 搜索编辑框
     */
    public final void initSearchEditor() {
        // Without an edit text, the keyboard search action is never handled.
        if (mSearchEditText == null) {
            Logger4.warnWithFile(true, TAG, "initSearchViewEditText mSearchEditText null");
            return;
        }
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // The listener's return value tells the framework whether the action was consumed.
                return handleSearchAction(actionId);
            }
        });
    }

    /**
     * 处理搜索动作
     *
     * @param actionId IME动作ID
     * @return boolean
     */
    public final boolean handleSearchAction(int actionId) {
        // Only the search action is consumed. Returning false for other actions leaves them to
        // default handling. An empty query still returns true, so the key is swallowed without
        // adding history.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String queryText = mSearchEditText.getText().toString();
            if (!TextUtils.isEmpty(queryText)) {
                mSearchHistoryLayout.addHistory(queryText);
                if (mRemoteSearchHintLayout != null && mRemoteSearchHintLayout.getVisibility() == View.GONE) {
                    mRemoteSearchHintLayout.setVisibility(View.VISIBLE);
                }
                // Passes the typed text to the search view as its query, which is the same text
                // and not a cleaned form.
                mSearchView.setQuery(queryText);
            }
            return true;
        }
        return false;
    }

    @Override
    public void initListener() {
        // Retry tap: when offline it only shows a toast and keeps the error layout. Otherwise it
        // switches to loading and requests again, and onResult then chooses the list or the error
        // layout.
        mNetworkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                    // The click is reported to analytics on both the offline path and the retry
                    // path.
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                mNetworkErrorLayout.setVisibility(View.GONE);
                mLoadingLayout.setVisibility(View.VISIBLE);
                getAbilityAndPrivacy();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key collapses the search and does not finish the activity; finishing happens in
        // onBack, which the search view calls back.
        mSearchView.collapseSearch();
    }

    /**
     * One of three exclusive states, with showAbilityList and showNetworkErrorLayout. Only the
     * list state makes the search box editable.
     */
    private void showLoadingLayout() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        serviceList.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.GONE);
        mSearchView.setEditTextVisiable(false);
    }

    @Override
    public void onBack() {
        Logger4.infoWithFile(true, TAG, "onBack");
        finish();
    }

    @Override
    public void onSearchOpened() {
        setSearchVisible(true);
    }

    @Override
    public void onSearchClosed() {
        setSearchVisible(false);
    }

    @Override
    public void onSearchVisibilityChanged(boolean value) {
        // True shows the history container and hides results; false does the reverse.
        if (value) {
            mHistoryContainer.setVisibility(View.VISIBLE);
            mSearchResultLayout.setVisibility(View.GONE);
        } else {
            mHistoryContainer.setVisibility(View.GONE);
            mSearchResultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onQueryTextChanged(String query) {
        // Matches come from the shared service data. The result layout is forced visible, and the
        // empty placeholder appears only when there are zero matches.
        List<AbilityBean> data = ReportRetryState.searchAbilities(query);
        if (mSearchResultLayout != null && mSearchResultLayout.getVisibility() == View.GONE) {
            mSearchResultLayout.setVisibility(View.VISIBLE);
        }
        if (data.size() > 0) {
            mEmptyResultLayout.setVisibility(View.GONE);
        } else {
            mEmptyResultLayout.setVisibility(View.VISIBLE);
        }
        // The adapter gets both the matches and the query text.
        mSearchAdapter.setSearchDevices(data);
        mSearchAdapter.setSearchKey(query);
    }

    @Override
    public void onQueryCleared() {
        // The adapter is cleared with null only when it holds items.
        if (mSearchAdapter.size() > 0) {
            mSearchAdapter.setSearchDevices(null);
        }

        if (mSearchResultLayout != null && mSearchResultLayout.getVisibility() == View.VISIBLE) {
            mSearchResultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the clear button in initRemoteSearchHint. The header stays hidden until a new
     * history entry makes the click handlers show it again.
     */
    public final void onClearSearchHistory(View view) {
        mSearchHistoryLayout.clearHistory();
        mRemoteSearchHintLayout.setVisibility(View.GONE);
    }

    /**
     * Posting to the list defers the rebuild to a later pass on the UI thread, after the column
     * update that setupLayoutMargins posts first.
     */
    public final void refreshMoreAdapterDelayed() {
        if (serviceList == null) {
            return;
        }
        serviceList.post(this::refreshMoreAdapter);
    }

    public final void refreshMoreAdapter() {
        if (mMoreAdapter == null) {
            return;
        }
        // buildAbilityLists also rewrites showServicesMap, so the adapter data and that map stay
        // in step.
        mMoreAdapter.setDataList(buildAbilityLists());
    }

    public final void updateGridColumnsDelayed() {
        if (mGridView == null) {
            return;
        }
        mGridView.post(this::updateGridColumns);
    }

    public final void updateGridColumns() {
        if (mGridView == null) {
            return;
        }
        mGridView.setNumColumns(AbilityListUtils.getColumnCount());
    }

    private void setupLayoutMargins() {
        // 宫格列数不同，宫格列数会在单独线程更新，要延后才能获取到
        updateGridColumnsDelayed();
        // 宫格列数不同，需要重新建立showServicesMap
        refreshMoreAdapterDelayed();
        // The root layout's side margins are reset to zero here, and its top margin is set later
        // by the posted updateSearchViewTopMargin.
        updateRootViewMargin(mRootLayout, 0, 0);
        DensityUtils2.setWidthWithOffset(marginView, this, 2, 0);
        DensityUtils2.setWidthWithOffset(mSearchResultLayout, this, 2, 0);
        DensityUtils2.setWidthWithOffset(mHistoryContainer, this, 0, 0);
        DensityUtils2.setWidthWithOffset(mRemoteSearchHintLayout, this, 0, 0);
        DensityUtils2.setWidthWithOffset(mSearchHistoryLayout, this, 0, 0);
        if (mSearchView == null) {
            return;
        }
        DensityUtils2.setWidthWithOffset(mSearchView.getSearchView(), this, 2, 0);
        mSearchView.updateLayout();
        // Posted because the search view's height is known only after it has been laid out again.
        mSearchView.post(this::updateSearchViewTopMargin);
    }

    public final void updateSearchViewTopMargin() {
        if (mRootLayout != null) {
            ViewGroup.LayoutParams layoutParams = mRootLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // The content sits exactly one search-view height below the top. Before the first
                // layout, getHeight returns 0.
                marginParams.topMargin = mSearchView.getSearchView().getHeight();
                mRootLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The footer is inflated with serviceList for its layout params but is not attached;
     * updateFooterView decides whether it goes into the adapter or into marginView.
     */
    public final void initTermsFooter() {
        mFooterView = LayoutInflater.from(this).inflate(R.layout.ability_footer, serviceList, false);
        mTermsTextView = mFooterView.findViewById(R.id.fast_app_terms_and_privacy);
        if (mTermsTextView == null) {
            return;
        }
        String user = getString(R.string.fastapp_license_agreement).trim();
        String privacy = getString(R.string.fastapp_privacy_statement).trim();
        String wholeString = getString(R.string.app_about_notice_agreement_policy_new, user, privacy);
        SpannableString spannableString = new SpannableString(wholeString);
        // indexOf finds the first occurrence, so if a label's text also appears earlier in the
        // formatted template, the span lands on that earlier text.
        int indexOfUser = spannableString.toString().indexOf(user);
        int indexOfPrivacy = spannableString.toString().indexOf(privacy);
        // If a translation lacks either label, the footer keeps its layout text with no links.
        if (indexOfUser == -1 || indexOfPrivacy == -1) {
            return;
        }
        // Each link carries its type string, which TermsLinkSpan passes as the "type" extra to the
        // information screen.
        spannableString.setSpan(new TermsLinkSpan(new SoftReference<>(this),
            "user_agreement_fast_app"), indexOfUser, indexOfUser + user.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TermsLinkSpan(new SoftReference<>(this),
            "privacy_statement_fast_app"), indexOfPrivacy,
            indexOfPrivacy + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This colour span covers only the agreement label itself.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
            R.color.emui_functional_blue)), indexOfUser, indexOfUser + user.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
            R.color.emui_functional_blue)), indexOfPrivacy,
            indexOfPrivacy + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A background span covers the whole text, from 0 to its length, on top of the two link
        // spans.
        int bgColor = ContextCompat.getColor(this, R.color.emui_color_subbg);
        spannableString.setSpan(new MyBackgroundSpan(bgColor, new SoftReference<>(mTermsTextView)), 0,
            spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTermsTextView.setText(spannableString);
        // Without LinkMovementMethod the TextView would not deliver touches to the ClickableSpans.
        mTermsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void initRemoteSearchHint() {
        // Finds the history and empty-result views that the search callbacks use, so this must run
        // before initSearchResultAndHistory.
        mSearchHistoryLayout = findViewById(R.id.layout_search);
        mEmptyResultLayout = findViewById(R.id.ll_empty_result);
        mRemoteSearchHintLayout = findViewById(R.id.remote_search_hint_title);
        HwTextView tvHint = mRemoteSearchHintLayout.findViewById(R.id.hwsubheader_title_left);
        ImageView leftIcon = mRemoteSearchHintLayout.findViewById(R.id.hwsubheader_icon_left);
        leftIcon.setVisibility(View.GONE);
        // Padding and margins on the title are cleared so it lines up with the layout edges;
        // applyHintLayoutStyle applies the vertical padding.
        tvHint.setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams tvLayoutParams = tvHint.getLayoutParams();
        if (tvLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) tvLayoutParams;
            marginParams.setMarginStart(0); // 左间距为 0
            marginParams.setMarginEnd(0); // 右间距为 0
            tvHint.setLayoutParams(marginParams);
        }
        applyHintLayoutStyle(mRemoteSearchHintLayout);
        HwButton hintView = mRemoteSearchHintLayout.findViewById(R.id.hwsubheader_action_right);
        // Only the clear button's end padding is removed; its other padding keeps the values it
        // already has.
        hintView.setPadding(hintView.getPaddingLeft(), hintView.getPaddingTop(), 0, hintView.getPaddingBottom());
        hintView.setTextColor(ContextCompat.getColor(this, R.color.custom_dialog_ok_text));
        tvHint.setText(getResources().getString(R.string.ability_search_text));
        tvHint.setTextColor(AppGlobals.getColor(R.color.emui_color_text_primary));
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            getResources().getDimensionPixelSize(R.dimen.emui_text_size_subtitle2));
        hintView.setText(getResources().getString(R.string.ability_search_clear));
        hintView.setOnClickListener(this::onClearSearchHistory);
        ViewGroup.LayoutParams layoutParams = hintView.getLayoutParams();
        if (layoutParams != null) {
            // The clear button's height is changed to wrap its text.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            hintView.setLayoutParams(layoutParams);
        }

        // The header is shown at start only when stored history exists; otherwise it keeps the
        // layout's own visibility until the first entry is added.
        if (AbilityListUtils.getAbilityHistory().size() > 0) {
            mRemoteSearchHintLayout.setVisibility(View.VISIBLE);
        }
        DensityUtils2.setWidthWithOffset(mRemoteSearchHintLayout, this, 0, 0);
        DensityUtils2.setWidthWithOffset(mSearchHistoryLayout, this, 0, 0);
    }

    public final void applyHintLayoutStyle(LinearLayout hintLayout) {
        // Both vertical paddings are 8dp, which is about 24px at a density of 3.0.
        int paddingTop = DensityUtils2.dpToPxFor(this, 8.0f); // 8文本的上边距
        int paddingBottom = DensityUtils2.dpToPxFor(this, 8.0f); // 8文本的下边距
        int paddingStart = 0; // 0文本的左边距
        int paddingEnd = 0; // 0文本的右边距
        hintLayout.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        hintLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_appbar_subbg));
    }

    /**
     * Builds the first lists from the cached map before any server answer and wires up the
     * RecyclerView. Services with a null map are skipped, and a service without "all_service" gets
     * whatever getServiceAbilities returns for an empty list.
     */
    public final void loadAbilityList() {
        for (Map.Entry<String, LinkedHashMap<String, List<AbilityBean>>> entry : ReportRetryState.getServicesList()
            .entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue; // 跳过，没数据
            }
            // "all_service" is copied into a new list, so getServiceAbilities never works directly
            // on the list stored in the shared map.
            CopyOnWriteArrayList<AbilityBean> allAbilities = new CopyOnWriteArrayList<>();
            List<AbilityBean> abilityBeans = entry.getValue().get("all_service");
            if (abilityBeans != null) {
                allAbilities.addAll(abilityBeans);
            }

            String serviceName = entry.getKey();
            List<AbilityBean> resultList = AbilityListUtils.getServiceAbilities(serviceName, allAbilities, false);
            showServicesMap.put(serviceName, resultList);
            // mAbilityList is handed to the adapter once. Later refreshes replace the adapter data
            // through setDataList and do not add to this list.
            mAbilityList.add(new AbilityListBean(serviceName, resultList));
        }
        serviceList.setLayoutManager(new RecycleViewLinearLayoutManager(this, RecyclerView.VERTICAL,
            false));
        // Setting the pool size for view type 0 to zero means holders of that type are never
        // reused from the pool and are created again each time.
        serviceList.getRecycledViewPool().setMaxRecycledViews(0, 0);
        serviceList.addItemDecoration(new AbilityMoreActivity.SpaceItemDecoration2());
        initMoreAdapter();
        // Loading and error layouts are hidden unconditionally here; onCreate shows loading again
        // if everything turns out empty.
        mLoadingLayout.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.GONE);
        mSearchView.setEditTextVisiable(true);
    }

    /**
     * 获取adapter
     */
    public final void initMoreAdapter() {
        try {
            mMoreAdapter = new AbilityMoreAdapter(this, "", mAbilityList, new AbilityAdapter.ItemActionListener() {
                @Override
                public void onItemClick(AbilityBean abilityBean) {
                    updateRecentlyUsed(abilityBean);
                    // Posted to the list's queue so the item notification runs after the current
                    // click handling instead of during it.
                    serviceList.post(() -> notifyServiceItemsChanged());
                }

                @Override
                public void onItemLongClick(String type, View view, AbilityBean abilityBean) {
                    // Gallery items map their group type to the popup index, unlike search
                    // results, which use 4.
                    int tagIndex = AbilityListUtils.getServiceTypeIndex(type);
                    showAbilityLongClickPopup(view, tagIndex, abilityBean);
                }

                // 通知我的服务和最近使用刷新
                public final void notifyServiceItemsChanged() {
                    // Refreshes adapter position 2 through the guarded helper below.
                    notifyItemChanged(2);
                }
            });
        } catch (IllegalStateException exception) {
            Logger4.warnWithFile(true, TAG,
                "RecyclerView is computing a layout or scrolling.");
        }
        serviceList.setAdapter(mMoreAdapter);
    }

    // 通知"我的服务"、"最近使用"刷新
    private void notifyItemChanged(int position) {
        try {
            // Same guard as in onResume: a notification during layout or scroll is logged and
            // dropped.
            mMoreAdapter.notifyItemChanged(position);
        } catch (IllegalStateException e) {
            Logger4.warnWithFile(true, TAG,
                "RecyclerView is computing a layout or scrolling.");
        }
    }

    /**
     * List state: only the service list and an editable search box are shown.
     */
    public final void showAbilityList() {
        mLoadingLayout.setVisibility(View.GONE);
        serviceList.setVisibility(View.VISIBLE);
        mNetworkErrorLayout.setVisibility(View.GONE);
        mSearchView.setEditTextVisiable(true);
    }

    /**
     * Error state: the list is hidden and the search box is locked until a retry succeeds.
     */
    private void showNetworkErrorLayout() {
        mLoadingLayout.setVisibility(View.GONE);
        serviceList.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
        mSearchView.setEditTextVisiable(false);
    }

    /**
     * Opening makes the gallery INVISIBLE, so it keeps its size, and fades history in over 200 ms.
     * Closing restores the gallery and fades history out. The result layout is hidden in both
     * cases, and onQueryTextChanged shows it again.
     */
    public final void setSearchVisible(boolean visible) {
        if (visible) {
            serviceList.setVisibility(View.INVISIBLE);
            mSearchResultLayout.setVisibility(View.GONE);
            DensityUtils2.setWidthWithOffset(mHistoryContainer, this, 0, 0);
            CustomAnimationUtils.showWithAnimation(mHistoryContainer, 200);
        } else {
            serviceList.setVisibility(View.VISIBLE);
            mSearchResultLayout.setVisibility(View.GONE);
            // The history width is reset to the full real display width before it fades out.
            updateHistoryWidth();
            CustomAnimationUtils.hideWithAnimation(mHistoryContainer, 200);
        }
    }

    /**
     * Rebuilds every group from the current shared map and rewrites showServicesMap in the same
     * loop, so both reflect one snapshot; 10 is only the initial capacity.
     */
    public final List<AbilityListBean> buildAbilityLists() {
        List<AbilityListBean> list = new ArrayList<>(10); // 初始容量为 10
        for (Map.Entry<String, LinkedHashMap<String, List<AbilityBean>>> entry : ReportRetryState.getServicesList()
            .entrySet()) {
            if (entry == null) {
                continue; // 跳过，没数据
            }
            String serviceName = entry.getKey();
            List<AbilityBean> abilityList = AbilityListUtils.getServiceAbilities(serviceName,
                entry.getValue().get("all_service"), false);
            showServicesMap.put(serviceName, abilityList);
            list.add(new AbilityListBean(serviceName, abilityList));
        }
        return list;
    }

    /**
     * Returns true unless some entry holds a non-empty list, and an empty map gives true. Example:
     * {"all_service": [], "x": [a]} gives false, because "x" has one item.
     */
    public final boolean isMapEmpty(LinkedHashMap<String, List<AbilityBean>> linkedHashMap) {
        boolean isEmpty = true;
        for (Map.Entry<String, List<AbilityBean>> entry : linkedHashMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            if (entry.getValue() != null && entry.getValue().size() > 0) {
                isEmpty = false;
                break;
            }
        }

        return isEmpty;
    }

    /**
     * True unless at least one service has a non-empty list under any key. Null maps and empty
     * maps both count as empty.
     */
    public final boolean isAllServiceEmpty() {
        boolean isEmpty = true;
        for (Map.Entry<String, LinkedHashMap<String, List<AbilityBean>>> entry : ReportRetryState.getServicesList()
            .entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            if (entry.getValue().size() <= 0) {
                continue;
            }
            if (!isMapEmpty(entry.getValue())) {
                isEmpty = false;
                break;
            }
        }
        return isEmpty;
    }

    public final void refreshAbilityUi() {
        // onResult may run off the UI thread. runOnUiThread queues the work, or runs it at once
        // when the caller is already on the UI thread.
        runOnUiThread(this::onServiceDataReady);
    }

    /**
     * With no data it shows the error layout. Otherwise it rebuilds the adapter data, recomputes
     * widths and columns, and places the footer again, because the list height may have changed.
     */
    public final void onServiceDataReady() {
        if (isAllServiceEmpty()) {
            showNetworkErrorLayout();
        } else {
            showAbilityList();
            mMoreAdapter.setDataList(buildAbilityLists());
            setupLayoutMargins();
            updateFooterView();
        }
    }

    public final void onFirstTypeServiceResult(String serviceLabel, JSONArray services) throws JSONException {
        try {
            // Only the first array element is parsed for this label. An empty array throws
            // JSONException, which is caught here.
            JSONObject object = services.getJSONObject(0);
            parseServiceJson(serviceLabel, object);
        } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "getServiceResult exception");
        }
    }

    public final void onSecondTypeServiceResult(String firstLabel, String serviceLabel, JSONArray services) {

    }

    public final void onAllServiceResult(JSONArray allServices) throws JSONException {
        // All stored table rows are deleted before the elements are reinserted one by one, so the
        // database ends up holding only the services in this reply.
        AbilityDbManager.delete();
        int length = allServices.length();
        for (int index = 0; index < length; index++) {
            JSONObject value = null;
            try {
                // A malformed element is logged and leaves value null, so it is skipped and the
                // loop continues.
                value = allServices.getJSONObject(index);
            } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "getServiceResult exception");
            }
            if (value != null) {
                // The "typeName" lookup sits outside the inner try. A missing key throws
                // JSONException to onResult, which ends the loop, while services stored before it
                // remain.
                parseServiceJson(value.getString("typeName"), value);
            }
        }
    }

    /**
     * Builds an insertion-ordered map with "all_service" first and then one key per sub-type. It
     * replaces the stored map for the label even when the map ends up empty, and then inserts the
     * table row parsed from the same object.
     */
    public final void parseServiceJson(String serviceLabel, JSONObject serviceObject) throws JSONException {
        if (serviceObject == null) {
            Logger4.errorWithFile(true, TAG, "null json object of type: ", serviceLabel);
            return;
        }
        try {
            LinkedHashMap<String, List<AbilityBean>> abilityMap = new LinkedHashMap<>();
            // 解析普通能力列表
            JSONArray abilityList = serviceObject.optJSONArray("abilityList");
            // A missing "abilityList" key gives null here, so only the sub-type lists are parsed.
            if (abilityList != null) {
                List<AbilityBean> allServiceList = AbilityListUtils.parseOrderList(abilityList.toString());
                // An empty ordinary list is not stored, so "all_service" is absent rather than
                // empty.
                if (allServiceList != null && !allServiceList.isEmpty()) {
                    abilityMap.put("all_service", allServiceList);
                }
            }
            // 解析分类能力列表
            if (serviceObject.has("subTypeList")) {
                parseSubTypeList(abilityMap, serviceObject.getJSONArray("subTypeList"));
            }
            // 更新请求到的服务
            ReportRetryState.getInstance().putServiceMap(serviceLabel, abilityMap);
            // 解析并保存隐私数据
            AbilityDbManager.insert(AbilityListUtils.parseAbilityTable(serviceObject));
        } catch (IllegalStateException | NumberFormatException | ClassCastException |
            com.alibaba.fastjson.JSONException exception) {
            // Only these runtime and parser exceptions are caught here; org.json JSONException
            // propagates to the caller.
            Logger4.errorWithFile(true, TAG, "catch json exception");
        }
    }

    // subTypeAbilityList fields
    public final void parseSubTypeList(LinkedHashMap<String, List<AbilityBean>> abilityMap, JSONArray subTypeList)
        throws JSONException, IllegalStateException, ClassCastException, NumberFormatException {
        // The loop body has its own catch, so a malformed sub-type object is logged and skipped.
        // A sub-type with no abilities is also skipped, and later sub-types are still added.
        if (subTypeList == null || subTypeList.length() == 0) {
            return;
        }
        // The length is read once, since the array is not changed during the loop.
        int subLength = subTypeList.length();
        for (int index = 0; index < subLength; index++) {
            try {
                JSONObject subTypeObject = subTypeList.getJSONObject(index);
                if (subTypeObject != null) {
                    // A sub-type missing its name or ability list throws JSONException; the catch
                    // below skips only that sub-type.
                    String subTypeName = subTypeObject.getString("subTypeName");
                    JSONArray subAbilitiesList = subTypeObject.getJSONArray("subTypeAbilityList");
                    if (subAbilitiesList == null || subAbilitiesList.length() == 0) {
                        Logger4.warnWithFile(true, TAG, "no ability in subType: ", subTypeName);
                        continue;
                    }
                    // A repeated sub-type name overwrites the earlier list, and the key keeps its
                    // first position in the LinkedHashMap.
                    abilityMap.put(subTypeName, AbilityListUtils.parseOrderList(subAbilitiesList.toString()));
                }
            } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "setSubTypeList exception");
            }
        }
    }

    /**
     * Reloads the "my service" or recently-used adapter from the shared map and returns for any
     * other name. For the recently-used group it also sets the no-data text and toggles its
     * visibility.
     */
    public final void refreshServiceAdapter(String serviceName) {
        if (!TextUtils.equals(serviceName, ReportRetryState.getMyServiceName())
            && !TextUtils.equals(serviceName, ReportRetryState.getRecentlyUsedName())) {
            return;
        }
        LinkedHashMap<String, List<AbilityBean>> serviceMap = ReportRetryState.getInstance()
            .getServiceMap(serviceName);
        if (serviceMap != null) {
            List<AbilityBean> list = serviceMap.get("all_service");
            // The adapter is chosen by name from the presenter and may be null, in which case only
            // the empty-text update happens.
            AbilityAdapter adapter = TextUtils.equals(serviceName, ReportRetryState.getMyServiceName()) ?
                getPresenter().getMyServiceAdapter() : getPresenter().getRecentlyUsedAdapter();
            // 最近使用单独处理
            if (!TextUtils.equals(serviceName, ReportRetryState.getMyServiceName())) {
                HwTextView serviceEmpty = getRecentlyUsedNoServiceText();
                serviceEmpty.setText(AppGlobals.getString(R.string.no_data));
                // Both a null list and an empty list show the no-data text.
                if (list == null || list.size() == 0) {
                    serviceEmpty.setVisibility(View.VISIBLE);
                } else {
                    serviceEmpty.setVisibility(View.GONE);
                }
            }
            List<AbilityBean> abilityList = AbilityListUtils.getServiceAbilities(serviceName, list, false);
            if (adapter != null) {
                adapter.setDataList(abilityList);
            }
        }
    }

    /**
     * Sets the history container to the full real display width. It returns without change when
     * the container has no layout params or when the metrics are unavailable.
     */
    public final void updateHistoryWidth() {
        ViewGroup.LayoutParams params = mHistoryContainer.getLayoutParams();
        if (params == null) {
            return;
        }
        DisplayMetrics realMetrics = DensityUtils2.getRealMetrics(this);
        if (realMetrics == null) {
            return;
        }
        params.width = realMetrics.widthPixels;
        mHistoryContainer.setLayoutParams(params);
    }

    /**
     * True when the whole list, measured without limits, is taller than the space left for it on
     * screen.
     */
    public final boolean isGridOverflow() {
        return getBottomViewHeight() > calculateGridHeight();
    }

    public final void updateFooterView() {
        // The footer can have only one parent, so it is removed from marginView, or failing that
        // from the adapter, before it is placed again.
        ViewParent viewParent = mFooterView.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(mFooterView);
        } else {
            mMoreAdapter.removeFooterView();
        }

        // Overflow makes the footer the adapter's last item, so it scrolls with the list.
        // Otherwise it is pinned to the bottom of marginView with a 24dp bottom margin.
        if (isGridOverflow()) {
            mMoreAdapter.setFooterView(mFooterView);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, DensityUtils2.dpToPx(24.0f));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mFooterView.setLayoutParams(params);
            marginView.addView(mFooterView);
        }
    }

    /**
     * Example: a display height of 2400, app bar 200, terms text 100, 24dp+16dp at density 3.0
     * (72+48=120) and a navigation bar of 130 give 2400-200-100-120-130 = 1850. Tablets also
     * subtract the status bar. Unmeasured views add 0 to the subtraction.
     */
    public final int calculateGridHeight() {
        int navHeight = 0;
        if (!NavigationBarHelper.getInstance().isNavBarHidden()) {
            navHeight = ScreenUtils.getNavigationBarHeight();
        }
        int marginBottom = DensityUtils2.dpToPx(24F);
        int notchMargin = DensityUtils2.dpToPx(16F);
        int displayArea = DensityUtils2.getDisplayHeight() - appBar.getMeasuredHeight()
            - mTermsTextView.getMeasuredHeight() - marginBottom - notchMargin - navHeight;

        // 平板上再减去状态栏高度
        if (DensityUtils2.isPadDevice()) {
            displayArea = displayArea - ScreenUtils.getStatusBarHeight();
        }
        return displayArea;
    }

    public final int getBottomViewHeight() {
        // measure(0, 0) passes UNSPECIFIED specs for both dimensions, so the height is the full
        // content height and is not capped by the screen.
        serviceList.measure(0, 0);
        return serviceList.getMeasuredHeight();
    }

    /**
     * Link span that opens the information screen for its type. The SoftReference is read once in
     * the constructor, and the activity is then held in mContext.
     */
    public static class TermsLinkSpan extends ClickableSpan {
        public String type;

        public Context mContext;

        public TermsLinkSpan(SoftReference<AbilityGalleryActivity> reference, String type) {
            this.type = type;
            this.mContext = reference.get();
        }

        @Override
        @HAInstrumented
        public void onClick(@NonNull View widget) {
            // With no context, only the click is reported.
            if (mContext == null) {
                ViewClickInstrumentation.clickOnView(widget);
                return;
            }
            // Clicks are ignored while the activity lacks window focus, for example while a dialog
            // covers it.
            if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                Logger4.warnWithFile(true, TAG, "isCurrentActivityHasFocus is false.");
                ViewClickInstrumentation.clickOnView(widget);
                return;
            }
            Intent intent = new Intent();
            // The target is named by class inside this app's own package; if it is not found,
            // startActivity throws ActivityNotFoundException, which is caught and logged below.
            intent.setClassName(mContext.getPackageName(),
                "com.huawei.smarthome.about.InformationActivitySingleProcess");
            intent.putExtra("from", true);
            intent.putExtra("type", type);

            // The first locale of the current configuration is passed as the "local" extra, along
            // with the language-index flag.
            Locale locale = ConfigurationCompat.getLocales(mContext.getResources().getConfiguration()).get(0);
            intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
            intent.putExtra("local", locale);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger4.errorWithFile(true, TAG, "Err: activity not found.");
            }
            // Every path reports the click to analytics exactly once.
            ViewClickInstrumentation.clickOnView(widget);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            if (textPaint == null) {
                return;
            }
            super.updateDrawState(textPaint);
            // Replaces the default link color and removes the underline each time the span is
            // drawn.
            textPaint.setColor(ContextCompat.getColor(mContext, R.color.scene_temp_color));
            textPaint.setUnderlineText(false);
        }
    }
}
