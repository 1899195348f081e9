/*
 * Report payload that lists tile IDs together with app, API, SDK and device details. Each field is
 * a plain getter and setter pair with no checks. Implementing RequestIdSetter lets shared code
 * assign the request ID. The nested DeviceInfo and the tileIds list are stored by reference, so
 * edits made to them after setting are carried along.
 */
package com.huawei.hms.maps.provider.client.tile.dto;

import com.huawei.hms.maps.foundation.dto.RequestIdSetter;

import java.util.List;

public class TileIdsReportRequestDTO implements RequestIdSetter {

    private String agcAppId;               //AppGallery Connect 应用ID
    private String apiName;                //API接口名称
    private DeviceInfo deviceInfo;         //设备信息
    private String requestId;              //请求ID
    private String sdkType;                //SDK类型
    /**
     * An int that stays 0 until setProvider is called. No range is enforced here.
     */
    private int provider;                  //供应商类型
    private List<String> tileIds;          //瓦片ID列表

    public String getAgcAppId() {
        return agcAppId;
    }

    public String getApiName() {
        return apiName;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public int getProvider() {
        return provider;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSdkType() {
        return sdkType;
    }

    public List<String> getTileIds() {
        return tileIds;
    }

    public void setAgcAppId(String agcAppId) {
        this.agcAppId = agcAppId;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public void setTileIds(List<String> tileIds) {
        this.tileIds = tileIds;
    }
}
