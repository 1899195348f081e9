/*
 * Supplies the pages of a banner pager. getView inflates or reuses a page that holds a base image
 * and three overlay images, clears it with resetViews, wraps the position onto the data list and
 * binds that item. Binding walks the item's picture list to load character, text and shadow
 * pictures into the overlays and to pick a background URL, falling back to the carousel image URL.
 * It then loads the background with Glide, and the overlays become visible only once that
 * background is ready. Clicks reach the BannerClickListener only for items with a direct URL.
 */
package com.huawei.smarthome.content.music.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import cafebabe.ResourceUtil;
import cafebabe.LogUtil;
import cafebabe.ScreenLayoutConfig;
import cafebabe.ValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.BannerBean;
import com.huawei.smarthome.content.music.bean.BannerPictures;

import java.util.ArrayList;
import java.util.List;

public class BannerPageAdapter extends RecyclingPagerAdapter {
    public static final String TAG = BannerPageAdapter.class.getSimpleName();

    /**
     * Stays null when the constructor gets a null context; getView, setDataList and
     * setDefaultBannerRes then only log and change nothing.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Horizontal padding in pixels for each newly inflated page's main layout, fixed at
     * construction; a later change of orientation does not update it.
     */
    public int padding;

    /**
     * Replaced as a whole by setDataList and may become null there; getCount and getDataCount
     * treat null as zero pages.
     */
    public List<BannerBean.ContentSimpleInfosBean> dataList = new ArrayList<>();
    public BannerClickListener listener = null;
    /**
     * Fallback shown when an index is out of range, when the item or its banner adapter is null,
     * or when no image URL resolves; it is also the Glide placeholder while the background loads.
     */
    public int defaultBannerRes = R.drawable.banner_placeholder;

    public BannerPageAdapter(Context context) {
        if (context == null) {
            LogUtil.warn(true, TAG, "BannerPageAdapter context is null");
        } else {
            this.context = context;
            // Picks the side padding: item_margin6 on a wide screen in landscape, item_margin4 on
            // a wide screen in portrait, item_margin12 otherwise.
            if (ScreenLayoutConfig.getInstance().isWideScreen()) {
                if (ScreenLayoutConfig.getInstance().isLandscape()) {
                    // 宽屏横屏（如pad横屏）两侧间距
                    padding = (int) ResourceUtil.getInstance().getDimension2(R.dimen.item_margin6);
                } else {
                    // 宽屏竖屏（如pad竖屏）两侧间距
                    padding = (int) ResourceUtil.getInstance().getDimension2(R.dimen.item_margin4);
                }
            } else {
                // 窄屏（如手机）两侧间距
                padding = (int) ResourceUtil.getInstance().getDimension2(R.dimen.item_margin12);
            }
            // The inflater exists only when the context does, and getView reaches it only in that
            // case.
            inflater = LayoutInflater.from(this.context);
        }
    }

    /**
     * Each missing piece (index past the list, null item, null banner adapter) falls back to the
     * default image without a click handler; only a complete item is loaded and made clickable.
     */
    public final void bindPage(int index, ViewHolder viewHolder) {
        if (viewHolder != null && viewHolder.getBaseImage() != null) {
            if (index >= dataList.size()) {
                viewHolder.getBaseImage().setImageResource(defaultBannerRes);
            } else {
                BannerBean.ContentSimpleInfosBean item = dataList.get(index);
                if (item == null) {
                    viewHolder.getBaseImage().setImageResource(defaultBannerRes);
                } else {
                    BannerBean.ContentSimpleInfosBean.BannerAdapterBean adapter = item.getBannerAdapter();
                    if (adapter == null) {
                        viewHolder.getBaseImage().setImageResource(defaultBannerRes);
                    } else {
                        // Overlays are resolved and started before the background, whose Glide
                        // callbacks then decide whether they are shown.
                        loadBanner(adapter.getCarouselImgUrl(), item.getBannerPictures(), viewHolder);
                        if (viewHolder.getBaseImage() != null) {
                            // The lambda captures this binding's adapter and index, so rebinding a
                            // recycled view replaces the previous click target.
                            viewHolder.getBaseImage().setOnClickListener((v) -> onItemClick(adapter, index, v));
                        }
                    }
                }
            }
        }
    }

