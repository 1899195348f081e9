/*
 * A radio-group entry that is never checked and keeps no state. Tapping it calls showDlg with no
 * dialog. If the host app has registered a jump-to-smart-home listener, the item id then picks the
 * callback: "playVoiceMessage" calls onConfirm, "setMove1" calls onCancel, and any other id does
 * nothing.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.ActionListener;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.gson.GsonUtilException;

class UIRadioAddMore extends UIDlgItem implements UIRadioItem {
    public UIRadioAddMore(UIRadioGroup group) {
        super(group);
    }

    @Override
    public int getItemType() {
        return 14;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        updateUIName(baseViewHolder);
    }

    @Override
    public void onClick() {
        getDlgWnd().showDlg(null, false, false);
        // With no listener registered the Optional is empty, and the tap only does the showDlg
        // call.
        HiScenario.INSTANCE.getJumpToSmartHome().ifPresent((ActionListener listener) -> {
            switch (id) {
                case "playVoiceMessage":
                    listener.onConfirm();
                    break;

                case "setMove1":
                    listener.onCancel();
                    break;

                default:
                    break;
            }
        });
    }

    @Override
    public boolean isChecked() {
        // Always false, so the group never shows this entry as selected, and onChecked has nothing
        // to do.
        return false;
    }

    @Override
    public void onChecked(boolean checked) {}

    @Override
    public void parseJson(JsonObject plugin, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(plugin, parseCtx);
    }

    @Override
    public void loadState(JsonObject content) throws GsonUtilException {
        // This entry has no persisted state; any caller that loads or saves state for every item
        // must skip it, or it gets an UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveState(JsonObject content) throws GsonUtilException {
        throw new UnsupportedOperationException();
    }
}
