/*
 * Calls ImageUtils2.encodeToBase64 with a path under the temp directory that is not expected to
 * exist.
 */
package cafebabe;

import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * Encoding a path that holds no image gives null instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageUtils2Test {
    @Test
    public void missingImageEncodesToNull() {
        // With invalid image data disallowed, Robolectric's BitmapFactory gives null for an
        // unreadable file instead of a placeholder bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        String path = new File(System.getProperty("java.io.tmpdir"), "no_such_image_104.jpg").getPath();

        assertNull(ImageUtils2.encodeToBase64(path));
    }
}
