package com.huawei.smarthome.homeskill.water.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.water.adapter.WrapHeightViewPager;
import com.huawei.smarthome.homeskill.water.fragment.UseWaterFragment;

/**
 * 全屋用水页：卡片点击打开，分页展示累计用水与本周用水，回到前台时刷新用水数据
 */
public class WaterActivity extends BaseActivity {
    /**
     * Tag of the content container the pad mask and foreground helpers look for.
     */
    private static final String CONTENT_VIEW_TAG_PAD = "water_content_view_pad";

    private static final int PAGE_COUNT = 2;

    private static final String KEY_PAGER_ID = "water_pager_id";

    private int mPagerId = View.NO_ID;

    private final UseWaterFragment[] mPages = new UseWaterFragment[PAGE_COUNT];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setTag(CONTENT_VIEW_TAG_PAD);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.home_water_title);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        WrapHeightViewPager pager = new WrapHeightViewPager(this);
        if (savedInstanceState != null) {
            mPagerId = savedInstanceState.getInt(KEY_PAGER_ID, View.NO_ID);
        }
        if (mPagerId == View.NO_ID) {
            mPagerId = View.generateViewId();
        }
        pager.setId(mPagerId);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(root);
        setContentView(content);
        for (int i = 0; i < PAGE_COUNT; i++) {
            mPages[i] = new UseWaterFragment(pager, i);
            // The adapter reuses a page restored under this tag instead of calling getItem, so that
            // page is kept here and given back its index, which it does not save.
            Fragment restored = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + mPagerId + ":" + i);
            if (restored instanceof UseWaterFragment) {
                mPages[i] = (UseWaterFragment) restored;
                mPages[i].position = i;
            }
        }
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mPages[position];
            }

            @Override
            public int getCount() {
                return PAGE_COUNT;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PAGER_ID, mPagerId);
    }

    @Override
    public void onResume() {
        super.onResume();
        for (UseWaterFragment page : mPages) {
            if (page != null && page.getView() != null) {
                page.refreshWaterData();
            }
        }
    }
}
