package com.huawei.smarthome.content.speaker.core.storage.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A key once stored encrypted and then stored plain reads back the plain value.
 */
@RunWith(RobolectricTestRunner.class)
public class DbConfigTest {
    @Test
    public void plainValueAfterEncryptedOneReadsBackPlain() {
        DbConfig.init(RuntimeEnvironment.getApplication());
        DbConfig.setString("homeName", "first", true);
        DbConfig.setString("homeName", "second");
        assertEquals("second", DbConfig.getString("homeName"));
    }
}
