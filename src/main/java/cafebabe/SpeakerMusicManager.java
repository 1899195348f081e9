package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;

/**
 * 音箱音乐信息查询：当前播放信息（设备上报的 audioplayer 服务数据）和曲目详情（云端音频详情）。
 */
public class SpeakerMusicManager {
    private static final String TAG = "SpeakerMusicManager";
    private static final Object LOCK = new Object();
    private static volatile SpeakerMusicManager instance;

    public static SpeakerMusicManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SpeakerMusicManager();
                }
            }
        }
        return instance;
    }

    /**
     * Hands back the speaker's latest "audioplayer" service data (metadata, type, token) with code 0,
     * or -1 when the device has none.
     */
    public void queryPlayInfo(AiLifeDeviceEntity entity, ResultCallback callback) {
        if (entity == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "queryPlayInfo param is null");
            return;
        }
        AiLifeDeviceEntity latest = DeviceRepository2.getDeviceById(entity.getDeviceId());
        String playInfo = DirectionCommandUtil.getLocalSidData(latest != null ? latest : entity, "audioplayer");
        if (TextUtils.isEmpty(playInfo)) {
            callback.onResult(-1, "", "");
            return;
        }
        callback.onResult(0, "OK", playInfo);
    }

    /**
     * Asks the speaker cloud for the detail of the item (type and token); a 200 reply is handed back
     * with code 0 and "OK", any other status as its code.
     */
    public void queryMusicDetail(AiLifeDeviceEntity entity, int musicType, String musicToken, String albumId,
        ResultCallback callback) {
        if (entity == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "queryMusicDetail param is null");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("type", String.valueOf(musicType));
        params.put("token", musicToken);
        params.put("albumId", albumId);
        SpeakerCloudHttp.getAudioDetailInfo(entity.getDeviceId(), entity.getProdId(), entity.getRole(), params,
            (resultCode, headers, response) -> {
                if (resultCode == 200) {
                    callback.onResult(0, "OK", response);
                } else {
                    callback.onResult(resultCode, "", response);
                }
            });
    }
}
