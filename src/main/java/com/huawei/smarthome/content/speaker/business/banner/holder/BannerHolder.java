/*
 * Binds a BannerBean's content list to a BannerView carousel placed inside the item's
 * banner_layout container. The constructor builds a first carousel. updateData rebuilds it only
 * when the content list or the screen width has changed since the last bind, and it copies the
 * list into a held field that later comparisons use. setColumnId and setTabName store values that
 * are read at rebuild and click time. setOnResume turns auto-scroll on or off for the current
 * carousel and for the next data set, and a tap on a slide opens its target URL and sends a press
 * report.
 */
package com.huawei.smarthome.content.speaker.business.banner.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.widget.banner.view.BannerView;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 轮播图列表项
 *
 */
public class BannerHolder extends BaseViewHolder<BannerBean> {
    private static final String TAG = BannerHolder.class.getSimpleName();
    private RelativeLayout mBannerLayout;

    private BannerView mBannerView;
    private View mItemView;

    private String mColumnId;
    private String mTabName;

    /**
     * Copy of the last bound content list, compared against incoming data so that an identical
     * rebind is skipped.
     */
    private List<BannerBean.ContentSimpleInfosBean> mContentSimpleInfoListBeans = new ArrayList<>();
    /**
     * Screen width at the last bind. It starts at -1 so that the first updateData fails the width
     * check and binds.
     */
    private float mUpdateScreenWidth = -1.0f;
    /**
     * Auto-scroll state passed to setDataList on the next bind, so a carousel rebuilt while paused
     * stays paused.
     */
    private boolean mIsOnResume = true;

    public BannerHolder(Context context, View itemView) {
        super(context, itemView);
        mItemView = itemView;
        mBannerLayout = this.mItemView.findViewById(R.id.banner_layout);
        initView();
    }

    /**
     * Builds the press report from the tapped slide: its position, the column id it came from, and
     * its id and name, with key_banner_bi_type fixed at "0". A JSON failure is only logged, so
     * reporting never stops the click flow.
     */
    private void biReport(BannerBean.ContentSimpleInfosBean.BannerAdapterBean item, int position) {
        if (item == null) {
            Log.warn(TAG, "biReport item is null");
            return;
        }
        JSONObject contentBIJson = new JSONObject();
        try {
            //点击事件
            contentBIJson.put("key_banner_bi_type", "0");
            contentBIJson.put("key_banner_position", position);
            contentBIJson.put("key_banner_from", mColumnId);
            contentBIJson.put("key_banner_id", item.getId());
            contentBIJson.put("key_banner_title", item.getName());
            BiReportUtil.reportTypeBannerPress(contentBIJson);
        } catch (JSONException e) {
            Log.error(TAG, "biReport json fail");
        }
    }

    private void initView() {
        // A new BannerView is made on every call, so it captures whatever mColumnId holds at that
        // moment. In the constructor that is still null; the rebuild in updateData picks up the
        // value set by setColumnId.
        mBannerView = new BannerView(mContext, mColumnId);
        mBannerView.setOnItemClickListener((item, position) -> {
            // FastClick drops rapid repeat taps, so one tap leads to at most one jump and one
            // report.
            if (FastClick.isFastClick()) {
                return;
            }
            if (item == null) {
                Log.warn(TAG, "onImageClickItem is null");
                return;
            }
            Log.info(TAG, "onImageClickItem +" + item.getName());
            // The tab name, the banner label string and the slide name are passed to the jump as
            // its abTest array.
            String[] abTest = new String[]{mTabName, ResUtil.getInstance().getString(R.string.banner), item.getName()};
            ReactNativeParsesUrlUtil.urlJump(item.getDirectUrl(), item.getName(),
                    "8", abTest);
            biReport(item, position);
        });
        View view = mBannerView.getContentView();
        if (view != null) {
            // Clearing first leaves only the newest carousel view in the container when initView
            // runs again.
            mBannerLayout.removeAllViews();
            mBannerLayout.addView(view);
            // The layout forwards its touch events to the BannerView, which serves as the touch
            // listener.
            mBannerLayout.setOnTouchListener(mBannerView);
        }
    }

    public void setColumnId(String columnId) {
        mColumnId = columnId;
    }

    public void setOnResume(boolean onResume) {
        mIsOnResume = onResume;
        if (mBannerView != null) {
            mBannerView.setAutoScroll(onResume);
        }
    }

    public void setTabName(String tabName) {
        mTabName = tabName;
    }

    @Override
    public void updateData(BannerBean bannerBean, int position) {
        if (bannerBean == null || bannerBean.getContentSimpleInfos() == null) {
            Log.info(TAG, "bannerBean data is error");
            return;
        }
        float screenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        // Example: with the same list and an unchanged width the method returns early. After a
        // rotation the width differs, so even the same list is rebound.
        boolean flagSave = ObjectUtils.isFloatEquals(mUpdateScreenWidth, screenWidth);
        if (ListUtil.isListSame(mContentSimpleInfoListBeans, bannerBean.getContentSimpleInfos())
            && flagSave) {
            Log.info(TAG, "banner data is same");
            return;
        }

        // The carousel and its click listener are recreated before the new list is set, so the old
        // view is replaced rather than refilled.
        initView();
        mUpdateScreenWidth = screenWidth;

        mContentSimpleInfoListBeans.clear();
        // The held list is refilled in place rather than replaced, and this same list object is
        // handed to setDataList.
        mContentSimpleInfoListBeans.addAll(bannerBean.getContentSimpleInfos());
        mBannerView.setDataList(mContentSimpleInfoListBeans, mIsOnResume);
    }
}
