/*
 * Reports a stored date to accessibility services. setDateMillis records epoch milliseconds, and
 * when the view fires a window-state-changed event it replaces the event text with that date,
 * formatted with weekday, date and year, so the full date is spoken instead of the children's
 * text.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

/**
 * AccessibleDateAnimator.
 *
 */
public class AccessibleDateAnimator extends ViewAnimator {
    /**
     * AccessibleDateAnimator.
     *
     * @param context - Context
     * @param attributeSet - AttributeSet
     */
    public AccessibleDateAnimator(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * setDateMillis.
     *
     * @param dateMillis - long
     */
    public void setDateMillis(final long dateMillis) {
        mDateMillis = dateMillis;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(final AccessibilityEvent event) {
        if (event == null) {
            return false;
        }

        // Other event types fall through to the normal ViewAnimator handling; returning true here
        // marks the event as already populated.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            event.getText().clear();
            final String selectedDateUtterance = DateUtils.formatDateTime(getContext(), mDateMillis,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR);
            event.getText().add(selectedDateUtterance);
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    /**
     * Defaults to 0, which formats as the epoch's date until setDateMillis is called.
     */
    public long mDateMillis;
}
