/*
 * Radio popup item that, when tapped, checks whether one of its listed apps is installed at less
 * than a required version and, if so, shows an update dialog instead of the normal click handling.
 * The comma-separated package list and the minimum version both come from the item's JSON. Only
 * the first installed package in list order is compared. The dialog's positive button calls the
 * dialog window's showDlg with null and then searches the app market by the item's display name.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.PackageUtils;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.AppMarketHelper;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class UIRadioPopupItemMusic extends UIRadioPopupItem {
    /**
     * Description: constructor of UIRadioPopupItemMusic.
     *
     * @param uiRadioGroup UI radio button group
     */
    public UIRadioPopupItemMusic(UIRadioGroup uiRadioGroup) {
        super(uiRadioGroup);
    }

    /**
     * Description: get an available package from pending package names.
     *
     * @param packageNames pending package names
     * @return available package name
     */
    private String getAvailablePackage(String packageNames) {
        // Packages are tried in list order and the first installed one wins, so for "a,b" with
        // only b installed the result is "b"; null means none of them is installed.
        String[] packagesHigh = packageNames.split(",");
        for (String it : packagesHigh) {
            if (PackageUtils.isAnyPackageInstalled(new String[] {it}, getContext())) {
                return it;
            }
        }
        return null;
    }

    @Override
    public void onClick() {
        String availablePackage = getAvailablePackage(packageName);
        // With no listed package installed there is nothing to compare, so the click goes straight
        // to the base handling.
        if (!TextUtils.isEmpty(availablePackage)) {
            String version = AppUtils.getVersionStr(getContext(), availablePackage);
            // A negative result is treated as the installed version being below the required one;
            // returning here skips super.onClick, so the item is not selected until the app is
            // updated.
            if (AppUtils.compareVersion(version, this.version) < 0) {
                showUpdateDialog();
                return;
            }
        }

        super.onClick();
    }

    @Override
    public void parseJson(JsonObject object, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(object, ctx);
        // Both values are read after the base parse and are used only by onClick.
        packageName = GsonUtils.optString(object,"packageName");
        version = GsonUtils.optString(object,"version");
    }

    /**
     * Description: pop a update dialog while package need to update.
     */
    public void showUpdateDialog() {
        // The placeholder is replaced literally rather than formatted, so only the text "%s" in
        // the string is swapped for the item name.
        String tips = getContext().getString(R.string.hiscenario_tips_update).replace("%s", name);
        String appStore = getContext().getString(R.string.hiscenario_goto_update);
        View view = View.inflate(getContext(), R.layout.hiscenario_dialog_view_app_update, null);

        HwTextView tv = view.findViewById(R.id.htv_tips_content);
        tv.setText(tips);

        RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        viewParams.addRule(RelativeLayout.END_OF);

        new CommonTitleDialog.Builder(getContext())
            .setButtonNegative(getContext().getString(R.string.hiscenario_cancel), (dialogInterface, i) -> {
                dialogInterface.dismiss();
                // The click is reported to the analytics instrumentation after the dialog is
                // dismissed.
                ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
            })
            .setButtonPositive(appStore, (dialog, which) -> {
                // The dialog window call comes before the market search, and this dialog is
                // dismissed last.
                getDlgWnd().showDlg(null, false, false);
                AppMarketHelper.searchAppFromAppMarket(getContext(), name);
                dialog.dismiss();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }).setContentView(view)
            .setContentLayoutParams(viewParams)
            .build().show();
    }
}
