/*
 * Base for a service description that holds a list of items of type T; subclasses supply the
 * service type.
 */
package cafebabe;

import java.util.List;

/**
 * 服务类型基类
 */
public abstract class ProfileBaseService<T> {
    public List<T> serviceData;

    /**
     * 获取服务类型
     */
    public abstract String getServiceType();

    /**
     * 获取服务描述
     *
     * @return List<T>
     */
    public List<T> getServiceData() {
        return this.serviceData;
    }

    /**
     * 设置服务信息
     *
     * @param serviceData 服务信息
     */
    public void setServiceData(List<T> serviceData) {
        // Copies the elements into the existing list rather than keeping the caller's list, so
        // serviceData must already be non-null. A null argument leaves the data unchanged and logs
        // the service type.
        if (serviceData != null) {
            this.serviceData.clear();
            this.serviceData.addAll(serviceData);
            return;
        }
        EventLogger.log(true, "ProfileBaseService",
            "setServiceData serviceType=", getServiceType(), " serviceData=null");
    }
}
