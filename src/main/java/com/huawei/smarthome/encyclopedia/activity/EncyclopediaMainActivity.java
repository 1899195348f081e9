/*
 * Runs a screen that shows device categories as sub-tabs over a paged set of category fragments,
 * with a top banner carousel and a search box whose results open product pages. Startup reads
 * cached banners. When the network is up, it then requests category data with the activity as
 * callback and queries fresh banners. The category result goes to the device manager, whose
 * callback triggers refreshEncyclopediaData to build the category names, tabs, More button and
 * pager adapter. The sub-tab listener and the pager listener drive each other so tab selection and
 * page position stay in step. A delayed handler message shows an empty placeholder if no
 * categories exist after fifteen seconds.
 */
package com.huawei.smarthome.encyclopedia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppGlobals;
import cafebabe.BannerManager;
import cafebabe.BannerController2;
import cafebabe.CommonUtils2;
import cafebabe.DensityUtils2;
import cafebabe.DeviceSearchResult;
import cafebabe.DeviceTypeUtil;
import cafebabe.EncyclopediaInfoLoader;
import cafebabe.EncyclopediaDeviceManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.HmsAccountManager;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback19;
import cafebabe.ThreadPoolUtils2;
import cafebabe.ThreadSwitcher;
import cafebabe.Throttle;
import cafebabe.TypeConverter;
import cafebabe.UrlUtils2;
import cafebabe.VerticalPointRange;
import cafebabe.WeakHandler2;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.bean.BannerBean;
import com.huawei.smarthome.common.ui.bean.BannerDetailBean;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.RemovableSearchView;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.encyclopedia.adapter.EncyclopediaFragmentAdapter;
import com.huawei.smarthome.encyclopedia.adapter.EncyclopediaSearchItemAdapter;
import com.huawei.smarthome.encyclopedia.bean.ProductClassificationBean;
import com.huawei.smarthome.encyclopedia.view.EncyclopediaCategoryDialog;
import com.huawei.smarthome.encyclopedia.view.EncyclopediaCategoryFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备百科主页面
 */
public class EncyclopediaMainActivity extends BaseActivity implements RemovableSearchView.SearchViewCallback, ResultCallback14 {
    private static final String TAG = "EncyclopediaMainActivity";
    /**
     * Delay in milliseconds passed to sendMessageDelayed before the empty-placeholder check runs;
     * 15000 gives fifteen seconds.
     */
    private static final int CATEGORY_MAX_PRELOAD_TIME = 15000;
    /**
     * Sub-tab text sizes in sp: the strong size goes to the newly selected tab and the normal size
     * to the tab losing selection.
     */
    private static final int SUB_TAB_TEXT_NORMAL_SIZE = 16;
    private static final int SUB_TAB_TEXT_STRONG_SIZE = 18;
    /**
     * Index of the tab selected after each refresh, set by restoreDefaultSubTab; it stays 0 unless
     * the intent tab type matches the fixed value checked there.
     */
    private int mDefaultTabPosition = 0;
    /**
     * Category names built from mCategoryDevInfoList. The same list drives tab creation, fragment
     * creation, the category dialog and the empty-placeholder check, so tab, page and dialog
     * positions line up by index.
     */
    private List<String> mCategoryNames;
    /**
     * Handler used only for the delayed empty-content message queued by loadCategories.
     */
    private ActivityHandler mHandler = new ActivityHandler(this);
    private HandDevicesManager mHandDevicesManager;
    /**
     * Category data from the cloud response or the stored copy. It starts empty rather than null,
     * so onResult still forwards a list to the device manager when a request fails.
     */
    private List<ProductClassificationBean.CategoryDevInfo> mCategoryDevInfoList = new ArrayList<>(10);

    private EncyclopediaDeviceManager mEncyclopediaDataManager;
    private EncyclopediaCategoryDialog mCategoryDialog;
    /**
     * Running total of measured sub-tab widths in pixels, written by buildSubTabs and read by
     * updateMoreButtonVisibility. Being static, the value is shared by every instance of this
     * activity.
     */
    private static int sSubTabsTotalWidth;

    private Context mContext;
    private RemovableSearchView mSearchView;
    private HwRecyclerView mSearchRecyclerView;
    private EncyclopediaSearchItemAdapter mSearchItemAdapter;
    private LinearLayout mSearchResultLayout;
    private RelativeLayout mContainerLayout;
    private HwImageView mMoreCategoryImage;
    private RelativeLayout mCategoryRootLayout;
    private ViewStub mTopAdsStub;
    private LinearLayout mDeviceCoverView;
    private LinearLayout mBannerScrollRoot;
    private BannerController2 mTopAdsBanner;
    /**
     * Banner entries shown by the top carousel; starts as the cached copy and is replaced by
     * applyBannerData when a fresh query succeeds.
     */
    private List<BannerDetailBean> mBannerDataList = new ArrayList<>(10);
    private HwSubTabWidget mSubTabWidget;
    private TextView mSubTabTextView;
    private ViewPager mCategoryViewPager;
    private EncyclopediaFragmentAdapter mFragmentAdapter;
    /**
     * Fragment list handed to mFragmentAdapter; cleared at each refresh and then filled with one
     * fragment per category name.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Container Y position and bottom edge in pixels, captured after layout by
     * observeLayoutChanges and used as anchors for the search expand and collapse animations.
     */
    private int mVerticalStartPoint;
    private int mVerticalBottomPoint;

