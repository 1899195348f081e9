package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.PointOfInterest;

/**
 * Point of interest with extra traffic fields. All extra fields are public and final, so they are
 * set once here and may be null.
 */
public class TrafficPoi extends PointOfInterest {

    public final String alternateName;

    public final String typeName;

    public final String styleId;

    public final String trafficEventCode;

    public final String trafficEventLevel;

    public final String trafficSource;

    /**
     * Create a traffic PointOfInterest
     * @param position position
     * @param name name
     * @param placeId placeId
     * @param alternateName alternateName
     * @param typeName typeName
     * @param styleId styleId
     * @param trafficEventCode trafficEventCode
     * @param trafficEventLevel trafficEventLevel
     * @param trafficSource trafficSource
     */
    public TrafficPoi(LatLng position, String name, String placeId, String alternateName, String typeName, String styleId, String trafficEventCode, String trafficEventLevel, String trafficSource) {
        // The position, name and place id go to the parent class, and only the traffic fields are
        // held here.
        super(position, name, placeId);
        this.alternateName = alternateName;
        this.typeName = typeName;
        this.styleId = styleId;
        this.trafficEventCode = trafficEventCode;
        this.trafficEventLevel = trafficEventLevel;
        this.trafficSource = trafficSource;
    }
}
