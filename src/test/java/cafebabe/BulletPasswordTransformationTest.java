/*
 * Checks that a subSequence of the text returned by getTransformation keeps the length of the
 * range and shows bullets in place of the characters.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A range read from the transformed password is masked like the whole text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BulletPasswordTransformationTest {
    @Test
    public void subSequenceIsMasked() {
        // The view argument is null, so the transformation is built from the text alone.
        CharSequence shown = new BulletPasswordTransformation().getTransformation("secret", null);

        CharSequence part = shown.subSequence(0, 3);

        assertEquals(3, part.length());
        // U+2022 is the bullet character.
        assertEquals('\u2022', part.charAt(0));
    }
}
