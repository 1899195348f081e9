/*
 * A divider row, item type 17, whose color matches the host window's background. Its save and load
 * methods do nothing, so it keeps no state.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.view.HarmonyDividerView;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.core.R;

public class UIDividerView extends UIDlgItem {
    public UIDividerView(UIDlg dlg) {
        super(dlg);
    }

    @Override
    public int getItemType() {
        return 17;
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        UIDlgWnd dlgWnd = mDlg.getDlgWnd();

        HarmonyDividerView dividerView = holder.getView(R.id.dividerView);
        // A window opened from a bottom sheet gets the bottom-sheet background color, and any
        // other window gets the sub-background color, so the divider blends into its container.
        int colorResId = dlgWnd.isFromBottomSheet() ? R.color.emui_bottomsheet_bg : R.color.emui_color_subbg;
        int colorInt = ContextCompat.getColor(dlgWnd.getContext(), colorResId);
        dividerView.setColor(colorInt);
    }

    /**
     * Nothing is persisted, because the divider's look depends only on the window.
     */
    @Override
    public void saveState(JsonObject outStates) throws GsonUtilException {
    }

    @Override
    public void loadState(JsonObject states) throws GsonUtilException {
    }
}
