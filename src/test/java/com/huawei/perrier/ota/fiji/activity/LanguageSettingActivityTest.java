package com.huawei.perrier.ota.fiji.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each row of the earphone language list stands for the language at the same place in the list the
 * earphones sent, also when one of those languages has no local name.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingActivityTest {
    @Test
    public void rowsKeepTheIndicesOfTheEarphoneList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageSettingActivity.class);
        intent.putStringArrayListExtra("infoList", new ArrayList<>(Arrays.asList("xx_XX", "Language fiji 2")));

        LanguageSettingActivity screen = Robolectric.buildActivity(LanguageSettingActivity.class, intent).setup().get();

        assertEquals(2, screen.displayNames.size());
        assertEquals("Language content fiji 2", screen.displayNames.get(1));
    }
}
