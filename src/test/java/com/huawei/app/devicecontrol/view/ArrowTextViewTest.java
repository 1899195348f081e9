package com.huawei.app.devicecontrol.view;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A device-control view reads its declare-styleable: the attrs set in XML reach its fields by the styleable's
 * indexes, and the unset ones keep their defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrowTextViewTest {
    @Test
    public void readsItsStyleable() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.styleable.ArrowTextView[R.styleable.ArrowTextView_radius], "8px")
                .addAttribute(R.styleable.ArrowTextView[R.styleable.ArrowTextView_bg], "#FF00FF00")
                .build();
        ArrowTextView view = new ArrowTextView(RuntimeEnvironment.getApplication(), attrs);
        assertEquals(8f, view.radius, 0f);
        assertEquals(0xFF00FF00, view.backgroundColor);
        assertEquals(0f, view.arrowWidth, 0f);
    }
}
