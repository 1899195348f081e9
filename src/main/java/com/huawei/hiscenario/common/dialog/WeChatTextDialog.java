/*
 * A SelectAppTextDlg built through SoundTextExtDlg.createDialog. Its setupView runs the parent's
 * setup and then sets appTextView to the hiscenario_app_wechat_contect string.
 */
package com.huawei.hiscenario.common.dialog;

import com.huawei.hiscenario.common.dialog.smarthome.SelectAppTextDlg;
import com.huawei.hiscenario.common.dialog.smarthome.SoundTextExtDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.core.R;

public class WeChatTextDialog extends SelectAppTextDlg {

    public static WeChatTextDialog newInstance(DialogParams dialogParams) {
        // Passing WeChatTextDialog::new makes the shared factory build this subclass.
        return SoundTextExtDlg.createDialog(dialogParams, WeChatTextDialog::new, 70);
    }

    @Override
    public final void setupView() {
        // The parent's setup runs first, so the text set here comes after it.
        super.setupView();
        String name = getResources().getString(R.string.hiscenario_app_wechat_contect);
        appTextView.setText(name);
    }
}
