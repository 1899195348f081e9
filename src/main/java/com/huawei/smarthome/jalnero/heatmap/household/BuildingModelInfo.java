/*
 * Carries one floor-plan entry from a model search response. Every field is a String bound by
 * fastjson to its annotated JSON key. Values that look numeric, such as area, insideArea and
 * score, are kept as text, so callers must parse them to get numbers. The class has only
 * accessors, and any key absent from the input leaves its field null.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 搜索楼盘户型返回信息
 *
 */
public class BuildingModelInfo {
    @JSONField(name = "area")
    private String area;

    @JSONField(name = "buildingName")
    private String buildingName;

    @JSONField(name = "imagePath")
    private String imagePath;

    @JSONField(name = "insideArea")
    private String insideArea;

    /**
     * The same key name is bound by ModelStructureInfo and SanHouseModel, which also carry a
     * modelId.
     */
    @JSONField(name = "modelId")
    private String modelId;

    @JSONField(name = "modelName")
    private String modelName;

    /**
     * Stored as a single String even though the key is plural; any splitting into parts is left to
     * the caller.
     */
    @JSONField(name = "orientations")
    private String orientations;

    @JSONField(name = "roomType")
    private String roomType;

    /**
     * SanHouseModel has a field with the same name, whose first two characters getHouseTypeById
     * matches against HouseholdType codes.
     */
    @JSONField(name = "roomTypeId")
    private String roomTypeId;

    @JSONField(name = "schemeId")
    private String schemeId;

    @JSONField(name = "score")
    private String score;

    /**
     * The Java name is shorter than the JSON key. Fastjson binds by the annotated name, so the
     * field can be renamed only if the annotation keeps the key unchanged; the same holds for
     * urlBySchemeId below.
     */
    @JSONField(name = "startDesignRedirectUrlByModelId")
    private String urlByModelId;

    @JSONField(name = "startDesignRedirectUrlBySchemeId")
    private String urlBySchemeId;

    public String getArea() {
        return this.area;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getInsideArea() {
        return this.insideArea;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getModelName() {
        return this.modelName;
    }

    public String getOrientations() {
        return this.orientations;
    }

    public String getRoomType() {
        return this.roomType;
    }

    public String getRoomTypeId() {
        return this.roomTypeId;
    }

    public String getSchemeId() {
        return this.schemeId;
    }

    public String getScore() {
        return this.score;
    }

    public String getUrlByModelId() {
        return this.urlByModelId;
    }

    public String getUrlBySchemeId() {
        return this.urlBySchemeId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setInsideArea(String insideArea) {
        this.insideArea = insideArea;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOrientations(String orientations) {
        this.orientations = orientations;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUrlByModelId(String urlByModelId) {
        this.urlByModelId = urlByModelId;
    }

    public void setUrlBySchemeId(String urlBySchemeId) {
        this.urlBySchemeId = urlBySchemeId;
    }
}
