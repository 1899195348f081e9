/*
 * Lazily created singleton that sends requests about third-party social accounts: binding,
 * unbinding, bind-state lookup, user profile and WeChat settings. Each method checks its callback,
 * and its request bean where it takes one, and builds any JSON parameters on the calling thread.
 * It then submits an AsyncTask2 to TaskExecutor2, whose doRun passes the data, the callback and
 * the constant 3 to a RequestDispatcher2 method. Results reach the caller only through the
 * callback. getIdentify labels each task with the tag and a numbered operation name.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.entity.operation.SocialBindReqBean;
import com.huawei.smarthome.common.entity.entity.operation.SocialUserProfileReqBean;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingReqBean;

/**
 * 第三方社交平台服务API
 */
public class SocialAccountApi {
    public static final String TAG = "apb";

    /**
     * Declared volatile, as double-checked locking in getInstance needs, so other threads see a
     * fully built instance.
     */
    public static volatile SocialAccountApi instance = null;

    public static final Object LOCK = new Object();

    /**
     * Lets the anonymous tasks build their identifiers from the tag.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * The first check skips the lock once the instance exists; the second, inside the lock, stops
     * two threads from each creating one.
     */
    public static SocialAccountApi getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SocialAccountApi();
                }
            }
        }
        return instance;
    }

    /**
     * 绑定三方社交账号
     *
     * @param reqBean 绑定三方账号请求bean
     * @param callback 请求结果回调
     */
    public void bindSocialAccount(SocialBindReqBean reqBean, ResultCallback14 callback) {
        // A null callback or bean only logs (the message says callback in both cases) and returns;
        // the callback is not called.
        if (callback == null || reqBean == null) {
            Logger4.errorWithFile(true, TAG, "bindSocialAccount, callback is null");
            return;
        }

        // Parameters are copied from the bean now, so later changes to the bean do not affect this
        // request.
        final JSONObject params = new JSONObject();
        params.put("socialType", reqBean.getSocialType());
        params.put("subscribeId", reqBean.getSubscribeId());
        params.put("socialOpenId", reqBean.getSocialOpenId());
        params.put("unionId", reqBean.getUnionId());
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                RequestDispatcher2.requestJson(params, callback, 3);
            }

            @Override
            public String getIdentify() {
                return SocialAccountApi.getTag() + "_003_bindSocialAccount";
            }
        });
    }

    /**
     * 查询三方账号绑定的云账号
     *
     * @param socialType 需要查询的第三方类型
     * @param socialOpenId 第三方账号的openId
     * @param callback 请求结果回调
     */
    public void checkSocialAccountBindState(String socialType, int socialOpenId, ResultCallback14 callback) {
        // Only the callback is checked; socialType is passed on even when null or empty.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "checkSocialAccountBindState, callback is null");
            return;
        }
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                RequestDispatcher2.requestByString(socialType, socialOpenId, callback, 3);
            }

            @Override
            public String getIdentify() {
                return SocialAccountApi.getTag() + "_001_checkSocialAccountBindState";
            }
        });
    }

    /**
     * 获取三方social平台的真实用户信息
     *
     * @param reqBean 获取社交平台请求bean
     * @param callback 请求结果回调
     */
    public void getSocialUserProfile(SocialUserProfileReqBean reqBean, ResultCallback14 callback) {
        if (callback == null || reqBean == null) {
            Logger4.errorWithFile(true, TAG, "getSocialUserProfile, callback is null");
            return;
        }
        // Only the authorization code is taken from the bean.
        final JSONObject params = new JSONObject();
        params.put("code", reqBean.getCode());
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                RequestDispatcher2.reportJson(params, callback, 3);
            }

            @Override
            public String getIdentify() {
                return SocialAccountApi.getTag() + "_002_getSocialUserProfile";
            }
        });
    }

    /**
     * 解绑第三方平台账号
     *
     * @param socialType 第三方账号类型
     * @param socialOpenId 第三方账号OpenId
     * @param callback 请求结果回调
     */
    public void unbindSocialAccount(String socialType, int socialOpenId, ResultCallback14 callback) {
        // Only the callback is checked; socialType and socialOpenId are passed on unchecked.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "unbindSocialAccount, callback is null");
            return;
        }
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                RequestDispatcher2.reportByString(socialType, socialOpenId, callback, 3);
            }

            @Override
            public String getIdentify() {
                return SocialAccountApi.getTag() + "_004_unbindSocialAccount";
            }
        });
    }

    /**
     * 获取微信openId关联的云端用户信息
     *
     * @param socialType 需要查询的第三方类型
     * @param socialOpenId 第三方账号openId
     * @param callback 请求结果回调
     */
    public void queryWeChatSettingInfo(String socialType, int socialOpenId, ResultCallback14 callback) {
        // Only the callback is checked; socialType and socialOpenId are passed on unchecked.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "queryWeChatSettingInfo, callback is null");
            return;
        }
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                RequestDispatcher2.queryByString(socialType, socialOpenId, callback, 3);
            }

            @Override
            public String getIdentify() {
                return SocialAccountApi.getTag() + "_005_queryWeChatSettingInfo";
            }
        });
    }

    /**
     * 更新微信配置到云端
     *
     * @param reqBean 获取微信设置请求bean
     * @param callback 请求结果回调
     */
    public void putWeChatSettingInfo(WeChatSettingReqBean reqBean, ResultCallback14 callback) {
        if (callback == null || reqBean == null) {
            Logger4.errorWithFile(true, TAG, "putWeChatSettingInfo, callback is null");
            return;
        }
        // Note the key "forbiddenProd" carries the value of getForbiddenProducts.
        final JSONObject params = new JSONObject();
        params.put("socialType", reqBean.getSocialType());
        params.put("subscribeId", reqBean.getSubscribeId());
        params.put("mainSwitch", reqBean.getMainSwitch());
        params.put("disturbSwitch", reqBean.getDisturbSwitch());
        params.put("forbiddenProd", reqBean.getForbiddenProducts());
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                RequestDispatcher2.queryJson(params, callback, 3);
            }

            @Override
            public String getIdentify() {
                return SocialAccountApi.getTag() + "_006_putWeChatSettingInfo";
            }
        });
    }
}
