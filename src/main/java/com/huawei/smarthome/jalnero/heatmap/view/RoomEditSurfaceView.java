/*
 * Renders a floor plan of rooms onto a SurfaceView, along with an optional heat map of signal
 * cells and per-room coverage cards, and does the drawing on a background HandlerThread. Callers
 * post loads (loadHouseInfo, loadSearchHouseInfo, updateHeatMap) that become handler messages:
 * what 3 fills either roomInfoList from scaled room lines or sanHouseModel from a search result,
 * and what 4 stores heat cells and coverage scores. Processed loads then request a redraw (what
 * 1). That message paints everything into an offscreen bitmap, publishes a copy in cachedBitmap
 * and calls postInvalidate, so onDraw on the UI thread draws it over the background or the
 * empty-house placeholder. LOCK is taken around most reads and replacements of the room list, heat
 * cells and search model, since the calling threads and the handler thread both touch them.
 */
package com.huawei.smarthome.jalnero.heatmap.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.graphics.Shader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import cafebabe.HeatMapManager;
import cafebabe.OnHeatMapLoadingListener;
import cafebabe.RoomInfo2;
import cafebabe.JalneRoLog;
import cafebabe.RectInfo;
import cafebabe.HeatmapRoomState;
import cafebabe.ScoredItem;
import cafebabe.RoomLayoutUtils;
import cafebabe.ListUtils;
import cafebabe.RoomLine;
import cafebabe.Point2;
import cafebabe.LayoutReadyListener;
import cafebabe.DensityUtils4;
import cafebabe.BestSignal;
import cafebabe.HouseFitUtils;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.heatmap.household.RoomInfoPoint;
import com.huawei.smarthome.jalnero.heatmap.household.RoomLabelModel;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseRoomType;
import com.huawei.smarthome.jalnero.heatmap.household.SearchRoomInfo;
import com.huawei.smarthome.jalnero.heatmap.household.WallModel;
import com.huawei.smarthome.jalnero.heatmap.room.model.RoomType;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 房间编辑自定义SurfaceView
 *
 */
public final class RoomEditSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Handler.Callback {
    /**
     * Log tag passed to every JalneRoLog call in this class.
     */
    public static final String TAG = "a";

    /**
     * Stop offsets for the two-colour radial gradient in drawCoverageCircles. The inner colour
     * holds from the centre out to half the radius, then blends into the outer colour at the rim.
     */
    public static final float[] GRADIENT_POSITIONS = {0.5f, 1.0f};

    /**
     * Shared monitor for the handler thread and callers. Because the field is static, every
     * instance of this view synchronizes on the same lock.
     */
    public static final Object LOCK = new Object();

    /**
     * Rooms in view pixels, drawn by the edit-mode render. A what-3 list load replaces the whole
     * list under LOCK, and getAllRoomInfoList takes snapshots of it.
     */
    public final ArrayList<RoomInfo2> roomInfoList = new ArrayList<>(10);

    /**
     * Heat map cells. Each RectInfo's type is used as its fill colour, and its enabled flag
     * records whether the cell overlapped a room on the last render. The list is filled from a
     * what-4 message or, if still empty when drawing, from HeatMapManager for the current floor.
     */
    public final ArrayList<RectInfo> heatAreaList = new ArrayList<>(256);

    /**
     * Union of all room outlines. buildRoomPaths rebuilds it on each render, and drawHeatMap uses
     * it as the clip region for heat cells.
     */
    public final Path unionPath = new Path();

    /**
     * Closed outline of each drawn room, keyed by room id. buildRoomPaths clears it and
     * drawRoomPath refills it.
     */
    public final HashMap<Integer, Path> roomPathMap = new HashMap<>(10);

    public final Bitmap wifiStrongIcon;

    public final Bitmap wifiMiddleIcon;

    public final Bitmap wifiWeakIcon;

    /**
     * Starts as the identity matrix. In show mode, updateMatrix overwrites it with the tilted
     * projection before it is concatenated onto the render canvas.
     */
    public final Matrix transformMatrix = new Matrix();

    /**
     * The flags are AtomicBooleans because setters run on the caller's thread while the handler
     * thread reads them mid-render. showMode turns on the tilted projection and the room fill and
     * boundary pass.
     */
    public final AtomicBoolean showMode = new AtomicBoolean(false);

    /**
     * When set, the render adds wall height quads, top lines and the edges joining each wall to
     * its top line.
     */
    public final AtomicBoolean lineShadowEnabled = new AtomicBoolean(true);

    public final AtomicBoolean searchMode = new AtomicBoolean(false);

    public final AtomicBoolean simulationMode = new AtomicBoolean(false);

    /**
     * Starts true so that onDraw shows the loading placeholder. updateHouseEmptyFlag clears it
     * once rooms, a valid search model or heat cells exist, and nothing in this class sets it back
     * to true.
     */
    public final AtomicBoolean houseEmpty = new AtomicBoolean(true);

    public final AtomicBoolean isEditMode = new AtomicBoolean(false);

    // Heat map type handed down by RouterRoomInfoView (same default as its field).
    public int mapType = 1;

    public SanHouseModel sanHouseModel;

    public Paint heatPaint;

    public Paint coveragePaint;

    public Path roomPath;

    public Paint boundaryPaint;

    public Path boundaryPath;

    public Path scratchPath;

    public Paint wallFillPaint;

    public Paint wallLinePaint;

    public Paint roomFillPaint;

    public Paint cardPaint;

    public Paint cardBorderPaint;

    public HandlerThread handlerThread;

    public Handler handler;

    public Paint untouchedLinePaint;

    public Paint boundaryShortLinePaint;

    public int viewWidth;

    public int viewHeight;

    public boolean heatMapEnabled;

    /**
     * Last finished render. The handler thread writes it and onDraw reads it on the UI thread,
     * hence volatile. It stays null until the first what-1 message completes.
     */
    public volatile Bitmap cachedBitmap = null;

    /**
     * Coverage score per room id from the last what-4 message; drawRoomLines looks scores up by
     * roomId. coverageList holds the same non-null values in map iteration order.
     */
    public Map<Integer, ScoredItem> coverageInfoMap = new HashMap<>(10);
    public ArrayList<ScoredItem> coverageList = new ArrayList<>(10);

    public SurfaceHolder surfaceHolder;

    public Paint textPaint;

    public boolean needShowCoverageCard = false;

    public boolean needShowRoomName = false;

    /**
     * Handler-thread reference copy of the last loaded rooms, used only to tell whether a new load
     * is identical and can be skipped. Drawing reads roomInfoList instead.
     */
    public ArrayList<RoomInfo2> roomList = new ArrayList<>(10);

    public boolean roomNameVisible = true;

    /**
     * Best signal position per room, in view pixels. getLowCoverageRoomMap hands these out as
     * fractions of the view size.
     */
    public Map<Integer, BestSignal> lowCoverageRoomMap = new HashMap<>(10);

    public OnHeatMapLoadingListener heatMapLoadingListener;

    /**
     * Corner points used as the source quad for setPolyToPoly, rebuilt from the current size each
     * time a matrix is computed.
     */
    public float[] polyPoints = new float[8];

    /**
     * updateHeatMap accepts heat map updates only for this floor. The value is also written into
     * every log prefix.
     */
    public int currentFloorId = 1;

    public int backgroundColorRes = R.color.jalnero_hw_advanced_card_background_color;

    public RoomEditViewUtils.RoomNameLocationEnum roomNameLocation = RoomEditViewUtils.RoomNameLocationEnum.ROOM_CENTER;

