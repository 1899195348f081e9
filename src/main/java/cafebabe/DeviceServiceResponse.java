/*
 * Carries a device service response as a fastjson bean: a device id, a request id and the service
 * payload, read from and written to the JSON keys devId, requestId and devResp.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

public class DeviceServiceResponse {
    @JSONField(name = "devId")
    private String mDevId;
    @JSONField(name = "requestId")
    private String mRequestId;
    @JSONField(name = "devResp")
    private ServiceEntity mServiceEntity;

    /**
     * Fields, getters and setters carry the same JSONField names, so serializing and parsing use
     * one key per property.
     */
    @JSONField(name = "devId")
    public String getDevId() {
        return this.mDevId;
    }

    @JSONField(name = "requestId")
    public String getRequestId() {
        return this.mRequestId;
    }

    @JSONField(name = "devResp")
    public ServiceEntity getServiceEntity() {
        return this.mServiceEntity;
    }

    @JSONField(name = "devId")
    public void setDevId(String devId) {
        this.mDevId = devId;
    }

    @JSONField(name = "requestId")
    public void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    @JSONField(name = "devResp")
    public void setServiceEntity(ServiceEntity serviceEntity) {
        this.mServiceEntity = serviceEntity;
    }
}
