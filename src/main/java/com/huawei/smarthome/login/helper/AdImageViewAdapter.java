/*
 * Supplies ViewPager pages for a list of FirstScreenTable ad entries. instantiateItem builds a
 * full-size MyImageView for each position and tags it with the entry's picture link and the shared
 * click listener. It then loads the image from the local path AdCacheManager returns for the
 * entry's picture URL, but a path ending in .gif is added without being loaded. For position 0
 * only, the hint view is shown once loading succeeds or fails, and the show callback is ticked.
 * destroyItem removes the same view object that instantiateItem returned, which isViewFromObject
 * relies on.
 */
package com.huawei.smarthome.login.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cafebabe.AdCacheManager;
import cafebabe.AdShowCallback;
import cafebabe.ImageLoader2;
import cafebabe.Logger4;
import cafebabe.ResultCallback26;

import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenTable;
import com.huawei.smarthome.common.ui.imageview.MyImageView;

import java.util.List;

/**
 * 广告图片适配器类
 *
 */
public class AdImageViewAdapter extends PagerAdapter {
    public static final String TAG = AdImageViewAdapter.class.getSimpleName();

    /**
     * 广告列表
     */
    public List<FirstScreenTable> adList;

    /**
     * OnClickListener变量
     */
    public View.OnClickListener clickListener;

    /**
     * 提示信息TextView
     */
    public TextView hintView;
    /**
     * Ticked from instantiateItem only when position 0 is built and its image load has been
     * started; may be null.
     */
    public AdShowCallback showCallback;

    public AdImageViewAdapter(List<FirstScreenTable> tableList,
        View.OnClickListener listener, TextView textView, AdShowCallback callback) {
        adList = tableList;
        clickListener = listener;
        hintView = textView;
        showCallback = callback;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int index, Object object) {
        if (viewGroup == null) {
            return;
        }
        if (object instanceof View) {
            viewGroup.removeView((View) object);
        }
    }

    /**
     * Every page gets the same listener, so the picture link stored as the view tag is the
     * per-page value carried by the clicked view.
     */
    public final MyImageView createImageView(FirstScreenTable table, Context context) {
        MyImageView imageView = new MyImageView(context);
        imageView.setLayoutParams(
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setTag(table.getPictureLink());
        imageView.setOnClickListener(clickListener);
        return imageView;
    }

    /**
     * Both outcomes reveal the hint for index 0, so the hint appears once the first page finishes
     * loading, whether or not the image loaded; other indexes change nothing.
     */
    public final void loadImage(MyImageView myImageView, final int index, String url) {
        ImageLoader2.setImageResize(myImageView, url, new ResultCallback26() {
            @Override
            public void onSuccess() {
                if (index == 0 && hintView != null) {
                    hintView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception exception) {
                if (index == 0 && hintView != null) {
                    hintView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return adList == null ? 0 : adList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // For a null list or container, an out-of-range position or a null entry, null is returned
        // and no view is added.
        if ((adList == null || viewGroup == null) || (position < 0 || position >= adList.size())) {
            return null;
        }
        FirstScreenTable table = adList.get(position);
        if (table == null) {
            return null;
        }
        String localPath = AdCacheManager.getLocalAdPath(table.getPictureUrl());
        String url = "file://" + localPath;
        MyImageView myImageView = createImageView(table, viewGroup.getContext());
        viewGroup.addView(myImageView);
        // A GIF still gets a view added to the pager, but returning here skips the image load, the
        // hint reveal and the show tick, even at position 0.
        if (localPath != null && localPath.endsWith(".gif")) {
            Logger4.warnWithFile(true, TAG, "unsupported gif picture ");
            return myImageView;
        }
        loadImage(myImageView, position, url);
        // The callback ticks only for position 0, and only after its load has started.
        if (position != 0 || showCallback == null) {
            return myImageView;
        }
        showCallback.tick();
        return myImageView;
    }

    /**
     * 设置列表
     *
     * @param list 广告列表 | Advertising list
     */
    public void setList(List<FirstScreenTable> list) {
        // This replaces the reference only; nothing here notifies the pager of the change.
        adList = list;
    }
}
