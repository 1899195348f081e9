package com.huawei.hms.support.account;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hwidauth.api.HuaWeiIdSignInClient;

import cafebabe.AccountTask;
import cafebabe.AccountTaskImpl;

/**
 * Stand-in for the HMS account kit (HUAWEI ID sign-in): no HMS Core exists here. The sign-in intent
 * opens the account kit's page; the result that comes back from it signs in the local account of
 * HuaWeiIdSignInClient (id, name and a new authorization code). Silent sign-in answers that account
 * once the user has signed in, else status 2001 (not logged in); sign-out succeeds and ends it.
 */
public class AccountAuthManager {
    private static final int NOT_LOGGED_IN = 2001;

    private static final String SIGN_IN_ACTION = "com.huawei.hms.account.signIn";

    private static volatile boolean sSignedIn;

    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        final String packageName = context == null ? null : context.getPackageName();
        return new AccountAuthService() {
            @Override
            public Intent getSignInIntent() {
                Intent intent = new Intent(SIGN_IN_ACTION);
                if (packageName != null) {
                    intent.putExtra("packageName", packageName);
                }
                return intent;
            }

            @Override
            public AccountTask<AuthAccount> silentSignIn() {
                return sSignedIn ? signedIn() : notLoggedIn("HUAWEI ID not logged in");
            }

            @Override
            public AccountTask<Void> signOut() {
                sSignedIn = false;
                AccountTaskImpl<Void> task = new AccountTaskImpl<>();
                task.setResult(null);
                return task;
            }
        };
    }

    /**
     * The account a sign-in page returned; with no account kit the result holds none.
     */
    public static AccountTask<AuthAccount> parseAuthResultFromIntent(Intent data) {
        if (data == null) {
            return notLoggedIn("no HUAWEI ID in result");
        }
        sSignedIn = true;
        return signedIn();
    }

    private static AccountTask<AuthAccount> signedIn() {
        AuthAccount account = new AuthAccount();
        account.setUid(HuaWeiIdSignInClient.getLocalAccountId());
        account.setOpenId(HuaWeiIdSignInClient.getLocalAccountId());
        account.setUnionId(HuaWeiIdSignInClient.getLocalAccountId());
        account.setDisplayName(HuaWeiIdSignInClient.getLocalAccountName());
        account.setCountryCode("CN");
        account.setServiceCountryCode("CN");
        account.setAuthorizationCode(HuaWeiIdSignInClient.getLocalAuthorizationCode());
        AccountTaskImpl<AuthAccount> task = new AccountTaskImpl<>();
        task.setResult(account);
        return task;
    }

    private static <T> AccountTask<T> notLoggedIn(String message) {
        AccountTaskImpl<T> task = new AccountTaskImpl<>();
        task.setException(new ApiException(new Status(NOT_LOGGED_IN, message)));
        return task;
    }
}
