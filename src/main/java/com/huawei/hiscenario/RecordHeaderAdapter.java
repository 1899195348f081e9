/*
 * Item provider for the header row of the record dialog list, view type 0, which binds a
 * RecordBean to item_dialog_record_header.
 */
package com.huawei.hiscenario;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cafebabe.BaseRecordItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.dialog.record.bean.RecordBean;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.ItemDialogRecordHeaderBinding;

/**
 * recorder header
 *
 */
public final class RecordHeaderAdapter extends BaseRecordItemProvider {
    @Override
    public final void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Creates the binding that convert later gets back through the view holder.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        RecordBean record = (RecordBean) item;
        // Null-checked, so a holder without a binding is left unchanged.
        ItemDialogRecordHeaderBinding binding = (ItemDialogRecordHeaderBinding) helper.getBinding();
        if (binding != null) {
            binding.setRecord(record);
            binding.executePendingBindings();
        }
    }

    @Override
    public final int getItemViewType() {
        // Separates header rows (0) from the record rows of RecordItemAdapter (1) in the shared
        // adapter.
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_dialog_record_header;
    }
}
