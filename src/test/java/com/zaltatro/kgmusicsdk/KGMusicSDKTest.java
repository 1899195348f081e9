package com.zaltatro.kgmusicsdk;

import static org.junit.Assert.assertEquals;

import com.zaltatro.common.KugouAccountManager;

import org.junit.Test;

/**
 * registerWithAppID stores the uuid, user id and token in the order KuGouManager passes them.
 */
public class KGMusicSDKTest {
    @Test
    public void registerStoresUuidUserIdAndTokenInCallerOrder() {
        // KuGouManager.initSdkWithToken calls registerWithAppID(APP_ID, appKey, mUuid, userId, token).
        KGMusicSDK.sharedInstance().registerWithAppID("app", "key", "uuid-1", "user-1", "token-1");
        KugouAccountManager manager = KugouAccountManager.getInstance();
        assertEquals("user-1", manager.getUserId());
        assertEquals("token-1", manager.getToken());
        assertEquals("uuid-1", KugouAccountManager.getUuid());
    }
}
