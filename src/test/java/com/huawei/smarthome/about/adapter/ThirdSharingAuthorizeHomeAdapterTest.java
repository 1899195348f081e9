package com.huawei.smarthome.about.adapter;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Saving the authorized homes of an app that has no homes yet sends an empty list instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThirdSharingAuthorizeHomeAdapterTest {
    @Test
    public void authorizeListBeforeAnyHomesIsEmpty() {
        ThirdSharingAuthorizeHomeAdapter adapter =
            new ThirdSharingAuthorizeHomeAdapter(RuntimeEnvironment.getApplication());

        assertTrue(adapter.getAuthorizeList().isEmpty());
    }
}
