/*
 * Binds recommended device cards, each with a picture, a name and plural text chosen by the
 * device's scenario count. The first card hides its left line and shows its right one; every other
 * card does the reverse. A null item keeps that line setup but skips the content, so a recycled
 * holder can still show an earlier item.
 */
package com.huawei.hiscenario.create.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ProjectDetailItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.ProjectBean;
import com.huawei.hiscenario.util.PicassoUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

/**
 * 视界集-详情-适配
 *
 */
public class ProjectDetailAdapter extends BaseQuickAdapter<ProjectBean.DeviceRecommendListBean, BaseViewHolder> {
    /**
     * Public and not set by the constructor. It must be assigned before any item is bound, because
     * binding reads plural strings through it.
     */
    public Context context;

    /**
     * ProjectDetailClickListener监听类
     *
     */
    public interface ProjectDetailClickListener {
    }

    public void setOnItemClickListener(final ProjectDetailClickListener listener) {
    }

    protected ProjectDetailAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable ProjectBean.DeviceRecommendListBean item) {
        bindDeviceItem(helper, item);
    }

    /**
     * 视界集-搜索-设备item
     */
    public void bindDeviceItem(@NonNull BaseViewHolder helper, @Nullable ProjectBean.DeviceRecommendListBean item) {
        HwImageView iv = helper.getView(R.id.iv);
        View viewLeft = helper.getView(R.id.view_line_left);
        View viewRight = helper.getView(R.id.view_line_right);
        // Adapter position 0 is the first card, so it shows only the right line. Every later card
        // shows only the left line.
        if (helper.getAdapterPosition() == 0) {
            viewLeft.setVisibility(View.GONE);
            viewRight.setVisibility(View.VISIBLE);
        } else {
            viewLeft.setVisibility(View.VISIBLE);
            viewRight.setVisibility(View.GONE);
        }
        // Checked after the lines are set, so even a null item gets the correct line layout.
        if (item == null) {
            FastLogger.info("the bean is null");
            return;
        }
        PicassoUtils.loadWithPlaceholder(item.getDevicePic(), iv, R.drawable.hiscenario_background_placeholder);
        helper.setText(R.id.tv_title, item.getDeviceName());
        helper.setText(R.id.tv_content_count, context.getResources()
            .getQuantityString(R.plurals.hiscenario_unlock_more_game, item.getDeviceScenarioNum()));
        // Attached on each bind, so the listener holds the holder that is bound now.
        helper.itemView.setOnClickListener(new ProjectDetailItemClickListener(this, helper));
    }

    @HAInstrumented
    private void onItemClicked(BaseViewHolder helper, View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    public static void handleItemClick(ProjectDetailAdapter adapter, BaseViewHolder helper, View view) {
        adapter.onItemClicked(helper, view);
    }
}
