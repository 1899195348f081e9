/*
 * Feeds a list of RecordBean entries to a multi-type list, drawing each one with the header
 * provider or the item provider according to the bean's item type.
 */
package com.huawei.hiscenario.common.dialog.record.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.dialog.record.bean.RecordBean;
import com.huawei.hiscenario.RecordHeaderAdapter;
import com.huawei.hiscenario.RecordItemAdapter;

import java.util.List;

/**
 * Quickly adapter for Resource File List
 *
 */
public class RecordListAdapter extends BaseProviderMultiAdapter<RecordBean> {
    public RecordListAdapter(List<RecordBean> data) {
        super(data);
        addItemProvider((BaseItemProvider) new RecordHeaderAdapter());
        addItemProvider((BaseItemProvider) new RecordItemAdapter());
    }

    @Override
    public int getItemType(@NonNull List<? extends RecordBean> data, int position) {
        // With an empty list the header type is returned instead of indexing into the list.
        if (data.size() == 0) {
            return RecordBean.ITEM_SUB_HEADER;
        }
        return data.get(position).getItemType();
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RecordBean recordBean) {
        // Delegating to the base adapter routes the bind to the provider registered for this row's
        // view type.
        super.convert(baseViewHolder,recordBean);
    }
}
