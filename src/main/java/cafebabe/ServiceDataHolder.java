/*
 * fastjson data object for one service report. It maps the JSON keys "data", "reportId" and "sid"
 * to three strings, and toServiceEntity copies them into a ServiceEntity.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

public class ServiceDataHolder {
    /**
     * Each key name appears on the field and on both of its accessors, so field-based and
     * accessor-based mapping use the same keys. Renaming one without the others splits them.
     */
    @JSONField(name = "data")
    private String mData;
    @JSONField(name = "reportId")
    private String mReportId;
    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * Builds a new ServiceEntity on each call, and null fields are passed on as they are.
     */
    public ServiceEntity toServiceEntity() {
        ServiceEntity serviceEntity = new ServiceEntity();
        serviceEntity.setServiceId(this.mServiceId);
        serviceEntity.setReportId(this.mReportId);
        serviceEntity.setData(this.mData);
        return serviceEntity;
    }

    @JSONField(name = "data")
    public String getData() {
        return this.mData;
    }

    @JSONField(name = "reportId")
    public String getReportId() {
        return this.mReportId;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return this.mServiceId;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        this.mData = data;
    }

    @JSONField(name = "reportId")
    public void setReportId(String reportId) {
        this.mReportId = reportId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }
}
