/*
 * Hosts a carousel inside the item's banner layout and fills it from a BannerBean's content list.
 * A banner click opens its link through ReactNativeParsesUrlUtil and sends a press event carrying
 * the column id. The holder keeps a copy of the last bound list and the screen width in use.
 * updateData uses them to skip an unchanged rebind, to reuse the carousel when only the data
 * changed, or to rebuild it when the width changed. setColumnId, setTabName and setOnResume store
 * values read later by rebuilds, clicks and data binding.
 */
package com.huawei.smarthome.content.speaker.business.skill.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.widget.banner.view.BannerView;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 轮播图holder
 *
 */
public class SkillBannerHolder extends BaseViewHolder<IDataBean> {
    /**
     * 日志头
     */
    private static final String TAG = "SkillBannerHolder";

    /**
     * 保存已有的数据列表
     */
    private List<BannerBean.ContentSimpleInfosBean> mContentSimpleInfoListBeans = new ArrayList<>();

    /**
     * 项视图
     */
    private View mItemView;

    /**
     * 主轮播图控制view
     */
    private BannerView mBannerView;

    /**
     * 轮播图响应主布局
     */
    private RelativeLayout mMainLayout;

    /**
     * banner 数据来源的栏目id
     */
    private String mColumnId;

    /**
     * 上次加载数据时的屏幕宽度
     */
    private float mUpdateScreenWidth = -1f;

    /**
     * 是否是显示状态
     */
    private boolean mIsOnResume = true;

    /**
     * 用于埋点的tab 标题
     */
    private String mTabName;

    /**
     * 轮播图holder
     *
     * @param context  上下文
     * @param itemView 主布局
     */
    public SkillBannerHolder(Context context, View itemView) {
        super(context, itemView);
        mItemView = itemView;
        initView();
    }

    /**
     * 上报用户点击
     *
     * @param banner banner
     * @param position 点击的位置
     */
    private void biReport(BannerBean.ContentSimpleInfosBean.BannerAdapterBean banner, int position) {
        // A null banner sends no report.
        if (banner == null) {
            Log.warn(TAG, "biReport item is null");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("key_banner_from", mColumnId);
            json.put("key_banner_id", banner.getId());
            json.put("key_banner_title", banner.getName());
            json.put("key_banner_position", position);
            // The position comes straight from the carousel callback, and the bi type is always
            // "0".
            json.put("key_banner_bi_type", "0");
            BiReportUtil.reportTypeBannerPress(json);
        } catch (JSONException e) {
            // On a JSON error nothing is reported; the failure is only logged.
            Log.error(TAG, "biReport json fail");
        }
    }

    private void initView() {
        mMainLayout = mItemView.findViewById(R.id.banner_layout);
        // Clearing first keeps a rebuild from stacking a second carousel view next to the old one.
        mMainLayout.removeAllViews();
        // The carousel gets the column id stored at this moment. Rebuilds in updateData pass
        // whatever setColumnId has stored by then.
        mBannerView = new BannerView(mContext, mColumnId);
        mBannerView.setDefaultBannerRes(R.drawable.banner_placeholder);
        mBannerView.setOnItemClickListener((banner, position) -> {
            // Rapid repeat clicks are dropped before any jump or report happens.
            if (FastClick.isFastClick()) {
                return;
            }
            if (banner == null) {
                Log.warn(TAG, "onImageClick item is null");
                return;
            }
            Log.info(TAG, "onImageClick item +" + banner.getName());
            // The path array joins the tab name from setTabName, the localized banner label and
            // the banner name.
            ReactNativeParsesUrlUtil.urlJump(banner.getDirectUrl(),
                banner.getName(), "9",
                new String[] {mTabName,
                    ResUtil.getInstance().getString(R.string.banner), banner.getName()});
            biReport(banner, position);
        });
        View contentView = mBannerView.getContentView();
        // If the carousel has no content view, the layout stays empty and gets no touch listener.
        if (contentView != null) {
            mMainLayout.addView(contentView);
            // The carousel itself handles touches on the layout, so gestures there reach it.
            mMainLayout.setOnTouchListener(mBannerView);
        }
    }

    public void setColumnId(String columnId) {
        mColumnId = columnId;
    }

    public void setOnResume(boolean onResume) {
        // The flag is stored so that later setDataList calls and rebuilt carousels use the same
        // auto-scroll state.
        mIsOnResume = onResume;
        if (mBannerView != null) {
            mBannerView.setAutoScroll(onResume);
        }
    }

    public void setTabName(String tabName) {
        mTabName = tabName;
    }

    @Override
    public void updateData(IDataBean data, int position) {
        if (data instanceof BannerBean) {
            BannerBean bannerBeanList = (BannerBean) data;
            if (bannerBeanList.getContentSimpleInfos() == null) {
                Log.warn(TAG, "bannerBean data is error");
                return;
            }
            float screenWidth = AutoScreenColumn.getInstance().getScreenWidth();
            // mUpdateScreenWidth starts at -1, so the first bind never counts as the same width
            // and always builds a carousel.
            boolean isNextScreenSame = ObjectUtils.isFloatEquals(mUpdateScreenWidth, screenWidth);
            // Skips rebinding when the new list equals the one held and the width is unchanged.
            if (mContentSimpleInfoListBeans.equals(bannerBeanList.getContentSimpleInfos())
                && isNextScreenSame) {
                Log.info(TAG, "updateData data is same");
                return;
            }
            // After a width change the old carousel is discarded so a new one is created below for
            // the new width.
            if (!isNextScreenSame) {
                mMainLayout.removeAllViews();
                mBannerView = null;
            }
            mUpdateScreenWidth = screenWidth;
            // The list contents are copied into the holder's own list, so the next equality check
            // compares against what was bound.
            mContentSimpleInfoListBeans.clear();
            mContentSimpleInfoListBeans.addAll(bannerBeanList.getContentSimpleInfos());
            // An empty list clears the carousel and returns, while the new width is kept. A later
            // non-empty list then reaches initView and builds a fresh carousel.
            if (mContentSimpleInfoListBeans.size() <= 0 && mMainLayout != null) {
                mMainLayout.removeAllViews();
                mBannerView = null;
                Log.warn(TAG, "updateData data is null");
                return;
            }
            // Same width with new data: the existing carousel is reused and only its list is
            // replaced.
            if (mBannerView != null) {
                Log.warn(TAG, "updateData view =", mContentSimpleInfoListBeans.size());
                mBannerView.setDataList(mContentSimpleInfoListBeans, mIsOnResume);
            } else {
                Log.warn(TAG, "updateData view is null and init=",
                    mContentSimpleInfoListBeans.size());
                // initView creates and attaches a new carousel, so mBannerView is set again before
                // setDataList runs.
                initView();
                mBannerView.setDataList(mContentSimpleInfoListBeans, mIsOnResume);
            }
        } else {
            // Beans that are not a BannerBean leave the carousel and the stored list unchanged.
            Log.warn(TAG, "updateData other data");
        }
    }
}
