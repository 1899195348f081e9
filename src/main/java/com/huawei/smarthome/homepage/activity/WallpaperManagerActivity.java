/*
 * Hosts a two-page wallpaper picker for one home. onCreate reads a home ID from the launching
 * intent and finishes at once if it is absent. Otherwise it builds an app bar, a ViewPager holding
 * two HomeWallpaperFragment instances that both get that ID, and a matching sub-tab strip. A tab
 * click moves the pager through subTabListener, and a swipe moves the tab selection back through
 * onPageSelected, so both stay on the same index. Leaving by either back path sets RESULT_OK.
 * Status bar insets are applied after setup and again on each configuration change.
 */
package com.huawei.smarthome.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cafebabe.WallpaperCacheManager;
import cafebabe.Logger4;
import cafebabe.DensityUtils2;
import cafebabe.StringUtils3;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.classify.HomeWallpaperViewPagerAdapter;
import com.huawei.smarthome.homepage.fragment.HomeWallpaperFragment;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

public class WallpaperManagerActivity extends BaseActivity {
    public static final String logTag = WallpaperManagerActivity.class.getSimpleName();

    public HwAppBar appBar;
    public HwSubTabWidget subTabWidget;
    public HomeWallpaperViewPagerAdapter viewPagerAdapter;
    public ViewPager viewPager;
    public String homeId;
    public HomeWallpaperFragment recommendFragment;
    public HomeWallpaperFragment personalFragment;

    /**
     * Shared by both sub tabs. Only selection is handled, and it uses the tab position directly as
     * the pager index, so the tab order must match the fragment list order.
     */
    public final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabReselected(HwSubTab tab, FragmentTransaction ft) {
            // do nothing
        }

        @Override
        public void onSubTabSelected(HwSubTab tab, FragmentTransaction ft) {
            // Guards against a selection callback arriving while the pager is not yet assigned.
            if (tab != null && viewPager != null) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onSubTabUnselected(HwSubTab tab, FragmentTransaction ft) {
            // do nothing
        }
    };

    /**
     * onCreate
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        // Nulling the saved fragment state before super.onCreate stops the fragment manager from
        // restoring the old fragments. The pager is then filled only by the fresh instances made
        // in initViewPager.
        if (null != savedInstanceState) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smarthome_activity_wallpaper_manager);

        setupStatusBar();
        // Returning right after finish skips initView, so no fragment is created without a home ID
        // and applyStatusBarInsets never runs with a null appBar.
        if (!readHomeIdFromIntent()) {
            finish();
            return;
        }

        initView();
        applyStatusBarInsets();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static ViewPager getViewPager(WallpaperManagerActivity activity) {
        return activity.viewPager;
    }

    /**
     * Called by the pager's page-change listener to keep the tab strip in step with swipes.
     */
    public static void selectPage(WallpaperManagerActivity activity, int index) {
        activity.selectSubTab(index);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The hardware back press reports RESULT_OK, the same as the app bar back button.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    private void initAppBar() {
        appBar = (HwAppBar) findViewById(R.id.home_app_bar);
        appBar.setTitle(R.string.smarthome_smarthome_activity_home_mange_wallpaper);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onOkClick() {
                // Right button click event dealing with
            }
        });
    }

    private boolean readHomeIdFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, logTag, "intent is null");
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // A missing or empty home_id extra is treated as invalid, and onCreate then closes the
        // screen.
        this.homeId = safeIntent.getStringExtra("home_id");
        if (TextUtils.isEmpty(this.homeId)) {
            Logger4.warnWithFile(true, logTag, "invalid home ID");
            return false;
        }
        // The wallpaper cache version check runs only once a valid home ID is known and before any
        // view is built.
        WallpaperCacheManager.getInstance().checkAndUpgradeWallpaperItemVersion();
        return true;
    }

    private void setupStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int compatibleStatusColor = ContextCompat.getColor(this, R.color.common_emui_background_color);
        changeAbStatusBar(compatibleStatusColor);
    }

    private void initSubTabs() {
        subTabWidget = (HwSubTabWidget) findViewById(R.id.home_manager_indicator);
        HwSubTab subTab1 = subTabWidget.newSubTab();
        subTab1.setText(R.string.home_wallpaper_type_recommend);
        subTab1.setSubTabListener(subTabListener);
        // Passing false adds the tab without selecting it; the initial selection is made
        // explicitly by selectSubTab(0).
        subTabWidget.addSubTab(subTab1, false);

        HwSubTab subTab2 = subTabWidget.newSubTab();
        subTab2.setText(R.string.main_personal_);
        subTab2.setSubTabListener(subTabListener);
        subTabWidget.addSubTab(subTab2, false);

        selectSubTab(0);
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.home_manager_viewpager);
        recommendFragment = new HomeWallpaperFragment();
        Bundle recommendBundle = new Bundle();
        // Id 0 is the recommend page and id 1 the personal page, matching the tab order and the
        // pager indices.
        recommendBundle.putInt("wallpaper_manager_fragment_id", 0);
        recommendBundle.putString("home_id", this.homeId);
        recommendFragment.setArguments(recommendBundle);

        personalFragment = new HomeWallpaperFragment();
        Bundle personalBundle = new Bundle();
        personalBundle.putInt("wallpaper_manager_fragment_id", 1);
        personalBundle.putString("home_id", this.homeId);
        personalFragment.setArguments(personalBundle);

        // The capacity of 10 is only an initial size; two fragments are added.
        List<Fragment> fragments = new ArrayList<>(10);
        fragments.add(recommendFragment);
        fragments.add(personalFragment);

        this.viewPagerAdapter = new HomeWallpaperViewPagerAdapter(getSupportFragmentManager(),
            fragments);
        this.viewPager.setAdapter(viewPagerAdapter);
        // Setting the offscreen limit to the page count (2) keeps both fragments alive, so
        // switching tabs does not recreate them.
        this.viewPager.setOffscreenPageLimit(viewPagerAdapter.getCount());
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPage(WallpaperManagerActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tabs are built last, after viewPager and its adapter exist, so the tab listener has a
        // pager to drive.
        initSubTabs();
    }

    private void selectSubTab(int index) {
        // An offset of 0 places the indicator exactly on the tab before it is marked selected.
        subTabWidget.setSubTabScrollingOffsets(index, 0.0F);
        subTabWidget.setSubTabSelected(index);
    }

    private void applyStatusBarInsets() {
        // The first element of the returned array is taken as the top inset in dp and converted to
        // px. A null or empty array leaves the inset at 0.
        int[] rectSafeInsets = DensityUtils2.computeMargins(this, 0, 0, 2);
        int statusBarInsetTop = 0;
        if (rectSafeInsets != null && rectSafeInsets.length > 0) {
            statusBarInsetTop = StringUtils3.dpToPx(this, rectSafeInsets[0]);
        }
        DensityUtils2.setPaddingDefault(appBar);
        View contentView = findViewById(R.id.home_manager_viewpager);
        // The top inset is applied as a margin on the pager, not on the app bar.
        DensityUtils2.setMarginsAlt(contentView, statusBarInsetTop, 2);
    }

    /**
     * initView
     */
    private void initView() {
        View homeManagerRoot = findViewById(R.id.home_manage);
        updateRootViewMargin(homeManagerRoot, 0, 0);
        initAppBar();
        initViewPager();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The insets are recomputed because they can differ after a configuration change such as
        // rotation.
        applyStatusBarInsets();
    }
}
