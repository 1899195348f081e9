/*
 * Provides a country search bar under an app bar. Each text change runs a search through the
 * injected searcher and shows either the matches or an empty layout, using result views that the
 * host hands in. Picking a match turns it back into a country code and reports it. Focus on the
 * input, or a tap on it, records the bar's resting bounds and then enters search mode: the title
 * hides, the callback hears about it and the bar animates up. Back reverses this. setActivity
 * should come before setSearchResultView, and the result views must be set before typing or
 * clearing, because both of those use the adapter.
 */
package com.huawei.smarthome.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.CustCommSearcher;
import cafebabe.DeviceTypeUtil;
import cafebabe.EventBus4;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.LoginFlowManager;
import cafebabe.SpanRect;
import cafebabe.SwipeBounds;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.mine.language.adapter.SearchCountryItemAdapter;

import java.util.List;

public class HandSearchCountryView extends FrameLayout implements View.OnClickListener {
    public static final String TAG = "HandSearchCountryView";

    /**
     * 搜索状态回调接口
     */
    public interface SearchCallback {
        /**
         * 搜索开始回调
         */
        void onSearchStart();

        /**
         * 搜索结束回调
         */
        void onSearchEnd();

        /**
         * 设置搜索关闭按钮可见
         * @param isShow 是否可见
         */
        void setCloseVisible(boolean isShow);

        /**
         * 返回键回调
         */
        void onBack();

        /**
         * 搜索结果变化回调
         * @param hasResult true 搜索出结果, false 搜索结果为空
         */
        void onResultsChanged(boolean hasResult);
    }

    /**
     * Optional: every use is null-checked, so the view works without a host callback.
     */
    public SearchCallback mCallback;

    /**
     * Looked up at inflation and again on attach, and cleared on detach. While it is null,
     * hideKeyboard does nothing.
     */
    public InputMethodManager mInputMethodManager;

    public EditText mEtSearch;

    public ImageView mIvSearch;

    public ImageView mIvSearchCancel;

    public RecyclerView mRvSearch;

    public LinearLayout mViewSearch;

    public LinearLayout mLlEmpty;

    /**
     * The last list the searcher returned. Adapter click positions index into this list.
     */
    public List<String> mSearchResults;

    /**
     * 是否处于搜索状态
     */
    public boolean mIsInSearching = false;

    /**
     * Created only in initRecyclerView. clearSearchBar and performSearch dereference it.
     */
    public SearchCountryItemAdapter mSearchCountryItemAdapter;

    /**
     * Until this is set, non-empty input only toggles the cancel icon and no search runs.
     */
    public CustCommSearcher mCustCommSearcher;

    /**
     * setSearchResultView overwrites this with the host's code. The code is matched by country
     * name, not by code, in findLastSelectCountryListIndex.
     */
    public String mLastSelectCountryCode = CustCommUtil.getCnCountryCode();

    /**
     * Stays -1 when the last selected country is not among the current results.
     */
    public int mLastCountryListIndex = -1;

    /**
     * Matched against LAUNCHER and LAUNCHER_COUNTRY to choose how a selection is reported.
     */
    public String mSource = "";

    /**
     * Copied from mActivity in setSearchResultView, so it is null before that call.
     */
    public Context mContext;

    // 控制滑动的动画使用
    public int mPLeft;

    /**
     * mPRight and mPTop are pixel coordinates of mSearchView captured by recordPosition. All four
     * animations derive their start and end points from these fields and mPLeft.
     */
    public int mPRight;

    public int mPTop;

    /**
     * Set the first time the search view is measured after each configuration change, so later
     * entries animate from the same resting bounds.
     */
    public boolean mHasGetPosition;

    /**
     * Used for dp-to-pixel conversion, screen category and login flow. Set it before searches and
     * animations run.
     */
    public Activity mActivity;

    public HwAppBar mAppbar;

    // 搜索框动画额外宽度 默认:pad横屏时动画不需要添加额外宽度，其余需要添加
    public int mExtraMargin;

    private static final int BUBBLE_ANIM_TIME = 150; // 动画持续时间

