package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 美杜莎路由的Wi-Fi状态：各频段信道信息、当前信道部署、网络品质状态与是否已是最佳信道
 */
public class WifiStatusIoMedusaEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private int channelDeploy;

    private int netStatus;

    /**
     * 默认为最佳信道，任一信道可优化时置为 false
     */
    private boolean bestChannel = true;

    private List<WifiStatus> wifiStatus;

    public int getChannelDeploy() {
        return channelDeploy;
    }

    public void setChannelDeploy(int channelDeploy) {
        this.channelDeploy = channelDeploy;
    }

    public int getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    public boolean isBestChannel() {
        return bestChannel;
    }

    public void setBestChannel(boolean bestChannel) {
        this.bestChannel = bestChannel;
    }

    public List<WifiStatus> getWifiStatus() {
        return wifiStatus;
    }

    public void setWifiStatus(List<WifiStatus> wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    /**
     * 一组Wi-Fi状态及其信道信息
     */
    public static class WifiStatus {
        private List<ChannelInfo> channelInfo;

        public List<ChannelInfo> getChannelInfo() {
            return channelInfo;
        }

        public void setChannelInfo(List<ChannelInfo> channelInfo) {
            this.channelInfo = channelInfo;
        }
    }

    /**
     * 一个频段的信道信息：频段、当前信道、可选信道列表、各信道干扰值与由其得出的状态
     */
    public static class ChannelInfo {
        private String frequencyBand;

        private int channel;

        private String channelList;

        private String value;

        private int status;

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getChannelList() {
            return channelList;
        }

        public void setChannelList(String channelList) {
            this.channelList = channelList;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
