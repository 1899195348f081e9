/*
 * Shows a category browser: a list of category names beside a vertical pager of category content,
 * kept in step, plus a search bar that opens search when it gains focus. initData fetches
 * categories when the network is up. A successful reply is wrapped, parsed, cached encrypted under
 * "category_cache" and shown. No network, an error reply or a parse failure falls back to that
 * cache, or to a notice view whose click retries. showCategories binds both adapters before
 * swapping the progress and notice views for the content. setupPager derives the pager's column
 * count from the layout type and runs again when the screen column changes.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cafebabe.CategoryListAdapter;
import cafebabe.EncryptedPreferences;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ShopNavigator;
import cafebabe.TextUtil;
import cafebabe.VmallDataRepository;
import cafebabe.ViewLayoutUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.adapter.category.CategoryPagerAdapter;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.NoticeView;
import com.huawei.zhixuan.sapplibrary.widget.VerticalViewPager;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse.CategoryInfo;

import java.util.List;

/**
 * 直选-类目驻蓝页
 */
public class CategoryActivity extends VmallBaseActivity
    implements CommonCallback<String>, ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, NoticeView.OnNoticeClickListener {
    public static final String TAG = "CategoryActivity";

    private static final float CATEGORY_PADDING_HOR = 24.0F;

    public LinearLayout categoryLayout;
    public ListView listView;
    public VerticalViewPager viewPager;
    public NoticeView noticeView;
    public HwSearchView searchView;
    public RelativeLayout progressBar;
    public CategoryPagerAdapter pagerAdapter;
    public CategoryListAdapter listAdapter;
    public View rootView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_category;
    }

    @Override
    public void onScreenColumnChanged() {
        super.onScreenColumnChanged();
        // Focus is dropped here, and is also cleared in onResume.
        if (searchView != null) {
            searchView.clearFocus();
        }
        if (pagerAdapter == null) {
            return;
        }
        List<CategoryInfo> categoryList = pagerAdapter.getCategoryInfoList();
        if (categoryList != null) {
            // Selecting page 0 first resets the list highlight and scroll, then the pager is
            // rebuilt from the same list so the new column count takes effect.
            onPageSelected(0);
            setupPager(categoryList);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate adds the content, or the request
        // fails.
        getWindow().requestFeature(13);
        super.onCreate(savedInstanceState);
    }

    public final void showCategories(CategoryInfoResponse categories) {
        // With no response the progress and notice views are left as they are.
        if (categories == null) {
            return;
        }
        List<CategoryInfo> categoryInfoList = categories.getCategoryInfoList();
        listAdapter = new CategoryListAdapter(this, categoryInfoList);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        listView.setSelection(0);
        setupPager(categoryInfoList);
        // The page listener is attached only after the adapter is set.
        viewPager.setOnPageChangeListener(this);

        // 此处需要绑定数据后，再切换展示内容
        noticeView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        categoryLayout.setVisibility(View.VISIBLE);
    }

    public final void loadCachedCategories(NoticeView.NoticeType noticeType) {
        // An empty default marks a missing cache; it is treated like a blank value and shows the
        // given notice instead.
        String encryptedCategoryCache = EncryptedPreferences.getInstance(this).getDecryptedString("category_cache", "");
        if (TextUtil.isBlank(encryptedCategoryCache)) {
            progressBar.setVisibility(View.GONE);
            noticeView.refreshNotice(noticeType);
            return;
        }
        CategoryInfoResponse categoryInfoResponse = FastJsonUtils2.parseObjectOfClass(encryptedCategoryCache, CategoryInfoResponse.class);
        showCategories(categoryInfoResponse);
    }

    @Override
    public void initView() {
        rootView = findViewById(R.id.category_root_view);
        categoryLayout = findViewById(R.id.layout_category);
        ViewLayoutUtils.setViewMargins(categoryLayout, LayoutSizeUtil.dpToPx(CATEGORY_PADDING_HOR), 0, LayoutSizeUtil.dpToPx(CATEGORY_PADDING_HOR), 0);
        searchView = findViewById(R.id.category_search_bar);
        // TYPE_NULL keeps the bar from taking typed input; focusing it opens search through the
        // focus listener instead.
        searchView.setInputType(InputType.TYPE_NULL);
        listView = findViewById(R.id.lv_category);
        viewPager = findViewById(R.id.category_vp_content);
        noticeView = findViewById(R.id.notice_view);
        progressBar = findViewById(R.id.progress_bar);
        updateRootViewMargin(rootView, 0, 0);
    }

    @Override
    public void initData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            VmallDataRepository.getInstance().queryCategoryInfo(this, this);
        } else {
            loadCachedCategories(NoticeView.NoticeType.NO_NETWORK);
        }
    }

    @Override
    public void initListener() {
        noticeView.setOnClickNoticeListener(this);

        findViewById(R.id.search_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // When this is the task's only activity it is finished outright rather than routed
                // through back handling.
                if (isTaskRoot()) {
                    finish();
                } else {
                    CategoryActivity.this.onBackPressed();
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @HAInstrumented
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Search opens only if the activity itself holds window focus when the bar
                    // gains focus.
                    if(isCurrentActivityHasFocus()){
                        ShopNavigator.startSearch(searchView, CategoryActivity.this);
                    }
                }
                ViewScrollInstrumentation.focusChangeOnView(v, hasFocus);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dropping focus on return lets the next tap on the bar raise a fresh focus change and
        // open search again.
        searchView.clearFocus();
    }

    @Override
    public void onResponseSucceed(String response) {
        if (response == null) {
            return;
        }
        try {
            // The reply is wrapped as the value of categoryInfoList, so a bare list such as
            // [{...}] becomes {categoryInfoList:[{...}]} and parses into CategoryInfoResponse.
            String categoryJsonStr = "{categoryInfoList:" + response + "}";
            CategoryInfoResponse categoryInfoResponse = FastJsonUtils2.parseObjectOfClass(categoryJsonStr, CategoryInfoResponse.class);
            // An unparseable reply falls back to the cache with a service-busy notice, and nothing
            // new is written.
            if (categoryInfoResponse == null) {
                loadCachedCategories(NoticeView.NoticeType.SERVICE_BUSY);
                return;
            }
            // The cache is written before display, in the JSON form that loadCachedCategories
            // parses back.
            String preferences = new Gson().toJson(categoryInfoResponse);
            EncryptedPreferences.getInstance(this).putEncryptedString("category_cache", preferences);
            this.showCategories(categoryInfoResponse);
        } catch (JsonParseException e) {
            // Only JsonParseException is caught here; other exceptions propagate.
            LogUtil4.error(TAG,"Error: onResponseSucceed()");
            loadCachedCategories(NoticeView.NoticeType.SERVICE_BUSY);
        }
    }

    @Override
    public void onResponseError(String s, String s1) {
        // Both error arguments are ignored; any failure shows cached data or the service-busy
        // notice.
        loadCachedCategories(NoticeView.NoticeType.SERVICE_BUSY);
    }

    public final void setupPager(List<CategoryInfo> categoryInfoList) {
        pagerAdapter = new CategoryPagerAdapter(this);
        pagerAdapter.setCategoryInfoList(categoryInfoList);
        String layoutType = LayoutSizeUtil.getLayoutType(this);
        final int columnCount;
        // The column count is 7 for pad_land, 4 for pad_port and 3 otherwise. It is applied to the
        // screen column and also used as the pager's layout weight.
        if (TextUtils.equals(layoutType, "pad_land")) {
            columnCount = 7;
        } else if (TextUtils.equals(layoutType, "pad_port")) {
            columnCount = 4;
        } else {

            columnCount = 3;
        }
        AutoScreenColumn autoScreenColumn = getScreenColumn();
        if (autoScreenColumn != null) {
            autoScreenColumn.setColumns(columnCount);
        }
        pagerAdapter.setScreenColumn(autoScreenColumn);
        viewPager.setAdapter(pagerAdapter);
        // A zero width with weight columnCount makes the pager's share of the row's spare width
        // proportional to that count, relative to the sibling views' weights.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, columnCount);
        viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Moving the pager also fires onPageSelected, which sets the same highlight again.
        viewPager.setCurrentItem(position);
        listAdapter.setSelectPosition(position);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (listAdapter != null) {
            listAdapter.setSelectPosition(position);
            listAdapter.notifyDataSetChanged();
        }
        // The list scrolls only when the page is at or beyond a visible edge. With rows 2 to 8
        // visible, selecting 8 or 1 scrolls, while selecting 5 does not.
        if (listView.getLastVisiblePosition() <= position || listView.getFirstVisiblePosition() >= position) {
            listView.setSelection(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onNoticeClick(NoticeView.NoticeType noticeType) {
        // Only the no-network and service-busy notices retry: they hide the notice and rerun
        // initData, which checks the network again. Other notice types do nothing.
        switch (noticeType) {
            case NO_NETWORK:
            case SERVICE_BUSY:
                noticeView.setVisibility(View.GONE);
                initData();
                break;
            default:
                break;
        }
    }
}
