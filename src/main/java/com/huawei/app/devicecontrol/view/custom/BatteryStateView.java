/*
 * Shows a battery icon whose level bar width follows a charge fraction from 0 to 1.
 * setBatteryState picks a red, yellow or green bitmap and matching paint color by threshold,
 * computes the bar rectangle from the bitmap's size, and invalidates. onDraw paints the bar first
 * and draws the bitmap over it at the top-left corner. The constructor calls setBatteryState(0.5f)
 * so the bitmap, color and rectangle all exist before the first draw; recycleBitmap releases the
 * current bitmap.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.Logger;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 箱子内部电池状态自定义控件
 */
public class BatteryStateView extends View {
    public static final String TAG = BatteryStateView.class.getSimpleName();

    public RectF mLevelRect;

    public Paint mPaint;

    public Bitmap mBatteryBitmap;

    public BatteryStateView(Context context) {
        this(context, null);
    }

    public BatteryStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 回收Bitmap,避免内存泄漏.
     */
    public void recycleBitmap() {
        // After this the field stays null until setBatteryState runs again and decodes a new
        // bitmap.
        if (mBatteryBitmap !=  null) {
            mBatteryBitmap.recycle();
            mBatteryBitmap  = null;
        }
    }

    public final void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // 画笔颜色设置为中间值，避免默认值为黑色
        setBatteryState(0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // The bar and the bitmap share mPaint, so the bar takes the level color chosen in
        // setBatteryState. Drawing the bitmap second puts the icon on top of the bar.
        canvas.drawRoundRect(mLevelRect, 2.5f, 2.5f, mPaint);
        canvas.drawBitmap(mBatteryBitmap, 0, 0, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置电池电量百分比.
     *
     * @param batteryState 电池电量百分比(0-1)
     */
    public void setBatteryState(float batteryState) {
        // Values outside 0..1, such as 1.2 or a percentage like 45, are logged and ignored,
        // leaving the previous bitmap, color and bar unchanged.
        if (batteryState > 1f || batteryState < 0) {
            Logger.warnWithFile(true, TAG, "Illegal batteryState ", batteryState);
            return;
        }

        // 0到10大于0%阈值内:显示红色电池
        if (batteryState <= 0.1f) {
            // Thresholds: 0 to 0.1 inclusive is red, above 0.1 up to 0.3 inclusive is yellow,
            // anything above 0.3 is green; so 0.1 is red and 0.3 is yellow.
            mBatteryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.box_battery_red);
            mPaint.setColor(ContextCompat.getColor(AppContextHolder
                		.getAppContext(), R.color.box_battery_red));
            // 大于10%小于30%阈值内:显示黄色电池
        } else if (batteryState  >  0.1f && batteryState <= 0.3f) {
            mBatteryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.box_battery_yellow);
            mPaint.setColor(ContextCompat.getColor(AppContextHolder
                		.getAppContext(), R.color.box_battery_yellow));
            // 大于30%阈值内:显示绿色电池
        } else {
            mBatteryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.box_battery_green);
            mPaint.setColor(ContextCompat.getColor(AppContextHolder
                		.getAppContext(), R.color.box_battery_green));
        }

        // At full charge the bar spans 15% to 75% of the bitmap width, and it always spans 25% to
        // 76% of its height. Example: a 100x40 bitmap at state 0.5 gives left 15, right (75 - 15)
        // * 0.5 + 15 = 45, top 10, bottom 30.4.
        float left = mBatteryBitmap.getWidth() * 0.15f;
        float right = (mBatteryBitmap.getWidth() * 0.75f - left) * batteryState + left;
        float top = mBatteryBitmap.getHeight() * 0.25f;
        float bottom = mBatteryBitmap.getHeight() * 0.76f;
        // A new rectangle is built on each call, and invalidate schedules onDraw to use it.
        mLevelRect = new RectF(left, top, right, bottom);
        invalidate();
    }
}
