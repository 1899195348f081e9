/*
 * Builds and drives a swipeable banner carousel: the constructor inflates a layout with a pager,
 * an indicator row and a container, then wires a cyclic pager helper, a page adapter and a page
 * change listener. setDataList hands items to the adapter, picks the preload and touch settings,
 * refreshes the phone indicator, shows the banner and decides whether auto scroll is allowed, and
 * setAutoScroll does nothing until that decision is made. On phones a page transformer shifts the
 * layered images of each page for a parallax effect. It does this from the primary page's position
 * and a scroll direction that the listener resets to NORMAL when the pager settles. Each page
 * selection updates the indicator dots and sends an analytics report, unless it repeats the last
 * reported index.
 */
package com.huawei.smarthome.content.speaker.common.widget.banner.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ValueUtils;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.common.widget.banner.adapter.BannerPageAdapter;
import com.huawei.smarthome.content.speaker.common.widget.banner.interfaces.ParamCallback;
import com.huawei.smarthome.content.speaker.common.widget.banner.utils.CyclicViewPagerHelper;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * banner controller
 *
 */
public class BannerView implements View.OnTouchListener, ParamCallback {
    private static final String TAG = BannerView.class.getSimpleName();

    private static final int DEFAULT_VALUE = 0;

    /**
     * Phone preload value, one page on each side; on phones it is also the lowest non-zero value
     * reSetOffscreenPageLimit gives.
     */
    private static final int PHONE_BANNER_OFFSET = 1;

    /**
     * On tablets the portrait and landscape values serve both as the preload count and as the
     * minimum item count for auto scroll.
     */
    private static final int PORT_BANNER_OFFSET = 3;

    private static final int LAND_BANNER_OFFSET = 4;

    /**
     * -1 means nothing has been selected or reported yet, so index 0 is never mistaken for a
     * repeat.
     */
    private static final int DEFAULT_LAST_SELECTED_POSITION = -1;

    /**
     * Phones need at least two items before auto scroll is enabled.
     */
    private static final int PHONE_MIN_AUTO_SCROLL_SIZE = 2;

    private RelativeLayout mBannerLayout;

    private CyclicViewPagerHelper mCyclicViewPagerHelper;

    private RecentlyPageView mRecommendPageView;

    /**
     * Holds the last data index in onPageSelected that passed the list index check.
     */
    private int mLastSelectedPosition = DEFAULT_LAST_SELECTED_POSITION;

    private BannerPageAdapter mAdapter;

    private Context mContext;

    private View mContentView;

    private String mColumnId;

    /**
     * Starts at the portrait value, is replaced in initViews and again in reSetOffscreenPageLimit,
     * and 0 means too few items, which turns off touch in setDataList.
     */
    private int mOffscreenPageLimit = PORT_BANNER_OFFSET;

    private int minAutoScrollSize = PHONE_MIN_AUTO_SCROLL_SIZE;

    private IndicatorLayout mIndicatorLayout;

    /**
     * 滚动方向
     */
    public enum ScrollDirection {
        LEFT, RIGHT, NORMAL
    }

    /**
     * Shared by the transformer, which sets LEFT or RIGHT while the primary page moves, and the
     * listener, which resets it at idle.
     */
    private ScrollDirection mScrollDirection = ScrollDirection.NORMAL;

    /**
     * Position the primary page had in its latest transform call, used as the reference for the
     * other pages.
     */
    private float mPrimaryPosition = 0;

    /**
     * Written only by setDataList and read by setAutoScroll as a gate.
     */
    private boolean isSupportAutoScroll = false;

    /**
     * The last data index sent to biReport; it is never reset, so a new list whose first selection
     * has the same index is not reported.
     */
    private int mLastReportPosition = DEFAULT_LAST_SELECTED_POSITION;

    /**
     * 构造函数初始化
     *
     * @param context  图片加载的mContext
     * @param columnId 页面的columnId
     */
    public BannerView(Context context, String columnId) {
        if (null == context) {
            Log.warn(TAG, "BannerView context is null");
            // Falls back to the application context so initViews still inflates the layout.
            mContext = AarApp.getContext();
        } else {
            this.mContext = context;
        }
        this.mColumnId = columnId;
        // Must come after mContext is assigned, since initViews returns early without it.
        initViews();
    }

