package com.huawei.hiscenario.service.common.exposure;

import android.view.View;

import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;

/**
 * Implemented by views that take exposure data through setData and report it through collectData.
 */
public interface IExposure {
    /**
     * set data
     *
     * @param data BiExposureBean
     */
    void setData(BiExposureBean data);

    /**
     * collect data
     *
     * @param params param
     */
    void collectData(View params);
}