    /**
     * Decodes the three signal icons once, then sets up the paints and registers the holder
     * callback through initPaints. It starts with an identity matrix, since the size is still zero
     * here, and waits for the first layout to learn the real size. The int argument is not read.
     */
    public RoomEditSurfaceView(Context context, int i) {
        super(context, null, 0);
        wifiStrongIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_heat_map_wifi_white_strong_icon);
        wifiMiddleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_heat_map_wifi_white_middle_icon);
        wifiWeakIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_heat_map_wifi_white_weak_icon);
        initPaints();
        updateTransformMatrix();
        registerLayoutListener();
    }

    /**
     * Builds a log prefix from the floor, the holder's hash (or "null") and this view's hash, so
     * log lines from several floors' views can be told apart.
     */
    private String getFloorTag() {
        StringBuilder sb = new StringBuilder(512);
        sb.append("floor:").append(currentFloorId).append("_");
        sb.append("holder:").append(surfaceHolder != null ?
            Integer.valueOf(surfaceHolder.hashCode()) : "null").append("_");
        sb.append("currentView:").append(hashCode()).append("_");
        return sb.toString();
    }

    /**
     * Picks the icon by score band. Zero or below, and anything under 0.5, gives the weak icon;
     * 0.5 up to just under 0.8 gives the middle icon; 0.8 and above gives the strong icon. For
     * example, 0.3 → weak, 0.6 → middle, 0.9 → strong.
     */
    public final Bitmap getSignalIcon(float score) {
        return (DensityUtils4.isFloatEqual(score, 0.0f) || score < 0.0f) ? wifiWeakIcon : (!(score > 0.0f) || !(score < 0.5f)) ? DensityUtils4.isFloatEqual(score, 0.5f) ? wifiMiddleIcon : (!(score > 0.5f) || !(score < 0.8f)) ? wifiStrongIcon : wifiMiddleIcon : wifiWeakIcon;
    }

    /**
     * Source and destination are the same corner points, so setPolyToPoly with three point pairs
     * yields the identity matrix for any size, including the zero size at construction.
     */
    public final void updateTransformMatrix() {
        polyPoints = new float[]{0.0f, 0.0f, 0.0f, viewHeight, viewWidth, viewHeight, viewWidth, 0.0f};
        transformMatrix.setPolyToPoly(polyPoints, 0, polyPoints, 0, 3);
    }

    /**
     * Fills the side face of every non-ignored room's walls in one colour. Rooms are walked last
     * to first, the same order the other room passes use.
     */
    public final void drawRoomHeightPaths(Canvas canvas) {
        synchronized (LOCK) {
            wallFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.room_show_mode_height_path_color));
            for (int size = roomInfoList.size() - 1; size >= 0; size--) {
                RoomInfo2 roomInfo2 = roomInfoList.get(size);
                if (roomInfo2 != null && !roomInfo2.isIgnored()) {
                    drawRoomHeightPath(canvas, roomInfo2);
                }
            }
        }
    }

    /**
     * Redraw requests collapse: any pending what-1 message is removed before the new one is sent,
     * so a burst of setter calls leads to one render. If the handler thread has not been started
     * yet, the request is dropped.
     */
    public final void requestRedraw() {
        if (handlerThread == null || handler == null) {
            return;
        }
        Message obtain = Message.obtain();
        obtain.what = 1;
        handler.removeMessages(1);
        handler.sendMessage(obtain);
    }

    /**
     * Sets the stroke width first because drawWallLine changes it per wall. Then it strokes the
     * top edges of each non-ignored room.
     */
    public final void drawRoomTopLines(Canvas canvas) {
        synchronized (LOCK) {
            wallLinePaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH);
            for (int size = roomInfoList.size() - 1; size >= 0; size--) {
                RoomInfo2 roomInfo2 = roomInfoList.get(size);
                if (roomInfo2 != null && !roomInfo2.ignored) {
                    drawRoomTopLine(canvas, roomInfo2);
                }
            }
        }
    }

    /**
     * One-shot listener. On the first global layout it unregisters itself, records the laid-out
     * size and requests a render; until then a render would be skipped because the size is zero.
     */
    public final void registerLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            /**
             * Callback method to be invoked when the global layout state or the visibility of views
             * within the view tree changes
             */
            @Override
            public final void onGlobalLayout() {
                RoomEditSurfaceView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RoomEditSurfaceView.this.viewWidth = RoomEditSurfaceView.this.getWidth();
                RoomEditSurfaceView.this.viewHeight = RoomEditSurfaceView.this.getHeight();
                RoomEditSurfaceView.this.requestRedraw();
            }
        });
    }

    /**
     * Returns a new list of the current rooms, taken under LOCK so the handler thread cannot swap
     * the list mid-copy. The list is empty when there are no rooms. The RoomInfo2 references are
     * shared with the view's own list.
     */
    public List<RoomInfo2> getAllRoomInfoList() {
        ArrayList arrayList;
        synchronized (LOCK) {
            arrayList = new ArrayList(10);
            ArrayList<RoomInfo2> arrayList2 = roomInfoList;
            if (arrayList2 != null) {
                if (!arrayList2.isEmpty()) {
                    arrayList.addAll(roomInfoList);
                }
            }
        }
        return arrayList;
    }

    /**
     * Converts each stored best-signal point from pixels to fractions of the view size, carrying
     * rssi over. For example, (400, 300) in an 800×600 view becomes (0.5, 0.5). Entries with a
     * null value or point are dropped, and the result is empty while the view has no size.
     */
    public Map<Integer, BestSignal> getLowCoverageRoomMap() {
        HashMap hashMap = new HashMap(10);
        Map<Integer, BestSignal> map = lowCoverageRoomMap;
        if (map != null) {
            if (!map.isEmpty() && viewWidth != 0 && viewHeight != 0) {
                for (Map.Entry<Integer, BestSignal> entry : lowCoverageRoomMap.entrySet()) {
                    if (!(entry == null || entry.getValue() == null || entry.getValue().point == null)) {
                        BestSignal value = entry.getValue();
                        Point2 point2 = new Point2(value.point.pointX / ((float) viewWidth), value.point.pointY / ((float) viewHeight));
                        BestSignal bestSignal = new BestSignal();
                        bestSignal.point = point2;
                        bestSignal.rssi = value.rssi;
                        hashMap.put(entry.getKey(), bestSignal);
                    }
                }
            }
        }
        return hashMap;
    }

    /**
     * Returns a new SanHouseModel filled through copy from the current search model under LOCK.
     * Callers get their own instance rather than the one the render reads.
     */
    public SanHouseModel getSearchRoomInfo() {
        SanHouseModel sanHouseModel2;
        synchronized (LOCK) {
            SanHouseModel sanHouseModel3 = new SanHouseModel();
            sanHouseModel3.copy(sanHouseModel);
            sanHouseModel2 = sanHouseModel3;
        }
        return sanHouseModel2;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message == null) {
            return false;
        }
        JalneRoLog.logInfoArgs(TAG, getFloorTag(), "msg.what", Integer.valueOf(message.what));
        switch (message.what) {
            case 1:
                // A zero dimension would make createBitmap fail, so the render waits until layout
                // or onSizeChanged supplies a size and requests a redraw again.
                if (!(viewWidth == 0 || viewHeight == 0)) {
                    try {
                        Bitmap createBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        // compareAndSet(true, true) works as a plain read here: it returns true
                        // exactly when the flag is set, and leaves the flag unchanged.
                        if (showMode.compareAndSet(true, true)) {
                            updateMatrix(transformMatrix);
                            canvas.concat(transformMatrix);
                        }
                        // Evaluated before drawing, so the onDraw triggered by this render can
                        // drop the placeholder once there is content.
                        updateHouseEmptyFlag();
                        // Search mode draws only the wall-based model; the room list is skipped
                        // entirely.
                        if (searchMode.compareAndSet(true, true)) {
                            if (sanHouseModel != null && sanHouseModel.isValidRoomInfo()) {
                                drawSanHouse(canvas);
                            }
                        } else {
                            // Order matters. Fills and boundaries go first. buildRoomPaths then
                            // builds the unionPath that drawHeatMap clips against. Walls, labels
                            // and cards are drawn over the heat map, and height faces and top
                            // lines come last.
                            drawRoomShadows(canvas);
                            buildRoomPaths(canvas);
                            drawHeatMap(canvas);
                            synchronized (LOCK) {
                                for (int i = roomInfoList.size() - 1; i >= 0; i--) {
                                    RoomInfo2 roomInfo2 = roomInfoList.get(i);
                                    if (!(roomInfo2 == null || roomInfo2.ignored)) {
                                        drawRoomLines(canvas, roomInfo2);
                                    }
                                }
                            }
                            if (lineShadowEnabled.compareAndSet(true, true)) {
                                drawRoomHeightPaths(canvas);
                                drawRoomTopLines(canvas);
                            }
                        }
                        // A copy is published and the working bitmap is then recycled, so onDraw
                        // only ever gets a bitmap whose drawing has finished.
                        cachedBitmap = createBitmap.copy(createBitmap.getConfig(), true);
                        postInvalidate();
                        if (!createBitmap.isRecycled()) {
                            createBitmap.recycle();
                        }
                    } catch (IllegalArgumentException unused) {
                        JalneRoLog.writeLog(TAG, 5, JalneRoLog.joinArgs(getFloorTag(), "bitmap state error"));
                    }
                }
                return true;
            case 2:
            default:
                JalneRoLog.logVerboseArgs(TAG, getFloorTag(), "Other Message");
                return true;
            case 3:
                // Without a size there is nothing to scale rooms to, so the load is parked. A copy
                // of the message's obj and arg1 is handed to a LayoutReadyListener registered on
                // the view tree, and no redraw is requested now.
                if (viewWidth <= 0 || viewHeight <= 0) {
                    Message obtain = Message.obtain();
                    obtain.obj = message.obj;
                    obtain.arg1 = message.arg1;
                    getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, obtain));
                    return true;
                }
                // arg1 of 1 means obj is a SearchRoomInfo, as sent by loadSearchHouseInfo. Any
                // other value means obj is a list of rooms; loadHouseInfo sends 0.
                if (message.arg1 == 1) {
                    JalneRoLog.logInfoArgs(TAG, getFloorTag(), "updateSearchRoomAndLoad start");
                    if (message.obj instanceof SearchRoomInfo) {
                        // Set before the model is checked, so the next render takes the search
                        // branch even if the model proves invalid.
                        searchMode.set(true);
                        SearchRoomInfo searchRoomInfo = (SearchRoomInfo) message.obj;
                        if (searchRoomInfo.isSanHouseModelValid()) {
                            SanHouseModel sanHouseModel2 = searchRoomInfo.getSanHouseModel();
                            JalneRoLog.writeLog(TAG, 3, "addSanRoomList san houseInfo");
                            if (sanHouseModel2 != null) {
                                if (!sanHouseModel2.isValidRoomInfo()) {
                                    JalneRoLog.writeLog(TAG, 3, "addSanRoomList san houseInfo is not valid");
                                } else if (sanHouseModel == null || !sanHouseModel.equals(sanHouseModel2)) {
                                    synchronized (LOCK) {
                                        if (sanHouseModel == null) {
                                            sanHouseModel = new SanHouseModel();
                                        }
                                        sanHouseModel.copy(sanHouseModel2);
                                        HouseFitUtils.fitModelToView(sanHouseModel, new Point2(viewWidth, viewHeight));
                                    }
                                    postInvalidate();
                                } else {
                                    JalneRoLog.writeLog(TAG, 3, "addSanRoomList san houseInfo is same,no need load");
                                }
                            }
                        }
                    }
                } else {
                    JalneRoLog.logInfoArgs(TAG, getFloorTag(), "updateEditRoomAndLoad start");
                    if (message.obj instanceof List) {
                        searchMode.set(false);
                        ArrayList arrayList = new ArrayList(256);
                        // Entries in the incoming list that are not RoomInfo2 are skipped.
                        for (Object obj : (List) message.obj) {
                            if (obj instanceof RoomInfo2) {
                                arrayList.add((RoomInfo2) obj);
                            }
                        }
                        ArrayList<RoomInfo2> arrayList2 = roomList;
                        int paddingSmall = HouseFitUtils.PADDING_SMALL;
                        boolean isSameRoomInfo = false;
                        // Counts as unchanged only when both lists are non-empty and the same
                        // size, and after sorting, every pair matches with equals. Any null or
                        // mismatch forces a reload. The sort is in place, so the stored roomList
                        // is reordered as a side effect.
                        if (!arrayList.isEmpty() && arrayList2 != null && !arrayList2.isEmpty() && arrayList.size() == arrayList2.size()) {
                            Collections.sort(arrayList);
                            Collections.sort(arrayList2);
                            int size = arrayList.size();
                            isSameRoomInfo = true;
                            for (int i = 0; i < size; i++) {
                                RoomInfo2 roomInfo22 = (RoomInfo2) arrayList.get(i);
                                RoomInfo2 roomInfo23 = (RoomInfo2) arrayList2.get(i);
                                if (roomInfo22 == null || roomInfo23 == null || !roomInfo22.equals(roomInfo23)) {
                                    isSameRoomInfo = false;
                                    break;
                                }
                            }
                        }
                        if (isSameRoomInfo) {
                            JalneRoLog.logInfoArgs(TAG, getFloorTag(), "isSameRoomInfo,no need load");
                        } else {
                            // The result of copyScanGroups becomes the new reference list for the
                            // next comparison.
                            roomList = HouseFitUtils.copyScanGroups(arrayList);
                            if (!roomList.isEmpty()) {
                                Iterator<RoomInfo2> it = roomList.iterator();
                                while (it.hasNext()) {
                                    RoomInfo2 next = it.next();
                                    if (next != null) {
                                        float scaleX = (float) viewWidth;
                                        float scaleY = (float) viewHeight;
                                        ArrayList<RoomLine> arrayList3 = next.lineList;
                                        if (arrayList3 != null) {
                                            // Scale the normalized line coordinates to the view size
                                            Iterator<RoomLine> it2 = arrayList3.iterator();
                                            while (it2.hasNext()) {
                                                RoomLine next2 = it2.next();
                                                if (next2 != null) {
                                                    // For example, an originStartX of 0.25 in an
                                                    // 800-pixel-wide view gives a startX of 200. The
                                                    // origin fields are not changed, so each load scales
                                                    // from them afresh.
                                                    next2.startX = next2.originStartX * scaleX;
                                                    next2.startY = next2.originStartY * scaleY;
                                                    next2.endX = next2.originEndX * scaleX;
                                                    next2.endY = next2.originEndY * scaleY;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Layout runs on the pixel coordinates. roomInfoList then gets a
                            // separate copy under LOCK, while roomList stays behind as the
                            // comparison reference.
                            RoomLayoutUtils.layoutRooms(roomList, viewWidth, viewHeight);
                            synchronized (LOCK) {
                                roomInfoList.clear();
                                roomInfoList.addAll(HouseFitUtils.copyScanGroups(roomList));
                            }
                            JalneRoLog.logInfoArgs(TAG, getFloorTag(), "updateEditRoomAndLoad end");
                        }
                    }
                }
                // Every load processed past the size check ends with a redraw request, including
                // one skipped as unchanged.
                requestRedraw();
                return true;
            case 4:
                if (message.obj instanceof HeatmapRoomState) {
                    HeatmapRoomState heatMapBuildModel = (HeatmapRoomState) message.obj;
                    if (heatMapBuildModel == null) {
                        JalneRoLog.logInfoArgs(TAG, getFloorTag(), "heatMapBuildModel is null");
                    } else {
                        // The cell list is replaced wholesale. A state without deviceInfos leaves
                        // it empty, which makes the next heat map pass fetch cells from
                        // HeatMapManager.
                        heatAreaList.clear();
                        List<RectInfo> list = heatMapBuildModel.deviceInfos;
                        if (list != null) {
                            heatAreaList.addAll(list);
                        }
                        // The room-id → score map is taken by reference. coverageList is rebuilt
                        // only when the new map has entries, so an empty or null map leaves the
                        // previous list in place.
                        coverageInfoMap = heatMapBuildModel.roomMap;
                        if (!(coverageInfoMap == null || coverageInfoMap.isEmpty() || coverageInfoMap.entrySet() == null)) {
                            if (coverageList == null) {
                                coverageList = new ArrayList<>(10);
                            }
                            coverageList.clear();
                            for (Map.Entry<Integer, ScoredItem> entry : coverageInfoMap.entrySet()) {
                                if (!(entry == null || entry.getValue() == null)) {
                                    coverageList.add(entry.getValue());
                                }
                            }
                        }
                        // The loaded listener is told whether any heat cells arrived with this
                        // state.
                        lowCoverageRoomMap = heatMapBuildModel.wallMap;
                        if (heatMapLoadingListener != null) {
                            heatMapLoadingListener.onHeatMapLoaded(!heatAreaList.isEmpty());
                        }
                        requestRedraw();
                    }
                }
                // Back-to-back with the request above, this call replaces it while it is still
                // pending, because requestRedraw removes queued what-1 messages before sending.
                requestRedraw();
                return true;
        }
    }

    @Override // android.view.View, android.view.SurfaceView
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            canvas.drawColor(ContextCompat.getColor(getContext(), backgroundColorRes));
            if (houseEmpty.compareAndSet(true, true)) {
                cardPaint.setColor(ContextCompat.getColor(getContext(), R.color.jalnero_empty_layout_card_color));
                // The placeholder is a 4×4 grid of rounded cards with five stroke-width gaps per
                // axis. With a width of 1000 and a stroke width of 8, each card is (1000 − 40) / 4
                // = 240 wide, and the card in column 2 spans x 504 to 744 (2·240 + 3·8 = 504).
                int cardWidth = ((viewWidth - (HouseFitUtils.STROKE_WIDTH * 5)) / 4);
                int cardHeight = ((viewHeight - (HouseFitUtils.STROKE_WIDTH * 5)) / 4);
                for (int row = 0; row < 4; row++) {
                    for (int column = 0; column < 4; column++) {
                        int columnStart = column * cardWidth;
                        int strokeWidth = HouseFitUtils.STROKE_WIDTH;
                        int gapCount = column + 1;
                        RectF rectF = new RectF((float) (columnStart + (strokeWidth * gapCount)), (float) ((row * cardHeight) + (HouseFitUtils.STROKE_WIDTH * (row + 1))), (float) ((columnStart + (strokeWidth * gapCount)) + cardWidth), (float) (((row * cardHeight) + (HouseFitUtils.STROKE_WIDTH * (row + 1))) + cardHeight));
                        float cornerRadius = RoomEditViewUtils.STROKE_TWO_DP;
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, cardPaint);
                    }
                }
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(HouseFitUtils.TEXT_SIZE);
                textPaint.setColor(ContextCompat.getColor(getContext(), R.color.jalnero_black_60alpha));
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // The baseline is the view centre minus half of (top + bottom), which centres the
                // text's font box vertically in the view.
                canvas.drawText(getContext().getString(R.string.jalnero_loading_house_info), ((float) viewWidth) / 2.0f, (float) ((int) ((((float) viewHeight) / 2.0f) - (fontMetrics.top / 2.0f) - (fontMetrics.bottom / 2.0f))), textPaint);
            }
            // The cached bitmap is drawn even while the placeholder shows, and covers the whole
            // view from the top-left corner.
            if (cachedBitmap != null) {
                canvas.drawBitmap(cachedBitmap, 0.0f, 0.0f, (Paint) null);
            }
        }
    }

    /**
     * Measure the view and its content to determine the measured width and the measured height
     * This method is invoked by {@link #measure(int, int)} and should be overridden by subclasses
     * to provide accurate and efficient measurement of their contents.
     * @param widthMeasureSpec Horizontal space requirements as imposed by the parent.
     * The requirements are encoded with {@link android.view.View.MeasureSpec}.
     * @param heightMeasureSpec Vertical space requirements as imposed by the parent.
     * The requirements are encoded with {@link android.view.View.MeasureSpec}.
     */
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size is recorded at measure time as well, so a render requested before onSizeChanged
        // already has dimensions.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * This is called during layout when the size of this view has changed.
     * If you were just added to the view hierarchy, you're called with the old values of 0.
     * @param width Current width of this view.
     * @param height Current height of this view.
     * @param oldWidth Old width of this view.
     * @param oldHeight Old height of this view.
     */
    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A new size triggers a fresh render at that size.
        viewWidth = width;
        viewHeight = height;
        requestRedraw();
    }

    public void setCurrentFloorId(int floorId) {
        currentFloorId = floorId;
    }

    public void setIsNeedShowCoverageCard(boolean isNeedShowCoverageCard) {
        needShowCoverageCard = isNeedShowCoverageCard;
        requestRedraw();
    }

    public void setIsNeedShowLineShadow(boolean isNeedShowLineShadow) {
        lineShadowEnabled.set(isNeedShowLineShadow);
        requestRedraw();
    }

    public void setIsSimulationMode(Boolean bool) {
        simulationMode.set(bool);
        requestRedraw();
    }

    /**
     * Set whether to display the heat map
     *
     * @param isNeedShowHeatMap true if need show heat map, false if not.
     */
    public void setNeedShowHeatMap(boolean isNeedShowHeatMap) {
        heatMapEnabled = isNeedShowHeatMap;
        requestRedraw();
    }

    public void setNeedShowRoomNameFlag(boolean isNeedShowRoomName) {
        // No redraw is requested here; the star suffix on room names changes at the next render.
        needShowRoomName = isNeedShowRoomName;
    }

    public void setOnHeatMapLoadingListener(OnHeatMapLoadingListener listener) {
        heatMapLoadingListener = listener;
    }

    public void setRoomNameLocation(RoomEditViewUtils.RoomNameLocationEnum roomNameLocationEnum) {
        // A null argument is ignored and leaves the location unchanged.
        if (!(roomNameLocationEnum == null || roomNameLocation == null)) {
            roomNameLocation = roomNameLocationEnum;
            requestRedraw();
        }
    }

    public void setShowMode(boolean isShowMode) {
        showMode.set(isShowMode);
        requestRedraw();
    }

    /**
     * This is called immediately after any structural changes (format or size) have been made to the surface.
     * The method is not called unless the surface is ready from the creation time until it is destroyed.
     *
     * @param surfaceHolder2 The SurfaceHolder whose surface has changed.
     * @param format The new PixelFormat of the surface.
     * @param width The new width of the surface.
     * @param height The new height of the surface.
     */
    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder2, int format, int width, int height) {
        JalneRoLog.writeLog(TAG, 3, "surfaceChanged");
    }

    /**
     * This is called immediately after the surface is first created.
     *
     * @param surfaceHolder2 The SurfaceHolder whose surface is being created.
     */
    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder2) {
        // SurfaceView skips onDraw by default. Clearing willNotDraw lets the cached bitmap reach
        // the screen through the normal view draw path.
        setWillNotDraw(false);
        if (surfaceHolder2 != null) {
            // Content under the surface can show through.
            surfaceHolder2.setFormat(PixelFormat.TRANSLUCENT);
            JalneRoLog.logInfoArgs(TAG, "surfaceCreated:", Integer.valueOf(surfaceHolder2.hashCode()));
            Canvas canvas = null;
            try {
                canvas = surfaceHolder2.lockCanvas();
                if (canvas != null) {
                    // The surface is first painted opaque white. The canvas lock is released in
                    // finally whenever one was obtained.
                    canvas.drawColor(Color.parseColor("#ffffffff"));
                }
            } catch (IllegalStateException | SurfaceHolder.BadSurfaceTypeException unused) {
                JalneRoLog.writeLog(TAG, 5, "surfaceCreated canvas lock fail");
            } finally {
                if (canvas != null) {
                    surfaceHolder2.unlockCanvasAndPost(canvas);
                }
            }
        }
        // The render thread is created once and reused. updateHeatMap and postUpdateMessage create
        // it the same way if they run first. The handler delivers its messages to handleMessage on
        // this view.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("RoomEditSurfaceViewThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper(), this);
        }
        requestRedraw();
    }

    /**
     * This is called immediately before a surface is being destroyed.
     *
     * @param surfaceHolder2 The SurfaceHolder whose surface is being destroyed.
     */
    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder2) {
        if (surfaceHolder2 != null) {
            JalneRoLog.logInfoArgs(TAG, getFloorTag(), "lock surfaceDestroyed:", Integer.valueOf(surfaceHolder2.hashCode()));
        }
    }

    /**
     * Stops the render thread and detaches from the holder. Since handlerThread becomes null,
     * requestRedraw drops further requests; a later load or heat map update would start a new
     * thread.
     */
    public final void destroy() {
        JalneRoLog.logInfoArgs(TAG, getFloorTag(), "destroy");
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
            setVisibility(View.GONE);
        }
    }

    /**
     * Draws heat cells clipped to the union of the room outlines, then coverage circles for the
     * cells that overlapped a room. It relies on buildRoomPaths having rebuilt unionPath earlier
     * in the same render.
     */
    public final void drawHeatMap(Canvas canvas) {
        synchronized (LOCK) {
            if (heatMapEnabled) {
                if (heatAreaList.isEmpty()) {
                    // Fallback source when no what-4 data has arrived. Fetched cells are kept, so
                    // the fetch repeats only while the list is empty.
                    heatAreaList.addAll(HeatMapManager.SingletonHolder.INSTANCE.getHeatMapCells(currentFloorId, viewWidth, viewHeight));
                }
                Region region = new Region();
                // Turns the union path into a region bounded by the view rectangle; drawHeatArea
                // intersects each cell with it.
                region.setPath(unionPath, new Region(0, 0, viewWidth, viewHeight));
                // Iterates a snapshot, which drawCoverageCircles also receives, so both steps see
                // the same cells.
                ArrayList<RectInfo> arrayList = new ArrayList<>(heatAreaList);
                Iterator<RectInfo> it = arrayList.iterator();
                while (it.hasNext()) {
                    RectInfo next = it.next();
                    if (!(next == null || next.rect == null)) {
                        drawHeatArea(canvas, region, next);
                    }
                }
                drawCoverageCircles(arrayList, canvas);
            }
        }
    }

    /**
     * Draws a parallelogram under each wall of the room, offset down and to the left, in the
     * no-heat-map boundary colour. Walls that pass the direction test go through drawBoundaryFace;
     * the rest go through drawBoundaryShadow.
     */
    public final void drawRoomBoundary(Canvas canvas, RoomInfo2 roomInfo2) {
        if (roomInfo2 != null && roomInfo2.getLineList() != null) {
            if (!roomInfo2.getLineList().isEmpty()) {
                int color = ContextCompat.getColor(getContext(), R.color.room_boundary_background_no_heat_map);
                boundaryShortLinePaint.clearShadowLayer();
                boundaryShortLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_boundary_short_line_color));
                Iterator it = roomInfo2.getLineList().iterator();
                while (it.hasNext()) {
                    RoomLine roomLine = (RoomLine) it.next();
                    if (roomLine != null) {
                        // For a vertical wall the test is isPositiveYWall; otherwise it is
                        // isPositiveXWall.
                        if (RoomEditViewUtils.isVerticalWall(roomLine) ? RoomEditViewUtils.isPositiveYWall(roomLine) : RoomEditViewUtils.isPositiveXWall(roomLine)) {
                            drawBoundaryFace(canvas, color, roomLine);
                        } else {
                            drawBoundaryShadow(canvas, color, roomLine);
                        }
                    }
                }
            }
        }
    }

    public final void drawRoomShadows(Canvas canvas) {
        // compareAndSet(false, false) is true when the flag is clear, so the negation means the
        // pass runs only in show mode.
        if (!showMode.compareAndSet(false, false)) {
            synchronized (LOCK) {
                for (int size = roomInfoList.size() - 1; size >= 0; size--) {
                    drawRoomFill(canvas, roomInfoList.get(size));
                }
                // All fills come before any boundary, so no room's fill covers a neighbouring
                // room's boundary.
                for (int size2 = roomInfoList.size() - 1; size2 >= 0; size2--) {
                    drawRoomBoundary(canvas, roomInfoList.get(size2));
                }
            }
        }
    }

    /**
     * Each wall line whose type is not 1 gets a quad from its own endpoints to its parent's
     * endpoints. When a line has no parent, one is derived from the wall and the view centre with
     * logScaleWall. drawRoomTopLine follows the same parent rule.
     */
    public final void drawRoomHeightPath(Canvas canvas, RoomInfo2 roomInfo2) {
        ArrayList<RoomLine> arrayList = roomInfo2.lineList;
        if (arrayList != null) {
            if (!arrayList.isEmpty()) {
                Point2 point2 = new Point2(((float) viewWidth) / 2.0f, ((float) viewHeight) / 2.0f);
                Iterator<RoomLine> it = arrayList.iterator();
                while (it.hasNext()) {
                    RoomLine next = it.next();
                    if (!(next == null || next.type == 1)) {
                        RoomLine parent = next.getParent();
                        if (parent == null) {
                            parent = RoomEditViewUtils.logScaleWall(next, point2);
                        }
                        // scratchPath is also used by drawWallFace and is reset before each quad,
                        // so every quad starts from an empty path.
                        scratchPath.reset();
                        scratchPath.moveTo(next.startX, next.startY);
                        scratchPath.lineTo(next.endX, next.endY);
                        scratchPath.lineTo(parent.endX, parent.endY);
                        scratchPath.lineTo(parent.startX, parent.startY);
                        scratchPath.close();
                        canvas.drawPath(scratchPath, wallFillPaint);
                    }
                }
            }
        }
    }

    /**
     * Ignores updates for other floors and null state. Otherwise it starts the render thread if
     * needed and queues what 4, dropping any pending heat update so only the newest state is
     * processed.
     */
    public final void updateHeatMap(int floorId, HeatmapRoomState heatmapRoomState) {
        if (floorId == currentFloorId && heatmapRoomState != null) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread("RoomEditSurfaceViewThread");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper(), this);
            }
            Message obtain = Message.obtain();
            obtain.what = 4;
            obtain.obj = heatmapRoomState;
            handler.removeMessages(4);
            handler.sendMessage(obtain);
        }
    }

    /**
     * Called from the constructor. It registers this view as the holder callback, then builds
     * every paint and reusable path. The colours set here are defaults; several draw methods
     * recolour these paints on each use.
     */
    public final void initPaints() {
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        heatPaint = new Paint();
        heatPaint.setAntiAlias(true);
        heatPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        heatPaint.setStrokeWidth(1.0f);
        coveragePaint = new Paint();
        coveragePaint.setAntiAlias(true);
        coveragePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        coveragePaint.setStrokeWidth(1.0f);
        roomPath = new Path();
        scratchPath = new Path();
        wallFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wallFillPaint.setAntiAlias(true);
        wallFillPaint.setDither(true);
        wallFillPaint.setStrokeCap(Paint.Cap.ROUND);
        wallFillPaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH_THIN);
        wallFillPaint.setStyle(Paint.Style.FILL);
        wallFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.room_show_mode_height_path_color));
        wallLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wallLinePaint.setAntiAlias(true);
        wallLinePaint.setDither(true);
        wallLinePaint.setStrokeCap(Paint.Cap.ROUND);
        wallLinePaint.setStyle(Paint.Style.FILL);
        wallLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_show_mode_top_line_color));
        wallLinePaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH);
        roomFillPaint = new Paint();
        roomFillPaint.setAntiAlias(true);
        roomFillPaint.setDither(true);
        roomFillPaint.setStrokeCap(Paint.Cap.ROUND);
        roomFillPaint.setStyle(Paint.Style.FILL);
        roomFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.room_show_mode_background));
        cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardPaint.setAntiAlias(true);
        cardPaint.setDither(true);
        cardPaint.setStrokeCap(Paint.Cap.ROUND);
        cardPaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH_THIN);
        cardPaint.setStyle(Paint.Style.FILL);
        cardPaint.setColor(ContextCompat.getColor(getContext(), R.color.smart_diagnose_signal_coverage_card_bg));
        cardBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardBorderPaint.setAntiAlias(true);
        cardBorderPaint.setDither(true);
        cardBorderPaint.setStrokeCap(Paint.Cap.ROUND);
        cardBorderPaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH_HAIRLINE);
        cardBorderPaint.setStyle(Paint.Style.STROKE);
        cardBorderPaint.setColor(ContextCompat.getColor(getContext(), R.color.jalnero_only_white));
        boundaryPaint = new Paint();
        boundaryPaint.setAntiAlias(true);
        boundaryPaint.setDither(true);
        boundaryPaint.setStrokeCap(Paint.Cap.ROUND);
        boundaryPaint.setStrokeWidth(RoomEditViewUtils.getOnePixelDp());
        boundaryPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        boundaryPaint.setColor(ContextCompat.getColor(getContext(), R.color.room_boundary_background_no_heat_map));
        boundaryPath = new Path();
        untouchedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        untouchedLinePaint.setAntiAlias(true);
        untouchedLinePaint.setDither(true);
        untouchedLinePaint.setStrokeCap(Paint.Cap.ROUND);
        untouchedLinePaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH_THIN);
        untouchedLinePaint.setStyle(Paint.Style.FILL);
        untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_not_show_mode_untouched_line_color));
        boundaryShortLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boundaryShortLinePaint.setAntiAlias(true);
        boundaryShortLinePaint.setDither(true);
        boundaryShortLinePaint.setStrokeCap(Paint.Cap.ROUND);
        boundaryShortLinePaint.setStrokeWidth(RoomEditViewUtils.getOnePixelDp());
        boundaryShortLinePaint.setStyle(Paint.Style.FILL);
        boundaryShortLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_boundary_short_line_color));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(RoomEditViewUtils.ROOM_NAME_TEXT_SIZE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.jalnero_black_40alpha));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Traces the outline from the first line's start through each line's end, then closes it, so
     * the lines must be chained end to start. Null lines are skipped. The fill carries a drop
     * shadow, which drawRoomPath clears again before its own fill.
     */
    public final void drawRoomFill(Canvas canvas, RoomInfo2 roomInfo2) {
        if (roomInfo2 != null && roomInfo2.getLineList() != null) {
            if (!roomInfo2.getLineList().isEmpty()) {
                roomPath = new Path();
                Iterator it = roomInfo2.getLineList().iterator();
                boolean isFirst = true;
                while (it.hasNext()) {
                    RoomLine roomLine = (RoomLine) it.next();
                    if (roomLine != null) {
                        if (isFirst) {
                            roomPath.moveTo(roomLine.getStartX(), roomLine.getStartY());
                            roomPath.lineTo(roomLine.getEndX(), roomLine.getEndY());
                            isFirst = false;
                        } else {
                            roomPath.lineTo(roomLine.getEndX(), roomLine.getEndY());
                        }
                    }
                }
                roomPath.close();
                roomFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.room_show_mode_background));
                roomFillPaint.setShadowLayer(RoomEditViewUtils.SHADOW_RADIUS, RoomEditViewUtils.SHADOW_DX, RoomEditViewUtils.SHADOW_DY,
                    ContextCompat.getColor(getContext(), R.color.room_shadow_layer_background));
                canvas.drawPath(roomPath, roomFillPaint);
            }
        }
    }

    /**
     * For each line whose type is not 1, strokes its parent wall (or the derived one), using
     * wallLinePaint with the width drawRoomTopLines set.
     */
    public final void drawRoomTopLine(Canvas canvas, RoomInfo2 roomInfo2) {
        ArrayList<RoomLine> arrayList = roomInfo2.lineList;
        if (arrayList != null) {
            if (!arrayList.isEmpty()) {
                Point2 point2 = new Point2(((float) viewWidth) / 2.0f, ((float) viewHeight) / 2.0f);
                Iterator<RoomLine> it = arrayList.iterator();
                while (it.hasNext()) {
                    RoomLine next = it.next();
                    if (!(next == null || next.type == 1)) {
                        RoomLine parent = next.getParent();
                        if (parent == null) {
                            parent = RoomEditViewUtils.logScaleWall(next, point2);
                        }
                        canvas.drawLine(parent.startX, parent.startY, parent.endX, parent.endY, wallLinePaint);
                    }
                }
            }
        }
    }

    /**
     * Maps three view corners onto a tilted diamond: top-left → (−35, h/2), bottom-left → (w/2,
     * 0.85h), bottom-right → (w+35, h/2). For an 800×600 view that gives (−35, 300), (400, 510)
     * and (835, 300). Only three point pairs are passed, so the fourth destination point plays no
     * part.
     */
    public final void updateMatrix(Matrix matrix) {
        matrix.reset();
        float[] fArr = {-35.0f, ((float) viewHeight) / 2.0f, ((float) viewWidth) / 2.0f, ((float) viewHeight) * 0.85f, (float) (viewWidth + 35), ((float) viewHeight) / 2.0f, ((float) viewWidth) / 2.0f, ((float) viewWidth) * 0.15f};
        polyPoints = (float[]) new float[]{0.0f, 0.0f, 0.0f, (float) viewHeight, (float) viewWidth, (float) viewHeight, (float) viewWidth, 0.0f}.clone();
        matrix.setPolyToPoly(polyPoints, 0, (float[]) fArr.clone(), 0, 3);
    }

    /**
     * Reposts the caller's arg1 and obj as a fresh what-3 message, starting the render thread
     * first if needed. Any pending load is removed first, so only the latest load is processed.
     */
    public final void postUpdateMessage(Message message) {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("RoomEditSurfaceViewThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper(), this);
        }
        Message obtain = Message.obtain();
        obtain.what = 3;
        obtain.arg1 = message.arg1;
        obtain.obj = message.obj;
        handler.removeMessages(3);
        handler.sendMessage(obtain);
    }

    /**
     * Valid search data is queued as a what-3 message with arg1 1, and the callback's onNoData is
     * called immediately, before the handler has processed the load. Invalid input or a null
     * callback is only logged. A redraw is requested in both cases.
     */
    public final void loadSearchHouseInfo(SearchRoomInfo searchRoomInfo, RouterRoomInfoView.RoomInfoCallback roomInfoCallback) {
        JalneRoLog.logInfoArgs(TAG, getFloorTag(), "loadingSearchHouseInfo :", Integer.valueOf(viewWidth), Integer.valueOf(viewHeight));
        if (searchRoomInfo == null || !searchRoomInfo.isSanHouseModelValid() || roomInfoCallback == null) {
            JalneRoLog.logInfoArgs(TAG, getFloorTag(), "roomList is Empty");
        } else {
            Message obtain = Message.obtain();
            obtain.arg1 = 1;
            obtain.obj = searchRoomInfo;
            postUpdateMessage(obtain);
            roomInfoCallback.onNoData();
        }
        requestRedraw();
    }

    /**
     * Fills the quad between the wall's original endpoints and its moved endpoints. Walls missing
     * either pair of points are skipped.
     */
    public final void drawWallFace(WallModel wallModel, Canvas canvas) {
        if (!(wallModel.getStartPoint() == null || wallModel.getEndPoint() == null)) {
            RoomInfoPoint startPoint = wallModel.getStartPoint();
            RoomInfoPoint endPoint = wallModel.getEndPoint();
            RoomInfoPoint startPointAfterMoved = wallModel.getStartPointAfterMoved();
            RoomInfoPoint endPointAfterMoved = wallModel.getEndPointAfterMoved();
            if (!(startPointAfterMoved == null || endPointAfterMoved == null)) {
                scratchPath.reset();
                scratchPath.moveTo(startPoint.getPositionX(), startPoint.getPositionY());
                scratchPath.lineTo(endPoint.getPositionX(), endPoint.getPositionY());
                scratchPath.lineTo(endPointAfterMoved.getPositionX(), endPointAfterMoved.getPositionY());
                scratchPath.lineTo(startPointAfterMoved.getPositionX(), startPointAfterMoved.getPositionY());
                scratchPath.close();
                canvas.drawPath(scratchPath, wallFillPaint);
            }
        }
    }

    /**
     * Traces the outline the same way as drawRoomFill, but also stores the path by room id and
     * adds it to unionPath for heat map clipping. Rooms with a finished test get a distinct fill
     * colour, and no fill gets a shadow.
     */
    public final void drawRoomPath(Canvas canvas, RoomInfo2 roomInfo2) {
        boolean nextIsFirstLine;
        if (roomInfo2.getLineList() != null) {
            if (!roomInfo2.getLineList().isEmpty()) {
                roomPath = new Path();
                Iterator it = roomInfo2.getLineList().iterator();
                boolean isFirstLine = true;
                while (it.hasNext()) {
                    RoomLine roomLine = (RoomLine) it.next();
                    if (roomLine != null) {
                        if (isFirstLine) {
                            roomPath.moveTo(roomLine.getStartX(), roomLine.getStartY());
                            roomPath.lineTo(roomLine.getEndX(), roomLine.getEndY());
                            // nextIsFirstLine keeps isFirstLine true until the first non-null line
                            // has been placed with moveTo.
                            nextIsFirstLine = false;
                        } else {
                            roomPath.lineTo(roomLine.getEndX(), roomLine.getEndY());
                            nextIsFirstLine = isFirstLine;
                        }
                        isFirstLine = nextIsFirstLine;
                    }
                }
                roomPath.close();
                roomPathMap.put(Integer.valueOf(roomInfo2.getRoomId()), roomPath);
                unionPath.addPath(roomPath);
                if (roomInfo2.isTestFinished()) {
                    roomFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.jalnero_finish_test_room_bg_color));
                } else {
                    roomFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.room_show_mode_background));
                }
                roomFillPaint.clearShadowLayer();
                canvas.drawPath(roomPath, roomFillPaint);
            }
        }
    }

    /**
     * The room-list counterpart of loadSearchHouseInfo: the list is queued with arg1 0. An empty
     * list or a null callback is only logged. A redraw is requested in both cases.
     */
    public final void loadHouseInfo(List arrayList, RouterRoomInfoView.RoomInfoCallback roomInfoCallback) {
        JalneRoLog.logInfoArgs(TAG, getFloorTag(), "loadingHouseInfo :", Integer.valueOf(viewWidth), Integer.valueOf(viewHeight));
        if (arrayList.isEmpty() || roomInfoCallback == null) {
            JalneRoLog.logInfoArgs(TAG, getFloorTag(), "roomList is Empty");
        } else {
            Message obtain = Message.obtain();
            obtain.arg1 = 0;
            obtain.obj = arrayList;
            postUpdateMessage(obtain);
            roomInfoCallback.onNoData();
        }
        requestRedraw();
    }

    /**
     * Strokes the moved wall. Walls up to 60 thick use LINE_WIDTH and thicker ones
     * LINE_WIDTH_THICK, and the chosen width stays on wallLinePaint afterwards.
     */
    public final void drawWallLine(WallModel wallModel, Canvas canvas) {
        RoomInfoPoint startPointAfterMoved = wallModel.getStartPointAfterMoved();
        RoomInfoPoint endPointAfterMoved = wallModel.getEndPointAfterMoved();
        if (startPointAfterMoved != null && endPointAfterMoved != null) {
            if (wallModel.getThick() <= 60.0f) {
                wallLinePaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH);
            } else {
                wallLinePaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH_THICK);
            }
            canvas.drawLine(startPointAfterMoved.getPositionX(), startPointAfterMoved.getPositionY(), endPointAfterMoved.getPositionX(), endPointAfterMoved.getPositionY(), wallLinePaint);
        }
    }

    /**
     * The cell's type value is used directly as the paint colour. The cell rect is truncated to
     * whole pixels, so (10.7, 20.2, 30.9, 40.5) becomes (10, 20, 30, 40). It is then intersected
     * with the room region, and each resulting rectangle is filled.
     */
    public final void drawHeatArea(Canvas canvas, Region region, RectInfo rectInfo) {
        heatPaint.setColor(rectInfo.type);
        RectF rectF = rectInfo.rect;
        Rect rect = new Rect();
        rect.left = (int) rectF.left;
        rect.bottom = (int) rectF.bottom;
        rect.right = (int) rectF.right;
        rect.top = (int) rectF.top;
        Region region2 = new Region();
        region2.set(rect);
        region2.op(region, Region.Op.INTERSECT);
        RegionIterator regionIterator = new RegionIterator(region2);
        Rect rect2 = new Rect();
        long j = 0;
        while (regionIterator.next(rect2)) {
            canvas.drawRect(rect2, heatPaint);
            j++;
        }
        // The counter tracks the pieces drawn. enabled is true when at least one piece survived
        // the intersection, and drawCoverageCircles skips cells outside every room.
        rectInfo.enabled = j >= 1;
    }

    /**
     * Quad from the wall to a copy shifted TEXT_OFFSET left and down, traced from the start point
     * first.
     */
    public final void drawBoundaryFace(Canvas canvas, int color, RoomLine roomLine) {
        boundaryPath.reset();
        boundaryPath.moveTo(roomLine.startX, roomLine.startY);
        boundaryPath.lineTo(roomLine.startX - RoomEditViewUtils.TEXT_OFFSET, roomLine.startY + RoomEditViewUtils.TEXT_OFFSET);
        boundaryPath.lineTo(roomLine.endX - RoomEditViewUtils.TEXT_OFFSET, roomLine.endY + RoomEditViewUtils.TEXT_OFFSET);
        boundaryPath.lineTo(roomLine.endX, roomLine.endY);
        boundaryPath.close();
        boundaryPaint.setColor(color);
        canvas.drawPath(boundaryPath, boundaryPaint);
    }

    /**
     * Same shifted quad as drawBoundaryFace, traced from the end point first.
     */
    public final void drawBoundaryShadow(Canvas canvas, int color, RoomLine roomLine) {
        boundaryPath.reset();
        boundaryPath.moveTo(roomLine.endX, roomLine.endY);
        boundaryPath.lineTo(roomLine.endX - RoomEditViewUtils.TEXT_OFFSET, roomLine.endY + RoomEditViewUtils.TEXT_OFFSET);
        boundaryPath.lineTo(roomLine.startX - RoomEditViewUtils.TEXT_OFFSET, roomLine.startY + RoomEditViewUtils.TEXT_OFFSET);
        boundaryPath.lineTo(roomLine.startX, roomLine.startY);
        boundaryPath.close();
        boundaryPaint.setColor(color);
        canvas.drawPath(boundaryPath, boundaryPaint);
    }

    /**
     * For each enabled cell, draws a circle centred on the cell with a radius equal to the cell
     * width, shaded with the cell colour: alpha 180 out to half the radius, fading to alpha 60 at
     * the rim. A new gradient is built per cell because the centre and colour differ.
     */
    public final void drawCoverageCircles(ArrayList<RectInfo> arrayList, Canvas canvas) {
        if (!arrayList.isEmpty()) {
            Iterator<RectInfo> it = arrayList.iterator();
            while (it.hasNext()) {
                RectInfo next = it.next();
                if (!(next == null || next.rect == null || !next.enabled)) {
                    int color = next.type;
                    RadialGradient radialGradient = new RadialGradient(next.rect.centerX(), next.rect.centerY(), next.rect.width(), new int[]{Color.argb(180, Color.red(color), Color.green(color), Color.blue(color)), Color.argb(60, Color.red(color), Color.green(color), Color.blue(color))}, GRADIENT_POSITIONS, Shader.TileMode.CLAMP);
                    coveragePaint.setShader(radialGradient);
                    canvas.drawCircle(next.rect.centerX(), next.rect.centerY(), next.rect.width(), coveragePaint);
                }
            }
        }
    }

    /**
     * Clears houseEmpty when there is something to draw: in search mode a valid model, otherwise a
     * non-empty room list. Heat cells clear it in either mode. The "other case" log covers search
     * mode without a valid model.
     */
    public final void updateHouseEmptyFlag() {
        synchronized (LOCK) {
            if (searchMode.compareAndSet(true, true)) {
                if (sanHouseModel != null && sanHouseModel.isValidRoomInfo()) {
                    houseEmpty.set(false);
                } else {
                    JalneRoLog.writeLog(TAG, 3, "updateHouseEmptyFlag other case");
                }
            } else if (!roomInfoList.isEmpty()) {
                houseEmpty.set(false);
            }
            if (!heatAreaList.isEmpty()) {
                houseEmpty.set(false);
            }
        }
    }

    /**
     * Draws one room's walls in the current mode's colour, optional height edges, an optional
     * coverage card and the room label. Along the way it picks an anchor point through
     * pickBetterPoint and finds the largest x among the wall endpoints; these two bound where the
     * card and texts go.
     */
    public final void drawRoomLines(Canvas canvas, RoomInfo2 roomInfo2) {
        boolean isCardDrawn;
        Point2 clampPointLog;
        if (roomInfo2.lineList != null) {
            if (!roomInfo2.lineList.isEmpty()) {
                untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_untouched_line_color));
                // Show mode uses its own colour and a one-dp width. Otherwise the colour depends
                // on whether a heat map is both enabled and loaded.
                if (showMode.get()) {
                    untouchedLinePaint.setStrokeWidth(RoomEditViewUtils.STROKE_ONE_DP);
                    untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_show_mode_untouched_line_color));
                } else {
                    untouchedLinePaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH_THIN);
                    if (!heatMapEnabled || heatAreaList.isEmpty()) {
                        untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_not_show_mode_no_heatmap_untouched_line_color));
                    } else {
                        untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_not_show_mode_untouched_line_color));
                    }
                }
                // Remembered so that the height-edge colour can be swapped in and back out for
                // each line.
                int lineColor = untouchedLinePaint.getColor();
                float centerX = ((float) viewWidth) / 2.0f;
                float centerY = ((float) viewHeight) / 2.0f;
                Point2 viewCenter = new Point2(centerX, centerY);
                Point2 anchorPoint = null;
                float maxX = 0.0f;
                Iterator<RoomLine> it = roomInfo2.getLineList().iterator();
                while (it.hasNext()) {
                    RoomLine next = it.next();
                    if (next != null) {
                        // Type-1 lines are neither stroked nor given height edges, but they still
                        // feed the anchor point and maxX.
                        if (next.getType() != 1) {
                            canvas.drawLine(next.getStartX(), next.getStartY(), next.getEndX(), next.getEndY(), untouchedLinePaint);
                        }
                        // Height edges join each wall endpoint to the matching endpoint of its
                        // parent or logScaleWall result, in a separate colour.
                        if (lineShadowEnabled.compareAndSet(true, true) && next.getType() != 1) {
                            untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_show_mode_line_height_color));
                            RoomLine logScaleWall = next.getParent() != null ? next.getParent() : RoomEditViewUtils.logScaleWall(next, viewCenter);
                            if (logScaleWall != null) {
                                Point2 startPoint = logScaleWall.getStartPoint();
                                canvas.drawLine(next.getStartX(), next.getStartY(), startPoint.getPointX(), startPoint.getPointY(), untouchedLinePaint);
                                Point2 endPoint = logScaleWall.getEndPoint();
                                canvas.drawLine(next.getEndX(), next.getEndY(), endPoint.getPointX(), endPoint.getPointY(), untouchedLinePaint);
                            }
                            untouchedLinePaint.setColor(lineColor);
                        }
                        // anchorPoint tracks the anchor point chosen by pickBetterPoint across the
                        // lines, and maxX tracks the largest x. Both are used below to place and
                        // size the card and label text.
                        anchorPoint = HouseFitUtils.pickBetterPoint(anchorPoint, next);
                        maxX = Math.max(Math.max(maxX, next.getStartX()), next.getEndX());
                    }
                }
                // When height is shown, the anchor is adjusted through clampPointLog relative to
                // the view centre.
                if (lineShadowEnabled.compareAndSet(true, true)) {
                    anchorPoint = RoomEditViewUtils.clampPointLog(anchorPoint, viewCenter);
                }
                // A card needs the flag, coverage data, an enabled and loaded heat map, and an
                // anchor. isCardDrawn records the outcome, so the icon and signal text below are
                // only drawn over a card.
                if (!needShowCoverageCard || coverageInfoMap == null || coverageInfoMap.isEmpty()) {
                    isCardDrawn = false;
                } else {
                    ScoredItem scoredItem = coverageInfoMap.get(Integer.valueOf(roomInfo2.roomId));
                    // A room missing from the map scores 0, which selects the weak-signal colour
                    // and text. Scores up to 0.8 get the wider border.
                    float score = scoredItem != null ? scoredItem.score : 0.0f;
                    cardPaint.setColor(RoomEditViewUtils.getSignalColor(score, getContext()));
                    boolean isWeakSignal = score <= 0.8f;
                    if (isWeakSignal) {
                        cardBorderPaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH);
                    } else {
                        cardBorderPaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH_HAIRLINE);
                    }
                    if (heatMapEnabled && needShowCoverageCard && !heatAreaList.isEmpty() && anchorPoint != null) {
                        // The card starts SIZE_20 right of the anchor and ends SIZE_28 right of
                        // it, spanning vertically from SIZE_15 to SIZE_5 above the anchor.
                        RectF rectF = new RectF(anchorPoint.pointX + RoomEditViewUtils.SIZE_20, anchorPoint.pointY - RoomEditViewUtils.SIZE_15, anchorPoint.pointX + RoomEditViewUtils.SIZE_28, anchorPoint.pointY - RoomEditViewUtils.SIZE_5);
                        // The signal text may use the width from its start up to the room's
                        // right-most x; setTextSizeToFit adapts textPaint to that width.
                        float textMaxWidth = maxX - (anchorPoint.pointX + RoomEditViewUtils.MARGIN_18);
                        String signalQualityText = HouseFitUtils.getSignalQualityText(score, getContext());
                        RoomEditViewUtils.setTextSizeToFit(textPaint, textMaxWidth, signalQualityText, RoomEditViewUtils.ROOM_NAME_TEXT_SIZE);
                        Rect rect = new Rect();
                        textPaint.getTextBounds(signalQualityText, 0, signalQualityText.length(), rect);
                        float cardWidth = rectF.right - rectF.left;
                        // An empty text measures 0 wide, so the card keeps its base width.
                        // Otherwise the card widens to the text width plus MARGIN_13 if that is
                        // larger.
                        if (rect.width() > 0) {
                            cardWidth = Math.max(rect.width() + RoomEditViewUtils.MARGIN_13, cardWidth);
                        }
                        rectF.right = rectF.left + cardWidth;
                        float cornerRadius = RoomEditViewUtils.STROKE_TWO_DP;
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, cardPaint);
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, cardBorderPaint);
                        isCardDrawn = true;
                    } else {
                        isCardDrawn = false;
                    }
                }
                if (roomNameVisible) {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(RoomEditViewUtils.ROOM_NAME_TEXT_SIZE);
                    textPaint.setColor(ContextCompat.getColor(getContext(), R.color.jalnero_black_40alpha));
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float fontTop = fontMetrics.top;
                    float fontBottom = fontMetrics.bottom;
                    Point2 roomCentroid = RoomEditViewUtils.getRoomCentroid(roomInfo2);
                    // The label sits at the room centroid unless bottom-left placement is
                    // requested and an anchor exists. In that case it is left-aligned, slightly
                    // right of and above the anchor.
                    if (roomNameLocation != RoomEditViewUtils.RoomNameLocationEnum.ROOM_BOTTOM_LEFT || anchorPoint == null) {
                        clampPointLog = roomCentroid;
                    } else {
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        clampPointLog = new Point2(anchorPoint.getPointX() + RoomEditViewUtils.MARGIN_5, anchorPoint.getPointY() - RoomEditViewUtils.LABEL_OFFSET);
                    }
                    // Uses the same baseline centring as onDraw, truncated to a whole pixel.
                    float pointY = (float) ((int) ((clampPointLog.getPointY() - (fontTop / 2.0f)) - (fontBottom / 2.0f)));
                    // Width available to the name runs from its x to 20 pixels short of the room's
                    // right-most x.
                    float pointX = maxX - clampPointLog.getPointX() - 20.0f;
                    // A "*" is appended when the room has a name, the star flag is on, and the
                    // room type is not wash room, balcony or kitchen.
                    String roomName = (TextUtils.isEmpty(roomInfo2.roomName) || !needShowRoomName || roomInfo2.roomType == RoomType.WASH_ROOM.getType() || roomInfo2.roomType == RoomType.BALCONY.getType() || roomInfo2.roomType == RoomType.KITCHEN.getType()) ? roomInfo2.getRoomName() : roomInfo2.getRoomName() + "*";
                    RoomEditViewUtils.setTextSizeToFit(textPaint, pointX, roomName, RoomEditViewUtils.ROOM_NAME_TEXT_SIZE);
                    canvas.drawText(roomName, clampPointLog.getPointX(), pointY, textPaint);
                    // The icon and signal text are drawn only when a card was drawn, and only
                    // inside the label branch, so hiding room names also hides them.
                    if (heatMapEnabled && isCardDrawn && anchorPoint != null) {
                        float signalScore = 0.0f;
                        if (!(coverageInfoMap == null || coverageInfoMap.get(Integer.valueOf(roomInfo2.getRoomId())) == null)) {
                            signalScore = coverageInfoMap.get(Integer.valueOf(roomInfo2.getRoomId())).getScore();
                        }
                        Bitmap signalIcon = getSignalIcon(signalScore);
                        // The icon is scaled into the bounds getPointBounds gives for a point
                        // offset from the anchor by MARGIN_12 and PADDING_10.
                        canvas.drawBitmap(signalIcon, (Rect) null, RoomEditViewUtils.getPointBounds(new Point2(anchorPoint.getPointX() + RoomEditViewUtils.MARGIN_12, anchorPoint.getPointY() - RoomEditViewUtils.PADDING_10)), (Paint) null);
                        textPaint.setTextSize(RoomEditViewUtils.SIGNAL_TEXT_SIZE);
                        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.smart_diagnose_heat_map_text_color));
                        Point2 signalTextPoint = new Point2(anchorPoint.getPointX() + RoomEditViewUtils.MARGIN_18, anchorPoint.getPointY() - RoomEditViewUtils.RADIUS_10);
                        Paint.FontMetrics fontMetrics2 = textPaint.getFontMetrics();
                        float signalFontTop = fontMetrics2.top;
                        float signalFontBottom = fontMetrics2.bottom;
                        float pointY2 = (float) ((int) ((signalTextPoint.getPointY() - (signalFontTop / 2.0f)) - (signalFontBottom / 2.0f)));
                        String signalQualityText2 = HouseFitUtils.getSignalQualityText(signalScore, getContext());
                        RoomEditViewUtils.setTextSizeToFit(textPaint, maxX - signalTextPoint.getPointX(), signalQualityText2, RoomEditViewUtils.SIGNAL_TEXT_SIZE);
                        canvas.drawText(signalQualityText2, signalTextPoint.getPointX(), pointY2, textPaint);
                    }
                }
            }
        }
    }

    /**
     * Draws the search model in this order: heat cells and circles without room clipping, coverage
     * cards at each score's position, walls coloured by thickness, wall faces, moved-wall lines
     * and finally the room labels.
     */
    public final void drawSanHouse(Canvas canvas) {
        synchronized (LOCK) {
            if (heatMapEnabled) {
                if (heatAreaList.isEmpty()) {
                    ArrayList<RectInfo> roomList2 = HeatMapManager.SingletonHolder.INSTANCE.getHeatMapCells(currentFloorId, viewWidth, viewHeight);
                    heatAreaList.addAll(roomList2);
                }
                ArrayList<RectInfo> arrayList = new ArrayList<>(heatAreaList);
                Iterator<RectInfo> it = arrayList.iterator();
                while (it.hasNext()) {
                    RectInfo next = it.next();
                    if (!(next == null || next.rect == null)) {
                        heatPaint.setColor(next.type);
                        // Without room clipping, every cell counts as visible and is marked
                        // enabled, so each one also gets a coverage circle.
                        canvas.drawRect(next.rect, heatPaint);
                        next.enabled = true;
                    }
                }
                drawCoverageCircles(arrayList, canvas);
            }
        }
        // Each card is positioned from the ScoredItem's type field, a Point2; items without one
        // are skipped.
        if (needShowCoverageCard && heatMapEnabled && sanHouseModel != null && sanHouseModel.isValidRoomInfo() && coverageInfoMap != null && !coverageInfoMap.isEmpty() && coverageInfoMap.entrySet() != null) {
            for (Map.Entry<Integer, ScoredItem> entry : coverageInfoMap.entrySet()) {
                if (!(entry == null || entry.getValue() == null)) {
                    ScoredItem value = entry.getValue();
                    if (!(value == null || value.type == null)) {
                        cardPaint.setColor(RoomEditViewUtils.getSignalColor(value.score, getContext()));
                        boolean isWeakSignal = value.score <= 0.8f;
                        if (isWeakSignal) {
                            cardBorderPaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH);
                        } else {
                            cardBorderPaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH_HAIRLINE);
                        }
                        Point2 scorePosition = value.type;
                        // Shifting left by half of SIZE_28 centres the card horizontally on the
                        // score position.
                        Point2 cardOrigin = scorePosition != null ? new Point2(scorePosition.pointX - (RoomEditViewUtils.SIZE_28 / 2.0f), scorePosition.pointY) : null;
                        if (heatMapEnabled && !heatAreaList.isEmpty() && cardOrigin != null) {
                            // CARD_OFFSET_Y shifts the card, its icon and its text down together
                            // by the same amount.
                            RectF rectF = new RectF(cardOrigin.pointX, (cardOrigin.pointY - RoomEditViewUtils.SIZE_15) + RoomEditViewUtils.CARD_OFFSET_Y, RoomEditViewUtils.SIZE_28 + cardOrigin.pointX, (cardOrigin.pointY - RoomEditViewUtils.SIZE_5) + RoomEditViewUtils.CARD_OFFSET_Y);
                            canvas.drawRoundRect(rectF, RoomEditViewUtils.STROKE_TWO_DP, RoomEditViewUtils.STROKE_TWO_DP, cardPaint);
                            canvas.drawRoundRect(rectF, RoomEditViewUtils.STROKE_TWO_DP, RoomEditViewUtils.STROKE_TWO_DP, cardBorderPaint);
                            canvas.drawBitmap(getSignalIcon(value.getScore()), (Rect) null, RoomEditViewUtils.getPointBounds(new Point2(cardOrigin.getPointX() + RoomEditViewUtils.RADIUS_5, (cardOrigin.getPointY() - RoomEditViewUtils.PADDING_10) + RoomEditViewUtils.CARD_OFFSET_Y)), (Paint) null);
                            textPaint.setTextSize(RoomEditViewUtils.SIGNAL_TEXT_SIZE);
                            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.smart_diagnose_heat_map_text_color));
                            Point2 signalTextPoint = new Point2(cardOrigin.getPointX() + RoomEditViewUtils.SIGNAL_TEXT_OFFSET, (cardOrigin.getPointY() - RoomEditViewUtils.RADIUS_10) + RoomEditViewUtils.CARD_OFFSET_Y);
                            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                            float fontTop = fontMetrics.top;
                            float fontBottom = fontMetrics.bottom;
                            canvas.drawText(HouseFitUtils.getSignalQualityText(value.getScore(), getContext()), signalTextPoint.getPointX(), (float) ((int) ((signalTextPoint.getPointY() - (fontTop / 2.0f)) - (fontBottom / 2.0f))), textPaint);
                        }
                    }
                }
            }
        }
        // Walls are drawn only when the model has both walls and wall points.
        if (!(sanHouseModel == null || ListUtils.isEmpty(sanHouseModel.getRoomWallList()) || ListUtils.isEmpty(sanHouseModel.getWallPointList()))) {
            if (showMode.get()) {
                untouchedLinePaint.setStrokeWidth(RoomEditViewUtils.STROKE_ONE_DP);
                untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_show_mode_untouched_line_color));
            } else {
                untouchedLinePaint.setStrokeWidth(RoomEditViewUtils.LINE_WIDTH_THIN);
                if (!heatMapEnabled || heatAreaList.isEmpty()) {
                    untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_not_show_mode_no_heatmap_untouched_line_color));
                } else {
                    untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_not_show_mode_untouched_line_color));
                }
            }
            for (WallModel wallModel : sanHouseModel.getRoomWallList()) {
                if (wallModel != null) {
                    // Walls up to 150 thick use the untouched-line colour and thicker ones the
                    // no-heat-map colour, overriding the mode colour set just above.
                    if (wallModel.getThick() <= 150.0f) {
                        untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_untouched_line_color));
                    } else {
                        untouchedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.room_not_show_mode_no_heatmap_untouched_line_color));
                    }
                    RoomInfoPoint startPoint = wallModel.getStartPoint();
                    if (startPoint != null) {
                        RoomInfoPoint endPoint = wallModel.getEndPoint();
                        if (endPoint != null) {
                            canvas.drawLine(startPoint.getPositionX(), startPoint.getPositionY(), endPoint.getPositionX(), endPoint.getPositionY(), untouchedLinePaint);
                        }
                    }
                }
            }
        }
        // The face, line and label passes each take LOCK separately. Faces are filled before the
        // moved-wall lines, so the lines stay on top.
        synchronized (LOCK) {
            if (!(sanHouseModel == null || ListUtils.isEmpty(sanHouseModel.getRoomWallList()) || ListUtils.isEmpty(sanHouseModel.getWallPointList()))) {
                wallFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.room_show_mode_height_path_color));
                for (WallModel wallModel2 : sanHouseModel.getRoomWallList()) {
                    if (wallModel2 != null) {
                        drawWallFace(wallModel2, canvas);
                    }
                }
            }
        }
        synchronized (LOCK) {
            if (!(sanHouseModel == null || ListUtils.isEmpty(sanHouseModel.getRoomWallList()) || ListUtils.isEmpty(sanHouseModel.getWallPointList()))) {
                for (WallModel wallModel3 : sanHouseModel.getRoomWallList()) {
                    if (wallModel3 != null) {
                        drawWallLine(wallModel3, canvas);
                    }
                }
            }
        }
        synchronized (LOCK) {
            // Labels use the same centred font-box baseline as room names elsewhere in this class.
            if (!(sanHouseModel == null || ListUtils.isEmpty(sanHouseModel.getRoomLabelList()))) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(RoomEditViewUtils.ROOM_NAME_TEXT_SIZE);
                textPaint.setColor(ContextCompat.getColor(getContext(), R.color.jalnero_black_40alpha));
                Paint.FontMetrics fontMetrics2 = textPaint.getFontMetrics();
                float labelFontTop = fontMetrics2.top;
                float labelFontBottom = fontMetrics2.bottom;
                for (RoomLabelModel roomLabelModel : sanHouseModel.getRoomLabelList()) {
                    if (!(roomLabelModel == null || TextUtils.isEmpty(roomLabelModel.getName()) || roomLabelModel.getPosition() == null)) {
                        String name = roomLabelModel.getName();
                        // Labels whose name is the text "null", in any letter case, are not drawn.
                        if (!"null".equalsIgnoreCase(name)) {
                            RoomInfoPoint position = roomLabelModel.getPosition();
                            float pointY = (float) ((int) ((position.getPositionY() - (labelFontTop / 2.0f)) - (labelFontBottom / 2.0f)));
                            if (shouldMarkRoomLabel(roomLabelModel)) {
                                name = name + "*";
                            }
                            canvas.drawText(name, position.getPositionX(), pointY, textPaint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds unionPath and roomPathMap from scratch, filling each non-ignored room along the
     * way. It has to run before drawHeatMap within a render.
     */
    public final void buildRoomPaths(Canvas canvas) {
        synchronized (LOCK) {
            unionPath.reset();
            roomPathMap.clear();
            for (int size = roomInfoList.size() - 1; size >= 0; size--) {
                RoomInfo2 roomInfo2 = roomInfoList.get(size);
                if (roomInfo2 != null && !roomInfo2.ignored) {
                    drawRoomPath(canvas, roomInfo2);
                }
            }
        }
    }

    /**
     * Returns true only when the label has a room type, the star flag is on, and the type is none
     * of other space, toilets, hallway, coat room or balcony, compared ignoring case.
     */
    public final boolean shouldMarkRoomLabel(RoomLabelModel roomLabelModel) {
        if (TextUtils.isEmpty(roomLabelModel.getRoomType())) {
            return false;
        }
        if (!needShowRoomName || TextUtils.isEmpty(roomLabelModel.getRoomType())) {
            return false;
        }
        String roomType = roomLabelModel.getRoomType();
        return !roomType.equalsIgnoreCase(SanHouseRoomType.OTHER_SPACE.getRoomType()) && !roomType.equalsIgnoreCase(SanHouseRoomType.TOILETS.getRoomType()) && !roomType.equalsIgnoreCase(SanHouseRoomType.HALLWAY.getRoomType()) && !roomType.equalsIgnoreCase(SanHouseRoomType.COAT_ROOM.getRoomType()) && !roomType.equalsIgnoreCase(SanHouseRoomType.BALCONY.getRoomType());
    }
}
