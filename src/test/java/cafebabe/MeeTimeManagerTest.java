package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeeTimeManagerTest {
    /** A success reply without a data object means there is nothing to delete, not a parse error. */
    @Test
    public void missingDataMeansNothingToDelete() {
        final List<Integer> codes = new ArrayList<>();
        MeeTimeManager.dealWithResponseData("{\"code\":20000}", (code, msg, data) -> codes.add(code));
        assertEquals(Collections.singletonList(0), codes);
    }
}
