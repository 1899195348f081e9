package com.huawei.map.mapapi.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.huawei.hms.maps.LatLng2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An laneSegment class that is used for passing the detailed parameters of a piece of Lane.
 */
public final class LaneSegment implements Parcelable {

    /**
     * list of points of a LaneSegment
     */
    private List<LatLng2> mPoints;

    /**
     * list of indexes corresponding to the list of points of a LaneSegment
     */
    private List<Float> mIndexes;

    /**
     * list of lane numbers of a LaneSegment
     */
    private List<Integer> mLaneNumbers;

    /**
     * list of point types
     */
    private List<Integer> mPointTypes;

    /**
     * lane amount, two values
     */
    private int[] mLaneAmount;

    /**
     * 4K lane amount, two values
     */
    private int[] mLaneAmount4K;

    /**
     * type of road
     */
    private int mRoadType = 1;

    /**
     * entrance or exit flag of road
     */
    private int mEntranceOrExit = 0;

    /**
     * a String variable for styleId
     */
    private String mStyleId;

    /**
     * a String variable for LinkId
     */
    private String mLinkId;

    /**
     * a Boolean variable for InnerLink
     */
    private boolean mInnerLink;

    private static final int LINKID_LENGTH_LIMIT = 200;

    /**
     * Lane amount arrays always hold two values, written by laneAmount at indexes 0 and 1.
     */
    private static final int SIZE = 2;

    public LaneSegment() {
        this(null);
    }

    /**
     * constructs a LaneSegment
     *
     * @param dest parcel to read from, or null for an empty segment
     */
    public LaneSegment(Parcel dest) {
        // A null parcel gives empty lists and two-slot lane amount arrays, so later adds and
        // laneAmount calls do not fail.
        if (dest == null) {
            mPoints = new ArrayList<>();
            mIndexes = new ArrayList<>();
            mLaneNumbers = new ArrayList<>();
            mPointTypes = new ArrayList<>();
            mLaneAmount = new int[SIZE];
            mLaneAmount4K = new int[SIZE];
            return;
        }
        List<LatLng2> points1 = new ArrayList<>();
        dest.readTypedList(points1, LatLng2.CREATOR);
        this.mPoints = points1;

        List<Float> indexes1 = new ArrayList<>();
        dest.readList(indexes1, Float.class.getClassLoader());
        this.mIndexes = indexes1;

        List<Integer> laneNumbers1 = new ArrayList<>();
        dest.readList(laneNumbers1, Integer.class.getClassLoader());
        this.mLaneNumbers = laneNumbers1;

        List<Integer> pointTypes1 = new ArrayList<>();
        dest.readList(pointTypes1, Integer.class.getClassLoader());
        this.mPointTypes = pointTypes1;

        // The arrays are pre-sized to SIZE because readIntArray fills an existing array.
        int[] readLaneAmount = new int[SIZE];
        dest.readIntArray(readLaneAmount);
        this.mLaneAmount = readLaneAmount;
        int[] readLaneAmount4K = new int[SIZE];
        dest.readIntArray(readLaneAmount4K);
        this.mLaneAmount4K = readLaneAmount4K;

        this.mRoadType = dest.readInt();
        this.mEntranceOrExit = dest.readInt();
        this.mLinkId = dest.readString();
        this.mStyleId = dest.readString();
        this.mInnerLink = dest.readInt() != 0;
    }

    public static final Creator<LaneSegment> CREATOR = new Creator<LaneSegment>() {
        @Override
        public LaneSegment createFromParcel(Parcel dest) {
            return new LaneSegment(dest);
        }

        @Override
        public LaneSegment[] newArray(int size) {
            // A negative size gives an empty array instead of throwing.
            return size < 0 ? new LaneSegment[0] : new LaneSegment[size];
        }
    };

    private static final Creator<Integer> CREATOR_INTEGER = new Creator<Integer>() {
        @Override
        public Integer[] newArray(int size) {
            return new Integer[0];
        }

        @Override
        public Integer createFromParcel(Parcel parcel) {
            return -1;
        }
    };

