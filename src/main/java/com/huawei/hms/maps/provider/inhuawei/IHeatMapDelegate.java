/*
 * Exposes a HeatMap over the remote IHeatMapDelegate interface by forwarding every call to a
 * HeatMapImpl built around it. Intensity, opacity and radius can each be set as a single String
 * value or as a Map; color is set only as a Map. All of these pass through without checks. The
 * data set can be replaced from a String or from a resource id.
 */
package com.huawei.hms.maps.provider.inhuawei;

import com.huawei.hms.maps.HeatMap;
import com.huawei.hms.maps.provider.impl.HeatMapImpl;

import java.util.Map;

/**
 * 实现com.huawei.hms.maps.model.internal.IHeatMapDelegate。
 */
public class IHeatMapDelegate extends com.huawei.hms.maps.model.internal.IHeatMapDelegate.Stub {
    /**
     * Assigned in the constructor; setMarker replaces it only while it is null.
     */
    private HeatMapImpl heatMapImpl;

    public IHeatMapDelegate(HeatMap mHeatMap, IHuaweiMapDelegate mapDelegate) {
        heatMapImpl = new HeatMapImpl(mHeatMap);
    }

    @Override
    public void changeDataSet(String data) {
        heatMapImpl.changeDataSet(data);
    }

    @Override
    public void changeDataSetFromRes(int id) {
        heatMapImpl.changeDataSetFromRes(id);
    }

    @Override
    public String getId() {
        return heatMapImpl.getId();
    }

    @Override
    public int getRadiusUnit() {
        return heatMapImpl.getRadiusUnit();
    }


    @Override
    public void setIntensity(String intensity) {
        heatMapImpl.setIntensity(intensity);
    }

    /**
     * Raw Map: key and value types are not checked here and are left to HeatMapImpl, as are the
     * other Map setters.
     */
    @Override
    public void setIntensityMap(Map intensityMap) {
        heatMapImpl.setIntensityMap(intensityMap);
    }

    @Override
    public void setOpacity(String opacity) {
        heatMapImpl.setOpacity(opacity);
    }

    @Override
    public void setOpacityMap(Map opacityMap) {
        heatMapImpl.setOpacityMap(opacityMap);
    }

    @Override
    public void setRadius(String radius) {
        heatMapImpl.setRadius(radius);
    }

    @Override
    public void setRadiusMap(Map radiusMap) {
        heatMapImpl.setRadiusMap(radiusMap);
    }

    @Override
    public void remove() {
        heatMapImpl.remove();
    }

    @Override
    public void setColor(Map color) {
        heatMapImpl.setColor(color);
    }

    @Override
    public void setRadiusUnit(int unit) {
        heatMapImpl.setRadiusUnit(unit);
    }

    @Override
    public void setVisible(boolean visible) {
        heatMapImpl.setVisible(visible);
    }


    /**
     * 设置标记。
     *
     * @param heatMap 热力图
     */
    public void setMarker(HeatMap heatMap) {
        // Builds a HeatMapImpl only when none exists; if one is already present, it is kept and
        // the given heat map is ignored.
        if (heatMapImpl == null) {
            this.heatMapImpl = new HeatMapImpl(heatMap);
        }
    }

}
