/*
 * Makes a Spannable copy of the text and colors the first case-insensitive occurrence of the
 * keyword with the emui_functional_blue resource color.
 */
package cafebabe;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.deviceadd.ui.R;

import java.util.Locale;

public class KeywordHighlighter {
    public String text;
    public String keyword;
    public Context context;

    public KeywordHighlighter(@NonNull String str, @NonNull String str2, Context context) {
        this.text = str;
        this.keyword = str2;
        this.context = context;
    }

    public Spannable highlight() {
        Spannable newSpannable = Spannable.Factory.getInstance().newSpannable(this.text);
        String str = this.text;
        Locale locale = Locale.ENGLISH;
        // Both strings are lowercased with Locale.ENGLISH, so matching does not depend on the
        // device locale; only the first match is found.
        int indexOf = str.toLowerCase(locale).indexOf(this.keyword.toLowerCase(locale));
        int length = this.keyword.length() + indexOf;
        // The length check stops an empty keyword, which indexOf finds at 0 with end 0, from
        // adding a zero-width span. For "Smart Lamp" and "lamp", the span covers indices 6 to 10.
        if (indexOf != -1 && length > 0) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            newSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.emui_functional_blue)), indexOf, length, 33);
        }
        return newSpannable;
    }
}
