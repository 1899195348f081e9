/*
 * Checks that LocalImageHelper's image load still calls back when the media provider refuses the
 * query. A provider registered under MediaStore's authority throws SecurityException from every
 * query. The helper's take mode is set to 1, and initImage is started with a callback that counts
 * down a latch. The test passes only if the latch reaches zero within five seconds, so it works
 * whether the callback runs on this thread or another.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.common;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * When the media query is denied, the picture load still ends and reports its groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalImageHelperTest {
    @Test
    public void deniedImageQueryStillCallsBack() throws InterruptedException {
        // Robolectric's shadow resolver now sends resolver calls for the MediaStore authority to
        // DeniedProvider instead of its own media store.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DeniedProvider());
        LocalImageHelper.setTakeMode(1);
        // One count, so the first callback releases the wait.
        final CountDownLatch loaded = new CountDownLatch(1);

        LocalImageHelper.getInstance().initImage(RuntimeEnvironment.getApplication(), groups -> loaded.countDown());

        // await returns false once the timeout passes, so a load that ends without calling back
        // fails instead of hanging the run.
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
    }

    /**
     * Only query matters here; the other overrides return null or zero to complete the abstract
     * ContentProvider.
     */
    private static final class DeniedProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            throw new SecurityException("storage permission denied");
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
