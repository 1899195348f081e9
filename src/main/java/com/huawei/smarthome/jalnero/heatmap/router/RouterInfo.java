/*
 * Holds one router entry, main or relay, mapped to and from JSON through the fastjson JSONField
 * names, with a nested list of child entries of the same type that forms a tree. Most fields have
 * plain accessors. The derived getters turn the numeric id into a role and a display label, prefix
 * the icon path with a cloud root path taken from the SDK's app-data callback, and look up jump
 * text by key with an empty-string fallback.
 */
package com.huawei.smarthome.jalnero.heatmap.router;

import android.text.TextUtils;

import cafebabe.RouterLocationModel;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.heatmap.room.model.RouterPowerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主路由, 或则中继路由信息类
 *
 */
public class RouterInfo
{
    @JSONField(name = "product_id")
    private String proId;

    /**
     * -1 marks an id that was never set; isMainRouter reads 0 as the main router, and
     * getRouterNumDisplay shows only positive values.
     */
    private int id = -1;

    /**
     * Marked transient, so Java serialization skips it; it is filled only through
     * setRouterLocationModel.
     */
    private transient RouterLocationModel routerLocationModel;

    @JSONField(name = "router_name")
    private String routerName;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "icon")
    private String icon;

    @JSONField(name = "jump_detail")
    private String jumDetail;

    @JSONField(name = "jump_text_map")
    private Map<String, String> jumpTextMap;

    @JSONField(name = "router_power")
    private RouterPowerModel routerPowerModel;

    /**
     * Starts as an empty list so getChildList and isSet work on a fresh object; setChildList can
     * replace it with null, which isSet treats as having no children.
     */
    @JSONField(name = "childs")
    private List<RouterInfo> childList = new ArrayList<>();

    /**
     * getChildList
     *
     * @return List<RouterInfo>
     */
    public List<RouterInfo> getChildList() {
        return childList;
    }

    /**
     * icon
     * @return String
     */
    @JSONField(name = "icon")
    public String getIcon() {
        return icon;
    }

    /**
     * A non-empty icon is prefixed with the cloud root path from the SDK's app-data callback, or
     * with nothing when no callback is registered, so root R and icon p give R followed by p; a
     * null or empty icon is returned unchanged.
     */
    public String getIconUrl() {
        if (!TextUtils.isEmpty(icon)) {
            String url = icon;
            if (!TextUtils.isEmpty(url)) {
                StringBuilder sb = new StringBuilder();
                JalneRoSdk.GetAppDataCallback callback = JalneRoSdk.getInstance().mGetAppDataCallback;
                sb.append(callback != null ? callback.getCloudUrlRootPath() : "");
                sb.append(url);
                url = sb.toString();
            }
            return url;
        }
        return this.icon;
    }

    public int getId()
    {
        return this.id;
    }

    public String getJumDetail()
    {
        return this.jumDetail;
    }

    /**
     * Never returns null: a null or empty map, a missing key, or a null or empty value all give an
     * empty string.
     */
    public String getJumpText(String text)
    {
        if ((this.jumpTextMap != null) && (!this.jumpTextMap.isEmpty())) {
            String jumpText = this.jumpTextMap.get(text);
            if (!TextUtils.isEmpty(jumpText)) {
                return jumpText;
            }
        }
        return "";
    }

    public Map<String, String> getJumpTextMap()
    {
        return this.jumpTextMap;
    }

    /**
     * name
     * @return String
     */
    @JSONField(name = "name")
    public String getName() {
        return name;
    }

    /**
     * getProId
     *
     * @return String
     */
    @JSONField(name = "product_id")
    public String getProId() {
        return this.proId;
    }

    public RouterLocationModel getRouterLocationModel()
    {
        return routerLocationModel;
    }

    /**
     * getRouterName
     *
     * @return String
     */
    @JSONField(name = "router_name")
    public String getRouterName() {
        return this.routerName;
    }

    /**
     * Only ids above zero are shown, so both the unset -1 and the main router's 0 give an empty
     * label, while id 3 gives "3".
     */
    public String getRouterNumDisplay() {
        if (this.id <= 0) {
            return "";
        }
        return String.valueOf(this.id);
    }

    /**
     * getRouterPowerModel
     *
     * @return RouterPowerModel
     */
    @JSONField(name = "router_power")
    public RouterPowerModel getRouterPowerModel() {
        return this.routerPowerModel;
    }

    public boolean isMainRouter()
    {
        return this.id == 0;
    }

    public boolean isSet() {
        if (this.childList != null) {
            return !this.childList.isEmpty();
        }
        return false;
    }

    /**
     * setChildList
     *
     * @param childList List<RouterInfo>
     */
    public void setChildList(List<RouterInfo> childList) {
        this.childList = childList;
    }

    /**
     * icon
     * @param icon String
     */
    @JSONField(name = "icon")
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id)
    {
        this.id = id;
    }


    public void setJumDetail(String jumDetail)
    {
        this.jumDetail = jumDetail;
    }

    public void setJumpTextMap(Map<String, String> jumpTextMap)
    {
        this.jumpTextMap = jumpTextMap;
    }

    /**
     * name
     * @param name String
     */
    @JSONField(name = "name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * setProId
     *
     * @param proId String
     */
    @JSONField(name = "product_id")
    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setRouterLocationModel(RouterLocationModel routerLocationModel) {
        this.routerLocationModel = routerLocationModel;
    }

    /**
     * setRouterName
     *
     * @param routerName String
     */
    @JSONField(name = "router_name")
    public void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    /**
     * setRouterPowerModel
     * @param powerModel RouterPowerModel
     */
    @JSONField(name = "router_power")
    public void setRouterPowerModel(RouterPowerModel powerModel) {
        this.routerPowerModel = powerModel;
    }
}
