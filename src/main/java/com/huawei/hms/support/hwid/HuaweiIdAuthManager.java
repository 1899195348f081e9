package com.huawei.hms.support.hwid;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.hwidauth.api.HuaWeiIdSignInClient;

import cafebabe.AccountTask;
import cafebabe.AccountTaskImpl;

/**
 * Stand-in for the HMS account kit's sign-in (HUAWEI ID): no HMS Core exists here. The sign-in intent
 * opens the account kit's page; the result that comes back from it signs in the local account of
 * HuaWeiIdSignInClient (id, name and a new authorization code). Silent sign-in answers that account
 * once the user has signed in, else status 2001 (not logged in); sign-out succeeds and ends it.
 */
public class HuaweiIdAuthManager {
    static final int NOT_LOGGED_IN = 2001;

    static final String SIGN_IN_ACTION = "com.huawei.hms.account.signIn";

    private static volatile boolean sSignedIn;

    public static HuaweiIdAuthService getService(Context context, HuaweiIdAuthParams params) {
        return new AccountAuthService(context);
    }

    /**
     * The account a sign-in page returned; with no account kit the result holds none.
     */
    public static AccountTask<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        if (data == null) {
            return failed("no HUAWEI ID in result");
        }
        sSignedIn = true;
        return signedIn();
    }

    private static AccountTask<AuthHuaweiId> signedIn() {
        AuthHuaweiId account = new AuthHuaweiId();
        account.setUid(HuaWeiIdSignInClient.getLocalAccountId());
        account.setOpenId(HuaWeiIdSignInClient.getLocalAccountId());
        account.setUnionId(HuaWeiIdSignInClient.getLocalAccountId());
        account.setDisplayName(HuaWeiIdSignInClient.getLocalAccountName());
        account.setCountryCode("CN");
        account.setServiceCountryCode("CN");
        account.setAuthorizationCode(HuaWeiIdSignInClient.getLocalAuthorizationCode());
        AccountTaskImpl<AuthHuaweiId> task = new AccountTaskImpl<>();
        task.setResult(account);
        return task;
    }

    static <T> AccountTask<T> failed(String message) {
        AccountTaskImpl<T> task = new AccountTaskImpl<>();
        task.setException(new ApiException(new Status(NOT_LOGGED_IN, message)));
        return task;
    }

    private static final class AccountAuthService implements HuaweiIdAuthService {
        private final Context context;

        private String subAppId;

        AccountAuthService(Context context) {
            this.context = context;
        }

        @Override
        public Intent getSignInIntent() {
            Intent intent = new Intent(SIGN_IN_ACTION);
            if (context != null) {
                intent.putExtra("packageName", context.getPackageName());
            }
            if (subAppId != null) {
                intent.putExtra("subAppId", subAppId);
            }
            return intent;
        }

        @Override
        public AccountTask<AuthHuaweiId> silentSignIn() {
            return sSignedIn ? signedIn() : failed("HUAWEI ID not logged in");
        }

        @Override
        public AccountTask<Void> signOut() {
            sSignedIn = false;
            AccountTaskImpl<Void> task = new AccountTaskImpl<>();
            task.setResult(null);
            return task;
        }

        @Override
        public void setSubAppId(String subAppId) {
            this.subAppId = subAppId;
        }
    }
}
