/*
 * An EditText for a verification code of up to six characters, drawn as a row of boxes with its
 * own canvas work. The constructor reads the text size and converts dp sizes to pixels. It caps
 * the input length and builds the paints, and the circle size comes from the width of one digit.
 * onMeasure fixes the width to fit six positions, and onSizeChanged finds the vertical center and
 * the text baseline. onTextChanged mirrors the text into a buffer, tells the listener when the
 * code is complete or no longer complete, and redraws. onDraw paints each entered character at its
 * position and an empty circle for every other one.
 */
package com.huawei.plugin.remotelog.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.huawei.plugin.remotelog.utils.ViewUtils;

/**
 * Verify code input - EditText
 */
public class VerifyEditText extends EditText {
    private static final String TAG = "VerifyEditText";

    // Stroke width
    private static final float STROKE_WIDTH_DP = 1;

    // Gap between two boxes
    private static final int INTERVALS_DP = 16;

    // Maximum number of boxes
    private static final int MAX_COUNT = 6;

    /**
     * Outline paint for the circles of empty positions.
     */
    private Paint mStrokePaint;

    private Paint mTextPaint;

    private float mTextSize;

    // px
    private float mStrokeWidth;

    // Width of one character
    private float mTextWidth;

    // px
    private float mIntervals;

    // Vertical center of the view
    private float mCenterY;

    /**
     * Half the measured width of one digit, so a circle is as wide as a character.
     */
    private float mCircleRadius;

    /**
     * Center x of the first position; each later one sits 2 * mFirstCircleX + mIntervals further
     * right.
     */
    private float mFirstCircleX;

    private float mTextBaseY;

    private InputListener mInputListener;

    private Context mContext;

    private int mCurInputCount = 0;

    /**
     * Set after onComplete fires, so that onReset fires only once when the text later drops below
     * the full length.
     */
    private boolean mReachedMax = false;

    /**
     * Copy of the current text that onDraw reads by index.
     */
    private StringBuffer mInputTextString = new StringBuffer();

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Font size
        mTextSize = getTextSize();

        // Stroke: 1dp
        mStrokeWidth = dip2px(STROKE_WIDTH_DP);

        // The gap between two boxes: 16dp
        mIntervals = dip2px(INTERVALS_DP);

        // Hide input cursor
        setCursorVisible(false);

        // The length cap keeps the text at six characters or fewer, so onDraw's charAt never goes
        // past the buffer.
        InputFilter[] filter = new InputFilter[] {
            new InputFilter.LengthFilter(MAX_COUNT)
        };
        setFilters(filter);

        initPaint();

        // Circle radius from the character width
        mCircleRadius = mTextWidth / 2.0f;
        // Example at density 2 with a digit width of 20 px: radius 10, stroke 2, first center x
        // 12, and step 2 * 12 + 32 = 56, giving centers at 12, 68, 124 and on up to 292.
        mFirstCircleX = mCircleRadius + mStrokeWidth;
    }

    private float dip2px(float dpValue) {
        float density = getResources().getDisplayMetrics().density;
        return dpValue * density;
    }

    private void initPaint() {
        mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(ViewUtils.getColorByAttrId(mContext, android.R.attr.textColorPrimary));
        mStrokePaint.setStrokeJoin(Paint.Join.MITER);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(ViewUtils.getColorByAttrId(mContext, android.R.attr.textColorPrimary));
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // The digit zero's width sizes every box, so wider characters may spill past their box.
        mTextWidth = mTextPaint.measureText("0");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws entered characters, and a circle for each empty position
        for (int i = 0; i < MAX_COUNT; i++) {
            if (i < mCurInputCount) {
                String letter = String.valueOf(mInputTextString.charAt(i));
                // Characters and circles share the same x centers, and the text paint is
                // center-aligned so each character sits where its circle would be.
                canvas.drawText(letter, mFirstCircleX + i * (2.0f * mFirstCircleX + mIntervals),
                    mTextBaseY, mTextPaint);
            } else {
                canvas.drawCircle(mFirstCircleX + i * (2.0f * mFirstCircleX + mIntervals), mCenterY, mCircleRadius,
                    mStrokePaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each position takes the character width plus a stroke on both sides, with five gaps
        // between positions and 1 px spare. With the numbers above, (20 + 4) * 6 + 32 * 5 + 1 =
        // 305 px.
        int width = (int) ((mTextWidth + mStrokeWidth * 2) * MAX_COUNT + mIntervals * (MAX_COUNT - 1) + 1);
        // The width is always forced to that exact size whatever the parent offers; the height
        // spec passes through unchanged.
        int widthMode = MeasureSpec.EXACTLY;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, widthMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterY = h * 1.0f / 2;
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Centers the text box on mCenterY. Example: top -40 and bottom 10 give 50 / 2 - 10 = 15,
        // so the baseline sits 15 px below center and the text spans center - 25 to center + 25.
        mTextBaseY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + mCenterY;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Field initializers run only after the superclass constructor returns, so a call made
        // during that constructor would find the buffer null; it is created here in that case.
        if (mInputTextString == null) {
            mInputTextString = new StringBuffer();
        }
        mCurInputCount = text.toString().length();
        // Empty text clears the buffer; otherwise the buffer is replaced with the whole current
        // text.
        if (mCurInputCount == 0 && mInputTextString.length() != 0) {
            mInputTextString.setLength(0);
        }
        int curLength = mInputTextString.length();
        if (mCurInputCount > 0) {
            mInputTextString.delete(0, curLength).append(text.toString());
        }
        if (mInputListener != null) {
            // Reaching six characters reports the trimmed code each time it happens. Dropping
            // below six after that reports onReset once, and further deletions report nothing.
            // With no listener set, the flag is not updated at all.
            if (mCurInputCount == MAX_COUNT) {
                mInputListener.onComplete(getText().toString().trim());
                mReachedMax = true;
            } else if (mReachedMax) {
                mInputListener.onReset();
                mReachedMax = false;
            }
        }
        // Redraw, since the characters and circles come from onDraw and not from the normal text
        // drawing.
        invalidate();
    }

    /**
     * Listener for verification code input
     *
     * @param listener listener
     */
    public void setInputListener(InputListener listener) {
        mInputListener = listener;
    }

    /**
     * InputListener
     */
    public interface InputListener {
        /**
         * Input complete
         *
         * @param code Entered code
         */
        void onComplete(String code);

        /**
         * Input incomplete
         */
        void onReset();
    }
}
