package com.huawei.smarthome.content.speaker.business.member.rn;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.huawei.smarthome.content.speaker.business.member.manager.MemberInfoManager;
import com.huawei.smarthome.content.speaker.utils.json.GsonUtil;

/**
 * RN 会员信息模块: hands the member status, products, order records and promotion that
 * MemberInfoManager keeps to JS as JSON, and asks it to refresh them.
 */
public class MemberInfoModule extends ReactContextBaseJavaModule {
    private static final String TAG = "MemberInfoModule";

    /**
     * MemberInfoModule 构造函数
     *
     * @param reactContext RN上下文
     */
    public MemberInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return TAG;
    }

    /**
     * 获取会员状态
     *
     * @param promise RN Promise
     */
    @ReactMethod
    public void getAllMemberStatus(Promise promise) {
        if (promise != null) {
            promise.resolve(GsonUtil.toJson(MemberInfoManager.getInstance().getAllMemberStatus()));
        }
    }

    /**
     * 获取会员商品
     *
     * @param promise RN Promise
     */
    @ReactMethod
    public void getAllMemberProds(Promise promise) {
        if (promise != null) {
            promise.resolve(GsonUtil.toJson(MemberInfoManager.getInstance().getAllMemberProds()));
        }
    }

    /**
     * 获取订单记录
     *
     * @param promise RN Promise
     */
    @ReactMethod
    public void getAllRecords(Promise promise) {
        if (promise != null) {
            promise.resolve(GsonUtil.toJson(MemberInfoManager.getInstance().getAllRecords()));
        }
    }

    /**
     * 获取推广信息
     *
     * @param promise RN Promise
     */
    @ReactMethod
    public void getPromotion(Promise promise) {
        if (promise != null) {
            promise.resolve(GsonUtil.toJson(MemberInfoManager.getInstance().getPromotionBean()));
        }
    }

    /**
     * 刷新会员信息
     */
    @ReactMethod
    public void updateAllMemberInfo() {
        MemberInfoManager.getInstance().updateAllMemberInfo();
    }
}