    private void biReport(BannerBean.ContentSimpleInfosBean item, int curRealPosition) {
        if (item == null || item.getBannerAdapter() == null) {
            Log.warn(TAG, "biReport item is null");
            return;
        }
        // Consecutive duplicates are dropped here, so selecting the same data index twice in a row
        // sends only one report.
        if (mLastReportPosition == curRealPosition) {
            return;
        }
        // Stored before the JSON is built, so a JSONException still marks this index as reported.
        mLastReportPosition = curRealPosition;
        BannerBean.ContentSimpleInfosBean.BannerAdapterBean adapter = item.getBannerAdapter();
        JSONObject data = new JSONObject();
        try {
            data.put("key_banner_from", mColumnId);
            data.put("key_banner_id", adapter.getId());
            data.put("key_banner_title", adapter.getName());
            data.put("key_banner_bi_type", "1");
            data.put("key_banner_position", curRealPosition);
            BiReportUtil.reportTypeBannerPress(data);
        } catch (JSONException e) {
            Log.error(TAG, "biReport json fail");
        }
    }

    /**
     * 检查指示点
     *
     * @param position 指示点位置
     */
    private void checkIndicator(int position) {
        if (null == mIndicatorLayout) {
            Log.warn(TAG, "setIndicatorCurrentIndex mIndicatorLayout null");
            return;
        }
        mIndicatorLayout.setSelectedIndex(position);
    }

    /**
     * 获取实际位置
     *
     * @param position 位置
     * @return 实际位置
     */
    private int getRealCurRecommendPos(int position) {
        // Wraps an adapter position into the data range, for example position 7 with 5 items gives
        // 2. An empty list returns 0 instead of dividing by zero.
        int dataCount = getDataCount();
        if (dataCount == 0) {
            return 0;
        }
        return (position) % dataCount;
    }

    private void initViews() {
        if (null == mContext) {
            Log.warn(TAG, "initViews mContext is null");
            return;
        }
        // One inflated tree holds the pager, dots and container, and getContentView hands it to
        // the caller.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.banner_page_layout, null);
        mBannerLayout = mContentView.findViewById(R.id.rl_banner);
        mRecommendPageView = mContentView.findViewById(R.id.banner_pageview);
        mIndicatorLayout = mContentView.findViewById(R.id.banner_dot);
        int margin;
        // Tablet values depend on orientation only when the view is created, and the dots are
        // hidden on tablets.
        if (AutoScreenColumn.getInstance().isPad()) {
            mOffscreenPageLimit = (AutoScreenColumn.getInstance().isScreenLandscape())
                    ? LAND_BANNER_OFFSET
                    : PORT_BANNER_OFFSET;
            minAutoScrollSize = (AutoScreenColumn.getInstance().isScreenLandscape())
                    ? LAND_BANNER_OFFSET
                    : PORT_BANNER_OFFSET;
            margin = (int) ((AutoScreenColumn.getInstance().isScreenLandscape())
                    ? ResUtil.getInstance().getDimension(R.dimen.item_margin18)
                    : ResUtil.getInstance().getDimension(R.dimen.item_margin12));
            mIndicatorLayout.setVisibility(View.GONE);
        } else {
            mOffscreenPageLimit = PHONE_BANNER_OFFSET;
            minAutoScrollSize = PHONE_MIN_AUTO_SCROLL_SIZE;
            margin = (int) ResUtil.getInstance().getDimension(R.dimen.item_margin0);
            // The parallax transformer is installed only on phones, so page offsets are applied
            // only there.
            mRecommendPageView.setPageTransformer(false, mBannerPagerTransformer);
            mIndicatorLayout.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams params = mRecommendPageView.getLayoutParams();
        // The start margin is applied only when the pager sits in a RelativeLayout, otherwise it
        // keeps its layout margin.
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.setMarginStart(margin);
            mRecommendPageView.setLayoutParams(layoutParams);
        }

        mAdapter = new BannerPageAdapter(mContext);
        // The helper gets this object as its ParamCallback, so it can read getOffscreenPageLimit,
        // and it needs the adapter made first.
        mCyclicViewPagerHelper = new CyclicViewPagerHelper(mRecommendPageView, mAdapter, this);
        mCyclicViewPagerHelper.setOutPageChangeListener(mPageChangeListener);
    }

