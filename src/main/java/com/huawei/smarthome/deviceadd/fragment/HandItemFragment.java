/*
 * Builds one flat grid list in which each category tab's header is followed by that tab's items,
 * and keeps it in step with a separate tab bar. setHandDevicesManager must run before setTabList,
 * because populateTabs reads the manager through addTabItems to rebuild mItems. A tab tap calls
 * scrollToTab, which sets mScrollTarget, mIsTabScrolling and mPendingScroll for TabScrollListener
 * to finish the alignment. A user scroll goes the other way: the listener reports the tab of the
 * top item through ScrollCategoryListener and snaps to a nearby tab boundary. Taps open
 * HandAddDeviceListActivity for a fourth-level category or
 * HandDeviceDetailFragment.openDeviceEntity for a device.
 */
package com.huawei.smarthome.deviceadd.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.adapter.HandDeviceItemAdapter;
import com.huawei.smarthome.deviceadd.entity.CategoryLevelFour;
import com.huawei.smarthome.deviceadd.entity.MainHelpInfoEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandAddDeviceListActivity;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示设备列表的Fragment,需要处理左右滑动时右侧部分联动
 *
 */
public class HandItemFragment extends Fragment {

    public static final String TAG = HandItemFragment.class.getSimpleName();

    // 左右侧滑动时的监听
    public interface ScrollCategoryListener {
        /**
         * Receives the tab type of the header above the first visible item, or -1 when no header
         * is found.
         */
        void onCategorySelected(int tabId);
    }

    /**
     * Optional; onScrolled skips the callback while it is null.
     */
    public ScrollCategoryListener mScrollListener;

    public RecyclerView mRecyclerView;

    /**
     * Mixed list of CategoryTab headers, CategoryLevelFour entries and MainHelpInfoEntity entries;
     * the span lookup, click handling and getTabIdAt all branch on these types.
     */
    public List<Object> mItems = new ArrayList<>(10);

    public HandDeviceItemAdapter mAdapter;

    public List<HandDevicesManager.CategoryTab> mTabList;

    public HandDevicesManager mDevicesManager;

    public GridLayoutManager mLayoutManager;

    /**
     * Set by jumpToPosition when the target lies below the visible range; the next onScrolled
     * consumes it and finishes the alignment.
     */
    public boolean mPendingScroll = false;
    /**
     * Item position most recently requested by scrollToTab, and the value returned by
     * getCurrentPosition.
     */
    public int mScrollTarget = 0;
    /**
     * True while a scroll started by a tab tap is running, so onScrolled does not report
     * categories back to the tab bar.
     */
    public boolean mIsTabScrolling = false;

    /**
     * 获取显示的列数
     *
     * @return 列数
     */
    private int getColumnCount() {
        // The default here is 3 columns, not the 4 used by HandDeviceDetailFragment; "pad_land"
        // gives 6, "pad_port" and "pad_small" give 4, and any other value gives 3 after logging.
        String columnType = DensityUtils.getScreenCategory(getContext());
        int count;

        if (TextUtils.isEmpty(columnType)) {
            count = 3;
        } else {
            if ("pad_land".equals(columnType)) {
                count = 6;
            } else if ("pad_port".equals(columnType) || "pad_small".equals(columnType)) {
                count = 4;
            } else {
                count = 3;
                Logger.infoWithFile(true, TAG, "columnsType:", columnType);
            }
        }
        return count;
    }

