/*
 * Checks two paths into the sub tab widget. A selection set along with the titles before the style
 * must survive the widget's creation. A second title list must replace the tabs from the first
 * instead of adding to them.
 */
package com.huawei.smarthome.views.subtab;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.JavaOnlyArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sub tab container: stored selection and new title lists reach the tab widget.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HwSubTabContainerViewTest {
    @Test
    public void selectionSetBeforeStyleIsKept() {
        HwSubTabContainerView view = new HwSubTabContainerView(RuntimeEnvironment.getApplication());
        view.setTitleList(JavaOnlyArray.of("All", "Lights", "Sensors"));
        // Index 2 is the third title, Sensors.
        view.setSelected(2);
        view.setStyle("Normal");

        assertEquals(2, view.tabWidget.getSelectedSubTabPostion());
    }

    @Test
    public void secondTitleListReplacesTabs() {
        HwSubTabContainerView view = new HwSubTabContainerView(RuntimeEnvironment.getApplication());
        // Here the style comes first, so both title lists reach a widget that already exists.
        view.setStyle("Normal");
        view.setTitleList(JavaOnlyArray.of("All", "Lights"));
        view.setTitleList(JavaOnlyArray.of("All", "Lights"));

        // Two identical two-title lists must leave 2 tabs, not 4.
        assertEquals(2, view.tabWidget.getSubTabCount());
    }
}
