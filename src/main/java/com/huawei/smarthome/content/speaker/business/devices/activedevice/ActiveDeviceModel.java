/*
 * Fetches activity info for third-party device ids from the cloud and caches it for the rest of
 * the app. getActiveDeviceInfo reads the id list from ThirdDeviceIdServiceImpl and sends it
 * through ContentSpeakerCloudHttp; the callback passes the code and body to parseActiveDeviceInfo.
 * On success the list is stored in ActiveDeviceAppConfig before an EventBus4 event named
 * getActiveDeviceInfo is posted, so listeners reacting to the event can read the new list from the
 * config. Any failure only logs, leaving the cached list unchanged and posting no event.
 */
package com.huawei.smarthome.content.speaker.business.devices.activedevice;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.business.devices.thirddeviceid.ThirdDeviceIdServiceImpl;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.ActiveDeviceInfo;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.ActiveDeviceResultBean;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;

import java.util.List;

/**
 * 活跃设备信息管理类
 *
 */
public class ActiveDeviceModel {
    private static final String TAG = ActiveDeviceModel.class.getSimpleName();

    private ActiveDeviceModel() {
    }

    /**
     * 从服务器获取活跃设备信息
     */
    public static void getActiveDeviceInfo() {
        Log.info(TAG, "start getActiveDeviceInfo");
        List<String> thirdDeviceIdList = ThirdDeviceIdServiceImpl.getInstance().getThirdDeviceIdList();
        // With no ids no request is sent and no event follows, so listeners keep the previous
        // cache.
        if (ObjectUtils.isEmptyList(thirdDeviceIdList)) {
            Log.warn(TAG, "getActiveDeviceInfo thirdDeviceId is empty");
            return;
        }

        ContentSpeakerCloudHttp.getActiveDeviceInfo(thirdDeviceIdList, new SpeakerCallback() {
            @Override
            public void onResult(int errorCode, String serviceType, @Nullable Object object) {
                Log.info(TAG, "getActiveDeviceInfo onResult");
                parseActiveDeviceInfo(errorCode, object);
            }
        });
    }

    private static void parseActiveDeviceInfo(int errorCode, @Nullable Object object) {
        // Only a String body with code 200 is parsed; the reply must also carry a result whose
        // resultCode is exactly 000000, or the method logs and returns.
        if (object instanceof String && errorCode == 200) {
            ActiveDeviceResultBean activeDeviceResultBean = FastJsonUtils.parseObject((String) object,
                ActiveDeviceResultBean.class);
            if (activeDeviceResultBean == null) {
                Log.info(TAG, "activeDeviceResultBean is null");
                return;
            }
            IotResultBean resultBean = activeDeviceResultBean.getResult();
            if (resultBean == null) {
                Log.warn(TAG, "result is null");
                return;
            }
            String resultCode = resultBean.getResultCode();
            if (!TextUtils.equals(resultCode, "000000")) {
                Log.warn(TAG, "request fail resultCode: ", resultCode);
                return;
            }
            // The list is stored as parsed, even when null, replacing any earlier cache before the
            // event is posted.
            List<ActiveDeviceInfo> activeInfo = activeDeviceResultBean.getActiveDeviceInfo();
            // 保存活跃设备信息
            ActiveDeviceAppConfig.getInstance().setActiveDeviceInfo(activeInfo);
            // 发出事件
            EventBus4.post(new EventBus4.Event2("getActiveDeviceInfo"));
            Log.info(TAG, "save activeDeviceInfo in db and event device info");
        } else {
            Log.info(TAG, "object not String or connect fail, errorCode: ", errorCode);
        }
    }
}
