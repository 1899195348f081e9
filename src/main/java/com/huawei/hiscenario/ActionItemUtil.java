/*
 * Helpers for the ShowData list behind ActionAdapter, where type 2 items carry an action item and
 * type 1 items do not. One helper recomputes which actions may change their enabled state, and the
 * other marks every action as changed and refreshes the affected rows.
 */
package com.huawei.hiscenario;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.detail.adapter.ActionAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ActionItemUtil {
    /**
     * updateEnableStates.
     *
     * @param position position
     * @param list list
     */
    public static void updateEnableStates(int position, ArrayList<ShowData> list) {
        if (position < 0) {
            return;
        }
        // position must be below the list size. Each direction from position is scanned
        // separately: type 2 items get enableChange true until a type 1 item is met, and false
        // after it. Example: types [2,1,2,2] with position 2 give false, -, true, true.
        int nOriginNum = list.size();
        int i = position;
        boolean enable = true;
        while (i >= 0) {
            if (list.get(i).getItemType() == 1) {
                enable = false;
            }
            if (list.get(i).getItemType() == 2) {
                list.get(i).getActionItem().setEnableChange(enable);
            }
            i--;
        }
        enable = true;
        while (position < nOriginNum) {
            if (list.get(position).getItemType() == 1) {
                enable = false;
            }
            if (list.get(position).getItemType() == 2) {
                list.get(position).getActionItem().setEnableChange(enable);
            }
            position++;
        }
    }

    /**
     * update status.
     *
     * @param recyclerView recyclerView
     * @param isChanged is changed
     */
    public static void setItemsChanged(RecyclerView recyclerView, boolean isChanged) {
        // Does nothing unless the adapter is an ActionAdapter. Type 2 rows get the changed flag,
        // and both type 1 and type 2 rows are refreshed with isChanged as the payload.
        if (recyclerView.getAdapter() instanceof ActionAdapter) {
            ActionAdapter actionAdapter = (ActionAdapter) recyclerView.getAdapter();
            List<ShowData> arrayList = actionAdapter.getList();
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getItemType() == 2) {
                    arrayList.get(i).getActionItem().setChanged(isChanged);
                    actionAdapter.notifyItemChanged(i, isChanged);
                }
                if (arrayList.get(i).getItemType() == 1) {
                    actionAdapter.notifyItemChanged(i, isChanged);
                }
            }
        }
    }
}
