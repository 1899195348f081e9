/*
 * Builds WalletPassApiResponse objects: one from a check that the wallet package is installed, and
 * one for generic errors.
 */
package com.huawei.wallet.hmspass.util;

import android.content.Context;
import android.util.Log;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

public class WalletPassUtil {
    /**
     * Returns code "9" with an install prompt when the wallet package is missing or ctx is null;
     * otherwise it returns code "0" and sets no message.
     */
    public static WalletPassApiResponse checkPassSdkFinished(Context ctx) {
        Log.i("WalletPassUtil", "checkPassSdkBusinish enter");
        WalletPassApiResponse response = new WalletPassApiResponse();
        if (!PackageInstallChecker.isWalletInstalled(ctx, "com.huawei.wallet")) {
            Log.i("WalletPassUtil", "checkPassSdkBusinish setReturnCode RETURN_HAD_NOT_INSTALL_WALLET_APK");
            response.setReturnCode("9");
            response.setReturnRes("Please install wallet app");
            return response;
        }
        response.setReturnCode("0");
        Log.i("WalletPassUtil", "checkPassSdkBusinish setReturnCode RETURN_OK");
        return response;
    }

    /**
     * Wraps any error text in a response with the fixed code "90099".
     */
    public static WalletPassApiResponse createErrorResponse(String errInfo) {
        WalletPassApiResponse response = new WalletPassApiResponse();
        response.setReturnCode("90099");
        response.setReturnRes(errInfo);
        return response;
    }
}
