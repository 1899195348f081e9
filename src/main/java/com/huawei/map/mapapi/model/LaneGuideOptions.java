package com.huawei.map.mapapi.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.maps.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * An LaneGuideOptions class that represents a specific detail information to draw lane guide.
 */
public final class LaneGuideOptions implements Parcelable {
    /**
     * Upper bound for the stroke width; strokeWidth clamps into the range 0 to 20.
     */
    private static final float WIDTH_LIMIT = 20.0f;

    private List<LaneSegment> mLaneSegments;

    private List<List<Float>> mManeuverPoints;

    private List<List<Float>> mLaneChangePoints;

    private boolean mLeft = true;

    private int mFillColor = Color.GREEN;

    private int mStrokeColor = Color.GREEN;

    private float mStrokeWidth = 0.0f;

    private boolean mVisible = true;

    private boolean mGradientEffect = false;

    private boolean mAlternativeRoute = false;

    private int mLaneIndex = -1;

    private int mZIndex = 0;

    private boolean mIsFiltered = false;

    private List<String> mLinkIds;

    /**
     * A null parcel gives empty, mutable lists and the field defaults.
     */
    public LaneGuideOptions() {
        this(null);
    }

    /**
     * LaneGuideOptions Method
     *
     * @param parcel to decode the data from the parcel
     */
    public LaneGuideOptions(Parcel parcel) {
        if (parcel == null) {
            mLaneSegments = new ArrayList<>();
            mManeuverPoints = new ArrayList<>();
            mLaneChangePoints = new ArrayList<>();
            mLinkIds = new ArrayList<>();
            return;
        }
        List<LaneSegment> laneSegments1 = new ArrayList<>();
        // Fields must be read in the exact order writeToParcel writes them; any change must be
        // made on both sides.
        parcel.readTypedList(laneSegments1, LaneSegment.CREATOR);
        this.mLaneSegments = laneSegments1;

        List<List<Float>> maneuverPoints1 = new ArrayList<>();
        parcel.readList(maneuverPoints1, Float.class.getClassLoader());
        this.mManeuverPoints = maneuverPoints1;

        List<List<Float>> laneChangePoints1 = new ArrayList<>();
        parcel.readList(laneChangePoints1, Float.class.getClassLoader());
        this.mLaneChangePoints = laneChangePoints1;

        this.mFillColor = parcel.readInt();
        this.mStrokeColor = parcel.readInt();
        this.mStrokeWidth = parcel.readFloat();
        // The four flags come in the order left, visible, gradient, alternative. A missing or
        // short array keeps the defaults.
        boolean[] readBooleanArray = parcel.createBooleanArray();
        if (readBooleanArray != null && readBooleanArray.length >= 4) {
            this.mLeft = readBooleanArray[0];
            this.mVisible = readBooleanArray[1];
            this.mGradientEffect = readBooleanArray[2];
            this.mAlternativeRoute = readBooleanArray[3];
        }
        this.mLaneIndex = parcel.readInt();
        this.mZIndex = parcel.readInt();

        // Written as the int 1 or 0, because there is no plain boolean write here.
        this.mIsFiltered = (parcel.readInt() == 1);

        List<String> linkIds1 = new ArrayList<>();
        parcel.readStringList(linkIds1);
        this.mLinkIds = linkIds1;
    }

