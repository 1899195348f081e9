/*
 * Process-wide singleton that picks a recommended music collection for the current playback zone
 * and plays it on the selected device. loadMusicData fetches home music data. parseContentData
 * keeps only page infos with zone id "700" and, for each, adds the collections of the content that
 * best matches the current zone to zoneRecommendList. fetchFirstCollectionDetail then requests the
 * detail of the first entry, and mCollectionCallback sends that detail to the device. If the
 * response has no page infos, the previous list is kept and used.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.CollectionDetail;
import com.huawei.smarthome.content.music.bean.CollectionInfo;
import com.huawei.smarthome.content.music.bean.IotHomeMusicData;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.mvvm.model.HomeModel;
import com.huawei.smarthome.content.music.network.ContentOperationModel;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * 音乐推荐管理类
 */
public class MusicRecommendManager {
    private static final String TAG = "b39";

    /**
     * Rebuilt by parseContentData; only its first entry is used, by fetchFirstCollectionDetail.
     */
    private List<CollectionInfo> zoneRecommendList;

    /**
     * 获取音乐推荐管理类实例
     *
     * @return MusicRecommendManager 实例
     */
    public static MusicRecommendManager getInstance() {
        return InstanceHolder.sInstance;
    }

    /**
     * 加载音乐数据
     */
    public void loadMusicData() {
        // On success, parsing and the detail request run in that order in the same callback; a
        // failure is only logged.
        HomeModel.getIotMusicData("12", new HomeModel.Callback<IotHomeMusicData>() {
            @Override
            public void onSuccess(IotHomeMusicData data) {
                EventLogger.info(true, TAG, "get music data success");
                parseContentData(data);
                fetchFirstCollectionDetail();
            }

            @Override
            public void onFail(Exception exception) {
                EventLogger.error(true, TAG, "get music data error");
            }
        });
    }

    private void parseContentData(IotHomeMusicData response) {
        EventLogger.info(true, TAG, "parse content data");
        List<MusicHomePageInfo> musicPageInfos = response.getMusicPageInfo();
        if (musicPageInfos == null || musicPageInfos.isEmpty()) {
            EventLogger.warn(true, TAG, "parseHomeContentData: musicPageInfo is null");
            return;
        }

        // The zone is looked up by the name of the current play task; musicZone may be null and is
        // handled in parseZoneRecommend.
        String zoneId = PlaybackController.getInstance().getCurrentData().getPlayTask().getName();
        MusicZoneEntity musicZone = PlaybackController.getInstance().getContentData().getZoneByName(zoneId);
        if (musicZone != null) {
            EventLogger.info(true, TAG, String.format("name = %s, roomType = %s, description = %s",
                StringUtils3.maskText(musicZone.getName()), musicZone.getRoomType(), musicZone.getDescription()));
        }
        // The list is replaced only after the page infos are found non-empty.
        zoneRecommendList = new ArrayList<>();
        for (MusicHomePageInfo musicHomePageInfo : musicPageInfos) {
            if (musicHomePageInfo == null) {
                continue;
            }

            if (!TextUtils.equals(musicHomePageInfo.getZoneId(), "700")) {
                continue;
            }

            zoneRecommendList.addAll(parseZoneRecommend(musicHomePageInfo, musicZone));
        }
    }

    /**
     * Match order is zone name, then room type (both through matchRoomName), then room alias; the
     * first match wins. Without a zone or a match, the first content with a non-empty collection
     * list is used. Empty content yields an empty list.
     */
    private List<CollectionInfo> parseZoneRecommend(MusicHomePageInfo musicHomePageInfo, MusicZoneEntity musicZone) {
        List<MusicContentSimpleInfo> musicContentSimpleInfos = musicHomePageInfo.getContentSimpleInfos();
        if (musicContentSimpleInfos == null || musicContentSimpleInfos.isEmpty()) {
            EventLogger.warn(true, TAG, "parseZoneRecommend content is empty");
            return Collections.emptyList();
        }
        if (musicZone == null) {
            EventLogger.info(true, TAG, "zone is null get default");
            return collectOrEmpty(musicContentSimpleInfos);
        }

        Optional<MusicContentSimpleInfo> roomName = musicContentSimpleInfos.stream()
            .filter(content -> content.matchRoomName(musicZone.getName()))
            .findFirst();
        if (roomName.isPresent()) {
            EventLogger.info(true, TAG, "match room name");
            return collectionsFromOptional(roomName);
        }
        Optional<MusicContentSimpleInfo> roomNameType = musicContentSimpleInfos.stream()
            .filter(content -> content.matchRoomName(musicZone.getRoomType()))
            .findFirst();
        if (roomNameType.isPresent()) {
            EventLogger.info(true, TAG, "match room type");
            return collectionsFromOptional(roomNameType);
        }
        Optional<MusicContentSimpleInfo> roomAlias = musicContentSimpleInfos.stream()
            .filter(content -> content.matchRoomAlias(musicZone.getRoomAlias()))
            .findFirst();
        if (roomAlias.isPresent()) {
            EventLogger.info(true, TAG, "match room description");
            return collectionsFromOptional(roomAlias);
        }
        EventLogger.info(true, TAG, "parseZoneRecommend not found zone recommend, return first");
        return collectOrEmpty(musicContentSimpleInfos);
    }

