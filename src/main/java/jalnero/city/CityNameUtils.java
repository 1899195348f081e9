/*
 * Maps a few six-digit code strings to spaced lowercase names in one shared static map, and shows
 * a name in a TextView cut to its first four characters plus "..." when it is longer.
 */
package jalnero.city;

import android.widget.TextView;

import java.util.HashMap;

public final class CityNameUtils {
    public static final CityNameMap cityNames = new CityNameMap();

    public static final class CityNameMap extends HashMap<String, String> {
        CityNameMap() {
            super(1);
            put("341600", "bo zhou");
            put("500100", "chong qing");
            put("510500", "lu zhou");
            put("411100", "luo he");
            put("410900", "pu yong");
            put("330800", "qu zhou");
            put("220100", "chang chun");
            put("430100", "chang sha");
            put("140400", "chang zhi");
        }
    }

    public static void showShortName(String cityName, TextView textView) {
        if (textView == null) {
            return;
        }
        // Example: "chang chun" becomes "chan..."; null and names of four or fewer characters are
        // set unchanged.
        if (cityName != null && cityName.length() > 4) {
            cityName = cityName.substring(0, 4) + "...";
        }
        textView.setText(cityName);
    }
}
