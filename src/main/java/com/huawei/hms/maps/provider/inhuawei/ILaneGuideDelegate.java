/*
 * Wraps one internal lane guide object and exposes it through the public lane guide model,
 * converting data between the public and internal model types on the way in and out. Each accessor
 * first checks the wrapped guide for null; on null it logs a warning and returns a neutral default
 * (empty list, zero, false, empty string) instead of throwing. Otherwise the call is forwarded to
 * the wrapped object, with helper converters rebuilding lists, positions, traffic fragments and
 * lane segments. The map delegate is held only weakly and is used solely by remove(), which
 * deregisters the guide from the map before releasing it.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.util.Pair;

import com.huawei.hms.maps.adv.model.GuideArrowOptions;
import com.huawei.hms.maps.adv.model.LaneGuideOptions;
import com.huawei.hms.maps.adv.model.LaneSegment;
import com.huawei.hms.maps.adv.model.TrafficColorRelation;
import com.huawei.hms.maps.adv.model.TrafficFragment;
import com.huawei.hms.maps.bdg;
import com.huawei.hms.maps.bes;
import com.huawei.hms.maps.bet;
import com.huawei.hms.maps.foundation.utils.bab;
import com.huawei.hms.maps.foundation.utils.bai;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.provider.utils.baa;
import com.huawei.hms.maps.utils.LogM;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * class converters between Huawei laneGuide and internal huawei laneGuide
 */
public class ILaneGuideDelegate {

    /**
     * Serves as the log tag for every warning here and as the first argument to the null check in
     * equalsRemote.
     */
    private static final String TAG = "ILaneGuideDelegate";

    /**
     * Assigned only in the constructor, so a null passed there makes every later call take its
     * fallback path.
     */
    private bdg laneGuide;

    /**
     * A weak reference does not keep the map delegate reachable, so get() may return null once it
     * has been collected.
     */
    private WeakReference<IHuaweiMapDelegate> mapDelegateRef;

    public ILaneGuideDelegate(bdg laneGuide, IHuaweiMapDelegate iHuaweiMapDelegate) {
        this.laneGuide = laneGuide;
        mapDelegateRef = new WeakReference<>(iHuaweiMapDelegate);
    }

