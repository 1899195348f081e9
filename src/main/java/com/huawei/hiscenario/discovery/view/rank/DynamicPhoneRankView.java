/*
 * Builds a tabbed ranking block for phones. A TabLayout sits over a ViewPager whose pages are
 * RankView instances made by RankViewFactory, one per TabInfo, and a "more" button opens a second
 * page for the current tab. The base constructor calls init before this constructor body runs, so
 * init works only from its parameters and the fields it sets itself. context, tabInfo,
 * colTabPosition and colLayoutId are read later, from click handlers. Page selection updates
 * tabPositon, which getAdapter, the more button and forwarded item clicks all read, so each of
 * them follows the visible tab.
 */
package com.huawei.hiscenario.discovery.view.rank;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.secondpage.DiscoverySecondPageActivity;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.List;

public class DynamicPhoneRankView extends DynamicRankView {

    /**
     * Minimum gap, in milliseconds, between two accepted clicks on the more button.
     */
    private static final long TIME_INTERVAL = 500L;

    private Context context;

    private List<TabInfo> tabInfo;

    private int colTabPosition;

    private long colLayoutId;

    private TabLayout tabLayout;

    private AutoHeightMyViewPager viewPager;

    private List<RankView> viewList;

    private List<String > titleList;

    /**
     * Index of the currently selected page; it starts at 0 and is changed only in onPageSelected.
     */
    private int tabPositon;

    /**
     * Time of the last accepted more-button click; it starts at 0, so the first click always
     * passes the interval check.
     */
    private long mLastClickTime;

    public DynamicPhoneRankView(Context context, List<TabInfo> tabInfo, int colTabPosition, long layoutId) {
        super(context, tabInfo);
        this.context = context;
        this.tabInfo = tabInfo;
        this.colTabPosition = colTabPosition;
        this.colLayoutId = layoutId;
    }

    private void biOperLogClick(String tabId, String tabName) {
        BiUtils.getHiScenarioClick("click_switch_discover_different_tab",
                "page_discover_scenario",
                "",
                BiUtils.getTabIdNameJson(tabId, tabName),
                "succ",
                "",
                "");
    }

