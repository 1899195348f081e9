/*
 * Base class for the award tabs. It declares the data-change and empty-state callbacks each tab
 * implements and supplies shared helpers: sorting awards newest first by wonTime, wiring the
 * empty-state jump button, and giving recycler views a vertical layout manager with scrolling that
 * can be switched off. Its lifecycle overrides call super and then forward hidden, pause, resume,
 * view-created and visibility-hint events to the analytics instrumentation. tab is assigned
 * through setTab and appears in the tabs' log lines.
 */
package com.huawei.smarthome.lottery.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.FileLogUtil;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.ScoreMainActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Collections;
import java.util.List;

/**
 * 基础 Fragment
 */
public abstract class MyAwardBaseFragment extends Fragment {
    /**
     * 日志打印标签
     */
    public static final String TAG = MyAwardFragment.class.getSimpleName();

    /**
     * 当前加载在那个tab
     */
    public int tab;

    /**
     * 当前数据有变化
     *
     * @param list 有变化的数据
     * @param tab 数据来源标签
     */
    public abstract void onAwardDataChanged(List<MyAwardEntity> list, int tab);

    /**
     * 没有数据展示空页面
     */
    public abstract void showEmptyView();

    /**
     * Sort by winning time
     * 按中奖时间排序
     *
     * @param list List to be sorted 要排序的列表
     */
    public void sortByWinningTime(List<MyAwardEntity> list) {
        // 检查列表是否为空
        if (list == null || list.isEmpty()) {
            // Null or empty lists are logged and left untouched.
            FileLogUtil.warnWithFile(true, TAG, "myAwardListSortForWinningTime list == null || list.isEmpty()");
            return;
        }
        // 按中奖时间降序排序
        Collections.sort(list, (a, b) -> compareWonTime(a, b));
    }

    /**
     * 绑定跳转按钮点击事件
     *
     * @param button 需要绑定的跳转按钮
     * @param name 按钮名字
     */
    public void bindJumpButton(HwButton button, String name) {
        // With no button or no name, no listener is attached and tapping the button does nothing.
        if (button == null || name == null) {
            FileLogUtil.warnWithFile(true, TAG, "param error");
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Throttled taps are dropped but still reported to click instrumentation, as on
                // every other exit path below.
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // Being offline only shows a toast; the jump is still attempted.
                if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                }
                String activityName = "";
                // Both recognised entry names lead to ScoreMainActivity; any other name is logged
                // and returns without navigating.
                if (TextUtils.equals(name, AppGlobals.getStringById(R.string.score_main_lottery_title))) {
                    activityName = ScoreMainActivity.class.getName();
                } else if (TextUtils.equals(name, AppGlobals.getStringById(R.string.score_main_title))) {
                    activityName = ScoreMainActivity.class.getName();
                } else {
                    FileLogUtil.warnWithFile(true, TAG, "activity that starts from unknown sources");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (TextUtils.isEmpty(activityName)) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // An empty bundle is passed, so the target starts with no extras from here.
                Bundle bundle = new Bundle();
                ActivityStackManager.getInstance().jumpToActivity(AppGlobals.getAppContext(), activityName, bundle);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * The anonymous subclass returns the captured flag, so passing false stops vertical scrolling
     * but keeps the vertical layout.
     */
    public void setRecyclerLayoutManager(RecyclerView recyclerView, final boolean canScrollVertically) {
        LinearLayoutManager linearLayoutManager = new RecycleViewLinearLayoutManager(getContext(),
            LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return canScrollVertically;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * 设置展示fragment
     *
     * @param tab fragment
     */
    public void setTab(int tab) {
        this.tab = tab;
    }

    /**
     * Orders by wonTime descending using plain string comparison, which is chronological only
     * while all values share one fixed-width format. Null entries and empty times become "", which
     * sorts after every non-empty time; for example a 2024 time, a 2023 time and a null entry come
     * out as 2024, 2023, null.
     */
    public static int compareWonTime(MyAwardEntity a, MyAwardEntity b) {
        // 检查每个对象的中奖时间是否为空或null
        // 如果是，则使用空字符串作为默认值
        String aWonTime = (a != null && !TextUtils.isEmpty(a.getWonTime())) ? a.getWonTime() : "";
        String bWonTime = (b != null && !TextUtils.isEmpty(b.getWonTime())) ? b.getWonTime() : "";
        // 比较两个中奖时间的大小
        // 使用compareTo进行字符串比较，确保正确的排序顺序
        return bWonTime.compareTo(aWonTime);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every lifecycle override here calls super first and then reports the event to analytics
        // instrumentation.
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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Nothing is written to outState and super is not called.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {}

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

}
