/*
 * Binds manual scene cards in the mine list on top of the base resizing provider. convert first
 * runs the parent's binding, then pushes the card into the data-binding object attached in
 * onViewHolderCreated. It then rebuilds accessibility so the title and status tip are read as one
 * description on the text area, and the logo becomes a separate focus stop with an execute action.
 */
package com.huawei.hiscenario.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioMineCardManualBinding;
import com.huawei.hiscenario.mine.sprite.SpriteAnimationView;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class ManualCardProvider extends AutoResizerCardItemProvider {
    public ManualCardProvider(Context context) {
        super(context);
    }

    public ManualCardProvider(AutoScreenColumn autoScreenColumn) {
        super(autoScreenColumn);
    }

    @Override
    public int getItemViewType() {
        // MineCardProvider routes any card whose getItemType equals this value to this provider.
        return CardType.MANUAL.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_mine_card_manual;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, final MineUICard mineUICard) {
        super.convert(baseViewHolder, mineUICard);
        // getBinding returns the binding attached in onViewHolderCreated, or null if none was
        // attached, in which case the card data is not pushed into the layout.
        HiscenarioMineCardManualBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setData(mineUICard);
            // Bindings are applied now rather than on the next frame, so any values the layout
            // binds from the card are already in the views whose text and visibility are read
            // below.
            binding.executePendingBindings();
        }
        LinearLayout linearLayout = baseViewHolder.getView(R.id.tv_text_area);
        linearLayout.setFocusable(true);
        HwTextView hwTextView = baseViewHolder.getView(R.id.tv_title);
        // The title is hidden from accessibility because its text is folded into the text area's
        // description, so it would otherwise be announced twice.
        hwTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        HwTextView tipsTextView = baseViewHolder.getView(R.id.scenario_status_tip);
        String contentDesc;
        // The tip is only spoken when shown: with a visible tip the prefix is "title tip ",
        // otherwise "title ", and the details-page string is appended to either.
        if (tipsTextView.getVisibility() == View.VISIBLE) {
            contentDesc = (StringResourceUtils2.appendResourceString(this.context, R.string.hiscenario_click_to_scenario_details_page,
                    new StringBuilder().append(hwTextView.getText()).append(" ").append(tipsTextView.getText()).append(" ")));
        } else {
            contentDesc = (StringResourceUtils2.appendResourceString(this.context, R.string.hiscenario_click_to_scenario_details_page,
                    new StringBuilder().append(hwTextView.getText()).append(" ")));
        }
        AccessibilityAdapter.removeViewClickable(linearLayout);
        AccessibilityAdapter.setViewWithActionOnlyLongClick(linearLayout, contentDesc);
        SpriteAnimationView spriteAnimationView = baseViewHolder.getView(R.id.iv_logo);
        spriteAnimationView.setFocusable(true);
        // The logo gets its own focus and an action labelled with the execute string, so it is
        // announced apart from the text area.
        AccessibilityAdapter.setViewWithActionClick(spriteAnimationView, this.context.getString(R.string.hiscenario_scene_execute_button));
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaches the binding once per created view holder, so convert can later fetch it with
        // getBinding on recycled views.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
