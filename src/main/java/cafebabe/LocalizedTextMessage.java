package cafebabe;

import java.util.Locale;
import java.util.TimeZone;

import org.bouncycastle.i18n.MissingEntryException;

/**
 * Reads the "text" entry of the base message.
 */
public class LocalizedTextMessage extends LocalizedMessageBase {
    /**
     * Gets the text
     * 
     * @param locale
     *            locale of text.
     * @return Text
     * @throws MissingEntryException
     *             if the text entry is missing.
     */
    public String getText(Locale locale) throws MissingEntryException {
        // Always uses the device's default time zone, whatever the locale.
        return getEntry("text", locale, TimeZone.getDefault());
    }
}
