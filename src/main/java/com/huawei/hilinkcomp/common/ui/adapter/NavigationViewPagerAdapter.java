/*
 * Supplies guide pages to a ViewPager. For each page it inflates a layout, loads the bitmap for
 * that position's model into its image view and attaches the view to the container, and
 * destroyItem detaches it again. setModelList copies the pages in and getCount reflects their
 * number, but setModelList does not notify the pager itself. setImageHeight separately shrinks an
 * image view once it has been laid out.
 */
package com.huawei.hilinkcomp.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.model.NavigationViewPagerModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页适配器
 */
public class NavigationViewPagerAdapter extends PagerAdapter {

    private static final String TAG = NavigationViewPagerAdapter.class.getSimpleName();
    /**
     * Owned copy of the pages: setModelList replaces its contents, so later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<NavigationViewPagerModel> mModelList = new ArrayList<>(16);
    private boolean isAdjustImageHeight = false;

    private Context mContext;

    public NavigationViewPagerAdapter(@NonNull Context context) {
        this.mContext = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page key is the inflated view returned by instantiateItem, so it can be removed
        // directly.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        return mModelList.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_guide_view_pager, container, false);
        ImageView imageView = view.findViewById(R.id.guide_item_img);
        // For an out-of-range position the inflated view is returned with no image and is not
        // added to the container.
        if (position < 0 || position >= mModelList.size()) {
            LogUtil.w(TAG, "instantiateItem: size error, position =", position);
            return view;
        }
        NavigationViewPagerModel model = mModelList.get(position);
        imageView.setImageBitmap(CommonLibUtils.readBitMap(mContext, model.getImageId()));
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    public void isSetImageHeight() {
        isAdjustImageHeight = true;
    }

    /**
     * 设置图片高度
     *
     * @param imageView imageView
     */
    public void setImageHeight(ImageView imageView) {
        if (imageView == null) {
            return;
        }

        // Posting defers the work until after layout, when the measured height is known; read
        // immediately, it could still be zero.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                int height = imageView.getMeasuredHeight();
                // Example: a measured height of 900 becomes a layout height of 700; heights under
                // 200 are left as they are, so the result never goes negative.
                if (layoutParams != null && height >= 200) {
                    layoutParams.height = height - 200;
                    imageView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    public void setModelList(List<NavigationViewPagerModel> modelList) {
        mModelList.clear();
        // A null list leaves the adapter with no pages, because the old pages were already
        // cleared.
        if (modelList == null) {
            return;
        }
        mModelList.addAll(modelList);
    }
}
