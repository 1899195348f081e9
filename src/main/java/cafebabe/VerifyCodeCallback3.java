/*
 * Registration listener for the soft AP device-add flow that acts on two events and ignores the
 * rest. On an error it posts message 1 to the owner's handler and reports the failure. When a
 * verify code arrives it builds a SoftApRegisterInfo from the entity, the device URLs and the
 * cloud info, and serialises it to JSON with fastjson. It stores that JSON on the owner, posts
 * message 0 and reports progress. All owner state is read and written through static accessors on
 * AddSoftApDeviceManager, so this class keeps no state besides its owner.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.CloudUrlInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.logic.SoftApRegisterInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.HashMap;

public class VerifyCodeCallback3 implements AddDeviceManager.RegisterListener {
    /**
     * The manager whose handler, device info, workflow and callback this listener reads and
     * updates.
     */
    public final AddSoftApDeviceManager owner;

    public VerifyCodeCallback3(AddSoftApDeviceManager addSoftApDeviceManager) {
        this.owner = addSoftApDeviceManager;
    }

    @Override
    public void onCreateSessionResult(BaseEntityModel baseEntityModel, String str, String str2) {
    }

    @Override
    public void onDeviceActive(AgentDeviceActiveCallbackEntity agentDeviceActiveCallbackEntity) {
    }

    @Override
    public void onError(int i) {
        // Without a handler nothing can be posted, so the error is only logged and not reported.
        if (AddSoftApDeviceManager.getHandler(this.owner) == null) {
            Object[] objArr = new Object[1];
            objArr[0] = "onFailure mHandler is null";
            Log.warn(true, AddSoftApDeviceManager.getTag(), objArr);
            return;
        }
        // Pending message 1 is removed before sending, so at most one copy of it is queued at a
        // time.
        AddSoftApDeviceManager.getHandler(this.owner).removeMessages(1);
        AddSoftApDeviceManager.getHandler(this.owner).sendEmptyMessage(1);
        ErrorReporter.report(Boolean.FALSE, AddSoftApDeviceManager.getTag(), "errcd=a0001000002", "|get verify code failed");
    }

    @Override
    public void onSessionInfo(VerifyCodeSessionInfo verifyCodeSessionInfo) {
    }

    @Override
    public void onTimeout(int i) {
    }

    /**
     * Every guard fails with a log line only; no message is posted and no error is reported.
     */
    @Override
    public void onVerifyCode(GetVerifyCodeEntity getVerifyCodeEntity) {
        if (getVerifyCodeEntity == null || AddSoftApDeviceManager.getAddDeviceInfo(this.owner) == null) {
            Object[] objArr = new Object[1];
            objArr[0] = "onGetVerifyCodeSuccess entity or mAddDeviceInfo is null";
            Log.warn(true, AddSoftApDeviceManager.getTag(), objArr);
        } else if (AddSoftApDeviceManager.getWorkflow(this.owner) != 0) {
            Object[] objArr2 = new Object[2];
            objArr2[0] = "onGetVerifyCodeSuccess mHandler is null or mWorkflow is error. mWorkflow: ";
            objArr2[1] = Integer.valueOf(AddSoftApDeviceManager.getWorkflow(this.owner));
            Log.warn(true, AddSoftApDeviceManager.getTag(), objArr2);
        } else {
            SoftApRegisterInfo softApRegisterInfo = new SoftApRegisterInfo();
            softApRegisterInfo.setDeviceId(getVerifyCodeEntity.getDeviceId());
            // The same device id goes both into the register info and onto the owner's add-device
            // info.
            AddSoftApDeviceManager.getAddDeviceInfo(this.owner).setDeviceId(getVerifyCodeEntity.getDeviceId());
            softApRegisterInfo.setVerifyCode(getVerifyCodeEntity.getVerifyCode());
            // URLs are looked up under the keys "0", "1" and "2"; a missing key leaves that URL
            // null in the register info.
            HashMap<String, String> deviceUrl = CommonUtils.getDeviceUrl();
            String str = deviceUrl.get("0");
            String str2 = deviceUrl.get("1");
            String str3 = deviceUrl.get("2");
            softApRegisterInfo.setCloudUrl(str);
            softApRegisterInfo.setCloudPrimaryUrl(str2);
            softApRegisterInfo.setCloudStandbyUrl(str3);
            softApRegisterInfo.setPsk(getVerifyCodeEntity.getPsk());
            // If setCloudInfo returns null, the app name, service name, URL keys and country code
            // are left unset in the register info.
            CloudUrlInfo cloudInfo = CommonUtils.setCloudInfo();
            CommonUtils.setSendCountryCode(cloudInfo);
            if (cloudInfo != null) {
                softApRegisterInfo.setAppName(cloudInfo.getAppName());
                softApRegisterInfo.setServiceName(cloudInfo.getServiceName());
                softApRegisterInfo.setCloudPrimaryUrlKey(cloudInfo.getCloudPrimaryUrlKey());
                softApRegisterInfo.setCloudStandbyUrlKey(cloudInfo.getCloudStandbyUrlKey());
                softApRegisterInfo.setCountryCode(cloudInfo.getCountryCode());
            }
            // The register info is stored as its fastjson string before message 0 is posted.
            AddSoftApDeviceManager.setRegisterMessage(this.owner, JSON.toJSONString(softApRegisterInfo));
            // As with message 1 in onError, removing first keeps a single pending message 0.
            AddSoftApDeviceManager.getHandler(this.owner).removeMessages(0);
            AddSoftApDeviceManager.getHandler(this.owner).sendEmptyMessage(0);
            // The progress value is reported only when the owner has a callback; the handler
            // message is posted either way.
            if (AddSoftApDeviceManager.getCallback(this.owner) != null) {
                AddSoftApDeviceManager.getCallback(this.owner).onProgress(230);
            }
        }
    }
}
