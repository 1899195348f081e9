/*
 * Static helpers that prepare router and room data for the heat-map signal calculation. The create
 * methods build RouterInfo objects from RouterConfigManager's freshly loaded main or sub router
 * settings, fall back to fixed power values, and attach a location looked up by router name in the
 * shared ROUTER_LOCATIONS map, or the centre (0.5, 0.5) when there is none. startHeatMapCalculate
 * gathers either the stored house's room outlines or a copy of the selected search-room data, plus
 * the view's current router positions, into a HeatmapRoomState. It hands that state to
 * HeatMapManager once the view reports a non-zero size. findNearbyPosition, isPointClearOfRouters
 * and isRoomEligible are placement and filtering checks that read the same shared state.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseRoomType;
import com.huawei.smarthome.jalnero.heatmap.household.SearchRoomInfo;
import com.huawei.smarthome.jalnero.heatmap.household.SelectHouseInfo;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;
import com.huawei.smarthome.jalnero.heatmap.room.model.RoomInfoModel;
import com.huawei.smarthome.jalnero.heatmap.room.model.RoomType;
import com.huawei.smarthome.jalnero.heatmap.room.model.RouterPowerModel;
import com.huawei.smarthome.jalnero.heatmap.room.model.WifiBandInfoModel;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;
import com.huawei.smarthome.jalnero.heatmap.view.RouterRoomInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * 热力图计算辅助方法
 */
public final class HeatMapHelper {
    /**
     * 计算模式
     */
    public static int calcMode = 1;

    /**
     * 排除的对象
     */
    public static final HashSet EXCLUDED_ROOM_TYPES = new HashSet(10);

    /**
     * 路由器位置记录
     */
    public static final HashMap ROUTER_LOCATIONS = new HashMap(10);

    static {
        // 排除的房间类型
        EXCLUDED_ROOM_TYPES.add(SanHouseRoomType.HALLWAY.getRoomType().toUpperCase(Locale.ROOT));
        // Entries are upper-cased with Locale.ROOT so that isRoomEligible can match descriptions
        // in any letter case, whatever the device locale.
        EXCLUDED_ROOM_TYPES.add(SanHouseRoomType.COAT_ROOM.getRoomType().toUpperCase(Locale.ROOT));
        EXCLUDED_ROOM_TYPES.add(SanHouseRoomType.BALCONY.getRoomType().toUpperCase(Locale.ROOT));
        EXCLUDED_ROOM_TYPES.add(SanHouseRoomType.TOILETS.getRoomType().toUpperCase(Locale.ROOT));
        EXCLUDED_ROOM_TYPES.add(SanHouseRoomType.KITCHEN.getRoomType().toUpperCase(Locale.ROOT));
        EXCLUDED_ROOM_TYPES.add(SanHouseRoomType.OTHER_SPACE.getRoomType().toUpperCase(Locale.ROOT));
    }

    /**
     * 寻找附近的位置
     *
     * @param occupiedRouterIdx 初始位置
     * @param routerLocations   路由器列表
     * @return 返回可用坐标
     */
    public static Point2 findNearbyPosition(int occupiedRouterIdx, ArrayList routerLocations) {
        // Returns null when the list is null or empty, or when no entry from the start index
        // onward has a non-empty name with a recorded location; the scan does not wrap back to
        // indexes below the start.
        Point2 point = null;
        if (routerLocations != null && !routerLocations.isEmpty()) {
            RouterLocationModel routerLocationModel;
            int totalRoutersLocation = routerLocations.size();
            // The modulo keeps a non-negative index inside the list, e.g. index 5 with 3 routers
            // starts at 2; a negative index leaves a negative start, and get() then throws.
            int startRouterIdx = occupiedRouterIdx % totalRoutersLocation;
            for (int routerIdx = startRouterIdx; routerIdx < totalRoutersLocation; ++routerIdx) {
                // Entries are cast to RouterInfo, so any other element type throws
                // ClassCastException.
                RouterInfo targetInfo = (RouterInfo) routerLocations.get(routerIdx);
                if (targetInfo != null && !TextUtils.isEmpty(targetInfo.getName())
                    && (routerLocationModel = getRouterLocation(targetInfo.getName())) != null) {
                    // The first router found is offset by 0.08 on both axes, and a coordinate that
                    // reaches 1.0 is pulled back by 0.5 for x or 0.4 for y; e.g. a router at
                    // (0.95, 0.30) gives x 1.03, then 0.53, and y 0.38.
                    float x = routerLocationModel.posX + 0.08f;
                    float y = routerLocationModel.posY + 0.08f;
                    if (x >= 1.0f) {
                        x -= 0.5f;
                    }
                    if (y >= 1.0f) {
                        y -= 0.4f;
                    }
                    point = new Point2();
                    point.setPointX(x);
                    point.setPointY(y);
                    break;
                }
            }
        }
        return point;
    }

