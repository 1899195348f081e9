/*
 * Forwards the outcome of a ClassifyView drag animation back to it: a cancel calls
 * onDragAnimationCancel, and a normal end calls onDragAnimationEnd with the stored drag callback
 * and recycler view plus ClassifyView's selectedPosition and selectedView.
 */
package com.huawei.smarthome.homepage.classify;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cafebabe.RecyclerDragCallback;

import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

/**
 * Classify的拖拽动画完成
 */
public class ClassifyAnimatorListener extends AnimatorListenerAdapter {
    private final ClassifyView classifyView;
    private final RecyclerDragCallback dragCallback;
    private final SafeLayoutRecyclerView recyclerView;

    public ClassifyAnimatorListener(ClassifyView classifyView,
        RecyclerDragCallback dragCallback, SafeLayoutRecyclerView recyclerView) {
        this.classifyView = classifyView;
        this.dragCallback = dragCallback;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        classifyView.onDragAnimationCancel();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The selected position and view are read when the animation ends, not when this listener
        // is built.
        classifyView.onDragAnimationEnd(dragCallback, recyclerView, classifyView.selectedPosition,
                classifyView.selectedView);
    }
}