    private static final Creator<Float> CREATOR_FLOAT = new Creator<Float>() {
        @Override
        public Float[] newArray(int size) {
            return new Float[0];
        }

        @Override
        public Float createFromParcel(Parcel parcel) {
            return -1f;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * add a lane number to laneSegment
     *
     * @param laneNumbers is an integer variable
     * @return this LaneSegment
     */

    public LaneSegment addLaneNumbers(int laneNumbers) {
        // Stops at 100000 entries; values past the cap are dropped.
        if (mLaneNumbers.size() >= 100000) {
            return this;
        }
        this.mLaneNumbers.add(laneNumbers);
        return this;
    }

    /**
     * add lane numbers, keeping at most 99999 entries once the limit is reached
     *
     * @param laneNumbers is an integer variable
     * @return this LaneSegment
     */

    public LaneSegment addLaneNumbers(Integer... laneNumbers) {
        if (laneNumbers != null) {
            // Everything is added first and then trimmed. For example, 99990 held plus 20 added
            // gives 100010, cut back to the first 99999.
            this.mLaneNumbers.addAll(Arrays.asList(laneNumbers));
            if (mLaneNumbers.size() >= 100000) {
                List<Integer> tmpLaneNumbers = new ArrayList<>(mLaneNumbers);
                mLaneNumbers.clear();
                mLaneNumbers.addAll(tmpLaneNumbers.subList(0, 99999));
            }
        }
        return this;
    }

    /**
     * add a point type
     *
     * @param pointType is an integer variable
     * @return this LaneSegment
     */

    public LaneSegment addPointType(int pointType) {
        if (mPointTypes.size() >= 100000) {
            return this;
        }
        this.mPointTypes.add(pointType);
        return this;
    }

    /**
     * add a point of lane with its index
     *
     * @param point is a pair of LatLng2 and index
     * @return this LaneSegment
     */

    public LaneSegment addPoint(Pair<LatLng2, Float> point) {
        // Points and indexes grow together, one index per point, so the two lists stay the same
        // length.
        if (mPoints.size() >= 100000) {
            return this;
        }
        this.mPoints.add(point.first);
        this.mIndexes.add(point.second);
        return this;
    }

    /**
     * add a point of lane with index -1
     *
     * @param point is an LatLng2 parameter
     * @return this LaneSegment
     */
    public LaneSegment addPoint(LatLng2 point) {
        if (mPoints.size() >= 100000) {
            return this;
        }
        this.mPoints.add(point);
        // -1 marks a point added without an explicit index.
        this.mIndexes.add(-1.0f);
        return this;
    }

    /**
     * add points of lane with their indexes
     *
     * @param points are pairs of LatLng2 and index
     * @return this LaneSegment
     */

    public LaneSegment addPoint(Pair<LatLng2, Float>... points) {
        for (int pointsLength = 0; pointsLength < points.length; pointsLength++) {
            this.mPoints.add(points[pointsLength].first);
            this.mIndexes.add(points[pointsLength].second);
        }
        // Both lists are trimmed to the same 99999 entries, so each point keeps its index.
        if (mPoints.size() >= 100000) {
            List<LatLng2> tmpPoints = new ArrayList<>(mPoints);
            List<Float> tmpIndexes = new ArrayList<>(mIndexes);
            mPoints.clear();
            mIndexes.clear();
            mPoints.addAll(tmpPoints.subList(0, 99999));
            mIndexes.addAll(tmpIndexes.subList(0, 99999));
        }
        return this;
    }

    /**
     * add points of lane, each with index -1
     *
     * @param points is an LatLng2 parameter
     * @return this LaneSegment
     */

    public LaneSegment addPoint(LatLng2... points) {
        // One -1 index is made per point, so mIndexes keeps the same length as mPoints.
        List<Float> indexes1 = new ArrayList<>(Collections.nCopies(points.length, -1.0f));
        this.mPoints.addAll(Arrays.asList(points));
        this.mIndexes.addAll(indexes1);
        if (mPoints.size() >= 100000) {
            List<LatLng2> tmpPoints = new ArrayList<>(mPoints);
            List<Float> tmpIndexes = new ArrayList<>(mIndexes);
            mPoints.clear();
            mIndexes.clear();
            mPoints.addAll(tmpPoints.subList(0, 99999));
            mIndexes.addAll(tmpIndexes.subList(0, 99999));
        }
        return this;
    }

    /**
     * road type of lane
     *
     * @param roadType is an int parameter
     * @return this LaneSegment
     */

    public LaneSegment roadType(int roadType) {
        this.mRoadType = roadType;
        return this;
    }

    /**
     * entrance and exit status of lane
     *
     * @param entranceOrExit is an int parameter
     * @return this LaneSegment
     */

    public LaneSegment entranceOrExit(int entranceOrExit) {
        this.mEntranceOrExit = entranceOrExit;
        return this;
    }

    /**
     * styleId for lane, cut to LINKID_LENGTH_LIMIT characters
     *
     * @param styleId is an String parameter
     * @return this LaneSegment
     */

    public LaneSegment styleId(String styleId) {
        if (styleId == null) {
            return this;
        }

        // Cut to 200 characters; a null value leaves the stored id unchanged.
        if (styleId.length() > LINKID_LENGTH_LIMIT) {
            this.mStyleId = styleId.substring(0, LINKID_LENGTH_LIMIT);
        } else {
            this.mStyleId = styleId;
        }

        return this;
    }

    /**
     * linkId for lane, cut to LINKID_LENGTH_LIMIT characters
     *
     * @param linkId is an String parameter
     * @return this LaneSegment
     */

    public LaneSegment linkId(String linkId) {
        if (linkId == null) {
            return this;
        }

        // For example, a 250-character id keeps only its first 200 characters.
        if (linkId.length() > LINKID_LENGTH_LIMIT) {
            this.mLinkId = linkId.substring(0, LINKID_LENGTH_LIMIT);
        } else {
            this.mLinkId = linkId;
        }

        return this;
    }

    /**
     * set laneAmount of lane
     *
     * @param left   first lane amount value
     * @param middle second lane amount value
     */

    public LaneSegment laneAmount(int left, int middle) {
        // Writes into the existing two-slot array, which the constructor always creates.
        this.mLaneAmount[0] = left;
        this.mLaneAmount[1] = middle;
        return this;
    }

    /**
     * 4K laneAmount for lane
     *
     * @param left   first lane amount value
     * @param middle second lane amount value
     */

    public LaneSegment laneAmount4K(int left, int middle) {
        this.mLaneAmount4K[0] = left;
        this.mLaneAmount4K[1] = middle;
        return this;
    }

    /**
     * to inner link of road
     *
     * @param innerLink is an boolean value
     * @return this LaneSegment
     */
    public LaneSegment innerLink(boolean innerLink) {
        this.mInnerLink = innerLink;
        return this;
    }

    /**
     * to get 4K laneAmount of lane
     *
     * @return a copy of the 4K lane amount
     */

    public int getLaneAmount4K()[] {
        return new int[]{this.mLaneAmount4K[0], this.mLaneAmount4K[1]};
    }

    /**
     * to get laneAmount of lane
     *
     * @return a copy of the lane amount
     */

    public int getLaneAmount()[] {
        return new int[]{this.mLaneAmount[0], this.mLaneAmount[1]};
    }

    /**
     * to get laneNumbers of lane
     *
     * @return laneNumbers of lane
     */
    public List<Integer> getLaneNumbers() {
        // Returns the live list, so changes by the caller bypass the 100000 cap.
        return this.mLaneNumbers;
    }

    /**
     * to get linkId of lane
     *
     * @return linkId of lane
     */
    public String getLinkId() {
        return mLinkId;
    }

    /**
     * to get points of lane
     *
     * @return points of lane
     */
    public List<LatLng2> getPoints() {
        // Live list; adding to it directly can leave it a different length from getIndexes.
        return mPoints;
    }

    /**
     * to get roadType of lane
     *
     * @return roadType of lane
     */
    public int getRoadType() {
        return mRoadType;
    }

    /**
     * to get styleId of lane
     *
     * @return styleId for lane
     */
    public String getStyleId() {
        return mStyleId;
    }

    /**
     * to get indexes of lane
     *
     * @return indexes of the points of lane
     */
    public List<Float> getIndexes() {
        return mIndexes;
    }

    /**
     * to get entranceOrExit of lane
     *
     * @return entranceOrExit to get entrance and exit status of lane
     */
    public int getEntranceOrExit() {
        return this.mEntranceOrExit;
    }

    /**
     * to write the parcelable data into parcel
     *
     * @param dest  is an Parcel parameter
     * @param flags is a description of data
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        dest.writeTypedList(mPoints);
        dest.writeList(mIndexes);
        dest.writeList(mLaneNumbers);
        dest.writeList(mPointTypes);
        dest.writeIntArray(mLaneAmount);
        dest.writeIntArray(mLaneAmount4K);
        dest.writeInt(mRoadType);
        dest.writeInt(mEntranceOrExit);
        dest.writeString(mLinkId);
        dest.writeString(mStyleId);
        dest.writeInt(mInnerLink ? 1 : 0);
    }
}
