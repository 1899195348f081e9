/*
 * Checks two failure paths of PicassoImageLoader. One is a rounded-corner load into a view sized
 * match-parent, the other an asynchronous bitmap load of a blank url. Both must report through
 * their callbacks rather than throw.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PicassoImageLoaderTest {
    /**
     * Each test gets a fresh Picasso instance built on the Robolectric application, stored in the
     * loader's static singleton field, so nothing carries over between tests.
     */
    @Before
    public void setUp() {
        PicassoImageLoader.sSingletonInstance =
            new Picasso.Builder(RuntimeEnvironment.getApplication()).build();
    }

    /** A view sized match-parent makes the rounded load fail through the callback. */
    @Test
    public void matchParentViewReportsError() {
        ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
        // Both dimensions are match-parent, which the test expects the rounded load to reject.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        List<Exception> errors = new ArrayList<>();
        // The error is expected before this call returns, since the assertion follows it directly
        // without waiting.
        PicassoImageLoader.setRoundCornerImageViewByUrl(8, imageView, "https://example.com/a.png",
            android.R.drawable.ic_delete,
            new ResultCallback26() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception errorMsg) {
                    errors.add(errorMsg);
                }
            });
        assertEquals(1, errors.size());
    }

    /** A blank url loaded asynchronously ends in onBitmapFailed. */
    @Test
    public void blankUrlReportsFailure() throws InterruptedException {
        // A latch is used here because this load may report on another thread. The 5-second bound
        // makes a missing callback fail the test instead of hanging it.
        CountDownLatch failed = new CountDownLatch(1);
        // A url of three spaces counts as blank, so the load must end in onBitmapFailed.
        PicassoImageLoader.loadBitmapAsync("   ", new PicassoImageLoader.BitmapCallback() {
            @Override
            public void onBitmapLoaded(String imgUrl, Bitmap bitmap) {
            }

            @Override
            public void onBitmapFailed(String imgUrl) {
                failed.countDown();
            }
        });
        assertTrue(failed.await(5, TimeUnit.SECONDS));
    }
}