    /**
     * Exact-name lookup in the shared map; returns null when the name has no entry.
     */
    public static RouterLocationModel getRouterLocation(String name) {
        return (RouterLocationModel) ROUTER_LOCATIONS.get(name);
    }

    /**
     * 构建主路由对象
     *
     * @return RouterInfo
     */
    public static RouterInfo createMainRouterInfo() {
        // Configuration is reloaded on every call before mainRouterInfo is read, so the result
        // reflects the latest loaded settings.
        RouterConfigManager configManager = RouterConfigManager.getInstance();
        configManager.loadRouterInfo();
        RouterInfo routerInfo = new RouterInfo();
        RouterInfo mainRouterInfo = configManager.mainRouterInfo;
        if (mainRouterInfo != null) {
            // The configured power model is used when present; otherwise a new one with 2G power
            // 15 and 5G power 10 is set.
            if (mainRouterInfo.getRouterPowerModel() != null) {
                routerInfo.setRouterPowerModel(configManager.mainRouterInfo.getRouterPowerModel());
            } else {
                RouterPowerModel powerModel = new RouterPowerModel();
                powerModel.setWifi2gPower(15);
                powerModel.setWifi5gPower(10);
                routerInfo.setRouterPowerModel(powerModel);
            }
            routerInfo.setProId(configManager.mainRouterInfo.getProId());
            routerInfo.setIcon(configManager.mainRouterInfo.getIcon());
        } else {
            // With no configured main router, the same default powers and a fixed product id are
            // used, and no icon is set.
            RouterPowerModel powerModel = new RouterPowerModel();
            powerModel.setWifi2gPower(15);
            powerModel.setWifi5gPower(10);
            routerInfo.setRouterPowerModel(powerModel);
            routerInfo.setProId("K015");
        }
        // Name and id are fixed, so every object built here uses the ROUTER_LOCATIONS key
        // "mainRouter".
        routerInfo.setName("mainRouter");
        routerInfo.setId(0);
        String routerLocationKey = routerInfo.getName();
        RouterLocationModel routerLocationModel = getRouterLocation(routerLocationKey);
        // A missing location falls back to a new model at the centre (0.5, 0.5); the fallback is
        // not stored in ROUTER_LOCATIONS, so each call creates a fresh one.
        if (routerLocationModel == null) {
            routerLocationModel = new RouterLocationModel();
            routerLocationModel.posX = 0.5f;
            routerLocationModel.posY = 0.5f;
        }
        routerInfo.setRouterLocationModel(routerLocationModel);
        return routerInfo;
    }

