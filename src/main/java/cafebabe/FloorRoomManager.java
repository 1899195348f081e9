/*
 * Keeps, for one home, the floor list read from FloorManager, a parallel list of per-floor checked
 * flags and the full room list, and lets callers assign, move, add and clear rooms on floors. init
 * stores the home and rooms and resets the flags to false. assignRoomsToFloors then fills each
 * floor's room list by matching a room's floor value to the floor key, and marks floors that
 * receive rooms as checked. floorList and floorCheckedStates are index-aligned. Changes stay local
 * unless the caller asks to sync, in which case FloorManager is called with the supplied callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 楼层房间管理类
 */
public final class FloorRoomManager {
    public static final String TAG = "nj4";

    /**
     * Taken once from FloorManager's singleton; the null checks below cover a null getInstance
     * result.
     */
    public final FloorManager dataManager = FloorManager.getInstance();

    /**
     * 楼层列表
     */
    public List<FloorEntity> floorList;

    /**
     * 楼层选中状态
     */
    public List<Boolean> floorCheckedStates;

    /**
     * 当前homeId
     */
    public String homeId;

    /**
     * The same list object passed to init, not a copy, so clearFloorInfo's clear() also empties
     * the caller's list, and resetFloorRoomInfo reuses it.
     */
    public List<RoomManageEntity> allRooms;

    private FloorRoomManager() {
        // 私有构造函数
    }

    private static class InstanceHolder {
        static final FloorRoomManager INSTANCE = new FloorRoomManager();
    }

    /**
     * 获取管理实例
     *
     * @return 实例
     */
    public static FloorRoomManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Nulls one floor's room list; used as the per-floor step of clearFloorInfo.
     */
    public static void clearRoomList(FloorEntity entity) {
        entity.setRoomList(null);
    }

