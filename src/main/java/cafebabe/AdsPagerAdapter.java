/*
 * Builds one pager page per ad entry. Each page inflates the image layout, loads the picture from
 * the base path joined with the entry's image URL, and is added to the pager's container. A click
 * opens the entry's content link as a product detail page, and every touch is first passed to an
 * optional listener. instantiateItem returns the page view itself, so isViewFromObject compares by
 * identity and destroyItem removes that same view from the container.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位适配器
 */
public class AdsPagerAdapter extends HwPagerAdapter {
    /**
     * Read when each touch happens, not when the page is built, so setting it later also reaches
     * pages that already exist.
     */
    private CustomTouchListener touchListener;

    /**
     * 广告位的内容
     */
    protected List<AdsContent> adsList = new ArrayList<>(10);

    /**
     * Overwritten by every instantiateItem call, so it refers only to the most recently built
     * page's image.
     */
    private ImageView adsImageView;

    private Context context;

    /**
     * 广告位图片基路径
     */
    private String pictureBasePath;

    /**
     * The list is kept by reference, so getCount reflects later changes made to the same list
     * object.
     */
    public AdsPagerAdapter(@NonNull Context context, @NonNull String pictureBasePath,
        @NonNull List<AdsContent> adsList) {
        this.context = context;
        this.pictureBasePath = pictureBasePath;
        this.adsList = adsList;
    }

    @Override
    public int getCount() {
        return UiUtils2.isEmptyList(adsList) ? 0 : adsList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Entries that cannot be shown return null and add nothing to the container; destroyItem
        // later ignores that null because it is not a View.
        int size = adsList.size();
        if (size <= 0) {
            return null;
        }

        // Positions outside 0 to size minus one are rejected here instead of letting adsList.get
        // throw.
        if (position >= size || position < 0) {
            return null;
        }

        final AdsContent adsContent = adsList.get(position);
        if (adsContent == null) {
            return null;
        }
        // Both parts must be non-empty because the URL is built by plain concatenation; for
        // example, base path "img/" with image URL "a.png" gives "img/a.png".
        if (TextUtils.isEmpty(this.pictureBasePath) || TextUtils.isEmpty(adsContent.getImageUrl())) {
            return null;
        }
        View view = View.inflate(context, R.layout.viewpager_item_image, null);
        adsImageView = view.findViewById(R.id.image_ads);
        PicassoImageLoader.setRoundCornerImageViewByUrl(16,
                adsImageView, pictureBasePath + adsContent.getImageUrl());
        // The view must be in the container before it is returned, since destroyItem removes it
        // from there later.
        container.addView(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // The content link comes from the entry captured when the page was built, not from
                // the current list.
                ShopNavigator.jumpToProductDetail(context, adsContent.getContentLink(), 1);
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (touchListener != null) {
                    touchListener.onTouch(view, motionEvent);
                }
                // Returning false leaves the event unconsumed, so the click listener set above
                // still fires after the custom listener sees the touch.
                return false;
            }
        });
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (!(object instanceof View)) {
            return;
        }

        if (container == null) {
            return;
        }
        container.removeView((View) object);
    }

    /**
     * 设置回调监听
     *
     * @param touchListener 点击回调监听
     */
    public void setCustomTouchTouchListener(CustomTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * 设置广告位图片基路径
     *
     * @param pictureBasePath 广告位图片基路径
     */
    public void setPictureBasePath(String pictureBasePath) {
        // Only pages built after this call use the new path; pages already shown keep their loaded
        // images.
        this.pictureBasePath = pictureBasePath;
    }

    /**
     * Receives every touch on an ad page, including the ones that later become clicks.
     */
    public interface CustomTouchListener {
        /**
         * 点击事件回调函数
         *
         * @param view  控件
         * @param event 回调点击事件
         */
        void onTouch (View view, MotionEvent event);
    }
}
