/*
 * Drives the login step of an add-device screen. It shows two guide images in a pager with a dot
 * indicator, both sized from the screen. A Timer turns the pages until the screen is hidden, and
 * onPageSelected keeps the dots in step through currentPage. The login button sends clicks to the
 * activity. The throttled login action asks the activity to check camera permission. Views must be
 * set up in order: the pager and its pages first, then the dots, since the dots read pageViews,
 * inflater and dotContainer.
 */
package com.huawei.smarthome.deviceadd.homevision;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.Controllable;
import cafebabe.Logger;
import cafebabe.Throttle;
import cafebabe.DensityUtils;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HomeVisionAdderActivity;
import com.huawei.smarthome.deviceadd.view.AutoCycleScrollViewPagerAdapter;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Login-waiting step of the HomeVision add flow. Despite their names, stop() builds and shows this
 * screen, start() hides it, and pause() handles the login action.
 */
public class WaitingForLoginState implements Controllable, ViewPager.OnPageChangeListener {

    public static final String TAG = "WaitingForLoginState";

    /**
     * The number of entries sets the number of pages and dots, and it must match the reset value
     * used in AutoScrollTask.
     */
    public static final int[] imageResIds = new int[]{
        R.drawable.img_quick_login_one,
        R.drawable.img_quick_login_two,
    };

    public HomeVisionAdderActivity activity;

    public ViewPager viewPager;

    public LinearLayout viewPagerContainer;

    public LinearLayout dotContainer;

    public List<View> pageViews;

    public LayoutInflater inflater;

    /**
     * Index of the dot currently highlighted. onPageSelected reads it to clear the old dot before
     * storing the new position.
     */
    public int currentPage = 0;

    public View pageItemView;

    public RelativeLayout loginContainer;

    public ScrollView privacyScrollView;

    public LinearLayout textLayout;

    public LinearLayout loginLayout;

    public TextView title;

    public TextView desc1;

    public TextView desc2;

    public TextView remarks;

    public HwButton loginButton;

