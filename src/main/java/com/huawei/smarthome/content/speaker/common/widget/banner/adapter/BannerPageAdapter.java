/*
 * Builds banner pages for a recycling pager from a list of content items. Each page stacks a base
 * image under character, text and shadow layers. getView reuses a ViewHolder kept in the root
 * view's tag, clears every layer, then binds the item at the position modulo the data size.
 * Binding picks the base URL (a background picture if one exists, otherwise the carousel URL) and
 * fills each overlay layer once. The overlays are shown only after the base image loads. A click
 * on the base image reaches the registered listener when the item has a direct URL.
 */
package com.huawei.smarthome.content.speaker.common.widget.banner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.widget.banner.RecyclingPagerAdapter;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean.ContentSimpleInfosBean.BannerAdapterBean;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerPictures;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.common.widget.banner.view.AspectImageView;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * banner适配器
 */
public class BannerPageAdapter extends RecyclingPagerAdapter {
    private static final String TAG = BannerPageAdapter.class.getSimpleName();

    /**
     * Zero, used as vertical padding, as translation, as the resource argument for overlay loads
     * and as the empty data count.
     */
    private static final int DEFAULT_VALUE = 0;

    private Context mContext;

    private List<ContentSimpleInfosBean> mDataList = new ArrayList<>();

    /**
     * Shown when an item cannot be bound or has no base URL; can be replaced through
     * setDefaultBannerRes.
     */
    private int mDefaultBannerRes = R.drawable.banner_placeholder;

    /**
     * Horizontal padding of every page, chosen once in the constructor from device type and
     * orientation.
     */
    private int mPadding;

    private LayoutInflater mLayoutInflater;

    private OnPagerContentClickListener mListener = null;

    /**
     * Banner页面内容的展示类型
     */
    public enum BannerType {
        /**
         * 背景
         */
        BACKGROUND("background"),
        /**
         * 人物
         */
        CHARACTER("character"),
        /**
         * 文字;
         */
        TEXT("text"),
        /**
         * 阴影；
         */
        SHADOW("shadow");

        /**
         * Compared exactly with BannerPictures.getPictureType to send a picture to its layer.
         */
        private String mValue;

