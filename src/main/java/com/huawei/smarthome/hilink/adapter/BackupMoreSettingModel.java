/*
 * Holds the backup state for the more-settings screen: an IPv6 switch value and a signal-strength
 * item, on top of the backup type and post-backup status kept by the base class. All of it is
 * serialized together with the base class.
 */
package com.huawei.smarthome.hilink.adapter;

/**
 * 更多设置界面备份信息类
 */
public class BackupMoreSettingModel extends BaseBackUpModel{
    private static final int INIT_BUILDER_SIZE=10;
    private static final long serialVersionUID =-1921224400138148990L;

    /**
     * IPV6_enable
     */
    private int ipv6Enable;
    /**
     * 信号强度信息
     */
    private CommonDataItem signalModel = new CommonDataItem();

    public int getIpv6Enable() {
        return ipv6Enable;
    }

    /**
     * Returns the stored item itself. The field starts as an empty item, but setSignalModel can
     * replace it with null, which is why toString checks for null.
     */
    public CommonDataItem getSignalModel() {
        return signalModel;
    }

    public void setIpv6Enable(int ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
    }

    public void setSignalModel(CommonDataItem signalModel) {
        this.signalModel = signalModel;
    }

    @Override
    public String toString(){
        if(signalModel!=null){
            signalModel.getName();
        }
        return super.toString();
    }
}
