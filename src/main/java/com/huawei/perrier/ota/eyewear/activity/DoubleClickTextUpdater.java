/*
 * Sets the label of the side just written from the activity's option labels: codes 0 and 1 index
 * the labels directly, and 255 shows the third label. Other codes or targets leave the labels
 * unchanged, and nothing happens when the labels are not loaded. For example, target 1 with option
 * 255 writes label 2 into the left text.
 */
package com.huawei.perrier.ota.eyewear.activity;

public class DoubleClickTextUpdater implements Runnable {
    public final DoubleClickSetCallback callback;

    public DoubleClickTextUpdater(DoubleClickSetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (null == callback.activity.getDoubleClickOptions()) {
            return;
        }

        // target 1 is the left side, 2 the right side
        switch (callback.option) {
            case 0:
            case 1:
                if (callback.target == 2) {
                    callback.activity.getDoubleClickRightText()
                        .setText(callback.activity.getDoubleClickOptions()[callback.option]);
                } else if (callback.target == 1) {
                    callback.activity.getDoubleClickLeftText()
                        .setText(callback.activity.getDoubleClickOptions()[callback.option]);
                }
                break;
            case 255:
                if (callback.target == 2) {
                    callback.activity.getDoubleClickRightText()
                        .setText(callback.activity.getDoubleClickOptions()[2]);
                } else if (callback.target == 1) {
                    callback.activity.getDoubleClickLeftText().setText(callback.activity.getDoubleClickOptions()[2]);
                }
                break;
            default:
                break;
        }
    }
}