        BannerType(String value) {
            this.mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public BannerPageAdapter(Context context) {
        // With a null context the adapter keeps no context or inflater, so getView returns
        // convertView unchanged and setDataList and setDefaultBannerRes do nothing.
        if (context == null) {
            Log.warn(TAG, "BannerPageAdapter context is null");
            return;
        }
        mContext = context;
        // A pad in landscape uses item_margin6 and a pad in portrait uses item_margin4; any other
        // device uses item_margin12.
        if (AutoScreenColumn.getInstance().isPad()) {
            if (AutoScreenColumn.getInstance().isScreenLandscape()) {//横屏
                mPadding = (int) ResUtil.getInstance().getDimension(R.dimen.item_margin6);
            } else {
                //竖屏
                mPadding = (int) ResUtil.getInstance().getDimension(R.dimen.item_margin4);
            }
        } else {
            mPadding = (int) ResUtil.getInstance().getDimension(R.dimen.item_margin12);
        }
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Binds one item. An index past the list, a null item or a null adapter bean shows the default
     * banner, and resetImage has already hidden the overlays.
     */
    private void checkSetData(final int position, final ViewHolder holder) {
        if (holder == null || holder.mBaseImage == null) {
            return;
        }
        if (position >= mDataList.size()) {
            holder.mBaseImage.setImageResource(mDefaultBannerRes);
            return;
        }
        ContentSimpleInfosBean data = mDataList.get(position);
        if (data == null) {
            holder.mBaseImage.setImageResource(mDefaultBannerRes);
            return;
        }
        BannerAdapterBean bannerAdapter = data.getBannerAdapter();
        if (bannerAdapter == null) {
            holder.mBaseImage.setImageResource(mDefaultBannerRes);
            return;
        }
        // 当前只支持展示大图
        String currentImgUrl = bannerAdapter.getCarouselImgUrl();
        List<BannerPictures> bannerPictures = data.getBannerPictures();
        showBannerPicture(currentImgUrl, bannerPictures, holder);
        if (holder.mBaseImage != null) {
            // The listener is called only when the item has a non-empty direct URL;
            // ViewClickInstrumentation.clickOnView runs on every click.
            holder.mBaseImage.setOnClickListener(view -> {
                if (mListener != null && !ObjectUtils.isEmpty(bannerAdapter.getDirectUrl())) {
                    mListener.onImageClick(bannerAdapter, position);
                }
                ViewClickInstrumentation.clickOnView(view);
            });
        }
    }

    /**
     * An empty tag means the layer has not been filled in this bind, so only the first matching
     * picture per layer is loaded. A later picture of the same type fails every other check and is
     * ignored.
     */
    private boolean isLoadImage(BannerPictures pictures, BannerType type, AspectImageView imageView) {
        return TextUtils.equals(pictures.getPictureType(), type.getValue())
                && !ObjectUtils.isEmpty(pictures.getPictureUrl())
                && ObjectUtils.isEmpty(imageView.getTag());
    }

    private void loadImage(BannerPictures bannerPicture, AspectImageView fontImage) {
        ImageLoadAdapter.loadImageCallback(fontImage, bannerPicture.getPictureUrl(),
                DEFAULT_VALUE, null);
    }

    /**
     * Clears the state left by the previous bind of a recycled view. The tags must be null again,
     * or isLoadImage would skip every overlay on the next bind.
     */
    private void resetImage(final ViewHolder holder) {
        UiUtils.setViewTranslationX(holder.mOverTopImage, DEFAULT_VALUE);
        UiUtils.setViewTranslationX(holder.mFontImage, DEFAULT_VALUE);
        UiUtils.setViewTranslationX(holder.mShadowImage, DEFAULT_VALUE);
        holder.mOverTopImage.setVisibility(View.INVISIBLE);
        holder.mFontImage.setVisibility(View.INVISIBLE);
        holder.mShadowImage.setVisibility(View.INVISIBLE);
        holder.mBaseImage.setImageDrawable(null);
        holder.mOverTopImage.setImageDrawable(null);
        holder.mFontImage.setImageDrawable(null);
        holder.mShadowImage.setImageDrawable(null);
        holder.mBaseImage.setTag(null);
        holder.mOverTopImage.setTag(null);
        holder.mFontImage.setTag(null);
        holder.mShadowImage.setTag(null);
    }

    private void showBannerPicture(
            final String currentImgUrl, final List<BannerPictures> bannerPictures, final ViewHolder holder) {
        String baseUrl = currentImgUrl;
        baseUrl = showOtherBannerPicture(bannerPictures, holder, baseUrl);
        // Without a base URL the overlays stay hidden, even if some were loaded above.
        if (ObjectUtils.isEmpty(baseUrl)) {
            Log.warn(TAG, "banner " + "baseUrl is null");
            holder.mBaseImage.setImageResource(mDefaultBannerRes);

            return;
        }
        // Overlays become visible only when the base image reports success and are hidden on
        // failure, so layers never show over a missing base.
        ImageLoadAdapter.loadImageCallback(holder.mBaseImage, baseUrl, mDefaultBannerRes,
                (loadSuccess) -> {
                    int visibility = (loadSuccess ? View.VISIBLE : View.INVISIBLE);
                    holder.mOverTopImage.setVisibility(visibility);
                    holder.mFontImage.setVisibility(visibility);
                    holder.mShadowImage.setVisibility(visibility);
                });
    }

    private String showOtherBannerPicture(
            final List<BannerPictures> list, final ViewHolder holder, final String baseUrl) {
        // Starts from the carousel URL, and each BACKGROUND picture with a URL replaces it, so the
        // last one wins. For example, [BACKGROUND a, CHARACTER b, BACKGROUND c] loads b into the
        // character layer and returns c.
        String url = baseUrl;
        if (list != null && list.size() > 0) {
            for (BannerPictures pictures : list) {
                if (isLoadImage(pictures, BannerType.CHARACTER, holder.mOverTopImage)) {
                    loadImage(pictures, holder.mOverTopImage);
                    // The tag holds the picture offset as text and also marks the layer as filled.
                    holder.mOverTopImage.setTag(String.valueOf(pictures.getOffset()));
                } else if (isLoadImage(pictures, BannerType.TEXT, holder.mFontImage)) {
                    loadImage(pictures, holder.mFontImage);
                    holder.mFontImage.setTag(String.valueOf(pictures.getOffset()));
                } else if (isLoadImage(pictures, BannerType.SHADOW, holder.mShadowImage)) {
                    loadImage(pictures, holder.mShadowImage);
                    holder.mShadowImage.setTag(String.valueOf(pictures.getOffset()));
                } else if (TextUtils.equals(pictures.getPictureType(), BannerType.BACKGROUND.getValue())
                        && !ObjectUtils.isEmpty(pictures.getPictureUrl())) {
                    url = pictures.getPictureUrl();
                }
            }
        }
        return url;
    }

    @Override
    public int getCount() {
        // A null list, which setDataList(null) can store, counts as empty.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    /**
     * 获取数据个数
     *
     * @return 数据个数
     */
    public int getDataCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    /**
     * 获取banner数据
     *
     * @return banner数据
     */
    public List<ContentSimpleInfosBean> getDataList() {
        return mDataList;
    }

    /**
     * ViewPager then drops and re-creates every existing page on each notifyDataSetChanged, even
     * pages whose item did not change.
     */
    @Override
    public int getItemPosition(Object object) {
        // return POSITION_NONE: 强制刷新
        return POSITION_NONE;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup viewGroup) {
        int position = index;
        // Negative indexes are logged and bound as position 0.
        if (index < 0) {
            Log.warn(TAG, "getView index error");
            position = 0;
        }
        if (mContext == null) {
            Log.warn(TAG, "getView context is null");
            return convertView;
        }
        View baseView = convertView;
        ViewHolder holder;
        // Only views whose tag is a ViewHolder are reused; anything else is replaced by a newly
        // inflated page, and its padding is set once at inflation.
        if (baseView != null && (baseView.getTag() instanceof ViewHolder)) {
            holder = (ViewHolder) baseView.getTag();
        } else {
            holder = new ViewHolder();
            baseView = mLayoutInflater.inflate(R.layout.banner_child_page_layout, viewGroup, false);
            holder.mMainLayout = baseView.findViewById(R.id.item_main_layout);
            holder.mBaseImage = baseView.findViewById(R.id.base_image);
            holder.mShadowImage = baseView.findViewById(R.id.shadow_image);
            holder.mFontImage = baseView.findViewById(R.id.font_image);
            holder.mOverTopImage = baseView.findViewById(R.id.over_top_image);
            holder.mMainLayout.setPadding(mPadding, DEFAULT_VALUE, mPadding, DEFAULT_VALUE);
            baseView.setTag(holder);
        }

        // 重置之前的图片资源
        resetImage(holder);
        // Positions past the list wrap: with 3 items, position 4 binds item 1. With no data the
        // page stays cleared.
        if (getDataCount() != DEFAULT_VALUE) {
            checkSetData(position % getDataCount(), holder);
        }
        return baseView;
    }

    /**
     * 设置banner数据
     *
     * @param dataList 数据list
     */
    public void setDataList(List<ContentSimpleInfosBean> dataList) {
        if (mContext == null) {
            Log.warn(TAG, "setDataList context is null");
            return;
        }
        // Stores the caller's list itself, not a copy, and getDataList returns that same list; a
        // null list makes both counts 0.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 设置默认banner样式
     *
     * @param defaultBannerRes 获取默认banner的资源id
     */
    public void setDefaultBannerRes(@DrawableRes int defaultBannerRes) {
        if (mContext == null) {
            Log.warn(TAG, "setDefaultBannerRes context is null");
            return;
        }
        // Read only when a page is bound, so pages bound after this call use it.
        this.mDefaultBannerRes = defaultBannerRes;
    }

    public void setListener(OnPagerContentClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 设置点击监听器
     */
    public interface OnPagerContentClickListener {
        /**
         * 图片点击监听
         *
         * @param bannerContent banner数据
         * @param position 图片次序
         */
        void onImageClick(final BannerAdapterBean bannerContent, int position);
    }

    /**
     * banner图片ViewHolder
     */
    public static class ViewHolder {
        /**
         * Bottom layer, filled from the background or carousel URL or from the default resource;
         * it also receives the click listener.
         */
        private AspectImageView mBaseImage;
        private AspectImageView mOverTopImage;
        private AspectImageView mFontImage;
        private AspectImageView mShadowImage;
        private RelativeLayout mMainLayout;

        public AspectImageView getFontImage() {
            return mFontImage;
        }

        public AspectImageView getOverTopImage() {
            return mOverTopImage;
        }

        public AspectImageView getShadowImage() {
            return mShadowImage;
        }
    }
}
