/*
 * Provides the screen for manually searching for and picking a device type to add, made of a title
 * bar, a search bar and a result list that the host supplies. Each text change runs a search
 * through HandDevicesManager, optionally backed by a SearchEngine, and puts the matches into a
 * SearchDeviceItemAdapter. The first touch on the search text records the bar's resting position
 * and enters search mode, which hides the title and animates the bar. handleBack reverses search
 * mode, or otherwise passes the back press to the Callback. A tapped result is routed by device
 * kind to a health app, a QR code flow, router Wi-Fi setup, a vision-device scan or the setting
 * guide. Hosts should call setActivity and setSearchResultView before the user searches, because
 * dp conversions use mActivity and searches stop early while the adapter is null.
 */
package com.huawei.smarthome.deviceadd.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BluetoothInterconnectManager;
import cafebabe.DeviceSearchResult;
import cafebabe.HealthEcoHelper;
import cafebabe.HomeVisionHelper;
import cafebabe.IntentFactory;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PluginBridge3;
import cafebabe.SearchEngine;
import cafebabe.SpanRect;
import cafebabe.SwipeBounds;
import cafebabe.TypeConverter;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.adapter.SearchDeviceItemAdapter;
import com.huawei.smarthome.deviceadd.fragment.HandItemFragment;
import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;

import java.util.List;

/**
 * 手动搜索自定义view.
 *
 */
