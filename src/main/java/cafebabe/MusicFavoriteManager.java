/*
 * Sends music favorite requests to the cloud API for the current music host device and turns the
 * HTTP replies into a code and body for the caller's callback. Each request builds a
 * ConvergenceRequestEntity from the host device and attaches a response lambda. It then stamps the
 * device product id onto the request parameter before calling MusicFavoriteCloudApi.request.
 * Collect-style replies pass on the whole body, while query-style replies pass on only the parsed
 * result field.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.favorite.bean.MusicFavoriteResp;
import com.huawei.smarthome.content.music.favorite.network.MusicFavoriteCloudApi;
import com.huawei.smarthome.content.music.favorite.network.param.MusicCardsFavoriteParam;
import com.huawei.smarthome.content.music.favorite.network.param.MusicFavoriteParameter;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

import okhttp3.Headers;

public class MusicFavoriteManager {
    public static final Object LOCK = new Object();
    private static final String TAG = "FavoriteManager";
    /**
     * Created once through double-checked locking on LOCK. Being volatile ensures other threads
     * see a fully built instance.
     */
    public static volatile MusicFavoriteManager instance;

    public static MusicFavoriteManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new MusicFavoriteManager();
                }
            }
        }
        return instance;
    }

    /**
     * Any status other than 200, or a body that cannot be parsed, gives -1 with an empty body. A
     * parsed non-zero code is passed on with an empty body, and code 0 passes the raw body
     * unchanged. Example: status 200 with code 3 yields response(3, headers, "").
     */
    public static void onCollectResponse(HttpResponseCallback3 httpResponseCallback3, int i, Headers headers, String str) {
        if (i == 200) {
            MusicFavoriteResp musicFavoriteResp = FastJsonUtils2.parseObjectOfClass(str, MusicFavoriteResp.class);
            if (musicFavoriteResp == null) {
                httpResponseCallback3.response(-1, headers, "");
                return;
            }
            int code = musicFavoriteResp.getCode();
            if (code != 0) {
                httpResponseCallback3.response(code, headers, "");
            } else {
                httpResponseCallback3.response(code, headers, str);
            }
        } else {
            httpResponseCallback3.response(-1, headers, "");
        }
    }

    /**
     * Same mapping as onCollectResponse, except that on code 0 the body handed on is the result
     * field of the parsed reply, not the full JSON.
     */
    public static void onQueryResponse(HttpResponseCallback3 httpResponseCallback3, int i, Headers headers, String str) {
        if (i == 200) {
            MusicFavoriteResp musicFavoriteResp = FastJsonUtils2.parseObjectOfClass(str, MusicFavoriteResp.class);
            if (musicFavoriteResp == null) {
                httpResponseCallback3.response(-1, headers, "");
                return;
            }
            int code = musicFavoriteResp.getCode();
            if (code != 0) {
                httpResponseCallback3.response(code, headers, "");
            } else {
                httpResponseCallback3.response(code, headers, musicFavoriteResp.getResult());
            }
        } else {
            httpResponseCallback3.response(-1, headers, "");
        }
    }

    /**
     * Creates and attaches an empty parameter when none is present, so the product id always has a
     * place to go. The param object is changed in place and returned.
     */
    public final MusicRequestBody.Param<MusicFavoriteParameter> bindProdId(MusicRequestBody.Param<MusicFavoriteParameter> param, ConvergenceRequestEntity convergenceRequestEntity) {
        MusicFavoriteParameter parameter = param.getParameter();
        if (parameter == null) {
            parameter = new MusicFavoriteParameter();
            param.setParameter(parameter);
        }
        parameter.setDeviceProdId(convergenceRequestEntity.getProdId());
        return param;
    }

    /**
     * Entities built here route replies through onCollectResponse. Both factories target the music
     * host device read at call time.
     */
    public final ConvergenceRequestEntity createCollectEntity(HttpResponseCallback3 httpResponseCallback3) {
        ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(getHostDevice());
        convergenceRequestEntity.setCallback((i, headers, str) -> onCollectResponse(httpResponseCallback3, i, headers, str));
        return convergenceRequestEntity;
    }

    public final ContentDeviceEntity getHostDevice() {
        return MusicPlaybackManager.getInstanse().getMusicHostDevice();
    }

    public final ConvergenceRequestEntity createQueryEntity(HttpResponseCallback3 httpResponseCallback3) {
        ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(getHostDevice());
        convergenceRequestEntity.setCallback((i, headers, str) -> onQueryResponse(httpResponseCallback3, i, headers, str));
        return convergenceRequestEntity;
    }

    /**
     * The collect, batch delete, history delete and delete-my-playlist keys together make up
     * isCallbackKey, which picks the collect-style reply in requestCardsFavorite.
     */
    public final boolean isCollectKey(MusicFavoriteCloudApi.ApiKey apiKey) {
        return apiKey == MusicFavoriteCloudApi.ApiKey.COLLECT_PLAYLIST || apiKey == MusicFavoriteCloudApi.ApiKey.COLLECT_V2;
    }

    public final boolean isBatchDeleteKey(MusicFavoriteCloudApi.ApiKey apiKey) {
        return apiKey == MusicFavoriteCloudApi.ApiKey.BATCH_DEL_COLLECT_PLAYLIST || apiKey == MusicFavoriteCloudApi.ApiKey.DEL_COLLECT_PLAYLIST || apiKey == MusicFavoriteCloudApi.ApiKey.DEL_COLLECT_V2 || apiKey == MusicFavoriteCloudApi.ApiKey.BATCH_DEL_COLLECT_V2;
    }

    public final boolean isHistoryDeleteKey(MusicFavoriteCloudApi.ApiKey apiKey) {
        return apiKey == MusicFavoriteCloudApi.ApiKey.DELETE_MUSIC_HISTORY || apiKey == MusicFavoriteCloudApi.ApiKey.DELETE_PLAYLIST_HISTORY;
    }

    public final boolean isCallbackKey(MusicFavoriteCloudApi.ApiKey apiKey) {
        return isBatchDeleteKey(apiKey) || isHistoryDeleteKey(apiKey) || isCollectKey(apiKey) || isDeleteMyPlaylistKey(apiKey);
    }

    public final boolean isDeleteMyPlaylistKey(MusicFavoriteCloudApi.ApiKey apiKey) {
        return apiKey == MusicFavoriteCloudApi.ApiKey.DEL_MY_PLAYLIST;
    }

    /**
     * A null callback only logs, since there is nothing to answer. A null param answers -1 with
     * null headers. Every key here uses the query-style reply, unlike requestCardsFavorite.
     */
    public void requestFavorite(MusicFavoriteCloudApi.ApiKey apiKey, MusicRequestBody.Param<MusicFavoriteParameter> param, HttpResponseCallback3 httpResponseCallback3) {
        if (httpResponseCallback3 == null) {
            LogUtil4.warnWithFile(true, TAG, "request callback is null");
        } else if (param == null) {
            LogUtil4.warnWithFile(true, TAG, "request param is null");
            httpResponseCallback3.response(-1, null, "");
        } else {
            ConvergenceRequestEntity createQueryEntity = createQueryEntity(httpResponseCallback3);
            MusicFavoriteCloudApi.request(apiKey, bindProdId(param, createQueryEntity), createQueryEntity);
        }
    }

    public void requestCardsFavorite(MusicFavoriteCloudApi.ApiKey apiKey, MusicCardsFavoriteParam musicCardsFavoriteParam, HttpResponseCallback3 httpResponseCallback3) {
        if (httpResponseCallback3 == null) {
            LogUtil4.warnWithFile(true, TAG, "request callback is null");
        } else if (musicCardsFavoriteParam == null || TextUtils.isEmpty(musicCardsFavoriteParam.getCards())) {
            LogUtil4.warnWithFile(true, TAG, "request param is null or cards isEmpty");
            httpResponseCallback3.response(-1, null, "");
        } else {
            ConvergenceRequestEntity convergenceRequestEntity;
            // Keys grouped by isCallbackKey get the whole body on success; all other keys get only
            // the result field.
            if (isCallbackKey(apiKey)) {
                convergenceRequestEntity = createCollectEntity(httpResponseCallback3);
            } else {
                convergenceRequestEntity = createQueryEntity(httpResponseCallback3);
            }
            MusicFavoriteCloudApi.request(apiKey, bindProdId(musicCardsFavoriteParam, convergenceRequestEntity), convergenceRequestEntity);
        }
    }
}
