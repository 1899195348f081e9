/*
 * Draws a vertical column of index letters and turns touches on it into letter choices.
 * setLetterList fills letters, and onDraw splits the view height evenly among them, painting the
 * chosen letter in a highlight colour. dispatchTouchEvent maps the touch's Y position to a letter,
 * scrolls the city list activity to it and redraws. chooseLetter is the state shared by drawing
 * and touch handling; setChooseLetter sets it from outside and falls back to "#".
 */
package com.huawei.smarthome.jalnero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.CityListSideBarListener;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.CityListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧快速选择字母控件
 *
 */
public class SideBar extends View
{
    public final Paint paint = new Paint();

    /**
     * Letters are drawn top to bottom in list order, so the order passed to setLetterList is the
     * on-screen order.
     */
    public final ArrayList<String> letters = new ArrayList<>(1);

    public OnTouchingLetterChangedListener touchListener;

    public String chooseLetter = "#";

    public SideBar(Context context)
    {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        if (canvas == null)
        {
            return;
        }
        super.onDraw(canvas);
        int height = getHeight(); // 获取对应高度
        int width = getWidth(); // 获取对应宽度
        int lettersSize = letters.size();
        if (lettersSize == 0)
        {
            return;
        }
        // Integer division: a height of 520 with 26 letters gives 20 px per letter, and any
        // remainder pixels at the bottom stay unused.
        int singleHeight = height / lettersSize; // 获取每一个字母的高度
        for (int i = 0; i < lettersSize; i++)
        {
            String letter = letters.get(i);
            if (TextUtils.isEmpty(letter))
            {
                continue;
            }
            paint.setColor(ContextCompat.getColor(getContext(), R.color.jalnero_small_text_color));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true); // 设置抗锯齿
            // The paint is configured fresh for each letter because reset() at the end of the loop
            // clears everything. This also keeps the highlight colour and bold style from carrying
            // over to the next letter.
            paint.setTextSize(40);
            // 选中的状态
            if (TextUtils.equals(letter, chooseLetter))
            {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.diagnose_card_blue_bg_color));
                paint.setFakeBoldText(true); // 设置字母为粗体字
            }
            // Centres the letter horizontally by subtracting half its measured width from the
            // view's midpoint.
            float xPos = width * 1.0f / 2 - paint.measureText(letter) / 2;
            // The baseline sits at the bottom of the letter's cell: with 20 px cells, letter 0 is
            // drawn at y = 20 and letter 1 at y = 40.
            float yPos = singleHeight * 1.0f * i + singleHeight;
            canvas.drawText(letter, xPos, yPos, paint);
            paint.reset(); // 重置画笔
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event)
    {
        if (event == null)
        {
            return false;
        }
        int action = event.getAction();
        float y = event.getY(); // 获取触屏Y坐标
        String oldChoose = chooseLetter;
        OnTouchingLetterChangedListener listener = touchListener;
        int height = getHeight();
        // A height of 0 is replaced with 1 so the index calculation below never divides by zero.
        if (height == 0)
        {
            height = 1;
        }
        int selectedSize = letters.size();
        if (selectedSize == 0)
        {
            return false;
        }
        // For y = 250, height 520 and 26 letters, 250 / 520 * 26 = 12.5, which floors to index 12.
        // A touch above the top gives a negative index, which the default branch rejects.
        int selectedIndex = (int) Math.floor(y / height * selectedSize);
        switch (action)
        {
            // Lifting the finger keeps the chosen letter and hides the activity's character view
            // 500 ms later through its handler.
            case MotionEvent.ACTION_UP:
                invalidate();
                // 抬起后延迟500ms处理
                if (listener != null)
                {
                    CityListSideBarListener sideBarListener = (CityListSideBarListener) listener;
                    sideBarListener.activity.handler.postDelayed(
                        () -> sideBarListener.activity.characterView.setVisibility(View.GONE), 500L);
                }
                break;
            // Every other action, such as down and move, lands here. Work is done only when the
            // touched letter differs from the current one, so dragging within one cell does not
            // scroll again.
            default:
                if (selectedIndex >= 0 && selectedIndex < selectedSize)
                {
                    String letter = letters.get(selectedIndex);
                    if (!TextUtils.equals(letter, oldChoose))
                    {
                        if (listener != null)
                        {
                            CityListSideBarListener sideBarListener = (CityListSideBarListener) listener;
                            if (!TextUtils.isEmpty(letter))
                            {
                                CityListActivity.scrollToLetter(sideBarListener.activity, letter);
                            }
                        }
                        chooseLetter = letter;
                        invalidate();
                    }
                }
                break;
        }
        // Once letters exist, every event is consumed, so the view keeps receiving the move and up
        // events of a gesture.
        return true;
    }

    public void setChooseLetter(String charLetter)
    {
        // A null or empty argument resets the choice to "#".
        chooseLetter = TextUtils.isEmpty(charLetter) ? "#" : charLetter;
        invalidate();
    }

    /**
     * 设置字母列表
     *
     * @param stringList 字母列表，需注意根据本控件设计考虑顺序
     */
    public void setLetterList(List<String> stringList)
    {
        letters.clear();
        if (stringList != null)
        {
            letters.addAll(stringList);
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener)
    {
        touchListener = listener;
    }

    public interface OnTouchingLetterChangedListener
    {
    }

}
