/*
 * Moves a lazy fragment through fragment transactions to check that its page is built once per
 * view. The tab is added, then hidden and shown. It is then detached and attached, and hidden and
 * shown again.
 */
package com.huawei.hiscenario.base.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A lazy tab fills its page when shown, also after its view was recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLazyFragmentTest {
    /**
     * A tab whose page is one text line.
     */
    public static class TextTab extends BaseLazyFragment {
        @Override
        public void initUi() {
            // Each initUi call adds one child, so the child count shows how many times the current
            // root view was filled.
            mRootView.addView(new TextView(getContext()));
        }
    }

    /**
     * commitNow applies each transaction before the next line runs, so the tab is really hidden
     * and then shown again.
     */
    private static void hideAndShow(FragmentManager manager, TextTab tab) {
        manager.beginTransaction().hide(tab).commitNow();
        manager.beginTransaction().show(tab).commitNow();
    }

    @Test
    public void recreatedViewIsFilledWhenShown() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager manager = screen.getSupportFragmentManager();
        TextTab tab = new TextTab();
        manager.beginTransaction().add(android.R.id.content, tab).commitNow();
        hideAndShow(manager, tab);
        // Detach then attach destroys and recreates the fragment's view hierarchy.
        manager.beginTransaction().detach(tab).commitNow();
        manager.beginTransaction().attach(tab).commitNow();
        hideAndShow(manager, tab);
        // Exactly one child means the recreated page was filled when shown, and only once.
        assertEquals(1, tab.mRootView.getChildCount());
    }
}
