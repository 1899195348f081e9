package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A sync call with a url that cannot be parsed returns an error result instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestfulService2Test {
    @Test
    public void unparsableUrlGivesErrorResult() {
        ApiResult<String> result = RestfulService2.postJsonSync("rooms/list", "{}");

        assertEquals(-1, result.errorCode);
    }
}
