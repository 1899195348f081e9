/*
 * Binds report reasons into a multi-type quick adapter list. Only items of UI type 0 are filled,
 * with their reason text, a radio state taken from the item, a fixed text colour and click
 * handlers on the radio button and the row.
 */
package com.huawei.hiscenario.features.ugc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.OnRadioItemClickListener;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.ugc.ReportReason;

public class UgcReportAdapter extends BaseMultiItemQuickAdapter<ReportReason, BaseViewHolder> {
    private void onRadioClicked(BaseViewHolder holder, View view) {
    }

    private void onItemLayoutClicked(BaseViewHolder holder, View view1) {
    }

    @Override
    public final void convert(BaseViewHolder holder, ReportReason item) {
        // Items of any other UI type are left as their layout inflates them.
        if (item.getUiType() == 0) {
            holder.setText(R.id.reason_content, item.getReason());
            RadioButton radioButton = holder.getView(R.id.radioButton);
            LinearLayout parentLayout = holder.getView(R.id.item_parent);
            // Set from the item on every bind, since the holder may be reused from another reason.
            radioButton.setChecked(item.isCheck());
            holder.setTextColor(R.id.reason_content, getContext().
                    getResources().getColor(R.color.hiscenario_black90));
            radioButton.setOnClickListener(view1 -> onRadioClicked(holder, view1));
            parentLayout.setOnClickListener(view1 -> onItemLayoutClicked(holder, view1));
        }
    }

    public void setRadioItemClickListener(OnRadioItemClickListener listener) {
    }

}
