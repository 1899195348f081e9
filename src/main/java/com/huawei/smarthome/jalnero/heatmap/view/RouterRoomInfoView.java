/*
 * Stacks two children in this FrameLayout: a RoomEditSurfaceView that draws rooms and the heat map
 * below a top band of topInternetHeight pixels, and a HeatmapRouterLayout above it covering the
 * whole surface for router icons. updateSize, run from onMeasure and onSizeChanged, derives the
 * surface size, and relayoutChildren pushes it into both children's layout params. setHouseInfo
 * turns room models into closed RoomLine outlines, loads them into the surface view and then gives
 * the router layout the surface's room list. RoomInfoHandler waits until the surface has a size
 * before queuing a heat map calculation on HeatMapManager's worker.
 */
package com.huawei.smarthome.jalnero.heatmap.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DensityUtils;
import cafebabe.HeatMapManager;
import cafebabe.HeatmapRoomState;
import cafebabe.Logger;
import cafebabe.Measurement;
import cafebabe.OnHeatMapLoadingListener;
import cafebabe.Point2;
import cafebabe.RoomInfo2;
import cafebabe.RoomInfoViewListener;
import cafebabe.RoomLine;
import cafebabe.GestureDispatcher;
import cafebabe.ViewDragTouchListener;
import cafebabe.WeakReferenceHandler;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.heatmap.household.SearchRoomInfo;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;
import com.huawei.smarthome.jalnero.heatmap.room.model.RoomInfoModel;
import com.huawei.smarthome.jalnero.heatmap.room.model.RoomType;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import jalnero.view.HeatmapRouterLayout;

public class RouterRoomInfoView extends FrameLayout {
    public static final int INVALID_VALUE = 0;

    // 户型高度默认值
    private static final int INVALID_HEIGHT = 0;

    // 刷新房间视图默认值
    private static final int DEFAULT_FRESH_VALUE = 1;

    // 房间刷新最大次数
    private static final int MAX_REFRESH_COUNT = 5;

    // 更新延迟
    private static final int MESSAGE_DELAY_MS = 500;

    // 更新延迟值基数
    private static final int MESSAGE_DELAY_FACTOR = 500;

    // 多边形计算比例系数
    private static final float POLYGON_PERCENT_FACTOR = 0.15f;

    /**
     * Message code handled by RoomInfoHandler, which also reposts it to itself while the room
     * surface has no size.
     */
    private static final int DRAWABLE_DOWNLOAD_STATUS = 1;
    /**
     * ROOM_AND_TITLE_SCALE, X_OFFSET and POLYGON_PERCENT_FACTOR shape the destination points of
     * the show-mode matrix in setIsShowMode.
     */
    private static final float ROOM_AND_TITLE_SCALE = 0.85f;
    private static final int X_OFFSET = 35;

    public final RoomInfoHandler roomInfoHandler;
    public final boolean showMode;
    public final Matrix matrix = new Matrix();
    public final Handler uiHandler = new Handler();
    /**
     * Redraws the room surface and reschedules itself with a delay of MESSAGE_DELAY_FACTOR times
     * the retry counter. With the counter starting at 1, the reposts come after 500, 1000, 1500,
     * 2000 and 2500 ms, and the chain stops once the counter passes MAX_REFRESH_COUNT, so one
     * start gives six runs.
     */
    public final Runnable coverageCardRunnable = new Runnable() {
        @Override
        public void run() {
            if (roomEditSurfaceView != null) {
                roomEditSurfaceView.requestRedraw();
            }
            if (coverageCardRetries <= MAX_REFRESH_COUNT) {
                uiHandler.postDelayed(coverageCardRunnable,
                    MESSAGE_DELAY_FACTOR * coverageCardRetries);
                ++coverageCardRetries;
            }
        }
    };
    /**
     * Uses the same growing-delay schedule as coverageCardRunnable with its own counter, but lays
     * out the router views again instead of redrawing the room surface.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            HeatmapRouterLayout floorView = floorPlanView;
            if (floorView != null) {
                floorView.layoutRouterViews();
                floorView.requestLayout();
            }
            if (refreshRetries <= MAX_REFRESH_COUNT) {
                uiHandler.postDelayed(refreshRunnable,
                    MESSAGE_DELAY_FACTOR * refreshRetries);
                ++refreshRetries;
            }
        }
    };
    /**
     * Set equal to surfaceWidth by every updateSize call.
     */
    public int viewWidth;
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * surfaceHeight minus topInternetHeight; this is the height given to the room surface.
     */
    public int houseHeight;
    /**
     * Minimum surface height in pixels; 0 means no minimum.
     */
    public int minViewHeight;
    public RoomEditSurfaceView roomEditSurfaceView;
    public HeatmapRouterLayout floorPlanView;
    public SearchRoomInfo selectedRoomInfo;
    public boolean showSearchRoomMode = false;
    public boolean isShowMode = false;

