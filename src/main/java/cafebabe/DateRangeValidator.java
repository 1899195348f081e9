/*
 * Checks whether a year, month and day triple falls outside the min and max dates exposed by a
 * DatePickerView2. Each check compares year first, then month, then day, and stops at the first
 * field that differs. A null picker or a null bound counts as not out of range.
 */
package cafebabe;

import java.util.Calendar;

public final class DateRangeValidator {
    public final DatePickerView2 dateRange;

    public DateRangeValidator(DatePickerView2 datePickerView) {
        this.dateRange = datePickerView;
    }

    public final boolean isAfterMaxDate(int i, int i2, int i3) {
        if (this.dateRange == null) {
            return false;
        }
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so
        // callers must pass a zero-based month.
        Calendar maxDate = this.dateRange.getMaxDate();
        if (maxDate == null) {
            return false;
        }
        if (i > maxDate.get(1)) {
            return true;
        }
        if (i < maxDate.get(1)) {
            return false;
        }
        if (i2 > maxDate.get(2)) {
            return true;
        }
        if (i2 < maxDate.get(2)) {
            return false;
        }
        // A day equal to the bound is still in range; only a strictly later day fails, and
        // isBeforeMinDate mirrors this with a strictly earlier day.
        return i3 > maxDate.get(5);
    }

    public final boolean isBeforeMinDate(int i, int i2, int i3) {
        if (this.dateRange == null) {
            return false;
        }
        Calendar minDate = this.dateRange.getMinDate();
        if (minDate == null) {
            return false;
        }
        if (i < minDate.get(1)) {
            return true;
        }
        if (i > minDate.get(1)) {
            return false;
        }
        if (i2 < minDate.get(2)) {
            return true;
        }
        if (i2 > minDate.get(2)) {
            return false;
        }
        return i3 < minDate.get(5);
    }

    public boolean isOutOfRange(int i, int i2, int i3) {
        return isBeforeMinDate(i, i2, i3) || isAfterMaxDate(i, i2, i3);
    }
}
