package com.huawei.hiscenario.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.huawei.hiscenario.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A $$name## token in a template is replaced by the text of that string resource as it is, even when the text
 * holds a dollar sign.
 */
@RunWith(RobolectricTestRunner.class)
public class ReflectionUtilsTest {
    @Test
    public void resourceTextWithDollarSignIsPutInAsItIs() {
        Context context = RuntimeEnvironment.getApplication();
        String text = context.getString(R.string.hiscenario_any_one_app);
        assertEquals("[" + text + "]", ReflectionUtils.replaceResource("[$$hiscenario_any_one_app##]", context));
    }
}
