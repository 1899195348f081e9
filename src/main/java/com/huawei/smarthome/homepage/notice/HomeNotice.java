/*
 * Holds one home-page notice: its title and body text, a Type category, up to three button labels,
 * and optional payloads (an invite MQTT message, an invite or share code, a device, a feed, a
 * house report) that apply only to some categories. The three- and four-argument constructors
 * delegate to the five-argument one, which is the only place fields are assigned at construction
 * and noticeButtons gets an empty list. Every field is public and also has a getter or setter.
 * Equality uses title, content, type and the identity of the invite entity, while the hash uses
 * title and content only, so equal notices always hash alike.
 */
package com.huawei.smarthome.homepage.notice;

import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.deviceadd.entity.HouseReportInfo;
import com.huawei.smarthome.homeservice.entity.FeedEntity;

import java.util.ArrayList;

/**
 * 提示内容实体类
 *
 */
public class HomeNotice {
    /**
     * 内容
     */
    public String content;

    /**
     * 标题
     */
    public String title;

    /**
     * 左侧按钮文字
     */
    public String leftButtonText;

    /**
     * 中间按钮文字
     */
    public String middleButtonText;

    /**
     * 右侧按钮文字
     */
    public String rightButtonText;

    /**
     * Has a setter but no getter in this class, so readers use the public field directly.
     */
    public int titleIcon;

    /**
     * Selects the notice category; equals compares it with ==, which is exact for enum constants.
     */
    public Type type;

    /**
     * 家庭邀请mqtt消息实体
     */
    public MemberInviteMqttEntity memberInviteMqttEntity;

    /**
     * Null unless passed to the five-argument constructor or set later.
     */
    public String inviteOrShareCode;

    /**
     * Holds untyped button entries and starts empty in every constructed notice; setNoticeButtons
     * can replace it, including with null.
     */
    public ArrayList<Object> noticeButtons;

    /**
     * 产品ID
     */
    public String productId;

    public AiLifeDeviceEntity hiLinkDeviceEntity;

    public String targetVersion;

    public FeedEntity feedEntity;

    public String homeId;

    public String jumpFrom;

    /**
     * 租房报告信息
     */
    public HouseReportInfo houseReportInfo;

    /**
     * Defaults to 0 until setHouseReportStatus is called.
     */
    public int houseReportStatus;

    public String thirdName;

    public String homeContent;

    /**
     * 通知类型
     */
    public enum Type {
        /**
         * 家庭分享
         */
        HOME_SHARE,
        /**
         * 家庭分享确认
         */
        HOME_SHARE_CONFIRM,
        /**
         * 车辆连接
         */
        VEHICLES_CONNECT,
        /**
         * 第三方连接
         */
        THIRD_CONECT,
        /**
         * 设备分享
         */
        DEVICES_SHARE,
        /**
         * 网络通知
         */
        NETWORK_NOTICE,
        /**
         * 群组邀请
         */
        GROUP_INVITE,
        /**
         * 群组申请
         */
        GROUP_APPLY,
        /**
         * 家庭邀请
         */
        HOME_INVITE,
        /**
         * 家庭申请
         */
        HOME_APPLY,
        /**
         * 访客申请
         */
        GUEST_APPLY,
        /**
         * 周报
         */
        INDEX_WEEKLY_REPORT,
        /**
         * 首页定位
         */
        INDEX_HOME_LOCATION,
        NSS,
        /**
         * 首页租房体检报告相关
         */
        INDEX_HOUSE_REPORT,
        /**
         * HMS会员推荐
         */
        HMS_MEMBER_RECOMMEND,
        /**
         * NPS(净推荐值)满意度测评
         */
        NPS,
        /**
         * 鸿蒙设备升级前收集信息的弹窗
         */
        HARMONY_DEVICE_UPGRADE_TIPS,
        /**
         * 暖通网关升级提示
         */
        HVAC_GATEWAY_UPGRADE_TIPS,
        /**
         * 健康服务-推送说明设置
         */
        HEALTH_SERVICE_PUSH_GUIDE,
        /**
         * Backlight switch notification
         */
        BACKLIGHT_SWITCH_NOTICE,

        /**
         * 传感器设置首页引导通知
         */
        SENSOR_SETTING
    }

    /**
     * Delegates with no invite entity and no invite or share code, so both stay null.
     */
    public HomeNotice(String title, String content, Type type) {
        this(title, content, type, null);
    }

    /**
     * Delegates with a null invite or share code.
     */
    public HomeNotice(String title, String content, Type type, MemberInviteMqttEntity memberInviteMqttEntity) {
        this(title, content, type, memberInviteMqttEntity, null);
    }

