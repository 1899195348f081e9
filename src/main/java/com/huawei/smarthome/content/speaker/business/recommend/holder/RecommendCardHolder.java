/*
 * Shows the recommendation card through a ViewStub taken from the item binding. updateData either
 * hides the stub or makes it visible, which inflates its layout the first time. It then wires the
 * card body to open RecommendSetActivity and the close icon to dismiss the card, each reporting a
 * BI event. Dismissing stores status 1 in DbConfig, clears the bean's show flag, and hides the
 * stub and binding.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendCardBean;
import com.huawei.smarthome.content.speaker.business.recommend.view.RecommendSetActivity;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendCardBinding;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 推荐卡片适配器
 *
 */
public class RecommendCardHolder extends BaseBindingViewHolder<RecommendCardBean, ItemRecommendCardBinding> {

    private static final String TAG = RecommendCardHolder.class.getSimpleName();
    private ViewStub mViewStub;
    /**
     * Set only when a shown bean is bound. A bean with isShow false leaves the previous reference
     * in place.
     */
    private RecommendCardBean mRecommendCardBean;

    public RecommendCardHolder(Context context, View rootView) {
        super(context, rootView);
        ItemRecommendCardBinding binding = getBinding();
        // If the binding or stub is absent, mViewStub stays null, and updateData then does
        // nothing.
        if (binding != null && binding.recommendCardId != null) {
            mViewStub = binding.recommendCardId.getViewStub();
        }
    }

    private void onCloseClick(View view) {
        Log.info(TAG, "onCloseClick");
        // 1 表示推荐卡片已关闭
        DbConfig.set("RECOMMEND_CARD_STATUS", 1);
        if (mRecommendCardBean != null) {
            // Flips the bound bean itself. A later updateData with the same bean then takes the
            // hidden branch.
            mRecommendCardBean.setShow(false);
        }
        getBinding().setIsShow(false);
        if (mViewStub != null) {
            mViewStub.setVisibility(View.GONE);
        }
        BiReportUtil.biReportRecommendOperate("close_card");
    }

    private void onRecommendCardClick(View view) {
        Log.info(TAG, "onRecommendCardClick");
        RecommendSetActivity.startActivity(mContext);
        BiReportUtil.biReportRecommendOperate("click_card");
    }

    @Override
    public void updateData(RecommendCardBean dataBean, int position) {
        // A holder with no stub, or a null bean, leaves the view unchanged.
        if (mViewStub == null || dataBean == null) {
            Log.warn(TAG, "updateData or data is null");
            return;
        }

        if (!dataBean.isShow()) {
            mViewStub.setVisibility(View.GONE);
        } else {
            mRecommendCardBean = dataBean;

            getBinding().setIsShow(true);
            // Setting a ViewStub visible inflates its layout on the first call, so mainLayout's
            // children can be found after this line.
            mViewStub.setVisibility(View.VISIBLE);

            ((ItemRecommendCardBinding) getBinding()).mainLayout.setOnClickListener(
                    view -> {
                        onRecommendCardClick(view);
                        // Sends the click to the analytics auto-collection after the app's own
                        // handler has run.
                        ViewClickInstrumentation.clickOnView(view);
                    });
            // Searched under mainLayout. If the close icon is missing, the card simply has no
            // close action. Each call replaces the previous listeners rather than adding to them.
            ImageView closeImageView = ((ItemRecommendCardBinding) getBinding()).mainLayout.findViewById(
                    R.id.layout_recommend_card_close);

            if (closeImageView != null) {
                closeImageView.setOnClickListener(view -> {
                    onCloseClick(view);
                    ViewClickInstrumentation.clickOnView(view);
                });
            }
        }
    }
}
