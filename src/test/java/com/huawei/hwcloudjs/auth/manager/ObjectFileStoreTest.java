/*
 * Writes an AuthBean through ObjectFileStore to a file in a temporary folder, reads it back with
 * the same store and compares app id, URL list, permission list and timestamp one by one.
 */
package com.huawei.hwcloudjs.auth.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.huawei.hwcloudjs.service.auth.bean.AuthBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A page app's grant stored on disk is read back through the allow-list stream with its urls and permissions, so a
 * later check can skip the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjectFileStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storedGrantComesBackWithItsUrlsAndPermissions() throws Exception {
        AuthBean grant = new AuthBean();
        grant.setAppId("app1");
        grant.setUrlList(Arrays.asList("https://a.example.com/*", "https://b.example.com/page"));
        grant.setPermissionList(Arrays.asList("location"));
        grant.setTimestamp(1234L);
        // newFile creates an empty file; the store gets only its path, and the rule deletes the
        // folder after the test.
        ObjectFileStore<AuthBean> store = new ObjectFileStore<>(folder.newFile("auth").getPath());

        // write reports success as a boolean; asserting it separates a failed write from a failed
        // read.
        assertTrue(store.write(grant));
        AuthBean read = store.read();

        // read can yield null, so this is checked before any field is read.
        assertNotNull(read);
        assertEquals("app1", read.getAppId());
        assertEquals(Arrays.asList("https://a.example.com/*", "https://b.example.com/page"), read.getUrlList());
        assertEquals(Arrays.asList("location"), read.getPermissionList());
        // The long literal keeps the comparison on long values.
        assertEquals(1234L, read.getTimestamp());
    }
}
