/*
 * Blocking queue whose offer stops adding elements once the queue holds seven, yet still reports
 * success, so callers never see a refusal.
 */
package com.huawei.uikit.hwadvancednumberpicker.widget;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.concurrent.LinkedBlockingQueue;

class LimitedQueue<E> extends LinkedBlockingQueue<E> {
    private static final int MAX_SIZE = 7;

    LimitedQueue() {
    }

    LimitedQueue(int capacity) {
        super(capacity);
    }

    LimitedQueue(Collection<? extends E> collection) {
        super(collection);
    }

    @Override
    public boolean offer(@NonNull E e) {
        // Elements beyond MAX_SIZE are dropped silently: at size 7, offer returns true without
        // adding. With a capacity below 7, super.offer can still return false.
        if (size() < MAX_SIZE) {
            return super.offer(e);
        }
        return true;
    }
}
