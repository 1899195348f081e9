package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Apps that bind to the app's open service are told apart by uid, pid and package: an unknown uid or pid (-1) or
 * an empty package matches any, a known one must agree; a client with none of them is invalid.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientInfoEntityTest {
    private static ClientInfoEntity client(int uid, int pid, String packageName) {
        ClientInfoEntity client = new ClientInfoEntity();
        client.uid = uid;
        client.pid = pid;
        client.packageName = packageName;
        return client;
    }

    @Test
    public void unknownPartsMatchAnyKnownPartsMustAgree() {
        ClientInfoEntity caller = client(10001, 300, "com.example.app");
        assertTrue(caller.match(client(-1, -1, "com.example.app")));
        assertTrue(caller.match(client(10001, -1, "")));
        assertFalse(caller.match(client(10002, 300, "com.example.app")));
        assertFalse(caller.match(client(10001, 301, "com.example.app")));
        assertFalse(caller.match(client(10001, 300, "com.other")));
        assertFalse(caller.match(null));
        assertTrue(new ClientInfoEntity().isInvalid());
        assertFalse(client(-1, -1, "com.example.app").isInvalid());
        assertEquals(caller, client(10001, 300, "com.example.app"));
        assertNotEquals(caller, client(-1, 300, "com.example.app"));
    }
}
