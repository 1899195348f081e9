/*
 * Item provider for record rows, view type 1. It binds a RecordBean to item_dialog_record_item and
 * gives the play hot zone an accessible action labelled with the play string.
 */
package com.huawei.hiscenario;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cafebabe.BaseRecordItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.record.bean.RecordBean;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.ItemDialogRecordItemBinding;
import com.huawei.hiscenario.util.AccessibilityAdapter;

/**
 * recorder item
 *
 */
public final class RecordItemAdapter extends BaseRecordItemProvider {
    @Override
    public final void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaches the binding once per holder so that convert can fetch it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        RecordBean record = (RecordBean) item;
        ItemDialogRecordItemBinding binding = (ItemDialogRecordItemBinding) helper.getBinding();
        if (binding != null) {
            binding.setRecord(record);
            binding.executePendingBindings();
            // Accessibility for the play area is set only when a binding exists, and it is set
            // again on every bind because holders are reused.
            RelativeLayout hotzone = helper.itemView.findViewById(R.id.play_hotzone);
            AccessibilityAdapter.setBtnWithActionForAccessibility(
                hotzone, AppContext.getContext().getString(R.string.hiscenario_play));
        }
    }

    @Override
    public final int getItemViewType() {
        // Must not clash with the header provider's 0 or with any other provider's type in the
        // same adapter.
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_dialog_record_item;
    }
}
