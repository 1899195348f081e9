/*
 * Shows a carousel of banner images inside a list row and routes taps either to a shop detail page
 * or to an in-app web page. initView clears the row's layout, builds a fresh BannerView into it
 * and registers the tap handler. updateData copies the incoming content list into a held list; it
 * clears the row and drops the banner when that list is empty, and rebuilds the banner through
 * initView if an earlier update dropped it. setOnResume switches automatic scrolling on or off for
 * the current banner.
 */
package com.huawei.smarthome.content.speaker.business.unbind.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.unbind.view.WebViewActivity;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.widget.banner.view.BannerView;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function[Banner 封装一些banner操作，初始化view，更新数据]
 *
 */
public class CommandBannerHolder extends BaseViewHolder<BannerBean> {
    private static final String TAG = CommandBannerHolder.class.getSimpleName();
    /**
     * Passed to setFactor as the banner's width-to-height ratio.
     */
    private static final float BANNER_FACTOR = 1.12f;
    /**
     * updateData compares the held list size with this value, so a size of 0 counts as empty.
     */
    private static final int DEFAULT_VALUE = 0;

    private BannerView mBannerView;
    private RelativeLayout mMainLayout;

    /**
     * Held between updates so that an update carrying an equal list can be skipped; its contents
     * are passed to the banner view whenever they change.
     */
    private List<BannerBean.ContentSimpleInfosBean> mContentSimpleInfoListBeans = new ArrayList<>();

    private View mItemView;

    public CommandBannerHolder(Context context, View itemView) {
        super(context, itemView);
        mItemView = itemView;
        initView();
    }

    /**
     * 点击事件上报
     *
     * @param item     数据
     * @param position 位置
     */
    private void biReport(BannerBean.ContentSimpleInfosBean.BannerAdapterBean item, int position) {
        if (item == null) {
            Log.warn(TAG, "biReport item is null");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // This source value is the same one passed to the BannerView constructor in initView,
            // tying the report to this carousel.
            json.put("key_banner_from", "301001");
            json.put("key_banner_id", item.getId());
            json.put("key_banner_title", item.getName());
            json.put("key_banner_bi_type", "0");
            json.put("key_banner_position", position);
            BiReportUtil.reportTypeBannerPress(json);
        } catch (JSONException exception) {
            Log.error(TAG, "biReport json fail");
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        mMainLayout = mItemView.findViewById(R.id.banner_layout);
        // Clearing first leaves exactly one banner in the layout when initView runs again after
        // updateData has dropped the previous one.
        mMainLayout.removeAllViews();
        // 创建Banner的部件
        mBannerView = new BannerView(mContext, "301001");
        // 设置默认图片
        mBannerView.setDefaultBannerRes(R.drawable.squarebanner);
        // 设置宽高比
        mBannerView.setFactor(BANNER_FACTOR);
        View bannerView = mBannerView.getContentView();
        if (bannerView != null) {
            mMainLayout.addView(bannerView);
            // 触摸事件交给Banner处理
            mMainLayout.setOnTouchListener(mBannerView);
        }

        mBannerView.setOnItemClickListener((item, position) -> {
            if (item == null || mContext == null) {
                Log.warn(TAG, "onImageClick item or mContext is null");
                return;
            }
            Log.info(TAG, "onImageClick item +" + item.getName());
            String directUrl = item.getDirectUrl();
            String ailifeVmallDomain = DomainConfig.getInstance().getProperty("domain_ailife_vmall");
            // Taps with no target link, or made while the shop domain is not configured, are
            // ignored and not reported.
            if (TextUtils.isEmpty(directUrl) || TextUtils.isEmpty(ailifeVmallDomain)) {
                return;
            }

            // The report is sent only once both values are known to be present, and before a
            // destination is chosen.
            biReport(item, position);

            // A link that begins with the configured shop domain opens the shop detail screen; any
            // other link opens WebViewActivity with the link under the DirUrl extra.
            if (directUrl.startsWith(ailifeVmallDomain)) {
                JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(mContext, directUrl);
                return;
            }
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("DirUrl", directUrl);
            ActivityUtil.startActivity(mContext, intent);
        });
    }

    /**
     * 恢复动画
     *
     * @param scrollFlag scrollFlag
     */
    public void setOnResume(boolean scrollFlag) {
        // 恢复动画播放
        if (mBannerView != null) {
            mBannerView.setAutoScroll(scrollFlag);
        }
    }

    /**
     * updateData
     *
     * @param item     item
     * @param position position
     */
    @Override
    public void updateData(BannerBean item, int position) {
        // 数据未变化时不重新赋值
        if (item != null && item.getContentSimpleInfos() != null) {
            // Only a list equal to the one held is treated as unchanged and skipped.
            if (mContentSimpleInfoListBeans.equals(item.getContentSimpleInfos())) {
                return;
            }
            // Clearing and then copying keeps the held list as this holder's own object rather
            // than the caller's list.
            mContentSimpleInfoListBeans.clear();
            mContentSimpleInfoListBeans.addAll(item.getContentSimpleInfos());
        }

        // banner数据为空，进行清理操作
        if (mContentSimpleInfoListBeans.size() <= DEFAULT_VALUE && mMainLayout != null) {
            mMainLayout.removeAllViews();
            // Setting the banner to null makes the next non-empty update rebuild it through
            // initView.
            mBannerView = null;
            Log.warn(TAG, "updateData mContentSimpleInfoListBeans is null");
            return;
        }

        if (mBannerView != null) {
            mBannerView.setDataList(mContentSimpleInfoListBeans, true);
        } else {
            Log.warn(TAG, "updateData mBannerView is null and init");
            // initView assigns a new banner view, which gives the following setDataList call a
            // non-null target.
            initView();
            mBannerView.setDataList(mContentSimpleInfoListBeans, true);
        }
    }
}
