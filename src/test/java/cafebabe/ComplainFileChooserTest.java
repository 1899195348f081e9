package cafebabe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import android.app.Activity;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * When no app on the device can pick a file, the page's file request is answered with an empty choice instead of
 * being left waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplainFileChooserTest {
    @Test
    public void missingPickerAnswersTheFileRequest() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComplainFileChooser chooser = new ComplainFileChooser(activity);
        List<Uri[]> answers = new ArrayList<>();
        chooser.fileCallback = answers::add;

        chooser.openFilePicker();

        assertEquals(1, answers.size());
        assertArrayEquals(null, answers.get(0));
    }
}
