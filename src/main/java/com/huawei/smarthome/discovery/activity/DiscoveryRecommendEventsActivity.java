/*
 * Shows the list of popular events by placing DiscoveryAllEventFragment into a container, under an
 * app bar whose back icon closes the activity. The app bar is moved down by the status bar height,
 * or by 12dp or 20dp converted to pixels when that height reads as 0.
 */
package com.huawei.smarthome.discovery.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.fragment.DiscoveryAllEventFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;

/**
 * 发现页公共热门活动页.
 */
public class DiscoveryRecommendEventsActivity extends BaseActivity {
    /**
     * Found in onCreate after the fragment is added, then given a back icon and a top margin.
     */
    public HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_recommend_events);
        // The fragment is added only on a fresh onCreate; on recreation the restored one is kept.
        // It is not placed on the back stack.
        if (savedInstanceState == null) {
            addFragment(R.id.event_frag_contain, new DiscoveryAllEventFragment(), "fragment_all_events_discovery");
        }
        appBar = findViewById(R.id.discover_event_activity_appbar);
        appBar.setLeftIconImage(R.drawable.common_appbar_back);
        // Tapping back finishes the activity directly.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        applyTopMargin(appBar);
    }

    private void addFragment(@IdRes int containId, @NonNull Fragment fragment, @NonNull String fragId) {
        getSupportFragmentManager().beginTransaction().add(containId, fragment, fragId).disallowAddToBackStack()
            .commit();
    }

    /**
     * The margin is the status bar height, or dpToPx(dp) when it is 0, with dp being 12 on a large
     * screen in landscape and 20 otherwise. For example, on a phone in portrait at density 3 with
     * no status bar height, the margin becomes 60px.
     */
    public final void applyTopMargin(View view) {
        if (view == null) {
            return;
        }

        int dp = (DensityUtils.isLargeScreenDevice() && DensityUtils.isInLandscape(AppContextHolder.getAppContext()))
            ? 12
            : 20;
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // 取不到状态栏高度时按默认dp值换算
        statusBarHeight = (statusBarHeight == 0) ? DensityUtils.dpToPx(dp) : statusBarHeight;

        int topMarginPx = statusBarHeight;
        // A negative height leaves the layout untouched.
        if (topMarginPx < 0) {
            return;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Views whose parent is not a ConstraintLayout are left unchanged.
        if (!(lp instanceof ConstraintLayout.LayoutParams)) {
            return;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lp;
        // Skips setLayoutParams when the margin already matches, which avoids requesting a new
        // layout for nothing.
        if (layoutParams.topMargin == topMarginPx) {
            return;
        }
        layoutParams.setMargins(layoutParams.leftMargin, topMarginPx, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }
}
