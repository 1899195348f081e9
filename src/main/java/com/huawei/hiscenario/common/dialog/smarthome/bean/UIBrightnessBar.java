/*
 * A brightness slider item built on the generic seek bar with a BrightnessView. Its shown value is
 * the progress as a decimal string, and each UI refresh passes the view the dialog window's child
 * fragment manager.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.create.view.lightbrightnessview.BrightnessView;

/**
 * 亮度进度条控件
 *
 */
public class UIBrightnessBar extends UISeekBar<BrightnessView> {
    public UIBrightnessBar(UIDlg dlg) {
        super(dlg);
    }

    @Override
    public int getItemType() {
        return 15;
    }

    @Override
    public String getUIResult() {
        return String.valueOf(mProgress);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        super.onUpdateUI(holder);
        mSeekBarView.setFragmentManager(getDlgWnd().getFragmentManagerForChildren());
    }
}
