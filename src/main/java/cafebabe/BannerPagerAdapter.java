/*
 * Adapts a list of banners to a pager: each page shows one banner image with click and touch hooks
 * and accessibility text. getCount picks either 4000 virtual pages (when
 * BannerListFactory.shouldLoop says so), zero for an empty list, or the list size. That count is
 * stored in mAdapterCount, and the adapter is notified when it changes. Every page position is
 * folded back onto the list by modulo, so virtual pages repeat the same beans. The page scene
 * string drives looping, page width and side padding. The context is needed to inflate pages, and
 * releaseContext stops new pages from being built.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.bean.BannerBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerPagerAdapter extends HwPagerAdapter {
    public static final String TAG = "a80";
    /**
     * Backing list with initial capacity 10, filled by the constructor and setBanners; pages index
     * into it by modulo, so looped pages reuse the same beans.
     */
    public List<BannerBean> bannerList = new ArrayList(10);
    /**
     * Last count reported by getCount; the constructor seeds it with the list size, so a first
     * getCount with that same size sends no notification.
     */
    public AtomicInteger mAdapterCount = new AtomicInteger(0);
    public BannerClickListener mBannerClickListener;
    public Context mContext;
    public BannerTouchListener mCustomTouchScrollListener;
    /**
     * Scene key that decides looping and page width through BannerListFactory, and padding, where
     * "activity" gets the larger values.
     */
    public String mPageScene;

    public interface BannerClickListener {
        void onClick(BannerBean bannerBean);
    }

    public interface BannerTouchListener {
        void onTouch(View view, MotionEvent motionEvent);
    }

    private boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * getAndSet returns the previous count, so notification happens only on a change. Example:
     * previous 3, new 4000 notifies; a second 4000 does not.
     */
    public final void updateCount(int count) {
        if (this.mAdapterCount.getAndSet(count) != count) {
            Logger4.infoWithFile(true, TAG, "checkAdapterCount ", Integer.valueOf(this.mAdapterCount.get()));
            notifyDataSetChanged();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
        if ((object instanceof View) && viewGroup != null) {
            viewGroup.removeView((View) object);
        }
    }

    /**
     * After this, instantiateItem returns null for every page, because inflation needs the
     * context.
     */
    public void releaseContext() {
        if (this.mContext != null) {
            this.mContext = null;
        }
    }

    @Nullable
    public final BannerBean getBannerAt(int position) {
        List<BannerBean> list = this.bannerList;
        if (list == null || list.size() == 0) {
            return null;
        }
        int index = position % this.bannerList.size();
        if (index < 0) {
            index += this.bannerList.size();
        }
        if (index < 0 || index >= this.bannerList.size()) {
            Logger4.warnWithFile(true, TAG, "illegal position for virtualPos");
            return null;
        }
        return this.bannerList.get(index);
    }

    @Override
    public int getCount() {
        int count;
        // In loop mode 4000 virtual pages are reported and folded by modulo. Example: 3 banners,
        // page 3999 shows banner 0.
        if (BannerListFactory.shouldLoop(this.mContext, this.mPageScene, this.bannerList)) {
            count = 4000;
        } else if (isEmptyList(this.bannerList)) {
            count = 0;
        } else {
            count = this.bannerList.size();
        }
        // Each call records the count and may notify the adapter, so getCount has a side effect
        // beyond returning a value.
        updateCount(count);
        return count;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return -2;
    }

    @Override
    public float getPageWidth(int position) {
        return BannerListFactory.getPageWidth(this.mPageScene);
    }

    /**
     * Returns an empty string, not null, when no banner exists at the position, such as with an
     * empty list.
     */
    public String getBannerId(int position) {
        BannerBean bannerAt = getBannerAt(position);
        if (bannerAt == null) {
            Logger4.infoWithFile(true, TAG, "cannot report bannerId");
            return "";
        }
        return bannerAt.getId();
    }

    public String getBannerPostType(int position) {
        BannerBean bannerAt = getBannerAt(position);
        if (bannerAt == null) {
            Logger4.infoWithFile(true, TAG, "cannot report PostType");
            return "";
        }
        return bannerAt.getPostType();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Context context = this.mContext;
        if (context == null) {
            return null;
        }
        View inflate = View.inflate(context, R.layout.banner_viewpager_item_view, null);
        if (inflate == null) {
            return null;
        }
        // Only the side padding is replaced by the scene padding; the layout's top and bottom
        // padding are kept.
        int pagePadding = getPagePadding();
        inflate.setPadding(pagePadding, inflate.getPaddingTop(), pagePadding, inflate.getPaddingBottom());
        List<BannerBean> list = this.bannerList;
        if (list != null && list.size() != 0) {
            int index = position % this.bannerList.size();
            if (index < 0) {
                index += this.bannerList.size();
            }
            if (viewGroup == null || index < 0 || index >= this.bannerList.size()) {
                Logger4.warnWithFile(true, TAG, "instantiateItem param error");
                return inflate;
            }
            BannerBean bannerBean = this.bannerList.get(index);
            if (bannerBean == null || TextUtils.isEmpty(bannerBean.getImageUrl())) {
                Logger4.warnWithFile(true, TAG, "instantiateItem data error");
                return inflate;
            }
            bindBannerView(inflate, index, bannerBean);
            viewGroup.addView(inflate);
            inflate.setOnClickListener(view -> onBannerClick(bannerBean, view));
            inflate.setOnTouchListener((view, motionEvent) -> onBannerTouch(view, motionEvent));
            // Pages are numbered from one in the description, so index 0 reads as 1.
            inflate.setContentDescription(this.mContext.getString(R.string.discovery_banner, "" + (index + 1)));
            return inflate;
        }
        return null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Scenes other than "activity" get 4dp. The activity scene gets 6dp on a pad in landscape when
     * the magic window is not active.
     */
    public final int getPagePadding() {
        int dpToPx = DensityUtils2.dpToPx(12.0f);
        if (!"activity".equals(this.mPageScene)) {
            return DensityUtils2.dpToPx(4.0f);
        }
        if (DensityUtils2.isPadLandscape(this.mContext) && !DensityUtils2.isMagicWindowActive()) {
            return DensityUtils2.dpToPx(6.0f);
        }
        // In the activity scene, outside pad landscape, padding is 12dp.
        return dpToPx;
    }

    @HAInstrumented
    public final void onBannerClick(BannerBean bannerBean, View view) {
        BannerClickListener bannerClickListener = this.mBannerClickListener;
        if (bannerClickListener == null) {
            Logger4.warnWithFile(true, TAG, "instantiateItem mBannerClickListener is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        bannerClickListener.onClick(bannerBean);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Always returns false, so the touch is not consumed and the view's click handling still runs;
     * the listener only observes events.
     */
    public final boolean onBannerTouch(View view, MotionEvent motionEvent) {
        BannerTouchListener bannerTouchListener = this.mCustomTouchScrollListener;
        if (bannerTouchListener == null) {
            return false;
        }
        bannerTouchListener.onTouch(view, motionEvent);
        return false;
    }

    /**
     * position here is the folded list index, not the virtual pager position.
     */
    public final void bindBannerView(@NonNull View view, int position, @NonNull BannerBean bannerBean) {
        ImageView imageView = (ImageView) view.findViewById(R.id.feed_banner_image_ads);
        loadBannerImage(bannerBean, imageView);
        // Reads as page position+1 of n, with the count in plural form, for accessibility.
        imageView.setContentDescription(this.mContext.getString(R.string.view_num_page, this.mContext.getString(R.string.view_page, Integer.valueOf(position + 1)), this.mContext.getResources().getQuantityString(R.plurals.view_num, this.bannerList.size(), Integer.valueOf(this.bannerList.size()))));
    }

    /**
     * A null bean leaves the image view unchanged; the bean's placeholder resource is passed for
     * both placeholder arguments.
     */
    public final void loadBannerImage(BannerBean bannerBean, ImageView imageView) {
        if (bannerBean == null) {
            return;
        }
        int placeholderImage = bannerBean.getPlaceholderImage();
        PicassoImageLoader.setRoundCornerImageByUrlWithPlaceholder(16, imageView, bannerBean.getImageUrl(), placeholderImage, placeholderImage);
    }

    /**
     * Replaces the contents in place, keeping the same list object, and sends no notification
     * itself; a null argument makes addAll throw NullPointerException.
     */
    public void setBanners(List<BannerBean> list) {
        List<BannerBean> list2 = this.bannerList;
        if (list2 != null) {
            list2.clear();
        }
        this.bannerList.addAll(list);
    }

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.mBannerClickListener = bannerClickListener;
    }

    public void setCustomTouchTouchListener(BannerTouchListener bannerTouchListener) {
        this.mCustomTouchScrollListener = bannerTouchListener;
    }

    /**
     * Copies the given banners into the adapter's own list rather than keeping the caller's list.
     */
    public BannerPagerAdapter(@NonNull Context context, @NonNull List<BannerBean> list, String pageScene) {
        this.mContext = context;
        this.bannerList.addAll(list);
        this.mAdapterCount.set(this.bannerList.size());
        this.mPageScene = pageScene;
    }
}
