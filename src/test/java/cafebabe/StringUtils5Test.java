/*
 * Builds a rule with a 300-character name and checks the length and ending of the name that
 * getIftttRuleName makes from it with "dev" and 0.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.hilink.framework.kit.entity.deviceprofile.CallPushRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A rule name over 256 characters is cut to its last 128 characters instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtils5Test {
    @Test
    public void veryLongRuleNameKeepsItsTail() {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            name.append('r');
        }
        CallPushRule rule = new CallPushRule();
        rule.setRuleName(name.toString());

        String ruleName = StringUtils5.getIftttRuleName(rule, "dev", 0);

        assertEquals(128, ruleName.length());
        // Ending in "r-1" shows the kept part holds the tail of the rule name followed by the
        // suffix the method adds, not the start of the name.
        assertTrue(ruleName.endsWith("r-1"));
    }
}
