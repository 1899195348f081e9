/*
 * Shows the awards that can be exchanged for score points as a grid, or an empty view when there
 * are none. onCreateView reads the tab id from the arguments before initView builds the adapter,
 * so the tab and the wallpaper flag are already set when the adapter, span rule and empty texts
 * are chosen. The column count (2 or 3) comes from the screen's grid and is worked out again on
 * every refreshLayout, which also pushes mAwardList back through setDataList. On tab 5 only the
 * first two rows of awards go to the adapter, along with a flag saying more exist. One
 * ObserverNotifier is shared with the adapter; it is stopped in onStop, started again in onStart
 * when stopped, and destroyed in onDestroy.
 */
package com.huawei.smarthome.score.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BundleReader;
import cafebabe.CommonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ObserverNotifier;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.adapter.GiftListAdapter;
import com.huawei.smarthome.score.view.TopDividerDecoration;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分奖品兑换页面
 *
 */
public class ExchangeAwardFragment extends Fragment {
    public static final String TAG = ExchangeAwardFragment.class.getSimpleName();

    /**
     * Static, so one value is shared by every instance; initView applies it through setScroll, so
     * views that already exist change only when setScroll is called on them.
     */
    public static boolean sScrollEnable;

    /**
     * 空界面
     */
    public LinearLayout mEmptyLayout;

    /**
     * 积分商品列表
     */
    public HwRecyclerView mAwardRecyclerView;

    /**
     * 列表适配器
     */
    public GiftListAdapter mGiftListAdapter;

    /**
     * 奖品列表
     */
    public List<ScoreAwardTable> mAwardList = new ArrayList<>(10);
    /**
     * Created in initView and handed to the adapter; onStart, onStop and onDestroy each check it
     * for null, because it is missing when no view was built.
     */
    public ObserverNotifier mNotifier;

    /**
     * 手指放在页面中滑动时的横坐标
     */
    public float mDownX;

    /**
     * 手指放在页面中滑动时的纵坐标
     */
    public float mDownY;

    /**
     * 当前tab标志
     */
    public int mCurrentTab;

    /**
     * 当前fragment是否为积分壁纸
     */
    public boolean mIsWallpaper;

    /**
     * Order matters: the notifier must exist before initRecyclerView hands it to the adapter, and
     * refreshLayout runs after the adapter is set so that its layout manager and its setDataList
     * reach the live adapter. Without an activity no adapter is made, and refreshLayout then only
     * swaps the layout manager.
     */
    private void initView(@NonNull View view) {
        this.mEmptyLayout = view.findViewById(R.id.empty_layout);
        this.mAwardRecyclerView = view.findViewById(R.id.award_recycler_view);
        setScroll(isScrollEnable());
        this.mNotifier = new ObserverNotifier();
        if (getActivity() != null) {
            initRecyclerView(view);
            // Picks the first visibility from whatever list was set before the view existed;
            // refreshLayout below may switch to the empty view again if that list is empty.
            if (this.mAwardList.isEmpty()) {
                showEmptyView();
            } else {
                showAwardRecyclerView();
            }
        }
        refreshLayout();
        setTouchListener();
    }

    /**
     * 修改配置项 刷新界面
     *
     * @param newConfig 新的配置项
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshLayout();
    }

    /**
     * A 4-column screen grid gives 2 award columns; any other value gives 3.
     */
    private int getColumnCount() {
        return LayoutSizeUtil.getGridColumnNum(getActivity()) == 4 ? 2 : 3;
    }

