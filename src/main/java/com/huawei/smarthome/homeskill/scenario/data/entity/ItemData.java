package com.huawei.smarthome.homeskill.scenario.data.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 场景Item数据模型
 */
public class ItemData {
    /**
     * 该场景归属的位置：卡片内部；尾卡
     */
    public enum ItemType {
        /**
         * fastjson fills the "type" field from these constants, so renaming or reordering them
         * changes which JSON values parse.
         */
        MORE_SCENE,
        NORMAL_SCENE,
        RECOMMEND_SCENE
    }

    /**
     * 亮模式icon url
     */
    @JSONField(name = "iconUrl")
    private String mIconUrl;

    /**
     * 暗模式icon url
     */
    @JSONField(name = "darkIconUrl")
    private String mDarkIconUrl;

    /**
     * 场景名称
     */
    @JSONField(name = "sceneName")
    private String mSceneName;

    /**
     * 场景ID
     */
    @JSONField(name = "scenarioId")
    private String mScenarioId;

    /**
     * 该场景归属的位置：卡片内部；尾卡
     */
    @JSONField(name = "type")
    private ItemType mType;

    /**
     * 是否相同对象
     *
     * @param item 对比对象
     * @return 是否相同
     */
    public boolean isSameItem(ItemData item) {
        // Two items match only when the type, scenario ID, name and both icon URLs are all equal.
        // A null field equals a null field, and a null argument never matches.
        if (item == null) {
            return false;
        }

        // Enum identity comparison; two null types count as equal.
        if (mType != item.getType()) {
            return false;
        }

        if (!TextUtils.equals(mScenarioId, item.getScenarioId())) {
            return false;
        }

        if (!TextUtils.equals(mSceneName, item.getSceneName())) {
            return false;
        }

        if (!TextUtils.equals(mIconUrl, item.getIconUrl())) {
            return false;
        }

        if (!TextUtils.equals(mDarkIconUrl, item.getDarkIconUrl())) {
            return false;
        }

        return true;
    }

    /**
     * get暗模式icon url
     *
     * @return 暗模式icon url
     */
    public String getDarkIconUrl() {
        return mDarkIconUrl;
    }

    /**
     * get亮模式icon url
     *
     * @return 亮模式icon url
     */
    public String getIconUrl() {
        return mIconUrl;
    }

    /**
     * get场景ID
     *
     * @return 场景ID
     */
    public String getScenarioId() {
        return mScenarioId;
    }

    /**
     * get场景名称
     *
     * @return 场景名称
     */
    public String getSceneName() {
        return mSceneName;
    }

    /**
     * get场景类型
     *
     * @return 场景类型
     */
    public ItemType getType() {
        return mType;
    }

    /**
     * set暗模式icon url
     *
     * @param darkIconUrl 暗模式icon url
     */
    public void setDarkIconUrl(String darkIconUrl) {
        this.mDarkIconUrl = darkIconUrl;
    }

    /**
     * set亮模式icon url
     *
     * @param iconUrl 亮模式icon url
     */
    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
    }

    /**
     * set场景ID
     *
     * @param scenarioId 场景ID
     */
    public void setScenarioId(String scenarioId) {
        this.mScenarioId = scenarioId;
    }

    /**
     * set场景名称
     *
     * @param sceneName 场景名称
     */
    public void setSceneName(String sceneName) {
        this.mSceneName = sceneName;
    }

    /**
     * set场景类型
     *
     * @param type 场景类型
     */
    public void setType(ItemType type) {
        this.mType = type;
    }
}
