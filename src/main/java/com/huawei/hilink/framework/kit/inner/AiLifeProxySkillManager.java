/*
 * Forwards home-skill requests to the AI Life core service binder held by
 * AiLifeProxyServiceManager and hands each reply to a BaseCallback. A request goes through these
 * steps in turn: it is dropped if the callback is null, service support is checked where required,
 * inputs are validated, the binder is fetched, and then one remote call is made with an
 * ICommCallback.Stub that relays the result. Failures before or while starting the remote call use
 * fixed codes: -5 for failed service support, -4 for invalid parameters, and -1 for a null binder
 * or a RemoteException. The four message operations share the private getHomeSkillMessages path
 * and differ only in the type value they put into the bundle.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.skill.SkillDataEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilink.framework.kit.utils.StringUtil;

import java.util.List;

public class AiLifeProxySkillManager {
    private static final String TAG = AiLifeProxySkillManager.class.getSimpleName();

    /**
     * Returns the single instance. The JVM creates it the first time AiLifeProxySkillManagerHolder
     * is initialized, so creation is lazy and needs no explicit locking.
     */
    public static AiLifeProxySkillManager getInstance() {
        return AiLifeProxySkillManagerHolder.INSTANCE;
    }

    public static class AiLifeProxySkillManagerHolder {
        private static final AiLifeProxySkillManager INSTANCE = new AiLifeProxySkillManager();

        private AiLifeProxySkillManagerHolder() {
        }
    }

    /**
     * 得到已经开通技能的设备列表
     *
     * @param homeId    HomeId
     * @param skillCode 技能code
     * @param callback  接口调用结果回调
     */
    public void getSkillDeviceList(String homeId, String skillCode, final BaseCallback<List<HiLinkDeviceEntity>> callback) {
        // A null callback ends the call with only a log entry, because there is nowhere to report
        // the outcome.
        if (callback == null) {
            Log.warn(true, TAG, "getSkillDeviceList callback is null");
            return;
        }

        // isServiceSupport(39) is checked before the inputs. If it fails, the caller gets -5 with
        // a null list and no remote call is made.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(39)) {
            Log.warn(true, TAG, "getSkillDeviceList version not match");
            callback.onResult(-5, "version is not support", null);
            return;
        }
        // homeId must pass StringUtil.checkParamIsLegal with argument 40, and skillCode must be
        // non-empty. Otherwise the result is -4.
        if (!StringUtil.checkParamIsLegal(homeId, 40) || TextUtils.isEmpty(skillCode)) {
            Log.warn(true, TAG, "getSkillDeviceList params is invalid, pls check");
            callback.onResult(-4, "params is invalid, pls check", null);
            return;
        }

        // A null binder is reported as -1 instead of being dereferenced.
        IAiLifeCoreService iAiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (iAiLifeCoreService == null) {
            Log.warn(true, TAG, "getSkillDeviceList, aiLifeService is null");
            callback.onResult(-1, "getSkillDeviceList is null", null);
            return;
        }

        try {
            // The stub ignores msgType and passes the rest to doResult, which turns the JSON reply
            // into a device list.
            iAiLifeCoreService.getSkillDeviceList(homeId, skillCode, new ICommCallback.Stub() {
                @Override
                public void onResult(String msgType, int resultCode, String resultMsg, String resultData) throws RemoteException {
                    doResult(resultCode, resultMsg, resultData, callback);
                }
            });
        } catch (RemoteException e) {
            // Only the synchronous failure to start the call lands here. Later failures arrive
            // through the stub as a non-zero resultCode.
            callback.onResult(-1, "getSkillDeviceList exception", null);
        }
    }

    /**
     * Parses resultData as a JSON array of HiLinkDeviceEntity only when resultCode is 0. Any other
     * code reaches the callback with its message and a null list. For example, (0, msg, "[{...}]")
     * gives a one-element list, while (-1, msg, anything) gives null whatever the data holds.
     */
    final void doResult(int resultCode, String resultMsg, String resultData, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        List<HiLinkDeviceEntity> resultList = null;
        if (resultCode == 0) {
            resultList = JsonUtil.parseArray(resultData, HiLinkDeviceEntity.class);
        }
        callback.onResult(resultCode, resultMsg, resultList);
    }


    /**
     * 得到某个skill的整体消息记录
     *
     * @param homeId        HomeId
     * @param skillCode     技能code
     * @param pageSignBundle 消息页面签名 page_sign
     * @param callback      接口调用结果回调
     */
    public void getSkillAllMessage(String homeId, String skillCode, Bundle pageSignBundle, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getSkillAllMessage callback is null");
            return;
        }

        // Only the bundle is checked here. homeId and skillCode are validated later in
        // getHomeSkillMessages.
        if (pageSignBundle == null) {
            Log.warn(true, TAG, "getSkillAllMessage params is invalid, pls check");
            callback.onResult(-4, "params is invalid, pls check", null);
            return;
        }

        // Writes type=all into the caller's own bundle, replacing any earlier type entry. The
        // caller's page-sign entries are sent along with it.
        pageSignBundle.putString("type", "all");
        getHomeSkillMessages(homeId, skillCode, pageSignBundle, callback);
    }

    /**
     * 删除消息
     *
     * @param homeId        HomeId
     * @param skillCode     技能code
     * @param pageSignBundle 消息页面签名 page_sign
     * @param callback      接口调用结果回调
     */
    public void deleteSkillMessage(String homeId, String skillCode, Bundle pageSignBundle, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "deleteSkillMessage callback is null");
            return;
        }

        if (pageSignBundle == null) {
            Log.warn(true, TAG, "deleteSkillMessage params is invalid, pls check");
            callback.onResult(-4, "params is invalid, pls check", null);
            return;
        }

        // Takes the same path as getSkillAllMessage but with type=delete, so the delete goes
        // through the same remote method as the message queries.
        pageSignBundle.putString("type", "delete");
        getHomeSkillMessages(homeId, skillCode, pageSignBundle, callback);
    }

    /**
     * 得到某个skill的顶部消息
     *
     * @param homeId    HomeId
     * @param skillCode 技能code
     * @param callback  接口调用结果回调
     */
    public void getSkillTopMessage(String homeId, String skillCode, final BaseCallback<String> callback) {
        // No page sign is taken here, so a fresh bundle holding only type=top is sent. A null
        // callback is caught inside getHomeSkillMessages, since this method does not check it.
        Bundle bundle = new Bundle();
        bundle.putString("type", "top");
        getHomeSkillMessages(homeId, skillCode, bundle, callback);
    }


    /**
     * 得到某个skill的设备消息
     *
     * @param homeId        HomeId
     * @param skillCode     技能code
     * @param pageSignBundle 消息页面签名 page_sign
     * @param callback      接口调用结果回调
     */
    public void getDeviceSkillMessage(String homeId, String skillCode, Bundle pageSignBundle, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceSkillMessage callback is null");
            return;
        }

        if (pageSignBundle == null) {
            Log.warn(true, TAG, "getDeviceSkillMessage params is invalid, pls check");
            callback.onResult(-4, "params is invalid, pls check", null);
            return;
        }

        // Sets type=device on the caller's bundle, overwriting any type entry already present.
        pageSignBundle.putString("type", "device");
        getHomeSkillMessages(homeId, skillCode, pageSignBundle, callback);
    }

    /**
     * 得到家庭的Skill列表
     *
     * @param homeId         HomeId
     * @param pageSignBundle 消息页面签名 page_sign
     * @param callback       接口调用结果回调
     */
    public void getHomeSkills(String homeId, Bundle pageSignBundle, final BaseCallback<List<HomeSkill>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getHomeSkills callback is null");
            return;
        }

        // No skillCode is needed here, but the bundle must be non-null. It is passed through
        // without a type entry.
        if (!StringUtil.checkParamIsLegal(homeId, 40) || (pageSignBundle == null)) {
            Log.warn(true, TAG, "getHomeSkills params is invalid, pls check");
            callback.onResult(-4, "params is invalid, pls check", null);
            return;
        }
        IAiLifeCoreService iAiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (iAiLifeCoreService == null) {
            Log.warn(true, TAG, "getHomeSkills, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            iAiLifeCoreService.getHomeSkills(homeId, pageSignBundle, new ICommCallback.Stub() {
                @Override
                public void onResult(String msgType, int resultCode, String resultMsg, String resultData) throws RemoteException {
                    // The reply is parsed as a HomeSkill array whatever the resultCode. By
                    // contrast, doResult parses only when the code is 0.
                    List<HomeSkill> resultList = JsonUtil.parseArray(resultData, HomeSkill.class);
                    callback.onResult(resultCode, resultMsg, resultList);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getHomeSkills exception", null);
        }
    }

    /**
     * 得到某个skill的消息
     *
     * @param homeId        HomeId
     * @param skillCode     技能code
     * @param pageSignBundle 消息页面签名 page_sign，含消息类型
     * @param callback      接口调用结果回调
     */
    private void getHomeSkillMessages(String homeId, String skillCode, Bundle pageSignBundle, final BaseCallback<String> callback) {
        // This check repeats the callers' checks because getSkillTopMessage reaches this point
        // without checking the callback.
        if (callback == null) {
            Log.warn(true, TAG, "getHomeSkillMessages callback is null");
            return;
        }

        // This is the single homeId and skillCode validation for all four message operations.
        if (!StringUtil.checkParamIsLegal(homeId, 40) || TextUtils.isEmpty(skillCode)) {
            Log.warn(true, TAG, "getHomeSkillMessages params is invalid, pls check");
            callback.onResult(-4, "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "getHomeSkillMessages, aiLifeService is null");
            callback.onResult(-1, "getHomeSkillMessages is null", null);
            return;
        }

        try {
            aiLifeCoreService.getHomeSkillMessages(homeId, skillCode, pageSignBundle, new ICommCallback.Stub() {
                @Override
                public void onResult(String msgType, int resultCode, String resultMsg, String resultData) throws RemoteException {
                    callback.onResult(resultCode, resultMsg, resultData); // getHomeSkillMessages返回的直接是json，调用者自行解析
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "getHomeSkillMessages exception", null);
        }
    }

    /**
     * 更新技能数据
     *
     * @param homeId    HomeId
     * @param data      需要更新数据Entity
     * @param callback  操作执行结果回调
     */
    public void updateSkillData(String homeId, List<SkillDataEntity> data, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "updateSkillData callback is null");
            return;
        }

        // A null list and an empty list are both rejected with -4.
        if (!StringUtil.checkParamIsLegal(homeId, 40) || (data == null) || data.isEmpty()) {
            Log.warn(true, TAG, "updateSkillData params is invalid, pls check");
            callback.onResult(-4, "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService aiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeCoreService == null) {
            Log.warn(true, TAG, "updateSkillData, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }

        try {
            // The entity list is sent as one JSON string, and an empty Bundle fills the
            // extra-options argument. The reply data is passed back unparsed.
            aiLifeCoreService.updateSkillData(homeId, JsonUtil.toJsonString(data), new Bundle(), new ICommCallback.Stub() {
                @Override
                public void onResult(String msgType, int resultCode, String resultMsg, String resultData) throws RemoteException {
                    callback.onResult(resultCode, resultMsg, resultData);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "updateSkillData exception", null);
        }
    }

    /**
     * 控制某一个skill在某几个设备上停用.
     *
     * @param homeId            HomeId
     * @param skillCode         技能code
     * @param disableDeviceList 不支持skill的设备列表
     * @param callback          接口调用结果回调
     */
    public void editSkillBlockDevices(String homeId, String skillCode, List<String> disableDeviceList, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "editSkillBlockDevices callback is null");
            return;
        }

        // Only homeId and skillCode are validated. disableDeviceList is forwarded exactly as
        // given.
        if (!StringUtil.checkParamIsLegal(homeId, 40) || TextUtils.isEmpty(skillCode)) {
            Log.warn(true, TAG, "editSkillBlockDevices params is invalid, pls check");
            callback.onResult(-4, "params is invalid, pls check", null);
            return;
        }

        IAiLifeCoreService iAiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (iAiLifeCoreService == null) {
            Log.warn(true, TAG, "editSkillBlockDevices, aiLifeService is null");
            callback.onResult(-1, "editSkillBlockDevices is null", null);
            return;
        }

        try {
            iAiLifeCoreService.editSkillBlockDevices(homeId, skillCode, disableDeviceList, new Bundle(), new ICommCallback.Stub() {
                @Override
                public void onResult(String msgType, int resultCode, String resultMsg, String resultData) throws RemoteException {
                    callback.onResult(resultCode, resultMsg, resultData);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "editSkillBlockDevices exception", null);
        }
    }

    /**
     * 触发技能的某一个Intent
     *
     * @param homeId     HomeId
     * @param intentName 意图名
     * @param customData 自定义字段Json字符串
     * @param optBundle  附加参数
     * @param callback   操作执行结果回调
     */
    public void executeSkillIntent(String homeId, String intentName, String customData,
                                   Bundle optBundle, final BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "executeSkillIntent callback is null");
            return;
        }

        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(39)) {
            Log.warn(true, TAG, "executeSkillIntent version not match");
            // On this path the data argument is an empty string, whereas the other failures in
            // this method pass null.
            callback.onResult(-5, "version is not support", "");
            return;
        }
        // customData must be non-empty; a null optBundle is replaced by an empty one before it is
        // written to below.
        if (!StringUtil.checkParamIsLegal(homeId, 40)
                || TextUtils.isEmpty(intentName) || TextUtils.isEmpty(customData)) {
            Log.warn(true, TAG, "executeSkillIntent params is invalid, pls check");
            callback.onResult(-4, "params is invalid, pls check", null);
            return;
        }
        IAiLifeCoreService iAiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (iAiLifeCoreService == null) {
            Log.warn(true, TAG, "executeSkillIntent, aiLifeService is null");
            callback.onResult(-1, "executeSkillIntent is null", null);
            return;
        }
        // The null bundle is replaced only after every check has passed, so a rejected call leaves
        // the caller's bundle untouched.
        if (optBundle == null) {
            optBundle = new Bundle();
        }
        // intentName and customData reach the service only through these bundle entries. They
        // overwrite any same-named entries the caller had set.
        optBundle.putString("customData", customData);
        optBundle.putString("intentName", intentName);
        try {
            iAiLifeCoreService.executeSkillIntent(homeId, optBundle, new ICommCallback.Stub() {
                @Override
                public void onResult(String msgType, int resultCode, String resultMsg, String resultData) throws RemoteException {
                    callback.onResult(resultCode, resultMsg, resultData); // executeSkillIntent回调结果是直接的json，调用者自行解析
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "executeSkillIntent exception", null);
        }
    }
}
