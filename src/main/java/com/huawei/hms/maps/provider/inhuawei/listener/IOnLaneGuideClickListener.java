package com.huawei.hms.maps.provider.inhuawei.listener;

import com.huawei.hms.maps.adv.model.LaneGuide;

/**
 * lane guide click listener
 *
 */
public interface IOnLaneGuideClickListener {
    /**
     *
     * lane guide click listener
     *
     * @param laneGuide laneguide object
     * @return boolean value to indicate the result
     */
    boolean onLaneGuideClick(LaneGuide laneGuide);
}
