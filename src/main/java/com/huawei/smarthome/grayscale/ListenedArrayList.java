/*
 * An ArrayList that reports added elements to one listener, passing itself, the index of the first
 * new element and how many were added. The three add overrides here call the listener. With no
 * listener set they still change the list, but they log a warning instead of notifying.
 */
package com.huawei.smarthome.grayscale;

import cafebabe.LogUtil4;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 可监听的ArrayList
 */
public class ListenedArrayList<E> extends ArrayList<E> {
    private static final long serialVersionUID = 195938826889807071L;
    private static final String TAG = ListenedArrayList.class.getSimpleName();
    private ListChangedListener mListener;

    @Override
    public boolean add(E element) {
        boolean result = super.add(element);
        if (result) {
            notifyAdd(size() - 1, 1);
        }
        return result;
    }

    /**
     * Notifies from the old size with the number added: three elements plus two gives start 3 and
     * count 2. An empty argument makes super.addAll return false, so no notice is sent.
     */
    @Override
    public boolean addAll(Collection<? extends E> collection) {
        boolean result;
        int size;
        size = size();
        result = super.addAll(collection);
        if (result) {
            notifyAdd(size, size() - size);
        }
        return result;
    }

    /**
     * A null argument is logged and leaves any earlier listener in place.
     */
    public void setListChangedListener(ListChangedListener listener) {
        if (listener == null) {
            LogUtil4.warnWithFile(true, TAG, "setListChangedListener failed");
            return;
        }
        mListener = listener;
    }

    @Override
    public void add(int index, E element) {
        // An out-of-range index is logged and ignored instead of throwing
        // IndexOutOfBoundsException.
        if (index > size() || index < 0) {
            LogUtil4.warnWithFile(true, TAG, "ListenedArrayList use index add IndexOutOfBounds");
            return;
        }
        super.add(index, element);
        notifyAdd(index, 1);
    }

    private void notifyAdd(int start, int count) {
        if (mListener == null) {
            LogUtil4.warnWithFile(true, TAG, "mListener is null, notifyAdd failed");
            return;
        }
        mListener.onListChanged(this, start, count);
    }

    /**
     * ListChangedListener
     *
     * @param <E> E
     */
    public interface ListChangedListener<E> {
        /**
         * 监听回调
         *
         * @param collection collection
         * @param index index
         * @param count count
         */
        void onListChanged(ArrayList<E> collection, int index, int count);
    }
}
