package com.huawei.smarthome.common.entity.lottery.entity;

/**
 * MessageCenterQueryEntity
 *
 */
public class MessageCenterQueryEntity {
    /**
     * 类型
     */
    private String mType;

    /**
     * 子ID
     */
    private String mSubId;

    /**
     * 类名
     */
    private String mClassName;

    /**
     * 是否为助手
     */
    private boolean mIsDataAssistant;

    /**
     * 获取className
     *
     * @return className
     */
    public String getClassName() {
        // This class has no JSON key annotations, so any serializer sees the bean property names
        // taken from these accessors.
        return mClassName;
    }

    /**
     * 获取subId
     *
     * @return subId
     */
    public String getSubId() {
        return mSubId;
    }


    /**
     * 获取type
     *
     * @return type
     */
    public String getType() {
        return mType;
    }

    /**
     * 检验是否为助手
     *
     * @return 是否为助手
     */
    public boolean isDataAssistant() {
        // A boolean that was never set reads as false.
        return mIsDataAssistant;
    }

    /**
     * 设置className
     *
     * @param className className
     */
    public void setClassName(String className) {
        this.mClassName = className;
    }

    /**
     * 设置isDataAssistant
     *
     * @param isDataAssistant isDataAssistant
     */
    public void setIsDataAssistant(boolean isDataAssistant) {
        // The setter name gives the property "isDataAssistant", while the getter isDataAssistant()
        // gives "dataAssistant". Reflection-based mapping treats these as different names.
        this.mIsDataAssistant = isDataAssistant;
    }

    /**
     * 设置subId
     *
     * @param subId subId
     */
    public void setSubId(String subId) {
        this.mSubId = subId;
    }

    /**
     * 设置type
     *
     * @param type type
     */
    public void setType(String type) {
        this.mType = type;
    }
}
