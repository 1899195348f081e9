/*
 * Formats a message for the given locale through the inherited formatMessage, passing null for the
 * other two arguments.
 */
package cafebabe;

import java.util.Locale;

public class LocaleDescriber extends LocalizedMessageBase {
    public String describeLocale(Locale locale) {
        return formatMessage(null, locale, null);
    }
}
