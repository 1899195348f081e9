/*
 * Shows the user's online and offline activities as two sub-tabs over a ViewPager, with the tab
 * holding activities placed first. onCreate reads the intent, starts two queries through
 * DiscoveryManager, and builds the tabs and pages right away with both counts still zero. Each
 * query callback stores an activity count, marks its side as loaded and posts message 2 to
 * RefreshHandler. Once both sides are loaded, the handler rebuilds the tabs and pages in the order
 * given by shouldShowOnlineFirst. selectTab keeps the pager and the tab widget on the same
 * position whichever one the user moves.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ActivityHandler;
import cafebabe.JsonUtils;
import cafebabe.Logger;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.adapter.DiscoveryMyActivitiesAdapter;
import com.huawei.smarthome.discovery.bean.DiscoveryMyOfflineListBean;
import com.huawei.smarthome.discovery.fragment.DiscoveryMyActivitiesFragment;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.hotevents.bean.HotEventsListBean;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;
import cafebabe.FastJsonUtils2;

/**
 * 我的活动页面，包含线上和线下活动两个标签页
 */
public class DiscoveryMyActivitiesActivity extends BaseActivity implements HwSubTabWidget.OnSubTabChangeListener {
    public static final String TAG = "DiscoveryMyActivitiesActivity";

    public HwAppBar appBar;
    public ViewPager viewPager;
    public com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget subTabWidget;
    public String title;
    public RelativeLayout marginLayout;
    public ArrayList<DiscoveryMyActivitiesFragment> fragments;
    /**
     * Each flag is set to true when its response arrives, even if the response failed or could not
     * be parsed. RefreshHandler rebuilds the UI only once both flags are true.
     */
    public boolean onlineLoaded;
    public boolean offlineLoaded;
    /**
     * Both counts stay at 0 unless a response succeeds and parses. Together they decide the tab
     * order through shouldShowOnlineFirst.
     */
    public int offlineActivityCount;
    public int onlineActivityCount;
    public RefreshHandler handler;
    public DiscoveryMyActivitiesAdapter pagerAdapter;
    /**
     * This default is kept unless the intent carries a non-null "page_from" extra.
     */
    public String pageFrom = "moreEvents";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created before initData, so any callback that fires finds a handler to
        // post to.
        handler = new RefreshHandler(this);
        setContentView(R.layout.activity_discovery_my_activities);
        fragments = new ArrayList<>();
        // The intent is parsed before initView because the app bar title is read from it.
        parseIntent();
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取pageFrom。
     *
     * @return pageFrom
     */
    public String getPageFrom() {
        return pageFrom;
    }

    /**
     * Receives the message sent by each data callback and rebuilds the tabs and pager for the
     * activity it is given. It does nothing for a null activity or message, or for any code other
     * than 2.
     */
    public static class RefreshHandler extends cafebabe.ActivityHandler<DiscoveryMyActivitiesActivity> {
        public RefreshHandler(DiscoveryMyActivitiesActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DiscoveryMyActivitiesActivity activity, Message message) {
            if (activity == null) {
                return;
            }
            if (message == null) {
                return;
            }
            if (message.what != 2) {
                return;
            }
            // 两个响应都收到了，才能更新界面
            if (activity.onlineLoaded && activity.offlineLoaded) {
                activity.initSubTabs();
                activity.initViewPager();
            }
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            title = safeIntent.getStringExtra("title");
            String from = safeIntent.getStringExtra("page_from");
            if (from != null) {
                pageFrom = from;
            }
        }
    }

    private void initData() {
        // 拉取线上和线下
        DiscoveryManager.getInstance().queryMyActivities(
            0, 1, (code, message, data) -> onOnlineDataLoaded(code, message, data));
        DiscoveryManager.getInstance().queryMyActivities(
            1, 1, (code, message, data) -> onOfflineDataLoaded(code, message, data));
    }

