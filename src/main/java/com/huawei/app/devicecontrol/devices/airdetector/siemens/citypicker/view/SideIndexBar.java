/*
 * Draws a vertical column of index labels, the popular-city label then A to Z, and turns touches
 * on it into selections. onSizeChanged splits the height into one equal slot per label, and onDraw
 * centres each label in its slot and paints the selected one in the highlight colour. onTouchEvent
 * maps the touch y to a slot, shows that label in the optional hint TextView and tells the
 * listener. Lifting or cancelling clears the selection and hides the hint after a delay.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 快速索引字母
 *
 */
public class SideIndexBar extends View {
    public static final String TAG = "SideIndexBar";

    /**
     * Built once when the class loads, so the first label is read from the application context at
     * that moment; 27 labels in all.
     */
    public static final String[] INDEX_LABELS = new String[] {
        AppGlobals.getAppContext()
            .getString(R.string.siemens_air_detector_city_picker_popular), "A", "B", "C", "D",
        "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
        "W", "X", "Y", "Z"
    };

    /**
     * 需要显示的索引
     */
    public List<String> mIndexes;

    /**
     * 文字画笔
     */
    public Paint mNormalPaint;

    /**
     * 文字选中画笔
     */
    public Paint mSelectedPaint;

    /**
     * 显示文字提示的布局
     */
    public TextView mHintView;

    /**
     * 控件的宽度
     */
    public int width;

    /**
     * 控件的高度
     */
    public int height;

    /**
     * 每一个item的高度
     */
    public float itemHeight;

    /**
     * 索引、文字大小
     */
    public int textSize;

    /**
     * 灰色、选中颜色
     */
    public int grayColor, selectedColor;

    /**
     * 字母表起点的Y坐标，为了使字母表垂直居中
     */
    public float offsetY;

    /**
     * 文字改变监听
     */
    public OnIndexSelectedListener mListener;

    /**
     * 当前选中的索引
     */
    public int mSelectedIndex = -1;

    /**
     * 构造函数
     *
     * @param context Context
     */
    public SideIndexBar(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr 整形
     */
    public SideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context Context
     */
    public final void init(Context context) {
        // Each instance copies the shared labels into its own list, so changing mIndexes leaves
        // INDEX_LABELS untouched.
        mIndexes = new ArrayList<>(INDEX_LABELS.length);
        mIndexes.addAll(Arrays.asList(INDEX_LABELS));
        textSize = context.getResources()
            .getDimensionPixelSize(R.dimen.siemens_air_detector_city_picker_index_bar_text_size);

        grayColor = ContextCompat.getColor(context,
                R.color.siemens_air_detector_city_picker_color_gray);
        selectedColor = ContextCompat.getColor(context,
                R.color.siemens_air_detector_city_picker_color_index_bar_selected_text);

        // Both paints share one text size and differ only in colour, which matters because onDraw
        // measures every label with mNormalPaint.
        mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNormalPaint.setTextSize(textSize);
        mNormalPaint.setColor(grayColor);

        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setTextSize(textSize);
        mSelectedPaint.setColor(selectedColor);
    }

    public final void hideHintView() {
        mHintView.setVisibility(GONE);
    }

    /**
     * 索引变化监听
     *
     * @param listener OnIndexSelectedListener
     * @return SideIndexBar
     */
    public SideIndexBar setOnIndexSelectedListener(OnIndexSelectedListener listener) {
        // Returns this so the setters can be chained; without a listener, touches never change the
        // selection or show the hint.
        mListener = listener;
        return this;
    }

    /**
     * 提示文本实例
     *
     * @param hintView TextView
     * @return SideIndexBar
     */
    public SideIndexBar setHintView(TextView hintView) {
        mHintView = hintView;
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        for (int i = 0; i < mIndexes.size(); i++) {
            String text = mIndexes.get(i);
            if (text != null) {
                // Each label is centred in its slot: with height 540 and 27 labels each slot is 20
                // px, so label i = 2 is centred at y = 50 plus offsetY, and the font metrics shift
                // the baseline down from that centre.
                Paint.FontMetrics fontMetrics = mNormalPaint.getFontMetrics();
                float textWidth = mNormalPaint.measureText(text);
                float[] textStartPoint = new float[2];
                // 计算字符串X坐标
                textStartPoint[0] = (width - textWidth) / 2;
                // 计算baseLine公式
                // baseline = centerY + (descent - ascent)/2 - descent
                textStartPoint[1] = itemHeight / 2
                        + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                        + itemHeight * i + offsetY;
                // 高亮选中索引
                Paint indexPaint = mNormalPaint;
                if (i == mSelectedIndex) {
                    indexPaint = mSelectedPaint;
                }
                canvas.drawText(text, textStartPoint[0], textStartPoint[1], indexPaint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // height keeps the larger of the new and old heights; on the first layout oldh is 0, so it
        // starts as h.
        width = getWidth();
        height = Math.max(h, oldh);
        // 每个ITEM高度
        if (mIndexes.size() != 0) {
            // An empty index list skips the division and leaves itemHeight as it was. Example: 540
            // over 27 labels gives 20, and offsetY then comes out as (540 - 20 * 27) / 2 = 0.
            itemHeight = TypeConverter.intToFloat(height) / mIndexes.size();
        }
        // 计算文字居中
        offsetY = (height - itemHeight * mIndexes.size()) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        performClick();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                // 需要显示的索引个数
                int size = mIndexes.size();
                // 最后点击所在的索引值
                int touchedIndex = TypeConverter.floatToInt(event.getY() / itemHeight);
                // The touched slot is event y divided by itemHeight, converted through
                // TypeConverter.floatToInt, then clamped, so a finger dragged above or below the
                // bar selects the first or last label.
                if (touchedIndex < 0) {
                    touchedIndex = 0;
                } else if (touchedIndex >= size) {
                    touchedIndex = size - 1;
                } else {
                    LogUtil4.warn(TAG, "touchedIndex in range");
                }
                if (mListener != null && touchedIndex >= 0 && touchedIndex < size) {
                    // Only a change of slot updates the hint, notifies the listener and redraws,
                    // so moving within one label fires the callback once.
                    if (touchedIndex != mSelectedIndex) {
                        mSelectedIndex = touchedIndex;
                        if (mHintView != null) {
                            mHintView.setVisibility(VISIBLE);
                            mHintView.setText(mIndexes.get(touchedIndex));
                        }
                        // 监听最后点击的位置
                        mListener.onIndexSelected(mIndexes.get(touchedIndex), touchedIndex);
                        invalidate();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mSelectedIndex = -1;
                if (mHintView != null) {
                    // The hint stays visible for 500 ms after release; the Handler is created on
                    // the thread delivering the touch, so hideHintView runs there.
                    new Handler().postDelayed(() -> hideHintView(), 500);
                }
                invalidate();
                break;
            }
            default:
        }
        // Returning true for every event keeps this view receiving the move, up and cancel events
        // of a gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 索引被选中监听 回调函数
     *
     */
    public interface OnIndexSelectedListener {
        /**
         * key is the label text and position its index in mIndexes, 0 for the popular label and 1
         * to 26 for A to Z.
         */
        void onIndexSelected(String key, int position);
    }
}