    public static final Creator<LaneGuideOptions> CREATOR = new Creator<LaneGuideOptions>() {
        @Override
        public LaneGuideOptions[] newArray(int size) {
            // A negative size gives an empty array instead of throwing.
            return size < 0 ? new LaneGuideOptions[0] : new LaneGuideOptions[size];
        }

        @Override
        public LaneGuideOptions createFromParcel(Parcel parcel) {
            return new LaneGuideOptions(parcel);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adds information about lanes
     *
     * @param laneSegments parameters of a laneSegment
     */

    public LaneGuideOptions addLane(LaneSegment... laneSegments) {
        // Segments are capped at 100000. Nulls are skipped, and extra items past the cap are
        // dropped silently.
        if (mLaneSegments.size() >= 100000) {
            return this;
        }
        for (LaneSegment laneSegment : laneSegments) {
            if (laneSegment != null && mLaneSegments.size() < 100000) {
                mLaneSegments.add(laneSegment);
            }
        }
        return this;
    }

    /**
     * Adds information about lanes
     *
     * @param laneSegments parameters of a laneSegment
     */

    public LaneGuideOptions addLane(LaneSegment laneSegments) {
        if (mLaneSegments.size() < 100000 && laneSegments != null) {
            mLaneSegments.add(laneSegments);
        }
        return this;
    }

    /**
     * Adds a link id
     *
     * @param linkId the link id to add
     */
    public LaneGuideOptions addLinkId(String linkId) {
        // Null ids are ignored, and nothing is added once 100000 ids are held.
        if (mLinkIds.size() < 100000 && linkId != null) {
            mLinkIds.add(linkId);
        }
        return this;
    }

    /**
     * Adds link ids, skipping null ones
     *
     * @param linkIds the link ids to add
     */
    public LaneGuideOptions addLinkIds(String... linkIds) {
        if (mLinkIds.size() >= 100000) {
            return this;
        }
        for (String linkId : linkIds) {
            if (linkId != null && mLinkIds.size() < 100000) {
                mLinkIds.add(linkId);
            }
        }
        return this;
    }

    /**
     * Sets whether it is an alternative route
     *
     * @param alternativeRoute whether it is an alternative route
     */
    public LaneGuideOptions alternativeRoute(boolean alternativeRoute) {
        this.mAlternativeRoute = alternativeRoute;
        return this;
    }

    /**
     * Fills shapes with the specified color.
     *
     * @param color line color
     */
    public LaneGuideOptions fillColor(int color) {
        this.mFillColor = color;
        return this;
    }

    /**
     * Obtain the color filled by the shape.
     *
     * @return line color
     */

    public int getFillColor() {
        return mFillColor;
    }

    /**
     * Obtains whether the lane guide is filtered
     *
     * @return isFiltered flag
     */
    public boolean getIsFiltered() {
        return mIsFiltered;
    }

    /**
     * Obtains the lane change points.
     *
     * @return a list of lane change points
     */

    public List<List<Float>> getLaneChangePoints() {
        return mLaneChangePoints;
    }

    /**
     * Obtains the lane index.
     *
     * @return a lane-index
     */

    public int getLaneIndex() {
        return mLaneIndex;
    }

    /**
     * Obtains  the information about lane
     *
     * @return a laneSegment objects
     */

    public List<LaneSegment> getLaneSegments() {
        return mLaneSegments;
    }

    /**
     * Obtains  the information about lane
     *
     * @return an information of linkIds
     */

    public List<String> getLinkIds() {
        return mLinkIds;
    }

    /**
     * Obtains  the information about lane
     *
     * @return a list of points
     */

    public List<List<Float>> getManeuverPoints() {
        return mManeuverPoints;
    }

    /**
     * Obtains  the stroke color
     *
     * @return a color
     */

    public int getStrokeColor() {
        return mStrokeColor;
    }

    /**
     * Obtains  the stroke width
     *
     * @return a width
     */

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * Obtains the layer that a route group belongs to during rendering
     *
     * @return a zIndex
     */

    public int getZIndex() {
        return mZIndex;
    }

    /**
     * Sets whether to render elements with gradient transparency
     *
     * @param enabled whether it renders elements with gradient transparency
     */

    public LaneGuideOptions gradientEffect(boolean enabled) {
        this.mGradientEffect = enabled;
        return this;
    }

    /**
     * Whether to render elements with gradient transparency
     *
     * @return determines whether element renders with gradient transparency
     */
    public boolean hasGradientEffect() {
        return this.mGradientEffect;
    }

    /**
     * Check whether it is an alternative route or not
     *
     * @return determines whether element renders with alternative route
     */
    public boolean isAlternativeRoute() {
        return mAlternativeRoute;
    }

    /**
     * Sets whether the lane guide is filtered
     *
     * @param isFiltered whether the lane guide is filtered
     */

    public LaneGuideOptions isFiltered(boolean isFiltered) {
        this.mIsFiltered = isFiltered;
        return this;
    }

    /**
     * Obtains whether the lane guide is on the left side
     *
     * @return left a Boolean value
     */

    public boolean isLeft() {
        return mLeft;
    }

    /**
     * Obtains whether visible or not
     *
     * @return visible a Boolean value
     */

    public boolean isVisible() {
        return mVisible;
    }

    /**
     * Adds lane change points
     *
     * @param laneChangePoints A lane change point info is passed
     */

    public LaneGuideOptions laneChangePoints(List<List<Float>> laneChangePoints) {
        // The cap is checked only before addAll, so a large list can push the size past 100000.
        if (mLaneChangePoints.size() < 100000 && laneChangePoints != null) {
            this.mLaneChangePoints.addAll(laneChangePoints);
        }
        return this;
    }

    /**
     * Sets the lane index
     *
     * @param laneIndex the lane index
     */

    public LaneGuideOptions laneIndex(int laneIndex) {
        this.mLaneIndex = laneIndex;
        return this;
    }

    /**
     * Sets whether the lane guide is on the left side
     *
     * @param left a Boolean value.
     */

    public LaneGuideOptions left(boolean left) {
        this.mLeft = left;
        return this;
    }

    /**
     * Sets the list of the link ids
     *
     * @param linkIds information about link ids.
     */

    public LaneGuideOptions linkIds(List<String> linkIds) {
        // Replaces the list outright and keeps the caller's reference; null gives an empty list.
        this.mLinkIds = linkIds == null ? new ArrayList<>() : linkIds;
        if (linkIds == null) {
            Logger2.warn("LaneGuideOptions", "LaneGuideOptions linkIds is:  " + linkIds);
        } else {
            Logger2.info("LaneGuideOptions", "LaneGuideOptions linkIds size is:  " + linkIds.size());
        }
        return this;
    }

    /**
     * Adds maneuver points
     *
     * @param maneuverPoints information about maneuver points.
     */

    public LaneGuideOptions maneuverPoints(List<List<Float>> maneuverPoints) {
        if (mManeuverPoints.size() < 100000 && maneuverPoints != null) {
            this.mManeuverPoints.addAll(maneuverPoints);
        }
        return this;
    }

    /**
     * Sets the stroke color
     *
     * @param color the stroke color.
     */

    public LaneGuideOptions strokeColor(int color) {
        this.mStrokeColor = color;
        return this;
    }

    /**
     * Sets the stroke width, clamped to the range from 0 to WIDTH_LIMIT
     *
     * @param strokeWidth the stroke width
     */

    public LaneGuideOptions strokeWidth(float strokeWidth) {
        // Clamps the width, for example 25 becomes 20 and -3 becomes 0.
        this.mStrokeWidth = Math.max(0f, Math.min(strokeWidth, WIDTH_LIMIT));
        return this;
    }

    /**
     * Sets whether visible or not
     *
     * @param visible is a boolean value
     */

    public LaneGuideOptions visible(boolean visible) {
        this.mVisible = visible;
        return this;
    }

    /**
     * Writes data to parcel
     *
     * @param dest is object of Parcel
     * @param flags information about valid values
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        // Order must match the Parcel constructor: segments, maneuver points, lane change points,
        // colors, width, flags, index, z, filtered, link ids.
        dest.writeTypedList(mLaneSegments);
        dest.writeList(mManeuverPoints);
        dest.writeList(mLaneChangePoints);
        dest.writeInt(mFillColor);
        dest.writeInt(mStrokeColor);
        dest.writeFloat(mStrokeWidth);
        // Array order is tied to the indexes 0 to 3 read in the constructor.
        dest.writeBooleanArray(new boolean[]{mLeft, mVisible, mGradientEffect, mAlternativeRoute});
        dest.writeInt(mLaneIndex);
        dest.writeInt(mZIndex);
        // Encoded as 1 or 0; the reader treats only 1 as true.
        dest.writeInt(mIsFiltered ? 1 : 0);
        dest.writeStringList(mLinkIds);

    }

    /**
     * Sets the layer that this route group belongs to during rendering
     *
     * @param zIndex is information about ZIndex
     */
    public LaneGuideOptions zIndex(int zIndex) {
        this.mZIndex = zIndex;
        return this;
    }

}
