package com.huawei.hms.support.hwid;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import cafebabe.AccountTask;
import cafebabe.AccountTaskImpl;

/**
 * Stand-in for the HMS account kit's sign-in (HUAWEI ID): no HMS Core and no account exist here,
 * so every sign-in ends with status 2001 (not logged in), sign-out succeeds, and the sign-in intent
 * opens the account kit's page, which nothing answers.
 */
public class HuaweiIdAuthManager {
    static final int NOT_LOGGED_IN = 2001;

    static final String SIGN_IN_ACTION = "com.huawei.hms.account.signIn";

    public static HuaweiIdAuthService getService(Context context, HuaweiIdAuthParams params) {
        return new AccountAuthService(context);
    }

    /**
     * The account a sign-in page returned; with no account kit the result holds none.
     */
    public static AccountTask<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        return failed("no HUAWEI ID in result");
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
            return failed("HUAWEI ID not logged in");
        }

        @Override
        public AccountTask<Void> signOut() {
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
