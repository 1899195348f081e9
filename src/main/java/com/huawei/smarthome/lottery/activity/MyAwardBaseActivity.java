/*
 * Shows the user's prizes in three tabs (not used, used, expired), each backed by a ViewPager page
 * whose fragments a subclass supplies through setupFragments. onCreate builds the views, tabs and
 * pager, and onStart restores the shared static tab index and calls loadData. loadData reads
 * awards from the local database on a worker thread (fromTag 0), then asks the server when the
 * network is up (fromTag 1). Server replies arrive in onResult, are posted to MyAwardHandler,
 * parsed from JSON and passed to distributeAwards, which sorts entries by exchange status and
 * hands one list to each fragment. Tab clicks and page swipes are kept in step through
 * mapTabPosition, which mirrors indices in right-to-left layouts.
 */
package com.huawei.smarthome.lottery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppGlobals;
import cafebabe.WeakHandler2;
import cafebabe.EventBusUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.LotteryAwardManager;
import cafebabe.MyAwardJsonUtil;
import cafebabe.ResultCallback;
import cafebabe.ScoreAwardUtils;
import cafebabe.ThreadSwitcher;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.lottery.adapter.MyAwardViewPagerAdapter;
import com.huawei.smarthome.lottery.fragment.MyAwardBaseFragment;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.ScoreBaseActivity;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class MyAwardBaseActivity extends ScoreBaseActivity implements ResultCallback {

    public static final String TAG = MyAwardBaseActivity.class.getSimpleName();
    /**
     * Sub types accepted for exchanged awards of type "2"; an exchanged type "2" award with any
     * other sub type lands in none of the three lists.
     */
    public static final List<String> COUPON_SUB_TYPES = Collections.unmodifiableList(Arrays.asList(
        "discount", "ProductCoupon", "ConsumeCoupon", "ThirdPartExchangeCode"));
    /**
     * Static, so the selected tab outlives this activity instance and is shared by every instance;
     * it holds the tab index, not the pager index, and onStart reopens that tab.
     */
    public static int sCurrentTab = 0;
    public HwAppBar mAppBar;
    public HwSubTabWidget mSubTabWidget;
    public ViewPager mViewPager;
    public List<Fragment> mFragments;
    public MyAwardHandler mHandler;
    public MyAwardBaseFragment mFragment1;
    public MyAwardBaseFragment mFragment2;
    /**
     * These receive the not-used, used and expired lists in distributeAwards; each may be null and
     * is checked before every use.
     */
    public MyAwardBaseFragment mFragment3;

    /**
     * 上次处理代金券页面返回结果的时间
     */
    public long mLastGetCouponResultTime;
    /**
     * Set by isValidAward when a wallpaper award is seen and never reset in this class; while true
     * it keeps distributeAwards from marking the user as having no awards.
     */
    public boolean mHasSmartHomeWallpaper;
    public final HwSubTabListener mSubTabListener = new HwSubTabListener() {
        /**
         * 切换选中状态的item
         *
         * @param hwSubTab 选中的页签
         * @param ft fragment事务
         */
        @Override
        public void onSubTabSelected(HwSubTab hwSubTab, FragmentTransaction ft) {
            if (hwSubTab == null) {
                return;
            }
            int currentTab = hwSubTab.getPosition();
            // The tab index is mirrored before it reaches the pager, because the fragment list is
            // reversed in right-to-left layouts.
            getViewPager(MyAwardBaseActivity.this).setCurrentItem(mapTabPosition(currentTab));
        }

        @Override
        public void onSubTabUnselected(HwSubTab hwSubTab, FragmentTransaction ft) {
        }

        @Override
        public void onSubTabReselected(HwSubTab hwSubTab, FragmentTransaction ft) {
        }
    };

    public EventBusUtil.EventCallback mEventBusCallback = new EventBusUtil.EventCallback() {
        @Override
        public void onEvent(EventBusUtil.Event event) {
            // Yields an empty string for a null event or a missing action, so the comparison below
            // simply fails instead of throwing.
            String action = getEventActionOf(MyAwardBaseActivity.this, event);
            if ("network_changed".equals(action)) {
                LogUtil.info(true, TAG, "mEventBusCallback NETWORK_CHANGED");
                refreshOnNetworkChanged(MyAwardBaseActivity.this);
            }
        }
    };

    /**
     * These static helpers only forward to instance methods and fields, and are called from the
     * anonymous callbacks and from MyAwardHandler.
     */
    public static void saveCurrentTabOf(MyAwardBaseActivity activity, int position) {
        activity.saveCurrentTab(position);
    }

    private static int getCurrentTab() {
        return sCurrentTab;
    }

    public static void setCurrentTab(int position) {
        sCurrentTab = position;
    }

    public static void distributeAwardsOf(MyAwardBaseActivity activity, List<MyAwardEntity> entityList,
        int fromTag) {
        activity.distributeAwards(entityList, fromTag);
    }

    public static void loadAwardListOf(MyAwardBaseActivity activity, int fromTag) {
        activity.loadAwardList(fromTag);
    }

    public static void refreshOnNetworkChanged(MyAwardBaseActivity activity) {
        activity.refreshIfNetworkAvailable();
    }

    public static String getEventActionOf(MyAwardBaseActivity activity, EventBusUtil.Event event) {
        return activity.getEventAction(event);
    }

    public static ViewPager getViewPager(MyAwardBaseActivity activity) {
        return activity.mViewPager;
    }

    private void saveCurrentTab(int position) {
        setCurrentTab(position);
    }

    /**
     * 获奖数据分类后，更新相应的页面
     *
     * @param awardEntities 获奖信息
     * @param fromTag 查询数据来源
     */
    public final void distributeAwards(List<MyAwardEntity> awardEntities, int fromTag) {
        // The flag is a string and is reset before each pass; it becomes "true" only when the
        // result shows no awards.
        ScoreAwardUtils.setIsAwardsOrNot("false");
        if (awardEntities == null || awardEntities.isEmpty()) {
            LogUtil.warn(true, TAG, "prizeClassify myAwardQueryResponse myAwardEntities is null and fromTag : ",
                fromTag);
            ScoreAwardUtils.setIsAwardsOrNot("true");
            // Empty views are forced only for server-driven loads (fromTag 1). An empty local
            // database read (fromTag 0) leaves the pages as they are, since a server query is
            // normally started right after it.
            if (fromTag == 1) {
                refreshFragments();
            }
            return;
        }
        LogUtil.info(true, TAG, "myAwardEntities size:", awardEntities.size(), ", fromTag : ", fromTag);
        List<MyAwardEntity> awardsNotUsed = new ArrayList<>(16);
        List<MyAwardEntity> awardsUsed = new ArrayList<>(16);
        List<MyAwardEntity> awardsExpired = new ArrayList<>(16);
        // Entries are routed by exchange status; invalid entries and statuses matching none of the
        // four strings are dropped, the latter with a warning.
        for (MyAwardEntity awardEntity : awardEntities) {
            if (!isValidAward(awardEntity)) {
                continue;
            }
            if (TextUtils.equals(awardEntity.getExchangeStatus(), "not_exchange")) {
                awardsNotUsed.add(awardEntity);
                continue;
            }
            if (TextUtils.equals(awardEntity.getExchangeStatus(), "is_exchange")) {
                // An exchanged award can still count as not used: type "1" awards and coupons with
                // status "4" go to the first list.
                classifyAward(awardEntity, awardsNotUsed, awardsUsed);
                continue;
            }
            if (TextUtils.equals(awardEntity.getExchangeStatus(), "out_of_date")) {
                awardsExpired.add(awardEntity);
                continue;
            }
            if (TextUtils.equals(awardEntity.getExchangeStatus(), "abandond")) {
                awardsExpired.add(awardEntity);
                continue;
            }
            LogUtil.warn(true, TAG, "no prize");
        }
        LogUtil.info(true, TAG, "usable : ", awardsNotUsed.size(), ", used : ", awardsUsed.size(), ", expired : ",
            awardsExpired.size(), ", fromTag : ", fromTag);
        // Example: a list holding only a wallpaper award. isValidAward filters it out, so all
        // three lists are empty, but mHasSmartHomeWallpaper is now true and the flag stays
        // "false".
        if ((awardsNotUsed.isEmpty() && awardsUsed.isEmpty() && awardsExpired.isEmpty()) && !mHasSmartHomeWallpaper) {
            ScoreAwardUtils.setIsAwardsOrNot("true");
        }
        // Every fragment receives its list even when it is empty, so entries from an earlier load
        // are replaced rather than left on screen.
        if (mFragment1 != null) {
            mFragment1.onAwardDataChanged(awardsNotUsed, fromTag);
        }
        if (mFragment2 != null) {
            mFragment2.onAwardDataChanged(awardsUsed, fromTag);
        }
        if (mFragment3 != null) {
            mFragment3.onAwardDataChanged(awardsExpired, fromTag);
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshAppBar();
    }

    @Override
    public void onStart() {
        super.onStart();
        final int LAST_VIEW = getCurrentTab();
        // The pager takes the mirrored index while setSelected takes the logical tab index.
        mViewPager.setCurrentItem(mapTabPosition(LAST_VIEW));
        setSelected(LAST_VIEW);
        // Runs on every start, so returning from another screen reloads both the local and the
        // server data.
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award);
        // The handler must exist before onStart, because onResult posts to it as soon as a server
        // query finishes.
        mHandler = new MyAwardHandler(this);
        initView();
        addSubTabs();
        // The tabs must be added before the pager is wired, because onStart selects a tab and a
        // page by index.
        initViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the callback no longer holds this activity
        // after destruction.
        EventBusUtil.unregister(mEventBusCallback);
    }

    private void refreshFragments() {
        if (mFragment1 != null) {
            mFragment1.showEmptyView();
        }
        if (mFragment2 != null) {
            mFragment2.showEmptyView();
        }
        if (mFragment3 != null) {
            mFragment3.showEmptyView();
        }
    }

    private void refreshAppBar() {
        mAppBar.updateLeftIconMargin();
        mAppBar.updateRightIconMargin();
    }

    private void initView() {
        mAppBar = (HwAppBar) this.findViewById(R.id.my_award_title_bar);
        updateRootViewMargin(findViewById(R.id.award_root), 0, 0);
        mSubTabWidget = this.findViewById(R.id.indicator_tab);
        mViewPager = findViewById(R.id.award_view_pager);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Leaving from the main title resets the saved tab to 0, so the next visit opens
                // on the not-used tab; under any other title the last tab is kept.
                if (TextUtils.equals(mAppBar.getTitle(),
                    AppGlobals.getString3(R.string.lottery_my_award_title))) {
                    saveCurrentTabOf(MyAwardBaseActivity.this, 0);
                }
                MyAwardBaseActivity.this.finish();
            }
        });
        updateAppBarLayout();
        refreshAppBar();
        // The subscription starts in onCreate and is removed in onDestroy, so network-change
        // reloads happen for the whole life of the activity.
        EventBusUtil.register(mEventBusCallback, 0, "network_changed");
    }

    public final HwSubTab createSubTab(int stringResId) {
        HwSubTab tab = mSubTabWidget.newSubTab();
        tab.setText(stringResId);
        // All tabs share one listener, which tells them apart by position.
        tab.setSubTabListener(mSubTabListener);
        return tab;
    }

    public void setSelected(int currentTab) {
        // Also stores the index, so both swipes and restores update the static tab.
        saveCurrentTab(currentTab);
        mSubTabWidget.setSubTabScrollingOffsets(currentTab, 0);
        mSubTabWidget.setSubTabSelected(currentTab);
    }

    public int mapTabPosition(int position) {
        if (LayoutSizeUtil.isRtlLayout()) {
            // Assumes exactly three pages. In right-to-left layouts tab 0 maps to page 2, and tab
            // 2 maps to page 0. The mapping is its own inverse, so it serves both directions.
            return 2 - position;
        }
        return position;
    }

    public final void initViewPager() {
        setupFragments();
        if (LayoutSizeUtil.isRtlLayout()) {
            // Reversing puts the first logical fragment on the visually rightmost page, matching
            // mapTabPosition.
            Collections.reverse(mFragments);
        }
        FragmentManager fm = getSupportFragmentManager();
        MyAwardViewPagerAdapter pagerAdapter = new MyAwardViewPagerAdapter(fm, mFragments);
        mViewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps all of them retained, so fragments off screen still
        // exist when distributeAwards updates them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.info(true, TAG, "ViewPager onPageSelected ", position);
                // The page index is mapped back to a tab index before it is saved and shown.
                setSelected(mapTabPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int status) {

            }
        });
    }

    public final void addSubTabs() {
        // The order here fixes tab indices 0, 1 and 2 to the not-used, used and expired lists.
        mSubTabWidget.addSubTab(createSubTab(R.string.lottery_award_not_used), false);
        mSubTabWidget.addSubTab(createSubTab(R.string.lottery_already_used), false);
        mSubTabWidget.addSubTab(createSubTab(R.string.lottery_out_of_date), false);
    }

    /**
     * Beyond its check, this sets mHasSmartHomeWallpaper when it rejects a wallpaper award.
     */
    public final boolean isValidAward(MyAwardEntity awardEntity) {
        if (awardEntity == null) {
            return false;
        }
        if (TextUtils.isEmpty(awardEntity.getExchangeStatus())) {
            return false;
        }
        if (awardEntity.getAwardSubType() != null
            && TextUtils.equals(awardEntity.getAwardSubType(), "SmartHomeWallpaper")) {
            mHasSmartHomeWallpaper = true;
            return false;
        }
        return true;
    }

    public final void classifyAward(MyAwardEntity awardEntity, List<MyAwardEntity> awardsNotUsed,
        List<MyAwardEntity> awardsUsed) {
        // Type "2" is handled as a coupon, type "1" always counts as not used, and any other type
        // is dropped.
        if (TextUtils.equals(awardEntity.getAwardType(), "2")) {
            if (!COUPON_SUB_TYPES.contains(awardEntity.getAwardSubType())) {
                return;
            }
            // A coupon with no coupon info defaults to the not-used list.
            if (awardEntity.getCouponInfoEntity() == null) {
                LogUtil.warn(true, TAG, "getCouponInfoEntity is null");
                awardsNotUsed.add(awardEntity);
                return;
            }
            // 优惠卷状态为4时，归属到未使用奖品列表中
            if (TextUtils.equals(awardEntity.getCouponInfoEntity().getStatus(), "4")) {
                awardsNotUsed.add(awardEntity);
            } else {
                awardsUsed.add(awardEntity);
            }
        } else if (TextUtils.equals(awardEntity.getAwardType(), "1")) {
            awardsNotUsed.add(awardEntity);
        }
    }

    public void loadData() {
        // The local read runs first so cached awards can show while the server query runs.
        loadAwardList(0);
        queryAwardsFromServer();
    }

    public final String getEventAction(EventBusUtil.Event event) {
        if (event == null) {
            LogUtil.warn(true, TAG, "getEventAction event is null");
            return "";
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            LogUtil.warn(true, TAG, "getEventAction action is empty");
            return "";
        }
        LogUtil.info(true, TAG, "getEventAction action: ", action);
        return action;
    }

    public final void loadAwardList(int fromTag) {
        ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
            // Written on the worker thread and read in onMainThread; the fromTag given by the
            // caller is passed through unchanged.
            private List<MyAwardEntity> myAwardEntityList;

            @Override
            public void onSubThread() {
                myAwardEntityList = LotteryAwardManager.getInstance().loadMyAwardsFromDatabase();
            }

            @Override
            public void onMainThread() {
                distributeAwardsOf(MyAwardBaseActivity.this, myAwardEntityList, fromTag);
            }
        });
    }

    public final void queryAwardsFromServer() {
        // When offline, only a toast is shown; any local data from loadData stays on screen.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showBottomToastById(R.string.update_network_error);
            return;
        }
        // The reply comes back through onResult on this activity.
        LotteryAwardManager.getInstance().queryMyAwards(1, this);
    }

    public final void refreshIfNetworkAvailable() {
        // Called on network_changed events, so connectivity loss does nothing and reconnection
        // triggers a full reload.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            LogUtil.info(true, TAG, "coupon result");
            long currentTimeMillis = System.currentTimeMillis();
            long timeIntervalSinceLastResult = currentTimeMillis - mLastGetCouponResultTime;
            // Coupon results within two seconds of the last handled one are ignored, and the saved
            // time is then left unchanged. Example: last handled at 9000 ms and a new result at
            // 10000 gives an interval of 1000, which is ignored; a result at 11500 gives 2500 and
            // queries the server. The initial value 0 always lets the first result through.
            if (timeIntervalSinceLastResult > 0 && timeIntervalSinceLastResult < (2 * 1000)) {
                LogUtil.warn(true, TAG, "less DURATION");
                return;
            } else {
                mLastGetCouponResultTime = currentTimeMillis;
            }
            queryAwardsFromServer();
        } else if (requestCode == 1) {
            LogUtil.info(true, TAG, "award result");
            if (data == null) {
                LogUtil.warn(true, TAG, "data is null");
                return;
            }
            SafeIntent safeIntent = new SafeIntent(data);
            String awardId = safeIntent.getStringExtra("extra_key_award_id");
            if (TextUtils.isEmpty(awardId)) {
                LogUtil.warn(true, TAG, "awardId is empty");
                return;
            }
            // The manager reports back through onResult, so a completed exchange ends in the same
            // parse-and-distribute path as a server query.
            LotteryAwardManager.getInstance().dealWithExchangeAwardCompleted(awardId, this);
        } else {
            LogUtil.warn(true, TAG, "no result need deal with");
        }
    }

    @Override
    public void onResult(int errorCode, String enable, @Nullable Object data) {
        LogUtil.info(true, TAG, "onResult errorCode :", errorCode);
        // Failed or empty results are only logged; successful data goes to the handler with what
        // 0, where parsing and distribution take place.
        if (errorCode == 0 && data != null) {
            Message message = mHandler.obtainMessage(0, data);
            mHandler.sendMessage(message);
        }
    }

    /**
     * 需要子类来设置所需要的Fragment
     */
    public abstract void setupFragments();

    public static class MyAwardHandler extends WeakHandler2<MyAwardBaseActivity> {
        public MyAwardHandler(MyAwardBaseActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(MyAwardBaseActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            // Matches the what value used in onResult; other messages are ignored.
            final int WHAT_CODE = 0;
            if (msg.what != WHAT_CODE) {
                return;
            }
            Object obj = msg.obj;
            // Only a String payload is parsed as the JSON award list.
            if (!(obj instanceof String)) {
                return;
            }
            String responseStr = (String) obj;
            List<MyAwardEntity> myAwardEntityList = MyAwardJsonUtil.parseMyAwardList(responseStr);
            if (myAwardEntityList == null || myAwardEntityList.isEmpty()) {
                LogUtil.info(true, TAG, "myAwardEntityList is empty");
                final int FROM_TAG = 1;
                // An empty server list falls back to the database with fromTag 1, so if the
                // database is empty too, distributeAwards shows the empty views.
                loadAwardListOf(activity, FROM_TAG);
                return;
            }
            LogUtil.info(true, TAG, "myAwardEntityList myAwardEntityList size:", myAwardEntityList.size());
            final int FROM_TAG = 1;
            // Server data is distributed with fromTag 1, the same tag as the fallback above.
            distributeAwardsOf(activity, myAwardEntityList, FROM_TAG);
        }
    }
}
