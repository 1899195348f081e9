/*
 * Holds a line of text with a leading image, a size and a colour, kept as a SpannableString.
 * setContent prefixes the text with "i" and four spaces, builds a new SpannableString and
 * reapplies the current size, colour and image spans to it; each setter stores its span and also
 * applies it once that string exists.
 */
package cafebabe;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.huawei.app.devicecontrol.view.TextSwitchView;

public class TextSwitchEntity {
    public String content;
    public ForegroundColorSpan colorSpan = new ForegroundColorSpan(-16777216);
    public TextSwitchView.CenteredImageSpan imageSpan;
    /**
     * AbsoluteSizeSpan with a single int is measured in pixels.
     */
    public AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16);
    public SpannableString spannableString;
    public String text;

    public ForegroundColorSpan getColorSpan() {
        return this.colorSpan;
    }

    public String getContent() {
        return this.content;
    }

    public TextSwitchView.CenteredImageSpan getImageSpan() {
        return this.imageSpan;
    }

    public AbsoluteSizeSpan getSizeSpan() {
        return this.sizeSpan;
    }

    public SpannableString getSpannableString() {
        return this.spannableString;
    }

    public void setColorSpan(ForegroundColorSpan foregroundColorSpan) {
        this.colorSpan = foregroundColorSpan;
        if (!(this.spannableString == null || foregroundColorSpan == null)) {
            // The span covers the whole text, including the
            // prefix.
            this.spannableString.setSpan(this.colorSpan, 0, this.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Spans set before the first setContent are only stored; this call is what attaches them.
     * Calling it again discards the old spannable with its spans and rebuilds from the stored
     * ones.
     */
    public final void setContent(String str) {
        this.content = str;
        // For content "Hi" the text is "i    Hi", length 7, so the size and colour spans cover
        // indices 0 to 7.
        this.text = "i    " + str;
        this.spannableString = new SpannableString(this.text);
        setSizeSpan(this.sizeSpan);
        setColorSpan(this.colorSpan);
        setImageSpan(this.imageSpan);
    }

    public void setImageSpan(TextSwitchView.CenteredImageSpan centeredImageSpan) {
        this.imageSpan = centeredImageSpan;
        if (!(this.spannableString == null || centeredImageSpan == null)) {
            // The image span covers only the first character, the "i", leaving the spaces and
            // content outside it.
            this.spannableString.setSpan(this.imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void setSizeSpan(AbsoluteSizeSpan absoluteSizeSpan) {
        this.sizeSpan = absoluteSizeSpan;
        if (!(this.spannableString == null || absoluteSizeSpan == null)) {
            this.spannableString.setSpan(this.sizeSpan, 0, this.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void setSpannableString(SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    @Override
    public String toString() {
        return "TextSwitcherEntity{mContent='" + this.content + '\'' + '}';
    }
}
