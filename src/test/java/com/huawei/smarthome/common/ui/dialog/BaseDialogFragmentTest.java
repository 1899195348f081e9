/*
 * Checks that BaseDialogFragment.initRoot, called through ListDialogFragment with a parent
 * container, returns the inflated dialog view and not the container itself.
 */
package com.huawei.smarthome.common.ui.dialog;

import static org.junit.Assert.assertNotSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With a parent container the fragment view is the dialog layout, not the container.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {
    @Test
    public void rootInContainerIsNotTheContainer() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // LayoutInflater.inflate returns the root when it attaches to it, so getting the container
        // back would mean the layout was attached.
        View root = new ListDialogFragment().initRoot(LayoutInflater.from(RuntimeEnvironment.getApplication()), container);
        assertNotSame(container, root);
    }
}
