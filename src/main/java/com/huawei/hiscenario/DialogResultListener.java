package com.huawei.hiscenario;

import com.huawei.hiscenario.service.bean.params.GenericParams;

/**
 * Receives the results of the bubble dialogs of a scene page and refreshes the page's list.
 */
public interface DialogResultListener extends GenericParamsListener {
    /**
     * The dialog changed only the input of the item.
     */
    default void onParamsUpdatedInput(GenericParams params) {
    }

    void notifyDataSetChanged();
}
