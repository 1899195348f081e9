/*
 * Positions small router icons over a floor-plan area and keeps them in step with the reported
 * router list. setRouterView reconciles the incoming routers with routerPositions: it drops
 * vanished ones with their views, reuses or creates a SmallRouterView per MAC, and gives each new
 * router its reported location or a free preset slot from getBestPosition. Each position keeps x
 * and y as fractions of a content area that starts topInternetViewHeight below the top, and
 * layoutRouterViews turns them into clamped margins on every measure, layout and size change. In
 * show mode the margins first pass through an affine matrix that onDraw rebuilds.
 * getNextEmptyRouterPoint suggests a spot for another router: the centroid of the first room
 * holding no router, or the first room label with no router nearby.
 */
package jalnero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cafebabe.DiagnoseRouterModel;
import cafebabe.DensityUtils4;
import cafebabe.RoomInfo2;
import cafebabe.Point2;
import cafebabe.GestureDispatcher;
import cafebabe.ImageLoadUtils;
import cafebabe.ListUtils;
import cafebabe.Measurement;
import cafebabe.RouterDeviceInfo;
import cafebabe.RouterLocationModel;
import cafebabe.SecondaryRouterComparator;
import cafebabe.SecondaryRouterInfo;
import cafebabe.TouchDragListener;
import cafebabe.ViewDragListener;
import cafebabe.ViewLayoutListener;
import cafebabe.JalneRoLog;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.heatmap.household.RoomInfoPoint;
import com.huawei.smarthome.jalnero.heatmap.household.RoomLabelModel;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;
import com.huawei.smarthome.jalnero.heatmap.view.RoomEditSurfaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HeatmapRouterLayout extends RelativeLayout implements View.OnClickListener, GestureDispatcher.GestureListener {
    public static final String TAG = "h";
    /**
     * Radius in pixels, from 20 dip, within which a router counts as covering a room label in
     * getSanRoomNextRouterPoint.
     */
    public static final int minDistance = DensityUtils4.dipToPxFromAppContext(20);
    /**
     * Set by setRouterView when more than one router is reported; decides whether number labels
     * may show on the icons.
     */
    public boolean hasMultipleRouters;
    public boolean isSanMode;
    public boolean isShowMode;
    public boolean needShowAllFloorRouter;
    public boolean smallRouterCanMove;
    /**
     * Last measure specs, kept so layoutRouterViews can measure children outside onMeasure.
     */
    public int heightSpec;
    public int widthSpec;
    public int currentFloorId;
    public int topInternetViewHeight;
    /**
     * Content area is the full width and the height less topInternetViewHeight; router fractions
     * are scaled by these sizes.
     */
    public int contentWidth;
    public int contentHeight;
    public int viewHeight;
    public int viewWidth;
    public RoomEditSurfaceView roomProvider;
    /**
     * Fractional points of the routers placed in the current setRouterView pass; getBestPosition
     * reads them so new routers avoid taken slots.
     */
    public final ArrayList placedPoints;
    /**
     * Affine transform applied to margins in show mode, rebuilt from the current view size by
     * setPolyMatrix.
     */
    public final Matrix transformMatrix;
    public GestureDispatcher moveListener;
    /**
     * One Measurement per tracked router: x and y as content fractions, the bound SmallRouterView
     * in detail and the floor id in status. getAllRouterPositionList hands out this same list.
     */
    public ArrayList routerPositions;
    public float[] polyPoints;
    public SanHouseModel sanHouseModel;
    public ViewDragListener viewDragTouchListener;
    public List<RoomInfo2> roomList;
    public final Context context;
    /**
     * Occupancy flags for getBestPosition's ten slots, cleared at the start of each call.
     */
    public final int[] positionOccupied;


    /**
     * Starts on floor 1 with routers of all floors shown and show mode off, and registers a global
     * layout listener on the view tree.
     */
    public HeatmapRouterLayout(Context context) {
        super(context, null);
        this.placedPoints = new ArrayList(3);
        this.positionOccupied = new int[10];
        this.transformMatrix = new Matrix();
        this.routerPositions = new ArrayList(3);
        this.smallRouterCanMove = false;
        this.isShowMode = false;
        this.hasMultipleRouters = false;
        this.needShowAllFloorRouter = true;
        this.polyPoints = new float[8];
        this.isSanMode = false;
        this.roomList = new ArrayList(10);
        this.currentFloorId = 1;
        this.topInternetViewHeight = RoomEditViewUtils.ICON_SIZE;
        this.viewDragTouchListener = null;
        this.moveListener = null;
        this.context = context;
        // ViewGroups skip onDraw by default; turning that off lets onDraw rebuild the show-mode
        // matrix.
        setWillNotDraw(false);
        if (this.isShowMode) {
            updatePolyPoints();
            setPolyMatrix(this.transformMatrix);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this));
    }

    /**
     * Measures every child and, for each SmallRouterView, refreshes floor, selection, visibility
     * and number label, then sets its margins from the Measurement whose detail is that same view
     * object, matched by identity and not by MAC. A view with no such Measurement, or without
     * RelativeLayout params, keeps its old margins. Runs from onMeasure, onLayout, onSizeChanged,
     * setRouterView and setMovingPointCanMove.
     */
    public final void layoutRouterViews() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            measureChild(childView, this.widthSpec, this.heightSpec);
            if (childView instanceof SmallRouterView) {
                SmallRouterView smallRouter = (SmallRouterView) childView;
                smallRouter.setCurrentFloor(this.currentFloorId);
                // A view is drawn selected only while its tag is the string "isLongClickView"; any
                // other view is reset to unselected on each pass.
                boolean isViewSelected = (smallRouter.getTag() instanceof CharSequence) && TextUtils.equals((CharSequence) smallRouter.getTag(), "isLongClickView");
                smallRouter.setSelected(isViewSelected);
                // INVISIBLE, so the view still takes space; it is hidden only when
                // off-floor routers are filtered out.
                smallRouter.setVisibility(!this.needShowAllFloorRouter && smallRouter.routerFloor != smallRouter.currentFloor ? View.INVISIBLE : View.VISIBLE);
                smallRouter.setRouterNameVisible(this.hasMultipleRouters);
                ViewGroup.LayoutParams layoutParams = smallRouter.getLayoutParams();
                Measurement routerPosition = null;
                Iterator it = this.routerPositions.iterator();
                while (it.hasNext()) {
                    Measurement measurement = (Measurement) it.next();
                    if (measurement != null && smallRouter == measurement.detail) {
                        routerPosition = measurement;
                        break;
                    }
                }
                if (layoutParams instanceof LayoutParams && routerPosition != null) {
                    LayoutParams lp = (LayoutParams) layoutParams;
                    // Centres the icon on x: contentWidth 1000, x 0.5 and a 100 px wide icon give
                    // 500 - 50 = 450.
                    int leftMargin = (int) ((((float) this.contentWidth) * routerPosition.x) - (((float) smallRouter.getMeasuredWidth()) / 2.0f));
                    // Puts the point 78% down the icon at y, then shifts below the top strip:
                    // contentHeight 800, y 0.25 and a 100 px tall icon give 200 - 78 = 122, plus
                    // topInternetViewHeight.
                    int topMargin = (((int) ((((float) this.contentHeight) * routerPosition.y) - (((float) smallRouter.getMeasuredHeight()) * 0.78f))) + this.topInternetViewHeight);
                    // In show mode the unclamped margins go through transformMatrix, then move 10
                    // dip right and 20 dip up.
                    if (this.isShowMode) {
                        float[] points = new float[]{(float) leftMargin, (float) topMargin};
                        if (this.transformMatrix != null) {
                            this.transformMatrix.mapPoints(points);
                        }
                        leftMargin = ((int) points[0]) + DensityUtils4.dipToPxFromAppContext(10);
                        topMargin = ((int) points[1]) - DensityUtils4.dipToPxFromAppContext(20);
                    }
                    lp.leftMargin = leftMargin;
                    lp.topMargin = topMargin;
                    // The clamps keep the icon inside the view; the left and top checks run last,
                    // so when the icon is larger than the space they win, leaving left at 0 and
                    // top at topInternetViewHeight.
                    if (lp.topMargin + smallRouter.getMeasuredHeight() >= this.viewHeight) {
                        lp.topMargin = this.viewHeight - smallRouter.getMeasuredHeight();
                    }
                    if (lp.leftMargin + smallRouter.getMeasuredWidth() >= this.viewWidth) {
                        lp.leftMargin = this.viewWidth - smallRouter.getMeasuredWidth();
                    }
                    if (lp.leftMargin <= 0) {
                        lp.leftMargin = 0;
                    }
                    if (lp.topMargin < this.topInternetViewHeight) {
                        lp.topMargin = this.topInternetViewHeight;
                    }
                    smallRouter.setLayoutParams(lp);
                    // Re-measures with the new params so the following layout uses current sizes.
                    measureChild(smallRouter, this.widthSpec, this.heightSpec);
                }
            } else {
                JalneRoLog.logVerbose(TAG, "other view");
            }
        }
    }

    // Marks which of the ten preset slots already hold a router and returns the first free one.
    private float[] getBestPosition() {
        // Occupancy is rebuilt from placedPoints on every call, so points added since the previous
        // call are counted.
        Arrays.fill(this.positionOccupied, 0);
        // With nothing placed, the centre is returned.
        if (this.placedPoints.isEmpty()) {
            return new float[]{0.5f, 0.5f};
        }
        Iterator pointIterator = this.placedPoints.iterator();
        while (pointIterator.hasNext()) {
            Point2 point = (Point2) pointIterator.next();
            if (point != null) {
                float positionX = point.pointX;
                float positionY = point.pointY;
                // Coordinates are fractions of the content area, and each branch marks the slot
                // whose region holds the point; slots 0 and 9 split the middle band at x = 0.3125.
                // Example: a router at (0.5, 0.5) marks slot 0, one at (0.1, 0.9) marks slot 3.
                if (positionX > 0.3125f && positionX <= 0.75f && positionY > 0.25f && positionY <= 0.75f) {
                    this.positionOccupied[0] = 1;
                } else if (positionX <= 0.25f && positionY > 0.25f && positionY <= 0.75f) {
                    this.positionOccupied[1] = 1;
                } else if (positionX > 0.75f && positionY > 0.25f && positionY <= 0.75f) {
                    this.positionOccupied[2] = 1;
                } else if (positionX <= 0.25f && positionY > 0.75f) {
                    this.positionOccupied[3] = 1;
                } else if (positionX > 0.75f && positionY > 0.75f) {
                    this.positionOccupied[4] = 1;
                } else if (positionX > 0.75f && positionY <= 0.25f) {
                    this.positionOccupied[5] = 1;
                } else if (positionX <= 0.25f && positionY <= 0.25f) {
                    this.positionOccupied[6] = 1;
                } else if (positionX > 0.25f && positionX <= 0.75f && positionY > 0.75f) {
                    this.positionOccupied[7] = 1;
                } else if (positionX > 0.25f && positionX <= 0.75f && positionY <= 0.25f) {
                    this.positionOccupied[8] = 1;
                } else if (positionX > 0.25f && positionX <= 0.3125f && positionY > 0.25f && positionY <= 0.75f) {
                    this.positionOccupied[9] = 1;
                } else {
                    JalneRoLog.logVerbose(TAG, "other position");
                }
            }
        }
        // Slots are tried in index order, so with only slot 0 taken the result is (0.125, 0.5),
        // the middle of slot 1's region.
        for (int position = 0; position < this.positionOccupied.length; position++) {
            if (this.positionOccupied[position] == 0) {
                switch (position) {
                    case 0:
                        return new float[]{0.5f, 0.5f};
                    case 1:
                        return new float[]{0.125f, 0.5f};
                    case 2:
                        return new float[]{0.875f, 0.5f};
                    case 3:
                        return new float[]{0.125f, 0.875f};
                    case 4:
                        return new float[]{0.875f, 0.875f};
                    case 5:
                        return new float[]{0.875f, 0.125f};
                    case 6:
                        return new float[]{0.125f, 0.125f};
                    case 7:
                        return new float[]{0.5f, 0.875f};
                    case 8:
                        return new float[]{0.5f, 0.125f};
                    case 9:
                        return new float[]{0.3125f, 0.5f};
                    default:
                        return new float[]{position % 2 != 0 ? 0.75f : 0.25f, 0.75f};
                }
            }
        }
        // All ten slots taken: falls back to the centre, so routers may overlap.
        return new float[]{0.5f, 0.5f};
    }

    /**
     * Stores the view corners (top-left, bottom-left, bottom-right, top-right) in polyPoints and
     * maps the first three onto themselves, which leaves transformMatrix as the identity.
     */
    public final void updatePolyPoints() {
        float[] src = new float[]{
                0.0f, 0.0f, 0.0f, (float) this.viewHeight, (float) this.viewWidth, (float) this.viewHeight, (float) this.viewWidth, 0.0f};
        this.polyPoints = src.clone();
        this.transformMatrix.setPolyToPoly(this.polyPoints, 0, this.polyPoints, 0, 3);
    }

    /**
     * Binds position to a SmallRouterView, reusing position.detail or creating one, then fills
     * MAC, floors, icon, number label, main flag and background from router. The view is added as
     * a child only when created here, so calling this again for the same position does not add it
     * twice. position.detail is set before returning so layoutRouterViews can match the view.
     */
    public final void addRouterView(Measurement position, SecondaryRouterInfo router, boolean isEditEnable, boolean nightMode) {
        JalneRoLog.writeLog(TAG, 3, "SecondaryRouterInfo");
        SmallRouterView smallRouter = position.detail;
        boolean isNewView = false;
        if (smallRouter == null) {
            String mac = router.getMacAddressUpper();
            smallRouter = new SmallRouterView(this.context, 0);
            smallRouter.deviceMac = mac;
            isNewView = true;
        }
        position.detail = smallRouter;
        smallRouter.setDeviceMac(router.getMacAddressUpper());
        smallRouter.setRouterFloor(router.floorId);
        smallRouter.setCurrentFloor(this.currentFloorId);
        // Without routerInfo, name is used as the product id; the URL is loaded first, with the
        // drawable as fallback, and product id "K1G3" gets its own drawable.
        String iconUrl = router.routerInfo != null ? router.routerInfo.getIconUrl() : null;
        String proId = router.routerInfo != null ? router.routerInfo.getProId() : router.name;
        ImageLoadUtils.loadImage(smallRouter.routerImage, iconUrl,
                TextUtils.equals("K1G3", proId) ? R.drawable.router_huawei_k1g3_10 : R.drawable.common_router_master);
        int routerIndex = router.index;
        // Index 0 marks the main router and gets an empty label; index 3 shows "3"; negative
        // indexes also show nothing.
        smallRouter.setRouterName(routerIndex <= 0 ? "" : String.valueOf(routerIndex));
        smallRouter.setIsMainRouter(router.index == 0);
        smallRouter.setRouterBackground(nightMode);
        // Drag handling is attached only in edit mode.
        if (isEditEnable) {
            smallRouter.setOnTouchListener(new TouchDragListener(this, smallRouter));
        }
        if (isNewView) {
            addView(smallRouter);
        }
    }

    /**
     * Reconciles routerPositions with routerInfo.routers in three steps: drop positions whose MAC
     * is no longer reported, update positions of known MACs, then create positions for new MACs.
     * Known routers are handled first so their points are in placedPoints before getBestPosition
     * picks slots for new ones. Every path ends with layoutRouterViews and requestLayout.
     */
    public final void setRouterView(DiagnoseRouterModel routerInfo, boolean isEditEnable, boolean nightMode) {
        JalneRoLog.writeLog(TAG, 3, "setRouterViewByPosition");
        // Null input leaves all tracked routers and views as they are and only refreshes layout.
        if (routerInfo == null) {
            JalneRoLog.writeLog(TAG, 3, "main router info is null");
            layoutRouterViews();
            requestLayout();
            return;
        }
        if (this.routerPositions == null) {
            this.routerPositions = new ArrayList(10);
        }
        // placedPoints is rebuilt from scratch in this call.
        this.placedPoints.clear();
        List childRouterList = routerInfo.routers;
        if (!(this.routerPositions == null || this.routerPositions.isEmpty())) {
            // MACs are compared in upper case with Locale.ROOT, so a change of letter case in the
            // reported data does not split one router into two.
            HashSet newChildMacSet = new HashSet(8);
            if (!(childRouterList == null || childRouterList.isEmpty())) {
                Iterator iterator = childRouterList.iterator();
                while (iterator.hasNext()) {
                    SecondaryRouterInfo router = (SecondaryRouterInfo) iterator.next();
                    if (!(router == null || TextUtils.isEmpty(router.macAddress))) {
                        newChildMacSet.add(router.macAddress.toUpperCase(Locale.ROOT));
                    }
                }
            }
            // Drop routers that are no longer reported, together with their views.
            Iterator positionIterator = this.routerPositions.iterator();
            while (positionIterator.hasNext()) {
                Measurement measurement = (Measurement) positionIterator.next();
                // Only positions with enabled false and a non-empty MAC can be dropped; when the
                // reported list is null or empty, every such position is removed.
                if (measurement != null && !measurement.enabled && measurement.info != null && !TextUtils.isEmpty(measurement.info.mac) && !newChildMacSet.contains(measurement.info.mac.toUpperCase(Locale.ROOT))) {
                    SmallRouterView oldRouter = measurement.detail;
                    if (oldRouter != null) {
                        int size = getChildCount();
                        for (int i = 0; i < size; i++) {
                            View temp = getChildAt(i);
                            if (temp instanceof SmallRouterView) {
                                String macAddress = ((SmallRouterView) temp).getDeviceMac();
                                String oldMac = oldRouter.getDeviceMac();
                                // The child view is found by MAC, ignoring case, and only the
                                // first match is removed.
                                if (!(macAddress == null || oldMac == null || !macAddress.equalsIgnoreCase(oldMac))) {
                                    removeView(temp);
                                    break;
                                }
                            }
                        }
                    }
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking routerPositions.
                    positionIterator.remove();
                }
            }
        }
        if (childRouterList == null || childRouterList.isEmpty()) {
            JalneRoLog.writeLog(TAG, 3, "childRouterList is empty,no need add");
            this.hasMultipleRouters = false;
        } else {
            if (!childRouterList.isEmpty()) {
                // Sorts the caller's list in place with SecondaryRouterComparator; that order
                // decides which new router gets which free slot.
                Collections.sort(childRouterList, new SecondaryRouterComparator());
            }
            this.hasMultipleRouters = childRouterList.size() > 1;
            // Built after the removal step, so only surviving positions can be reused.
            Map<String, Measurement> preRouterPositionMap = getAllRouterPositionListMap();
            ArrayList<SecondaryRouterInfo> needMoreView = new ArrayList<>();
            Iterator iterator2 = childRouterList.iterator();
            while (iterator2.hasNext()) {
                Measurement position;
                float[] lastPosition;
                SecondaryRouterInfo router = (SecondaryRouterInfo) iterator2.next();
                if (router != null) {
                    String macAddress = router.macAddress;
                    String routerName = router.routerInfo != null ? router.routerInfo.getProId() : router.name;
                    // Routers with an empty MAC are never matched here and always go to the
                    // new-router queue.
                    if (!TextUtils.isEmpty(macAddress) && preRouterPositionMap.containsKey(macAddress.toUpperCase(Locale.ROOT))) {
                        position = preRouterPositionMap.get(macAddress.toUpperCase(Locale.ROOT));
                        if (position != null) {
                            RouterLocationModel locationModel = router.routerLocation;
                            float[] floats = null;
                            if (locationModel != null) {
                                floats = new float[]{locationModel.posX, locationModel.posY};
                            }
                            // A reported location overrides the stored x and y; without one the
                            // router keeps its last position.
                            if (floats != null) {
                                position.x = floats[0];
                                position.y = floats[1];
                                lastPosition = floats;
                            } else {
                                lastPosition = new float[]{position.x, position.y};
                            }
                            addRouterView(position, router, isEditEnable, nightMode);
                            position.enabled = false;
                            position.status = router.floorId;
                            this.placedPoints.add(new Point2(lastPosition[0], lastPosition[1]));
                            if (position.info != null) {
                                position.info.label = router.label;
                            }
                        }
                        // Known routers skip the new-router queue.
                        continue;
                    }
                    needMoreView.add(router);
                }
            }
            if (!ListUtils.isEmpty(needMoreView)) {
                for (SecondaryRouterInfo child : needMoreView) {
                    if (child != null) {
                        RouterDeviceInfo info = new RouterDeviceInfo();
                        info.label = child.label;
                        info.mac = child.macAddress;
                        info.productId = child.routerInfo != null ? child.routerInfo.getProId() : child.name;
                        RouterLocationModel routerLocation = child.routerLocation;
                        // Each call sees points added by earlier routers in this loop, so two new
                        // routers without locations get different slots, for example (0.5, 0.5)
                        // and then (0.125, 0.5) when nothing else is placed.
                        float[] childLocation = getBestPosition();
                        // A reported location wins over the free slot.
                        if (routerLocation != null) {
                            childLocation = new float[]{routerLocation.posX, routerLocation.posY};
                        }
                        Measurement position = new Measurement(childLocation[0], childLocation[1], info);
                        position.router = child.routerInfo;
                        addRouterView(position, child, isEditEnable, nightMode);
                        position.enabled = false;
                        position.status = child.floorId;
                        this.placedPoints.add(new Point2(childLocation[0], childLocation[1]));
                        // New positions are appended, so older routers stay first in
                        // routerPositions.
                        this.routerPositions.add(position);
                    }
                }
            }
        }
        layoutRouterViews();
        requestLayout();
    }

    /**
     * Returns the internal list itself, so changes made by callers change what is laid out.
     */
    public List<Measurement> getAllRouterPositionList() {
        return this.routerPositions;
    }

    /**
     * Keyed by upper-cased MAC; positions without info or MAC are left out, and for a duplicate
     * MAC the later position wins.
     */
    private Map<String, Measurement> getAllRouterPositionListMap() {
        Map<String, Measurement> resultMap = new HashMap<>(8);
        if (!(this.routerPositions == null || this.routerPositions.isEmpty())) {
            Iterator iterator = this.routerPositions.iterator();
            while (iterator.hasNext()) {
                Measurement routerPosition = (Measurement) iterator.next();
                if (!(routerPosition == null || routerPosition.info == null || TextUtils.isEmpty(routerPosition.info.mac))) {
                    resultMap.put(routerPosition.info.mac.toUpperCase(Locale.ROOT), routerPosition);
                }
            }
        }
        return resultMap;
    }

    /**
     * Returns the first position whose status, the floor id set in setRouterView, equals
     * currentFloorId, or null when there is none.
     */
    public Measurement getCurrentFloorRouterPosition() {
        Iterator it = getAllRouterPositionList().iterator();
        while (it.hasNext()) {
            Measurement routerPosition = (Measurement) it.next();
            if (routerPosition != null && routerPosition.status == this.currentFloorId) {
                return routerPosition;
            }
        }
        return null;
    }

    /**
     * Walks roomList in order and returns the centroid of the first room that holds none of the
     * placed routers, as fractions of the content area, or null when every room has one. Only
     * positions with a bound view count, and their fractions are scaled to content pixels before
     * the test against the room points. The caller guarantees a non-zero content size.
     */
    private Point2 getEditRoomNextRouterPoint() {
        if (this.roomList == null || this.routerPositions == null) {
            return null;
        }
        for (RoomInfo2 roomInfo : this.roomList) {
            if (roomInfo != null) {
                // isInsideRoom stays true only when no router falls inside this room.
                boolean isInsideRoom = true;
                boolean hasNearbyPoint = false;
                Iterator it = this.routerPositions.iterator();
                while (it.hasNext()) {
                    Measurement measurement = (Measurement) it.next();
                    if (measurement != null && measurement.detail != null) {
                        float locationX = measurement.x * ((float) this.contentWidth);
                        float locationY = measurement.y * ((float) this.contentHeight);
                        List polygon = RoomEditViewUtils.getRoomPoints(roomInfo);
                        if (!(polygon == null || polygon.isEmpty())) {
                            // Ray casting: an odd number of edge crossings means the router lies inside the room.
                            int count = 0;
                            for (int i = 0; i < polygon.size(); i++) {
                                Point2 currentPoint = (Point2) polygon.get(i);
                                if (currentPoint != null) {
                                    Point2 nextPoint = (Point2) polygon.get((i + 1) % polygon.size());
                                    // Horizontal edges are skipped, and each edge covers y from
                                    // its lower end inclusive to its upper end exclusive, so a ray
                                    // through a vertex is counted once. Example: square (0,0),
                                    // (100,0), (100,100), (0,100) and a router at (50,50): the
                                    // edge at x = 100 crosses right of 50, the edge at x = 0 does
                                    // not, count 1 is odd, so the router is inside.
                                    if (nextPoint != null && !DensityUtils4.isFloatEqual(currentPoint.pointY, nextPoint.pointY) && !(locationY < Math.min(currentPoint.pointY, nextPoint.pointY)) && !(locationY >= Math.max(currentPoint.pointY, nextPoint.pointY))) {
                                        float dy = nextPoint.pointY - currentPoint.pointY;
                                        if (!DensityUtils4.isFloatEqual(dy, 0.0f)) {
                                            // x where the horizontal line through the router meets
                                            // this edge; only crossings to the right of the router
                                            // are counted.
                                            float tmpX = (((locationY - currentPoint.pointY) * (nextPoint.pointX - currentPoint.pointX)) / dy) + currentPoint.pointX;
                                            if (((double) tmpX) > ((double) locationX)) {
                                                count++;
                                            }
                                        }
                                    }
                                }
                            }
                            if (count % 2 != 0) {
                                hasNearbyPoint = true;
                                break;
                            }
                            // Moves on to the next router when the current one is outside this
                            // room.
                            continue;
                        }
                    }
                }
                if (hasNearbyPoint) {
                    isInsideRoom = false;
                }
                if (isInsideRoom) {
                    // The centroid is in content pixels and is divided back into fractions.
                    Point2 roomCenter = RoomEditViewUtils.getPolygonCentroid(RoomEditViewUtils.getRoomPoints(roomInfo));
                    return new Point2(roomCenter.pointX / ((float) this.contentWidth), roomCenter.pointY / ((float) this.contentHeight));
                }
            }
        }
        return null;
    }

    /**
     * Returns the first room label, in list order, that has a position and a name and has no
     * placed router within minDistance, converted to fractions of the content area; null when the
     * list is empty or every label is covered. sanHouseModel must be non-null here.
     */
    private Point2 getSanRoomNextRouterPoint() {
        List<RoomLabelModel> labelList = this.sanHouseModel.getRoomLabelList();
        if (labelList == null || labelList.isEmpty()) {
            return null;
        }
        for (RoomLabelModel label : labelList) {
            if (!(label == null || label.getPosition() == null || TextUtils.isEmpty(label.getName()))) {
                RoomInfoPoint position = label.getPosition();
                float nextPointX = position.getPositionX();
                float nextPointY = position.getPositionY();
                boolean isPointVisible = true;
                if (!(this.routerPositions == null || this.routerPositions.isEmpty())) {
                    Iterator it = this.routerPositions.iterator();
                    while (it.hasNext()) {
                        Measurement measurement = (Measurement) it.next();
                        if (measurement != null && measurement.detail != null) {
                            float locationX = measurement.x * ((float) this.contentWidth);
                            float locationY = measurement.y * ((float) this.contentHeight);
                            // Euclidean distance in pixels; a router exactly minDistance away
                            // still covers the label.
                            if (((float) Math.sqrt(Math.pow((double) (nextPointX - locationX), 2.0d) + Math.pow((double) (nextPointY - locationY), 2.0d))) <= ((float) minDistance)) {
                                isPointVisible = false;
                                break;
                            }
                        }
                    }
                }
                if (isPointVisible) {
                    return new Point2(nextPointX / ((float) this.contentWidth), nextPointY / ((float) this.contentHeight));
                }
            }
        }
        return null;
    }

    /**
     * Returns null before the view has a content size, which also keeps the fraction divisions off
     * zero. When roomProvider is set, room data is reloaded on every call; SAN mode also needs a
     * valid model.
     */
    public Point2 getNextEmptyRouterPoint() {
        if (this.contentWidth == 0 || this.contentHeight == 0) {
            return null;
        }
        if (this.roomProvider != null) {
            if (this.isSanMode) {
                this.sanHouseModel = this.roomProvider.getSearchRoomInfo();
            } else {
                this.roomList = this.roomProvider.getAllRoomInfoList();
            }
        }
        if (!this.isSanMode) {
            return getEditRoomNextRouterPoint();
        }
        if (this.sanHouseModel == null || !this.sanHouseModel.isValidRoomInfo()) {
            return null;
        }
        return getSanRoomNextRouterPoint();
    }

    public int getTopInternetViewHeight() {
        return this.topInternetViewHeight;
    }

    /**
     * Resets matrix and maps three view corners: top-left to (-35, h/2), bottom-left to (w/2,
     * 0.85h), bottom-right to (w + 35, h/2). The listed fourth target (w/2, 0.15h) equals the
     * first plus the third minus the second, so the affine map also sends top-right there and the
     * rectangle becomes a diamond. Example: w 1000 and h 800 give (-35, 400), (500, 680), (1035,
     * 400), and top-right lands at (500, 120).
     */
    public final void setPolyMatrix(Matrix matrix) {
        matrix.reset();
        this.polyPoints = new float[]{
                0.0f, 0.0f, 0.0f, (float) this.viewHeight, (float) this.viewWidth, (float) this.viewHeight, (float) this.viewWidth, 0.0f};
        matrix.setPolyToPoly(this.polyPoints, 0, new float[]{
                        -35.0f, ((float) this.viewHeight) / 2.0f, ((float) this.viewWidth) / 2.0f, ((float) this.viewHeight) * 0.85f, (float) (this.viewWidth + 35), ((float) this.viewHeight) / 2.0f, ((float) this.viewWidth) / 2.0f, ((float) this.viewHeight) * 0.15f},
                0, 3);
    }

    @Override
    public final void onClick(View view) {
        JalneRoLog.writeLog(TAG, 3, "onClick");
    }

    /**
     * Takes effect at the next layoutRouterViews call.
     */
    public void setCurrentFloorId(int floorId) {
        this.currentFloorId = floorId;
    }

    /**
     * Only invalidates; onDraw rebuilds the matrix, and the next layout pass applies it.
     */
    public void setIsShowMode(boolean isShowMode) {
        this.isShowMode = isShowMode;
        invalidate();
    }

    /**
     * Keeps transformMatrix matched to the current view size while show mode is on.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.isShowMode) {
            setPolyMatrix(this.transformMatrix);
        }
    }

    /**
     * Margins are set before RelativeLayout places the children, so this pass already uses them.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutRouterViews();
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setMovingPointCanMove(boolean canMove) {
        layoutRouterViews();
        requestLayout();
    }

    /**
     * Read at the next layoutRouterViews call.
     */
    public void setNeedShowAllFloorRouter(boolean needShowAllFloorRouter) {
        this.needShowAllFloorRouter = needShowAllFloorRouter;
    }

    /**
     * Stores the specs for child measuring and derives the view and content sizes; content height
     * is the spec height less topInternetViewHeight.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthSpec = widthMeasureSpec;
        this.heightSpec = heightMeasureSpec;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = height;
        this.contentWidth = this.viewWidth;
        this.contentHeight = height - this.topInternetViewHeight;
        layoutRouterViews();
    }

    /**
     * Same size bookkeeping as onMeasure, then requests a new layout pass so margins follow the
     * new size.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldwidth, int oldheight) {
        super.onSizeChanged(w, h, oldwidth, oldheight);
        this.viewWidth = w;
        this.viewHeight = h;
        this.contentWidth = w;
        this.contentHeight = h - this.topInternetViewHeight;
        layoutRouterViews();
        requestLayout();
    }

    public void setSmallRouterCanMove(boolean canMove) {
        this.smallRouterCanMove = canMove;
    }

    public void setViewDragTouchListener(ViewDragListener viewDragTouchListener) {
        this.viewDragTouchListener = viewDragTouchListener;
    }

    // Heat map type handed down by RouterRoomInfoView (same default as its field).
    public int mapType = 1;
}
