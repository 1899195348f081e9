/*
 * A seek bar with an input box that gets the dialog window's child fragment manager each time the
 * row is bound.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.create.view.seekbarview.InputBoxSeekBarView;

public class UIInputBoxSeekBar extends UISeekBar<InputBoxSeekBarView> {

    public UIInputBoxSeekBar(UIDlg owner) {
        super(owner);
    }

    @Override
    public int getItemType() {
        return 37;
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        super.onUpdateUI(holder);
        // Given after the base binding has set mSeekBarView, so the input box can open child
        // fragments.
        mSeekBarView.setFragmentManager(getDlgWnd().getFragmentManagerForChildren());
    }
}
