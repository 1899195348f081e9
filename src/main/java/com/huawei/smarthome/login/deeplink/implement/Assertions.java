/*
 * Supplies two AssertionObject preconditions for use in Assertion annotations. FullVersion always
 * passes its evaluation. It also holds a private builder for a non-cancelable upgrade dialog in
 * which both buttons dismiss the dialog and finish the activity, and the positive button first
 * opens the app store detail page for the app's package. AccountLogged fails for a null activity.
 * Otherwise it checks login state through the account manager, choosing the check by version and
 * installation, and shows a toast when the user is not logged in.
 */
package com.huawei.smarthome.login.deeplink.implement;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cafebabe.AppStoreLauncher;
import cafebabe.HmsAccountManager;

import com.huawei.app.login.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.login.deeplink.definition.AssertionObject;

import java.util.Objects;

/***
 * 跳转前置条件
 *
 */
public class Assertions {
    /***
     * FullVersion
     *
     */
    public static class FullVersion implements AssertionObject {
        /**
         * Top margin for the dialog text, passed to withTextTopMargin.
         */
        private static final int DIALOG_CONTENT_PADDING_TOP = 16;

        private static Dialog createUpgradeDialog(Activity argActivity) {
            // Fails fast with NullPointerException, since every builder step dereferences the
            // activity.
            Objects.requireNonNull(argActivity, "argActivity should not be null");
            return new CommCustomDialog.Builder(argActivity).withTitle(argActivity.getString(R.string.homecommon_upgrade_dialog_title_text)).withCancelable(false)
                .withPositiveButton(com.huawei.smarthome.homecommon.R.string.homecommon_upgrade_dialog_ok_text, (argDialog, argV, argText) ->
                {
                    if (argDialog != null && argDialog.isShowing()) {
                        argDialog.dismiss();
                    }

                    // The activity is finished after the store page is requested, so the user
                    // leaves this flow either way.
                    AppStoreLauncher.openAppDetail(argActivity, "com.huawei.smarthome");
                    argActivity.finish();
                })
                .withNegativeButton(com.huawei.smarthome.homecommon.R.string.homecommon_upgrade_dialog_cancel_text, (argDialog, argV, argText) ->
                {
                    if (argDialog != null && argDialog.isShowing()) {
                        argDialog.dismiss();
                    }
                    // Cancel likewise finishes the activity, so both buttons end it.
                    argActivity.finish();
                }).withNegativeTextColor(ContextCompat.getColor(argActivity, R.color.smarthome_functional_blue))
                .withPositiveTextColor(ContextCompat.getColor(argActivity, R.color.smarthome_functional_blue)).withTextTopMargin(DIALOG_CONTENT_PADDING_TOP)
                .build();
        }

        @Override
        public boolean evaluate(Activity argActivity, Bundle argParams) {
            // Always true, so a FullVersion assertion never blocks; the upgrade dialog is not
            // shown from here.
            return true;
        }
    }

    /***
     * AccountLogged
     *
     */
    public static class AccountLogged implements AssertionObject {
        @Override
        public boolean evaluate(Activity argActivity, Bundle argParams) {
            // With a null activity no toast can be shown, so the check fails without looking at
            // login state.
            if (argActivity == null) {
                return false;
            }

            boolean islogin;
            // Multi-account versions choose between the two login checks by whether the account
            // app is installed; other versions always use the same check as the installed case.
            if (CustCommUtil.isMultiAccountVersion()) {
                if (HmsAccountManager.isHmsInstalled(argActivity)) {
                    islogin = HmsAccountManager.isHmsLoggedIn();
                } else {
                    islogin = HmsAccountManager.isLoggedIn();
                }
            } else {
                islogin = HmsAccountManager.isHmsLoggedIn();
            }

            if (!islogin) {
                // The toast tells the user why the jump stops before false is returned.
                ToastUtil.showToast(argActivity, R.string.no_login);
                return false;
            }
            return true;
        }
    }
}
