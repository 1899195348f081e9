/*
 * Time-point view that, after the parent binds the view, switches it to no-repeat mode.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UITimePointNoRepeatView extends UITimePointView {
    public UITimePointNoRepeatView(UIDlg dlg) {
        super(dlg);
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        super.onUpdateUI(baseViewHolder);
        this.mTimePointView.setNoRepeat(true);
    }
}