    /**
     * The tag check works with resolveImageUrl, which tags a view after loading into it: once
     * ValueUtils.isValid accepts that tag, later pictures of the same type skip the view.
     * resetViews clears the tags before each bind.
     */
    public final boolean isPictureValid(BannerPictures pictures, PictureType type, AspectImageView imageView) {
        return TextUtils.equals(pictures.getPictureType(), type.getValue()) && !TextUtils.isEmpty(pictures.getPictureUrl())
                && !ValueUtils.isValid(imageView.getTag());
    }

    @Override
    public int getCount() {
        // Same count as getDataCount; with no wrapping here, any position past the list is folded
        // back by the modulo in getView.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 获取数据数量
     *
     * @return 数量
     */
    public int getDataCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public List<BannerBean.ContentSimpleInfosBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as changed after notifyDataSetChanged, so
        // all pages are rebuilt and rebound with the new data.
        return POSITION_NONE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        int myPosition = position;
        // Negative positions are clamped to the first page instead of feeding a negative value
        // into the modulo below.
        if (position < 0) {
            myPosition = 0;
            LogUtil.info(TAG, "getView index error");
        }

        if (this.context == null) {
            LogUtil.warn(true, TAG, "getView context is null");
        } else {
            ViewHolder viewHolder;
            // Only a view tagged with a ViewHolder is reused; anything else is replaced by a fresh
            // inflation.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
                convertView = inflater.inflate(R.layout.content_music_banner_child_page_layout, container, false);
                viewHolder = new ViewHolder();
                viewHolder.setMainLayout(convertView.findViewById(R.id.item_main_layout));
                viewHolder.setBaseImage(convertView.findViewById(R.id.base_image));
                viewHolder.setShadowImage(convertView.findViewById(R.id.shadow_image));
                viewHolder.setFontImage(convertView.findViewById(R.id.font_image));
                viewHolder.setOverTopImage(convertView.findViewById(R.id.over_top_image));
                // Padding is applied only at inflation; a recycled page keeps the padding it
                // already has.
                viewHolder.getMainLayout().setPadding(padding, 0, padding, 0);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Clears translation, visibility, drawables and tags left by the previous item, so a
            // recycled page shows no stale overlay and isPictureValid accepts new pictures.
            resetViews(viewHolder);
            if (getDataCount() != 0) {
                // Wraps positions onto the data; for example, with 3 items position 7 binds item 7
                // % 3 = 1.
                myPosition = myPosition % getDataCount();
                bindPage(myPosition, viewHolder);
            }
            return convertView;
        }

        // Without a context the given convertView is returned unchanged, which may be null.
        return convertView;
    }