    /**
     * 构建路由对象
     *
     * @param id int
     * @return RouterInfo
     */
    public static RouterInfo createRouterInfoById(int id) {
        // Same construction as createMainRouterInfo: power, product id and icon still come from
        // the main router's configuration, while the id and the location key come from the
        // argument.
        RouterConfigManager configManager = RouterConfigManager.getInstance();
        configManager.loadRouterInfo();
        RouterInfo routerInfo = new RouterInfo();
        RouterInfo mainRouterInfo = configManager.mainRouterInfo;
        if (mainRouterInfo != null) {
            if (mainRouterInfo.getRouterPowerModel() != null) {
                routerInfo.setRouterPowerModel(configManager.mainRouterInfo.getRouterPowerModel());
            } else {
                RouterPowerModel powerModel = new RouterPowerModel();
                powerModel.setWifi2gPower(15);
                powerModel.setWifi5gPower(10);
                routerInfo.setRouterPowerModel(powerModel);
            }
            routerInfo.setProId(configManager.mainRouterInfo.getProId());
            routerInfo.setIcon(configManager.mainRouterInfo.getIcon());
        } else {
            RouterPowerModel powerModel = new RouterPowerModel();
            powerModel.setWifi2gPower(15);
            powerModel.setWifi5gPower(10);
            routerInfo.setRouterPowerModel(powerModel);
            routerInfo.setProId("K015");
        }
        routerInfo.setId(id);
        // The decimal id string is both the name and the location key; e.g. id 3 looks up
        // ROUTER_LOCATIONS under "3".
        String routerLocationKey = id + "";
        routerInfo.setName(routerLocationKey);
        RouterLocationModel routerLocationModel = getRouterLocation(routerLocationKey);
        if (routerLocationModel == null) {
            routerLocationModel = new RouterLocationModel();
            routerLocationModel.posX = 0.5f;
            routerLocationModel.posY = 0.5f;
        }
        routerInfo.setRouterLocationModel(routerLocationModel);
        return routerInfo;
    }