    /**
     * 根据当前pad类型更新layout布局,需要适配pad的多种分屏
     */
    private void updateGridLayout() {
        // The count is captured in a final local, so the lookup keeps this value until
        // updateGridLayout runs again on a configuration change.
        final int columnCount = getColumnCount();
        mLayoutManager.setSpanCount(columnCount);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Entries take one cell; headers, any other type and out-of-range positions take
                // the whole row. For example, with 3 columns a header followed by 5 entries lays
                // out as a header row, then rows of 3 and 2.
                if (position >= 0 && position < mItems.size()) {
                    return (mItems.get(position) instanceof CategoryLevelFour ||
                            mItems.get(position) instanceof MainHelpInfoEntity) ? 1 : columnCount;
                }
                return columnCount;
            }
        });
        // The layout manager is set again so the new span count and lookup take effect.
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * 判断是否是特殊设备，手动添加界面需要对这些设备进行特殊处理
     */
    public static boolean isSpecialDevice(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return false;
        }
        String deviceTypeId = mainHelpEntity.getDeviceTypeId();
        // Type ids "001", "009" and "050"; openDeviceByType sends these to the router Wi-Fi flow.
        return TextUtils.equals(deviceTypeId, "001") || TextUtils.equals(deviceTypeId, "009")
                || TextUtils.equals(deviceTypeId, "050");
    }

    /**
     * 从外部启动设备配置引导页面
     *
     * @param context 上下文对象
     * @param mainHelpEntity 设备主帮助数据
     */
    public static void startDeviceGuideActivityFromOutside(Context context, MainHelpEntity mainHelpEntity) {
        if (context == null || mainHelpEntity == null) {
            Logger.warnWithFile(true, TAG, "params is null");
            return;
        }
        // A connected type of -1 means no network: the user gets a toast and the guide is not
        // started.
        if (NetworkUtil.getConnectedType() == -1) {
            Logger.warnWithFile(true, TAG, "no connection");
            ToastUtil.showShortToast(context, context.getString(R.string.vmall_net_not_connect));
            return;
        }
        Logger.infoWithFile(true, TAG, "startDeviceGuideActivityFromOutside");
        StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(context);
        // NEW_TASK is needed because the caller's context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putAllFromEntity(mainHelpEntity);
        // Only ActivityNotFoundException is caught and logged; any other failure propagates to the
        // caller.
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.errorWithFile(true, TAG, "not found activity");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        return inflater.inflate(R.layout.fragment_hand_item, container, false);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        if (rootView == null) {
            FragmentInstrumentation.onViewCreatedByFragment(this, rootView, savedInstanceState);
            return;
        }
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        // The span count given here is set again by updateGridLayout, which also installs the span
        // lookup and attaches the manager.
        mLayoutManager = new GridLayoutManager(getContext(), getColumnCount(), GridLayoutManager.VERTICAL, false);
        updateGridLayout();
        mAdapter = new HandDeviceItemAdapter(getContext());
        mAdapter.setData(mItems);
        mAdapter.updateDimensions();
        // The adapter gets whatever mDevicesManager holds at this moment, so the manager has to be
        // set before the view is created.
        mAdapter.setHandDevicesManager(mDevicesManager);
        mRecyclerView.setAdapter(mAdapter);
        // A new TabScrollListener, with fresh direction and state fields, is added for each view
        // creation.
        mRecyclerView.addOnScrollListener(new TabScrollListener());
        mAdapter.setOnItemClickListener(this::onItemClicked);
        FragmentInstrumentation.onViewCreatedByFragment(this, rootView, savedInstanceState);
    }

    public final void onItemClicked(int position, Object object) {
        if (object instanceof CategoryLevelFour) {
            CategoryLevelFour categoryLvFour = (CategoryLevelFour) object;
            Intent intent = new Intent();
            // The target is named by package and class name, so the activity must be in this app's
            // package.
            intent.setClassName(AppContextHolder.getPackageName(), HandAddDeviceListActivity.class.getName());
            intent.putExtra("categoryLv4Name", categoryLvFour.getCategoryLevelFourName());
            intent.putExtra("categoryLv1Type", categoryLvFour.getCategoryOneType());
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else if (object instanceof MainHelpInfoEntity) {
            // Other item types, such as the CategoryTab headers, fall through both branches and
            // clicks on them do nothing.
            MainHelpInfoEntity mainHelpInfoEntity = (MainHelpInfoEntity)object;
            HandDeviceDetailFragment.openDeviceEntity(getContext(), mainHelpInfoEntity.getMainHelpEntity());
        }
    }

    /**
     * 设置分类标签列表
     *
     * @param tabList 标签列表
     */
    public void setTabList(List<HandDevicesManager.CategoryTab> tabList) {
        // The list is rebuilt immediately, so mDevicesManager must already be set or addTabItems
        // dereferences null.
        this.mTabList = tabList;
        populateTabs();
    }

    /**
     * 将标签的分类数据添加到mItems
     */
    private void populateTabs() {
        // Clears first, so a null tab list leaves an empty item list.
        mItems.clear();
        if (mTabList == null) {
            Logger.errorWithFile(true, TAG, "mTabList is null");
            return;
        }
        for (HandDevicesManager.CategoryTab handTabItem : mTabList) {
            if (handTabItem == null) {
                Logger.warnWithFile(true, TAG, "handTabItem is null");
                continue;
            }
            addTabItems(handTabItem);
        }
    }

    /**
     * 根据选中的CategoryTab，滚动到列表中对应的位置
     *
     * @param tabId 选中的CategoryTab在列表中的位置
     */
    public void scrollToTab(int tabId) {
        // The tab id is used as an item position in mItems. The flags are set before any scrolling
        // so the resulting onScrolled calls skip the tab-bar callback.
        mScrollTarget = tabId;
        mIsTabScrolling = true;
        // 先停止Rv自身的滑动动画
        mRecyclerView.stopScroll();
        jumpToPosition(tabId);
        // After the jump, smoothScrollToItem aligns the target only if it is now laid out on
        // screen.
        smoothScrollToItem(tabId);
    }

    /**
     * 滑动到tabIdx指定的位置下
     *
     * @param tabIdx 需要滑动到的Tab位置
     */
    public final void smoothScrollToItem(int tabIdx) {
        mRecyclerView.stopScroll();
        // The child index is the adapter position minus the first visible position; for example,
        // target 12 with first visible 9 gives child 3. getChildAt returns null when the target is
        // not laid out, and then nothing scrolls.
        View start = mRecyclerView.getChildAt(tabIdx - mLayoutManager.findFirstVisibleItemPosition());
        if (start != null) {
            // The child's top in pixels is the distance needed to bring it to the top edge.
            int scrollY = start.getTop() - 0;
            mRecyclerView.smoothScrollBy(0, scrollY);
        }
    }

    /**
     * 跳转到指定位置，如果目标已在可见范围内则直接对齐并关闭mIsTabScrolling标记位
     * 如果是滑动到相对屏幕可见范围之外的Tab，需要开启mPendingScroll，
     *   然后再在onScrolled中补充滑动到mScrollTarget指定的位置
     *
     * @param index 需要跳转到列表中的位置
     */
    public final void jumpToPosition(int index) {
        // There are three cases: the target is at or above the top, inside the visible range, or
        // below it.
        int firstVisible = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = mLayoutManager.findLastVisibleItemPosition();
        if (index <= firstVisible) {
            // 直接滑动到顶部
            mRecyclerView.scrollToPosition(index);
        } else if (index <= lastVisible) {
            // A visible target is aligned at once by scrolling its top offset, which ends the tab
            // scroll here.
            int offset = mRecyclerView.getChildAt(index - firstVisible).getTop();
            mRecyclerView.scrollBy(0, offset);
            mIsTabScrolling = false;
        } else {
            // 先滑动到index位置，再在onScrolled中补充滑动
            mRecyclerView.scrollToPosition(index);
            // scrollToPosition only brings a lower item into view, usually at the bottom, so
            // onScrolled finishes the scroll to the top using mScrollTarget.
            mPendingScroll = true;
        }
    }

    /**
     * 将CategoryTab的所有子项添加到Items
     *
     * @param handTabItem CategoryTab
     */
    public final void addTabItems(HandDevicesManager.CategoryTab handTabItem) {
        // The manager is required here; a null mDevicesManager throws.
        List<CategoryLevelFour> deviceTables = mDevicesManager.getCategoryLevelFourList(
                handTabItem.getTabType());
        // A tab with no fourth-level categories adds nothing at all, not even its header.
        if (deviceTables == null || deviceTables.isEmpty()) {
            Logger.warnWithFile(true, TAG, "deviceTables is empty");
            return;
        }
        // The header is a new CategoryTab carrying only the type and name of the source tab.
        HandDevicesManager.CategoryTab categoryTable = new HandDevicesManager.CategoryTab(
                handTabItem.getTabType(), handTabItem.getName());
        mItems.add(categoryTable);
        // 这两类分类直接展示第一个四级分类下的设备条目
        if ((handTabItem.getTabType() == Integer.MAX_VALUE || handTabItem.getTabType() == 1)
                && deviceTables.get(0) != null) {
            List<MainHelpInfoEntity> table = deviceTables.get(0).getMainHelpEntityInfo();
            mItems.addAll(table);
        } else {
            mItems.addAll(deviceTables);
        }
    }

    /**
     * 获取最近一次选中Tab时的目标位置
     *
     * @return Item position
     */
    public int getCurrentPosition() {
        return mScrollTarget;
    }

    /**
     * 滑动至某个CategoryTab位置后，左右联动
     */
    public class TabScrollListener extends RecyclerView.OnScrollListener {
        // 滑动方向
        public int scrollDirection = 0;

        // 期望平滑滑动
        public boolean pendingSmoothScroll = false;

        /**
         * onScrollStateChanged compares against this to tell a settle ending from a drag ending.
         */
        public int lastScrollState = RecyclerView.SCROLL_STATE_IDLE;

        public final void updateScrollDirection(int dy) {
            if (dy == 0) {
                scrollDirection = 0;
            } else if (dy > 0) {
                scrollDirection = 2;
            } else {
                scrollDirection = 1;
            }
        }

        /**
         * Walks back from position to the nearest header and returns its tab type. For example,
         * with [tab A, x, y, tab B, z], position 2 gives A. It returns -1 for a position past the
         * end, a negative position, or no header above.
         */
        public final int getTabIdAt(int position) {
            if (position >= mItems.size()) {
                return -1;
            }

            for (int i = position; i >= 0; --i) {
                Object item = mItems.get(i);
                if (item instanceof HandDevicesManager.CategoryTab) {
                    return ((HandDevicesManager.CategoryTab) item).getTabType();
                }
            }
            return -1;
        }

        /**
         * Looks strictly between first and last for the first header of a different tab, and
         * returns first itself as the "not found" value; the header at last is never checked.
         */
        public final int findNextTabBoundary(int first, int last, int tabId) {
            for (int i = first + 1; i < last && i < mItems.size(); i++) {
                Object item = mItems.get(i);
                if (item instanceof HandDevicesManager.CategoryTab) {
                    int newTabId = ((HandDevicesManager.CategoryTab) item).getTabType();
                    if (tabId != newTabId) {
                        return i;
                    }
                }
            }
            return first;
        }

        public final int computeScrollOffset() {
            // 有可能还未执行滑动
            if (scrollDirection == 0) {
                return 0;
            }
            int headPos = mLayoutManager.findFirstVisibleItemPosition();
            int tailPos = mLayoutManager.findLastVisibleItemPosition();

            // Equal tab ids at the top and bottom of the visible range mean no boundary is on
            // screen, so there is nothing to snap to.
            int topId = getTabIdAt(headPos);
            int tailId = getTabIdAt(tailPos);
            if (topId == tailId) {
                // 首尾两端都是同一个id，说明区间内所有元素都属于同一个id
                return 0;
            }

            int nextPos = findNextTabBoundary(headPos, tailPos, topId);
            if (nextPos == headPos) {
                return 0;
            }

            // Two thirds of the list height; for example, a height of 1500 gives a threshold of
            // 1000.
            int threshold = (int) (mRecyclerView.getHeight() * 0.66667F);
            int delta = 0;

            // When moving down, a next header whose top is at or above the threshold is pulled to
            // the top. For example, a top of 600 with a threshold of 1000 scrolls by 600.
            if (scrollDirection == 2) {
                View startPos = mRecyclerView.getChildAt(nextPos - headPos);
                if (startPos != null) {
                    int startTop = startPos.getTop();
                    if (startTop <= threshold) {
                        delta = startTop;
                    }
                }
            } else if (scrollDirection == 1) {
                // When moving up, this is the last item of the previous tab, just above the
                // header. If the gap between the list's bottom and that item's bottom is within
                // the threshold, the list scrolls back by that gap to show the end of the tab.
                View prevTitle = mRecyclerView.getChildAt(nextPos - headPos - 1);
                if (prevTitle != null) {
                    int bottom = mRecyclerView.getBottom() - prevTitle.getBottom();
                    if (bottom <= threshold) {
                        delta = -bottom;
                    }
                }
            }

            return delta;
        }

        public final void scrollToNextTab() {
            int offset = computeScrollOffset();

            if (offset != 0) {
                mRecyclerView.smoothScrollBy(0, offset);
                // Marks the snap as the listener's own, so its idle does not start another snap.
                pendingSmoothScroll = true;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(mRecyclerView, newState);

            // Whatever state follows a settle, the snap flag is reset and no new snap starts, so
            // finishing a snap cannot trigger another.
            if (lastScrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                // 惯性滑动状态结束或被打断时，重置平滑滑动标记
                lastScrollState = newState;

                pendingSmoothScroll = false;
                return;
            }

            lastScrollState = newState;

            // An idle state after a drag snaps to a nearby boundary, unless the listener's own
            // snap is still pending.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (pendingSmoothScroll) {
                    pendingSmoothScroll = false;
                } else {
                    scrollToNextTab();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(mRecyclerView, dx, dy);
            updateScrollDirection(dy);

            // 只根据第一个可见条目确定当前所在的分类
            int topPosition = mLayoutManager.findFirstVisibleItemPosition();
            // The first visible position is -1 when no item is laid out, so both ends are guarded
            // before indexing mItems.
            if (topPosition < 0 || topPosition >= mItems.size()) {
                return;
            }

            // 根据mPendingScroll和mScrollTarget补充滑动到目标位置
            if (mPendingScroll) {
                mPendingScroll = false;

                // The far target is laid out now; for example, target 40 with top position 35
                // gives child 5, whose top is the remaining distance.
                int itemOffset = mScrollTarget - topPosition;
                if (0 <= itemOffset && itemOffset < mRecyclerView.getChildCount()) {
                    int scrollY = mRecyclerView.getChildAt(itemOffset).getTop();
                    mRecyclerView.scrollBy(0, scrollY);
                }
            }
            // 如果是点击Tab滑动到对应区域，不需要再通知监听器
            if (mIsTabScrolling) {
                if (dy == 0) {
                    mIsTabScrolling = false;
                }
                return;
            }

            if (mScrollListener != null) {
                int topTabId = getTabIdAt(topPosition);
                mScrollListener.onCategorySelected(topTabId);
            }
            // During a fling the snap is checked on every scroll frame until it starts, and then
            // pendingSmoothScroll blocks further snaps.
            if (lastScrollState == RecyclerView.SCROLL_STATE_SETTLING && !pendingSmoothScroll) {
                scrollToNextTab();
            }
        }
    }

    /**
     * 设置手动添加设备页面的管理器
     *
     * @param devicesManager 管理器
     */
    public void setHandDevicesManager(HandDevicesManager devicesManager) {
        this.mDevicesManager = devicesManager;
    }

    /**
     * 根据系统的configuration修改列数
     *
     * @param newConfig 配置信息
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relies on onViewCreated having created mAdapter and mLayoutManager; the column count is
        // recomputed for the new screen category.
        mAdapter.updateDimensions();
        updateGridLayout();
    }

    /**
     * 设置滑动监听器
     *
     * @param listener ScrollCategoryListener
     */
    public void setRecyclerScrolled(ScrollCategoryListener listener) {
        mScrollListener = listener;
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
