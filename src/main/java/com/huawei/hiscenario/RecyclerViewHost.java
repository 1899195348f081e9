package com.huawei.hiscenario;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.dialog.adapter.DialogListAdapter;
import com.huawei.hiscenario.create.adapter.BackFillDividerItemDecor;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * recycler view host
 */
public interface RecyclerViewHost {

    /**
     * recycler view of adapters
     * @return returns adapters
     */
    List<RecyclerView.Adapter> getAdapters();

    /**
     * divider item decor
     * @return returns divider item decor
     */
    BackFillDividerItemDecor getDividerItemDecor();

    /**
     * recycler view
     * @return returns hw recycler view
     */
    HwRecyclerView getRecyclerView();

    /**
     * dialog adapters
     * @return returns dialog list adapter
     */
    DialogListAdapter getDialogAdapter();
}
