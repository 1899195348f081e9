/*
 * Draws a column of section labels and turns touches on it into section picks. buildIndexer fills
 * two parallel lists, mSections with the real labels and mShown with the text drawn, so index i
 * means the same row in both. onTouchEvent turns a y position into a row by dividing by rowHeight,
 * and onDraw places each label with that same height, so touched rows and drawn rows line up. The
 * highlighted row is whichever label equals mSelectedSection, set by a touch or from outside.
 */
package com.huawei.uikit.hwalphaindexerlistview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter bar beside a list: "#" and "A" to "Z" from top to bottom ("#" last with digits last).
 * Touching a letter tells the listener; the letter of the list's current section is highlighted.
 * In landscape only every other letter is shown, the rest as dots, to fit the shorter bar.
 */
public class HwAlphaIndexerListView extends View {
    /**
     * Bullet drawn in place of odd-indexed labels in landscape.
     */
    private static final String DOT = "\u2022";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<String> mSections = new ArrayList<>();

    /**
     * Same size and order as mSections; only the drawn text differs, while touches and
     * highlighting always go by mSections.
     */
    private final List<String> mShown = new ArrayList<>();

    private OnItemClickListener mListener;

    private String mSelectedSection;

    public HwAlphaIndexerListView(Context context) {
        this(context, null);
    }

    public HwAlphaIndexerListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwAlphaIndexerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        buildIndexer(false, false);
    }

    /**
     * Rebuilds both lists from scratch, 27 rows each. In landscape rows 1, 3, 5 and so on show the
     * dot: with "#" first that hides "A", "C" and so on, while with digits last "A" is row 0 and
     * stays shown. Touching a dot row still picks its real letter.
     */
    public void buildIndexer(boolean isLandscape, boolean isDigitLast) {
        mSections.clear();
        mShown.clear();
        if (!isDigitLast) {
            mSections.add("#");
        }
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            mSections.add(String.valueOf(letter));
        }
        if (isDigitLast) {
            mSections.add("#");
        }
        for (int i = 0; i < mSections.size(); i++) {
            mShown.add(isLandscape && i % 2 == 1 ? DOT : mSections.get(i));
        }
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setSelectedSection(String section) {
        mSelectedSection = section;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only down and move pick a letter; up is consumed so the gesture ends here, and other
        // actions get the default handling.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE || mSections.isEmpty()) {
            return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
        }
        // Example: 270 px of padded height over 27 rows gives 10 px rows, so y = 95 below the top
        // padding is row 9; a y above or below the bar is clamped to the first or last row.
        int row = (int) ((event.getY() - getPaddingTop()) / rowHeight());
        int index = Math.max(0, Math.min(row, mSections.size() - 1));
        String section = mSections.get(index);
        // The listener fires only when the letter changes, so dragging within one row does not
        // repeat the callback.
        if (!section.equals(mSelectedSection)) {
            setSelectedSection(section);
            if (mListener != null) {
                mListener.onItemClick(section, index);
            }
        }
        return true;
    }

    private float rowHeight() {
        // The max keeps the divisor at least 1 when there are no sections.
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / Math.max(mSections.size(), 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = rowHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < mShown.size(); i++) {
            boolean isSelected = mSections.get(i).equals(mSelectedSection);
            mPaint.setColor(isSelected ? 0xFF007DFF : 0x99000000);
            // Centres the text in its row: ascent is negative, so subtracting half of descent plus
            // ascent moves the baseline down by half the glyph height.
            float y = getPaddingTop() + rowHeight * i + rowHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mShown.get(i), x, y, mPaint);
        }
    }

    /**
     * Told of the letter touched and its place in the bar.
     */
    public interface OnItemClickListener {
        void onItemClick(String section, int index);
    }
}