    private boolean isCanSetDataList(List<BannerBean.ContentSimpleInfosBean> channelItems) {
        if (null == mContext || null == mAdapter) {
            Log.warn(TAG, "isCanSetDataList context is null");
            return false;
        }
        if (null == channelItems || channelItems.size() == 0) {
            Log.warn("isCanSetDataList data list is null");
            return false;
        }
        return true;
    }

    /**
     * 是否是有效的
     *
     * @param position 位置
     * @return 是否是有效的
     */
    private boolean isValidPosition(float position) {
        // Returns true for pages too far from the center, which the transformer then skips. It
        // reads the pager's own limit, which setDataList sets to the item count, so with 3 items
        // any page at |position| of 3 or more is skipped.
        return position <= -mRecommendPageView.getOffscreenPageLimit()
                || position >= mRecommendPageView.getOffscreenPageLimit();
    }

    private void offsetPage(View pageView, float ratio) {
        // A page not yet laid out has width 0, so there is nothing to scale the shift by.
        if (pageView == null || pageView.getWidth() <= 0) {
            return;
        }
        Object element = pageView.getTag();
        if (!(element instanceof BannerPageAdapter.ViewHolder)) {
            return;
        }
        // Each of the three image layers is shifted by ratio times page width times its own
        // factor.
        int width = pageView.getWidth();
        BannerPageAdapter.ViewHolder viewHolder = (BannerPageAdapter.ViewHolder) element;
        AspectImageView overTopImage = viewHolder.getOverTopImage();
        setImageViewTransX(ratio, width, overTopImage, "get overTopImageTrans error");
        AspectImageView fontImage = viewHolder.getFontImage();
        setImageViewTransX(ratio, width, fontImage, "get fontImageTag error");
        AspectImageView shadowImage = viewHolder.getShadowImage();
        setImageViewTransX(ratio, width, shadowImage, "get blurImageTag error");
    }

    private void reSetOffscreenPageLimit(List<BannerBean.ContentSimpleInfosBean> list) {
        // For example a phone with one item, or a landscape tablet with three, falls below the
        // minimum and gets 0.
        if (list.size() >= minAutoScrollSize) {
            if (AutoScreenColumn.getInstance().isPad()) {
                mOffscreenPageLimit = (AutoScreenColumn.getInstance().isScreenLandscape())
                        ? LAND_BANNER_OFFSET
                        : PORT_BANNER_OFFSET;
            } else {
                mOffscreenPageLimit = 1;
            }
        } else {
            mOffscreenPageLimit = 0;
        }
    }

    private void refreshIndicator(int getDataCount) {
        if (null == mAdapter || null == mCyclicViewPagerHelper) {
            Log.warn(TAG, "getSelectedIndex mAdapter or mCyclicViewPagerHelper null");
            return;
        }
        // The dot count is set before the current index is selected, so the index falls inside the
        // new range.
        setIndicatorDotNumber(getDataCount);
        checkIndicator(getRealCurRecommendPos(mAdapter.convert(mCyclicViewPagerHelper.getCurrentItem())));
    }

    private void setImageViewTransX(float ratio, int width, AspectImageView imageView, String message) {
        if (imageView == null) {
            Log.warn(TAG, "setImageViewTransX imageView is null");
            return;
        }
        Object downImageTrans = imageView.getTag();
        // The tag holds the layer's shift factor as a string. For ratio 0.5, width 1000 and tag
        // "0.2", the translation is 100 pixels.
        if (!(downImageTrans instanceof String)) {
            return;
        }
        try {
            UiUtils.setViewTranslationX(imageView, ratio * width * Float.parseFloat((String) downImageTrans));
        } catch (NumberFormatException exception) {
            // A tag that does not parse leaves the view where it is and logs the caller's message.
            Log.error(TAG, message);
        }
    }

    /**
     * start
     */
    private void startAutoScroll() {
        if (null != mRecommendPageView) {
            mRecommendPageView.startAutoScroll();
        }
    }