    private void initView() {
        marginLayout = findViewById(R.id.margin_view);
        // 设置标题栏
        appBar = findViewById(R.id.top_event_main_appbar);
        appBar.setTitle(title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // On this first build both counts are 0, so the offline tab comes first. The handler
        // rebuilds the tabs and pages after both responses arrive.
        initSubTabs();
        initViewPager();
        selectTab(0);
        updateRootAppbarMargin(appBar, 0, 0);
        updateRootViewMargin(marginLayout, 0, 0);
    }

    private void initSubTabs() {
        subTabWidget = findViewById(R.id.event_tab_layout);
        String[] titles;
        if (shouldShowOnlineFirst()) {
            titles = new String[]{
                getString(R.string.discovery_mine_activities_online),
                getString(R.string.discovery_mine_activities_offline)};
        } else {
            titles = new String[]{
                getString(R.string.discovery_mine_activities_offline),
                getString(R.string.discovery_mine_activities_online)};
        }
        // 若tab数符合，且不需要调整顺序，只设置监听
        if (subTabWidget.getSubTabCount() == titles.length && !shouldShowOnlineFirst()) {
            subTabWidget.setOnSubTabChangeListener(this);
            return;
        }
        subTabWidget.removeAllSubTabs();
        for (int i = 0; i < titles.length; i++) {
            HwSubTab subTab = subTabWidget.newSubTab();
            subTab.setText(titles[i]);
            // Only the first tab added is marked as selected.
            subTabWidget.addSubTab(subTab, i == 0);
        }
        subTabWidget.setOnSubTabChangeListener(this);
    }

    /**
     * For example, offline 0 and online 3 gives online first. Offline 0 and online 0, or offline 2
     * and online 5, keep offline first.
     */
    public final boolean shouldShowOnlineFirst() {
        return offlineActivityCount == 0 && onlineActivityCount > 0;
    }

    private void initViewPager() {
        DiscoveryMyActivitiesFragment onlineFragment
            = DiscoveryMyActivitiesFragment.newInstance("online");
        DiscoveryMyActivitiesFragment offlineFragment
            = DiscoveryMyActivitiesFragment.newInstance("offline");
        // The list is cleared so that a rebuild swaps in two new fragments instead of adding to
        // the old ones. The list order must match the tab titles' order.
        fragments.clear();
        if (shouldShowOnlineFirst()) {
            fragments.add(onlineFragment);
            fragments.add(offlineFragment);
        } else {
            fragments.add(offlineFragment);
            fragments.add(onlineFragment);
        }
        viewPager = findViewById(R.id.event_view_pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // When the tab is already at this position, returning here ends the loop:
                // selectTab calls setCurrentItem, which fires this callback again. Positions
                // outside the tab range are logged and ignored.
                if (subTabWidget.getSelectedSubTabPostion() == position
                    || position < 0 || position >= subTabWidget.getSubTabCount()) {
                    Logger.info(TAG, "onPageSelected position error");
                    return;
                }
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        FragmentManager manager = getSupportFragmentManager();
        pagerAdapter = new DiscoveryMyActivitiesAdapter(this, manager, fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    private void onOnlineDataLoaded(int code, String message, Object data) {
        parseActivityCount(code, data, 0);
        onlineLoaded = true;
        // 通过handler 切回主线程更新UI
        handler.sendEmptyMessage(2);
    }

    private void onOfflineDataLoaded(int code, String message, Object data) {
        parseActivityCount(code, data, 1);
        offlineLoaded = true;
        // 通过handler 切回主线程更新UI
        handler.sendEmptyMessage(2);
    }

    /**
     * A non-zero code or null data leaves the current count unchanged. Type 1 parses an offline
     * list; any other type parses an online list.
     */
    public final void parseActivityCount(int code, Object data, int type) {
        if (code != 0) {
            return;
        }
        if (data == null) {
            return;
        }
        if (type == 1) {
            DiscoveryMyOfflineListBean bean = FastJsonUtils2.parseObjectOfClass(
                data.toString(), DiscoveryMyOfflineListBean.class);
            if (bean == null) {
                return;
            }
            // Offline activities are counted after filterValidEvents, while online activities
            // count every entry in the list.
            offlineActivityCount = DiscoveryMyActivitiesFragment
                .filterValidEvents(bean.getActivityResultList()).size();
        } else {
            HotEventsListBean bean = FastJsonUtils2.parseObjectOfClass(
                data.toString(), HotEventsListBean.class);
            if (bean == null) {
                return;
            }
            List<HotEventsResultBean> list = bean.getActivityResultList();
            // A parsed bean with no list resets the online count to 0, unlike a failed parse,
            // which keeps the old value.
            if (list == null) {
                onlineActivityCount = 0;
                return;
            }
            onlineActivityCount = list.size();
        }
    }

    /**
     * Moves the pager, the selected tab and the tab indicator offset to the same position, so they
     * stay in step.
     */
    public final void selectTab(int position) {
        viewPager.setCurrentItem(position);
        subTabWidget.setSubTabSelected(position);
        subTabWidget.setSubTabScrollingOffsets(position, 0f);
    }

    @Override
    public void onSubTabReselected(HwSubTab subTab) {
        if (subTab == null) {
            Logger.warn(TAG, "onSubTabReselected hwSubTab null");
            return;
        }
    }

    @Override
    public void onSubTabSelected(HwSubTab subTab) {
        if (subTab == null) {
            Logger.warn(TAG, "onSubTabSelected hwSubTab null");
            return;
        }
        // Tapping a tab moves the pager through selectTab. The echoed onPageSelected then returns
        // early because the positions already match.
        selectTab(subTab.getPosition());
    }

    @Override
    public void onSubTabUnselected(HwSubTab subTab) {
        if (subTab == null) {
            Logger.warn(TAG, "onSubTabUnselected hwSubTab null");
            return;
        }
    }
}
