/*
 * Checks under Robolectric that the device-name and CS text-size helpers read the system font
 * scale again on each call. One pair of TextViews is sized at scale 1.0, then sized again after
 * the scale is raised to 2.0, and must then match larger dimension resources.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.huawei.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Device-name and CS text sizes follow a system font scale that changes while the app runs.
 */
@RunWith(RobolectricTestRunner.class)
public class FontScaleHelperTest {
    @Test
    public void textSizeFollowsChangedFontScale() {
        // AppGlobals is initialized first because the expected sizes are read back through
        // AppGlobals.getDimension.
        AppGlobals.init(RuntimeEnvironment.getApplication());
        TextView name = new TextView(RuntimeEnvironment.getApplication());
        TextView cs = new TextView(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.setFontScale(1.0f);
        FontScaleHelper.applyDeviceNameTextSize(name);
        FontScaleHelper.applyCsTextSize(cs);
        // The 0.01 tolerance absorbs float rounding in the pixel sizes. At scale 1.0 only the name
        // view is compared.
        assertEquals(AppGlobals.getDimension(R.dimen.device_name_text_size_14_dp), name.getTextSize(), 0.01f);

        RuntimeEnvironment.setFontScale(2.0f);
        FontScaleHelper.applyDeviceNameTextSize(name);
        FontScaleHelper.applyCsTextSize(cs);
        assertEquals(AppGlobals.getDimension(R.dimen.device_name_text_size_24_dp), name.getTextSize(), 0.01f);
        assertEquals(AppGlobals.getDimension(R.dimen.cs_15_dp), cs.getTextSize(), 0.01f);
    }
}