    @HAInstrumented
    public final void onItemClick(BannerBean.ContentSimpleInfosBean.BannerAdapterBean adapter, int index, View view) {
        // The listener is called only when the direct URL is non-empty, while the analytics click
        // is recorded in every case.
        if (listener != null && !TextUtils.isEmpty(adapter.getDirectUrl())) {
            listener.onBannerClick(adapter, index);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void loadPicture(BannerPictures pictureBean, AspectImageView fontImage) {
        if (fontImage == null) {
            return;
        }

        // placeholder(0) sets no placeholder drawable, so the overlay stays blank until loaded;
        // waitForLayout defers sizing until the view has been laid out.
        Glide.with(fontImage).load(pictureBean.getPictureUrl()).placeholder(0).into(fontImage)
                .waitForLayout();
    }

    /**
     * Expects all four image views of the holder to be non-null, since visibility, drawable and
     * tag are set on them directly.
     */
    public final void resetViews(ViewHolder viewHolder) {
        setViewTranslationX(viewHolder.getOverTopImage(), 0);
        setViewTranslationX(viewHolder.getFontImage(), 0);
        setViewTranslationX(viewHolder.getShadowImage(), 0);
        // Overlays stay hidden until the background's onResourceReady shows them.
        viewHolder.getOverTopImage().setVisibility(View.INVISIBLE);
        viewHolder.getFontImage().setVisibility(View.INVISIBLE);
        viewHolder.getShadowImage().setVisibility(View.INVISIBLE);
        viewHolder.getBaseImage().setImageDrawable(null);
        viewHolder.getOverTopImage().setImageDrawable(null);
        viewHolder.getFontImage().setImageDrawable(null);
        viewHolder.getShadowImage().setImageDrawable(null);
        viewHolder.getBaseImage().setTag(null);
        viewHolder.getOverTopImage().setTag(null);
        viewHolder.getFontImage().setTag(null);
        viewHolder.getShadowImage().setTag(null);
    }

    public final void setViewTranslationX(View view, float x) {
        if (view != null) {
            view.setTranslationX(x);
        }
    }

    public final void loadBanner(String bannerUrl, List<BannerPictures> list, ViewHolder viewHolder) {
        // list == null 或 size == 0 取一级列表的背景图
        String imgUrl = resolveImageUrl(list, viewHolder, bannerUrl);
        // An empty result covers both a null carousel URL and an empty one when no background
        // picture overrides it.
        if (TextUtils.isEmpty(imgUrl)) {
            LogUtil.warn(true, TAG, "banner baseUrl is null");
            viewHolder.getBaseImage().setImageResource(defaultBannerRes);
        } else {
            Glide.with(viewHolder.getBaseImage()).load(imgUrl).placeholder(defaultBannerRes).addListener(
                    new RequestListener<Drawable>() {
                        // On failure the overlays stay hidden; returning false lets Glide go on to
                        // update the target itself.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException exception, Object object, Target<Drawable> target,
                                                    boolean isFirst) {
                            viewHolder.getOverTopImage().setVisibility(View.INVISIBLE);
                            viewHolder.getFontImage().setVisibility(View.INVISIBLE);
                            viewHolder.getShadowImage().setVisibility(View.INVISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object object, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirst) {
                            // Overlays are shown only once the background is ready, so they never
                            // float over an unloaded base; returning false lets Glide set the
                            // drawable.
                            viewHolder.getOverTopImage().setVisibility(View.VISIBLE);
                            viewHolder.getFontImage().setVisibility(View.VISIBLE);
                            viewHolder.getShadowImage().setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).into(viewHolder.getBaseImage())
                    .waitForLayout();
        }
    }

    /**
     * 遍历列表，加载文本和人物图片，使用背景图
     *
     * @param list 列表
     * @param viewHolder viewHolder
     * @param bannerUrl bannerUrl
     * @return imgUrl
     */
    public final String resolveImageUrl(List<BannerPictures> list, ViewHolder viewHolder, String bannerUrl) {
        // Starts from the carousel URL; every background picture with a URL overrides it, so the
        // last one wins. For example, with [background A, character B, background C] the result is
        // C and B goes into the over-top image.
        String imgUrl = bannerUrl;
        if (list != null && list.size() > 0) {
            for (BannerPictures pictureBean : list) {
                if (pictureBean == null) {
                    continue;
                }

                // The else-if chain puts each picture into at most one view; a type whose view is
                // already tagged falls through to the later checks.
                if (isPictureValid(pictureBean, PictureType.CHARACTER, viewHolder.getOverTopImage())) {
                    BannerPageAdapter.this.loadPicture(pictureBean, viewHolder.getOverTopImage());
                    // The offset string becomes the tag, which also marks this view as filled for
                    // isPictureValid.
                    viewHolder.getOverTopImage().setTag(String.valueOf(pictureBean.getOffset()));
                } else if (isPictureValid(pictureBean, PictureType.TEXT, viewHolder.getFontImage())) {
                    BannerPageAdapter.this.loadPicture(pictureBean, viewHolder.getFontImage());
                    viewHolder.getFontImage().setTag(String.valueOf(pictureBean.getOffset()));
                } else if (isPictureValid(pictureBean, PictureType.SHADOW, viewHolder.getShadowImage())) {
                    BannerPageAdapter.this.loadPicture(pictureBean, viewHolder.getShadowImage());
                    viewHolder.getShadowImage().setTag(String.valueOf(pictureBean.getOffset()));
                } else if (TextUtils.equals(pictureBean.getPictureType(), PictureType.BACKGROUND.getValue()) && !TextUtils.isEmpty(
                        pictureBean.getPictureUrl())) {
                    imgUrl = pictureBean.getPictureUrl();
                }
            }
        }
        return imgUrl;
    }

    /**
     * Stores the list as given; notifyDataSetChanged with POSITION_NONE rebuilds all pages.
     * Without a context the call is ignored.
     */
    public void setDataList(List<BannerBean.ContentSimpleInfosBean> list) {
        if (this.context == null) {
            LogUtil.warn(true, TAG, "setDataList context is null");
        } else {
            dataList = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Affects later bindings only; pages already bound keep their image until rebound.
     */
    public void setDefaultBannerRes(@DrawableRes int res) {
        if (this.context == null) {
            LogUtil.warn(true, TAG, "setDefaultBannerRes context is null");
        } else {
            defaultBannerRes = res;
        }
    }

    public void setListener(BannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the views of one inflated page and is kept as the tag of the page's root view.
     */
    public static class ViewHolder {
        public RelativeLayout mainLayout;
        public AspectImageView baseImage;
        public AspectImageView shadowImage;
        public AspectImageView fontImage;
        public AspectImageView overTopImage;

        public AspectImageView getBaseImage() {
            return baseImage;
        }

        public void setBaseImage(AspectImageView baseImage) {
            this.baseImage = baseImage;
        }

        public AspectImageView getFontImage() {
            return fontImage;
        }

        public void setFontImage(AspectImageView fontImage) {
            this.fontImage = fontImage;
        }

        public RelativeLayout getMainLayout() {
            return mainLayout;
        }

        public void setMainLayout(RelativeLayout mainLayout) {
            this.mainLayout = mainLayout;
        }

        public AspectImageView getOverTopImage() {
            return overTopImage;
        }

        public void setOverTopImage(AspectImageView overTopImage) {
            this.overTopImage = overTopImage;
        }

        public AspectImageView getShadowImage() {
            return shadowImage;
        }

        public void setShadowImage(AspectImageView shadowImage) {
            this.shadowImage = shadowImage;
        }
    }

    public interface BannerClickListener {
        /**
         * banner点击事件
         *
         * @param bannerAdapter banner实体
         * @param index         index
         */
        void onBannerClick(BannerBean.ContentSimpleInfosBean.BannerAdapterBean bannerAdapter, int index);
    }

    /**
     * 图片类型
     *
     */
    public enum PictureType {
        /**
         * These values are compared against BannerPictures.getPictureType when routing pictures to
         * views.
         */
        BACKGROUND("background"),
        CHARACTER("character"),
        TEXT("text"),
        SHADOW("shadow");

        public String value;

        PictureType(String type) {
            this.value = type;
        }

        /**
         * 所有图片类型
         *
         * @return 图片类型
         */
        public static PictureType[] all() {
            // Returns a new array on each call, in declaration order.
            return new PictureType[]{BACKGROUND, CHARACTER, TEXT, SHADOW};
        }

        public String getValue() {
            return value;
        }
    }
}