    /**
     * Returns the matched content's own collection list, each entry tagged with that content's
     * column id; a missing list yields an empty list.
     */
    private List<CollectionInfo> collectionsFromOptional(Optional<MusicContentSimpleInfo> matchedInfo) {
        if (matchedInfo.isPresent()) {
            MusicContentSimpleInfo simpleInfo = matchedInfo.get();
            List<CollectionInfo> temp = simpleInfo.getCollectionInfos();
            if (temp == null) {
                return Collections.emptyList();
            }
            applyColumnId(temp, simpleInfo.getColumnId());
            return temp;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Overwrites each entry's column id; null entries are skipped.
     */
    private void applyColumnId(List<CollectionInfo> collectionInfos, String columnId) {
        for (CollectionInfo collectionInfo : collectionInfos) {
            if (collectionInfo == null) {
                continue;
            }
            collectionInfo.setColumnId(columnId);
        }
    }

    /**
     * Returns the collections of the first non-null content whose list is non-empty. Example:
     * [null, A with none, B with two] returns B's two, tagged with B's column id.
     */
    private List<CollectionInfo> collectOrEmpty(List<MusicContentSimpleInfo> contentSimpleInfos) {
        for (MusicContentSimpleInfo contentSimpleInfo : contentSimpleInfos) {
            // 跳过空数据
            if (contentSimpleInfo == null) {
                continue;
            }
            List<CollectionInfo> temp = contentSimpleInfo.getCollectionInfos();
            if (!CollectionUtils.isEmpty(temp)) {
                applyColumnId(temp, contentSimpleInfo.getColumnId());
                return temp;
            }
        }
        return Collections.emptyList();
    }

    private void fetchFirstCollectionDetail() {
        if (CollectionUtils.isEmpty(zoneRecommendList)) {
            EventLogger.error(true, TAG, "mZoneRecommendList is empty");
            return;
        }
        // Only the first collection is requested; its collection id and the column id set during
        // parsing go into the request.
        CollectionInfo collectionInfo = zoneRecommendList.get(0);
        ContentOperationModel.getCollectionDetail(collectionInfo.getCollectionId(), collectionInfo.getColumnId(),
            mCollectionCallback);
    }

    private final BaseCallback mCollectionCallback = (code, msg, data) -> {
        // Any code other than 0 stops here with only a log entry.
        if (code != 0) {
            EventLogger.error(true, TAG, "get collection detail fail");
            return;
        }
        ContentDeviceEntity device = MusicPlaybackManager.getInstanse().getSelectDevice();
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(device);
        // The response callback is set up before the type check below; a failed play shows a toast
        // as well as the log entry.
        requestEntity.setCallback((respCode, map, response) -> {
            if (respCode == 0) {
                EventLogger.info(true, TAG, "playMusicCollection success");
            } else {
                ToastUtil3.show(R.string.content_music_play_task_type_unavailable);
                EventLogger.error(true, TAG, "playMusicCollection failed.errorCode=" + respCode);
            }
        });
        // Data that is not a CollectionDetail is dropped without a log entry.
        if (!(data instanceof CollectionDetail)) {
            return;
        }
        CollectionDetail detail = (CollectionDetail) data;
        EventLogger.info(true, TAG, "play music collection");
        ConvergenceCloudHttp.playMusicCollection(requestEntity, detail);
    };

    /**
     * The holder is initialised on the first getInstance call, and JVM class initialisation
     * creates the instance exactly once.
     */
    private static class InstanceHolder {
        private static final MusicRecommendManager sInstance = new MusicRecommendManager();
    }
}
