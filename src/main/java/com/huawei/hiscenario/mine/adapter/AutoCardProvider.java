/*
 * Binds the AUTO card type in the "mine" card list. The base class first sizes the card, then this
 * class fills the layout's data binding with the MineUICard. It then sets up accessibility: a
 * focusable text area with a long-click description built from the title and, when shown, the
 * status tip, plus a logo announced as the execute button.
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
import com.huawei.hiscenario.core.databinding.HiscenarioMineCardAutoBinding;
import com.huawei.hiscenario.mine.sprite.SpriteAnimationView;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class AutoCardProvider extends AutoResizerCardItemProvider {
    public AutoCardProvider(Context context) {
        super(context);
    }

    public AutoCardProvider(AutoScreenColumn column) {
        super(column);
    }

    @Override
    public int getItemViewType() {
        return CardType.AUTO.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_mine_card_auto;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Creates the binding once per view holder, so convert can fetch it with getBinding.
        // Without this, getBinding returns null and the data is never bound.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineUICard mineCard) {
        // Runs the base sizing and visibility step first, as the base class's CallSuper requires.
        super.convert(helper, mineCard);
        HiscenarioMineCardAutoBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setData(mineCard);
            // Runs the binding at once so the status tip's visibility and text are current when
            // they are read below.
            binding.executePendingBindings();
        }

        LinearLayout scenaryTextArea = helper.getView(R.id.tv_text_area);
        scenaryTextArea.setFocusable(true);
        HwTextView titleTv = helper.getView(R.id.tv_title);
        // The title is hidden from accessibility because its text is already part of the text
        // area's description.
        titleTv.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        HwTextView statusTv = helper.getView(R.id.scenario_status_tip);
        String desStr;
        // With title "Home" and a visible status tip "Running", the text passed in is "Home
        // Running ", to which the details-page string resource is added. With the tip hidden, only
        // "Home " is passed.
        if (statusTv.getVisibility() == View.VISIBLE) {
            StringBuilder fmtStr = new StringBuilder().append(titleTv.getText()).append(" ")
                    .append(statusTv.getText()).append(" ");
            desStr = StringResourceUtils2.appendResourceString(context, R.string.hiscenario_click_to_scenario_details_page, fmtStr);
        } else {
            StringBuilder fmtStr = new StringBuilder().append(titleTv.getText()).append(" ");
            desStr = StringResourceUtils2.appendResourceString(context, R.string.hiscenario_click_to_scenario_details_page, fmtStr);
        }
        // The text area's click is removed, so its only accessibility action is the long click
        // that carries the description.
        AccessibilityAdapter.removeViewClickable(scenaryTextArea);
        AccessibilityAdapter.setViewWithActionOnlyLongClick(scenaryTextArea, desStr);

        SpriteAnimationView auto = helper.getView(R.id.iv_logo);
        auto.setFocusable(true);
        AccessibilityAdapter.setViewWithActionClick(auto, context.getString(R.string.hiscenario_scene_execute_button));
    }
}
