/*
 * Cloud configuration parsed with fastjson, which uses the JSONField names. It holds an enable
 * switch, an allow list of product IDs, a nationwide new-guide flag, and six product-ID lists that
 * each stand for one router shape. getRouterShape resolves an ID to a RouterAppearance by checking
 * the shape lists in a fixed order. isInAllowIdsList tests membership in the allow list. Any list
 * absent from the JSON stays null, and both lookups treat a null list as no match.
 */
package com.huawei.smarthome.hilink.guide.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterAppearance;

import java.util.ArrayList;

/**
 * 云配置信息
 *
 */
public class GuideCloudConfigResult {
    /**
     * The name attribute, not the field name, selects the JSON key, so changing it changes which
     * key fills the field.
     */
    @JSONField(name = "enableConfig")
    private boolean isEnableConfig;
    @JSONField(name = "allowIds")
    private ArrayList<String> allowIdsList;

    // 是否支持全国新向导
    @JSONField(name = "allChinaAreaNewGuide")
    private boolean isAllChinaAreaNewGuide;
    @JSONField(name = "circleProdId")
    private ArrayList<String> circleProdIdList;
    @JSONField(name = "squareProdId")
    private ArrayList<String> squareProdIdList;
    @JSONField(name = "rectangleProdId")
    private ArrayList<String> rectangleProdIdList;
    @JSONField(name = "rectangleHorizontalProdId")
    private ArrayList<String> rectangleHorizontalProdIdList;
    @JSONField(name = "rectangleHorizontalFivePortProdId")
    private ArrayList<String> rectangleHorizontalFivePortProdIdList;
    @JSONField(name = "antennaProdId")
    private ArrayList<String> antennaProdIdList;

    /**
     * Each getter returns the stored list itself, so a caller that changes it changes this
     * object's state.
     */
    public ArrayList<String> getAllowIdsList() {
        return allowIdsList;
    }

    public ArrayList<String> getAntennaProdIdList() {
        return antennaProdIdList;
    }

    public ArrayList<String> getCircleProdIdList() {
        return circleProdIdList;
    }

    public ArrayList<String> getRectangleHorizontalFivePortProdIdList() {
        return rectangleHorizontalFivePortProdIdList;
    }

    public ArrayList<String> getRectangleHorizontalProdIdList() {
        return rectangleHorizontalProdIdList;
    }

    public ArrayList<String> getRectangleProdIdList() {
        return rectangleProdIdList;
    }

    /**
     * 获取路由器外形
     *
     * @param prodId 路由器型号
     * @return 路由器外形
     */
    public RouterAppearance getRouterShape(String prodId) {
        // 圆形设备
        if (!CollectionUtils.isEmpty(circleProdIdList) && circleProdIdList.contains(prodId)) {
            // The first list that contains prodId wins. The order is circle, square, vertical
            // rectangle, horizontal rectangle, antenna, then five-port horizontal. An ID listed
            // under both circle and square therefore resolves to CIRCLE_ROUTER.
            return RouterAppearance.CIRCLE_ROUTER;

            // 方形设备
        } else if (!CollectionUtils.isEmpty(squareProdIdList) && squareProdIdList.contains(prodId)) {
            return RouterAppearance.SQUARE_ROUTER;

            // 竖直长方形设备
        } else if (!CollectionUtils.isEmpty(rectangleProdIdList) && rectangleProdIdList.contains(prodId)) {
            return RouterAppearance.RECTANGLE_VERTICAL_ROUTER;

            // 水平长方形设备
        } else if (!CollectionUtils.isEmpty(rectangleHorizontalProdIdList)
            && rectangleHorizontalProdIdList.contains(prodId)) {
            return RouterAppearance.RECTANGLE_HORIZONTAL_ROUTER;

            // 天线形设备
        } else if (!CollectionUtils.isEmpty(antennaProdIdList) && antennaProdIdList.contains(prodId)) {
            // Antenna is tested before the five-port list, so an ID in both resolves to
            // ANTENNA_ROUTER.
            return RouterAppearance.ANTENNA_ROUTER;

            // 水平长方形五网口设备
        } else if (!CollectionUtils.isEmpty(rectangleHorizontalFivePortProdIdList)
            && rectangleHorizontalFivePortProdIdList.contains(prodId)) {
            return RouterAppearance.RECTANGLE_HORIZONTAL_FIVE_PORT_ROUTER;

            // prodId错误
        } else {
            // Reached when prodId is in none of the six lists, including when every list is null
            // or empty.
            return RouterAppearance.INVALID_ROUTER;
        }
    }

    public ArrayList<String> getSquareProdIdList() {
        return squareProdIdList;
    }

    public boolean isAllChinaAreaNewGuide() {
        return isAllChinaAreaNewGuide;
    }

    public boolean isEnableConfig() {
        return isEnableConfig;
    }

    /**
     * 是否存在于允许使用引导页的型号列表中
     *
     * @param productId 传入的产品ID
     * @return true 在，false 不在
     */
    public boolean isInAllowIdsList(String productId) {
        // A null list gives false. contains uses equals, so only an exact, case-sensitive match
        // counts.
        return allowIdsList != null && allowIdsList.contains(productId);
    }

    public void setAllChinaAreaNewGuide(boolean allChinaAreaNewGuide) {
        isAllChinaAreaNewGuide = allChinaAreaNewGuide;
    }

    public void setAllowIdsList(ArrayList<String> allowIdsList) {
        this.allowIdsList = allowIdsList;
    }

    public void setAntennaProdIdList(ArrayList<String> antennaProdIdList) {
        this.antennaProdIdList = antennaProdIdList;
    }

    public void setCircleProdIdList(ArrayList<String> circleProdIdList) {
        this.circleProdIdList = circleProdIdList;
    }

    public void setEnableConfig(boolean enableConfig) {
        isEnableConfig = enableConfig;
    }

    public void setRectangleHorizontalFivePortProdIdList(ArrayList<String> rectangleHorizontalFivePortProdIdList) {
        this.rectangleHorizontalFivePortProdIdList = rectangleHorizontalFivePortProdIdList;
    }

    public void setRectangleHorizontalProdIdList(ArrayList<String> rectangleHorizontalProdIdList) {
        this.rectangleHorizontalProdIdList = rectangleHorizontalProdIdList;
    }

    public void setRectangleProdIdList(ArrayList<String> rectangleProdIdList) {
        this.rectangleProdIdList = rectangleProdIdList;
    }

    public void setSquareProdIdList(ArrayList<String> squareProdIdList) {
        this.squareProdIdList = squareProdIdList;
    }

    @Override
    public String toString() {
        // Prints only the switch, the nationwide flag and the allow list; the six shape lists are
        // left out. The labels "allChinaVersionNewGuide" and "allowsIdList" match neither the
        // field names nor the JSON keys.
        return "GuideCloudConfig{" + "enableConfig=" + isEnableConfig
            + ", allChinaVersionNewGuide=" + isAllChinaAreaNewGuide
            + ", allowsIdList=" + allowIdsList + '}';
    }
}
