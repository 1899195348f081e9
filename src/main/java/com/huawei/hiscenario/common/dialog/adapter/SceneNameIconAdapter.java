/*
 * Shows scene icons in a grid where the checked icon is ringed, and reports the tapped icon. Each
 * bind loads the icon image with a fallback drawable and shows or hides the ring from the item's
 * check flag. It also sets the row's accessibility text and click handler. A tap passes the bound
 * item to the optional listener and records the click.
 */
package com.huawei.hiscenario.common.dialog.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.SceneNameIconBean;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.ParaseUrlUtil;

import java.util.List;

public class SceneNameIconAdapter extends BaseQuickAdapter<SceneNameIconBean, BaseViewHolder> {

    public OnIconClickListener iconClickListener;

    public interface OnIconClickListener {
        void onIconClick(SceneNameIconBean sceneNameIcon);
    }

    public SceneNameIconAdapter(List<SceneNameIconBean> data) {
        super(R.layout.hiscenario_dialog_scene_name_icon, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, SceneNameIconBean item) {
        RoundCornerImageView iconIv = helper.getView(R.id.scene_name_icon);
        RoundCornerImageView backgroundRcv = helper.getView(R.id.scene_name_icon_bg);
        RelativeLayout llSceneNameIcon = helper.getView(R.id.ll_scene_name_icon);
        // The URL from the item's url and dark-logo fields is loaded, and the default icon is
        // shown if loading fails.
        GlideUtils.loadWithError(ParaseUrlUtil.getShowUrl(item.getUrl(), item.getLogoDark()), iconIv,
            R.drawable.hiscenario_scene_create_name_default_icon);
        if (item.isCheck()) {
            // A new drawable is built on every checked bind rather than shared between rows.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            // Converted from dp so the ring keeps the same physical size on any screen density.
            drawable.setStroke(SizeUtils.dp2px(2.0F), Color.parseColor("#006CDE"));
            // A 28 dp corner radius, turned into pixels the same way as the 2 dp stroke.
            drawable.setCornerRadius(SizeUtils.dp2px(28.0F));
            backgroundRcv.setBackground(drawable);
            backgroundRcv.setVisibility(View.VISIBLE);
        } else {
            // Hidden with GONE so a recycled view does not keep the ring from an earlier checked
            // item.
            backgroundRcv.setVisibility(View.GONE);
        }
        // Gives screen readers the item's description, since the row shows only an image.
        llSceneNameIcon.setContentDescription(item.getDescription());
        // The handler is replaced on every bind, so it always carries the item now shown in that
        // row.
        llSceneNameIcon.setOnClickListener(v -> handleIconClick(item, v));
    }

    @HAInstrumented
    private void handleIconClick(SceneNameIconBean sceneNameIcon, View view) {
        // Only the item is passed on; the tapped view is used just for analytics.
        if (iconClickListener != null) {
            iconClickListener.onIconClick(sceneNameIcon);
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
