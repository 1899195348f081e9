/*
 * Immutable: all five values are set once in the constructor and are only read back through the
 * getters.
 */
package cafebabe;

/**
 * 指数周报中需高亮的文本：高亮文本、所在字符串/复数资源、字体、字号(dp)与颜色资源
 */
public class HighlightText {
    private final String mFocusText;

    private final int mTextResId;

    private final int mFontResId;

    /**
     * Kept in dp, not pixels; the renderer converts it for the screen.
     */
    private final int mTextSizeDp;

    private final int mColorResId;

    /**
     * The constructor takes the values in this order: text, text resource, font, size, colour.
     */
    public HighlightText(String focusText, int textResId, int fontResId, int textSizeDp, int colorResId) {
        mFocusText = focusText;
        mTextResId = textResId;
        mFontResId = fontResId;
        mTextSizeDp = textSizeDp;
        mColorResId = colorResId;
    }

    public String getFocusText() {
        return mFocusText;
    }

    public int getTextResId() {
        return mTextResId;
    }

    public int getFontResId() {
        return mFontResId;
    }

    public int getTextSizeDp() {
        return mTextSizeDp;
    }

    public int getColorResId() {
        return mColorResId;
    }
}
