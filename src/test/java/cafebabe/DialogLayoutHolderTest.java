package cafebabe;

import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A dialog type that inflates no layout of its own (here type 5) still builds its holder; it simply has no root
 * view and no buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogLayoutHolderTest {
    @Test
    public void typeWithoutLayoutBuildsWithoutButtons() {
        Context context = RuntimeEnvironment.getApplication();

        DialogLayoutHolder holder = new DialogLayoutHolder(context, 5);

        assertNull(holder.getRootView());
        assertNull(holder.positiveButton);
        assertNull(holder.negativeButton);
    }
}
