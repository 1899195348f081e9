/*
 * Screen with a ViewPager under an app bar, holding two DeviceCardListFragment pages built from
 * the same device ids that DeviceManager holds. onCreate first registers a one-time layout
 * listener, then creates the fragments and the pager adapter. When the pager is first laid out,
 * the listener works out a card width from the pager width and adds a spacing decoration to each
 * fragment's list. The app bar's left icon closes the screen, and the right icon only writes a log
 * line.
 */
package com.huawei.smarthome.homeskill.lightsys.activity;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DensityUtils;
import cafebabe.DeviceManager;
import cafebabe.Logger;

import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.common.activity.CommonPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceMoreListActivity extends BaseActivity {

    static final String TAG = DeviceMoreListActivity.class.getName();
    private HwAppBar appBar;
    private ViewPager viewPager;
    private CommonPagerAdapter pagerAdapter;
    /**
     * Pages in pager order; the layout listener walks this list, so the fragments must be added to
     * it before the first layout pass.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lightsys_device_more);

        viewPager = findViewById(R.id.device_container);
        // The width is read in a layout listener because viewPager.getWidth() is 0 until the pager
        // has been laid out.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Object[] objArr = {"LightModeControlListView width", Integer.valueOf(viewPager.getWidth())};
                if (Logger.sLogger != null) {
                    Logger.sLogger.info(true, TAG, objArr);
                } else {
                    Logger.logFallback(objArr);
                }
                // Pager width minus 90dp, split into six columns, for example a 1080px pager at
                // density 3 gives (1080 - 270) / 6 = 135px per item.
                int itemWidth = (viewPager.getWidth() - DensityUtils.dipToPx(90.0f)) / 6;
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof DeviceCardListFragment) {
                        DeviceCardListFragment device = (DeviceCardListFragment) fragment;
                        DeviceCardListFragment deviceCardListFragment = device;
                        DeviceCardListFragment.ItemDecoration itemDecoration = deviceCardListFragment.new ItemDecoration(
                            DensityUtils.dipToPx(16.0f), itemWidth);
                        // A fragment whose mRecyclerView is still null is skipped and gets no
                        // spacing from this pass.
                        if (deviceCardListFragment.mRecyclerView != null) {
                            deviceCardListFragment.mRecyclerView.addItemDecoration(itemDecoration);
                        }
                    }
                }
                // Removing the listener after the first pass stops later layouts from adding
                // duplicate decorations to the same lists.
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        appBar = findViewById(R.id.appbar);

        FragmentManager sFragmentManager = getSupportFragmentManager();
        List<String> deviceIdList = DeviceManager.getInstance().getDeviceIds();
        // Both pages are built from the same id list.
        DeviceCardListFragment fragmentOne = DeviceCardListFragment.newInstance(deviceIdList);
        DeviceCardListFragment fragmentTwo = DeviceCardListFragment.newInstance(deviceIdList);
        mFragmentList.add(fragmentOne);
        mFragmentList.add(fragmentTwo);
        pagerAdapter = new CommonPagerAdapter(sFragmentManager, mFragmentList);
        viewPager.setAdapter(pagerAdapter);

        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                DeviceMoreListActivity.this.finish();
            }

            @Override
            public void onRightIconClick() {
                Object[] objArr = {"on rightClick"};
                if (Logger.sLogger != null) {
                    Logger.sLogger.info(true, TAG, objArr);
                } else {
                    Logger.logFallback(objArr);
                }
            }
        });
    }
}
