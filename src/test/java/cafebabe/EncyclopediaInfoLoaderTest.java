package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The product classification reply from the home cloud is always answered: a status other than 200, or an empty
 * body, reaches the caller as that status with "Error".
 */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediaInfoLoaderTest {
    @Test
    public void failedReplyStillReachesTheCaller() {
        List<Object> results = new ArrayList<>();
        ResultCallback14 caller = (code, desc, obj) -> {
            results.add(code);
            results.add(desc);
        };

        EncyclopediaInfoLoader.handleCloudInfoSuccess(500, "{}", caller);
        EncyclopediaInfoLoader.handleCloudInfoSuccess(200, null, caller);

        assertEquals(List.of(500, "Error", 200, "Error"), results);
    }
}
