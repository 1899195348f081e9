package cafebabe;

import android.app.Application;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineGuidePopupWindowTest {
    /** Showing a popup built for a view type other than 1002 does nothing instead of crashing. */
    @Test
    public void showWithOtherViewTypeDoesNotCrash() {
        Context context = RuntimeEnvironment.getApplication();
        TipConfig tipConfig = new TipConfig();
        tipConfig.setViewType(1001);
        new MineGuidePopupWindow(context, tipConfig).show(context, new View(context), false);
    }
}
