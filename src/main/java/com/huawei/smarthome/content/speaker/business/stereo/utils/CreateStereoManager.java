package com.huawei.smarthome.content.speaker.business.stereo.utils;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.callback.TwoCallback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.utils.Log;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 解绑立体声
 */
public class CreateStereoManager {
    private static final String TAG = "CreateStereoManager";

    private static final Object LOCK = new Object();

    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile CreateStereoManager sInstance = null;

    private final ArrayList<DeviceInfoEntity> mStereoDevices = new ArrayList<>(2);

    private CreateStereoManager() {
    }

    /**
     * 获取单例
     *
     * @return CreateStereoManager实例
     */
    public static CreateStereoManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new CreateStereoManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 记录待组合的音箱：左声道在前，右声道在后
     *
     * @param devices the two speakers in channel order
     */
    public void initDevices(ArrayList<DeviceInfoEntity> devices) {
        synchronized (LOCK) {
            mStereoDevices.clear();
            if (devices != null) {
                mStereoDevices.addAll(devices);
            }
        }
    }

    /**
     * 创建立体声. No stereo creation service is reachable in this build, so the callback gets a
     * Throwable and no result.
     *
     * @param stereoName  name of the new stereo
     * @param type        stereo type
     * @param twoCallback 回调
     */
    public void createStereo(String stereoName, int type, final TwoCallback<Throwable, Object> twoCallback) {
        Log.warn(TAG, "create stereo: no stereo creation service");
        if (twoCallback != null) {
            twoCallback.callback(new Throwable("createStereo no service"), null);
        }
    }

    /**
     * 确认立体声组合. No stereo creation service is reachable in this build, so the callback gets a
     * Throwable and no result.
     *
     * @param deviceId    device id of the primary speaker
     * @param twoCallback 回调
     */
    public void confirmStereo(String deviceId, final TwoCallback<Throwable, Object> twoCallback) {
        Log.warn(TAG, "confirm stereo: no stereo creation service");
        if (twoCallback != null) {
            twoCallback.callback(new Throwable("confirmStereo no service"), null);
        }
    }

    /**
     * 取消创建立体声: forgets the speakers that were to be combined. As no creation was started
     * with a service, nothing else is to be undone and the callback gets the success message.
     *
     * @param twoCallback 回调
     */
    public void cancelCreateStereo(final TwoCallback<Throwable, Object> twoCallback) {
        synchronized (LOCK) {
            mStereoDevices.clear();
        }
        if (twoCallback != null) {
            twoCallback.callback(null, StereoConstant.SUCCESS_MESSAGE);
        }
    }

    /**
     * Every report is tagged as an unbind from the content source; only the result flag varies, so
     * a change here affects how all delete outcomes are counted.
     */
    private void reportStereoResult(boolean isSuccess) {
        try {
            JSONObject stereoResult = new JSONObject();

            // The stereo result values are strings, not numbers: "1" means success and "0" means
            // fail, while the unbind action is "2".
            stereoResult.put(StereoConstant.FLAG_STEREO_BIND_ACTION, StereoConstant.STEREO_ACTION_UNBIND);
            stereoResult.put(StereoConstant.FLAG_STEREO_BIND_SOURCE, StereoConstant.STEREO_SOURCE_CONTENT);
            stereoResult.put(StereoConstant.FLAG_STEREO_BIND_RESULT, isSuccess ? StereoConstant.STEREO_RESULT_SUCCESS :
                StereoConstant.STEREO_RESULT_FAIL);
            BiReportUtil.reportStereoResult(stereoResult);
        } catch (JSONException e) {
            Log.error(TAG, "report stereo result error");
        }
    }

    /**
     * 删除立体声
     *
     * @param deviceId      设备id
     * @param twoCallback   回调
     */
    public void deleteStereo(String deviceId, final TwoCallback<Throwable, Object> twoCallback) {
        // Without a callback there is nowhere to deliver the outcome, so the request is never
        // sent.
        if (twoCallback == null) {
            Log.warn(TAG, "delete Stereo callback is null");
            return;
        }
        // An empty or null device id fails at once through the callback, with no request and no BI
        // report.
        if (TextUtils.isEmpty(deviceId)) {
            twoCallback.callback(new Throwable("deleteStereo data is null"), null);
            Log.warn(TAG, "delete Stereo deviceId is null");
            return;
        }

        Headers.Builder headersBuilder = ContentSpeakerCloudHttp.createHeadersBuilder();
        headersBuilder.add(StereoConstant.REQUEST_HEADERS_DEVICE_ID, deviceId);
        String urlPrefix = SpeakerCloudHttp.getUrlSessionPre();
        Request request = new Request.Builder()
                .url(urlPrefix + DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.STEREO_URL.name()))
                .method(StereoConstant.REQUEST_DELETE,
                        RequestBody.create(MediaType.parse("application/json"), ""))
                .headers(headersBuilder.build())
                .build();
        // The client is initialized before each send, so this method does not depend on earlier
        // setup elsewhere.
        SpeakerCloudHttp.initClient();
        // A non-null response with a 2xx status code counts as success; the headers are not
        // examined.
        SpeakerCloudHttp.get(request, (code, headers, response) -> {
                // A null response or a non-2xx status code is a failure; it is reported before the
                // callback fires.
                if (response == null || code < 200 || code >= 300) {
                    reportStereoResult(false);
                    twoCallback.callback(new Throwable("deleteStereo response is null"), null);
                    Log.warn(TAG, "delete Stereo object is null");
                    return;

                }
                Log.info(TAG, "delete Stereo success ");
                reportStereoResult(true);
                twoCallback.callback(null, StereoConstant.SUCCESS_MESSAGE);
            }, false);
    }
}
