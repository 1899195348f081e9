/*
 * Deprecated factory for a java.text.Format chosen by format type, name and locale.
 */
package cafebabe;

import java.text.Format;
import java.util.Locale;

@Deprecated
public interface FormatFactory {
    Format createFormat(String formatType, String name, Locale locale);
}
