/*
 * Wraps one route line object (bdt) and exposes its properties and actions as plain Java methods.
 * On the way in and out it converts between the public LatLng and TrafficFragment types and the
 * internal bdh and bet types. Every method except the constructor and getmRouteLine first checks
 * the wrapped object for null. If it is null, the method logs a warning and either returns a
 * neutral default (0, 0.0f, false, an empty string or an empty point list) or does nothing. The
 * map delegate is held only weakly and is used only by remove.
 */
package com.huawei.hms.maps.provider.inhuawei;

import com.huawei.hms.maps.adv.model.TrafficFragment;
import com.huawei.hms.maps.adv.model.animation.LineAnimation;
import com.huawei.hms.maps.bdh;
import com.huawei.hms.maps.bdt;
import com.huawei.hms.maps.bet;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.provider.util.bab;
import com.huawei.hms.maps.utils.LogM;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IRoutelineDelegate {
    /**
     * Assigned only in the constructor, so whether it is null is fixed for this wrapper's whole
     * life, and every null guard below takes the same branch each time.
     */
    private bdt routeline;
    /**
     * Weak so that this wrapper does not keep the map delegate alive; once that delegate is
     * collected, get() returns null and remove skips deregistration.
     */
    private WeakReference<IHuaweiMapDelegate> mapDelegateRef;

    /**
     * Accepts a null route line; the wrapper is then still built, but every later call takes the
     * warning path.
     */
    public IRoutelineDelegate(bdt routeline, IHuaweiMapDelegate mapDelegate) {
        this.routeline = routeline;
        this.mapDelegateRef = new WeakReference<IHuaweiMapDelegate>(mapDelegate);
    }

    public void clearAnimation() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.c();
    }

    /**
     * Equality is by id: the other wrapper's getId() is compared with this route line's id. If the
     * other wrapper has no route line, its getId() returns an empty string, so the two match only
     * when this id is also empty. A null argument, or a null route line here, gives false.
     */
    public boolean equalsRemote(IRoutelineDelegate other) {
        boolean equal = false;
        LogM.d("IRoutelineDelegate", "equalsRemote: ");
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return false;
        }
        if (other == null) return false;
        equal = other.getId().equals(this.routeline.m());
        return equal;
    }

    public int getColor() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return 0;
        }
        return this.routeline.d();
    }

    public String getId() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return "";
        }
        return this.routeline.m();
    }

    public int getJointType() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return 0;
        }
        return this.routeline.o();
    }

    /**
     * Both branches feed the same bab.c conversion, so a missing route line goes through that
     * conversion with an empty list of capacity 0.
     */
    public List<LatLng> getPoints() {
        List<bdh> list;
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mPolyline is null");
            list = new ArrayList<bdh>(0);
        } else {
            list = this.routeline.a();
        }
        return bab.c(list);
    }

    public int getRouteLineId() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return 0;
        }
        return this.routeline.n();
    }

    public int getStrokeColor() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return 0;
        }
        return this.routeline.f();
    }

    public float getStrokeWidth() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return 0.0f;
        }
        return this.routeline.h();
    }

    /**
     * Falls back to an empty string rather than null, so callers cannot tell a missing route line
     * from a tag that was set to the empty string.
     */
    public Object getTag() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return "";
        }
        return this.routeline.i();
    }

    public float getWidth() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return 0.0f;
        }
        return this.routeline.g();
    }

    public float getZIndex() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return 0.0f;
        }
        return this.routeline.l();
    }

    /**
     * Returns the wrapped object directly with no null check; it is the one accessor that can hand
     * back null.
     */
    public bdt getmRouteLine() {
        return this.routeline;
    }

    public boolean isClickable() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return false;
        }
        return this.routeline.e();
    }

    public boolean isVisible() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return false;
        }
        return this.routeline.k();
    }

    /**
     * Deregisters the route line from the map delegate first, then calls j() on the route line
     * itself. If the weak reference has been cleared, the deregistration step is skipped but j()
     * still runs.
     */
    public void remove() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mPolyline is null");
            return;
        }
        IHuaweiMapDelegate mapDelegate = this.mapDelegateRef.get();
        if (mapDelegate != null) {
            mapDelegate.removeRouteLine(this.routeline);
        }
        this.routeline.j();
    }

    public void setAnimation(LineAnimation lineAnimation) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.a(lineAnimation);
    }

    public void setArrowRendered(boolean rendered) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.c(rendered);
    }

    public void setClickable(boolean clickable) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.a(clickable);
    }

    public void setColor(int color) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.a(color);
    }

    /**
     * Index-range form of fragment colouring; the list form further down sends many ranges in one
     * call, each with its own stroke colour.
     */
    public void setFragColor(int startIndex, int endIndex, int color, boolean update) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.a(startIndex, endIndex, color, update);
    }

    public void setGrayLocation(int index, LatLng latLng) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        // The LatLng is converted to the internal point type by bab.a, and the trailing argument
        // is always false on this path.
        this.routeline.a(index, bab.a(latLng), false);
    }

    public void setGuideboards(List<String> texts, List<Integer> indexes, List<Integer> values, boolean update) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.a(texts, indexes, values, update);
    }

    public void setJointType(int jointType) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.c(jointType);
    }

    public void setLabelsColor(int color, boolean update) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.a(color, update);
    }

    public void setLabelsSize(int size, boolean update) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.b(size, update);
    }

    public void setLabelsStrokeColor(int color, boolean update) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.d(color, update);
    }

    public void setLabelsStyle(int style, boolean update) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.c(style, update);
    }

    /**
     * Overload that also passes a second label; the four-argument form below omits it.
     */
    public void setLabelsText(List<String> texts, List<Integer> indexes, String label, String secondLabel, boolean update) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.a(texts, indexes, label, secondLabel, update);
    }

    public void setLabelsText(List<String> texts, List<Integer> indexes, String label, boolean update) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.a(texts, indexes, label, update);
    }

    public void setPoints(List<LatLng> points) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        // Converts the whole LatLng list to internal points with bab.d before handing it over, so
        // the route line never receives the public type.
        this.routeline.a(bab.d(points));
    }

    public void setStrokeColor(int color) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.b(color);
    }

    public void setStrokeFragColor(int startIndex, int endIndex, int color, boolean update) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.b(startIndex, endIndex, color, update);
    }

    public void setStrokeWidth(float width) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.b(width);
    }

    public void setTag(Object tag) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.a(tag);
    }

    public void setVisible(boolean visible) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.b(visible);
    }

    public void setWidth(float width) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.a(width);
    }

    public void setZIndex(float zIndex) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        this.routeline.c(zIndex);
    }

    /**
     * Returns the route line's own result from b(); with no route line it reports false without
     * attempting anything.
     */
    public boolean startAnimation() {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return false;
        }
        return this.routeline.b();
    }

    /**
     * Converts each TrafficFragment, in list order, into a bet carrying its start index, end
     * index, fragment colour and stroke colour, then passes all of them in a single call. An empty
     * list sends an empty fragment list. A null list with a non-null route line throws
     * NullPointerException at iterator().
     */
    public void setFragColor(List<TrafficFragment> list) {
        if (null == this.routeline) {
            LogM.w("IRoutelineDelegate", "mRouteLine is null");
            return;
        }
        ArrayList<bet> fragments = new ArrayList<bet>();
        Iterator<TrafficFragment> iterator = list.iterator();
        while (iterator.hasNext()) {
            TrafficFragment trafficFragment = iterator.next();
            fragments.add(new bet(trafficFragment.getStartIndex(), trafficFragment.getEndIndex(), trafficFragment.getFragColor(), trafficFragment.getStrokeColor()));
        }
        this.routeline.b(fragments);
    }
}
