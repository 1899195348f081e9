/*
 * Static hooks for click, check, selection and list-item callbacks. Each forwards a source and a
 * detail string to AutoCollect.event, which writes a debug log line when its tag is loggable at
 * DEBUG.
 */
package com.huawei.hianalytics.visual.autocollect.instrument;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

/**
 * Hooks that the click handlers call so that each click is auto-collected as an analytics event.
 */
public final class ViewClickInstrumentation {
    private ViewClickInstrumentation() {
    }

    /**
     * A view with an id is named by class and id, e.g. "click Button#5". A view with NO_ID is
     * named by class alone.
     */
    public static void clickOnView(View view) {
        AutoCollect.event("click", view, null);
    }

    public static void clickOnDialog(DialogInterface dialog, int which) {
        AutoCollect.event("dialogClick", dialog, "which=" + which);
    }

    /**
     * The parent adapter view is the source, not the clicked item view, so the log names the list
     * and the position only.
     */
    public static void clickOnListView(AdapterView<?> parent, View view, int position) {
        AutoCollect.event("itemClick", parent, "position=" + position);
    }

    public static void clickOnRadioGroup(RadioGroup group, int checkedId) {
        AutoCollect.event("radioCheck", group, "checkedId=" + checkedId);
    }

    /**
     * A null item yields a null detail, so only the event type and the host's class name are
     * logged.
     */
    public static void clickOnMenuItem(Object host, MenuItem item) {
        AutoCollect.event("menuClick", host, item == null ? null : "itemId=" + item.getItemId());
    }

    /**
     * The tab goes into the detail through AutoCollect.name, so the line ends with its simple
     * class name, or "null".
     */
    public static void selectClickOnTabLayout(Object listener, Object tab) {
        AutoCollect.event("tabSelect", listener, AutoCollect.name(tab));
    }

    public static void groupClickOnExpandableListView(ExpandableListView parent, View view, int groupPosition) {
        AutoCollect.event("groupClick", parent, "group=" + groupPosition);
    }

    public static void childClickOnExpandableListView(ExpandableListView parent, View view, int groupPosition,
        int childPosition) {
        AutoCollect.event("childClick", parent, "group=" + groupPosition + " child=" + childPosition);
    }
}
