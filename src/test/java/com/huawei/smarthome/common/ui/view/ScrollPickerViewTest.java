package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The picker made in code takes data, wraps any scroll offset in recycle mode and draws only the
 * selected row in the middle typeface.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrollPickerViewTest {
    private static final class CountingCanvas extends Canvas {
        int texts;

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts++;
        }
    }

    private static ScrollPickerView pickerWithSixRows(AttributeSet attrs) {
        ScrollPickerView view = new ScrollPickerView(RuntimeEnvironment.getApplication(), attrs);
        view.setDataList(Arrays.asList("1", "2", "3", "4", "5", "6"));
        view.layout(0, 0, 500, 500);
        return view;
    }

    @Test
    public void pickerMadeInCodeTakesData() {
        assertEquals(0, pickerWithSixRows(null).curIndex);
    }

    @Test
    public void scrollOffsetBeyondListSizeStillDrawsEveryRow() {
        ScrollPickerView view = pickerWithSixRows(Robolectric.buildAttributeSet().build());
        view.recycleMode = true;
        view.scrollIndexOffset = 20;
        CountingCanvas canvas = new CountingCanvas();
        view.drawItems(canvas);
        // maxShowNum 5 draws five rows plus one extra above and below.
        assertEquals(7, canvas.texts);
    }

    @Test
    public void rowsAfterSelectedOneAreNotBold() {
        ScrollPickerView view = pickerWithSixRows(Robolectric.buildAttributeSet().build());
        view.middleTypeface = Typeface.DEFAULT_BOLD;
        view.drawItems(new CountingCanvas());
        // The last row drawn is below the selected one.
        assertEquals(Typeface.DEFAULT, view.textPaint.getTypeface());
    }
}
