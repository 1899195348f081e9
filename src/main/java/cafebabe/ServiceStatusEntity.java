package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One service of a device status report: the service id and its data as JSON text.
 */
public class ServiceStatusEntity {
    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "data")
    private String mData;

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        mData = data;
    }
}
