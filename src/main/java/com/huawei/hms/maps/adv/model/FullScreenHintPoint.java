package com.huawei.hms.maps.adv.model;

import java.util.List;

/**
 *Holds the turning points and lane change points of a route hint.
 *
 */
public class FullScreenHintPoint {
    /**
     * Each inner list holds the float values of one point; both lists stay null until set.
     */
    private List<List<Float>> laneChange;
    private List<List<Float>> turnPoint;

    /** * Obtains the lane change points.
     *
     * @return Lane change points
     */
    public List<List<Float>> getLaneChange() {
        return laneChange;
    }

    /** * Obtains the turning points.
     *
     * @return Turning points
     */
    public List<List<Float>> getTurnPoint() {
        return turnPoint;
    }

    /** * Sets the lane change points.
     *
     * @param laneChange Lane change points
     */
    public void setLaneChange(List<List<Float>> laneChange) {
        this.laneChange = laneChange;
    }

    /** * Sets the turning points.
     *
     * @param turnPoint Turning points
     */
    public void setTurnPoint(List<List<Float>> turnPoint) {
        this.turnPoint = turnPoint;
    }
}
