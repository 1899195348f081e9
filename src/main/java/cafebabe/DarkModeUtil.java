/*
 * Offers DarkModeUtil2's mode and dark check under several names: the three int getters all return
 * getUiModeType, the two boolean checks return isDarkMode, and setForceDark passes the WebView
 * settings and state to setForceDarkMode.
 */
package cafebabe;

import android.webkit.WebSettings;

/**
 * Dark-mode helpers; the mode is DarkModeUtil2's: 1 light, 2 dark.
 */
public class DarkModeUtil extends DarkModeUtil2 {
    public static int getDarkMode() {
        return getUiModeType();
    }

    public static int getDarkModeState() {
        return getUiModeType();
    }

    public static int getThemeType() {
        return getUiModeType();
    }

    public static boolean isDarkModeEnabled() {
        return isDarkMode();
    }

    public static boolean isDarkModeOn() {
        return isDarkMode();
    }

    public static void setForceDark(WebSettings settings, int state) {
        setForceDarkMode(settings, state);
    }
}
