/*
 * Keeps the rooms of each home as an immutable snapshot, grouped by home id and rebuilt from the
 * room table by refresh. Refresh runs once when the singleton is created, again when the first
 * observer registers, and on each event the shared listener receives while at least one observer
 * is registered. A rebuilt snapshot replaces the cached one only when it differs by value, and
 * only then are observers called. Readers take the current snapshot from getData and never see it
 * change.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.content.base.bean.RoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 房间数据缓存: the rooms of every home, read from the room table; observers are told of
 * every change after "rooms_changed" or "homes_changed".
 */
public final class RoomDataCache {
    private static final String TAG = "RoomDataCache";

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a published
     * reference.
     */
    private static volatile RoomDataCache sInstance;

    private final List<RoomDataObserver> mObservers = new CopyOnWriteArrayList<>();

    /**
     * A single listener object is kept so that unregister passes EventBus the same instance that
     * register got; the event itself is ignored and each event reloads the whole table.
     */
    private final EventBus.ArkEventListener mEventListener = event -> refresh();

    /**
     * Starts as an empty snapshot, so getData never returns null.
     */
    private volatile RoomDataSnapshot mData = new RoomDataSnapshot(Collections.emptyMap());

    public static RoomDataCache getInstance() {
        if (sInstance == null) {
            synchronized (RoomDataCache.class) {
                if (sInstance == null) {
                    sInstance = new RoomDataCache();
                    // Loads the table once at creation, so getData has rooms even before any
                    // observer registers; with no observers, nothing reloads until the next first
                    // registration.
                    sInstance.refresh();
                }
            }
        }
        return sInstance;
    }

    public RoomDataSnapshot getData() {
        return mData;
    }

    /**
     * The first observer starts listening for room and home changes.
     */
    public synchronized void registerObserver(@Nullable RoomDataObserver observer) {
        // Duplicates are ignored, so an observer gets one callback per change.
        if (observer == null || mObservers.contains(observer)) {
            return;
        }
        // Checked before the add, because the add makes the list non-empty.
        boolean isFirst = mObservers.isEmpty();
        if (isFirst) {
            EventBus.register(mEventListener, 0, "rooms_changed", "homes_changed");
        }
        mObservers.add(observer);
        // Refresh runs after the add, so the new observer is called if the table differs from the
        // cached snapshot; if it does not differ, no call is made and the observer should read
        // getData.
        if (isFirst) {
            refresh();
        }
    }

    /**
     * The last observer stops the listening.
     */
    public synchronized void unregisterObserver(@Nullable RoomDataObserver observer) {
        // An observer that was never registered makes remove return false, so EventBus is left
        // untouched.
        if (observer == null || !mObservers.remove(observer)) {
            return;
        }
        if (mObservers.isEmpty()) {
            EventBus.unregister(mEventListener);
        }
    }

    /**
     * Example: rows (home "h1", room 3), (home "h1", room 5) and (home "", room 7) give {h1: [3,
     * 5]}, and room 7 is skipped. Room ids become strings such as "3", which getRoomById matches.
     */
    private void refresh() {
        Map<String, HomeRoomData> homes = new HashMap<>(10);
        List<RoomInfoTable> rooms = RoomInfoManager.get();
        // A null table result counts as no rooms; the empty snapshot then reaches observers if the
        // cached one had rooms.
        if (rooms != null) {
            Map<String, List<RoomEntity>> roomsByHome = new HashMap<>(10);
            for (RoomInfoTable room : rooms) {
                if (room == null || TextUtils.isEmpty(room.getHomeId())) {
                    continue;
                }
                RoomEntity entity = RoomEntity.builder().id(String.valueOf(room.getRoomId()))
                    .name(room.getRoomName()).roomType(room.getType()).build();
                List<RoomEntity> homeRooms = roomsByHome.get(room.getHomeId());
                if (homeRooms == null) {
                    homeRooms = new ArrayList<>();
                    roomsByHome.put(room.getHomeId(), homeRooms);
                }
                // Rooms keep table order within a home, and list equality depends on order, so
                // reordered rows count as a change.
                homeRooms.add(entity);
            }
            for (Map.Entry<String, List<RoomEntity>> entry : roomsByHome.entrySet()) {
                homes.put(entry.getKey(), new HomeRoomData(entry.getValue()));
            }
        }
        RoomDataSnapshot newData = new RoomDataSnapshot(homes);
        // Compares map against map, which compares each home's room list and so each RoomEntity by
        // its equals.
        if (newData.equals(mData)) {
            return;
        }
        mData = newData;
        LogUtil.info(true, TAG, "room data changed, homes: ", homes.size());
        // The copy-on-write list lets observers register or unregister during a callback without
        // disturbing this loop.
        for (RoomDataObserver observer : mObservers) {
            observer.onRoomDataChanged(newData);
        }
    }

    /**
     * 房间数据变化监听
     */
    public interface RoomDataObserver {
        /**
         * 房间数据变化
         *
         * @param data 新的房间数据
         */
        void onRoomDataChanged(RoomDataSnapshot data);
    }

    /**
     * The rooms of all homes at one moment; never changed after it is built.
     */
    public static final class RoomDataSnapshot {
        private final Map<String, HomeRoomData> mHomes;

        RoomDataSnapshot(@NonNull Map<String, HomeRoomData> homes) {
            // The copy keeps later changes to the caller's map out of the snapshot.
            mHomes = Collections.unmodifiableMap(new HashMap<>(homes));
        }

        public boolean isEmpty() {
            return mHomes.isEmpty();
        }

        /**
         * The rooms of the home; a home without rooms gives an empty set.
         */
        @NonNull
        public HomeRoomData getHomeRoomData(@Nullable String homeId) {
            HomeRoomData data = homeId == null ? null : mHomes.get(homeId);
            // A new empty HomeRoomData comes back for an unknown or null id, so callers need no
            // null check.
            return data == null ? new HomeRoomData(Collections.emptyList()) : data;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof RoomDataSnapshot && mHomes.equals(((RoomDataSnapshot) obj).mHomes);
        }

        @Override
        public int hashCode() {
            return mHomes.hashCode();
        }
    }

    /**
     * The rooms of one home.
     */
    public static final class HomeRoomData {
        private final List<RoomEntity> mRooms;

        HomeRoomData(@NonNull List<RoomEntity> rooms) {
            // Copied and wrapped, so the rooms cannot change after construction.
            mRooms = Collections.unmodifiableList(new ArrayList<>(rooms));
        }

        @Nullable
        public RoomEntity getRoomById(@Nullable String roomId) {
            // Ids match exactly as strings, and an empty id always gives null.
            if (TextUtils.isEmpty(roomId)) {
                return null;
            }
            for (RoomEntity room : mRooms) {
                if (roomId.equals(room.getId())) {
                    return room;
                }
            }
            return null;
        }

        @Nullable
        public RoomEntity findRoomByName(@Nullable String name) {
            if (TextUtils.isEmpty(name)) {
                return null;
            }
            // Only the first room with this name is returned; a duplicate name gives the earliest
            // in table order.
            for (RoomEntity room : mRooms) {
                if (name.equals(room.getName())) {
                    return room;
                }
            }
            return null;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof HomeRoomData && mRooms.equals(((HomeRoomData) obj).mRooms);
        }

        @Override
        public int hashCode() {
            return mRooms.hashCode();
        }
    }
}
