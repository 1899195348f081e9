/*
 * Each test builds an AbilityAdapter over a one-item list in search mode with a search key,
 * renders row 0 through getView, and reads the name TextView from the row's AbilityViewHolder tag.
 * One test counts the ForegroundColorSpans on the name; the other checks that a null name renders
 * as empty text.
 */
package com.huawei.smarthome.hag.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.smarthome.hag.bean.AbilityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The service search list: each occurrence of the search key in a name is highlighted, and a
 * service without a name still gets its row.
 */
@RunWith(RobolectricTestRunner.class)
public class AbilityAdapterTest {
    private static AbilityBean ability(String name) {
        AbilityBean bean = new AbilityBean();
        bean.setName(name);
        return bean;
    }

    /**
     * The helper always renders position 0, so callers put the row under test first; getView gets
     * no view to recycle and a FrameLayout parent.
     */
    private static TextView nameOfRow(List<AbilityBean> abilities, String key) {
        Context context = RuntimeEnvironment.getApplication();
        AbilityAdapter adapter = new AbilityAdapter(context, "test", abilities, null);
        // The search status and key are set before getView, so the row is bound with highlighting
        // in effect.
        adapter.setIsInSearchStatus(true);
        adapter.setSearchKey(key);
        View row = adapter.getView(0, null, new FrameLayout(context));
        return ((AbilityAdapter.AbilityViewHolder) row.getTag()).mNameView;
    }

    @Test
    public void everyOccurrenceOfTheKeyIsHighlighted() {
        List<AbilityBean> abilities = new ArrayList<>();
        abilities.add(ability("light and light bar"));

        // The cast assumes the text was set as spanned text; a plain String would throw
        // ClassCastException here.
        Spanned name = (Spanned) nameOfRow(abilities, "light").getText();

        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        // "light and light bar" contains "light" at offsets 0 and 10, so one span per occurrence
        // gives 2, while marking only the first occurrence would give 1.
        assertEquals(2, spans.length);
    }

    @Test
    public void serviceWithoutNameShowsAnEmptyRow() {
        List<AbilityBean> abilities = new ArrayList<>();
        abilities.add(ability(null));

        // The text is compared as a string with "", so a row showing "null" fails, and so does one
        // whose binding throws on the null name.
        assertEquals("", nameOfRow(abilities, "light").getText().toString());
    }
}
