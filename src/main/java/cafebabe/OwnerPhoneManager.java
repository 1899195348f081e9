/*
 * Serves a plugin's contact and owner-phone requests: handleCall maps the businessTag to an action
 * code and then to one handler. Contact handlers parse params as JSON and check the required keys.
 * A missing key or an absent AiLifeProxy is answered with onFailure(-1, ...). Otherwise the
 * request goes to the proxy with a callback that relays its errorCode, msg and data through
 * onSuccess. The owner phone number instead comes from the HMS account service, queried with the
 * scopes from HmsClient.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.healthservice.ContactListEntity;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAdvancedManager;
import com.huawei.hms.support.hwid.service.HuaweiIdAdvancedService;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches health-service contact requests from local plugins to the AiLife proxy.
 */
public class OwnerPhoneManager implements PluginCallHandler2 {
    public static final String TAG = "nl1";

    /**
     * Static accessor the anonymous callbacks below use to log under the same tag.
     */
    public static String getTag() {
        return TAG;
    }

    @Override
    public void handleCall(String businessTag, String params, PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "health service control begin");
        // Without a callback there is nowhere to send a reply, so nothing is done.
        if (arkCallback == null) {
            return;
        }
        // An empty or null businessTag is rejected with -1004 before the switch, which would throw
        // on a null string.
        if (TextUtils.isEmpty(businessTag)) {
            Logger4.infoWithFile(true, TAG, "callLocalPlugin businessTag is empty");
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
            return;
        }
        try {
            int action;
            // Each known tag gets a code from 0 to 5; any other tag gets -1, which falls through
            // to the method args error reply below.
            switch (businessTag) {
                case "getContactList":
                    action = 1;
                    break;
                case "addContact":
                    action = 3;
                    break;
                case "getVerifyCode":
                    action = 2;
                    break;
                case "modifyContact":
                    action = 5;
                    break;
                case "getOwnerPhoneNumber":
                    action = 0;
                    break;
                case "deleteContact":
                    action = 4;
                    break;
                default:
                    action = -1;
                    break;
            }
            // Codes: 0 owner phone number, 1 contact list, 2 verify code, 3 add, 4 delete, 5
            // modify; -1 is answered with -1004.
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            if (action != 4) {
                                if (action != 5) {
                                    CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
                                } else {
                                    modifyContact(params, arkCallback);
                                }
                            } else {
                                deleteContact(params, arkCallback);
                            }
                        } else {
                            addContact(params, arkCallback);
                        }
                    } else {
                        getVerifyCode(params, arkCallback);
                    }
                } else {
                    getContactList(params, arkCallback);
                }
            } else {
                queryOwnerPhoneNumber(arkCallback);
            }
        } catch (RemoteException e) {
            Logger4.errorWithFile(true, TAG, "contactInfo RemoteException error");
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
        }
    }

    public final void addContact(String params, final PluginCallback arkCallback) throws RemoteException {
        JSONObject json = JsonUtils3.parseJsonObject(params);
        String serviceId = json.getString("serviceId");
        String serviceType = json.getString("serviceType");
        String contactName = json.getString("contactName");
        String phoneNo = json.getString("phoneNo");
        String verifyCode = json.getString("verifyCode");
        // serviceId and serviceType are checked before the contact fields, so each gap gets its
        // own message.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serviceType)) {
            arkCallback.onFailure(-1, "serviceId serviceType error", null);
            Logger4.warnWithFile(true, TAG, "serviceId serviceType error");
            return;
        }
        // All three contact fields are required when adding; modifyContact treats them as
        // optional.
        if (TextUtils.isEmpty(contactName) || TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(verifyCode)) {
            arkCallback.onFailure(-1, "contactName  phoneNo  verifyCode error", null);
            Logger4.warnWithFile(true, TAG, "contactName  phoneNo  verifyCode error");
            return;
        }
        ContactListEntity.ContactInfo contactInfo = new ContactListEntity.ContactInfo();
        // addTime is stamped with the device clock in milliseconds at request time.
        contactInfo.setAddTime(System.currentTimeMillis());
        contactInfo.setContactName(contactName);
        contactInfo.setContactPhoneNo(phoneNo);
        contactInfo.setVerifyCode(verifyCode);
        // orderNo is read from the raw params string rather than from the parsed object.
        contactInfo.setOrderNo(JsonUtils3.getIntValueFromJsonString(params, "orderNo"));
        // The phone number is masked before logging.
        Logger4.infoWithFile(true, TAG, "addContact", StringUtils3.maskText(phoneNo));
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        // A missing proxy is reported as failure -1 before any request is made; each contact
        // handler repeats the same check.
        if (aiLifeProxy == null) {
            arkCallback.onFailure(-1, "proxy is null", null);
            Logger4.warnWithFile(true, TAG, "proxy is null");
        } else {
            aiLifeProxy.addContact(serviceId, serviceType, JsonUtils3.serializeToJson(contactInfo), new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String msg, String data) {
                    try {
                        Logger4.infoWithFile(true, OwnerPhoneManager.getTag(), "addContact errorCode: ", errorCode);
                        // onSuccess is used for every proxy result, including nonzero errorCode
                        // values, so the plugin must inspect errorCode to tell success from
                        // failure; a RemoteException here is only logged.
                        arkCallback.onSuccess(errorCode, msg, data);
                    } catch (RemoteException e) {
                        Logger4.errorWithFile(true, OwnerPhoneManager.getTag(), "addContact callback error");
                    }
                }
            });
        }
    }

    public final void deleteContact(String params, final PluginCallback arkCallback) throws RemoteException {
        JSONObject json = JsonUtils3.parseJsonObject(params);
        String serviceId = json.getString("serviceId");
        String contactId = json.getString("contactId");
        // Deleting needs serviceId and contactId; serviceType is not read here.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(contactId)) {
            arkCallback.onFailure(-1, "serviceId contactId error", null);
            Logger4.warnWithFile(true, TAG, "serviceId contactId error");
            return;
        }
        ContactListEntity.ContactInfo contactInfo = new ContactListEntity.ContactInfo();
        // The serialized contact carries only contactId; its other fields stay unset.
        contactInfo.setContactId(contactId);
        Logger4.infoWithFile(true, TAG, "deleteContact", contactId);
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            arkCallback.onFailure(-1, "proxy is null", null);
            Logger4.warnWithFile(true, TAG, "proxy is null");
        } else {
            aiLifeProxy.deleteContact(serviceId, JsonUtils3.serializeToJson(contactInfo), new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String msg, String data) {
                    try {
                        Logger4.infoWithFile(true, OwnerPhoneManager.getTag(), "deleteContact errorCode: ", errorCode);
                        arkCallback.onSuccess(errorCode, msg, data);
                    } catch (RemoteException e) {
                        Logger4.errorWithFile(true, OwnerPhoneManager.getTag(), "deleteContact callback error");
                    }
                }
            });
        }
    }

    public final void getContactList(String params, final PluginCallback arkCallback) throws RemoteException {
        String serviceId = JsonUtils3.parseJsonObject(params).getString("serviceId");
        // Only serviceId is read from params; other keys are ignored.
        if (TextUtils.isEmpty(serviceId)) {
            arkCallback.onFailure(-1, "params key error", null);
            Logger4.warnWithFile(true, TAG, "params key error");
            return;
        }
        Logger4.infoWithFile(true, TAG, "getContactList", StringUtils3.maskText(serviceId));
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            arkCallback.onFailure(-1, "proxy is null", null);
            Logger4.warnWithFile(true, TAG, "proxy is null");
        } else {
            aiLifeProxy.getContactList(serviceId, new BaseCallback<ContactListEntity>() {
                @Override
                public void onResult(int errorCode, String msg, ContactListEntity contactListEntity) {
                    try {
                        Logger4.infoWithFile(true, OwnerPhoneManager.getTag(), "getContactList errorCode: ", errorCode);
                        // The proxy's msg is replaced by "result", and the entity is serialized to
                        // JSON for the plugin.
                        arkCallback.onSuccess(errorCode, "result", JsonUtils3.serializeToJson(contactListEntity));
                    } catch (RemoteException e) {
                        Logger4.errorWithFile(true, OwnerPhoneManager.getTag(), "getContactList callback error");
                    }
                }
            });
        }
    }

    public final void queryOwnerPhoneNumber(final PluginCallback arkCallback) throws RemoteException {
        // Every early return in this method leaves arkCallback without any reply, so the plugin
        // hears back only when a mobile number is found.
        if (AppGlobals.getAppContext() == null) {
            Logger4.info(TAG, "context is null");
            return;
        }
        // The HMS advanced service is looked up from the application context checked above;
        // without it nothing is requested.
        HuaweiIdAdvancedService service = HuaweiIdAdvancedManager.getService(AppGlobals.getAppContext());
        if (service == null) {
            return;
        }
        List<Scope> scopeList = HmsClient.getInstance().getScopeList();
        // A null or empty scope list ends the call before any account request.
        if (scopeList == null || scopeList.size() == 0) {
            return;
        }
        List<String> scopeUris = new ArrayList<>();
        // Null scopes are skipped; the URIs of the rest form the request.
        for (Scope scope : scopeList) {
            if (scope != null) {
                scopeUris.add(scope.getScopeUri());
            }
        }
        // getAccountInfo returns a task, and a null task ends the call.
        AccountTask<String> accountInfo = service.getAccountInfo(scopeUris);
        if (accountInfo == null) {
            return;
        }
        // Both listeners run later; a failure is only logged and sends nothing to the plugin.
        accountInfo.addOnSuccessListener((SuccessCallback<String>) accountJson -> handleOwnerPhoneNumber(arkCallback, accountJson))
                .addOnFailureListener(exception -> onOwnerPhoneNumberFailure(exception));
    }

    public static void handleOwnerPhoneNumber(PluginCallback arkCallback, String accountJson) {
        if (accountJson == null) {
            return;
        }
        // The account result is first converted to a string and then parsed; a null parse or a
        // missing mobileNumber ends silently.
        JSONObject accountObject = JsonUtils3.parseJsonObject(ObjectConvertUtil.convertToString(accountJson));
        if (accountObject == null) {
            return;
        }
        String mobileNumber = JsonUtils3.getStringValue(accountObject, "mobileNumber");
        if (TextUtils.isEmpty(mobileNumber)) {
            return;
        }
        try {
            Logger4.infoWithFile(true, TAG, "getOwnerPhoneNumber SUCCESS");
            // Code 0 with the bare mobile number as data is the only reply this path sends.
            arkCallback.onSuccess(0, "getOwnerPhoneNumber SUCCESS", mobileNumber);
        } catch (RemoteException e) {
            Logger4.errorWithFile(true, TAG, "getOwnerPhoneNumber callback error");
        }
    }

    public static void onOwnerPhoneNumberFailure(Exception exception) {
        // The exception itself is not logged, only the fact that the call failed.
        Logger4.warnWithFile(true, TAG, "getOwnerPhoneNumber failed");
    }

    public final void getVerifyCode(String params, final PluginCallback arkCallback) throws RemoteException {
        JSONObject json = JsonUtils3.parseJsonObject(params);
        String phoneNo = json.getString("phoneNo");
        String serviceType = json.getString("serviceType");
        // Both the phone number and serviceType are needed to request a code.
        if (TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(serviceType)) {
            arkCallback.onFailure(-1, "params key error", null);
            Logger4.warnWithFile(true, TAG, "params key error");
            return;
        }
        Logger4.infoWithFile(true, TAG, "getVerifyCode", StringUtils3.maskText(phoneNo));
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            arkCallback.onFailure(-1, "proxy is null", null);
            Logger4.warnWithFile(true, TAG, "proxy is null");
        } else {
            // Unlike the other proxy calls, the verify code request takes no serviceId.
            aiLifeProxy.getVerifyCode(phoneNo, serviceType, new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String msg, String data) {
                    try {
                        Logger4.infoWithFile(true, OwnerPhoneManager.getTag(), "getVerifyCode errorCode: ", errorCode);
                        // The proxy's result is relayed unchanged, as in the other contact
                        // handlers.
                        arkCallback.onSuccess(errorCode, msg, data);
                    } catch (RemoteException e) {
                        Logger4.errorWithFile(true, OwnerPhoneManager.getTag(), "getVerifyCode callback error");
                    }
                }
            });
        }
    }

    public final void modifyContact(String params, final PluginCallback arkCallback) throws RemoteException {
        JSONObject json = JsonUtils3.parseJsonObject(params);
        String serviceId = json.getString("serviceId");
        String contactId = json.getString("contactId");
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(contactId)) {
            arkCallback.onFailure(-1, "serviceId contactId error", null);
            Logger4.warnWithFile(true, TAG, "serviceId serviceType error");
            return;
        }
        ContactListEntity.ContactInfo contactInfo = new ContactListEntity.ContactInfo();
        // Only contactId is required when modifying; name and phone are added only when non-empty.
        String contactName = json.getString("contactName");
        contactInfo.setContactId(contactId);
        if (!TextUtils.isEmpty(contactName)) {
            contactInfo.setContactName(contactName);
        }
        String phoneNo = json.getString("phoneNo");
        String verifyCode = json.getString("verifyCode");
        // The verify code is sent only together with a new phone number, so a name-only change
        // sends neither.
        if (!TextUtils.isEmpty(phoneNo)) {
            contactInfo.setContactPhoneNo(phoneNo);
            contactInfo.setVerifyCode(verifyCode);
        }
        Logger4.infoWithFile(true, TAG, "modifyContact", StringUtils3.maskText(phoneNo));
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            arkCallback.onFailure(-1, "proxy is null", null);
            Logger4.warnWithFile(true, TAG, "proxy is null");
        } else {
            // Only serviceId goes as a separate argument; contactId travels inside the serialized
            // contact.
            aiLifeProxy.modifyContact(serviceId, JsonUtils3.serializeToJson(contactInfo), new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String msg, String data) {
                    try {
                        Logger4.infoWithFile(true, OwnerPhoneManager.getTag(), "modifyContact errorCode: ", errorCode);
                        arkCallback.onSuccess(errorCode, msg, data);
                    } catch (RemoteException e) {
                        Logger4.errorWithFile(true, OwnerPhoneManager.getTag(), "modifyContact callback error");
                    }
                }
            });
        }
    }
}
