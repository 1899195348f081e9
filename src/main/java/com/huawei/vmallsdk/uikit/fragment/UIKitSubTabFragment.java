/*
 * Hosts a row of sub-tabs over a ViewPager2, building one child fragment per sub-page once page
 * info arrives and keeping the tab strip, the pager and the analytics reports in step. A user
 * swipe is seen by pageChangeCallback, which moves the tab strip; a position change from the strip
 * arrives through onPositionChanged, which moves the pager. lastPosition keeps the previous page
 * so that each switch report can tell its direction. Login events add or remove a leading follow
 * tab in subTabMembers, gated by followAddCount and followRemoveCount. Sub-pages of type 1 nest
 * another instance of this fragment, and type 2 becomes a web page.
 */
package com.huawei.vmallsdk.uikit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cafebabe.CollectionUtils;
import cafebabe.LogUtils;
import cafebabe.PageIdUtils;
import cafebabe.ReportPageInfo;
import cafebabe.ReportUtils;
import cafebabe.ReselectableFragment;
import cafebabe.SpStorage;
import cafebabe.SubTabInfo;
import cafebabe.SubTabWidget;

import com.huawei.vmallsdk.data.bean.uikit.CommonSubTabMemberData;
import com.huawei.vmallsdk.data.bean.uikit.CommonTitleViewData;
import com.huawei.vmallsdk.data.bean.uikit.PageInfo;
import com.huawei.vmallsdk.framework.entity.LoginEventEntity;
import com.huawei.vmallsdk.framework.entity.LoginSuccessEntity;
import com.huawei.vmallsdk.monitor.HiAnalytcsDiscover;
import com.huawei.vmallsdk.uikit.BaseUIFragment;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.adapter.UIKitViewPagerAdapter;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;
import com.huawei.vmallsdk.uikit.view.CommonSubTab;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UIKitSubTabFragment extends BaseUIFragment
        implements CommonSubTab.OnPositionChangedListener, CommonSubTab.OnSubTabReselectedListener {

    protected CommonSubTab subTab;

    /**
     * Child fragments in tab order; the same list object is handed to UIKitViewPagerAdapter, so
     * adding to or clearing it changes what the adapter serves.
     */
    protected List<Fragment> mFragments = new ArrayList<>();

    /**
     * Set after the first view creation, so loadData runs at most once per instance.
     */
    protected boolean initialized;

    protected int currentPosition = 0;

    /**
     * True from a DRAGGING scroll state until the next IDLE one; lets onPageSelected tell a user
     * swipe from a programmatic setCurrentItem.
     */
    private boolean dragging = false;

    /**
     * 当前选中的子页面
     */
    protected Fragment childFragment;

    private UIKitViewPagerAdapter pagerAdapter;

    /**
     * Page selected before the current one; dapReportClick compares it with the new position to
     * pick the switch direction.
     */
    private int lastPosition;

    protected ViewPager2 mViewPager;

    private List<CommonSubTabMemberData> subTabMembers;

    /**
     * 是否为嵌套页面
     */
    private boolean nestedPage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Later calls reuse the cached rootView; the first call lets super.onCreateView run before
        // the lookups below read rootView.
        if (rootView == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            subTab = rootView.findViewById(R.id.uikit_fragment_sub_tab);
            subTab.setOnPositionChangedListener(this);
            subTab.setOnSubTabReselectedListener(this);
            mViewPager = rootView.findViewById(R.id.uikit_fragment_viewpager);
            mViewPager.setCurrentItem(0, false);
            mViewPager.registerOnPageChangeCallback(pageChangeCallback);

            if (!initialized) {
                loadData();
            }
            initialized = true;
        }
        return rootView;
    }

    @Override
    public final void onPageShow() {
        // The current child is told first when it is itself a sub-tab fragment, so show and hide
        // pass down through nested levels.
        if (childFragment != null && childFragment instanceof UIKitSubTabFragment) {
            UIKitSubTabFragment fragment = (UIKitSubTabFragment) childFragment;
            fragment.onPageShow();
        }
        super.onPageShow();
    }

    @Override
    public final void onPageHide() {
        if (childFragment != null && childFragment instanceof UIKitSubTabFragment) {
            UIKitSubTabFragment fragment = (UIKitSubTabFragment) childFragment;
            fragment.onPageHide();
        }
        super.onPageHide();
    }

    @Override
    public final void onPageRefresh() {
        super.onPageRefresh();
    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            LogUtils.logInfo("UIKitSubTabFragment", "ViewPager#onPageScrollStateChanged  state: " + state);
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                dragging = true;
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                dragging = false;
            } else {
                LogUtils.logInfo("UIKitSubTabFragment", "onPageScrollStateChanged else");
            }
        }

        @Override
        public final void onPageSelected(int position) {

            // Only a swipe needs the strip moved and the switch reported here; a strip change not
            // flagged fromUser was already reported in onPositionChanged before it called
            // setCurrentItem.
            if (dragging) {
                dapReportClick(true, position, lastPosition, false);
                subTab.setPosition(position, true);
                subTab.tabStrip.setSubTabScrollingOffsets(position, 0);
            }

            // Updated after the report, so the report above compares the new page with the
            // previous one.
            lastPosition = position;
            currentPosition = position;

            // 上报埋点
            if (!CollectionUtils.isEmpty(mFragments) && position >= 0 && mFragments != null && position < mFragments.size()) {
                childFragment = mFragments.get(position);
                // The recommend content page sends event 100540101 with only load=1, because
                // contentId is null; any other page sends a module exposure with action 1.
                if ("contentModelRecommend".equals(((BaseUIFragment) mFragments.get(position)).pageId)) {
                    ReportUtils.reportEvent(getActivity(), "100540101", new HiAnalytcsDiscover
                            (null, Integer.valueOf(1)));
                } else {
                    ReportUtils.reportModule(getContext(), "110000000",
                            new ReportMoudleBeanContent(
                                    new ReportMoudleBean()),
                            new ReportPageInfo(getContext().getClass().getName(),
                                    PageIdUtils.toReportPageId(((BaseUIFragment) mFragments.get(position)).pageId), "1")
                    );
                }

                // Reads subTabMembers at the same index, which assumes the two lists line up
                // position for position.
                if (subTabMembers.get(position).getSubTabName().equals(getContext().getString(R.string.follow))) {
                    ReportUtils.reportEvent(getContext(), "100580100", new HiAnalytcsDiscover());
                }
            }
        }
    };

    @Override
    public final void onSubTabReselected(boolean isReselected) {

        //关注切换时上报
        if (isReselected && !CollectionUtils.isEmpty(mFragments)) {
            Fragment mFragment = mFragments.get(mViewPager.getCurrentItem());
            if (mFragment instanceof ReselectableFragment) {
                ((ReselectableFragment) mFragment).onReselected();
            }

            if (subTabMembers.get(mViewPager.getCurrentItem()).getSubTabName().equals(getContext().getString(R.string.follow))) {
                ReportUtils.reportEvent(getContext(), "100580101", new HiAnalytcsDiscover());
                EventBus.getDefault().post("FIND_FOLLOW");
            }
        }

        // Together with the block above, the follow tab sends 100580101 once per call whether or
        // not it was reselected, except when it is reselected while mFragments is empty.
        if (subTabMembers.get(mViewPager.getCurrentItem()).getSubTabName().equals(getContext().getString(R.string.follow))) {
            if (!isReselected) {
                ReportUtils.reportEvent(getContext(), "100580101", new HiAnalytcsDiscover());
            }
        }
    }

    @Override
    public final void onPageInfoLoaded(PageInfo pageInfo) {
        // A null page info only shows the error view; no state changes.
        if (pageInfo == null) {
            showErrorView();
            return;
        }
        this.pageInfo = pageInfo;

        setLoadMoreEnabled(this.pageInfo.isLoadMore());
        // 如果不是嵌套页面则展示头部资源位
        if (this.pageInfo.getTitle() != null && !nestedPage) {
            showTitle(this.pageInfo.getTitle(), this.pageInfo.getHeaderStyle());
        }
        // An empty sub-page list shows the error view and then falls through to the data-source
        // load in the else branch below.
        if (CollectionUtils.isEmpty(this.pageInfo.getSubPages())) {
            showErrorView();
        }

        if (!CollectionUtils.isEmpty(this.pageInfo.getSubPages())) {

            subTabMembers = this.pageInfo.getSubPages();

            if (refreshLayout.refreshing) {
                refreshLayout.setRefreshing(false);
            }
            // Old children are removed from the activity's fragment manager at once, before new
            // ones are built; commitNowAllowingStateLoss also runs after state has been saved.
            if (!CollectionUtils.isEmpty(mFragments)) {
                for (int i = 0; i < mFragments.size(); i++) {
                    getActivity().getSupportFragmentManager().
                            beginTransaction().remove(mFragments.get(i)).commitNowAllowingStateLoss();
                }
            }

            // Login state is read from the stored session_state flag.
            boolean isLogin = SpStorage.getInstance(getContext()).getBoolean("session_state");

            // When logged in and the first tab is not follow, a follow member is inserted at index
            // 0 before the strip is filled; on a first load pagerAdapter is still null, so
            // addFollowLabel only edits subTabMembers.
            if (isLogin && !CollectionUtils.isEmpty(subTabMembers) && !subTabMembers.get(0).getSubTabName().equals(getContext().getString(R.string.follow))) {
                followAddCount++;
                addFollowLabel();
            }
            mFragments.clear();
            subTab.setSubTabData(subTabMembers);
            subTab.setVisibility(View.VISIBLE);
            ReportMoudleBean moudleBean = new ReportMoudleBean();
            moudleBean.setComId("subTab");
            ReportUtils.reportModule(getContext(), "110000101",
                    new ReportMoudleBeanContent(moudleBean),
                    new ReportPageInfo(getContext().getClass().getName(), PageIdUtils.toReportPageId(pageId), "7")
            );

            // setPageId gives every member this page's id, overwriting followModelRecommend on an
            // inserted follow member. Members whose related page type is neither 1 nor 2, such as
            // that follow member of type 0, get no fragment, so mFragments can be one shorter than
            // subTabMembers.
            for (int i = 0; i < subTabMembers.size(); i++) {
                CommonSubTabMemberData member = subTabMembers.get(i);
                member.setPageId(pageId);
                Fragment fragment = createTabFragment(member);

                if (fragment != null) {
                    mFragments.add(fragment);
                }
            }
            if (mFragments.size() > 0) {
                refreshLayout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.VISIBLE);
                // A new adapter is made on each load and takes mFragments by reference.
                pagerAdapter = new UIKitViewPagerAdapter(getActivity(), mFragments);
                mViewPager.setAdapter(pagerAdapter);

                if (mFragments.size() > 1) {
                    // With a follow tab in front, the pager starts on index 1 without animation,
                    // and the strip is moved to match.
                    if (isLogin && !CollectionUtils.isEmpty(subTabMembers) && subTabMembers.get(0).getSubTabName().equals(getContext().getString(R.string.follow))) {
                        mViewPager.setCurrentItem(1, false);
                        subTab.setPosition(1, true);
                        subTab.tabStrip.setSubTabScrollingOffsets(1, 0);
                    }
                }
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.GONE);
            }
        } else {
            loadDataSource(this.pageInfo.getDataSource());
        }
    }

    @Override
    public final void showTitle(CommonTitleViewData titleViewData, String headerStyle) {
        titleView.setVisibility(View.VISIBLE);
        titleContainer.setVisibility(View.VISIBLE);
        try {
            // pageId must be a decimal integer string; a non-numeric or null id throws
            // NumberFormatException, which is logged, and the related page id is then not set.
            titleViewData.setRelatedPageId(Integer.parseInt(pageId));
        } catch (NumberFormatException exception) {
            LogUtils.logError("UIKitSubTabFragment", exception.getMessage());
        }
        titleViewData.setRelatedPageType(getPageType());
        // 是否首页资源位
        if (firstPage) {
            titleViewData.setFirstPage(true);
        }

        titleView.setData(titleViewData, headerStyle);
    }

    private Fragment createTabFragment(CommonSubTabMemberData member) {
        // Type 1 nests another sub-tab page whose page id is the member's related page info, type
        // 2 opens that info as a web URL, and any other type returns null.
        Fragment fragment = null;
        // 创建页面
        if (member.getRelatedPageType() == 1) {
            fragment = new UIKitSubTabFragment();
            UIKitSubTabFragment subTabFragment = (UIKitSubTabFragment) fragment;
            // nestedPage stops the nested instance from showing its own title in onPageInfoLoaded.
            subTabFragment.nestedPage = true;
            // 传递嵌套页面必要参数
            subTabFragment.setPageId(member.getRelatedPageInfo());
            subTabFragment.setPageType(getPageType());
        } else if (member.getRelatedPageType() == 2) {
            fragment = new UIKitWebviewFragment();
            UIKitWebviewFragment fragmentWeb = (UIKitWebviewFragment) fragment;
            // 传递web页面必要参数
            fragmentWeb.url = member.getRelatedPageInfo();
        } else {
            LogUtils.logInfo("UIKitSubTabFragment", "createTabFragment else");
        }
        return fragment;
    }

    @Override
    public final void onPositionChanged(int position, boolean fromUser, boolean isAnim) {
        LogUtils.logInfo("UIKitSubTabFragment", "CommonSubTab.OnPositionChangedListener#getPosition  position: " + position);
        // Changes flagged fromUser are ignored here; any other change is reported as a tab click
        // and pushed to the pager.
        if (fromUser) {
            return;
        }

        // Unless a drag is in progress, the onPageSelected that follows setCurrentItem does not
        // report this switch a second time.
        dapReportClick(false, position, lastPosition, isAnim);
        // 同步子tab位置
        mViewPager.setCurrentItem(position, false);
    }

    @Override
    public final void onSubTabSelected(SubTabWidget.SubTab tab) {

    }

    @Override
    public final void onSubTabChanged(SubTabInfo info) {

    }

    @Override
    public final void onSubTabUnselected(SubTabWidget.SubTab tab) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void dapReportClick(boolean isSwitchTab, int position, int lsatPosition, boolean isAnim) {
        LogUtils.logInfo("UIKitSubTabFragment",
                "dapReportClick  isSwitch: " + isSwitchTab +
                        " position: " + position +
                        " lastPosition: " + lsatPosition +
                        " init: " + isAnim);
        // Nothing is reported while isAnim is true or when position is outside mFragments.
        if (!CollectionUtils.isEmpty(mFragments)
                && position >= 0 && mFragments != null && position < mFragments.size()
                && !isAnim) {
            String action = "";
            ReportMoudleBean reportMoudleBean = new ReportMoudleBean();
            if (isSwitchTab) {
                // Moving to a higher index reports 3, otherwise 4: lastPosition 1 to position 2
                // gives 3, and 2 to 0 gives 4. Changes that are not swipes report action 2 with
                // click type 27.
                action = position > lsatPosition ? "3" : "4";
            } else {
                reportMoudleBean.setClickType("27");
                action = "2";
            }

            reportMoudleBean.setGotoPageId(((BaseUIFragment) mFragments.get(position)).pageId);

            reportMoudleBean.setComId("subTab");
            reportMoudleBean.setRow("1");
            // The column is one-based: position 2 evaluates 2 + 1 first and then appends the empty
            // string, giving "3"; index and tab index stay zero-based.
            reportMoudleBean.setColumn(position + 1 + "");
            reportMoudleBean.setIndex(String.valueOf(position));
            reportMoudleBean.setTabIndex(String.valueOf(position));

            List<CommonSubTabMemberData> commonSubTabMemberDataList
                    = subTab.getCommonSubTabMemberDataList();
            // The tab name comes from the strip's own member list and is left out when that list
            // is null or too short.
            if (position >= 0 && commonSubTabMemberDataList != null && position < commonSubTabMemberDataList.size()) {
                reportMoudleBean.setTabName(commonSubTabMemberDataList.get(position).getSubTabName());
            }
            ReportUtils.reportModule(getContext(), "110000101",
                    new ReportMoudleBeanContent(reportMoudleBean),
                    new ReportPageInfo(getContext().getClass().getName(),
                            PageIdUtils.toReportPageId(((BaseUIFragment) mFragments.get(position)).pageId), action)
            );
        }
    }


    /**
     * Gates for the login handlers: each one acts only while its counter is -1. A removal sets
     * followRemoveCount to 0 to block repeats, and addFollowLabel sets both counters back to -1.
     */
    private int followAddCount = -1;
    private int followRemoveCount = -1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEventEntity loginEventEntity) {
        LogUtils.logError("UIKitSubTabFragment", "LoginEventEntity");

        if (loginEventEntity == null) {
            return;
        }
        LogUtils.logError("UIKitSubTabFragment", "login == null" + loginEventEntity.obtainEventFlag());

        // Flags 104, 181 and 211 drop the leading tab; every other flag is ignored.
        switch (loginEventEntity.obtainEventFlag()) {
            case 104:
            case 181:
            case 211:
                if (pagerAdapter != null  && followRemoveCount == -1) {
                    // The first fragment is dropped only when the lists are the same length,
                    // because a follow member added with type 0 has no fragment of its own.
                    if (mFragments.size() == subTabMembers.size()) {
                        mFragments.remove(0);
                    }
                    // Removes index 0, the slot addFollowLabel fills, then refreshes adapter and
                    // strip; resetting followAddCount lets a later login success add the tab back.
                    subTabMembers.remove(0);
                    pagerAdapter.notifyDataSetChanged();
                    subTab.setSubTabData(subTabMembers);
                    followRemoveCount++;
                    followAddCount = -1;
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEntity loginSuccessEntity) {
        LogUtils.logError("UIKitSubTabFragment", "LoginEventEntity");

        if (loginSuccessEntity == null) {
            return;
        }
        // Runs only once the pager exists; before that, onPageInfoLoaded adds the follow tab
        // itself from the stored login flag.
        if (pagerAdapter != null && followAddCount == -1) {
            addFollowLabel();
        }
    }

    private void addFollowLabel() {
        if (CollectionUtils.isEmpty(subTabMembers)) {
            return;
        }
        // A list already led by follow returns here, which keeps the label from being inserted
        // twice and leaves both counters unchanged.
        if (subTabMembers.get(0).getSubTabName().equals(getContext().getString(R.string.follow))) {
            return;
        }
        CommonSubTabMemberData memberData = new CommonSubTabMemberData();
        memberData.setPageId("followModelRecommend");
        memberData.setSubTabName(getContext().getString(R.string.follow));
        memberData.setRelatedPageType(0);
        // Inserted at the front, so every existing tab moves up one index.
        subTabMembers.add(0, memberData);


        if (pagerAdapter != null) {
            Fragment mFragment = createTabFragment(memberData);
            // 关联页面类型为 0 时不会创建页面
            if (mFragment != null && !mFragment.isAdded()) {
                mFragments.add(0, mFragment);
            }
            subTab.setSubTabData(subTabMembers);
            LogUtils.logError("UIKitSubTabFragment", subTabMembers.size() + "addFollowLabel");
            pagerAdapter.notifyDataSetChanged();
            // When more than one fragment exists, the pager and strip are moved to index 1 without
            // animation.
            if (mFragments.size() > 1) {
                if (subTabMembers.get(0).getSubTabName().equals(getContext().getString(R.string.follow))) {
                    mViewPager.setCurrentItem(1, false);
                    subTab.setPosition(1, true);
                    subTab.tabStrip.setSubTabScrollingOffsets(1, 0);
                }
            }
        }
        // Both gates reopen after an insert, so the next remove event is accepted.
        followAddCount = -1;
        followRemoveCount = -1;
        LogUtils.logError("UIKitSubTabFragment", subTabMembers.size() + "");
    }
}
