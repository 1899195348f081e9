/*
 * Keeps the push token in memory encrypted with AES-GCM under a work key from SecurityUtils and
 * decrypts it on every read. Token refreshes are started through a pluggable PushTokenRefresher,
 * which setRefresher installs.
 */
package com.huawei.hiscenario.service.common.push;

import android.annotation.SuppressLint;

import com.huawei.hiscenario.common.base.AbstractTokenProvider;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.base.TokenRefreshListener;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;

public class PushTokenProvider extends AbstractTokenProvider<String> {
    @SuppressLint("StaticFieldLeak")
    public static final PushTokenProvider INSTANCE = new PushTokenProvider();
    private PushTokenRefresher mRefresher = FindBugs.nullRef();

    @Override
    public void refresh(TokenRefreshListener<String> listener) {
        // The listener is registered before the refresher runs, so a token reported during the
        // refresh can reach it.
        register(listener);
        if (mRefresher != null) {
            mRefresher.refresh();
        } else {
            FastLogger.error("refresher is null!");
        }
    }

    public void setRefresher(final PushTokenRefresher refresher) {
        this.mRefresher = refresher;
    }

    @Override
    public String getLatestToken() {
        // Before any token has been set, an empty string is returned instead of attempting
        // decryption.
        if (mToken == null) {
            return "";
        }
        final String key = SecurityUtils.getWorkKeyT(AppContext.getContext());
        return AesGcm.decrypt(mToken, key);
    }

    @Override
    public void setLatestToken(String newToken) {
        // The work key is fetched again on each call rather than cached here.
        mToken = AesGcm.encrypt(newToken, SecurityUtils.getWorkKeyT(AppContext.getContext()));
    }
}
