/*
 * Requests the page data for the audio or child page from the network and hands the result to a
 * caller callback. Each call takes a new number from a shared counter, and a response is passed on
 * only if no later call has started since. A page that requests repeatedly therefore sees only the
 * latest answer. A request is sent only when there is a current speaker with a device id and a
 * stored access token.
 */
package com.huawei.smarthome.content.speaker.business.quicknavigation;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.member.MemberInfoUtil;
import com.huawei.smarthome.content.speaker.business.member.bean.PromotionBean;
import com.huawei.smarthome.content.speaker.common.bean.ErrorData;
import com.huawei.smarthome.content.speaker.core.network.HttpUtil;
import com.huawei.smarthome.content.speaker.core.network.OnHttpListener;
import com.huawei.smarthome.content.speaker.core.network.operationapi.AudioAndChildApi;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 有声、儿童页面数据请求管理类
 *
 */
public class TrustAudioAndChildManager {
    private static final String TAG = TrustAudioAndChildManager.class.getSimpleName();
    /**
     * Incremented on every call; only the newest request may deliver onSuccess or onFail.
     */
    private AtomicInteger mRequestVersion = new AtomicInteger();

    /**
     * 请求有声、儿童页面数据
     *
     * @param listener 请求绑定的LifecycleOwner
     * @param contentInfo 促销信息
     * @param pageId 页面id
     * @param callback 接口请求结果回调
     */
    public void getAudioAndChildData(LifecycleOwner listener, PromotionBean contentInfo, String pageId,
        OnHttpListener<AudioAndChildBean> callback) {
        // A null callback returns before the counter moves, so it does not cancel an earlier
        // request.
        if (callback == null) {
            return;
        }
        Log.info(TAG, "getAudioAndChildData");
        // The counter is bumped before the checks below, so a call that then stops early still
        // suppresses the results of earlier requests in flight. For example, call 1 gets 1 and
        // call 2 gets 2; if call 2 then returns for lack of a token, call 1's reply finds 2 and is
        // dropped.
        int requestVersion = mRequestVersion.incrementAndGet();

        // On these early returns neither onSuccess nor onFail is called.
        DeviceInfoEntity device = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (device == null || ObjectUtils.isEmpty(device.getDeviceId())) {
            Log.warn(TAG, "get currentSpeaker is null");
            return;
        }
        if (TextUtils.isEmpty(SpeakerDatabaseApi.getAccessToken("getAudioAndChildData"))) {
            Log.warn(TAG, "getAudioAndChildData authorization is null");
            return;
        }
        // The request is bound to the given LifecycleOwner. pageId chooses the page type, and the
        // content id taken from the promotion is sent with it.
        HttpUtil.with(listener)
            .api(new AudioAndChildApi().setPageType(pageId).setPromotion(MemberInfoUtil.getContentId(contentInfo)))
            .cache(2)
            .request(new OnHttpListener<AudioAndChildBean>() {
                @Override
                public void onSuccess(AudioAndChildBean audioAndChild) {
                    // 仅回调最新一次请求的结果
                    if (requestVersion == mRequestVersion.get()) {
                        callback.onSuccess(audioAndChild);
                    }
                }

                @Override
                public void onFail(ErrorData error) {
                    // 仅回调最新一次请求的结果
                    if (requestVersion == mRequestVersion.get()) {
                        callback.onFail(error);
                    }
                }
            });
    }
}
