/*
 * Custom View that draws a download animation in stages chosen by mCurrentState: an arrow folding
 * into a rising dot over a line (0), a progress arc with a flattening wave (1), a circle with size
 * text and a check mark (2), and the check mark turning back into the arrow (3). Each stage draws
 * its shapes as linear functions of mFraction. The constructor builds three paints from styled
 * attributes, and onSizeChanged derives all geometry from the width. onDraw needs that size first,
 * since it uses mRectF and clipRect. setDownloadConfig stores the duration, total size and the
 * unit that picks the suffix of the size text.
 */
package com.huawei.vmallsdk.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.vmallsdk.framework.R;

/**
 * ENDownloadView
 * 下载动画
 */
public class ENDownloadView extends View {
    /**
     * The constructor sets duration to 2 * TIME_1000 = 2000.
     */
    private static final int TIME_1000 = 1000;

    /**
     * Number of wave periods drawn while downloading
     */
    private static final int WAVE_LINE_SIZE = 4;

    /**
     * Unit in use until setDownloadConfig replaces it. B gets the " b" suffix through getUnitStr's
     * default branch.
     */
    private static final DownloadUnit defaultUnit = DownloadUnit.B;

    /**
     * 5/12 of the view width, so a 120 px wide view gets 50.
     */
    private float mCircleRadius;

    /**
     * Center x
     */
    private float mCenterX;

    /**
     * Center y
     */
    private float mCenterY;

    /**
     * View width
     */
    private float mWidth;

    /**
     * View height
     */
    private float mHeight;

    /**
     * Download line paint
     */
    private Paint mPaint;

    /**
     * Download line width
     */
    private int lineWidth;

    /**
     * Bg line paint
     */
    private Paint mBgPaint;

    /**
     * Download line color
     */
    private int progressColor;

    /**
     * Bg line width
     */
    private int bgLineWidth;

    /**
     * Square around the background circle. drawArc in stage 1 traces progress along it.
     */
    private RectF mRectF;

    /**
     * Animation fraction
     */
    private float mFraction;

    /**
     * Bg line color
     */
    private int bgLineColor;

    private Paint mTextPaint;

    /**
     * Drawn in stage 2 with two decimals, only when positive and the unit is not NONE.
     */
    private double downloadedSize;

    /**
     * One third of the radius. It is the base length of every arrow, dot and check-mark stroke.
     */
    private float unitSize;

    private int textColor;

    private int textSize;

    /**
     * Keeps the configured size because stages 1 and 2 overwrite mTextPaint's size while they
     * animate and scale from this value.
     */
    private int mTextSize;

    private Path mPath;

    /**
     * Left end of the wave. Stage 1 moves it right and wraps it back, which scrolls the wave.
     */
    private float waveStartX;

    private float waveWidth;

    /**
     * Centred band 12 wave widths wide and full height. It hides the wave's ragged ends.
     */
    private RectF clipRect;

    /**
     * Stage drawn by onDraw, 0 to 3. Any other value draws nothing.
     */
    private int mCurrentState;

    /**
     * Download view duration
     */
    private int duration;

    /**
     * Download view total size
     */
    private double totalSize;

    /**
     * Download unit
     */
    private DownloadUnit unit;

    public enum DownloadUnit {
        GB,
        MB,
        KB,
        B,
        NONE
    }

    public ENDownloadView(Context context) {
        this(context, null);
    }

    /**
     * ENDownloadView
     *
     * @param context context
     * @param attrs   AttributeSet
     */
    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes absent from the XML fall back to the defaults given here. recycle must come
        // after the last read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.download);
        lineWidth = array.getInteger(R.styleable.download_download_line_width, 9);
        progressColor = array.getColor(R.styleable.download_download_line_color, Color.WHITE);
        bgLineWidth = array.getInteger(R.styleable.download_download_bg_line_width, 9);
        bgLineColor = array.getColor(R.styleable.download_download_bg_line_color, 0xff3a3f45);
        textColor = array.getColor(R.styleable.download_download_text_color, Color.WHITE);
        textSize = array.getInteger(R.styleable.download_download_text_size, 14);

        array.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setColor(progressColor);

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setStrokeWidth(bgLineWidth);
        mBgPaint.setColor(bgLineColor);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mPath = new Path();

        mTextSize = textSize;

        mCurrentState = 0;

        unit = defaultUnit;
        duration = TIME_1000 * 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Example for w = 120: centre x 60, radius 50, unitSize about 16.67, waveWidth about 6.11,
        // waveStartX about -1.1.
        mCenterX = w / 2f;
        mCenterY = h / 2f;

        mCircleRadius = mWidth * 5.0F / 12.0F;
        unitSize = mCircleRadius / 3.0F;

