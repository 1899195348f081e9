/*
 * A Runnable base that carries an integer priority, letting a PriorityBlockingQueue order tasks
 * with lower values first. equality and hashing rely only on the concrete class and the priority.
 */
package com.huawei.vmall.network.core;

import java.util.Objects;

/**
 * PriorityRunnable, support priority.
 *
 */
public abstract class PriorityRunnable implements Runnable, Comparable {
    private int priority;

    /**
     * PriorityRunnable
     *
     * @param priority priority
     */
    public PriorityRunnable(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(Object o) {
        PriorityRunnable runnable = (PriorityRunnable) o;
        // The comparison subtracts priorities. Priority 3 against 5 gives -2, so the priority-3
        // task is taken first. Comparing with anything that is not a PriorityRunnable throws
        // ClassCastException.
        return this.priority - runnable.priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PriorityRunnable that = (PriorityRunnable) o;
        // Two different tasks of the same subclass with equal priority count as equal.
        return priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(priority);
    }
}
