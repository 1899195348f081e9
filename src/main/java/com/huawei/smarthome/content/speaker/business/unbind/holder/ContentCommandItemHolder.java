/*
 * Binds one content card in the horizontal recommendation row and handles taps on it. The
 * constructor rounds the cover image's corners. The three-argument updateData sets the click
 * handler, the card data, the nested banner data and the first and last flags, while the
 * two-argument version sets only the card data. A tap checks the network, opens WebViewActivity
 * with the item's link and then sends a press report with the item's id, name and position.
 */
package com.huawei.smarthome.content.speaker.business.unbind.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.unbind.view.WebViewActivity;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemCommandSmallBinding;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述
 * 深化推荐列表
 */
public class ContentCommandItemHolder
    extends BaseBindingViewHolder<BannerBean.ContentSimpleInfosBean, ItemCommandSmallBinding> {
    private static final String TAG = ContentCommandItemHolder.class.getSimpleName();

    /**
     * 构造函数
     *
     * @param context context
     * @param view view
     */
    public ContentCommandItemHolder(Context context, View view) {
        super(context, view);
        // The corner radius is the radius_8 dimension resource converted to a pixel offset.
        UiUtils.viewRoundContent(getBinding().itemHuaweiCommandLiteCover,
            ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
    }

    /**
     * 点击事件上报
     *
     * @param item     数据
     * @param position 位置
     */
    private void biReport(BannerBean.ContentSimpleInfosBean item, int position) {
        if (item == null || item.getBannerAdapter() == null) {
            Log.warn(TAG, "biReport item is null");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // This source value differs from the one the large banner carousel reports, so reports
            // from the two placements can be told apart.
            json.put("key_banner_from", "301002");
            json.put("key_banner_id", item.getBannerAdapter().getId());
            json.put("key_banner_title", item.getBannerAdapter().getName());
            json.put("key_banner_bi_type", "0");
            json.put("key_banner_position", position);
            BiReportUtil.reportTypeBannerPress(json);
        } catch (JSONException exception) {
            Log.error(TAG, "biReport json fail");
        }
    }

    /**
     * 项点击事件
     *
     * @param view     view
     * @param item     item
     * @param position position
     */
    private void onItemClick(View view, BannerBean.ContentSimpleInfosBean item, int position) {
        // Items without banner data have no link to open, so the tap does nothing and shows no
        // toast.
        if (item == null || item.getBannerAdapter() == null) {
            // 数据为空
            return;
        }
        // A connected type of -1 means no network; the tap is refused before any screen opens or
        // any report is sent.
        if (NetworkUtil.getConnectedType() == -1) {
            Log.warn(TAG, "no network");
            ToastUtil.showToast(R.string.network_not_available);
            return;
        }

        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("DirUrl", item.getBannerAdapter().getDirectUrl());
        ActivityUtil.startActivity(mContext, intent);
        // The report follows the launch, so a tap that fails either check above is never reported.
        biReport(item, position);
    }

    /**
     * updateData
     *
     * @param item     item
     * @param position position
     */
    @Override
    public void updateData(BannerBean.ContentSimpleInfosBean item, int position) {
        if (item == null) {
            return;
        }
        // This overload sets only the card data; the click handler and the first and last flags
        // keep whatever an earlier binding of this holder set.
        getBinding().setRankingItem(item);
        getBinding().executePendingBindings();
    }

    /**
     * updateData
     *
     * @param item     item
     * @param position position
     * @param size     size
     */
    @Override
    public void updateData(BannerBean.ContentSimpleInfosBean item, int position, int size) {
        if (item == null) {
            return;
        }
        // The listener captures this item and position, so it is replaced on every bind to keep
        // taps tied to the card currently shown.
        getBinding().setOnItemClickListener(view -> {
            onItemClick(view, item, position);
            ViewClickInstrumentation.clickOnView(view);
        });
        getBinding().setRankingItem(item);
        getBinding().setRankingItem1(item.getBannerAdapter());
        // The flags mark the ends of the row: with size 5, position 0 is first and position 4 is
        // last, and with size 1 the single card is both.
        getBinding().setIsFirst(position == 0);
        getBinding().setIsLast(position == (size - 1));
        // 立即执行绑定
        getBinding().executePendingBindings();
    }
}
