package cafebabe;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * A tappable provider name inside a WAN tip: "ray" (the optical modem), "isp" (the operator) or
 * "MAC_LIMIT". A tap shows the hint dialog of that kind; "ray" uses the dialog style with the
 * modem picture, as the PPPoE guide page does.
 */
public class ProviderHelpSpan extends ClickableSpan {
    private final HiLinkBaseActivity activity;

    private final String provider;

    public ProviderHelpSpan(HiLinkBaseActivity activity, String provider) {
        this.activity = activity;
        this.provider = provider;
    }

    @Override
    public void onClick(View widget) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        if (TextUtils.equals(provider, "isp")) {
            dialogInfo.setTitle(activity.getString(R.string.IDS_plugin_isp));
        } else if (TextUtils.equals(provider, "MAC_LIMIT")) {
            dialogInfo.setTitle(activity.getString(R.string.IDS_plugin_internet_three_prompt_mac_limit));
        } else {
            dialogInfo.setTitle(activity.getString(R.string.IDS_plugin_isp_count_passworld));
        }
        dialogInfo.setType(provider);
        dialogInfo.setNegativeButtonMsg(activity.getString(R.string.hw_common_ui_custom_dialog_btn_i_know));
        dialogInfo.setNegativeClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        activity.createConfirmDialog(dialogInfo);
        activity.showConfirmDialogBase();
    }
}
