/*
 * Passes an empty shortcut list to handleScenarioList and records every code its callback
 * receives.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * An empty cloud shortcut list gives one failure result, not two conflicting ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScenarioShortcutPresenterTest {
    @Test
    public void emptyListGivesOneFailureResult() {
        List<Integer> codes = new ArrayList<>();
        new ScenarioShortcutPresenter().handleScenarioList(new ArrayList<>(),
            (code, desc, data) -> codes.add(code));
        // The size check comes first, so a second, conflicting result fails here even when the
        // first one is the expected -1.
        assertEquals(1, codes.size());
        assertEquals(-1, (int) codes.get(0));
    }
}
