/*
 * Binds the closing button of the recommendation list. On each bind its width is clamped to the
 * button limits of the screen-column metrics. A tap opens the recommendation settings screen and
 * reports a click_bottom_button event.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.business.recommend.view.RecommendSetActivity;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendEndViewBinding;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

/**
 * 标题推荐跳转标题设置holder
 *
 */
public class RecommendSetHolder extends BaseBindingViewHolder<IDataBean, ItemRecommendEndViewBinding> {
    public RecommendSetHolder(Context context, View view) {
        super(context, view);
        // The listener is installed once here rather than in updateData, because its action does
        // not depend on the bound bean. The local handler runs before the analytics
        // instrumentation call.
        getBinding().setOnClickListener(v -> {
            onClickListener(v);
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    private void onClickListener(View view) {
        RecommendSetActivity.startActivity(mContext);
        BiReportUtil.biReportRecommendOperate("click_bottom_button");
    }

    @Override
    public void updateData(IDataBean bean, int viewType) {
        // The bean is ignored and only sizing happens on bind. Limits are read fresh from
        // AutoScreenColumn, so a rebound holder picks up new values after a screen change.
        getBinding().setMaxWidth(AutoScreenColumn.getInstance().getHwButtonMaxWidth());
        getBinding().setMinWidth(AutoScreenColumn.getInstance().getHwButtonMinWidth());
    }
}