    public WaitingForLoginState(HomeVisionAdderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stop() {
        if (activity == null) {
            Logger.warnWithFile(true, TAG, "Activity is null.");
            return;
        }

        setAppBarTitle();
        loginContainer = activity.findViewById(R.id.rl_login);
        loginContainer.setVisibility(View.VISIBLE);
        // initViewPager must run before initDots, because the dots are counted from pageViews and
        // added to dotContainer.
        initViewPager();
        initDots();
        // Advances a page every 2000 ms. The timer runs until start() cancels it.
        startAutoScroll(2000);
        privacyScrollView = activity.findViewById(R.id.privacy_scrollview);
        textLayout = activity.findViewById(R.id.linear_layout_text);
        loginLayout = activity.findViewById(R.id.login_layout);
        title = activity.findViewById(R.id.tv_open_switch_title);
        title.setText(R.string.login_account);
        desc1 = activity.findViewById(R.id.tv_open_switch_des_one);
        String text = activity.getString(R.string.quick_login_tv_desc_one);
        // Locale.ENGLISH makes the step numbers 1 and 2 render as ASCII digits in any locale.
        desc1.setText(String.format(Locale.ENGLISH, text, 1));
        desc2 = activity.findViewById(R.id.tv_open_switch_des_two);
        String desTwo = activity.getString(R.string.quick_login_tv_desc_two);
        desc2.setText(String.format(Locale.ENGLISH, desTwo, 2));
        remarks = activity.findViewById(R.id.tv_open_switch_remarks);
        remarks.setVisibility(View.INVISIBLE);
        loginButton = activity.findViewById(R.id.login_btn);
        loginButton.setText(R.string.quick_scan_login);
        loginButton.setEnabled(true);
        loginButton.setAlpha(1f);
        // The activity handles the login button's clicks as its OnClickListener.
        loginButton.setOnClickListener(activity);
        postLayoutCheck();
    }

    private void initViewPager() {
        inflater = LayoutInflater.from(activity);
        viewPagerContainer = activity.findViewById(R.id.waiting_for_login_view_pager);
        viewPager = activity.findViewById(R.id.login_viewpager);
        // Layout sizes are set before adjustDotContainerHeight reads them to size the dot area.
        initLayoutParams();
        dotContainer = activity.findViewById(R.id.view_pager_bottom_dot);
        adjustDotContainerHeight();
        pageViews = new ArrayList<>();
        for (int i = 0; i < imageResIds.length; i++) {
            pageItemView = inflater.inflate(R.layout.view_pager_item, null);
            ImageView iv = pageItemView.findViewById(R.id.view_pager_item_iv);
            iv.setImageResource(imageResIds[i]);
            pageViews.add(pageItemView);
        }
        AutoCycleScrollViewPagerAdapter vpAdapter = new AutoCycleScrollViewPagerAdapter(activity);
        vpAdapter.setViewList(pageViews);
        viewPager.setAdapter(vpAdapter);
        viewPager.setCurrentItem(currentPage);
        // A limit of 2 keeps both pages alive while scrolling.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
    }

    public final void postLayoutCheck() {
        // Posted so the check runs after layout, when getHeight and the view bounds hold measured
        // values.
        textLayout.post(() -> updatePrivacyScroll());
    }

    public final void updatePrivacyScroll() {
        int scrollHeight = textLayout.getHeight();
        int itemsHeight = loginLayout.getTop() - title.getBottom();
        // If the gap between the title and the login layout is taller than the text area, the
        // listener consumes every touch, so the privacy text can no longer be scrolled by touch.
        if (itemsHeight > scrollHeight) {
            privacyScrollView.setOnTouchListener((view, event) -> true);
        }
    }

    @Override
    public void start() {
        // Cancels the page timer first, so no more page changes are posted once the screen is
        // hidden.
        stopAutoScroll();
        if (loginContainer != null) {
            // The null check covers start() being called before stop() has set up the container.
            loginContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void pause() {
        if (activity == null) {
            Logger.warnWithFile(true, TAG, "Activity is null.");
            return;
        }
        // When Throttle reports a too-fast click, a toast is shown and the permission check is
        // skipped.
        if (Throttle.isThrottled()) {

            // 点击过快时给出提示
            ToastUtil.showShortToastById(R.string.homevision_click_too_fast);
            return;
        }
        activity.checkCameraPermission();
    }

    @Override
    public String toString() {
        return TAG;
    }

    public final void setDotStyle(View dot, boolean isSelected) {
        if (activity == null || dot == null) {
            return;
        }
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Example at 8 dp: a selected dot is 16 by 8 dp, an unselected dot is 8 by 8 dp, the left
        // margin is half of 8 dp and the right margin half of that again.
        int dotMargin = DensityUtils.dpToPxFor(activity, 8.0f);
        if (isSelected) {
            params.width = DensityUtils.dpToPxFor(activity, 16.0f);
            params.height = dotMargin;
        } else {
            params.width = dotMargin;
            params.height = dotMargin;
        }
        params.leftMargin = dotMargin / 2;
        params.rightMargin = params.leftMargin / 2;
        dot.setLayoutParams(params);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Relies on currentPage still pointing at the previous dot. There must be a dot child for
        // both indices.
        View dotItem = dotContainer.getChildAt(currentPage);
        View dot = dotItem.findViewById(R.id.dot);
        dot.setBackgroundResource(R.drawable.view_pager_dot_normal);
        setDotStyle(dot, false);
        dotItem = dotContainer.getChildAt(position);
        View iv = dotItem.findViewById(R.id.dot);
        iv.setBackgroundResource(R.drawable.view_pager_dot_selected);
        setDotStyle(iv, true);
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public final void initDots() {
        // One dot is added per page. The first dot starts selected, which matches currentPage
        // starting at 0.
        for (int i = 0; i < pageViews.size(); i++) {
            View item = inflater.inflate(R.layout.dot, null);
            dotContainer.addView(item);
        }
        View dotItem = dotContainer.getChildAt(0);
        View dot = dotItem.findViewById(R.id.dot);
        dot.setBackgroundResource(R.drawable.view_pager_dot_selected);
        setDotStyle(dot, true);
    }

    public final void adjustDotContainerHeight() {
        ViewGroup.LayoutParams dotParams = dotContainer.getLayoutParams();
        ViewGroup.LayoutParams container = viewPagerContainer.getLayoutParams();
        ViewGroup.LayoutParams vpParams = viewPager.getLayoutParams();
        if (dotParams == null || container == null || vpParams == null) {
            return;
        }
        // Gives the dot row the height the square container has left below the square pager. For
        // example, 864 minus 756 leaves 108 px.
        dotParams.height = container.height - vpParams.height;
        dotContainer.setLayoutParams(dotParams);
    }

    public final void initLayoutParams() {
        int widthPixels = ScreenUtils.getScreenWidth();
        int heightPixels = ScreenUtils.getScreenHeight();
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both squares are based on the smaller of the width and half the height. Example with
        // 1080 by 2340 px: 1080 is not more than 1170, so the container is 864 px and the pager is
        // 756 px.
        if (widthPixels > (heightPixels / 2)) {
            containerParams.width = (int) (heightPixels / 2f * 0.8f);
        } else {
            containerParams.width = (int) ((float) widthPixels * 0.8f);
        }
        containerParams.height = containerParams.width;
        // Centres the container horizontally. For example, (1080 minus 864) divided by 2 gives a
        // 108 px left margin.
        containerParams.setMargins((int) ((widthPixels - containerParams.height) / 2f), 0, 0, 0);
        viewPagerContainer.setLayoutParams(containerParams);

        LinearLayout.LayoutParams vpParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (widthPixels > (heightPixels / 2)) {
            vpParams.width = (int) (heightPixels / 2f * 0.7f);
        } else {
            vpParams.width = (int) ((float) widthPixels * 0.7f);
        }
        vpParams.height = vpParams.width;
        viewPager.setLayoutParams(vpParams);
    }

    public void setAppBarTitle() {
        activity.getHwAppBar().setTitle(R.string.homevision_add_device);
    }

    /**
     * Created anew by each startAutoScroll call and cancelled by stopAutoScroll.
     */
    public Timer autoScrollTimer;

    public int scrollIndex = 0;

    public final void startAutoScroll(int delayTime) {
        autoScrollTimer = new Timer();
        AutoScrollTask task = new AutoScrollTask();
        // Runs first with no delay and then every delayTime ms. The task posts each step to the UI
        // thread.
        autoScrollTimer.scheduleAtFixedRate(task, 0, delayTime);
    }

    public final void stopAutoScroll() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
        }
    }

    public class AutoScrollTask extends TimerTask {

        @Override
        public void run() {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With two pages, the ticks go: show page 0, show page 1, then a tick that
                    // only resets the index. So each cycle takes three periods, and one of them
                    // changes no page.
                    if (scrollIndex == 2) {
                        scrollIndex = 0;
                    } else {
                        viewPager.setCurrentItem(scrollIndex++, true);
                    }
                }
            });
        }
    }
}
