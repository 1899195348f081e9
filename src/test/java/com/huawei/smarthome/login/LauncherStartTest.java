package com.huawei.smarthome.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.lib.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The start as Android runs it: the manifest's App, then the launcher, which asks for the country, then shows
 * the agreement; once the user agrees, the launcher's flow starts the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherStartTest {
    @Test
    public void launcherLeadsThroughCountryAndAgreementToMainActivity() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        List<String> screens = new ArrayList<>();
        Intent[] main = new Intent[1];
        StartProgram.run(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class),
            activity -> screens.add(activity.getClass().getSimpleName()),
            "com.huawei.smarthome.activity.MainActivity", main);
        assertEquals("CountrySelectActivity", screens.get(0));
        assertTrue(screens.contains("AgreementActivity"));
        assertNotNull(main[0]);
    }
}
