package com.huawei.smarthome.homecommon.ui.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

import cafebabe.ItemSource;

/**
 * Text wheel used by the device time dialogs: a VerticalWheelView offered under the wheel names
 * of the dialogs (cyclic, adapter, item and value text sizes, changing listeners).
 */
public class WheelView extends VerticalWheelView {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets whether the wheel scrolls round from the last item to the first.
     *
     * @param isCyclic true to scroll round
     */
    public void setCyclic(boolean isCyclic) {
        setCircularScroll(isCyclic);
    }

    /**
     * Sets the items of the wheel.
     *
     * @param adapter item source
     */
    public void setAdapter(ItemSource adapter) {
        setWheelAdapter(adapter);
    }

    /**
     * Sets the text size of the items that are not selected, in sp.
     *
     * @param size text size
     */
    public void setItemTextSize(int size) {
        setNormalItemsTextSize(size);
    }

    /**
     * Sets the text size of the selected item, in sp.
     *
     * @param size text size
     */
    public void setValueTextSize(int size) {
        setSelectedItemTextSize(size);
    }

    /**
     * Selects the item at the index, without animation.
     *
     * @param index item index
     */
    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Adds a listener told each time the selected item changes.
     *
     * @param listener changing listener
     */
    public void addChangingListener(OnWheelChangedListener listener) {
        if (listener == null) {
            return;
        }
        setVerticalWheelChangedListeners((wheel, oldValue, newValue) -> listener.onChanged(this, oldValue, newValue));
    }

    /**
     * Told each time the selected item changes.
     */
    public interface OnWheelChangedListener {
        /**
         * The selected item changed.
         *
         * @param wheel the wheel
         * @param oldValue index selected before
         * @param newValue index selected now
         */
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }
}
