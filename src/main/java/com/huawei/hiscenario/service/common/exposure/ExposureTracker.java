/*
 * Singleton that passes exposure data to a view. The data is handed over only when the view is
 * non-null, currently VISIBLE, and implements IExposure.
 */
package com.huawei.hiscenario.service.common.exposure;

import android.view.View;

import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;

/**
 * tracker
 *
 */
public class ExposureTracker {
    /**
     * Eagerly created single instance, returned by getInstace.
     */
    private static final ExposureTracker INSTANCE = new ExposureTracker();

    /**
     * get Ins
     *
     * @return ExposureTracker
     */
    public static ExposureTracker getInstace() {
        return INSTANCE;
    }

    private ExposureTracker() {
    }

    /**
     * init
     *
     * @param view view
     * @param args args
     */
    public void initExposureView(View view, BiExposureBean args) {
        if (view == null) {
            return;
        }
        // INVISIBLE and GONE views are skipped, so hidden views receive no exposure data.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views that do not implement IExposure are silently ignored.
        if (view instanceof IExposure) {
            ((IExposure) view).setData(args);
        }
    }

}
