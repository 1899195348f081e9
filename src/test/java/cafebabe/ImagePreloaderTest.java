/*
 * Calls ImagePreloader.preloadImageUrl with product A001 and an empty second argument. It then
 * expects A001 to be absent from the static loadingProductIds collection once the call has
 * returned.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A preload that fails leaves the product free to be loaded again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePreloaderTest {
    @Test
    public void failedPreloadClearsLoadingFlag() {
        ImagePreloader.preloadImageUrl("A001", "", "https://images.example.com/A001/iconD.png");

        assertFalse(ImagePreloader.loadingProductIds.contains("A001"));
    }
}