    // 矩阵映射的坐标数组
    public float[] polyPoints = new float[8];

    // 更新覆盖率发送消息次数
    public int coverageCardRetries = DEFAULT_FRESH_VALUE;

    // 更新户型发送消息次数
    public int refreshRetries = DEFAULT_FRESH_VALUE;
    /**
     * Height of the band above the room surface. It starts at the icon size, is 0 in show mode,
     * and is replaced by the router layout's own value in updateSize and after the first layout
     * pass.
     */
    public int topInternetHeight = RoomEditViewUtils.ICON_SIZE;
    /**
     * Passed to both children when they are created, and sent as arg1 with each heat map request.
     */
    public int mapType = 1;

    public RouterRoomInfoView(@NonNull Context context) {
        this(context, null);
    }

    public RouterRoomInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouterRoomInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.RouterRoomInfoView, defStyleAttr, 0);
        // The ShowMode attribute decides both the top band height and whether the surface starts
        // in edit mode.
        showMode = typedArray.getBoolean(R.styleable.RouterRoomInfoView_ShowMode, false);
        if (showMode) {
            topInternetHeight = 0;
        }
        typedArray.recycle();
        // Sizes are still zero here; the real layout happens in the one-shot global layout
        // listener set up by addRoomEditViews.
        updateMatrix();
        // 添加房间编辑View
        addRoomEditViews();
        // Created after the children exist, because RoomInfoHandler reads roomEditSurfaceView when
        // it handles a message.
        roomInfoHandler = new RoomInfoHandler(this);
    }

    /**
     * Height is raised to minViewHeight when one is set. Width is kept if it is not larger than
     * the height, or larger by at most MARGIN_10; otherwise it is cut to the height, so 1000 by
     * 600 becomes 600 by 600 when the difference of 400 exceeds MARGIN_10.
     */
    public final void updateSize(int height, int width) {
        int heightValue = minViewHeight == 0 ? height : Math.max(height, minViewHeight);
        surfaceHeight = heightValue;
        if (width <= heightValue || width - heightValue <= RoomEditViewUtils.MARGIN_10) {
            surfaceWidth = width;
        } else {
            surfaceWidth = heightValue;
        }
        viewWidth = surfaceWidth;
        if (floorPlanView != null) {
            topInternetHeight = floorPlanView.getTopInternetViewHeight();
        }
        houseHeight = surfaceHeight - topInternetHeight;
    }

    /**
     * Maps the surface corners (0,0), (0,h) and (w,h) onto themselves, so for a non-empty surface
     * the matrix is the identity. The fourth corner is stored in polyPoints, but setPolyToPoly
     * with a count of 3 ignores it.
     */
    public final void updateMatrix() {
        float[] polygonPoints = new float[8];
        polygonPoints[0] = INVALID_HEIGHT;
        polygonPoints[1] = INVALID_HEIGHT;
        polygonPoints[2] = INVALID_HEIGHT;
        polygonPoints[3] = surfaceHeight;
        polygonPoints[4] = surfaceWidth;
        polygonPoints[5] = surfaceHeight;
        polygonPoints[6] = surfaceWidth;
        polygonPoints[7] = INVALID_HEIGHT;
        polyPoints = polygonPoints.clone();
        matrix.setPolyToPoly(polyPoints, 0, polyPoints, 0, 3);
    }

    /**
     * Adds the room surface first and the router layout second, so FrameLayout draws the routers
     * on top. Both children get their real sizes only when the one-shot global layout listener
     * below calls relayoutChildren.
     */
    public final void addRoomEditViews() {
        // 房间编辑view
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
        params.width = surfaceWidth;
        params.height = houseHeight;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.leftMargin = 0;
        params.topMargin = topInternetHeight;
        params.bottomMargin = 0;
        params.rightMargin = 0;
        // surfaceWidth and houseHeight are still zero at construction; relayoutChildren replaces
        // these params later.
        roomEditSurfaceView = new RoomEditSurfaceView(getContext(), 0);
        roomEditSurfaceView.mapType = mapType;
        roomEditSurfaceView.showMode.set(showMode);
        // Edit mode is set to the inverse of show mode.
        roomEditSurfaceView.isEditMode.set(!showMode);
        roomEditSurfaceView.backgroundColorRes = R.color.jalnero_hw_advanced_card_background_color;
        roomEditSurfaceView.setLayoutParams(params);
        addView(roomEditSurfaceView);

        // 路由器view
        FrameLayout.LayoutParams smallLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        smallLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        smallLayoutParams.leftMargin = 0;
        smallLayoutParams.topMargin = 0;
        smallLayoutParams.bottomMargin = 0;
        smallLayoutParams.rightMargin = 0;
        Context context = getContext();
        floorPlanView = new HeatmapRouterLayout(context);
        floorPlanView.isShowMode = showMode;
        floorPlanView.mapType = mapType;
        if (showMode) {
            floorPlanView.topInternetViewHeight = 0;
        }
        // The dispatcher is built for floorPlanView and reports back to it as its listener.
        floorPlanView.moveListener = new GestureDispatcher(context, floorPlanView);
        floorPlanView.moveListener.listener = floorPlanView;
        floorPlanView.setLayoutParams(smallLayoutParams);
        // Forcing left-to-right keeps the router layout from being mirrored under right-to-left
        // locales.
        floorPlanView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        addView(floorPlanView);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first callback, so this setup runs once. It
                // reapplies show mode now that sizes exist, lays out the routers, reads the real
                // top band height and then resizes both children.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Logger.writeLog("RouterRoomInfoView", Log.DEBUG, "onGlobalLayout finish");
                setIsShowMode(isShowMode);
                HeatmapRouterLayout floorView = floorPlanView;
                if (floorView != null) {
                    floorView.layoutRouterViews();
                    floorView.requestLayout();
                    topInternetHeight = floorPlanView.getTopInternetViewHeight();
                }
                relayoutChildren();
                invalidate();
            }
        });
    }

    /**
     * Switches to search-room display. It keeps its own SearchRoomInfo filled by copy(), loads it
     * into the surface, and then hands the surface's search room info to the router layout.
     */
    public final void showSearchRoom(SearchRoomInfo searchRoomInfo, RoomInfoCallback callback) {
        showSearchRoomMode = true;
        selectedRoomInfo = new SearchRoomInfo();
        selectedRoomInfo.copy(searchRoomInfo);
        if (roomEditSurfaceView != null) {
            roomEditSurfaceView.loadSearchHouseInfo(selectedRoomInfo, callback);
        }
        setSearchRoomShowMode(showSearchRoomMode);
    }

    /**
     * Returns without calling back when the callback or the surface is missing, and calls onNoData
     * when the room list is absent or empty. Rooms that are null or have no points are skipped;
     * the others become RoomInfo2 outlines.
     */
    public final void setHouseInfo(LocalHouseInfoModel houseInfoModel, RoomInfoCallback callback) {
        if (callback == null || roomEditSurfaceView == null) {
            return;
        }
        showSearchRoomMode = false;
        List<RoomInfoModel> roomInfoViewModelList = houseInfoModel.getRoomInfoModelList();
        if (roomInfoViewModelList == null || roomInfoViewModelList.isEmpty()) {
            callback.onNoData();
            return;
        }

        List<RoomInfo2> roomInfoList = new ArrayList<>(10);
        // The room name comes from the type-to-name map, falling back to the type number as text.
        HashMap<Integer, String> roomNameMap = RoomType.getRoomNameMap(getContext());

        for (RoomInfoModel infoModel : roomInfoViewModelList) {
            if (infoModel == null || infoModel.getPointList() == null
                || infoModel.getPointList().isEmpty()) {
                continue;
            }
            RoomInfo2 roomInfo = new RoomInfo2();
            String roomName = roomNameMap.get(infoModel.getRoomType()) != null
                ? roomNameMap.get(infoModel.getRoomType()) : String.valueOf(infoModel.getRoomType());
            roomInfo.roomName = roomName;
            roomInfo.roomType = infoModel.getRoomType();
            roomInfo.roomId = infoModel.getId();
            List<RoomLine> roomLineList = new ArrayList<>(10);
            List<RoomInfoModel.Point> point = infoModel.getPointList();
            RoomInfoModel.Point firstLine = point.get(0);
            RoomInfoModel.Point lastPoint = null;
            // Each non-null point after the first non-null one adds an edge from the previous
            // point, so points A, B, C give edges A-B with id 1 and B-C with id 2. An edge's id is
            // the index of its end point, and its type comes from its start point.
            for (int j = 0; j < point.size(); j++) {
                RoomInfoModel.Point currentPoint = point.get(j);
                if (currentPoint == null) {
                    continue;
                }
                if (lastPoint != null) {
                    RoomLine temp = new RoomLine();
                    float startX = lastPoint.getPointX();
                    float startY = lastPoint.getPointY();
                    float endX = currentPoint.getPointX();
                    float endY = currentPoint.getPointY();
                    temp.id = j;
                    temp.startX = startX;
                    temp.endX = endX;
                    temp.startY = startY;
                    temp.endY = endY;
                    Point2 startPoint = temp.start;
                    startPoint.pointX = startX;
                    startPoint.pointY = startY;
                    Point2 endPoint = temp.end;
                    endPoint.pointX = endX;
                    endPoint.pointY = endY;
                    temp.type = lastPoint.getLineType();
                    roomLineList.add(temp);
                }
                lastPoint = currentPoint;
            }
            // Adds a closing edge from the last point back to the first, with id equal to the
            // point count, so A, B, C add C-A with id 3. This closes every outline, even one with
            // a single point.
            RoomInfoModel.Point finalLine = point.get(point.size() - 1);
            RoomLine temp = new RoomLine();
            int lineIndex = point.size();
            float startX = finalLine.getPointX();
            float startY = finalLine.getPointY();
            float endX = firstLine.getPointX();
            float endY = firstLine.getPointY();
            temp.id = lineIndex;
            temp.startX = startX;
            temp.endX = endX;
            temp.startY = startY;
            temp.endY = endY;
            Point2 startPoint = temp.start;
            startPoint.pointX = startX;
            startPoint.pointY = startY;
            Point2 endPoint = temp.end;
            endPoint.pointX = endX;
            endPoint.pointY = endY;
            temp.type = finalLine.getLineType();
            roomLineList.add(temp);
            // Replaces any lines already in the RoomInfo2 with the built ones, skipping nulls.
            roomInfo.lineList.clear();
            if (!roomLineList.isEmpty()) {
                for (RoomLine lineInfo : roomLineList) {
                    if (lineInfo == null) {
                        continue;
                    }
                    roomInfo.lineList.add(lineInfo);
                }
            }
            roomInfoList.add(roomInfo);
        }
        roomEditSurfaceView.loadHouseInfo(roomInfoList, callback);
        // showSearchRoomMode was set to false above, so the router layout receives the full room
        // list.
        setSearchRoomShowMode(showSearchRoomMode);
    }

    /**
     * Does nothing, not even store the flag, until both children exist. In show mode the matrix
     * maps (0,0), (0,h) and (w,h) to (-35, h/2), (w/2, 0.85h) and (w+35, h/2); for w = h = 400
     * that gives (-35,200), (200,340) and (435,200). The fourth destination point is ignored
     * because only three pairs are used.
     */
    public void setIsShowMode(boolean isShowMode) {
        if (floorPlanView == null || roomEditSurfaceView == null) {
            return;
        }
        this.isShowMode = isShowMode;
        if (isShowMode) {
            matrix.reset();
            polyPoints = new float[]{INVALID_HEIGHT, INVALID_HEIGHT,
                INVALID_HEIGHT, surfaceHeight, surfaceWidth, surfaceHeight, surfaceWidth, INVALID_HEIGHT};
            // X轴缩放及移动，Y轴缩放
            float[] dst = new float[]{-X_OFFSET, surfaceHeight / 2.0f,
                surfaceWidth / 2.0f, ROOM_AND_TITLE_SCALE * surfaceHeight,
                surfaceWidth + X_OFFSET, surfaceHeight / 2.0f,
                surfaceWidth / 2.0f, POLYGON_PERCENT_FACTOR * surfaceHeight};
            matrix.setPolyToPoly(polyPoints, 0, dst, 0, 3);
        }
        floorPlanView.setIsShowMode(isShowMode);
        roomEditSurfaceView.setShowMode(isShowMode);
        invalidate();
    }

    public final void setNeedShowHeatMap(boolean needShowHeatMap) {
        Logger.writeLog("RouterRoomInfoView", Log.DEBUG, "setNoNeedShowHeatMap");
        if (roomEditSurfaceView != null) {
            roomEditSurfaceView.setNeedShowHeatMap(needShowHeatMap);
        }
    }

    public final void showCoverageCard() {
        if (roomEditSurfaceView != null) {
            roomEditSurfaceView.setIsNeedShowCoverageCard(true);
        }
    }

    public final void showLineShadow() {
        if (roomEditSurfaceView != null) {
            roomEditSurfaceView.setIsNeedShowLineShadow(true);
        }
    }

    public final void setSmallRouterMovable() {
        if (floorPlanView != null) {
            floorPlanView.setSmallRouterCanMove(true);
        }
    }

    public final void hideAllFloorRouters() {
        if (floorPlanView != null) {
            floorPlanView.setNeedShowAllFloorRouter(false);
        }
    }

    public final void refreshViews() {
        if (floorPlanView != null) {
            floorPlanView.layoutRouterViews();
            floorPlanView.requestLayout();
        }
        if (roomEditSurfaceView != null) {
            roomEditSurfaceView.requestRedraw();
        }
    }

    public final void setDragListener(ViewDragTouchListener dragListener) {
        if (floorPlanView != null) {
            floorPlanView.setViewDragTouchListener(dragListener);
        }
    }

    /**
     * isSanMode and roomProvider are set even when the surface is missing, and the room data is
     * then left as it was. In search mode the router layout gets the search room info; otherwise
     * it gets the full room list.
     */
    public void setSearchRoomShowMode(boolean isShowSearchRoom) {
        if (floorPlanView != null) {
            RoomEditSurfaceView roomEditSurfaceView = this.roomEditSurfaceView;
            floorPlanView.isSanMode = isShowSearchRoom;
            floorPlanView.roomProvider = roomEditSurfaceView;
            if (roomEditSurfaceView != null) {
                if (isShowSearchRoom) {
                    floorPlanView.sanHouseModel = roomEditSurfaceView.getSearchRoomInfo();
                } else {
                    floorPlanView.roomList = roomEditSurfaceView.getAllRoomInfoList();
                }
            }
        }
    }

    /**
     * Only stores the flag; unlike setSearchRoomShowMode, it does not update the router layout.
     */
    public void setShowSearchRoomMode(boolean showSearchRoomMode) {
        this.showSearchRoomMode = showSearchRoomMode;
    }

    public final void setRoomNameLocation(RoomEditViewUtils.RoomNameLocationEnum roomNameLocation) {
        if (floorPlanView != null) {
            roomEditSurfaceView.setRoomNameLocation(roomNameLocation);
        }
    }

    /**
     * The router layout spans the whole surface, while the room surface is houseHeight tall and
     * pushed down by topInternetHeight. With surfaceHeight 600 and a band of 80, the room surface
     * covers y 80 to 600. Both children are centered horizontally at surfaceWidth.
     */
    public final void relayoutChildren() {
        FrameLayout.LayoutParams routeParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
        routeParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        routeParams.width = surfaceWidth;
        routeParams.height = surfaceHeight;
        routeParams.leftMargin = 0;
        routeParams.topMargin = 0;
        routeParams.bottomMargin = 0;
        routeParams.rightMargin = 0;
        if (floorPlanView != null) {
            floorPlanView.setLayoutParams(routeParams);
            floorPlanView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        FrameLayout.LayoutParams houseParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
        houseParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        houseParams.width = surfaceWidth;
        houseParams.height = houseHeight;
        houseParams.leftMargin = 0;
        houseParams.topMargin = topInternetHeight;
        houseParams.bottomMargin = 0;
        houseParams.rightMargin = 0;
        if (roomEditSurfaceView != null) {
            roomEditSurfaceView.setLayoutParams(houseParams);
        }
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the parent's measure modes but replaces the sizes with those from updateSize, so
        // the view always requests the computed surface size.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        updateSize(heightSize, widthSize);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(surfaceHeight, heightMode);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(surfaceWidth, widthMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.logVerbose("RouterRoomInfoView", "onSizeChanged");
        // Recomputes from the size actually assigned and reapplies the child params, which also
        // requests another layout.
        updateSize(h, w);
        relayoutChildren();
    }

    public List<Measurement> getCurrentRouterPositionList() {
        if (floorPlanView == null) {
            // Returns an empty list rather than null when there is no router layout.
            return Collections.emptyList();
        }
        return floorPlanView.getAllRouterPositionList();
    }

    public int getHouseHeight() {
        return houseHeight;
    }

    public int getViewHeight() {
        return surfaceHeight;
    }

    public Point2 getNextEmptyRouterPoint() {
        return floorPlanView != null ? floorPlanView.getNextEmptyRouterPoint() : null;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public Measurement getCurrentFloorRouterPositionModel() {
        return floorPlanView != null ? floorPlanView.getCurrentFloorRouterPosition() : null;
    }

    public RoomEditSurfaceView getRoomEditSurfaceView() {
        return roomEditSurfaceView;
    }

    public void setIsSimulationMode(boolean isSimulationMode) {
        if (roomEditSurfaceView != null) {
            roomEditSurfaceView.setIsSimulationMode(isSimulationMode);
        }
    }

    // 热力图加载监听
    public void setOnHeatMapLoadingListener(OnHeatMapLoadingListener loadingListener) {
        if (roomEditSurfaceView != null) {
            roomEditSurfaceView.setOnHeatMapLoadingListener(loadingListener);
        }
    }

    // 传入房间View的最小高度
    public void setMinViewHeight(int minViewHeight) {
        // The argument is in dp and is stored in pixels for updateSize.
        this.minViewHeight = DensityUtils.dipToPxFromAppContext(minViewHeight);
    }

    public static final class ViewSize {
        public int width;
        public int height;
    }

    // 房间编辑界面消息更新handler
    public static final class RoomInfoHandler extends WeakReferenceHandler<RouterRoomInfoView> {
        public RoomInfoHandler(RouterRoomInfoView cls) {
            super(cls);
        }

        /**
         * For a DRAWABLE_DOWNLOAD_STATUS message carrying a HeatmapRoomState, either queues a heat
         * map calculation sized to the room surface or reposts the same state after
         * MESSAGE_DELAY_MS. It reposts, with no retry limit, while the surface has zero width or
         * height. Other payloads are ignored.
         */
        @Override
        public final void handleMessage(RouterRoomInfoView cls, Message msg) {
            if (msg == null) {
                return;
            }
            Logger.logInfoArgs("RouterRoomInfoView", "RoomInfoViewHandler msg.what:", msg.what);
            switch (msg.what) {
                case DRAWABLE_DOWNLOAD_STATUS:
                    if (msg.obj instanceof HeatmapRoomState) {
                        HeatmapRoomState roomState = (HeatmapRoomState) msg.obj;
                        if (cls.roomEditSurfaceView.getWidth() != 0 && cls.roomEditSurfaceView.getHeight() != 0) {
                            // 以房间编辑view的宽高计算热力图
                            roomState.maxWidth = cls.roomEditSurfaceView.getWidth();
                            roomState.maxHeight = cls.roomEditSurfaceView.getHeight();
                            // The request goes to the manager's worker with what set to 1, arg1
                            // set to the map type and a CallbackRequest whose RoomInfoViewListener
                            // points back to this view. If the worker handler is null, the request
                            // is only logged and dropped.
                            HeatMapManager manager = HeatMapManager.SingletonHolder.INSTANCE;
                            int mapType = cls.mapType;
                            RoomInfoViewListener listener = new RoomInfoViewListener(cls);
                            Logger.writeLog("a", Log.DEBUG, "startHeatMapCalculate");
                            if (manager.workerHandler == null) {
                                Logger.writeLog("a", Log.DEBUG, "workHandler is null");
                            } else {
                                Message message = Message.obtain();
                                message.what = 1;
                                message.arg1 = mapType;
                                message.obj = new HeatMapManager.CallbackRequest(listener, roomState);
                                manager.workerHandler.sendMessage(message);
                            }
                        } else {
                            Message message = Message.obtain();
                            message.what = DRAWABLE_DOWNLOAD_STATUS;
                            message.obj = roomState;
                            cls.roomInfoHandler.sendMessageDelayed(message, MESSAGE_DELAY_MS);
                        }
                    }
                    break;
                default:
                    Logger.logVerbose("RouterRoomInfoView", "msg.what not matched value");
                    break;
            }
        }
    }

    /**
     * Passed to setHouseInfo and showSearchRoom; setHouseInfo calls onNoData when the house has no
     * rooms.
     */
    public interface RoomInfoCallback {
        /**
         * 户型数据获取为空
         */
        void onNoData();
    }
}
