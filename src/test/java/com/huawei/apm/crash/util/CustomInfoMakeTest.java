package com.huawei.apm.crash.util;

import static org.junit.Assert.assertTrue;

import cafebabe.CrashConfig;

import com.huawei.apms.CrashPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Custom keys of the crash report (APM): the app sets key/value pairs that go with a later crash report and clears
 * them again with the same key. Keys are stored trimmed and cut to 1024 characters.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomInfoMakeTest {
    @Test
    public void aKeyIsClearedWithTheKeyItWasSetWith() {
        CrashPreferences.init(RuntimeEnvironment.getApplication()); // as the APM start does
        CrashConfig config = CrashConfig.getInstance();
        config.enableCollection = true;
        config.enableCollectionByUser = true;
        CustomInfoMake info = CustomInfoMake.getInstance();
        info.setCustomKeyValueInfo(" scene ", "guide");

        info.clearCustomValueByKey(" scene ");

        assertTrue(info.getCustomKeyValueInfoList().isEmpty());
    }
}
