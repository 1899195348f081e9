/*
 * Supplies the locale, pattern and time zone used to format dates and times.
 */
package cafebabe;

import java.util.Locale;
import java.util.TimeZone;

public interface DateTimeFormatConfig {
    Locale getLocale();

    String getPattern();

    TimeZone getTimeZone();
}
