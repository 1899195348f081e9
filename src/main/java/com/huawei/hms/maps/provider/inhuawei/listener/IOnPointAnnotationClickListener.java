package com.huawei.hms.maps.provider.inhuawei.listener;

import com.huawei.hms.maps.adv.model.PointAnnotationImpl;

/**
 * pointannotation click listener
 *
 */
public interface IOnPointAnnotationClickListener {
    /** point annotation click
     *
     * @param pointAnnotation pointannotation object
     */
    void onPointAnnotationClick(PointAnnotationImpl pointAnnotation);
}
