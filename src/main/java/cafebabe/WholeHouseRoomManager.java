/*
 * Merges a user's room list with rooms read from the database into one list with no repeated
 * names, and keeps the ids of database-only rooms by name. One shared instance is created through
 * the holder class on the first getInstance call. mergeRooms rebuilds both the rooms list and
 * roomIdsByName on each call, and getDeleteRoomIdByRoomName later reads that map to give back the
 * id a merge blanked on a database room. convertRoomInfoTables turns database rows into RoomInfo
 * objects, the kind of list mergeRooms takes as its second argument.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.healthservice.RoomInfo;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class WholeHouseRoomManager {
    /**
     * The merged list returned by mergeRooms; callers get this live list, which the next merge
     * clears and refills.
     */
    public List<RoomInfo> rooms = new CopyOnWriteArrayList<>();
    /**
     * Maps a room name to the ids of database rooms added under it; a name is accepted once per
     * merge, so each list holds one id.
     */
    public Map<String, List<String>> roomIdsByName = new ConcurrentHashMap<>();

    public static class InstanceHolder {
        public static final WholeHouseRoomManager INSTANCE = new WholeHouseRoomManager();

        public static WholeHouseRoomManager get() {
            return INSTANCE;
        }
    }

    public static WholeHouseRoomManager getInstance() {
        return InstanceHolder.get();
    }

    public String getDeleteRoomIdByRoomName(String str) {
        Logger4.infoWithFile(true, "WholeHouseExecuteLogDataManager", "getDeleteRoomIdByRoomName");
        if (TextUtils.isEmpty(str)) {
            Logger4.warnWithFile(true, "WholeHouseExecuteLogDataManager", "getDeleteRoomIdByRoomName roomName is null");
            return "";
        }
        // An unknown, empty or never-merged name gives an empty string; otherwise the ids are
        // joined with ", ".
        List<String> list = this.roomIdsByName.get(str);
        if (CollectionUtil.isEmpty(list)) {
            Logger4.warnWithFile(true, "WholeHouseExecuteLogDataManager", "getDeleteRoomIdByRoomName roomIds is empty");
            return "";
        }
        return String.join(", ", list);
    }

    public List<RoomInfo> mergeRooms(List<RoomInfo> list, List<RoomInfo> list2) {
        List<RoomInfo> list3;
        Logger4.infoWithFile(true, "WholeHouseExecuteLogDataManager", "getRooms userRooms size:", Integer.valueOf(list == null ? -1 : list.size()), ", dbRooms size:", Integer.valueOf(list2 == null ? -1 : list2.size()));
        // Both the room list and the recorded ids are rebuilt, so ids from earlier merges do not
        // repeat or linger.
        this.rooms.clear();
        this.roomIdsByName.clear();
        if (list == null) {
            list3 = new ArrayList<>();
        } else {
            list3 = list;
        }
        // hashSet collects every valid user room id, even from user rooms dropped for a repeated
        // name; hashSet2 collects accepted names.
        Set<String> hashSet = new HashSet<>();
        Set<String> hashSet2 = new HashSet<>();
        for (RoomInfo roomInfo : list3) {
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoomId()) && !TextUtils.isEmpty(roomInfo.getRoomName())) {
                if (!hashSet2.contains(roomInfo.getRoomName())) {
                    this.rooms.add(roomInfo);
                }
                hashSet.add(roomInfo.getRoomId());
                hashSet2.add(roomInfo.getRoomName());
            }
        }
        if (list2 == null || list2.isEmpty()) {
            Logger4.warnWithFile(true, "WholeHouseExecuteLogDataManager", "getRooms dbRooms is empty");
            return this.rooms;
        }
        for (RoomInfo roomInfo2 : list2) {
            // Example: user rooms (1, Kitchen), (2, Kitchen) and database rooms (2, Bed), (3,
            // Kitchen), (4, Study) give Kitchen with id 1 and Study with an empty id, while id 4
            // is kept under Study in roomIdsByName.
            if (!(roomInfo2 == null || TextUtils.isEmpty(roomInfo2.getRoomId()) || TextUtils.isEmpty(roomInfo2.getRoomName()) || hashSet.contains(roomInfo2.getRoomId()) || hashSet2.contains(roomInfo2.getRoomName()))) {
                hashSet2.add(roomInfo2.getRoomName());
                String roomId = roomInfo2.getRoomId();
                List<String> list4 = this.roomIdsByName.get(roomInfo2.getRoomName());
                if (list4 == null) {
                    list4 = new CopyOnWriteArrayList<>();
                }
                list4.add(roomId);
                this.roomIdsByName.put(roomInfo2.getRoomName(), list4);
                // The id is blanked on the caller's own object after being saved, so only the map
                // still holds it.
                roomInfo2.setRoomId("");
                this.rooms.add(roomInfo2);
            }
        }
        Logger4.warnWithFile(true, "WholeHouseExecuteLogDataManager", "getRooms mRoomList size:", Integer.valueOf(this.rooms.size()));
        return this.rooms;
    }

    public List<RoomInfo> convertRoomInfoTables(List<RoomInfoTable> list) {
        if (list == null || list.isEmpty()) {
            Logger4.warnWithFile(true, "WholeHouseExecuteLogDataManager", "roomInfoTableToRoomInfo roomInfoTables is empty");
            return new ArrayList<>();
        }
        List<RoomInfo> arrayList = new ArrayList<>();
        for (RoomInfoTable roomInfoTable : list) {
            if (roomInfoTable != null) {
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.setRoomId(String.valueOf(roomInfoTable.getRoomId()));
                // The name prefers zhValue when non-empty and falls back to roomName; null rows
                // are skipped.
                roomInfo.setRoomName(TextUtils.isEmpty(roomInfoTable.getZhValue()) ? roomInfoTable.getRoomName() : roomInfoTable.getZhValue());
                arrayList.add(roomInfo);
            }
        }
        return arrayList;
    }
}
