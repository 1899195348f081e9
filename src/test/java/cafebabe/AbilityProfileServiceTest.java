/*
 * Robolectric test of AbilityProfileService.dispatchProfileCall. A profile holds one config,
 * "turnOn", whose type is "action" and whose rule path is "switch". A call to "turnOn" must then
 * reach the callback exactly once, with error code -1. The assertion compares the whole list of
 * codes, so it fails both when no reply comes and when a second reply comes.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.AbilityProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A matched config of a type other than "profile" is answered with a failure instead of silence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbilityProfileServiceTest {
    @Test
    public void nonProfileTypeReportsFailure() {
        AbilityProfile.Rule rule = new AbilityProfile.Rule();
        rule.setPath("switch");
        AbilityProfile.Config config = new AbilityProfile.Config();
        config.setName("turnOn");
        // Any type other than "profile" selects the branch under test.
        config.setType("action");
        config.setRules(Collections.singletonList(rule));
        AbilityProfile profile = new AbilityProfile();
        profile.setConfig(Collections.singletonList(config));

        final List<Integer> codes = new ArrayList<>();
        // The call name matches the config name, so the config is found before its type is
        // checked.
        AbilityProfileService.getInstance().dispatchProfileCall("turnOn", "dev1", "{}", profile,
            (errorCode, msg, response) -> codes.add(errorCode));

        // Comparing the whole list catches both a missing reply and an extra one.
        assertEquals(Collections.singletonList(-1), codes);
    }
}
