/*
 * Binds theme recommendation cards showing a thumbnail, title, tag, like count, usage count and
 * like icon. The first card's tag uses one background shape and every later card uses the red
 * shape. The last card hides its bottom view. A null item returns before any view is touched, so a
 * recycled holder keeps its earlier content. Like and item clicks reach the private handlers
 * through the static handle methods, and the handlers only record the click.
 */
package com.huawei.hiscenario.create.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ProjectSeeItemClickListener;
import cafebabe.LikeClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ImageViewRids;
import com.huawei.hiscenario.service.bean.discovery.ProjectBean;
import com.huawei.hiscenario.util.PicassoUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

/**
 * 视界集-详情-适配
 *
 */
public class ProjectSeeAdapter extends BaseQuickAdapter<ProjectBean.ThemeRecommendListBean, BaseViewHolder> {
    /**
     * ProjectSeeClickListener监听类
     *
     */
    public interface ProjectSeeClickListener {
    }

    public void setOnItemClickListener(final ProjectSeeClickListener listener) {
    }

    protected ProjectSeeAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable ProjectBean.ThemeRecommendListBean item) {
        bindThemeItem(helper, item);
    }

    /**
     * 视界集-详情-item
     *
     */
    public void bindThemeItem(@NonNull BaseViewHolder helper, @Nullable ProjectBean.ThemeRecommendListBean item) {
        // Returns before any view changes, so a recycled row keeps the previous card's content.
        if (item == null) {
            FastLogger.info("the bean == null,and return it ");
            return;
        }
        ImageViewRids iv = helper.getView(R.id.iv);
        View viewBottom = helper.getView(R.id.view_bottom);
        iv.setType(3);
        // Used both to pick the tag background and to detect the last card.
        int currentPosition = helper.getAdapterPosition();
        View tv = helper.getView(R.id.tv_see_way);
        // Position 0 gets the plain tag shape; every other position gets the red one.
        Drawable bg = helper.itemView
            .getResources()
            .getDrawable(
                currentPosition == 0
                    ? R.drawable.hiscenario_shape_see_project
                    : R.drawable.hiscenario_shape_red_see_project);
        tv.setBackground(bg);
        // Hides the bottom view on the last card only and shows it on every other card.
        if (getData().size() - 1 == currentPosition) {
            // With five cards, only position 4 meets 5 - 1 == 4.
            viewBottom.setVisibility(View.GONE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
        }
        // getThemeCard must not be null; it is read here without a check.
        PicassoUtils.loadWithPlaceholder(item.getThemeCard().getThumbnail(), iv,
            R.drawable.hiscenario_background_placeholder);
        helper.setText(R.id.tv_tip, item.getThemeCard().getTitle());
        helper.setText(R.id.tv_see_way, item.getThemeCard().getTagName());
        // The counts are built into strings so they are shown as text.
        helper.setText(R.id.tv_like_count, GeneralUtils.of("").append(item.getThemeCard().getLikes()).toString());
        helper.setText(R.id.tv_usages, GeneralUtils.of("").append(item.getThemeCard().getUsages()).toString());
        boolean isLike = item.getThemeCard().isLike;
        HwImageView ivLike = helper.getView(R.id.iv_like);
        // An unliked card shows the thumbs-up outline; a liked card shows the selected icon.
        ivLike.setImageResource(!isLike ? R.drawable.hiscenario_ic_thumbs_up13x13
            : R.drawable.hiscenario_ic_like_selected);
        // Both listeners are made again on each bind, so they hold the holder that is bound now.
        ivLike.setOnClickListener(new LikeClickListener(this, ivLike, helper));
        helper.itemView.setOnClickListener(new ProjectSeeItemClickListener(this, helper));
    }

    @HAInstrumented
    private void onItemClicked(BaseViewHolder helper, View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onLikeClicked(HwImageView imageBtn, BaseViewHolder helper, View view) {
        // Only records the click; the like icon and count change only when the card is bound
        // again.
        ViewClickInstrumentation.clickOnView(view);
    }

    public static void handleLikeClick(ProjectSeeAdapter adapter, HwImageView imageBtn, BaseViewHolder helper,
        View view) {
        adapter.onLikeClicked(imageBtn, helper, view);
    }

    public static void handleItemClick(ProjectSeeAdapter adapter, BaseViewHolder helper, View view) {
        adapter.onItemClicked(helper, view);
    }
}
