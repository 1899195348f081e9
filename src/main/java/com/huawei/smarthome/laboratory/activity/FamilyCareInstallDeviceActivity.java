/*
 * Shows the family-care install step as a swipeable two-page pager, one page per device, with dot
 * indicators and a button that walks through the pages. The page listener keeps mIsLastPageReached
 * and the button label in step with the current page. The click handler reads that flag to either
 * advance the pager or open FamilyCareMainActivity and finish. An "installPageType" extra of 1
 * hides the button, leaving swiping as the only way through.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.LogUtil;
import cafebabe.StringUtils3;
import cafebabe.ViewLayoutHelper;

import com.huawei.app.devicecontrol.adapter.MusicAdapter;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.laboratory.R;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 老人关怀设备安装页
 *
 */
public class FamilyCareInstallDeviceActivity extends LaboratoryBaseActivity implements View.OnClickListener {
    public static final String TAG = FamilyCareInstallDeviceActivity.class.getSimpleName();

    public HwAppBar mAppBar;

    public HwButton mNextBtn;

    /**
     * Read from the "installPageType" extra with a default of 0; only the value 1 changes
     * behavior, by hiding the next button.
     */
    public int mPageType;

    public HwViewPager mViewPager;

    public HwDotsPageIndicator mDotsIndicator;

    public MusicAdapter mPagerAdapter;

    public View mContentRootView;

    /**
     * Filled by addDeviceItems before the adapter is built from it, so the insertion order is the
     * page order.
     */
    public List<View> mPageViews = new ArrayList<>();

    /**
     * Starts false, so the first tap advances; it changes only in onPageSelected.
     */
    public boolean mIsLastPageReached = false;

    @Override
    public void adjustLayoutForStatusBar() {
        int statusBarHeight = 0;
        int[] params = DensityUtils2.computeMargins(this, 0, 0, 2);
        if (params != null && params.length > 0) {
            statusBarHeight = params[0];
            statusBarHeight = StringUtils3.dpToPx(this, statusBarHeight);
        }
        DensityUtils2.setPaddingDefault(mAppBar);
        DensityUtils2.setMarginsAlt(mContentRootView, statusBarHeight, 2);
        updateRootViewMargin(findViewById(R.id.laboratory_main_root_view), 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_care_device_install);
        Intent intent = new SafeIntent(getIntent());
        mPageType = intent.getIntExtra("installPageType", 0);
        initView();
        initListener();
    }

    public final void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        mAppBar = findViewById(R.id.title);
        mAppBar.setTitle(R.string.laboratory_family_install_title);
        mContentRootView = findViewById(R.id.content_root);
        mNextBtn = findViewById(R.id.start_experience_btn);
        setHalfScreenWidth(mNextBtn);
        mViewPager = findViewById(R.id.view_pager);
        // Must run before MusicAdapter is created, or the adapter would start with an empty page
        // list.
        addDeviceItems();
        mPagerAdapter = new MusicAdapter(mPageViews);
        mViewPager.setAdapter(mPagerAdapter);
        mDotsIndicator = findViewById(R.id.vp_dot);
        // Bound after the adapter is set so the indicator sees the pages already present.
        mDotsIndicator.setViewPager(mViewPager);
        mDotsIndicator.setDotColor(ContextCompat.getColor(this, R.color.hwbottomnavigationview_blur_color));
        if (mPageType == 1) {
            mNextBtn.setVisibility(View.GONE);
        }
        adjustLayoutForStatusBar();
    }

    /**
     * Both pages inflate the same item layout and differ only in image, name and summary. The
     * summaries fill their format strings with the numbers 1 and 2 under Locale.ENGLISH, so the
     * digits come out the same in every locale. view1 is added before view2, which makes the
     * sensor the first page and the door the second.
     */
    public final void addDeviceItems() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.layout_devices_item, null);
        TextView deviceName = view1.findViewById(R.id.install_device_name);
        ImageView mainImg = view1.findViewById(R.id.main_icon_img);
        mainImg.setImageResource(R.drawable.ic_sensor);
        applyCustomStyle(mainImg);
        deviceName.setText(R.string.laboratory_family_care_sensor);
        TextView summary = view1.findViewById(R.id.install_device_summary);
        summary.setText(String.format(Locale.ENGLISH, getString(R.string.laboratory_family_care_sensor_summary), 1, 2));

        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_devices_item, null);
        TextView deviceName2 = view2.findViewById(R.id.install_device_name);
        ImageView mainImg2 = view2.findViewById(R.id.main_icon_img);
        mainImg2.setImageResource(R.drawable.ic_mengci);
        applyCustomStyle(mainImg2);
        deviceName2.setText(R.string.laboratory_family_care_door);
        TextView summary2 = view2.findViewById(R.id.install_device_summary);
        summary2.setText(String.format(Locale.ENGLISH, getString(R.string.laboratory_family_care_door_summary), 1, 2));
        mPageViews.add(view1);
        mPageViews.add(view2);
    }

    public final void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                FamilyCareInstallDeviceActivity.this.onBackPressed();
            }
        });
        mNextBtn.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new HwViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                LogUtil.info(true, TAG, "onPageSelected ", pos);
                // The check is against the list size, so with two pages position 0 gives false and
                // the "next step" label, while position 1 gives true and the experience label.
                mIsLastPageReached = pos >= mPageViews.size() - 1;
                if (!mIsLastPageReached) {
                    mNextBtn.setText(R.string.add_device_next_step);
                } else {
                    mNextBtn.setText(R.string.smarthome_family_group_exprience);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.start_experience_btn) {
            // Before the last page a tap moves the pager forward one page. Only on the last page
            // does it open the main activity.
            if (!mIsLastPageReached) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            } else {
                goToMainPage();
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * finish() removes this page from the back stack, so pressing back on the main page does not
     * return to the install pages.
     */
    public final void goToMainPage() {
        Intent intent = new Intent();
        intent.setClass(this, FamilyCareMainActivity.class);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    @Override
    public String getPageName() {
        return "start_device_install_page";
    }
}