    /**
     * 启动热力图计算
     *
     * @param wifiRouterInfoView {@link RouterRoomInfoView}
     * @param maxSignal          int
     * @param weakCallback       {@link HeatMapManager.CallbackListener}
     */
    public static void startHeatMapCalculate(final RouterRoomInfoView wifiRouterInfoView, final int maxSignal,
        final HeatMapManager.ResultCallback2 weakCallback) {
        // Without a view nothing is built, and the callback is not called.
        if (wifiRouterInfoView == null) {
            return;
        }

        HeatmapRoomState heatmapRoomState = new HeatmapRoomState();
        RouterRoomInfoView.ViewSize viewSize = new RouterRoomInfoView.ViewSize();
        // Field mode turns the stored house plan into room outlines; the else branch (search mode)
        // copies the selected search-room data instead.
        if (!wifiRouterInfoView.showSearchRoomMode) {
            // 实地模式
            heatmapRoomState.setCalcSearchRoom(false);
            LocalHouseInfoModel houseInfoModel = HouseholdDataManager.getInstance().getHouseInfo();
            // Without a stored house plan the method returns without starting a calculation or
            // calling the callback.
            if (houseInfoModel == null) {
                return;
            }
            Context appContext = JalneRoSdk.getInstance().mAppContext;
            ArrayList<RoomInfo2> roomInfo2List = new ArrayList<>(10);
            // If the room list is empty or there is no application context, roomInfo2List stays
            // empty, but the calculation still goes ahead with no rooms.
            if (houseInfoModel.getRoomInfoModelList() != null
                && !houseInfoModel.getRoomInfoModelList().isEmpty() && appContext != null) {
                List<RoomInfoModel> roomInfoModels = houseInfoModel.getRoomInfoModelList();
                HashMap<Integer, String> roomNameMap = RoomType.getRoomNameMap(appContext);
                for (RoomInfoModel roomInfoModel : roomInfoModels) {
                    if (roomInfoModel == null) {
                        continue;
                    }
                    // Rooms without outline points are skipped, so they are absent from the state.
                    if (roomInfoModel.getPointList() == null || roomInfoModel.getPointList().isEmpty()) {
                        continue;
                    }
                    RoomInfo2 roomInfo2 = new RoomInfo2();
                    roomInfo2.setId(roomInfoModel.getId());
                    // The display name comes from the room-type map for the app context; types
                    // missing from the map get the "other" string resource.
                    roomInfo2.setName(roomNameMap.get(roomInfoModel.getRoomType()) != null ? roomNameMap.get(roomInfoModel.getRoomType()) : appContext.getString(R.string.jalnero_room_type_other));
                    roomInfo2.setType(roomInfoModel.getRoomType());
                    ArrayList<RoomLine> roomLines = new ArrayList<>(10);
                    if (roomInfoModel.getPointList() != null && !roomInfoModel.getPointList().isEmpty()) {
                        List<RoomInfoModel.Point> pointList = roomInfoModel.getPointList();
                        // The first point is kept separately so the closing edge can return to it;
                        // if the first entry is null, firstPoint keeps the values of a fresh
                        // Point2.
                        Point2 firstPoint = new Point2();
                        RoomInfoModel.Point firstPointModel = pointList.get(0);
                        if (firstPointModel != null) {
                            firstPoint.setPointX(firstPointModel.getPointX());
                            firstPoint.setPointY(firstPointModel.getPointY());
                        }
                        RoomInfoModel.Point prevPointModel = null;
                        int roomPointsSize = pointList.size();
                        Point2 pointPre = null;
                        // One edge is built for each consecutive pair of non-null points, with the
                        // end point's index as its id; e.g. points 0..3 give edges 1, 2 and 3.
                        // Null points are skipped, and the edge bridges across them.
                        for (int i = 0; i < roomPointsSize; i++) {
                            RoomInfoModel.Point pointModel = pointList.get(i);
                            if (pointModel == null) {
                                continue;
                            }
                            Point2 pointNext = new Point2();
                            pointNext.setPointX(pointModel.getPointX());
                            pointNext.setPointY(pointModel.getPointY());
                            if (pointPre != null) {
                                RoomLine roomLine = new RoomLine();
                                float originStartX = pointPre.getPointX();
                                float originStartY = pointPre.getPointY();
                                float originEndX = pointNext.getPointX();
                                float originEndY = pointNext.getPointY();
                                roomLine.setId(i);
                                roomLine.setOriginStartX(originStartX);
                                roomLine.setOriginEndX(originEndX);
                                roomLine.setOriginStartY(originStartY);
                                roomLine.setOriginEndY(originEndY);
                                // The origin start and end Point2 objects are filled in as well as
                                // the scalar fields, so both forms hold the same coordinates.
                                Point2 startPoint = roomLine.getOriginStart();
                                startPoint.setPointX(originStartX);
                                startPoint.setPointY(originStartY);
                                Point2 endPoint = roomLine.getOriginEnd();
                                endPoint.setPointX(originEndX);
                                endPoint.setPointY(originEndY);
                                // An edge takes the line type of its starting point, so each
                                // point's lineType describes the edge that leaves it.
                                if (prevPointModel != null) {
                                    roomLine.setType(prevPointModel.getLineType());
                                }
                                roomLines.add(roomLine);
                            }
                            prevPointModel = pointModel;
                            pointPre = pointNext;
                        }
                        Point2 lastPoint = new Point2();
                        // The closing edge runs from the last point back to the first, with the
                        // point count as its id; with four points it gets id 4 after edges 1 to 3.
                        // A single point yields only this edge, from the point to itself.
                        RoomInfoModel.Point lastPointModel = pointList.get(pointList.size() - 1);
                        if (lastPointModel != null) {
                            lastPoint.setPointX(lastPointModel.getPointX());
                            lastPoint.setPointY(lastPointModel.getPointY());
                        }
                        // 连接最后一个点与第一个点，闭合房间轮廓
                        RoomLine roomLine = new RoomLine();
                        int size = pointList.size();
                        float originStartX = lastPoint.getPointX();
                        float originStartY = lastPoint.getPointY();
                        float originEndX = firstPoint.getPointX();
                        float originEndY = firstPoint.getPointY();
                        roomLine.setId(size);
                        roomLine.setOriginStartX(originStartX);
                        roomLine.setOriginEndX(originEndX);
                        roomLine.setOriginStartY(originStartY);
                        roomLine.setOriginEndY(originEndY);
                        Point2 startPoint = roomLine.getOriginStart();
                        startPoint.setPointX(originStartX);
                        startPoint.setPointY(originStartY);
                        Point2 endPoint = roomLine.getOriginEnd();
                        endPoint.setPointX(originEndX);
                        endPoint.setPointY(originEndY);
                        if (lastPointModel != null) {
                            roomLine.setType(lastPointModel.getLineType());
                        }
                        roomLines.add(roomLine);
                    } else {
                        roomLines = null;
                    }
                    if (roomLines != null) {
                        // The room's edge list is cleared and refilled without null entries, and
                        // the room is added only when an edge list was built.
                        roomInfo2.getRoomLineList().clear();
                        if (!roomLines.isEmpty()) {
                            for (RoomLine roomLine : roomLines) {
                                if (roomLine == null) {
                                    continue;
                                }
                                roomInfo2.getRoomLineList().add(roomLine);
                            }
                        }
                        roomInfo2List.add(roomInfo2);
                    }
                }
            }
            heatmapRoomState.setRoomInfo2List(roomInfo2List);
            // maxSignal is carried in viewSize.width in field mode but in viewSize.height in
            // search mode.
            viewSize.width = maxSignal;
            heatmapRoomState.setViewSize(viewSize);

        } else {
            // 搜索房间模式
            heatmapRoomState.setCalcSearchRoom(true);
            HouseholdDataManager householdDataManager = HouseholdDataManager.getInstance();
            SearchRoomInfo searchData = null;
            SelectHouseInfo selectHouseInfo = householdDataManager.selectHouseInfo;
            // Search data is used only when a selected house exists and is marked as a search;
            // otherwise the callback receives code 1 with null data, and no calculation starts.
            if (selectHouseInfo != null && selectHouseInfo.isSearch()) {
                searchData = selectHouseInfo.getSearchRoom();
            }
            if (searchData == null) {
                // 数据异常
                if (weakCallback != null) {
                    weakCallback.onResult(1, null);
                }
                return;
            }
            // The state holds a new SearchRoomInfo filled by copy() from the selected data, not
            // the selected object itself.
            SearchRoomInfo searchRoomInfo = new SearchRoomInfo();
            searchRoomInfo.copy(searchData);
            heatmapRoomState.setSearchRoomInfo(searchRoomInfo);
            viewSize.height = maxSignal;
            heatmapRoomState.setViewSize(viewSize);
        }
        heatmapRoomState.setShowHeatMap(true);
        ArrayList<RouterPositionInfoModel> routerPositionInfoModels = new ArrayList<>();
        // Each router position on the view becomes a RouterPositionInfoModel keyed by its MAC
        // address, with the measured x and y as its position.
        List<Measurement> measureRouter = wifiRouterInfoView.getCurrentRouterPositionList();
        if (!ListUtils.isEmpty(measureRouter)) {
            for (Measurement measurement : measureRouter) {
                if (measurement == null) {
                    continue;
                }
                RouterPositionInfoModel routerPositionInfoModel = new RouterPositionInfoModel();
                routerPositionInfoModel.setPosition(new Point2(measurement.x, measurement.y));
                RouterDeviceInfo routerInfo = measurement.info;
                routerPositionInfoModel.setId(routerInfo.mac);
                String model = routerInfo.productId;
                int ways = 0;
                // Power depends on the product id: "K1CW" selects 2G power 20 and 5G power 15; any
                // other id gets 15 and 10.
                if ("K1CW".equals(model)) {
                    ways = 1;
                } else if ("K1A9".equals(model)) {
                    ways = 0;
                }
                RouterPowerModel routerPowerModel = new RouterPowerModel();
                switch (ways) {
                    case 0:
                        routerPowerModel.setWifi2gPower(15);
                        routerPowerModel.setWifi5gPower(10);
                        break;
                    case 1:
                        routerPowerModel.setWifi2gPower(20);
                        routerPowerModel.setWifi5gPower(15);
                        break;
                    case 2:
                        routerPowerModel.setWifi2gPower(25);
                        routerPowerModel.setWifi5gPower(20);
                        break;
                    default:
                        routerPowerModel.setWifi2gPower(15);
                        routerPowerModel.setWifi5gPower(10);
                        break;
                }
                routerPositionInfoModel.setRouterPower(routerPowerModel);
                // Every router is given two band entries, band 0 and band 1, and no other band
                // fields are set here.
                ArrayList<WifiBandInfoModel> wifiBandInfoModels = new ArrayList<>();
                WifiBandInfoModel mainInfo = new WifiBandInfoModel();
                mainInfo.setBand(0);
                wifiBandInfoModels.add(mainInfo);
                WifiBandInfoModel guest = new WifiBandInfoModel();
                guest.setBand(1);
                wifiBandInfoModels.add(guest);
                routerPositionInfoModel.setBandInfoList(wifiBandInfoModels);
                routerPositionInfoModels.add(routerPositionInfoModel);
            }
        }
        heatmapRoomState.setRouterInfoList(routerPositionInfoModels);
        // The value of getViewWidth becomes the state's max width and getHouseHeight its max
        // height.
        int viewHeight = wifiRouterInfoView.getViewWidth();
        int viewWidth = wifiRouterInfoView.getHouseHeight();
        // If either size is still 0, the work is posted to the view's message queue. There the
        // size is refreshed from the view's actual height and width before being read again, so
        // this method returns before the calculation starts.
        if (viewHeight == 0 || viewWidth == 0) {
            wifiRouterInfoView.post(new Runnable() {
                @Override
                public final void run() {
                    wifiRouterInfoView.updateSize(wifiRouterInfoView.getHeight(), wifiRouterInfoView.getWidth());
                    int height = wifiRouterInfoView.getViewWidth();
                    int width = wifiRouterInfoView.getHouseHeight();
                    heatmapRoomState.setMaxWidth(height);
                    heatmapRoomState.setMaxHeight(width);
                    RoomEditForwarder forwarder = new RoomEditForwarder(wifiRouterInfoView, weakCallback);
                    HeatMapManager heatMapManager = HeatMapManager.getInstance();
                    heatMapManager.startHeatMapCalculate(forwarder, heatmapRoomState);
                }
            });
        } else {
            heatmapRoomState.setMaxWidth(viewHeight);
            heatmapRoomState.setMaxHeight(viewWidth);
            // The forwarder pairs the view with the caller's callback so that HeatMapManager can
            // deliver results.
            RoomEditForwarder forwarder = new RoomEditForwarder(wifiRouterInfoView, weakCallback);
            HeatMapManager heatMapManager = HeatMapManager.getInstance();
            heatMapManager.startHeatMapCalculate(forwarder, heatmapRoomState);
        }
    }

