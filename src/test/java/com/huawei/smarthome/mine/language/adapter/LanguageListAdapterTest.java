/*
 * Stores the current default language under unsupported_languages so the adapter's first row takes
 * its dimmed state. The test then asks for row 0 and passes that same view back as convertView for
 * row 2. Row 2 must come out at full alpha, so binding a reused view has to restore alpha and not
 * only lower it.
 */
package com.huawei.smarthome.mine.language.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Locale;

/**
 * The language list dims only its first row (follow the system) when the system language is not supported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class LanguageListAdapterTest {
    @Test
    public void rowReusedFromTheDimmedFirstRowIsNotDimmed() {
        // Storing the current default language marks the system language as unsupported for the
        // adapter.
        CustCommUtil.saveConfig("unsupported_languages", Locale.getDefault().getLanguage());
        LanguageListAdapter adapter = new LanguageListAdapter(RuntimeEnvironment.getApplication(),
            LanguageListAdapter.AdapterType.ADAPTER_TYPE_LANGUAGE);
        adapter.setData(Arrays.asList("Follow system", "English", "Deutsch"));
        ListView list = new ListView(RuntimeEnvironment.getApplication());

        View first = adapter.getView(0, null, list);
        // Handing the dimmed first view back as convertView gives the adapter a dimmed view to
        // reuse for a normal row.
        View reused = adapter.getView(2, first, list);

        assertEquals(1.0f, reused.getAlpha(), 0.0f);
    }
}
