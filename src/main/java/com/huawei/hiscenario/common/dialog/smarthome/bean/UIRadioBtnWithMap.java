/*
 * A radio button whose tap does not select it but offers to install an app. parseJson reads a
 * comma-separated "packageName" list. onClick takes the first entry and shows a confirm dialog
 * whose text names this item. Confirming calls showDlg with no dialog, opens the app market for
 * that package, dismisses the dialog and reports the click to analytics. Cancelling only dismisses
 * it and reports the click. The item type is inherited from UIRadioButton.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.AppMarketHelper;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class UIRadioBtnWithMap extends UIRadioButton {
    public UIRadioBtnWithMap(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    @Override
    public void onClick() {
        String[] packageNameList = packageName.split(",");
        // Falls back to normal radio selection only when the split yields no entries; otherwise
        // just the first package is offered, e.g. "a,b" offers "a".
        if (packageNameList.length <= 0) {
            super.onClick();
            return;
        }
        showDownloadDialog(packageNameList[0]);
    }

    @Override
    public void parseJson(JsonObject plugin, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(plugin, parseCtx);
        packageName = GsonUtils.optString(plugin, "packageName");
    }

    private void showDownloadDialog(String packageName) {
        String tips = getContext().getString(R.string.hiscenario_tips_install);
        // The "%s" placeholder is replaced literally with the item name rather than formatted, so
        // other format markers in the string stay as they are.
        tips = tips.replace("%s", name);
        String positiveButton = getContext().getString(R.string.hiscenario_go_to_download);
        // Copied into a separate variable so that the lambda-era code has an unchanged reference
        // to capture.
        String finalTips = tips;
        View layout = View.inflate(getContext(), R.layout.hiscenario_dialog_view_app_update, null);
        HwTextView tvTipsContent = layout.findViewById(R.id.htv_tips_content);
        tvTipsContent.setText(finalTips);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(17);
        CommonTitleDialog dialog = new CommonTitleDialog.Builder(getContext())
            .setButtonNegative(getContext().getString(R.string.hiscenario_cancel), (dlg, which) -> {
                dlg.dismiss();
                ViewClickInstrumentation.clickOnDialog(dlg, which);
            })
            .setButtonPositive(positiveButton, (dlg, which) -> {
                //跳转到应用市场
                getDlgWnd().showDlg(null, false, false);
                // The package parameter, not the field, is used here, so the download always
                // targets the first entry of the list.
                AppMarketHelper.downloadAppFromAppMarket(getContext(), packageName);
                dlg.dismiss();
                ViewClickInstrumentation.clickOnDialog(dlg, which);
            })
            .setContentView(layout)
            .setContentLayoutParams(layoutParams)
            .build();
        dialog.show();
    }
}