    /**
     * 周边是否没有路由点
     *
     * @param src          {@link Point2}
     * @param connectState {@link RouterRoomInfoView}
     * @return true 周边没有路由点
     */
    public static boolean isPointClearOfRouters(Point2 src, RouterRoomInfoView connectState) {
        // Null input or a zero-sized view returns false, meaning the point is treated as not
        // clear; no router positions at all returns true.
        if (src == null || connectState == null) {
            return false;
        }
        int viewHeight = connectState.getViewWidth();
        int viewWidth = connectState.getHouseHeight();
        if (viewHeight == 0 || viewWidth == 0) {
            return false;
        }
        List<Measurement> measureRoomList = connectState.getCurrentRouterPositionList();
        if (ListUtils.isEmpty(measureRoomList)) {
            return true;
        }
        for (Measurement room : measureRoomList) {
            if (room == null) {
                continue;
            }
            // Stored router positions are scaled by the view sizes before comparison, so src must
            // use the same scaled units; e.g. x 0.25 with getViewWidth 400 becomes 100.
            float x = room.x * viewHeight;
            float y = room.y * viewWidth;
            // Any router at a distance of HouseFitUtils.PADDING_LARGE or less makes the point not
            // clear, and the first such router ends the scan.
            float deltaX = src.getPointX() - x;
            float deltaY = src.getPointY() - y;
            // 计算两个点之间的距离
            float distance = (float) Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));
            // 检查距离是否在设定的最小距离之内
            if (distance <= HouseFitUtils.PADDING_LARGE) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否为可选择对象
     *
     * @param room       {@link ScoredItem}
     * @param isRoomName isRoomName
     * @param keywords   keywords
     *
     * @return 是否为可选择对象
     */
    public static boolean isRoomEligible(ScoredItem room, boolean isRoomName, ArrayList keywords) {
        // With isRoomName the item's name and description are judged as text; otherwise its count
        // field is compared with RoomType values.
        if (room == null) {
            return false;
        }
        if (isRoomName) {
            String roomName = room.name;
            // 搜索模式下相关处理
            if (!TextUtils.isEmpty(roomName) && keywords != null && !keywords.isEmpty()) {
                // The cast expects a list of strings. A keyword contained in the name makes the
                // room eligible at once, even when its description is an excluded type.
                for (String keyword : (ArrayList<String>) keywords) {
                    if (TextUtils.isEmpty(keyword)) {
                        continue;
                    }
                    if (roomName.contains(keyword)) {
                        return true;
                    }
                }
            }
            String desc = room.description;
            // An empty description, or the literal text "null" in any case, is rejected. Otherwise
            // the upper-cased description must not be in EXCLUDED_ROOM_TYPES; e.g. the kitchen
            // type written in lower case is still rejected.
            if (TextUtils.isEmpty(desc) || "null".equalsIgnoreCase(desc)) {
                return false;
            }
            return !EXCLUDED_ROOM_TYPES.contains(desc.toUpperCase(Locale.ROOT));
        } else {
            int roomType = room.count;
            // 实地模式下相关处理
            if (roomType == RoomType.WASH_ROOM.getType()) {
                return false;
            } else if (roomType == RoomType.BALCONY.getType()) {
                return false;
            } else if (roomType == RoomType.KITCHEN.getType()) {
                return false;
            } else if (roomType == RoomType.OTHER.getType()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 构建路由对象
     *
     * @return RouterInfo
     */
    public static RouterInfo createSecondaryRouterInfo() {
        // Built from the configured sub router, with default powers 20 and 15, product id "K1CW"
        // when nothing is configured, and a router name of "Sample Router" when the name is empty.
        // Name, id and location key match createMainRouterInfo, so both share the "mainRouter"
        // location entry.
        RouterConfigManager configManager = RouterConfigManager.getInstance();
        configManager.loadRouterInfo();
        RouterInfo routerInfo = new RouterInfo();
        RouterInfo subRouterInfo = configManager.subRouterInfo;
        if (subRouterInfo != null) {
            if (subRouterInfo.getRouterPowerModel() != null) {
                routerInfo.setRouterPowerModel(configManager.subRouterInfo.getRouterPowerModel());
            } else {
                RouterPowerModel powerModel = new RouterPowerModel();
                powerModel.setWifi2gPower(20);
                powerModel.setWifi5gPower(15);
                routerInfo.setRouterPowerModel(powerModel);
            }
            routerInfo.setProId(configManager.subRouterInfo.getProId());
            routerInfo.setIcon(configManager.subRouterInfo.getIcon());
            // 名称为空时设置默认名称
            routerInfo.setRouterName(configManager.subRouterInfo.getRouterName());
            if (TextUtils.isEmpty(routerInfo.getRouterName())) {
                routerInfo.setRouterName("Sample Router");
            }
        } else {
            RouterPowerModel powerModel = new RouterPowerModel();
            powerModel.setWifi2gPower(20);
            powerModel.setWifi5gPower(15);
            routerInfo.setRouterPowerModel(powerModel);
            routerInfo.setProId("K1CW");
            routerInfo.setRouterName("Sample Router");
        }
        routerInfo.setName("mainRouter");
        routerInfo.setId(0);
        String routerLocationKey = routerInfo.getName();
        RouterLocationModel routerLocationModel = getRouterLocation(routerLocationKey);
        if (routerLocationModel == null) {
            routerLocationModel = new RouterLocationModel();
            routerLocationModel.posX = 0.5f;
            routerLocationModel.posY = 0.5f;
        }
        routerInfo.setRouterLocationModel(routerLocationModel);
        return routerInfo;
    }
}
