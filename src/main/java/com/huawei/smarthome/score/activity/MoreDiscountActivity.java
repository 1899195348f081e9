package com.huawei.smarthome.score.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cafebabe.LogUtil;
import cafebabe.ScoreAwardUtils;

import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.adapter.DiscountCategoryAdapter;
import com.huawei.smarthome.score.adapter.DiscountViewPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部优惠页面: every discount award (product and consume coupons) of the exchange activity, in
 * pages by related product. The first category holds all of them. A tap on a category turns to
 * its page, and a swipe to a page highlights its category.
 */
public class MoreDiscountActivity extends ScoreBaseActivity {
    private static final String TAG = "MoreDiscountActivity";

    private DiscountCategoryAdapter mCategoryAdapter;

    private ViewPager2 mViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> categories = new ArrayList<>(10);
        List<List<ScoreAwardTable>> pages = new ArrayList<>(10);
        loadDiscountPages(categories, pages);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView categoryList = new RecyclerView(this);
        categoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mCategoryAdapter = new DiscountCategoryAdapter(this, categories);
        categoryList.setAdapter(mCategoryAdapter);
        root.addView(categoryList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));

        mViewPager = new ViewPager2(this);
        mViewPager.setAdapter(new DiscountViewPagerAdapter(this, pages));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mCategoryAdapter.setSelected(position);
                categoryList.scrollToPosition(position);
            }
        });
        root.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        mContentView = root;
        setContentView(root);
    }

    /**
     * Fills the categories and their pages: first all discounts, then one page per related
     * product name in the order the awards come.
     */
    private void loadDiscountPages(List<String> categories, List<List<ScoreAwardTable>> pages) {
        List<ScoreAwardTable> discounts = new ArrayList<>(ScoreAwardUtils.productCouponAwards);
        discounts.addAll(ScoreAwardUtils.consumeCouponAwards);
        LogUtil.info(true, TAG, "loadDiscountPages size: ", discounts.size());
        categories.add(getString(R.string.score_payment_all));
        pages.add(discounts);
        Map<String, List<ScoreAwardTable>> byProduct = new LinkedHashMap<>(10);
        for (ScoreAwardTable award : discounts) {
            if (award == null || TextUtils.isEmpty(award.getAwardRelatedProdName())) {
                continue;
            }
            List<ScoreAwardTable> page = byProduct.get(award.getAwardRelatedProdName());
            if (page == null) {
                page = new ArrayList<>(10);
                byProduct.put(award.getAwardRelatedProdName(), page);
            }
            page.add(award);
        }
        for (Map.Entry<String, List<ScoreAwardTable>> entry : byProduct.entrySet()) {
            categories.add(entry.getKey());
            pages.add(entry.getValue());
        }
    }

    /**
     * Turns to the page of the tapped category.
     *
     * @param position category position; NO_POSITION and out-of-range values are ignored
     */
    public void setSelectedViewPager(int position) {
        if (mViewPager == null || mViewPager.getAdapter() == null
            || position < 0 || position >= mViewPager.getAdapter().getItemCount()) {
            return;
        }
        mCategoryAdapter.setSelected(position);
        mViewPager.setCurrentItem(position, true);
    }

    @Override
    public void onClick(View view) {
    }
}
