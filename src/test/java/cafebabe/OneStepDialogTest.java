package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneStepDialogTest {
    /** A guest limit half an hour short of 30 days ahead gives 720 remaining hours. */
    @Test
    public void thirtyDaysGiveSevenHundredTwentyHours() {
        OneStepDialog dialog = new OneStepDialog();
        dialog.allowApplyTimestamp = System.currentTimeMillis() + 30L * 24 * 3600000L - 1800000L;

        dialog.updateRemainingHours();

        assertEquals(720, dialog.remainingHours);
    }
}
