/*
 * Shows an onboarding pager, built here with a single discover page, and records that the guide
 * has been shown. onCreate inflates the layout, builds the adapter, wires the buttons and sizes
 * them. updateLayout runs again after each configuration change and posts a padding step so the
 * pager clears the bottom button bar. Back, the complete button and any other finish call all pass
 * through finish. If a launcher is already on the stack, finish tells it to show its advertisement
 * view; otherwise it relaunches the incoming intent as the main screen.
 */
package com.huawei.smarthome.userguide;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import cafebabe.ActivityStackManager;
import cafebabe.EventBus;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.login.LauncherActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.phone.hwviewpager.widget.HwViewPager;

import java.util.Arrays;

public class UserGuideActivity extends BaseActivity {
    private static final String TAG = UserGuideActivity.class.getSimpleName();

    private UserGuidePagerAdapter adapter;

    private View rootView;

    private LinearLayout actionContainer;

    private HwViewPager viewPager;

    private HwDotsPageIndicator pageIndicator;

    private HwButton nextButton;

    private HwButton completeButton;

    @Override
    @SuppressLint("InflateParams")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is kept so configuration changes can post updateLayout on it and updateLayout
        // can invalidate it.
        rootView = getLayoutInflater().inflate(R.layout.activity_user_guide, null);
        setContentView(rootView);

        viewPager = findViewById(R.id.view_pager);
        actionContainer = findViewById(R.id.action_container);
        pageIndicator = findViewById(R.id.page_indicator);
        nextButton = findViewById(R.id.next_action);
        completeButton = findViewById(R.id.complete_action);

        // setupViewPager must come before updateLayout, because updateLayout calls
        // adapter.notifyDataSetChanged and the adapter only exists once the pager is set up.
        setupViewPager();
        setListeners();
        updateLayout();

        // 标记已经显示用户指南
        DataBaseApi.setInternalStorage("user_guide_shown", "true");
    }

    /**
     * Re-apply the layout sizes when the screen configuration is changed
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posting defers the resize to a later message-loop pass; the null check covers a change
        // arriving before onCreate has inflated the root.
        if (rootView != null) {
            rootView.post(this::updateLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through finish so it navigates onward exactly like the complete button
        // instead of just closing the guide.
        finish();
    }

    @Override
    public void finish() {
        // When a launcher is already on the stack, the guide returns to it and only signals it
        // over the event bus; otherwise nothing would remain to show, so the main screen is
        // started.
        if (ActivityStackManager.getInstance().containsActivity(LauncherActivity.class.getName())) {
            EventBus.post(new EventBus.Event("show_advertisement_view"));
        } else {
            LogUtil.infoWithFile(true, TAG, "finish: start Main Activity");
            startMainActivity();
        }
        // The guide closes in both branches, even if starting the main screen failed.
        super.finish();
    }

    private void setListeners() {
        nextButton.setOnClickListener(this::goToNextPage);
        completeButton.setOnClickListener(this::onCompleteClicked);
    }

    private void goToNextPage(View v) {
        final int nextPageIndex = viewPager.getCurrentItem() + 1;
        // With N pages, pressing next on the last page gives index N, which is out of range, so
        // nothing happens; leaving the guide is left to the complete button.
        if (nextPageIndex >= 0 && nextPageIndex < adapter.getCount()) {
            viewPager.setCurrentItem(nextPageIndex);
        }
    }

    private void onCompleteClicked(View v) {
        finish();
    }

    private void setupViewPager() {
        final UserGuidePagerAdapter.PageItem discoverPage = new UserGuidePagerAdapter.PageItem(
                R.drawable.user_guide_my_home_placeholder,
                null,
                null,
                getString(R.string.user_guide_discover_title),
                getString(R.string.user_guide_discover_message));
        // The adapter wraps this list unmodifiably, so the page set is fixed for the life of the
        // activity.
        adapter = new UserGuidePagerAdapter(this, Arrays.asList(discoverPage));
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);

        // A single page is also the last page, so the complete button is shown from the start and
        // the dots indicator is hidden.
        if (adapter.getCount() == 1) {
            nextButton.setVisibility(View.GONE);
            completeButton.setVisibility(View.VISIBLE);
            pageIndicator.setVisibility(View.GONE);
        }

        viewPager.addOnPageChangeListener(
                new com.huawei.uikit.hwviewpager.widget.HwViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: with 3 pages, position 2 gives 3 >= 3, so next is hidden and complete
                // is shown; positions 0 and 1 show next.
                final boolean isLastPage = position + 1 >= adapter.getCount();
                nextButton.setVisibility(isLastPage ? View.GONE : View.VISIBLE);
                completeButton.setVisibility(isLastPage ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void startMainActivity() {
        try {
            // Retargets the intent that opened this screen, so any extras it carried reach the
            // main screen; with no intent nothing is started, though finish still closes this
            // screen.
            final Intent intent = getIntent();
            if (intent == null) {
                return;
            }
            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "startMainActivity: error due to ActivityNotFoundException");
        }
    }

    @UiThread
    private void updateLayout() {
        final int columns;
        final int widthDp = LayoutSizeUtil.getScreenWidthDp(this);
        int buttonWidth;
        // Width classes: below 600 dp the button is half the screen, for example 400 dp gives 200
        // dp; from 600 to 839 dp it spans 3 grid columns, and from 840 dp it spans 4, both with 24
        // dp margins.
        if (widthDp < 600) {
            buttonWidth = LayoutSizeUtil.dpToPxFor(this, widthDp / 2.f);
        } else if (widthDp < 840) {
            columns = 3;
            buttonWidth = LayoutSizeUtil.dpToPxFor(this,
                    LayoutSizeUtil.getSpanWidth(this, 24, 24, columns));
        } else {
            columns = 4;
            buttonWidth = LayoutSizeUtil.dpToPxFor(this,
                    LayoutSizeUtil.getSpanWidth(this, 24, 24, columns));
        }
        int buttonPaddingV = 0;
        // At large font scales the buttons get 8 dp of vertical padding so larger text fits;
        // otherwise the vertical padding is reset to zero.
        if (ScreenUtils.getFontScale(this).isLargerOrEqual(ScreenUtils.FontScale.LARGE)) {
            buttonPaddingV = getResources().getDimensionPixelSize(R.dimen.cs_8_dp);
        }
        for (View button : Arrays.asList(nextButton, completeButton)) {
            if (button == null) {
                continue;
            }
            // Only the minimum width is set, so a button can still grow past it for longer labels.
            button.setMinimumWidth(buttonWidth);
            button.setPadding(
                    button.getPaddingLeft(), buttonPaddingV,
                    button.getPaddingRight(), buttonPaddingV
            );
        }
        // 调整 ViewPager 的 Padding. 以遮盖底部的元素
        actionContainer.post(this::adjustPagerPadding);
        // Asks the pager to refresh, so the adapter's finishUpdate can re-size each page view it
        // still holds for the new screen size.
        adapter.notifyDataSetChanged();
        rootView.invalidate();
    }

    private void adjustPagerPadding() {
        // The bottom padding equals the button bar's measured height, so page content ends above
        // the bar; it runs posted so the height reflects the new layout.
        viewPager.setPadding(
                viewPager.getPaddingLeft(),
                viewPager.getPaddingTop(),
                viewPager.getPaddingRight(),
                actionContainer.getHeight()
        );
    }
}
