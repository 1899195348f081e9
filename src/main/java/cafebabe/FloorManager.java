/*
 * Keeps the app's list of floors and sends room-to-floor changes to the cloud. Creating the single
 * instance starts FloorInfoLoader. Its data either replaces the floor list and is written to a
 * language-dependent file under the app's files directory, or, on a failure code, the list is read
 * from that file or else from the bundled asset at the same relative path. The update and delete
 * methods build a JSON body, queue the request on TaskExecutor2 and let EditFloorCallback or
 * DeleteRoomCallback report back.
 */
package cafebabe;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FloorManager {
    public static final String TAG;
    public static final FloorManager INSTANCE;
    /**
     * getFloorList returns this same list, not a copy, so callers see later reloads as they
     * happen.
     */
    public final List<FloorEntity> floorList = Collections.synchronizedList(new ArrayList<FloorEntity>(10));

    static {
        // TAG must be assigned before INSTANCE, because building the instance starts loading and
        // any callback that runs during construction logs with TAG. As it is not a compile-time
        // constant, it would still be null if assigned afterwards.
        TAG = "qi4";
        INSTANCE = new FloorManager();
    }

    public static String getTag() {
        return TAG;
    }

    public static FloorManager getInstance() {
        return INSTANCE;
    }

    public List<FloorEntity> getFloorList() {
        return this.floorList;
    }

    public static void requestEditRoomFloor(String homeId, JSONObject body, ResultCallback14 resultCallback) {
        CloudApiClient.getInstance().putHomeFloorRooms(homeId, body, new EditFloorCallback(homeId, resultCallback));
    }

    public static void submitEditRequest(String homeId, ResultCallback14 resultCallback, JSONObject body) {
        // The cloud call is queued on TaskExecutor2 rather than made within this call.
        TaskExecutor2.execute(() -> requestEditRoomFloor(homeId, body, resultCallback));
    }

    public final String getFloorFilePath() {
        // With language "de" and an asset folder MultiFloor/de, the path is
        // MultiFloor/de/floors.json, using the platform separator; with no such folder it is
        // MultiFloor/floors.json. The asset and the cached file share this relative path.
        String localLanguageString = LanguageHelper.getLanguage();
        Logger4.infoWithFile(true, TAG, "getLocalFloorPath " + localLanguageString);
        if (hasLanguageFloorAsset(localLanguageString)) {
            return "MultiFloor" + File.separator + localLanguageString + File.separator + "floors.json";
        }
        return "MultiFloor" + File.separator + "floors.json";
    }

    public FloorManager() {
        // Loading starts as soon as the instance exists; floorList stays empty until a result
        // fills it.
        FloorInfoLoader.loadFloors((code, msg, data) -> onFloorDataChanged(code, msg, data));
    }

    public final void onFloorDataChanged(int code, String msg, Object data) {
        // Any nonzero code takes the fallback path, which prefers the file cached by an earlier
        // successful load over the asset.
        if (code != 0) {
            // Loading failed: fall back to the cached file, then to the bundled asset
            File file = new File(AppGlobals.getAppContext().getFilesDir(), getFloorFilePath());
            if (file.isFile()) {
                loadFloorsFromFile(file);
            } else {
                loadFloorsFromAssets();
            }
        } else if (data instanceof String) {
            List parseListByKey = JsonUtils3.parseListByKey((String) data, "floors", FloorEntity.class);
            // An empty result keeps the current list and is not written to the file.
            if (CollectionUtil2.isEmpty(parseListByKey)) {
                Logger4.errorWithFile(true, TAG, "get floor data is empty");
                return;
            }
            this.floorList.clear();
            this.floorList.addAll(parseListByKey);
            // The raw JSON text is written, not the parsed list, so loadFloorsFromStream can read
            // the file the same way; the write runs on the thread pool.
            ThreadPoolUtil.execute(() -> saveFloorsToFile(data));
        }
    }

    public final void saveFloorsToFile(Object data) {
        FileUtils3.writeText(new File(AppGlobals.getAppContext().getFilesDir(), getFloorFilePath()).getPath(), (String) data);
    }

    public final void loadFloorsFromAssets() {
        AssetManager assets = AppGlobals.getAppContext().getAssets();
        if (assets == null) {
            Logger4.errorWithFile(true, TAG, "can not get asset manager");
            return;
        }
        // try-with-resources closes the stream; a missing asset or read error is only logged and
        // leaves the list as it was.
        try (InputStream open = assets.open(getFloorFilePath())) {
            loadFloorsFromStream(open);
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "initFloors: error");
        }
    }

    public final void loadFloorsFromFile(File file) {
        try (InputStream newInputStream = Files.newInputStream(file.toPath())) {
            loadFloorsFromStream(newInputStream);
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "initFloors: error");
        }
    }

    public final void loadFloorsFromStream(InputStream inputStream) {
        // The text must hold a "floors" array of FloorEntity objects, the same shape as the
        // loader's data; an empty result leaves the list untouched.
        List parseListByKey = JsonUtils3.parseListByKey(FileUtil2.readString(inputStream), "floors", FloorEntity.class);
        if (CollectionUtil2.isEmpty(parseListByKey)) {
            Logger4.errorWithFile(true, TAG, "get floor data is empty");
            return;
        }
        this.floorList.clear();
        this.floorList.addAll(parseListByKey);
    }

    public final boolean hasLanguageFloorAsset(String language) {
        AssetManager assets = AppGlobals.getAppContext().getAssets();
        try {
            String[] list = assets.list("MultiFloor");
            // A null or empty listing, or an IOException, counts as no language folder and sends
            // getFloorFilePath to the default path.
            if (list == null || list.length == 0) {
                return false;
            }
            for (String name : list) {
                // The folder name must match the language string exactly.
                if (StringUtil3.equalsNullSafe(name, language)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    public void updateFloorRooms(String homeId, List<FloorEntity> list, ResultCallback14 resultCallback) {
        // With no home id or an empty list, the method returns silently and resultCallback is
        // never called.
        if (!StringUtil3.isEmpty(homeId) && !CollectionUtil2.isEmpty(list)) {
            JSONArray roomFloorInfos = new JSONArray(10);
            for (FloorEntity floorEntity : list) {
                if (floorEntity != null && !CollectionUtil2.isEmpty(floorEntity.getRoomList())) {
                    for (RoomManageEntity roomManageEntity : floorEntity.getRoomList()) {
                        // Null rooms and rooms without an id are skipped; if every room is
                        // skipped, the request is still sent with an empty array.
                        if (roomManageEntity != null && !StringUtil3.isEmpty(roomManageEntity.getRoomId())) {
                            JSONObject roomFloorInfo = new JSONObject();
                            roomFloorInfo.put("roomId", roomManageEntity.getRoomId());
                            // Each room is sent with its floor's key. For example, a floor keyed
                            // "2" holding rooms r1 and r2 gives
                            // [{"roomId":"r1","floor":"2"},{"roomId":"r2","floor":"2"}].
                            roomFloorInfo.put("floor", floorEntity.getKey());
                            roomFloorInfos.add(roomFloorInfo);
                        }
                    }
                }
            }
            JSONObject body = new JSONObject();
            body.put("roomFloorInfos", roomFloorInfos);
            submitEditRequest(homeId, resultCallback, body);
        }
    }

    public void updateRoomFloor(String homeId, String roomId, String floor, ResultCallback14 resultCallback) {
        // All three values must be non-empty; otherwise nothing is sent and the callback is not
        // called.
        if (!StringUtil3.isEmpty(homeId) && !StringUtil3.isEmpty(floor) && !StringUtil3.isEmpty(roomId)) {
            JSONObject body = new JSONObject();
            JSONArray roomFloorInfos = new JSONArray(10);
            JSONObject roomFloorInfo = new JSONObject();
            roomFloorInfo.put("roomId", roomId);
            roomFloorInfo.put("floor", floor);
            roomFloorInfos.add(roomFloorInfo);
            body.put("roomFloorInfos", roomFloorInfos);
            submitEditRequest(homeId, resultCallback, body);
        }
    }

    public void updateRoomsFloor(String homeId, String floor, List<RoomManageEntity> list, ResultCallback14 resultCallback) {
        if (!StringUtil3.isEmpty(homeId) && !StringUtil3.isEmpty(floor) && !CollectionUtil2.isEmpty(list)) {
            JSONObject body = new JSONObject();
            JSONArray roomFloorInfos = new JSONArray(10);
            for (RoomManageEntity roomManageEntity : list) {
                // Uses the same filter as updateFloorRooms, with one floor value for every room.
                if (roomManageEntity != null && !StringUtil3.isEmpty(roomManageEntity.getRoomId())) {
                    JSONObject roomFloorInfo = new JSONObject();
                    roomFloorInfo.put("roomId", roomManageEntity.getRoomId());
                    roomFloorInfo.put("floor", floor);
                    roomFloorInfos.add(roomFloorInfo);
                }
            }
            body.put("roomFloorInfos", roomFloorInfos);
            submitEditRequest(homeId, resultCallback, body);
        }
    }

    public void deleteRooms(String homeId, List<RoomManageEntity> list, ResultCallback14 resultCallback) {
        if (!StringUtil3.isEmpty(homeId) && !CollectionUtil2.isEmpty(list)) {
            JSONObject body = new JSONObject();
            JSONArray roomIds = new JSONArray(10);
            for (RoomManageEntity roomManageEntity : list) {
                if (roomManageEntity != null && !StringUtil3.isEmpty(roomManageEntity.getRoomId())) {
                    // A deletion body carries only room ids under "roomIds", with no floor.
                    roomIds.add(roomManageEntity.getRoomId());
                }
            }
            body.put("roomIds", roomIds);
            // The full list, skipped entries included, is passed on so DeleteRoomCallback can
            // clear local floors after the cloud confirms.
            TaskExecutor2.execute(() -> sendDeleteRequest(homeId, body, list, resultCallback));
        }
    }

    public final void sendDeleteRequest(String homeId, JSONObject body, List list, ResultCallback14 resultCallback) {
        CloudApiClient.getInstance().updateHomeFloorRooms(homeId, body, new DeleteRoomCallback(this, list, homeId, resultCallback));
    }

    public static void clearRoomFloorsFor(FloorManager floorManager, List list, String homeId) {
        // Static bridge that DeleteRoomCallback calls with its stored manager.
        floorManager.clearRoomFloors(list, homeId);
    }

    public final void clearRoomFloors(List<RoomManageEntity> list, String homeId) {
        // The value stored under "last_id" is read once and used as the first key for every room
        // lookup below.
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        for (RoomManageEntity roomManageEntity : list) {
            if (roomManageEntity != null) {
                if (!TextUtils.isEmpty(roomManageEntity.getRoomId())) {
                    RoomInfoTable roomInfoTableById = RoomInfoManager.getRoomInfoTableById(internalStorage, homeId, roomManageEntity.getRoomId());
                    // Rooms with no local row are skipped.
                    if (roomInfoTableById != null) {
                        // An empty string marks the room as having no floor.
                        roomInfoTableById.setFloor("");
                        RoomInfoManager.update(roomInfoTableById);
                    }
                }
            }
        }
        // The logged count is the size of the whole list, skipped entries included.
        Logger4.infoWithFile(true, TAG, "updateRoomDatabase rooms ", Integer.valueOf(list.size()));
    }
}
