/*
 * Holds the shared-preferences file name, computed once at class load via
 * SecurityUtils2.appendBetaSuffix.
 */
package cafebabe;

public class StorageKeys {
    public static final String sharedPreferencesName = SecurityUtils2.appendBetaSuffix("sharedPreferences");
}