    private void buttonMoreShow(LinearLayout buttonMore, TabInfo tab) {
        buttonMore.setVisibility(tab.isShowMore() ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks connectivity, login and network initialisation in that order, and shows the toast for
     * the first check that fails. Only when all three pass does it log the entry event and start
     * DiscoverySecondPageActivity. The activity is started only if the tab has at least one card,
     * because the view type extra is read from the first card; an empty tab logs the event and
     * returns with no toast.
     */
    private void enterDiscoverySecondPage(TabInfo tab, int tabPosition, long colLayoutId) {
        int resId;
        if (!WiFiUtil.isNetworkConnected(context)) {
            resId = R.string.hiscenario_network_no;
        } else if (!HiScenario.INSTANCE.isAccountLoggedIn()) {
            resId = R.string.hiscenario_not_login_toast;
        } else if (!HiScenario.INSTANCE.isNetworkInit()) {
            resId = R.string.hiscenario_network_not_ready;
        } else {
            BiUtils.getHiScenarioClick("click_enter_discover_second_page",
                    "page_discover_scenario",
                    "",
                    BiUtils.getTabIdNameJson(String.valueOf(tab.getTabId()), tab.getTabName()),
                    "succ",
                    "",
                    "");
            Intent intent = new Intent(context, DiscoverySecondPageActivity.class);
            SafeIntent safeIntent = new SafeIntent(intent);
            if (tab.getCardInfoList().size() > 0) {
                safeIntent.putExtra("hiscenario_discovery_tab_view_type",
                        ((DiscoveryCardInfo) tab.getCardInfoList().get(0)).getViewType());
                safeIntent.putExtra("hiscenario_discovery_tab_view_position",
                        tabPosition);
                safeIntent.putExtra("hiscenario_discovery_tab_name",
                        tab.getTabName());
                safeIntent.putExtra("hiscenario_discovery_tab_id", tab.getTabId());
                safeIntent.putExtra("hiscenario_discovery_layout_id", colLayoutId);
                SafeIntentUtils.safeStartActivity(context, safeIntent);
            }
            // Returning here skips the toast below, which is reached only when one of the failed
            // checks has set resId.
            return;
        }
        ToastHelper.showToast(resId);
    }

    /**
     * Builds one title and one RankView per tab, in tab order, so index i in titleList, viewList
     * and tabList refers to the same tab. The lists are created only when empty, so a second call
     * appends to the existing entries. The adapter and tab setup come last so the pager sees the
     * filled lists.
     */
    private void initData(Context context, List<TabInfo> tabList) {
        if (CollectionUtils.isEmpty(titleList)) {
            titleList = new ArrayList<>();
        }
        if (CollectionUtils.isEmpty(viewList)) {
            viewList = new ArrayList<>();
        }
        for (int i = 0; i < tabList.size(); i++) {
            titleList.add(tabList.get(i).getTabName());
            RankView rankView = RankViewFactory.createRankView(context, tabList.get(i));
            // Each page's three-argument click is widened with tabPositon, read at click time, and
            // then passed to the listener set through setOnItemClickListener.
            rankView.setOnItemClickListener(
                    (baseQuickAdapter, bean, position) -> mOnItemClickListener.onClick(baseQuickAdapter, bean,
                            position, tabPositon));
            viewList.add(rankView);
        }
        MypageAdapter mypageAdapter = new MypageAdapter();
        viewPager.setAdapter(mypageAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setMarginsAndPadding(View view, Context context) {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        int basicLRMargin = autoScreenColumn.getBasicLRMargin();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) FindBugs.cast(view.getLayoutParams());
        // Start margin = gutter + side margin − 10 dp; for example, a gutter of 12 px, a side
        // margin of 24 px and 10 dp = 30 px give 6 px. The cast requires the tab layout to sit in
        // a LinearLayout.
        layoutParams.setMarginStart(autoScreenColumn.getBasicGutter() + basicLRMargin - SizeUtils.dp2px(10));
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Returns the adapter of the page at tabPositon, so the result changes after each page
        // switch.
        return viewList.get(tabPositon).getAdapter();
    }

    @Override
    public void init(Context context, List<TabInfo> tabList) {
        // An empty tab list or a null context leaves the view empty, and viewPager and viewList
        // stay null.
        if (CollectionUtils.isEmpty(tabList) || context == null) {
            return;
        }
        boolean isFontScaleL = AppUtils.isFontScaleL();
        int layout_id = isFontScaleL ? R.layout.hiscenario_discovery_dynamic_rank_view_big
                : R.layout.hiscenario_discovery_dynamic_rank_view;
        View convertView = LayoutInflater.from(context).inflate(layout_id, this);
        tabLayout = convertView.findViewById(R.id.tab_layout);
        viewPager = convertView.findViewById(R.id.viewpager);
        LinearLayout buttonMore = convertView.findViewById(R.id.btn_more);
        AccessibilityAdapter.setViewWithBack((TextView) convertView.findViewById(R.id.text_view_more), DataStore.getInstance().getString(String.valueOf(R.string.hiscenario_more)));
        setMarginsAndPadding(tabLayout, context);
        // Child 0 of a TabLayout is its strip of tab views. Dividers are drawn between tabs (2 is
        // LinearLayout.SHOW_DIVIDER_MIDDLE) with 13 dp padding.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(2);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.hiscenario_discover_divider));
        linearLayout.setDividerPadding(DensityUtils.dipToPx(context, 13.0f));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                biOperLogClick(String.valueOf(tabList.get(position).getTabId()), tabList.get(position).getTabName());
                tabPositon = position;
                viewPager.resetHeight(position);
                buttonMoreShow(buttonMore, tabList.get(position));
                if (viewList.get(position) instanceof PhoneRankView) {
                    ((PhoneRankView)FindBugs.cast(viewList.get(position))).switchExpandLayout(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The pager opens on page 0, so the more button starts with the first tab's setting.
        buttonMoreShow(buttonMore, tabList.get(0));
        buttonMore.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            // Clicks within 500 ms of the last accepted one are ignored. With the last accepted
            // click at 1000, a click at 1400 (gap 400) is dropped and one at 1501 (gap 501) goes
            // through.
            if (currentTime - mLastClickTime > TIME_INTERVAL) {
                // When the first tab's id is 416, a toast is shown instead of opening the second
                // page, and the click still resets the interval.
                if (tabList.get(0).getTabId() == 416) {
                    ToastHelper.showToast(R.string.hiscenario_soft_ware_not_support);
                    mLastClickTime = currentTime;
                    return;
                }
                // Uses the tabInfo field and tabPositon, both of which are set by the time a click
                // can arrive.
                enterDiscoverySecondPage(tabInfo.get(tabPositon), colTabPosition, colLayoutId);
                mLastClickTime = currentTime;
            }
        });
        initData(context, tabList);
    }

    /**
     * Serves the prebuilt RankViews as pages. Each page object is the view itself, so
     * isViewFromObject compares identity and destroyItem only removes the view from the container,
     * which keeps it in viewList for reuse.
     */
    public class MypageAdapter extends PagerAdapter {
        private MypageAdapter() {
        }

        @Override
        public int getCount() {
            return CollectionUtils.isEmpty(titleList) ? 0 : titleList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(viewList.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RankView view = viewList.get(position);
            // Registers the page with the pager so that resetHeight can size the pager to it.
            viewPager.setViewForPosition(view, position);
            container.addView(view);
            return view;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
