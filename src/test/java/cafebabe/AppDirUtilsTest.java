package cafebabe;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Where the app keeps its databases and files: under the app's data dir, and "" without a context.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDirUtilsTest {
    @Test
    public void databaseAndFileDirsLieUnderTheDataDir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String data = context.getDataDir().getCanonicalPath();
        assertEquals(data + "/databases", AppDirUtils.getDatabaseDir(context));
        assertEquals(context.getFilesDir().getCanonicalPath(), AppDirUtils.getFilesDir(context));
        assertEquals("", AppDirUtils.getDatabaseDir(null));
        assertEquals("", AppDirUtils.getFilesDir(null));
    }
}
