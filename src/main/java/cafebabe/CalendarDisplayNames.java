package cafebabe;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Provides standalone month display names for a calendar and locale.
 */
public class CalendarDisplayNames {
    /**
     * This instance is built once, when the class loads, from the default calendar and locale at
     * that moment.
     */
    public static final CalendarDisplayNames defaultInstance = getInstance();

    public final Calendar calendar;
    public final Locale locale;

    public CalendarDisplayNames(Calendar calendar) {
        this(calendar, Locale.getDefault());
    }

    /**
     * Constructs the display name provider with
     * the given {@code calendar} and the {@code Locale}.
     */
    public CalendarDisplayNames(Calendar calendar, Locale locale) {
        // Null calendar or locale fails here with NPE, not later at lookup.
        this.calendar = Objects.requireNonNull(calendar, "calendar");
        this.locale = Objects.requireNonNull(locale, "locale");
    }

    /**
     * Creates a {@code CalendarDisplayNames} for the default calendar
     * of the given {@code Locale}.
     *
     * @param locale the locale
     * @return a {@code CalendarDisplayNames} for the locale
     */
    public static CalendarDisplayNames forLocale(Locale locale) {
        return new CalendarDisplayNames(Calendar.getInstance(locale), locale);
    }

    public static void putName(String[] result, String name, Integer value) {
        // The month value is used as the array index.
        result[value.intValue()] = name;
    }

    public static CalendarDisplayNames getInstance() {
        return new CalendarDisplayNames(Calendar.getInstance());
    }

    /**
     * Returns month names indexed by Calendar month value, for example result[0] is January. It
     * returns null when the calendar has no names for this style and locale.
     */
    public String[] getDisplayNames(int style) {
        Map<String, Integer> map = calendar.getDisplayNames(Calendar.MONTH, style, locale);
        if (map == null) {
            return null;
        }
        String[] result = new String[calendar.getMaximum(Calendar.MONTH) + 1];
        // Two names mapping to the same month overwrite each other, and only one of them is kept
        // in that month's slot.
        map.forEach((name, value) -> putName(result, name, value));
        return result;
    }

    /**
     * Gets the long standalone month names, see
     * {@link Calendar#getDisplayNames(int, int, Locale)}.
     *
     * @return getDisplayNames(Calendar.LONG_STANDALONE)
     */
    public String[] getLongStandaloneNames() {
        return getDisplayNames(Calendar.LONG_STANDALONE);
    }

    /**
     * Gets the short standalone month names, see
     * {@link Calendar#getDisplayNames(int, int, Locale)}.
     *
     * @return getDisplayNames(Calendar.SHORT_STANDALONE)
     */
    public String[] getShortStandaloneNames() {
        return getDisplayNames(Calendar.SHORT_STANDALONE);
    }
}