    /**
     * Each other constructor ends here; only title, content, type, invite entity and code are set,
     * and all other fields keep Java defaults.
     */
    public HomeNotice(String title, String content, Type type, MemberInviteMqttEntity memberInviteMqttEntity,
                      String inviteOrShareCode) {
        this.title = title;
        this.content = content;
        this.type = type;
        this.memberInviteMqttEntity = memberInviteMqttEntity;
        this.inviteOrShareCode = inviteOrShareCode;
        // A new list per instance keeps notices from sharing buttons; 10 is only the initial
        // capacity, not a limit.
        noticeButtons = new ArrayList<>(10);
    }

    public int getHouseReportStatus() {
        return houseReportStatus;
    }

    public void setHouseReportStatus(int houseReportStatus) {
        this.houseReportStatus = houseReportStatus;
    }

    /**
     * 设置右侧按钮， 中间按钮， 左侧按钮文字
     *
     * @param right 右按钮
     * @param middle 中按钮
     * @param left 左按钮
     */
    public void setButtonTexts(String right, String middle, String left) {
        // Arguments run right, middle, left, so setButtonTexts("OK", null, "Cancel") gives right
        // "OK", middle null and left "Cancel".
        this.rightButtonText = right;
        this.middleButtonText = middle;
        this.leftButtonText = left;
    }

    /**
     * comparing equals
     *
     * @param obj object
     * @return true or false
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means a subclass instance never equals a plain HomeNotice.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (obj instanceof HomeNotice) {
            HomeNotice homeNotice = (HomeNotice) obj;
            // Title and content are compared by value, with equals called on this notice's own
            // fields, so those fields are expected to be non-null here.
            if (!this.title.equals(homeNotice.title)) {
                return false;
            }
            if (!this.content.equals(homeNotice.content)) {
                return false;
            }
            // The invite entity is compared by reference: two notices holding separate entity
            // objects with identical contents are unequal, and two with null entities pass.
            if (this.memberInviteMqttEntity != homeNotice.getMemberInviteMqttEntity()) {
                return false;
            }
            // Other fields such as buttons, code and device entity play no part in equality.
            if (this.type != homeNotice.type) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public String getContent() {
        return content;
    }

    public FeedEntity getFeedEntity() {
        return feedEntity;
    }

    public AiLifeDeviceEntity getHiLinkDeviceEntity() {
        return hiLinkDeviceEntity;
    }

    public String getHomeContent() {
        return homeContent;
    }

    public String getHomeId() {
        return homeId;
    }

    public HouseReportInfo getHouseReportInfo() {
        return houseReportInfo;
    }

    public String getInviteOrShareCode() {
        return inviteOrShareCode;
    }

    public String getJumpFrom() {
        return jumpFrom;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public MemberInviteMqttEntity getMemberInviteMqttEntity() {
        return memberInviteMqttEntity;
    }

    public String getMiddleButtonText() {
        return middleButtonText;
    }

    public ArrayList<Object> getNoticeButtons() {
        return noticeButtons;
    }

    public String getProductId() {
        return productId;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public String getThirdName() {
        return thirdName;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Combines content then title with the usual multiplier 31, counting null as 0; with both
        // null the result is 31 * (31 * 1 + 0) + 0 = 961.
        final int prime = 31;
        int result = 1;
        // Type and invite entity are left out, which stays consistent with equals because equal
        // notices always share title and content.
        result = prime * result + ((content == null) ? 0 : content.hashCode());
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedEntity(FeedEntity feedEntity) {
        this.feedEntity = feedEntity;
    }

    public void setHiLinkDeviceEntity(AiLifeDeviceEntity hiLinkDeviceEntity) {
        this.hiLinkDeviceEntity = hiLinkDeviceEntity;
    }

    public void setHomeContent(String homeContent) {
        this.homeContent = homeContent;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setHouseReportInfo(HouseReportInfo houseReportInfo) {
        this.houseReportInfo = houseReportInfo;
    }

    public void setInviteOrShareCode(String inviteOrShareCode) {
        this.inviteOrShareCode = inviteOrShareCode;
    }

    public void setJumpFrom(String jumpFrom) {
        this.jumpFrom = jumpFrom;
    }

    public void setMemberInviteMqttEntity(MemberInviteMqttEntity memberInviteMqttEntity) {
        this.memberInviteMqttEntity = memberInviteMqttEntity;
    }

    /**
     * Stores the given list reference as is, so later changes by the caller show through this
     * notice.
     */
    public void setNoticeButtons(ArrayList<Object> noticeButtons) {
        this.noticeButtons = noticeButtons;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleIcon(int titleIcon) {
        this.titleIcon = titleIcon;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
