/*
 * Seek bar item that shows its current value as a percentage tip, using the input-box seek bar
 * view and item type 37.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.create.view.seekbarview.InputBoxSeekBarView;

class UIPercent extends UISeekBar<InputBoxSeekBarView> {

    public UIPercent(UIDlg parentItem) {
        super(parentItem);
    }

    @Override
    public int getItemType() {
        return 37;
    }

    @Override
    public void onUpdateUI(BaseViewHolder viewHolder) {
        super.onUpdateUI(viewHolder);

        // The window's child fragment manager is handed to the seek bar on every UI update.
        mSeekBarView.setFragmentManager(getDlgWnd().getFragmentManagerForChildren());

        // 设置文案提示
        mSeekBarView.setOnSeekBarValueChangeListener((view, value, seekbar) -> {
            // For example, 40 becomes "40%".
            String hintText = value + "%";
            view.setTipText(hintText);
        });
    }
}
