/*
 * Implements the member queries by building one API object per call and passing it, with the
 * caller's listener, to HttpUtil. It is a lazily created singleton whose only state is the
 * instance itself.
 */
package com.huawei.smarthome.content.speaker.business.member.service;

import com.huawei.smarthome.content.speaker.business.member.bean.PromotionBean;
import com.huawei.smarthome.content.speaker.business.member.bean.VipProductBean;
import com.huawei.smarthome.content.speaker.business.member.bean.VipStatusBean;
import com.huawei.smarthome.content.speaker.business.member.musicapi.MusicVipProductApi;
import com.huawei.smarthome.content.speaker.business.member.musicapi.MusicVipStatusApi;
import com.huawei.smarthome.content.speaker.business.member.musicapi.PromotionApi;
import com.huawei.smarthome.content.speaker.core.network.HttpUtil;
import com.huawei.smarthome.content.speaker.core.network.OnHttpListener;

/**
 * 音乐会员信息查询服务实现，请求走音乐云的会员接口
 */
public class MemberInfoServiceInterfaceImpl implements MemberInfoServiceInterface {
    private static final Object LOCK = new Object();

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile MemberInfoServiceInterfaceImpl sInstance;

    private MemberInfoServiceInterfaceImpl() {
    }

    /**
     * 获取实例
     *
     * @return 单例
     */
    public static MemberInfoServiceInterfaceImpl getInstance() {
        if (sInstance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new MemberInfoServiceInterfaceImpl();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void queryMemberStatus(String[] type, OnHttpListener<VipStatusBean> listener) {
        // A new MusicVipStatusApi is made per request, so concurrent queries share no request
        // state here.
        HttpUtil.api(new MusicVipStatusApi().setType(type)).request(listener);
    }

    @Override
    public void queryVipProds(String[] productTypes, OnHttpListener<VipProductBean> listener) {
        HttpUtil.api(new MusicVipProductApi().setProductTypes(productTypes)).request(listener);
    }

    @Override
    public void queryPromotion(OnHttpListener<PromotionBean> listener) {
        HttpUtil.api(new PromotionApi()).request(listener);
    }
}
