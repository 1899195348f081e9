package cafebabe;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Style of a card or cell read from its "style" JSON: margins and paddings (top, right, bottom, left),
 * size, background colour and aspect ratio; sizes are dp in JSON and px here.
 */
public class LayoutConfig2 {
    public static final String TAG = "LayoutConfig2";

    public int[] margin = new int[4];

    public int[] padding = new int[4];

    public int width = -1;

    public int height = -1;

    public int bgColor;

    public float aspectRatio = Float.NaN;

    public float ratio = Float.NaN;

    public JSONObject extras;

    /**
     * Parses the style; subclasses add their keys by overriding this or parseJson.
     */
    public void parseConfig(@Nullable JSONObject json) {
        parseJson(json);
    }

    public void parseJson(@Nullable JSONObject json) {
        if (json == null) {
            return;
        }
        extras = json;
        bgColor = parseColor(json.optString("bgColor", json.optString("background-color")));
        width = json.has("width") ? parseSize(json.optString("width"), -1) : width;
        height = json.has("height") ? parseSize(json.optString("height"), -1) : height;
        aspectRatio = (float) json.optDouble("aspectRatio", Double.NaN);
        ratio = (float) json.optDouble("ratio", Double.NaN);
        parseBox(json.opt("margin"), margin);
        parseBox(json.opt("padding"), padding);
    }

    /**
     * Reads 1 to 4 sizes, from a JSON array or a string such as "[8,12]"; one value sets all four sides,
     * and a missing side takes the value of the opposite one as in CSS.
     */
    public static void parseBox(@Nullable Object value, int[] box) {
        JSONArray array = null;
        if (value instanceof JSONArray) {
            array = (JSONArray) value;
        } else if (value instanceof String && !TextUtils.isEmpty((String) value)) {
            try {
                array = new JSONArray(((String) value).trim());
            } catch (org.json.JSONException e) {
                AppLog.warn(TAG, "parseBox JSONException");
            }
        }
        if (array == null || array.length() == 0) {
            return;
        }
        int count = Math.min(array.length(), 4);
        for (int i = 0; i < count; i++) {
            box[i] = parseSize(array.optString(i), 0);
        }
        if (count == 1) {
            box[1] = box[2] = box[3] = box[0];
        } else if (count == 2) {
            box[2] = box[0];
            box[3] = box[1];
        } else if (count == 3) {
            box[3] = box[1];
        }
    }

    /**
     * Size in px from a dp value such as "12" or "12dp" ("12px" stays px); empty or bad text gives the default.
     */
    public static int parseSize(@Nullable String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        String text = value.trim().toLowerCase(java.util.Locale.ROOT);
        try {
            if (text.endsWith("px")) {
                return (int) (Float.parseFloat(text.substring(0, text.length() - 2)) + 0.5f);
            }
            if (text.endsWith("dp")) {
                text = text.substring(0, text.length() - 2);
            }
            return dpToPx(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntValue(@Nullable String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Colour from "#RRGGBB" or "#AARRGGBB"; empty or bad text gives 0 (transparent).
     */
    public static int parseColor(@Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public static int dpToPx(double dp) {
        double px = dp * Resources.getSystem().getDisplayMetrics().density;
        return (int) (px >= 0 ? px + 0.5 : px - 0.5);
    }
}
