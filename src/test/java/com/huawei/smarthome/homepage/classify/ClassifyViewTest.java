/*
 * Gives the view a dynamic proxy for MergeDragCallback that logs each handleMerged call as its
 * second and third arguments. It sets a dragged position of 2 and a target of 5, then runs the
 * view's merge listener on an animator that is started and cancelled at once.
 */
package com.huawei.smarthome.homepage.classify;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;

import cafebabe.MergeDragCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The merge drop animation: a cancelled animation reports cancel and then end, and the merge must be
 * completed only once.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyViewTest {
    @Test
    public void cancelledMergeAnimationMergesOnce() {
        ClassifyView view = new ClassifyView(RuntimeEnvironment.getApplication());
        List<String> merged = new ArrayList<>();
        view.mainAdapter = (MergeDragCallback) Proxy.newProxyInstance(
            MergeDragCallback.class.getClassLoader(), new Class<?>[] {MergeDragCallback.class},
            (proxy, method, args) -> {
                if ("handleMerged".equals(method.getName())) {
                    merged.add(args[1] + "->" + args[2]);
                }
                // Other callback methods get default returns of false, 0 or null, because a proxy
                // that returns null for a primitive return type throws.
                Class<?> type = method.getReturnType();
                if (type == boolean.class) {
                    return false;
                }
                if (type == int.class) {
                    return 0;
                }
                return null;
            });
        view.selectedPosition = 2;
        view.mergeTargetPosition = 5;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addListener(view.mergeAnimatorListener);
        animator.start();
        // ValueAnimator.cancel on a started animator calls onAnimationCancel and then
        // onAnimationEnd, so a merge done in both callbacks would be logged twice.
        animator.cancel();

        assertEquals(1, merged.size());
        assertEquals("2->5", merged.get(0));
    }
}