    /**
     * Replaces the layout manager instead of changing its span count, so the span rule is attached
     * again each time. It runs at creation and on every configuration change, so a rotation or
     * resize picks up the new column count; before the view exists it does nothing.
     */
    public final void refreshLayout() {
        if (this.mAwardRecyclerView == null) {
            return;
        }
        int column = getColumnCount();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), column);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mAwardRecyclerView.setLayoutManager(gridLayoutManager);
        initSpanSizeLookup(gridLayoutManager);
        setDataList(this.mAwardList);
    }

    public final void initSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        // Reads mCurrentTab and the column count at layout time, not when attached. On tab 5 the
        // item at position columns*2 fills a whole row: with 3 columns, positions 0 to 5 take one
        // span each and position 6 takes 3. Every other item takes one span.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanCount = getColumnCount() * 2;
                if (mCurrentTab == 5 && position == spanCount) {
                    return getColumnCount();
                }
                return 1;
            }
        });
    }

    public void setDataList(List<ScoreAwardTable> awardLists) {
        // Only the empty case changes visibility here; the list view is shown by
        // showAwardRecyclerView.
        if (awardLists == null || awardLists.isEmpty()) {
            showEmptyView();
        }
        // Keeps the caller's list object itself, so later changes the caller makes show through on
        // the next refresh.
        this.mAwardList = awardLists;
        if (this.mGiftListAdapter != null) {
            // The adapter gets the possibly trimmed list and the more-discount flag together, both
            // worked out from the list just stored.
            this.mGiftListAdapter.setAwardLists(getShowAwardList());
            this.mGiftListAdapter.setHasMoreDiscount(hasMoreDiscount());
            this.mGiftListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新页面
     */
    public void showAwardRecyclerView() {
        LogUtil4.info(true, TAG, "showAwardRecyclerView");
        View view = this.mEmptyLayout;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        View view2 = this.mAwardRecyclerView;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        // The adapter is still null when no activity was present at view creation; the rebind is
        // then skipped.
        RecyclerView.Adapter adapter = this.mGiftListAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True only on tab 5 when there are more awards than fit in two rows: with 2 columns, 5 awards
     * give 5 > 4, so true, while 4 awards give false.
     */
    public final boolean hasMoreDiscount() {
        boolean z = true;
        if ((this.mCurrentTab != 5) || CommonUtils2.isEmpty(this.mAwardList)
            || this.mAwardList.size() <= getColumnCount() * 2) {
            z = false;
        }
        return z;
    }

    /**
     * On tab 5, trims the list to the first two rows: with 3 columns and 10 awards it returns
     * items 0 to 5 as a subList view backed by mAwardList. Other tabs, and lists that already fit,
     * get mAwardList unchanged.
     */
    private List<ScoreAwardTable> getShowAwardList() {
        if (this.mCurrentTab != 5) {
            return this.mAwardList;
        }
        int colum = getColumnCount() * 2;
        if (CommonUtils2.isEmpty(this.mAwardList) || this.mAwardList.size() <= colum) {
            return this.mAwardList;
        }
        return this.mAwardList.subList(0, colum);
    }

    /**
     * 刷新页面
     */
    public void showEmptyView() {
        LogUtil4.info(true, TAG, "showEmptyView");
        View view = this.mEmptyLayout;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        View view2 = this.mAwardRecyclerView;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
    }

    public final void initRecyclerView(@NonNull View view) {
        // Built from the current tab's list, so mCurrentTab must be set before this runs.
        this.mGiftListAdapter = new GiftListAdapter(getActivity(), getShowAwardList(), this.mNotifier);
        this.mAwardRecyclerView.setAdapter(this.mGiftListAdapter);
        this.mGiftListAdapter.setHasMoreDiscount(hasMoreDiscount());

        TopDividerDecoration decoration = new TopDividerDecoration(12, false);
        this.mAwardRecyclerView.addItemDecoration(decoration);

        // A fixed 2-column manager is set here; refreshLayout, which initView calls next, replaces
        // it with the screen-dependent column count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mAwardRecyclerView.setLayoutManager(gridLayoutManager);
        initSpanSizeLookup(gridLayoutManager);
        // Only tab 4 sets mIsWallpaper (in onCreateView), and then the empty view's text and
        // picture are swapped for the wallpaper ones.
        if (this.mIsWallpaper) {
            TextView text = view.findViewById(R.id.empty_text);
            text.setText(R.string.score_no_exchange_wallpaper);
            ImageView image = view.findViewById(R.id.empty_image);
            image.setImageResource(R.drawable.ic_wallpaper_preparing);
        }
    }

    public final void setTouchListener() {
        // Claims a downward pull that starts while the list is already at its top, so the list
        // does not act on it; other gestures pass through.
        this.mAwardRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                // no data to do
            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                if (motionEvent == null) {
                    return false;
                }
                int action = motionEvent.getAction();
                // The down position is the reference point for every later move of the same
                // gesture.
                if (action == MotionEvent.ACTION_DOWN) {
                    mDownX = motionEvent.getX();
                    mDownY = motionEvent.getY();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    float absDeltaX = Math.abs(mDownX - motionEvent.getX());
                    float absDeltaY = Math.abs(mDownY - motionEvent.getY());
                    // All three must hold: nothing is left to scroll upward, the finger is below
                    // where it went down, and the move is more vertical than horizontal. Example:
                    // down at (100, 200), then a move to (110, 260) gives dy 60 > dx 10 and 260 >
                    // 200, so at the top it returns true. RecyclerView then sends the rest of the
                    // gesture to onTouchEvent, which ignores it.
                    if (isReachedVerticalTopEdge() && motionEvent.getY() > mDownY && absDeltaY > absDeltaX) {
                        LogUtil4.info(true, TAG, "setTouchListener isReachedVerticalTopEdge");
                        return true;
                    }
                } else {
                    // Up, cancel and every other action are only logged and never intercepted.
                    LogUtil4.warn(true, TAG, "setTouchListener action does not match ", action);
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // no data to do
            }
        });
    }

    /**
     * 是否滑动到顶部
     *
     * @return true if is
     */
    public final boolean isReachedVerticalTopEdge() {
        // canScrollVertically(-1) is false when no content lies above, which means the list is at
        // its top.
        return !this.mAwardRecyclerView.canScrollVertically(-1);
    }

    /**
     * fragment创建时的必要处理
     *
     * @param inflater inflater
     * @param container parent nullable
     * @param savedInstanceState nullable
     * @return view nullable
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            BundleReader reader = new BundleReader(bundle);
            // The tab defaults to 0 when the argument is absent. These values must be read before
            // initView, because the adapter, span rule and empty texts all depend on them.
            this.mCurrentTab = reader.getInt("exchange_tab_id", 0);
            if (this.mCurrentTab == 4) {
                this.mIsWallpaper = true;
            }
            LogUtil4.info(true, TAG, "onCreateView,", this.mCurrentTab);
        }
        View view = inflater.inflate(R.layout.fragment_exchange_award, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mNotifier is created only in initView, so it is null if the view was never created.
        if (this.mNotifier != null) {
            this.mNotifier.destroy();
        }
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
    public void onStart() {
        super.onStart();
        if (this.mNotifier != null && this.mNotifier.isStopped()) {
            // clearObservers starts the notifier's once-a-second loop.
            this.mNotifier.clearObservers();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.mNotifier != null) {
            this.mNotifier.cancelNotifications();
        }
    }

    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * 设置当前tab
     *
     * @param currentTab tab位置
     */
    public void setCurrentTab(int currentTab) {
        // Only stores the tab; the span rule and the trimmed list pick it up on the next
        // refreshLayout or setDataList.
        this.mCurrentTab = currentTab;
    }

    public int getCurrentTab() {
        return this.mCurrentTab;
    }

    /**
     * 设置是否可以滑动
     *
     * @param enable true可以滑动  false不可滑动
     */
    public static void setScrollEnable(boolean enable) {
        sScrollEnable = enable;
    }

    public static boolean isScrollEnable() {
        return sScrollEnable;
    }

    /**
     * Turns nested scrolling of the list on or off; before the view exists it does nothing.
     */
    public void setScroll(boolean isScroll) {
        if (this.mAwardRecyclerView == null) {
            return;
        }
        this.mAwardRecyclerView.setNestedScrollingEnabled(isScroll);
    }

    /**
     * 获取列表适配器对象
     *
     * @return 列表适配器对象 GiftListAdapter
     */
    public GiftListAdapter getAwardListAdapter() {
        return this.mGiftListAdapter;
    }
}