public class HandSearchDeviceView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "HandSearchDeviceView";
    private LinearLayout mSearchResultLayout;
    private RecyclerView mSearchResultRecyclerView;
    private HwSearchView mSearchView;
    private ImageView mSearchBtn;
    private ImageView mCloseBtn;
    private EditText mSearchEditText;
    private SearchDeviceItemAdapter mSearchDeviceItemAdapter;
    private HwAppBar mAppBar;
    private Callback mCallback;
    private HandDevicesManager mHandDevicesManager;
    private InputMethodManager mInputMethodManager;
    private Activity mActivity;
    private SearchEngine mSearchManager;
    /**
     * True from enterSearchMode until handleBack ends search mode. It gates the onSearchResultTips
     * callbacks, adds 40dp to the margins in getHorizontalAllMargin, and adds 40dp to mRightX
     * after a layout pass.
     */
    private boolean mIsSearching = false;
    /**
     * Chooses between HandDevicesManager.searchDevicesWithEngine with mSearchManager and the plain
     * searchDevices.
     */
    private boolean mUseSearchManager = false;
    /**
     * Makes recordInitialPosition run once per view instance, so every later animation reuses the
     * first measured resting position.
     */
    private boolean mRecord = false;
    /**
     * Pixel positions of the search view before it moves. They are shared as start and end points
     * by the four animate methods.
     */
    private int mStartX;
    private int mStartY;
    /**
     * Right edge used to derive the bar width for the animations. It is also refreshed by the
     * layout listener in listenLayoutChanges.
     */
    private int mRightX;

    public HandSearchDeviceView(@NonNull Context context) {
        this(context, null);
    }

    public HandSearchDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandSearchDeviceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView inflates the layout and finds mSearchEditText, and initSearchViewTouch then
        // puts a listener on that field, so the order of these calls matters.
        initView();
        initSearchViewTouch();
        initAppBar();
    }

    /**
     * Runs the reset only when this view itself becomes visible, not when an ancestor changes, so
     * showing the screen again starts with empty text and no results.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // 当view的可视状态发生变化时，重置之前的状态
        if (changedView instanceof HandSearchDeviceView && visibility == View.VISIBLE) {
            clearSearchResult();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 搜索结果布局隐藏时直接消费事件，否则按拦截逻辑处理
        if (mSearchResultLayout != null && mSearchResultLayout.getVisibility() == View.GONE) {
            return true;
        } else {
            // With no result layout set yet (null), touches go to the normal FrameLayout handling.
            return super.onTouchEvent(event);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The search icon runs a trimmed search of the current text, and the close icon empties
        // the text and the result list.
        if (view == mSearchBtn) {
            searchFromInput();
        } else if (view == mCloseBtn) {
            clearSearchResult();
        }
        // Reports the click to analytics after either branch, including clicks on other views that
        // use this listener.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fetched again here because onDetachedFromWindow clears it.
        mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropped on detach and taken again on attach.
        mInputMethodManager = null;
    }

    /**
     * 记录searchView的初始位置
     */
    private void recordInitialPosition() {
        if (mRecord) {
            return;
        }
        mRecord = true;

        // Read on the first ACTION_DOWN, before enterSearchMode starts any animation, so these
        // values describe the bar's resting layout.
        mStartY = TypeConverter.floatToInt(mSearchView.getY());
        mStartX = TypeConverter.floatToInt(mSearchView.getX());
        mRightX = TypeConverter.floatToInt(mSearchView.getRight());
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.hand_search_device, this);
        mSearchView = findViewById(R.id.search_view);
        mSearchEditText = findViewById(R.id.search_src_text);

        // With a large font scale the edit text gets an 8dp top and bottom margin.
        if (LayoutSizeUtil.isLargeFontScale()) {
            ViewGroup.LayoutParams layoutParams = mSearchEditText.getLayoutParams();
            ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            // If the edit text does not have margin layout params, initView logs and returns here,
            // so the button setup below is skipped.
            if (params == null) {
                LogUtil.errorWithFile(true, TAG, "params is null");
                return;
            }
            params.setMargins(0, LayoutSizeUtil.dpToPx(8.0f),
                    0, LayoutSizeUtil.dpToPx(8.0f));
        }

        mSearchBtn = findViewById(R.id.hwsearchview_search_src_icon);
        mCloseBtn = findViewById(R.id.search_close_btn);
        mSearchBtn.setOnClickListener(this);
        // Hides the search icon from accessibility services.
        mSearchBtn.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Starts hidden. The text watcher shows it once the field holds text.
        mCloseBtn.setVisibility(GONE);
        mCloseBtn.setOnClickListener(this);
        addSearchTextListener();
        // Also fetched here so closeInput has a manager before the first attach.
        mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void initAppBar() {
        mAppBar = findViewById(R.id.appbar);
        LayoutSizeUtil.setPaddingDefault(mAppBar);
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setMarginDefault(mAppBar);
        }
        // Default title. setAppBarTitle can replace it later.
        mAppBar.setTitle(R.string.homecommon_sdk_add_device_type_select);
        // The app bar's back arrow goes through handleBack, so it first leaves search mode if one
        // is active.
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                handleBack();
            }
        });
    }

    private void addSearchTextListener() {
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The close button is visible exactly when the field is not empty.
                if (TextUtils.isEmpty(editable)) {
                    mCloseBtn.setVisibility(GONE);
                } else {
                    mCloseBtn.setVisibility(VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start,
                int count, int after) {
                // 无需处理
            }

            // Searches on every change with the untrimmed text. For example, typing "ab " searches
            // "ab ", while the search icon would search "ab". Text of spaces only counts as
            // non-empty here.
            @Override
            public void onTextChanged(CharSequence keyword, int start, int before,
                int count) {
                if (keyword != null) {
                    searchDevices(keyword.toString());
                }
            }
        });
    }

    /**
     * 设置手动搜索时停留的降维界面
     *
     * @param callback 各个业务的搜索处理
     */
    public void setCallback(Callback callback) {
        // Every call into mCallback is null-checked, so the view works without a callback, but
        // then search-mode changes and result tips are not reported.
        this.mCallback = callback;
    }

    /**
     * 设置获取激活的activity
     *
     * @param activity 获取激活的activity
     */
    public void setActivity(Activity activity) {
        // mActivity is the context for the dp conversions in width, margin and animation
        // calculations and for the screen category in getHorizontalAllMargin.
        this.mActivity = activity;
    }

    /**
     * 设置手动搜索适配器
     *
     * @param handDevicesManager 手动搜索的设备管理
     */
    public void setHandDevicesManager(HandDevicesManager handDevicesManager) {
        // Without a manager, a non-empty search returns before showing the result layout or
        // notifying the callback.
        mHandDevicesManager = handDevicesManager;
    }

    /**
     * 设置搜索引擎
     *
     * @param searchManager 设置搜索开启时的搜索引擎
     * @param flag 标志位，是否使用搜索引擎进行搜索
     */
    public void setSearchManager(SearchEngine searchManager, boolean flag) {
        this.mSearchManager = searchManager;
        this.mUseSearchManager = flag;
    }

    /**
     * 设置搜索结果
     *
     * @param searchResultLayout 搜索结果布局
     * @param recyclerView 搜索结果展示view
     */
    public void setSearchResultView(LinearLayout searchResultLayout, RecyclerView recyclerView) {
        // The adapter and list setup happen only when both views are non-null. Each such call
        // builds a new adapter.
        mSearchResultLayout = searchResultLayout;
        mSearchResultRecyclerView = recyclerView;

        if (mSearchResultLayout != null && mSearchResultRecyclerView != null) {
            initRecyclerView();
        }
    }

    /**
     * 设置标题栏
     *
     * @param title 手动搜索时应该标题
     */
    public void setAppBarTitle(String title) {
        mAppBar.setTitle(title);
    }

    /**
     * 处理返回键
     */
    public void handleBack() {
        // In search mode the steps run in order: clear, hide keyboard, show title, animate back,
        // notify, then reset the flag. Because clearSearchResult runs while mIsSearching is still
        // true, its empty search reports onSearchResultTips(true) before onExitSearch.
        if (mIsSearching) {
            clearSearchResult();
            closeInput();
            mAppBar.setTitleContainerVisibility(View.VISIBLE, 100);
            // 执行搜索框归位动画，（RTL）从右侧选择返回，（非RTL）从左侧选择返回，采用变换控件左右边距的方法
            if (LanguageUtil.isRtlLanguage()) {
                // RTL uses the resize animation (fixed left edge, width grows back by 40dp). LTR
                // uses the translate animation (left edge moves back 40dp).
                animateSearchBarIn();
            } else {
                animateSearchBarRestore();
            }

            if (mCallback != null) {
                mCallback.onExitSearch();
            }
            mIsSearching = false;
        } else {
            if (mCallback != null) {
                mCallback.onBack();
            }
        }
    }

    /**
     * 布局发生变化时需要更新的内容
     */
    public void updateLayout() {
        // Resizes the bar for the current screen first. The listener then re-reads the right edge
        // after the next layout pass, so the animations use the new width.
        setSearchBarWidth();
        listenLayoutChanges();

        if (mSearchDeviceItemAdapter == null) {
            LogUtil.warn(true, TAG, "updateLayout mSearchDeviceItemAdapter is null");
            return;
        }
        mSearchDeviceItemAdapter.refresh();
    }

    /**
     * 设置搜索栏的宽度
     */
    private void setSearchBarWidth() {
        ViewGroup.LayoutParams layoutParams = mSearchView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Width is screen width minus the margins from getHorizontalAllMargin, in dp converted to
        // px. For example, a phone category gives 12*2 = 24dp, or 64dp while searching, and a pad
        // category gives 24*2 = 48dp, or 88dp while searching.
        layoutParams.width = ScreenUtils.getScreenWidth() - LayoutSizeUtil.dpToPxFor(mActivity,
                getHorizontalAllMargin());
        mSearchView.setLayoutParams(layoutParams);
    }

    private void listenLayoutChanges() {
        ViewTreeObserver viewTreeObserver = mSearchView.getViewTreeObserver();
        if (viewTreeObserver == null) {
            return;
        }
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // While searching, 40dp is added to match the extra 40dp that
                // getHorizontalAllMargin takes off the width in search mode.
                mRightX = TypeConverter.floatToInt(mSearchView.getRight());
                if (mIsSearching) {
                    mRightX += LayoutSizeUtil.dpToPxFor(mActivity, 40.0f);
                }
                ViewTreeObserver viewTreeObserv = mSearchView.getViewTreeObserver();
                if (viewTreeObserv == null) {
                    return;
                }
                // The listener removes itself after one callback, so repeated updateLayout calls
                // do not build up listeners.
                viewTreeObserv.removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 清空搜索结果
     */
    public void clearSearchResult() {
        // Setting empty text fires the text watcher, which calls searchDevices(""). That already
        // hides the result layout, empties the adapter and, in search mode, reports
        // onSearchResultTips(true). The steps below then act on whatever state remains.
        mSearchEditText.setText("");
        if (mSearchDeviceItemAdapter == null) {
            LogUtil.warn(true, TAG, "clearSearchResult mSearchDeviceItemAdapter is null");
            return;
        }

        // Resets the adapter only when it holds items.
        if (mSearchDeviceItemAdapter.getItemCount() > 0) {
            mSearchDeviceItemAdapter.setSearchDevices(null);
        }

        if (mSearchResultLayout != null && mSearchResultLayout.getVisibility() == View.VISIBLE) {
            mSearchResultLayout.setVisibility(GONE);
        }

        if (mSearchResultRecyclerView != null) {
            // Scrolls back to the top so the next search shows its first match.
            mSearchResultRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 触屏事件
     */
    private OnTouchListener mTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            closeInput();
            return false;
        }
    };

    /**
     * Any exception while hiding the keyboard is logged and ignored, so back handling and touches
     * continue.
     */
    private void closeInput() {
        try {
            // Hides the keyboard only when the input method reports it is active, using this
            // view's window token.
            if (mInputMethodManager.isActive()) {
                mInputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        } catch (Exception exception) {
            LogUtil.errorWithFile(true, TAG, "closeInput exception");
        }
    }

    private void searchFromInput() {
        Editable text = mSearchEditText.getText();
        if (text == null) {
            return;
        }
        // Trims surrounding spaces, so a field of only spaces takes the empty path in
        // searchDevices.
        searchDevices(text.toString().trim());
    }

    private void searchDevices(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword hides the results and, in search mode, asks the host to show its
            // tip instead of results.
            if (mSearchResultLayout != null && mSearchResultLayout.getVisibility() != View.GONE) {
                mSearchResultLayout.setVisibility(GONE);
            }

            if (mCallback != null && mIsSearching) {
                mCallback.onSearchResultTips(true);
            }

            if (mSearchDeviceItemAdapter == null) {
                LogUtil.warn(true, TAG, "search mSearchDeviceItemAdapter is null");
                return;
            }
            // Clearing the adapter with null empties the list.
            mSearchDeviceItemAdapter.setSearchDevices(null);
        } else {
            if (mHandDevicesManager == null) {
                return;
            }
            // The result layout is shown only when it is currently hidden. With a large font
            // scale, the result container also gets a 112dp top margin at that moment.
            if (mSearchResultLayout != null && mSearchResultLayout.getVisibility() == View.GONE) {
                if (LayoutSizeUtil.isLargeFontScale()) {
                    LinearLayout resultLl = findViewById(R.id.ll_search_result);
                    LayoutSizeUtil.setTopMargin(resultLl, 112.0f, true);
                }
                mSearchResultLayout.setVisibility(View.VISIBLE);
            }
            if (mCallback != null && mIsSearching) {
                // Reported for every non-empty keyword, even if the list found below turns out to
                // be empty.
                mCallback.onSearchResultTips(false);
            }

            if (mSearchDeviceItemAdapter == null) {
                LogUtil.warn(true, TAG, "search mSearchDeviceItemAdapter is null");
                return;
            }

            // Search results come from HandDevicesManager, through the engine when
            // setSearchManager turned that on.
            List<DeviceSearchResult> deviceSearchResults = mUseSearchManager
                    ? mHandDevicesManager.searchDevicesWithEngine(keyword, mSearchManager)
                    : mHandDevicesManager.searchDevices(keyword);
            mSearchDeviceItemAdapter.setSearchDevices(deviceSearchResults);
        }
    }

    private void initRecyclerView() {
        // A vertical list, not reversed.
        mSearchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mSearchDeviceItemAdapter = new SearchDeviceItemAdapter(getContext());
        mSearchResultRecyclerView.setAdapter(mSearchDeviceItemAdapter);
        initSearchItemClickListener();
        // Both the outer result layout and the list hide the keyboard when touched.
        mSearchResultLayout.setOnTouchListener(mTouchListener);
        mSearchResultRecyclerView.setOnTouchListener(mTouchListener);
    }

    private void initSearchItemClickListener() {
        if (mSearchDeviceItemAdapter == null) {
            LogUtil.warn(true, TAG, "initSearchItemClickListener mSearchDeviceItemAdapter is null");
            return;
        }
        mSearchDeviceItemAdapter.setOnItemClickListener(new SearchDeviceItemAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, MainHelpEntity device) {
                if (device == null) {
                    LogUtil.warn(true, TAG, "deviceListTable is null");
                    return;
                }
                Context context = getContext();
                // 自定义对接
                PluginBridge3 thirdDeviceAdder = HandThirdDeviceAddPresenter.getThirdDeviceAdder();
                if (thirdDeviceAdder != null && !thirdDeviceAdder.canOpen(context, device.getPlatform())) {
                    return;
                }
                openDevice(context, position, device);
            }
        });
    }

    private void initSearchViewTouch() {
        // Finds the search view again by the same id as initView.
        mSearchView = (HwSearchView) findViewById(R.id.search_view);
        mSearchEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event == null) {
                    return false;
                }

                // Only ACTION_DOWN triggers search mode. Returning false leaves focus, cursor and
                // keyboard handling to the edit text.
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }

                // Records the position before enterSearchMode starts the animation, so the
                // recorded values are the pre-animation ones.
                recordInitialPosition();
                enterSearchMode();
                return false;
            }
        });
    }

    /**
     * The flag stops repeated taps from rerunning the callback and the animation while already in
     * search mode.
     */
    private void enterSearchMode() {
        if (mIsSearching) {
            return;
        }
        mIsSearching = true;

        if (mCallback != null) {
            mCallback.onEnterSearch();
        }

        // 隐藏标题栏
        mAppBar.setTitleContainerVisibility(View.GONE, 100);
        // 执行搜索框扩大动画，（RTL）从右侧选择放大，（非RTL）从左侧选择放大，采用变换控件左右边距的方法
        if (LanguageUtil.isRtlLanguage()) {
            animateSearchBarOut();
        } else {
            animateSearchBarCollapse();
        }
    }

    /**
     * RTL enter animation: x stays at mStartX, y rises by 52 or 56dp, and width shrinks by 40dp.
     * For example, with mStartX 48 and mRightX 1032 the width goes from 984 to 984 minus the px
     * value of 40dp, so 864 if that value is 120.
     */
    private void animateSearchBarOut() {
        SwipeBounds param = new SwipeBounds();
        param.setHorizontalStartPoint(mStartX);
        param.setHorizontalEndPoint(mStartX);
        param.setVerticalStartPoint(mStartY);
        param.setVerticalEndPoint(mStartY - LayoutSizeUtil.dpToPxFor(mActivity, getVerticalMoveDistance()));
        int widthDiff = mRightX - mStartX;
        param.setStartWidth(widthDiff);
        param.setEndWidth(widthDiff - LayoutSizeUtil.dpToPxFor(mActivity, 40.0f));
        CustomAnimationUtils.startResizeAnimation(mSearchView, param, 150);
    }

    /**
     * LTR enter animation: the left edge moves right by 40dp while the right edge stays at mRightX
     * and y rises by the same distance, so the bar narrows from the left.
     */
    private void animateSearchBarCollapse() {
        SpanRect param = new SpanRect();
        param.setHorizontalStartPoint(mStartX);
        param.setHorizontalEndPoint(mStartX + LayoutSizeUtil.dpToPxFor(mActivity, 40.0f));
        param.setVerticalStartPoint(mStartY);
        param.setVerticalEndPoint(mStartY - LayoutSizeUtil.dpToPxFor(mActivity, getVerticalMoveDistance()));
        param.setHorizontalRightPoint(mRightX);
        CustomAnimationUtils.startTranslateAnimation(mSearchView, param, 150);
    }

    /**
     * The exact reverse of animateSearchBarOut, used when leaving search mode in RTL.
     */
    private void animateSearchBarIn() {
        SwipeBounds param = new SwipeBounds();
        param.setHorizontalStartPoint(mStartX);
        param.setHorizontalEndPoint(mStartX);
        param.setVerticalStartPoint(mStartY - LayoutSizeUtil.dpToPxFor(mActivity, getVerticalMoveDistance()));
        param.setVerticalEndPoint(mStartY);
        int widthDiff = mRightX - mStartX;
        param.setStartWidth(widthDiff - LayoutSizeUtil.dpToPxFor(mActivity, 40.0f));
        param.setEndWidth(widthDiff);
        CustomAnimationUtils.startResizeAnimation(mSearchView, param, 150);
    }

    /**
     * 搜索时更改ui的回调信息
     */
    public interface Callback {
        /**
         * 进入搜索情况
         */
        void onEnterSearch();

        /**
         * 退出搜索情况
         */
        void onExitSearch();

        /**
         * 返回的信息
         */
        void onBack();

        /**
         * 无搜索结果时的提示 true 为显示提示，false为搜索结果
         *
         * @param tips 是否显示提示
         */
        void onSearchResultTips(boolean tips);
    }

    /**
     * Margin is 12dp per side by default and 24dp for pad_land, pad_port and big_phone. It is
     * doubled for the two sides, and 40dp more is added in search mode. For example, big_phone
     * while searching gives 24*2+40 = 88.
     */
    private int getHorizontalAllMargin() {
        String screenCategory = LayoutSizeUtil.getScreenCategory(mActivity);
        int margin = 12;
        if (TextUtils.equals(screenCategory, "pad_land")
                || TextUtils.equals(screenCategory, "pad_port")
                || TextUtils.equals(screenCategory, "big_phone")) {
            margin = 24;
        } else {
            // Any other category, including an unknown one, uses the 12dp default.
            LogUtil.infoWithFile(true, TAG, "use default margin");
        }
        return margin * 2 + (mIsSearching ? 40 : 0);
    }

    /**
     * The same distance is used by all four animations, so the bar rises and falls back by an
     * equal amount: 52dp for pad_land and 56dp otherwise.
     */
    private int getVerticalMoveDistance() {
        String screenCategory = LayoutSizeUtil.getScreenCategory(getContext());
        if (TextUtils.equals(screenCategory, "pad_land")) {
            return 52;
        }
        return 56;
    }

    /**
     * The exact reverse of animateSearchBarCollapse, used when leaving search mode in LTR.
     */
    private void animateSearchBarRestore() {
        SpanRect param = new SpanRect();
        param.setHorizontalStartPoint(mStartX + LayoutSizeUtil.dpToPxFor(mActivity, 40.0f));
        param.setHorizontalEndPoint(mStartX);
        param.setVerticalStartPoint(mStartY - LayoutSizeUtil.dpToPxFor(mActivity, getVerticalMoveDistance()));
        param.setVerticalEndPoint(mStartY);
        param.setHorizontalRightPoint(mRightX);
        CustomAnimationUtils.startTranslateAnimation(mSearchView, param, 150);
    }

    /**
     * A position is valid only when the list, its layout manager and its adapter exist and the
     * position lies in [0, itemCount).
     */
    private boolean isValidItemPosition(int itemPosition) {
        return !(mSearchResultRecyclerView == null || mSearchResultRecyclerView.getLayoutManager() == null
                || mSearchResultRecyclerView.getAdapter() == null
                || itemPosition < 0
                || itemPosition >= mSearchResultRecyclerView.getAdapter().getItemCount());
    }

    private void openDevice(Context context, int position, MainHelpEntity mainHelpEntity) {
        if (isValidItemPosition(position)) {
            // The item background is updated before routing, whichever branch below runs.
            setItemBackground(mSearchResultRecyclerView.getLayoutManager(), position);
        }

        BluetoothInterconnectManager.getInstance().isInterconnectDevice(mainHelpEntity.getDeviceId());

        // The branches are checked in order, and the first match starts its flow and returns. The
        // health, "061" and router branches run before the network check, so they start even
        // without a connection.
        if (HealthEcoHelper.isHealthEcoNotInSafeList(mainHelpEntity)) {
            HealthEcoHelper.startHealthApp(mainHelpEntity);
            return;
        }

        String deviceTypeId = mainHelpEntity.getDeviceTypeId();
        if (TextUtils.equals(deviceTypeId, "061")) {
            startQrCodeConnect(context, mainHelpEntity);
            return;
        }

        if (HandItemFragment.isSpecialDevice(mainHelpEntity) || DeviceUtils.isHuaweiRepeter(deviceTypeId,
                mainHelpEntity.getManufacturerId())) {
            startRouterConnectWifi(context, mainHelpEntity);
            return;
        }

        int type = NetworkUtil.getConnectedType();
        // A connected type of -1 stops here with a toast, before the vision-device and
        // setting-guide flows.
        if (type == -1) {
            ToastUtil.showShortToast(context, getContext().getString(R.string.vmall_net_not_connect));
            return;
        }

        if (ProductUtils.isHomeVisionDevice(deviceTypeId, mainHelpEntity.getDeviceId())) {
            LogUtil.infoWithFile(true, TAG, "Home Vision Device.");
            HomeVisionHelper.startQrCodeScan(context, mainHelpEntity, null);
            // After starting the scan, stores "manual" under the homevision_bind_type key in
            // internal storage.
            DataBaseApi.setInternalStorage("homevision_bind_type", "manual");
            return;
        }
        startDeviceSettingGuide(mainHelpEntity);
    }

    /**
     * 前往设备设置引导
     *
     * @param mainHelpEntity mainHelpEntity
     */
    private void startDeviceSettingGuide(MainHelpEntity mainHelpEntity) {
        StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(getContext());
        // With FLAG_ACTIVITY_SINGLE_TOP, a guide activity already on top of the task receives the
        // intent instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putAllFromEntity(mainHelpEntity);
        NormalStartActivityUtil.startActivity(getContext(), intent);
    }

    /**
     * 启动wifi配网
     *
     * @param context context
     * @param deviceInfo deviceInfo
     */
    private void startRouterConnectWifi(Context context, MainHelpEntity deviceInfo) {
        Bundle bundle = new Bundle();
        // Both values are passed as strings, including the flag "true". The product id is the
        // entity's device id.
        bundle.putString("from_hand_activity", "true");
        bundle.putString("prodId", deviceInfo.getDeviceId());
        // The target screen is chosen by the route name "router_connect_wifi" through
        // IntentFactory.
        Intent intent = IntentFactory.createIntent(context, "router_connect_wifi");
        intent.putExtras(bundle);
        IntentFactory.startActivity(context, intent);
    }

    private void startQrCodeConnect(Context ctx, MainHelpEntity mainHelpEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("from_hand_activity", "true");
        // Only the from_hand_activity flag goes to the "qrcode_connect" route. Nothing from the
        // entity is passed.
        Intent intent = IntentFactory.createIntent(ctx, "qrcode_connect");
        intent.putExtras(bundle);
        IntentFactory.startActivity(ctx, intent);
    }

    private void setItemBackground(RecyclerView.LayoutManager layoutManager, int position) {
        if (layoutManager == null) {
            return;
        }

        if (mSearchDeviceItemAdapter == null) {
            LogUtil.warn(true, TAG, "setItemBackground mSearchDeviceItemAdapter is null");
            return;
        }

        // findViewByPosition returns null for an item that is not laid out, in which case the
        // background is left unchanged.
        View itemView = layoutManager.findViewByPosition(position);
        int itemCount = mSearchDeviceItemAdapter.getItemCount();
        if (itemView != null && itemCount > 0) {
            // The first item, or a single item, gets the top card background, the last gets the
            // bottom one, and any other gets the middle one. For example, with 3 items positions
            // 0, 2 and 1 get top, bottom and middle.
            if (position == 0 || itemCount == 1) {
                itemView.setBackground(AppGlobals.getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_padding_bg));
            } else if (position == itemCount - 1) {
                itemView.setBackground(AppGlobals.getDrawable(R.drawable.hwlistdrawable_round_rectangle_buttom_padding_bg));
            } else {
                itemView.setBackground(AppGlobals.getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg));
            }
        }
    }
}