    /**
     * stop
     */
    private void stopAutoScroll() {
        if (null != mRecommendPageView) {
            mRecommendPageView.stopAutoScroll();
        }
    }

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            // Resetting at idle lets the transformer set the direction afresh on the next drag.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                mScrollDirection = ScrollDirection.NORMAL;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mAdapter == null) {
                return;
            }
            // The pager position is converted to its data index before it is reported.
            // Duplicate reports of the same position are dropped inside biReport.
            int reportPosition = getRealCurRecommendPos(mAdapter.convert(position));
            if (mAdapter.getDataList() != null && mAdapter.getDataList().size() > 0 && mAdapter.getDataList()
                    .size() > reportPosition) {
                BannerBean.ContentSimpleInfosBean item = mAdapter.getDataList().get(reportPosition);
                biReport(item, reportPosition);
            }
            // Same conversion as reportPosition, repeated for the indicator path.
            int selectedPosition = mAdapter.convert(position);
            int curRealPosition = getRealCurRecommendPos(selectedPosition);
            // mLastSelectedPosition changes only for an index that lies inside the current list.
            if (ValueUtils.isIndexValid(mAdapter.getDataList(), curRealPosition)) {
                if (curRealPosition != mLastSelectedPosition) {
                    mLastSelectedPosition = curRealPosition;
                }
            }
            // The dots follow every selection, even when the index check above failed.
            checkIndicator(curRealPosition);
        }
    };

    private final ViewPager.PageTransformer mBannerPagerTransformer = (pageView, position) -> {
        // Skips pages outside the range set by isValidPosition.
        if (isValidPosition(position)) {
            return;
        }
        // The primary page sets the direction. In left-to-right layout, position 0.3 means RIGHT
        // with ratio 0.3, while a negative position means LEFT with ratio 0, so the page is not
        // shifted.
        if (pageView == mCyclicViewPagerHelper.getPrimaryItem()) {
            if (position <= 0) {
                mScrollDirection = ScrollDirection.LEFT;
                float ratio = DensityUtils.isRtl() ? -Math.abs(position) : 0;
                offsetPage(pageView, ratio);
            } else {
                mScrollDirection = ScrollDirection.RIGHT;
                float ratio = DensityUtils.isRtl() ? 0 : Math.abs(position);
                offsetPage(pageView, ratio);
            }
            // Saved for the transform calls on the other pages that come after this one.
            mPrimaryPosition = position;
        }
        // Right-to-left while moving RIGHT: a page behind the primary gets |primary| - 1, for
        // example primary -0.3 gives -0.7.
        if ((DensityUtils.isRtl() && mScrollDirection == ScrollDirection.RIGHT && position < mPrimaryPosition)) {
            float primary = Math.abs(mPrimaryPosition) - 1;
            offsetPage(pageView, primary);
            return;
        }
        // Left-to-right while moving LEFT: a page ahead of the primary gets 1 - |primary|, for
        // example primary -0.3 gives 0.7.
        if (!DensityUtils.isRtl() && mScrollDirection == ScrollDirection.LEFT && position > mPrimaryPosition) {
            float primary = 1 - Math.abs(mPrimaryPosition);
            offsetPage(pageView, primary);
            return;
        }
        // Any other page behind the primary has its layers set back to 0.
        if (position < mPrimaryPosition) {
            offsetPage(pageView, 0);
        }
    };

    /**
     * 获取内容视图
     *
     * @return 内容视图
     */
    public View getContentView() {
        return mContentView;
    }

    /**
     * 获取数据的条数
     *
     * @return 数据的条数
     */
    public int getDataCount() {
        // A null list from the adapter counts as 0 items.
        if (mAdapter.getDataList() == null) {
            return 0;
        }
        return mAdapter.getDataList().size();
    }

    /**
     * 获得预加载的页数
     *
     * @return 左右预加载的页数
     */
    @Override
    public int getOffscreenPageLimit() {
        // The ParamCallback value the helper reads. It comes from initViews or
        // reSetOffscreenPageLimit.
        return mOffscreenPageLimit;
    }

    /**
     * 获取选中指示点位置
     *
     * @return 选中的位置
     */
    public int getSelectedIndex() {
        if (null == mAdapter || null == mCyclicViewPagerHelper) {
            Log.warn(TAG, "getSelectedIndex mAdapter or mCyclicViewPagerHelper null");
            return 0;
        }
        // adapter.convert is applied first and the wrap second, the same order used in
        // onPageSelected.
        return getRealCurRecommendPos(mAdapter.convert(mCyclicViewPagerHelper.getCurrentItem()));
    }

    /**
     * 配置变化时刷新adapter
     */
    public void onConfigurationChanged() {
        if (null != mAdapter) {
            // Rebinds the pages only; the tablet limits and margins from initViews are not
            // recomputed.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (mRecommendPageView == null) {
            Log.info(TAG, "onTouch mRecommendPageView is null");
            return false;
        }
        motionEvent.setLocation(motionEvent.getX(), motionEvent.getY());
        // Forwards touches from the view this listener is attached to into the pager, so swipes
        // there move the banner.
        return mRecommendPageView.dispatchTouchEvent(motionEvent);
    }

    /**
     * 开始或停止自动轮播
     *
     * @param isAutoScroll 是否自动轮播
     */
    public void setAutoScroll(boolean isAutoScroll) {
        if (mContext == null) {
            Log.warn(TAG, "setAutoScroll context is null");
            return;
        }
        // Requests are ignored until setDataList has found enough items.
        if (!isSupportAutoScroll) {
            return;
        }
        Log.info(TAG, "setAutoScroll " + isAutoScroll);
        if (isAutoScroll) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    /**
     * 更新列表,刷新adapter
     *
     * @param dataList       列表数据
     * @param isStartAutoSCL true自动轮播
     */
    public void setDataList(List<BannerBean.ContentSimpleInfosBean> dataList, boolean isStartAutoSCL) {
        if (!isCanSetDataList(dataList)) {
            return;
        }
        if (mAdapter == null || mCyclicViewPagerHelper == null) {
            Log.warn(TAG, "mAdapter or mCyclicViewPagerHelper is null");
            return;
        }
        // Auto scroll is stopped before the data is swapped; this has an effect only if a previous
        // list had enabled it.
        setAutoScroll(false);
        // Computed before the helper is updated, so getOffscreenPageLimit already reflects the new
        // list.
        reSetOffscreenPageLimit(dataList);
        mAdapter.setDataList(dataList);
        mCyclicViewPagerHelper.updateAdapter(mAdapter);
        if (mRecommendPageView != null) {
            // The pager keeps every item's page alive, while mOffscreenPageLimit is used here only
            // as the touch switch.
            mRecommendPageView.setOffscreenPageLimit(dataList.size());
            // With too few items the limit is 0 and swiping is turned off.
            mRecommendPageView.setCanTouch(mOffscreenPageLimit != 0);
        }
        // The dots are refreshed only on phones, since initViews hides them on tablets.
        if (!AutoScreenColumn.getInstance().isPad()) {
            refreshIndicator(getDataCount());
        }
        UiUtils.setVisibility(mBannerLayout, true);
        // For example 2 items are enough on a phone, while a portrait tablet needs 3 and a
        // landscape tablet needs 4.
        if (dataList.size() >= minAutoScrollSize) {
            isSupportAutoScroll = true;
            setAutoScroll(isStartAutoSCL);
        } else {
            isSupportAutoScroll = false;
        }
    }

    /**
     * 设置默认banner图片资源
     *
     * @param resourceId 资源id
     */
    public void setDefaultBannerRes(@DrawableRes int resourceId) {
        if (null == mAdapter) {
            Log.warn(TAG, "setDefaultBannerRes mAdapter is null");
            return;
        }
        mAdapter.setDefaultBannerRes(resourceId);
    }

    /**
     * 设置factor
     *
     * @param factor 设置factor
     */
    public void setFactor(float factor) {
        if (mRecommendPageView != null) {
            mRecommendPageView.setFactor(factor);
        }
    }

    /**
     * 设置轮播指示点个数
     *
     * @param dotNumber 轮播指示点个数
     */
    public void setIndicatorDotNumber(int dotNumber) {
        if (null == mIndicatorLayout) {
            Log.warn(TAG, "setIndicatorCurrentIndex setIndicatorDotNumber null");
            return;
        }
        mIndicatorLayout.setIndicatorDotNumber(dotNumber);
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(BannerPageAdapter.OnPagerContentClickListener listener) {
        // A listener given before the adapter exists is dropped.
        if (mAdapter != null) {
            mAdapter.setListener(listener);
        }
    }
}