    /**
     * 获取全部楼层对象
     */
    public List<FloorEntity> getFloorList() {
        // Reads FloorManager directly rather than the cached floorList, so it works before init
        // has run.
        if (this.dataManager == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        return this.dataManager.getFloorList();
    }

    /**
     * 初始化信息
     *
     * @param currentHomeId 当前家庭id
     * @param response 房间管理列表
     */
    public void init(String currentHomeId, List<RoomManageEntity> response) {
        // An empty home id or room list leaves all earlier state untouched.
        if (TextUtils.isEmpty(currentHomeId) || CollectionUtil2.isEmpty(response)) {
            LogUtil4.errorWithFile(true, TAG, "homeId is empty");
            return;
        }

        // homeId and allRooms are stored before the floor checks, so they are kept even when the
        // floor list turns out empty and the floor state is not rebuilt.
        this.allRooms = response;
        this.homeId = currentHomeId;

        if (this.dataManager == null) {
            LogUtil4.errorWithFile(true, TAG, "init manager is null");
            return;
        }

        if (CollectionUtil2.isEmpty(this.dataManager.getFloorList())) {
            LogUtil4.errorWithFile(true, TAG, "init floor list is empty");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "init floor room");
        this.floorList = this.dataManager.getFloorList();
        // Example: with floors keyed A, B and C and rooms on A, A and C, the flags start as
        // [false, false, false], and assignRoomsToFloors turns them into [true, false, true]; A
        // then holds two rooms and B an empty list.
        this.floorCheckedStates = new ArrayList<>(this.floorList.size());
        for (int i = 0; i < this.floorList.size(); i++) {
            this.floorCheckedStates.add(false);
        }

        assignRoomsToFloors(response);
    }

    /**
     * 将房间分配到楼层中
     *
     * @param response 房间管理列表
     */
    public void assignRoomsToFloors(List<RoomManageEntity> response) {
        // Needs init to have set floorList and floorCheckedStates with the same size. Floors that
        // are null or have no key are skipped and keep their old room list and flag.
        for (int i = 0; i < this.floorList.size(); i++) {
            FloorEntity floorEntity = this.floorList.get(i);
            if (floorEntity == null || StringUtils5.isEmpty(floorEntity.getKey())) {
                continue;
            }

            // Each eligible floor gets a fresh list, so rooms from an earlier assignment do not
            // carry over.
            floorEntity.setRoomList(CommonUtils2.newEmptyArrayList());

            for (RoomManageEntity room : response) {
                if (room == null) {
                    continue;
                }
                // Rooms without a floor value never match and stay only in allRooms; a flag is
                // only ever set to true here, never cleared.
                if (!StringUtils5.isEmpty(room.getFloor()) &&
                        StringUtils5.equalsNullSafe(room.getFloor(), floorEntity.getKey())) {
                    floorEntity.getRoomList().add(room);
                    if (!this.floorCheckedStates.get(i)) {
                        this.floorCheckedStates.set(i, true);
                    }
                }
            }
        }
    }

    /**
     * 获取homeId
     * @return 当前家庭id
     */
    public String getHomeId() {
        return this.homeId;
    }

    /**
     * 是否存在任何楼层选中
     * @return 是否选中存在
     */
    public boolean hasAnyChecked() {
        if (CollectionUtil2.isEmpty(this.floorCheckedStates)) {
            return false;
        }
        // Null flags are filtered out first because isTrue unboxes its argument.
        return this.floorCheckedStates.stream()
            .filter(Objects::nonNull)
            .anyMatch(FloorRoomManager::isTrue);
    }

    /**
     * Unboxes the flag; a null argument throws, so every stream filters nulls before calling it.
     */
    public static boolean isTrue(Boolean checked) {
        return checked;
    }

    /**
     * 设置某楼层选中或取消选中
     * @param position 楼层下标
     * @param checked 选中状态
     */
    public void setFloorChecked(int position, boolean checked) {
        // Out-of-range positions and an unset flag list are ignored silently.
        if (CollectionUtil2.isEmpty(this.floorCheckedStates) || position < 0 || position >= this.floorCheckedStates.size()) {
            return;
        }
        this.floorCheckedStates.set(position, checked);
    }

    /**
     * 移动某个房间到某个楼层
     * @param roomEntity 房间对象
     * @param originFloorEntity 原楼层对象
     * @param targetFloorEntity 目标楼层对象
     * @param isNeedSyncServer 是否需要与云端同步
     * @param callback 回调处理
     */
    public void moveRoomToFloor(RoomManageEntity roomEntity, FloorEntity originFloorEntity,
                                FloorEntity targetFloorEntity, boolean isNeedSyncServer, ResultCallback14 callback) {
        // The local move happens first, whatever the sync flag; removal from the origin relies on
        // RoomManageEntity equality. Without sync the callback is not invoked, whereas
        // addRoomsToFloor and clearFloorAt report result 0 in that case.
        if (roomEntity == null || originFloorEntity == null || targetFloorEntity == null) {
            return;
        }

        if (!CollectionUtil2.isEmpty(originFloorEntity.getRoomList())) {
            originFloorEntity.getRoomList().remove(roomEntity);
        }

        // A null or empty target list is replaced by a new one, so the add below has a list to
        // append to.
        if (CollectionUtil2.isEmpty(targetFloorEntity.getRoomList())) {
            targetFloorEntity.setRoomList(CommonUtils2.newEmptyArrayList());
        }
        targetFloorEntity.getRoomList().add(roomEntity);
        if (isNeedSyncServer) {
            this.dataManager.updateRoomFloor(this.homeId, roomEntity.getRoomId(), targetFloorEntity.getKey(),
                callback);
        }
    }

    /**
     * 保存全部楼层中的房间
     * @param callback 回调执行
     */
    public void saveFloorList(ResultCallback14 callback) {
        // With no floors nothing is sent and the callback is not called.
        if (CollectionUtil2.isEmpty(this.floorList)) {
            return;
        }
        this.dataManager.updateFloorRooms(this.homeId, this.floorList, callback);
    }

    /**
     * 给某楼层中添加房间
     * @param floorKey 楼层key值
     * @param roomList 房间列表
     * @param isNeedSyncServer 是否需要与云端同步
     * @param callback 回调处理
     */
    public void addRoomsToFloor(String floorKey, List<RoomManageEntity> roomList, boolean isNeedSyncServer,
                                ResultCallback14 callback) {
        if (StringUtils5.isEmpty(floorKey)) {
            return;
        }

        FloorEntity floorEntity = findFloorByKey(floorKey);
        if (floorEntity == null) {
            return;
        }

        // Existing rooms are kept and roomList is appended after them; a floor with a null list
        // starts from a new list.
        List<RoomManageEntity> rooms = floorEntity.getRoomList();
        if (rooms == null) {
            rooms = new ArrayList<>(10);
        }

        rooms.addAll(roomList);
        floorEntity.setRoomList(rooms);

        // The sync sends the floor's whole room list, old rooms plus the added ones, not just
        // roomList; otherwise the callback gets code 0, an empty message and null data.
        if (isNeedSyncServer && !CollectionUtil2.isEmpty(rooms)) {
            this.dataManager.updateRoomsFloor(this.homeId, floorEntity.getKey(), rooms, callback);
        } else if (callback != null) {
            callback.onResult(0, "", null);
        }
    }

    /**
     * 将指定名称的楼层设为选中
     * @param floorName 楼层名称
     */
    public void checkFloorByName(String floorName) {
        if (StringUtils5.isEmpty(floorName)) {
            return;
        }

        // Needs init to have run; only the first floor with that name is marked, and only ever to
        // true.
        for (int i = 0; i < this.floorList.size(); i++) {
            FloorEntity floorEntity = this.floorList.get(i);
            if (floorEntity != null && StringUtils5.equalsNullSafe(floorName, floorEntity.getFloorName())) {
                this.floorCheckedStates.set(i, true);
                break;
            }
        }
    }

    /**
     * 清空所有的楼层房间信息
     */
    public void clearFloorInfo() {
        LogUtil4.infoWithFile(true, TAG, "clear floor room info");
        if (!CollectionUtil2.isEmpty(this.floorCheckedStates)) {
            // Flags are reset to false, but the list keeps its size, so it stays aligned with
            // floorList.
            Collections.fill(this.floorCheckedStates, false);
        }
        if (!CollectionUtil2.isEmpty(this.floorList)) {
            this.floorList.stream().filter(Objects::nonNull).forEach(FloorRoomManager::clearRoomList);
        }
        if (!CollectionUtil2.isEmpty(this.allRooms)) {
            this.allRooms.clear();
        }
        // An empty home id makes a later resetFloorRoomInfo stop early in init, so floors stay
        // without rooms until init is called with fresh data.
        this.homeId = "";
    }

    /**
     * Same effect as clearRoomList; used as the per-floor step of resetFloorRoomInfo.
     */
    public static void resetRoomList(FloorEntity floor) {
        floor.setRoomList(null);
    }

    /**
     * 清空单个楼层的房间信息
     *
     * @param floorPosition 下标
     * @param isNeedSyncServer 是否需要同步云端
     * @param callback 回调处理
     */
    public void clearFloorAt(int floorPosition, boolean isNeedSyncServer, ResultCallback14 callback) {
        // Requires floorCheckedStates to be set. The flag is cleared before the size and
        // null-floor checks, so it stays cleared even when those checks then return.
        if (floorPosition < 0 || floorPosition >= this.floorCheckedStates.size()) {
            LogUtil4.errorWithFile(true, TAG, "error floor position");
            return;
        }
        this.floorCheckedStates.set(floorPosition, false);
        if (this.floorCheckedStates.size() != this.floorList.size()) {
            LogUtil4.errorWithFile(true, TAG, "error floor size not match");
            return;
        }
        FloorEntity floorEntity = this.floorList.get(floorPosition);
        if (floorEntity == null) {
            LogUtil4.errorWithFile(true, TAG, "error floor is null");
            return;
        }
        // The old list is kept for the server call after the floor gets an empty one; with sync
        // off or no rooms, the callback gets code 0 instead.
        List<RoomManageEntity> roomList = floorEntity.getRoomList();
        floorEntity.setRoomList(CommonUtils2.newEmptyArrayList());
        if (isNeedSyncServer && !CollectionUtil2.isEmpty(roomList)) {
            this.dataManager.deleteRooms(this.homeId, roomList, callback);
        } else if (callback != null) {
            callback.onResult(0, "", null);
        }
    }

    /**
     * 获取已经选中的楼层列表
     * @return 楼层列表
     */
    public List<String> getCheckedFloors() {
        // Example: floor names 1F, 2F and 3F with flags [true, false, true] give ["1F", "3F"];
        // mismatched sizes or an empty list give an empty result. Floors with empty names are left
        // out even when checked.
        if (CollectionUtil2.isEmpty(this.floorList) || CollectionUtil2.isEmpty(this.floorCheckedStates) ||
            CollectionUtil2.sizeOf(this.floorList) != CollectionUtil2.sizeOf(this.floorCheckedStates)) {
            return CommonUtils2.newEmptyArrayList();
        }

        List<String> result = new ArrayList<>(10);

        for (int i = 0; i < this.floorCheckedStates.size(); i++) {
            Boolean checkState = this.floorCheckedStates.get(i);
            if (checkState != null && checkState && this.floorList.get(i) != null &&
                    !StringUtils5.isEmpty(this.floorList.get(i).getFloorName())) {
                result.add(this.floorList.get(i).getFloorName());
            }
        }
        return result;
    }

    /**
     * 判断楼层是否已经选中
     * @param position 数据列表下标
     * @return 是否选中
     */
    public boolean isFloorChecked(int position) {
        // Out-of-range positions and an unset flag list read as unchecked.
        if (CollectionUtil2.isEmpty(this.floorCheckedStates) || position < 0 ||
            position >= this.floorCheckedStates.size()) {
            return false;
        }
        return this.floorCheckedStates.get(position);
    }

    /**
     * 判断指定名称的楼层是否已经选中
     *
     * @param floorName 楼层名称
     * @return 是否选中
     */
    public boolean isFloorCheckedByName(String floorName) {
        if (StringUtils5.isEmpty(floorName)) {
            return false;
        }
        // Two null lists both report size 0, so an empty floor list is rejected first. The loop
        // runs over floorList, so the method stays safe only while the two sizes match.
        if (CollectionUtil2.isEmpty(this.floorList) ||
            CollectionUtil2.sizeOf(this.floorCheckedStates) != CollectionUtil2.sizeOf(this.floorList)) {
            return false;
        }
        // The first floor with that name decides the answer, even if a later floor has the same
        // name.
        for (int i = 0; i < this.floorList.size(); i++) {
            FloorEntity floorEntity = this.floorList.get(i);
            if (floorEntity != null && StringUtils5.equalsNullSafe(floorName, floorEntity.getFloorName())) {
                return this.floorCheckedStates.get(i);
            }
        }
        return false;
    }

    /**
     * 是否当前楼层只存在单个楼层被选中
     * @return true 如果只单个楼层选中，否则false
     */
    public boolean isSingleFloorChecked() {
        if (CollectionUtil2.isEmpty(this.floorCheckedStates)) {
            return false;
        }
        // Example: flags [true, false, null] hold one true, so the result is true; [true, true]
        // and all-false lists both give false.
        long count = this.floorCheckedStates.stream()
            .filter(Objects::nonNull)
            .filter(FloorRoomManager::isTrue)
            .count();

        return count == 1;
    }

    /**
     * 重置楼层房间信息
     */
    public void resetFloorRoomInfo() {
        LogUtil4.infoWithFile(true, TAG, "reset floor room info");
        // Flags and room lists are cleared first, so floors that init then skips, such as ones
        // without a key, stay cleared.
        if (!CollectionUtil2.isEmpty(this.floorCheckedStates)) {
            Collections.fill(this.floorCheckedStates, false);
        }
        if (!CollectionUtil2.isEmpty(this.floorList)) {
            this.floorList.stream().filter(Objects::nonNull).forEach(FloorRoomManager::resetRoomList);
        }
        // Rebuilds from the stored homeId and allRooms; after clearFloorInfo those are empty, so
        // init returns early and floors keep null room lists.
        init(this.homeId, this.allRooms);
    }

    /**
     * 通过楼层名获取楼层对象
     * @param floorName 楼层名称
     * @return 当前楼层对象
     */
    public FloorEntity findFloorByName(String floorName) {
        // Returns the first floor whose name matches, or null.
        if (StringUtils5.isEmpty(floorName) || CollectionUtil2.isEmpty(this.floorList)) {
            return null;
        }
        for (FloorEntity floor : this.floorList) {
            if (floor != null && StringUtils5.equalsNullSafe(floorName, floor.getFloorName())) {
                return floor;
            }
        }
        return null;
    }

    /**
     * Returns the first floor whose room list holds a room with this id, or null when none does or
     * the id is empty.
     */
    public FloorEntity findFloorByRoom(String roomId) {
        if (StringUtils5.isEmpty(roomId)) {
            return null;
        }
        if (CommonUtils2.isListEmpty(this.floorList)) {
            LogUtil4.warnWithFile(true, TAG, "getFloorByRoom: mFloorList is empty");
            return null;
        }
        return this.floorList.stream()
                .filter(Objects::nonNull)
                .filter(item -> !CollectionUtil2.isEmpty(item.getRoomList()))
                .filter(item -> item.getRoomList().stream().anyMatch(room -> isSameRoom(roomId, room)))
                .findFirst()
                .orElse(null);
    }

    public static boolean isSameRoom(String roomId, RoomManageEntity room) {
        return StringUtils5.equalsNullSafe(room.getRoomId(), roomId);
    }

    /**
     * Returns an empty string, never null, when the key is empty or unknown, or when the floor has
     * no name.
     */
    public String getFloorNameByKey(String floorKey) {
        if (StringUtils5.isEmpty(floorKey)) {
            return "";
        }

        FloorEntity floorEntity = findFloorByKey(floorKey);
        if (floorEntity == null || StringUtils5.isEmpty(floorEntity.getFloorName())) {
            return "";
        }
        return floorEntity.getFloorName();
    }

    /**
     * 是否存在分配过房间的楼层
     *
     * @return true or false
     */
    public boolean hasRoomsInFloors() {
        // True as soon as one non-null floor has a non-empty room list.
        if (CollectionUtil2.isEmpty(this.floorList)) {
            return false;
        }

        for (FloorEntity floorEntity : this.floorList) {
            if (floorEntity != null && !CollectionUtil2.isEmpty(floorEntity.getRoomList())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取楼层信息
     *
     * @param floorKey 楼层key值
     * @return 楼层对象
     */
    public FloorEntity findFloorByKey(String floorKey) {
        // Returns the first floor with that key; addRoomsToFloor and getFloorNameByKey rely on
        // this lookup.
        if (StringUtils5.isEmpty(floorKey) || CollectionUtil2.isEmpty(this.floorList)) {
            return null;
        }

        for (FloorEntity floorEntity : this.floorList) {
            if (floorEntity != null && StringUtils5.equalsNullSafe(floorKey, floorEntity.getKey())) {
                return floorEntity;
            }
        }

        return null;
    }

    /**
     * 获取未设置楼层的房间信息
     * @return 房间列表信息
     */
    public List<RoomManageEntity> getNoConfigFloorRooms() {
        // Example: allRooms r1, r2 and r3, with only r1 on a floor, give [r2, r3]. Rooms with an
        // empty id are never returned, even when they are on no floor.
        if (CollectionUtil2.isEmpty(this.allRooms)) {
            return CommonUtils2.newEmptyArrayList();
        }

        List<RoomManageEntity> noConfigFloorRooms = new ArrayList<>(10);

        Set<String> floorInRoomIds = collectFloorRoomIds();

        for (RoomManageEntity roomManageEntity : this.allRooms) {
            if (roomManageEntity != null && !TextUtils.isEmpty(roomManageEntity.getRoomId()) &&
                !floorInRoomIds.contains(roomManageEntity.getRoomId())) {
                noConfigFloorRooms.add(roomManageEntity);
            }
        }
        return noConfigFloorRooms;
    }

    /**
     * 获取未配置楼层的房间数量
     * @return 房间数量
     */
    public int getNoConfigRoomCount() {
        // Builds the full list only to take its size.
        return CollectionUtil2.sizeOf(getNoConfigFloorRooms());
    }

    /**
     * Collects room ids from every floor's list into one set, so an id on two floors counts once;
     * null ids are skipped.
     */
    public Set<String> collectFloorRoomIds() {
        Set<String> result = new HashSet<>(10);
        if (CollectionUtil2.isEmpty(this.floorList)) {
            return result;
        }

        for (FloorEntity floor : this.floorList) {
            if (floor == null) {
                continue;
            }
            if (!CollectionUtil2.isEmpty(floor.getRoomList())) {
                List<String> roomIds = floor.getRoomList().stream()
                    .map(RoomManageEntity::getRoomId)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
                result.addAll(roomIds);
            }
        }

        return result;
    }
}
