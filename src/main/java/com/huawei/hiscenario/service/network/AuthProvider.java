/*
 * Singleton token provider that, on each refresh request, registers the caller's listener and then
 * asks the currently set AuthRefresher to fetch a new token.
 */
package com.huawei.hiscenario.service.network;

import com.huawei.hiscenario.common.base.AbstractTokenProvider;
import com.huawei.hiscenario.common.base.TokenRefreshListener;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.service.bean.login.IAuthHuaweiId;

public final class AuthProvider extends AbstractTokenProvider<IAuthHuaweiId> {
    public static final AuthProvider INSTANCE = new AuthProvider();
    private AuthRefresher mRefresher;

    private AuthProvider() { }

    @Override
    public void refresh(TokenRefreshListener<IAuthHuaweiId> listener) {
        register(listener);
        // If setRefresher has not been called, the listener is still registered but no refresh is
        // started here.
        OptionalX.ofNullable(mRefresher).ifPresent(AuthRefresher::refresh);
    }

    public void setRefresher(AuthRefresher refresher) {
        this.mRefresher = refresher;
    }
}