        waveWidth = unitSize * 4.4F / 12.0F;
        waveStartX = mCenterX - waveWidth * 10.0F;

        mRectF = new RectF(mCenterX - mCircleRadius, mCenterY - mCircleRadius,
                mCenterX + mCircleRadius, mCenterY + mCircleRadius);

        clipRect = new RectF(mCenterX - waveWidth * 6.0F, 0.0F, mCenterX + waveWidth * 6.0F, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (mCurrentState) {
            // 初始状态：箭头收起并弹出圆点
            case 0:
                // Up to 0.4 the shaft shrinks from both ends at 1.3 unitSize per 0.4. At 0.4 both
                // ends meet at mCenterY - 0.3 unitSize, where the dot of the next phase appears.
                if (mFraction <= 0.4) {
                    canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mBgPaint);
                    canvas.drawLine(mCenterX - unitSize, mCenterY, mCenterX, mCenterY + unitSize, mPaint);
                    canvas.drawLine(mCenterX, mCenterY + unitSize, mCenterX + unitSize, mCenterY, mPaint);
                    canvas.drawLine(mCenterX, mCenterY + unitSize - unitSize * 1.3F / 0.4F * mFraction, mCenterX,
                            mCenterY - 1.6F * unitSize + unitSize * 1.3F / 0.4F * mFraction, mPaint);
                } else if (mFraction <= 0.6) {
                    canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mBgPaint);
                    canvas.drawCircle(mCenterX, mCenterY - unitSize * 0.3F, 2.0F, mPaint);
                    // From 0.4 to 0.6 the chevron flattens. Its outer ends spread from 1 to 2.2
                    // unitSize from centre, and its tip rises from mCenterY + unitSize to
                    // mCenterY. At 0.6 this is the straight line drawn next.
                    canvas.drawLine(mCenterX - unitSize - unitSize * 1.2F / 0.2F * (mFraction - 0.4F), mCenterY,
                            mCenterX, mCenterY + unitSize - unitSize / 0.2F * (mFraction - 0.4F), mPaint);
                    canvas.drawLine(mCenterX, mCenterY + unitSize - unitSize / 0.2F * (mFraction - 0.4F),
                            mCenterX + unitSize + unitSize * 1.2F / 0.2F * (mFraction - 0.4F), mCenterY, mPaint);
                } else if (mFraction <= 1.0F) {
                    canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mBgPaint);
                    // The dot rises from mCenterY - 0.3 unitSize at 0.6 to the circle's top,
                    // mCenterY - mCircleRadius, at 1.
                    canvas.drawCircle(mCenterX, mCenterY - unitSize * 0.3F
                            - (mCircleRadius - unitSize * 0.3F) / 0.4F * (mFraction - 0.6F), 2.0F, mPaint);
                    canvas.drawLine(mCenterX - unitSize * 2.2F, mCenterY, mCenterX + unitSize * 2.2F, mCenterY,
                            mPaint);
                } else {
                    canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mBgPaint);
                    // Past 1 the dot keeps rising above the circle by 3 unitSize per unit of
                    // fraction, with radius 3 instead of 2.
                    canvas.drawCircle(mCenterX, mCenterY - mCircleRadius - unitSize * 3.0F * (mFraction - 1.0F),
                            3.0F, mPaint);
                    canvas.drawLine(mCenterX - unitSize * 2.2F, mCenterY, mCenterX + unitSize * 2.2F, mCenterY,
                            mPaint);
                }
                break;
            // 下载中：进度圆弧和波浪线
            case 1:
                if (mFraction <= 0.2) {
                    // The text size grows linearly from 0 and reaches mTextSize at 0.2; at 0.1 it
                    // is half. Past 0.2 the paint keeps the last size set.
                    mTextPaint.setTextSize(mTextSize / 0.2F * mFraction);
                }
                canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mBgPaint);
                // The sweep starts at the top and grows with the fraction, e.g. 0.5 sweeps about
                // 180 degrees clockwise.
                canvas.drawArc(mRectF, -90.0F, mFraction * 359.99F, false, mPaint);
                mPath.reset();
                // Each frame moves the start 2 px right. Past mCenterX - 6 waveWidth it jumps back
                // 4 waveWidth, exactly one period, so the scroll shows no jump.
                waveStartX += 2.0F;
                if (waveStartX > mCenterX - 6.0F * waveWidth) {
                    waveStartX = mCenterX - waveWidth * 10.0F;
                }
                mPath.moveTo(waveStartX, mCenterY);
                // Each loop adds one period, a crest and a trough 4 waveWidth wide in all. Four
                // periods span 16 waveWidth from a start between -10 and -6 waveWidth, so the ±6
                // band is always covered. The height (1 - mFraction) * waveWidth flattens the wave
                // to a line at 1.
                for (int i = 0; i < WAVE_LINE_SIZE; i++) {
                    mPath.rQuadTo(waveWidth, -(1.0F - mFraction) * waveWidth, waveWidth * 2.0F, 0.0F);
                    mPath.rQuadTo(waveWidth, (1.0F - mFraction) * waveWidth, waveWidth * 2.0F, 0.0F);
                }
                // save and restore keep the clip from affecting later drawing.
                canvas.save();
                canvas.clipRect(clipRect);
                canvas.drawPath(mPath, mPaint);
                canvas.restore();
                break;
            // 下载完成：显示大小并开始绘制对勾
            case 2:
                // Drawn with the progress paint, so the full circle takes the progress colour and
                // width.
                canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mPaint);
                if (mFraction <= 0.2) {
                    // The text shrinks from mTextSize to 0 over the first 0.2 and then stays
                    // hidden at size 0.
                    mTextPaint.setTextSize(mTextSize - mTextSize / 0.2F * mFraction);
                } else {
                    mTextPaint.setTextSize(0.0F);
                }
                // Example: 12.345 in MB draws "12.35 mb". String.format uses the default locale,
                // so the decimal mark may be a comma. unit must not be null, or getUnitStr's
                // switch throws NullPointerException here.
                if (unit != DownloadUnit.NONE && downloadedSize > 0.0) {
                    canvas.drawText(String.format("%.2f", downloadedSize)
                            + getUnitStr(), mCenterX, mCenterY + unitSize * 1.4F, mTextPaint);
                }
                // From 0 to 1 the first stroke's left end moves from 2.2 to 1 unitSize left of
                // centre while its corner drops to 0.65 unitSize below. The second stroke's right
                // end moves in from 2.2 to 1.2 unitSize and rises 1.3 unitSize above centre.
                canvas.drawLine(mCenterX - unitSize * 2.2F + unitSize * 1.2F * mFraction, mCenterY,
                        mCenterX - unitSize * 0.5F, mCenterY + unitSize * 0.5F * mFraction * 1.3F, mPaint);
                canvas.drawLine(mCenterX - unitSize * 0.5F, unitSize * 0.5F * mFraction * 1.3F + mCenterY,
                        mCenterX + 2.2F * unitSize - unitSize * mFraction, mCenterY - unitSize * mFraction * 1.3F,
                        mPaint);
                break;
            // 对勾还原为箭头
            case 3:
                // At 0 these strokes are the check mark stage 2 ends with. At 1 they form the
                // chevron from (cx - unitSize, cy) through (cx, cy + unitSize) to (cx + unitSize,
                // cy), with a shaft up to cy - 1.6 unitSize: the arrow stage 0 starts from.
                canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mBgPaint);
                canvas.drawLine(mCenterX - unitSize, mCenterY,
                        unitSize * 0.5F * mFraction + (mCenterX - unitSize * 0.5F),
                        unitSize * 0.65F + mCenterY + unitSize * 0.35F * mFraction, mPaint);
                canvas.drawLine(mCenterX - unitSize * 0.5F + unitSize * 0.5F * mFraction,
                        unitSize * 0.65F + mCenterY + unitSize * 0.35F * mFraction,
                        mCenterX + 1.2F * unitSize - 0.2F * unitSize * mFraction,
                        mCenterY - unitSize * 1.3F + unitSize * 1.3F * mFraction, mPaint);
                canvas.drawLine(mCenterX - unitSize * 0.5F + unitSize * 0.5F * mFraction,
                        unitSize * 0.65F + mCenterY + 0.35F * unitSize * mFraction,
                        0.5F * unitSize * mFraction + (mCenterX - unitSize * 0.5F),
                        mCenterY + 0.65F * unitSize - unitSize * 2.25F * mFraction, mPaint);
                break;
            default:
                break;
        }
    }

    private String getUnitStr() {
        // NONE and B both fall to the default " b", but onDraw skips the text for NONE.
        String unitStr = " b";
        switch (unit) {
            case GB:
                unitStr = " gb";
                break;
            case MB:
                unitStr = " mb";
                break;
            case KB:
                unitStr = " kb";
                break;
            default:
                break;
        }
        return unitStr;
    }

    /**
     * setDownloadConfig
     *
     * @param duration   int
     * @param totalSize  double
     * @param unit       DownloadUnit
     */
    public void setDownloadConfig(int duration, double totalSize, DownloadUnit unit) {
        // Only stores values and does not invalidate the view, so a new unit appears at the next
        // draw.
        this.duration = duration;
        this.totalSize = totalSize;
        this.unit = unit;
    }

    public int getCurrentState() {
        return mCurrentState;
    }
}
