/*
 * ViewPager adapter that shows one page per entry of categoryInfoList, each page being a vertical
 * RecyclerView filled by a CategoryPagerItemRecycleAdapter for that category. instantiateItem
 * builds and attaches a page through createPageView and returns the page view itself as its key.
 * destroyItem removes that key, and isViewFromObject matches against it. setPrimaryItem rebinds
 * the inner list when a different page becomes current. The list and screenColumn must be set
 * before pages are created, because createPageView reads both at that moment.
 */
package com.huawei.zhixuan.sapplibrary.adapter.category;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse;

import java.util.List;

/**
 * 商品分类二级界面的ViewPager适配器.
 */
public class CategoryPagerAdapter extends PagerAdapter {
    public final Activity activity;

    public AutoScreenColumn screenColumn;

    public List<CategoryInfoResponse.CategoryInfo> categoryInfoList;

    /**
     * -1 matches no page, so the first setPrimaryItem call with a non-null container refreshes its
     * page.
     */
    public int primaryPosition = -1;

    public CategoryPagerAdapter(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        if (categoryInfoList == null) {
            return 0;
        }
        return categoryInfoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View && container != null) {
            container.removeView((View) object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Null for an index outside the list or an unexpected layout root; nothing is attached and
        // null becomes the key.
        LinearLayout view = createPageView(position);
        if (view != null && container != null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (container == null) {
            return;
        }
        super.setPrimaryItem(container, position, object);
        // ViewPager calls this repeatedly for the same page, so the refresh runs only when the
        // primary page changes.
        if (primaryPosition == position) {
            return;
        }
        if (object instanceof View) {
            RecyclerView recyclerView = ((View) object).findViewById(R.id.recycle_view);
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        primaryPosition = position;
    }

    public final LinearLayout createPageView(int index) {
        if (categoryInfoList != null && !categoryInfoList.isEmpty()
                && index < categoryInfoList.size() && index >= 0) {
            View view = View.inflate(activity, R.layout.fragment_page_item, null);
            if (!(view instanceof LinearLayout)) {
                return null;
            }
            LinearLayout layout = (LinearLayout) view;
            RecyclerView rv = layout.findViewById(R.id.recycle_view);
            CategoryPagerItemRecycleAdapter rvAdapter =
                    new CategoryPagerItemRecycleAdapter(activity, categoryInfoList.get(index));
            // The column setting is handed to the inner adapter at creation, so later
            // setScreenColumn calls affect only pages built afterwards.
            rvAdapter.setScreenColumn(screenColumn);
            rvAdapter.setIndex(index);
            rv.setLayoutManager(new LinearLayoutManager(activity));
            rv.setAdapter(rvAdapter);
            rv.setNestedScrollingEnabled(false);
            return layout;
        } else {
            return null;
        }
    }

    public List<CategoryInfoResponse.CategoryInfo> getCategoryInfoList() {
        return categoryInfoList;
    }

    public void setCategoryInfoList(List<CategoryInfoResponse.CategoryInfo> categoryInfoList) {
        this.categoryInfoList = categoryInfoList;
    }

    public void setScreenColumn(AutoScreenColumn screenColumn) {
        this.screenColumn = screenColumn;
    }
}
