package com.huawei.iotplatform.appcommon.devicemanager.enums;

public enum ExpressStateEnum {

    /**
     * 发件
     * 
     */
    AGENT(0, "AGENT"),

    /**
     * 派送中
     * 
     */
    DELIVERING(1, "DELIVERING"),

    /**
     * 派签失败
     * 
     */
    FAILED(2, "FAILED"),

    /**
     * 运输中
     * 
     */
    TRANSPORT(3, "TRANSPORT"),

    /**
     * 揽件成功
     * 
     */
    ACCEPT(4, "ACCEPT"),

    /**
     * 始发寄件
     * 
     */
    CONSIGN(5, "CONSIGN"),

    /**
     * 拒签
     * 
     */
    REJECT(6, "REJECT"),

    /**
     * 退件
     * 
     */
    RETURN(7, "RETURN"),

    /**
     * 签收
     * 
     */
    FINISH(8, "FINISH"),

    ;

    /**
     * code
     */
    private int stateCode;

    /**
     * 枚举条目名字
     */
    private String stateName;

    /**
     * 构造方法，供枚举值使用，不要直接用
     * 
     * @param code
     *            code
     * @param name
     *            名字
     */
    private ExpressStateEnum(int code, String name) {
        this.stateCode = code;
        this.stateName = name;
    }

    /**
     * 通过名字（name）获取代码code（int）
     * 
     * @param name
     *            名字
     * @return 找到则返回code，其他返回-1
     */
    public static int getCodeByString(String name) {
        for (ExpressStateEnum context : ExpressStateEnum.values()) {
            // Matching is case-sensitive and a null name matches nothing, so both give -1; each
            // stateName equals its constant's name unless changed through setStateName.
            if (context != null && context.getStateName().equals(name)) {
                return context.getStateCode();
            }
        }

        // -1 is outside the codes 0 to 8, so callers can tell a miss from a real state.
        return -1;
    }

    /**
     * 获取stateCode
     * 
     * @return 返回stateCode
     */
    public int getStateCode() {
        return stateCode;
    }

    /**
     * 获取stateName
     * 
     * @return 返回stateName
     */
    public String getStateName() {
        return stateName;
    }

    /**
     * 设置stateCode
     * 
     * @param stateCode
     *            要设置的stateCode
     */
    public void setStateCode(int stateCode) {
        // The enum constant is shared across the whole process, so this change is seen by every
        // user of it, and getCodeByString then returns the new code.
        this.stateCode = stateCode;
    }

    /**
     * 设置stateName
     * 
     * @param stateName
     *            要设置的stateName
     */
    public void setStateName(String stateName) {
        // Renaming a constant here changes what getCodeByString matches for every caller, and the
        // old name then yields -1.
        this.stateName = stateName;
    }
}
