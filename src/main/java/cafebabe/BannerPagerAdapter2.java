/*
 * Builds the banner pager's pages, one per list entry. Each page loads its banner image by URL
 * with rounded corners and a placeholder, and clicks and touches are passed to listeners set from
 * outside. The constructor stores the context and then calls resetBanners. resetBanners copies the
 * entries into the adapter's own list and, when there is exactly one entry, repeats it depending
 * on the DensityUtils2 checks. instantiateItem adds a page view to the container and returns that
 * view as the page key. isViewFromObject matches keys by identity, and destroyItem removes them.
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
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.common.ui.bean.BannerDetailBean;
import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 幻灯片适配器
 */
public class BannerPagerAdapter2 extends HwPagerAdapter {
    public static final String TAG = BannerPagerAdapter2.class.getSimpleName();

    /**
     * Set through setCustomTouchTouchListener and setBannerClickListener. Either may stay null,
     * and the page listeners check for null on every event.
     */
    public TouchListener touchListener;
    public BannerClickListener clickListener;

    public Context context;
    public List<BannerDetailBean> banners = new ArrayList<>(10);
    /**
     * Overwritten by each instantiateItem that reaches the image step, so it refers to the last
     * page built, not to a chosen page.
     */
    public ImageView currentImage;

    /**
     * BannerPagerAdapter2
     *
     * @param context 上下文
     * @param banners 数据
     */
    public BannerPagerAdapter2(@NonNull Context context, @NonNull List<BannerDetailBean> banners) {
        // The context must be assigned before resetBanners runs, because resetBanners reads it for
        // the isPadLandscape and isScreenSpreaded checks.
        this.context = context;
        resetBanners(banners);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only View keys are removed, which matches instantiateItem returning the page view itself
        // as the key.
        if (object instanceof View && container != null) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    @Override
    public int getCount() {
        // Repeated copies are counted too, so a single banner with isPadLandscape true gives a
        // count of 3.
        return isListEmpty(banners) ? 0 : banners.size();
    }

    /**
     * Appends the whole given list repeatTimes times, and zero or negative repeatTimes adds
     * nothing. For one banner b and repeatTimes 2, the list becomes [b, b].
     */
    public final void addRepeatedBanners(int repeatTimes, List<BannerDetailBean> banners) {
        int currentIndex = repeatTimes;
        while (currentIndex > 0) {
            this.banners.addAll(banners);
            currentIndex--;
        }
    }

    /**
     * Clears first, so null or empty input leaves no pages. Lists of two or more entries are
     * copied unchanged. A single entry is tripled when isPadLandscape is true, doubled for other
     * pads or spread screens, and kept single otherwise. The landscape check runs first, so it
     * wins over the pad check.
     */
    public final void resetBanners(List<BannerDetailBean> banners) {
        this.banners.clear();
        if (banners == null || banners.isEmpty()) {
            return;
        }
        if (banners.size() > 1) {
            this.banners.addAll(banners);
        } else if (DensityUtils2.isPadLandscape(context)) {
            addRepeatedBanners(3, banners);
        } else if (DensityUtils2.isPadDevice() || DensityUtils2.isScreenSpreaded(context)) {
            addRepeatedBanners(2, banners);
        } else {
            this.banners.addAll(banners);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Without a context nothing can be inflated, so null is returned as the key.
        if (context == null) {
            return null;
        }
        View view = View.inflate(context, R.layout.banner_common_viewpager_item_image, null);
        // On a bad container or position, the inflated page is returned without being added to the
        // container or getting listeners.
        if (container == null || position < 0 || position >= banners.size()) {
            Logger.warnWithFile(true, TAG, "instantiateItem param error");
            return view;
        }
        final BannerDetailBean banner = banners.get(position);
        if (banner == null || TextUtils.isEmpty(banner.getImageUrl())) {
            Logger.warnWithFile(true, TAG, "instantiateItem data error");
            return view;
        }
        currentImage = view.findViewById(R.id.image_ads);
        PicassoImageLoader.setRoundCornerImageByUrlWithPlaceholder(16, currentImage,
                banner.getImageUrl(), R.drawable.banner_commom_placeholder, R.drawable.banner_commom_placeholder);
        // The accessibility text uses a one-based page number and the total count, repeats
        // included. Position 0 of 3 entries gives page 1 with the plural string for 3.
        Object[] args = { context.getString(R.string.view_page, position + 1),
                context.getResources().getQuantityString(R.plurals.view_num, banners.size(), banners.size()) };
        currentImage.setContentDescription(context.getString(R.string.view_num_page, args));

        container.addView(view);
        // The click handler keeps the banner captured above, so each page passes its own link URL
        // to the listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (clickListener == null) {
                    Logger.warnWithFile(true, TAG, "instantiateItem mBannerClickListener is null");
                } else {
                    clickListener.onClick(banner.getLinkUrl());
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (touchListener != null) {
                    touchListener.onTouch(view, motionEvent);
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs after the custom listener sees it.
                return false;
            }
        });
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * 判断集合是否为空
     *
     * @param list 集合
     * @return 空则返回true，否则返回false
     */
    public final boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Banner点击回调
     */
    public interface BannerClickListener {
        void onClick(String url);
    }

    /**
     * banner的touch事件
     */
    public interface TouchListener {
        void onTouch(View view, MotionEvent event);
    }

    /**
     * setBannerClickListener
     *
     * @param bannerClickListener setBannerClickListener
     */
    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.clickListener = bannerClickListener;
    }

    /**
     * 自定义touch监听事件，touch放入到View中
     *
     * @param touchListener TouchListener
     */
    public void setCustomTouchTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