    /**
     * Capacity 0 keeps the fallback list minimal; a non-null guide's data is rebuilt into new
     * lists by the converter.
     */
    public List<List<LatLng>> getTurningPoints() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return new ArrayList<>(0);
        }
        return baa.a(laneGuide.d());
    }

    public List<List<LatLng>> getFenceLines() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return new ArrayList<>(0);
        }
        return baa.a(laneGuide.e());
    }

    /**
     * On a null guide the caller receives the coordinate (0.0, 0.0), never null. The converter is
     * written fully qualified because the imported bab names a different class in another package.
     */
    public LatLng getEntrancePosition() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return new LatLng(0.0, 0.0);
        }
        return com.huawei.hms.maps.provider.util.bab.a(laneGuide.g());
    }

    public double getEntranceAngle() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return 0;
        }
        return laneGuide.f();
    }

    /**
     * Each pair couples a position with a float value, both produced by baa.b from the guide's
     * data.
     */
    public List<Pair<LatLng, Float>> getDynamicArrowsInfo() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return new ArrayList<>();
        }
        return baa.b(laneGuide.h());
    }

    public List<LaneSegment> getSegments() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return new ArrayList<>();
        }
        return baa.c(laneGuide.b());
    }

    /**
     * Colours are plain ints; the null fallback 0 is returned unchanged, not a colour chosen by
     * this class.
     */
    public int getFillColor() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return 0;
        }
        return laneGuide.j();
    }

    public int getStrokeColor() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return 0;
        }
        return laneGuide.k();
    }

    public boolean isLeft() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return false;
        }
        return laneGuide.c();
    }

    public float getStrokeWidth() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return 0;
        }
        return laneGuide.l();
    }

    /**
     * Order matters: the map delegate removes the guide first, then the guide's own i() runs. If
     * the map delegate has already been collected, only i() is called.
     */
    public void remove() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return;
        }
        IHuaweiMapDelegate iHuaweiMapDelegate = mapDelegateRef.get();
        if (iHuaweiMapDelegate != null) {
            iHuaweiMapDelegate.removeLaneGuide(laneGuide);
        }
        laneGuide.i();
    }

    /**
     * A true result from bab.a on the wrapped guide ends the check with false, before the argument
     * is examined. Equality is by id only: the argument's getId() is compared with this guide's
     * a().
     */
    public boolean equalsRemote(ILaneGuideDelegate laneGuideDelegate) {
        LogM.d(TAG, "equalsRemote: ");
        if (bab.a(TAG, laneGuide, "mLaneGuide")) {
            return false;
        }
        if (laneGuideDelegate == null) {
            return false;
        }
        return laneGuideDelegate.getId().equals(laneGuide.a());
    }

    /**
     * Returns an empty string rather than null on a null guide, so equalsRemote can call equals on
     * it without a null check.
     */
    public String getId() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return "";
        }
        return this.laneGuide.a();
    }

    public void setTag(Object tag) {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return;
        }
        this.laneGuide.a(tag);
    }

    /**
     * The fallback is an empty string, so a non-null result does not prove a tag was set.
     */
    public Object getTag() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return "";
        }
        return this.laneGuide.m();
    }

    public void setVisible(boolean flag) {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return;
        }
        this.laneGuide.a(flag);
    }

    public boolean isVisible() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return false;
        }
        return this.laneGuide.n();
    }

    public void setZIndex(int mZIndex) {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return;
        }
        this.laneGuide.a(mZIndex);
    }

    public void setStrokeWidth(float width) {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return;
        }
        this.laneGuide.a(width);
    }

    public void setFillAndStrokeColor(int fillColor, int strokeColor) {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return;
        }
        this.laneGuide.a(fillColor, strokeColor);
    }

    /**
     * The public arrow options are converted by baa.a before being passed alongside the flag in
     * one call.
     */
    public void setFenceAutoDisplay(boolean flag, GuideArrowOptions guideArrowOptions) {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return;
        }
        this.laneGuide.a(flag, baa.a(guideArrowOptions));
    }

    public boolean isFenceAutoDisplay() {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return false;
        }
        return this.laneGuide.o();
    }

    /**
     * Unlike the other accessors, no null check: callers get the raw field and must handle null
     * themselves.
     */
    public bdg getmLaneGuide() {
        return laneGuide;
    }

    /**
     * Each public fragment is copied field by field into a new bet, keeping list order; e.g.
     * fragments [0,5] and [5,9] become two bet objects in that order, handed over together in one
     * call.
     */
    public void updateTraffic(List<TrafficFragment> trafficFragmentList) {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return;
        }
        List<bet> trafficFragList = new ArrayList<>();
        for (int i = 0; i < trafficFragmentList.size(); i++) {
            TrafficFragment trafficFragment = trafficFragmentList.get(i);
            bet trafficFrag =
                    new bet(trafficFragment.getStartIndex(), trafficFragment.getEndIndex(),
                            trafficFragment.getFragColor(), trafficFragment.getStrokeColor());
            trafficFragList.add(trafficFrag);
        }
        laneGuide.a(trafficFragList);
    }

    /**
     * Same fragment copy as the single-list overload, plus colour relations; both converted lists
     * reach the guide in a single call.
     */
    public void updateTraffic(List<TrafficFragment> trafficFragmentList,
            List<TrafficColorRelation> trafficColorRelationList) {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return;
        }
        List<bet> trafficFragList = new ArrayList<>();
        for (int i = 0; i < trafficFragmentList.size(); i++) {
            TrafficFragment trafficFragment = trafficFragmentList.get(i);
            bet trafficFrag =
                    new bet(trafficFragment.getStartIndex(), trafficFragment.getEndIndex(),
                            trafficFragment.getFragColor(), trafficFragment.getStrokeColor());
            trafficFragList.add(trafficFrag);
        }
        List<bes> trafficColorRelationListRes = new ArrayList<>();
        // Each relation's first, second and insert colours are copied into a bes, in list order.
        for (TrafficColorRelation trafficColorRelation : trafficColorRelationList) {
            bes trafficColorRelationRes = new bes(trafficColorRelation.getFirstColor(),
                    trafficColorRelation.getSecondColor(), trafficColorRelation.getInsertColor());
            trafficColorRelationListRes.add(trafficColorRelationRes);
        }
        laneGuide.a(trafficFragList, trafficColorRelationListRes);
    }

    public void setNaviLocation(float location) {
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return;
        }
        laneGuide.b(location);
    }

    /**
     * Returns false when the guide or options is null; otherwise the result of the guide's a() call
     * decides, and it may receive null if the conversion produced nothing.
     */
    public boolean appendLaneSegments(LaneGuideOptions options) {
        // Both null checks return false before any conversion work is done.
        if (laneGuide == null) {
            LogM.w(TAG, "mLaneGuide is null");
            return false;
        }
        if (options == null) {
            LogM.w(TAG, "option is null");
            return false;
        }
        // copy the options into the internal model through a JSON round trip
        com.huawei.map.mapapi.model.LaneGuideOptions hmsMapTilesResponse =
                bai.a(bai.a(options), com.huawei.map.mapapi.model.LaneGuideOptions.class);
        // The public segments are read from the original options so their lane numbers can be
        // paired, index by index, with the converted segments.
        List<LaneSegment> list = options.getLaneSegments();
        if (hmsMapTilesResponse != null) {
            List<com.huawei.map.mapapi.model.LaneSegment> laneList = hmsMapTilesResponse.getLaneSegments();
            if (list != null && laneList != null) {
                // Index i in the public list is matched with index i in the converted list; e.g.
                // lane numbers [2, 3] on public segment 1 are passed as Integer array {2, 3} to
                // converted segment 1.
                for (int i = 0; i < list.size(); i++) {
                    com.huawei.map.mapapi.model.LaneSegment laneSegment = laneList.get(i);
                    // A null converted segment at this index is skipped and receives no lane
                    // numbers.
                    if (laneSegment == null) {
                        continue;
                    }
                    LaneSegment segment = list.get(i);
                    // A null public segment or one without lane numbers leaves the matching
                    // converted segment as the conversion produced it.
                    if (segment == null || segment.getLaneNums() == null) {
                        continue;
                    }
                    laneSegment.addLaneNumbers(segment.getLaneNums().toArray(new Integer[0]));
                }
            }
        }
        // The converted options go to the guide even when the conversion returned null; the
        // guide's a() then decides the result.
        return laneGuide.a(hmsMapTilesResponse);
    }
}
