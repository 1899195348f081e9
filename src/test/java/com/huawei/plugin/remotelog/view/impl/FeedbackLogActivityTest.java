/*
 * Builds FeedbackLogActivity with taskFlag 1 through Robolectric's full setup and checks two
 * behaviours of its feedback screen: the length cap on text inserted into the remark field, and
 * the retry on a tap of the failure tip.
 */
package com.huawei.plugin.remotelog.view.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.presenter.FeedbackPresenter;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A remark pasted past its 500-character limit is cut back with the cursor after the kept text, and tapping
 * the failure text retries the step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackLogActivityTest {
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets a fresh
     * activity taken through its lifecycle to the visible state.
     */
    private final FeedbackLogActivity activity = Robolectric.buildActivity(FeedbackLogActivity.class,
        new Intent().putExtra("taskFlag", 1)).setup().get();

    @Test
    public void pastedRemarkOverLimitIsCutAndCursorStaysAfterIt() {
        activity.showInputFeedback();
        EditText remark = activity.findViewById(R.id.et_feedback);
        // Worked case: 498 'a' characters leave room for 2 more; inserting 5 'b's makes 503, which
        // must be trimmed back to 500 with the cursor at 500.
        remark.setText(new String(new char[498]).replace('\0', 'a'));
        remark.setSelection(498);

        remark.getText().insert(498, "bbbbb");

        assertEquals(500, remark.getText().length());
        assertEquals(500, remark.getSelectionStart());
    }

    @Test
    public void tappingFailTextTriesAgain() throws ReflectiveOperationException {
        List<String> calls = new ArrayList<>();
        Field presenter = FeedbackLogActivity.class.getDeclaredField("mFeedbackPresenter");
        presenter.setAccessible(true);
        // Reflection swaps the private presenter for a proxy that records each method name and
        // returns null, so the tap's effect shows up as calls instead of real work.
        presenter.set(activity, Proxy.newProxyInstance(FeedbackPresenter.class.getClassLoader(),
            new Class<?>[] {FeedbackPresenter.class}, (proxy, method, args) -> {
                calls.add(method.getName());
                return null;
            }));

        activity.findViewById(R.id.tv_fail_tip).performClick();

        // Exactly one call, tryAgain, shows that the click reaches the presenter and triggers
        // nothing else on it.
        assertEquals(Collections.singletonList("tryAgain"), calls);
    }
}
