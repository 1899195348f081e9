/*
 * Shows a device's log list in a one-page ViewPager and lets the user filter it by a day picked
 * from a calendar dialog. createContentView inflates the layout and attaches MyPagerAdapter, whose
 * constructor creates the DeviceLogFragment from selectedDate and device. The device therefore
 * reaches the fragment only if parseIntent has set it before that point. The middle app-bar button
 * opens the calendar, formats the chosen day into selectedDate and reloads the fragment's history,
 * while the right button reloads it with an empty date. The activity and its adapter share
 * deviceLogFragment, which instantiateItem replaces with the instance the FragmentManager actually
 * holds.
 */
package com.huawei.smarthome.ifttt.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppLog;
import cafebabe.IftttCalendarDialog;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.view.ifttt.IftttCalendarView;
import com.huawei.smarthome.homeservice.activity.scene.BaseIftttActivity;
import com.huawei.smarthome.ifttt.fragment.DeviceLogFragment;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * IFTTT 设备日志列表页面。
 *
 */
public class IftttDeviceLogListActivity extends BaseIftttActivity {
    public static final String LOG_TAG = "IftttDeviceLogListActivity";
    public DeviceLogFragment deviceLogFragment;
    public ViewPager viewPager;
    // 日历中选中的日期
    public String selectedDate = "";
    public AiLifeDeviceEntity device;
    public View rootView;
    /**
     * Kept in a field so onConfigurationChanged can lay it out again and onDestroy can dismiss it.
     */
    public IftttCalendarDialog calendarDialog;

    @Override
    public void initViews() {
        setAppBarTitle(getString(R.string.smarthome_induction_log));
    }

    @Override
    public void initData() {
    }

    @Override
    public View createContentView() {
        rootView = LayoutInflater.from(IftttDeviceLogListActivity.this).inflate(R.layout.activity_ifttt_device_log_list_tab, null);
        viewPager = rootView.findViewById(R.id.activity_ifttt_device_log_list_tab_vp_pager);
        // Building the adapter also creates deviceLogFragment, so the right and middle click
        // handlers depend on this having run.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        appBar.setLeftIconImage(R.drawable.cs_ic_back_black);
        return rootView;
    }

    @Override
    public void initListener() {
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // Cleared before the visibility check, so the empty date is kept even when no reload
        // happens.
        selectedDate = "";
        // 当前仅有一个日志页面
        if (deviceLogFragment.isVisible()) {
            deviceLogFragment.reloadHistory(selectedDate);
        }
    }

    @Override
    public void onMiddleClick() {
        // The listener runs when a day is picked; it stores the formatted date and reloads the
        // fragment only if the fragment is visible.
        calendarDialog = new IftttCalendarDialog(this, (IftttCalendarView view, Date date) -> {
            // Uses the default locale and time zone. The quoted T and Z are emitted as literal
            // letters, giving sixteen characters: eight date digits, T, six time digits, Z.
            DateFormat df = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            selectedDate= df.format(date);

            // 当前仅有一个日志页面
            if (deviceLogFragment.isVisible()) {
                deviceLogFragment.reloadHistory(selectedDate);
            }
        });
        calendarDialog.applyWindowLayout(calendarDialog, this, true);
    }

    @Override
    public void parseIntent(Intent intent) {
        // SafeIntent wraps the raw intent before the extra is read; a missing extra or one of
        // another type leaves device null.
        Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("send_hilink_device_entity_key");
        if (serializableExtra == null) {
            return;
        }
        if (serializableExtra instanceof AiLifeDeviceEntity) {
            device = (AiLifeDeviceEntity) serializableExtra;
            new StringBuilder("HiLinkDeviceEntity =  ").append(device);
        }
    }

    /**
     * 配置变化时重新调整日历弹窗的布局
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Needed because the dialog exists only after the middle button has been pressed at least
        // once.
        if (calendarDialog != null) {
            calendarDialog.applyWindowLayout(calendarDialog, this, false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
        // The dialog is dismissed and the field cleared only while it is showing.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            calendarDialog.dismiss();
            calendarDialog = null;
        }
    }


    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * One title to match the single page reported by getCount; getString runs when the adapter
         * is constructed.
         */
        public String[] titles = new String[]{getString(R.string.smarthome_induction_log)};

        /**
         * 构造器，仅当前页面进入 resume 状态。
         *
         * @param fm fragment 管理器。
         */
        public MyPagerAdapter(@NonNull final FragmentManager fm) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the current page in the resumed
            // state.
            this(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * 构造器，同时创建日志页面。
         *
         * @param fm fragment 管理器。
         * @param behavior 标识，标记是否在fragment不对用户可见时调用它的onPause，会影响回调。
         */
        public MyPagerAdapter(@NonNull final FragmentManager fm, final int behavior) {
            super(fm, behavior);
            // The fragment is built here, with selectedDate and device as they stand at
            // construction, not lazily in getItem.
            deviceLogFragment = DeviceLogFragment.newInstance(selectedDate, device);
        }

        @Override
        public Fragment getItem(final int position) {
            // Positions other than 0 return null; getCount of 1 keeps the pager from asking for
            // them.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // 当前仅有一个日志页面
                    fragment = deviceLogFragment;
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After recreation the FragmentManager can hand back a restored fragment without
            // calling getItem, so the field is switched to it and later reloadHistory calls reach
            // the page on screen.
            Object item = super.instantiateItem(container, position);
            if (position == 0 && item instanceof DeviceLogFragment) {
                deviceLogFragment = (DeviceLogFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            String pageTitle = null;
            // Out-of-range positions log a warning and return null.
            if (position >= 0 && position < titles.length) {
                pageTitle = titles[position];
            } else {
                AppLog.warnWithFile(true, LOG_TAG, "PageTitle position is invalid");
            }
            return pageTitle;
        }
    }
     /**
     * <p>隐藏加载进度框。</p>
     */

    public void hideProgress() {
       dismissLoadingDialog();
    }

    /**
     * <p>显示加载进度框。</p>
     */
    public void showProgress() {
       showLoadingDialog();
    }
}
