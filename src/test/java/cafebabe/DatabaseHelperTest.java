package cafebabe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.hwsqlite.SQLiteEceLockedIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * When the first open fails because storage is still locked and that reference is kept, a later call opens the
 * database instead of returning null for good.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseHelperTest {
    @Test
    public void openIsRetriedAfterLockedStorage() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication()) {
            private boolean storageLocked = true;

            @Override
            public SQLiteDatabase getWritableDatabase() {
                if (storageLocked) {
                    storageLocked = false;
                    throw new SQLiteEceLockedIOException("storage locked");
                }
                return super.getWritableDatabase();
            }
        };

        assertNull(helper.getDatabase());
        assertNotNull(helper.getDatabase());
        helper.closeDatabase();
        helper.closeDatabase();
    }
}
