package com.huawei.hilinkcomp.common.ui.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

/**
 * Device Text ImageButton
 *
 */
public class DeviceTextImageButton extends View {
    /**
     * Font size threshold that selects the vertical text offset.
     */
    private static final int FONT_SIZE = 10;

    private static final int MEASURED_VALUE = 7;

    private static final int TO_HALF = 2;

    private static final float FLOAT_TO_HALF = 2.0f;

    private static final float FLOAT_HALF = 0.5f;

    private static final int REDUCE_VALUE = 2;

    private static final int RED_VALUE = 223;

    private static final int GREEN_VALUE = 38;

    private static final int BLUE_VALUE = 37;

    /**
     * the radius of the round corner.
     */
    private int mRadius = 0;

    /**
     * modify the radius of the round corner.
     */
    private int mModify = 0;

    /**
     * the quantity of device.
     */
    private int mNum = 0;

    /**
     * the size of font.
     */
    private int mSize = 0;

    /**
     * the Paint instance.
     */
    private Paint mPaint = null;

    /**
     * the Rectangle instance.
     */
    private RectF mOval = null;

    /**
     * the constructor.
     *
     * @param context the context of app.
     * @param size    the size of font.
     * @throws NullPointerException throw exception.
     */
    public DeviceTextImageButton(@NonNull Context context, int size) throws NullPointerException {
        this(context, size, 0);
    }

    /**
     * the constructor.
     *
     * @param context the context of app.
     * @param size    the size of font.
     * @param num     the quantity of device.
     * @throws NullPointerException throw exception.
     */
    public DeviceTextImageButton(@NonNull Context context, int size, int num) throws NullPointerException {
        super(context);
        init(context, size);
        // The count is set after init, so it does not affect the radius.
        mNum = num;
    }

    /**
     * the constructor.
     *
     * @param context the context of app.
     * @param attrs   the AttributeSet.
     * @param size    the size of font.
     * @throws NullPointerException throw exception.
     */
    public DeviceTextImageButton(@NonNull Context context, AttributeSet attrs, int size) throws NullPointerException {
        this(context, attrs, 0, size);
    }

    /**
     * the constructor.
     *
     * @param context the context of app.
     * @param attrs   the AttributeSet.
     * @param style   the default style attribute.
     * @param size    the size of font.
     * @throws NullPointerException throw exception.
     */
    public DeviceTextImageButton(@NonNull Context context, AttributeSet attrs, int style, int size)
        throws NullPointerException {
        super(context, attrs, style);
        init(context, size);
    }

    /**
     * Get text width of specifiend font.
     *
     * @param paint : Font instance
     * @param text  : text content
     * @return : width in pixels
     */
    public static int getTextWidth(Paint paint, String text) {
        if (paint == null) {
            return 0;
        }

        // Empty or null text measures as zero, and no width array is allocated.
        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        int len = 0;
        int count = text.length();
        float[] widths = new float[count];
        paint.getTextWidths(text, widths);
        for (int index = 0; index < count; index += 1) {
            // Each glyph width is rounded up before summing, so the total can exceed the paint's
            // own measured width by up to one pixel per character.
            len += (int) (Math.ceil(widths[index]));
        }

        return len;
    }

    /**
     * initialize the DeviceTextImageButton.
     *
     * @param context the context of app.
     * @param size    the size of font.
     */
    private void init(Context context, int size) {
        // The font size in dips also sets the oval's diameter in pixels, so text size and badge
        // size always scale together.
        this.mRadius = CommonLibUtils.dip2px(context, size);
        this.mPaint = new Paint();
        this.mOval = new RectF();
        this.mSize = size;
    }

    /**
     * Get font height of specifiend font.
     *
     * @param paint : Font instance
     * @return : height in pixels
     */
    public int getFontHeight(Paint paint) {
        if (paint == null) {
            return 0;
        }

        FontMetrics metrics = paint.getFontMetrics();
        return (int) (Math.ceil(metrics.descent - metrics.ascent));
    }

    /**
     * Draw the DeviceTextImageButton.
     *
     * @param canvas the Canvas instance.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            // parameter check
            return;
        }
        super.onDraw(canvas);
        mModify = 0;

        mPaint.setColor(getResources().getColor(R.color.router_color_white_85alpha));
        mPaint.setStyle(Style.FILL);
        mPaint.setAntiAlias(true);
        String content = "" + mNum;
        // Widens the oval by half the diameter for each digit after the first, so one digit gives
        // a circle and three digits give an oval twice as wide as it is tall.
        mModify = (content.length() - 1) * mRadius / TO_HALF;
        mOval.top = 0f;
        mOval.left = 0f;
        mOval.right = mRadius + mModify;
        mOval.bottom = mRadius;
        // The first oval is the light rim; the red oval drawn next is inset by half a pixel on
        // each side, which leaves a thin border of the first color showing.
        canvas.drawOval(mOval, mPaint);

        mPaint.setColor(Color.rgb(RED_VALUE, GREEN_VALUE, BLUE_VALUE));
        mOval.top = FLOAT_HALF;
        mOval.left = FLOAT_HALF;
        mOval.right = mRadius + mModify - FLOAT_HALF;
        mOval.bottom = mRadius - 0.5f;
        canvas.drawOval(mOval, mPaint);

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // The text size is one dip below the size passed in, so the digits fit inside the oval
        // with a small margin.
        mPaint.setTextSize(CommonLibUtils.dip2px(getContext(), mSize - 1));

        int txtLength = getTextWidth(mPaint, content);
        int txtHeight = getFontHeight(mPaint);

        // Centers the text across the oval's current width, which includes mModify, so the digits
        // stay centered as more are added.
        float txtCenterX = (float) (mRadius + mModify - txtLength) / FLOAT_TO_HALF;
        float txtCenterY;
        // Sizes at or below the threshold subtract size minus one from the font height, larger
        // sizes subtract size minus two, which shifts the baseline to keep the digits vertically
        // centered.
        if (mSize <= FONT_SIZE) {
            txtCenterY =
                (float) (txtHeight / TO_HALF + mRadius / TO_HALF
                    - (txtHeight - CommonLibUtils.dip2px(getContext(), mSize - 1)));
        } else {
            txtCenterY =
                (float) (txtHeight / TO_HALF + mRadius / TO_HALF
                    - (txtHeight - CommonLibUtils.dip2px(getContext(), mSize - REDUCE_VALUE)));
        }
        canvas.drawText(content, txtCenterX, txtCenterY, mPaint);
    }

    /**
     * Measure the DeviceTextImageButton.
     *
     * @param widthMeasureSpec  the width Measure Spec.
     * @param heightMeasureSpec the height Measure Spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Widens for the digits of the current count, as onDraw does; the added margin keeps the
        // outer edge from being clipped.
        mModify = (String.valueOf(mNum).length() - 1) * mRadius / TO_HALF;
        setMeasuredDimension(mRadius + mModify + MEASURED_VALUE, mRadius + mModify + MEASURED_VALUE);
    }

    /**
     * method of updating device num.
     *
     * @param num the num of the device.
     */
    public void updateDeviceNum(int num) {
        mNum = num;
        // Re-measures as well, so the width follows the number of digits.
        requestLayout();
        invalidate();
    }
}
