package com.huawei.smarthome.personinfodata;

/**
 * 个人信息常量类
 *
 */
public class PersonInfoConstants {
    /**
     * 日志标签
     */
    private static final String TAG = "PersonInfoConstants";

    /**
     * 品类ID-视频信息
     */
    public static final String CATEGORY_VIDEO_ID = "InfoVideo";

    /**
     * 品类ID-文本信息
     */
    public static final String CATEGORY_TEXT_ID = "InfoText";

    /**
     * 品类ID-家庭群组信息
     */
    public static final String CATEGORY_FAMILY_ID = "InfoFamGroup";

    /**
     * 品类ID-图片信息
     */
    public static final String CATEGORY_IMAGE_ID = "InfoImage";

    /**
     * 个人信息-设备分享
     */
    public static final String BUSINESS_SHARE_DEV_ID = "ShareDevice";

    /**
     * 个人信息-设置场景
     */
    public static final String BUSINESS_SET_SCENE_ID = "SetScene";

    /**
     * 个人信息-投诉信息
     */
    public static final String BUSINESS_COMPLAINTS_ID = "HandleReport";

    /**
     * 个人信息-处理发帖
     */
    public static final String BUSINESS_POST_ID = "HandlePost";

    /**
     * 个人信息-处理评论
     */
    public static final String BUSINESS_COMMENT_ID = "HandleComment";

    /**
     * 个人信息-评价服务质量
     */
    public static final String BUSINESS_REPORT_HIVIEW_ID = "EvaluateServiceQuality";

    /**
     * 个人信息-管理家庭信息
     */
    public static final String BUSINESS_MANAGE_FAM_ID = "ManagementFamily";

    /**
     * 个人信息-提交满意度
     */
    public static final String BUSINESS_SUBMIT_NPS_ID = "SubmitNps";

    /**
     * 个人信息-处理故障服务
     */
    public static final String BUSINESS_HANDLE_FAULT_ID = "HandleFault";

    /**
     * 个人信息-精准定位信息
     */
    public static final String CATEGORY_PRE_LOC_ID = "PrecisLocation";

    /**
     * ANDROID_ID
     */
    public static final String CATEGORY_ANDROID_ID = "AndroidId";

    /**
     * 品类ID标记
     */
    public static final String CATEGORY_ID = "categoryId";

    /**
     * 设备数据类型
     */
    public static final String DEVICE_INFO_TYPE = "deviceData";

    /**
     * 网络设备数据类型
     */
    public static final String DEVICE_NET_INFO_TYPE = "netDeviceData";

    /**
     * 设备ID标记
     */
    public static final String DEVICE_ID_KEY = "deviceId";

    /**
     * 信息标记
     */
    public static final String INFORMATION_KEY = "informationName";

    /**
     * 信息类型
     */
    public static final String INFORMATION_TYPE = "informationType";

    /**
     * 业务ID
     */
    public static final String BUSINESS_ID = "businessId";
}
