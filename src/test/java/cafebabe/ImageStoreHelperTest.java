/*
 * Calls ImageStoreHelper.insertImageDetail on the Robolectric content resolver and expects null
 * back. The output stream the resolver hands out for the new gallery entry fails when it is
 * closed.
 */
package cafebabe;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An image whose bytes cannot be written to the gallery entry is reported as not saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageStoreHelperTest {
    @Test
    public void failedWriteReturnsNoUri() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The supplier is registered for the images entry with id 1, the id the insert is expected
        // to get, so the write goes to the failing stream.
        shadowOf(resolver).registerOutputStreamSupplier(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
            () -> new ByteArrayOutputStream() {
                @Override
                public void close() throws IOException {
                    // The failure comes on close, not on write, so the bytes are accepted first
                    // and the error only appears when the stream is finished.
                    throw new IOException("disk full");
                }
            });
        // A 4 by 4 ARGB bitmap is enough, since its pixels do not matter to the check.
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        assertNull(ImageStoreHelper.insertImageDetail(resolver, image, new ContentValues()));
    }
}
