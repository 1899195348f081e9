/*
 * Binds scenes offered as condition-triggered actions on top of SceneEnableCardAdapter's card
 * binding. After the base binding, holders of view type 4 are left as they are. Types 0 and 3 hide
 * their enable switch. Every other holder gets a small icon placed in the menu hot zone, plus the
 * scene title and logo.
 */
package com.huawei.hiscenario.create.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.create.view.RecyclerSwitch;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.PicassoUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.List;

public class ConditionExeSceneAdapter extends SceneEnableCardAdapter {
    /**
     * 条件类执行场景构造
     *
     * @param sceneList 场景列表
     * @param context 上下文
     * @param cardRecyclerView 卡片视图
     */
    public ConditionExeSceneAdapter(List sceneList, Context context, CardRecyclerView cardRecyclerView) {
        super(context, sceneList);
    }

    @Override
    public void bindViewHolder(ScenarioBrief scenarioBrief, @NonNull BaseViewHolder holder) {
        super.bindViewHolder(scenarioBrief, holder);
        // View type 4 keeps only the base binding.
        if (holder.getItemViewType() == 4) {
            return;
        }
        if (holder.getItemViewType() == 0
            || holder.getItemViewType() == 3) {
            RecyclerSwitch recyclerSwitch = holder.getView(R.id.recycler_switch);
            recyclerSwitch.setVisibility(View.GONE);
        }
        FrameLayout frameLayout = holder.getView(R.id.menu_hot_zone);
        frameLayout.setVisibility(View.VISIBLE);
        // Holders are recycled, so old children are cleared first; otherwise each rebind would
        // stack one more icon.
        frameLayout.removeAllViews();
        View childView = View.inflate(getContext(), R.layout.hiscenario_card_condition_sicene_item, null);
        frameLayout.addView(childView);
        // Read after addView: inflating with a null root leaves no layout params, and addView
        // supplies FrameLayout defaults, so the cast holds.
        FrameLayout.LayoutParams layoutParams =
            (FrameLayout.LayoutParams) FindBugs.cast(childView.getLayoutParams());
        // The icon is 24dp square, set 12dp from the top and end and pinned to the top-end corner.
        layoutParams.height = DensityUtils.dipToPx(getContext(), 24F);
        layoutParams.width = DensityUtils.dipToPx(getContext(), 24F);
        layoutParams.topMargin = DensityUtils.dipToPx(getContext(), 12F);
        layoutParams.setMarginEnd(DensityUtils.dipToPx(getContext(), 12F));
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        HwImageView icon = (HwImageView) holder.findView(R.id.iv_logo);
        holder.setText(R.id.tv_title, scenarioBrief.getTitle());
        // Falls back to the default scene icon when the logo cannot be loaded.
        PicassoUtils.loadWithError(scenarioBrief.getLogo(), icon, R.drawable.hiscenario_scene_create_name_default_icon);
    }
}
