/*
 * Draws its text by hand instead of through the standard text drawing. onDraw walks the lines of
 * the view's Layout and sends each line except the last that does not end in a line separator to
 * drawJustifiedLine, which spreads the leftover width evenly between its characters; all other
 * lines are drawn as they are. The fields lineWidth and lineBaseline carry the target width and
 * the current baseline from onDraw into drawJustifiedLine, and onDraw resets them on every pass. A
 * leading pair of half-width or full-width spaces is drawn first and kept out of the stretching.
 */
package com.huawei.smarthome.homeskill.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cafebabe.Logger3;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 支持首行缩进显示，末尾自动换行
 *
 */
public class AutoWrapTextView extends HwTextView {
    public static final String TAG = AutoWrapTextView.class.getSimpleName();

    /**
     * Target width for justified lines, taken from the measured width at the start of each onDraw.
     */
    public int lineWidth;

    /**
     * Y position of the line being drawn; it starts at the text size and grows by one line step
     * per line.
     */
    public int lineBaseline;

    /**
     * 构造函数
     *
     * @param context 上下文信息
     */
    public AutoWrapTextView(Context context) {
        super(context);
    }

    /**
     * 构造函数
     *
     * @param context 上下文信息
     * @param attrs 属性定义
     */
    public AutoWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造函数
     *
     * @param context 上下文信息
     * @param attrs 属性定义
     * @param defStyle 风格定义
     */
    public AutoWrapTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        String mSummaryContent = getText().toString();
        if (TextUtils.isEmpty(mSummaryContent)) {
            return;
        }
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        Paint textPaint = getPaint();
        // The paint color is refreshed from the current text color on each draw, so
        // state-dependent text colors show up.
        textPaint.setColor(getCurrentTextColor());
        lineWidth = getMeasuredWidth();
        lineBaseline = 0;
        // The first baseline sits one text size below the top, so for a 40 px text size the first
        // line is drawn at y = 40.
        lineBaseline += getTextSize();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int baseLineSpacing = (int) Math.ceil(fm.descent - fm.ascent);
        // The line step is the font height scaled by the layout's spacing multiplier plus its
        // extra spacing; with ascent -20, descent 5, multiplier 1.2 and add 0 it is ceil(25) * 1.2
        // = 30 px.
        int mSpacingExtraPix = (int) (baseLineSpacing * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        int mSummaryTotalLen = mSummaryContent.length();
        for (int line = 0; line < layout.getLineCount(); line++) {
            int mLineStart = layout.getLineStart(line);
            int mLineEnd = layout.getLineEnd(line);
            // A range that fails the check stops the loop, so none of the following lines are
            // drawn.
            if (!checkLineRange(mLineStart, mLineEnd, mSummaryTotalLen)) {
                Logger3.info(true, TAG, "checkLineParams error");
                break;
            }
            // Natural width of the line with the view's paint; drawJustifiedLine subtracts it from
            // lineWidth to find the space to spread.
            float mLineWidth = Layout.getDesiredWidth(mSummaryContent, mLineStart, mLineEnd, getPaint());
            String lineText = mSummaryContent.substring(mLineStart, mLineEnd);
            if (TextUtils.isEmpty(lineText)) {
                break;
            }
            // The last line is never stretched, so a short final line stays left aligned.
            if (line < layout.getLineCount() - 1) {
                // Lines ending in a line separator close a paragraph and are drawn plainly; only
                // lines broken by wrapping are justified.
                if (isSoftWrapped(lineText)) {
                    drawJustifiedLine(canvas, lineText, mLineWidth);
                } else {
                    canvas.drawText(lineText, 0, lineBaseline, textPaint);
                }
            } else {
                canvas.drawText(lineText, 0, lineBaseline, textPaint);
            }
            lineBaseline += mSpacingExtraPix;
        }
    }

    /**
     * Rejects negative offsets with a log entry, then accepts only a non-empty range that ends
     * inside the text; for a 10-character text, 4 to 10 passes while 10 to 10 or 4 to 11 fails.
     */
    private boolean checkLineRange(int mLineStart, int mLineEnd, int mSummaryTotalLen) {
        if (mLineStart < 0 || mLineEnd < 0) {
            Logger3.info(true, TAG, "lineStart and lineEnd error");
            return false;
        }
        return mLineStart < mLineEnd && mLineEnd <= mSummaryTotalLen;
    }
    private void drawJustifiedLine(Canvas canvas, String lineText, float mLineWidth) {
        float startX = 0;
        String tempLineText = lineText;

        // 判断行首是否有两个半角空格
        if (isFirstLineIndented(lineText)) {
            Logger3.info(true, TAG, "isFirstLineOfParagraph");
            String halfWidthSpace = "  ";
            canvas.drawText(halfWidthSpace, startX, lineBaseline, getPaint());
            startX += Layout.getDesiredWidth(halfWidthSpace, getPaint());
            // The two spaces are drawn once and dropped, so they are neither stretched nor counted
            // as gaps.
            tempLineText = lineText.substring(2);
        }

        // 获取到首行缩进后的剩余文本
        int gapNum = tempLineText.length() - 1;
        float gapWidth;

        int index = 0;
        // 当前文本行首是否有两个全角空格
        if (startsWithFullWidthSpace(tempLineText)) {
            String twoSpace = tempLineText.substring(0, 2);
            float textWidth = Layout.getDesiredWidth(twoSpace, getPaint());
            canvas.drawText(twoSpace, startX, lineBaseline, getPaint());
            startX += textWidth;
            index = 2;
            // The two full-width spaces are drawn at their own width and the gap count covers only
            // the characters after them; a 12-character text gives 9 gaps.
            gapNum = tempLineText.length() - index - 1;
        }

        // 不够全宽，自动拉伸字符，字符间距
        if (gapNum > 0) {
            // Leftover width is shared over the gaps between characters; with lineWidth 300, a
            // natural width of 270 and 11 characters, each of the 10 gaps gets 3 px. A single
            // character has no gap and gets no extra spacing.
            gapWidth = (lineWidth - mLineWidth) / gapNum;
        } else {
            gapWidth = 0;
        }
        for (int i = index; i < tempLineText.length(); i++) {
            String letterText = String.valueOf(tempLineText.charAt(i));
            float textWidth = Layout.getDesiredWidth(letterText, getPaint());
            canvas.drawText(letterText, startX, lineBaseline, getPaint());
            // A gap is added after every character including the last, which only moves startX
            // past the end.
            startX += textWidth + gapWidth;
        }
    }

    // 该行是否执行了自动换行
    private boolean isSoftWrapped(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // True when the last character differs from System.lineSeparator(); an empty string counts
        // as not wrapped.
        return !TextUtils.equals(String.valueOf(str.charAt(str.length() - 1)), System.lineSeparator());
    }

    /**
     * 行首两个半角是否存在空格
     *
     * @param text 需要判断的文本内容
     * @return 是否存在
     */
    private boolean isFirstLineIndented(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        if (text.length() < 2) {
            return false;
        }
        // Needs at least two characters, and only the first two are compared.
        return text.charAt(0) == ' ' && text.charAt(1) == ' ';
    }

    /**
     * 行首是否存在两个全角空格
     *
     * @param text 需要判断的文本内容
     * @return 是否存在
     */
    private boolean startsWithFullWidthSpace(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        if (text.length() < 2) {
            return false;
        }
        return text.charAt(0) == '　' && text.charAt(1) == '　';
    }
}
