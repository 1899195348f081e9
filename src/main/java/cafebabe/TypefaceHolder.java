/*
 * Builds one medium-weight typeface when the class loads. On Android P and later it uses the
 * default family at weight 500, not italic; on earlier versions it uses the sans-serif-medium
 * family in normal style.
 */
package cafebabe;

import android.graphics.Typeface;
import android.os.Build;

public class TypefaceHolder {
    public static Typeface mediumTypeface;

    static {
        Typeface typeface;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            typeface = Typeface.create(Typeface.DEFAULT, 500, false);
        } else {
            typeface = Typeface.create("sans-serif-medium", 0);
        }
        mediumTypeface = typeface;
    }
}
