package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.provider.inhuawei.ILaneGuideDelegate;

/**
 * A lane guide on the map, as handed to a lane guide click listener. It wraps the delegate that
 * the map keeps for the clicked guide.
 */
public class LaneGuide {
    private final ILaneGuideDelegate delegate;

    /**
     * Create a lane guide for the map's delegate of that guide.
     *
     * @param delegate lane guide delegate
     */
    public LaneGuide(ILaneGuideDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Obtains the lane guide identifier, the key under which the map keeps its delegate.
     *
     * @return Identifier of the lane guide.
     */
    public String getId() {
        return delegate.getId();
    }
}