    // 搜索框动画右侧add值
    public int mPRightAdd;

    /**
     * The bar container that the enter and exit animations move or resize.
     */
    public RelativeLayout mSearchView;

    public HandSearchCountryView(@NonNull Context context) {
        this(context, null);
    }

    public HandSearchCountryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandSearchCountryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Phones, and foldables that are not unfolded, get a widening of 52 and a right shift of
        // 12. Pad landscape, or an unfolded foldable, gets 0 for both. For example, an unfolded
        // foldable gives (!true || !true) = false, so the else branch runs.
        if (!LayoutSizeUtil.isPadLandscape(context)
            && (!DeviceTypeUtil.isFoldableDevice() || !LayoutSizeUtil.isScreenSpreaded(context))) {
            mExtraMargin = 52;
            mPRightAdd = 12;
        } else {
            mExtraMargin = 0;
            mPRightAdd = 0;
        }
        // Order matters: the event setup needs mEtSearch from searchViewInit, and initAppbarBar
        // needs mSearchView from searchViewEventInit.
        searchViewInit();
        searchViewEventInit();
        initAppbarBar();
    }

    public final void searchViewInit() {
        // Passing this as the root attaches the inflated layout directly to this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.hand_search_country, this);
        // 搜索框输入框
        mEtSearch = findViewById(R.id.et_search);
        // 搜索图标
        mIvSearch = findViewById(R.id.iv_search);
        // 搜索取消图标
        mIvSearchCancel = findViewById(R.id.iv_search_cancel);
        mIvSearch.setOnClickListener(this);
        // The cancel icon starts hidden. The text watcher shows it only while the field has text.
        mIvSearchCancel.setVisibility(GONE);
        mIvSearchCancel.setOnClickListener(this);
        addTextWatchForSearch();
        // The service may not be obtained here. onAttachedToWindow looks it up again.
        Object mSystemService = getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mSystemService instanceof InputMethodManager) {
            this.mInputMethodManager = (InputMethodManager) mSystemService;
        }
    }

    public final void searchViewEventInit() {
        mSearchView = findViewById(R.id.search_view);
        mEtSearch.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    @HAInstrumented
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            // Bounds must be recorded before enterSearch sets mIsInSearching,
                            // because recordPosition does nothing once search mode is on.
                            recordPosition();
                            enterSearch();
                        }
                        ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
                    }
                });
        // A tap on a field that already has focus causes no focus change, so ACTION_DOWN also
        // enters search. Returning false lets the EditText still handle the touch.
        mEtSearch.setOnTouchListener((view, event) -> {
            if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                recordPosition();
                enterSearch();
            }
            return false;
        });
    }

    /**
     * 进入搜索态 顶部隐藏。搜索框动画不同
     */
    public final void enterSearch() {
        // Focus and touch can both fire for one tap. This guard turns the second call into a
        // no-op, so the animation runs once.
        if (mIsInSearching) {
            return;
        }
        mIsInSearching = true;
        if (mAppbar != null) {
            mAppbar.setTitleContainerVisibility(GONE, 100);
        }
        if (mCallback != null) {
            mCallback.onSearchStart();
        }
        // Special-language layouts keep the left edge fixed and shrink the width, instead of
        // translating the bar.
        if (LanguageUtil.shouldUseSpecialLanguageLayout()) {
            animateEnterRtl();
        } else {
            animateEnter();
        }
    }

    /**
     * 搜索结束
     * 顶部显示。搜索框动画不同
     */
    public void exitSearch() {
        // Outside search mode, back is passed to the host as onBack and nothing is animated.
        if (!mIsInSearching) {
            if (mCallback != null) {
                mCallback.onBack();
            }
            return;
        }
        hideKeyboard();
        // Setting empty text fires the watcher. performSearch("") therefore runs while
        // mIsInSearching is still true, which calls setCloseVisible(true) and
        // onResultsChanged(true).
        clearSearchBar();
        mAppbar.setTitleContainerVisibility(VISIBLE, 100);
        if (LanguageUtil.shouldUseSpecialLanguageLayout()) {
            animateExitRtl();
        } else {
            animateExit();
        }
        if (mCallback != null) {
            mCallback.onSearchEnd();
        }
        if (mEtSearch != null) {
            mEtSearch.clearFocus();
        }
        // Cleared last, so everything above still sees search mode and a later focus or tap can
        // enter again.
        mIsInSearching = false;
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        // isActive guards the call so it only runs when the input method is active.
        if (mInputMethodManager != null && mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow((HandSearchCountryView.this).getWindowToken(), 0);
        }
    }

    /**
     * 清空搜索框
     */
    public final void clearSearchBar() {
        // Fires the TextWatcher, which hides the cancel icon and runs performSearch with an empty
        // string.
        mEtSearch.setText("");
        // Requires initRecyclerView to have run, since the adapter is dereferenced here.
        if (mSearchCountryItemAdapter.getItemCount() > 0) {
            mSearchCountryItemAdapter.setCountries(null, null, -1);
        }
        if (mViewSearch != null && mViewSearch.getVisibility() == VISIBLE) {
            mViewSearch.setVisibility(GONE);
        }
    }

    // 搜索事件处理和搜索结果更新UI回调
    public final void addTextWatchForSearch() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Shows the cancel icon only while text is present.
                        mIvSearchCancel.setVisibility(TextUtils.isEmpty(editable) ? GONE : VISIBLE);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        if (charSequence != null) {
                            // Each keystroke searches on the untrimmed text. Only the search-icon
                            // path trims.
                            performSearch(charSequence.toString());
                        }
                    }
                });
    }

    // 执行搜索逻辑
    public final void performSearch(String searchTitle) {
        // An empty query hides the results layout and clears the list, without asking the
        // searcher.
        if (TextUtils.isEmpty(searchTitle)) {
            // 若搜索内容为空，则搜索结果布局隐藏
            if (mViewSearch != null && mViewSearch.getVisibility() != GONE) {
                mViewSearch.setVisibility(GONE);
            }

            // 关闭搜索按钮展示
            if (mCallback != null && mIsInSearching) {
                // An empty query in search mode shows the host's close button. A non-empty query
                // hides it below.
                mCallback.setCloseVisible(true);
            }

            // 回调，去除列表空态判断
            if (mCallback != null) {
                // Passing true tells the host not to show its empty state, even though the list is
                // being cleared.
                mCallback.onResultsChanged(true);
            }

            mSearchCountryItemAdapter.setCountries(null,null,-1);
            return;
        }
        if (mCustCommSearcher == null) {
            return;
        }
        // From here a query is non-empty. The container is shown, then either the list or the
        // empty layout is shown, depending on the result count.
        mSearchResults = mCustCommSearcher.searchCustList(searchTitle);
        if (mViewSearch != null && mViewSearch.getVisibility() == GONE) {
            mViewSearch.setVisibility(VISIBLE);
        }
        if (mCallback != null && mIsInSearching) {
            mCallback.setCloseVisible(false);
        }

        // A null result is treated like an empty list: the empty layout is shown and the host gets
        // onResultsChanged(false).
        if (mSearchResults == null || mSearchResults.size() == 0) {
            mRvSearch.setVisibility(GONE);
            mLlEmpty.setVisibility(VISIBLE);

            // 若搜索结果为空，则列表空态展示
            if (mCallback != null) {
                mCallback.onResultsChanged(false);
            }
            return;
        }

        mRvSearch.setVisibility(VISIBLE);
        mLlEmpty.setVisibility(GONE);

        // Must run before setCountries, because it fills the mLastCountryListIndex passed to the
        // adapter.
        findLastSelectCountryListIndex();
        mSearchCountryItemAdapter.setCountries(mSearchResults, searchTitle, mLastCountryListIndex);

        // 回调 增加搜索结果列表数据更新与空态判断
        if(mCallback != null) {
            mCallback.onResultsChanged(true);
        }
    }

    /**
     * 查找上次选中的国家在搜索结果中的位置，未找到时为-1
     */
    public final void findLastSelectCountryListIndex() {
        // Reset on each search so an index from an earlier result list never carries over.
        mLastCountryListIndex = -1;
        // Turns the stored code into a name. If the code is not in the map, countryName is null
        // and TextUtils.equals fails for every non-empty title, so the index stays -1.
        String countryName = CustCommUtil.getCountryMap().get(mLastSelectCountryCode);
        for (String trimCountryTitle : mSearchResults) {
            if (!TextUtils.isEmpty(trimCountryTitle) && !TextUtils.isEmpty(mLastSelectCountryCode)
                    && TextUtils.equals(trimCountryTitle, countryName)) {
                // The loop breaks at the first match, so indexOf returns the same position. For
                // example, with results [France, Germany] and countryName Germany, the index is 1.
                mLastCountryListIndex = mSearchResults.indexOf(trimCountryTitle);
                break;
            }
        }
    }

    /**
     * 设置当前View所属Activity
     * @param activity 当前View所属Activity
     */
    public void setActivity(Activity activity) {
        // Call this before setSearchResultView, which copies it into mContext.
        mActivity = activity;
    }

    /**
     * 设置搜索监听器
     * @param callback 搜索监听器
     */
    public void setCallback(SearchCallback callback) {
        this.mCallback = callback;
    }

    /**
     * 设置搜索数据管理器
     * @param manager 用于搜索的数据管理器
     */
    public void setHandCountryManager(CustCommSearcher manager) {
        mCustCommSearcher = manager;
    }

    /**
     * set search view
     * @param seResult 搜索布局
     * @param rvSearch 国家列表
     * @param llEmpty 搜索结果为空时展示的布局
     * @param code 上次选中的国家编码
     * @param source 来源
     */
    public void setSearchResultView(LinearLayout seResult, RecyclerView rvSearch, LinearLayout llEmpty,
                                    String code, String source) {
        mViewSearch = seResult;
        mRvSearch = rvSearch;
        mLlEmpty = llEmpty;
        mLastSelectCountryCode = code;
        mSource = source;
        // mContext is a snapshot of mActivity at this moment. A later setActivity does not change
        // it.
        mContext = mActivity;

        // If either view is missing, initRecyclerView is skipped and mSearchCountryItemAdapter
        // stays unset.
        if (mViewSearch == null || mRvSearch == null) {
            return;
        }
        initRecyclerView();
    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvSearch.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter gets this view's own context, while the layout manager and the click handler
        // use mContext.
        this.mSearchCountryItemAdapter = new SearchCountryItemAdapter(getContext());
        mRvSearch.setAdapter(mSearchCountryItemAdapter);
        setItemClickListener();
        // Touching the results area hides the keyboard. The listener returns false, so scrolling
        // and clicks still proceed.
        mViewSearch.setOnTouchListener(this.touchListener);
        mRvSearch.setOnTouchListener(this.touchListener);
    }

    public final void setItemClickListener() {

        mSearchCountryItemAdapter.setOnItemClickListener(new SearchCountryItemAdapter.OnCountrySelectedListener() {
            @Override
            public void onCountrySelected(int position, String countryName) {
                // The name is re-read from mSearchResults at the clicked position and then
                // converted back to a country code.
                String resultName = CommonUtils2.getOrNull(mSearchResults, position);
                String resultCode = CustCommUtil.getCountryCodeByName(mContext, resultName);
                // 来源为LAUNCHER时通过事件总线通知选取结果
                if (TextUtils.equals(mSource, "LAUNCHER")
                        || TextUtils.equals(mSource, "LAUNCHER_COUNTRY")) {
                    EventBus4.Event2 event = new EventBus4.Event2("searchCountryResult");
                    event.getBundle().putString("countryCode", resultCode);
                    EventBus4.post(event);
                } else {
                    LoginFlowManager.getInstance().handleCountrySelected(mActivity, resultCode);
                }
            }
        });
    }

    /**
     * Sum of both side paddings, plus mExtraMargin while searching. For example, a phone searching
     * with mExtraMargin 52 gives 12*2+52 = 76, and pad_land outside search gives 24*2 = 48.
     */
    private int getHorizontalAllMargin() {
        int paddingMargin = 12;
        // 平板尺寸
        String screenCategory = LayoutSizeUtil.getScreenCategory(mActivity);
        if (TextUtils.equals(screenCategory, "pad_land")
                || TextUtils.equals(screenCategory, "pad_port")
                || TextUtils.equals(screenCategory, "big_phone")) {
            paddingMargin = 24;
        } else {
            LogUtil4.info(true, TAG, "use default margin");
        }
        return paddingMargin * 2 + (mIsInSearching ? mExtraMargin : 0);
    }

    /**
     * Returned in dp. The animations convert it with dpToPxFor.
     */
    private int getVerticalMoveDistance() {
        // pad横屏时搜索框动画向上移动距离较小
        String screenCategory = LayoutSizeUtil.getScreenCategory(getContext());
        if ("pad_land".equals(screenCategory)) {
            return 52;
        } else {
            return 56;
        }
    }

    /**
     * Attached to the results container and list in initRecyclerView. Returning false keeps normal
     * touch handling.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            hideKeyboard();
            return false;
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looks the service up again here because onDetachedFromWindow sets it to null.
        Object systemService = getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService instanceof InputMethodManager) {
            this.mInputMethodManager = (InputMethodManager) systemService;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropped on detach and taken again on attach.
        this.mInputMethodManager = null;
    }

    /**
     * 进入搜索动画
     * 向上移动，并且幅度增加
     */
    public final void animateEnter() {
        // Translates the bar. The left edge moves right by mExtraMargin dp, the top moves up by
        // getVerticalMoveDistance dp, and the right edge is pulled in by mPRightAdd dp. On a phone
        // this means 52 dp right, 56 dp up and 12 dp in.
        SpanRect p = new SpanRect();
        p.setHorizontalStartPoint(mPLeft);
        p.setHorizontalEndPoint(mPLeft + LayoutSizeUtil.dpToPxFor(mActivity, mExtraMargin));
        p.setVerticalStartPoint(mPTop);
        p.setVerticalEndPoint(mPTop - LayoutSizeUtil.dpToPxFor(mActivity, getVerticalMoveDistance()));
        p.setHorizontalRightPoint(mPRight - LayoutSizeUtil.dpToPx(mPRightAdd));
        CustomAnimationUtils.startTranslateAnimation(mSearchView, p, BUBBLE_ANIM_TIME);
    }

    /**
     * 退出搜索动画 将进入的动画定点移动一下
     */
    public final void animateExit() {
        // Mirror of animateEnter, starting from the entered offsets and ending at the recorded
        // bounds. The right point is mPRight with no mPRightAdd adjustment.
        SpanRect p = new SpanRect();
        p.setHorizontalStartPoint(mPLeft + LayoutSizeUtil.dpToPxFor(mActivity, mExtraMargin));
        p.setHorizontalEndPoint(mPLeft);
        p.setVerticalStartPoint(mPTop - LayoutSizeUtil.dpToPxFor(mActivity, getVerticalMoveDistance()));
        p.setVerticalEndPoint(mPTop);
        p.setHorizontalRightPoint(mPRight);
        CustomAnimationUtils.startTranslateAnimation(mSearchView, p, BUBBLE_ANIM_TIME);
    }

    /**
     * 退出搜索动画 将进入的动画定点移动一下
     */
    public final void animateExitRtl() {
        // The left edge stays at mPLeft. The bar moves down to mPTop while its width grows from
        // (mPRight - mPLeft) minus mExtraMargin dp back to the full recorded width.
        SwipeBounds p = new SwipeBounds();
        p.setHorizontalStartPoint(mPLeft);
        p.setHorizontalEndPoint(mPLeft);
        p.setVerticalStartPoint((mPTop - LayoutSizeUtil.dpToPxFor(mActivity, getVerticalMoveDistance())));
        p.setVerticalEndPoint(mPTop);
        int mPWidth = mPRight - mPLeft;
        p.setStartWidth(mPWidth  - LayoutSizeUtil.dpToPxFor(mActivity, mExtraMargin));
        p.setEndWidth(mPWidth);
        CustomAnimationUtils.startResizeAnimation(mSearchView, p, BUBBLE_ANIM_TIME);
    }

    /**
     * 进入搜索动画
     * Rtl模式向上移动，并且宽度减小
     */
    public final void animateEnterRtl() {
        // The left edge stays fixed while the width shrinks by mExtraMargin dp. When mExtraMargin
        // is 0, as in pad landscape, the bar only moves up.
        SwipeBounds p = new SwipeBounds();
        p.setHorizontalStartPoint(mPLeft);
        p.setHorizontalEndPoint(mPLeft);
        p.setVerticalStartPoint(mPTop);
        p.setVerticalEndPoint(mPTop - LayoutSizeUtil.dpToPxFor(mActivity, getVerticalMoveDistance()));
        int mPWidth = mPRight - mPLeft;
        p.setStartWidth(mPWidth);
        p.setEndWidth(mPWidth - LayoutSizeUtil.dpToPxFor(mActivity, mExtraMargin));
        CustomAnimationUtils.startResizeAnimation(mSearchView, p, BUBBLE_ANIM_TIME);
    }

    /**
     * Position is recorded once per configuration, before the enter animation moves the view.
     * Recording it during a search would capture shifted bounds.
     */
    public final void recordPosition() {
        if (mHasGetPosition || mIsInSearching) {
            return;
        }
        mPLeft = TypeConverter.floatToInt(mSearchView.getX());
        mPTop = TypeConverter.floatToInt(mSearchView.getY());
        mPRight = TypeConverter.floatToInt(mSearchView.getRight());
        mHasGetPosition = true;
    }

    public final void initAppbarBar() {
        // Must run after searchViewEventInit, because mSearchView is read just below.
        mAppbar = findViewById(R.id.appbar);
        // appbar 初始化
        LayoutSizeUtil.setMarginsAlt(mSearchView,12, 2);
        LayoutSizeUtil.setPaddingDefault(mAppbar);
        mAppbar.setTitle(R.string.change_country_title);
        // The app bar's back button goes through exitSearch. Outside search mode this reaches the
        // host as onBack.
        mAppbar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                exitSearch();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Repeats the constructor's margin choice with the app context, so a rotation or unfold
        // updates both values.
        if (!LayoutSizeUtil.isPadLandscape(AppGlobals.getAppContext())
            && (!DeviceTypeUtil.isFoldableDevice() || !LayoutSizeUtil.isScreenSpreaded(AppGlobals.getAppContext()))) {
            mExtraMargin = 52;
            mPRightAdd = 12;
        } else {
            mExtraMargin = 0;
            mPRightAdd = 0;
        }

        LayoutSizeUtil.setMarginsAlt(mSearchView, 12, 2);
        // Forces recordPosition to measure again on the next entry, since bounds from the old
        // configuration no longer apply.
        mHasGetPosition = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the results container is hidden, touches are consumed here so they do not reach
        // views behind this one. When it is visible or not set, FrameLayout handles them.
        if (mViewSearch != null && mViewSearch.getVisibility() == GONE) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // A null view is still reported to the click instrumentation before returning.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }

        // The cancel icon clears the query. The search icon runs a search on the trimmed input.
        if (v == mIvSearchCancel) {
            // 清空搜索框
            clearSearchBar();
        } else if (v == mIvSearch) {
            // 根据输入框搜索国家
            searchFromInput();
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 根据输入框内容搜索国家
     */
    public final void searchFromInput() {
        // 开始搜索逻辑
        Editable searchContent = mEtSearch.getText();
        // Trims the input before searching, unlike the per-keystroke path.
        if (searchContent == null) {
            return;
        }
        performSearch(searchContent.toString().trim());
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Resets the query only when this view itself becomes visible. Visibility changes of its
        // ancestors are ignored.
        if (changedView instanceof HandSearchCountryView && visibility == VISIBLE) {
            clearSearchBar();
        }
    }
}
