/*
 * Checks that the shared AuthProvider singleton runs the installed refresher as soon as refresh is
 * called, and that notifyRefreshListeners reaches the callback handed to refresh only on the first
 * notification, while a registered listener whose isThrowaway returns false hears every one. The
 * refresher and listener are removed in a finally block because the singleton outlives the test.
 */
package com.huawei.hiscenario.service.network;

import static org.junit.Assert.assertEquals;

import com.huawei.hiscenario.common.base.TokenRefreshListener;
import com.huawei.hiscenario.service.bean.login.IAuthHuaweiId;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A token refresh runs the refresher and tells a waiting caller once; the account listener that the scene service
 * registers for good is told every time.
 */
public class AuthProviderTest {
    @Test
    public void refreshTellsWaitingCallerOnceAndLastingListenerEveryTime() {
        List<String> calls = new ArrayList<>();
        // Returning false from isThrowaway is what should keep this listener registered after a
        // notification.
        TokenRefreshListener<IAuthHuaweiId> lasting = new TokenRefreshListener<IAuthHuaweiId>() {
            @Override
            public void onSuccess(IAuthHuaweiId entity) {
                calls.add("lasting");
            }

            @Override
            public boolean isThrowaway() {
                return false;
            }
        };
        AuthProvider provider = AuthProvider.INSTANCE;
        provider.register(lasting);
        // The refresher only records its call, so the list shows when refresh invokes it relative
        // to the notifications.
        provider.setRefresher(() -> calls.add("refresh"));
        try {
            // The lambda is the waiting caller; the expected list requires it to be told only
            // once.
            provider.refresh(entity -> calls.add("waiting"));
            provider.notifyRefreshListeners(listener -> listener.onSuccess(null));
            provider.notifyRefreshListeners(listener -> listener.onSuccess(null));
        } finally {
            // Clearing the refresher and listener keeps them from leaking into other tests through
            // INSTANCE.
            provider.setRefresher(null);
            provider.unregister(lasting);
        }
        // The order shows the refresher ran inside refresh before any notification, the lasting
        // listener was told before the waiting caller, and the second notification reached the
        // lasting listener alone.
        assertEquals(Arrays.asList("refresh", "lasting", "waiting", "lasting"), calls);
    }
}
