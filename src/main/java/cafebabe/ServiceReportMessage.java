package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 状态上报消息结构体
 *
 */
public class ServiceReportMessage {
    /**
     * 消息号
     */
    @JSONField(name = "msgId")
    private int mMessageId;

    /**
     * 客户端STA MAC
     */
    @JSONField(name = "stamac")
    private String mStationMac;

    /**
     * 业务列表
     */
    @JSONField(name = "services")
    private List<ServiceStatusEntity> mServices;

    /**
     * 获取消息号
     *
     * @return 消息号
     */
    @JSONField(name = "msgId")
    public int getMessageId() {
        return mMessageId;
    }

    /**
     * 获取客户端STA MAC
     *
     * @return 客户端STA MAC
     */
    @JSONField(name = "stamac")
    public String getStationMac() {
        return mStationMac;
    }

    /**
     * 获取业务列表
     *
     * @return 业务列表
     */
    @JSONField(name = "services")
    public List<ServiceStatusEntity> getServices() {
        return mServices;
    }

    /**
     * 设置消息号
     *
     * @param messageId 消息号
     */
    @JSONField(name = "msgId")
    public void setMessageId(int messageId) {
        mMessageId = messageId;
    }

    /**
     * 设置客户端STA MAC
     *
     * @param stationMac 客户端STA MAC
     */
    @JSONField(name = "stamac")
    public void setStationMac(String stationMac) {
        mStationMac = stationMac;
    }

    /**
     * 设置业务列表
     *
     * @param services 业务列表
     */
    @JSONField(name = "services")
    public void setServices(List<ServiceStatusEntity> services) {
        mServices = services;
    }
}
