/*
 * Custom View that draws a background ring and, over it, an arc whose sweep is the share
 * mProgress/mMaxProgress of a full circle, with colors, widths and style read from XML attributes.
 * Three writers share mCurrentLength and mProgress: the int setProgress, a CountDownTimer started
 * by the long setProgress that advances one period per tick, and a ProgressTicker listener that
 * accepts positions only while playing. setSongProgress records the play state, restarts the timer
 * and starts or stops the ticker's 1001 messages. Attaching and detaching stop or resume that
 * work, and each update redraws through postInvalidate.
 */
package com.huawei.smarthome.content.music.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import cafebabe.LogUtil;
import cafebabe.ProgressTicker;

import com.huawei.smarthome.content.music.R;

public class RoundProgress
        extends View {
    private static final String TAG = RoundProgress.class.getSimpleName();

    // 画笔
    private Paint mPaint = new Paint();

    // 画笔的颜色
    private int mRoundColor;

    // 画笔的宽度
    private float mRoundWidth;

    // 画笔进度条圆的颜色
    private int mProgressColor;

    // 画笔进度条圆的宽度
    private float mProgressWidth;

    // 画笔圆书的总进度
    int mMaxProgress;

    // 画笔圆圈的类型
    private int mStyle;

    // 画笔的起始位置
    private int mStartAngle;

    // 画笔的进度
    int mProgress;

    /**
     * Values of mStyle. STROKE draws the arc as an outline and FILL_AND_STROKE as a sector filled
     * to the center. Any other value draws only the ring, with whatever paint style the paint
     * already has, and no arc.
     */
    private static final int STROKE = 0;

    private static final int FILL_AND_STROKE = 1;

    private static final int DEFAULT_PROGRESSCOLOR = 0xff00ff00;

    /**
     * Default start angle of the arc, in drawArc degrees, where 0 points right and angles grow
     * clockwise.
     */
    private static final int DEFAULT_DEGREE = 90;

    private static final int DEFAULT_ROUNDCOLOR = 0xffff0000;

    private static final float DEFAULT_ROUND = 5.0f;

    private static final int DEFAULT_MAX_PROGRESS = 100;

    // 播放中
    private boolean playing;

    // 音乐总时长
    private long mTotalLength;

    // 当前进度
    long mCurrentLength;

    /**
     * Advances progress between outside updates while playing. It is replaced on each playing call
     * to the long setProgress and cancelled by the int setProgress and on detach.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created once in the constructor. Its handler's 1001 messages are sent by setSongProgress
     * when playing and removed on pause, attach and detach.
     */
    private ProgressTicker progressTicker;

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (context != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgress);
            if (typedArray != null) {
                mRoundColor = typedArray.getColor(R.styleable.RoundProgress_srp_roundColor, DEFAULT_ROUNDCOLOR);
                mRoundWidth = typedArray.getDimension(R.styleable.RoundProgress_srp_roundWidth, DEFAULT_ROUND);
                mProgressColor = typedArray.getColor(R.styleable.RoundProgress_srp_progressColor, DEFAULT_PROGRESSCOLOR);
                // The progress width defaults to the ring width read on the line before, so these
                // two reads must keep their order.
                mProgressWidth = typedArray.getDimension(R.styleable.RoundProgress_srp_progressWidth, mRoundWidth);
                mMaxProgress = typedArray.getInteger(R.styleable.RoundProgress_srp_max, DEFAULT_MAX_PROGRESS);
                // A missing style attribute gives 0, which is STROKE.
                mStyle = typedArray.getInt(R.styleable.RoundProgress_srp_style_value, 0);
                mStartAngle = typedArray.getInt(R.styleable.RoundProgress_srp_startAngle, DEFAULT_DEGREE);
                typedArray.recycle();
            }
        }

        progressTicker = new ProgressTicker(new ProgressTicker.PositionListener() {
            @Override
            public final void onPosition(long position) {
                if (mMaxProgress <= 0) {
                    // 说明开始时候条件均不满足，没必要再往下走了
                    return;
                }

                // A zero position is ignored, so the ticker cannot reset a filled ring to empty.
                if (position == 0) {
                    return;
                }

                // 说明已停止播放，再往下刷新进度无意义
                if (!playing) {
                    return;
                }

                mCurrentLength = position;
                if (mTotalLength != 0) {
                    // Scales the position to the max in long arithmetic before the int cast; 30000
                    // of 120000 with max 100 gives 25. With a zero total the position is stored
                    // but mProgress keeps its old value.
                    mProgress = (int) (mCurrentLength * mMaxProgress / mTotalLength);
                }
                postInvalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas == null) {
            return;
        }

        // maxProgress不正常，没必要往下走了
        if (mMaxProgress <= 0) {
            return;
        }

        mPaint.setStrokeWidth(mRoundWidth);
        mPaint.setColor(mRoundColor);
        mPaint.setAntiAlias(true);
        switch (mStyle) {
            case STROKE:
                mPaint.setStyle(Paint.Style.STROKE);
                break;
            case FILL_AND_STROKE:
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
            default:
                break;
        }

        // 获取圆心坐标
        int center = getWidth() / 2;
        // getWidth()/2 is integer division, so centerF equals center; a width of 101 gives 50 for
        // both. The height is never read, so the circle is placed and sized by width alone.
        float centerF = getWidth() / 2;
        // 设置半径
        int radius = (int) (centerF - mRoundWidth / 2);
        // 绘制圆
        canvas.drawCircle(centerF, centerF, radius, mPaint);

        mPaint.setStrokeWidth(mProgressWidth);
        mPaint.setColor(mProgressColor);
        // 定义饼状的形状
        float left = center - radius;
        float top = center - radius;
        float right = center + radius;
        float bottom = center + radius;
        // The arc's bounds are the ring's circle: width 200 and ring width 10 give center 100,
        // radius 95 and bounds from 5 to 195.
        RectF oval = new RectF(left, top, right, bottom);
        // Sweep in degrees, truncated; progress 25 of max 100 gives 90. mMaxProgress is positive
        // here because of the earlier return.
        int progressStartAngle = mProgress * 360 / mMaxProgress;
        switch (mStyle) {
            case STROKE:
                // useCenter false draws only the arc's outline.
                canvas.drawArc(oval, mStartAngle, progressStartAngle, false, mPaint);
                break;
            case FILL_AND_STROKE:
                // useCenter true closes the arc to the center as a sector.
                canvas.drawArc(oval, mStartAngle, progressStartAngle, true, mPaint);
                break;
            default:
                LogUtil.warn(true, " [ Music ] ".concat(String.valueOf(TAG)), "style is warn");
                break;
        }
    }

    /**
     * 设置总进度
     */
    public void setMaxProgress(int maxProgress) {
        // maxProgress不正常，直接返回
        if (maxProgress <= 0) {
            // Non-positive values are ignored and the previous max is kept, which protects the
            // division in onDraw.
            return;
        }

        // mProgress is not rescaled to the new max until the next update.
        mMaxProgress = maxProgress;
    }

    /**
     * 返回当前进度
     *
     * @return 返回当前进度
     */
    public long getProgress() {
        return mCurrentLength;
    }

    /**
     * 设置当前进度
     */
    public void setProgress(int progress) {
        // 负数没有意义，直接返回
        if (progress < 0) {
            return;
        }

        // A manual value stops any running timer, otherwise its next tick would overwrite this
        // value.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 进度不要大于最大进度
        if (progress > mMaxProgress) {
            // Values above the max are clamped, so the sweep never exceeds 360 degrees.
            progress = mMaxProgress;
        }

        mProgress = progress;
        postInvalidate();
    }

    /**
     * 设置音频进度
     *
     * @param songProgress  当前音乐进度
     * @param isPlaying     是否正在播放
     * @param songTotal     总进度
     * @param periodProgress 每个进度时间
     * @param originProgress 原进度时间
     */
    public void setProgress(long songProgress, boolean isPlaying, long songTotal,
                            final long periodProgress, final long originProgress) {
        // 负数没有意义，直接返回
        if (mProgress < 0) {
            return;
        }

        // maxProgress不正常，没必要往下走了
        if (mMaxProgress <= 0) {
            return;
        }

        // When not playing, or when any argument is non-positive, the old timer is stopped here
        // before the new values are stored. The playing case cancels it further down, before
        // replacing it.
        if (!isPlaying || songTotal <= 0 || periodProgress <= 0 || originProgress <= 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        // 进度不要大于最大进度
        if (mProgress > mMaxProgress) {
            mProgress = mMaxProgress;
        }

        mTotalLength = songTotal;
        mCurrentLength = songProgress;

        if (songTotal != 0) {
            // Same scaling as the ticker listener; a zero total empties the ring instead.
            mProgress = (int) (mCurrentLength * mMaxProgress / mTotalLength);
        } else {
            mProgress = 0;
        }
        postInvalidate();

        // The ring has already been redrawn from the new position; only the timer setup is
        // skipped.
        if (!isPlaying || songTotal <= 0 || periodProgress <= 0 || originProgress <= 0) {
            // 说明暂停或开始的条件有问题，没必要再往下走了
            return;
        }

        // 只有正在播放的时候才需要更新进度
        long period = (songTotal - mCurrentLength) * originProgress / periodProgress;
        // The timer length in ms is the remaining length scaled by originProgress/periodProgress,
        // plus 1 when positive. With 1000 and 1000 from setSongProgress, a 200000 total at 50000
        // gives 150001.
        if ((songTotal - mCurrentLength) * originProgress / periodProgress > 0) {
            period += 1;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Ticks every originProgress ms and adds periodProgress to the current length on each
        // tick; onFinish snaps the ring to full at the song's end.
        countDownTimer = new CountDownTimer(period, originProgress) {
            @Override
            public void onTick(long time) {
                mCurrentLength = mCurrentLength + periodProgress;
                // Divides by the songTotal captured from the call, which is positive here because
                // of the earlier return.
                mProgress = (int) (mCurrentLength * mMaxProgress / songTotal);
                postInvalidate();
            }

            @Override
            public void onFinish() {
                mCurrentLength = songTotal;
                mProgress = mMaxProgress;
                postInvalidate();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            // On reattach while playing, pending ticker messages are dropped and the stored
            // position and total are replayed, which restarts both the timer and the ticker.
            progressTicker.handler.removeMessages(1001);
            setSongProgress(mCurrentLength, true, mTotalLength);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both the timer and the ticker are stopped so neither keeps redrawing a detached view.
        // playing is left unchanged so that a reattach can resume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        progressTicker.handler.removeMessages(1001);
        super.onDetachedFromWindow();
    }

    /**
     * 真正触发进度显示
     */
    public void setSongProgress(long songProgress, boolean isPlaying, long songTotal) {
        // The play flag is stored before the ring is updated, since the ticker listener and
        // onAttachedToWindow read it. The ring is then updated with a fixed period of 1000 added
        // per 1000 ms tick.
        LogUtil.warn(true, " [ Music ] ".concat(String.valueOf(TAG)), "setSongProgress,", songProgress);

        // 0.保存播放状态
        playing = isPlaying;

        // 1.设置圆环进度
        setProgress(songProgress, isPlaying, songTotal, 1000, 1000);

        // 2.控制Tick刷新
        // 2.1 如果正在播放，则启动Tick
        String tickerTag = " [ Music ] ".concat(String.valueOf(ProgressTicker.TAG));
        if (isPlaying) {
            Object[] startArgs = {"startTask"};
            LogUtil.printLog(tickerTag, LogUtil.joinArgs(startArgs, "|"));
            LogUtil.recordLog(tickerTag, startArgs);
            // Sends one 1001 message to the ticker's handler; the pause branch below removes any
            // that are pending.
            progressTicker.handler.sendEmptyMessage(1001);
            return;
        }

        // 2.2 如果正在暂停，则停止Tick
        Object[] stopArgs = {"stopTask"};
        LogUtil.printLog(tickerTag, LogUtil.joinArgs(stopArgs, "|"));
        LogUtil.recordLog(tickerTag, stopArgs);
        progressTicker.handler.removeMessages(1001);
    }
}