    private RelativeLayout mPreloadLayout;
    private LinearLayout mRootLayout;
    private LinearLayout mLoadingContent;
    private LinearLayout mNoResultLayout;
    private HwAppBar mAppBar;

    /**
     * Tab type from the launch intent, replaced with an empty string when absent so later
     * comparisons never see null.
     */
    private String mEncyclopediaTabType;
    /**
     * Position of the tab currently styled as selected, so switchSubTabWidget knows which tab to
     * restyle back to normal.
     */
    private int mSelectedSubTabIndex;

    /**
     * Forwards tab taps to the pager; the pager's page listener then calls switchSubTabWidget,
     * which is how tab styling follows a tap.
     */
    private final HwSubTabListener mSubTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
            if (hwSubTab == null) {
                return;
            }
            switchViewPagerItem(hwSubTab.getPosition());
        }

        @Override
        public void onSubTabUnselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
        }

        @Override
        public void onSubTabReselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
        }
    };
    /**
     * Callback given to the device manager's loadProductList; its work is posted to the main
     * thread because it touches views.
     */
    private final ResultCallback14 mCallback = new ResultCallback14() {

        @Override
        public void onResult(final int errorCode, final String errorReason, @Nullable final Object data) {
            ThreadPoolUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    // An error code of -1 shows the no-result view inside the preload area in
                    // place of the category content; any other code rebuilds the categories.
                    if (errorCode == -1) {
                        mPreloadLayout.setVisibility(View.VISIBLE);
                        mRootLayout.setVisibility(View.GONE);
                        mLoadingContent.setVisibility(View.INVISIBLE);
                        mNoResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        refreshEncyclopediaData();
                    }
                }
            });
        }
    };
    /**
     * Handles at most one event: it unregisters itself before inspecting the event, so later
     * refresh broadcasts do not reach this activity instance.
     */
    private EventBus4.Listener mEventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            EventBus4.unregister(this);
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.equals(action, "action_refresh_encyclopedia_data")) {
                refreshEncyclopediaData();
            } else {
                LogUtil4.i(true, TAG, "Not supported action : ", action, " yet");
            }
        }
    };


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.encyclopedia_main_activity);
        mContext = this;
        // Without a signed-in account the screen closes before any view is bound; the finish
        // override still runs, and it checks the banner controller for null before releasing it.
        if (!HmsAccountManager.isLoggedIn()) {
            ToastUtil.showShortToastById(R.string.smarthome_not_logged_in);
            finish();
            return;
        }
        // loadCachedBanners must run before initView because initTopAds builds the carousel from
        // the cached list, and the network requests it starts call back into the views bound here.
        bindViews();
        readIntentData();
        loadCachedBanners();
        initView();
        // Registers for the refresh action; the finish override unregisters the same listener.
        EventBus4.register(mEventListener, 2, "action_refresh_encyclopedia_data");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes widths and margins for the new screen size, then rechecks whether the tabs
        // still fit without the More button.
        updateLayoutForConfiguration();
        updateMoreButtonVisibility();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back only collapses the search box here; the app bar back arrow is routed to this same
        // method.
        if (mSearchView != null) {
            mSearchView.collapseSearch();
        }
    }

    private void initView() {
        // Sets up search, the banner carousel and the cover tap, then applies size-dependent
        // widths once for the current configuration.
        initSearchView();
        initTopAds();
        setDeviceCoverClickListener();
        updateLayoutForConfiguration();
    }

    private void bindViews() {
        mSearchView = findViewById(R.id.encyclopedia_searchView);
        mSearchResultLayout = findViewById(R.id.encyclopedia_ll_search_result);
        mSearchRecyclerView = findViewById(R.id.encyclopedia_recyclerView);
        mEncyclopediaDataManager = EncyclopediaDeviceManager.getInstance();
        mContainerLayout = findViewById(R.id.encyclopedia_container);
        mDeviceCoverView = findViewById(R.id.encyclopedia_device_cover);
        mBannerScrollRoot = findViewById(R.id.encyclopedia_banner_scroll_root);
        mTopAdsStub = findViewById(R.id.encyclopedia_vs_top_ads);
        mCategoryRootLayout = findViewById(R.id.encyclopedia_category_root_rl);
        mSubTabWidget = findViewById(R.id.encyclopedia_category_sub_tab);
        mMoreCategoryImage = findViewById(R.id.encyclopedia_category_sub_tab_image);
        mMoreCategoryImage.setContentDescription(getString(R.string.more_categoies_button));
        mCategoryViewPager = findViewById(R.id.encyclopedia_category_contact_view_pager);
        mPreloadLayout = findViewById(R.id.encyclopedia_rl_preload);
        mLoadingContent = findViewById(R.id.loading_content);
        mNoResultLayout = findViewById(R.id.no_result);
        mAppBar = findViewById(R.id.encyclopedia_title);
        mAppBar.setTitle(R.string.encyclopedia_title);
        // The app bar back arrow goes through onBackPressed, so it collapses the search instead of
        // closing the screen.
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        mRootLayout = findViewById(R.id.encyclopedia_root_layout);
        mSubTabTextView = findViewById(R.id.subtab_tv);
    }

    private void readIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.w(true, TAG, "getIntentData intent null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mEncyclopediaTabType = safeIntent.getStringExtra("encyclopedia_tab_type");
        if (TextUtils.isEmpty(mEncyclopediaTabType)) {
            LogUtil4.i(true, TAG, "getIntentData set mEncyclopediaTabType empty");
            mEncyclopediaTabType = "";
        }
    }

    /**
     * 切换ViewPager页面
     *
     * @param position 标签页位置索引
     */
    private void switchViewPagerItem(int position) {
        // Rejects positions outside the fragment list. Between a refresh clearing the list and the
        // posted fill running, the list is empty, so every position is refused.
        boolean isInvalidPosition = mFragmentList == null || position < 0 || position >= mFragmentList.size();
        if (isInvalidPosition) {
            LogUtil4.w(true, TAG, "switchViewPaper param error");
            return;
        }
        if (mCategoryViewPager != null) {
            mCategoryViewPager.setCurrentItem(position);
        }
    }

    private int getVerticalMoveDistance() {
        if (mSearchView == null) {
            LogUtil4.w(true, TAG, "getVerticalMoveDistance mSearchView null return 0");
            return 0;
        }
        // The animations treat this value as dp and convert it to pixels themselves.
        return mSearchView.getVerticalMoveDistance(this);
    }

    private int getAnimationDuration() {
        if (mSearchView == null) {
            LogUtil4.w(true, TAG, "getAnimationDurationTime mSearchView null return 0");
            return 0;
        }
        return mSearchView.getAnimationDurationTime();
    }

    /**
     * Captures the container position after the next layout pass, then removes the listener so it
     * runs once; each refresh adds a new one-shot listener.
     */
    private void observeLayoutChanges() {
        ViewTreeObserver viewTreeObserver = mContainerLayout.getViewTreeObserver();
        if (viewTreeObserver == null) {
            return;
        }
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getY includes any translation and is converted to int; the bottom edge comes
                // from layout.
                mVerticalStartPoint = TypeConverter.floatToInt(mContainerLayout.getY());
                mVerticalBottomPoint = TypeConverter.floatToInt(mContainerLayout.getBottom());
                ViewTreeObserver viewTreeObserver = mContainerLayout.getViewTreeObserver();
                if (viewTreeObserver == null) {
                    return;
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Moves the container up by the search view's move distance while keeping the captured bottom.
     * With a start of 300 px and a distance that converts to 168 px, the animation runs from 300
     * to 132.
     */
    private void startSearchCollapseAnimation() {
        VerticalPointRange verticalPointRange = new VerticalPointRange();
        verticalPointRange.setVerticalStartPoint(mVerticalStartPoint);
        verticalPointRange.setVerticalEndPoint(mVerticalStartPoint - DensityUtils2.dpToPxFor(this, getVerticalMoveDistance()));
        verticalPointRange.setVerticalBottomPoint(mVerticalBottomPoint);
        CustomAnimationUtils.startVerticalAnimation(mContainerLayout, verticalPointRange, getAnimationDuration());
    }

    /**
     * Reverse of the collapse: starts at the raised position and returns the container to the
     * captured start point.
     */
    private void startSearchExpandAnimation() {
        VerticalPointRange verticalPointRange = new VerticalPointRange();
        verticalPointRange.setVerticalStartPoint(mVerticalStartPoint - DensityUtils2.dpToPxFor(this, getVerticalMoveDistance()));
        verticalPointRange.setVerticalEndPoint(mVerticalStartPoint);
        verticalPointRange.setVerticalBottomPoint(mVerticalBottomPoint);
        CustomAnimationUtils.startVerticalAnimation(mContainerLayout, verticalPointRange, getAnimationDuration());
    }

    /**
     * A tap on the cover leaves search. Disabling the cover first stops repeated taps while
     * collapsing, and onSearchOpened enables it again.
     */
    private void setDeviceCoverClickListener() {
        mDeviceCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDeviceCoverView.setEnabled(false);
                if (mSearchView != null) {
                    mSearchView.collapseSearch();
                }
            }
        });
    }

    /**
     * Styles and selects a tab. With tab 0 selected and position 2, tab 2 becomes 18 sp medium and
     * tab 0 returns to 16 sp regular, and the index becomes 2. Reselecting the current tab keeps
     * it strong.
     */
    private void switchSubTabWidget(int position) {
        if (mSubTabWidget == null || position < 0 || position > mSubTabWidget.getSubTabItemTextSize()) {
            LogUtil4.w(true, TAG, "switchSubTabWidget param error");
            return;
        }
        setSubTabTextStyle(position, SUB_TAB_TEXT_STRONG_SIZE, R.string.emui_text_font_family_medium);
        if (mSubTabWidget != null) {
            mSubTabWidget.setSubTabSelected(position);
        }
        if (mSelectedSubTabIndex != position) {
            setSubTabTextStyle(mSelectedSubTabIndex, SUB_TAB_TEXT_NORMAL_SIZE,
                    R.string.emui_text_font_family_regular);
        }
        mSelectedSubTabIndex = position;
    }

    /**
     * Reads the banner list stored under the banner key so the carousel has content before the
     * network answers; the download starts either way.
     */
    private void loadCachedBanners() {
        String bannerData = DataBaseApi.getInternalStorage("prodBanner");
        if (!TextUtils.isEmpty(bannerData)) {
            mBannerDataList = BannerManager.getInstance().parseBannerDetails(bannerData);
        }

        downloadBannerData();
    }

    /**
     * Names come first because the default tab, the tabs, the More check and the fragments all
     * read mCategoryNames. The More check also needs the width total that buildSubTabs has just
     * computed.
     */
    private void refreshEncyclopediaData() {
        loadCategories();
        restoreDefaultSubTab();
        buildSubTabs();
        setupMoreButton();
        loadFragmentAdapter();
        observeLayoutChanges();
    }

    private void restoreDefaultSubTab() {
        // The default tab is looked up only for one fixed tab type; any other value, including the
        // empty default, starts on the first tab.
        if (TextUtils.equals("\u73af\u5883", mEncyclopediaTabType)) {
            mDefaultTabPosition = getCategoryPosition();
        } else {
            mDefaultTabPosition = 0;
            LogUtil4.w(true, TAG, "getDefaultSubTabPosition unknown : ", mEncyclopediaTabType);
        }
    }

    /**
     * Finds the index of the category that the manager maps the tab type to, by a linear scan that
     * takes the first match. It returns 0 when the input is missing or nothing matches, so an
     * unknown category falls back to the first tab.
     */
    private int getCategoryPosition() {
        if (mCategoryNames == null || mCategoryNames.isEmpty() || TextUtils.isEmpty(mEncyclopediaTabType)) {
            LogUtil4.w(true, TAG, "getCategoryPositionByDeviceType param error");
            return 0;
        }
        if (mEncyclopediaDataManager == null) {
            mEncyclopediaDataManager = EncyclopediaDeviceManager.getInstance();
        }
        int position = 0;
        String categoryName = mEncyclopediaDataManager.getCategoryStringByDeviceType(mEncyclopediaTabType);
        for (int i = 0; i < mCategoryNames.size(); i++) {
            String tempCategory = mCategoryNames.get(i);
            if (!TextUtils.isEmpty(tempCategory) && TextUtils.equals(tempCategory, categoryName)) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void loadCategories() {
        if (mEncyclopediaDataManager == null) {
            mEncyclopediaDataManager = EncyclopediaDeviceManager.getInstance();
        }
        mCategoryNames = mEncyclopediaDataManager.buildCategoryList(mCategoryDevInfoList);
        // Queues the empty-placeholder check on every call. The handler acts only if the names are
        // still empty when the message fires, so a later successful load leaves it with nothing to
        // do.
        Message message = mHandler.obtainMessage(ActivityHandler.SHOW_EMPTY_CONTENT);
        mHandler.sendMessageDelayed(message, CATEGORY_MAX_PRELOAD_TIME);
        // Switches from the preload area to the content area only when at least one category
        // exists; otherwise the loading view stays until the timed check.
        if (!CommonUtils2.isListEmpty(mCategoryNames)) {
            mPreloadLayout.setVisibility(View.INVISIBLE);
            mRootLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initSearchView() {
        if (mSearchView == null) {
            LogUtil4.i(true, TAG, "initSearchView search view null");
            return;
        }
        mSearchView.setActivity(this);
        mSearchView.setCallback(this);
        mSearchView.setPadLandscapeSearchView(RemovableSearchView.SearchViewDownType.DEFAULT_MARGIN);
        DensityUtils2.setMarginsAlt(mSearchResultLayout, 12, 2);
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mSearchView.setQueryHint(R.string.encyclopedia_search_hint);
        mSearchView.setAppBarTitle(R.string.encyclopedia_title);

        mSearchItemAdapter = new EncyclopediaSearchItemAdapter(mContext);
        int horizontalSpacing = DensityUtils2.dpToPxFor(mContext, 4.0f);
        // The decoration receives 4 dp, converted to pixels, for both of its spacing arguments.
        mSearchRecyclerView.addItemDecoration(new EncyclopediaSearchItemAdapter.SpaceDecoration(horizontalSpacing, horizontalSpacing));
        mSearchItemAdapter.setOnItemClickListener(new EncyclopediaSearchItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MainHelpEntity mainHelpEntity) {
                // Guards run in order: fast repeat taps are dropped, a missing network shows a
                // toast, and a null entry is ignored. Only then is the product page opened with
                // the device id.
                if (Throttle.isThrottled()) {
                    LogUtil4.w(true, TAG, "item fast click");
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    ToastUtil.showBottomToast(mContext, getString(R.string.feedback_no_network_connection_prompt));
                    return;
                }
                if (mainHelpEntity == null) {
                    LogUtil4.w(true, TAG, "onItemClicked param error");
                    return;
                }
                Intent intent = new Intent(mContext, ProductH5Activity.class);
                intent.putExtra("productId", mainHelpEntity.getDeviceId());
                startActivity(intent);
            }
        });
        mSearchRecyclerView.setAdapter(mSearchItemAdapter);
    }

    private void setupMoreButton() {
        // Visibility is checked first because buildSubTabs has just updated the width total. The
        // click listener is set again on each refresh, replacing the previous one.
        updateMoreButtonVisibility();
        mMoreCategoryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategoryDialog();
            }
        });
    }

    /**
     * Hides the More button when all tabs fit, meaning content width minus total tab width minus a
     * reserve is zero or more. The reserve is 72 dp on pads, 128 dp on spread screens and 24 dp
     * otherwise. For example, 1080 px of content, 900 px of tabs and a 72 px reserve leave 108 px,
     * so the button is hidden.
     */
    private void updateMoreButtonVisibility() {
        boolean needMoveToMore = false;
        if (DensityUtils2.isPadDevice()) {
            needMoveToMore = DensityUtils2.getContentWidthInset(mContext) - sSubTabsTotalWidth
                    - DensityUtils2.dpToPx(72.0f) >= 0;
        } else {
            if (DensityUtils2.isScreenSpreaded(mContext)) {
                needMoveToMore = DensityUtils2.getContentWidthInset(mContext) - sSubTabsTotalWidth
                        - DensityUtils2.dpToPx(128.0f) >= 0;
            } else {
                needMoveToMore = DensityUtils2.getContentWidthInset(mContext) - sSubTabsTotalWidth
                        - DensityUtils2.dpToPx(24.0f) >= 0;
            }
        }
        if (needMoveToMore) {
            mMoreCategoryImage.setVisibility(View.GONE);
        } else {
            mMoreCategoryImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new dialog is built on each tap from the current category names. Its item positions match
     * tab and page positions, so a tap is forwarded as a page index.
     */
    private void openCategoryDialog() {
        EncyclopediaCategoryDialog.Builder builder = new EncyclopediaCategoryDialog.Builder(mContext)
                .setCancelable(true);
        builder.setCategoryList(mCategoryNames);
        builder.setOnClickCallback2(new EncyclopediaCategoryDialog.CategoryClickCallback() {
            @Override
            public void onCategoryClick(int position) {
                switchCategoryAndDismiss(position);
            }
        });
        mCategoryDialog = builder.build();
        if (mCategoryDialog != null) {
            mCategoryDialog.show();
        }
    }

    /**
     * Switching the page moves the tab through the pager listener; the dialog is dismissed
     * afterwards.
     */
    private void switchCategoryAndDismiss(int position) {
        switchViewPagerItem(position);
        if (mCategoryDialog != null) {
            mCategoryDialog.dismiss();
        }
    }

    /**
     * Used when the category list is null; reads the stored copy of the cloud data. If there is no
     * stored copy or it parses to null, the no-result layout is shown; otherwise the categories
     * are rebuilt from it.
     */
    private void restoreCloudCategories() {
        String encyclopediaDataFromHomeCloud = DataBaseApi.getInternalStorage(
                "encyclopedia_info_from_home_cloud");
        if (!TextUtils.isEmpty(encyclopediaDataFromHomeCloud)) {
            mCategoryDevInfoList = EncyclopediaDeviceManager.parseCategoryDevInfo(encyclopediaDataFromHomeCloud);
        }
        if (mCategoryDevInfoList == null) {
            mLoadingContent.setVisibility(View.INVISIBLE);
            mNoResultLayout.setVisibility(View.VISIBLE);
        } else {
            refreshEncyclopediaData();
        }
    }

    /**
     * Reapplies size-dependent layout in turn: the search layout, the banner margins, and the
     * widths of the category, search result, pager and no-result views. It then resizes the open
     * dialog's window and tells both adapters to redraw.
     */
    private void updateLayoutForConfiguration() {
        if (mSearchView != null) {
            mSearchView.updateLayout();
        }
        if (mBannerScrollRoot == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mBannerScrollRoot.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
            // On pads the banner keeps its params but gets a 24 dp start margin. Elsewhere it gets
            // fresh wrap-content params centred horizontally, and adjustViewWidth then sets its
            // width.
            if (DensityUtils2.isPadDevice()) {
                relativeParams.setMargins(DensityUtils2.dpToPxFor(mContext, 24.0f),
                        relativeParams.topMargin, relativeParams.rightMargin, relativeParams.bottomMargin);
                relativeParams.setMarginStart(DensityUtils2.dpToPxFor(mContext, 24.0f));
                relativeParams.setMarginEnd(relativeParams.rightMargin);
                mBannerScrollRoot.setLayoutParams(relativeParams);
            } else {
                relativeParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mBannerScrollRoot.setLayoutParams(relativeParams);
                adjustViewWidth(mBannerScrollRoot, mContext, 2, 0);
            }
        }
        adjustViewWidth(mCategoryRootLayout, mContext, 2, 0);
        DensityUtils2.setWidthWithOffset(mSearchResultLayout, mContext, 2, 0);
        // The pager gets an extra 12 dp only when the screen category is anything other than
        // "normal".
        if (!TextUtils.equals("normal", DensityUtils2.getScreenCategory(mContext))) {
            adjustViewWidth(mCategoryViewPager, mContext, 2, 12);
        }
        adjustViewWidth(mNoResultLayout, mContext, 2, 0);

        if (mCategoryDialog != null) {
            LayoutSizeUtil.updateDialogWindow(mCategoryDialog.getWindow(), mCategoryDialog.getContext());
        }
        if (mFragmentAdapter != null) {
            mFragmentAdapter.notifyDataSetChanged();
        }
        if (mSearchItemAdapter != null) {
            mSearchItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets a view's width in pixels by device class. On pads it is the screen width minus 24 dp on
     * each side plus the margin in dp, so a 1600 px screen at density 1.5 with margin 0 gives 1600
     * - 72 = 1528. Spread screens with isActivityMultiWindowMagic false, and large screens with
     * smaller density, use getAvailableWidth with 6; all other cases use 4. The result plus the
     * margin is then converted from dp.
     */
    private static void adjustViewWidth(View view, Context context, int multiple, int margin) {
        if (view == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Returns before changing anything when display metrics are unavailable.
        if (DensityUtils2.getRealMetrics(context) == null) {
            return;
        }
        int width;
        if (DensityUtils2.isPadDevice()) {
            width = DensityUtils2.getScreenWidth(context) - (DensityUtils2.dpToPxFor(context, 24.0f)
                    * 2) + DensityUtils2.dpToPxFor(context, margin);
        } else if (!DensityUtils2.isPadDevice() && DensityUtils2.isScreenSpreaded(context) && !DensityUtils2.isActivityMultiWindowMagic()) {
            width = DensityUtils2.dpToPxFor(context, DensityUtils2.getAvailableWidth(context, 6, multiple) + margin);
        } else if (DeviceTypeUtil.isLargeScreenDevice(context) && DensityUtils2.isDensitySmaller()) {
            width = DensityUtils2.dpToPxFor(context, DensityUtils2.getAvailableWidth(context, 6, multiple) + margin);
        } else {
            width = DensityUtils2.dpToPxFor(context, DensityUtils2.getAvailableWidth(context, 4, multiple) + margin);
        }
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    private void initTopAds() {
        // The controller is created once and reused; a null banner list skips view setup and click
        // handling.
        if (mTopAdsBanner == null) {
            mTopAdsBanner = new BannerController2(mContext, TAG);
        }
        if (mBannerDataList == null) {
            LogUtil4.w(true, TAG, "initTopAds mBannerDataList is null");
            return;
        }
        mTopAdsBanner.initView(mTopAdsStub, mBannerDataList);
        mTopAdsBanner.setBannerViewClickListener(new BannerController2.BannerClickListener() {
            @Override
            public void onClick(String url) {
                // Empty links and throttled taps are ignored. Links that pass the HTTPS allow
                // check open through the detail-page helper, and any other link opens the H5 page
                // with the banner source and link as extras.
                if (TextUtils.isEmpty(url)) {
                    LogUtil4.w(true, TAG, "initBanner setBannerViewClickListener url empty");
                    return;
                }
                if (Throttle.isThrottled()) {
                    return;
                }
                if (UrlUtils2.isAllowedHttpsUrl(url)) {
                    JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(mContext, url);
                    return;
                }
                Intent intent = new Intent(mContext, ProductH5Activity.class);
                intent.putExtra("launch_page_source", "encyclopedia_banner_url");
                intent.putExtra("encyclopedia_banner_link", url);
                startActivity(intent);
            }
        });
    }

    /**
     * Hides the banner area when there is nothing to show. Otherwise it reloads the carousel with
     * the current list, but only once initTopAds has created the controller.
     */
    private void refreshBannerView() {
        if (mBannerDataList == null || mBannerDataList.isEmpty()) {
            mBannerScrollRoot.setVisibility(View.GONE);
            return;
        }
        if (mTopAdsBanner != null) {
            mBannerScrollRoot.setVisibility(View.VISIBLE);
            mTopAdsBanner.resetView(mBannerDataList);
        }
    }

    /**
     * Rebuilds all tabs from the names, skipping empty ones. Each tab's width is measured by
     * putting its localized text into a separate measuring TextView and adding 16 dp. The running
     * sum is stored after every tab, so with texts of 100 and 150 px at 3x density the total
     * becomes 148 + 198 = 346.
     */
    private void buildSubTabs() {
        mSubTabWidget.removeAllSubTabs();
        int realSubTabWidth = 0;
        for (String categoryName : mCategoryNames) {
            if (TextUtils.isEmpty(categoryName)) {
                continue;
            }
            HwSubTab subTab = mSubTabWidget.newSubTab();
            if (subTab == null) {
                continue;
            }
            mHandDevicesManager = HandDevicesManager.getInstance();
            String allCategoryName = mHandDevicesManager.getLanguageCategory(categoryName);

            subTab.setText(allCategoryName);
            subTab.setSubTabListener(mSubTabListener);
            mSubTabTextView.setText(allCategoryName);
            realSubTabWidth += Math.round(measureSubTabTextWidth(R.id.subtab_tv))
                    + DensityUtils2.dpToPxFor(mContext, 16.0f);
            sSubTabsTotalWidth = realSubTabWidth;
            mSubTabWidget.addSubTab(subTab, false);
        }
    }

    /**
     * Returns the text's drawn width in pixels, or 0 when the measuring view is not visible, in
     * which case each tab adds only its 16 dp.
     */
    private float measureSubTabTextWidth(int id) {
        TextView textView = findViewById(id);
        float width = 0.0f;
        if (textView.getText() != null) {
            width = textView.getPaint().measureText(textView.getText().toString());
        }
        return textView.getVisibility() == View.VISIBLE ? width : 0.0f;
    }

    /**
     * Applies a size and font to one tab's text view; the font family name comes from the string
     * resource id, in normal style.
     */
    private void setSubTabTextStyle(int textPosition, int textSize, int fontId) {
        if (mSubTabWidget == null || textPosition < 0 || textPosition > mSubTabWidget.getSubTabItemTextSize()) {
            LogUtil4.w(true, TAG, "setSelectedTextType param error");
            return;
        }
        TextView subTabView = mSubTabWidget.getSubTabViewAt(textPosition);
        if (subTabView == null) {
            LogUtil4.w(true, TAG, "setSelectedTextType subTabView null");
            return;
        }
        subTabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        subTabView.setTypeface(Typeface.create(AppGlobals.getString3(fontId), Typeface.NORMAL));
    }

    /**
     * Clears the fragments, then uses the thread switcher. The sub-thread step posts fragment
     * creation back to the UI thread. The main-thread step attaches a new adapter over the same
     * list, hooks the page listener, and selects the default tab and page.
     */
    private void loadFragmentAdapter() {
        mFragmentList.clear();
        ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
            @Override
            public void onMainThread() {
                FragmentManager fragmentManager = getSupportFragmentManager();
                mFragmentAdapter = new EncyclopediaFragmentAdapter(fragmentManager, mFragmentList);
                mCategoryViewPager.setAdapter(mFragmentAdapter);
                bindPagerListener();
                // Tab styling is applied before the page switch; switchViewPagerItem refuses the
                // position while the fragment list is still empty.
                switchSubTabWidget(mDefaultTabPosition);
                switchViewPagerItem(mDefaultTabPosition);
            }

            @Override
            public void onSubThread() {
                postPopulateFragments();
            }
        });
    }

    private void bindPagerListener() {
        // Keeps the tab strip in step with the pager: scroll offsets move the indicator, and a
        // selected page restyles and selects its tab. A new listener is added on each refresh.
        mCategoryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mSubTabWidget.setSubTabScrollingOffsets(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                switchSubTabWidget(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One fragment per category name in list order, so a fragment's index equals its tab's index.
     */
    private void populateCategoryFragments() {
        for (String categoryName : mCategoryNames) {
            mFragmentList.add(EncyclopediaCategoryFragment.newInstance(categoryName));
        }
    }

    /**
     * complete remote request
     *
     * @param errorCode error code
     * @param errorReason error reason
     * @param data hah response msg
     */
    @Override
    public void onResult(final int errorCode, final String errorReason, @Nullable final Object data) {
        LogUtil4.i(true, TAG, "getEncyclopediaDataFromHomeCloud request errorCode : ", errorCode);

        // A successful response with data replaces the category list, using an empty list when
        // parsing yields null; any other outcome keeps the previous list.
        if (errorCode == 0 && data != null) {
            ProductClassificationBean productClassificationBean = FastJsonUtils2.parseObjectOfClass(data.toString(), ProductClassificationBean.class);
            mCategoryDevInfoList = productClassificationBean != null
                    ? productClassificationBean.getCategoryDevInfo() : new ArrayList<>();
        }

        // A non-null list goes to the device manager, whose answer reaches mCallback; the
        // stored-copy fallback runs only when the list is null.
        if (mCategoryDevInfoList != null) {
            if (mEncyclopediaDataManager == null) {
                mEncyclopediaDataManager = EncyclopediaDeviceManager.getInstance();
            }
            mEncyclopediaDataManager.loadProductList(mCallback, mCategoryDevInfoList);
        } else {
            restoreCloudCategories();
        }
    }

    private void downloadBannerData() {
        // Without network neither request is sent, so the screen relies on the cached banners and
        // no category request starts from here.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            LogUtil4.w(true, TAG, "downloadEncyclopediaBannerDataByNetworking NetworkAvailable");
            return;
        }
        // One request, no retry on timeout.
        EncyclopediaInfoLoader.getEncyclopediaInfoFromHomeCloud(this, 0);
        // Success applies the new banners; failure still refreshes the carousel from the current,
        // cached list.
        BannerManager.getInstance().queryBannerInfo("prodBanner", new ResultCallback19<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                postBannerUpdate(bannerBean);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                postBannerRefresh();
                LogUtil4.w(true, TAG, "downloadEncyclopediaBannerDataByNetworking error:", errorCode);
            }
        });
    }

    /**
     * These helpers move callback work onto the UI thread with runOnUiThread, which runs the work
     * at once when already on that thread.
     */
    private void postBannerUpdate(BannerBean bannerBean) {
        runOnUiThread(() -> applyBannerData(bannerBean));
    }

    private void postBannerRefresh() {
        runOnUiThread(this::refreshBannerView);
    }

    private void postPopulateFragments() {
        runOnUiThread(this::populateCategoryFragments);
    }

    private void postSearchMarginUpdate() {
        if (mSearchView == null || mSearchResultLayout == null) {
            return;
        }
        // Posting through the search view queues the margin update behind the current UI work, so
        // the height is read after the visibility change has been handled.
        mSearchView.post(this::updateSearchTopMargin);
    }

    /**
     * A null bean hides the banner area. Otherwise the new list replaces the cached one and the
     * carousel is refreshed through another UI-thread post.
     */
    private void applyBannerData(BannerBean bannerBean) {
        if (bannerBean == null) {
            mBannerScrollRoot.setVisibility(View.GONE);
        } else {
            mBannerDataList = bannerBean.getBannerModel();
            mBannerScrollRoot.setVisibility(View.VISIBLE);
            postBannerRefresh();
        }
    }

    /**
     * Places the result list just below the search box by setting its top margin to the box height
     * in pixels.
     */
    private void updateSearchTopMargin() {
        ViewGroup.LayoutParams layoutParams = mSearchResultLayout.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams tempLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            tempLayoutParams.topMargin = mSearchView.getSearchView().getHeight();
            mSearchResultLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Run by the timed handler message. It leaves the screen alone if categories arrived in time;
     * otherwise it shows the preload area with the loading view hidden and the no-result view
     * shown.
     */
    private void showEmptyPlaceholder() {
        if (!CommonUtils2.isListEmpty(mCategoryNames)) {
            return;
        }
        mPreloadLayout.setVisibility(View.VISIBLE);
        mRootLayout.setVisibility(View.GONE);
        mLoadingContent.setVisibility(View.INVISIBLE);
        mNoResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQueryTextChanged(String inputText) {
        // The adapter receives the result list whether or not it is empty. An empty result also
        // hides the app bar and shows the no-result view in the preload area.
        List<DeviceSearchResult> searchList = mEncyclopediaDataManager.searchDevices(inputText);
        if (searchList.size() > 0) {
            mNoResultLayout.setVisibility(View.GONE);
        } else {
            mPreloadLayout.setVisibility(View.VISIBLE);
            mAppBar.setVisibility(View.GONE);
            mLoadingContent.setVisibility(View.INVISIBLE);
            mNoResultLayout.setVisibility(View.VISIBLE);
        }
        mSearchItemAdapter.setSearchDeviceInfoList(searchList);
    }

    @Override
    public void onQueryCleared() {
        // Clearing passes null to the adapter and hides the result list if it is showing.
        mSearchItemAdapter.setSearchDeviceInfoList(null);
        if (mSearchResultLayout != null && mSearchResultLayout.getVisibility() == View.VISIBLE) {
            mSearchResultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchVisibilityChanged(boolean isSearchMode) {
        // A true flag hides the results and the no-result view and shows the category container. A
        // false flag shows the results, schedules the top-margin update and hides the container.
        if (isSearchMode) {
            if (mSearchResultLayout != null && mSearchResultLayout.getVisibility() != View.GONE) {
                mSearchResultLayout.setVisibility(View.GONE);
            }
            mNoResultLayout.setVisibility(View.INVISIBLE);
            mContainerLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (mSearchResultLayout != null && mSearchResultLayout.getVisibility() == View.GONE) {
            mSearchResultLayout.setVisibility(View.VISIBLE);
            postSearchMarginUpdate();
        }
        mContainerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSearchOpened() {
        // The container slides up, and the cover fades in and is enabled so a tap on it can leave
        // search.
        startSearchCollapseAnimation();
        CustomAnimationUtils.showWithAnimation(mDeviceCoverView, getAnimationDuration());
        mDeviceCoverView.setEnabled(true);
    }

    @Override
    public void onSearchClosed() {
        // The container is made visible before sliding back down; the cover is disabled before it
        // fades out so it stops taking taps.
        mContainerLayout.setVisibility(View.VISIBLE);
        startSearchExpandAnimation();
        mDeviceCoverView.setEnabled(false);
        CustomAnimationUtils.hideWithAnimation(mDeviceCoverView, getAnimationDuration());
    }

    @Override
    public void finish() {
        // Cleanup runs after super.finish. The adapter reference is dropped, the banner controller
        // is released if one was created, and the event listener is unregistered.
        super.finish();
        mFragmentAdapter = null;
        if (mTopAdsBanner != null) {
            mTopAdsBanner.release();
        }
        EventBus4.unregister(mEventListener);
    }

    /**
     * Handler subclass whose handleMessage receives the activity; only SHOW_EMPTY_CONTENT is
     * handled, and a null activity or message is ignored.
     */
    private static class ActivityHandler extends WeakHandler2<EncyclopediaMainActivity> {
        private static final int SHOW_EMPTY_CONTENT = 1000;

        ActivityHandler(EncyclopediaMainActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(final EncyclopediaMainActivity activity, final Message msg) {
            if (activity != null && msg != null && msg.what == SHOW_EMPTY_CONTENT) {
                activity.showEmptyPlaceholder();
            }
        }
    }
}
